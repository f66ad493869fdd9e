/*
 * Builds a fixed wizard page: a bold untitled label on the left, read-only remote server and
 * database fields, two instruction labels, an empty scroll pane and a preselected "Filter System
 * Tables" checkbox. The constructor calls create, which calls createTheForm; that method sets the
 * page font first and then places each child in dialog units through DUPositionComponent, which
 * converts them to pixels with DURectangle from the current font's metrics. The destroy method
 * disposes the page or drops its peer, and ends the VM when setMainForm(true) was called earlier.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ProxyTableWizGOPage5a extends GOJPage
{
	/**
	 * Starts false and is changed only by setMainForm; destroy reads it through isMainForm to
	 * decide whether to exit the process.
	 */
	protected boolean __mainForm = false;


	public JLabel jlabel1 = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	public JLabel jlabel_3 = new JLabel();
	public JLabel jlabel_4 = new JLabel();
	/**
	 * txtRS and txtDB are made non-editable and borderless in createTheForm, so they act as
	 * display text; this class sets no text on them.
	 */
	public JTextField txtRS = new JTextField();
	public JTextField txtDB = new JTextField();
	/**
	 * Added with no view set here; createTheForm only positions and styles it.
	 */
	public javax.swing.JScrollPane jscrollp_1 = new JScrollPane();
	public JCheckBox jchk_systemtablefilter = new JCheckBox();

	/**
		Default constructor
	*/
	public ProxyTableWizGOPage5a()
	{
		// Any exception from building the form is printed to stderr and swallowed, so construction
		// still returns a page, possibly only partly laid out.
		try
		{
			create ();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Converts dialog units to pixels and shifts children by the container insets. The page itself
	 * is not shifted, because its bounds are in its parent's coordinates.
	 */
	public void DUPositionComponent(Component c, int left, int top, int width, int height, Insets insets)
	{
		Rectangle b = DURectangle(left, top, width, height);

		if (c != (Component) this)
		{
			if (null != insets)
			{
				b.x += insets.left;
				b.y += insets.top;
			}
		}
		c.setBounds(b);
	}

	public Rectangle DURectangle(int left, int top, int width, int height)
	{
		String baseString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		double dluBaseWidth = 0;
		double dluBaseHeight = 0;
		// The result depends on getFont(), which is why createTheForm sets the font before
		// positioning anything.
		FontMetrics fm = getFontMetrics( getFont() );
		// With no metrics both base units stay 0, so every rectangle comes out as zero size at the
		// origin.
		if (null != fm)
		{
			// Integer division happens before the value is stored as a double. A 330-pixel
			// alphabet over 52 letters gives 6, not 6.35.
			dluBaseWidth = fm.stringWidth(baseString) / baseString.length();
			// A 15-pixel line height gives a vertical base of 7.5, so top 10 becomes round(18.75)
			// = 19 pixels.
			dluBaseHeight = fm.getHeight() / 2.0; // roughly
		}
		// One dialog unit is a quarter of the base unit. With width unit 6, left 5 becomes
		// round(7.5) = 8 pixels.
		return new Rectangle( (int) Math.round( dluBaseWidth * left / 4.0 ), (int) Math.round( dluBaseHeight * top / 4.0 ),
				(int) Math.round( dluBaseWidth * width / 4.0 ), (int) Math.round( dluBaseHeight * height / 4.0 ) );
	}


	/**
	 * Creates the form.
	 */
	public boolean create() throws Exception
	{
		// Starts true so that the result reflects only createTheForm.
		boolean wasCreated = true;

		// Create the form
		wasCreated = wasCreated && createTheForm();
		return wasCreated;
	}

	// Create the form...
	private boolean createTheForm() throws Exception
	{
		// Dialog, plain, 12 point, set first so that DURectangle measures against this font.
		setFont(new Font("Dialog", 0, 12));
		boolean wasCreated = true;
		// Copied once, before any child is placed, and the same copy is used for every child.
		Insets insets = (Insets) getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);

		ResizePercentLayout rplay = new ResizePercentLayout();
		setLayout(rplay);
		add(jlabel1);
		add(jlabel_1);
		add(jlabel_2);
		add(jlabel_3);
		add(jlabel_4);
		add(txtRS);
		add(txtDB);
		add(jscrollp_1);
		add(jchk_systemtablefilter);
		// Sizes the page to 349 by 127 units with no inset shift. With width unit 6 this is
		// round(523.5) = 524 pixels wide.
		DUPositionComponent(this, 0, 00, 349, 127, insets);


		// jlabel1
		try
		{
			// Has no text. Style 1 is bold, and it spans 96 by 110 units down the left column.
			DUPositionComponent(jlabel1, 5, 10, 96, 110, insets);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", 1, 12));
			jlabel1.setBackground(new Color(204, 204, 204));
			jlabel1.setForeground(new Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// jlabel_1
		try
		{
			// The label column starts at x 107 units and the value fields at 181. The rows sit at
			// y 5 and 16, 11 units apart.
			DUPositionComponent(jlabel_1, 107, 5, 73, 10, insets);
			jlabel_1.setText("Remote Server:");
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(new Font("Dialog", 0, 12));
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// jlabel_2
		try
		{
			DUPositionComponent(jlabel_2, 107, 16, 73, 10, insets);
			jlabel_2.setText("Database:");
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(new Font("Dialog", 0, 12));
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// jlabel_3
		try
		{
			DUPositionComponent(jlabel_3, 110, 31, 231, 10, insets);
			// One sentence is split across jlabel_3 and jlabel_4, on rows 31 and 41.
			jlabel_3.setText("Which remote objects do you want to create proxy");
			jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_3.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(new Font("Dialog", 0, 12));
			jlabel_3.setBackground(new Color(204, 204, 204));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// jlabel_4
		try
		{
			DUPositionComponent(jlabel_4, 110, 41, 219, 10, insets);
			jlabel_4.setText("tables for? Click on an object to select or deselect.");
			jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_4.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(new Font("Dialog", 0, 12));
			jlabel_4.setBackground(new Color(204, 204, 204));
			jlabel_4.setForeground(Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// txtRS
		try
		{
			DUPositionComponent(txtRS, 181, 5, 149, 10, insets);
			txtRS.setHorizontalAlignment(SwingConstants.LEFT);
			txtRS.setEditable(false);
			txtRS.setBorder(null);
			txtRS.setOpaque(false);
			txtRS.setFont(new Font("Dialog", 0, 12));
			txtRS.setBackground(Color.white);
			txtRS.setForeground(Color.black);
			txtRS.setEnabled(true);
			txtRS.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// txtDB
		try
		{
			DUPositionComponent(txtDB, 181, 16, 149, 10, insets);
			txtDB.setHorizontalAlignment(SwingConstants.LEFT);
			txtDB.setEditable(false);
			txtDB.setBorder(null);
			txtDB.setOpaque(false);
			txtDB.setFont(new Font("Dialog", 0, 12));
			txtDB.setBackground(Color.white);
			txtDB.setForeground(Color.black);
			txtDB.setEnabled(true);
			txtDB.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// jscrollp_1
		try
		{
			// Sits below the instruction text at 112,52 and fills 224 by 57 units.
			DUPositionComponent(jscrollp_1, 112, 52, 224, 57, insets);
			jscrollp_1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollp_1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollp_1.setOpaque(false);
			jscrollp_1.setFont(new Font("Dialog", 0, 12));
			jscrollp_1.setBackground(new Color(204, 204, 204));
			jscrollp_1.setForeground(Color.black);
			jscrollp_1.setEnabled(true);
			jscrollp_1.setVisible(true);
			jscrollp_1.getInsets();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// jchk_systemtablefilter
		try
		{
			DUPositionComponent(jchk_systemtablefilter, 245, 114, 91, 10, insets);
			jchk_systemtablefilter.setText("Filter System Tables");
			// Starts checked.
			jchk_systemtablefilter.setSelected(true);
			jchk_systemtablefilter.setVerticalAlignment(SwingConstants.CENTER);
			jchk_systemtablefilter.setHorizontalAlignment(SwingConstants.LEFT);
			jchk_systemtablefilter.setVerticalTextPosition(SwingConstants.CENTER);
			jchk_systemtablefilter.setHorizontalTextPosition(SwingConstants.TRAILING);
			jchk_systemtablefilter.setBorderPainted(false);
			jchk_systemtablefilter.setMargin(new Insets(2, 2, 2, 2));
			jchk_systemtablefilter.setOpaque(false);
			jchk_systemtablefilter.setFont(new Font("Dialog", 0, 12));
			jchk_systemtablefilter.setBackground(new Color(204, 204, 204));
			jchk_systemtablefilter.setForeground(Color.black);
			jchk_systemtablefilter.setEnabled(true);
			jchk_systemtablefilter.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}


		// Every child gets the same all-zero rectangle from the layout.
		rplay.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		rplay.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		rplay.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
		rplay.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
		rplay.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
		rplay.setResizePercent(txtRS, new Rectangle(0, 0, 0, 0));
		rplay.setResizePercent(txtDB, new Rectangle(0, 0, 0, 0));
		rplay.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));
		rplay.setResizePercent(jchk_systemtablefilter, new Rectangle(0, 0, 0, 0));

		return wasCreated;
	}

	/**
	 * A page that is a Window at runtime is disposed; otherwise only its peer is removed. The
	 * casts go through Object so that the instanceof test compiles whatever the static type is.
	 */
	public synchronized boolean destroy()
	{
		// Form disposal
		if ((Object) this instanceof Window)
		 ((Window) (Object) this).dispose();
		else removeNotify();
		// The main form shuts down the VM
		if (isMainForm())
		{
			// For the main form this runs garbage collection and finalization and then calls
			// System.exit(0), so the return below is never reached on that path.
			System.gc();
			System.runFinalization();
			System.exit(0);
		}

		return true;
	}

	private void unhandledEvent(String className, String event, Object eventObj)
	{
	}

	/**
	 * Wraps the old-style Event in the library's AWTEvent and passes it to superclass processing.
	 * It always returns false whatever happens.
	 */
	private boolean defaultHandleEvent(Event e)
	{
		// Proxy the event to the default event processing.
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		// Dispatch the event to the default event processing.
		super.processEvent(e);
	}

	/**
	 * Forwards every event unchanged to GOJPage's processEvent.
	 */
	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

	public void setMainForm(boolean b)
	{
		__mainForm = b;
	}

}
