/*
 * Builds a fixed-position Swing property page with two captioned scroll panes side by side, one
 * under "Table columns" and one under "Indexed columns". Construction runs create and then
 * createTheForm, which sets the page font, adds the four children to a ResizePercentLayout and
 * places each one by dialog units. Those units are converted to pixels from the page's font
 * metrics. destroy disposes or unhooks the page and exits the JVM when setMainForm(true) was
 * called.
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
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class UniqueConstraintPropGOPage2 extends GOJPage
{
	protected boolean     __mainForm = false;
	public JLabel         jlabel_1 = new JLabel();
	public JLabel         jlabel_2 = new JLabel();
	public JScrollPane    jscrolltable = new JScrollPane();
	public JScrollPane    jscrollindex = new JScrollPane();

/**
 * Exceptions from create are printed to standard error and dropped, and the page is returned
 * anyway.
 */
public UniqueConstraintPropGOPage2()
{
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
 * Only children are offset by the page's left and top insets; the page itself, or a call with null
 * insets, uses the rectangle as converted.
 */
public void DUPositionComponent(Component comp, int left, int top, int width, int height, Insets insets)
{
	Rectangle rect = DURectangle(left, top, width, height);
	if (comp != this && insets != null)
	{
		rect.x += insets.left;
		rect.y += insets.top;
	}
	comp.setBounds(rect);
}

// Converts dialog units to pixels based on the current font metrics.
public Rectangle DURectangle(int left, int top, int width, int height)
{
	String testString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fmetrics = getFontMetrics(getFont());
	// The average character width is truncated by integer division. Without metrics, both units
	// are 0 and every rectangle is empty.
	double widthUnit = (fmetrics != null) ? fmetrics.stringWidth(testString) / testString.length() : 0;
	double heightUnit = (fmetrics != null) ? fmetrics.getHeight() / 2.0 : 0;

	// Each coordinate is a quarter of its unit. Example: with a font height of 10, heightUnit is
	// 5, so a top of 34 gives round(42.5) = 43 pixels.
	return new Rectangle((int) Math.round(left * widthUnit / 4.0),
		(int) Math.round(top * heightUnit / 4.0),
		(int) Math.round(width * widthUnit / 4.0),
		(int) Math.round(height * heightUnit / 4.0)
	);

}

/**
 * Returns createTheForm's result; its exceptions reach the constructor.
 */
public boolean create() throws Exception
{
	boolean result = true;
	boolean err = false;

	result = (!err && createTheForm()) ? true : false;

	return result;
}

private boolean createTheForm() throws Exception
{
	Insets insets = null;
	Font aFont = null;
	Object o = null;
	boolean result = true;
	aFont = new Font("Dialog", Font.PLAIN, 12);
	// Set before any positioning, because DURectangle derives every size from getFont().
	setFont(aFont);
	insets = (Insets) getInsets().clone();

	setBackground(new Color(204, 204, 204));
	setForeground(java.awt.Color.black);
	ResizePercentLayout rpl;
	rpl = new ResizePercentLayout();

	setLayout(rpl);
	add(jlabel_1);
	add(jlabel_2);
	add(jscrolltable);
	add(jscrollindex);

	// The page is sized to 231 by 180 dialog units without inset offset.
	DUPositionComponent(this, 0, 0, 231, 180, insets);
	try
	{
		// Each caption sits at top 19, aligned with the left edge of its pane (16 and 128), and is
		// styled in its own try block so one failure does not stop the rest.
		DUPositionComponent(jlabel_1, 16, 19, 69, 10, insets);
		jlabel_1.setText("Table columns");
		jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_1.setOpaque(false);
		jlabel_1.setFont(aFont);
		jlabel_1.setBackground(new Color(204, 204, 204));
		jlabel_1.setForeground(java.awt.Color.black);
		jlabel_1.setEnabled(true);
		jlabel_1.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	try
	{
		DUPositionComponent(jlabel_2, 128, 19, 64, 10, insets);
		jlabel_2.setText("Indexed columns");
		jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_2.setOpaque(false);
		jlabel_2.setFont(aFont);
		jlabel_2.setBackground(new Color(204, 204, 204));
		jlabel_2.setForeground(java.awt.Color.black);
		jlabel_2.setEnabled(true);
		jlabel_2.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	o = null;

	try
	{
		// Both panes share top 34 and height 110. Vertical scroll bars are always shown and
		// horizontal ones never, so only vertical scrolling is offered.
		DUPositionComponent(jscrolltable, 16, 34, 91, 110, insets);
		jscrolltable.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jscrolltable.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		jscrolltable.setOpaque(false);
		jscrolltable.setFont(aFont);
		jscrolltable.setBackground(new Color(204, 204, 204));
		jscrolltable.setForeground(java.awt.Color.black);
		jscrolltable.setEnabled(true);
		jscrolltable.setVisible(true);
		o = jscrolltable.getInsets();
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	o = null;
	try
	{
		DUPositionComponent(jscrollindex, 128, 34, 85, 110, insets);
		jscrollindex.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jscrollindex.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		jscrollindex.setOpaque(false);
		jscrollindex.setFont(aFont);
		jscrollindex.setBackground(new Color(204, 204, 204));
		jscrollindex.setForeground(java.awt.Color.black);
		jscrollindex.setEnabled(true);
		jscrollindex.setVisible(true);
		o = jscrollindex.getInsets();
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}

	// Children are registered with the layout only after their initial bounds are set, each with
	// the same zero rectangle.
	rpl .setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
	rpl .setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
	rpl .setResizePercent(jscrolltable, new Rectangle(0, 0, 0, 0));
	rpl .setResizePercent(jscrollindex, new Rectangle(0, 0, 0, 0));

	return result;
}

private boolean defaultHandleEvent(Event e)
{
	defaultProcessEvent(new AWTEvent(e));
	return false;
}

private void defaultProcessEvent(java.awt.AWTEvent e)
{
	// Calls the superclass directly, avoiding recursion through the overridden processEvent.
	super.processEvent(e);
}

/**
 * Disposes the page if it is a Window, or else calls removeNotify. For a main form it then
 * collects garbage, runs finalization and exits with status 0, so it returns true only for other
 * pages.
 */
public synchronized boolean destroy()
{
	if ((Object) this instanceof Window)
	{
		((Window) (Object) this).dispose();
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

public boolean isMainForm()
{
	return __mainForm;
}

public void processEvent(java.awt.AWTEvent e)
{
	defaultProcessEvent(e);
}

/**
 * Passing true makes a later destroy call terminate the JVM.
 */
public void setMainForm(boolean b)
{
	__mainForm = b;
}

private void unhandledEvent(String condition, String sender, Object value)
{
}

}
