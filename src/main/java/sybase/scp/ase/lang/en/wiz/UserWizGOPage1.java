/*
 * Builds the first page of a user-creation wizard as a Swing panel. The page has a bold left-hand
 * label, a word-wrapped welcome text, and a prompt label tied to a text field for the new user's
 * name. The constructor calls create, which calls createTheForm. That method sets the page font
 * first, because DURectangle derives pixel sizes from the current font's metrics; it then adds the
 * four children and places each one through DUPositionComponent. Positions are in dialog units,
 * and build errors are printed rather than thrown.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

public class UserWizGOPage1 extends sybase.scf.go.GOJPage
{
    /**
     * Read by isMainForm. When it is set to true through setMainForm, destroy shuts down the JVM
     * instead of only releasing the page.
     */
    protected boolean __mainForm = false;

    /**
     * Bold label in the left strip of the page, at 5,5 with a size of 96 by 110 dialog units.
     */
    public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();

    /**
     * A text area used as a caption rather than a label, so the welcome sentence can wrap across
     * several lines.
     */
    public javax.swing.JTextArea lblHelper = new javax.swing.JTextArea();

    public javax.swing.JLabel lblName = new javax.swing.JLabel();

    /**
     * Public, so code outside the page can read the name typed here.
     */
    public javax.swing.JTextField txtName = new javax.swing.JTextField();

    /**
     * The page is built during construction. An exception from create is written to standard error
     * and swallowed, so the constructor still returns a page that may be partly built.
     */
    public UserWizGOPage1()
    {
        try
        {
            create();
        }
        catch (Exception _ex)
        {
            System.err.println(_ex.toString() + " " + _ex.getMessage());
        }
    }

    public void DUPositionComponent(java.awt.Component component, int i, int j, int k, int l, java.awt.Insets insets)
    {
        java.awt.Rectangle r = DURectangle(i, j, k, l);
        // The page itself is placed at its parent-relative origin. Only child components are
        // shifted past this container's border insets, keeping them inside the border.
        if(component != this && insets != null)
        {
            r.x += insets.left;
            r.y += insets.top;
        }
        component.setBounds(r);
    }

    public java.awt.Rectangle DURectangle(int i, int j, int k, int l)
    {
        // The 52 letters give an average glyph width. stringWidth and length are both ints, so the
        // division truncates before widening to double; for example, 370 pixels over 52 letters
        // gives 7.
        String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        java.awt.FontMetrics fontmetrics = getFontMetrics(getFont());
        // Without font metrics both unit sizes are 0, and every rectangle collapses to 0,0,0,0.
        double d = fontmetrics == null ? 0 : fontmetrics.stringWidth(s) / s.length();
        double d1 = fontmetrics == null ? 0 : (double)fontmetrics.getHeight() / 2.0D;
        // One horizontal unit is a quarter of the average width, and one vertical unit is an
        // eighth of the font height. With d=7 and a height of 16 (d1=8), the call (5,5,96,110)
        // yields x=round(8.75)=9, y=10, width=168 and height=220.
        return new java.awt.Rectangle((int)Math.round((d * (double)i) / 4D), (int)Math.round((d1 * (double)j) / 4D), (int)Math.round((d * (double)k) / 4D), (int)Math.round((d1 * (double)l) / 4D));
    }

    /**
     * Build the GOJPage.
     *
     * @exception Exception, if an error occurs.
     */

    public boolean create()
        throws Exception
    {
        boolean flag = true;

        if(!flag)
            return false;

        // Returns whatever createTheForm returns. Exceptions it throws propagate to the
        // constructor.
        flag = createTheForm();
        return flag;
    }

    /**
     * Attempt to build the actual GOJPage.
     *
     * @exception Exception, if an error occurs.
     */

    private boolean createTheForm()
        throws Exception
    {
        boolean flag = true;
        // Style 0 is Font.PLAIN. The font must be set before any DUPositionComponent call, because
        // DURectangle measures getFont().
        java.awt.Font font = new java.awt.Font("Dialog", 0, 12);
        setFont(font);
        // The insets are copied once, and that one copy offsets every child placed below.
        java.awt.Insets insets = (java.awt.Insets)getInsets().clone();
        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);
        zalroto.powerj.ui.ResizePercentLayout resizepercentlayout = new zalroto.powerj.ui.ResizePercentLayout();
        setLayout(resizepercentlayout);
        // All children are added first and positioned afterwards; the add order is also their
        // order in the container.
        add(jlabel1);
        add(lblHelper);
        add(lblName);
        add(txtName);
        // Sizes the page to 350 by 128 dialog units with no inset offset, because the component is
        // this.
        DUPositionComponent(this, 0, 0, 350, 128, insets);
        // Each child is configured in its own try block, so a failure in one prints a stack trace
        // and the remaining children are still set up.
        try
        {
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
            // These are SwingConstants codes: 0 is CENTER, 10 is LEADING, and text position 4
            // (RIGHT) places the text to the right of any icon.
            jlabel1.setVerticalAlignment(0);
            jlabel1.setHorizontalAlignment(10);
            jlabel1.setVerticalTextPosition(0);
            jlabel1.setHorizontalTextPosition(4);
            jlabel1.setOpaque(false);
            // Style 1 is Font.BOLD, so this label stands out from the plain page font.
            jlabel1.setFont(new Font("Dialog", 1, 12));
            jlabel1.setBackground(new Color(204, 204, 204));
            jlabel1.setForeground(new Color(102, 102, 153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);

        }
        catch(Exception _ex)
        {
            _ex.printStackTrace();
        }
        try
        {
            // Starts at x 112, to the right of jlabel1, which ends at 5+96=101 dialog units.
            DUPositionComponent(lblHelper, 112, 5, 224, 19, insets);
            lblHelper.setLineWrap(true);
            lblHelper.setWrapStyleWord(true);
            lblHelper.setText("Welcome to the User Creation wizard. This wizard allows you to add a new user in the database.");
            // Because it is non-opaque, the white background set below is not painted and the page
            // gray shows through.
            lblHelper.setOpaque(false);
            lblHelper.setFont(font);
            lblHelper.setBackground(Color.white);
            lblHelper.setForeground(Color.black);
            lblHelper.setEnabled(true);
            lblHelper.setVisible(true);

        }
        catch(Exception _ex)
        {
            _ex.printStackTrace();
        }
        try
        {
            DUPositionComponent(lblName, 112, 34, 219, 10, insets);
            lblName.setText("What is the name of the new user for this database?");
            // Together with setLabelFor below, the n mnemonic moves keyboard focus to txtName.
            lblName.setDisplayedMnemonic('n');
            lblName.setVerticalAlignment(0);
            lblName.setHorizontalAlignment(2);
            lblName.setVerticalTextPosition(0);
            lblName.setHorizontalTextPosition(4);
            lblName.setLabelFor(txtName);
            lblName.setOpaque(false);
            lblName.setFont(font);
            lblName.setBackground(new Color(204, 204, 204));
            lblName.setForeground(Color.black);
            lblName.setEnabled(true);
            lblName.setVisible(true);

        }
        catch(Exception _ex)
        {
            _ex.printStackTrace();
        }
        try
        {
            // Sits at y 48, just below the prompt label, which spans y 34 to 44.
            DUPositionComponent(txtName, 112, 48, 197, 14, insets);
            txtName.setHorizontalAlignment(2);
            // Opaque, unlike the labels, so its white background is actually painted.
            txtName.setOpaque(true);
            txtName.setFont(font);
            txtName.setBackground(Color.white);
            txtName.setForeground(Color.black);
            txtName.setEnabled(true);
            txtName.setVisible(true);

        }
        catch(Exception _ex)
        {
            _ex.printStackTrace();
        }
        // Every child is registered with the layout using an identical zero rectangle, after its
        // bounds were set above.
        resizepercentlayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(lblHelper, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(lblName, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(txtName, new Rectangle(0, 0, 0, 0));
        // Always true here, because exceptions in the per-child blocks are caught and never change
        // the flag.
        return flag;
    }

    /*****************************************************************************
     *
     * Start Standard, hidden helper methods.
     *
     *****************************************************************************/
     
        private boolean defaultHandleEvent(java.awt.Event event)
        {
            // Wraps an old-style java.awt.Event in the library's AWTEvent, sends it down the
            // normal processing path, and reports false.
            defaultProcessEvent(new zalroto.powerj.event.AWTEvent(event));
            return false;
        }
        private void defaultProcessEvent(java.awt.AWTEvent event)
        {
            super.processEvent(event);
        }
        public synchronized boolean destroy()
        {
            // A Window is disposed; any other component only drops its native peer through
            // removeNotify.
            if((Object)this instanceof java.awt.Window)
                ((java.awt.Window)(Object)this).dispose();
            else
                removeNotify();
            // For the main form the JVM exits with status 0 and this method never returns;
            // otherwise it returns true.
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
        /**
         * Every event passes unchanged to the superclass through defaultProcessEvent.
         */
        public void processEvent(java.awt.AWTEvent event)
        {
            defaultProcessEvent(event);
        }

        private void unhandledEvent(String s, String s1, Object obj)
        {
        }
        /**
         * Decides whether a later destroy call terminates the whole application.
         */
        public void setMainForm(boolean flag)
        {
            __mainForm = flag;
        }
    /*
     * End Standard, hidden helper methods.
     */




}
