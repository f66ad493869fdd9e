/*
 * Builds a property page of five labelled text fields for transaction timeout, instance timeout
 * and active, maximum-pooled and minimum-pooled instance counts. The constructor runs create,
 * which runs createTheForm. That method sets the font first, then adds each label and field and
 * places it in dialog units. DUPositionComponent turns those units into pixels through
 * DURectangle, using the current font's metrics. Events go straight to the superclass handler.
 * destroy disposes the page and, when setMainForm(true) was called earlier, ends the whole JVM.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class EJBCompPropResource extends GOJPage  {
  /**
   * Defaults to false; setMainForm writes it and destroy reads it to decide whether to call
   * System.exit.
   */
  protected boolean           __mainForm = false;

  //////////////////////////////////////////////////////////////////////////////
  //        public JFC components declared in form.
  //////////////////////////////////////////////////////////////////////////////
  public JLabel           jlabel_1 = new JLabel();
  /**
   * Each field is tied to the label declared just above it through setLabelFor in createTheForm,
   * so that label's mnemonic moves focus to the field.
   */
  public JTextField       jtextf_TransactionTimeout = new JTextField();
  public JLabel           jlabel_2 = new JLabel();
  public JTextField       jtextf_InstanceTimeout = new JTextField();
  public JLabel           jlabel_3 = new JLabel();
  public JTextField       jtextf_MaxActiveInstance = new JTextField();
  public JLabel           jlabel_4 = new JLabel();
  public JTextField       jtextf_MaxPoolInstance = new JTextField();
  public JLabel           jlabel_5 = new JLabel();
  public JTextField       jtextf_MinPoolInstance = new JTextField();

  public EJBCompPropResource() {
    super();
    try {
      // A failure while building the form is only printed to stderr, so the constructor still
      // returns, possibly with a partly built page.
      create();
    } catch (Exception e) {
      System.err.println(e.toString() + " " + e.getMessage());
    }

  }

  /**
   * Only children are shifted by the insets; the page itself (d == this) and a null pIns get the
   * unshifted rectangle from DURectangle.
   */
  public void DUPositionComponent(Component d, int x, int y, int w, int h, Insets pIns) {
    Rectangle bounds = DURectangle(x, y, w, h);
    if (d != this && pIns != null) {
        bounds.x += pIns.left;
        bounds.y += pIns.top;
    }
    d.setBounds(bounds);
  }

  // Converts dialog units (quarter of average char width / eighth of font height) to pixels.
  public Rectangle DURectangle(int x, int y, int w, int h) {
    // The average letter width comes from these 52 letters and uses int division, so it is
    // truncated: stringWidth 370 gives 370 / 52 = 7 pixels.
    String      allChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    // With no font metrics both factors are 0, so every converted rectangle collapses to 0,0,0,0.
    double      widthot = fm != null ? (fm.stringWidth(allChars) / allChars.length()) : 0;
    double      heightot = fm != null ? (fm.getHeight() / 2.0) : 0;

    // Width factor 7 and a 16-pixel font height (heightot 8): x 11 gives round(7*11/4.0) = 19, y
    // 14 gives round(8*14/4.0) = 28, w 123 gives 215, h 10 gives 20.
    return new Rectangle((int)Math.round(widthot*x / 4.0),
           (int)Math.round(heightot*y / 4.0),
           (int)Math.round(widthot*w / 4.0),
           (int)Math.round(heightot*h / 4.0));
  }

  /**
   * success starts true, so createTheForm always runs and its result is returned; its exceptions
   * reach the caller, which is the constructor's catch.
   */
  public boolean create() throws Exception {
    boolean success = true;
    if(success)
      success = createTheForm();
    return success;
  }

  // Initialize the contents of the form.
  private boolean createTheForm() throws Exception {
    // The font has to be set before any positioning, because DURectangle measures getFont();
    // changing the font later does not move components already placed.
    Font        resFont = new Font("Dialog", Font.PLAIN, 12);
    this.setFont(resFont);

    boolean success  = true;

    // Taken once before any child is placed, so every child is offset by the same left and top
    // values.
    Insets      formInsets =       (Insets)this.getInsets().clone();

    this.setBackground(new Color(204, 204, 204));
    this.setForeground(java.awt.Color.black);

    // set up the container layout
    ResizePercentLayout layout = new ResizePercentLayout();
    this.setLayout(layout);

    // classify the components into their containers

    this.add(jlabel_1);
    this.add(jtextf_TransactionTimeout);
    this.add(jlabel_2);
    this.add(jtextf_InstanceTimeout);
    this.add(jlabel_3);
    this.add(jtextf_MaxActiveInstance);
    this.add(jlabel_4);
    this.add(jtextf_MaxPoolInstance);
    this.add(jlabel_5);
    this.add(jtextf_MinPoolInstance);

    // position the components
    DUPositionComponent(this, 0, 0, 225, 220, formInsets);

    // Each component is set up in its own try, so a failure is printed and the remaining
    // components are still configured; success is not changed by it.
    try {
      // Rows are 24 dialog units apart (y 14, 38, 62, 86, 110). Labels start at x 11 and fields at
      // x 139; with a width factor of 7 that is round(7*139/4.0) = 243 pixels.
      DUPositionComponent(jlabel_1, 11, 14, 123, 10, formInsets);
      jlabel_1.setText("Transaction Timeout (seconds):");
      // Combined with setLabelFor, pressing the mnemonic key focuses the related field; the five
      // labels use the distinct letters T, I, A, M and P.
      jlabel_1.setDisplayedMnemonic('T');
      jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_1.setLabelFor(jtextf_TransactionTimeout);
      jlabel_1.setOpaque(false);
      jlabel_1.setFont(resFont);
      jlabel_1.setBackground(new Color(204, 204, 204));
      jlabel_1.setForeground(java.awt.Color.black);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      // Fields are 64 dialog units wide and the same 10 units high as their labels, so each pair
      // shares one row.
      DUPositionComponent(jtextf_TransactionTimeout, 139, 14, 64, 10,formInsets);
      jtextf_TransactionTimeout.setHorizontalAlignment(SwingConstants.LEFT);
      jtextf_TransactionTimeout.setOpaque(true);
      jtextf_TransactionTimeout.setFont(resFont);
      jtextf_TransactionTimeout.setBackground(java.awt.Color.white);
      jtextf_TransactionTimeout.setForeground(java.awt.Color.black);
      jtextf_TransactionTimeout.setEnabled(true);
      jtextf_TransactionTimeout.setVisible(true);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      DUPositionComponent(jlabel_2, 11, 38, 123, 10, formInsets);
      jlabel_2.setText("Instance Timeout (seconds):");
      jlabel_2.setDisplayedMnemonic('I');
      jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_2.setLabelFor(jtextf_InstanceTimeout);
      jlabel_2.setOpaque(false);
      jlabel_2.setFont(resFont);
      jlabel_2.setBackground(new Color(204, 204, 204));
      jlabel_2.setForeground(java.awt.Color.black);
      jlabel_2.setEnabled(true);
      jlabel_2.setVisible(true);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      DUPositionComponent(jtextf_InstanceTimeout, 139, 38, 64, 10,formInsets);
      jtextf_InstanceTimeout.setHorizontalAlignment(SwingConstants.LEFT);
      jtextf_InstanceTimeout.setOpaque(true);
      jtextf_InstanceTimeout.setFont(resFont);
      jtextf_InstanceTimeout.setBackground(java.awt.Color.white);
      jtextf_InstanceTimeout.setForeground(java.awt.Color.black);
      jtextf_InstanceTimeout.setEnabled(true);
      jtextf_InstanceTimeout.setVisible(true);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      // The last three labels are 117 units wide rather than 123, which still ends them before the
      // fields at x 139.
      DUPositionComponent(jlabel_3, 11, 62, 117, 10, formInsets);
      jlabel_3.setText("Maximum Active Instances:");
      jlabel_3.setDisplayedMnemonic('A');
      jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_3.setLabelFor(jtextf_MaxActiveInstance);
      jlabel_3.setOpaque(false);
      jlabel_3.setFont(resFont);
      jlabel_3.setBackground(new Color(204, 204, 204));
      jlabel_3.setForeground(java.awt.Color.black);
      jlabel_3.setEnabled(true);
      jlabel_3.setVisible(true);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      DUPositionComponent(jtextf_MaxActiveInstance, 139, 62, 64, 10,formInsets);
      jtextf_MaxActiveInstance.setHorizontalAlignment(SwingConstants.LEFT);
      jtextf_MaxActiveInstance.setOpaque(true);
      jtextf_MaxActiveInstance.setFont(resFont);
      jtextf_MaxActiveInstance.setBackground(java.awt.Color.white);
      jtextf_MaxActiveInstance.setForeground(java.awt.Color.black);
      jtextf_MaxActiveInstance.setEnabled(true);
      jtextf_MaxActiveInstance.setVisible(true);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      DUPositionComponent(jlabel_4, 11, 86, 117, 10, formInsets);
      jlabel_4.setText("Maximum Pooled Instances:");
      jlabel_4.setDisplayedMnemonic('M');
      jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_4.setLabelFor(jtextf_MaxPoolInstance);
      jlabel_4.setOpaque(false);
      jlabel_4.setFont(resFont);
      jlabel_4.setBackground(new Color(204, 204, 204));
      jlabel_4.setForeground(java.awt.Color.black);
      jlabel_4.setEnabled(true);
      jlabel_4.setVisible(true);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      DUPositionComponent(jtextf_MaxPoolInstance, 139, 86, 64, 10,formInsets);
      jtextf_MaxPoolInstance.setHorizontalAlignment(SwingConstants.LEFT);
      jtextf_MaxPoolInstance.setOpaque(true);
      jtextf_MaxPoolInstance.setFont(resFont);
      jtextf_MaxPoolInstance.setBackground(java.awt.Color.white);
      jtextf_MaxPoolInstance.setForeground(java.awt.Color.black);
      jtextf_MaxPoolInstance.setEnabled(true);
      jtextf_MaxPoolInstance.setVisible(true);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      DUPositionComponent(jlabel_5, 11, 110, 117, 10, formInsets);
      jlabel_5.setText("Minimum Pooled Instances:");
      jlabel_5.setDisplayedMnemonic('P');
      jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_5.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_5.setLabelFor(jtextf_MinPoolInstance);
      jlabel_5.setOpaque(false);
      jlabel_5.setFont(resFont);
      jlabel_5.setBackground(new Color(204, 204, 204));
      jlabel_5.setForeground(java.awt.Color.black);
      jlabel_5.setEnabled(true);
      jlabel_5.setVisible(true);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    try {
      DUPositionComponent(jtextf_MinPoolInstance, 139, 110, 64, 10,formInsets);
      jtextf_MinPoolInstance.setHorizontalAlignment(SwingConstants.LEFT);
      jtextf_MinPoolInstance.setOpaque(true);
      jtextf_MinPoolInstance.setFont(resFont);
      jtextf_MinPoolInstance.setBackground(java.awt.Color.white);
      jtextf_MinPoolInstance.setForeground(java.awt.Color.black);
      jtextf_MinPoolInstance.setEnabled(true);
      jtextf_MinPoolInstance.setVisible(true);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // Every component added above gets its own setResizePercent entry with the same zero
    // rectangle; a new component added to the page would need its own call here.
    layout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
    layout.setResizePercent(jtextf_TransactionTimeout, new Rectangle(0,0,0,0));
    layout.setResizePercent(jlabel_2, new Rectangle(0,0,0,0));
    layout.setResizePercent(jtextf_InstanceTimeout, new Rectangle(0,0,0,0));
    layout.setResizePercent(jlabel_3, new Rectangle(0,0,0,0));
    layout.setResizePercent(jtextf_MaxActiveInstance, new Rectangle(0,0,0,0));
    layout.setResizePercent(jlabel_4, new Rectangle(0,0,0,0));
    layout.setResizePercent(jtextf_MaxPoolInstance, new Rectangle(0,0,0,0));
    layout.setResizePercent(jlabel_5, new Rectangle(0,0,0,0));
    layout.setResizePercent(jtextf_MinPoolInstance, new Rectangle(0,0,0,0));

    // Still true at this point, because the per-component catch blocks only print errors.
    return success;
  }




  //////////////////////////////////////////////////////////////////////////////
  // Old style event handling methods.
  //////////////////////////////////////////////////////////////////////////////

  private boolean defaultHandleEvent(java.awt.Event e) {
    // Wraps the old-style java.awt.Event in the imported AWTEvent type, passes it to default
    // processing, and always returns false.
    defaultProcessEvent(new AWTEvent(e));
    return false;
  }

  private void defaultProcessEvent(java.awt.AWTEvent e) {
    // This calls super.processEvent directly rather than this class's processEvent, because that
    // override calls back into this method and would otherwise recurse endlessly.
    super.processEvent(e);
  }

  private void unhandledEvent(String eventType,
                                  String eventFrom, Object eventTypeConst) {
  }

  // Destroy the form and all it's components.
  public synchronized boolean destroy() {
    // The cast to Object lets the instanceof test compile even though the declared type is not
    // related to Window; for a non-window page, removeNotify releases the native peer instead.
    if (((Object)this) instanceof Window)
      ((Window)((Object)this)).dispose();
    else
      removeNotify();

    // For the main form this collects garbage, runs finalizers and exits with status 0, so the
    // return below is reached only when the flag is false.
    if (isMainForm()) {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }

    return true;
  }

  // Test if the current form is the main app form.
  public boolean isMainForm() {
    return __mainForm;
  }

  public void processEvent(java.awt.AWTEvent e) {
    // Every event goes through defaultProcessEvent to the superclass handler, so this page adds no
    // event handling of its own.
    defaultProcessEvent(e);
  }

  // Set the main app form property for the current form.
  public void setMainForm(boolean isMainForm) {
    // Must be called before destroy to have any effect; passing true makes destroy end the JVM.
    __mainForm = isMainForm;
  }

}
