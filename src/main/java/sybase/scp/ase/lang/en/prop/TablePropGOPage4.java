/*
 * Builds a fixed-layout Swing property page with three mutually exclusive radio buttons framed by
 * a "Lock Scheme" titled panel and four label and text-field rows framed by a "Space Managment"
 * panel. The constructor calls create, which runs createTheForm. createTheForm sets the page font
 * and colours, adds every child to a ResizePercentLayout, then sizes each child through
 * DUPositionComponent, which turns dialog units into pixels with DURectangle using the page font's
 * metrics. Each child's setup sits in its own try block, so a failure is printed and the remaining
 * children are still set up. destroy releases the page and, if the main-form flag is set, ends the
 * process.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class TablePropGOPage4 extends GOJPage
{
	/**
	 * Read only by isMainForm; when true, destroy ends the whole process instead of just releasing
	 * this page.
	 */
	protected boolean __mainForm = false;
	
	// Build a single group for all the radio buttons.
	protected ButtonGroup groupData = new ButtonGroup();
	
	/**
	 * All three buttons join groupData in createTheForm, so selecting one clears the others.
	 */
	public JRadioButton jradioballpages = new JRadioButton();
	public JRadioButton jradiobdatapages = new JRadioButton();
	public JRadioButton jradiobdatarows = new JRadioButton();
	/**
	 * The titled panels are added to the page as siblings of the controls, not as their parents,
	 * so they only draw a frame whose bounds happen to enclose those controls.
	 */
	public JPanel jpanel_1 = new JPanel();
	public JLabel jlabel_1 = new JLabel();
	public JTextField jtextfmaxrow = new JTextField();
	public JLabel jlabel_2 = new JLabel();
	public JTextField jtextfexpected = new JTextField();
	public JLabel jlabel_3 = new JLabel();
	public JTextField jtextfreserverpage = new JTextField();
	public JLabel lblIdentityGap = new JLabel();
	public JTextField jtextfidentitygap = new JTextField();
	public JPanel jpanel_2 = new JPanel();
	/**
	 * Any exception from create is caught and printed to standard error, so construction never
	 * fails, though the page may be left partly built.
	 */
	public TablePropGOPage4()
	{
		try
		{
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}

	}
	/**
	 * Positions component from a box in dialog units; the page itself gets its size without any
	 * inset shift, while children are shifted right and down by the page insets so they clear its
	 * border.
	 */
	public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets) {
        Rectangle rectangle = DURectangle(x, y, width, height);
        if((component != this) && (insets != null)) {
            rectangle.x += insets.left;
            rectangle.y += insets.top;
        }
        component.setBounds(rectangle);
    }
    /**
     * The base width is the 52-letter string width divided by 52 with integer division, so it is
     * truncated to whole pixels; the base height is half the font height. Example: if the letters
     * measure 364 px and the font is 16 px high, units are 7 and 8, so (43,19,85,10) becomes
     * round(75.25)=75, 38, round(148.75)=149, 20.
     */
    public Rectangle DURectangle(int x, int y, int width, int height) {
        // Set up to calculate pixel width and height.
        // Use the average width of the chars "A" - "Z" + "a" - "z"
        // and half the font height as the base units.
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        int totalUnits = str.length();
        FontMetrics fm = getFontMetrics(getFont());
        double unitWidth = 0;
        // Without font metrics both units stay 0, so every rectangle comes out zero-sized at the
        // origin.
        if(fm != null){
            unitWidth = fm.stringWidth(str) / totalUnits;
        }
        double unitHeight = 0;
        if(fm != null){
            unitHeight = fm.getHeight() / 2.0;
        }
        // Convert the dialog units (a quarter of the base units) into pixels.
        int left = (int)Math.round((x * unitWidth) / 4);
        int top = (int)Math.round( (y * unitHeight) / 4);
        int wd = (int)Math.round((width * unitWidth) / 4);
        int ht = (int)Math.round((height * unitHeight) / 4);
        return new Rectangle(left, top, wd, ht);
    }

	/**
	 * ok is set true before the test, so createTheForm always runs and its result is returned;
	 * exceptions it throws reach the constructor.
	 */
	public boolean create() throws Exception
	{
		boolean ok	= false;
		ok			= true;
		if (ok)
		{
	 		ok = createTheForm();
		}
		return ok;
	}

	/**
	 * Returns bSuccess, which is always true; failures inside are printed rather than reported
	 * through the result.
	 */
	private boolean createTheForm() throws Exception {
		boolean bSuccess = true;
		Font fontThisObject;
		// The font must be set before any DUPositionComponent call, because DURectangle reads
		// getFont to size its units; moving this later would size everything with the previous
		// font.
		fontThisObject = new Font("Dialog",Font.PLAIN,12);
		this.setFont(fontThisObject);
		// The insets are copied once and reused for every child.
		Insets insets = (Insets) this.getInsets().clone();

		this.setBackground(new java.awt.Color(204, 204, 204));
		this.setForeground(Color.black);
		ResizePercentLayout resizelayout = new ResizePercentLayout();
		setLayout(resizelayout);
		// Components added earlier sit higher in the container's z-order, so adding the buttons
		// before jpanel_1, and the fields before jpanel_2, keeps them drawn above the panels that
		// overlap them.
		add(jradioballpages);
		add(jradiobdatapages);
		add(jradiobdatarows);
		jpanel_1.setLayout(new ResizePercentLayout());
		add(jpanel_1);
		add(jlabel_1);
		add(jtextfmaxrow);
		add(jlabel_2);
		add(jtextfexpected);
		add(jlabel_3);
		add(jtextfreserverpage);
		add(lblIdentityGap);
		add(jtextfidentitygap);
		jpanel_2.setLayout(new ResizePercentLayout());
		add(jpanel_2);
		// The page itself is 226 by 178 dialog units; insets are ignored here because the
		// component is this.
		DUPositionComponent(this, 0, 0, 226, 178, insets);
		try {
			// Buttons share x 43 and step down by about 15 units (19, 34, 48), all inside
			// jpanel_1's box.
			DUPositionComponent(jradioballpages, 43, 19, 85, 10, insets);
			// Add all the radio buttons to the same group.
			groupData.add(jradioballpages);
			jradioballpages.setText("All pages");
			jradioballpages.setVerticalAlignment(SwingConstants.CENTER);
			jradioballpages.setHorizontalAlignment(SwingConstants.LEFT);
			jradioballpages.setVerticalTextPosition(SwingConstants.CENTER);
			// LEADING places the text before the radio circle in a left-to-right locale.
			jradioballpages.setHorizontalTextPosition(SwingConstants.LEADING);
			jradioballpages.setBorderPainted(false);
			// The mnemonic letter appears in the button text, so it is underlined there and the
			// button can be selected from the keyboard.
			jradioballpages.setMnemonic('l');
			jradioballpages.setMargin(new Insets(2, 2, 2, 2));
			// Non-opaque, so the page background shows through and the background colour set below
			// does not fill the button.
			jradioballpages.setOpaque(false);
			jradioballpages.setFont(fontThisObject);
			jradioballpages.setBackground(new java.awt.Color(204, 204, 204));
			jradioballpages.setForeground(Color.black);
			jradioballpages.setEnabled(true);
			jradioballpages.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			DUPositionComponent(jradiobdatapages, 43, 34, 96, 10, insets);
			// Add all the radio buttons to the same group.
			groupData.add(jradiobdatapages);
			jradiobdatapages.setText("Data pages");
			jradiobdatapages.setVerticalAlignment(SwingConstants.CENTER);
			jradiobdatapages.setHorizontalAlignment(SwingConstants.LEFT);
			jradiobdatapages.setVerticalTextPosition(SwingConstants.CENTER);
			jradiobdatapages.setHorizontalTextPosition(SwingConstants.LEADING);
			jradiobdatapages.setBorderPainted(false);
			jradiobdatapages.setMnemonic('D');
			jradiobdatapages.setMargin(new Insets(2, 2, 2, 2));
			jradiobdatapages.setOpaque(false);
			jradiobdatapages.setFont(fontThisObject);
			jradiobdatapages.setBackground(new java.awt.Color(204, 204, 204));
			jradiobdatapages.setForeground(Color.black);
			jradiobdatapages.setEnabled(true);
			jradiobdatapages.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			DUPositionComponent(jradiobdatarows, 43, 48, 85, 10, insets);
			// Add all the radio buttons to the same group.
			groupData.add( jradiobdatarows );
			jradiobdatarows.setText("Data rows");
			jradiobdatarows.setVerticalAlignment(SwingConstants.CENTER);
			jradiobdatarows.setHorizontalAlignment(SwingConstants.LEFT);
			jradiobdatarows.setVerticalTextPosition(SwingConstants.CENTER);
			jradiobdatarows.setHorizontalTextPosition(SwingConstants.LEADING);
			jradiobdatarows.setBorderPainted(false);
			jradiobdatarows.setMnemonic('r');
			jradiobdatarows.setMargin(new Insets(2, 2, 2, 2));
			jradiobdatarows.setOpaque(false);
			jradiobdatarows.setFont(fontThisObject);
			jradiobdatarows.setBackground(new java.awt.Color(204, 204, 204));
			jradiobdatarows.setForeground(Color.black);
			jradiobdatarows.setEnabled(true);
			jradiobdatarows.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		Font thisFont = fontThisObject;
		Graphics g = null;
		try {

			// The box spans x 27 to 193 and y 5 to 72 units, enclosing the three buttons at x 43
			// and y 19 to 58, with room at the top for the title.
			DUPositionComponent(jpanel_1, 27, 5, 166, 67, insets);
				// The raised etched border carries the title at the top left in a bold version of
				// the page font.
				jpanel_1.setBorder( BorderFactory.createTitledBorder( new EtchedBorder( EtchedBorder.RAISED, Color.black, Color.white ),"Lock Scheme", TitledBorder.LEFT, TitledBorder.TOP, new java.awt.Font("Dialog",Font.BOLD,12), Color.black ) ); // add title
				jpanel_1.setOpaque( false );
				jpanel_1.setFont( thisFont );
				jpanel_1.setBackground( new Color( 204,204,204 ) );
				jpanel_1.setForeground( Color.black );
				jpanel_1.setEnabled( true );
				jpanel_1.setVisible( true );
				jpanel_1.getInsets();
		}
		catch ( Exception exception )
		{
			exception.printStackTrace();
		}
		try {

			// Labels sit at x 37 and their fields at x 139, on rows 96, 117, 136 and 154, all
			// inside jpanel_2's vertical span of 83 to 171.
			DUPositionComponent(jlabel_1, 37, 96, 80, 10, insets);
			jlabel_1.setText("Max row per page");
			jlabel_1.setDisplayedMnemonic('M');
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			// Linking the label to the field makes its displayed mnemonic move focus to that
			// field.
			jlabel_1.setLabelFor(jtextfmaxrow);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(fontThisObject);
			jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {

			// Text fields are opaque with a white background so they stand out from the grey,
			// non-opaque labels.
			DUPositionComponent(jtextfmaxrow, 139, 96, 32, 10, insets);
			jtextfmaxrow.setHorizontalAlignment(SwingConstants.LEFT);
			jtextfmaxrow.setOpaque(true);
			jtextfmaxrow.setFont(fontThisObject);
			jtextfmaxrow.setBackground(Color.white);
			jtextfmaxrow.setForeground(Color.black);
			jtextfmaxrow.setEnabled(true);
			jtextfmaxrow.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {

			DUPositionComponent(jlabel_2, 37, 117, 80, 10, insets);
			jlabel_2.setText("Expected row size");
			jlabel_2.setDisplayedMnemonic('x');
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setLabelFor(jtextfexpected);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(fontThisObject);
			jlabel_2.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {

			DUPositionComponent(jtextfexpected, 139, 117, 32, 10, insets);
			jtextfexpected.setHorizontalAlignment(SwingConstants.LEFT);
			jtextfexpected.setOpaque(true);
			jtextfexpected.setFont(fontThisObject);
			jtextfexpected.setBackground(Color.white);
			jtextfexpected.setForeground(Color.black);
			jtextfexpected.setEnabled(true);
			jtextfexpected.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {

			DUPositionComponent(jlabel_3, 37, 136, 80, 10, insets);
			jlabel_3.setText("Reseve page gap");
			jlabel_3.setDisplayedMnemonic('g');
			jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_3.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_3.setLabelFor(jtextfreserverpage);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(fontThisObject);
			jlabel_3.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {

			DUPositionComponent(jtextfreserverpage, 139, 136, 32, 10, insets);
			jtextfreserverpage.setHorizontalAlignment(SwingConstants.LEFT);
			jtextfreserverpage.setOpaque(true);
			jtextfreserverpage.setFont(fontThisObject);
			jtextfreserverpage.setBackground(Color.white);
			jtextfreserverpage.setForeground(Color.black);
			jtextfreserverpage.setEnabled(true);
			jtextfreserverpage.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {

			DUPositionComponent(lblIdentityGap, 37, 154, 80, 10, insets);
			lblIdentityGap.setText("Identity Gap");
			lblIdentityGap.setDisplayedMnemonic('I');
			lblIdentityGap.setVerticalAlignment(SwingConstants.CENTER);
			lblIdentityGap.setHorizontalAlignment(SwingConstants.LEADING);
			lblIdentityGap.setVerticalTextPosition(SwingConstants.CENTER);
			lblIdentityGap.setHorizontalTextPosition(SwingConstants.RIGHT);
			lblIdentityGap.setLabelFor( jtextfidentitygap );
			lblIdentityGap.setOpaque(false);
			lblIdentityGap.setFont(fontThisObject);
			lblIdentityGap.setBackground(new java.awt.Color(204, 204, 204));
			lblIdentityGap.setForeground(Color.black);
			lblIdentityGap.setEnabled(true);
			lblIdentityGap.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		try {

			DUPositionComponent(jtextfidentitygap, 139, 154, 32, 10, insets);
			jtextfidentitygap.setHorizontalAlignment(SwingConstants.LEFT);
			jtextfidentitygap.setOpaque(true);
			jtextfidentitygap.setFont(fontThisObject);
			jtextfidentitygap.setBackground(Color.white);
			jtextfidentitygap.setForeground(Color.black);
			jtextfidentitygap.setEnabled(true);
			jtextfidentitygap.setVisible(true);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		Font thisFont1 = fontThisObject;
		Graphics g2=null;
		try {

			// The box spans x 27 to 194 and y 83 to 171 units, enclosing the four label and field
			// rows below the Lock Scheme frame.
			DUPositionComponent(jpanel_2, 27, 83, 167, 88, insets);
				jpanel_2.setBorder( BorderFactory.createTitledBorder( new EtchedBorder( EtchedBorder.RAISED, Color.black, Color.white ),"Space Managment", TitledBorder.LEFT, TitledBorder.TOP, new java.awt.Font("Dialog",Font.BOLD,12), Color.black ) ); // add title
				jpanel_2.setOpaque( false );
				jpanel_2.setFont( thisFont1 );
				jpanel_2.setBackground( new Color( 204,204,204 ) );
				jpanel_2.setForeground( Color.black );
				jpanel_2.setEnabled( true );
				jpanel_2.setVisible( true );
				jpanel_2.getInsets();
		}
		catch ( Exception exception )
		{
			exception.printStackTrace();
		}
	
		// Every child is registered with the layout using an all-zero rectangle, after its pixel
		// bounds have been set above.
		resizelayout.setResizePercent( jradioballpages, new Rectangle(0,0,0,0) );
		resizelayout.setResizePercent( jradiobdatapages, new Rectangle(0,0,0,0) );
		resizelayout.setResizePercent( jradiobdatarows, new Rectangle(0,0,0,0) );
		resizelayout.setResizePercent( jpanel_1, new Rectangle(0,0,0,0) );
		resizelayout.setResizePercent( jlabel_1, new Rectangle(0,0,0,0) );
		resizelayout.setResizePercent( jtextfmaxrow, new Rectangle(0,0,0,0) );
		resizelayout.setResizePercent( jlabel_2, new Rectangle(0,0,0,0) );
		resizelayout.setResizePercent( jtextfexpected, new Rectangle(0,0,0,0) );
		resizelayout.setResizePercent( jlabel_3, new Rectangle(0,0,0,0) );
		resizelayout.setResizePercent( jtextfreserverpage, new Rectangle(0,0,0,0) );
		resizelayout.setResizePercent( lblIdentityGap, new Rectangle(0,0,0,0) );
		resizelayout.setResizePercent( jtextfidentitygap, new Rectangle(0,0,0,0) );
		resizelayout.setResizePercent( jpanel_2, new Rectangle(0,0,0,0) );
		return bSuccess;
	}
	/**
	 * Wraps an old-style Event in the library's AWTEvent and passes it on to the superclass event
	 * processing; it always returns false.
	 */
	private boolean defaultHandleEvent(Event event) {
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent event) {
		// Calls the superclass directly, so the public processEvent override below reaches
		// GOJPage's handling without recursing into itself.
		super.processEvent(event);
	}
	/**
	 * Disposes the page if it is a Window and otherwise calls removeNotify; if it is the main
	 * form, the process exits and the method never returns, otherwise it returns true.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window) {
			((Window) (Object) this).dispose();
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
	 * Delegates every event to the superclass through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent event) {
		defaultProcessEvent(event);
	}
	/**
	 * The flag must be set before destroy is called to change its behaviour.
	 */
	public void setMainForm(boolean mainForm) {
		this.__mainForm = mainForm;
	}
	private void unhandledEvent(String eventCode, String controlName, Object event) {
	}
}
