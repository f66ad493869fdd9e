/*
 * Builds a fixed Swing property page with a scroll pane above Add and Delete buttons, plus a
 * "Description:" label over a second scroll pane. The constructor runs create, which runs
 * createTheForm. That method sets the page font, installs a ResizePercentLayout, adds the controls
 * and positions each in dialog units through DUPositionComponent. DURectangle scales those units
 * to pixels from the page font's metrics. destroy tears the page down and, when setMainForm(true)
 * was called, ends the JVM.
 */
package sybase.scp.ase.lang.en.prop;

import sybase.scf.go.GOJPage;

public class EJBCompPropGOPage6 extends GOJPage {

    /**
     * Starts false; only when set to true does destroy call System.exit(0) after forcing garbage
     * collection and finalization.
     */
    protected boolean __mainForm = false;
    
    public      javax.swing.JScrollPane jscrollp_table = new javax.swing.JScrollPane();
    public      javax.swing.JButton jcb_addButton = new javax.swing.JButton();
    public      javax.swing.JButton jcb_deleteButton = new javax.swing.JButton();
    public      javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
    public      javax.swing.JScrollPane jscrollp_description = new javax.swing.JScrollPane();

    /**
     * Exceptions from building the form are printed to standard error and swallowed, so a partly
     * built page can still be returned.
     */
    public EJBCompPropGOPage6() {
        try {
            create();
        }
        catch (Exception e_) {
            System.err.println(e_.toString() + " " + e_.getMessage());
        }
    }

    /**
     * Insets are added only for children, never for the page itself, and a null insets argument
     * leaves the converted rectangle unshifted.
     */
    public void DUPositionComponent(java.awt.Component c_, int qx_, int qy_, int qcx_, int qcy_,java.awt.Insets insets_) {
       
        java.awt.Rectangle dlgUnits_ = DURectangle(qx_, qy_, qcx_, qcy_);
        if (c_ != this && insets_ != null) {
            dlgUnits_.x += insets_.left;
            dlgUnits_.y += insets_.top;
        }
        c_.setBounds(dlgUnits_);
    }
    
    /**
     * One horizontal unit is the integer average width of the 52 letters, and one vertical unit is
     * half the font height; each value is multiplied by a quarter of its unit and rounded. With
     * units 7 and 8, (11, 14, 203, 67) becomes (19, 28, 355, 134). Missing metrics make every
     * rectangle empty.
     */
    public java.awt.Rectangle DURectangle(int qx_, int qy_, int qcx_, int qcy_) {
        String fx_ = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        java.awt.FontMetrics fm_ = null;
        fm_ = this.getFontMetrics(this.getFont());
        double rx_ = (fm_ != null) ? fm_.stringWidth(fx_)/fx_.length() : 0;
        double ry_ = (fm_ != null) ? fm_.getHeight()/2.0 : 0;
        return new java.awt.Rectangle((int)Math.round(qx_ * rx_/4.0), (int)Math.round(qy_ * ry_/4.0),
            (int)Math.round(qcx_ * rx_/4.0), (int)Math.round(qcy_ * ry_/4.0));
    }
    
    /**
     * createTheForm never returns false, so a failed build reaches the constructor only as an
     * exception.
     */
    public boolean create() throws Exception {
        boolean stat_ = true;

        stat_ = stat_ && createTheForm();

        return stat_;
    }
    
    private boolean createTheForm() throws Exception {
        java.awt.Font font_ = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);

        // Must precede positioning, since DURectangle reads this.getFont() to compute every bound.
        setFont(font_);
        boolean stat_ = true;
        // A single copy of the insets is reused for every control, keeping their offsets
        // consistent.
        java.awt.Insets insects_ = (java.awt.Insets)getInsets().clone();
        setBackground(new java.awt.Color(204,204,204));
        setForeground(java.awt.Color.black);

        zalroto.powerj.ui.ResizePercentLayout resizePercentLayout1_ = new zalroto.powerj.ui.ResizePercentLayout();
        setLayout(resizePercentLayout1_);

/* - controls added.*/

        add(jscrollp_table);
        add(jcb_addButton);
        add(jcb_deleteButton);
        add(jlabel_2);
        add(jscrollp_description);

        // Sizes the page to 226 by 221 dialog units at the origin, with no inset offset because c_
        // is this.
        DUPositionComponent(this, 0, 0, 226, 221, insects_);
        java.awt.Font persistentTableHeaderFont_ = font_;
        java.awt.Font ivjTbl_persistentObjectsHeaderFont_ = null;
        
