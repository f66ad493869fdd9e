/*
 * Builds a property page with a "Transaction State" label beside a status label, a "Connection"
 * label beside a second status label, a combo box and an "Alter State" button. The constructor
 * creates every widget and then calls create, which runs createTheForm. That method sets the page
 * font and colors, installs a ResizePercentLayout, adds the widgets and places each one through
 * DUPositionComponent. Positions are given in dialog units, which DURectangle turns into pixels
 * from the current font's metrics, so the font must be set before any widget is placed.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class TransactionPropGOPage2 extends GOJPage {
	/**
	 * When true, destroy ends the whole process after tearing the page down; it starts false and
	 * changes only through setMainForm.
	 */
	protected boolean __mainForm;
	public javax.swing.JSeparator jsep_1;
	public javax.swing.JLabel jlabel1;
	public javax.swing.JLabel lbltransactionstate;
	public javax.swing.JLabel jlabel_1;
	public javax.swing.JLabel jlabelconnection;
	public javax.swing.JLabel jlabel_2;
	public javax.swing.JComboBox jcomboalterstateto;
	public javax.swing.JButton jcbalterstate;

	public TransactionPropGOPage2() {

		__mainForm = false;
		jsep_1 = new JSeparator();
		jlabel1 = new JLabel();
		lbltransactionstate = new JLabel();
		jlabel_1 = new JLabel();
		jlabelconnection = new JLabel();
		jlabel_2 = new JLabel();
		jcomboalterstateto = new JComboBox();
		jcbalterstate = new JButton();

		// Any exception from create is caught here, so construction always returns a page, which
		// may be only partly laid out.
		try {
			create();
		} catch (Exception exception) {
			// Prints the exception's toString, a space, then its message to standard error;
			// nothing is rethrown.
			System.err.println((new StringBuffer(String.valueOf(exception
					.toString()))).append(" ").append(exception.getMessage())
					.toString());

		}
	}

	private void unhandledEvent(java.lang.String s, java.lang.String s1,
			java.lang.Object obj) {
	}

	/**
	 * Passes every event unchanged to the superclass through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent awtevent) {
		defaultProcessEvent(awtevent);
	}

	private void defaultProcessEvent(java.awt.AWTEvent awtevent) {
		super.processEvent(awtevent);
	}

	private boolean defaultHandleEvent(java.awt.Event event) {
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	/**
	 * Disposes the page if it is a Window, otherwise calls removeNotify, and always returns true.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window)
			((Window) (Object) this).dispose();
		else
			((JComponent) this).removeNotify();
		// Only a page flagged as the main form runs garbage collection and finalization and then
		// calls System.exit(0).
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

	public void setMainForm(boolean flag) {
		__mainForm = flag;
	}

	/**
	 * Converts the dialog-unit box to pixels and shifts it by the left and top insets, except when
	 * placing the page itself, whose bounds are relative to its parent rather than its own border.
	 */
	public void DUPositionComponent(Component component, int i, int j, int k,
			int l, Insets insets) {
		Rectangle rectangle = DURectangle(i, j, k, l);
		if (component != this && insets != null) {
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		}
		component.setBounds(rectangle);
	}

	/**
	 * Horizontal values scale by the average character width and vertical values by half the font
	 * height, both divided by 4; for example, with a width of 7 and a height of 15, x 91 gives
	 * round(7*91/4) = 159 and y 10 gives round(7.5*10/4) = 19.
	 */
	public Rectangle DURectangle(int i, int j, int k, int l) {
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontmetrics = getFontMetrics(getFont());
		// The average width is the pixel width of the 52 upper- and lower-case letters divided by
		// 52 in integer arithmetic, so any fraction is dropped before scaling; with no metrics
		// every result is 0.
		double d = fontmetrics == null ? 0.0D : (double) (fontmetrics
				.stringWidth(s) / s.length());
		double d1 = fontmetrics == null ? 0.0D : (double) fontmetrics
				.getHeight() / 2D;
		return new Rectangle((int) Math.round((d * (double) i) / 4D),
				(int) Math.round((d1 * (double) j) / 4D),
				(int) Math.round((d * (double) k) / 4D),
				(int) Math.round((d1 * (double) l) / 4D));
	}

	/**
	 * Returns whatever createTheForm returns; its exceptions pass up to the constructor.
	 */
	public boolean create() throws Exception {
		if (true)
			if (!createTheForm())
				return false;
		return true;
	}

	private boolean createTheForm() throws Exception {
		// Style 0 is Font.PLAIN; this font is set on the page first so DURectangle measures with
		// it, and the labels reuse it.
		Font font = new Font("Dialog", 0, 12);
		super.setFont(font);
		boolean flag = true;
		// Works on a copy so the offsets used for placement stay fixed while the page is being
		// configured.
		Insets insets = (Insets) super.getInsets().clone();
		super.setBackground(Color.lightGray);
		super.setForeground(Color.black);

		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		super.setLayout(resizepercentlayout);
		super.add(jsep_1);
		super.add(jlabel1);
		super.add(lbltransactionstate);
		super.add(jlabel_1);
		super.add(jlabelconnection);
		super.add(jlabel_2);
		super.add(jcomboalterstateto);
		super.add(jcbalterstate);

		// With the 7-by-15 metrics above, 227 by 178 units makes the page round(7*227/4) = 397 by
		// round(7.5*178/4) = 334 pixels.
		DUPositionComponent(this, 0, 0, 227, 178, insets);
		// Each widget is configured in its own try block, so a failure in one is printed and the
		// remaining widgets are still set up.
		try {
			DUPositionComponent(jsep_1, 2, 37, 208, 5, insets);
			jsep_1.setOpaque(false);
			jsep_1.setFont(font);
			jsep_1.setBackground(Color.white);
			jsep_1.setForeground(new Color(0x666699));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		} catch (Exception exception4) {
			exception4.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel1, 11, 10, 75, 14, insets);
			jlabel1.setText("Transaction State");
			// SwingConstants values: 0 centers vertically, 2 aligns left, and text position 4 puts
			// the text to the right of any icon.
			jlabel1.setVerticalAlignment(0);
			jlabel1.setHorizontalAlignment(2);
			jlabel1.setVerticalTextPosition(0);
			jlabel1.setHorizontalTextPosition(4);
			jlabel1.setOpaque(false);
			jlabel1.setFont(font);
			jlabel1.setBackground(new Color(0xcccccc));
			jlabel1.setForeground(Color.black);
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		} catch (Exception exception5) {
			exception5.printStackTrace();
		}
		try {
			// The status label starts at x 91, the same column as the connection value and the
			// combo box, so the values line up.
			DUPositionComponent(lbltransactionstate, 91, 10, 107, 15, insets);
			lbltransactionstate.setText("some state");
			lbltransactionstate.setVerticalAlignment(0);
			lbltransactionstate.setHorizontalAlignment(2);
			lbltransactionstate.setVerticalTextPosition(0);
			lbltransactionstate.setHorizontalTextPosition(4);
			lbltransactionstate.setOpaque(false);
			lbltransactionstate.setFont(font);
			lbltransactionstate.setBackground(new Color(0xcccccc));
			lbltransactionstate.setForeground(Color.black);
			lbltransactionstate.setEnabled(true);
			lbltransactionstate.setVisible(true);
		} catch (Exception exception6) {
			exception6.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_1, 7, 50, 75, 14, insets);
			jlabel_1.setText("Connection");
			jlabel_1.setVerticalAlignment(0);
			jlabel_1.setHorizontalAlignment(2);
			jlabel_1.setVerticalTextPosition(0);
			jlabel_1.setHorizontalTextPosition(4);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(font);
			jlabel_1.setBackground(new Color(0xcccccc));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		} catch (Exception exception7) {
			exception7.printStackTrace();
		}
		try {
			DUPositionComponent(jlabelconnection, 91, 50, 107, 15, insets);
			// Starts with a fixed "attached" text, just as the transaction-state label starts with
			// "some state".
			jlabelconnection.setText("attached");
			jlabelconnection.setVerticalAlignment(0);
			jlabelconnection.setHorizontalAlignment(2);
			jlabelconnection.setVerticalTextPosition(0);
			jlabelconnection.setHorizontalTextPosition(4);
			jlabelconnection.setOpaque(false);
			jlabelconnection.setFont(font);
			jlabelconnection.setBackground(new Color(0xcccccc));
			jlabelconnection.setForeground(Color.black);
			jlabelconnection.setEnabled(true);
			jlabelconnection.setVisible(true);
		} catch (Exception exception8) {
			exception8.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_2, 7, 74, 75, 14, insets);
			jlabel_2.setText("Alter State To");
			jlabel_2.setVerticalAlignment(0);
			jlabel_2.setHorizontalAlignment(2);
			jlabel_2.setVerticalTextPosition(0);
			jlabel_2.setHorizontalTextPosition(4);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(font);
			jlabel_2.setBackground(new Color(0xcccccc));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		} catch (Exception exception9) {
			exception9.printStackTrace();
		}
		try {
			DUPositionComponent(jcomboalterstateto, 91, 72, 85, 14, insets);
			jcomboalterstateto.setOpaque(false);
			// Style 1 is Font.BOLD, so the combo box, like the button, uses bold text while the
			// labels stay plain.
			jcomboalterstateto.setFont(new Font("Dialog", 1, 12));
			jcomboalterstateto.setBackground(new Color(0xcccccc));
			jcomboalterstateto.setForeground(Color.black);
			jcomboalterstateto.setEnabled(true);
			jcomboalterstateto.setVisible(true);
		} catch (Exception exception10) {
			exception10.printStackTrace();
		}
		try {
			DUPositionComponent(jcbalterstate, 21, 110, 75, 14, insets);
			jcbalterstate.setHorizontalAlignment(0);
			jcbalterstate.setText("Alter State");
			jcbalterstate.setVerticalAlignment(0);
			jcbalterstate.setHorizontalAlignment(0);
			jcbalterstate.setVerticalTextPosition(0);
			jcbalterstate.setHorizontalTextPosition(4);
			// Adds 14 pixels of space at the left and right of the button text and 2 pixels above
			// and below it.
			jcbalterstate.setMargin(new Insets(2, 14, 2, 14));
			jcbalterstate.setOpaque(true);
			jcbalterstate.setFont(new Font("Dialog", 1, 12));
			jcbalterstate.setBackground(new Color(0xcccccc));
			jcbalterstate.setForeground(Color.black);
			jcbalterstate.setEnabled(true);
			jcbalterstate.setVisible(true);
		} catch (Exception exception11) {
			exception11.printStackTrace();
		}

		// Every widget is registered with the layout after its bounds are set, each with the same
		// empty rectangle.
		resizepercentlayout.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(lbltransactionstate,
				new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabelconnection, new Rectangle(0,
				0, 0, 0));
		resizepercentlayout.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcomboalterstateto, new Rectangle(
				0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcbalterstate,
				new Rectangle(0, 0, 0, 0));
		// Always true; failures inside the widget blocks are printed, not reported here.
		return flag;
	}

}
