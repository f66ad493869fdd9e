/*
 * Builds a fixed-position property page showing a proxy table's name, type, creator, remote object
 * and type, creation date, cache and binding, with initial text set at build time. The constructor
 * runs create, which runs createTheForm: that sets the page font first, adds every component with
 * no layout manager, then sizes each one through DUPositionComponent. DUPositionComponent turns
 * dialog-unit coordinates into pixels with DURectangle, which works from the current font's
 * metrics, and shifts children by the page insets. Each component is configured in its own try
 * block, so a failure is printed and the remaining components are still built. Events go straight
 * to the base class's processEvent, and destroy tears the page down, ending the program when
 * setMainForm has flagged it as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import sybase.scf.go.GOJPage;

/**
 * Extends GOJPage and relies on it for the container calls used below: add, setLayout, getInsets,
 * getFont and getFontMetrics.
 */
public class ProxyTablePropGOPage1 extends GOJPage
{
    /**
     * Defaults to false. When true, destroy ends the JVM after tearing the page down. Set through
     * setMainForm and read through isMainForm.
     */
    protected  boolean __mainForm;

    /**
     * Each component is created with the object and gets its bounds, text and colours in
     * createTheForm, which the constructor runs.
     */
    public  JSeparator  jsep_1 = new JSeparator();
    public  JLabel  jlabel1 = new JLabel();
    public  JLabel  lblType = new JLabel();
    public  JLabel  jType = new JLabel();
    public  JSeparator  jsep_2 = new JSeparator();
    public  JLabel  jlabel_1 = new JLabel();
    public  JLabel  jlabeldatacache = new JLabel();
    public  JTextField  jtexttablename = new JTextField();
    public  JLabel  jlabel_2 = new JLabel();
    public  JLabel  jlabelcreator = new JLabel();
    public  JLabel  jlabel_3 = new JLabel();
    public  JLabel  jlabelcreationdate = new JLabel();
    public  JLabel  jlabel_5 = new JLabel();
    public  JComboBox  jcombo_1 = new JComboBox();
    public  JButton  jcb_1 = new JButton();

    /**
     * Left-column captions for the remote object and remote type rows, paired with jtextf_RO and
     * jtextf_RT.
     */
    public JLabel jlabel_RO = new JLabel();
    public JLabel jlabel_RT = new JLabel();

    /**
     * Read-only, borderless, non-opaque text fields, so the values look like labels but their text
     * can still be selected.
     */
    public JTextField jtextf_RO = new JTextField();
    public JTextField jtextf_RT = new JTextField();

    public ProxyTablePropGOPage1()
    {
        try
        {
            this.create();
        }
        catch(Exception e)
        {
            // Any exception escaping create is printed to standard error and construction still
            // completes, possibly with a partly built page. This covers exceptions thrown outside
            // the per-component try blocks.
            System.err.println(e.toString()+" "+e.getMessage());
        }
    }

