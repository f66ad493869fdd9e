/*
 * Fixed form for one remote server login mapping: a local login combo, a remote login text field,
 * a trusted checkbox, and OK and Cancel. create builds it through createTheForm, placing each
 * control by dialog units that DURectangle converts to pixels from the Dialog 12 font set first.
 * Events are forwarded unchanged to the base class. destroy releases native resources and exits
 * the process only for a page marked main form.
 */
package sybase.scp.ase.lang.en.dlg;

/**
 * Dialog for one login mapping of a remote server: the local login, the remote login, and whether the password is trusted.
 */
public class AddSpecificMapping extends sybase.scf.go.GOJPage {
	/**
	 * Stays false unless setMainForm is called, which keeps destroy from ending the process.
	 */
	protected boolean __mainForm = false; // main window or not

	public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
	public javax.swing.JComboBox jcombolocallogin = new javax.swing.JComboBox();
	public javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
	public javax.swing.JTextField jtextfremotelogin = new javax.swing.JTextField();
	public javax.swing.JCheckBox jcheckbthrusted = new javax.swing.JCheckBox();
	public javax.swing.JButton jcbokButon = new javax.swing.JButton();
	public javax.swing.JButton jcbcancelButton = new javax.swing.JButton();

	public AddSpecificMapping(){
		try {
			// Exceptions from building are only printed, so callers always get an instance whether
			// or not every control was placed.
			create();
		} catch(Exception e) {
			System.err.println(e.toString()+" "+e.getMessage());
		}
	} // end constructor

	public void DUPositionComponent(java.awt.Component awtComponent,int awtDUX, int awtDUY, int awtDUWidth, int awtDUHeight,java.awt.Insets awtInsets) {
		java.awt.Rectangle awtRectangle = DURectangle(awtDUX,awtDUY,awtDUWidth,awtDUHeight);
		// Insets offset the children only; the page keeps its own computed origin.
		if (awtComponent != this && awtInsets != null) {
			awtRectangle.x += awtInsets.left;
			awtRectangle.y += awtInsets.top;
		}
		awtComponent.setBounds(awtRectangle);
	} // end DUPositionComponent

	public java.awt.Rectangle DURectangle(int awtDUX, int awtDUY, int awtDUWidth, int awtDUHeight) {
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics fm = getFontMetrics(getFont());
		// Integer division of the alphabet width by 52 gives a whole-pixel average letter width,
		// e.g. 364 / 52 = 7. A null FontMetrics makes every rectangle zero.
		double faFontBase =  (fm != null ? (fm.stringWidth(alphabet)/alphabet.length()) : 0);
		double faFontHeight = (fm != null ? fm.getHeight()/2d : 0);
		// With base 7 and half height 7.5, the combo box (95, 9, 115, 14) becomes x 166 (166.25),
		// y 17 (16.875), width 201 and height 26; the page (220, 110) becomes 385 by 206.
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
		// Setting the font first matters, because every later DUPositionComponent call measures
		// it.
		this.setFont(fntAdaptive);
		// The insets are copied once here and reused for every child.
		java.awt.Insets awtInsets = (java.awt.Insets)this.getInsets().clone();
		this.setBackground(new java.awt.Color(204, 204, 204));
		this.setForeground(java.awt.Color.black);
		zalroto.powerj.ui.ResizePercentLayout layoutRM = new zalroto.powerj.ui.ResizePercentLayout();
		this.setLayout(layoutRM);
		this.add(this.jlabel_1);
		this.add(this.jcombolocallogin);
		this.add(this.jlabel_2);
		this.add(this.jtextfremotelogin);
		this.add(this.jcheckbthrusted);
		this.add(this.jcbokButon);
		this.add(this.jcbcancelButton);
		// The page's own size is set before its children, from the same font metrics.
		DUPositionComponent(this,0, 0, 220, 110,awtInsets);
		DUPositionComponent(this.jlabel_1,10, 10, 80, 12,awtInsets);
		this.jlabel_1.setText("Local login:");
		this.jlabel_1.setFont(fntAdaptive);
		this.jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
		this.jlabel_1.setForeground(java.awt.Color.black);
		// The combo sits one dialog unit higher than its label, 9 against 10, and the same holds
		// for the text field at 31 against 32.
		DUPositionComponent(this.jcombolocallogin,95, 9, 115, 14,awtInsets);
		this.jcombolocallogin.setFont(fntAdaptive);
		this.jcombolocallogin.setForeground(java.awt.Color.black);
		DUPositionComponent(this.jlabel_2,10, 32, 80, 12,awtInsets);
		this.jlabel_2.setText("Remote login:");
		this.jlabel_2.setFont(fntAdaptive);
		this.jlabel_2.setBackground(new java.awt.Color(204, 204, 204));
		this.jlabel_2.setForeground(java.awt.Color.black);
		DUPositionComponent(this.jtextfremotelogin,95, 31, 115, 14,awtInsets);
		this.jtextfremotelogin.setFont(fntAdaptive);
		this.jtextfremotelogin.setForeground(java.awt.Color.black);
		DUPositionComponent(this.jcheckbthrusted,10, 54, 200, 14,awtInsets);
		this.jcheckbthrusted.setText("Trusted (no password check)");
		this.jcheckbthrusted.setMnemonic('T');
		this.jcheckbthrusted.setFont(fntAdaptive);
		this.jcheckbthrusted.setBackground(new java.awt.Color(204, 204, 204));
		this.jcheckbthrusted.setForeground(java.awt.Color.black);
		DUPositionComponent(this.jcbokButon,80, 84, 60, 14,awtInsets);
		this.jcbokButon.setText("OK");
		this.jcbokButon.setMargin(new java.awt.Insets(2, 14, 2, 14));
		// Bold font on the buttons, unlike fntAdaptive elsewhere, though their boxes are still
		// computed from the page font.
		this.jcbokButon.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.jcbokButon.setBackground(new java.awt.Color(204, 204, 204));
		this.jcbokButon.setForeground(java.awt.Color.black);
		DUPositionComponent(this.jcbcancelButton,150, 84, 60, 14,awtInsets);
		this.jcbcancelButton.setText("Cancel");
		this.jcbcancelButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
		this.jcbcancelButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.jcbcancelButton.setBackground(new java.awt.Color(204, 204, 204));
		this.jcbcancelButton.setForeground(java.awt.Color.black);
		// Every child gets the same zero rectangle from the layout.
		layoutRM.setResizePercent(this.jlabel_1,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcombolocallogin,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jlabel_2,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jtextfremotelogin,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcheckbthrusted,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcbokButon,new java.awt.Rectangle(0,0,0,0));
		layoutRM.setResizePercent(this.jcbcancelButton,new java.awt.Rectangle(0,0,0,0));
		return true;
	} // end createTheForm

	private boolean defaultHandleEvent(java.awt.Event powerjEvent) {
		// Converts the java.awt.Event into the layout library's AWTEvent, hands it to the base
		// class, and reports false.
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

	public void processEvent(java.awt.AWTEvent awtEvent) {
		defaultProcessEvent(awtEvent);
	} // end processEvent

	public void setMainForm(boolean fValue) {
		__mainForm = fValue;
	} // end setMainForm

	private void unhandledEvent(String _c, String _e, Object _id) { }

} // end AddSpecificMapping
