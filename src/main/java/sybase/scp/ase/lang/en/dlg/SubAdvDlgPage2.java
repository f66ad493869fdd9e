/*
 * Builds a Swing page with a read-only instruction text, an editable text area for a where clause,
 * and a scroll pane to its right. The constructor creates the three children, then create runs
 * createTheForm, which sets the font before placing each child with DUPositionComponent, because
 * DURectangle scales layout units by that font's metrics. destroy releases the page and ends the
 * process when it is flagged as the main form.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SubAdvDlgPage2 extends GOJPage
{
	protected boolean __mainForm;
	/**
	 * This is the only editable text on the page; its content is the where clause.
	 */
	public JTextArea jtextaWhere;
	public JTextArea jtextaDesc;
	public JScrollPane jscrollpFields;

	public SubAdvDlgPage2()
	{
		__mainForm = false;
		jtextaWhere = new JTextArea();
		jtextaDesc = new JTextArea();
		jscrollpFields = new JScrollPane();
		try
		{
			// Exceptions are printed to standard error and not thrown, so construction always
			// finishes.
			create();
		}
		catch(Exception exception)
		{
			System.err.println((new StringBuffer(String.valueOf(exception.toString())))
					.append(" ").append(exception.getMessage()).toString());
		}
	}

	public void DUPositionComponent(Component component, int i, int j, int k, int l,
			Insets insets)
	{
		Rectangle rectangle = DURectangle(i, j, k, l);
		if (component == this || insets == null)
		{
			component.setBounds(rectangle);
			return;
		}
		else
		{
			rectangle.x += insets.left;
			rectangle.y += insets.top;
			component.setBounds(rectangle);
			return;
		}
	}

	/**
	 * With a 52-letter width of 364 and a height of 16, d is 7 and d1 is 8. jtextaWhere's
	 * (5,35,140,100) then becomes x round(8.75)=9, y 70, width 245 and height 200 pixels.
	 */
	public Rectangle DURectangle(int i, int j, int k, int l)
	{
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		Font font = getFont();
		FontMetrics fontmetrics = getFontMetrics(font);
		double d = fontmetrics != null ? fontmetrics.stringWidth(s) / s
				.length() : 0.0D;
		double d1 = fontmetrics != null ? (double) fontmetrics.getHeight() / 2D : 0.0D;
		return new Rectangle((int) Math.round((d * (double) i) / 4D), (int) Math
				.round((d1 * (double) j) / 4D), (int) Math.round((d * (double) k) / 4D),
				(int) Math.round((d1 * (double) l) / 4D));
	}

	public boolean create() throws Exception
	{
		boolean flag = true;
		flag = flag && createTheForm();
		return flag;
	}

	private boolean createTheForm() throws Exception
	{
		boolean flag = true;
		Font font = new Font("Dialog", 0, 12);
		setFont(font);
		// These insets are added to each child's position but not to the page's own bounds.
		Insets insets = (Insets) getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.windowText);
		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		setLayout(resizepercentlayout);
		add(jtextaWhere);
		add(jtextaDesc);
		add(jscrollpFields);
		DUPositionComponent(this, 0, 0, 244, 171, insets);
		try
		{
			// The where area and the field list share y 35 and height 100. They sit side by side,
			// at x 5 to 145 and 150 to 240.
			DUPositionComponent(jtextaWhere, 5, 35, 140, 100, insets);
			jtextaWhere.setLineWrap(true);
			jtextaWhere.setWrapStyleWord(true);
			// Border style 1 is EtchedBorder.LOWERED. White on black marks the area as an input,
			// unlike the control-coloured caption.
			jtextaWhere.setBorder(new EtchedBorder(1, Color.white, Color.gray));
			jtextaWhere.setOpaque(true);
			jtextaWhere.setFont(font);
			jtextaWhere.setBackground(Color.white);
			jtextaWhere.setForeground(Color.black);
			jtextaWhere.setEnabled(true);
			jtextaWhere.setVisible(true);
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try
		{
			DUPositionComponent(jtextaDesc, 10, 10, 230, 16, insets);
			jtextaDesc.setLineWrap(true);
			jtextaDesc.setWrapStyleWord(true);
			jtextaDesc
					.setText("Enter a \"where\" clause.  Double click on the fields in the list to paste them into the text area.");
			jtextaDesc.setEditable(false);
			jtextaDesc.setOpaque(true);
			jtextaDesc.setFont(font);
			jtextaDesc.setBackground(SystemColor.control);
			jtextaDesc.setForeground(SystemColor.windowText);
			// The caption is disabled and not editable, so it cannot take input or focus.
			jtextaDesc.setEnabled(false);
			jtextaDesc.setVisible(true);
		}
		catch(Exception exception1)
		{
			exception1.printStackTrace();
		}
		font = font;
		String s = null;
		try
		{
			DUPositionComponent(jscrollpFields, 150, 35, 90, 100, insets);
			// The scroll bars appear only when needed (policies 20 and 30). No view is placed in
			// the pane here.
			jscrollpFields.setVerticalScrollBarPolicy(20);
			jscrollpFields.setHorizontalScrollBarPolicy(30);
			jscrollpFields.setOpaque(false);
			jscrollpFields.setFont(font);
			jscrollpFields.setBackground(SystemColor.control);
			jscrollpFields.setForeground(SystemColor.windowText);
			jscrollpFields.setEnabled(true);
			jscrollpFields.setVisible(true);
			jscrollpFields.getInsets();
		}
		catch(Exception exception2)
		{
			exception2.printStackTrace();
		}
		resizepercentlayout.setResizePercent(jtextaWhere, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jtextaDesc, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jscrollpFields, new Rectangle(0, 0, 0, 0));
		return flag;
	}

	private boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent awtevent)
	{
		super.processEvent(awtevent);
	}

	/**
	 * When isMainForm is true, System.exit(0) ends the process, so the method returns only for
	 * pages that are not main forms.
	 */
	public synchronized boolean destroy()
	{
		if((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			removeNotify();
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
	 * Passes every event straight on to the superclass's processEvent.
	 */
	public void processEvent(java.awt.AWTEvent awtevent)
	{
		defaultProcessEvent(awtevent);
	}

	public void setMainForm(boolean flag)
	{
		__mainForm = flag;
	}

	private void unhandledEvent(String s, String s1, Object obj)
	{
	}
}
