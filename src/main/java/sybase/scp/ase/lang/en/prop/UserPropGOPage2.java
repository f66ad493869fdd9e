/*
 * Builds a fixed Swing property page that lists what a user owns: a heading, a scroll pane on the
 * left, and on the right a "Show:" column of eight object-type checkboxes plus a Properties
 * button. The constructor allocates every child, then create() runs createTheForm(), which sets
 * the page font, adds the children to a ResizePercentLayout and places each one through
 * DUPositionComponent. DUPositionComponent converts dialog units to pixels with DURectangle, so
 * sizes follow the font set first. Events go through defaultProcessEvent to the superclass, and
 * destroy() tears the page down and ends the JVM when setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.prop;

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
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * A GOJPage whose public component fields let other code read the checkbox states and reach the
 * scroll pane and button after construction.
 */
public class UserPropGOPage2 extends GOJPage
{

    /**
     * Set only through setMainForm; when true, destroy() exits the process instead of just
     * releasing the page.
     */
    protected boolean __mainForm;
    public JLabel lblType;
    public JCheckBox jcheckSystemTables;
    public JCheckBox jcheckUserTables;
    public JCheckBox jcheckTriggers;
    public JCheckBox jcheckProcedure;
    public JCheckBox jcheckView;
    public JCheckBox jcheckDefaults;
    public JCheckBox jcheckRules;
    public JCheckBox jcheckEP;
    public JLabel jlabel_1;
    /**
     * Left-hand list area; no view component is placed in it by this class, so its content must be
     * supplied from outside.
     */
    public JScrollPane jscrollpane;
    public JButton jcbproperties;

    public UserPropGOPage2()
    {
        // Every child must exist before create() runs, because createTheForm adds and configures
        // these fields directly.
        lblType = new JLabel();
        jcheckSystemTables = new JCheckBox();
        jcheckUserTables = new JCheckBox();
        jcheckTriggers = new JCheckBox();
        jcheckProcedure = new JCheckBox();
        jcheckView = new JCheckBox();
        jcheckDefaults = new JCheckBox();
        jcheckRules = new JCheckBox();
        jcheckEP = new JCheckBox();
        jlabel_1 = new JLabel();
        jscrollpane = new JScrollPane();
        jcbproperties = new JButton();
        __mainForm = false;
        // A failure while building the form is printed to stderr rather than thrown, so
        // construction still returns a page that may be only partly laid out.
        try
        {
            create();
        }
        catch(Exception e)
        {
            System.err.println((new StringBuffer(String.valueOf(e.toString()))).append(" ").append(e.getMessage()).toString());
        }
    }

    /**
     * Places a component in dialog units; the margin offset is skipped for the page itself, so the
     * page sits at its own origin while children shift by the page's left and top insets.
     */
    public void DUPositionComponent(Component c, int l, int t, int w, int h, Insets margin)
    {
        Rectangle r = DURectangle(l, t, w, h);
        if(c != this && margin != null)
        {
            r.x += margin.left;
            r.y += margin.top;
        }
        c.setBounds(r);
    }

    // Converts dialog units to pixels based on the current font's metrics.
    public Rectangle DURectangle(int x, int y, int w, int h)
    {
        String bigString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
        // The width is divided as integers before the cast, so the average character width is
        // truncated: a 364-pixel alphabet over 52 letters gives 7, and 370 pixels still gives 7.
        // With no metrics both units are 0 and every rectangle collapses to zero size.
        double unitX = fm != null ? (double)(fm.stringWidth(bigString) / bigString.length()) : 0.0D;
        double unitY = fm != null ? (double)fm.getHeight() / 2D : 0.0D;
        // One dialog unit is a quarter of the average character width across and an eighth of the
        // font height down. With unitX 7 and unitY 8, the box (139, 29, 69, 10) becomes
        // round(243.25)=243, 58, round(120.75)=121, 20 pixels.
        return new Rectangle((int)Math.round((unitX * (double)x) / 4D), (int)Math.round((unitY * (double)y) / 4D), (int)Math.round((unitX * (double)w) / 4D), (int)Math.round((unitY * (double)h) / 4D));
    }

