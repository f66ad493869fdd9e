/*
 * Builds a property page with a "Participating Server" label above a single-selection table. The
 * constructor creates the two widgets and calls create, which runs createTheForm to set the font
 * and colors, install a ResizePercentLayout, add the widgets and place them in dialog units.
 * DUPositionComponent converts those units to pixels through DURectangle using the page font set
 * just before. destroy releases the page and exits the process only when the main-form flag is
 * set.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class TransactionPropGOPage3 extends GOJPage {
	/**
	 * When true, destroy calls System.exit(0) after tearing the page down; it starts false.
	 */
	protected boolean __mainForm;
	public javax.swing.JLabel jlabel_1;
	public javax.swing.JTable jtable_1;

	public TransactionPropGOPage3() {
		this.__mainForm = false;
		this.jlabel_1 = new JLabel();
		this.jtable_1 = new JTable();

		// Exceptions from create are printed to standard error as toString, a space and the
		// message, and are not rethrown.
		try {
			create();
		} catch (Exception exception) {
			System.err.println((new StringBuffer(String.valueOf(exception
					.toString()))).append(" ").append(exception.getMessage())
					.toString());
		}
	}

	private void unhandledEvent(java.lang.String s, java.lang.String s1, java.lang.Object obj) {
	}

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
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	public boolean isMainForm() {
		return this.__mainForm;
	}

	public void setMainForm(boolean flag) {
		this.__mainForm = flag;
	}

	public void DUPositionComponent(Component component, int i, int j, int k, int l, Insets insets) {
		Rectangle rectangle = DURectangle(i, j, k, l);
		if (component != this && insets != null) {
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		}
		component.setBounds(rectangle);
	}

	/**
	 * One horizontal unit is a quarter of the average letter width, truncated to an integer first,
	 * and one vertical unit is an eighth of the font height; with a width of 7 and a height of 15,
	 * the table's width of 187 becomes round(7*187/4) = 327 pixels.
	 */
	public Rectangle DURectangle(int i, int j, int k, int l) {
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontmetrics = getFontMetrics(getFont());
		double d = fontmetrics == null ? 0.0D
				: (double) (fontmetrics.stringWidth(s) / s.length());
		double d1 = fontmetrics == null ? 0.0D
				: (double) fontmetrics.getHeight() / 2D;
		return new Rectangle((int) Math.round((d * (double) i) / 4D),
				(int) Math.round((d1 * (double) j) / 4D),
				(int) Math.round((d * (double) k) / 4D),
				(int) Math.round((d1 * (double) l) / 4D));
	}

	public boolean create() throws Exception {
		if (true && !createTheForm())
			return false;
		return true;
	}

	private boolean createTheForm() throws Exception {

		Font font = new Font("Dialog", 0, 12);
		super.setFont(font);

		boolean flag = true;
		// Copied so later changes to the page's insets do not shift widgets placed with these
		// values.
		Insets insets = (Insets) super.getInsets().clone();

		super.setBackground(Color.lightGray);
		super.setForeground(Color.black);

		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		super.setLayout(resizepercentlayout);
		super.add(this.jlabel_1);
		super.add(this.jtable_1);

		// Sets the page's own size to 227 by 176 units; insets are not added because the component
		// is the page itself.
		DUPositionComponent(this, 0, 0, 227, 176, insets);
		try {

			// Each widget sits in its own try block, so an error in one is printed and the next is
			// still configured.
			this.DUPositionComponent(this.jlabel_1, 21, 5, 128, 19, insets);
			this.jlabel_1.setText("Participating Server");
			this.jlabel_1.setVerticalAlignment(0);
			this.jlabel_1.setHorizontalAlignment(2);
			this.jlabel_1.setVerticalTextPosition(0);
			this.jlabel_1.setHorizontalTextPosition(4);
			this.jlabel_1.setOpaque(false);
			this.jlabel_1.setFont(font);
			this.jlabel_1.setBackground(new Color(0xcccccc));
			this.jlabel_1.setForeground(Color.black);
			this.jlabel_1.setEnabled(true);
			this.jlabel_1.setVisible(true);
		} catch (Exception exception4) {
			exception4.printStackTrace();
		}
		try {

			// The table starts 24 units below the label's top, leaving room for the label's
			// 19-unit height plus a gap.
			this.DUPositionComponent(this.jtable_1, 21, 29, 187, 101, insets);
			this.jtable_1.setAutoResizeMode(4/* AUTO_RESIZE_ALL_COLUMNS */);
			this.jtable_1.setOpaque(true);
			this.jtable_1.setFont(font);
			this.jtable_1.setBackground(Color.white);
			this.jtable_1.setForeground(Color.black);
			this.jtable_1.setEnabled(true);
			this.jtable_1.setVisible(true);
			this.jtable_1.setSelectionMode(0/* SINGLE_SELECTION */);
		} catch (Exception exception5) {
			exception5.printStackTrace();
		}

		resizepercentlayout.setResizePercent(jlabel_1, new Rectangle(
				0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jtable_1, new Rectangle(0, 0, 0,
				0));
		// Always true; errors inside the widget blocks are printed, not returned.
		return flag;
	}

}
