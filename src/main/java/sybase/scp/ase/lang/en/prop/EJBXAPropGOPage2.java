/*
 * Builds a fixed-position Swing property page with a name text field and five mutually exclusive
 * radio buttons, one per client library choice, all held in public fields for other code to read.
 * The constructor calls create, which runs createTheForm. That method sets the page font before
 * placing anything, because DURectangle derives pixel sizes from the current font, and then adds
 * and positions each control through DUPositionComponent. Events pass unchanged through
 * processEvent to the GOJPage handler, and destroy tears the page down, ending the process only if
 * setMainForm(true) was called first.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBXAPropGOPage2 extends GOJPage {
	
	/**
	 * Read by destroy to decide whether tearing down this page also exits the JVM; false unless
	 * setMainForm changes it.
	 */
	protected boolean 	__mainForm = false;	
	/**
	 * Holds all five radio buttons, so selecting one deselects the others.
	 */
	protected ButtonGroup newGroup = new ButtonGroup();	
	public JLabel jlabel_1 = new JLabel();
	public JTextField jtextf_DLLName = new JTextField();
	public JRadioButton jradiob_clientLib = new JRadioButton();
	public JRadioButton jradiob_odbc = new JRadioButton();
	public JRadioButton jradiob_jdbc = new JRadioButton();
	public JRadioButton jradiob_oci7x = new JRadioButton();
	public JRadioButton jradiob_oci8x = new JRadioButton();
	
public EJBXAPropGOPage2(){
	super();	
	// Exceptions from create are printed and swallowed, so construction never fails and the page
	// may be left partly built.
	try {
		create();	
	}	
	catch (Exception ex){
		System.err.println( ex.toString() + " " + ex.getMessage() );
	}

}

/**
 * Converts a dialog-unit box to pixels and applies it with setBounds. Child components are shifted
 * by the left and top insets so they clear the border, while the page itself, or any call with
 * null insets, keeps the raw position.
 */
public void DUPositionComponent( Component com, int x, int y, int w, int h, Insets insets ) {
	Rectangle r = DURectangle( x, y, w, h );
	if ( com != EJBXAPropGOPage2.this && insets != null ) {
		r.x += insets.left;
		r.y += insets.top;
	}
	com.setBounds( r );
}

// Converts dialog units (quarter of the average char width / eighth of the font height) to pixels.
public Rectangle DURectangle( int x, int y, int w, int h) {
	String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fm = getFontMetrics( getFont() );
	// Integer division turns the average letter width into a whole pixel count before it widens to
	// double. With a null FontMetrics both factors are 0 and every rectangle has zero size.
	double aw = (fm != null)? (fm.stringWidth(s)/s.length()) : 0;
	double ah = (fm != null)? (fm.getHeight()/(double)2) : 0;
	// For example, a 52-letter width of 364 px and a 16 px font height give aw 7 and ah 8, so x 23
	// becomes round(40.25) = 40 and y 59 becomes 118.
	return new Rectangle( (int)Math.round(aw*(double)x/4), (int)Math.round(ah*(double)y/4),
			(int)Math.round(aw*(double)w/4), (int)Math.round(ah*(double)h/4) );
}

/**
 * Returns whatever createTheForm returns; the flag test before it is always true here.
 */
public boolean create() throws Exception {
	boolean success = true;
	if( success) success = createTheForm();
	return success;
}

