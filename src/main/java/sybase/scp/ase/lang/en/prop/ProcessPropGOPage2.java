/*
 * Builds a fixed information page with a read-only wrapped sentence at the top and a scroll pane
 * below it. The constructor calls create(), which runs createTheForm(). That method sets the font
 * first, then places both children through DUPositionComponent, whose DURectangle converts design
 * units into pixels using the font's average letter width and half its height. After placement
 * both children are registered with the ResizePercentLayout. destroy() detaches the page and ends
 * the JVM when setMainForm(true) was called.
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

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ProcessPropGOPage2 extends GOJPage 
{

    /**
     * This area shows one fixed sentence and cannot be edited.
     */
    public JTextArea jtexta_1 = new JTextArea();
    /**
     * The scroll pane is added to the page as a separate child, and jtexta_1 is not placed inside
     * it.
     */
    public JScrollPane jscroll = new JScrollPane();

    protected boolean __mainForm = false;

    public ProcessPropGOPage2() 
    {
	super();
	try
	{
	    create();
	}
	catch (Exception e)
	{
	    System.err.println(e.toString() + " " + e.getMessage());
	}
	
    }

    // DrawUnit Support
    public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets containerInsets)
    {
	Rectangle r = DURectangle(x, y, width, height);
	if(component != this && containerInsets != null)
	{
	    r.x += containerInsets.left;
	    r.y += containerInsets.top;
	}
	component.setBounds(r);
    }
    public Rectangle DURectangle(int x, int y, int width, int height)
    {
	String helper = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fm = getFontMetrics(getFont());
	// average character width, in whole pixels
	double fx = fm != null ? fm.stringWidth(helper )/ helper.length() : 0;
	double fy = fm != null ? (double)fm.getHeight()/ 2 : 0;
	// With an average width of 6 and fy 8, jscroll's (16, 24, 203, 139) becomes 24, 48,
	// round(304.5)=305 and 278 pixels.
	return new Rectangle((int)Math.round(fx * x / 4), (int)Math.round(fy * y / 4), (int)Math.round(fx * width / 4), (int)Math.round(fy * height / 4));
    }
    public boolean create() throws Exception 
    {
	// Populate Form
	return (createTheForm());
    }


    private boolean createTheForm() throws Exception 
    {
	// The font is set before any placement, because DURectangle measures it.
	Font theFont = new Font("Dialog", 0, 12);
	this.setFont(theFont);

	// Insets
	boolean ReturnFlag = true;
	Insets insCont = (Insets)this.getInsets().clone();

	// Drop Contents
	this.setBackground(new Color(0xCCCCCC));
	this.setForeground(Color.black);

	// ResizePercentLayout
	ResizePercentLayout ResizePercentLayoutForm = new ResizePercentLayout();
	this.setLayout(ResizePercentLayoutForm);
	this.add(jtexta_1);
	this.add(jscroll);

	// The page itself is 230 by 179 units.
	DUPositionComponent(this, 0, 0,
		230, 179, insCont);

	// Each component has its own try block, so one failure does not stop the rest; ReturnFlag
	// stays true.
	try		// jtexta_1
	{
	    // The text area starts at y 5 and is 19 units tall, so it ends exactly at y 24, where
	    // jscroll begins.
	    DUPositionComponent(jtexta_1, 16,
		    5,
		    203, 19, insCont);
	    jtexta_1.setLineWrap(true);
	    // Word wrapping breaks the sentence between words when it is wider than the 203-unit area.
	    jtexta_1.setWrapStyleWord(true);
	    jtexta_1.setText("The following list contains additional information about the process");
	    jtexta_1.setEditable(false);		// make it read only
	    jtexta_1.setOpaque(false);		// make it translucent
	    jtexta_1.setFont(theFont);
	    jtexta_1.setBackground(Color.white);
	    jtexta_1.setForeground(Color.black);
	    jtexta_1.setEnabled(true);
	    jtexta_1.setVisible(true);
	}
	catch (Exception e)
	{
	    // Dump errors but try to continue...
	    e.printStackTrace();
	}
	// scrollFont refers to the same Font object as theFont.
	Font scrollFont = theFont;
	try		// jscroll
	{
	    // The scroll pane's bottom edge is at 163 units, inside the page's 179-unit height.
	    DUPositionComponent(jscroll, 16,
		    24,
		    203, 139, insCont);

	    // Both scroll bars appear only when the content is larger than the visible area.
	    jscroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	    jscroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	    jscroll.setOpaque(false);		// make it translucent
	    jscroll.setFont(scrollFont);
	    jscroll.setBackground(new Color(0xCCCCCC));
	    jscroll.setForeground(Color.black);
	    jscroll.setEnabled(true);
	    jscroll.setVisible(true);
	    jscroll.getInsets();
	}
	catch (Exception e)
	{
	    // Dump errors but try to continue...
	    e.printStackTrace();
	}

	// Resizable Support

	ResizePercentLayoutForm.setResizePercent(jtexta_1,
		new Rectangle(0, 0, 0, 0));
	// Both children get the same all-zero Rectangle, after their bounds are set.
	ResizePercentLayoutForm.setResizePercent(jscroll,
		new Rectangle(0, 0, 0, 0));

	return ReturnFlag;
    }
    private boolean defaultHandleEvent(Event pbEvent) 
    {
	defaultProcessEvent(new AWTEvent(pbEvent));
	return false; // false allows real window to receive event.
    }
    private void defaultProcessEvent(java.awt.AWTEvent pbEvent) 
    {
	// AWT Listeners Processing
	super.processEvent(pbEvent);
    }
    public synchronized boolean destroy() 
    {
	if ((Object) this instanceof Window) 
	{
	    ((Window) (Object) this).dispose();
	} 
	else 
	{
	    this.removeNotify();
	}
	if (isMainForm()) 
	{
	    // try to force finalize to be called
	    System.gc();
	    System.runFinalization();
	    // System.exit ends the JVM, so for the main form true is never returned.
	    System.exit(0);
	}
	return true;
    }

    public boolean isMainForm() 
    {
	return __mainForm;
    }
    public void processEvent(java.awt.AWTEvent pbEvent) 
    {
	defaultProcessEvent(pbEvent);
    }

    public void setMainForm(boolean isMainForm) 
    {
	__mainForm = isMainForm;
    }
    private void unhandledEvent(String componentName, String eventName, Object e) 
    {
    }

}	// end ProcessPropGOPage2 class definition
