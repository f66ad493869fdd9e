/*
 * Builds a fixed-layout Swing page with a label, a read-only instruction text, two side-by-side
 * scroll panes, and Clear All and Select All buttons beneath the right pane. Construction runs
 * create and then createTheForm, which sets the page font before placing anything. That order
 * matters because DUPositionComponent converts design units to pixels through DURectangle using
 * that font's metrics. Each child is configured in its own try block, so one failure is printed
 * and the rest are still built. destroy disposes or releases the page, and it exits the process
 * only for a page marked with setMainForm(true).
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Event;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class PubWizGOPage3 extends GOJPage {

// -----------------------------------------------------------------------
// component instance variables
protected boolean      __mainForm = false;
/**
 * Public children are built with the instance. They keep Swing defaults until createTheForm places
 * and styles them.
 */
public JLabel jlabel1 = new JLabel();
public JTextArea jtextDesc = new JTextArea();
public JScrollPane jscrollpItems = new JScrollPane();
public JScrollPane jscrollpFields = new JScrollPane();
public JButton jcbClearAll = new JButton();
public JButton jcbSelectAll = new JButton();

// -----------------------------------------------------------------------
// constructors
public PubWizGOPage3() {
  super();

  // Build errors are only printed, with their text and message, and the page is still returned
  // even if it is partly built.
  try {
    create();
  } catch (Exception ex) {
    System.err.println(ex.toString() + " " + ex.getMessage());
  }
}

// -----------------------------------------------------------------------
// DesignerUtil - lays out component at the desired x, y, with specified
// height and width
public void DUPositionComponent(Component comp,
                                int x,
                                int y,
                                int width,
                                int height,
                                Insets insets) {
  Rectangle rect = DURectangle(x, y, width, height);
  // Insets shift only child components. The page's own bounds are set without them, and no inset
  // ever changes width or height.
  if (comp != ((Component)this)) {
    if (insets != null) {
      rect.x += insets.left;
      rect.y += insets.top;
    }
  }
  comp.setBounds(rect);
}


/**
 *     DURectangle - returns a Rectangle object with calculated bounds.
 */
public Rectangle DURectangle(int x, int y, int width, int height) {
  double wPercent = 0;
  double hPercent = 0;

  String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

  java.awt.FontMetrics fm = null;

  fm = ((Component)this).getFontMetrics(((Component)this).getFont());
  // Integer division of the 52-letter width gives a whole-pixel average. For example, a width of
  // 400 yields 7, dropping the remainder.
  wPercent = fm != null ? (fm.stringWidth(abc) / abc.length()) : 0;
  hPercent = fm != null ? fm.getHeight()/2.0 : 0; // use half of the font height
  // A quarter of that average is one horizontal unit, and a quarter of half the font height is one
  // vertical unit. With factors 7 and 8, the 130-unit pane width becomes round(227.5) = 228 and
  // its 95-unit height becomes round(190.0) = 190. With no metrics, every field is 0.
  return new Rectangle((int)Math.round(wPercent * x/4.0),
                       (int)Math.round(hPercent * y/4.0),
                       (int)Math.round(wPercent * width/4.0),
                       (int)Math.round(hPercent * height/4.0));
}


/**
 *     create - builds the form's components.
 */
public boolean create() throws Exception {
  boolean               success = true;
  // Returns createTheForm's result, which is true whenever it finishes without throwing.
  success = success && createTheForm();
  return success;
}


/**
 *     createTheForm - private to this, called from create().
 */
