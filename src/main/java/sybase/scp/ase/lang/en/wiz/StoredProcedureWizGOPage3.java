/*
 * Builds a fixed-size wizard page that explains procedure grouping and collects whether to group
 * the procedure and which group number to use. The constructor runs create, which runs
 * createTheForm. createTheForm sets the font, adds six children and places each in dialog units
 * through DUPositionComponent, whose pixel sizes come from DURectangle and the current font
 * metrics. The group checkbox, number field and scroll bar are public fields, and nothing in this
 * class connects them to each other. For example, the number prompt is created disabled and no
 * code here enables it. destroy disposes or detaches the page, and it exits the VM only after
 * setMainForm(true).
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
import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class StoredProcedureWizGOPage3 extends GOJPage
{
    public StoredProcedureWizGOPage3()
    {
        // Exceptions from create are only written to standard error, so construction never fails,
        // but the page may be left without some children or positions.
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
    public JCheckBox procedureGroup = new JCheckBox();
    public JTextField procedureNumber = new JTextField();
    public JScrollBar procedureScrollBar = new JScrollBar();
    public JLabel jlabel_1 = new JLabel();
    /**
     * False by default, and only setMainForm changes it. destroy exits the VM only when it is
     * true.
     */
    protected boolean __mainForm = false;
    
    /**
     * The insets offset is applied only to children and only when insets is non-null, because the
     * page's own bounds are measured from its parent, not from its own border.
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
        // stringWidth over all 52 letters is divided as an int before conversion, so fractional
        // widths are dropped: 340 / 52 gives 6.
        double d = fontmetrics != null ? (double)(fontmetrics.stringWidth(s) / s.length()) : (double)0;
        // Each vertical unit uses half the font height. If getFontMetrics returns null, both
        // factors are 0 and all sizes become 0.
        double d1 = fontmetrics != null ? (double)fontmetrics.getHeight() / 2D : (double)0;
        // Pixels are x * d / 4 and y * d1 / 4, rounded. With width 6 and height 14, the page's 350
        // by 128 units become 525 by 224 pixels, and the x offset 112 becomes 168.
        return new Rectangle((int)Math.round(((double)x * d) / 4D), (int)Math.round(((double)y * d1) / 4D), (int)Math.round(((double)w * d) / 4D), (int)Math.round(((double)h * d1) / 4D));
    }
    
    public boolean create()
    throws Exception
    {
        boolean flag = true;
        // The && keeps the result false after a failed step, although createTheForm either returns
        // true or throws.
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
        // setFont must run before the first DUPositionComponent call, because DURectangle reads
        // getFont() to convert every coordinate below.
        setFont(font);
        boolean flag = true;
        // A single copy of the insets is taken before the page resizes itself, and every child is
        // offset by it.
        Insets insets = (Insets)getInsets().clone();
        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);
        ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
        setLayout(resizepercentlayout);
        add(jlabel1);
        add(javax_swing_JTextArea_11_1);
        add(procedureGroup);
        add(procedureNumber);
        add(procedureScrollBar);
        add(jlabel_1);
        DUPositionComponent(this, 0, 0, 350, 128, insets);
        // Each child has its own try block, so a failure configuring one component is printed and
        // the rest are still set up.
        try
        {
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
            jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
            jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel1.setOpaque(false);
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
            // The explanatory text is 43 units tall, spanning y 5 to 48, which leaves room above
            // the checkbox at y 58.
            DUPositionComponent(javax_swing_JTextArea_11_1, 112, 5, 219, 43, insets);
            javax_swing_JTextArea_11_1.setLineWrap(true);
            javax_swing_JTextArea_11_1.setWrapStyleWord(true);
            javax_swing_JTextArea_11_1.setText("You can group procedures by giving them the same name and using a number to identify them individually. This grouping lets you drop them all at once (with a single SQL statement). Procedures used in the same application are often grouped this way.");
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
            DUPositionComponent(procedureGroup, 112, 58, 213, 14, insets);
            procedureGroup.setText("Group this procedure with others?");
            procedureGroup.setVerticalAlignment(SwingConstants.CENTER);
            procedureGroup.setHorizontalAlignment(SwingConstants.LEFT);
            procedureGroup.setVerticalTextPosition(SwingConstants.CENTER);
            procedureGroup.setHorizontalTextPosition(SwingConstants.RIGHT);
            procedureGroup.setBorderPainted(false);
            // The mnemonic key G toggles the group checkbox from the keyboard.
            procedureGroup.setMnemonic('G');
            procedureGroup.setMargin(new Insets(2, 2, 2, 2));
            procedureGroup.setOpaque(false);
            procedureGroup.setFont(font);
            procedureGroup.setBackground(new Color(204, 204, 204));
            procedureGroup.setForeground(Color.black);
            procedureGroup.setEnabled(true);
            procedureGroup.setVisible(true);
        }
        catch(Exception exception2)
        {
            exception2.printStackTrace();
        }
        try
        {
            // The number field ends at x 171 (112 + 59), exactly where the scroll bar begins, and
            // both share y 92 and height 14, so the bar sits flush against the field's right edge.
            DUPositionComponent(procedureNumber, 112, 92, 59, 14, insets);
            procedureNumber.setHorizontalAlignment(SwingConstants.LEFT);
            procedureNumber.setOpaque(true);
            procedureNumber.setFont(font);
            procedureNumber.setBackground(Color.white);
            procedureNumber.setForeground(Color.black);
            procedureNumber.setEnabled(true);
            procedureNumber.setVisible(true);
        }
        catch(Exception exception3)
        {
            exception3.printStackTrace();
        }
        try
        {
            DUPositionComponent(procedureScrollBar, 171, 92, 11, 14, insets);
            // setValues takes value, extent, minimum and maximum, so value 0 with extent 1 in the
            // range 0 to 100 can reach at most 99.
            procedureScrollBar.setValues(0, 1, 0, 100);
            procedureScrollBar.setOrientation(SwingConstants.VERTICAL);
            procedureScrollBar.setOpaque(true);
            procedureScrollBar.setFont(font);
            procedureScrollBar.setBackground(new Color(204, 204, 204));
            procedureScrollBar.setForeground(Color.black);
            procedureScrollBar.setEnabled(true);
            procedureScrollBar.setVisible(true);
        }
        catch(Exception exception4)
        {
            exception4.printStackTrace();
        }
        try
        {
            // The prompt sits at y 77, between the checkbox (58 to 72) and the number field at 92.
            DUPositionComponent(jlabel_1, 112, 77, 229, 10, insets);
            jlabel_1.setText("What group number should the procedure use?");
            jlabel_1.setDisplayedMnemonic('n');
            jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            // setLabelFor ties the mnemonic n to procedureNumber, so the key moves focus to the
            // field rather than the label.
            jlabel_1.setLabelFor(procedureNumber);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(font);
            jlabel_1.setBackground(new Color(204, 204, 204));
            jlabel_1.setForeground(Color.black);
            // The prompt starts disabled, while the field it labels is enabled.
            jlabel_1.setEnabled(false);
            jlabel_1.setVisible(true);
        }
        catch(Exception exception5)
        {
            exception5.printStackTrace();
        }
        resizepercentlayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(javax_swing_JTextArea_11_1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(procedureGroup, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(procedureNumber, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(procedureScrollBar, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
        return flag;
    }
    
    /**
     * Converts an old-style Event into the imported AWTEvent and forwards it through
     * defaultProcessEvent, always returning false to mark it as not handled.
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
        // Casting through Object lets this instanceof test compile whatever GOJPage extends.
        // Windows are disposed, and other components are detached from their native peers.
        if ((Object)this instanceof Window)
            ((Window)(Object)this).dispose();
        else
            removeNotify();
        // System.exit(0) never returns, so the gc and finalization calls run just before the VM
        // ends, and true is returned only when the page is not the main form.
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
     * No event is filtered or consumed here, and each one reaches the superclass processEvent.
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
