/*
 * A Swing property page that lays out a fixed set of labels, two separators and a "Shown in" combo
 * box describing a segment's name, type, space figures and hysteresis. The constructor calls
 * create, which runs createTheForm; that method sets the page font, adds every component, sizes
 * the page, positions each child through DUPositionComponent, and finally registers each child
 * with a ResizePercentLayout. Positions are given in dialog units, which DURectangle turns into
 * pixels using the page's current font metrics, so the font must be set before any positioning.
 * Event processing is passed straight to the superclass, and destroy tears the page down and ends
 * the JVM when the page is flagged as the main form.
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

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SegmentPropGOPage1 extends GOJPage   {
	/**
	 * Read by destroy: when true, destroying this page also runs garbage collection and
	 * finalization and exits the process. Starts false and changes only through setMainForm.
	 */
	protected boolean __mainForm = false;
public JSeparator jsep_1 = new JSeparator();
public JLabel jlabel1 = new JLabel();
public JLabel lblType = new JLabel();
public JLabel jType = new JLabel();
public JLabel jlabelrsegmentame = new JLabel();
public JSeparator jsep_2 = new JSeparator();
public JLabel jlabel_1 = new JLabel();
public JLabel jlabeltotalspace = new JLabel();
public JLabel jlabel_3 = new JLabel();
public JLabel jlabelfreespace = new JLabel();
public JLabel jlabel_2 = new JLabel();
public JLabel jlabelused = new JLabel();
public JLabel jlabel_6 = new JLabel();
public JLabel jlabelhysteresis = new JLabel();
public JLabel jlabel_8 = new JLabel();
public JComboBox jcomboshownin = new JComboBox();

