/*
 * Builds a fixed-layout wizard page that asks for a name and a description for an XA resource,
 * under a welcome line and beside a label column on the left. Construction runs create and then
 * createTheForm, which sets the page font first because DURectangle converts each bound from
 * dialog units using this page's own font metrics. Controls go into a null layout, the page is
 * sized before its children, and each control is configured in its own try block. destroy tears
 * the page down and exits the JVM only for a page marked as the main form.
 */
package sybase.scp.ase.lang.en.wiz;

public class EJBXAReosurceGOPage1
	extends sybase.scf.go.GOJPage
{
	/**
	 * Read only by destroy, and false unless setMainForm sets it.
	 */
	protected boolean __mainForm = false;
public javax.swing.JTextArea jtexta_Welcome = new javax.swing.JTextArea();
public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
/**
 * Public like the other controls, so outside code can read the name typed here.
 */
public javax.swing.JTextField jtextf_ListenerName = new javax.swing.JTextField();
public javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
public javax.swing.JScrollPane jscrollp_Description = new javax.swing.JScrollPane();
public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();

public EJBXAReosurceGOPage1()
{
	// Exceptions from create are printed to standard error and not rethrown, so the constructor
	// always completes.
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
	// When p is null, every rectangle is left unshifted.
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
	java.awt.FontMetrics fm = this.getFontMetrics(this.getFont());
	double awidth = 0;
	double aheight = 0;
	if (fm != null)
	{
		// The average width is an integer quotient: a stringWidth of 364 over 52 letters gives
		// exactly 7, and 370 still gives 7. A null fm leaves both scales at 0, so every bound
		// becomes zero.
		awidth = (double)(fm.stringWidth(str)/strlen);
	}
	if (fm != null)
	{
		aheight = (double)fm.getHeight()/(double)2;
	}

    // With awidth 7 and a font height of 16 (aheight 8), x 110 gives round(192.5) = 193, y 9 gives
    // round(8*9/4) = 18, and a height of 14 gives 28 pixels.
    r.x = (int)java.lang.Math.round((awidth*(double)x / (double)4));
    r.y = (int)java.lang.Math.round((aheight*(double)y / (double)4));
    r.width = (int)java.lang.Math.round((awidth*(double)width / (double)4));
    r.height = (int)java.lang.Math.round((aheight*(double)height / (double)4));

	return r;
}

private void __extra_init()
{
}

public boolean create()
	throws java.lang.Exception
{
	boolean result = false;
		result = createTheForm();
	return result;
}
/**
 * Returns true whenever it returns normally. A failure while configuring one control prints its
 * stack trace, and the following controls are still set up.
 */
private boolean createTheForm()
	throws java.lang.Exception
{
	boolean result = true;
	java.awt.Font font = null;
	font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
	// This must precede the first DUPositionComponent call, which measures with this font.
	this.setFont(font);
	java.awt.Insets insets = this.getInsets();
	// Every child is offset by this copy of the page insets.
	insets = (java.awt.Insets)insets.clone();
	this.setBackground(java.awt.SystemColor.control);
	this.setForeground(java.awt.SystemColor.controlText);
	this.setLayout(null);
	this.add(jtexta_Welcome);
	this.add(jlabel_1);
	this.add(jtextf_ListenerName);
	this.add(jlabel_2);
	this.add(jscrollp_Description);
	this.add(jlabel1);
    // Sizes the page to 349 by 127 dialog units. With the example metrics of width 7 and height
    // 16, the page becomes 611 by 254 pixels.
    DUPositionComponent(this, 0, 0, 349, 127, insets);
// Create jtexta_Welcome
	try
	{
	DUPositionComponent(jtexta_Welcome, 110, 9, 221, 14, insets);
		jtexta_Welcome.setLineWrap(true);
		jtexta_Welcome.setWrapStyleWord(true);
		jtexta_Welcome.setText("Welcome to the add XA Resource Wizard.");
		jtexta_Welcome.setEditable(false);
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
	DUPositionComponent(jlabel_1, 110, 27, 211, 12, insets);
		jlabel_1.setText("Please enter a name for the XA Reosurce");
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
// Create jtextf_ListenerName
	try
	{
	DUPositionComponent(jtextf_ListenerName, 110, 42, 199, 12, insets);
		jtextf_ListenerName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jtextf_ListenerName.setOpaque(true);
		jtextf_ListenerName.setFont(font);
		jtextf_ListenerName.setBackground(java.awt.Color.white);
		jtextf_ListenerName.setForeground(java.awt.Color.black);
		jtextf_ListenerName.setEnabled(true);
		jtextf_ListenerName.setVisible(true);
	}
	catch(java.lang.Exception e) { e.printStackTrace(); }
// Create jlabel_2
	try
	{
	DUPositionComponent(jlabel_2, 110, 61, 211, 12, insets);
		jlabel_2.setText("Enter the description for the resource");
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
// Create jscrollp_Description
	java.awt.Font font0 = font;
	java.awt.Dimension vp0 = null;
	java.awt.Insets scrollInsets0 = null;
	try
	{
	// The description pane takes 197 by 44 units, and its scroll bars appear only when the content
	// overflows that area.
	DUPositionComponent(jscrollp_Description, 110, 76, 197, 44, insets);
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
	// This label fills the left column from 5,5 at 96 by 110 units, in bold with its own
	// foreground colour; its text is not set here.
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
 * Wraps an old-style java.awt.Event in zalroto.powerj.event.AWTEvent, hands it to
 * defaultProcessEvent, and always returns false.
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

public synchronized boolean destroy()
{
	// A Window is disposed; any other component only releases its native peer through
	// removeNotify.
	if (((java.lang.Object)this) instanceof java.awt.Window)
	{
		((java.awt.Window)(java.lang.Object)this).dispose();
	}
	else
	{
		this.removeNotify();
	}
	// When the main-form flag is set, the JVM exits with status 0 after a collection and
	// finalization pass, so the method returns true only for other pages.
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
 * Every event goes through defaultProcessEvent to super.processEvent, so this override leaves the
 * superclass behaviour unchanged.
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
