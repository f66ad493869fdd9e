/*
 * A wizard page holding one multi-line text area in which the user types a default expression,
 * under a bold instruction label. create builds two labels and a scroll pane and places them with
 * DUPositionComponent, which turns font-relative units into pixels through DURectangle. The
 * constructor then wires txtDefault into the scroll pane and the helper label, so it depends on
 * create having assigned those fields. destroy tears the page down and ends the process when the
 * page is flagged as the main form.
 */
package sybase.scp.ase.lang.en.wiz;

import javax.swing.JTextArea;

// GO Page of a Wizard that allows a default expression to be entered.
public class DefaultsWizGOPage2
	extends sybase.scf.go.GOJPage
{
	/**
	 * When set through setMainForm, destroy shuts down the JVM instead of just releasing the page.
	 */
	boolean	__mainForm = false;
	/**
	 * These three stay null until create assigns them; any use before create would fail.
	 */
	public	javax.swing.JLabel	jlabel1	= null;
	public	javax.swing.JScrollPane	scrPane	= null;
	public	javax.swing.JLabel	lblHelper	= null;

	/**
	 * Built eagerly, unlike the fields above, and shown only through the scroll pane's viewport
	 * set in the constructor.
	 */
	public JTextArea txtDefault = new JTextArea();

	public DefaultsWizGOPage2()
	{
		// A failure in create is printed and construction goes on, so the lines below run on
		// whatever create managed to assign.
		try {
			create();
		} catch (Exception __PowerJe) {
			System.err.println(__PowerJe.toString() + " " + __PowerJe.getMessage());
		}
		// Must follow create, since lblHelper and scrPane are null before it; setLabelFor makes
		// the 'd' mnemonic move focus to txtDefault.
		lblHelper.setDisplayedMnemonic('d');
		lblHelper.setLabelFor(txtDefault);
		scrPane.getViewport().setView(txtDefault);
	}

	/**
	 * Converts the unit-based box to pixels, then shifts child components by the page's left and
	 * top insets; the page itself is sized without that shift.
	 */
	public void DUPositionComponent(java.awt.Component comp, int x, int y,int cx, int cy, java.awt.Insets insets)
	{
		java.awt.Rectangle	__PowerJr = DURectangle(x, y, cx, cy);
		if (comp != this && insets != null) {
			__PowerJr.x += insets.left;
			__PowerJr.y += insets.top;
		}
		comp.setBounds(__PowerJr);
	}

	/**
	 * Units scale by a quarter of the average character width across and a quarter of half the
	 * font height down, so layout follows the page font; if the font metrics are null every value
	 * becomes 0.
	 */
	public java.awt.Rectangle DURectangle(int x, int y, int cx, int cy)
	{
		double	fX = 0;
		double	fY = 0;
		String	__PowerJs = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics	__PowerJfm = this.getFontMetrics(this.getFont());
		// Both operands are int, so the average width is truncated before it becomes a double:
		// with a stringWidth of 364, fX is 7 and cx 332 gives round(7*332/4) = 581; a height of 15
		// gives fY 7.5 and cy 141 gives round(7.5*141/4) = 264.
		fX = __PowerJfm != null ? (__PowerJfm.stringWidth(__PowerJs) / __PowerJs.length()) : 0;
		fY = __PowerJfm != null ? (__PowerJfm.getHeight() / 2d) : 0;

		return new java.awt.Rectangle (
			(int)java.lang.Math.round((fX * x) / 4),
			(int)java.lang.Math.round((fY * y) / 4),
			(int)java.lang.Math.round((fX * cx) / 4),
			(int)java.lang.Math.round((fY * cy) / 4));
	}
	/**
	 * Sets the page font first because DURectangle measures with it; all positioning below depends
	 * on that order.
	 */
	public boolean create() throws Exception {
		boolean	__PowerJrc = true;
		java.awt.Font	__PowerJFnt = new java.awt.Font("Dialog", 0, 12);
		setFont(__PowerJFnt);
		// Insets are captured once, before any child is added, and reused for every placement.
		java.awt.Insets	__PowerJIns = (java.awt.Insets)getInsets().clone();
		setBackground(java.awt.Color.lightGray);
		setForeground(java.awt.Color.black);
		zalroto.powerj.ui.ResizePercentLayout __PowerJl = new zalroto.powerj.ui.ResizePercentLayout();
		setLayout(__PowerJl);
		// Only ClassNotFoundException and IOException are caught here and leave the field null;
		// any other exception leaves create and reaches the constructor's catch.
		if (this.jlabel1 == null) {
			try {
				this.jlabel1 =
					(javax.swing.JLabel)java.beans.Beans.instantiate(this.getClass().getClassLoader(), "javax.swing.JLabel");
			} catch (ClassNotFoundException __PowerJe) {
				System.err.println("Unable to find class " + "javax.swing.JLabel" + " ");
			} catch (java.io.IOException __PowerJe) {
				System.err.println("I/O exception while instantiating class " + "javax.swing.JLabel" + " ");
			}
		}
		// Falls back to a direct constructor when instantiation failed, so the field is non-null
		// before it is added.
		if (jlabel1 == null) {
			this.jlabel1	= new javax.swing.JLabel();
		}
		this.add(jlabel1);
		if (this.scrPane == null) {
			try {
				this.scrPane =
					(javax.swing.JScrollPane)java.beans.Beans.instantiate(this.getClass().getClassLoader(), "javax.swing.JScrollPane");
			} catch (ClassNotFoundException __PowerJe) {
				System.err.println("Unable to find class " + "javax.swing.JScrollPane" + " ");
			} catch (java.io.IOException __PowerJe) {
				System.err.println("I/O exception while instantiating class " + "javax.swing.JScrollPane" + " ");
			}
		}
		if (scrPane == null) {
			this.scrPane	= new javax.swing.JScrollPane();
		}
		this.add(scrPane);
		if (this.lblHelper == null) {
			try {
				this.lblHelper =
					(javax.swing.JLabel)java.beans.Beans.instantiate(this.getClass().getClassLoader(), "javax.swing.JLabel");
			} catch (ClassNotFoundException __PowerJe) {
				System.err.println("Unable to find class " + "javax.swing.JLabel" + " ");
			} catch (java.io.IOException __PowerJe) {
				System.err.println("I/O exception while instantiating class " + "javax.swing.JLabel" + " ");
			}
		}
		if (lblHelper == null) {
			this.lblHelper	= new javax.swing.JLabel();
		}
		this.add(lblHelper);
		// Sets the page's own bounds; the components below fit inside this 332 by 141 unit area.
		DUPositionComponent(this, 0, 0, 332, 141, __PowerJIns);
		DUPositionComponent(this.jlabel1, 8, 6, 85, 125, __PowerJIns);
		jlabel1.setText("");
		jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel1.setRequestFocusEnabled(true);
		jlabel1.setAutoscrolls(false);
		jlabel1.setOpaque(false);
		jlabel1.setDebugGraphicsOptions(0);
		jlabel1.setDoubleBuffered(false);
		jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel1.setIconTextGap(4);
		jlabel1.setFont(new java.awt.Font("Dialog", 1, 12));
		jlabel1.setBackground(new java.awt.Color(204,204,204));
		jlabel1.setForeground(new java.awt.Color(102,102,153));
		jlabel1.setEnabled(true);
		jlabel1.setVisible(true);
		DUPositionComponent(this.scrPane, 100, 21, 220, 110, __PowerJIns);
		scrPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrPane.setRequestFocusEnabled(true);
		scrPane.setAutoscrolls(false);
		scrPane.setOpaque(false);
		scrPane.setDebugGraphicsOptions(0);
		scrPane.setDoubleBuffered(false);
		scrPane.setFont(__PowerJFnt);
		scrPane.setBackground(new java.awt.Color(204,204,204));
		scrPane.setForeground(java.awt.Color.black);
		scrPane.setEnabled(true);
		scrPane.setVisible(true);
		DUPositionComponent(this.lblHelper, 100, 6, 220, 10, __PowerJIns);
		lblHelper.setText("Please enter default expression:");
		lblHelper.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		lblHelper.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		lblHelper.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		lblHelper.setRequestFocusEnabled(true);
		lblHelper.setAutoscrolls(false);
		lblHelper.setOpaque(false);
		lblHelper.setDebugGraphicsOptions(0);
		lblHelper.setDoubleBuffered(false);
		lblHelper.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		lblHelper.setIconTextGap(4);
		lblHelper.setFont(new java.awt.Font("Dialog", 1, 12));
		lblHelper.setBackground(new java.awt.Color(204,204,204));
		lblHelper.setForeground(new java.awt.Color(102,102,153));
		lblHelper.setEnabled(true);
		lblHelper.setVisible(true);
		__PowerJl.setResizePercent(jlabel1, new java.awt.Rectangle(0, 0, 0, 0));
		__PowerJl.setResizePercent(scrPane, new java.awt.Rectangle(0, 0, 0, 0));
		__PowerJl.setResizePercent(lblHelper, new java.awt.Rectangle(0, 0, 0, 0));

		// Every path that reaches the end returns true.
		return __PowerJrc;
	}
	/**
	 * Wraps the old-style event so it goes through the same path as processEvent, and always
	 * reports it as not handled.
	 */
	public boolean defaultHandleEvent(java.awt.Event __PowerJe) {
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(__PowerJe));
		return false;
	}
	public void defaultProcessEvent(java.awt.AWTEvent __PowerJe) {
		// Calling super here, not this.processEvent, keeps the override from calling itself
		// endlessly.
		super.processEvent(__PowerJe);
	}
	/**
	 * A page that is a Window is disposed, anything else only has its native peer released with
	 * removeNotify.
	 */
	public synchronized boolean destroy() {
		if ((Object)this instanceof java.awt.Window) {
			((java.awt.Window)(Object)this).dispose();
		} else {
			this.removeNotify();
		}
		// For the main form this call never returns: it runs collection and finalization, then
		// exits with status 0.
		if (this.isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	public boolean isMainForm() {
		return __mainForm;
	}
	public void processEvent(java.awt.AWTEvent __PowerJe) {
		defaultProcessEvent(__PowerJe);
	}
	public void setMainForm(boolean mainFrm) {
		__mainForm = mainFrm;
	}
	/**
	 * Receives nothing: every named event is ignored.
	 */
	public void unhandledEvent(String objectName, String event, Object args) {}
}
