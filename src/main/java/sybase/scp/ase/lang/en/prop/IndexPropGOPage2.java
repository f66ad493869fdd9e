/*
 * Builds a fixed Swing page with two captioned scroll panes side by side and a Properties button
 * beneath them, all laid out in dialog units. The constructor calls create, which runs
 * createTheForm. That method sets the panel font first, then adds every component, then places
 * each one through DUPositionComponent. DUPositionComponent converts dialog units to pixels with
 * DURectangle, measured against the panel's current font. Events pass straight to the superclass,
 * and destroy disposes or unrealises the page, ending the JVM when the flag set through
 * setMainForm is true.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class IndexPropGOPage2 extends GOJPage
{
	/**
	 * Read by destroy through isMainForm; while true, destroying this page calls System.exit.
	 * Starts false.
	 */
	protected boolean	__mainForm  = false;
	public JLabel		jlabel_6    = new JLabel();
	public JLabel		jlabel_1    = new JLabel();
	/**
	 * Left-hand scroll pane under the "Table Columns" label; no view is set on it in this class.
	 */
	public JScrollPane	jscrolltable= new JScrollPane();
	public JScrollPane	jscrollp_1  = new JScrollPane();
	public JLabel		jlabel_2    = new JLabel();
	public JButton		propertiesButton = new JButton();
   
	/**
	 * Any exception from create is printed to standard error and swallowed, so a caller can
	 * receive a partly built page.
	 */
	public IndexPropGOPage2()
	{
		super();
		try
		{
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}              
	}

	/**
	 * Places comp at a rectangle given in dialog units, shifted right and down by the insets' left
	 * and top. The panel itself is the exception: its own bounds are set unshifted. Null insets
	 * also skip the shift.
	 */
	public void DUPositionComponent(Component		comp,
									int				x, 
									int				y, 
									int				w,
									int				h, 
									Insets			insets)
	{
		Rectangle r = DURectangle(x, y, w, h);
		if (comp != this && insets != null)
		{
			r.x += insets.left;
			r.y += insets.top;
		}
		comp.setBounds(r);
	} 

	// Converts dialog units to pixels: a horizontal unit is a quarter of the
	// average character width, a vertical unit a quarter of half the font height.
	public Rectangle DURectangle(int h, 
								 int v, 
								 int w,
								 int z)
	{
		final String pbstr =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

		double pbStrWidth, pbStrHeight;

		FontMetrics pbFM = this.getFontMetrics(getFont());     
        
		// stringWidth and length are both int, so the average width is truncated to whole pixels
		// before it becomes a double. For example, 52 letters measuring 370 pixels give a base of
		// 7, not 7.1. Without font metrics both bases are 0, and every rectangle comes out empty
		// at the origin.
		pbStrWidth = (pbFM != null) ? pbFM.stringWidth(pbstr) / pbstr.length() : 0;
		pbStrHeight = (pbFM != null) ? pbFM.getHeight()/2. : 0;

		// With a width base of 7 and a font height of 16 (vertical base 8), x 5 gives round(7*5/4)
		// = round(8.75) = 9 pixels, and height 14 gives round(8*14/4) = 28 pixels.
		return new Rectangle((int)(Math.round(pbStrWidth * h / 4.)), 
							 (int)(Math.round(pbStrHeight * v / 4.)),
							 (int)(Math.round(pbStrWidth * w / 4.)),
							 (int)(Math.round(pbStrHeight * z / 4.)));
	}

	/**
	 * True only if createTheForm returns true; exceptions from it propagate to the constructor.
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
		// The font must be set before any DUPositionComponent call, because DURectangle measures
		// getFont(). Setting it later would size every component from a different font.
		Font tempFont = new Font("Dialog", Font.PLAIN, 12);
		setFont( tempFont );

		result = true;
		// Insets are copied once, before the layout is installed, so every child is offset by the
		// same margins.
		Insets insets = (Insets)getInsets().clone();
		setBackground( new Color( 204, 204, 204 ));
		setForeground( Color.black );
		ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
		setLayout(resizePercentLayout1 );
		add( jlabel_6 );
		add( jlabel_1 );
		add( jscrolltable );
		add(  jscrollp_1 );
		add(  jlabel_2 );
		add(  propertiesButton );
		// Sizes the panel itself to 228 x 180 dialog units; because comp is this, no inset shift
		// is applied.
		DUPositionComponent(this, 0, 0, 228, 180, insets);
		// Each component is configured in its own try block, so a failure prints a stack trace and
		// the remaining components are still set up.
		try
		{
			DUPositionComponent(jlabel_6, 5, 5, 64, 14, insets);
			jlabel_6.setText("Table Columns");
			jlabel_6.setVerticalAlignment( SwingConstants.CENTER );
			jlabel_6.setHorizontalAlignment( SwingConstants.LEFT);
			jlabel_6.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel_6.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabel_6.setOpaque( false );
			jlabel_6.setFont( tempFont);
			jlabel_6.setBackground( new Color( 204, 204, 204 ));
			jlabel_6.setForeground( Color.black );
			jlabel_6.setEnabled( true );
			jlabel_6.setVisible( true );
		}
		catch( Exception exc )
		{
			exc.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_1, 69, 5, 0, 14, insets);
			jlabel_1.setText("Indexed Columns");
			jlabel_1.setVerticalAlignment( SwingConstants.CENTER );
			jlabel_1.setHorizontalAlignment( SwingConstants.LEFT );
			jlabel_1.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel_1.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabel_1.setOpaque( false );
			jlabel_1.setFont( tempFont);
			jlabel_1.setBackground( new Color( 204, 204, 204 ));
			jlabel_1.setForeground( Color.black );
			jlabel_1.setEnabled( true );
			jlabel_1.setVisible( true );
		}
		catch( Exception exc )
		{
			exc.printStackTrace();
		}
		Font tempFontscrolltable = tempFont;
		Border borderscrolltable = null;
	
		try
		{
			// Starts at y 19, directly under the labels that begin at y 5 and are 14 tall, and
			// ends at 19 + 115 = 134.
			DUPositionComponent( jscrolltable, 5, 19, 96, 115, insets);
	
			jscrolltable.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
			jscrolltable.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			jscrolltable.setOpaque( false );
			jscrolltable.setFont( tempFontscrolltable );
			jscrolltable.setBackground( new Color( 204, 204, 204 ));
			jscrolltable.setForeground( Color.black );
			jscrolltable.setEnabled( true );
			jscrolltable.setVisible( true );
			jscrolltable.getInsets();
		}
		catch( Exception exc )
		{
			exc.printStackTrace();
		}
		Font tempFont_1 = tempFont;
		Border border_1 = null;
	
		try
		{
			// The right column starts at x 123, leaving a 22-unit gap after the left pane, which
			// ends at 5 + 96 = 101.
			DUPositionComponent( jscrollp_1, 123, 19, 96, 115, insets);
	
			jscrollp_1.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
			jscrollp_1.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			jscrollp_1.setOpaque( false );
			jscrollp_1.setFont( tempFont_1);
			jscrollp_1.setBackground( new Color( 204, 204, 204 ));
			jscrollp_1.setForeground( Color.black );
			jscrollp_1.setEnabled( true );
			jscrollp_1.setVisible( true );
			jscrollp_1.getInsets();
		}
		catch( Exception exc )
		{
			exc.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_2, 123, 5, 75, 14, insets);
			jlabel_2.setText("Indexed Columns");
			jlabel_2.setVerticalAlignment( SwingConstants.CENTER );
			jlabel_2.setHorizontalAlignment( SwingConstants.LEFT );
			jlabel_2.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel_2.setHorizontalTextPosition( SwingConstants.RIGHT );
			jlabel_2.setOpaque( false );
			jlabel_2.setFont( tempFont);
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
			// At y 139 the button sits 5 units below both scroll panes, which end at 134.
			DUPositionComponent(propertiesButton, 5, 139, 75, 14, insets);
			propertiesButton.setHorizontalAlignment( SwingConstants.CENTER );
			propertiesButton.setText("Properties");
			propertiesButton.setVerticalAlignment( SwingConstants.CENTER );
			propertiesButton.setHorizontalAlignment( SwingConstants.CENTER );
			propertiesButton.setVerticalTextPosition( SwingConstants.CENTER );
			propertiesButton.setHorizontalTextPosition( SwingConstants.RIGHT );
			// Keyboard mnemonic P activates the button.
			propertiesButton.setMnemonic('P');
			propertiesButton.setMargin( new Insets( 2, 14, 2, 14));
			propertiesButton.setOpaque( true );
			propertiesButton.setFont( new Font("Dialog", Font.BOLD, 12) );
			propertiesButton.setBackground( new Color( 204, 204, 204 ));
			propertiesButton.setForeground( Color.black );
			propertiesButton.setEnabled( true );
			propertiesButton.setVisible( true );
		}
		catch( Exception exc )
		{
			exc.printStackTrace();
		}
		// Each alias refers to the same layout instance installed above, and every component is
		// registered with it using an all-zero rectangle.
		final ResizePercentLayout jlabel6Layout = resizePercentLayout1;
		(jlabel6Layout).setResizePercent(jlabel_6, new Rectangle(0, 0, 0, 0));
		final ResizePercentLayout jlabel1Layout = resizePercentLayout1;
		(jlabel1Layout).setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		final ResizePercentLayout jscrolltableLayout = resizePercentLayout1;
		(jscrolltableLayout).setResizePercent(jscrolltable, new Rectangle(0, 0, 0, 0));
		final ResizePercentLayout jscrollp1Layout = resizePercentLayout1;
		(jscrollp1Layout).setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));
		final ResizePercentLayout jlabel2Layout = resizePercentLayout1;
		(jlabel2Layout).setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
		final ResizePercentLayout propertiesButtonLayout = resizePercentLayout1;
		(propertiesButtonLayout).setResizePercent(propertiesButton, new Rectangle(0, 0, 0, 0));

		return result;
	}

	/**
	 * Wraps a legacy AWT Event in the library's AWTEvent and hands it to superclass processing;
	 * always returns false.
	 */
	private boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}


	/**
	 * Disposes the page if it is a Window, otherwise calls removeNotify to make it undisplayable.
	 * When isMainForm is true it then runs garbage collection and finalization and exits the JVM
	 * with status 0, so the return is reached only for pages that are not the main form. The
	 * returned value is always true.
	 */
	public synchronized boolean destroy()
	{
		boolean destroyed = true;
		if (((Object)this) instanceof Window)
			((Window)(Object)this).dispose();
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
	 * Calls super.processEvent directly, skipping this class's override, so routing through here
	 * cannot loop back into processEvent.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		super.processEvent(event);
	}


	public boolean isMainForm()
	{
		return __mainForm;
	}


	/**
	 * Every event goes through defaultProcessEvent to the superclass with no local handling.
	 */
	public void processEvent(java.awt.AWTEvent event)
	{
		defaultProcessEvent(event);
	}


	/**
	 * Setting true makes a later destroy call terminate the JVM.
	 */
	public void setMainForm(boolean mainForm)
	{
		__mainForm = mainForm;
	}


	private void unhandledEvent(java.lang.String eventName, java.lang.String target, java.lang.Object event)
	{
	}


}
