/*
 * Builds a fixed-position Swing property page: an explanatory note, two mutually exclusive radio
 * buttons, a separator, three label and field rows with unit labels, a vertical scroll bar, a
 * combo box and a closing note. The constructor allocates every component and then calls create,
 * which calls createTheForm. That method sets the page font and colors, adds each component, and
 * places each one by turning dialog units into pixels through DURectangle and DUPositionComponent.
 * The font has to be set before any placement, because DURectangle measures whatever font is
 * current. destroy tears the page down and, if setMainForm(true) was called, ends the process.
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

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class CachePropGOPage2
	extends GOJPage
{

	/**
	 * Read only by destroy to decide whether to exit the process; starts false and changes only
	 * through setMainForm.
	 */
	protected boolean __mainForm;
	/**
	 * Holds jradiob_1 and jradiob_2, so selecting one clears the other; neither is selected when
	 * the page is built.
	 */
	protected ButtonGroup cachegp;
	public JTextArea jtexta_1;
	public JRadioButton jradiob_1;
	public JRadioButton jradiob_2;
	public JSeparator jsep_1;
	public JLabel lblType;
	public JTextField jtextfavailablespace;
	public JLabel jlabelcurrentsize;
	public JTextField jtextfcurrentsize;
	public JLabel jlabel_1;
	public JTextField jtextfcurrentlycon;
	public JScrollBar jscrollb_1;
	public JComboBox jcombo_1;
	public JTextArea jtexta_2;
	public JLabel jlabel_availableSpaceUnit;
	public JLabel jlabel_currentSizeUnit;

	/**
	 * Every component is created here, before create runs, because createTheForm adds and
	 * configures these same field objects. If create throws, the exception is printed to standard
	 * error and the constructor still returns a partly built page.
	 */
	public CachePropGOPage2()
	{
		__mainForm = false;
		cachegp = new ButtonGroup();
		jtexta_1 = new JTextArea();
		jradiob_1 = new JRadioButton();
		jradiob_2 = new JRadioButton();
		jsep_1 = new JSeparator();
		lblType = new JLabel();
		jtextfavailablespace = new JTextField();
		jlabelcurrentsize = new JLabel();
		jtextfcurrentsize = new JTextField();
		jlabel_1 = new JLabel();
		jtextfcurrentlycon = new JTextField();
		jscrollb_1 = new JScrollBar();
		jcombo_1 = new JComboBox();
		jtexta_2 = new JTextArea();
		jlabel_availableSpaceUnit = new JLabel();
		jlabel_currentSizeUnit = new JLabel();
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
	 * Sets a component's bounds from dialog units (x, y, width, height). Child components are
	 * shifted by the page's left and top insets so they sit inside its border. The page itself,
	 * and any call with null insets, gets no shift.
	 */
	public void DUPositionComponent(Component component, int i, int j, int k, int l, Insets insets)
	{
		Rectangle rectangle = DURectangle(i, j, k, l);
		if (component != this && insets != null)
		{
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		}
		component.setBounds(rectangle);
	}

	/**
	 * One horizontal unit is a quarter of the average letter width, and one vertical unit is an
	 * eighth of the font height, since the height is halved and then divided by 4.
	 */
	public Rectangle DURectangle(int i, int j, int k, int l)
	{
		// Converts dialog units (based on the average character size of the current font) to pixels
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontmetrics = getFontMetrics(getFont());
		// stringWidth and length are both ints, so the average is truncated before it becomes a
		// double: a width of 370 over the 52 letters gives 7, not 7.1. If no metrics are returned,
		// both factors are 0 and every rectangle collapses to zero size at the origin.
		double d = fontmetrics == null ? 0 : fontmetrics.stringWidth(s) / s.length();
		double d1 = fontmetrics == null ? 0.0D : (double)fontmetrics.getHeight() / 2D;
		// Example: with an average width of 7 and a font height of 16 (d1 = 8), jtexta_1's units
		// (16, 10, 192, 29) become x = round(16*7/4) = 28, y = round(10*8/4) = 20, width = 336 and
		// height = 58 pixels.
		return new Rectangle((int)Math.round(((double)i * d) / 4D), (int)Math.round(((double)j * d1) / 4D), (int)Math.round(((double)k * d) / 4D), (int)Math.round(((double)l * d1) / 4D));
	}


	/**
	 * Returns the result of createTheForm, which is always true. Exceptions thrown outside that
	 * method's per-component try blocks reach the caller, and the constructor catches them.
	 */
	public boolean create()
		throws Exception
	{
		boolean flag = true;
		flag = flag && createTheForm();
		return flag;
	}

	private boolean createTheForm()
		throws Exception
	{
		// Style 0 is plain. The font is set on the page first because DURectangle reads getFont
		// for every placement below; moving this line later would change every size.
		Font font = new Font("Dialog", 0, 12);
		setFont(font);
		boolean flag = true;
		// The insets are copied once, before the layout is installed, and that copy is used to
		// offset every child.
		Insets insets = (Insets)getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		setLayout(resizepercentlayout);
		add(jtexta_1);
		add(jradiob_1);
		add(jradiob_2);
		add(jsep_1);
		add(lblType);
		add(jtextfavailablespace);
		add(jlabelcurrentsize);
		add(jtextfcurrentsize);
		add(jlabel_1);
		add(jtextfcurrentlycon);
		add(jscrollb_1);
		add(jcombo_1);
		add(jtexta_2);
		add(jlabel_availableSpaceUnit);
		add(jlabel_currentSizeUnit);
		// Sizes the page to 231 by 180 dialog units; passing this page skips the inset shift.
		DUPositionComponent(this, 0, 0, 231, 180, insets);
		// Each component is set up in its own try block, so an exception in one is printed and the
		// rest are still configured.
		try
		{
			DUPositionComponent(jtexta_1, 16, 10, 192, 29, insets);
			jtexta_1.setLineWrap(true);
			jtexta_1.setWrapStyleWord(true);
			jtexta_1.setText("A cache can store either data and log pages, or only log pages. The type of the default cache cannot be changed.");
			jtexta_1.setEditable(false);
			// Because the text area is not opaque, the white background set below is not painted
			// and the gray page shows through; it is read-only and wraps at word boundaries.
			jtexta_1.setOpaque(false);
			jtexta_1.setFont(font);
			jtexta_1.setBackground(Color.white);
			jtexta_1.setForeground(Color.black);
			jtexta_1.setEnabled(true);
			jtexta_1.setVisible(true);
		}
		catch (Exception exception) { exception.printStackTrace(); }
		try
		{
			DUPositionComponent(jradiob_1, 32, 38, 155, 14, insets);
			cachegp.add(jradiob_1);
			jradiob_1.setText("Stores data and log pages");
			// SwingConstants values: 0 is CENTER for vertical alignment, 2 is LEFT for horizontal
			// alignment, and a text position of 4 is RIGHT, which puts the text to the right of
			// the button's indicator. The labels below use the same values.
			jradiob_1.setVerticalAlignment(0);
			jradiob_1.setHorizontalAlignment(2);
			jradiob_1.setVerticalTextPosition(0);
			jradiob_1.setHorizontalTextPosition(4);
			jradiob_1.setBorderPainted(false);
			jradiob_1.setMnemonic('S');
			jradiob_1.setMargin(new Insets(2, 2, 2, 2));
			jradiob_1.setOpaque(false);
			jradiob_1.setFont(font);
			jradiob_1.setBackground(new Color(204, 204, 204));
			jradiob_1.setForeground(Color.black);
			jradiob_1.setEnabled(true);
			jradiob_1.setVisible(true);
		}
		catch (Exception exception1) { exception1.printStackTrace(); }
		try
		{
			DUPositionComponent(jradiob_2, 32, 53, 165, 14, insets);
			cachegp.add(jradiob_2);
			jradiob_2.setText("Only stores log pages");
			jradiob_2.setVerticalAlignment(0);
			jradiob_2.setHorizontalAlignment(2);
			jradiob_2.setVerticalTextPosition(0);
			jradiob_2.setHorizontalTextPosition(4);
			jradiob_2.setBorderPainted(false);
			jradiob_2.setMnemonic('O');
			jradiob_2.setMargin(new Insets(2, 2, 2, 2));
			jradiob_2.setOpaque(false);
			jradiob_2.setFont(font);
			jradiob_2.setBackground(new Color(204, 204, 204));
			jradiob_2.setForeground(Color.black);
			jradiob_2.setEnabled(true);
			jradiob_2.setVisible(true);
		}
		catch (Exception exception2) { exception2.printStackTrace(); }
		try
		{
			// The separator spans almost the full 231-unit page width at y 67, between the radio
			// choices and the size rows.
			DUPositionComponent(jsep_1, 5, 67, 225, 1, insets);
			jsep_1.setOpaque(false);
			jsep_1.setFont(font);
			jsep_1.setBackground(Color.white);
			jsep_1.setForeground(new Color(102, 102, 153));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		}
		catch (Exception exception3) { exception3.printStackTrace(); }
		try
		{
			DUPositionComponent(lblType, 16, 77, 75, 14, insets);
			lblType.setText("Available space");
			// Together with setLabelFor, the 'v' mnemonic moves keyboard focus to
			// jtextfavailablespace; 'u' and 'c' pair the next two labels with their fields in the
			// same way.
			lblType.setDisplayedMnemonic('v');
			lblType.setVerticalAlignment(0);
			lblType.setHorizontalAlignment(2);
			lblType.setVerticalTextPosition(0);
			lblType.setHorizontalTextPosition(4);
			lblType.setLabelFor(jtextfavailablespace);
			lblType.setOpaque(false);
			lblType.setFont(font);
			lblType.setBackground(new Color(204, 204, 204));
			lblType.setForeground(Color.black);
			lblType.setEnabled(true);
			lblType.setVisible(true);
		}
		catch (Exception exception4) { exception4.printStackTrace(); }
		try
		{
			DUPositionComponent(jtextfavailablespace, 107, 77, 75, 14, insets);
			jtextfavailablespace.setHorizontalAlignment(2);
			// This initial text is a literal, and nothing in this class updates it; the same holds
			// for the current-size and configured fields.
			jtextfavailablespace.setText("12.16 MB");
			jtextfavailablespace.setOpaque(true);
			jtextfavailablespace.setFont(font);
			jtextfavailablespace.setBackground(Color.white);
			jtextfavailablespace.setForeground(Color.black);
			jtextfavailablespace.setEnabled(true);
			jtextfavailablespace.setVisible(true);
		}
		catch (Exception exception5) { exception5.printStackTrace(); }
		try
		{
			DUPositionComponent(jlabelcurrentsize, 16, 96, 75, 14, insets);
			jlabelcurrentsize.setText("Current size");
			jlabelcurrentsize.setDisplayedMnemonic('u');
			jlabelcurrentsize.setVerticalAlignment(0);
			jlabelcurrentsize.setHorizontalAlignment(2);
			jlabelcurrentsize.setVerticalTextPosition(0);
			jlabelcurrentsize.setHorizontalTextPosition(4);
			jlabelcurrentsize.setLabelFor(jtextfcurrentsize);
			jlabelcurrentsize.setOpaque(false);
			jlabelcurrentsize.setFont(font);
			jlabelcurrentsize.setBackground(new Color(204, 204, 204));
			jlabelcurrentsize.setForeground(Color.black);
			jlabelcurrentsize.setEnabled(true);
			jlabelcurrentsize.setVisible(true);
		}
		catch (Exception exception6) { exception6.printStackTrace(); }
		try
		{
			DUPositionComponent(jtextfcurrentsize, 107, 96, 75, 14, insets);
			jtextfcurrentsize.setHorizontalAlignment(2);
			jtextfcurrentsize.setText("1.00 MB");
			jtextfcurrentsize.setOpaque(true);
			jtextfcurrentsize.setFont(font);
			jtextfcurrentsize.setBackground(Color.white);
			jtextfcurrentsize.setForeground(Color.black);
			jtextfcurrentsize.setEnabled(true);
			jtextfcurrentsize.setVisible(true);
		}
		catch (Exception exception7) { exception7.printStackTrace(); }
		try
		{
			DUPositionComponent(jlabel_1, 16, 120, 85, 14, insets);
			jlabel_1.setText("Currently configured");
			jlabel_1.setDisplayedMnemonic('c');
			jlabel_1.setVerticalAlignment(0);
			jlabel_1.setHorizontalAlignment(2);
			jlabel_1.setVerticalTextPosition(0);
			jlabel_1.setHorizontalTextPosition(4);
			jlabel_1.setLabelFor(jtextfcurrentlycon);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(font);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception exception8) { exception8.printStackTrace(); }
		try
		{
			// The field starts at x 107 and is 59 units wide, so it ends at 166, which places it
			// directly beside the scroll bar that starts at 165 in the same row.
			DUPositionComponent(jtextfcurrentlycon, 107, 120, 59, 14, insets);
			jtextfcurrentlycon.setHorizontalAlignment(2);
			jtextfcurrentlycon.setText("1.00");
			jtextfcurrentlycon.setOpaque(true);
			jtextfcurrentlycon.setFont(font);
			jtextfcurrentlycon.setBackground(Color.white);
			jtextfcurrentlycon.setForeground(Color.black);
			jtextfcurrentlycon.setEnabled(true);
			jtextfcurrentlycon.setVisible(true);
		}
		catch (Exception exception9) { exception9.printStackTrace(); }
		try
		{
			DUPositionComponent(jscrollb_1, 165, 120, 16, 14, insets);
			// setValues takes value 0, extent 1, minimum 0 and maximum 100; orientation 1 is
			// VERTICAL, and the bar is only 14 units tall.
			jscrollb_1.setValues(0, 1, 0, 100);
			jscrollb_1.setOrientation(1);
			jscrollb_1.setOpaque(true);
			jscrollb_1.setFont(font);
			jscrollb_1.setBackground(new Color(204, 204, 204));
			jscrollb_1.setForeground(Color.black);
			jscrollb_1.setEnabled(true);
			jscrollb_1.setVisible(true);
		}
		catch (Exception exception10) { exception10.printStackTrace(); }
		try
		{
			DUPositionComponent(jcombo_1, 187, 120, 37, 14, insets);
			jcombo_1.setOpaque(false);
			// Style 1 is bold, so the combo box is the only component here that does not use the
			// shared plain font.
			jcombo_1.setFont(new Font("Dialog", 1, 12));
			jcombo_1.setBackground(new Color(204, 204, 204));
			jcombo_1.setForeground(Color.black);
			jcombo_1.setEnabled(true);
			jcombo_1.setVisible(true);
		}
		catch (Exception exception11) { exception11.printStackTrace(); }
		try
		{
			DUPositionComponent(jtexta_2, 16, 144, 208, 24, insets);
			jtexta_2.setLineWrap(true);
			jtexta_2.setWrapStyleWord(true);
			jtexta_2.setText("Changes made on this page will take effect after the server has been restarted.");
			jtexta_2.setEditable(false);
			jtexta_2.setOpaque(false);
			jtexta_2.setFont(font);
			jtexta_2.setBackground(Color.white);
			jtexta_2.setForeground(Color.black);
			jtexta_2.setEnabled(true);
			jtexta_2.setVisible(true);
		}
		catch (Exception exception12) { exception12.printStackTrace(); }
		try
		{
			// x 187 puts the unit label just right of the available-space field, which ends at 182
			// (107 + 75), in the same row at y 77; the current-size unit label does the same at y
			// 96.
			DUPositionComponent(jlabel_availableSpaceUnit, 187, 77, 32, 14, insets);
			jlabel_availableSpaceUnit.setText("MB");
			jlabel_availableSpaceUnit.setVerticalAlignment(0);
			jlabel_availableSpaceUnit.setHorizontalAlignment(2);
			jlabel_availableSpaceUnit.setVerticalTextPosition(0);
			jlabel_availableSpaceUnit.setHorizontalTextPosition(4);
			jlabel_availableSpaceUnit.setOpaque(false);
			jlabel_availableSpaceUnit.setFont(font);
			jlabel_availableSpaceUnit.setBackground(new Color(204, 204, 204));
			jlabel_availableSpaceUnit.setForeground(Color.black);
			jlabel_availableSpaceUnit.setEnabled(true);
			jlabel_availableSpaceUnit.setVisible(true);
		}
		catch (Exception exception13) { exception13.printStackTrace(); }
		try
		{
			DUPositionComponent(jlabel_currentSizeUnit, 187, 96, 32, 14, insets);
			jlabel_currentSizeUnit.setText("MB");
			jlabel_currentSizeUnit.setVerticalAlignment(0);
			jlabel_currentSizeUnit.setHorizontalAlignment(2);
			jlabel_currentSizeUnit.setVerticalTextPosition(0);
			jlabel_currentSizeUnit.setHorizontalTextPosition(4);
			jlabel_currentSizeUnit.setOpaque(false);
			jlabel_currentSizeUnit.setFont(font);
			jlabel_currentSizeUnit.setBackground(new Color(204, 204, 204));
			jlabel_currentSizeUnit.setForeground(Color.black);
			jlabel_currentSizeUnit.setEnabled(true);
			jlabel_currentSizeUnit.setVisible(true);
		}
		catch (Exception exception14) { exception14.printStackTrace(); }
		// Each of the 15 components is registered with the layout using an all-zero Rectangle.
		resizepercentlayout.setResizePercent(jtexta_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jradiob_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jradiob_2, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jtextfavailablespace, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabelcurrentsize, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jtextfcurrentsize, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jtextfcurrentlycon, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jscrollb_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcombo_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jtexta_2, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabel_availableSpaceUnit, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabel_currentSizeUnit, new Rectangle(0, 0, 0, 0));
		return flag;
	}

	/**
	 * Wraps an old-style java.awt.Event in the zalroto AWTEvent and passes it to the superclass
	 * handler; the result is false in every case.
	 */
	private boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent awtevent)
	{
		// This calls super.processEvent directly. If it called this.processEvent instead, it would
		// recurse without end, because processEvent delegates back into this method.
		super.processEvent(awtevent);
	}

	/**
	 * Disposes the page if it is a Window, and otherwise calls removeNotify. When the page is the
	 * main form, it runs garbage collection and finalization and then calls System.exit(0), so the
	 * return statement is reached only for pages that are not the main form.
	 */
	public synchronized boolean destroy()
	{
		if ((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			removeNotify();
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

	public void processEvent(java.awt.AWTEvent awtevent)
	{
		defaultProcessEvent(awtevent);
	}

	/**
	 * Passing true makes a later destroy call end the process.
	 */
	public void setMainForm(boolean flag)
	{
		__mainForm = flag;
	}

	private void unhandledEvent(String s, String s1, Object obj)
	{
	}
}
