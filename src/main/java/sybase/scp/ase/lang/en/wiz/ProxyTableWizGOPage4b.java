/*
 * Builds a fixed wizard page of Swing labels and one scroll pane, all placed in dialog units
 * scaled from the page font. The constructor calls create, which calls createTheForm. That method
 * sets the font first, then adds every child, sizes the page and places each child through
 * DUPositionComponent, which converts units to pixels with DURectangle. The children are public
 * fields so code outside the class can fill them. destroy tears the page down and ends the JVM
 * when setMainForm(true) was called.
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
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ProxyTableWizGOPage4b extends GOJPage 
{
/**
 * Read only by destroy: when true, destroying this page also runs the garbage collector and
 * finalizers and then exits the JVM.
 */
protected boolean __mainForm=false;


/**
 * Gets a bold font and a blue-grey foreground but no text in this class; it spans the left column,
 * 96 by 110 units.
 */
public JLabel	jlabel1 = new JLabel();
public JLabel	jlabel_1 = new JLabel();
public JLabel	jlabel_2 = new JLabel();
public JLabel	jlabel_3 = new JLabel();
public JLabel	jlabel_4 = new JLabel();
/**
 * No view is set on this scroll pane here, so it is empty until one is supplied through the public
 * field.
 */
public JScrollPane	jscrollp_1 = new JScrollPane();

/**
 * Any exception from create is printed to standard error and swallowed, so construction never
 * fails even when the page is only partly built.
 */
public ProxyTableWizGOPage4b() {
	super();

	try {
		create();

	} catch (Exception e) {
		System.err.println (e.toString()+" "+e.getMessage() );
	} 					
} // End of this ComponentGallery method



/**
 * Converts unit coordinates to pixel bounds. The inset offset is added only to children, because
 * the page's own bounds are measured in its parent and must not shift by its own border.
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
 * Horizontal units are a quarter of the average letter width and vertical units an eighth of the
 * font height. Example: if the 52 letters measure 364 pixels and the font is 15 pixels high, dx is
 * 7 and dy is 7.5, so x 110 gives round(192.5) = 193 and y 10 gives round(18.75) = 19. With no
 * metrics both scales stay 0 and every rectangle collapses to zero size at the origin.
 */
public Rectangle DURectangle( int x, int y, int fw, int fh )
{
	// Dialog units: a quarter of the average alphabet width and an eighth of the font height

	String font_str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics met = getFontMetrics( getFont() );

	double dx = 0.0;
	double dy = 0.0;

	if( met != null )
	{
		// Both operands are ints, so the average is truncated to whole pixels before it becomes a
		// double; 370 / 52 gives 7, not 7.1.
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
 * Returns whatever createTheForm returns, which is true whenever it completes; exceptions it
 * throws reach the caller.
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
 * Order matters: the font must be set before any DUPositionComponent call, because DURectangle
 * measures getFont(). The page is also given its 349 by 127 unit size before the children are
 * placed.
 */
private boolean createTheForm()  throws Exception
{			
	boolean result = true;

	// Set Local Variables

	Insets	ui = null;
	Font	jdrf = (new Font( "Dialog", Font.PLAIN, 12 ));


	// Set default font for Form

	setFont( jdrf );

	// Copies the insets once, so every child is offset by the same left and top border values.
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
	add( jscrollp_1 );




	// Set the form size

	DUPositionComponent( this, 0, 0, 349, 127, ui ); // Set the original Rectangle

	// Each child is configured in its own try block, so a failure on one is printed and the rest
	// are still placed.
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
	// The two question lines sit at y 5 and y 16, each 10 units tall, so they stack with one unit
	// between them; the two hint lines below use the same spacing at y 36 and y 47.
	DUPositionComponent( jlabel_1, 110, 5, 219, 10, ui ); 
	jlabel_1.setText ("Which remote procedure do you want to create");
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
	DUPositionComponent( jlabel_2, 110, 16, 219, 10, ui ); 
	jlabel_2.setText ("proxy table for? You can only pick one.");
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
	DUPositionComponent( jlabel_3, 110, 36, 229, 10, ui ); 
	jlabel_3.setText ("If the list is empty or does not contain the procedure you want,");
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
	DUPositionComponent( jlabel_4, 110, 47, 220, 10, ui ); 
	jlabel_4.setText ("Enter the name and owner of the procedure in the last row");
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
	// Placed at x 107, three units left of the text column, and 62 units tall, so it reaches y
	// 124, inside the 127 unit page height.
	DUPositionComponent( jscrollp_1, 107, 62, 235, 62, ui ); 
	jscrollp_1.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
	jscrollp_1.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
	jscrollp_1.setOpaque( false );

	// Set the default font

	jscrollp_1.setFont( jdrf );
	jscrollp_1.setBackground( new Color( 204, 204, 204 ) );
	jscrollp_1.setForeground( Color.black );
	jscrollp_1.setEnabled( true ); 
	jscrollp_1.setVisible( true ); 
	jscrollp_1.getInsets();
	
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
	m_layout.setResizePercent( jscrollp_1, new Rectangle( 0, 0, 0, 0 ) );


	return( result );

} // End of the createTheForm method







/**
 * Disposes the page if it is a Window, otherwise releases its native peer with removeNotify. For a
 * main form it then exits the JVM with status 0, so true is returned only for other pages.
 */
public synchronized boolean destroy()
{

    // The cast to Object lets the instanceof test compile whatever the superclass is.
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
public void processEvent(java.awt.AWTEvent e) {defaultProcessEvent(e);}
public void setMainForm(boolean mainForm) { this.__mainForm = mainForm; }
}
