/*
 * A Swing property page that builds a fixed form of labels, text fields and a separator, placing
 * each control in dialog units converted to pixels from the page font's metrics. The constructor
 * calls create, which calls createTheForm; that sets the font first, because DURectangle reads
 * metrics from getFont(), then adds the controls, sizes the page and each control, and gives every
 * control an all-zero resize Rectangle in ResizePercentLayout. processEvent passes events to the
 * superclass's processEvent. destroy disposes or unregisters the page, and exits the JVM when the
 * flag set through setMainForm is true.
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

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class HAGeneral
extends GOJPage {

  /**
   * Read by isMainForm and destroy; while false, destroy only releases the page and returns.
   */
  protected boolean                __mainForm = false;
  public	JSeparator        jsep_1                    = new JSeparator();
  public	JLabel          jlabel_2               = new JLabel();
  public	JTextField        jtextf_state                 = new JTextField();
  public	JLabel          jlabel_1               = new JLabel();
  public	JTextField        jtextf_id                 = new JTextField();
  public	JLabel          jlabel_3               = new JLabel();
  public	JTextField        jtextf_name                 = new JTextField();
  public	JLabel          jlabel_5               = new JLabel();
  public	JLabel          jlabel_type             = new JLabel();
  public	JTextField		 jtextf_className			= new JTextField();
  public JLabel          jlabel1                   = new JLabel();

public	HAGeneral () {
	try {
	  // Any exception from building the form is printed to stderr and swallowed, so the
	  // constructor still returns an object whose controls may be only partly laid out.
	  create();
	}
	catch (Exception e) {
		System.err.println(e.toString()+" "+e.getMessage());
	}
}
public void DUPositionComponent( Component    comp,
												 int               dux,
												 int               duy,
												 int               duwidth,
												 int               duheight,
												 Insets            ins ) {
	// The rectangle comes from the page's own font metrics, not the component's, so every control
	// is measured against the same scale.
	Rectangle r = DURectangle( dux, duy, duwidth, duheight );

	// Insets shift only child controls; the page itself keeps its computed origin, so the header
	// row at 11,5 DU lands inside any border.
	if ( comp!=this && ins!=null ) {
		r.x+=ins.left;
		r.y+=ins.top;
	}

	// setBounds on a child is applied before ResizePercentLayout is given that child's resize
	// Rectangle.
	comp.setBounds(r);
}
/** converts coordinates and height width in Dialog Unit to java Pixel
 * @param dux
 * @param duy
 * @param duwidth
 * @param duheight
 */
public Rectangle DURectangle( int dux, int duy,
                              int duwidth, int duheight ) {
	// All 52 ASCII letters are measured at once and divided by their count to get a mean glyph
	// width.
	String tString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics metrics = getFontMetrics(getFont());

	// One vertical unit is an eighth of the font height: dbh is half the height and is divided by
	// 4 below. If metrics are null, both scales are 0 and every rectangle collapses to 0,0,0,0.
	double dbh = (metrics!=null) ? (metrics.getHeight()/2.0) : 0;
	// average character width, truncated to whole pixels
	double dbw = ( metrics != null ) ? (metrics.stringWidth(tString)/tString.length())
												: 0;
	// Example with mean width 7 and height 16: dbw=7, dbh=8, so x 91 gives round(91*7/4)=159 px, y
	// 72 gives round(72*8/4)=144 px, and width 120 gives 210 px.
	Rectangle r = new Rectangle( (int)Math.round(dux*dbw/4.00F), (int)Math.round(duy*dbh/4.00F),
	                             (int)Math.round(duwidth*dbw/4.00F), (int)Math.round(duheight*dbh/4.00F) );
	return r;
}
/** calls createTheForm() to actually create the form
 *  override this method to call additional methods to create more objects
 * @throws Exception when any error occur during creation of the object
 */
