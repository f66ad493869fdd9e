/*
 * Builds one page of a wizard for SQLJ functions: a bold left-hand label, an instruction text, two
 * pairs of radio buttons for null-input handling and determinism, a titled frame around the
 * determinism pair, and two check boxes. The constructor calls create, which calls createTheForm.
 * That method sets the page font first, because DURectangle measures that font to turn the
 * dialog-unit coordinates given to DUPositionComponent into pixels. All widgets are public fields,
 * so code outside this class can read and set the choices. destroy tears the page down and ends
 * the process once setMainForm(true) has been called.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SQLJFuncWizGOPage2 extends GOJPage {

    /**
     * Read by destroy: when true, destroying the page also exits the JVM. It stays false unless
     * setMainForm changes it.
     */
    protected boolean __mainForm = false;

    /**
     * Holds the two null-input radio buttons, so selecting one clears the other; createTheForm
     * preselects the return-null choice.
     */
    protected ButtonGroup GroupNull = new ButtonGroup();

    /**
     * Holds the two determinism radio buttons. Neither is preselected, so this group starts with
     * no selection until the user or other code picks one.
     */
    protected ButtonGroup GroupDeter = new ButtonGroup();

    public JLabel jlabel1 = new JLabel();

    public JTextArea jtexta_1 = new JTextArea();

    public JRadioButton jradiobReturnNull = new JRadioButton();

    public JRadioButton jradiobCalledNull = new JRadioButton();

    public JRadioButton jradiobDeterministic = new JRadioButton();

    public JRadioButton jradiobNonDeterministic = new JRadioButton();

    /**
     * Frame drawn around the determinism buttons. Those buttons are children of the page, not of
     * this panel; they only sit inside its bounds.
     */
    public JPanel jpanel_1 = new JPanel();

    public JCheckBox jcheckbModifiesSQLData = new JCheckBox();

    public JCheckBox jcheckbExportable = new JCheckBox();

    /**
     * Builds the widgets at once. Any exception from create is printed to standard error and
     * swallowed, which leaves the page with whatever was built before the failure.
     */
    public SQLJFuncWizGOPage2() {
        super();
        try {
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }

    /**
     * Places comp at a position given in dialog units. Children are shifted right and down by the
     * page insets so they clear its border; the page itself (comp == this) and a null insets skip
     * that shift.
     */
    public void DUPositionComponent(Component comp, int x, int y, int width, int height, Insets insets) {
        Rectangle r = DURectangle(x, y, width, height);
        if (comp != this && insets != null) {
            r.x += insets.left;
            r.y += insets.top;
        }
        comp.setBounds(r);
    }

    /**
     * Converts dialog units to pixels from the page's current font: one horizontal unit is a
     * quarter of the average letter width, and one vertical unit is an eighth of the font height.
     * With no font metrics both factors are zero, so every rectangle collapses to 0,0,0,0.
     */
    public Rectangle DURectangle(int x, int y, int width, int height) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = this.getFontMetrics(this.getFont());
        // The int division truncates the average width of the 52 letters before it becomes a
        // double. Example: a stringWidth of 364 gives 7, so x = 117 maps to round(7 * 117 / 4) =
        // 205 pixels.
        double xx = fm != null ? fm.stringWidth(chars) / chars.length() : 0;
        // Half the line height. Example: a height of 16 gives 8, so y = 38 maps to round(8 * 38 /
        // 4) = 76 pixels.
        double yy = fm != null ? fm.getHeight() / 2.0 : 0.0;
        return new Rectangle((int) Math.round(xx * x / 4.0), (int) Math.round(yy * y / 4.0),
                (int) Math.round(xx * width / 4.0), (int) Math.round(yy * height / 4.0));
    }

    /**
     * createTheForm returns true whenever it finishes, so this is true unless an exception is
     * thrown. No exception is caught here; it reaches the constructor's handler.
     */
    public boolean create() throws Exception {
        boolean result = true;
        result = result && createTheForm();

        return result;
    }

    /**
     * The font is set before anything is positioned, since every DURectangle call measures it.
     * Changing the font later does not move components that are already placed.
     */
    private boolean createTheForm() throws Exception {
        Font defFont10 = new Font("Dialog", Font.PLAIN, 12);
        this.setFont(defFont10);

        ResizePercentLayout rpl = null;
        boolean result = true;
        // One copy of the page insets, taken before any child is placed and applied to every
        // child.
        Insets insets = (Insets) this.getInsets().clone();
        this.setBackground(new Color(204, 204, 204));
        this.setForeground(Color.black);
        // The page uses ResizePercentLayout, and every child is registered with it at the end of
        // this method.
        rpl = new ResizePercentLayout();
        this.setLayout(rpl);
        this.add(jlabel1);
        this.add(jtexta_1);
        this.add(jradiobReturnNull);
        this.add(jradiobCalledNull);
        this.add(jradiobDeterministic);
        this.add(jradiobNonDeterministic);
        // The frame panel gets its own ResizePercentLayout, though no component is added to it
        // here.
        ResizePercentLayout panelLayout = new ResizePercentLayout();
        jpanel_1.setLayout(panelLayout);
        this.add(jpanel_1);
        this.add(jcheckbModifiesSQLData);
        this.add(jcheckbExportable);
        // Sizes the page itself to 329 by 137 dialog units; as the page, it gets no inset shift.
        DUPositionComponent(this, 0, 0, 329, 137, insets);
        // Each widget is set up in its own try block, so a failure prints a stack trace and the
        // remaining widgets are still configured.
        try {
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
            jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
            jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel1.setOpaque(false);
            jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
            jlabel1.setBackground(new Color(204, 204, 204));
            jlabel1.setForeground(new Color(102, 102, 153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            DUPositionComponent(jtexta_1, 111, 6, 213, 24, insets);
            jtexta_1.setLineWrap(true);
            jtexta_1.setWrapStyleWord(true);
            jtexta_1.setText("Select the SQL properties that will be applied from the following");
            jtexta_1.setEditable(false);
            jtexta_1.setOpaque(false);
            jtexta_1.setFont(defFont10);
            jtexta_1.setBackground(Color.white);
            jtexta_1.setForeground(Color.black);
            jtexta_1.setEnabled(true);
            jtexta_1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            // ReturnNull and CalledNull share a column at x = 117, stacked at y = 38 and 58. The
            // two check boxes mirror them at x = 224.
            DUPositionComponent(jradiobReturnNull, 117, 38, 112, 10, insets);
            GroupNull.add(jradiobReturnNull); // add to a button group
            jradiobReturnNull.setText("Return null on null input");
            // The only preselected button on the page, so GroupNull starts with a selection.
            jradiobReturnNull.setSelected(true);
            jradiobReturnNull.setVerticalAlignment(SwingConstants.CENTER);
            jradiobReturnNull.setHorizontalAlignment(SwingConstants.LEFT);
            jradiobReturnNull.setVerticalTextPosition(SwingConstants.CENTER);
            jradiobReturnNull.setHorizontalTextPosition(SwingConstants.RIGHT);
            jradiobReturnNull.setBorderPainted(false);
            jradiobReturnNull.setMnemonic('R');
            jradiobReturnNull.setMargin(new Insets(2, 2, 2, 2));
            jradiobReturnNull.setOpaque(false);
            jradiobReturnNull.setFont(defFont10);
            jradiobReturnNull.setBackground(new Color(204, 204, 204));
            jradiobReturnNull.setForeground(Color.black);
            jradiobReturnNull.setEnabled(true);
            jradiobReturnNull.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            DUPositionComponent(jradiobCalledNull, 117, 58, 85, 10, insets);
            GroupNull.add(jradiobCalledNull); // add to a button group
            jradiobCalledNull.setText("Called on null input");
            jradiobCalledNull.setVerticalAlignment(SwingConstants.CENTER);
            jradiobCalledNull.setHorizontalAlignment(SwingConstants.LEFT);
            jradiobCalledNull.setVerticalTextPosition(SwingConstants.CENTER);
            jradiobCalledNull.setHorizontalTextPosition(SwingConstants.RIGHT);
            jradiobCalledNull.setBorderPainted(false);
            jradiobCalledNull.setMnemonic('C');
            jradiobCalledNull.setMargin(new Insets(2, 2, 2, 2));
            jradiobCalledNull.setOpaque(false);
            jradiobCalledNull.setFont(defFont10);
            jradiobCalledNull.setBackground(new Color(204, 204, 204));
            jradiobCalledNull.setForeground(Color.black);
            jradiobCalledNull.setEnabled(true);
            jradiobCalledNull.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            // The determinism pair sits at y = 86, inside the frame's vertical span of 77 to 106,
            // side by side at x = 133 and 224.
            DUPositionComponent(jradiobDeterministic, 133, 86, 75, 10, insets);
            GroupDeter.add(jradiobDeterministic); // add to a button group
            jradiobDeterministic.setText("Deterministic");
            jradiobDeterministic.setVerticalAlignment(SwingConstants.CENTER);
            jradiobDeterministic.setHorizontalAlignment(SwingConstants.LEFT);
            jradiobDeterministic.setVerticalTextPosition(SwingConstants.CENTER);
            jradiobDeterministic.setHorizontalTextPosition(SwingConstants.RIGHT);
            jradiobDeterministic.setBorderPainted(false);
            jradiobDeterministic.setMnemonic('e');
            jradiobDeterministic.setMargin(new Insets(2, 2, 2, 2));
            jradiobDeterministic.setOpaque(false);
            jradiobDeterministic.setFont(defFont10);
            jradiobDeterministic.setBackground(new Color(204, 204, 204));
            jradiobDeterministic.setForeground(Color.black);
            jradiobDeterministic.setEnabled(true);
            jradiobDeterministic.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            DUPositionComponent(jradiobNonDeterministic, 224, 86, 85, 10, insets);
            GroupDeter.add(jradiobNonDeterministic); // add to a button group
            jradiobNonDeterministic.setText("Non Deterministic");
            jradiobNonDeterministic.setVerticalAlignment(SwingConstants.CENTER);
            jradiobNonDeterministic.setHorizontalAlignment(SwingConstants.LEFT);
            jradiobNonDeterministic.setVerticalTextPosition(SwingConstants.CENTER);
            jradiobNonDeterministic.setHorizontalTextPosition(SwingConstants.RIGHT);
            jradiobNonDeterministic.setBorderPainted(false);
            jradiobNonDeterministic.setMnemonic('N');
            jradiobNonDeterministic.setMargin(new Insets(2, 2, 2, 2));
            jradiobNonDeterministic.setOpaque(false);
            jradiobNonDeterministic.setFont(defFont10);
            jradiobNonDeterministic.setBackground(new Color(204, 204, 204));
            jradiobNonDeterministic.setForeground(Color.black);
            jradiobNonDeterministic.setEnabled(true);
            jradiobNonDeterministic.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        Font p_SubPanelFont = defFont10;
        Object subTitleBorder = null;
        try {
            DUPositionComponent(jpanel_1, 117, 77, 208, 29, insets);
            // Titled line border. The arguments 1 and 2 are TitledBorder.LEFT and
            // TitledBorder.TOP, so the caption sits at the top left in a 10-point font.
            Border jpania1Border = BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black, 1),
                    "Deterministic Option:", 1, 2, new Font("Dialog", Font.PLAIN, 10), Color.black);
            jpanel_1.setBorder(jpania1Border);
            jpanel_1.setOpaque(false);
            jpanel_1.setFont(p_SubPanelFont);
            jpanel_1.setBackground(new Color(204, 204, 204));
            jpanel_1.setForeground(Color.black);
            jpanel_1.setEnabled(true);
            jpanel_1.setVisible(true);
            jpanel_1.getInsets();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            DUPositionComponent(jcheckbModifiesSQLData, 224, 38, 85, 10, insets);
            jcheckbModifiesSQLData.setText("Modifies SQL Data");
            jcheckbModifiesSQLData.setVerticalAlignment(SwingConstants.CENTER);
            jcheckbModifiesSQLData.setHorizontalAlignment(SwingConstants.LEFT);
            jcheckbModifiesSQLData.setVerticalTextPosition(SwingConstants.CENTER);
            jcheckbModifiesSQLData.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcheckbModifiesSQLData.setBorderPainted(false);
            jcheckbModifiesSQLData.setMnemonic('M');
            jcheckbModifiesSQLData.setMargin(new Insets(2, 2, 2, 2));
            jcheckbModifiesSQLData.setOpaque(false);
            jcheckbModifiesSQLData.setFont(defFont10);
            jcheckbModifiesSQLData.setBackground(new Color(204, 204, 204));
            jcheckbModifiesSQLData.setForeground(Color.black);
            jcheckbModifiesSQLData.setEnabled(true);
            jcheckbModifiesSQLData.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            DUPositionComponent(jcheckbExportable, 224, 58, 85, 10, insets);
            jcheckbExportable.setText("Exportable");
            jcheckbExportable.setVerticalAlignment(SwingConstants.CENTER);
            jcheckbExportable.setHorizontalAlignment(SwingConstants.LEFT);
            jcheckbExportable.setVerticalTextPosition(SwingConstants.CENTER);
            jcheckbExportable.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcheckbExportable.setBorderPainted(false);
            jcheckbExportable.setMnemonic('x');
            jcheckbExportable.setMargin(new Insets(2, 2, 2, 2));
            jcheckbExportable.setOpaque(false);
            jcheckbExportable.setFont(defFont10);
            jcheckbExportable.setBackground(new Color(204, 204, 204));
            jcheckbExportable.setForeground(Color.black);
            jcheckbExportable.setEnabled(true);
            jcheckbExportable.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;

        // After the bounds above are set, every child is registered with the page layout using a
        // rectangle of all zeros.
        rpl.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jtexta_1, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jradiobReturnNull, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jradiobCalledNull, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jradiobDeterministic, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jradiobNonDeterministic, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jpanel_1, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jcheckbModifiesSQLData, new Rectangle(0, 0, 0, 0));
        rpl.setResizePercent(jcheckbExportable, new Rectangle(0, 0, 0, 0));
        // Always true: failures inside the widget blocks are only printed and never reported
        // through this value.
        return result;
    }

    /**
     * Wraps a legacy java.awt.Event in the imported AWTEvent type, hands it to the superclass
     * event processing, and always returns false.
     */
    private boolean defaultHandleEvent(Event e) {
        defaultProcessEvent(new AWTEvent(e));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent awtEvent) {
        // Calls the superclass directly, so the processEvent override, which forwards here, does
        // not recurse.
        super.processEvent(awtEvent);
    }

    /**
     * Disposes the page if it is a Window; otherwise removeNotify releases its native resources.
     * For the main form it then collects garbage, runs finalizers and exits the JVM with status 0,
     * so true is returned only for pages that are not the main form.
     */
    public synchronized boolean destroy() {
        if ((Object) this instanceof Window) {
            ((Window) (Object) this).dispose();
        } else {
            this.removeNotify();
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
     * Routes every event through defaultProcessEvent, so event handling is exactly the
     * superclass's.
     */
    public void processEvent(java.awt.AWTEvent arg0) {
        defaultProcessEvent(arg0);
    }

    /**
     * Must be set to true before destroy for destroy to end the process.
     */
    public void setMainForm(boolean isMainForm) {
        this.__mainForm = isMainForm;
    }

    private void unhandledEvent(String e, String c, Object arg) {
    }
}
