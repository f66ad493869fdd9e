/*
 * Builds a fixed-layout Swing page that asks for a device, a Data or Transaction log choice and a
 * size in MB, with OK, Cancel and Properties buttons. The constructor calls create, which calls
 * createTheForm. That method sets the page font first, then places the page and each child with
 * DUPositionComponent, which converts dialog-unit coordinates through DURectangle using that
 * font's metrics. Each child is configured in its own try block, so a failing child is printed and
 * the rest are still built. Events go straight to the superclass, and destroy tears the page down
 * and exits the JVM when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class AdvancedDBDevices extends GOJPage
{
	/**
	 * When true, destroy ends the whole process with System.exit(0) instead of only releasing this
	 * page; it stays false unless setMainForm changes it.
	 */
	protected boolean __mainForm = false;

	/**
	 * The controls are public fields created with the page; createTheForm later adds, positions
	 * and styles them, so none has bounds until the constructor has run.
	 */
	public JTextArea txtHelper = new JTextArea();
	public JRadioButton optData = new JRadioButton();
	public JRadioButton optLog = new JRadioButton();
	public JButton btnOk = new JButton();
	public JButton btnCancel = new JButton();
	public JButton btnProperties = new JButton();
	public JTextField txtSize = new JTextField();
	public JScrollBar sizeUpDown = new JScrollBar();
	public JLabel lblSize = new JLabel();
	public JLabel lblUnits = new JLabel();
	public JScrollPane scrollPane = new JScrollPane();

	/**
	 * Any exception thrown out of create is caught here and written to standard error, so
	 * construction still returns a page, possibly only partly built.
	 */
	public AdvancedDBDevices()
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
	 * Places a component in dialog units: the rectangle from DURectangle is shifted by the left
	 * and top insets for children but not for the page itself, so the page keeps its 0,0 origin. A
	 * null Insets skips the shift. Because DURectangle reads the current font, the result depends
	 * on setFont having been called first.
	 */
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
		// Average letter width over the 52 letters; both operands are int, so the quotient is
		// truncated before it becomes a double. With no metrics both factors are 0 and every
		// rectangle collapses to zero size at 0,0.
		dux = fm != null ? fm.stringWidth(chars) / chars.length() : 0;
		// The vertical basis is half the font's line height, kept as a double so it is not
		// truncated.
		duy = fm != null ? fm.getHeight() / 2. : 0;
		// Each value is scaled by a quarter of its basis and rounded. For example, if the letters
		// measure 364 pixels, dux is 7 and the page width of 220 units gives round(7*220/4) = 385;
		// with a 15-pixel line height, duy is 7.5 and the height of 163 gives round(305.625) =
		// 306.
		return new Rectangle((int)Math.round(dux*x/4),(int)Math.round(duy*y/4),(int)Math.round(dux*w/4),(int)Math.round(duy*h/4));
	}

	/**
	 * Returns whatever createTheForm returns; any exception it throws is passed on to the caller,
	 * here the constructor.
	 */
	public boolean create() throws Exception
	{
		boolean result = true;
		result = result && createTheForm();
		return result;
	}

	private boolean createTheForm() throws Exception
	{
		// The font must be set before any DUPositionComponent call, because DURectangle measures
		// getFont(); setting it later would leave positions computed from a different font.
		Font currentFont = new Font("Dialog", 0, 12);
		setFont(currentFont);
		boolean result = true;
		Font fontTmp = null;
		// The insets are read once, before any child is placed, and cloned, so every child is
		// offset by the same left and top values.
		Insets ins = (Insets)this.getInsets().clone();
		this.setBackground(new Color(204, 204, 204));
		this.setForeground(Color.black);
		ResizePercentLayout resizeLayout = new ResizePercentLayout();
		this.setLayout(resizeLayout);
		this.add(txtHelper);
		this.add(optData);
		this.add(optLog);
		this.add(btnOk);
		this.add(btnCancel);
		this.add(btnProperties);
		this.add(txtSize);
		this.add(sizeUpDown);
		this.add(lblSize);
		this.add(lblUnits);
		this.add(scrollPane);
		// Sizes the page itself to 220 by 163 dialog units; no inset is added because obj is this.
		DUPositionComponent(this,0,0,220,163,ins);
		try
		{
			// The helper text spans the top of the page at 9,7 and wraps at word boundaries within
			// its 210-unit width.
			DUPositionComponent(txtHelper,9,7,210,20,ins);
			txtHelper.setLineWrap(true);
			txtHelper.setWrapStyleWord(true);
			txtHelper.setText("Choose the device you wish, and specify the size below. This device will store:");
			txtHelper.setOpaque(false);
			txtHelper.setDoubleBuffered(false);
			fontTmp = currentFont;
			if (fontTmp != null)
				txtHelper.setFont(fontTmp);
			txtHelper.setBackground(Color.lightGray);
			txtHelper.setForeground(Color.black);
			txtHelper.setEnabled(true);
			txtHelper.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The two radio buttons sit one under the other at y 27 and 37, just under the helper
			// text, each with its own action command string.
			DUPositionComponent(optData,73,27,70,10,ins);
			optData.setText("Data");
			optData.setVerticalAlignment(AbstractButton.CENTER);
			optData.setHorizontalAlignment(SwingConstants.LEFT);
			optData.setVerticalTextPosition(AbstractButton.CENTER);
			optData.setHorizontalTextPosition(AbstractButton.RIGHT);
			optData.setActionCommand("Data");
			optData.setBorderPainted(false);
			optData.setMargin(new Insets(2, 2, 2, 2));
			optData.setAutoscrolls(false);
			optData.setOpaque(false);
			optData.setDoubleBuffered(false);
			fontTmp = currentFont;
			if (fontTmp != null)
				optData.setFont(fontTmp);
			optData.setBackground(new Color(204, 204, 204));
			optData.setForeground(Color.black);
			optData.setEnabled(true);
			optData.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(optLog,73,37,70,10,ins);
			optLog.setText("Transaction log");
			optLog.setVerticalAlignment(AbstractButton.CENTER);
			optLog.setHorizontalAlignment(SwingConstants.LEFT);
			optLog.setVerticalTextPosition(AbstractButton.CENTER);
			optLog.setHorizontalTextPosition(AbstractButton.RIGHT);
			optLog.setActionCommand("Transaction log");
			optLog.setBorderPainted(false);
			optLog.setMargin(new Insets(2, 2, 2, 2));
			optLog.setAutoscrolls(false);
			optLog.setOpaque(false);
			optLog.setDoubleBuffered(false);
			fontTmp = currentFont;
			if (fontTmp != null)
				optLog.setFont(fontTmp);
			optLog.setBackground(new Color(204, 204, 204));
			optLog.setForeground(Color.black);
			optLog.setEnabled(true);
			optLog.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// OK, Cancel and Properties form a right-hand column at x 153, each 65 by 15 units, at
			// y 52, 73 and 92.
			DUPositionComponent(btnOk,153,52,65,15,ins);
			btnOk.setHorizontalAlignment(SwingConstants.CENTER);
			btnOk.setText("OK");
			btnOk.setVerticalAlignment(AbstractButton.CENTER);
			btnOk.setHorizontalAlignment(SwingConstants.CENTER);
			btnOk.setVerticalTextPosition(AbstractButton.CENTER);
			btnOk.setHorizontalTextPosition(AbstractButton.RIGHT);
			btnOk.setActionCommand("OK");
			btnOk.setMargin(new Insets(2, 14, 2, 14));
			btnOk.setAutoscrolls(false);
			btnOk.setOpaque(true);
			btnOk.setDoubleBuffered(false);
			fontTmp = currentFont;
			if (fontTmp != null)
				btnOk.setFont(fontTmp);
			btnOk.setBackground(new Color(204, 204, 204));
			btnOk.setForeground(Color.black);
			btnOk.setEnabled(true);
			btnOk.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(btnCancel,153,73,65,15,ins);
			btnCancel.setHorizontalAlignment(SwingConstants.CENTER);
			btnCancel.setText("Cancel");
			btnCancel.setVerticalAlignment(AbstractButton.CENTER);
			btnCancel.setHorizontalAlignment(SwingConstants.CENTER);
			btnCancel.setVerticalTextPosition(AbstractButton.CENTER);
			btnCancel.setHorizontalTextPosition(AbstractButton.RIGHT);
			btnCancel.setActionCommand("Cancel");
			btnCancel.setMargin(new Insets(2, 14, 2, 14));
			btnCancel.setAutoscrolls(false);
			btnCancel.setOpaque(true);
			btnCancel.setDoubleBuffered(false);
			fontTmp = currentFont;
			if (fontTmp != null)
				btnCancel.setFont(fontTmp);
			btnCancel.setBackground(new Color(204, 204, 204));
			btnCancel.setForeground(Color.black);
			btnCancel.setEnabled(true);
			btnCancel.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(btnProperties,153,92,65,15,ins);
			btnProperties.setHorizontalAlignment(SwingConstants.CENTER);
			btnProperties.setText("Properties");
			btnProperties.setVerticalAlignment(AbstractButton.CENTER);
			btnProperties.setHorizontalAlignment(SwingConstants.CENTER);
			btnProperties.setVerticalTextPosition(AbstractButton.CENTER);
			btnProperties.setHorizontalTextPosition(AbstractButton.RIGHT);
			btnProperties.setActionCommand("Properties");
			btnProperties.setMargin(new Insets(2, 14, 2, 14));
			btnProperties.setAutoscrolls(false);
			btnProperties.setOpaque(true);
			btnProperties.setDoubleBuffered(false);
			fontTmp = currentFont;
			if (fontTmp != null)
				btnProperties.setFont(fontTmp);
			btnProperties.setBackground(new Color(204, 204, 204));
			btnProperties.setForeground(Color.black);
			btnProperties.setEnabled(true);
			btnProperties.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The size row sits at y 142: label at 23, text field from 53 to 108, the up-down
			// scroll bar right after it at 109, then the MB label at 123.
			DUPositionComponent(txtSize,53,142,55,15,ins);
			txtSize.setHorizontalAlignment(SwingConstants.LEFT);
			txtSize.setOpaque(true);
			txtSize.setDoubleBuffered(false);
			fontTmp = currentFont;
			if (fontTmp != null)
				txtSize.setFont(fontTmp);
			txtSize.setBackground(Color.white);
			txtSize.setForeground(Color.black);
			txtSize.setEnabled(true);
			txtSize.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(sizeUpDown,109,142,10,15,ins);
			// JScrollBar.setValues takes value, extent, minimum and maximum: value 0, extent 10
			// and range 0 to 100, so the highest value the bar can reach is 100 - 10 = 90.
			sizeUpDown.setValues(0, 10, 0, 100);
			sizeUpDown.setOrientation(JScrollBar.VERTICAL);
			sizeUpDown.setAutoscrolls(false);
			sizeUpDown.setOpaque(true);
			sizeUpDown.setDoubleBuffered(false);
			fontTmp = currentFont;
			if (fontTmp != null)
				sizeUpDown.setFont(fontTmp);
			sizeUpDown.setBackground(new Color(204, 204, 204));
			sizeUpDown.setForeground(Color.black);
			sizeUpDown.setEnabled(true);
			sizeUpDown.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(lblSize,23,142,25,15,ins);
			lblSize.setText("Size:");
			lblSize.setVerticalAlignment(SwingConstants.CENTER);
			lblSize.setHorizontalAlignment(SwingConstants.LEFT);
			lblSize.setVerticalTextPosition(SwingConstants.CENTER);
			lblSize.setHorizontalTextPosition(SwingConstants.RIGHT);
			lblSize.setAutoscrolls(false);
			lblSize.setOpaque(false);
			lblSize.setDoubleBuffered(false);
			fontTmp = currentFont;
			if (fontTmp != null)
				lblSize.setFont(fontTmp);
			lblSize.setBackground(new Color(204, 204, 204));
			lblSize.setForeground(Color.black);
			lblSize.setEnabled(true);
			lblSize.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(lblUnits,123,142,20,15,ins);
			lblUnits.setText("MB");
			lblUnits.setVerticalAlignment(JLabel.CENTER);
			lblUnits.setHorizontalAlignment(SwingConstants.LEFT);
			lblUnits.setVerticalTextPosition(JLabel.CENTER);
			lblUnits.setHorizontalTextPosition(SwingConstants.RIGHT);
			lblUnits.setAutoscrolls(false);
			lblUnits.setOpaque(false);
			lblUnits.setDoubleBuffered(false);
			fontTmp = currentFont;
			if (fontTmp != null)
				lblUnits.setFont(fontTmp);
			lblUnits.setBackground(new Color(204, 204, 204));
			lblUnits.setForeground(Color.black);
			lblUnits.setEnabled(true);
			lblUnits.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// fontTmp is set before the try here, unlike in the other blocks, but it holds the same
		// font.
		fontTmp = currentFont;
		try
		{
			// The scroll pane fills the area from 9,53 to 148,130, left of the button column and
			// above the size row.
			DUPositionComponent(scrollPane,9,53,139,77,ins);
			scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setOpaque(false);
			if (fontTmp != null)
				scrollPane.setFont(fontTmp);
			scrollPane.setBackground(new Color(204, 204, 204));
			scrollPane.setForeground(Color.black);
			scrollPane.setEnabled(true);
			scrollPane.setVisible(true);
			scrollPane.getInsets();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Every child gets the same resize setting, and these calls come only after all bounds
		// have been set above.
		resizeLayout.setResizePercent(txtHelper,new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(optData,new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(optLog,new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(btnOk,new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(btnCancel,new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(btnProperties,new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(txtSize,new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(sizeUpDown,new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(lblSize,new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(lblUnits,new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(scrollPane,new Rectangle(0,0,0,0));
		// result is never set to false in this method, so a build that reaches this line returns
		// true.
		return result;
	}

	private void unhandledEvent(String className, String eventName, Object event)
	{
	}

	/**
	 * Wraps an old-style java.awt.Event in the library's AWTEvent type, hands it to the
	 * superclass's processEvent, then returns false.
	 */
	private boolean defaultHandleEvent(Event event)
	{
		AWTEvent PbEvent = new AWTEvent(event);
		defaultProcessEvent(PbEvent);
		return false;
	}

	/**
	 * Calls GOJPage's processEvent directly, bypassing the override in this class, so the override
	 * and this helper cannot recurse into each other.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		super.processEvent(event);
	}

	/**
	 * A page that is not a Window is cast to JComponent and given removeNotify, which releases its
	 * native screen resources. For the main form the process then exits with status 0 after a
	 * garbage collection and finalization pass, so true is returned only when the flag is false.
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
	 * Overrides event dispatch to forward every event unchanged to the superclass.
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
