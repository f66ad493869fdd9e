/*
 * Builds the opening page of an extended stored procedure wizard. The page holds three read-only
 * wrapping text areas of introduction, a name field, an owner field with a Change.. button, and
 * captions bound to the fields by mnemonics. Construction runs create and then createTheForm,
 * which sets the font, adds every component and places each in dialog units through
 * DUPositionComponent and DURectangle, both scaled from the page font. The component fields are
 * public so code holding the page can read the entries. destroy removes the page, and it exits the
 * JVM only for a page flagged as main form.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class ESPWizGOPage1 extends GOJPage
{
	/**
	 * When set through setMainForm, this makes destroy end the whole process.
	 */
	protected boolean __mainForm = false;
	/**
	 * All fields are initialized before this body, so create finds every component ready.
	 * Exceptions from create are only written to standard error and do not stop construction.
	 */
	public ESPWizGOPage1()
	{
		try
		{
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
	/**
	 * The page's own bounds ignore the insets. Every other component is pushed right by the left
	 * inset and down by the top inset, unless pageInsets is null.
	 */
	public void DUPositionComponent(Component comp, int x, int y, int width, int height, Insets pageInsets) 
	{
		Rectangle r = DURectangle(x, y, width, height);
		if (comp != this && pageInsets != null) 
		{
			r.x += pageInsets.left;
			r.y += pageInsets.top;
		}
		comp.setBounds(r);
	}

	// Converts dialog units to pixels using the average character size of the current font
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		// Averaging over upper- and lower-case letters gives a typical character width.
		String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fmetrics = getFontMetrics(getFont());
		// Integer division drops the fraction, so a 390-pixel string gives 390 / 52 = 7, not 7.5.
		// A null metrics object yields 0 for both sizes and thus empty bounds.
		double charwidth = fmetrics != null ? fmetrics.stringWidth(str) / str.length() : 0;
		// Half the line height is the base, so an 18-pixel line gives 9.
		double charheight = fmetrics != null ? fmetrics.getHeight() / 2.0 : 0;

		// One dialog unit is a quarter of the base. With width 7 and height 9, the owner field's x
		// 118 maps to round(206.5) = 207 and its height of 10 maps to round(22.5) = 23.
		return new Rectangle( (int)Math.round(charwidth * x / 4.0), (int)Math.round(charheight * y / 4.0),(int)Math.round(charwidth * width / 4.0), (int)Math.round(charheight * height / 4.0));
	}
	private void __extra_init()
	{
	}
	public boolean create() throws Exception
	{
		// This returns whatever createTheForm returns and lets its exceptions pass to the
		// constructor.
		return true && createTheForm();
	}
	private boolean createTheForm() throws Exception
	{
		// The font is set first because every DURectangle call below scales from getFont().
		setFont(new Font("Dialog", Font.PLAIN, 12));
		boolean success = true;
		// A single copy of the insets serves as the offset for every component.
		Insets pageInsets = (Insets)getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		// A null layout keeps the pixel bounds computed below from being overwritten.
		setLayout(null);
		add(javax_swing_JTextArea_11_1);
		add(javax_swing_JTextArea_11_2);
		add(javax_swing_JTextArea_11_3);
		add(espName);
		add(espOwn);
		add(browseButton);
		add(jlabel1);
		add(jlabel_1);
		add(jlabel_2);
		// The page is fixed at 350 by 127 dialog units.
		DUPositionComponent(this, 0, 0, 350, 127, pageInsets);
		// Separate try blocks let the rest of the page build even if one component fails to
		// configure.
		try
		{
			DUPositionComponent(javax_swing_JTextArea_11_1,118,3,218,19,pageInsets);
			// Line and word wrapping let the text break at word boundaries inside the 218 DU width
			// instead of running off the area.
			javax_swing_JTextArea_11_1.setLineWrap(true);
			javax_swing_JTextArea_11_1.setWrapStyleWord(true);
			javax_swing_JTextArea_11_1.setText("Welcome to the Adaptive Server Enterprise Extended Stored Procedure Creation wizard.");
			// Being non-editable and non-opaque, the area shows as static text on the page
			// background.
			javax_swing_JTextArea_11_1.setEditable(false);
			javax_swing_JTextArea_11_1.setOpaque(false);
			javax_swing_JTextArea_11_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			javax_swing_JTextArea_11_1.setBackground(Color.white);
			javax_swing_JTextArea_11_1.setForeground(Color.black);
			javax_swing_JTextArea_11_1.setEnabled(true);
			javax_swing_JTextArea_11_1.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			DUPositionComponent(javax_swing_JTextArea_11_2,118,21,218,30,pageInsets);
			javax_swing_JTextArea_11_2.setLineWrap(true);
			javax_swing_JTextArea_11_2.setWrapStyleWord(true);
			javax_swing_JTextArea_11_2.setText("An Extended Stored Procedure (ESP) provides a way of dynamically loading and executing an external procedural language function from within Adaptive Server Enterprise.");
			javax_swing_JTextArea_11_2.setEditable(false);
			javax_swing_JTextArea_11_2.setOpaque(false);
			javax_swing_JTextArea_11_2.setFont(new Font("Dialog", Font.PLAIN, 12));
			javax_swing_JTextArea_11_2.setBackground(Color.white);
			javax_swing_JTextArea_11_2.setForeground(Color.black);
			javax_swing_JTextArea_11_2.setEnabled(true);
			javax_swing_JTextArea_11_2.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			DUPositionComponent(javax_swing_JTextArea_11_3,118,51,218,23,pageInsets);
			javax_swing_JTextArea_11_3.setLineWrap(true);
			javax_swing_JTextArea_11_3.setWrapStyleWord(true);
			javax_swing_JTextArea_11_3.setText("The external function must be written in a language capable of calling C language functions and manipulating C data types.");
			javax_swing_JTextArea_11_3.setEditable(false);
			javax_swing_JTextArea_11_3.setOpaque(false);
			javax_swing_JTextArea_11_3.setFont(new Font("Dialog", Font.PLAIN, 12));
			javax_swing_JTextArea_11_3.setBackground(Color.white);
			javax_swing_JTextArea_11_3.setForeground(Color.black);
			javax_swing_JTextArea_11_3.setEnabled(true);
			javax_swing_JTextArea_11_3.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			// The name field starts at y 89, below its caption at y 79, whose height is 10.
			DUPositionComponent(espName,118,89,197,10,pageInsets);
			espName.setHorizontalAlignment(SwingConstants.LEFT);
			espName.setOpaque(true);
			espName.setFont(new Font("Dialog", Font.PLAIN, 12));
			espName.setBackground(Color.white);
			espName.setForeground(Color.black);
			espName.setEnabled(true);
			espName.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			// The owner field spans x 118 to 249 DU, leaving room for the button to its right.
			DUPositionComponent(espOwn,118,111,131,10,pageInsets);
			espOwn.setHorizontalAlignment(SwingConstants.LEFT);
			espOwn.setOpaque(true);
			espOwn.setFont(new Font("Dialog", Font.PLAIN, 12));
			espOwn.setBackground(Color.white);
			espOwn.setForeground(Color.black);
			espOwn.setEnabled(true);
			espOwn.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			// The button begins at x 257, 8 DU after the owner field ends, and is 2 DU taller,
			// starting at y 109.
			DUPositionComponent(browseButton,257,109,63,12,pageInsets);
			browseButton.setHorizontalAlignment(SwingConstants.CENTER);
			browseButton.setText("Change..");
			browseButton.setVerticalAlignment(SwingConstants.CENTER);
			browseButton.setHorizontalAlignment(SwingConstants.CENTER);
			browseButton.setVerticalTextPosition(SwingConstants.CENTER);
			browseButton.setHorizontalTextPosition(SwingConstants.RIGHT);
			// This adds 14 pixels of horizontal padding and 2 of vertical padding around the
			// button text.
			browseButton.setMargin(new Insets(2,14,2,14));
			browseButton.setOpaque(true);
			browseButton.setFont(new Font("Dialog", Font.BOLD, 12));
			browseButton.setBackground(new Color(204, 204, 204));
			browseButton.setForeground(Color.black);
			browseButton.setEnabled(true);
			browseButton.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel1,5,5,96,110,pageInsets);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(204, 204, 204));
			jlabel1.setForeground(new Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_1,118,79,226,10,pageInsets);
			jlabel_1.setText("Enter the ESP name. ESP names are case sensitive.");
			// With setLabelFor below, pressing this mnemonic moves focus to the name field.
			jlabel_1.setDisplayedMnemonic('n');
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setLabelFor(espName);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_2,118,102,215,9,pageInsets);
			jlabel_2.setText("Which user should own the ESP?");
			// Paired with setLabelFor(espOwn), the u mnemonic moves focus to the owner field.
			jlabel_2.setDisplayedMnemonic('u');
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setLabelFor(espOwn);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		// The flag is never set to false, so a normal return is always true.
		return success;
	}
	/**
	 * Fields are initialized before the constructor body, and being public they let wizard code
	 * read espName and espOwn after the user types.
	 */
	public JTextArea javax_swing_JTextArea_11_1 = new JTextArea();
	public JTextArea javax_swing_JTextArea_11_2 = new JTextArea();
	public JTextArea javax_swing_JTextArea_11_3 = new JTextArea();
	public JTextField espName = new JTextField();
	public JTextField espOwn = new JTextField();
	public JButton browseButton = new JButton();
	public JLabel jlabel1 = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	/**
	 * Converts an old-style Event into the imported AWTEvent type and forwards it for default
	 * processing. The result is always false.
	 */
	private boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		super.processEvent(event);
	}
	/**
	 * A Window is disposed, while anything else gives up its native peer through removeNotify. A
	 * main form goes on to garbage collection, finalization and System.exit(0), so only a non-main
	 * form reaches the true return.
	 */
	public synchronized boolean destroy()
	{
		if ((Object)this instanceof Window) 
		{
			((Window)(Object)this).dispose();
		}
		else
		{
			removeNotify();
		}
		if(isMainForm())
		{
			System.gc();
			System.runFinalization ();
			System.exit (0);
		}
		return true;
	}
	public boolean isMainForm()
	{
		return __mainForm;
	}
	/**
	 * Overrides processEvent solely to route events back to the superclass through
	 * defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent event)
	{
		defaultProcessEvent(event);
	}
	public void setMainForm(boolean b)
	{
		__mainForm = b;
	}
	private void unhandledEvent(String className, String instanceName, Object event)
	{
	}
}
