/*
 * Builds a fixed Swing property page with a caption, a scroll pane above Add and Delete buttons, a
 * description pane, and a "Connection Cache" text field under a "Deployment Settings" heading. The
 * constructor runs create, which runs createTheForm. That method sets the page font, installs a
 * ResizePercentLayout and adds every control, then sizes each one in dialog units through
 * DUPositionComponent. DURectangle converts those units to pixels from the page font's metrics.
 * The main-form flag, set through setMainForm, decides whether destroy also ends the JVM.
 */
package sybase.scp.ase.lang.en.prop;

import sybase.scf.go.GOJPage;

public class EJBCompPropGOPage5 extends GOJPage {

    /**
     * Starts false; only after setMainForm(true) does destroy finish by forcing garbage collection
     * and finalization and calling System.exit(0).
     */
    protected boolean __mainForm = false;
    
    
    /**
     * The controls are created with the instance but get their text, bounds and colours only in
     * createTheForm.
     */
    public      javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
    public      javax.swing.JScrollPane jscrollp_table = new javax.swing.JScrollPane();
    public      javax.swing.JButton jcb_addButton = new javax.swing.JButton();
    public      javax.swing.JButton jcb_deleteButton = new javax.swing.JButton();
    public      javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
    public      javax.swing.JScrollPane jscrollp_description = new javax.swing.JScrollPane();
    public      javax.swing.JLabel jlabel_5 = new javax.swing.JLabel();
    public      javax.swing.JTextField jtextf_connCache = new javax.swing.JTextField();
    public      javax.swing.JLabel linkValueLabel = new javax.swing.JLabel();

    /**
     * An exception from building the form is printed to standard error as its toString plus its
     * message and then swallowed, so construction completes and the page may have only part of its
     * controls set up.
     */
    public EJBCompPropGOPage5() {
        try {
            create();
        }
        catch (Exception e_) {
            System.err.println(e_.toString() + " " + e_.getMessage());
        }
    }

    /**
     * For any component other than the page itself, the left and top insets are added after
     * conversion so children sit inside the border. The page's own bounds get no offset, and a
     * null insets argument skips the shift.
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
     * The horizontal unit is the pixel width of these 52 letters divided by 52, using integer
     * division so the fraction is dropped. The vertical unit is half the font height. Each value
     * is multiplied by a quarter of its unit and rounded. With a 364-pixel string and a 16-pixel
     * height the units are 7 and 8, so (11, 5, 165, 10) becomes (19, 10, 289, 20). Without font
     * metrics both units are 0 and every rectangle is empty.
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
    public boolean create() throws Exception {
        // The && would stop later steps once one returned false, but createTheForm never sets its
        // result to false, so failures reach the constructor only as exceptions.
        boolean stat_ = true;

        stat_ = stat_ && createTheForm();

        return stat_;
    }
    private boolean createTheForm() throws Exception {
        java.awt.Font font_ = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);

        // This must come before any positioning, because DURectangle measures this.getFont();
        // bounds computed earlier would use another font's metrics.
        setFont(font_);
        boolean stat_ = true;
        // A copy of the page insets, taken once and passed to every positioning call, so all
        // children share the same left and top offset.
        java.awt.Insets insects_ = (java.awt.Insets)getInsets().clone();
        setBackground(new java.awt.Color(204,204,204));
        setForeground(java.awt.Color.black);

        zalroto.powerj.ui.ResizePercentLayout resizePercentLayout1_ = new zalroto.powerj.ui.ResizePercentLayout();
        setLayout(resizePercentLayout1_);

/* - controls added.*/

        add(jlabel_1);
        add(jscrollp_table);
        add(jcb_addButton);
        add(jcb_deleteButton);
        add(jlabel_2);
        add(jscrollp_description);
        add(jlabel_5);
        add(jtextf_connCache);
        // The add order is not the top-to-bottom order: linkValueLabel is added last but placed at
        // y 144, between the heading at y 134 and the text field at y 158.
        add(linkValueLabel);

