/*
 * Builds the opening page of a database restore wizard: a bold label on the left, two read-only
 * wrapped text areas of introductory text, and a scroll pane for the chosen databases that starts
 * with no view. The constructor runs create, then createTheForm, which sets the font first and
 * then places every component in dialog units. DUPositionComponent converts those units to pixels
 * through DURectangle from the font's metrics. Unlike the system colors used elsewhere, this page
 * uses fixed RGB colors. destroy releases the page and exits the process when it is marked as the
 * main form.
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

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DBRestoreWizGOPage1 extends GOJPage
{
  /**
   * Only when true does destroy go on to call System.exit.
   */
  protected boolean __mainForm = false;

  public DBRestoreWizGOPage1()
  {
    // Exceptions from building the form go to standard error and are swallowed, so the constructor
    // never throws.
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
    // Only children get the left and top inset offset; the page itself keeps its computed position
    // and size.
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

    // Truncating division gives the average letter width, and the unit height is half the font
    // height; without metrics every result is 0.
    stringwidth = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
    dialogwidth = stringwidth;
    dialogheight = fm != null ? fm.getHeight() / 2.0 : 0.0;

    // With base values 7 and 8, the scroll pane's (111, 43, 219, 72) gives x 194 (194.25 rounded),
    // y 86, width 383 (383.25 rounded) and height 144.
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
    // The Object cast lets the instanceof test compile; a Window is disposed, other components
    // only drop their native peer.
    if ((Object) this instanceof Window)
    {
      ((Window) (Object) this).dispose();
    }
    else
    {
      this.removeNotify();
    }

    // The JVM stops here for the main form, so true is returned only for other pages.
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
      // Sends an old-style Event through the normal processing path wrapped as the library
      // AWTEvent, always answering false.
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
    // Set before positioning because the unit conversion reads getFont().
    setFont(f);
    boolean ok_so_far = true;
    // This copy of the insets is the offset for every child.
    Insets parentinsets = (Insets) getInsets().clone();

    setBackground(new Color(204, 204, 204));
    setForeground(Color.black);
    setLayout(new ResizePercentLayout());
    add(jlabel1);
    add(jtexta_1);
    add(jtexta_2);
    add(jscrollp_1);
    // 350 by 128 units; with 7 and 8 that is 613 (612.5 rounded) by 256 pixels, without inset
    // offset.
    DUPositionComponent(this, 0, 0, 350, 128, parentinsets);

    // jlabel1

    try
    {
      // Each component is set up in its own try block, so one exception is printed and the others
      // still get configured.
      DUPositionComponent(jlabel1, 5, 5, 96, 110, parentinsets);
      jlabel1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
      jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel1.setOpaque(false);
      jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
      jlabel1.setBackground(new Color(204, 204, 204));
      jlabel1.setForeground(new Color(102, 102, 153));
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // jtexta_1

    try
    {
      DUPositionComponent(jtexta_1, 111, 6, 219, 19, parentinsets);
      // Text wraps at word boundaries within the area's width; because the area is not opaque, its
      // white background is not painted and the page color shows through.
      jtexta_1.setLineWrap(true);
      jtexta_1.setWrapStyleWord(true);
      jtexta_1.setText("Welcome to the Database restore wizard. This wizard allows you to backup a set of databases or transaction logs");
      // Read-only, so the introductory text cannot be changed by the user.
      jtexta_1.setEditable(false);
      jtexta_1.setOpaque(false);
      jtexta_1.setFont(f);
      jtexta_1.setBackground(Color.white);
      jtexta_1.setForeground(Color.black);
      jtexta_1.setEnabled(true);
      jtexta_1.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // jtexta_2

    try
    {
      DUPositionComponent(jtexta_2, 111, 30, 176, 10, parentinsets);
      jtexta_2.setLineWrap(true);
      jtexta_2.setWrapStyleWord(true);
      jtexta_2.setText("The following databases have been chosen");
      jtexta_2.setEditable(false);
      jtexta_2.setOpaque(false);
      jtexta_2.setFont(f);
      jtexta_2.setBackground(Color.white);
      jtexta_2.setForeground(Color.black);
      jtexta_2.setEnabled(true);
      jtexta_2.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // jscrollp_1

    Font fontjscrollp_1 = f;
    java.awt.Component viewjscrollp_1 = null;
    try
    {
      // No view is placed in the viewport here, so the pane starts empty; scroll bars appear only
      // when content outgrows its 219 by 72 units.
      DUPositionComponent(jscrollp_1, 111, 43, 219, 72, parentinsets);
      jscrollp_1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      jscrollp_1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      jscrollp_1.setOpaque(false);
      jscrollp_1.setFont(fontjscrollp_1);
      jscrollp_1.setBackground(new Color(204, 204, 204));
      jscrollp_1.setForeground(Color.black);
      jscrollp_1.setEnabled(true);
      jscrollp_1.setVisible(true);
      jscrollp_1.getInsets();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    ((ResizePercentLayout) getLayout()).setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
    ((ResizePercentLayout) getLayout()).setResizePercent(jtexta_1, new Rectangle(0, 0, 0, 0));
    ((ResizePercentLayout) getLayout()).setResizePercent(jtexta_2, new Rectangle(0, 0, 0, 0));
    ((ResizePercentLayout) getLayout()).setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));
    // Always true when reached; component errors above are only printed.
    return ok_so_far;
  }


  /**
   * Field initializers run before the constructor body, so these components exist when
   * createTheForm adds them.
   */
  public JLabel jlabel1 = new JLabel();
  public JTextArea  jtexta_1 = new JTextArea();
  public JTextArea  jtexta_2 = new JTextArea();
  public JScrollPane  jscrollp_1 = new JScrollPane();
}