    /**
     * Places c at dialog-unit coordinates. For the page itself the pixel rectangle is used as is.
     * For a child it is shifted right and down by the insets so it sits inside the border, and a
     * null Insets skips the shift.
     */
    public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets i)
    {
        Rectangle r = DURectangle(x, y, w, h);
        if (c!= this && i!= null)
        {
            r.x += i.left;
            r.y += i.top;
        }
            c.setBounds(r);
    }

    /**
     * One horizontal unit is a quarter of the average character width and one vertical unit is an
     * eighth of the font height. For example, a 52-letter width of 364 px gives an average of 7,
     * and a height of 16 gives yy = 8.0. Then x=80 becomes round(80*7/4)=140 px and y=41 becomes
     * round(41*8/4)=82 px.
     */
    public  java.awt.Rectangle DURectangle(int x, int y, int w, int h)
    {
        String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        // Measures the page's current font, so the result depends on setFont having run first.
        // With no metrics both factors are 0, and every rectangle collapses to zero size at the
        // origin.
        FontMetrics fm = this.getFontMetrics(this.getFont());
        // stringWidth and length are both ints, so the average is truncated to whole pixels before
        // it becomes a double. 364/52 gives 7, and 370/52 also gives 7.
        double xx = fm!= null?fm.stringWidth(s) / s.length(): 0;
        double yy = fm!= null?fm.getHeight() / 2.0: 0;
        // Each of the four values is rounded separately, so the right edge x+w can differ by a
        // pixel from converting the edge directly.
        return new java.awt.Rectangle((int)Math.round((x*xx)/4.0), (int)Math.round((y*yy)/4.0), (int)Math.round((w*xx)/4.0), (int)Math.round((h*yy)/4.0));
    }

    /**
     * Returns true unless createTheForm returns false. Exceptions from it pass through to the
     * caller, which for the constructor means they are printed.
     */
    public boolean create() throws Exception
    {
        boolean success = true;
        success = success && this.createTheForm();
        return success;
    }

    /**
     * Returns true whenever it finishes, since success is never cleared. Failures inside the
     * per-component blocks are only printed.
     */
    private boolean createTheForm() throws Exception
    {
        // Style 0 is plain. Most components share this one Font object.
        Font font_ = new Font("Dialog", 0, 12);
        // Must come before any positioning, because DURectangle derives every pixel size from this
        // font's metrics.
        setFont(font_);
            boolean success = true;
        // Taken once, before positioning. clone gives this method its own Insets object, which
        // serves as the child offset for every component below.
        Insets i = (Insets)getInsets().clone();
        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);

        // With no layout manager, the bounds set by DUPositionComponent are the final on-screen
        // geometry, and resizing the page moves nothing.
        setLayout(null);
        add(jsep_1);
        add(jlabel1);
        add(lblType);
        add(jType);
        add(jsep_2);
        add(jlabel_1);
        add(jlabeldatacache);
        add(jtexttablename);
        add(jlabel_2);
        add(jlabelcreator);
        add(jlabel_3);
        add(jlabelcreationdate);
        add(jlabel_5);
        add(jcombo_1);
        add(jcb_1);
        add(jlabel_RO);
        add(jlabel_RT);
        add(jtextf_RO);
        add(jtextf_RT);

        // Passes the page itself, so no insets are added. The page is sized to 231 by 180 dialog
        // units, about 404 by 360 px with the example metrics in DURectangle.
        DUPositionComponent(this, 0, 0, 231, 180, i);

        // jsep_1
        try
        {
            // A rule one unit high and 225 units wide, under the heading row at y 34.
            DUPositionComponent(jsep_1, 5, 34, 225, 1, i);
                jsep_1.setOpaque(false);
                jsep_1.setFont(font_);
            jsep_1.setBackground(Color.white)            ;
            jsep_1.setForeground(new Color(102, 102, 153))            ;
            jsep_1.setEnabled(true)            ;
            jsep_1.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jlabel1
        try
        {
            DUPositionComponent(jlabel1, 7, 2, 37, 29, i);
            // 0 is SwingConstants.CENTER, 10 is LEADING and 4 is RIGHT, and the same values recur
            // for the labels below.
            jlabel1.setVerticalAlignment(0);
               jlabel1.setHorizontalAlignment(10);
               jlabel1.setVerticalTextPosition(0);
               jlabel1.setHorizontalTextPosition(4);
               jlabel1.setOpaque(false);
            // Style 1 is bold. No text is set on this label here.
            jlabel1.setFont(new Font("Dialog", 1, 12));
            jlabel1.setBackground(new Color(204, 204, 204))            ;
            jlabel1.setForeground(new Color(102, 102, 153))            ;
            jlabel1.setEnabled(true)            ;
            jlabel1.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // lblType
        try
        {
            // Left-column captions start at x 11 and their values at x 80. Each caption shares its
            // value's y, so the pair lines up on one row.
            DUPositionComponent(lblType, 11, 41, 54, 10, i);
            lblType.setText("Type");
            lblType.setVerticalAlignment(0);
               lblType.setHorizontalAlignment(10);
               lblType.setVerticalTextPosition(0);
               lblType.setHorizontalTextPosition(4);
               lblType.setOpaque(false);
            lblType.setFont(font_);
            lblType.setBackground(new Color(204, 204, 204))            ;
            lblType.setForeground(Color.black)            ;
            lblType.setEnabled(true)            ;
            lblType.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jType
        try
        {
            DUPositionComponent(jType, 80, 41, 133, 10, i);
            jType.setText("Table");
            jType.setVerticalAlignment(0);
               jType.setHorizontalAlignment(10);
               jType.setVerticalTextPosition(0);
               jType.setHorizontalTextPosition(4);
               jType.setOpaque(false);
            jType.setFont(font_);
            jType.setBackground(new Color(204, 204, 204))            ;
            jType.setForeground(Color.black)            ;
            jType.setEnabled(true)            ;
            jType.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jsep_2
        try
        {
            // The second rule at y 72 separates the type and creator rows above from the remote,
            // date, cache and binding rows below.
            DUPositionComponent(jsep_2, 5, 72, 225, 1, i);
                jsep_2.setOpaque(false);
                jsep_2.setFont(font_);
            jsep_2.setBackground(Color.white)            ;
            jsep_2.setForeground(new Color(102, 102, 153))            ;
            jsep_2.setEnabled(true)            ;
            jsep_2.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jlabel_1
        try
        {
            DUPositionComponent(jlabel_1, 11, 124, 55, 10, i);
            jlabel_1.setText("Using cache");
            jlabel_1.setVerticalAlignment(0);
               jlabel_1.setHorizontalAlignment(10);
               jlabel_1.setVerticalTextPosition(0);
               jlabel_1.setHorizontalTextPosition(4);
               jlabel_1.setOpaque(false);
            jlabel_1.setFont(font_);
            jlabel_1.setBackground(new Color(204, 204, 204))            ;
            jlabel_1.setForeground(Color.black)            ;
            jlabel_1.setEnabled(true)            ;
            jlabel_1.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jlabeldatacache
        try
        {
            // Its 133-unit width is about 233 px with the example metrics.
            DUPositionComponent(jlabeldatacache, 80, 124, 133, 10, i);
            jlabeldatacache.setText("default data cache (from database)");
            jlabeldatacache.setVerticalAlignment(0);
               jlabeldatacache.setHorizontalAlignment(10);
               jlabeldatacache.setVerticalTextPosition(0);
               jlabeldatacache.setHorizontalTextPosition(4);
               jlabeldatacache.setOpaque(false);
            jlabeldatacache.setFont(font_);
            jlabeldatacache.setBackground(new Color(204, 204, 204))            ;
            jlabeldatacache.setForeground(Color.black)            ;
            jlabeldatacache.setEnabled(true)            ;
            jlabeldatacache.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jtexttablename
        try
        {
            // The only editable field on the page. It is left-aligned (2 is SwingConstants.LEFT),
            // opaque white, and sits in the heading row beside jlabel1.
            DUPositionComponent(jtexttablename, 80, 10, 117, 10, i);
            jtexttablename.setHorizontalAlignment(2);
            jtexttablename.setText("Table Name");
                jtexttablename.setOpaque(true);
            jtexttablename.setFont(font_);
            jtexttablename.setBackground(Color.white)            ;
            jtexttablename.setForeground(Color.black)            ;
            jtexttablename.setEnabled(true)            ;
            jtexttablename.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jlabel_2
        try
        {
            DUPositionComponent(jlabel_2, 11, 57, 54, 10, i);
            jlabel_2.setText("Creator");
            jlabel_2.setVerticalAlignment(0);
               jlabel_2.setHorizontalAlignment(10);
               jlabel_2.setVerticalTextPosition(0);
               jlabel_2.setHorizontalTextPosition(4);
               jlabel_2.setOpaque(false);
            jlabel_2.setFont(font_);
            jlabel_2.setBackground(new Color(204, 204, 204))            ;
            jlabel_2.setForeground(Color.black)            ;
            jlabel_2.setEnabled(true)            ;
            jlabel_2.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jlabelcreator
        try
        {
            DUPositionComponent(jlabelcreator, 80, 57, 133, 10, i);
            jlabelcreator.setText("dbo");
            jlabelcreator.setVerticalAlignment(0);
               jlabelcreator.setHorizontalAlignment(10);
               jlabelcreator.setVerticalTextPosition(0);
               jlabelcreator.setHorizontalTextPosition(4);
               jlabelcreator.setOpaque(false);
            jlabelcreator.setFont(font_);
            jlabelcreator.setBackground(new Color(204, 204, 204))            ;
            jlabelcreator.setForeground(Color.black)            ;
            jlabelcreator.setEnabled(true)            ;
            jlabelcreator.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jlabel_3
        try
        {
            DUPositionComponent(jlabel_3, 11, 109, 54, 10, i);
            jlabel_3.setText("Creation date");
            jlabel_3.setVerticalAlignment(0);
               jlabel_3.setHorizontalAlignment(10);
               jlabel_3.setVerticalTextPosition(0);
               jlabel_3.setHorizontalTextPosition(4);
               jlabel_3.setOpaque(false);
            jlabel_3.setFont(font_);
            jlabel_3.setBackground(new Color(204, 204, 204))            ;
            jlabel_3.setForeground(Color.black)            ;
            jlabel_3.setEnabled(true)            ;
            jlabel_3.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jlabelcreationdate
        try
        {
            DUPositionComponent(jlabelcreationdate, 80, 109, 133, 10, i);
            jlabelcreationdate.setText("Dec 14 1999 12:38PM");
            jlabelcreationdate.setVerticalAlignment(0);
               jlabelcreationdate.setHorizontalAlignment(10);
               jlabelcreationdate.setVerticalTextPosition(0);
               jlabelcreationdate.setHorizontalTextPosition(4);
               jlabelcreationdate.setOpaque(false);
            jlabelcreationdate.setFont(font_);
            jlabelcreationdate.setBackground(new Color(204, 204, 204))            ;
            jlabelcreationdate.setForeground(Color.black)            ;
            jlabelcreationdate.setEnabled(true)            ;
            jlabelcreationdate.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jlabel_5
        try
        {
            DUPositionComponent(jlabel_5, 11, 140, 54, 10, i);
            jlabel_5.setText("Bind to");
               // Combined with setLabelFor below, this mnemonic moves keyboard focus to jcombo_1
               // rather than to the label.
               jlabel_5.setDisplayedMnemonic('B');
            jlabel_5.setVerticalAlignment(0);
               jlabel_5.setHorizontalAlignment(10);
               jlabel_5.setVerticalTextPosition(0);
               jlabel_5.setHorizontalTextPosition(4);
            jlabel_5.setLabelFor(jcombo_1);
               jlabel_5.setOpaque(false);
            jlabel_5.setFont(font_);
            jlabel_5.setBackground(new Color(204, 204, 204))            ;
            jlabel_5.setForeground(Color.black)            ;
            jlabel_5.setEnabled(true)            ;
            jlabel_5.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jcombo_1
        try
        {
            // Starts with no items. Its 117-unit width matches the table name field.
            DUPositionComponent(jcombo_1, 80, 140, 117, 10, i);
                jcombo_1.setOpaque(false);
            jcombo_1.setFont(new Font("Dialog", 1, 12));
            jcombo_1.setBackground(Color.white)            ;
            jcombo_1.setForeground(Color.black)            ;
            jcombo_1.setEnabled(true)            ;
            jcombo_1.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // jcb_1
        try
        {
            // The bottom row, at y 160, ending at x 213 like the value labels above it.
            DUPositionComponent(jcb_1, 128, 160, 85, 10, i);
            jcb_1.setHorizontalAlignment(0);
            jcb_1.setText("Dependencies");
            jcb_1.setVerticalAlignment(0);
               jcb_1.setHorizontalAlignment(0);
               jcb_1.setVerticalTextPosition(0);
               // 11 is SwingConstants.TRAILING, placing the text after any icon.
               jcb_1.setHorizontalTextPosition(11);
               jcb_1.setMnemonic('D');
               // Sets a margin of 2 px top and bottom and 14 px left and right around the button
               // text.
               jcb_1.setMargin(new Insets(2, 14, 2, 14));
                jcb_1.setOpaque(true);
            jcb_1.setFont(new Font("Dialog", 1, 12));
            jcb_1.setBackground(new Color(204, 204, 204))            ;
            jcb_1.setForeground(Color.black)            ;
            jcb_1.setEnabled(true)            ;
            jcb_1.setVisible(true)            ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The four remote components follow the same pattern, on rows at y 78 and 93 between the
        // second rule and the creation date row.
        try {
        DUPositionComponent(jlabel_RO, 11, 78, 59, 10, i);
        jlabel_RO.setText("Remote Object:");
        jlabel_RO.setVerticalAlignment(0);
        jlabel_RO.setHorizontalAlignment(10);
        jlabel_RO.setVerticalTextPosition(0);
        jlabel_RO.setHorizontalTextPosition(4);
        jlabel_RO.setOpaque(false);
        jlabel_RO.setFont(font_);
        jlabel_RO.setBackground(new Color(204, 204, 204));
        jlabel_RO.setForeground(Color.black);
        jlabel_RO.setEnabled(true);
        jlabel_RO.setVisible(true);
        }
        catch (Exception e) {e.printStackTrace();}

        try {
        DUPositionComponent(jlabel_RT, 11, 93, 53, 10, i);
        jlabel_RT.setText("Remote Type:");
        jlabel_RT.setVerticalAlignment(0);
        jlabel_RT.setHorizontalAlignment(10);
        jlabel_RT.setVerticalTextPosition(0);
        jlabel_RT.setHorizontalTextPosition(4);
        jlabel_RT.setOpaque(false);
        jlabel_RT.setFont(font_);
        jlabel_RT.setBackground(new Color(204, 204, 204));
        jlabel_RT.setForeground(Color.black);
        jlabel_RT.setEnabled(true);
        jlabel_RT.setVisible(true);
        }
        catch (Exception e) {e.printStackTrace();}

        try {
        // 149 units wide, reaching x 229, nearly the full 231-unit page width.
        DUPositionComponent(jtextf_RO, 80, 78, 149, 10, i);
        jtextf_RO.setHorizontalAlignment(2);
        jtextf_RO.setText("Remote Object");
        // Not editable, and with no border and no opacity it blends with the grey page, so the
        // white background is not filled in.
        jtextf_RO.setEditable(false);
        jtextf_RO.setBorder(null);
        jtextf_RO.setOpaque(false);
        jtextf_RO.setFont(font_);
        jtextf_RO.setBackground(Color.white);
        jtextf_RO.setForeground(Color.black);
        jtextf_RO.setEnabled(true);
        jtextf_RO.setVisible(true);
        }
        catch (Exception e) {e.printStackTrace();}

        try {
        DUPositionComponent(jtextf_RT, 80, 93, 149, 10, i);
        jtextf_RT.setHorizontalAlignment(2);
        jtextf_RT.setText("Remote Type");
        jtextf_RT.setEditable(false);
        jtextf_RT.setBorder(null);
        jtextf_RT.setOpaque(false);
        jtextf_RT.setFont(font_);
        jtextf_RT.setBackground(Color.white);
        jtextf_RT.setForeground(Color.black);
        jtextf_RT.setEnabled(true);
        jtextf_RT.setVisible(true);
        }
        catch (Exception e) {e.printStackTrace();}


        // Always true here. Only an exception thrown outside the try blocks keeps this line from
        // being reached.
        return success;
    }

    private boolean defaultHandleEvent(java.awt.Event e)
    {
        zalroto.powerj.event.AWTEvent pbe = new zalroto.powerj.event.AWTEvent(e);
        defaultProcessEvent(pbe);
        return false;
    }

    /**
     * Skips this class's processEvent override and hands the event straight to the base class
     * implementation.
     */
    private void defaultProcessEvent(java.awt.AWTEvent e)
    {
        super.processEvent(e);
    }

    /**
     * Synchronized, so concurrent destroy calls on the same page run one at a time.
     */
    public synchronized boolean destroy()
    {
        // Casting through Object lets the instanceof test compile whatever the base class is. A
        // window is disposed, and any other component has its native resources released by
        // removeNotify.
        if ((Object) this instanceof java.awt.Window)
            ((java.awt.Window) (Object) this).dispose();
        else
            this.removeNotify();
        // For the main form the JVM shuts down here, so the return below is reached only for a
        // page that is not the main form.
        if (isMainForm())
        {
            // gc and runFinalization run before exit, giving pending finalizers a chance to run
            // first.
            java.lang.System.gc();
            java.lang.System.runFinalization();
            java.lang.System.exit(0);
        }
        return true;
    }

    private void unhandledEvent(String title, String description, Object code)
    {
    }

    public boolean isMainForm()
    {
        return __mainForm;
    }

    /**
     * Routes every event through defaultProcessEvent, so handling is exactly the base class's.
     */
    public void processEvent(java.awt.AWTEvent e)
    {
        defaultProcessEvent(e);
    }

    /**
     * Must be set to true before destroy for its exit path to be taken.
     */
    public void setMainForm(boolean isMainForm)
    {
        this.__mainForm = isMainForm;
    }
}
