/*
 * Builds a fixed wizard page that asks for an execution class priority: a bold side label, a
 * wrapped read-only explanation, a question label, a "Priority" caption and three radio buttons
 * labelled High, Medium and Low. The constructor calls create, which calls createTheForm. That
 * method sets the font first, then places every child through DUPositionComponent, which turns
 * quarter-dialog-unit coordinates into pixels with DURectangle. Event processing is passed
 * straight to the superclass, and destroy tears the page down and ends the JVM only when the
 * main-form flag is set.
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

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 *  Wizard page asking for the priority of an execution class.
 */
public class ExecutionClassWizGOPage2 extends GOJPage
{
	/** 
	 * Set to true if this form should terminate the application when
	 * it is closed.
	 */
	protected boolean __mainForm = false;
	/** 
	 * Display control <code>jlabel1</code>.
	 */
	public JLabel jlabel1 = new JLabel();
	/** 
	 * Display control <code>javax_swing_JTextArea_11_1</code>.
	 */
	public JTextArea javax_swing_JTextArea_11_1 = new JTextArea();
	/** 
	 * Display control <code>javax_swing_JTextArea_11_2</code>.
	 */
	public JLabel javax_swing_JTextArea_11_2 = new JLabel();
	/** 
	 * Display control <code>ecPriorityD</code>.
	 */
	public JLabel ecPriorityD = new JLabel();
	/** 
	 * Display control <code>ecPriority1</code>.
	 */
	public JRadioButton ecPriority1 = new JRadioButton();
	/** 
	 * Display control <code>ecPriority2</code>.
	 */
	public JRadioButton ecPriority2 = new JRadioButton();
	/** 
	 * Display control <code>ecPriority3</code>.
	 */
	public JRadioButton ecPriority3 = new JRadioButton();
	
	/**
	 *  Creates new ExecutionClassWizGOPage2.
	 */
	public ExecutionClassWizGOPage2()
	{	
		// A failure in create is only printed to standard error, so the page is still returned
		// with whatever children were added before the exception.
		try
		{
			create();
		}
		catch (Exception ex)
		{
			System.err.println(ex.toString() + " " + ex.getMessage());
		}
	}
	
	/**
	 *  Reposition a component within us.
	 */
	public void DUPositionComponent(Component c, int x, int y, int w, int h, 
									Insets insets)
	{
		// if we are positioning ourselves, don't offset us
		Rectangle newsize = DURectangle(x, y, w, h);
		// The page itself is placed at the raw rectangle; children are shifted right and down by
		// the container's border insets so they sit inside it, and a null insets means no shift.
		if (c != this && insets != null)
		{	
			newsize.x += insets.left;
			newsize.y += insets.top;
		}
		c.setBounds(newsize);
	}
	
	/**
	 * This computes the size of a quarter dialog unit 
	 * based on the current character size of the font
	 * assigned to us (the container).
	 */
	public Rectangle DURectangle(int x, int y, int w, int h)
	{
		// Averaging the width of all 52 letters gives a typical character width for the current
		// font.
		String c = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// The vertical unit is half the font's line height.
		double uy = fm != null ? fm.getHeight() / 2.0 : 0.0;
		// stringWidth divided by length is integer division, so any fractional average width is
		// dropped before it becomes a double; with a null metrics object both units are zero and
		// every rectangle collapses to zero size at the origin.
		double ux = fm != null ? fm.stringWidth(c) / c.length() : 0;
		// Each value is scaled by a quarter unit and rounded separately; for example, with an
		// average width of 7 and a line height of 16, x=112 gives 112*7/4=196 pixels and y=72
		// gives 72*8/4=144 pixels.
		return new Rectangle((int)Math.round((x * ux) / 4),
							(int)Math.round(y  * uy / 4),
							(int)Math.round(w  * ux / 4),
							(int)Math.round(h  * uy / 4));
	}
	
