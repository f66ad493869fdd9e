/*
 * Builds a wizard page of caption labels and text fields for XA resource settings, placing each
 * component at absolute coordinates given in dialog units. The constructor runs create, which
 * calls createTheForm. That method sets the page font first, then adds every component and
 * positions it through DUPositionComponent, which turns dialog units into pixels with DURectangle
 * using the page font's metrics. The public component fields are the state that other code can
 * read once the page is built. destroy tears the page down and, only when the main-form flag is
 * set, also ends the JVM.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBXAReosurceGOPage4 extends GOJPage
{
	/**
	 * Read by destroy: when true, destroy exits the process. It starts false and changes only
	 * through setMainForm.
	 */
	protected boolean __mainForm = false;
	/**
	 * Field initializers have already created all components before this body runs, so create can
	 * add and configure them. A failure in create is only printed to standard error, and the page
	 * is still constructed, possibly with part of its layout missing.
	 */
	public EJBXAReosurceGOPage4()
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
	 * Child components are shifted by the page's left and top insets so they sit inside its
	 * border. The page itself (comp == this) gets no offset, and null insets mean no offset for
	 * anyone.
	 */
	public void DUPositionComponent(Component comp, int x, int y, int width, int height, Insets pageInsets) 
	{
		Rectangle r = DURectangle(x, y, width, height);
		if (comp != this && pageInsets != null) 
		{
			r.x += pageInsets.left;
			r.y += pageInsets.top;
		}
		comp.setBounds(r);
	}

	// Converts dialog units to pixels using the average character size of the current font
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		// Measuring all 52 letters together gives an average character width for the font.
		String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fmetrics = getFontMetrics(getFont());
		// The division is between ints, so the average is truncated before it becomes a double: a
		// measured width of 364 pixels gives 364 / 52 = 7. Without font metrics both sizes are 0,
		// and every rectangle collapses to zeros.
		double charwidth = fmetrics != null ? fmetrics.stringWidth(str) / str.length() : 0;
		// The vertical base is half the font's line height, so 16 pixels gives 8.
		double charheight = fmetrics != null ? fmetrics.getHeight() / 2.0 : 0;

		// Each dialog unit is a quarter of the base, rounded to the nearest pixel. With charwidth
		// 7 and charheight 8, x = 115 becomes round(201.25) = 201 and height 12 becomes
		// round(24.0) = 24.
		return new Rectangle( (int)Math.round(charwidth * x / 4.0), (int)Math.round(charheight * y / 4.0),(int)Math.round(charwidth * width / 4.0), (int)Math.round(charheight * height / 4.0));
	}
	private void __extra_init()
	{
	}
	public boolean create() throws Exception
	{
		// The result is just that of createTheForm, and its exceptions propagate to the caller.
		return true && createTheForm();
	}
	private boolean createTheForm() throws Exception
	{
		// This must come before any positioning, because DURectangle reads this page's font to
		// scale every rectangle.
		setFont(new Font("Dialog", Font.PLAIN, 12));
		boolean success = true;
		// The insets are copied once, so every component is offset by the same values.
		Insets pageInsets = (Insets)getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		// With no layout manager, the bounds set by DUPositionComponent stay as given instead of
		// being recomputed.
		setLayout(null);
		add(jlabel_1);
		add(jtextf_DBName);
		add(jlabel_2);
		add(jtextf_HostName);
		add(jlabel_3);
		add(jtextf_1);
		add(jlabel_4);
		add(jtextf_2);
		add(jlabel_5);
		add(jlabel1);
		// The page itself is sized to 348 by 126 dialog units, without the inset offset.
		DUPositionComponent(this, 0, 0, 348, 126, pageInsets);
		try
		{
			DUPositionComponent(jlabel_1,115,1,211,12,pageInsets);
			jlabel_1.setText("Name of Database (required for some XA drivers)");
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(SystemColor.windowText);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			DUPositionComponent(jtextf_DBName,115,14,199,12,pageInsets);
			jtextf_DBName.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_DBName.setOpaque(true);
			jtextf_DBName.setFont(new Font("Dialog", Font.PLAIN, 12));
			jtextf_DBName.setBackground(Color.white);
			jtextf_DBName.setForeground(Color.black);
			jtextf_DBName.setEnabled(true);
			jtextf_DBName.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_2,115,33,211,12,pageInsets);
			jlabel_2.setText("Open String Required to connect to an XA resource");
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(SystemColor.windowText);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			// At y 58 this field sits directly under the Default String caption at y 48, so on
			// screen it pairs with that caption.
			DUPositionComponent(jtextf_HostName,115,58,201,12,pageInsets);
			jtextf_HostName.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_HostName.setOpaque(true);
			jtextf_HostName.setFont(new Font("Dialog", Font.PLAIN, 12));
			jtextf_HostName.setBackground(Color.white);
			jtextf_HostName.setForeground(Color.black);
			jtextf_HostName.setEnabled(true);
			jtextf_HostName.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_3,115,48,65,10,pageInsets);
			jlabel_3.setText("Default String");
			jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_3.setBackground(new Color(204, 204, 204));
			jlabel_3.setForeground(SystemColor.windowText);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			// It sits under the Open String caption placed at y 71.
			DUPositionComponent(jtextf_1,115,83,199,12,pageInsets);
			jtextf_1.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_1.setOpaque(true);
			jtextf_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jtextf_1.setBackground(Color.white);
			jtextf_1.setForeground(Color.black);
			jtextf_1.setEnabled(true);
			jtextf_1.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_4,115,71,56,12,pageInsets);
			jlabel_4.setText("Open String");
			jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_4.setBackground(new Color(204, 204, 204));
			jlabel_4.setForeground(SystemColor.windowText);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			// It sits under the Close String caption at y 97, and its bottom edge at 120 DU stays
			// inside the page height of 126.
			DUPositionComponent(jtextf_2,115,108,199,12,pageInsets);
			jtextf_2.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_2.setOpaque(true);
			jtextf_2.setFont(new Font("Dialog", Font.PLAIN, 12));
			jtextf_2.setBackground(Color.white);
			jtextf_2.setForeground(Color.black);
			jtextf_2.setEnabled(true);
			jtextf_2.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_5,115,97,54,12,pageInsets);
			jlabel_5.setText("Close String");
			jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_5.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_5.setOpaque(false);
			jlabel_5.setFont(new Font("Dialog", Font.PLAIN, 12));
			jlabel_5.setBackground(new Color(204, 204, 204));
			jlabel_5.setForeground(SystemColor.windowText);
			jlabel_5.setEnabled(true);
			jlabel_5.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		try
		{
			// This is a left-hand column, 96 by 110 DU, beside the captions that start at x 115.
			// No text or icon is set in this method.
			DUPositionComponent(jlabel1,5,5,96,110,pageInsets);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(204, 204, 204));
			jlabel1.setForeground(new Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
		// success is never cleared, so the method returns true whenever it does not throw.
		return success;
	}
	/**
	 * These are created at construction, before create runs, and are public so code holding the
	 * page can read what was entered.
	 */
	public JLabel jlabel_1 = new JLabel();
	public JTextField jtextf_DBName = new JTextField();
	public JLabel jlabel_2 = new JLabel();
	public JTextField jtextf_HostName = new JTextField();
	public JLabel jlabel_3 = new JLabel();
	public JTextField jtextf_1 = new JTextField();
	public JLabel jlabel_4 = new JLabel();
	public JTextField jtextf_2 = new JTextField();
	public JLabel jlabel_5 = new JLabel();
	public JLabel jlabel1 = new JLabel();
	/**
	 * Wraps the old-style java.awt.Event in the imported AWTEvent type and passes it to superclass
	 * processing. It always returns false.
	 */
	private boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		super.processEvent(event);
	}
	/**
	 * Disposes the page if it is a Window, and otherwise releases its native screen resources
	 * through removeNotify. For a main form it then runs garbage collection and finalization and
	 * calls System.exit(0), so it never returns in that case. Otherwise it returns true.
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
		if(isMainForm())
		{
			System.gc();
			System.runFinalization ();
			System.exit (0);
		}
		return true;
	}
	public boolean isMainForm()
	{
		return __mainForm;
	}
	/**
	 * The override only delegates to the superclass implementation through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent event)
	{
		defaultProcessEvent(event);
	}
	public void setMainForm(boolean b)
	{
		__mainForm = b;
	}
	private void unhandledEvent(String className, String instanceName, Object event)
	{
	}
}
