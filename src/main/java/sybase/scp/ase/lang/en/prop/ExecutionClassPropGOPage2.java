/*
 * Builds a fixed Swing property page holding a label tied to a combo box, a column of three
 * buttons and a scroll pane, each sized in dialog units that are turned into pixels from the page
 * font. The constructor calls create, which calls createTheForm. createTheForm sets the font
 * first, so that DURectangle measures with it, and then adds, positions and styles each child in
 * its own try block. Events reach the superclass through processEvent. destroy releases the page
 * and ends the process when the main-form flag was set.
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

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ExecutionClassPropGOPage2 extends GOJPage {

    /**
     * When true, destroy ends the whole JVM after releasing the page; it starts false and changes
     * only through setMainForm.
     */
    protected boolean __mainForm = false;
    public JLabel jlabel_1 = new JLabel();
    public JComboBox jcombo_1 = new JComboBox<Object>();
    public JButton jcbbind = new JButton();
    public JButton jcbunbind = new JButton();
    public JButton jcbproperties = new JButton();
    public JScrollPane jscrollp_1 = new JScrollPane();

    /**
     * Any exception from create is printed to stderr and swallowed, so the constructor can still
     * return a partly built page.
     */
    public ExecutionClassPropGOPage2() {
        super();
        try {
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }

    /**
     * The pixel rectangle is shifted by the border insets only for child components; the page
     * itself (comp_ == this) keeps its origin, and null insets skip the shift.
     */
    public void DUPositionComponent(Component comp_, int x, int y, int w, int h, Insets insets) {
        Rectangle rect = DURectangle(x, y, w, h);
        if (comp_ != this && insets != null) {
            rect.x += insets.left;
            rect.y += insets.top;
        }
        comp_.setBounds(rect);
    }

    // Converts dialog units into pixels based on the average character size of the current font.
    public Rectangle DURectangle(int x, int y, int w, int h) {
        String data = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics metrics = this.getFontMetrics(this.getFont());

        // stringWidth is divided by the 52-character length as ints before widening, so the
        // average truncates, e.g. 364 px gives 7.0; the height unit is half the line height. With
        // null metrics both units are zero and every rectangle collapses to 0,0,0,0.
        double m4uWidth = (metrics != null) ? metrics.stringWidth(data) / data.length() : 0;
        double m4uHeight = (metrics != null) ? metrics.getHeight() / 2.0 : 0.0D;
        // Each value is scaled by a quarter unit and rounded, e.g. with width unit 7 and height
        // unit 8, x=112 gives round(112*7/4)=196 and y=10 gives round(10*8/4)=20.
        return new Rectangle((int) Math.round(x * m4uWidth / 4.0), (int) Math
                .round(y * m4uHeight / 4.0), (int) Math.round(w * m4uWidth / 4.0), (int) Math
                .round(h * m4uHeight / 4.0));
    }

    public boolean create() throws Exception {
        boolean ok = true;
        // This is true whenever createTheForm returns normally, because createTheForm never sets
        // ok to false.
        ok = ok && createTheForm();
        return ok;
    }

    private boolean createTheForm() throws Exception {
        boolean ok = true;
        Font font = null;
        font = new Font("Dialog", 0, 12);
        JScrollPane t1;

        // This must come before any DUPositionComponent call, because DURectangle reads getFont to
        // compute its units.
        this.setFont(font);
        // A copy of the page's border insets, taken once and used to offset every child by the
        // same amount.
        Insets insets = (Insets) this.getInsets().clone();
        this.setBackground(new Color(204, 204, 204));
        this.setForeground(Color.black);
        ResizePercentLayout layout = new ResizePercentLayout();
        this.setLayout(layout);
        this.add(jlabel_1);
        this.add(jcombo_1);
        this.add(jcbbind);
        this.add(jcbunbind);
        this.add(jcbproperties);
        this.add(jscrollp_1);
        // Sizes the page itself to 229x161 dialog units; no inset shift applies because the
        // component is this.
        DUPositionComponent(this, 0, 0, 229, 161, insets);

        // Each component is set up in its own try block, so a failure prints a stack trace and the
        // remaining components are still configured.
        try {
            DUPositionComponent(jlabel_1, 11, 10, 96, 14, insets);
            jlabel_1.setText("Show object bindings for");
            jlabel_1.setDisplayedMnemonic('S');
            jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            // Linking the label to the combo box makes its S mnemonic move focus to the combo box.
            jlabel_1.setLabelFor(jcombo_1);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(font);
            jlabel_1.setBackground(new Color(204, 204, 204));
            jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(jcombo_1, 112, 10, 107, 14, insets);
            jcombo_1.setOpaque(false);
            jcombo_1.setFont(new Font("Dialog", 1, 12));
            jcombo_1.setBackground(new Color(204, 204, 204));
            jcombo_1.setForeground(Color.black);
            jcombo_1.setEnabled(true);
            jcombo_1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The three buttons share x=146 and width 75, stacked at y 33, 57 and 82 to the right
            // of the scroll pane.
            DUPositionComponent(jcbbind, 146, 33, 75, 14, insets);
            jcbbind.setHorizontalAlignment(SwingConstants.CENTER);
            jcbbind.setText("Bind");
            jcbbind.setVerticalAlignment(SwingConstants.CENTER);
            jcbbind.setHorizontalAlignment(SwingConstants.CENTER);
            jcbbind.setVerticalTextPosition(SwingConstants.CENTER);
            jcbbind.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcbbind.setMnemonic('B');
            jcbbind.setMargin(new Insets(2, 14, 2, 14));
            jcbbind.setOpaque(true);
            jcbbind.setFont(new Font("Dialog", 1, 12));
            jcbbind.setBackground(new Color(204, 204, 204));
            jcbbind.setForeground(Color.black);
            jcbbind.setEnabled(true);
            jcbbind.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(jcbunbind, 146, 57, 75, 14, insets);
            jcbunbind.setHorizontalAlignment(SwingConstants.CENTER);
            jcbunbind.setText("Unbind");
            jcbunbind.setVerticalAlignment(SwingConstants.CENTER);
            jcbunbind.setHorizontalAlignment(SwingConstants.CENTER);
            jcbunbind.setVerticalTextPosition(SwingConstants.CENTER);
            jcbunbind.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcbunbind.setMnemonic('U');
            jcbunbind.setMargin(new Insets(2, 14, 2, 14));
            jcbunbind.setOpaque(true);
            jcbunbind.setFont(new Font("Dialog", 1, 12));
            jcbunbind.setBackground(new Color(204, 204, 204));
            jcbunbind.setForeground(Color.black);
            jcbunbind.setEnabled(true);
            jcbunbind.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(jcbproperties, 146, 82, 75, 14, insets);
            jcbproperties.setHorizontalAlignment(SwingConstants.CENTER);
            jcbproperties.setText("Properties");
            jcbproperties.setVerticalAlignment(SwingConstants.CENTER);
            jcbproperties.setHorizontalAlignment(SwingConstants.CENTER);
            jcbproperties.setVerticalTextPosition(SwingConstants.CENTER);
            jcbproperties.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcbproperties.setMnemonic('P');
            jcbproperties.setMargin(new Insets(2, 14, 2, 14));
            jcbproperties.setOpaque(true);
            jcbproperties.setFont(new Font("Dialog", 1, 12));
            jcbproperties.setBackground(new Color(204, 204, 204));
            jcbproperties.setForeground(Color.black);
            jcbproperties.setEnabled(true);
            jcbproperties.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        font = font;
        t1 = null;
        try {

            DUPositionComponent(jscrollp_1, 11, 29, 123, 120, insets);
            // Swing constants 20 and 30 are VERTICAL_SCROLLBAR_AS_NEEDED and
            // HORIZONTAL_SCROLLBAR_AS_NEEDED, so bars appear only when the view overflows.
            jscrollp_1.setVerticalScrollBarPolicy(20);
            jscrollp_1.setHorizontalScrollBarPolicy(30);
            jscrollp_1.setOpaque(false);
            jscrollp_1.setFont(font);
            jscrollp_1.setBackground(new Color(204, 204, 204));
            jscrollp_1.setForeground(Color.black);
            jscrollp_1.setEnabled(true);
            jscrollp_1.setVisible(true);

            t1 = null;
            Object o = null;
            t1 = jscrollp_1;
            t1.getInsets();
        } catch (Exception e) {
            e.printStackTrace();
        }
        layout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jcombo_1, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jcbbind, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jcbunbind, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jcbproperties, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));

        return ok;
    }

    /**
     * Wraps a legacy java.awt.Event in the library's AWTEvent and passes it through the normal
     * processing path; it always returns false.
     */
    private boolean defaultHandleEvent(Event _event) {
        defaultProcessEvent(new AWTEvent(_event));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent _event) {
        super.processEvent(_event);
    }

    private void unhandledEvent(String eventname, String eventrelay, Object eventEventObject) {
    }

    public synchronized boolean destroy() {
        // The cast through Object lets the instanceof Window test compile. A window is disposed;
        // any other component has its native peer released via removeNotify.
        if ((Object) this instanceof Window) {
            ((Window) (Object) this).dispose();
        } else {
            this.removeNotify();
        }

        // For the main form the process exits with status 0 after forcing collection and
        // finalization, so the method never returns in that case.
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
     * Overrides processEvent only to forward every event unchanged to the superclass through
     * defaultProcessEvent.
     */
    public void processEvent(java.awt.AWTEvent _event) {
        defaultProcessEvent(_event);
    }

    /**
     * The flag is read only by destroy, so it must be set before destroy is called to make destroy
     * end the process.
     */
    public void setMainForm(boolean mainform_) {
        __mainForm = mainform_;
    }

}
