/*
 * Builds a fixed-layout Swing wizard page that asks for a connection cache name, a DLL or driver
 * name and a bordered free-text description, with a welcome line at the top and a bold label
 * filling the left column. The constructor calls create, which calls createTheForm. createTheForm
 * sets the font first, then places each component with DUPositionComponent, which converts dialog
 * units to pixels through DURectangle using the page's current font metrics. Events pass straight
 * through to the superclass. destroy disposes or detaches the page, and it ends the process when
 * setMainForm(true) has marked the page as the main form.
 */
package sybase.scp.ase.lang.en.wiz;

/**
 * The components are public fields, so code holding the page reads the entered cache name, driver
 * name and description directly from them.
 */
public class EJBConnCacheWizGOPage1 extends sybase.scf.go.GOJPage
{
	/**
	 * Read by isMainForm and therefore by destroy; it stays false unless setMainForm changes it,
	 * so only a page explicitly flagged will exit the process.
	 */
	protected boolean		__mainForm = false;
	public javax.swing.JLabel	jlabel_1 = new javax.swing.JLabel();
	public javax.swing.JTextField	jtextf_dllName = new javax.swing.JTextField();
	public javax.swing.JLabel	jlabel_2 = new javax.swing.JLabel();
	public javax.swing.JTextField	textf_CacheName = new javax.swing.JTextField();
	public javax.swing.JLabel	jlabel_3 = new javax.swing.JLabel();
	public javax.swing.JTextArea	texta_description = new javax.swing.JTextArea();
	/**
	 * jlabel1 gets no text here; it is sized 96 by 110 dialog units at the left edge, with a bold
	 * font and a blue-grey foreground.
	 */
	public javax.swing.JLabel	jlabel1 = new javax.swing.JLabel();
	public javax.swing.JLabel	jlabel_4 = new javax.swing.JLabel();


public EJBConnCacheWizGOPage1()
{
	super();

	// An exception escaping create, such as one thrown before the per-component try blocks, is
	// only printed to standard error, and the page is still constructed, possibly only partly laid
	// out.
	try { create(); } catch (java.lang.Exception e) { System.err.println(e.toString() + " " + e.getMessage()); }
}


//******************************************************************
// Positions a component given in dialog units, offset by the insets
// unless the component is this page itself
//******************************************************************
public void DUPositionComponent(java.awt.Component comp, int x, int y, int w, int h, java.awt.Insets insets)
{
	java.awt.Rectangle rc;

	rc = DURectangle(x, y, w, h);
	// The page itself is sized without insets, while children are shifted by the left and top
	// insets so they sit inside the page's border.
	if (comp != this && insets != null) {
		rc.x += insets.left;
		rc.y += insets.top;
	}
	// These bounds hold only because createTheForm gives the page a null layout, so no layout
	// manager overrides them.
	comp.setBounds(rc);
}


//******************************************************************
// Converts a rectangle in dialog units to pixels using the current
// font's average character width and half its height
//******************************************************************
public java.awt.Rectangle DURectangle(int X, int Y, int Width, int Height)
{
	String sampleText = new String ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
	java.awt.FontMetrics fm;
	double avgCharWidth;
	double charHeight;

	fm = getFontMetrics(getFont());
	// The sample's pixel width is divided by its 52 characters in integer arithmetic, so any
	// fraction is dropped: a width of 370 gives 7, not 7.11. With no metrics both factors are
	// zero, and every rectangle collapses to zero size.
	avgCharWidth = (fm != null) ? (fm.stringWidth(sampleText) / sampleText.length()) : 0;
	charHeight = (fm != null) ? (fm.getHeight() / 2.0) : 0.0;
	// One dialog unit is a quarter of the average character width across and an eighth of the font
	// height down. With width 7 and height 16, charHeight is 8, so (107, 48) becomes x 187 (107 *
	// 7 / 4 = 187.25, rounded) and y 96.
	return new java.awt.Rectangle((int)Math.round(avgCharWidth * X / 4.0),
		(int)Math.round(charHeight * Y / 4.0),
		(int)Math.round(avgCharWidth * Width / 4.0),
		(int)Math.round(charHeight * Height / 4.0));
}


public boolean create() throws java.lang.Exception
{
	boolean lSuccess = true;

	// createTheForm never sets its flag to false, so create returns true unless an exception
	// propagates out of it.
	lSuccess = lSuccess && createTheForm();

	return lSuccess;
}


private boolean createTheForm() throws java.lang.Exception
{
	boolean            lSuccess = true;
	java.awt.Font       fnt = null;

	fnt = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
	// This must come before any DUPositionComponent call, because DURectangle measures getFont();
	// setting it later would size everything with a different font.
	setFont(fnt);
	lSuccess = true;
	// One copy of the insets is taken and reused for every child placement below.
	java.awt.Insets szclient = (java.awt.Insets)getInsets().clone();
	this.setBackground(java.awt.Color.lightGray);
	this.setForeground(java.awt.Color.black);
	setLayout(null);
	add(this.jlabel_1);
	add(this.jtextf_dllName);
	add(this.jlabel_2);
	add(this.textf_CacheName);
	add(this.jlabel_3);
	add(this.texta_description);
	add(this.jlabel1);
	add(this.jlabel_4);
	// The page is 347 by 126 dialog units; with the example metrics that is 607 by 252 pixels.
	DUPositionComponent(this, 0, 0, 347, 126, szclient);
	// Each component is configured in its own try block, so a failure on one is printed with its
	// stack trace and the remaining components are still set up.
	try
	{
		// Every field and caption starts at x 107, to the right of the left label, which ends at
		// 101 (5 plus 96). The right column stacks from the welcome line at y 5 down to the
		// description area ending at y 110.
		DUPositionComponent(this.jlabel_1, 107, 48, 139, 10, szclient);
		this.jlabel_1.setText("DLL or driver name");
		this.jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		this.jlabel_1.setOpaque(false);
		this.jlabel_1.setFont(fnt);
		this.jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
		this.jlabel_1.setForeground(java.awt.Color.black);
		this.jlabel_1.setEnabled(true);
		this.jlabel_1.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}

	try
	{
		DUPositionComponent(this.jtextf_dllName, 107, 58, 192, 10, szclient);
		this.jtextf_dllName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.jtextf_dllName.setOpaque(true);
		this.jtextf_dllName.setFont(fnt);
		this.jtextf_dllName.setBackground(java.awt.Color.white);
		this.jtextf_dllName.setForeground(java.awt.Color.black);
		this.jtextf_dllName.setEnabled(true);
		this.jtextf_dllName.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}

	try
	{
		DUPositionComponent(this.jlabel_2, 107, 25, 197, 10, szclient);
		this.jlabel_2.setText("Please enter the name of the connection cache");
		this.jlabel_2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.jlabel_2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.jlabel_2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.jlabel_2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		this.jlabel_2.setOpaque(false);
		this.jlabel_2.setFont(fnt);
		this.jlabel_2.setBackground(new java.awt.Color(204, 204, 204));
		this.jlabel_2.setForeground(java.awt.Color.black);
		this.jlabel_2.setEnabled(true);
		this.jlabel_2.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}

	try
	{
		DUPositionComponent(this.textf_CacheName, 107, 34, 192, 10, szclient);
		this.textf_CacheName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.textf_CacheName.setOpaque(true);
		this.textf_CacheName.setFont(fnt);
		this.textf_CacheName.setBackground(java.awt.Color.white);
		this.textf_CacheName.setForeground(java.awt.Color.black);
		this.textf_CacheName.setEnabled(true);
		this.textf_CacheName.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}

	try
	{
		DUPositionComponent(this.jlabel_3, 107, 77, 123, 10, szclient);
		this.jlabel_3.setText("Description for the cache");
		this.jlabel_3.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.jlabel_3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.jlabel_3.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.jlabel_3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		this.jlabel_3.setOpaque(false);
		this.jlabel_3.setFont(fnt);
		this.jlabel_3.setBackground(new java.awt.Color(204, 204, 204));
		this.jlabel_3.setForeground(java.awt.Color.black);
		this.jlabel_3.setEnabled(true);
		this.jlabel_3.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}

	try
	{
		// Only the text area gets an explicit one-pixel black line border; the text fields keep
		// whatever border they have by default.
		DUPositionComponent(this.texta_description, 107, 86, 192, 24, szclient);
		this.texta_description.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black,1));
		this.texta_description.setOpaque(true);
		this.texta_description.setFont(fnt);
		this.texta_description.setBackground(java.awt.Color.white);
		this.texta_description.setForeground(java.awt.Color.black);
		this.texta_description.setEnabled(true);
		this.texta_description.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}

	try
	{
		DUPositionComponent(this.jlabel1, 5, 5, 96, 110, szclient);
		this.jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		this.jlabel1.setOpaque(false);
		// This label uses its own bold font instead of the shared fnt.
		this.jlabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		this.jlabel1.setBackground(new java.awt.Color(204, 204, 204));
		this.jlabel1.setForeground(new java.awt.Color(102, 102, 153));
		this.jlabel1.setEnabled(true);
		this.jlabel1.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}

	try
	{
		DUPositionComponent(this.jlabel_4, 107, 5, 197, 10, szclient);
		this.jlabel_4.setText("Welcome to Connection Cache Wizard.");
		this.jlabel_4.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		this.jlabel_4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.jlabel_4.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		this.jlabel_4.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		this.jlabel_4.setOpaque(false);
		this.jlabel_4.setFont(fnt);
		this.jlabel_4.setBackground(new java.awt.Color(204, 204, 204));
		this.jlabel_4.setForeground(java.awt.Color.black);
		this.jlabel_4.setEnabled(true);
		this.jlabel_4.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}

	return lSuccess;
}


