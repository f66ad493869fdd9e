/*
 * Builds the second page of the role wizard, which asks for an optional role password and a
 * confirmation of it. The constructor calls create, and create calls createTheForm. createTheForm
 * sets a plain 12-point Dialog font, installs a ResizePercentLayout, adds six children and places
 * them through DUPositionComponent. DUPositionComponent relies on DURectangle to turn dialog units
 * into pixels from the page's current font metrics, which is why the font is set before the first
 * placement. The two password fields are public, and destroy either disposes the page or, for a
 * main form, exits the JVM.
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

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Page 2 of the role wizard.
 */
public class RoleWizGOPage2 extends GOJPage
{

    /**
     * Reports the outcome of createTheForm; with &&, a false result stops any further build step
     * chained after it.
     */
    public boolean create() throws Exception
    {
        boolean __rtn = true;

        __rtn = __rtn && this.createTheForm();

        return __rtn;
    }

    /**
     * Converts the given dialog units with DURectangle and sets them as the component's bounds.
     * Children are pushed right and down by the left and top insets. The page itself, or any call
     * with null insets, is placed without a shift. With factors 6 and 7.5, txtPassword at (107,
     * 58, 171, 10) becomes (161, 109, 257, 19) before the inset shift: 160.5 and 256.5 round up,
     * 108.75 and 18.75 round to the nearest integer.
     */
    public void DUPositionComponent(Component aObject, int x, int y, int width, int height, java.awt.Insets insets)
    {
        Rectangle r = this.DURectangle(x, y, width, height);

        // Child components are offset by the container's insets
        //
        if (aObject == this ||
            insets == null)
        {
            ;
        }
        else
        {
            // Width and height are left alone; only the origin moves, and the right and bottom
            // insets play no part.
            r.x += insets.left;
            r.y += insets.top;
        }

        aObject.setBounds(r);
    }

    /**
     * x is scaled by the character width and y by half the font height.
     * Each value is multiplied by its factor, divided by 4 and
     * rounded. For example, a width factor of 6 turns a width of 349 into 349 * 6 / 4 = 523.5,
     * which rounds to 524. A height factor of 7.5 turns 128 into 240.
     */
    public Rectangle DURectangle(int x, int y, int width, int height)
    {
        //
        // Convert dialog units to pixels. Horizontal units are based
        // on the average character width of a string containing both
        // narrow and wide characters; vertical units on half the
        // font height.
        //
        final String __test = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        // If the metrics are null, both factors fall to 0 and every component ends up with zero
        // width and height.
        FontMetrics metrics = this.getFontMetrics(this.getFont());
        // The average is truncated by integer division; a 360 pixel string gives 360 / 52 = 6, not
        // 6.9.
        int widthAdjFactor = (metrics != null) ?
            (metrics.stringWidth(__test) / __test.length()) :
            0;
        // Half the font height is kept fractional; a 17 pixel font gives 8.5.
        double heightAdjFactor = (metrics != null) ?
            ((double)metrics.getHeight()) / 2 :
            0;

        // Math.round rounds halves up, so 349 * 6 / 4 = 523.5 becomes 524.
        return new Rectangle((int)Math.round(((double)(widthAdjFactor * x)) / 4),
                             (int)Math.round((heightAdjFactor * y) / 4),
                             (int)Math.round(((double)(widthAdjFactor * width)) / 4),
                             (int)Math.round((heightAdjFactor * height) / 4));
    }

