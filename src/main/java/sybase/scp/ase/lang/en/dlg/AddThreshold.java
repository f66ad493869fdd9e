/*
 * Builds a fixed dialog page for adding a free-space threshold: a prompt label, a text field with
 * a vertical scroll bar and a unit combo box, a second label above a scroll pane, and OK, Cancel
 * and Properties buttons. The constructor calls create(), which runs createTheForm() to add each
 * component field to the panel, place it and style it. Positions are given in dialog units that
 * DURectangle turns into pixels from the panel's current font metrics, so the panel font must be
 * set before anything is placed. destroy() tears the page down and ends the JVM when the main-form
 * flag is set.
 */
package sybase.scp.ase.lang.en.dlg;

import sybase.scf.go.GOJPage;

public class AddThreshold extends GOJPage {

    /**
     * Field initializers have already run when this body starts, so every component exists before
     * create() uses it; any exception from create() is printed to standard error and construction
     * still completes, possibly with a partly built page.
     */
    public AddThreshold() {
        try {
            create();
        } catch(Exception e){
             System.err.println(new StringBuffer().append(e.toString()).append(" ").append(e.getMessage()).toString());
        }
    }

   /**
    * Always returns true; each component's setup sits in its own try block, so a failure is
    * printed and the remaining components are still configured, while exceptions outside those
    * blocks propagate to create().
    */
   private boolean createTheForm() throws Exception {
        boolean success = true;

            //the form
        java.awt.Font fif = new java.awt.Font("Dialog", 0, 12);
        // Must come first: DURectangle measures getFont(), so every position computed below
        // depends on this font.
        this.setFont(fif);
        // A copy of the insets taken now is used as the offset for every child, so later inset
        // changes do not move these components.
        java.awt.Insets formInsets = (java.awt.Insets)getInsets().clone();


        this.setBackground(new java.awt.Color(204, 204, 204));
        this.setForeground(java.awt.Color.black);

        zalroto.powerj.ui.ResizePercentLayout resizePercentLayout = new zalroto.powerj.ui.ResizePercentLayout();
        this.setLayout(resizePercentLayout);
        // Only components added here appear on the page; each one is then placed and styled in its
        // own block below.
        this.add(jlabel_1);
        this.add(jtextfree);
        this.add(jscrollbfree);
        this.add(jcombofree);
        this.add(jlabel_2);
        this.add(jscrollp_1);
        this.add(okButton);
        this.add(cancelButton);
        this.add(propertiesButton);

        // Sizes the panel itself; because cMain is this, no inset offset is applied. Example:
        // average character width 7 and height 16 give factors 7 and 8, so 247 by 156 units
        // becomes round(7*247/4)=432 by round(8*156/4)=312 pixels.
        DUPositionComponent(this, 0, 0, 247, 156, formInsets);



        try {
            // Unit coordinates are shifted by the left and top insets in DUPositionComponent;
            // width and height are not.
            DUPositionComponent(jlabel_1, 16, 10, 112, 10, formInsets);
            jlabel_1.setText("When free space falls below:");
            jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabel_1.setOpaque(false);
            //link up font, colors:
            jlabel_1.setFont(fif);
            jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_1.setForeground(java.awt.Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        } catch(Exception e){
            e.printStackTrace();
        }


        try {
            DUPositionComponent(jtextfree, 133, 10, 37, 10, formInsets);
            jtextfree.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jtextfree.setOpaque(true);
            //link up font, colors:
            jtextfree.setFont(fif);
            jtextfree.setBackground(java.awt.Color.white);
            jtextfree.setForeground(java.awt.Color.black);
            jtextfree.setEnabled(true);
            jtextfree.setVisible(true);
        } catch(Exception e){
            e.printStackTrace();
        }


        try {
            DUPositionComponent(jscrollbfree, 176, 10, 16, 10, formInsets);
            // Value 0, extent 1, minimum 0, maximum 100: a JScrollBar value can reach at most
            // maximum minus extent, so it ranges 0 to 99.
            jscrollbfree.setValues(0, 1, 0, 100);
            jscrollbfree.setOrientation(javax.swing.SwingConstants.VERTICAL);
            jscrollbfree.setOpaque(true);
            //link up font, colors:
            jscrollbfree.setFont(fif);
            jscrollbfree.setBackground(new java.awt.Color(204, 204, 204));
            jscrollbfree.setForeground(java.awt.Color.black);
            jscrollbfree.setEnabled(true);
            jscrollbfree.setVisible(true);
        } catch(Exception e){
            e.printStackTrace();
        }


        try {
            // One unit taller than the neighbouring text field and scroll bar on the same row.
            DUPositionComponent(jcombofree, 197, 10, 48, 11, formInsets);
            jcombofree.setOpaque(false);
            //link up font, colors:
            jcombofree.setFont(new java.awt.Font("Dialog", 1, 12));
            jcombofree.setBackground(new java.awt.Color(204, 204, 204));
            jcombofree.setForeground(java.awt.Color.black);
            jcombofree.setEnabled(true);
            jcombofree.setVisible(true);
            // Item order fixes the indexes: Pages is 0, KB 1, MB 2, GB 3; the first item added
            // becomes the default selection.
            jcombofree.addItem("Pages");
            jcombofree.addItem("KB");
            jcombofree.addItem("MB");
            jcombofree.addItem("GB");
        } catch(Exception e){
            e.printStackTrace();
        }


        try {
            DUPositionComponent(jlabel_2, 16, 24, 107, 10, formInsets);
            jlabel_2.setText("Execute this procedure:");
            jlabel_2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabel_2.setOpaque(false);
            //link up font, colors:
            jlabel_2.setFont(fif);
            jlabel_2.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_2.setForeground(java.awt.Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        } catch(Exception e){
            e.printStackTrace();
        }


        java.awt.Font fscp1 = fif;
        java.awt.Insets insetscp1 = null; // receiving container insets
        try {
            // No view component is set here, so the pane starts empty.
            DUPositionComponent(jscrollp_1, 16, 38, 149, 106, formInsets);
            jscrollp_1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jscrollp_1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jscrollp_1.setOpaque(false);
            //link up font, colors:
            jscrollp_1.setFont(fscp1);
            jscrollp_1.setBackground(new java.awt.Color(204, 204, 204));
            jscrollp_1.setForeground(java.awt.Color.black);
            jscrollp_1.setEnabled(true);
            jscrollp_1.setVisible(true);
            insetscp1 = jscrollp_1.getInsets();
        } catch(Exception e){
            e.printStackTrace();
        }


        try {
            DUPositionComponent(okButton, 176, 43, 64, 10, formInsets);
            okButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            okButton.setText("OK");
            okButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            okButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            okButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            okButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            // Alt+O activates the button; Cancel and Properties use C and P the same way.
            okButton.setMnemonic('O');
            okButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
            okButton.setOpaque(true);
            //link up font, colors:
            okButton.setFont(new java.awt.Font("Dialog", 1, 12));
            okButton.setBackground(new java.awt.Color(204, 204, 204));
            okButton.setForeground(java.awt.Color.black);
            okButton.setEnabled(true);
            okButton.setVisible(true);
        } catch(Exception e){
            e.printStackTrace();
        }


        try {
            DUPositionComponent(cancelButton, 176, 62, 64, 10, formInsets);
            cancelButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            cancelButton.setText("Cancel");
            cancelButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            cancelButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            cancelButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            cancelButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            cancelButton.setMnemonic('C');
            cancelButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
            cancelButton.setOpaque(true);
            //link up font, colors:
            cancelButton.setFont(new java.awt.Font("Dialog", 1, 12));
            cancelButton.setBackground(new java.awt.Color(204, 204, 204));
            cancelButton.setForeground(java.awt.Color.black);
            cancelButton.setEnabled(true);
            cancelButton.setVisible(true);
        } catch(Exception e){
            e.printStackTrace();
        }


        try {
            DUPositionComponent(propertiesButton, 176, 82, 64, 10, formInsets);
            propertiesButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            propertiesButton.setText("Properties");
            propertiesButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            propertiesButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            propertiesButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            propertiesButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            propertiesButton.setMnemonic('P');
            propertiesButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
            propertiesButton.setOpaque(true);
            //link up font, colors:
            propertiesButton.setFont(new java.awt.Font("Dialog", 1, 12));
            propertiesButton.setBackground(new java.awt.Color(204, 204, 204));
            propertiesButton.setForeground(java.awt.Color.black);
            propertiesButton.setEnabled(true);
            propertiesButton.setVisible(true);
        } catch(Exception e){
            e.printStackTrace();
        }


        // Every component gets the same all-zero rectangle, registered after all of them were
        // added and placed.
        resizePercentLayout.setResizePercent(jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jtextfree, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jscrollbfree, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jcombofree, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jlabel_2, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(jscrollp_1, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(okButton, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(cancelButton, new java.awt.Rectangle(0, 0, 0, 0));
        resizePercentLayout.setResizePercent(propertiesButton, new java.awt.Rectangle(0, 0, 0, 0));

        return success;
   }

   /**
     * The mainForm flag indicates that this is the main form.
     * When it is set, destroy() exits the whole application.
     */

    protected boolean __mainForm = false;

    public boolean isMainForm() {
        return __mainForm;
    }

    /**
     * Must be set to true before destroy() is called for destroy() to exit the JVM.
     */
    public void setMainForm(boolean mainForm) {
        __mainForm = mainForm;
    }



    /**
     * Converts unit coordinates through DURectangle, then adds the container's left and top insets
     * for child components only; null insets leave the rectangle unshifted.
     */
    public void DUPositionComponent(java.awt.Component cMain, int x, int y,
                                    int width, int height, java.awt.Insets dInsets) {

        java.awt.Rectangle r;

        //Get rectangle, shifted by the container insets...
        r = DURectangle(x, y, width, height);
        // The panel's own bounds are relative to its parent, so its own insets must not shift it.
        if ((cMain != this) && (dInsets != null)) {
            r.x += dInsets.left;
            r.y += dInsets.top;
        }

        cMain.setBounds(r);
    }


    /**
     * A horizontal unit is a quarter of the average character width, a vertical unit an eighth of
     * the font height, so layouts scale with the font.
     */
    public java.awt.Rectangle DURectangle(int x, int y, int width, int height) {

        java.awt.Rectangle r;
        String strAplhabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        int alphabetLength = strAplhabet.length();
        double xFactor = 0, yFactor = 0;

        // compute xFactor (average character width), and yFactor (half the character height)
        java.awt.FontMetrics fm = getFontMetrics(getFont());
        if (fm != null) {
            // Integer division truncates before the result becomes a double, e.g. a 365-pixel
            // alphabet over 52 letters gives 7, not about 7.02.
            xFactor = fm.stringWidth(strAplhabet) / alphabetLength;
        }
        // When no metrics are available both factors stay 0 and every rectangle collapses to
        // (0,0,0,0).
        if (fm != null) {
            // Example: a 15-pixel font height gives 7.5, so y = 24 units becomes round(7.5*24/4) =
            // 45 pixels.
            yFactor = (double) fm.getHeight() / 2.0;
        }

        // Each value is rounded separately, so adjacent components can be a pixel off from the sum
        // of their unit sizes.
        r = new java.awt.Rectangle((int)Math.round(xFactor * (double)x / 4),
                                   (int)Math.round(yFactor * (double)y / 4),
                                   (int)Math.round(xFactor * (double)width / 4),
                                   (int)Math.round(yFactor * (double)height / 4));

        return r;
    }



    /**
     * All events are passed on unchanged to the superclass handler.
     */
    public void processEvent(java.awt.AWTEvent e) {

        defaultProcessEvent(e);

    }

    private void defaultProcessEvent( java.awt.AWTEvent e ){
        super.processEvent(e);
    }

    /**
     * Created at field initialization and public, so any code holding the page can read input and
     * attach listeners.
     */
    public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
    public javax.swing.JTextField jtextfree = new javax.swing.JTextField();
    public javax.swing.JScrollBar jscrollbfree = new javax.swing.JScrollBar();
    public javax.swing.JComboBox<String> jcombofree = new javax.swing.JComboBox<>();
    public javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
    public javax.swing.JScrollPane jscrollp_1 = new javax.swing.JScrollPane();
    public javax.swing.JButton okButton = new javax.swing.JButton();
    public javax.swing.JButton cancelButton = new javax.swing.JButton();
    public javax.swing.JButton propertiesButton = new javax.swing.JButton();

    /**
     * Wraps an old-style java.awt.Event in the library event type, dispatches it, and returns
     * false so the event counts as not consumed.
     */
    private boolean defaultHandleEvent(java.awt.Event event) {
        defaultProcessEvent(new zalroto.powerj.event.AWTEvent(event));
        return false;
    }

    private void unhandledEvent(String name, String detail, Object source) {
    }

    /**
     * The && short-circuits, so the result is exactly createTheForm()'s, and exceptions reach the
     * caller.
     */
    public boolean create() throws Exception {
        boolean success = true;

        success = success && createTheForm();

        return success;
    }

    /**
     * Synchronized so concurrent calls tear down one at a time; it returns true only when the page
     * is not the main form, since System.exit does not return.
     */
    public synchronized boolean destroy() {
        // The cast to Object lets the instanceof check compile whatever GOJPage's type is; a
        // Window is disposed, anything else releases its native peer through removeNotify.
        if (((Object) this) instanceof java.awt.Window) {
            ((java.awt.Window) (Object) this).dispose();
        } else {
       	    this.removeNotify();
        }
        if (isMainForm()) {
            // Garbage collection and finalization are requested before exit(0) ends the JVM with
            // status 0.
            System.gc();
            System.runFinalization();
            System.exit(0);
        }

        return true;
    }
}
