/*
 * Builds a fixed form with a Name text field, a Creator combo box, an empty tool bar panel and a
 * table panel below them, all on a GOJPage. The constructor calls create, which runs
 * createTheForm. That method sets the page font first, because DURectangle measures that font to
 * turn dialog-unit coordinates into pixels, and only then places each child through
 * DUPositionComponent. Events are forwarded through defaultProcessEvent to the superclass. destroy
 * tears the page down and ends the whole process when setMainForm(true) was called beforehand.
 */
package sybase.scp.ase.lang.en.edit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

// class TableEditGOPage =============================================
public class TableEditGOPage extends GOJPage
{
//----------------------------------------------------------------------------

  protected boolean __mainForm = false;

  /**
   * The transient fields (both labels, the name field and the tool bar) are skipped by Java
   * serialization, while ownerComboBox and tablePanel are not.
   */
  public transient JLabel jlabel_1 = new JLabel();
  public transient JTextField nameTextField = new JTextField();
  public transient JLabel jlabel2 = new JLabel();
  public JComboBox ownerComboBox = new JComboBox();
  public transient JPanel toolBar = new JPanel();
  public JPanel tablePanel = new JPanel();

//----------------------------------------------------------------------------

public TableEditGOPage()
{
  // Any exception from building the form is printed to standard error and swallowed, so the object
  // is still returned, possibly with only some children placed.
  try
  {
    create();
  }
  catch (Exception e)
  {
    System.err.println(e.toString() + " " + e.getMessage());
  }
}
//----------------------------------------------------------------------------

// Position component within parent
public void DUPositionComponent(Component c, int l, int t, int w, int h, Insets insets)
{
  // The page itself (c == this) is not shifted, while children move right and down by the left and
  // top insets only, so their converted width and height stay unchanged.
  Rectangle r = DURectangle(l, t, w, h);
  if (c != this && insets != null)
  {
    r.x += insets.left;
    r.y += insets.top;
  }
  c.setBounds(r);
}

public Rectangle DURectangle(int l, int t, int w, int h)
{
  String dlus = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
  FontMetrics fm = getFontMetrics(getFont());
  double avgdluw=0, avgdluh=0;
  if (fm != null)
  {
    // Both operands are ints, so the average width of the 52 letters is truncated to whole pixels
    // before it becomes a double, while avgdluh keeps its half pixel. Without FontMetrics both
    // factors stay 0 and every rectangle comes out as 0,0,0,0.
    avgdluw = fm.stringWidth(dlus) / dlus.length();
  }
  if (fm != null)
  {
    avgdluh = fm.getHeight() / 2.0;
  }
  // Horizontal values scale by a quarter of the average letter width, vertical values by a quarter
  // of half the line height. With width 6 and height 15 (avgdluh 7.5), the Name label at 7,5,30,10
  // becomes x round(10.5)=11, y round(9.375)=9, w 45, h round(18.75)=19.
  return new Rectangle((int)Math.round(((double)l * avgdluw) / 4.0),
                       (int)Math.round(((double)t * avgdluh) / 4.0),
                       (int)Math.round(((double)w * avgdluw) / 4.0),
                       (int)Math.round(((double)h * avgdluh) / 4.0));
}
//=============================================================

public boolean create() throws java.lang.Exception
{
  return (true && createTheForm());
}
//----------------------------------------------------------------------------

private boolean createTheForm() throws java.lang.Exception
{
  boolean result = true;
  // This must run before any DUPositionComponent call, since DURectangle measures getFont();
  // changing the font later does not update bounds already set.
  setFont(new Font("Dialog", 0, 12));
  // A copy of the page insets as they are now is used to offset every child below.
  Insets insets = (Insets)getInsets().clone();
  setBackground(Color.lightGray);
  setForeground(Color.black);
  ResizePercentLayout ll_1 = new ResizePercentLayout();
  setLayout(ll_1);

  // Create child component references
  add(jlabel_1);
  add(nameTextField);
  add(jlabel2);
  add(ownerComboBox);

  // Make layout manager settings for toolBar
  toolBar.setLayout(null);
  // toolBar has a null layout, so anything placed in it keeps exactly the bounds it is given.
  add(toolBar);

  // Make layout manager settings for tablePanel
  BorderLayout ll_2 = new BorderLayout();
  tablePanel.setLayout(ll_2);
  ll_2.setHgap(0);
  ll_2.setVgap(0);
  add(tablePanel);

//----------------------------------------------------------------------------
  // Position TableEditGOPage within parent and set desired size
  DUPositionComponent(this, 0, 0, 515, 234, insets);

//----------------------------------------------------------------------------
  // Place and configure child components
  Font ugf_1=new Font("Dialog", 0, 12);
  // Each child is configured in its own try block, so an exception on one child is printed and the
  // remaining children are still set up.
  try
  {
    // Position jlabel_1
    DUPositionComponent(jlabel_1, 7, 5, 30, 10, insets);
    jlabel_1.setText("Name:");
    // SwingConstants values: 0 is CENTER, 2 is LEFT, 4 is RIGHT, so the text is vertically
    // centered and left-aligned, with text to the right of any icon.
    jlabel_1.setVerticalAlignment(0);
    jlabel_1.setHorizontalAlignment(2);
    jlabel_1.setVerticalTextPosition(0);
    jlabel_1.setHorizontalTextPosition(4);
    jlabel_1.setOpaque(false);
    jlabel_1.setFont(ugf_1);
    jlabel_1.setBackground(new Color(204, 204, 204));
    jlabel_1.setForeground(Color.black);
    jlabel_1.setEnabled(true);
    jlabel_1.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  // ugf_1 is replaced by an equal plain 12-point Dialog font before each child, so no Font
  // instance is shared between children.
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    // Position nameTextField
    DUPositionComponent(nameTextField, 39, 4, 118, 12, insets);
    nameTextField.setHorizontalAlignment(2);
    nameTextField.setOpaque(true);
    nameTextField.setFont(ugf_1);
    nameTextField.setBackground(Color.white);
    nameTextField.setForeground(Color.black);
    nameTextField.setEnabled(true);
    nameTextField.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    // Position jlabel2
    DUPositionComponent(jlabel2, 168, 5, 30, 10, insets);
    jlabel2.setText("Creator:");
    jlabel2.setVerticalAlignment(0);
    jlabel2.setHorizontalAlignment(2);
    jlabel2.setVerticalTextPosition(0);
    jlabel2.setHorizontalTextPosition(4);
    jlabel2.setOpaque(false);
    jlabel2.setFont(ugf_1);
    jlabel2.setBackground(new Color(204, 204, 204));
    jlabel2.setForeground(Color.black);
    jlabel2.setEnabled(true);
    jlabel2.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    // Position ownerComboBox
    DUPositionComponent(ownerComboBox, 200, 4, 118, 12, insets);
    ownerComboBox.setOpaque(false);
    // Unlike the other children, the combo box gets a bold font (style 1) rather than ugf_1.
    ownerComboBox.setFont(new Font("Dialog", 1, 12));
    ownerComboBox.setBackground(new Color(204, 204, 204));
    ownerComboBox.setForeground(Color.black);
    ownerComboBox.setEnabled(true);
    ownerComboBox.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    Insets cinsets=null;
    // Position toolBar
    DUPositionComponent(toolBar, 332, 2, 177, 15, insets);
    toolBar.setOpaque(false);
    toolBar.setFont(ugf_1);
    toolBar.setBackground(new Color(204, 204, 204));
    toolBar.setForeground(Color.black);
    toolBar.setEnabled(true);
    toolBar.setVisible(true);
    cinsets=toolBar.getInsets();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    // Position tablePanel
    DUPositionComponent(tablePanel, 5, 24, 501, 202, insets);
    tablePanel.setOpaque(true);
    tablePanel.setFont(ugf_1);
    // System colors make the table area follow the desktop's window background and text colors
    // instead of the fixed gray used elsewhere.
    tablePanel.setBackground(SystemColor.window);
    tablePanel.setForeground(SystemColor.windowText);
    tablePanel.setEnabled(true);
    tablePanel.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  // Each of the six children is registered with the layout using its own zero Rectangle.
  ll_1.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
  ll_1.setResizePercent(nameTextField, new Rectangle(0, 0, 0, 0));
  ll_1.setResizePercent(jlabel2, new Rectangle(0, 0, 0, 0));
  ll_1.setResizePercent(ownerComboBox, new Rectangle(0, 0, 0, 0));
  ll_1.setResizePercent(toolBar, new Rectangle(0, 0, 0, 0));
  ll_1.setResizePercent(tablePanel, new Rectangle(0, 0, 0, 0));

  return result;
}
//----------------------------------------------------------------------------

private boolean defaultHandleEvent(Event e)
{
  defaultProcessEvent(new AWTEvent(e));
  return false;
}
//----------------------------------------------------------------------------

private void defaultProcessEvent(java.awt.AWTEvent e)
{
  super.processEvent(e);
}
//=============================================================

public synchronized boolean destroy()
{
  // The cast through Object keeps this instanceof check legal for the compiler whatever GOJPage
  // extends. A Window is disposed; anything else only releases its native peer through
  // removeNotify.
  if ((Object)this instanceof Window)
  {
    ((Window)(Object)this).dispose();
  }
  else
  {
    removeNotify();
  }
  if (isMainForm())
  {
    // For the main form, gc and runFinalization are requested before System.exit(0) ends the JVM,
    // so true is returned only when the page is not the main form.
    System.gc();
    System.runFinalization();
    System.exit(0);
  }
  return true;
}
//----------------------------------------------------------------------------

public boolean isMainForm()
{
  return __mainForm;
}
//----------------------------------------------------------------------------

public void processEvent(java.awt.AWTEvent e)
{
  // Forwarding through defaultProcessEvent leaves event handling to the superclass's processEvent.
  defaultProcessEvent(e);
}
//----------------------------------------------------------------------------

public void setMainForm(boolean mf)
{
  // Defaults to false. It must be set before destroy is called for destroy to end the process.
  __mainForm = mf;
}
//----------------------------------------------------------------------------

private void unhandledEvent(String element, String name, Object obj)
{
  // No Handler
}

} // end of class TableEditGOPage
