/*
 * Builds a fixed-layout Swing property page with a header, a scrolling description area, server
 * name, user name and password fields, a Ping button and a DLL or driver name field. The
 * constructor calls create, which calls createTheForm. That method sets the page font first, then
 * adds the widgets and places each one through DUPositionComponent, which converts dialog units to
 * pixels from the current font's metrics. Each widget is set up in its own try block, so a failure
 * prints a stack trace and the remaining widgets are still built. destroy releases the page and,
 * if setMainForm(true) was called, ends the JVM.
 */
package sybase.scp.ase.lang.en.prop;

import zalroto.powerj.event.AWTEvent;

public class EJBConnCachePropGOPage1 extends sybase.scf.go.GOJPage
{
	/**
	 * Written by setMainForm and read by destroy; when true, destroy ends the process after
	 * releasing the page.
	 */
	protected boolean __mainForm	= false;
	/**
	 * Widgets are public so code holding the page can reach them directly; they are created as
	 * instance fields, before the constructor body runs create.
	 */
	public javax.swing.JLabel jlabel1	= new javax.swing.JLabel();
	public javax.swing.JLabel jlabel_name	= new javax.swing.JLabel();
	public javax.swing.JLabel jlabel_1	= new javax.swing.JLabel();
	public javax.swing.JScrollPane jscrollp_description	= new javax.swing.JScrollPane();
	public javax.swing.JLabel jlabel_2	= new javax.swing.JLabel();
	public javax.swing.JTextField jtextf_serverName	= new javax.swing.JTextField();
	public javax.swing.JLabel jlabel_3	= new javax.swing.JLabel();
	public javax.swing.JTextField jtextf_userName	= new javax.swing.JTextField();
	public javax.swing.JLabel jlabel_4	= new javax.swing.JLabel();
	public javax.swing.JButton pingButton	= new javax.swing.JButton();

	public javax.swing.JSeparator jsep_1	= new javax.swing.JSeparator();
	public javax.swing.JPasswordField jpwdf_password	= new javax.swing.JPasswordField();
	public javax.swing.JLabel jlabel_5	= new javax.swing.JLabel();
	public javax.swing.JTextField jtextf_dllClassName	= new javax.swing.JTextField();


	public EJBConnCachePropGOPage1()
	{
		super();
		// An exception escaping create is printed to standard error and the constructor still
		// returns normally, which can leave the page only partly built.
		try {
			create();
		}
		catch (Exception ex){
			System.err.println(ex.toString() + " " + ex.getMessage());
		}
	}

	/**
	 * Converts the dialog-unit box to pixels and applies it with setBounds. Child components are
	 * shifted right and down by the page's left and top insets; the page itself is not shifted,
	 * since its bounds are measured in its parent. Because the layout is null, these bounds are
	 * what the widgets keep.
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
	 * One horizontal unit is a quarter of the average character width of the 52-letter sample, and
	 * one vertical unit is a quarter of half the font height. stringWidth and length are both int,
	 * so the average width is truncated to whole pixels before it becomes a double. Example: if
	 * the sample measures 364 pixels and the font height is 15, xscale is 7 and yscale is 7.5, so
	 * (11, 5, 43, 29) becomes (19, 9, 75, 54). If fm is null, both scales stay 0 and the rectangle
	 * is 0,0,0,0.
	 */
	public java.awt.Rectangle DURectangle(int x, int y, int w, int h) {
		double xscale = 0, yscale = 0;
		String test = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
		java.awt.FontMetrics fm = getFontMetrics(getFont());
		if(fm!=null)xscale= (fm.stringWidth(test))/ test.length();
		if(fm!=null)yscale= fm.getHeight()/2.0;
		return new java.awt.Rectangle((int)Math.round(xscale*x/4), (int)Math.round(yscale*y/4), (int)Math.round(xscale*w/4), (int)Math.round(yscale*h/4));
	}

	/**
	 * Returns what createTheForm returns, which is true unless it throws; an exception passes to
	 * the constructor.
	 */
	public boolean create() throws Exception {
		boolean ok = true;
		if( ok ) ok = createTheForm();
		return ok;
	}

