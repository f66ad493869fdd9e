/*
 * Builds the second page of the primary article wizard: instruction text, a side label, a scroll
 * pane for the fields to choose from and Clear All and Select All buttons along the bottom. The
 * constructor calls create, which runs createTheForm; every child is added first, then placed by
 * DUPositionComponent, which uses DURectangle to turn dialog units into pixels from the page font
 * set at the top of createTheForm. No listeners are attached here, so the buttons do nothing until
 * other code wires them. destroy disposes the page and ends the process only when
 * setMainForm(true) was called first.
 */
package sybase.scp.ase.lang.en.wiz;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import sybase.scf.go.GOJPage;

public class ArticleWizGOPage2 extends GOJPage
{
/**
 * Read by isMainForm, and set only through setMainForm; while false, destroy never exits the
 * process.
 */
protected boolean __mainForm = false;
    public JLabel jlabel1 = new javax.swing.JLabel();
    public JTextArea jtextInst = new javax.swing.JTextArea();
    public JScrollPane jscrollp_1 = new javax.swing.JScrollPane();
    public JButton jcbClear = new javax.swing.JButton();
    public JButton jcbSelectAll = new javax.swing.JButton();
    /**
     * Exceptions from create are printed to standard error and swallowed, so a caller always gets
     * an instance, possibly incomplete.
     */
    public ArticleWizGOPage2()
{
try {
    create();
} catch (Exception e) {
    System.err.println(e.toString() + " " + e.getMessage());
}
}
/**
 * Places a component from dialog-unit coordinates, adding the page's left and top insets for every
 * child but not for the page itself.
 */
public void DUPositionComponent(java.awt.Component component, int x, int y, int width, int height, java.awt.Insets insets) {
    java.awt.Rectangle r = DURectangle(x, y, width, height);
    if (component != this && insets != null) {
        // accomodate any insets
        r.x += insets.left;
        r.y += insets.top;
    }
    component.setBounds(r);
}
/**
 * Width units are a quarter of the truncated average glyph width over the 52 letters and height
 * units an eighth of the font height; if the metrics average 6 pixels wide and 14 high, the scroll
 * pane's 240 by 85 becomes 360 by round(148.75) = 149 pixels.
 */
public java.awt.Rectangle DURectangle(int x, int y, int width, int height) {
    // Converts dialog units to pixels from the current font's average character width and height
    String alphabetStrHoriz = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    java.awt.FontMetrics fm = getFontMetrics(getFont());
    // If no font metrics are available both scale factors are 0, so every component gets an empty
    // rectangle.
    double fmh = (fm != null) ? ((double)(fm.stringWidth(alphabetStrHoriz) / alphabetStrHoriz.length()) / 4.0d) : 0;
    double fmv = (fm != null) ? ((double)fm.getHeight() / 2.0d) : 0;
    return new java.awt.Rectangle((int)Math.round(fmh * (double)x), (int)Math.round(fmv * (double)y / 4.0d),
                                  (int)Math.round(fmh * (double)width), (int)Math.round(fmv * (double)height / 4.0d));
}
/**
 * Returns the result of createTheForm, which in the code shown is always true.
 */
public boolean create() throws Exception {
    boolean status = true;
    if (status) status = createTheForm();
    return status;
}
private boolean createTheForm() throws Exception {
    // Set first because every DURectangle call below measures this font.
    setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    boolean status = true;
    // The insets are captured before any child is placed and reused for all of them.
    java.awt.Insets insets = (java.awt.Insets)getInsets().clone();
    setBackground(java.awt.SystemColor.control);
    setForeground(java.awt.SystemColor.windowText);
    zalroto.powerj.ui.ResizePercentLayout layout = new zalroto.powerj.ui.ResizePercentLayout();
    setLayout(layout);
    add(jlabel1);
    add(jtextInst);
    add(jscrollp_1);
    add(jcbClear);
    add(jcbSelectAll);
    // The page is sized to 344 by 141 dialog units; the button row at y = 125 with height 14 ends
    // at 139, just inside it.
    DUPositionComponent(this, 0, 0, 344, 141, insets);
    // Each child is set up in its own try block, so one failure is printed and does not stop the
    // rest.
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
        // textInst
        DUPositionComponent(jtextInst, 95, 5, 240, 24, insets);
        jtextInst.setLineWrap(true);
        jtextInst.setWrapStyleWord(true);
        jtextInst.setText("Select all of the fields (columns or parameters) required for the new primary article.");
        // Read-only, transparent and disabled, the text area acts as a wrapped text display rather
        // than an input field.
        jtextInst.setEditable(false);
        jtextInst.setRequestFocusEnabled(false);
        jtextInst.setOpaque(false);
        jtextInst.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jtextInst.setBackground(java.awt.SystemColor.control);
        jtextInst.setForeground(java.awt.SystemColor.windowText);
        jtextInst.setEnabled(false);
        jtextInst.setVisible(true);
    } catch (Exception e) {
        e.printStackTrace();
    }
    java.awt.Font scrollpFieldsFont = null;
    // Unlike the other children, the scroll pane is given a fixed grey background and black
    // foreground instead of the system control colours; no view is set on it here.
    try {
        // scrollp_1
        DUPositionComponent(jscrollp_1, 95, 35, 240, 85, insets);
        // Scroll bars are shown only when content placed in the pane is larger than its 240 by 85
        // area.
        jscrollp_1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        jscrollp_1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jscrollp_1.setOpaque(false);
		scrollpFieldsFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
        jscrollp_1.setFont(scrollpFieldsFont);
        jscrollp_1.setBackground(new java.awt.Color(204, 204, 204));
        jscrollp_1.setForeground(java.awt.Color.black);
        jscrollp_1.setEnabled(true);
        jscrollp_1.setVisible(true);
		jscrollp_1.getInsets();
    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // cbClear
        DUPositionComponent(jcbClear, 210, 125, 60, 14, insets);
        jcbClear.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jcbClear.setText("Clear All");
        jcbClear.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        jcbClear.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jcbClear.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        jcbClear.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        // Alt+C triggers Clear All and Alt+S triggers Select All; this page has no other mnemonics
        // to clash with.
        jcbClear.setMnemonic('C');
        // The wide left and right margins keep the button text away from the edges of a
        // 60-unit-wide button.
        jcbClear.setMargin(new java.awt.Insets(2, 14, 2, 14));
        jcbClear.setOpaque(false);
        jcbClear.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jcbClear.setBackground(java.awt.SystemColor.control);
        jcbClear.setForeground(java.awt.SystemColor.windowText);
        jcbClear.setEnabled(true);
        jcbClear.setVisible(true);
    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // cbSelectAll
        DUPositionComponent(jcbSelectAll, 275, 125, 60, 14, insets);
        jcbSelectAll.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jcbSelectAll.setText("Select All");
        jcbSelectAll.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        jcbSelectAll.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jcbSelectAll.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        jcbSelectAll.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        jcbSelectAll.setMnemonic('S');
        jcbSelectAll.setMargin(new java.awt.Insets(2, 14, 2, 14));
        jcbSelectAll.setOpaque(false);
        jcbSelectAll.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jcbSelectAll.setBackground(java.awt.SystemColor.control);
        jcbSelectAll.setForeground(java.awt.SystemColor.windowText);
        jcbSelectAll.setEnabled(true);
        jcbSelectAll.setVisible(true);
    } catch (Exception e) {
        e.printStackTrace();
    }
    // All five children are registered with the layout using the same all-zero rectangle.
    layout.setResizePercent(jlabel1, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jtextInst, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jscrollp_1, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jcbClear, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(jcbSelectAll, new java.awt.Rectangle(0, 0, 0, 0));
    return status;
}
    /**
     * Turns an old-style AWT Event into an AWTEvent for the superclass handler and returns false,
     * meaning the event was not consumed.
     */
    private boolean defaultHandleEvent(java.awt.Event e) {
        defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
        return false;
    }
    private void defaultProcessEvent(java.awt.AWTEvent event) {
        super.processEvent(event);
    } // defaultProcessEvent

    /**
     * Synchronized against concurrent teardown; a non-window page only has removeNotify called on
     * it, and the process ends only for a page marked as the main form.
     */
    public synchronized boolean destroy()
    {
        if (((Object) this) instanceof java.awt.Window) {
            ((java.awt.Window) (Object) this).dispose();
        } else {
            removeNotify();
        }
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }

    public boolean isMainForm() {
        return __mainForm;
    }

    /**
     * Every dispatched event is passed on unchanged to the superclass.
     */
    public void processEvent(java.awt.AWTEvent event) {
        defaultProcessEvent(event);
    }

    /**
     * Decides whether a later destroy call exits the process.
     */
    public void setMainForm(boolean main) {
        __mainForm = main;
    }
    private void unhandledEvent(String targetClass, String eventName, Object parms) {
    }
}
