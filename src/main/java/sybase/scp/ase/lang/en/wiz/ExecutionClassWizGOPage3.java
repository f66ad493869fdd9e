package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 *  Wizard page asking for the engine group of an execution class.
 */
public class ExecutionClassWizGOPage3 extends GOJPage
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
	public JTextArea javax_swing_JTextArea_11_2 = new JTextArea();
	/** 
	 * Display control <code>javax_swing_JTextArea_11_3</code>.
	 */
	public JTextArea javax_swing_JTextArea_11_3 = new JTextArea();
	/** 
	 * Display control <code>ecGroupD</code>.
	 */
	public JLabel ecGroupD = new JLabel();
	/** 
	 * Display control <code>ecGroup</code>.
	 */
	public JComboBox ecGroup = new JComboBox();
	
	/**
	 *  Creates new ExecutionClassWizGOPage3.
	 */
	public ExecutionClassWizGOPage3()
	{	
		// Any exception from create is only printed, so the page may come back partly built.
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
		// Children are shifted past the border insets. The page itself, or any call with null
		// insets, is not.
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
		String c = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// Without font metrics both units are zero and every rectangle collapses to 0,0,0,0. uy is
		// half the font height.
		double uy = fm != null ? fm.getHeight() / 2.0 : 0.0;
		// Integer division truncates the average letter width to whole pixels before it becomes a
		// double. For example, 370 pixels over 52 letters give 7.
		double ux = fm != null ? fm.stringWidth(c) / c.length() : 0;
		// Quarter units, rounded half up. With ux 7 and uy 8, x 197 becomes 345 pixels (from
		// 344.75) and y 91 becomes 182.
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
		// Always builds the form; override create to change that.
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
	    Font fc = new Font("Dialog", 0, 12);
		// The font is set before any positioning, because DURectangle measures the container's
		// current font. The cloned insets are taken once and reused for every child.
		this.setFont(fc);
		// get default insets with respect to ourself
		Insets insets =
		 (Insets)(getInsets().clone());
						this.setBackground(new Color(204,204,204));
				this.setForeground(Color.black);
	ResizePercentLayout layouter = new ResizePercentLayout();
			setLayout(layouter);
	this.add(jlabel1);
this.add(javax_swing_JTextArea_11_1);
this.add(javax_swing_JTextArea_11_2);
this.add(javax_swing_JTextArea_11_3);
this.add(ecGroupD);
this.add(ecGroup);
	// 350 by 128 units, which is 613 by 256 pixels with ux 7 and uy 8.
	DUPositionComponent(this, 0,0, 350,128, insets);
		try 
		{
			// A failure in one control's setup only prints a stack trace. The other controls are
			// still built and true is still returned.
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
			DUPositionComponent(javax_swing_JTextArea_11_1, 112,10, 219,19, insets);
				// Wrapped, read-only text confined to the fixed width given above.
				javax_swing_JTextArea_11_1.setLineWrap(true);
				javax_swing_JTextArea_11_1.setWrapStyleWord(true);
				javax_swing_JTextArea_11_1.setText("An execution class must be associated with an engine group. This is called engine affinity.");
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
			DUPositionComponent(javax_swing_JTextArea_11_2, 112,34, 229,24, insets);
				javax_swing_JTextArea_11_2.setLineWrap(true);
				javax_swing_JTextArea_11_2.setWrapStyleWord(true);
				javax_swing_JTextArea_11_2.setText("Your choice of an engine group determines whether objects bound to the execution class can run on all Adaptive Server Enterprise engines or only a specified group of engines.");
				javax_swing_JTextArea_11_2.setEditable(false);
				javax_swing_JTextArea_11_2.setOpaque(false);
				javax_swing_JTextArea_11_2.setFont(fc);
				javax_swing_JTextArea_11_2.setBackground(Color.white);
						javax_swing_JTextArea_11_2.setForeground(Color.black);
						javax_swing_JTextArea_11_2.setEnabled(true);
				javax_swing_JTextArea_11_2.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try 
		{
			DUPositionComponent(javax_swing_JTextArea_11_3, 112,67, 224,19, insets);
				javax_swing_JTextArea_11_3.setLineWrap(true);
				javax_swing_JTextArea_11_3.setWrapStyleWord(true);
				javax_swing_JTextArea_11_3.setText("What is the engine group to which this execution class has affinity?");
				javax_swing_JTextArea_11_3.setEditable(false);
				javax_swing_JTextArea_11_3.setOpaque(false);
				javax_swing_JTextArea_11_3.setFont(fc);
				javax_swing_JTextArea_11_3.setBackground(Color.white);
						javax_swing_JTextArea_11_3.setForeground(Color.black);
						javax_swing_JTextArea_11_3.setEnabled(true);
				javax_swing_JTextArea_11_3.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try 
		{
			DUPositionComponent(ecGroupD, 112,91, 69,10, insets);
				ecGroupD.setText("Engine Group:");
				ecGroupD.setVerticalAlignment(SwingConstants.CENTER);
				ecGroupD.setHorizontalAlignment(SwingConstants.LEFT);
				ecGroupD.setVerticalTextPosition(SwingConstants.CENTER);
				ecGroupD.setHorizontalTextPosition(SwingConstants.RIGHT);
				ecGroupD.setOpaque(false);
				ecGroupD.setFont(fc);
				ecGroupD.setBackground(new Color(204,204,204));
				ecGroupD.setForeground(Color.black);
				ecGroupD.setEnabled(true);
				ecGroupD.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try 
		{
			DUPositionComponent(ecGroup, 197,91, 112,10, insets);
				ecGroup.setOpaque(false);
				// The combo box uses bold style 1, unlike the plain labels and text.
				ecGroup.setFont(new Font("Dialog", 1, 12));
				ecGroup.setBackground(new Color(204,204,204));
				ecGroup.setForeground(Color.black);
				ecGroup.setEnabled(true);
				ecGroup.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
	layouter.setResizePercent(jlabel1, new Rectangle(0,0,0,0));
	layouter.setResizePercent(javax_swing_JTextArea_11_1, new Rectangle(0,0,0,0));
	layouter.setResizePercent(javax_swing_JTextArea_11_2, new Rectangle(0,0,0,0));
	layouter.setResizePercent(javax_swing_JTextArea_11_3, new Rectangle(0,0,0,0));
	layouter.setResizePercent(ecGroupD, new Rectangle(0,0,0,0));
	layouter.setResizePercent(ecGroup, new Rectangle(0,0,0,0));
		return ok;
	}
	
	// Wrap an old-style event and pass it on to processEvent
	private boolean defaultHandleEvent(Event e)
	{
		// Wraps an old-style Event for the superclass handler and always returns false.
		AWTEvent ev = new AWTEvent(e);
		defaultProcessEvent(ev);
		return false;
	}
	
	/**
	 * Call the superclass's processEvent.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent pbe)
	{
		super.processEvent(pbe);
	}
		
	/**
	 * Disposes a Window, or otherwise calls removeNotify. A main form then ends the JVM, so true
	 * comes back only for other forms.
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
			// Collection and finalization run first so pending finalizers get a chance before
			// exit.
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
	
	/**
	 * Nothing is handled here; every event goes to the superclass.
	 */
	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}
	/**
	 * Sets whether or not this form should terminate the application
	 * when it closes.
	 */
	public void setMainForm(boolean main)
	{
		// True makes destroy call System.exit(0).
		__mainForm = main;
	}

}
