/*
 * Builds a fixed property page of seventeen components: a bold heading label, a separator, and
 * rows of caption labels on the left paired with value labels on the right. The constructor calls
 * create, which calls createTheForm. createTheForm sets the font, colours and ResizePercentLayout,
 * adds every component, then sizes each one from dialog units through DUPositionComponent and
 * DURectangle. Those units become pixels through the page's current font, so the font must be set
 * before any positioning, and createTheForm does that first. Events pass straight through
 * processEvent to the superclass, and destroy disposes or detaches the page, ending the process
 * only after setMainForm(true).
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

import javax.swing.JLabel;
import javax.swing.JSeparator;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class TransactionPropGOPage1 extends GOJPage
{
	/**
	 * When true, destroy ends the whole process after releasing the page; it starts false and
	 * changes only through setMainForm.
	 */
	protected boolean __mainForm = false;
	/**
	 * Every component is created here as a field, so all of them exist before the constructor runs
	 * create; they are public, so code outside the class can reach them, for example to replace
	 * the text of the value labels.
	 */
	public JSeparator jsep_1 = new JSeparator();
	public JLabel jlabel1 = new JLabel();
	public JLabel lbltranname = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabeltype = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	public JLabel jlabelcoordinate = new JLabel();
	public JLabel jlabel_3 = new JLabel();
	public JLabel jlabeltransactiontype = new JLabel();
	public JLabel jlabelspid = new JLabel();
	public JLabel jlabel_5 = new JLabel();
	public JLabel jlabel_4 = new JLabel();
	public JLabel jlabelstarttime = new JLabel();
	public JLabel jlabel_6 = new JLabel();
	public JLabel jlabelloid = new JLabel();
	public JLabel jlabel_7 = new JLabel();
	public JLabel jlabelowner = new JLabel();
