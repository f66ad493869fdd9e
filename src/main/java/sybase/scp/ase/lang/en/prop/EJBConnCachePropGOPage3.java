/*
 * Builds a property page with two checkboxes and two text fields: cache-by-name access, connection
 * sanity check, number of connections in cache and service name. Every control sits at a fixed
 * position given in font-relative units. The constructor calls create, which runs createTheForm.
 * That method sets the page font first, then adds the controls and places each one through
 * DUPositionComponent, which converts units to pixels with DURectangle from the current font
 * metrics. Events reaching processEvent go straight to the superclass handling, and destroy tears
 * the page down, ending the whole program if setMainForm(true) was called earlier.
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

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBConnCachePropGOPage3 extends GOJPage
{
    /**
     * Changed only by setMainForm; when true, destroy ends the JVM instead of only releasing the
     * page.
     */
    protected boolean __mainForm = false;
    /**
     * The controls are public so code outside the page can read and set their values; their
     * bounds, text and colors are assigned in createTheForm.
     */
    public JCheckBox jcheckb_cacheByName = new JCheckBox();
    public JCheckBox jcheckb_sanityCheck = new JCheckBox();
    public JLabel jlabel_1 = new JLabel();
    public JTextField jtextf_numOfConnection = new JTextField();
    public JLabel jlabel_2 = new JLabel();
    public JTextField jtextf_serviceName = new JTextField();

    /**
     * Any exception from building the form is printed to standard error and swallowed, so
     * construction always completes, possibly with a partly built page.
     */
    public EJBConnCachePropGOPage3() {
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
     * Units scale with the current font: one x unit is a quarter of the average character width,
     * one y unit an eighth of the line height. Example: if the 52 letters measure 364 px and the
     * height is 16, textWidth is 7 and textHeight 8, so (32,24,176,14) becomes (56,48,308,28).
     * Without font metrics every field is 0.
     */
    public Rectangle DURectangle(int x, int y, int w, int h) {
        String sampleText =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        double textWidth;
        double textHeight;
        FontMetrics fm = getFontMetrics(getFont());

        // stringWidth and length are both int, so this division truncates; the average width is a
        // whole pixel count before scaling, such as 370/52 giving 7.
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
        setBackground(Color.lightGray);
        setForeground(Color.black);

        // A null layout keeps the bounds set by DUPositionComponent; a layout manager would
        // replace them on its next layout pass.
        setLayout(null);
        add(jcheckb_cacheByName);
        add(jcheckb_sanityCheck);
        add(jlabel_1);
        add(jtextf_numOfConnection);
        add(jlabel_2);
        add(jtextf_serviceName);
        // Sizes the page itself to 239 by 198 units; because the target is this, no inset offset
        // is added.
        DUPositionComponent(this,  0,  0,239,198,insets);
        // Each control is configured in its own try block, so a failure prints a stack trace and
        // skips only that control's remaining settings.
        try {
            DUPositionComponent(jcheckb_cacheByName,  32,  24,176, 14,insets);
            jcheckb_cacheByName.setText("Enable cache-by name access");
            jcheckb_cacheByName.setVerticalAlignment(SwingConstants.CENTER);
            jcheckb_cacheByName.setHorizontalAlignment(SwingConstants.LEFT);
            jcheckb_cacheByName.setVerticalTextPosition(SwingConstants.CENTER);
            jcheckb_cacheByName.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcheckb_cacheByName.setBorderPainted(false);
            jcheckb_cacheByName.setMnemonic('c');
            jcheckb_cacheByName.setMargin(new Insets(2,2,2,2));
            // Not opaque, so the page's light gray shows through and the background color set
            // below is not painted.
            jcheckb_cacheByName.setOpaque(false);
            jcheckb_cacheByName.setFont(defaultFont);
            jcheckb_cacheByName.setBackground(new Color(204,204,204));
            jcheckb_cacheByName.setForeground(Color.black);
            jcheckb_cacheByName.setEnabled(true);
            jcheckb_cacheByName.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jcheckb_sanityCheck,  32,  43,155, 14,insets);
            jcheckb_sanityCheck.setText("Enable connection sanity check");
            jcheckb_sanityCheck.setVerticalAlignment(SwingConstants.CENTER);
            jcheckb_sanityCheck.setHorizontalAlignment(SwingConstants.LEFT);
            jcheckb_sanityCheck.setVerticalTextPosition(SwingConstants.CENTER);
            jcheckb_sanityCheck.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcheckb_sanityCheck.setBorderPainted(false);
            jcheckb_sanityCheck.setMnemonic('s');
            jcheckb_sanityCheck.setMargin(new Insets(2,2,2,2));
            jcheckb_sanityCheck.setOpaque(false);
            jcheckb_sanityCheck.setFont(defaultFont);
            jcheckb_sanityCheck.setBackground(new Color(204,204,204));
            jcheckb_sanityCheck.setForeground(Color.black);
            jcheckb_sanityCheck.setEnabled(true);
            jcheckb_sanityCheck.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The label and its number field share the row at y 72; the field starts at x 165, to
            // the right of the label's 123-unit width.
            DUPositionComponent(jlabel_1,  32,  72,123, 14,insets);
            jlabel_1.setText("Number of connections in cache");
            jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(defaultFont);
            jlabel_1.setBackground(new Color(204,204,204));
            jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jtextf_numOfConnection,  165,  72, 48, 14,insets);
            jtextf_numOfConnection.setHorizontalAlignment(SwingConstants.LEFT);
            jtextf_numOfConnection.setOpaque(true);
            jtextf_numOfConnection.setFont(defaultFont);
            jtextf_numOfConnection.setBackground(Color.white);
            jtextf_numOfConnection.setForeground(Color.black);
            jtextf_numOfConnection.setEnabled(true);
            jtextf_numOfConnection.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The service name label sits at y 91 and its field directly below at y 106, both
            // starting at x 32.
            DUPositionComponent(jlabel_2,  32,  91,85, 14,insets);
            jlabel_2.setText("Service Name");
            jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(defaultFont);
            jlabel_2.setBackground(new Color(204,204,204));
            jlabel_2.setForeground(Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            DUPositionComponent(jtextf_serviceName,  32,  106,160, 14,insets);
            jtextf_serviceName.setHorizontalAlignment(SwingConstants.LEFT);
            jtextf_serviceName.setOpaque(true);
            jtextf_serviceName.setFont(defaultFont);
            jtextf_serviceName.setBackground(Color.white);
            jtextf_serviceName.setForeground(Color.black);
            jtextf_serviceName.setEnabled(true);
            jtextf_serviceName.setVisible(true);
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
