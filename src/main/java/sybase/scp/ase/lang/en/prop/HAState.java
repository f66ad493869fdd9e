package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * A property page for changing an HA state, with a name field beside the State label, a combo of
 * target states and an AlterState button. Everything is placed in font-based units.
 */
public class HAState extends GOJPage {
    protected boolean __mainForm = false;
    public JSeparator jsep_1 = new JSeparator();
    public JTextField jtextf_name = new JTextField();
    public JLabel jlabel_state = new JLabel();
    public JLabel jlabel_1 = new JLabel();
    public JComboBox jcombo_alterStateTo = new JComboBox();
    public JButton jcb_alterState = new JButton();
/**
  * Form constructor
  **/
public HAState() {
    // If create() throws, the error is printed and the page is still constructed, perhaps only
    // partly built.
    try {
        create();
    }
    catch (Exception __e) {
        System.err.println(__e.toString() + " " + __e.getMessage());
    }
}
  /**
    * Sets the bounds of the specified component.  Component will start at the calculated location, and
    * extend for the calculated width and height.
    * @param component the Component to locate.
    * @param x The x co-ordinate (column) to begin at (non-adjusted).
    * @param y The y co-ordinate (row) to begin at (non-adjusted).
    * @param width The number of columns (non-adjusted).
    * @param height The number of rows (non-adjusted).
    * @param container the insets of the component's container
    */
public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets container) {
    Rectangle rectangle = DURectangle(x, y, width, height);
    if (component != this && container != null) { // adjust for any non-zero insets of the container
        rectangle.x = rectangle.x + container.left;
        rectangle.y = rectangle.y + container.top;
    }
    component.setBounds(rectangle);
}
  /**
    * Calculates the physical bounds given the coordinates (PowerBuilder-style).
    */
public Rectangle DURectangle(int x, int y, int width, int height) {
    // Base units: average character width and half the line height of the current font
    String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    // Units come from this page's font, so setFont in createTheForm must come before any
    // positioning.
    FontMetrics fontMetrics = this.getFontMetrics(this.getFont());
    // Integer division truncates the average width: 338 pixels over 52 letters gives 6. Without
    // font metrics, every rectangle becomes 0,0,0,0.
    double dbuWidth = fontMetrics != null ? (fontMetrics.stringWidth(s) / s.length()) : 0;
    double dbuHeight = fontMetrics != null ? (fontMetrics.getHeight() / 2d) : 0;
    // Four units make one base unit. With units of 6 and 8, the combo at 91, 48, 123 by 14 becomes
    // 137, 96 and 185 by 28 pixels after rounding.
    return new Rectangle(
        (int) Math.round(((double) x * dbuWidth) / 4D),
        (int) Math.round(((double) y * dbuHeight) / 4D),
        (int) Math.round(((double) width * dbuWidth) / 4D),
        (int) Math.round(((double) height * dbuHeight) / 4D)
    );
}
  /**
    * Creates the form.
    */
public boolean create() throws Exception {
  boolean __retVal = true;
  __retVal &= createTheForm();
  return __retVal;
}
/**
  * Creates the form.
  */
private boolean createTheForm() throws Exception {
Font font = new Font("Dialog", Font.PLAIN, 12);
setFont(font);
boolean __retVal = true;
// Copied once. Every child is offset by these left and top values, but the page itself is not.
Insets __ins = (Insets) getInsets().clone();
setBackground(new Color(204, 204, 204));
setForeground(Color.black);
ResizePercentLayout resizeLayout = new ResizePercentLayout();				
setLayout(resizeLayout);
add(jsep_1);
add(jtextf_name);
add(jlabel_state);
add(jlabel_1);
add(jcombo_alterStateTo);
add(jcb_alterState);
// The page's own size, 230 by 190 units, set without insets.
DUPositionComponent(this, 0, 0, 230, 190, __ins);

// Controls 

try {
// Each control has its own try block, so one failure is printed and the rest are still built.
DUPositionComponent(jsep_1, 9, 37, 217, 5, __ins);
jsep_1.setOpaque(false);
jsep_1.setFont(font);
jsep_1.setBackground(Color.white);
jsep_1.setForeground(new Color(102, 102, 153));
    jsep_1.setEnabled(true);
    jsep_1.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jtextf_name, 91, 10, 117, 14, __ins);
jtextf_name.setHorizontalAlignment(SwingConstants.LEFT);
jtextf_name.setOpaque(true);
jtextf_name.setFont(font);
jtextf_name.setBackground(Color.white);
jtextf_name.setForeground(Color.black);
    jtextf_name.setEnabled(true);
    jtextf_name.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jlabel_state, 16, 10, 53, 14, __ins);