private boolean createTheForm() throws Exception {
	Font f = new Font( "Dialog", Font.PLAIN, 12 );
	// The font must be set before any DUPositionComponent call, since DURectangle measures
	// getFont(); a later font change would leave earlier bounds sized for a different font.
	setFont( f );

	boolean success = true;

	// Takes one copy of the current insets and uses it for every placement below.
	Insets insets = (Insets) getInsets().clone();
	setBackground( SystemColor.control );
	setForeground( SystemColor.controlText );
	// With no layout manager, the setBounds values from DUPositionComponent stay in force; a
	// layout manager would move the controls.
	setLayout( null );
    add(jlabel_1);
	add(jtextf_DLLName);
	add(jradiob_clientLib);
	add(jradiob_odbc);
	add(jradiob_jdbc);
	add(jradiob_oci7x);
	add(jradiob_oci8x);
	// Sizes the page itself to 229 by 194 dialog units with no inset shift.
	DUPositionComponent( EJBXAPropGOPage2.this, 0, 0, 229, 194, insets );

	// Each control is set up in its own try block, so an exception in one is printed and the
	// remaining controls are still configured.
	try{
		DUPositionComponent( jlabel_1, 23, 19, 211, 12, insets );
		jlabel_1.setText("DLL or class name");
		jlabel_1.setVerticalAlignment(SwingConstants.CENTER );
		jlabel_1.setHorizontalAlignment(SwingConstants.LEFT );
		jlabel_1.setVerticalTextPosition(SwingConstants.CENTER );
		jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT );
		jlabel_1.setOpaque( false );
		jlabel_1.setFont( f );
		jlabel_1.setBackground( new Color(204,204,204) );
		jlabel_1.setForeground( SystemColor.windowText );
		jlabel_1.setEnabled( true );
		jlabel_1.setVisible( true );
	}catch(Exception e){
		e.printStackTrace();
		}
	try{
		DUPositionComponent( jtextf_DLLName, 23, 32, 170, 13, insets );
		jtextf_DLLName.setHorizontalAlignment(SwingConstants.LEFT );
		jtextf_DLLName.setOpaque( true );
		jtextf_DLLName.setFont( f );
		jtextf_DLLName.setBackground( Color.white );
		jtextf_DLLName.setForeground( Color.black );
		jtextf_DLLName.setEnabled( true );
		jtextf_DLLName.setVisible( true );
	}catch(Exception e){
		e.printStackTrace();
		}

		try{
			DUPositionComponent( jradiob_clientLib, 23, 59, 87, 11, insets );
			newGroup.add(jradiob_clientLib);
			jradiob_clientLib.setText( "ClientLibrary 11.0" );
			// Preselected so the group starts with one choice made; the other four buttons start
			// unselected.
			jradiob_clientLib.setSelected( true);
			jradiob_clientLib.setVerticalAlignment(SwingConstants.CENTER );
			jradiob_clientLib.setHorizontalAlignment(SwingConstants.LEFT );
			jradiob_clientLib.setVerticalTextPosition(SwingConstants.CENTER );
			jradiob_clientLib.setHorizontalTextPosition(SwingConstants.RIGHT );
			jradiob_clientLib.setBorderPainted( false );
			// Keyboard mnemonic for this button; the others use O, J, 7 and 8, so each key is
			// distinct.
			jradiob_clientLib.setMnemonic( 'C' );
			jradiob_clientLib.setMargin( new Insets(2,2,2,2) );
			jradiob_clientLib.setOpaque( false );
			jradiob_clientLib.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
			jradiob_clientLib.setBackground( new Color(204,204,204) );
			jradiob_clientLib.setForeground( Color.black );
			jradiob_clientLib.setEnabled( true );
			jradiob_clientLib.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}
						
		try{
			// The buttons share x 23 and width 87 and step down in y through 59, 76, 94, 113 and
			// 132, so their order on screen comes from these values.
			DUPositionComponent( jradiob_odbc, 23, 76, 87, 11, insets );
			newGroup.add(jradiob_odbc);
			jradiob_odbc.setText( "ODBC" );
			jradiob_odbc.setVerticalAlignment(SwingConstants.CENTER );
			jradiob_odbc.setHorizontalAlignment(SwingConstants.LEFT );
			jradiob_odbc.setVerticalTextPosition(SwingConstants.CENTER );
			jradiob_odbc.setHorizontalTextPosition(SwingConstants.RIGHT );
			jradiob_odbc.setBorderPainted( false );
			jradiob_odbc.setMnemonic( 'O' );
			jradiob_odbc.setMargin( new Insets(2,2,2,2) );
			jradiob_odbc.setOpaque( false );
			jradiob_odbc.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
			jradiob_odbc.setBackground( new Color(204,204,204) );
			jradiob_odbc.setForeground( Color.black );
			jradiob_odbc.setEnabled( true );
			jradiob_odbc.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}
	
		try{
			DUPositionComponent( jradiob_jdbc, 23, 94, 87, 11, insets );
			newGroup.add(jradiob_jdbc);
			jradiob_jdbc.setText( "JDBC" );
			jradiob_jdbc.setVerticalAlignment(SwingConstants.CENTER );
			jradiob_jdbc.setHorizontalAlignment(SwingConstants.LEFT );
			jradiob_jdbc.setVerticalTextPosition(SwingConstants.CENTER );
			jradiob_jdbc.setHorizontalTextPosition(SwingConstants.RIGHT );
			jradiob_jdbc.setBorderPainted( false );
			jradiob_jdbc.setMnemonic( 'J' );
			jradiob_jdbc.setMargin( new Insets(2,2,2,2) );
			jradiob_jdbc.setOpaque( false );
			jradiob_jdbc.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
			jradiob_jdbc.setBackground( new Color(204,204,204) );
			jradiob_jdbc.setForeground( Color.black );
			jradiob_jdbc.setEnabled( true );
			jradiob_jdbc.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}

		try{
			DUPositionComponent( jradiob_oci7x, 23, 113, 87, 11, insets );
			newGroup.add(jradiob_oci7x);
			jradiob_oci7x.setText( "OCI 7.X" );
			jradiob_oci7x.setVerticalAlignment(SwingConstants.CENTER );
			jradiob_oci7x.setHorizontalAlignment(SwingConstants.LEFT );
			jradiob_oci7x.setVerticalTextPosition(SwingConstants.CENTER );
			jradiob_oci7x.setHorizontalTextPosition(SwingConstants.RIGHT );
			jradiob_oci7x.setBorderPainted( false );
			jradiob_oci7x.setMnemonic( '7' );
			jradiob_oci7x.setMargin( new Insets(2,2,2,2) );
			jradiob_oci7x.setOpaque( false );
			jradiob_oci7x.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
			jradiob_oci7x.setBackground( new Color(204,204,204) );
			jradiob_oci7x.setForeground( Color.black );
			jradiob_oci7x.setEnabled( true );
			jradiob_oci7x.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}

		try{
			DUPositionComponent( jradiob_oci8x, 23, 132, 87, 11, insets );
			newGroup.add(jradiob_oci8x);
			jradiob_oci8x.setText( "OCI 8.X" );
			jradiob_oci8x.setVerticalAlignment(SwingConstants.CENTER );
			jradiob_oci8x.setHorizontalAlignment(SwingConstants.LEFT );
			jradiob_oci8x.setVerticalTextPosition(SwingConstants.CENTER );
			jradiob_oci8x.setHorizontalTextPosition(SwingConstants.RIGHT );
			jradiob_oci8x.setBorderPainted( false );
			jradiob_oci8x.setMnemonic( '8' );
			jradiob_oci8x.setMargin( new Insets(2,2,2,2) );
			jradiob_oci8x.setOpaque( false );
			jradiob_oci8x.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
			jradiob_oci8x.setBackground( new Color(204,204,204) );
			jradiob_oci8x.setForeground( Color.black );
			jradiob_oci8x.setEnabled( true );
			jradiob_oci8x.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}
	
	// Stays true; failures caught inside the try blocks do not change it.
	return success;
}

