/*
 * Builds a fixed-size Swing form in which a user picks a local login, types the remote login it
 * maps to, and enters that remote password twice. The constructor calls create, which calls
 * createTheForm. That method sets the font, adds eleven widgets and places each one with
 * DUPositionComponent. DUPositionComponent turns dialog-unit coordinates into pixels through
 * DURectangle, which measures the current font, so the font must be set before any widget is
 * placed. Events go straight to the superclass. destroy tears the form down and, when the
 * main-form flag is set, ends the JVM.
 */
package sybase.scp.ase.lang.en.dlg;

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
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * A page whose widgets are laid out in dialog units so the form scales with its font.
 */
public class AddCISMapping extends GOJPage {

    /**
     * Read by destroy: when true, closing the form calls System.exit. It stays false unless
     * setMainForm(true) is called.
     */
    protected boolean __mainForm = false;

    
    /**
     * Field initializers run before the constructor body, so every widget already exists when
     * createTheForm configures it.
     */
    public JLabel jlabel_2 = new JLabel();
    public JTextField jtextfremotelogin = new JTextField();
    public JLabel jlabel_3 = new JLabel();
    public JButton jcbokButon = new JButton();
    public JButton jcbcancelButton = new JButton();
    public JTextArea jtexta_1 = new JTextArea();
    public JComboBox jcombolocallogin = new JComboBox();
    public JLabel jlabelremotepassword = new JLabel();
    public JLabel jlabelconfirm = new JLabel();
    public JPasswordField jpwdfremotepassword = new JPasswordField();
    public JPasswordField jpwdfconfirm = new JPasswordField();

    /**
     * Any exception from create is printed to stderr and swallowed, so construction never fails on
     * it. The form may then be only partly built.
     */
    public AddCISMapping() {
        try {
            create();
        } catch (Exception exception) {
            System.err.println(exception.toString() + " " + exception.getMessage());
        }
    }

    
    /**
     * Converts the dialog-unit box to pixels and applies it as the component's bounds. The insets
     * only shift the position, never the size.
     */
    public void DUPositionComponent(Component compo, int fourX, int fourY, int fourW, int fourH, Insets insets) {
        Rectangle rec = DURectangle(fourX, fourY, fourW, fourH);
        // The form itself keeps its origin. Child widgets are moved by the form's border insets so
        // that dialog-unit (0,0) falls inside the border.
        if (compo != this && insets != null) {
            rec.x += insets.left;
            rec.y += insets.top;
        }
        compo.setBounds(rec);
    }

    // Converts dialog units (quarters of the average character size) to pixels using the current font
    public Rectangle DURectangle(int fourX, int fourY, int fourW, int fourH) {
        // The mean width of these 52 letters is the horizontal base unit.
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fontMetrics = getFontMetrics(getFont());
        // stringWidth / length is integer division, so a 370-pixel alphabet gives 7, not 7.1. With
        // no font metrics both units are 0, and every rectangle collapses to zero size at the
        // origin.
        double dlgbase = fontMetrics != null ? fontMetrics.stringWidth(alphabet) / alphabet.length() : 0;
        // The vertical base unit is half the font's line height, so a 16-pixel height gives 8.
        double dlgvert = fontMetrics != null ? (double) fontMetrics.getHeight() / 2D : 0.0D;
        // Each value is unit times dialog units over 4, rounded. With units 7 and 8, the form's
        // 279 x 110 becomes round(488.25)=488 by 220. The label at (11,48) lands at
        // round(19.25)=19, 96.
        return new Rectangle((int) Math.round((dlgbase * fourX) / 4D), (int) Math.round((dlgvert * fourY) / 4D), (int) Math.round((dlgbase * fourW) / 4D), (int) Math.round((dlgvert * fourH) / 4D));
    }

    // Populate the form (called by the constructor)
    public boolean create() throws Exception {
        // Results are chained with && so further build steps would be skipped once one returns
        // false. In the code here createTheForm only ever returns true, and failures arrive as
        // exceptions.
        boolean result = true;
        result = result && createTheForm();
        return result;
    }

    private boolean createTheForm() throws Exception {
        boolean result = true;
        // Style 0 is plain. The font is set first because every DURectangle call below measures
        // getFont().
        Font dlgfont = new Font("Dialog", 0, 12);
        setFont(dlgfont);
        // A copy of the insets is taken once and used for every widget, so all positions use the
        // same border offset.
        Insets formInsets = (Insets) getInsets().clone();

        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);

        ResizePercentLayout resizePercentLayout;
        // The layout is kept in a local so resize percentages can be registered after all widgets
        // are placed.
        setLayout(resizePercentLayout = new ResizePercentLayout());
        add(jlabel_2);
        add(jtextfremotelogin);
        add(jlabel_3);
        add(jcbokButon);
        add(jcbcancelButton);
        add(jtexta_1);
        add(jcombolocallogin);
        add(jlabelremotepassword);
        add(jlabelconfirm);
        add(jpwdfremotepassword);
        add(jpwdfconfirm);
        // Sizes the form to 279 x 110 dialog units at its own origin. Passing this skips the inset
        // offset.
        DUPositionComponent(this, 0, 0, 279, 110, formInsets);

