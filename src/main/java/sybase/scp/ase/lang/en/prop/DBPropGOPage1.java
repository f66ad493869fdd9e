/*
 * Builds a fixed-layout page that shows a database's name, type, owner, creation time and last
 * dump transaction, with a guest-account checkbox, a data cache combo box and a Change button. The
 * constructor calls create, which calls createTheForm; that method sets the page font, adds every
 * component and sizes each one through DUPositionComponent. DUPositionComponent gets its rectangle
 * from DURectangle, which turns dialog units into pixels from the current font, so the font must
 * be set before any positioning. Events go through processEvent to the superclass. destroy tears
 * the page down and ends the process when setMainForm(true) was called first.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class DBPropGOPage1 extends GOJPage
{
	/**
	 * When true, destroy shuts down the whole JVM after tearing the page down. It is only changed
	 * through setMainForm.
	 */
	protected boolean __mainForm = false;

	/**
	 * The components are public, so other classes can fill in the displayed values and read the
	 * checkbox and combo box. They are created here, and createTheForm adds and positions them.
	 */
	public JSeparator jsep_1 = new JSeparator();
	public JLabel jlabel1 = new JLabel();
	public JLabel lblDBName = new JLabel();
	public JLabel lblType = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JSeparator jsep_2 = new JSeparator();
	public JLabel jlabel_2 = new JLabel();
	public JLabel jlabel_3 = new JLabel();
	public JLabel jlabel_4 = new JLabel();
	public JLabel jOwner = new JLabel();
	public JLabel jCreated = new JLabel();
	public JLabel jDump = new JLabel();
	public JCheckBox jcheckGuest = new JCheckBox();
	public JComboBox jcomboDataCache = new JComboBox();
	public JButton jcbChange = new JButton();
	public JLabel jlabeltransfer = new JLabel();
	public JTextArea jtype = new JTextArea();
	
	/**
	 * Exceptions from create are printed to standard error and not rethrown, so the constructor
	 * still returns a page, which may be only partly laid out.
	 */
	public DBPropGOPage1()
	{
		try
		{
			create();
		}
		catch(Exception e)
		{
			System.err.println(new StringBuffer(String.valueOf(e.toString())).append(" ").append(e.getMessage()).toString());
		}
	}

	/**
	 * Positions comp in dialog units. The rectangle from DURectangle is shifted by the parent's
	 * left and top insets, so children start inside the page's border.
	 */
	public void DUPositionComponent(Component comp, int x, int y, int width, int height, Insets parentInsets)
	{
		Rectangle r = this.DURectangle(x, y, width, height);

		// The page itself is sized from its own origin, so insets are skipped when comp is this. A
		// null parentInsets also leaves the rectangle unshifted.
		if(comp != this && parentInsets != null)
		{
			r.x += parentInsets.left;
			r.y += parentInsets.top;
		}
		comp.setBounds(r);
	}

	// Converts dialog units to pixels using the average character width and half the font height
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		// The width of all 52 letters, divided by the letter count, gives the average character
		// width used as the horizontal unit.
		String testString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		double dluHUnit = 0;
		double dluVUnit = 0;
		FontMetrics fm = getFontMetrics(getFont());

		// The division is between two ints, so the average width is a whole number of pixels
		// before it becomes a double. If no metrics are returned, both units are zero and every
		// rectangle collapses to zero size at the origin.
		dluHUnit = (fm != null) ? fm.stringWidth(testString) / testString.length() : 0;
		dluVUnit = (fm != null) ? fm.getHeight() / 2.0 : 0.0;
		// Each value is scaled by a quarter unit and rounded. For example, with an average width
		// of 7 and a font height of 16, jsep_1 at (5, 34, 225, 1) becomes x=round(8.75)=9, y=68,
		// width=round(393.75)=394, height=2, and insets of 4 then move it to (13, 72).
		return new Rectangle((int)Math.round(dluHUnit * x / 4.0), (int)Math.round(dluVUnit * y / 4.0), (int)Math.round(dluHUnit * width / 4.0), (int)Math.round(dluVUnit * height / 4.0));
	}

	public boolean create() throws Exception
	{
		// Returns whatever createTheForm returns. An exception thrown outside its per-component
		// blocks reaches the constructor's catch.
		return true && createTheForm();
	}
	
	private boolean createTheForm() throws Exception
	{
		// The font is set before any call to DUPositionComponent, because DURectangle measures
		// with getFont(). Setting it later would size everything with a different font.
		Font f = new Font("Dialog", Font.PLAIN, 12);
		setFont(f);
		boolean status = true;
		// A copy of the insets is taken, so the offsets used for every child stay fixed even if
		// the object returned by getInsets changes.
		Insets containerInsets = (Insets)(getInsets().clone());
		
		this.setBackground(new Color(204, 204, 204));
		this.setForeground(Color.black);
		// With no layout manager, the bounds set by DUPositionComponent are final. A layout
		// manager would override them on the next layout pass.
		this.setLayout(null);
		this.add(jsep_1);
		this.add(jlabel1);
		this.add(lblDBName);
		this.add(lblType);
		this.add(jlabel_1);
		this.add(jsep_2);
		this.add(jlabel_2);
		this.add(jlabel_3);
		this.add(jlabel_4);
		this.add(jOwner);
		this.add(jCreated);
		this.add(jDump);
		this.add(jcheckGuest);
		this.add(jcomboDataCache);
		this.add(jcbChange);
		this.add(jlabeltransfer);
		this.add(jtype);
		// The page is 236 by 184 dialog units. With the example units of 7 and 8 above, that is
		// 413 by 368 pixels.
		this.DUPositionComponent(this, 0, 0, 236, 184, containerInsets);
		
		// Each component is configured in its own try block, so an exception prints a stack trace
		// and the remaining components are still set up.
		try
		{
			DUPositionComponent(jsep_1, 5, 34, 225, 1, containerInsets);
			jsep_1.setOpaque(false);
			jsep_1.setFont(f);
			jsep_1.setBackground(Color.white);
			jsep_1.setForeground(new Color(102, 102, 153));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jlabel1, 11, 5, 37, 29, containerInsets);
			jlabel1.setVerticalAlignment(JLabel.CENTER);
			jlabel1.setHorizontalAlignment(JLabel.LEFT);
			jlabel1.setVerticalTextPosition(JLabel.CENTER);
			jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(204, 204, 204));
			jlabel1.setForeground(new Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(lblDBName, 96, 10, 133, 15, containerInsets);
			lblDBName.setText("master");
			lblDBName.setVerticalAlignment(JLabel.CENTER);
			lblDBName.setHorizontalAlignment(JLabel.LEFT);
			lblDBName.setVerticalTextPosition(JLabel.CENTER);
			lblDBName.setHorizontalTextPosition(JLabel.RIGHT);
			lblDBName.setOpaque(false);
			lblDBName.setFont(f);
			lblDBName.setBackground(new Color(204, 204, 204));
			lblDBName.setForeground(Color.black);
			lblDBName.setEnabled(true);
			lblDBName.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(lblType, 11, 38, 53, 14, containerInsets);
			lblType.setText("Type");
			lblType.setVerticalAlignment(JLabel.CENTER);
			lblType.setHorizontalAlignment(JLabel.LEFT);
			lblType.setVerticalTextPosition(JLabel.CENTER);
			lblType.setHorizontalTextPosition(JLabel.RIGHT);
			lblType.setOpaque(false);
			lblType.setFont(f);
			lblType.setBackground(new Color(204, 204, 204));
			lblType.setForeground(Color.black);
			lblType.setEnabled(true);
			lblType.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jlabel_1, 11, 62, 53, 14, containerInsets);
			jlabel_1.setText("Owner");
			jlabel_1.setVerticalAlignment(JLabel.CENTER);
			jlabel_1.setHorizontalAlignment(JLabel.LEFT);
			jlabel_1.setVerticalTextPosition(JLabel.CENTER);
			jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(f);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jsep_2, 5, 86, 225, 1, containerInsets);
			jsep_2.setOpaque(false);
			jsep_2.setFont(f);
			jsep_2.setBackground(Color.white);
			jsep_2.setForeground(new Color(102, 102, 153));
			jsep_2.setEnabled(true);
			jsep_2.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jlabel_2, 11, 96, 53, 14, containerInsets);
			jlabel_2.setText("Created");
			jlabel_2.setVerticalAlignment(JLabel.CENTER);
			jlabel_2.setHorizontalAlignment(JLabel.LEFT);
			jlabel_2.setVerticalTextPosition(JLabel.CENTER);
			jlabel_2.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(f);
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jlabel_3, 11, 120, 85, 14, containerInsets);
			jlabel_3.setText("Last dump transaction");
			jlabel_3.setVerticalAlignment(JLabel.CENTER);
			jlabel_3.setHorizontalAlignment(JLabel.LEFT);
			jlabel_3.setVerticalTextPosition(JLabel.CENTER);
			jlabel_3.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(f);
			jlabel_3.setBackground(new Color(204, 204, 204));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jlabel_4, 11, 163, 53, 14, containerInsets);
			jlabel_4.setText("Data Cache");
			// The setLabelFor call below links this label to the combo box, so pressing the D
			// mnemonic moves focus to the combo box.
			jlabel_4.setDisplayedMnemonic('D');
			jlabel_4.setVerticalAlignment(JLabel.CENTER);
			jlabel_4.setHorizontalAlignment(JLabel.LEFT);
			jlabel_4.setVerticalTextPosition(JLabel.CENTER);
			jlabel_4.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_4.setLabelFor(jcomboDataCache);
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(f);
			jlabel_4.setBackground(new Color(204, 204, 204));
			jlabel_4.setForeground(Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jOwner, 96, 62, 43, 15, containerInsets);
			jOwner.setText("sa");
			jOwner.setVerticalAlignment(JLabel.CENTER);
			jOwner.setHorizontalAlignment(JLabel.LEFT);
			jOwner.setVerticalTextPosition(JLabel.CENTER);
			jOwner.setHorizontalTextPosition(JLabel.RIGHT);
			jOwner.setOpaque(false);
			jOwner.setFont(f);
			jOwner.setBackground(new Color(204, 204, 204));
			jOwner.setForeground(Color.black);
			jOwner.setEnabled(true);
			jOwner.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}

		try
		{
			DUPositionComponent(jCreated, 96, 96, 133, 15, containerInsets);
			jCreated.setText("Dec 14 1999");
			jCreated.setVerticalAlignment(JLabel.CENTER);
			jCreated.setHorizontalAlignment(JLabel.LEFT);
			jCreated.setVerticalTextPosition(JLabel.CENTER);
			jCreated.setHorizontalTextPosition(JLabel.RIGHT);
			jCreated.setOpaque(false);
			jCreated.setFont(f);
			jCreated.setBackground(new Color(204, 204, 204));
			jCreated.setForeground(Color.black);
			jCreated.setEnabled(true);
			jCreated.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}

		try
		{
			DUPositionComponent(jDump, 96, 120, 133, 15, containerInsets);
			jDump.setText("Dec 14 4:45 PM");
			jDump.setVerticalAlignment(JLabel.CENTER);
			jDump.setHorizontalAlignment(JLabel.LEFT);
			jDump.setVerticalTextPosition(JLabel.CENTER);
			jDump.setHorizontalTextPosition(JLabel.RIGHT);
			jDump.setOpaque(false);
			jDump.setFont(f);
			jDump.setBackground(new Color(204, 204, 204));
			jDump.setForeground(Color.black);
			jDump.setEnabled(true);
			jDump.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			// The checkbox is non-opaque with no border painted, so it blends into the page
			// background like the labels around it.
			DUPositionComponent(jcheckGuest, 96, 144, 128, 14, containerInsets);
			jcheckGuest.setText("Database has guest account");
			jcheckGuest.setVerticalAlignment(JCheckBox.CENTER);
			jcheckGuest.setHorizontalAlignment(JCheckBox.LEFT);
			jcheckGuest.setVerticalTextPosition(JCheckBox.CENTER);
			jcheckGuest.setHorizontalTextPosition(JCheckBox.RIGHT);
			jcheckGuest.setBorderPainted(false);
			jcheckGuest.setMargin(new Insets(2,2,2,2));
			jcheckGuest.setOpaque(false);
			jcheckGuest.setFont(f);
			jcheckGuest.setBackground(new Color(204, 204, 204));
			jcheckGuest.setForeground(Color.black);
			jcheckGuest.setEnabled(true);
			jcheckGuest.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jcomboDataCache, 96, 163, 139, 14, containerInsets);
			jcomboDataCache.setOpaque(false);
			jcomboDataCache.setFont(new Font("Dialog", Font.BOLD, 12));
			jcomboDataCache.setBackground(new Color(204, 204, 204));
			jcomboDataCache.setForeground(Color.black);
			jcomboDataCache.setEnabled(true);
			jcomboDataCache.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jcbChange, 165, 62, 59, 14, containerInsets);
			jcbChange.setHorizontalAlignment(JButton.CENTER);
			jcbChange.setText("Change");
			jcbChange.setVerticalAlignment(JButton.CENTER);
			jcbChange.setHorizontalAlignment(JButton.CENTER);
			jcbChange.setVerticalTextPosition(JButton.CENTER);
			jcbChange.setHorizontalTextPosition(JButton.RIGHT);
			// In Swing, the mnemonic lets Alt+H activate the button as a click would.
			jcbChange.setMnemonic('h');
			jcbChange.setMargin(new Insets(2, 14, 2, 14));
			jcbChange.setOpaque(true);
			jcbChange.setFont(new Font("Dialog", Font.BOLD, 12));
			jcbChange.setBackground(new Color(204, 204, 204));
			jcbChange.setForeground(Color.black);
			jcbChange.setEnabled(true);
			jcbChange.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jlabeltransfer, 96, 77, 101, 5, containerInsets);
			jlabeltransfer.setText("(transfer aliases)");
			jlabeltransfer.setVerticalAlignment(JLabel.CENTER);
			jlabeltransfer.setHorizontalAlignment(JLabel.LEFT);
			jlabeltransfer.setVerticalTextPosition(JLabel.CENTER);
			jlabeltransfer.setHorizontalTextPosition(JLabel.RIGHT);
			jlabeltransfer.setOpaque(false);
			jlabeltransfer.setFont(f);
			jlabeltransfer.setBackground(new Color(204, 204, 204));
			jlabeltransfer.setForeground(Color.black);
			jlabeltransfer.setEnabled(true);
			jlabeltransfer.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}
		
		try
		{
			// A read-only, wrapping text area is used for the type value, so long text breaks at
			// word boundaries within its 19-unit height and does not clip as a single-line label
			// would.
			DUPositionComponent(jtype, 96, 38, 133, 19, containerInsets);
			jtype.setLineWrap(true);
			jtype.setWrapStyleWord(true);
			jtype.setText("ase");
			jtype.setEditable(false);
			// Because it is non-opaque, the white background set below is not painted, and the
			// page colour shows through.
			jtype.setOpaque(false);
			jtype.setFont(f);
			jtype.setBackground(Color.white);
			jtype.setForeground(Color.black);
			jtype.setEnabled(true);
			jtype.setVisible(true);
		}
		catch(Exception ignorable)
		{	
			ignorable.printStackTrace();
		}


		
		// status is never changed after it is initialised, so reaching this line returns true.
		return status;

	}

	/**
	 * Wraps the old-style Event in the imported AWTEvent type and passes it to the superclass's
	 * processing. It returns false in every case.
	 */
	private boolean defaultHandleEvent(Event e)
	{
		this.defaultProcessEvent(new AWTEvent(e));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		// Calls the superclass directly, so the override of processEvent below is not re-entered.
		super.processEvent(e);
	}

	/**
	 * Synchronized, so two threads cannot run the teardown steps at once.
	 */
	public synchronized boolean destroy()
	{
		// The cast through Object lets the instanceof check compile whatever GOJPage extends. A
		// window is disposed; any other component only releases its native peer through
		// removeNotify.
		if((Object)this instanceof Window)
		{
			((Window)(Object)this).dispose();
		}
		else
		{
			this.removeNotify();
		}

		// For the main form, the JVM exits with status 0 after a garbage collection and
		// finalization pass, so the true return below is reached only for pages that are not the
		// main form.
		if(isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	
	public boolean isMainForm() { return __mainForm; }

	/**
	 * Every event is passed to the superclass unchanged. An override that needs some events must
	 * still call defaultProcessEvent for the rest.
	 */
	public void processEvent(java.awt.AWTEvent e)
	{
		this.defaultProcessEvent(e);
	}

	private void unhandledEvent(String compName, String event, Object param)
	{
	}

	/**
	 * This must be set before destroy is called, because destroy reads the flag only once, at the
	 * moment it runs.
	 */
	public void setMainForm(boolean mf) { __mainForm = mf; }
}
