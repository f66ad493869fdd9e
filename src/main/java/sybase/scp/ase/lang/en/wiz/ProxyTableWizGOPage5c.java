/*
 * Builds a fixed wizard page with a bold left-hand label that has no text, an empty scroll pane,
 * and Add and Remove buttons below it. The constructor calls create, and createTheForm sets the
 * font and then places every component in dialog units through DUPositionComponent and
 * DURectangle. No listeners are added to the buttons here, and the scroll pane gets no view.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ProxyTableWizGOPage5c extends GOJPage {

	/**
	 * An exception from create is printed and swallowed, so the page may be only partly built.
	 */
	public ProxyTableWizGOPage5c() {
		try {
			create();
		} catch (Exception ex) {
			System.err.println(ex.toString() + " " + ex.getMessage());
		}
	}

	/**
	 * Scales by a quarter of the average character width and a quarter of half the line height.
	 * Example with a 7-pixel average width and a 16-pixel line height: the scroll pane's width of
	 * 236 becomes round(7*236/4) = 413 pixels, and its height of 104 becomes round(8*104/4) = 208.
	 */
	public Rectangle DURectangle(int x, int y, int width, int height) {
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		double averageWidth = fm != null ? fm.stringWidth(s) / s.length() : 0;
		double averageHeight = fm != null ? fm.getHeight() / (double) 2 : 0;
		return new Rectangle(
			(int)Math.round(averageWidth * x / (double)4),
			(int)Math.round(averageHeight * y / (double)4),
			(int)Math.round(averageWidth * width / (double)4),
			(int)Math.round(averageHeight * height / (double)4)
		);
	}

	/**
	 * Children are shifted by the page's left and top insets; the page itself is not.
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
	public JLabel jlabel1 = new JLabel();
	public JScrollPane jscrollp_1 = new JScrollPane();
	public JButton jcb_Add = new JButton();
	public JButton jcb_Del = new JButton();

	public boolean create() throws Exception 
	{
		boolean ok = true;
		if (ok) {
			ok = createTheForm();
		}
		return ok;
	}
	private boolean createTheForm() throws Exception {
		boolean ok = true;

		// The font is set first because DURectangle scales by getFont().
		setFont(new Font("Dialog", Font.PLAIN, 12));
		Insets i = (Insets) getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(java.awt.Color.black);

		ResizePercentLayout rpLayout = new ResizePercentLayout();
		setLayout(rpLayout);
		add(jlabel1);
		add(jscrollp_1);
		add(jcb_Add);
		add(jcb_Del);

		// The page is 349 by 128 dialog units.
		DUPositionComponent(this, 0, 0, 349, 128, i);

		try {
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
			// The scroll pane covers most of the page to the right of the label and leaves room
			// below it for the button row at y 114.
			DUPositionComponent(jscrollp_1,
				107,	
				5,	
				236,	
				104,
				i);
			jscrollp_1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollp_1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollp_1
				.setOpaque(false);
			jscrollp_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jscrollp_1.setBackground(new Color(204, 204, 204));
			jscrollp_1.setForeground(java.awt.Color.black);
			jscrollp_1.setEnabled(true);
			jscrollp_1.setVisible(true);
			jscrollp_1.getInsets();
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			DUPositionComponent(jcb_Add, 128, 114, 53, 10, i);
			// 0 equals SwingConstants.CENTER, so the later call sets the same alignment again.
			jcb_Add.setHorizontalAlignment(0);
			jcb_Add.setText("Add");
			jcb_Add.setVerticalAlignment(
				javax.swing.SwingConstants.CENTER);
			jcb_Add.setHorizontalAlignment(
				javax.swing.SwingConstants.CENTER);
			jcb_Add.setVerticalTextPosition(
				javax.swing.SwingConstants.CENTER);
			jcb_Add.setHorizontalTextPosition(
				javax.swing.SwingConstants.TRAILING);
			// Alt+A triggers Add, and Alt+R triggers Remove below.
			jcb_Add.setMnemonic('A');
			jcb_Add
				.setMargin(new Insets(2, 14, 2, 14));
			jcb_Add
				.setOpaque(true);
			jcb_Add.setFont(new Font("Dialog", Font.PLAIN, 12));
			jcb_Add.setBackground(new Color(204, 204, 204));
			jcb_Add.setForeground(java.awt.Color.black);
			jcb_Add.setEnabled(true);
			jcb_Add.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		try {
			// Remove has the same width and row as Add, starting 128 units to its right.
			DUPositionComponent(jcb_Del, 256, 114, 53, 10, i);
			jcb_Del.setHorizontalAlignment(0);
			jcb_Del.setText("Remove");
			jcb_Del.setVerticalAlignment(
				javax.swing.SwingConstants.CENTER);
			jcb_Del.setHorizontalAlignment(
				javax.swing.SwingConstants.CENTER);
			jcb_Del.setVerticalTextPosition(
				javax.swing.SwingConstants.CENTER);
			jcb_Del.setHorizontalTextPosition(
				javax.swing.SwingConstants.TRAILING);
			jcb_Del.setMnemonic('R');
			jcb_Del
				.setMargin(new Insets(2, 14, 2, 14));
			jcb_Del
				.setOpaque(true);
			jcb_Del.setFont(new Font("Dialog", Font.PLAIN, 12));
			jcb_Del.setBackground(new Color(204, 204, 204));
			jcb_Del.setForeground(java.awt.Color.black);
			jcb_Del.setEnabled(true);
			jcb_Del.setVisible(true);
		} catch (Exception ex1) {
			ex1.printStackTrace();
		}

		// Set Resize Percents
		rpLayout.setResizePercent(jlabel1,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jscrollp_1,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jcb_Add,
			new Rectangle(0, 0, 0, 0));
		rpLayout.setResizePercent(jcb_Del,
			new Rectangle(0, 0, 0, 0));

		return ok;
	}

	/**
	 * When true, destroy ends the JVM.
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
	 * Events are passed unchanged to the superclass.
	 */
	public void processEvent(java.awt.AWTEvent e) {
		defaultProcessEvent(e);
	}

	private boolean defaultHandleEvent(Event e) {
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}

	/**
	 * A Window is disposed; otherwise removeNotify is called. For the main form, System.exit(0)
	 * runs and the method never returns true.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window) {
			((Window) (Object) this).dispose();
		} else {
			(this).removeNotify();
		}
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
}
