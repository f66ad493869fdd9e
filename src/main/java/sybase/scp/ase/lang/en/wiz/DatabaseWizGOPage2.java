/*
 * Builds a fixed-size wizard page with a bold side label, a wrapped help text, a scroll pane and
 * three buttons (Add, Remove, Edit), and passes events to the superclass. The constructor calls
 * create, which calls createTheForm. That method sets the page font first, adds every child, then
 * sizes the page and each child through DUPositionComponent, which turns font-relative units into
 * pixels with DURectangle. Each child is configured in its own try block, so one failure is
 * printed and the others are still built. destroy tears the page down and ends the process when
 * setMainForm(true) was called.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * DatabaseWizGOPage2
 * 
 * Second page of the database wizard.
 *
 */

public class DatabaseWizGOPage2 extends GOJPage
{
	/**
	 * Read by destroy: when true, tearing down this page also stops the JVM. Only setMainForm
	 * changes it.
	 */
	protected boolean __mainForm = false;
	public JLabel jlabel1  = new JLabel();
	public JTextArea lblHelper  = new JTextArea();
	public JButton btnAdd  = new JButton();
	public JButton btnRemove  = new JButton();
	public JButton btnEdit  = new JButton();
	/**
	 * This class never puts a view into this scroll pane.
	 */
	public JScrollPane jscrollp_1  = new JScrollPane();


	//Construct the form
	public DatabaseWizGOPage2 ()
	{
		// Any exception from building the form is printed to standard error and swallowed, so the
		// constructor always returns, possibly with a partly built page.
		try
		{
			create();
		}
		catch ( Exception e )
		{
			System.err.println( e.toString() + " " + e.getMessage() );
		}
	}

	//Position a component
	public void DUPositionComponent ( Component comp, int x, int y, int w, int h, Insets insets )
	{
		// x and w scale by average character width, and y and h by line height, so the same
		// numbers follow the font size.
		Rectangle rect = DURectangle( x, y, w, h );
		// The page itself keeps its raw origin, while children are shifted by the page insets so
		// they start inside its border. Only the origin moves: width and height are not reduced by
		// the insets.
		if ( comp != this && insets != null )
		{
			rect.x += insets.left;
			rect.y += insets.top;
		}
		comp.setBounds( rect );
	}

	//Create rectangle for positioning
	public Rectangle DURectangle ( int x, int y, int w, int h )
	{

		// Metrics come from the current font, so the page font must be set before any call;
		// createTheForm does this first.
		Font drawingFont = getFont();
		String fontText = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontMetric = getFontMetrics( drawingFont );
		Rectangle rect = new Rectangle();
		double fontX = 0;
		double fontY = 0;
		// average character width, truncated to whole pixels
		fontX = fontMetric != null ? ( double ) ( fontMetric.stringWidth( fontText ) / fontText.length() ) : 0;
		// Half the line height. With the division by 4 below, one vertical unit is an eighth of a
		// line and one horizontal unit is a quarter of the average character width.
		fontY = fontMetric != null ? fontMetric.getHeight() / 2.0 : 0;
		// Example: if the alphabet measures 338 pixels, 338 / 52 truncates to 6, so x = 112 gives
		// round(6 * 112 / 4) = 168 px. With a line height of 16, fontY = 8 and y = 43 gives
		// round(8 * 43 / 4) = 86 px. Null metrics make every field 0.
		rect.x = ( int ) Math.round( ( fontX * ( double ) x ) / 4.0 );
		rect.y = ( int ) Math.round( ( fontY * ( double ) y ) / 4.0 );
		rect.width = ( int ) Math.round( ( fontX * ( double ) w ) / 4.0 );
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
		// Only createTheForm runs, and its exceptions propagate to the constructor rather than
		// being caught here.
		result = ( result ) ? createTheForm() : result;
		return result;
	}

