/*
 * Builds a fixed-layout Swing page that shows a bold side label, a wrapped help text, a prompt
 * label and a combo box for picking a database device. The constructor calls create, which runs
 * createTheForm once to set the page font and colours, install a ResizePercentLayout, add the four
 * controls and size each one. Sizes are given in dialog units and turned into pixels by
 * DURectangle, using the page's own font, so setFont must run before any positioning. destroy
 * tears the page down and, when the page is flagged as the main form, also ends the JVM.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SegmentWizGOPage2 extends GOJPage 
{
/**
 * When true, destroy ends the whole process after disposing; it stays false unless setMainForm is
 * called.
 */
protected boolean __mainForm = false;
public JLabel	jlabel1 = new JLabel();
public JTextArea	lblHelper = new JTextArea();
public JLabel	lblDeviceName = new JLabel();
public JComboBox	cmbDBDeviceName = new JComboBox();
/**
 * Any exception from create is printed to standard error and swallowed, so construction never
 * fails but may leave a partly built page.
 */
public SegmentWizGOPage2()
{
	try	{	
		create();
	} catch (Exception ex) {
		System.err.println(ex.toString() + " " + ex.getMessage());
	}
}
public void DUPositionComponent(Component c, int x, int y, int width, int height, Insets ins)
{
	Rectangle 	dla = DURectangle(x,y,width,height);

	// The panel itself is placed at its raw origin; only child controls are shifted past the
	// border insets.
	if(c != this && ins != null)
	{
		dla.x += ins.left;
		dla.y += ins.top;
	}
	c.setBounds(dla);
}
// Converts dialog units to pixels based on the current font metrics.
public Rectangle DURectangle(int x, int y, int width, int height)
{
	Rectangle	rc;
	String		base = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	double		dux = 0;
	double		duy = 0;
	FontMetrics	fm = getFontMetrics(getFont());

	if( fm != null)
	{
		// Integer division truncates the average letter width to whole pixels before it becomes a
		// double, e.g. a 370 pixel alphabet over 52 letters gives 7.
		dux = fm.stringWidth(base) / base.length();
	}
	if( fm != null)
	{
		// Half the line height is used as the vertical unit; with no font metrics both units stay
		// 0 and every rectangle comes out empty.
		duy = fm.getHeight();
		duy /= 2;
	}
	// One dialog unit is a quarter of each base unit, e.g. with dux 7 and duy 7.5, x 107 maps to
	// round(187.25) = 187 and y 34 to round(63.75) = 64.
	rc = new Rectangle((int)Math.round(dux * x/4), (int)Math.round(duy * y/4), (int)Math.round(dux * width/4), (int)Math.round(duy * height/4));
	return rc;
}
public boolean create() throws Exception
{
	boolean	ok = true;
	
	ok = ok && createTheForm();
	return ok;
}
private boolean createTheForm() throws Exception
{
	Font fnt = new Font("Dialog", Font.PLAIN, 12);
	setFont(fnt);
	boolean ok = true;
	// The insets are read once, before the panel is resized, and that copy is used for every
	// child.
	Insets ins = (Insets)getInsets().clone();
	setBackground(new java.awt.Color(204,204,204));
	setForeground(java.awt.Color.black);
	ResizePercentLayout resPerLayout = new ResizePercentLayout();
	setLayout(resPerLayout);
	add(jlabel1);
	add(lblHelper);
	add(lblDeviceName);
	add(cmbDBDeviceName);
	DUPositionComponent(this,0,0,350,128,ins);
	try	{
		// Each control is set up in its own try block, so a failure in one prints a stack trace
		// and the rest still get built.
		DUPositionComponent(jlabel1,5,5,96,110,ins);
		jlabel1.setVerticalAlignment(JLabel.CENTER);
		jlabel1.setHorizontalAlignment(JLabel.LEADING);
		jlabel1.setVerticalTextPosition(JLabel.CENTER);
		jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
		jlabel1.setOpaque(false);
		jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
		jlabel1.setBackground(new java.awt.Color(204,204,204));
		jlabel1.setForeground(new java.awt.Color(102,102,153));
		jlabel1.setEnabled(true);
		jlabel1.setVisible(true);
	}
	catch(Exception e)	{	e.printStackTrace(); }
	try	{
		DUPositionComponent(lblHelper,107,5,229,19,ins);
		lblHelper.setLineWrap(true);
		lblHelper.setWrapStyleWord(true);
		lblHelper.setText("You can place the new segment on a database device.");
		lblHelper.setOpaque(false);
		lblHelper.setFont(fnt);
		lblHelper.setBackground(java.awt.Color.white);
		lblHelper.setForeground(java.awt.Color.black);
		lblHelper.setEnabled(true);
		lblHelper.setVisible(true);
	}
	catch(Exception e)	{	e.printStackTrace(); }
	try	{
		DUPositionComponent(lblDeviceName,107,34,203,14,ins);
		lblDeviceName.setText("Select the database device you want to use:");
		lblDeviceName.setVerticalAlignment(JLabel.CENTER);
		lblDeviceName.setHorizontalAlignment(JLabel.LEFT);
		lblDeviceName.setVerticalTextPosition(JLabel.CENTER);
		lblDeviceName.setHorizontalTextPosition(JLabel.RIGHT);
		lblDeviceName.setOpaque(false);
		lblDeviceName.setFont(fnt);
		lblDeviceName.setBackground(new java.awt.Color(204,204,204));
		lblDeviceName.setForeground(java.awt.Color.black);
		lblDeviceName.setEnabled(true);
		lblDeviceName.setVisible(true);
	}
	catch(Exception e)	{	e.printStackTrace(); }
	try	{
		DUPositionComponent(cmbDBDeviceName,107,53,213,14,ins);
		cmbDBDeviceName.setOpaque(false);
		cmbDBDeviceName.setFont(new Font("Dialog", Font.BOLD, 12));
		cmbDBDeviceName.setBackground(new java.awt.Color(204,204,204));
		cmbDBDeviceName.setForeground(java.awt.Color.black);
		cmbDBDeviceName.setEnabled(true);
		cmbDBDeviceName.setVisible(true);
	}
	catch(Exception e)	{	e.printStackTrace(); }
	resPerLayout.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
	resPerLayout.setResizePercent(lblHelper,new Rectangle(0,0,0,0));
	resPerLayout.setResizePercent(lblDeviceName,new Rectangle(0,0,0,0));
	resPerLayout.setResizePercent(cmbDBDeviceName,new Rectangle(0,0,0,0));
	return ok;
}
private boolean defaultHandleEvent(Event event)
{
	// Wraps a legacy Event in the library's AWTEvent and forwards it; it always reports the event
	// as not handled.
	defaultProcessEvent(new AWTEvent(event));
	return false;
}
private void defaultProcessEvent(java.awt.AWTEvent event)
{
	super.processEvent(event);
}
public synchronized boolean destroy()
{
	// The cast through Object lets the Window check compile; a page that is not a Window only
	// releases its native peer.
	if ((Object)this instanceof Window)
		((Window)(Object)this).dispose(); 
	else
		this.removeNotify();
	if (isMainForm()) 
	{
		// For the main form, memory is collected and finalizers run before exit(0) stops the JVM,
		// so nothing after this returns.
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
public void processEvent(java.awt.AWTEvent argEvent)
{
	java.awt.AWTEvent newEvent = argEvent;
	// All events go straight to the superclass handling with no filtering.
	defaultProcessEvent(newEvent);
}
public void setMainForm(boolean argMainForm)
{
	__mainForm = argMainForm;
}
private void unhandledEvent (String ID, String name, Object object) 
{
}
}
