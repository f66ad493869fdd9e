/*
 * Builds a fixed-size wizard page with a bold side label, a read-only wrapped paragraph about
 * recompiling stored procedures, and one checkbox for recompiling on each run. The constructor
 * runs create, which runs createTheForm. createTheForm sets the page font, adds the children and
 * places each one through DUPositionComponent, which turns dialog-unit coordinates into pixels
 * with DURectangle and the current font metrics. The checkbox is exposed as a public field, and
 * nothing in this class reads its state. destroy tears the page down, and it ends the VM only
 * after setMainForm(true).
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

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class StoredProcedureWizGOPage2 extends GOJPage
{
    public StoredProcedureWizGOPage2()
    {
        // Any exception from building the form is only printed to standard error, so the page can
        // still be constructed with some children not added or not placed.
        try
        {
            create();
        }
        catch(Exception e)
        {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }
    
    public JLabel jlabel1 = new JLabel();
    public JTextArea javax_swing_JTextArea_11_1 = new JTextArea();
    public JCheckBox procedureRecompile = new JCheckBox();
    /**
     * Stays false unless setMainForm(true) is called, and destroy checks it to decide whether to
     * exit the VM.
     */
    protected boolean __mainForm = false;
    
    /**
     * Children get the rectangle from DURectangle shifted by the left and top insets, while the
     * page itself (component == this) or a null insets value gets the unshifted rectangle.
     */
    public void DUPositionComponent(Component component, int x, int y, int w, int h, Insets i)
    {
        Rectangle rectangle = DURectangle(x, y, w, h);
        if (component != this && i != null)
        {
            rectangle.x += i.left;
            rectangle.y += i.top;
        }
        component.setBounds(rectangle);
    }
    
    public Rectangle DURectangle(int x, int y, int w, int h)
    {
        String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fontmetrics = getFontMetrics(getFont());
        // Average character width over the 52 letters, computed in integer division before the
        // cast, so a stringWidth of 370 gives 370 / 52 = 7, not 7.12.
        double d = fontmetrics != null ? (double)(fontmetrics.stringWidth(s) / s.length()) : (double)0;
        // Half the font height per vertical unit. With no font metrics both factors are 0 and
        // every rectangle collapses to 0, 0, 0, 0.
        double d1 = fontmetrics != null ? (double)fontmetrics.getHeight() / 2D : (double)0;
        // One horizontal unit is a quarter of the average character width and one vertical unit a
        // quarter of d1, so with width 7 and height 15 the page size 350 by 128 becomes
        // round(612.5) = 613 by 240 pixels.
        return new Rectangle((int)Math.round(((double)x * d) / 4D), (int)Math.round(((double)y * d1) / 4D), (int)Math.round(((double)w * d) / 4D), (int)Math.round(((double)h * d1) / 4D));
    }
    
    public boolean create()
    throws Exception
    {
        boolean flag = true;
        // Short-circuit chaining keeps the result false once a step fails, but createTheForm
        // returns true whenever it finishes, so a failure surfaces as a thrown exception instead.
        flag = flag && createTheForm();
        return flag;
    }
    /**
     * Adds the components to the page and sets their size, position
     * and appearance.
     */
    private boolean createTheForm()
    throws Exception
    {
        Font font = new Font("Dialog", 0, 12);
        // The font must be set before any DUPositionComponent call, because DURectangle measures
        // getFont(), so every size below follows this 12-point font.
        setFont(font);
        boolean flag = true;
        // The insets are read once, before the page sets its own bounds, and the same copy is
        // reused for every child.
        Insets insets = (Insets)getInsets().clone();
        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);
        ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
        setLayout(resizepercentlayout);
        add(jlabel1);
        add(javax_swing_JTextArea_11_1);
        add(procedureRecompile);
        DUPositionComponent(this, 0, 0, 350, 128, insets);
        // Each child is configured in its own try block, so an exception on one still leaves the
        // others set up.
        try
        {
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
            jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
            jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel1.setOpaque(false);
            // Style 1 makes this label bold, unlike the page font created with style 0.
            jlabel1.setFont(new Font("Dialog", 1, 12));
            jlabel1.setBackground(new Color(204, 204, 204));
            jlabel1.setForeground(new Color(102, 102, 153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            DUPositionComponent(javax_swing_JTextArea_11_1, 112, 5, 224, 24, insets);
            javax_swing_JTextArea_11_1.setLineWrap(true);
            javax_swing_JTextArea_11_1.setWrapStyleWord(true);
            javax_swing_JTextArea_11_1.setText("A stored procedure is compiled the first time it is executed. However, you can force it to be recompiled each time it is executed, to allow for changes in the data or in parameter values.");
            javax_swing_JTextArea_11_1.setEditable(false);
            javax_swing_JTextArea_11_1.setOpaque(false);
            javax_swing_JTextArea_11_1.setFont(font);
            javax_swing_JTextArea_11_1.setBackground(Color.white);
            javax_swing_JTextArea_11_1.setForeground(Color.black);
            javax_swing_JTextArea_11_1.setEnabled(true);
            javax_swing_JTextArea_11_1.setVisible(true);
        }
        catch(Exception exception1)
        {
            exception1.printStackTrace();
        }
        try
        {
            // The checkbox shares the text area's column at x 112 and starts at y 43, below the
            // text area, which spans y 5 to 29.
            DUPositionComponent(procedureRecompile, 112, 43, 187, 14, insets);
            procedureRecompile.setText("Recompile procedure each time");
            procedureRecompile.setVerticalAlignment(SwingConstants.CENTER);
            procedureRecompile.setHorizontalAlignment(SwingConstants.LEFT);
            procedureRecompile.setVerticalTextPosition(SwingConstants.CENTER);
            procedureRecompile.setHorizontalTextPosition(SwingConstants.RIGHT);
            procedureRecompile.setBorderPainted(false);
            // The mnemonic key R activates the checkbox from the keyboard.
            procedureRecompile.setMnemonic('R');
            procedureRecompile.setMargin(new Insets(2, 2, 2, 2));
            procedureRecompile.setOpaque(false);
            procedureRecompile.setFont(font);
            procedureRecompile.setBackground(new Color(204, 204, 204));
            procedureRecompile.setForeground(Color.black);
            procedureRecompile.setEnabled(true);
            procedureRecompile.setVisible(true);
        }
        catch(Exception exception2)
        {
            exception2.printStackTrace();
        }
        resizepercentlayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(javax_swing_JTextArea_11_1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(procedureRecompile, new Rectangle(0, 0, 0, 0));
        return flag;
    }
    
    /**
     * Wraps a legacy java.awt.Event in the imported AWTEvent and sends it down the same path as
     * processEvent, and it always reports the event as not handled.
     */
    private boolean defaultHandleEvent(Event event)
    {
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }
    
    private void defaultProcessEvent(java.awt.AWTEvent awtevent)
    {
        super.processEvent(awtevent);
    }
    /**
     * Disposes or removes the page; exits the VM if this is the main form.
     */
    public synchronized boolean destroy()
    {
        // The cast through Object lets the instanceof test compile regardless of GOJPage's static
        // type. A Window is disposed, and any other component only has its native peer released by
        // removeNotify.
        if ((Object)this instanceof Window)
            ((Window)(Object)this).dispose();
        else
            removeNotify();
        // Only a main form ends the process, and System.exit(0) does not return, so true is
        // returned only for other pages.
        if (isMainForm())
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    
    public boolean isMainForm()
    {
        return __mainForm;
    }
    
    /**
     * Every AWT event delivered to the page goes unchanged to the superclass handler through
     * defaultProcessEvent.
     */
    public void processEvent(java.awt.AWTEvent awtevent)
    {
        defaultProcessEvent(awtevent);
    }
    
    public void setMainForm(boolean flag)
    {
        __mainForm = flag;
    }
    
    private void unhandledEvent(String s, String s1, Object obj)
    {
    }
}
