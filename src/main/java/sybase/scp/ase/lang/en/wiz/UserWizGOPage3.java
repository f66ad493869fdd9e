/*
 * Builds the third wizard page, where the new user can optionally be assigned to a group. Besides
 * the bold left label and wrapped hint, it holds a prompt label bound to a combo box and an
 * "Assign group" check box placed between them. Construction runs create and then createTheForm.
 * createTheForm sets the page font first, because DURectangle converts the dialog-unit coordinates
 * used by DUPositionComponent into pixels from that font. Errors are printed instead of thrown,
 * and destroy exits the JVM only for a page flagged through setMainForm.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;

public class UserWizGOPage3 extends sybase.scf.go.GOJPage
{
    /**
     * Defaults to false, so destroy only detaches this page unless setMainForm(true) was called.
     */
    protected boolean __mainForm = false;

    public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();

    /**
     * Wrapped text area used as a caption explaining that every user already belongs to the group
     * public.
     */
    public javax.swing.JTextArea lblHelper = new javax.swing.JTextArea();

    public javax.swing.JLabel lblGroupName = new javax.swing.JLabel();

    /**
     * Public combo box bound to the group prompt label below; code outside the page reads its
     * selection.
     */
    public javax.swing.JComboBox cmbLoginName = new javax.swing.JComboBox();

    /**
     * Check box captioned "Assign group". It is added last but is positioned above the combo box.
     */
    public javax.swing.JCheckBox jcheckb_1 = new javax.swing.JCheckBox();

    /**
     * create runs during construction; its exceptions go to standard error and are not rethrown.
     */
    public UserWizGOPage3()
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
        // Only children receive the inset offset; the page's own bounds stay relative to its
        // parent.
        if(component != this && insets != null)
        {
            r.x += insets.left;
            r.y += insets.top;
        }
        component.setBounds(r);
    }

    public java.awt.Rectangle DURectangle(int i, int j, int k, int l)
    {
        // Averaging over all 52 letters gives a typical glyph width. The int division truncates it
        // to a whole pixel count.
        String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        java.awt.FontMetrics fontmetrics = getFontMetrics(getFont());
        double d = fontmetrics == null ? 0 : fontmetrics.stringWidth(s) / s.length();
        // One vertical dialog unit is this half-height divided by 4, that is an eighth of the font
        // height.
        double d1 = fontmetrics == null ? 0 : (double)fontmetrics.getHeight() / 2.0D;
        // With d=7 and d1=8, the check box's (117,58,80,10) becomes x=round(204.75)=205, y=116,
        // width=140 and height=20, before the inset offset. A null metrics object makes every
        // value 0.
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

        // createTheForm's result is returned. Its exceptions propagate to the constructor.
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
        // Style 0 is Font.PLAIN. It must be set before the first positioning call, because
        // DURectangle measures the page font.
        java.awt.Font font = new java.awt.Font("Dialog", 0, 12);
        setFont(font);
        // One cloned copy of the insets is shared by every placement below.
        java.awt.Insets insets = (java.awt.Insets)getInsets().clone();
        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);
        zalroto.powerj.ui.ResizePercentLayout resizepercentlayout = new zalroto.powerj.ui.ResizePercentLayout();
        setLayout(resizepercentlayout);
        add(jlabel1);
        add(lblHelper);
        add(lblGroupName);
        add(cmbLoginName);
        add(jcheckb_1);
        // Gives the page 350 by 128 dialog units at the origin, without an inset shift.
        DUPositionComponent(this, 0, 0, 350, 128, insets);
        // Separate try blocks mean a failure configuring one child still lets the others be set
        // up.
        try
        {
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
            jlabel1.setVerticalAlignment(0);
            // Code 10 is SwingConstants.LEADING, 0 is CENTER, and text position 4 puts the text to
            // the right of any icon.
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
            // Starts at x 117, past jlabel1's right edge at 101 units.
            DUPositionComponent(lblHelper, 117, 10, 208, 19, insets);
            lblHelper.setLineWrap(true);
            lblHelper.setWrapStyleWord(true);
            lblHelper.setText("You can assign this new user to a group. All users are members of the group public by default.");
            // Non-opaque, so the white background below is not painted.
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
            DUPositionComponent(lblGroupName, 117, 43, 219, 10, insets);
            lblGroupName.setText("Select the group you wish to assign the user to:");
            // With setLabelFor(cmbLoginName), the S mnemonic moves focus to the combo box.
            lblGroupName.setDisplayedMnemonic('S');
            lblGroupName.setVerticalAlignment(0);
            lblGroupName.setHorizontalAlignment(2);
            lblGroupName.setVerticalTextPosition(0);
            lblGroupName.setHorizontalTextPosition(4);
            lblGroupName.setLabelFor(cmbLoginName);
            lblGroupName.setOpaque(false);
            lblGroupName.setFont(font);
            lblGroupName.setBackground(new Color(204, 204, 204));
            lblGroupName.setForeground(Color.black);
            lblGroupName.setEnabled(true);
            lblGroupName.setVisible(true);

        }
        catch(Exception _ex)
        {
            _ex.printStackTrace();
        }
        try
        {
            // At y 72 it sits below the check box, which spans y 58 to 68.
            DUPositionComponent(cmbLoginName, 117, 72, 208, 14, insets);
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
        try
        {
            // Placed between the prompt label, which ends at y 53, and the combo box, which starts
            // at y 72.
            DUPositionComponent(jcheckb_1, 117, 58, 80, 10, insets);
            jcheckb_1.setText("Assign group");
            jcheckb_1.setVerticalAlignment(0);
            jcheckb_1.setHorizontalAlignment(2);
            jcheckb_1.setVerticalTextPosition(0);
            jcheckb_1.setHorizontalTextPosition(4);
            // Keeps the check box borderless so it blends with the page.
            jcheckb_1.setBorderPainted(false);
            // The A mnemonic toggles the check box from the keyboard.
            jcheckb_1.setMnemonic('A');
            // Adds a 2-pixel margin on all sides between the box's edge and its contents.
            jcheckb_1.setMargin(new Insets(2, 2, 2, 2));
            jcheckb_1.setOpaque(false);
            jcheckb_1.setFont(font);
            jcheckb_1.setBackground(new Color(204, 204, 204));
            jcheckb_1.setForeground(Color.black);
            jcheckb_1.setEnabled(true);
            jcheckb_1.setVisible(true);

        }
        catch(Exception _ex)
        {
            _ex.printStackTrace();
        }
        // All five children are registered with the layout using the same zero rectangle, after
        // their bounds are set.
        resizepercentlayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(lblHelper, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(lblGroupName, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(cmbLoginName, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jcheckb_1, new Rectangle(0, 0, 0, 0));
        // Always true, because exceptions from the per-child blocks are caught and never change
        // it.
        return flag;
    }

    /*****************************************************************************
     *
     * Start Standard, hidden helper methods.
     *
     *****************************************************************************/
     
        private boolean defaultHandleEvent(java.awt.Event event)
        {
            // Wraps an old-style java.awt.Event in the library's AWTEvent, processes it normally,
            // and returns false.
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
         * Every event is forwarded unchanged to the superclass through defaultProcessEvent.
         */
        public void processEvent(java.awt.AWTEvent event)
        {
            defaultProcessEvent(event);
        }

        private void unhandledEvent(String s, String s1, Object obj)
        {
        }
        /**
         * Controls whether destroy terminates the application.
         */
        public void setMainForm(boolean flag)
        {
            __mainForm = flag;
        }
    /*
     * End Standard, hidden helper methods.
     */




}