public SegmentPropGOPage1() {
		super();
	// Any exception from building the form is printed to standard error and swallowed, so
	// construction still returns an object even if the form is only partly built.
	try {
		create();
	} catch (Exception e) {
		System.err.println(e.toString() + " " + e.getMessage());
	}
}
/**
* Position the specified component within the GUI.
*
*/
public void DUPositionComponent(Component cmp, int left, int top, int width, int height, Insets insets)
{
	// The rectangle comes back in pixels relative to the page; insets are then added for children
	// only.
	Rectangle rect = DURectangle(left, top, width, height);

    // The page itself is positioned relative to its parent, so its own border insets must not
    // shift it; children are shifted right and down by the page's left and top insets so they
    // clear the border.
    if (cmp != this && insets != null){
	    rect.x += insets.left;
	    rect.y += insets.top;
	}
	cmp.setBounds(rect);
}
/**
* Scale the dialog unit to pixels.
* DialogUnit to Pixel conversions
*
*/
public Rectangle DURectangle(int left, int top, int width, int height)
{
	// The 52-letter reference string gives an average glyph width for the current font; changing
	// it changes every computed position and size.
	String dialogUnitXRefString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	FontMetrics fm = this.getFontMetrics(this.getFont());
	double avgCharWidth = 0;
	// stringWidth and length are both ints, so the quotient is an integer division and its
	// fraction is dropped before it reaches the double. For example, a string width of 338 pixels
	// over 52 letters gives 6, not 6.5. If no font metrics are available, both averages stay 0 and
	// every rectangle collapses to zero size at the origin.
	if (fm != null) avgCharWidth = fm.stringWidth(dialogUnitXRefString)/dialogUnitXRefString.length();
	double avgCharHeight = 0;
	if (fm != null) avgCharHeight = (double)fm.getHeight()/2;

	// One horizontal dialog unit is a quarter of the average character width, and one vertical
	// unit is a quarter of half the font height. With width 6 and font height 16 (giving 8), a box
	// at 64, 38 sized 133 by 15 becomes x 96, y 76, width 199.5 rounded to 200, and height 30.
	return new Rectangle(	(int)Math.round((avgCharWidth * left) / 4),
							(int)Math.round((avgCharHeight * top) / 4),
							(int)Math.round((avgCharWidth * width) / 4),
							(int)Math.round((avgCharHeight * height) / 4));
}
public boolean create() throws Exception {
	boolean retval = true;
	// Results are chained with && so that, if further steps are added, a false from an earlier one
	// skips the rest.
	retval = retval &&  createTheForm();
	return retval;
}
// Builds the page's components, their properties and the resize layout.
private boolean createTheForm() throws Exception {
	boolean retval = true;

	// The font is set on the page first because DURectangle measures this.getFont() on every
	// positioning call below.
	Font fnt = new Font("Dialog", Font.PLAIN, 12);
	this.setFont(fnt);
	// The insets are captured once here, and the same values offset every child positioned in this
	// method.
	Insets insets = (Insets) this.getInsets().clone();
	this.setBackground(new Color(204, 204, 204));
	this.setForeground(Color.black);
	ResizePercentLayout layout = new ResizePercentLayout();
	this.setLayout(layout);
	this.add(jsep_1);
	this.add(jlabel1);
	this.add(lblType);
	this.add(jType);
	this.add(jlabelrsegmentame);
	this.add(jsep_2);
	this.add(jlabel_1);
	this.add(jlabeltotalspace);
	this.add(jlabel_3);
	this.add(jlabelfreespace);
	this.add(jlabel_2);
	this.add(jlabelused);
	this.add(jlabel_6);
	this.add(jlabelhysteresis);
	this.add(jlabel_8);
	this.add(jcomboshownin);
	// Passing the page itself skips the inset offset, so the page's size is computed purely from
	// 223 by 160 dialog units.
	DUPositionComponent(this, 0 , 0, 223, 160, insets);

	try {
		// Each component is configured in its own try block, so an exception on one is printed and
		// the remaining components are still built.
		DUPositionComponent(jsep_1, 5, 35, 225, 1, insets);
		jsep_1.setOpaque(false);
		jsep_1.setFont(fnt);
		jsep_1.setBackground(Color.white);
		jsep_1.setForeground(new Color(102, 102, 153));
		jsep_1.setEnabled(true);
		jsep_1.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		// No text is set on this bold label in this method; it shares the separators' foreground
		// colour.
		DUPositionComponent(jlabel1, 9, 3, 37, 29, insets);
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
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		DUPositionComponent(lblType, 9, 38, 53, 14, insets);
		lblType.setText("Type");
		lblType.setVerticalAlignment(SwingConstants.CENTER);
		lblType.setHorizontalAlignment(SwingConstants.LEFT);
		lblType.setVerticalTextPosition(SwingConstants.CENTER);
		lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblType.setOpaque(false);
		lblType.setFont(fnt);
		lblType.setBackground(new Color(204, 204, 204));
		lblType.setForeground(Color.black);
		lblType.setEnabled(true);
		lblType.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		DUPositionComponent(jType, 64, 38, 133, 15, insets);
		jType.setText("Segment");
		jType.setVerticalAlignment(SwingConstants.CENTER);
		jType.setHorizontalAlignment(SwingConstants.LEFT);
		jType.setVerticalTextPosition(SwingConstants.CENTER);
		jType.setHorizontalTextPosition(SwingConstants.RIGHT);
		jType.setOpaque(false);
		jType.setFont(fnt);
		jType.setBackground(new Color(204, 204, 204));
		jType.setForeground(Color.black);
		jType.setEnabled(true);
		jType.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		DUPositionComponent(jlabelrsegmentame, 64, 7, 139, 14, insets);
		jlabelrsegmentame.setText("Segment Name");
		jlabelrsegmentame.setVerticalAlignment(SwingConstants.CENTER);
		jlabelrsegmentame.setHorizontalAlignment(SwingConstants.LEFT);
		jlabelrsegmentame.setVerticalTextPosition(SwingConstants.CENTER);
		jlabelrsegmentame.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabelrsegmentame.setOpaque(false);
		jlabelrsegmentame.setFont(fnt);
		jlabelrsegmentame.setBackground(new Color(204, 204, 204));
		jlabelrsegmentame.setForeground(Color.black);
		jlabelrsegmentame.setEnabled(true);
		jlabelrsegmentame.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		DUPositionComponent(jsep_2, 5, 53, 225, 1, insets);
		jsep_2.setOpaque(false);
		jsep_2.setFont(fnt);
		jsep_2.setBackground(Color.white);
		jsep_2.setForeground(new Color(102, 102, 153));
		jsep_2.setEnabled(true);
		jsep_2.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		DUPositionComponent(jlabel_1, 9, 62, 53, 14, insets);
		jlabel_1.setText("Total Space");
		jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_1.setOpaque(false);
		jlabel_1.setFont(fnt);
		jlabel_1.setBackground(new Color(204, 204, 204));
		jlabel_1.setForeground(Color.black);
		jlabel_1.setEnabled(true);
		jlabel_1.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		DUPositionComponent(jlabeltotalspace, 64, 62, 133, 15, insets);
		jlabeltotalspace.setText("10.00 MB");
		jlabeltotalspace.setVerticalAlignment(SwingConstants.CENTER);
		jlabeltotalspace.setHorizontalAlignment(SwingConstants.LEFT);
		jlabeltotalspace.setVerticalTextPosition(SwingConstants.CENTER);
		jlabeltotalspace.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabeltotalspace.setOpaque(false);
		jlabeltotalspace.setFont(fnt);
		jlabeltotalspace.setBackground(new Color(204, 204, 204));
		jlabeltotalspace.setForeground(Color.black);
		jlabeltotalspace.setEnabled(true);
		jlabeltotalspace.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		// Rows are matched by their top coordinate, not by field order. "Used" here sits at 82
		// beside jlabelused, while jlabel_2 ("Free Space") sits at 101 beside jlabelfreespace.
		DUPositionComponent(jlabel_3, 9, 82, 53, 14, insets);
		jlabel_3.setText("Used");
		jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_3.setOpaque(false);
		jlabel_3.setFont(fnt);
		jlabel_3.setBackground(new Color(204, 204, 204));
		jlabel_3.setForeground(Color.black);
		jlabel_3.setEnabled(true);
		jlabel_3.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		DUPositionComponent(jlabelfreespace, 64, 101, 133, 15, insets);
		jlabelfreespace.setText("7.84 MB");
		jlabelfreespace.setVerticalAlignment(SwingConstants.CENTER);
		jlabelfreespace.setHorizontalAlignment(SwingConstants.LEFT);
		jlabelfreespace.setVerticalTextPosition(SwingConstants.CENTER);
		jlabelfreespace.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabelfreespace.setOpaque(false);
		jlabelfreespace.setFont(fnt);
		jlabelfreespace.setBackground(new Color(204, 204, 204));
		jlabelfreespace.setForeground(Color.black);
		jlabelfreespace.setEnabled(true);
		jlabelfreespace.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		DUPositionComponent(jlabel_2, 9, 101, 53, 14, insets);
		jlabel_2.setText("Free Space");
		jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_2.setOpaque(false);
		jlabel_2.setFont(fnt);
		jlabel_2.setBackground(new Color(204, 204, 204));
		jlabel_2.setForeground(Color.black);
		jlabel_2.setEnabled(true);
		jlabel_2.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		DUPositionComponent(jlabelused, 64, 82, 133, 15, insets);
		jlabelused.setText("2.16 MB");
		jlabelused.setVerticalAlignment(SwingConstants.CENTER);
		jlabelused.setHorizontalAlignment(SwingConstants.LEFT);
		jlabelused.setVerticalTextPosition(SwingConstants.CENTER);
		jlabelused.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabelused.setOpaque(false);
		jlabelused.setFont(fnt);
		jlabelused.setBackground(new Color(204, 204, 204));
		jlabelused.setForeground(Color.black);
		jlabelused.setEnabled(true);
		jlabelused.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		DUPositionComponent(jlabel_6, 9, 120, 53, 14, insets);
		jlabel_6.setText("Hysteresis");
		jlabel_6.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_6.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_6.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_6.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_6.setOpaque(false);
		jlabel_6.setFont(fnt);
		jlabel_6.setBackground(new Color(204, 204, 204));
		jlabel_6.setForeground(Color.black);
		jlabel_6.setEnabled(true);
		jlabel_6.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		DUPositionComponent(jlabelhysteresis, 64, 120, 133, 15, insets);
		jlabelhysteresis.setText("Segment");
		jlabelhysteresis.setVerticalAlignment(SwingConstants.CENTER);
		jlabelhysteresis.setHorizontalAlignment(SwingConstants.LEFT);
		jlabelhysteresis.setVerticalTextPosition(SwingConstants.CENTER);
		jlabelhysteresis.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabelhysteresis.setOpaque(false);
		jlabelhysteresis.setFont(fnt);
		jlabelhysteresis.setBackground(new Color(204, 204, 204));
		jlabelhysteresis.setForeground(Color.black);
		jlabelhysteresis.setEnabled(true);
		jlabelhysteresis.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		DUPositionComponent(jlabel_8, 9, 139, 53, 14, insets);
		jlabel_8.setText("Shown in");
		// Together with setLabelFor below, the S mnemonic moves keyboard focus to the combo box
		// when the platform mnemonic key is pressed with S.
		jlabel_8.setDisplayedMnemonic('S');
		jlabel_8.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_8.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_8.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_8.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_8.setLabelFor(jcomboshownin);
		jlabel_8.setOpaque(false);
		jlabel_8.setFont(fnt);
		jlabel_8.setBackground(new Color(204, 204, 204));
		jlabel_8.setForeground(Color.black);
		jlabel_8.setEnabled(true);
		jlabel_8.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		// No items are added to the combo box in this method.
		DUPositionComponent(jcomboshownin, 64, 139, 75, 14, insets);
		jcomboshownin.setOpaque(false);
		jcomboshownin.setFont(new Font("Dialog", Font.BOLD, 12));
		jcomboshownin.setBackground(new Color(204, 204, 204));
		jcomboshownin.setForeground(Color.black);
		jcomboshownin.setEnabled(true);
		jcomboshownin.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	// Every child is registered with the layout using an all-zero rectangle; a child added above
	// but not registered here would not have this setting.
	layout.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jType, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabelrsegmentame, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jsep_2, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabeltotalspace, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabelfreespace, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabelused, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabel_6, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabelhysteresis, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabel_8, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jcomboshownin, new Rectangle(0, 0, 0, 0));

	return retval;
}
/**
 * Wraps an old-style AWT Event in the imported AWTEvent type and sends it through the same path as
 * processEvent. It returns false, which in the old handleEvent convention reports the event as not
 * handled.
 */