        // Each widget is set up in its own try block, so an exception in one is printed and the
        // remaining widgets are still configured.
        try {
            DUPositionComponent(jlabel_2, 11, 48, 59, 10, formInsets);
            jlabel_2.setText("Remote Login:");
            // Because setLabelFor links this label to the text field, the R mnemonic moves focus
            // to that field.
            jlabel_2.setDisplayedMnemonic('R');
            jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
            // Without this link the mnemonic would have no component to focus.
            jlabel_2.setLabelFor(jtextfremotelogin);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(dlgfont);
            jlabel_2.setBackground(new Color(204, 204, 204));
            jlabel_2.setForeground(Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jtextfremotelogin, 91, 48, 108, 10, formInsets);
            jtextfremotelogin.setHorizontalAlignment(SwingConstants.LEFT);
            jtextfremotelogin.setOpaque(true);
            jtextfremotelogin.setFont(dlgfont);
            jtextfremotelogin.setBackground(Color.white);
            jtextfremotelogin.setForeground(Color.black);
            jtextfremotelogin.setEnabled(true);
            jtextfremotelogin.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // This row sits above the remote-login row (y 29 versus 48), even though it is added
            // to the form later.
            DUPositionComponent(jlabel_3, 11, 29, 59, 10, formInsets);
            jlabel_3.setText("Local login:");
            jlabel_3.setDisplayedMnemonic('L');
            jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_3.setLabelFor(jcombolocallogin);
            jlabel_3.setOpaque(false);
            jlabel_3.setFont(dlgfont);
            jlabel_3.setBackground(new Color(204, 204, 204));
            jlabel_3.setForeground(Color.black);
            jlabel_3.setEnabled(true);
            jlabel_3.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // OK and Cancel share the right-hand column at x 208, lined up with the local-login
            // and remote-login rows. Font style 1 is bold.
            DUPositionComponent(jcbokButon, 208, 29, 59, 14, formInsets);
            jcbokButon.setHorizontalAlignment(SwingConstants.CENTER);
            jcbokButon.setText("OK");
            jcbokButon.setVerticalAlignment(SwingConstants.CENTER);
            jcbokButon.setHorizontalAlignment(SwingConstants.CENTER);
            jcbokButon.setVerticalTextPosition(SwingConstants.CENTER);
            jcbokButon.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcbokButon.setMnemonic('O');
            // The wide side margins keep the button text from crowding the button's edges at this
            // small height.
            jcbokButon.setMargin(new Insets(2, 14, 2, 14));
            jcbokButon.setOpaque(true);
            jcbokButon.setFont(new Font("Dialog", 1, 12));
            jcbokButon.setBackground(new Color(204, 204, 204));
            jcbokButon.setForeground(Color.black);
            jcbokButon.setEnabled(true);
            jcbokButon.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jcbcancelButton, 208, 48, 59, 14, formInsets);
            jcbcancelButton.setHorizontalAlignment(SwingConstants.CENTER);
            jcbcancelButton.setText("Cancel");
            jcbcancelButton.setVerticalAlignment(SwingConstants.CENTER);
            jcbcancelButton.setHorizontalAlignment(SwingConstants.CENTER);
            jcbcancelButton.setVerticalTextPosition(SwingConstants.CENTER);
            jcbcancelButton.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcbcancelButton.setMnemonic('C');
            jcbcancelButton.setMargin(new Insets(2, 14, 2, 14));
            jcbcancelButton.setOpaque(true);
            jcbcancelButton.setFont(new Font("Dialog", 1, 12));
            jcbcancelButton.setBackground(new Color(204, 204, 204));
            jcbcancelButton.setForeground(Color.black);
            jcbcancelButton.setEnabled(true);
            jcbcancelButton.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // A read-only instruction block across the top, 257 units wide. Word wrapping keeps
            // its text within two lines of that width.
            DUPositionComponent(jtexta_1, 11, 5, 257, 19, formInsets);
            jtexta_1.setLineWrap(true);
            jtexta_1.setWrapStyleWord(true);
            jtexta_1.setText("Please select a local login. Then specify the remote login it maps to and the remote login's password.");
            // Not editable, and drawn without a background because opaque is false, so it reads as
            // a caption rather than an input.
            jtexta_1.setEditable(false);
            jtexta_1.setOpaque(false);
            jtexta_1.setFont(dlgfont);
            jtexta_1.setBackground(Color.white);
            jtexta_1.setForeground(Color.black);
            jtexta_1.setEnabled(true);
            jtexta_1.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // Nothing here adds items, so the list is empty until other code fills it.
            DUPositionComponent(jcombolocallogin, 91, 29, 108, 14, formInsets);
            jcombolocallogin.setOpaque(false);
            jcombolocallogin.setFont(new Font("Dialog", 1, 12));
            jcombolocallogin.setBackground(new Color(204, 204, 204));
            jcombolocallogin.setForeground(Color.black);
            jcombolocallogin.setEnabled(true);
            jcombolocallogin.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jlabelremotepassword, 11, 67, 75, 10, formInsets);
            jlabelremotepassword.setText("Remote password:");
            // Mnemonic p underlines the p in "password", since "Remote" has none. Confirm below
            // uses f because its earlier letters are taken by other mnemonics.
            jlabelremotepassword.setDisplayedMnemonic('p');
            jlabelremotepassword.setVerticalAlignment(SwingConstants.CENTER);
            jlabelremotepassword.setHorizontalAlignment(SwingConstants.LEFT);
            jlabelremotepassword.setVerticalTextPosition(SwingConstants.CENTER);
            jlabelremotepassword.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabelremotepassword.setLabelFor(jpwdfremotepassword);
            jlabelremotepassword.setOpaque(false);
            jlabelremotepassword.setFont(dlgfont);
            jlabelremotepassword.setBackground(new Color(204, 204, 204));
            jlabelremotepassword.setForeground(Color.black);
            jlabelremotepassword.setEnabled(true);
            jlabelremotepassword.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jlabelconfirm, 11, 86, 59, 10, formInsets);
            jlabelconfirm.setText("Confirm:");
            jlabelconfirm.setDisplayedMnemonic('f');
            jlabelconfirm.setVerticalAlignment(SwingConstants.CENTER);
            jlabelconfirm.setHorizontalAlignment(SwingConstants.LEFT);
            jlabelconfirm.setVerticalTextPosition(SwingConstants.CENTER);
            jlabelconfirm.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabelconfirm.setLabelFor(jpwdfconfirm);
            jlabelconfirm.setOpaque(false);
            jlabelconfirm.setFont(dlgfont);
            jlabelconfirm.setBackground(new Color(204, 204, 204));
            jlabelconfirm.setForeground(Color.black);
            jlabelconfirm.setEnabled(true);
            jlabelconfirm.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The password fields are 107 units wide, one less than the login field and the combo
            // box above them.
            DUPositionComponent(jpwdfremotepassword, 91, 67, 107, 10, formInsets);
            jpwdfremotepassword.setHorizontalAlignment(SwingConstants.LEFT);
            jpwdfremotepassword.setOpaque(true);
            // The echo character hides typed text. Both password fields use the same one, so the
            // entry and its confirmation look alike.
            jpwdfremotepassword.setEchoChar('*');
            jpwdfremotepassword.setFont(dlgfont);
            jpwdfremotepassword.setBackground(Color.white);
            jpwdfremotepassword.setForeground(Color.black);
            jpwdfremotepassword.setEnabled(true);
            jpwdfremotepassword.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jpwdfconfirm, 91, 86, 107, 10, formInsets);
            jpwdfconfirm.setHorizontalAlignment(SwingConstants.LEFT);
            jpwdfconfirm.setOpaque(true);
            jpwdfconfirm.setEchoChar('*');
            jpwdfconfirm.setFont(dlgfont);
            jpwdfconfirm.setBackground(Color.white);
            jpwdfconfirm.setForeground(Color.black);
            jpwdfconfirm.setEnabled(true);
            jpwdfconfirm.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Each of the eleven widgets is registered with its own new all-zero Rectangle. No
        // rectangle object is shared between widgets.
        resizePercentLayout.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jtextfremotelogin, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jcbokButon, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jcbcancelButton, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jtexta_1, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jcombolocallogin, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jlabelremotepassword, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jlabelconfirm, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jpwdfremotepassword, new Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jpwdfconfirm, new Rectangle(0, 0, 0, 0));
        return result;
    }

    /**
     * Wraps a legacy java.awt.Event in the AWTEvent adapter and processes it. It always returns
     * false whatever the processing does.
     */
    private boolean defaultHandleEvent(Event event) {
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }

    /**
     * Calls the superclass directly, so the processEvent override below cannot recurse back into
     * itself.
     */
    private void defaultProcessEvent(java.awt.AWTEvent awtevent) {
        super.processEvent(awtevent);
    }

    /**
     * Synchronized on the form. A Window is disposed, and any other component only gets the
     * superclass removeNotify.
     */
    public synchronized boolean destroy() {
        if ((Object) this instanceof Window) ((Window) (Object) this).dispose();
        else super.removeNotify();
        // For the main form it runs garbage collection and finalization, then exits with status 0,
        // so true is returned only when the process survives.
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }

    /**
     * Reports the flag that decides whether destroy ends the process.
     */
    public boolean isMainForm() {
        return __mainForm;
    }

    /**
     * Every event takes the default superclass path. No event is filtered here.
     */
    public void processEvent(java.awt.AWTEvent awtevent) {
        defaultProcessEvent(awtevent);
    }

    /**
     * Set this before calling destroy, because destroy reads the flag only at that moment.
     */
    public void setMainForm(boolean mainForm) {
        __mainForm = mainForm;
    }

    
    /**
     * The body is empty, so a call to it has no effect on the form.
     */
    private void unhandledEvent(String cname, String ename, Object eventRecord) {
    }
}
