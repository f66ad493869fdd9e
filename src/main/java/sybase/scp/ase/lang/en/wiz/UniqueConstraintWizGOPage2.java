/*
 * Builds a Swing wizard page for choosing the columns of a unique constraint. A "Table columns"
 * scroll pane sits on the left and a "Columns in constraint" pane on the right, with >> and <<
 * buttons between them, a Properties button under the left pane, and Up and Down buttons under the
 * right. The constructor runs create, which runs createTheForm; that method sets the font and
 * layout, adds all ten children, then places the page and each child in dialog units through
 * DUPositionComponent and DURectangle, which derive pixels from the page's font metrics. Only
 * layout and appearance are set here, with no listeners or list contents attached. The __mainForm
 * flag decides whether destroy also exits the JVM.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;

import zalroto.powerj.event.AWTEvent;

public class UniqueConstraintWizGOPage2
    extends sybase.scf.go.GOJPage
{
    /**
     * When true, destroy terminates the whole process after releasing this page.
     */
    protected boolean __mainForm = false;
    public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
    public javax.swing.JLabel lblTable = new javax.swing.JLabel();
    public javax.swing.JLabel lblConstraint = new javax.swing.JLabel();
    public javax.swing.JScrollPane scrTable = new javax.swing.JScrollPane();
    public javax.swing.JScrollPane scrConstraint = new javax.swing.JScrollPane();
    public javax.swing.JButton btnToConstraint = new javax.swing.JButton();
    public javax.swing.JButton btnFromConstraint = new javax.swing.JButton();
    public javax.swing.JButton btnProperties = new javax.swing.JButton();
    public javax.swing.JButton btnUp = new javax.swing.JButton();
    public javax.swing.JButton btnDown = new javax.swing.JButton();

    /**
     * Applies a dialog-unit box in pixels. Children are moved by the page's left and top insets,
     * but the page itself is not, since its insets are measured inside it. Example with a 7-pixel
     * width unit and a left inset of 4: btnToConstraint at x=208 lands at round(7*208/4)+4 = 364+4
     * = 368.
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
     * The horizontal unit is the average width of the 52 letters and the vertical unit is half the
     * line height; every coordinate is multiplied by its unit, divided by 4 and rounded. Example:
     * units of 7 and 8.0 turn the 350x128 page into 613x256 pixels, since Math.round takes 612.5
     * up to 613. With no font metrics all results are 0.
     */
    public java.awt.Rectangle DURectangle(int a_x, int a_y, int a_width, int a_height) { 
        final String string="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        java.awt.FontMetrics fm = getFontMetrics(getFont());
        // stringWidth and length are both int, so the quotient is truncated before it becomes a
        // double; a 370-pixel string still yields 7.
        double width_of_dialog_unit = fm != null ? fm.stringWidth(string) / string.length(): 0;
        // Dividing by 2.0 keeps the fraction, so a 15-pixel line gives 7.5, unlike the truncated
        // width unit.
        double height_of_dialog_unit = fm != null ? fm.getHeight() / 2.0: 0;
        return new java.awt.Rectangle((int)Math.round((width_of_dialog_unit * a_x) / 4),
                                            (int)Math.round((height_of_dialog_unit * a_y) / 4),
                                            (int)Math.round((width_of_dialog_unit * a_width) / 4),
                                            (int)Math.round((height_of_dialog_unit * a_height) / 4));
    }
    /**
     * Returns createTheForm's result; exceptions it lets escape reach the constructor.
     */
    public boolean create() throws Exception { 
	boolean l_oReturn = true;
            l_oReturn = l_oReturn && createTheForm();
        return l_oReturn;
    }
    private boolean createTheForm() throws Exception {
	// The font comes first because every DURectangle call below measures this page's font.
	java.awt.Font a_Font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
	setFont(a_Font);
        boolean l_oReturn = true;
	// Copied once, so all children share the same inset offsets captured before any of them is
	// positioned.
	java.awt.Insets a_Insets = (java.awt.Insets)getInsets().clone();
	setBackground(new java.awt.Color(204,204,204));
	setForeground(java.awt.Color.black);
        zalroto.powerj.ui.ResizePercentLayout layout = new zalroto.powerj.ui.ResizePercentLayout();
	setLayout(layout);
	add(this.jlabel1);
	add(this.lblTable);
	add(this.lblConstraint);
	add(this.scrTable);
	add(this.scrConstraint);
	add(this.btnToConstraint);
	add(this.btnFromConstraint);
	add(this.btnProperties);
	add(this.btnUp);
	add(this.btnDown);
	// The page is 350x128 dialog units. The children below form three columns: the left pane spans
	// 112 to 203, the arrow buttons 208 to 240, and the right pane 245 to 336.
	DUPositionComponent(this, 0, 0, 350, 128, a_Insets);
        // Each child gets its own try block, so one failed setup is printed and the rest of the
        // page still builds.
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
        try { // lblTable
		// The caption sits at y=10, directly above scrTable, which starts at y=24 with the same x
		// of 112.
		DUPositionComponent(this.lblTable, 112, 10, 69, 10, a_Insets);
		this.lblTable.setText("Table columns");
		this.lblTable.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.lblTable.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.lblTable.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.lblTable.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		this.lblTable.setOpaque(false);
		this.lblTable.setFont(a_Font);
		this.lblTable.setBackground(new java.awt.Color(204,204,204));
		this.lblTable.setForeground(java.awt.Color.black);
		this.lblTable.setEnabled(true);
		this.lblTable.setVisible(true);
        } catch (java.lang.Exception e_lblTable) {
            e_lblTable.printStackTrace();
        }
        try { // lblConstraint
		// This caption shares x=245 with scrConstraint below it.
		DUPositionComponent(this.lblConstraint, 245, 10, 91, 10, a_Insets);
		this.lblConstraint.setText("Columns in constraint");

		this.lblConstraint.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.lblConstraint.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.lblConstraint.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.lblConstraint.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		this.lblConstraint.setOpaque(false);
		this.lblConstraint.setFont(a_Font);
		this.lblConstraint.setBackground(new java.awt.Color(204,204,204));
		this.lblConstraint.setForeground(java.awt.Color.black);
		this.lblConstraint.setEnabled(true);
		this.lblConstraint.setVisible(true);
        } catch (java.lang.Exception e_lblConstraint) {
            e_lblConstraint.printStackTrace();
        }
		// This is the page font, passed to scrTable below.
		java.awt.Font labello=a_Font;
                java.lang.Object labeluf=null;
        try { // scrTable
		// The left pane is 91x77 units, and its scroll bars appear only when the view outgrows it.
		// No view is set on it in this file.
		DUPositionComponent(this.scrTable, 112, 24, 91, 77, a_Insets);
		this.scrTable.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		this.scrTable.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		this.scrTable.setOpaque(false);
		this.scrTable.setFont(labello);
		this.scrTable.setBackground(new java.awt.Color(204,204,204));
		this.scrTable.setForeground(java.awt.Color.black);
		this.scrTable.setEnabled(true);
		this.scrTable.setVisible(true);
		java.awt.Insets scrTableViewPortInsets = this.scrTable.getInsets();
        } catch (java.lang.Exception e_scrTable) {
            e_scrTable.printStackTrace();
        }
		java.awt.Font listo=a_Font;
                java.lang.Object listuf=null;
        try { // scrConstraint
		// The right pane mirrors the left one in size and vertical position, shifted 133 units to
		// the right.
		DUPositionComponent(this.scrConstraint, 245, 24, 91, 77, a_Insets);
		this.scrConstraint.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		this.scrConstraint.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		this.scrConstraint.setOpaque(false);
		this.scrConstraint.setFont(listo);
		this.scrConstraint.setBackground(new java.awt.Color(204,204,204));
		this.scrConstraint.setForeground(java.awt.Color.black);
		this.scrConstraint.setEnabled(true);
		this.scrConstraint.setVisible(true);
		java.awt.Insets scrConstraintViewPortInsets = this.scrConstraint.getInsets();
        } catch (java.lang.Exception e_scrConstraint) {
            e_scrConstraint.printStackTrace();
        }
        try { // btnToConstraint
		// The two arrow buttons stack in the 32-unit gap between the panes, at y=24 and y=43, each
		// 14 units high, leaving a 5-unit space between them.
		DUPositionComponent(this.btnToConstraint, 208, 24, 32, 14, a_Insets);
		this.btnToConstraint.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnToConstraint.setText(">>");
		this.btnToConstraint.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnToConstraint.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnToConstraint.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.btnToConstraint.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        this.btnToConstraint.setMnemonic('>');
		// Every button here uses the same 2/14 margins, padding its text horizontally inside the
		// fixed bounds.
		this.btnToConstraint.setMargin(new java.awt.Insets(2,14,2,14));
		this.btnToConstraint.setOpaque(true);
		this.btnToConstraint.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.btnToConstraint.setBackground(new java.awt.Color(204,204,204));
		this.btnToConstraint.setForeground(java.awt.Color.black);
		this.btnToConstraint.setEnabled(true);
		this.btnToConstraint.setVisible(true);
        } catch (java.lang.Exception e_btnToConstraint) {
            e_btnToConstraint.printStackTrace();
        }
        try { // btnFromConstraint
		DUPositionComponent(this.btnFromConstraint, 208, 43, 32, 14, a_Insets);
		this.btnFromConstraint.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnFromConstraint.setText("<<");
		this.btnFromConstraint.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnFromConstraint.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnFromConstraint.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.btnFromConstraint.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        this.btnFromConstraint.setMnemonic('<');
		this.btnFromConstraint.setMargin(new java.awt.Insets(2,14,2,14));
		this.btnFromConstraint.setOpaque(true);
		this.btnFromConstraint.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.btnFromConstraint.setBackground(new java.awt.Color(204,204,204));
		this.btnFromConstraint.setForeground(java.awt.Color.black);
		this.btnFromConstraint.setEnabled(true);
		this.btnFromConstraint.setVisible(true);
        } catch (java.lang.Exception e_btnFromConstraint) {
            e_btnFromConstraint.printStackTrace();
        }
        try { // btnProperties
		// Properties shares the left pane's x and width and sits 5 units below it: the pane ends
		// at 24+77=101 and the button starts at 106.
		DUPositionComponent(this.btnProperties, 112, 106, 91, 14, a_Insets);
		this.btnProperties.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnProperties.setText("Properties");
		this.btnProperties.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnProperties.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnProperties.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.btnProperties.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        this.btnProperties.setMnemonic('P');
		this.btnProperties.setMargin(new java.awt.Insets(2,14,2,14));
		this.btnProperties.setOpaque(true);
		this.btnProperties.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.btnProperties.setBackground(new java.awt.Color(204,204,204));
		this.btnProperties.setForeground(java.awt.Color.black);
		this.btnProperties.setEnabled(true);
		this.btnProperties.setVisible(true);
        } catch (java.lang.Exception e_btnProperties) {
            e_btnProperties.printStackTrace();
        }
        try { // btnUp
		// Up and Down sit under the right pane on the same row as Properties; Up spans 245 to 282
		// and Down spans 293 to 341.
		DUPositionComponent(this.btnUp, 245, 106, 37, 14, a_Insets);
		this.btnUp.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnUp.setText("Up");
		this.btnUp.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnUp.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnUp.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.btnUp.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);

        this.btnUp.setMnemonic('U');
		this.btnUp.setMargin(new java.awt.Insets(2,14,2,14));
		this.btnUp.setOpaque(true);
		this.btnUp.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.btnUp.setBackground(new java.awt.Color(204,204,204));
		this.btnUp.setForeground(java.awt.Color.black);
		this.btnUp.setEnabled(true);
		this.btnUp.setVisible(true);
        } catch (java.lang.Exception e_btnUp) {
            e_btnUp.printStackTrace();
        }
        try { // btnDown
		DUPositionComponent(this.btnDown, 293, 106, 48, 14, a_Insets);
		this.btnDown.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnDown.setText("Down");
		this.btnDown.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnDown.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.btnDown.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.btnDown.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        this.btnDown.setMnemonic('D');
		this.btnDown.setMargin(new java.awt.Insets(2,14,2,14));
		this.btnDown.setOpaque(true);
		this.btnDown.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.btnDown.setBackground(new java.awt.Color(204,204,204));
		this.btnDown.setForeground(java.awt.Color.black);
		this.btnDown.setEnabled(true);
		this.btnDown.setVisible(true);
        } catch (java.lang.Exception e_btnDown) {
            e_btnDown.printStackTrace();
        }
        // All ten children get the identical zero rectangle, applied after their bounds above are
        // set.
        layout.setResizePercent((Component)this.jlabel1, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.lblTable, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.lblConstraint, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.scrTable, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.scrConstraint, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.btnToConstraint, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.btnFromConstraint, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.btnProperties, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.btnUp, new java.awt.Rectangle(0,0,0,0));
        layout.setResizePercent((Component)this.btnDown, new java.awt.Rectangle(0,0,0,0));
        // Always true once reached; per-child failures appear only as printed stack traces.
        return l_oReturn;
    }
    /**
     * defaultProcessEvent always returns false, so this return never triggers and each event
     * reaches the superclass handler unchanged.
     */
    public void processEvent(java.awt.AWTEvent event) {
        if(defaultProcessEvent(event))
		return;
    }
    /**
     * Adapts an old-style java.awt.Event to the imported AWTEvent type and forwards it; the result
     * is always false.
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
     * Disposes the page if it is a Window, otherwise calls removeNotify on it. For a main form it
     * then runs garbage collection and finalization and exits with status 0, so true is returned
     * only for pages not flagged as main.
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

    /**
     * Only takes effect if set before destroy is called; true makes destroy end the process.
     */
    public void setMainForm(boolean opt) {
        __mainForm = opt;
    }

    /**
     * Builds the entire page on construction; an exception escaping create is written to standard
     * error and the object is still returned.
     */
    public UniqueConstraintWizGOPage2() {
        try {
            create();
        } catch (java.lang.Exception err_Exception) {
            System.err.println(err_Exception.toString() + " " + err_Exception.getMessage());
        }
    }
}
