/*
 * Builds a Swing page holding a single scroll pane inset from the page edges. The constructor runs
 * create, then createTheForm, which sets the font, adds the scroll pane, sizes page and pane in
 * dialog units through DUPositionComponent and DURectangle, and registers the pane with a
 * ResizePercentLayout. No content is placed in the pane here; the public field exposes it for
 * that. destroy removes the page and exits the program when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JScrollPane;

import zalroto.powerj.ui.ResizePercentLayout;

public class HAAdvisory extends sybase.scf.go.GOJPage
{
	/**
	 * A failure while building is printed to standard error and not rethrown.
	 */
	public HAAdvisory()
	{
		try
		{
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() +" "+ e.getMessage());
		}
	}

	/**
	 * When true, destroy ends the JVM after disposing the page.
	 */
	protected boolean __mainForm = false;

	public JScrollPane jscroller = new JScrollPane();

	/**
	 * Only children receive the left and top inset offset; the page's own bounds are relative to
	 * its parent.
	 */
	public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets)
	{
		Rectangle rect = DURectangle(x,y,width,height);
		if (component != (Component)this && insets != null)
		{
			rect.x += insets.left;
			rect.y += insets.top;
		}
		component.setBounds(rect);
	}
	// Converts dialog units to pixels using the average character size of the current font.
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
 
		// For example, dx = 7 and dy = 8 turn the page's 227 by 194 units into 397 by 388 pixels,
		// and the pane's 197 by 173 units into round(1379/4) = 345 by 346 pixels. With null
		// metrics every rectangle is zero.
		double dx = fm == null ? 0 : fm.stringWidth(s) / s.length();
		double dy = fm == null ? 0.0 : ((double) fm.getHeight() / 2);
 
		return new Rectangle((int) Math.round(((double) x * dx) / 4.0),
			(int) Math.round(((double) y * dy) / 4.0),
			(int) Math.round(((double) width * dx) / 4.0),
			(int) Math.round(((double)height * dy) / 4.0));
	}
	public boolean create() throws Exception
	{
		boolean ok = true;
		ok = ok && createTheForm();
		return ok;
	}
	private boolean createTheForm() throws Exception
	{
		boolean ok = true;
		// The font must be in place before positioning, since DURectangle scales by its metrics;
		// style 0 is Font.PLAIN.
		java.awt.Font old_font_ = new java.awt.Font("Dialog", 0, 12);
		setFont(old_font_);
		Insets insets = (Insets)getInsets().clone();
		setBackground(new java.awt.Color(204,204,204));
		setForeground(java.awt.Color.black);
		ResizePercentLayout resizePercentLayout = new ResizePercentLayout();
		setLayout(resizePercentLayout);
		this.add(jscroller);
		DUPositionComponent((Component)this,0,0,227,194,insets);
 
		java.awt.Font myFont_ = old_font_;
		java.lang.String myText_ = null;
		try
		{
			// A 16 by 10 unit margin on the left and top, and 14 by 11 on the right and bottom of
			// the 227 by 194 page.
			DUPositionComponent(jscroller,16,10,197,173,insets);
			jscroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscroller.setOpaque(false);
			jscroller.setFont(myFont_);
			jscroller.setBackground(new java.awt.Color(204,204,204));
			jscroller.setForeground(java.awt.Color.black);
			jscroller.setEnabled(true);
			jscroller.setVisible(true);
			jscroller.getInsets();
		}
		catch (Exception e)
		{e.printStackTrace();}
		// The pane is registered with the layout after it is added and positioned, with an
		// all-zero rectangle.
		resizePercentLayout.setResizePercent(jscroller,new Rectangle(0,0,0,0));
		return ok;
	}
    private void unhandledEvent(String controlName, String eventName, Object ev)
    {
    }
	private boolean defaultHandleEvent(Event ev)
	{
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(ev));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		super.processEvent(event);
	}
	public boolean isMainForm()
	{
		return __mainForm;
	}
	public void setMainForm(boolean b)
	{
		__mainForm = b;
	}
	/**
	 * If this is a Window it is disposed; otherwise removeNotify releases the native peer. A main
	 * form then triggers garbage collection, finalization and System.exit(0).
	 */
	public synchronized boolean destroy()
	{
		if ((Object)this instanceof Window)
		{
			((Window)(Object)this).dispose();
		}
		else
		{
			removeNotify();
		}
		if (isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	public void processEvent(java.awt.AWTEvent event)
	{
		defaultProcessEvent(event);
	}
}
