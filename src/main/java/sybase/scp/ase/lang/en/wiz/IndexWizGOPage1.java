/*
 * Builds the first page of an index wizard as a fixed Swing form: a bold side label, two wrapped
 * read-only introduction texts, and a labelled text field for the new index name, all placed by
 * coordinates in dialog units. The constructor runs create, which calls createTheForm. That method
 * sets the page font first, then sizes the page and each child through DUPositionComponent and
 * DURectangle, which scale dialog units by that font's metrics. txtName is public, so the entered
 * name can be read from outside. destroy removes the page and exits the JVM only for a form
 * flagged as main.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;

public class IndexWizGOPage1 extends GOJPage {

	public IndexWizGOPage1() {
		try {
			this.create();
		} catch (Exception e) {
			// Exceptions from building are only printed, so a constructed page may be left partly
			// configured.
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
		// Insets are added only for children, never for the page itself, keeping child bounds
		// inside the page border.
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
		// Integer division truncates the average letter width: a 52-letter width of 390 gives 7,
		// not 7.5.
		dialogBaseUnitX = fm != null ? ((fm.stringWidth(alphabet) / alphabet.length())) : (double)0;
		// The vertical unit is half the font height and keeps fractions, so a height of 16 gives
		// 8.0. A null metrics object yields 0 for both units.
		dialogBaseUnitY = fm != null ? ((fm.getHeight() / 2.0)) : (double)0;
		java.awt.Rectangle r = new java.awt.Rectangle();
		// Each result is the base unit times the dialog value over four, rounded. For example,
		// with units 7 and 8, txtName at (112, 77, 213, 10) becomes x 196, y 154, width
		// round(372.75) = 373 and height 20.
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
		// Positioning below depends on this font through DURectangle, so it has to be set before
		// any DUPositionComponent call.
		setFont(f);

		//To create Insets for this GOJPage.
		java.awt.Insets ins = getInsets();
		ins = (java.awt.Insets)ins.clone();
		setBackground(new java.awt.Color(204,204,204));
		setForeground(java.awt.Color.black);
		zalroto.powerj.ui.ResizePercentLayout m_resizePercentLayoutManager = new zalroto.powerj.ui.ResizePercentLayout();
		setLayout(m_resizePercentLayoutManager);
		
		// To add the components.
		this.add(jlabel1);
		this.add(lblHelper);
		this.add(lblExplanation);
		this.add(lblName);
		this.add(txtName);

		// To position the components.
		DUPositionComponent(this,0,0,344,127,ins);
		// Setup errors for one component are printed and do not stop the others from being
		// configured.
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
			DUPositionComponent(lblHelper,112,14,213,19,ins);
			// The two non-editable, transparent text areas act as wrapping labels, since a plain
			// label here would not wrap the sentence within 213 units.
			lblHelper.setLineWrap(true);
			lblHelper.setWrapStyleWord(true);
			lblHelper.setText("Welcome to the Index Creation wizard. This wizard allows you to create a new index for a table.");
			lblHelper.setEditable(false);
			lblHelper.setOpaque(false);
			lblHelper.setFont(f);
			lblHelper.setBackground(java.awt.Color.white);
			lblHelper.setForeground(java.awt.Color.black);
			lblHelper.setEnabled(true);
			lblHelper.setVisible(true);
		}catch (Exception lblHelper_excp) {
			lblHelper_excp.printStackTrace();
		}
		try {
			DUPositionComponent(lblExplanation,112,34,213,19,ins);
			lblExplanation.setLineWrap(true);
			lblExplanation.setWrapStyleWord(true);
			lblExplanation.setText("Sybase Adaptive Server Enterprise uses indexes to improve performance on searches.");
			lblExplanation.setEditable(false);
			lblExplanation.setOpaque(false);
			lblExplanation.setFont(f);
			lblExplanation.setBackground(java.awt.Color.white);
			lblExplanation.setForeground(java.awt.Color.black);
			lblExplanation.setEnabled(true);
			lblExplanation.setVisible(true);
		}catch (Exception lblExplanation_excp) {
			lblExplanation_excp.printStackTrace();
		}
		try {
			DUPositionComponent(lblName,112,63,171,10,ins);
			lblName.setText("What is the name of the new index?");
			// Setting the mnemonic together with setLabelFor(txtName) moves focus to the name
			// field when Alt+N is pressed.
			lblName.setDisplayedMnemonic('n');
			lblName.setVerticalAlignment(SwingConstants.CENTER);
			lblName.setHorizontalAlignment(SwingConstants.LEFT);
			lblName.setVerticalTextPosition(SwingConstants.CENTER);
			lblName.setHorizontalTextPosition(SwingConstants.RIGHT);
			lblName.setLabelFor(txtName);
			lblName.setOpaque(false);
			lblName.setFont(f);
			lblName.setBackground(new java.awt.Color(204,204,204));
			lblName.setForeground(java.awt.Color.black);
			lblName.setEnabled(true);
			lblName.setVisible(true);
		}catch (Exception lblName_excp) {
			lblName_excp.printStackTrace();
		}
		try {
			DUPositionComponent(txtName,112,77,213,10,ins);
			txtName.setHorizontalAlignment(SwingConstants.LEFT);
			txtName.setOpaque(true);
			txtName.setFont(f);
			txtName.setBackground(java.awt.Color.white);
			txtName.setForeground(java.awt.Color.black);
			txtName.setEnabled(true);
			txtName.setVisible(true);
		}catch (Exception txtName_excp) {
			txtName_excp.printStackTrace();
		}
		// To setResizePercent.
		m_resizePercentLayoutManager.setResizePercent(jlabel1,new java.awt.Rectangle(0,0,0,0));
		// Like jlabel1 above, every child is registered with an all-zero rectangle on the layout
		// manager.
		m_resizePercentLayoutManager.setResizePercent(lblHelper,new java.awt.Rectangle(0,0,0,0));
		m_resizePercentLayoutManager.setResizePercent(lblExplanation,new java.awt.Rectangle(0,0,0,0));
		m_resizePercentLayoutManager.setResizePercent(lblName,new java.awt.Rectangle(0,0,0,0));
		m_resizePercentLayoutManager.setResizePercent(txtName,new java.awt.Rectangle(0,0,0,0));

		return result;
	}
	public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
	/**
	 * Field initializers run before the constructor body, so these components exist by the time
	 * create() uses them.
	 */
	public transient javax.swing.JTextArea lblHelper = new javax.swing.JTextArea();
	public transient javax.swing.JTextArea lblExplanation = new javax.swing.JTextArea();
	public javax.swing.JLabel lblName = new javax.swing.JLabel();
	public javax.swing.JTextField txtName = new javax.swing.JTextField();
	protected boolean __mainForm = false;
	/**
	 * Passes an old-style Event, wrapped as an AWTEvent, on to the superclass event processing and
	 * always reports false.
	 */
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
		// Ending the process applies only when setMainForm(true) was called earlier; otherwise the
		// page is just torn down and true is returned.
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
