/*
 * Builds a fixed-size wizard page announcing that the proxy tables are ready to be created, with
 * an untitled bold label on the left, one line of text and a scroll pane below it. The constructor
 * calls create, which sizes the page and each child in dialog units converted by DURectangle from
 * the page's font metrics. setMainForm controls whether destroy also shuts down the JVM.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.AWTEvent;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ProxyTableWizGOPage8a extends GOJPage
{
	protected boolean __mainForm = false;

	public ProxyTableWizGOPage8a()
	{
		try
		{
			// Build failures are printed and swallowed; the caller gets a page either way.
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	public void DUPositionComponent(Component component,
			int dluHorizontalPos, int dluVerticalPos, int dluWidth,
			int dluHeight, Insets parentInsets)
	{

		Rectangle rectangle = DURectangle(dluHorizontalPos, dluVerticalPos,
				dluWidth, dluHeight);
		// Only children are shifted by the insets captured in createTheForm; the page's own bounds
		// start at 0,0.
		if (((component != this)) && (parentInsets != null))
		{
			rectangle.x += parentInsets.left;
			rectangle.y += parentInsets.top;
		}
		component.setBounds(rectangle);
	}

	public Rectangle DURectangle(int duX, int duY, int duWidth, int duHeight)
	{

		final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; // alphabet
		FontMetrics fm = getFontMetrics(getFont());
		// Integer division: the total width of the 52 letters divided by 52 is truncated, so 370
		// becomes 7.
		double aveWidthOfFont = fm != null ? fm.stringWidth(CHARS)
				/ CHARS.length() : 0;
		double heightOfFont = fm != null ? fm.getHeight() / 2.0 : 0.0;

		// Example: with average width 7 and line height 16, jscrollp_1's (112, 26, 219, 93)
		// becomes x 196, y 52, width round(383.25)=383, height 186.
		return (new Rectangle(
				(int) Math.round((aveWidthOfFont * duX) / 4.0),
				(int) Math.round((heightOfFont * duY) / 4.0),
				(int) Math.round((aveWidthOfFont * duWidth) / 4.0),
				(int) Math.round((heightOfFont * duHeight) / 4.0)));
	}

    public JLabel jlabel1 = new JLabel();

    public JLabel jlabel_1 = new JLabel();

    public JScrollPane jscrollp_1 = new JScrollPane();

	public boolean create() throws Exception
	{

		return ((true) && (createTheForm()));
	}

	private boolean createTheForm() throws Exception
	{

		// Set before any positioning call, since DURectangle reads getFont() for its scale.
		Font currentFont = new Font("Dialog", Font.PLAIN, 12);
		setFont(currentFont);
		boolean successful = true;
		Insets parentInsets = (Insets) getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
		setLayout(resizePercentLayout1);

		add(jlabel1);
		add(jlabel_1);
		add(jscrollp_1);

		// Start of components
		this.DUPositionComponent(this, 0, 0, 349, 127, parentInsets);

		// Each child is set up inside its own try block, so an error in one is printed and the
		// rest still get configured; successful stays true.
		try
		{
			this.DUPositionComponent(jlabel1, 5, 5, 96, 110, parentInsets);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(204, 204, 204));
			jlabel1.setForeground(new Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			this.DUPositionComponent(jlabel_1, 107, 10, 219, 10, parentInsets);
			jlabel_1.setText("You are now ready to create the following tables.");
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(currentFont);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			this.DUPositionComponent(jscrollp_1, 112, 26, 219, 93, parentInsets);
			// Scroll bars show only when the content outgrows the 219 by 93 unit viewport.
			jscrollp_1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollp_1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollp_1.setOpaque(false);
			jscrollp_1.setFont(currentFont);
			jscrollp_1.setBackground(new Color(204, 204, 204));
			jscrollp_1.setForeground(Color.black);
			jscrollp_1.setEnabled(true);
			jscrollp_1.setVisible(true);
			jscrollp_1.getInsets();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		resizePercentLayout1.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));

		return (successful);

	} // End of createTheForm method.

	private boolean defaultHandleEvent(Event __pbevent)
	{
		// The old-style Event is wrapped and pushed through the same processEvent route; the
		// result is always false.
		zalroto.powerj.event.AWTEvent __event = new zalroto.powerj.event.AWTEvent(__pbevent);

		defaultProcessEvent(__event);

		return (false);
	}

	private void defaultProcessEvent(AWTEvent event)
	{
		super.processEvent(event);
	}

	private void unhandledEvent(String window, String identifier, Object event)
	{
	}

	public synchronized boolean destroy()
	{
		// Windows are disposed; other components just release their native peer.
		if (((Object) this) instanceof Window)
		{
			((Window) (Object) this).dispose();
		}
		else
		{
			this.removeNotify();
		}

		// A main form exits the JVM here, so the return below is reached only for other pages.
		if (isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return (true);
	}

	public boolean isMainForm()
	{
		return (__mainForm);
	}

	public void processEvent(AWTEvent event)
	{
		// Invoke the superclass processEvent() method
		// to ensure that listeners can process an event.
		defaultProcessEvent(event);
	}

	public void setMainForm(boolean flag)
	{
		__mainForm = flag;
	}

}
