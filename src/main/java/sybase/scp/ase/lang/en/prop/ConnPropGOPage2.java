/*
 * Builds a property page holding a scroll pane and a "Properties..." button below it, laid out in
 * dialog units converted to pixels from the page font. The constructor runs create(), which runs
 * createTheForm(); that method sets the font, then places each child through DUPositionComponent
 * and DURectangle, which read that font. Events go unchanged to GOJPage, and __mainForm decides
 * whether destroy() also ends the JVM.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ConnPropGOPage2 extends GOJPage
{
    //------------------------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------------------------
    public ConnPropGOPage2()
    {
        super();

        try
        {
            // An exception escaping the build is printed to standard error and the page is still
            // constructed; the result of create() is ignored.
            create();
        }
        catch ( Exception e )
        {
            System.err.println( e.toString() + " " + e.getMessage() );
        }
    }
    //------------------------------------------------------------------------------
    // DUPositionComponent
    //------------------------------------------------------------------------------
    public void DUPositionComponent( Component c,
                                     int x,     int y,
                                     int width, int height,
                                     Insets insets )
    {
        // Children are shifted by the left and top insets; the page itself and a null insets are
        // not, and the right and bottom insets are never used.
        Rectangle rect = DURectangle( x, y, width, height );
        if ( c != this && insets != null )
        {
            rect.x += insets.left;
            rect.y += insets.top;
        }
        c.setBounds( rect );
    }
    //------------------------------------------------------------------------------
    // Converts dialog units to pixels based on the current font
    //------------------------------------------------------------------------------
    public Rectangle DURectangle( int x, int y, int cx, int cy )
    {
        //--------------
        // Local Data |
        //--------------
        String  testString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        double  charWidthUnit = 0;
        double  charHeightUnit = 0;
        FontMetrics fm = getFontMetrics( getFont() );

        //-------------------
        // Create Rectangle |
        //-------------------
        if ( fm != null )
        {
            // Integer division truncates the average width of the 52 letters to whole pixels
            // before it is stored as a double.
            charWidthUnit = fm.stringWidth( testString ) / testString.length();
        }
        if ( fm != null )
        {
            charHeightUnit = fm.getHeight() / 2d;
        }

        // With a width unit of 7 and a height unit of 8, the button box 145,150,75,14 becomes x
        // round(253.75) = 254, y 300, width round(131.25) = 131, height 28. A null FontMetrics
        // leaves both units 0 and every rectangle empty.
        return new Rectangle(
            (int) Math.round( (double)x * charWidthUnit / 4d ),
            (int) Math.round( (double)y * charHeightUnit / 4d ),
            (int) Math.round( (double)cx * charWidthUnit / 4d ),
            (int) Math.round( (double)cy * charHeightUnit / 4d ) );
    }
    public boolean create()
            throws Exception
    {
        //--------------
        // Local Data |
        //--------------
        boolean returnValue = true;

        //----------------
        // Create stuff |
        //----------------
        returnValue = returnValue && createTheForm();
        // The result is that of createTheForm(); exceptions outside its try blocks propagate to
        // the constructor.
        return returnValue;
    }
    private boolean createTheForm()
            throws Exception
    {
        //----------------------
        // Form Font Attributes |
        //----------------------
        Font formFont = new Font( "Dialog", 0, 12 );
        // Must precede the first DUPositionComponent call, since DURectangle measures this page's
        // font; style 0 is Font.PLAIN.
        setFont( formFont );

        //--------------
        // Local Data |
        //--------------
        boolean returnValue = true;
        // One copy of the insets is used for both children so their offsets match.
        Insets insets = (Insets) this.getInsets().clone();

        //-------------
        // Form Color |
        //-------------
        setBackground( SystemColor.control );
        setForeground( SystemColor.windowText );
        ResizePercentLayout resizePercentLayout = new ResizePercentLayout();
        setLayout( resizePercentLayout );

        add( jscrollpArticles );
        add( jbuttonProp );

        //-----------------------
        // Form, runtime method |
        //-----------------------
        DUPositionComponent( this, 0, 0, 229, 171, insets );

        //----------------------------------------------------
        // Component JScrollPane jscrollpArticles, runtime method |
        //----------------------------------------------------
        Component scrollComponent = null;
        try
        {
            // The pane spans x 10 to 225 and y 10 to 145, leaving a 5-unit gap above the button
            // row at y 150.
            DUPositionComponent( jscrollpArticles, 10, 10, 215, 135, insets );

            // Scroll bars appear only when the content exceeds the viewport; no view is placed in
            // the pane here.
            jscrollpArticles.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
            jscrollpArticles.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
            jscrollpArticles.setOpaque( false );
            // scrollComponent is null at this point, so the pane takes formFont.
            jscrollpArticles.setFont( scrollComponent==null ? formFont : scrollComponent.getFont() );
            // The window background sets the list area apart from the page's control colour.
            jscrollpArticles.setBackground( SystemColor.window );
            jscrollpArticles.setForeground( SystemColor.windowText );
            jscrollpArticles.setEnabled( true );
            jscrollpArticles.setVisible( true );
            jscrollpArticles.getInsets();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        //-------------------------------------------
        // Component JButton jbuttonProp, runtime method |
        //-------------------------------------------
        try
        {
            // The button spans x 145 to 220 and y 150 to 164, inside the 229 by 171 page.
            DUPositionComponent( jbuttonProp, 145, 150, 75, 14, insets );

            jbuttonProp.setHorizontalAlignment( SwingConstants.CENTER );
            jbuttonProp.setText( "Properties..." );
            jbuttonProp.setVerticalAlignment( SwingConstants.CENTER );
            jbuttonProp.setHorizontalAlignment( SwingConstants.CENTER );
            jbuttonProp.setVerticalTextPosition( SwingConstants.CENTER );
            jbuttonProp.setHorizontalTextPosition( SwingConstants.TRAILING );
            // In the usual Swing look and feels, Alt plus P activates the button, matching the P
            // in its caption.
            jbuttonProp.setMnemonic( KeyEvent.VK_P );
            // The margin is in pixels, not dialog units: 2 above and below, 14 at each side
            // between border and text.
            jbuttonProp.setMargin( new Insets( 2, 14, 2, 14 ) );
            jbuttonProp.setOpaque( false );
            jbuttonProp.setFont( formFont );
            jbuttonProp.setBackground( SystemColor.control );
            jbuttonProp.setForeground( SystemColor.windowText );
            jbuttonProp.setEnabled( true );
            jbuttonProp.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        // Both children are registered with the layout, each with its own new zero-sized
        // Rectangle, after their bounds are set.
        resizePercentLayout.setResizePercent( jscrollpArticles, new Rectangle( 0, 0, 0, 0 ) );
        resizePercentLayout.setResizePercent( jbuttonProp, new Rectangle( 0, 0, 0, 0 ) );

        return returnValue;
    }
    //------------------------------------------------------------------------------
    // Reserved methods for event forwarding and processing
    //------------------------------------------------------------------------------
    private boolean defaultHandleEvent( Event pbEvent )
    {
        // Wraps the old-style Event in zalroto.powerj's AWTEvent and sends it to GOJPage's
        // processEvent; it always returns false.
        zalroto.powerj.event.AWTEvent event = new zalroto.powerj.event.AWTEvent( pbEvent );
        defaultProcessEvent( event );
        return false;
    }
    //------------------------------------------------------------------------------
    // defaultProcessEvent
    //------------------------------------------------------------------------------
    private void defaultProcessEvent( java.awt.AWTEvent e )
    {
        //-----------
        // Dispatch |
        //-----------
        super.processEvent( e );
    }
    //------------------------------------------------------------------------------
    // isMainForm
    //------------------------------------------------------------------------------
    public boolean isMainForm()
    {
        return __mainForm;
    }
    //------------------------------------------------------------------------------
    // processEvent
    //------------------------------------------------------------------------------
    public void processEvent( java.awt.AWTEvent e )
    {
        //-------------------
        // Default handling|
        //-------------------
        defaultProcessEvent( e );
        // Every event goes to GOJPage unchanged; the direct super call in defaultProcessEvent
        // avoids re-entering this override.
        return;
    }
    //------------------------------------------------------------------------------
    // setMainForm
    //------------------------------------------------------------------------------
    public void setMainForm( boolean b )
    {
        __mainForm = b;
    }
    private void unhandledEvent( String id, String name, Object o )
    {
        // Does nothing with its arguments.
        return;
    }
    public synchronized boolean destroy()
    {
        //-----------
        // Destroy |
        //-----------
        if ( (Object) this instanceof Window )
        {
            ( (Window) (Object) this ).dispose();
        }
        else
        {
            // A Window is disposed; any other page calls removeNotify to release its native peer.
            this.removeNotify();
        }

        if ( isMainForm() )
        {
            System.gc();
            System.runFinalization();
            // Ends the JVM, so for the main form destroy() never returns and true is returned only
            // for other pages.
            System.exit( 0 );
        }

        return true;
    }
    //------------------------------------------------------------------------------
    // Standard data
    //------------------------------------------------------------------------------
    protected  boolean __mainForm = false;

    //------------------------------------------------------------------------------
    // Control declarations
    //------------------------------------------------------------------------------
    public
        JScrollPane jscrollpArticles = new JScrollPane();
    public
        JButton jbuttonProp = new JButton();
}
