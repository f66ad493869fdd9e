/*
 * Builds the restore wizard page that asks for an optional backup name and offers a rewind-tape
 * check box, beside the bold accent label on the left. The constructor runs create, which runs
 * createTheForm; that method sets the font before anything is measured, then adds four children
 * and places the page and each child by turning dialog units into pixels through DURectangle. What
 * the user enters stays in the public jtextfName and jcheckbRewind fields; nothing in this class
 * reads or listens to them. destroy releases the page and exits the process when the page is
 * marked as main.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseRestoreWizGOPage4 extends GOJPage {
    /**
     * An exception while building the form is printed and swallowed, so the page may be returned
     * half built.
     */
    public DatabaseRestoreWizGOPage4() {
	super();
	try {
	    create();
	} catch(Exception e) {
	    System.err.println(e.toString() + " " + e.getMessage());
	}
    }
    
    /**
     * When true, destroy ends the process after releasing the page.
     */
    protected boolean __mainForm= false;    
    public JLabel jlabel1= new JLabel();
    public JTextField jtextfName= new JTextField();
    public JTextArea jtexta_1= new JTextArea();
    public JCheckBox jcheckbRewind= new JCheckBox();

    /**  Positions a component given in dialog units, offset by the parent insets
     */
    public void DUPositionComponent(Component component,
				    int x,
				    int y,
				    int w,
				    int h,
				    Insets parentInsets) {
	Rectangle rect= DURectangle(x, y, w, h);
	// Only children are shifted by the insets; the page itself keeps its dialog-unit origin, and
	// null insets leave children unshifted.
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
	// Integer division truncates the average width, so a 52-letter width of 420 gives 8. Without
	// font metrics both scales are 0 and every bounds rectangle is empty.
	double dblsx= (fm != null) ? fm.stringWidth(strText)/strText.length() : 0;
	double dblsy= (fm != null) ? (double) fm.getHeight() /2 : 0;

	// Each dialog unit is a quarter of the average width or of half the font height. With width 8
	// and height 16 (scale 8), jtextfName's (165, 35, 75, 10) becomes x 330, y 70, width 150,
	// height 20 before insets.
	return new Rectangle((int) Math.round(dblsx*x/4),
			     (int) Math.round(dblsy*y/4),
			     (int) Math.round(dblsx*w/4),
			     (int) Math.round(dblsy*h/4));
    }

    /**  Controls creation
     */
    public boolean create() throws Exception {

	boolean returnVal= true;
	// The && chain would stop at a false step; createTheForm is the only step here.
	returnVal= returnVal && createTheForm();

	return returnVal;
    }

    private boolean createTheForm() throws Exception {
	Font frmFont= new Font("Dialog", 0, 12);
	// Set first because DURectangle measures getFont for every bounds computed below.
	setFont(frmFont);
	boolean returnValue= true;

	// A single copy of the insets is reused for every child offset.
	Insets panelInsets= (Insets) getInsets().clone();

	setBackground(new Color(204, 204, 204));
	setForeground(Color.black);

	ResizePercentLayout resizePercentLayout1= new ResizePercentLayout();
	setLayout(resizePercentLayout1);
	add(jlabel1);
	add(jtextfName);
	add(jtexta_1);
	add(jcheckbRewind);

	// The page is sized with no inset offset because the component is this.
	DUPositionComponent(this, 0, 0, 350, 128, panelInsets);
	
	// Separate try blocks keep one failing child from stopping the others; its stack trace is
	// printed instead.
	try {
	    DUPositionComponent(jlabel1, 5, 5, 96, 110, panelInsets);
	    jlabel1.setVerticalAlignment(SwingConstants.CENTER);
	    jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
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
	
	try {
	    DUPositionComponent(jtextfName, 165, 35, 75, 10, panelInsets);
	    jtextfName.setHorizontalAlignment(SwingConstants.LEFT);
	    jtextfName.setOpaque(true);
	    jtextfName.setFont(frmFont);
	    jtextfName.setBackground(Color.white);
	    jtextfName.setForeground(Color.black);
	    jtextfName.setEnabled(true);
	    jtextfName.setVisible(true);
	}catch(Exception e){e.printStackTrace();}
	;
	
	try {
	    // A read-only, word-wrapping, non-opaque text area serves as a multi-line caption; with
	    // opacity off its white background is not filled.
	    DUPositionComponent(jtexta_1, 106, 11, 219, 19, panelInsets);
	    jtexta_1.setLineWrap(true);
	    jtexta_1.setWrapStyleWord(true);
	    jtexta_1.setText("If a backup name was used during the backup process, enter it here. Otherwise, no entry is required.");
	    jtexta_1.setEditable(false);
	    jtexta_1.setOpaque(false);
	    jtexta_1.setFont(frmFont);
	    jtexta_1.setBackground(Color.white);
	    jtexta_1.setForeground(Color.black);
	    jtexta_1.setEnabled(true);
	    jtexta_1.setVisible(true);
	}catch(Exception e){e.printStackTrace();}
	;
	
	try {
	    // The check box has no painted border and no opaque fill, so it shows the grey page
	    // background behind its text.
	    DUPositionComponent(jcheckbRewind, 112, 58, 155, 10, panelInsets);
	    jcheckbRewind.setText("Rewind tape after restore completes");
	    jcheckbRewind.setVerticalAlignment(SwingConstants.CENTER);
	    jcheckbRewind.setHorizontalAlignment(SwingConstants.LEFT);
	    jcheckbRewind.setVerticalTextPosition(SwingConstants.CENTER);
	    jcheckbRewind.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jcheckbRewind.setBorderPainted(false);
	    jcheckbRewind.setMargin(new Insets(2, 2, 2, 2));
	    jcheckbRewind.setOpaque(false);
	    jcheckbRewind.setFont(frmFont);
	    jcheckbRewind.setBackground(new Color(204, 204, 204));
	    jcheckbRewind.setForeground(Color.black);
	    jcheckbRewind.setEnabled(true);
	    jcheckbRewind.setVisible(true);
	}catch(Exception e){e.printStackTrace();}
	;
	// All four children get all-zero rectangles; how that affects resizing is decided by
	// ResizePercentLayout.
	resizePercentLayout1.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jtextfName, new Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jtexta_1, new Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jcheckbRewind, new Rectangle(0, 0, 0, 0));
	
	// Never changed, so a normal return is always true.
	return returnValue;
    }

    /**  Wraps an old-style event and hands it to the default processing
     */
    private boolean defaultHandleEvent(Event ev) {
	// Converts the old-style Event with the library's AWTEvent and passes it on; the result is
	// false regardless.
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

	// A window is disposed; any other component releases its native resources with removeNotify.
	if ((Object) this instanceof Window) {
	    ((Window) (Object) this).dispose();
	} else {
	    removeNotify();
	}

	// A main page stops the JVM with status 0, so true is returned only for other pages.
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