private boolean createTheForm() throws Exception {
  // This font is set on the page before any DUPositionComponent call, since DURectangle measures
  // with the page font. Changing it rescales the whole layout.
  java.awt.Font font     = new java.awt.Font("Dialog", 0, 12);

  ((JComponent)this).setFont(font);
  boolean               success = true;
  java.awt.Insets       insets = (Insets) ((JComponent)this).getInsets().clone();


  // this
  ((JComponent)this).setBackground(java.awt.SystemColor.control);
  ((JComponent)this).setForeground(java.awt.SystemColor.windowText);
  ResizePercentLayout rp = new ResizePercentLayout();
  this.setLayout(rp);
  this.add(jlabel1);
  this.add(jtextDesc);
  this.add(jscrollpItems);
  this.add(jscrollpFields);
  this.add(jcbClearAll);
  this.add(jcbSelectAll);
  // The page is 364 units wide so the right pane and buttons, which end at x 359, fit inside it.
  DUPositionComponent(this, 0, 0, 364, 141, insets);

  // jlabel1
  try {
    DUPositionComponent(jlabel1, 5, 5, 85, 110, insets);
    jlabel1.setVerticalAlignment(SwingConstants.CENTER);
    jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
    jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
    jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel1.setOpaque(false);
    jlabel1.setFont(font);
    jlabel1.setBackground(java.awt.SystemColor.control);
    jlabel1.setForeground(java.awt.SystemColor.windowText);
    jlabel1.setEnabled(true);
    jlabel1.setVisible(true);
  } catch (Exception e) {e.printStackTrace();}

  // jtextDesc
  try {
    DUPositionComponent(jtextDesc, 95, 5, 245, 16, insets);
    jtextDesc.setLineWrap(true);
    jtextDesc.setWrapStyleWord(true);
    jtextDesc.setText("Select the tables and stored procedures from the left column and the required fields from the right column.");
    jtextDesc.setEditable(false);
    jtextDesc.setOpaque(false);
    jtextDesc.setFont(font);
    jtextDesc.setBackground(java.awt.SystemColor.control);
    jtextDesc.setForeground(java.awt.SystemColor.windowText);
    jtextDesc.setEnabled(false);
    jtextDesc.setVisible(true);
  } catch (Exception e) {e.printStackTrace();}

  // jscrollpItems
  try {
    // The items pane spans x 95 to 225 and y 25 to 120. The fields pane starts 4 units to its
    // right.
    DUPositionComponent(jscrollpItems, 95, 25, 130, 95, insets);
    jscrollpItems.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    jscrollpItems.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    jscrollpItems.setOpaque(false);
    jscrollpItems.setFont(font);
    jscrollpItems.setBackground(java.awt.SystemColor.window);
    jscrollpItems.setForeground(java.awt.SystemColor.windowText);
    jscrollpItems.setEnabled(true);
    jscrollpItems.setVisible(true);

    jscrollpItems.getInsets();
  } catch (Exception e) {e.printStackTrace();}

  // jscrollpFields
  try {
    // Mirrors the items pane at x 229 and ends at 359, the same right edge as Select All.
    DUPositionComponent(jscrollpFields, 229, 25, 130, 95, insets);
    jscrollpFields.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    jscrollpFields.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    jscrollpFields.setOpaque(false);
    jscrollpFields.setFont(font);
    jscrollpFields.setBackground(java.awt.SystemColor.window);
    jscrollpFields.setForeground(java.awt.SystemColor.windowText);
    jscrollpFields.setEnabled(true);
    jscrollpFields.setVisible(true);

    jscrollpFields.getInsets();
  } catch (Exception e) {e.printStackTrace();}

  // jcbClearAll
  try {
    // The buttons sit at y 125, 5 units below the panes' bottom edge at 120. Clear All spans 234
    // to 294 and Select All spans 299 to 359, right-aligned under the fields pane.
    DUPositionComponent(jcbClearAll, 234, 125, 60, 14, insets);
    jcbClearAll.setHorizontalAlignment(SwingConstants.CENTER);
    jcbClearAll.setText("Clear All");
    jcbClearAll.setVerticalAlignment(SwingConstants.CENTER);
    jcbClearAll.setHorizontalAlignment(SwingConstants.CENTER);
    jcbClearAll.setVerticalTextPosition(SwingConstants.CENTER);
    jcbClearAll.setHorizontalTextPosition(SwingConstants.TRAILING);
    jcbClearAll.setMnemonic('C');
    // Left and right margins of 14 pixels, against 2 at top and bottom, pad the button text
    // horizontally.
    jcbClearAll.setMargin(new java.awt.Insets(2,14,2,14));
    jcbClearAll.setOpaque(false);
    jcbClearAll.setFont(font);
    jcbClearAll.setBackground(java.awt.SystemColor.control);
    jcbClearAll.setForeground(java.awt.SystemColor.windowText);
    jcbClearAll.setEnabled(true);
    jcbClearAll.setVisible(true);
  } catch (Exception e) {e.printStackTrace();}

  // jcbSelectAll
  try {
    DUPositionComponent(jcbSelectAll, 299, 125, 60, 14, insets);
    jcbSelectAll.setHorizontalAlignment(SwingConstants.CENTER);
    jcbSelectAll.setText("Select All");
    jcbSelectAll.setVerticalAlignment(SwingConstants.CENTER);
    jcbSelectAll.setHorizontalAlignment(SwingConstants.CENTER);
    jcbSelectAll.setVerticalTextPosition(SwingConstants.CENTER);
    jcbSelectAll.setHorizontalTextPosition(SwingConstants.TRAILING);
    jcbSelectAll.setMnemonic('S');
    jcbSelectAll.setMargin(new java.awt.Insets(2,14,2,14));
    jcbSelectAll.setOpaque(false);
    jcbSelectAll.setFont(font);
    jcbSelectAll.setBackground(java.awt.SystemColor.control);
    jcbSelectAll.setForeground(java.awt.SystemColor.windowText);
    jcbSelectAll.setEnabled(true);
    jcbSelectAll.setVisible(true);
  } catch (Exception e) {e.printStackTrace();}

  // set resize positions
  rp.setResizePercent(jlabel1,  new Rectangle(0, 0, 0, 0));
  rp.setResizePercent(jtextDesc,  new Rectangle(0, 0, 0, 0));
  rp.setResizePercent(jscrollpItems,  new Rectangle(0, 0, 0, 0));
  rp.setResizePercent(jscrollpFields,  new Rectangle(0, 0, 0, 0));
  rp.setResizePercent(jcbClearAll,  new Rectangle(0, 0, 0, 0));
  rp.setResizePercent(jcbSelectAll,  new Rectangle(0, 0, 0, 0));

  // Failures in the child blocks are caught and printed, so this is still true.
  return success;
}


