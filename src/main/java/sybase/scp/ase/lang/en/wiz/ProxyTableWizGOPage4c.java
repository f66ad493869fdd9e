/*
 * Lays out a wizard page saying that a proxy table and a remote table are about to be created,
 * with the remote server and database shown in two read-only fields beside their captions. The
 * constructor runs create and then createTheForm. These set the page font, add all nine children,
 * size the page and place each child in dialog units through DUPositionComponent and DURectangle.
 * The text fields are public and get no text here, so the values they show must be set on them
 * from outside. destroy disposes the page and ends the JVM for a main form.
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

import javax.swing.JLabel;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ProxyTableWizGOPage4c extends GOJPage 
{
/**
 * Set only by setMainForm and read by destroy; true makes destroy exit the JVM after releasing the
 * page.
 */
protected boolean __mainForm=false;


/**
 * Styled bold with a blue-grey foreground but given no text here; it fills the left column, 96 by
 * 110 units, beside the text column that starts at x 110.
 */
public JLabel	jlabel1 = new JLabel();
public JLabel	jlabel_1 = new JLabel();
public JLabel	jlabel_2 = new JLabel();
public JLabel	jlabel_3 = new JLabel();
public JLabel	jlabel_4 = new JLabel();
public JLabel	jlabel_5 = new JLabel();
public JLabel	jlabel_6 = new JLabel();
/**
 * Holds the remote server name; it is read-only and borderless so it reads like a label, and its
 * text is never set in this class.
 */
public JTextField	jtextf_RS = new JTextField();
/**
 * Styled the same as jtextf_RS and used for the remote database name, one row lower.
 */
public JTextField	jtextf_DB = new JTextField();

/**
 * Errors from create are only printed, so a half-built page can still be handed to the caller.
 */
public ProxyTableWizGOPage4c() {
	super();

	try {
		create();

	} catch (Exception e) {
		System.err.println (e.toString()+" "+e.getMessage() );
	} 					
} // End of this ComponentGallery method



/**
 * Resolves unit coordinates through DURectangle and sets the bounds. Children are shifted by the
 * saved left and top insets, while the page itself (c == this) is not, and a null ins leaves every
 * rectangle unshifted.
 */
public void DUPositionComponent( Component c, int x, int y, int fw, int fh, Insets ins )
{
	Rectangle rec = DURectangle( x, y, fw, fh );

	if( c != this && ins != null )
	{
		rec.x += ins.left;
		rec.y += ins.top;
	}

	c.setBounds( rec );
}
/**
 * x and width use a quarter of the truncated average letter width, and y and height an eighth of
 * the font height. Example: with an average width of 6 and a height of 16, dx is 6 and dy is 8.
 * The field at 187, 41 sized 133 by 16 then becomes x round(280.5) = 281, y 82, width round(199.5)
 * = 200 and height 32.
 */
public Rectangle DURectangle( int x, int y, int fw, int fh )
{
	// Dialog units: a quarter of the average alphabet width and an eighth of the font height

	String font_str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics met = getFontMetrics( getFont() );

	double dx = 0.0;
	double dy = 0.0;

	// Without metrics both scales remain 0 and every rectangle comes back empty at the origin.
	if( met != null )
	{
		dx = met.stringWidth( font_str ) / font_str.length();
	}

	if( met != null )
	{
		dy = met.getHeight() / 2.0;
	}

	Rectangle par = new Rectangle();

	par.x = (int)( Math.round( ( dx * x ) / 4.0 ) );
	par.y = (int)( Math.round( ( dy * y ) / 4.0 ) );
	par.width = (int)( Math.round( ( dx * fw ) / 4.0 ) );
	par.height = (int)( Math.round( ( dy * fh ) / 4.0 ) );

	return( par );
}
/**
 * Always attempts createTheForm and passes its result back; exceptions propagate to the
 * constructor, which prints them.
 */
