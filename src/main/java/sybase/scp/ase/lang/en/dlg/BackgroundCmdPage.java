/*
 * Builds a small fixed-size page with a message area, an image label and a Cancel button, all
 * coloured from the desktop system palette. The constructor runs create and createTheForm, which
 * set the font first and then place the page and its children in dialog units through
 * DUPositionComponent and DURectangle. Event handling passes straight to the superclass, and
 * destroy releases the page and exits the JVM when the main-form flag is set.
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

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class BackgroundCmdPage extends GOJPage
{
	/**
	 * Read by destroy to decide whether closing this page also ends the process.
	 */
	protected boolean __mainForm = false;

	public JButton jcbCancel = new JButton();
	public JTextArea jtextaMessage = new JTextArea();
	public JLabel jlabelImage = new JLabel();

	public BackgroundCmdPage()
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

	public void DUPositionComponent(Component obj, int x, int y, int w, int h, Insets i)
	{
		Rectangle r = DURectangle(x,y,w,h);
		if (obj != this && i != null)
		{
			r.x += i.left;
			r.y += i.top;
		}
		obj.setBounds(r);
	}

	// Converts dialog units to pixels based on the current font
	public Rectangle DURectangle(int x, int y, int w, int h)
	{
		double dux = 0, duy = 0;
		String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// Integer division truncates the average letter width; null metrics leave both factors at
		// 0.
		dux = fm != null ? fm.stringWidth(chars) / chars.length() : 0;
		duy = fm != null ? fm.getHeight() / 2. : 0;
		// For example, a 7-pixel average width places the Cancel button's x of 180 at
		// round(7*180/4) = 315 pixels before the left inset is added.
		return new Rectangle((int)Math.round(dux*x/4),(int)Math.round(duy*y/4),(int)Math.round(dux*w/4),(int)Math.round(duy*h/4));
	}

	public boolean create() throws Exception
	{
		boolean result = true;
		result = result && createTheForm();
		return result;
	}

	private boolean createTheForm() throws Exception
	{
		Font currentFont = new Font("Dialog", 0, 12);
		setFont(currentFont);
		boolean result = true;
		Font fontTmp = null;
		// Read once and cloned, so every child uses the same left and top offset.
		Insets ins = (Insets)this.getInsets().clone();
		// System colours make the page follow the desktop palette instead of fixed RGB values.
		this.setBackground(SystemColor.control);
		this.setForeground(SystemColor.windowText);
		ResizePercentLayout resizeLayout = new ResizePercentLayout();
		this.setLayout(resizeLayout);
		this.add(jcbCancel);
		this.add(jtextaMessage);
		this.add(jlabelImage);
		// The page is 239 by 76 dialog units: the image label is on top, the message sits under it
		// at y 40, and Cancel is at the bottom right.
		DUPositionComponent(this,0,0,239,76,ins);
		try
		{
			DUPositionComponent(jcbCancel,180,60,60,14,ins);
			jcbCancel.setHorizontalAlignment(SwingConstants.CENTER);
			jcbCancel.setText("Cancel");
			jcbCancel.setVerticalAlignment(AbstractButton.CENTER);
			jcbCancel.setHorizontalAlignment(SwingConstants.CENTER);
			jcbCancel.setVerticalTextPosition(AbstractButton.CENTER);
			jcbCancel.setHorizontalTextPosition(AbstractButton.TRAILING);
			// Gives the button the C keyboard mnemonic.
			jcbCancel.setMnemonic('C');
			jcbCancel.setMargin(new Insets(2, 14, 2, 14));
			jcbCancel.setOpaque(false);
			fontTmp = currentFont;
			if (fontTmp != null)
				jcbCancel.setFont(fontTmp);
			jcbCancel.setBackground(SystemColor.control);
			jcbCancel.setForeground(SystemColor.windowText);
			jcbCancel.setEnabled(true);
			jcbCancel.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jtextaMessage,5,40,235,16,ins);
			jtextaMessage.setLineWrap(true);
			jtextaMessage.setWrapStyleWord(true);
			// The message is read-only and also disabled below, so the user cannot edit it; it
			// stays opaque in the control colour so it blends into the page.
			jtextaMessage.setEditable(false);
			jtextaMessage.setOpaque(true);
			fontTmp = currentFont;
			if (fontTmp != null)
				jtextaMessage.setFont(fontTmp);
			jtextaMessage.setBackground(SystemColor.control);
			jtextaMessage.setForeground(SystemColor.windowText);
			jtextaMessage.setEnabled(false);
			jtextaMessage.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabelImage,5,5,235,32,ins);
			jlabelImage.setVerticalAlignment(JLabel.CENTER);
			jlabelImage.setHorizontalAlignment(SwingConstants.LEADING);
			jlabelImage.setVerticalTextPosition(JLabel.CENTER);
			jlabelImage.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelImage.setOpaque(false);
			fontTmp = currentFont;
			if (fontTmp != null)
				jlabelImage.setFont(fontTmp);
			jlabelImage.setBackground(SystemColor.control);
			jlabelImage.setForeground(SystemColor.windowText);
			jlabelImage.setEnabled(true);
			jlabelImage.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// All three children receive the same resize setting, and only after their bounds have
		// been set.
		resizeLayout.setResizePercent(jcbCancel,new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(jtextaMessage,new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(jlabelImage,new Rectangle(0,0,0,0));
		return result;
	}

	private void unhandledEvent(String className, String eventName, Object event)
	{
	}

	private boolean defaultHandleEvent(Event event)
	{
		AWTEvent PbEvent = new AWTEvent(event);
		defaultProcessEvent(PbEvent);
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		super.processEvent(event);
	}

	/**
	 * Disposes the page if it is a Window, otherwise calls removeNotify. For the main form it then
	 * exits with status 0, so true is returned only for pages that are not the main form.
	 */
	public synchronized boolean destroy()
	{
		if ((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			((JComponent)this).removeNotify();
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
	 * Forwards each event unchanged to the superclass implementation.
	 */
	public void processEvent(java.awt.AWTEvent event)
	{
		defaultProcessEvent(event);
	}

	public void setMainForm(boolean mainForm)
	{
		__mainForm = mainForm;
	}
}
