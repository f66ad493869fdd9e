/*
 * Builds the first page of a wizard that creates a primary article: read-only welcome and
 * description text, a side label, a Table or Stored Procedure radio pair, and a scroll pane with
 * no view set here. The constructor calls create, which runs createTheForm; that method sets the
 * font, adds every child, then sizes each one through DUPositionComponent, which turns dialog
 * units into pixels via DURectangle from the current font's metrics. Events reach the superclass
 * through processEvent and defaultProcessEvent. destroy tears the page down, and exits the whole
 * process only if setMainForm(true) was called first.
 */
package sybase.scp.ase.lang.en.wiz;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import sybase.scf.go.GOJPage;

public class ArticleWizGOPage1 extends GOJPage
{
/**
 * Read only by isMainForm; it stays false unless setMainForm(true) is called, and it decides
 * whether destroy ends the process.
 */
protected boolean __mainForm = false;
    /**
     * Both radio buttons are added to this group in createTheForm, so selecting one deselects the
     * other.
     */
    protected ButtonGroup type = new javax.swing.ButtonGroup();
    public JTextArea jtextWelcome = new javax.swing.JTextArea();
    public JTextArea jtextDesc = new javax.swing.JTextArea();
    public JLabel jlabel1 = new javax.swing.JLabel();
    public JRadioButton jradiobTable = new javax.swing.JRadioButton();
    public JRadioButton jradiobProc = new javax.swing.JRadioButton();
    public JScrollPane jscrollpObjects = new javax.swing.JScrollPane();
    /**
     * Any exception from building the form is only printed to standard error, so the page can
     * still be returned with some children unpositioned or unconfigured.
     */
    public ArticleWizGOPage1()
{
try {
    create();
} catch (Exception e) {
    System.err.println(e.toString() + " " + e.getMessage());
}
}
/**
 * Takes a rectangle in dialog units, converts it with DURectangle and applies it as the
 * component's bounds; the page itself is passed as component once, to size the whole form.
 */
public void DUPositionComponent(java.awt.Component component, int x, int y, int width, int height, java.awt.Insets insets) {
    java.awt.Rectangle r = DURectangle(x, y, width, height);
    // The insets are added only to children: the page's own bounds are not shifted by its own
    // border, while each child is offset by the page's left and top inset.
    if (component != this && insets != null) {
        // accomodate any insets
        r.x += insets.left;
        r.y += insets.top;
    }
    component.setBounds(r);
}
/**
 * Horizontal units are a quarter of the average character width, and vertical units an eighth of
 * the font height; for example, an alphabet width of 364 gives 364 / 52 = 7 and fmh = 1.75, and a
 * height of 16 gives fmv = 8.
 */
public java.awt.Rectangle DURectangle(int x, int y, int width, int height) {
    // Converts dialog units to pixels from the current font's average character width and height
    String alphabetStrHoriz = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    java.awt.FontMetrics fm = getFontMetrics(getFont());
    // The integer division runs before the cast, so the average width is truncated to whole pixels
    // before the divide by 4; without font metrics both factors are 0 and every rectangle comes
    // out empty.
    double fmh = (fm != null) ? ((double)(fm.stringWidth(alphabetStrHoriz) / alphabetStrHoriz.length()) / 4.0d) : 0;
    double fmv = (fm != null) ? ((double)fm.getHeight() / 2.0d) : 0;
    // With fmh = 1.75 and fmv = 8, the point (95, 5) maps to x = round(166.25) = 166 and y =
    // round(8 * 5 / 4) = 10, and a 344 by 141 form becomes 602 by 282 pixels.
    return new java.awt.Rectangle((int)Math.round(fmh * (double)x), (int)Math.round(fmv * (double)y / 4.0d),
                                  (int)Math.round(fmh * (double)width), (int)Math.round(fmv * (double)height / 4.0d));
}
/**
 * Returns whatever createTheForm returns; in the code shown that is always true, and failures
 * appear only as exceptions.
 */
public boolean create() throws Exception {
    boolean status = true;
    if (status) status = createTheForm();
    return status;
}
private boolean createTheForm() throws Exception {
    // The font must be set before any DUPositionComponent call, because DURectangle measures
    // getFont(); changing this font changes every size on the page.
    setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    boolean status = true;
    // The insets are captured once, before layout, and that same object is passed to every
    // position call below.
    java.awt.Insets insets = (java.awt.Insets)getInsets().clone();
    setBackground(java.awt.SystemColor.control);
    setForeground(java.awt.SystemColor.windowText);
    zalroto.powerj.ui.ResizePercentLayout layout = new zalroto.powerj.ui.ResizePercentLayout();
    setLayout(layout);
    // Children are added before they are positioned, and the order of these add calls is the order
    // in which they are added to the page.
    add(jtextWelcome);
    add(jtextDesc);
    add(jlabel1);
    add(jradiobTable);
    add(jradiobProc);
    add(jscrollpObjects);
    // The page itself is sized to 344 by 141 dialog units; the child rectangles below are expected
    // to lie within that area.
    DUPositionComponent(this, 0, 0, 344, 141, insets);
    // Each child is configured in its own try block, so an exception while setting up one child is
    // printed and the remaining children are still set up.
    try {
        // textWelcome
        DUPositionComponent(jtextWelcome, 95, 5, 235, 16, insets);
        jtextWelcome.setLineWrap(true);
        jtextWelcome.setWrapStyleWord(true);
        jtextWelcome.setText("Welcome to the primary article wizard.  You can create articles for the currently selected publication");
        // The text area is used as a wrapping text display: it is not editable, not focusable on
        // request and transparent, so the page background shows through.
        jtextWelcome.setEditable(false);
        jtextWelcome.setRequestFocusEnabled(false);
        jtextWelcome.setOpaque(false);
        jtextWelcome.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jtextWelcome.setBackground(java.awt.SystemColor.control);
        jtextWelcome.setForeground(java.awt.SystemColor.windowText);
        // Disabling the area also keeps it out of user interaction, but the text may then be
        // painted in the look and feel's disabled colour.
        jtextWelcome.setEnabled(false);
        jtextWelcome.setVisible(true);
    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // textDesc
        DUPositionComponent(jtextDesc, 95, 25, 235, 16, insets);
        jtextDesc.setLineWrap(true);
        jtextDesc.setWrapStyleWord(true);
        jtextDesc.setText("To create the primary article, select either a table or a stored procedure.");
        jtextDesc.setEditable(false);
        jtextDesc.setRequestFocusEnabled(false);
        jtextDesc.setOpaque(false);
        jtextDesc.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jtextDesc.setBackground(java.awt.SystemColor.control);
        jtextDesc.setForeground(java.awt.SystemColor.windowText);
        jtextDesc.setEnabled(false);
        jtextDesc.setVisible(true);
    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // label1
        DUPositionComponent(jlabel1, 5, 5, 85, 110, insets);
        jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
        jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        jlabel1.setRequestFocusEnabled(false);
        jlabel1.setOpaque(false);
        jlabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jlabel1.setBackground(java.awt.SystemColor.control);
        jlabel1.setForeground(java.awt.SystemColor.windowText);
        jlabel1.setEnabled(true);
        jlabel1.setVisible(true);
    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // radiobTable
        DUPositionComponent(jradiobTable, 95, 50, 70, 10, insets);
        // Joining the shared group is what makes Table and Stored Procedure mutually exclusive;
        // neither button is selected by default here.
        type.add(jradiobTable);
        jradiobTable.setText("Table");
        jradiobTable.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        jradiobTable.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jradiobTable.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        jradiobTable.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        jradiobTable.setBorderPainted(false);
        // Alt+T selects Table; the Stored Procedure button below uses Alt+S.
        jradiobTable.setMnemonic('T');
        jradiobTable.setMargin(new java.awt.Insets(2, 2, 2, 2));
        jradiobTable.setOpaque(false);
        jradiobTable.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jradiobTable.setBackground(java.awt.SystemColor.control);
        jradiobTable.setForeground(java.awt.SystemColor.windowText);
        jradiobTable.setEnabled(true);
        jradiobTable.setVisible(true);
    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // radiobProc
        DUPositionComponent(jradiobProc, 95, 64, 133, 10, insets);
        type.add(jradiobProc);
        jradiobProc.setText("Stored Procedure");
        jradiobProc.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        jradiobProc.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jradiobProc.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        jradiobProc.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        jradiobProc.setBorderPainted(false);
        jradiobProc.setMnemonic('S');
        jradiobProc.setMargin(new java.awt.Insets(2, 2, 2, 2));
        jradiobProc.setOpaque(false);
        jradiobProc.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jradiobProc.setBackground(java.awt.SystemColor.control);
        jradiobProc.setForeground(java.awt.SystemColor.windowText);
        jradiobProc.setEnabled(true);
        jradiobProc.setVisible(true);
    } catch (Exception e) {
        e.printStackTrace();
    }
    java.awt.Font scrollpObjectsFont = null;
    // The scroll pane fills the lower right area, from y = 77 for 60 units, so it ends at 137
    // within the 141-unit form.
    try {
        // scrollpObjects
        DUPositionComponent(jscrollpObjects, 95, 77, 235, 60, insets);
        // Scroll bars appear only when a view placed in the pane is larger than the pane.
        jscrollpObjects.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        jscrollpObjects.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jscrollpObjects.setOpaque(false);
		scrollpObjectsFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
        jscrollpObjects.setFont(scrollpObjectsFont);
        jscrollpObjects.setBackground(java.awt.SystemColor.control);
        jscrollpObjects.setForeground(java.awt.SystemColor.windowText);
        jscrollpObjects.setEnabled(true);
        jscrollpObjects.setVisible(true);
		jscrollpObjects.getInsets();
    } catch (Exception e) {
        e.printStackTrace();
    }
    // Every child is registered with the layout using the same all-zero rectangle as its resize
    // setting.
    layout.setResizePercent(jtextWelcome, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jtextDesc, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jlabel1, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jradiobTable, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jradiobProc, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jscrollpObjects, new java.awt.Rectangle(0, 0, 0, 0));
    return status;
}
    /**
     * Wraps an old-style AWT Event in an AWTEvent, passes it to the superclass handler, and
     * returns false so the event is reported as not consumed.
     */
    private boolean defaultHandleEvent(java.awt.Event e) {
        defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
        return false;
    }
    /**
     * Sends the event straight to the superclass handler; processEvent below relies on this so
     * that the page adds no handling of its own.
     */
    private void defaultProcessEvent(java.awt.AWTEvent event) {
        super.processEvent(event);
    } // defaultProcessEvent

    /**
     * Synchronized so that two callers cannot tear the page down at the same time; it returns true
     * unless the process exits first.
     */
    public synchronized boolean destroy()
    {
        // A window is disposed, which releases its native resources; any other component only has
        // removeNotify called on it, which removes its native peer.
        if (((Object) this) instanceof java.awt.Window) {
            ((java.awt.Window) (Object) this).dispose();
        } else {
            removeNotify();
        }
        // Only a page marked as the main form shuts down the process, after a garbage collection
        // and a finalization pass.
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }

    /**
     * Reports the flag that destroy checks before exiting the process.
     */
    public boolean isMainForm() {
        return __mainForm;
    }

    /**
     * Overrides the component's event dispatch but forwards every event unchanged to the
     * superclass handler.
     */
    public void processEvent(java.awt.AWTEvent event) {
        defaultProcessEvent(event);
    }

    /**
     * Must be called with true before destroy if closing this page should end the application.
     */
    public void setMainForm(boolean main) {
        __mainForm = main;
    }
    private void unhandledEvent(String targetClass, String eventName, Object parms) {
    }
}
