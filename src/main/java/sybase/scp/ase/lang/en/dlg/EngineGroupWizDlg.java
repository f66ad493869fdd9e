/*
 * Builds a fixed-layout page with an instruction text area, a scroll pane, and OK and Cancel
 * buttons, all sized in font-relative dialog units rather than pixels. The constructor runs
 * create, which runs createTheForm; that method sets the form font first and then places each
 * component through DUPositionComponent, which converts dialog units to pixels with DURectangle
 * using the form's current font. destroy tears the page down and, only when setMainForm(true) was
 * called, ends the whole process.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;


public class EngineGroupWizDlg extends GOJPage {
    /**
     * Read only through isMainForm; destroy uses it to decide whether to call System.exit, so it
     * stays false unless setMainForm(true) is called.
     */
    protected boolean __mainForm = false;


    /**
     * Generated components: 
     */
    public javax.swing.JButton   okButton                   = new       javax.swing.JButton();
    public javax.swing.JButton   cancelButton                   = new       javax.swing.JButton();
    public javax.swing.JTextArea           javax_swing_JTextArea_11_1            = new       javax.swing.JTextArea();
    public javax.swing.JScrollPane scroller = new javax.swing.JScrollPane();

    /**
     * EngineGroupWizDlg Dialog constructor
     */
  
       
    public EngineGroupWizDlg () {
        super (  );
	    try { 
	        // Exceptions thrown outside the per-component try blocks (font, insets, layout, add)
	        // reach here and are only printed to stderr, so the object is still constructed,
	        // possibly only partly built.
	        create (); 
       }
       catch (Exception e) {
            System.err.println (e.toString() + " " + e.getMessage());
        }
    }

/**
 * Children are shifted right and down by the border insets, but the form itself is not, so the
 * form's bounds start at 0,0; for example, with ins.left of 4, a child at pixel x 271 ends up at
 * 275.
 */
public void DUPositionComponent (Component co, int hor, int ver, int wid, int hei, Insets ins) {
    Rectangle re = DURectangle (hor, ver, wid, hei);
    
    if ((co != this) && (ins != null)) {
        re.x += ins.left;
        re.y += ins.top;    }
    
    co.setBounds (re);
    }

/**
 * A horizontal unit is a quarter of the average character width, and a vertical unit is an eighth
 * of the line height; for example, with an average width of 7 and a height of 16, hor 155 gives
 * 7*155/4 = 271.25, rounded to 271, and ver 31 gives 8*31/4 = 62.
 */
public Rectangle DURectangle (int hor, int ver, int wid, int hei) {
    String txt  = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    
    FontMetrics fm = this.getFontMetrics (this.getFont ());
    // stringWidth and length are both ints, so the average is truncated before widening (370/52
    // gives 7, not 7.1); with no metrics both bases are 0 and every rectangle collapses to zero
    // size.
    double horBase = (fm != null) ? (fm.stringWidth (txt) / txt.length ()) : 0;
    double verBase = (fm != null) ? (fm.getHeight  () / 2.0) : 0;
    
    return new Rectangle ((int) Math.round (horBase * (double)hor / 4.0),
			       (int) Math.round (verBase * (double)ver / 4.0),
			       (int) Math.round (horBase * (double)wid / 4.0),
			       (int) Math.round (verBase * (double)hei / 4.0));
    }

public boolean create () throws java.lang.Exception { 
   boolean ok=true;
  
   ok = ok && createTheForm ();
  
   return ok;
}

/**
 * Sets up the form's font, colors, layout and components.  Errors
 * not handled per component propagate to the constructor.
 **/
