/*
 * Builds a fixed wizard page for restricting replicated data. It holds a side label, a wrapped
 * read-only prompt, an editable text area for a where clause and, beside it, a scroll pane for the
 * field list. Construction runs create and then createTheForm, which sets the font before placing
 * every child through DUPositionComponent; that method converts dialog-style units to pixels in
 * DURectangle from the current font metrics. destroy disposes or detaches the page and exits the
 * process when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RepArtWizGOPage4 extends GOJPage {

	/**
	 * When true, destroy ends the JVM after tearing the page down.
	 */
	protected boolean    __mainForm    = false;
	public JLabel        jlabel1       = new JLabel();
	public JTextArea     jtextaDesc    = new JTextArea();
	public JTextArea     jtextaWhere   = new JTextArea();
	public JScrollPane   jscrollpFields = new JScrollPane();

	/**
	 * Any exception from create is only printed to stderr, so the page may be returned partly
	 * built.
	 */
	public RepArtWizGOPage4() {
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Only child components are offset by the panel's insets; the panel keeps its parent-relative
	 * position. A null rInsets applies no offset.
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
	 * Units scale to a quarter of the average character width and an eighth of the font height.
	 * For example, with an alphabet width of 312 pixels, the integer division 312 / 52 gives 6, so
	 * x = 250 maps to 250 * 6 / 4 = 375 pixels. With a font height of 16, a height of 100 maps to
	 * 100 * 8 / 4 = 200.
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
	 * Returns createTheForm's result, which is always true when no exception is thrown.
	 */
	public boolean create() throws Exception {
		boolean retVal = true;
		retVal = retVal && createTheForm();
		return retVal;
	}

	private boolean createTheForm() throws Exception {
		ResizePercentLayout resizePercentLayout1;
		Font f = new Font("Dialog", Font.PLAIN, 12);
		// This must come before the first DUPositionComponent call, because DURectangle derives
		// its unit sizes from getFont().
		setFont(f);
		boolean retVal = true;
		Insets rInsets = (Insets) getInsets().clone();
		resizePercentLayout1 = new ResizePercentLayout();
		setBackground(SystemColor.control);
		setForeground(SystemColor.windowText);
		setLayout(resizePercentLayout1);
		add(jlabel1);
		add(jtextaDesc);
		add(jtextaWhere);
		add(jscrollpFields);
		// The panel is 344 by 141 units; the children below fit inside it.
		DUPositionComponent(this, 0, 0, 344, 141, rInsets);
		/* begin component initialization */
		/* jlabel1 */
		try {
			// Each child has its own try block, so one failed setting does not stop the rest of
			// the page from being configured.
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
			// 24 vertical units equal three lines of text, because each unit is an eighth of the
			// font height.
			DUPositionComponent(jtextaDesc, 95, 5, 235, 24, rInsets);
			jtextaDesc.setLineWrap(true);
			jtextaDesc.setWrapStyleWord(true);
			jtextaDesc
					.setText("Enter a \"where\" clause to restrict the data replicated from the primary server.  Double click on the fields in the list to paste them into the text area.");
			jtextaDesc.setEditable(false);
			jtextaDesc.setOpaque(false);
			jtextaDesc.setFont(f);
			jtextaDesc.setBackground(SystemColor.control);
			jtextaDesc.setForeground(SystemColor.windowText);
			// Non-editable, transparent and disabled, so the prompt reads as a wrapping label and
			// takes no input.
			jtextaDesc.setEnabled(false);
			jtextaDesc.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/* jtextaWhere */
		try {
			// The where area spans units 95 to 245 and the field list 250 to 340, both from 35 to
			// 135, with a 5-unit gap between them. The area is added directly rather than inside a
			// scroll pane, so it has no scroll bars. Word wrapping keeps long clauses within its
			// width.
			DUPositionComponent(jtextaWhere, 95, 35, 150, 100, rInsets);
			jtextaWhere.setLineWrap(true);
			jtextaWhere.setWrapStyleWord(true);
			jtextaWhere.setBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.white, Color.gray));
			jtextaWhere.setOpaque(true);
			jtextaWhere.setFont(f);
			jtextaWhere.setBackground(SystemColor.window);
			jtextaWhere.setForeground(SystemColor.windowText);
			jtextaWhere.setEnabled(true);
			jtextaWhere.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/* jscrollpFields */
		{
			Font fontLocal = f;
			Object componentLocal = null;
			try {
				DUPositionComponent(jscrollpFields, 250, 35, 90, 100, rInsets);
				jscrollpFields.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				// Horizontal scrolling is turned off, so entries wider than the 90-unit pane
				// cannot be reached by scrolling sideways.
				jscrollpFields.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				jscrollpFields.setBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.white, Color.gray));
				jscrollpFields.setOpaque(false);
				jscrollpFields.setFont(fontLocal);
				jscrollpFields.setBackground(SystemColor.window);
				jscrollpFields.setForeground(SystemColor.windowText);
				jscrollpFields.setEnabled(true);
				jscrollpFields.setVisible(true);
				jscrollpFields.getInsets();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/* end component initialization */
		resizePercentLayout1.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jtextaDesc, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jtextaWhere, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jscrollpFields, new Rectangle(0, 0, 0, 0));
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
	 * Disposes the page if it is a Window and otherwise calls removeNotify; the cast through
	 * Object makes the instanceof test compile regardless of the class hierarchy. For a main form
	 * the method then exits the JVM with status 0 and does not return.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window) ((Window) (Object) this).dispose(); else removeNotify();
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
	 * Hands every event to the superclass through defaultProcessEvent, so behaviour matches the
	 * superclass.
	 */
	public void processEvent(java.awt.AWTEvent evtArg) {
		defaultProcessEvent(evtArg);
	}

	public void setMainForm(boolean main) {
		__mainForm = main;
	}

	private void unhandledEvent(String eventName, String eventType, Object obj) {
	}

}
