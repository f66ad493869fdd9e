/*
 * Shows debugger status messages in a scrolling AWT list window that keeps only the most recent 20
 * lines. Say appends a message, dropping the oldest line once the limit is passed, and scrolls to
 * the newest. create must run first to lay out the list and register this object as focus, key and
 * window listener. Key presses on the frame or the list go straight to the debugger's key
 * handling. Closing the window only hides it, and Update(true) shows it again.
 */
package sybase.vm.debug;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.List;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.event.EventData;

import sybase.vm.debugapi.DebugMessages;

class Status extends Frame implements DebugForm, FocusListener, KeyListener, WindowListener
{

    /**
     * Converts dialog units to pixels: a quarter of the average letter width horizontally and an
     * eighth of the font height vertically. With no font metrics, all fields come out 0.
     */
    public Rectangle DURectangle(int x, int y, int w, int h)
    {
	//-- scale from DLU to pixels
	String alphabet="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
           
        FontMetrics fm= getFontMetrics(getFont());
        // The integer division drops the fraction of the average letter width, so with a 15-pixel
        // font height the frame's height of 91 units becomes round(7.5*91/4), which is 171 pixels.
        double fw = (fm != null) ? fm.stringWidth(alphabet)/alphabet.length() :  0, 
        fh = (fm != null) ? fm.getHeight()/(double)2 : 0;
        return new Rectangle((int)Math.round((fw*(double)x)/4),(int)Math.round((fh*(double)y)/4)
                            ,(int)Math.round((fw*(double)w)/4),(int)Math.round((fh*(double)h)/4));
    }

