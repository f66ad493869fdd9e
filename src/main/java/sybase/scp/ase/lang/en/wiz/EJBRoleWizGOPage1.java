/*
 * Builds a fixed-layout wizard page that asks for a role name, a host owner and a description,
 * with a welcome line and a label column on the left. The constructor runs create, which hands off
 * to createTheForm. That method sets the page font before placing anything, because DURectangle
 * converts every size from dialog units using this page's current font metrics. All controls go
 * into a null layout and get absolute bounds, with the page itself sized first. destroy tears the
 * page down and ends the JVM only when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.wiz;

public class EJBRoleWizGOPage1
	extends sybase.scf.go.GOPage
{
	/**
	 * Read only by destroy: when true, tearing the page down also exits the JVM. It stays false
	 * unless setMainForm changes it.
	 */
	protected boolean __mainForm = false;
/**
 * The controls are public and created along with the page, so outside code can reach them, for
 * example to read the text typed into jtextf_RoleName or jtextf_OwnerName.
 */
public javax.swing.JTextArea jtexta_Welcome = new javax.swing.JTextArea();
public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
public javax.swing.JTextField jtextf_RoleName = new javax.swing.JTextField();
public javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
public javax.swing.JTextField jtextf_OwnerName = new javax.swing.JTextField();
public javax.swing.JLabel jlabel_3 = new javax.swing.JLabel();
public javax.swing.JScrollPane jscrollp_Description = new javax.swing.JScrollPane();
public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();

/**
 * Any exception from create is printed to standard error and swallowed, so construction itself
 * does not fail on it.
 */
public EJBRoleWizGOPage1()
{
	try
	{
		create();
	}
	catch(java.lang.Exception e)
	{
		System.err.println(e.toString() + " " + e.getMessage());
	}
}

/* 
    Places a component at a position given in dialog units; every
    component other than this page is shifted by the given insets.
*/
public void DUPositionComponent(java.awt.Component awtComp, int x, int y, int width, int height, java.awt.Insets p)
{
	java.awt.Rectangle rect = DURectangle(x, y, width, height );
	// When p is null, no component is shifted at all.
	if (awtComp != this && p != null)
	{
		rect.x += p.left;
		rect.y += p.top;
	}
	awtComp.setBounds(rect);
}

/*
    Converts dialog units to pixels: a horizontal unit is a quarter of the
    average character width, a vertical unit an eighth of the font height.
*/
public java.awt.Rectangle DURectangle( int x, int y, int width, int height)
{

	java.awt.Rectangle r = new java.awt.Rectangle();
	String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	int strlen = str.length();
	// The metrics come from this page's font, so createTheForm must call setFont before its first
	// DUPositionComponent call. A later font change does not move components that are already
	// placed.
	java.awt.FontMetrics fm = this.getFontMetrics(this.getFont());
	double awidth = 0;
	double aheight = 0;
	if (fm != null)
	{
		// Integer division truncates the average before it becomes a double: a stringWidth of 380
		// over 52 letters gives 7, not 7.31. If fm is null, both scales stay 0 and every rectangle
		// collapses to zero size at the origin.
		awidth = (double)(fm.stringWidth(str)/strlen);
	}
	if (fm != null)
	{
		aheight = (double)fm.getHeight()/(double)2;
	}

    // With an average width of 7 and a font height of 15 (aheight 7.5), x 110 becomes
    // round(7*110/4) = round(192.5) = 193 pixels, and y 6 becomes round(7.5*6/4) = round(11.25) =
    // 11.
    r.x = (int)java.lang.Math.round((awidth*(double)x / (double)4));
    r.y = (int)java.lang.Math.round((aheight*(double)y / (double)4));
    r.width = (int)java.lang.Math.round((awidth*(double)width / (double)4));
    r.height = (int)java.lang.Math.round((aheight*(double)height / (double)4));

	return r;
}

private void __extra_init()
{
}

/**
 * Returns whatever createTheForm returns. Exceptions thrown there propagate to the caller, and the
 * constructor catches them.
 */
