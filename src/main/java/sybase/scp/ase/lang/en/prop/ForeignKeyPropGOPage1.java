/*
 * Builds a fixed-layout property page for a foreign key: a bold heading label, an editable name
 * field, and label pairs for type, creator, table and creation date, split by two separators. The
 * constructor calls create, which runs createTheForm. That method sets the page font first, then
 * adds each child and places it with DUPositionComponent, which turns dialog-unit coordinates into
 * pixels through DURectangle using that font's metrics. Each child's setup sits in its own try
 * block, so a failure is printed and the rest are still built. destroy tears the page down and,
 * when setMainForm(true) was called earlier, ends the whole program.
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

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ForeignKeyPropGOPage1  extends GOJPage
{
  /**
   * Read by destroy; when true, destroying this page exits the JVM. Starts false and changes only
   * through setMainForm.
   */
  protected  boolean  __mainForm = false;
  /**
   * Children are public so code outside this class can read or set their contents after
   * construction; the texts set in createTheForm are only initial values.
   */
  public     JSeparator  jsep_1 = new JSeparator();
  public     JLabel  jlabel1 = new JLabel();
  public     JLabel  lblType = new JLabel();
  public     JLabel  jType = new JLabel();
  public     JSeparator  jsep_2 = new JSeparator();
  public     JTextField  jtextforeignkeyname = new JTextField();
  public     JLabel  jlabel_2 = new JLabel();
  public     JLabel  jlabelcreator = new JLabel();
  public     JLabel  jlabel_1 = new JLabel();
  public     JLabel  jlabel_3 = new JLabel();
  public     JLabel  jlabel_4 = new JLabel();
  public     JLabel  jlabelcreationdate = new JLabel();

  public ForeignKeyPropGOPage1()
  {
    try
    {
      // Any exception from building the form is printed to standard error and not rethrown, so the
      // object is still returned, possibly with only some of its children placed.
      create();
    }
    catch (Exception e)
    {
      System.err.println(e.toString()+" "+e.getMessage());
    }
  }
  /**
   * Converts a dialog-unit box into pixels and applies it with setBounds. A child's pixel box is
   * shifted right and down by this page's left and top insets so it lands inside the border. The
   * page itself (comp == this) is placed without that shift, since its bounds are in its parent's
   * coordinates. A null insets also skips the shift.
   */
  public void DUPositionComponent(Component comp, int x, int y, int width, int height, Insets insets)
  {
    Rectangle r;

    r = DURectangle(x, y, width, height);
    if(comp != this)
      if(insets != null)
      {
        r.x += insets.left;
        r.y += insets.top;
      }
    comp.setBounds(r);
  }
  // Converts dialog units into pixels based on the current font metrics.
  public Rectangle DURectangle(int x, int y, int width, int height)
  {
    double  dux;
    double  duy;
    String  alp = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm;

    fm  = getFontMetrics(getFont());
    // The horizontal unit is the average width of the 52 letters. The division is between ints, so
    // it is truncated before being stored as a double: a stringWidth of 364 gives 7. With no font
    // metrics both units are zero and every box collapses to 0,0,0,0.
    dux = fm != null? fm.stringWidth(alp) / alp.length() : 0;
    // The vertical unit is half the font height and stays fractional, e.g. 7.5 for a height of 15.
    duy = fm != null? fm.getHeight() / 2.0 : 0.0;
    // One dialog unit is a quarter of each base unit. With the units 7 and 7.5 above, the page
    // size 229 by 179 becomes round(7*229/4)=401 by round(7.5*179/4)=336 pixels.
    return(new Rectangle((int) Math.round((dux * x) / 4.0 ), 
                         (int) Math.round((duy * y) / 4.0 ), 
                         (int) Math.round((dux * width) / 4.0 ), 
                         (int) Math.round((duy * height) / 4.0)));
  }
  /**
   * Returns the result of createTheForm; the leading true does not change it.
   */
  public boolean create() throws Exception
  {
    return(true && createTheForm());
  }
  private boolean createTheForm() throws Exception
  {
    Insets    in;
    Font      fnt;

    // The font must be set before any DUPositionComponent call, because DURectangle measures
    // getFont(); setting it later would leave every position based on the previous font.
    fnt = new Font("Dialog", Font.PLAIN, 12);
    setFont(fnt);
    in = (Insets) getInsets().clone();
    setBackground(new Color(-3355444));
    setForeground(Color.black);
    // The layout is installed before the children are added, and each child is later registered
    // with it through setResizePercent.
    ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
    setLayout(resizePercentLayout1);
    add(jsep_1);
    add(jlabel1);
    add(lblType);
    add(jType);
    add(jsep_2);
    add(jtextforeignkeyname);
    add(jlabel_2);
    add(jlabelcreator);
    add(jlabel_1);
    add(jlabel_3);
    add(jlabel_4);
    add(jlabelcreationdate);
    
    // Sizes the page itself to 229 by 179 dialog units without an insets shift; the children below
    // are placed inside that area.
    DUPositionComponent(this, 0, 0, 229, 179, in);
    
	// Each child gets its own try block, so an exception in one child's setup is printed and the
	// following children are still configured.
	try {
      DUPositionComponent(jsep_1, 5, 38, 225, 1, in);
      jsep_1.setOpaque(false);
      jsep_1.setFont(fnt);
      jsep_1.setBackground(Color.white);
      jsep_1.setForeground(new Color(0x666699));
      jsep_1.setEnabled(true);
      jsep_1.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      // The heading label gets a bold font but no text here; its text is left for code outside
      // this method to set.
      DUPositionComponent(jlabel1, 8, 6, 37, 29, in);
      jlabel1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel1.setOpaque(false);
      jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
      jlabel1.setBackground(new Color(-3355444));
      jlabel1.setForeground(new Color(0x666699));
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      // The caption column starts near x 10 and the value column near x 74, with rows at y 52, 66,
      // 81 and 110 dialog units. The second separator at y 100 sets the creation date row apart
      // from the others.
      DUPositionComponent(lblType, 10, 52, 53, 14, in);
      lblType.setText("Type");
      lblType.setVerticalAlignment(SwingConstants.CENTER);
      lblType.setHorizontalAlignment(SwingConstants.LEFT);
      lblType.setVerticalTextPosition(SwingConstants.CENTER);
      lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
      lblType.setOpaque(false);
      lblType.setFont(fnt);
      lblType.setBackground(new Color(-3355444));
      lblType.setForeground(Color.black);
      lblType.setEnabled(true);
      lblType.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      DUPositionComponent(jType, 74, 52, 133, 15, in);
      jType.setText("Table");
      jType.setVerticalAlignment(SwingConstants.CENTER);
      jType.setHorizontalAlignment(SwingConstants.LEFT);
      jType.setVerticalTextPosition(SwingConstants.CENTER);
      jType.setHorizontalTextPosition(SwingConstants.RIGHT);
      jType.setOpaque(false);
      jType.setFont(fnt);
      jType.setBackground(new Color(-3355444));
      jType.setForeground(Color.black);
      jType.setEnabled(true);
      jType.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      DUPositionComponent(jsep_2, 5, 100, 225, 1, in);
      jsep_2.setOpaque(false);
      jsep_2.setFont(fnt);
      jsep_2.setBackground(Color.white);
      jsep_2.setForeground(new Color(0x666699));
      jsep_2.setEnabled(true);
      jsep_2.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      // This is the only editable control on the page. It is opaque with a white background,
      // unlike the labels, which are transparent over the page background.
      DUPositionComponent(jtextforeignkeyname, 70, 15, 117, 14, in);
      jtextforeignkeyname.setHorizontalAlignment(SwingConstants.LEFT);
      jtextforeignkeyname.setText("Foreign Key Name");

      jtextforeignkeyname.setOpaque(true);
      jtextforeignkeyname.setFont(fnt);
      jtextforeignkeyname.setBackground(Color.white);
      jtextforeignkeyname.setForeground(Color.black);
      jtextforeignkeyname.setEnabled(true);
      jtextforeignkeyname.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      DUPositionComponent(jlabel_2, 10, 66, 53, 14, in);
      jlabel_2.setText("Creator");
      jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_2.setOpaque(false);
      jlabel_2.setFont(fnt);
      jlabel_2.setBackground(new Color(-3355444));
      jlabel_2.setForeground(Color.black);
      jlabel_2.setEnabled(true);
      jlabel_2.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      DUPositionComponent(jlabelcreator, 74, 66, 135, 14, in);
      jlabelcreator.setText("dbo");
      jlabelcreator.setVerticalAlignment(SwingConstants.CENTER);
      jlabelcreator.setHorizontalAlignment(SwingConstants.LEFT);
      jlabelcreator.setVerticalTextPosition(SwingConstants.CENTER);
      jlabelcreator.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelcreator.setOpaque(false);
      jlabelcreator.setFont(fnt);
      jlabelcreator.setBackground(new Color(-3355444));
      jlabelcreator.setForeground(Color.black);
      jlabelcreator.setEnabled(true);
      jlabelcreator.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      DUPositionComponent(jlabel_1, 10, 81, 53, 14, in);
      jlabel_1.setText("Table");
      jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_1.setOpaque(false);
      jlabel_1.setFont(fnt);
      jlabel_1.setBackground(new Color(-3355444));
      jlabel_1.setForeground(Color.black);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      DUPositionComponent(jlabel_3, 75, 82, 123, 15, in);
      jlabel_3.setText("syb_ep_comp_adm_action");
      jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_3.setOpaque(false);
      jlabel_3.setFont(fnt);
      jlabel_3.setBackground(new Color(-3355444));
      jlabel_3.setForeground(Color.black);
      jlabel_3.setEnabled(true);
      jlabel_3.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      DUPositionComponent(jlabel_4, 11, 110, 53, 14, in);
      jlabel_4.setText("Creation date");
      jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_4.setOpaque(false);
      jlabel_4.setFont(fnt);
      jlabel_4.setBackground(new Color(-3355444));
      jlabel_4.setForeground(Color.black);
      jlabel_4.setEnabled(true);
      jlabel_4.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    try {
      DUPositionComponent(jlabelcreationdate, 75, 110, 128, 14, in);
      jlabelcreationdate.setText("Dec 8 1999 12:36PM");
      jlabelcreationdate.setVerticalAlignment(SwingConstants.CENTER);
      jlabelcreationdate.setHorizontalAlignment(SwingConstants.LEFT);
      jlabelcreationdate.setVerticalTextPosition(SwingConstants.CENTER);
      jlabelcreationdate.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelcreationdate.setOpaque(false);
      jlabelcreationdate.setFont(fnt);
      jlabelcreationdate.setBackground(new Color(-3355444));
      jlabelcreationdate.setForeground(Color.black);
      jlabelcreationdate.setEnabled(true);
      jlabelcreationdate.setVisible(true);
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
    // Every child is registered with the layout using the same all-zero rectangle.
    resizePercentLayout1.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jType, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jsep_2, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jtextforeignkeyname, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabelcreator, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
    resizePercentLayout1.setResizePercent(jlabelcreationdate, new Rectangle(0, 0, 0, 0));
    // Returns true whenever it finishes. Failures inside the per-child blocks do not change the
    // result; only exceptions outside them reach the constructor.
    return(true);
  }
  private boolean defaultHandleEvent(Event e)
  {
    defaultProcessEvent(new AWTEvent(e));
    return(false);
  }
  /**
   * Hands the event to the superclass handler; processEvent routes every event through here.
   */
  private void defaultProcessEvent(java.awt.AWTEvent evt)
  {
    super.processEvent(evt);
  }
  private void unhandledEvent(String name, String desc, Object on)
  {
  }
  /**
   * Releases the page: a Window is disposed, and anything else gets removeNotify.
   */
  public synchronized boolean destroy()
  {
    if ((Object) this instanceof Window)
      ((Window) (Object) this).dispose();
    else
      removeNotify();
    // For the main form the JVM shuts down with exit code 0 after a garbage collection and
    // finalization pass, so the return below is reached only when this page is not the main form.
    if (isMainForm())
    {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return(true);
  }
  public boolean isMainForm()
  {
    return(__mainForm);
  }
  /**
   * Overrides processEvent only to forward each event to the superclass through
   * defaultProcessEvent.
   */
  public void processEvent(java.awt.AWTEvent evt)
  {
      defaultProcessEvent(evt);
  }
  public void setMainForm(boolean mainForm)
  {
    __mainForm = mainForm;
  }
}
