/*
 * Builds one wizard page that asks for a server name and a database name, each as a label paired
 * with a combo box, beside a bold label on the left that gets no text here. The constructor runs
 * create, which runs createTheForm. That method sets the page font, adds the components and places
 * each one in dialog units. DUPositionComponent turns those units into pixels through DURectangle,
 * which measures the current font, so the font must be set before any positioning. The components
 * are public fields, and destroy tears the page down, ending the whole process if
 * setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.wiz;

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
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ConnWizGOPage2 extends GOJPage
{
  /**
   * When true, destroy calls System.exit after releasing the page; it starts false, so by default
   * pages are only removed.
   */
  protected boolean __mainForm = false;

  public ConnWizGOPage2()
  {
    // Any exception from building the form is printed to standard error and swallowed, so the
    // constructor never throws, and a failure can leave the page partly built.
    try
    {
      create();
    }
    catch (Exception e)
    {
      System.err.println(e.toString() + " " + e.getMessage());
    }
  }

  public boolean create() throws Exception
  {
    boolean ok_so_far = true;

    // The && short-circuits, so a later step would be skipped once one returns false;
    // createTheForm either returns true or throws.
    ok_so_far = ok_so_far && createTheForm();

    return ok_so_far;
  }

  public void DUPositionComponent(Component comp, int dux, int duy, int duw, int duh, Insets offset)
  {
    Rectangle r = DURectangle(dux, duy, duw, duh);
    // The page itself is sized without the inset offset, so its own bounds are not shifted; every
    // child is moved right and down by the parent's left and top insets.
    if (comp != this && offset != null)
    {
      r.x += offset.left;
      r.y += offset.top;
    }
    comp.setBounds(r);
  }

  // Converts dialog units to pixels from the average character width and half the font height.
  public Rectangle DURectangle(int dux, int duy, int duw, int duh)
  {
    String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    int stringwidth = 0;
    double dialogwidth = 0;
    double dialogheight = 0;

    // Integer division truncates the average width: if the 52 letters measure 364 pixels the unit
    // width is 7, and a 16-pixel font height gives 8. A null FontMetrics makes every result 0.
    stringwidth = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
    dialogwidth = stringwidth;
    dialogheight = fm != null ? fm.getHeight() / 2.0 : 0.0;

    // Dividing by 4 makes one unit a quarter of each base value. With 7 and 8, the server combo's
    // (115, 30, 165, 12) becomes x 201 (201.25 rounded), y 60, width 289 (288.75 rounded) and
    // height 24.
    int x = (int) Math.round((dialogwidth * dux) / 4.0);
    int y = (int) Math.round((dialogheight * duy) / 4.0);
    int w = (int) Math.round((dialogwidth * duw) / 4.0);
    int h = (int) Math.round((dialogheight * duh) / 4.0);

    return new Rectangle(x, y, w, h);
  }

  public void processEvent(java.awt.AWTEvent e)
  {
    // Every event goes straight to the superclass handling; nothing is filtered or consumed here.
    defaultProcessEvent(e);
  }

  private void defaultProcessEvent(java.awt.AWTEvent e)
  {
    super.processEvent(e);
  }

  public synchronized boolean destroy()
  {
    // The cast through Object lets this instanceof test compile whatever GOJPage's declared type
    // is. A Window is disposed; anything else only has its native peer released through
    // removeNotify.
    if ((Object) this instanceof Window)
    {
      ((Window) (Object) this).dispose();
    }
    else
    {
      this.removeNotify();
    }

    // For the main form this ends the JVM with status 0, so the return below is reached only for
    // other pages.
    if (isMainForm())
    {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }

    return true;
  }

  private void unhandledEvent(String className, String eventName, Object event)
  {
  }

  private boolean defaultHandleEvent(Event event)
  {
    {
      // Wraps the old-style Event in the library AWTEvent type so it takes the same path as
      // processEvent, then always reports false.
      defaultProcessEvent(new AWTEvent(event));
      {
        return false;
      }
    }
  }

  public boolean isMainForm()
  {
    return __mainForm;
  }

  public void setMainForm(boolean b)
  {
    __mainForm = b;
  }

  private boolean createTheForm() throws Exception
  {
    Font f;
    // The font is set before any positioning because DURectangle derives its units from getFont().
    f = new Font("Dialog", Font.PLAIN, 12);
    setFont(f);
    boolean ok_so_far = true;
    // A copy of the insets is taken once and used as the offset for every child.
    Insets parentinsets = (Insets) getInsets().clone();

    setBackground(SystemColor.control);
    setForeground(SystemColor.windowText);
    setLayout(new ResizePercentLayout());
    add(jlabel1);
    add(jlabelServer);
    add(jcomboServer);
    add(jlabelDatabase);
    add(jcomboDatabase);
    // 344 by 126 units; with base values of 7 and 8 that is 602 by 252 pixels, with no inset
    // offset because comp is this.
    DUPositionComponent(this, 0, 0, 344, 126, parentinsets);


    // jlabel1

    try
    {
      // Each component is configured in its own try block, so an exception in one is printed and
      // the remaining components are still set up.
      DUPositionComponent(jlabel1, 5, 5, 95, 110, parentinsets);
      jlabel1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
      jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel1.setRequestFocusEnabled(false);
      jlabel1.setOpaque(false);
      // Only this label is bold.
      jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
      jlabel1.setBackground(SystemColor.control);
      jlabel1.setForeground(SystemColor.windowText);
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // jlabelServer

    try
    {
      DUPositionComponent(jlabelServer, 115, 15, 165, 12, parentinsets);
      jlabelServer.setText("What is the name of the Server?");
      // Together with setLabelFor below, pressing the S mnemonic moves focus to the server combo
      // box.
      jlabelServer.setDisplayedMnemonic('S');
      jlabelServer.setVerticalAlignment(SwingConstants.CENTER);
      jlabelServer.setHorizontalAlignment(SwingConstants.LEADING);
      jlabelServer.setVerticalTextPosition(SwingConstants.CENTER);
      jlabelServer.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelServer.setLabelFor(jcomboServer);
      jlabelServer.setOpaque(false);
      jlabelServer.setFont(f);
      jlabelServer.setBackground(SystemColor.control);
      jlabelServer.setForeground(SystemColor.windowText);
      jlabelServer.setEnabled(true);
      jlabelServer.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // jcomboServer

    try
    {
      // Placed 15 units below its label, with the same width and height; the database pair repeats
      // this layout at y 55 and 70.
      DUPositionComponent(jcomboServer, 115, 30, 165, 12, parentinsets);
      jcomboServer.setOpaque(false);
      jcomboServer.setFont(f);
      jcomboServer.setBackground(SystemColor.window);
      jcomboServer.setForeground(SystemColor.windowText);
      jcomboServer.setEnabled(true);
      jcomboServer.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // jlabelDatabase

    try
    {
      DUPositionComponent(jlabelDatabase, 115, 55, 165, 12, parentinsets);
      jlabelDatabase.setText("What is the name of the Database?");
      jlabelDatabase.setDisplayedMnemonic('D');
      jlabelDatabase.setVerticalAlignment(SwingConstants.CENTER);
      jlabelDatabase.setHorizontalAlignment(SwingConstants.LEADING);
      jlabelDatabase.setVerticalTextPosition(SwingConstants.CENTER);
      jlabelDatabase.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelDatabase.setLabelFor(jcomboDatabase);
      jlabelDatabase.setOpaque(false);
      jlabelDatabase.setFont(f);
      jlabelDatabase.setBackground(SystemColor.control);
      jlabelDatabase.setForeground(SystemColor.windowText);
      jlabelDatabase.setEnabled(true);
      jlabelDatabase.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // jcomboDatabase

    try
    {
      DUPositionComponent(jcomboDatabase, 115, 70, 165, 12, parentinsets);
      jcomboDatabase.setOpaque(false);
      jcomboDatabase.setFont(f);
      jcomboDatabase.setBackground(SystemColor.window);
      jcomboDatabase.setForeground(SystemColor.windowText);
      jcomboDatabase.setEnabled(true);
      jcomboDatabase.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    ((ResizePercentLayout) getLayout()).setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
    ((ResizePercentLayout) getLayout()).setResizePercent(jlabelServer, new Rectangle(0, 0, 0, 0));
    ((ResizePercentLayout) getLayout()).setResizePercent(jcomboServer, new Rectangle(0, 0, 0, 0));
    ((ResizePercentLayout) getLayout()).setResizePercent(jlabelDatabase, new Rectangle(0, 0, 0, 0));
    ((ResizePercentLayout) getLayout()).setResizePercent(jcomboDatabase, new Rectangle(0, 0, 0, 0));
    // Always true when reached; failures inside the component blocks are only printed, never
    // reported through this value.
    return ok_so_far;
  }

  /**
   * Field initializers run before the constructor body, so these components already exist when
   * create adds and positions them.
   */
  public JLabel jlabel1 = new JLabel();
  public JLabel jlabelServer = new JLabel();
  public JComboBox  jcomboServer = new JComboBox();
  public JLabel jlabelDatabase = new JLabel();
  public JComboBox  jcomboDatabase = new JComboBox();
}
