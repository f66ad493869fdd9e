package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Same dialog-unit layout as the first page: the scroll list on the left, with Add and Remove to
 * its right.
 */
public class EngineGroupPropGOPage2
	extends GOJPage
{
	/**
	 * When true, destroy() exits the process.
	 */
	protected boolean __mainForm = false;

	public JLabel	jShowObject = new JLabel();
	public JButton	jbadd = new JButton();
	public JButton	jcbremove = new JButton();
	public JScrollPane	jscroll = new JScrollPane();



	/**
	 * Exceptions from create() are printed and dropped, leaving the page possibly part-built.
	 */
	public EngineGroupPropGOPage2()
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
		Rectangle rect = DURectangle( x, y, w, h );
					// the form itself is not offset by its own insets
		if( comp != this && insets != null )
		{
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
		String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics( getFont() );
		// Mean letter width, truncated by integer division before widening. No metrics gives a
		// zero rectangle.
		double szX = fm != null?fm.stringWidth( chars ) / chars.length() : 0;
		// The vertical unit is an eighth of the font height.
		double szY = fm != null? (double)fm.getHeight() / 2.0 : 0.0;
		return new Rectangle( (int)Math.round( (double)x * szX / 4.0 ),
		                      (int)Math.round( (double)y * szY / 4.0 ),
		                      (int)Math.round( (double)w * szX / 4.0 ),
		                      (int)Math.round( (double)h * szY / 4.0 ) );
	}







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
		// A private copy of the insets, taken once and applied to every child.
		Insets insets = (Insets)getInsets().clone();
		





		// Form properties.........
		setFont(f);
		setBackground(new Color(204,204,204) );
		setForeground(Color.black);

		layout = new ResizePercentLayout();
		setLayout( layout );

		add(jShowObject);
		add(jbadd);
		add(jcbremove);
		add(jscroll);


		// Must stay after setFont(f), because DURectangle measures the current font.
		DUPositionComponent( this, 0, 0,  233,  178, insets );



		try
		{
			DUPositionComponent( jShowObject, 5, 5,  224,  19, insets );
   			jShowObject.setText("This engine group consists of the following engine numbers");
			                 //      set the alignment properties
			jShowObject.setVerticalAlignment( javax.swing.SwingConstants.CENTER );
			jShowObject.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			jShowObject.setVerticalTextPosition( javax.swing.SwingConstants.CENTER );
			jShowObject.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT );
			jShowObject.setOpaque(false);
			calcFont = f;
			jShowObject.setFont(calcFont);
			jShowObject.setBackground(new Color(204,204,204) );
			jShowObject.setForeground(Color.black);
			jShowObject.setEnabled(true);
			jShowObject.setVisible(true);

		}
		catch(Exception e) { e.printStackTrace(); }


		try
		{
			// Add and Remove start at x 160, right of the list, which ends at 150 (11 + 139).
			DUPositionComponent( jbadd, 160, 34,  59,  18, insets );
			jbadd.setHorizontalAlignment(0);
			jbadd.setText("Add");
			                 //     setup the alignment
			jbadd.setVerticalAlignment( javax.swing.SwingConstants.CENTER );
			jbadd.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
			jbadd.setVerticalTextPosition( javax.swing.SwingConstants.CENTER );
			jbadd.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT );
			// The mnemonics match the first letter of each button label.
			jbadd.setMnemonic( 'A' );
			jbadd.setMargin( new Insets(2, 14, 2, 14) );
			jbadd.setOpaque(true);
			boldCalcFont = new Font ( "Dialog",  Font.BOLD, 12);     	
			jbadd.setFont(boldCalcFont);
			jbadd.setBackground(new Color(204,204,204) );
			jbadd.setForeground(Color.black);
			jbadd.setEnabled(true);
			jbadd.setVisible(true);

		}
		catch(Exception e) { e.printStackTrace(); }


		try
		{
			// Remove sits 6 units below Add, whose bottom is at 52 (34 + 18).
			DUPositionComponent( jcbremove, 160, 58,  59,  18, insets );
			jcbremove.setHorizontalAlignment(0);
			jcbremove.setText("Remove");
			                 //     setup the alignment
			jcbremove.setVerticalAlignment( javax.swing.SwingConstants.CENTER );
			jcbremove.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
			jcbremove.setVerticalTextPosition( javax.swing.SwingConstants.CENTER );
			jcbremove.setHorizontalTextPosition( javax.swing.SwingConstants.RIGHT );
			jcbremove.setMnemonic( 'R' );
			jcbremove.setMargin( new Insets(2, 14, 2, 14) );
			jcbremove.setOpaque(true);
			boldCalcFont = new Font ( "Dialog",  Font.BOLD, 12);     	
			jcbremove.setFont(boldCalcFont);
			jcbremove.setBackground(new Color(204,204,204) );
			jcbremove.setForeground(Color.black);
			jcbremove.setEnabled(true);
			jcbremove.setVisible(true);

		}
		catch(Exception e) { e.printStackTrace(); }

		calcFont = f;
		Insets scrollInsets = null;
		try
		{
			// The list starts at y 29, just below the heading, which ends at 24 (5 + 19).
			DUPositionComponent( jscroll, 11, 29,  139,  130, insets );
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


		layout.setResizePercent( jShowObject,new Rectangle( 0,0,0,0) );
		layout.setResizePercent( jbadd,new Rectangle( 0,0,0,0) );
		layout.setResizePercent( jcbremove,new Rectangle( 0,0,0,0) );
		layout.setResizePercent( jscroll,new Rectangle( 0,0,0,0) );

		return ok;
	}



    
	private boolean defaultHandleEvent(Event e)
	{
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
		return false;		// default is bubble up
	}

	/**
	 * Calls the superclass directly. Going through processEvent would recurse.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e);
	}

	
	/**
	 * The cast through Object lets the Window test compile. Non-Window pages only release their
	 * peer.
	 */
	public synchronized boolean destroy()
	{
		if( (Object)this instanceof Window )
			((Window)(Object)this).dispose();
		else removeNotify();
		// A main form exits the JVM here, so return true is reached only by other pages.
		if( isMainForm() )
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}





	public boolean isMainForm() { return __mainForm; }

	public void processEvent( java.awt.AWTEvent e )
	{
		// delegates to the actual AWT event dispatch method
		defaultProcessEvent(e);
	}

	public void setMainForm( boolean mainForm ) { __mainForm = mainForm; }

	private void unhandledEvent(String comp, String evt, Object s) {
	}
}
