/*
 * Builds a fixed-layout Swing property page for the database devices used by a segment. It shows a
 * caption, a scroll pane, and a column of Add, Remove and Properties buttons beside it. The
 * constructor calls create, which calls createTheForm. That method sets the page font first,
 * because DURectangle reads the current font to turn dialog-unit coordinates into pixels, and then
 * adds, positions and styles each component through DUPositionComponent. The components are public
 * fields, and nothing in this class fills the scroll pane or attaches listeners. Events pass
 * through processEvent to the superclass, and destroy tears the page down, ending the process when
 * the page is flagged as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SegmentPropGOPage2 extends GOJPage {

    /**
     * Any exception from building the form is caught and printed to standard error, so
     * construction always completes even if the page is only partly built.
     */
    public SegmentPropGOPage2() {
	try {
	    create();
	} catch (Exception ex) {
	    System.err.println(ex.toString() + " " + ex.getMessage());
	}
    }
	
    /**
     * Places a component from dialog units i, j (left, top) and k, l (width, height). Children are
     * shifted right and down by the container insets, but the page itself is not, so its own
     * bounds start at the dialog-unit origin.
     */
    public void DUPositionComponent(java.awt.Component component, int i, int j, int k, int l, java.awt.Insets insets){
	java.awt.Rectangle rectangle = DURectangle(i, j, k, l);
	if (component != this && insets != null){
	    rectangle.x += insets.left;
	    rectangle.y += insets.top;
	}
	component.setBounds(rectangle);	
    }
    // Converts dialog units to pixels using the current font's average character size.
    public java.awt.Rectangle DURectangle(int i, int j, int k, int l){
	String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	java.awt.FontMetrics fontmetrics = getFontMetrics(getFont());
	// stringWidth(s) / s.length() is integer division, so the average width is truncated before it
	// becomes a double; a 52-letter width of 370 pixels gives 7, not 7.1. Without font metrics
	// both factors are 0 and every rectangle collapses to zero size.
	double d = fontmetrics != null ? fontmetrics.stringWidth(s) / s.length() : 0.0D;
	double d1 = fontmetrics != null ? (double)fontmetrics.getHeight() / 2D : 0.0D;
	// Horizontal units are a quarter of the average width and vertical units an eighth of the font
	// height. With width 7 and height 16, the caption at (11, 6, 181, 15) becomes x 19 (19.25
	// rounded), y 12, width 317 (316.75 rounded) and height 30, before insets are added.
	return new java.awt.Rectangle((int)Math.round((d * (double)(i) / 4D)), (int)Math.round((d1 * (double)(j) / 4D)), (int)Math.round((d * (double)(k) / 4D)), (int)Math.round((d1 * (double)(l) / 4D)));
    }
    /**
     * Returns what createTheForm returns; its exceptions propagate to the constructor.
     */
    public boolean create() throws Exception{
	boolean flag = true;
	flag = flag && createTheForm();
	return flag;
    }
    private boolean createTheForm() throws Exception{
	// Style 0 is plain. The font must be set here, before any positioning, because every
	// DUPositionComponent call below measures getFont().
	java.awt.Font font = new java.awt.Font("Dialog", 0, 12);
	setFont(font);
	boolean flag = true;
	// The insets are copied once and reused for every child placement below.
	java.awt.Insets insets = (java.awt.Insets)getInsets().clone();
	setBackground(new Color(204, 204, 204));
	setForeground(Color.black);
	zalroto.powerj.ui.ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
	setLayout(resizepercentlayout);
	add(jShowObject);
	add(jbadd);
	add(jcbremove);
	add(jcbproperties);
	add(jscrollp_1);
	// Sizes the page itself to 230 by 181 dialog units, with the insets skipped because the
	// component is this.
	DUPositionComponent(this, 0, 0, 230, 181, insets);
	// Each component is configured in its own try block, so a failure prints a stack trace and the
	// remaining components are still set up.
	try{
	    DUPositionComponent(jShowObject, 11, 6, 181, 15, insets);
	    jShowObject.setText("Database devices used by this segment");
	    jShowObject.setVerticalAlignment(0);
	    // The values are SwingConstants: 0 centres vertically, 2 aligns left, and 4 puts the text
	    // to the right of any icon.
	    jShowObject.setHorizontalAlignment(2);
	    jShowObject.setVerticalTextPosition(0);
	    jShowObject.setHorizontalTextPosition(4);
	    jShowObject.setOpaque(false);
	    jShowObject.setFont(font);
	    jShowObject.setBackground(new Color(204, 204, 204));
	    jShowObject.setForeground(Color.black);
	    jShowObject.setEnabled(true);
	    jShowObject.setVisible(true);
	}catch (Exception exception){
	    exception.printStackTrace();
	}
	try{
	    // The three buttons share x 149 and width 75 and are stacked at y 30, 54 and 77, to the
	    // right of the scroll pane, which ends at x 139.
	    DUPositionComponent(jbadd, 149, 30, 75, 14, insets);
	    jbadd.setHorizontalAlignment(0);
	    jbadd.setText("Add");
	    jbadd.setVerticalAlignment(0);
	    jbadd.setHorizontalAlignment(0);
	    jbadd.setVerticalTextPosition(0);
	    jbadd.setHorizontalTextPosition(4);
	    jbadd.setMnemonic('d');
	    jbadd.setMargin(new Insets(2, 14, 2, 14));
	    jbadd.setOpaque(true);
	    // Style 1 makes the button text bold, while the caption keeps the plain page font.
	    jbadd.setFont(new java.awt.Font("Dialog", 1, 12));
	    jbadd.setBackground(new Color(204, 204, 204));
	    jbadd.setForeground(Color.black);
	    jbadd.setEnabled(true);
	    jbadd.setVisible(true);
	}catch (Exception exception1){
	    exception1.printStackTrace();
	}
	try{
	    DUPositionComponent(jcbremove, 149, 54, 75, 14, insets);
	    jcbremove.setHorizontalAlignment(0);
	    jcbremove.setText("Remove");
	    jcbremove.setVerticalAlignment(0);
	    jcbremove.setHorizontalAlignment(0);
	    jcbremove.setVerticalTextPosition(0);
	    jcbremove.setHorizontalTextPosition(4);
	    jcbremove.setMnemonic('R');
	    jcbremove.setMargin(new Insets(2, 14, 2, 14));
	    jcbremove.setOpaque(true);
	    jcbremove.setFont(new java.awt.Font("Dialog", 1, 12));
	    jcbremove.setBackground(new Color(204, 204, 204));
	    jcbremove.setForeground(Color.black);
	    jcbremove.setEnabled(true);
	    jcbremove.setVisible(true);
	}catch (Exception exception2){
	    exception2.printStackTrace();
	}
	try{
	    DUPositionComponent(jcbproperties, 149, 77, 75, 14, insets);
	    jcbproperties.setHorizontalAlignment(0);
	    jcbproperties.setText("Properties");
	    jcbproperties.setVerticalAlignment(0);
	    jcbproperties.setHorizontalAlignment(0);
	    jcbproperties.setVerticalTextPosition(0);
	    jcbproperties.setHorizontalTextPosition(4);
	    jcbproperties.setMnemonic('P');
	    jcbproperties.setMargin(new Insets(2, 14, 2, 14));
	    jcbproperties.setOpaque(true);
	    jcbproperties.setFont(new java.awt.Font("Dialog", 1, 12));
	    jcbproperties.setBackground(new Color(204, 204, 204));
	    jcbproperties.setForeground(Color.black);
	    jcbproperties.setEnabled(true);
	    jcbproperties.setVisible(true);
	}catch (Exception exception3){
	    exception3.printStackTrace();
	}
	java.awt.Font font1 = font;
	javax.swing.JViewport jviewport = null;
	try{
	    DUPositionComponent(jscrollp_1, 11, 24, 128, 134, insets);
	    // 20 and 30 are the Swing as-needed policies for the vertical and horizontal scroll bars.
	    jscrollp_1.setVerticalScrollBarPolicy(20);
	    jscrollp_1.setHorizontalScrollBarPolicy(30);
	    jscrollp_1.setOpaque(false);
	    jscrollp_1.setFont(font1);
	    jscrollp_1.setBackground(new Color(204, 204, 204));
	    jscrollp_1.setForeground(Color.black);
	    jscrollp_1.setEnabled(true);
	    jscrollp_1.setVisible(true);
	    jscrollp_1.getInsets();
	}catch (Exception exception4){
	    exception4.printStackTrace();
	}
	resizepercentlayout.setResizePercent(jShowObject, new Rectangle(0, 0, 0, 0));
	resizepercentlayout.setResizePercent(jbadd, new Rectangle(0, 0, 0, 0));
	resizepercentlayout.setResizePercent(jcbremove, new Rectangle(0, 0, 0, 0));
	resizepercentlayout.setResizePercent(jcbproperties, new Rectangle(0, 0, 0, 0));
	resizepercentlayout.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));
	return flag;
    }
	
    /**
     * Wraps an old-style Event in the library AWTEvent, sends it down the normal processing path,
     * and always reports it as not handled.
     */
    private boolean defaultHandleEvent(java.awt.Event awtEvent) {
	defaultProcessEvent(new AWTEvent(awtEvent));
	return false;
    }
	
    private void defaultProcessEvent(java.awt.AWTEvent awtevent) {
	super.processEvent(awtevent);
    }
    /**
     * Field initializers run before the constructor body, so these components already exist when
     * create adds them.
     */
    public javax.swing.JLabel jShowObject = new JLabel();
    public javax.swing.JButton jbadd = new JButton();
    public javax.swing.JButton jcbremove = new JButton();
    public javax.swing.JButton jcbproperties = new JButton();
    public javax.swing.JScrollPane jscrollp_1 = new JScrollPane();
    /**
     * A Window is disposed, and any other component drops its native peer through removeNotify.
     * For the main form it then runs garbage collection and finalization and exits the JVM with
     * status 0, so in that case it never returns.
     */
    public synchronized boolean destroy() {
	if ((Object)this instanceof java.awt.Window)
	    ((java.awt.Window)(Object)this).dispose();
	else
	    removeNotify();
	if (isMainForm()) {
	    System.gc();
	    System.runFinalization();
	    System.exit(0);
	}
	return true;
    }
    public boolean isMainForm() {
	return __mainForm;
    }
    /**
     * Overrides event processing but forwards every event unchanged to the superclass.
     */
    public void processEvent(java.awt.AWTEvent awtevent){
	defaultProcessEvent(awtevent);
    }
    /**
     * False by default, so destroy ends the process only after setMainForm(true).
     */
    protected boolean __mainForm = false;
    public void setMainForm(boolean flag) {
	__mainForm = flag;
    }
    private void unhandledEvent(String comp, String event, Object param) {
    }
}
