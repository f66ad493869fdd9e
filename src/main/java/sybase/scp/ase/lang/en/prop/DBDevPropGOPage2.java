/*
 * Builds a fixed property page for a device: a separator, labels with preset text and two check
 * boxes, each placed by coordinates in dialog units that are scaled to pixels from the page font.
 * The constructor calls create, which sets the 12-point Dialog font first, because DURectangle
 * measures getFont() to size every rectangle. Each component is then added, positioned and styled
 * in its own try block, so a failure in one leaves the others built. The page is also sized in
 * dialog units, and every child is registered with the ResizePercentLayout using an all-zero
 * rectangle. destroy tears the page down and ends the process when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DBDevPropGOPage2 extends GOJPage
{
  /**
   * Read only by isMainForm; when true, destroy calls System.exit and stops the whole application,
   * not just this page.
   */
  protected boolean __mainForm = false;
  public JSeparator jsep_2 = new JSeparator();
  public JLabel jlabel_4 = new JLabel();        // First Virtual PageNumber
  public JLabel jlabel_5 = new JLabel();        // Last VirtualPage Number
  /**
   * Shown at dialog unit (117, 72), on the same row as jlabel_4, with its text fixed to "30 MB" at
   * build time; callers can change it through this public field.
   */
  public JLabel jSpaceAllocated = new JLabel();
  public JCheckBox jcheckDefDevice = new JCheckBox();
  public JLabel jlabel_1 = new JLabel();          // Device Number
  public JLabel jlabelDeviceNumber = new JLabel();
  public JCheckBox jcheckDataSync = new JCheckBox();
  public JLabel jlabelLastVirtualPageNumber = new JLabel();

  /**
   * Exceptions from create are printed and swallowed, so construction never fails, but the page
   * may be left partly built.
   */
  public DBDevPropGOPage2()
  {
    try
    {
      create();
    }
    catch (Exception e)
    {
      System.err.println(e.toString() + " " + e.getMessage());
    }
  }

  /**
   * Converts dialog units to pixels with DURectangle and shifts the result by the container
   * insets, so children start inside the page border.
   */
  public void DUPositionComponent(Component c, int x, int y, int width, int
      height, Insets insets)
  {
    Rectangle rect = DURectangle(x, y, width, height);
    // The page itself is skipped so that its own bounds are not offset by its own insets; a null
    // insets means no shift.
    if (c != this && insets != null)
    {
      rect.x += insets.left;
      rect.y += insets.top;
    }
    c.setBounds(rect);
  }

  /**
   * The horizontal factor is the average pixel width of the 52 ASCII letters, and the vertical
   * factor is half the font height; each coordinate is multiplied by its factor and divided by 4.
   * Example: with a string width of 370 and a height of 16, the integer division gives xFactor 7
   * and yFactor 8, so x=11 becomes round(7*11/4)=19 and y=72 becomes round(8*72/4)=144.
   */
  public Rectangle DURectangle(int x, int y, int width, int height)
  {
    String test = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    // With no font metrics, both factors are 0 and every rectangle collapses to 0,0,0,0.
    FontMetrics fm = getFontMetrics(getFont());
    double xPixelsToDialogUnits = fm != null?(double)
        (fm.stringWidth(test) / test.length()):0;
    double yPixelsToDialogUnits = fm != null?(fm.getHeight() / 2.0):0;
    return new Rectangle((int) Math.round(xPixelsToDialogUnits * x / 4),
        (int) Math.round(yPixelsToDialogUnits * y / 4),
        (int) Math.round(xPixelsToDialogUnits * width / 4),
        (int) Math.round(yPixelsToDialogUnits * height / 4));
  }

  /**
   * Further steps would chain through result; the && stops at the first step that returns false,
   * and any exception passes up to the constructor.
   */
  public boolean create()
      throws Exception
  {
    boolean result = true;
    result = result && createTheForm();
    return result;
  }

  private boolean createTheForm()
      throws Exception
  {
    boolean result = true;
    // This must come before any DUPositionComponent call, because the rectangle math reads the
    // current font; a different font changes every size on the page.
    Font fontObject = new Font("Dialog", 0, 12);
    setFont(fontObject);

    // The insets are captured once, before children are placed, and reused for every component.
    Insets insets = (Insets) getInsets().clone();
    setBackground(new java.awt.Color(204, 204, 204));
    setForeground(java.awt.Color.black);
    ResizePercentLayout layout = new ResizePercentLayout();
    setLayout(layout);
    this.add(jsep_2);
    this.add(jlabel_4);
    this.add(jlabel_5);
    this.add(jSpaceAllocated);
    this.add(jcheckDefDevice);
    this.add(jlabel_1);
    this.add(jlabelDeviceNumber);
    this.add(jcheckDataSync);
    this.add(jlabelLastVirtualPageNumber);
    // Sizes the page to 235 by 182 dialog units; insets are ignored here because the component is
    // this page.
    DUPositionComponent(this, 0, 0, 235, 182, insets);
    try
    {
      // The separator at y 62 divides the device number and check boxes above from the virtual
      // page number rows below.
      DUPositionComponent(jsep_2, 5, 62, 230, 1, insets);
      jsep_2.setOpaque(false);
      jsep_2.setFont(fontObject);
      jsep_2.setBackground(java.awt.Color.white);
      jsep_2.setForeground(new java.awt.Color(102, 102, 153));
      jsep_2.setEnabled(true);
      jsep_2.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabel_4, 11, 72, 97, 19, insets);
      jlabel_4.setText("First Virtual Page Number");
      // 0 is SwingConstants.CENTER and 2 is SwingConstants.LEFT, so the text is centred vertically
      // and left aligned.
      jlabel_4.setVerticalAlignment(0);
      jlabel_4.setHorizontalAlignment(2);
      jlabel_4.setVerticalTextPosition(0);
      jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_4.setOpaque(false);
      jlabel_4.setFont(fontObject);
      jlabel_4.setBackground(new java.awt.Color(204, 204, 204));
      jlabel_4.setForeground(java.awt.Color.black);
      jlabel_4.setEnabled(true);
      jlabel_4.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabel_5, 11, 110, 96, 21, insets);
      jlabel_5.setText("Last VirtualPage number");
      jlabel_5.setVerticalAlignment(0);
      jlabel_5.setHorizontalAlignment(2);
      jlabel_5.setVerticalTextPosition(0);
      jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_5.setOpaque(false);
      jlabel_5.setFont(fontObject);
      jlabel_5.setBackground(new java.awt.Color(204, 204, 204));
      jlabel_5.setForeground(java.awt.Color.black);
      jlabel_5.setEnabled(true);
      jlabel_5.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jSpaceAllocated, 117, 72, 101, 19, insets);
      jSpaceAllocated.setText("30 MB");
      jSpaceAllocated.setVerticalAlignment(0);
      jSpaceAllocated.setHorizontalAlignment(2);
      jSpaceAllocated.setVerticalTextPosition(0);
      jSpaceAllocated.setHorizontalTextPosition(SwingConstants.RIGHT);
      jSpaceAllocated.setOpaque(false);
      jSpaceAllocated.setFont(fontObject);
      jSpaceAllocated.setBackground(new java.awt.Color(204, 204, 204));
      jSpaceAllocated.setForeground(java.awt.Color.black);
      jSpaceAllocated.setEnabled(true);
      jSpaceAllocated.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jcheckDefDevice, 133, 14, 85, 10, insets);
      jcheckDefDevice.setText("Default Device");
      jcheckDefDevice.setVerticalAlignment(0);
      jcheckDefDevice.setHorizontalAlignment(2);
      jcheckDefDevice.setVerticalTextPosition(0);
      jcheckDefDevice.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckDefDevice.setBorderPainted(false);
      // With the mnemonic set, Alt+D toggles this box under the usual look and feel.
      jcheckDefDevice.setMnemonic('D');
      jcheckDefDevice.setMargin(new Insets(2, 2, 2, 2));
      jcheckDefDevice.setOpaque(false);
      jcheckDefDevice.setFont(fontObject);
      jcheckDefDevice.setBackground(new java.awt.Color(204, 204, 204));
      jcheckDefDevice.setForeground(java.awt.Color.black);
      jcheckDefDevice.setEnabled(true);
      jcheckDefDevice.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabel_1, 16, 9, 59, 22, insets);
      jlabel_1.setText("Device number");
      jlabel_1.setVerticalAlignment(0);
      jlabel_1.setHorizontalAlignment(2);
      jlabel_1.setVerticalTextPosition(0);
      jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_1.setOpaque(false);
      jlabel_1.setFont(fontObject);
      jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
      jlabel_1.setForeground(java.awt.Color.black);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      // The text is fixed to "0" here and sits beside jlabel_1 on the same row.
      DUPositionComponent(jlabelDeviceNumber, 85, 9, 27, 19, insets);
      jlabelDeviceNumber.setText("0");
      jlabelDeviceNumber.setVerticalAlignment(0);
      jlabelDeviceNumber.setHorizontalAlignment(2);
      jlabelDeviceNumber.setVerticalTextPosition(0);
      jlabelDeviceNumber.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelDeviceNumber.setOpaque(false);
      jlabelDeviceNumber.setFont(fontObject);
      jlabelDeviceNumber.setBackground(new java.awt.Color(204, 204, 204));
      jlabelDeviceNumber.setForeground(java.awt.Color.black);
      jlabelDeviceNumber.setEnabled(true);
      jlabelDeviceNumber.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jcheckDataSync, 16, 34, 96, 10, insets);
      jcheckDataSync.setText("Data Sync");
      jcheckDataSync.setVerticalAlignment(0);
      jcheckDataSync.setHorizontalAlignment(2);
      jcheckDataSync.setVerticalTextPosition(0);
      jcheckDataSync.setHorizontalTextPosition(SwingConstants.RIGHT);
      jcheckDataSync.setBorderPainted(false);
      jcheckDataSync.setMnemonic('s');
      jcheckDataSync.setMargin(new Insets(2, 2, 2, 2));
      jcheckDataSync.setOpaque(false);
      jcheckDataSync.setFont(fontObject);
      jcheckDataSync.setBackground(new java.awt.Color(204, 204, 204));
      jcheckDataSync.setForeground(java.awt.Color.black);
      jcheckDataSync.setEnabled(true);
      jcheckDataSync.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabelLastVirtualPageNumber, 117, 110, 101, 19, insets);
      // This value sits on the same row as jlabel_5 and is fixed at build time.
      jlabelLastVirtualPageNumber.setText("15359");
      jlabelLastVirtualPageNumber.setVerticalAlignment(0);
      jlabelLastVirtualPageNumber.setHorizontalAlignment(2);
      jlabelLastVirtualPageNumber.setVerticalTextPosition(0);
      jlabelLastVirtualPageNumber.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelLastVirtualPageNumber.setOpaque(false);
      jlabelLastVirtualPageNumber.setFont(fontObject);
      jlabelLastVirtualPageNumber.setBackground(new java.awt.Color(204, 204, 204));
      jlabelLastVirtualPageNumber.setForeground(java.awt.Color.black);
      jlabelLastVirtualPageNumber.setEnabled(true);
      jlabelLastVirtualPageNumber.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // Each child is registered with a zero rectangle, which is passed unchanged to
    // ResizePercentLayout.
    layout.setResizePercent(jsep_2, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jlabel_5, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jSpaceAllocated, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jcheckDefDevice, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jlabelDeviceNumber, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jcheckDataSync, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jlabelLastVirtualPageNumber, new Rectangle(0, 0, 0, 0));
    return result;
  }

  /**
   * Wraps an old-style java.awt.Event in the library's AWTEvent, hands it to the superclass
   * processing and always returns false.
   */
  private boolean defaultHandleEvent(java.awt.Event e)
  {
    defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
    return false;
  }

  /**
   * Calls super directly rather than this.processEvent, which would send control back here and
   * recurse without end.
   */
  private void defaultProcessEvent(java.awt.AWTEvent e)
  {
    super.processEvent(e);
  }

  public synchronized boolean destroy()
  {
    // The cast through Object lets the instanceof test compile whatever the superclass chain is; a
    // Window is disposed, and any other component releases its native peer through removeNotify.
    if (((Object) this) instanceof Window)
    {
      ((Window) (Object) this).dispose();
    }
    else
    {
      removeNotify();
    }
    // For the main form, garbage collection and finalization are requested before System.exit(0),
    // so nothing after this block runs and true is never returned.
    if (isMainForm())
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
   * The override routes every event through defaultProcessEvent, which applies only the superclass
   * handling.
   */
  public void processEvent(java.awt.AWTEvent e)
  {
    defaultProcessEvent(e);
  }

  public void setMainForm(boolean mf)
  {
    __mainForm = mf;
  }

  /**
   * The body is empty, so any call has no effect.
   */
  private void unhandledEvent(String source, String event, Object argument)
  {}
}
