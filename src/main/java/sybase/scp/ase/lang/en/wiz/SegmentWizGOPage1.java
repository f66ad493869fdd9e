/*
 * Builds the opening page of a segment-creation wizard: a bold side label, a wrapped welcome text,
 * a question label and a text field for the segment name. The constructor calls create, which
 * calls createTheForm. The page font is set first because DURectangle measures it, then each
 * component is added and given bounds converted from font-based layout units. This page installs a
 * ResizePercentLayout and registers every child with it after positioning, and destroy ends the
 * process only after setMainForm(true).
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
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SegmentWizGOPage1 extends GOJPage {
	
	/**
	 * Exceptions from create are printed to standard error and swallowed, so construction does not
	 * fail on them.
	 */
	public SegmentWizGOPage1 ()
	{
		try
		{
			create ();
		}
		catch (Exception ex)
		{
			System.err.println (ex.toString () + " " + ex.getMessage ());
		}
		
	}

    /**
     * Child boxes are converted by DURectangle and then moved right by ins.left and down by
     * ins.top; the page itself, or a null Insets, is left unshifted.
     */
    public void DUPositionComponent (Component c, int l, int t, int w, int h,
         Insets i)
    {
        Rectangle r = DURectangle (l, t, w, h);
        
        // the form itself is not offset by its own insets
        if (c == this || i == null)
        {
        }
        else
        {
            r.x += i.left;
            r.y += i.top;
        }
        c.setBounds (r);
    }
    

    /**
     * Both units come from the current font, and the letter-width average uses integer division.
     * With an average letter width of 7 and a half-height of 8, txtName's (117, 58, 219, 10)
     * becomes x round(204.75) = 205, y 116, width round(383.25) = 383 and height 20.
     */
    public Rectangle DURectangle (int l, int t, int w, int h)
    {
        String sTemp =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz";
        
        FontMetrics fm = getFontMetrics (getFont ());
        double dLogicalWidth = 0;
        double dLogicalHeight = 0;
        
        dLogicalWidth = (fm != null) ? (fm.stringWidth (sTemp) / sTemp.length
             ()) : 0;
        dLogicalHeight = (fm != null) ? (fm.getHeight () / 2.0) : 0;
        
        return new Rectangle ((int)Math.round ((dLogicalWidth * l) / 4.0),
             (int)Math.round ((dLogicalHeight * t) / 4.0),
             (int)Math.round ((dLogicalWidth * w) / 4.0), (int)Math.round (
             (dLogicalHeight * h) / 4.0));
    }
    

    /**
     * Returns createTheForm's result, and exceptions from it reach the constructor.
     */
    public boolean create ()
         throws Exception
    {
        boolean ok = true;
        
        ok = ok && createTheForm ();
        return ok;
    }
    private boolean createTheForm ()
         throws Exception
    {
        boolean created = true;
        
        Font theFont;
        // The insets are copied once before positioning so all four children get the same offset.
        Insets ins = (java.awt.Insets)getInsets ().clone ();
        
        theFont = new Font ("Dialog", Font.PLAIN, 12);
        this.setFont (theFont);
        
        setBackground (new java.awt.Color (204, 204, 204));
        setForeground (java.awt.Color.black);
        
        ResizePercentLayout thisResizePercentLayout = new ResizePercentLayout
             ();
        
        // Kept in a local so the same instance can register each child with setResizePercent at
        // the end of the method.
        setLayout (thisResizePercentLayout);
        
        add (jlabel1);
        add (lblHelper);
        add (lblName);
        add (txtName);
        
        // initialize form
        DUPositionComponent (this, 0, 0, 350, 128, ins);
        
        // initialize components
        
        try
        {
            // Each component sits in its own try block, so a failure is printed and the rest are
            // still configured.
            DUPositionComponent (jlabel1, 5, 5, 96, 110, ins);
            jlabel1.setVerticalAlignment (JLabel.CENTER);
            jlabel1.setHorizontalAlignment (JLabel.LEADING);
            jlabel1.setVerticalTextPosition (JLabel.CENTER);
            jlabel1.setHorizontalTextPosition (JLabel.RIGHT);
            jlabel1.setOpaque (false);
            // Style 1 is Font.BOLD, which sets this label apart from the plain 12-point page font.
            jlabel1.setFont (new java.awt.Font ("Dialog", 1, 12));
            jlabel1.setBackground (new java.awt.Color (204, 204, 204));
            jlabel1.setForeground (new java.awt.Color (102, 102, 153));
            jlabel1.setEnabled (true);
            jlabel1.setVisible (true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        try
        {
            DUPositionComponent (lblHelper, 117, 10, 213, 24, ins);
            lblHelper.setLineWrap (true);
            lblHelper.setWrapStyleWord (true);
            lblHelper.setText ("Welcome to the Create New Segment wizard. "
                 + "This wizard will allow you to create a new segment "
                 + "in the current database.");
            // Non-opaque, so the white background set below is not painted.
            lblHelper.setOpaque (false);
            lblHelper.setFont (theFont);
            lblHelper.setBackground (java.awt.Color.white);
            lblHelper.setForeground (java.awt.Color.black);
            lblHelper.setEnabled (true);
            lblHelper.setVisible (true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        try
        {
            DUPositionComponent (lblName, 117, 43, 213, 14, ins);
            lblName.setText ("What is the name of the segment?");
            lblName.setVerticalAlignment (JLabel.CENTER);
            lblName.setHorizontalAlignment (JLabel.LEFT);
            lblName.setVerticalTextPosition (JLabel.CENTER);
            lblName.setHorizontalTextPosition (JLabel.RIGHT);
            lblName.setOpaque (false);
            lblName.setFont (theFont);
            lblName.setBackground (new java.awt.Color (204, 204, 204));
            lblName.setForeground (java.awt.Color.black);
            lblName.setEnabled (true);
            lblName.setVisible (true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        try
        {
            // Width 219 from x 117 reaches unit 336 of the 350-unit-wide page.
            DUPositionComponent (txtName, 117, 58, 219, 10, ins);
            txtName.setHorizontalAlignment (JTextField.LEFT);
            txtName.setOpaque (true);
            txtName.setFont (theFont);
            txtName.setBackground (java.awt.Color.white);
            txtName.setForeground (java.awt.Color.black);
            txtName.setEnabled (true);
            txtName.setVisible (true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        // Registration happens after every component is added and positioned, and each child gets
        // the same rectangle of zeros.
        thisResizePercentLayout.setResizePercent (jlabel1, new Rectangle (
             0, 0, 0, 0));
        thisResizePercentLayout.setResizePercent (lblHelper, new
             Rectangle (0, 0, 0, 0));
        thisResizePercentLayout.setResizePercent (lblName, new Rectangle
             (0, 0, 0, 0));
        thisResizePercentLayout.setResizePercent (txtName, new Rectangle
             (0, 0, 0, 0));
        
        return created;
    }
    
    public JLabel jlabel1 = new JLabel ();
    public JTextArea lblHelper = new JTextArea ();
    public JLabel lblName = new JLabel ();
    public JTextField txtName = new JTextField ();
    protected boolean __mainForm = false;
    
    /**
     * Reports the __mainForm flag, which only setMainForm changes.
     */
    public boolean isMainForm ()
    {
        if (__mainForm)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Passes every event unchanged to the superclass through defaultProcessEvent.
     */
    public void processEvent (java.awt.AWTEvent e)
    {
        defaultProcessEvent (e);
    }
    
    private void defaultProcessEvent (java.awt.AWTEvent e)
    {
        super.processEvent (e);
    }
    
    /**
     * Wraps an old-style java.awt.Event in the imported AWTEvent type, sends it through normal
     * processing and always returns false.
     */
    private boolean defaultHandleEvent (Event e)
    {
        // wrap the old-style event as an AWTEvent
        
        AWTEvent evt = new AWTEvent (e);
        
        defaultProcessEvent (evt);
        
        return false;
    }
    
    private void unhandledEvent (String className, String eventName, Object
         eventOBJ)
    {
    }
    
    /**
     * Disposes a Window or calls removeNotify otherwise. For a main form it then exits the process
     * with status 0 and never returns.
     */
    public synchronized boolean destroy ()
    {
        
        if ((Object)this instanceof Window)
        {
            ((Window)(Object)this).dispose ();
        }
        else
        {
            this.removeNotify ();
        }
        
        if (isMainForm ())
        {
            System.gc ();
            System.runFinalization ();
            System.exit (0);
        }
        
        return true;
    }
    
    /**
     * Controls whether destroy also ends the process.
     */
    public void setMainForm (boolean flag)
    {
        __mainForm = flag;
    }
    
}
