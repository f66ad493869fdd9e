/*
 * Builds a fixed-size Swing page that asks for the name and path of a new database device. It
 * holds two read-only, word-wrapped text areas as instructions, two text fields for input and a
 * Browse button. Construction runs create and then createTheForm, which sets the page font, adds
 * eight components and sizes each through DUPositionComponent, converting dialog units to pixels
 * with DURectangle from the font metrics. The text fields and the button are public, so other
 * classes can read the entered name and path and attach behavior to the button. destroy removes
 * the page and ends the JVM when it is marked as the main form.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseDeviceWizGOPage1 extends GOJPage {

	/**
	 * Exceptions from building the form go to standard error and are swallowed, so a partly built
	 * page can still be constructed.
	 */
	public DatabaseDeviceWizGOPage1 () {
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Returns createTheForm's result, which is true whenever it does not throw.
	 */
	public boolean create() throws java.lang.Exception {
		boolean result = false;
		result = createTheForm();
		return result;
	}


	private boolean createTheForm() throws java.lang.Exception {
		boolean result = true;
		// This font must be set before positioning, because DURectangle scales every dialog unit
		// from getFont().
		this.setFont(new Font("Dialog", Font.PLAIN, 12));
		// A copy of the insets is taken once and reused for every child's offset.
		Insets insets = (Insets)getInsets().clone();
		this.setBackground(Color.lightGray);
		this.setForeground(Color.black);
		ResizePercentLayout layout = new ResizePercentLayout();
		this.setLayout(layout);
		this.add(javax_swing_JTextArea_11_1);
		this.add(deviceNameD);
		this.add(deviceName);
		this.add(devicePathD);
		this.add(javax_swing_JTextArea_11_2);
		this.add(devicePath);
		this.add(browseButton);
		this.add(jlabel1);
		// The page itself is sized in dialog units but, being this, is not shifted by the insets.
		DUPositionComponent(this, 0, 0, 349, 126, insets);

		// Each component is configured in its own try block, so a failure on one prints a stack
		// trace and the rest are still built.
		try {
			// A non-editable, non-opaque text area with line wrap and word-style wrapping acts as
			// multi-line static text, breaking only between words inside its 213-unit width.
			DUPositionComponent(javax_swing_JTextArea_11_1, 118, 5, 213, 29, insets);
			javax_swing_JTextArea_11_1.setLineWrap(true);
			javax_swing_JTextArea_11_1.setWrapStyleWord(true);
			javax_swing_JTextArea_11_1.setText("Welcome to the Database Device Creation wizard. This wizard allows you to create a new database device on the server.");
			javax_swing_JTextArea_11_1.setEditable(false);
			javax_swing_JTextArea_11_1.setOpaque(false);
			javax_swing_JTextArea_11_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			javax_swing_JTextArea_11_1.setBackground(Color.white);
			javax_swing_JTextArea_11_1.setForeground(Color.black);
			javax_swing_JTextArea_11_1.setEnabled(true);
			javax_swing_JTextArea_11_1.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			DUPositionComponent(deviceNameD, 118, 31, 187, 10, insets);
			deviceNameD.setText("What will be the name of the new device?");
			deviceNameD.setVerticalAlignment(AbstractButton.CENTER);
			deviceNameD.setHorizontalAlignment(SwingConstants.LEFT);
			deviceNameD.setVerticalTextPosition(AbstractButton.CENTER);
			deviceNameD.setHorizontalTextPosition(AbstractButton.RIGHT);
			deviceNameD.setOpaque(false);
			deviceNameD.setFont(new Font("Dialog", Font.PLAIN, 12));
			deviceNameD.setBackground(new Color(204, 204, 204));
			deviceNameD.setForeground(Color.black);
			deviceNameD.setEnabled(true);
			deviceNameD.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			// Starts empty; whatever the user types is read later from the public deviceName
			// field.
			DUPositionComponent(deviceName, 118, 45, 197, 10, insets);
			deviceName.setHorizontalAlignment(SwingConstants.LEFT);
			deviceName.setOpaque(true);
			deviceName.setFont(new Font("Dialog", Font.PLAIN, 12));
			deviceName.setBackground(Color.white);
			deviceName.setForeground(Color.black);
			deviceName.setEnabled(true);
			deviceName.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			DUPositionComponent(devicePathD, 118, 62, 187, 10, insets);
			devicePathD.setText("What will be the path of the new device?");
			devicePathD.setVerticalAlignment(AbstractButton.CENTER);
			devicePathD.setHorizontalAlignment(SwingConstants.LEFT);
			devicePathD.setVerticalTextPosition(AbstractButton.CENTER);
			devicePathD.setHorizontalTextPosition(AbstractButton.RIGHT);
			devicePathD.setOpaque(false);
			devicePathD.setFont(new Font("Dialog", Font.PLAIN, 12));
			devicePathD.setBackground(new Color(204, 204, 204));
			devicePathD.setForeground(Color.black);
			devicePathD.setEnabled(true);
			devicePathD.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			DUPositionComponent(javax_swing_JTextArea_11_2, 118, 72, 213, 29, insets);
			javax_swing_JTextArea_11_2.setLineWrap(true);
			javax_swing_JTextArea_11_2.setWrapStyleWord(true);
			javax_swing_JTextArea_11_2.setText("(If your machine does not contain the server, the path entered should be relative to the machine where the server is located.)");
			javax_swing_JTextArea_11_2.setEditable(false);
			javax_swing_JTextArea_11_2.setOpaque(false);
			javax_swing_JTextArea_11_2.setFont(new Font("Dialog", Font.PLAIN, 12));
			javax_swing_JTextArea_11_2.setBackground(Color.white);
			javax_swing_JTextArea_11_2.setForeground(Color.black);
			javax_swing_JTextArea_11_2.setEnabled(true);
			javax_swing_JTextArea_11_2.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			// Sits directly under the second text area, whose box runs from top 72 for 29 units,
			// ending at 101.
			DUPositionComponent(devicePath, 118, 101, 197, 10, insets);
			devicePath.setHorizontalAlignment(SwingConstants.LEFT);
			devicePath.setOpaque(true);
			devicePath.setFont(new Font("Dialog", Font.PLAIN, 12));
			devicePath.setBackground(Color.white);
			devicePath.setForeground(Color.black);
			devicePath.setEnabled(true);
			devicePath.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			// The right edge at 256 + 80 = 336 units and the bottom edge at 115 + 10 = 125 stay
			// inside the page's 349 by 126 units.
			DUPositionComponent(browseButton, 256, 115, 80, 10, insets);
			browseButton.setHorizontalAlignment(SwingConstants.CENTER);
			browseButton.setText("Browse..");
			browseButton.setVerticalAlignment(AbstractButton.CENTER);
			browseButton.setHorizontalAlignment(SwingConstants.CENTER);
			browseButton.setVerticalTextPosition(AbstractButton.CENTER);
			browseButton.setHorizontalTextPosition(AbstractButton.RIGHT);
			// Gives the button 14 units of horizontal padding on each side, wider than its 2 units
			// top and bottom.
			browseButton.setMargin(new Insets(2, 14, 2, 14));
			browseButton.setOpaque(true);
			browseButton.setFont(new Font("Dialog", Font.BOLD, 12));
			browseButton.setBackground(new Color(204, 204, 204));
			browseButton.setForeground(Color.black);
			browseButton.setEnabled(true);
			browseButton.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			// Occupies the left column, 96 by 110 units, beside the instruction column at x 118.
			// It is bold with no text set here.
			DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
			jlabel1.setVerticalAlignment(AbstractButton.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel1.setVerticalTextPosition(AbstractButton.CENTER);
			jlabel1.setHorizontalTextPosition(AbstractButton.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(204, 204, 204));
			jlabel1.setForeground(new Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		// All eight added components receive the same zero Rectangle after their bounds are set.
		layout.setResizePercent(javax_swing_JTextArea_11_1, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(deviceNameD, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(deviceName, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(devicePathD, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(javax_swing_JTextArea_11_2, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(devicePath, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(browseButton, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));

		return result;
	}

	/**
	 * Converts the dialog-unit box to pixels and sets it on cp, adding the inset offsets for
	 * children but not for the page itself or when insets is null.
	 */
	public void DUPositionComponent(Component cp, int left, int top, int width,
			int height, Insets insets) {
		Rectangle rect = DURectangle(left, top, width, height);
		if (cp != this && insets != null) {
			rect.x += insets.left;
			rect.y += insets.top;
		}
		cp.setBounds(rect);
	}

	// Converts dialog units to pixels based on the current font metrics.
	public Rectangle DURectangle(int left, int top, int width, int height) {
		double factorX = 0;
		double factorY = 0;
		String lookstring = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// factorX comes from integer division, so the average character width is truncated to a
		// whole number before scaling. If fm is null, both factors are 0 and the rectangle has
		// zero size.
		factorX = (fm != null) ? fm.stringWidth(lookstring) / lookstring.length() : 0;
		factorY = (fm != null) ? fm.getHeight() / 2.0 : 0;
		
		// With width 7 and height 16, devicePath at (118, 101, 197, 10) becomes (207, 202, 345,
		// 20). 206.5 rounds up to 207 and 344.75 rounds to 345.
		return new Rectangle(
			(int) Math.round(factorX * left / 4.0),
			(int) Math.round(factorY * top / 4.0),
			(int) Math.round(factorX * width / 4.0),
			(int) Math.round(factorY * height / 4.0));
	}

	/**
	 * Forwards every event to the superclass handler through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent e) {
		defaultProcessEvent(e);
	}

	/**
	 * Disposes the page if it is a Window and otherwise calls removeNotify. When marked as the
	 * main form it then runs garbage collection and finalization and calls System.exit(0), so true
	 * is returned only for other pages.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof java.awt.Window)
			((Window) (Object) this).dispose();
		else
			this.removeNotify();

		if (isMainForm()) {
			Runtime.getRuntime().gc();
			Runtime.getRuntime().runFinalization();
			System.exit(0);
		}
		return true;
	}

	/**
	 * Setting this to true makes destroy end the JVM.
	 */
	public void setMainForm(boolean value) {
		__mainForm = value;
	}

	public boolean isMainForm() {
		return __mainForm;
	}
	private void unhandledEvent(String componentName, String eventName, Object eventCaused) {}

	/**
	 * Wraps an old-style Event in the zalroto AWTEvent for the superclass handler and always
	 * reports false.
	 */
	private boolean defaultHandleEvent(Event e) {
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e) {
		super.processEvent(e);
	}

	/**
	 * Starts false, so destroy only removes the page unless setMainForm(true) was called.
	 */
	protected boolean __mainForm = false;
	/**
	 * These fields are initialized before the constructor body runs, which is why createTheForm
	 * can add and configure them right away.
	 */
	public JTextArea	javax_swing_JTextArea_11_1 = new JTextArea();
	public JLabel	deviceNameD = new JLabel();
	public JTextField	deviceName = new JTextField();
	public JLabel	devicePathD = new JLabel();
	public JTextArea	javax_swing_JTextArea_11_2 = new JTextArea();
	public JTextField	devicePath = new JTextField();
	public JButton	browseButton = new JButton();
	public JLabel	jlabel1 = new JLabel();
}
