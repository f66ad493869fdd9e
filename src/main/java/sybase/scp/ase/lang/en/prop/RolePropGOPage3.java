/*
 * Builds a fixed Swing property page with the label "Roles assigned to this role", a scroll pane
 * on the left, and Assign, Remove and Properties buttons in a column on the right. The constructor
 * creates the five children and then calls create, which runs createTheForm to set the page font,
 * add the children and place each one. Placement runs through DUPositionComponent, which turns
 * design units into pixels with DURectangle using the page's font metrics. No listeners or list
 * contents are attached here; the public fields let outside code reach the children. The
 * __mainForm flag decides whether destroy also ends the JVM.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RolePropGOPage3  
	extends GOJPage 
{
	/**
	 * The fields must be created before create runs, because createTheForm adds and positions
	 * them. __mainForm starts false, so destroy will not exit unless setMainForm(true) is called
	 * later.
	 */
	public RolePropGOPage3()
	{
		 __mainForm = false;
		jShowObject = new JLabel();
		jbassign = new JButton();
		jcbremove = new JButton();
		jscroll = new JScrollPane();
		propertiesButton = new JButton();
		try
		{
			create();
		}
		catch(Exception exception)
		{
			// Any exception escaping create is printed to standard error as its toString followed
			// by its message. The page is still constructed, possibly with some children left
			// unplaced.
			System.err.println((new StringBuffer(String.valueOf(exception.toString()))).append(" ").append(exception.getMessage()).toString());
		}
	}

		/**
		 * The page itself (component == this) gets the converted rectangle as is. Every child is
		 * shifted right and down by the left and top insets so that its design-unit origin sits
		 * inside the page border. Null insets skip the shift, and width and height are never
		 * changed.
		 */
		public void DUPositionComponent(Component component, int oLinesDesignUnits, int 
	iDesignUnits, int jDesignUnits, int linesDesignUnits, Insets insets)
	{
		Rectangle rectangle = DURectangle(oLinesDesignUnits, iDesignUnits, jDesignUnits, linesDesignUnits);
		if(component != this && insets != null)
		{
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		}
		component.setBounds(rectangle);
	}

	// Converts design units into pixels using the metrics of the current font.
	public Rectangle DURectangle(int i, int j, int k, int l)
	{
		// The average glyph width comes from measuring all 52 letters together and dividing by the
		// count.
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontmetrics = getFontMetrics(getFont());
		double d = 0.0F;
		double d1 = 0.0D;
		if(fontmetrics != null)
			d = fontmetrics.stringWidth(s) / s.length();
		if(fontmetrics != null)
			d1 = (double)fontmetrics.getHeight() / 2.000000000000000D;
		// Each horizontal value is d times units over 4 and each vertical value is d1 times units
		// over 4, rounded. For example, with d = 7 and d1 = 8, Assign at (149,32,75,14) gets x
		// round(260.75) = 261, y 64, width round(131.25) = 131 and height 28, before insets.
		return new Rectangle((int)Math.round((d * (double)i) / (double)4F), (int)Math.round((d1 * (double)j) / (double)4F), (int)Math.round((d * (double)k) / (double)4F), (int)Math.round((d1 * (double)l) / (double)4F));
	}

		public boolean create()
		throws Exception
	{
		// The result is true only when createTheForm returns true; exceptions from it pass up to
		// the constructor.
		boolean unAsignedReturn = true;
		unAsignedReturn = unAsignedReturn && createTheForm();
		return unAsignedReturn;
	}
	/**
     * Initialize your components
     */
	 private boolean createTheForm()
		throws Exception
	{
		// Style 0 is plain and style 1 is bold: the label and scroll pane use this plain font, and
		// the buttons use bold.
		java.awt.Font f = new Font("Dialog", 0, 12);
		boolean unAsignedReturn = true;
		// This must come before any DUPositionComponent call, since DURectangle measures
		// getFont(); a different font here changes every computed bound.
		setFont(f);
		// The copy is taken before any child is placed, and it supplies the offsets for every
		// child below.
		Insets insets = (Insets)getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		setLayout(resizepercentlayout);
		add(jShowObject);
		add(jbassign);
		add(jcbremove);
		add(jscroll);
		add(propertiesButton);
		// The page is sized to 229 by 180 design units at the origin, with no inset shift.
		DUPositionComponent(this, 0, 0, 229, 180, insets);
		// Each child is configured in its own try block, so an exception on one is printed and the
		// remaining children are still set up.
		try
		{
			DUPositionComponent(jShowObject, 9, 5, 208, 18, insets);
			jShowObject.setText("Roles assigned to this role");
			jShowObject.setVerticalAlignment(JLabel.CENTER);
			jShowObject.setHorizontalAlignment(JLabel.LEFT);
			jShowObject.setVerticalTextPosition(JLabel.CENTER);
			jShowObject.setHorizontalTextPosition(JLabel.RIGHT);
			jShowObject.setOpaque(false);
			jShowObject.setFont(f);
			jShowObject.setBackground(new Color(204, 204, 204));
			jShowObject.setForeground(Color.black);
			jShowObject.setEnabled(true);
			jShowObject.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jbassign, 149, 32, 75, 14, insets);
			jbassign.setHorizontalAlignment(JButton.CENTER);
			jbassign.setText("Assign");
			jbassign.setVerticalAlignment(JButton.CENTER);
			jbassign.setHorizontalAlignment(JButton.CENTER);
			jbassign.setVerticalTextPosition(JButton.CENTER);
			jbassign.setHorizontalTextPosition(JButton.RIGHT);
			// In Swing's usual look and feels, Alt plus this letter clicks the button; the three
			// buttons use A, R and P.
			jbassign.setMnemonic('A');
			jbassign.setMargin(new Insets(2, 14, 2, 14));
			jbassign.setOpaque(true);
			Font textFont = new Font("Dialog", 1, 12);
			jbassign.setFont(textFont);
			jbassign.setBackground(new Color(204, 204, 204));
			jbassign.setForeground(Color.black);
			jbassign.setEnabled(true);
			jbassign.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jcbremove, 149, 58, 75, 14, insets);
			jcbremove.setHorizontalAlignment(JButton.CENTER);
			jcbremove.setText("Remove");
			jcbremove.setVerticalAlignment(JButton.CENTER);
			jcbremove.setHorizontalAlignment(JButton.CENTER);
			jcbremove.setVerticalTextPosition(JButton.CENTER);
			jcbremove.setHorizontalTextPosition(JButton.RIGHT);
			jcbremove.setMnemonic('R');
			jcbremove.setMargin(new Insets(2, 14, 2, 14));
			jcbremove.setOpaque(true);
			Font textFont = new Font("Dialog", 1, 12);
			jcbremove.setFont(textFont);
			jcbremove.setBackground(new Color(204, 204, 204));
			jcbremove.setForeground(Color.black);
			jcbremove.setEnabled(true);
			jcbremove.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		java.awt.Font fnt = f;
		Insets scrollInsets = null;
		try
		{
			// The scroll pane spans 9 to 137 units across, so it ends before the button column at
			// 149 and the two do not overlap.
			DUPositionComponent(jscroll, 9, 24, 128, 134, insets);
			jscroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscroll.setOpaque(false);
			Font textFont = fnt;
			jscroll.setFont(textFont);
			jscroll.setBackground(new Color(204, 204, 204));
			jscroll.setForeground(Color.black);
			jscroll.setEnabled(true);
			jscroll.setVisible(true);
			Insets i = jscroll.getInsets();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(propertiesButton, 149, 82, 75, 14, insets);
			propertiesButton.setHorizontalAlignment(JButton.CENTER);
			propertiesButton.setText("Properties");
			propertiesButton.setVerticalAlignment(JButton.CENTER);
			propertiesButton.setHorizontalAlignment(JButton.CENTER);
			propertiesButton.setVerticalTextPosition(JButton.CENTER);
			propertiesButton.setHorizontalTextPosition(JButton.RIGHT);
			propertiesButton.setMnemonic('P');
			propertiesButton.setMargin(new Insets(2, 14, 2, 14));
			propertiesButton.setOpaque(true);
			Font textFont = new Font("Dialog", 1, 12);
			propertiesButton.setFont(textFont);
			propertiesButton.setBackground(new Color(204, 204, 204));
			propertiesButton.setForeground(Color.black);
			propertiesButton.setEnabled(true);
			propertiesButton.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// All five children are registered with the layout using the same zero rectangle, so they
		// are treated alike.
		resizepercentlayout.setResizePercent(jShowObject, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jbassign, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcbremove, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jscroll, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(propertiesButton, new Rectangle(0, 0, 0, 0));
		// This always returns true; failures inside the blocks above are only printed.
		return unAsignedReturn;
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

	public synchronized boolean destroy()
	{
		// A Window is disposed; any other page is made undisplayable through removeNotify.
		if((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			removeNotify();
		if(isMainForm())
		{
			System.gc();
			System.runFinalization();
			// This ends the whole JVM, so the return below is reached only when the page is not
			// the main form.
			System.exit(0);
		}
		return true;
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

	private void unhandledEvent(String s, String s1, Object obj)
	{
	}

	public void processEvent(java.awt.AWTEvent awtevent)
	{
		// Events pass through defaultProcessEvent to GOJPage's processEvent, so the superclass
		// handling is unchanged.
		defaultProcessEvent(awtevent);
	}

	public void setMainForm(boolean flag)
	{
		__mainForm = flag;
	}

	/**
	 * This flag is read only by isMainForm, and through it by destroy.
	 */
	protected boolean __mainForm;
	public JLabel jShowObject;
	public JButton jbassign;
	public JButton jcbremove;
	public JScrollPane jscroll;
	public JButton propertiesButton;
}
