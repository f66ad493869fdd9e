/*
 * Shows the source of the class where the debugger is stopped, in an AWT Frame that holds a List
 * of `_rows` lines starting at source line `_topLine`, a read-only status field and a vertical
 * scrollbar. Each line carries a breakpoint marker. `create` builds the menus and components and
 * registers this object as the listener for all of them. The listener methods dispatch on the
 * event source to per-item handlers, which forward to the `JavaDebugger` in `_debugger` or to
 * local view methods. `Update` pulls the current class and line from the debugger, `LoadSource`
 * and `RecordBreaks` refresh the cached state, and `NewTopLine` and `Redraw` keep the list in
 * step. `_rows` stays 0, so no lines are shown, until `Resize` runs from a resize event.
 */
package sybase.vm.debug;

import java.awt.BorderLayout;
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
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.util.Vector;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.event.EventData;

import sybase.vm.debugapi.DebugBreak;
import sybase.vm.debugapi.DebugClass;
import sybase.vm.debugapi.DebugConstants;
import sybase.vm.debugapi.DebugMessages;
import sybase.vm.debugapi.DebugMethod;

public class Source
   extends Frame implements DebugForm, ComponentListener, FocusListener, KeyListener,
         WindowListener, ActionListener, AdjustmentListener {
	// Converts dialog units to pixels based on the current font
	public Rectangle DURectangle(int x, int y, int w, int h) {
		String alphabet =
		   "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// `fw` is the average character width. Both operands are int, so the quotient is truncated
		// before it becomes a double; for example, a width of 364 over 52 letters gives 7.
		double fw = (fm != null) ? fm.stringWidth(alphabet) / alphabet.length()
		      : 0;
		// A vertical unit is `fh / 4`, one eighth of the font height; a horizontal unit is a
		// quarter of `fw`. With `fw` 7 and height 15, x = 98 gives round(171.5) = 172 pixels and y
		// = 130 gives round(243.75) = 244. With no metrics every value is 0.
		double fh = (fm != null) ? ((double)fm.getHeight()) / 2 : 0;
		
		return (new Rectangle((int)Math.round(fw * x / 4),
		   (int)Math.round(fh * y / 4), (int)Math.round(fw * w / 4),
		   (int)Math.round(fh * h / 4)));
	}
	
	/**
	 * `create` passes the frame itself here, so its outer size is the requested dialog-unit area
	 * plus its border.
	 */
	public void DUPositionComponent(Component comp, int x, int y, int w,
	   int h, Insets formInsets) {
		Rectangle rect = DURectangle(x, y, w, h);
		// Child components are shifted past the frame border. The frame itself keeps its x and y,
		// and its size grows by its insets.
		if (comp != this && formInsets != null) {
			rect.x += formInsets.left;
			rect.y += formInsets.top;
		}
		if (comp == this && formInsets != null) {
			rect.width += formInsets.left + formInsets.right;
			rect.height += formInsets.top + formInsets.bottom;
		}
		comp.setBounds(rect);
	}
	
	/**
	 * When true, `destroy` ends the whole JVM after disposing this frame.
	 */
	boolean __mainForm;
	
	public void setMainForm(boolean isMainForm) {
		__mainForm = isMainForm;
	}
	
	public boolean isMainForm() {
		return __mainForm;
	}
	
	/**
	 * Must run before the form is used, because it adds the child components, the menus and every
	 * listener registration the dispatch methods rely on. Always returns true; failures surface as
	 * exceptions.
	 */
	public boolean create()
	   throws Exception {
		setResizable(true);
		
		// `getContentPane` returns this frame, so the layout and components below are applied
		// directly to the Frame.
		Container contentPane =
		   getContentPane();
		Font defaultFont =
		   new Font("Dialog", Font.PLAIN, 12);
		setFont(defaultFont);
		
		boolean retval = true;
		// `addNotify` creates the native peer first, so the frame insets cloned below reflect the
		// real border.
		addNotify();
		// All labels set here are overwritten with localized text by `Source_objectCreated` at the
		// end of `create`.
		menu_File.setLabel("File");
		menu.add(menu_File);
		menu_SourcePath.setLabel("");
		menu_File.add(menu_SourcePath);
		menu_LoadClassO.setLabel("");
		menu_File.add(menu_LoadClassO);
		menu_ShowClassV.setLabel("");
		menu_File.add(menu_ShowClassV);
		menu_Exit.setLabel("");
		menu_File.add(menu_Exit);
		menu_Run.setLabel("Run");
		menu.add(menu_Run);
		menu_Go.setLabel("");
		menu_Run.add(menu_Go);
		menu_StepOver.setLabel("");
		menu_Run.add(menu_StepOver);
		menu_StepInto.setLabel("");
		menu_Run.add(menu_StepInto);
		menu_StepOut.setLabel("");
		menu_Run.add(menu_StepOut);
		menu_Stop.setLabel("");
		menu_Run.add(menu_Stop);
		menu_Home.setLabel("");
		menu_Run.add(menu_Home);
		menu_RuntoCursor.setLabel("");
		menu_Run.add(menu_RuntoCursor);
		menu_Break.setLabel("");
		menu.add(menu_Break);
		menu_Toggle.setLabel("");
		menu_Break.add(menu_Toggle);
		menu_New.setLabel("");
		menu_Break.add(menu_New);
		menu_ClearAll.setLabel("");
		menu_Break.add(menu_ClearAll);
		menu_OnException.setLabel("");
		menu_Break.add(menu_OnException);
		menu_DisplayBreaks.setLabel("");
		menu_Break.add(menu_DisplayBreaks);
		menu_Calls.setLabel("");
		menu.add(menu_Calls);
		menu_UpStack.setLabel("");
		menu_Calls.add(menu_UpStack);
		menu_DownStack.setLabel("");
		menu_Calls.add(menu_DownStack);
		menu_HomeStack.setLabel("");
		menu_Calls.add(menu_HomeStack);
		menu_DisplayCalls.setLabel("");
		menu_Calls.add(menu_DisplayCalls);
		menu_Search.setLabel("");
		menu.add(menu_Search);
		menu_FindF.setLabel("");
		menu_Search.add(menu_FindF);
		menu_NextN.setLabel("");
		menu_Search.add(menu_NextN);
		menu_PreviousP.setLabel("");
		menu_Search.add(menu_PreviousP);
		menu_Window.setLabel("");
		menu.add(menu_Window);
		menu_OpenBreakpointsWindow.setLabel("");
		menu_Window.add(menu_OpenBreakpointsWindow);
		menu_OpenCallsWindow.setLabel("");
		menu_Window.add(menu_OpenCallsWindow);
		menu_OpenClassesWindow.setLabel("");
		menu_Window.add(menu_OpenClassesWindow);
		menu_OpenConnectionWindow.setLabel("");
		menu_Window.add(menu_OpenConnectionWindow);
		menu_OpenExceptionsWindow.setLabel("");
		menu_Window.add(menu_OpenExceptionsWindow);
		menu_OpenInspectWindow.setLabel("");
		menu_Window.add(menu_OpenInspectWindow);
		menu_OpenLocalsWindow.setLabel("");
		menu_Window.add(menu_OpenLocalsWindow);
		menu_OpenStatusWindow.setLabel("");
		menu_Window.add(menu_OpenStatusWindow);
		// The separator splits the items that open other windows from the save and restore
		// position items.
		menu_Window.addSeparator();
		menu_SavePositions.setLabel("");
		menu_Window.add(menu_SavePositions);
		menu_RestorePositions.setLabel("");
		menu_Window.add(menu_RestorePositions);
		menu_Help.setLabel("");
		menu.add(menu_Help);
		menu_About.setLabel("");
		menu_Help.add(menu_About);
		setMenuBar(menu);
		
		Insets formInsets =
		   (Insets)contentPane.getInsets().clone();
		contentPane.setBackground(Color.lightGray);
		contentPane.setForeground(Color.black);
		BorderLayout layout =
		   new BorderLayout();
		contentPane.setLayout(layout);
		layout.setHgap(0);
		layout.setVgap(0);
		contentPane.add("Center", source);
		contentPane.add("South", status);
		contentPane.add("East", scroll);
		// The window is placed at (98, 130) dialog units with a 345 by 191 unit client area. The
		// insets widen it so that the border does not eat into that area.
		DUPositionComponent(this, 98, 130, 345, 191, formInsets);
		addComponentListener(this);
		addFocusListener(this);
		addKeyListener(this);
		addWindowListener(this);
		menu_SourcePath.addActionListener(this);
		menu_LoadClassO.addActionListener(this);
		menu_ShowClassV.addActionListener(this);
		menu_Exit.addActionListener(this);
		menu_Go.addActionListener(this);
		menu_StepOver.addActionListener(this);
		menu_StepInto.addActionListener(this);
		menu_StepOut.addActionListener(this);
		menu_Stop.addActionListener(this);
		menu_Home.addActionListener(this);
		menu_RuntoCursor.addActionListener(this);
		menu_Toggle.addActionListener(this);
		menu_New.addActionListener(this);
		menu_ClearAll.addActionListener(this);
		menu_OnException.addActionListener(this);
		menu_DisplayBreaks.addActionListener(this);
		menu_UpStack.addActionListener(this);
		menu_DownStack.addActionListener(this);
		menu_HomeStack.addActionListener(this);
		menu_DisplayCalls.addActionListener(this);
		menu_FindF.addActionListener(this);
		menu_NextN.addActionListener(this);
		menu_PreviousP.addActionListener(this);
		menu_OpenBreakpointsWindow.addActionListener(this);
		menu_OpenCallsWindow.addActionListener(this);
		menu_OpenClassesWindow.addActionListener(this);
		menu_OpenConnectionWindow.addActionListener(this);
		menu_OpenExceptionsWindow.addActionListener(this);
		menu_OpenInspectWindow.addActionListener(this);
		menu_OpenLocalsWindow.addActionListener(this);
		menu_OpenStatusWindow.addActionListener(this);
		menu_SavePositions.addActionListener(this);
		menu_RestorePositions.addActionListener(this);
		menu_About.addActionListener(this);
		// An AWT List fires an action on double-click or Enter, which toggles a breakpoint through
		// `source_actionPerformed`.
		source.addActionListener(this);
		source.addFocusListener(this);
		source.addKeyListener(this);
		source.setFont(new Font("Monospaced", Font.PLAIN, 12));
		source.setBackground(Color.white);
		source.setForeground(Color.black);
		source.setEnabled(true);
		source.setVisible(true);
		status.addFocusListener(this);
		status.addKeyListener(this);
		// The status field is display-only; when it gains focus, `status_focusGained` sends focus
		// back to the source list.
		status.setEditable(false);
		status.setFont(defaultFont);
		status.setBackground(Color.white);
		status.setForeground(Color.black);
		status.setEnabled(true);
		status.setVisible(true);
		scroll.addAdjustmentListener(this);
		scroll.addFocusListener(this);
		scroll.setFont(defaultFont);
		scroll.setBackground(Color.lightGray);
		scroll.setForeground(Color.black);
		scroll.setEnabled(true);
		scroll.setVisible(true);
		// Initial range only; `Redraw` replaces it with the range of the loaded source.
		scroll.setValues(0, 1, 0, 100);
		scroll.setUnitIncrement(1);
		scroll.setBlockIncrement(1);
		// The form starts hidden; `Update(true)` shows it.
		setVisible(false);
		// Replaces the empty menu labels and sets the window title from `DebugMessages`.
		Source_objectCreated(new EventData(this));
		return retval;
	}
	
	/**
	 * After disposal, a main form also runs garbage collection and finalization, then exits the
	 * process with status 0. Otherwise it returns true and the JVM keeps running.
	 */
	public synchronized boolean destroy() {
		if (this instanceof Window) {
			((Window)this).dispose();
		}
		else {
			removeNotify();
		}
		if (isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	
	/**
	 * Wraps the old-style `Event` for the standard processing path and returns false, so the event
	 * is reported as not handled.
	 */
	public boolean defaultHandleEvent(Event event) {
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}
	
	/**
	 * Calls the superclass directly, so this class's `processEvent` override, which delegates
	 * here, does not recurse.
	 */
	public void defaultProcessEvent(java.awt.AWTEvent event) {
		super.processEvent(event);
	}
	
	public void componentMoved(ComponentEvent event) {
	}
	
	public void componentShown(ComponentEvent event) {
	}
	
	public void componentHidden(ComponentEvent event) {
	}
	
	/**
	 * Only the frame's own resize recomputes the row count. Other sources go to `unhandledEvent`,
	 * which ignores them.
	 */
	public void componentResized(ComponentEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == this)
		{
			Source_componentResized(event);
		}
		else
		{
			unhandledEvent("java.awt.event.ComponentListener", "componentResized", event);
		}
	}
	
	/**
	 * The frame, the list, the status field and the scrollbar are all registered for focus in
	 * `create`, and each has its own branch here.
	 */
	public void focusGained(FocusEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == this)
		{
			Source_focusGained(event);
		}
		else if (eventTarget == source)
		{
			source_focusGained(event);
		}
		else if (eventTarget == status)
		{
			status_focusGained(event);
		}
		else if (eventTarget == scroll)
		{
			scroll_focusGained(event);
		}
		else
		{
			unhandledEvent("java.awt.event.FocusListener", "focusGained", event);
		}
	}
	
	public void focusLost(FocusEvent event) {
	}
	
	/**
	 * The scrollbar has no key listener, so key presses come only from the frame, the list or the
	 * status field. All three end up in `HandleKey`.
	 */
	public void keyPressed(KeyEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == this)
		{
			Source_keyPressed(event);
		}
		else if (eventTarget == source)
		{
			source_keyPressed(event);
		}
		else if (eventTarget == status)
		{
			status_keyPressed(event);
		}
		else
		{
			unhandledEvent("java.awt.event.KeyListener", "keyPressed", event);
		}
	}
	
	public void keyReleased(KeyEvent event) {
	}
	
	public void keyTyped(KeyEvent event) {
	}
	
	public void windowClosed(WindowEvent event) {
	}
	
	public void windowOpened(WindowEvent event) {
	}
	
	/**
	 * Closing the window from the title bar is routed to the debugger's `Exit`, not handled by
	 * disposing this frame.
	 */
	public void windowClosing(WindowEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == this)
		{
			Source_windowClosing(event);
		}
		else
		{
			unhandledEvent("java.awt.event.WindowListener", "windowClosing", event);
		}
	}
	
	public void windowIconified(WindowEvent event) {
	}
	
	public void windowActivated(WindowEvent event) {
	}
	
	public void windowDeiconified(WindowEvent event) {
	}
	
	public void windowDeactivated(WindowEvent event) {
	}
	
	/**
	 * Dispatches by identity comparison against each registered item. A new menu item needs both
	 * an `addActionListener` call in `create` and a branch here, or its events fall through to
	 * `unhandledEvent`.
	 */
	public void actionPerformed(ActionEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == menu_SourcePath)
		{
			menu_SourcePath_actionPerformed(event);
		}
		else if (eventTarget == menu_LoadClassO)
		{
			menu_LoadClassO_actionPerformed(event);
		}
		else if (eventTarget == menu_ShowClassV)
		{
			menu_ShowClassV_actionPerformed(event);
		}
		else if (eventTarget == menu_Exit)
		{
			menu_Exit_actionPerformed(event);
		}
		else if (eventTarget == menu_Go)
		{
			menu_Go_actionPerformed(event);
		}
		else if (eventTarget == menu_StepOver)
		{
			menu_StepOver_actionPerformed(event);
		}
		else if (eventTarget == menu_StepInto)
		{
			menu_StepInto_actionPerformed(event);
		}
		else if (eventTarget == menu_StepOut)
		{
			menu_StepOut_actionPerformed(event);
		}
		else if (eventTarget == menu_Stop)
		{
			menu_Stop_actionPerformed(event);
		}
		else if (eventTarget == menu_Home)
		{
			menu_Home_actionPerformed(event);
		}
		else if (eventTarget == menu_RuntoCursor)
		{
			menu_RuntoCursor_actionPerformed(event);
		}
		else if (eventTarget == menu_Toggle)
		{
			menu_Toggle_actionPerformed(event);
		}
		else if (eventTarget == menu_New)
		{
			menu_New_actionPerformed(event);
		}
		else if (eventTarget == menu_ClearAll)
		{
			menu_ClearAll_actionPerformed(event);
		}
		else if (eventTarget == menu_OnException)
		{
			menu_OnException_actionPerformed(event);
		}
		else if (eventTarget == menu_DisplayBreaks)
		{
			menu_DisplayBreaks_actionPerformed(event);
		}
		else if (eventTarget == menu_UpStack)
		{
			menu_UpStack_actionPerformed(event);
		}
		else if (eventTarget == menu_DownStack)
		{
			menu_DownStack_actionPerformed(event);
		}
		else if (eventTarget == menu_HomeStack)
		{
			menu_HomeStack_actionPerformed(event);
		}
		else if (eventTarget == menu_DisplayCalls)
		{
			menu_DisplayCalls_actionPerformed(event);
		}
		else if (eventTarget == menu_FindF)
		{
			menu_FindF_actionPerformed(event);
		}
		else if (eventTarget == menu_NextN)
		{
			menu_NextN_actionPerformed(event);
		}
		else if (eventTarget == menu_PreviousP)
		{
			menu_PreviousP_actionPerformed(event);
		}
		else if (eventTarget == menu_OpenBreakpointsWindow)
		{
			menu_OpenBreakpointsWindow_actionPerformed(event);
		}
		else if (eventTarget == menu_OpenCallsWindow)
		{
			menu_OpenCallsWindow_actionPerformed(event);
		}
		else if (eventTarget == menu_OpenClassesWindow)
		{
			menu_OpenClassesWindow_actionPerformed(event);
		}
		else if (eventTarget == menu_OpenConnectionWindow)
		{
			menu_OpenConnectionWindow_actionPerformed(event);
		}
		else if (eventTarget == menu_OpenExceptionsWindow)
		{
			menu_OpenExceptionsWindow_actionPerformed(event);
		}
		else if (eventTarget == menu_OpenInspectWindow)
		{
			menu_OpenInspectWindow_actionPerformed(event);
		}
		else if (eventTarget == menu_OpenLocalsWindow)
		{
			menu_OpenLocalsWindow_actionPerformed(event);
		}
		else if (eventTarget == menu_OpenStatusWindow)
		{
			menu_OpenStatusWindow_actionPerformed(event);
		}
		else if (eventTarget == menu_SavePositions)
		{
			menu_SavePositions_actionPerformed(event);
		}
		else if (eventTarget == menu_RestorePositions)
		{
			menu_RestorePositions_actionPerformed(event);
		}
		else if (eventTarget == menu_About)
		{
			menu_About_actionPerformed(event);
		}
		else if (eventTarget == source)
		{
			source_actionPerformed(event);
		}
		else
		{
			unhandledEvent("java.awt.event.ActionListener", "actionPerformed", event);
		}
	}
	
	/**
	 * Dragging or clicking the scrollbar moves the view through `scroll_adjustmentValueChanged`.
	 */
	public void adjustmentValueChanged(AdjustmentEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == scroll)
		{
			scroll_adjustmentValueChanged(event);
		}
		else
		{
			unhandledEvent("java.awt.event.AdjustmentListener", "adjustmentValueChanged", event);
		}
	}
	
	/**
	 * The menu objects are created with empty labels; `create` attaches them and
	 * `Source_objectCreated` gives them their text.
	 */
	private MenuBar menu = new MenuBar();
	
	private Menu menu_File = new Menu("");
	
	private MenuItem menu_SourcePath = new MenuItem("");
	
	private MenuItem menu_LoadClassO = new MenuItem("");
	
	private MenuItem menu_ShowClassV = new MenuItem("");
	
	private MenuItem menu_Exit = new MenuItem("");
	
	private Menu menu_Run = new Menu("");
	
	private MenuItem menu_Go = new MenuItem("");
	
	private MenuItem menu_StepOver = new MenuItem("");
	
	private MenuItem menu_StepInto = new MenuItem("");
	
	private MenuItem menu_StepOut = new MenuItem("");
	
	private MenuItem menu_Stop = new MenuItem("");
	
	private MenuItem menu_Home = new MenuItem("");
	
	private MenuItem menu_RuntoCursor = new MenuItem("");
	
	private Menu menu_Break = new Menu("");
	
	private MenuItem menu_Toggle = new MenuItem("");
	
	private MenuItem menu_New = new MenuItem("");
	
	private MenuItem menu_ClearAll = new MenuItem("");
	
	private MenuItem menu_OnException = new MenuItem("");
	
	private MenuItem menu_DisplayBreaks = new MenuItem("");
	
	private Menu menu_Calls = new Menu("");
	
	private MenuItem menu_UpStack = new MenuItem("");
	
	private MenuItem menu_DownStack = new MenuItem("");
	
	private MenuItem menu_HomeStack = new MenuItem("");
	
	private MenuItem menu_DisplayCalls = new MenuItem("");
	
	private Menu menu_Search = new Menu("");
	
	private MenuItem menu_FindF = new MenuItem("");
	
	private MenuItem menu_NextN = new MenuItem("");
	
	private MenuItem menu_PreviousP = new MenuItem("");
	
	private Menu menu_Window = new Menu("");
	
	private MenuItem menu_OpenBreakpointsWindow = new MenuItem("");
	
	private MenuItem menu_OpenCallsWindow = new MenuItem("");
	
	private MenuItem menu_OpenClassesWindow = new MenuItem("");
	
	private MenuItem menu_OpenConnectionWindow = new MenuItem("");
	
	private MenuItem menu_OpenExceptionsWindow = new MenuItem("");
	
	private MenuItem menu_OpenInspectWindow = new MenuItem("");
	
	private MenuItem menu_OpenLocalsWindow = new MenuItem("");
	
	private MenuItem menu_OpenStatusWindow = new MenuItem("");
	
	private MenuItem menu_SavePositions = new MenuItem("");
	
	private MenuItem menu_RestorePositions = new MenuItem("");
	
	private Menu menu_Help = new Menu("");
	
	private MenuItem menu_About = new MenuItem("");
	
	/**
	 * List index 0 always shows source line `_topLine`, so a selected index i means source line
	 * `_topLine + i`.
	 */
	private List source = new List();
	
	private TextField status = new TextField();
	
	private Scrollbar scroll = new Scrollbar(Scrollbar.VERTICAL);
	
	/**
	 * Command-line arguments stored by `SetArgs` and handed to the debugger by `StartDebugging`.
	 */
	String[] _args;
	/**
	 * The class whose lines are loaded, or null when none is. `Update` compares it by identity
	 * with the debugger's current class to decide whether to reload.
	 */
	DebugClass _currClass;
	/**
	 * Built with this form as its argument; every menu action and source request goes through it.
	 */
	JavaDebugger _debugger = new JavaDebugger(this);
	/**
	 * Source line shown at list index 0. It is 1 right after a class is loaded and 0 when nothing
	 * is loaded or a reload is forced.
	 */
	int _topLine;
	/**
	 * Line numbers of breakpoints in `_currClass`, rebuilt by `RecordBreaks`. It starts empty so
	 * `HasBreak` works before any load.
	 */
	int[] _breaks = new int[0];
	/**
	 * Number of list rows that fit, set by `Resize`. It is at least 1 after `Resize` runs.
	 */
	int _rows;
	/**
	 * Source line count of `_currClass`, or 0 with no class. It bounds scrolling in `NewTopLine`
	 * and the scrollbar range.
	 */
	int _total;
	/**
	 * Lowercased search text from `Search`, or null until a search is entered. It is null after a
	 * cancelled prompt, so the next and previous commands do nothing.
	 */
	String _searchString;
	
	
	public void processEvent(java.awt.AWTEvent event) {
		defaultProcessEvent(event);
	}
	
	/**
	 * Empty, so events from unexpected sources are dropped silently.
	 */
	public void unhandledEvent(String listenerName, String methodName, Object event) {
	}
	/**
	 * With `force` the window is shown first. A detached debugger hides it, and a hidden window
	 * returns at once, so nothing is refreshed while hidden.
	 */
	public void Update(boolean force) {
		if (force) setVisible(true);
		if (!_debugger.IsAttached()) setVisible(false);
		if (!isVisible()) return;
		
		boolean needRedraw = false;
		int currLine = 0;
		
		try {
			DebugClass cls = _debugger.GetCurrClass();
			if (cls == null) {
				if (_currClass != null) {
					LoadSource(null);
					needRedraw = true;
				}
			} else {
				if (_currClass != cls) {
					LoadSource(cls);
					needRedraw = true;
				}
				if (_debugger.GetCurrLine() != null) {
					currLine = _debugger.GetCurrLine().GetLine();
					int newTop = _topLine;
					if (_topLine == 0 || _rows <= 3 || currLine < _topLine) {
						newTop = currLine;
					} else if (currLine >= (_topLine + _rows) - 2) {
						newTop = (currLine - _rows) + 3;
						if (newTop < 0) newTop = 0;
					}
					// `NewTopLine` clamps the value and either shifts or rebuilds the list.
					NewTopLine(newTop);
				}
			}
		} catch (IOException e) {
			source.removeAll();
			_currClass = null;
			_topLine = 0;
			needRedraw = true;
		}
		if (needRedraw) Redraw();
		// `currLine` 0 means there is no current line, so the selection is left alone. Otherwise
		// the current line's row is selected, or any selection is cleared when that line is
		// scrolled out of view.
		if (currLine != 0) {
			int oldSel = source.getSelectedIndex();
			int newSel = currLine - _topLine;
			if (newSel >= 0 && newSel < _rows) {
				// The right row is already selected, so there is nothing to change.
				if (oldSel == newSel) return;
				if (oldSel != -1) source.deselect(oldSel);
				source.select(newSel);
			} else {
				if (oldSel != -1) source.deselect(oldSel);
			}
		}
	}
	/**
	 * Null clears the view state. For a class, the debugger loads its lines first, so a failure
	 * there throws before any field changes. `_currClass` is set before `RecordBreaks` because
	 * that method filters breakpoints by it.
	 */
	public void LoadSource(DebugClass cls) throws IOException {
		if (cls == null) {
			_currClass = null;
			_total = 0;
			_topLine = 0;
			RecordBreaks();
		} else {
			_debugger.LoadSourceLines(cls);
			_total = cls.GetSourceSize();
			_currClass = cls;
			_topLine = 1;
			RecordBreaks();
		}
	}
	/**
	 * Converts the selected row to a source line and builds a "Class:line" target. For example,
	 * with row 4 and top 10 it builds "Name:14". It passes false when the line already has a
	 * breakpoint and true otherwise. The debugger's `UpdateBreaks` runs even after an error.
	 */
	public void ToggleBreak() {
		if (_currClass == null) return;
		int selection = source.getSelectedIndex();
		if (selection == -1) return;
		selection += _topLine;
		try {
			String where =
			   _currClass.GetName() + ":" + Integer.toString(selection);
			if (HasBreak(selection))
				_debugger.Break(where, false);
			else
				_debugger.Break(where, true);
		} catch (IOException e) {
			_debugger.Error(e);
		}
		_debugger.UpdateBreaks();
	}
	/**
	 * Linear scan of the breakpoint lines cached for the loaded class.
	 */
	public boolean HasBreak(int line) {
		for (int i = 0; i < _breaks.length; i++) {
			if (line == _breaks[i]) return true;
		}
		return false;
	}
	/**
	 * `Redraw` empties the list, so the selected row is saved first and selected again afterwards.
	 */
	public void UpdateBreaks() {
		int sel = source.getSelectedIndex();
		RecordBreaks();
		Redraw();
		if (sel != -1) source.select(sel);
	}
	/**
	 * Two passes over the debugger's breakpoint list: the first counts the breakpoints that belong
	 * to `_currClass` by identity, and the second fills an array of exactly that size with their
	 * line numbers.
	 */
	public void RecordBreaks() {
		int count = 0;
		Vector v = _debugger.ListBreaks();
		int i;
		for (i = 0; i < v.size(); i++) {
			DebugBreak b = (DebugBreak)v.elementAt(i);
			if (b.GetClass() == _currClass) count++;
		}
		_breaks = new int[count];
		count = 0;
		for (i = 0; i < v.size(); i++) {
			DebugBreak b = (DebugBreak)v.elementAt(i);
			if (b.GetClass() == _currClass)
				_breaks[count++] = b.GetLine();
		}
	}
	/**
	 * Refills all `_rows` items starting at `_topLine`. The list is hidden during the refill
	 * unless `JavaDebugger.MSVM` is set.
	 */
	public void Redraw() {
		source.setVisible(JavaDebugger.MSVM);
		source.removeAll();
		for (int i = _topLine; i < _topLine + _rows; i++) {
			source.addItem(GetLine(i));
		}
		source.setVisible(true);
		if (_currClass != null && _currClass.HaveSourceLines()) {
			scroll.setValues(_topLine, _rows, 1, _total + 1);
		} else {
			// Without source lines the thumb fills the whole track, so there is nothing to scroll.
			scroll.setValues(1, _rows, 1, _rows);
		}
		// A page moves by two lines fewer than the view, which keeps two lines of overlap. The
		// `HandleKey` page keys use the same rule.
		if (_rows > 3)
			scroll.setBlockIncrement(_rows - 2);
		else
			scroll.setBlockIncrement(_rows);
	}
	/**
	 * Grows the count until the list's preferred height for that many rows reaches its actual
	 * height. It then drops 4 rows when `JavaDebugger.MSVM` is set, otherwise 2, and never goes
	 * below 1. For example, a loop that stops at 12 leaves 10 rows.
	 */
	public void Resize() {
		int height = source.getSize().height;
		_rows = 0;
		while (source.getPreferredSize(_rows).height < height)
			_rows++;
		if (JavaDebugger.MSVM) {
			if (_rows > 1) _rows -= 4;
		} else {
			if (_rows > 1) _rows -= 2;
		}
		if (_rows < 1) _rows = 1;
	}
	/**
	 * Clamps `top` to the range 1 to `_total - _rows + 1`; the lower bound wins when the source is
	 * shorter than the view. A move of one or two lines on a window of four or more rows shifts
	 * items instead of rebuilding the list.
	 */
	public void NewTopLine(int top) {
		if (top + _rows > _total + 1) top = _total - _rows + 1;
		if (top < 1) top = 1;
		int delta = _topLine - top;
		if (delta != 0) {
			if (_rows <= 3) {
				_topLine = top;
				Redraw();
			} else
			if (delta < 0 && delta > -3) {
				// Scrolling down: for example, from top 5 to top 7, delta -2 loops twice. Each
				// pass removes row 0 and appends line `_topLine + _rows`, ending at top 7.
				while (++delta <= 0) {
					source.delItem(0);
					source.addItem(GetLine(_topLine + _rows));
					_topLine++;
				}
			} else
			if (delta > 0 && delta < 3) {
				// Scrolling up: each pass moves the top back one line, drops the last row and
				// inserts the new top line at index 0.
				while (--delta >= 0) {
					_topLine--;
					source.delItem(_rows - 1);
					source.addItem(GetLine(_topLine), 0);
				}
			} else {
				_topLine = top;
				Redraw();
			}
		}
	}
	/**
	 * Returns "" with no class loaded. Otherwise it returns a three-character marker, a space and
	 * the source text, such as "[*] x = 1;". A line with no code gets blanks; any failure to look
	 * up code counts as no code. An unreadable line yields only the marker.
	 */
	public String GetLine(int line) {
		if (_currClass == null) return "";
		// "[*]" marks a breakpoint, "[ ]" a line where one can be set
		String indicator = "   ";
		if (HasBreak(line))
			indicator = "[*]";
		else {
			try {
				if (_currClass.FindLine(line) != null) indicator = "[ ]";
			} catch (Exception e) {
			}
		}
		try {
			return indicator + " " + _currClass.GetSourceLine(line);
		} catch (IOException e) {
			return indicator;
		}
	}
	/**
	 * Sets a one-time breakpoint at the selected line, using the same "Class:line" form as
	 * `ToggleBreak`, and resumes. With no selection or no class it reports an error and leaves
	 * execution alone.
	 */
	public void RunToCursor() {
		int sel = source.getSelectedIndex();
		if (sel == -1 || _currClass == null) {
			_debugger.Error(DebugMessages.getString("noSelection"));
			return;
		}
		try {
			_debugger.TempBreak(
			   _currClass.GetName() + ":" + Integer.toString(_topLine + sel));
			_debugger.Go();
		} catch (IOException e) {
			_debugger.Error(e);
		}
	}
	/**
	 * Clearing `_currClass` makes `Update` see a different class and reload from the new path.
	 * `_topLine` 0 puts the current line at the top.
	 */
	public void UpdateSourcePath() {
		_currClass = null;
		_topLine = 0;
		Update(false);
	}
	/**
	 * Page keys move by `_rows - 2`; for example, 20 rows move 18 lines, and two rows or fewer
	 * move 1. Up and Down scroll only at the first or last row; elsewhere the list handles them.
	 * F, N and P run the search commands. Any other key goes to the debugger.
	 */
	public void HandleKey(KeyEvent event) {
		switch (event.getKeyCode()) {
			case KeyEvent.VK_PAGE_UP:
				if (_rows <= 2) Scroll(-1);
				else Scroll(-_rows + 2);
				break;
			case KeyEvent.VK_PAGE_DOWN:
				if (_rows <= 2) Scroll(1);
				else Scroll(_rows - 2);
				break;
			case KeyEvent.VK_UP:
				if (source.getSelectedIndex() == 0) Scroll(-1);
				break;
			case KeyEvent.VK_DOWN:
				if (source.getSelectedIndex() == _rows - 1) Scroll(1);
				break;
			case KeyEvent.VK_F:
				Search();
				break;
			case KeyEvent.VK_N:
				FindF(1);
				break;
			case KeyEvent.VK_P:
				FindF(-1);
				break;
			default:
				_debugger.HandleKey(event);
		}
	}
	public void SetStatus(String s) {
		status.setText(s);
	}
	public void ShowClass(DebugClass cls) {
		try {
			LoadSource(cls);
			Redraw();
		} catch (IOException e) {
			_debugger.Error(e);
		}
	}
	/**
	 * Returns the frame, so code written against a content pane works on this AWT Frame.
	 */
	public Container getContentPane() {
		return this;
	}
	public void SetArgs(String[] args) {
		_args = args;
	}
	public void StartDebugging() {
		_debugger.StartDebugging(_args);
	}
	/**
	 * The row count is recomputed first because both `Redraw` and the current-line placement in
	 * `Update` depend on it.
	 */
	public void Resized() {
		Resize();
		if (isVisible()) Redraw();
		Update(false);
	}
	public void Close() {}
	/**
	 * Sets `_topLine` directly to the method's line number after the load, so that line heads the
	 * redrawn list.
	 */
	public void ShowMethod(DebugClass cls, DebugMethod method) {
		try {
			LoadSource(cls);
			_topLine = method.GetLineNumber();
			Redraw();
		} catch (IOException e) {
			_debugger.Error(e);
		}
	}
	/**
	 * Relative move; `NewTopLine` keeps the result in range.
	 */
	public void Scroll(int by) {
		NewTopLine(_topLine + by);
	}
	/**
	 * Starts from the selected line, or from the top row when nothing is selected, and wraps
	 * around, skipping the start line itself. For example, with 50 lines and a start of 10, it
	 * searches forward 11 to 49 and then 0 to 9, or backward 9 to 0 and then 49 to 11. It stops at
	 * the first hit and reports a message when there is none.
	 */
	public void FindF(int direction) {
		if (_searchString == null) return;
		int line = source.getSelectedIndex();
		if (line == -1) line = 0;
		line += _topLine;
		if (direction > 0) {
			int i;
			for (i = line + 1; i < _total; i++) {
				if (SearchLine(i)) return;
			}
			for (i = 0; i < line; i++) {
				if (SearchLine(i)) return;
			}
		} else {
			int i;
			for (i = line - 1; i >= 0; i--) {
				if (SearchLine(i)) return;
			}
			for (i = _total - 1; i >= line + 1; i--) {
				if (SearchLine(i)) return;
			}
		}
		_debugger.Say(DebugMessages.getString("searchStringNotFound"));
	}
	/**
	 * Matching ignores case, because both the line and the stored search string are lowercased. A
	 * hit outside the view or on its last row becomes the new, clamped top line before its row is
	 * selected. A read failure or missing class counts as no match.
	 */
	public boolean SearchLine(int i) {
		try {
			if (_currClass.GetSourceLine(i).toLowerCase().indexOf(
			   _searchString) != -1) {
				if (i < _topLine || (i >= _topLine + _rows - 1)) NewTopLine(i);
				source.select(i - _topLine);
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}
	public void Search() {
		_searchString = AskBox.Ask(this,
		  DebugMessages.getString("titleSearch"),
		  DebugMessages.getString("enterSearchString"), "");
		// Lowercased once here, so `SearchLine` can compare against lowercased lines.
		if (_searchString != null) _searchString = _searchString.toLowerCase();
		FindF(1);
	}
	/**
	 * A local debugger opens its class path form; otherwise the user types a class name.
	 */
	public void AskLoadClass() {
		if (_debugger.IsLocal())
			_debugger.OpenClassPathForm(true);
		else
			ShowClass();
	}
	/**
	 * A cancelled prompt does nothing. The class list is refreshed whether the lookup succeeds or
	 * fails; only a successful lookup opens the class source.
	 */
	public void ShowClass() {
		String className = AskBox.Ask(this,
		  DebugMessages.getString("titleLoadClass"),
		  DebugMessages.getString("enterClassToLoad"), "");
		if (className == null) return;
		try {
			DebugClass cls = _debugger.FindClass(className);
			_debugger.UpdateClasses();
			_debugger.OpenSource(cls);
		} catch (IOException e) {
			_debugger.UpdateClasses();
			_debugger.Error(e);
		}
	}
	
	public void Source_componentResized(ComponentEvent event) {
		Resized();
	}
	
	/**
	 * Passes focus on to the list so that keys and selection work there.
	 */
	public void Source_focusGained(FocusEvent event) {
		_debugger.SetActiveWindow(this);
		source.requestFocus();
	}
	
	public void Source_keyPressed(KeyEvent event) {
		HandleKey(event);
	}
	
	/**
	 * Sets each label from `DebugMessages`, appending a key string to the items that have one.
	 * Always returns false.
	 */
	public boolean Source_objectCreated(EventData event) {
		this.setTitle(DebugMessages.getString("titleSource"));
		menu_File.setLabel(DebugMessages.getString("menuSourceFile"));
		menu_SourcePath.setLabel(DebugMessages.getString("menuSourceSourcePath"));
		menu_LoadClassO.setLabel(DebugMessages.getString("menuSourceLoadClass") + DebugMessages.getString("keyO"));
		menu_ShowClassV.setLabel(DebugMessages.getString("menuSourceShowClass") + DebugMessages.getString("keyV"));
		menu_Exit.setLabel(DebugMessages.getString("menuSourceExit"));
		menu_Run.setLabel(DebugMessages.getString("menuSourceRun"));
		menu_Go.setLabel(DebugMessages.getString("menuSourceGo") + DebugMessages.getString("keyF5"));
		menu_StepOver.setLabel(DebugMessages.getString("menuSourceStepOver") + DebugMessages.getString("keyF7"));
		menu_StepInto.setLabel(DebugMessages.getString("menuSourceStepInto") + DebugMessages.getString("keyF8"));
		menu_StepOut.setLabel(DebugMessages.getString("menuSourceStepOut") + DebugMessages.getString("keyF11"));
		menu_Stop.setLabel(DebugMessages.getString("menuSourceStop"));
		menu_RuntoCursor.setLabel(DebugMessages.getString("menuSourceRuntoSelected") + DebugMessages.getString("keyF6"));
		menu_Home.setLabel(DebugMessages.getString("menuSourceHome") + DebugMessages.getString("keyF4"));
		menu_Break.setLabel(DebugMessages.getString("menuSourceBreak"));
		menu_Toggle.setLabel(DebugMessages.getString("menuSourceToggle") + DebugMessages.getString("keyF9"));
		menu_New.setLabel(DebugMessages.getString("menuSourceNew"));
		menu_ClearAll.setLabel(DebugMessages.getString("menuSourceClearAll"));
		menu_OnException.setLabel(DebugMessages.getString("menuSourceOnException"));
		menu_DisplayBreaks.setLabel(DebugMessages.getString("menuSourceDisplay") + DebugMessages.getString("keyB"));
		menu_Calls.setLabel(DebugMessages.getString("menuSourceCalls"));
		menu_UpStack.setLabel(DebugMessages.getString("menuSourceUpStack") + DebugMessages.getString("keyF2"));
		menu_DownStack.setLabel(DebugMessages.getString("menuSourceDownStack") + DebugMessages.getString("keyF3"));
		menu_HomeStack.setLabel(DebugMessages.getString("menuSourceHome") + DebugMessages.getString("keyF4"));
		menu_DisplayCalls.setLabel(DebugMessages.getString("menuSourceDisplay"));
		menu_Search.setLabel(DebugMessages.getString("menuSourceSearch"));
		menu_FindF.setLabel(DebugMessages.getString("menuSourceFind") + DebugMessages.getString("keyF"));
		menu_NextN.setLabel(DebugMessages.getString("menuSourceNext") + DebugMessages.getString("keyN"));
		menu_PreviousP.setLabel(DebugMessages.getString("menuSourcePrevious") + DebugMessages.getString("keyP"));
		menu_Window.setLabel(DebugMessages.getString("menuSourceWindow"));
		menu_OpenBreakpointsWindow.setLabel(DebugMessages.getString("menuSourceBreakpoints") + DebugMessages.getString("keyB"));
		menu_OpenCallsWindow.setLabel(DebugMessages.getString("menuSourceCalls") + DebugMessages.getString("keyA"));
		menu_OpenClassesWindow.setLabel(DebugMessages.getString("menuSourceClasses") + DebugMessages.getString("keyC"));
		menu_OpenConnectionWindow.setLabel(DebugMessages.getString("menuSourceConnection"));
		menu_OpenExceptionsWindow.setLabel(DebugMessages.getString("menuSourceExceptions") + DebugMessages.getString("keyE"));
		menu_OpenInspectWindow.setLabel(DebugMessages.getString("menuSourceInspect") + DebugMessages.getString("keyX"));
		menu_OpenLocalsWindow.setLabel(DebugMessages.getString("menuSourceLocals") + DebugMessages.getString("keyL"));
		menu_OpenStatusWindow.setLabel(DebugMessages.getString("menuSourceStatus"));
		menu_SavePositions.setLabel(DebugMessages.getString("menuSourceSavePositions"));
		menu_RestorePositions.setLabel(DebugMessages.getString("menuSourceRestorePositions"));
		menu_Help.setLabel(DebugMessages.getString("menuSourceHelp"));
		menu_About.setLabel(DebugMessages.getString("menuSourceAbout"));
		return false;
	}
	
	/**
	 * Exits through the debugger and returns false.
	 */
	public boolean Source_windowClosing(WindowEvent event) {
		_debugger.Exit();
		return false;
	}
	
	public void menu_SourcePath_actionPerformed(ActionEvent event) {
		_debugger.OpenSourcePathForm(true);
	}
	
	public void menu_LoadClassO_actionPerformed(ActionEvent event) {
		AskLoadClass();
	}
	
	public void menu_ShowClassV_actionPerformed(ActionEvent event) {
		ShowClass();
	}
	
	public void menu_Exit_actionPerformed(ActionEvent event) {
		_debugger.Exit();
	}
	
	public void menu_Go_actionPerformed(ActionEvent event) {
		_debugger.Go();
	}
	
	public void menu_StepOver_actionPerformed(ActionEvent event) {
		// The Trace argument selects the step kind, as these three handlers use it: into,
		// over, out.
		_debugger.Trace(DebugConstants.TT_OVER);
	}
	
	public void menu_StepInto_actionPerformed(ActionEvent event) {
		_debugger.Trace(DebugConstants.TT_INTO);
	}
	
	public void menu_StepOut_actionPerformed(ActionEvent event) {
		_debugger.Trace(DebugConstants.TT_RETURN);
	}
	
	public void menu_Stop_actionPerformed(ActionEvent event) {
		_debugger.Stop();
	}
	
	public void menu_Home_actionPerformed(ActionEvent event) {
		_debugger.Home();
	}
	
	public void menu_RuntoCursor_actionPerformed(ActionEvent event) {
		RunToCursor();
	}
	
	public boolean menu_RuntoCursor_objectCreated(EventData event) {
		return false;
	}
	
	public void menu_Toggle_actionPerformed(ActionEvent event) {
		ToggleBreak();
	}
	
	/**
	 * Makes this form the active window before asking the debugger to add a breakpoint.
	 */
	public void menu_New_actionPerformed(ActionEvent event) {
		_debugger.SetActiveWindow(this);
		_debugger.AddBreak();
	}
	
	public void menu_ClearAll_actionPerformed(ActionEvent event) {
		_debugger.ClearAll();
	}
	
	public void menu_OnException_actionPerformed(ActionEvent event) {
		_debugger.OpenExceptionsForm(true);
	}
	
	public void menu_DisplayBreaks_actionPerformed(ActionEvent event) {
		_debugger.OpenBreaksForm(true);
	}
	
	public void menu_UpStack_actionPerformed(ActionEvent event) {
		_debugger.UpStack();
	}
	
	public void menu_DownStack_actionPerformed(ActionEvent event) {
		_debugger.DownStack();
	}
	
	/**
	 * Same debugger call as the Run menu's Home item.
	 */
	public void menu_HomeStack_actionPerformed(ActionEvent event) {
		_debugger.Home();
	}
	
	public void menu_DisplayCalls_actionPerformed(ActionEvent event) {
		_debugger.OpenCallsForm(true);
	}
	
	public void menu_FindF_actionPerformed(ActionEvent event) {
		Search();
	}
	
	public void menu_NextN_actionPerformed(ActionEvent event) {
		FindF(1);
	}
	
	public void menu_PreviousP_actionPerformed(ActionEvent event) {
		FindF(-1);
	}
	
	public void menu_OpenBreakpointsWindow_actionPerformed(ActionEvent event) {
		_debugger.OpenBreaksForm(true);
	}
	
	public void menu_OpenCallsWindow_actionPerformed(ActionEvent event) {
		_debugger.OpenCallsForm(true);
	}
	
	public void menu_OpenClassesWindow_actionPerformed(ActionEvent event) {
		_debugger.OpenClassesForm(true);
	}
	
	public void menu_OpenConnectionWindow_actionPerformed(ActionEvent event) {
		_debugger.OpenConnectionForm(true);
	}
	
	public void menu_OpenExceptionsWindow_actionPerformed(ActionEvent event) {
		_debugger.OpenExceptionsForm(true);
	}
	
	public void menu_OpenInspectWindow_actionPerformed(ActionEvent event) {
		_debugger.OpenInspectForm(true);
	}
	
	public void menu_OpenLocalsWindow_actionPerformed(ActionEvent event) {
		_debugger.OpenLocalsForm(true);
	}
	
	public void menu_OpenStatusWindow_actionPerformed(ActionEvent event) {
		_debugger.OpenStatusForm(true);
	}
	
	public void menu_SavePositions_actionPerformed(ActionEvent event) {
		_debugger.SaveState();
	}
	
	public void menu_RestorePositions_actionPerformed(ActionEvent event) {
		_debugger.RestoreState();
	}
	
	public void menu_About_actionPerformed(ActionEvent event) {
		_debugger.About();
	}
	
	/**
	 * Double-click or Enter on a source row toggles its breakpoint.
	 */
	public void source_actionPerformed(ActionEvent event) {
		ToggleBreak();
	}
	
	public void source_focusGained(FocusEvent event) {
		_debugger.SetActiveWindow(this);
	}
	
	public void source_keyPressed(KeyEvent event) {
		HandleKey(event);
	}
	
	/**
	 * The status field never keeps focus; the source list takes it back.
	 */
	public void status_focusGained(FocusEvent event) {
		source.requestFocus();
	}
	
	public void status_keyPressed(KeyEvent event) {
		HandleKey(event);
	}
	
	/**
	 * The scrollbar value is used directly as the new top line, because `Redraw` sets its range in
	 * source line numbers starting at 1.
	 */
	public void scroll_adjustmentValueChanged(AdjustmentEvent event) {
		NewTopLine(event.getValue());
	}
	
	public void scroll_focusGained(FocusEvent event) {
		_debugger.SetActiveWindow(this);
	}
}
