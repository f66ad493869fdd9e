/*
 * Builds a fixed-layout Swing wizard page that asks which kind of allocation report to produce. It
 * holds a heading, a bold side label, three radio buttons with Fast preselected and a read-only
 * note. The constructor runs create, then createTheForm, which sets the page font before
 * positioning anything, because DUPositionComponent turns dialog units into pixels from that
 * font's metrics via DURectangle. The three radio buttons share the ButtonGroup dd, so at most one
 * is selected at a time. The __mainForm flag set by setMainForm decides whether destroy exits the
 * JVM.
 */
package sybase.scp.ase.lang.en.wiz;

import sybase.scf.go.GOJPage;

public class CheckConsistWizGOPage3 extends GOJPage
{
  /**
   * Holds the three radio buttons so that selecting one clears the others; createTheForm fills it.
   */
  protected javax.swing.ButtonGroup dd = new javax.swing.ButtonGroup();
  /**
   * All components are public fields, so code outside the class can read which option is chosen.
   */
  public javax.swing.JLabel jlabel1 = new javax.swing.JLabel(); 
  public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel(); 
  public javax.swing.JRadioButton jradiob_Optimized = new javax.swing.JRadioButton(); 
  public javax.swing.JRadioButton jradiob_Full = new javax.swing.JRadioButton(); 
  public javax.swing.JRadioButton jradiob_Fast = new javax.swing.JRadioButton(); 
  public javax.swing.JTextArea jtexta_1 = new javax.swing.JTextArea(); 

  /**
   * Read by destroy; false unless setMainForm(true) is called.
   */
  protected boolean __mainForm = false;

  /**
   * Exceptions escaping create are printed to standard error and swallowed, so the object is still
   * built even if the page is incomplete.
   */
  public CheckConsistWizGOPage3(){
    try {
      create();
    }
    catch (java.lang.Exception ex) {
      System.err.println(ex.toString()+" "+ex.getMessage());
    }
  }

  /**
   * Pixel bounds come from DURectangle. Children are shifted by the left and top insets, while the
   * page itself and calls with null insets are not.
   */
  public void DUPositionComponent(java.awt.Component cp, int x, int y, int w, int h, java.awt.Insets inst){
    java.awt.Rectangle rectangle = DURectangle(x, y, w, h);
    if (cp != this) {
      if (inst != null) {
        rectangle.x += inst.left;
        rectangle.y += inst.top;
      }
    }
    cp.setBounds(rectangle);
  }

  /**
   * One horizontal unit is a quarter of the average letter width; one vertical unit is an eighth
   * of the font height.
   */
  public java.awt.Rectangle DURectangle(int x, int y, int w, int h){
    double d1 = 0;
    double d2 = 0;
    String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    java.awt.FontMetrics fontmetrics = getFontMetrics(getFont());
    if (fontmetrics != null) {
      // Integer division: a string width of 416 for 52 letters gives exactly 8, while 420 would
      // also give 8. With null metrics both factors stay 0 and all bounds are zero.
      d1 = fontmetrics.stringWidth(str) / str.length();
    }
    if (fontmetrics != null) {
      d2 = fontmetrics.getHeight() / 2.0;
    }
    // With d1 = 8 and a font height of 16, so d2 = 8, the Optimized button at 128,24,96,10 becomes
    // x 256, y 48, width 192 and height 20 pixels.
    return new java.awt.Rectangle((int)Math.round(d1 * x/4.0),(int)Math.round(d2 * y/4.0), (int)Math.round(d1 * w/4.0),(int)Math.round(d2 * h/4.0));
  }

  /**
   * Returns true unless createTheForm throws, in which case the exception reaches the constructor.
   */
  public boolean create() throws java.lang.Exception {
    boolean success = false;
    success = true;
    success = success && createTheForm();
    return success;
  }