        // Sizes the page to 228 by 221 dialog units at the origin; because c_ is this, no insets
        // are added.
        DUPositionComponent(this, 0, 0, 228, 221, insects_);
        // Each control is set up in its own try block, so an exception in one prints its stack
        // trace and the remaining controls are still positioned and styled.
        try {
            DUPositionComponent(jlabel_1, 11, 5, 165, 10, insects_);
            jlabel_1.setText("Resource factories referenced in code:");
            jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(font_);
            jlabel_1.setBackground(new java.awt.Color(204,204,204));
            jlabel_1.setForeground(java.awt.Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        }
        catch (Exception e_) {
            e_.printStackTrace();
        }
        java.awt.Font persistentTableHeaderFont_ = font_;
        java.awt.Font ivjTbl_persistentObjectsHeaderFont_ = null;
        
        try {
            // The table pane starts at y 19, four units below the caption's bottom edge (5 + 10 =
            // 15), and shows scroll bars only when its content overflows.
            DUPositionComponent(jscrollp_table, 11, 19, 208, 58, insects_);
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
            // Both buttons sit on row y 82, five units below the table pane's bottom (19 + 58 =
            // 77). Each gets its own bold Dialog font instead of the shared font_, plus a mnemonic
            // on its first letter.
            DUPositionComponent(jcb_addButton, 43, 82, 53, 14, insects_);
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
            DUPositionComponent(jcb_deleteButton, 117, 82, 59, 14, insects_);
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
            DUPositionComponent(jlabel_2, 11, 101, 133, 10, insects_);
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
            // The description pane is only 14 units tall, the same height as the text field below,
            // and shows scroll bars only as needed.
            DUPositionComponent(jscrollp_description, 11, 110, 203, 14, insects_);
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
        try {
            DUPositionComponent(jlabel_5, 11, 134, 165, 10, insects_);
            jlabel_5.setText("Deployment Settings:");
            jlabel_5.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabel_5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jlabel_5.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_5.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabel_5.setOpaque(false);
            jlabel_5.setFont(font_);
            jlabel_5.setBackground(new java.awt.Color(204,204,204));
            jlabel_5.setForeground(java.awt.Color.black);
            jlabel_5.setEnabled(true);
            jlabel_5.setVisible(true);
        }
        catch (Exception e_) {
            e_.printStackTrace();
        }
        try {
            DUPositionComponent(jtextf_connCache, 11, 158, 203, 14, insects_);
            jtextf_connCache.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jtextf_connCache.setOpaque(true);
            jtextf_connCache.setFont(font_);
            // This is the only control on the page with a white background; the page and every
            // other control use gray 204,204,204.
            jtextf_connCache.setBackground(java.awt.Color.white);
            jtextf_connCache.setForeground(java.awt.Color.black);
            jtextf_connCache.setEnabled(true);
            jtextf_connCache.setVisible(true);
        }
        catch (Exception e_) {
            e_.printStackTrace();
        }
        try {
            DUPositionComponent(linkValueLabel, 11, 144, 165, 10, insects_);
            linkValueLabel.setText("Connection Cache:");
            linkValueLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            linkValueLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            linkValueLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            linkValueLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            linkValueLabel.setOpaque(false);
            linkValueLabel.setFont(font_);
            linkValueLabel.setBackground(new java.awt.Color(204,204,204));
            linkValueLabel.setForeground(java.awt.Color.black);
            linkValueLabel.setEnabled(true);
            linkValueLabel.setVisible(true);
        }
        catch (Exception e_) {
            e_.printStackTrace();
        }

        //resize manager definitions
        resizePercentLayout1_.setResizePercent(jlabel_1, new java.awt.Rectangle(0, 0, 0, 0 ));
        // Every control is registered with the layout using the same Rectangle(0, 0, 0, 0).
        resizePercentLayout1_.setResizePercent(jscrollp_table, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout1_.setResizePercent(jcb_addButton, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout1_.setResizePercent(jcb_deleteButton, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout1_.setResizePercent(jlabel_2, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout1_.setResizePercent(jscrollp_description, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout1_.setResizePercent(jlabel_5, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout1_.setResizePercent(jtextf_connCache, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout1_.setResizePercent(linkValueLabel, new java.awt.Rectangle(0, 0, 0, 0));

    
        return stat_;
    }
    /**
     * Wraps a java.awt.Event in zalroto.powerj.event.AWTEvent, passes it to the superclass
     * processEvent, and always returns false.
     */
    private boolean defaultHandleEvent(java.awt.Event e_) {
        defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e_));

        return false;
    }

    /**
     * Calls the superclass handler directly, so the public processEvent override is not entered
     * again.
     */
    private void defaultProcessEvent(java.awt.AWTEvent event_) {
        super.processEvent(event_);
    }

    /**
     * A Window instance is disposed; anything else has its native peer released with removeNotify.
     * For a main form the JVM then exits with status 0, so true is returned only when the page is
     * not the main form. Calls are synchronized on the page.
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
     * Routes every event to the superclass handler through defaultProcessEvent and adds no
     * handling of its own.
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
