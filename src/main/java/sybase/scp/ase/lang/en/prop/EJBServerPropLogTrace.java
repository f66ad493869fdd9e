/*
 * Builds a Swing property page with a titled "Logging" group (log file name, log size,
 * truncate-on-startup) and a titled "Trace" group of six trace checkboxes, all placed in dialog
 * units that are converted to pixels from the page font. The constructor calls create, which calls
 * createTheForm. That method sets the page font before anything is positioned, because DURectangle
 * measures that font to scale every rectangle. Every control is added straight to the page, not to
 * the two titled panels, and the panels only frame the controls visually. destroy tears the page
 * down and, when setMainForm(true) was called earlier, ends the whole process.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.FontMetrics;

import zalroto.powerj.ui.ResizePercentLayout;

public class EJBServerPropLogTrace extends sybase.scf.go.GOJPage {
	/**
	 * Read only by destroy: when true, destroy exits the JVM after disposing the page. It starts
	 * false and changes only through setMainForm.
	 */
	protected boolean __mainForm = false;
	/**
	 * Controls are created with the object and are public, so other code reads and sets their
	 * values directly. createTheForm only configures and positions them.
	 */
	public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
	public javax.swing.JTextField jtextf_LogFileName = new javax.swing.JTextField();
	public javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
	public javax.swing.JTextField jtextf_LogFileSize = new javax.swing.JTextField();
	public javax.swing.JCheckBox jcheckb_TruncateLog = new javax.swing.JCheckBox();
	public javax.swing.JCheckBox jcheckb_Attentions = new javax.swing.JCheckBox();
	public javax.swing.JCheckBox jcheckb_NetworkDriveAPI = new javax.swing.JCheckBox();
	public javax.swing.JCheckBox jcheckb_NetworkDriveRequest = new javax.swing.JCheckBox();
	public javax.swing.JCheckBox jcheckb_ProtocolData = new javax.swing.JCheckBox();
	public javax.swing.JCheckBox jcheckb_ProtocolHeader = new javax.swing.JCheckBox();
	public javax.swing.JCheckBox jcheckb_Servlets = new javax.swing.JCheckBox();
	public javax.swing.JPanel jpanel_1 = new javax.swing.JPanel();
	public javax.swing.JPanel jpanel_2 = new javax.swing.JPanel();

/**
 * Any exception that escapes create is printed to standard error and swallowed, so a constructed
 * page may be only partly built. Exceptions inside the per-control blocks are already caught in
 * createTheForm and never reach here.
 */
public EJBServerPropLogTrace() {
	try {
		this.create();
	}
	catch (Exception ex) {
		System.err.println(ex.toString() + " " + ex.getMessage());
	}
}

/**
 * Converts the dialog-unit box to pixels with DURectangle and applies it with setBounds. The
 * insets offset is added for children but not when comp is the page itself, because the page's own
 * bounds are relative to its parent. A null insets means no offset.
 */
public void DUPositionComponent(
	java.awt.Component comp, 
	int dux, 
	int duy, 
	int duwidth, 
	int duheight, 
	java.awt.Insets insets) 
{
	java.awt.Rectangle rect = DURectangle(dux, duy, duwidth, duheight);

	if ((comp != this) && (insets != null)) {
		rect.x += insets.left;
		rect.y += insets.top;
	}

	comp.setBounds(rect);
}
/**
 * Converts dialog units to pixels based on the current font's metrics.
 */
public java.awt.Rectangle DURectangle(int x, int y, int width, int height) 
{
	// Average character width is taken over all 52 upper- and lower-case letters rather than one
	// sample glyph.
	final String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	double cxdu = 0;
	double cydu = 0;
	FontMetrics fm = getFontMetrics(this.getFont());

	// With no font metrics, both factors stay 0 and every rectangle collapses to 0,0,0,0.
	if (fm != null) {
		// Both operands are int, so the average is truncated before it becomes a double. For
		// example, a string width of 370 pixels gives 370 / 52 = 7, not 7.11.
		cxdu = fm.stringWidth(alphabet) / alphabet.length();
	}

	if (fm != null) {
		// Divides by 2.0, so half the font height keeps its fraction, unlike the width factor.
		cydu = fm.getHeight() / 2.0;
	}

	// One horizontal unit is a quarter of the average character width, and one vertical unit is an
	// eighth of the font height. With cxdu 7 and a font height of 16 (cydu 8), x = 21 gives
	// round(7*21/4) = round(36.75) = 37 and y = 24 gives 8*24/4 = 48.
	java.awt.Rectangle rect = new java.awt.Rectangle(	(int) Math.round(((cxdu * x) / 4.0)), 
														(int) Math.round(((cydu * y) / 4.0)), 
														(int) Math.round(((cxdu * width) / 4.0)), 
														(int) Math.round(((cydu * height) / 4.0)));

	return rect;
}

