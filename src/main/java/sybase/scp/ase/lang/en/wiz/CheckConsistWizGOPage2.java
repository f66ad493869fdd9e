/*
 * Builds a fixed-layout Swing wizard page with a heading label, a bold side label and six
 * table-consistency checkboxes, all of them unselected. The constructor calls create, and create
 * calls createTheForm. createTheForm sets the page font before placing anything, because
 * DUPositionComponent turns dialog-unit boxes into pixels through DURectangle using that font's
 * metrics. Each component is set up in its own try block, so a failure in one only prints a stack
 * trace. The __mainForm flag, changed only by setMainForm, decides whether destroy ends the whole
 * process.
 */
package sybase.scp.ase.lang.en.wiz;

import sybase.scf.go.GOJPage;

public class CheckConsistWizGOPage2 extends GOJPage
{
  /**
   * Both labels and the six checkboxes are public fields, so code outside this class can read or
   * change them; createTheForm adds them to the page and styles them.
   */
  public javax.swing.JLabel jlabel1 = new javax.swing.JLabel(); 
  public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel(); 
  public javax.swing.JCheckBox jcheckb_Overall = new javax.swing.JCheckBox(); 
  public javax.swing.JCheckBox jcheckb_Tableallocation = new javax.swing.JCheckBox(); 
  public javax.swing.JCheckBox jcheckb_Reindex = new javax.swing.JCheckBox(); 
  public javax.swing.JCheckBox jcheckb_FixTest = new javax.swing.JCheckBox(); 
  public javax.swing.JCheckBox jcheckb_IgnoreNon = new javax.swing.JCheckBox(); 
  public javax.swing.JCheckBox jcheckb_FixAlloc = new javax.swing.JCheckBox(); 

  /**
   * Read by destroy through isMainForm; it stays false unless setMainForm(true) is called.
   */
  protected boolean __mainForm = false;

  /**
   * Any exception that escapes create is only printed to standard error, so construction still
   * finishes and the page may be only partly built. One example is an exception raised in
   * createTheForm before its per-component try blocks.
   */
  public CheckConsistWizGOPage2(){
    try {
      create();
    }
    catch (java.lang.Exception ex) {
      System.err.println(ex.toString()+" "+ex.getMessage());
    }
  }

  /**
   * Converts a dialog-unit box to pixels with DURectangle and applies it with setBounds. Children
   * are shifted right and down by the left and top insets so they sit inside the border. The page
   * itself (cp == this) is never shifted, and a null insets argument skips the shift.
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
   * The horizontal unit is a quarter of the average letter width and the vertical unit is a
   * quarter of half the font height, so an eighth of the height.
   */
  public java.awt.Rectangle DURectangle(int x, int y, int w, int h){
    double d1 = 0;
    double d2 = 0;
    String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    // If no metrics are returned, d1 and d2 stay 0 and every rectangle comes out as 0,0,0,0.
    java.awt.FontMetrics fontmetrics = getFontMetrics(getFont());
    if (fontmetrics != null) {
      // Both operands are int, so the average width is truncated before it becomes a double; a
      // string width of 370 over the 52 letters gives 7, not 7.12.
      d1 = fontmetrics.stringWidth(str) / str.length();
    }
    if (fontmetrics != null) {
      d2 = fontmetrics.getHeight() / 2.0;
    }
    // Example with d1 = 7 and a font height of 15, so d2 = 7.5: the Overall checkbox at
    // 112,19,139,10 becomes x 196, y round(35.625) = 36, width round(243.25) = 243 and height
    // round(18.75) = 19 pixels.
    return new java.awt.Rectangle((int)Math.round(d1 * x/4.0),(int)Math.round(d2 * y/4.0), (int)Math.round(d1 * w/4.0),(int)Math.round(d2 * h/4.0));
  }

