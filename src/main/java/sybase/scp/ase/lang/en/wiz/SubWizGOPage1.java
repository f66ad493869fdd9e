/*
 * Builds the opening page of a subscription wizard: two read-only paragraphs of guidance, a side
 * label, and a Name field with its caption. Colors come from SystemColor, so the page follows the
 * desktop color scheme rather than fixed RGB values. The constructor calls create and then
 * createTheForm, which sets the font before any child is placed, because DUPositionComponent turns
 * dialog units into pixels through DURectangle and that font's metrics. The entered name is held
 * only in the public jtextfName field, and destroy removes the page and exits the VM only after
 * setMainForm(true).
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SubWizGOPage1 extends GOJPage
{
    public SubWizGOPage1()
    {
        // A failure inside create is reported on standard error and swallowed, leaving a page that
        // may lack some children or their bounds.
        try
        {
            create();
        }
        catch(Exception e)
        {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }
    
    public JTextArea jtextaWelcome = new JTextArea();
    public JTextArea jtextaDesc = new JTextArea();
    public JLabel jlabel1 = new JLabel();
    public JLabel jlabelName = new JLabel();
    public JTextField jtextfName = new JTextField();
    /**
     * Remains false unless setMainForm(true) is called, and it controls whether destroy ends the
     * VM.
     */
    protected boolean __mainForm = false;
    
    /**
     * Converts the dialog-unit box to pixels, then shifts it by the left and top insets for every
     * component except the page itself or when insets is null.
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
        // The average glyph width is truncated to a whole pixel by int division before it becomes
        // a double: 380 / 52 gives 7.
        double d = fontmetrics != null ? (double)(fontmetrics.stringWidth(s) / s.length()) : (double)0;
        // A vertical unit is based on half the font height. Without font metrics both scale
        // factors are 0 and every placed component gets a zero-size box at the origin.
        double d1 = fontmetrics != null ? (double)fontmetrics.getHeight() / 2D : (double)0;
        // Each coordinate is scaled by a quarter of its factor and rounded. With width 7, the text
        // column's x 95 becomes round(166.25) = 166 and its width 245 becomes round(428.75) = 429
        // pixels.
        return new Rectangle((int)Math.round(((double)x * d) / 4D), (int)Math.round(((double)y * d1) / 4D), (int)Math.round(((double)w * d) / 4D), (int)Math.round(((double)h * d1) / 4D));
    }
    
    public boolean create()
    throws Exception
    {
        boolean flag = true;
        // createTheForm returns true unless it throws, so create returns true whenever it
        // completes.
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
        // This must happen before any DUPositionComponent call, since DURectangle measures
        // getFont() to scale every position and size.
        setFont(font);
        boolean flag = true;
        // The insets are copied once, before the page changes its own bounds, and the copy offsets
        // every child.
        Insets insets = (Insets)getInsets().clone();
        setBackground(SystemColor.control);
        setForeground(SystemColor.windowText);
        ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
        setLayout(resizepercentlayout);
        add(jtextaWelcome);
        add(jtextaDesc);
        add(jlabel1);
        add(jlabelName);
        add(jtextfName);
        // The page is 344 by 141 dialog units and is placed without the insets shift.
        DUPositionComponent(this, 0, 0, 344, 141, insets);
        // Every component is set up inside its own try block, so one failure is printed and the
        // remaining components are still configured.
        try
        {
            DUPositionComponent(jtextaWelcome, 95, 5, 245, 24, insets);
            jtextaWelcome.setLineWrap(true);
            jtextaWelcome.setWrapStyleWord(true);
            jtextaWelcome.setText("Welcome to the subscription wizard.  You can create a subscription and replicate articles for any tables and stored procedures in the replicate database.");
            jtextaWelcome.setEditable(false);
            jtextaWelcome.setOpaque(false);
            jtextaWelcome.setFont(font);
            jtextaWelcome.setBackground(SystemColor.control);
            jtextaWelcome.setForeground(SystemColor.windowText);
            // Disabled as well as non-editable, so this paragraph cannot take focus and is painted
            // in the disabled text color, not windowText.
            jtextaWelcome.setEnabled(false);
            jtextaWelcome.setVisible(true);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // The description starts at y 33, four units below the welcome text, which ends at y
            // 29.
            DUPositionComponent(jtextaDesc, 95, 33, 245, 16, insets);
            jtextaDesc.setLineWrap(true);
            jtextaDesc.setWrapStyleWord(true);
            jtextaDesc.setText("Enter the name of the subscription.  The subscription name must be unique in this server.");
            jtextaDesc.setEditable(false);
            jtextaDesc.setOpaque(false);
            jtextaDesc.setFont(font);
            jtextaDesc.setBackground(SystemColor.control);
            jtextaDesc.setForeground(SystemColor.windowText);
            jtextaDesc.setEnabled(false);
            jtextaDesc.setVisible(true);
        }
        catch(Exception exception1)
        {
            exception1.printStackTrace();
        }
        try
        {
            // The side label fills the left column from x 5 to 90, leaving five units before the
            // text column at x 95.
            DUPositionComponent(jlabel1, 5, 5, 85, 110, insets);
            jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
            jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel1.setOpaque(false);
            jlabel1.setFont(font);
            jlabel1.setBackground(SystemColor.control);
            jlabel1.setForeground(SystemColor.windowText);
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        }
        catch(Exception exception2)
        {
            exception2.printStackTrace();
        }
        try
        {
            // The caption spans x 95 to 145 and the field starts at x 150, on the same row at y 55
            // with height 12.
            DUPositionComponent(jlabelName, 95, 55, 50, 12, insets);
            jlabelName.setText("Name:");
            jlabelName.setDisplayedMnemonic('N');
            jlabelName.setVerticalAlignment(SwingConstants.CENTER);
            jlabelName.setHorizontalAlignment(SwingConstants.LEADING);
            jlabelName.setVerticalTextPosition(SwingConstants.CENTER);
            jlabelName.setHorizontalTextPosition(SwingConstants.RIGHT);
            // With setLabelFor, the mnemonic key N moves focus to jtextfName.
            jlabelName.setLabelFor(jtextfName);
            jlabelName.setOpaque(false);
            jlabelName.setFont(font);
            jlabelName.setBackground(SystemColor.control);
            jlabelName.setForeground(SystemColor.windowText);
            jlabelName.setEnabled(true);
            jlabelName.setVisible(true);
        }
        catch(Exception exception3)
        {
            exception3.printStackTrace();
        }
        try
        {
            DUPositionComponent(jtextfName, 150, 55, 110, 12, insets);
            jtextfName.setHorizontalAlignment(SwingConstants.LEFT);
            jtextfName.setOpaque(true);
            jtextfName.setFont(font);
            // SystemColor.window gives the entry field the desktop's text-entry background,
            // distinct from the control color used for the page.
            jtextfName.setBackground(SystemColor.window);
            jtextfName.setForeground(SystemColor.windowText);
            jtextfName.setEnabled(true);
            jtextfName.setVisible(true);
        }
        catch(Exception exception4)
        {
            exception4.printStackTrace();
        }
        resizepercentlayout.setResizePercent(jtextaWelcome, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jtextaDesc, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabelName, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jtextfName, new Rectangle(0, 0, 0, 0));
        return flag;
    }
    
    /**
     * Adapts a legacy Event into the imported AWTEvent and forwards it to the superclass handler,
     * always answering false as not handled.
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
        // Going through Object allows the Window test to compile regardless of GOJPage's declared
        // type. A Window is disposed, and anything else has its native resources released by
        // removeNotify.
        if ((Object)this instanceof Window)
            ((Window)(Object)this).dispose();
        else
            removeNotify();
        // For the main form, System.exit(0) ends the VM after gc and finalization, so the return
        // below is reached only for pages that are not the main form.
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
     * Passes each event unchanged to the superclass processEvent.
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
