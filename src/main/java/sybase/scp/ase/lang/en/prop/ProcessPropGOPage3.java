package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Property page with an execution-attribute checkbox, a single-choice priority group and an
 * engine-group selector. Every child gets fixed dialog-unit bounds when the page is built.
 */
public class ProcessPropGOPage3  extends GOJPage
 {
/**
 * Stays false unless setMainForm(true) is called, so destroy() does not end the process by
 * default.
 */
protected boolean __mainForm = false;
//Attributes

	protected ButtonGroup prioritygp =  new ButtonGroup();

	public JTextArea jtexta_1 = new JTextArea();
 	public JCheckBox jcheckb_1 = new JCheckBox();
	public JLabel jlabel_1 = new JLabel();
	public JRadioButton jradiobhigh = new JRadioButton();
	public JRadioButton jradiobmedium = new JRadioButton();
	public JRadioButton jradioblow = new JRadioButton();
	public JSeparator jsep_1 = new JSeparator();
	public JLabel jlabel_2 = new JLabel();
 	public JComboBox jcombo_1 = new JComboBox();
 	public JButton jcb_2 = new JButton();
 	public JPanel jpanel_1 = new JPanel();
/**
 * Default constructor
 */
public ProcessPropGOPage3() {
	super();
	// A failure while building is printed to standard error and swallowed, so the constructor
	// still returns a page that may be only partly built.
	try{ create(); }
	catch(Exception e){
		System.err.println(e.toString() + " " + e.getMessage());
		}
}

//////////////////////////////////////////////////////////////////////////////////////////
// Designer Utilities                                                                   //
//////////////////////////////////////////////////////////////////////////////////////////

public void DUPositionComponent(Component comp, int xPos, int yPos, int xSize, int ySize, Insets insets)
{
	Rectangle  r = DURectangle(xPos, yPos, xSize, ySize);
	// The page itself is placed at its own origin. Children are moved right and down by the border
	// insets so they clear the border. Width and height are never reduced by the insets.
	if(comp != this && insets != null)
	{
		r.x += insets.left;
		r.y += insets.top;
	}
	comp.setBounds(r);
}

/**
 * Converts dialog units to pixels from this page's current font. A horizontal unit is a quarter of
 * the average letter width, and a vertical unit is a quarter of half the line height.
 */
public Rectangle DURectangle(int xPos, int yPos, int xSize, int ySize){

	final String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
			"abcdefghijklmnopqrstuvwxyz";

	FontMetrics fm = this.getFontMetrics(this.getFont());
	// Both operands are int, so the average width is truncated to whole pixels before it becomes a
	// double. Example: a width of 338 px over 52 letters gives 6, not 6.5.
	double avgw = (fm != null) ? fm.stringWidth(str) / str.length(): 0;
	// With no font metrics both factors are 0, and every rectangle collapses to zero size at the
	// origin.
	double avgh = (fm != null) ? fm.getHeight() / 2.0: 0;

	// Example with average width 6 and line height 15 (avgh 7.5): xPos 230 gives 345 px, and ySize
	// 179 gives round(335.6) = 336 px.
	Rectangle r = new Rectangle(	(int) Math.round(xPos * avgw / 4), 
									(int) Math.round(yPos * avgh / 4),
									(int) Math.round(xSize * avgw / 4),
									(int) Math.round(ySize * avgh / 4)	);
	return r;
}

/**
 * Create form. This method is called from a constructor.
 * @return boolean <code>true</code> in case of success, <code>false</code> otherwise.
 * @exception Exception
 */
public boolean create() throws Exception 
{
	boolean bOk = true;
	// bOk is always true here, so the result is that of createTheForm, which is true unless it
	// throws.
	if(bOk)
	{
		bOk = this.createTheForm();
	}
	return bOk;
}
/**
 *	Builds and lays out the components of the form.
 */
private boolean createTheForm() throws Exception 
{
	Font fontMain = new Font("Dialog", Font.PLAIN, 12);
	// This must come before any positioning, because DURectangle reads this page's font and every
	// bound below scales with it. Fonts set later on children, such as the bold combo box font, do
	// not change the layout units.
	this.setFont(fontMain);

	boolean retVal = true;
  	// One copy of the page's insets is taken before positioning, so every child is offset by the
  	// same values.
  	Insets insets = (Insets) (this.getInsets().clone());

	this.setBackground(new Color(204, 204, 204));
	this.setForeground(Color.black);

	ResizePercentLayout resizePercentManager =  new ResizePercentLayout( );
	this.setLayout(resizePercentManager );

	this.add(jtexta_1);
	this.add(jcheckb_1);
	this.add(jlabel_1);
	this.add(jradiobhigh);
	this.add(jradiobmedium);
	this.add(jradioblow);
	this.add(jsep_1);
	this.add(jlabel_2);
	this.add(jcombo_1);
	this.add(jcb_2);
	ResizePercentLayout rspanel = new ResizePercentLayout();
	jpanel_1.setLayout(rspanel); 
	// The panel is added last, so it sits lowest in the Swing z-order and is painted beneath the
	// priority, separator and engine-group controls that lie inside its bounds. Because it is
	// opaque, adding it earlier would hide them.
	this.add(jpanel_1);

	// Sizes the page itself to 230 by 179 units; insets are not applied to the page.
	DUPositionComponent(this, 0, 0, 230, 179, insets);

	////////////////////////////////////////////////////////////////////
	// jtexta_1                                                       //
	////////////////////////////////////////////////////////////////////
	try {	// Some property settings may throw an exception

	DUPositionComponent(jtexta_1, 11, 5, 203, 19, insets);
	jtexta_1.setLineWrap(true);
	jtexta_1.setWrapStyleWord(true);
	jtexta_1.setText("If you change an execution attribute for this process, the change take effect immediately.");
	jtexta_1.setEditable(false);
	// The text area is not opaque, so the white background set below is not painted and the page
	// colour shows through.
	jtexta_1.setOpaque(false);
	jtexta_1.setFont(fontMain);
	jtexta_1.setBackground(Color.white);
	jtexta_1.setForeground(Color.black);
	jtexta_1.setEnabled(true);
	jtexta_1.setVisible(true);

	} catch(Exception e) { e.printStackTrace(); }

	////////////////////////////////////////////////////////////////////
	// jcheckb_1                                                      //
	////////////////////////////////////////////////////////////////////
	try {	// Some property settings may throw an exception

	// The checkbox sits above the etched panel, which starts at y 38.
	DUPositionComponent(jcheckb_1, 11, 24, 208, 14, insets);
	jcheckb_1.setText("Set System Attributes to default values");
	jcheckb_1.setVerticalAlignment(SwingConstants.CENTER);
	jcheckb_1.setHorizontalAlignment(SwingConstants.LEFT);
	jcheckb_1.setVerticalTextPosition(SwingConstants.CENTER);
	jcheckb_1.setHorizontalTextPosition(SwingConstants.RIGHT);
	jcheckb_1.setBorderPainted(false);
	// Mnemonics on this page are S, H, M, L, E and P; a new one should not reuse them.
	jcheckb_1.setMnemonic('S');
	jcheckb_1.setMargin(new Insets (2, 2, 2, 2));
	jcheckb_1.setOpaque(false);
	jcheckb_1.setFont(fontMain);
	jcheckb_1.setBackground(new Color(204, 204, 204));
	jcheckb_1.setForeground(Color.black);
	jcheckb_1.setEnabled(true);
	jcheckb_1.setVisible(true);

	} catch(Exception e) { e.printStackTrace(); }

	////////////////////////////////////////////////////////////////////
	// jlabel_1                                                       //
	////////////////////////////////////////////////////////////////////
	try {	// Some property settings may throw an exception

	DUPositionComponent(jlabel_1, 16, 43, 43, 10, insets);
	jlabel_1.setText("Priority");
	jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
	jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
	jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
	jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
	jlabel_1.setOpaque(false);
	jlabel_1.setFont(fontMain);
	jlabel_1.setBackground(new Color(204, 204, 204));
	jlabel_1.setForeground(Color.black);
	jlabel_1.setEnabled(true);
	jlabel_1.setVisible(true);

	} catch(Exception e) { e.printStackTrace(); }

	////////////////////////////////////////////////////////////////////
	// jradiobhigh                                                    //
	////////////////////////////////////////////////////////////////////
	try {	// Some property settings may throw an exception

	DUPositionComponent(jradiobhigh, 48, 58, 80, 10, insets);
	// The group keeps at most one priority selected, and none is selected when the page is built.
	prioritygp.add(jradiobhigh);
	jradiobhigh.setText("High");
	jradiobhigh.setVerticalAlignment(SwingConstants.CENTER);
	jradiobhigh.setHorizontalAlignment(SwingConstants.LEFT);
	jradiobhigh.setVerticalTextPosition(SwingConstants.CENTER);
	jradiobhigh.setHorizontalTextPosition(SwingConstants.RIGHT);
	jradiobhigh.setBorderPainted(false);
	jradiobhigh.setMnemonic('H');
	jradiobhigh.setMargin(new Insets (2, 2, 2, 2));
	jradiobhigh.setOpaque(false);
	jradiobhigh.setFont(fontMain);
	jradiobhigh.setBackground(new Color(204, 204, 204));
	jradiobhigh.setForeground(Color.black);
	jradiobhigh.setEnabled(true);
	jradiobhigh.setVisible(true);

	} catch(Exception e) { e.printStackTrace(); }

	////////////////////////////////////////////////////////////////////
	// jradiobmedium                                                  //
	////////////////////////////////////////////////////////////////////
	try {	// Some property settings may throw an exception

	DUPositionComponent(jradiobmedium, 48, 67, 91, 10, insets);
	prioritygp.add(jradiobmedium);
	jradiobmedium.setText("Medium");
	jradiobmedium.setVerticalAlignment(SwingConstants.CENTER);
	jradiobmedium.setHorizontalAlignment(SwingConstants.LEFT);
	jradiobmedium.setVerticalTextPosition(SwingConstants.CENTER);
	jradiobmedium.setHorizontalTextPosition(SwingConstants.RIGHT);
	jradiobmedium.setBorderPainted(false);
	jradiobmedium.setMnemonic('M');
	jradiobmedium.setMargin(new Insets (2, 2, 2, 2));
	jradiobmedium.setOpaque(false);
	jradiobmedium.setFont(fontMain);
	jradiobmedium.setBackground(new Color(204, 204, 204));
	jradiobmedium.setForeground(Color.black);
	jradiobmedium.setEnabled(true);
	jradiobmedium.setVisible(true);

	} catch(Exception e) { e.printStackTrace(); }

	////////////////////////////////////////////////////////////////////
	// jradioblow                                                     //
	////////////////////////////////////////////////////////////////////
	try {	// Some property settings may throw an exception

	DUPositionComponent(jradioblow, 48, 77, 102, 10, insets);
	prioritygp.add(jradioblow);
	jradioblow.setText("Low");
	jradioblow.setVerticalAlignment(SwingConstants.CENTER);
	jradioblow.setHorizontalAlignment(SwingConstants.LEFT);
	jradioblow.setVerticalTextPosition(SwingConstants.CENTER);
	jradioblow.setHorizontalTextPosition(SwingConstants.RIGHT);
	jradioblow.setBorderPainted(false);
	jradioblow.setMnemonic('L');
	jradioblow.setMargin(new Insets (2, 2, 2, 2));
	jradioblow.setOpaque(true);
	jradioblow.setFont(fontMain);
	jradioblow.setBackground(new Color(204, 204, 204));
	jradioblow.setForeground(Color.black);
	jradioblow.setEnabled(true);
	jradioblow.setVisible(true);

	} catch(Exception e) { e.printStackTrace(); }

	////////////////////////////////////////////////////////////////////
	// jsep_1                                                         //
	////////////////////////////////////////////////////////////////////
	try {	// Some property settings may throw an exception

	// The separator is one vertical unit high, for example round(7.5 / 4) = 2 px at a line height
	// of 15.
	DUPositionComponent(jsep_1, 16, 96, 200, 1, insets);
	jsep_1.setOpaque(false);
	jsep_1.setFont(fontMain);
	jsep_1.setBackground(Color.white);
	jsep_1.setForeground(new Color(102, 102, 153));
	jsep_1.setEnabled(true);
	jsep_1.setVisible(true);

	} catch(Exception e) { e.printStackTrace(); }

	////////////////////////////////////////////////////////////////////
	// jlabel_2                                                       //
	////////////////////////////////////////////////////////////////////
	try {	// Some property settings may throw an exception

	DUPositionComponent(jlabel_2, 16, 110, 53, 14, insets);
	jlabel_2.setText("Engine Group");
	// Together with setLabelFor below, the E mnemonic moves focus to the engine-group combo box
	// rather than to the label.
	jlabel_2.setDisplayedMnemonic('E');
	jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
	jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
	jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
	jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
	jlabel_2.setLabelFor(jcombo_1);
	jlabel_2.setOpaque(false);
	jlabel_2.setFont(fontMain);
	jlabel_2.setBackground(new Color(204, 204, 204));
	jlabel_2.setForeground(Color.black);
	jlabel_2.setEnabled(true);
	jlabel_2.setVisible(true);

	} catch(Exception e) { e.printStackTrace(); }

	////////////////////////////////////////////////////////////////////
	// jcombo_1                                                       //
	////////////////////////////////////////////////////////////////////
	try {	// Some property settings may throw an exception

	DUPositionComponent(jcombo_1, 75, 110, 75, 14, insets);
	jcombo_1.setOpaque(false);
	jcombo_1.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
	jcombo_1.setBackground(new Color(204, 204, 204));
	jcombo_1.setForeground(Color.black);
	jcombo_1.setEnabled(true);
	jcombo_1.setVisible(true);

	} catch(Exception e) { e.printStackTrace(); }

	////////////////////////////////////////////////////////////////////
	// jcb_2                                                          //
	////////////////////////////////////////////////////////////////////
	try {	// Some property settings may throw an exception

	DUPositionComponent(jcb_2, 155, 110, 64, 14, insets);
	jcb_2.setHorizontalAlignment(SwingConstants.CENTER);
	jcb_2.setText("Properties");
	jcb_2.setVerticalAlignment(SwingConstants.CENTER);
	jcb_2.setHorizontalAlignment(SwingConstants.CENTER);
	jcb_2.setVerticalTextPosition(SwingConstants.CENTER);
	jcb_2.setHorizontalTextPosition(SwingConstants.RIGHT);
	jcb_2.setMnemonic('P');
	jcb_2.setMargin(new Insets (2, 14, 2, 14));
	jcb_2.setOpaque(true);
	jcb_2.setFont(fontMain);
	jcb_2.setBackground(new Color(204, 204, 204));
	jcb_2.setForeground(Color.black);
	jcb_2.setEnabled(true);
	jcb_2.setVisible(true);

	} catch(Exception e) { e.printStackTrace(); }

	Font fontPanel = fontMain;
	Insets panelInsets = null;

	////////////////////////////////////////////////////////////////////
	// jpanel_1                                                       //
	////////////////////////////////////////////////////////////////////
	try {	// Some property settings may throw an exception

	// The panel spans y 38 to 158, enclosing the Priority label, the radio buttons, the separator
	// and the engine-group row.
	DUPositionComponent(jpanel_1, 11, 38, 213, 120, insets);
	jpanel_1.setBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.black, Color.white));
	jpanel_1.setOpaque(true);
	jpanel_1.setFont(fontPanel);
	jpanel_1.setBackground(new Color(204, 204, 204));
	jpanel_1.setForeground(Color.black);
	jpanel_1.setEnabled(true);
	jpanel_1.setVisible(true);
	panelInsets = jpanel_1.getInsets();

	} catch(Exception e) { e.printStackTrace(); }

