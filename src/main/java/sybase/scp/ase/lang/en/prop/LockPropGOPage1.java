/*
 * Builds a fixed Swing property page that shows one lock's details as label pairs: a bold label
 * and a value label at the top, a separator, then five rows (Type, Lock Type, Database Name,
 * Class, Context). The constructor calls create, which calls createTheForm. createTheForm adds
 * every component and places each one through DUPositionComponent. DUPositionComponent turns
 * dialog-unit coordinates into pixels from the current font via DURectangle, so the page font must
 * be set before any placement. Events pass straight to the superclass, and destroy tears the page
 * down, ending the JVM only after setMainForm(true).
 */
package sybase.scp.ase.lang.en.prop;

public class LockPropGOPage1 extends sybase.scf.go.GOJPage
{
  /**
   * Read only by destroy; it stays false unless setMainForm(true) is called, and then destroy ends
   * the whole process.
   */
  protected boolean __mainForm = false;
  /**
   * Separator placed at y 37 (dialog units), between the top pair and the five detail rows.
   */
  public javax.swing.JSeparator jsep_1 = new javax.swing.JSeparator();
  /**
   * Bold label at the top left; no text is set here, so it shows nothing until text is assigned.
   */
  public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
  /**
   * Value label to the right of jlabel1, starting with the text "lock type".
   */
  public javax.swing.JLabel lbllockname = new javax.swing.JLabel();
  /**
   * Caption labels sit in the left column at x 11 and value labels at x 107, with rows 24 units
   * apart from y 48 to 144. jlabel_3/jlabeldbname form row 96, jlabel_5/jlabelclass row 120 and
   * jlabel_4/jlabelcontext row 144, so declaration order differs from screen order.
   */
  public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
  public javax.swing.JLabel jlabeltype = new javax.swing.JLabel();
  public javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
  public javax.swing.JLabel jlabellocktype = new javax.swing.JLabel();
  public javax.swing.JLabel jlabel_3 = new javax.swing.JLabel();
  public javax.swing.JLabel jlabelclass = new javax.swing.JLabel();
  public javax.swing.JLabel jlabeldbname = new javax.swing.JLabel();
  public javax.swing.JLabel jlabel_5 = new javax.swing.JLabel();
  public javax.swing.JLabel jlabel_4 = new javax.swing.JLabel();
  /**
   * No initial text is set for this value label.
   */
  public javax.swing.JLabel jlabelcontext = new javax.swing.JLabel();
  /**
   * An exception from create is printed to standard error and swallowed, so the constructor can
   * return a partly built page.
   */
  public LockPropGOPage1()
  {
     try
     {
       create(); 
     }
     catch(Exception e) 
       {
         System.err.println( e.toString() + " " + e.getMessage());
     }
  }
  /**
   * Children are shifted by the page's border insets. The page itself is not shifted, since its
   * bounds are measured in its parent's space rather than inside its own border.
   */
  public void DUPositionComponent(java.awt.Component component,int x,int y,int width,int height,java.awt.Insets insets)
  {
    java.awt.Rectangle rectangle = DURectangle(x,y,width,height);
    if(component != this && insets != null)
    {
      rectangle.x += insets.left;
      rectangle.y += insets.top;
    }
    component.setBounds(rectangle);
  }
  /**
   * One horizontal unit is a quarter of the average character width and one vertical unit is an
   * eighth of the font height. For example, with a 7 px average width and a 15 px height, x 107
   * gives round(107*7/4)=187 px and y 48 gives round(48*7.5/4)=90 px.
   */
  public java.awt.Rectangle DURectangle(int x,int y,int width,int height)
  {
    String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    java.awt.FontMetrics fontmetrics = getFontMetrics(getFont());
    // The average is an int quotient taken before widening, so a 370 px string over 52 letters
    // yields 7, not 7.11. With null metrics both factors are 0, and every rectangle collapses to
    // zero size at the origin.
    double d = fontmetrics != null ? fontmetrics.stringWidth(s) / s.length() : 0;
    double d1 = fontmetrics != null ? (double)fontmetrics.getHeight() / 2D : (double)0;
    return new java.awt.Rectangle((int)Math.round(((double)x * d) / 4D),(int)Math.round(((double)y * d1) / 4D),(int)Math.round(((double)width * d) / 4D),(int)Math.round(((double)height * d1) / 4D));
  }
  /**
   * The && chain short-circuits, so any step chained after a step that returns false would be
   * skipped.
   */
  public boolean create() throws Exception
  {
    boolean flag = true;
    flag = flag && createTheForm();
    return flag;
  }
  /**
   * Returns true whenever it returns at all. Exceptions thrown before the first per-component try
   * block propagate to create and then to the constructor.
   */
  private boolean createTheForm() throws Exception
  {
    // The font must be set before any DUPositionComponent call, because DURectangle measures
    // getFont(). Moving this later would change every computed size.
    java.awt.Font font = new java.awt.Font("Dialog",0,12);
    setFont(font);
    boolean flag = true;
    // Insets are read once, before any placement, and the same values offset every child.
    java.awt.Insets insets = (java.awt.Insets)getInsets().clone();
    setBackground(java.awt.Color.lightGray);
    setForeground(java.awt.Color.black);
    zalroto.powerj.ui.ResizePercentLayout resizepercentlayout = new zalroto.powerj.ui.ResizePercentLayout();
    setLayout(resizepercentlayout);
    add(jsep_1);
    add(jlabel1);
    add(lbllockname);
    add(jlabel_1);
    add(jlabeltype);
    add(jlabel_2);
    add(jlabellocktype);
    add(jlabel_3);
    add(jlabelclass);
    add(jlabeldbname);
    add(jlabel_5);
    add(jlabel_4);
    add(jlabelcontext);
    // The page is 226 x 179 dialog units. With the 7 px / 15 px example, that is round(395.5)=396
    // by round(335.625)=336 pixels.
    DUPositionComponent(this,0,0,226,179,insets);
    try
    {
      // Each component has its own try block, so a failure while configuring one is printed and
      // the remaining components are still set up.
      DUPositionComponent(jsep_1,7,37,208,5,insets);
      jsep_1.setOpaque(false);
      jsep_1.setFont(font);
      jsep_1.setBackground(java.awt.Color.white);
      jsep_1.setForeground(new java.awt.Color(102,102,153));
      jsep_1.setEnabled(true);
      jsep_1.setVisible(true);
    }
    catch(Exception e) 
      {
        e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabel1,11,7,37,29,insets);
      // The SwingConstants values are CENTER (0) vertically and LEFT (2) horizontally, with text
      // to the RIGHT (4) of any icon; every label repeats these. Font style 1 is bold, unlike the
      // plain style 0 used for the page font.
      jlabel1.setVerticalAlignment(0);
      jlabel1.setHorizontalAlignment(2);
      jlabel1.setVerticalTextPosition(0);
      jlabel1.setHorizontalTextPosition(4);
      jlabel1.setOpaque(false);
      jlabel1.setFont(new java.awt.Font("Dialog",1,12));
      jlabel1.setBackground(new java.awt.Color(204,204,204));
      jlabel1.setForeground(new java.awt.Color(102,102,153));
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
    }
    catch(Exception e) 
      {
        e.printStackTrace();
  }
    
