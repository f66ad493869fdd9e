/*
 * Builds the fixed welcome page of a proxy-table wizard: a bold label at the left that has no
 * text, beside eight plain labels. The labels give an introduction and then four steps, indented a
 * little further. The constructor calls create, which runs createTheForm once. That method sets
 * the page font, adds each label and places it with DUPositionComponent, which turns layout units
 * into pixels through DURectangle using the current font's metrics. The page has no input
 * controls, and destroy ends the JVM only after setMainForm(true).
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JLabel;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ProxyTableWizGOPage1 extends GOJPage
{

 /**
  * Only destroy reads this; while true, destroying the page ends the JVM. It is false until
  * setMainForm sets it.
  */
 protected boolean __mainForm=false;
 public JLabel jlabel1=new JLabel();
 public JLabel jlabel_1=new JLabel();
 public JLabel jlabel_2=new JLabel();
 public JLabel jlabel_3=new JLabel();
 public JLabel jlabel_4=new JLabel();
 public JLabel jlabel_5=new JLabel();
 public JLabel jlabel_6=new JLabel();
 public JLabel jlabel_7=new JLabel();
 public JLabel jlabel_8=new JLabel();

 /**
  * An exception from create is only printed to standard error, so construction still completes and
  * may leave the page partly built.
  */
 public ProxyTableWizGOPage1()
 {
  try
  {
   create();
  }
  catch(Exception exc)
  {
   System.err.println(new StringBuffer(String.valueOf(exc.toString())).append(" ").append(exc.getMessage()).toString());
  }
 }

 /**
  * Converts units to pixels and applies them. The page itself is not shifted by the insets, but
  * each child is moved by the left and top insets so it stays inside the border; a null insets
  * skips the shift.
  */
 public void DUPositionComponent(Component component, int i, int j, int k, int l, Insets insets)
 {
  Rectangle rectangle = DURectangle(i, j, k, l);
  if(component != this && insets != null)
  {
   rectangle.x += insets.left;
   rectangle.y += insets.top;
  }
  component.setBounds(rectangle);
 }

 /**
  * Horizontal units are a quarter of the average letter width, and vertical units a quarter of
  * half the font height. The average is the integer quotient of the 52-letter width, so fractions
  * are dropped. With an average width of 6 and a height of 16, jlabel_8's 117, 109, 219, 10 give x
  * 176 (175.5 rounded up), y 218, width 329 (328.5 rounded up) and height 20. If no font metrics
  * are available, the rectangle is all zeros.
  */
 public Rectangle DURectangle(int i, int j, int k, int l)
 {
  String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
  FontMetrics fontmetrics = getFontMetrics(getFont());
  double d = fontmetrics != null ? fontmetrics.stringWidth(s) / s.length() : 0;
  double d1 = fontmetrics != null ? (double)fontmetrics.getHeight() / 2.0 : 0.0D;
  return new Rectangle((int)Math.round((d * (double)i) / 4D), (int)Math.round((d1 * (double)j) / 4D), (int)Math.round((d * (double)k) / 4D), (int)Math.round((d1 * (double)l) / 4D));
 }

 /**
  * Gives back createTheForm's value, which is always true unless it throws.
  */
 public boolean create() throws Exception
 {
  return true && createTheForm();
 }

 private boolean createTheForm() throws Exception
 {
  boolean result_=true;
  java.awt.Font font = new java.awt.Font("Dialog", 0, 12);
  // This must come before the first DUPositionComponent call, since every conversion reads the
  // metrics of getFont().
  setFont(font);
  // The insets are copied once here and shared by all children positioned below.
  Insets insets = (Insets)getInsets().clone();
  setBackground(new Color(204, 204, 204));
  setForeground(Color.black);
  ResizePercentLayout layout = new ResizePercentLayout();
  setLayout(layout);
  add(jlabel1);
  add(jlabel_1);
  add(jlabel_2);
  add(jlabel_3);
  add(jlabel_4);
  add(jlabel_5);
  add(jlabel_6);
  add(jlabel_7);
  add(jlabel_8);
  // The page's own size skips the inset shift, because DUPositionComponent treats this differently
  // from children.
  DUPositionComponent(this, 0, 0, 349, 127, insets);
  // Every label is set up inside its own try block, so a failure on one label is printed and the
  // rest are still configured.
  try
  {
   DUPositionComponent(jlabel1, 5, 10, 96, 110, insets);
   // Values follow SwingConstants: 0 centres, 10 is the leading edge and 4 places text right of
   // any icon.
   jlabel1.setVerticalAlignment(0);
   jlabel1.setHorizontalAlignment(10);
   jlabel1.setVerticalTextPosition(0);
   jlabel1.setHorizontalTextPosition(4);
   jlabel1.setOpaque(false);
   // Style 1 is bold; the other labels use the plain page font.
   jlabel1.setFont(new Font("Dialog", 1, 12));
   jlabel1.setBackground(new Color(204, 204, 204));
   jlabel1.setForeground(new Color(102, 102, 153));
   jlabel1.setEnabled(true);
   jlabel1.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   // The introduction lines share the left edge at unit 110, while the step lines below start at
   // 117 to appear indented.
   DUPositionComponent(jlabel_1, 110, 10, 219, 10, insets);
   jlabel_1.setText("Welcome to the Create a Proxy Table wizard");
   jlabel_1.setVerticalAlignment(0);
   jlabel_1.setHorizontalAlignment(10);
   jlabel_1.setVerticalTextPosition(0);
   jlabel_1.setHorizontalTextPosition(4);
   jlabel_1.setOpaque(false);
   jlabel_1.setFont(font);
   jlabel_1.setBackground(new Color(204, 204, 204));
   jlabel_1.setForeground(Color.black);
   jlabel_1.setEnabled(true);
   jlabel_1.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   DUPositionComponent(jlabel_2, 110, 29, 219, 10, insets);
   // The sentence is split over jlabel_2 and jlabel_3 because each label shows a single line of
   // fixed width.
   jlabel_2.setText("Proxy tables allow you to access data on remote");
   jlabel_2.setVerticalAlignment(0);
   jlabel_2.setHorizontalAlignment(10);
   jlabel_2.setVerticalTextPosition(0);
   jlabel_2.setHorizontalTextPosition(4);
   jlabel_2.setOpaque(false);
   jlabel_2.setFont(font);
   jlabel_2.setBackground(new Color(204, 204, 204));
   jlabel_2.setForeground(Color.black);
   jlabel_2.setEnabled(true);
   jlabel_2.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   DUPositionComponent(jlabel_3, 110, 41, 220, 10, insets);
   jlabel_3.setText("servers as if it was local");
   jlabel_3.setVerticalAlignment(0);
   jlabel_3.setHorizontalAlignment(10);
   jlabel_3.setVerticalTextPosition(0);
   jlabel_3.setHorizontalTextPosition(4);
   jlabel_3.setOpaque(false);
   jlabel_3.setFont(font);
   jlabel_3.setBackground(new Color(204, 204, 204));
   jlabel_3.setForeground(Color.black);
   jlabel_3.setEnabled(true);
   jlabel_3.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   DUPositionComponent(jlabel_4, 110, 53, 219, 10, insets);
   jlabel_4.setText("This wizard helps you do the following:");
   jlabel_4.setVerticalAlignment(0);
   jlabel_4.setHorizontalAlignment(10);
   jlabel_4.setVerticalTextPosition(0);
   jlabel_4.setHorizontalTextPosition(4);
   jlabel_4.setOpaque(false);
   jlabel_4.setFont(font);
   jlabel_4.setBackground(new Color(204, 204, 204));
   jlabel_4.setForeground(Color.black);
   jlabel_4.setEnabled(true);
   jlabel_4.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   // The step lines are spaced about 14 units apart, from row 68 down to row 109, near the page
   // height of 127.
   DUPositionComponent(jlabel_5, 117, 68, 219, 10, insets);
   jlabel_5.setText("- Choose the type of proxy table");
   jlabel_5.setVerticalAlignment(0);
   jlabel_5.setHorizontalAlignment(10);
   jlabel_5.setVerticalTextPosition(0);
   jlabel_5.setHorizontalTextPosition(4);
   jlabel_5.setOpaque(false);
   jlabel_5.setFont(font);
   jlabel_5.setBackground(new Color(204, 204, 204));
   jlabel_5.setForeground(Color.black);
   jlabel_5.setEnabled(true);
   jlabel_5.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   DUPositionComponent(jlabel_6, 117, 82, 219, 10, insets);
   jlabel_6.setText("- Specify remote server and objects");
   jlabel_6.setVerticalAlignment(0);
   jlabel_6.setHorizontalAlignment(10);
   jlabel_6.setVerticalTextPosition(0);
   jlabel_6.setHorizontalTextPosition(4);
   jlabel_6.setOpaque(false);
   jlabel_6.setFont(font);
   jlabel_6.setBackground(new Color(204, 204, 204));
   jlabel_6.setForeground(Color.black);
   jlabel_6.setEnabled(true);
   jlabel_6.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   DUPositionComponent(jlabel_7, 117, 96, 219, 10, insets);
   jlabel_7.setText("- Name the proxy tables");
   jlabel_7.setVerticalAlignment(0);
   jlabel_7.setHorizontalAlignment(10);
   jlabel_7.setVerticalTextPosition(0);
   jlabel_7.setHorizontalTextPosition(4);
   jlabel_7.setOpaque(false);
   jlabel_7.setFont(font);
   jlabel_7.setBackground(new Color(204, 204, 204));
   jlabel_7.setForeground(Color.black);
   jlabel_7.setEnabled(true);
   jlabel_7.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   DUPositionComponent(jlabel_8, 117, 109, 219, 10, insets);
   jlabel_8.setText("- Open the Table Editor to finish creating the table");
   jlabel_8.setVerticalAlignment(0);
   jlabel_8.setHorizontalAlignment(10);
   jlabel_8.setVerticalTextPosition(0);
   jlabel_8.setHorizontalTextPosition(4);
   jlabel_8.setOpaque(false);
   jlabel_8.setFont(font);
   jlabel_8.setBackground(new Color(204, 204, 204));
   jlabel_8.setForeground(Color.black);
   jlabel_8.setEnabled(true);
   jlabel_8.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  // Registration with the layout happens after all bounds are set and uses the same rectangle for
  // every label.
  layout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(jlabel_5, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(jlabel_6, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(jlabel_7, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(jlabel_8, new Rectangle(0, 0, 0, 0));
  return result_;
 }

 /**
  * Converts an old-style Event into the library AWTEvent, sends it to the superclass's processing
  * and returns false in every case.
  */
 private boolean defaultHandleEvent(Event event)
 {
  defaultProcessEvent(new AWTEvent(event));
  return false;
 }

 private void defaultProcessEvent(java.awt.AWTEvent awtevent)
 {
  super.processEvent(awtevent);
 }

 /**
  * Disposes the page if it is a Window and otherwise calls removeNotify. If the page is marked as
  * the main form, it then runs gc and finalization and calls System.exit(0), so only pages not
  * marked as main reach return true.
  */
 public synchronized boolean destroy()
 {
  if(((Object)this) instanceof Window)
  {
   ((Window)(Object)this).dispose();
  } else
  {
   ((JComponent)this).removeNotify();
  }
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
  * Adds nothing of its own: every event goes through defaultProcessEvent to the superclass.
  */
 public void processEvent(java.awt.AWTEvent awtevent)
 {
  defaultProcessEvent(awtevent);
 }

 public void setMainForm(boolean flag)
 {
  __mainForm = flag;
 }

 private void unhandledEvent(String s, String s1, Object obj)
 {
 }

}
