/*
 * Builds the wizard page that asks which events fire the trigger: a prompt label, four mnemonic
 * check boxes for Insert, Update, Delete and Update of, a scroll pane, and Add and Remove buttons
 * to its right. Construction runs create and then createTheForm, which sets the page font first
 * and then places each child through DUPositionComponent. That method turns dialog units into
 * pixels with DURectangle from the page font's metrics and shifts children by the page insets. The
 * __mainForm flag, set through setMainForm, decides whether destroy ends the whole process.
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

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class TriggerWizGOPage2 extends GOJPage
{

	/**
	 * Bold label occupying the left column, 5 to 101 units across; no text or icon is set on it
	 * here.
	 */
	public JLabel jlabel1 = new JLabel();
	public JLabel javax_swing_JLabel_11_1 = new JLabel();
	public JCheckBox insertCheckbox = new JCheckBox();
	public JCheckBox updateCheckbox = new JCheckBox();
	public JCheckBox deleteCheckbox = new JCheckBox();
	public JCheckBox updateofCheckbox = new JCheckBox();
	public JScrollPane scrollPane = new JScrollPane();
	public JButton addButton = new JButton();
	public JButton removeButton = new JButton();

	/**
	 * Any exception from building the form is caught and printed to standard error, so the object
	 * is still constructed even if some children were never placed.
	 */
	public TriggerWizGOPage2()
	{
		try
		{
			create();
		} catch( Exception e ) {  System.err.println( e.toString() + " " + e.getMessage() );  }
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

	/**
	 * Routes every event to the superclass handler through defaultProcessEvent, adding no handling
	 * of its own.
	 */
	public void processEvent( java.awt.AWTEvent e )
	{ 
		defaultProcessEvent( e );
	}

	public void setMainForm( boolean mf )
	{
		__mainForm = mf;
	}

	/**
	 * Positions component from dialog units. Children are shifted right and down by the left and
	 * top insets so they sit inside the border, while the page itself is not shifted; sizes are
	 * never changed by the insets.
	 */
	public void DUPositionComponent( Component component, 
					 int xChars, int yChars, int wChars, int hChars, Insets insets )
	{
		Rectangle compBounds = DURectangle( xChars, yChars, wChars, hChars );
		
		if( component != this )
		{
			if( insets != null )
			{
				compBounds.x += insets.left;
				compBounds.y += insets.top;
			}
		}
		
		component.setBounds( compBounds );
	}

	/**
	 * Horizontal units are quarters of the average character width, and vertical units are eighths
	 * of the font height. Example: a 15 px font whose sample is 416 px wide gives 416/52 = 8 and
	 * 7.5, so the Insert box (117, 24, 53, 10) becomes x=234, y=round(45.0)=45, w=106,
	 * h=round(18.75)=19.
	 */
	public Rectangle DURectangle( int xChars, int yChars, int wChars, int hChars )
	{
		final String fontSampleString = 
		    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";   // 52 characters

		FontMetrics fm = getFontMetrics( getFont() );
		
		// The width division is done in integers, so the average is truncated to whole pixels. If
		// no font metrics are returned, both factors are 0 and every component gets a zero-size
		// rectangle at the origin.
		double fontPixelsPerChar =  
			(fm != null ? (fm.stringWidth( fontSampleString ) / fontSampleString.length()) : 0);


		double fontPixelsPerLine = (fm != null ? (fm.getHeight() / 2.0) : 0.0);

		Rectangle r = new Rectangle( (int)Math.round( xChars * fontPixelsPerChar / 4.0 ),
		    			   (int)Math.round( yChars * fontPixelsPerLine / 4.0 ),
		    		   	   (int)Math.round( wChars * fontPixelsPerChar / 4.0 ),
		    		   	   (int)Math.round( hChars * fontPixelsPerLine / 4.0 ) );
		return r;
	}

	/**
	 * Passes on createTheForm's result; exceptions propagate, and the constructor catches and
	 * prints them.
	 */
	public boolean create() throws Exception
	{
		boolean result = true;

		result = createTheForm() && result;

		return result;
	}

	private boolean createTheForm() throws Exception
	{
		boolean result = true;

		// Set before any positioning, because DURectangle measures getFont(); a different font
		// here rescales every rectangle on the page.
		Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
		setFont(defaultFont);

		// The page insets are copied once, and the same offsets are applied to every child placed
		// below.
		Insets ins = (Insets)this.getInsets().clone();

		setBackground( new Color( 204, 204, 204) );
		setForeground( Color.black );

		ResizePercentLayout rp = new ResizePercentLayout();
		setLayout( rp );

		add(jlabel1);
		add(javax_swing_JLabel_11_1);
		add(insertCheckbox);
		add(updateCheckbox);
		add(deleteCheckbox);
		add(updateofCheckbox);
		add(scrollPane);
		add(addButton);
		add(removeButton);

		// The page is 350 x 128 units, slightly larger than the first page's 348 x 127; with 8 px
		// chars and a 15 px font, that is 700 x 240 px.
		DUPositionComponent( this, 0, 0, 350, 128, ins);

		// Each child has its own try block, so one failing setup is printed and the others still
		// run.
		try
		{
			DUPositionComponent( jlabel1, 5, 5, 96, 110, ins );
			jlabel1.setVerticalAlignment( AbstractButton.CENTER);
			jlabel1.setHorizontalAlignment( javax.swing.SwingConstants.LEADING );
			jlabel1.setVerticalTextPosition( AbstractButton.CENTER);
			jlabel1.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabel1.setOpaque( false );
			jlabel1.setFont( new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground( new Color( 204, 204, 204));
			jlabel1.setForeground( new Color( 102, 102, 153));
			jlabel1.setEnabled( true );
			jlabel1.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			DUPositionComponent( javax_swing_JLabel_11_1, 117, 5, 203, 14, ins );
			javax_swing_JLabel_11_1.setText( "What event should cause the trigger to fire?" );
			javax_swing_JLabel_11_1.setVerticalAlignment( AbstractButton.CENTER);
			javax_swing_JLabel_11_1.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			javax_swing_JLabel_11_1.setVerticalTextPosition( AbstractButton.CENTER);
			javax_swing_JLabel_11_1.setHorizontalTextPosition( SwingConstants.RIGHT );
			javax_swing_JLabel_11_1.setOpaque( false );
			javax_swing_JLabel_11_1.setFont( defaultFont);
			javax_swing_JLabel_11_1.setBackground( new Color( 204, 204, 204));
			javax_swing_JLabel_11_1.setForeground( Color.black );
			javax_swing_JLabel_11_1.setEnabled( true );
			javax_swing_JLabel_11_1.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			// The check boxes form a two-by-two grid: Insert and Delete at x=117, Update and
			// Update of at x=197, with rows at y=24 and y=38, each 10 units tall.
			DUPositionComponent( insertCheckbox, 117, 24, 53, 10, ins );
			insertCheckbox.setText( "Insert");
			insertCheckbox.setVerticalAlignment( AbstractButton.CENTER);
			insertCheckbox.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			insertCheckbox.setVerticalTextPosition( AbstractButton.CENTER);
			insertCheckbox.setHorizontalTextPosition( SwingConstants.RIGHT );
			insertCheckbox.setBorderPainted(  false);
			// The mnemonic toggles the box from the keyboard; the four boxes use I, U, D and o, so
			// none of their letters clash.
			insertCheckbox.setMnemonic( 'I');
			insertCheckbox.setMargin( new Insets( 2, 2, 2, 2));
			insertCheckbox.setOpaque( false );
			insertCheckbox.setFont( defaultFont );
			insertCheckbox.setBackground( new Color( 204, 204, 204));
			insertCheckbox.setForeground( Color.black );
			insertCheckbox.setEnabled( true );
			insertCheckbox.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			DUPositionComponent( updateCheckbox, 197, 24, 64, 10, ins  );
			updateCheckbox.setText( "Update");
			updateCheckbox.setVerticalAlignment( AbstractButton.CENTER);
			updateCheckbox.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			updateCheckbox.setVerticalTextPosition( AbstractButton.CENTER);
			updateCheckbox.setHorizontalTextPosition( SwingConstants.RIGHT );
			updateCheckbox.setBorderPainted(  false);
			updateCheckbox.setMnemonic( 'U');
			updateCheckbox.setMargin( new Insets( 2, 2, 2, 2));
			updateCheckbox.setOpaque( false );
			updateCheckbox.setFont( defaultFont );
			updateCheckbox.setBackground( new Color( 204, 204, 204));
			updateCheckbox.setForeground( Color.black );
			updateCheckbox.setEnabled( true );
			updateCheckbox.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			DUPositionComponent( deleteCheckbox, 117, 38, 59, 10, ins );
			deleteCheckbox.setText( "Delete");
			deleteCheckbox.setVerticalAlignment( AbstractButton.CENTER);
			deleteCheckbox.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			deleteCheckbox.setVerticalTextPosition( AbstractButton.CENTER);
			deleteCheckbox.setHorizontalTextPosition( SwingConstants.RIGHT );
			deleteCheckbox.setBorderPainted(  false);
			deleteCheckbox.setMnemonic( 'D');
			deleteCheckbox.setMargin( new Insets( 2, 2, 2, 2));
			deleteCheckbox.setOpaque( false );
			deleteCheckbox.setFont( defaultFont );
			deleteCheckbox.setBackground( new Color( 204, 204, 204));
			deleteCheckbox.setForeground( Color.black );
			deleteCheckbox.setEnabled( true );
			deleteCheckbox.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			DUPositionComponent( updateofCheckbox, 197, 38, 69, 10, ins);
			updateofCheckbox.setText( "Update of" );
			updateofCheckbox.setVerticalAlignment( AbstractButton.CENTER);
			updateofCheckbox.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			updateofCheckbox.setVerticalTextPosition( AbstractButton.CENTER);
			updateofCheckbox.setHorizontalTextPosition( SwingConstants.RIGHT );
			updateofCheckbox.setBorderPainted(  false);
			updateofCheckbox.setMnemonic( 'o');
			updateofCheckbox.setMargin( new Insets( 2, 2, 2, 2));
			updateofCheckbox.setOpaque( false );
			updateofCheckbox.setFont( defaultFont );
			updateofCheckbox.setBackground( new Color( 204, 204, 204));
			updateofCheckbox.setForeground( Color.black );
			updateofCheckbox.setEnabled( true );
			updateofCheckbox.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			// Fills 117 to 266 units across and 53 to 106 down, under the check boxes; its right
			// edge matches that of Update of (197+69=266).
			DUPositionComponent( scrollPane, 117, 53, 149, 53, ins );
			scrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
			scrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			scrollPane.setOpaque( false );
			scrollPane.setFont( defaultFont );
			scrollPane.setBackground( new Color( 204, 204, 204));
			scrollPane.setForeground( Color.black );
			scrollPane.setEnabled( true );
			scrollPane.setVisible( true );
			scrollPane.getInsets();
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			// Add and Remove stack at x=277, right of the scroll pane's edge at 266, at y=38 and
			// y=62. Each is 14 units tall, so Remove starts 10 units below Add's bottom edge.
			DUPositionComponent( addButton, 277, 38, 59, 14, ins);
			addButton.setHorizontalAlignment( JButton.CENTER );
			addButton.setText( "Add" );
			addButton.setVerticalAlignment( AbstractButton.CENTER);
			addButton.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
			addButton.setVerticalTextPosition( AbstractButton.CENTER);
			addButton.setHorizontalTextPosition( SwingConstants.RIGHT );
			addButton.setMnemonic( 'A');
			addButton.setMargin( new Insets( 2, 14, 2, 14 ));
			addButton.setOpaque( false );
			addButton.setFont( new Font("Dialog", Font.BOLD, 12));
			addButton.setBackground( new Color( 204, 204, 204));
			addButton.setForeground( Color.black );
			addButton.setEnabled( true );
			addButton.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			DUPositionComponent( removeButton, 277, 62, 59, 14, ins );
			removeButton.setHorizontalAlignment( JButton.CENTER );
			removeButton.setText( "Remove" );
			removeButton.setVerticalAlignment( AbstractButton.CENTER);
			removeButton.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
			removeButton.setVerticalTextPosition( AbstractButton.CENTER);
			removeButton.setHorizontalTextPosition( SwingConstants.RIGHT );
			removeButton.setMargin( new Insets( 2, 14, 2, 14 ));
			removeButton.setOpaque( false );
			removeButton.setFont( new Font("Dialog", Font.BOLD, 12));
			removeButton.setBackground( new Color( 204, 204, 204));
			removeButton.setForeground( Color.black );
			removeButton.setEnabled( true );
			removeButton.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }

		// Each child is registered with the layout, using the same zero rectangle, only after its
		// bounds have been set above.
		rp.setResizePercent( jlabel1, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( javax_swing_JLabel_11_1, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( insertCheckbox, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( updateCheckbox, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( deleteCheckbox, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( updateofCheckbox, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( scrollPane, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( addButton, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( removeButton, new Rectangle( 0, 0, 0, 0) );

		return result;
	}

	/**
	 * Disposes the page if it is a Window, otherwise calls removeNotify. For the main form, it
	 * then forces garbage collection and finalization and exits with status 0, so the return is
	 * reached only for pages that are not the main form.
	 */
	public synchronized boolean destroy()
	{
		if( ((Object)this) instanceof Window )  
			((Window)(Object)this).dispose();
		else 
			this.removeNotify();

		if (isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}

		return true;
	}

	/**
	 * Converts an old-style Event into the imported AWTEvent type and sends it to the superclass
	 * handler; the result is always false.
	 */
	private boolean defaultHandleEvent( Event e )
	{
		defaultProcessEvent( new AWTEvent( e ) );
		return false;
	}

	/**
	 * Goes to the superclass processEvent directly, because the public override in this class
	 * delegates here and calling it would loop.
	 */
	private void defaultProcessEvent( java.awt.AWTEvent e )
	{
		super.processEvent(e);
	}

	private void unhandledEvent( String type, String id, Object o )
	{
	}

	/**
	 * False by default; only setMainForm changes it, and destroy reads it to decide whether to
	 * exit.
	 */
	protected boolean __mainForm = false;

}
