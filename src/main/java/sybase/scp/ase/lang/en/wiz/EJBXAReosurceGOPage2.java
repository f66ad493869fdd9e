/*
 * Builds a fixed-layout wizard page that collects a server name, a user name and a password,
 * beside a bold side label that gets no text here. The constructor runs create, which calls
 * createTheForm to set the page font, add every component and place each one with
 * DUPositionComponent. DUPositionComponent converts dialog units to pixels through DURectangle,
 * which scales by the current font's metrics, so the font must be set before anything is placed.
 * The flag set through setMainForm decides whether destroy also ends the JVM.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBXAReosurceGOPage2 extends GOJPage
{
  /**
   * When true, destroy exits the process after releasing the page; it stays false unless
   * setMainForm is called.
   */
  protected boolean	__mainForm			=	false;
  public JTextArea jtexta_Welcome = new JTextArea();
  public JLabel jlabel_ServerName = new JLabel();
  public JTextField jtextf_ServerName = new JTextField();
  public JLabel jlabel_UserName = new JLabel();
  public JTextField jtextf_UserName = new JTextField();
  public JLabel jlabel_Password = new JLabel();
  public JLabel jlabel1 = new JLabel();
  /**
   * Masked password input; createTheForm sets its echo character to an asterisk.
   */
  public JPasswordField jtextf_1 = new JPasswordField();

public EJBXAReosurceGOPage2 ()
{
  // Any exception from building the form is printed to standard error and swallowed, so the
  // constructor still returns a page, possibly only partly built.
  try 
  {
    create();
  }
  catch (Exception e)
  {
    System.err.println (new StringBuffer(String.valueOf(e.toString())).append(" ").append(e.getMessage()).toString());
  }
}

/**
 * Inset offsets are added only to child components, never to the page itself, and a null insets
 * leaves the position unshifted; width and height never get the insets.
 */
public void DUPositionComponent (Component target, int x, int y, int width, int height, Insets insets)
{
  Rectangle rectangle = DURectangle (x, y, width, height);
  if (target != this)
  {
    if (insets != null)
    {
      rectangle.x += insets.left;
      rectangle.y += insets.top;
    }
  }
  target.setBounds (rectangle);
}

public Rectangle DURectangle (int x, int y, int width, int height)
{
  double char_width = 0.0;
  double char_height = 0.0;
  String baseString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
  FontMetrics fontmetrics = getFontMetrics (getFont());
  // Both operands are int, so the average width of the 52 letters is truncated to whole pixels
  // before it becomes a double. With null metrics both scales are zero and every rectangle
  // collapses to 0,0,0,0.
  char_width = ((fontmetrics != null) ? (fontmetrics.stringWidth (baseString) / baseString.length()) : (0));
  char_height = ((fontmetrics != null) ? (((double) fontmetrics.getHeight()) / 2.0) : (0.0));
  // One unit is a quarter of the character width across and a quarter of half the line height
  // down. For example, with an average width of 7 and a height of 16, x 111 gives
  // round(111*7/4)=194 and y 9 gives round(9*8/4)=18.
  return new Rectangle ((int) Math.round (((double) x) * char_width / 4.0), (int) Math.round (((double) y) * char_height / 4.0), (int) Math.round (((double) width) * char_width / 4.0), (int) Math.round (((double) height) * char_height / 4.0));
}

private void __extra_init ()
{
}

public boolean create () throws Exception
{
  boolean success = true;
  success = success && (createTheForm ());
  return success;
}

