/*
 * Builds a fixed-layout Swing wizard page that asks for a package name and a bordered free-text
 * description, beside a bold label filling the left column. The constructor calls create, which
 * calls createTheForm. createTheForm sets the font first, then places each component with
 * DUPositionComponent, which converts dialog units to pixels through DURectangle using the page's
 * current font metrics. Events pass straight through to the superclass. destroy disposes or
 * detaches the page, and it ends the process when setMainForm(true) has marked the page as the
 * main form.
 */
package sybase.scp.ase.lang.en.wiz;

public class EJBPackageWizGOPage1 extends sybase.scf.go.GOJPage
{
	/**
	 * Read through isMainForm by destroy; it stays false unless setMainForm sets it, so only a
	 * flagged page exits the process.
	 */
	protected boolean		__mainForm = false;
	public javax.swing.JLabel	jlabel_1 = new javax.swing.JLabel();
	public javax.swing.JTextField	textf_PackageName = new javax.swing.JTextField();
	public javax.swing.JLabel	jlabel_2 = new javax.swing.JLabel();
	public javax.swing.JTextArea	texta_Comment = new javax.swing.JTextArea();
	public javax.swing.JLabel	jlabel1 = new javax.swing.JLabel();


public EJBPackageWizGOPage1()
{
	super();

	// Exceptions escaping create are only printed to standard error, and construction still
	// completes.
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
	// Children are shifted by the left and top insets to sit inside the border; the page's own
	// bounds are not.
	if (comp != this && insets != null) {
		rc.x += insets.left;
		rc.y += insets.top;
	}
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
	// Integer division over the 52 sample characters drops fractions, so a width of 370 gives 7.
	// With no metrics both factors are zero, and every rectangle collapses to zero size.
	avgCharWidth = (fm != null) ? (fm.stringWidth(sampleText) / sampleText.length()) : 0;
	charHeight = (fm != null) ? (fm.getHeight() / 2.0) : 0.0;
	// A dialog unit is a quarter of the average character width across and an eighth of the font
	// height down. With width 7 and height 16, x 112 becomes 196 and y 58 becomes 116.
	return new java.awt.Rectangle((int)Math.round(avgCharWidth * X / 4.0),
		(int)Math.round(charHeight * Y / 4.0),
		(int)Math.round(avgCharWidth * Width / 4.0),
		(int)Math.round(charHeight * Height / 4.0));
}


public boolean create() throws java.lang.Exception
{
	boolean lSuccess = true;

	// createTheForm never sets its flag to false, so the result is true unless an exception
	// propagates.
	lSuccess = lSuccess && createTheForm();

	return lSuccess;
}


private boolean createTheForm() throws java.lang.Exception
{
	boolean            lSuccess = true;
	java.awt.Font       fnt = null;

	fnt = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
	// Must precede every DUPositionComponent call, since DURectangle measures getFont().
	setFont(fnt);
	lSuccess = true;
	java.awt.Insets szclient = (java.awt.Insets)getInsets().clone();
	this.setBackground(java.awt.Color.lightGray);
	this.setForeground(java.awt.Color.black);
	// A null layout keeps the setBounds positions from being overridden by a layout manager.
	setLayout(null);
	add(this.jlabel_1);
	add(this.textf_PackageName);
	add(this.jlabel_2);
	add(this.texta_Comment);
	add(this.jlabel1);
	// The page is 345 by 126 dialog units; its bounds ignore the insets.
	DUPositionComponent(this, 0, 0, 345, 126, szclient);
	// Each component has its own try block, so one failure is printed and the rest are still
	// configured.
	try
	{
		DUPositionComponent(this.jlabel_1, 112, 5, 171, 14, szclient);
		this.jlabel_1.setText("Name of the package");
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
		// The name field and the caption above it are 14 units tall, taller than the 10-unit
		// description caption below them.
		DUPositionComponent(this.textf_PackageName, 112, 19, 197, 14, szclient);
		this.textf_PackageName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.textf_PackageName.setOpaque(true);
		this.textf_PackageName.setFont(fnt);
		this.textf_PackageName.setBackground(java.awt.Color.white);
		this.textf_PackageName.setForeground(java.awt.Color.black);
		this.textf_PackageName.setEnabled(true);
		this.textf_PackageName.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}

	try
	{
		DUPositionComponent(this.jlabel_2, 112, 48, 112, 10, szclient);
		this.jlabel_2.setText("Description");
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
		// The comment area runs from y 58 to 106, inside the left label's span of 5 to 115.
		DUPositionComponent(this.texta_Comment, 112, 58, 197, 48, szclient);
		this.texta_Comment.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black,1));
		this.texta_Comment.setOpaque(true);
		this.texta_Comment.setFont(fnt);
		this.texta_Comment.setBackground(java.awt.Color.white);
		this.texta_Comment.setForeground(java.awt.Color.black);
		this.texta_Comment.setEnabled(true);
		this.texta_Comment.setVisible(true);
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

	return lSuccess;
}


private boolean defaultHandleEvent(java.awt.Event evt)
{
	// Always returns false after passing evt on as a new zalroto.powerj.event.AWTEvent.
	defaultProcessEvent(new zalroto.powerj.event.AWTEvent(evt));
	return false;
}


private void defaultProcessEvent(java.awt.AWTEvent evt)
{
	// Calls the superclass directly so processEvent and defaultHandleEvent do not recurse into
	// this class's override.
	super.processEvent(evt);
}


//******************************************************************
// Disposes or removes this form; exits the application if it is the
// main form
//******************************************************************
public synchronized boolean destroy()
{
	boolean lSuccess = true;

	// The cast through Object lets the instanceof test compile. A Window is disposed; anything
	// else is made undisplayable through removeNotify.
	if ((java.lang.Object) this instanceof java.awt.Window)
		((java.awt.Window) (java.lang.Object) this).dispose();
	else
		removeNotify();
	if (isMainForm())
	{
		java.lang.System.gc();
		java.lang.System.runFinalization();
		// For the main form destroy never returns, because the JVM exits with status 0.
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
