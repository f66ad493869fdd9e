/*
 * Builds a fixed-layout Swing page for changing a database device's size. The page shows the
 * device name and size, the current allocation, an "Add Space" field with a small vertical scroll
 * bar beside it, the total allocation, and OK and Cancel buttons. The constructor runs create,
 * which runs createTheForm. createTheForm adds every component, then places each one with
 * DUPositionComponent. DUPositionComponent turns dialog-unit coordinates into pixels through
 * DURectangle, using the current font's metrics. destroy tears the page down and ends the process
 * when the page has been marked as the main form.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class EditDatabaseDeviceSize extends GOJPage {

  /**
   * Read by destroy: when true, destroying the page also exits the JVM. It starts false and
   * changes only through setMainForm.
   */
  protected boolean __mainForm = false;
  /**
   * Static caption "Device Name:". The right-aligned label jlabeldeviceName next to it is given no
   * text in this class, and being public, it is left for other code to fill.
   */
  public JLabel deviceName = new JLabel();
  public JButton _okButton = new JButton();
  public JButton _cancelButton = new JButton();
  public JLabel jlabeldeviceName = new JLabel();
  public JLabel deviceSize = new JLabel();
  public JLabel jlabeldeviceSize = new JLabel();
  public JSeparator jsep_1 = new JSeparator();
  /**
   * Despite its name, this label holds the caption "Total Space Allocation:". The number itself
   * goes in jlabeltotalspaceallocation.
   */
  public JLabel newSize = new JLabel();
  public JLabel jlabel_1 = new JLabel();
  public JLabel jlabel_2 = new JLabel();
  public JLabel jlabel_3 = new JLabel();
  public JLabel jlabel_4 = new JLabel();
  public JTextField jtextfaddspace =  new JTextField();
  public JLabel jlabel_5 = new JLabel();
  public JLabel jlabel_6 = new JLabel();
  public JLabel jlabelcurrentallocation = new JLabel();
  public JScrollBar jscrollbaddspace =  new JScrollBar();
  public JLabel jlabeltotalspaceallocation = new JLabel();

/** constructor
 *
 */
  public EditDatabaseDeviceSize(
  )
  {
    // Any exception from building the form is printed to standard error and swallowed, so
    // construction never fails. A failure partway through can leave the page only partly built.
    try{
      create();
    }catch(Exception e) {

      String excp = e.toString() + " " + e.getMessage();
      System.err.println(excp);
    }
  }

/** Positions components
 * @param comp java.awt.Component
 * @param x the x coordinate
 * @param y the y coordinate
 * @param w the width
 * @param h the height
 * @param insets The insets of the container holding this component
 */
public void DUPositionComponent(Component comp, int x, int y, int w,
                                int h, Insets insets)
{
    // The dialog-unit box becomes pixels here. Only afterwards is it shifted by the container
    // insets.
    Rectangle r = DURectangle(x,y,w,h);
    // if comp == this do not translate the coordinates
    if (comp != this && insets != null) {
        r.x += insets.left;
        r.y += insets.top;
    }
    comp.setBounds(r);
}

/** compute a Rectangle to move the component to
 * @param x the x coordinate
 * @param y the y coordinate
 * @param w the width
 * @param h the height
 * @return a Rectangle with pixel coordinates
 */
