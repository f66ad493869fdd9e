package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Opening page of the wizard, asking for the name of the new execution class; all bounds are
 * dialog units converted through the font of the page.
 */
public class ExecutionClassWizGOPage1
    extends GOJPage
{    

    public JLabel jlabel1 = new JLabel();
    public JTextArea javax_swing_JTextArea_11_1 = new JTextArea();
    public JLabel ecNameD = new JLabel();
    public JTextField ecName = new JTextField();
    protected boolean __mainForm = false;

    public boolean create()
        throws Exception
    {
        boolean b = true;
        b = b && createTheForm();
        return b;
    }

    /**
     * Failures while building the form are only printed; the page is still constructed.
     */
    public ExecutionClassWizGOPage1()
    {
        try {
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }


    /**
     * Creates the form
     */
    private boolean createTheForm()
        throws Exception
    {
        boolean b = true;
        Font f = new Font("Dialog", Font.PLAIN, 12);

        Container container = (Container)this;
        // Set before any positioning, because DURectangle scales from getFont().
        this.setFont(f);
        b = b & container != null;
        // One snapshot of the insets offsets every child equally; the page itself is placed
        // without it.
        Insets insets = (Insets)getInsets().clone();
        this.setBackground(new Color(204, 204, 204));
        this.setForeground(Color.black);
        ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
        container.setLayout(resizePercentLayout1);
        container.add(jlabel1);
        container.add(javax_swing_JTextArea_11_1);
        container.add(ecNameD);
        container.add(ecName);

        this.DUPositionComponent(this, 0, 0, 350, 128, insets);

        try {
            // The left column, 5 to 101 dialog units across, leaves the content column starting at
            // x 112.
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
        } catch (Exception e) {e.printStackTrace(); }

        try {
            // Sized 224 by 34 dialog units so the welcome text wraps on word boundaries within it;
            // it is neither editable nor opaque, so its white background is not painted.
            DUPositionComponent(javax_swing_JTextArea_11_1, 112, 5, 224, 34, insets);
            javax_swing_JTextArea_11_1.setLineWrap(true);
            javax_swing_JTextArea_11_1.setWrapStyleWord(true);
            javax_swing_JTextArea_11_1.setText("Welcome to the Create a new Execution Class wizard. Execution Classes allow you to tune Adaptive Server Enterprise performance at the level of application, procedures, and logins.");
            javax_swing_JTextArea_11_1.setEditable(false);
            javax_swing_JTextArea_11_1.setOpaque(false);
            javax_swing_JTextArea_11_1.setFont(f);
            javax_swing_JTextArea_11_1.setBackground(Color.white);
            javax_swing_JTextArea_11_1.setForeground(Color.black);
            javax_swing_JTextArea_11_1.setEnabled(true);
            javax_swing_JTextArea_11_1.setVisible(true);
        } catch (Exception e) {e.printStackTrace(); }

        try {
            // Prompt row at y 48, with the name field 14 units below it at y 62.
            DUPositionComponent(ecNameD, 112, 48, 213, 10, insets);
            ecNameD.setText("What is the name of the new execution class?");
            ecNameD.setVerticalAlignment(SwingConstants.CENTER);
            ecNameD.setHorizontalAlignment(SwingConstants.LEFT);
            ecNameD.setVerticalTextPosition(SwingConstants.CENTER);
            ecNameD.setHorizontalTextPosition(SwingConstants.RIGHT);
            ecNameD.setOpaque(false);
            ecNameD.setFont(f);
            ecNameD.setBackground(new Color(204, 204, 204));
            ecNameD.setForeground(Color.black);
            ecNameD.setEnabled(true);
            ecNameD.setVisible(true);
        } catch (Exception e) {e.printStackTrace(); }

        try {
            // ecName holds the class name the user types; its contents are not read or checked
            // here.
            DUPositionComponent(ecName, 112, 62, 219, 10, insets);
            ecName.setHorizontalAlignment(SwingConstants.LEFT);
            ecName.setOpaque(true);
            ecName.setFont(f);
            ecName.setBackground(Color.white);
            ecName.setForeground(Color.black);
            ecName.setEnabled(true);
            ecName.setVisible(true);
        } catch (Exception e) {e.printStackTrace(); }

        //default resize behavior (in case nothing else specified)
        resizePercentLayout1.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizePercentLayout1.setResizePercent(javax_swing_JTextArea_11_1, new Rectangle(0, 0, 0, 0));
        resizePercentLayout1.setResizePercent(ecNameD, new Rectangle(0, 0, 0, 0));
        resizePercentLayout1.setResizePercent(ecName, new Rectangle(0, 0, 0, 0));

        return b;
    }

    /**
     * For the main form this exits the process with status 0 after disposing, so true is returned
     * only for other pages.
     */
    public synchronized boolean destroy()
    {
        if ((Object)this instanceof Window) {
            ((Window)(Object)this).dispose();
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

    /**
     * Converts dialog units to desktop units and positions a component.  The units are relative
     * to the font size of this form.
     *
     * @param component The component to position
     * @param x   The x position in dialog units
     * @param y   The y position in dialog units
     * @param w   The width in dialog units
     * @param h   The height in dialog units
     * @param insets The insets of this form, added to the position of any component other than this form
     */
    public void DUPositionComponent(Component component, int x, int y, int w, int h, Insets insets)
    {
        java.awt.Rectangle r = DURectangle(x, y, w, h);
        // The page's own bounds, and a null insets, skip the offset.
        if (component != this && insets != null) {
            r.x += insets.left;
            r.y += insets.top;
        }
        component.setBounds(r);
    }

    /**
     * Converts dialog units to desktop units for a java.awt.Rectangle object.
     *
     * @param x   The x position in dialog units
     * @param y   The y position in dialog units
     * @param w   The width in dialog units
     * @param h   The height in dialog units
     */
    public java.awt.Rectangle DURectangle(int x, int y, int w, int h)
    {
        String t = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
        // Truncated to whole pixels by integer division before the cast; e.g. 52 letters spanning
        // 380 pixels give 7. Each dialog unit is a quarter of that width, or vertically a quarter
        // of half the line height, so y 62 with a 16-pixel line height is round(124.0) = 124
        // pixels. A null metrics object yields an all-zero rectangle.
        double dux = (fm == null) ? 0 : (double)(fm.stringWidth(t)/t.length());
        double duy = (fm == null) ? 0 : (fm.getHeight()/2.0);
        return new java.awt.Rectangle(
            (int)java.lang.Math.round(dux*x/4.0),
            (int)java.lang.Math.round(duy*y/4.0),
            (int)java.lang.Math.round(dux*w/4.0),
            (int)java.lang.Math.round(duy*h/4.0)
        );
    }

    /**
     * Indicates whether this window is considered the main form.
     *
     * @see setMainForm
     */
    public boolean isMainForm()
    {
        return __mainForm;
    }

    /**
     * Processes the specified event.
     *
     * @param  e The event to process
     */
    public void processEvent(java.awt.AWTEvent e)
    {
        defaultProcessEvent(e);
    }

    /**
     * Invoked when an event is unhandled.
     *
     * @param  event The event name
     * @param  controlname The name of the object for which the event occurred
     * @param  object An additional parameter for the event (if required)
     */
    private void unhandledEvent(String event, String controlname, Object object)
    {
    }

    private boolean defaultHandleEvent(Event e)
    {

        defaultProcessEvent(new AWTEvent(e));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent e)
    {
        super.processEvent(e);
    }

    /**
     * Sets whether this form is the main form.  Destroying the main form
     * calls System.exit().
     *
     * @param  flag Whether to consider this form to be the main form.
     */

    public void setMainForm(boolean flag)
    {
        // When true, destroy ends the process.
        this.__mainForm = flag;

    }

}
