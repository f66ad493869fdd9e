/*
 * Sets up a fixed-position Swing property page listing local logins mapped to remote logins, with
 * a two-line caption, a scrollable area and Add and Remove buttons beside it. Construction runs
 * create and then createTheForm, which fixes the font and layout, adds five children and places
 * each one. Placement goes through DUPositionComponent, which asks DURectangle to turn dialog
 * units into pixels using the page's current font metrics. Events go unchanged to GOJPage. destroy
 * releases the page and ends the JVM when the main-form flag is set.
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

public class RemoteSvrPropGOPage5 extends GOJPage
{
	/**
	 * Read by destroy to decide whether to end the JVM; changed only through setMainForm.
	 */
	protected boolean __mainForm = false;
	/**
	 * These children are public for outside access; createTheForm adds and places them.
	 */
	public JLabel lblType = new JLabel();
	public JButton jcbAdd = new JButton();
	public JButton jcbRemove = new JButton();
	public JLabel jlabel_1 = new JLabel();
	public JScrollPane jscrollp_1 = new JScrollPane();

public RemoteSvrPropGOPage5()
{
	// A failure while building the form is printed to standard error and not rethrown, so the page
	// may come back incomplete.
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
 * x, y, width and height are in dialog units for DURectangle. Only children
 * are moved by the page's left and top insets; the page's own bounds are in its parent's
 * coordinates.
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
	// Both stringWidth and length are ints, so the division truncates: 330 pixels over 52 letters
	// gives 6.
	double h_units = ((fm != null) ? (fm.stringWidth(dlogUnits) / dlogUnits.length()) : 0);
	// A font height of 16 gives 8.
	double v_units = ((fm != null) ? (fm.getHeight() / 2.0) : 0.0);
	// Each value is scaled by a quarter unit. With h_units 6 and v_units 8, the Add button's x of
	// 161 becomes round(241.5) = 242 px and its y of 38 becomes 76 px. If fm is null, every result
	// is zero.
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
	// Reports createTheForm's result; any exception it throws is caught by the constructor.
	isOK = isOK && this.createTheForm();
	return isOK;
}
private boolean createTheForm() throws Exception
{
	java.awt.Font the_Font;
	java.awt.Insets the_Border;
	boolean isOK = true;
	the_Font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
	// DURectangle reads this.getFont(), so the font has to be in place before the first
	// positioning call.
	this.setFont(the_Font);
	// A copy of the insets is taken once and passed to each positioning call.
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
	// The page is sized to 228 by 162 units at its parent's origin, without the inset shift that
	// children get.
	this.DUPositionComponent(this, 0, 0, 228, 162, the_Border);
	// Separate try blocks keep one failing child from stopping the setup of the others; each
	// failure is only printed.
	try
	{
		// Both caption rows start at x 6. The second sits 9 units lower, so together they read as
		// one sentence.
		this.DUPositionComponent(this.lblType, 6, 5, 213, 18, the_Border);
		this.lblType.setText("Local logins mapped to remote logins used to access ");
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
		// The buttons form a column at x 161, clear of the scroll pane's right edge at 5 + 145 =
		// 150, with Remove 19 units below Add.
		this.DUPositionComponent(this.jcbAdd, 161, 38, 59, 14, the_Border);
		this.jcbAdd.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.jcbAdd.setText("Add");
		this.jcbAdd.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.jcbAdd.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.jcbAdd.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.jcbAdd.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		// Mnemonic Alt+A here and Alt+R on Remove.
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
		this.DUPositionComponent(this.jcbRemove, 161, 57, 59, 14, the_Border);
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
		this.DUPositionComponent(this.jlabel_1, 6, 14, 213, 18, the_Border);
		this.jlabel_1.setText("the remote server via Component Integration Services");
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
		// The pane begins at y 34, below the second caption, which spans 14 to 32.
		this.DUPositionComponent(this.jscrollp_1, 5, 34, 145, 101, the_Border);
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
	// The same zero rectangle is given to all five children, after every child is already in
	// place.
	the_Layout.setResizePercent(this.lblType, new java.awt.Rectangle(0, 0, 0, 0));
	the_Layout.setResizePercent(this.jcbAdd, new java.awt.Rectangle(0, 0, 0, 0));
	the_Layout.setResizePercent(this.jcbRemove, new java.awt.Rectangle(0, 0, 0, 0));
	the_Layout.setResizePercent(this.jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));
	the_Layout.setResizePercent(this.jscrollp_1, new java.awt.Rectangle(0, 0, 0, 0));
	return isOK;
}
/**
 * Converts an old-style Event with the library's AWTEvent wrapper, sends it on to the superclass,
 * and returns false every time.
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
	// The instanceof check needs the cast through Object to compile. Windows are disposed; other
	// components only lose their native peer.
	if (((Object)this) instanceof java.awt.Window)
	{
		((java.awt.Window)(Object)this).dispose();
	}
	else
	{
		((java.awt.Component)this).removeNotify();
	}
	// If this is the main form, destroy forces a collection and a finalization pass and then calls
	// System.exit(0); true is returned only otherwise.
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
 * Events reach GOJPage's own handling through defaultProcessEvent without change.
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
