/*
 * Builds the first page of a trigger-creation wizard: two read-only, word-wrapped text areas of
 * introduction, a name field and an owner field each paired with a mnemonic label, and a Change
 * button beside the owner field. The constructor calls create, which calls createTheForm. That
 * method sets the page font first, then places each child through DUPositionComponent, which turns
 * dialog units into pixels with DURectangle from the page font's metrics. The page keeps one flag,
 * __mainForm, which destroy reads to decide whether to end the whole process after taking the page
 * down.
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
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class TriggerWizGOPage1 extends GOJPage
{

	/**
	 * Bold label filling the left column, 5 to 101 units across and 5 to 115 down; no text or icon
	 * is set on it here.
	 */
	public JLabel jlabel1 = new JLabel();
	public JTextArea javax_swing_JTextArea_11_1 = new JTextArea();
	public JTextArea javax_swing_JTextArea_11_2 = new JTextArea();
	public JLabel triggerNameLabel = new JLabel();
	public JTextField triggerName = new JTextField();
	public JLabel triggerOwnerLabel = new JLabel();
	public JTextField triggerOwner = new JTextField();
	public JButton changeButton = new JButton();

	/**
	 * Any exception from building the form is caught and printed to standard error, so
	 * construction completes even if the page is only partly laid out.
	 */
	public TriggerWizGOPage1()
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
	 * Every event goes straight to the superclass handler through defaultProcessEvent, so this
	 * page adds no event handling of its own.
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
	 * Places component at a rectangle given in dialog units. For any child, the page's left and
	 * top insets are added so positions start inside the border. The page itself is sized without
	 * that shift, and width and height are never adjusted for insets.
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
	 * Converts dialog units to pixels using the current font: one horizontal unit is a quarter of
	 * the average character width, and one vertical unit is an eighth of the line height. Example
	 * with a font 16 px high whose sample string is 364 px wide: 364/52 = 7 px per char and 8 px
	 * per half-line, so (106, 54, 224, 14) becomes x=round(185.5)=186, y=108, w=392, h=28.
	 */
	public Rectangle DURectangle( int xChars, int yChars, int wChars, int hChars )
	{
		final String fontSampleString = 
		    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";   // 52 characters

		FontMetrics fm = getFontMetrics( getFont() );
		
		// Integer division truncates the average width to whole pixels before it becomes a double,
		// so a 370 px sample still gives 7. With no font metrics, both factors are 0 and every
		// rectangle comes out at 0,0 with zero size.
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
	 * Returns what createTheForm reports; an exception from it propagates to the caller, which for
	 * the constructor means it is caught and printed.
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

		// The font must be set before any DUPositionComponent call, because DURectangle measures
		// getFont(); changing it changes every position and size on the page.
		Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
		setFont(defaultFont);

		// A copy of the page insets is taken once and reused for every child, so all offsets come
		// from the border as it stood at this point.
		Insets ins = (Insets)this.getInsets().clone();

		setBackground( new Color( 204, 204, 204) );
		setForeground( Color.black );

		ResizePercentLayout rp = new ResizePercentLayout();
		setLayout( rp );

		add(jlabel1);
		add(javax_swing_JTextArea_11_1);
		add(javax_swing_JTextArea_11_2);
		add(triggerNameLabel);
		add(triggerName);
		add(triggerOwnerLabel);
		add(triggerOwner);
		add(changeButton);

		// Sizes the page itself to 348 x 127 units with no inset shift; with the 7 px / 16 px
		// example above, that is 609 x 254 px.
		DUPositionComponent( this, 0, 0, 348, 127, ins );

		try
		{
			// Each child is configured in its own try block, so an exception for one is printed
			// and the remaining children are still set up.
			DUPositionComponent( jlabel1, 5, 5, 96, 110, ins);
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
			DUPositionComponent( javax_swing_JTextArea_11_1, 106, 6, 229, 29, ins);
			javax_swing_JTextArea_11_1.setLineWrap( true );
			javax_swing_JTextArea_11_1.setWrapStyleWord( true );
			javax_swing_JTextArea_11_1.setText( "Welcome to the Trigger Creation wizard. This wizard allows you to create a trigger for a given table." );
			javax_swing_JTextArea_11_1.setEditable( false );
			javax_swing_JTextArea_11_1.setOpaque( false );
			javax_swing_JTextArea_11_1.setFont( defaultFont );
			javax_swing_JTextArea_11_1.setBackground( Color.white );
			javax_swing_JTextArea_11_1.setForeground( Color.black );
			javax_swing_JTextArea_11_1.setEnabled( true );
			javax_swing_JTextArea_11_1.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			DUPositionComponent( javax_swing_JTextArea_11_2, 106, 29, 229, 24, ins);
			javax_swing_JTextArea_11_2.setLineWrap( true );
			javax_swing_JTextArea_11_2.setWrapStyleWord( true );
			javax_swing_JTextArea_11_2.setText( "Sybase Adaptive Server Enterprise uses trigger to enforce a complex form of referential integrity.");
			javax_swing_JTextArea_11_2.setEditable( false );
			javax_swing_JTextArea_11_2.setOpaque( false );
			javax_swing_JTextArea_11_2.setFont( defaultFont );
			javax_swing_JTextArea_11_2.setBackground( Color.white );
			javax_swing_JTextArea_11_2.setForeground( Color.black );
			javax_swing_JTextArea_11_2.setEnabled( true );
			javax_swing_JTextArea_11_2.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			DUPositionComponent( triggerNameLabel, 106, 54, 224, 14, ins);
			triggerNameLabel.setText( "What is the name of the trigger?" );
			triggerNameLabel.setDisplayedMnemonic( 'n' );
			triggerNameLabel.setVerticalAlignment( AbstractButton.CENTER);
			triggerNameLabel.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			triggerNameLabel.setVerticalTextPosition( AbstractButton.CENTER);
			triggerNameLabel.setHorizontalTextPosition( SwingConstants.RIGHT );
			// Linking the label to triggerName makes its displayed mnemonic move keyboard focus
			// into that field.
			triggerNameLabel.setLabelFor( triggerName);
			triggerNameLabel.setOpaque( false );
			triggerNameLabel.setFont( defaultFont);
			triggerNameLabel.setBackground( new Color( 204, 204, 204));
			triggerNameLabel.setForeground( Color.black );
			triggerNameLabel.setEnabled( true );
			triggerNameLabel.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			DUPositionComponent( triggerName, 106, 68, 219, 10, ins);
			triggerName.setHorizontalAlignment( SwingConstants.LEFT );
			triggerName.setOpaque( true );
			triggerName.setFont( defaultFont );
			triggerName.setBackground( Color.white );
			triggerName.setForeground( Color.black );
			triggerName.setEnabled( true );
			triggerName.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			DUPositionComponent( triggerOwnerLabel, 106, 87, 192, 10, ins);
			triggerOwnerLabel.setText( "Which user should own the trigger?" );
			triggerOwnerLabel.setDisplayedMnemonic( 'u' );
			triggerOwnerLabel.setVerticalAlignment( AbstractButton.CENTER);
			triggerOwnerLabel.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			triggerOwnerLabel.setVerticalTextPosition( AbstractButton.CENTER);
			triggerOwnerLabel.setHorizontalTextPosition( SwingConstants.RIGHT );
			// As with the name label, the 'u' mnemonic moves focus into triggerOwner.
			triggerOwnerLabel.setLabelFor( triggerOwner);
			triggerOwnerLabel.setOpaque( false );
			triggerOwnerLabel.setFont( defaultFont);
			triggerOwnerLabel.setBackground( new Color( 204, 204, 204));
			triggerOwnerLabel.setForeground( Color.black );
			triggerOwnerLabel.setEnabled( true );
			triggerOwnerLabel.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			DUPositionComponent( triggerOwner, 106, 101, 155, 11, ins);
			triggerOwner.setHorizontalAlignment( SwingConstants.LEFT );
			triggerOwner.setOpaque( true );
			triggerOwner.setFont( defaultFont );
			triggerOwner.setBackground( Color.white );
			triggerOwner.setForeground( Color.black );
			triggerOwner.setEnabled( true );
			triggerOwner.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }
		try
		{
			// Shares the owner field's row at y=101 and sits to its right: the field ends at
			// 106+155=261 units, and the button starts at 267.
			DUPositionComponent( changeButton, 267, 101, 75, 10, ins);
			changeButton.setHorizontalAlignment( JButton.CENTER );
			changeButton.setText( "Change" );
			changeButton.setVerticalAlignment( AbstractButton.CENTER);
			changeButton.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
			changeButton.setVerticalTextPosition( AbstractButton.CENTER);
			changeButton.setHorizontalTextPosition( SwingConstants.RIGHT );
			changeButton.setMnemonic( 'C');
			changeButton.setMargin( new Insets( 2, 14, 2, 14 ));
			changeButton.setOpaque( true );
			changeButton.setFont( new Font("Dialog", Font.BOLD, 12));
			changeButton.setBackground( new Color( 204, 204, 204));
			changeButton.setForeground( Color.black );
			changeButton.setEnabled( true );
			changeButton.setVisible( true );
		} catch( Exception e ) { e.printStackTrace(); }

		// Every child is registered with the layout installed above, each with the same zero
		// rectangle, after all bounds have been set.
		rp.setResizePercent( jlabel1, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( javax_swing_JTextArea_11_1, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( javax_swing_JTextArea_11_2, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( triggerNameLabel, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( triggerName, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( triggerOwnerLabel, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( triggerOwner, new Rectangle( 0, 0, 0, 0) );
		rp.setResizePercent( changeButton, new Rectangle( 0, 0, 0, 0) );

		return result;
	}

	/**
	 * Takes the page down: a Window is disposed, and any other component gets removeNotify. If the
	 * page is the main form, it then runs garbage collection and finalization and calls
	 * System.exit(0), so true is returned only when it is not the main form.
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
	 * Wraps an old-style Event in the imported AWTEvent type and hands it to the superclass
	 * handler; always returns false.
	 */
	private boolean defaultHandleEvent( Event e )
	{
		defaultProcessEvent( new AWTEvent( e ) );
		return false;
	}

	/**
	 * Calls the superclass processEvent directly, skipping this class's override, which itself
	 * delegates here.
	 */
	private void defaultProcessEvent( java.awt.AWTEvent e )
	{
		super.processEvent(e);
	}

	private void unhandledEvent( String type, String id, Object o )
	{
	}

	/**
	 * Stays false unless setMainForm(true) is called; when true, destroy ends the process.
	 */
	protected boolean __mainForm = false;

}