jlabel_state.setText("State");
jlabel_state.setVerticalAlignment(SwingConstants.CENTER);
jlabel_state.setHorizontalAlignment(SwingConstants.LEFT);
jlabel_state.setVerticalTextPosition(SwingConstants.CENTER);
jlabel_state.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_state.setOpaque(false);
    jlabel_state.setFont(font);
    jlabel_state.setBackground(new Color(204, 204, 204));
    jlabel_state.setForeground(Color.black);
    jlabel_state.setEnabled(true);
    jlabel_state.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jlabel_1, 16, 48, 53, 14, __ins);
jlabel_1.setText("Alter state to");
// This label's 's' and the button's 'A' must stay distinct. With setLabelFor, the key moves focus
// to the combo.
jlabel_1.setDisplayedMnemonic('s');
jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_1.setLabelFor(jcombo_alterStateTo);
    jlabel_1.setOpaque(false);
    jlabel_1.setFont(font);
    jlabel_1.setBackground(new Color(204, 204, 204));
    jlabel_1.setForeground(Color.black);
    jlabel_1.setEnabled(true);
    jlabel_1.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
// No items are added here, so the combo starts empty.
DUPositionComponent(jcombo_alterStateTo, 91, 48, 123, 14, __ins);
    jcombo_alterStateTo.setOpaque(false);
    jcombo_alterStateTo.setFont(new Font("Dialog", Font.BOLD, 12));
    jcombo_alterStateTo.setBackground(new Color(204, 204, 204));
    jcombo_alterStateTo.setForeground(Color.black);
    jcombo_alterStateTo.setEnabled(true);
    jcombo_alterStateTo.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jcb_alterState, 16, 72, 69, 14, __ins);
jcb_alterState.setHorizontalAlignment(SwingConstants.CENTER);
jcb_alterState.setText("AlterState");
jcb_alterState.setVerticalAlignment(SwingConstants.CENTER);
jcb_alterState.setHorizontalAlignment(SwingConstants.CENTER);
jcb_alterState.setVerticalTextPosition(SwingConstants.CENTER);
jcb_alterState.setHorizontalTextPosition(SwingConstants.RIGHT);
jcb_alterState.setMnemonic('A');
// Insets are in the order top, left, bottom, right: 2 pixels above and below the text and 14 on
// each side.
jcb_alterState.setMargin(new Insets(2, 14, 2, 14));
jcb_alterState.setOpaque(true);
jcb_alterState.setFont(new Font("Dialog", Font.BOLD, 12));
jcb_alterState.setBackground(new Color(204, 204, 204));
jcb_alterState.setForeground(Color.black);
    jcb_alterState.setEnabled(true);
    jcb_alterState.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

// **** Adding the resizeable components

resizeLayout.setResizePercent(jsep_1, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jtextf_name, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jlabel_state, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jcombo_alterStateTo, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jcb_alterState, new Rectangle(0,0,0,0));
  return __retVal;
}
/**
  * Passes an old-style event on to the default event processing.
  */
private boolean defaultHandleEvent(Event e) {
defaultProcessEvent(new AWTEvent(e));
return false;
}
/**
  * Processes an event.
  */
private void defaultProcessEvent(java.awt.AWTEvent e){
// Calls the superclass directly, because going through processEvent would recurse.
super.processEvent(e);
}
/**
  * Destroys the form and all its children.
  */
public synchronized boolean destroy() {
// The cast through Object lets this instanceof compile whatever GOJPage's relation to Window is.
if ((Object) this instanceof Window) {
((Window) (Object) this).dispose();
}
else {
this.removeNotify();
}
// For the main form this exits the VM with status 0 and never returns.
if (isMainForm()) {
System.gc();
System.runFinalization();
System.exit(0);
}
return true;
}
/**
  * Returns whether this Form was loaded as the main form for this application.  If true, pressing close will terminate the VM.
  */
public boolean isMainForm() {
return __mainForm;
}
/**
  * Processes an event.
  */
public void processEvent(java.awt.AWTEvent e){
defaultProcessEvent(e);
}
/**
  * Sets whether this Form was loaded as the main form for this application.  If true, pressing close will terminate the VM.
  */
public void setMainForm(boolean s) {
// Defaults to false. It must be true for destroy() to end the VM.
__mainForm = s;
}
/**
  * Unhandled event handler... for events that have no association
  */
private void unhandledEvent(String eventName, String eventArgs, Object source) {
}
}
