/*
 * Builds a fixed page for the logins assigned to a role, as its caption says: a caption label, a
 * scroll pane on the left and a column of five buttons (Add, Remove, Set default, Unset default,
 * Properties) on the right. The constructor calls create, which sets the page font, sizes the page
 * and then places each child in dialog units that DURectangle converts to pixels from that font's
 * metrics. All children sit in a resize-percent layout with zero resize rectangles. Events pass
 * unchanged to the superclass, and destroy releases the component or, when the page is flagged as
 * the main form, ends the JVM.
 */
package sybase.scp.ase.lang.en.prop;

public class RolePropGOPage2 extends sybase.scf.go.GOJPage {
////////////////////////////////////////////////////////////////////////////////
	protected boolean __mainForm = false; // main window or not
////////////////////////////////////////////////////////////////////////////////
// DesignUtility begins
////////////////////////////////////////////////////////////////////////////////

	public javax.swing.JLabel jShowObject = new javax.swing.JLabel();
	public javax.swing.JButton jbadd = new javax.swing.JButton();
	public javax.swing.JButton jcbremove = new javax.swing.JButton();
	public javax.swing.JButton jcbsetdefault = new javax.swing.JButton();
	public javax.swing.JButton jcbunsetdefault = new javax.swing.JButton();
	public javax.swing.JScrollPane jscroll = new javax.swing.JScrollPane();
	public javax.swing.JButton propertiesButton = new javax.swing.JButton();

