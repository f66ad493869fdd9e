/*
 * Builds one page of a restore wizard: a bold accent label on the left, a prompt asking which dump
 * devices to use, an empty scroll pane beside it, and Add and Remove buttons. The constructor
 * calls create, which calls createTheForm. That method sets the page font first, then adds the
 * five children and sizes the page and each child through DUPositionComponent, which turns dialog
 * units into pixels with DURectangle from the current font's metrics. No listeners are attached in
 * this class, so the buttons and scroll pane have no behaviour of their own here. destroy releases
 * the page and also ends the process when setMainForm(true) was called first.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseRestoreWizGOPage3 extends GOJPage {
    /**
     * Any exception from building the form is printed to standard error and swallowed, so the
     * object is still returned, possibly with only some children added or positioned.
     */
    public DatabaseRestoreWizGOPage3() {
	super();
	try {
	    create();
	} catch(Exception e) {
	    System.err.println(e.toString() + " " + e.getMessage());
	}
    }
    
    /**
     * Read by isMainForm inside destroy; when true, destroy exits the JVM instead of only
     * releasing the page.
     */
    protected boolean __mainForm= false;    
    public JLabel jlabel1= new JLabel();
    public JLabel jlabel_4= new JLabel();
    /**
     * This class positions the scroll pane but gives it no viewport view, and the public fields
     * let code outside the class reach it and the buttons.
     */
    public JScrollPane jscrollp_SelectedDB= new JScrollPane();
    public JButton jcb_addButton= new JButton();
    public JButton jcb_removeButton= new JButton();

    /**  Positions a component given in dialog units, offset by the parent insets
     */
    public void DUPositionComponent(Component component,
				    int x,
				    int y,
				    int w,
				    int h,
				    Insets parentInsets) {
	Rectangle rect= DURectangle(x, y, w, h);
	// The page itself keeps raw dialog-unit coordinates; only children are shifted by the insets
	// captured in createTheForm, so they start inside any border. A null insets argument leaves
	// children unshifted.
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
	// The scale comes from getFont, so calling this before setFont in createTheForm would size
	// everything from a different font.
	FontMetrics fm= getFontMetrics(getFont());
	// Average character width is the width of the 52 letters divided by 52 in integer arithmetic,
	// so a width of 370 gives 7, not 7.12. Without metrics both scales are 0 and every rectangle
	// collapses to zero.
	double dblsx= (fm != null) ? fm.stringWidth(strText)/strText.length() : 0;
	double dblsy= (fm != null) ? (double) fm.getHeight() /2 : 0;

	// A horizontal unit is a quarter of the average width and a vertical unit a quarter of half
	// the font height. With scales 7 and 8, jlabel_4's (107, 6, 171, 12) becomes x 187, y 12,
	// width 299, height 24 before insets; Math.round rounds halves up, so the page's 350 width
	// becomes 613.
	return new Rectangle((int) Math.round(dblsx*x/4),
			     (int) Math.round(dblsy*y/4),
			     (int) Math.round(dblsx*w/4),
			     (int) Math.round(dblsy*h/4));
    }

    /**  Controls creation
     */
    public boolean create() throws Exception {

	// Steps are chained with && so a false result would skip later steps; here the only step is
	// createTheForm.
	boolean returnVal= true;
	returnVal= returnVal && createTheForm();

	return returnVal;
    }

    private boolean createTheForm() throws Exception {
	Font frmFont= new Font("Dialog", 0, 12);
	// The font must be set before any positioning, because every DUPositionComponent call below
	// measures getFont.
	setFont(frmFont);
	boolean returnValue= true;

	// One copy of the insets is taken and shared by all the positioning calls below.
	Insets panelInsets= (Insets) getInsets().clone();

	setBackground(new Color(204, 204, 204));
	setForeground(Color.black);

	// The layout is kept in a local so the resize settings at the end can be registered on it.
	ResizePercentLayout resizePercentLayout1= new ResizePercentLayout();
	setLayout(resizePercentLayout1);
	add(jlabel1);
	add(jlabel_4);
	add(jscrollp_SelectedDB);
	add(jcb_addButton);
	add(jcb_removeButton);

	// Sizes the page itself; because the component is this, the insets are not added.
	DUPositionComponent(this, 0, 0, 350, 128, panelInsets);
	
	// Each child is set up in its own try block, so an exception in one prints a trace and the
	// rest are still configured; exceptions raised before this point reach the constructor
	// instead.
	try {
	    // jlabel1 gets no text or icon in this class; only its bounds, bold font and colours are
	    // set.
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
	    DUPositionComponent(jlabel_4, 107, 6, 171, 12, panelInsets);
	    jlabel_4.setText("Which dump devices should be used?");
	    jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
	    jlabel_4.setHorizontalAlignment(SwingConstants.LEADING);
	    jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
	    jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jlabel_4.setOpaque(false);
	    jlabel_4.setFont(frmFont);
	    jlabel_4.setBackground(new Color(204, 204, 204));
	    jlabel_4.setForeground(Color.black);
	    jlabel_4.setEnabled(true);
	    jlabel_4.setVisible(true);
	}catch(Exception e){e.printStackTrace();}
	;
	Font fntScrlHelper= frmFont;
	Object varScrlHelper= null;
				
	try {
	    DUPositionComponent(jscrollp_SelectedDB, 107, 24, 165, 82, panelInsets);
	    jscrollp_SelectedDB.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	    jscrollp_SelectedDB.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	    jscrollp_SelectedDB.setOpaque(false);
	    jscrollp_SelectedDB.setFont(fntScrlHelper);
	    jscrollp_SelectedDB.setBackground(new Color(204, 204, 204));
	    jscrollp_SelectedDB.setForeground(Color.black);
	    jscrollp_SelectedDB.setEnabled(true);
	    jscrollp_SelectedDB.setVisible(true);
	    varScrlHelper= jscrollp_SelectedDB.getInsets();
	}catch(Exception e){e.printStackTrace();}
	;
	
	try {
	    DUPositionComponent(jcb_addButton, 283, 25, 53, 14, panelInsets);
	    jcb_addButton.setHorizontalAlignment(SwingConstants.CENTER);
	    jcb_addButton.setText("Add");
	    jcb_addButton.setVerticalAlignment(SwingConstants.CENTER);
	    jcb_addButton.setHorizontalAlignment(SwingConstants.CENTER);
	    jcb_addButton.setVerticalTextPosition(SwingConstants.CENTER);
	    jcb_addButton.setHorizontalTextPosition(SwingConstants.RIGHT);
	    // The mnemonic lets the keyboard trigger the button; Remove uses R below.
	    jcb_addButton.setMnemonic('A');
	    jcb_addButton.setMargin(new Insets(2, 14, 2, 14));
	    jcb_addButton.setOpaque(true);
	    jcb_addButton.setFont(new Font("Dialog", Font.BOLD, 12));
	    jcb_addButton.setBackground(new Color(204, 204, 204));
	    jcb_addButton.setForeground(Color.black);
	    jcb_addButton.setEnabled(true);
	    jcb_addButton.setVisible(true);
	}catch(Exception e){e.printStackTrace();}
	;
	
	try {
	    DUPositionComponent(jcb_removeButton, 283, 48, 53, 14, panelInsets);
	    jcb_removeButton.setHorizontalAlignment(SwingConstants.CENTER);
	    jcb_removeButton.setText("Remove");
	    jcb_removeButton.setVerticalAlignment(SwingConstants.CENTER);
	    jcb_removeButton.setHorizontalAlignment(SwingConstants.CENTER);
	    jcb_removeButton.setVerticalTextPosition(SwingConstants.CENTER);
	    jcb_removeButton.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jcb_removeButton.setMnemonic('R');
	    jcb_removeButton.setMargin(new Insets(2, 14, 2, 14));
	    jcb_removeButton.setOpaque(true);
	    jcb_removeButton.setFont(new Font("Dialog", Font.BOLD, 12));
	    jcb_removeButton.setBackground(new Color(204, 204, 204));
	    jcb_removeButton.setForeground(Color.black);
	    jcb_removeButton.setEnabled(true);
	    jcb_removeButton.setVisible(true);
	}catch(Exception e){e.printStackTrace();}
	;
	// Every child is registered with an all-zero rectangle; the effect of these values is decided
	// by ResizePercentLayout.
	resizePercentLayout1.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jscrollp_SelectedDB, new Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jcb_addButton, new Rectangle(0, 0, 0, 0));
	resizePercentLayout1.setResizePercent(jcb_removeButton, new Rectangle(0, 0, 0, 0));
	
	// Nothing changes returnValue, so this is true whenever the method returns normally.
	return returnValue;
    }

    /**  Wraps an old-style event and hands it to the default processing
     */
    private boolean defaultHandleEvent(Event ev) {
	// The old-style Event is wrapped in the library's AWTEvent and sent down the normal processing
	// path; the method reports false whatever happens.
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

	// The cast through Object lets this test compile for any superclass; a window is disposed, any
	// other component only releases its native resources through removeNotify.
	if ((Object) this instanceof Window) {
	    ((Window) (Object) this).dispose();
	} else {
	    removeNotify();
	}

	// For the main form the process ends here with status 0 after a garbage collection and
	// finalization pass, so the return below is reached only for other pages.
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
	// Overrides processEvent only to route through defaultProcessEvent, which calls the superclass
	// version.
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
