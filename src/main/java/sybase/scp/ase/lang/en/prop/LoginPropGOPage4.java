/*
 * Fixed form for the roles page of the login properties: a caption, a scroll pane for the granted
 * roles, and a column of five buttons to its right. create runs createTheForm, which sets the
 * Dialog 12 font before it places anything, because each box is given in dialog units and
 * DURectangle derives pixels from that font. Events pass directly to the base class. destroy exits
 * the process only if setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.prop;

/**
 * Roles page of the login properties: the roles granted to the login, with add, remove, default and properties buttons.
 */
public class LoginPropGOPage4 extends sybase.scf.go.GOJPage {
	/**
	 * Default false, so destroy normally returns without calling System.exit.
	 */
	protected boolean __mainForm = false; // main window or not

	public javax.swing.JLabel jShowObject = new javax.swing.JLabel();
	public javax.swing.JScrollPane jscroll = new javax.swing.JScrollPane();
	public javax.swing.JButton jbaddrole = new javax.swing.JButton();
	public javax.swing.JButton jcbremove = new javax.swing.JButton();
	public javax.swing.JButton jcbsetdefault = new javax.swing.JButton();
	public javax.swing.JButton jcbunsetdefault = new javax.swing.JButton();
	public javax.swing.JButton jcbproperties = new javax.swing.JButton();

	public LoginPropGOPage4(){
		try {
			// A failure inside create is reported on standard error and swallowed; the page may
			// then lack some controls or bounds.
			create();
		} catch(Exception e) {
			System.err.println(e.toString()+" "+e.getMessage());
		}
	} // end constructor

	public void DUPositionComponent(java.awt.Component awtComponent,int awtDUX, int awtDUY, int awtDUWidth, int awtDUHeight,java.awt.Insets awtInsets) {
		java.awt.Rectangle awtRectangle = DURectangle(awtDUX,awtDUY,awtDUWidth,awtDUHeight);
		// Children are offset by the page's insets; the page itself is not, so its bounds begin at
		// zero.
		if (awtComponent != this && awtInsets != null) {
			awtRectangle.x += awtInsets.left;
			awtRectangle.y += awtInsets.top;
		}
		awtComponent.setBounds(awtRectangle);
	} // end DUPositionComponent

	public java.awt.Rectangle DURectangle(int awtDUX, int awtDUY, int awtDUWidth, int awtDUHeight) {
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics fm = getFontMetrics(getFont());
		// The average letter width is truncated to whole pixels by integer division, e.g. 364 / 52
		// = 7. Without metrics, base and height are zero and every box collapses to zero size.
		double faFontBase =  (fm != null ? (fm.stringWidth(alphabet)/alphabet.length()) : 0);
		double faFontHeight = (fm != null ? fm.getHeight()/2d : 0);
		// One dialog unit is a quarter of the letter width across and an eighth of the line height
		// down: with base 7 and height 15, the page (230, 181) becomes 403 by 339 (402.5 and
		// 339.375 rounded).
		return new java.awt.Rectangle((int) Math.round(faFontBase *awtDUX/4d),
			(int) Math.round(faFontHeight*awtDUY/4d),
			(int) Math.round(faFontBase *awtDUWidth/4d),
			(int) Math.round(faFontHeight*awtDUHeight/4d));
	} // end DURectangle

	public boolean create() throws Exception {
		return true && createTheForm();
	} // end create