/*
 *     ---------------- event handling methods     ----------------
 */

private boolean defaultHandleEvent(Event e) {
  // Converts the old-style Event for the base handler and always reports false, leaving the event
  // unconsumed.
  AWTEvent aWTEvent = new AWTEvent(e);
  defaultProcessEvent(aWTEvent);
  boolean handled = false;
  return handled;
}


private void defaultProcessEvent(java.awt.AWTEvent e) {
  // super.processEvent is named explicitly so the processEvent override can route through here
  // without recursion.
  super.processEvent(e);
}


// destroy - disposes the form (or removes it from its parent) and
// exits the application if this is the main form
public synchronized boolean destroy() {
  // Windows are disposed. Other pages get removeNotify, which frees native resources but does not
  // detach them from their parent.
  if ((Object)this instanceof Window)
    ((Window)(Object)this).dispose();
  else
    ((JComponent)this).removeNotify();

  // Only a page flagged as the main form ends the JVM. Because of System.exit(0), the return below
  // is not reached on that path.
  if (isMainForm()) {
    System.gc();
    System.runFinalization();
    System.exit(0);
  }
  return true;
}


/*
 *     ---------------- package access functions: get/set/is/etc ----------------
 */

public boolean isMainForm() {
  return this.__mainForm;
}

/**
 * Each event goes straight to the base class, so this override adds no filtering.
 */
public void processEvent(java.awt.AWTEvent e) {

  defaultProcessEvent(e);

}


/**
 * Read by destroy through isMainForm. Set it to true only on a page whose destruction should exit
 * the application.
 */
public void setMainForm(boolean mainForm) {
  this.__mainForm = mainForm;
}


private void unhandledEvent(String txt, String method, Object event) {}


}