public TransactionPropGOPage1()
{
	// Any exception that escapes create is caught and printed here, so the constructor never
	// throws for it, though the page may then be left partly built.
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
 * Places a component at a rectangle given in dialog units and shifts it by the left and top insets
 * unless the component is the page itself, since insets lie inside the page's own bounds. With
 * null insets no shift is made, and width and height are never adjusted by insets.
 */
public void DUPositionComponent(Component component, int unitX, int unitY, int unitW, int unitH, Insets insets)
{
	Rectangle rect = DURectangle(unitX, unitY, unitW, unitH);
	if ((component != this)&&(insets != null))
	{
		rect.x += insets.left;
		rect.y += insets.top;
	}
	component.setBounds (rect);
}
// Converts dialog units to pixels using the average character size of the current font
public Rectangle DURectangle(int unitX, int unitY, int unitW, int unitH)
{
	// Averaging over all 52 upper- and lower-case letters gives a width typical of mixed text; the
	// string's length is the divisor below.
	String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	Font font = getFont();
	FontMetrics fm = getFontMetrics (font);
	// Both operands are int, so the average width is truncated to whole pixels before it becomes a
	// double; with null FontMetrics both bases are zero and every rectangle collapses to 0,0,0,0.
	double avgCharWidth = (fm != null) ? fm.stringWidth (str)/str.length() : 0;
	// The vertical basis is half the line height and keeps its fraction.
	double avgCharHeight = (fm != null) ? fm.getHeight()/2.0 : 0.0;
	// Each unit is a quarter of its basis, rounded to the nearest pixel: if the letters measure
	// 364 pixels the width basis is 7, and a height of 16 gives 8.0, so unitX 101 becomes
	// round(176.75) = 177 and unitY 45 becomes 90.
	return new Rectangle ((int)Math.round (avgCharWidth*unitX/4), (int)Math.round (avgCharHeight*unitY/4), (int)Math.round (avgCharWidth*unitW/4), (int)Math.round (avgCharHeight*unitH/4));
}
public boolean create() throws Exception
{
	// Returns only what createTheForm returns, which is true unless it throws; such exceptions go
	// to the caller.
	boolean initialized = true;
	initialized = initialized && createTheForm();
	return initialized;
}
private boolean createTheForm() throws Exception
{
	boolean initialized = true;
	// The font is set on the page before any positioning because DURectangle measures getFont();
	// moving this after the DUPositionComponent calls would size everything from whatever font the
	// page had before.
	Font font = new Font ("Dialog", Font.PLAIN, 12);
	setFont (font);
	// The insets are read once and the same copy is passed to every placement call, so all
	// components share one offset.
	Insets insets = (Insets)getInsets().clone();
	setBackground (Color.lightGray);
	setForeground (Color.black);
	ResizePercentLayout resizePercentLayout = new ResizePercentLayout();
	setLayout (resizePercentLayout);
	// Components are added in field order, which is the order the container keeps them in,
	// independent of the coordinates given later.
	add(jsep_1);
	add(jlabel1);
	add(lbltranname);
	add(jlabel_1);
	add(jlabeltype);
	add(jlabel_2);
	add(jlabelcoordinate);
	add(jlabel_3);
	add(jlabeltransactiontype);
	add(jlabelspid);
	add(jlabel_5);
	add(jlabel_4);
	add(jlabelstarttime);
	add(jlabel_6);
	add(jlabelloid);
	add(jlabel_7);
	add(jlabelowner);
	// Sizes the page itself to 228 by 178 units; because the component is the page, it gets no
	// inset shift.
	DUPositionComponent(this, 0, 0, 228, 178, insets);
	// Each component is set up in its own try block, so a failure prints a stack trace and the
	// remaining components are still configured.
	try
	{
		// The separator spans x units 5 to 213 just under the heading, which occupies y units 4 to
		// 33.
		DUPositionComponent(jsep_1, 5, 34, 208, 5, insets);
		jsep_1.setOpaque (false);
		jsep_1.setFont (font);
		jsep_1.setBackground (Color.white);
		jsep_1.setForeground (new Color(102,102,153));
		jsep_1.setEnabled (true);
		jsep_1.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		// Only the heading uses a bold font, and it shares the separator's blue-grey foreground.
		DUPositionComponent(jlabel1, 9, 4, 37, 29, insets);
		jlabel1.setVerticalAlignment (JLabel.CENTER);
		jlabel1.setHorizontalAlignment (JLabel.LEFT);
		jlabel1.setVerticalTextPosition (JLabel.CENTER);
		jlabel1.setHorizontalTextPosition (JLabel.RIGHT);
		jlabel1.setOpaque (false);
		jlabel1.setFont (new Font ("Dialog", Font.BOLD, 12));
		jlabel1.setBackground (new Color(204,204,204));
		jlabel1.setForeground (new Color(102,102,153));
		jlabel1.setEnabled (true);
		jlabel1.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		// This value label beside the heading starts at x unit 101, the same column as every value
		// label below.
		DUPositionComponent(lbltranname, 101, 7, 133, 15, insets);
		lbltranname.setText ("tran name");
		lbltranname.setVerticalAlignment (JLabel.CENTER);
		lbltranname.setHorizontalAlignment (JLabel.LEFT);
		lbltranname.setVerticalTextPosition (JLabel.CENTER);
		lbltranname.setHorizontalTextPosition (JLabel.RIGHT);
		lbltranname.setOpaque (false);
		lbltranname.setFont (font);
		lbltranname.setBackground (new Color(204,204,204));
		lbltranname.setForeground (Color.black);
		lbltranname.setEnabled (true);
		lbltranname.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		// Caption labels sit at x unit 9 and value labels at x unit 101; each caption shares its
		// row's y with its value, e.g. Type and jlabeltype at 45, Coordinate and jlabelcoordinate
		// at 60.
		DUPositionComponent(jlabel_1, 9, 45, 53, 14, insets);
		jlabel_1.setText ("Type");
		jlabel_1.setVerticalAlignment (JLabel.CENTER);
		jlabel_1.setHorizontalAlignment (JLabel.LEFT);
		jlabel_1.setVerticalTextPosition (JLabel.CENTER);
		jlabel_1.setHorizontalTextPosition (JLabel.RIGHT);
		jlabel_1.setOpaque (false);
		jlabel_1.setFont (font);
		jlabel_1.setBackground (new Color(204,204,204));
		jlabel_1.setForeground (Color.black);
		jlabel_1.setEnabled (true);
		jlabel_1.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		DUPositionComponent(jlabeltype, 101, 45, 107, 14, insets);
		jlabeltype.setText ("aaa");
		jlabeltype.setVerticalAlignment (JLabel.CENTER);
		jlabeltype.setHorizontalAlignment (JLabel.LEFT);
		jlabeltype.setVerticalTextPosition (JLabel.CENTER);
		jlabeltype.setHorizontalTextPosition (JLabel.RIGHT);
		jlabeltype.setOpaque (false);
		jlabeltype.setFont (font);
		jlabeltype.setBackground (new Color(204,204,204));
		jlabeltype.setForeground (Color.black);
		jlabeltype.setEnabled (true);
		jlabeltype.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		DUPositionComponent(jlabel_2, 9, 60, 53, 14, insets);
		jlabel_2.setText ("Coordinate");
		jlabel_2.setVerticalAlignment (JLabel.CENTER);
		jlabel_2.setHorizontalAlignment (JLabel.LEFT);
		jlabel_2.setVerticalTextPosition (JLabel.CENTER);
		jlabel_2.setHorizontalTextPosition (JLabel.RIGHT);
		jlabel_2.setOpaque (false);
		jlabel_2.setFont (font);
		jlabel_2.setBackground (new Color(204,204,204));
		jlabel_2.setForeground (Color.black);
		jlabel_2.setEnabled (true);
		jlabel_2.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		DUPositionComponent(jlabelcoordinate, 101, 60, 112, 14, insets);
		jlabelcoordinate.setText ("bbbb");
		jlabelcoordinate.setVerticalAlignment (JLabel.CENTER);
		jlabelcoordinate.setHorizontalAlignment (JLabel.LEFT);
		jlabelcoordinate.setVerticalTextPosition (JLabel.CENTER);
		jlabelcoordinate.setHorizontalTextPosition (JLabel.RIGHT);
		jlabelcoordinate.setOpaque (false);
		jlabelcoordinate.setFont (font);
		jlabelcoordinate.setBackground (new Color(204,204,204));
		jlabelcoordinate.setForeground (Color.black);
		jlabelcoordinate.setEnabled (true);
		jlabelcoordinate.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		DUPositionComponent(jlabel_3, 9, 77, 75, 14, insets);
		jlabel_3.setText ("SPID");
		jlabel_3.setVerticalAlignment (JLabel.CENTER);
		jlabel_3.setHorizontalAlignment (JLabel.LEFT);
		jlabel_3.setVerticalTextPosition (JLabel.CENTER);
		jlabel_3.setHorizontalTextPosition (JLabel.RIGHT);
		jlabel_3.setOpaque (false);
		jlabel_3.setFont (font);
		jlabel_3.setBackground (new Color(204,204,204));
		jlabel_3.setForeground (Color.black);
		jlabel_3.setEnabled (true);
		jlabel_3.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		// Rows are set up out of vertical order: jlabeltransactiontype belongs to the y 96 row
		// with jlabel_5, and jlabelspid, set up next, to the y 77 row with jlabel_3.
		DUPositionComponent(jlabeltransactiontype, 101, 96, 112, 14, insets);
		jlabeltransactiontype.setText ("Class");
		jlabeltransactiontype.setVerticalAlignment (JLabel.CENTER);
		jlabeltransactiontype.setHorizontalAlignment (JLabel.LEFT);
		jlabeltransactiontype.setVerticalTextPosition (JLabel.CENTER);
		jlabeltransactiontype.setHorizontalTextPosition (JLabel.RIGHT);
		jlabeltransactiontype.setOpaque (false);
		jlabeltransactiontype.setFont (font);
		jlabeltransactiontype.setBackground (new Color(204,204,204));
		jlabeltransactiontype.setForeground (Color.black);
		jlabeltransactiontype.setEnabled (true);
		jlabeltransactiontype.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		DUPositionComponent(jlabelspid, 101, 77, 112, 14, insets);
		jlabelspid.setText ("Database Name");
		jlabelspid.setVerticalAlignment (JLabel.CENTER);
		jlabelspid.setHorizontalAlignment (JLabel.LEFT);
		jlabelspid.setVerticalTextPosition (JLabel.CENTER);
		jlabelspid.setHorizontalTextPosition (JLabel.RIGHT);
		jlabelspid.setOpaque (false);
		jlabelspid.setFont (font);
		jlabelspid.setBackground (new Color(204,204,204));
		jlabelspid.setForeground (Color.black);
		jlabelspid.setEnabled (true);
		jlabelspid.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		// This caption is 17 units tall, three more than the 14 of the other row labels.
		DUPositionComponent(jlabel_5, 9, 96, 85, 17, insets);
		jlabel_5.setText ("Transaction Type");
		jlabel_5.setVerticalAlignment (JLabel.CENTER);
		jlabel_5.setHorizontalAlignment (JLabel.LEFT);
		jlabel_5.setVerticalTextPosition (JLabel.CENTER);
		jlabel_5.setHorizontalTextPosition (JLabel.RIGHT);
		jlabel_5.setOpaque (false);
		jlabel_5.setFont (font);
		jlabel_5.setBackground (new Color(204,204,204));
		jlabel_5.setForeground (Color.black);
		jlabel_5.setEnabled (true);
		jlabel_5.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		DUPositionComponent(jlabel_4, 9, 115, 69, 14, insets);
		jlabel_4.setText ("Start Time");
		jlabel_4.setVerticalAlignment (JLabel.CENTER);
		jlabel_4.setHorizontalAlignment (JLabel.LEFT);
		jlabel_4.setVerticalTextPosition (JLabel.CENTER);
		jlabel_4.setHorizontalTextPosition (JLabel.RIGHT);
		jlabel_4.setOpaque (false);
		jlabel_4.setFont (font);
		jlabel_4.setBackground (new Color(204,204,204));
		jlabel_4.setForeground (Color.black);
		jlabel_4.setEnabled (true);
		jlabel_4.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		DUPositionComponent(jlabelstarttime, 101, 115, 112, 14, insets);
		jlabelstarttime.setText ("10 a.m.");
		jlabelstarttime.setVerticalAlignment (JLabel.CENTER);
		jlabelstarttime.setHorizontalAlignment (JLabel.LEFT);
		jlabelstarttime.setVerticalTextPosition (JLabel.CENTER);
		jlabelstarttime.setHorizontalTextPosition (JLabel.RIGHT);
		jlabelstarttime.setOpaque (false);
		jlabelstarttime.setFont (font);
		jlabelstarttime.setBackground (new Color(204,204,204));
		jlabelstarttime.setForeground (Color.black);
		jlabelstarttime.setEnabled (true);
		jlabelstarttime.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		DUPositionComponent(jlabel_6, 9, 134, 69, 14, insets);
		jlabel_6.setText ("LOID");
		jlabel_6.setVerticalAlignment (JLabel.CENTER);
		jlabel_6.setHorizontalAlignment (JLabel.LEFT);
		jlabel_6.setVerticalTextPosition (JLabel.CENTER);
		jlabel_6.setHorizontalTextPosition (JLabel.RIGHT);
		jlabel_6.setOpaque (false);
		jlabel_6.setFont (font);
		jlabel_6.setBackground (new Color(204,204,204));
		jlabel_6.setForeground (Color.black);
		jlabel_6.setEnabled (true);
		jlabel_6.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		DUPositionComponent(jlabelloid, 101, 134, 112, 14, insets);
		jlabelloid.setText ("some id");
		jlabelloid.setVerticalAlignment (JLabel.CENTER);
		jlabelloid.setHorizontalAlignment (JLabel.LEFT);
		jlabelloid.setVerticalTextPosition (JLabel.CENTER);
		jlabelloid.setHorizontalTextPosition (JLabel.RIGHT);
		jlabelloid.setOpaque (false);
		jlabelloid.setFont (font);
		jlabelloid.setBackground (new Color(204,204,204));
		jlabelloid.setForeground (Color.black);
		jlabelloid.setEnabled (true);
		jlabelloid.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		// The last row sits at y 154 and, at height 14, ends at 168, inside the page's 178-unit
		// height.
		DUPositionComponent(jlabel_7, 9, 154, 59, 14, insets);
		jlabel_7.setText ("Owner");
		jlabel_7.setVerticalAlignment (JLabel.CENTER);
		jlabel_7.setHorizontalAlignment (JLabel.LEFT);
		jlabel_7.setVerticalTextPosition (JLabel.CENTER);
		jlabel_7.setHorizontalTextPosition (JLabel.RIGHT);
		jlabel_7.setOpaque (false);
		jlabel_7.setFont (font);
		jlabel_7.setBackground (new Color(204,204,204));
		jlabel_7.setForeground (Color.black);
		jlabel_7.setEnabled (true);
		jlabel_7.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	try
	{
		DUPositionComponent(jlabelowner, 101, 154, 91, 14, insets);
		jlabelowner.setText ("Some owner");
		jlabelowner.setVerticalAlignment (JLabel.CENTER);
		jlabelowner.setHorizontalAlignment (JLabel.LEFT);
		jlabelowner.setVerticalTextPosition (JLabel.CENTER);
		jlabelowner.setHorizontalTextPosition (JLabel.RIGHT);
		jlabelowner.setOpaque (false);
		jlabelowner.setFont (font);
		jlabelowner.setBackground (new Color(204,204,204));
		jlabelowner.setForeground (Color.black);
		jlabelowner.setEnabled (true);
		jlabelowner.setVisible (true);
	}
	catch (Exception e) {e.printStackTrace();}
	// Each of the seventeen components is given the same all-zero rectangle, after all of them
	// have been added and positioned, so the layout treats none of them differently from the
	// others.
	resizePercentLayout.setResizePercent (jsep_1, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabel1, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (lbltranname, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabel_1, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabeltype, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabel_2, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabelcoordinate, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabel_3, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabeltransactiontype, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabelspid, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabel_5, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabel_4, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabelstarttime, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabel_6, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabelloid, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabel_7, new Rectangle(0, 0, 0, 0));
	resizePercentLayout.setResizePercent (jlabelowner, new Rectangle(0, 0, 0, 0));
	// Always true here; failures caught inside the per-component blocks are not reflected in it.
	return initialized;
}
private boolean defaultHandleEvent(Event event)
{
	boolean eventHandled = false;
	defaultProcessEvent (new AWTEvent(event));
	return eventHandled;
}
private void defaultProcessEvent(java.awt.AWTEvent event)
{
	// Calls the superclass directly; calling processEvent here would resolve to the override below
	// and recurse without end.
	super.processEvent (event);
}
public synchronized boolean destroy()
{
	// Synchronized on the page. A Window is disposed; any other component only has removeNotify
	// called, which releases its native resources but leaves it in its parent.
	boolean destroyed = true;
	// Casting through Object lets the instanceof test and cast compile whatever GOJPage's declared
	// type is.
	if ((Object)this instanceof Window)
		((Window)(Object)this).dispose();
	else
		removeNotify();
	// Only a page marked as the main form ends the process: garbage collection and finalization
	// are requested, then exit(0), so the return below is reached only for a page that is not the
	// main form.
	if (isMainForm())
	{
		System.gc();
		System.runFinalization();
		System.exit(0);
	}
	return destroyed;
}
public boolean isMainForm()
{
	return __mainForm;
}
/**
 * Routes every AWT event to the superclass through defaultProcessEvent, adding no handling of its
 * own.
 */
public void processEvent(java.awt.AWTEvent event)
{
	defaultProcessEvent (event);
}
/**
 * Must be set before destroy is called; true makes destroy terminate the JVM.
 */
public void setMainForm(boolean mainForm)
{
	__mainForm = mainForm;
}
private void unhandledEvent(String className, String methodName, Object objectRef)
{
}
}
