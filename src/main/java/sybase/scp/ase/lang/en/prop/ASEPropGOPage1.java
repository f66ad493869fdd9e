/*
 * Builds a fixed LDAP settings page with an empty scroll pane under a heading, a pre-checked
 * option to retrieve server entries at logon, and a horizontal timeout slider flanked by Short and
 * Long labels with a seconds readout. The constructor calls create, which runs createTheForm. That
 * method sets the page font first, because DURectangle converts every dialog-unit position using
 * that font's metrics, then adds all ten children and places each one with DUPositionComponent.
 * With a null layout, the bounds computed here are all the positioning the page gets; nothing
 * re-lays the children out on resize. destroy tears the page down and also exits the process when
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

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

// class ASEPropGOPage1 ==============================================
public class ASEPropGOPage1 extends GOJPage
{
//----------------------------------------------------------------------------

  protected boolean __mainForm = false;

  public JLabel jlabel_1 = new JLabel();
  public JScrollPane jscrollp_1 = new JScrollPane();
  public JCheckBox jcheckb_1 = new JCheckBox();
  public JLabel jlabel_2 = new JLabel();
  public JSlider jslider_1 = new JSlider();
  public JLabel jlabel_3 = new JLabel();
  public JLabel jlabel_4 = new JLabel();
  public JLabel jlabel_6 = new JLabel();
  public JLabel jlabel_5 = new JLabel();
  public JLabel jlabel_7 = new JLabel();

//----------------------------------------------------------------------------

public ASEPropGOPage1()
{
  // Exceptions from create are printed to standard error and not rethrown, so a partly built page
  // can still be returned to the caller.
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
  // Only children get the inset offset; for the page itself the converted rectangle is used as is.
  // Width and height are never adjusted by insets.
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
    // Integer division truncates the measured width of the 52 letters to whole pixels per letter:
    // if they measured 364 pixels, avgdluw is exactly 7. A null FontMetrics leaves both factors at
    // 0, collapsing every rectangle to zero size.
    avgdluw = fm.stringWidth(dlus) / dlus.length();
  }
  if (fm != null)
  {
    avgdluh = fm.getHeight() / 2.0;
  }
  // Each value is dialog units times a quarter of the matching factor, rounded. With avgdluw 7 and
  // avgdluh 7.5, jslider_1 at 37,151,75,10 becomes x round(64.75)=65, y round(283.125)=283, w
  // round(131.25)=131, h round(18.75)=19.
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
  // The font is set before any positioning because every DURectangle call below measures it.
  setFont(new Font("Dialog", 0, 12));
  // This copy of the page insets, taken once, supplies the child offsets for all ten components.
  Insets insets = (Insets)getInsets().clone();
  setBackground(new Color(204, 204, 204));
  setForeground(Color.black);
  // With no layout manager, the page never rearranges its children, so the setBounds calls below
  // fix their final places.
  setLayout(null);

  // Create child component references
  add(jlabel_1);
  add(jscrollp_1);
  add(jcheckb_1);
  add(jlabel_2);
  add(jslider_1);
  add(jlabel_3);
  add(jlabel_4);
  add(jlabel_6);
  add(jlabel_5);
  add(jlabel_7);

//----------------------------------------------------------------------------
  // Position ASEPropGOPage1 within parent and set desired size
  DUPositionComponent(this, 0, 0, 234, 183, insets);

//----------------------------------------------------------------------------
  // Place and configure child components
  Font ugf_1=new Font("Dialog", 0, 12);
  // Each child is set up in its own try block so that one failure is printed and the rest of the
  // page is still configured.
  try
  {
    // Position jlabel_1
    DUPositionComponent(jlabel_1, 11, 11, 117, 14, insets);
    jlabel_1.setText("LDAP Information:");
    // SwingConstants: 0 is CENTER, 2 is LEFT and 4 is RIGHT, so the label text is vertically
    // centered and left-aligned.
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
  // A fresh plain 12-point Dialog font is created before each child, so no two children share one
  // Font object.
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    Insets scinsets=null;
    // Position jscrollp_1
    DUPositionComponent(jscrollp_1, 11, 24, 214, 62, insets);
    // In Swing, 20 is VERTICAL_SCROLLBAR_AS_NEEDED and 30 is HORIZONTAL_SCROLLBAR_AS_NEEDED. No
    // viewport view is set in this method.
    jscrollp_1.setVerticalScrollBarPolicy(20);
    jscrollp_1.setHorizontalScrollBarPolicy(30);
    jscrollp_1.setOpaque(false);
    jscrollp_1.setFont(ugf_1);
    jscrollp_1.setBackground(new Color(204, 204, 204));
    jscrollp_1.setForeground(Color.black);
    jscrollp_1.setEnabled(true);
    jscrollp_1.setVisible(true);
    scinsets=jscrollp_1.getInsets();
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    // Position jcheckb_1
    DUPositionComponent(jcheckb_1, 11, 101, 213, 10, insets);
    // jlabel_7 sits 9 units lower at x 21, indented 10 units past the check box's x 11, so its
    // text reads as the second line of this option.
    jcheckb_1.setText("Automatically retrieve ASE server entries from LDAP");
    // The check box starts checked. setMnemonic('A') lets the look and feel's mnemonic key with A
    // toggle it, and because the border is not painted, only the 2-pixel margin surrounds the
    // text.
    jcheckb_1.setSelected(true);
    jcheckb_1.setVerticalAlignment(0);
    jcheckb_1.setHorizontalAlignment(2);
    jcheckb_1.setVerticalTextPosition(0);
    jcheckb_1.setHorizontalTextPosition(4);
    jcheckb_1.setBorderPainted(false);
    jcheckb_1.setMnemonic('A');
    jcheckb_1.setMargin(new Insets(2, 2, 2, 2));
    jcheckb_1.setOpaque(false);
    jcheckb_1.setFont(ugf_1);
    jcheckb_1.setBackground(new Color(204, 204, 204));
    jcheckb_1.setForeground(Color.black);
    jcheckb_1.setEnabled(true);
    jcheckb_1.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    // Position jlabel_2
    DUPositionComponent(jlabel_2, 11, 136, 117, 14, insets);
    jlabel_2.setText("LDAP server search timeout:");
    // setLabelFor ties this label to jslider_1, so the displayed mnemonic L moves focus to the
    // slider rather than to the label.
    jlabel_2.setDisplayedMnemonic('L');
    jlabel_2.setVerticalAlignment(0);
    jlabel_2.setHorizontalAlignment(2);
    jlabel_2.setVerticalTextPosition(0);
    jlabel_2.setHorizontalTextPosition(4);
    jlabel_2.setLabelFor(jslider_1);
    jlabel_2.setOpaque(false);
    jlabel_2.setFont(ugf_1);
    jlabel_2.setBackground(new Color(204, 204, 204));
    jlabel_2.setForeground(Color.black);
    jlabel_2.setEnabled(true);
    jlabel_2.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    // Position jslider_1
    DUPositionComponent(jslider_1, 37, 151, 75, 10, insets);
    // Orientation 0 is JSlider.HORIZONTAL. The slider spans x 37 to 112, between the Short label
    // (11 to 38) and the Long label starting at 112.
    jslider_1.setOrientation(0);
    jslider_1.setPaintLabels(true);
    jslider_1.setOpaque(false);
    jslider_1.setFont(ugf_1);
    jslider_1.setBackground(new Color(204, 204, 204));
    // Only the slider uses the RGB 153,153,204 foreground; every other child here is black.
    jslider_1.setForeground(new Color(153, 153, 204));
    jslider_1.setEnabled(true);
    jslider_1.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    // Position jlabel_3
    DUPositionComponent(jlabel_3, 11, 151, 27, 10, insets);
    jlabel_3.setText("Short");
    jlabel_3.setVerticalAlignment(0);
    jlabel_3.setHorizontalAlignment(2);
    jlabel_3.setVerticalTextPosition(0);
    jlabel_3.setHorizontalTextPosition(4);
    jlabel_3.setOpaque(false);
    jlabel_3.setFont(ugf_1);
    jlabel_3.setBackground(new Color(204, 204, 204));
    jlabel_3.setForeground(Color.black);
    jlabel_3.setEnabled(true);
    jlabel_3.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    // Position jlabel_4
    DUPositionComponent(jlabel_4, 112, 151, 27, 10, insets);
    jlabel_4.setText("Long");
    jlabel_4.setVerticalAlignment(0);
    jlabel_4.setHorizontalAlignment(2);
    jlabel_4.setVerticalTextPosition(0);
    jlabel_4.setHorizontalTextPosition(4);
    jlabel_4.setOpaque(false);
    jlabel_4.setFont(ugf_1);
    jlabel_4.setBackground(new Color(204, 204, 204));
    jlabel_4.setForeground(Color.black);
    jlabel_4.setEnabled(true);
    jlabel_4.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    // Position jlabel_6
    DUPositionComponent(jlabel_6, 155, 151, 16, 10, insets);
    // This method sets the value once as fixed text at x 155, right of the Long label, with the
    // unit label jlabel_5 following at x 176.
    jlabel_6.setText("180");
    jlabel_6.setVerticalAlignment(0);
    jlabel_6.setHorizontalAlignment(2);
    jlabel_6.setVerticalTextPosition(0);
    jlabel_6.setHorizontalTextPosition(4);
    jlabel_6.setOpaque(false);
    jlabel_6.setFont(ugf_1);
    jlabel_6.setBackground(new Color(204, 204, 204));
    jlabel_6.setForeground(Color.black);
    jlabel_6.setEnabled(true);
    jlabel_6.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    // Position jlabel_5
    DUPositionComponent(jlabel_5, 176, 151, 48, 10, insets);
    jlabel_5.setText("seconds");
    jlabel_5.setVerticalAlignment(0);
    jlabel_5.setHorizontalAlignment(2);
    jlabel_5.setVerticalTextPosition(0);
    jlabel_5.setHorizontalTextPosition(4);
    jlabel_5.setOpaque(false);
    jlabel_5.setFont(ugf_1);
    jlabel_5.setBackground(new Color(204, 204, 204));
    jlabel_5.setForeground(Color.black);
    jlabel_5.setEnabled(true);
    jlabel_5.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  ugf_1=new Font("Dialog", 0, 12);
  try
  {
    // Position jlabel_7
    DUPositionComponent(jlabel_7, 21, 110, 192, 10, insets);
    jlabel_7.setText("in Logon Dialog");
    jlabel_7.setVerticalAlignment(0);
    jlabel_7.setHorizontalAlignment(2);
    jlabel_7.setVerticalTextPosition(0);
    jlabel_7.setHorizontalTextPosition(4);
    jlabel_7.setOpaque(false);
    jlabel_7.setFont(ugf_1);
    jlabel_7.setBackground(new Color(204, 204, 204));
    jlabel_7.setForeground(Color.black);
    jlabel_7.setEnabled(true);
    jlabel_7.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }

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
  // Casting through Object lets the instanceof test compile whatever GOJPage extends. A Window is
  // disposed; any other page only releases its native resources through removeNotify.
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
    // A main form requests garbage collection and finalization, then System.exit(0) ends the JVM,
    // so the return below is reached only for pages that are not the main form.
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
  // Routing through defaultProcessEvent passes every event unchanged to the superclass's
  // processEvent.
  defaultProcessEvent(e);
}
//----------------------------------------------------------------------------

public void setMainForm(boolean mf)
{
  // destroy reads this flag to decide whether closing the page also terminates the process; it is
  // false until set here.
  __mainForm = mf;
}
//----------------------------------------------------------------------------

private void unhandledEvent(String element, String name, Object obj)
{
  // No Handler
}

} // end of class ASEPropGOPage1