  /**
  ** <!-- method="createTheForm" -->
  **     <MethodDescription>
  **       Called from <method scope="protected">create</method> to establish the
  **       component, property, event and layout characteristics of the
  **       object.
  **     </MethodDescription>
  **   
  **
  **/
  private boolean createTheForm() throws java.lang.Exception {
    boolean success = true;
    java.awt.Insets insets;
    java.awt.Font dialogFont12 = new java.awt.Font("Dialog", 0, 12);
    // Has to precede the positioning calls because DURectangle reads getFont(); style 0 is plain
    // and style 1, used for jlabel1 below, is bold.
    setFont(dialogFont12);
    insets = (java.awt.Insets)getInsets().clone();
    setBackground(new java.awt.Color(204,204,204));
    setForeground(java.awt.Color.black);
    zalroto.powerj.ui.ResizePercentLayout layout = new zalroto.powerj.ui.ResizePercentLayout();
    setLayout(layout);
    add(jlabel1);
    add(jlabel_1);
    add(jradiob_Optimized);
    add(jradiob_Full);
    add(jradiob_Fast);
    add(jtexta_1);
    // The page is 350 by 128 dialog units; insets are not applied to it.
    DUPositionComponent(this, 0, 0, 350, 128, insets);
    // The try block around each component means a failure there is printed and the following
    // components are still configured.
    try {
      DUPositionComponent(jlabel1, 5, 5,  96,  110, insets);
      jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
      jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      jlabel1.setOpaque(false);
      jlabel1.setFont(new java.awt.Font("Dialog", 1, 12));
      jlabel1.setBackground(new java.awt.Color(204,204,204));
      jlabel1.setForeground(new java.awt.Color(102,102,153));
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
    try {
      // The question label is 176 by 14 units, taller than the 10-unit rows used for the buttons.
      DUPositionComponent(jlabel_1, 128, 5,  176,  14, insets);
      jlabel_1.setText("What type of allocation report would you like?");
      jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
      jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      jlabel_1.setOpaque(false);
      jlabel_1.setFont(dialogFont12);
      jlabel_1.setBackground(new java.awt.Color(204,204,204));
      jlabel_1.setForeground(java.awt.Color.black);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);
    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
    try {
      DUPositionComponent(jradiob_Optimized, 128, 24,  96,  10, insets);
      // Joining dd is what makes the three buttons mutually exclusive; without it several could be
      // selected together.
      dd.add(jradiob_Optimized);
      jradiob_Optimized.setText("Optimized");
      jradiob_Optimized.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      jradiob_Optimized.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
      jradiob_Optimized.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      jradiob_Optimized.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      jradiob_Optimized.setBorderPainted(false);
      // The mnemonics o, f and a differ from each other, so each option keeps its own keyboard
      // shortcut.
      jradiob_Optimized.setMnemonic('o');
      jradiob_Optimized.setMargin(new java.awt.Insets(2, 2, 2, 2));
      jradiob_Optimized.setOpaque(false);
      jradiob_Optimized.setFont(dialogFont12);
      jradiob_Optimized.setBackground(new java.awt.Color(204,204,204));
      jradiob_Optimized.setForeground(java.awt.Color.black);
      jradiob_Optimized.setEnabled(true);
      jradiob_Optimized.setVisible(true);
    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
    try {
      DUPositionComponent(jradiob_Full, 128, 38,  96,  10, insets);
      dd.add(jradiob_Full);
      jradiob_Full.setText("Full");
      jradiob_Full.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      jradiob_Full.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
      jradiob_Full.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      jradiob_Full.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      jradiob_Full.setBorderPainted(false);
      jradiob_Full.setMnemonic('f');
      jradiob_Full.setMargin(new java.awt.Insets(2, 2, 2, 2));
      jradiob_Full.setOpaque(false);
      jradiob_Full.setFont(dialogFont12);
      jradiob_Full.setBackground(new java.awt.Color(204,204,204));
      jradiob_Full.setForeground(java.awt.Color.black);
      jradiob_Full.setEnabled(true);
      jradiob_Full.setVisible(true);
    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
    try {
      DUPositionComponent(jradiob_Fast, 128, 53,  96,  10, insets);
      dd.add(jradiob_Fast);
      jradiob_Fast.setText("Fast");
      // The only button selected at creation, so the page starts with a choice already made;
      // picking another button clears it through dd.
      jradiob_Fast.setSelected(true);
      jradiob_Fast.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      jradiob_Fast.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
      jradiob_Fast.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      jradiob_Fast.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      jradiob_Fast.setBorderPainted(false);
      jradiob_Fast.setMnemonic('a');
      jradiob_Fast.setMargin(new java.awt.Insets(2, 2, 2, 2));
      jradiob_Fast.setOpaque(false);
      jradiob_Fast.setFont(dialogFont12);
      jradiob_Fast.setBackground(new java.awt.Color(204,204,204));
      jradiob_Fast.setForeground(java.awt.Color.black);
      jradiob_Fast.setEnabled(true);
      jradiob_Fast.setVisible(true);
    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
    try {
      // The note box, 203 by 34 units, is added straight to the page with no scroll pane, so its
      // text must fit that area.
      DUPositionComponent(jtexta_1, 128, 77,  203,  34, insets);
      // Wraps at word boundaries so the sentence breaks across lines within the fixed width
      // instead of running past the edge.
      jtexta_1.setLineWrap(true);
      jtexta_1.setWrapStyleWord(true);
      jtexta_1.setText("Click Finish to execute the DBCC command. The output from the command will be displayed in the console window.");
      // Read-only and not opaque, so it reads as static text and its white background colour is
      // not filled.
      jtexta_1.setEditable(false);
      jtexta_1.setOpaque(false);
      jtexta_1.setFont(dialogFont12);
      jtexta_1.setBackground(java.awt.Color.white);
      jtexta_1.setForeground(java.awt.Color.black);
      jtexta_1.setEnabled(true);
      jtexta_1.setVisible(true);
    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
    // Every child is registered with the layout using the same zero rectangle, after its bounds
    // have been set.
    layout.setResizePercent(jlabel1, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jradiob_Optimized, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jradiob_Full, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jradiob_Fast, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jtexta_1, new java.awt.Rectangle(0, 0, 0, 0));
    return success;
  }

  /**
  ** <!-- method="defaultHandleEvent" -->
  **     <MethodDescription>
  **       Wraps an old-style event and passes it to the default event processing.
  **     </MethodDescription>
  **     <params>
  **     	<param name="e" descrip="Event parameter">
  **     </params>
  **
  **/
  private boolean defaultHandleEvent(java.awt.Event e) {
    // Turns the old-style java.awt.Event into an AWTEvent for the normal processing path and
    // always returns false.
    defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
    return false;
  }

  /**
  ** <!-- method="defaultProcessEvent" -->
  **     <MethodDescription>
  **       Passes the event to the superclass's event processing.
  **     </MethodDescription>
  **     <params>
  **     	<param name="e" descrip="Event parameter">
  **     </params>
  **
  **/
  private void defaultProcessEvent(java.awt.AWTEvent e) {
    super.processEvent(e);
  }

  /**
  ** <!-- method="destroy" -->
  **     <MethodDescription>
  **       Destroys this object; exits the application if this is the Main Form.
  **     </MethodDescription>
  **   
  **/
  public synchronized boolean destroy() {
    // A Window is disposed and any other component has removeNotify called to release its native
    // peer.
    if ((Object)this instanceof java.awt.Window)
      ((java.awt.Window)(Object)this).dispose();
    else
      removeNotify();
    // For the main form the process ends with status 0 after a garbage collection and finalization
    // pass; otherwise true is returned.
    if (isMainForm()) {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return true;
  }

  /**
  ** <!-- method="isMainForm" -->
  **     <MethodDescription>
  **       Determines if this is the application Main Form.
  **     </MethodDescription>
  **     <returns>
  **       boolean
  **
  **     </returns>
  **/
  public boolean isMainForm() {
    return __mainForm;
  }

  /**
  ** <!-- method="processEvent" -->
  **     <MethodDescription>
  **       Forwards the event to the default event processing.
  **     </MethodDescription>
  **     <params>
  **     	<param name="e" descrip="Event parameter">
  **     </params>
  **
  **/
  public void processEvent(java.awt.AWTEvent e) {
    // Routes every event through defaultProcessEvent to the superclass, unchanged.
    defaultProcessEvent(e);
  }

  /**
  ** <!-- method="setMainForm" -->
  **     <MethodDescription>
  **       Sets whether or not this is the application Main Form.
  **     </MethodDescription>
  **     <params>
  **     	<param name="mainform" descrip="Specifies whether this is the application Main Form (<b>true</b>) or not (<b>false</b>).">
  **     </params>
  **
  **/
  public void setMainForm(boolean mainform) {
    // Only affects a later destroy call, which exits the JVM when this is true.
    __mainForm = mainform;
  }

  /**
  ** <!-- method="unhandledEvent" -->
  **     <MethodDescription>
  **       Ignores any unprocessed events.
  **     </MethodDescription>
  **     <params>
  **     	<param name="name" descrip="Name">
  **     	<param name="action" descrip="Action">
  **     	<param name="obj" descrip="Object parameter">
  **     </params>
  **
  **/
  private void unhandledEvent(String name, String action, Object obj) {
  }
}
