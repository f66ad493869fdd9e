/*
 * Lays out the first page of a stored-procedure wizard: a bold side label, two read-only wrapped
 * text blocks, a labelled field for the procedure name, a labelled field for the owning user and a
 * Change button beside it. The constructor runs create, and createTheForm sets the page font
 * first, because DURectangle measures that font to turn every dialog-unit position into pixels.
 * The controls are added in display order, the panel is sized to 350 by 128 dialog units, and each
 * control then gets its bounds and look in a separate guarded block. The mnemonic labels are tied
 * to their text fields with setLabelFor, so the shortcut keys move focus to the matching field.
 * destroy disposes or unhooks the page and exits the JVM only when the page is marked as the main
 * form.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class StoredProcedureWizGOPage1 extends GOJPage 
{
/**
 * Read by destroy to decide whether to end the process; false until setMainForm changes it.
 */
protected boolean __mainForm = false;
public JLabel	jlabel1 = new JLabel();
public JTextArea	javax_swing_JTextArea_11_1 = new JTextArea();
public JTextArea	javax_swing_JTextArea_11_2 = new JTextArea();
public JLabel	procedureNameLabel = new JLabel();
public JTextField	procedureName = new JTextField();
public JLabel	javax_swing_JTextArea_11_4 = new JLabel();
public JTextField	procedureUser = new JTextField();
public JButton	changeButton = new JButton();
/**
 * Exceptions from building the form are only printed, so a caller gets an object even when some
 * controls failed to set up.
 */
public StoredProcedureWizGOPage1()
{
	try	{	
		create();
	} catch (Exception ex) {
		System.err.println(ex.toString() + " " + ex.getMessage());
	}
}
/**
 * Bounds come from DURectangle; border insets are added only for children, so the panel passed as
 * this keeps its origin.
 */
