/*
 * Builds a wizard page that asks for the maintenance user name through a label and combo box,
 * beside a bold label on the left that gets no text here. The constructor runs create and then
 * createTheForm, which sets the font, adds the three components and places them in dialog units.
 * DUPositionComponent converts those units to pixels via DURectangle using the font's metrics, so
 * the font has to be set first. The components are public fields, and destroy removes the page and
 * exits the process when it was marked as the main form.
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

public class ConnWizGOPage3 extends GOJPage
{
  /**
   * When true, destroy ends the process after releasing the page; it is false unless
   * setMainForm(true) is called.
   */
  protected boolean __mainForm = false;

  public ConnWizGOPage3()
  {
    // Build failures are printed to standard error and swallowed, so construction never throws but
    // may leave the page incomplete.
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

    ok_so_far = ok_so_far && createTheForm();

    return ok_so_far;
  }

  public void DUPositionComponent(Component comp, int dux, int duy, int duw, int duh, Insets offset)
  {
    Rectangle r = DURectangle(dux, duy, duw, duh);
    // Children are offset by the parent's left and top insets; the page itself is not, so its own
    // size stays as computed.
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

    // The average letter width is truncated by integer division, and the unit height is half the
    // font height; with no metrics all four results are 0.
    stringwidth = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
    dialogwidth = stringwidth;
    dialogheight = fm != null ? fm.getHeight() / 2.0 : 0.0;

    // With a 7-pixel width and a 16-pixel font height (unit height 8), the user label's (115, 15,
    // 165, 12) becomes x 201 (201.25 rounded), y 30, width 289 (288.75 rounded) and height 24.
    int x = (int) Math.round((dialogwidth * dux) / 4.0);
    int y = (int) Math.round((dialogheight * duy) / 4.0);
    int w = (int) Math.round((dialogwidth * duw) / 4.0);
    int h = (int) Math.round((dialogheight * duh) / 4.0);

    return new Rectangle(x, y, w, h);
  }

  public void processEvent(java.awt.AWTEvent e)
  {
    defaultProcessEvent(e);
  }

  private void defaultProcessEvent(java.awt.AWTEvent e)
  {
    super.processEvent(e);
  }

  public synchronized boolean destroy()
  {
    // Casting through Object lets the Window test compile; a Window is disposed, other components
    // just release their native peer.
    if ((Object) this instanceof Window)
    {
      ((Window) (Object) this).dispose();
    }
    else
    {
      this.removeNotify();
    }

    // System.exit(0) stops the JVM here, so only pages that are not the main form return true.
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
      // Converts the old-style Event into the library AWTEvent and sends it down the normal
      // processing path; the result is always false.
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
    f = new Font("Dialog", Font.PLAIN, 12);
    // Must come before positioning, since the dialog-unit conversion measures this font.
    setFont(f);
    boolean ok_so_far = true;
    // A copy of the insets is used as the offset for every child placed below.
    Insets parentinsets = (Insets) getInsets().clone();

    setBackground(SystemColor.control);
    setForeground(SystemColor.windowText);
    setLayout(new ResizePercentLayout());
    add(jlabel1);
    add(jlabelUser);
    add(jcomboUser);
    // The page is sized to 344 by 126 units, ignoring the insets because comp is this.
    DUPositionComponent(this, 0, 0, 344, 126, parentinsets);


    // jlabel1

    try
    {
      // Each component has its own try block, so one failure is printed and the rest are still
      // configured.
      DUPositionComponent(jlabel1, 5, 5, 95, 110, parentinsets);
      jlabel1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
      jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel1.setOpaque(false);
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

    // jlabelUser

    try
    {
      DUPositionComponent(jlabelUser, 115, 15, 165, 12, parentinsets);
      jlabelUser.setText("What is the name of the Maintenance User?");
      // With setLabelFor below, pressing the U mnemonic moves focus to the user combo box.
      jlabelUser.setDisplayedMnemonic('U');
      jlabelUser.setVerticalAlignment(SwingConstants.CENTER);
      jlabelUser.setHorizontalAlignment(SwingConstants.LEADING);
      jlabelUser.setVerticalTextPosition(SwingConstants.CENTER);
      jlabelUser.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelUser.setLabelFor(jcomboUser);
      jlabelUser.setOpaque(false);
      jlabelUser.setFont(f);
      jlabelUser.setBackground(SystemColor.control);
      jlabelUser.setForeground(SystemColor.windowText);
      jlabelUser.setEnabled(true);
      jlabelUser.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // jcomboUser

    try
    {
      // Placed directly under its label at y 30, with the same width and height.
      DUPositionComponent(jcomboUser, 115, 30, 165, 12, parentinsets);
      jcomboUser.setOpaque(false);
      jcomboUser.setFont(f);
      jcomboUser.setBackground(SystemColor.window);
      jcomboUser.setForeground(SystemColor.windowText);
      jcomboUser.setEnabled(true);
      jcomboUser.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    ((ResizePercentLayout) getLayout()).setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
    ((ResizePercentLayout) getLayout()).setResizePercent(jlabelUser, new Rectangle(0, 0, 0, 0));
    ((ResizePercentLayout) getLayout()).setResizePercent(jcomboUser, new Rectangle(0, 0, 0, 0));
    // Always true here; errors in the blocks above are only printed.
    return ok_so_far;
  }


  /**
   * Created by field initializers before the constructor body runs, so createTheForm can add them.
   */
  public JLabel jlabel1 = new JLabel();
  public JLabel jlabelUser = new JLabel();
  public JComboBox  jcomboUser = new JComboBox();
}
