/*
 * Builds a fixed Swing property page: a "Database" label tied to a combo box, a "Permission to
 * execute commands" heading over a scroll pane, and a "grant" label at the bottom. The constructor
 * creates the five children and then calls create, which runs createTheForm to set the font, add
 * the children and place each one. Positions are given in design units and turned into pixels by
 * DUPositionComponent and DURectangle from the page font's metrics. The combo box and scroll pane
 * are left empty here and are reachable through public fields. destroy exits the JVM only when
 * __mainForm has been set true.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RolePropGOPage5 
	extends GOJPage 
{

	/**
	 * All five fields exist before create runs, because createTheForm adds them to the page and
	 * positions them.
	 */
	public RolePropGOPage5()
	{
		 __mainForm = false;
		   jlabel_1 = new javax.swing.JLabel();
		jcombodatabase = new JComboBox();    
		jlabel_3 = new javax.swing.JLabel();
		jscrollp_1 = new JScrollPane();
		icon_label = new JLabel();
		try
		{
			create();
		}
		catch(Exception exception)
		{
			// An exception from create is printed as toString, a space and its message, and the
			// page is returned anyway.
			System.err.println((new StringBuffer(String.valueOf(exception.toString()))).append(" ").append(exception.getMessage()).toString());
		}
	}

		/**
		 * Children are moved right and down by the left and top insets so that they land inside
		 * the border. The page itself and calls with null insets keep the unshifted rectangle, and
		 * sizes are never adjusted.
		 */
		public void DUPositionComponent(Component component, int oLinesDesignUnits, int 
	iDesignUnits, int jDesignUnits, int linesDesignUnits, java.awt.Insets insets)
	{
		java.awt.Rectangle rectangle = DURectangle(oLinesDesignUnits, iDesignUnits, jDesignUnits, linesDesignUnits);
		if(component != this && insets != null)
		{
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		}
		component.setBounds(rectangle);
	}

	// Converts design units into pixels using the metrics of the current font.
	public java.awt.Rectangle DURectangle(int i, int j, int k, int l)
	{
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontmetrics = getFontMetrics(getFont());
		double d = 0.0F;
		double d1 = 0.0D;
		if(fontmetrics != null)
			d = fontmetrics.stringWidth(s) / s.length();
		if(fontmetrics != null)
			d1 = (double)fontmetrics.getHeight() / 2.000000000000000D;
		// Each coordinate is the unit times the count over 4, rounded half up. For example, with
		// units of 7 and 8, the combo box at (82,10,117,10) gets x round(143.5) = 144, y 20, width
		// round(204.75) = 205 and height 20.
		return new java.awt.Rectangle((int)Math.round((d * (double)i) / (double)4F), (int)Math.round((d1 * (double)j) / (double)4F), (int)Math.round((d * (double)k) / (double)4F), (int)Math.round((d1 * (double)l) / (double)4F));
	}

	public boolean create()
		throws Exception
	{
		boolean unAsignedReturn = true;
		// create returns false only if createTheForm does; its exceptions go to the constructor.
		unAsignedReturn = unAsignedReturn && createTheForm();
		return unAsignedReturn;
	}

		/**
     * Initialize your components
     */
	private boolean createTheForm()
		throws Exception
	{
		java.awt.Font f = new java.awt.Font("Dialog", 0, 12);
		boolean unAsignedReturn = true;
		// The font must be set before any DUPositionComponent call, because DURectangle measures
		// getFont().
		setFont(f);
		// These copied insets supply the offset for every child placed below.
		java.awt.Insets insets = (java.awt.Insets)getInsets().clone();
		setBackground(new java.awt.Color(204, 204, 204));
		setForeground(java.awt.Color.black);
		ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
		setLayout(resizepercentlayout);
		add(jlabel_1);
		add(jcombodatabase);
		add(jlabel_3);
		add(jscrollp_1);
		add(icon_label);
		// The page itself is 227 by 177 design units at the origin.
		DUPositionComponent(this, 0, 0, 227, 177, insets);
		// Each child has its own try block, so a failure is printed and the setup of the later
		// children continues.
		try
		{
		 	DUPositionComponent(jlabel_1, 13, 10, 59, 10, insets);
		 	jlabel_1.setText("Database");
		 	// Together with setLabelFor below, pressing Alt+D in the usual look and feels moves
		 	// focus to the combo box.
		 	jlabel_1.setDisplayedMnemonic('D');
		 	jlabel_1.setVerticalAlignment(JLabel.CENTER);
		 	jlabel_1.setHorizontalAlignment(JLabel.LEFT);
		 	jlabel_1.setVerticalTextPosition(JLabel.CENTER);
		 	jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
		 	jlabel_1.setLabelFor(jcombodatabase);
		 	jlabel_1.setOpaque(false);
		 	jlabel_1.setFont(f);
		 	jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
		 	jlabel_1.setForeground(java.awt.Color.black);
		 	jlabel_1.setEnabled(true);
		 	jlabel_1.setVisible(true);
		}
		catch(Exception e)
		{
		e.printStackTrace();
		}
		try
		{
			// The combo box starts at 82, past the label's end at 72 (13 + 59), and is the only
			// child drawn in bold.
			DUPositionComponent(jcombodatabase, 82, 10, 117, 10, insets);
			jcombodatabase.setOpaque(false);
			jcombodatabase.setFont(new java.awt.Font("Dialog", 1, 12));
			jcombodatabase.setBackground(new java.awt.Color(204, 204, 204));
			jcombodatabase.setForeground(java.awt.Color.black);
			jcombodatabase.setEnabled(true);
			jcombodatabase.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
		 	DUPositionComponent(jlabel_3, 11, 29, 192, 14, insets);
		 	jlabel_3.setText("Permission to execute commands");
		 	jlabel_3.setVerticalAlignment(JLabel.CENTER);
		 	jlabel_3.setHorizontalAlignment(JLabel.LEFT);
		 	jlabel_3.setVerticalTextPosition(JLabel.CENTER);
		 	jlabel_3.setHorizontalTextPosition(JLabel.RIGHT);
		 	jlabel_3.setOpaque(false);
		 	jlabel_3.setFont(f);
		 	jlabel_3.setBackground(new java.awt.Color(204, 204, 204));
		 	jlabel_3.setForeground(java.awt.Color.black);
		 	jlabel_3.setEnabled(true);
		 	jlabel_3.setVisible(true);
		}
		catch(Exception e)
		{
		e.printStackTrace();
		}
		java.awt.Font fnt = f;
		java.awt.Insets scrollInsets = null;
		try
		{
			// The scroll pane runs down to 125 units (43 + 82), above the bottom label at 134.
			DUPositionComponent(jscrollp_1, 11, 43, 197, 82, insets);
			jscrollp_1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollp_1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollp_1.setOpaque(false);
			java.awt.Font textFont = fnt;
			jscrollp_1.setFont(textFont);
			jscrollp_1.setBackground(new java.awt.Color(204, 204, 204));
			jscrollp_1.setForeground(java.awt.Color.black);
			jscrollp_1.setEnabled(true);
			jscrollp_1.setVisible(true);
			java.awt.Insets i = jscrollp_1.getInsets();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
		 	DUPositionComponent(icon_label, 11, 134, 96, 10, insets);
		 	icon_label.setText("grant");
		 	icon_label.setVerticalAlignment(JLabel.CENTER);
		 	icon_label.setHorizontalAlignment(JLabel.LEFT);
		 	icon_label.setVerticalTextPosition(JLabel.CENTER);
		 	icon_label.setHorizontalTextPosition(JLabel.RIGHT);
		 	icon_label.setOpaque(false);
			 icon_label.setFont(f);
			 icon_label.setBackground(new java.awt.Color(204, 204, 204));
			 icon_label.setForeground(java.awt.Color.black);
			 icon_label.setEnabled(true);
			 icon_label.setVisible(true);
		}
		catch(Exception e)
		{
		 e.printStackTrace();
		}
		// All five children are given the same zero rectangle in the layout.
		resizepercentlayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jcombodatabase, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));
		resizepercentlayout.setResizePercent(icon_label, new Rectangle(0, 0, 0, 0));
		// This is true on every normal return; exceptions inside the blocks above are only
		// printed.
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
		// A main form then forces garbage collection and finalization and calls System.exit(0), so
		// true is returned only when the page is not the main form.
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

	private void unhandledEvent(String s, String s1, Object obj)
	{
	}

	public void processEvent(java.awt.AWTEvent awtevent)
	{
		// Events reach GOJPage's processEvent unchanged through defaultProcessEvent.
		defaultProcessEvent(awtevent);
	}

	public void setMainForm(boolean flag)
	{
		__mainForm = flag;
	}

	/**
	 * This flag decides, through isMainForm, whether destroy ends the process.
	 */
	protected boolean __mainForm;
	public JLabel jlabel_1;
	public JComboBox jcombodatabase;
	public JLabel jlabel_3;
	public JScrollPane jscrollp_1;
	public JLabel icon_label;
}