    try
    {
      DUPositionComponent(lbllockname,107,10,133,15,insets);
      lbllockname.setText("lock type");
      lbllockname.setVerticalAlignment(0);
      lbllockname.setHorizontalAlignment(2);
      lbllockname.setVerticalTextPosition(0);
      lbllockname.setHorizontalTextPosition(4);
      lbllockname.setOpaque(false);
      lbllockname.setFont(font);
      lbllockname.setBackground(new java.awt.Color(204,204,204));
      lbllockname.setForeground(java.awt.Color.black);
      lbllockname.setEnabled(true);
      lbllockname.setVisible(true);
    }
    catch(Exception e) 
      {
      e.printStackTrace();
  }
    try
    {
      // In the 7 px / 15 px example, this caption lands at round(11*7/4)=19 px across and 90 px
      // down.
      DUPositionComponent(jlabel_1,11,48,53,14,insets);
      jlabel_1.setText("Type");
      jlabel_1.setVerticalAlignment(0);
      jlabel_1.setHorizontalAlignment(2);
      jlabel_1.setVerticalTextPosition(0);
      jlabel_1.setHorizontalTextPosition(4);
      jlabel_1.setOpaque(false);
      jlabel_1.setFont(font);
      jlabel_1.setBackground(new java.awt.Color(204,204,204));
      jlabel_1.setForeground(java.awt.Color.black);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);
    }
    catch(Exception e) 
      {    e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabeltype,107,48,107,14,insets);
      jlabeltype.setText("aaa");
      jlabeltype.setVerticalAlignment(0);
      jlabeltype.setHorizontalAlignment(2);
      jlabeltype.setVerticalTextPosition(0);
      jlabeltype.setHorizontalTextPosition(4);
      jlabeltype.setOpaque(false);
      jlabeltype.setFont(font);
      jlabeltype.setBackground(new java.awt.Color(204,204,204));
      jlabeltype.setForeground(java.awt.Color.black);
      jlabeltype.setEnabled(true);
      jlabeltype.setVisible(true);
    }
    catch(Exception e) 
      {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabel_2,11,72,53,14,insets);
      jlabel_2.setText("Lock Type");
      jlabel_2.setVerticalAlignment(0);
      jlabel_2.setHorizontalAlignment(2);
      jlabel_2.setVerticalTextPosition(0);
      jlabel_2.setHorizontalTextPosition(4);
      jlabel_2.setOpaque(false);
      jlabel_2.setFont(font);
      jlabel_2.setBackground(new java.awt.Color(204,204,204));
      jlabel_2.setForeground(java.awt.Color.black);
      jlabel_2.setEnabled(true);
      jlabel_2.setVisible(true);
    }
    catch(Exception e) 
      {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabellocktype,107,72,112,14,insets);
      jlabellocktype.setText("bbbb");
      jlabellocktype.setVerticalAlignment(0);
      jlabellocktype.setHorizontalAlignment(2);
      jlabellocktype.setVerticalTextPosition(0);
      jlabellocktype.setHorizontalTextPosition(4);
      jlabellocktype.setOpaque(false);
      jlabellocktype.setFont(font);
      jlabellocktype.setBackground(new java.awt.Color(204,204,204));
      jlabellocktype.setForeground(java.awt.Color.black);
      jlabellocktype.setEnabled(true);
      jlabellocktype.setVisible(true);
    }
    catch(Exception e) 
      {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabel_3,11,96,75,14,insets);
      jlabel_3.setText("Database Name");
      jlabel_3.setVerticalAlignment(0);
      jlabel_3.setHorizontalAlignment(2);
      jlabel_3.setVerticalTextPosition(0);
      jlabel_3.setHorizontalTextPosition(4);
      jlabel_3.setOpaque(false);
      jlabel_3.setFont(font);
      jlabel_3.setBackground(new java.awt.Color(204,204,204));
      jlabel_3.setForeground(java.awt.Color.black);
      jlabel_3.setEnabled(true);
      jlabel_3.setVisible(true);
    }
    catch(Exception e) 
      {
      e.printStackTrace();
    }
    try
    {
      // Configured before jlabeldbname but placed one row lower, at 120, beside the Class caption.
      DUPositionComponent(jlabelclass,107,120,112,14,insets);
      jlabelclass.setText("Class");
      jlabelclass.setVerticalAlignment(0);
      jlabelclass.setHorizontalAlignment(2);
      jlabelclass.setVerticalTextPosition(0);
      jlabelclass.setHorizontalTextPosition(4);
      jlabelclass.setOpaque(false);
      jlabelclass.setFont(font);
      jlabelclass.setBackground(new java.awt.Color(204,204,204));
      jlabelclass.setForeground(java.awt.Color.black);
      jlabelclass.setEnabled(true);
      jlabelclass.setVisible(true);
    }
    catch(Exception e) 
      {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabeldbname,107,96,112,14,insets);
      jlabeldbname.setText("Database Name");
      jlabeldbname.setVerticalAlignment(0);
      jlabeldbname.setHorizontalAlignment(2);
      jlabeldbname.setVerticalTextPosition(0);
      jlabeldbname.setHorizontalTextPosition(4);
      jlabeldbname.setOpaque(false);
      jlabeldbname.setFont(font);
      jlabeldbname.setBackground(new java.awt.Color(204,204,204));
      jlabeldbname.setForeground(java.awt.Color.black);
      jlabeldbname.setEnabled(true);
      jlabeldbname.setVisible(true);
    }
    catch(Exception e) 
      {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabel_5,11,120,53,14,insets);
      jlabel_5.setText("Class");
      jlabel_5.setVerticalAlignment(0);
      jlabel_5.setHorizontalAlignment(2);
      jlabel_5.setVerticalTextPosition(0);
      jlabel_5.setHorizontalTextPosition(4);
      jlabel_5.setOpaque(false);
      jlabel_5.setFont(font);
      jlabel_5.setBackground(new java.awt.Color(204,204,204));
      jlabel_5.setForeground(java.awt.Color.black);
      jlabel_5.setEnabled(true);
      jlabel_5.setVisible(true);
    }
    catch(Exception e) 
      {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabel_4,11,144,69,14,insets);
      jlabel_4.setText("Context");
      jlabel_4.setVerticalAlignment(0);
      jlabel_4.setHorizontalAlignment(2);
      jlabel_4.setVerticalTextPosition(0);
      jlabel_4.setHorizontalTextPosition(4);
      jlabel_4.setOpaque(false);
      jlabel_4.setFont(font);
      jlabel_4.setBackground(new java.awt.Color(204,204,204));
      jlabel_4.setForeground(java.awt.Color.black);
      jlabel_4.setEnabled(true);
      jlabel_4.setVisible(true);
    }
    catch(Exception e) 
      {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabelcontext,107,144,112,14,insets);
      jlabelcontext.setVerticalAlignment(0);
      jlabelcontext.setHorizontalAlignment(2);
      jlabelcontext.setVerticalTextPosition(0);
      jlabelcontext.setHorizontalTextPosition(4);
      jlabelcontext.setOpaque(false);
      jlabelcontext.setFont(font);
      jlabelcontext.setBackground(new java.awt.Color(204,204,204));
      jlabelcontext.setForeground(java.awt.Color.black);
      jlabelcontext.setEnabled(true);
      jlabelcontext.setVisible(true);
    }
    catch(Exception e) 
      {
      e.printStackTrace();
    }
    // All 13 components receive the same zero rectangle, so the layout treats each of them
    // identically.
    resizepercentlayout.setResizePercent(jsep_1,new java.awt.Rectangle(0,0,0,0));
    resizepercentlayout.setResizePercent(jlabel1,new java.awt.Rectangle(0,0,0,0));
    resizepercentlayout.setResizePercent(lbllockname,new java.awt.Rectangle(0,0,0,0));
    resizepercentlayout.setResizePercent(jlabel_1,new java.awt.Rectangle(0,0,0,0));
    resizepercentlayout.setResizePercent(jlabeltype,new java.awt.Rectangle(0,0,0,0));
    resizepercentlayout.setResizePercent(jlabel_2,new java.awt.Rectangle(0,0,0,0));
    resizepercentlayout.setResizePercent(jlabellocktype,new java.awt.Rectangle(0,0,0,0));
    resizepercentlayout.setResizePercent(jlabel_3,new java.awt.Rectangle(0,0,0,0));
    resizepercentlayout.setResizePercent(jlabelclass,new java.awt.Rectangle(0,0,0,0));
    resizepercentlayout.setResizePercent(jlabeldbname,new java.awt.Rectangle(0,0,0,0));
    resizepercentlayout.setResizePercent(jlabel_5,new java.awt.Rectangle(0,0,0,0));
    resizepercentlayout.setResizePercent(jlabel_4,new java.awt.Rectangle(0,0,0,0));
    resizepercentlayout.setResizePercent(jlabelcontext,new java.awt.Rectangle(0,0,0,0));
    return flag;
  }
  /**
   * Wraps an old-style java.awt.Event in the zalroto AWTEvent and sends it down the same path as
   * processEvent. It always returns false.
   */
  private boolean defaultHandleEvent(java.awt.Event event)
  {
    defaultProcessEvent(new zalroto.powerj.event.AWTEvent(event));
    return false;
  }
  private void defaultProcessEvent(java.awt.AWTEvent awtevent)
  {
    super.processEvent(awtevent);
  }
  /**
   * A Window is disposed; any other component only has removeNotify called, which detaches it from
   * its native peer but leaves it in its parent.
   */
  public synchronized boolean destroy()
  {
    if((Object)this instanceof java.awt.Window)
      ((java.awt.Window)(Object)this).dispose();
    else
      removeNotify();
    // System.exit does not return, so true is reached only when this is not the main form.
    if(isMainForm())
    {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return true;
  }
  public boolean isMainForm()
  {
    return __mainForm;
  }
  /**
   * Forwards every event unchanged to the superclass through defaultProcessEvent.
   */
  public void processEvent(java.awt.AWTEvent awtevent)
  {
    defaultProcessEvent(awtevent);
  }
  /**
   * Setting true makes a later destroy call exit the JVM with status 0.
   */
  public void setMainForm(boolean flag)
  {
    __mainForm = flag;
  }
  private void unhandledEvent(String s,String s1,Object obj)
  {
  }
}
