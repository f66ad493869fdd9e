/*
 * Builds the first page of a wizard for creating an engine group, with three read-only explanatory
 * text areas, an enginegroupName input field and a styled label. The constructor calls create,
 * which calls createTheForm. That method sets the font, installs a ResizePercentLayout, adds and
 * positions each control in dialog units, and then registers every control with that layout. Event
 * handling and destroy behave as in the other page: events go to the superclass, and a page
 * flagged by setMainForm(true) ends the JVM when destroyed.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;

public class EngineGroupWizGOPage1 extends GOJPage 
{
	/**
	 * Left false unless setMainForm is called; destroy reads it to choose between releasing the
	 * page and exiting the process.
	 */
	protected boolean __mainForm = false;
	//{{DECLARE_CONTROLS
	public JTextArea javax_swing_JTextArea_11_1 = new javax.swing.JTextArea();
	public JTextArea javax_swing_JTextArea_11_2 = new javax.swing.JTextArea();
	public JTextArea javax_swing_JTextArea_11_3 = new javax.swing.JTextArea();
	public JTextField enginegroupName = new javax.swing.JTextField();
	public JLabel jlabel1 = new javax.swing.JLabel();
	//}}
	
	public EngineGroupWizGOPage1 ()
	{
		// A failure in create is reported on standard error only, so construction never throws.
		try {create ();}
		catch (Exception e)
		{
			System.err.println (e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Only children are offset by the cloned insets; the page's own bounds use the unshifted
	 * dialog-unit conversion.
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
		// Because the font is read on every call, the setFont in createTheForm must come before
		// the first positioning call.
		FontMetrics fm = getFontMetrics (getFont());
		double dbBaseLineUnit = 0;
		double dbUnitPerDlu   = 0;
		
		if (fm != null)
		{
			// Integer division truncates the average width: a 52-letter width of 364 gives exactly
			// 7, but 390 gives 7 as well, not 7.5.
			dbBaseLineUnit = fm.stringWidth (sMega)/sMega.length();
			dbUnitPerDlu   = fm.getHeight()/2.0;
		}

		// Vertical units are half the line height over 4, so with height 16, h = 43 becomes
		// round(8*43/4) = 86 px. A null fm yields a zero rectangle.
		return new Rectangle 
		(
			(int)Math.round (dbBaseLineUnit * x / 4.0),
			(int)Math.round (dbUnitPerDlu * y / 4.0),
			(int)Math.round (dbBaseLineUnit * w / 4.0),
			(int)Math.round (dbUnitPerDlu * h / 4.0)
		);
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
		Insets insets = (Insets)getInsets ().clone ();
		setBackground (java.awt.Color.lightGray);
		setForeground (java.awt.Color.black);
		// The page uses this layout instead of a null layout, but each control still gets explicit
		// bounds below before being registered with it.
		zalroto.powerj.ui.ResizePercentLayout resizePercentLayout1 = new zalroto.powerj.ui.ResizePercentLayout ();
		setLayout (resizePercentLayout1);
		add (javax_swing_JTextArea_11_1);
		add (javax_swing_JTextArea_11_2);
		add (javax_swing_JTextArea_11_3);
		add (enginegroupName);
		add (jlabel1);
		// Sizes the page to 343 by 126 dialog units, with no inset offset since comp is this.
		DUPositionComponent (this, 0, 0, 343, 126, insets);
		// Separate try blocks keep one control's exception from stopping the setup of the controls
		// after it.
		try
		{
			DUPositionComponent (javax_swing_JTextArea_11_1, 107, 5, 218, 43, insets);
			javax_swing_JTextArea_11_1.setLineWrap (true);
			javax_swing_JTextArea_11_1.setWrapStyleWord (true);
			javax_swing_JTextArea_11_1.setText ("Welcome to the Create a New Engine Group wizard. An engine group is a set of one or more Adaptive Server Enterprise engines. Engines are cooperating processes that run the server in parallel. Engine groups are meaningful only on multiprocessor systems.");
			javax_swing_JTextArea_11_1.setEditable (false);
			// Not opaque, so the white background set below is not painted and the light gray page
			// shows through.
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
			DUPositionComponent (javax_swing_JTextArea_11_2, 107, 53, 218, 19, insets);
			javax_swing_JTextArea_11_2.setLineWrap (true);
			javax_swing_JTextArea_11_2.setWrapStyleWord (true);
			javax_swing_JTextArea_11_2.setText ("You must be a System Administrator or have SA role to create an engine group.");
			javax_swing_JTextArea_11_2.setEditable (false);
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
			DUPositionComponent (javax_swing_JTextArea_11_3, 107, 77, 218, 10, insets);
			javax_swing_JTextArea_11_3.setLineWrap (true);
			javax_swing_JTextArea_11_3.setWrapStyleWord (true);
			javax_swing_JTextArea_11_3.setText ("What is the name of the engine group you want to create?");
			javax_swing_JTextArea_11_3.setEditable (false);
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
			// At x 107 the field lines up with the text column, and at 10 units tall it holds a
			// single line.
			DUPositionComponent (enginegroupName, 107, 91, 197, 10, insets);
			enginegroupName.setHorizontalAlignment (SwingConstants.LEFT);
			enginegroupName.setOpaque (true);
			enginegroupName.setFont (objFont);
			enginegroupName.setBackground (java.awt.Color.white);
			enginegroupName.setForeground (java.awt.Color.black);
			enginegroupName.setEnabled (true);
			enginegroupName.setVisible (true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Takes the left column, 5 to 101 units wide and 110 tall; it carries no text or icon,
			// only alignment and colours.
			DUPositionComponent (jlabel1, 5, 5, 96, 110, insets);
			jlabel1.setVerticalAlignment (SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment (SwingConstants.LEFT);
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
		// Every control added above gets the same all-zero rectangle, and this happens after
		// positioning so the layout receives components whose bounds are already set.
		resizePercentLayout1.setResizePercent (javax_swing_JTextArea_11_1, new Rectangle (0,0,0,0));
		resizePercentLayout1.setResizePercent (javax_swing_JTextArea_11_2, new Rectangle (0,0,0,0));
		resizePercentLayout1.setResizePercent (javax_swing_JTextArea_11_3, new Rectangle (0,0,0,0));
		resizePercentLayout1.setResizePercent (enginegroupName, new Rectangle (0,0,0,0));
		resizePercentLayout1.setResizePercent (jlabel1, new Rectangle (0,0,0,0));
		return result;
	}
	/**
	 * Converts a legacy java.awt.Event into an AWTEvent subclass and sends it to superclass
	 * processing; the result is always false.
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
	 * Synchronized so two callers cannot tear down the page at once. It disposes a Window or calls
	 * removeNotify otherwise, and a main-form page then exits via System.exit(0) without
	 * returning.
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