	private boolean createTheForm() throws Exception {
	   
		// The font must be set before any DUPositionComponent call, because DURectangle measures
		// getFont(). Changing the font afterwards would not move widgets that are already placed.
		java.awt.Font defaultFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
		this.setFont(defaultFont);
		boolean ok = true;
		// The copy is taken once, before any bounds are set, so every child below gets the same
		// left and top offset.
		java.awt.Insets insets = (java.awt.Insets)this.getInsets().clone();

		this.setBackground(java.awt.Color.lightGray);
		this.setForeground(java.awt.Color.black);
		// With no layout manager, positions come only from the setBounds calls made in
		// DUPositionComponent.
		this.setLayout(null);

		this.add(jlabel1);
		this.add(jlabel_name);
		this.add(jlabel_1);
		this.add(jscrollp_description);
		this.add(jlabel_2);
		this.add(jtextf_serverName);
		this.add(jlabel_3);
		this.add(jtextf_userName);
		this.add(jlabel_4);
		this.add(pingButton);
		this.add(jsep_1);
		this.add(jpwdf_password);
		this.add(jlabel_5);
		this.add(jtextf_dllClassName);
		
		// Sizes the page itself to 238 by 199 dialog units; the insets are not applied to the
		// page.
		DUPositionComponent(this, 0, 0, 238, 199, insets);

		try {
			// Header label: only a bold font and a blue-grey foreground are set here, with no
			// text.
			DUPositionComponent(jlabel1, 11, 5, 43, 29, insets);
			jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			jlabel1.setBackground(new java.awt.Color(204,204,204));
			jlabel1.setForeground(new java.awt.Color(102,102,153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			DUPositionComponent(jlabel_name, 75, 10, 139, 14, insets);
			jlabel_name.setText("type");
			jlabel_name.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel_name.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jlabel_name.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel_name.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jlabel_name.setOpaque(false);
			jlabel_name.setFont(defaultFont);
			jlabel_name.setBackground(new java.awt.Color(204,204,204));
			jlabel_name.setForeground(java.awt.Color.black);
			jlabel_name.setEnabled(true);
			jlabel_name.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			DUPositionComponent(jlabel_1, 11, 38, 149, 10, insets);
			jlabel_1.setText("Description for the cache");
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

		// Shared by the scroll pane, the text fields and the separator; it is the same Font object
		// as defaultFont.
		java.awt.Font pb_tmpfnt0 = defaultFont;

		try {
			// The scroll pane is placed without a view; nothing is put inside it in this class.
			DUPositionComponent(jscrollp_description, 11, 48, 204, 34, insets);
			jscrollp_description.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollp_description.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollp_description.setOpaque(false);
			jscrollp_description.setFont(pb_tmpfnt0);
			jscrollp_description.setBackground(new java.awt.Color(204,204,204));
			jscrollp_description.setForeground(java.awt.Color.black);
			jscrollp_description.setEnabled(true);
			jscrollp_description.setVisible(true);
    		java.awt.Insets jscrollp_descriptioninsets = jscrollp_description.getInsets();
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			DUPositionComponent(jlabel_2, 11, 87, 69, 10, insets);
			jlabel_2.setText("Server Name");
			jlabel_2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(defaultFont);
			jlabel_2.setBackground(new java.awt.Color(204,204,204));
			jlabel_2.setForeground(java.awt.Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			// Input fields start at x 96 and line up with their labels at y 87, 101 and 115, one
			// row every 14 units.
			DUPositionComponent(jtextf_serverName, 96, 87, 107, 10, insets);
			jtextf_serverName.setHorizontalAlignment(javax.swing.JTextField.LEFT);
			jtextf_serverName.setOpaque(true);
			jtextf_serverName.setFont(pb_tmpfnt0);
			jtextf_serverName.setBackground(java.awt.Color.white);
			jtextf_serverName.setForeground(java.awt.Color.black);
			jtextf_serverName.setEnabled(true);
			jtextf_serverName.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			DUPositionComponent(jlabel_3, 11, 101, 69, 10, insets);
			jlabel_3.setText("User Name");
			jlabel_3.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel_3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jlabel_3.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel_3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(defaultFont);
			jlabel_3.setBackground(new java.awt.Color(204,204,204));
			jlabel_3.setForeground(java.awt.Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			DUPositionComponent(jtextf_userName, 96, 101, 107, 10, insets);
			jtextf_userName.setHorizontalAlignment(javax.swing.JTextField.LEFT);
			jtextf_userName.setOpaque(true);
			jtextf_userName.setFont(pb_tmpfnt0);
			jtextf_userName.setBackground(java.awt.Color.white);
			jtextf_userName.setForeground(java.awt.Color.black);
			jtextf_userName.setEnabled(true);
			jtextf_userName.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			DUPositionComponent(jlabel_4, 11, 115, 81, 10, insets);
			jlabel_4.setText("Password");
			jlabel_4.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel_4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jlabel_4.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel_4.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(defaultFont);
			jlabel_4.setBackground(new java.awt.Color(204,204,204));
			jlabel_4.setForeground(java.awt.Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			// Bold, with Alt+P as its shortcut; the 14-pixel side margins pad the text inside its
			// 70-unit box.
			DUPositionComponent(pingButton, 11, 130, 70, 10, insets);
			pingButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			pingButton.setText("Ping");
			pingButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			pingButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			pingButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			pingButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			pingButton.setMnemonic('P');
			pingButton.setMargin(new java.awt.Insets(2,14,2,14));
			pingButton.setOpaque(true);
			pingButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			pingButton.setBackground(new java.awt.Color(204,204,204));
			pingButton.setForeground(java.awt.Color.black);
			pingButton.setEnabled(true);
			pingButton.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			// Added late in the order but placed at y 34, between the header (y 5 to 34) and the
			// description label at y 38.
			DUPositionComponent(jsep_1, 11, 34, 213, 5, insets);
			jsep_1.setOpaque(false);
			jsep_1.setFont(pb_tmpfnt0);
			jsep_1.setBackground(java.awt.Color.white);
			jsep_1.setForeground(new java.awt.Color(102,102,153));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			// Typed characters are shown as '*'.
			DUPositionComponent(jpwdf_password, 96, 115, 107, 10, insets);
			jpwdf_password.setHorizontalAlignment(javax.swing.JPasswordField.LEFT);
			jpwdf_password.setOpaque(true);
			jpwdf_password.setEchoChar('*');
			jpwdf_password.setFont(pb_tmpfnt0);
			jpwdf_password.setBackground(java.awt.Color.white);
			jpwdf_password.setForeground(java.awt.Color.black);
			jpwdf_password.setEnabled(true);
			jpwdf_password.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			DUPositionComponent(jlabel_5, 11, 144, 197, 10, insets);
			jlabel_5.setText("DLL or driver name");
			jlabel_5.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel_5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jlabel_5.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel_5.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jlabel_5.setOpaque(false);
			jlabel_5.setFont(defaultFont);
			jlabel_5.setBackground(new java.awt.Color(204,204,204));
			jlabel_5.setForeground(java.awt.Color.black);
			jlabel_5.setEnabled(true);
			jlabel_5.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}

		try {
			// Placed below its label at the left margin and spans 219 of the page's 238 units.
			DUPositionComponent(jtextf_dllClassName, 11, 154, 219, 10, insets);
			jtextf_dllClassName.setHorizontalAlignment(javax.swing.JTextField.LEFT);
			jtextf_dllClassName.setOpaque(true);
			jtextf_dllClassName.setFont(pb_tmpfnt0);
			jtextf_dllClassName.setBackground(java.awt.Color.white);
			jtextf_dllClassName.setForeground(java.awt.Color.black);
			jtextf_dllClassName.setEnabled(true);
			jtextf_dllClassName.setVisible(true);
		} catch (Exception ex) {ex.printStackTrace();}
		
		return ok;
	}

	/**
	 * Builds an AWTEvent from an old-style java.awt.Event, passes it to the superclass event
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
	 * Synchronized on the page. If the page is a Window it is disposed; otherwise its native peer
	 * is released with removeNotify. For a main form it then runs garbage collection and
	 * finalization and exits with status 0, so true is returned only for pages that are not the
	 * main form.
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
	 * Overrides processEvent only to pass each event unchanged to the superclass through
	 * defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent e) {
       	defaultProcessEvent(e);
   	}

   	/**
   	 * Controls whether a later destroy call ends the JVM.
   	 */
   	public void setMainForm(boolean mainForm) {
   	    __mainForm = mainForm;
   	}

	private void unhandledEvent(String type, String id, Object obj) {
	}
}