private boolean createTheForm () throws Exception
{
  boolean success = true;
  // Copied once and shared by every placement below, so all components use the same offsets.
  Insets __current_insets = (Insets) getInsets ().clone ();
  Font __original_font = new Font ("Dialog", 0, 12);

  // Must come before the first DUPositionComponent call, because DURectangle measures getFont to
  // scale every unit.
  setFont (__original_font);

  setBackground (SystemColor.control);
  setForeground (SystemColor.controlText);

  // With no layout manager, the setBounds calls below alone size and position the children.
  setLayout (null);
  add(jtexta_Welcome);
  add(jlabel_ServerName);
  add(jtextf_ServerName);
  add(jlabel_UserName);
  add(jtextf_UserName);
  add(jlabel_Password);
  add(jlabel1);
  add(jtextf_1);
  // Sizes the page itself; since target is this, the insets are not added.
  DUPositionComponent (this, 0, 0, 349, 127, __current_insets);
  // Each component is set up in its own try block, so a failure in one is printed and the rest are
  // still built.
  try
  {
    DUPositionComponent (jtexta_Welcome, 111, 9, 221, 12, __current_insets);
    jtexta_Welcome.setLineWrap(true);
    jtexta_Welcome.setWrapStyleWord(true);
    jtexta_Welcome.setText("Please enter the database connection information");
    // Read-only and transparent so the wrapped prompt reads as a label; the white background is
    // not painted while opaque is false.
    jtexta_Welcome.setEditable(false);
    jtexta_Welcome.setOpaque(false);

    jtexta_Welcome.setFont(__original_font);

    jtexta_Welcome.setBackground(Color.white);
    jtexta_Welcome.setForeground(Color.black);
    jtexta_Welcome.setEnabled(true);
    jtexta_Welcome.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  try
  {
    DUPositionComponent (jlabel_ServerName, 111, 23, 57, 12, __current_insets);
    jlabel_ServerName.setText("Server Name");
    jlabel_ServerName.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    jlabel_ServerName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jlabel_ServerName.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    jlabel_ServerName.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
    jlabel_ServerName.setOpaque(false);

    jlabel_ServerName.setFont(__original_font);

    jlabel_ServerName.setBackground(new Color(204, 204, 204));
    jlabel_ServerName.setForeground(SystemColor.windowText);
    jlabel_ServerName.setEnabled(true);
    jlabel_ServerName.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  try
  {
    DUPositionComponent (jtextf_ServerName, 111, 36, 183, 12, __current_insets);
    jtextf_ServerName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jtextf_ServerName.setOpaque(true);

    jtextf_ServerName.setFont(__original_font);

    jtextf_ServerName.setBackground(Color.white);
    jtextf_ServerName.setForeground(Color.black);
    jtextf_ServerName.setEnabled(true);
    jtextf_ServerName.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  try
  {
    DUPositionComponent (jlabel_UserName, 111, 53, 47, 12, __current_insets);
    jlabel_UserName.setText("User Name");
    jlabel_UserName.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    jlabel_UserName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jlabel_UserName.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    jlabel_UserName.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
    jlabel_UserName.setOpaque(false);

    jlabel_UserName.setFont(__original_font);

    jlabel_UserName.setBackground(new Color(204, 204, 204));
    jlabel_UserName.setForeground(SystemColor.windowText);
    jlabel_UserName.setEnabled(true);
    jlabel_UserName.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  try
  {
    DUPositionComponent (jtextf_UserName, 111, 65, 183, 12, __current_insets);
    jtextf_UserName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jtextf_UserName.setOpaque(true);

    jtextf_UserName.setFont(__original_font);

    jtextf_UserName.setBackground(Color.white);
    jtextf_UserName.setForeground(Color.black);
    jtextf_UserName.setEnabled(true);
    jtextf_UserName.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  try
  {
    DUPositionComponent (jlabel_Password, 111, 82, 47, 12, __current_insets);
    jlabel_Password.setText("Password");
    jlabel_Password.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    jlabel_Password.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jlabel_Password.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    jlabel_Password.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
    jlabel_Password.setOpaque(false);

    jlabel_Password.setFont(__original_font);

    jlabel_Password.setBackground(new Color(204, 204, 204));
    jlabel_Password.setForeground(SystemColor.windowText);
    jlabel_Password.setEnabled(true);
    jlabel_Password.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  try
  {
    DUPositionComponent (jlabel1, 5, 5, 96, 110, __current_insets);
    jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
    jlabel1.setOpaque(false);
    // Style 1 is bold, so this label does not use the shared plain font.
    jlabel1.setFont(new Font ("Dialog", 1, 12));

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
    DUPositionComponent (jtextf_1, 112, 95, 179, 13, __current_insets);
    jtextf_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jtextf_1.setOpaque(true);
    jtextf_1.setEchoChar('*');

    jtextf_1.setFont(__original_font);

    jtextf_1.setBackground(Color.white);
    jtextf_1.setForeground(Color.black);
    jtextf_1.setEnabled(true);
    jtextf_1.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  // Always true: every block above catches its own exception and none changes success.
  return success;
}

private boolean defaultHandleEvent (Event newEvent)
{
  // Wraps the old-style event in the imported AWTEvent type and sends it down the normal
  // processing path; the result is always false.
  defaultProcessEvent (new AWTEvent (newEvent));
  return false;
}

private void defaultProcessEvent (java.awt.AWTEvent WindowEvent)
{
  super.processEvent (WindowEvent);
}

/**
 * Disposes the page if it is a Window, otherwise removes its native peer. For a main form it then
 * requests garbage collection and finalization and exits with status 0, so true is returned only
 * for a page that is not the main form.
 */
public synchronized boolean destroy ()
{
  if (((Object) this) instanceof Window)
  {
    ((Window) (Object) this).dispose ();
  }
  else
  {
    this.removeNotify ();
  }
  if (isMainForm())
  {
    System.gc ();
    System.runFinalization ();
    System.exit (0);
  }
  return true;
}

public boolean isMainForm ()
{
  return __mainForm;
}

/**
 * Forwards every event unchanged to the superclass through defaultProcessEvent.
 */
public void processEvent (java.awt.AWTEvent WindowEvent)
{
  defaultProcessEvent (WindowEvent);
}

public void setMainForm (boolean b)
{
  __mainForm = b;
}

private void unhandledEvent (String object, String eventname, Object event)
{
}

}
