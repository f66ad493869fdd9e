/*
 * Builds one fixed-size Swing page that offers four mutually exclusive choices about a transaction
 * log, as radio buttons grouped in dd. The constructor calls create, which calls createTheForm.
 * That method sets the page font first, then adds the components and sizes each one through
 * DUPositionComponent, which turns dialog units into pixels with DURectangle using the page's font
 * metrics. Two labels sit indented under radio buttons and carry the second line of those buttons'
 * text. destroy takes the page down and, if setMainForm(true) was called, ends the JVM.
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
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseBackupWizGOPage6 extends GOJPage {

	/**
	 * Any exception from building the form is printed to standard error and swallowed, so
	 * construction does not throw and a partly built page can still be returned.
	 */
	public DatabaseBackupWizGOPage6 () {
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Returns whatever createTheForm returns, which is true whenever it completes without
	 * throwing.
	 */
	public boolean create() throws java.lang.Exception {
		boolean result = false;
		result = createTheForm();
		return result;
	}

	/**
	 * Holds the four radio buttons so that selecting one deselects the other three.
	 */
	protected ButtonGroup dd = new ButtonGroup();

	private boolean createTheForm() throws java.lang.Exception {
		boolean result = true;
		// The font must be set before any positioning, because DURectangle takes its pixel scale
		// from getFont(); a different font size changes every bound computed below.
		this.setFont(new Font("Dialog", Font.PLAIN, 12));
		// The insets are copied once and the copy is reused for every child's offset.
		Insets insets = (Insets)getInsets().clone();
		this.setBackground(new Color(204, 204, 204));
		this.setForeground(Color.black);
		ResizePercentLayout layout = new ResizePercentLayout();
		this.setLayout(layout);
		this.add(jlabel1);
		this.add(jradiob_backupTrunc);
		this.add(jlabel_1);
		this.add(jradiob_backup);
		this.add(jradiob_truncateLog);
		this.add(jlabel_4);
		this.add(jradiob_truncate);
		// The page is sized with the same dialog-unit conversion, but because cp is this it gets
		// no inset shift.
		DUPositionComponent(this, 0, 0, 350, 128, insets);

		try {
			// Each component is set up in its own try block, so an exception on one prints a stack
			// trace and the rest are still configured.
			DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
			jlabel1.setVerticalAlignment(AbstractButton.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(AbstractButton.CENTER);
			jlabel1.setHorizontalTextPosition(AbstractButton.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(204, 204, 204));
			jlabel1.setForeground(new Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			DUPositionComponent(jradiob_backupTrunc, 101, 10, 240, 14, insets);
			dd.add(jradiob_backupTrunc);
			jradiob_backupTrunc.setText("Backup the log. Remove the inactive part and create ");
			// Starts selected, so the page opens with this choice already made.
			jradiob_backupTrunc.setSelected(true);
			jradiob_backupTrunc.setVerticalAlignment(AbstractButton.CENTER);
			jradiob_backupTrunc.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_backupTrunc.setVerticalTextPosition(AbstractButton.CENTER);
			jradiob_backupTrunc.setHorizontalTextPosition(AbstractButton.RIGHT);
			jradiob_backupTrunc.setBorderPainted(false);
			jradiob_backupTrunc.setMnemonic('B');
			jradiob_backupTrunc.setMargin(new Insets(2, 2, 2, 2));
			jradiob_backupTrunc.setOpaque(false);
			jradiob_backupTrunc.setFont(new Font("Dialog", Font.PLAIN, 12));
			jradiob_backupTrunc.setBackground(new Color(204, 204, 204));
			jradiob_backupTrunc.setForeground(Color.black);
			jradiob_backupTrunc.setEnabled(true);
			jradiob_backupTrunc.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			// Placed at x 112, indented past the radio button's 101 and just below it (top 19
			// against 10), so this label reads as the second line of the button's text.
			DUPositionComponent(jlabel_1, 112, 19, 133, 14, insets);
			jlabel_1.setText("a new transaction log.");
			jlabel_1.setVerticalAlignment(AbstractButton.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(AbstractButton.CENTER);
			jlabel_1.setHorizontalTextPosition(AbstractButton.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			DUPositionComponent(jradiob_backup, 101, 43, 240, 14, insets);
			dd.add(jradiob_backup);
			jradiob_backup.setText("Backup the log. A new log entry records the backup.");
			jradiob_backup.setVerticalAlignment(AbstractButton.CENTER);
			jradiob_backup.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_backup.setVerticalTextPosition(AbstractButton.CENTER);
			jradiob_backup.setHorizontalTextPosition(AbstractButton.RIGHT);
			jradiob_backup.setBorderPainted(false);
			jradiob_backup.setMnemonic('A');
			jradiob_backup.setMargin(new Insets(2, 2, 2, 2));
			jradiob_backup.setOpaque(false);
			jradiob_backup.setFont(new Font("Dialog", Font.PLAIN, 12));
			jradiob_backup.setBackground(new Color(204, 204, 204));
			jradiob_backup.setForeground(Color.black);
			jradiob_backup.setEnabled(true);
			jradiob_backup.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			DUPositionComponent(jradiob_truncateLog, 101, 62, 229, 14, insets);
			dd.add(jradiob_truncateLog);
			jradiob_truncateLog.setText("Remove the inactive part of the log and a new log entry");
			jradiob_truncateLog.setVerticalAlignment(AbstractButton.CENTER);
			jradiob_truncateLog.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_truncateLog.setVerticalTextPosition(AbstractButton.CENTER);
			jradiob_truncateLog.setHorizontalTextPosition(AbstractButton.RIGHT);
			jradiob_truncateLog.setBorderPainted(false);
			jradiob_truncateLog.setMnemonic('R');
			jradiob_truncateLog.setMargin(new Insets(2, 2, 2, 2));
			jradiob_truncateLog.setOpaque(false);
			jradiob_truncateLog.setFont(new Font("Dialog", Font.PLAIN, 12));
			jradiob_truncateLog.setBackground(new Color(204, 204, 204));
			jradiob_truncateLog.setForeground(Color.black);
			jradiob_truncateLog.setEnabled(true);
			jradiob_truncateLog.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			// Like jlabel_1, this label continues the text of jradiob_truncateLog on the line
			// beneath it, at top 72 against the button's 62.
			DUPositionComponent(jlabel_4, 112, 72, 187, 14, insets);
			jlabel_4.setText("records the dump. No backup performed.");
			jlabel_4.setVerticalAlignment(AbstractButton.CENTER);
			jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_4.setVerticalTextPosition(AbstractButton.CENTER);
			jlabel_4.setHorizontalTextPosition(AbstractButton.RIGHT);
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_4.setBackground(new Color(204, 204, 204));
			jlabel_4.setForeground(Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		try {
			DUPositionComponent(jradiob_truncate, 101, 96, 245, 14, insets);
			dd.add(jradiob_truncate);
			jradiob_truncate.setText("Remove the inactive part of the log. No log or backup performed");
			jradiob_truncate.setVerticalAlignment(AbstractButton.CENTER);
			jradiob_truncate.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_truncate.setVerticalTextPosition(AbstractButton.CENTER);
			jradiob_truncate.setHorizontalTextPosition(AbstractButton.RIGHT);
			jradiob_truncate.setBorderPainted(false);
			// The mnemonics B, A, R and i differ across the group, so each choice has its own
			// keyboard shortcut.
			jradiob_truncate.setMnemonic('i');
			jradiob_truncate.setMargin(new Insets(2, 2, 2, 2));
			jradiob_truncate.setOpaque(false);
			jradiob_truncate.setFont(new Font("Dialog", Font.PLAIN, 12));
			jradiob_truncate.setBackground(new Color(204, 204, 204));
			jradiob_truncate.setForeground(Color.black);
			jradiob_truncate.setEnabled(true);
			jradiob_truncate.setVisible(true);
		} catch (Exception e) {e.printStackTrace();}

		// Each of the seven added components gets the same zero Rectangle here, after its bounds
		// were set above.
		layout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(jradiob_backupTrunc, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(jradiob_backup, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(jradiob_truncateLog, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(jradiob_truncate, new Rectangle(0, 0, 0, 0));

		return result;
	}

	/**
	 * Converts the dialog-unit box to pixels and applies it to cp. Child components are shifted
	 * right and down by the insets so they start inside the page border; the page itself is not
	 * shifted, and a null insets skips the shift.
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
		// Integer division truncates the average character width before it becomes a double: if
		// the 52 letters measure 370 pixels, factorX is 7, not 7.1. When fm is null, both factors
		// stay 0 and every rectangle collapses to zero size at the origin.
		factorX = (fm != null) ? fm.stringWidth(lookstring) / lookstring.length() : 0;
		factorY = (fm != null) ? fm.getHeight() / 2.0 : 0;
		
		// A horizontal unit is a quarter of the average character width, and a vertical unit is a
		// quarter of half the font height. With width 7 and height 16, jradiob_backupTrunc at
		// (101, 10, 240, 14) becomes (177, 20, 420, 28).
		return new Rectangle(
			(int) Math.round(factorX * left / 4.0),
			(int) Math.round(factorY * top / 4.0),
			(int) Math.round(factorX * width / 4.0),
			(int) Math.round(factorY * height / 4.0));
	}

	/**
	 * Hands every event to the superclass handler through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent e) {
		defaultProcessEvent(e);
	}

	/**
	 * A Window is disposed; anything else has removeNotify called to release its native screen
	 * resource. On the main form it then requests garbage collection and finalization and calls
	 * System.exit(0), so the method returns true only when the flag is off.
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
	 * Only when this flag is true does destroy end the JVM.
	 */
	public void setMainForm(boolean value) {
		__mainForm = value;
	}

	public boolean isMainForm() {
		return __mainForm;
	}
	private void unhandledEvent(String componentName, String eventName, Object eventCaused) {}

	/**
	 * Wraps an old-style Event in the zalroto AWTEvent, passes it to the superclass handler and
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
	 * Defaults to false, so destroy only removes the page unless setMainForm(true) was called.
	 */
	protected boolean __mainForm = false;
	/**
	 * Field initializers run before the constructor body, so these components exist when create
	 * adds them. Being public, they let other classes read which radio button is selected.
	 */
	public JLabel	jlabel1 = new JLabel();
	public JRadioButton	jradiob_backupTrunc = new JRadioButton();
	public JLabel	jlabel_1 = new JLabel();
	public JRadioButton	jradiob_backup = new JRadioButton();
	public JRadioButton	jradiob_truncateLog = new JRadioButton();
	public JLabel	jlabel_4 = new JLabel();
	public JRadioButton	jradiob_truncate = new JRadioButton();
}