public Rectangle DURectangle(int x, int y, int w, int h)
{
    // The 52 letters give an average character width, which serves as the horizontal dialog unit
    // base.
    String textString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    // stringWidth and length are both int, so the division truncates before the result becomes a
    // double. For example, a width of 370 pixels gives 370/52 = 7, not about 7.1. If there are no
    // font metrics, both bases are 0, and every rectangle comes out at 0,0 with zero size.
    double avx = fm!=null ? fm.stringWidth(textString)
        /
        textString.length() : 0;
    // The vertical base is half the font height. A line height of 16 pixels gives avy = 8.0.
    double avy = fm!=null ? fm.getHeight()/2.0 : 0;
    // One horizontal unit is a quarter of the average character width, and one vertical unit is a
    // quarter of avy. With avx = 7 and avy = 8, a box of w=64, h=10 becomes round(64*7/4) = 112 by
    // round(10*8/4) = 20 pixels.
    return new Rectangle((int)Math.round(x*avx/4.0),
                         (int)Math.round(y*avy/4.0),
                         (int)Math.round(w*avx/4.0),
                         (int)Math.round(h*avy/4.0));
}

  public boolean create(
  ) throws Exception  {
    // Because ok starts true, the short-circuit always lets createTheForm run. The result is
    // whatever createTheForm returns, and any exception it throws propagates to the constructor.
    boolean ok = true;

    ok = ok && createTheForm();
    return ok;
}

  private boolean createTheForm(
  ) throws Exception {
    boolean ok = true;
    // The font must be set before any call to DUPositionComponent, because DURectangle measures
    // getFont(). If a component were placed before this line, it would be sized from whatever font
    // the page had before.
    Font        theFont   = new Font("Dialog",0,12);
    setFont(theFont);
    // A single copy of the insets is taken once and reused for every placement below.
    Insets      insets = (Insets)this.getInsets().clone();
    super.setBackground(new Color(204,204,204));
    super.setForeground(Color.black);

    // Form Layout
    ResizePercentLayout resizePercentLayout = new ResizePercentLayout();
    
    // The layout is installed before the components are added. Each component is registered with
    // it further down.
    this.setLayout(resizePercentLayout);
    // adding the components to their parent
    this.add(deviceName);
    this.add(_okButton);
    this.add(_cancelButton);
    this.add(jlabeldeviceName);
    this.add(deviceSize);
    this.add(jlabeldeviceSize);
    this.add(jsep_1);
    this.add(newSize);
    this.add(jlabel_1);
    this.add(jlabel_2);
    this.add(jlabel_3);
    this.add(jlabel_4);
    this.add(jtextfaddspace);
    this.add(jlabel_5);
    this.add(jlabel_6);
    this.add(jlabelcurrentallocation);
    this.add(jscrollbaddspace);
    this.add(jlabeltotalspaceallocation);

    // size the form itself
     this.DUPositionComponent(this,0,0,273,95,insets);

    // Each component is set up inside its own try block. An exception for one component is printed
    // and skipped, and the remaining components are still configured.
    try{
      this.DUPositionComponent(deviceName,15,5,64,10,insets);
      deviceName.setText("Device Name:");
      deviceName.setVerticalAlignment(SwingConstants.CENTER); 
      deviceName.setHorizontalAlignment(SwingConstants.LEFT); 
      deviceName.setVerticalTextPosition(SwingConstants.CENTER);
      deviceName.setHorizontalTextPosition(SwingConstants.RIGHT);
      deviceName.setOpaque(false);
      deviceName.setFont(theFont);
      deviceName.setBackground(new Color(204,204,204));
      deviceName.setForeground(Color.black);
      deviceName.setEnabled(true);
      deviceName.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      // OK and Cancel share the right-hand column at x=207. The separator below ends at 5+192 =
      // 197, so it stays clear of this column.
      this.DUPositionComponent(_okButton,207,12,64,10,insets);
      _okButton.setHorizontalAlignment(SwingConstants.CENTER); 
      _okButton.setText("OK");
      _okButton.setVerticalAlignment(SwingConstants.CENTER); 
      _okButton.setHorizontalAlignment(SwingConstants.CENTER); 
      _okButton.setVerticalTextPosition(SwingConstants.CENTER);
      _okButton.setHorizontalTextPosition(SwingConstants.RIGHT);
      _okButton.setMargin(new Insets(2,14,2,14));
      _okButton.setOpaque(true);
      // Both buttons use a bold variant of the Dialog font instead of the shared theFont.
      _okButton.setFont(new Font("Dialog",Font.BOLD,12));
      _okButton.setBackground(new Color(204,204,204));
      _okButton.setForeground(Color.black);
      _okButton.setEnabled(true);
      _okButton.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      this.DUPositionComponent(_cancelButton,207,33,64,10,insets);
      _cancelButton.setHorizontalAlignment(SwingConstants.CENTER); 
      _cancelButton.setText("Cancel");
      _cancelButton.setVerticalAlignment(SwingConstants.CENTER); 
      _cancelButton.setHorizontalAlignment(SwingConstants.CENTER); 
      _cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
      _cancelButton.setHorizontalTextPosition(SwingConstants.RIGHT);
      _cancelButton.setMargin(new Insets(2,14,2,14));
      _cancelButton.setOpaque(true);
      _cancelButton.setFont(new Font("Dialog",Font.BOLD,12));
      _cancelButton.setBackground(new Color(204,204,204));
      _cancelButton.setForeground(Color.black);
      _cancelButton.setEnabled(true);
      _cancelButton.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      // This value label starts at x=75, overlapping the caption's 15+64 = 79 right edge by 4
      // units. It is right-aligned so its text ends at 160.
      this.DUPositionComponent(jlabeldeviceName,75,5,85,11,insets);
      jlabeldeviceName.setVerticalAlignment(SwingConstants.CENTER); 
      jlabeldeviceName.setHorizontalAlignment(SwingConstants.RIGHT); 
      jlabeldeviceName.setVerticalTextPosition(SwingConstants.CENTER);
      jlabeldeviceName.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabeldeviceName.setOpaque(false);
      jlabeldeviceName.setFont(theFont);
      jlabeldeviceName.setBackground(new Color(204,204,204));
      jlabeldeviceName.setForeground(Color.black);
      jlabeldeviceName.setEnabled(true);
      jlabeldeviceName.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      this.DUPositionComponent(deviceSize,15,22,69,10,insets);
      deviceSize.setText("Device Size:");
      deviceSize.setVerticalAlignment(SwingConstants.CENTER); 
      deviceSize.setHorizontalAlignment(SwingConstants.LEFT); 
      deviceSize.setVerticalTextPosition(SwingConstants.CENTER);
      deviceSize.setHorizontalTextPosition(SwingConstants.RIGHT);
      deviceSize.setOpaque(false);
      deviceSize.setFont(theFont);
      deviceSize.setBackground(new Color(204,204,204));
      deviceSize.setForeground(Color.black);
      deviceSize.setEnabled(true);
      deviceSize.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      this.DUPositionComponent(jlabeldeviceSize,85,22,75,10,insets);
      jlabeldeviceSize.setVerticalAlignment(SwingConstants.CENTER); 
      jlabeldeviceSize.setHorizontalAlignment(SwingConstants.RIGHT); 
      jlabeldeviceSize.setVerticalTextPosition(SwingConstants.CENTER);
      jlabeldeviceSize.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabeldeviceSize.setOpaque(false);
      jlabeldeviceSize.setFont(theFont);
      jlabeldeviceSize.setBackground(new Color(204,204,204));
      jlabeldeviceSize.setForeground(Color.black);
      jlabeldeviceSize.setEnabled(true);
      jlabeldeviceSize.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      // A horizontal rule at y=37 divides the device details (rows at y=5 and y=22) from the
      // allocation rows below (y=43, 59 and 77).
      this.DUPositionComponent(jsep_1,5,37,192,5,insets);
      jsep_1.setOpaque(false);
      jsep_1.setFont(theFont);
      jsep_1.setBackground(Color.white);
      jsep_1.setForeground(new Color(102,102,153));
      jsep_1.setEnabled(true);
      jsep_1.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      this.DUPositionComponent(newSize,15,77,96,10,insets);
      newSize.setText("Total Space Allocation:");
      newSize.setVerticalAlignment(SwingConstants.CENTER); 
      newSize.setHorizontalAlignment(SwingConstants.LEFT); 
      newSize.setVerticalTextPosition(SwingConstants.CENTER);
      newSize.setHorizontalTextPosition(SwingConstants.RIGHT);
      newSize.setOpaque(false);
      newSize.setFont(theFont);
      newSize.setBackground(new Color(204,204,204));
      newSize.setForeground(Color.black);
      newSize.setEnabled(true);
      newSize.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      // The "MB" unit labels all sit in the column at x=176. This one is on the total-allocation
      // row, y=77.
      this.DUPositionComponent(jlabel_1,176,77,27,10,insets);
      jlabel_1.setText("MB");
      jlabel_1.setVerticalAlignment(SwingConstants.CENTER); 
      jlabel_1.setHorizontalAlignment(SwingConstants.LEFT); 
      jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_1.setOpaque(false);
      jlabel_1.setFont(theFont);
      jlabel_1.setBackground(new Color(204,204,204));
      jlabel_1.setForeground(Color.black);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      this.DUPositionComponent(jlabel_2,15,43,75,12,insets);
      jlabel_2.setText("Current Allocation:");
      jlabel_2.setVerticalAlignment(SwingConstants.CENTER); 
      jlabel_2.setHorizontalAlignment(SwingConstants.LEFT); 
      jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_2.setOpaque(false);
      jlabel_2.setFont(theFont);
      jlabel_2.setBackground(new Color(204,204,204));
      jlabel_2.setForeground(Color.black);
      jlabel_2.setEnabled(true);
      jlabel_2.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      this.DUPositionComponent(jlabel_3,176,43,27,10,insets);
      jlabel_3.setText("MB");
      jlabel_3.setVerticalAlignment(SwingConstants.CENTER); 
      jlabel_3.setHorizontalAlignment(SwingConstants.LEFT); 
      jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_3.setOpaque(false);
      jlabel_3.setFont(theFont);
      jlabel_3.setBackground(new Color(204,204,204));
      jlabel_3.setForeground(Color.black);
      jlabel_3.setEnabled(true);
      jlabel_3.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      this.DUPositionComponent(jlabel_4,15,59,53,10,insets);
      jlabel_4.setText("Add Space:");
      jlabel_4.setVerticalAlignment(SwingConstants.CENTER); 
      jlabel_4.setHorizontalAlignment(SwingConstants.LEFT); 
      jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_4.setOpaque(false);
      jlabel_4.setFont(theFont);
      jlabel_4.setBackground(new Color(204,204,204));
      jlabel_4.setForeground(Color.black);
      jlabel_4.setEnabled(true);
      jlabel_4.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      // The text field spans x=80 to 155. The scroll bar placed later begins exactly at 155, so
      // the two form one control.
      this.DUPositionComponent(jtextfaddspace,80,60,75,10,insets);
      jtextfaddspace.setHorizontalAlignment(SwingConstants.RIGHT); 
      jtextfaddspace.setOpaque(true);
      jtextfaddspace.setFont(theFont);
      jtextfaddspace.setBackground(Color.white);
      jtextfaddspace.setForeground(Color.black);
      jtextfaddspace.setEnabled(true);
      jtextfaddspace.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    // Placed in the unit column of the Add Space row. Unlike the other components it has no try
    // block, so an exception here leaves createTheForm and reaches the constructor's handler.
    this.DUPositionComponent(jlabel_5,176,59,27,10,insets);
    try{
      this.DUPositionComponent(jlabel_6,176,22,27,10,insets);
      jlabel_6.setText("MB");
      jlabel_6.setVerticalAlignment(SwingConstants.CENTER); 
      jlabel_6.setHorizontalAlignment(SwingConstants.LEFT); 
      jlabel_6.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_6.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_6.setOpaque(false);
      jlabel_6.setFont(theFont);
      jlabel_6.setBackground(new Color(204,204,204));
      jlabel_6.setForeground(Color.black);
      jlabel_6.setEnabled(true);
      jlabel_6.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      this.DUPositionComponent(jlabelcurrentallocation,97,43,64,10,insets);
      // The current allocation label starts out with the text "123".
      jlabelcurrentallocation.setText("123");
      jlabelcurrentallocation.setVerticalAlignment(SwingConstants.CENTER); 
      jlabelcurrentallocation.setHorizontalAlignment(SwingConstants.RIGHT); 
      jlabelcurrentallocation.setVerticalTextPosition(SwingConstants.CENTER);
      jlabelcurrentallocation.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelcurrentallocation.setOpaque(false);
      jlabelcurrentallocation.setFont(theFont);
      jlabelcurrentallocation.setBackground(new Color(204,204,204));
      jlabelcurrentallocation.setForeground(Color.black);
      jlabelcurrentallocation.setEnabled(true);
      jlabelcurrentallocation.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      this.DUPositionComponent(jscrollbaddspace,155,60,11,10,insets);
      // The arguments are value 0, extent 1, minimum 0 and maximum 100. Because the extent is
      // subtracted from the maximum, the value the user can reach runs from 0 to 99.
      jscrollbaddspace.setValues( 0,1,0,100);
      // A vertical bar only 10 units tall shows little more than its two arrow buttons beside the
      // text field.
      jscrollbaddspace.setOrientation( JScrollBar.VERTICAL); 
      jscrollbaddspace.setOpaque(true);
      jscrollbaddspace.setFont(theFont);
      jscrollbaddspace.setBackground(new Color(204,204,204));
      jscrollbaddspace.setForeground(Color.black);
      jscrollbaddspace.setEnabled(true);
      jscrollbaddspace.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    try{
      this.DUPositionComponent(jlabeltotalspaceallocation,113,77,48,10,insets);
      jlabeltotalspaceallocation.setVerticalAlignment(SwingConstants.CENTER); 
      jlabeltotalspaceallocation.setHorizontalAlignment(SwingConstants.RIGHT); 
      jlabeltotalspaceallocation.setVerticalTextPosition(SwingConstants.CENTER);
      jlabeltotalspaceallocation.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabeltotalspaceallocation.setOpaque(false);
      jlabeltotalspaceallocation.setFont(theFont);
      jlabeltotalspaceallocation.setBackground(new Color(204,204,204));
      jlabeltotalspaceallocation.setForeground(Color.black);
      jlabeltotalspaceallocation.setEnabled(true);
      jlabeltotalspaceallocation.setVisible(true);
      }catch(Exception e) {
          e.printStackTrace();
      }
    // handle percent resize
    resizePercentLayout.setResizePercent(deviceName,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(_okButton,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(_cancelButton,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabeldeviceName,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(deviceSize,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabeldeviceSize,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jsep_1,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(newSize,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabel_1,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabel_2,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabel_3,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabel_4,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jtextfaddspace,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabel_5,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabel_6,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabelcurrentallocation,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jscrollbaddspace,new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabeltotalspaceallocation,new Rectangle(0,0,0,0));

    // ok is never changed in this method, so it returns true whenever it completes without
    // throwing.
    return ok;
  }

  /**
   * Wraps the old-style Event in an AWTEvent and passes it to the normal processing path. It
   * always returns false whatever the event.
   */
  private boolean defaultHandleEvent(
    Event evt
  ) {

        // DEFAULT processEvent:
        defaultProcessEvent(new zalroto.powerj.event.AWTEvent(evt));

    return false;
  }

  private void defaultProcessEvent(
    java.awt.AWTEvent evt
  ){
        // Hands the event to the superclass so standard listener dispatch still happens. Both
        // processEvent and defaultHandleEvent arrive here.
        super.processEvent(evt);
  }

 
  /**
   * Synchronized so that two threads cannot run the teardown at the same time. It always returns
   * true if the process is still running afterwards.
   */
  public synchronized boolean destroy(
  ) {

    // Casting through Object lets the instanceof test compile whatever the relation between
    // GOJPage and Window. A Window is disposed; any other component only releases its native peer
    // through removeNotify.
    if ((Object)this instanceof Window)
      ((Window)(Object)this).dispose();
    else
      removeNotify();

    // For the main form, garbage collection and finalization are requested before System.exit(0).
    // In that case the return below is never reached.
    if (this.isMainForm()) {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }

    return true;
  }

  public boolean isMainForm(
  ) {
    return __mainForm;
  }

  // PowerJ Listener Forwarding
  public void processEvent(
    java.awt.AWTEvent evt
  ) {
    // Overriding processEvent only to forward it keeps the default event delivery unchanged.
    defaultProcessEvent(evt);
  }

  public void setMainForm(
    boolean newMainForm
  ) {
    // Call this with true before destroy if closing this page should end the application.
    __mainForm = newMainForm;
  }

  private void unhandledEvent (String packageName, String eventName, Object component) {
  }

}
