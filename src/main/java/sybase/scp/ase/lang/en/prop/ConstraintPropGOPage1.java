/*
 * Builds a fixed-size Swing property page that shows a constraint's name, type, creator and
 * creation date, plus a scroll pane below a "Check constraint" label. The constructor calls
 * create, which calls createTheForm. createTheForm sets the page font, colours and a
 * ResizePercentLayout, adds twelve child components, and places each one with DUPositionComponent.
 * DUPositionComponent turns dialog-unit coordinates into pixels through DURectangle, which
 * measures the page's current font, so the font must be set before anything is positioned. destroy
 * tears the page down and ends the JVM only when setMainForm(true) has been called.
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
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Every child is a public field, so code that fills in real values can reach the labels and the
 * text field directly after construction.
 */
public class ConstraintPropGOPage1
 extends GOJPage
{

	/**
	 * Read only by isMainForm; when true, destroy ends the whole process with System.exit(0).
	 */
	protected boolean __mainForm = false;



//----------------------------------------------------------------------------

	public JSeparator   jsep_1                 = new JSeparator();		
	/**
	 * createTheForm sizes, bolds and colours this label but never calls setText on it.
	 */
	public JLabel       jlabel1                = new JLabel();		
	/**
	 * The only editable field on the page; createTheForm seeds it with the text "Constraint1".
	 */
	public JTextField   jtextConstraintName    = new JTextField();		
	public JLabel       lblType                = new JLabel();		
	public JLabel       jlabel_1               = new JLabel();		
	public JLabel       jType                  = new JLabel();		
	public JLabel       jCreator               = new JLabel();		
	public JSeparator   jsep_2                 = new JSeparator();		
	public JLabel       jlabel_7               = new JLabel();		
	public JLabel       jCreationDate          = new JLabel();		
	public JLabel       jlabel_2               = new JLabel();		
	/**
	 * createTheForm gives this pane an always-visible vertical scroll bar and never a horizontal
	 * one.
	 */
	public JScrollPane  jscrollp_2             = new JScrollPane();		

//----------------------------------------------------------------------------

	public ConstraintPropGOPage1()
	 {
		try
		 {
			// create throws Exception, so a failure here is printed to stderr and the constructor
			// still returns, leaving a page that is only partly built.
			create ();

		 }
		catch ( Exception x )
		 {
			// If anything happens, report the exception, but don't die.
			System.err.println ( x.toString () + " " + x.getMessage () );
		 }

	 }

//----------------------------------------------------------------------------

	public void DUPositionComponent ( Component Control, int x, int y, int cx, int cy, Insets margins )
	 {
		// The page itself is placed at the raw converted rectangle; only children are shifted by
		// the margins.
		Rectangle r = DURectangle ( x, y, cx, cy );
		if ( Control != this )
		 {
			// With null margins a child gets no offset, so its origin is the page's inner top-left
			// corner.
			if ( margins != null )
			 {
				r.x += margins.left;
				r.y += margins.top;
			 }
		 }
		// With layout percentages of zero this sets the starting bounds; any later resize depends
		// on ResizePercentLayout.
		Control.setBounds ( r );		
	 }

//----------------------------------------------------------------------------

	public Rectangle DURectangle ( int x, int y, int cx, int cy )
	 {
		double xFactor, yFactor;
		// The 52 letters are measured together to get an average glyph width for the current font.
		String s = new String ( "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" );

		// compute the average character width
		FontMetrics fm = getFontMetrics ( getFont () );
		// stringWidth and length are both ints, so the division truncates before the result
		// becomes a double; a width of 338 pixels gives 338/52 = 6, so xFactor is 6.0. With no
		// metrics both factors are 0 and every rectangle collapses to zero size.
		xFactor = ( fm != null ) ? fm.stringWidth ( s ) / s.length () : 0;
		// One vertical unit is a quarter of half the font height; with a height of 16, yFactor is
		// 8.0.
		yFactor = ( fm != null ) ? fm.getHeight () / 2.0 : 0;

		// Each value is multiplied by its factor and divided by 4, then rounded. With xFactor 6.0,
		// the text field's x of 83 gives 124.5, rounded to 125. With yFactor 8.0, its height of 14
		// gives 28.
		return new Rectangle ( (int) Math.round ( x*xFactor/4.0d ),
			(int) Math.round ( y*yFactor/4.0d ), (int) Math.round ( cx*xFactor/4.0d ),
			(int) Math.round ( cy*yFactor/4.0d ) );
	 }


//----------------------------------------------------------------------------

	public boolean create ()
		throws Exception
	 {
		boolean result = true;

		// result is always true at this point, so createTheForm always runs.
		if ( result )
		 {
			result = createTheForm ();
		 }

		// Returns whatever createTheForm returns, which is always true.
		return result;
	 }

//----------------------------------------------------------------------------

	private boolean createTheForm()
		throws Exception
	 {
		boolean result = true;

		// local variable copy of the font
		Font TheFont = new Font ( "Dialog", Font.PLAIN, 12 );
		// This must come before any DUPositionComponent call, because DURectangle reads getFont();
		// changing the font here rescales every child.
		setFont ( TheFont );

		// Save off this window's insets
		Insets windowInsets = getInsets ();
		// A private copy keeps the margins fixed at the values read here for all the positioning
		// calls below.
		windowInsets = (Insets) windowInsets.clone ();

		setBackground(new Color(204,204,204));
		setForeground(Color.black);

		ResizePercentLayout resizer = new ResizePercentLayout ();
		// The layout is installed before the children are added, and their resize rules are
		// registered at the end of this method.
		setLayout ( resizer );

		// add the components to the parent
		add ( jsep_1 );
		add ( jlabel1 );
		add ( jtextConstraintName );
		add ( lblType );
		add ( jlabel_1 );
		add ( jType );
		add ( jCreator );
		add ( jsep_2 );
		add ( jlabel_7 );
		add ( jCreationDate );
		add ( jlabel_2 );
		add ( jscrollp_2 );

		// The ConstraintPropGOPage1 component
		DUPositionComponent ( this, 0, 0, 229, 205, windowInsets );

		// The jsep_1 component
		try
		 {
			// Every child is configured in its own try block, so an exception in one is printed
			// and the rest are still set up. This separator spans 225 units just under the name
			// row.
			DUPositionComponent ( jsep_1, 5, 35, 225, 1, windowInsets );
			jsep_1.setOpaque ( false );
			jsep_1.setFont ( TheFont );
			jsep_1.setBackground(Color.white);
			jsep_1.setForeground(new Color(102,102,153));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		 }
		catch ( Exception ex )
		 {
			ex.printStackTrace();
		 }

		// The jlabel1 component
		try
		 {
			// This label is 29 units tall, about twice the 14-unit height of the other rows, and
			// starts above the text field at y 10.
			DUPositionComponent ( jlabel1, 13, 5, 37, 29, windowInsets );
			jlabel1.setVerticalAlignment ( SwingConstants.CENTER );
			jlabel1.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabel1.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabel1.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabel1.setOpaque ( false );
			jlabel1.setFont(new Font("Dialog",Font.BOLD,12));
			jlabel1.setBackground(new Color(204,204,204));
			jlabel1.setForeground(new Color(102,102,153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		 }
		catch ( Exception ex )
		 {
			ex.printStackTrace();
		 }

		// The jtextConstraintName component
		try
		 {
			// The text field lines up at x 83, the same column as the value labels jType, jCreator
			// and jCreationDate.
			DUPositionComponent ( jtextConstraintName, 83, 10, 133, 14, windowInsets );
			jtextConstraintName.setHorizontalAlignment ( SwingConstants.LEFT );
			jtextConstraintName.setText("Constraint1");
 			jtextConstraintName.setOpaque ( true );
			jtextConstraintName.setFont ( TheFont );
			jtextConstraintName.setBackground(Color.white);
			jtextConstraintName.setForeground(Color.black);
			jtextConstraintName.setEnabled(true);
			jtextConstraintName.setVisible(true);
		 }
		catch ( Exception ex )
		 {
			ex.printStackTrace();
		 }

		// The lblType component
		try
		 {
			// The captions at x 13 and the values at x 83 form two columns, with rows at y 47, 67,
			// 91 and 106.
			DUPositionComponent ( lblType, 13, 47, 53, 14, windowInsets );
			lblType.setText("Type");
			lblType.setVerticalAlignment ( SwingConstants.CENTER );
			lblType.setHorizontalAlignment ( SwingConstants.LEFT );
			lblType.setVerticalTextPosition ( SwingConstants.CENTER );
			lblType.setHorizontalTextPosition ( SwingConstants.RIGHT );
			lblType.setOpaque ( false );
			lblType.setFont(TheFont);
			lblType.setBackground(new Color(204,204,204));
			lblType.setForeground(Color.black);
			lblType.setEnabled(true);
			lblType.setVisible(true);
		 }
		catch ( Exception ex )
		 {
			ex.printStackTrace();
		 }

		// The jlabel_1 component
		try
		 {
			DUPositionComponent ( jlabel_1, 13, 67, 53, 14, windowInsets );
			jlabel_1.setText("Creator");
			jlabel_1.setVerticalAlignment ( SwingConstants.CENTER );
			jlabel_1.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabel_1.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabel_1.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabel_1.setOpaque ( false );
			jlabel_1.setFont(TheFont);
			jlabel_1.setBackground(new Color(204,204,204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		 }
		catch ( Exception ex )
		 {
			ex.printStackTrace();
		 }

		// The jType component
		try
		 {
			DUPositionComponent ( jType, 83, 47, 137, 14, windowInsets );
			jType.setText("Column");
			jType.setVerticalAlignment ( SwingConstants.CENTER );
			jType.setHorizontalAlignment ( SwingConstants.LEFT );
			jType.setVerticalTextPosition ( SwingConstants.CENTER );
			jType.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jType.setOpaque ( false );
			jType.setFont(TheFont);
			jType.setBackground(new Color(204,204,204));
			jType.setForeground(Color.black);
			jType.setEnabled(true);
			jType.setVisible(true);
		 }
		catch ( Exception ex )
		 {
			ex.printStackTrace();
		 }

		// The jCreator component
		try
		 {
			// At 15 units this is one unit taller than the other value labels.
			DUPositionComponent ( jCreator, 83, 67, 133, 15, windowInsets );
			jCreator.setText("dbo");
			jCreator.setVerticalAlignment ( SwingConstants.CENTER );
			jCreator.setHorizontalAlignment ( SwingConstants.LEFT );
			jCreator.setVerticalTextPosition ( SwingConstants.CENTER );
			jCreator.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jCreator.setOpaque ( false );
			jCreator.setFont(TheFont);
			jCreator.setBackground(new Color(204,204,204));
			jCreator.setForeground(Color.black);
			jCreator.setEnabled(true);
			jCreator.setVisible(true);
		 }
		catch ( Exception ex )
		 {
			ex.printStackTrace();
		 }

		// The jsep_2 component
		try
		 {
			// The second separator at y 86 divides the name, type and creator block from the
			// creation date and check-constraint section.
			DUPositionComponent ( jsep_2, 5, 86, 225, 1, windowInsets );
			jsep_2.setOpaque ( false );
			jsep_2.setFont ( TheFont );
			jsep_2.setBackground(Color.white);
			jsep_2.setForeground(new Color(102,102,153));
			jsep_2.setEnabled(true);
			jsep_2.setVisible(true);
		 }
		catch ( Exception ex )
		 {
			ex.printStackTrace();
		 }

		// The jlabel_7 component
		try
		 {
			DUPositionComponent ( jlabel_7, 13, 91, 53, 14, windowInsets );
			jlabel_7.setText("Creation Date");
			jlabel_7.setVerticalAlignment ( SwingConstants.CENTER );
			jlabel_7.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabel_7.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabel_7.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabel_7.setOpaque ( false );
			jlabel_7.setFont(TheFont);
			jlabel_7.setBackground(new Color(204,204,204));
			jlabel_7.setForeground(Color.black);
			jlabel_7.setEnabled(true);
			jlabel_7.setVisible(true);
		 }
		catch ( Exception ex )
		 {
			ex.printStackTrace();
		 }

		// The jCreationDate component
		try
		 {
			DUPositionComponent ( jCreationDate, 83, 91, 133, 14, windowInsets );
			jCreationDate.setText("Dec 14 1999");
			jCreationDate.setVerticalAlignment ( SwingConstants.CENTER );
			jCreationDate.setHorizontalAlignment ( SwingConstants.LEFT );
			jCreationDate.setVerticalTextPosition ( SwingConstants.CENTER );
			jCreationDate.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jCreationDate.setOpaque ( false );
			jCreationDate.setFont(TheFont);
			jCreationDate.setBackground(new Color(204,204,204));
			jCreationDate.setForeground(Color.black);
			jCreationDate.setEnabled(true);
			jCreationDate.setVisible(true);
		 }
		catch ( Exception ex )
		 {
			ex.printStackTrace();
		 }

		// The jlabel_2 component
		try
		 {
			// At 101 units this caption is wider than the 53-unit captions above it, and it has no
			// value label beside it.
			DUPositionComponent ( jlabel_2, 13, 106, 101, 14, windowInsets );
			jlabel_2.setText("Check constraint");
			jlabel_2.setVerticalAlignment ( SwingConstants.CENTER );
			jlabel_2.setHorizontalAlignment ( SwingConstants.LEFT );
			jlabel_2.setVerticalTextPosition ( SwingConstants.CENTER );
			jlabel_2.setHorizontalTextPosition ( SwingConstants.RIGHT );
			jlabel_2.setOpaque ( false );
			jlabel_2.setFont(TheFont);
			jlabel_2.setBackground(new Color(204,204,204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		 }
		catch ( Exception ex )
		 {
			ex.printStackTrace();
		 }

		// localFont2 refers to the same Font object as TheFont, so the scroll pane gets the page
		// font.
		Font localFont2 = TheFont;
		JViewport jvp_2 = null;
		// The jscrollp_2 component
		try
		 {
			// The pane runs from y 120 to 173, inside the page height of 205 units.
			DUPositionComponent ( jscrollp_2, 11, 120, 213, 53, windowInsets );
			jscrollp_2.setVerticalScrollBarPolicy ( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
			jscrollp_2.setHorizontalScrollBarPolicy ( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
			jscrollp_2.setOpaque ( false );
			jscrollp_2.setFont ( localFont2 );
			jscrollp_2.setBackground(new Color(204,204,204));
			jscrollp_2.setForeground(Color.black);
			jscrollp_2.setEnabled(true);
			jscrollp_2.setVisible(true);
			jscrollp_2.getInsets ();
		 }
		catch ( Exception ex )
		 {
			ex.printStackTrace();
		 }


		// OK, now for each "known" component, setup some default resize rules.
		resizer.setResizePercent ( jsep_1, new Rectangle ( 0, 0, 0, 0 ) );
		// All twelve children are registered with the layout, each with its own all-zero
		// Rectangle, after every one of them has been added and positioned.
		resizer.setResizePercent ( jlabel1, new Rectangle ( 0, 0, 0, 0 ) );
		resizer.setResizePercent ( jtextConstraintName, new Rectangle ( 0, 0, 0, 0 ) );
		resizer.setResizePercent ( lblType, new Rectangle ( 0, 0, 0, 0 ) );
		resizer.setResizePercent ( jlabel_1, new Rectangle ( 0, 0, 0, 0 ) );
		resizer.setResizePercent ( jType, new Rectangle ( 0, 0, 0, 0 ) );
		resizer.setResizePercent ( jCreator, new Rectangle ( 0, 0, 0, 0 ) );
		resizer.setResizePercent ( jsep_2, new Rectangle ( 0, 0, 0, 0 ) );
		resizer.setResizePercent ( jlabel_7, new Rectangle ( 0, 0, 0, 0 ) );
		resizer.setResizePercent ( jCreationDate, new Rectangle ( 0, 0, 0, 0 ) );
		resizer.setResizePercent ( jlabel_2, new Rectangle ( 0, 0, 0, 0 ) );
		resizer.setResizePercent ( jscrollp_2, new Rectangle ( 0, 0, 0, 0 ) );

		// result is never reassigned, so this method always returns true unless an exception
		// escapes.
		return result;
	 }

//----------------------------------------------------------------------------

	private boolean defaultHandleEvent ( Event evt )
	 { 
		// Wraps the old-style Event in the library's AWTEvent, which must extend java.awt.AWTEvent
		// because it is passed as one, and always reports the event as not handled.
		defaultProcessEvent ( new AWTEvent ( evt ) );
		return false; 
	 }

//----------------------------------------------------------------------------

	private void defaultProcessEvent ( java.awt.AWTEvent evt )
	 { 
		// Calling super directly skips this class's processEvent override, so processEvent can
		// delegate here without recursing.
		super.processEvent ( evt );
	 }

//----------------------------------------------------------------------------

	public synchronized boolean destroy ()
	 { 
		// Casting through Object lets the instanceof test compile whatever GOJPage extends. A
		// Window is disposed; any other component only gives up its native resources.
		if ( (Object) this instanceof Window )
		 {
			((Window) (Object) this).dispose ();
		 }
		else
		 {
			removeNotify ();
		 }

		// For the main form, destroy never returns: it runs gc and finalization and then exits
		// with status 0.
		if ( isMainForm () )
		 { 
			System.gc ();
			System.runFinalization ();
			System.exit ( 0 ); 
		 } 

		// Reached only when the page is not the main form.
		return true; 
	 }

//----------------------------------------------------------------------------

	public boolean isMainForm ()
	 {
		// False unless setMainForm(true) was called, which is the field's starting value.
		return __mainForm;
	 }

//----------------------------------------------------------------------------

	public void processEvent ( java.awt.AWTEvent evt )
	 { 
		// Every event goes to the superclass handler with no handling of its own.
		defaultProcessEvent ( evt );

		return;
	 }

//----------------------------------------------------------------------------

	public void setMainForm ( boolean is_mainform )
	 {
		// Only affects what a later destroy call does.
		__mainForm = is_mainform;
	 }

//----------------------------------------------------------------------------

	private void unhandledEvent ( String evtmsg, String compname, Object comp )
	 { return; }


}
