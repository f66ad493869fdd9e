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
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.event.EventData;

import sybase.vm.debugapi.DebugConditional;
import sybase.vm.debugapi.DebugExpression;
import sybase.vm.debugapi.DebugMessages;
import sybase.vm.debugapi.DebugValue;

/**
* The Breaks form.  Displays a list of breaks and watches,
* allows the user to clear or edit them.
*/

class Breaks extends Frame
	implements DebugForm, FocusListener, KeyListener, WindowListener, ActionListener
{
	/**
	* The debugger which created this form.
	*/

	JavaDebugger _debugger;

	private List list = new List();
	private MenuBar menu = new MenuBar();
	/**
	 * Menu labels start empty; Breaks_objectCreated fills them from DebugMessages at the end of
	 * create().
	 */
	private Menu menu_Break = new Menu("");
	private MenuItem menu_New = new MenuItem("");
	private MenuItem menu_Clear = new MenuItem("");
	private MenuItem menu_ClearAll = new MenuItem("");
	private MenuItem menu_Condition = new MenuItem("");
	private MenuItem menu_Count = new MenuItem("");

	/**
	* Returns a java.awt.Rectangle object representing a rectangle 
	* measured in pixels given one using dialog units.
	*
	* The ordering of the coordinates and dimensions specified in 
	* the Rectangle returned by this method is x, y, width, and height.
	*
	* @param x The x position of the top left corner of a rectangle, in 
	* dialog units.
	* @param y The y position of the top left corner of a rectangle, in 
	* dialog units.
	* @param w The width of a rectangle, in dialog units.
	* @param h The height of a rectangle, in dialog units.
	*
	* @see java.awt.Rectangle
	*/
	public Rectangle DURectangle(int x, int y, int w, int h) {
		final String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		double fw, fh;
		FontMetrics fm = getFontMetrics(getFont());
		// A horizontal dialog unit is a quarter of the average character width, and a vertical one
		// is an eighth of the font height. For example, an alphabet width of 312 over 52 letters
		// gives 6, so x 24 maps to 36 px; a height of 16 gives fh 8, so y 31 maps to 62 px.
		// Without font metrics every value is 0.
		fw = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0.0;
		fh = fm != null ? (double)fm.getHeight() / 2.0 : 0.0;
		return new Rectangle(
			(int)Math.round(fw * (double)x / 4.0),
			(int)Math.round(fh * (double)y / 4.0),
			(int)Math.round(fw * (double)w / 4.0),
			(int)Math.round(fh * (double)h / 4.0));
	}

	/**
	* Sets Component size and location using dialog units.
	*
	* @see java.awt.Component#setBounds(int x, int y, int width, int height)
	* @param x The x position of the top left corner of this Component, in 
	* dialog units.
	* @param y The y position of the top left corner of this Component, in 
	* dialog units.
	* @param w The width of this Component, in dialog units.
	* @param h The height of this Component, in dialog units.
	*/
	public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets formInsets) {
		Rectangle r = DURectangle(x, y, w, h);
		// Child components are shifted past the frame border. The frame itself grows by its
		// insets.
		if (c != this && formInsets != null) {
				r.x += formInsets.left;
				r.y += formInsets.top;
		}

		if (c == this && formInsets != null) {
			r.width += formInsets.left + formInsets.right;
			r.height += formInsets.top + formInsets.bottom;
		}
		c.setBounds(r);
	}

	/**
	*  Indicates whether a Frame object should be thought of as the 
	*  main form for an application.
	*/
	boolean __mainForm;

	/**
	* Sets or clears a Frame object as the main form for an application.
	* 
	* @param isMainForm   
    * A boolean value indicating if this form is the application main form.
	*/
	public void setMainForm(boolean isMainForm) {
		__mainForm = isMainForm;
	}

	/**
	* Returns true if a Frame object is the main form for an application, false if the Frame object is not the main form.
	* 
	* @return boolean
	*/
	public boolean isMainForm() {
		return __mainForm;
	}

	/**
	* Initialize this object when running in a virtual Machine.  
	* Override this method to initialize your form components 
	* and event listeners.
	*/
	public boolean create() throws Exception 
	{
		setResizable(true);
		Container contentPane = getContentPane();
		Font defaultFont = new Font("Dialog", Font.PLAIN, 12);

	setFont(defaultFont);
		boolean retval = true;
	// The peer is created here so the insets read below reflect the actual frame border.
	addNotify();
// ******** FORM MENU ********

		menu_Break.setLabel("");
		menu.add(menu_Break);
		menu_New.setLabel("");
		menu_Break.add(menu_New);
		menu_Clear.setLabel("");
		menu_Break.add(menu_Clear);
		menu_ClearAll.setLabel("");
		menu_Break.add(menu_ClearAll);
		menu_Break.addSeparator();
		menu_Condition.setLabel("");
		menu_Break.add(menu_Condition);
		menu_Count.setLabel("");
		menu_Break.add(menu_Count);

	setMenuBar(menu);
		// Insets are read after the menu bar is attached. They are cloned, so later changes to the
		// frame do not alter this copy.
		Insets formInsets = (Insets)contentPane.getInsets().clone();
		contentPane.setBackground(Color.lightGray);
		contentPane.setForeground(Color.black);
		// The list is the only card, so it fills the frame apart from the 5-pixel gaps.
		CardLayout layout = new CardLayout();
		contentPane.setLayout(layout);
		layout.setHgap(5);
		layout.setVgap(5);
		contentPane.add("list", list);

	    DUPositionComponent(this, 24, 31, 161, 199, formInsets);    
	// ******** CONTROL: Breaks ********
	addFocusListener(this);
	addKeyListener(this);
	addWindowListener(this);
	// ******** CONTROL: List ********
	list.addFocusListener(this);
	list.addKeyListener(this);
	list.setFont(defaultFont);
	list.setBackground(Color.white);
	list.setForeground(Color.black);
	list.setEnabled(true);
	list.setVisible(true);
	// ******** CONTROL: Menu_New ********
	menu_New.addActionListener(this);
	// ******** CONTROL: Menu_Clear ********
	menu_Clear.addActionListener(this);
	// ******** CONTROL: Menu_ClearAll ********
	menu_ClearAll.addActionListener(this);
	// ******** CONTROL: Menu_Condition ********
	menu_Condition.addActionListener(this);
	// ******** CONTROL: Menu_Count ********
	menu_Count.addActionListener(this);

	setVisible(false);
	// Sets the localized title and menu labels.
	Breaks_objectCreated(new EventData(this));
	return retval;
	}

	/**
	* Deregister this object when it is no longer running in the VM.
	*/
	public synchronized boolean destroy() {
		if (this instanceof Window) {
			((Window)this).dispose();
		}
		else {
			removeNotify();
		}
	// Destroying the main form ends the whole VM.
	if (isMainForm()) {
	    System.gc();
	    System.runFinalization();
  	System.exit(0);
	}
	return true;
	}

	/**
	* Call this method to cause standard PowerJ processing of JDK 1.0 style events.
	*/
	public boolean defaultHandleEvent(Event event) {
		// A JDK 1.0 event is wrapped and sent through the same processing as newer events; false
		// reports it as not handled.
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	/**
	* Call this method to cause standard PowerJ processing of JDK 1.1 style events.
	*/
	public void defaultProcessEvent(java.awt.AWTEvent event) {
		super.processEvent(event); // INTERNAL USE ONLY.
	}

	/**
	* Internal use only.
	*/
	public void focusGained(FocusEvent event) {
		Object eventTarget = event.getSource();  // INTERNAL USE ONLY.
		
		if (eventTarget == (Object)this) {
			Breaks_focusGained(event);
		} 
		else if (eventTarget == (Object)list) {
			list_focusGained(event);
		} 
		else unhandledEvent("java.awt.event.FocusListener",
							 "focusGained",
							 event);
	}

	/**
	* Internal use only.
	*/
	public void focusLost(FocusEvent event) {}

	/**
	* Internal use only.
	*/
	public void keyPressed(KeyEvent event) {
		Object eventTarget = event.getSource();  // INTERNAL USE ONLY.
		
		if (eventTarget == (Object)this) {
			Breaks_keyPressed(event);
		} 
		else if (eventTarget == (Object)list) {
			list_keyPressed(event);
		} 
		else unhandledEvent("java.awt.event.KeyListener",
							 "keyPressed",
							 event);
	}

	/**
	* Internal use only.
	*/
	public void keyReleased(KeyEvent event) {}

	/**
	* Internal use only.
	*/
	public void keyTyped(KeyEvent event) {}

	/**
	* Internal use only.
	*/
	public void windowClosed(WindowEvent event) {}

	/**
	* Internal use only.
	*/
	public void windowOpened(WindowEvent event) {}

	/**
	* Internal use only.
	*/
	public void windowClosing(WindowEvent event) {
		Object eventTarget = event.getSource();  // INTERNAL USE ONLY.
		
		if (eventTarget == (Object)this) {
			Breaks_windowClosing(event);
		} 
		else unhandledEvent("java.awt.event.WindowListener",
							 "windowClosing",
							 event);
	}

	/**
	* Internal use only.
	*/
	public void windowIconified(WindowEvent event) {}

	/**
	* Internal use only.
	*/
	public void windowActivated(WindowEvent event) {}

	/**
	* Internal use only.
	*/
	public void windowDeiconified(WindowEvent event) {}

	/**
	* Internal use only.
	*/
	public void windowDeactivated(WindowEvent event) {}

	/**
	* Internal use only.
	*/
	public void actionPerformed(ActionEvent event) {
		Object eventTarget = event.getSource();  // INTERNAL USE ONLY.
		
		if (eventTarget == (Object)menu_New) {
			menu_New_actionPerformed(event);
		} 
		else if (eventTarget == (Object)menu_Clear) {
			menu_Clear_actionPerformed(event);
		} 
		else if (eventTarget == (Object)menu_ClearAll) {
			menu_ClearAll_actionPerformed(event);
		} 
		else if (eventTarget == (Object)menu_Condition) {
			menu_Condition_actionPerformed(event);
		} 
		else if (eventTarget == (Object)menu_Count) {
			menu_Count_actionPerformed(event);
		} 
		else unhandledEvent("java.awt.event.ActionListener",
							 "actionPerformed",
							 event);
	}

	public Breaks(JavaDebugger parent)
	{
		_debugger = parent;
	}

	public void processEvent(java.awt.AWTEvent event)
	{
		// All events go through the superclass processing, which dispatches them to the listeners
		// registered in create().
		defaultProcessEvent(event);
	}

	/**
	 * Index of the first watch row; rows before it are breakpoints. Update sets it and Clear reads
	 * it.
	 */
	int _firstWatch;

	/**
	 * Events from unexpected sources are dropped.
	 */
	public void unhandledEvent(String listenerName, String methodName, Object event)
	{
	}

	public void Update(boolean force)
	{
		// force shows the form; a hidden form is not refreshed.
		if (force) {
			setVisible(true);
		}
		if (!isVisible()) {
			return;
		}
		int selection = list.getSelectedIndex();
		// The list is hidden while it is refilled, unless JavaDebugger.MSVM is set.
		list.setVisible(JavaDebugger.MSVM);
		list.removeAll();

		// breakpoints
		Vector b = _debugger.ListBreakNames();
		for (int i = 0; i < b.size(); ++i) {
			list.addItem((String)b.elementAt(i));
		}
		_firstWatch = b.size();

		// watches
		Vector w = _debugger.ListWatchNames();
		for (int i = 0; i < w.size(); ++i) {
			list.addItem((String)w.elementAt(i));
		}
		int count = b.size() + w.size();

		// The old selection index is kept, clamped to the last row if the list shrank. For
		// example, row 5 in a list now 3 rows long selects row 2.
		if (selection != - 1) {
			if (selection >= count) {
				selection = count - 1;
			}
			list.select(selection);
		}
		list.setVisible(true);
	}

	public void Clear()
	{
		try {
			int sel = list.getSelectedIndex();
			if (sel == - 1) {
				return;
			}
			// Relies on _firstWatch from the latest Update to tell a breakpoint row from a watch
			// row.
			if (sel < _firstWatch) {
				_debugger.Break(list.getSelectedItem(), false);
			} else {
				_debugger.Watch(list.getSelectedItem(), false);
			}
			// Refreshes the display after removal.
			_debugger.UpdateBreaks();
		} catch (IOException e) {
			_debugger.Error(e);
		}
	}

	public void ClearAll()
	{
		_debugger.ClearAll();
	}

	public void New()
	{
		_debugger.SetActiveWindow(this);
		_debugger.AddBreak();
	}

	public void HandleKey(KeyEvent event)
	{
	    // Delete clears the selected entry and Insert adds a break; other keys go to the debugger.
	    switch (event.getKeyCode()) {
			case KeyEvent.VK_DELETE:
				Clear();
				break;
			case KeyEvent.VK_INSERT:
				New();
				break;
			default:
				_debugger.HandleKey(event);
				break;
	   }
	}

	public DebugConditional GetSelected()
	{
		int selection = list.getSelectedIndex();
		if (selection == - 1) {
			return null;
		}
		// Only the first whitespace-separated token of the row is used as the name. It is looked
		// up as a breakpoint first, then as a watch. Returns null if nothing is selected or the
		// row is blank.
		StringTokenizer t = new StringTokenizer(list.getItem(selection)); // could have more than one
		if (!t.hasMoreTokens()) {
			return null;
		}
		String s = t.nextToken();
		DebugConditional c = _debugger.FindBreak(s);
		if (c != null) {
			return c;
		}
		return _debugger.FindWatch(s);
	}

	public void Condition()
	{
		DebugConditional brk = GetSelected();
		if (brk == null) {
			return;
		}

		String old = brk.GetCondition();
		if (old == null) {
			old = "";
		}
		String answer = AskBox.Ask(this, DebugMessages.getString("titleBreakpoint"), 
			DebugMessages.getString("enterCondition"), old);
		// null cancels and leaves the condition unchanged; an empty answer removes the condition.
		if (answer == null) {
			return;	// user cancelled or error
		}
		if (answer.equals("")) {
			answer = null;
		}
		brk.SetCondition(answer);
		Update(true);
	}

	public void Count()
	{
		DebugConditional brk = GetSelected();
		if (brk == null) {
			return;
		}

		int old = brk.GetCount();
		String answer = AskBox.Ask(this, DebugMessages.getString("titleBreakpoint"), 
			DebugMessages.getString("enterCount"), Integer.toString(old));
		if (answer == null) {
			return;	// user cancelled or error
		}
		// Evaluate the expression
		if (answer.equals("")) {
			answer = "0";
		}
		DebugExpression x = new DebugExpression(_debugger, answer);
		try {
			brk.SetCount(x.Eval().GetInt());
			Update(true);
		} catch (IOException e) {
			_debugger.Error(e);
		} 
	}

	public java.awt.Container getContentPane()
	{
		// The frame serves as its own content pane.
		return this;
	}

	public void Close()
	{
		return;
	}

	public void Breaks_focusGained(FocusEvent event)
	{
		_debugger.SetActiveWindow(this);
		// Focus on the frame is passed on to the list.
		list.requestFocus();
	}

	public void Breaks_keyPressed(KeyEvent event)
	{
		HandleKey(event);
	}

	public boolean Breaks_objectCreated(EventData event)
	{
		setTitle(DebugMessages.getString("titleBreakpoints"));
		menu_Break.setLabel(DebugMessages.getString("menuBreakpointBreakpoint"));
		menu_New.setLabel(DebugMessages.getString("menuBreakpointNew") + 
			DebugMessages.getString("keyIns"));
		menu_Clear.setLabel(DebugMessages.getString("menuBreakpointClear") + 
			DebugMessages.getString("keyDel"));
		menu_ClearAll.setLabel(DebugMessages.getString("menuBreakpointClearall"));
		menu_Condition.setLabel(DebugMessages.getString("menuBreakpointCondition"));
		menu_Count.setLabel(DebugMessages.getString("menuBreakpointCount"));
		return false;
	}

	public boolean Breaks_windowClosing(WindowEvent event)
	{
		// Closing only hides the form; Update(true) shows it again.
		setVisible(false);
		return false;
	}

	public void list_focusGained(FocusEvent event)
	{
		// Focus on either the frame or the list makes this the debugger's active window.
		_debugger.SetActiveWindow(this);
	}

	public void list_keyPressed(KeyEvent event)
	{
		HandleKey(event);
	}

	public void menu_New_actionPerformed(ActionEvent event)
	{
		New();
	}

	public void menu_Clear_actionPerformed(ActionEvent event)
	{
		Clear();
	}

	public void menu_ClearAll_actionPerformed(ActionEvent event)
	{
		ClearAll();
	}

	public void menu_Condition_actionPerformed(ActionEvent event)
	{
		Condition();
	}

	public void menu_Count_actionPerformed(ActionEvent event)
	{
		Count();
	}
}
