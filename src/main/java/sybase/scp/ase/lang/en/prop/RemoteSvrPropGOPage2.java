/*
 * Builds a fixed-layout Swing property page with three checkboxes that apply when calling a remote
 * server, and three radio buttons for an RPC security model. The constructor runs create, which
 * runs createTheForm. createTheForm sets the page font, adds every child, and then sizes each
 * child through DUPositionComponent. DUPositionComponent turns font-relative units into pixels via
 * DURectangle and offsets the result by the container's insets. Two line-bordered panels frame the
 * two groups; only Model C is placed inside a panel, yet all three model buttons share one
 * ButtonGroup. Events pass straight to the superclass, and destroy disposes or detaches the page
 * and can end the JVM when the page is flagged as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Every widget below is created by its field initializer, which runs before the constructor calls
 * create, so createTheForm only has to add, place and style them.
 */
public class RemoteSvrPropGOPage2 extends GOJPage  {

	/**
	 * Other variables
	 */
	protected boolean __mainForm = false;
	/**
	 * Mutual-exclusion group for Model A, Model B and Model C.
	 */
	protected ButtonGroup modelgp = new ButtonGroup();
	/**
	 * Group declared for jpanel_2; Model C shares modelgp with A and B instead.
	 */
	protected ButtonGroup jpanel_2_modelgp = new ButtonGroup();

	/**
	 * Developer declarations
	 */
	public JLabel jlabel = new JLabel();
	/**
	 * The three checkboxes and Model A/B are children of the page itself, not of the panels; they
	 * are simply placed inside the panels' rectangles.
	 */
	public JCheckBox jcheckDisconnect = new JCheckBox();
	public JCheckBox jcheckb_1 = new JCheckBox();
	public JCheckBox jcheckb_2 = new JCheckBox();
	public JRadioButton jradiobModelA = new JRadioButton();
	public JRadioButton jradiobModelB = new JRadioButton();
	public JLabel jlabel_1 = new JLabel();
	/**
	 * jpanel_1 holds no children; it only draws a border around the checkbox area.
	 */
	public JPanel jpanel_1 = new JPanel();
	/**
	 * jpanel_2 is the parent of Model C, so Model C's bounds are in jpanel_2's coordinates rather
	 * than the page's.
	 */
	public JPanel jpanel_2 = new JPanel();
	public JRadioButton jradiobModelC = new JRadioButton();

