/*
 * Builds one wizard page that asks where the proxy table's remote objects are located, using one
 * combo box for the remote server and one for the remote database. The constructor calls create,
 * which runs createTheForm once. createTheForm sets the page font, adds nine child components, and
 * places each one through DUPositionComponent. DUPositionComponent converts dialog-unit
 * coordinates to pixels with DURectangle, which measures the page's current font, so the font must
 * be set before any positioning. Nothing here adds combo box items, and destroy ends the JVM only
 * when the main-form flag is set.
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

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Every control is a public field created at declaration, so other code can reach the combo boxes
 * directly after construction.
 */
public class ProxyTableWizGOPage3  extends GOJPage{

  
  /**
   * Read by destroy through isMainForm. While it is false, destroy only releases the page and
   * returns true.
   */
  protected boolean             __mainForm  = false;

  public JLabel jlabel1 = new JLabel();
  public JLabel jlabel_1 = new JLabel();
  public JLabel jlabel_2 = new JLabel();
  public JLabel jlabel_3 = new JLabel();
  public JLabel jlabel_4 = new JLabel();
  /**
   * Nothing in this class adds items, so this box is empty after construction.
   */
  public JComboBox jcboProxyServer = new JComboBox();
  public JLabel jlabel_5 = new JLabel();
  public JLabel jlabel_6 = new JLabel();
  public JComboBox jcboProxyDB = new JComboBox();

  public ProxyTableWizGOPage3() {
    // Any Exception thrown while building the form is printed to standard error and swallowed, so
    // construction still finishes.
    super();

    try {
      create();
    }
    catch (Exception e) {
      System.err.println(
          new StringBuffer().append(e.toString()).append(" ").append(e.getMessage()).toString());
    }
  }

   /**
    * Child components are offset by the left and top insets; the page itself, and any call with
    * null insets, is not. Width and height are kept as computed.
    */
   public void DUPositionComponent (Component comp,
                                 int x,
                                 int y,
                                 int w,
                                 int h,
                                 Insets insets){
    Rectangle rec = DURectangle(x, y, w, h);

    // For visual components, apply insets
    if ( comp != this && insets != null ){
      rec.x += insets.left;
      rec.y += insets.top;
    }
    comp.setBounds(rec);
}

  /**
   * Example with a 364-pixel alphabet (364/52 = 7) and a 16-pixel font height (half is 8.0): the
   * server combo's (117, 57, 177, 10) becomes x round(204.75)=205, y 114, width round(309.75)=310,
   * height 20. The width divide is integer, so fractional averages are dropped. Null font metrics
   * give an all-zero rectangle.
   */
  public Rectangle DURectangle (int x,
                                int y,
                                int w,
                                int h){
    String alphabet_ = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    FontMetrics fm   = this.getFontMetrics(this.getFont());

    double avgChar = (fm != null) ? (fm.stringWidth(alphabet_) / alphabet_.length()) : 0;
    double avgHeight = (fm != null) ? (fm.getHeight()/2.0) : 0;

    Rectangle rec = new Rectangle((int)Math.round((avgChar*x)/4.0),
                                  (int)Math.round((avgHeight*y)/4.0),
                                  (int)Math.round((avgChar*w)/4.0),
                                  (int)Math.round((avgHeight*h)/4.0));
    return rec;
}

  /**
   * Exceptions from createTheForm propagate from here to the constructor, which prints them.
   */
  public boolean create () throws Exception {
    boolean ok = true;
    ok &= createTheForm();

    return ok;
}

