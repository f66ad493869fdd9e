/*
 * Builds the opening page of a user-defined datatype wizard. It has a welcome line, a Creator
 * caption beside a bold value label, and a labelled text field for the type's name, next to a bold
 * left-hand label. The constructor calls create, which fixes the font and places every control in
 * dialog units via DUPositionComponent and DURectangle, so pixel sizes scale with font metrics.
 * The controls are public fields that other code can reach directly. destroy disposes or unlinks
 * the page, and it exits the JVM when setMainForm(true) was set.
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

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class UserTypeWizGOPage1 extends GOJPage {
	/**
	 * When true, destroy ends the process instead of just removing the page.
	 */
	protected boolean __mainForm = false;
	public JLabel jlabel1 = new JLabel();
	public JLabel nameLabel = new JLabel();
	public JTextField _nametype = new JTextField();
	public JLabel jlabel_1 = new JLabel();
	public JLabel _creator = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	public UserTypeWizGOPage1() {
		try {
			// Errors while building are printed to standard error and swallowed, so the page may
			// be only partly laid out.
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
	public void DUPositionComponent(Component component, int col_0, int row_0
			, int wid_0, int high_0, Insets ins_0) {
		Rectangle rect_0 = DURectangle(col_0, row_0, wid_0, high_0);
		// Only x and y take the insets; width and height stay as converted. The page itself is
		// skipped, so its bounds stay at the origin.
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
		// The pixel width is integer-divided by 52 before becoming a double. For example, a
		// 364-pixel sample gives 7, and width 165 maps to round(165*7/4) = 289 pixels.
		double avgCharWidth_0 = fm_0 != null ? fm_0.stringWidth(str_0) / str_0.length() : 0;
		// With a 15-pixel font height, each row unit is 7.5/4 pixels, so row 88 lands at
		// round(165.0) = 165 pixels.
		double avgCharHeight = fm_0 != null ? fm_0.getHeight() / 2.0 : 0;
		return new Rectangle((int)Math.round(col_0 * avgCharWidth_0 / 4.0), (int)Math.round(row_0 * avgCharHeight / 4.0), (int)Math.round(wid_0 * avgCharWidth_0 / 4.0), (int)Math.round(high_0 * avgCharHeight / 4.0));
	}
	public boolean create() throws Exception {
		boolean init_CONTROLS_0 = true;
		// init_CONTROLS_0 is always true, so the result is createTheForm's.
		return init_CONTROLS_0 && createTheForm();
	}
	private boolean createTheForm() throws Exception {
		
		Font theFont_0 = new Font("Dialog", Font.PLAIN, 12);
		// Set first because DURectangle reads this font. Setting it after placement would leave
		// earlier bounds measured with a different font.
		this.setFont(theFont_0);
		boolean allDone_0 = true;
		// One snapshot of the insets, cloned so every child gets the same offset.
		Insets ins_0 = (Insets)this.getInsets().clone();
		this.setBackground(Color.lightGray);
		this.setForeground(Color.black);
		ResizePercentLayout resizePercentLayout_0 = new ResizePercentLayout();
		this.setLayout(resizePercentLayout_0);
		// Added in declaration order, which is not the top-to-bottom screen order: the welcome
		// line is at row 26, the creator at 52, the name label at 72 and the field at 88.
		this.add(jlabel1);
		this.add(nameLabel);
		this.add(_nametype);
		this.add(jlabel_1);
		this.add(_creator);
		this.add(jlabel_2);
		// The page spans 346 by 128 dialog units. The left label takes columns 5 to 101, and the
		// other controls start at column 112.
		DUPositionComponent(this, 0, 0, 346, 128, ins_0);
				try {
			DUPositionComponent(jlabel1, 5, 5, 96, 110, ins_0);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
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
			DUPositionComponent(nameLabel, 112, 72, 165, 10, ins_0);
			nameLabel.setText("Name of User-defined Type:");
			// Together with setLabelFor below, pressing the N mnemonic moves focus to the
			// _nametype field.
			nameLabel.setDisplayedMnemonic('N');
			nameLabel.setVerticalAlignment(SwingConstants.CENTER);
			nameLabel.setHorizontalAlignment(SwingConstants.LEFT);
			nameLabel.setVerticalTextPosition(SwingConstants.CENTER);
			nameLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			nameLabel.setLabelFor(_nametype);
			nameLabel.setOpaque(false);
			nameLabel.setFont(theFont_0);
			nameLabel.setBackground(new Color(0xcccccc));
			nameLabel.setForeground(Color.black);
			nameLabel.setEnabled(true);
			nameLabel.setVisible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(_nametype, 112, 88, 165, 10, ins_0);
			_nametype.setHorizontalAlignment(SwingConstants.LEFT);
			_nametype.setOpaque(true);
			_nametype.setFont(theFont_0);
			_nametype.setBackground(Color.white);
			_nametype.setForeground(Color.black);
			_nametype.setEnabled(true);
			_nametype.setVisible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_1, 112, 52, 59, 10, ins_0);
			jlabel_1.setText("Creator:");
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(theFont_0);
			jlabel_1.setBackground(new Color(0xcccccc));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// No text is set here. It shares jlabel1's bold 0x666699 style, unlike the plain
			// Creator: caption to its left.
			DUPositionComponent(_creator, 181, 52, 69, 10, ins_0);
			_creator.setVerticalAlignment(SwingConstants.CENTER);
			_creator.setHorizontalAlignment(SwingConstants.LEFT);
			_creator.setVerticalTextPosition(SwingConstants.CENTER);
			_creator.setHorizontalTextPosition(SwingConstants.RIGHT);
			_creator.setOpaque(false);
			_creator.setFont(new Font("Dialog", Font.BOLD, 12));
			_creator.setBackground(new Color(0xcccccc));
			_creator.setForeground(new Color(0x666699));
			_creator.setEnabled(true);
			_creator.setVisible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(jlabel_2, 112, 26, 165, 10, ins_0);
			jlabel_2.setText("Welcome to User-defined Datatype Wizard");
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(theFont_0);
			jlabel_2.setBackground(new Color(0xcccccc));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		resizePercentLayout_0.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout_0.setResizePercent(nameLabel, new Rectangle(0, 0, 0, 0));
		resizePercentLayout_0.setResizePercent(_nametype, new Rectangle(0, 0, 0, 0));
		resizePercentLayout_0.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout_0.setResizePercent(_creator, new Rectangle(0, 0, 0, 0));
		resizePercentLayout_0.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
		
		// Always true here, since allDone_0 is never cleared; failures surface as exceptions or
		// printed traces instead.
		return allDone_0;
	}
	private boolean defaultHandleEvent(Event event) {
		// Converts an old-style java.awt.Event into the library AWTEvent so it takes the normal
		// processEvent route. It always returns false.
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent e) {
		super.processEvent(e);
	}
	
	private void unhandledEvent(String handlerType, String parm, Object parm1) {
	}
	public synchronized boolean destroy() {
		// Casting through Object lets the Window test compile; otherwise removeNotify releases the
		// native peer.
		if (((Object)this) instanceof Window) {
			((Window)(Object)this).dispose();
		}
		else {
			removeNotify();
		}
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			// Terminates the JVM with status 0 after a garbage-collection and finalization pass.
			System.exit(0);
		}
		return true;
	}
	
	public boolean isMainForm() {
		return __mainForm;
	}
	public void processEvent(java.awt.AWTEvent e) {
		// Every event is passed straight to the superclass handler.
		defaultProcessEvent(e);
	}
	
	public void setMainForm(boolean bval) {
		__mainForm = bval;
	}
}
