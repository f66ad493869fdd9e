/*
 * Builds a fixed property page for a user-defined data type: a bold heading label, an editable
 * name field, "Type" and "Creator" caption/value label pairs, a separator and a "Dependencies"
 * button. The constructor calls create, which calls createTheForm. That method sets the page font
 * and colours, installs a ResizePercentLayout, adds the children, and places each one in dialog
 * units through DUPositionComponent and DURectangle, which scale by the page font's metrics.
 * destroy releases the page and, when the main-form flag is set, ends the process.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class UserDefDataTypePropGOPage1 extends GOJPage
{
  /**
   * Read only by destroy; while true, destroy calls System.exit after releasing the page.
   */
  protected boolean __mainForm = false;
 
  /**
   * Gets no text here; createTheForm only gives it a bold font and a blue-grey foreground.
   */
  public JLabel jlabel1 = new JLabel();
  public JTextField jtextUserDefDataType = new JTextField();
  public JLabel lblType = new JLabel();
  public JLabel jlabel_1 = new JLabel();
  public JLabel jType = new JLabel();
  public JLabel jCreator = new JLabel();
  public JSeparator jsep_1 = new JSeparator();
  public JButton jcbDependencies = new JButton();

  public UserDefDataTypePropGOPage1()
  {
    try
    {
      // Any exception from create is printed to stderr and construction still completes, so the
      // page can be left with only some children placed or styled.
      create();
    }
    catch (Exception e)
    {
      System.err.println(e.toString() + " " + e.getMessage());
    }
  }

  /**
   * Turns dialog units into pixel bounds. The insets offset is skipped when positioning the page
   * itself, so only children are shifted by the page's own insets.
   */
  public void DUPositionComponent(Component theComponent, int left, int top, int width, int height, Insets addInsets)
  {
    Rectangle rect = DURectangle(left, top, width, height);
    if ((theComponent != this) && (addInsets != null))
    {
      rect.x += addInsets.left;
      rect.y += addInsets.top;
    }
    theComponent.setBounds(rect);
  }

  /**
   * Width units are a quarter of the average letter width and height units a quarter of half the
   * font height. For example, an average width of 7 and a height of 16 give uh = 8, so left 53
   * becomes round(7*53/4) = 93 and top 11 becomes round(8*11/4) = 22. With no font metrics, every
   * field is 0.
   */
  public java.awt.Rectangle DURectangle(int left, int top, int width, int height)
  {
    double uw = 0;
    double uh = 0;
    String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
 
    FontMetrics fm = getFontMetrics(getFont());
    // stringWidth and length are both ints, so the average is truncated before it is stored in the
    // double.
    uw = (fm != null) ? fm.stringWidth(s)  / s.length() : 0;
    uh = (fm != null) ? fm.getHeight() / 2.0 : 0;

    return new Rectangle((int) Math.round(uw * left / 4), (int) Math.round(uh * top / 4), (int) Math.round(uw * width / 4), (int) Math.round(uh * height / 4));
  }

  /**
   * Exceptions from createTheForm propagate to the constructor; the returned value is true in
   * every case that returns.
   */
  public boolean create() throws Exception
  {
    boolean result = true;
    boolean calledOK = true;
    calledOK = calledOK && createTheForm();
    return result;
  }

  private boolean createTheForm() throws Exception
  {
    Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
    // Must precede every DUPositionComponent call, because DURectangle measures getFont() and
    // would otherwise scale by whatever font the page had before.
    this.setFont(defaultFont);
    boolean result = true;
        
    // Copied once so every child is offset by the same insets, taken before the layout and bounds
    // change.
    Insets superInsets = (Insets) getInsets().clone();
        
    this.setBackground(new Color(0xCC, 0xCC, 0xCC));
    this.setForeground(Color.black);

    ResizePercentLayout resizer = new ResizePercentLayout();
    this.setLayout(resizer);

    add(jlabel1);
    add(jtextUserDefDataType);
    add(lblType);
    add(jlabel_1);
    add(jType);
    add(jCreator);
    add(jsep_1);
    add(jcbDependencies);

    // Sizes the page to 237 by 184 dialog units; since theComponent is this, no insets offset
    // applies.
    DUPositionComponent(this, 0, 0, 237, 184, superInsets);

    // Each child is set up in its own try block, so an exception while styling one is printed and
    // the remaining children are still configured.
    try
    {
      DUPositionComponent(jlabel1, 11, 5, 37, 29, superInsets);
      jlabel1.setVerticalAlignment(JLabel.CENTER);
      jlabel1.setHorizontalAlignment(JLabel.LEFT);
      jlabel1.setVerticalTextPosition(JLabel.CENTER);
      jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
      jlabel1.setOpaque(false);
      jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
      jlabel1.setBackground(new Color(0xCC, 0xCC, 0xCC));
      jlabel1.setForeground(new Color(0x66, 0x66, 0x99));
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    try
    {
      // Spans the same 133-unit width as the value labels below, to the right of the heading
      // label.
      DUPositionComponent(jtextUserDefDataType, 53, 11, 133, 14, superInsets);
      jtextUserDefDataType.setHorizontalAlignment(JTextField.LEFT);
      jtextUserDefDataType.setText("UserDefDatatype");
      jtextUserDefDataType.setOpaque(true);
      jtextUserDefDataType.setFont(defaultFont);
      jtextUserDefDataType.setBackground(Color.white);
      jtextUserDefDataType.setForeground(Color.black);
      jtextUserDefDataType.setEnabled(true);
      jtextUserDefDataType.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    try
    {
      // The caption column starts at x 17 and the value column (jType, jCreator) at x 75, with
      // rows at y 53 and 73 so each caption sits beside its value.
      DUPositionComponent(lblType, 17, 53, 53, 14, superInsets);
      lblType.setText("Type");
      lblType.setVerticalAlignment(JLabel.CENTER);
      lblType.setHorizontalAlignment(JLabel.LEFT);
      lblType.setVerticalTextPosition(JLabel.CENTER);
      lblType.setHorizontalTextPosition(JLabel.RIGHT);
      lblType.setOpaque(false);
      lblType.setFont(defaultFont);
      lblType.setBackground(new Color(0xCC, 0xCC, 0xCC));
      lblType.setForeground(Color.black);
      lblType.setEnabled(true);
      lblType.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    try
    {
      DUPositionComponent(jlabel_1, 17, 73, 53, 14, superInsets);
      jlabel_1.setText("Creator");
      jlabel_1.setVerticalAlignment(JLabel.CENTER);
      jlabel_1.setHorizontalAlignment(JLabel.LEFT);
      jlabel_1.setVerticalTextPosition(JLabel.CENTER);
      jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
      jlabel_1.setOpaque(false);
      jlabel_1.setFont(defaultFont);
      jlabel_1.setBackground(new Color(0xCC, 0xCC, 0xCC));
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
      DUPositionComponent(jType, 75, 53, 133, 15, superInsets);
      jType.setText("User-defined data type");
      jType.setVerticalAlignment(JLabel.CENTER);
      jType.setHorizontalAlignment(JLabel.LEFT);
      jType.setVerticalTextPosition(JLabel.CENTER);
      jType.setHorizontalTextPosition(JLabel.RIGHT);
      jType.setOpaque(false);
      jType.setFont(defaultFont);
      jType.setBackground(new Color(0xCC, 0xCC, 0xCC));
      jType.setForeground(Color.black);
      jType.setEnabled(true);
      jType.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    try
    {
      DUPositionComponent(jCreator, 75, 73, 133, 15, superInsets);
      jCreator.setText("dbo");
      jCreator.setVerticalAlignment(JLabel.CENTER);
      jCreator.setHorizontalAlignment(JLabel.LEFT);
      jCreator.setVerticalTextPosition(JLabel.CENTER);
      jCreator.setHorizontalTextPosition(JLabel.RIGHT);
      jCreator.setOpaque(false);
      jCreator.setFont(defaultFont);
      jCreator.setBackground(new Color(0xCC, 0xCC, 0xCC));
      jCreator.setForeground(Color.black);
      jCreator.setEnabled(true);
      jCreator.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    try
    {
      // Drawn at y 38, just under the heading row that ends at 5 + 29 = 34, and nearly the full
      // page width of 237.
      DUPositionComponent(jsep_1, 5, 38, 225, 1, superInsets);
      jsep_1.setOpaque(false);
      jsep_1.setFont(defaultFont);
      jsep_1.setBackground(Color.white);
      jsep_1.setForeground(new Color(0x66, 0x66, 0x99));
      jsep_1.setEnabled(true);
      jsep_1.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    try
    {
      // Right-aligned near the bottom edge: 133 + 91 = 224 of the page's 237 units.
      DUPositionComponent(jcbDependencies, 133, 149, 91, 14, superInsets);
      jcbDependencies.setHorizontalAlignment(AbstractButton.CENTER);
      jcbDependencies.setText("Dependencies");
      jcbDependencies.setVerticalAlignment(JLabel.CENTER);
      jcbDependencies.setHorizontalAlignment(AbstractButton.CENTER);
      jcbDependencies.setVerticalTextPosition(JLabel.CENTER);
      jcbDependencies.setHorizontalTextPosition(JLabel.RIGHT);
      // Alt+D activates the button, matching the first letter of its text.
      jcbDependencies.setMnemonic('D');
      jcbDependencies.setMargin(new Insets(2, 14, 2, 14));
      jcbDependencies.setOpaque(true);
      jcbDependencies.setFont(new Font("Dialog", Font.BOLD, 12));
      jcbDependencies.setBackground(new Color(0xCC, 0xCC, 0xCC));
      jcbDependencies.setForeground(Color.black);
      jcbDependencies.setEnabled(true);
      jcbDependencies.setVisible(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    resizer.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
    resizer.setResizePercent(jtextUserDefDataType, new Rectangle(0, 0, 0, 0));
    resizer.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
    resizer.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
    resizer.setResizePercent(jType, new Rectangle(0, 0, 0, 0));
    resizer.setResizePercent(jCreator, new Rectangle(0, 0, 0, 0));
    resizer.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
    resizer.setResizePercent(jcbDependencies, new Rectangle(0, 0, 0, 0));
        
    return result;
  }

  private boolean defaultHandleEvent(Event e)
  {
    // Wraps the old-style Event in an AWTEvent and sends it through the same path as processEvent;
    // it always reports the event as unhandled.
    defaultProcessEvent(new AWTEvent(e));
    return false;
  }

  private void defaultProcessEvent(java.awt.AWTEvent e)
  {
    super.processEvent(e);
  }

  /**
   * Synchronized so two concurrent calls cannot both tear down the page. The Object cast lets the
   * Window test compile even though the declared type is a page; otherwise removeNotify releases
   * the native peer. When isMainForm is true, System.exit(0) means the result is never returned.
   */
  public synchronized boolean destroy()
  {
    boolean result = true;
    if ((Object) this instanceof Window)
    {
      ((Window) (Object) this).dispose();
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
    return result;
  }

  public boolean isMainForm()
  {
    return __mainForm;
  }

  public void processEvent(java.awt.AWTEvent e)
  {
    // Routes every event straight to the superclass handler with no page-specific handling.
    defaultProcessEvent(e);
  }

  /**
   * Setting true makes a later destroy call terminate the whole JVM.
   */
  public void setMainForm(boolean value)
  {
    __mainForm = value;
  }

  private void unhandledEvent(String eventObject, String eventName, Object object)
  {}
}
