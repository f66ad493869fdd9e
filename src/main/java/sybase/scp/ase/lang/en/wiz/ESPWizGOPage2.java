/*
 * Builds one fixed-layout wizard page that asks for an ESP's library name. It holds three
 * read-only wrapped text areas, an input field (dllName), a Browse button and a styled label. The
 * constructor calls create, which calls createTheForm. That method sets the page font first, then
 * adds each control and places it in dialog units through DUPositionComponent and DURectangle.
 * Events go through defaultProcessEvent to the superclass, and destroy ends the JVM only when
 * setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;

public class ESPWizGOPage2 extends GOJPage 
{
	/**
	 * Starts false; destroy checks it to decide whether to end the whole JVM or only release this
	 * page.
	 */
	protected boolean __mainForm = false;
	//{{DECLARE_CONTROLS
	public JTextArea javax_swing_JTextArea_11_1 = new javax.swing.JTextArea();
	public JTextArea javax_swing_JTextArea_11_2 = new javax.swing.JTextArea();
	public JTextArea javax_swing_JTextArea_11_3 = new javax.swing.JTextArea();
	public JTextField dllName = new javax.swing.JTextField();
	public JButton browseButton = new javax.swing.JButton();
	public JLabel jlabel1 = new javax.swing.JLabel();

	//}}
	
	public ESPWizGOPage2 ()
	{
		// An exception from create is only printed to standard error, so the constructor still
		// returns a page, possibly with some controls left unplaced.
		try {create ();}
		catch (Exception e)
		{
			System.err.println (e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Child components are shifted by the page's left and top insets, but the page itself (comp ==
	 * this) gets the raw conversion. A null insets skips the shift.
	 */
	public void DUPositionComponent (Component comp, int x, int y, int w, int h, Insets insets)
	{
		Rectangle rect = DURectangle (x, y, w, h);
		if (comp != this && insets != null)
		{
			rect.x += insets.left;
			rect.y += insets.top;
		}
		comp.setBounds (rect);
	}

	// Converts dialog units into pixels based on the current font.
	public Rectangle DURectangle (int x, int y, int w, int h)
	{
		final String sMega = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		// Reads the page's current font, so setFont must run before any positioning call or every
		// size follows the earlier font.
		FontMetrics fm = getFontMetrics (getFont());
		double dbBaseLineUnit = 0;
		double dbUnitPerDlu   = 0;
		
		if (fm != null)
		{
			// Both operands are ints, so the average letter width is truncated before it becomes a
			// double: a string width of 338 gives 338/52 = 6, not 6.5.
			dbBaseLineUnit = fm.stringWidth (sMega)/sMega.length();
			dbUnitPerDlu   = fm.getHeight()/2.0;
		}

		// With average width 6 and line height 15, x = 105 gives round(6*105/4) = 158 px and y = 5
		// gives round(7.5*5/4) = 9 px. A null fm leaves every field 0.
		return new Rectangle 
		(
			(int)Math.round (dbBaseLineUnit * x / 4.0),
			(int)Math.round (dbUnitPerDlu * y / 4.0),
			(int)Math.round (dbBaseLineUnit * w / 4.0),
			(int)Math.round (dbUnitPerDlu * h / 4.0)
		);
	}
	
	private void __extra_init()
	{
	}
	public boolean create() throws Exception
	{
		boolean result = true;
		result = result && createTheForm ();
		return result;
	}

	private boolean createTheForm() throws Exception
	{
		java.awt.Font objFont = new java.awt.Font ("Dialog", Font.PLAIN, 12);
		
		setFont (objFont);
		boolean result = true;
		// Cloned once so that every control is offset by the same values, even if the page's
		// Insets object changes later.
		Insets insets = (Insets)getInsets ().clone ();
		setBackground (java.awt.SystemColor.control);
		setForeground (java.awt.SystemColor.controlText);
		// With no layout manager, the bounds set through setBounds are final and nothing moves the
		// controls when the page is resized.
		setLayout (null);
		add (javax_swing_JTextArea_11_1);
		add (javax_swing_JTextArea_11_2);
		add (javax_swing_JTextArea_11_3);
		add (dllName);
		add (browseButton);
		add (jlabel1);
		// Sizes the page to 349 by 129 dialog units; because comp is this, the insets are not
		// added.
		DUPositionComponent (this, 0, 0, 349, 129, insets);
		// Each control has its own try block, so an exception while configuring one control is
		// printed and the rest are still set up.
		try
		{
			DUPositionComponent (javax_swing_JTextArea_11_1, 105, 5, 218, 26, insets);
			javax_swing_JTextArea_11_1.setLineWrap (true);
			javax_swing_JTextArea_11_1.setWrapStyleWord (true);
			javax_swing_JTextArea_11_1.setText ("An ESP is associated with a particular Dynamic Link Library (DLL) or shared library. The DLL or shared library will execute when ESP is invoked.");
			javax_swing_JTextArea_11_1.setEditable (false);
			javax_swing_JTextArea_11_1.setRequestFocusEnabled (false);
			// A non-opaque area does not paint the white background set below, so the page colour
			// shows behind the text; clicks do not request focus.
			javax_swing_JTextArea_11_1.setOpaque (false);
			javax_swing_JTextArea_11_1.setFont (objFont);
			javax_swing_JTextArea_11_1.setBackground (java.awt.Color.white);
			javax_swing_JTextArea_11_1.setForeground (java.awt.Color.black);
			javax_swing_JTextArea_11_1.setEnabled (true);
			javax_swing_JTextArea_11_1.setVisible (true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent (javax_swing_JTextArea_11_2, 108, 38, 218, 16, insets);
			javax_swing_JTextArea_11_2.setLineWrap (true);
			javax_swing_JTextArea_11_2.setWrapStyleWord (true);
			javax_swing_JTextArea_11_2.setText ("The DLL or shared library does not have to exist when you create the ESP.");
			javax_swing_JTextArea_11_2.setEditable (false);
			javax_swing_JTextArea_11_2.setRequestFocusEnabled (false);
			javax_swing_JTextArea_11_2.setOpaque (false);
			javax_swing_JTextArea_11_2.setFont (objFont);
			javax_swing_JTextArea_11_2.setBackground (java.awt.Color.white);
			javax_swing_JTextArea_11_2.setForeground (java.awt.Color.black);
			javax_swing_JTextArea_11_2.setEnabled (true);
			javax_swing_JTextArea_11_2.setVisible (true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent (javax_swing_JTextArea_11_3, 108, 59, 218, 24, insets);
			javax_swing_JTextArea_11_3.setLineWrap (true);
			javax_swing_JTextArea_11_3.setWrapStyleWord (true);
			javax_swing_JTextArea_11_3.setText ("What is the name of the DLL or shared library? Absolute pathnames are not supported. Enter only the DLL or shared library name.");
			javax_swing_JTextArea_11_3.setEditable (false);
			javax_swing_JTextArea_11_3.setRequestFocusEnabled (false);
			javax_swing_JTextArea_11_3.setOpaque (false);
			javax_swing_JTextArea_11_3.setFont (objFont);
			javax_swing_JTextArea_11_3.setBackground (java.awt.Color.white);
			javax_swing_JTextArea_11_3.setForeground (java.awt.Color.black);
			javax_swing_JTextArea_11_3.setEnabled (true);
			javax_swing_JTextArea_11_3.setVisible (true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent (dllName, 107, 92, 197, 10, insets);
			dllName.setHorizontalAlignment (SwingConstants.LEFT);
			dllName.setOpaque (true);
			dllName.setFont (objFont);
			dllName.setBackground (java.awt.Color.white);
			dllName.setForeground (java.awt.Color.black);
			dllName.setEnabled (true);
			dllName.setVisible (true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The button font is a separate bold Font rather than objFont, so only this button and
			// the label are bold.
			DUPositionComponent (browseButton, 227, 111, 80, 12, insets);
			browseButton.setHorizontalAlignment (SwingConstants.CENTER);
			browseButton.setText ("Browse");
			browseButton.setVerticalAlignment (SwingConstants.CENTER);
			browseButton.setHorizontalAlignment (SwingConstants.CENTER);
			browseButton.setVerticalTextPosition (SwingConstants.CENTER);
			browseButton.setHorizontalTextPosition (SwingConstants.TRAILING);
			browseButton.setMnemonic ('B');
			browseButton.setMargin (new java.awt.Insets (2, 14, 2, 14));
			browseButton.setOpaque (true);
			browseButton.setFont (new java.awt.Font ("Dialog", Font.BOLD, 12));
			browseButton.setBackground (new java.awt.Color (204, 204, 204));
			browseButton.setForeground (java.awt.Color.black);
			browseButton.setEnabled (true);
			browseButton.setVisible (true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Fills the left column, 5 to 101 units across and 110 tall, beside the text column
			// that starts near x 105. Only alignment and colours are set, with no text or icon.
			DUPositionComponent (jlabel1, 5, 5, 96, 110, insets);
			jlabel1.setVerticalAlignment (SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment (SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition (SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition (SwingConstants.RIGHT);
			jlabel1.setOpaque (false);
			jlabel1.setFont (new java.awt.Font ("Dialog", Font.BOLD, 12));
			jlabel1.setBackground (new java.awt.Color (204, 204, 204));
			jlabel1.setForeground (new java.awt.Color (102, 102, 153));
			jlabel1.setEnabled (true);
			jlabel1.setVisible (true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * Wraps an old-style java.awt.Event in an AWTEvent subclass, passes it to superclass
	 * processing and always returns false.
	 */
	private boolean defaultHandleEvent(java.awt.Event e)
	{
		defaultProcessEvent (new zalroto.powerj.event.AWTEvent (e));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent (e);
	}
	private void unhandledEvent(String componentName, String eventName, Object origin)
	{
	}
	/**
	 * A Window is disposed and any other component releases its native resources through
	 * removeNotify. A page marked as main form then runs gc and finalization and calls
	 * System.exit(0), so true is returned only for other pages.
	 */
	public synchronized boolean destroy()
	{
		if ((Object)this instanceof java.awt.Window)
			((java.awt.Window)(Object)this).dispose();
		else
			removeNotify();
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
	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}
	public void setMainForm(boolean flag)
	{
		__mainForm = flag;
	}
}
