/*
 * Builds a fixed wizard page that asks whether the new replicate article should be materialized or
 * validated, with a side label, a wrapped read-only prompt and two independent check boxes. The
 * constructor runs create and then createTheForm. createTheForm sets the font before any
 * positioning, because every child is placed through DUPositionComponent, which converts
 * dialog-style units to pixels in DURectangle from that font's metrics. The check boxes are public
 * fields, so other code can read their state. destroy detaches or disposes the page and ends the
 * process when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RepArtWizGOPage5 extends GOJPage {

	/**
	 * destroy checks this flag and exits the JVM when it is true.
	 */
	protected boolean  __mainForm      = false;
	public JLabel      jlabel1         = new JLabel();
	public JTextArea   jtextaDesc      = new JTextArea();
	public JCheckBox   jcheckbMaterialize = new JCheckBox();
	public JCheckBox   jcheckbValidate = new JCheckBox();

	/**
	 * A failure in create is only reported on stderr, so construction still completes with
	 * whatever was built.
	 */
	public RepArtWizGOPage5() {
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Insets are added to child positions only, never to the panel's own bounds, which are
	 * relative to its parent. Passing null rInsets skips the offset.
	 */
	public void DUPositionComponent(Component currComponent, int left, int top, int width, int height, Insets rInsets) {
		Rectangle r;
		r = DURectangle(left, top, width, height);
		if (currComponent != this && rInsets != null) {
			r.x += rInsets.left;
			r.y += rInsets.top;
		}
		currComponent.setBounds(r);
	}

	/**
	 * A horizontal unit is a quarter of the average character width and a vertical unit an eighth
	 * of the font height. For example, if the alphabet is 364 pixels wide, 364 / 52 = 7 by integer
	 * division, so a width of 70 becomes 70 * 7 / 4 = 122.5, rounded to 123. With a height of 14,
	 * a height of 12 becomes 12 * 7 / 4 = 21.
	 */
	public Rectangle DURectangle(int left, int top, int width, int height) {
		String df = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		double nCharWidth;
		double nCharHeight;
		nCharWidth = (fm != null ? fm.stringWidth(df) / df.length() : 0);
		nCharHeight = (fm != null ? fm.getHeight() / 2.0 : 0.0);
		return new Rectangle((int) Math.round(left * nCharWidth / 4.0), (int) Math.round(top * nCharHeight / 4.0),
				(int) Math.round(width * nCharWidth / 4.0), (int) Math.round(height * nCharHeight / 4.0));
	}

	/**
	 * Yields createTheForm's result, which is always true when it does not throw.
	 */
	public boolean create() throws Exception {
		boolean retVal = true;
		retVal = retVal && createTheForm();
		return retVal;
	}

	private boolean createTheForm() throws Exception {
		ResizePercentLayout resizePercentLayout1;
		Font f = new Font("Dialog", Font.PLAIN, 12);
		// This has to run before the first DUPositionComponent call, since DURectangle measures
		// the font set here.
		setFont(f);
		boolean retVal = true;
		Insets rInsets = (Insets) getInsets().clone();
		resizePercentLayout1 = new ResizePercentLayout();
		setBackground(SystemColor.control);
		setForeground(SystemColor.windowText);
		setLayout(resizePercentLayout1);
		add(jlabel1);
		add(jtextaDesc);
		add(jcheckbMaterialize);
		add(jcheckbValidate);
		// The panel is 344 by 141 units, and all children sit inside it.
		DUPositionComponent(this, 0, 0, 344, 141, rInsets);
		/* begin component initialization */
		/* jlabel1 */
		try {
			// Each child is configured in a separate try block, so an exception affects only that
			// child. The label covers units 5 to 90, and content starts at 95.
			DUPositionComponent(jlabel1, 5, 5, 85, 110, rInsets);
			jlabel1.setVerticalAlignment(JLabel.CENTER);
			jlabel1.setHorizontalAlignment(JLabel.LEADING);
			jlabel1.setVerticalTextPosition(JLabel.CENTER);
			jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(f);
			jlabel1.setBackground(SystemColor.control);
			jlabel1.setForeground(SystemColor.windowText);
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/* jtextaDesc */
		try {
			// 16 vertical units equal two lines of text, since each unit is an eighth of the font
			// height.
			DUPositionComponent(jtextaDesc, 95, 5, 235, 16, rInsets);
			jtextaDesc.setLineWrap(true);
			jtextaDesc.setWrapStyleWord(true);
			jtextaDesc
					.setText("Should the item be materialized or validated after the replicate article is created?");
			jtextaDesc.setEditable(false);
			jtextaDesc.setOpaque(false);
			jtextaDesc.setFont(f);
			jtextaDesc.setBackground(SystemColor.control);
			jtextaDesc.setForeground(SystemColor.windowText);
			// Read-only, transparent and disabled, so the prompt acts as a wrapping label.
			jtextaDesc.setEnabled(false);
			jtextaDesc.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/* jcheckbMaterialize */
		try {
			// The check boxes are 12 units high, which is 1.5 lines. The first runs from 30 to 42
			// and the second starts at 50, leaving an 8-unit gap. They are separate check boxes in
			// no button group, so both can be on at once.
			DUPositionComponent(jcheckbMaterialize, 95, 30, 70, 12, rInsets);
			jcheckbMaterialize.setText("Materialize");
			jcheckbMaterialize.setVerticalAlignment(JCheckBox.CENTER);
			jcheckbMaterialize.setHorizontalAlignment(JCheckBox.LEFT);
			jcheckbMaterialize.setVerticalTextPosition(JCheckBox.CENTER);
			jcheckbMaterialize.setHorizontalTextPosition(JCheckBox.TRAILING);
			// With the border unpainted and the box transparent, the panel's control background
			// shows through around the text.
			jcheckbMaterialize.setBorderPainted(false);
			jcheckbMaterialize.setMnemonic((int) 'M');
			jcheckbMaterialize.setMargin(new Insets(2, 2, 2, 2));
			jcheckbMaterialize.setOpaque(false);
			jcheckbMaterialize.setFont(f);
			jcheckbMaterialize.setBackground(SystemColor.control);
			jcheckbMaterialize.setForeground(SystemColor.windowText);
			jcheckbMaterialize.setEnabled(true);
			jcheckbMaterialize.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/* jcheckbValidate */
		try {
			// Shares the left edge at 95 with the prompt and the other check box, so the content
			// column stays aligned.
			DUPositionComponent(jcheckbValidate, 95, 50, 70, 12, rInsets);
			jcheckbValidate.setText("Validate");
			jcheckbValidate.setVerticalAlignment(JCheckBox.CENTER);
			jcheckbValidate.setHorizontalAlignment(JCheckBox.LEFT);
			jcheckbValidate.setVerticalTextPosition(JCheckBox.CENTER);
			jcheckbValidate.setHorizontalTextPosition(JCheckBox.TRAILING);
			jcheckbValidate.setBorderPainted(false);
			jcheckbValidate.setMnemonic((int) 'V');
			jcheckbValidate.setMargin(new Insets(2, 2, 2, 2));
			jcheckbValidate.setOpaque(false);
			jcheckbValidate.setFont(f);
			jcheckbValidate.setBackground(SystemColor.control);
			jcheckbValidate.setForeground(SystemColor.windowText);
			jcheckbValidate.setEnabled(true);
			jcheckbValidate.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/* end component initialization */
		resizePercentLayout1.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jtextaDesc, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jcheckbMaterialize, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jcheckbValidate, new Rectangle(0, 0, 0, 0));
		return retVal;
	}

	private boolean defaultHandleEvent(Event evtArg) {
		defaultProcessEvent(new AWTEvent(evtArg));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent evtArg) {
		super.processEvent(evtArg);
	}

	/**
	 * Disposes the page when it is a Window and otherwise calls removeNotify; routing the
	 * instanceof check through Object lets it compile regardless of the class hierarchy. If the
	 * main-form flag is set, the method then runs garbage collection and finalizers and calls
	 * System.exit(0), so it does not return.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window) ((Window) (Object) this).dispose();
		    else removeNotify();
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

	/**
	 * Forwards every event to the superclass through defaultProcessEvent, so handling matches the
	 * superclass.
	 */
	public void processEvent(java.awt.AWTEvent evtArg) {
		defaultProcessEvent(evtArg);
	}

	/**
	 * destroy is the only reader of this flag, so setting it changes nothing until destroy runs.
	 */
	public void setMainForm(boolean main) {
		__mainForm = main;
	}

	private void unhandledEvent(String eventName, String eventType, Object obj) {
	}

}
