/*
 * Builds a fixed wizard page of read-only text: a bold label on the left with no text, eight plain
 * labels of instructions and captions, and four borderless, non-editable text fields beside the
 * Remote Server, Database, RPC owner and RPC captions. The constructor calls create, which calls
 * createTheForm. createTheForm sets the page font first, then adds the components and places each
 * one through DUPositionComponent, which turns dialog units into pixels with DURectangle and the
 * current font's metrics. The __mainForm flag is read only in destroy, where true makes teardown
 * end the whole process.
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

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ProxyTableWizGOPage5b extends GOJPage {

	/**
	 * Builds the whole page during construction. An exception from create is printed to standard
	 * error and swallowed, so the page still exists with whatever was set up before the failure.
	 */
	public ProxyTableWizGOPage5b() {
		try {
			create();
		} catch (Exception ex) {
			System.err.println(ex.toString() + " " + ex.getMessage());
		}
	}

	/**
	 * Converts a rectangle in dialog units into pixels for the page's current font. Horizontal
	 * values scale by a quarter of the average character width, vertical values by a quarter of
	 * half the line height. Example with a font whose 52-letter sample is 364 pixels wide and
	 * whose line height is 16: the average width is 7 and the half height is 8, so x 110 becomes
	 * round(7*110/4) = 193 and y 31 becomes round(8*31/4) = 62.
	 */
	public Rectangle DURectangle(int x, int y, int width, int height) {
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// The division is done in int before widening to double, so the average width loses its
		// fraction. With null font metrics, every result is zero.
		double averageWidth = fm != null ? fm.stringWidth(s) / s.length() : 0;
		double averageHeight = fm != null ? fm.getHeight() / (double) 2 : 0;
		// Each value is rounded on its own, so a component's right edge and its neighbour's left
		// edge can differ by a pixel.
		return new Rectangle(
			(int)Math.round(averageWidth * x / (double)4),
			(int)Math.round(averageHeight * y / (double)4),
			(int)Math.round(averageWidth * width / (double)4),
			(int)Math.round(averageHeight * height / (double)4)
		);
	}

	/**
	 * Sets a component's bounds from a dialog-unit rectangle. Children are shifted by the page's
	 * left and top insets so they start inside its border, while the page itself keeps its
	 * unshifted origin. A null insets argument means no shift.
	 */
	public void DUPositionComponent(
		Component c, int x, int y, int width, int height, Insets i
	) {
	    Rectangle r = DURectangle(x, y, width, height);
		if (c != this && i != null) {
			r.x += i.left;
			r.y += i.top;
		}
		c.setBounds(r);
	}
	/**
	 * Bold label in a separate colour on the left side; no text is set on it here.
	 */
	public JLabel jlabel1 = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	public JLabel jlabel_3 = new JLabel();
	public JLabel jlabel_4 = new JLabel();
	public JLabel jlabel_5 = new JLabel();
	public JLabel jlabel_6 = new JLabel();
	public JLabel jlabel_7 = new JLabel();
	public JLabel jlabel_8 = new JLabel();
	/**
	 * Read-only value displays that sit beside the Remote Server, Database, RPC owner and RPC
	 * captions; this class never sets their text.
	 */
	public JTextField jtextf_RS = new JTextField();
	public JTextField jtextf_DB = new JTextField();
	public JTextField jtextf_OWN = new JTextField();
	public JTextField jtextf_RPC = new JTextField();

	/**
	 * Because ok starts true, this just calls createTheForm and passes back its result, or lets
	 * its exception propagate.
	 */
	public boolean create() throws Exception 
	{
		boolean ok = true;
		if (ok) {
			ok = createTheForm();
		}
		return ok;
	}
	/**
	 * Sets the page's own look and layout, adds all thirteen components, then sizes the page and
	 * each child in dialog units.
	 */
	private boolean createTheForm() throws Exception {
		boolean ok = true;

		// The font must be set before any DUPositionComponent call, because DURectangle measures
		// getFont(); positioning earlier would scale by the old font.
		setFont(new Font("Dialog", Font.PLAIN, 12));
		// Insets are read once and cloned, so every child is offset by the same values.
		Insets i = (Insets) getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(java.awt.Color.black);

		ResizePercentLayout rpLayout = new ResizePercentLayout();
		setLayout(rpLayout);
		add(jlabel1);
		add(jlabel_1);
		add(jlabel_2);
		add(jlabel_3);
		add(jlabel_4);
		add(jlabel_5);
		add(jlabel_6);
		add(jlabel_7);
		add(jlabel_8);
		add(jtextf_RS);
		add(jtextf_DB);
		add(jtextf_OWN);
		add(jtextf_RPC);

		// Sizes the page to 349 by 127 dialog units at its origin; the insets are not applied
		// because the component is the page.
		DUPositionComponent(this, 0, 0, 349, 127, i);

		// Each component is set up in its own try block, so a failure on one is printed and the
		// rest are still configured.
		try {
			// At 96 by 110 units, jlabel1 fills the left column up to the text column that starts
			// at x 110.
			DUPositionComponent(jlabel1, 5, 10, 96, 110, i);
			jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel1
				.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jlabel1
				.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(204, 204, 204));
			jlabel1.setForeground(new Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			DUPositionComponent(jlabel_1, 110, 5, 219, 10, i);
			jlabel_1.setText("You are now ready to create a proxy table based on");
			jlabel_1.setVerticalAlignment(
				javax.swing.SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(
				javax.swing.SwingConstants.LEADING);
			jlabel_1.setVerticalTextPosition(
				javax.swing.SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(
				javax.swing.SwingConstants.RIGHT);
			jlabel_1
				.setOpaque(false);
			jlabel_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(java.awt.Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			DUPositionComponent(jlabel_2, 110, 16, 219, 10, i);
			jlabel_2.setText("the following:");
			jlabel_2.setVerticalAlignment(
				javax.swing.SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(
				javax.swing.SwingConstants.LEADING);
			jlabel_2.setVerticalTextPosition(
				javax.swing.SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(
				javax.swing.SwingConstants.RIGHT);
			jlabel_2
				.setOpaque(false);
			jlabel_2.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(java.awt.Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			// Captions sit at x 110 with width 75; their values appear on the same rows in the
			// text fields at x 191 or 192.
			DUPositionComponent(jlabel_3, 110, 31, 75, 10, i);
			jlabel_3.setText("Remote Server:");
			jlabel_3.setVerticalAlignment(
				javax.swing.SwingConstants.CENTER);
			jlabel_3.setHorizontalAlignment(
				javax.swing.SwingConstants.LEADING);
			jlabel_3.setVerticalTextPosition(
				javax.swing.SwingConstants.CENTER);
			jlabel_3.setHorizontalTextPosition(
				javax.swing.SwingConstants.RIGHT);
			jlabel_3
				.setOpaque(false);
			jlabel_3.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_3.setBackground(new Color(204, 204, 204));
			jlabel_3.setForeground(java.awt.Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			DUPositionComponent(jlabel_4, 110, 47, 75, 10, i);
			jlabel_4.setText("Database:");
			jlabel_4.setVerticalAlignment(
				javax.swing.SwingConstants.CENTER);
			jlabel_4.setHorizontalAlignment(
				javax.swing.SwingConstants.LEADING);
			jlabel_4.setVerticalTextPosition(
				javax.swing.SwingConstants.CENTER);
			jlabel_4.setHorizontalTextPosition(
				javax.swing.SwingConstants.RIGHT);
			jlabel_4
				.setOpaque(false);
			jlabel_4.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_4.setBackground(new Color(204, 204, 204));
			jlabel_4.setForeground(java.awt.Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			DUPositionComponent(jlabel_5, 110, 62, 75, 10, i);
			jlabel_5.setText("RPC owner:");
			jlabel_5.setVerticalAlignment(
				javax.swing.SwingConstants.CENTER);
			jlabel_5.setHorizontalAlignment(
				javax.swing.SwingConstants.LEADING);
			jlabel_5.setVerticalTextPosition(
				javax.swing.SwingConstants.CENTER);
			jlabel_5.setHorizontalTextPosition(
				javax.swing.SwingConstants.RIGHT);
			jlabel_5
				.setOpaque(false);
			jlabel_5.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_5.setBackground(new Color(204, 204, 204));
			jlabel_5.setForeground(java.awt.Color.black);
			jlabel_5.setEnabled(true);
			jlabel_5.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			DUPositionComponent(jlabel_6, 110, 78, 75, 10, i);
			jlabel_6.setText("RPC:");
			jlabel_6.setVerticalAlignment(
				javax.swing.SwingConstants.CENTER);
			jlabel_6.setHorizontalAlignment(
				javax.swing.SwingConstants.LEADING);
			jlabel_6.setVerticalTextPosition(
				javax.swing.SwingConstants.CENTER);
			jlabel_6.setHorizontalTextPosition(
				javax.swing.SwingConstants.RIGHT);
			jlabel_6
				.setOpaque(false);
			jlabel_6.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_6.setBackground(new Color(204, 204, 204));
			jlabel_6.setForeground(java.awt.Color.black);
			jlabel_6.setEnabled(true);
			jlabel_6.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			DUPositionComponent(jlabel_7, 110, 98, 219, 13, i);
			// Like the opening sentence, this note continues on the next row, in jlabel_8.
			jlabel_7.setText("After you click Finish, the table editor will open so you");
			jlabel_7.setVerticalAlignment(
				javax.swing.SwingConstants.CENTER);
			jlabel_7.setHorizontalAlignment(
				javax.swing.SwingConstants.LEADING);
			jlabel_7.setVerticalTextPosition(
				javax.swing.SwingConstants.CENTER);
			jlabel_7.setHorizontalTextPosition(
				javax.swing.SwingConstants.RIGHT);
			jlabel_7
				.setOpaque(false);
			jlabel_7.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_7.setBackground(new Color(204, 204, 204));
			jlabel_7.setForeground(java.awt.Color.black);
			jlabel_7.setEnabled(true);
			jlabel_7.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			DUPositionComponent(jlabel_8, 110, 112, 219, 10, i);
			jlabel_8.setText("can name the table and define the columns");
			jlabel_8.setVerticalAlignment(
				javax.swing.SwingConstants.CENTER);
			jlabel_8.setHorizontalAlignment(
				javax.swing.SwingConstants.LEADING);
			jlabel_8.setVerticalTextPosition(
				javax.swing.SwingConstants.CENTER);
			jlabel_8.setHorizontalTextPosition(
				javax.swing.SwingConstants.RIGHT);
			jlabel_8
				.setOpaque(false);
			jlabel_8.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_8.setBackground(new Color(204, 204, 204));
			jlabel_8.setForeground(java.awt.Color.black);
			jlabel_8.setEnabled(true);
			jlabel_8.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			// Each value field is non-editable, borderless and non-opaque, so its white background
			// is not painted and the text reads as plain label text on the grey page.
			DUPositionComponent(jtextf_RS, 192, 31, 139, 10, i);
			jtextf_RS.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jtextf_RS.setEditable(false);
			jtextf_RS.setBorder(null);
			jtextf_RS.setOpaque(
				false);
			jtextf_RS.setFont(
				new Font("Dialog", Font.PLAIN, 12));
			jtextf_RS.setBackground(
				Color.white);
			jtextf_RS.setForeground(java.awt.Color.black);
			jtextf_RS.setEnabled(true);
			jtextf_RS.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			DUPositionComponent(jtextf_DB, 191, 47, 139, 10, i);
			jtextf_DB.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jtextf_DB.setEditable(false);
			jtextf_DB.setBorder(null);
			jtextf_DB.setOpaque(
				false);
			jtextf_DB.setFont(
				new Font("Dialog", Font.PLAIN, 12));
			jtextf_DB.setBackground(
				Color.white);
			jtextf_DB.setForeground(java.awt.Color.black);
			jtextf_DB.setEnabled(true);
			jtextf_DB.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			DUPositionComponent(jtextf_OWN, 191, 62, 139, 10, i);
			jtextf_OWN.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jtextf_OWN.setEditable(false);
			jtextf_OWN.setBorder(null);
			jtextf_OWN.setOpaque(
				false);
			jtextf_OWN.setFont(
				new Font("Dialog", Font.PLAIN, 12));
			jtextf_OWN.setBackground(
				Color.white);
			jtextf_OWN.setForeground(java.awt.Color.black);
			jtextf_OWN.setEnabled(true);
			jtextf_OWN.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			DUPositionComponent(jtextf_RPC, 191, 78, 139, 10, i);
			jtextf_RPC.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jtextf_RPC.setEditable(false);
			jtextf_RPC.setBorder(null);
			jtextf_RPC.setOpaque(
				false);
			jtextf_RPC.setFont(
				new Font("Dialog", Font.PLAIN, 12));
			jtextf_RPC.setBackground(
				Color.white);
			jtextf_RPC.setForeground(java.awt.Color.black);
			jtextf_RPC.setEnabled(true);
			jtextf_RPC.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		// Set Resize Percents
		rpLayout.setResizePercent(jlabel1,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jlabel_1,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jlabel_2,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jlabel_3,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jlabel_4,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jlabel_5,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jlabel_6,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jlabel_7,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jlabel_8,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jtextf_RS,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jtextf_DB,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jtextf_OWN,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jtextf_RPC,
			new Rectangle(0, 0, 0, 0));

		// ok is never changed here, so the method returns true whenever no exception escapes.
		return ok;
	}

	/**
	 * When true, destroy ends the JVM after tearing the page down; it stays false unless
	 * setMainForm is called.
	 */
	protected boolean __mainForm = false;

	public boolean isMainForm() {
		return __mainForm;
	}

	public void setMainForm(boolean newMainForm) {
		__mainForm = newMainForm;
	}

	private void unhandledEvent(String eventLabel,
		String methodLabel, Object sender) {
	}

	private void defaultProcessEvent(java.awt.AWTEvent e) {
		super.processEvent(e);
	}

	/**
	 * Events go straight to the superclass handling; this class adds no processing of its own.
	 */
	public void processEvent(java.awt.AWTEvent e) {
		defaultProcessEvent(e);
	}

	private boolean defaultHandleEvent(Event e) {
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}

	/**
	 * Releases the page's native resources: a Window is disposed, and anything else has
	 * removeNotify called. It returns true, except for the main form, where System.exit(0) ends
	 * the process and the method never returns.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window) {
			((Window) (Object) this).dispose();
		} else {
			(this).removeNotify();
		}
		// gc and runFinalization run before exit so that pending finalizers get a chance to run;
		// the exit status 0 reports success.
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
}
