/*
 * Shows the debugger's source path in an AWT list window, one entry per path element, and lets the
 * user add or remove entries. Update(true) reads the path from the JavaDebugger, splits it on the
 * platform path separator and fills the list. Add and Delete edit the list, then UpdateDebugAPI
 * joins the entries back into one string and hands it to the debugger. create must run first: it
 * builds the menu, lays out the list and registers this object as focus, key, window and action
 * listener, whose callbacks pass each event to a handler chosen by its source.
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
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.event.EventData;

import sybase.vm.debugapi.DebugMessages;

class SourcePath extends Frame implements DebugForm, FocusListener, KeyListener, WindowListener, ActionListener
{

    /**
     * Converts dialog units to pixels. A horizontal unit is a quarter of the average width of the
     * 52 letters, and a vertical unit is an eighth of the font height. With no font metrics, every
     * field comes out 0.
     */
    public Rectangle DURectangle(int x, int y, int w, int h)
    {
	//-- scale from DLU to pixels
	String alphabet="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
           
        FontMetrics fm= getFontMetrics(getFont());
        // The average letter width is computed with integer division before it becomes a double.
        // For example, stringWidth 364 gives fw 7, and height 15 gives fh 7.5.
        double fw = (fm != null) ? fm.stringWidth(alphabet)/alphabet.length() :  0, 
        fh = (fm != null) ? fm.getHeight()/(double)2 : 0;
        // With fw 7 and fh 7.5, the frame call (13, 11, 146, 178) rounds to x 23, y 21, width 256,
        // height 334.
        return new Rectangle((int)Math.round((fw*(double)x)/4),(int)Math.round((fh*(double)y)/4)
                            ,(int)Math.round((fw*(double)w)/4),(int)Math.round((fh*(double)h)/4));
    }

    public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets)

    {
	//-- position a component in PowerJ design units
	Rectangle rect = DURectangle(x,y,w,h);
	
	// Child components are shifted by the frame's left and top insets. The frame itself is not
	// shifted; instead its size grows by its insets.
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
     * Builds the window once after construction. It sets the font before measuring, because
     * DURectangle scales from the current font's metrics.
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
	menu_Path.setLabel("Path");
        this.menu.add(menu_Path);
        // The menu items start with empty labels; SourcePath_objectCreated, called at the end of
        // create, fills in the localized text.
        menu_Add.setLabel("");
        menu_Path.add(menu_Add);
        menu_Delete.setLabel("");
        menu_Path.add(menu_Delete);
	setMenuBar(this.menu);


	// This runs after addNotify, because AWT only reports real frame insets once the native peer
	// exists. The copy keeps later inset changes from altering the sizing below.
	Insets formInsets = (Insets)contentPane.getInsets().clone();

	//-- setup container and show contents
	contentPane.setBackground(Color.lightGray);
	contentPane.setForeground(Color.black);

	// CardLayout shows one child at a time, so the single list fills the whole client area apart
	// from the 5-pixel gaps.
	CardLayout layout = new CardLayout();
	contentPane.setLayout(layout); 

	layout.setHgap(5);
	layout.setVgap(5);
        contentPane.add("path", path);

	//-- show components
        DUPositionComponent(this,13,11,146,178, formInsets);
        // The same listeners are registered on the frame and on the list, so key and focus events
        // reach HandleKey and SetActiveWindow from either one.
        addFocusListener(this);
        addKeyListener(this);
        addWindowListener(this);
        path.addFocusListener(this);
        path.addKeyListener(this);
        path.setFont(defaultFont);
        path.setBackground(Color.white);
        path.setForeground(Color.black);
        path.setEnabled(true);
        path.setVisible(true);
        menu_Add.addActionListener(this);
        menu_Delete.addActionListener(this);

	// The window stays hidden after creation; Update(true) is what shows it.
	setVisible(false);
        SourcePath_objectCreated(new EventData(this));
       
	return retval;
    }

    public synchronized boolean destroy()
    {
	//-- close window and shut system down if mainForm
	if (this instanceof Window) {
	    ((Window) this).dispose();
        } else removeNotify();

	// Only the main form ends the whole JVM when it is destroyed; other forms are just disposed.
	if (this.isMainForm())
	{
	    System.gc();
	    System.runFinalization();
	    System.exit(0);
	}

	return true;
    }

    /**
     * Wraps an old-style AWT Event and sends it to the frame's default processing. Returning false
     * reports it as not consumed.
     */
    public boolean defaultHandleEvent(Event event)
    {
	//-- send event to the default handler
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }

    /**
     * This goes straight to Frame.processEvent, which dispatches to the registered listeners. The
     * override of processEvent below routes through it so that dispatch is kept.
     */
    public void defaultProcessEvent(java.awt.AWTEvent event)
    {
        super.processEvent(event);
    }

    /**
     * Focus on the frame also moves focus to the list, through SourcePath_focusGained. Focus on
     * the list only marks this window active.
     */
    public void focusGained(FocusEvent e)
    {
        Object src = e.getSource();
        if(src == this)
            SourcePath_focusGained(e);
        else if(src == path)
            path_focusGained(e);
        else unhandledEvent("java.awt.event.FocusListener", "focusGained", e);
    }

    public void focusLost(FocusEvent e)
    {

    }

    public void keyPressed(KeyEvent e)
    {
        Object src = e.getSource();
        if(src == this)
            SourcePath_keyPressed(e);
        else if(src == path)
            path_keyPressed(e);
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
            SourcePath_windowClosing(e);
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

    /**
     * Menu choices run the same Add and Delete code as the Insert and Delete keys.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
        if(src == menu_Add)
            menu_Add_actionPerformed(e);
        else if(src == menu_Delete)
            menu_Delete_actionPerformed(e);
        else unhandledEvent("java.awt.event.ActionListener", "actionPerformed", e);
    }

    public SourcePath(JavaDebugger debugger)
    {
        _debugger = debugger;
    }

    public void processEvent(java.awt.AWTEvent event)
    {
        defaultProcessEvent(event);
    }

    public void unhandledEvent(String listenerName, String methodName, Object event)
    {
    }

    private List path = new List();
    private MenuBar menu = new MenuBar();
    private Menu menu_Path = new Menu("");
    private MenuItem menu_Add = new MenuItem("");
    private MenuItem menu_Delete = new MenuItem("");
    JavaDebugger _debugger;
    /**
     * This is the JVM's path separator, such as ";" on Windows or ":" on Unix. It is used both to
     * split the path and to join it again.
     */
    String _pathSeparator = System.getProperty("path.separator");

    /**
     * With force false, the list is only refreshed when the window is already visible. A hidden
     * window is left untouched until the next forced call.
     */
    public void Update(boolean force)
    {
	//-- show or update window
	if (force) setVisible(true);
		
	//-- if not visible, leave
	if (!isVisible()) return;
	
	//-- show source path
	path.setVisible(JavaDebugger.MSVM);
	String sp = _debugger.GetSourcePath();

	//-- remove all items
	path.removeAll();
	
	//-- extract elements of path and add to list
	StringTokenizer t = new StringTokenizer(sp,_pathSeparator);
	// StringTokenizer skips empty tokens, so "a;;b" gives two entries and an empty path gives an
	// empty list.
	while (t.hasMoreTokens())
	    path.addItem(t.nextToken());

	// The list ends up visible whatever the MSVM flag was while it was being rebuilt.
	path.setVisible(true);
    }

    /**
     * Joins every entry with the separator and no trailing separator, so entries "a" and "b"
     * become "a;b" when the separator is ";". An empty list sends "".
     */
    public void UpdateDebugAPI()
    {
	//-- extract items from path and pass to debug api

	//-- scan items
	String s = "";
	for (int i = 0; i < path.countItems(); i++) {
	    s += path.getItem(i);
	    // Stopping at the last item keeps a separator from being appended after it.
	    if (i + 1 ==  path.countItems()) 
		break;
	    s += _pathSeparator;
	    }
	
	_debugger.UpdateSourcePath(s);
    }

    public void Add()
    {
	//-- prompt user for new path element
	String s = AskBox.Ask(this,DebugMessages.getString("titleSourcePath"),
			      DebugMessages.getString("enterSourcePath"),"");
	// A null answer means the prompt was cancelled, so nothing changes. Any non-null text, even
	// empty, is added as it stands.
	if (s == null) return;
	
	//-- update path, select and make visible
	path.addItem(s);
	// Selects the new last entry and scrolls it into view before the whole path is written back.
	path.select(path.countItems()-1);
	path.makeVisible(path.countItems()-1);

	//-- rewrite path
	UpdateDebugAPI();
    }

    public void Delete()
    {
	//-- get current selection
	int i = path.getSelectedIndex();
	// Without a selection there is nothing to delete and the debugger is not updated.
	if (i == -1) return;

	//-- delete the item
	path.delItem(i);

	//-- select next entry (or previous)
	if (i == path.getItemCount()) 
	    i = path.getItemCount()-1;
	// If the deleted entry was the last one, the previous entry is selected instead. For example,
	// with three entries, deleting index 2 leaves a count of 2, so index 1 is selected.
	path.select(i);
	
	//-- rewrite the path
	UpdateDebugAPI();
    }

    /**
     * Insert and Delete edit the path here; every other key goes to the debugger's shared key
     * handling.
     */
    public void HandleKey(KeyEvent event)
    {
	//-- handle for frame and path list
	switch (event.getKeyCode()) 
	{
	case KeyEvent.VK_INSERT: 
	    Add(); 
	    break;

	case KeyEvent.VK_DELETE:
	    Delete(); 
	    break;

	default: 
	    _debugger.HandleKey(event);
	}
    }

    /**
     * The frame acts as its own content pane, so create lays out the list directly in the frame.
     */
    public Container getContentPane()
    {
        return this;
    }

    public void Close()
    {

    }

    public void SourcePath_focusGained(FocusEvent event)
    {
        _debugger.SetActiveWindow(this);
		// Moves keyboard focus into the list so that Insert and Delete reach path_keyPressed.
		path.requestFocus();
    }

    public void SourcePath_keyPressed(KeyEvent event)
    {
        HandleKey(event);
    }

    public boolean SourcePath_objectCreated(EventData ed)
    {
        setTitle(DebugMessages.getString("titleSourcePath"));
	menu_Path.setLabel(DebugMessages.getString("menuSourcePathPath"));
	menu_Add.setLabel(DebugMessages.getString("menuSourcePathAdd")+DebugMessages.getString("keyIns"));
	menu_Delete.setLabel(DebugMessages.getString("menuSourcePathDelete")+DebugMessages.getString("keyDel"));

        return false;
    }

    /**
     * The window is hidden, not disposed, so a later Update(true) can show it again with its list
     * and listeners intact.
     */
    public boolean SourcePath_windowClosing(WindowEvent event)
    {
        setVisible(false);
		return false;
    }

    public void path_focusGained(FocusEvent event)
    {
        _debugger.SetActiveWindow(this);
    }

    public void path_keyPressed(KeyEvent event)
    {
        HandleKey(event);
    }

    public void menu_Add_actionPerformed(ActionEvent event)
    {
        Add();
    }

    public void menu_Delete_actionPerformed(ActionEvent event)
    {
        Delete();
    }
}
