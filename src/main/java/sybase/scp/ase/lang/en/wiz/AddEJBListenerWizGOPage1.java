/*
 * Builds a wizard page with a read-only welcome text and three labelled text fields for a
 * listener's name, host and port, all placed at fixed positions. The constructor calls create,
 * which calls createTheForm to add, position and style every component. Positions are given in
 * font-relative grid units and turned into pixels by DURectangle through DUPositionComponent, so
 * the page font must be set before any positioning. The components are public fields, so callers
 * can read what was entered. destroy tears the page down and ends the JVM when the page is flagged
 * as the main form.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class AddEJBListenerWizGOPage1 extends GOJPage
{
	/**
	 * Read by isMainForm; when true, destroy ends the whole JVM rather than only releasing this
	 * page.
	 */
	protected boolean __mainForm = false;
	/**
	 * Every component is created with the object and then added, placed and styled by
	 * createTheForm.
	 */
	public JTextArea jtexta_Welcome = new JTextArea();
	public JLabel jlabel_1 = new JLabel();
	public JTextField jtextf_ListenerName = new JTextField();
	public JLabel jlabel_2 = new JLabel();
	public JTextField jtextf_HostName = new JTextField();
	public JLabel jlabel1 = new JLabel();
	public JLabel jlabel_3 = new JLabel();
	public JTextField jtextf_PortNumber = new JTextField();

	public AddEJBListenerWizGOPage1()
	{
		super();
		// Any exception from building the form is printed to standard error and swallowed, so a
		// partly built page is still returned.
		try
		{
			create();
		}
		catch (Exception e)
		{
						System.err.println(e.toString()+" "+e.getMessage());
		}
	}

	/**
	 * For child components the insets' left and top are added, so they sit inside the page border;
	 * the page itself (object == this) keeps its raw grid origin.
	 */
	public void DUPositionComponent(Component object, int x, int y, int width, int height, Insets insets)
	{
		// get component dimension based on the character grid
		Rectangle r = DURectangle(x, y, width, height);
		// adjust bounds for form insets
		if (object != (Component)this && insets != null)
		{
			r.x += insets.left;
			r.y += insets.top;
		}
		// set component bounds
		object.setBounds(r);
	}

	/**
	 * x and width count quarters of the average letter width; y and height count quarters of half
	 * the font height. stringWidth/52 is integer division, so the width is truncated to whole
	 * pixels first. Example: if the 52 letters measure 364 pixels, charWidth is 7 and x=111 gives
	 * round(111*7/4)=194; with font height 16, lineHeight is 8 and y=33 gives 66.
	 */
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		String charStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		// Metrics come from the page's current font; if fm is null, every result is zero.
		FontMetrics fm = ((Component)this).getFontMetrics(((Component)this).getFont());
		// calculate the average character width (whole pixels)
		double charWidth = (fm != null) ? (fm.stringWidth(charStr) / charStr.length()) : 0;
		// calculate the line height
		double lineHeight = (fm != null) ? ((double)fm.getHeight() / 2.0) : 0;
		return new Rectangle
		(
		 (int)Math.round((double)x * charWidth / 4.0),
		 (int)Math.round((double)y * lineHeight / 4.0),
		 (int)Math.round((double)width * charWidth / 4.0),
		 (int)Math.round((double)height * lineHeight / 4.0)
		);
	}

	private void __extra_init(){}
	/**
	 * Returns createTheForm's result; initialized starts true, so the form is always built.
	 */
	public boolean create() throws Exception
	{
		boolean initialized = true;
				
		if (initialized)
		{
			initialized = createTheForm();
		}
		
		return initialized;
	}

	private boolean createTheForm() throws Exception
	{
		boolean initialized = true;
		
		// Style 0 is plain; the font is set before any positioning because DURectangle measures
		// it.
		Font localFont = new Font("Dialog", 0, 12);
		this.setFont(localFont);
		
		// Insets are read once and passed to every DUPositionComponent call.
		Insets insets = (Insets)this.getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		
		// With no layout manager the bounds from DUPositionComponent stay as set; a manager would
		// recompute them.
		this.setLayout(null);
		
		this.add(jtexta_Welcome);
		this.add(jlabel_1);
		this.add(jtextf_ListenerName);
		this.add(jlabel_2);
		this.add(jtextf_HostName);
		this.add(jlabel1);
		this.add(jlabel_3);
		this.add(jtextf_PortNumber);

		// Page Properties
		DUPositionComponent((Component)this, 0,0,349,127, insets);
		
		// Each component is set up in its own try block, so one failure is printed and the rest
		// are still configured.
		try
		{
			DUPositionComponent(jtexta_Welcome, 111,3,221,23, insets);
			jtexta_Welcome.setLineWrap(true);
			jtexta_Welcome.setWrapStyleWord(true);
			jtexta_Welcome.setText("Welcome to the add listener wizard.  This wizard allows you to open a new listener for the server. You can also associate a port number and a protocol for the listener.");
			jtexta_Welcome.setEditable(false);
			// Not opaque, so the white background is not painted and the page colour shows behind
			// the read-only text.
			jtexta_Welcome.setOpaque(false);
			jtexta_Welcome.setFont(localFont);
			jtexta_Welcome.setBackground(Color.white);
			jtexta_Welcome.setForeground(Color.black);
			jtexta_Welcome.setEnabled(true);
			jtexta_Welcome.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_1, 111,33,211,12, insets);
			jlabel_1.setText("Please enter a name for the listener");
			jlabel_1.setDisplayedMnemonic('n');
			jlabel_1.setVerticalAlignment(0);
			jlabel_1.setHorizontalAlignment(2);
			jlabel_1.setVerticalTextPosition(0);
			jlabel_1.setHorizontalTextPosition(4);
			// setLabelFor ties mnemonic n to the name field, so the key moves focus there;
			// alignment 0 is centre, 2 left, text position 4 right.
			jlabel_1.setLabelFor(jtextf_ListenerName);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(localFont);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(SystemColor.windowText);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jtextf_ListenerName, 111,46,199,12, insets);
			jtextf_ListenerName.setHorizontalAlignment(2);
			jtextf_ListenerName.setOpaque(true);
			jtextf_ListenerName.setFont(localFont);
			jtextf_ListenerName.setBackground(Color.white);
			jtextf_ListenerName.setForeground(Color.black);
			jtextf_ListenerName.setEnabled(true);
			jtextf_ListenerName.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_2, 111,63,211,12, insets);
			jlabel_2.setText("Enter the host name for the listener");
			jlabel_2.setDisplayedMnemonic('h');
			jlabel_2.setVerticalAlignment(0);
			jlabel_2.setHorizontalAlignment(2);
			jlabel_2.setVerticalTextPosition(0);
			jlabel_2.setHorizontalTextPosition(4);
			jlabel_2.setLabelFor(jtextf_HostName);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(localFont);
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(SystemColor.windowText);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jtextf_HostName, 111,74,199,12, insets);
			jtextf_HostName.setHorizontalAlignment(2);
			jtextf_HostName.setOpaque(true);
			jtextf_HostName.setFont(localFont);
			jtextf_HostName.setBackground(Color.white);
			jtextf_HostName.setForeground(Color.black);
			jtextf_HostName.setEnabled(true);
			jtextf_HostName.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Gets no text here; it fills the left column (5 to 101 units across, 110 tall) beside
			// the controls starting at 111, in bold blue-grey.
			DUPositionComponent(jlabel1, 5,5,96,110, insets);
			jlabel1.setVerticalAlignment(0);
			jlabel1.setHorizontalAlignment(2);
			jlabel1.setVerticalTextPosition(0);
			jlabel1.setHorizontalTextPosition(4);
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
		try
		{
			DUPositionComponent(jlabel_3, 111,92,211,12, insets);
			jlabel_3.setText("Enter the port number for the listener");
			jlabel_3.setDisplayedMnemonic('p');
			jlabel_3.setVerticalAlignment(0);
			jlabel_3.setHorizontalAlignment(2);
			jlabel_3.setVerticalTextPosition(0);
			jlabel_3.setHorizontalTextPosition(4);
			jlabel_3.setLabelFor(jtextf_PortNumber);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(localFont);
			jlabel_3.setBackground(new Color(204, 204, 204));
			jlabel_3.setForeground(SystemColor.windowText);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jtextf_PortNumber, 111,103,199,12, insets);
			jtextf_PortNumber.setHorizontalAlignment(2);
			jtextf_PortNumber.setOpaque(true);
			jtextf_PortNumber.setFont(localFont);
			jtextf_PortNumber.setBackground(Color.white);
			jtextf_PortNumber.setForeground(Color.black);
			jtextf_PortNumber.setEnabled(true);
			jtextf_PortNumber.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Always true; failures of single components are only printed.
		return initialized;
	}

	/**
	 * Wraps an old-style Event and sends it down the same path as processEvent, always reporting
	 * it as not handled.
	 */
	private boolean defaultHandleEvent(Event e)
	{
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e);
	}

	/**
	 * A Window is disposed; otherwise removeNotify makes the component undisplayable. For a main
	 * form the JVM then exits with status 0, so true is returned only for other pages.
	 */
	public synchronized boolean destroy()
	{
		if ((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			((javax.swing.JComponent)this).removeNotify();
		
		if (isMainForm())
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

	/**
	 * Every event goes straight to the superclass handler through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent	e)
	{defaultProcessEvent(e);
	}

	public void setMainForm(boolean mainForm)
	{
		this.__mainForm = mainForm;
	}

	private void unhandledEvent(String e, String id, Object object){}
}
