/*
 * Builds a fixed property page that shows reserved space: a scroll pane, labels for the total
 * allocated and total free amounts, and four radio buttons for the display unit. The constructor
 * runs create, which calls createTheForm; that method sets the font, adds every component and
 * places each one with DUPositionComponent. DUPositionComponent turns dialog-style units into
 * pixels through DURectangle, which scales them by the current font's metrics. Events go to the
 * superclass through defaultProcessEvent. destroy releases the page and, when setMainForm(true)
 * was called, also ends the JVM.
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

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DBPropGOPage3 extends GOJPage
{
	/**
	 * Read by destroy; while false, destroy only tears down the page and does not exit the
	 * process.
	 */
	protected boolean __mainForm = false;
	/**
	 * Holds the four unit radio buttons, so selecting one clears the others; none is selected at
	 * first.
	 */
	protected ButtonGroup units = new ButtonGroup();
	public javax.swing.JLabel lblType = new javax.swing.JLabel();
	public javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
	public javax.swing.JLabel jTotalAllocated = new javax.swing.JLabel();
	public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
	public javax.swing.JLabel jlabelfree = new javax.swing.JLabel();
	public javax.swing.JLabel jlabel_4 = new javax.swing.JLabel();
	public javax.swing.JRadioButton jradioPages = new javax.swing.JRadioButton();
	public javax.swing.JRadioButton jradiobMB = new javax.swing.JRadioButton();
	public javax.swing.JRadioButton jradiobKB = new javax.swing.JRadioButton();
	public javax.swing.JRadioButton jradiobGB = new javax.swing.JRadioButton();
	public javax.swing.JScrollPane jscrollpane = new javax.swing.JScrollPane();

	/**
	 * If create throws, the exception is printed and construction still finishes, so the page may
	 * be only partly built.
	 */
	public DBPropGOPage3() {
		super();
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
	 * Places a component in font-scaled units, shifting it by the top and left insets unless it is
	 * the page itself, which is sized at its own origin. insets must not be null for the shift to
	 * apply.
	 */
	public void DUPositionComponent(Component component, int i, int j, int k, int l, Insets insets)
	{
		Rectangle rectangle = DURectangle(i, j, k, l);
		if(component != this && insets != null)
		{
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		}
		component.setBounds(rectangle);
	}
	/**
	 * Converts units to pixels: one horizontal unit is a quarter of the average character width,
	 * and one vertical unit is a quarter of half the font height. With an average width of 7 and a
	 * height of 16, (11, 10, 197, 14) becomes x = round(77/4) = 19, y = round(80/4) = 20, width =
	 * round(1379/4) = 345 and height = round(112/4) = 28.
	 */
	public Rectangle DURectangle(int i, int j, int k, int l)
	{
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontmetrics = getFontMetrics(getFont());
		// The width division is between ints, so the average width is truncated to whole pixels
		// before scaling; with no font metrics, both scales are 0 and every rectangle is empty.
		double d = fontmetrics == null ? 0 : fontmetrics.stringWidth(s) / s.length();
		double d1 = fontmetrics == null ? 0.0D : (double)fontmetrics.getHeight() / 2D;
		return new Rectangle((int)Math.round((d * (double)i) / 4D), (int)Math.round((d1 * (double)j) / 4D), (int)Math.round((d * (double)k) / 4D), (int)Math.round((d1 * (double)l) / 4D));
	}
	/**
	 * Returns createTheForm's result, which is true whenever that method does not throw.
	 */
	public boolean create() throws Exception
	{
		return true && createTheForm();
	}
	private boolean createTheForm() throws Exception
	{
		Font font = new Font("Dialog", 0, 12);
		// Must come before any placement, because DURectangle measures the page's current font.
		setFont(font);
		
	boolean		result = true;
// Uses a copy of the page's insets, so shifting the children does not change the page's own Insets
// object.
Insets			insets =	(Insets)this.getInsets( ).clone( );
this.setBackground(new Color(204, 204, 204));
this.setForeground(Color.black);
ResizePercentLayout rpl = new ResizePercentLayout();
this.setLayout(rpl);

		this.add( lblType );
	this.add( jlabel_2 );
	this.add( jTotalAllocated );
	this.add( jlabel_1 );
	this.add( jlabelfree );
	this.add( jlabel_4 );
	this.add( jradioPages );
	this.add( jradiobMB );
	this.add( jradiobKB );
	this.add( jradiobGB );
	this.add( jscrollpane );
	{ DUPositionComponent( this, 0, 0, 233, 183, insets);}
	{try
{
	DUPositionComponent( lblType, 11, 10, 197, 14, insets );
lblType.setText("Reserved space");
lblType.setVerticalAlignment(SwingConstants.CENTER);
lblType.setHorizontalAlignment(SwingConstants.LEFT);
lblType.setVerticalTextPosition(SwingConstants.CENTER);
lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
	lblType.setOpaque(false);
lblType.setFont(font);
lblType.setBackground(new Color(204, 204, 204));
lblType.setForeground(Color.black);
lblType.setEnabled(true);
lblType.setVisible(true);
}
catch (Exception e )
{
	e.printStackTrace( );
}

}

	{try
{
	DUPositionComponent( jlabel_2, 11, 91, 69, 14, insets );
jlabel_2.setText("Total allocated:");
jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
	jlabel_2.setOpaque(false);
jlabel_2.setFont(font);
jlabel_2.setBackground(new Color(204, 204, 204));
jlabel_2.setForeground(Color.black);
jlabel_2.setEnabled(true);
jlabel_2.setVisible(true);
}
catch (Exception e )
{
	e.printStackTrace( );
}

}

	{try
{
	DUPositionComponent( jTotalAllocated, 133, 91, 85, 15, insets );
// Starts with fixed text; this class never changes it afterwards.
jTotalAllocated.setText("10.00 MB");
jTotalAllocated.setVerticalAlignment(SwingConstants.CENTER);
jTotalAllocated.setHorizontalAlignment(SwingConstants.LEFT);
jTotalAllocated.setVerticalTextPosition(SwingConstants.CENTER);
jTotalAllocated.setHorizontalTextPosition(SwingConstants.RIGHT);
	jTotalAllocated.setOpaque(false);
jTotalAllocated.setFont(font);
jTotalAllocated.setBackground(new Color(204, 204, 204));
jTotalAllocated.setForeground(Color.black);
jTotalAllocated.setEnabled(true);
jTotalAllocated.setVisible(true);
}
catch (Exception e )
{
	e.printStackTrace( );
}

}

	{try
{
	DUPositionComponent( jlabel_1, 11, 110, 53, 14, insets );
jlabel_1.setText("Total free:");
jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
	jlabel_1.setOpaque(false);
jlabel_1.setFont(font);
jlabel_1.setBackground(new Color(204, 204, 204));
jlabel_1.setForeground(Color.black);
jlabel_1.setEnabled(true);
jlabel_1.setVisible(true);
}
catch (Exception e )
{
	e.printStackTrace( );
}

}

	{try
{
	DUPositionComponent( jlabelfree, 133, 110, 91, 14, insets );
// Same fixed starting text as jTotalAllocated, and it is also never changed here.
jlabelfree.setText("10.00 MB");
jlabelfree.setVerticalAlignment(SwingConstants.CENTER);
jlabelfree.setHorizontalAlignment(SwingConstants.LEFT);
jlabelfree.setVerticalTextPosition(SwingConstants.CENTER);
jlabelfree.setHorizontalTextPosition(SwingConstants.RIGHT);
	jlabelfree.setOpaque(false);
jlabelfree.setFont(font);
jlabelfree.setBackground(new Color(204, 204, 204));
jlabelfree.setForeground(Color.black);
jlabelfree.setEnabled(true);
jlabelfree.setVisible(true);
}
catch (Exception e )
{
	e.printStackTrace( );
}

}

	{try
{
	DUPositionComponent( jlabel_4, 11, 130, 53, 14, insets );
jlabel_4.setText("Units");
jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
	jlabel_4.setOpaque(false);
jlabel_4.setFont(font);
jlabel_4.setBackground(new Color(204, 204, 204));
jlabel_4.setForeground(Color.black);
jlabel_4.setEnabled(true);
jlabel_4.setVisible(true);
}
catch (Exception e )
{
	e.printStackTrace( );
}

}

	{try
{
	DUPositionComponent( jradioPages, 11, 144, 48, 10, insets );
// Joining the group makes the Pages, MB, KB and GB buttons mutually exclusive.
units.add(jradioPages);
jradioPages.setText("Pages");
jradioPages.setVerticalAlignment(SwingConstants.CENTER);
jradioPages.setHorizontalAlignment(SwingConstants.LEFT);
jradioPages.setVerticalTextPosition(SwingConstants.CENTER);
jradioPages.setHorizontalTextPosition(SwingConstants.RIGHT);
jradioPages.setBorderPainted(false);
	// Each unit button has a mnemonic that matches the first letter of its text.
	jradioPages.setMnemonic('P');
jradioPages.setMargin(new Insets(2, 2, 2, 2));
	jradioPages.setOpaque(false);
jradioPages.setFont(font);
jradioPages.setBackground(new Color(204, 204, 204));
jradioPages.setForeground(Color.black);
jradioPages.setEnabled(true);
jradioPages.setVisible(true);
}
catch (Exception e )
{
	e.printStackTrace( );
}

}

	{try
{
	DUPositionComponent( jradiobMB, 133, 144, 48, 10, insets );
units.add(jradiobMB);
jradiobMB.setText("MB");
jradiobMB.setVerticalAlignment(SwingConstants.CENTER);
jradiobMB.setHorizontalAlignment(SwingConstants.LEFT);
jradiobMB.setVerticalTextPosition(SwingConstants.CENTER);
jradiobMB.setHorizontalTextPosition(SwingConstants.RIGHT);
jradiobMB.setBorderPainted(false);
	jradiobMB.setMnemonic('M');
jradiobMB.setMargin(new Insets(2, 2, 2, 2));
	jradiobMB.setOpaque(false);
jradiobMB.setFont(font);
jradiobMB.setBackground(new Color(204, 204, 204));
jradiobMB.setForeground(Color.black);
jradiobMB.setEnabled(true);
jradiobMB.setVisible(true);
}
catch (Exception e )
{
	e.printStackTrace( );
}

}

	{try
{
	DUPositionComponent( jradiobKB, 11, 158, 48, 10, insets );
units.add(jradiobKB);
jradiobKB.setText("KB");
jradiobKB.setVerticalAlignment(SwingConstants.CENTER);
jradiobKB.setHorizontalAlignment(SwingConstants.LEFT);
jradiobKB.setVerticalTextPosition(SwingConstants.CENTER);
jradiobKB.setHorizontalTextPosition(SwingConstants.RIGHT);
jradiobKB.setBorderPainted(false);
	jradiobKB.setMnemonic('K');
jradiobKB.setMargin(new Insets(2, 2, 2, 2));
	jradiobKB.setOpaque(false);
jradiobKB.setFont(font);
jradiobKB.setBackground(new Color(204, 204, 204));
jradiobKB.setForeground(Color.black);
jradiobKB.setEnabled(true);
jradiobKB.setVisible(true);
}
catch (Exception e )
{
	e.printStackTrace( );
}

}

	{try
{
	DUPositionComponent( jradiobGB, 133, 158, 48, 10, insets );
units.add(jradiobGB);
jradiobGB.setText("GB");
jradiobGB.setVerticalAlignment(SwingConstants.CENTER);
jradiobGB.setHorizontalAlignment(SwingConstants.LEFT);
jradiobGB.setVerticalTextPosition(SwingConstants.CENTER);
jradiobGB.setHorizontalTextPosition(SwingConstants.RIGHT);
jradiobGB.setBorderPainted(false);
	jradiobGB.setMnemonic('G');
jradiobGB.setMargin(new Insets(2, 2, 2, 2));
	jradiobGB.setOpaque(false);
jradiobGB.setFont(font);
jradiobGB.setBackground(new Color(204, 204, 204));
jradiobGB.setForeground(Color.black);
jradiobGB.setEnabled(true);
jradiobGB.setVisible(true);
}
catch (Exception e )
{
	e.printStackTrace( );
}

}

	// The same Font object used for the other components, under a second name.
	Font scrollFont =	font;
	{try
{
	// The scroll pane sits between the heading (y 10) and the Total allocated row (y 91).
	DUPositionComponent( jscrollpane, 11, 24, 213, 67, insets );
jscrollpane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
jscrollpane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	jscrollpane.setOpaque(false);
jscrollpane.setFont(scrollFont);
jscrollpane.setBackground(new Color(204, 204, 204));
jscrollpane.setForeground(Color.black);
jscrollpane.setEnabled(true);
jscrollpane.setVisible(true);
insets = jscrollpane.getInsets( );
}
catch (Exception e )
{
	e.printStackTrace( );
}

}

// All eleven children are registered with the layout using the same all-zero rectangle.
rpl.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
rpl.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
rpl.setResizePercent(jTotalAllocated, new Rectangle(0, 0, 0, 0));
rpl.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
rpl.setResizePercent(jlabelfree, new Rectangle(0, 0, 0, 0));
rpl.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
rpl.setResizePercent(jradioPages, new Rectangle(0, 0, 0, 0));
rpl.setResizePercent(jradiobMB, new Rectangle(0, 0, 0, 0));
rpl.setResizePercent(jradiobKB, new Rectangle(0, 0, 0, 0));
rpl.setResizePercent(jradiobGB, new Rectangle(0, 0, 0, 0));
rpl.setResizePercent(jscrollpane, new Rectangle(0, 0, 0, 0));

		
		return result;
	}
	/**
	 * Wraps an old-style Event, passes it on to defaultProcessEvent and always returns false.
	 */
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
	 * The casts go through Object so the Window check compiles whatever the static type is. A page
	 * that is not a Window only gives up its native peer through removeNotify.
	 */
	public synchronized boolean destroy()
	{
		if((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			removeNotify();
		// For the main form this ends the JVM with status 0, so true is only returned for pages
		// that are not the main form.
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
	 * Overrides processEvent only to route events through defaultProcessEvent to the superclass,
	 * with no handling of its own.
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
