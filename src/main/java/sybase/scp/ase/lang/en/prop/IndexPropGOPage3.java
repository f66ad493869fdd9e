/*
 * Builds a fixed-layout Swing property page for index settings: a segment combo box beside a
 * Properties button, pairs of caption and value labels, two check boxes, and three numeric text
 * fields, each with a small vertical scroll bar. The constructor calls create, which calls
 * createTheForm. That method sets the page font, adds every component to a ResizePercentLayout,
 * and places each one with DUPositionComponent. DUPositionComponent turns dialog-unit coordinates
 * into pixels through DURectangle, which scales them by the current font's metrics, so the font
 * has to be set before anything is placed. Events pass to the superclass unchanged, and destroy
 * tears the page down, ending the process when the page was flagged as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * A GOJPage subclass whose components are public fields, so code outside the class can read the
 * check boxes and text fields and set the value labels' text directly.
 */
public class IndexPropGOPage3 extends GOJPage {

    /**
     * Read only by destroy: when true, destroying the page also ends the whole JVM. It starts
     * false, so setMainForm(true) must be called for that to happen.
     */
    protected boolean __mainForm = false;
    		
    /**
     * Components are created with the object, so they exist before createTheForm adds and
     * positions them. The value labels after each caption (jlabelPrimaryKey, jlabelClustered, and
     * so on) only get their initial text in createTheForm.
     */
    public JLabel jlabel_6 = new JLabel();
    public JComboBox jcomboSegment = new JComboBox();
    public JSeparator jsep_1 = new JSeparator();
    public JLabel jlabel_2 = new JLabel();
    public JLabel jlabelPrimaryKey = new JLabel();
    public JLabel jlabel_1 = new JLabel();
    public JLabel jlabelClustered = new JLabel();
    public JLabel jlabel_3 = new JLabel();
    public JLabel jlabelUnique = new JLabel();
    public JSeparator jsep_2 = new JSeparator();
    public JLabel jlabel_4 = new JLabel();
    public JLabel jlabelDuplicateKeys = new JLabel();
    public JLabel jlabel_5 = new JLabel();
    public JLabel jlabelDuplicateRows = new JLabel();
    public JSeparator jsep_3 = new JSeparator();
    public JCheckBox jcheckbMostRecent = new JCheckBox();
    public JCheckBox jcheckbLargeBuffer = new JCheckBox();
    public JSeparator jsep_4 = new JSeparator();
    public JLabel jlabel_7 = new JLabel();
    public JLabel jlabelDatapresorted = new JLabel();
    public JLabel jlabel_8 = new JLabel();
    public JLabel jlabel_9 = new JLabel();
    public JLabel jlabel_10 = new JLabel();
    public JTextField jtextFillFactor = new JTextField();
    public JTextField jtextRowPerPage = new JTextField();
    public JTextField jtextReservePageGap = new JTextField();
    public JScrollBar jscrollbfillfactor = new JScrollBar();
    public JScrollBar jscrollbrowperpage = new JScrollBar();
    public JScrollBar jscrollbreservepagegap = new JScrollBar();
    public JButton propertiesButton = new JButton();

/**
 * Constructor for the object.
 *
 */

    public IndexPropGOPage3( ) {

        // Any exception from building the form is caught and printed to standard error, so
        // construction never fails. A page whose build threw partway can still be returned, with
        // some components added but not positioned.
        try {
            create( );

        } catch(Exception e) {
            System.err.println( e.toString() + " " + e.getMessage() );
        }
    }

