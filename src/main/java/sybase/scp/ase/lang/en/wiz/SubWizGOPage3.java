/*
 * Builds one page of a subscription wizard: a fixed-size panel holding a left-hand label, a
 * wrapped instruction text, a read-only connection label and a publication combo box. The
 * constructor calls create, which sets the Dialog 12 font first and then places each child through
 * DUPositionComponent, whose dialog-unit sizes depend on that font's metrics. Callers reach the
 * children through the public fields. The __mainForm flag, set through setMainForm, decides
 * whether destroy ends the whole JVM after releasing the page.
 */
package sybase.scp.ase.lang.en.wiz;

import javax.swing.SwingConstants;

public class SubWizGOPage3 extends sybase.scf.go.GOJPage
{

  /**
   * Starts false, so destroy only releases this page unless setMainForm(true) is called first.
   */
  protected boolean __mainForm = false;
  public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
  public javax.swing.JTextArea jtextaDesc = new javax.swing.JTextArea();
  public javax.swing.JLabel jlabelConnection = new javax.swing.JLabel();
  public javax.swing.JLabel jConnection = new javax.swing.JLabel();
  public javax.swing.JLabel jlabelPublication = new javax.swing.JLabel();
  public javax.swing.JComboBox jcomboPublication = new javax.swing.JComboBox();

  /**
   * Errors from create are printed to standard error and swallowed, so the page is still
   * constructed, possibly with only some children placed.
   */
  public SubWizGOPage3()
  {
    super();
    try
    {
      create();
    }
    catch(Exception e)
    {
      System.err.println(e.toString() + " " + e.getMessage());
    }
  }

  /**
   * The insets shift only children; the panel itself (cp == this) is sized without offset, and
   * null insets leave children unshifted.
   */
  public void DUPositionComponent(java.awt.Component cp, int x, int y, int width, int height, java.awt.Insets insets)
  {
    java.awt.Rectangle r = DURectangle(x, y, width, height);
    if (cp != this && insets != null)
    {
      r.x += insets.left;
      r.y += insets.top;
    }
    cp.setBounds(r);
  }

  /**
   * One horizontal unit is a quarter of the average letter width and one vertical unit a quarter
   * of half the font height. Example: if the 52 letters measure 416 pixels, dux is 8, so x = 150
   * gives round(8*150/4.0) = 300; with a font height of 15, duy is 7.5 and y = 50 gives
   * round(93.75) = 94. With no metrics every field is 0.
   */
  public java.awt.Rectangle DURectangle(int x, int y, int width, int height)
  {
    String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    java.awt.FontMetrics fm = getFontMetrics(getFont());
    int dux = 0;
    if (fm != null) {
      // Integer division drops any remainder, so the average width is rounded down before scaling.
      dux = fm.stringWidth(abc)/abc.length();
    }
    double duy = 0.0;
    if (fm!= null) {
      duy = fm.getHeight()/2.0;
    }
    return new java.awt.Rectangle((int) Math.round(dux*x/4.0), (int) Math.round(duy*y/4.0), (int) Math.round(dux*width/4.0),(int) Math.round(duy*height/4.0));
  }

  /**
   * createTheForm either returns true or throws, and a throw propagates to the constructor.
   */
  public boolean create() throws Exception
  {
    boolean rc = true;
    rc = rc && createTheForm();
    return rc;
  }