private boolean defaultHandleEvent(	Event		e ){
	// Wraps the old-style Event in the library AWTEvent, forwards it, and reports it as not
	// handled.
	defaultProcessEvent( new AWTEvent(e));
	return false;
}

private void defaultProcessEvent(	java.awt.AWTEvent	e ){
	super.processEvent( e );
}

public synchronized boolean destroy(){
	// A Window is disposed; any other page calls removeNotify. For the main form, garbage
	// collection and finalization run and then System.exit stops the JVM, so the return is reached
	// only for pages that are not the main form.
	if((Object)this instanceof Window)
		((Window)(Object)this).dispose();
	else 
		removeNotify();	
	if( isMainForm() ) {
		System.gc();
		System.runFinalization();
		System.exit(0);
	}
	return true;
}

public boolean isMainForm(){
	return __mainForm;
}

public void processEvent(	java.awt.AWTEvent	e ){
	// Every event ID falls to default, so all events go unchanged to GOJPage.processEvent through
	// defaultProcessEvent.
	switch( e.getID() ) {
	default:
		defaultProcessEvent( e );
	}
}

/**
 * Must be set to true before destroy for destroy to end the process.
 */
public void setMainForm(	boolean		mainForm ){
	__mainForm = mainForm;
}

private void unhandledEvent(	String		theEventName,
		String		theFunctionName,
		Object		aname ){
}
}
