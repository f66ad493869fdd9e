/*
 * Builds a fixed-position Swing property page with a name text field at the top and three
 * caption/value rows (Type, Creator, Table) between two horizontal separators. The constructor
 * runs create, which runs createTheForm. That method sets the page font first, adds every child to
 * a ResizePercentLayout, and places each child through DUPositionComponent. DUPositionComponent
 * converts dialog units into pixels with DURectangle, using the page's current font metrics.
 * destroy tears the page down and ends the JVM when setMainForm(true) was called earlier, and
 * processEvent passes every event on to the superclass.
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
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class UniqueConstraintPropGOPage1 extends GOJPage
{
	/**
	 * False by default and changed only by setMainForm; destroy reads it to decide whether to
	 * terminate the whole JVM.
	 */
	protected boolean     __mainForm = false;
	public JSeparator     jsep_1 = new JSeparator();
	public JLabel         jlabel1 = new JLabel();
	public JLabel         lblType = new JLabel();
	public JLabel         jType = new JLabel();
	public JSeparator     jsep_2 = new JSeparator();
	public JTextField     jtextuniqueconstraintname = new JTextField();
	public JLabel         jlabel_2 = new JLabel();
	public JLabel         jlabelcreator = new JLabel();
	public JLabel         jlabel_1 = new JLabel();
	public JLabel         jlabel_3 = new JLabel();

/**
 * Builds the page immediately, so a new instance comes fully laid out. Any exception from building
 * is printed to standard error and swallowed, so the caller still gets a page, possibly with
 * children left unplaced.
 */
public UniqueConstraintPropGOPage1()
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
 * Children are shifted right and down by the page's left and top insets so they clear its border,
 * while the page itself (comp == this) and calls with null insets get the unshifted rectangle.
 * Width and height are never reduced by the insets.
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
	// Measuring all 52 letters gives an average character width for the current font.
	String testString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fmetrics = getFontMetrics(getFont());
	// stringWidth / length is integer division, so the average width is truncated before it
	// becomes a double. With no metrics, both units are 0 and every rectangle collapses to
	// 0,0,0,0.
	double widthUnit = (fmetrics != null) ? fmetrics.stringWidth(testString) / testString.length() : 0;
	double heightUnit = (fmetrics != null) ? fmetrics.getHeight() / 2.0 : 0;

	// One horizontal unit is a quarter of the average character width, and one vertical unit is a
	// quarter of half the line height. Example: if the sample measures 364 px, widthUnit is 7, so
	// a left of 229 gives round(400.75) = 401; if the font height is 15, heightUnit is 7.5, so a
	// height of 180 gives round(337.5) = 338.
	return new Rectangle((int) Math.round(left * widthUnit / 4.0),
		(int) Math.round(top * heightUnit / 4.0),
		(int) Math.round(width * widthUnit / 4.0),
		(int) Math.round(height * heightUnit / 4.0)
	);

}

/**
 * Returns exactly what createTheForm returns; exceptions thrown there pass through to the caller,
 * which here is the constructor.
 */
public boolean create() throws Exception
{
	boolean result = true;
	boolean err = false;

	result = (!err && createTheForm()) ? true : false;

	return result;
}

/**
 * Returns true when it runs to the end. Exceptions raised outside the per-component try blocks,
 * such as while adding children, propagate to create.
 */
