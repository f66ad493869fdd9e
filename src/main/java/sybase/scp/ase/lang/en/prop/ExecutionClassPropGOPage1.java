/*
 * Builds a fixed-size Swing property page with a bold title label, a name label, a type row, a
 * three-way priority choice and an engine-group combo box next to a Properties button. The
 * constructor calls create, which calls createTheForm. That method sets the font and colors,
 * installs a ResizePercentLayout and adds the public component fields, then sizes and styles each
 * one through DUPositionComponent. DUPositionComponent turns dialog-unit boxes into pixels through
 * DURectangle, which scales from the page's current font, so the font must be set before any
 * positioning. destroy disposes or detaches the page, and it ends the process when setMainForm has
 * flagged the page as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * The ExecutionClassPropGOPage1 JPage class
 */
public class ExecutionClassPropGOPage1 extends GOJPage {
    /**
     * Field initializers have already built every component by the time this body runs, so create
     * can add and style them. Any exception from create is printed to standard error and
     * swallowed, so construction never fails on it, though the page may be left partly built.
     */
    public ExecutionClassPropGOPage1() {
        try {
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }

    }

    /**
     * The position utility procedure
     *
     * @param component java.awt.Component
     * @param i int
     * @param j int
     * @param k int
     * @param l int
     * @param insets java.awt.Insets (if any) to be added to i, j
     */
    public void DUPositionComponent(Component component, int i, int j, int k, int l, Insets insets) {
        // The dialog-unit box is converted to pixels first; the insets are then added in pixels,
        // unscaled.
        Rectangle _tmp = DURectangle(i, j, k, l);
        // The page itself is positioned without its own insets. Every other component is shifted
        // right and down by the container's left and top insets so it clears the border. A null
        // insets leaves the pixel box unchanged.
        if ((component != this) && (insets != null)) {
            _tmp.x += insets.left;
            _tmp.y += insets.top;
        }
        component.setBounds(_tmp);
    }

    /**
     * The DU utility procedure
     *
     * @param i int
     * @param j int
     * @param k int
     * @param l int
     * @return java.awt.Rectangle
     */
    public Rectangle DURectangle(int i, int j, int k, int l) {
        // The 52 letters give an average character width. stringWidth is divided by the length as
        // ints, so the fraction is dropped before the value becomes a double.
        final String savedString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        final FontMetrics metrics = getFontMetrics(getFont());
        // integer average character width
        final double horizontalDialogBaseUnits = metrics != null ?
            metrics.stringWidth(savedString) / savedString.length() : 0;
        // The vertical unit is half the font height. If no metrics are available, both units are
        // zero and every rectangle collapses to 0, 0, 0, 0.
        final double verticalDialogBaseUnits = metrics != null ? (double) metrics.getHeight() / 2D : 0;
        // Each coordinate is the input times a quarter of its unit, rounded. For example, with a
        // sample width of 364 pixels (unit 7) and a height of 16 (unit 8), the separator box 5,
        // 38, 225, 1 becomes x = round(8.75) = 9, y = 76, width = round(393.75) = 394 and height =
        // 2.
        return new Rectangle((int) Math.round(horizontalDialogBaseUnits * i / 4D),
            (int) Math.round(verticalDialogBaseUnits * j / 4D),
            (int) Math.round(horizontalDialogBaseUnits * k / 4D),
            (int) Math.round(verticalDialogBaseUnits * l / 4D));
    }

    /**
     * The event-hook creation procedure
     *
     * @return boolean - true on success, false on failure, exception thrown on error
     */
    public boolean create() throws Exception {
        // The flag starts true, so the guard always passes. The result is whatever createTheForm
        // returns, and its exceptions propagate to the caller, which is the constructor.
        boolean creationCompleted = true;
        if (creationCompleted)
            if (!createTheForm())
                creationCompleted = false;
        return creationCompleted;
    }

    /**
     * The form-creation (control embellishment) procedure
     *
     * @return boolean - true on success, false on failure, exception thrown on error
     */