    public boolean create()
        throws Exception
    {
        boolean result = true;
        // createTheForm either returns true or throws, so create reports true unless an exception
        // escapes to the constructor.
        result = result && createTheForm();
        return result;
    }

    private boolean createTheForm()
        throws Exception
    {
        // Style 0 is plain; the font is set before any positioning because DURectangle measures
        // getFont(), and every later conversion depends on it.
        Font aFont = new Font("Dialog", 0, 12);
        setFont(aFont);
        boolean result = true;

        Insets tmpInsets = getInsets();
        // An independent copy of the page insets taken before layout; every child placement below
        // reads it as its margin.
        tmpInsets = (Insets)tmpInsets.clone();

        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);



        // All twelve children are added before any is positioned; the layout receives each child's
        // resize setting at the end of this method.
        ResizePercentLayout rpLayout = new ResizePercentLayout();
        setLayout(rpLayout);
        add(lblType);
        add(jcheckSystemTables);
        add(jcheckUserTables);
        add(jcheckTriggers);
        add(jcheckProcedure);
        add(jcheckView);
        add(jcheckDefaults);
        add(jcheckRules);
        add(jcheckEP);
        add(jlabel_1);
        add(jscrollpane);
        add(jcbproperties);

        // Sizes the page itself to 233 by 159 dialog units; because c is this, tmpInsets is not
        // added to its position.
        DUPositionComponent(this, 0, 0, 233, 159, tmpInsets);
        try
        {
            // Each child is set up in its own try block, so an exception while configuring one
            // still lets the remaining components be built.
            DUPositionComponent(lblType, 11, 5, 197, 10, tmpInsets);
            lblType.setText("The following objects are owned by this user");
            lblType.setVerticalAlignment(0);
            // Value 2 is SwingConstants.LEFT, and text position 4 is RIGHT: text is left-aligned
            // with any icon to its left.
            lblType.setHorizontalAlignment(2);
            lblType.setVerticalTextPosition(0);
            lblType.setHorizontalTextPosition(4);
            lblType.setOpaque(false);
            lblType.setFont(aFont);
            lblType.setBackground(new Color(204, 204, 204));
            lblType.setForeground(Color.black);
            lblType.setEnabled(true);
            lblType.setVisible(true);
        }
        catch(Exception __ex)
        {
            __ex.printStackTrace();
        }
        try
        {
            // The checkbox column starts at x 139 and spans 69 units; rows sit about 14 to 15
            // units apart, from y 29 down to 130.
            DUPositionComponent(jcheckSystemTables, 139, 29, 69, 10, tmpInsets);
            jcheckSystemTables.setText("System tables");
            jcheckSystemTables.setVerticalAlignment(0);
            jcheckSystemTables.setHorizontalAlignment(2);
            jcheckSystemTables.setVerticalTextPosition(0);
            jcheckSystemTables.setHorizontalTextPosition(4);
            jcheckSystemTables.setBorderPainted(false);
            jcheckSystemTables.setMnemonic('t');
            jcheckSystemTables.setMargin(new Insets(2, 2, 2, 2));
            jcheckSystemTables.setOpaque(false);
            jcheckSystemTables.setFont(aFont);
            jcheckSystemTables.setBackground(new Color(204, 204, 204));
            jcheckSystemTables.setForeground(Color.black);
            jcheckSystemTables.setEnabled(true);
            jcheckSystemTables.setVisible(true);
        }
        catch(Exception __ex)
        {
            __ex.printStackTrace();
        }
        try
        {
            DUPositionComponent(jcheckUserTables, 139, 43, 69, 10, tmpInsets);
            jcheckUserTables.setText("User Tables");
            jcheckUserTables.setVerticalAlignment(0);
            jcheckUserTables.setHorizontalAlignment(2);
            jcheckUserTables.setVerticalTextPosition(0);
            jcheckUserTables.setHorizontalTextPosition(4);
            jcheckUserTables.setBorderPainted(false);
            jcheckUserTables.setMnemonic('U');
            jcheckUserTables.setMargin(new Insets(2, 2, 2, 2));
            jcheckUserTables.setOpaque(false);
            jcheckUserTables.setFont(aFont);
            jcheckUserTables.setBackground(new Color(204, 204, 204));
            jcheckUserTables.setForeground(Color.black);
            jcheckUserTables.setEnabled(true);
            jcheckUserTables.setVisible(true);
        }
        catch(Exception __ex)
        {
            __ex.printStackTrace();
        }
        try
        {
            DUPositionComponent(jcheckTriggers, 139, 58, 69, 10, tmpInsets);
            jcheckTriggers.setText("Triggers");
            jcheckTriggers.setVerticalAlignment(0);
            jcheckTriggers.setHorizontalAlignment(2);
            jcheckTriggers.setVerticalTextPosition(0);
            jcheckTriggers.setHorizontalTextPosition(4);
            jcheckTriggers.setBorderPainted(false);
            // Each checkbox has its own mnemonic. Check the others together when reassigning
            // keys.
            jcheckTriggers.setMnemonic('i');
            jcheckTriggers.setMargin(new Insets(2, 2, 2, 2));
            jcheckTriggers.setOpaque(false);
            jcheckTriggers.setFont(aFont);
            jcheckTriggers.setBackground(new Color(204, 204, 204));
            jcheckTriggers.setForeground(Color.black);
            jcheckTriggers.setEnabled(true);
            jcheckTriggers.setVisible(true);
        }
        catch(Exception __ex)
        {
            __ex.printStackTrace();
        }
        try
        {
            // Procedures sits at y 86, below Views at y 72, so its screen order differs from the
            // order the children were added.
            DUPositionComponent(jcheckProcedure, 139, 86, 69, 10, tmpInsets);
            jcheckProcedure.setText("Procedures");
            jcheckProcedure.setVerticalAlignment(0);
            jcheckProcedure.setHorizontalAlignment(2);
            jcheckProcedure.setVerticalTextPosition(0);
            jcheckProcedure.setHorizontalTextPosition(4);
            jcheckProcedure.setBorderPainted(false);
            jcheckProcedure.setMnemonic('o');
            jcheckProcedure.setMargin(new Insets(2, 2, 2, 2));
            jcheckProcedure.setOpaque(false);
            jcheckProcedure.setFont(aFont);
            jcheckProcedure.setBackground(new Color(204, 204, 204));
            jcheckProcedure.setForeground(Color.black);
            jcheckProcedure.setEnabled(true);
            jcheckProcedure.setVisible(true);
        }
        catch(Exception __ex)
        {
            __ex.printStackTrace();
        }
        try
        {
            // Views takes the y 72 slot between Triggers and Procedures.
            DUPositionComponent(jcheckView, 139, 72, 69, 10, tmpInsets);
            jcheckView.setText("Views");
            jcheckView.setVerticalAlignment(0);
            jcheckView.setHorizontalAlignment(2);
            jcheckView.setVerticalTextPosition(0);
            jcheckView.setHorizontalTextPosition(4);
            jcheckView.setBorderPainted(false);
            jcheckView.setMnemonic('V');
            jcheckView.setMargin(new Insets(2, 2, 2, 2));
            jcheckView.setOpaque(false);
            jcheckView.setFont(aFont);
            jcheckView.setBackground(new Color(204, 204, 204));
            jcheckView.setForeground(Color.black);
            jcheckView.setEnabled(true);
            jcheckView.setVisible(true);
        }
        catch(Exception __ex)
        {
            __ex.printStackTrace();
        }
        try
        {
            DUPositionComponent(jcheckDefaults, 139, 101, 69, 10, tmpInsets);
            jcheckDefaults.setText("Defaults");
            jcheckDefaults.setVerticalAlignment(0);
            jcheckDefaults.setHorizontalAlignment(2);
            jcheckDefaults.setVerticalTextPosition(0);
            jcheckDefaults.setHorizontalTextPosition(4);
            jcheckDefaults.setBorderPainted(false);
            jcheckDefaults.setMnemonic('D');
            jcheckDefaults.setMargin(new Insets(2, 2, 2, 2));
            jcheckDefaults.setOpaque(false);
            jcheckDefaults.setFont(aFont);
            jcheckDefaults.setBackground(new Color(204, 204, 204));
            jcheckDefaults.setForeground(Color.black);
            jcheckDefaults.setEnabled(true);
            jcheckDefaults.setVisible(true);
        }
        catch(Exception __ex)
        {
            __ex.printStackTrace();
        }
        try
        {
            DUPositionComponent(jcheckRules, 139, 116, 69, 10, tmpInsets);
            jcheckRules.setText("Rules");
            jcheckRules.setVerticalAlignment(0);
            jcheckRules.setHorizontalAlignment(2);
            jcheckRules.setVerticalTextPosition(0);
            jcheckRules.setHorizontalTextPosition(4);
            jcheckRules.setBorderPainted(false);
            jcheckRules.setMnemonic('R');
            jcheckRules.setMargin(new Insets(2, 2, 2, 2));
            jcheckRules.setOpaque(false);
            jcheckRules.setFont(aFont);
            jcheckRules.setBackground(new Color(204, 204, 204));
            jcheckRules.setForeground(Color.black);
            jcheckRules.setEnabled(true);
            jcheckRules.setVisible(true);
        }
        catch(Exception __ex)
        {
            __ex.printStackTrace();
        }
        try
        {
            // Wider than the other checkboxes (91 units) to fit the longer label; 139 + 91 = 230
            // still falls inside the 233-unit page width.
            DUPositionComponent(jcheckEP, 139, 130, 91, 10, tmpInsets);
            jcheckEP.setText("Extended Procedures");
            jcheckEP.setVerticalAlignment(0);
            jcheckEP.setHorizontalAlignment(2);
            jcheckEP.setVerticalTextPosition(0);
            jcheckEP.setHorizontalTextPosition(4);
            jcheckEP.setBorderPainted(false);
            jcheckEP.setMnemonic('x');
            jcheckEP.setMargin(new Insets(2, 2, 2, 2));
            jcheckEP.setOpaque(false);
            jcheckEP.setFont(aFont);
            jcheckEP.setBackground(new Color(204, 204, 204));
            jcheckEP.setForeground(Color.black);
            jcheckEP.setEnabled(true);
            jcheckEP.setVisible(true);
        }
        catch(Exception __ex)
        {
            __ex.printStackTrace();
        }
        try
        {
            // The "Show:" caption is only 5 units tall and sits just above the first checkbox at y
            // 29, heading the column.
            DUPositionComponent(jlabel_1, 139, 19, 28, 5, tmpInsets);
            jlabel_1.setText("Show:");
            jlabel_1.setVerticalAlignment(0);
            jlabel_1.setHorizontalAlignment(2);
            jlabel_1.setVerticalTextPosition(0);
            jlabel_1.setHorizontalTextPosition(4);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(aFont);
            jlabel_1.setBackground(new Color(204, 204, 204));
            jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        }
        catch(Exception __ex)
        {
            __ex.printStackTrace();
        }
        Font scrollBarFont = aFont;
        Font vscrollBarFont = null;
        try
        {
            // Occupies x 11 to 128, leaving a gap before the checkbox column at 139; its height of
            // 134 runs from y 19 to 153, inside the 159-unit page.
            DUPositionComponent(jscrollpane, 11, 19, 117, 134, tmpInsets);
            // 20 and 30 are the AS_NEEDED policies for the vertical and horizontal scroll bars, so
            // bars appear only when the content overflows.
            jscrollpane.setVerticalScrollBarPolicy(20);
            jscrollpane.setHorizontalScrollBarPolicy(30);
            jscrollpane.setOpaque(false);
            jscrollpane.setFont(scrollBarFont);
            jscrollpane.setBackground(new Color(204, 204, 204));
            jscrollpane.setForeground(Color.black);
            jscrollpane.setEnabled(true);
            jscrollpane.setVisible(true);
            jscrollpane.getInsets();
        }
        catch(Exception __ex)
        {
            __ex.printStackTrace();
        }
        try
        {
            DUPositionComponent(jcbproperties, 139, 144, 80, 10, tmpInsets);
            jcbproperties.setHorizontalAlignment(0);
            jcbproperties.setText("Properties");
            jcbproperties.setVerticalAlignment(0);
            jcbproperties.setHorizontalAlignment(0);
            jcbproperties.setVerticalTextPosition(0);
            jcbproperties.setHorizontalTextPosition(4);
            jcbproperties.setMnemonic('P');
            // Wider side margins than the checkboxes' 2-unit margins; unlike the other children,
            // the button is opaque and uses a bold (style 1) Dialog font.
            jcbproperties.setMargin(new Insets(2, 14, 2, 14));
            jcbproperties.setOpaque(true);
            jcbproperties.setFont(new Font("Dialog", 1, 12));
            jcbproperties.setBackground(new Color(204, 204, 204));
            jcbproperties.setForeground(Color.black);
            jcbproperties.setEnabled(true);
            jcbproperties.setVisible(true);
        }
        catch(Exception __ex)
        {
            __ex.printStackTrace();
        }
        // Every child is registered with the same all-zero rectangle, so they all share one resize
        // setting in ResizePercentLayout.
        rpLayout.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
        rpLayout.setResizePercent(jcheckSystemTables, new Rectangle(0, 0, 0, 0));
        rpLayout.setResizePercent(jcheckUserTables, new Rectangle(0, 0, 0, 0));
        rpLayout.setResizePercent(jcheckTriggers, new Rectangle(0, 0, 0, 0));
        rpLayout.setResizePercent(jcheckProcedure, new Rectangle(0, 0, 0, 0));
        rpLayout.setResizePercent(jcheckView, new Rectangle(0, 0, 0, 0));
        rpLayout.setResizePercent(jcheckDefaults, new Rectangle(0, 0, 0, 0));
        rpLayout.setResizePercent(jcheckRules, new Rectangle(0, 0, 0, 0));
        rpLayout.setResizePercent(jcheckEP, new Rectangle(0, 0, 0, 0));
        rpLayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
        rpLayout.setResizePercent(jscrollpane, new Rectangle(0, 0, 0, 0));
        rpLayout.setResizePercent(jcbproperties, new Rectangle(0, 0, 0, 0));
        return result;
    }

    private boolean defaultHandleEvent(Event e)
    {
        // Wraps a legacy AWT Event in the library AWTEvent type, which defaultProcessEvent accepts
        // as a java.awt.AWTEvent, then returns false.
        AWTEvent event = new AWTEvent(e);
        defaultProcessEvent(event);
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent event)
    {
        // Calls the superclass directly so that the processEvent override below, which routes
        // here, does not call itself in a loop.
        super.processEvent(event);
    }

    private void unhandledEvent(String msgText, String component, Object e)
    {
    }

    public synchronized boolean destroy()
    {
        // Casting through Object lets the compiler accept the instanceof test against Window; a
        // window is disposed, and any other component only releases its native peer.
        if((Object)this instanceof Window)
            ((Window)(Object)this).dispose();
        else
            removeNotify();
        // For the main form the JVM is terminated with status 0 after collection and finalization,
        // so the return below is reached only for non-main pages.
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
        return __mainForm;
    }

    public void processEvent(java.awt.AWTEvent event)
    {
        // All incoming events go through defaultProcessEvent to the superclass handling.
        defaultProcessEvent(event);
    }

    public void setMainForm(boolean mainForm)
    {
        // Marks this page as the main form; destroy() then exits the process instead of only
        // releasing the page.
        __mainForm = mainForm;
    }
}
