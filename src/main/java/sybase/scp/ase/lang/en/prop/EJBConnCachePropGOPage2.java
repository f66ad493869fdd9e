/*
 * Builds a fixed-layout Swing property page for choosing a connection library. It has a label and
 * text field for a DLL or class name above five radio buttons: client library 11.0, ODBC, JDBC,
 * OCI 7.X and OCI 8.X. The constructor runs create and createTheForm, which set the page font, add
 * the widgets and place each one through DUPositionComponent, scaling dialog units by the font's
 * metrics. A ButtonGroup links the radio buttons so that at most one is selected. destroy releases
 * the page and exits the JVM if the page was marked as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import zalroto.powerj.event.AWTEvent;

public class EJBConnCachePropGOPage2 extends sybase.scf.go.GOJPage
{
	protected boolean __mainForm	= false;
	/**
	 * Holds all five radio buttons, so selecting one deselects the others. None is selected when
	 * the page is built, because no setSelected call is made here.
	 */
	protected javax.swing.ButtonGroup choicedll	= new javax.swing.ButtonGroup();
	public javax.swing.JLabel jlabel_1	= new javax.swing.JLabel();
	public javax.swing.JTextField jtextf_dllClassName	= new javax.swing.JTextField();
	public javax.swing.JRadioButton jradiob_clientLib	= new javax.swing.JRadioButton();
	public javax.swing.JRadioButton jradiob_odbc	= new javax.swing.JRadioButton();
	public javax.swing.JRadioButton jradiob_jdbc	= new javax.swing.JRadioButton();
	public javax.swing.JRadioButton jradiob_oci7x	= new javax.swing.JRadioButton();
	public javax.swing.JRadioButton jradiob_oci8x	= new javax.swing.JRadioButton();


	public EJBConnCachePropGOPage2()
	{
		super();
		// Exceptions from create are printed to standard error and construction continues, which
		// can leave a partly built page.
		try {
			create();
		}
		catch (Exception ex){
			System.err.println(ex.toString() + " " + ex.getMessage());
		}
	}

	/**
	 * Converts dialog units to pixels and sets the bounds. Children are offset by the page's left
	 * and top insets; the page itself is not.
	 */
	public void DUPositionComponent(java.awt.Component component, int x, int y, int w, int h, java.awt.Insets insets) {
		java.awt.Rectangle r = DURectangle(x, y, w, h);
		if( component != this && insets != null ) {
			r.x += insets.left;
			r.y += insets.top;
		}
		component.setBounds(r);
	}
	/**
	 * Example: with a 364-pixel sample width (xscale 7, after integer division by 52) and a
	 * 15-pixel height (yscale 7.5), (64, 24, 107, 14) becomes (112, 45, 187, 26). A null fm leaves
	 * both scales at 0 and yields an empty rectangle.
	 */
	public java.awt.Rectangle DURectangle(int x, int y, int w, int h) {
		double xscale = 0, yscale = 0;
		String test = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
		java.awt.FontMetrics fm = getFontMetrics(getFont());
		if(fm!=null)xscale= (fm.stringWidth(test))/ test.length();
		if(fm!=null)yscale= fm.getHeight()/2.0;
		return new java.awt.Rectangle((int)Math.round(xscale*x/4), (int)Math.round(yscale*y/4), (int)Math.round(xscale*w/4), (int)Math.round(yscale*h/4));
	}

	public boolean create() throws Exception {
		boolean ok = true;
		if( ok ) ok = createTheForm();
		return ok;
	}

	private boolean createTheForm() throws Exception {
	   
		// Set before any placement, because DURectangle reads getFont() to compute every size.
		java.awt.Font defaultFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
		this.setFont(defaultFont);
		boolean ok = true;
		// Taken before the page's own bounds are set, so all children share one offset.
		java.awt.Insets insets = (java.awt.Insets)this.getInsets().clone();

		this.setBackground(java.awt.Color.lightGray);
		this.setForeground(java.awt.Color.black);
		this.setLayout(null);

		this.add(jlabel_1);
		this.add(jtextf_dllClassName);
		this.add(jradiob_clientLib);
		this.add(jradiob_odbc);
		this.add(jradiob_jdbc);
		this.add(jradiob_oci7x);
		this.add(jradiob_oci8x);
			

		// Page size is 236 by 199 dialog units.
		DUPositionComponent(this, 0, 0, 236, 199, insets);

		try {
			// The label, the text field and all radio buttons share the x 64 column.
			DUPositionComponent(jlabel_1, 64, 24, 107, 14, insets);
			jlabel_1.setText("DLL or class name");
			jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(defaultFont);
			jlabel_1.setBackground(new java.awt.Color(204,204,204));
			jlabel_1.setForeground(java.awt.Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			DUPositionComponent(jtextf_dllClassName, 64, 38, 139, 14, insets);
			jtextf_dllClassName.setHorizontalAlignment(javax.swing.JTextField.LEFT);
			jtextf_dllClassName.setOpaque(true);
			jtextf_dllClassName.setFont(defaultFont);
			jtextf_dllClassName.setBackground(java.awt.Color.white);
			jtextf_dllClassName.setForeground(java.awt.Color.black);
			jtextf_dllClassName.setEnabled(true);
			jtextf_dllClassName.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			// The button joins choicedll before its text and look are set; the group only controls
			// selection, so the order inside this block has no effect on layout.
			DUPositionComponent(jradiob_clientLib, 64, 62, 139, 10, insets);
			choicedll.add(jradiob_clientLib);
			jradiob_clientLib.setText("Client library 11.0");
			jradiob_clientLib.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jradiob_clientLib.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jradiob_clientLib.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jradiob_clientLib.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			// No border and no opaque fill, so the page's light grey shows behind the button.
			jradiob_clientLib.setBorderPainted(false);
			// The mnemonics C, O, J, 7 and 8 give each button its own Alt shortcut.
			jradiob_clientLib.setMnemonic('C');
			jradiob_clientLib.setMargin(new java.awt.Insets(2,2,2,2));
			jradiob_clientLib.setOpaque(false);
			jradiob_clientLib.setFont(defaultFont);
			jradiob_clientLib.setBackground(new java.awt.Color(204,204,204));
			jradiob_clientLib.setForeground(java.awt.Color.black);
			jradiob_clientLib.setEnabled(true);
			jradiob_clientLib.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			// Rows sit at y 62, 77, 91, 106 and 120, spaced 14 to 15 units apart; the widths
			// differ per button.
			DUPositionComponent(jradiob_odbc, 64, 77, 107, 10, insets);
			choicedll.add(jradiob_odbc);
			jradiob_odbc.setText("ODBC");
			jradiob_odbc.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jradiob_odbc.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jradiob_odbc.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jradiob_odbc.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jradiob_odbc.setBorderPainted(false);
			jradiob_odbc.setMnemonic('O');
			jradiob_odbc.setMargin(new java.awt.Insets(2,2,2,2));
			jradiob_odbc.setOpaque(false);
			jradiob_odbc.setFont(defaultFont);
			jradiob_odbc.setBackground(new java.awt.Color(204,204,204));
			jradiob_odbc.setForeground(java.awt.Color.black);
			jradiob_odbc.setEnabled(true);
			jradiob_odbc.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			DUPositionComponent(jradiob_jdbc, 64, 91, 117, 10, insets);
			choicedll.add(jradiob_jdbc);
			jradiob_jdbc.setText("JDBC");
			jradiob_jdbc.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jradiob_jdbc.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jradiob_jdbc.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jradiob_jdbc.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jradiob_jdbc.setBorderPainted(false);
			jradiob_jdbc.setMnemonic('J');
			jradiob_jdbc.setMargin(new java.awt.Insets(2,2,2,2));
			jradiob_jdbc.setOpaque(false);
			jradiob_jdbc.setFont(defaultFont);
			jradiob_jdbc.setBackground(new java.awt.Color(204,204,204));
			jradiob_jdbc.setForeground(java.awt.Color.black);
			jradiob_jdbc.setEnabled(true);
			jradiob_jdbc.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			DUPositionComponent(jradiob_oci7x, 64, 106, 80, 10, insets);
			choicedll.add(jradiob_oci7x);
			jradiob_oci7x.setText("OCI 7.X");
			jradiob_oci7x.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jradiob_oci7x.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jradiob_oci7x.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jradiob_oci7x.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jradiob_oci7x.setBorderPainted(false);
			jradiob_oci7x.setMnemonic('7');
			jradiob_oci7x.setMargin(new java.awt.Insets(2,2,2,2));
			jradiob_oci7x.setOpaque(false);
			jradiob_oci7x.setFont(defaultFont);
			jradiob_oci7x.setBackground(new java.awt.Color(204,204,204));
			jradiob_oci7x.setForeground(java.awt.Color.black);
			jradiob_oci7x.setEnabled(true);
			jradiob_oci7x.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			DUPositionComponent(jradiob_oci8x, 64, 120, 91, 10, insets);
			choicedll.add(jradiob_oci8x);
			jradiob_oci8x.setText("OCI 8.X");
			jradiob_oci8x.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jradiob_oci8x.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jradiob_oci8x.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jradiob_oci8x.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jradiob_oci8x.setBorderPainted(false);
			jradiob_oci8x.setMnemonic('8');
			jradiob_oci8x.setMargin(new java.awt.Insets(2,2,2,2));
			jradiob_oci8x.setOpaque(false);
			jradiob_oci8x.setFont(defaultFont);
			jradiob_oci8x.setBackground(new java.awt.Color(204,204,204));
			jradiob_oci8x.setForeground(java.awt.Color.black);
			jradiob_oci8x.setEnabled(true);
			jradiob_oci8x.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}
						
		return ok;
	}

	/**
	 * Builds an AWTEvent from an old-style java.awt.Event, hands it to the superclass event
	 * processing and returns false.
	 */
	private boolean defaultHandleEvent(java.awt.Event e) {
		AWTEvent ev = new AWTEvent(e);
		defaultProcessEvent(ev);
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e) {
		super.processEvent(e);
	}

	/**
	 * Disposes the page if it is a Window; otherwise it calls removeNotify. For a main form it
	 * then runs garbage collection and finalization and exits with status 0, so the true result is
	 * only seen for pages that are not the main form.
	 */
	public synchronized boolean destroy() {
		if((Object)this instanceof java.awt.Window){
			java.awt.Window w = (java.awt.Window)(Object)this;
			w.dispose();
		} else {
			this.removeNotify();
		}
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

	/**
	 * Passes every event unchanged to the superclass through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent e) {
       	defaultProcessEvent(e);
   	}

   	public void setMainForm(boolean mainForm) {
   	    __mainForm = mainForm;
   	}

	private void unhandledEvent(String type, String id, Object obj) {
	}
}