public void DUPositionComponent(Component c, int x, int y, int width, int height, Insets ins)
{
	Rectangle 	dla = DURectangle(x,y,width,height);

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
	// Uses the font set at the start of createTheForm; calling this before a font exists would
	// yield null metrics and all-zero bounds.
	FontMetrics	fm = getFontMetrics(getFont());

	if( fm != null)
	{
		// Average letter width over both alphabets, cut to an integer by int division before the
		// scale below.
		dux = fm.stringWidth(base) / base.length();
	}
	if( fm != null)
	{
		duy = fm.getHeight();
		// The vertical unit is half the font's line height, so a 15 pixel line gives 7.5.
		duy /= 2;
	}
	// Each coordinate is scaled by a quarter unit and rounded, e.g. dux 7 gives changeButton x 272
	// as 476 pixels and width 75 as round(131.25) = 131.
	rc = new Rectangle((int)Math.round(dux * x/4), (int)Math.round(duy * y/4), (int)Math.round(dux * width/4), (int)Math.round(duy * height/4));
	return rc;
}
public boolean create() throws Exception
{
	boolean	ok = true;
	
	// The && chain skips createTheForm if ok were already false; here it always runs once.
	ok = ok && createTheForm();
	return ok;
}
private boolean createTheForm() throws Exception
{
	Font fnt = new Font("Dialog", Font.PLAIN, 12);
	setFont(fnt);
	boolean ok = true;
	// The border insets are copied once, and the same offsets are applied to every child
	// positioned below.
	Insets ins = (Insets)getInsets().clone();
	setBackground(new java.awt.Color(204,204,204));
	setForeground(java.awt.Color.black);
	ResizePercentLayout resPerLayout = new ResizePercentLayout();
	setLayout(resPerLayout);
	add(jlabel1);
	add(javax_swing_JTextArea_11_1);
	add(javax_swing_JTextArea_11_2);
	add(procedureNameLabel);
	add(procedureName);
	add(javax_swing_JTextArea_11_4);
	add(procedureUser);
	add(changeButton);
	// The panel is sized before its children, in dialog units from the page font.
	DUPositionComponent(this,0,0,350,128,ins);
	try	{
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
		// Both text blocks are made non-editable and non-opaque so they read as static wrapped
		// prose over the grey page.
		DUPositionComponent(javax_swing_JTextArea_11_1,112,5,229,29,ins);
		javax_swing_JTextArea_11_1.setLineWrap(true);
		javax_swing_JTextArea_11_1.setWrapStyleWord(true);
		javax_swing_JTextArea_11_1.setText("Welcome to the Procedure Creation Wizard. This wizard helps you create a stored procedure - a collection of SQL statements and control-of-flow language that is precompiled for speed.");
		javax_swing_JTextArea_11_1.setEditable(false);
		javax_swing_JTextArea_11_1.setOpaque(false);
		javax_swing_JTextArea_11_1.setFont(fnt);
		javax_swing_JTextArea_11_1.setBackground(java.awt.Color.white);
		javax_swing_JTextArea_11_1.setForeground(java.awt.Color.black);
		javax_swing_JTextArea_11_1.setEnabled(true);
		javax_swing_JTextArea_11_1.setVisible(true);
	}
	catch(Exception e)	{	e.printStackTrace(); }
	try	{
		DUPositionComponent(javax_swing_JTextArea_11_2,112,34,229,24,ins);
		javax_swing_JTextArea_11_2.setLineWrap(true);
		javax_swing_JTextArea_11_2.setWrapStyleWord(true);
		javax_swing_JTextArea_11_2.setText("Using stored procedures can dramatically improve the performance of your SQL statements and batches.");
		javax_swing_JTextArea_11_2.setEditable(false);
		javax_swing_JTextArea_11_2.setOpaque(false);
		javax_swing_JTextArea_11_2.setFont(fnt);
		javax_swing_JTextArea_11_2.setBackground(java.awt.Color.white);
		javax_swing_JTextArea_11_2.setForeground(java.awt.Color.black);
		javax_swing_JTextArea_11_2.setEnabled(true);
		javax_swing_JTextArea_11_2.setVisible(true);
	}
	catch(Exception e)	{	e.printStackTrace(); }
	try	{
		// The 'n' mnemonic, together with setLabelFor, sends focus to procedureName when the
		// shortcut is pressed.
		DUPositionComponent(procedureNameLabel,112,53,224,14,ins);
		procedureNameLabel.setText("What is the name of this procecure?");
		procedureNameLabel.setDisplayedMnemonic('n');
		procedureNameLabel.setVerticalAlignment(JLabel.CENTER);
		procedureNameLabel.setHorizontalAlignment(JLabel.LEFT);
		procedureNameLabel.setVerticalTextPosition(JLabel.CENTER);
		procedureNameLabel.setHorizontalTextPosition(JLabel.RIGHT);
		procedureNameLabel.setLabelFor(procedureName);
		procedureNameLabel.setOpaque(false);
		procedureNameLabel.setFont(fnt);
		procedureNameLabel.setBackground(new java.awt.Color(204,204,204));
		procedureNameLabel.setForeground(java.awt.Color.black);
		procedureNameLabel.setEnabled(true);
		procedureNameLabel.setVisible(true);
	}
	catch(Exception e)	{	e.printStackTrace(); }
	try	{
		DUPositionComponent(procedureName,112,67,219,10,ins);
		procedureName.setHorizontalAlignment(JTextField.LEFT);
		procedureName.setOpaque(true);
		procedureName.setFont(fnt);
		procedureName.setBackground(java.awt.Color.white);
		procedureName.setForeground(java.awt.Color.black);
		procedureName.setEnabled(true);
		procedureName.setVisible(true);
	}
	catch(Exception e)	{	e.printStackTrace(); }
	try	{
		// The 'u' mnemonic on this label moves focus to procedureUser through the setLabelFor link
		// set a few lines below.
		DUPositionComponent(javax_swing_JTextArea_11_4,112,86,192,10,ins);
		javax_swing_JTextArea_11_4.setText("Which user should own the procedure?");
		javax_swing_JTextArea_11_4.setDisplayedMnemonic('u');
		javax_swing_JTextArea_11_4.setVerticalAlignment(JLabel.CENTER);
		javax_swing_JTextArea_11_4.setHorizontalAlignment(JLabel.LEFT);
		javax_swing_JTextArea_11_4.setVerticalTextPosition(JLabel.CENTER);
		javax_swing_JTextArea_11_4.setHorizontalTextPosition(JLabel.RIGHT);
		javax_swing_JTextArea_11_4.setLabelFor(procedureUser);
		javax_swing_JTextArea_11_4.setOpaque(false);
		javax_swing_JTextArea_11_4.setFont(fnt);
		javax_swing_JTextArea_11_4.setBackground(new java.awt.Color(204,204,204));
		javax_swing_JTextArea_11_4.setForeground(java.awt.Color.black);
		javax_swing_JTextArea_11_4.setEnabled(true);
		javax_swing_JTextArea_11_4.setVisible(true);
	}
	catch(Exception e)	{	e.printStackTrace(); }
	try	{
		// The user field spans 112 to 267 dialog units, leaving a 5 unit gap before changeButton
		// at 272, which ends at 347 inside the 350 unit panel.
		DUPositionComponent(procedureUser,112,101,155,11,ins);
		procedureUser.setHorizontalAlignment(JTextField.LEFT);
		procedureUser.setOpaque(true);
		procedureUser.setFont(fnt);
		procedureUser.setBackground(java.awt.Color.white);
		procedureUser.setForeground(java.awt.Color.black);
		procedureUser.setEnabled(true);
		procedureUser.setVisible(true);
	}
	catch(Exception e)	{	e.printStackTrace(); }
	try	{
		DUPositionComponent(changeButton,272,101,75,10,ins);
		changeButton.setHorizontalAlignment(JButton.CENTER);
		changeButton.setText("Change");
		changeButton.setVerticalAlignment(JButton.CENTER);
		changeButton.setHorizontalAlignment(JButton.CENTER);
		changeButton.setVerticalTextPosition(JButton.CENTER);
		changeButton.setHorizontalTextPosition(JButton.RIGHT);
		// Alt+C presses the button; the bold font and wide side margins set it apart from the
		// plain labels.
		changeButton.setMnemonic('C');
		changeButton.setMargin(new java.awt.Insets(2,14,2,14));
		changeButton.setOpaque(true);
		changeButton.setFont(new Font("Dialog", Font.BOLD, 12));
		changeButton.setBackground(new java.awt.Color(204,204,204));
		changeButton.setForeground(java.awt.Color.black);
		changeButton.setEnabled(true);
		changeButton.setVisible(true);
	}
	catch(Exception e)	{	e.printStackTrace(); }
	// Every control is given the same zero rectangle in the layout.
	resPerLayout.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
	resPerLayout.setResizePercent(javax_swing_JTextArea_11_1,new Rectangle(0,0,0,0));
	resPerLayout.setResizePercent(javax_swing_JTextArea_11_2,new Rectangle(0,0,0,0));
	resPerLayout.setResizePercent(procedureNameLabel,new Rectangle(0,0,0,0));
	resPerLayout.setResizePercent(procedureName,new Rectangle(0,0,0,0));
	resPerLayout.setResizePercent(javax_swing_JTextArea_11_4,new Rectangle(0,0,0,0));
	resPerLayout.setResizePercent(procedureUser,new Rectangle(0,0,0,0));
	resPerLayout.setResizePercent(changeButton,new Rectangle(0,0,0,0));
	return ok;
}
private boolean defaultHandleEvent(Event event)
{
	// Converts a legacy Event into the library's AWTEvent and passes it to the superclass; the
	// false result means the event is never marked as consumed here.
	defaultProcessEvent(new AWTEvent(event));
	return false;
}
private void defaultProcessEvent(java.awt.AWTEvent event)
{
	super.processEvent(event);
}
public synchronized boolean destroy()
{
	// The check goes through Object so it compiles whatever the superclass is; a Window is
	// disposed, anything else drops its native peer.
	if ((Object)this instanceof Window)
		((Window)(Object)this).dispose(); 
	else
		this.removeNotify();
	if (isMainForm()) 
	{
		// Only the main form runs collection and finalization and then calls exit(0), which ends
		// the JVM for every other window too.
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
	// Every incoming event is handed to the superclass unchanged.
	defaultProcessEvent(newEvent);
}
public void setMainForm(boolean argMainForm)
{
	// Set this before destroy if closing this page should end the application.
	__mainForm = argMainForm;
}
private void unhandledEvent (String ID, String name, Object object) 
{
}
}