	private boolean createTheForm()
			throws Exception
	{
		boolean retVal = true;
		// Style 0 is plain and 12 is the point size; the bold child fonts below use style 1.
		Font fnt = new java.awt.Font( "Dialog", 0, 12 ); 
		// Must come before every DUPositionComponent call, because DURectangle measures getFont().
		setFont( fnt );
    // A copy of the page insets, taken once; every child offset below uses this same value.
    Insets ins = ( Insets ) getInsets().clone(); 
		setBackground( new Color( 0xCCCCCC ) );
		setForeground( Color.black );
		ResizePercentLayout rpcl;
		rpcl = new ResizePercentLayout(); 
		setLayout( rpcl );
		add( jlabel1 );
		add( lblHelper );
		add( btnAdd );
		add( btnRemove );
		add( btnEdit );
		add( jscrollp_1 );
		// Sizes the page itself to 347 by 125 units; the insets are ignored because comp is this.
		DUPositionComponent( this, 0, 0, 347, 125, ins );
		// jlabel1
		try
		{
			// The left column: the label spans nearly the full page height beside the help text
			// and buttons.
			DUPositionComponent( jlabel1, 5, 5, 96, 110, ins ); 
			jlabel1.setVerticalAlignment( SwingConstants.CENTER ); 
			jlabel1.setHorizontalAlignment( SwingConstants.LEADING ); 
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
		// lblHelper
		try
		{
			// The right-hand area starts at x = 112, just past the label's 5 + 96 units.
			DUPositionComponent( lblHelper, 112, 5, 219, 34, ins ); 
			lblHelper.setLineWrap( true ); 
			lblHelper.setWrapStyleWord( true ); 
			lblHelper.setText( "You can choose the devices on which the database and transaction log will be created. If no devices are chosen the database will be created with 2 MB of space from the pool of default database devices." ); 
			// Non-opaque, so the page background shows through instead of the white set below;
			// text wraps at word boundaries within the fixed 219-unit width.
			lblHelper.setOpaque( false ); 
			lblHelper.setFont( fnt ); 
			lblHelper.setBackground( Color.white ); 
			lblHelper.setForeground( Color.black ); 
			lblHelper.setEnabled( true ); 
			lblHelper.setVisible( true ); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// btnAdd
		try
		{
			// The three buttons share x = 288 and a 53 x 14 size, and step down 24 units each (43,
			// 67, 91). They sit right of the scroll pane, which ends at 112 + 155 = 267.
			DUPositionComponent( btnAdd, 288, 43, 53, 14, ins ); 
			btnAdd.setHorizontalAlignment( SwingConstants.CENTER ); 
			btnAdd.setText( "Add" ); 
			btnAdd.setVerticalAlignment( SwingConstants.CENTER ); 
			btnAdd.setHorizontalAlignment( SwingConstants.CENTER ); 
			btnAdd.setVerticalTextPosition( SwingConstants.CENTER ); 
			btnAdd.setHorizontalTextPosition( SwingConstants.RIGHT ); 
			// Alt+A activates this button; Remove and Edit use R and E.
			btnAdd.setMnemonic( 'A' ); 
			btnAdd.setMargin( new Insets( 2, 14, 2, 14 ) ); 
			btnAdd.setOpaque( true ); 
			btnAdd.setFont( new java.awt.Font( "Dialog", 1, 12 ) ); 
			btnAdd.setBackground( new Color( 0xCCCCCC ) ); 
			btnAdd.setForeground( Color.black ); 
			btnAdd.setEnabled( true ); 
			btnAdd.setVisible( true ); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// btnRemove
		try
		{
			DUPositionComponent( btnRemove, 288, 67, 53, 14, ins ); 
			btnRemove.setHorizontalAlignment( SwingConstants.CENTER ); 
			btnRemove.setText( "Remove" ); 
			btnRemove.setVerticalAlignment( SwingConstants.CENTER ); 
			btnRemove.setHorizontalAlignment( SwingConstants.CENTER ); 
			btnRemove.setVerticalTextPosition( SwingConstants.CENTER ); 
			btnRemove.setHorizontalTextPosition( SwingConstants.RIGHT ); 
			btnRemove.setMnemonic( 'R' ); 
			btnRemove.setMargin( new Insets( 2, 14, 2, 14 ) ); 
			btnRemove.setOpaque( true ); 
			btnRemove.setFont( new java.awt.Font( "Dialog", 1, 12 ) ); 
			btnRemove.setBackground( new Color( 0xCCCCCC ) ); 
			btnRemove.setForeground( Color.black ); 
			btnRemove.setEnabled( true ); 
			btnRemove.setVisible( true ); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// btnEdit
		try
		{
			DUPositionComponent( btnEdit, 288, 91, 53, 14, ins ); 
			btnEdit.setHorizontalAlignment( SwingConstants.CENTER ); 
			btnEdit.setText( "Edit" ); 
			btnEdit.setVerticalAlignment( SwingConstants.CENTER ); 
			btnEdit.setHorizontalAlignment( SwingConstants.CENTER ); 
			btnEdit.setVerticalTextPosition( SwingConstants.CENTER ); 
			btnEdit.setHorizontalTextPosition( SwingConstants.RIGHT ); 
			btnEdit.setMnemonic( 'E' ); 
			btnEdit.setMargin( new Insets( 2, 14, 2, 14 ) ); 
			btnEdit.setOpaque( true ); 
			btnEdit.setFont( new java.awt.Font( "Dialog", 1, 12 ) ); 
			btnEdit.setBackground( new Color( 0xCCCCCC ) ); 
			btnEdit.setForeground( Color.black ); 
			btnEdit.setEnabled( true ); 
			btnEdit.setVisible( true ); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// jscrollp_1
		try
		{
			DUPositionComponent( jscrollp_1, 112, 43, 155, 62, ins );
			// Scroll bars appear only when the content exceeds the 155 x 62 unit viewport.
			jscrollp_1.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
			jscrollp_1.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			jscrollp_1.setOpaque( false );
			jscrollp_1.setFont( fnt );
			jscrollp_1.setBackground( new Color( 0xCCCCCC ) );
			jscrollp_1.setForeground( Color.black );
			jscrollp_1.setEnabled( true );
			jscrollp_1.setVisible( true );
			ins = jscrollp_1.getInsets(); 
		}
		catch ( Exception ex )
		{
			ex.printStackTrace(); 
		}
		// Registered after all bounds are set; each child is given the same zero rectangle with
		// the layout installed above.
		rpcl.setResizePercent( jlabel1, new Rectangle( 0, 0, 0, 0 ) ); 
		rpcl.setResizePercent( lblHelper, new Rectangle( 0, 0, 0, 0 ) ); 
		rpcl.setResizePercent( btnAdd, new Rectangle( 0, 0, 0, 0 ) ); 
		rpcl.setResizePercent( btnRemove, new Rectangle( 0, 0, 0, 0 ) ); 
		rpcl.setResizePercent( btnEdit, new Rectangle( 0, 0, 0, 0 ) ); 
		rpcl.setResizePercent( jscrollp_1, new Rectangle( 0, 0, 0, 0 ) ); 
		return retVal; 
	}

	///
	// defaultHandleEvent : Wraps an old-style event and passes it on for default processing.
	///
	private boolean defaultHandleEvent ( Event event )
	{
		// Wraps the old-style Event in the imported AWTEvent type so it takes the same
		// processEvent path as newer events.
		AWTEvent jvaevent = new AWTEvent( event );
		defaultProcessEvent( jvaevent ); 
		// Always false, so under the old AWT convention the event counts as not handled.
		return false; 
	}

	private void defaultProcessEvent ( java.awt.AWTEvent e )
	{
		// Calls the superclass directly. processEvent below also ends here, so this class adds no
		// event handling of its own.
		super.processEvent(e); 
	}

	private void unhandledEvent ( String sourceName,String eventName,Object eventData )
	{
	}

	public synchronized boolean destroy ()
	{
                // The cast through Object lets the instanceof test compile whatever the superclass
                // is. A window is disposed; any other component only releases its native peer.
                if ( ( Object ) this instanceof Window )
                  ( ( Window ) ( Object ) this ).dispose();
                else
                  removeNotify();
		// For the main form the JVM exits here, so return true is reached only for other pages.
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
