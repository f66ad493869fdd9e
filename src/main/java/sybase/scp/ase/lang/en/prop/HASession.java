/*
 * Builds a fixed-size Swing panel that shows a session's properties. It has text fields for system
 * ID, status, reconnects, database name and user name, each next to a mnemonic label, plus a name
 * field, a "Type" caption with the fixed text "HA Session", and a separator. The constructor calls
 * create, which runs createTheForm; that method sets the font first, then places every control
 * through DUPositionComponent, which uses DURectangle to turn font-relative units into pixels. The
 * __mainForm flag, set through setMainForm, decides whether destroy also ends the JVM.
 */
package sybase.scp.ase.lang.en.prop;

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
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * The controls are public fields built at construction time, so they already exist before
 * createTheForm adds, positions and styles them.
 */
public class HASession extends GOJPage {
    /**
     * False by default and changed only by setMainForm; destroy reads it through isMainForm to
     * decide whether to exit the JVM.
     */
    protected boolean __mainForm = false;
    public JSeparator jsep_1 = new JSeparator();
    public JLabel jlabel_2 = new JLabel();
    public JTextField jtextf_sysID = new JTextField();
    public JLabel jlabel_1 = new JLabel();
    public JTextField jtextf_status = new JTextField();
    public JLabel jlabel_3 = new JLabel();
    public JTextField jtextf_name = new JTextField();
    public JLabel jlabel_5 = new JLabel();
    public JLabel jlabel_type = new JLabel();
    public JTextField jtextf_reconnects = new JTextField();
    public JLabel jlabel1 = new JLabel();
    public JLabel jlabel_4 = new JLabel();
    public JTextField jtextf_dbName = new JTextField();
    public JTextField jtextf_userName = new JTextField();
    public JLabel jlabel_6 = new JLabel();
/**
  * Form constructor
  **/
public HASession() {
    // Any exception thrown out of create is only printed to standard error, so construction still
    // succeeds, possibly with the controls only partly configured.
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
    // The form's own bounds are given relative to its parent, so its insets are not added; child
    // controls sit inside its border and are shifted by the left and top insets. A null insets
    // argument means no shift at all.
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
    // The units come from this panel's font, not the positioned component's font, so setFont must
    // run before any positioning, as createTheForm does.
    FontMetrics fontMetrics = this.getFontMetrics(this.getFont());
    // Both operands are int, so the average character width is truncated before it becomes a
    // double. For example, a 364-pixel alphabet gives 364/52 = 7, and so does a 370-pixel one. If
    // the metrics are null, both units are 0 and every rectangle collapses to zero size at the
    // origin.
    double dbuWidth = fontMetrics != null ? (fontMetrics.stringWidth(s) / s.length()) : 0;
    // The 2d divisor keeps the fraction, so a 15-pixel line height gives a height unit of 7.5.
    double dbuHeight = fontMetrics != null ? (fontMetrics.getHeight() / 2d) : 0;
    // Each coordinate counts quarter units. With the figures above, x = 93 gives 93*7/4 = 162.75,
    // rounded to 163 pixels, and y = 70 gives 70*7.5/4 = 131.25, rounded to 131.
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
  // createTheForm returns true on every path that completes, so the result is true unless it
  // throws; in that case the exception passes on to the constructor.
  __retVal &= createTheForm();
  return __retVal;
}
/**
  * Creates the form.
  */
private boolean createTheForm() throws Exception {
// The font is set before any DUPositionComponent call because DURectangle measures the panel's
// current font to size everything.
Font font = new Font("Dialog", Font.PLAIN, 12);
setFont(font);
boolean __retVal = true;
// The insets are cloned once, so every control below is offset by the same left and top values.
Insets __ins = (Insets) getInsets().clone();
setBackground(new Color(204, 204, 204));
setForeground(Color.black);
ResizePercentLayout resizeLayout = new ResizePercentLayout();				
setLayout(resizeLayout);
add(jsep_1);
add(jlabel_2);
add(jtextf_sysID);
add(jlabel_1);
add(jtextf_status);
add(jlabel_3);
add(jtextf_name);
add(jlabel_5);
add(jlabel_type);
add(jtextf_reconnects);
add(jlabel1);
add(jlabel_4);
add(jtextf_dbName);
add(jtextf_userName);
add(jlabel_6);
// Sizes the panel itself to 229 by 191 units; no insets are added because the component is this.
DUPositionComponent(this, 0, 0, 229, 191, __ins);

// Controls 

try {
// Each control is configured in its own try block, so an exception in one is printed as a stack
// trace and the remaining controls are still placed.
DUPositionComponent(jsep_1, 11, 38, 217, 5, __ins);
jsep_1.setOpaque(false);
jsep_1.setFont(font);
jsep_1.setBackground(Color.white);
jsep_1.setForeground(new Color(102, 102, 153));
    jsep_1.setEnabled(true);
    jsep_1.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
// Labels start at column 11 and fields at column 93 with matching y values, so each label sits on
// the same row as its field.
DUPositionComponent(jlabel_2, 11, 70, 53, 13, __ins);
jlabel_2.setText("Sys ID");
jlabel_2.setDisplayedMnemonic('S');
jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
    // Linking the label to the field means the displayed mnemonic S moves keyboard focus to the
    // Sys ID field; the other mnemonic labels below are linked the same way.
    jlabel_2.setLabelFor(jtextf_sysID);
    jlabel_2.setOpaque(false);
    jlabel_2.setFont(font);
    jlabel_2.setBackground(new Color(204, 204, 204));
    jlabel_2.setForeground(SystemColor.windowText);
    jlabel_2.setEnabled(true);
    jlabel_2.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jtextf_sysID, 93, 70, 120, 13, __ins);
jtextf_sysID.setHorizontalAlignment(SwingConstants.LEFT);
jtextf_sysID.setOpaque(true);
jtextf_sysID.setFont(font);
jtextf_sysID.setBackground(Color.white);
jtextf_sysID.setForeground(Color.black);
    jtextf_sysID.setEnabled(true);
    jtextf_sysID.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jlabel_1, 11, 91, 53, 13, __ins);
jlabel_1.setText("Status");
jlabel_1.setDisplayedMnemonic('t');
jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_1.setLabelFor(jtextf_status);
    jlabel_1.setOpaque(false);
    jlabel_1.setFont(font);
    jlabel_1.setBackground(new Color(204, 204, 204));
    jlabel_1.setForeground(SystemColor.windowText);
    jlabel_1.setEnabled(true);
    jlabel_1.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jtextf_status, 93, 91, 120, 13, __ins);