        // Each control has its own try block, so a failure prints a stack trace and the remaining
        // controls are still set up.
        try {
            DUPositionComponent(jscrollp_table, 11, 14, 203, 67, insects_);
            jscrollp_table.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            jscrollp_table.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jscrollp_table.setOpaque(false);
            jscrollp_table.setFont(persistentTableHeaderFont_);
            jscrollp_table.setBackground(new java.awt.Color(204,204,204));
            jscrollp_table.setForeground(java.awt.Color.black);
            jscrollp_table.setEnabled(true);
            jscrollp_table.setVisible(true);
            java.awt.Insets scrollPaneInsets_ = jscrollp_table.getInsets();
        }
        catch (Exception e_) {
            e_.printStackTrace();
        }
        
        try {
            // The buttons sit at y 86, five units below the table pane's bottom edge (14 + 67 =
            // 81). They use a bold font of their own and a mnemonic on their first letter.
            DUPositionComponent(jcb_addButton, 48, 86, 53, 14, insects_);
            jcb_addButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jcb_addButton.setText("Add");
            jcb_addButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jcb_addButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jcb_addButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jcb_addButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jcb_addButton.setMnemonic('A');
            jcb_addButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
            jcb_addButton.setOpaque(true);
            jcb_addButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
            jcb_addButton.setBackground(new java.awt.Color(204,204,204));
            jcb_addButton.setForeground(java.awt.Color.black);
            jcb_addButton.setEnabled(true);
            jcb_addButton.setVisible(true);
        }
        catch (Exception e_) {
            e_.printStackTrace();
        }
        
        try {
            DUPositionComponent(jcb_deleteButton, 117, 86, 59, 14, insects_);
            jcb_deleteButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jcb_deleteButton.setText("Delete");
            jcb_deleteButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jcb_deleteButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jcb_deleteButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jcb_deleteButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jcb_deleteButton.setMnemonic('D');
            jcb_deleteButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
            jcb_deleteButton.setOpaque(true);
            jcb_deleteButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
            jcb_deleteButton.setBackground(new java.awt.Color(204,204,204));
            jcb_deleteButton.setForeground(java.awt.Color.black);
            jcb_deleteButton.setEnabled(true);
            jcb_deleteButton.setVisible(true);
        }
        catch (Exception e_) {
            e_.printStackTrace();
        }
        try {
            DUPositionComponent(jlabel_2, 11, 105, 133, 10, insects_);
            jlabel_2.setText("Description:");
            jlabel_2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(font_);
            jlabel_2.setBackground(new java.awt.Color(204,204,204));
            jlabel_2.setForeground(java.awt.Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        }
        catch (Exception e_) {
            e_.printStackTrace();
        }
        
        java.awt.Font persistentTableHeaderFont__ = font_;
        java.awt.Font ivjTbl_persistentObjectsHeaderFont__ = null;
        
        try {
            // Starts at y 115, directly under the label (105 + 10), and fills 205 by 58 units with
            // scroll bars only as needed.
            DUPositionComponent(jscrollp_description, 11, 115, 205, 58, insects_);
            jscrollp_description.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            jscrollp_description.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jscrollp_description.setOpaque(false);
            jscrollp_description.setFont(persistentTableHeaderFont__);
            jscrollp_description.setBackground(new java.awt.Color(204,204,204));
            jscrollp_description.setForeground(java.awt.Color.black);
            jscrollp_description.setEnabled(true);
            jscrollp_description.setVisible(true);
            java.awt.Insets scrollPaneInsets__ = jscrollp_description.getInsets();
        }
        catch (Exception e_) {
            e_.printStackTrace();
        }

        //resize manager definitions
        resizePercentLayout1_.setResizePercent(jscrollp_table, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout1_.setResizePercent(jcb_addButton, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout1_.setResizePercent(jcb_deleteButton, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout1_.setResizePercent(jlabel_2, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout1_.setResizePercent(jscrollp_description, new java.awt.Rectangle(0, 0, 0, 0));

    
        return stat_;
    }
    
    /**
     * Wraps a java.awt.Event in zalroto.powerj.event.AWTEvent for the superclass handler and
     * always returns false.
     */
    private boolean defaultHandleEvent(java.awt.Event e_) {
        defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e_));

        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent event_) {
        super.processEvent(event_);
    }

    /**
     * A Window instance is disposed and anything else is released with removeNotify. A main form
     * then exits the JVM, so true is returned only for pages that are not the main form.
     */
    public synchronized boolean destroy() {
        if (((Object)this) instanceof java.awt.Window) {
            ((java.awt.Window)(Object)this).dispose();
        }
        else {
            this.removeNotify();
        }
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }

    public boolean isMainForm() {
        return __mainForm;
    }

    /**
     * Passes each event unchanged to the superclass handler.
     */
    public void processEvent(java.awt.AWTEvent event_) {
        defaultProcessEvent(event_);
    }

    public void setMainForm(boolean mainForm) {
        __mainForm = mainForm;
    }
    
    private void unhandledEvent(String aSourceObject_, String anEventName_, java.lang.Object anEvent_)
    {
        
    }
}