private boolean defaultHandleEvent(java.awt.Event evt)
{
	// evt is passed to the superclass as a new zalroto.powerj.event.AWTEvent, and the method
	// always returns false.
	defaultProcessEvent(new zalroto.powerj.event.AWTEvent(evt));
	return false;
}


private void defaultProcessEvent(java.awt.AWTEvent evt)
{
	// Shared by processEvent and defaultHandleEvent; it calls the superclass directly, so it never
	// recurses back into this class's processEvent override.
	super.processEvent(evt);
}


//******************************************************************
// Disposes or removes this form; exits the application if it is the
// main form
//******************************************************************
public synchronized boolean destroy()
{
	boolean lSuccess = true;

	// The cast through Object lets the instanceof test compile. A Window is disposed; any other
	// component is made undisplayable through removeNotify.
	if ((java.lang.Object) this instanceof java.awt.Window)
		((java.awt.Window) (java.lang.Object) this).dispose();
	else
		removeNotify();
	if (isMainForm())
	{
		java.lang.System.gc();
		java.lang.System.runFinalization();
		// For the main form destroy never returns: garbage collection and finalization are
		// requested, then the JVM exits with status 0.
		java.lang.System.exit(0);
	}
	return lSuccess;
}


public boolean isMainForm()
{
	return __mainForm;
}


//******************************************************************************
// Overrides the super's processEvent method
//******************************************************************************
public void processEvent(java.awt.AWTEvent evt)
{
	// Events are handed through defaultProcessEvent to the superclass's processEvent, with nothing
	// handled here.
	defaultProcessEvent(evt);
}


public void setMainForm(boolean isMainForm)
{
	// Setting this to true makes a later destroy call terminate the whole application.
	__mainForm = isMainForm;
}


private void unhandledEvent(String method, String eventClass, Object uevent)
{
	// Unhandled events are ignored.
}

}