	/////////
	/* Default constructor */
	/////////
	public RolePropGOPage2(){
		// Exceptions from create go to standard error only, leaving a page whose later children
		// may lack their settings.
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
		// Conversion happens first; the inset offset is then added only for children, and only
		// when awtInsets is non-null, so the page itself gets the raw converted bounds.
		java.awt.Rectangle awtRectangle = DURectangle(awtDUX,awtDUY,awtDUWidth,awtDUHeight);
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

		// The mean glyph width is taken over both the upper and lower case letters.
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics fm = getFontMetrics(getFont());
		// Integer division truncates: an alphabet 416 pixels wide gives 416/52 = 8 exactly, but
		// one 430 pixels wide also gives 8. Null metrics give 0 and so zero-size rectangles.
		double faFontBase =  (fm != null ? (fm.stringWidth(alphabet)/alphabet.length()) : 0);
		// With a line height of 16, one vertical DU is 16/2/4 = 2 pixels, so the scroll pane's 120
		// DU height becomes 240 pixels.
		double faFontHeight = (fm != null ? fm.getHeight()/2d : 0);
		// With a base of 7, the scroll pane's 117 DU width becomes round(7*117/4) = round(204.75)
		// = 205 pixels.
		return new java.awt.Rectangle((int) Math.round(faFontBase *awtDUX/4d),
			(int) Math.round(faFontHeight*awtDUY/4d),
			(int) Math.round(faFontBase *awtDUWidth/4d),
			(int) Math.round(faFontHeight*awtDUHeight/4d));
	} // end DURectangle
////////////////////////////////////////////////////////////////////////////////
// DesignUtility ends
////////////////////////////////////////////////////////////////////////////////
	public boolean create() throws Exception {
		// Returns createTheForm's result, which is true on completion; errors reach the
		// constructor as exceptions.
		return true && createTheForm();
	} // end create
	private boolean createTheForm() throws Exception {
        // Set before any positioning because DURectangle reads the page font to scale every
        // rectangle.
        java.awt.Font fntAdaptive = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
        this.setFont(fntAdaptive);

        java.awt.Insets awtInsets = null;
        boolean success = true;
		// The insets are captured once, and this copy is applied to every child below.
		awtInsets = (java.awt.Insets)this.getInsets().clone();
		this.setBackground(new java.awt.Color(204, 204, 204));
		this.setForeground(java.awt.Color.black);
        zalroto.powerj.ui.ResizePercentLayout layoutRM = new zalroto.powerj.ui.ResizePercentLayout();
		this.setLayout(layoutRM);
		this.add(this.jShowObject);
		this.add(this.jbadd);
		this.add(this.jcbremove);
		this.add(this.jcbsetdefault);
		this.add(this.jcbunsetdefault);
		this.add(this.jscroll);
		this.add(this.propertiesButton);
			// The page is 230 by 181 DU; the button column ends at 149 + 75 = 224 DU, inside that
			// width.
			DUPositionComponent(this,0, 0, 230, 181,awtInsets);
		// Per-child try blocks keep one failing child from stopping the configuration of the rest.
		try {
			DUPositionComponent(this.jShowObject,11, 10, 181, 15,awtInsets);
			this.jShowObject.setText("Logins that have been assigned to this role");
			this.jShowObject.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jShowObject.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jShowObject.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jShowObject.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jShowObject.setOpaque(false);
			this.jShowObject.setFont(fntAdaptive);
			this.jShowObject.setBackground(new java.awt.Color(204, 204, 204));
			this.jShowObject.setForeground(java.awt.Color.black);
			this.jShowObject.setEnabled(true);
			this.jShowObject.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			// The buttons share x 149 and a size of 75 by 14 DU, stacked 24 DU apart from y 34
			// down to y 130.
			DUPositionComponent(this.jbadd,149, 34, 75, 14,awtInsets);
			this.jbadd.setHorizontalAlignment( javax.swing.SwingConstants.CENTER);
			this.jbadd.setText("Add");
			this.jbadd.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jbadd.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			this.jbadd.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jbadd.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			// setMnemonic with a lowercase letter maps it to the uppercase key, so Alt+D presses
			// Add and the d in its text is underlined.
			this.jbadd.setMnemonic('d');
			this.jbadd.setMargin(new java.awt.Insets(2, 14, 2, 14));
			this.jbadd.setOpaque(true);
			this.jbadd.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			this.jbadd.setBackground(new java.awt.Color(204, 204, 204));
			this.jbadd.setForeground(java.awt.Color.black);
			this.jbadd.setEnabled(true);
			this.jbadd.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			DUPositionComponent(this.jcbremove,149, 58, 75, 14,awtInsets);
			this.jcbremove.setHorizontalAlignment( javax.swing.SwingConstants.CENTER);
			this.jcbremove.setText("Remove");
			this.jcbremove.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jcbremove.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			this.jcbremove.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jcbremove.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jcbremove.setMnemonic('R');
			this.jcbremove.setMargin(new java.awt.Insets(2, 14, 2, 14));
			this.jcbremove.setOpaque(true);
			this.jcbremove.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			this.jcbremove.setBackground(new java.awt.Color(204, 204, 204));
			this.jcbremove.setForeground(java.awt.Color.black);
			this.jcbremove.setEnabled(true);
			this.jcbremove.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			DUPositionComponent(this.jcbsetdefault,149, 82, 75, 14,awtInsets);
			this.jcbsetdefault.setHorizontalAlignment( javax.swing.SwingConstants.CENTER);
			this.jcbsetdefault.setText("Set default");
			this.jcbsetdefault.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jcbsetdefault.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			this.jcbsetdefault.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jcbsetdefault.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jcbsetdefault.setMnemonic('S');
			this.jcbsetdefault.setMargin(new java.awt.Insets(2, 14, 2, 14));
			this.jcbsetdefault.setOpaque(true);
			this.jcbsetdefault.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			this.jcbsetdefault.setBackground(new java.awt.Color(204, 204, 204));
			this.jcbsetdefault.setForeground(java.awt.Color.black);
			this.jcbsetdefault.setEnabled(true);
			this.jcbsetdefault.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			DUPositionComponent(this.jcbunsetdefault,149, 106, 75, 14,awtInsets);
			this.jcbunsetdefault.setHorizontalAlignment( javax.swing.SwingConstants.CENTER);
			this.jcbunsetdefault.setText("Unset default");
			this.jcbunsetdefault.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jcbunsetdefault.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			this.jcbunsetdefault.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jcbunsetdefault.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jcbunsetdefault.setMnemonic('U');
			this.jcbunsetdefault.setMargin(new java.awt.Insets(2, 14, 2, 14));
			this.jcbunsetdefault.setOpaque(true);
			this.jcbunsetdefault.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			this.jcbunsetdefault.setBackground(new java.awt.Color(204, 204, 204));
			this.jcbunsetdefault.setForeground(java.awt.Color.black);
			this.jcbunsetdefault.setEnabled(true);
			this.jcbunsetdefault.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		// fntAdaptiveScroll is just another name for the page font, so the scroll pane uses the
		// same plain 12-point Dialog font.
		java.awt.Font fntAdaptiveScroll = null;
		fntAdaptiveScroll = fntAdaptive;
		try {
			// The scroll pane spans x 21 to 138 DU, left of the button column, and y 34 to 154,
			// its top level with the Add button.
			DUPositionComponent(this.jscroll,21, 34, 117, 120,awtInsets);
			// Scroll bars appear only when the view is larger than the viewport.
			this.jscroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			this.jscroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			this.jscroll.setOpaque(false);
			this.jscroll.setFont(fntAdaptiveScroll);
			this.jscroll.setBackground(new java.awt.Color(204, 204, 204));
			this.jscroll.setForeground(java.awt.Color.black);
			this.jscroll.setEnabled(true);
			this.jscroll.setVisible(true);
			this.jscroll.getInsets();
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		try {
			DUPositionComponent(this.propertiesButton,149, 130, 75, 14,awtInsets);
			this.propertiesButton.setHorizontalAlignment( javax.swing.SwingConstants.CENTER);
			this.propertiesButton.setText("Properties");
			this.propertiesButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.propertiesButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			this.propertiesButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.propertiesButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.propertiesButton.setMnemonic('P');
			this.propertiesButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
			this.propertiesButton.setOpaque(true);
			this.propertiesButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			this.propertiesButton.setBackground(new java.awt.Color(204, 204, 204));
			this.propertiesButton.setForeground(java.awt.Color.black);
			this.propertiesButton.setEnabled(true);
			this.propertiesButton.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		} // end try
		// Every child gets a zero resize rectangle; the layout class decides what that means when
		// the page is resized.
		layoutRM.setResizePercent(this.jShowObject,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jbadd,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcbremove,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcbsetdefault,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcbunsetdefault,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jscroll,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.propertiesButton,new java.awt.Rectangle(0,0,0,0));
        // Nothing above sets success to false, so this is true.
        return success;
	} // end createTheForm
	/**
	 * Converts an old-style Event into an AWTEvent and hands it to the superclass processEvent;
	 * the result is always false.
	 */
	private boolean defaultHandleEvent(java.awt.Event powerjEvent) {
	// Call the private processEvent() method
	defaultProcessEvent(new zalroto.powerj.event.AWTEvent(powerjEvent));
	return false;
	} // end defaultHandleEvent
	/**
	 * Goes to super.processEvent, avoiding a loop back through this class's processEvent override.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent awtEvent) {
	// Call the superclass processEvent() method
	super.processEvent(awtEvent);
	} // end defaultProcessEvent
	/**
	 * Synchronized: concurrent calls on one page run in turn.
	 */
	public synchronized boolean destroy() {
		// Window instances are disposed; anything else is cast to JComponent and has removeNotify
		// called, which tells it it no longer has a parent.
		if ((Object)this instanceof java.awt.Window) { // Window and subclasses
			((java.awt.Window)(Object)this).dispose();
		} else { // JComponents and subclasses
			((javax.swing.JComponent)this).removeNotify();
		} // end if
		// A main form triggers garbage collection, finalization and an exit with status 0; exit
		// does not return, so reaching return true means the page was not the main form.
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
	 * Delegating keeps this page's event handling identical to the superclass's.
	 */
	public void processEvent(java.awt.AWTEvent awtEvent) {
		defaultProcessEvent(awtEvent);
	} // end processEvent
	public void setMainForm(boolean fValue) {
		__mainForm = fValue;
	} // end setMainForm
	private void unhandledEvent(String _c, String _e, Object _id) { }

} // end RolePropGOPage2
