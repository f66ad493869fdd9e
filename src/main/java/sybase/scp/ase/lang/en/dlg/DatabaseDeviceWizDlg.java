/*
 * Builds a fixed-size Swing page that shows the device numbers in use, a note on the device limit,
 * a suggested device number in a combo box, and OK and Cancel buttons. The constructor calls
 * create, which runs createTheForm. That method sets the page font first, then adds each component
 * and places it with DUPositionComponent. DUPositionComponent turns dialog units into pixels
 * through DURectangle, using the page's current font metrics. destroy tears the page down and ends
 * the process only when setMainForm(true) was called earlier.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseDeviceWizDlg extends GOJPage {
	/**
	 * Read only through isMainForm in destroy; while false, destroy never exits the JVM.
	 */
	protected boolean __mainForm = false;
	public JTextArea javax_swing_JTextArea_11_1 = new JTextArea();
	public JScrollPane deviceScrollpane = new JScrollPane();
	public JTextArea deviceAvailablenumber = new JTextArea();
	public JTextArea javax_swing_JTextArea_11_3 = new JTextArea();
	public JButton okButton = new JButton();
	public JButton cancelButton = new JButton();
	public JLabel deviceNumberD = new JLabel();
	public JComboBox deviceNumber = new JComboBox();

	public DatabaseDeviceWizDlg() {
		super();
		try {
			// Any exception from building the form is printed and swallowed, so the caller always
			// gets an object, possibly only partly populated.
			create();
		} catch (Exception t) {
			System.err.println(t.toString() + ' ' + t.getMessage());
		}

	}

	/**
	 * Places comp at dialog-unit bounds. Every child is shifted by the parent insets p, but the
	 * page itself is not shifted, so it keeps its own origin. For example, with insets left 4 and
	 * top 2, a child at pixel (14, 36) is moved to (18, 38).
	 */
	public void DUPositionComponent(Component comp, int x, int y, int w, int h,
			Insets p) {
		Rectangle bnds = DURectangle(x, y, w, h);
		if (comp != this && p != null) {
			bnds.x += p.left;
			bnds.y += p.top;
		}
		comp.setBounds(bnds);
	}

	// Converts dialog units to pixels based on the current font metrics.
	public Rectangle DURectangle(int x, int y, int w, int h) {
		String duString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		// If the font has no metrics, both units become 0 and every rectangle collapses to zero
		// size at the origin.
		FontMetrics fm = getFontMetrics(getFont());

		// Both operands are int, so the average glyph width is truncated before widening. For
		// example, a width of 338 over 52 letters gives 6, not 6.5.
		double unitX = (fm != null) ? (fm.stringWidth(duString) / duString
				.length()) : 0;

		// Half the line height is the vertical base; a height of 15 gives 7.5.
		double unitY = (fm != null) ? (fm.getHeight() / 2.0) : 0;

		// A dialog unit is a quarter of each base, rounded per value. With unitX 6 and x 9, that
		// is round(13.5) = 14 px; with unitY 7.5 and y 19, it is round(35.625) = 36 px.
		Rectangle rect = new Rectangle((int) Math.round(unitX * x / 4.0d),
				(int) Math.round(unitY * y / 4.0d), (int) Math.round(unitX * w
						/ 4.0d), (int) Math.round(unitY * h / 4.0d));

		return rect;
	}

	public boolean create() throws Exception {
		// result starts true, so createTheForm always runs and its value is returned unchanged.
		boolean result = true;
		if (result)
			result = createTheForm();
		return result;
	}

	private boolean createTheForm() throws Exception {
		Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
		// The font must be set before any positioning, because DURectangle measures getFont();
		// reordering this would size everything from the previous font.
		setFont(defaultFont);

		boolean result = true;
		// The page insets are captured once and applied to every child placement below.
		Insets parent = (Insets) getInsets().clone();

		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout xl = new ResizePercentLayout();
		setLayout(xl);
		add(javax_swing_JTextArea_11_1);
		add(deviceScrollpane);
		add(deviceAvailablenumber);
		add(javax_swing_JTextArea_11_3);
		add(okButton);
		add(cancelButton);
		add(deviceNumberD);
		add(deviceNumber);

		// Sizes the page itself to 229 by 165 dialog units; the "comp != this" rule skips the
		// inset shift here.
		DUPositionComponent(this, 0, 0, 229, 165, parent);
		Font fnt;
		// Each component is set up in its own try block, so a failure prints a trace and the
		// remaining components are still configured.
		try {
			DUPositionComponent(javax_swing_JTextArea_11_1, 9, 6, 200, 15, parent);
			javax_swing_JTextArea_11_1.setLineWrap(true);
			javax_swing_JTextArea_11_1.setWrapStyleWord(true);
			javax_swing_JTextArea_11_1
					.setText("The following are the device numbers currently in use:");
			javax_swing_JTextArea_11_1.setEditable(false);
			javax_swing_JTextArea_11_1.setOpaque(false);
			javax_swing_JTextArea_11_1.setDoubleBuffered(false);
			javax_swing_JTextArea_11_1.setFont(defaultFont);
			javax_swing_JTextArea_11_1.setBackground(Color.white);
			javax_swing_JTextArea_11_1.setForeground(Color.black);
			javax_swing_JTextArea_11_1.setEnabled(true);
			javax_swing_JTextArea_11_1.setVisible(true);
		} catch (Exception t) {
			t.printStackTrace();
		}
		;
		fnt = defaultFont;
		Object resource = null;
		try {
			// The scroll pane sits between the heading text (y 6) and the device-limit note (y
			// 66), and both of its scroll bars are always shown.
			DUPositionComponent(deviceScrollpane, 5, 19, 208, 37, parent);
			deviceScrollpane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			deviceScrollpane
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			deviceScrollpane.setAutoscrolls(false);
			deviceScrollpane.setOpaque(false);
			deviceScrollpane.setDoubleBuffered(false);
			deviceScrollpane.setFont(fnt);
			deviceScrollpane.setBackground(new Color(204, 204, 204));
			deviceScrollpane.setForeground(Color.black);
			deviceScrollpane.setEnabled(true);
			deviceScrollpane.setVisible(true);
			deviceScrollpane.getInsets();
		} catch (Exception t) {
			t.printStackTrace();
		}
		;
		try {
			DUPositionComponent(deviceAvailablenumber, 9, 66, 215, 15, parent);
			deviceAvailablenumber.setLineWrap(true);
			deviceAvailablenumber.setWrapStyleWord(true);
			deviceAvailablenumber
					.setText("You are allowed a maximum of 10 devices on this servers.");
			deviceAvailablenumber.setEditable(false);
			deviceAvailablenumber.setOpaque(false);
			deviceAvailablenumber.setDoubleBuffered(false);
			deviceAvailablenumber.setFont(defaultFont);
			deviceAvailablenumber.setBackground(Color.white);
			deviceAvailablenumber.setForeground(Color.black);
			deviceAvailablenumber.setEnabled(true);
			deviceAvailablenumber.setVisible(true);
		} catch (Exception t) {
			t.printStackTrace();
		}
		;
		try {
			// This area is 25 units tall, not 15, to hold the longer wrapped sentence.
			DUPositionComponent(javax_swing_JTextArea_11_3, 9, 106, 205, 25, parent);
			javax_swing_JTextArea_11_3.setLineWrap(true);
			javax_swing_JTextArea_11_3.setWrapStyleWord(true);
			javax_swing_JTextArea_11_3
					.setText("When you have deleted a device from your server the device number cannot be reused unless you restart your server.");
			javax_swing_JTextArea_11_3.setEditable(false);
			javax_swing_JTextArea_11_3.setOpaque(false);
			javax_swing_JTextArea_11_3.setDoubleBuffered(false);
			javax_swing_JTextArea_11_3.setFont(defaultFont);
			javax_swing_JTextArea_11_3.setBackground(Color.white);
			javax_swing_JTextArea_11_3.setForeground(Color.black);
			javax_swing_JTextArea_11_3.setEnabled(true);
			javax_swing_JTextArea_11_3.setVisible(true);
		} catch (Exception t) {
			t.printStackTrace();
		}
		;
		try {
			// OK and Cancel share row 137 and width 50; Cancel starts at 159, leaving a 10-unit
			// gap after OK ends at 149.
			DUPositionComponent(okButton, 99, 137, 50, 15, parent);
			okButton.setHorizontalAlignment(SwingConstants.CENTER);
			okButton.setText("OK");
			okButton.setVerticalAlignment(SwingConstants.CENTER);
			okButton.setHorizontalAlignment(SwingConstants.CENTER);
			okButton.setVerticalTextPosition(SwingConstants.CENTER);
			okButton.setHorizontalTextPosition(SwingConstants.RIGHT);
			okButton.setActionCommand("OK");
			okButton.setMargin(new Insets(2, 14, 2, 14));
			okButton.setAutoscrolls(false);
			okButton.setOpaque(true);
			okButton.setDoubleBuffered(false);
			okButton.setFont(new Font("Dialog", Font.BOLD, 12));
			okButton.setBackground(new Color(204, 204, 204));
			okButton.setForeground(Color.black);
			okButton.setEnabled(true);
			okButton.setVisible(true);
		} catch (Exception t) {
			t.printStackTrace();
		}
		;
		try {
			DUPositionComponent(cancelButton, 159, 137, 50, 15, parent);
			cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
			cancelButton.setText("Cancel");
			cancelButton.setVerticalAlignment(SwingConstants.CENTER);
			cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
			cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
			cancelButton.setHorizontalTextPosition(SwingConstants.RIGHT);
			cancelButton.setActionCommand("Cancel");
			cancelButton.setMargin(new Insets(2, 14, 2, 14));
			cancelButton.setAutoscrolls(false);
			cancelButton.setOpaque(true);
			cancelButton.setDoubleBuffered(false);
			cancelButton.setFont(new Font("Dialog", Font.BOLD, 12));
			cancelButton.setBackground(new Color(204, 204, 204));
			cancelButton.setForeground(Color.black);
			cancelButton.setEnabled(true);
			cancelButton.setVisible(true);
		} catch (Exception t) {
			t.printStackTrace();
		}
		;
		try {
			// The label spans x 9 to 114 on row 86, and the combo box to its right starts at 129
			// on the same row.
			DUPositionComponent(deviceNumberD, 9, 86, 105, 10, parent);
			deviceNumberD.setText("Suggested device number:");
			deviceNumberD.setVerticalAlignment(SwingConstants.CENTER);
			deviceNumberD.setHorizontalAlignment(SwingConstants.LEFT);
			deviceNumberD.setVerticalTextPosition(SwingConstants.CENTER);
			deviceNumberD.setHorizontalTextPosition(SwingConstants.RIGHT);
			deviceNumberD.setAutoscrolls(false);
			deviceNumberD.setOpaque(false);
			deviceNumberD.setDoubleBuffered(false);
			deviceNumberD.setFont(defaultFont);
			deviceNumberD.setBackground(new Color(204, 204, 204));
			deviceNumberD.setForeground(Color.black);
			deviceNumberD.setEnabled(true);
			deviceNumberD.setVisible(true);
		} catch (Exception t) {
			t.printStackTrace();
		}
		;
		try {
			DUPositionComponent(deviceNumber, 129, 86, 75, 10, parent);
			deviceNumber.setAutoscrolls(false);
			deviceNumber.setOpaque(false);
			deviceNumber.setDoubleBuffered(false);
			deviceNumber.setFont(new Font("Dialog", Font.BOLD, 12));
			deviceNumber.setBackground(new Color(204, 204, 204));
			deviceNumber.setForeground(Color.black);
			deviceNumber.setEnabled(true);
			deviceNumber.setVisible(true);
		} catch (Exception t) {
			t.printStackTrace();
		}
		;
		// Every child is registered with the layout using an all-zero rectangle, in the same order
		// the children were added.
		xl.setResizePercent(javax_swing_JTextArea_11_1, new Rectangle(0, 0, 0, 0));
		xl.setResizePercent(deviceScrollpane, new Rectangle(0, 0, 0, 0));
		xl.setResizePercent(deviceAvailablenumber, new Rectangle(0, 0, 0, 0));
		xl.setResizePercent(javax_swing_JTextArea_11_3, new Rectangle(0, 0, 0, 0));
		xl.setResizePercent(okButton, new Rectangle(0, 0, 0, 0));
		xl.setResizePercent(cancelButton, new Rectangle(0, 0, 0, 0));
		xl.setResizePercent(deviceNumberD, new Rectangle(0, 0, 0, 0));
		xl.setResizePercent(deviceNumber, new Rectangle(0, 0, 0, 0));

		// Always true when reached, because failures inside the per-component try blocks are
		// swallowed; only exceptions outside them propagate to create.
		return result;
	}

	/**
	 * Wraps a legacy AWT Event into the library's AWTEvent and sends it straight to the superclass
	 * handler; it always reports the event as not handled.
	 */
	private boolean defaultHandleEvent(Event e) {
		AWTEvent event = new AWTEvent(e);
		defaultProcessEvent(event);
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent event) {
		// Calls the superclass directly rather than this.processEvent, so the override below is
		// not re-entered.
		super.processEvent(event);
	}

	/**
	 * Uses dispose if the page is itself a Window, otherwise removeNotify to release its native
	 * resources. For a main form it then forces collection and finalization and exits with status
	 * 0, so true is returned only for other pages.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window) {
			((Window) (Object) this).dispose();
		} else {
			removeNotify();
		}
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	public boolean isMainForm() {
		return __mainForm;
	}

	private void unhandledEvent(String call, String event, Object source) {
	}

	public void processEvent(java.awt.AWTEvent e) {
		// Forwards to the superclass handler, so event handling matches the superclass.
		defaultProcessEvent(e);
	}

	/**
	 * Must be called before destroy for destroy to end the process.
	 */
	public void setMainForm(boolean b) {
		__mainForm = b;
	}

}
