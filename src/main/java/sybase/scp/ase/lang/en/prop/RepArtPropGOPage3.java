/*
 * Builds a property page holding a single scroll pane that fills most of the page. The constructor
 * calls create and then createTheForm. That method sets the font before positioning anything, so
 * that DURectangle can turn dialog units into pixels from the font's metrics. destroy removes the
 * page and exits the process when the main-form flag is set.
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

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RepArtPropGOPage3 extends GOJPage
{

	/**
	 * Exceptions from create are printed and swallowed, so the page may come up incomplete.
	 */
	public RepArtPropGOPage3()
	{
		try
		{
			create();
		}

		catch(Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * @exception Exception
	 */

	public boolean create() throws Exception
	{
		boolean retVal = true;
		retVal = retVal && createTheForm();

		return retVal;
	}

	/**
	 * @exception Exception
	 */

	private boolean createTheForm() throws Exception
	{
		boolean retVal = true;
		Font fntForm = new Font("Dialog", Font.PLAIN, 12);
		
		this.setFont(fntForm);
		
		Insets ins = (Insets)this.getInsets().clone();
		
		this.setBackground(SystemColor.control);
		this.setForeground(SystemColor.windowText);
		
		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		
		this.setLayout(resizepercentlayout);
		
		this.add(jscrollpFields);
		
			// The page itself is 229 by 171 dialog units, with no inset offset because c is this.
			DUPositionComponent(this, 0, 0, 229, 171, ins);
			
		try
		{
			// The pane spans x 10 to 225 and y 10 to 160, leaving a margin inside the page. No
			// view is set here, and each scroll bar appears only when content exceeds the
			// viewport.
			DUPositionComponent(jscrollpFields, 10, 10, 215, 150, ins);
			jscrollpFields.setVerticalScrollBarPolicy(jscrollpFields.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollpFields.setHorizontalScrollBarPolicy(jscrollpFields.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollpFields.setOpaque(false);
			jscrollpFields.setFont(fntForm);
			jscrollpFields.setBackground(SystemColor.window);
			jscrollpFields.setForeground(SystemColor.windowText);
			jscrollpFields.setEnabled(true);
			jscrollpFields.setVisible(true);
			jscrollpFields.getInsets();
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		resizepercentlayout.setResizePercent(jscrollpFields, new Rectangle(0, 0, 0, 0));
		
		return retVal;
	}

	private boolean defaultHandleEvent(Event e)
	{
		AWTEvent gw = new AWTEvent(e);
		defaultProcessEvent(gw);
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e);
	}

	/**
	 * For the main form this ends the process with System.exit(0) after a garbage collection and
	 * finalization pass; otherwise it disposes or unhooks the page and returns true.
	 */
	public synchronized boolean destroy()
	{
		if((Object)this instanceof Window)
		{
			Window win = (Window)(Object)this;
			win.dispose();
		}
		else
		{
			this.removeNotify();
		}
		if(isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}

	public void setMainForm(boolean sMainForm)
	{
		__mainForm = sMainForm;
	}

	private void unhandledEvent(String event, String objName, Object target)
	{
	}

	/** 
	 * @param c
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param  ins - if not null and c is not "this", its left and top are added to x and y.
	The bounds are set to the point and dimension computed.
	 */
	public void DUPositionComponent(Component c, int x, int y, int width, int height, Insets ins)
	{
	
		// Children are shifted by the page insets after conversion to pixels, while the page
		// itself is not.
		Rectangle r = DURectangle(x, y, width, height);
		if(c != this && ins != null)
		{
			r.x += ins.left;
			r.y += ins.top;
		}
		
		c.setBounds(r);
	}

	/***********************************************
	
	DURectangle - calculates a new rectangle given a base width and height and an x and y

	************************************************/


	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		Rectangle rc = null;


		String sBase = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";



		double fontWidth = 0;



		double fontHeight = 0;


		FontMetrics fm = this.getFontMetrics(this.getFont());



		// This is integer division, so the width of the 52 letters is truncated to a whole average
		// character width before any scaling.
		fontWidth = (fm != null)?fm.stringWidth(sBase) / sBase.length():0;



		fontHeight = (fm != null)?fm.getHeight() / 2.0:0;



		// Horizontal values scale by a quarter of that width and vertical ones by an eighth of the
		// font height. With a width of 7 and a height of 16, the pane's 215 by 150 units become
		// 376 by 300 pixels.
		rc = new Rectangle((int)Math.round(fontWidth * (double)x / 4.0),
				(int)Math.round(fontHeight * (double)y / 4.0),
				(int)Math.round(fontWidth * (double)width / 4.0),
				(int)Math.round(fontHeight * (double)height / 4.0));



		return rc;
	}

	/**
	 * When true, destroy ends the process instead of only removing the page.
	 */
	protected boolean __mainForm = false;
	public javax.swing.JScrollPane jscrollpFields = new javax.swing.JScrollPane();

}
