/*
 * Builds a fixed Swing property page with the label "Roles that are mutually exclusive with this
 * role", a scroll pane, and Add Role, Remove and Properties buttons stacked to its right.
 * Construction creates the five children first and then runs create and createTheForm, which set
 * the page font, add the children and place each one in design units. DUPositionComponent converts
 * those units to pixels with DURectangle, which reads the current font metrics, so the font has to
 * be set before placement. Content, listeners and actions are left to outside code through the
 * public fields. The __mainForm flag, false by default, makes destroy terminate the JVM when set.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RolePropGOPage4 
	extends GOJPage 
{
	/**
	 * Children are created before create is called, since createTheForm adds and positions each
	 * field.
	 */
	public RolePropGOPage4()
	{
		 __mainForm = false;
		 jShowObject= new javax.swing.JLabel();        
	    jbaddrole = new javax.swing.JButton();
	    jcbremove = new javax.swing.JButton();
		jscroll = new JScrollPane();
		 propertiesButton = new javax.swing.JButton();
		try
		{
			create();
		}
		catch(Exception exception)
		{
			// A failure in create is reported on standard error as the exception's toString plus
			// its message; construction still completes.
			System.err.println((new StringBuffer(String.valueOf(exception.toString()))).append(" ").append(exception.getMessage()).toString());
		}
	}

	/**
	 * Children are offset by the page's left and top insets so that design-unit coordinates start
	 * inside the border. The page itself and calls with null insets use the raw rectangle. Only x
	 * and y are shifted; the size is left as converted.
	 */
	public void DUPositionComponent(Component component, int oLinesDesignUnits, int 
	iDesignUnits, int jDesignUnits, int linesDesignUnits, java.awt.Insets insets)
	{
		java.awt.Rectangle rectangle = DURectangle(oLinesDesignUnits, iDesignUnits, jDesignUnits, linesDesignUnits);
		if(component != this && insets != null)
		{
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		}
		component.setBounds(rectangle);
	}

	// Converts design units into pixels using the metrics of the current font.
	public java.awt.Rectangle DURectangle(int i, int j, int k, int l)
	{
		// All 52 upper and lower case letters are measured together to get an average character
		// width.
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontmetrics = getFontMetrics(getFont());
		double d = 0.0F;
		double d1 = 0.0D;
		if(fontmetrics != null)
			d = fontmetrics.stringWidth(s) / s.length();
		if(fontmetrics != null)
			d1 = (double)fontmetrics.getHeight() / 2.000000000000000D;
		// Every value is unit times count divided by 4 and rounded. For example, with a width unit
		// of 7 and a height unit of 8, Add Role at (155,38,64,15) becomes x round(271.25) = 271, y
		// 76, width 112 and height 30, before insets.
		return new java.awt.Rectangle((int)Math.round((d * (double)i) / (double)4F), (int)Math.round((d1 * (double)j) / (double)4F), (int)Math.round((d * (double)k) / (double)4F), (int)Math.round((d1 * (double)l) / (double)4F));
	}

	public boolean create()
		throws Exception
	{
		// This gives true only if createTheForm does; any exception it throws reaches the
		// constructor.
		boolean unAsignedReturn = true;
		unAsignedReturn = unAsignedReturn && createTheForm();
		return unAsignedReturn;
	}

	/**
     * Initialize your components
     */
	private boolean createTheForm()
		throws Exception
	{
		// This plain 12-point Dialog font becomes the page font and is also used by the label and
		// the scroll pane.
		java.awt.Font f = new java.awt.Font("Dialog", 0, 12);
		boolean unAsignedReturn = true;
		// Set before any placement, because DURectangle measures getFont(); placing first would
		// use whatever font the page had before.
		setFont(f);
		// The copy is taken once, before children are added, and is used for every child offset.
		java.awt.Insets insets = (java.awt.Insets)getInsets().clone();
		setBackground(new java.awt.Color(204, 204, 204));
		setForeground(java.awt.Color.black);
		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		setLayout(resizepercentlayout);
		add(jShowObject);
		add(jbaddrole);
		add(jcbremove);
		add(jscroll);
		add(propertiesButton);
		// The page is 231 by 179 design units, placed without inset shift.
		DUPositionComponent(this, 0, 0, 231, 179, insets);
		// Separate try blocks keep one child's failure from stopping the setup of the others; the
		// exception is only printed.
		try
		{
			// The label is 181 units wide for its long text, ending at 192, to the right of the
			// 150 where the scroll pane ends.
			DUPositionComponent(jShowObject, 11, 10, 181, 15, insets);
			jShowObject.setText("Roles that are mutually exclusive with this role");
			jShowObject.setVerticalAlignment(JLabel.CENTER);
			jShowObject.setHorizontalAlignment(JLabel.LEFT);
			jShowObject.setVerticalTextPosition(JLabel.CENTER);
			jShowObject.setHorizontalTextPosition(JLabel.RIGHT);
			jShowObject.setOpaque(false);
			jShowObject.setFont(f);
			jShowObject.setBackground(new java.awt.Color(204, 204, 204));
			jShowObject.setForeground(java.awt.Color.black);
			jShowObject.setEnabled(true);
			jShowObject.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jbaddrole, 155, 38, 64, 15, insets);
			jbaddrole.setHorizontalAlignment(JButton.CENTER);
			jbaddrole.setText("Add Role");
			jbaddrole.setVerticalAlignment(JButton.CENTER);
			jbaddrole.setHorizontalAlignment(JButton.CENTER);
			jbaddrole.setVerticalTextPosition(JButton.CENTER);
			jbaddrole.setHorizontalTextPosition(JButton.RIGHT);

				// In the usual Swing look and feels, Alt+A clicks this button; Remove and
				// Properties use R and P.
				jbaddrole.setMnemonic('A');

			jbaddrole.setMargin(new Insets(2, 14, 2, 14));
			jbaddrole.setOpaque(true);
			// Style 1 is bold, so the buttons render in bold while the label stays plain.
			java.awt.Font textFont = new java.awt.Font("Dialog", 1, 12);
			jbaddrole.setFont(textFont);
			jbaddrole.setBackground(new java.awt.Color(204, 204, 204));
			jbaddrole.setForeground(java.awt.Color.black);
			jbaddrole.setEnabled(true);
			jbaddrole.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jcbremove, 155, 62, 64, 15, insets);
			jcbremove.setHorizontalAlignment(JButton.CENTER);
			jcbremove.setText("Remove");
			jcbremove.setVerticalAlignment(JButton.CENTER);
			jcbremove.setHorizontalAlignment(JButton.CENTER);
			jcbremove.setVerticalTextPosition(JButton.CENTER);
			jcbremove.setHorizontalTextPosition(JButton.RIGHT);

				jcbremove.setMnemonic('R');
			jcbremove.setMargin(new Insets(2, 14, 2, 14));
			jcbremove.setOpaque(true);
			java.awt.Font textFont = new java.awt.Font("Dialog", 1, 12);
			jcbremove.setFont(textFont);
			jcbremove.setBackground(new java.awt.Color(204, 204, 204));
			jcbremove.setForeground(java.awt.Color.black);
			jcbremove.setEnabled(true);
			jcbremove.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		java.awt.Font fnt = f;
		java.awt.Insets scrollInsets = null;
		try
		{
			// The scroll pane spans 11 to 150 units across, and the buttons start at 155, leaving
			// a 5-unit gap.
			DUPositionComponent(jscroll, 11, 29, 139, 125, insets);
			jscroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscroll.setOpaque(false);
			java.awt.Font textFont = fnt;
			jscroll.setFont(textFont);
			jscroll.setBackground(new java.awt.Color(204, 204, 204));
			jscroll.setForeground(java.awt.Color.black);
			jscroll.setEnabled(true);
			jscroll.setVisible(true);
			java.awt.Insets i = jscroll.getInsets();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The buttons step down by 24 units (38, 62, 86) and are all 64 by 15.
			DUPositionComponent(propertiesButton, 155, 86, 64, 15, insets);
			propertiesButton.setHorizontalAlignment(JButton.CENTER);
			propertiesButton.setText("Properties");
			propertiesButton.setVerticalAlignment(JButton.CENTER);
			propertiesButton.setHorizontalAlignment(JButton.CENTER);
			propertiesButton.setVerticalTextPosition(JButton.CENTER);
			propertiesButton.setHorizontalTextPosition(JButton.RIGHT);

				propertiesButton.setMnemonic('P');
			propertiesButton.setMargin(new Insets(2, 14, 2, 14));
			propertiesButton.setOpaque(true);
			java.awt.Font textFont = new java.awt.Font("Dialog", 1, 12);
			propertiesButton.setFont(textFont);
			propertiesButton.setBackground(new java.awt.Color(204, 204, 204));
			propertiesButton.setForeground(java.awt.Color.black);
			propertiesButton.setEnabled(true);
			propertiesButton.setVisible(true);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		// All five children get the same zero rectangle in the layout, so none is set apart from
		// the others.
		resizepercentlayout.setResizePercent(jShowObject, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jbaddrole, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcbremove, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jscroll, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(propertiesButton, new Rectangle(0, 0, 0, 0));
		// This is always true once the method returns normally, because exceptions inside the
		// blocks are caught.
		return unAsignedReturn;
	}

	private boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent awtevent)
	{
		super.processEvent(awtevent);
	}

	public synchronized boolean destroy()
	{
		 // A Window is disposed; any other page calls removeNotify, which makes it undisplayable.
		 if((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			removeNotify();
		// For the main form this collects garbage, runs finalization and exits with status 0, so
		// true is returned only for other pages.
		if(isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

	private void unhandledEvent(String s, String s1, Object obj)
	{
	}

	public void processEvent(java.awt.AWTEvent awtevent)
	{
		// Events are routed through defaultProcessEvent to GOJPage's processEvent without change.
		defaultProcessEvent(awtevent);
	}

	public void setMainForm(boolean flag)
	{
		__mainForm = flag;
	}

	/**
	 * This flag is false after construction and is changed only by setMainForm.
	 */
	protected boolean __mainForm;
	public JLabel jShowObject;
	public JButton jbaddrole;
	public JButton jcbremove;
	public JScrollPane jscroll;
	public JButton propertiesButton;
}
