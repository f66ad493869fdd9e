/*
 * Builds a fixed property page that shows three caption labels, each beside a value label, for a
 * publication, its primary article and the article's creator. The constructor runs create, which
 * runs createTheForm. That method sets the page font first, because DURectangle measures the
 * current font to turn dialog units into pixels for DUPositionComponent. Every child is placed
 * once at build time and registered with a ResizePercentLayout. destroy tears the page down and,
 * when the flag set through setMainForm is true, ends the whole process.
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

import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RepArtPropGOPage2 extends GOJPage
{

	/**
	 * Any exception from create is caught and printed to standard error, so construction still
	 * returns and the page may be only partly built.
	 */
	public RepArtPropGOPage2()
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
		// The && short-circuits, so a later step would be skipped once one returns false;
		// createTheForm as written always returns true.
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
		
		// The font must be set before any DUPositionComponent call, because DURectangle derives
		// pixel sizes from this font's metrics.
		this.setFont(fntForm);
		
		// The page's insets are copied once and later added to each child's position, but not to
		// the page's own bounds.
		Insets ins = (Insets)this.getInsets().clone();
		
		this.setBackground(SystemColor.control);
		this.setForeground(SystemColor.windowText);
		
		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		
		this.setLayout(resizepercentlayout);
		
		this.add(jlabelPublication);
		this.add(jlabelArticle);
		this.add(jlabelOwner);
		this.add(jPublication);
		this.add(jArticle);
		this.add(jOwner);
		
			// Sizes the page to 229 by 171 dialog units; because c is this, no inset offset is
			// added.
			DUPositionComponent(this, 0, 0, 229, 171, ins);
			
		try
		{
			// Each child has its own try block, so a failure while setting up one still lets the
			// rest be configured. Captions form a column at x 15 that is 65 units wide, in rows at
			// y 25, 45 and 65, each 12 high.
			DUPositionComponent(jlabelPublication, 15, 25, 65, 12, ins);
			jlabelPublication.setText("Publication:");
			jlabelPublication.setVerticalAlignment(SwingConstants.CENTER);
			// In left-to-right orientation TRAILING pushes the caption text to the right edge,
			// where the column ends at x 80, next to the value column that starts at x 95.
			jlabelPublication.setHorizontalAlignment(SwingConstants.TRAILING);
			jlabelPublication.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelPublication.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelPublication.setOpaque(false);
			jlabelPublication.setFont(fntForm);
			jlabelPublication.setBackground(SystemColor.control);
			jlabelPublication.setForeground(SystemColor.windowText);
			jlabelPublication.setEnabled(true);
			jlabelPublication.setVisible(true);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jlabelArticle, 15, 45, 65, 12, ins);
			jlabelArticle.setText("Primary Article:");
			jlabelArticle.setVerticalAlignment(SwingConstants.CENTER);
			jlabelArticle.setHorizontalAlignment(SwingConstants.TRAILING);
			jlabelArticle.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelArticle.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelArticle.setOpaque(false);
			jlabelArticle.setFont(fntForm);
			jlabelArticle.setBackground(SystemColor.control);
			jlabelArticle.setForeground(SystemColor.windowText);
			jlabelArticle.setEnabled(true);
			jlabelArticle.setVisible(true);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jlabelOwner, 15, 65, 65, 12, ins);
			jlabelOwner.setText("Article Creator:");
			jlabelOwner.setVerticalAlignment(SwingConstants.CENTER);
			jlabelOwner.setHorizontalAlignment(SwingConstants.TRAILING);
			jlabelOwner.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelOwner.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelOwner.setOpaque(false);
			jlabelOwner.setFont(fntForm);
			jlabelOwner.setBackground(SystemColor.control);
			jlabelOwner.setForeground(SystemColor.windowText);
			jlabelOwner.setEnabled(true);
			jlabelOwner.setVisible(true);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		try
		{
			// Value labels get no text here; they run from x 95 to 220, inside the page width of
			// 229, on the same rows as their captions.
			DUPositionComponent(jPublication, 95, 25, 125, 12, ins);
			jPublication.setVerticalAlignment(SwingConstants.CENTER);
			jPublication.setHorizontalAlignment(SwingConstants.TRAILING);
			jPublication.setVerticalTextPosition(SwingConstants.CENTER);
			jPublication.setHorizontalTextPosition(SwingConstants.RIGHT);
			jPublication.setOpaque(false);
			jPublication.setFont(fntForm);
			jPublication.setBackground(SystemColor.control);
			jPublication.setForeground(SystemColor.windowText);
			jPublication.setEnabled(true);
			jPublication.setVisible(true);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jArticle, 95, 45, 125, 12, ins);
			jArticle.setVerticalAlignment(SwingConstants.CENTER);
			jArticle.setHorizontalAlignment(SwingConstants.TRAILING);
			jArticle.setVerticalTextPosition(SwingConstants.CENTER);
			jArticle.setHorizontalTextPosition(SwingConstants.RIGHT);
			jArticle.setOpaque(false);
			jArticle.setFont(fntForm);
			jArticle.setBackground(SystemColor.control);
			jArticle.setForeground(SystemColor.windowText);
			jArticle.setEnabled(true);
			jArticle.setVisible(true);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		try
		{
			DUPositionComponent(jOwner, 95, 65, 125, 12, ins);
			jOwner.setVerticalAlignment(SwingConstants.CENTER);
			jOwner.setHorizontalAlignment(SwingConstants.TRAILING);
			jOwner.setVerticalTextPosition(SwingConstants.CENTER);
			jOwner.setHorizontalTextPosition(SwingConstants.RIGHT);
			jOwner.setOpaque(false);
			jOwner.setFont(fntForm);
			jOwner.setBackground(SystemColor.control);
			jOwner.setForeground(SystemColor.windowText);
			jOwner.setEnabled(true);
			jOwner.setVisible(true);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		resizepercentlayout.setResizePercent(jlabelPublication, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabelArticle, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabelOwner, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jPublication, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jArticle, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jOwner, new Rectangle(0, 0, 0, 0));
		
		return retVal;
	}

	/**
	 * Wraps an old-style Event in an AWTEvent and sends it down the normal processing path; it
	 * always reports false.
	 */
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
	 * Disposes the page if it is a Window, or otherwise releases its native screen resources with
	 * removeNotify. For the main form it then runs garbage collection and finalization and calls
	 * System.exit(0), so it returns true only when the page is not the main form.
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

	/**
	 * Passes every event straight to the superclass handler.
	 */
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
	
		// Converts the dialog-unit box to pixels first; the insets are then added in pixels, and
		// only for children.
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



		// The average character width is the pixel width of the 52 letters divided by 52. Both
		// operands are int, so the division truncates before the result widens to double: a width
		// of 370 gives 7, not about 7.1.
		fontWidth = (fm != null)?fm.stringWidth(sBase) / sBase.length():0;



		// Using half the line height makes a vertical unit one eighth of the font height, while a
		// horizontal unit, after the divide by 4 below, is a quarter of the average character
		// width. Without metrics both are 0 and every rectangle collapses to zero size.
		fontHeight = (fm != null)?fm.getHeight() / 2.0:0;



		// With an average width of 7 and a height of 16, x 15 gives round(7*15/4) = 26, y 25 gives
		// round(8*25/4) = 50, width 65 gives 114 and height 12 gives 24 pixels.
		rc = new Rectangle((int)Math.round(fontWidth * (double)x / 4.0),
				(int)Math.round(fontHeight * (double)y / 4.0),
				(int)Math.round(fontWidth * (double)width / 4.0),
				(int)Math.round(fontHeight * (double)height / 4.0));



		return rc;
	}

	/**
	 * When true, destroy shuts down the whole process instead of only removing the page.
	 */
	protected boolean __mainForm = false;
	public javax.swing.JLabel jlabelPublication = new javax.swing.JLabel();
	public javax.swing.JLabel jlabelArticle = new javax.swing.JLabel();
	public javax.swing.JLabel jlabelOwner = new javax.swing.JLabel();
	public javax.swing.JLabel jPublication = new javax.swing.JLabel();
	public javax.swing.JLabel jArticle = new javax.swing.JLabel();
	public javax.swing.JLabel jOwner = new javax.swing.JLabel();

}
