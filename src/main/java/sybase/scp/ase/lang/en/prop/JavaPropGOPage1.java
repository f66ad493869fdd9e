/*
 * Builds a fixed-size Swing property page with an editable name field above a separator, and below
 * it a two-column grid of caption and value labels for type, creator, package, JAR file, super
 * class and detail. The constructor calls create, which calls createTheForm. That method sets the
 * page font first, then places every component with DUPositionComponent, which turns dialog units
 * into pixels through DURectangle using that font's metrics. The public component fields are the
 * state that other code reads and writes. destroy releases the page and, if setMainForm(true) was
 * called earlier, ends the whole process.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * A GOJPage whose children are positioned in dialog units, so their pixel bounds scale with the
 * width and height of the 12-point Dialog font set in createTheForm.
 */
public class JavaPropGOPage1 extends GOJPage {
    /**
     * Read by destroy: when true, destroying the page also shuts down the JVM. It starts false and
     * is changed only through setMainForm.
     */
    protected boolean __mainForm = false;
    /**
     * The component fields are public so that code outside the page can set the value labels and
     * read the name field; createTheForm adds each of them and gives it bounds and colours.
     */
    public JSeparator jsep_1 = new JSeparator();
    /**
     * The only editable component on the page, placed in the header row to the right of jlabel1.
     */
    public JTextField jtextf_name = new JTextField();
    public JLabel jlabel_5 = new JLabel();
    public JLabel jlabel_type = new JLabel();
    /**
     * Bold header label beside the name field; createTheForm sets its font and colours but gives
     * it no text.
     */
    public JLabel jlabel1 = new JLabel();
    public JLabel jlabel_1 = new JLabel();
    public JLabel jlabel_creator = new JLabel();
    public JLabel jlabel_3 = new JLabel();
    public JLabel jlabel_package = new JLabel();
    public JLabel jlabel_6 = new JLabel();
    public JLabel jlabel_jarFile = new JLabel();
    public JLabel jlabel_superClass = new JLabel();
    public JLabel jlabel_9 = new JLabel();
    public JLabel jlabel_detail = new JLabel();
    public JLabel jlabel_2 = new JLabel();

