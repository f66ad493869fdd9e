/*
 * Builds the first page of a database creation wizard: a welcome caption, a prompt with a text
 * field for the new database name, and the bold accent label on the left. The constructor runs
 * create, which runs createTheForm, and then ties the prompt label to the text field by mnemonic.
 * createTheForm sets the font before measuring anything, uses no layout manager, and places the
 * page and every child at pixel bounds that DURectangle derives from dialog units. destroy
 * releases the page and ends the process only for a page marked as main.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class DatabaseWizGOPage1 extends GOJPage {
    public DatabaseWizGOPage1() {
	super();
	try {
	    create();
	} catch(Exception e) {
	    System.err.println(e.toString() + " " + e.getMessage());
	}

	// Runs even if create failed, since the exception is caught above; pressing the d mnemonic on
	// lblName moves focus to txtName through setLabelFor.
	lblName.setDisplayedMnemonic('d');
	lblName.setLabelFor(txtName);
    }
    
    /**
     * Checked by destroy; true makes destroy exit the JVM.
     */
    protected boolean __mainForm= false;    
    public JTextArea lblWelcome= new JTextArea();
    public JLabel lblName= new JLabel();
    /**
     * The typed name stays in this public field; this class never reads it.
     */
    public JTextField txtName= new JTextField();
    public JLabel jlabel1= new JLabel();

    /**  Positions a component given in dialog units, offset by the parent insets
     */
    public void DUPositionComponent(Component component,
				    int x,
				    int y,
				    int w,
				    int h,
				    Insets parentInsets) {
	Rectangle rect= DURectangle(x, y, w, h);
	// Children are offset by the insets so they start inside any border; the page itself is not.
	if (component != this && parentInsets != null) {
	    rect.x += parentInsets.left;
	    rect.y += parentInsets.top;
	}
	component.setBounds(rect);
    }

    /**  Converts a rectangle in dialog units to pixels using the current font
     */
    public Rectangle DURectangle(int x, int y, int w, int h) {
	String strText= "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fm= getFontMetrics(getFont());
	// The 52-letter width is divided by 52 with integer division, so 370 becomes 7. Without
	// metrics both scales are 0 and all bounds are empty.
	double dblsx= (fm != null) ? fm.stringWidth(strText)/strText.length() : 0;
	double dblsy= (fm != null) ? (double) fm.getHeight() /2 : 0;

	// With scales 7 and 8, txtName's (108, 48, 197, 10) becomes x 189, y 96, width 345, height 20;
	// 197 times 7 over 4 is 344.75, rounded to 345.
	return new Rectangle((int) Math.round(dblsx*x/4),
			     (int) Math.round(dblsy*y/4),
			     (int) Math.round(dblsx*w/4),
			     (int) Math.round(dblsy*h/4));
    }

    /**  Controls creation
     */
    public boolean create() throws Exception {

	boolean returnVal= true;
	returnVal= returnVal && createTheForm();

	return returnVal;
    }

    private boolean createTheForm() throws Exception {
	Font frmFont= new Font("Dialog", 0, 12);
	// Must come first, since every positioning call below measures this font.
	setFont(frmFont);
	boolean returnValue= true;

	// One copy of the insets is shared by every child offset.
	Insets panelInsets= (Insets) getInsets().clone();

	setBackground(SystemColor.control);
	setForeground(SystemColor.controlText);

	// With no layout manager the bounds set below are final, and children keep their positions
	// when the page changes size.
	setLayout(null);
	add(lblWelcome);
	add(lblName);
	add(txtName);
	add(jlabel1);

	// Sizes the page to 346 by 124 dialog units, with no inset offset because the component is
	// this.
	DUPositionComponent(this, 0, 0, 346, 124, panelInsets);
	
	// Each child has its own try block, so one failure prints a trace and the others are still
	// configured.
	try {
	    DUPositionComponent(lblWelcome, 108, 11, 213, 23, panelInsets);
	    lblWelcome.setLineWrap(true);
	    lblWelcome.setWrapStyleWord(true);
	    lblWelcome.setText("Welcome to the Adaptive Server Enterprise Database Creation wizard.");
	    lblWelcome.setEditable(false);
	    // Read-only, wrapping and non-opaque, the text area acts as a multi-line caption; its
	    // white background is not filled.
	    lblWelcome.setOpaque(false);
	    lblWelcome.setFont(frmFont);
	    lblWelcome.setBackground(Color.white);
	    lblWelcome.setForeground(Color.black);
	    lblWelcome.setEnabled(true);
	    lblWelcome.setVisible(true);
	}catch(Exception e){e.printStackTrace();}
	;
	
	try {
	    DUPositionComponent(lblName, 108, 34, 198, 10, panelInsets);
	    lblName.setText("What is the name of the database you want to create?");
	    lblName.setVerticalAlignment(SwingConstants.CENTER);
	    lblName.setHorizontalAlignment(SwingConstants.LEFT);
	    lblName.setVerticalTextPosition(SwingConstants.CENTER);
	    lblName.setHorizontalTextPosition(SwingConstants.RIGHT);
	    lblName.setOpaque(false);
	    lblName.setFont(frmFont);
	    lblName.setBackground(new Color(204, 204, 204));
	    lblName.setForeground(Color.black);
	    lblName.setEnabled(true);
	    lblName.setVisible(true);
	}catch(Exception e){e.printStackTrace();}
	;
	
	try {
	    DUPositionComponent(txtName, 108, 48, 197, 10, panelInsets);
	    txtName.setHorizontalAlignment(SwingConstants.LEFT);
	    txtName.setOpaque(true);
	    txtName.setFont(frmFont);
	    txtName.setBackground(Color.white);
	    txtName.setForeground(Color.black);
	    txtName.setEnabled(true);
	    txtName.setVisible(true);
	}catch(Exception e){e.printStackTrace();}
	;
	
	try {
	    // jlabel1 gets no text or icon here, only bounds, a bold font and colours.
	    DUPositionComponent(jlabel1, 5, 5, 96, 110, panelInsets);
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
	}catch(Exception e){e.printStackTrace();}
	;
	
	return returnValue;
    }

    /**  Wraps an old-style event and hands it to the default processing
     */
    private boolean defaultHandleEvent(Event ev) {
	defaultProcessEvent(new AWTEvent(ev));
	return false;
    }

    /**  Passes the event to the superclass processing
     */
    private void defaultProcessEvent(java.awt.AWTEvent ev) {
	super.processEvent(ev);
    }

    /**  Disposes the form; exits the application if it is the main form
     */
    public synchronized boolean destroy() {

	// A window is disposed; any other component releases its native resources through
	// removeNotify.
	if ((Object) this instanceof Window) {
	    ((Window) (Object) this).dispose();
	} else {
	    removeNotify();
	}

	// For the main page the process ends with status 0 after collection and finalization, so only
	// other pages return true.
	if (isMainForm() == true) {
	    System.gc();
	    System.runFinalization();
	    System.exit(0);
	}

	return true;
    }

    /**  is the form main
     */
    public boolean isMainForm() {
	return __mainForm;
    }

    /**  Default processEvent
     */
    public void processEvent(java.awt.AWTEvent ev) {
	defaultProcessEvent(ev);
    }

    /**  Specifies whether form is main or not
     */
    public void setMainForm(boolean b) {
	__mainForm= b;
    }

    /**  Process event if no reaction is assigned
     */
    private void unhandledEvent(String szEventType, String szWidgetType, Object evSource) {
    }
}
