/*
 * Builds the first page of a login-creation wizard: a welcome text, a field for the new login's
 * name, and two masked fields for a password and its confirmation. Construction runs create, then
 * createTheForm. That method sets the page font, adds the nine public components and positions
 * each in dialog units through DUPositionComponent and DURectangle, both measured against that
 * font. Events go straight to the superclass, and destroy releases the page, ending the process if
 * the page was marked as the main form.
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
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

//======================================================================
//	Window definition
//======================================================================
public class LoginWizGOPage1
extends GOJPage
{
  /**
   * Checked by destroy: when true, destroying this page calls System.exit(0). Changed only by
   * setMainForm.
   */
  protected boolean	__mainForm = false;
  /**
   * Never given text here; createTheForm styles it with a bold font and a 96 by 110 dialog-unit
   * area at the page's left edge.
   */
  public JLabel jlabel1 = new JLabel();
  public JTextArea lblHelper = new JTextArea();
  public JLabel lblName = new JLabel();
  public JTextField txtName = new JTextField();
  public JTextArea lblPassword = new JTextArea();
  public JLabel lblPassValue = new JLabel();
  public JLabel lblConfirm = new JLabel();
  /**
   * Both password fields are JPasswordField, so their text is masked with the echo character set
   * in createTheForm.
   */
  public JPasswordField txtPassValue = new JPasswordField();
  public JPasswordField txtConfirm = new JPasswordField();

  //======================================================================
  //	Window constructors and destructors
  //======================================================================
  public LoginWizGOPage1()
  {
    // Exceptions from create are printed to standard error and not rethrown, so a failed build
    // still yields a page object, possibly with only some of its components placed.
    try
    {
      create();
    }
    catch (Exception ex_)
    {
      System.err.println(ex_.toString() + " " + ex_.getMessage());
    }
  }
  /**
   * Converts dialog units to pixel bounds and applies them. Child components get the page's left
   * and top insets added. The page itself (component_ == this), or a null insets argument, leaves
   * the rectangle unshifted.
   */
  public void DUPositionComponent(Component component_, int x_, int y_, int width_, int height_, Insets screenInsets_)
  {
    Rectangle r = DURectangle(x_, y_, width_, height_);
    if (component_ != this && screenInsets_ != null)
    {
      r.x += screenInsets_.left;
      r.y += screenInsets_.top;
    }
    component_.setBounds(r);
  }

  public Rectangle DURectangle(int x_, int y_, int width_, int height_)
  {
    // Dialog units: average character width and half the font height, in quarters
    String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    // Metrics come from the page's current font, so results depend on setFont having been called
    // earlier in createTheForm.
    FontMetrics fm = getFontMetrics(getFont());
    // stringWidth(s)/s.length() divides two ints, so the average width is truncated: 380/52 gives
    // 7, not 7.3.
    double xUnit = (fm != null) ? fm.stringWidth(s)/s.length() : 0;
    double yUnit = (fm != null) ? fm.getHeight()/2.0 : 0;
    // Each value is scaled by its unit, divided by 4 and rounded. Example: with xUnit 7 and yUnit
    // 8 (font height 16), txtPassValue's 192, 86, 123, 10 become 336, 172, round(215.25) = 215,
    // and 20 pixels.
    return new Rectangle((int)Math.round(xUnit*x_/4.0),(int)Math.round(yUnit*y_/4.0),(int)Math.round(xUnit*width_/4.0),(int)Math.round(yUnit*height_/4.0));
  }

  /**
   * success is true before the check, so createTheForm always runs. Its result is returned, and
   * any exception it throws goes to the caller.
   */
  public boolean create()
  throws Exception
  {
    boolean success = true;
    if (success)
    {
      success = createTheForm();
    }
    return success;
  }

  private boolean createTheForm()
  throws Exception
  {
    boolean success = true;
    ResizePercentLayout resizeLayout;
    // Set before anything is measured, because every DURectangle call reads getFont(). A different
    // font here rescales all bounds.
    setFont(new Font("Dialog", 0, 12));
    // Cloned once and shared by every placement below, so all children receive the same inset
    // offset.
    Insets screenInsets = (Insets)getInsets().clone();
    setBackground(new Color(204,204,204));
    setForeground(Color.black);
    resizeLayout = new ResizePercentLayout();
    setLayout(resizeLayout);
    add(jlabel1);
    add(lblHelper);
    add(lblName);
    add(txtName);
    add(lblPassword);
    add(lblPassValue);
    add(lblConfirm);
    add(txtPassValue);
    add(txtConfirm);
    // The page is sized 350 by 128 dialog units at its own origin. The children are placed
    // afterwards in the same units.
    DUPositionComponent(this, 0, 0, 350, 128, screenInsets);
    // Each component has its own try block: an exception is printed and the remaining components
    // are still set up.
    try
    {
      DUPositionComponent(jlabel1, 5, 5, 96, 110, screenInsets);
      jlabel1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
      jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel1.setOpaque(false);
      jlabel1.setFont(new Font("Dialog", 1, 12));
      jlabel1.setBackground(new Color(204,204,204));
      jlabel1.setForeground(new Color(102,102,153));
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
    }
    catch (Exception ex_)
    {
      ex_.printStackTrace();
    }
    try
    {
      // The welcome text wraps at word boundaries and is not opaque, so its white background is
      // not painted.
      DUPositionComponent(lblHelper, 128, 5, 197, 19, screenInsets);
      lblHelper.setLineWrap(true);
      lblHelper.setWrapStyleWord(true);
      lblHelper.setText("Welcome to the Login Creation wizard. This wizard allows you to create a new user login.");
      lblHelper.setOpaque(false);
      lblHelper.setFont(new java.awt.Font("Dialog", 0, 12));
      lblHelper.setBackground(java.awt.Color.white);
      lblHelper.setForeground(java.awt.Color.black);
      lblHelper.setEnabled(true);
      lblHelper.setVisible(true);
    }
    catch (Exception ex_)
    {
      ex_.printStackTrace();
    }
    try
    {
      DUPositionComponent(lblName, 128, 34, 208, 10, screenInsets);
      lblName.setText("What is the name of the new login?");
      lblName.setVerticalAlignment(SwingConstants.CENTER);
      lblName.setHorizontalAlignment(SwingConstants.LEFT);
      lblName.setVerticalTextPosition(SwingConstants.CENTER);
      lblName.setHorizontalTextPosition(SwingConstants.RIGHT);
      lblName.setOpaque(false);
      lblName.setFont(new java.awt.Font("Dialog", 0, 12));
      lblName.setBackground(new java.awt.Color(204,204,204));
      lblName.setForeground(java.awt.Color.black);
      lblName.setEnabled(true);
      lblName.setVisible(true);
    }
    catch (Exception ex_)
    {
      ex_.printStackTrace();
    }
    try
    {
      DUPositionComponent(txtName, 128, 48, 208, 10, screenInsets);
      txtName.setHorizontalAlignment(SwingConstants.LEFT);
      txtName.setOpaque(true);
      txtName.setFont(new java.awt.Font("Dialog", 0, 12));
      txtName.setBackground(java.awt.Color.white);
      txtName.setForeground(java.awt.Color.black);
      txtName.setEnabled(true);
      txtName.setVisible(true);
    }
    catch (Exception ex_)
    {
      ex_.printStackTrace();
    }
    try
    {
      // A wrapping JTextArea holds this two-sentence prompt in a 203 by 19 dialog-unit box, the
      // same height as the welcome text.
      DUPositionComponent(lblPassword, 128, 67, 203, 19, screenInsets);
      lblPassword.setLineWrap(true);
      lblPassword.setWrapStyleWord(true);
      lblPassword.setText("A password is required for the login. What will be the password?");
      lblPassword.setOpaque(false);
      lblPassword.setFont(new java.awt.Font("Dialog", 0, 12));
      lblPassword.setBackground(java.awt.Color.white);
      lblPassword.setForeground(java.awt.Color.black);
      lblPassword.setEnabled(true);
      lblPassword.setVisible(true);
    }
    catch (Exception ex_)
    {
      ex_.printStackTrace();
    }
    try
    {
      // Label and field share a row. The label spans x 128 to 181, and txtPassValue starts at 192
      // on the same y of 86. lblConfirm and txtConfirm repeat this layout at y 101.
      DUPositionComponent(lblPassValue, 128, 86, 53, 10, screenInsets);
      lblPassValue.setText("Password:");
      lblPassValue.setDisplayedMnemonic('P');
      lblPassValue.setVerticalAlignment(SwingConstants.CENTER);
      lblPassValue.setHorizontalAlignment(SwingConstants.LEFT);
      lblPassValue.setVerticalTextPosition(SwingConstants.CENTER);
      lblPassValue.setHorizontalTextPosition(SwingConstants.RIGHT);
      // setLabelFor ties the 'P' mnemonic to txtPassValue, so the mnemonic key moves focus into
      // the password field. lblConfirm does the same with 'C' for txtConfirm.
      lblPassValue.setLabelFor(txtPassValue);
      lblPassValue.setOpaque(false);
      lblPassValue.setFont(new java.awt.Font("Dialog", 0, 12));
      lblPassValue.setBackground(new java.awt.Color(204,204,204));
      lblPassValue.setForeground(java.awt.Color.black);
      lblPassValue.setEnabled(true);
      lblPassValue.setVisible(true);
    }
    catch (Exception ex_)
    {
      ex_.printStackTrace();
    }
    try
    {
      DUPositionComponent(lblConfirm, 128, 101, 59, 10, screenInsets);
      lblConfirm.setText("Confirm");
      lblConfirm.setDisplayedMnemonic('C');
      lblConfirm.setVerticalAlignment(SwingConstants.CENTER);
      lblConfirm.setHorizontalAlignment(SwingConstants.LEFT);
      lblConfirm.setVerticalTextPosition(SwingConstants.CENTER);
      lblConfirm.setHorizontalTextPosition(SwingConstants.RIGHT);
      lblConfirm.setLabelFor(txtConfirm);
      lblConfirm.setOpaque(false);
      lblConfirm.setFont(new java.awt.Font("Dialog", 0, 12));
      lblConfirm.setBackground(new java.awt.Color(204,204,204));
      lblConfirm.setForeground(java.awt.Color.black);
      lblConfirm.setEnabled(true);
      lblConfirm.setVisible(true);
    }
    catch (Exception ex_)
    {
      ex_.printStackTrace();
    }
    try
    {
      DUPositionComponent(txtPassValue, 192, 86, 123, 10, screenInsets);
      txtPassValue.setHorizontalAlignment(SwingConstants.LEFT);
      txtPassValue.setOpaque(true);
      // Typed characters are displayed as '*', while the field keeps the actual text.
      txtPassValue.setEchoChar('*');
      txtPassValue.setFont(new java.awt.Font("Dialog", 0, 12));
      txtPassValue.setBackground(java.awt.Color.white);
      txtPassValue.setForeground(java.awt.Color.black);
      txtPassValue.setEnabled(true);
      txtPassValue.setVisible(true);
    }
    catch (Exception ex_)
    {
      ex_.printStackTrace();
    }
    try
    {
      DUPositionComponent(txtConfirm, 192, 101, 123, 10, screenInsets);
      txtConfirm.setHorizontalAlignment(SwingConstants.LEFT);
      txtConfirm.setOpaque(true);
      txtConfirm.setEchoChar('*');
      txtConfirm.setFont(new java.awt.Font("Dialog", 0, 12));
      txtConfirm.setBackground(java.awt.Color.white);
      txtConfirm.setForeground(java.awt.Color.black);
      txtConfirm.setEnabled(true);
      txtConfirm.setVisible(true);
    }
    catch (Exception ex_)
    {
      ex_.printStackTrace();
    }
    // All nine components are registered with the resize layout after their bounds are set, each
    // with the same zero rectangle.
    resizeLayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(lblHelper, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(lblName, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(txtName, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(lblPassword, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(lblPassValue, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(lblConfirm, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(txtPassValue, new Rectangle(0, 0, 0, 0));
    resizeLayout.setResizePercent(txtConfirm, new Rectangle(0, 0, 0, 0));
    return success;
  }
  /**
   * Turns an old-style Event into an AWTEvent wrapper and hands it to the superclass's
   * processEvent. The return value is always false.
   */
  private boolean defaultHandleEvent(Event evt_)
  {
    defaultProcessEvent(new AWTEvent(evt_));
    return false;
  }
  private void defaultProcessEvent(java.awt.AWTEvent e_)
  {
    super.processEvent(e_);
  }


  /**
   * Disposes the page if it is a Window; otherwise calls removeNotify to release its native peer.
   * For the main form it then runs gc and finalization and calls System.exit(0), so true is
   * returned only when the page is not the main form.
   */
  public synchronized boolean destroy()
  {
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
   * Adds no handling; every event goes to the superclass through defaultProcessEvent.
   */
  public void processEvent(java.awt.AWTEvent e_)
  {
    defaultProcessEvent(e_);
  }
  public void setMainForm(boolean mainForm_)
  {
    __mainForm = mainForm_;
  }
  private void unhandledEvent(String event_, String callback_, Object item_)
  {
  }
}
