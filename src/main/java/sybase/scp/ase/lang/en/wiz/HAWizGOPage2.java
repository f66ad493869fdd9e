/*
 * Builds one wizard page as a fixed Swing form: a bold side label, a wrapped read-only instruction
 * text, a scroll pane and a "Get Advisory Information" button, each placed by coordinates in
 * dialog units. The constructor runs create, which calls createTheForm. That method sets the page
 * font first, then sizes the page and every child through DUPositionComponent and DURectangle,
 * whose pixel scale comes from that font's metrics. No listeners are attached in this class, and
 * events pass through processEvent to the superclass. destroy tears the page down and ends the JVM
 * only when setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;

public class HAWizGOPage2 extends GOJPage {

	public HAWizGOPage2() {
		try {
			this.create();
		} catch (Exception e) {
			// A failure partway through building is only printed, so the page can come back with
			// some components added but not yet positioned or styled.
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	// Hook for unhandled events; does nothing.
	private void unhandledEvent(String compName,
			String eventName,
			Object arg){
	}

	// To position a component with respect to insets.
	public void DUPositionComponent(Component comp, int x, int y, int w,
			int h, java.awt.Insets ins) {
		Rectangle r = DURectangle(x, y, w, h);
		// The page itself is sized from raw converted bounds, while children are shifted right and
		// down by the left and top insets so they sit inside the page's border.
		if (comp != this && ins != null) {
			r.x += ins.left;
			r.y += ins.top;
		}
		comp.setBounds(r);
	}

	// Converts dialog units into a pixel rectangle based on the current font.
	public java.awt.Rectangle DURectangle(int x,int y,int w,int h) {
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		double dialogBaseUnitX = 0;
		double dialogBaseUnitY = 0;
		Font f = getFont();
		FontMetrics fm = getFontMetrics(f);
		// Both operands are ints, so the average character width is truncated before it becomes a
		// double: if the 52 letters measure 364 pixels, the unit is 7, and at 370 pixels it is
		// still 7.
		dialogBaseUnitX = fm != null ? ((fm.stringWidth(alphabet) / alphabet.length())) : (double)0;
		// Unlike the horizontal unit, this keeps a half pixel: a font height of 15 gives 7.5. With
		// no font metrics, both units are 0 and every rectangle collapses to zeros.
		dialogBaseUnitY = fm != null ? ((fm.getHeight() / 2.0)) : (double)0;
		java.awt.Rectangle r = new java.awt.Rectangle();
		// One dialog unit is a quarter of a base unit. For example, with unit X 7 and unit Y 7.5,
		// the scroll pane at (112, 43) lands at x = 196 and y = round(80.625) = 81 before insets
		// are added.
		r.x = (int)Math.round((dialogBaseUnitX * x) / 4);
		r.y = (int)Math.round((dialogBaseUnitY * y) / 4);
		r.width = (int)Math.round((dialogBaseUnitX * w) / 4);
		r.height = (int)Math.round((dialogBaseUnitY * h) / 4);
		return r;
	}
	
	public boolean create() throws Exception {
		boolean result = true;
		result = result && createTheForm();
		return result;
	}
	
	private boolean createTheForm() throws Exception {
	
		boolean result = true;

		// To create Font for this GOJPage.
		java.awt.Font f = new java.awt.Font("Dialog",java.awt.Font.PLAIN,12);
		// The font must be set before any positioning, because DURectangle measures getFont();
		// setting it later would lay the page out with a different scale.
		setFont(f);

		//To create Insets for this GOJPage.
		java.awt.Insets ins = getInsets();
		// The cloned insets are taken once and reused for every child, so all offsets come from
		// the same border values.
		ins = (java.awt.Insets)ins.clone();
		setBackground(new java.awt.Color(204,204,204));
		setForeground(java.awt.Color.black);
		zalroto.powerj.ui.ResizePercentLayout m_resizePercentLayoutManager = new zalroto.powerj.ui.ResizePercentLayout();
		setLayout(m_resizePercentLayoutManager);
		
		// To add the components.
		this.add(jlabel1);
		this.add(jtexta_1);
		this.add(jscroller);
		this.add(jcb_getAdvisoryInformation);

		// To position the components.
		DUPositionComponent(this,0,0,350,128,ins);
		// Each component is set up in its own try block, so an exception in one is printed and the
		// rest of the form is still configured.
		try {
			DUPositionComponent(jlabel1,5,5,96,110,ins);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new java.awt.Font("Dialog",java.awt.Font.BOLD,12));
			jlabel1.setBackground(new java.awt.Color(204,204,204));
			jlabel1.setForeground(new java.awt.Color(102,102,153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}catch (Exception jlabel1_excp) {
			jlabel1_excp.printStackTrace();
		}
		try {
			DUPositionComponent(jtexta_1,112,5,219,34,ins);
			jtexta_1.setLineWrap(true);
			jtexta_1.setWrapStyleWord(true);
			// Line wrapping at word boundaries lets this long instruction fit the 219-unit width
			// over several lines.
			jtexta_1.setText("Select the remote server you want to use as the primary server, then click Get Advisory Information. A test will be run for the selected server. If the test is successful, click on Finish to create companion server.");
			// Being non-editable and non-opaque, the text area reads like a multi-line label on
			// the grey page rather than an input field.
			jtexta_1.setEditable(false);
			jtexta_1.setOpaque(false);
			jtexta_1.setFont(f);
			jtexta_1.setBackground(java.awt.Color.white);
			jtexta_1.setForeground(java.awt.Color.black);
			jtexta_1.setEnabled(true);
			jtexta_1.setVisible(true);
		}catch (Exception jtexta_excp) {
			jtexta_excp.printStackTrace();
		}
		try {
			java.awt.Font fScroller = f;
			DUPositionComponent(jscroller,112,43,219,48,ins);
			jscroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscroller.setOpaque(false);
			jscroller.setFont(fScroller);
			jscroller.setBackground(new java.awt.Color(204,204,204));
			jscroller.setForeground(java.awt.Color.black);
			jscroller.setEnabled(true);
			jscroller.setVisible(true);
			java.awt.Insets insScroller = jscroller.getInsets();
		}catch (Exception jscroller_excp) {
			jscroller_excp.printStackTrace();
		}
		try {
			DUPositionComponent(jcb_getAdvisoryInformation,112,96,133,14,ins);
			jcb_getAdvisoryInformation.setHorizontalAlignment(SwingConstants.CENTER);
			jcb_getAdvisoryInformation.setText("Get Advisory Information");
			jcb_getAdvisoryInformation.setVerticalAlignment(SwingConstants.CENTER);
			jcb_getAdvisoryInformation.setHorizontalAlignment(SwingConstants.CENTER);
			jcb_getAdvisoryInformation.setVerticalTextPosition(SwingConstants.CENTER);
			jcb_getAdvisoryInformation.setHorizontalTextPosition(SwingConstants.RIGHT);
			// Alt+G activates the button from the keyboard.
			jcb_getAdvisoryInformation.setMnemonic('G');
			jcb_getAdvisoryInformation.setMargin(new java.awt.Insets(2,14,2,14));
			jcb_getAdvisoryInformation.setOpaque(true);
			jcb_getAdvisoryInformation.setFont(new java.awt.Font("Dialog",java.awt.Font.BOLD,12));
			jcb_getAdvisoryInformation.setBackground(new java.awt.Color(204,204,204));
			jcb_getAdvisoryInformation.setForeground(java.awt.Color.black);
			jcb_getAdvisoryInformation.setEnabled(true);
			jcb_getAdvisoryInformation.setVisible(true);
		}catch (Exception jcb_excp) {
			jcb_excp.printStackTrace();
		}
		// To setResizePercent.
		m_resizePercentLayoutManager.setResizePercent(jlabel1,new java.awt.Rectangle(0,0,0,0));
		// Each child is registered with the layout manager using an all-zero rectangle, just as
		// jlabel1 is on the line above.
		m_resizePercentLayoutManager.setResizePercent(jtexta_1,new java.awt.Rectangle(0,0,0,0));
		m_resizePercentLayoutManager.setResizePercent(jscroller,new java.awt.Rectangle(0,0,0,0));
		m_resizePercentLayoutManager.setResizePercent(jcb_getAdvisoryInformation,new java.awt.Rectangle(0,0,0,0));

		return result;
	}
	/**
	 * These initializers run before the constructor body, so the components already exist when
	 * create() adds and positions them.
	 */
	public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
	public javax.swing.JTextArea jtexta_1 = new javax.swing.JTextArea();
	public javax.swing.JScrollPane jscroller = new javax.swing.JScrollPane();
	public javax.swing.JButton jcb_getAdvisoryInformation = new javax.swing.JButton();
	protected boolean __mainForm = false;
	private boolean defaultHandleEvent(Event e) {
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent e) {
		super.processEvent(e);
	}
	public synchronized boolean destroy() {
		if ((Object)this instanceof java.awt.Window) {
			((java.awt.Window)(Object)this).dispose();
		}else {
			this.removeNotify();
		}
		// Only a page flagged as the main form ends the whole process here; other pages are merely
		// disposed of or have removeNotify called.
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
	public void processEvent(java.awt.AWTEvent e) {
		defaultProcessEvent(e);
	}
	public void setMainForm(boolean ismf) {
		__mainForm = ismf;
	}
}