    public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets)

    {
	//-- position a component in PowerJ design units
	Rectangle rect = DURectangle(x,y,w,h);
	
	// Only child components get the left and top insets. The frame itself gets its insets added
	// to its size.
	if (comp != this && formInsets != null) 
	{
	    rect.x += formInsets.left;
	    rect.y += formInsets.top;
	}
	if (comp == this && formInsets != null) 
	{
	    rect.width += formInsets.left + formInsets.right;
	    rect.height += formInsets.top + formInsets.bottom;
	}
	comp.setBounds(rect);
    }

    //----------------------------------------------------
    
    boolean __mainForm;

    public void setMainForm(boolean isMainForm)
    {
        __mainForm = isMainForm;
    }

    public boolean isMainForm()
    {
        return __mainForm;
    }

    /**
     * Builds the window once after construction and leaves it hidden until Update(true) is called.
     */
    public boolean create() throws Exception
    {
	setResizable(true);
        Container contentPane = getContentPane();

	Font defaultFont = new Font("Dialog",Font.PLAIN,12);
        setFont(defaultFont);

	boolean retval = true;

	//-- show components (layout however ignores)
        addNotify();

	// This is read after addNotify, because AWT only reports real frame insets once the native
	// peer exists.
	Insets formInsets = (Insets)contentPane.getInsets().clone();

	//-- setup container and show contents
	contentPane.setBackground(Color.lightGray);
	contentPane.setForeground(Color.black);

	// CardLayout shows a single child, so the list fills the frame apart from the 5-pixel gaps.
	CardLayout layout = new CardLayout();
	contentPane.setLayout(layout); 

	layout.setHgap(5);
	layout.setVgap(5);
        contentPane.add("list", list);

	//-- show components
        DUPositionComponent(this,13,11,237,91, formInsets);
        addFocusListener(this);
        addKeyListener(this);
        addWindowListener(this);
        list.addFocusListener(this);
        list.addKeyListener(this);
        // A fixed-width font keeps status text lined up in columns.
        list.setFont(new Font("Monospaced",Font.PLAIN,12));
        list.setBackground(Color.white);
        list.setForeground(Color.black);
        list.setEnabled(true);
        list.setVisible(true);

	setVisible(false);
        Status_objectCreated(new EventData(this));
       
	return retval;
    }

    public synchronized boolean destroy()
    {
	//-- close window and shut system down if mainForm
	if (this instanceof Window) {
	    ((Window) this).dispose();
        } else removeNotify();

	// Only the main form ends the whole JVM when destroyed.
	if (this.isMainForm())
	{
	    System.gc();
	    System.runFinalization();
	    System.exit(0);
	}

	return true;
    }

    public boolean defaultHandleEvent(Event event)
    {
	//-- send event to the default handler
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }

    public void defaultProcessEvent(java.awt.AWTEvent event)
    {
        super.processEvent(event);
    }

    /**
     * Focus on the frame is passed on to the list; focus on the list marks this window active in
     * the debugger.
     */
    public void focusGained(FocusEvent e)
    {
        Object src = e.getSource();
        if(src == this)
            Status_focusGained(e);
        else if(src == list)
            list_focusGained(e);
        else unhandledEvent("java.awt.event.FocusListener", "focusGained", e);
    }

    public void focusLost(FocusEvent e)
    {

    }

    public void keyPressed(KeyEvent e)
    {
        Object src = e.getSource();
        if(src == this)
            Status_keyPressed(e);
        else if(src == list)
            list_keyPressed(e);
        else unhandledEvent("java.awt.event.KeyListener", "keyPressed", e);
    }

    public void keyReleased(KeyEvent e)
    {

    }

    public void keyTyped(KeyEvent e)
    {

    }

    public void windowClosed(WindowEvent e)
    {

    }

    public void windowOpened(WindowEvent e)
    {

    }

    public void windowClosing(WindowEvent e)
    {
        Object src = e.getSource();
        if(src == this)
            Status_windowClosing(e);
        else unhandledEvent("java.awt.event.WindowListener", "windowClosing", e);
    }

    public void windowIconified(WindowEvent e)
    {

    }

    public void windowActivated(WindowEvent e)
    {

    }

    public void windowDeiconified(WindowEvent e)
    {

    }

    public void windowDeactivated(WindowEvent e)
    {

    }

    public Status(JavaDebugger debugger)
    {
        _debugger = debugger;
    }

    /**
     * Routes through defaultProcessEvent so that Frame's normal listener dispatch still happens.
     */
    public void processEvent(java.awt.AWTEvent event)
    {
        defaultProcessEvent(event);
    }

    public void unhandledEvent(String listenerName, String methodName, Object event)
    {
    }

    private List list = new List();
    JavaDebugger _debugger;
    /**
     * Counts the lines in the list; Say keeps it between 0 and 20.
     */
    int _statusLines;

    public void Say(String s)
    {
	// The 21st call takes the count to 21, puts it back to 20 and deletes the oldest line, so the
	// list never holds more than 20 entries.
	if (++_statusLines > 20) 
	{
	    _statusLines--;
	    list.delItem(0);
	}
	list.addItem(s);
	// Scrolls to the line just added, which is at index count minus 1, for example index 19 once
	// the list is full.
	list.makeVisible(_statusLines-1);
    }

    /**
     * The list is filled only by Say, so there is nothing to refresh here; force only makes the
     * window visible.
     */
    public void Update(boolean force)
    {
	//-- show or update window
	if (force) setVisible(true);
    }

    public Container getContentPane()
    {
        return this;
    }

    public void Close()
    {

    }

    public void Status_focusGained(FocusEvent event)
    {
        _debugger.SetActiveWindow(this);
		list.requestFocus();
    }

    /**
     * Unlike the source path window, this window has no keys of its own; every key goes to the
     * debugger.
     */
    public void Status_keyPressed(KeyEvent event)
    {
        _debugger.HandleKey(event);
    }

    public boolean Status_objectCreated(EventData ed)
    {
        setTitle(DebugMessages.getString("titleStatus"));

        return false;
    }

    /**
     * The window is hidden, not disposed, so its messages are kept for the next time it is shown.
     */
    public boolean Status_windowClosing(WindowEvent event)
    {
        setVisible(false);
		return false;
    }

    public void list_focusGained(FocusEvent event)
    {
        _debugger.SetActiveWindow(this);
    }

    public void list_keyPressed(KeyEvent event)
    {
        _debugger.HandleKey(event);
    }
}