jtextf_status.setHorizontalAlignment(SwingConstants.LEFT);
jtextf_status.setOpaque(true);
jtextf_status.setFont(font);
jtextf_status.setBackground(Color.white);
jtextf_status.setForeground(Color.black);
    jtextf_status.setEnabled(true);
    jtextf_status.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jlabel_3, 11, 110, 53, 13, __ins);
jlabel_3.setText("Reconnects");
jlabel_3.setDisplayedMnemonic('R');
jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_3.setLabelFor(jtextf_reconnects);
    jlabel_3.setOpaque(false);
    jlabel_3.setFont(font);
    jlabel_3.setBackground(new Color(204, 204, 204));
    jlabel_3.setForeground(SystemColor.windowText);
    jlabel_3.setEnabled(true);
    jlabel_3.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
// The name field sits at the top, above the separator at row 38, with the bold jlabel1 to its left
// at row 5.
DUPositionComponent(jtextf_name, 93, 13, 117, 14, __ins);
jtextf_name.setHorizontalAlignment(SwingConstants.LEFT);
jtextf_name.setOpaque(true);
jtextf_name.setFont(font);
jtextf_name.setBackground(Color.white);
jtextf_name.setForeground(Color.black);
    jtextf_name.setEnabled(true);
    jtextf_name.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
// This caption and jlabel_type get no mnemonic and no setLabelFor, so neither is tied to a
// focusable field.
DUPositionComponent(jlabel_5, 11, 48, 43, 14, __ins);
jlabel_5.setText("Type");
jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
jlabel_5.setHorizontalAlignment(SwingConstants.LEFT);
jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_5.setOpaque(false);
    jlabel_5.setFont(font);
    jlabel_5.setBackground(new Color(204, 204, 204));
    jlabel_5.setForeground(Color.black);
    jlabel_5.setEnabled(true);
    jlabel_5.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jlabel_type, 93, 48, 107, 14, __ins);
jlabel_type.setText("HA Session");
jlabel_type.setVerticalAlignment(SwingConstants.CENTER);
jlabel_type.setHorizontalAlignment(SwingConstants.LEFT);
jlabel_type.setVerticalTextPosition(SwingConstants.CENTER);
jlabel_type.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_type.setOpaque(false);
    jlabel_type.setFont(font);
    jlabel_type.setBackground(new Color(204, 204, 204));
    jlabel_type.setForeground(Color.black);
    jlabel_type.setEnabled(true);
    jlabel_type.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jtextf_reconnects, 93, 110, 120, 13, __ins);
jtextf_reconnects.setHorizontalAlignment(SwingConstants.LEFT);
jtextf_reconnects.setOpaque(true);
jtextf_reconnects.setFont(font);
jtextf_reconnects.setBackground(Color.white);
jtextf_reconnects.setForeground(Color.black);
    jtextf_reconnects.setEnabled(true);
    jtextf_reconnects.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
