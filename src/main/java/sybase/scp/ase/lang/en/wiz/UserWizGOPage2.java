/*
 * Builds the second wizard page, which asks which existing login the new user is assigned to. It
 * shows a bold left label, a read-only wrapped hint, and a prompt label bound to a combo box. The
 * constructor runs create, and create runs createTheForm. createTheForm fixes the page font before
 * sizing anything, because DUPositionComponent relies on DURectangle, which turns dialog units
 * into pixels from that font's metrics. Each child's setup sits in its own try block, so one
 * failure does not stop the others; destroy can end the JVM when the page is marked as main form.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

public class UserWizGOPage2 extends sybase.scf.go.GOJPage
{
    /**
     * Defaults to false. Only setMainForm changes it, and destroy checks it through isMainForm.
     */
    protected boolean __mainForm = false;

    public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();

    /**
     * Multi-line text area acting as a wrapped, read-only caption.
     */
    public javax.swing.JTextArea lblHelper = new javax.swing.JTextArea();

    public javax.swing.JLabel lblUserName = new javax.swing.JLabel();

    /**
     * Public combo box whose selected login can be read by code outside the page.
     */
    public javax.swing.JComboBox cmbLoginName = new javax.swing.JComboBox();

    /**
     * Errors from create are printed to standard error and not rethrown, so construction always
     * completes.
     */
    public UserWizGOPage2()
    {
        try
        {
            create();
        }
        catch(Exception _ex)
        {
            System.err.println(_ex.toString() + " " + _ex.getMessage());
        }
    }

    public void DUPositionComponent(java.awt.Component component, int i, int j, int k, int l, java.awt.Insets insets)
    {
        java.awt.Rectangle r = DURectangle(i, j, k, l);
        // Child bounds are offset by this container's insets, while the page's own bounds stay
        // relative to its parent.
        if(component != this && insets != null)
        {
            r.x += insets.left;
            r.y += insets.top;
        }
        component.setBounds(r);
    }

    public java.awt.Rectangle DURectangle(int i, int j, int k, int l)
    {
        // Used only to average glyph width over upper- and lower-case letters. The int division
        // drops the fraction.
        String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        java.awt.FontMetrics fontmetrics = getFontMetrics(getFont());
        double d = fontmetrics == null ? 0 : fontmetrics.stringWidth(s) / s.length();
        // Half the font height; divided by 4 below, this makes one vertical unit an eighth of the
        // height.
        double d1 = fontmetrics == null ? 0 : (double)fontmetrics.getHeight() / 2.0D;
        // Each value is scaled and rounded half up. With d=7 and d1=8, the helper's
        // (123,10,208,19) becomes x=round(215.25)=215, y=20, width=364 and height=38, before the
        // inset offset.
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

        // The result comes from createTheForm; exceptions it raises reach the constructor's catch.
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
        // The plain 12-point Dialog font is set before any positioning, since every DURectangle
        // call reads getFont().
        java.awt.Font font = new java.awt.Font("Dialog", 0, 12);
        setFont(font);
        // Cloned once and shared by all child placements below.
        java.awt.Insets insets = (java.awt.Insets)getInsets().clone();
        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);
        zalroto.powerj.ui.ResizePercentLayout resizepercentlayout = new zalroto.powerj.ui.ResizePercentLayout();
        setLayout(resizepercentlayout);
        add(jlabel1);
        add(lblHelper);
        add(lblUserName);
        add(cmbLoginName);
        // Page size is 353 by 127 dialog units, placed at the origin without an inset shift
        // because the component is this.
        DUPositionComponent(this, 0, 0, 353, 127, insets);
        try
        {
            // Same left strip as the other pages: 5,5 with a size of 96 by 110 units, bold, drawn
            // in a muted blue-gray foreground.
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
            jlabel1.setVerticalAlignment(0);
            jlabel1.setHorizontalAlignment(10);
            jlabel1.setVerticalTextPosition(0);
            jlabel1.setHorizontalTextPosition(4);
            jlabel1.setOpaque(false);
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
            // Starts at x 123, clear of jlabel1's right edge at 101 units.
            DUPositionComponent(lblHelper, 123, 10, 208, 19, insets);
            lblHelper.setLineWrap(true);
            lblHelper.setWrapStyleWord(true);
            lblHelper.setText("The user must have a login name already defined within the system.");
            // Read-only, so the hint cannot be altered by the user; with setOpaque(false) its
            // white background is not painted.
            lblHelper.setEditable(false);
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
            DUPositionComponent(lblUserName, 123, 34, 229, 14, insets);
            lblUserName.setText("What is the login name to which this user will be assigned?");
            // Combined with setLabelFor(cmbLoginName), the n mnemonic moves focus to the combo
            // box.
            lblUserName.setDisplayedMnemonic('n');
            lblUserName.setVerticalAlignment(0);
            // Code 2 is SwingConstants.LEFT; vertical 0 is CENTER, and text position 4 puts the
            // text to the right of any icon.
            lblUserName.setHorizontalAlignment(2);
            lblUserName.setVerticalTextPosition(0);
            lblUserName.setHorizontalTextPosition(4);
            lblUserName.setLabelFor(cmbLoginName);
            lblUserName.setOpaque(false);
            lblUserName.setFont(font);
            lblUserName.setBackground(new Color(204, 204, 204));
            lblUserName.setForeground(Color.black);
            lblUserName.setEnabled(true);
            lblUserName.setVisible(true);

        }
        catch(Exception _ex)
        {
            _ex.printStackTrace();
        }
        try
        {
            // Sits at y 48, directly below the prompt label, which covers y 34 to 48.
            DUPositionComponent(cmbLoginName, 123, 48, 209, 14, insets);
            cmbLoginName.setOpaque(false);
            // Style 1 makes the combo text bold, unlike the plain page font.
            cmbLoginName.setFont(new Font("Dialog", 1, 12));
            cmbLoginName.setBackground(new Color(204, 204, 204));
            cmbLoginName.setForeground(Color.black);
            cmbLoginName.setEnabled(true);
            cmbLoginName.setVisible(true);

        }
        catch(Exception _ex)
        {
            _ex.printStackTrace();
        }
        // Each child is registered with the layout using the same zero rectangle, only after its
        // bounds are already set.
        resizepercentlayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(lblHelper, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(lblUserName, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(cmbLoginName, new Rectangle(0, 0, 0, 0));
        // Always true, because the per-child exceptions are caught above.
        return flag;
    }

    /*****************************************************************************
     *
     * Start Standard, hidden helper methods.
     *
     *****************************************************************************/
     
        private boolean defaultHandleEvent(java.awt.Event event)
        {
            // Converts an old-style java.awt.Event into the library's AWTEvent, processes it as a
            // normal event, and reports false.
            defaultProcessEvent(new zalroto.powerj.event.AWTEvent(event));
            return false;
        }
        private void defaultProcessEvent(java.awt.AWTEvent event)
        {
            super.processEvent(event);
        }
        public synchronized boolean destroy()
        {
            // Windows are disposed; other components only release their native peer through
            // removeNotify.
            if((Object)this instanceof java.awt.Window)
                ((java.awt.Window)(Object)this).dispose();
            else
                removeNotify();
            // A main-form page shuts the JVM down with status 0, so true is returned only for
            // other pages.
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
         * Passes every event straight to the superclass through defaultProcessEvent.
         */
        public void processEvent(java.awt.AWTEvent event)
        {
            defaultProcessEvent(event);
        }

        private void unhandledEvent(String s, String s1, Object obj)
        {
        }
        /**
         * Setting true makes a later destroy call end the application.
         */
        public void setMainForm(boolean flag)
        {
            __mainForm = flag;
        }
    /*
     * End Standard, hidden helper methods.
     */




}
