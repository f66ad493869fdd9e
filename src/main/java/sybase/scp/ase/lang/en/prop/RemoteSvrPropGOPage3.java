/*
 * Builds a fixed-layout Swing page for the default mapping of remote logins. It shows a read-only,
 * word-wrapped description at the top, three mutually exclusive radio buttons for the mapping
 * choice, and a login combo box below them. The constructor runs create, then createTheForm, which
 * sets the font, adds the five children and places each one with DUPositionComponent.
 * DUPositionComponent converts font-relative units to pixels via DURectangle. Events are passed to
 * the superclass, and destroy detaches or disposes the page and can exit the JVM for a main form.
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

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RemoteSvrPropGOPage3 extends GOJPage  {

	/**
	 * Other variables
	 */
	protected boolean __mainForm = false;
	/**
	 * Groups the three mapping choices so at most one is selected; none is set selected here, so
	 * none starts selected.
	 */
	protected ButtonGroup remoteservergp = new ButtonGroup();

	/**
	 * Developer declarations
	 */
	public JRadioButton jradiobNone = new JRadioButton();
	public JRadioButton jradiobMapLocal = new JRadioButton();
	public JRadioButton jradiob_1 = new JRadioButton();
	/**
	 * The combo box is created empty, and no items are added in this class.
	 */
	public JComboBox jcomboLocalLogin = new JComboBox<>();
	public JTextArea jtexta_1 = new JTextArea();

	/**
	 * Class constuctor
	 */
	public RemoteSvrPropGOPage3() {
		// Exceptions from building the form are printed to standard error and swallowed, leaving a
		// possibly partial page.
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Adds the container's insets only for children and only when ins is non-null; the page itself
	 * is placed without them.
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
	 * Units are quarters of the truncated average letter width across and quarters of half the
	 * font height down, both measured on the page's current font.
	 */
	public Rectangle DURectangle(int x, int y, int cx, int cy) {
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = this.getFontMetrics(this.getFont());

		/**
		 * avgCharw is the average character width (whole pixels)
		 */
		double avgCharw;
		if (fm != null) {
			// Integer division drops the fractional pixel, and missing metrics make every
			// rectangle zero.
			avgCharw = fm.stringWidth(s) / s.length();
		} else {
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

		// Example: with 364 pixels for 52 letters, avgCharw is 7. For the None button at x=27 and
		// width 165, that gives round(47.25)=47 and round(288.75)=289 pixels.
		return new Rectangle((int)Math.round(avgCharw * (double)x / 4.0), (int)Math.round(avgCharh * (double)y / 4.0), (int)Math.round(avgCharw * (double)cx / 4.0), (int)Math.round(avgCharh * (double)cy / 4.0));
	}

	public boolean create() throws Exception {
		boolean rc = true;

		rc = rc && createTheForm();

		return rc;
	}

	private boolean createTheForm() throws Exception {
		boolean rc = true;
		Font bf = new Font("Dialog", 0, 12);
		this.setFont(bf);
		// The font must be set before this point and before any positioning, because DURectangle
		// measures it. The insets copied here offset every child.
		Insets insets = (Insets)(this.getInsets()).clone();

		this.setBackground(new Color(204, 204, 204));
		this.setForeground(Color.black);
		ResizePercentLayout jdu_layout = null;
		jdu_layout = new ResizePercentLayout();
		this.setLayout(jdu_layout);
		this.add(jradiobNone);
		this.add(jradiobMapLocal);
		this.add(jradiob_1);
		this.add(jcomboLocalLogin);
		this.add(jtexta_1);

		// Places the page without insets; with the example metrics it is round(7*229/4)=401 pixels
		// wide.
		this.DUPositionComponent(this, 0, 0, 229, 160, insets);

		try {
			// Each control has its own try block, so a failure prints a trace and the rest are
			// still built.
			this.DUPositionComponent(this.jradiobNone, 27, 38, 165, 18, insets);
			this.remoteservergp.add(this.jradiobNone);
			this.jradiobNone.setText("None (use specific mapping only)");
		this.jradiobNone.setVerticalAlignment(SwingConstants.CENTER);
		this.jradiobNone.setHorizontalAlignment(SwingConstants.LEFT);
		this.jradiobNone.setVerticalTextPosition(SwingConstants.CENTER);
		this.jradiobNone.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jradiobNone.setBorderPainted(false);
			this.jradiobNone.setMnemonic('N');
			this.jradiobNone.setMargin(new Insets(2, 2, 2, 2));
			this.jradiobNone.setOpaque(false);
			this.jradiobNone.setFont(bf);
			this.jradiobNone.setBackground(new Color(204, 204, 204));
			this.jradiobNone.setForeground(Color.black);
			this.jradiobNone.setEnabled(true);
			this.jradiobNone.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.DUPositionComponent(this.jradiobMapLocal, 27, 58, 171, 17, insets);
			this.remoteservergp.add(this.jradiobMapLocal);
			this.jradiobMapLocal.setText("Map to local logins with same names");
		this.jradiobMapLocal.setVerticalAlignment(SwingConstants.CENTER);
		this.jradiobMapLocal.setHorizontalAlignment(SwingConstants.LEFT);
		this.jradiobMapLocal.setVerticalTextPosition(SwingConstants.CENTER);
		this.jradiobMapLocal.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jradiobMapLocal.setBorderPainted(false);
			// A lowercase mnemonic is converted to its uppercase key, so this button responds to
			// S; the next one responds to A.
			this.jradiobMapLocal.setMnemonic('s');
			this.jradiobMapLocal.setMargin(new Insets(2, 2, 2, 2));
			this.jradiobMapLocal.setOpaque(false);
			this.jradiobMapLocal.setFont(bf);
			this.jradiobMapLocal.setBackground(new Color(204, 204, 204));
			this.jradiobMapLocal.setForeground(Color.black);
			this.jradiobMapLocal.setEnabled(true);
			this.jradiobMapLocal.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.DUPositionComponent(this.jradiob_1, 27, 76, 171, 17, insets);
			this.remoteservergp.add(this.jradiob_1);
			this.jradiob_1.setText("Map all to a single local login");
		this.jradiob_1.setVerticalAlignment(SwingConstants.CENTER);
		this.jradiob_1.setHorizontalAlignment(SwingConstants.LEFT);
		this.jradiob_1.setVerticalTextPosition(SwingConstants.CENTER);
		this.jradiob_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			this.jradiob_1.setBorderPainted(false);
			this.jradiob_1.setMnemonic('a');
			this.jradiob_1.setMargin(new Insets(2, 2, 2, 2));
			this.jradiob_1.setOpaque(false);
			this.jradiob_1.setFont(bf);
			this.jradiob_1.setBackground(new Color(204, 204, 204));
			this.jradiob_1.setForeground(Color.black);
			this.jradiob_1.setEnabled(true);
			this.jradiob_1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// The combo sits at y 100, just below the single-login choice, which spans y 76 to 93.
			this.DUPositionComponent(this.jcomboLocalLogin, 27, 100, 139, 14, insets);
			this.jcomboLocalLogin.setOpaque(false);
			// Style 1 is bold, unlike the plain font used by the other controls.
			this.jcomboLocalLogin.setFont(new Font("Dialog", 1, 12));
			this.jcomboLocalLogin.setBackground(new Color(204, 204, 204));
			this.jcomboLocalLogin.setForeground(Color.black);
			this.jcomboLocalLogin.setEnabled(true);
			this.jcomboLocalLogin.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// The description occupies y 4 to 28, above the first radio button at 38.
			this.DUPositionComponent(this.jtexta_1, 27, 4, 171, 24, insets);
			this.jtexta_1.setLineWrap(true);
			this.jtexta_1.setWrapStyleWord(true);
			this.jtexta_1.setText("Default mapping for remote logins when called FROM this remote server");
			this.jtexta_1.setEditable(false);
			// Not opaque, so the white background set below is not painted and the page's gray
			// shows through.
			this.jtexta_1.setOpaque(false);
			this.jtexta_1.setFont(bf);
			this.jtexta_1.setBackground(Color.white);
			this.jtexta_1.setForeground(Color.black);
			this.jtexta_1.setEnabled(true);
			this.jtexta_1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		jdu_layout.setResizePercent(this.jradiobNone, new Rectangle(0, 0, 0, 0));
		jdu_layout.setResizePercent(this.jradiobMapLocal, new Rectangle(0, 0, 0, 0));
		jdu_layout.setResizePercent(this.jradiob_1, new Rectangle(0, 0, 0, 0));
		jdu_layout.setResizePercent(this.jcomboLocalLogin, new Rectangle(0, 0, 0, 0));
		jdu_layout.setResizePercent(this.jtexta_1, new Rectangle(0, 0, 0, 0));

		return rc;
	}

	/**
	 * Wraps an old-style Event in the imported AWTEvent type, passes it to the superclass's
	 * processing, and returns false.
	 */
	private boolean defaultHandleEvent(Event event) {
		this.defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e) {
		// Goes directly to GOJPage's processEvent, bypassing this class's override, so there is no
		// recursion.
		super.processEvent(e);
	}

	/**
	 * Synchronized on the page. A Window is disposed and anything else is detached; the cast
	 * through Object lets the instanceof test compile.
	 */
	synchronized public boolean destroy() {
		if ((Object)this instanceof Window) {
			((Window)(Object)this).dispose();
		} else {
			((JComponent)this).removeNotify();
		}
		// System.exit(0) does not return normally, so true is returned only when the page is not
		// the main form.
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

	/**
	 * All events go straight to GOJPage; nothing is handled in this class.
	 */
	public void processEvent(java.awt.AWTEvent e) {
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
