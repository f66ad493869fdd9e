/*
 * Builds a Swing page with a read-only caption and two check boxes, one labelled Materialize and
 * one labelled Validate. The constructor creates the children and calls create, which runs
 * createTheForm. That method sets the font, adds the children, places each one in font-scaled
 * layout units through DUPositionComponent and DURectangle, and then applies the individual
 * settings. The check boxes are not grouped, so both, either or neither may be checked. destroy
 * releases the page and exits the process for a main form.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SubAdvDlgPage3 extends GOJPage
{
	protected boolean __mainForm;
	public JTextArea jtextaDesc;
	/**
	 * Starts unchecked, as JCheckBox does by default, and changes independently of
	 * jcheckbValidate.
	 */
	public JCheckBox jcheckbMaterialize;
	public JCheckBox jcheckbValidate;

	public SubAdvDlgPage3()
	{
		__mainForm = false;
		jtextaDesc = new JTextArea();
		jcheckbMaterialize = new JCheckBox();
		jcheckbValidate = new JCheckBox();
		try
		{
			// Errors from building the form are reported on standard error, and the page is
			// returned as it stands.
			create();
		}
		catch(Exception exception)
		{
			System.err.println((new StringBuffer(String.valueOf(exception.toString())))
					.append(" ").append(exception.getMessage()).toString());
		}
	}

	/**
	 * Adds the captured insets to every component except the page itself, or to nothing when
	 * insets is null.
	 */
	public void DUPositionComponent(Component component, int i, int j, int k, int l,
			Insets insets)
	{
		Rectangle rectangle = DURectangle(i, j, k, l);
		if(component == this || insets == null)
		{
			component.setBounds(rectangle);
			return;
		} else
		{
			rectangle.x += insets.left;
			rectangle.y += insets.top;
			component.setBounds(rectangle);
			return;
		}
	}

	/**
	 * For example, with a 52-letter width of 340 and a height of 15, d is 6 and d1 is 7.5.
	 * jcheckbMaterialize's (25,35,100,12) then maps to x round(37.5)=38, y round(65.625)=66, width
	 * 150 and height round(22.5)=23.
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
		// The font must be set before the first DUPositionComponent call, because every size below
		// is measured from it.
		Font font = new Font("Dialog", 0, 12);
		setFont(font);
		Insets insets = (Insets) getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.windowText);
		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		setLayout(resizepercentlayout);
		add(jtextaDesc);
		add(jcheckbMaterialize);
		add(jcheckbValidate);
		DUPositionComponent(this, 0, 0, 244, 171, insets);
		// Each child is configured inside its own try block, so one failure does not stop the
		// rest.
		try
		{
			DUPositionComponent(jtextaDesc, 10, 10, 215, 16, insets);
			jtextaDesc.setLineWrap(true);
			jtextaDesc.setWrapStyleWord(true);
			jtextaDesc
					.setText("Should the item be materialized or validated after the replicate article is created?");
			jtextaDesc.setEditable(false);
			jtextaDesc.setOpaque(false);
			jtextaDesc.setFont(font);
			jtextaDesc.setBackground(SystemColor.control);
			jtextaDesc.setForeground(SystemColor.windowText);
			jtextaDesc.setEnabled(false);
			jtextaDesc.setVisible(true);
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		try {
			// The two boxes share x 25 and are 20 vertical units apart, at y 35 and y 55, below
			// the caption at y 10.
			DUPositionComponent(jcheckbMaterialize, 25, 35, 100, 12, insets);
			jcheckbMaterialize.setText("Materialize");
			jcheckbMaterialize.setVerticalAlignment(0);
			jcheckbMaterialize.setHorizontalAlignment(2);
			jcheckbMaterialize.setVerticalTextPosition(0);
			// Text position 11 is TRAILING, so the label follows the box; alignments 0 and 2 are
			// CENTER and LEFT.
			jcheckbMaterialize.setHorizontalTextPosition(11);
			jcheckbMaterialize.setBorderPainted(false);
			// Alt+M toggles this box, and Alt+V toggles jcheckbValidate.
			jcheckbMaterialize.setMnemonic('M');
			jcheckbMaterialize.setMargin(new Insets(2, 2, 2, 2));
			jcheckbMaterialize.setOpaque(false);
			jcheckbMaterialize.setFont(font);
			jcheckbMaterialize.setBackground(SystemColor.control);
			jcheckbMaterialize.setForeground(SystemColor.windowText);
			jcheckbMaterialize.setEnabled(true);
			jcheckbMaterialize.setVisible(true);
		}
		catch(Exception exception1)
		{
			exception1.printStackTrace();
		}
		try {
			DUPositionComponent(jcheckbValidate, 25, 55, 100, 12, insets);
			jcheckbValidate.setText("Validate");
			jcheckbValidate.setVerticalAlignment(0);
			jcheckbValidate.setHorizontalAlignment(2);
			jcheckbValidate.setVerticalTextPosition(0);
			jcheckbValidate.setHorizontalTextPosition(11);
			jcheckbValidate.setBorderPainted(false);
			jcheckbValidate.setMnemonic('V');
			jcheckbValidate.setMargin(new Insets(2, 2, 2, 2));
			jcheckbValidate.setOpaque(false);
			jcheckbValidate.setFont(font);
			jcheckbValidate.setBackground(SystemColor.control);
			jcheckbValidate.setForeground(SystemColor.windowText);
			jcheckbValidate.setEnabled(true);
			jcheckbValidate.setVisible(true);
		}
		catch(Exception exception2)
		{
			exception2.printStackTrace();
		}
		resizepercentlayout.setResizePercent(jtextaDesc, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcheckbMaterialize, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcheckbValidate, new Rectangle(0, 0, 0, 0));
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
	 * A Window is disposed; any other page is made undisplayable with removeNotify. If the page is
	 * the main form, the process then ends with exit code 0 and nothing is returned.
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
	 * Routes every event to the superclass unchanged.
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
