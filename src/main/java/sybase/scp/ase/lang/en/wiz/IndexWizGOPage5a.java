/*
 * Builds a fixed-size Swing wizard page that asks how duplicate keys and duplicate rows are
 * handled. It has a left-hand label, two read-only wrapped questions, an ignore-duplicate-keys
 * checkbox and three mutually exclusive radio buttons. The constructor calls create, which calls
 * createTheForm. That method sets the font first, adds every control, sizes each one in font-based
 * dialog units through DUPositionComponent and DURectangle, and registers each with a
 * ResizePercentLayout. Dialog units depend on the panel font, so the font must be set before any
 * positioning. destroy tears the page down and ends the JVM only when setMainForm(true) was
 * called.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

public class IndexWizGOPage5a extends sybase.scf.go.GOJPage  {

    /**
     * Read only by destroy; it stays false unless setMainForm(true) is called.
     */
    protected boolean __mainForm = false;

    /**
     * Holds the three radio buttons so that selecting one deselects the others; none is selected
     * when the page is built.
     */
    protected ButtonGroup newGroup = new ButtonGroup();
    /**
     * Controls are public fields, so code outside the page can read and set them; jlabel1 gets no
     * text here, only position and style.
     */
    public  JLabel jlabel1 = new JLabel();
    /**
     * transient keeps the two text areas out of default Java serialization of the page.
     */
    public  transient JTextArea lblDuplicateKeys = new JTextArea();
    public  transient JTextArea txtHelper = new JTextArea();
    public  JCheckBox chkDuplicateKeys = new JCheckBox();
    public  JRadioButton rdoNotAllow = new JRadioButton();
    public  JRadioButton rdoAllow = new JRadioButton();
    public  JRadioButton rdoIgnore = new JRadioButton();

        /**
         * An Exception while building the form is printed to standard error instead of thrown, so
         * the caller still gets a page, possibly only partly set up.
         */
        public IndexWizGOPage5a() {
        super();
        try {
            create();
        } catch(Exception _e) {
            System.err.println( _e.toString() + " " + _e.getMessage() );
        }
    }

    /**
     * Places a component at a rectangle given in dialog units. Children are shifted by the panel's
     * left and top insets so they sit inside its border. The panel itself (component == this) is
     * not shifted, and a null insets skips the shift.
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
        // The 52 upper- and lower-case letters give an average glyph width for the current font.
        String s = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
        FontMetrics metrics = getFontMetrics(getFont()) ;
        // stringWidth / length is integer division, so the average width is cut to whole pixels
        // before scaling. For example, if the letters measure 364 px, charWidth is 7 and x = 107
        // maps to round(187.25) = 187. A null FontMetrics makes both factors 0, so every rectangle
        // collapses to 0,0,0,0.
        double charWidth = ( metrics != null ) ? metrics.stringWidth( s )/s.length() : 0;
        // Half the line height, so dividing by 4 below gives 1/8 of the height per unit; with a 15
        // px line, y = 9 becomes round(9*7.5/4) = round(16.875) = 17.
        double charHeight = ( metrics != null ) ? metrics.getHeight()/2d : 0;
        return new Rectangle((int)Math.round(x*charWidth/4d),(int)Math.round(y*charHeight/4d),(int)Math.round(width*charWidth/4d),(int)Math.round(height*charHeight/4d));
    }
    /**
     * Returns true whenever createTheForm returns normally, since per-control failures there are
     * caught and printed without clearing its flag.
     */
    public boolean create() throws Exception {
        boolean success = true;
        success = success && createTheForm();
        return success;
    }

    private boolean createTheForm() throws Exception {
        // Style 0 is Font.PLAIN at size 12. The panel font must be set before any
        // DUPositionComponent call, because DURectangle measures getFont().
        java.awt.Font font = new java.awt.Font("Dialog",0,12);
        setFont(font);

        boolean success = true;
        //===== arrange widgets =====
        Insets insets = (Insets) getInsets().clone();
        
        setBackground( new Color(204,204,204) );
                setForeground( Color.black );
        
        // Installed before the children are added; every child is later passed to setResizePercent
        // on this same layout object.
        ResizePercentLayout layout = new ResizePercentLayout();
        setLayout(layout);

        add( this.jlabel1 );
        add( this.lblDuplicateKeys );
        add( this.txtHelper );
        add( this.chkDuplicateKeys );
        add( this.rdoNotAllow );
        add( this.rdoAllow );
        add( this.rdoIgnore );

        // Sizes the panel itself to 343 by 122 dialog units, with no inset offset because the
        // component is this.
        DUPositionComponent(this,0,0,343,122,insets); // bounds: 0,0,3.430000e+002,1.220000e+002

        // Each control is configured in its own try block, so an exception in one is printed and
        // the remaining controls are still set up.
        try {
            // The left column ends at 5 + 96 = 101 units, and every other control starts at x =
            // 107, leaving a 6-unit gap.
            DUPositionComponent(this.jlabel1,5,5,96,110,insets); // bounds: 5.000000e+000,5.000000e+000,9.600000e+001,1.100000e+002
            this.jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            this.jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
            this.jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            this.jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            this.jlabel1.setOpaque(false);
            // Style 1 is Font.BOLD; this label alone is bold, with an RGB 102,102,153 foreground.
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
            // A read-only, non-opaque, word-wrapped text area acts as a multi-line label; its
            // white background is not painted while opaque is false.
            DUPositionComponent(this.lblDuplicateKeys,107,9,224,19,insets); // bounds: 1.070000e+002,9.000000e+000,2.240000e+002,1.900000e+001
            this.lblDuplicateKeys.setLineWrap(true);
            this.lblDuplicateKeys.setWrapStyleWord(true);
            this.lblDuplicateKeys.setText("Should Adaptive Server Enterprise ignore attempts to insert a duplicate key in a table that has a unique index?");
            this.lblDuplicateKeys.setEditable(false);
            this.lblDuplicateKeys.setOpaque(false);
            this.lblDuplicateKeys.setFont( font );
            this.lblDuplicateKeys.setBackground( Color.white ); 
            this.lblDuplicateKeys.setForeground( Color.black ); 
            this.lblDuplicateKeys.setEnabled(true);
            this.lblDuplicateKeys.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            DUPositionComponent(this.txtHelper,107,49,224,29,insets); // bounds: 1.070000e+002,4.900000e+001,2.240000e+002,2.900000e+001
            this.txtHelper.setLineWrap(true);
            this.txtHelper.setWrapStyleWord(true);
            this.txtHelper.setText("How should Adaptive Server Enterprise handle requests to insert duplicate rows in a table that has a non-unique, clustered index?");
            this.txtHelper.setEditable(false);
            this.txtHelper.setOpaque(false);
            this.txtHelper.setFont( font );
            this.txtHelper.setBackground( Color.white ); 
            this.txtHelper.setForeground( Color.black ); 
            this.txtHelper.setEnabled(true);
            this.txtHelper.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            // Sits at y = 33, between the first question (y 9 to 28) and the second (from y 49).
            DUPositionComponent(this.chkDuplicateKeys,107,33,107,10,insets); // bounds: 1.070000e+002,3.300000e+001,1.070000e+002,1.000000e+001
            this.chkDuplicateKeys.setText("Ignore duplicate keys");
            this.chkDuplicateKeys.setVerticalAlignment(SwingConstants.CENTER);
            this.chkDuplicateKeys.setHorizontalAlignment(SwingConstants.LEFT);
            this.chkDuplicateKeys.setVerticalTextPosition(SwingConstants.CENTER);
            this.chkDuplicateKeys.setHorizontalTextPosition(SwingConstants.RIGHT);
            this.chkDuplicateKeys.setBorderPainted(false);
            this.chkDuplicateKeys.setMnemonic('I');
            this.chkDuplicateKeys.setMargin(new java.awt.Insets(2,2,2,2));
            this.chkDuplicateKeys.setOpaque(true);
            this.chkDuplicateKeys.setFont( font );
            this.chkDuplicateKeys.setBackground( new Color(204,204,204) ); 
            this.chkDuplicateKeys.setForeground( Color.black ); 
            this.chkDuplicateKeys.setEnabled(true);
            this.chkDuplicateKeys.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            DUPositionComponent(this.rdoNotAllow,107,76,165,10,insets); // bounds: 1.070000e+002,7.600000e+001,1.650000e+002,1.000000e+001
            // Adding the button to newGroup makes it exclusive with rdoAllow and rdoIgnore.
            this.newGroup.add(this.rdoNotAllow);
            this.rdoNotAllow.setText("Do not allow; data is rejected");
            this.rdoNotAllow.setVerticalAlignment(SwingConstants.CENTER);
            this.rdoNotAllow.setHorizontalAlignment(SwingConstants.LEFT);
            this.rdoNotAllow.setVerticalTextPosition(SwingConstants.CENTER);
            this.rdoNotAllow.setHorizontalTextPosition(SwingConstants.RIGHT);
            this.rdoNotAllow.setBorderPainted(false);
            this.rdoNotAllow.setMnemonic('D');
            this.rdoNotAllow.setMargin(new java.awt.Insets(2,2,2,2));
            this.rdoNotAllow.setOpaque(true);
            this.rdoNotAllow.setFont( font );
            this.rdoNotAllow.setBackground( new Color(204,204,204) ); 
            this.rdoNotAllow.setForeground( Color.black ); 
            this.rdoNotAllow.setEnabled(true);
            this.rdoNotAllow.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            // Radio rows are 15 units apart, at 76, 91 and 106.
            DUPositionComponent(this.rdoAllow,107,91,171,10,insets); // bounds: 1.070000e+002,9.100000e+001,1.710000e+002,1.000000e+001
            this.newGroup.add(this.rdoAllow);
            this.rdoAllow.setText("Allow; data is inserted anyway");
            this.rdoAllow.setVerticalAlignment(SwingConstants.CENTER);
            this.rdoAllow.setHorizontalAlignment(SwingConstants.LEFT);
            this.rdoAllow.setVerticalTextPosition(SwingConstants.CENTER);
            this.rdoAllow.setHorizontalTextPosition(SwingConstants.RIGHT);
            this.rdoAllow.setBorderPainted(false);
            this.rdoAllow.setMnemonic('A');
            this.rdoAllow.setMargin(new java.awt.Insets(2,2,2,2));
            this.rdoAllow.setOpaque(false);
            this.rdoAllow.setFont( font );
            this.rdoAllow.setBackground( new Color(204,204,204) ); 
            this.rdoAllow.setForeground( Color.black ); 
            this.rdoAllow.setEnabled(true);
            this.rdoAllow.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        try {
            // The last row ends at 106 + 10 = 116 units, inside the panel height of 122.
            DUPositionComponent(this.rdoIgnore,107,106,176,10,insets); // bounds: 1.070000e+002,1.060000e+002,1.760000e+002,1.000000e+001
            this.newGroup.add(this.rdoIgnore);
            this.rdoIgnore.setText("Ignore; duplicates are eliminated from data");
            this.rdoIgnore.setVerticalAlignment(SwingConstants.CENTER);
            this.rdoIgnore.setHorizontalAlignment(SwingConstants.LEFT);
            this.rdoIgnore.setVerticalTextPosition(SwingConstants.CENTER);
            this.rdoIgnore.setHorizontalTextPosition(SwingConstants.RIGHT);
            this.rdoIgnore.setBorderPainted(false);
            this.rdoIgnore.setMnemonic('I');
            this.rdoIgnore.setMargin(new java.awt.Insets(2,2,2,2));
            this.rdoIgnore.setOpaque(true);
            this.rdoIgnore.setFont( font );
            this.rdoIgnore.setBackground( new Color(204,204,204) ); 
            this.rdoIgnore.setForeground( Color.black ); 
            this.rdoIgnore.setEnabled(true);
            this.rdoIgnore.setVisible(true);
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        // Registers every child with the layout using a Rectangle of all zeros; the panel itself
        // gets no such call.
        layout.setResizePercent(this.jlabel1,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.lblDuplicateKeys,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.txtHelper,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.chkDuplicateKeys,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.rdoNotAllow,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.rdoAllow,new Rectangle(0,0,0,0));
        layout.setResizePercent(this.rdoIgnore,new Rectangle(0,0,0,0));
        return success;
    }
    /**
     * Wraps a legacy java.awt.Event in the library's AWTEvent, passes it to the superclass
     * processEvent, and returns false.
     */
    private boolean defaultHandleEvent(Event event) {
        defaultProcessEvent( new AWTEvent( event ) );
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent event) {
        super.processEvent( event );
    }

    /**
     * The body is empty, so the arguments are not used.
     */
    private void unhandledEvent(String event, String nameOfObject, Object unhandledObject) {
    }

    /**
     * Disposes the page if it is a Window; otherwise it calls removeNotify to release its native
     * peer. The cast through Object lets the instanceof check compile whatever GOJPage extends.
     * For a main form, gc and finalization run and then System.exit(0), so no caller code after
     * destroy runs; otherwise it returns true.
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
     * Routes every event through defaultProcessEvent to the superclass, adding no handling of its
     * own.
     */
    public void processEvent(java.awt.AWTEvent event) {
        defaultProcessEvent(event);
    }
    /**
     * Passing true makes a later destroy call end the JVM.
     */
    public void setMainForm(boolean flag) {
        __mainForm = flag;
    }

}