	private boolean createTheForm() throws Exception {
		java.awt.Font fntAdaptive = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
		// The font must be set before positioning, because DURectangle reads getFont() on every
		// call.
		this.setFont(fntAdaptive);
		// One copy of the insets is used for all children.
		java.awt.Insets awtInsets = (java.awt.Insets)this.getInsets().clone();
		this.setBackground(new java.awt.Color(204, 204, 204));
		this.setForeground(java.awt.Color.black);
		zalroto.powerj.ui.ResizePercentLayout layoutRM = new zalroto.powerj.ui.ResizePercentLayout();
		this.setLayout(layoutRM);
		this.add(this.jShowObject);
		this.add(this.jscroll);
		this.add(this.jbaddrole);
		this.add(this.jcbremove);
		this.add(this.jcbsetdefault);
		this.add(this.jcbunsetdefault);
		this.add(this.jcbproperties);
		DUPositionComponent(this,0, 0, 230, 181,awtInsets);
		DUPositionComponent(this.jShowObject,11, 10, 181, 15,awtInsets);
		this.jShowObject.setText("Roles granted to this login");
		this.jShowObject.setFont(fntAdaptive);
		this.jShowObject.setBackground(new java.awt.Color(204, 204, 204));
		this.jShowObject.setForeground(java.awt.Color.black);
		// The list spans dialog units 34 to 154 down, the same vertical range as the button
		// column.
		DUPositionComponent(this.jscroll,21, 34, 117, 120,awtInsets);
		this.jscroll.setFont(fntAdaptive);
		this.jscroll.setBackground(new java.awt.Color(204, 204, 204));
		this.jscroll.setForeground(java.awt.Color.black);
		// Buttons are stacked every 24 dialog units from 34 to 130; with a half height of 7.5,
		// that is a step of 45 pixels, and the last button lands at y 244 (243.75).
		DUPositionComponent(this.jbaddrole,149, 34, 75, 14,awtInsets);
		this.jbaddrole.setText("Add");
		// The mnemonic is 'd' rather than 'A'.
		this.jbaddrole.setMnemonic('d');
		this.jbaddrole.setMargin(new java.awt.Insets(2, 14, 2, 14));
		// Buttons use their own bold font, which affects only their text, since their boxes come
		// from the page font.
		this.jbaddrole.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.jbaddrole.setBackground(new java.awt.Color(204, 204, 204));
		this.jbaddrole.setForeground(java.awt.Color.black);
		DUPositionComponent(this.jcbremove,149, 58, 75, 14,awtInsets);
		this.jcbremove.setText("Remove");
		this.jcbremove.setMnemonic('R');
		this.jcbremove.setMargin(new java.awt.Insets(2, 14, 2, 14));
		this.jcbremove.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.jcbremove.setBackground(new java.awt.Color(204, 204, 204));
		this.jcbremove.setForeground(java.awt.Color.black);
		DUPositionComponent(this.jcbsetdefault,149, 82, 75, 14,awtInsets);
		this.jcbsetdefault.setText("Set default");
		this.jcbsetdefault.setMnemonic('S');
		this.jcbsetdefault.setMargin(new java.awt.Insets(2, 14, 2, 14));
		this.jcbsetdefault.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.jcbsetdefault.setBackground(new java.awt.Color(204, 204, 204));
		this.jcbsetdefault.setForeground(java.awt.Color.black);
		DUPositionComponent(this.jcbunsetdefault,149, 106, 75, 14,awtInsets);
		this.jcbunsetdefault.setText("Unset default");
		this.jcbunsetdefault.setMnemonic('U');
		this.jcbunsetdefault.setMargin(new java.awt.Insets(2, 14, 2, 14));
		this.jcbunsetdefault.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.jcbunsetdefault.setBackground(new java.awt.Color(204, 204, 204));
		this.jcbunsetdefault.setForeground(java.awt.Color.black);
		DUPositionComponent(this.jcbproperties,149, 130, 75, 14,awtInsets);
		this.jcbproperties.setText("Properties");
		this.jcbproperties.setMnemonic('P');
		this.jcbproperties.setMargin(new java.awt.Insets(2, 14, 2, 14));
		this.jcbproperties.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.jcbproperties.setBackground(new java.awt.Color(204, 204, 204));
		this.jcbproperties.setForeground(java.awt.Color.black);
		// The same zero rectangle is registered for every child.
		layoutRM.setResizePercent(this.jShowObject,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jscroll,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jbaddrole,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcbremove,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcbsetdefault,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcbunsetdefault,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcbproperties,new java.awt.Rectangle(0,0,0,0));
		return true;
	} // end createTheForm

	private boolean defaultHandleEvent(java.awt.Event powerjEvent) {
		// Wraps the legacy event for the layout library, forwards it to the base class, and always
		// returns false.
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(powerjEvent));
		return false;
	} // end defaultHandleEvent

	private void defaultProcessEvent(java.awt.AWTEvent awtEvent) {
		super.processEvent(awtEvent);
	} // end defaultProcessEvent

	public synchronized boolean destroy() {
		((javax.swing.JComponent)this).removeNotify();
		if (isMainForm()) {
			System.exit(0);
		} // end if
		return true;
	} // end destroy

	public boolean isMainForm() {
		return __mainForm;
	} // end isMainForm

	/**
	 * Routes every event through defaultProcessEvent to the superclass, with no handling of its
	 * own.
	 */
	public void processEvent(java.awt.AWTEvent awtEvent) {
		defaultProcessEvent(awtEvent);
	} // end processEvent

	public void setMainForm(boolean fValue) {
		__mainForm = fValue;
	} // end setMainForm

	private void unhandledEvent(String _c, String _e, Object _id) { }

} // end LoginPropGOPage4
