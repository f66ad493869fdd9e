/*
 * Builds a fixed-size wizard page with wrapped instruction text, two side-by-side scroll panes and
 * a row of three buttons, all positioned in dialog units. The constructor calls create, which
 * calls createTheForm. That method sets the page font before any positioning, because DURectangle
 * derives the pixel size of a dialog unit from the page's font metrics, and DUPositionComponent
 * then applies each converted rectangle. No scroll pane content and no button listeners are set
 * here; the public fields expose these components to other code. destroy reads the __mainForm flag
 * to decide whether to end the JVM.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SubWizGOPage5 extends GOJPage
{
	protected	boolean	__mainForm = false;
	public JLabel jlabel1 = new JLabel();
	public JTextArea jtextaDesc = new JTextArea();
	public JScrollPane jscrollpArticles = new JScrollPane();
	public JScrollPane jscrollpFields = new JScrollPane();
	public JButton jcbAdvanced = new JButton();
	public JButton jcbClearAll = new JButton();
	public JButton jcbSelectAll = new JButton();

	public SubWizGOPage5()
	{
		super();
		// An exception that escapes create is printed to standard error rather than thrown, so the
		// page still exists even if only some components were configured.
		try
		{
			create();
		}
		catch(Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	
	/**
	 * Sets c's bounds from a dialog-unit rectangle. Children are shifted by the page's left and
	 * top insets; the page itself, or any call with null hostInsets, is placed without the shift.
	 */
	public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets hostInsets)
	{
		Rectangle	rect = DURectangle(x,y,w,h);
		
		if (c!=(Component)this && hostInsets!=null)
		{
			rect.x += hostInsets.left;
			rect.y += hostInsets.top;
		}
		c.setBounds(rect);
	}
	// Converts dialog units to pixels based on the current font metrics.
	public Rectangle DURectangle(int x, int y, int w, int h)
	{
		// The units scale with the font: x and w use a quarter of the average letter width, and y
		// and h use a quarter of half the line height. Assuming the 52 letters measure 364 pixels
		// and the height is 15, x=229 gives round(7*229/4)=401 and h=95 gives round(7.5*95/4)=178.
		String	refChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = ((Component)this).getFontMetrics(((JComponent)this).getFont());
		// The width division is integer division, so 370/52 yields 7, not 7.1. A null metrics
		// object makes both factors zero, and every component then gets zero size.
		double	avgChar = (fm != null ? fm.stringWidth(refChars) / refChars.length() : 0);
		double	nominalLineHeight = (fm != null ? fm.getHeight() / 2.0 : 0);

		return new Rectangle((int)Math.round(avgChar * (double)x / 4.0),(int)Math.round(nominalLineHeight * (double)y / 4.0),(int)
Math.round(avgChar * (double)w / 4.0),(int)Math.round(nominalLineHeight * (double)h / 4.0));
	}

	/**
	 * Passes on createTheForm's result, which is true whenever it returns normally. Its exceptions
	 * reach the constructor's catch block.
	 */
	public boolean create() throws Exception
	{
		boolean success = true;

		success = success && createTheForm();

		return success;
	}
	private boolean createTheForm() throws Exception
	{
		// The page font must be set first because every later DURectangle call measures it.
		java.awt.Font f = new java.awt.Font("Dialog", 0, 12);
		this.setFont(f);

		boolean success = true;
		// The insets are captured once, before any child is positioned, and reused for each child.
		Insets	hostInsets = (Insets)((JComponent)this).getInsets().clone();

		((JComponent)this).setBackground(SystemColor.control);
		((JComponent)this).setForeground(SystemColor.windowText);
		ResizePercentLayout rpl = new ResizePercentLayout();
		((Container)this).setLayout(rpl);
		((Container)this).add(jlabel1);
		((Container)this).add(jtextaDesc);
		((Container)this).add(jscrollpArticles);
		((Container)this).add(jscrollpFields);
		((Container)this).add(jcbAdvanced);
		((Container)this).add(jcbClearAll);
		((Container)this).add(jcbSelectAll);
		// Sizes the page to 364 by 141 dialog units, 20 units wider than the fourth page.
		DUPositionComponent((Component)this,0,0,364,141,hostInsets);
		// Separate try blocks keep one component's failure from stopping the others; the stack
		// trace is printed and building continues.
		try
		{
			DUPositionComponent(jlabel1,5,5,85,110,hostInsets);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(f);
			((JComponent)jlabel1).setBackground(SystemColor.control);
			((JComponent)jlabel1).setForeground(SystemColor.windowText);
			jlabel1.setEnabled(true);
			((JComponent)jlabel1).setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// Read-only, disabled and transparent, the text area shows a word-wrapped instruction
			// over the control background.
			DUPositionComponent(jtextaDesc,95,5,245,16,hostInsets);
			jtextaDesc.setLineWrap(true);
			jtextaDesc.setWrapStyleWord(true);
			jtextaDesc.setText("Select the primary articles and corresponding fields that you want to subscribe to.");
			jtextaDesc.setEditable(false);
			jtextaDesc.setOpaque(false);
			jtextaDesc.setFont(f);
			((JComponent)jtextaDesc).setBackground(SystemColor.control);
			((JComponent)jtextaDesc).setForeground(SystemColor.windowText);
			((Component)jtextaDesc).setEnabled(false);
			((JComponent)jtextaDesc).setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// The left pane spans x=95 to 225 and the right pane starts at x=229, leaving a 4-unit
			// gap. Both panes use the window background instead of the control background.
			DUPositionComponent(jscrollpArticles,95,25,130,95,hostInsets);
			jscrollpArticles.setVerticalScrollBarPolicy(20);
			jscrollpArticles.setHorizontalScrollBarPolicy(30);
			jscrollpArticles.setOpaque(false);
			jscrollpArticles.setFont(f);
			((JComponent)jscrollpArticles).setBackground(SystemColor.window);
			((JComponent)jscrollpArticles).setForeground(SystemColor.windowText);
			jscrollpArticles.setEnabled(true);
			((JComponent)jscrollpArticles).setVisible(true);
			jscrollpArticles.getInsets();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// The right pane ends at x=359, five units inside the 364-unit page width.
			DUPositionComponent(jscrollpFields,229,25,130,95,hostInsets);
			jscrollpFields.setVerticalScrollBarPolicy(20);
			jscrollpFields.setHorizontalScrollBarPolicy(30);
			jscrollpFields.setOpaque(false);
			jscrollpFields.setFont(f);
			((JComponent)jscrollpFields).setBackground(SystemColor.window);
			((JComponent)jscrollpFields).setForeground(SystemColor.windowText);
			jscrollpFields.setEnabled(true);
			((JComponent)jscrollpFields).setVisible(true);
			jscrollpFields.getInsets();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// The Advanced button sits under the left pane at x=95. Clear All (x=234) and Select
			// All (x=299, ending at 359) sit under the right pane, aligned with its right edge.
			DUPositionComponent(jcbAdvanced,95,125,60,14,hostInsets);
			jcbAdvanced.setHorizontalAlignment(SwingConstants.CENTER);
			jcbAdvanced.setText("Advanced");
			jcbAdvanced.setVerticalAlignment(SwingConstants.CENTER);
			jcbAdvanced.setHorizontalAlignment(SwingConstants.CENTER);
			jcbAdvanced.setVerticalTextPosition(SwingConstants.CENTER);
			jcbAdvanced.setHorizontalTextPosition(SwingConstants.TRAILING);
			jcbAdvanced.setMnemonic((char)65);
			jcbAdvanced.setMargin(new java.awt.Insets(2,14,2,14));
			jcbAdvanced.setOpaque(false);
			jcbAdvanced.setFont(f);
			((JComponent)jcbAdvanced).setBackground(SystemColor.control);
			((JComponent)jcbAdvanced).setForeground(SystemColor.windowText);
			((Component)jcbAdvanced).setEnabled(true);
			((JComponent)jcbAdvanced).setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			DUPositionComponent(jcbClearAll,234,125,60,14,hostInsets);
			jcbClearAll.setHorizontalAlignment(SwingConstants.CENTER);
			jcbClearAll.setText("Clear All");
			jcbClearAll.setVerticalAlignment(SwingConstants.CENTER);
			jcbClearAll.setHorizontalAlignment(SwingConstants.CENTER);
			jcbClearAll.setVerticalTextPosition(SwingConstants.CENTER);
			jcbClearAll.setHorizontalTextPosition(SwingConstants.TRAILING);
			jcbClearAll.setMnemonic((char)67);
			jcbClearAll.setMargin(new java.awt.Insets(2,14,2,14));
			jcbClearAll.setOpaque(false);
			jcbClearAll.setFont(f);
			((JComponent)jcbClearAll).setBackground(SystemColor.control);
			((JComponent)jcbClearAll).setForeground(SystemColor.windowText);
			((Component)jcbClearAll).setEnabled(true);
			((JComponent)jcbClearAll).setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			DUPositionComponent(jcbSelectAll,299,125,60,14,hostInsets);
			jcbSelectAll.setHorizontalAlignment(SwingConstants.CENTER);
			jcbSelectAll.setText("Select All");
			jcbSelectAll.setVerticalAlignment(SwingConstants.CENTER);
			jcbSelectAll.setHorizontalAlignment(SwingConstants.CENTER);
			jcbSelectAll.setVerticalTextPosition(SwingConstants.CENTER);
			jcbSelectAll.setHorizontalTextPosition(SwingConstants.TRAILING);
			jcbSelectAll.setMnemonic((char)83);
			jcbSelectAll.setMargin(new java.awt.Insets(2,14,2,14));
			jcbSelectAll.setOpaque(false);
			jcbSelectAll.setFont(f);
			((JComponent)jcbSelectAll).setBackground(SystemColor.control);
			((JComponent)jcbSelectAll).setForeground(SystemColor.windowText);
			((Component)jcbSelectAll).setEnabled(true);
			((JComponent)jcbSelectAll).setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		// Each child is registered with the layout using the same empty rectangle, after its
		// bounds are set.
		rpl.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
		rpl.setResizePercent(jtextaDesc,new Rectangle(0,0,0,0));
		rpl.setResizePercent(jscrollpArticles,new Rectangle(0,0,0,0));
		rpl.setResizePercent(jscrollpFields,new Rectangle(0,0,0,0));
		rpl.setResizePercent(jcbAdvanced,new Rectangle(0,0,0,0));
		rpl.setResizePercent(jcbClearAll,new Rectangle(0,0,0,0));
		rpl.setResizePercent(jcbSelectAll,new Rectangle(0,0,0,0));
		return success;
	}

	/**
	 * Converts an old-style java.awt.Event into the library AWTEvent, hands it to the superclass
	 * processing, and always returns false.
	 */
	private boolean defaultHandleEvent(Event e)
	{
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e);
	}
	/**
	 * After dispose or removeNotify, the isMainForm test runs in both cases. For a main form it
	 * collects garbage, runs finalization and exits the JVM with status 0, so true is returned
	 * only for other pages.
	 */
	public synchronized boolean destroy()
	{
		if((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			((JComponent)this).removeNotify();
			if(this.isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	private void unhandledEvent(String className, String action, Object event)
	{
	}
	public boolean isMainForm()
	{
		return __mainForm;
	}

	/**
	 * A value of true makes a later destroy call terminate the JVM.
	 */
	public void setMainForm(boolean mainForm)
	{
		__mainForm = mainForm;
	}

	/**
	 * Forwards each event unchanged to the superclass processing through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}
}