public boolean create ()
     throws Exception
{
  boolean status = true;
  // The && short-circuits, so once a step yields false, any step chained after it here is not run.
  status = status && createTheForm();
  return status;
}
/** basic method to construct the form object
 * for further development use the method <code>create()</code>
 * @throws Exception when any error occur during creation of the object
 */

	private boolean createTheForm()
		throws Exception
	{
	  boolean status = true;
	  Font thisFont = new Font("Dialog", Font.PLAIN, 12);
	  // Must come before any DUPositionComponent call, since the conversion scale depends on this
	  // 12-point font.
	  setFont( thisFont );
	  java.awt.Insets _inset;
	  
	  // The insets are copied once and reused for every control, so later changes to the page's
	  // insets do not move controls placed here.
	  _inset = (java.awt.Insets)getInsets().clone();
	  setBackground(new Color(204,204,204));
	  setForeground( java.awt.Color.black );
	  // Change the default layout manager ...
	  ResizePercentLayout rpl = new ResizePercentLayout();
	  // Installed before the adds so each control is registered with this layout, which later
	  // receives the resize Rectangles.
	  setLayout(rpl);
  
	  // Add all controls to the form ...
	  add( jsep_1 );
	  add( jlabel_2 );
	  add( jtextf_state );
	  add( jlabel_1 );
	  add( jtextf_id );
	  add( jlabel_3 );
	  add( jtextf_name );
	  add( jlabel_5 );
	  add( jlabel_type );
	  add( jtextf_className );
	  add( jlabel1 );
	  // Sets the form's position in Dialog Units ...
	  DUPositionComponent( this, 0, 0, 230, 192, _inset );
	  // Sets the position, thisFont and Colors for all components ...
	  try {
	    // Each control is set up in its own try block, so a failure on one prints a stack trace
	    // and the rest are still configured.
	    DUPositionComponent( jsep_1, 9, 40, 217, 5, _inset );
	    jsep_1.setOpaque( false );
	    jsep_1.setFont( thisFont );
	    jsep_1.setBackground( java.awt.Color.white );
	    jsep_1.setForeground( new Color(102,102,153) );
	    jsep_1.setEnabled( true );
	    jsep_1.setVisible( true );
	  }
	  catch(Exception cpe) {
	    cpe.printStackTrace();
	  }
	  try {
	    // Labels sit in a column at x 11 DU and fields at x 91 DU; the state, ID and class-name
	    // rows are 24 DU apart at y 72, 96 and 120.
	    DUPositionComponent( jlabel_2, 11, 72, 53, 13, _inset );
	    jlabel_2.setText( "State" );
	    jlabel_2.setDisplayedMnemonic( 'S' );
	    jlabel_2.setVerticalAlignment( JLabel.CENTER );
	    jlabel_2.setHorizontalAlignment( JLabel.LEFT );
	    jlabel_2.setVerticalTextPosition( JLabel.CENTER );
	    jlabel_2.setHorizontalTextPosition( JLabel.RIGHT );
	    // Links the label to the field, so the 'S' mnemonic moves focus to the state field; the ID
	    // and class-name labels do the same with 'I' and 'C'.
	    jlabel_2.setLabelFor( jtextf_state );
	    jlabel_2.setOpaque( false );
	    jlabel_2.setFont( thisFont );
	    jlabel_2.setBackground( new Color(204,204,204) );
	    jlabel_2.setForeground( java.awt.SystemColor.windowText );
	    jlabel_2.setEnabled( true );
	    jlabel_2.setVisible( true );
	  }
	  catch(Exception cpe) {
	    cpe.printStackTrace();
	  }
	  try {
	    DUPositionComponent( jtextf_state, 91, 72, 120, 13, _inset );
	    jtextf_state.setHorizontalAlignment( JTextField.LEFT );
	    jtextf_state.setOpaque( true );
	    jtextf_state.setFont( thisFont );
	    jtextf_state.setBackground( java.awt.Color.white );
	    jtextf_state.setForeground( java.awt.Color.black );
	    jtextf_state.setEnabled( true );
	    jtextf_state.setVisible( true );
	  }
	  catch(Exception cpe) {
	    cpe.printStackTrace();
	  }
	  try {
	    DUPositionComponent( jlabel_1, 11, 96, 53, 13, _inset );
	    jlabel_1.setText( "ID" );
	    jlabel_1.setDisplayedMnemonic( 'I' );
	    jlabel_1.setVerticalAlignment( JLabel.CENTER );
	    jlabel_1.setHorizontalAlignment( JLabel.LEFT );
	    jlabel_1.setVerticalTextPosition( JLabel.CENTER );
	    jlabel_1.setHorizontalTextPosition( JLabel.RIGHT );
	    jlabel_1.setLabelFor( jtextf_id );
	    jlabel_1.setOpaque( false );
	    jlabel_1.setFont( thisFont );
	    jlabel_1.setBackground( new Color(204,204,204) );
	    jlabel_1.setForeground( java.awt.SystemColor.windowText );
	    jlabel_1.setEnabled( true );
	    jlabel_1.setVisible( true );
	  }
	  catch(Exception cpe) {
	    cpe.printStackTrace();
	  }
	  try {
	    DUPositionComponent( jtextf_id, 91, 96, 120, 13, _inset );
	    jtextf_id.setHorizontalAlignment( JTextField.LEFT );
	    jtextf_id.setOpaque( true );
	    jtextf_id.setFont( thisFont );
	    jtextf_id.setBackground( java.awt.Color.white );
	    jtextf_id.setForeground( java.awt.Color.black );
	    jtextf_id.setEnabled( true );
	    jtextf_id.setVisible( true );
	  }
	  catch(Exception cpe) {
	    cpe.printStackTrace();
	  }
	  try {
	    DUPositionComponent( jlabel_3, 11, 120, 53, 13, _inset );
	    jlabel_3.setText( "Class Name" );
	    jlabel_3.setDisplayedMnemonic( 'C' );
	    jlabel_3.setVerticalAlignment( JLabel.CENTER );
	    jlabel_3.setHorizontalAlignment( JLabel.LEFT );
	    jlabel_3.setVerticalTextPosition( JLabel.CENTER );
	    jlabel_3.setHorizontalTextPosition( JLabel.RIGHT );
	    jlabel_3.setLabelFor( jtextf_className );
	    jlabel_3.setOpaque( false );
	    jlabel_3.setFont( thisFont );
	    jlabel_3.setBackground( new Color(204,204,204) );
	    jlabel_3.setForeground( java.awt.SystemColor.windowText );
	    jlabel_3.setEnabled( true );
	    jlabel_3.setVisible( true );
	  }
	  catch(Exception cpe) {
	    cpe.printStackTrace();
	  }
	  
	  try {
	    // The name field sits in the header row at y 15, beside jlabel1 and above the separator at
	    // y 40, and is 14 DU high rather than 13.
	    DUPositionComponent( jtextf_name, 91, 15, 117, 14, _inset );
	    jtextf_name.setHorizontalAlignment( JTextField.LEFT );
	    jtextf_name.setOpaque( true );
	    jtextf_name.setFont( thisFont );
	    jtextf_name.setBackground( java.awt.Color.white );
	    jtextf_name.setForeground( java.awt.Color.black );
	    jtextf_name.setEnabled( true );
	    jtextf_name.setVisible( true );
	  }
	  catch(Exception cpe) {
	    cpe.printStackTrace();
	  }
  
	  try {
	    // This label has no mnemonic and no setLabelFor, and its value is shown in jlabel_type, a
	    // JLabel the user cannot edit.
	    DUPositionComponent( jlabel_5, 11, 48, 43, 14, _inset );
	    jlabel_5.setText( "Type" );
	    jlabel_5.setVerticalAlignment( JLabel.CENTER );
	    jlabel_5.setHorizontalAlignment( JLabel.LEFT );
	    jlabel_5.setVerticalTextPosition( JLabel.CENTER );
	    jlabel_5.setHorizontalTextPosition( JLabel.RIGHT );
	    jlabel_5.setOpaque( false );
	    jlabel_5.setFont( thisFont );
	    jlabel_5.setBackground( new Color(204,204,204) );
	    jlabel_5.setForeground( java.awt.Color.black );
	    jlabel_5.setEnabled( true );
	    jlabel_5.setVisible( true );
	  }
	  catch(Exception cpe) {
	    cpe.printStackTrace();
	  }
  
	  try {
	    DUPositionComponent( jlabel_type, 91, 48, 107, 14, _inset );
	    jlabel_type.setText( "Type" );
	    jlabel_type.setVerticalAlignment( JLabel.CENTER );
	    jlabel_type.setHorizontalAlignment( JLabel.LEFT );
	    jlabel_type.setVerticalTextPosition( JLabel.CENTER );
	    jlabel_type.setHorizontalTextPosition( JLabel.RIGHT );
	    jlabel_type.setOpaque( false );
	    jlabel_type.setFont( thisFont );
	    jlabel_type.setBackground( new Color(204,204,204) );
	    jlabel_type.setForeground( java.awt.Color.black );
	    jlabel_type.setEnabled( true );
	    jlabel_type.setVisible( true );
	  }
	  catch(Exception cpe) {
	    cpe.printStackTrace();
	  }
  
	  
	  try {
	    DUPositionComponent( jtextf_className, 91, 120, 120, 13, _inset );
	    jtextf_className.setHorizontalAlignment( JTextField.LEFT );
	    jtextf_className.setOpaque( true );
	    jtextf_className.setFont( thisFont );
	    jtextf_className.setBackground( java.awt.Color.white );
	    jtextf_className.setForeground( java.awt.Color.black );
	    jtextf_className.setEnabled( true );
	    jtextf_className.setVisible( true );
	  }
	  catch(Exception cpe) {
	    cpe.printStackTrace();
	  }
	  
	  try {
	    // No text is set here; the label is 29 DU high and uses a bold font and the separator's
	    // foreground colour to head the page.
	    DUPositionComponent( jlabel1, 11, 5, 43, 29, _inset );
	    jlabel1.setVerticalAlignment( JLabel.CENTER );
	    jlabel1.setHorizontalAlignment( JLabel.LEFT );
	    jlabel1.setVerticalTextPosition( JLabel.CENTER );
	    jlabel1.setHorizontalTextPosition( JLabel.RIGHT );
	    jlabel1.setOpaque( false );
	    jlabel1.setFont( new Font("Dialog", Font.BOLD, 12) );
	    jlabel1.setBackground( new Color(204,204,204) );
	    jlabel1.setForeground( new Color(102,102,153) );
	    jlabel1.setEnabled( true );
	    jlabel1.setVisible( true );
	  }
	  catch(Exception cpe) {
	    cpe.printStackTrace();
	  }
  
	  // Set the resize percent for all components ...
	  rpl.setResizePercent( jsep_1, new Rectangle( 0, 0,  0, 0) );
	  // Every control gets the same all-zero Rectangle from ResizePercentLayout.
	  rpl.setResizePercent( jlabel_2, new Rectangle( 0, 0, 0, 0) );
	  rpl.setResizePercent( jtextf_state, new Rectangle( 0, 0,  0, 0) );
	  rpl.setResizePercent( jlabel_1, new Rectangle( 0, 0,  0, 0) );
	  rpl.setResizePercent( jtextf_id, new Rectangle( 0, 0,   0, 0) );
	  rpl.setResizePercent( jlabel_3, new Rectangle( 0, 0,  0, 0) );
	  rpl.setResizePercent( jtextf_name, new Rectangle( 0, 0,   0, 0) );
	  rpl.setResizePercent( jlabel_5, new Rectangle( 0, 0,   0, 0) );
	  rpl.setResizePercent( jlabel_type, new Rectangle( 0, 0,  0, 0) );
	  rpl.setResizePercent( jtextf_className, new Rectangle( 0, 0,   0, 0) );
	  rpl.setResizePercent( jlabel1, new Rectangle( 0, 0,   0, 0) );
	  
	  // status is never reassigned after being set to true, so this returns true; failures inside
	  // the control blocks are only printed.
	  return(status);

	}