private boolean defaultHandleEvent(Event event){
	defaultProcessEvent(new AWTEvent(event));
	return false;
}
private void defaultProcessEvent(java.awt.AWTEvent event){
	// Calling super here rather than this.processEvent avoids recursion, since the public
	// processEvent override delegates back to this method.
	super.processEvent(event);
}
public synchronized boolean destroy(){
	// The cast through Object lets the instanceof test compile whatever the declared superclass
	// is. A window is disposed; any other component only releases its native peer through
	// removeNotify.
	if (((Object) this instanceof Window))
		((Window) (Object) this).dispose();
	else
		this.removeNotify();

	// For the main form the process is ended with status 0, so the return below is reached only
	// when the flag is false.
	if (this.isMainForm()){
		System.gc();
		System.runFinalization();
		System.exit(0);
	}

	return true;
}
/**
 * Return the __mainForm property value.
 * @return boolean
 */
public boolean isMainForm() {
	return __mainForm;
}
/**
 * Every event goes to the superclass's handling unchanged, so this override adds no behaviour of
 * its own.
 */
public void processEvent(java.awt.AWTEvent event) {
	defaultProcessEvent( event );
}
/**
 * Set the __mainForm property value.
 * @param newMainForm boolean
 */
public void setMainForm(boolean newMainForm) {
	// Setting this to true makes a later destroy call terminate the whole application.
	__mainForm = newMainForm;
}
private void unhandledEvent(String eventName, String eventType, Object target)
{
}
}
