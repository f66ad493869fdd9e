/*
 * Builds a fixed Swing wizard page that asks for a login's default database, default language and
 * an optional full name. It uses two combo boxes and a text field beside a bold label at the left
 * that has no text. The constructor calls create, which runs createTheForm once. That method sets
 * the page font, then adds each child and places it with DUPositionComponent, which turns layout
 * units into pixels through DURectangle using the current font's metrics. Events are forwarded to
 * the superclass, and destroy ends the JVM only if setMainForm(true) was called first.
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

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class LoginWizGOPage2 extends GOJPage
{

 /**
  * Read by destroy; while true, destroying the page also calls System.exit(0). It stays false
  * unless setMainForm changes it.
  */
 protected boolean __mainForm=false;
 public JLabel jlabel1=new JLabel();
 public JLabel lblDefaultDB=new JLabel();
 public JComboBox cmbDefaultDB=new JComboBox();
 public JLabel lblDefaultLanguage=new JLabel();
 public JComboBox cmbDefaultLanguage=new JComboBox();
 public JTextField txtUserName=new JTextField();
 public JLabel jlabel_1=new JLabel();
 public JLabel jlabel_2=new JLabel();

 /**
  * Any exception from create is printed to standard error and swallowed, so the page object is
  * still returned even if building stopped partway.
  */
 public LoginWizGOPage2()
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
  * Places a component in layout units rather than pixels. The page itself gets the converted
  * rectangle as is, while each child is shifted right and down by the insets so it sits inside the
  * border; a null insets leaves children unshifted.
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
  * One horizontal unit is a quarter of the average letter width, and one vertical unit is a
  * quarter of half the font height. The average comes from integer division of the width of the 52
  * letters, so it is truncated. With an average width of 7 and a height of 15, cmbDefaultDB's 112,
  * 19, 229, 14 become x 196, y 36 (35.625 rounded), width 401 (400.75 rounded) and height 26.
  * Without font metrics every value is 0.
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
  * Returns createTheForm's result, which is true whenever that method does not throw, since
  * result_ is never changed.
  */
 public boolean create() throws Exception
 {
  return true && createTheForm();
 }

 private boolean createTheForm() throws Exception
 {
  boolean result_=true;
  java.awt.Font font = new java.awt.Font("Dialog", 0, 12);
  // The font must be set before any positioning, because DURectangle measures getFont(); setting
  // it later would size everything from another font.
  setFont(font);
  // One copy of the insets is taken here and used for every child below.
  Insets insets = (Insets)getInsets().clone();
  setBackground(new Color(204, 204, 204));
  setForeground(Color.black);
  ResizePercentLayout layout = new ResizePercentLayout();
  setLayout(layout);
  add(jlabel1);
  add(lblDefaultDB);
  add(cmbDefaultDB);
  add(lblDefaultLanguage);
  add(cmbDefaultLanguage);
  add(txtUserName);
  add(jlabel_1);
  add(jlabel_2);
  // The page is sized without the inset shift, because DUPositionComponent skips insets when the
  // component is this.
  DUPositionComponent(this, 0, 0, 350, 128, insets);
  // Each child is set up in its own try block, so a failure on one prints a stack trace and the
  // remaining children are still configured.
  try
  {
   DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
   // Values follow SwingConstants: 0 centres vertically, 10 aligns to the leading edge and 4 puts
   // text to the right of any icon.
   jlabel1.setVerticalAlignment(0);
   jlabel1.setHorizontalAlignment(10);
   jlabel1.setVerticalTextPosition(0);
   jlabel1.setHorizontalTextPosition(4);
   jlabel1.setOpaque(false);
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
   DUPositionComponent(lblDefaultDB, 112, 5, 208, 10, insets);
   lblDefaultDB.setText("What is the default database for the login?");
   // Together with setLabelFor below, the mnemonic moves focus to cmbDefaultDB when its key is
   // used.
   lblDefaultDB.setDisplayedMnemonic('d');
   lblDefaultDB.setVerticalAlignment(0);
   lblDefaultDB.setHorizontalAlignment(2);
   lblDefaultDB.setVerticalTextPosition(0);
   lblDefaultDB.setHorizontalTextPosition(4);
   lblDefaultDB.setLabelFor(cmbDefaultDB);
   lblDefaultDB.setOpaque(false);
   lblDefaultDB.setFont(font);
   lblDefaultDB.setBackground(new Color(204, 204, 204));
   lblDefaultDB.setForeground(Color.black);
   lblDefaultDB.setEnabled(true);
   lblDefaultDB.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   DUPositionComponent(cmbDefaultDB, 112, 19, 229, 14, insets);
   cmbDefaultDB.setOpaque(false);
   // Style 1 is bold, so the combo text differs from the plain page font used by the labels.
   cmbDefaultDB.setFont(new Font("Dialog", 1, 12));
   cmbDefaultDB.setBackground(new Color(204, 204, 204));
   cmbDefaultDB.setForeground(Color.black);
   cmbDefaultDB.setEnabled(true);
   cmbDefaultDB.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   DUPositionComponent(lblDefaultLanguage, 112, 38, 208, 10, insets);
   lblDefaultLanguage.setText("What is the default language for the login?");
   lblDefaultLanguage.setDisplayedMnemonic('l');
   lblDefaultLanguage.setVerticalAlignment(0);
   lblDefaultLanguage.setHorizontalAlignment(2);
   lblDefaultLanguage.setVerticalTextPosition(0);
   lblDefaultLanguage.setHorizontalTextPosition(4);
   lblDefaultLanguage.setLabelFor(cmbDefaultLanguage);
   lblDefaultLanguage.setOpaque(false);
   lblDefaultLanguage.setFont(font);
   lblDefaultLanguage.setBackground(new Color(204, 204, 204));
   lblDefaultLanguage.setForeground(Color.black);
   lblDefaultLanguage.setEnabled(true);
   lblDefaultLanguage.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   DUPositionComponent(cmbDefaultLanguage, 112, 53, 229, 14, insets);
   cmbDefaultLanguage.setOpaque(false);
   cmbDefaultLanguage.setFont(new Font("Dialog", 1, 12));
   cmbDefaultLanguage.setBackground(new Color(204, 204, 204));
   cmbDefaultLanguage.setForeground(Color.black);
   cmbDefaultLanguage.setEnabled(true);
   cmbDefaultLanguage.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   // The name field sits at row 96, under the two prompt lines at rows 72 and 82.
   DUPositionComponent(txtUserName, 112, 96, 229, 10, insets);
   txtUserName.setHorizontalAlignment(2);
   txtUserName.setOpaque(true);
   txtUserName.setFont(font);
   txtUserName.setBackground(Color.white);
   txtUserName.setForeground(Color.black);
   txtUserName.setEnabled(true);
   txtUserName.setVisible(true);
  }
  catch (Exception e)
  {
   e.printStackTrace();
  }
  try
  {
   DUPositionComponent(jlabel_1, 112, 72, 229, 14, insets);
   // The full-name prompt is split across jlabel_1 and jlabel_2; only this first line has a
   // mnemonic and a link to txtUserName.
   jlabel_1.setText("You may optionally supply a full name for the login to identify ");
   jlabel_1.setDisplayedMnemonic('f');
   jlabel_1.setVerticalAlignment(0);
   jlabel_1.setHorizontalAlignment(2);
   jlabel_1.setVerticalTextPosition(0);
   jlabel_1.setHorizontalTextPosition(4);
   jlabel_1.setLabelFor(txtUserName);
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
   DUPositionComponent(jlabel_2, 112, 82, 219, 10, insets);
   jlabel_2.setText("the user");
   jlabel_2.setVerticalAlignment(0);
   jlabel_2.setHorizontalAlignment(2);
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
  // Children are registered with the layout only after all their bounds are set, each with the
  // same rectangle.
  layout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(lblDefaultDB, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(cmbDefaultDB, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(lblDefaultLanguage, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(cmbDefaultLanguage, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(txtUserName, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
  layout.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
  return result_;
 }

 /**
  * Wraps an old-style Event in the library AWTEvent type, passes it to the superclass's processing
  * and always returns false.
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
  * Disposes the page if it is a Window and otherwise calls removeNotify. For the main form it then
  * runs garbage collection and finalization and exits with status 0, so return true is reached
  * only for pages not marked as main.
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
  * Adds no handling of its own and sends every event to the superclass through
  * defaultProcessEvent.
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
