/*
 * Builds a fixed Swing property page with a bold label beside an editable name field, then caption
 * and value label rows for type, creator, creation date and last update. Two separator lines split
 * these rows into groups. The constructor runs create, which calls createTheForm. That method sets
 * the panel font first, adds all twelve components, then sizes each through DUPositionComponent,
 * which turns dialog units into pixels using DURectangle and the current font metrics. Events go
 * straight to the superclass, and destroy disposes or unrealises the page, exiting the JVM when
 * the main-form flag is set.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class JavaJarPropGOPage1 extends GOJPage
{
        /**
         * Read only through isMainForm, which destroy checks; true makes destroy terminate the
         * JVM. Starts false.
         */
        protected boolean __mainForm = false;
        /**
         * Upper separator line, drawn between the name row and the type row.
         */
        public JSeparator jsep_1 = new JSeparator();
        /**
         * Name field, the only editable component on the page, shown on a white background.
         */
        public JTextField jtextf_name = new JTextField();
        /**
         * Bold label at the top left; its text is not set anywhere in this class.
         */
        public JLabel jlabel1 = new JLabel();
        public JLabel jlabel_5 = new JLabel();
        /**
         * Value label paired with the "Type:" caption; it starts with the text "type".
         */
        public JLabel jlabel_type = new JLabel();
        public JLabel jlabel_1 = new JLabel();
        /**
         * Value label paired with the "Creator:" caption; it starts with the text "creator".
         */
        public JLabel jlabel_creator = new JLabel();
        public JLabel jlabel_3 = new JLabel();
        /**
         * Value label paired with the "Creation Date:" caption; no text is set on it in this
         * class.
         */
        public JLabel jlabel_creationdate = new JLabel();
        /**
         * Lower separator line, splitting the type and creator rows from the two date rows.
         */
        public JSeparator jsep_2 = new JSeparator();
        public JLabel jlabel_2 = new JLabel();
        /**
         * Value label paired with the "Last updated:" caption; no text is set on it in this class.
         */
        public JLabel jlabel_lastupdated = new JLabel();
        /**
         * Builds the whole page at construction. An exception from create is printed to standard
         * error and not rethrown, so a caller may get a partly built page.
         */
        public JavaJarPropGOPage1()
        {
                super();
                try
                {
                        create();
                }
                catch (Exception e)
                {
                        System.err.println(e.toString() + " " + 
e.getMessage());
                }              
        }

        /**
         * Applies one conversion to every component: the dialog-unit rectangle from DURectangle,
         * shifted right and down by the insets' left and top. The panel itself is excluded from
         * the shift, and null insets leave the rectangle as computed.
         */
        public void DUPositionComponent( Component  comp,
                      int            x, 
                      int            y, 
                      int            w,
                      int            h, 
                                              Insets      insets)
        {
                Rectangle r = DURectangle( x, y, w, h );
                // For example, with a left inset of 2 and a top inset of 3, a child computed at
                // 9,9 pixels ends up at 11,12.
                if( comp != this && insets != null )
                {
                        r.x += insets.left;
                        r.y += insets.top;
                }
                comp.setBounds( r );
        } 

        // Converts dialog units to pixels: a horizontal unit is a quarter of the
        // average character width, a vertical unit a quarter of half the font height.
        public Rectangle DURectangle( int h, 
                            int v, 
                            int w,
                            int z )
        {

    final String pbstr = 
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    double pbStrWidth, pbStrHeight;
    
    FontMetrics pbFM = this.getFontMetrics( getFont( ) );     
    
    // Integer division truncates the average character width, so 370 pixels over 52 letters gives
    // 7. With no font metrics both bases are 0 and every component collapses to an empty rectangle
    // at the origin.
    pbStrWidth = (pbFM != null ) ? pbFM.stringWidth( pbstr ) / pbstr.length() : 0;
    // The vertical base keeps fractions because it divides by 2.0, so a 15-pixel font height gives
    // 7.5.
    pbStrHeight = (pbFM != null ) ? pbFM.getHeight()/2. : 0;

    // With bases 7 and 7.5, the upper separator's width of 217 becomes round(379.75) = 380 pixels
    // and its y of 36 becomes round(67.5) = 68, since Math.round rounds halves up.
    return new Rectangle(( int )( Math.round( pbStrWidth * h / 4. )), 
                         ( int )( Math.round( pbStrHeight * v / 4. )),
                         ( int )( Math.round( pbStrWidth * w / 4. )),
                         ( int )( Math.round( pbStrHeight * z / 4. )));
  }

        /**
         * Returns createTheForm's result, which is always true; any exception it throws reaches
         * the constructor.
         */
        public boolean create() throws java.lang.Exception
        {
                boolean created = true;
                created &= createTheForm();
                return created;
        }

        private boolean createTheForm() throws java.lang.Exception
        {
                boolean result = true;
                // The panel font is set before any DUPositionComponent call because DURectangle
                // reads getFont(). Moving this later would measure with a different font and
                // change every size and position.
                Font tempFont = new Font("Dialog", Font.PLAIN, 12);
                setFont( tempFont );

                result = true;
                // Copied once up front, so all twelve children share the same offset.
                Insets insets = (Insets) getInsets().clone();
                setBackground( new Color( 204, 204, 204 ));
                setForeground( Color.black );
                ResizePercentLayout resizePercentLayout1 = new 
ResizePercentLayout();
                setLayout(resizePercentLayout1);
                add( jsep_1 );
                add( jtextf_name );
                add( jlabel1 );
                add( jlabel_5 );
                add( jlabel_type );
                add( jlabel_1 );
                add( jlabel_creator );
                add( jlabel_3 );
                add( jlabel_creationdate );
                add( jsep_2 );
                add( jlabel_2 );
                add( jlabel_lastupdated );
                // Sizes the panel itself to 228 x 191 units with no inset shift, because comp is
                // this.
                DUPositionComponent( this, 0, 0, 228, 191, insets );
                // Each component has its own try block, so an exception prints its trace and the
                // components after it are still configured.
                try
                {
                        // At y 36 this lies below the name field, which spans y 11 to 25, and
                        // above the Type row at y 42. At 217 wide from x 5 it reaches x 222,
                        // inside the 228-unit panel.
                        DUPositionComponent( jsep_1, 5, 36, 217, 5, insets );
                        jsep_1.setOpaque( false );
                        jsep_1.setFont( tempFont );
                        jsep_1.setBackground( Color.white );
                        jsep_1.setForeground( new Color( 102, 102, 153 ));
                        jsep_1.setEnabled( true );
                        jsep_1.setVisible( true );
                }
                catch( Exception exc )
                {
                        exc.printStackTrace();
                }
                try
                {
                        // Starts at x 87, the same left edge as every value label below, so the
                        // name and values form one aligned column.
                        DUPositionComponent( jtextf_name, 87, 11, 117, 14, 
insets );
                        jtextf_name.setHorizontalAlignment( 
SwingConstants.LEFT );
                        jtextf_name.setOpaque( true );
                        jtextf_name.setFont( tempFont );
                        jtextf_name.setBackground( Color.white );
                        jtextf_name.setForeground( Color.black );
                        jtextf_name.setEnabled( true );
                        jtextf_name.setVisible( true );
                }
                catch( Exception exc )
                {
                        exc.printStackTrace();
                }
                try
                {
                        // At 29 units tall from y 1, the label covers the whole height of the name
                        // field's row.
                        DUPositionComponent( jlabel1, 7, 1, 43, 29, insets );
                        jlabel1.setVerticalAlignment( SwingConstants.CENTER );
                        jlabel1.setHorizontalAlignment( SwingConstants.LEFT );
                        jlabel1.setVerticalTextPosition( SwingConstants.CENTER );
                        jlabel1.setHorizontalTextPosition( SwingConstants.RIGHT );
                        jlabel1.setOpaque( false );
                        // Uses its own bold font instead of tempFont, and the same blue-grey
                        // foreground as both separators.
                        jlabel1.setFont( new Font("Dialog", Font.BOLD, 12) );
                        jlabel1.setBackground( new Color( 204, 204, 204 ));
                        jlabel1.setForeground( new Color( 102, 102, 153 ));
                        jlabel1.setEnabled( true );
                        jlabel1.setVisible( true );
                }
                catch( Exception exc )
                {
                        exc.printStackTrace();
                }
                try
                {
                        // Caption rows place the caption near the left edge and the value at x 87;
                        // this Type row runs from y 42 to 56.
                        DUPositionComponent( jlabel_5, 13, 42, 43, 14, insets );
                        jlabel_5.setText( "Type:" );
                        jlabel_5.setVerticalAlignment( SwingConstants.CENTER );
                        jlabel_5.setHorizontalAlignment( SwingConstants.LEFT );
                        jlabel_5.setVerticalTextPosition( SwingConstants.CENTER );
                        jlabel_5.setHorizontalTextPosition( SwingConstants.RIGHT );
                        jlabel_5.setOpaque( false );
                        jlabel_5.setFont( tempFont );
                        jlabel_5.setBackground( new Color( 204, 204, 204 ));
                        jlabel_5.setForeground( Color.black );
                        jlabel_5.setEnabled( true );
                        jlabel_5.setVisible( true );
                }
                catch( Exception exc )
                {
                        exc.printStackTrace();
                }
                try
                {
                        // Spans 107 units from x 87, ending at x 194, short of the separator's
                        // right end at 222.
                        DUPositionComponent( jlabel_type, 87, 42, 107, 14, 
insets );
                        jlabel_type.setText( "type" );
                        jlabel_type.setVerticalAlignment( 
SwingConstants.CENTER );
                        jlabel_type.setHorizontalAlignment( 
SwingConstants.LEFT );
                        jlabel_type.setVerticalTextPosition( 
SwingConstants.CENTER );
                        jlabel_type.setHorizontalTextPosition( 
SwingConstants.RIGHT );
                        jlabel_type.setOpaque( false );
                        jlabel_type.setFont( tempFont );
                        jlabel_type.setBackground( new Color( 204, 204, 204 
));
                        jlabel_type.setForeground( Color.black );
                        jlabel_type.setEnabled( true );
                        jlabel_type.setVisible( true );
                }
                catch( Exception exc )
                {
                        exc.printStackTrace();
                }
                try
                {
                        // The Creator row sits at y 62, 20 units below the Type row, and ends at
                        // 76.
                        DUPositionComponent( jlabel_1, 13, 62, 43, 14, insets );
                        jlabel_1.setText( "Creator:" );
                        jlabel_1.setVerticalAlignment( SwingConstants.CENTER 
);
                        jlabel_1.setHorizontalAlignment( SwingConstants.LEFT 
);
                        jlabel_1.setVerticalTextPosition( SwingConstants.CENTER 
);
                        jlabel_1.setHorizontalTextPosition( SwingConstants.RIGHT 
);
                        jlabel_1.setOpaque( false );
                        jlabel_1.setFont( tempFont );
                        jlabel_1.setBackground( new Color( 204, 204, 204 ));
                        jlabel_1.setForeground( Color.black );
                        jlabel_1.setEnabled( true );
                        jlabel_1.setVisible( true );
                }
                catch( Exception exc )
                {
                        exc.printStackTrace();
                }
                try
                {
                        DUPositionComponent( jlabel_creator, 87, 62, 107, 14, 
insets );
                        jlabel_creator.setText( "creator" );
                        jlabel_creator.setVerticalAlignment( 
SwingConstants.CENTER );
                        jlabel_creator.setHorizontalAlignment( 
SwingConstants.LEFT );
                        jlabel_creator.setVerticalTextPosition( 
SwingConstants.CENTER );
                        jlabel_creator.setHorizontalTextPosition( 
SwingConstants.RIGHT );
                        jlabel_creator.setOpaque( false );
                        jlabel_creator.setFont( tempFont );
                        jlabel_creator.setBackground( new Color( 204, 204, 204 
));
                        jlabel_creator.setForeground( Color.black );
                        jlabel_creator.setEnabled( true );
                        jlabel_creator.setVisible( true );
                }
                catch( Exception exc )
                {
                        exc.printStackTrace();
                }
                try
                {
                        // This caption is 18 units tall from y 86, while its value label is 14
                        // tall from y 91, so their vertical centres fall at 95 and 98.
                        DUPositionComponent( jlabel_3, 11, 86, 64, 18, insets );
                        jlabel_3.setText( "Creation Date:" );
                        jlabel_3.setVerticalAlignment( SwingConstants.CENTER );
                        jlabel_3.setHorizontalAlignment( SwingConstants.LEFT );
                        jlabel_3.setVerticalTextPosition( SwingConstants.CENTER );
                        jlabel_3.setHorizontalTextPosition( SwingConstants.RIGHT );
                        jlabel_3.setOpaque( false );
                        jlabel_3.setFont( tempFont );
                        jlabel_3.setBackground( new Color( 204, 204, 204 ));
                        jlabel_3.setForeground( Color.black );
                        jlabel_3.setEnabled( true );
                        jlabel_3.setVisible( true );
                }
                catch( Exception exc )
                {
                        exc.printStackTrace();
                }
                try
                {
                        DUPositionComponent( jlabel_creationdate, 87, 91, 107, 
14, insets );
                        jlabel_creationdate.setVerticalAlignment( 
SwingConstants.CENTER );
                        jlabel_creationdate.setHorizontalAlignment( 
SwingConstants.LEFT );
                        jlabel_creationdate.setVerticalTextPosition( 
SwingConstants.CENTER );
                        jlabel_creationdate.setHorizontalTextPosition( 
SwingConstants.RIGHT );
                        jlabel_creationdate.setOpaque( false );
                        jlabel_creationdate.setFont( tempFont );
                        jlabel_creationdate.setBackground( new Color( 204, 204, 204 ));
                        jlabel_creationdate.setForeground( Color.black );
                        jlabel_creationdate.setEnabled( true );
                        jlabel_creationdate.setVisible( true );
                }
                catch( Exception exc )
                {
                        exc.printStackTrace();
                }
                try
                {
                        // At y 82 this falls between the creator row, which ends at 76, and the
                        // creation-date caption, which starts at 86.
                        DUPositionComponent( jsep_2, 5, 82, 217, 5, insets );
                        jsep_2.setOpaque( false );
                        jsep_2.setFont( tempFont );
                        jsep_2.setBackground( Color.white );
                        jsep_2.setForeground( new Color( 102, 102, 153 ));
                        jsep_2.setEnabled( true );
                        jsep_2.setVisible( true );
                }
                catch( Exception exc )
                {
                        exc.printStackTrace();
                }
                try
                {
                        // Caption and value for this row both start at y 110.
                        DUPositionComponent( jlabel_2, 11, 110, 64, 14, insets );
                        jlabel_2.setText( "Last updated:" );
                        jlabel_2.setVerticalAlignment( SwingConstants.CENTER );
                        jlabel_2.setHorizontalAlignment( SwingConstants.LEFT );
                        jlabel_2.setVerticalTextPosition( SwingConstants.CENTER );
                        jlabel_2.setHorizontalTextPosition( SwingConstants.RIGHT );
                        jlabel_2.setOpaque( false );
                        jlabel_2.setFont( tempFont );
                        jlabel_2.setBackground( new Color( 204, 204, 204 ));
                        jlabel_2.setForeground( Color.black );
                        jlabel_2.setEnabled( true );
                        jlabel_2.setVisible( true );
                }
                catch( Exception exc )
                {
                        exc.printStackTrace();
                }
                try
                {
                        // Placed in the same value column as the other rows: x 87, width 107,
                        // height 14.
                        DUPositionComponent( jlabel_lastupdated, 87, 110, 107, 
14, insets );
                        jlabel_lastupdated.setVerticalAlignment( 
SwingConstants.CENTER );
                        jlabel_lastupdated.setHorizontalAlignment( 
SwingConstants.LEFT );
                        jlabel_lastupdated.setVerticalTextPosition( 
SwingConstants.CENTER );
                        jlabel_lastupdated.setHorizontalTextPosition( 
SwingConstants.RIGHT );
                        jlabel_lastupdated.setOpaque( false );
                        jlabel_lastupdated.setFont( tempFont );
                        jlabel_lastupdated.setBackground( new Color( 204, 204, 204 
));
                        jlabel_lastupdated.setForeground( Color.black );
                        jlabel_lastupdated.setEnabled( true );
                        jlabel_lastupdated.setVisible( true );
                }
                catch( Exception exc )
                {
                        exc.printStackTrace();
                }
                // Every alias below refers to the one layout instance installed earlier, and all
                // twelve components are registered with it using an all-zero rectangle.
                final ResizePercentLayout jsep1Layout = resizePercentLayout1;
                ( jsep1Layout ).setResizePercent( jsep_1, new Rectangle(0, 0, 0, 
0) );
                final ResizePercentLayout jtextfNameLayout = resizePercentLayout1;
                ( jtextfNameLayout ).setResizePercent( jtextf_name, new Rectangle(0, 0, 
0, 0) );
                final ResizePercentLayout jlabel1Layout = resizePercentLayout1;
                ( jlabel1Layout ).setResizePercent( jlabel1, new Rectangle(0, 0, 0, 
0) );
                final ResizePercentLayout jlabel5Layout = resizePercentLayout1;
                ( jlabel5Layout ).setResizePercent( jlabel_5, new Rectangle(0, 0, 0, 
0) );
                final ResizePercentLayout jlabelTypeLayout = resizePercentLayout1;
                ( jlabelTypeLayout ).setResizePercent( jlabel_type, new Rectangle(0, 0, 
0, 0) );
                final ResizePercentLayout jlabelOneLayout = resizePercentLayout1;
                ( jlabelOneLayout ).setResizePercent( jlabel_1, new Rectangle(0, 0, 0, 
0) );
                final ResizePercentLayout jlabelCreatorLayout = resizePercentLayout1;
                ( jlabelCreatorLayout ).setResizePercent( jlabel_creator, new Rectangle(0, 
0, 0, 0) );
                final ResizePercentLayout jlabel3Layout = resizePercentLayout1;
                ( jlabel3Layout ).setResizePercent( jlabel_3, new Rectangle(0, 0, 0, 
0) );
                final ResizePercentLayout jlabelCreationdateLayout = resizePercentLayout1;
                ( jlabelCreationdateLayout ).setResizePercent( jlabel_creationdate, new Rectangle(0, 
0, 0, 0) );
                final ResizePercentLayout jsep2Layout = resizePercentLayout1;
                ( jsep2Layout ).setResizePercent( jsep_2, new Rectangle(0, 0, 0, 
0) );
                final ResizePercentLayout jlabel2Layout = resizePercentLayout1;
                ( jlabel2Layout ).setResizePercent( jlabel_2, new Rectangle(0, 0, 0, 
0) );
                final ResizePercentLayout jlabelLastupdatedLayout = resizePercentLayout1;
                ( jlabelLastupdatedLayout ).setResizePercent( jlabel_lastupdated, new 
Rectangle(0, 0, 0, 0) );

                return result;
        }

        /**
         * Adapts a legacy AWT Event into the library's AWTEvent and passes it to superclass
         * processing; always returns false.
         */
        private boolean defaultHandleEvent(Event event)
        {
                defaultProcessEvent(new AWTEvent( event ));
                return false;
        }


    /**
     * Disposes the page when it is a Window, otherwise calls removeNotify to make it
     * undisplayable. If isMainForm is true it runs garbage collection and finalization and then
     * exits with status 0, so the return only happens for pages that are not the main form. The
     * result is always true.
     */
    public synchronized boolean destroy()
    {
                boolean destroyed = true;
                if (((Object)this) instanceof Window)
                        ( ( Window )(Object)this ).dispose( );
                else
                        removeNotify();
                if (destroyed && isMainForm())
                {
                        System.gc();
                        System.runFinalization();
                        System.exit(0);
                }
                return destroyed;
    }

        /**
         * Goes to super.processEvent directly rather than through this class's processEvent, which
         * itself calls here, so the two cannot recurse.
         */
        private void defaultProcessEvent( java.awt.AWTEvent event )
        {
                super.processEvent( event );
        }


        public boolean isMainForm()
        {
                return __mainForm;
        }


    /**
     * Passes every event on unchanged; nothing is handled at this level.
     */
    public void processEvent( java.awt.AWTEvent event )
    {
                defaultProcessEvent( event );
    }


        /**
         * Setting true makes the next destroy call shut down the JVM.
         */
        public void setMainForm(boolean mainForm)
        {
                __mainForm = mainForm;
        }


        private void unhandledEvent(java.lang.String eventName, 
java.lang.String target, java.lang.Object event)
        {
        }


}