/** default handling of an old-style event: wraps it and forwards it to <code>processEvent()</code>
 */
private boolean defaultHandleEvent(Event event) {
	// The old-style Event is wrapped in the zalroto AWTEvent and cast to java.awt.AWTEvent for the
	// superclass path; false is returned in every case.
	defaultProcessEvent( (java.awt.AWTEvent)(new AWTEvent(event)) );
	return(false);
}
/** call the basic  <code>processEvent()</code> Method
 * @param evt
 */
private void defaultProcessEvent( java.awt.AWTEvent evt) {
  // Calls the superclass's processEvent directly, skipping this class's override, so processEvent
  // forwarding here cannot recurse.
  super.processEvent(evt);
}

/** To be called to release the form's resources; exits the application if this is the main form
 */
public synchronized boolean destroy() {
  
  // The cast through Object lets the instanceof test compile even when the static type of this
  // could not be a Window; a non-Window page is released with removeNotify instead.
  if ( (Object) this instanceof Window )
    ((Window)(Object)this).dispose();
  else
    removeNotify();
	
	// For the main form, garbage collection and finalization run before System.exit(0), so destroy
	// does not return to the caller in that case.
	if (isMainForm()) {
		System.gc();
		System.runFinalization();
		System.exit(0);
	}
	return (true);
	
}
/** gets a flag if the form is the MainFrame of the Application
 * @see #setMainForm(boolean)
 */
public boolean isMainForm() {
	// Set only through setMainForm and defaults to false.
	return __mainForm;
}
/** method called to process all events from this component
 *    forward all events to declared listeners
 * @param evt
 */
public void processEvent( java.awt.AWTEvent evt ) {
	defaultProcessEvent (evt);
}
/** sets if the form is the MainFrame of the Application
 * @param isMain set <code>true</code> if main form
 * @see #isMainForm
 */
public void setMainForm(boolean isMain) {
	// Must be set before destroy is called to make destroy exit the application.
	__mainForm = isMain;
}
/** hook for unhandled events; does nothing
 */
private void unhandledEvent(String eventName,String actionName,Object actionObject) {
}

}
