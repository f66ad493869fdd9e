/*
 * Builds a fixed Swing property page with a label, a scroll pane, five buttons and a check box,
 * placed in dialog units that are turned into pixels using the page font. The constructor creates
 * the children and then calls create, which runs createTheForm. That method sets the font first,
 * adds the children, positions and styles each one in its own try block, and registers each with
 * the ResizePercentLayout. Events pass straight to the superclass, and destroy tears the page down
 * and ends the process if the page is flagged as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DBPropGOPage2 extends GOJPage
{

	/**
	 * Decides whether destroy ends the JVM; the constructor sets it to false and only setMainForm
	 * changes it.
	 */
	protected boolean __mainForm;

	public JLabel lblType;
	public JButton jcbAdd;
	public JButton jcbEdit;
	public JButton jcbRemove;
	public JButton jcbMoveLog;
	public JCheckBox jcheckCreateLog;
	public JScrollPane jscrollp_1;
	public JButton jcbproperties;

	public DBPropGOPage2()
	{
		__mainForm = false;

		lblType = new JLabel();
		jcbAdd = new JButton();
		jcbEdit = new JButton();
		jcbRemove = new JButton();
		jcbMoveLog = new JButton();
		jcheckCreateLog = new JCheckBox();
		jscrollp_1 = new JScrollPane();
		jcbproperties = new JButton();
		// Failures inside each child's try block are printed there, so only errors from the shared
		// steps (font, insets, layout, add) reach this catch; construction still finishes,
		// possibly with a partly built page.
		try
		{
			create();
		}
		catch (Exception exception)
		{
			System.err.println((new StringBuffer(String.valueOf(exception.toString()))).append(" ").append(exception.getMessage()).toString());
		}
	}

	/**
	 * Converts the dialog-unit box through DURectangle and then shifts children by the left and
	 * top insets; the page itself is never shifted, and width and height are never reduced by the
	 * insets.
	 */
	public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets)
	{
		Rectangle rectangle = DURectangle(x, y, width, height);
		if (component != this && insets != null)
		{
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		}
		component.setBounds(rectangle);
	}

	// Converts dialog units to pixels based on the current font's average character size
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		String sample = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontmetrics = getFontMetrics(getFont());
		// The division is done in int before widening, so the average width is truncated: a
		// stringWidth of 338 over 52 letters gives 6, not 6.5. With null metrics both factors are
		// zero and every rectangle collapses to zero size.
		double charWidth = fontmetrics != null ? fontmetrics.stringWidth(sample) / sample.length() : 0;
		double halfCharHeight = fontmetrics != null ? (double)fontmetrics.getHeight() / 2D : 0.0D;
		// One horizontal unit is a quarter of the average character width, and one vertical unit
		// is an eighth of the line height. For example, with charWidth 6 and height 16, jcbAdd's
		// (165, 29, 64, 14) becomes round(247.5)=248, 58, 96, 28.
		return new Rectangle((int)Math.round(((double)x * charWidth) / 4D), (int)Math.round(((double)y * halfCharHeight) / 4D), (int)Math.round(((double)width * charWidth) / 4D), (int)Math.round(((double)height * halfCharHeight) / 4D));
	}

	public boolean create()
		throws Exception
	{
		boolean created = true;
		// Short-circuit AND, so any later step added here would be skipped once a step returns
		// false.
		created = created && createTheForm();
		return created;
	}

	private boolean createTheForm()
		throws Exception
	{
		boolean created = true;
		Font font = new Font("Dialog", 0, 12);
		// Must come before any DUPositionComponent call, because DURectangle measures getFont();
		// moving it later would size the layout with the previous font.
		setFont(font);
		// A single snapshot of the page insets, taken before the children are added and reused for
		// every child offset.
		Insets insets = (Insets)getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		setLayout(resizepercentlayout);
		add(lblType);
		add(jcbAdd);
		add(jcbEdit);
		add(jcbRemove);
		add(jcbMoveLog);
		add(jcheckCreateLog);
		add(jscrollp_1);
		add(jcbproperties);
		// Sizes the page itself to 234 by 184 units; because the component is this, no inset
		// offset is applied.
		DUPositionComponent(this, 0, 0, 234, 184, insets);
		try
		{
			DUPositionComponent(lblType, 11, 10, 197, 14, insets);
			lblType.setText("The database exists on the following devices");
			// SwingConstants values: 0 is CENTER and 2 is LEFT, so the text is left aligned and
			// vertically centered; 4 (RIGHT) puts the text to the right of any icon.
			lblType.setVerticalAlignment(0);
			lblType.setHorizontalAlignment(2);
			lblType.setVerticalTextPosition(0);
			lblType.setHorizontalTextPosition(4);
			lblType.setOpaque(false);
			lblType.setFont(font);
			lblType.setBackground(new Color(204, 204, 204));
			lblType.setForeground(Color.black);
			lblType.setEnabled(true);
			lblType.setVisible(true);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			// The buttons form a column at x=165 that starts level with the scroll pane top at 29
			// and steps down 19 units (29, 48, 67, 86), with Properties at 106.
			DUPositionComponent(jcbAdd, 165, 29, 64, 14, insets);
			jcbAdd.setHorizontalAlignment(0);
			jcbAdd.setText("Add");
			jcbAdd.setVerticalAlignment(0);
			jcbAdd.setHorizontalAlignment(0);
			jcbAdd.setVerticalTextPosition(0);
			jcbAdd.setHorizontalTextPosition(4);
			jcbAdd.setMnemonic('d');
			jcbAdd.setMargin(new Insets(2, 14, 2, 14));
			jcbAdd.setOpaque(true);
			// Style 1 is bold, so the buttons use a bold copy of the page font, unlike the plain
			// label and check box.
			jcbAdd.setFont(new Font("Dialog", 1, 12));
			jcbAdd.setBackground(new Color(204, 204, 204));
			jcbAdd.setForeground(Color.black);
			jcbAdd.setEnabled(true);
			jcbAdd.setVisible(true);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			DUPositionComponent(jcbEdit, 165, 48, 64, 14, insets);
			jcbEdit.setHorizontalAlignment(0);
			jcbEdit.setText("Edit");
			jcbEdit.setVerticalAlignment(0);
			jcbEdit.setHorizontalAlignment(0);
			jcbEdit.setVerticalTextPosition(0);
			jcbEdit.setHorizontalTextPosition(4);
			jcbEdit.setMnemonic('E');
			jcbEdit.setMargin(new Insets(2, 14, 2, 14));
			jcbEdit.setOpaque(true);
			jcbEdit.setFont(new Font("Dialog", 1, 12));
			jcbEdit.setBackground(new Color(204, 204, 204));
			jcbEdit.setForeground(Color.black);
			jcbEdit.setEnabled(true);
			jcbEdit.setVisible(true);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			DUPositionComponent(jcbRemove, 165, 67, 64, 14, insets);
			jcbRemove.setHorizontalAlignment(0);
			jcbRemove.setText("Remove");
			jcbRemove.setVerticalAlignment(0);
			jcbRemove.setHorizontalAlignment(0);
			jcbRemove.setVerticalTextPosition(0);
			jcbRemove.setHorizontalTextPosition(4);
			jcbRemove.setMnemonic('R');
			jcbRemove.setMargin(new Insets(2, 14, 2, 14));
			jcbRemove.setOpaque(true);
			jcbRemove.setFont(new Font("Dialog", 1, 12));
			jcbRemove.setBackground(new Color(204, 204, 204));
			jcbRemove.setForeground(Color.black);
			jcbRemove.setEnabled(true);
			jcbRemove.setVisible(true);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			DUPositionComponent(jcbMoveLog, 165, 86, 64, 14, insets);
			jcbMoveLog.setHorizontalAlignment(0);
			jcbMoveLog.setText("Move Log");
			jcbMoveLog.setVerticalAlignment(0);
			jcbMoveLog.setHorizontalAlignment(0);
			jcbMoveLog.setVerticalTextPosition(0);
			jcbMoveLog.setHorizontalTextPosition(4);
			jcbMoveLog.setMnemonic('M');
			jcbMoveLog.setMargin(new Insets(2, 14, 2, 14));
			jcbMoveLog.setOpaque(true);
			jcbMoveLog.setFont(new Font("Dialog", 1, 12));
			jcbMoveLog.setBackground(new Color(204, 204, 204));
			jcbMoveLog.setForeground(Color.black);
			jcbMoveLog.setEnabled(true);
			jcbMoveLog.setVisible(true);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			// Placed at y=134, just below the scroll pane, which runs from 29 to 130.
			DUPositionComponent(jcheckCreateLog, 11, 134, 181, 14, insets);
			jcheckCreateLog.setText("Create log or data fragment (with override)");
			jcheckCreateLog.setVerticalAlignment(0);
			jcheckCreateLog.setHorizontalAlignment(2);
			jcheckCreateLog.setVerticalTextPosition(0);
			jcheckCreateLog.setHorizontalTextPosition(4);
			jcheckCreateLog.setBorderPainted(false);
			jcheckCreateLog.setMnemonic('C');
			jcheckCreateLog.setMargin(new Insets(2, 2, 2, 2));
			jcheckCreateLog.setOpaque(false);
			jcheckCreateLog.setFont(font);
			jcheckCreateLog.setBackground(new Color(204, 204, 204));
			jcheckCreateLog.setForeground(Color.black);
			jcheckCreateLog.setEnabled(true);
			jcheckCreateLog.setVisible(true);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		Font scrollFont = font;
		Object scrollContent = null;
		try
		{
			DUPositionComponent(jscrollp_1, 11, 29, 144, 101, insets);
			// ScrollPaneConstants: 20 and 30 are the AS_NEEDED policies for the vertical and
			// horizontal bars; no viewport view is set in this method.
			jscrollp_1.setVerticalScrollBarPolicy(20);
			jscrollp_1.setHorizontalScrollBarPolicy(30);
			jscrollp_1.setOpaque(false);
			jscrollp_1.setFont(scrollFont);
			jscrollp_1.setBackground(new Color(204, 204, 204));
			jscrollp_1.setForeground(Color.black);
			jscrollp_1.setEnabled(true);
			jscrollp_1.setVisible(true);
			jscrollp_1.getInsets();
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			// The Properties button shares the other buttons' column, width and bold font.
			DUPositionComponent(jcbproperties, 165, 106, 64, 14, insets);
			jcbproperties.setHorizontalAlignment(0);
			jcbproperties.setText("Properties");
			jcbproperties.setVerticalAlignment(0);
			jcbproperties.setHorizontalAlignment(0);
			jcbproperties.setVerticalTextPosition(0);
			jcbproperties.setHorizontalTextPosition(4);
			jcbproperties.setMnemonic('P');
			jcbproperties.setMargin(new Insets(2, 14, 2, 14));
			jcbproperties.setOpaque(true);
			jcbproperties.setFont(new Font("Dialog", 1, 12));
			jcbproperties.setBackground(new Color(204, 204, 204));
			jcbproperties.setForeground(Color.black);
			jcbproperties.setEnabled(true);
			jcbproperties.setVisible(true);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		// Each child is registered with a zero rectangle; these calls need the children to have
		// been added to this layout's container above.
		resizepercentlayout.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcbAdd, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcbEdit, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcbRemove, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcbMoveLog, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcheckCreateLog, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcbproperties, new Rectangle(0, 0, 0, 0));
		return created;
	}

	/**
	 * Wraps an old-style Event in an AWTEvent and forwards it to the superclass's processing; it
	 * always returns false.
	 */
	private boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent awtevent)
	{
		// Calls super directly so that this class's processEvent override, which delegates here,
		// does not recurse.
		super.processEvent(awtevent);
	}

	/**
	 * A page that is a Window is disposed; otherwise removeNotify releases its native peer. For
	 * the main form the method then requests garbage collection and finalization and calls
	 * System.exit(0), so it never returns true in that case.
	 */
	public synchronized boolean destroy()
	{
		if ((Object)this instanceof Window)
		{
			Window window = (Window)(Object)this;
			window.dispose();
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
	 * Every event goes unchanged to the superclass; any per-event handling would have to be added
	 * here, before the delegation.
	 */
	public void processEvent(java.awt.AWTEvent awtevent)
	{
		defaultProcessEvent(awtevent);
	}

	public void setMainForm(boolean mainForm)
	{
		// Setting true makes a later destroy call end the whole application.
		__mainForm = mainForm;
	}

	private void unhandledEvent(String listenerName, String methodName, Object event)
	{
	}
}