    // Positions a component based on the specified row, column, width, and padding.
public void DUPositionComponent(java.awt.Component c, int iColumn, int iRow, int iWidth, int iHeight, java.awt.Insets insets) {
    
    // The rectangle is already in pixels; this method only shifts it by the insets and applies it.
    java.awt.Rectangle rc = DURectangle(iColumn, iRow, iWidth, iHeight);
    
    // Insets offset child components only. When the page positions itself (c == this), its own
    // origin stays at the computed spot. A null insets value also skips the offset.
    if (c != this && insets != null) {
        
            rc.x += insets.left;
            rc.y += insets.top;
    }
    // setBounds gives an absolute pixel position. The layout set in createTheForm is what may move
    // or resize it later.
    c.setBounds(rc);
}

// Returns a rectangle that represents the specified row, column, width and height.
public java.awt.Rectangle DURectangle (int iColumn, int iRow, int iWidth, int iHeight) {
    
    // All 52 upper- and lower-case letters are measured together to get an average character
    // width, not the width of any single glyph.
    String alphaChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    java.awt.Rectangle rc;
    java.awt.FontMetrics fmet;
    double iCharWidth;
    double iCharHeight;
    
    // The metrics come from whatever font is set when this runs. createTheForm sets a 12-point
    // Dialog font first, so all positions on this page are scaled from that font.
    fmet = getFontMetrics( getFont() );
    
    // stringWidth and length are both ints, so the division truncates before the result becomes a
    // double. For example, a total width of 364 pixels gives 364 / 52 = 7, and a total of 370 also
    // gives 7. When there are no metrics, the width unit is 0.
    iCharWidth = (fmet != null) ? (fmet.stringWidth(alphaChars) / alphaChars.length()) : 0;
    // One vertical unit is taken as half the font's line height, computed in floating point. A
    // height of 16 pixels gives 8.0, and missing metrics give 0.
    iCharHeight = (fmet != null) ? (fmet.getHeight() / 2.0) : 0;
    

    // Each coordinate is a quarter of a character unit, rounded to the nearest pixel. With a width
    // unit of 7 and a height unit of 8.0, column 16 gives round(16 * 7 / 4) = 28 and row 5 gives
    // round(5 * 8 / 4) = 10. A width of 48 gives 84 and a height of 14 gives 28. With zero
    // metrics, every field is 0.
    rc = new java.awt.Rectangle(
        (int)(Math.round(iColumn * iCharWidth / 4.0)),
        (int)(Math.round(iRow * iCharHeight / 4.0)),
        (int)(Math.round(iWidth * iCharWidth / 4.0)),
        (int)(Math.round(iHeight * iCharHeight / 4.0)) );
        
    return rc;    
}

/**
 * Each build step is joined with &&, so a step runs only while every earlier step returned true.
 * createTheForm is the only step here and always returns true, so any failure shows up as an
 * exception, not as false.
 */
public boolean create( )  throws java.lang.Exception {
    boolean result = true;

    result = result && createTheForm();

    return result;

}

/**
 * Order matters here. The font is set first, because every DUPositionComponent call measures it.
 * Components are then added, positioned one by one, and finally registered with the layout. Each
 * component is configured in its own try block, so an exception from one only prints a stack trace
 * and the rest are still set up.
 */
private boolean createTheForm()  throws java.lang.Exception {
    boolean result = true;
    java.awt.Font currFont;
    java.awt.Insets insets;
    ResizePercentLayout resizePercentLayoutRef = null;

    // This font becomes the default for most components below. The combo box and the Properties
    // button get a bold variant instead.
    currFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
    setFont( currFont );		

		
    // The insets are copied once, so every component below is offset by the same values, whatever
    // later changes happen to the page's own insets object.
    insets = (java.awt.Insets)getInsets().clone();

    setBackground( new java.awt.Color(204, 204, 204) );
    setForeground( java.awt.Color.black );

    // Add control to the IndexPropGOPage3 form

    resizePercentLayoutRef = new ResizePercentLayout( );
    // The layout is installed before any add call, so each component is added to a container that
    // already uses ResizePercentLayout.
    setLayout(resizePercentLayoutRef);

    // Adding happens before positioning. Every component added here also gets bounds and a
    // setResizePercent call below, so a new component needs all three steps.
    add( jlabel_6 );
    add( jcomboSegment );
    add( jsep_1 );
    add( jlabel_2 );
    add( jlabelPrimaryKey );
    add( jlabel_1 );
    add( jlabelClustered );
    add( jlabel_3 );
    add( jlabelUnique );
    add( jsep_2 );
    add( jlabel_4 );
    add( jlabelDuplicateKeys );
    add( jlabel_5 );
    add( jlabelDuplicateRows );
    add( jsep_3 );
    add( jcheckbMostRecent );
    add( jcheckbLargeBuffer );
    add( jsep_4 );
    add( jlabel_7 );
    add( jlabelDatapresorted );
    add( jlabel_8 );
    add( jlabel_9 );
    add( jlabel_10 );
    add( jtextFillFactor );
    add( jtextRowPerPage );
    add( jtextReservePageGap );
    add( jscrollbfillfactor );
    add( jscrollbrowperpage );
    add( jscrollbreservepagegap );
    add( propertiesButton );

    // Sizes the page itself to 223 by 180 units. Because c is this, the insets are not added. With
    // the sample metrics above (7 pixels wide, 8.0 high), that comes to round(223 * 7 / 4) = 390
    // by round(180 * 8 / 4) = 360 pixels.
    DUPositionComponent(this, 0, 0, 223, 180, insets);

    try {
        // The Segment caption sits at column 16 on row 5, on the same row as the combo box at
        // column 69 and the Properties button at column 155.
        DUPositionComponent( jlabel_6, 16, 5, 48, 14, insets);
        jlabel_6.setText( "Segment" );
        jlabel_6.setDisplayedMnemonic('S');
        jlabel_6.setVerticalAlignment(JLabel.CENTER);
        jlabel_6.setHorizontalAlignment(JLabel.LEFT);
        jlabel_6.setVerticalTextPosition(JLabel.CENTER);
        jlabel_6.setHorizontalTextPosition(JLabel.RIGHT);
        // With the displayed mnemonic S and setLabelFor, the standard Swing key binding moves
        // focus from this label to the combo box.
        jlabel_6.setLabelFor( jcomboSegment );
        jlabel_6.setOpaque( false );
        jlabel_6.setFont( currFont );
        jlabel_6.setBackground( new java.awt.Color(204, 204, 204) );
        jlabel_6.setForeground( java.awt.Color.black );
        jlabel_6.setEnabled( true );
        jlabel_6.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // The combo box spans columns 69 to 149, ending six units before the Properties button at
        // column 155. Nothing in this class adds items to it.
        DUPositionComponent( jcomboSegment, 69, 5, 80, 14, insets);
        jcomboSegment.setOpaque( false );
        jcomboSegment.setFont( new java.awt.Font("Dialog", java.awt.Font.BOLD, 12) );
        jcomboSegment.setBackground( new java.awt.Color(204, 204, 204) );
        jcomboSegment.setForeground( java.awt.Color.black );
        jcomboSegment.setEnabled( true );
        jcomboSegment.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // All four separators share column 5 and a width of 225 units, which is wider than the
        // 223-unit page. They sit on rows 24, 58, 91 and 120, dividing the page into its groups.
        DUPositionComponent( jsep_1, 5, 24, 225, 1, insets);
        jsep_1.setOpaque( false );
        jsep_1.setFont( currFont );
        jsep_1.setBackground( java.awt.Color.white );
        jsep_1.setForeground( new java.awt.Color(102, 102, 153) );
        jsep_1.setEnabled( true );
        jsep_1.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // Each caption label is paired with a value label on the same row. The first two captions
        // start at column 16 and their values at column 80. Unique sits further right, with its
        // caption at column 128 and its value at column 192.
        DUPositionComponent( jlabel_2, 16, 29, 53, 10, insets);
        jlabel_2.setText( "Primary Key" );
        jlabel_2.setVerticalAlignment(JLabel.CENTER);
        jlabel_2.setHorizontalAlignment(JLabel.LEFT);
        jlabel_2.setVerticalTextPosition(JLabel.CENTER);
        jlabel_2.setHorizontalTextPosition(JLabel.RIGHT);
        jlabel_2.setOpaque( false );
        jlabel_2.setFont( currFont );
        jlabel_2.setBackground( new java.awt.Color(204, 204, 204) );
        jlabel_2.setForeground( java.awt.Color.black );
        jlabel_2.setEnabled( true );
        jlabel_2.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jlabelPrimaryKey, 80, 29, 21, 10, insets);
        // Initial value text only. The field is public, so code that loads an index can replace
        // it.
        jlabelPrimaryKey.setText( "No" );
        jlabelPrimaryKey.setVerticalAlignment(JLabel.CENTER);
        jlabelPrimaryKey.setHorizontalAlignment(JLabel.LEFT);
        jlabelPrimaryKey.setVerticalTextPosition(JLabel.CENTER);
        jlabelPrimaryKey.setHorizontalTextPosition(JLabel.RIGHT);
        jlabelPrimaryKey.setOpaque( false );
        jlabelPrimaryKey.setFont( currFont );
        jlabelPrimaryKey.setBackground( new java.awt.Color(204, 204, 204) );
        jlabelPrimaryKey.setForeground( java.awt.Color.black );
        jlabelPrimaryKey.setEnabled( true );
        jlabelPrimaryKey.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // Clustered is placed 14 units below Primary Key, on row 43 instead of row 29.
        DUPositionComponent( jlabel_1, 16, 43, 43, 10, insets);
        jlabel_1.setText( "Clustered" );
        jlabel_1.setVerticalAlignment(JLabel.CENTER);
        jlabel_1.setHorizontalAlignment(JLabel.LEFT);
        jlabel_1.setVerticalTextPosition(JLabel.CENTER);
        jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
        jlabel_1.setOpaque( false );
        jlabel_1.setFont( currFont );
        jlabel_1.setBackground( new java.awt.Color(204, 204, 204) );
        jlabel_1.setForeground( java.awt.Color.black );
        jlabel_1.setEnabled( true );
        jlabel_1.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jlabelClustered, 80, 43, 21, 10, insets);
        jlabelClustered.setText( "No" );
        jlabelClustered.setVerticalAlignment(JLabel.CENTER);
        jlabelClustered.setHorizontalAlignment(JLabel.LEFT);
        jlabelClustered.setVerticalTextPosition(JLabel.CENTER);
        jlabelClustered.setHorizontalTextPosition(JLabel.RIGHT);
        jlabelClustered.setOpaque( false );
        jlabelClustered.setFont( currFont );
        jlabelClustered.setBackground( new java.awt.Color(204, 204, 204) );
        jlabelClustered.setForeground( java.awt.Color.black );
        jlabelClustered.setEnabled( true );
        jlabelClustered.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // Shares row 29 with Primary Key, forming a second column to the right.
        DUPositionComponent( jlabel_3, 128, 29, 37, 10, insets);
        jlabel_3.setText( "Unique" );
        jlabel_3.setVerticalAlignment(JLabel.CENTER);
        jlabel_3.setHorizontalAlignment(JLabel.LEFT);
        jlabel_3.setVerticalTextPosition(JLabel.CENTER);
        jlabel_3.setHorizontalTextPosition(JLabel.RIGHT);
        jlabel_3.setOpaque( false );
        jlabel_3.setFont( currFont );
        jlabel_3.setBackground( new java.awt.Color(204, 204, 204) );
        jlabel_3.setForeground( java.awt.Color.black );
        jlabel_3.setEnabled( true );
        jlabel_3.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jlabelUnique, 192, 29, 21, 10, insets);
        jlabelUnique.setText( "No" );
        jlabelUnique.setVerticalAlignment(JLabel.CENTER);
        jlabelUnique.setHorizontalAlignment(JLabel.LEFT);
        jlabelUnique.setVerticalTextPosition(JLabel.CENTER);
        jlabelUnique.setHorizontalTextPosition(JLabel.RIGHT);
        jlabelUnique.setOpaque( false );
        jlabelUnique.setFont( currFont );
        jlabelUnique.setBackground( new java.awt.Color(204, 204, 204) );
        jlabelUnique.setForeground( java.awt.Color.black );
        jlabelUnique.setEnabled( true );
        jlabelUnique.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jsep_2, 5, 58, 225, 1, insets);
        jsep_2.setOpaque( false );
        jsep_2.setFont( currFont );
        jsep_2.setBackground( java.awt.Color.white );
        jsep_2.setForeground( new java.awt.Color(102, 102, 153) );
        jsep_2.setEnabled( true );
        jsep_2.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // Duplicate keys and Duplicate rows are captions whose values are taller, 14-unit labels
        // starting at column 80.
        DUPositionComponent( jlabel_4, 16, 62, 59, 10, insets);
        jlabel_4.setText( "Duplicate keys" );
        jlabel_4.setVerticalAlignment(JLabel.CENTER);
        jlabel_4.setHorizontalAlignment(JLabel.LEFT);
        jlabel_4.setVerticalTextPosition(JLabel.CENTER);
        jlabel_4.setHorizontalTextPosition(JLabel.RIGHT);
        jlabel_4.setOpaque( false );
        jlabel_4.setFont( currFont );
        jlabel_4.setBackground( new java.awt.Color(204, 204, 204) );
        jlabel_4.setForeground( java.awt.Color.black );
        jlabel_4.setEnabled( true );
        jlabel_4.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // This value label is 128 units wide and 14 high. It starts on row 58, the same row as the
        // second separator.
        DUPositionComponent( jlabelDuplicateKeys, 80, 58, 128, 14, insets);
        jlabelDuplicateKeys.setText( "n/a" );
        jlabelDuplicateKeys.setVerticalAlignment(JLabel.CENTER);
        jlabelDuplicateKeys.setHorizontalAlignment(JLabel.LEFT);
        jlabelDuplicateKeys.setVerticalTextPosition(JLabel.CENTER);
        jlabelDuplicateKeys.setHorizontalTextPosition(JLabel.RIGHT);
        jlabelDuplicateKeys.setOpaque( false );
        jlabelDuplicateKeys.setFont( currFont );
        jlabelDuplicateKeys.setBackground( new java.awt.Color(204, 204, 204) );
        jlabelDuplicateKeys.setForeground( java.awt.Color.black );
        jlabelDuplicateKeys.setEnabled( true );
        jlabelDuplicateKeys.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jlabel_5, 16, 76, 59, 10, insets);
        jlabel_5.setText( "Duplicate rows" );
        jlabel_5.setVerticalAlignment(JLabel.CENTER);
        jlabel_5.setHorizontalAlignment(JLabel.LEFT);
        jlabel_5.setVerticalTextPosition(JLabel.CENTER);
        jlabel_5.setHorizontalTextPosition(JLabel.RIGHT);
        jlabel_5.setOpaque( false );
        jlabel_5.setFont( currFont );
        jlabel_5.setBackground( new java.awt.Color(204, 204, 204) );
        jlabel_5.setForeground( java.awt.Color.black );
        jlabel_5.setEnabled( true );
        jlabel_5.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // Its initial text is a phrase rather than No, so the label is 133 units wide to hold
        // longer wording.
        DUPositionComponent( jlabelDuplicateRows, 80, 72, 133, 14, insets);
        jlabelDuplicateRows.setText( "Do not allow" );
        jlabelDuplicateRows.setVerticalAlignment(JLabel.CENTER);
        jlabelDuplicateRows.setHorizontalAlignment(JLabel.LEFT);
        jlabelDuplicateRows.setVerticalTextPosition(JLabel.CENTER);
        jlabelDuplicateRows.setHorizontalTextPosition(JLabel.RIGHT);
        jlabelDuplicateRows.setOpaque( false );
        jlabelDuplicateRows.setFont( currFont );
        jlabelDuplicateRows.setBackground( new java.awt.Color(204, 204, 204) );
        jlabelDuplicateRows.setForeground( java.awt.Color.black );
        jlabelDuplicateRows.setEnabled( true );
        jlabelDuplicateRows.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jsep_3, 5, 91, 225, 1, insets);
        jsep_3.setOpaque( false );
        jsep_3.setFont( currFont );
        jsep_3.setBackground( java.awt.Color.white );
        jsep_3.setForeground( new java.awt.Color(102, 102, 153) );
        jsep_3.setEnabled( true );
        jsep_3.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // Both check boxes start at column 59 with a width of 133, one on row 95 and one on row
        // 106. Their 10-unit height is small, so setMargin(2, 2, 2, 2) and an unpainted border
        // keep the box and text inside the bounds.
        DUPositionComponent( jcheckbMostRecent, 59, 95, 133, 10, insets);
        jcheckbMostRecent.setText( "Most recently used replacement" );
        jcheckbMostRecent.setVerticalAlignment(JLabel.CENTER);
        jcheckbMostRecent.setHorizontalAlignment(JLabel.LEFT);
        jcheckbMostRecent.setVerticalTextPosition(JLabel.CENTER);
        jcheckbMostRecent.setHorizontalTextPosition(JLabel.RIGHT);
        jcheckbMostRecent.setBorderPainted( false );
        // Alt+M toggles this check box, and Alt+L below toggles the other one.
        jcheckbMostRecent.setMnemonic('M');
        jcheckbMostRecent.setMargin( new java.awt.Insets(2, 2, 2, 2) );
        jcheckbMostRecent.setOpaque( false );
        jcheckbMostRecent.setFont( currFont );
        jcheckbMostRecent.setBackground( new java.awt.Color(204, 204, 204) );
        jcheckbMostRecent.setForeground( java.awt.Color.black );
        jcheckbMostRecent.setEnabled( true );
        jcheckbMostRecent.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jcheckbLargeBuffer, 59, 106, 133, 10, insets);
        jcheckbLargeBuffer.setText( "Large buffer prefetch" );
        jcheckbLargeBuffer.setVerticalAlignment(JLabel.CENTER);
        jcheckbLargeBuffer.setHorizontalAlignment(JLabel.LEFT);
        jcheckbLargeBuffer.setVerticalTextPosition(JLabel.CENTER);
        jcheckbLargeBuffer.setHorizontalTextPosition(JLabel.RIGHT);
        jcheckbLargeBuffer.setBorderPainted( false );
        jcheckbLargeBuffer.setMnemonic('L');
        jcheckbLargeBuffer.setMargin( new java.awt.Insets(2, 2, 2, 2) );
        jcheckbLargeBuffer.setOpaque( false );
        jcheckbLargeBuffer.setFont( currFont );
        jcheckbLargeBuffer.setBackground( new java.awt.Color(204, 204, 204) );
        jcheckbLargeBuffer.setForeground( java.awt.Color.black );
        jcheckbLargeBuffer.setEnabled( true );
        jcheckbLargeBuffer.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jsep_4, 5, 120, 225, 1, insets);
        jsep_4.setOpaque( false );
        jsep_4.setFont( currFont );
        jsep_4.setBackground( java.awt.Color.white );
        jsep_4.setForeground( new java.awt.Color(102, 102, 153) );
        jsep_4.setEnabled( true );
        jsep_4.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // The bottom group pairs Data presorted with Rows per page on row 125, and Fill factor
        // with Reserve page gap on row 144.
        DUPositionComponent( jlabel_7, 16, 125, 59, 10, insets);
        jlabel_7.setText( "Data presorted" );
        jlabel_7.setVerticalAlignment(JLabel.CENTER);
        jlabel_7.setHorizontalAlignment(JLabel.LEFT);
        jlabel_7.setVerticalTextPosition(JLabel.CENTER);
        jlabel_7.setHorizontalTextPosition(JLabel.RIGHT);
        jlabel_7.setOpaque( false );
        jlabel_7.setFont( currFont );
        jlabel_7.setBackground( new java.awt.Color(204, 204, 204) );
        jlabel_7.setForeground( java.awt.Color.black );
        jlabel_7.setEnabled( true );
        jlabel_7.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jlabelDatapresorted, 80, 125, 21, 10, insets);
        jlabelDatapresorted.setText( "No" );
        jlabelDatapresorted.setVerticalAlignment(JLabel.CENTER);
        jlabelDatapresorted.setHorizontalAlignment(JLabel.LEFT);
        jlabelDatapresorted.setVerticalTextPosition(JLabel.CENTER);
        jlabelDatapresorted.setHorizontalTextPosition(JLabel.RIGHT);
        jlabelDatapresorted.setOpaque( false );
        jlabelDatapresorted.setFont( currFont );
        jlabelDatapresorted.setBackground( new java.awt.Color(204, 204, 204) );
        jlabelDatapresorted.setForeground( java.awt.Color.black );
        jlabelDatapresorted.setEnabled( true );
        jlabelDatapresorted.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jlabel_8, 118, 125, 59, 10, insets);
        jlabel_8.setText( "Rows per page" );
        // setLabelFor sends the R mnemonic to the Rows per page text field. The same pattern links
        // g to Reserve page gap and F to Fill factor.
        jlabel_8.setDisplayedMnemonic('R');
        jlabel_8.setVerticalAlignment(JLabel.CENTER);
        jlabel_8.setHorizontalAlignment(JLabel.LEFT);
        jlabel_8.setVerticalTextPosition(JLabel.CENTER);
        jlabel_8.setHorizontalTextPosition(JLabel.RIGHT);
        jlabel_8.setLabelFor( jtextRowPerPage );
        jlabel_8.setOpaque( false );
        jlabel_8.setFont( currFont );
        jlabel_8.setBackground( new java.awt.Color(204, 204, 204) );
        jlabel_8.setForeground( java.awt.Color.black );
        jlabel_8.setEnabled( true );
        jlabel_8.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jlabel_9, 118, 144, 69, 10, insets);
        jlabel_9.setText( "Reserve page gap" );
        // A lower-case g underlines the first g in the text, which is the one in page.
        jlabel_9.setDisplayedMnemonic('g');
        jlabel_9.setVerticalAlignment(JLabel.CENTER);
        jlabel_9.setHorizontalAlignment(JLabel.LEFT);
        jlabel_9.setVerticalTextPosition(JLabel.CENTER);
        jlabel_9.setHorizontalTextPosition(JLabel.RIGHT);
        jlabel_9.setLabelFor( jtextReservePageGap );
        jlabel_9.setOpaque( false );
        jlabel_9.setFont( currFont );
        jlabel_9.setBackground( new java.awt.Color(204, 204, 204) );
        jlabel_9.setForeground( java.awt.Color.black );
        jlabel_9.setEnabled( true );
        jlabel_9.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jlabel_10, 16, 144, 69, 10, insets);
        jlabel_10.setText( "Fill factor" );
        jlabel_10.setDisplayedMnemonic('F');
        jlabel_10.setVerticalAlignment(JLabel.CENTER);
        jlabel_10.setHorizontalAlignment(JLabel.LEFT);
        jlabel_10.setVerticalTextPosition(JLabel.CENTER);
        jlabel_10.setHorizontalTextPosition(JLabel.RIGHT);
        jlabel_10.setLabelFor( jtextFillFactor );
        jlabel_10.setOpaque( false );
        jlabel_10.setFont( currFont );
        jlabel_10.setBackground( new java.awt.Color(204, 204, 204) );
        jlabel_10.setForeground( java.awt.Color.black );
        jlabel_10.setEnabled( true );
        jlabel_10.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // Each text field is 16 units wide, and its scroll bar starts right where the field ends.
        // This field runs from 80 to 96 and its scroll bar begins at 96; Rows per page runs from
        // 192 to 208, with its bar at 208.
        DUPositionComponent( jtextFillFactor, 80, 144, 16, 14, insets);
        jtextFillFactor.setHorizontalAlignment( JTextField.LEFT );
        // All three numeric fields start with the text 1. Nothing in this class ties that text to
        // the value of the neighbouring scroll bar.
        jtextFillFactor.setText( "1" );
        jtextFillFactor.setOpaque( true );
        jtextFillFactor.setFont( currFont );
        jtextFillFactor.setBackground( java.awt.Color.white );
        jtextFillFactor.setForeground( java.awt.Color.black );
        jtextFillFactor.setEnabled( true );
        jtextFillFactor.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jtextRowPerPage, 192, 125, 16, 14, insets);
        jtextRowPerPage.setHorizontalAlignment( JTextField.LEFT );
        jtextRowPerPage.setText( "1" );
        jtextRowPerPage.setOpaque( true );
        jtextRowPerPage.setFont( currFont );
        jtextRowPerPage.setBackground( java.awt.Color.white );
        jtextRowPerPage.setForeground( java.awt.Color.black );
        jtextRowPerPage.setEnabled( true );
        jtextRowPerPage.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jtextReservePageGap, 192, 144, 16, 14, insets);
        jtextReservePageGap.setHorizontalAlignment( JTextField.LEFT );
        jtextReservePageGap.setText( "1" );
        jtextReservePageGap.setOpaque( true );
        jtextReservePageGap.setFont( currFont );
        jtextReservePageGap.setBackground( java.awt.Color.white );
        jtextReservePageGap.setForeground( java.awt.Color.black );
        jtextReservePageGap.setEnabled( true );
        jtextReservePageGap.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jscrollbfillfactor, 96, 144, 11, 14, insets);
        // setValues(value, extent, min, max) = (0, 1, 0, 100) starts the bar at 0. The value can
        // reach at most max minus extent, which is 99.
        jscrollbfillfactor.setValues( 0, 1, 0, 100 );
        // A vertical bar only 14 units high works as an up and down spinner next to the field.
        jscrollbfillfactor.setOrientation( JScrollBar.VERTICAL );
        jscrollbfillfactor.setOpaque( true );
        jscrollbfillfactor.setFont( currFont );
        jscrollbfillfactor.setBackground( new java.awt.Color(204, 204, 204) );
        jscrollbfillfactor.setForeground( java.awt.Color.black );
        jscrollbfillfactor.setEnabled( true );
        jscrollbfillfactor.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jscrollbrowperpage, 208, 125, 11, 14, insets);
        jscrollbrowperpage.setValues( 0, 1, 0, 100 );
        jscrollbrowperpage.setOrientation( JScrollBar.VERTICAL );
        jscrollbrowperpage.setOpaque( true );
        jscrollbrowperpage.setFont( currFont );
        jscrollbrowperpage.setBackground( new java.awt.Color(204, 204, 204) );
        jscrollbrowperpage.setForeground( java.awt.Color.black );
        jscrollbrowperpage.setEnabled( true );
        jscrollbrowperpage.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        DUPositionComponent( jscrollbreservepagegap, 208, 144, 11, 14, insets);
        jscrollbreservepagegap.setValues( 0, 1, 0, 100 );
        jscrollbreservepagegap.setOrientation( JScrollBar.VERTICAL );
        jscrollbreservepagegap.setOpaque( true );
        jscrollbreservepagegap.setFont( currFont );
        jscrollbreservepagegap.setBackground( new java.awt.Color(204, 204, 204) );
        jscrollbreservepagegap.setForeground( java.awt.Color.black );
        jscrollbreservepagegap.setEnabled( true );
        jscrollbreservepagegap.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        // The button sits at column 155 on row 5, to the right of the combo box, and shares the
        // 14-unit height of that row.
        DUPositionComponent( propertiesButton, 155, 5, 64, 14, insets);
        propertiesButton.setHorizontalAlignment(JButton.CENTER);
        propertiesButton.setText( "Properties" );
        propertiesButton.setVerticalAlignment(JButton.CENTER);
        propertiesButton.setHorizontalAlignment(JButton.CENTER);
        propertiesButton.setVerticalTextPosition(JButton.CENTER);
        propertiesButton.setHorizontalTextPosition(JButton.RIGHT);
        propertiesButton.setMnemonic('P');
        // The wide left and right margins of 14 pixels take up part of the 64-unit button width,
        // leaving less room for the bold text.
        propertiesButton.setMargin( new java.awt.Insets(2, 14, 2, 14) );
        propertiesButton.setOpaque( true );
        propertiesButton.setFont( new java.awt.Font("Dialog", java.awt.Font.BOLD, 12) );
        propertiesButton.setBackground( new java.awt.Color(204, 204, 204) );
        propertiesButton.setForeground( java.awt.Color.black );
        propertiesButton.setEnabled( true );
        propertiesButton.setVisible( true );

    } catch (Exception e) {
        e.printStackTrace();
    }
    // Every component is registered with the same zero rectangle. A component that should behave
    // differently when the page is resized needs its own values here.
    resizePercentLayoutRef.setResizePercent( jlabel_6,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jcomboSegment,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jsep_1,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabel_2,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabelPrimaryKey,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabel_1,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabelClustered,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabel_3,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabelUnique,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jsep_2,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabel_4,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabelDuplicateKeys,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabel_5,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabelDuplicateRows,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jsep_3,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jcheckbMostRecent,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jcheckbLargeBuffer,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jsep_4,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabel_7,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabelDatapresorted,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabel_8,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabel_9,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jlabel_10,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jtextFillFactor,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jtextRowPerPage,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jtextReservePageGap,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jscrollbfillfactor,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jscrollbrowperpage,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( jscrollbreservepagegap,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );
    resizePercentLayoutRef.setResizePercent( propertiesButton,  new java.awt.Rectangle( 0,
         0,
         0,
         0 ) );

    // Always true at this point, because a failure while configuring a single component is caught
    // above and does not change result.
    return result;
}