////////////////////////////////////////////////////////////////////
// Setup resizing of components                                   //
////////////////////////////////////////////////////////////////////
	resizePercentManager.setResizePercent(jtexta_1, new Rectangle(0, 0, 0, 0));
	resizePercentManager.setResizePercent(jcheckb_1, new Rectangle(0, 0, 0, 0));
	resizePercentManager.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
	resizePercentManager.setResizePercent(jradiobhigh, new Rectangle(0, 0, 0, 0));
	resizePercentManager.setResizePercent(jradiobmedium, new Rectangle(0, 0, 0, 0));
	resizePercentManager.setResizePercent(jradioblow, new Rectangle(0, 0, 0, 0));
	resizePercentManager.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
	resizePercentManager.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
	resizePercentManager.setResizePercent(jcombo_1, new Rectangle(0, 0, 0, 0));
	resizePercentManager.setResizePercent(jcb_2, new Rectangle(0, 0, 0, 0));
	resizePercentManager.setResizePercent(jpanel_1, new Rectangle(0, 0, 0, 0));

	return retVal;
	}


///////////////////////////////////////////////////////////////////////////////////////////////////
// Event handlers                                                                                //
///////////////////////////////////////////////////////////////////////////////////////////////////


/**
 * Passes an old-style event on to the default processing.
 * @param evt java.awt.Event
 * @return boolean always <code>false</code>.
 * @see #processEvent
 */