	/**
	 * This method is called by the constructor to create the form.
	 * If you want more control over window creation, override this method in the derived class.
	 */
	public boolean create() throws Exception
	{
		boolean result = true;
		// The condition is constant, so create always builds the form; a subclass replaces this
		// behaviour by overriding create.
		if (true)
			result = createTheForm();
		return result;
	}
	/**
	 * This is called to create the form.
	 */
	private boolean createTheForm() throws Exception
	{
		boolean ok = true;
	    // Style 0 is plain at 12 points; it must be set on the page before any positioning,
	    // because DURectangle measures getFont() and a later font change would leave all bounds
	    // computed from the old metrics.
	    Font fc = new Font("Dialog", 0, 12);
		this.setFont(fc);
		// get default insets with respect to ourself
		Insets insets =
		 (Insets)(getInsets().clone());
						this.setBackground(new Color(204,204,204));
				this.setForeground(Color.black);
	// Every child is added before positioning, and each is later registered with this layout.
	ResizePercentLayout layouter = new ResizePercentLayout();
			setLayout(layouter);
	this.add(jlabel1);
this.add(javax_swing_JTextArea_11_1);
this.add(javax_swing_JTextArea_11_2);
this.add(ecPriorityD);
this.add(ecPriority1);
this.add(ecPriority2);
this.add(ecPriority3);
	// Passing the page itself skips the inset offset; with the example metrics above, 350x128
	// units becomes 613x256 pixels (612.5 rounds up).
	DUPositionComponent(this, 0,0, 350,128, insets);
		try 
		{
			// Each child is set up in its own try block, so an exception in one only prints a
			// stack trace and the remaining children are still configured; style 1 is bold, and
			// this label gets no text here.
			DUPositionComponent(jlabel1, 5,5, 96,110, insets);
				jlabel1.setVerticalAlignment(SwingConstants.CENTER);
				jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
				jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
				jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
				jlabel1.setOpaque(false);
				jlabel1.setFont(new Font("Dialog", 1, 12));
				jlabel1.setBackground(new Color(204,204,204));
						jlabel1.setForeground(new Color(102,102,153));
						jlabel1.setEnabled(true);
				jlabel1.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try 
		{
			// A wrapping, word-breaking, non-editable text area serves as a multi-line caption;
			// because it is not opaque, its white background is not painted and the page's grey
			// shows through.
			DUPositionComponent(javax_swing_JTextArea_11_1, 112,10, 229,34, insets);
				javax_swing_JTextArea_11_1.setLineWrap(true);
				javax_swing_JTextArea_11_1.setWrapStyleWord(true);
				javax_swing_JTextArea_11_1.setText("The priority of an execution class determines the priority assigned to applications and procedures that are bound to the execution class. It also determines the priority of tasks that are run by the logins bound to the execution class.");
				javax_swing_JTextArea_11_1.setEditable(false);
				javax_swing_JTextArea_11_1.setOpaque(false);
				javax_swing_JTextArea_11_1.setFont(fc);
				javax_swing_JTextArea_11_1.setBackground(Color.white);
						javax_swing_JTextArea_11_1.setForeground(Color.black);
						javax_swing_JTextArea_11_1.setEnabled(true);
				javax_swing_JTextArea_11_1.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try 
		{
			DUPositionComponent(javax_swing_JTextArea_11_2, 112,53, 229,10, insets);
				javax_swing_JTextArea_11_2.setText("What is the priority of this execution class?");
				javax_swing_JTextArea_11_2.setVerticalAlignment(SwingConstants.CENTER);
				javax_swing_JTextArea_11_2.setHorizontalAlignment(SwingConstants.LEFT);
				javax_swing_JTextArea_11_2.setVerticalTextPosition(SwingConstants.CENTER);
				javax_swing_JTextArea_11_2.setHorizontalTextPosition(SwingConstants.RIGHT);
				javax_swing_JTextArea_11_2.setOpaque(false);
				javax_swing_JTextArea_11_2.setFont(fc);
				javax_swing_JTextArea_11_2.setBackground(new Color(204,204,204));
				javax_swing_JTextArea_11_2.setForeground(Color.black);
				javax_swing_JTextArea_11_2.setEnabled(true);
				javax_swing_JTextArea_11_2.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try 
		{
			// The caption spans x 112 to 160 units, which is exactly where the radio buttons
			// begin.
			DUPositionComponent(ecPriorityD, 112,72, 48,10, insets);
				ecPriorityD.setText("Priority");
				ecPriorityD.setVerticalAlignment(SwingConstants.CENTER);
				ecPriorityD.setHorizontalAlignment(SwingConstants.LEFT);
				ecPriorityD.setVerticalTextPosition(SwingConstants.CENTER);
				ecPriorityD.setHorizontalTextPosition(SwingConstants.RIGHT);
				ecPriorityD.setOpaque(false);
				ecPriorityD.setFont(fc);
				ecPriorityD.setBackground(new Color(204,204,204));
				ecPriorityD.setForeground(Color.black);
				ecPriorityD.setEnabled(true);
				ecPriorityD.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try 
		{
			// Alt+H selects this button; its border is not painted, and the three buttons sit at y
			// 72, 86 and 101 units.
			DUPositionComponent(ecPriority1, 160,72, 96,10, insets);
				ecPriority1.setText("High");
				ecPriority1.setVerticalAlignment(SwingConstants.CENTER);
				ecPriority1.setHorizontalAlignment(SwingConstants.LEFT);
				ecPriority1.setVerticalTextPosition(SwingConstants.CENTER);
				ecPriority1.setHorizontalTextPosition(SwingConstants.RIGHT);
				ecPriority1.setBorderPainted(false);
				ecPriority1.setMnemonic('H');
				ecPriority1.setMargin(new Insets(2,2,2,2));
				ecPriority1.setOpaque(false);
				ecPriority1.setFont(fc);
				ecPriority1.setBackground(new Color(204,204,204));
				ecPriority1.setForeground(Color.black);
				ecPriority1.setEnabled(true);
				ecPriority1.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try 
		{
			DUPositionComponent(ecPriority2, 160,86, 128,10, insets);
				ecPriority2.setText("Medium");
				ecPriority2.setVerticalAlignment(SwingConstants.CENTER);
				ecPriority2.setHorizontalAlignment(SwingConstants.LEFT);
				ecPriority2.setVerticalTextPosition(SwingConstants.CENTER);
				ecPriority2.setHorizontalTextPosition(SwingConstants.RIGHT);
				ecPriority2.setBorderPainted(false);
				ecPriority2.setMnemonic('M');
				ecPriority2.setMargin(new Insets(2,2,2,2));
				ecPriority2.setOpaque(false);
				ecPriority2.setFont(fc);
				ecPriority2.setBackground(new Color(204,204,204));
				ecPriority2.setForeground(Color.black);
				ecPriority2.setEnabled(true);
				ecPriority2.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try 
		{
			DUPositionComponent(ecPriority3, 160,101, 112,10, insets);
				ecPriority3.setText("Low");
				ecPriority3.setVerticalAlignment(SwingConstants.CENTER);
				ecPriority3.setHorizontalAlignment(SwingConstants.LEFT);
				ecPriority3.setVerticalTextPosition(SwingConstants.CENTER);
				ecPriority3.setHorizontalTextPosition(SwingConstants.RIGHT);
				ecPriority3.setBorderPainted(false);
				ecPriority3.setMnemonic('L');
				ecPriority3.setMargin(new Insets(2,2,2,2));
				ecPriority3.setOpaque(false);
				ecPriority3.setFont(fc);
				ecPriority3.setBackground(new Color(204,204,204));
				ecPriority3.setForeground(Color.black);
				ecPriority3.setEnabled(true);
				ecPriority3.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
	// Every child is given an empty rectangle in the layout, the same value for all seven.
	layouter.setResizePercent(jlabel1, new Rectangle(0,0,0,0));
	layouter.setResizePercent(javax_swing_JTextArea_11_1, new Rectangle(0,0,0,0));
	layouter.setResizePercent(javax_swing_JTextArea_11_2, new Rectangle(0,0,0,0));
	layouter.setResizePercent(ecPriorityD, new Rectangle(0,0,0,0));
	layouter.setResizePercent(ecPriority1, new Rectangle(0,0,0,0));
	layouter.setResizePercent(ecPriority2, new Rectangle(0,0,0,0));
	layouter.setResizePercent(ecPriority3, new Rectangle(0,0,0,0));
		return ok;
	}
	
	// Wrap an old-style event and pass it on to processEvent
	private boolean defaultHandleEvent(Event e)
	{
		// Converts an old-style java.awt.Event into the library's AWTEvent wrapper and sends it
		// through superclass processing; the result is always false.
		AWTEvent ev = new AWTEvent(e);
		defaultProcessEvent(ev);
		return false;
	}
	
	/**
	 * Call the superclass's processEvent.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent pbe)
	{
		// Calling super here rather than processEvent avoids endless recursion, since this class's
		// processEvent delegates to this method.
		super.processEvent(pbe);
	}
		
	/**
	 * Disposes the page if it is a Window, otherwise calls removeNotify to release its native
	 * resources; the Object casts let the instanceof test be written against a type the class does
	 * not extend.
	 */
	public synchronized boolean destroy()
	{
		// If we are a window, close our window
		if ((Object)this instanceof Window)
		{
			((Window)(Object)this).dispose();
		}
		// Remove ourselves from our parent
		else
			removeNotify();
			
		// if we are the main form, terminate the program
		if (isMainForm())
		{
			// A collection and finalization pass run before exit(0); because exit does not return,
			// true is returned only for a page that is not the main form.
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	
	/**
	 * Return true if this form is set to terminate the application when it is closed.
	 */
	public boolean isMainForm()
	{
		return __mainForm;
	}
	
	/**
	 * Ignores unhandled events
	 */
	private void unhandledEvent(String c, String e, Object o)
	{
	}
	
	public void processEvent(java.awt.AWTEvent e)
	{
		// Every event goes unchanged to the superclass's handling.
		defaultProcessEvent(e);
	}
	/**
	 * Sets whether or not this form should terminate the application
	 * when it closes.
	 */
	public void setMainForm(boolean main)
	{
		// The flag starts false and is read only by destroy, through isMainForm.
		__mainForm = main;
	}

}