    private boolean createTheForm() throws Exception {

        // Style 0 is plain. This must come before the first DUPositionComponent call, because
        // DURectangle measures the page's font when it runs.
        Font font = new java.awt.Font("Dialog", 0, 12);
        setFont(font);
        boolean __rtn = true;

        // One copy of the insets is taken before any child is added and is used for all placements
        // that follow.
        Insets insetsFlag = (Insets)this.getInsets().clone();

        this.setBackground(new Color(204, 204, 204));
        this.setForeground(Color.black);
        ResizePercentLayout layout = new ResizePercentLayout();
        this.setLayout(layout);

        this.add(jlabel1);
        this.add(lblHelper);
        this.add(lblPassword);
        this.add(lblConfirm);
        this.add(txtPassword);
        this.add(txtConfirm);

        // The page is 349 by 128 dialog units and, as the container itself, is not shifted by its
        // insets.
        this.DUPositionComponent(this, 0, 0, 349, 128, insetsFlag);

        try {
        // Separate try blocks mean a failure configuring one child is printed and does not stop
        // the others from being set up.
        this.DUPositionComponent(jlabel1, 5, 5, 96, 110, insetsFlag);
        jlabel1.setVerticalAlignment(SwingConstants.CENTER);
        jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel1.setOpaque(false);
        // Style 1 makes this label bold; only its position and colours are set here, not any text.
        jlabel1.setFont(new java.awt.Font("Dialog", 1, 12));
        jlabel1.setBackground(new Color(204, 204, 204));
        jlabel1.setForeground(new Color(102, 102, 153));
        jlabel1.setEnabled(true);
        jlabel1.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
        this.DUPositionComponent(lblHelper, 107, 10, 229, 24, insetsFlag);
        // With wrapping on, editing off and no opaque background, this JTextArea acts as a
        // multi-line label over the gray page.
        lblHelper.setLineWrap(true);
        lblHelper.setWrapStyleWord(true);
        lblHelper.setText("For additional security, you can specify a password for this role. Users with this role will need to specify the password when they activate the role.");
        lblHelper.setEditable(false);
        lblHelper.setOpaque(false);
        lblHelper.setFont(font);
        lblHelper.setBackground(Color.white);
        lblHelper.setForeground(Color.black);
        lblHelper.setEnabled(true);
        lblHelper.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
        // Height 10 from y 48 ends at 58, the y where txtPassword begins.
        this.DUPositionComponent(lblPassword, 107, 48, 214, 10, insetsFlag);
        lblPassword.setText("What is the password for this role?");
        // Because setLabelFor points at txtPassword, the mnemonic p focuses the password field.
        lblPassword.setDisplayedMnemonic('p');
        lblPassword.setVerticalAlignment(SwingConstants.CENTER);
        lblPassword.setHorizontalAlignment(SwingConstants.LEFT);
        lblPassword.setVerticalTextPosition(SwingConstants.CENTER);
        lblPassword.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblPassword.setLabelFor(txtPassword);
        lblPassword.setOpaque(false);
        lblPassword.setFont(font);
        lblPassword.setBackground(new Color(204, 204, 204));
        lblPassword.setForeground(Color.black);
        lblPassword.setEnabled(true);
        lblPassword.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
        this.DUPositionComponent(lblConfirm, 107, 82, 160, 10, insetsFlag);
        lblConfirm.setText("Please confirm the password:");
        // Paired by setLabelFor with txtConfirm, so the mnemonic c focuses the confirmation field.
        lblConfirm.setDisplayedMnemonic('c');
        lblConfirm.setVerticalAlignment(SwingConstants.CENTER);
        lblConfirm.setHorizontalAlignment(SwingConstants.LEFT);
        lblConfirm.setVerticalTextPosition(SwingConstants.CENTER);
        lblConfirm.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblConfirm.setLabelFor(txtConfirm);
        lblConfirm.setOpaque(false);
        lblConfirm.setFont(font);
        lblConfirm.setBackground(new Color(204, 204, 204));
        lblConfirm.setForeground(Color.black);
        lblConfirm.setEnabled(true);
        lblConfirm.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
        // Both password fields share x 107 and width 171 and differ only in y, 58 and 91.
        this.DUPositionComponent(txtPassword, 107, 58, 171, 10, insetsFlag);
        txtPassword.setHorizontalAlignment(SwingConstants.LEFT);
        txtPassword.setOpaque(true);
        // Each typed character is shown as an asterisk; the confirmation field below uses the same
        // echo character.
        txtPassword.setEchoChar('*');
        txtPassword.setFont(font);
        txtPassword.setBackground(Color.white);
        txtPassword.setForeground(Color.black);
        txtPassword.setEnabled(true);
        txtPassword.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
        this.DUPositionComponent(txtConfirm, 107, 91, 171, 10, insetsFlag);
        txtConfirm.setHorizontalAlignment(SwingConstants.LEFT);
        txtConfirm.setOpaque(true);
        txtConfirm.setEchoChar('*');
        txtConfirm.setFont(font);
        txtConfirm.setBackground(Color.white);
        txtConfirm.setForeground(Color.black);
        txtConfirm.setEnabled(true);
        txtConfirm.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // Each of the six children is registered with its own zero Rectangle.
        layout.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
        layout.setResizePercent(lblHelper,new Rectangle(0,0,0,0));
        layout.setResizePercent(lblPassword,new Rectangle(0,0,0,0));
        layout.setResizePercent(lblConfirm,new Rectangle(0,0,0,0));
        layout.setResizePercent(txtPassword,new Rectangle(0,0,0,0));
        layout.setResizePercent(txtConfirm,new Rectangle(0,0,0,0));

        return __rtn;
    } // end createTheForm()

    /**
     * Changed only through setMainForm; when it is true, destroy ends the process instead of only
     * closing the page.
     */
    protected boolean __mainForm = false;

    /**
     * A Window is disposed; any other page has removeNotify called. For a main form, garbage
     * collection and finalization run before System.exit(0), so the true result is seen only when
     * the page is not the main form.
     */
    public synchronized boolean destroy() {
        // The detour through Object keeps this instanceof check compilable whatever the declared
        // type of the page.
        if ((Object)this instanceof Window) {
            ((Window)(Object)this).dispose();
        } else {
            this.removeNotify();
        }
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        };
        return true;
    }

    public boolean isMainForm() {
        return __mainForm;
    }
    /**
     * Adds no handling of its own and forwards each AWT event to the superclass through
     * defaultProcessEvent.
     */
    public void processEvent(java.awt.AWTEvent e) {
        defaultProcessEvent(e);
    }

    public void setMainForm(boolean b) {
        __mainForm = b;
    }

    private boolean defaultHandleEvent(Event __e) {
        // Converts a legacy java.awt.Event into the library's AWTEvent, routes it like any other
        // event, and always answers false.
        defaultProcessEvent(new AWTEvent(__e));return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent __evt) {
        super.processEvent(__evt);
    }

    /**
     * An exception from create is only printed to standard error, so construction still succeeds
     * with whatever children were set up. Field initializers have already run by then, so every
     * component exists when it is added.
     */
    public RoleWizGOPage2() {
        try {
            create();
        } catch (Exception __evt) {
            System.err.println((__evt.toString() + " " + __evt.getMessage()));
        }
    }
    private void unhandledEvent(String className, String type, Object object) {
    }
    public JLabel jlabel1 = new JLabel();
    public JTextArea lblHelper = new JTextArea();
    public JLabel lblPassword = new JLabel();
    public JLabel lblConfirm = new JLabel();
    /**
     * Public, so code outside the page can read the password and its confirmation.
     */
    public JPasswordField txtPassword = new JPasswordField();
    public JPasswordField txtConfirm = new JPasswordField();
}
