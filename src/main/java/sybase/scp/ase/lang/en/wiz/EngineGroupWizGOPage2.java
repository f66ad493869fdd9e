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

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * A wizard page whose bounds are all given in dialog units and converted through the font of the
 * page, so the layout scales with that font rather than with fixed pixels.
 */
public class EngineGroupWizGOPage2
    extends GOJPage
{    

    public JLabel jlabel1 = new JLabel();
    public JTextArea javax_swing_JTextArea_11_1 = new JTextArea();
    public JScrollPane scroller = new JScrollPane();
    public JButton addButton = new JButton();
    public JButton removeButton = new JButton();
    protected boolean __mainForm = false;

    public boolean create()
        throws Exception
    {
        boolean b = true;
        b = b && createTheForm();
        return b;
    }

    /**
     * Any exception from building the form is printed and swallowed, so the constructor always
     * returns, possibly with some children not set up.
     */
    public EngineGroupWizGOPage2()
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
        // Must come before every DUPositionComponent call, since DURectangle measures getFont();
        // moving it later changes the scale of every bound.
        this.setFont(f);
        b = b & container != null;
        // Captured once, before the page itself is resized, and shared by all children so they all
        // get the same top-left offset.
        Insets insets = (Insets)getInsets().clone();
        this.setBackground(new Color(204, 204, 204));
        this.setForeground(Color.black);
        ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
        container.setLayout(resizePercentLayout1);
        container.add(jlabel1);
        container.add(javax_swing_JTextArea_11_1);
        container.add(scroller);
        container.add(addButton);
        container.add(removeButton);

        // The page itself is sized without the inset offset: 350 by 128 dialog units, e.g. 613 by
        // 240 pixels when the width unit is 7 and the line height 15.
        this.DUPositionComponent(this, 0, 0, 350, 128, insets);

        try {
            // Each child is configured in its own try block so a failure in one still leaves the
            // rest positioned.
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
            DUPositionComponent(javax_swing_JTextArea_11_1, 112, 10, 208, 14, insets);
            javax_swing_JTextArea_11_1.setLineWrap(true);
            javax_swing_JTextArea_11_1.setWrapStyleWord(true);
            javax_swing_JTextArea_11_1.setText("Click the Add button to add engines to this engine group.");
            javax_swing_JTextArea_11_1.setEditable(false);
            javax_swing_JTextArea_11_1.setOpaque(false);
            javax_swing_JTextArea_11_1.setFont(f);
            javax_swing_JTextArea_11_1.setBackground(Color.white);
            javax_swing_JTextArea_11_1.setForeground(Color.black);
            javax_swing_JTextArea_11_1.setEnabled(true);
            javax_swing_JTextArea_11_1.setVisible(true);
        } catch (Exception e) {e.printStackTrace(); }

        Font f1 = f;
        try {
            // The list area sits under the prompt text, and the buttons start to its right at x
            // 283, Add above Remove.
            DUPositionComponent(scroller, 112, 29, 165, 72, insets);
            scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            scroller.setOpaque(false);
            scroller.setFont(f1);
            scroller.setBackground(new Color(204, 204, 204));
            scroller.setForeground(Color.black);
            scroller.setEnabled(true);
            scroller.setVisible(true);
            scroller.getInsets();
        } catch (Exception e) {e.printStackTrace(); }

        try {
            DUPositionComponent(addButton, 283, 29, 59, 14, insets);
            addButton.setHorizontalAlignment(SwingConstants.CENTER);
            addButton.setText("Add");
            addButton.setVerticalAlignment(SwingConstants.CENTER);
            addButton.setHorizontalAlignment(SwingConstants.CENTER);
            addButton.setVerticalTextPosition(SwingConstants.CENTER);
            addButton.setHorizontalTextPosition(SwingConstants.RIGHT);
            addButton.setMnemonic('A');
            addButton.setMargin(new Insets(2, 14, 2, 14));
            addButton.setOpaque(true);
            addButton.setFont(new Font("Dialog", Font.BOLD, 12));
            addButton.setBackground(new Color(204, 204, 204));
            addButton.setForeground(Color.black);
            addButton.setEnabled(true);
            addButton.setVisible(true);
        } catch (Exception e) {e.printStackTrace(); }

        try {
            DUPositionComponent(removeButton, 283, 53, 59, 14, insets);
            removeButton.setHorizontalAlignment(SwingConstants.CENTER);
            removeButton.setText("Remove");
            removeButton.setVerticalAlignment(SwingConstants.CENTER);
            removeButton.setHorizontalAlignment(SwingConstants.CENTER);
            removeButton.setVerticalTextPosition(SwingConstants.CENTER);
            removeButton.setHorizontalTextPosition(SwingConstants.RIGHT);
            removeButton.setMnemonic('R');
            removeButton.setMargin(new Insets(2, 14, 2, 14));
            removeButton.setOpaque(true);
            removeButton.setFont(new Font("Dialog", Font.BOLD, 12));
            removeButton.setBackground(new Color(204, 204, 204));
            removeButton.setForeground(Color.black);
            removeButton.setEnabled(true);
            removeButton.setVisible(true);
        } catch (Exception e) {e.printStackTrace(); }

        //default resize behavior (in case nothing else specified)
        resizePercentLayout1.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizePercentLayout1.setResizePercent(javax_swing_JTextArea_11_1, new Rectangle(0, 0, 0, 0));
        resizePercentLayout1.setResizePercent(scroller, new Rectangle(0, 0, 0, 0));
        resizePercentLayout1.setResizePercent(addButton, new Rectangle(0, 0, 0, 0));
        resizePercentLayout1.setResizePercent(removeButton, new Rectangle(0, 0, 0, 0));

        return b;
    }

    /**
     * Disposes the page if it is a Window, otherwise releases its peer; for the main form it then
     * ends the process, so the return is reached only for other pages.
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
        // Insets shift only children; the page itself, or a null insets, gets an unshifted position.
        // Width and height are never shifted.
        java.awt.Rectangle r = DURectangle(x, y, w, h);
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
        // The average width uses integer division over the 52 letters, so it is truncated to whole
        // pixels before scaling: a string width of 370 gives 7, not 7.1. The vertical unit is half
        // the line height, and one dialog unit is a quarter of each, so x 112 with a width unit of
        // 7 becomes round(196.0) = 196 pixels. Without font metrics every result is zero.
        String t = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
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
        // All events go straight to the superclass handler through defaultProcessEvent.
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
        this.__mainForm = flag;

    }

}
