/*
 * Builds a fixed-layout wizard page that asks for a DLL or class name and for one of five library
 * options, beside a bold side label that gets no text here. The constructor runs create, which
 * calls createTheForm to set the page font, add every component and place each one with
 * DUPositionComponent. DUPositionComponent converts dialog units to pixels through DURectangle
 * using the current font's metrics. All radio buttons share one ButtonGroup; JDBC starts selected
 * and is the only one enabled. destroy releases the page and ends the JVM only after
 * setMainForm(true).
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

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBXAReosurceGOPage3 extends GOJPage
{
  protected boolean	__mainForm			=	false;
  /**
   * Holds all five radio buttons, so selecting one clears the others.
   */
  protected ButtonGroup newGroup = new ButtonGroup ();
  public JLabel jlabel_1 = new JLabel();
  public JTextField jtextf_DLLName = new JTextField();
  
  /**
   * Laid out in two columns, at x 113 and x 217, with rows at y 51, 67 or 68, and 84 in dialog
   * units.
   */
  public JRadioButton jradiob_clientLib = new JRadioButton();
  public JRadioButton jradiob_odbc = new JRadioButton();
  public JRadioButton jradiob_jdbc = new JRadioButton();
  public JRadioButton jradiob_oci7x = new JRadioButton();
  public JRadioButton jradiob_oci8x = new JRadioButton();
  
  public JLabel jlabel1 = new JLabel();