public boolean create()
	throws java.lang.Exception
{
	boolean result = false;
		result = createTheForm();
	return result;
}
/**
 * Returns true whenever it returns normally. Each control is configured in its own try block, so a
 * failure on one control prints a stack trace and the remaining controls are still configured.
 */
private boolean createTheForm()
	throws java.lang.Exception
{
	boolean result = true;
	java.awt.Font font = null;
	font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
	// This must come before any DUPositionComponent call, since DURectangle measures with the page
	// font.
	this.setFont(font);
	java.awt.Insets insets = this.getInsets();
	// Every child position is offset by this one copy of the page insets, taken here.
	insets = (java.awt.Insets)insets.clone();
	this.setBackground(java.awt.SystemColor.control);
	this.setForeground(java.awt.SystemColor.controlText);
	// With no layout manager, the bounds set by DUPositionComponent are the final geometry and are
	// not recomputed when the page resizes.
	this.setLayout(null);
	this.add(jtexta_Welcome);
	this.add(jlabel_1);
	this.add(jtextf_RoleName);
	this.add(jlabel_2);
	this.add(jtextf_OwnerName);
	this.add(jlabel_3);
	this.add(jscrollp_Description);
	this.add(jlabel1);
    // Sizes the page to 349 by 127 dialog units. With the example metrics of width 7 and height
    // 15, that is round(610.75) = 611 by round(238.125) = 238 pixels.
    DUPositionComponent(this, 0, 0, 349, 127, insets);
// Create jtexta_Welcome
	try
	{
	// The welcome text wraps at word boundaries, cannot be edited and is not opaque, so it shows
	// as static text over the page background.
	DUPositionComponent(jtexta_Welcome, 110, 6, 221, 11, insets);
		jtexta_Welcome.setLineWrap(true);
		jtexta_Welcome.setEditable(false);
		jtexta_Welcome.setWrapStyleWord(true);
		jtexta_Welcome.setText("Welcome to the add role wizard.");
		jtexta_Welcome.setOpaque(false);
		jtexta_Welcome.setFont(font);
		jtexta_Welcome.setBackground(java.awt.Color.white);
		jtexta_Welcome.setForeground(java.awt.Color.black);
		jtexta_Welcome.setEnabled(true);
		jtexta_Welcome.setVisible(true);
	}
	catch(java.lang.Exception e) { e.printStackTrace(); }
// Create jlabel_1
	try
	{
	DUPositionComponent(jlabel_1, 110, 19, 211, 12, insets);
		jlabel_1.setText("Please enter a name for the role");
		jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_1.setOpaque(false);
		jlabel_1.setFont(font);
		jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
		jlabel_1.setForeground(java.awt.SystemColor.windowText);
		jlabel_1.setEnabled(true);
		jlabel_1.setVisible(true);
	}
	catch(java.lang.Exception e) { e.printStackTrace(); }
// Create jtextf_RoleName
	try
	{
	// The role-name field sits 15 dialog units below its label's top. Like every control except
	// jlabel1, it is in the right-hand column starting at x 110.
	DUPositionComponent(jtextf_RoleName, 110, 34, 218, 12, insets);
		jtextf_RoleName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jtextf_RoleName.setOpaque(true);
		jtextf_RoleName.setFont(font);
		jtextf_RoleName.setBackground(java.awt.Color.white);
		jtextf_RoleName.setForeground(java.awt.Color.black);
		jtextf_RoleName.setEnabled(true);
		jtextf_RoleName.setVisible(true);
	}
	catch(java.lang.Exception e) { e.printStackTrace(); }
// Create jlabel_2
	try
	{
	DUPositionComponent(jlabel_2, 110, 53, 211, 12, insets);
		jlabel_2.setText("Enter the host owner for the role");
		jlabel_2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel_2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_2.setOpaque(false);
		jlabel_2.setFont(font);
		jlabel_2.setBackground(new java.awt.Color(204, 204, 204));
		jlabel_2.setForeground(java.awt.SystemColor.windowText);
		jlabel_2.setEnabled(true);
		jlabel_2.setVisible(true);
	}
	catch(java.lang.Exception e) { e.printStackTrace(); }
// Create jtextf_OwnerName
	try
	{
	DUPositionComponent(jtextf_OwnerName, 110, 65, 220, 12, insets);
		jtextf_OwnerName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jtextf_OwnerName.setOpaque(true);
		jtextf_OwnerName.setFont(font);
		jtextf_OwnerName.setBackground(java.awt.Color.white);
		jtextf_OwnerName.setForeground(java.awt.Color.black);
		jtextf_OwnerName.setEnabled(true);
		jtextf_OwnerName.setVisible(true);
	}
	catch(java.lang.Exception e) { e.printStackTrace(); }
// Create jlabel_3
	try
	{
	DUPositionComponent(jlabel_3, 110, 84, 124, 12, insets);
		jlabel_3.setText("Enter the description for the role");
		jlabel_3.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel_3.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_3.setOpaque(false);
		jlabel_3.setFont(font);
		jlabel_3.setBackground(new java.awt.Color(204, 204, 204));
		jlabel_3.setForeground(java.awt.SystemColor.windowText);
		jlabel_3.setEnabled(true);
		jlabel_3.setVisible(true);
	}
	catch(java.lang.Exception e) { e.printStackTrace(); }
// Create jscrollp_Description
	java.awt.Font font0 = font;
	java.awt.Dimension vp0 = null;
	java.awt.Insets scrollInsets0 = null;
	try
	{
	// Scroll bars on the description pane appear in either direction only when its content exceeds
	// the 220 by 27 dialog-unit area.
	DUPositionComponent(jscrollp_Description, 110, 95, 220, 27, insets);
		jscrollp_Description.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		jscrollp_Description.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jscrollp_Description.setOpaque(false);
		jscrollp_Description.setFont(font0);
		jscrollp_Description.setBackground(new java.awt.Color(204, 204, 204));
		jscrollp_Description.setForeground(java.awt.Color.black);
		jscrollp_Description.setEnabled(true);
		jscrollp_Description.setVisible(true);
		scrollInsets0 = jscrollp_Description.getInsets();
	}
	catch(java.lang.Exception e) { e.printStackTrace(); }
// Create jlabel1
	try
	{
	// A bold, coloured label fills the left column, 96 by 110 units from 5,5; no text is set on it
	// here.
	DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
		jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel1.setOpaque(false);
		jlabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		jlabel1.setBackground(new java.awt.Color(204, 204, 204));
		jlabel1.setForeground(new java.awt.Color(102, 102, 153));
		jlabel1.setEnabled(true);
		jlabel1.setVisible(true);
	}
	catch(java.lang.Exception e) { e.printStackTrace(); }
	return result;
}