  private boolean createTheForm() throws Exception
  {
    java.awt.Font formFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
    // The font must be set before any DUPositionComponent call, because DURectangle measures
    // getFont(); changing the font or this order moves every child.
    super.setFont(formFont);
    boolean rc = true;
    // Cloned so every child is offset from one snapshot of the insets.
    java.awt.Insets insets = (java.awt.Insets) getInsets().clone();
    super.setBackground(java.awt.SystemColor.control);
    super.setForeground(java.awt.SystemColor.windowText);

    zalroto.powerj.ui.ResizePercentLayout rpl = new zalroto.powerj.ui.ResizePercentLayout();
    this.setLayout(rpl);
    this.add(jlabel1);
    this.add(jtextaDesc);
    this.add(jlabelConnection);
    this.add(jConnection);
    this.add(jlabelPublication);
    this.add(jcomboPublication);

    // The panel itself is 344 by 141 dialog units; since cp == this, insets are not added.
    DUPositionComponent(this, 0,0,344,141,insets);
    // Each child is configured in its own try block, so a failure prints a stack trace and the
    // remaining children are still set up; rc is not changed.
    try
    {
      //jlabel1
      DUPositionComponent(jlabel1, 5,5,85,110,insets);
      // Nothing in this file sets jlabel1's text or icon.
      jlabel1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
      jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel1.setOpaque(false);
      jlabel1.setFont(formFont);
      jlabel1.setBackground(java.awt.SystemColor.control);
      jlabel1.setForeground(java.awt.SystemColor.windowText);
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      //jtextaDesc
      DUPositionComponent(jtextaDesc, 95,5,245,16,insets);
      // The height of 16 vertical units equals two font heights (16 * height/2 / 4), so word
      // wrapping lets the instruction take two lines.
      jtextaDesc.setLineWrap(true);
      jtextaDesc.setWrapStyleWord(true);
      jtextaDesc.setText("Select the publication that will be associated with the new subscription.");
      // Read-only, disabled and non-opaque, the text area acts as a multi-line label over the
      // panel background.
      jtextaDesc.setEditable(false);
      jtextaDesc.setOpaque(false);
      jtextaDesc.setFont(formFont);
      jtextaDesc.setBackground(java.awt.SystemColor.control);
      jtextaDesc.setForeground(java.awt.SystemColor.windowText);
      jtextaDesc.setEnabled(false);
      jtextaDesc.setVisible(true);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      //jlabelConnection
      DUPositionComponent(jlabelConnection, 95,30,50,12,insets);
      // The value beside this label is a plain JLabel, and no mnemonic or setLabelFor is set here.
      jlabelConnection.setText("Connection:");
      jlabelConnection.setVerticalAlignment(SwingConstants.CENTER);
      jlabelConnection.setHorizontalAlignment(SwingConstants.LEADING);
      jlabelConnection.setVerticalTextPosition(SwingConstants.CENTER);
      jlabelConnection.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelConnection.setOpaque(false);
      jlabelConnection.setFont(formFont);
      jlabelConnection.setBackground(java.awt.SystemColor.control);
      jlabelConnection.setForeground(java.awt.SystemColor.windowText);
      jlabelConnection.setEnabled(true);
      jlabelConnection.setVisible(true);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      //jConnection
      DUPositionComponent(jConnection, 150,30,150,12,insets);
      // No text is set here, so the connection value stays blank until a caller sets it.
      jConnection.setVerticalAlignment(SwingConstants.CENTER);
      jConnection.setHorizontalAlignment(SwingConstants.LEADING);
      jConnection.setVerticalTextPosition(SwingConstants.CENTER);
      jConnection.setHorizontalTextPosition(SwingConstants.RIGHT);
      jConnection.setOpaque(false);
      jConnection.setFont(formFont);
      jConnection.setBackground(java.awt.SystemColor.control);
      jConnection.setForeground(java.awt.SystemColor.windowText);
      jConnection.setEnabled(true);
      jConnection.setVisible(true);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      //jlabelPublication
      DUPositionComponent(jlabelPublication, 95,50,50,12,insets);
      jlabelPublication.setText("Publication:");
      // Together with setLabelFor below, the P mnemonic moves focus to the publication combo box.
      jlabelPublication.setDisplayedMnemonic('P');
      jlabelPublication.setVerticalAlignment(SwingConstants.CENTER);
      jlabelPublication.setHorizontalAlignment(SwingConstants.LEADING);
      jlabelPublication.setVerticalTextPosition(SwingConstants.CENTER);
      jlabelPublication.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelPublication.setLabelFor(jcomboPublication);
      jlabelPublication.setOpaque(false);
      jlabelPublication.setFont(formFont);
      jlabelPublication.setBackground(java.awt.SystemColor.control);
      jlabelPublication.setForeground(java.awt.SystemColor.windowText);
      jlabelPublication.setEnabled(true);
      jlabelPublication.setVisible(true);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      //jcomboPublication
      DUPositionComponent(jcomboPublication, 150,50,150,12,insets);
      jcomboPublication.setOpaque(false);
      jcomboPublication.setFont(formFont);
      // The combo box uses the window color, unlike the labels, which use the control color.
      jcomboPublication.setBackground(java.awt.SystemColor.window);
      jcomboPublication.setForeground(java.awt.SystemColor.windowText);
      jcomboPublication.setEnabled(true);
      jcomboPublication.setVisible(true);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    // All six children are registered with the layout using the same all-zero rectangle.
    rpl.setResizePercent(jlabel1, new java.awt.Rectangle(0,0,0,0));
    rpl.setResizePercent(jtextaDesc, new java.awt.Rectangle(0,0,0,0));
    rpl.setResizePercent(jlabelConnection, new java.awt.Rectangle(0,0,0,0));
    rpl.setResizePercent(jConnection, new java.awt.Rectangle(0,0,0,0));
    rpl.setResizePercent(jlabelPublication, new java.awt.Rectangle(0,0,0,0));
    rpl.setResizePercent(jcomboPublication, new java.awt.Rectangle(0,0,0,0));
    return rc;
  }

  /**
   * Wraps an old-style java.awt.Event in an AWTEvent and hands it to the superclass's
   * processEvent; returns false in every case.
   */
  private boolean defaultHandleEvent(java.awt.Event e)
  {
    defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
    return false;
  }

  private void defaultProcessEvent(java.awt.AWTEvent e)
  {
    super.processEvent(e);
  }

  /**
   * The body is empty, so a call has no effect.
   */
  private void unhandledEvent(String className, String componentName, Object trap)
  {
  }


  /**
   * Disposes the page if it is a Window, otherwise calls removeNotify. For a main form it then
   * requests garbage collection and finalization and calls System.exit(0), so true comes back only
   * for non-main forms.
   */
  public synchronized boolean destroy()
  {
    if (((Object) this) instanceof java.awt.Window){
      ((java.awt.Window) (Object) this).dispose();
    } else {
      removeNotify();
    }
    if (isMainForm()){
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
   * Every event goes unchanged to the superclass's processEvent.
   */
  public void processEvent(java.awt.AWTEvent e)
  {
    defaultProcessEvent(e);
  }

  public void setMainForm(boolean mainForm)
  {
    __mainForm = mainForm;
  }

}