public boolean create() throws Exception 
// %S The method that actually creates the component. You should not 
// %S modify this code.
// %T Returns true if it creates the component successfully.
{
	boolean result = true;
		
	if( result == true )
		result = createTheForm();
	
	return( result );
	
} // End of the create method



/**
 * setFont must come before all positioning, because DURectangle derives its scale from getFont()
 * at the moment each child is placed.
 */
private boolean createTheForm()  throws Exception
{			
	boolean result = true;

	// Set Local Variables

	Insets	ui = null;
	Font	jdrf = (new Font( "Dialog", Font.PLAIN, 12 ));


	// Set default font for Form

	setFont( jdrf );

	// A copy of the insets is taken once and shared by every placement below.
	ui = (Insets) getInsets().clone();

	setBackground( new Color( 204, 204, 204 ) );
	setForeground( Color.black );

	ResizePercentLayout m_layout = new ResizePercentLayout();
	setLayout( m_layout );


	add( jlabel1 );
	add( jlabel_1 );
	add( jlabel_2 );
	add( jlabel_3 );
	add( jlabel_4 );
	add( jlabel_5 );
	add( jlabel_6 );
	add( jtextf_RS );
	add( jtextf_DB );




	// Set the form size

	DUPositionComponent( this, 0, 0, 349, 127, ui ); // Set the original Rectangle

	// The page itself has just been sized to 349 by 127 units. Each child block below catches and
	// prints its own exceptions, so one failure does not stop the rest.
	try
	{
	DUPositionComponent( jlabel1, 5, 10, 96, 110, ui );
	jlabel1.setVerticalAlignment( JLabel.CENTER );
	jlabel1.setHorizontalAlignment( JLabel.LEADING );
	jlabel1.setVerticalTextPosition( JLabel.CENTER );
	jlabel1.setHorizontalTextPosition( JLabel.RIGHT );
	jlabel1.setOpaque( false );

	// Set the default font

	Font lclFont = new Font( "Dialog", Font.BOLD, 12 );

	jlabel1.setFont( lclFont  );
	jlabel1.setBackground( new Color( 204, 204, 204 ) );
	jlabel1.setForeground( new Color( 102, 102, 153 ) );
	jlabel1.setEnabled( true ); 
	jlabel1.setVisible( true ); 
	
	} catch( Exception ex )
	{	
		ex.printStackTrace();
	}

	try
	{
	// The two intro lines sit at y 10 and y 21, each 10 units tall, leaving one unit between them.
	DUPositionComponent( jlabel_1, 110, 10, 219, 10, ui ); 
	jlabel_1.setText ("You are now ready to create a proxy table and a new");
	jlabel_1.setVerticalAlignment( JLabel.CENTER );
	jlabel_1.setHorizontalAlignment( JLabel.LEADING );
	jlabel_1.setVerticalTextPosition( JLabel.CENTER );
	jlabel_1.setHorizontalTextPosition( JLabel.RIGHT );
	jlabel_1.setOpaque( false );

	// Set the default font

	jlabel_1.setFont( jdrf );
	jlabel_1.setBackground( new Color( 204, 204, 204 ) );
	jlabel_1.setForeground( Color.black );
	jlabel_1.setEnabled( true ); 
	jlabel_1.setVisible( true ); 
	
	} catch( Exception ex )
	{	
		ex.printStackTrace();
	}

	try
	{
	DUPositionComponent( jlabel_2, 110, 21, 219, 10, ui ); 
	jlabel_2.setText ("remote table in the following location:");
	jlabel_2.setVerticalAlignment( JLabel.CENTER );
	jlabel_2.setHorizontalAlignment( JLabel.LEADING );
	jlabel_2.setVerticalTextPosition( JLabel.CENTER );
	jlabel_2.setHorizontalTextPosition( JLabel.RIGHT );
	jlabel_2.setOpaque( false );

	// Set the default font

	jlabel_2.setFont( jdrf );
	jlabel_2.setBackground( new Color( 204, 204, 204 ) );
	jlabel_2.setForeground( Color.black );
	jlabel_2.setEnabled( true ); 
	jlabel_2.setVisible( true ); 
	
	} catch( Exception ex )
	{	
		ex.printStackTrace();
	}

	try
	{
	// The captions at y 41 and y 62 are 75 units wide and end at x 185. The fields start at x 187,
	// so each caption has a two unit gap before its value on the same row.
	DUPositionComponent( jlabel_3, 110, 41, 75, 13, ui ); 
	jlabel_3.setText ("Remote Server:");
	jlabel_3.setVerticalAlignment( JLabel.CENTER );
	jlabel_3.setHorizontalAlignment( JLabel.LEADING );
	jlabel_3.setVerticalTextPosition( JLabel.CENTER );
	jlabel_3.setHorizontalTextPosition( JLabel.RIGHT );
	jlabel_3.setOpaque( false );

	// Set the default font

	jlabel_3.setFont( jdrf );
	jlabel_3.setBackground( new Color( 204, 204, 204 ) );
	jlabel_3.setForeground( Color.black );
	jlabel_3.setEnabled( true ); 
	jlabel_3.setVisible( true ); 
	
	} catch( Exception ex )
	{	
		ex.printStackTrace();
	}

	try
	{
	DUPositionComponent( jlabel_4, 110, 62, 75, 13, ui ); 
	jlabel_4.setText ("Remote Database:");
	jlabel_4.setVerticalAlignment( JLabel.CENTER );
	jlabel_4.setHorizontalAlignment( JLabel.LEADING );
	jlabel_4.setVerticalTextPosition( JLabel.CENTER );
	jlabel_4.setHorizontalTextPosition( JLabel.RIGHT );
	jlabel_4.setOpaque( false );

	// Set the default font

	jlabel_4.setFont( jdrf );
	jlabel_4.setBackground( new Color( 204, 204, 204 ) );
	jlabel_4.setForeground( Color.black );
	jlabel_4.setEnabled( true ); 
	jlabel_4.setVisible( true ); 
	
	} catch( Exception ex )
	{	
		ex.printStackTrace();
	}

	try
	{
	// The closing note sits lower at y 89 and y 103, a 14 unit step instead of the 11 used for the
	// intro lines.
	DUPositionComponent( jlabel_5, 110, 89, 219, 10, ui ); 
	jlabel_5.setText ("After you click Finish, the proxy table editor will open");
	jlabel_5.setVerticalAlignment( JLabel.CENTER );
	jlabel_5.setHorizontalAlignment( JLabel.LEADING );
	jlabel_5.setVerticalTextPosition( JLabel.CENTER );
	jlabel_5.setHorizontalTextPosition( JLabel.RIGHT );
	jlabel_5.setOpaque( false );

	// Set the default font

	jlabel_5.setFont( jdrf );
	jlabel_5.setBackground( new Color( 204, 204, 204 ) );
	jlabel_5.setForeground( Color.black );
	jlabel_5.setEnabled( true ); 
	jlabel_5.setVisible( true ); 
	
	} catch( Exception ex )
	{	
		ex.printStackTrace();
	}

	try
	{
	DUPositionComponent( jlabel_6, 110, 103, 219, 10, ui ); 
	jlabel_6.setText ("so you can name the table and define the columns");
	jlabel_6.setVerticalAlignment( JLabel.CENTER );
	jlabel_6.setHorizontalAlignment( JLabel.LEADING );
	jlabel_6.setVerticalTextPosition( JLabel.CENTER );
	jlabel_6.setHorizontalTextPosition( JLabel.RIGHT );
	jlabel_6.setOpaque( false );

	// Set the default font

	jlabel_6.setFont( jdrf );
	jlabel_6.setBackground( new Color( 204, 204, 204 ) );
	jlabel_6.setForeground( Color.black );
	jlabel_6.setEnabled( true ); 
	jlabel_6.setVisible( true ); 
	
	} catch( Exception ex )
	{	
		ex.printStackTrace();
	}

	try
	{
	// 16 units tall, three more than its caption, and it shares the caption's top edge at y 41.
	DUPositionComponent( jtextf_RS, 187, 41, 133, 16, ui ); 
	jtextf_RS.setHorizontalAlignment( JTextField.LEFT );
	jtextf_RS.setEditable( false );
	// With no border and no opaque fill, the white background set below is not painted, and the
	// field shows the grey page behind it.
	jtextf_RS.setBorder( null );        
	jtextf_RS.setOpaque( false );

	// Set the default font

	jtextf_RS.setFont( jdrf );
	jtextf_RS.setBackground( Color.white );
	jtextf_RS.setForeground( Color.black );
	jtextf_RS.setEnabled( true ); 
	jtextf_RS.setVisible( true ); 
	
	} catch( Exception ex )
	{	
		ex.printStackTrace();
	}

	try
	{
	DUPositionComponent( jtextf_DB, 187, 62, 133, 16, ui ); 
	jtextf_DB.setHorizontalAlignment( JTextField.LEFT );
	jtextf_DB.setEditable( false );
	jtextf_DB.setBorder( null );        
	jtextf_DB.setOpaque( false );

	// Set the default font

	jtextf_DB.setFont( jdrf );
	jtextf_DB.setBackground( Color.white );
	jtextf_DB.setForeground( Color.black );
	jtextf_DB.setEnabled( true ); 
	jtextf_DB.setVisible( true ); 
	
	} catch( Exception ex )
	{	
		ex.printStackTrace();
	}
	
	
	// Set up the layout

	m_layout.setResizePercent( jlabel1, new Rectangle( 0, 0, 0, 0 ) );
	m_layout.setResizePercent( jlabel_1, new Rectangle( 0, 0, 0, 0 ) );
	m_layout.setResizePercent( jlabel_2, new Rectangle( 0, 0, 0, 0 ) );
	m_layout.setResizePercent( jlabel_3, new Rectangle( 0, 0, 0, 0 ) );
	m_layout.setResizePercent( jlabel_4, new Rectangle( 0, 0, 0, 0 ) );
	m_layout.setResizePercent( jlabel_5, new Rectangle( 0, 0, 0, 0 ) );
	m_layout.setResizePercent( jlabel_6, new Rectangle( 0, 0, 0, 0 ) );
	m_layout.setResizePercent( jtextf_RS, new Rectangle( 0, 0, 0, 0 ) );
	m_layout.setResizePercent( jtextf_DB, new Rectangle( 0, 0, 0, 0 ) );


	return( result );

} // End of the createTheForm method







/**
 * Releases the page: dispose when it is a Window, removeNotify otherwise. For the main form the
 * collector and finalizers run and System.exit(0) ends the process, so no value is returned in
 * that case.
 */
public synchronized boolean destroy()
{

    // Casting through Object keeps the instanceof check legal for any superclass type.
    if( (Object) this instanceof Window ) {
        ((Window)(Object)this).dispose();
    } else {
        removeNotify();
    }
    if( isMainForm() ) {
        System.gc();
        System.runFinalization();
        System.exit(0);
    }

	return(true);
	
} // End of destroy method




private boolean defaultHandleEvent(Event event) {
    defaultProcessEvent( new AWTEvent(event) );
    return( false );
}

private void defaultProcessEvent( java.awt.AWTEvent e) {
    super.processEvent( e );
}

private void unhandledEvent( String eventSource, String eventType, Object eventData) {
}

public boolean isMainForm() { return __mainForm; }
/**
 * Overrides processEvent only to forward each event unchanged to the superclass.
 */
public void processEvent(java.awt.AWTEvent e) {defaultProcessEvent(e);}
public void setMainForm(boolean mainForm) { this.__mainForm = mainForm; }
}