  /**
   * The font is set first because every DURectangle call below measures it. Each control's try
   * block prints its own exception and continues, so success is returned as true whenever this
   * method ends normally.
   */
  private boolean createTheForm () throws Exception {
      Font font = new Font("Dialog", Font.PLAIN, 12);
      this.setFont(font);

      boolean success = true;

      // All children share this one copy of the insets, so they are offset alike.
      Insets insets = (Insets)this.getInsets().clone();

      this.setBackground(new Color(204, 204, 204));
      this.setForeground(Color.black);

      ResizePercentLayout loResize = new ResizePercentLayout();
      this.setLayout(loResize);

      // Controls
      this.add(jlabel1);
      this.add(jlabel_1);
      this.add(jlabel_2);
      this.add(jlabel_3);
      this.add(jlabel_4);
      this.add(jcboProxyServer);
      this.add(jlabel_5);
      this.add(jlabel_6);
      this.add(jcboProxyDB);

      // Sizes the page to 349 by 126 dialog units, without an inset shift because comp is this.
      DUPositionComponent(this, 0, 0, 349, 126, insets );

      // ProxyTableWizGOPage3

      // Create jlabel1


      try{
        DUPositionComponent(jlabel1, 5, 10, 96, 110, insets );
        jlabel1.setVerticalAlignment(SwingConstants.CENTER);
        jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel1.setOpaque(false);
        jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
        jlabel1.setBackground(new Color(204, 204, 204));
        jlabel1.setForeground(new Color(102, 102, 153));
        jlabel1.setEnabled(true);
        jlabel1.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // Create jlabel_1


      try{
        // These labels are 14 dialog units tall but placed only 9 apart (y 5 and 14), so their
        // bounds overlap vertically; each text line is centred within its own bounds.
        DUPositionComponent(jlabel_1, 112, 5, 208, 14, insets );
        jlabel_1.setText("You need to tell the wizard where the remote");
        jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
        jlabel_1.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel_1.setOpaque(false);
        jlabel_1.setFont(font);
        jlabel_1.setBackground(new Color(204, 204, 204));
        jlabel_1.setForeground(Color.black);
        jlabel_1.setEnabled(true);
        jlabel_1.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // Create jlabel_2


      try{
        DUPositionComponent(jlabel_2, 112, 14, 208, 14, insets );
        jlabel_2.setText("objects are located.");
        jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
        jlabel_2.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel_2.setOpaque(false);
        jlabel_2.setFont(font);
        jlabel_2.setBackground(new Color(204, 204, 204));
        jlabel_2.setForeground(Color.black);
        jlabel_2.setEnabled(true);
        jlabel_2.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // Create jlabel_3


      try{
        DUPositionComponent(jlabel_3, 112, 35, 208, 14, insets );
        jlabel_3.setText("Which remote server contains the object the proxy");
        jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
        jlabel_3.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel_3.setOpaque(false);
        jlabel_3.setFont(font);
        jlabel_3.setBackground(new Color(204, 204, 204));
        jlabel_3.setForeground(Color.black);
        jlabel_3.setEnabled(true);
        jlabel_3.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // Create jlabel_4


      try{
        DUPositionComponent(jlabel_4, 112, 43, 208, 14, insets );
        jlabel_4.setText("table will map to?");
        jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
        jlabel_4.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel_4.setOpaque(false);
        jlabel_4.setFont(font);
        jlabel_4.setBackground(new Color(204, 204, 204));
        jlabel_4.setForeground(Color.black);
        jlabel_4.setEnabled(true);
        jlabel_4.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // Create jcboProxyServer


      try{
        // The combo boxes are indented to x 117 from the labels at 112. They use a bold font and a
        // white background, unlike the plain labels.
        DUPositionComponent(jcboProxyServer, 117, 57, 177, 10, insets );
        jcboProxyServer.setOpaque(false);
        jcboProxyServer.setFont(new Font("Dialog", Font.BOLD, 12));
        jcboProxyServer.setBackground(Color.white);
        jcboProxyServer.setForeground(Color.black);
        jcboProxyServer.setEnabled(true);
        jcboProxyServer.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // Create jlabel_5


      try{
        DUPositionComponent(jlabel_5, 112, 72, 208, 14, insets );
        // The database question is split across jlabel_5 and jlabel_6. They are separate labels,
        // so the trailing space here does not join the two lines.
        jlabel_5.setText("If applicable, what is the remote database the ");
        jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
        jlabel_5.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel_5.setOpaque(false);
        jlabel_5.setFont(font);
        jlabel_5.setBackground(new Color(204, 204, 204));
        jlabel_5.setForeground(Color.black);
        jlabel_5.setEnabled(true);
        jlabel_5.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // Create jlabel_6


      try{
        DUPositionComponent(jlabel_6, 112, 88, 211, 10, insets );
        jlabel_6.setText("object is located in?");
        jlabel_6.setVerticalAlignment(SwingConstants.CENTER);
        jlabel_6.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel_6.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel_6.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel_6.setOpaque(false);
        jlabel_6.setFont(font);
        jlabel_6.setBackground(new Color(204, 204, 204));
        jlabel_6.setForeground(Color.black);
        jlabel_6.setEnabled(true);
        jlabel_6.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // Create jcboProxyDB


      try{
        // This box ends at y 114, inside the page height of 126.
        DUPositionComponent(jcboProxyDB, 117, 104, 176, 10, insets );
        jcboProxyDB.setOpaque(false);
        jcboProxyDB.setFont(new Font("Dialog", Font.BOLD, 12));
        jcboProxyDB.setBackground(Color.white);
        jcboProxyDB.setForeground(Color.black);
        jcboProxyDB.setEnabled(true);
        jcboProxyDB.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // The same zero rectangle is registered for all nine children, after every bound is already
      // set.
      loResize.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jcboProxyServer, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jlabel_5, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jlabel_6, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jcboProxyDB, new Rectangle(0, 0, 0, 0));

      return success;
  }

  private void unhandledEvent(String x, String y, Object z) {
  }

  /**
   * Wraps a legacy java.awt.Event in the library AWTEvent and routes it like processEvent. It
   * returns false in every case.
   */
  private boolean defaultHandleEvent(Event e) {
    defaultProcessEvent(new AWTEvent(e));
    return (false);
  }

  /**
   * The shared end of both event paths, passing the event to the superclass's processEvent.
   */
  private void defaultProcessEvent(java.awt.AWTEvent e) {
    super.processEvent(e);
  }

  /**
   * Casting through Object lets the Window test compile whatever the superclass is. A Window is
   * disposed; any other component is detached with removeNotify.
   */
  public synchronized boolean destroy () {
    // Dispose the frame and free resources
    if ( (Object)this instanceof Window ){
      ((Window)(Object)this).dispose();
    }
    else{
this.removeNotify();
    }

    // If the main form is closing, exit the process and the VM
    if ( isMainForm() ){
      // Free remaining garbage
      System.gc();
      // For the main form, garbage collection and finalization run before System.exit(0) stops the
      // JVM, so only pages that are not the main form return true.
      System.runFinalization();
      System.exit(0);
    }
    return (true);
}

  public boolean isMainForm () {
    return __mainForm;
}

  // Event processing
  public void processEvent(java.awt.AWTEvent e) {
// Routes every event through defaultProcessEvent to the superclass unchanged.
defaultProcessEvent(e);
}

  /**
   * Set this to true before destroy only if closing this page should end the process.
   */
  public void setMainForm (boolean value) {
    __mainForm = value;
}
}
