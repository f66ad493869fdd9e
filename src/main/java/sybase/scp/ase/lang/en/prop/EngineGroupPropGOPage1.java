/*
 * Builds a fixed property page panel of labels, two separators and an empty scroll pane. The
 * constructor calls create, which calls createTheForm. createTheForm sets the page font and
 * colours, installs a ResizePercentLayout, adds every component, and places each one through
 * DUPositionComponent. DUPositionComponent turns dialog-style units into pixels with DURectangle,
 * which reads the page's current font metrics. destroy releases the page and, when the main-form
 * flag is set, ends the process.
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

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class EngineGroupPropGOPage1
	extends GOJPage
{
	/**
	 * When true, destroy exits the JVM after releasing the page; it changes only through
	 * setMainForm.
	 */
	protected boolean __mainForm = false;

	/**
	 * These components are created along with the object but are only added, placed and styled in
	 * createTheForm; jlabel1 gets no text and jscroll gets no view here.
	 */
	public JSeparator	jsep_1 = new JSeparator();
	public JLabel	jlabel1 = new JLabel();
	public JLabel	lblType = new JLabel();
	public JLabel	jType = new JLabel();
	public JLabel	jlabelecame = new JLabel();
	public JSeparator	jsep_2 = new JSeparator();
	public JLabel	jlabel_1 = new JLabel();
	public JScrollPane	jscroll = new JScrollPane();



	/**
	 * Any exception from create is printed to standard error and swallowed, so the constructor
	 * still returns a page that may be only partly built.
	 */
	public EngineGroupPropGOPage1()
	{
		try
		{
			create();
		}
		catch(Exception e)
		{
			System.err.println( e.toString() + " " + e.getMessage());
		}
	}


	/*************************************************
	 * Positions a component at the 4 character array
	 * unit size (point-size) dictated by the form
	 * <br>
	 * @param comp the component to be positioned
	 * @param x x coordinate of top left corner
	 * @param y y coordinate of top left corner
	 * @param w width of the component
	 * @param h height of the component
	 * @param insets the local form insets
	 *************************************************/
	public void DUPositionComponent( Component comp, int x, int y, int w, int h, Insets insets )
	{
		// The rectangle is already in pixels; only the inset offset is added here.
		Rectangle rect = DURectangle( x, y, w, h );
					// the form itself is not offset by its own insets
		if( comp != this && insets != null )
		{
			// Only child components are shifted by the insets; the page's own bounds stay at the
			// unshifted origin.
			rect.x += insets.left;
			rect.y += insets.top;
		}
		comp.setBounds( rect );
	}



	/*************************************************
	 * Returns a 4 character array unit size based
	 * rectangle for the given input unit size values.
	 * The 4 character array unit is a representation
	 * based on the point size of the form.
	 * <br>
	 * @param x x coordinate of top left corner
	 * @param y y coordinate of top left corner
	 * @param w width of the rectangle
	 * @param h height of the rectangle
	 * @return the rectangle
	 *************************************************/
	public Rectangle DURectangle( int x, int y, int w, int h )
	{
		// Averaging over these 52 letters gives the average glyph width of the current font.
		String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics( getFont() );
		// The division is integer arithmetic, so the width unit is a whole number of pixels; with
		// no metrics both units are zero and every rectangle collapses to 0x0.
		double szX = fm != null?fm.stringWidth( chars ) / chars.length() : 0;
		// The vertical unit is half the font's line height, kept as a fraction.
		double szY = fm != null? (double)fm.getHeight() / 2.0 : 0.0;
		// Four units span one average character width or one half line. For example, with an
		// average width of 7 and a height of 15, x=227 gives 227*7/4=397.25, rounded to 397, and
		// h=181 gives 181*7.5/4=339.375, rounded to 339.
		return new Rectangle( (int)Math.round( (double)x * szX / 4.0 ),
		                      (int)Math.round( (double)y * szY / 4.0 ),
		                      (int)Math.round( (double)w * szX / 4.0 ),
		                      (int)Math.round( (double)h * szY / 4.0 ) );
	}







	/**
	 * Returns the outcome of createTheForm; any later build steps would be chained with && so they
	 * are skipped once one fails.
	 */
	public boolean create()
		throws Exception
	{
		boolean ok = true;
		ok = ok && createTheForm();
		return ok;
	}


	private boolean createTheForm()
		throws Exception
	{
		zalroto.powerj.ui.ResizePercentLayout layout;
		boolean ok = true;
		Font calcFont;
		Font boldCalcFont;
		Font f = new Font ( "Dialog", 0, 12);
		// A copy of the insets is taken before the page is resized, so later offsets do not depend
		// on the live Insets object.
		Insets insets = (Insets)getInsets().clone();
		





		// Form properties.........
		setFont(f);
		setBackground(new Color(204,204,204) );
		setForeground(Color.black);

		// The layout is installed before the components are added, so each add goes through this
		// manager.
		layout = new ResizePercentLayout();
		setLayout( layout );

		add(jsep_1);
		add(jlabel1);
		add(lblType);
		add(jType);
		add(jlabelecame);
		add(jsep_2);
		add(jlabel_1);
		add(jscroll);


		// This must follow setFont, because DURectangle measures getFont(); the page is sized in
		// the same units as its children.
		DUPositionComponent( this, 0, 0,  227,  181, insets );



		try
		{
			// Each component is configured in its own try block, so a failure here prints a stack
			// trace and the rest of the page is still built.
			DUPositionComponent( jsep_1, 5, 37,  225,  1, insets );
			jsep_1.setOpaque(false);
			calcFont = f;
			jsep_1.setFont(calcFont);
			jsep_1.setBackground(Color.white);
			jsep_1.setForeground(new Color(102,102,153));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);

		}
		catch(Exception e) { e.printStackTrace(); }


		try
		{
			// jlabel1 is the only label given the bold font and a coloured foreground, and it
			// receives no text in this method.
			DUPositionComponent( jlabel1, 11, 5,  37,  29, insets );
			                 //      set the alignment properties
			jlabel1.setVerticalAlignment( javax.swing.SwingConstants.CENTER );
			jlabel1.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			jlabel1.setVerticalTextPosition( javax.swing.SwingConstants.CENTER );
			jlabel1.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT );
			jlabel1.setOpaque(false);
			boldCalcFont = new Font ( "Dialog",  Font.BOLD, 12);     	
			jlabel1.setFont(boldCalcFont);
			jlabel1.setBackground(new Color(204,204,204) );
			jlabel1.setForeground(new Color(102,102,153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);

		}
		catch(Exception e) { e.printStackTrace(); }


		try
		{
			DUPositionComponent( lblType, 11, 47,  53,  14, insets );
   			// lblType and jType form a caption/value pair on the same row (y=47).
   			lblType.setText("Type");
			                 //      set the alignment properties
			lblType.setVerticalAlignment( javax.swing.SwingConstants.CENTER );
			lblType.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			lblType.setVerticalTextPosition( javax.swing.SwingConstants.CENTER );
			lblType.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT );
			lblType.setOpaque(false);
			calcFont = f;
			lblType.setFont(calcFont);
			lblType.setBackground(new Color(204,204,204) );
			lblType.setForeground(Color.black);
			lblType.setEnabled(true);
			lblType.setVisible(true);

		}
		catch(Exception e) { e.printStackTrace(); }


		try
		{
			DUPositionComponent( jType, 75, 47,  133,  15, insets );
 			jType.setText("Engine Group");
			                 //      set the alignment properties
			jType.setVerticalAlignment( javax.swing.SwingConstants.CENTER );
			jType.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			jType.setVerticalTextPosition( javax.swing.SwingConstants.CENTER );
			jType.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT );
			jType.setOpaque(false);
			calcFont = f;
			jType.setFont(calcFont);
			jType.setBackground(new Color(204,204,204) );
			jType.setForeground(Color.black);
			jType.setEnabled(true);
			jType.setVisible(true);

		}
		catch(Exception e) { e.printStackTrace(); }


		try
		{
			// This label sits on the header row beside jlabel1, above the first separator at y=37.
			DUPositionComponent( jlabelecame, 75, 10,  139,  14, insets );
			jlabelecame.setText("LASTONLINE");
			                 //      set the alignment properties
			jlabelecame.setVerticalAlignment( javax.swing.SwingConstants.CENTER );
			jlabelecame.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			jlabelecame.setVerticalTextPosition( javax.swing.SwingConstants.CENTER );
			jlabelecame.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT );
			jlabelecame.setOpaque(false);
			calcFont = f;
			jlabelecame.setFont(calcFont);
			jlabelecame.setBackground(new Color(204,204,204) );
			jlabelecame.setForeground(Color.black);
			jlabelecame.setEnabled(true);
			jlabelecame.setVisible(true);

		}
		catch(Exception e) { e.printStackTrace(); }


		try
		{
			DUPositionComponent( jsep_2, 5, 68,  225,  1, insets );
			jsep_2.setOpaque(false);
			calcFont = f;
			jsep_2.setFont(calcFont);
			jsep_2.setBackground(Color.white);
			jsep_2.setForeground(new Color(102,102,153));
			jsep_2.setEnabled(true);
			jsep_2.setVisible(true);

		}
		catch(Exception e) { e.printStackTrace(); }


		try
		{
			// The caption at y=77 sits directly above the scroll pane, which starts at y=91.
			DUPositionComponent( jlabel_1, 11, 77,  64,  14, insets );
			jlabel_1.setText("Referenced By");
			                 //      set the alignment properties
			jlabel_1.setVerticalAlignment( javax.swing.SwingConstants.CENTER );
			jlabel_1.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			jlabel_1.setVerticalTextPosition( javax.swing.SwingConstants.CENTER );
			jlabel_1.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT );
			jlabel_1.setOpaque(false);
			calcFont = f;
			jlabel_1.setFont(calcFont);
			jlabel_1.setBackground(new Color(204,204,204) );
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);

		}
		catch(Exception e) { e.printStackTrace(); }

		// calcFont is assigned outside the try block because jscroll uses it inside.
		calcFont = f;
		Insets scrollInsets = null;
		try
		{
			DUPositionComponent( jscroll, 11, 91,  203,  72, insets );
			jscroll.setVerticalScrollBarPolicy( javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
			jscroll.setHorizontalScrollBarPolicy( javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			jscroll.setOpaque(false);
			jscroll.setFont(calcFont);
			jscroll.setBackground(new Color(204,204,204) );
			jscroll.setForeground(Color.black);
			jscroll.setEnabled(true);
			jscroll.setVisible(true);






			scrollInsets = jscroll.getInsets();
			
		}
		catch(Exception e) { e.printStackTrace(); }


		// Every component is registered with the layout using a zero rectangle, after its bounds
		// have been set above.
		layout.setResizePercent( jsep_1,new Rectangle( 0,0,0,0) );
		layout.setResizePercent( jlabel1,new Rectangle( 0,0,0,0) );
		layout.setResizePercent( lblType,new Rectangle( 0,0,0,0) );
		layout.setResizePercent( jType,new Rectangle( 0,0,0,0) );
		layout.setResizePercent( jlabelecame,new Rectangle( 0,0,0,0) );
		layout.setResizePercent( jsep_2,new Rectangle( 0,0,0,0) );
		layout.setResizePercent( jlabel_1,new Rectangle( 0,0,0,0) );
		layout.setResizePercent( jscroll,new Rectangle( 0,0,0,0) );

		return ok;
	}



    
	/**
	 * Wraps an old-style Event into an AWTEvent for the normal dispatch path and returns false.
	 */
	private boolean defaultHandleEvent(Event e)
	{
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
		return false;		// default is bubble up
	}

	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		// This calls the superclass directly, so the public processEvent override can delegate
		// here without recursing into itself.
		super.processEvent(e);
	}

	
	public synchronized boolean destroy()
	{
		// The cast through Object lets the instanceof Window test compile; a window is disposed,
		// while any other component only drops its native peer.
		if( (Object)this instanceof Window )
			((Window)(Object)this).dispose();
		else removeNotify();
		// For the main form, the page runs garbage collection and finalization and then terminates
		// the JVM, so the final return is reached only for other pages.
		if( isMainForm() )
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}





	public boolean isMainForm() { return __mainForm; }

	/**
	 * Overrides the component's event processing but forwards every event unchanged to the
	 * superclass.
	 */
	public void processEvent( java.awt.AWTEvent e )
	{
		// delegates to the actual AWT event dispatch method
		defaultProcessEvent(e);
	}

	public void setMainForm( boolean mainForm ) { __mainForm = mainForm; }

	private void unhandledEvent(String comp, String evt, Object s) {
	}
}
