/*
 * Builds a fixed-size Swing wizard page for index page-fill settings. Two checkboxes choose fill
 * factor or rows per page, a text field with a vertical scrollbar beside it takes that value, and
 * a second field and scrollbar take a reserve page gap. Read-only wrapped text areas explain each
 * setting. Construction calls create, then createTheForm, which sets the plain 12-point font, adds
 * all eleven controls, sizes each in font-based dialog units and registers each with a
 * ResizePercentLayout. The controls are public fields, open to code outside the page. destroy
 * releases the page and exits the JVM only when it was marked as the main form.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

public class IndexWizGOPage6 extends sybase.scf.go.GOJPage  {

    /**
     * Read only by destroy; it stays false unless setMainForm(true) is called.
     */
    protected boolean __mainForm = false;

    /**
     * jlabel1 gets no text in this class; it is only placed and styled.
     */
    public  JLabel jlabel1 = new JLabel();
    /**
     * The three text areas are transient, so default serialization of the page skips them.
     */
    public  transient JTextArea lblHelper = new JTextArea();
    public  transient JTextArea lblExplain = new JTextArea();
    /**
     * The two checkboxes are not in a ButtonGroup, so both can be checked at once.
     */
    public  JCheckBox chkFillFactor = new JCheckBox();
    public  JCheckBox chkRowPerPage = new JCheckBox();
    public  JTextField txtRowsValue = new JTextField();
    public  JScrollBar scrRowsValue = new JScrollBar();
    public  transient JTextArea lblPageGapExplain = new JTextArea();
    public  JLabel lblPageGap = new JLabel();
    public  JTextField txtPageGap = new JTextField();
    public  JScrollBar scrPageGap = new JScrollBar();

        /**
         * An Exception while building the form is printed to standard error and swallowed, so
         * callers get a page that may be only partly configured.
         */
        public IndexWizGOPage6() {
        super();
        try {
            create();
        } catch(Exception _e) {
            System.err.println( _e.toString() + " " + _e.getMessage() );
        }
    }

    /**
     * Turns dialog units into a pixel rectangle and applies it. Children are offset by the left
     * and top insets so they land inside the border, while the panel itself, or a null insets,
     * gets no offset. Width and height are never changed by insets.
     */
    public void DUPositionComponent(Component component,int x,int y,int width,int height,Insets insets) {
        Rectangle bounds = DURectangle(x,y,width,height);
        if((component != this) && (insets != null)) {
            bounds.x +=insets.left;
            bounds.y +=insets.top;
        }
        component.setBounds(bounds);
    }

    // Converts dialog units (1/4 average character width, 1/8 character height) into pixels.
    public Rectangle DURectangle(int x,int y,int width,int height) {
        // The average width of these 52 letters is the horizontal unit base for the current font.
        String s = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
        FontMetrics metrics = getFontMetrics(getFont()) ;
        // Integer division drops the fraction of the average width. For example, a 390 px total
        // gives 390/52 = 7 rather than 7.5, so width 224 becomes round(224*7/4) = 392 px. Without
        // FontMetrics both factors are 0 and all bounds become empty.
        double charWidth = ( metrics != null ) ? metrics.stringWidth( s )/s.length() : 0;
        // With a 16 px line height, charHeight is 8, and y = 110 maps to round(110*8/4) = 220 px.
        double charHeight = ( metrics != null ) ? metrics.getHeight()/2d : 0;
        return new Rectangle((int)Math.round(x*charWidth/4d),(int)Math.round(y*charHeight/4d),(int)Math.round(width*charWidth/4d),(int)Math.round(height*charHeight/4d));
    }
    /**
     * Returns true whenever createTheForm returns normally, because createTheForm never sets its
     * flag to false. An exception from outside its per-control try blocks propagates to the
     * constructor.
     */
    public boolean create() throws Exception {
        boolean success = true;
        success = success && createTheForm();
        return success;
    }

    private boolean createTheForm() throws Exception {
        // The font goes on the panel before any positioning, since DURectangle derives every size
        // from getFont(); reversing this order would size the controls against the previous font.
        java.awt.Font font = new java.awt.Font("Dialog",0,12);
        setFont(font);

        boolean success = true;
        //===== arrange widgets =====
        Insets insets = (Insets) getInsets().clone();
        
        setBackground( new Color(204,204,204) );
                setForeground( Color.black );
        
        // One layout instance is installed here and reused below for every setResizePercent call.
        ResizePercentLayout layout = new ResizePercentLayout();
        setLayout(layout);

        add( this.jlabel1 );
        add( this.lblHelper );
        add( this.lblExplain );
        add( this.chkFillFactor );
        add( this.chkRowPerPage );
        add( this.txtRowsValue );
        add( this.scrRowsValue );
        add( this.lblPageGapExplain );
        add( this.lblPageGap );
        add( this.txtPageGap );
        add( this.scrPageGap );

        // The panel is 348 by 128 dialog units, unshifted because the component is the panel
        // itself.
        DUPositionComponent(this,0,0,348,128,insets); // bounds: 0,0,3.480000e+002,1.280000e+002

        // Per-control try blocks keep one failing control from stopping the setup of the rest;
        // failures are only printed.
        try {
            DUPositionComponent(this.jlabel1,5,5,96,110,insets); // bounds: 5.000000e+000,5.000000e+000,9.600000e+001,1.100000e+002
            this.jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            this.jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
            this.jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            this.jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            this.jlabel1.setOpaque(false);
            // Style 1 (Font.BOLD) with RGB 102,102,153 makes this the page's only bold control.
            this.jlabel1.setFont( new java.awt.Font( "Dialog", 1, 12) );
            this.jlabel1.setBackground( new Color(204,204,204) ); 
            this.jlabel1.setForeground( new Color(102,102,153) ); 
            this.jlabel1.setEnabled(true);
            this.jlabel1.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            // Text areas used as labels are read-only, wrapped at word boundaries and non-opaque,
            // so the white background set below is not painted and the panel grey shows through.
            DUPositionComponent(this.lblHelper,107,5,224,19,insets); // bounds: 1.070000e+002,5.000000e+000,2.240000e+002,1.900000e+001
            this.lblHelper.setLineWrap(true);
            this.lblHelper.setWrapStyleWord(true);
            this.lblHelper.setText("You can specify how full Adaptive Server Enterprise will make each page when creating the index.");
            this.lblHelper.setEditable(false);
            this.lblHelper.setOpaque(false);
            this.lblHelper.setFont( font );
            this.lblHelper.setBackground( Color.white ); 
            this.lblHelper.setForeground( Color.black ); 
            this.lblHelper.setEnabled(true);
            this.lblHelper.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            DUPositionComponent(this.lblExplain,107,48,220,19,insets); // bounds: 1.070000e+002,4.800000e+001,2.200000e+002,1.900000e+001
            this.lblExplain.setLineWrap(true);
            this.lblExplain.setWrapStyleWord(true);
            this.lblExplain.setText("If you are adjusting the fill factor or the rows per page, what is the desired value?");
            this.lblExplain.setEditable(false);
            this.lblExplain.setOpaque(false);
            this.lblExplain.setFont( font );
            this.lblExplain.setBackground( Color.white ); 
            this.lblExplain.setForeground( Color.black ); 
            this.lblExplain.setEnabled(true);
            this.lblExplain.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            // The checkboxes stack at y 24 and 34, just under the first explanation, which spans y
            // 5 to 24.
            DUPositionComponent(this.chkFillFactor,107,24,160,10,insets); // bounds: 1.070000e+002,2.400000e+001,1.600000e+002,1.000000e+001
            this.chkFillFactor.setText("Adjust fill factor (creation only)");
            this.chkFillFactor.setVerticalAlignment(SwingConstants.CENTER);
            this.chkFillFactor.setHorizontalAlignment(SwingConstants.LEFT);
            this.chkFillFactor.setVerticalTextPosition(SwingConstants.CENTER);
            this.chkFillFactor.setHorizontalTextPosition(SwingConstants.RIGHT);
            this.chkFillFactor.setBorderPainted(false);
            // setMnemonic converts the char to its upper-case key code, so lower-case f binds the
            // F key.
            this.chkFillFactor.setMnemonic('f');
            this.chkFillFactor.setMargin(new java.awt.Insets(2,2,2,2));
            this.chkFillFactor.setOpaque(true);
            this.chkFillFactor.setFont( font );
            this.chkFillFactor.setBackground( new Color(204,204,204) ); 
            this.chkFillFactor.setForeground( Color.black ); 
            this.chkFillFactor.setEnabled(true);
            this.chkFillFactor.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            DUPositionComponent(this.chkRowPerPage,107,34,160,10,insets); // bounds: 1.070000e+002,3.400000e+001,1.600000e+002,1.000000e+001
            this.chkRowPerPage.setText("Adjust rows per page (maintained)");
            this.chkRowPerPage.setVerticalAlignment(SwingConstants.CENTER);
            this.chkRowPerPage.setHorizontalAlignment(SwingConstants.LEFT);
            this.chkRowPerPage.setVerticalTextPosition(SwingConstants.CENTER);
            this.chkRowPerPage.setHorizontalTextPosition(SwingConstants.RIGHT);
            this.chkRowPerPage.setBorderPainted(false);
            this.chkRowPerPage.setMnemonic('r');
            this.chkRowPerPage.setMargin(new java.awt.Insets(2,2,2,2));
            this.chkRowPerPage.setOpaque(true);
            this.chkRowPerPage.setFont( font );
            this.chkRowPerPage.setBackground( new Color(204,204,204) ); 
            this.chkRowPerPage.setForeground( Color.black ); 
            this.chkRowPerPage.setEnabled(true);
            this.chkRowPerPage.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            // The value field spans x 192 to 240 and its scrollbar starts at 240, so the two sit
            // edge to edge on one row (y 67, height 14).
            DUPositionComponent(this.txtRowsValue,192,67,48,14,insets); // bounds: 1.920000e+002,6.700000e+001,4.800000e+001,1.400000e+001
            this.txtRowsValue.setHorizontalAlignment(SwingConstants.LEFT);
            this.txtRowsValue.setOpaque(true);
            this.txtRowsValue.setFont( font );
            this.txtRowsValue.setBackground( Color.white ); 
            this.txtRowsValue.setForeground( Color.black ); 
            this.txtRowsValue.setEnabled(true);
            this.txtRowsValue.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            DUPositionComponent(this.scrRowsValue,240,67,11,14,insets); // bounds: 2.400000e+002,6.700000e+001,1.100000e+001,1.400000e+001
            // Value 0, extent 10, range 0 to 100, so the scrollbar value can reach only 100 - 10 =
            // 90.
            this.scrRowsValue.setValues(0,10,0,100);
            this.scrRowsValue.setOrientation(SwingConstants.VERTICAL);
            this.scrRowsValue.setOpaque(true);
            this.scrRowsValue.setFont( font );
            this.scrRowsValue.setBackground( new Color(204,204,204) ); 
            this.scrRowsValue.setForeground( Color.black ); 
            this.scrRowsValue.setEnabled(true);
            this.scrRowsValue.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            // At 240 units wide, this explanation reaches x 347, one unit inside the 348-unit
            // panel.
            DUPositionComponent(this.lblPageGapExplain,107,82,240,24,insets); // bounds: 1.070000e+002,8.200000e+001,2.400000e+002,2.400000e+001
            this.lblPageGapExplain.setLineWrap(true);
            this.lblPageGapExplain.setWrapStyleWord(true);
            this.lblPageGapExplain.setText("You can reserve empty pages for expansion by specifying a ratio of empty pages to filled pages. The number you specify (minus 1) indicates how many pages to fill before leaving a empty page.");
            this.lblPageGapExplain.setEditable(false);
            this.lblPageGapExplain.setOpaque(false);
            this.lblPageGapExplain.setFont( font );
            this.lblPageGapExplain.setBackground( Color.white ); 
            this.lblPageGapExplain.setForeground( Color.black ); 
            this.lblPageGapExplain.setEnabled(true);
            this.lblPageGapExplain.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            // The label spans x 192 to 261, txtPageGap runs from 267 to 320 and scrPageGap starts
            // at 325. This row therefore has 6- and 5-unit gaps, unlike the edge-to-edge value row
            // above.
            DUPositionComponent(this.lblPageGap,192,110,69,14,insets); // bounds: 1.920000e+002,1.100000e+002,6.900000e+001,1.400000e+001
            this.lblPageGap.setText("Reserve page gap:");
            // Underlines the p of "page" in the label text as its mnemonic letter.
            this.lblPageGap.setDisplayedMnemonic('p');
            this.lblPageGap.setVerticalAlignment(SwingConstants.CENTER);
            this.lblPageGap.setHorizontalAlignment(SwingConstants.LEFT);
            this.lblPageGap.setVerticalTextPosition(SwingConstants.CENTER);
            this.lblPageGap.setHorizontalTextPosition(SwingConstants.RIGHT);
            // Together with the displayed mnemonic, Alt+P moves focus to txtPageGap, the
            // component named here.
            this.lblPageGap.setLabelFor(this.txtPageGap);
            this.lblPageGap.setOpaque(false);
            this.lblPageGap.setFont( font );
            this.lblPageGap.setBackground( new Color(204,204,204) ); 
            this.lblPageGap.setForeground( Color.black ); 
            this.lblPageGap.setEnabled(true);
            this.lblPageGap.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            DUPositionComponent(this.txtPageGap,267,110,53,14,insets); // bounds: 2.670000e+002,1.100000e+002,5.300000e+001,1.400000e+001
            this.txtPageGap.setHorizontalAlignment(SwingConstants.LEFT);
            this.txtPageGap.setOpaque(true);
            this.txtPageGap.setFont( font );
            this.txtPageGap.setBackground( Color.white ); 
            this.txtPageGap.setForeground( Color.black ); 
            this.txtPageGap.setEnabled(true);
            this.txtPageGap.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            // The last row ends at 110 + 14 = 124 units, inside the 128-unit panel height.
            DUPositionComponent(this.scrPageGap,325,110,11,14,insets); // bounds: 3.250000e+002,1.100000e+002,1.100000e+001,1.400000e+001
            // Same 0 to 100 range with extent 10 as scrRowsValue, so its reachable value also tops
            // out at 90.
            this.scrPageGap.setValues(0,10,0,100);
            this.scrPageGap.setOrientation(SwingConstants.VERTICAL);
            this.scrPageGap.setOpaque(true);
            this.scrPageGap.setFont( font );
            this.scrPageGap.setBackground( new Color(204,204,204) ); 
            this.scrPageGap.setForeground( Color.black ); 
            this.scrPageGap.setEnabled(true);
            this.scrPageGap.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        // Every child gets a Rectangle of all zeros on the shared layout; the panel itself gets no
        // such call.
        layout.setResizePercent(this.jlabel1,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.lblHelper,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.lblExplain,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.chkFillFactor,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.chkRowPerPage,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.txtRowsValue,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.scrRowsValue,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.lblPageGapExplain,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.lblPageGap,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.txtPageGap,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.scrPageGap,new Rectangle(0,0,0,0));
        return success;
    }
    /**
     * Converts an old-style Event to the library's AWTEvent, hands it to super.processEvent, and
     * then reports false.
     */
    private boolean defaultHandleEvent(Event event) {
        defaultProcessEvent( new AWTEvent( event ) );
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent event) {
        super.processEvent( event );
    }

    /**
     * The body is empty, so calls have no effect.
     */
    private void unhandledEvent(String event, String nameOfObject, Object unhandledObject) {
    }

    /**
     * synchronized, so concurrent destroy calls on this page run one at a time. A Window is
     * disposed; any other component gets removeNotify, which drops its native peer. For a main
     * form, gc and runFinalization run before System.exit(0) stops the JVM, so the final return is
     * reached only for other forms.
     */
    public synchronized boolean destroy() {
        if ( (Object) this instanceof java.awt.Window ) {
            ((java.awt.Window)(Object)this).dispose();
        } else {
            removeNotify();
        }
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    public boolean isMainForm() {
        return __mainForm;
    }
    /**
     * Delegates straight to the superclass processEvent via defaultProcessEvent, adding no
     * handling of its own.
     */
    public void processEvent(java.awt.AWTEvent event) {
        defaultProcessEvent(event);
    }
    /**
     * Passing true makes the next destroy call end the process.
     */
    public void setMainForm(boolean flag) {
        __mainForm = flag;
    }

}