private boolean createTheForm() throws Exception
{
	Insets insets = null;
	Font aFont = null;
	boolean result = true;
	// The font must be set before any DUPositionComponent call, because DURectangle measures
	// getFont(); reordering would size everything by whatever font the page had before.
	aFont = new Font("Dialog", Font.PLAIN, 12);
	setFont(aFont);
	// The insets are copied once here, so every child is offset by the same left and top values.
	insets = (Insets) getInsets().clone();

	setBackground(new Color(204, 204, 204));
	setForeground(java.awt.Color.black);
	ResizePercentLayout rpl;
	rpl = new ResizePercentLayout();

	setLayout(rpl);
	add(jsep_1);
	add(jlabel1);
	add(lblType);
	add(jType);
	add(jsep_2);
	add(jtextuniqueconstraintname);
	add(jlabel_2);
	add(jlabelcreator);
	add(jlabel_1);
	add(jlabel_3);

	// The page itself is sized to 229 by 180 dialog units, with no inset offset.
	DUPositionComponent(this, 0, 0, 229, 180, insets);
	try
	{
		// Each child is configured in its own try block, so a failure in one is printed and the
		// remaining children are still placed. This separator spans the page at top 39, just below
		// the name row.
		DUPositionComponent(jsep_1, 5, 39, 225, 1, insets);
		jsep_1.setOpaque(false);
		jsep_1.setFont(aFont);
		jsep_1.setBackground(Color.white);
		jsep_1.setForeground(new Color(102, 102, 153));
		jsep_1.setEnabled(true);
		jsep_1.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	try
	{
		// No text is set on jlabel1. It is a bold 37 by 29 unit area in the top left corner,
		// beside the name field.
		DUPositionComponent(jlabel1, 9, 7, 37, 29, insets);
		jlabel1.setVerticalAlignment(SwingConstants.CENTER);
		jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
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
		// Captions sit in a column at left 11 and their values (jType, jlabelcreator, jlabel_3) in
		// a column at left 75, with rows at tops 53, 67 and 82.
		DUPositionComponent(lblType, 11, 53, 53, 14, insets);
		lblType.setText("Type");
		lblType.setVerticalAlignment(SwingConstants.CENTER);
		lblType.setHorizontalAlignment(SwingConstants.LEFT);
		lblType.setVerticalTextPosition(SwingConstants.CENTER);
		lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblType.setOpaque(false);
		lblType.setFont(aFont);
		lblType.setBackground(new Color(204, 204, 204));
		lblType.setForeground(Color.black);
		lblType.setEnabled(true);
		lblType.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	try
	{
		DUPositionComponent(jType, 75, 53, 133, 15, insets);
		jType.setText("Table");
		jType.setVerticalAlignment(SwingConstants.CENTER);
		jType.setHorizontalAlignment(SwingConstants.LEFT);
		jType.setVerticalTextPosition(SwingConstants.CENTER);
		jType.setHorizontalTextPosition(SwingConstants.RIGHT);
		jType.setOpaque(false);
		jType.setFont(aFont);
		jType.setBackground(new Color(204, 204, 204));
		jType.setForeground(Color.black);
		jType.setEnabled(true);
		jType.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	try
	{
		// The second separator, at top 101, closes off the block of three caption rows.
		DUPositionComponent(jsep_2, 5, 101, 225, 1, insets);
		jsep_2.setOpaque(false);
		jsep_2.setFont(aFont);
		jsep_2.setBackground(Color.white);
		jsep_2.setForeground(new Color(102, 102, 153));
		jsep_2.setEnabled(true);
		jsep_2.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	try
	{
		// The editable name field sits on the top row, to the right of jlabel1, starting with the
		// text "Table Name".
		DUPositionComponent(jtextuniqueconstraintname, 71, 16, 117, 14, insets);
		jtextuniqueconstraintname.setHorizontalAlignment(SwingConstants.LEFT);
		jtextuniqueconstraintname.setText("Table Name");
		jtextuniqueconstraintname.setOpaque(true);
		jtextuniqueconstraintname.setFont(aFont);
		jtextuniqueconstraintname.setBackground(Color.white);
		jtextuniqueconstraintname.setForeground(Color.black);
		jtextuniqueconstraintname.setEnabled(true);
		jtextuniqueconstraintname.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	try
	{
		DUPositionComponent(jlabel_2, 11, 67, 53, 14, insets);
		jlabel_2.setText("Creator");
		jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_2.setOpaque(false);
		jlabel_2.setFont(aFont);
		jlabel_2.setBackground(new Color(204, 204, 204));
		jlabel_2.setForeground(Color.black);
		jlabel_2.setEnabled(true);
		jlabel_2.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	try
	{
		DUPositionComponent(jlabelcreator, 75, 67, 135, 14, insets);
		jlabelcreator.setText("dbo");
		jlabelcreator.setVerticalAlignment(SwingConstants.CENTER);
		jlabelcreator.setHorizontalAlignment(SwingConstants.LEFT);
		jlabelcreator.setVerticalTextPosition(SwingConstants.CENTER);
		jlabelcreator.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabelcreator.setOpaque(false);
		jlabelcreator.setFont(aFont);
		jlabelcreator.setBackground(new Color(204, 204, 204));
		jlabelcreator.setForeground(Color.black);
		jlabelcreator.setEnabled(true);
		jlabelcreator.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	try
	{
		DUPositionComponent(jlabel_1, 11, 82, 53, 14, insets);
		jlabel_1.setText("Table");
		jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_1.setOpaque(false);
		jlabel_1.setFont(aFont);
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
		DUPositionComponent(jlabel_3, 75, 82, 123, 15, insets);
		jlabel_3.setText("syb_ep_comp_adm_action");
		jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_3.setOpaque(false);
		jlabel_3.setFont(aFont);
		jlabel_3.setBackground(new Color(204, 204, 204));
		jlabel_3.setForeground(Color.black);
		jlabel_3.setEnabled(true);
		jlabel_3.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}

	// Registration with the layout happens after positioning, so each child already has its
	// initial bounds when it is registered; every child gets the same zero rectangle.
	rpl .setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
	rpl .setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
	rpl .setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
	rpl .setResizePercent(jType, new Rectangle(0, 0, 0, 0));
	rpl .setResizePercent(jsep_2, new Rectangle(0, 0, 0, 0));
	rpl .setResizePercent(jtextuniqueconstraintname, new Rectangle(0, 0, 0, 0));
	rpl .setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
	rpl .setResizePercent(jlabelcreator, new Rectangle(0, 0, 0, 0));
	rpl .setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
	rpl .setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));

	return result;
}

/**
 * Wraps an old-style java.awt.Event in the library AWTEvent and hands it to superclass processing;
 * it always returns false.
 */
private boolean defaultHandleEvent(Event e)
{
	defaultProcessEvent(new AWTEvent(e));
	return false;
}

/**
 * Calls the superclass directly, so the overridden processEvent never calls back into itself.
 */
private void defaultProcessEvent(java.awt.AWTEvent e)
{
	super.processEvent(e);
}

/**
 * Synchronized on the page. A page that is a Window is disposed; otherwise removeNotify makes it
 * undisplayable. For a main form it then runs garbage collection and finalization and calls
 * System.exit(0), so true is returned only for pages that are not the main form.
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

/**
 * Every event goes through defaultProcessEvent to the superclass, which keeps the inherited
 * handling unchanged.
 */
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