public boolean create() throws Exception 
{
	boolean success = true;
	// The && chain would skip later build steps once one reports false; createTheForm is the only
	// step.
	success = success && createTheForm();
	return success;
}
/**
	* createTheForm is called only internally to actually create the objects that constitute
	* the form.
	* @see create.
	*/

private boolean createTheForm() throws Exception 
{
	// The font must be set before the first DUPositionComponent call, because DURectangle measures
	// getFont(). Changing this font rescales every position and size on the page.
	java.awt.Font guiFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
	setFont(guiFont);
	boolean success = true;
	// The page insets are copied once and used as the offset for every child placement below.
	java.awt.Insets insets = (java.awt.Insets) this.getInsets().clone();
	setBackground(new java.awt.Color(204,204,204));
	setForeground(java.awt.Color.black);
	ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
	setLayout(resizePercentLayout1);
	// The controls are added before the two opaque panels, so they hold lower z-order indices,
	// which Swing paints on top of the panels that frame them.
	add(jlabel_1);
	add(jtextf_LogFileName);
	add(jlabel_2);
	add(jtextf_LogFileSize);
	add(jcheckb_TruncateLog);
	add(jcheckb_Attentions);
	add(jcheckb_NetworkDriveAPI);
	add(jcheckb_NetworkDriveRequest);
	add(jcheckb_ProtocolData);
	add(jcheckb_ProtocolHeader);
	add(jcheckb_Servlets);
	// Each panel gets its own layout, but no components are ever added to either panel.
	ResizePercentLayout resizePercentLayout2 = new ResizePercentLayout();
	jpanel_1.setLayout(resizePercentLayout2);
	add(jpanel_1);
	ResizePercentLayout resizePercentLayout3 = new ResizePercentLayout();
	jpanel_2.setLayout(resizePercentLayout3);
	add(jpanel_2);

	{
		// Sizes the page itself to 234 by 197 dialog units. Because comp is this, the insets are
		// not added.
		DUPositionComponent(this, 0, 0, 234, 197, insets);
	}

	// Each control is configured inside its own try. An exception there is only printed, the
	// remaining controls are still set up, and success is not changed.
	try {
		DUPositionComponent(jlabel_1, 21, 24, 59, 10, insets);
		jlabel_1.setText("Log File Name:");
		// Together with setLabelFor, the mnemonic moves focus to the log file name field.
		jlabel_1.setDisplayedMnemonic('L');
		jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_1.setLabelFor(jtextf_LogFileName);
		jlabel_1.setOpaque(false);
		jlabel_1.setFont(guiFont);
		jlabel_1.setBackground(new java.awt.Color(204,204,204));
		jlabel_1.setForeground(java.awt.Color.black);
		jlabel_1.setEnabled(true);
		jlabel_1.setVisible(true);
	}
	catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jtextf_LogFileName,112, 24, 101, 10, insets);
		jtextf_LogFileName.setHorizontalAlignment(javax.swing.JTextField.LEFT);
		// The name field starts with a default value, while the size field below starts empty.
		jtextf_LogFileName.setText("srv.log");
		jtextf_LogFileName.setOpaque(true);
		jtextf_LogFileName.setFont(guiFont);
		jtextf_LogFileName.setBackground(java.awt.Color.white);
		jtextf_LogFileName.setForeground(java.awt.Color.black);
		jtextf_LogFileName.setEnabled(true);
		jtextf_LogFileName.setVisible(true);
	}
	catch (Exception e) {
		e.printStackTrace();
	}

	try {
		// Rows 24, 43 and 62 sit inside jpanel_1, which spans y 10 to 77 in dialog units.
		DUPositionComponent(jlabel_2, 21, 43, 85, 10, insets);
		jlabel_2.setText("Log File Size (Bytes):");
		jlabel_2.setDisplayedMnemonic('z');
		jlabel_2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel_2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_2.setLabelFor(jtextf_LogFileSize);
		jlabel_2.setOpaque(false);
		jlabel_2.setFont(guiFont);
		jlabel_2.setBackground(new java.awt.Color(204,204,204));
		jlabel_2.setForeground(java.awt.Color.black);
		jlabel_2.setEnabled(true);
		jlabel_2.setVisible(true);
	}
	catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jtextf_LogFileSize, 112, 43, 101, 10, insets);
		jtextf_LogFileSize.setHorizontalAlignment(javax.swing.JTextField.LEFT);
		jtextf_LogFileSize.setOpaque(true);
		jtextf_LogFileSize.setFont(guiFont);
		jtextf_LogFileSize.setBackground(java.awt.Color.white);
		jtextf_LogFileSize.setForeground(java.awt.Color.black);
		jtextf_LogFileSize.setEnabled(true);
		jtextf_LogFileSize.setVisible(true);
	}
	catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jcheckb_TruncateLog, 21, 62, 181, 10, insets);
		jcheckb_TruncateLog.setText("Truncate Log On Startup");
		jcheckb_TruncateLog.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jcheckb_TruncateLog.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jcheckb_TruncateLog.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jcheckb_TruncateLog.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jcheckb_TruncateLog.setBorderPainted(false);
		jcheckb_TruncateLog.setMnemonic('T');
		jcheckb_TruncateLog.setMargin(new java.awt.Insets(2, 2, 2, 2));
		jcheckb_TruncateLog.setOpaque(false);
		jcheckb_TruncateLog.setFont(guiFont);
		jcheckb_TruncateLog.setBackground(new java.awt.Color(204,204,204));
		jcheckb_TruncateLog.setForeground(java.awt.Color.black);
		jcheckb_TruncateLog.setEnabled(true);
		jcheckb_TruncateLog.setVisible(true);
	}
	catch (Exception e) {
		e.printStackTrace();
	}

	try {
		// The trace rows (91, 106, 120, 134, 149, 163) fall inside jpanel_2, which spans y 82 to
		// 178. A new row must stay inside that range or move the panel.
		DUPositionComponent(jcheckb_Attentions, 21, 91, 181, 10, insets);
		jcheckb_Attentions.setText("Trace Attentions");
		jcheckb_Attentions.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jcheckb_Attentions.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jcheckb_Attentions.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jcheckb_Attentions.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jcheckb_Attentions.setBorderPainted(false);
		jcheckb_Attentions.setMnemonic('A');
		jcheckb_Attentions.setMargin(new java.awt.Insets(2, 2, 2, 2));
		jcheckb_Attentions.setOpaque(false);
		jcheckb_Attentions.setFont(guiFont);
		jcheckb_Attentions.setBackground(new java.awt.Color(204,204,204));
		jcheckb_Attentions.setForeground(java.awt.Color.black);
		jcheckb_Attentions.setEnabled(true);
		jcheckb_Attentions.setVisible(true);
	}
	catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jcheckb_NetworkDriveAPI, 21, 106, 181, 10, insets);
		jcheckb_NetworkDriveAPI.setText("Trace Network Drive APIS");
		jcheckb_NetworkDriveAPI.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jcheckb_NetworkDriveAPI.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jcheckb_NetworkDriveAPI.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jcheckb_NetworkDriveAPI.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jcheckb_NetworkDriveAPI.setBorderPainted(false);
		jcheckb_NetworkDriveAPI.setMnemonic('N');
		jcheckb_NetworkDriveAPI.setMargin(new java.awt.Insets(2, 2, 2, 2));
		jcheckb_NetworkDriveAPI.setOpaque(false);
		jcheckb_NetworkDriveAPI.setFont(guiFont);
		jcheckb_NetworkDriveAPI.setBackground(new java.awt.Color(204,204,204));
		jcheckb_NetworkDriveAPI.setForeground(java.awt.Color.black);
		jcheckb_NetworkDriveAPI.setEnabled(true);
		jcheckb_NetworkDriveAPI.setVisible(true);
	}
	catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jcheckb_NetworkDriveRequest, 21, 120, 181, 10, insets);
		jcheckb_NetworkDriveRequest.setText("Trace Network Drive API Requests");
		jcheckb_NetworkDriveRequest.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jcheckb_NetworkDriveRequest.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jcheckb_NetworkDriveRequest.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jcheckb_NetworkDriveRequest.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jcheckb_NetworkDriveRequest.setBorderPainted(false);
		jcheckb_NetworkDriveRequest.setMnemonic('D');
		jcheckb_NetworkDriveRequest.setMargin(new java.awt.Insets(2, 2, 2, 2));
		jcheckb_NetworkDriveRequest.setOpaque(false);
		jcheckb_NetworkDriveRequest.setFont(guiFont);
		jcheckb_NetworkDriveRequest.setBackground(new java.awt.Color(204,204,204));
		jcheckb_NetworkDriveRequest.setForeground(java.awt.Color.black);
		jcheckb_NetworkDriveRequest.setEnabled(true);
		jcheckb_NetworkDriveRequest.setVisible(true);
	}
	catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jcheckb_ProtocolData, 21, 134, 181, 10, insets);
		jcheckb_ProtocolData.setText("Trace Protocol Data");
		jcheckb_ProtocolData.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jcheckb_ProtocolData.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jcheckb_ProtocolData.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jcheckb_ProtocolData.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jcheckb_ProtocolData.setBorderPainted(false);
		jcheckb_ProtocolData.setMnemonic('P');
		jcheckb_ProtocolData.setMargin(new java.awt.Insets(2, 2, 2, 2));
		jcheckb_ProtocolData.setOpaque(false);
		jcheckb_ProtocolData.setFont(guiFont);
		jcheckb_ProtocolData.setBackground(new java.awt.Color(204,204,204));
		jcheckb_ProtocolData.setForeground(java.awt.Color.black);
		jcheckb_ProtocolData.setEnabled(true);
		jcheckb_ProtocolData.setVisible(true);
	}
	catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jcheckb_ProtocolHeader, 21, 149, 181, 10, insets);
		jcheckb_ProtocolHeader.setText("Trace Protocol Headers");
		jcheckb_ProtocolHeader.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jcheckb_ProtocolHeader.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jcheckb_ProtocolHeader.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jcheckb_ProtocolHeader.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jcheckb_ProtocolHeader.setBorderPainted(false);
		jcheckb_ProtocolHeader.setMnemonic('H');
		jcheckb_ProtocolHeader.setMargin(new java.awt.Insets(2, 2, 2, 2));
		jcheckb_ProtocolHeader.setOpaque(false);
		jcheckb_ProtocolHeader.setFont(guiFont);
		jcheckb_ProtocolHeader.setBackground(new java.awt.Color(204,204,204));
		jcheckb_ProtocolHeader.setForeground(java.awt.Color.black);
		jcheckb_ProtocolHeader.setEnabled(true);
		jcheckb_ProtocolHeader.setVisible(true);
	}
	catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jcheckb_Servlets, 21, 163, 181, 10, insets);
		jcheckb_Servlets.setText("Trace Servlets");
		jcheckb_Servlets.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jcheckb_Servlets.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jcheckb_Servlets.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jcheckb_Servlets.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jcheckb_Servlets.setBorderPainted(false);
		jcheckb_Servlets.setMnemonic('S');
		jcheckb_Servlets.setMargin(new java.awt.Insets(2, 2, 2, 2));
		jcheckb_Servlets.setOpaque(false);
		jcheckb_Servlets.setFont(guiFont);
		jcheckb_Servlets.setBackground(new java.awt.Color(204,204,204));
		jcheckb_Servlets.setForeground(java.awt.Color.black);
		jcheckb_Servlets.setEnabled(true);
		jcheckb_Servlets.setVisible(true);
	} 
	catch (Exception e) {
		e.printStackTrace();
	}

	try {
		java.awt.Font guiFont1316546607 = guiFont;
		java.awt.Insets insets1316546607 = null;
		// Panels are placed with the page insets like the other controls. Their titles use a
		// separate 8-point font, while the panel body font is the shared 12-point one.
		DUPositionComponent(jpanel_1, 11, 10, 213, 67, insets);
		jpanel_1.setBorder(
			javax.swing.BorderFactory.createTitledBorder(
			javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1),
			"Logging",
			javax.swing.border.TitledBorder.LEFT,
			javax.swing.border.TitledBorder.TOP,
			new java.awt.Font("Dialog", java.awt.Font.PLAIN, 8),
			java.awt.Color.black));
		jpanel_1.setOpaque(true);
		jpanel_1.setFont(guiFont1316546607);
		jpanel_1.setBackground(new java.awt.Color(204, 204, 204));
		jpanel_1.setForeground(java.awt.Color.black);
		jpanel_1.setEnabled(true);
		jpanel_1.setVisible(true);
		insets1316546607 = jpanel_1.getInsets();
	}
	catch (Exception e) {
		e.printStackTrace();
	}

	try {
		java.awt.Font guiFont1316546606 = guiFont;
		java.awt.Insets insets1316546606 = null;
		DUPositionComponent(jpanel_2, 11, 82, 214, 96, insets);
		jpanel_2.setBorder(
			javax.swing.BorderFactory.createTitledBorder(
			javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1),
			"Trace",
			javax.swing.border.TitledBorder.LEFT,
			javax.swing.border.TitledBorder.TOP,
			new java.awt.Font("Dialog", java.awt.Font.PLAIN, 8),
			java.awt.Color.black));
		jpanel_2.setOpaque(true);
		jpanel_2.setFont(guiFont1316546606);
		jpanel_2.setBackground(new java.awt.Color(204, 204, 204));
		jpanel_2.setForeground(java.awt.Color.black);
		jpanel_2.setEnabled(true);
		jpanel_2.setVisible(true);
		insets1316546606 = jpanel_2.getInsets();
	}
	catch (Exception e) {
		e.printStackTrace();
	}

	// Every component, panels included, is registered with the page layout using the same all-zero
	// rectangle.
	resizePercentLayout1.setResizePercent(jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jtextf_LogFileName, new java.awt.Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jlabel_2, new java.awt.Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jtextf_LogFileSize, new java.awt.Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jcheckb_TruncateLog, new java.awt.Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jcheckb_Attentions, new java.awt.Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jcheckb_NetworkDriveAPI, new java.awt.Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jcheckb_NetworkDriveRequest, new java.awt.Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jcheckb_ProtocolData, new java.awt.Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jcheckb_ProtocolHeader, new java.awt.Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jcheckb_Servlets, new java.awt.Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jpanel_1, new java.awt.Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jpanel_2, new java.awt.Rectangle(0, 0, 0, 0));

	// Always returns true: failures inside the per-control blocks are printed, not reported here.
	return success;
}

