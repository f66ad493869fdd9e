/*
 * Builds a fixed-layout Swing property page for the objects using a segment. It shows a caption, a
 * scroll pane, a Show label with Tables and Indexes check boxes, and a Properties button.
 * Construction runs create and then createTheForm, which sets the plain Dialog font before any
 * positioning because DURectangle derives pixel sizes from the current font. Each component is
 * then added, sized in dialog units through DUPositionComponent, and styled. The components are
 * public fields; nothing in this class fills the scroll pane, sets check box states or attaches
 * listeners. processEvent hands every event to the superclass, and destroy removes the page,
 * exiting the process when it is flagged as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SegmentPropGOPage3 extends GOJPage {

    /**
     * Failures while building the form are printed to standard error rather than thrown, so the
     * object is always created, possibly with only some components configured.
     */
    public SegmentPropGOPage3() {
	try {
	    create();
	} catch (Exception ex) {
	    System.err.println(ex.toString() + " " + ex.getMessage());
	}
    }
	
    /**
     * The first four arguments are left, top, width and height in dialog units. Insets are added
     * to the position of children only; the page's own bounds are left unshifted.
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
	// The integer division truncates the average letter width before conversion, so 370 pixels
	// over 52 letters yields 7. A null FontMetrics makes both scale factors 0, and every computed
	// rectangle is then empty at the origin.
	double d = fontmetrics != null ? fontmetrics.stringWidth(s) / s.length() : 0.0D;
	double d1 = fontmetrics != null ? (double)fontmetrics.getHeight() / 2D : 0.0D;
	// One dialog unit is a quarter of the average width across and an eighth of the font height
	// down. With width 7 and height 16, the scroll pane at (12, 24, 128, 115) maps to x 21, y 48,
	// width 224 and height 230 pixels.
	return new java.awt.Rectangle((int)Math.round((d * (double)(i) / 4D)), (int)Math.round((d1 * (double)(j) / 4D)), (int)Math.round((d * (double)(k) / 4D)), (int)Math.round((d1 * (double)(l) / 4D)));
    }
    /**
     * Passes on the result of createTheForm; an exception thrown there reaches the constructor,
     * which prints it.
     */
    public boolean create() throws Exception{
	boolean flag = true;
	flag = flag && createTheForm();
	return flag;
    }
    private boolean createTheForm() throws Exception{
	// Style 0 is plain; this font is set on the page before positioning because DURectangle
	// measures the page's current font.
	java.awt.Font font = new java.awt.Font("Dialog", 0, 12);
	setFont(font);
	boolean flag = true;
	// The insets are cloned once and shared by every child placement that follows.
	java.awt.Insets insets = (java.awt.Insets)getInsets().clone();
	setBackground(new Color(204, 204, 204));
	setForeground(Color.black);
	zalroto.powerj.ui.ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
	setLayout(resizepercentlayout);
	add(jShowObject);
	add(jcbproperties);
	add(jlabel_1);
	add(jchecktable);
	add(jcheckindex);
	add(jscrollp_1);
	// Gives the page its own size of 231 by 181 dialog units, without the inset offset.
	DUPositionComponent(this, 0, 0, 231, 181, insets);
	// Every component gets its own try block, so one failing setter prints a stack trace without
	// stopping the setup of the rest.
	try{
	    DUPositionComponent(jShowObject, 12, 6, 181, 15, insets);
	    jShowObject.setText("Objects using this segment");
	    jShowObject.setVerticalAlignment(0);
	    // SwingConstants values: 0 centres vertically, 2 aligns left, and 4 places the text right
	    // of any icon.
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
	    // The Properties button sits at x 150 and y 77, in the column right of the scroll pane,
	    // below the Show controls that start at x 149.
	    DUPositionComponent(jcbproperties, 150, 77, 75, 14, insets);
	    jcbproperties.setHorizontalAlignment(0);
	    jcbproperties.setText("Properties");
	    jcbproperties.setVerticalAlignment(0);
	    jcbproperties.setHorizontalAlignment(0);
	    jcbproperties.setVerticalTextPosition(0);
	    jcbproperties.setHorizontalTextPosition(4);
	    jcbproperties.setMnemonic('P');
	    jcbproperties.setMargin(new Insets(2, 14, 2, 14));
	    jcbproperties.setOpaque(true);
	    // Style 1 gives the button bold text, unlike the plain font used by the labels and check
	    // boxes.
	    jcbproperties.setFont(new java.awt.Font("Dialog", 1, 12));
	    jcbproperties.setBackground(new Color(204, 204, 204));
	    jcbproperties.setForeground(Color.black);
	    jcbproperties.setEnabled(true);
	    jcbproperties.setVisible(true);
	}catch (Exception exception1){
	    exception1.printStackTrace();
	}
	try{
	    // The Show label and the two check boxes below it are stacked at y 24, 38 and 53, each 14
	    // units high.
	    DUPositionComponent(jlabel_1, 149, 24, 53, 14, insets);
	    jlabel_1.setText("Show");
	    jlabel_1.setVerticalAlignment(0);
	    jlabel_1.setHorizontalAlignment(2);
	    jlabel_1.setVerticalTextPosition(0);
	    jlabel_1.setHorizontalTextPosition(4);
	    jlabel_1.setOpaque(false);
	    jlabel_1.setFont(font);
	    jlabel_1.setBackground(new Color(204, 204, 204));
	    jlabel_1.setForeground(Color.black);
	    jlabel_1.setEnabled(true);
	    jlabel_1.setVisible(true);
	}catch (Exception exception2){
	    exception2.printStackTrace();
	}
	try{
	    DUPositionComponent(jchecktable, 149, 38, 69, 14, insets);
	    jchecktable.setText("Tables");
	    jchecktable.setVerticalAlignment(0);
	    jchecktable.setHorizontalAlignment(2);
	    jchecktable.setVerticalTextPosition(0);
	    jchecktable.setHorizontalTextPosition(4);
	    // With no border painted, small margins and no opacity, the check boxes blend into the
	    // grey page background.
	    jchecktable.setBorderPainted(false);
	    jchecktable.setMnemonic('T');
	    jchecktable.setMargin(new Insets(2, 2, 2, 2));
	    jchecktable.setOpaque(false);
	    jchecktable.setFont(font);
	    jchecktable.setBackground(new Color(204, 204, 204));
	    jchecktable.setForeground(Color.black);
	    jchecktable.setEnabled(true);
	    jchecktable.setVisible(true);
	}catch (Exception exception3){
	    exception3.printStackTrace();
	}
	try{
	    DUPositionComponent(jcheckindex, 149, 53, 69, 14, insets);
	    jcheckindex.setText("Indexes");
	    jcheckindex.setVerticalAlignment(0);
	    jcheckindex.setHorizontalAlignment(2);
	    jcheckindex.setVerticalTextPosition(0);
	    jcheckindex.setHorizontalTextPosition(4);
	    jcheckindex.setBorderPainted(false);
	    jcheckindex.setMnemonic('I');
	    jcheckindex.setMargin(new Insets(2, 2, 2, 2));
	    jcheckindex.setOpaque(false);
	    jcheckindex.setFont(font);
	    jcheckindex.setBackground(new Color(204, 204, 204));
	    jcheckindex.setForeground(Color.black);
	    jcheckindex.setEnabled(true);
	    jcheckindex.setVisible(true);
	}catch (Exception exception4){
	    exception4.printStackTrace();
	}
	java.awt.Font font1 = font;
	javax.swing.JViewport jviewport = null;
	try{
	    // The scroll pane is 115 units tall, ending at y 139 beside the right-hand controls.
	    DUPositionComponent(jscrollp_1, 12, 24, 128, 115, insets);
	    // 20 and 30 are the Swing constants for showing the vertical and horizontal scroll bars
	    // only as needed.
	    jscrollp_1.setVerticalScrollBarPolicy(20);
	    jscrollp_1.setHorizontalScrollBarPolicy(30);
	    jscrollp_1.setOpaque(false);
	    jscrollp_1.setFont(font1);
	    jscrollp_1.setBackground(new Color(204, 204, 204));
	    jscrollp_1.setForeground(Color.black);
	    jscrollp_1.setEnabled(true);
	    jscrollp_1.setVisible(true);
	    jscrollp_1.getInsets();
	}catch (Exception exception5){
	    exception5.printStackTrace();
	}
	resizepercentlayout.setResizePercent(jShowObject, new Rectangle(0, 0, 0, 0));
	resizepercentlayout.setResizePercent(jcbproperties, new Rectangle(0, 0, 0, 0));
	resizepercentlayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
	resizepercentlayout.setResizePercent(jchecktable, new Rectangle(0, 0, 0, 0));
	resizepercentlayout.setResizePercent(jcheckindex, new Rectangle(0, 0, 0, 0));
	resizepercentlayout.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));
	return flag;
    }
	
    /**
     * Converts an old-style Event into the library AWTEvent, forwards it to defaultProcessEvent,
     * and returns false whatever happens.
     */
    private boolean defaultHandleEvent(java.awt.Event awtEvent) {
	defaultProcessEvent(new AWTEvent(awtEvent));
	return false;
    }
	
    private void defaultProcessEvent(java.awt.AWTEvent awtevent) {
	super.processEvent(awtevent);
    }
    /**
     * These initializers run before the constructor body, so create never sees a null component.
     */
    public javax.swing.JLabel jShowObject = new JLabel();
    public javax.swing.JButton jcbproperties = new JButton();
    public javax.swing.JLabel jlabel_1 = new JLabel();
    public javax.swing.JCheckBox jchecktable = new JCheckBox();
    public javax.swing.JCheckBox jcheckindex = new JCheckBox();
    public javax.swing.JScrollPane jscrollp_1 = new JScrollPane();
    /**
     * Disposes the page if it is a Window, otherwise releases its native peer with removeNotify.
     * When flagged as the main form it also forces garbage collection and finalization, then calls
     * System.exit(0) and does not return.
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
     * Every event goes through defaultProcessEvent straight to the superclass handler.
     */
    public void processEvent(java.awt.AWTEvent awtevent){
	defaultProcessEvent(awtevent);
    }
    /**
     * Starts false; only setMainForm(true) makes destroy terminate the JVM.
     */
    protected boolean __mainForm = false;
    public void setMainForm(boolean flag) {
	__mainForm = flag;
    }
    private void unhandledEvent(String comp, String event, Object param) {
    }
}
