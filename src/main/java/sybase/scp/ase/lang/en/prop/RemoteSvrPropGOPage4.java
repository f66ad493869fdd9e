/*
 * Builds a fixed-position Swing property page with a two-line caption about remote logins mapped
 * to local logins, a scrollable area and a column of Add and Remove buttons. The constructor calls
 * create, which calls createTheForm to set the font, colours and layout, add the five children and
 * place each one. Placement goes through DUPositionComponent, which asks DURectangle to turn
 * dialog units into pixels using the page's current font metrics. Events pass unchanged to
 * GOJPage. destroy releases the page and ends the JVM when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RemoteSvrPropGOPage4 extends GOJPage
{
	/**
	 * When true, destroy exits the JVM after releasing the page; written by setMainForm and read
	 * by isMainForm.
	 */
	protected boolean __mainForm = false;
	/**
	 * The children are public so outside code can reach them after construction; they are created
	 * here but added and positioned only in createTheForm.
	 */
	public JLabel lblType = new JLabel();
	public JButton jcbAdd = new JButton();
	public JButton jcbRemove = new JButton();
	public JLabel jlabel_1 = new JLabel();
	public JScrollPane jscrollp_1 = new JScrollPane();

public RemoteSvrPropGOPage4()
{
	// An exception from building the form is printed to standard error and swallowed, so the
	// constructor can return a partly built page.
	try
	{
		this.create();
	}
	catch (Exception e)
	{
		System.err.println(e.toString()+" "+e.getMessage());
	}
}
/**
 * x, y, width and height are in dialog units, passed straight to
 * DURectangle. Children are shifted by the page's left and top insets. The page itself is not
 * shifted, because its bounds are in its parent's coordinates.
 */
