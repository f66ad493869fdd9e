/*
 * Builds a fixed-layout Swing page for browsing server configuration parameters. It holds a
 * parameter selector combo box, two scroll panes, caption labels with value labels beside them,
 * and OK and Cancel buttons. The constructor calls create(), which calls createTheForm(). That
 * method sets the page font, adds every component, then places each one with DUPositionComponent,
 * which turns dialog-unit coordinates into pixels through DURectangle using the current font's
 * metrics. Event handling is passed to the superclass. destroy() tears the page down and ends the
 * process when setMainForm(true) has marked it as the main form.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ServerConfigGOPage extends GOJPage
{
	/**
	 * Read by destroy() through isMainForm(); when true, destroying the page also exits the JVM.
	 * It starts false and changes only through setMainForm.
	 */
	protected boolean __mainForm = false;
	public JLabel jlabel_1 = new JLabel();
	public JComboBox jcombo_1 = new JComboBox();
	public JScrollPane jscrollp_1 = new JScrollPane();
	public JLabel jlabel_2 = new JLabel();
	public JLabel jlabel_3 = new JLabel();
	public JLabel jlabel_4 = new JLabel();
	public JLabel jlabel_5 = new JLabel();
	/**
	 * Value labels that sit beside the Default, Minimum, Maximum and Restart captions;
	 * createTheForm gives them the starting text "0" or "false".
	 */
	public JLabel jlabeldefaultvalue = new JLabel();
	public JLabel jlabelminvalue = new JLabel();
	public JLabel jlabelmaxvalue = new JLabel();
	public JLabel jlabelrestartrequire = new JLabel();
	public JLabel jlabel_6 = new JLabel();
	public JScrollPane jscrollp_2 = new JScrollPane();
	public JButton okButton = new JButton();
	public JButton cancelButton = new JButton();

	/**
	 * The form is built at once; an exception from create() is printed to stderr rather than
	 * thrown, so the caller still gets a page even if it is only partly built.
	 */
	public ServerConfigGOPage()
	{
		try
		{
			create();
		}
		catch( Exception e )
		{
			System.err.println( e.toString() + " " + e.getMessage() );
		}
	}

	/**
	 * Converts dialog units to pixels, then shifts the result by the container insets. The page
	 * itself (cmp == this) is not shifted, because its insets describe its own border, not an
	 * offset within a parent. Null insets also skip the shift.
	 */
	public void DUPositionComponent( Component cmp, int left, int top, int width, int height, Insets i )
	{
		Rectangle b = DURectangle( left, top, width, height );
		if( ( cmp != this ) && ( i != null ) )
		{
			b.x += i.left;
			b.y += i.top;
		}
		cmp.setBounds( b );
	}

	/**
	 * Horizontal units are a quarter of the average character width and vertical units an eighth
	 * of the font height. Example: stringWidth 364 over 52 characters gives 7, and height 15 gives
	 * 7.5, so (16, 10, 139, 19) becomes x=round(28)=28, y=round(18.75)=19,
	 * width=round(243.25)=243, height=round(35.625)=36.
	 */
	public Rectangle DURectangle( int left, int top, int width, int height )
	{
		String sampleString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics( getFont() );

		// stringWidth and length are both ints, so the average is truncated to a whole number
		// before it becomes a double. Without metrics both factors are 0 and every rectangle
		// collapses to zero size at the origin.
		double fontAveWidth = ( fm != null ) ? fm.stringWidth( sampleString ) / sampleString.length() : 0;
		double fontHeight = ( fm != null ) ? fm.getHeight() / 2.0 : 0;

		return new Rectangle( (int)Math.round( fontAveWidth * left / 4.0 ),
		  (int)Math.round( fontHeight * top / 4.0 ),
		  (int)Math.round( fontAveWidth * width / 4.0 ),
		  (int)Math.round( fontHeight * height / 4.0 ) );
	}

	/**
	 * invokes <code>createTheForm()</code>.
	 */
	public boolean create() throws Exception
	{
		boolean ret = true;

		// The result is only what createTheForm returns; failures in building the form arrive as
		// exceptions, not as false.
		ret = ret && createTheForm();

		return ret;
	}

	/**
	 * adds the components to the page, then positions and styles them.
	 */
	private boolean createTheForm() throws Exception
	{
		boolean ret = true;
		Font f;
		// The font must be set before any positioning, because DURectangle reads getFont(); moving
		// this later would change every pixel size on the page.
		f = new Font( "Dialog", Font.PLAIN, 12 );
		setFont( f );
		Insets insets = getInsets();
		// A cloned snapshot of the page insets is taken once and used for every component, so all
		// offsets match even if the page later hands out a different Insets value.
		insets = ( Insets )insets.clone();
		setBackground( new Color( 204, 204, 204 ) );
		setForeground( Color.black );
		// The layout manager is installed before the children are added; their resize percentages
		// are registered at the end of this method.
		ResizePercentLayout myResizePercentLayout = new ResizePercentLayout();
		setLayout( myResizePercentLayout );
		add( jlabel_1 );
		add( jcombo_1 );
		add( jscrollp_1 );
		add( jlabel_2 );
		add( jlabel_3 );
		add( jlabel_4 );
		add( jlabel_5 );
		add( jlabeldefaultvalue );
		add( jlabelminvalue );
		add( jlabelmaxvalue );
		add( jlabelrestartrequire );
		add( jlabel_6 );
		add( jscrollp_2 );
		add( okButton );
		add( cancelButton );
		// Sizes the page itself to 330×271 dialog units, with no inset shift. With the 7 and 7.5
		// factors above this gives 578×508 pixels.
		DUPositionComponent( this, 0, 0, 330, 271, insets );
		// Each component is set up in its own try block, so a failure prints a stack trace and the
		// remaining components are still configured.
		try
		{
			//"Show configuration parameters for:" located at (16, 10), size (139, 19).
			DUPositionComponent( jlabel_1, 16, 10, 139, 19, insets );
			jlabel_1.setText( "Show configuration parameters for:" );
			jlabel_1.setVerticalAlignment( SwingConstants.CENTER );
			jlabel_1.setHorizontalAlignment( SwingConstants.LEFT );
			jlabel_1.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel_1.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabel_1.setOpaque( false );
			// f still holds the plain 12-point Dialog font here, so this yields Dialog bold 12.
			// Later blocks derive bold from an already bold f, so the style and size stay the
			// same.
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			jlabel_1.setFont( f );
			jlabel_1.setBackground( new Color( 204, 204, 204 ) );
			jlabel_1.setForeground( Color.black );
			jlabel_1.setEnabled( true );
			jlabel_1.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//combobox located at (165, 10), size (155, 14)
			DUPositionComponent( jcombo_1, 165, 10, 155, 14, insets );
			jcombo_1.setOpaque( false );
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			jcombo_1.setFont( f );
			jcombo_1.setBackground( new Color( 204, 204, 204 ) );
			jcombo_1.setForeground( Color.black );
			jcombo_1.setEnabled( true );
			jcombo_1.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//scrollpane located at (16, 34), size (304, 101).
			f = null;
			Font prevFont = f;
			// Only the scroll pane gets this plain font; it is discarded when f is restored below.
			f = new Font( "Dialog", Font.PLAIN, 12 );
			DUPositionComponent( jscrollp_1, 16, 34, 304, 101, insets );
			jscrollp_1.setVerticalScrollBarPolicy( javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
			jscrollp_1.setHorizontalScrollBarPolicy( javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			jscrollp_1.setOpaque( false );
			jscrollp_1.setFont( f );
			jscrollp_1.setBackground( new Color( 204, 204, 204 ) );
			jscrollp_1.setForeground( Color.black );
			jscrollp_1.setEnabled( true );
			jscrollp_1.setVisible( true );
			// The returned insets are not used.
			jscrollp_1.getInsets();
			f = prevFont;
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//"Default value:" located at (16, 144), size (64, 10).
			DUPositionComponent( jlabel_2, 16, 144, 64, 10, insets );
			jlabel_2.setText( "Default value:" );
			jlabel_2.setVerticalAlignment( SwingConstants.CENTER );
			jlabel_2.setHorizontalAlignment( SwingConstants.LEFT );
			jlabel_2.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel_2.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabel_2.setOpaque( false );
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			jlabel_2.setFont( f );
			jlabel_2.setBackground( new Color( 204, 204, 204 ) );
			jlabel_2.setForeground( Color.black );
			jlabel_2.setEnabled( true );
			jlabel_2.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//"Minimum value:" located at (160, 144), size (69, 10).
			DUPositionComponent( jlabel_3, 160, 144, 69, 10, insets );
			jlabel_3.setText( "Minimum value:" );
			jlabel_3.setVerticalAlignment( SwingConstants.CENTER );
			jlabel_3.setHorizontalAlignment( SwingConstants.LEFT );
			jlabel_3.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel_3.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabel_3.setOpaque( false );
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			jlabel_3.setFont( f );
			jlabel_3.setBackground( new Color( 204, 204, 204 ) );
			jlabel_3.setForeground( Color.black );
			jlabel_3.setEnabled( true );
			jlabel_3.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//"Maximum value:" located at (16, 163), size (75, 10).
			DUPositionComponent( jlabel_4, 16, 163, 75, 10, insets );
			jlabel_4.setText( "Maximum value:" );
			jlabel_4.setVerticalAlignment( SwingConstants.CENTER );
			jlabel_4.setHorizontalAlignment( SwingConstants.LEFT );
			jlabel_4.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel_4.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabel_4.setOpaque( false );
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			jlabel_4.setFont( f );
			jlabel_4.setBackground( new Color( 204, 204, 204 ) );
			jlabel_4.setForeground( Color.black );
			jlabel_4.setEnabled( true );
			jlabel_4.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//"Restart required:" located at (160, 163), size (85, 10).
			DUPositionComponent( jlabel_5, 160, 163, 85, 10, insets );
			jlabel_5.setText( "Restart required:" );
			jlabel_5.setVerticalAlignment( SwingConstants.CENTER );
			jlabel_5.setHorizontalAlignment( SwingConstants.LEFT );
			jlabel_5.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel_5.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabel_5.setOpaque( false );
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			jlabel_5.setFont( f );
			jlabel_5.setBackground( new Color( 204, 204, 204 ) );
			jlabel_5.setForeground( Color.black );
			jlabel_5.setEnabled( true );
			jlabel_5.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//"0" located at (101, 144), size (37, 10)
			DUPositionComponent( jlabeldefaultvalue, 101, 144, 37, 10, insets );
			// Placeholder text; the width given in dialog units limits how long a value can be
			// shown in full.
			jlabeldefaultvalue.setText( "0" );
			jlabeldefaultvalue.setVerticalAlignment( SwingConstants.CENTER );
			jlabeldefaultvalue.setHorizontalAlignment( SwingConstants.LEFT );
			jlabeldefaultvalue.setVerticalTextPosition( SwingConstants.CENTER );
			jlabeldefaultvalue.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabeldefaultvalue.setOpaque( false );
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			jlabeldefaultvalue.setFont( f );
			jlabeldefaultvalue.setBackground( new Color( 204, 204, 204 ) );
			jlabeldefaultvalue.setForeground( Color.black );
			jlabeldefaultvalue.setEnabled( true );
			jlabeldefaultvalue.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//"0" located at (256, 144), size (69, 10)
			DUPositionComponent( jlabelminvalue, 256, 144, 69, 10, insets );
			jlabelminvalue.setText( "0" );
			jlabelminvalue.setVerticalAlignment( SwingConstants.CENTER );
			jlabelminvalue.setHorizontalAlignment( SwingConstants.LEFT );
			jlabelminvalue.setVerticalTextPosition( SwingConstants.CENTER );
			jlabelminvalue.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabelminvalue.setOpaque( false );
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			jlabelminvalue.setFont( f );
			jlabelminvalue.setBackground( new Color( 204, 204, 204 ) );
			jlabelminvalue.setForeground( Color.black );
			jlabelminvalue.setEnabled( true );
			jlabelminvalue.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//"0" located at (101, 163), size (37, 10)
			DUPositionComponent( jlabelmaxvalue, 101, 163, 37, 10, insets );
			jlabelmaxvalue.setText( "0" );
			jlabelmaxvalue.setVerticalAlignment( SwingConstants.CENTER );
			jlabelmaxvalue.setHorizontalAlignment( SwingConstants.LEFT );
			jlabelmaxvalue.setVerticalTextPosition( SwingConstants.CENTER );
			jlabelmaxvalue.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabelmaxvalue.setOpaque( false );
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			jlabelmaxvalue.setFont( f );
			jlabelmaxvalue.setBackground( new Color( 204, 204, 204 ) );
			jlabelmaxvalue.setForeground( Color.black );
			jlabelmaxvalue.setEnabled( true );
			jlabelmaxvalue.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//"false" located at (256, 163), size (75, 10)
			DUPositionComponent( jlabelrestartrequire, 256, 163, 75, 10, insets );
			jlabelrestartrequire.setText( "false" );
			jlabelrestartrequire.setVerticalAlignment( SwingConstants.CENTER );
			jlabelrestartrequire.setHorizontalAlignment( SwingConstants.LEFT );
			jlabelrestartrequire.setVerticalTextPosition( SwingConstants.CENTER );
			jlabelrestartrequire.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabelrestartrequire.setOpaque( false );
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			jlabelrestartrequire.setFont( f );
			jlabelrestartrequire.setBackground( new Color( 204, 204, 204 ) );
			jlabelrestartrequire.setForeground( Color.black );
			jlabelrestartrequire.setEnabled( true );
			jlabelrestartrequire.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//"Explanation:" located at (16, 182), size (91, 10).
			DUPositionComponent( jlabel_6, 16, 182, 91, 10, insets );
			jlabel_6.setText( "Explanation:" );
			jlabel_6.setVerticalAlignment( SwingConstants.CENTER );
			jlabel_6.setHorizontalAlignment( SwingConstants.LEFT );
			jlabel_6.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel_6.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabel_6.setOpaque( false );
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			jlabel_6.setFont( f );
			jlabel_6.setBackground( new Color( 204, 204, 204 ) );
			jlabel_6.setForeground( Color.black );
			jlabel_6.setEnabled( true );
			jlabel_6.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//scrollpane located at (16, 197), size (299, 48).
			f = null;
			Font prevFont = f;
			f = new Font( "Dialog", Font.PLAIN, 12 );
			DUPositionComponent( jscrollp_2, 16, 197, 299, 48, insets );
			jscrollp_2.setVerticalScrollBarPolicy( javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
			jscrollp_2.setHorizontalScrollBarPolicy( javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			jscrollp_2.setOpaque( false );
			jscrollp_2.setFont( f );
			jscrollp_2.setBackground( new Color( 204, 204, 204 ) );
			jscrollp_2.setForeground( Color.black );
			jscrollp_2.setEnabled( true );
			jscrollp_2.setVisible( true );
			jscrollp_2.getInsets();
			f = prevFont;
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//"OK" button located at (187, 250), size (59, 14).
			DUPositionComponent( okButton, 187, 250, 59, 14, insets );
			okButton.setHorizontalAlignment( SwingConstants.CENTER );
			okButton.setText( "OK" );
			okButton.setVerticalAlignment( SwingConstants.CENTER );
			okButton.setHorizontalAlignment( SwingConstants.CENTER );
			okButton.setVerticalTextPosition( SwingConstants.CENTER );
			okButton.setHorizontalTextPosition( SwingConstants.RIGHT );
			// Lets the look and feel's mnemonic key combination with O trigger the button; the
			// underline falls on the first O in "OK".
			okButton.setMnemonic( 'O' );
			// Adds 2 pixels above and below the text and 14 on each side inside the button border.
			okButton.setMargin( new Insets( 2, 14, 2, 14 ) );
			okButton.setOpaque( true );
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			okButton.setFont( f );
			okButton.setBackground( new Color( 204, 204, 204 ) );
			okButton.setForeground( Color.black );
			okButton.setEnabled( true );
			okButton.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		try
		{
			//"Cancel" button located at (251, 250), size (59, 14).
			DUPositionComponent( cancelButton, 251, 250, 59, 14, insets );
			cancelButton.setHorizontalAlignment( SwingConstants.CENTER );
			cancelButton.setText( "Cancel" );
			cancelButton.setVerticalAlignment( SwingConstants.CENTER );
			cancelButton.setHorizontalAlignment( SwingConstants.CENTER );
			cancelButton.setVerticalTextPosition( SwingConstants.CENTER );
			cancelButton.setHorizontalTextPosition( SwingConstants.RIGHT );
			// C is the first letter of "Cancel", so the mnemonic underline falls there.
			cancelButton.setMnemonic( 'C' );
			cancelButton.setMargin( new Insets( 2, 14, 2, 14 ) );
			cancelButton.setOpaque( true );
			if( f == null )
				f = new Font( "Dialog", Font.BOLD, 12 );
			else
				f = new Font( f.getName(), Font.BOLD, f.getSize() );
			cancelButton.setFont( f );
			cancelButton.setBackground( new Color( 204, 204, 204 ) );
			cancelButton.setForeground( Color.black );
			cancelButton.setEnabled( true );
			cancelButton.setVisible( true );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		// Each child gets the same Rectangle(0, 0, 0, 0) after all bounds are set. A component
		// added above needs its own matching call here.
		myResizePercentLayout.setResizePercent( jlabel_1, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( jcombo_1, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( jscrollp_1, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( jlabel_2, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( jlabel_3, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( jlabel_4, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( jlabel_5, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( jlabeldefaultvalue, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( jlabelminvalue, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( jlabelmaxvalue, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( jlabelrestartrequire, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( jlabel_6, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( jscrollp_2, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( okButton, new Rectangle( 0, 0, 0, 0 ) );
		myResizePercentLayout.setResizePercent( cancelButton, new Rectangle( 0, 0, 0, 0 ) );
		// ret is never changed after it is set to true, so a completed build always reports
		// success.
		return ret;
	}

	private void unhandledEvent( String objectName, String eventName, Object e )
	{
	}

	/**
	 * Wraps an old-style java.awt.Event in the library's AWTEvent and sends it down the normal
	 * processing path; the result is false whatever the event.
	 */
	private boolean defaultHandleEvent( java.awt.Event e )
	{
		defaultProcessEvent( new zalroto.powerj.event.AWTEvent( e ) );
		return false;
	}

	/**
	 * Calls super.processEvent directly, so it skips this class's processEvent override. Because
	 * of that, processEvent can delegate here without recursing.
	 */
	private void defaultProcessEvent( java.awt.AWTEvent e )
	{
		super.processEvent( e );
	}

	/**
	 * Synchronized so concurrent destroy calls do not interleave teardown. When the page is the
	 * main form, System.exit(0) means the method never returns.
	 */
	public synchronized boolean destroy()
	{
		// The cast through Object lets this instanceof test compile whatever GOJPage's declared
		// supertype is. A Window is disposed; otherwise the page drops its native peer resources
		// through removeNotify.
		if( (Object)this instanceof java.awt.Window )
		{
			( (java.awt.Window)(Object)this ).dispose();
		}
		else
		{
			( (javax.swing.JComponent)this ).removeNotify();
		}
		if( isMainForm() )
		{
			// A collection and a finalization pass are requested before exiting, so finalizers get
			// a chance to run before the JVM stops.
			System.gc();
			System.runFinalization();
			System.exit( 0 );
		}
		return true;
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

	/**
	 * Overrides event processing only to pass every event to defaultProcessEvent, which keeps the
	 * superclass behavior unchanged.
	 */
	public void processEvent( java.awt.AWTEvent e )
	{
		defaultProcessEvent( e );
	}

	/**
	 * This must be set before destroy() is called for destroy() to end the process.
	 */
	public void setMainForm( boolean value )
	{
		__mainForm = value;
	}
}
