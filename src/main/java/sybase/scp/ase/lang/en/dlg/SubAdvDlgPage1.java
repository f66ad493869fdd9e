/*
 * Builds a Swing page with a read-only instruction text, two mutually exclusive radio buttons, a
 * name label and text field, and an empty scroll pane. The constructor creates every child, then
 * create runs createTheForm, which sets the page font, adds the children and places each one
 * through DUPositionComponent. DURectangle turns layout units into pixels by measuring the page's
 * current font, so the font has to be set before anything is positioned. destroy releases the page
 * and, after setMainForm(true), ends the process.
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

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SubAdvDlgPage1 extends GOJPage 
{
	protected boolean __mainForm;
	/**
	 * Joins jradiobExisting and jradiobNew so that choosing one clears the other; the code here
	 * selects neither.
	 */
	protected ButtonGroup ItemName;
	public JTextArea jtextaDesc;
	public JRadioButton jradiobExisting;
	public JScrollPane jscrollpItems;
	public JRadioButton jradiobNew;
	public JLabel jlabelName;
	public JTextField jtextfName;

	public SubAdvDlgPage1()
	{
		__mainForm = false;
		ItemName = new ButtonGroup();
		jtextaDesc = new JTextArea();
		jradiobExisting = new JRadioButton();
		jscrollpItems = new JScrollPane();
		jradiobNew = new JRadioButton();
		jlabelName = new JLabel();
		jtextfName = new JTextField();
		try
		{
			// A failure while building the form is printed to standard error and not thrown, so
			// the page still exists, possibly with some children left unconfigured.
			create();
		}
		catch(Exception exception)
		{
			System.err.println((new StringBuffer(String.valueOf(exception.toString())))
					.append(" ").append(exception.getMessage()).toString());
		}
	}

	/**
	 * The page itself and a null insets skip the inset shift, so the page's own bounds start at
	 * 0,0 while the children are pushed inside its border.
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
	 * One horizontal unit is a quarter of the font's average letter width, and one vertical unit
	 * is an eighth of its height. The average is a whole number because stringWidth and length are
	 * both ints. For example, if 52 letters measure 340 pixels and the height is 15, then d is 6
	 * and d1 is 7.5, so (10,10,225,24) becomes 15, 19, 338, 45. Without font metrics every value
	 * is 0.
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
		// Style 0 is Font.PLAIN. The font is set first because DURectangle measures getFont() for
		// every position below.
		Font font = new Font("Dialog", 0, 12);
		setFont(font);
		// The insets are read once here and added to each child's position.
		Insets insets = (Insets) getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.windowText);
		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		setLayout(resizepercentlayout);
		add(jtextaDesc);
		add(jradiobExisting);
		add(jscrollpItems);
		add(jradiobNew);
		add(jlabelName);
		add(jtextfName);
		DUPositionComponent(this, 0, 0, 244, 171, insets);
		// Each child has its own try block, so a failure in one still lets the others be set up.
		try
		{
			DUPositionComponent(jtextaDesc, 10, 10, 225, 24, insets);
			jtextaDesc.setLineWrap(true);
			jtextaDesc.setWrapStyleWord(true);
			jtextaDesc
					.setText("Select a remote table or stored procedure, or enter the name of a new table.  NOTE, a table created by the ASE Replicator will be dropped when this replicate article is deleted.");
			jtextaDesc.setEditable(false);
			jtextaDesc.setOpaque(false);
			jtextaDesc.setFont(font);
			jtextaDesc.setBackground(SystemColor.control);
			jtextaDesc.setForeground(SystemColor.windowText);
			// Read-only, disabled and transparent, so it serves as a static caption on the page
			// background.
			jtextaDesc.setEnabled(false);
			jtextaDesc.setVisible(true);
		}
		catch(Exception exception) {
			exception.printStackTrace();
		}
		try {
			// This button is added second but sits at y 75, below the New button (41) and the name
			// row (58), with the item list at 92 under it.
			DUPositionComponent(jradiobExisting, 10, 75, 150, 12, insets);
			ItemName.add(jradiobExisting);
			jradiobExisting.setText("Existing Item");
			// Alignments 0 and 2 are CENTER and LEFT; text position 11 is TRAILING, which puts the
			// text after the button.
			jradiobExisting.setVerticalAlignment(0);
			jradiobExisting.setHorizontalAlignment(2);
			jradiobExisting.setVerticalTextPosition(0);
			jradiobExisting.setHorizontalTextPosition(11);
			jradiobExisting.setBorderPainted(false);
			jradiobExisting.setMnemonic('E');
			jradiobExisting.setMargin(new Insets(2, 2, 2, 2));
			jradiobExisting.setOpaque(false);
			jradiobExisting.setFont(font);
			jradiobExisting.setBackground(SystemColor.control);
			jradiobExisting.setForeground(SystemColor.windowText);
			jradiobExisting.setEnabled(true);
			jradiobExisting.setVisible(true);
		}
		catch (Exception exception1) {
			exception1.printStackTrace();
		}
		font = font;
		String s = null;
		try
		{
			DUPositionComponent(jscrollpItems, 20, 92, 200, 70, insets);
			// Policies 20 and 30 show each scroll bar only when needed. No view is placed in the
			// pane here.
			jscrollpItems.setVerticalScrollBarPolicy(20);
			jscrollpItems.setHorizontalScrollBarPolicy(30);
			jscrollpItems.setOpaque(false);
			jscrollpItems.setFont(font);
			jscrollpItems.setBackground(SystemColor.control);
			jscrollpItems.setForeground(SystemColor.windowText);
			jscrollpItems.setEnabled(true);
			jscrollpItems.setVisible(true);
			jscrollpItems.getInsets();
		}
		catch (Exception exception2)
		{
			exception2.printStackTrace();
		}
		try
		{
			DUPositionComponent(jradiobNew, 10, 41, 150, 12, insets);
			ItemName.add(jradiobNew);
			jradiobNew.setText("New Replicate Table");
			jradiobNew.setVerticalAlignment(0);
			jradiobNew.setHorizontalAlignment(2);
			jradiobNew.setVerticalTextPosition(0);
			jradiobNew.setHorizontalTextPosition(11);
			jradiobNew.setBorderPainted(false);
			jradiobNew.setMnemonic('N');
			jradiobNew.setMargin(new Insets(2, 2, 2, 2));
			jradiobNew.setOpaque(false);
			jradiobNew.setFont(font);
			jradiobNew.setBackground(SystemColor.control);
			jradiobNew.setForeground(SystemColor.windowText);
			jradiobNew.setEnabled(true);
			jradiobNew.setVisible(true);
		}
		catch (Exception exception3)
		{
			exception3.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabelName, 20, 58, 45, 10, insets);
			jlabelName.setText("Name:");
			// Because of setLabelFor, this mnemonic moves focus to jtextfName.
			jlabelName.setDisplayedMnemonic('a');
			jlabelName.setVerticalAlignment(0);
			jlabelName.setHorizontalAlignment(10);
			jlabelName.setVerticalTextPosition(0);
			jlabelName.setHorizontalTextPosition(4);
			jlabelName.setLabelFor(jtextfName);
			jlabelName.setOpaque(false);
			jlabelName.setFont(font);
			jlabelName.setBackground(SystemColor.control);
			jlabelName.setForeground(SystemColor.windowText);
			jlabelName.setEnabled(true);
			jlabelName.setVisible(true);
		}
		catch (Exception exception4)
		{
			exception4.printStackTrace();
		}
		try {
			DUPositionComponent(jtextfName, 70, 58, 100, 12, insets);
			jtextfName.setHorizontalAlignment(2);
			jtextfName.setOpaque(true);
			jtextfName.setFont(font);
			// This is the only opaque child, and it uses the window colour, so it looks like an
			// input field.
			jtextfName.setBackground(SystemColor.window);
			jtextfName.setForeground(SystemColor.windowText);
			jtextfName.setEnabled(true);
			jtextfName.setVisible(true);
		}
		catch (Exception exception5) {
			exception5.printStackTrace();
		}
		resizepercentlayout.setResizePercent(jtextaDesc, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jradiobExisting, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jscrollpItems, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jradiobNew, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabelName, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jtextfName, new Rectangle(0, 0, 0, 0));
		return flag;
	}

	private boolean defaultHandleEvent(Event event)
	{
		// Wraps an old-style Event in the library's AWTEvent and passes it to the superclass's
		// processing. It always returns false.
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent awtevent)
	{
		super.processEvent(awtevent);
	}

	/**
	 * Disposes the page if it is a Window; otherwise removeNotify makes it undisplayable. For a
	 * main form, System.exit(0) ends the process, so true is returned only when isMainForm is
	 * false.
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