private boolean createTheForm() throws java.lang.Exception {
   // Font setup for the form.
   Font formFont = new java.awt.Font("Dialog", Font.PLAIN, 12);
   // This must come before any DUPositionComponent call, because DURectangle measures
   // this.getFont(), and positioning earlier would scale every component by a different font.
   this.setFont (formFont );
   boolean ok = true;
  
   // A single copy of the insets is taken before any positioning, so every child gets the same
   // offset.
   Insets  _insets =  (Insets  ) this.getInsets().clone();
  
   this.setBackground (new java.awt.Color(204, 204, 204) );
   this.setForeground (java.awt.Color.black );
  
   ResizePercentLayout _rlayout = new ResizePercentLayout(); 
   this.setLayout( _rlayout); 
   this.add(okButton  ); 
   this.add(cancelButton  ); 
   this.add(javax_swing_JTextArea_11_1 ); 
   this.add(scroller ); 
  
  
   // The form size is 208 by 97 units, which is 364 by 194 pixels with the 7 and 8 pixel bases
   // from the example above.
   DUPositionComponent (this, 0, 0, 208, 97, _insets);
  
   // Each component is set up in its own try block, so a failure in one only prints a stack trace
   // and does not stop the later components from being configured.
   try {
      // The buttons sit in a right-hand column starting at x 155, past the scroller's right edge
      // at 10+133 = 143.
      DUPositionComponent (okButton  , 155, 31, 50, 15, _insets);
      okButton.setHorizontalAlignment( SwingConstants.CENTER );
      okButton.setText( "OK");
      okButton.setVerticalAlignment( SwingConstants.CENTER );
      okButton.setHorizontalAlignment( SwingConstants.CENTER );
      okButton.setVerticalTextPosition( SwingConstants.CENTER );
      okButton.setHorizontalTextPosition( SwingConstants.RIGHT );
      okButton.setActionCommand( "OK");
      okButton.setMargin(new java.awt.Insets( 2, 14, 2, 14) );
      okButton.setAutoscrolls( false );
      okButton.setOpaque( true );
      okButton.setDoubleBuffered( false );
      okButton.setFont(new Font("Dialog", Font.BOLD, 12) );
      okButton.setBackground( new java.awt.Color(204, 204, 204) );
      okButton.setForeground( java.awt.Color.black );
      okButton.setEnabled( true );
      okButton.setVisible( true );
      
   }
   catch (Exception e) {
      e.printStackTrace ();
   }
  
   try {
      // Cancel starts 25 units below OK, leaving a 10-unit gap under OK's 15-unit height.
      DUPositionComponent (cancelButton  , 155, 56, 50, 15, _insets);
      cancelButton.setHorizontalAlignment( SwingConstants.CENTER );
      cancelButton.setText( "Cancel");
      cancelButton.setVerticalAlignment( SwingConstants.CENTER );
      cancelButton.setHorizontalAlignment( SwingConstants.CENTER );
      cancelButton.setVerticalTextPosition( SwingConstants.CENTER );
      cancelButton.setHorizontalTextPosition( SwingConstants.RIGHT );
      cancelButton.setActionCommand( "Cancel");
      cancelButton.setMargin(new java.awt.Insets( 2, 14, 2, 14) );
      cancelButton.setAutoscrolls( false );
      cancelButton.setOpaque( true );
      cancelButton.setDoubleBuffered( false );
      cancelButton.setFont(new Font("Dialog", Font.BOLD, 12) );
      cancelButton.setBackground( new java.awt.Color(204, 204, 204) );
      cancelButton.setForeground( java.awt.Color.black );
      cancelButton.setEnabled( true );
      cancelButton.setVisible( true );
      
   }
   catch (Exception e) {
      e.printStackTrace ();
   }
  
   try {
      // The text area occupies rows 6 to 16, just above the scroller, which starts at row 19.
      DUPositionComponent (javax_swing_JTextArea_11_1 , 10, 6, 185, 10, _insets);
      javax_swing_JTextArea_11_1.setText( "Choose engines from the list of available engines." );
      javax_swing_JTextArea_11_1.setEditable( false );
      // With opaque off, Swing does not paint the white background set below, so the form's grey
      // shows through behind the read-only text.
      javax_swing_JTextArea_11_1.setOpaque( false );
      javax_swing_JTextArea_11_1.setDoubleBuffered( false );
      javax_swing_JTextArea_11_1.setFont(formFont );
      javax_swing_JTextArea_11_1.setBackground( java.awt.Color.white );
      javax_swing_JTextArea_11_1.setForeground( java.awt.Color.black );
      javax_swing_JTextArea_11_1.setEnabled( true );
      javax_swing_JTextArea_11_1.setVisible( true );
      
   }
   catch (Exception e) {
      e.printStackTrace ();
   }
       
   Font scroller_font = formFont; 
   
   try {
      // The scroller spans rows 19 to 86 of the 97-unit form height.
      DUPositionComponent (scroller  , 10, 19, 133, 67, _insets);
      scroller.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
      scroller.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
      scroller.setOpaque( false );
      scroller.setFont(scroller_font);
      scroller.setBackground( new java.awt.Color(204, 204, 204) );
      scroller.setForeground( java.awt.Color.black );
      scroller.setEnabled( true );
      scroller.setVisible( true );
      scroller.getInsets(); 
   }
   catch (Exception e) {
      e.printStackTrace();
   }

   // All four children are registered with the same zero rectangle, so the layout treats none of
   // them differently.
   _rlayout.setResizePercent (okButton  , new java.awt.Rectangle( 0, 0, 0, 0));
   _rlayout.setResizePercent (cancelButton  , new java.awt.Rectangle( 0, 0, 0, 0));
   _rlayout.setResizePercent (this.javax_swing_JTextArea_11_1, new java.awt.Rectangle( 0, 0, 0, 0));
   _rlayout.setResizePercent (this.scroller, new java.awt.Rectangle( 0, 0, 0, 0));
  
   return ok;
}



    private boolean defaultHandleEvent (Event event){ 
        // Wraps the old-style AWT Event in an AWTEvent and hands it to the superclass dispatch; it
        // always reports the event as unhandled by returning false.
        defaultProcessEvent (new AWTEvent(event));
        
        return  false; 
    } 

    private void defaultProcessEvent( java.awt.AWTEvent event) { 
        super.processEvent (event);
    } 

    public synchronized boolean destroy () { 
        // The cast through Object allows the instanceof test to compile; only a Window is
        // disposed, otherwise the native peer is released with removeNotify.
        if  (((Object) this) instanceof Window) 
            ((Window) (Object) this).dispose (); 
        else 
          this.removeNotify (); 
        // Only the main form ends the process, so closing a secondary page leaves the application
        // running.
        if (isMainForm ()) { 
            System.gc (); 
            System.runFinalization (); 
            System.exit (0); 
        } 
        return true;
    } 

    public boolean isMainForm () { 
        return __mainForm; 
    } 
    
    private void unhandledEvent (String type,String source,Object arg) { 
    
    }

    public void processEvent(java.awt.AWTEvent event) {
	// All events go straight to the superclass through defaultProcessEvent, with no handling of
	// their own here.
	defaultProcessEvent(event);
    }

    public void setMainForm (boolean mainForm) { 
        __mainForm = mainForm; 
    } 

}