public EJBXAReosurceGOPage3 ()
{
  // Exceptions from building the form go only to standard error, so the page is returned even if
  // only partly built.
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
 * Scales the dialog-unit box to pixels, then shifts child components, but never this page, by the
 * left and top insets; a null insets skips the shift and the size never changes.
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
  // Integer division truncates the average width of the 52 letters to whole pixels; with null
  // metrics both scales become 0 and every bound is zero.
  char_width = ((fontmetrics != null) ? (fontmetrics.stringWidth (baseString) / baseString.length()) : (0));
  char_height = ((fontmetrics != null) ? (((double) fontmetrics.getHeight()) / 2.0) : (0.0));
  // For instance, with an average width of 7 and a height of 16, the DLL field's width 199 becomes
  // round(199*7/4)=348 and its height 12 becomes round(12*8/4)=24.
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
  // Copied once so every placement below uses the same offsets.
  Insets __current_insets = (Insets) getInsets ().clone ();
  Font __original_font = new Font ("Dialog", 0, 12);

  // Set before any placement, because DURectangle scales every unit from the page font.
  setFont (__original_font);

  setBackground (SystemColor.control);
  setForeground (SystemColor.controlText);

  // Null layout: the bounds given below are final and no layout manager repositions the children.
  setLayout (null);
  add(jlabel_1);
  add(jtextf_DLLName);
  add(jradiob_clientLib);
  add (jradiob_odbc);
  add (jradiob_jdbc);
  add (jradiob_oci7x);
  add (jradiob_oci8x);
  add(jlabel1);
  // Sizes the page without insets, since target is this.
  DUPositionComponent (this, 0, 0, 348, 126, __current_insets);
  try
  {
    DUPositionComponent (jlabel_1, 113, 15, 211, 12, __current_insets);
    jlabel_1.setText("DLL or class name");
    jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
    jlabel_1.setOpaque(false);

    jlabel_1.setFont(__original_font);

    jlabel_1.setBackground(new Color(204, 204, 204));
    jlabel_1.setForeground(SystemColor.windowText);
    jlabel_1.setEnabled(true);
    jlabel_1.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  try
  {
    DUPositionComponent (jtextf_DLLName, 113, 30, 199, 12, __current_insets);
    jtextf_DLLName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jtextf_DLLName.setOpaque(true);

    jtextf_DLLName.setFont(__original_font);

    jtextf_DLLName.setBackground(Color.white);
    jtextf_DLLName.setForeground(Color.black);
    jtextf_DLLName.setEnabled(true);
    jtextf_DLLName.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  try
  {
    DUPositionComponent (jradiob_clientLib, 113, 51, 87, 11, __current_insets);
    newGroup.add (jradiob_clientLib);
    jradiob_clientLib.setText("ClientLibrary 11.0");
    jradiob_clientLib.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    jradiob_clientLib.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jradiob_clientLib.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    jradiob_clientLib.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
    // With no border and a transparent background, the page colour shows behind the button and the
    // grey set below is not drawn.
    jradiob_clientLib.setBorderPainted(false);
    jradiob_clientLib.setMnemonic('C');
    jradiob_clientLib.setMargin(new Insets(2, 2, 2, 2));
    jradiob_clientLib.setOpaque(false);

    jradiob_clientLib.setFont(__original_font);

    jradiob_clientLib.setBackground(new Color(204, 204, 204));
    jradiob_clientLib.setForeground(Color.black);
    // Disabled, so the option shows but cannot be chosen; ODBC and both OCI options are disabled
    // the same way.
    jradiob_clientLib.setEnabled(false);
    jradiob_clientLib.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  
  
  
  
  
  try
  {
    DUPositionComponent (jradiob_odbc, 217, 51, 87, 11, __current_insets);
    newGroup.add (jradiob_odbc);
    jradiob_odbc.setText("ODBC");
    jradiob_odbc.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    jradiob_odbc.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jradiob_odbc.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    jradiob_odbc.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
    jradiob_odbc.setBorderPainted(false);
    jradiob_odbc.setMnemonic('O');
    jradiob_odbc.setMargin(new Insets(2, 2, 2, 2));
    jradiob_odbc.setOpaque(false);

    jradiob_odbc.setFont(__original_font);

    jradiob_odbc.setBackground(new Color(204, 204, 204));
    jradiob_odbc.setForeground(Color.black);
    jradiob_odbc.setEnabled(false);
    jradiob_odbc.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  
  try
  {
    DUPositionComponent (jradiob_jdbc, 113, 67, 87, 11, __current_insets);
    newGroup.add (jradiob_jdbc);
    jradiob_jdbc.setText("JDBC");
    // Made the default after joining the group, which clears any other selection; since the other
    // four are disabled, this is the only option a user can pick through these buttons.
    jradiob_jdbc.setSelected(true);
    jradiob_jdbc.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    jradiob_jdbc.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jradiob_jdbc.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    jradiob_jdbc.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
    jradiob_jdbc.setBorderPainted(false);
    jradiob_jdbc.setMnemonic('J');
    jradiob_jdbc.setMargin(new Insets(2, 2, 2, 2));
    jradiob_jdbc.setOpaque(false);

    jradiob_jdbc.setFont(__original_font);

    jradiob_jdbc.setBackground(new Color(204, 204, 204));
    jradiob_jdbc.setForeground(Color.black);
    jradiob_jdbc.setEnabled(true);
    jradiob_jdbc.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  
  try
  {
    // Placed at y 68, one unit lower than JDBC at 67 in the other column.
    DUPositionComponent (jradiob_oci7x, 217, 68, 87, 11, __current_insets);
    newGroup.add (jradiob_oci7x);
    jradiob_oci7x.setText("OCI 7.X");
    jradiob_oci7x.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    jradiob_oci7x.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jradiob_oci7x.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    jradiob_oci7x.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
    jradiob_oci7x.setBorderPainted(false);
    jradiob_oci7x.setMnemonic('7');
    jradiob_oci7x.setMargin(new Insets(2, 2, 2, 2));
    jradiob_oci7x.setOpaque(false);

    jradiob_oci7x.setFont(__original_font);

    jradiob_oci7x.setBackground(new Color(204, 204, 204));
    jradiob_oci7x.setForeground(Color.black);
    jradiob_oci7x.setEnabled(false);
    jradiob_oci7x.setVisible(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }
  
  try
  {
    DUPositionComponent (jradiob_oci8x, 113, 84, 87, 11, __current_insets);
    newGroup.add (jradiob_oci8x);
    jradiob_oci8x.setText("OCI 8.X");
    jradiob_oci8x.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    jradiob_oci8x.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jradiob_oci8x.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    jradiob_oci8x.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
    jradiob_oci8x.setBorderPainted(false);
    jradiob_oci8x.setMnemonic('8');
    jradiob_oci8x.setMargin(new Insets(2, 2, 2, 2));
    jradiob_oci8x.setOpaque(false);

    jradiob_oci8x.setFont(__original_font);

    jradiob_oci8x.setBackground(new Color(204, 204, 204));
    jradiob_oci8x.setForeground(Color.black);
    jradiob_oci8x.setEnabled(false);
    jradiob_oci8x.setVisible(true);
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
    // Bold Dialog 12 instead of the shared plain font.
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
  
  // Always true, as every block above catches its own exception.
  return success;
}

private boolean defaultHandleEvent (Event newEvent)
{
  // Converts the old-style Event to the imported AWTEvent type and processes it normally; always
  // returns false.
  defaultProcessEvent (new AWTEvent (newEvent));
  return false;
}

private void defaultProcessEvent (java.awt.AWTEvent WindowEvent)
{
  super.processEvent (WindowEvent);
}

/**
 * Disposes the page when it is a Window, otherwise removes its native peer. For a main form it
 * then collects garbage, runs finalization and exits with status 0, so the return is reached only
 * for pages that are not the main form.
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
 * Passes every event unchanged to the superclass handler.
 */
public void processEvent (java.awt.AWTEvent WindowEvent)
{
  defaultProcessEvent (WindowEvent);
}

/**
 * Setting true makes destroy terminate the application.
 */
public void setMainForm (boolean b)
{
  __mainForm = b;
}

private void unhandledEvent (String object, String eventname, Object event)
{
}

}
