/*
 * Builds a fixed wizard page with a side label, a wrapped read-only prompt asking which fields go
 * into the replicate article, a scroll pane for the field list, and Clear All and Select All
 * buttons. The constructor calls create, which calls createTheForm. That method sets the font
 * first and then places every child through DUPositionComponent, which converts dialog-style units
 * to pixels in DURectangle from the current font metrics. The children are public fields, so other
 * code can reach them after construction. destroy tears the page down and, when the main-form flag
 * is set, ends the process.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RepArtWizGOPage3 extends GOJPage {

	/**
	 * When set through setMainForm, destroy exits the JVM after tearing the page down.
	 */
	protected boolean __mainForm = false;
	public JLabel      jlabel1       = new JLabel();
	public JTextArea   jtextaDesc    = new JTextArea();
	public JScrollPane jscrollpFields = new JScrollPane();
	public JButton     jcbClearAll   = new JButton();
	public JButton     jcbSelectAll  = new JButton();

	/**
	 * Builds the whole layout at construction time; an exception from create is only printed to
	 * stderr, so the caller may still get a partly built page.
	 */
	public RepArtWizGOPage3() {
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Child components are shifted by the panel's insets so that unit 0,0 falls inside the border.
	 * The panel itself is not shifted, because its bounds are relative to its parent. A null
	 * rInsets skips the shift.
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
	 * One horizontal unit is a quarter of the average character width and one vertical unit is an
	 * eighth of the font height. For example, if the alphabet measures 338 pixels, 338 / 52 is
	 * integer division and gives 6, so a width of 344 becomes 344 * 6 / 4 = 516. With a font
	 * height of 15, a height of 141 becomes 141 * 7.5 / 4 = 264.375, rounded to 264.
	 */
	public Rectangle DURectangle(int left, int top, int width, int height) {
		String df = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		double nCharWidth;
		double nCharHeight;
		// Without font metrics both unit sizes are zero, so every rectangle comes out zero-sized.
		nCharWidth = (fm != null ? fm.stringWidth(df) / df.length() : 0);
		nCharHeight = (fm != null ? fm.getHeight() / 2.0 : 0.0);
		return new Rectangle((int) Math.round(left * nCharWidth / 4.0), (int) Math.round(top * nCharHeight / 4.0),
				(int) Math.round(width * nCharWidth / 4.0), (int) Math.round(height * nCharHeight / 4.0));
	}

	/**
	 * Returns what createTheForm returns, which is always true unless it throws.
	 */
	public boolean create() throws Exception {
		boolean retVal = true;
		retVal = retVal && createTheForm();
		return retVal;
	}

	private boolean createTheForm() throws Exception {
		ResizePercentLayout resizePercentLayout1;
		Font f = new Font("Dialog", Font.PLAIN, 12);
		// The font must be set before any DUPositionComponent call because DURectangle measures
		// getFont(); moving this line lower would size the layout with a different font.
		setFont(f);
		boolean retVal = true;
		// The insets are read once and reused for every child, so all offsets agree.
		Insets rInsets = (Insets) getInsets().clone();
		resizePercentLayout1 = new ResizePercentLayout();
		setBackground(SystemColor.control);
		setForeground(SystemColor.windowText);
		setLayout(resizePercentLayout1);
		add(jlabel1);
		add(jtextaDesc);
		add(jscrollpFields);
		add(jcbClearAll);
		add(jcbSelectAll);
		// The panel spans 344 by 141 units, and every child below is placed inside that box.
		DUPositionComponent(this, 0, 0, 344, 141, rInsets);
		/* begin component initialization */
		/* jlabel1 */
		try {
			// Each child is configured in its own try block, so a failure on one leaves the others
			// set up. The label covers units 5 to 90, leaving a 5-unit gap before the content
			// column at 95.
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
			// A height of 10 vertical units is 1.25 lines of the font, since each unit is an
			// eighth of the font height.
			DUPositionComponent(jtextaDesc, 95, 5, 235, 10, rInsets);
			jtextaDesc.setLineWrap(true);
			jtextaDesc.setWrapStyleWord(true);
			jtextaDesc.setText("Select the fields to be included in the replicate article.");
			// Read-only, transparent and disabled, the text area works as a word-wrapping label
			// rather than an input.
			jtextaDesc.setEditable(false);
			jtextaDesc.setOpaque(false);
			jtextaDesc.setFont(f);
			jtextaDesc.setBackground(SystemColor.control);
			jtextaDesc.setForeground(SystemColor.windowText);
			jtextaDesc.setEnabled(false);
			jtextaDesc.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/* jscrollpFields */
		{
			Font fontLocal = f;
			Object componentLocal = null;
			try {
				// Covers units 95 to 335 across and 20 to 120 down, leaving a 5-unit gap above the
				// button row at 125.
				DUPositionComponent(jscrollpFields, 95, 20, 240, 100, rInsets);
				jscrollpFields.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				jscrollpFields.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				jscrollpFields.setOpaque(false);
				jscrollpFields.setFont(fontLocal);
				jscrollpFields.setBackground(SystemColor.control);
				jscrollpFields.setForeground(SystemColor.windowText);
				jscrollpFields.setEnabled(true);
				jscrollpFields.setVisible(true);
				jscrollpFields.getInsets();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/* jcbClearAll */
		try {
			// Clear All covers 210 to 270 and Select All covers 275 to 335, so the right edge of
			// Select All lines up with the scroll pane at 335. The row runs from 125 to 139,
			// inside the panel's 141.
			DUPositionComponent(jcbClearAll, 210, 125, 60, 14, rInsets);
			jcbClearAll.setHorizontalAlignment(JButton.CENTER);
			jcbClearAll.setText("Clear All");
			jcbClearAll.setVerticalAlignment(JButton.CENTER);
			jcbClearAll.setHorizontalAlignment(JButton.CENTER);
			jcbClearAll.setVerticalTextPosition(JButton.CENTER);
			jcbClearAll.setHorizontalTextPosition(JButton.TRAILING);
			jcbClearAll.setMnemonic((int) 'C');
			jcbClearAll.setMargin(new Insets(2, 14, 2, 14));
			jcbClearAll.setOpaque(true);
			jcbClearAll.setFont(f);
			jcbClearAll.setBackground(SystemColor.control);
			jcbClearAll.setForeground(SystemColor.windowText);
			jcbClearAll.setEnabled(true);
			jcbClearAll.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/* jcbSelectAll */
		try {
			DUPositionComponent(jcbSelectAll, 275, 125, 60, 14, rInsets);
			jcbSelectAll.setHorizontalAlignment(JButton.CENTER);
			jcbSelectAll.setText("Select All");
			jcbSelectAll.setVerticalAlignment(JButton.CENTER);
			jcbSelectAll.setHorizontalAlignment(JButton.CENTER);
			jcbSelectAll.setVerticalTextPosition(JButton.CENTER);
			jcbSelectAll.setHorizontalTextPosition(JButton.TRAILING);
			jcbSelectAll.setMnemonic((int) 'S');
			jcbSelectAll.setMargin(new Insets(2, 14, 2, 14));
			jcbSelectAll.setOpaque(true);
			jcbSelectAll.setFont(f);
			jcbSelectAll.setBackground(SystemColor.control);
			jcbSelectAll.setForeground(SystemColor.windowText);
			jcbSelectAll.setEnabled(true);
			jcbSelectAll.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/* end component initialization */
		resizePercentLayout1.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jtextaDesc, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jscrollpFields, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jcbClearAll, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jcbSelectAll, new Rectangle(0, 0, 0, 0));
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
	 * Disposes the page if it is a Window and otherwise releases its native peer with
	 * removeNotify. The cast through Object lets the instanceof check compile whatever the
	 * superclass's relation to Window. For a main form the method then runs garbage collection and
	 * finalizers and exits with status 0, so in that case it never returns.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window)
			((Window) (Object) this).dispose();
		else
			removeNotify();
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
	 * Passes every event through defaultProcessEvent to the superclass, so event handling matches
	 * the superclass.
	 */
	public void processEvent(java.awt.AWTEvent evtArg) {
		defaultProcessEvent(evtArg);
	}

	/**
	 * Only destroy reads this flag, so it can be set at any time before destroy is called.
	 */
	public void setMainForm(boolean main) {
		__mainForm = main;
	}

	private void unhandledEvent(String eventName, String eventType, Object obj) {
	}

}