    private boolean createTheForm() throws Exception {
        // The shared plain 12-point font is put on the page before any positioning, because
        // DURectangle measures with getFont(); changing this font changes every pixel size on the
        // page.
        final Font _fnt = new Font("Dialog", Font.PLAIN, 12);
        setFont(_fnt);
        // Nothing below sets this to false, so the method returns true whenever it returns
        // normally.
        boolean creationCompleted = true;
        // A copy of the current insets is taken before the layout and children change, and every
        // child position below uses this one snapshot.
        final Insets _i = (Insets) getInsets().clone();
        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);
        ResizePercentLayout _lo;
        _lo = new ResizePercentLayout();
        // The layout is installed before the children are added, so each add goes through it.
        setLayout(_lo);
        add(jsep_1);
        add(jlabel1);
        add(lblType);
        add(jType);
        add(jsep_2);
        add(lblPriority);
        add(jradiobhigh);
        add(jradioblow);
        add(jradiobmedium);
        add(jsep_3);
        add(lilenginegroup);
        add(jcombo_1);
        add(butproperties);
        add(jlabelecname);
        // Sizes the page to 233 by 166 dialog units at the origin. Because the component is this,
        // the insets are not added.
        DUPositionComponent(this, 0, 0, 233, 166, _i);
        // Each component is positioned and styled inside its own try block, so a failure on one is
        // printed and the rest are still set up.
        try {
            DUPositionComponent(jsep_1, 5, 38, 225, 1, _i);
            jsep_1.setOpaque(false);
            jsep_1.setFont(_fnt);
            jsep_1.setBackground(Color.white);
            jsep_1.setForeground(new Color(102, 102, 153));
            jsep_1.setEnabled(true);
            jsep_1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(jlabel1, 11, 5, 37, 29, _i);
            jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel1.setOpaque(false);
            // This title label gets its own bold font rather than the shared plain one.
            jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
            jlabel1.setBackground(new Color(204, 204, 204));
            jlabel1.setForeground(new Color(102, 102, 153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(lblType, 11, 48, 53, 14, _i);
            lblType.setText("Type");
            lblType.setVerticalAlignment(SwingConstants.CENTER);
            lblType.setHorizontalAlignment(SwingConstants.LEFT);
            lblType.setVerticalTextPosition(SwingConstants.CENTER);
            lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
            lblType.setOpaque(false);
            lblType.setFont(_fnt);
            lblType.setBackground(new Color(204, 204, 204));
            lblType.setForeground(Color.black);
            lblType.setEnabled(true);
            lblType.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The value label starts 75 units in, the same column used by the radio buttons, the
            // combo box and the name label.
            DUPositionComponent(jType, 75, 48, 133, 15, _i);
            jType.setText("Execution Class");
            jType.setVerticalAlignment(SwingConstants.CENTER);
            jType.setHorizontalAlignment(SwingConstants.LEFT);
            jType.setVerticalTextPosition(SwingConstants.CENTER);
            jType.setHorizontalTextPosition(SwingConstants.RIGHT);
            jType.setOpaque(false);
            jType.setFont(_fnt);
            jType.setBackground(new Color(204, 204, 204));
            jType.setForeground(Color.black);
            jType.setEnabled(true);
            jType.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(jsep_2, 5, 72, 225, 1, _i);
            jsep_2.setOpaque(false);
            jsep_2.setFont(_fnt);
            jsep_2.setBackground(Color.white);
            jsep_2.setForeground(new Color(102, 102, 153));
            jsep_2.setEnabled(true);
            jsep_2.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(lblPriority, 11, 86, 53, 14, _i);
            lblPriority.setText("Priority");
            lblPriority.setVerticalAlignment(SwingConstants.CENTER);
            lblPriority.setHorizontalAlignment(SwingConstants.LEFT);
            lblPriority.setVerticalTextPosition(SwingConstants.CENTER);
            lblPriority.setHorizontalTextPosition(SwingConstants.RIGHT);
            lblPriority.setOpaque(false);
            lblPriority.setFont(_fnt);
            lblPriority.setBackground(new Color(204, 204, 204));
            lblPriority.setForeground(Color.black);
            lblPriority.setEnabled(true);
            lblPriority.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(jradiobhigh, 75, 82, 113, 10, _i);
            // Putting all three priority buttons in one ButtonGroup lets at most one of them be
            // selected at a time.
            prioritygp.add(jradiobhigh);
            jradiobhigh.setText("High");
            jradiobhigh.setVerticalAlignment(SwingConstants.CENTER);
            jradiobhigh.setHorizontalAlignment(SwingConstants.LEFT);
            jradiobhigh.setVerticalTextPosition(SwingConstants.CENTER);
            jradiobhigh.setHorizontalTextPosition(SwingConstants.RIGHT);
            jradiobhigh.setBorderPainted(false);
            // The mnemonic lets the keyboard select this button. H, L and M are distinct so that
            // each priority has its own key.
            jradiobhigh.setMnemonic('H');
            jradiobhigh.setMargin(new Insets(2, 2, 2, 2));
            jradiobhigh.setOpaque(false);
            jradiobhigh.setFont(_fnt);
            jradiobhigh.setBackground(new Color(204, 204, 204));
            jradiobhigh.setForeground(Color.black);
            jradiobhigh.setEnabled(true);
            jradiobhigh.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // On screen the order comes from the y values: High at 82, Medium at 96 and Low at
            // 110. It does not follow the order of the adds, where Low comes before Medium.
            DUPositionComponent(jradioblow, 75, 110, 118, 10, _i);
            prioritygp.add(jradioblow);
            jradioblow.setText("Low");
            jradioblow.setVerticalAlignment(SwingConstants.CENTER);
            jradioblow.setHorizontalAlignment(SwingConstants.LEFT);
            jradioblow.setVerticalTextPosition(SwingConstants.CENTER);
            jradioblow.setHorizontalTextPosition(SwingConstants.RIGHT);
            jradioblow.setBorderPainted(false);
            jradioblow.setMnemonic('L');
            jradioblow.setMargin(new Insets(2, 2, 2, 2));
            jradioblow.setOpaque(false);
            jradioblow.setFont(_fnt);
            jradioblow.setBackground(new Color(204, 204, 204));
            jradioblow.setForeground(Color.black);
            jradioblow.setEnabled(true);
            jradioblow.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(jradiobmedium, 75, 96, 118, 10, _i);
            prioritygp.add(jradiobmedium);
            jradiobmedium.setText("Medium");
            jradiobmedium.setVerticalAlignment(SwingConstants.CENTER);
            jradiobmedium.setHorizontalAlignment(SwingConstants.LEFT);
            jradiobmedium.setVerticalTextPosition(SwingConstants.CENTER);
            jradiobmedium.setHorizontalTextPosition(SwingConstants.RIGHT);
            jradiobmedium.setBorderPainted(false);
            jradiobmedium.setMnemonic('M');
            jradiobmedium.setMargin(new Insets(2, 2, 2, 2));
            jradiobmedium.setOpaque(false);
            jradiobmedium.setFont(_fnt);
            jradiobmedium.setBackground(new Color(204, 204, 204));
            jradiobmedium.setForeground(Color.black);
            jradiobmedium.setEnabled(true);
            jradiobmedium.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(jsep_3, 5, 125, 225, 1, _i);
            jsep_3.setOpaque(false);
            jsep_3.setFont(_fnt);
            jsep_3.setBackground(Color.white);
            jsep_3.setForeground(new Color(102, 102, 153));
            jsep_3.setEnabled(true);
            jsep_3.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(lilenginegroup, 11, 134, 54, 10, _i);
            lilenginegroup.setText("Engine Group");
            // The displayed mnemonic works together with setLabelFor below: pressing E moves focus
            // to jcombo_1 rather than to the label.
            lilenginegroup.setDisplayedMnemonic('E');
            lilenginegroup.setVerticalAlignment(SwingConstants.CENTER);
            lilenginegroup.setHorizontalAlignment(SwingConstants.LEFT);
            lilenginegroup.setVerticalTextPosition(SwingConstants.CENTER);
            lilenginegroup.setHorizontalTextPosition(SwingConstants.RIGHT);
            lilenginegroup.setLabelFor(jcombo_1);
            lilenginegroup.setOpaque(false);
            lilenginegroup.setFont(_fnt);
            lilenginegroup.setBackground(new Color(204, 204, 204));
            lilenginegroup.setForeground(Color.black);
            lilenginegroup.setEnabled(true);
            lilenginegroup.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The combo box and the button share the row at y 134. The combo box spans units 75 to
            // 144, and the button starts at 155.
            DUPositionComponent(jcombo_1, 75, 134, 69, 10, _i);
            jcombo_1.setOpaque(false);
            jcombo_1.setFont(new Font("Dialog", Font.BOLD, 12));
            jcombo_1.setBackground(new Color(204, 204, 204));
            jcombo_1.setForeground(Color.black);
            jcombo_1.setEnabled(true);
            jcombo_1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(butproperties, 155, 134, 69, 10, _i);
            butproperties.setHorizontalAlignment(SwingConstants.CENTER);
            butproperties.setText("Properties");
            butproperties.setVerticalAlignment(SwingConstants.CENTER);
            butproperties.setHorizontalAlignment(SwingConstants.CENTER);
            butproperties.setVerticalTextPosition(SwingConstants.CENTER);
            butproperties.setHorizontalTextPosition(SwingConstants.RIGHT);
            butproperties.setMnemonic('P');
            // Extra left and right margins of 14 pixels pad the button text horizontally.
            butproperties.setMargin(new Insets(2, 14, 2, 14));
            // Unlike the labels and radio buttons, the button is opaque, so its gray background is
            // painted.
            butproperties.setOpaque(true);
            butproperties.setFont(new Font("Dialog", Font.BOLD, 12));
            butproperties.setBackground(new Color(204, 204, 204));
            butproperties.setForeground(Color.black);
            butproperties.setEnabled(true);
            butproperties.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The name label sits in the title row, beside jlabel1 and above the first separator
            // at y 38.
            DUPositionComponent(jlabelecname, 75, 10, 139, 14, _i);
            jlabelecname.setText("EC1");
            jlabelecname.setVerticalAlignment(SwingConstants.CENTER);
            jlabelecname.setHorizontalAlignment(SwingConstants.LEFT);
            jlabelecname.setVerticalTextPosition(SwingConstants.CENTER);
            jlabelecname.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabelecname.setOpaque(false);
            jlabelecname.setFont(_fnt);
            jlabelecname.setBackground(new Color(204, 204, 204));
            jlabelecname.setForeground(Color.black);
            jlabelecname.setEnabled(true);
            jlabelecname.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every added component is registered with the layout, each with its own zero rectangle.
        // If a component is added above, it needs a matching entry here.
        _lo.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(jType, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(jsep_2, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(lblPriority, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(jradiobhigh, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(jradioblow, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(jradiobmedium, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(jsep_3, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(lilenginegroup, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(jcombo_1, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(butproperties, new Rectangle(0, 0, 0, 0));
        _lo.setResizePercent(jlabelecname, new Rectangle(0, 0, 0, 0));
        return creationCompleted;
    }

    /**
     * Wraps an old-style java.awt.Event in the library's AWTEvent and passes it to the superclass
     * processing. It returns false whatever happens.
     */
    private boolean defaultHandleEvent(java.awt.Event e1) {
        defaultProcessEvent(new AWTEvent(e1));
        return false;
    }

    /**
     * Goes straight to the superclass processEvent. This gives the public override below one fixed
     * path, so it forwards every event unchanged.
     */
    private void defaultProcessEvent(final java.awt.AWTEvent e1) {
        super.processEvent(e1);
    }

    /**
     * Synchronized on the page. A Window is disposed; any other component releases its native
     * resources through removeNotify. The cast through Object lets the instanceof test compile
     * even when the static type cannot be a Window.
     */
    public synchronized boolean destroy() {
        if ((Object) this instanceof Window)
            ((Window) (Object) this).dispose();
        else
            ((Component) this).removeNotify();
        // For the main form, garbage collection and finalization are requested and then
        // System.exit(0) stops the JVM. So true is returned only for pages that are not the main
        // form.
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

    public void processEvent(final java.awt.AWTEvent arg1) {
        defaultProcessEvent(arg1);
    }

    /**
     * This flag alone decides whether destroy ends the whole process; it defaults to false.
     */
    public void setMainForm(final boolean mainForm) {
        __mainForm = mainForm;
    }

    private void unhandledEvent(final String reactorName, final String eventName, final Object arg) {
    }

    protected boolean __mainForm = false;
    /**
     * Created with the page and shared by the three priority radio buttons, which createTheForm
     * adds to it.
     */
    protected javax.swing.ButtonGroup prioritygp = new javax.swing.ButtonGroup();

    /**
     * These controls are public so that code outside the page can read or fill them, for example
     * the combo box, which is given no items here. Each one is built by its field initializer
     * before the constructor body calls create.
     */
    public javax.swing.JSeparator jsep_1 = new javax.swing.JSeparator();
    public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
    public javax.swing.JLabel lblType = new javax.swing.JLabel();
    public javax.swing.JLabel jType = new javax.swing.JLabel();
    public javax.swing.JSeparator jsep_2 = new javax.swing.JSeparator();
    public javax.swing.JLabel lblPriority = new javax.swing.JLabel();
    public javax.swing.JRadioButton jradiobhigh = new javax.swing.JRadioButton();
    public javax.swing.JRadioButton jradioblow = new javax.swing.JRadioButton();
    public javax.swing.JRadioButton jradiobmedium = new javax.swing.JRadioButton();
    public javax.swing.JSeparator jsep_3 = new javax.swing.JSeparator();
    public javax.swing.JLabel lilenginegroup = new javax.swing.JLabel();
    public javax.swing.JComboBox jcombo_1 = new javax.swing.JComboBox();
    public javax.swing.JButton butproperties = new javax.swing.JButton();
    public javax.swing.JLabel jlabelecname = new javax.swing.JLabel();
}