    /**
     * Any Exception from building the form is printed to standard error and swallowed, so the
     * constructor does not throw it; components set up before the failure stay in place.
     */
    public JavaPropGOPage1() {
        try {
            create();
        }
        catch(Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }

    /**
     * Places a component at a rectangle given in dialog units. Child components are shifted by the
     * insets passed in, so their unit origin sits inside the page border; the page itself
     * (component == this) is not shifted, and null insets mean no shift at all.
     */
    public void DUPositionComponent(Component _component, int _xUnits, int _yUnits, int _widthUnits, int _heightUnits, Insets _insets) {
        Rectangle rectangle = DURectangle(_xUnits, _yUnits, _widthUnits, _heightUnits);
        if(_component != this && _insets != null) {
            rectangle.x += _insets.left;
            rectangle.y += _insets.top;
        }
        _component.setBounds(rectangle);
    }

    // Converts dialog units (a quarter of the average character width, an eighth of the font height) to pixels.
    public Rectangle DURectangle(int _xUnits, int _yUnits, int _widthUnits, int _heightUnits) {
        // The average width is measured over all 52 upper- and lower-case Latin letters, so it
        // depends on whatever font is set before this runs.
        String avg = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
        // Integer division truncates the average width to whole pixels before scaling; with no
        // font metrics both averages are 0 and every call yields an empty rectangle at the origin.
        int avgWidth = (fm != null) ? fm.stringWidth(avg)/avg.length()  : 0;
        double avgHeight = (fm != null) ? ((double)fm.getHeight()) / 2 : 0;
        // For example, if the 52 letters measure 312 pixels (average 6) and the font height is 16
        // (half is 8.0), units (90, 14, 117, 14) become x 135, y 28, width round(175.5) = 176 and
        // height 28.
        return new Rectangle((int)Math.round(((double)avgWidth) * _xUnits/4), (int)Math.round(avgHeight * _yUnits/4), (int)Math.round(((double)avgWidth) * _widthUnits/4), (int)Math.round(avgHeight * _heightUnits/4));
    }

    /**
     * Returns false only if createTheForm does; createTheForm returns true or throws, so the
     * result is true whenever no exception escapes.
     */
    public boolean create() throws Exception {
        boolean result = true;
        result = (result && createTheForm());
        return(result);
    }

    private boolean createTheForm() throws Exception {
        // The page font must be set before any DUPositionComponent call because DURectangle takes
        // its metrics from getFont(); changing this font moves and resizes every component.
        Font f = new Font("Dialog", Font.PLAIN, 12);
        setFont(f);
        boolean result = true;
        // A copy of the page insets taken once, before any positioning, and passed to every
        // DUPositionComponent call so all children share the same offset.
        Insets __formInsets = (Insets)getInsets().clone();
        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);
        // The page uses ResizePercentLayout; each child is registered with it at the end of this
        // method, after its bounds are set.
        ResizePercentLayout rpl = new ResizePercentLayout();
        setLayout(rpl);
        // Components are added first and given their bounds afterwards by DUPositionComponent.
        add(jsep_1);
        add(jtextf_name);
        add(jlabel_5);
        add(jlabel_type);
        add(jlabel1);
        add(jlabel_1);
        add(jlabel_creator);
        add(jlabel_3);
        add(jlabel_package);
        add(jlabel_6);
        add(jlabel_jarFile);
        add(jlabel_superClass);
        add(jlabel_9);
        add(jlabel_detail);
        add(jlabel_2);
        // Sizes the page itself to 229 by 192 units with no inset offset; with the 6 by 8 pixel
        // averages of the DURectangle example that is 344 by 384 pixels.
        JavaPropGOPage1.this.DUPositionComponent(JavaPropGOPage1.this, 0, 0, 229, 192, __formInsets);
        // Each component is set up in its own try block, so an exception while configuring one is
        // printed and the remaining components are still configured.
        try {
            // The separator spans 217 units from x 8 at y 39, between the header row (jlabel1
            // covers y 4 to 33) and the first caption row at y 47.
            JavaPropGOPage1.this.DUPositionComponent(jsep_1, 8, 39, 217, 5, __formInsets);
            jsep_1.setOpaque(false);
            jsep_1.setFont(f);
            jsep_1.setBackground(Color.white);
            jsep_1.setForeground(new Color(102, 102, 153));
            jsep_1.setEnabled(true);
            jsep_1.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            JavaPropGOPage1.this.DUPositionComponent(jtextf_name, 90, 14, 117, 14, __formInsets);
            jtextf_name.setHorizontalAlignment(SwingConstants.LEFT);
            jtextf_name.setOpaque(true);
            jtextf_name.setFont(f);
            jtextf_name.setBackground(Color.white);
            jtextf_name.setForeground(Color.black);
            jtextf_name.setEnabled(true);
            jtextf_name.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            // Captions sit in the left column at x 10, 43 units wide, one per row at y 47, 67, 86,
            // 106, 125 and 144; each row is 14 units high.
            JavaPropGOPage1.this.DUPositionComponent(jlabel_5, 10, 47, 43, 14, __formInsets);
            jlabel_5.setText("Type:");
            jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_5.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_5.setOpaque(false);
            jlabel_5.setFont(f);
            jlabel_5.setBackground(new Color(204, 204, 204));
            jlabel_5.setForeground(Color.black);
            jlabel_5.setEnabled(true);
            jlabel_5.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            // Values sit in the right column at x 90, 107 units wide, on the same row as their
            // caption.
            JavaPropGOPage1.this.DUPositionComponent(jlabel_type, 90, 47, 107, 14, __formInsets);
            jlabel_type.setText("type");
            jlabel_type.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_type.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_type.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_type.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_type.setOpaque(false);
            jlabel_type.setFont(f);
            jlabel_type.setBackground(new Color(204, 204, 204));
            jlabel_type.setForeground(Color.black);
            jlabel_type.setEnabled(true);
            jlabel_type.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            JavaPropGOPage1.this.DUPositionComponent(jlabel1, 10, 4, 43, 29, __formInsets);
            jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel1.setOpaque(false);
            // jlabel1 alone gets a bold font and the separator's foreground colour, and is 29
            // units high, taller than any other component.
            jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
            jlabel1.setBackground(new Color(204, 204, 204));
            jlabel1.setForeground(new Color(102, 102, 153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            JavaPropGOPage1.this.DUPositionComponent(jlabel_1, 10, 67, 43, 14, __formInsets);
            jlabel_1.setText("Creator:");
            jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(f);
            jlabel_1.setBackground(new Color(204, 204, 204));
            jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            JavaPropGOPage1.this.DUPositionComponent(jlabel_creator, 90, 67, 107, 14, __formInsets);
            jlabel_creator.setText("creator");
            jlabel_creator.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_creator.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_creator.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_creator.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_creator.setOpaque(false);
            jlabel_creator.setFont(f);
            jlabel_creator.setBackground(new Color(204, 204, 204));
            jlabel_creator.setForeground(Color.black);
            jlabel_creator.setEnabled(true);
            jlabel_creator.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            JavaPropGOPage1.this.DUPositionComponent(jlabel_3, 10, 86, 43, 14, __formInsets);
            jlabel_3.setText("Package:");
            jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_3.setOpaque(false);
            jlabel_3.setFont(f);
            jlabel_3.setBackground(new Color(204, 204, 204));
            jlabel_3.setForeground(Color.black);
            jlabel_3.setEnabled(true);
            jlabel_3.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            JavaPropGOPage1.this.DUPositionComponent(jlabel_package, 90, 86, 107, 14, __formInsets);
            jlabel_package.setText("package");
            jlabel_package.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_package.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_package.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_package.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_package.setOpaque(false);
            jlabel_package.setFont(f);
            jlabel_package.setBackground(new Color(204, 204, 204));
            jlabel_package.setForeground(Color.black);
            jlabel_package.setEnabled(true);
            jlabel_package.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            JavaPropGOPage1.this.DUPositionComponent(jlabel_6, 10, 106, 43, 14, __formInsets);
            jlabel_6.setText("JAR file:");
            jlabel_6.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_6.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_6.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_6.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_6.setOpaque(false);
            jlabel_6.setFont(f);
            jlabel_6.setBackground(new Color(204, 204, 204));
            jlabel_6.setForeground(Color.black);
            jlabel_6.setEnabled(true);
            jlabel_6.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            JavaPropGOPage1.this.DUPositionComponent(jlabel_jarFile, 90, 106, 107, 14, __formInsets);
            jlabel_jarFile.setText("jarfile");
            jlabel_jarFile.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_jarFile.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_jarFile.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_jarFile.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_jarFile.setOpaque(false);
            jlabel_jarFile.setFont(f);
            jlabel_jarFile.setBackground(new Color(204, 204, 204));
            jlabel_jarFile.setForeground(Color.black);
            jlabel_jarFile.setEnabled(true);
            jlabel_jarFile.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            // The super class value is configured before its caption, unlike the other rows; the
            // order of these blocks does not change placement because each sets absolute bounds.
            JavaPropGOPage1.this.DUPositionComponent(jlabel_superClass, 90, 125, 107, 14, __formInsets);
            jlabel_superClass.setText("superclass");
            jlabel_superClass.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_superClass.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_superClass.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_superClass.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_superClass.setOpaque(false);
            jlabel_superClass.setFont(f);
            jlabel_superClass.setBackground(new Color(204, 204, 204));
            jlabel_superClass.setForeground(Color.black);
            jlabel_superClass.setEnabled(true);
            jlabel_superClass.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            // This caption is 59 units wide instead of 43, giving its longer text more room.
            JavaPropGOPage1.this.DUPositionComponent(jlabel_9, 10, 125, 59, 14, __formInsets);
            jlabel_9.setText("Super class:");
            jlabel_9.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_9.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_9.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_9.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_9.setOpaque(false);
            jlabel_9.setFont(f);
            jlabel_9.setBackground(new Color(204, 204, 204));
            jlabel_9.setForeground(Color.black);
            jlabel_9.setEnabled(true);
            jlabel_9.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            JavaPropGOPage1.this.DUPositionComponent(jlabel_detail, 90, 144, 107, 14, __formInsets);
            jlabel_detail.setText("detail");
            jlabel_detail.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_detail.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_detail.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_detail.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_detail.setOpaque(false);
            jlabel_detail.setFont(f);
            jlabel_detail.setBackground(new Color(204, 204, 204));
            jlabel_detail.setForeground(Color.black);
            jlabel_detail.setEnabled(true);
            jlabel_detail.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            JavaPropGOPage1.this.DUPositionComponent(jlabel_2, 10, 144, 43, 14, __formInsets);
            jlabel_2.setText("Detail:");
            jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(f);
            jlabel_2.setBackground(new Color(204, 204, 204));
            jlabel_2.setForeground(Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // Each of the fifteen children added above is registered with the layout here, all with
        // the same Rectangle(0, 0, 0, 0).
        rpl.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jtextf_name, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel_5, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel_type, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel_creator, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel_package, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel_6, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel_jarFile, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel_superClass, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel_9, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel_detail, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
        // Always true here; failures inside the per-component blocks are printed, not reported
        // through this value.
        return result;
    }

    /**
     * Adapts an old-style java.awt.Event by wrapping it in the library's AWTEvent and sending it
     * through defaultProcessEvent; it returns false in every case.
     */
    private boolean defaultHandleEvent(Event e) {
        defaultProcessEvent(new AWTEvent(e));
        return(false);
    }

    /**
     * Calls the superclass processEvent directly; processEvent below delegates here, so routing
     * through this.processEvent instead would recurse without end.
     */
    private void defaultProcessEvent(java.awt.AWTEvent e) {
        super.processEvent(e);
    }

    /**
     * A Window is disposed; anything else has removeNotify called, which frees its native screen
     * resources. For a main form it then runs garbage collection and finalization and calls
     * System.exit(0), so it does not return, and true is returned only for other pages.
     */
    public synchronized boolean destroy() {
        // The cast through Object lets the instanceof test compile whatever the page's declared
        // superclass is.
        if(((Object)this) instanceof Window) {
            ((Window)(Object)this).dispose();
        } else
            removeNotify();
        if(isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return(true);
    }

    public boolean isMainForm() {
        return(__mainForm);
    }

    /**
     * Overrides event processing only to forward to defaultProcessEvent, so events reach the
     * superclass handling unchanged.
     */
    public void processEvent(java.awt.AWTEvent event) {
        defaultProcessEvent(event);
    }

    /**
     * Must be called with true before destroy for destroy to end the process; any other page keeps
     * the program running after destroy.
     */
    public void setMainForm(boolean _isMainForm) {
        __mainForm = _isMainForm;
    }

    private void unhandledEvent(String _component, String _event, Object o) {
    }
}
