/*
 * Builds a fixed-layout property page of eight checkboxes, each paired with a read-only,
 * word-wrapped description to its right. Construction runs create, which runs createTheForm. That
 * method sets the page font first, then adds all sixteen components and places them in dialog
 * units. DURectangle turns those units into pixels from the current font's metrics, and
 * DUPositionComponent applies the result. Events reach the superclass through processEvent and
 * defaultProcessEvent. The __mainForm flag, set through setMainForm, decides whether destroy also
 * ends the JVM.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * EJB Component Instance Property Sheet.
 */
public class EJBCompPropInstance extends GOJPage
{
  /**
   * Read only by isMainForm; when true, destroy shuts the whole process down after releasing the
   * page.
   */
  protected boolean __mainForm = false;

  /**
   * The checkbox fields are public so that code using the page can read or set each option. Each
   * checkbox is followed by the text area that describes it and sits beside it in the same row.
   */
  public JCheckBox jcheckb_Concurrency = new JCheckBox();

  /**
   * Holds the description shown to the right of jcheckb_Concurrency; the text area fields follow
   * the checkbox order from 1 to 8.
   */
  public JTextArea jtexta_1 = new JTextArea();

  public JCheckBox jcheckb_BindObject = new JCheckBox();

  public JTextArea jtexta_2 = new JTextArea();

  public JCheckBox jcheckb_BindThread = new JCheckBox();

  public JTextArea jtexta_3 = new JTextArea();

  public JCheckBox jcheckb_Pooling = new JCheckBox();

  public JTextArea jtexta_4 = new JTextArea();

  public JCheckBox jcheckb_Sharing = new JCheckBox();

  public JTextArea jtexta_5 = new JTextArea();

  public JCheckBox jcheckb_Stateless = new JCheckBox();

  public JTextArea jtexta_6 = new JTextArea();

  public JCheckBox jcheckb_Transient = new JCheckBox();

  public JTextArea jtexta_7 = new JTextArea();

  public JCheckBox jcheckb_Reentrant = new JCheckBox();

  public JTextArea jtexta_8 = new JTextArea();

  /**
   * EJBCompPropInstance constructor
   */
  public EJBCompPropInstance() {
    // Any exception from building the form is only printed, so the page can still be constructed
    // with some components unplaced or unconfigured.
    try {
      create();
    }
    catch(Exception e) {
      // Prints the exception's toString followed by its message, which often repeats the message
      // text.
      System.err.println(e.toString() + " " + e.getMessage());
    }
  }

  /**
   * Converts dialog-unit geometry to pixels through DURectangle, then sets it as the component's
   * bounds.
   */
  public void DUPositionComponent(Component o, int x, int y, int w, int h, Insets is) {
    Rectangle r = DURectangle(x, y, w, h);

    // Child components are shifted by the container's left and top insets so they start inside the
    // border. The page itself is skipped so its own bounds stay at the converted origin.
    if (o != this && is != null) {
      r.x = r.x + is.left;
      r.y = r.y + is.top;
    }

    o.setBounds(r);
  }

  public Rectangle DURectangle(int x, int y, int w, int h) {
    // The 52 upper- and lower-case letters are measured together to get an average character width
    // for the current font.
    String alph = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    // stringWidth and length are both ints, so the division truncates before the result becomes a
    // double. If fm is null, both averages are 0 and every rectangle collapses to zero size at the
    // origin.
    double avgcw = fm != null ? ( fm.stringWidth(alph) / alph.length() ) : 0;
    double avgch = fm != null ? ( fm.getHeight() / 2.0 ) : 0;
    // Horizontal values scale by a quarter of the average character width, vertical values by a
    // quarter of half the font height. With an average width of 7 and height of 16 (avgch 8), the
    // box (11,10,64,10) becomes x=round(19.25)=19, y=20, w=112, h=20.
    return new Rectangle((int)Math.round(avgcw * x / 4), (int)Math.round(avgch * y / 4),
                         (int)Math.round(avgcw * w / 4), (int)Math.round(avgch * h / 4));
  }

  /**
   * Combines build steps with &&, so a step returning false would skip any later step.
   * createTheForm returns true unless it throws.
   */
  public boolean create() throws Exception {
    boolean retval = true;
    retval = retval && createTheForm();
    return retval;
  }

