/*
 * Builds one wizard page offering four mutually exclusive choices for the remote object behind a
 * proxy table: an existing remote table or view, an RPC, a new local and remote table, or an
 * external file or directory. The constructor calls create, which runs createTheForm once.
 * createTheForm sets the page font, adds nine child components, and places each one through
 * DUPositionComponent. DUPositionComponent converts dialog-unit coordinates to pixels with
 * DURectangle, which measures the page's current font, so the font must be set before any
 * positioning. destroy disposes or detaches the page, and it ends the JVM only when the main-form
 * flag is set.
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

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Every control is a public field created at declaration, so callers can read the selected radio
 * button or a label after construction without any accessor.
 */
public class ProxyTableWizGOPage2  extends GOJPage{

  
  /**
   * Read by destroy through isMainForm. While it is false, destroy only releases the page and
   * returns true. It defaults to false until setMainForm is called.
   */
  protected boolean             __mainForm  = false;

  /**
   * Adding the four radio buttons to this group means selecting one clears the others.
   */
  protected ButtonGroup ProxyTableType = new ButtonGroup();
  public JLabel jlabel1 = new JLabel();
  public JLabel jlabel_1 = new JLabel();
  public JLabel jlabel_2 = new JLabel();
  public JLabel jlabel_3 = new JLabel();
  public JLabel jlabel_4 = new JLabel();
  public JRadioButton jradiob_existing = new JRadioButton();
  public JRadioButton jradiob_rpc = new JRadioButton();
  public JRadioButton jradiob_local = new JRadioButton();
  public JRadioButton jradiob_file = new JRadioButton();
  public ProxyTableWizGOPage2() {
    // Any Exception thrown while building the form is printed to standard error and swallowed, so
    // construction still finishes, possibly with a partly configured page.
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
   * Places comp in dialog units. Child components are shifted right and down by the left and top
   * insets so they sit inside the page's border. The page itself (comp == this) is not shifted,
   * and a null insets skips the shift. Width and height are never reduced by the insets.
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
   * Horizontal values are scaled by a quarter of the average character width, and vertical values
   * by a quarter of half the font height. The average width is an integer division of the
   * alphabet's pixel width by its 52 letters, so it is truncated before becoming a double.
   * Example: a 338-pixel alphabet gives 6, and a 16-pixel height gives 8.0. Then (110, 10, 187,
   * 10) becomes x 165, y 20, width round(280.5)=281, height 20. With no font metrics every field
   * is 0.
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
   * Exceptions from createTheForm are not caught here; they propagate to the caller, which in the
   * constructor means they are printed.
   */
  public boolean create () throws Exception {
    boolean ok = true;
    ok &= createTheForm();

    return ok;
}

  /**
   * The order matters. The font comes first because DURectangle measures this.getFont(); then come
   * the insets, colours, layout, children and page size. Each control's try block prints its own
   * exception and moves on, so one failing control does not stop the rest, and success stays true
   * either way.
   */
  private boolean createTheForm () throws Exception {
      Font font = new Font("Dialog", Font.PLAIN, 12);
      this.setFont(font);

      boolean success = true;

      // One copy of the insets, taken here, is used for every child, so all children get the same
      // offset even if the page's insets change later.
      Insets insets = (Insets)this.getInsets().clone();

      this.setBackground(new Color(204, 204, 204));
      this.setForeground(Color.black);

      // The layout is installed before the children are added, so each add below goes into a
      // container that already uses it.
      ResizePercentLayout loResize = new ResizePercentLayout();
      this.setLayout(loResize);

      // Controls
      this.add(jlabel1);
      this.add(jlabel_1);
      this.add(jlabel_2);
      this.add(jlabel_3);
      this.add(jlabel_4);
      this.add(jradiob_existing);
      this.add(jradiob_rpc);
      this.add(jradiob_local);
      this.add(jradiob_file);

      // Sizes the page itself to 349 by 127 dialog units. Because comp is this, the insets are not
      // applied.
      DUPositionComponent(this, 0, 0, 349, 127, insets );

      // ProxyTableWizGOPage2

      // Create jlabel1


      try{
        // jlabel1 gets no text. It fills a tall strip on the left, beside the column of
        // instruction text that starts at x 110.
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
        DUPositionComponent(jlabel_1, 110, 10, 187, 10, insets );
        // The instruction sentence is split over three labels stacked at y 10, 19 and 29.
        // Rewording it means rebalancing the text across all three.
        jlabel_1.setText("On this page, you choose the type of remote object");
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
        DUPositionComponent(jlabel_2, 110, 19, 187, 10, insets );
        jlabel_2.setText("you want to map to the proxy table. For details about");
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
        DUPositionComponent(jlabel_3, 110, 29, 187, 10, insets );
        jlabel_3.setText("each option, check the help button.");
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
        // The question sits lower, at y 48, and is wider (219) than the instruction lines so it
        // fits on one label.
        DUPositionComponent(jlabel_4, 110, 48, 219, 10, insets );
        jlabel_4.setText("What kind of remote object is this proxy table based on?");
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

      // Create jradiob_existing


      try{
        // The radio buttons are indented to x 128 and stacked at y 67, 83, 98 and 114. The last
        // one ends at 124, inside the page height of 127.
        DUPositionComponent(jradiob_existing, 128, 67, 144, 10, insets );
        ProxyTableType.add(jradiob_existing);
        jradiob_existing.setText("Existing remote table or view");
        // This is the only preselected button, so the page opens with the existing-object choice
        // selected.
        jradiob_existing.setSelected(true);
        jradiob_existing.setVerticalAlignment(SwingConstants.CENTER);
        jradiob_existing.setHorizontalAlignment(SwingConstants.LEFT);
        jradiob_existing.setVerticalTextPosition(SwingConstants.CENTER);
        jradiob_existing.setHorizontalTextPosition(SwingConstants.TRAILING);
        jradiob_existing.setBorderPainted(false);
        // The mnemonics E, R, N and F on the four buttons each match a letter of that button's
        // text.
        jradiob_existing.setMnemonic((int)'E');
        jradiob_existing.setMargin(new Insets(2,2,2,2));
        jradiob_existing.setOpaque(false);
        jradiob_existing.setFont(font);
        jradiob_existing.setBackground(new Color(204, 204, 204));
        jradiob_existing.setForeground(Color.black);
        jradiob_existing.setEnabled(true);
        jradiob_existing.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // Create jradiob_rpc


      try{
        DUPositionComponent(jradiob_rpc, 128, 83, 144, 10, insets );
        ProxyTableType.add(jradiob_rpc);
        jradiob_rpc.setText("RPC");
        jradiob_rpc.setVerticalAlignment(SwingConstants.CENTER);
        jradiob_rpc.setHorizontalAlignment(SwingConstants.LEFT);
        jradiob_rpc.setVerticalTextPosition(SwingConstants.CENTER);
        jradiob_rpc.setHorizontalTextPosition(SwingConstants.TRAILING);
        jradiob_rpc.setBorderPainted(false);
        jradiob_rpc.setMnemonic((int)'R');
        jradiob_rpc.setMargin(new Insets(2,2,2,2));
        jradiob_rpc.setOpaque(false);
        jradiob_rpc.setFont(font);
        jradiob_rpc.setBackground(new Color(204, 204, 204));
        jradiob_rpc.setForeground(Color.black);
        jradiob_rpc.setEnabled(true);
        jradiob_rpc.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // Create jradiob_local


      try{
        DUPositionComponent(jradiob_local, 128, 98, 144, 10, insets );
        ProxyTableType.add(jradiob_local);
        jradiob_local.setText("New local and remote table");
        jradiob_local.setVerticalAlignment(SwingConstants.CENTER);
        jradiob_local.setHorizontalAlignment(SwingConstants.LEFT);
        jradiob_local.setVerticalTextPosition(SwingConstants.CENTER);
        jradiob_local.setHorizontalTextPosition(SwingConstants.TRAILING);
        jradiob_local.setBorderPainted(false);
        jradiob_local.setMnemonic((int)'N');
        jradiob_local.setMargin(new Insets(2,2,2,2));
        jradiob_local.setOpaque(false);
        jradiob_local.setFont(font);
        jradiob_local.setBackground(new Color(204, 204, 204));
        jradiob_local.setForeground(Color.black);
        jradiob_local.setEnabled(true);
        jradiob_local.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // Create jradiob_file


      try{
        DUPositionComponent(jradiob_file, 128, 114, 144, 10, insets );
        ProxyTableType.add(jradiob_file);
        jradiob_file.setText("External file or directory");
        jradiob_file.setVerticalAlignment(SwingConstants.CENTER);
        jradiob_file.setHorizontalAlignment(SwingConstants.LEFT);
        jradiob_file.setVerticalTextPosition(SwingConstants.CENTER);
        jradiob_file.setHorizontalTextPosition(SwingConstants.TRAILING);
        jradiob_file.setBorderPainted(false);
        jradiob_file.setMnemonic((int)'F');
        jradiob_file.setMargin(new Insets(2,2,2,2));
        jradiob_file.setOpaque(false);
        jradiob_file.setFont(font);
        jradiob_file.setBackground(new Color(204, 204, 204));
        jradiob_file.setForeground(Color.black);
        jradiob_file.setEnabled(true);
        jradiob_file.setVisible(true);
      }
      catch (Exception e){
        e.printStackTrace();
      };

      // The same zero rectangle is registered for all nine children, after their bounds are
      // already set.
      loResize.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jradiob_existing, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jradiob_rpc, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jradiob_local, new Rectangle(0, 0, 0, 0));
      loResize.setResizePercent(jradiob_file, new Rectangle(0, 0, 0, 0));

      return success;
  }

  private void unhandledEvent(String x, String y, Object z) {
  }

  /**
   * Wraps a legacy java.awt.Event in the library AWTEvent and sends it down the same path as
   * processEvent. It returns false whatever happens.
   */
  private boolean defaultHandleEvent(Event e) {
    defaultProcessEvent(new AWTEvent(e));
    return (false);
  }

  /**
   * Both processEvent and defaultHandleEvent end here, passing the event to the superclass's
   * processEvent.
   */
  private void defaultProcessEvent(java.awt.AWTEvent e) {
    super.processEvent(e);
  }

  /**
   * Casting through Object lets the Window test compile whatever the page's superclass is. A
   * Window is disposed; any other component has its native peer released with removeNotify.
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
      // For the main form, a garbage-collection and finalization pass runs, and then
      // System.exit(0) stops the whole JVM. The return below is therefore reached only for pages
      // that are not the main form.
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
// Events take the same route as defaultHandleEvent and reach the superclass unchanged.
defaultProcessEvent(e);
}

  /**
   * This must be set to true before destroy if closing this page should end the process.
   */
  public void setMainForm (boolean value) {
    __mainForm = value;
}
}