	/**
	 * Class constuctor
	 */
	public RemoteSvrPropGOPage2() {
		// Any exception from building the form is printed to standard error and swallowed, so the
		// constructor can return a partly built page.
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Converts the unit rectangle to pixels and applies it as the bounds. The inset offset is
	 * added only for children and only when ins is non-null, so positioning the page itself
	 * ignores insets, and a null ins leaves a child at the raw converted position.
	 */
	public void DUPositionComponent(Component comp, int x, int y, int cx, int cy, Insets ins) {
		Rectangle rc = DURectangle(x, y, cx, cy);
		if (comp != this && ins != null) {
			rc.x += ins.left;
			rc.y += ins.top;
		}
		comp.setBounds(rc);
	}

	/**
	 * Horizontal values are in quarters of the average letter width and vertical values in
	 * quarters of half the font height, both measured on the page's current font, so calling
	 * setFont first changes every result.
	 */
	public Rectangle DURectangle(int x, int y, int cx, int cy) {
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = this.getFontMetrics(this.getFont());

		/**
		 * avgCharw is the average character width (whole pixels)
		 */
		double avgCharw;
		if (fm != null) {
			// Integer division truncates the average width to whole pixels before any scaling.
			avgCharw = fm.stringWidth(s) / s.length();
		} else {
			// Without font metrics both factors are zero, so every converted rectangle collapses
			// to zero position and size.
			avgCharw = 0L;
		}
		/**
		 * avgCharh is half the font height
		 */
		double avgCharh;
		if (fm != null) {
			avgCharh = fm.getHeight() / 2.0;
		} else {
			avgCharh = 0.0;
		}

		// Example: if the 52 letters measure 364 pixels, avgCharw is 7; with a 15-pixel font
		// height, avgCharh is 7.5. Then x=43 gives round(7*43/4)=round(75.25)=75, and y=19 gives
		// round(7.5*19/4)=round(35.625)=36.
		return new Rectangle((int)Math.round(avgCharw * (double)x / 4.0), (int)Math.round(avgCharh * (double)y / 4.0), (int)Math.round(avgCharw * (double)cx / 4.0), (int)Math.round(avgCharh * (double)cy / 4.0));
	}

	/**
	 * createTheForm returns true whenever it does not throw, so create either returns true or
	 * passes the exception on to the constructor.
	 */
	public boolean create() throws Exception {
		boolean rc = true;

		rc = rc && createTheForm();

		return rc;
	}

	private boolean createTheForm() throws Exception {
		boolean rc = true;
		// Style 0 is plain. The font is set before any positioning because DURectangle measures
		// the page's font, and every later pixel position depends on it.
		Font bf = new Font("Dialog", 0, 12);
		this.setFont(bf);
		// The page's own insets are copied once and then added to the position of every direct
		// child.
		Insets insets = (Insets)(this.getInsets()).clone();

		this.setBackground(new Color(204, 204, 204));
		this.setForeground(Color.black);
		ResizePercentLayout jdu_layout = null;
		jdu_layout = new ResizePercentLayout();
		this.setLayout(jdu_layout);
		// Swing paints lower-index children on top. Because the checkboxes and Model A/B are added
		// before the panels, they draw above the panels that surround them.
		this.add(jlabel);
		this.add(jcheckDisconnect);
		this.add(jcheckb_1);
		this.add(jcheckb_2);
		this.add(jradiobModelA);
		this.add(jradiobModelB);
		this.add(jlabel_1);
		ResizePercentLayout jpanel_1_layout = new ResizePercentLayout();
		jpanel_1.setLayout(jpanel_1_layout);
		this.add(jpanel_1);
		ResizePercentLayout jpanel_2_layout = new ResizePercentLayout();
		jpanel_2.setLayout(jpanel_2_layout);
		this.add(jpanel_2);
		// Model C is the only child of jpanel_2, which makes jpanel_2's insets the right offset
		// for it further down.
		jpanel_2.add(jradiobModelC);

		// Positions the page itself, so no insets are added. With the metrics from DURectangle's
		// example, the page is round(7*233/4)=408 by round(7.5*160/4)=300 pixels.
		this.DUPositionComponent(this, 0, 0, 233, 160, insets);

		try {
			// Each widget is configured in its own try block. If one widget fails, a stack trace
			// is printed and the remaining widgets are still set up.
			this.DUPositionComponent(this.jlabel, 11, 5, 181, 10, insets);
			this.jlabel.setText("When calling this remote server");
		this.jlabel.setVerticalAlignment(SwingConstants.CENTER);
		this.jlabel.setHorizontalAlignment(SwingConstants.LEFT);
		this.jlabel.setVerticalTextPosition(SwingConstants.CENTER);
		this.jlabel.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jlabel.setOpaque(false);
			this.jlabel.setFont(bf);
			this.jlabel.setBackground(new Color(204, 204, 204));
			this.jlabel.setForeground(Color.black);
			this.jlabel.setEnabled(true);
			this.jlabel.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Disconnect is 19 units tall, nearly twice the other checkboxes, and spans y 19 to
			// 38, so the next checkbox starts directly below it at 38.
			this.DUPositionComponent(this.jcheckDisconnect, 43, 19, 145, 19, insets);
			this.jcheckDisconnect.setText("Disconnect on timeout");
		this.jcheckDisconnect.setVerticalAlignment(SwingConstants.CENTER);
		this.jcheckDisconnect.setHorizontalAlignment(SwingConstants.LEFT);
		this.jcheckDisconnect.setVerticalTextPosition(SwingConstants.CENTER);
		this.jcheckDisconnect.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jcheckDisconnect.setBorderPainted(false);
			// Each control on this page has a different mnemonic letter: D, E, R, A, B and C.
			this.jcheckDisconnect.setMnemonic('D');
			this.jcheckDisconnect.setMargin(new Insets(2, 2, 2, 2));
			this.jcheckDisconnect.setOpaque(false);
			this.jcheckDisconnect.setFont(bf);
			this.jcheckDisconnect.setBackground(new Color(204, 204, 204));
			this.jcheckDisconnect.setForeground(Color.black);
			this.jcheckDisconnect.setEnabled(true);
			this.jcheckDisconnect.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.DUPositionComponent(this.jcheckb_1, 43, 38, 144, 10, insets);
			this.jcheckb_1.setText("Encrypt network password");
		this.jcheckb_1.setVerticalAlignment(SwingConstants.CENTER);
		this.jcheckb_1.setHorizontalAlignment(SwingConstants.LEFT);
		this.jcheckb_1.setVerticalTextPosition(SwingConstants.CENTER);
		this.jcheckb_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jcheckb_1.setBorderPainted(false);
			this.jcheckb_1.setMnemonic('E');
			this.jcheckb_1.setMargin(new Insets(2, 2, 2, 2));
			this.jcheckb_1.setOpaque(false);
			this.jcheckb_1.setFont(bf);
			this.jcheckb_1.setBackground(new Color(204, 204, 204));
			this.jcheckb_1.setForeground(Color.black);
			this.jcheckb_1.setEnabled(true);
			this.jcheckb_1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.DUPositionComponent(this.jcheckb_2, 43, 53, 144, 10, insets);
			this.jcheckb_2.setText("Readonly");
		this.jcheckb_2.setVerticalAlignment(SwingConstants.CENTER);
		this.jcheckb_2.setHorizontalAlignment(SwingConstants.LEFT);
		this.jcheckb_2.setVerticalTextPosition(SwingConstants.CENTER);
		this.jcheckb_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jcheckb_2.setBorderPainted(false);
			this.jcheckb_2.setMnemonic('R');
			this.jcheckb_2.setMargin(new Insets(2, 2, 2, 2));
			this.jcheckb_2.setOpaque(false);
			this.jcheckb_2.setFont(bf);
			this.jcheckb_2.setBackground(new Color(204, 204, 204));
			this.jcheckb_2.setForeground(Color.black);
			this.jcheckb_2.setEnabled(true);
			this.jcheckb_2.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.DUPositionComponent(this.jradiobModelA, 43, 86, 107, 10, insets);
			// Joining modelgp makes selecting A clear B and C. No button is set selected here, so
			// the group starts with none chosen.
			this.modelgp.add(this.jradiobModelA);
			this.jradiobModelA.setText("Model A (defaullt)");
		this.jradiobModelA.setVerticalAlignment(SwingConstants.CENTER);
		this.jradiobModelA.setHorizontalAlignment(SwingConstants.LEFT);
		this.jradiobModelA.setVerticalTextPosition(SwingConstants.CENTER);
		this.jradiobModelA.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jradiobModelA.setBorderPainted(false);
			this.jradiobModelA.setMnemonic('A');
			this.jradiobModelA.setMargin(new Insets(2, 2, 2, 2));
			this.jradiobModelA.setOpaque(false);
			this.jradiobModelA.setFont(bf);
			this.jradiobModelA.setBackground(new Color(204, 204, 204));
			this.jradiobModelA.setForeground(Color.black);
			this.jradiobModelA.setEnabled(true);
			this.jradiobModelA.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.DUPositionComponent(this.jradiobModelB, 43, 101, 107, 10, insets);
			this.modelgp.add(this.jradiobModelB);
			this.jradiobModelB.setText("Model B");
		this.jradiobModelB.setVerticalAlignment(SwingConstants.CENTER);
		this.jradiobModelB.setHorizontalAlignment(SwingConstants.LEFT);
		this.jradiobModelB.setVerticalTextPosition(SwingConstants.CENTER);
		this.jradiobModelB.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jradiobModelB.setBorderPainted(false);
			this.jradiobModelB.setMnemonic('B');
			this.jradiobModelB.setMargin(new Insets(2, 2, 2, 2));
			this.jradiobModelB.setOpaque(false);
			this.jradiobModelB.setFont(bf);
			this.jradiobModelB.setBackground(new Color(204, 204, 204));
			this.jradiobModelB.setForeground(Color.black);
			this.jradiobModelB.setEnabled(true);
			this.jradiobModelB.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.DUPositionComponent(this.jlabel_1, 11, 71, 181, 14, insets);
			this.jlabel_1.setText("RPC security model");
		this.jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
		this.jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
		this.jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
		this.jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jlabel_1.setOpaque(false);
			this.jlabel_1.setFont(bf);
			this.jlabel_1.setBackground(new Color(204, 204, 204));
			this.jlabel_1.setForeground(Color.black);
			this.jlabel_1.setEnabled(true);
			this.jlabel_1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Font jpanel_1_font = bf;

		try {
			// The panel spans y 19 to 67 units, which encloses the three checkboxes at y 19 to 63.
			this.DUPositionComponent(this.jpanel_1, 27, 19, 160, 48, insets);
			this.jpanel_1.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			this.jpanel_1.setOpaque(false);
			this.jpanel_1.setFont(jpanel_1_font);
			this.jpanel_1.setBackground(new Color(204, 204, 204));
			this.jpanel_1.setForeground(Color.black);
			this.jpanel_1.setEnabled(true);
			this.jpanel_1.setVisible(true);
			this.jpanel_1.getInsets();
		} catch (Exception e) {
			e.printStackTrace();
		}

		Font jpanel_2_font = bf;
		Insets jpanel_2_insets = null;

		try {
			// The panel spans y 82 to 130, which encloses Model A at 86 and Model B at 101; Model
			// C sits 34 units down inside the panel.
			this.DUPositionComponent(this.jpanel_2, 27, 82, 163, 48, insets);
			this.jpanel_2.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			this.jpanel_2.setOpaque(false);
			this.jpanel_2.setFont(jpanel_2_font);
			this.jpanel_2.setBackground(new Color(204, 204, 204));
			this.jpanel_2.setForeground(Color.black);
			this.jpanel_2.setEnabled(true);
			this.jpanel_2.setVisible(true);
			// The line border adds one pixel on each side, and this offset is used for Model C. If
			// an earlier call in this block throws, the value stays null and Model C gets no
			// offset.
			jpanel_2_insets = this.jpanel_2.getInsets();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Positioned relative to jpanel_2's insets
			this.DUPositionComponent(this.jradiobModelC, 16, 34, 111, 10, jpanel_2_insets);
			// A ButtonGroup ignores containers, so Model C is exclusive with A and B even though
			// it lives inside jpanel_2.
			this.modelgp.add(this.jradiobModelC);
			this.jradiobModelC.setText("Model C");
		this.jradiobModelC.setVerticalAlignment(SwingConstants.CENTER);
		this.jradiobModelC.setHorizontalAlignment(SwingConstants.LEFT);
		this.jradiobModelC.setVerticalTextPosition(SwingConstants.CENTER);
		this.jradiobModelC.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jradiobModelC.setBorderPainted(false);
			this.jradiobModelC.setMnemonic('C');
			this.jradiobModelC.setMargin(new Insets(2, 2, 2, 2));
			// Unlike the other controls, Model C is opaque, so it paints its gray background over
			// that part of the panel.
			this.jradiobModelC.setOpaque(true);
			this.jradiobModelC.setFont(jpanel_2_font);
			this.jradiobModelC.setBackground(new Color(204, 204, 204));
			this.jradiobModelC.setForeground(Color.black);
			this.jradiobModelC.setEnabled(true);
			this.jradiobModelC.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		jdu_layout.setResizePercent(this.jlabel, new Rectangle(0, 0, 0, 0));
		jdu_layout.setResizePercent(this.jcheckDisconnect, new Rectangle(0, 0, 0, 0));
		jdu_layout.setResizePercent(this.jcheckb_1, new Rectangle(0, 0, 0, 0));
		jdu_layout.setResizePercent(this.jcheckb_2, new Rectangle(0, 0, 0, 0));
		jdu_layout.setResizePercent(this.jradiobModelA, new Rectangle(0, 0, 0, 0));
		jdu_layout.setResizePercent(this.jradiobModelB, new Rectangle(0, 0, 0, 0));
		jdu_layout.setResizePercent(this.jlabel_1, new Rectangle(0, 0, 0, 0));
		jdu_layout.setResizePercent(this.jpanel_1, new Rectangle(0, 0, 0, 0));
		jdu_layout.setResizePercent(this.jpanel_2, new Rectangle(0, 0, 0, 0));
		// Model C is registered with jpanel_2's layout, not the page's, because that layout
		// manages its parent.
		jpanel_2_layout.setResizePercent(this.jradiobModelC, new Rectangle(0, 0, 0, 0));

		return rc;
	}

	/**
	 * Wraps an old-style AWT Event in the imported AWTEvent type and hands it to the superclass's
	 * processing; it returns false on its only path.
	 */
	private boolean defaultHandleEvent(Event event) {
		this.defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e) {
		// Calls GOJPage's processEvent directly, skipping this class's override, so processEvent
		// and this method do not recurse.
		super.processEvent(e);
	}

	/**
	 * Synchronized on the page, so concurrent calls run one at a time. A Window is disposed, and
	 * anything else is detached with removeNotify; the cast through Object lets the instanceof
	 * test compile against any superclass.
	 */
	synchronized public boolean destroy() {
		if ((Object)this instanceof Window) {
			((Window)(Object)this).dispose();
		} else {
			((JComponent)this).removeNotify();
		}
		// For the main form, System.exit(0) does not return normally, so true comes back only for
		// pages that are not the main form.
		if (this.isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	/**
	 * @return true if mainForm is set to true for this form.
	 */
	public boolean isMainForm() {
		return __mainForm;
	}

	public void processEvent(java.awt.AWTEvent e) {
		// Every event goes straight to GOJPage's handling; this class handles none itself.
		defaultProcessEvent(e);
	}

	/**
	 * Call setMainForm(true) to let the destroy method of this form call System.exit().
	 * @param value true or false.
	 */
	public void setMainForm(boolean value) {
		__mainForm = value;
	}

	private void unhandledEvent(String esource,  String event, Object eventData) {
	}
}
