/*
 * Builds a listener property page. A header row holds two labels that get no text here, above a
 * separator, and below it four rows pair a label with a protocol combo box, a host field, a port
 * field and a security profile combo box. Construction calls create, then createTheForm, which
 * sets the font before anything is measured, adds every control to a null layout and places each
 * one through DUPositionComponent, whose DURectangle turns font-relative units into pixels. Each
 * row label is bound to its control with setLabelFor, so its mnemonic moves focus there.
 * processEvent forwards events to the superclass, and destroy disposes the page, exiting the
 * program if setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBListenerPropGOPage1 extends GOJPage
{
    /**
     * Changed only by setMainForm; when true, destroy ends the JVM instead of only releasing the
     * page.
     */
    protected boolean __mainForm = false;
    /**
     * The controls are public so outside code can read and fill them; neither combo box receives
     * items and neither header label receives text in this class.
     */
    public JLabel jlabel_ListenerName = new JLabel();
    public JSeparator jsep_1 = new JSeparator();
    public JLabel jlabel_1 = new JLabel();
    public JComboBox jcombo_Protocol = new JComboBox();
    public JLabel jlabel_2 = new JLabel();
    public JLabel jlabel_3 = new JLabel();
    public JLabel jlabel_4 = new JLabel();
    public JTextField jtextf_Host = new JTextField();
    public JTextField jtextf_Port = new JTextField();
    public JComboBox jcombo_SecurityProfile = new JComboBox();
    public JLabel jlabel1 = new JLabel();

    /**
     * Any exception from building the form is printed to standard error and swallowed, so
     * construction always completes, possibly with a partly built page.
     */
    public EJBListenerPropGOPage1() {
        try {
            create();
        } catch (Exception ex) {
            System.err.println(ex.toString() + " " + ex.getMessage());
        }
    }
    /**
     * Converts a box in font-relative units to pixels and applies it with setBounds. Children are
     * shifted by the left and top inset so they clear the page border; the page itself (c == this)
     * is not shifted, and a null Insets means no shift for anyone.
     */
    public void DUPositionComponent(Component c, int x, int y,
                                    int w, int h,
                                    Insets i) {
        Rectangle r = DURectangle(x,y,w,h);

        if ((c != this) && (i != null)) {
            r.x += i.left;
            r.y += i.top;
        }
        c.setBounds(r);
    }
    /**
     * One x unit is a quarter of the average character width and one y unit an eighth of the line
     * height. Example: with average width 7 and height 16 (textHeight 8), the port field's
     * (90,109,120,13) becomes x 157.5 rounded to 158, y 218, width 210 and height 26 pixels,
     * before the inset shift. Without font metrics every field is 0.
     */
    public Rectangle DURectangle(int x, int y, int w, int h) {
        String sampleText =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        double textWidth;
        double textHeight;
        FontMetrics fm = getFontMetrics(getFont());

        // stringWidth and length are both int, so this division truncates, giving a whole-pixel
        // average such as 370/52 = 7.
        textWidth = fm != null
            ? fm.stringWidth(sampleText)/sampleText.length()
            : 0;
        textHeight = fm != null
            ? fm.getHeight()/2.0
            : 0;
        return new Rectangle (
            (int)Math.round(textWidth*x/4.),
            (int)Math.round(textHeight*y/4.),
            (int)Math.round(textWidth*w/4.),
            (int)Math.round(textHeight*h/4.)
        );
    }
    /**
     * Returns true unless createTheForm throws; the checked Exception is left to the caller, which
     * here is the constructor.
     */
    public boolean create() throws Exception {
        boolean rc = true;
        rc = rc && createTheForm();
        return rc;
    }
    private boolean createTheForm() throws Exception   {
        Font defaultFont;
        boolean rc = true;
        defaultFont = new Font("Dialog", Font.PLAIN, 12);
        // The font must be set before any positioning, because DURectangle measures getFont();
        // setting it later would scale the bounds from a different font.
        setFont(defaultFont);
        // Insets are read once, as a copy, and the same values offset every child placed below.
        Insets insets = (Insets)getInsets().clone();
        // System colors follow the desktop theme, unlike the fixed colors given to the individual
        // controls.
        setBackground(SystemColor.control);
        setForeground(SystemColor.controlText);

        // A null layout keeps the bounds set by DUPositionComponent; a layout manager would
        // replace them on its next layout pass.
        setLayout(null);
        add(jlabel_ListenerName);
        add(jsep_1);
        add(jlabel_1);
        add(jcombo_Protocol);
        add(jlabel_2);
        add(jlabel_3);
        add(jlabel_4);
        add(jtextf_Host);
        add(jtextf_Port);
        add(jcombo_SecurityProfile);
        add(jlabel1);
        // Sizes the page itself to 242 by 169 units; because the target is this, no inset offset
        // is added.
        DUPositionComponent(this,  0,  0,242,169,insets);
        // Each control is configured in its own try block, so a failure prints a stack trace and
        // skips only that control's remaining settings.
        try {
            // Header label placed at x 97, to the right of jlabel1, which ends at x 53; it gets no
            // text here.
            DUPositionComponent(jlabel_ListenerName,  97,  10,103, 13,insets);
            jlabel_ListenerName.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_ListenerName.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_ListenerName.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_ListenerName.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_ListenerName.setOpaque(false);
            jlabel_ListenerName.setFont(defaultFont);
            jlabel_ListenerName.setBackground(new Color(204,204,204));
            jlabel_ListenerName.setForeground(Color.black);
            jlabel_ListenerName.setEnabled(true);
            jlabel_ListenerName.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The separator runs from x 10 to 227 units, 5 units tall, just below the header area,
            // which spans y 4 to 33.
            DUPositionComponent(jsep_1,  10,  38,217,  5,insets);
            jsep_1.setOpaque(false);
            jsep_1.setFont(defaultFont);
            jsep_1.setBackground(Color.white);
            jsep_1.setForeground(new Color(102,102,153));
            jsep_1.setEnabled(true);
            jsep_1.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // Rows share one grid: labels at x 17 and 60 units wide, their controls at x 90 and
            // 120 units wide, on matching y values 54, 80, 109 and 134.
            DUPositionComponent(jlabel_1,  17,  54, 60, 13,insets);
            jlabel_1.setText("Protocol");
            // Together with setLabelFor below, pressing this mnemonic moves focus to the protocol
            // combo box rather than to the label.
            jlabel_1.setDisplayedMnemonic('p');
            jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_1.setLabelFor(jcombo_Protocol);
            // Not opaque, so the page's control color shows through and the background color set
            // below is not painted.
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(defaultFont);
            jlabel_1.setBackground(new Color(204,204,204));
            jlabel_1.setForeground(SystemColor.windowText);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The combo box uses its own bold font instead of defaultFont, and no items are added
            // here.
            DUPositionComponent(jcombo_Protocol,  90,  54,120, 13,insets);
            jcombo_Protocol.setOpaque(false);
            jcombo_Protocol.setFont(new Font("Dialog", Font.BOLD, 12));
            jcombo_Protocol.setBackground(new Color(204,204,204));
            jcombo_Protocol.setForeground(Color.black);
            jcombo_Protocol.setEnabled(true);
            jcombo_Protocol.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jlabel_2,  17,  80, 60, 13,insets);
            jlabel_2.setText("Host");
            jlabel_2.setDisplayedMnemonic('h');
            jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_2.setLabelFor(jtextf_Host);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(defaultFont);
            jlabel_2.setBackground(new Color(204,204,204));
            jlabel_2.setForeground(SystemColor.windowText);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jlabel_3,  17, 109, 60, 13,insets);
            jlabel_3.setText("Port");
            // The mnemonic is 'o' because 'p' is already taken by the Protocol label.
            jlabel_3.setDisplayedMnemonic('o');
            jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_3.setLabelFor(jtextf_Port);
            jlabel_3.setOpaque(false);
            jlabel_3.setFont(defaultFont);
            jlabel_3.setBackground(new Color(204,204,204));
            jlabel_3.setForeground(SystemColor.windowText);
            jlabel_3.setEnabled(true);
            jlabel_3.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jlabel_4,  17, 134, 60, 13,insets);
            jlabel_4.setText("Security Profile");
            jlabel_4.setDisplayedMnemonic('s');
            jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_4.setLabelFor(jcombo_SecurityProfile);
            jlabel_4.setOpaque(false);
            jlabel_4.setFont(defaultFont);
            jlabel_4.setBackground(new Color(204,204,204));
            jlabel_4.setForeground(SystemColor.windowText);
            jlabel_4.setEnabled(true);
            jlabel_4.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // Placed on the Host label's row at y 80, in the control column starting at x 90.
            DUPositionComponent(jtextf_Host,  90,  80,120, 13,insets);
            jtextf_Host.setHorizontalAlignment(SwingConstants.LEFT);
            jtextf_Host.setOpaque(true);
            jtextf_Host.setFont(defaultFont);
            jtextf_Host.setBackground(Color.white);
            jtextf_Host.setForeground(Color.black);
            jtextf_Host.setEnabled(true);
            jtextf_Host.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // Placed on the Port label's row at y 109; the value is free text, and no numeric
            // check is applied here.
            DUPositionComponent(jtextf_Port,  90, 109,120, 13,insets);
            jtextf_Port.setHorizontalAlignment(SwingConstants.LEFT);
            jtextf_Port.setOpaque(true);
            jtextf_Port.setFont(defaultFont);
            jtextf_Port.setBackground(Color.white);
            jtextf_Port.setForeground(Color.black);
            jtextf_Port.setEnabled(true);
            jtextf_Port.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // Last row at y 134, tied to the Security Profile label through setLabelFor; it is
            // bold like the protocol combo box and starts empty.
            DUPositionComponent(jcombo_SecurityProfile,  90, 134,120, 13,insets);
            jcombo_SecurityProfile.setOpaque(false);
            jcombo_SecurityProfile.setFont(new Font("Dialog", Font.BOLD, 12));
            jcombo_SecurityProfile.setBackground(new Color(204,204,204));
            jcombo_SecurityProfile.setForeground(Color.black);
            jcombo_SecurityProfile.setEnabled(true);
            jcombo_SecurityProfile.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // Bold label at the top left, 43 by 29 units, using the same foreground color as the
            // separator; it gets no text or icon here.
            DUPositionComponent(jlabel1,  10,   4, 43, 29,insets);
            jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel1.setOpaque(false);
            jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
            jlabel1.setBackground(new Color(204,204,204));
            jlabel1.setForeground(new Color(102,102,153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return rc;
    }
    /**
     * Wraps an old-style Event in the imported AWTEvent type and sends it down the same path as
     * processEvent.
     */
    private boolean defaultHandleEvent(Event event)  {
        defaultProcessEvent(new AWTEvent(event));
        // Tell the event parent that we didn't handle the event.
        return false;
    }
    private void defaultProcessEvent(java.awt.AWTEvent event)   {
        super.processEvent(event);
      }
    /**
     * A Window is disposed and any other component has its native peer removed with removeNotify.
     * For the main form it then runs gc and finalization and calls System.exit(0), so true is
     * returned only when the page is not the main form.
     */
    public synchronized boolean destroy()   {
        if ((Object)this instanceof Window) {
            ((Window)(Object)this).dispose();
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
    public boolean isMainForm()  {
        return __mainForm;
    }
    /**
     * Forwards every event unchanged to the superclass handling through defaultProcessEvent.
     */
    public void processEvent(java.awt.AWTEvent event)  {
          defaultProcessEvent(event);
    }
    public void setMainForm(boolean main)   {
        __mainForm = main;
    }
    private void unhandledEvent(String eventName, String methodName, Object exception)  {
    }
}
