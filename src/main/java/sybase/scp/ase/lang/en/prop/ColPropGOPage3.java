/*
 * Builds a fixed-size Swing property page with a "Check constraints:" label over a scroll pane and
 * a Delete button beside it, and a "Search condition:" label over a second scroll pane. The
 * constructor calls create, which calls createTheForm to add, position and style each child.
 * Positions are font-based units that DURectangle converts to pixels from the page's current font
 * and DUPositionComponent applies. destroy detaches the page and, when setMainForm has set the
 * main-form flag, ends the process.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ColPropGOPage3 extends GOJPage {
	/**
	 * While false, the default, destroy only detaches the page; when true, destroy also exits the
	 * process.
	 */
	protected boolean	__mainForm		= false;
	public JLabel lblType = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JScrollPane jscrollp_2 = new JScrollPane();
	public JButton jcbdelete = new JButton();
	public JScrollPane jscrollp_1 = new JScrollPane();

	/**
	* Default constructor
	*/
	public ColPropGOPage3() {
		try {
			// Exceptions from create are printed to standard error rather than thrown, so
			// construction always completes, possibly with only some children configured.
			create();
		}
		catch (Exception e) {
			//An unexpected error occured
			System.err.println(new StringBuffer().append(e.toString()).append(" ").append(e.getMessage()).toString());
		}
	}

	public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets ins) {
		Rectangle rect = DURectangle(x, y, w, h);
		// Children are moved right and down by the left and top insets; the page itself, or a null
		// ins, keeps the unshifted rectangle.
		if (comp != this && ins != null) {
			rect.x += ins.left;
			rect.y += ins.top;
		}
		comp.setBounds(rect);
	}

	public Rectangle DURectangle(int x, int y, int w, int h) {
		String allChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontMetrics = getFontMetrics(getFont());
		// Integer division truncates the average character width to whole pixels; missing font
		// metrics make every converted rectangle zero.
		double avWidth = (fontMetrics != null) ? fontMetrics.stringWidth(allChars) / allChars.length() : 0;
		double avHeight = (fontMetrics != null) ? fontMetrics.getHeight() / 2.0 : 0;
		// For example, with a 416-pixel alphabet (avWidth 8) and a 14-pixel line (avHeight 7), the
		// Delete button's (171, 19, 53, 14) becomes x 342, y round(33.25) = 33, width 106 and
		// height round(24.5) = 25.
		return new Rectangle((int)Math.round(avWidth * x / 4),(int)Math.round(avHeight *  y / 4),(int)Math.round(avWidth * w / 4),(int)Math.round( avHeight * h / 4));
	}

	/**
	* Create the component
	*/
	public boolean create() throws Exception {
		boolean bOK = true;
		bOK = bOK && createTheForm();
		return bOK;
	}

	/**
	* Create the form and lay out its components
	*/
	private boolean createTheForm() throws Exception {
		Font font = new Font("Dialog", Font.PLAIN, 12);
		// Must precede the first DUPositionComponent call, since the unit size is measured from
		// getFont().
		setFont(font);
		boolean bOK = true;
		Insets insets = (Insets)(getInsets()).clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout resizeLayout = new ResizePercentLayout();
		this.setLayout(resizeLayout);
		add(lblType);
		add(jlabel_1);
		add(jscrollp_2);
		add(jcbdelete);
		add(jscrollp_1);
		// The page's own bounds are not shifted by the insets because comp is this.
		DUPositionComponent(this, 0, 0, 233, 182, insets);
		try {
			DUPositionComponent(lblType, 21, 4, 91, 14, insets);
			lblType.setText("Check constraints:");
			lblType.setVerticalAlignment(SwingConstants.CENTER);
			lblType.setHorizontalAlignment(SwingConstants.LEFT);
			lblType.setVerticalTextPosition(SwingConstants.CENTER);
			lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
			lblType.setOpaque(false);
			lblType.setFont(font);
			lblType.setBackground(new Color(204, 204, 204));
			lblType.setForeground(Color.black);
			lblType.setEnabled(true);
			lblType.setVisible(true);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// This label sits at y 77, exactly where jscrollp_1 (y 19 plus height 58) ends, and
			// above jscrollp_2 at y 91.
			DUPositionComponent(jlabel_1, 21, 77, 91, 14, insets);
			jlabel_1.setText("Search condition:");
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(font);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		Font font3d = font;
		Object dataModel3d = null;

		try {
			DUPositionComponent(jscrollp_2, 21, 91, 197, 53, insets);

			jscrollp_2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jscrollp_2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jscrollp_2.setOpaque(false);
			jscrollp_2.setFont(font3d);
			jscrollp_2.setBackground(new Color(204, 204, 204));
			jscrollp_2.setForeground(Color.black);
			jscrollp_2.setEnabled(true);
			jscrollp_2.setVisible(true);
			Insets i_jscrollp_2;
			i_jscrollp_2 = jscrollp_2.getInsets();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// jscrollp_1 ends at x 165 (21 plus 144), so the button starts 6 units to its right,
			// with tops aligned at y 19.
			DUPositionComponent(jcbdelete, 171, 19, 53, 14, insets);
			jcbdelete.setHorizontalAlignment(SwingConstants.CENTER);
			jcbdelete.setText("Delete");
			jcbdelete.setVerticalAlignment(SwingConstants.CENTER);
			jcbdelete.setHorizontalAlignment(SwingConstants.CENTER);
			jcbdelete.setVerticalTextPosition(SwingConstants.CENTER);
			jcbdelete.setHorizontalTextPosition(SwingConstants.RIGHT);
			jcbdelete.setMnemonic('D');
			// Side margins of 14 pixels widen the button around its text, and unlike the labels it
			// is painted opaque.
			jcbdelete.setMargin(new Insets(2, 14, 2, 14));
			jcbdelete.setOpaque(true);
			jcbdelete.setFont(new Font("Dialog", Font.BOLD, 12));
			jcbdelete.setBackground(new Color(204, 204, 204));
			jcbdelete.setForeground(Color.black);
			jcbdelete.setEnabled(true);
			jcbdelete.setVisible(true);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		Font font2d = font;
		Object dataModel2d = null;

		try {
			DUPositionComponent(jscrollp_1, 21, 19, 144, 58, insets);

			jscrollp_1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jscrollp_1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jscrollp_1.setOpaque(false);
			jscrollp_1.setFont(font2d);
			jscrollp_1.setBackground(new Color(204, 204, 204));
			jscrollp_1.setForeground(Color.black);
			jscrollp_1.setEnabled(true);
			jscrollp_1.setVisible(true);
			Insets i_jscrollp_1;
			i_jscrollp_1 = jscrollp_1.getInsets();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		resizeLayout.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jscrollp_2, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jcbdelete, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));
		return bOK;
	}

	/**
	* Default Event process
	*/
	private boolean defaultHandleEvent(Event e) {
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}

	/**
	* Default Event process
	*/
	private void defaultProcessEvent(java.awt.AWTEvent e) {
		super.processEvent(e);
	}

	/**
	* Destroy the component
	*/
	public synchronized boolean destroy() {
		// If the component is a window, destroy it
		if ((Object)this instanceof Window) ((Window)(Object)this).dispose();
		else removeNotify();
		if (isMainForm()) {
			System.gc();
			// After garbage collection and finalization, exit ends the process with status 0, so
			// true is returned only for a page that is not the main form.
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	/**
	* Default Error Handling
	*/
	private void unhandledEvent(String Time, String Event, Object Reason) {
	}

	public boolean isMainForm() {
		return	__mainForm;
	}

	/**
	* Standard Event process
	*/
	public void processEvent(java.awt.AWTEvent e) {
	    // Every event goes straight to the superclass's processEvent.
	    defaultProcessEvent(e);
	}

	/**
	* Set current form as main form
	*/
	public void setMainForm(boolean mainForm) {
		__mainForm = mainForm;
	}

}
