/*
 * Builds a fixed property page of ten Swing labels laid out as five caption and value rows, placed
 * in dialog units that are turned into pixels from the current font's average character size. The
 * constructor calls create, which calls createTheForm. createTheForm sets the font and colors,
 * adds every label, sizes the page, then places and styles each label in its own try block, so an
 * exception in one label does not stop the others. Each label is then registered with the
 * ResizePercentLayout using an all-zero rectangle. destroy tears the page down and ends the JVM
 * only when setMainForm(true) was called first.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class LockPropGOPage2 extends GOJPage {

	/**
	 * Exceptions from create are printed to standard error instead of thrown, so construction
	 * still succeeds and can leave a partly built page.
	 */
	public LockPropGOPage2() {
		try {
			create();
		} catch ( Exception ex ) {
			System.err.println ( ex.toString() + " " + ex.getMessage() );
		}
	}

	//{{DECLARE_CONTROLS
	public JLabel jlabel2 = new JLabel();
	/**
	 * Public value labels, such as this one beside the "Table ID" caption, get their first text in
	 * createTheForm and can be updated by any code holding the page.
	 */
	public JLabel jlabeltableid = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabelrow = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	public JLabel jlabelspid = new JLabel();
	public JLabel jlabel_3 = new JLabel();
	public JLabel jlabelfid = new JLabel();
	public JLabel jlabel6 = new JLabel();
	public JLabel jlabel_5 = new JLabel();
	//}}

	public void DUPositionComponent ( Component compobj, int nLeft,
	                                  int nTop, int nWid, int nHt, Insets ins ) {
		// The dialog-unit rectangle is shifted by the insets captured in createTheForm, except for
		// the page itself, whose bounds are in its parent's coordinates.
		Rectangle r = DURectangle ( nLeft, nTop, nWid, nHt );
		if ( compobj != this && ins != null ) {
			r.x += ins.left;
			r.y += ins.top;
		}
		compobj.setBounds ( r );
	}

	// Converts dialog units to pixels using the average character size of the current font
	public Rectangle DURectangle ( int nLeft, int nTop, int nWid, int nHt ) {
		// The 52 letters give an average glyph width for the horizontal scale.
		String stmp = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		double xsc = 0;
		double ysc = 0.;
		// When no metrics are returned, both scales stay 0 and every rectangle comes out as all
		// zeros.
		FontMetrics fm = getFontMetrics ( getFont() );
		if ( fm != null ) {
			// Both operands are ints, so the division truncates before widening to double: a
			// stringWidth of 350 gives 350/52 = 6, not 6.73.
			xsc = fm.stringWidth ( stmp ) / stmp.length();
		}
		if ( fm != null ) {
			// The vertical scale is half the line height, so a height of 15 gives 7.5.
			ysc = fm.getHeight() / 2.0;
		}
		// Each unit is a quarter of the scale. With xsc 6 and ysc 7.5, the caption at (17, 12, 53,
		// 14) becomes x round(25.5)=26, y round(22.5)=23, width round(79.5)=80, height
		// round(26.25)=26.
		return new Rectangle ( ( int ) Math.round ( xsc * nLeft / 4.000000 ),
		                       ( int ) Math.round ( ysc * nTop / 4.000000 ),
		                       ( int ) Math.round ( xsc * nWid / 4.000000 ),
		                       ( int ) Math.round ( ysc * nHt / 4.000000 ) );
	}

	/**
	 * Each step is chained with && so a later step is skipped once one reports false; with the
	 * shown code createTheForm always returns true.
	 */
	public boolean create() throws Exception {
		boolean ok = true;

		ok = ok && createTheForm();

		return ok;
	}

	private boolean createTheForm() throws Exception {
		// The font must be set before any positioning, because DURectangle measures getFont();
		// setting it later would scale the layout with a different font.
		Font f = new Font ( "Dialog", Font.PLAIN, 12 );
		setFont ( f );
		boolean ok = true;
		// The insets are captured once, before any label is added, so every label uses the same
		// offset.
		Insets ins = ( Insets ) getInsets().clone();
		setBackground ( Color.lightGray );
		setForeground ( Color.black );
		ResizePercentLayout rlayout = new ResizePercentLayout();
		setLayout ( rlayout );
		// Labels are added in caption and value pairs, one row after another.
		add ( jlabel2 );
		add ( jlabeltableid );
		add ( jlabel_1 );
		add ( jlabelrow );
		add ( jlabel_2 );
		add ( jlabelspid );
		add ( jlabel_3 );
		add ( jlabelfid );
		add ( jlabel6 );
		add ( jlabel_5 );
		// The page is sized to 227 by 178 dialog units; because the component is the page itself,
		// the insets are not added.
		DUPositionComponent ( this, 0, 0, 227, 178, ins );
		// Each label gets its own try block, so a failure while placing one is printed and the
		// next label is still set up.
		try {
			//{{INIT_CONTROLS
			DUPositionComponent ( jlabel2, 17, 12, 53, 14, ins );
			// Caption labels sit at x 17 and value labels at x 113, each 53 by 14 units wide and
			// high.
			jlabel2.setText ( "Table ID" );
			jlabel2.setVerticalAlignment ( SwingConstants.CENTER );
			jlabel2.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabel2.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabel2.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabel2.setOpaque ( false );
			jlabel2.setFont ( f );
			// The gray background is set, but with setOpaque(false) a JLabel does not paint it.
			jlabel2.setBackground ( new Color ( 204, 204, 204 ) );
			jlabel2.setForeground ( Color.black );
			jlabel2.setEnabled ( true );
			jlabel2.setVisible ( true );
			//}}
		} catch ( Exception ex ) {ex.printStackTrace();}
		try {
			//{{INIT_CONTROLS
			DUPositionComponent ( jlabeltableid, 113, 12, 53, 14, ins );
			// Value labels use the same styling as their captions and differ only in position and
			// text.
			jlabeltableid.setText ( "aaa" );
			jlabeltableid.setVerticalAlignment ( SwingConstants.CENTER );
			jlabeltableid.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabeltableid.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabeltableid.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabeltableid.setOpaque ( false );
			jlabeltableid.setFont ( f );
			jlabeltableid.setBackground ( new Color ( 204, 204, 204 ) );
			jlabeltableid.setForeground ( Color.black );
			jlabeltableid.setEnabled ( true );
			jlabeltableid.setVisible ( true );
			//}}
		} catch ( Exception ex ) {ex.printStackTrace();}
		try {
			//{{INIT_CONTROLS
			DUPositionComponent ( jlabel_1, 17, 36, 53, 14, ins );
			jlabel_1.setText ( "Row" );
			jlabel_1.setVerticalAlignment ( SwingConstants.CENTER );
			jlabel_1.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabel_1.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabel_1.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabel_1.setOpaque ( false );
			jlabel_1.setFont ( f );
			jlabel_1.setBackground ( new Color ( 204, 204, 204 ) );
			jlabel_1.setForeground ( Color.black );
			jlabel_1.setEnabled ( true );
			jlabel_1.setVisible ( true );
			//}}
		} catch ( Exception ex ) {ex.printStackTrace();}
		try {
			//{{INIT_CONTROLS
			DUPositionComponent ( jlabelrow, 113, 36, 53, 14, ins );
			jlabelrow.setText ( "bbb" );
			jlabelrow.setVerticalAlignment ( SwingConstants.CENTER );
			jlabelrow.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabelrow.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabelrow.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabelrow.setOpaque ( false );
			jlabelrow.setFont ( f );
			jlabelrow.setBackground ( new Color ( 204, 204, 204 ) );
			jlabelrow.setForeground ( Color.black );
			jlabelrow.setEnabled ( true );
			jlabelrow.setVisible ( true );
			//}}
		} catch ( Exception ex ) {ex.printStackTrace();}
		try {
			//{{INIT_CONTROLS
			DUPositionComponent ( jlabel_2, 17, 60, 53, 14, ins );
			jlabel_2.setText ( "SPID" );
			jlabel_2.setVerticalAlignment ( SwingConstants.CENTER );
			jlabel_2.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabel_2.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabel_2.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabel_2.setOpaque ( false );
			jlabel_2.setFont ( f );
			jlabel_2.setBackground ( new Color ( 204, 204, 204 ) );
			jlabel_2.setForeground ( Color.black );
			jlabel_2.setEnabled ( true );
			jlabel_2.setVisible ( true );
			//}}
		} catch ( Exception ex ) {ex.printStackTrace();}
		try {
			//{{INIT_CONTROLS
			DUPositionComponent ( jlabelspid, 113, 60, 53, 14, ins );
			jlabelspid.setText ( "ccc" );
			jlabelspid.setVerticalAlignment ( SwingConstants.CENTER );
			jlabelspid.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabelspid.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabelspid.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabelspid.setOpaque ( false );
			jlabelspid.setFont ( f );
			jlabelspid.setBackground ( new Color ( 204, 204, 204 ) );
			jlabelspid.setForeground ( Color.black );
			jlabelspid.setEnabled ( true );
			jlabelspid.setVisible ( true );
			//}}
		} catch ( Exception ex ) {ex.printStackTrace();}
		try {
			//{{INIT_CONTROLS
			DUPositionComponent ( jlabel_3, 17, 84, 53, 14, ins );
			jlabel_3.setText ( "FID" );
			jlabel_3.setVerticalAlignment ( SwingConstants.CENTER );
			jlabel_3.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabel_3.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabel_3.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabel_3.setOpaque ( false );
			jlabel_3.setFont ( f );
			jlabel_3.setBackground ( new Color ( 204, 204, 204 ) );
			jlabel_3.setForeground ( Color.black );
			jlabel_3.setEnabled ( true );
			jlabel_3.setVisible ( true );
			//}}
		} catch ( Exception ex ) {ex.printStackTrace();}
		try {
			//{{INIT_CONTROLS
			DUPositionComponent ( jlabelfid, 113, 84, 53, 14, ins );
			jlabelfid.setText ( "ddd" );
			jlabelfid.setVerticalAlignment ( SwingConstants.CENTER );
			jlabelfid.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabelfid.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabelfid.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabelfid.setOpaque ( false );
			jlabelfid.setFont ( f );
			jlabelfid.setBackground ( new Color ( 204, 204, 204 ) );
			jlabelfid.setForeground ( Color.black );
			jlabelfid.setEnabled ( true );
			jlabelfid.setVisible ( true );
			//}}
		} catch ( Exception ex ) {ex.printStackTrace();}
		try {
			//{{INIT_CONTROLS
			DUPositionComponent ( jlabel6, 17, 113, 53, 14, ins );
			jlabel6.setText ( "Page" );
			jlabel6.setVerticalAlignment ( SwingConstants.CENTER );
			jlabel6.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabel6.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabel6.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabel6.setOpaque ( false );
			jlabel6.setFont ( f );
			jlabel6.setBackground ( new Color ( 204, 204, 204 ) );
			jlabel6.setForeground ( Color.black );
			jlabel6.setEnabled ( true );
			jlabel6.setVisible ( true );
			//}}
		} catch ( Exception ex ) {ex.printStackTrace();}
		try {
			//{{INIT_CONTROLS
			DUPositionComponent ( jlabel_5, 113, 113, 53, 14, ins );
			jlabel_5.setText ( "eee" );
			jlabel_5.setVerticalAlignment ( SwingConstants.CENTER );
			jlabel_5.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabel_5.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabel_5.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabel_5.setOpaque ( false );
			jlabel_5.setFont ( f );
			jlabel_5.setBackground ( new Color ( 204, 204, 204 ) );
			jlabel_5.setForeground ( Color.black );
			jlabel_5.setEnabled ( true );
			jlabel_5.setVisible ( true );
			//}}
		} catch ( Exception ex ) {ex.printStackTrace();}
		// Every label is registered with an all-zero rectangle, one for each of the ten added
		// above.
		rlayout.setResizePercent ( jlabel2, new Rectangle ( 0, 0, 0, 0 ) );
		rlayout.setResizePercent ( jlabeltableid, new Rectangle ( 0, 0, 0, 0 ) );
		rlayout.setResizePercent ( jlabel_1, new Rectangle ( 0, 0, 0, 0 ) );
		rlayout.setResizePercent ( jlabelrow, new Rectangle ( 0, 0, 0, 0 ) );
		rlayout.setResizePercent ( jlabel_2, new Rectangle ( 0, 0, 0, 0 ) );
		rlayout.setResizePercent ( jlabelspid, new Rectangle ( 0, 0, 0, 0 ) );
		rlayout.setResizePercent ( jlabel_3, new Rectangle ( 0, 0, 0, 0 ) );
		rlayout.setResizePercent ( jlabelfid, new Rectangle ( 0, 0, 0, 0 ) );
		rlayout.setResizePercent ( jlabel6, new Rectangle ( 0, 0, 0, 0 ) );
		rlayout.setResizePercent ( jlabel_5, new Rectangle ( 0, 0, 0, 0 ) );
		return ok;
	}

	/**
	 * Wraps a legacy java.awt.Event in the library's AWTEvent and hands it to superclass
	 * processing; it always reports false.
	 */
	private boolean defaultHandleEvent ( Event evt ) {
		defaultProcessEvent ( new AWTEvent ( evt ) );
		return false;
	}

	private void defaultProcessEvent ( java.awt.AWTEvent evt ) {
		// Calling super directly here keeps the processEvent override below from recursing into
		// itself.
		super.processEvent ( evt );
	}

	/**
	 * Casting to Object first lets the instanceof test compile whatever GOJPage's type hierarchy
	 * is.
	 */
	public synchronized boolean destroy() {
		if ( ( Object ) this instanceof Window ) {
			( ( Window ) ( Object ) this ).dispose();
		} else {
			// For a component that is not a window, removeNotify makes it undisplayable instead of
			// disposing a window.
			removeNotify();
		}
		// Only a page flagged as the main form runs garbage collection and finalization and then
		// exits the JVM with status 0; otherwise destroy returns true.
		if ( isMainForm() ) {
			System.gc();
			System.runFinalization();
			System.exit ( 0 );
		}
		return true;
	}

	public boolean isMainForm() {
		return __mainForm;
	}

	public void processEvent ( java.awt.AWTEvent evt ) {
		// Delegates straight to superclass processing, so events are handled exactly as in
		// GOJPage.
		defaultProcessEvent ( evt );
	}

	/**
	 * Must be called with true before destroy for destroy to end the process.
	 */
	public void setMainForm ( boolean mainForm ) {
		__mainForm = mainForm;
	}

	/**
	 * Accepts an event name, component class and source and does nothing with them.
	 */
	private void unhandledEvent ( String szEvtName, String szCompClass, Object source ) {}

	/**
	 * Starts false, so destroy never exits the JVM unless setMainForm(true) is called first.
	 */
	protected boolean __mainForm = false;
}
