/*
 * Builds a fixed property page of Swing labels, a text field, a combo box and a button that
 * describe a table: type, creator, creation date, data cache and a binding choice. The constructor
 * calls create, which calls createTheForm. That method adds every child, sizes the page, and then
 * places each child in its own try block. Placement uses dialog units: DUPositionComponent turns
 * unit coordinates into pixels through DURectangle, which measures the page's current font, then
 * adds the page's insets. The same fifteen children are then registered with a
 * ResizePercentLayout. destroy disposes of or unrealizes the page and ends the process only when
 * setMainForm(true) was called earlier.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class TablePropGOPage1 extends GOJPage {

  /**
   * Only setMainForm changes this flag, and only destroy reads it (through isMainForm), to decide
   * whether closing the page ends the whole process.
   */
  protected boolean __mainForm = false;

  /**
   * The child controls are public and created when the field is initialized, so code outside this
   * class can read or fill the shown values once the constructor returns.
   */
  public JSeparator jsep_1 =  new JSeparator();
  public JLabel jlabel1 =  new JLabel();
  public JLabel lblType =  new JLabel();
  /**
   * Holds the displayed object type; createTheForm gives it the initial text "Table", and lblType
   * is its caption.
   */
  public JLabel jType =  new JLabel();
  public JSeparator jsep_2 =  new JSeparator();
  public JLabel jlabel_1 =  new JLabel();
  public JLabel jlabeldatacache =  new JLabel();
  /**
   * An editable field at the top of the page, beside jlabel1; it starts out holding placeholder
   * text that callers are expected to overwrite.
   */
  public JTextField jtexttablename =  new JTextField();
  public JLabel jlabel_2 =  new JLabel();
  public JLabel jlabelcreator =  new JLabel();
  public JLabel jlabel_3 =  new JLabel();
  public JLabel jlabelcreationdate =  new JLabel();
  public JLabel jlabel_5 =  new JLabel();
  /**
   * The combo box is created empty; nothing in this class adds items, so whatever fills it must do
   * so after construction.
   */
  public JComboBox jcombo_1 =  new JComboBox();
  public JButton jcb_1 =  new JButton();

  /**
   * Any exception thrown while building the form is printed and swallowed, so construction always
   * succeeds even if the page ends up only partly set up.
   */
  public TablePropGOPage1() {
    try {
      create();
    } catch (Exception e) {
      System.err.println(e.toString() + " " + e.getMessage());
    }
  }

  /**
   * Converts a dialog-unit box to pixels and applies it with setBounds. Child controls are shifted
   * right and down by the given insets so they clear the page border. The page itself (c == this)
   * is never shifted, and a null insets argument means no shift.
   */
  public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets in ) {
    Rectangle r = DURectangle(x, y, w, h);
    if (c != this && in != null) {
      r.x += in.left;
      r.y += in.top;
    }
    c.setBounds(r);
  }

  /**
   * Scales dialog units by the font: one horizontal unit is a quarter of the average character
   * width, and one vertical unit is an eighth of the line height. Example: with stringWidth 364
   * and height 16, dluX = 7 and dluY = 8, so (69, 44, 133, 15) becomes x = round(120.75) = 121, y
   * = 88, w = round(232.75) = 233, h = 30. Without font metrics every value is 0.
   */
  public Rectangle DURectangle(int dux, int duy, int duwidth, int duheight) {
    double dluX, dluY;
    String sTest = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = this.getFontMetrics(this.getFont());

    // stringWidth and length are both int, so this is integer division and the average width is
    // truncated before it is scaled.
    dluX = (fm != null ? fm.stringWidth(sTest) / sTest.length(): 0);
    dluY = (fm != null ? fm.getHeight() / 2.0 : 0.0);

    int x = (int)Math.round((dux * dluX) / 4.0);
    int y = (int)Math.round((duy * dluY) / 4.0);
    int w  = (int)Math.round((duwidth * dluX) / 4.0);
    int h  = (int)Math.round((duheight * dluY) / 4.0);

    return new Rectangle(x, y, w, h);
  }

  /**
   * Returns the result of createTheForm; rc starts true, so the form is always built.
   */
  public boolean create() throws Exception {

    boolean rc = true;

    if (rc)
      rc = createTheForm();

    return rc;
  }

  private boolean createTheForm() throws Exception {

    // The font must be set on the page before any DUPositionComponent call, because DURectangle
    // measures this.getFont(); changing the font or the order changes every computed bound.
    Font ControlFont = new Font("Dialog", Font.PLAIN, 12);

    this.setFont(ControlFont);

    boolean rc = true;

    // The insets are read once, before the layout and children are set up, and this copy is passed
    // to every placement so all children are offset by the same amounts.
    Insets compIns = (Insets)this.getInsets().clone();

    this.setBackground(new Color(204, 204, 204 ));
    this.setForeground(Color.black);

    // The layout is installed before the children are added, so it sees each add and the later
    // setResizePercent calls.
    ResizePercentLayout lay = new ResizePercentLayout();
    this.setLayout(lay);
    this.add(this.jsep_1);
    this.add(this.jlabel1);
    this.add(this.lblType);
    this.add(this.jType);
    this.add(this.jsep_2);
    this.add(this.jlabel_1);
    this.add(this.jlabeldatacache);
    this.add(this.jtexttablename);
    this.add(this.jlabel_2);
    this.add(this.jlabelcreator);
    this.add(this.jlabel_3);
    this.add(this.jlabelcreationdate);
    this.add(this.jlabel_5);
    this.add(this.jcombo_1);
    this.add(this.jcb_1);

    // Sizes the page itself to 231 by 180 dialog units; because c is this, the insets are not
    // added.
    DUPositionComponent(this, 0, 0, 231, 180, compIns);

    // Each control is set up in its own try block, so a failure in one is printed and the
    // remaining controls are still placed and styled.
    try {
      // A separator one dialog unit high across nearly the full page width divides the heading
      // area from the details below it.
      DUPositionComponent(this.jsep_1, 5, 34, 225, 001,compIns);

      this.jsep_1.setOpaque(false);
      this.jsep_1.setFont(ControlFont);
      this.jsep_1.setBackground(Color.white);
      this.jsep_1.setForeground(new Color(102, 102, 153 ));
      this.jsep_1.setEnabled(true);
      this.jsep_1.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      // This label gets no text, only a bold font and the heading colour; it sits left of the
      // table-name field in the heading area.
      DUPositionComponent(this.jlabel1, 007, 002, 37, 29,compIns);

      this.jlabel1.setVerticalAlignment(SwingConstants.CENTER);
      this.jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
      this.jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
      this.jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      this.jlabel1.setOpaque(false);
      this.jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
      this.jlabel1.setBackground(new Color(204, 204, 204 ));
      this.jlabel1.setForeground(new Color(102, 102, 153 ));
      this.jlabel1.setEnabled(true);
      this.jlabel1.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      DUPositionComponent(this.lblType, 11, 44, 53, 14,compIns);

      this.lblType.setText("Type");
      this.lblType.setVerticalAlignment(SwingConstants.CENTER);
      this.lblType.setHorizontalAlignment(SwingConstants.LEADING);
      this.lblType.setVerticalTextPosition(SwingConstants.CENTER);
      this.lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
      this.lblType.setOpaque(false);
      this.lblType.setFont(ControlFont);
      this.lblType.setBackground(new Color(204, 204, 204 ));
      this.lblType.setForeground(Color.black);
      this.lblType.setEnabled(true);
      this.lblType.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      // The value column starts at x = 69 units, after the 53-unit caption column that starts at x
      // = 11, and the same split is used by every caption and value pair below.
      DUPositionComponent(this.jType, 69, 44, 133, 15,compIns);

      this.jType.setText("Table");
      this.jType.setVerticalAlignment(SwingConstants.CENTER);
      this.jType.setHorizontalAlignment(SwingConstants.LEADING);
      this.jType.setVerticalTextPosition(SwingConstants.CENTER);
      this.jType.setHorizontalTextPosition(SwingConstants.RIGHT);
      this.jType.setOpaque(false);
      this.jType.setFont(ControlFont);
      this.jType.setBackground(new Color(204, 204, 204 ));
      this.jType.setForeground(Color.black);
      this.jType.setEnabled(true);
      this.jType.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      DUPositionComponent(this.jsep_2, 005, 77, 225, 001,compIns);

      this.jsep_2.setOpaque(false);
      this.jsep_2.setFont(ControlFont);
      this.jsep_2.setBackground(Color.white);
      this.jsep_2.setForeground(new Color(102, 102, 153 ));
      this.jsep_2.setEnabled(true);
      this.jsep_2.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      DUPositionComponent(this.jlabel_1, 11, 106, 53, 14,compIns);

      this.jlabel_1.setText("Using cache");
      this.jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
      this.jlabel_1.setHorizontalAlignment(SwingConstants.LEADING);
      this.jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
      this.jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
      this.jlabel_1.setOpaque(false);
      this.jlabel_1.setFont(ControlFont);
      this.jlabel_1.setBackground(new Color(204, 204, 204 ));
      this.jlabel_1.setForeground(Color.black);
      this.jlabel_1.setEnabled(true);
      this.jlabel_1.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      DUPositionComponent(this.jlabeldatacache, 69, 106, 133, 15,compIns);

      this.jlabeldatacache.setText("default data cache (from database)");
      this.jlabeldatacache.setVerticalAlignment(SwingConstants.CENTER);
      this.jlabeldatacache.setHorizontalAlignment(SwingConstants.LEADING);
      this.jlabeldatacache.setVerticalTextPosition(SwingConstants.CENTER);
      this.jlabeldatacache.setHorizontalTextPosition(SwingConstants.RIGHT);
      this.jlabeldatacache.setOpaque(false);
      this.jlabeldatacache.setFont(ControlFont);
      this.jlabeldatacache.setBackground(new Color(204, 204, 204 ));
      this.jlabeldatacache.setForeground(Color.black);
      this.jlabeldatacache.setEnabled(true);
      this.jlabeldatacache.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      // A height of 10 units (80 pixels with the example dluY of 8) uses the same height as the
      // combo box.
      DUPositionComponent(this.jtexttablename, 69, 10, 117, 10,compIns);

      this.jtexttablename.setHorizontalAlignment(SwingConstants.LEFT);
      this.jtexttablename.setText("Table Name");
      this.jtexttablename.setOpaque(true);
      this.jtexttablename.setFont(ControlFont);
      this.jtexttablename.setBackground(Color.white);
      this.jtexttablename.setForeground(Color.black);
      this.jtexttablename.setEnabled(true);
      this.jtexttablename.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      DUPositionComponent(this.jlabel_2, 11, 58, 53, 14,compIns);

      this.jlabel_2.setText("Creator");
      this.jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
      this.jlabel_2.setHorizontalAlignment(SwingConstants.LEADING);
      this.jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
      this.jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
      this.jlabel_2.setOpaque(false);
      this.jlabel_2.setFont(ControlFont);
      this.jlabel_2.setBackground(new Color(204, 204, 204 ));
      this.jlabel_2.setForeground(Color.black);
      this.jlabel_2.setEnabled(true);
      this.jlabel_2.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      DUPositionComponent(this.jlabelcreator, 69, 58, 133, 15,compIns);

      this.jlabelcreator.setText("dbo");
      this.jlabelcreator.setVerticalAlignment(SwingConstants.CENTER);
      this.jlabelcreator.setHorizontalAlignment(SwingConstants.LEADING);
      this.jlabelcreator.setVerticalTextPosition(SwingConstants.CENTER);
      this.jlabelcreator.setHorizontalTextPosition(SwingConstants.RIGHT);
      this.jlabelcreator.setOpaque(false);
      this.jlabelcreator.setFont(ControlFont);
      this.jlabelcreator.setBackground(new Color(204, 204, 204 ));
      this.jlabelcreator.setForeground(Color.black);
      this.jlabelcreator.setEnabled(true);
      this.jlabelcreator.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      DUPositionComponent(this.jlabel_3, 11, 84, 53, 14,compIns);

      this.jlabel_3.setText("Creation date");
      this.jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
      this.jlabel_3.setHorizontalAlignment(SwingConstants.LEADING);
      this.jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
      this.jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
      this.jlabel_3.setOpaque(false);
      this.jlabel_3.setFont(ControlFont);
      this.jlabel_3.setBackground(new Color(204, 204, 204 ));
      this.jlabel_3.setForeground(Color.black);
      this.jlabel_3.setEnabled(true);
      this.jlabel_3.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      DUPositionComponent(this.jlabelcreationdate, 69, 84, 133, 15,compIns);

      this.jlabelcreationdate.setText("Dec 14 1999 12:38PM");
      this.jlabelcreationdate.setVerticalAlignment(SwingConstants.CENTER);
      this.jlabelcreationdate.setHorizontalAlignment(SwingConstants.LEADING);
      this.jlabelcreationdate.setVerticalTextPosition(SwingConstants.CENTER);
      this.jlabelcreationdate.setHorizontalTextPosition(SwingConstants.RIGHT);
      this.jlabelcreationdate.setOpaque(false);
      this.jlabelcreationdate.setFont(ControlFont);
      this.jlabelcreationdate.setBackground(new Color(204, 204, 204 ));
      this.jlabelcreationdate.setForeground(Color.black);
      this.jlabelcreationdate.setEnabled(true);
      this.jlabelcreationdate.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      DUPositionComponent(this.jlabel_5, 11, 129, 54, 10,compIns);

      this.jlabel_5.setText("Bind to");
      // With setLabelFor below, the B mnemonic moves focus to jcombo_1 rather than to the label
      // itself.
      this.jlabel_5.setDisplayedMnemonic('B');
      this.jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
      this.jlabel_5.setHorizontalAlignment(SwingConstants.LEADING);
      this.jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
      this.jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
      this.jlabel_5.setLabelFor(this.jcombo_1);
      this.jlabel_5.setOpaque(false);
      this.jlabel_5.setFont(ControlFont);
      this.jlabel_5.setBackground(new Color(204, 204, 204 ));
      this.jlabel_5.setForeground(Color.black);
      this.jlabel_5.setEnabled(true);
      this.jlabel_5.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      DUPositionComponent(this.jcombo_1, 69, 129, 117, 10,compIns);

      this.jcombo_1.setOpaque(false);
      this.jcombo_1.setFont(new Font("Dialog", Font.BOLD, 12));
      this.jcombo_1.setBackground(Color.white);
      this.jcombo_1.setForeground(Color.black);
      this.jcombo_1.setEnabled(true);
      this.jcombo_1.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      // The button sits at the lower right of the page, below the combo box row.
      DUPositionComponent(this.jcb_1, 123, 149, 85, 14,compIns);

      this.jcb_1.setHorizontalAlignment(SwingConstants.CENTER);
      this.jcb_1.setText("Dependencies");
      this.jcb_1.setVerticalAlignment(SwingConstants.CENTER);
      this.jcb_1.setHorizontalAlignment(SwingConstants.CENTER);
      this.jcb_1.setVerticalTextPosition(SwingConstants.CENTER);
      this.jcb_1.setHorizontalTextPosition(SwingConstants.TRAILING);
      // The D mnemonic activates the button from the keyboard; nothing in this class attaches an
      // action to it.
      this.jcb_1.setMnemonic('D');
      this.jcb_1.setMargin(new Insets( 2, 14, 2, 14));
      this.jcb_1.setOpaque(true);
      this.jcb_1.setFont(new Font("Dialog", Font.BOLD, 12));
      this.jcb_1.setBackground(new Color(204, 204, 204 ));
      this.jcb_1.setForeground(Color.black);
      this.jcb_1.setEnabled(true);
      this.jcb_1.setVisible(true);

    } catch (Exception e) {
      e.printStackTrace();
    }

    // Each of the fifteen children added above is registered with the layout here, each with an
    // all-zero rectangle; a child added later needs its own entry.
    lay.setResizePercent(this.jsep_1, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jlabel1, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.lblType, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jType, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jsep_2, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jlabel_1, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jlabeldatacache, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jtexttablename, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jlabel_2, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jlabelcreator, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jlabel_3, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jlabelcreationdate, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jlabel_5, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jcombo_1, new Rectangle (0, 0, 0, 0));
    lay.setResizePercent(this.jcb_1, new Rectangle (0, 0, 0, 0));

    return rc;
  }

  /**
   * Wraps an old-style Event in an AWTEvent and passes it to the default processing, then returns
   * false so the event is reported as not handled.
   */
  private boolean defaultHandleEvent(Event e) {
    defaultProcessEvent(new AWTEvent(e));       
    return false;
  }

  private void defaultProcessEvent (java.awt.AWTEvent event) {
    super.processEvent(event);
  }

  /**
   * Synchronized so that two concurrent destroy calls do not interleave. The cast through Object
   * lets the instanceof test compile. A page that is a Window is disposed; otherwise its native
   * peer is released with removeNotify. For a main form, the process exits with status 0 after a
   * garbage collection and finalization pass, so true is returned only when the form is not the
   * main form.
   */
  public synchronized boolean destroy() {
    if ((Object) this instanceof Window) {
      Window iWindow = (Window) (Object) this;
      iWindow.dispose();
    } else {
      removeNotify();
    }
    if ( isMainForm() == true )  {
      System.gc();
      System.runFinalization();
      System.exit( 0 );
    }
    return true;
  }

  public boolean isMainForm() {
    return __mainForm;
  }

  /**
   * Every event goes straight to the superclass processing through defaultProcessEvent; nothing is
   * filtered or handled here.
   */
  public void processEvent ( java.awt.AWTEvent event ) {

    defaultProcessEvent ( event );

    return;
  }

  /**
   * Must be called with true before destroy for closing this page to end the application.
   */
  public void setMainForm( boolean mf ) {
    __mainForm = mf;
  }

  private void unhandledEvent( String sourceName, String eventName, Object args ) {
  }

}
