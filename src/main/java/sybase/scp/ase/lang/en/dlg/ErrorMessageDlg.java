/*
 * Builds a fixed-layout page holding a bordered scroll pane above a single OK button, with all
 * positions given in font-relative dialog units. The constructor runs create, which runs
 * createTheForm; that sets the form font before positioning, because DUPositionComponent converts
 * units to pixels through DURectangle using that font. destroy disposes of the page and exits the
 * process only if it was marked as the main form with setMainForm(true).
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;


public class ErrorMessageDlg extends GOJPage {
    /**
     * Controls whether destroy ends the process; it stays false unless setMainForm(true) is
     * called.
     */
    protected boolean __mainForm = false;


    /**
     * Generated components: 
     */
    public JScrollPane   jscrollp_1 = new JScrollPane();
    public JButton       okButton   = new JButton();

    /**
     * ErrorMessageDlg Dialog constructor
     */
  
       
    public ErrorMessageDlg () {
        super (  );
	    try { 
	        // Any exception that escapes createTheForm is printed to stderr and swallowed, so
	        // construction still completes.
	        create (); 
       }
       catch (Exception e) {
            System.err.println (e.toString() + " " + e.getMessage());
        }
    }

/**
 * The inset offset is applied to children but not to the form itself.
 */
public void DUPositionComponent (Component co, int hor, int ver, int wid, int hei, Insets ins) {
    Rectangle re = DURectangle (hor, ver, wid, hei);
    
    if ((co != this) && (ins != null)) {
        re.x += ins.left;
        re.y += ins.top;    }
    
    co.setBounds (re);
    }

/**
 * Dialog units are scaled by a quarter of the truncated average character width and an eighth of
 * the line height; for example, with a width of 7 and a height of 16, wid 208 gives 364 pixels and
 * hei 110 gives 220.
 */
public Rectangle DURectangle (int hor, int ver, int wid, int hei) {
    String txt  = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    
    FontMetrics fm = this.getFontMetrics (this.getFont ());
    // If the metrics are null, the base is 0 and every rectangle comes out zero-sized.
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
   // This is set before any positioning because DURectangle reads this font.
   this.setFont (formFont );
   boolean ok = true;
  
   // The insets are cloned once, so every child receives the same border offset.
   Insets  _insets =  (Insets  ) this.getInsets().clone();
  
   this.setBackground (new java.awt.Color(204, 204, 204) );
   this.setForeground (java.awt.Color.black );
  
   ResizePercentLayout _rlayout = new ResizePercentLayout(); 
   this.setLayout( _rlayout); 
   this.add(jscrollp_1  ); 
   this.add(okButton  ); 
   
   // The form is 241 by 147 units.
   DUPositionComponent (this, 0, 0, 241, 147, _insets);
  
   Font jscrollp_1_font = formFont; 
   
   try {
      // The scroll pane fills rows 10 to 120, leaving a 5-unit gap above the OK button at row 125.
      DUPositionComponent (jscrollp_1  , 16, 10, 208, 110, _insets);
      jscrollp_1.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
      jscrollp_1.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
      // The lowered etched border is drawn with black and white, separating the pane from the grey
      // form.
      jscrollp_1.setBorder (new javax.swing.border.EtchedBorder (EtchedBorder.LOWERED, java.awt.Color.black, java.awt.Color.white));
      jscrollp_1.setOpaque( false );
      jscrollp_1.setFont(jscrollp_1_font);
      jscrollp_1.setBackground( new java.awt.Color(204, 204, 204) );
      jscrollp_1.setForeground( java.awt.Color.black );
      jscrollp_1.setEnabled( true );
      jscrollp_1.setVisible( true );
      jscrollp_1.getInsets(); 
   }
   catch (Exception e) {
      e.printStackTrace();
   }
  
   try {
      // The button spans x 85 to 165, roughly centred under the scroll pane, whose centre is at
      // 16+104 = 120.
      DUPositionComponent (okButton  , 85, 125, 80, 14, _insets);
      okButton.setHorizontalAlignment( SwingConstants.CENTER );
      okButton.setText( "OK");
      okButton.setVerticalAlignment( SwingConstants.CENTER );
      okButton.setHorizontalAlignment( SwingConstants.CENTER );
      okButton.setVerticalTextPosition( SwingConstants.CENTER );
      okButton.setHorizontalTextPosition( SwingConstants.RIGHT );
      // No action command is set, so Swing reports the button text "OK" as its command.
      okButton.setMnemonic('O' );
      okButton.setMargin(new java.awt.Insets( 2, 14, 2, 14) );
      okButton.setOpaque( true );
      okButton.setFont(new Font("Dialog", Font.BOLD, 12) );
      okButton.setBackground( new java.awt.Color(204, 204, 204) );
      okButton.setForeground( java.awt.Color.black );
      okButton.setEnabled( true );
      okButton.setVisible( true );
      
   }
   catch (Exception e) {
      e.printStackTrace ();
   }
  
   // Both children get the same zero rectangle from the resize layout.
   _rlayout.setResizePercent (this.jscrollp_1, new java.awt.Rectangle( 0, 0, 0, 0));
   _rlayout.setResizePercent (this.okButton, new java.awt.Rectangle( 0, 0, 0, 0));
  
   return ok;
}



    private boolean defaultHandleEvent (Event event){ 
        defaultProcessEvent (new AWTEvent(event));
        
        return  false; 
    } 

    private void defaultProcessEvent( java.awt.AWTEvent event) { 
        super.processEvent (event);
    } 

    /**
     * Only a Window is disposed; any other container just releases its native peer through
     * removeNotify.
     */
    public synchronized boolean destroy () { 
        if  (((Object) this) instanceof Window) 
            ((Window) (Object) this).dispose (); 
        else 
          this.removeNotify (); 
        // Exit happens only for the main form, after a garbage collection and a finalization pass.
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
	// Events are passed unchanged to the superclass dispatch.
	defaultProcessEvent(event);
    }

    public void setMainForm (boolean mainForm) { 
        __mainForm = mainForm; 
    } 

}
