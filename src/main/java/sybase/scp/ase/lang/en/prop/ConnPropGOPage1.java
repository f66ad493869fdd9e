/*
 * Builds a fixed single-panel property page: caption labels reading Type:, Maintenance User:, Last
 * Commit Proxy Table: and Status:, each beside a value label whose text is not set here, plus a
 * top label pair and two horizontal separators. The constructor runs create(), which runs
 * createTheForm(). That method sets the page font first, then places every child through
 * DUPositionComponent, which calls DURectangle to turn dialog units into pixels measured from that
 * font. Events pass unchanged to GOJPage through processEvent and defaultProcessEvent. The
 * __mainForm flag, set by setMainForm, decides whether destroy() only releases the page or also
 * ends the JVM.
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

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ConnPropGOPage1 extends GOJPage
{
    //------------------------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------------------------
    public ConnPropGOPage1()
    {
        super();

        try
        {
            // Any exception that escapes the build is caught and printed to standard error, so the
            // constructor still returns a page, possibly with only part of its layout applied. The
            // boolean result of create() is ignored.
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
        // Converts the dialog-unit box to pixels, then shifts children by the container's left and
        // top insets so they start inside its border. The page itself (c == this) and a null
        // insets are placed with no shift. The right and bottom insets are never applied.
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
        // Both units stay 0 when no FontMetrics is available, which makes every returned rectangle
        // 0,0,0,0 whatever the input.
        double  charWidthUnit = 0;
        double  charHeightUnit = 0;
        FontMetrics fm = getFontMetrics( getFont() );

        //-------------------
        // Create Rectangle |
        //-------------------
        if ( fm != null )
        {
            // Average character width over the 52 letters. Both operands are int, so the quotient
            // is truncated to whole pixels before it is widened to double; a stringWidth of 370
            // gives 370/52 = 7, not 7.115.
            charWidthUnit = fm.stringWidth( testString ) / testString.length();
        }
        if ( fm != null )
        {
            // Half the font's line height, so after the division by 4 below one vertical dialog
            // unit is height/8 pixels.
            charHeightUnit = fm.getHeight() / 2d;
        }

        // One horizontal unit is a quarter of the average width and one vertical unit a quarter of
        // the half-height. With a width unit of 7 and a line height of 16 (height unit 8),
        // jConnection's box 100,10,115,12 becomes x 175, y 20, width round(201.25) = 201, height
        // 24. Each value is rounded on its own, so the right edge can differ by a pixel from
        // rounding x + width together.
        return new Rectangle(
            (int) Math.round( (double)x * charWidthUnit / 4d ),
            (int) Math.round( (double)y * charHeightUnit / 4d ),
            (int) Math.round( (double)cx * charWidthUnit / 4d ),
            (int) Math.round( (double)cy * charHeightUnit / 4d ) );
    }
    /**
     * Returns the result of createTheForm(); the && short-circuits, so a false from an earlier
     * step would skip the later ones. Exceptions thrown by createTheForm() outside its
     * per-component try blocks propagate to the caller, here the constructor.
     */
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
        return returnValue;
    }
    private boolean createTheForm()
            throws Exception
    {
        //----------------------
        // Form Font Attributes |
        //----------------------
        Font formFont = new Font( "Dialog", 0, 12 );
        // The page font must be set before any DUPositionComponent call, because DURectangle
        // measures this page's getFont() to turn dialog units into pixels. Style 0 is Font.PLAIN.
        setFont( formFont );

        //--------------
        // Local Data |
        //--------------
        boolean returnValue = true;
        // A copy of the insets taken once, before the layout is installed and the page resized, so
        // every child is offset by the same values.
        Insets insets = (Insets) this.getInsets().clone();

        //-------------
        // Form Color |
        //-------------
        setBackground( SystemColor.control );
        setForeground( SystemColor.windowText );
        ResizePercentLayout resizePercentLayout = new ResizePercentLayout();
        // Kept in a local so that each child can be registered with the layout after it has been
        // positioned.
        setLayout( resizePercentLayout );

        // Children are added before they are positioned. Add order is the order inside the
        // container, which differs from the visual order: the Status row at y 120 is added before
        // the proxy row at y 80.
        add( jlabel1 );
        add( jConnection );
        add( jsep_1 );
        add( jlabelType );
        add( jType );
        add( jlabelUser );
        add( jUser );
        add( jsep_2 );
        add( jlabelReason );
        add( jReason );
        add( jlabelProxy );
        add( jProxy );

        //-----------------------
        // Form, runtime method |
        //-----------------------
        DUPositionComponent( this, 0, 0, 229, 171, insets );

        //-------------------------------------
        // Component jlabel1, runtime method |
        //-------------------------------------
        try
        {
            // Each component is configured in its own try block, so an exception for one is
            // printed and the following components are still set up. jlabel1 gets no text here and
            // is 20 units tall from y 5, so its vertical centre (15) sits close to jConnection's
            // (16) on the same top row.
            DUPositionComponent( jlabel1, 10, 5, 30, 20, insets );

            jlabel1.setVerticalAlignment( SwingConstants.CENTER );
            jlabel1.setHorizontalAlignment( SwingConstants.LEADING );
            jlabel1.setVerticalTextPosition( SwingConstants.CENTER );
            jlabel1.setHorizontalTextPosition( SwingConstants.RIGHT );
            jlabel1.setRequestFocusEnabled( false );
            jlabel1.setOpaque( false );
            jlabel1.setFont( formFont );
            jlabel1.setBackground( SystemColor.control );
            jlabel1.setForeground( SystemColor.windowText );
            jlabel1.setEnabled( true );
            jlabel1.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        //---------------------------------------------
        // Component jConnection, runtime method |
        //---------------------------------------------
        try
        {
            // jConnection and the other value labels (jType, jUser, jReason, jProxy) receive no
            // text in this class. They show nothing until text is set through their public fields.
            DUPositionComponent( jConnection, 100, 10, 115, 12, insets );

            jConnection.setVerticalAlignment( SwingConstants.CENTER );
            jConnection.setHorizontalAlignment( SwingConstants.LEADING );
            jConnection.setVerticalTextPosition( SwingConstants.CENTER );
            jConnection.setHorizontalTextPosition( SwingConstants.RIGHT );
            jConnection.setRequestFocusEnabled( false );
            jConnection.setOpaque( false );
            jConnection.setFont( formFont );
            jConnection.setBackground( SystemColor.control );
            jConnection.setForeground( SystemColor.windowText );
            jConnection.setEnabled( true );
            jConnection.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        //--------------------------------------------
        // Component jsep_1, runtime method |
        //--------------------------------------------
        try
        {
            // Spans x 5 to 230 and is one unit tall, which becomes charHeightUnit/4 pixels; a line
            // height of 16 gives 2 pixels.
            DUPositionComponent( jsep_1, 5, 30, 225, 1, insets );

            // Separators take the light highlight as background and the shadow colour as
            // foreground, unlike the labels, which use control and windowText.
            jsep_1.setOpaque( false );
            jsep_1.setFont( formFont );
            jsep_1.setBackground( SystemColor.controlLtHighlight );
            jsep_1.setForeground( SystemColor.controlShadow );
            jsep_1.setEnabled( true );
            jsep_1.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        //--------------------------------------------
        // Component jlabelType, runtime method |
        //--------------------------------------------
        try
        {
            // Captions sit in a left column at x 10 and values start at x 100, with rows at y 40,
            // 60 and 80, spaced 20 units apart.
            DUPositionComponent( jlabelType, 10, 40, 55, 12, insets );

            jlabelType.setText( "Type:" );
            jlabelType.setVerticalAlignment( SwingConstants.CENTER );
            jlabelType.setHorizontalAlignment( SwingConstants.LEADING );
            jlabelType.setVerticalTextPosition( SwingConstants.CENTER );
            jlabelType.setHorizontalTextPosition( SwingConstants.RIGHT );
            jlabelType.setRequestFocusEnabled( false );
            jlabelType.setOpaque( false );
            jlabelType.setFont( formFont );
            jlabelType.setBackground( SystemColor.control );
            jlabelType.setForeground( SystemColor.windowText );
            jlabelType.setEnabled( true );
            jlabelType.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        //---------------------------------------
        // Component jType, runtime method |
        //---------------------------------------
        try
        {
            DUPositionComponent( jType, 100, 40, 125, 12, insets );

            jType.setVerticalAlignment( SwingConstants.CENTER );
            jType.setHorizontalAlignment( SwingConstants.LEADING );
            jType.setVerticalTextPosition( SwingConstants.CENTER );
            jType.setHorizontalTextPosition( SwingConstants.RIGHT );
            jType.setRequestFocusEnabled( false );
            jType.setOpaque( false );
            jType.setFont( formFont );
            jType.setBackground( SystemColor.control );
            jType.setForeground( SystemColor.windowText );
            jType.setEnabled( true );
            jType.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        //----------------------------------------
        // Component jlabelUser, runtime method |
        //----------------------------------------
        try
        {
            // At 75 units wide this caption ends at x 85, leaving 15 units before the value
            // column.
            DUPositionComponent( jlabelUser, 10, 60, 75, 12, insets );

            jlabelUser.setText( "Maintenance User:" );
            jlabelUser.setVerticalAlignment( SwingConstants.CENTER );
            jlabelUser.setHorizontalAlignment( SwingConstants.LEADING );
            jlabelUser.setVerticalTextPosition( SwingConstants.CENTER );
            jlabelUser.setHorizontalTextPosition( SwingConstants.RIGHT );
            jlabelUser.setRequestFocusEnabled( false );
            jlabelUser.setOpaque( false );
            jlabelUser.setFont( formFont );
            jlabelUser.setBackground( SystemColor.control );
            jlabelUser.setForeground( SystemColor.windowText );
            jlabelUser.setEnabled( true );
            jlabelUser.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        //-------------------------------------
        // Component jUser, runtime method |
        //-------------------------------------
        try
        {
            DUPositionComponent( jUser, 100, 60, 125, 12, insets );

            jUser.setVerticalAlignment( SwingConstants.CENTER );
            jUser.setHorizontalAlignment( SwingConstants.LEADING );
            jUser.setVerticalTextPosition( SwingConstants.CENTER );
            jUser.setHorizontalTextPosition( SwingConstants.RIGHT );
            jUser.setRequestFocusEnabled( false );
            jUser.setOpaque( false );
            jUser.setFont( formFont );
            jUser.setBackground( SystemColor.control );
            jUser.setForeground( SystemColor.windowText );
            jUser.setEnabled( true );
            jUser.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        //--------------------------------------------
        // Component jsep_2, runtime method |
        //--------------------------------------------
        try
        {
            // The second separator at y 105 divides the three detail rows above from the Status
            // row below.
            DUPositionComponent( jsep_2, 5, 105, 225, 1, insets );

            jsep_2.setOpaque( false );
            jsep_2.setFont( formFont );
            jsep_2.setBackground( SystemColor.controlLtHighlight );
            jsep_2.setForeground( SystemColor.controlShadow );
            jsep_2.setEnabled( true );
            jsep_2.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        //----------------------------------------------
        // Component jlabelReason, runtime method |
        //----------------------------------------------
        try
        {
            // The Status row has its own columns: the caption is indented to x 15 and its value
            // starts at x 70 instead of 100.
            DUPositionComponent( jlabelReason, 15, 120, 45, 12, insets );

            jlabelReason.setText( "Status:" );
            jlabelReason.setVerticalAlignment( SwingConstants.CENTER );
            jlabelReason.setHorizontalAlignment( SwingConstants.LEADING );
            jlabelReason.setVerticalTextPosition( SwingConstants.CENTER );
            jlabelReason.setHorizontalTextPosition( SwingConstants.RIGHT );
            jlabelReason.setRequestFocusEnabled( false );
            jlabelReason.setOpaque( false );
            jlabelReason.setFont( formFont );
            jlabelReason.setBackground( SystemColor.control );
            jlabelReason.setForeground( SystemColor.windowText );
            jlabelReason.setEnabled( true );
            jlabelReason.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        //-----------------------------------------
        // Component jReason, runtime method |
        //-----------------------------------------
        try
        {
            DUPositionComponent( jReason, 70, 120, 155, 12, insets );

            jReason.setVerticalAlignment( SwingConstants.CENTER );
            jReason.setHorizontalAlignment( SwingConstants.LEADING );
            jReason.setVerticalTextPosition( SwingConstants.CENTER );
            jReason.setHorizontalTextPosition( SwingConstants.RIGHT );
            jReason.setRequestFocusEnabled( false );
            jReason.setOpaque( false );
            jReason.setFont( formFont );
            jReason.setBackground( SystemColor.control );
            jReason.setForeground( SystemColor.windowText );
            jReason.setEnabled( true );
            jReason.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        //----------------------------------------------
        // Component jlabelProxy, runtime method |
        //----------------------------------------------
        try
        {
            // The proxy caption is wider (100 units, ending at x 110), so jProxy starts at x 115
            // rather than at the shared value column.
            DUPositionComponent( jlabelProxy, 10, 80, 100, 12, insets );

            jlabelProxy.setText( "Last Commit Proxy Table:" );
            jlabelProxy.setVerticalAlignment( SwingConstants.CENTER );
            jlabelProxy.setHorizontalAlignment( SwingConstants.LEADING );
            jlabelProxy.setVerticalTextPosition( SwingConstants.CENTER );
            // Unlike the other labels, this one and jProxy use TRAILING text position and leave
            // request-focus at its default.
            jlabelProxy.setHorizontalTextPosition( SwingConstants.TRAILING );
            jlabelProxy.setOpaque( false );
            jlabelProxy.setFont( formFont );
            jlabelProxy.setBackground( SystemColor.control );
            jlabelProxy.setForeground( SystemColor.windowText );
            jlabelProxy.setEnabled( true );
            jlabelProxy.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        //-----------------------------------------
        // Component jProxy, runtime method |
        //-----------------------------------------
        try
        {
            DUPositionComponent( jProxy, 115, 80, 110, 12, insets );

            jProxy.setVerticalAlignment( SwingConstants.CENTER );
            jProxy.setHorizontalAlignment( SwingConstants.LEADING );
            jProxy.setVerticalTextPosition( SwingConstants.CENTER );
            jProxy.setHorizontalTextPosition( SwingConstants.TRAILING );
            jProxy.setOpaque( false );
            jProxy.setFont( formFont );
            jProxy.setBackground( SystemColor.control );
            jProxy.setForeground( SystemColor.windowText );
            jProxy.setEnabled( true );
            jProxy.setVisible( true );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        // Every child is registered with the layout, each with its own new zero-sized Rectangle,
        // after its bounds have been set.
        resizePercentLayout.setResizePercent( jlabel1, new Rectangle( 0, 0, 0, 0 ) );
        resizePercentLayout.setResizePercent( jConnection, new Rectangle( 0, 0, 0, 0 ) );
        resizePercentLayout.setResizePercent( jsep_1, new Rectangle( 0, 0, 0, 0 ) );
        resizePercentLayout.setResizePercent( jlabelType, new Rectangle( 0, 0, 0, 0 ) );
        resizePercentLayout.setResizePercent( jType, new Rectangle( 0, 0, 0, 0 ) );
        resizePercentLayout.setResizePercent( jlabelUser, new Rectangle( 0, 0, 0, 0 ) );
        resizePercentLayout.setResizePercent( jUser, new Rectangle( 0, 0, 0, 0 ) );
        resizePercentLayout.setResizePercent( jsep_2, new Rectangle( 0, 0, 0, 0 ) );
        resizePercentLayout.setResizePercent( jlabelReason, new Rectangle( 0, 0, 0, 0 ) );
        resizePercentLayout.setResizePercent( jReason, new Rectangle( 0, 0, 0, 0 ) );
        resizePercentLayout.setResizePercent( jlabelProxy, new Rectangle( 0, 0, 0, 0 ) );
        resizePercentLayout.setResizePercent( jProxy, new Rectangle( 0, 0, 0, 0 ) );

        return returnValue;
    }
    //------------------------------------------------------------------------------
    // Reserved methods for event forwarding and processing
    //------------------------------------------------------------------------------
    private boolean defaultHandleEvent( Event pbEvent )
    {
        // Wraps an old-style Event in zalroto.powerj's AWTEvent, which must be a java.awt.AWTEvent
        // to be passed on, and sends it down the same path as processEvent. Always returns false.
        zalroto.powerj.event.AWTEvent event = new zalroto.powerj.event.AWTEvent( pbEvent );
        // Calling super.processEvent directly in defaultProcessEvent keeps this class's
        // processEvent override from being entered again.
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
        // Adds no handling of its own; every event goes to GOJPage's processEvent through
        // defaultProcessEvent.
        return;
    }
    //------------------------------------------------------------------------------
    // setMainForm
    //------------------------------------------------------------------------------
    public void setMainForm( boolean b )
    {
        // Marking the page as the main form makes destroy() terminate the JVM.
        __mainForm = b;
    }
    private void unhandledEvent( String id, String name, Object o )
    {
        // Ignores all its arguments and does nothing.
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
            // The cast through Object lets the Window test compile whatever GOJPage extends. A
            // Window is disposed; any other page calls removeNotify, which releases its native
            // peer.
            this.removeNotify();
        }

        if ( isMainForm() )
        {
            // For the main form, a collection and finalization pass run before System.exit(0), so
            // the method never returns in that case. The true below is reached only for pages that
            // are not the main form.
            System.gc();
            System.runFinalization();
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
        JLabel jlabel1 = new JLabel();
    public
        JLabel jConnection = new JLabel();
    /**
     * Both separators are created horizontal; their colours and bounds are set in createTheForm.
     */
    public
        JSeparator jsep_1 = new JSeparator(javax.swing.SwingConstants.HORIZONTAL);
    public
        JLabel jlabelType = new JLabel();
    public
        JLabel jType = new JLabel();
    public
        JLabel jlabelUser = new JLabel();
    public
        JLabel jUser = new JLabel();
    public
        JSeparator jsep_2 = new JSeparator(javax.swing.SwingConstants.HORIZONTAL);
    public
        JLabel jlabelReason = new JLabel();
    public
        JLabel jReason = new JLabel();
    public
        JLabel jlabelProxy = new JLabel();
    public
        JLabel jProxy = new JLabel();
}
