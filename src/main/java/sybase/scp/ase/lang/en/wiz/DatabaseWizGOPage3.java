/*
 * Builds a fixed-size wizard page showing a database-name caption and value, a separator, two
 * wrapped help texts with the With override and For Load check boxes, and a bold side label, and
 * passes events to the superclass. The constructor calls create, which calls createTheForm, and
 * then sets the check box mnemonics. createTheForm sets the page font first, adds every child
 * under a null layout, and places each one through DUPositionComponent, which turns font-relative
 * units into pixels with DURectangle. Each child is configured in its own try block, and destroy
 * ends the process for a page flagged by setMainForm(true).
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

/**
 * DatabaseWizGOPage3
 * 
 * Third page of the database wizard.
 *
 */

public class DatabaseWizGOPage3 extends GOJPage
{
	/**
	 * Checked by destroy; when true, destroying the page exits the JVM. Changed only through
	 * setMainForm.
	 */
	protected boolean __mainForm = false;
	public JLabel lblName  = new JLabel();
	/**
	 * Sits beside the caption to hold the name; createTheForm puts no text in it.
	 */
	public JLabel lblDataBaseNameValue  = new JLabel();
	public JSeparator jsep_1  = new JSeparator();
	public JTextArea lblWithOverride  = new JTextArea();
	public JCheckBox chkWithOverride  = new JCheckBox();
	public JCheckBox chkForLoad  = new JCheckBox();
	public JTextArea lblHelperDump  = new JTextArea();
	public JLabel jlabel1  = new JLabel();


	//Construct the form
	public DatabaseWizGOPage3 ()
	{
		// Errors from building the form are printed and swallowed, leaving whatever was built so
		// far.
		try { create(); }
		catch ( Exception e ) { System.err.println( e.toString() + " " + e.getMessage() ); }
		// Set outside the try, so both mnemonics apply even if create failed. Alt+O and Alt+F then
		// toggle the two check boxes.
		chkWithOverride.setMnemonic( 'o' );
		chkForLoad.setMnemonic( 'F' );
	}

	//Position a component
	public void DUPositionComponent ( Component comp, int x, int y, int w, int h, Insets insets )
	{
		Rectangle rect = DURectangle( x, y, w, h );
		// Children shift by the page insets, while the page itself keeps its raw origin; sizes are
		// never reduced by the insets.
		if ( comp != this && insets != null ) { rect.x += insets.left; rect.y += insets.top; }
		comp.setBounds( rect );
	}

	//Create rectangle for positioning
	public Rectangle DURectangle ( int x, int y, int w, int h )
	{

		Font drawingFont = getFont();
		String fontText = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		// Measures the current font, which createTheForm sets before its first positioning call.
		FontMetrics fontMetric = this.getFontMetrics( drawingFont );
		Rectangle rect = new Rectangle();
		double fontX = 0, fontY = 0;
		// average character width, truncated to whole pixels
		fontX = fontMetric != null ? ( double ) ( fontMetric.stringWidth( fontText ) / fontText.length() ) : 0;
		// The horizontal unit is a quarter of the average character width, and the vertical unit
		// is an eighth of the line height (half the height, then divided by 4).
		fontY = fontMetric != null ? fontMetric.getHeight() / 2.0 : 0;
		// Example: an average width of 7 and a line height of 16 give fontX 7 and fontY 8. lblName
		// at (107, 5, 75, 10) then becomes x = round(749 / 4) = 187, y = 10, width = round(131.25)
		// = 131, height = 20.
		rect.x = ( int ) Math.round( ( fontX * ( double ) x ) / 4.0 );
		rect.y = ( int ) Math.round( ( fontY * ( double ) y ) / 4.0 );
		rect.width = ( int ) Math.round( ( fontX * ( double ) w ) / 4.0 );
		// Null metrics leave both factors at 0, so the whole rectangle comes out as zeros.
		rect.height = ( int ) Math.round( ( fontY * ( double ) h ) / 4.0 );
		return rect;
	}

	///
	// create : Generated code used to lay out components on the form
	///
	public boolean create ()
			throws Exception
	{
		boolean result = true;
		// Only createTheForm runs, and any exception it throws reaches the constructor.
		result = ( result ) ? createTheForm() : result;
		return result;
	}