/**
 * Wraps an old-style java.awt.Event in the zalroto AWTEvent type and passes it into the normal
 * processEvent chain. It returns false in every case.
 */
private boolean defaultHandleEvent( java.awt.Event ev ) {
        defaultProcessEvent(new zalroto.powerj.event.AWTEvent( ev ));
		return false;
	}
	
private void defaultProcessEvent( java.awt.AWTEvent ev ) {
    // Calls the superclass directly. If processEvent below called itself, or called
    // this.processEvent, the call would recurse without end.
    super.processEvent(ev);
}
    
/**
 * Synchronized on the page, so two threads cannot tear it down at the same time.
 */
public synchronized boolean destroy() {

    // Casting through Object lets this instanceof test and the cast below compile whatever the
    // class hierarchy is. A window is disposed; any other component only has its native resources
    // released with removeNotify.
    if ((Object)this instanceof java.awt.Window) {
        java.awt.Window thiswindow = (java.awt.Window)(Object)this;
        thiswindow.dispose();

    }else {
        removeNotify();
    }

    // For the main form, a garbage collection and finalization run first, then System.exit(0)
    // stops the JVM. In that case the return below is never reached.
    if (isMainForm() ) {
        java.lang.Runtime thisruntime = java.lang.Runtime.getRuntime();
        thisruntime.gc();
        thisruntime.runFinalization();
        System.exit(0);
    }

    return true;

}

public boolean isMainForm() {

    return __mainForm;

}

	
/**
 * Passes every event to the superclass unchanged. Event handling can be added here without
 * touching defaultProcessEvent.
 */
public void processEvent( java.awt.AWTEvent ev ) {

    defaultProcessEvent( ev );

}

/**
 * Set this to true before destroy is called if closing this page should end the application.
 */
public void setMainForm( boolean value ) {

    __mainForm = value;

}

/**
 * Takes a source name, an event id and the event object, and its body does nothing with them.
 */
private void unhandledEvent( String source, String evid, Object ev ) {

}
} // IndexPropGOPage3
