/*
 * Builds a fixed-geometry Swing page that shows a group's type. The constructor calls create,
 * which calls createTheForm. createTheForm sets the page font and colours, adds two separators and
 * four labels, places each one with DUPositionComponent, and registers it with a
 * ResizePercentLayout. DUPositionComponent turns dialog-unit coordinates into pixels through
 * DURectangle, which reads the metrics of the current font, so the font has to be set before
 * anything is positioned. destroy tears the page down and, when the main-form flag is set, ends
 * the whole program.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

public class GroupPropGOPage1 extends sybase.scf.go.GOJPage
{
	/**
	 * Any exception from building the form is printed to standard error and swallowed, so
	 * construction always returns, possibly with a partly built page.
	 */
	public GroupPropGOPage1()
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
	 * Read only by destroy through isMainForm: when true, destroying this page also exits the JVM.
	 */
	protected boolean __mainForm = false;

	public JSeparator jsep_1 = new JSeparator();
	public JLabel jlabel1 = new JLabel();
	public JLabel lblType = new JLabel();
	public JLabel jType = new JLabel();
	public JSeparator jsep_2 = new JSeparator();
	public JLabel jlabelgroupname = new JLabel();

	/**
	 * Places a component at bounds given in dialog units. Children are shifted by the page's left
	 * and top insets so they sit inside its border. The page itself is not shifted, because its
	 * position is relative to its parent, not to its own insets.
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
 
		// stringWidth and length are both ints, so the average character width is truncated before
		// it becomes a double. For example, a 364-pixel sample gives dx = 7, and a 16-pixel font
		// height gives dy = 8, so x = 228 maps to round(228*7/4) = 399 pixels and y = 178 maps to
		// round(178*8/4) = 356. With null metrics both factors are 0 and every rectangle collapses
		// to zero size.
		double dx = fm == null ? 0 : fm.stringWidth(s) / s.length();
		double dy = fm == null ? 0.0 : ((double) fm.getHeight() / 2);
 
		return new Rectangle((int) Math.round(((double) x * dx) / 4.0),
			(int) Math.round(((double) y * dy) / 4.0),
			(int) Math.round(((double) width * dx) / 4.0),
			(int) Math.round(((double)height * dy) / 4.0));
	}
	/**
	 * Returns whatever createTheForm returns, which is always true in the code here; failures
	 * surface as exceptions instead of a false result.
	 */
	public boolean create() throws Exception
	{
		boolean ok = true;
		ok = ok && createTheForm();
		return ok;
	}
	private boolean createTheForm() throws Exception
	{
		boolean ok = true;
		// The font is set before any positioning because DURectangle derives its pixel scale from
		// getFont(); style 0 is Font.PLAIN.
		java.awt.Font old_font_ = new java.awt.Font("Dialog", 0, 12);
		setFont(old_font_);
		// The insets are copied once here and that copy is reused for every child placement below.
		Insets insets = (Insets)getInsets().clone();
		setBackground(new java.awt.Color(204,204,204));
		setForeground(java.awt.Color.black);
		ResizePercentLayout resizePercentLayout = new ResizePercentLayout();
		setLayout(resizePercentLayout);
		this.add(jsep_1);
		this.add(jlabel1);
		this.add(lblType);
		this.add(jType);
		this.add(jsep_2);
		this.add(jlabelgroupname);
		// The page is 228 by 178 dialog units. Its own bounds get no inset offset, because
		// DUPositionComponent skips the offset for this.
		DUPositionComponent((Component)this,0,0,228,178,insets);
 
		// Each component is configured in its own try block, so an exception on one is printed and
		// the remaining components are still set up.
		try
		{
			// One dialog unit high: with dy = 8 this becomes round(8/4) = 2 pixels.
			DUPositionComponent(jsep_1,5,37,225,1,insets);
			jsep_1.setOpaque(false);
			jsep_1.setFont(old_font_);
			jsep_1.setBackground(java.awt.Color.white);
			jsep_1.setForeground(new java.awt.Color(102,102,153));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try
		{
			// No text is set on this label, so it shows nothing until other code assigns some;
			// style 1 in the font below is Font.BOLD.
			DUPositionComponent(jlabel1,11,5,37,29,insets);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new java.awt.Font("Dialog", 1, 12));
			jlabel1.setBackground(new java.awt.Color(204,204,204));
			jlabel1.setForeground(new java.awt.Color(102,102,153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try
		{
			DUPositionComponent(lblType,15,47,53,14,insets);
			lblType.setText("Type");
			lblType.setVerticalAlignment(SwingConstants.CENTER);
			lblType.setHorizontalAlignment(SwingConstants.LEFT);
			lblType.setVerticalTextPosition(SwingConstants.CENTER);
			lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
			lblType.setOpaque(false);
			lblType.setFont(old_font_);
			lblType.setBackground(new java.awt.Color(204,204,204));
			lblType.setForeground(java.awt.Color.black);
			lblType.setEnabled(true);
			lblType.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try
		{
			DUPositionComponent(jType,73,47,133,15,insets);
			jType.setText("Group");
			jType.setVerticalAlignment(SwingConstants.CENTER);
			jType.setHorizontalAlignment(SwingConstants.LEFT);
			jType.setVerticalTextPosition(SwingConstants.CENTER);
			jType.setHorizontalTextPosition(SwingConstants.RIGHT);
			jType.setOpaque(false);
			jType.setFont(old_font_);
			jType.setBackground(new java.awt.Color(204,204,204));
			jType.setForeground(java.awt.Color.black);
			jType.setEnabled(true);
			jType.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try
		{
			DUPositionComponent(jsep_2,5,67,225,1,insets);
			jsep_2.setOpaque(false);
			jsep_2.setFont(old_font_);
			jsep_2.setBackground(java.awt.Color.white);
			jsep_2.setForeground(new java.awt.Color(102,102,153));
			jsep_2.setEnabled(true);
			jsep_2.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try
		{
			// Shares the top row with jlabel1, to its right, and like it gets no text here.
			DUPositionComponent(jlabelgroupname,73,10,123,14,insets);
			jlabelgroupname.setVerticalAlignment(SwingConstants.CENTER);
			jlabelgroupname.setHorizontalAlignment(SwingConstants.LEFT);
			jlabelgroupname.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelgroupname.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelgroupname.setOpaque(false);
			jlabelgroupname.setFont(old_font_);
			jlabelgroupname.setBackground(new java.awt.Color(204,204,204));
			jlabelgroupname.setForeground(java.awt.Color.black);
			jlabelgroupname.setEnabled(true);
			jlabelgroupname.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		// All six children are registered with the layout after they have been added and
		// positioned, each with the same all-zero rectangle.
		resizePercentLayout.setResizePercent(jsep_1,new Rectangle(0,0,0,0));
		resizePercentLayout.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
		resizePercentLayout.setResizePercent(lblType,new Rectangle(0,0,0,0));
		resizePercentLayout.setResizePercent(jType,new Rectangle(0,0,0,0));
		resizePercentLayout.setResizePercent(jsep_2,new Rectangle(0,0,0,0));
		resizePercentLayout.setResizePercent(jlabelgroupname,new Rectangle(0,0,0,0));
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
	 * Disposes the page if it is a Window, otherwise releases its native peer through
	 * removeNotify. When the main-form flag is set it runs garbage collection and finalization and
	 * then exits with status 0, so true is returned only for pages that are not the main form.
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

	/**
	 * Overrides processEvent only to route through defaultProcessEvent, which passes every event
	 * unchanged to the superclass.
	 */
	public void processEvent(java.awt.AWTEvent event)
	{
		defaultProcessEvent(event);
	}
}