private boolean defaultHandleEvent(java.awt.Event evt) 
{
 //  Call default processing method
    defaultProcessEvent(new AWTEvent(evt));
    return(false);
}
/**
 * Default processing of the component events.
 * NO event handling code can be added in this method.
 * @param evt java.awt.AWTEvent
 */
private void defaultProcessEvent(java.awt.AWTEvent evt) 
{
 // Call super class
    super.processEvent(evt);
}
/**
 * Hook for unhandled events; does nothing.
 * @param name java.lang.String Name of unhandled event
 */
private void unhandledEvent(java.lang.String name, String title, Object detail)
{
}
 /**
 * Destroys the GUI component.
 * It exits the application if this form is the main form.
 * @return boolean <code>true</code> if the application is still running.
 * @see #isMainForm
 */
public synchronized boolean destroy()
{
	// The cast to Object lets instanceof compile whatever GOJPage derives from. A window is
	// disposed; any other component only releases its native peer through removeNotify.
	if (((Object) this) instanceof Window)
		((Window) (Object) this).dispose();
	else
		this.removeNotify();
	// For the main form the JVM exits with status 0 and this method never returns; otherwise it
	// returns true.
	if (isMainForm())
	{
		System.gc();
		System.runFinalization();
		System.exit(0);
	}
	return true;
}
/**
 * Indicates if the GUI comopnent is a main frame.
 * This methods is used in the destroy method of the GUI component
 * to make the decision to exit the application
 * if the GUI component is the main frame of the application.
 * @return boolean <code>true</code> if the GUI component is a main frame,
 * and <code>false</code> if it is not.
 * @see destroy
 */
public boolean isMainForm()
{
	return __mainForm;
}
/**
 * Event processing is overridden only to forward every event to the superclass unchanged.
 */
public void processEvent(java.awt.AWTEvent evt) 
{
	defaultProcessEvent(evt);
}
/**
 * Sets the instance of this form to be the main
 * form of this application. 
 * @param isMainForm boolean <code>true</code> means that the instance becomes the main
 * form of the application.
 */

public void setMainForm(boolean isMainForm) 
{
	__mainForm = isMainForm;
}
}
