/*
 * Builds a fixed wizard page with a bold left-hand label, a wrapped note, and a checkbox asking
 * whether the index backing a unique constraint is clustered. The constructor calls create, which
 * sets the font and then places each control in dialog units through DUPositionComponent and
 * DURectangle, so pixel sizes follow the font metrics. destroy tears the page down, and it exits
 * the JVM if setMainForm(true) was called.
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

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class UniqueConstraintWizGOPage5 extends GOJPage {
	/**
	 * Read only by destroy.
	 */
	protected boolean __mainForm = false;
	public JLabel jlabel1 = new JLabel();
	public JTextArea lblHelper = new JTextArea();
	public JCheckBox chkUniqueIndex = new JCheckBox();
	public UniqueConstraintWizGOPage5() {
		try {
			// Exceptions from building the form are printed and swallowed, so a page is still
			// returned, possibly only partly built.
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
	public void DUPositionComponent(Component component, int col_0, int row_0
			, int wid_0, int high_0, Insets ins_0) {
		// Insets shift x and y only, never width or height. The page itself and a null insets are
		// not shifted.
		Rectangle rect_0 = DURectangle(col_0, row_0, wid_0, high_0);
		if(component != this && ins_0 != null) {
			rect_0.x += ins_0.left;
			rect_0.y += ins_0.top;
		}
		component.setBounds(rect_0);
	}
	// Converts dialog units to pixels based on the current font's average character width and half its height.
	public Rectangle DURectangle(int col_0, int row_0, int wid_0, int high_0) {
		String str_0 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm_0 = this.getFontMetrics(this.getFont());
		// Integer division truncates the average width before it becomes a double. For example, a
		// 364-pixel sample gives 7, so column 112 maps to round(112*7/4) = 196 pixels.
		double avgCharWidth_0 = fm_0 != null ? fm_0.stringWidth(str_0) / str_0.length() : 0;
		// A 15-pixel font height gives 7.5, so row 34 maps to round(63.75) = 64 pixels. Null
		// metrics make every value 0.
		double avgCharHeight = fm_0 != null ? fm_0.getHeight() / 2.0 : 0;
		return new Rectangle((int)Math.round(col_0 * avgCharWidth_0 / 4.0), (int)Math.round(row_0 * avgCharHeight / 4.0), (int)Math.round(wid_0 * avgCharWidth_0 / 4.0), (int)Math.round(high_0 * avgCharHeight / 4.0));
	}
	public boolean create() throws Exception {
		boolean init_CONTROLS_0 = true;
		return init_CONTROLS_0 && createTheForm();
	}
	private boolean createTheForm() throws Exception {
		
		Font theFont_0 = new Font("Dialog", Font.PLAIN, 12);
		// Must precede every DUPositionComponent call, since DURectangle measures this font.
		this.setFont(theFont_0);
		boolean allDone_0 = true;
		Insets ins_0 = (Insets)this.getInsets().clone();
		this.setBackground(new Color(0xcccccc));
		this.setForeground(Color.black);
		ResizePercentLayout resizePercentLayout_0 = new ResizePercentLayout();
		this.setLayout(resizePercentLayout_0);
		this.add(jlabel1);
		this.add(lblHelper);
		this.add(chkUniqueIndex);
		DUPositionComponent(this, 0, 0, 350, 128, ins_0);
				// Each control has its own try block, so one failure is printed and the rest are
				// still set up.
				try {
			DUPositionComponent(jlabel1, 5, 5, 96, 110, ins_0);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(0xcccccc));
			jlabel1.setForeground(new Color(0x666699));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(lblHelper, 112, 5, 213, 24, ins_0);
			lblHelper.setLineWrap(true);
			lblHelper.setWrapStyleWord(true);
			lblHelper.setText("You can specify that the index that supports the unique constraint is clustered. A table can have only one clustered index");
			lblHelper.setOpaque(false);
			lblHelper.setFont(theFont_0);
			lblHelper.setBackground(Color.white);
			lblHelper.setForeground(Color.black);
			lblHelper.setEnabled(true);
			lblHelper.setVisible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(chkUniqueIndex, 112, 34, 219, 14, ins_0);
			chkUniqueIndex.setText("Make supporting index clustered?");
			chkUniqueIndex.setVerticalAlignment(SwingConstants.CENTER);
			chkUniqueIndex.setHorizontalAlignment(SwingConstants.LEFT);
			chkUniqueIndex.setVerticalTextPosition(SwingConstants.CENTER);
			chkUniqueIndex.setHorizontalTextPosition(SwingConstants.RIGHT);
			chkUniqueIndex.setBorderPainted(false);
			// Gives the checkbox a keyboard mnemonic on c.
			chkUniqueIndex.setMnemonic('c');
			chkUniqueIndex.setMargin(new Insets(2, 2, 2, 2));
			chkUniqueIndex.setOpaque(true);
			chkUniqueIndex.setFont(theFont_0);
			chkUniqueIndex.setBackground(new Color(0xcccccc));
			chkUniqueIndex.setForeground(Color.black);
			chkUniqueIndex.setEnabled(true);
			chkUniqueIndex.setVisible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		resizePercentLayout_0.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout_0.setResizePercent(lblHelper, new Rectangle(0, 0, 0, 0));
		resizePercentLayout_0.setResizePercent(chkUniqueIndex, new Rectangle(0, 0, 0, 0));
		
		// allDone_0 never turns false, so the result is true unless an exception escapes.
		return allDone_0;
	}
	private boolean defaultHandleEvent(Event event) {
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent e) {
		super.processEvent(e);
	}
	
	private void unhandledEvent(String handlerType, String parm, Object parm1) {
	}
	public synchronized boolean destroy() {
		// The cast through Object lets the Window test compile whatever GOJPage extends. A page
		// that is not a window only drops its native peer.
		if (((Object)this) instanceof Window) {
			((Window)(Object)this).dispose();
		}
		else {
			removeNotify();
		}
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			// Ends the process with status 0, so nothing after destroy runs for a main form.
			System.exit(0);
		}
		return true;
	}
	
	public boolean isMainForm() {
		return __mainForm;
	}
	public void processEvent(java.awt.AWTEvent e) {
		defaultProcessEvent(e);
	}
	
	public void setMainForm(boolean bval) {
		__mainForm = bval;
	}
}
