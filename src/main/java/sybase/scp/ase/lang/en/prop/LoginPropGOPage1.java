/*
 * Builds a fixed login property page: a header row, a read-only type row, a full-name text field
 * and two combo boxes for default database and language, split by two separators. The constructor
 * calls create, which calls createTheForm; that adds every public component field to the page and
 * gives each a position, font and colours. Positions are in dialog units that DUPositionComponent
 * turns into pixels through DURectangle, using the page font's metrics. Events pass through
 * processEvent to the superclass, and destroy tears the page down, ending the whole JVM when the
 * main-form flag is set.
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

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class LoginPropGOPage1 extends GOJPage
{

    public LoginPropGOPage1()
    {
        // Any exception escaping create is only printed to standard error, so construction never
        // fails and the page can be left partly built.
        try
        {
            create();
        }
        catch(Exception exception)
        {
            System.err.println(String.valueOf(String.valueOf(exception.toString())) + " " + exception.getMessage());
        }
    }

    /**
     * Places a component from dialog-unit coordinates: x and y come from i and j, width and height
     * from k and l. The insets shift only child components; the page itself is not moved by its
     * own border. For example, a child at 91 units gets 159 pixels plus insets.left when the
     * average character width is 7.
     */
    public void DUPositionComponent(Component component, int i, int j, int k, int l, Insets insets)
    {
        Rectangle rectangle = DURectangle(i, j, k, l);
        if(component != this && insets != null)
        {
            rectangle.x += insets.left;
            rectangle.y += insets.top;
        }
        component.setBounds(rectangle);
    }

    // Converts dialog units to pixels using the average character width and half the font height.
    public Rectangle DURectangle(int i, int j, int k, int l)
    {
        String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fontmetrics = getFontMetrics(getFont());
        // The division is done on ints before the cast, so the average width is truncated: a
        // 364-pixel string of 52 letters gives 7. A width unit is a quarter of that, so i=91 gives
        // round(7*91/4) = round(159.25) = 159 pixels.
        double d = fontmetrics == null ? 0.0D : (double)(fontmetrics.stringWidth(s) / s.length());
        // This division is in doubles, so an odd height keeps its half: height 15 gives 7.5, and
        // j=67 gives round(7.5*67/4) = round(125.625) = 126 pixels. With no font metrics, both
        // factors are 0 and every rectangle collapses to zero size.
        double d1 = fontmetrics == null ? 0.0D : (double)fontmetrics.getHeight() / 2D;
        return new Rectangle((int)Math.round(d * (double)i / 4D), (int)Math.round(d1 * (double)j / 4D), (int)Math.round(d * (double)k / 4D), (int)Math.round(d1 * (double)l / 4D));
    }

    /**
     * Returns createTheForm's result, which is always true in this code. Failures inside it
     * surface only as exceptions, not as a false result.
     */
    public boolean create()
        throws Exception
    {
        boolean flag = true;
        return flag && createTheForm();
    }

    private boolean createTheForm()
        throws Exception
    {
        // Style 0 is Font.PLAIN. This font is set on the page before any measuring, so
        // DURectangle's conversions use 12-point Dialog metrics.
        Font font = new Font("Dialog", 0, 12);
        setFont(font);
        boolean flag = true;
        // The insets are captured once, before any component is positioned, and the same copy is
        // used to offset every child.
        Insets insets = (Insets)getInsets().clone();
        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);
        ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
        setLayout(resizepercentlayout);
        // Every child is added to the page here, before it is positioned and before it is
        // registered with the layout at the end of this method.
        add(jsep_1);
        add(jlabel1);
        add(lblType);
        add(jType);
        add(jlabelloginname);
        add(jlabel_1);
        add(jtextffullname);
        add(jsep_2);
        add(jlabel_2);
        add(jcombo_1);
        add(jlabel_3);
        add(jcombo_2);
        // Sizes the page itself to 247 by 151 dialog units. Because the component is this, no
        // inset offset applies.
        DUPositionComponent(this, 0, 0, 247, 151, insets);
        // Each component's setup has its own try block. A failure prints a stack trace and skips
        // only the rest of that component's settings, so the other components are still built.
        try
        {
            DUPositionComponent(jsep_1, 5, 34, 230, 1, insets);
            jsep_1.setOpaque(false);
            jsep_1.setFont(font);
            jsep_1.setBackground(Color.white);
            jsep_1.setForeground(new Color(102, 102, 153));
            jsep_1.setEnabled(true);
            jsep_1.setVisible(true);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // The header label is bold (style 1) and gets no text here. Its 29-unit height covers
            // the band above jsep_1, which sits at y=34.
            DUPositionComponent(jlabel1, 9, 4, 37, 29, insets);
            // The alignment values follow SwingConstants: 0 is CENTER, 2 is LEFT and 4 is RIGHT.
            // The text is vertically centred and left-aligned, with the text to the right of any
            // icon.
            jlabel1.setVerticalAlignment(0);
            jlabel1.setHorizontalAlignment(2);
            jlabel1.setVerticalTextPosition(0);
            jlabel1.setHorizontalTextPosition(4);
            jlabel1.setOpaque(false);
            jlabel1.setFont(new Font("Dialog", 1, 12));
            jlabel1.setBackground(new Color(204, 204, 204));
            jlabel1.setForeground(new Color(102, 102, 153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        }
        catch(Exception exception1)
        {
            exception1.printStackTrace();
        }
        try
        {
            DUPositionComponent(lblType, 9, 46, 53, 14, insets);
            lblType.setText("Type");
            lblType.setVerticalAlignment(0);
            lblType.setHorizontalAlignment(2);
            lblType.setVerticalTextPosition(0);
            lblType.setHorizontalTextPosition(4);
            lblType.setOpaque(false);
            lblType.setFont(font);
            lblType.setBackground(new Color(204, 204, 204));
            lblType.setForeground(Color.black);
            lblType.setEnabled(true);
            lblType.setVisible(true);
        }
        catch(Exception exception2)
        {
            exception2.printStackTrace();
        }
        try
        {
            // The login type is shown as fixed text in a JLabel, so this page offers no way to
            // change it.
            DUPositionComponent(jType, 91, 43, 112, 18, insets);
            jType.setText("Login");
            jType.setVerticalAlignment(0);
            jType.setHorizontalAlignment(2);
            jType.setVerticalTextPosition(0);
            jType.setHorizontalTextPosition(4);
            jType.setOpaque(false);
            jType.setFont(font);
            jType.setBackground(new Color(204, 204, 204));
            jType.setForeground(Color.black);
            jType.setEnabled(true);
            jType.setVisible(true);
        }
        catch(Exception exception3)
        {
            exception3.printStackTrace();
        }
        try
        {
            // The login name sits in the header band beside jlabel1, above the first separator.
            // Its text is a fixed literal set here.
            DUPositionComponent(jlabelloginname, 91, 10, 139, 14, insets);
            jlabelloginname.setText("LoginName");
            jlabelloginname.setVerticalAlignment(0);
            jlabelloginname.setHorizontalAlignment(2);
            jlabelloginname.setVerticalTextPosition(0);
            jlabelloginname.setHorizontalTextPosition(4);
            jlabelloginname.setOpaque(false);
            jlabelloginname.setFont(font);
            jlabelloginname.setBackground(new Color(204, 204, 204));
            jlabelloginname.setForeground(Color.black);
            jlabelloginname.setEnabled(true);
            jlabelloginname.setVisible(true);
        }
        catch(Exception exception4)
        {
            exception4.printStackTrace();
        }
        try
        {
            DUPositionComponent(jlabel_1, 11, 67, 53, 14, insets);
            jlabel_1.setText("Full name");
            // Together with setLabelFor, the mnemonic lets Alt+F move keyboard focus to the
            // full-name field. The Default database and Default language labels below work the
            // same way with D and l.
            jlabel_1.setDisplayedMnemonic('F');
            jlabel_1.setVerticalAlignment(0);
            jlabel_1.setHorizontalAlignment(2);
            jlabel_1.setVerticalTextPosition(0);
            jlabel_1.setHorizontalTextPosition(4);
            jlabel_1.setLabelFor(jtextffullname);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(font);
            jlabel_1.setBackground(new Color(204, 204, 204));
            jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        }
        catch(Exception exception5)
        {
            exception5.printStackTrace();
        }
        try
        {
            DUPositionComponent(jtextffullname, 91, 67, 107, 14, insets);
            jtextffullname.setHorizontalAlignment(2);
            jtextffullname.setOpaque(true);
            jtextffullname.setFont(font);
            jtextffullname.setBackground(Color.white);
            jtextffullname.setForeground(Color.black);
            jtextffullname.setEnabled(true);
            jtextffullname.setVisible(true);
        }
        catch(Exception exception6)
        {
            exception6.printStackTrace();
        }
        try
        {
            DUPositionComponent(jsep_2, 5, 91, 230, 1, insets);
            jsep_2.setOpaque(false);
            jsep_2.setFont(font);
            jsep_2.setBackground(Color.white);
            jsep_2.setForeground(new Color(102, 102, 153));
            jsep_2.setEnabled(true);
            jsep_2.setVisible(true);
        }
        catch(Exception exception7)
        {
            exception7.printStackTrace();
        }
        try
        {
            DUPositionComponent(jlabel_2, 11, 101, 75, 18, insets);
            jlabel_2.setText("Default database");
            jlabel_2.setDisplayedMnemonic('D');
            jlabel_2.setVerticalAlignment(0);
            jlabel_2.setHorizontalAlignment(2);
            jlabel_2.setVerticalTextPosition(0);
            jlabel_2.setHorizontalTextPosition(4);
            jlabel_2.setLabelFor(jcombo_1);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(font);
            jlabel_2.setBackground(new Color(204, 204, 204));
            jlabel_2.setForeground(Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        }
        catch(Exception exception8)
        {
            exception8.printStackTrace();
        }
        try
        {
            // No items are put into either combo box here, so both start empty. Unlike the text
            // field, they use a bold font and the grey page background.
            DUPositionComponent(jcombo_1, 91, 106, 107, 14, insets);
            jcombo_1.setOpaque(false);
            jcombo_1.setFont(new Font("Dialog", 1, 12));
            jcombo_1.setBackground(new Color(204, 204, 204));
            jcombo_1.setForeground(Color.black);
            jcombo_1.setEnabled(true);
            jcombo_1.setVisible(true);
        }
        catch(Exception exception9)
        {
            exception9.printStackTrace();
        }
        try
        {
            DUPositionComponent(jlabel_3, 9, 124, 75, 18, insets);
            jlabel_3.setText("Default language");
            jlabel_3.setDisplayedMnemonic('l');
            jlabel_3.setVerticalAlignment(0);
            jlabel_3.setHorizontalAlignment(2);
            jlabel_3.setVerticalTextPosition(0);
            jlabel_3.setHorizontalTextPosition(4);
            jlabel_3.setLabelFor(jcombo_2);
            jlabel_3.setOpaque(false);
            jlabel_3.setFont(font);
            jlabel_3.setBackground(new Color(204, 204, 204));
            jlabel_3.setForeground(Color.black);
            jlabel_3.setEnabled(true);
            jlabel_3.setVisible(true);
        }
        catch(Exception exception10)
        {
            exception10.printStackTrace();
        }
        try
        {
            DUPositionComponent(jcombo_2, 91, 125, 107, 14, insets);
            jcombo_2.setOpaque(false);
            jcombo_2.setFont(new Font("Dialog", 1, 12));
            jcombo_2.setBackground(new Color(204, 204, 204));
            jcombo_2.setForeground(Color.black);
            jcombo_2.setEnabled(true);
            jcombo_2.setVisible(true);
        }
        catch(Exception exception11)
        {
            exception11.printStackTrace();
        }
        // Each component is registered with the layout only after it has been added and given its
        // bounds. Every one gets the same all-zero rectangle.
        resizepercentlayout.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jType, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabelloginname, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jtextffullname, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jsep_2, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jcombo_1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jcombo_2, new Rectangle(0, 0, 0, 0));
        return flag;
    }

    /**
     * Wraps an old-style java.awt.Event in the zalroto AWTEvent type and sends it through the
     * normal processing path. It always returns false whatever the processing does.
     */
    private boolean defaultHandleEvent(Event event)
    {
        AWTEvent awtevent = new AWTEvent(event);
        defaultProcessEvent(awtevent);
        return false;
    }

    /**
     * Calls the superclass directly rather than this.processEvent. Because processEvent delegates
     * here, routing back through the override would recurse without end.
     */
    private void defaultProcessEvent(java.awt.AWTEvent awtevent)
    {
        super.processEvent(awtevent);
    }

    /**
     * Releases native resources: a Window is disposed, and any other component gets removeNotify.
     * For a main form, the JVM then runs garbage collection and finalization and exits with status
     * 0, so true is returned only for non-main forms.
     */
    public synchronized boolean destroy()
    {
        if((Object)this instanceof Window)
            ((Window)(Object)this).dispose();
        else
            removeNotify();
        if(isMainForm())
        {
            Runtime runtime = Runtime.getRuntime();
            runtime.gc();
            runtime.runFinalization();
            runtime.exit(0);
        }
        return true;
    }

    public boolean isMainForm()
    {
        return __mainForm;
    }

    public void processEvent(java.awt.AWTEvent awtevent)
    {
        defaultProcessEvent(awtevent);
    }

    /**
     * This must be set to true before destroy for destroy to end the process. Otherwise destroy
     * only releases this page.
     */
    public void setMainForm(boolean flag)
    {
        __mainForm = flag;
    }

    private void unhandledEvent(String s, String s1, Object obj)
    {
    }

    /**
     * Defaults to false, so a page never shuts down the JVM unless setMainForm(true) is called.
     */
    protected boolean __mainForm = false;
    /**
     * Field initializers run before the constructor body, so all components exist when the
     * constructor calls create. They are public, so code outside the page can read and fill them
     * directly.
     */
    public JSeparator jsep_1 = new JSeparator();
    public JLabel jlabel1 = new JLabel();
    public JLabel lblType = new JLabel();
    public JLabel jType = new JLabel();
    public JLabel jlabelloginname = new JLabel();
    public JLabel jlabel_1 = new JLabel();
    public JTextField jtextffullname = new JTextField();
    public JSeparator jsep_2 = new JSeparator();
    public JLabel jlabel_2 = new JLabel();
    public JComboBox jcombo_1 = new JComboBox<>();
    public JLabel jlabel_3 = new JLabel();
    public JComboBox jcombo_2 = new JComboBox<>();
}
