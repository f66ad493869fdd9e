/*
 * Builds a property page with one read-only, word-wrapping text area inside an etched border. The
 * constructor runs create and createTheForm, which sets the font first because DURectangle
 * converts every dialog-unit position into pixels from that font's metrics. It then places the
 * text area through DUPositionComponent. destroy removes the page and ends the process when
 * setMainForm has marked it as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.border.EtchedBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RepArtPropGOPage4 extends GOJPage
{

	/**
	 * Exceptions from create are printed to standard error and not rethrown, so a failed build
	 * still yields an object.
	 */
	public RepArtPropGOPage4()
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
		
		this.add(jtextaWhere);
		
			// Sizes the page to 229 by 171 dialog units, without the inset offset because c is
			// this.
			DUPositionComponent(this, 0, 0, 229, 171, ins);
			
		try
		{
			// The area spans x 10 to 220 and y 20 to 104 in dialog units. Lines wrap at word
			// boundaries, and the user cannot edit the text.
			DUPositionComponent(jtextaWhere, 10, 20, 210, 84, ins);
			jtextaWhere.setLineWrap(true);
			jtextaWhere.setWrapStyleWord(true);
			jtextaWhere.setEditable(false);
			// The lowered etched border uses white for its highlight and gray for its shadow. The
			// area is made opaque so that its window-colored background is painted.
			jtextaWhere.setBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.white, Color.gray));
			jtextaWhere.setOpaque(true);
			jtextaWhere.setFont(fntForm);
			jtextaWhere.setBackground(SystemColor.window);
			jtextaWhere.setForeground(SystemColor.windowText);
			jtextaWhere.setEnabled(true);
			jtextaWhere.setVisible(true);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		resizepercentlayout.setResizePercent(jtextaWhere, new Rectangle(0, 0, 0, 0));
		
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
	 * For the main form this calls System.exit(0) after garbage collection and finalization;
	 * otherwise it disposes or unhooks the page and returns true.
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
	
		// The conversion to pixels comes first, and the inset offset is then added for children
		// only.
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



		// Integer division truncates the average width of the 52 letters to a whole number of
		// pixels.
		fontWidth = (fm != null)?fm.stringWidth(sBase) / sBase.length():0;



		fontHeight = (fm != null)?fm.getHeight() / 2.0:0;



		// With an average width of 7 and a height of 16, the text area's 210 by 84 units become
		// round(367.5) = 368 by 168 pixels.
		rc = new Rectangle((int)Math.round(fontWidth * (double)x / 4.0),
				(int)Math.round(fontHeight * (double)y / 4.0),
				(int)Math.round(fontWidth * (double)width / 4.0),
				(int)Math.round(fontHeight * (double)height / 4.0));



		return rc;
	}

	/**
	 * When true, destroy shuts down the process instead of only removing the page.
	 */
	protected boolean __mainForm = false;
	public javax.swing.JTextArea jtextaWhere = new javax.swing.JTextArea();

}