/**
 * Wraps an old-style java.awt.Event in the zalroto AWTEvent type, hands it to the superclass event
 * processing, and always reports false.
 */
private boolean defaultHandleEvent(java.awt.Event e) 
{
	defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
	return false;
}

private void defaultProcessEvent(java.awt.AWTEvent e) 
{
	// Calls super.processEvent directly, so the public processEvent override below reaches the
	// superclass without recursing into itself.
	super.processEvent(e);
}

/**
 * If the page is a Window it is disposed; otherwise removeNotify releases its native peer
 * resources. The cast through Object lets the instanceof test compile against the GOJPage type.
 */
public synchronized boolean destroy() 
{
	if (((Object) this) instanceof java.awt.Window) {
		((java.awt.Window) (Object) this).dispose();
	} 
	else {
		removeNotify();
	}

	// For the main form, it runs garbage collection and finalization and then calls
	// System.exit(0), so returning true is reached only for pages that are not the main form.
	if (isMainForm()) {
		System.gc();
		System.runFinalization();
		System.exit(0);
	}

	return true;
}

public boolean isMainForm() 
{
	return __mainForm;
}

/**
 * Every event goes through defaultProcessEvent to the superclass, so overriding this method is
 * where per-page event handling would go.
 */
public void processEvent(java.awt.AWTEvent pcEvent) 
{
	defaultProcessEvent(pcEvent);
}

/**
 * Only this setter changes the flag that makes destroy terminate the process.
 */
public void setMainForm(boolean mainForm) 
{
	__mainForm = mainForm;
}

private void unhandledEvent(String event, String source, Object arg) {}
}