public void DUPositionComponent(Component comp, int x, int y, int width, int height, Insets the_Border)
{
	java.awt.Rectangle the_Rect = this.DURectangle(x, y, width, height);
	if ((comp != this) && (the_Border != null))
	{
		the_Rect.x += the_Border.left;
		the_Rect.y += the_Border.top;
	}
	comp.setBounds(the_Rect);
}
// Converts dialog units to pixels from the average character width and half the font height.
public Rectangle DURectangle(int x, int y, int w, int h)
{
	String dlogUnits = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
	FontMetrics fm = this.getFontMetrics(this.getFont());
	// stringWidth and length are both ints, so the average is truncated before it becomes a
	// double: a width of 370 over the 52 letters gives 7, not 7.12.
	double h_units = ((fm != null) ? (fm.stringWidth(dlogUnits) / dlogUnits.length()) : 0);
	// Half the font height, so a height of 15 gives 7.5.
	double v_units = ((fm != null) ? (fm.getHeight() / 2.0) : 0.0);
	// Each coordinate is a quarter of its unit. With h_units 7 and v_units 7.5, the Add button's x
	// of 160 becomes 280 px and its y of 43 becomes round(80.625) = 81 px. Without metrics both
	// units are 0, and every rectangle is 0,0,0,0.
	java.awt.Rectangle tempRect = new java.awt.Rectangle(
		(int)Math.round(h_units * x / 4.0),
		(int)Math.round(v_units * y / 4.0),
		(int)Math.round(h_units * w / 4.0),
		(int)Math.round(v_units * h / 4.0));
	return tempRect;
}
public boolean create() throws Exception
{
	boolean isOK = true;
	// Returns whatever createTheForm reports; its exceptions reach the constructor.
	isOK = isOK && this.createTheForm();
	return isOK;
}
private boolean createTheForm() throws Exception
{
	java.awt.Font the_Font;
	java.awt.Insets the_Border;
	boolean isOK = true;
	the_Font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
	// The font must be set before any DUPositionComponent call, because DURectangle measures
	// this.getFont().
	this.setFont(the_Font);
	// The insets are copied once, and the same copy shifts every child below.
	the_Border = (Insets) (this.getInsets().clone());
	this.setBackground(new java.awt.Color(204, 204, 204));
	this.setForeground(java.awt.Color.black);
	ResizePercentLayout the_Layout = new ResizePercentLayout();
	this.setLayout(the_Layout);
	this.add(this.lblType);
	this.add(this.jcbAdd);
	this.add(this.jcbRemove);
	this.add(this.jlabel_1);
	this.add(this.jscrollp_1);
	// The page itself is sized first, to 228 by 160 units; the comp == this check leaves its
	// origin unshifted.
	this.DUPositionComponent(this, 0, 0, 228, 160, the_Border);
	// Each child is set up in its own try block, so an exception in one is printed and the rest
	// are still configured.
	try
	{
		// The captions are 9 units apart but 18 units tall, so their boxes overlap while the two
		// text rows read as one sentence.
		this.DUPositionComponent(this.lblType, 5, 5, 213, 18, the_Border);
		this.lblType.setText("Remote logins specifically mapped to local logins (When");
		this.lblType.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.lblType.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.lblType.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.lblType.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		this.lblType.setOpaque(false);
		this.lblType.setFont(the_Font);
		this.lblType.setBackground(new java.awt.Color(204, 204, 204));
		this.lblType.setForeground(java.awt.Color.black);
		this.lblType.setEnabled(true);
		this.lblType.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	try
	{
		// Add and Remove stack at x 160, to the right of the scroll pane, which ends at 5 + 144 =
		// 149.
		this.DUPositionComponent(this.jcbAdd, 160, 43, 59, 14, the_Border);
		this.jcbAdd.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.jcbAdd.setText("Add");
		this.jcbAdd.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.jcbAdd.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.jcbAdd.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.jcbAdd.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		// Alt+A triggers the button from the keyboard; Remove uses Alt+R.
		this.jcbAdd.setMnemonic('A');
		this.jcbAdd.setMargin(new java.awt.Insets(2, 14, 2, 14));
		this.jcbAdd.setOpaque(true);
		this.jcbAdd.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.jcbAdd.setBackground(new java.awt.Color(204, 204, 204));
		this.jcbAdd.setForeground(java.awt.Color.black);
		this.jcbAdd.setEnabled(true);
		this.jcbAdd.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	try
	{
		this.DUPositionComponent(this.jcbRemove, 160, 62, 59, 14, the_Border);
		this.jcbRemove.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.jcbRemove.setText("Remove");
		this.jcbRemove.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.jcbRemove.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.jcbRemove.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.jcbRemove.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		this.jcbRemove.setMnemonic('R');
		this.jcbRemove.setMargin(new java.awt.Insets(2, 14, 2, 14));
		this.jcbRemove.setOpaque(true);
		this.jcbRemove.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.jcbRemove.setBackground(new java.awt.Color(204, 204, 204));
		this.jcbRemove.setForeground(java.awt.Color.black);
		this.jcbRemove.setEnabled(true);
		this.jcbRemove.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	try
	{
		this.DUPositionComponent(this.jlabel_1, 5, 14, 213, 18, the_Border);
		this.jlabel_1.setText("called FROM this remote server)");
		this.jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		this.jlabel_1.setOpaque(false);
		this.jlabel_1.setFont(the_Font);
		this.jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
		this.jlabel_1.setForeground(java.awt.Color.black);
		this.jlabel_1.setEnabled(true);
		this.jlabel_1.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	Font theFont__0 = the_Font;
	javax.swing.JViewport theJVP__0 = null;
	try
	{
		// The scroll pane starts at y 34, just below the second caption's box, which ends at 14 +
		// 18 = 32.
		this.DUPositionComponent(this.jscrollp_1, 5, 34, 144, 101, the_Border);
		this.jscrollp_1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		this.jscrollp_1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		this.jscrollp_1.setOpaque(false);
		this.jscrollp_1.setFont(theFont__0);
		this.jscrollp_1.setBackground(new java.awt.Color(204, 204, 204));
		this.jscrollp_1.setForeground(java.awt.Color.black);
		this.jscrollp_1.setEnabled(true);
		this.jscrollp_1.setVisible(true);
		Insets __insets__ = this.jscrollp_1.getInsets();
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	// Every child gets the same zero rectangle, registered only after all five have been added and
	// positioned.
	the_Layout.setResizePercent(this.lblType, new java.awt.Rectangle(0, 0, 0, 0));
	the_Layout.setResizePercent(this.jcbAdd, new java.awt.Rectangle(0, 0, 0, 0));
	the_Layout.setResizePercent(this.jcbRemove, new java.awt.Rectangle(0, 0, 0, 0));
	the_Layout.setResizePercent(this.jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));
	the_Layout.setResizePercent(this.jscrollp_1, new java.awt.Rectangle(0, 0, 0, 0));
	return isOK;
}
/**
 * Wraps an old-style Event in the library's AWTEvent, hands it to the superclass, and always
 * returns false.
 */
private boolean defaultHandleEvent(Event msg)
{
	defaultProcessEvent(new AWTEvent(msg));
	return false;
}
private void defaultProcessEvent(java.awt.AWTEvent msg)
{
	super.processEvent(msg);
}
public synchronized boolean destroy()
{
	// The cast through Object lets the instanceof test compile. A Window is disposed; any other
	// component drops its native peer through removeNotify.
	if (((Object)this) instanceof java.awt.Window)
	{
		((java.awt.Window)(Object)this).dispose();
	}
	else
	{
		((java.awt.Component)this).removeNotify();
	}
	// For the main form, a garbage collection and a finalization pass run and then the JVM exits
	// with status 0, so only other pages reach the return.
	if (this.isMainForm())
	{
		System.gc();
		System.runFinalization();
		System.exit(0);
	}
	return true;
}
public boolean isMainForm()
{
	return this.__mainForm;
}
/**
 * Every event goes unchanged to GOJPage's processEvent via defaultProcessEvent.
 */
public void processEvent(java.awt.AWTEvent e)
{
	this.defaultProcessEvent(e);
}
public void setMainForm(boolean b)
{
	this.__mainForm = b;
}
private void unhandledEvent(String WindowsMessage, String Sender, Object MessageParam)
{
}
}