// No text is set for jlabel1 here; only its bounds, bold font, colours and visibility are set.
DUPositionComponent(jlabel1, 11, 5, 43, 29, __ins);
jlabel1.setVerticalAlignment(SwingConstants.CENTER);
jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel1.setOpaque(false);
    jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
    jlabel1.setBackground(new Color(204, 204, 204));
    jlabel1.setForeground(new Color(102, 102, 153));
    jlabel1.setEnabled(true);
    jlabel1.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jlabel_4, 11, 130, 53, 13, __ins);
jlabel_4.setText("DB Name");
jlabel_4.setDisplayedMnemonic('D');
jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_4.setLabelFor(jtextf_dbName);
    jlabel_4.setOpaque(false);
    jlabel_4.setFont(font);
    jlabel_4.setBackground(new Color(204, 204, 204));
    jlabel_4.setForeground(SystemColor.windowText);
    jlabel_4.setEnabled(true);
    jlabel_4.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jtextf_dbName, 93, 130, 120, 13, __ins);
jtextf_dbName.setHorizontalAlignment(SwingConstants.LEFT);
jtextf_dbName.setOpaque(true);
jtextf_dbName.setFont(font);
jtextf_dbName.setBackground(Color.white);
jtextf_dbName.setForeground(Color.black);
    jtextf_dbName.setEnabled(true);
    jtextf_dbName.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jtextf_userName, 93, 154, 120, 13, __ins);
jtextf_userName.setHorizontalAlignment(SwingConstants.LEFT);
jtextf_userName.setOpaque(true);
jtextf_userName.setFont(font);
jtextf_userName.setBackground(Color.white);
jtextf_userName.setForeground(Color.black);
    jtextf_userName.setEnabled(true);
    jtextf_userName.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

try {
DUPositionComponent(jlabel_6, 11, 154, 53, 13, __ins);
jlabel_6.setText("User Name");
jlabel_6.setDisplayedMnemonic('U');
jlabel_6.setVerticalAlignment(SwingConstants.CENTER);
jlabel_6.setHorizontalAlignment(SwingConstants.LEFT);
jlabel_6.setVerticalTextPosition(SwingConstants.CENTER);
jlabel_6.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_6.setLabelFor(jtextf_userName);
    jlabel_6.setOpaque(false);
    jlabel_6.setFont(font);
    jlabel_6.setBackground(new Color(204, 204, 204));
    jlabel_6.setForeground(SystemColor.windowText);
    jlabel_6.setEnabled(true);
    jlabel_6.setVisible(true);
} catch (Exception e) {e.printStackTrace();}

// **** Adding the resizeable components

resizeLayout.setResizePercent(jsep_1, new Rectangle(0,0,0,0));
// Each control is registered with the layout using the same zero rectangle, after its bounds were
// set above, so all controls get identical resize settings.
resizeLayout.setResizePercent(jlabel_2, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jtextf_sysID, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jtextf_status, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jlabel_3, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jtextf_name, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jlabel_5, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jlabel_type, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jtextf_reconnects, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jlabel1, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jlabel_4, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jtextf_dbName, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jtextf_userName, new Rectangle(0,0,0,0));
resizeLayout.setResizePercent(jlabel_6, new Rectangle(0,0,0,0));
  // Nothing in this method changes __retVal, so it returns true whenever it finishes without
  // throwing.
  return __retVal;
}
/**
  * Passes an old-style event on to the default event processing.
  */
private boolean defaultHandleEvent(Event e) {
// Wraps the old-style Event in the library's AWTEvent and sends it through the normal processEvent
// path; it returns false whatever that processing does.
defaultProcessEvent(new AWTEvent(e));
return false;
}
/**
  * Processes an event.
  */
private void defaultProcessEvent(java.awt.AWTEvent e){
// Goes straight to the superclass, so events are handled exactly as GOJPage handles them.
super.processEvent(e);
}
/**
  * Destroys the form and all its children.
  */
public synchronized boolean destroy() {
// The cast through Object lets the Window test compile whatever GOJPage extends. A Window is
// disposed; anything else only has its native peer released through removeNotify.
if ((Object) this instanceof Window) {
((Window) (Object) this).dispose();
}
else {
this.removeNotify();
}
// For the main form, garbage collection and finalization are requested and then the JVM exits with
// status 0, so the return below is reached only for other forms.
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
// Overriding processEvent only forwards to defaultProcessEvent, which leaves event behaviour the
// same as the superclass.
defaultProcessEvent(e);
}
/**
  * Sets whether this Form was loaded as the main form for this application.  If true, pressing close will terminate the VM.
  */
public void setMainForm(boolean s) {
// Must be set before destroy is called for the exit to happen.
__mainForm = s;
}
/**
  * Unhandled event handler... for events that have no association
  */
private void unhandledEvent(String eventName, String eventArgs, Object source) {
}
}
