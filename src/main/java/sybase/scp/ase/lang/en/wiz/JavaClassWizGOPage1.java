/*
 * Builds the first page of a Java-class installation wizard: two read-only wrapping text areas of
 * welcome and explanation, then two pairs of text field and Browse button. One pair takes the
 * location of the instjava utility; the other takes an interfaces file and has a label bound to
 * its field. The constructor calls create, which calls createTheForm. That method sets the page
 * font before placing each component through DUPositionComponent, which turns dialog units into
 * pixels with DURectangle from the font's metrics. Components run top to bottom in fixed
 * dialog-unit bounds and are registered with a percent-based resize layout. The text fields are
 * public, so callers can read the entered paths.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class JavaClassWizGOPage1 extends GOJPage
{

	/**
	 * When true, destroy exits the program after tearing the page down; it is false unless
	 * setMainForm sets it.
	 */
	protected boolean __mainForm = false;
        /**
         * Bold left-side label with no text set here, covering a 96 by 110 dialog-unit strip at
         * the page's left edge.
         */
        public JLabel jlabel1 = new JLabel();
		public JTextArea jtexta_1 = new JTextArea();
		public JTextArea jtexta_2 = new JTextArea();
		public JTextField jtextf_instjava = new JTextField();
		public JButton jcb_browseInstjava = new JButton();
		public JTextField jtextf_interface = new JTextField();
		public JButton jcb_browseInterface = new JButton();
		public JLabel jlabel_1 = new JLabel();

	public JavaClassWizGOPage1 ()
	{
	   super ();

	   try
       {
		   // Exceptions from building the form are only printed to standard error, so construction
		   // finishes even if the page is partly built.
		   create ();
       }
       catch (Exception e)
       {
           System.err.println(e.toString() + " " + e.getMessage());
       }
       

}
	/**
	 * Converts dialog-unit bounds to pixels through DURectangle and shifts children by the insets'
	 * left and top so they clear the page border. The page itself is not shifted, since its bounds
	 * are measured in its parent.
	 */
	public void DUPositionComponent (Component dComponent, int left, int top, int width, int height, Insets dInsets)
	{
	   Rectangle dRectangle; 
	   dRectangle = DURectangle (left, top, width, height);
	   if (dComponent != this && dInsets != null)
	   {
		   dRectangle.x += dInsets.left;
		   dRectangle.y += dInsets.top;
	   }
	   dComponent.setBounds (dRectangle);
	}
		
	/**
	* This method converts a Rectangle given in dialog units
	* to a Rectangle in pixels
	*
	* @param x x position
	* @param y y position
	* @param width width
	* @param height height
	*
	* @return Rectangle in pixels
	*
	*/
	public Rectangle DURectangle (int x, int y, int width, int height)
	{            
	   double px = 0;
	   double py = 0;

	   String testString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	   double averageUCLetterWidth = 0;
	   double averageLCLetterHeight = 0;

	   FontMetrics fontMetrics = getFontMetrics (getFont());

	   // Horizontal units are a quarter of the average letter width, with the average taken by
	   // integer division; vertical units are an eighth of the font height. With example metrics
	   // of 364 pixels over 52 letters and height 16, x = 117 becomes round(7 * 117 / 4) = 205 and
	   // y = 58 becomes round(8.0 * 58 / 4) = 116. Null metrics leave both averages 0, so every
	   // bound becomes zero.
	   if (fontMetrics != null)
		   averageUCLetterWidth  = (fontMetrics.stringWidth(testString) / testString.length());
	   if (fontMetrics != null)
		   averageLCLetterHeight  = (fontMetrics.getHeight() / 2.0);

	   
	   px = Math.round (averageUCLetterWidth * x / 4.0);
	   py = Math.round (averageLCLetterHeight * y / 4.0);
	   
	   width = (int) Math.round (averageUCLetterWidth * width / 4.0);
	   height = (int) Math.round (averageLCLetterHeight * height / 4.0);
	   
	   
	   return new Rectangle(Double.valueOf(px).intValue(), 
							Double.valueOf(py).intValue(), 
							width, 
							height);
        }
		
	/**
	 * Passes on createTheForm's result ANDed with true; exceptions propagate to the constructor.
	 */
	public boolean create ()
		throws Exception
	{
	   boolean cfResult = true;
	   boolean ctResult = true;

	   ctResult = createTheForm ();

	   cfResult = (cfResult && ctResult);
	   
	   return cfResult;
	}
		
	private boolean createTheForm ()
		throws Exception
	{
        boolean dResult = true;

		// The font must be set before positioning, since DURectangle measures getFont() for every
		// conversion below.
		Font font = new Font(
					"Dialog", Font.PLAIN, 12);
        super.setFont(font);
        
        
	    // Cloned so the insets used for every offset below are fixed at this point.
	    Insets dInsets = (Insets)getInsets ().clone ();
        super.setBackground(new Color(204, 204, 204));
		super.setForeground(Color.black);
				
	    ResizePercentLayout layDescr = new ResizePercentLayout (); 
					
	    super.setLayout (layDescr);
	   
	       
	    super.add (jlabel1);
	    super.add (jtexta_1);
	    super.add (jtexta_2);
	    super.add (jtextf_instjava);
	    super.add (jcb_browseInstjava);
	    super.add (jtextf_interface);
	    super.add (jcb_browseInterface);
	    super.add (jlabel_1);
			
	    // Sizes the page to 350 by 128 dialog units, with no inset offset because the component is
	    // this.
	    DUPositionComponent (this, 0, 0, 350, 128, dInsets);
	   
        // Each component has its own try block, so a failure while configuring one is printed and
        // the others are still set up.
        try
        {
            DUPositionComponent (jlabel1, 5, 5, 96, 110, dInsets);
            jlabel1.setVerticalAlignment (SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment (SwingConstants.LEADING);
            jlabel1.setVerticalTextPosition (SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition (SwingConstants.RIGHT);
            jlabel1.setOpaque (false);
            jlabel1.setFont(new java.awt.Font("Dialog", 1, 12));
            jlabel1.setBackground(new Color(204, 204, 204));
            jlabel1.setForeground(new Color(102, 102, 153));
            jlabel1.setEnabled (true);
            jlabel1.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        try
        {
            // Welcome text at y = 5, 19 units tall, so it ends at 24 where the explanation begins.
            DUPositionComponent (jtexta_1, 117, 5, 213, 19, dInsets);
            jtexta_1.setLineWrap (true);
            jtexta_1.setWrapStyleWord (true);
            jtexta_1.setText ("Welcome to the Java installation wizard. " + 
				"This wizard helps you install Java classes " + 
				"into your current database.");
			jtexta_1.setEditable (false);
            jtexta_1.setFont(font);
            jtexta_1.setBackground(Color.white);
            jtexta_1.setForeground(Color.black);
            jtexta_1.setOpaque (false);
            jtexta_1.setEnabled (true);
            jtexta_1.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        try
        {
            // Runs from y = 24 to 58, exactly where the instjava field starts; with an example
            // vertical average of 8.0 pixels, its 34 units are 68 pixels tall.
            DUPositionComponent (jtexta_2, 117, 24, 219, 34, dInsets);
            jtexta_2.setLineWrap (true);
            jtexta_2.setWrapStyleWord (true);
            jtexta_2.setText ("Java classes can be used as columns in tables. " + 
				"JAR files may contain many Java classes and are convenient " + 
				"for organizing your Java classes. You need the utility program \"instjava.exe\" " + 
				"to complete the installation. It is found in:");
			jtexta_2.setEditable (false);
            jtexta_2.setFont(font);
            jtexta_2.setBackground(Color.white);
            jtexta_2.setForeground(Color.black);
            jtexta_2.setOpaque (false);
            jtexta_2.setEnabled (true);
            jtexta_2.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        try
        {
            // Holds the instjava location; the explanation text above ends with a colon that leads
            // into this field.
            DUPositionComponent (jtextf_instjava, 117, 58, 208, 10, dInsets);
            jtextf_instjava.setHorizontalAlignment (SwingConstants.LEFT);
            jtextf_instjava.setOpaque (true);
            jtextf_instjava.setFont(font);
            jtextf_instjava.setBackground(Color.white);
            jtextf_instjava.setForeground(Color.black);
            jtextf_instjava.setEnabled (true);
            jtextf_instjava.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        try
        {
            // Sits 4 units below its field (58 + 10 = 68, then 72) and is right-aligned with it,
            // since 261 + 64 = 325 = 117 + 208.
            DUPositionComponent (jcb_browseInstjava, 261, 72, 64, 10, dInsets);
            jcb_browseInstjava.setHorizontalAlignment (SwingConstants.CENTER);
            jcb_browseInstjava.setText ("Browse");
            jcb_browseInstjava.setVerticalAlignment (SwingConstants.CENTER);
            jcb_browseInstjava.setHorizontalAlignment (SwingConstants.CENTER);
            jcb_browseInstjava.setVerticalTextPosition (SwingConstants.CENTER);
            jcb_browseInstjava.setHorizontalTextPosition (SwingConstants.RIGHT);
            // Alt+B activates this button; the second Browse button uses 'r' so the two do not
            // share a key.
            jcb_browseInstjava.setMnemonic ('B');
            jcb_browseInstjava.setMargin (new Insets (2, 14, 2, 14));
            jcb_browseInstjava.setOpaque (true);
            jcb_browseInstjava.setFont(new java.awt.Font("Dialog", 1, 12));
            jcb_browseInstjava.setBackground(new Color(204, 204, 204));
            jcb_browseInstjava.setForeground(Color.black);
            jcb_browseInstjava.setEnabled (true);
            jcb_browseInstjava.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        try
        {
            // Holds the interfaces file path, placed directly under its label (86 + 10 = 96).
            DUPositionComponent (jtextf_interface, 117, 96, 208, 10, dInsets);
            jtextf_interface.setHorizontalAlignment (SwingConstants.LEFT);
            jtextf_interface.setOpaque (true);
            jtextf_interface.setFont(font);
            jtextf_interface.setBackground(Color.white);
            jtextf_interface.setForeground(Color.black);
            jtextf_interface.setEnabled (true);
            jtextf_interface.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        try
        {
            // Right-aligned at x = 325 like the first Browse button, 4 units below its field (96 +
            // 10 = 106, then 110).
            DUPositionComponent (jcb_browseInterface, 261, 110, 64, 10, dInsets);
            jcb_browseInterface.setHorizontalAlignment (SwingConstants.CENTER);
            jcb_browseInterface.setText ("Browse");
            jcb_browseInterface.setVerticalAlignment (SwingConstants.CENTER);
            jcb_browseInterface.setHorizontalAlignment (SwingConstants.CENTER);
            jcb_browseInterface.setVerticalTextPosition (SwingConstants.CENTER);
            jcb_browseInterface.setHorizontalTextPosition (SwingConstants.RIGHT);
            jcb_browseInterface.setMnemonic ('r');
            jcb_browseInterface.setMargin (new Insets (2, 14, 2, 14));
            jcb_browseInterface.setOpaque (true);
            jcb_browseInterface.setFont(new java.awt.Font("Dialog", 1, 12));
            jcb_browseInterface.setBackground(new Color(204, 204, 204));
            jcb_browseInterface.setForeground(Color.black);
            jcb_browseInterface.setEnabled (true);
            jcb_browseInterface.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        try
        {
            DUPositionComponent (jlabel_1, 117, 86, 187, 10, dInsets);
            jlabel_1.setText ("Your Sybase interfaces file is:");
            jlabel_1.setDisplayedMnemonic ('S');
            jlabel_1.setVerticalAlignment (SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment (SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition (SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition (SwingConstants.RIGHT);
            // With setLabelFor and the displayed mnemonic 'S', Alt+S moves focus to the interfaces
            // field instead of the label.
            jlabel_1.setLabelFor (jtextf_interface);
            jlabel_1.setOpaque (false);
            jlabel_1.setFont(font);
            jlabel_1.setBackground(new Color(204, 204, 204));
            jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled (true);
            jlabel_1.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        // Every component is registered with the layout using the same all-zero rectangle.
        layDescr.setResizePercent (jlabel1, new Rectangle (0, 0, 0, 0));
        layDescr.setResizePercent (jtexta_1, new Rectangle (0, 0, 0, 0));
        layDescr.setResizePercent (jtexta_2, new Rectangle (0, 0, 0, 0));
        layDescr.setResizePercent (jtextf_instjava, new Rectangle (0, 0, 0, 0));
        layDescr.setResizePercent (jcb_browseInstjava, new Rectangle (0, 0, 0, 0));
        layDescr.setResizePercent (jtextf_interface, new Rectangle (0, 0, 0, 0));
        layDescr.setResizePercent (jcb_browseInterface, new Rectangle (0, 0, 0, 0));
        layDescr.setResizePercent (jlabel_1, new Rectangle (0, 0, 0, 0));
        
        return dResult;
	}
		
	/**
	 * Converts an old-style Event to the library's AWTEvent and hands it to superclass event
	 * processing; the result is always false.
	 */
	private boolean defaultHandleEvent (Event evt)
	{
	   AWTEvent e = new AWTEvent (evt);
	   defaultProcessEvent (e);
	   
	   return false;
	}
	
	private void defaultProcessEvent (java.awt.AWTEvent e)
	{
		super.processEvent (e);        
	}
		
    /**
     * Disposes the page when it is a Window at run time, otherwise removes its native peer. For
     * the main form it then requests garbage collection and finalization and exits with status 0,
     * so the call does not return in that case.
     */
    public synchronized boolean destroy ()
    {
       if ((Object) this instanceof Window)
       {
		   ((Window) (Object) this).dispose ();
       }
	   else
       {
		   super.removeNotify ();
       }
	   
       if (isMainForm ())
       {
		   System.gc ();
		   System.runFinalization ();
		   System.exit (0);
       }
	   
       return true;
    }
    public boolean isMainForm ()
    {
       return __mainForm;
    }

    /**
     * Sends every event unchanged to the superclass's processEvent via defaultProcessEvent.
     */
    public void processEvent (java.awt.AWTEvent e)
	{
		defaultProcessEvent (e);
	}
    public void setMainForm (boolean mainForm)
    {
       __mainForm = mainForm;
    }
	

  private void unhandledEvent(String name, String event,Object newval)
   {
   }
 
}