  /**
   * Starts from true and ANDs in the result of createTheForm, which in the shown code returns true
   * whenever it returns at all; an exception goes to the caller instead.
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
    // Style 0 is Font.PLAIN. This one font object is shared by every component except jlabel1,
    // which gets style 1 (bold).
    java.awt.Font dialogFont12 = new java.awt.Font("Dialog", 0, 12);
    // Must come before any DUPositionComponent call, because DURectangle measures getFont();
    // placing it later would size everything with the font the page had before.
    setFont(dialogFont12);
    // A copy of the current insets is taken once and passed to every positioning call below.
    insets = (java.awt.Insets)getInsets().clone();
    setBackground(new java.awt.Color(204,204,204));
    setForeground(java.awt.Color.black);
    zalroto.powerj.ui.ResizePercentLayout layout = new zalroto.powerj.ui.ResizePercentLayout();
    setLayout(layout);
    add(jlabel1);
    add(jlabel_1);
    add(jcheckb_Overall);
    add(jcheckb_Tableallocation);
    add(jcheckb_Reindex);
    add(jcheckb_FixTest);
    add(jcheckb_IgnoreNon);
    add(jcheckb_FixAlloc);
    // Sizes the page to 350 by 128 dialog units; insets are not applied to the page itself.
    DUPositionComponent(this, 0, 0, 350, 128, insets);
    // The try block around each component means an exception for one of them prints a stack trace
    // and the remaining components are still set up. success is not changed by these caught
    // failures.
    try {
      // jlabel1 fills a tall strip on the left, 96 by 110 units, and gets no text in this method,
      // only placement and styling.
      DUPositionComponent(jlabel1, 5, 5,  96,  110, insets);
      jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
      jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      // With opaque false the label does not fill its background, so the background colour set
      // below is not painted by the label itself.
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
      DUPositionComponent(jlabel_1, 107, 5,  117,  10, insets);
      jlabel_1.setText("Table consistency commands");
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
      // The checkboxes form two columns. Overall, table allocation, Reindex and Fix Test sit at x
      // = 112. Ignore non clustered indexes and Fix Allocation Errors sit at x = 165, at heights
      // between the rows of the first column.
      DUPositionComponent(jcheckb_Overall, 112, 19,  139,  10, insets);
      jcheckb_Overall.setText("Check Overall table consistency");
      jcheckb_Overall.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      jcheckb_Overall.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
      jcheckb_Overall.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      jcheckb_Overall.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      // No border is painted. None of the checkboxes is set selected anywhere here, so all six
      // start unchecked.
      jcheckb_Overall.setBorderPainted(false);
      jcheckb_Overall.setMargin(new java.awt.Insets(2, 2, 2, 2));
      jcheckb_Overall.setOpaque(false);
      jcheckb_Overall.setFont(dialogFont12);
      jcheckb_Overall.setBackground(new java.awt.Color(204,204,204));
      jcheckb_Overall.setForeground(java.awt.Color.black);
      jcheckb_Overall.setEnabled(true);
      jcheckb_Overall.setVisible(true);
    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
    try {
      DUPositionComponent(jcheckb_Tableallocation, 112, 53,  101,  10, insets);
      jcheckb_Tableallocation.setText("Check table Allocation");
      jcheckb_Tableallocation.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      jcheckb_Tableallocation.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
      jcheckb_Tableallocation.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      jcheckb_Tableallocation.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      jcheckb_Tableallocation.setBorderPainted(false);
      jcheckb_Tableallocation.setMargin(new java.awt.Insets(2, 2, 2, 2));
      jcheckb_Tableallocation.setOpaque(false);
      jcheckb_Tableallocation.setFont(dialogFont12);
      jcheckb_Tableallocation.setBackground(new java.awt.Color(204,204,204));
      jcheckb_Tableallocation.setForeground(java.awt.Color.black);
      jcheckb_Tableallocation.setEnabled(true);
      jcheckb_Tableallocation.setVisible(true);
    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
    try {
      DUPositionComponent(jcheckb_Reindex, 112, 82,  48,  10, insets);
      jcheckb_Reindex.setText("Reindex");
      jcheckb_Reindex.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      jcheckb_Reindex.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
      jcheckb_Reindex.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      jcheckb_Reindex.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      jcheckb_Reindex.setBorderPainted(false);
      jcheckb_Reindex.setMargin(new java.awt.Insets(2, 2, 2, 2));
      jcheckb_Reindex.setOpaque(false);
      jcheckb_Reindex.setFont(dialogFont12);
      jcheckb_Reindex.setBackground(new java.awt.Color(204,204,204));
      jcheckb_Reindex.setForeground(java.awt.Color.black);
      jcheckb_Reindex.setEnabled(true);
      jcheckb_Reindex.setVisible(true);
    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
    try {
      DUPositionComponent(jcheckb_FixTest, 112, 101,  48,  10, insets);
      jcheckb_FixTest.setText("Fix Test");
      jcheckb_FixTest.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      jcheckb_FixTest.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
      jcheckb_FixTest.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      jcheckb_FixTest.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      jcheckb_FixTest.setBorderPainted(false);
      jcheckb_FixTest.setMargin(new java.awt.Insets(2, 2, 2, 2));
      jcheckb_FixTest.setOpaque(false);
      jcheckb_FixTest.setFont(dialogFont12);
      jcheckb_FixTest.setBackground(new java.awt.Color(204,204,204));
      jcheckb_FixTest.setForeground(java.awt.Color.black);
      jcheckb_FixTest.setEnabled(true);
      jcheckb_FixTest.setVisible(true);
    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
    try {
      DUPositionComponent(jcheckb_IgnoreNon, 165, 34,  128,  10, insets);
      jcheckb_IgnoreNon.setText("Ignore non clustered indexes");
      jcheckb_IgnoreNon.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      jcheckb_IgnoreNon.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
      jcheckb_IgnoreNon.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      jcheckb_IgnoreNon.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      jcheckb_IgnoreNon.setBorderPainted(false);
      jcheckb_IgnoreNon.setMargin(new java.awt.Insets(2, 2, 2, 2));
      jcheckb_IgnoreNon.setOpaque(false);
      jcheckb_IgnoreNon.setFont(dialogFont12);
      jcheckb_IgnoreNon.setBackground(new java.awt.Color(204,204,204));
      jcheckb_IgnoreNon.setForeground(java.awt.Color.black);
      jcheckb_IgnoreNon.setEnabled(true);
      jcheckb_IgnoreNon.setVisible(true);
    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
    try {
      DUPositionComponent(jcheckb_FixAlloc, 165, 67,  96,  10, insets);
      jcheckb_FixAlloc.setText("Fix Allocation Errors");
      jcheckb_FixAlloc.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      jcheckb_FixAlloc.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
      jcheckb_FixAlloc.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      jcheckb_FixAlloc.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      jcheckb_FixAlloc.setBorderPainted(false);
      jcheckb_FixAlloc.setMargin(new java.awt.Insets(2, 2, 2, 2));
      jcheckb_FixAlloc.setOpaque(false);
      jcheckb_FixAlloc.setFont(dialogFont12);
      jcheckb_FixAlloc.setBackground(new java.awt.Color(204,204,204));
      jcheckb_FixAlloc.setForeground(java.awt.Color.black);
      jcheckb_FixAlloc.setEnabled(true);
      jcheckb_FixAlloc.setVisible(true);
    }
    catch (java.lang.Exception ex){
      ex.printStackTrace();
    }
    // Each child is registered with the layout using the same zero rectangle, after its bounds
    // have already been set above.
    layout.setResizePercent(jlabel1, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jcheckb_Overall, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jcheckb_Tableallocation, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jcheckb_Reindex, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jcheckb_FixTest, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jcheckb_IgnoreNon, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jcheckb_FixAlloc, new java.awt.Rectangle(0, 0, 0, 0));
    // Reached only when nothing escaped, and then always true, since the caught per-component
    // failures leave success untouched.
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
    // Wraps the old-style java.awt.Event in an AWTEvent and sends it down the same path as
    // processEvent. It returns false in every case.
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
    // Hands the event unchanged to the GOJPage implementation of processEvent.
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
    // The cast through Object lets the instanceof test compile even when the class may not be a
    // Window. A Window is disposed; anything else gets removeNotify, which releases its native
    // peer.
    if ((Object)this instanceof java.awt.Window)
      ((java.awt.Window)(Object)this).dispose();
    else
      removeNotify();
    // For the main form the JVM exits with status 0 after a garbage collection and finalization
    // pass, so the return below is reached only when this is not the main form.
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
    // Overridden only to route through defaultProcessEvent; no event is filtered or changed on the
    // way.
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
    // Only changes what a later destroy call does: with true, destroy ends the process.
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
