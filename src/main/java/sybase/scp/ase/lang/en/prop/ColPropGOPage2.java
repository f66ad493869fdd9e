/*
 * Builds a fixed-size Swing property page with a "Rule:" combo box, a "Default:" group of three
 * mutually exclusive radio buttons (None, Named, Clause), a named-default combo box and a scroll
 * pane. The constructor calls create, which calls createTheForm to add, position and style every
 * child. Positions are written in font-based units that DURectangle turns into pixels from the
 * page's current font, and DUPositionComponent applies them, so the font has to be set before any
 * placement. destroy detaches the page and, when the main-form flag has been set through
 * setMainForm, also ends the process.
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
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ColPropGOPage2 extends GOJPage {
	/**
	 * Read by destroy: while false, the default, destroy only detaches the page; when true, it
	 * also exits the process.
	 */
	protected boolean	__mainForm		= false;
	/**
	 * Holds the three default radio buttons so that selecting one clears the others; neither combo
	 * box belongs to it.
	 */
	protected ButtonGroup defaultgp = new ButtonGroup();
	public JLabel lblType = new JLabel();
	public JComboBox jcomboRule = new JComboBox();
	public JRadioButton jradioNone = new JRadioButton();
	public JRadioButton jradioNamed = new JRadioButton();
	public JComboBox jcomboNamedDefault = new JComboBox();
	public JRadioButton jradiobClauseDefault = new JRadioButton();
	public JScrollPane jscrollp_1 = new JScrollPane();
	public JLabel lbldefault = new JLabel();

	/**
	* Default constructor
	*/
	public ColPropGOPage2() {
		// Any exception thrown during create is printed to standard error and the constructor
		// still returns, keeping whatever children were configured before the failure.
		try {
			create();
		}
		catch (Exception e) {
			//An unexpected error occured
			System.err.println(new StringBuffer().append(e.toString()).append(" ").append(e.getMessage()).toString());
		}
	}

	public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets ins) {
		Rectangle rect = DURectangle(x, y, w, h);
		// Only children are shifted by the left and top insets so they sit inside the page's
		// border; the page itself and a null ins get the raw converted bounds, and width and
		// height are never adjusted.
		if (comp != this && ins != null) {
			rect.x += ins.left;
			rect.y += ins.top;
		}
		comp.setBounds(rect);
	}

	public Rectangle DURectangle(int x, int y, int w, int h) {
		String allChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontMetrics = getFontMetrics(getFont());
		// stringWidth divided by the length is integer division, so the average character width is
		// truncated to whole pixels; with no font metrics both averages are 0 and every rectangle
		// becomes 0,0,0,0.
		double avWidth = (fontMetrics != null) ? fontMetrics.stringWidth(allChars) / allChars.length() : 0;
		double avHeight = (fontMetrics != null) ? fontMetrics.getHeight() / 2.0 : 0;
		// One horizontal unit is a quarter of the average character width and one vertical unit is
		// an eighth of the line height. For example, with a 364-pixel alphabet (avWidth 7) and a
		// 16-pixel line (avHeight 8), the values (80, 10, 133, 14) give x 140, y 20, width
		// round(232.75) = 233 and height 28.
		return new Rectangle((int)Math.round(avWidth * x / 4),(int)Math.round(avHeight *  y / 4),(int)Math.round(avWidth * w / 4),(int)Math.round( avHeight * h / 4));
	}

	/**
	* Create the component
	*/
	public boolean create() throws Exception {
		boolean bOK = true;
		// The result is createTheForm's result; its exceptions are not caught here and reach the
		// constructor.
		bOK = bOK && createTheForm();
		return bOK;
	}

	/**
	* Create the form and lay out its components
	*/
	private boolean createTheForm() throws Exception {
		Font font = new Font("Dialog", Font.PLAIN, 12);
		// This must come before any DUPositionComponent call because DURectangle measures
		// getFont(); changing the font rescales every bound on the page.
		setFont(font);
		boolean bOK = true;
		// The insets are cloned once and the same copy is used to offset every child.
		Insets insets = (Insets)(getInsets()).clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout resizeLayout = new ResizePercentLayout();
		this.setLayout(resizeLayout);
		add(lblType);
		add(jcomboRule);
		add(jradioNone);
		add(jradioNamed);
		add(jcomboNamedDefault);
		add(jradiobClauseDefault);
		add(jscrollp_1);
		add(lbldefault);
		DUPositionComponent(this, 0, 0, 232, 169, insets);
		try {
			// Each child has its own try block, so a failure while styling one is printed and the
			// children after it are still configured.
			DUPositionComponent(lblType, 11, 10, 53, 14, insets);
			lblType.setText("Rule:");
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
			DUPositionComponent(jcomboRule, 80, 10, 133, 14, insets);
			jcomboRule.setOpaque(false);
			jcomboRule.setFont(new Font("Dialog", Font.BOLD, 12));
			jcomboRule.setBackground(new Color(204, 204, 204));
			jcomboRule.setForeground(Color.black);
			jcomboRule.setEnabled(true);
			jcomboRule.setVisible(true);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(jradioNone, 27, 53, 96, 14, insets);
			// None of the three grouped buttons is selected here, so the group starts with no
			// choice made.
			defaultgp.add(jradioNone);
			jradioNone.setText("None");
			jradioNone.setVerticalAlignment(SwingConstants.CENTER);
			jradioNone.setHorizontalAlignment(SwingConstants.LEFT);
			jradioNone.setVerticalTextPosition(SwingConstants.CENTER);
			jradioNone.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradioNone.setBorderPainted(false);
			jradioNone.setMnemonic('N');
			jradioNone.setMargin(new Insets(2, 2, 2, 2));
			jradioNone.setOpaque(false);
			jradioNone.setFont(font);
			jradioNone.setBackground(new Color(204, 204, 204));
			jradioNone.setForeground(Color.black);
			jradioNone.setEnabled(true);
			jradioNone.setVisible(true);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(jradioNamed, 27, 72, 43, 14, insets);
			defaultgp.add(jradioNamed);
			jradioNamed.setText("Named");
			jradioNamed.setVerticalAlignment(SwingConstants.CENTER);
			jradioNamed.setHorizontalAlignment(SwingConstants.LEFT);
			jradioNamed.setVerticalTextPosition(SwingConstants.CENTER);
			jradioNamed.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradioNamed.setBorderPainted(false);
			// The mnemonic 'N' already belongs to None, so Named uses 'a'.
			jradioNamed.setMnemonic('a');
			jradioNamed.setMargin(new Insets(2, 2, 2, 2));
			jradioNamed.setOpaque(false);
			jradioNamed.setFont(font);
			jradioNamed.setBackground(new Color(204, 204, 204));
			jradioNamed.setForeground(Color.black);
			jradioNamed.setEnabled(true);
			jradioNamed.setVisible(true);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(jcomboNamedDefault, 80, 72, 133, 14, insets);
			jcomboNamedDefault.setOpaque(false);
			jcomboNamedDefault.setFont(new Font("Dialog", Font.BOLD, 12));
			jcomboNamedDefault.setBackground(new Color(204, 204, 204));
			jcomboNamedDefault.setForeground(Color.black);
			jcomboNamedDefault.setEnabled(true);
			jcomboNamedDefault.setVisible(true);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			DUPositionComponent(jradiobClauseDefault, 27, 92, 96, 14, insets);
			defaultgp.add(jradiobClauseDefault);
			jradiobClauseDefault.setText("Clause");
			jradiobClauseDefault.setVerticalAlignment(SwingConstants.CENTER);
			jradiobClauseDefault.setHorizontalAlignment(SwingConstants.LEFT);
			jradiobClauseDefault.setVerticalTextPosition(SwingConstants.CENTER);
			jradiobClauseDefault.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiobClauseDefault.setBorderPainted(false);
			jradiobClauseDefault.setMnemonic('C');
			jradiobClauseDefault.setMargin(new Insets(2, 2, 2, 2));
			jradiobClauseDefault.setOpaque(false);
			jradiobClauseDefault.setFont(font);
			jradiobClauseDefault.setBackground(new Color(204, 204, 204));
			jradiobClauseDefault.setForeground(Color.black);
			jradiobClauseDefault.setEnabled(true);
			jradiobClauseDefault.setVisible(true);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		Font font3d = font;
		Object dataModel3d = null;

		try {
			DUPositionComponent(jscrollp_1, 27, 106, 187, 53, insets);

			// The pane always shows a vertical scroll bar and never a horizontal one.
			jscrollp_1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jscrollp_1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jscrollp_1.setOpaque(false);
			jscrollp_1.setFont(font3d);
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
		try {
			DUPositionComponent(lbldefault, 11, 38, 53, 10, insets);
			lbldefault.setText("Default:");
			lbldefault.setVerticalAlignment(SwingConstants.CENTER);
			lbldefault.setHorizontalAlignment(SwingConstants.LEFT);
			lbldefault.setVerticalTextPosition(SwingConstants.CENTER);
			lbldefault.setHorizontalTextPosition(SwingConstants.RIGHT);
			lbldefault.setOpaque(false);
			lbldefault.setFont(font);
			lbldefault.setBackground(new Color(204, 204, 204));
			lbldefault.setForeground(Color.black);
			lbldefault.setEnabled(true);
			lbldefault.setVisible(true);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		resizeLayout.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jcomboRule, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jradioNone, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jradioNamed, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jcomboNamedDefault, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jradiobClauseDefault, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(lbldefault, new Rectangle(0, 0, 0, 0));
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
			// Collects garbage and runs finalization before exiting with status 0, so the return
			// below is reached only when the page is not the main form.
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
	    // Passes every event to the superclass through defaultProcessEvent, keeping the standard
	    // dispatch.
	    defaultProcessEvent(e);
	}

	/**
	* Set current form as main form
	*/
	public void setMainForm(boolean mainForm) {
		__mainForm = mainForm;
	}

}
