/*
 * Builds a fixed property page for a role: a bold header label, a role-name label, a Type row
 * reading Role, and a Password row with a Required check box and a Change Password button, with
 * two horizontal rules between the sections. The constructor calls create, which sets the page
 * font first and then sizes the page and each child through DUPositionComponent, which turns
 * dialog units into pixels via DURectangle using that font's metrics. Every child is added to a
 * resize-percent layout and given an all-zero resize rectangle. Events pass straight to the
 * superclass, and destroy either releases the component or, for a main form, ends the JVM.
 */
package sybase.scp.ase.lang.en.prop;

public class RolePropGOPage1 extends sybase.scf.go.GOJPage {
////////////////////////////////////////////////////////////////////////////////
	protected boolean __mainForm = false; // main window or not
////////////////////////////////////////////////////////////////////////////////
// DesignUtility begins
////////////////////////////////////////////////////////////////////////////////

	public javax.swing.JSeparator jsep_1 = new javax.swing.JSeparator();
	public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
	public javax.swing.JLabel lblType = new javax.swing.JLabel();
	public javax.swing.JLabel jType = new javax.swing.JLabel();
	public javax.swing.JLabel jlabelrolename = new javax.swing.JLabel();
	public javax.swing.JSeparator jsep_2 = new javax.swing.JSeparator();
	public javax.swing.JLabel jlabelpassword = new javax.swing.JLabel();
	/**
	 * Unlike the other controls this check box is transient, so default Java serialization of the
	 * page skips it and a deserialized page holds null here.
	 */
	public transient javax.swing.JCheckBox jcheckbrequired = new javax.swing.JCheckBox();
	public javax.swing.JButton jcbchangepassword = new javax.swing.JButton();

	/////////
	/* Default constructor */
	/////////
	public RolePropGOPage1(){
		// Any exception from create is printed to standard error and swallowed, so the constructor
		// still returns a page that may be only partly built.
		try {
			// Design UtilitY generated code
			create();
		} catch(Exception e) {
			System.err.println(e.toString()+" "+e.getMessage());
		}
	} // end constructor