/**
 * Wraps an old-style java.awt.Event in zalroto.powerj.event.AWTEvent, passes it through
 * defaultProcessEvent, and always reports false.
 */
private boolean defaultHandleEvent(java.awt.Event pbEvent )
{
	defaultProcessEvent(new zalroto.powerj.event.AWTEvent(pbEvent));
	return false;
}


/**
   Passes the event on to the superclass handler.
*/
private void defaultProcessEvent(java.awt.AWTEvent pbEvent )
{
	super.processEvent(pbEvent);
	return;
}

/**
 * Runs under the page's monitor, so concurrent calls take turns.
 */
public synchronized boolean destroy()
{
	// The cast through Object lets the Window test compile whatever the superclass is. A Window is
	// disposed; any other component only releases its native peer through removeNotify.
	if (((java.lang.Object)this) instanceof java.awt.Window)
	{
		((java.awt.Window)(java.lang.Object)this).dispose();
	}
	else
	{
		this.removeNotify();
	}
	// For the main form, the JVM exits with status 0 after a garbage collection and finalization
	// pass, so true is returned only when the flag is false.
	if ( isMainForm() )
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
 * Overrides the superclass event hook but sends every event straight back to super.processEvent
 * through defaultProcessEvent, so event handling is unchanged.
 */
public void processEvent(java.awt.AWTEvent pbEvent)
{
	defaultProcessEvent(pbEvent);
}

public void setMainForm(boolean newMain)
{
	__mainForm = newMain;
}

private void unhandledEvent(String ObjectName, String FunctionName, Object ErrorVal){
}

}
