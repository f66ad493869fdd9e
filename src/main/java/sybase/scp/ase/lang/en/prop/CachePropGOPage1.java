/*
 * Builds a fixed-layout Swing property page for a cache. It holds a bold label with no text, a
 * name label, type and status value labels, and a current-size text field with a combo box beside
 * it, split by two separators. The constructor calls create, which calls createTheForm. Every
 * position is given in dialog units and turned into pixels by DURectangle using the page font, so
 * the font must be set before anything is positioned. Events pass from processEvent to the
 * superclass, and destroy releases the page and ends the JVM when the main-form flag is set.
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

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * The cache property page.
 */

public
class CachePropGOPage1
extends GOJPage {
	////////////////////////////////////////////////////////////////////////////
	///////////  Declarations
	////////////////////////////////////////////////////////////////////////////
	
	public  JSeparator jsep_1 = new JSeparator();
	public  JLabel jlabel1 = new JLabel();
	public  JLabel lblType = new JLabel();
	public  JLabel jType = new JLabel();
	public  JLabel jlabelcacheame = new JLabel();
	public  JSeparator jsep_2 = new JSeparator();
	public  JLabel jlabel_1 = new JLabel();
	public  JLabel jlabelstatus = new JLabel();
	public  JLabel jlabel_2 = new JLabel();
	/**
	 * Starts with the text "1000" and is the target of jlabel_2's mnemonic.
	 */
	public  JTextField jtextfcurrentsize = new JTextField();
	public  JComboBox jcombo_1 = new JComboBox();
	/**
	 * When true, destroy ends the whole JVM; it stays false unless setMainForm changes it.
	 */
	protected boolean __mainForm = false;

	////////////////////////////////////////////////////////////////////////////
	/////  Constructors
	////////////////////////////////////////////////////////////////////////////

	public
	CachePropGOPage1() {
		super();
		try {
			// Any exception from building the form is printed and swallowed, so the page still
			// constructs, possibly only partly laid out; the boolean from create is ignored.
			create();
		}
		catch(Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}


	////////////////////////////////////////////////////////////////////////////
	/////  Methods
	////////////////////////////////////////////////////////////////////////////
	
	/*
	* Positions a component, given in Dialog Units, offset by the padding
	* insets unless the component is this page itself.
	*/
	public
	void
	DUPositionComponent(
		final Component aComponent,
		final int x, final int y,
		final int width, final int height,
		final Insets aDUPaddingInsets
		) {
		// The rectangle is already in pixels here, so the padding added below is not scaled by the
		// font factors.
		final Rectangle bounds = DURectangle(x,y,width,height);
		// The page itself is not offset so that its own origin stays at the converted 0,0; null
		// padding means no offset for any component.
		if (aComponent != this 
				&& aDUPaddingInsets != null) {
			bounds.x += aDUPaddingInsets.left;
			bounds.y += aDUPaddingInsets.top;
		}
		aComponent.setBounds(bounds);
	}
	
	/*
	* Converts Dialog Units (DUs) passed into screen pixels, taking into
	* account the font being used for the text on the panel.
	*/
	public
	Rectangle
	DURectangle(
		final int x, final int y,
		final int width, final int height
		) {
		/* 
		* Compute average font height and width for width and height
		* conversions
		*/
		final String test = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		// If the metrics are null, both factors are 0 and every converted rectangle collapses to
		// 0,0,0,0.
		final FontMetrics aFontMetrics = getFontMetrics(getFont());
		// Integer division truncates the average character width: a 364-pixel test string of 52
		// letters gives 7.
		final double xFactor =  (aFontMetrics != null ? 
					(aFontMetrics.stringWidth(test) / test.length()) : 0);
		final double yFactor = (aFontMetrics != null ? 
					(aFontMetrics.getHeight() / 2.0) : 0);
		
		// One unit is a quarter of the average character width across and an eighth of the font
		// height down; with factors 7 and 7.5, the page's 231x180 units become round(404.25)=404
		// by round(337.5)=338 pixels.
		Rectangle aRect = new Rectangle(
						(int) Math.round(xFactor * x / 4.0),
						(int) Math.round(yFactor * y / 4.0),
						(int) Math.round(xFactor * width / 4.0),
						(int) Math.round(yFactor * height / 4.0) );
		return aRect;
	}

	/*
	* Creates the form.
	*/
	public
	boolean
	create(
		) 
		throws Exception {
		boolean result = true;
		// createTheForm as shown either returns true or throws, so a false result only comes from
		// a change there.
		result = result && createTheForm();
		return result;
	}
	
	private
	boolean
	createTheForm(
		) 
		throws Exception {
		// The font must be set first because DURectangle reads getFont for every conversion; a
		// different font moves and resizes every component.
		Font fontToUse = new Font("Dialog", Font.PLAIN, 12);
		setFont(fontToUse);
		boolean result = true;
		// A cloned copy of the current insets serves as the padding for every component placed
		// below.
		Insets DUOuterPadding = (Insets) getInsets().clone();
		setBackground(new Color(204,204,204));
		setForeground(Color.black);
		ResizePercentLayout layout = new ResizePercentLayout();
		setLayout(layout);
		
		add( jsep_1 );
		add( jlabel1 );
		add( lblType );
		add( jType );
		add( jlabelcacheame );
		add( jsep_2 );
		add( jlabel_1 );
		add( jlabelstatus );
		add( jlabel_2 );
		add( jtextfcurrentsize );
		add( jcombo_1 );
		// Sizes the page to 231x180 units; because the component is the page itself, the padding
		// is skipped.
		DUPositionComponent(this,0,0,231,180, DUOuterPadding);

		// Set jsep_1 Properties
		try {
			// A height of 1 unit becomes yFactor/4 pixels, e.g. round(7.5/4)=2.
			DUPositionComponent(
					jsep_1,
					5,
					35,
					225,
					1, DUOuterPadding);
			jsep_1.setOpaque(false);
			jsep_1.setFont(fontToUse);
			jsep_1.setBackground(Color.white);
			jsep_1.setForeground(new Color(102,102,153));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		}
		catch(Exception e) {
			// Each component has its own try block, so one failure is printed and the remaining
			// components are still set up.
			e.printStackTrace();
		}
		
		// Set jlabel1 Properties
		try {
			// Spans rows 3 to 32, above the first separator at row 35; no text is set here.
			DUPositionComponent(
					jlabel1,
					8,
					3,
					37,
					29, DUOuterPadding);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(204,204,204));
			jlabel1.setForeground(new Color(102,102,153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
				
		// Set lblType Properties
		try {
			DUPositionComponent(
					lblType,
					8,
					45,
					53,
					14, DUOuterPadding);
			lblType.setText("Type");
			lblType.setVerticalAlignment(SwingConstants.CENTER);
			lblType.setHorizontalAlignment(SwingConstants.LEFT);
			lblType.setVerticalTextPosition(SwingConstants.CENTER);
			lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
			lblType.setOpaque(false);
			lblType.setFont(fontToUse);
			lblType.setBackground(new Color(204,204,204));
			lblType.setForeground(Color.black);
			lblType.setEnabled(true);
			lblType.setVisible(true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		// Set jType Properties
		try {
			// Values sit in a second column starting at x 64, next to labels that start at x 8.
			DUPositionComponent(
					jType,
					64,
					45,
					133,
					15, DUOuterPadding);
			jType.setText("Named Cache");
			jType.setVerticalAlignment(SwingConstants.CENTER);
			jType.setHorizontalAlignment(SwingConstants.LEFT);
			jType.setVerticalTextPosition(SwingConstants.CENTER);
			jType.setHorizontalTextPosition(SwingConstants.RIGHT);
			jType.setOpaque(false);
			jType.setFont(fontToUse);
			jType.setBackground(new Color(204,204,204));
			jType.setForeground(Color.black);
			jType.setEnabled(true);
			jType.setVisible(true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		// Set jlabelcacheame Properties
		try {
			// Shares the value column but is placed in the top band at row 7, beside jlabel1.
			DUPositionComponent(
					jlabelcacheame,
					64,
					7,
					139,
					14, DUOuterPadding);
			jlabelcacheame.setText("cache");
			jlabelcacheame.setVerticalAlignment(SwingConstants.CENTER);
			jlabelcacheame.setHorizontalAlignment(SwingConstants.LEFT);
			jlabelcacheame.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelcacheame.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelcacheame.setOpaque(false);
			jlabelcacheame.setFont(fontToUse);
			jlabelcacheame.setBackground(new Color(204,204,204));
			jlabelcacheame.setForeground(Color.black);
			jlabelcacheame.setEnabled(true);
			jlabelcacheame.setVisible(true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		// Set jsep_2 Properties
		try {
			// The second separator at row 66 divides the type row from the status and size rows.
			DUPositionComponent(
					jsep_2,
					5,
					66,
					225,
					1, DUOuterPadding);
			jsep_2.setOpaque(false);
			jsep_2.setFont(fontToUse);
			jsep_2.setBackground(Color.white);
			jsep_2.setForeground(new Color(102,102,153));
			jsep_2.setEnabled(true);
			jsep_2.setVisible(true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		// Set jlabel_1 Properties
		try {
			DUPositionComponent(
					jlabel_1,
					8,
					77,
					53,
					14, DUOuterPadding);
			jlabel_1.setText("Status");
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(fontToUse);
			jlabel_1.setBackground(new Color(204,204,204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		// Set jlabelstatus Properties
		try {
			DUPositionComponent(
					jlabelstatus,
					64,
					77,
					133,
					15, DUOuterPadding);
			jlabelstatus.setText("Active");
			jlabelstatus.setVerticalAlignment(SwingConstants.CENTER);
			jlabelstatus.setHorizontalAlignment(SwingConstants.LEFT);
			jlabelstatus.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelstatus.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelstatus.setOpaque(false);
			jlabelstatus.setFont(fontToUse);
			jlabelstatus.setBackground(new Color(204,204,204));
			jlabelstatus.setForeground(Color.black);
			jlabelstatus.setEnabled(true);
			jlabelstatus.setVisible(true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		// Set jlabel_2 Properties
		try {
			DUPositionComponent(
					jlabel_2,
					8,
					101,
					53,
					14, DUOuterPadding);
			jlabel_2.setText("Current size");
			// With setLabelFor below, pressing the C mnemonic moves focus to the current-size text
			// field.
			jlabel_2.setDisplayedMnemonic('C');
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setLabelFor(jtextfcurrentsize);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(fontToUse);
			jlabel_2.setBackground(new Color(204,204,204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		// Set jtextfcurrentsize Properties
		try {
			DUPositionComponent(
					jtextfcurrentsize,
					64,
					101,
					96,
					14, DUOuterPadding);
			jtextfcurrentsize.setHorizontalAlignment(SwingConstants.LEFT);
			// The initial size is plain text; nothing here checks that it is numeric.
			jtextfcurrentsize.setText("1000");
			jtextfcurrentsize.setOpaque(true);
			jtextfcurrentsize.setFont(fontToUse);
			jtextfcurrentsize.setBackground(Color.white);
			jtextfcurrentsize.setForeground(Color.black);
			jtextfcurrentsize.setEnabled(true);
			jtextfcurrentsize.setVisible(true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		// Set jcombo_1 Properties
		try {
			// Placed at x 165, five units right of the text field's end at 64+96=160; no items are
			// added to it here.
			DUPositionComponent(
					jcombo_1,
					165,
					101,
					53,
					14, DUOuterPadding);
			jcombo_1.setOpaque(false);
			jcombo_1.setFont(new Font("Dialog", Font.BOLD, 12));
			jcombo_1.setBackground(new Color(204,204,204));
			jcombo_1.setForeground(Color.black);
			jcombo_1.setEnabled(true);
			jcombo_1.setVisible(true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		// Every component gets an all-zero rectangle for the resize layout.
		layout.setResizePercent(jsep_1,new Rectangle(0,0,0,0));
		layout.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
		layout.setResizePercent(lblType,new Rectangle(0,0,0,0));
		layout.setResizePercent(jType,new Rectangle(0,0,0,0));
		layout.setResizePercent(jlabelcacheame,new Rectangle(0,0,0,0));
		layout.setResizePercent(jsep_2,new Rectangle(0,0,0,0));
		layout.setResizePercent(jlabel_1,new Rectangle(0,0,0,0));
		layout.setResizePercent(jlabelstatus,new Rectangle(0,0,0,0));
		layout.setResizePercent(jlabel_2,new Rectangle(0,0,0,0));
		layout.setResizePercent(jtextfcurrentsize,new Rectangle(0,0,0,0));
		layout.setResizePercent(jcombo_1,new Rectangle(0,0,0,0));
		return result;
	}
	
	private
	boolean
	defaultHandleEvent(
		final Event aEvent
		) {
		// Wraps the old-style Event in the AWTEvent type imported from zalroto.powerj.event and
		// passes it on; always returns false.
		defaultProcessEvent(new AWTEvent(aEvent));
		return false;
	}

	private
	void
	defaultProcessEvent(
		java.awt.AWTEvent aEvent
		) {
		// Calls the superclass directly; routing back through this class's processEvent would
		// recurse, since that method calls here.
		super.processEvent(aEvent);
	}

	/*
	* Used to clean up the memory used by the applet/application and its 
	* child components.
	*/
	public
	synchronized
	boolean
	destroy(
		) {
		// The cast through Object lets the instanceof check compile whatever this class's relation
		// to Window is; a window is disposed, any other component just drops its native peer.
		if((Object) this instanceof Window) {
			((Window) (Object) this).dispose();
		}
		else {
			removeNotify();
		}
		// Only the main form ends the JVM, after requesting garbage collection and finalization;
		// return is never reached in that case.
		if(isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	
	/*
	* Used to determine if this applet/application is the main 
	* "form" for the application.
	*/
	public
	boolean
	isMainForm(
		) {
		return __mainForm;
	}
	
	private
	void
	unhandledEvent(
		final String componentName,
		final String methodName,
		final Object requestingComponent
		) {
	}

	/*
	* Passes the event on to the default event processing.
	*/
	public
	void
	processEvent(
		java.awt.AWTEvent aEvent
		) {
		// The override adds nothing, so every event follows the superclass handling.
		defaultProcessEvent(aEvent);
	}
	
	/*
	* Used to set whether or not this applet/application is the main "form".
	*/
	public
	void
	setMainForm(
		final boolean newMainFlag
		) {
		__mainForm = newMainFlag;
	}
}
