/*
 * Builds the first page of a wizard for SQLJ procedures: a bold left-hand label, and three prompt
 * labels each tied to a text field for the procedure name, the owning user and the external name.
 * A Change button sits beside the owner field. The constructor runs create, which runs
 * createTheForm; the page font is set first because DURectangle measures it to turn dialog units
 * into pixels. The page has no layout manager, so the bounds set here stand unless other code
 * moves them. destroy ends the process when the page is flagged as the main form.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class SQLJProcWizGOPage1 extends GOJPage {

    /**
     * Read by destroy: true makes destroying this page exit the JVM.
     */
    protected boolean __mainForm = false;

    public JLabel jlabel1 = new JLabel();

    public JTextField jtextfName = new JTextField();

    public JTextField jtextfExternalName = new JTextField();

    public JTextField jtextfUserOwnProcedure = new JTextField();

    public JButton changeButton = new JButton();

    public JLabel jlabel_1 = new JLabel();

    public JLabel jlabel_2 = new JLabel();

    public JLabel jlabel_3 = new JLabel();

    /**
     * Exceptions from create are printed to standard error and swallowed, so a failure leaves a
     * partly built page.
     */
    public SQLJProcWizGOPage1() {
        super();
        try {
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }

    /**
     * Converts dialog units through DURectangle. For children only, it adds the left and top
     * insets so they sit inside the page border.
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
     * One horizontal unit is a quarter of the average letter width, truncated to whole pixels by
     * the int division; one vertical unit is an eighth of the font height. Example: a stringWidth
     * of 416 over 52 letters gives 8, and a height of 14 gives 7, so x = 112, y = 24 maps to (224,
     * 42). Without font metrics every result is 0,0,0,0.
     */
    public Rectangle DURectangle(int x, int y, int width, int height) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = this.getFontMetrics(this.getFont());
        double xx = fm != null ? fm.stringWidth(chars) / chars.length() : 0;
        double yy = fm != null ? fm.getHeight() / 2.0 : 0.0;
        return new Rectangle((int) Math.round(xx * x / 4.0), (int) Math.round(yy * y / 4.0),
                (int) Math.round(xx * width / 4.0), (int) Math.round(yy * height / 4.0));
    }

    public boolean create() throws Exception {
        boolean result = true;
        result = result && createTheForm();

        return result;
    }

    /**
     * The font must be set before the first DUPositionComponent call, since every conversion
     * measures it.
     */
    private boolean createTheForm() throws Exception {
        Font defFont10 = new Font("Dialog", Font.PLAIN, 12);
        this.setFont(defFont10);

        boolean result = true;
        // Insets are copied once, before any child is placed, and the same offset is reused for
        // every child.
        Insets insets = (Insets) this.getInsets().clone();
        this.setBackground(Color.lightGray);
        this.setForeground(Color.black);
        // Null layout: components keep exactly the pixel bounds computed below and do not follow
        // resizing.
        this.setLayout(null);
        this.add(jlabel1);
        this.add(jtextfName);
        this.add(jtextfExternalName);
        this.add(jtextfUserOwnProcedure);
        this.add(changeButton);
        this.add(jlabel_1);
        this.add(jlabel_2);
        this.add(jlabel_3);
        // 331 by 137 dialog units. As the page itself, it gets no inset shift.
        DUPositionComponent(this, 0, 0, 331, 137, insets);
        // Each widget is set up in its own try block, so one failure prints a stack trace without
        // stopping the rest.
        try {
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            // Fields run top to bottom: name at y = 24, owner at 62, external name at 106, each
            // 144 units wide at x = 112. Each prompt label sits about 14 units above its field.
            DUPositionComponent(jtextfName, 112, 24, 144, 14, insets);
            jtextfName.setHorizontalAlignment(SwingConstants.LEFT);
            jtextfName.setOpaque(true);
            jtextfName.setFont(defFont10);
            jtextfName.setBackground(Color.white);
            jtextfName.setForeground(Color.black);
            jtextfName.setEnabled(true);
            jtextfName.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            DUPositionComponent(jtextfExternalName, 112, 106, 144, 14, insets);
            jtextfExternalName.setHorizontalAlignment(SwingConstants.LEFT);
            jtextfExternalName.setOpaque(true);
            jtextfExternalName.setFont(defFont10);
            jtextfExternalName.setBackground(Color.white);
            jtextfExternalName.setForeground(Color.black);
            jtextfExternalName.setEnabled(true);
            jtextfExternalName.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            DUPositionComponent(jtextfUserOwnProcedure, 112, 62, 144, 14, insets);
            jtextfUserOwnProcedure.setHorizontalAlignment(SwingConstants.LEFT);
            jtextfUserOwnProcedure.setOpaque(true);
            jtextfUserOwnProcedure.setFont(defFont10);
            jtextfUserOwnProcedure.setBackground(Color.white);
            jtextfUserOwnProcedure.setForeground(Color.black);
            jtextfUserOwnProcedure.setEnabled(true);
            jtextfUserOwnProcedure.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            // On the owner row at x = 267, to the right of the owner field, which ends at 256. No
            // action listener is attached in this class.
            DUPositionComponent(changeButton, 267, 62, 53, 14, insets);
            changeButton.setHorizontalAlignment(SwingConstants.CENTER);
            changeButton.setText("Change");
            changeButton.setVerticalAlignment(SwingConstants.CENTER);
            changeButton.setHorizontalAlignment(SwingConstants.CENTER);
            changeButton.setVerticalTextPosition(SwingConstants.CENTER);
            changeButton.setHorizontalTextPosition(SwingConstants.RIGHT);
            changeButton.setMnemonic('C');
            // Wider side margins (14) than the 2-unit margins used elsewhere give the button text
            // horizontal padding.
            changeButton.setMargin(new Insets(2, 14, 2, 14));
            changeButton.setOpaque(true);
            changeButton.setFont(new Font("Dialog", Font.BOLD, 12));
            changeButton.setBackground(new Color(204, 204, 204));
            changeButton.setForeground(Color.black);
            changeButton.setEnabled(true);
            changeButton.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            // setLabelFor together with the mnemonic makes the W mnemonic key move focus to the
            // name field. The other two prompts do the same with u and e for their fields.
            DUPositionComponent(jlabel_1, 112, 10, 155, 10, insets);
            jlabel_1.setText("What is the name of the new procedure?");
            jlabel_1.setDisplayedMnemonic('W');
            jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_1.setLabelFor(jtextfName);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(defFont10);
            jlabel_1.setBackground(new Color(204, 204, 204));
            jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            DUPositionComponent(jlabel_2, 112, 48, 144, 10, insets);
            jlabel_2.setText("Which user will own the procedure?");
            jlabel_2.setDisplayedMnemonic('u');
            jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_2.setLabelFor(jtextfUserOwnProcedure);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(defFont10);
            jlabel_2.setBackground(new Color(204, 204, 204));
            jlabel_2.setForeground(Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
        try {
            DUPositionComponent(jlabel_3, 112, 91, 176, 10, insets);
            jlabel_3.setText("What is the external name of the procedure?");
            jlabel_3.setDisplayedMnemonic('e');
            jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_3.setLabelFor(jtextfExternalName);
            jlabel_3.setOpaque(false);
            jlabel_3.setFont(defFont10);
            jlabel_3.setBackground(new Color(204, 204, 204));
            jlabel_3.setForeground(Color.black);
            jlabel_3.setEnabled(true);
            jlabel_3.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ;

        return result;
    }

    /**
     * Wraps a legacy Event in the imported AWTEvent type for the superclass event processing and
     * always returns false.
     */
    private boolean defaultHandleEvent(Event e) {
        defaultProcessEvent(new AWTEvent(e));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent awtEvent) {
        // Calls the superclass directly, so the processEvent override that forwards here does not
        // recurse.
        super.processEvent(awtEvent);
    }

    /**
     * Disposes the page if it is a Window, otherwise calls removeNotify. For the main form it then
     * collects garbage, runs finalizers and exits with status 0, so true comes back only when the
     * page is not the main form.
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
