/*
 * A wizard page that welcomes the user and asks for the name and full path of a new dump device,
 * with a Browse button beside the path. All components are created as field initializers; create
 * only lays them out and styles them through createTheForm. Positions come from
 * DUPositionComponent, which maps font-based units to pixels through DURectangle and shifts
 * children by the page insets. Each component is set up in its own try block, so one failing
 * component does not stop the rest.
 */
package sybase.scp.ase.lang.en.wiz;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class DumpDeviceWizGOPage1
	extends sybase.scf.go.GOJPage
{
	/**
	 * When true, destroy terminates the JVM.
	 */
	protected boolean	__mainForm = false;

	/**
	 * Every component exists as soon as the page is constructed, so createTheForm can add them
	 * without null checks.
	 */
	public JTextArea TextArea = new JTextArea();
	public JLabel nameLabel = new JLabel();
	public JTextField nameText = new JTextField();
	public JButton browseButton = new JButton();
	public JLabel pathLabel = new JLabel();
	public JTextField pathText = new JTextField();
	public JLabel jlabel1 = new JLabel();

	public DumpDeviceWizGOPage1()
	{
		// An exception from create is only printed, leaving the page partly laid out.
		try {
			create();
		} catch (Exception __PowerJe) {
			System.err.println(__PowerJe.toString() + " " + __PowerJe.getMessage());
		}
	}

	/**
	 * Children are offset by the left and top insets; the page itself is sized without them.
	 */
	public void DUPositionComponent(java.awt.Component comp, int x, int y,int cx, int cy, java.awt.Insets insets)
	{
		java.awt.Rectangle	__PowerJr = DURectangle(x, y, cx, cy);
		if (comp != this && insets != null) {
			__PowerJr.x += insets.left;
			__PowerJr.y += insets.top;
		}
		comp.setBounds(__PowerJr);
	}

	/**
	 * Each x or cx unit is a quarter of the average letter width and each y or cy unit a quarter
	 * of half the font height; with null font metrics the whole rectangle is zero.
	 */
	public java.awt.Rectangle DURectangle(int x, int y, int cx, int cy)
	{
		double	fX = 0;
		double	fY = 0;
		String	__PowerJs = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics	__PowerJfm = this.getFontMetrics(this.getFont());
		// The width average uses int division: a stringWidth of 380 over 52 letters gives 7, not
		// 7.3, so x 107 becomes round(7*107/4) = 187 pixels.
		fX = __PowerJfm != null ? (__PowerJfm.stringWidth(__PowerJs) / __PowerJs.length()) : 0;
		fY = __PowerJfm != null ? (__PowerJfm.getHeight() / 2d) : 0;

		return new java.awt.Rectangle (
		(int)java.lang.Math.round((fX * x) / 4),
		(int)java.lang.Math.round((fY * y) / 4),
		(int)java.lang.Math.round((fX * cx) / 4),
		(int)java.lang.Math.round((fY * cy) / 4));
	}
	/**
	 * Returns false only when createTheForm returns false.
	 */
	public boolean create() throws Exception {
		boolean	__PowerJrc = true;
		if (!__PowerJrc || !this.createTheForm()) {
			return false;
		}
		return true;
	}
	/**
	 * Fixes the page font before any placement, since DURectangle reads it to size every
	 * component.
	 */
	private boolean createTheForm() throws Exception {
		boolean	__PowerJrc = true;
		java.awt.Font	__PowerJFnt = new java.awt.Font("Dialog", 0, 12);
		setFont(__PowerJFnt);
		// Insets are read once, before the children are added, and shared by every placement
		// below.
		java.awt.Insets	__PowerJIns = (java.awt.Insets)getInsets().clone();
		setBackground(java.awt.Color.lightGray);
		setForeground(java.awt.Color.black);
		zalroto.powerj.ui.ResizePercentLayout __PowerJl = new zalroto.powerj.ui.ResizePercentLayout();
		setLayout(__PowerJl);
		// Components are added before any of them is positioned, so the layout already holds all
		// of them when bounds are set.
		this.add(TextArea);
		this.add(nameLabel);
		this.add(nameText);
		this.add(browseButton);
		this.add(pathLabel);
		this.add(pathText);
		this.add(jlabel1);
		// Sets the page to 347 by 126 units, with the fields filling a column that starts at x 107
		// right of jlabel1.
		DUPositionComponent(this, 0, 0, 347, 126, __PowerJIns);
		// Each component has its own try, so an exception while styling one prints a stack trace
		// and setup continues with the next.
		try {
			DUPositionComponent(TextArea, 107, 10, 213, 23, __PowerJIns);
			TextArea.setLineWrap(true);
			TextArea.setWrapStyleWord(true);
			TextArea.setText("Welcome to the Dump Device Creation wizard. This wizard allows you to create a new dump device on the server.");
			// Read-only and transparent, this area serves only as wrapped introductory text, not
			// as input.
			TextArea.setEditable(false);
			TextArea.setOpaque(false);
			TextArea.setFont(__PowerJFnt);
			TextArea.setBackground(java.awt.Color.white);
			TextArea.setForeground(java.awt.Color.black);
			TextArea.setEnabled(true);
			TextArea.setVisible(true);
		} catch (Exception __PowerJe) {
			__PowerJe.printStackTrace();
		}
		try {
			DUPositionComponent(nameLabel, 107, 33, 198, 10, __PowerJIns);
			nameLabel.setText("What will be the name of the new device?");
			nameLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			nameLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			nameLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			nameLabel.setOpaque(false);
			nameLabel.setFont(__PowerJFnt);
			nameLabel.setBackground(new java.awt.Color(204,204,204));
			nameLabel.setForeground(java.awt.Color.black);
			nameLabel.setEnabled(true);
			nameLabel.setVisible(true);
		} catch (Exception __PowerJe) {
			__PowerJe.printStackTrace();
		}
		try {
			DUPositionComponent(nameText, 107, 47, 197, 10, __PowerJIns);
			nameText.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			nameText.setOpaque(true);
			nameText.setFont(__PowerJFnt);
			nameText.setBackground(java.awt.Color.white);
			nameText.setForeground(java.awt.Color.black);
			nameText.setEnabled(true);
			nameText.setVisible(true);
		} catch (Exception __PowerJe) {
			__PowerJe.printStackTrace();
		}
		try {
			// The button sits at the bottom right, at y 106, below the path field.
			DUPositionComponent(browseButton, 224, 106, 80, 14, __PowerJIns);
			browseButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			browseButton.setText("Browse..");
			browseButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			browseButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			browseButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			browseButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			browseButton.setMargin(new java.awt.Insets(2,14,2,14));
			browseButton.setOpaque(true);
			browseButton.setFont(new java.awt.Font("Dialog", 1, 12));
			browseButton.setBackground(new java.awt.Color(204,204,204));
			browseButton.setForeground(java.awt.Color.black);
			browseButton.setEnabled(true);
			browseButton.setVisible(true);
		} catch (Exception __PowerJe) {
			__PowerJe.printStackTrace();
		}
		try {
			DUPositionComponent(pathLabel, 107, 69, 198, 10, __PowerJIns);
			pathLabel.setText("What is the full path name for the dump device?");
			pathLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			pathLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			pathLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			pathLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			pathLabel.setOpaque(false);
			pathLabel.setFont(__PowerJFnt);
			pathLabel.setBackground(new java.awt.Color(204,204,204));
			pathLabel.setForeground(java.awt.Color.black);
			pathLabel.setEnabled(true);
			pathLabel.setVisible(true);
		} catch (Exception __PowerJe) {
			__PowerJe.printStackTrace();
		}
		try {
			DUPositionComponent(pathText, 107, 83, 197, 10, __PowerJIns);
			pathText.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			pathText.setOpaque(true);
			pathText.setFont(__PowerJFnt);
			pathText.setBackground(java.awt.Color.white);
			pathText.setForeground(java.awt.Color.black);
			pathText.setEnabled(true);
			pathText.setVisible(true);
		} catch (Exception __PowerJe) {
			__PowerJe.printStackTrace();
		}
		try {
			// jlabel1 fills the left column, 96 by 110 units, with no text set.
			DUPositionComponent(jlabel1, 5, 5, 96, 110, __PowerJIns);
			jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new java.awt.Font("Dialog", 1, 12));
			jlabel1.setBackground(new java.awt.Color(204,204,204));
			jlabel1.setForeground(new java.awt.Color(102,102,153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		} catch (Exception __PowerJe) {
			__PowerJe.printStackTrace();
		}
		__PowerJl.setResizePercent(TextArea, new java.awt.Rectangle(0, 0, 0, 0));
		__PowerJl.setResizePercent(nameLabel, new java.awt.Rectangle(0, 0, 0, 0));
		__PowerJl.setResizePercent(nameText, new java.awt.Rectangle(0, 0, 0, 0));
		__PowerJl.setResizePercent(browseButton, new java.awt.Rectangle(0, 0, 0, 0));
		__PowerJl.setResizePercent(pathLabel, new java.awt.Rectangle(0, 0, 0, 0));
		__PowerJl.setResizePercent(pathText, new java.awt.Rectangle(0, 0, 0, 0));
		__PowerJl.setResizePercent(jlabel1, new java.awt.Rectangle(0, 0, 0, 0));

		// Always true, since every failure above is caught and printed.
		return __PowerJrc;
	}
	/**
	 * Wraps an old-style event and sends it through the same path as processEvent, always
	 * returning false.
	 */
	private boolean defaultHandleEvent(java.awt.Event __PowerJe) {
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(__PowerJe));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent __PowerJe) {
		// Goes straight to the superclass so the processEvent override below does not call itself.
		super.processEvent(__PowerJe);
	}
	/**
	 * A Window is disposed; otherwise only the native peer is released.
	 */
	public synchronized boolean destroy() {
		if ((Object)this instanceof java.awt.Window) {
			((java.awt.Window)(Object)this).dispose();
		} else {
			this.removeNotify();
		}
		// For the main form the call exits the process with status 0 and never returns.
		if (this.isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	public boolean isMainForm() {
		return __mainForm;
	}
	public void processEvent(java.awt.AWTEvent __PowerJe) {
		defaultProcessEvent(__PowerJe);
	}
	public void setMainForm(boolean mainFrm) {
		__mainForm = mainFrm;
	}
	/**
	 * A no-op: unhandled events are dropped.
	 */
	private void unhandledEvent(String objectName, String event, Object args) {}
}
