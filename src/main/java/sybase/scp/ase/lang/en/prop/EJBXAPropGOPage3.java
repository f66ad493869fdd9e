/*
 * Builds a fixed-position Swing property page with four text fields, for a database name and for
 * default, open and close strings, each with a caption label above it, plus one heading label. The
 * constructor runs create and then createTheForm. That method sets the font before
 * DUPositionComponent converts each dialog-unit box to pixels, because DURectangle measures the
 * current font. processEvent hands every event to GOJPage, and destroy ends the process only for a
 * page marked by setMainForm.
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

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBXAPropGOPage3 extends GOJPage {
	
	/**
	 * Checked by destroy; true makes teardown end the JVM.
	 */
	protected boolean 	__mainForm = false;	
	public JLabel jlabel_1 = new JLabel();
	public JTextField jtextf_DBName = new JTextField();
	public JLabel jlabel_2 = new JLabel();
	/**
	 * By position this field sits under the Default String caption (jlabel_3), jtextf_1 under Open
	 * String and jtextf_2 under Close String.
	 */
	public JTextField jtextf_HostName = new JTextField();
	public JLabel jlabel_3 = new JLabel();
	public JTextField jtextf_1 = new JTextField();
	public  JLabel jlabel_4 = new JLabel();
	public JTextField jtextf_2 = new JTextField();
	public JLabel jlabel_5 = new JLabel();