	////////////////////////////////////////////////////////////////////////////////
	/* Position and resize components given dialog units */
	////////////////////////////////////////////////////////////////////////////////
	public void DUPositionComponent(java.awt.Component awtComponent,int awtDUX, int awtDUY, int awtDUWidth, int awtDUHeight,java.awt.Insets awtInsets) {
		// Pixel bounds come from DURectangle first; with insets left 2 and top 3, a child
		// converted to (18, 94) ends up at (20, 97).
		java.awt.Rectangle awtRectangle = DURectangle(awtDUX,awtDUY,awtDUWidth,awtDUHeight);
		// The inset shift is skipped when the page positions itself and when no insets are given,
		// so the page's own bounds use the raw converted rectangle.
		if (awtComponent != this && awtInsets != null) {
			awtRectangle.x += awtInsets.left;
			awtRectangle.y += awtInsets.top;
		}
		awtComponent.setBounds(awtRectangle);
	} // end DUPositionComponent
	////////////////////////////////////////////////////////////////////////////////
	/* Return a rectangle in pixles given x,y,wid,hite in DU's */
	////////////////////////////////////////////////////////////////////////////////
	public java.awt.Rectangle DURectangle(int awtDUX, int awtDUY, int awtDUWidth, int awtDUHeight) {

		// Averaging over all 52 letters gives a mean character width rather than the width of one
		// glyph.
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics fm = getFontMetrics(getFont());
		// The division is int by int, so the average width is truncated before it becomes a
		// double: an alphabet 370 pixels wide gives 370/52 = 7, not 7.1. If font metrics are null
		// both factors are 0 and every rectangle is empty at the origin.
		double faFontBase =  (fm != null ? (fm.stringWidth(alphabet)/alphabet.length()) : 0);
		// One vertical unit is a quarter of half the line height: a height of 16 gives 8, so y =
		// 47 DU maps to round(8*47/4) = 94 pixels.
		double faFontHeight = (fm != null ? fm.getHeight()/2d : 0);
		// Horizontal units are quarters of the average width: with a base of 7, x = 10 becomes
		// round(17.5) = 18 pixels, since Math.round rounds halves up.
		return new java.awt.Rectangle((int) Math.round(faFontBase *awtDUX/4d),
			(int) Math.round(faFontHeight*awtDUY/4d),
			(int) Math.round(faFontBase *awtDUWidth/4d),
			(int) Math.round(faFontHeight*awtDUHeight/4d));
	} // end DURectangle
////////////////////////////////////////////////////////////////////////////////
// DesignUtility ends
////////////////////////////////////////////////////////////////////////////////
	public boolean create() throws Exception {
		// The result is simply createTheForm's, which is true whenever it finishes; failures
		// arrive as exceptions, not as false.
		return true && createTheForm();
	} // end create
	private boolean createTheForm() throws Exception {
        // The font must be set before any DUPositionComponent call, because DURectangle measures
        // getFont(); setting it later would size everything with whatever font the page had
        // before.
        java.awt.Font fntAdaptive = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
        this.setFont(fntAdaptive);

        java.awt.Insets awtInsets = null;
        boolean success = true;
		// The insets are read once, before the layout is set, and this one copy offsets every
		// child below.
		awtInsets = (java.awt.Insets)this.getInsets().clone();
		this.setBackground(new java.awt.Color(204, 204, 204));
		this.setForeground(java.awt.Color.black);
        zalroto.powerj.ui.ResizePercentLayout layoutRM = new zalroto.powerj.ui.ResizePercentLayout();
		this.setLayout(layoutRM);
		this.add(this.jsep_1);
		this.add(this.jlabel1);
		this.add(this.lblType);
		this.add(this.jType);
		this.add(this.jlabelrolename);
		this.add(this.jsep_2);
		this.add(this.jlabelpassword);
		this.add(this.jcheckbrequired);
		this.add(this.jcbchangepassword);
			// The page itself is sized to 228 by 166 DU, with no inset shift because the component
			// passed is this.
			DUPositionComponent(this,0, 0, 228, 166,awtInsets);
		// Each child is set up in its own try block, so an exception while configuring one is
		// printed and the remaining children are still configured.
		try {
			// This rule spans x 5 to 230 DU at y 37, below the header; jsep_2 at y 67 closes off
			// the Type row.
			DUPositionComponent(this.jsep_1,5, 37, 225, 1,awtInsets);
			this.jsep_1.setOpaque(false);
			this.jsep_1.setFont(fntAdaptive);
			this.jsep_1.setBackground(java.awt.Color.white);
			this.jsep_1.setForeground(new java.awt.Color(102, 102, 153));
			this.jsep_1.setEnabled(true);
			this.jsep_1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			// jlabel1 gets a bold font and a box 29 DU tall, but createTheForm sets no text on it.
			DUPositionComponent(this.jlabel1,10, 4, 37, 29,awtInsets);
			this.jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jlabel1.setOpaque(false);
			this.jlabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			this.jlabel1.setBackground(new java.awt.Color(204, 204, 204));
			this.jlabel1.setForeground(new java.awt.Color(102, 102, 153));
			this.jlabel1.setEnabled(true);
			this.jlabel1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			DUPositionComponent(this.lblType,10, 47, 53, 14,awtInsets);
			this.lblType.setText("Type");
			this.lblType.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.lblType.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.lblType.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.lblType.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.lblType.setOpaque(false);
			this.lblType.setFont(fntAdaptive);
			this.lblType.setBackground(new java.awt.Color(204, 204, 204));
			this.lblType.setForeground(java.awt.Color.black);
			this.lblType.setEnabled(true);
			this.lblType.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			// jType sits on the same row as lblType (y 47), in the value column at x 74 that the
			// role-name label also uses.
			DUPositionComponent(this.jType,74, 47, 133, 15,awtInsets);
			this.jType.setText("Role");
			this.jType.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jType.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jType.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jType.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jType.setOpaque(false);
			this.jType.setFont(fntAdaptive);
			this.jType.setBackground(new java.awt.Color(204, 204, 204));
			this.jType.setForeground(java.awt.Color.black);
			this.jType.setEnabled(true);
			this.jType.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			DUPositionComponent(this.jlabelrolename,74, 9, 139, 14,awtInsets);
			this.jlabelrolename.setText("sso_role");
			this.jlabelrolename.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jlabelrolename.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jlabelrolename.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jlabelrolename.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jlabelrolename.setOpaque(false);
			this.jlabelrolename.setFont(fntAdaptive);
			this.jlabelrolename.setBackground(new java.awt.Color(204, 204, 204));
			this.jlabelrolename.setForeground(java.awt.Color.black);
			this.jlabelrolename.setEnabled(true);
			this.jlabelrolename.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			DUPositionComponent(this.jsep_2,5, 67, 225, 1,awtInsets);
			this.jsep_2.setOpaque(false);
			this.jsep_2.setFont(fntAdaptive);
			this.jsep_2.setBackground(java.awt.Color.white);
			this.jsep_2.setForeground(new java.awt.Color(102, 102, 153));
			this.jsep_2.setEnabled(true);
			this.jsep_2.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			DUPositionComponent(this.jlabelpassword,11, 82, 48, 14,awtInsets);
			this.jlabelpassword.setText("Password");
			// Pressing the P mnemonic moves focus to the Required check box named by setLabelFor.
			this.jlabelpassword.setDisplayedMnemonic('P');
			this.jlabelpassword.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jlabelpassword.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jlabelpassword.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jlabelpassword.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jlabelpassword.setLabelFor(this.jcheckbrequired);
			this.jlabelpassword.setOpaque(false);
			this.jlabelpassword.setFont(fntAdaptive);
			this.jlabelpassword.setBackground(new java.awt.Color(204, 204, 204));
			this.jlabelpassword.setForeground(java.awt.Color.black);
			this.jlabelpassword.setEnabled(true);
			this.jlabelpassword.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			// The check box starts at x 75, one DU right of the other value labels, on the
			// Password row at y 82.
			DUPositionComponent(this.jcheckbrequired,75, 82, 117, 14,awtInsets);
			this.jcheckbrequired.setText("Required");
			this.jcheckbrequired.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jcheckbrequired.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jcheckbrequired.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jcheckbrequired.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jcheckbrequired.setBorderPainted(false);
			this.jcheckbrequired.setMargin(new java.awt.Insets(2,2,2,2));
			this.jcheckbrequired.setOpaque(false);
			this.jcheckbrequired.setFont(fntAdaptive);
			this.jcheckbrequired.setBackground(new java.awt.Color(204, 204, 204));
			this.jcheckbrequired.setForeground(java.awt.Color.black);
			this.jcheckbrequired.setEnabled(true);
			this.jcheckbrequired.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			// The button sits below the check box at y 106; the 'C' mnemonic lets Alt+C press it.
			DUPositionComponent(this.jcbchangepassword,75, 106, 107, 14,awtInsets);
			this.jcbchangepassword.setHorizontalAlignment( javax.swing.SwingConstants.CENTER);
			this.jcbchangepassword.setText("Change Password");
			this.jcbchangepassword.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jcbchangepassword.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			this.jcbchangepassword.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jcbchangepassword.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jcbchangepassword.setMnemonic('C');
			this.jcbchangepassword.setMargin(new java.awt.Insets(2, 14, 2, 14));
			this.jcbchangepassword.setOpaque(true);
			this.jcbchangepassword.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			this.jcbchangepassword.setBackground(new java.awt.Color(204, 204, 204));
			this.jcbchangepassword.setForeground(java.awt.Color.black);
			this.jcbchangepassword.setEnabled(true);
			this.jcbchangepassword.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		// Every child gets an all-zero resize rectangle; how those percentages apply when the page
		// is resized is up to the layout class.
		layoutRM.setResizePercent(this.jsep_1,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jlabel1,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.lblType,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jType,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jlabelrolename,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jsep_2,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jlabelpassword,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcheckbrequired,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcbchangepassword,new java.awt.Rectangle(0,0,0,0));
        // success is never set to false, so reaching this line always returns true.
        return success;
	} // end createTheForm
	/**
	 * Wraps an old-style java.awt.Event in an AWTEvent and runs it through the superclass
	 * processEvent; it always returns false.
	 */
	private boolean defaultHandleEvent(java.awt.Event powerjEvent) {
	// Call the private processEvent() method
	defaultProcessEvent(new zalroto.powerj.event.AWTEvent(powerjEvent));
	return false;
	} // end defaultHandleEvent
	/**
	 * Calls super.processEvent directly, so the public override below cannot loop back into
	 * itself.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent awtEvent) {
	// Call the superclass processEvent() method
	super.processEvent(awtEvent);
	} // end defaultProcessEvent
	/**
	 * Synchronized, so two threads destroying the same page run one after the other.
	 */
	public synchronized boolean destroy() {
		// Casting through Object lets the Window test be written whatever the page's declared
		// class; a non-window page is treated as a JComponent and told through removeNotify that
		// it no longer has a parent.
		if ((Object)this instanceof java.awt.Window) { // Window and subclasses
			((java.awt.Window)(Object)this).dispose();
		} else { // JComponents and subclasses
			((javax.swing.JComponent)this).removeNotify();
		} // end if
		// A main form runs a garbage collection and finalization pass and then exits with status
		// 0; System.exit does not return, so true is returned only for a page that is not the main
		// form.
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		} // end if
		return true;
	} // end destroy
	public boolean isMainForm() {
		return __mainForm;
	} // end isMainForm
	/**
	 * Overrides processEvent only to delegate, so every event this page receives is handled by the
	 * superclass implementation.
	 */
	public void processEvent(java.awt.AWTEvent awtEvent) {
		defaultProcessEvent(awtEvent);
	} // end processEvent
	public void setMainForm(boolean fValue) {
		__mainForm = fValue;
	} // end setMainForm
	private void unhandledEvent(String _c, String _e, Object _id) { }

} // end RolePropGOPage1
