/*
 * Builds a Swing wizard page that greets the user, explains unique constraints and asks for the
 * new constraint's name in a text field. The constructor runs create, which runs createTheForm.
 * That method sets the page font and layout, adds the five children, then sizes the page and each
 * child in dialog units through DUPositionComponent, which converts units to pixels with
 * DURectangle. Because font metrics drive that conversion, the font must be set before any
 * positioning. The __mainForm flag, set through setMainForm, decides whether destroy also shuts
 * down the JVM.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;

import zalroto.powerj.event.AWTEvent;

public class UniqueConstraintWizGOPage1
    extends sybase.scf.go.GOJPage
{
    /**
     * When true, destroy ends the whole process instead of only releasing this page.
     */
    protected boolean __mainForm = false;
    public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
    public javax.swing.JTextArea lblHelper = new javax.swing.JTextArea();
    public javax.swing.JTextArea lblExplanation = new javax.swing.JTextArea();
    public javax.swing.JLabel lblName = new javax.swing.JLabel();
    public javax.swing.JTextField txtName = new javax.swing.JTextField();

    /**
     * Converts a dialog-unit box to pixels and applies it. Children are shifted by the page's left
     * and top insets; the page itself keeps its raw origin, since its insets lie inside it.
     */
    public void DUPositionComponent(java.awt.Component a_component, int a_x, int a_y, int a_width, int a_height, java.awt.Insets a_insets) {
        java.awt.Rectangle rect = DURectangle(a_x, a_y, a_width, a_height);
        if(a_component != this && a_insets != null) {
            rect.x += a_insets.left;
            rect.y += a_insets.top;
        }
        a_component.setBounds(rect); 
    }
    /**
     * The horizontal unit is the average character width over the 52 letters and the vertical unit
     * is half the line height; each coordinate is multiplied by its unit and divided by 4.
     * Example: stringWidth 364 and height 16 give units 7 and 8.0, so x=109 maps to
     * round(7*109/4)=191 and y=50 maps to round(8*50/4)=100. With no font metrics both units are 0
     * and every rectangle collapses to zero.
     */
    public java.awt.Rectangle DURectangle(int a_x, int a_y, int a_width, int a_height) { 
        final String string="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        java.awt.FontMetrics fm = getFontMetrics(getFont());
        // Both operands are int, so the average is truncated to whole pixels before widening to
        // double; 370/52 yields 7, not 7.1.
        double width_of_dialog_unit = fm != null ? fm.stringWidth(string) / string.length(): 0;
        double height_of_dialog_unit = fm != null ? fm.getHeight() / 2.0: 0;
        return new java.awt.Rectangle((int)Math.round((width_of_dialog_unit * a_x) / 4),
                                            (int)Math.round((height_of_dialog_unit * a_y) / 4),
                                            (int)Math.round((width_of_dialog_unit * a_width) / 4),
                                            (int)Math.round((height_of_dialog_unit * a_height) / 4));
    }
    /**
     * Returns true once createTheForm completes; exceptions it does not catch itself propagate to
     * the caller.
     */
    public boolean create() throws Exception { 
	boolean l_oReturn = true;
            l_oReturn = l_oReturn && createTheForm();
        return l_oReturn;
    }
    private boolean createTheForm() throws Exception {
	// The font is set first because DURectangle reads this page's font metrics; positioning
	// earlier would measure whatever font the page had before.
	java.awt.Font a_Font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
	setFont(a_Font);
        boolean l_oReturn = true;
	// Copied once, so every child is offset by the same left and top margins.
	java.awt.Insets a_Insets = (java.awt.Insets)getInsets().clone();
	setBackground(new java.awt.Color(204,204,204));
	setForeground(java.awt.Color.black);
        zalroto.powerj.ui.ResizePercentLayout layout = new zalroto.powerj.ui.ResizePercentLayout();
	setLayout(layout);
	add(this.jlabel1);
	add(this.lblHelper);
	add(this.lblExplanation);
	add(this.lblName);
	add(this.txtName);
	// Sizes the page to 349x127 dialog units; insets are not added for the page itself.
	DUPositionComponent(this, 0, 0, 349, 127, a_Insets);
        // Each child is configured in its own try block, so a failure in one is printed and the
        // rest of the form is still built.
        try { // jlabel1
		DUPositionComponent(this.jlabel1, 5, 5, 96, 110, a_Insets);
		this.jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
		this.jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		this.jlabel1.setOpaque(false);
		this.jlabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.jlabel1.setBackground(new java.awt.Color(204,204,204));
		this.jlabel1.setForeground(new java.awt.Color(102,102,153));
		this.jlabel1.setEnabled(true);
		this.jlabel1.setVisible(true);
        } catch (java.lang.Exception e_jlabel1) {
            e_jlabel1.printStackTrace();
        }
        try { // lblHelper
		DUPositionComponent(this.lblHelper, 109, 2, 229, 29, a_Insets);
		// Wraps at word boundaries across the 229-unit width. Because the area is non-opaque, its
		// white background is not painted and the page's grey shows through.
		this.lblHelper.setLineWrap(true);
		this.lblHelper.setWrapStyleWord(true);
		this.lblHelper.setText("Welcome to the Unique Constraint Creation wizard. This wizard allows you to create a new unique constraint for a table.");
		this.lblHelper.setOpaque(false);
		this.lblHelper.setFont(a_Font);
		this.lblHelper.setBackground(java.awt.Color.white);
		this.lblHelper.setForeground(java.awt.Color.black);
		this.lblHelper.setEnabled(true);
		this.lblHelper.setVisible(true);
        } catch (java.lang.Exception e_lblHelper) {
            e_lblHelper.printStackTrace();
        }
        try { // lblExplanation
		DUPositionComponent(this.lblExplanation, 109, 25, 229, 24, a_Insets);
		this.lblExplanation.setLineWrap(true);
		this.lblExplanation.setWrapStyleWord(true);
		this.lblExplanation.setText("Sybase Adaptive Server Enterprise uses unique constraints to ensure database integrity.");
		this.lblExplanation.setOpaque(false);
		this.lblExplanation.setFont(a_Font);
		this.lblExplanation.setBackground(java.awt.Color.white);
		this.lblExplanation.setForeground(java.awt.Color.black);
		this.lblExplanation.setEnabled(true);
		this.lblExplanation.setVisible(true);
        } catch (java.lang.Exception e_lblExplanation) {
            e_lblExplanation.printStackTrace();
        }
        try { // lblName
		DUPositionComponent(this.lblName, 109, 50, 224, 14, a_Insets);
		this.lblName.setText("What is the name of the new unique constraint?");

        // lblName - set a displayed mnemonic
        this.lblName.setDisplayedMnemonic('n');
		this.lblName.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.lblName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.lblName.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.lblName.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		// Linking the label to txtName makes its 'n' mnemonic move keyboard focus into the name
		// field.
		this.lblName.setLabelFor((java.awt.Component)this.txtName);
		this.lblName.setOpaque(false);
		this.lblName.setFont(a_Font);
		this.lblName.setBackground(new java.awt.Color(204,204,204));
		this.lblName.setForeground(java.awt.Color.black);
		this.lblName.setEnabled(true);
		this.lblName.setVisible(true);
        } catch (java.lang.Exception e_lblName) {
            e_lblName.printStackTrace();
        }
        try { // txtName
		// The name field sits just under the prompt, 65 units down and 219 units wide.
		DUPositionComponent(this.txtName, 109, 65, 219, 10, a_Insets);
		this.txtName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.txtName.setOpaque(true);
		this.txtName.setFont(a_Font);
		this.txtName.setBackground(java.awt.Color.white);
		this.txtName.setForeground(java.awt.Color.black);
		this.txtName.setEnabled(true);
		this.txtName.setVisible(true);
        } catch (java.lang.Exception e_txtName) {
            e_txtName.printStackTrace();
        }
        // All five children get the identical zero rectangle, registered after their bounds above
        // are already set.
        layout.setResizePercent((Component)this.jlabel1, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.lblHelper, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.lblExplanation, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.lblName, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.txtName, new java.awt.Rectangle(0,0,0,0));
        // Always true at this point; failures show up as printed stack traces or thrown
        // exceptions, never as false.
        return l_oReturn;
    }
    /**
     * defaultProcessEvent always returns false, so the early return never fires and every event
     * simply reaches the superclass handler.
     */
    public void processEvent(java.awt.AWTEvent event) {
        if(defaultProcessEvent(event))
		return;
    }
    /**
     * Wraps a legacy java.awt.Event in the imported AWTEvent type and forwards it; the result is
     * always false.
     */
    private boolean defaultHandleEvent(java.awt.Event l_oEvent) {
        if(defaultProcessEvent(new AWTEvent(l_oEvent)))
                return true;
        return false;
    }
    private boolean defaultProcessEvent(java.awt.AWTEvent event) {
        super.processEvent(event);
        return false;
    }
    private void unhandledEvent(String   event,
                                String   id_or_argument,
                                Object   oEvent
                                ) { 
                                }
    /**
     * Disposes the page if it is a Window, otherwise calls removeNotify to make it undisplayable.
     * For a main form it then forces garbage collection and finalization and exits with status 0,
     * so true is returned only for pages not flagged as main.
     */
    public synchronized boolean destroy() {
        if(((java.lang.Object)this) instanceof java.awt.Window)
		((java.awt.Window)(java.lang.Object)this).dispose();
	else
		((javax.swing.JComponent)this).removeNotify();
        if(isMainForm()) {
            //Terminate everything
            java.lang.System.gc();
            java.lang.System.runFinalization();
            java.lang.System.exit(0);
        }
        return true;
    }

    public boolean isMainForm() {
        return(__mainForm);
    }

    public void setMainForm(boolean opt) {
        __mainForm = opt;
    }

    /**
     * Construction builds the whole form; an exception escaping create is printed to standard
     * error and the partly built page is still returned.
     */
    public UniqueConstraintWizGOPage1() {
        try {
            create();
        } catch (java.lang.Exception err_Exception) {
            System.err.println(err_Exception.toString() + " " + err_Exception.getMessage());
        }
    }
}