  private boolean createTheForm() throws Exception {
    // The font must be set before any DUPositionComponent call, because DURectangle reads getFont
    // to size every component.
    Font fnt = new Font("Dialog", Font.PLAIN, 12);
    setFont(fnt);

    boolean retval = true;
    // The insets are copied once, before any components are added, and this same copy offsets
    // every child.
    Insets is = (Insets)this.getInsets().clone();
    setBackground(new Color(204,204,204));
    setForeground(Color.black);
    // Every component is added to this layout and then given a resize rectangle at the end of the
    // method.
    ResizePercentLayout cl = new ResizePercentLayout();
    this.setLayout(cl);
    // Components are added in row order, each checkbox followed by its description.
    this.add(jcheckb_Concurrency);
    this.add(jtexta_1);
    this.add(jcheckb_BindObject);
    this.add(jtexta_2);
    this.add(jcheckb_BindThread);
    this.add(jtexta_3);
    this.add(jcheckb_Pooling);
    this.add(jtexta_4);
    this.add(jcheckb_Sharing);
    this.add(jtexta_5);
    this.add(jcheckb_Stateless);
    this.add(jtexta_6);
    this.add(jcheckb_Transient);
    this.add(jtexta_7);
    this.add(jcheckb_Reentrant);
    this.add(jtexta_8);
    // Sizes the page to 226 by 221 dialog units. The page is passed as the component, so no inset
    // offset is applied.
    DUPositionComponent(this,0,0,226,221,is);
    // JCheckBox jcheckb_Concurrency
    try {
      // Checkboxes use a column at x=11, 64 units wide; descriptions use a column at x=80, 139
      // wide. Each following row's y value sits roughly one description height below the one
      // before it.
      DUPositionComponent(jcheckb_Concurrency,11,10,64,10,is);
      jcheckb_Concurrency.setText("Concurrency");
      jcheckb_Concurrency.setVerticalAlignment(SwingConstants.CENTER);
      jcheckb_Concurrency.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckb_Concurrency.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckb_Concurrency.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckb_Concurrency.setBorderPainted(false);
      // The eight mnemonics C, B, t, P, S, l, a and R are distinct letters. Because
      // setMnemonic(char) treats lower and upper case alike, each Alt combination reaches exactly
      // one checkbox.
      jcheckb_Concurrency.setMnemonic('C');
      jcheckb_Concurrency.setMargin(new Insets(2,2,2,2));
      // With opaque false the checkbox does not paint its background, so the page's gray fill
      // shows behind it.
      jcheckb_Concurrency.setOpaque(false);
      jcheckb_Concurrency.setFont(fnt);
      jcheckb_Concurrency.setBackground(new Color(204,204,204));
      jcheckb_Concurrency.setForeground(Color.black);
      jcheckb_Concurrency.setEnabled(true);
      jcheckb_Concurrency.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // JTextArea jtexta_1
    try {
      // The first two descriptions are 29 units tall, and the shorter texts use 24, 19 or 14,
      // roughly matching how many wrapped lines each needs.
      DUPositionComponent(jtexta_1,80,10,139,29,is);
      // Line wrapping plus word wrapping breaks the description between words inside the 139-unit
      // width instead of letting it run past the column.
      jtexta_1.setLineWrap(true);
      jtexta_1.setWrapStyleWord(true);
      // Making the text area non-editable keeps the description fixed. It stays enabled, so it is
      // drawn in the normal foreground color rather than greyed out.
      jtexta_1.setEditable(false);
      jtexta_1.setText("Multiple invocations may be processed concurrently (component is thread-safe).");
      // Because the text area is non-opaque, the white background set below is not painted and the
      // page's gray shows behind the text.
      jtexta_1.setOpaque(false);
      jtexta_1.setFont(fnt);
      jtexta_1.setBackground(Color.white);
      jtexta_1.setForeground(Color.black);
      jtexta_1.setEnabled(true);
      jtexta_1.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    // JCheckBox jcheckb_BindObject
    try {
      DUPositionComponent(jcheckb_BindObject,11,38,64,10,is);
      jcheckb_BindObject.setText("Bind Object");
      jcheckb_BindObject.setVerticalAlignment(SwingConstants.CENTER);
      jcheckb_BindObject.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckb_BindObject.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckb_BindObject.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckb_BindObject.setBorderPainted(false);
      jcheckb_BindObject.setMnemonic('B');
      jcheckb_BindObject.setMargin(new Insets(2,2,2,2));
      jcheckb_BindObject.setOpaque(false);
      jcheckb_BindObject.setFont(fnt);
      jcheckb_BindObject.setBackground(new Color(204,204,204));
      jcheckb_BindObject.setForeground(Color.black);
      jcheckb_BindObject.setEnabled(true);
      jcheckb_BindObject.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // JTextArea jtexta_2
    try {
      DUPositionComponent(jtexta_2,80,38,139,29,is);
      jtexta_2.setLineWrap(true);
      jtexta_2.setWrapStyleWord(true);
      jtexta_2.setEditable(false);
      jtexta_2.setText("Instances are bound to the client's object reference (instances must be thread-safe).");
      jtexta_2.setOpaque(false);
      jtexta_2.setFont(fnt);
      jtexta_2.setBackground(Color.white);
      jtexta_2.setForeground(Color.black);
      jtexta_2.setEnabled(true);
      jtexta_2.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    // JCheckBox jcheckb_BindThread
    try {
      DUPositionComponent(jcheckb_BindThread,11,67,64,10,is);
      jcheckb_BindThread.setText("Bind Thread");
      jcheckb_BindThread.setVerticalAlignment(SwingConstants.CENTER);
      jcheckb_BindThread.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckb_BindThread.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckb_BindThread.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckb_BindThread.setBorderPainted(false);
      jcheckb_BindThread.setMnemonic('t');
      jcheckb_BindThread.setMargin(new Insets(2,2,2,2));
      jcheckb_BindThread.setOpaque(false);
      jcheckb_BindThread.setFont(fnt);
      jcheckb_BindThread.setBackground(new Color(204,204,204));
      jcheckb_BindThread.setForeground(Color.black);
      jcheckb_BindThread.setEnabled(true);
      jcheckb_BindThread.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // JTextArea jtexta_3
    try {
      // The Bind Thread description is given 24 units of height, between the 29 of the first two
      // rows and the 14 of the single-line ones.
      DUPositionComponent(jtexta_3,80,67,139,24,is);
      jtexta_3.setLineWrap(true);
      jtexta_3.setWrapStyleWord(true);
      jtexta_3.setEditable(false);
      jtexta_3.setText("Instances are bound to the creating thread (component uses thread-local storage).");
      jtexta_3.setOpaque(false);
      jtexta_3.setFont(fnt);
      jtexta_3.setBackground(Color.white);
      jtexta_3.setForeground(Color.black);
      jtexta_3.setEnabled(true);
      jtexta_3.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    // JCheckBox jcheckb_Pooling
    try {
      DUPositionComponent(jcheckb_Pooling,11,96,64,10,is);
      jcheckb_Pooling.setText("Pooling");
      jcheckb_Pooling.setVerticalAlignment(SwingConstants.CENTER);
      jcheckb_Pooling.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckb_Pooling.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckb_Pooling.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckb_Pooling.setBorderPainted(false);
      jcheckb_Pooling.setMnemonic('P');
      jcheckb_Pooling.setMargin(new Insets(2,2,2,2));
      jcheckb_Pooling.setOpaque(false);
      jcheckb_Pooling.setFont(fnt);
      jcheckb_Pooling.setBackground(new Color(204,204,204));
      jcheckb_Pooling.setForeground(Color.black);
      jcheckb_Pooling.setEnabled(true);
      jcheckb_Pooling.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // JTextArea jtexta_4
    try {
      DUPositionComponent(jtexta_4,80,96,139,14,is);
      jtexta_4.setLineWrap(true);
      jtexta_4.setWrapStyleWord(true);
      jtexta_4.setEditable(false);
      jtexta_4.setText("Instances are pooled at deactivation.");
      jtexta_4.setOpaque(false);
      jtexta_4.setFont(fnt);
      jtexta_4.setBackground(Color.white);
      jtexta_4.setForeground(Color.black);
      jtexta_4.setEnabled(true);
      jtexta_4.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    // JCheckBox jcheckb_Sharing
    try {
      DUPositionComponent(jcheckb_Sharing,11,115,64,10,is);
      jcheckb_Sharing.setText("Sharing");
      jcheckb_Sharing.setVerticalAlignment(SwingConstants.CENTER);
      jcheckb_Sharing.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckb_Sharing.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckb_Sharing.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckb_Sharing.setBorderPainted(false);
      jcheckb_Sharing.setMnemonic('S');
      jcheckb_Sharing.setMargin(new Insets(2,2,2,2));
      jcheckb_Sharing.setOpaque(false);
      jcheckb_Sharing.setFont(fnt);
      jcheckb_Sharing.setBackground(new Color(204,204,204));
      jcheckb_Sharing.setForeground(Color.black);
      jcheckb_Sharing.setEnabled(true);
      jcheckb_Sharing.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // JTextArea jtexta_5
    try {
      // The Sharing description gets 19 units, so the Stateless row starts at y=139 rather than
      // directly under a 14-unit box.
      DUPositionComponent(jtexta_5,80,115,139,19,is);
      jtexta_5.setLineWrap(true);
      jtexta_5.setWrapStyleWord(true);
      jtexta_5.setEditable(false);
      jtexta_5.setText("A single shared instance services all client requests.");
      jtexta_5.setOpaque(false);
      jtexta_5.setFont(fnt);
      jtexta_5.setBackground(Color.white);
      jtexta_5.setForeground(Color.black);
      jtexta_5.setEnabled(true);
      jtexta_5.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    // JCheckBox jcheckb_Stateless
    try {
      DUPositionComponent(jcheckb_Stateless,11,139,64,10,is);
      jcheckb_Stateless.setText("Stateless");
      jcheckb_Stateless.setVerticalAlignment(SwingConstants.CENTER);
      jcheckb_Stateless.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckb_Stateless.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckb_Stateless.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckb_Stateless.setBorderPainted(false);
      jcheckb_Stateless.setMnemonic('l');
      jcheckb_Stateless.setMargin(new Insets(2,2,2,2));
      jcheckb_Stateless.setOpaque(false);
      jcheckb_Stateless.setFont(fnt);
      jcheckb_Stateless.setBackground(new Color(204,204,204));
      jcheckb_Stateless.setForeground(Color.black);
      jcheckb_Stateless.setEnabled(true);
      jcheckb_Stateless.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // JTextArea jtexta_6
    try {
      // The last four rows are spaced more tightly, 14 to 15 units apart, matching their 14-unit
      // descriptions.
      DUPositionComponent(jtexta_6,80,139,139,14,is);
      jtexta_6.setLineWrap(true);
      jtexta_6.setWrapStyleWord(true);
      jtexta_6.setEditable(false);
      jtexta_6.setText("Has no per-instance variables.");
      jtexta_6.setOpaque(false);
      jtexta_6.setFont(fnt);
      jtexta_6.setBackground(Color.white);
      jtexta_6.setForeground(Color.black);
      jtexta_6.setEnabled(true);
      jtexta_6.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    // JCheckBox jcheckb_Transient
    try {
      DUPositionComponent(jcheckb_Transient,11,154,64,10,is);
      jcheckb_Transient.setText("Transient");
      jcheckb_Transient.setVerticalAlignment(SwingConstants.CENTER);
      jcheckb_Transient.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckb_Transient.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckb_Transient.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckb_Transient.setBorderPainted(false);
      jcheckb_Transient.setMnemonic('a');
      jcheckb_Transient.setMargin(new Insets(2,2,2,2));
      jcheckb_Transient.setOpaque(false);
      jcheckb_Transient.setFont(fnt);
      jcheckb_Transient.setBackground(new Color(204,204,204));
      jcheckb_Transient.setForeground(Color.black);
      jcheckb_Transient.setEnabled(true);
      jcheckb_Transient.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // JTextArea jtexta_7
    try {
      DUPositionComponent(jtexta_7,80,154,139,14,is);
      jtexta_7.setLineWrap(true);
      jtexta_7.setWrapStyleWord(true);
      jtexta_7.setEditable(false);
      jtexta_7.setText("Does not survive server restart.");
      jtexta_7.setOpaque(false);
      jtexta_7.setFont(fnt);
      jtexta_7.setBackground(Color.white);
      jtexta_7.setForeground(Color.black);
      jtexta_7.setEnabled(true);
      jtexta_7.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    // JCheckBox jcheckb_Reentrant
    try {
      DUPositionComponent(jcheckb_Reentrant,11,168,64,10,is);
      jcheckb_Reentrant.setText("Reentrant");
      jcheckb_Reentrant.setVerticalAlignment(SwingConstants.CENTER);
      jcheckb_Reentrant.setHorizontalAlignment(SwingConstants.LEFT);
      jcheckb_Reentrant.setVerticalTextPosition(SwingConstants.CENTER);
      jcheckb_Reentrant.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckb_Reentrant.setBorderPainted(false);
      jcheckb_Reentrant.setMnemonic('R');
      jcheckb_Reentrant.setMargin(new Insets(2,2,2,2));
      jcheckb_Reentrant.setOpaque(false);
      jcheckb_Reentrant.setFont(fnt);
      jcheckb_Reentrant.setBackground(new Color(204,204,204));
      jcheckb_Reentrant.setForeground(Color.black);
      jcheckb_Reentrant.setEnabled(true);
      jcheckb_Reentrant.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // JTextArea jtexta_8
    try {
      DUPositionComponent(jtexta_8,80,168,139,14,is);
      jtexta_8.setLineWrap(true);
      jtexta_8.setWrapStyleWord(true);
      jtexta_8.setEditable(false);
      jtexta_8.setText("An instance can call inself recursively.");
      jtexta_8.setOpaque(false);
      jtexta_8.setFont(fnt);
      jtexta_8.setBackground(Color.white);
      jtexta_8.setForeground(Color.black);
      jtexta_8.setEnabled(true);
      jtexta_8.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    // Every component is registered with an all-zero resize rectangle. This happens after the
    // bounds are set, so the layout receives positioned components.
    cl.setResizePercent(jcheckb_Concurrency,new Rectangle(0,0,0,0));
    cl.setResizePercent(jtexta_1,new Rectangle(0,0,0,0));
    cl.setResizePercent(jcheckb_BindObject,new Rectangle(0,0,0,0));
    cl.setResizePercent(jtexta_2,new Rectangle(0,0,0,0));
    cl.setResizePercent(jcheckb_BindThread,new Rectangle(0,0,0,0));
    cl.setResizePercent(jtexta_3,new Rectangle(0,0,0,0));
    cl.setResizePercent(jcheckb_Pooling,new Rectangle(0,0,0,0));
    cl.setResizePercent(jtexta_4,new Rectangle(0,0,0,0));
    cl.setResizePercent(jcheckb_Sharing,new Rectangle(0,0,0,0));
    cl.setResizePercent(jtexta_5,new Rectangle(0,0,0,0));
    cl.setResizePercent(jcheckb_Stateless,new Rectangle(0,0,0,0));
    cl.setResizePercent(jtexta_6,new Rectangle(0,0,0,0));
    cl.setResizePercent(jcheckb_Transient,new Rectangle(0,0,0,0));
    cl.setResizePercent(jtexta_7,new Rectangle(0,0,0,0));
    cl.setResizePercent(jcheckb_Reentrant,new Rectangle(0,0,0,0));
    cl.setResizePercent(jtexta_8,new Rectangle(0,0,0,0));

    return retval;
  }

  /**
   * Wraps a legacy Event in the imported AWTEvent type, sends it to the superclass handler and
   * always reports it as not handled by returning false.
   */
  private boolean defaultHandleEvent(Event evt) {
    AWTEvent we = new AWTEvent(evt);
    defaultProcessEvent(we);
    return false;
  }

  private void defaultProcessEvent(java.awt.AWTEvent evt) {
    // Calls super.processEvent directly rather than processEvent. The public processEvent override
    // delegates here, so calling it would recurse without end.
    super.processEvent(evt);
  }

  private void unhandledEvent(String handler, String errorMessage, Object cause) {}

  /**
   * Synchronized so that concurrent destroy calls run one at a time. A Window is disposed; any
   * other component only has removeNotify called to release its native peer.
   */
  public synchronized boolean destroy() {
    if ((Object)this instanceof Window) ((Window)(Object)this).dispose();
    else this.removeNotify();
    // For the main form this requests garbage collection and finalization and then exits with
    // status 0, so the method never returns true in that case.
    if (isMainForm()) {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return true;
  }

  /**
   * Get whether this window is the main form in this application.
   * @return Returns true if this window is the main form in the application.
   */
  public boolean isMainForm() {
    // Returns the flag last given to setMainForm, false by default.
    return __mainForm;
  }

  /**
   * Process the given AWTEvent.
   * @param evt AWTEvent - the given AWTEvent
   */
  public void processEvent(java.awt.AWTEvent evt) {
    // Every incoming AWT event goes through defaultProcessEvent to the superclass handler without
    // extra handling here.
    defaultProcessEvent(evt);
  }

  /**
   * Set whether this window is the main form in this application.
   * @param isMainForm boolean - if true, set this window as the main form of the application
   */
  public void setMainForm(boolean isMainForm) {
    // Must be set to true before destroy is called for destroy to end the application.
    __mainForm = isMainForm;
  }
}
