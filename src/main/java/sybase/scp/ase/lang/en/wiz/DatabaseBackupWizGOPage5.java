/*
 * Builds one page of a database-backup wizard as a Swing panel. The page holds a wide label, a
 * read-only explanation of dump sizing, and four radio buttons (Default, Maximum, Minimum,
 * Advanced) in one ButtonGroup. Below them, a "Threshold Values" frame surrounds reserved-page and
 * allocated-page text fields, each with a small vertical scroll bar beside it. The constructor
 * allocates every component, then create runs createTheForm, which sets the page font, adds the
 * components and places each one in dialog units that DUPositionComponent turns into pixels
 * through DURectangle. destroy releases the page and, when mainForm is true, ends the JVM.
 */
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

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseBackupWizGOPage5 extends GOJPage
{

    /**
     * All fields are allocated before create() runs, because createTheForm adds and configures
     * them and would fail on a null field; mainForm starts false, so destroy only releases the
     * page.
     */
    public DatabaseBackupWizGOPage5()
    {
        buttonGroup = new ButtonGroup();
        jlabel1 = new JLabel();
        jtexta_1 = new JTextArea();
        jradiob_Default = new JRadioButton();
        jradiob_Maximum = new JRadioButton();
        jradiob_Mimimum = new JRadioButton();
        jradiob_Advanced = new JRadioButton();
        jpanel_1 = new JPanel();
        jtextfReservedPage = new JTextField();
        jscrollbUPDown = new JScrollBar();
        jtexta_2 = new JTextArea();
        jtexta_3 = new JTextArea();
        jtextfAllocatedPage = new JTextField();
        jscrollb_1 = new JScrollBar();
        mainForm = false;
        try
        {
            create();
        }
        catch(Exception exception)
        {
            // Any exception out of create is printed to standard error and swallowed, so the
            // constructor still returns, possibly with only some components placed or configured.
            System.err.println(new StringBuffer().append(exception.toString()).append(" ").append(exception.getMessage()).toString());
        }
    }

    /**
     * Places a component from dialog units: DURectangle converts x, y, width and height to pixels,
     * then, for children only, the left and top insets shift the origin so the child clears the
     * border. The page itself is sized from the unshifted rectangle. With an average character
     * width of 10 px and a half line height of 8 px, the page call in createTheForm gives 875 by
     * 256 pixels.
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

    // Converts dialog units to pixels based on the current font.
    public Rectangle DURectangle(int i, int j, int k, int l)
    {
        double d = 0.0D;
        double d1 = 0.0D;
        String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fontmetrics = getFontMetrics(getFont());
        // If no metrics are available, both scale factors stay 0 and every rectangle collapses to
        // 0 by 0 at the origin.
        if(fontmetrics != null)
            d = fontmetrics.stringWidth(s) / s.length();
        if(fontmetrics != null)
            d1 = fontmetrics.getHeight() / 2D;
        // Horizontal units are quarters of the average character width and vertical units are
        // quarters of half the line height, each rounded. With d 10 and d1 8, (5, 5, 96, 110)
        // gives x round(12.5) = 13, y 10, width 240 and height 220.
        return new Rectangle((int)Math.round((d * (double)i) / 4D), (int)Math.round((d1 * (double)j) / 4D), (int)Math.round((d * (double)k) / 4D), (int)Math.round((d1 * (double)l) / 4D));
    }

    /**
     * Returns true when the form is built; createTheForm returns true or throws, so the result is
     * true whenever no exception escapes.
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
        boolean flag = true;
        // Style 0 is PLAIN. The font must be set before any DUPositionComponent call, because
        // DURectangle reads getFont(); placing first would scale every rectangle by the previous
        // font.
        Font font = new Font("Dialog", 0, 12);
        setFont(font);
        // The insets are copied once, before children are added, and that same copy offsets every
        // component below.
        Insets insets = (Insets)getInsets().clone();
        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);
        ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
        setLayout(resizepercentlayout);
        add(jlabel1);
        add(jtexta_1);
        add(jradiob_Default);
        add(jradiob_Maximum);
        add(jradiob_Mimimum);
        add(jradiob_Advanced);
        ResizePercentLayout resizepercentlayout1 = new ResizePercentLayout();
        jpanel_1.setLayout(resizepercentlayout1);
        add(jpanel_1);
        add(jtextfReservedPage);
        add(jscrollbUPDown);
        add(jtexta_2);
        add(jtexta_3);
        add(jtextfAllocatedPage);
        add(jscrollb_1);
        DUPositionComponent(this, 0, 0, 350, 128, insets);
        // Each component is set up inside its own try block, so an exception while configuring one
        // is printed and the rest are still configured.
        try
        {
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
            // 0 is SwingConstants.CENTER, 10 is LEADING and 4 is RIGHT, so the label centres
            // vertically, sits at the leading edge and puts any text to the right of its icon.
            jlabel1.setVerticalAlignment(0);
            jlabel1.setHorizontalAlignment(10);
            jlabel1.setVerticalTextPosition(0);
            jlabel1.setHorizontalTextPosition(4);
            jlabel1.setOpaque(false);
            // Style 1 is BOLD.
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
            DUPositionComponent(jtexta_1, 107, 5, 220, 43, insets);
            jtexta_1.setLineWrap(true);
            jtexta_1.setWrapStyleWord(true);
            // Word wrapping with editing off lets the text area act as a multi-line label inside
            // its 220-by-43-unit box; with setOpaque(false) the white background is not painted
            // and the grey page shows behind the text.
            jtexta_1.setText("Configure the amount of data to be dumped. The performance varies depending on the size of the data and the relative speeds of the database and dump devices. Please refer to the documentation on sp_dumpoptimize for details on this option");
            jtexta_1.setEditable(false);
            jtexta_1.setOpaque(false);
            jtexta_1.setFont(font);
            jtexta_1.setBackground(Color.white);
            jtexta_1.setForeground(Color.black);
            jtexta_1.setEnabled(true);
            jtexta_1.setVisible(true);
        }
        catch(Exception exception1)
        {
            exception1.printStackTrace();
        }
        try
        {
            DUPositionComponent(jradiob_Default, 107, 48, 48, 14, insets);
            // Adding each radio button to buttonGroup keeps at most one selected; Default is
            // selected here, so the page starts with Default chosen.
            buttonGroup.add(jradiob_Default);
            jradiob_Default.setText("Default");
            jradiob_Default.setSelected(true);
            jradiob_Default.setVerticalAlignment(0);
            // 2 is LEFT, so the button content sits at the left of its bounds, with the text to
            // the right (4) of the circle.
            jradiob_Default.setHorizontalAlignment(2);
            jradiob_Default.setVerticalTextPosition(0);
            jradiob_Default.setHorizontalTextPosition(4);
            jradiob_Default.setBorderPainted(false);
            jradiob_Default.setMnemonic('d');
            jradiob_Default.setMargin(new Insets(2, 2, 2, 2));
            jradiob_Default.setOpaque(false);
            jradiob_Default.setFont(font);
            jradiob_Default.setBackground(new Color(204, 204, 204));
            jradiob_Default.setForeground(Color.black);
            jradiob_Default.setEnabled(true);
            jradiob_Default.setVisible(true);
        }
        catch(Exception exception2)
        {
            exception2.printStackTrace();
        }
        try
        {
            DUPositionComponent(jradiob_Maximum, 213, 48, 64, 14, insets);
            buttonGroup.add(jradiob_Maximum);
            jradiob_Maximum.setText("Maximum");
            jradiob_Maximum.setVerticalAlignment(0);
            jradiob_Maximum.setHorizontalAlignment(2);
            jradiob_Maximum.setVerticalTextPosition(0);
            jradiob_Maximum.setHorizontalTextPosition(4);
            jradiob_Maximum.setBorderPainted(false);
            jradiob_Maximum.setMnemonic('m');
            jradiob_Maximum.setMargin(new Insets(2, 2, 2, 2));
            jradiob_Maximum.setOpaque(false);
            jradiob_Maximum.setFont(font);
            jradiob_Maximum.setBackground(new Color(204, 204, 204));
            jradiob_Maximum.setForeground(Color.black);
            jradiob_Maximum.setEnabled(true);
            jradiob_Maximum.setVisible(true);
        }
        catch(Exception exception3)
        {
            exception3.printStackTrace();
        }
        try
        {
            DUPositionComponent(jradiob_Mimimum, 213, 67, 64, 14, insets);
            buttonGroup.add(jradiob_Mimimum);
            jradiob_Mimimum.setText("Minimum");
            jradiob_Mimimum.setVerticalAlignment(0);
            jradiob_Mimimum.setHorizontalAlignment(2);
            jradiob_Mimimum.setVerticalTextPosition(0);
            jradiob_Mimimum.setHorizontalTextPosition(4);
            jradiob_Mimimum.setBorderPainted(false);
            // Minimum takes 'i' as its mnemonic, since 'm' is already Maximum's.
            jradiob_Mimimum.setMnemonic('i');
            jradiob_Mimimum.setMargin(new Insets(2, 2, 2, 2));
            jradiob_Mimimum.setOpaque(false);
            jradiob_Mimimum.setFont(font);
            jradiob_Mimimum.setBackground(new Color(204, 204, 204));
            jradiob_Mimimum.setForeground(Color.black);
            jradiob_Mimimum.setEnabled(true);
            jradiob_Mimimum.setVisible(true);
        }
        catch(Exception exception4)
        {
            exception4.printStackTrace();
        }
        try
        {
            DUPositionComponent(jradiob_Advanced, 107, 67, 64, 10, insets);
            buttonGroup.add(jradiob_Advanced);
            jradiob_Advanced.setText("Advanced");
            jradiob_Advanced.setVerticalAlignment(0);
            jradiob_Advanced.setHorizontalAlignment(2);
            jradiob_Advanced.setVerticalTextPosition(0);
            jradiob_Advanced.setHorizontalTextPosition(4);
            jradiob_Advanced.setBorderPainted(false);
            jradiob_Advanced.setMnemonic('a');
            jradiob_Advanced.setMargin(new Insets(2, 2, 2, 2));
            jradiob_Advanced.setOpaque(false);
            jradiob_Advanced.setFont(font);
            jradiob_Advanced.setBackground(new Color(204, 204, 204));
            jradiob_Advanced.setForeground(Color.black);
            jradiob_Advanced.setEnabled(true);
            jradiob_Advanced.setVisible(true);
        }
        catch(Exception exception5)
        {
            exception5.printStackTrace();
        }
        Font font1 = font;
        Object obj = null;
        try
        {
            // The frame spans x 107 to 326 and y 82 to 120 in dialog units. The threshold fields,
            // scroll bars and captions below are children of the page, not of jpanel_1, and are
            // placed inside that span, so the non-opaque panel only draws a titled line around
            // them.
            DUPositionComponent(jpanel_1, 107, 82, 219, 38, insets);
            // Justification 1 is TitledBorder.LEFT and position 2 is TOP, putting the 10-point
            // caption at the top-left of a one-pixel black line.
            jpanel_1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black, 1), "Threshold Values", 1, 2, new Font("Dialog", 0, 10), Color.black));
            jpanel_1.setOpaque(false);
            jpanel_1.setFont(font1);
            jpanel_1.setBackground(new Color(204, 204, 204));
            jpanel_1.setForeground(Color.black);
            jpanel_1.setEnabled(true);
            jpanel_1.setVisible(true);
            jpanel_1.getInsets();
        }
        catch(Exception exception6)
        {
            exception6.printStackTrace();
        }
        try
        {
            // The reserved-page field sits between its caption at x 123 and its scroll bar at x
            // 197.
            DUPositionComponent(jtextfReservedPage, 165, 96, 33, 10, insets);
            jtextfReservedPage.setHorizontalAlignment(2);
            jtextfReservedPage.setOpaque(true);
            jtextfReservedPage.setFont(font);
            jtextfReservedPage.setBackground(Color.white);
            jtextfReservedPage.setForeground(Color.black);
            jtextfReservedPage.setEnabled(true);
            jtextfReservedPage.setVisible(true);
        }
        catch(Exception exception7)
        {
            exception7.printStackTrace();
        }
        try
        {
            DUPositionComponent(jscrollbUPDown, 197, 96, 12, 10, insets);
            // setValues(value, extent, min, max) starts the bar at 0 with an extent of 1 over 0 to
            // 100, so the reachable value runs from 0 to 99.
            jscrollbUPDown.setValues(0, 1, 0, 100);
            // Orientation 1 is VERTICAL, giving up and down arrows in a 12-by-10-unit box.
            jscrollbUPDown.setOrientation(1);
            jscrollbUPDown.setOpaque(true);
            jscrollbUPDown.setFont(font);
            jscrollbUPDown.setBackground(new Color(204, 204, 204));
            jscrollbUPDown.setForeground(Color.black);
            jscrollbUPDown.setEnabled(true);
            jscrollbUPDown.setVisible(true);
        }
        catch(Exception exception8)
        {
            exception8.printStackTrace();
        }
        try
        {
            DUPositionComponent(jtexta_2, 123, 96, 38, 19, insets);
            jtexta_2.setLineWrap(true);
            jtexta_2.setWrapStyleWord(true);
            jtexta_2.setText("Reserved Pages");
            jtexta_2.setEditable(false);
            jtexta_2.setOpaque(false);
            jtexta_2.setFont(font);
            jtexta_2.setBackground(Color.white);
            jtexta_2.setForeground(Color.black);
            jtexta_2.setEnabled(true);
            jtexta_2.setVisible(true);
        }
        catch(Exception exception9)
        {
            exception9.printStackTrace();
        }
        try
        {
            DUPositionComponent(jtexta_3, 213, 96, 37, 19, insets);
            jtexta_3.setLineWrap(true);
            jtexta_3.setWrapStyleWord(true);
            jtexta_3.setText("Allocated Pages");
            jtexta_3.setEditable(false);
            jtexta_3.setOpaque(false);
            jtexta_3.setFont(font);
            jtexta_3.setBackground(Color.white);
            jtexta_3.setForeground(Color.black);
            jtexta_3.setEnabled(true);
            jtexta_3.setVisible(true);
        }
        catch(Exception exception10)
        {
            exception10.printStackTrace();
        }
        try
        {
            DUPositionComponent(jtextfAllocatedPage, 255, 97, 33, 10, insets);
            jtextfAllocatedPage.setHorizontalAlignment(2);
            jtextfAllocatedPage.setOpaque(true);
            jtextfAllocatedPage.setFont(font);
            jtextfAllocatedPage.setBackground(Color.white);
            jtextfAllocatedPage.setForeground(Color.black);
            jtextfAllocatedPage.setEnabled(true);
            jtextfAllocatedPage.setVisible(true);
        }
        catch(Exception exception11)
        {
            exception11.printStackTrace();
        }
        try
        {
            DUPositionComponent(jscrollb_1, 287, 97, 12, 10, insets);
            // Same range and orientation as jscrollbUPDown, for the bar to the right of the
            // allocated-page field.
            jscrollb_1.setValues(0, 1, 0, 100);
            jscrollb_1.setOrientation(1);
            jscrollb_1.setOpaque(true);
            jscrollb_1.setFont(font);
            jscrollb_1.setBackground(new Color(204, 204, 204));
            jscrollb_1.setForeground(Color.black);
            jscrollb_1.setEnabled(true);
            jscrollb_1.setVisible(true);
        }
        catch(Exception exception12)
        {
            exception12.printStackTrace();
        }
        // Percentages are registered for all thirteen children, each with the same zero rectangle,
        // only after every component has been added and positioned.
        resizepercentlayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jtexta_1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jradiob_Default, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jradiob_Maximum, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jradiob_Mimimum, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jradiob_Advanced, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jpanel_1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jtextfReservedPage, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jscrollbUPDown, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jtexta_2, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jtexta_3, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jtextfAllocatedPage, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jscrollb_1, new Rectangle(0, 0, 0, 0));
        // flag is never changed, so the method returns true unless an exception escapes; only code
        // outside the per-component try blocks can throw out of here.
        return flag;
    }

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
     * Every event goes through defaultProcessEvent to GOJPage's processEvent, so the page adds no
     * handling of its own on this path.
     */
    public void processEvent(java.awt.AWTEvent awtevent)
    {
        defaultProcessEvent(awtevent);
    }

    /**
     * Synchronized on the page, so concurrent calls run one after the other.
     */
    public synchronized boolean destroy()
    {
        // The cast through Object lets the instanceof test compile whatever GOJPage's declared
        // type is; a Window is disposed, and anything else drops its native peer through
        // removeNotify.
        if((Object)this instanceof Window)
            ((Window)(Object)this).dispose();
        else
            removeNotify();
        // Only a main form ends the process: it requests garbage collection and finalization, then
        // calls System.exit(0), so the return below is reached only when mainForm is false.
        if(isMainForm())
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }

    public boolean isMainForm()
    {
        return mainForm;
    }

    public void setMainForm(boolean flag)
    {
        mainForm = flag;
    }

    private void unhandledEvent(String s, String s1, Object obj)
    {
    }

    /**
     * Set through setMainForm; when true, destroy terminates the JVM.
     */
    protected boolean mainForm;
    /**
     * Holds the four radio buttons, so selecting one clears the others.
     */
    protected ButtonGroup buttonGroup;
    /**
     * The components are public, so code outside this page can read the chosen option and the
     * entered values.
     */
    public JLabel jlabel1;
    public JTextArea jtexta_1;
    public JRadioButton jradiob_Default;
    public JRadioButton jradiob_Maximum;
    public JRadioButton jradiob_Mimimum;
    public JRadioButton jradiob_Advanced;
    public JPanel jpanel_1;
    public JTextField jtextfReservedPage;
    public JScrollBar jscrollbUPDown;
    public JTextArea jtexta_2;
    public JTextArea jtexta_3;
    public JTextField jtextfAllocatedPage;
    public JScrollBar jscrollb_1;
}