public EJBXAPropGOPage3(){
		super();	
		// Exceptions from create are printed and swallowed, so the constructor always returns,
		// possibly with the page partly built.
		try {
			create();	
		}	
		catch (Exception ex){
			System.err.println( ex.toString() + " " + ex.getMessage() );
		}

	}

	/**
	 * Child components are offset by the left and top insets to clear the border; the page itself,
	 * or a call with null insets, keeps the unshifted rectangle.
	 */
	public void DUPositionComponent( Component com, int x, int y, int w, int h, Insets insets ) {
		Rectangle r = DURectangle( x, y, w, h );
		if ( com != EJBXAPropGOPage3.this && insets != null ) {
			r.x += insets.left;
			r.y += insets.top;
		}
		com.setBounds( r );
	}

	// Converts dialog units (quarter of the average char width / eighth of the font height) to pixels.
	public Rectangle DURectangle( int x, int y, int w, int h) {
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics( getFont() );
		// Integer division truncates the average letter width to whole pixels before it becomes
		// double. A null FontMetrics makes both factors 0, so every result has zero size.
		double aw = (fm != null)? (fm.stringWidth(s)/s.length()) : 0;
		double ah = (fm != null)? (fm.getHeight()/(double)2) : 0;
		// For example, with aw 7 and ah 8, x 13 gives round(22.75) = 23 and width 199 gives
		// round(348.25) = 348 pixels.
		return new Rectangle( (int)Math.round(aw*(double)x/4), (int)Math.round(ah*(double)y/4),
				(int)Math.round(aw*(double)w/4), (int)Math.round(ah*(double)h/4) );
	}

	public boolean create() throws Exception {
		boolean success = true;
		if( success) success = createTheForm();
		return success;
	}

	private boolean createTheForm() throws Exception {
		Font f = new Font( "Dialog", Font.PLAIN, 12 );
		// Set before any placement because DURectangle sizes everything from getFont(); changing
		// the font afterwards would leave existing bounds sized for a different font.
		setFont( f );

		boolean success = true;

		// One copy of the insets, taken now, serves every placement below.
		Insets insets = (Insets) getInsets().clone();
		setBackground( SystemColor.control );
		setForeground( SystemColor.controlText );
		// Without a layout manager the setBounds values stay in force.
		setLayout( null );

		add(jlabel_1);
		add(jtextf_DBName);
		add(jlabel_2);
		add(jtextf_HostName);
		add(jlabel_3);
		add(jtextf_1);
		add(jlabel_4);
		add(jtextf_2);
		add(jlabel_5);
		// The page itself is 229 by 194 dialog units and is not shifted by the insets.
		DUPositionComponent( EJBXAPropGOPage3.this, 0, 0, 229, 194, insets );

		// Each control has its own try block, so an exception while setting one up is printed and
		// the others still get configured.
		try{
			DUPositionComponent( jlabel_1, 13, 19, 183, 12, insets );
			jlabel_1.setText("Name of Database (required for xome XA drivers)");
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
			DUPositionComponent( jtextf_DBName, 13, 34, 199, 12, insets );
			jtextf_DBName.setHorizontalAlignment(SwingConstants.LEFT );
			jtextf_DBName.setOpaque( true );
			jtextf_DBName.setFont( f );
			jtextf_DBName.setBackground( Color.white );
			jtextf_DBName.setForeground( Color.black );
			jtextf_DBName.setEnabled( true );
			jtextf_DBName.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}
	
		try{
			// A heading for the string fields below; at y 54 it lies above the Default String
			// caption at y 73.
			DUPositionComponent( jlabel_2, 13, 54, 211, 12, insets );
			jlabel_2.setText("Open String Required to connect to an XA resource");
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER );
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT );
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER );
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT );
			jlabel_2.setOpaque( false );
			jlabel_2.setFont( f );
			jlabel_2.setBackground( new Color(204,204,204) );
			jlabel_2.setForeground( SystemColor.windowText );
			jlabel_2.setEnabled( true );
			jlabel_2.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}

		try{
			// Added before jlabel_3 but placed lower, at y 83, so the caption at y 73 appears
			// above it; screen order comes only from these coordinates.
			DUPositionComponent( jtextf_HostName, 13, 83, 201, 12, insets );
			jtextf_HostName.setHorizontalAlignment(SwingConstants.LEFT );
			jtextf_HostName.setOpaque( true );
			jtextf_HostName.setFont( f );
			jtextf_HostName.setBackground( Color.white );
			jtextf_HostName.setForeground( Color.black );
			jtextf_HostName.setEnabled( true );
			jtextf_HostName.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}
	
		try{
			DUPositionComponent( jlabel_3, 13, 73, 65, 10, insets );
			jlabel_3.setText("Default String");
			jlabel_3.setVerticalAlignment(SwingConstants.CENTER );
			jlabel_3.setHorizontalAlignment(SwingConstants.LEFT );
			jlabel_3.setVerticalTextPosition(SwingConstants.CENTER );
			jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT );
			jlabel_3.setOpaque( false );
			jlabel_3.setFont( f );
			jlabel_3.setBackground( new Color(204,204,204) );
			jlabel_3.setForeground( SystemColor.windowText );
			jlabel_3.setEnabled( true );
			jlabel_3.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}

		try{
			DUPositionComponent( jtextf_1, 13, 118, 199, 12, insets );
			jtextf_1.setHorizontalAlignment(SwingConstants.LEFT );
			jtextf_1.setOpaque( true );
			jtextf_1.setFont( f );
			jtextf_1.setBackground( Color.white );
			jtextf_1.setForeground( Color.black );
			jtextf_1.setEnabled( true );
			jtextf_1.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}

		try{
			DUPositionComponent( jlabel_4, 13, 105, 56, 12, insets );
			jlabel_4.setText("Open String");
			jlabel_4.setVerticalAlignment(SwingConstants.CENTER );
			jlabel_4.setHorizontalAlignment(SwingConstants.LEFT );
			jlabel_4.setVerticalTextPosition(SwingConstants.CENTER );
			jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT );
			jlabel_4.setOpaque( false );
			jlabel_4.setFont( f );
			jlabel_4.setBackground( new Color(204,204,204) );
			jlabel_4.setForeground( SystemColor.windowText );
			jlabel_4.setEnabled( true );
			jlabel_4.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}

		try{
			DUPositionComponent( jtextf_2, 13, 154, 199, 12, insets );
			jtextf_2.setHorizontalAlignment(SwingConstants.LEFT );
			jtextf_2.setOpaque( true );
			jtextf_2.setFont( f );
			jtextf_2.setBackground( Color.white );
			jtextf_2.setForeground( Color.black );
			jtextf_2.setEnabled( true );
			jtextf_2.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}
	
		try{
			DUPositionComponent( jlabel_5, 13, 138, 54, 12, insets );
			jlabel_5.setText("Close String");
			jlabel_5.setVerticalAlignment(SwingConstants.CENTER );
			jlabel_5.setHorizontalAlignment(SwingConstants.LEFT );
			jlabel_5.setVerticalTextPosition(SwingConstants.CENTER );
			jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT );
			jlabel_5.setOpaque( false );
			jlabel_5.setFont( f );
			jlabel_5.setBackground( new Color(204,204,204) );
			jlabel_5.setForeground( SystemColor.windowText );
			jlabel_5.setEnabled( true );
			jlabel_5.setVisible( true );
		}catch(Exception e){
			e.printStackTrace();
			}
	
		// Stays true; exceptions caught in the blocks above do not clear it.
		return success;
	}
	
	private boolean defaultHandleEvent(	Event		e ){
		defaultProcessEvent( new AWTEvent(e));
		return false;
	}
	
	private void defaultProcessEvent(	java.awt.AWTEvent	e ){
		super.processEvent( e );
	}
	
	public synchronized boolean destroy(){
		// A Window is disposed; any other page calls removeNotify. A main form then runs garbage
		// collection and finalization and calls System.exit, so only other pages reach the return.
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
		// No case other than default exists, so every event is forwarded unchanged to
		// GOJPage.processEvent.
		switch( e.getID() ) {
		default:
			defaultProcessEvent( e );
		}
	}
	
	/**
	 * Has to be set to true before destroy for destroy to stop the JVM.
	 */
	public void setMainForm(	boolean		mainForm ){
		__mainForm = mainForm;
	}
	
	private void unhandledEvent(	String		theEventName,
			String		theFunctionName,
			Object		aname ){
	}
	}
