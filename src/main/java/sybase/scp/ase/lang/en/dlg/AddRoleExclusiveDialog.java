/*
 * Fixed form for choosing a role to make mutually exclusive. It holds a read-only title pane, a
 * scroll pane, two grouped radio buttons for membership or activation, and OK and Cancel. The
 * constructor calls create, which runs createTheForm. Every box there is given in dialog units and
 * turned into pixels by DUPositionComponent through DURectangle, scaled from the current font.
 * Events go straight to the base class. destroy ends the process only when the page was marked as
 * the main form.
 */
package sybase.scp.ase.lang.en.dlg;

/**
 * Dialog that picks a role to make mutually exclusive with this one, at membership or activation level.
 */
public class AddRoleExclusiveDialog extends sybase.scf.go.GOJPage {
	/**
	 * False by default, so destroy calls System.exit only after setMainForm(true).
	 */
	protected boolean __mainForm = false; // main window or not

	public javax.swing.JTextPane titleLabel = new javax.swing.JTextPane();
	public javax.swing.JScrollPane jscroll = new javax.swing.JScrollPane();
	public javax.swing.JRadioButton jradiobMem = new javax.swing.JRadioButton();
	public javax.swing.JRadioButton jradiobAct = new javax.swing.JRadioButton();
	public javax.swing.JButton okButton = new javax.swing.JButton();
	public javax.swing.JButton cancelButton = new javax.swing.JButton();

	public AddRoleExclusiveDialog(){
		try {
			// A failure while building is printed to standard error and the partly built page is
			// still returned.
			create();
		} catch(Exception e) {
			System.err.println(e.toString()+" "+e.getMessage());
		}
	} // end constructor

	public void DUPositionComponent(java.awt.Component awtComponent,int awtDUX, int awtDUY, int awtDUWidth, int awtDUHeight,java.awt.Insets awtInsets) {
		java.awt.Rectangle awtRectangle = DURectangle(awtDUX,awtDUY,awtDUWidth,awtDUHeight);
		// Only children are shifted by the page's insets; the page's own bounds start at the
		// origin.
		if (awtComponent != this && awtInsets != null) {
			awtRectangle.x += awtInsets.left;
			awtRectangle.y += awtInsets.top;
		}
		awtComponent.setBounds(awtRectangle);
	} // end DUPositionComponent

	public java.awt.Rectangle DURectangle(int awtDUX, int awtDUY, int awtDUWidth, int awtDUHeight) {
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics fm = getFontMetrics(getFont());
		// Average letter width over the 52 letters, truncated by integer division before widening;
		// 364 pixels gives 7. One dialog unit is a quarter of this across and an eighth of the
		// line height down. With no font metrics, every box is empty.
		double faFontBase =  (fm != null ? (fm.stringWidth(alphabet)/alphabet.length()) : 0);
		double faFontHeight = (fm != null ? fm.getHeight()/2d : 0);
		// With base 7 and half height 7.5, the title box (10, 8, 220, 16) becomes x 18 (17.5
		// rounded), y 15, width 385 and height 30.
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
		// The font is set before any positioning, because DURectangle measures getFont().
		this.setFont(fntAdaptive);
		// A private copy of the insets is taken once and applied to every child.
		java.awt.Insets awtInsets = (java.awt.Insets)this.getInsets().clone();
		this.setBackground(new java.awt.Color(204, 204, 204));
		this.setForeground(java.awt.Color.black);
		zalroto.powerj.ui.ResizePercentLayout layoutRM = new zalroto.powerj.ui.ResizePercentLayout();
		this.setLayout(layoutRM);
		this.add(this.titleLabel);
		this.add(this.jscroll);
		this.add(this.jradiobMem);
		this.add(this.jradiobAct);
		this.add(this.okButton);
		this.add(this.cancelButton);
		DUPositionComponent(this,0, 0, 240, 190,awtInsets);
		DUPositionComponent(this.titleLabel,10, 8, 220, 16,awtInsets);
		this.titleLabel.setFont(fntAdaptive);
		this.titleLabel.setEditable(false);
		this.titleLabel.setBackground(new java.awt.Color(204, 204, 204));
		this.titleLabel.setForeground(java.awt.Color.black);
		DUPositionComponent(this.jscroll,10, 28, 220, 110,awtInsets);
		this.jscroll.setFont(fntAdaptive);
		this.jscroll.setBackground(new java.awt.Color(204, 204, 204));
		this.jscroll.setForeground(java.awt.Color.black);
		DUPositionComponent(this.jradiobMem,10, 144, 110, 14,awtInsets);
		this.jradiobMem.setText("Membership");
		this.jradiobMem.setMnemonic('M');
		this.jradiobMem.setFont(fntAdaptive);
		this.jradiobMem.setBackground(new java.awt.Color(204, 204, 204));
		this.jradiobMem.setForeground(java.awt.Color.black);
		DUPositionComponent(this.jradiobAct,120, 144, 110, 14,awtInsets);
		this.jradiobAct.setText("Activation");
		this.jradiobAct.setMnemonic('A');
		this.jradiobAct.setFont(fntAdaptive);
		this.jradiobAct.setBackground(new java.awt.Color(204, 204, 204));
		this.jradiobAct.setForeground(java.awt.Color.black);
		DUPositionComponent(this.okButton,100, 166, 60, 14,awtInsets);
		this.okButton.setText("OK");
		this.okButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
		// The buttons use a bold font of their own instead of fntAdaptive, which changes only
		// their text, not their dialog-unit boxes.
		this.okButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.okButton.setBackground(new java.awt.Color(204, 204, 204));
		this.okButton.setForeground(java.awt.Color.black);
		DUPositionComponent(this.cancelButton,170, 166, 60, 14,awtInsets);
		this.cancelButton.setText("Cancel");
		this.cancelButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
		this.cancelButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.cancelButton.setBackground(new java.awt.Color(204, 204, 204));
		this.cancelButton.setForeground(java.awt.Color.black);
		// Grouping makes membership and activation mutually exclusive; neither starts selected.
		javax.swing.ButtonGroup group = new javax.swing.ButtonGroup();
		group.add(this.jradiobMem);
		group.add(this.jradiobAct);
		layoutRM.setResizePercent(this.titleLabel,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jscroll,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jradiobMem,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jradiobAct,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.okButton,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.cancelButton,new java.awt.Rectangle(0,0,0,0));
		return true;
	} // end createTheForm

	private boolean defaultHandleEvent(java.awt.Event powerjEvent) {
		// Wraps the old-style event in the layout library's AWTEvent, passes it to the base class
		// and always returns false.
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
	 * Overrides the base method only to route events through defaultProcessEvent, which calls the
	 * superclass directly.
	 */
	public void processEvent(java.awt.AWTEvent awtEvent) {
		defaultProcessEvent(awtEvent);
	} // end processEvent

	public void setMainForm(boolean fValue) {
		__mainForm = fValue;
	} // end setMainForm

	private void unhandledEvent(String _c, String _e, Object _id) { }

} // end AddRoleExclusiveDialog