	private boolean createTheForm()
			throws Exception
	{
		boolean retVal = true;
		Font fnt = new java.awt.Font( "Dialog", 0, 12 ); 
		// Must precede every positioning call, because DURectangle measures getFont().
		setFont( fnt );
    // A single copy of the page insets, used for every child offset below.
    Insets ins = ( Insets ) getInsets().clone(); 
		setBackground( Color.lightGray );
		setForeground( Color.black );
		// No layout manager, so the bounds set by DUPositionComponent are final and children do
		// not move or resize with the page.
		setLayout( null );
		add( lblName );
		add( lblDataBaseNameValue );
		add( jsep_1 );
		add( lblWithOverride );
		add( chkWithOverride );
		add( chkForLoad );
		add( lblHelperDump );
		add( jlabel1 );
		// Sizes the page to 347 by 124 units, ignoring insets because comp is this.
		DUPositionComponent( this, 0, 0, 347, 124, ins );
		// lblName
		try
		{
			// The right-hand column starts at x = 107, past jlabel1's 5 + 96 units.
			DUPositionComponent( lblName, 107, 5, 75, 10, ins ); 
			lblName.setText( "Database name:" ); 
			lblName.setVerticalAlignment( SwingConstants.CENTER ); 
			lblName.setHorizontalAlignment( SwingConstants.LEFT ); 
			lblName.setVerticalTextPosition( SwingConstants.CENTER ); 
			lblName.setHorizontalTextPosition( SwingConstants.RIGHT ); 
			lblName.setOpaque( false ); 
			lblName.setFont( fnt ); 
			lblName.setBackground( new Color( 0xCCCCCC ) ); 
			lblName.setForeground( Color.black ); 
			lblName.setEnabled( true ); 
			lblName.setVisible( true ); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// lblDataBaseNameValue
		try
		{
			// Starts at x = 219, which is 37 units past where the caption's 75-unit width ends
			// (107 + 75 = 182).
			DUPositionComponent( lblDataBaseNameValue, 219, 5, 43, 10, ins ); 
			lblDataBaseNameValue.setVerticalAlignment( SwingConstants.CENTER ); 
			lblDataBaseNameValue.setHorizontalAlignment( SwingConstants.LEFT ); 
			lblDataBaseNameValue.setVerticalTextPosition( SwingConstants.CENTER ); 
			lblDataBaseNameValue.setHorizontalTextPosition( SwingConstants.RIGHT ); 
			lblDataBaseNameValue.setOpaque( false ); 
			lblDataBaseNameValue.setFont( fnt ); 
			lblDataBaseNameValue.setBackground( new Color( 0xCCCCCC ) ); 
			lblDataBaseNameValue.setForeground( Color.black ); 
			lblDataBaseNameValue.setEnabled( true ); 
			lblDataBaseNameValue.setVisible( true ); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// jsep_1
		try
		{
			// A rule one unit high under the name row, 219 units wide.
			DUPositionComponent( jsep_1, 107, 24, 219, 1, ins ); 
			jsep_1.setOpaque( false ); 
			jsep_1.setFont( fnt ); 
			jsep_1.setBackground( Color.white ); 
			jsep_1.setForeground( new Color( 0x666699 ) ); 
			jsep_1.setEnabled( true ); 
			jsep_1.setVisible( true ); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// lblWithOverride
		try
		{
			DUPositionComponent( lblWithOverride, 107, 34, 213, 34, ins ); 
			lblWithOverride.setLineWrap( true ); 
			lblWithOverride.setWrapStyleWord( true ); 
			lblWithOverride.setText( "If your Adaptive Server Enterprise machine has limited space you can still maintain the log on separate device fragments from their data. This is not recommended practice." ); 
			// Non-opaque, so the white background set below is not painted and the page colour
			// shows through.
			lblWithOverride.setOpaque( false ); 
			lblWithOverride.setFont( fnt ); 
			lblWithOverride.setBackground( Color.white ); 
			lblWithOverride.setForeground( Color.black ); 
			lblWithOverride.setEnabled( true ); 
			lblWithOverride.setVisible( true ); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// chkWithOverride
		try
		{
			// Vertical order: the override text covers 34 to 68, its check box is at 72, the dump
			// question covers 86 to 105, and the For Load box is at 106. Each check box therefore
			// sits below the text it answers.
			DUPositionComponent( chkWithOverride, 107, 72, 69, 10, ins ); 
			chkWithOverride.setText( "With override" ); 
			chkWithOverride.setVerticalAlignment( SwingConstants.CENTER ); 
			chkWithOverride.setHorizontalAlignment( SwingConstants.LEFT ); 
			chkWithOverride.setVerticalTextPosition( SwingConstants.CENTER ); 
			chkWithOverride.setHorizontalTextPosition( SwingConstants.RIGHT ); 
			// No border is drawn, so the 2-pixel margin is the only padding around the box and its
			// text.
			chkWithOverride.setBorderPainted( false ); 
			chkWithOverride.setMargin( new Insets( 2, 2, 2, 2 ) ); 
			chkWithOverride.setOpaque( false ); 
			chkWithOverride.setFont( fnt ); 
			chkWithOverride.setBackground( new Color( 0xCCCCCC ) ); 
			chkWithOverride.setForeground( Color.black ); 
			chkWithOverride.setEnabled( true ); 
			chkWithOverride.setVisible( true ); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// chkForLoad
		try
		{
			DUPositionComponent( chkForLoad, 107, 106, 69, 10, ins ); 
			chkForLoad.setText( "For Load" ); 
			chkForLoad.setVerticalAlignment( SwingConstants.CENTER ); 
			chkForLoad.setHorizontalAlignment( SwingConstants.LEFT ); 
			chkForLoad.setVerticalTextPosition( SwingConstants.CENTER ); 
			chkForLoad.setHorizontalTextPosition( SwingConstants.RIGHT ); 
			chkForLoad.setBorderPainted( false ); 
			chkForLoad.setMargin( new Insets( 2, 2, 2, 2 ) ); 
			chkForLoad.setOpaque( false ); 
			chkForLoad.setFont( fnt ); 
			chkForLoad.setBackground( new Color( 0xCCCCCC ) ); 
			chkForLoad.setForeground( Color.black ); 
			chkForLoad.setEnabled( true ); 
			chkForLoad.setVisible( true ); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// lblHelperDump
		try
		{
			DUPositionComponent( lblHelperDump, 107, 86, 214, 19, ins ); 
			lblHelperDump.setLineWrap( true ); 
			lblHelperDump.setWrapStyleWord( true ); 
			lblHelperDump.setText( "Should this database be used for loading a database dump?" ); 
			lblHelperDump.setOpaque( false ); 
			lblHelperDump.setFont( fnt ); 
			lblHelperDump.setBackground( Color.white ); 
			lblHelperDump.setForeground( Color.black ); 
			lblHelperDump.setEnabled( true ); 
			lblHelperDump.setVisible( true ); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// jlabel1
		try
		{
			// Added last but placed in the left column, spanning 110 units beside the right-hand
			// content.
			DUPositionComponent( jlabel1, 5, 5, 96, 110, ins ); 
			jlabel1.setVerticalAlignment( SwingConstants.CENTER ); 
			jlabel1.setHorizontalAlignment( SwingConstants.LEFT ); 
			jlabel1.setVerticalTextPosition( SwingConstants.CENTER ); 
			jlabel1.setHorizontalTextPosition( SwingConstants.RIGHT ); 
			jlabel1.setOpaque( false ); 
			jlabel1.setFont( new java.awt.Font( "Dialog", 1, 12 ) ); 
			jlabel1.setBackground( new Color( 0xCCCCCC ) ); 
			jlabel1.setForeground( new Color( 0x666699 ) ); 
			jlabel1.setEnabled( true ); 
			jlabel1.setVisible( true ); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// Always true: per-component failures are only printed and never change the result.
		return retVal; 
	}

	///
	// defaultHandleEvent : Wraps an old-style event and passes it on for default processing.
	///
	private boolean defaultHandleEvent ( Event event )
	{
		// Converts the legacy Event into the imported AWTEvent wrapper and returns false, so under
		// the old AWT convention the event is not treated as handled.
		AWTEvent jvaevent = new AWTEvent( event );
		defaultProcessEvent( jvaevent ); 
		return false; 
	}

	private void defaultProcessEvent ( java.awt.AWTEvent e )
	{
		// Goes straight to the superclass; the public processEvent override also ends here, so
		// events behave as in the superclass.
		super.processEvent(e); 
	}

	private void unhandledEvent ( String sourceName,String eventName,Object eventData )
	{
	}

	public synchronized boolean destroy ()
	{
                // A window is disposed; any other component only gives up its native peer through
                // removeNotify.
                if ( ( Object ) this instanceof Window )
                  ( ( Window ) ( Object ) this ).dispose();
                else
                  removeNotify();
		// For the main form the process exits with status 0, so the return below is reached only
		// for other pages.
		if ( isMainForm() )
		{
			System.gc(); 
			System.runFinalization(); 
			System.exit( 0 ); 
		}
		return true; 
	}

	public boolean isMainForm ()
	{
		return __mainForm; 
	}

	public void processEvent ( java.awt.AWTEvent e )
	{
		defaultProcessEvent(e); 
	}

	public void setMainForm ( boolean mf )
	{
		__mainForm = mf; 
	}
}
