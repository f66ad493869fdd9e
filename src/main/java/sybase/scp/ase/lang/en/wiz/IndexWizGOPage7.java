/*
 * Builds one wizard page of index cache-strategy choices: check boxes for most-recently-used
 * replacement and large buffer prefetch, and a third for already-sorted data under a short wrapped
 * explanation. The constructor runs create, which runs createTheForm. That method sets the page
 * font first, then adds each component and places it through DUPositionComponent, which turns
 * dialog units into pixels with DURectangle from the page font's metrics. Each component gets
 * fixed dialog-unit bounds and is registered with a percent-based resize layout. The check boxes
 * are public fields, so callers can read their state. destroy disposes or detaches the page, and
 * ends the program when the page is flagged as the main form.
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
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class IndexWizGOPage7 extends GOJPage
{

	/**
	 * When true, destroy ends the whole program after tearing the page down; it stays false unless
	 * setMainForm changes it.
	 */
	protected boolean __mainForm = false;
        /**
         * Left-side label with no text set here; it fills a 96 by 110 dialog-unit strip at the
         * page's left edge.
         */
        public JLabel jlabel1 = new JLabel();
		public JLabel javax_swing_JLabel_11_1 = new JLabel();
		public JCheckBox chkRUR = new JCheckBox();
		public JCheckBox chkBufferPrefetch = new JCheckBox();
		public JTextArea lblExplain = new JTextArea();
		public JCheckBox chkDataSorted = new JCheckBox();

	public IndexWizGOPage7 ()
	{
	   super ();

	   try
       {
		   // Any exception from building the form is printed to standard error and the constructor
		   // still returns, so the page can come out partly built.
		   create ();
       }
       catch (Exception e)
       {
           System.err.println(e.toString() + " " + e.getMessage());
       }
       

}
	/**
	 * Places a component from bounds given in dialog units: DURectangle gives pixels, then the
	 * insets' left and top are added so children sit inside the page border. The page itself gets
	 * no offset, because its bounds are relative to its parent rather than to its own insets.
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

	   // One horizontal unit is a quarter of the average glyph width over the 52 letters, found
	   // with integer division; one vertical unit is an eighth of the line height. With example
	   // metrics of 364 pixels for the string and a 16-pixel height, the averages are 7 and 8.0,
	   // so x = 112 becomes 196 and y = 34 becomes 68. If the metrics are null, both averages stay
	   // 0 and every bound comes out as zero.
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
	 * Returns createTheForm's result ANDed with an initial true; exceptions are not caught here,
	 * so they reach the constructor.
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

		// The page font is set before any positioning because DURectangle measures getFont();
		// placing components earlier would use different metrics.
		Font font = new Font(
					"Dialog", Font.PLAIN, 12);
        super.setFont(font);
        
        
	    // Clones the insets so the offsets used below are fixed at this point.
	    Insets dInsets = (Insets)getInsets ().clone ();
        super.setBackground(new Color(204, 204, 204));
		super.setForeground(Color.black);
				
	    ResizePercentLayout layDescr = new ResizePercentLayout (); 
					
	    super.setLayout (layDescr);
	   
	       
	    super.add (jlabel1);
	    super.add (javax_swing_JLabel_11_1);
	    super.add (chkRUR);
	    super.add (chkBufferPrefetch);
	    super.add (lblExplain);
	    super.add (chkDataSorted);
			
	    // Sizes the page itself to 347 by 127 dialog units; no inset offset is added because
	    // dComponent is this.
	    DUPositionComponent (this, 0, 0, 347, 127, dInsets);
	   
        // Each component is configured in its own try block, so an exception on one is printed and
        // the rest are still set up.
        try
        {
            DUPositionComponent (jlabel1, 5, 5, 96, 110, dInsets);
            jlabel1.setVerticalAlignment (SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment (SwingConstants.LEADING);
            jlabel1.setVerticalTextPosition (SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition (SwingConstants.RIGHT);
            jlabel1.setOpaque (false);
            // Style 1 is Font.BOLD; this label alone uses a bold font and a blue-grey foreground.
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
            DUPositionComponent (javax_swing_JLabel_11_1, 112, 10, 213, 19, dInsets);
            javax_swing_JLabel_11_1.setText ("You can select a cache strategy " +
				"to be used by the index.");
            javax_swing_JLabel_11_1.setVerticalAlignment (SwingConstants.CENTER);
            javax_swing_JLabel_11_1.setHorizontalAlignment (SwingConstants.LEFT);
            javax_swing_JLabel_11_1.setVerticalTextPosition (SwingConstants.CENTER);
            javax_swing_JLabel_11_1.setHorizontalTextPosition (SwingConstants.RIGHT);
            javax_swing_JLabel_11_1.setOpaque (false);
            javax_swing_JLabel_11_1.setFont(font);
            javax_swing_JLabel_11_1.setBackground(new Color(204, 204, 204));
            javax_swing_JLabel_11_1.setForeground(Color.black);
            javax_swing_JLabel_11_1.setEnabled (true);
            javax_swing_JLabel_11_1.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        try
        {
            // The check boxes form a column at x = 112 dialog units, the first two 14 units apart;
            // the mnemonic letter lets Alt plus that key toggle the box.
            DUPositionComponent (chkRUR, 112, 34, 139, 10, dInsets);
            chkRUR.setText ("Most recently used replacement");
            chkRUR.setVerticalAlignment (SwingConstants.CENTER);
            chkRUR.setHorizontalAlignment (SwingConstants.LEFT);
            chkRUR.setVerticalTextPosition (SwingConstants.CENTER);
            chkRUR.setHorizontalTextPosition (SwingConstants.RIGHT);
            chkRUR.setBorderPainted (false);
            chkRUR.setMnemonic ('M');
            chkRUR.setMargin (new Insets (2, 2, 2, 2));
            chkRUR.setOpaque (true);
            chkRUR.setFont(font);
            chkRUR.setBackground(new Color(204, 204, 204));
            chkRUR.setForeground(Color.black);
            chkRUR.setEnabled (true);
            chkRUR.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        try
        {
            DUPositionComponent (chkBufferPrefetch, 112, 48, 139, 10, dInsets);
            chkBufferPrefetch.setText ("Large buffer prefetch");
            chkBufferPrefetch.setVerticalAlignment (SwingConstants.CENTER);
            chkBufferPrefetch.setHorizontalAlignment (SwingConstants.LEFT);
            chkBufferPrefetch.setVerticalTextPosition (SwingConstants.CENTER);
            chkBufferPrefetch.setHorizontalTextPosition (SwingConstants.RIGHT);
            chkBufferPrefetch.setBorderPainted (false);
            chkBufferPrefetch.setMnemonic ('L');
            chkBufferPrefetch.setMargin (new Insets (2, 2, 2, 2));
            chkBufferPrefetch.setOpaque (true);
            chkBufferPrefetch.setFont(font);
            chkBufferPrefetch.setBackground(new Color(204, 204, 204));
            chkBufferPrefetch.setForeground(Color.black);
            chkBufferPrefetch.setEnabled (true);
            chkBufferPrefetch.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        try
        {
            // Read-only wrapping text area used as a label; with opaque false the white background
            // set below is not painted, so the page's grey shows through.
            DUPositionComponent (lblExplain, 112, 72, 197, 19, dInsets);
            lblExplain.setLineWrap (true);
            lblExplain.setWrapStyleWord (true);
            lblExplain.setText ("If the data in " +
				"the table is sorted already, the index " +
				"can be created faster.");
			lblExplain.setEditable (false);
            lblExplain.setFont(font);
            lblExplain.setBackground(Color.white);
            lblExplain.setForeground(Color.black);
            lblExplain.setOpaque (false);
            lblExplain.setEnabled (true);
            lblExplain.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        try
        {
            DUPositionComponent (chkDataSorted, 112, 96, 139, 10, dInsets);
            chkDataSorted.setText ("Data already sorted");
            chkDataSorted.setVerticalAlignment (SwingConstants.CENTER);
            chkDataSorted.setHorizontalAlignment (SwingConstants.LEFT);
            chkDataSorted.setVerticalTextPosition (SwingConstants.CENTER);
            chkDataSorted.setHorizontalTextPosition (SwingConstants.RIGHT);
            chkDataSorted.setBorderPainted (false);
            chkDataSorted.setMnemonic ('D');
            chkDataSorted.setMargin (new Insets (2, 2, 2, 2));
            chkDataSorted.setOpaque (true);
            chkDataSorted.setFont(font);
            chkDataSorted.setBackground(new Color(204, 204, 204));
            chkDataSorted.setForeground(Color.black);
            chkDataSorted.setEnabled (true);
            chkDataSorted.setVisible (true);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
	   
        // Every component is registered with the layout using the same all-zero rectangle.
        layDescr.setResizePercent (jlabel1, new Rectangle (0, 0, 0, 0));
        layDescr.setResizePercent (javax_swing_JLabel_11_1, new Rectangle (0, 0, 0, 0));
        layDescr.setResizePercent (chkRUR, new Rectangle (0, 0, 0, 0));
        layDescr.setResizePercent (chkBufferPrefetch, new Rectangle (0, 0, 0, 0));
        layDescr.setResizePercent (lblExplain, new Rectangle (0, 0, 0, 0));
        layDescr.setResizePercent (chkDataSorted, new Rectangle (0, 0, 0, 0));
        
        return dResult;
	}
		
	/**
	 * Wraps an old-style Event in the library's AWTEvent and passes it to the superclass's event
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
     * Disposes the page if it is a Window at run time, otherwise removes its native peer. Then,
     * for the main form only, it requests garbage collection and finalization and exits with
     * status 0, so in that case it never returns.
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
     * Routes each event straight to the superclass's processing through defaultProcessEvent.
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
