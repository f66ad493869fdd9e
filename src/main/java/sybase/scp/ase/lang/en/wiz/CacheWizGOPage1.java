/*
 * Builds the first page of a wizard that adds a named cache: a welcome text, a bold side label,
 * and a prompt label tied to a text field for the cache name. The constructor calls create, which
 * runs createTheForm; that method sets the font, adds all four children, then places each one in
 * dialog units through DUPositionComponent, which DURectangle scales by the font's average
 * character width and height. The page uses fixed grey and black colours rather than system
 * colours. destroy releases the page and ends the process only when setMainForm(true) was called
 * first.
 */
package sybase.scp.ase.lang.en.wiz;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.go.GOJPage;

public class CacheWizGOPage1 extends GOJPage
{
/**
 * Stays false unless setMainForm(true) is called; destroy checks it before exiting the process.
 */
protected boolean __mainForm = false;
    public JLabel jlabel1 = new javax.swing.JLabel();
    public JTextField cName = new javax.swing.JTextField();
    public JTextArea javax_swing_JTextArea_11_1 = new javax.swing.JTextArea();
    public JLabel cNameD = new javax.swing.JLabel();
    /**
     * Build errors are printed to standard error rather than thrown, so construction always
     * succeeds even if the form is incomplete.
     */
    public CacheWizGOPage1()
{
try {
    create();
} catch (Exception e) {
    System.err.println(e.toString() + " " + e.getMessage());
}
}
/**
 * Adds the page's left and top insets to each child's converted rectangle; the page itself is
 * sized without them.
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
 * For example, an average glyph width of 8 pixels gives 2 pixels per horizontal unit, so the
 * 208-unit name field is 416 pixels wide; a 16-pixel font height gives 2 pixels per vertical unit,
 * so its height of 10 becomes 20.
 */
public java.awt.Rectangle DURectangle(int x, int y, int width, int height) {
    // Converts dialog units to pixels from the current font's average character width and height
    String alphabetStrHoriz = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    java.awt.FontMetrics fm = getFontMetrics(getFont());
    // The average width is an integer division, truncated to whole pixels before dividing by 4;
    // with no metrics every size is 0.
    double fmh = (fm != null) ? ((double)(fm.stringWidth(alphabetStrHoriz) / alphabetStrHoriz.length()) / 4.0d) : 0;
    double fmv = (fm != null) ? ((double)fm.getHeight() / 2.0d) : 0;
    return new java.awt.Rectangle((int)Math.round(fmh * (double)x), (int)Math.round(fmv * (double)y / 4.0d),
                                  (int)Math.round(fmh * (double)width), (int)Math.round(fmv * (double)height / 4.0d));
}
public boolean create() throws Exception {
    boolean status = true;
    if (status) status = createTheForm();
    return status;
}
/**
 * This page is sized to 350 by 128 dialog units, and its children start at x = 101 to leave room
 * for the 96-unit side label.
 */
private boolean createTheForm() throws Exception {
    setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    boolean status = true;
    // Captured once before any child is placed and shared by every position call.
    java.awt.Insets insets = (java.awt.Insets)getInsets().clone();
    setBackground(new java.awt.Color(204, 204, 204));
    setForeground(java.awt.Color.black);
    zalroto.powerj.ui.ResizePercentLayout layout = new zalroto.powerj.ui.ResizePercentLayout();
    setLayout(layout);
    add(jlabel1);
    add(cName);
    add(javax_swing_JTextArea_11_1);
    add(cNameD);
    DUPositionComponent(this, 0, 0, 350, 128, insets);
    // Each child has its own try block so one failure is printed without stopping the others.
    try {
        // label1
        DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
        jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
        jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        jlabel1.setOpaque(false);
        // The side label is set apart from the rest of the page by a bold font and a blue-grey
        // foreground; no text is set on it here.
        jlabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
        jlabel1.setBackground(new java.awt.Color(204, 204, 204));
        jlabel1.setForeground(new java.awt.Color(102, 102, 153));
        jlabel1.setEnabled(true);
        jlabel1.setVisible(true);
    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // cName
        DUPositionComponent(cName, 101, 48, 208, 10, insets);
        cName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        cName.setOpaque(true);
        cName.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        cName.setBackground(java.awt.Color.white);
        cName.setForeground(java.awt.Color.black);
        cName.setEnabled(true);
        cName.setVisible(true);
    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // welcome text
        DUPositionComponent(javax_swing_JTextArea_11_1, 101, 5, 224, 24, insets);
        javax_swing_JTextArea_11_1.setLineWrap(true);
        javax_swing_JTextArea_11_1.setWrapStyleWord(true);
        javax_swing_JTextArea_11_1.setText("Welcome to the Cache Creation wizard. This wizard allows you to add a named cache to the system.");
        // The welcome area cannot be edited and is transparent, so its white background setting is
        // not painted and the page grey shows through.
        javax_swing_JTextArea_11_1.setEditable(false);
        javax_swing_JTextArea_11_1.setOpaque(false);
        javax_swing_JTextArea_11_1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        javax_swing_JTextArea_11_1.setBackground(java.awt.Color.white);
        javax_swing_JTextArea_11_1.setForeground(java.awt.Color.black);
        // Unlike the text areas on the article pages, this one stays enabled, so its text is drawn
        // in the normal black foreground.
        javax_swing_JTextArea_11_1.setEnabled(true);
        javax_swing_JTextArea_11_1.setVisible(true);
    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // cNameD
        DUPositionComponent(cNameD, 101, 34, 219, 10, insets);
        // This label is the prompt for cName; setLabelFor links them so that the mnemonic moves
        // focus to the field.
        cNameD.setText("What is the name of the new cache?");
        // Alt+N moves keyboard focus to the cache name field, because this label is linked to
        // cName.
        cNameD.setDisplayedMnemonic('n');
        cNameD.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        cNameD.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        cNameD.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        cNameD.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        cNameD.setLabelFor(cName);
        cNameD.setOpaque(false);
        cNameD.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        cNameD.setBackground(new java.awt.Color(204, 204, 204));
        cNameD.setForeground(java.awt.Color.black);
        cNameD.setEnabled(true);
        cNameD.setVisible(true);
    } catch (Exception e) {
        e.printStackTrace();
    }
    // All four children are registered with the layout using the same all-zero rectangle.
    layout.setResizePercent(jlabel1, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(cName, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(javax_swing_JTextArea_11_1, new java.awt.Rectangle(0, 0, 0, 0));
    layout.setResizePercent(cNameD, new java.awt.Rectangle(0, 0, 0, 0));
    return status;
}
    /**
     * Hands a legacy AWT Event to the superclass as an AWTEvent and returns false, so the event is
     * reported as not consumed.
     */
    private boolean defaultHandleEvent(java.awt.Event e) {
        defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
        return false;
    }
    private void defaultProcessEvent(java.awt.AWTEvent event) {
        super.processEvent(event);
    } // defaultProcessEvent

    /**
     * Disposes the page if it is a window, otherwise calls removeNotify on it; if it is marked as
     * the main form it then runs garbage collection and finalization and exits the process.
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
     * Passes every event unchanged to the superclass handler.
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
