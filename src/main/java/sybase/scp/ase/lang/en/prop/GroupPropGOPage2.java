/*
 * Builds a fixed-geometry Swing page listing a group's members: an explanatory label, a scroll
 * pane for the list, and Add, Remove and Properties buttons stacked to its right. The constructor
 * runs create, then createTheForm, which sets the font first, adds the five children, and places
 * each one in dialog units through DUPositionComponent and DURectangle. It then registers each
 * child with a ResizePercentLayout. No listeners are attached and no view is put in the scroll
 * pane here; the public fields let other code do that after construction. destroy disposes the
 * page and exits the program when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

public class GroupPropGOPage2 extends sybase.scf.go.GOJPage
{
	/**
	 * Exceptions from create are printed to standard error rather than thrown, so a caller always
	 * gets an instance, even if building it failed partway.
	 */
	public GroupPropGOPage2()
	{
		try
		{
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() +" "+ e.getMessage());
		}
	}

	/**
	 * Consulted only by destroy: when set through setMainForm(true), tearing this page down calls
	 * System.exit.
	 */
	protected boolean __mainForm = false;

	public JLabel jShowObject = new JLabel();
	public JButton jbadd = new JButton();
	public JButton jcbremove = new JButton();
	public JScrollPane jscrollp_1 = new JScrollPane();
	public JButton jcb_properties = new JButton();

	/**
	 * Converts the given dialog-unit box to pixels, then adds the left and top insets for children
	 * only. The page's own bounds are left unshifted, since they are relative to the parent
	 * container.
	 */
	public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets)
	{
		Rectangle rect = DURectangle(x,y,width,height);
		if (component != (Component)this && insets != null)
		{
			rect.x += insets.left;
			rect.y += insets.top;
		}
		component.setBounds(rect);
	}
	// Converts dialog units to pixels using the average character size of the current font.
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
 
		// The width factor is integer-divided before widening, so fractions of a pixel per
		// character are dropped. For example, with dx = 7 and dy = 8 the page's 227 by 160 units
		// become round(1589/4) = 397 by round(1280/4) = 320 pixels. If the metrics are null, every
		// result is a zero rectangle.
		double dx = fm == null ? 0 : fm.stringWidth(s) / s.length();
		double dy = fm == null ? 0.0 : ((double) fm.getHeight() / 2);
 
		return new Rectangle((int) Math.round(((double) x * dx) / 4.0),
			(int) Math.round(((double) y * dy) / 4.0),
			(int) Math.round(((double) width * dx) / 4.0),
			(int) Math.round(((double)height * dy) / 4.0));
	}
	/**
	 * Short-circuit chain whose only step is createTheForm; it yields true unless that method
	 * throws.
	 */
	public boolean create() throws Exception
	{
		boolean ok = true;
		ok = ok && createTheForm();
		return ok;
	}
	private boolean createTheForm() throws Exception
	{
		boolean ok = true;
		// Set before any DUPositionComponent call because the dialog-unit scale is measured from
		// this font.
		java.awt.Font old_font_ = new java.awt.Font("Dialog", 0, 12);
		setFont(old_font_);
		// A copy of the insets is taken before the layout changes and used for every child
		// placement.
		Insets insets = (Insets)getInsets().clone();
		setBackground(new java.awt.Color(204,204,204));
		setForeground(java.awt.Color.black);
		ResizePercentLayout resizePercentLayout = new ResizePercentLayout();
		setLayout(resizePercentLayout);
		this.add(jShowObject);
		this.add(jbadd);
		this.add(jcbremove);
		this.add(jscrollp_1);
		this.add(jcb_properties);
		DUPositionComponent((Component)this,0,0,227,160,insets);
 
		// Each child has its own try block, so one failing component is logged with a stack trace
		// and the rest are still configured.
		try
		{
			// 208 dialog units wide; at dx = 7 that is round(1456/4) = 364 pixels for this
			// one-line sentence.
			DUPositionComponent(jShowObject,11,5,208,19,insets);
			jShowObject.setText("The following list contains the current users in this group");
			jShowObject.setVerticalAlignment(SwingConstants.CENTER);
			jShowObject.setHorizontalAlignment(SwingConstants.LEFT);
			jShowObject.setVerticalTextPosition(SwingConstants.CENTER);
			jShowObject.setHorizontalTextPosition(SwingConstants.RIGHT);
			jShowObject.setOpaque(false);
			jShowObject.setFont(old_font_);
			jShowObject.setBackground(new java.awt.Color(204,204,204));
			jShowObject.setForeground(java.awt.Color.black);
			jShowObject.setEnabled(true);
			jShowObject.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try
		{
			// The three buttons are each 75 by 14 units. Add and Remove share x = 150 at y = 30
			// and 54, and Properties sits at x = 149, y = 79. At dx = 7 and dy = 8 a button is
			// round(525/4) = 131 by 28 pixels.
			DUPositionComponent(jbadd,150,30,75,14,insets);
			jbadd.setHorizontalAlignment(SwingConstants.CENTER);
			jbadd.setText("Add");
			jbadd.setVerticalAlignment(SwingConstants.CENTER);
			jbadd.setHorizontalAlignment(SwingConstants.CENTER);
			jbadd.setVerticalTextPosition(SwingConstants.CENTER);
			jbadd.setHorizontalTextPosition(SwingConstants.RIGHT);
			// Alt plus the mnemonic key triggers the button, so the 'd', 'R' and 'P' keys on these
			// three buttons each stay distinct from one another.
			jbadd.setMnemonic('d');
			jbadd.setMargin(new java.awt.Insets(2, 14, 2, 14));
			jbadd.setOpaque(true);
			jbadd.setFont(new java.awt.Font("Dialog", 1, 12));
			jbadd.setBackground(new java.awt.Color(204,204,204));
			jbadd.setForeground(java.awt.Color.black);
			jbadd.setEnabled(true);
			jbadd.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		try
		{
			DUPositionComponent(jcbremove,150,54,75,14,insets);
			jcbremove.setHorizontalAlignment(SwingConstants.CENTER);
			jcbremove.setText("Remove");
			jcbremove.setVerticalAlignment(SwingConstants.CENTER);
			jcbremove.setHorizontalAlignment(SwingConstants.CENTER);
			jcbremove.setVerticalTextPosition(SwingConstants.CENTER);
			jcbremove.setHorizontalTextPosition(SwingConstants.RIGHT);
			jcbremove.setMnemonic('R');
			jcbremove.setMargin(new java.awt.Insets(2, 14, 2, 14));
			jcbremove.setOpaque(true);
			jcbremove.setFont(new java.awt.Font("Dialog", 1, 12));
			jcbremove.setBackground(new java.awt.Color(204,204,204));
			jcbremove.setForeground(java.awt.Color.black);
			jcbremove.setEnabled(true);
			jcbremove.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		java.awt.Font myFont_ = old_font_;
		java.lang.String myText_ = null;
		try
		{
			// The scroll pane spans y = 24 to 154 units, below the label and beside the buttons;
			// it gets no viewport view here, so it is empty until a list is supplied.
			DUPositionComponent(jscrollp_1,11,24,128,130,insets);
			jscrollp_1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollp_1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollp_1.setOpaque(false);
			jscrollp_1.setFont(myFont_);
			jscrollp_1.setBackground(new java.awt.Color(204,204,204));
			jscrollp_1.setForeground(java.awt.Color.black);
			jscrollp_1.setEnabled(true);
			jscrollp_1.setVisible(true);
			jscrollp_1.getInsets();
		}
		catch (Exception e)
		{e.printStackTrace();}
		try
		{
			DUPositionComponent(jcb_properties,149,79,75,14,insets);
			jcb_properties.setHorizontalAlignment(SwingConstants.CENTER);
			jcb_properties.setText("Properties");
			jcb_properties.setVerticalAlignment(SwingConstants.CENTER);
			jcb_properties.setHorizontalAlignment(SwingConstants.CENTER);
			jcb_properties.setVerticalTextPosition(SwingConstants.CENTER);
			jcb_properties.setHorizontalTextPosition(SwingConstants.RIGHT);
			jcb_properties.setMnemonic('P');
			jcb_properties.setMargin(new java.awt.Insets(2, 14, 2, 14));
			jcb_properties.setOpaque(true);
			jcb_properties.setFont(new java.awt.Font("Dialog", 1, 12));
			jcb_properties.setBackground(new java.awt.Color(204,204,204));
			jcb_properties.setForeground(java.awt.Color.black);
			jcb_properties.setEnabled(true);
			jcb_properties.setVisible(true);
		}
		catch (Exception e)
		{e.printStackTrace();}
		// Every child is registered with the layout only after being added and positioned, each
		// with an all-zero rectangle.
		resizePercentLayout.setResizePercent(jShowObject,new Rectangle(0,0,0,0));
		resizePercentLayout.setResizePercent(jbadd,new Rectangle(0,0,0,0));
		resizePercentLayout.setResizePercent(jcbremove,new Rectangle(0,0,0,0));
		resizePercentLayout.setResizePercent(jscrollp_1,new Rectangle(0,0,0,0));
		resizePercentLayout.setResizePercent(jcb_properties,new Rectangle(0,0,0,0));
		return ok;
	}
    private void unhandledEvent(String controlName, String eventName, Object ev)
    {
    }
	private boolean defaultHandleEvent(Event ev)
	{
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(ev));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		super.processEvent(event);
	}
	public boolean isMainForm()
	{
		return __mainForm;
	}
	public void setMainForm(boolean b)
	{
		__mainForm = b;
	}
	/**
	 * Chooses dispose for a Window and removeNotify otherwise. For the main form it then forces
	 * garbage collection and finalization and exits with status 0, so the return value is reached
	 * only for other pages.
	 */
	public synchronized boolean destroy()
	{
		if ((Object)this instanceof Window)
		{
			((Window)(Object)this).dispose();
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

	/**
	 * Passes every event unchanged to the superclass through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent event)
	{
		defaultProcessEvent(event);
	}
}
