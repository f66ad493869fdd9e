/*
 * Shows a debugger window of three lists: the loaded classes, and the methods and static fields of
 * whichever class is selected. Update fills the class list from the JavaDebugger, and each change
 * of class selection refills the other two lists through UpdateMethods and UpdateStatics. Menu
 * items, the Enter key and list activation turn the current selection into requests on the
 * debugger: open source, set a breakpoint, break on throw, watch or inspect a static. Each failure
 * caught here is passed to the debugger's Error method. The field _lastFocus records which list
 * was used last and decides what Break, Show and a regained window focus act on; the form is built
 * by create() after construction and shown by Update(true).
 */
package sybase.vm.debug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.util.Vector;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.event.EventData;
import zalroto.powerj.ui.MultiLineLabel;

import sybase.vm.debugapi.DebugClass;
import sybase.vm.debugapi.DebugError;
import sybase.vm.debugapi.DebugField;
import sybase.vm.debugapi.DebugMessages;
import sybase.vm.debugapi.DebugMethod;
import sybase.vm.debugapi.DebugString;

/**
 * The frame is its own listener for the focus, key, window, action and item events it registers,
 * and each listener method forwards to a per-component handler chosen by comparing the event
 * source.
 */
class Classes extends Frame implements DebugForm, FocusListener, KeyListener, WindowListener, ActionListener, ItemListener {

	/**
	 * When true, destroy() terminates the whole JVM after disposing the window.
	 */
	boolean __mainForm;
	private MenuBar menu = new MenuBar();
	private Menu menu_Class = new Menu("");
	private MenuItem menu_ShowClassSource = new MenuItem("");
	private MenuItem menu_BreakThrow = new MenuItem("");
	private Menu menu_Method = new Menu("");
	private MenuItem menu_SetBreak = new MenuItem("");
	private MenuItem menu_ShowMethodSource = new MenuItem("");
	private Menu menu_Static = new Menu("");
	private MenuItem menu_BreakWrite = new MenuItem("");
	private MenuItem menu_Inspect = new MenuItem("");
	private MultiLineLabel labelClasses = new MultiLineLabel();
	private List classes = new List();
	private MultiLineLabel labelMethods = new MultiLineLabel();
	private List methods = new List();
	private Label labelStatics = new Label();
	private List statics = new List();
	/**
	 * Receives the requests and error reports this form produces.
	 */
	JavaDebugger _debugger ;
	/**
	 * Holds one of the Classes, Methods or Statics constants below; it starts at 0, so the class
	 * list counts as last used until another list gains focus.
	 */
	int _lastFocus ;
	/**
	 * In expressions inside this class the simple name Classes refers to this constant, not to the
	 * class, which is how the case labels below use it.
	 */
	static final int Classes = 0;
	static final int Methods = 1;
	static final int Statics = 2;

	/**
	 * Converts dialog units to pixels: a horizontal unit is a quarter of the average character
	 * width and a vertical unit a quarter of half the font height. The average is an integer
	 * division before the cast, so a 364-pixel alphabet gives fw = 7; with a 16-pixel height fh =
	 * 8, and (16, 12, 301, 203) becomes x 28, y 24, width round(526.75) = 527, height 406. Without
	 * font metrics every value is 0.
	 */
	public Rectangle DURectangle(int x, int y, int w, int h) {
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		double fw = (double)(fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0);
		double fh = fm != null ? fm.getHeight() / 2.0 : 0;
		return new Rectangle((int)Math.round(fw * x / 4.0), (int)Math.round(fh * y / 4.0), (int)Math.round(fw * w / 4.0), (int)Math.round(fh * h / 4.0));
	}

	/**
	 * Children are shifted past the frame's top and left insets. The frame itself instead grows by
	 * all its insets, so its client area keeps the requested size.
	 */
	public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets) {
		Rectangle rect = DURectangle(x, y, w, h);
		// If formInsets is null neither branch runs and the component gets exactly the scaled
		// rectangle.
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

	public void setMainForm(boolean mainForm) {
		__mainForm = mainForm;
	}

	public boolean isMainForm() {
		return __mainForm;
	}

	/**
	 * Builds the whole form; the constructor only stores the debugger, so components are added,
	 * laid out and wired to listeners only here.
	 */
	public boolean create() throws Exception {
		setResizable(true);
		Container contentPane = getContentPane();
		Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
		setFont(defaultFont);
		boolean retval = true;
		// Creating the peer first gives the frame its real decoration insets, which the clone
		// below captures so the frame can be sized to keep its client area at the dialog-unit
		// size.
		addNotify();
		// Menu labels start empty and get their text from the message resources in
		// Classes_objectCreated at the end of this method.
		menu_Class.setLabel("");
		menu.add(menu_Class);
		menu_ShowClassSource.setLabel("");
		menu_Class.add(menu_ShowClassSource);
		menu_BreakThrow.setLabel("");
		menu_Class.add(menu_BreakThrow);
		menu_Method.setLabel("");
		menu.add(menu_Method);
		menu_SetBreak.setLabel("");
		menu_Method.add(menu_SetBreak);
		menu_ShowMethodSource.setLabel("");
		menu_Method.add(menu_ShowMethodSource);
		menu_Static.setLabel("");
		menu.add(menu_Static);
		menu_BreakWrite.setLabel("");
		menu_Static.add(menu_BreakWrite);
		menu_Inspect.setLabel("");
		menu_Static.add(menu_Inspect);
		setMenuBar(menu);
		Insets formInsets = (Insets)contentPane.getInsets().clone();
		// Set up the layout manager
		contentPane.setBackground(Color.lightGray);
		contentPane.setForeground(Color.black);
		GridBagLayout layout = new GridBagLayout();
		contentPane.setLayout(layout);
		contentPane.add(labelClasses);
		contentPane.add(classes);
		contentPane.add(labelMethods);
		contentPane.add(methods);
		contentPane.add(labelStatics);
		contentPane.add(statics);
		// Because the component is the frame itself, this sets the window bounds, enlarged by the
		// captured insets.
		DUPositionComponent(this, 16, 12, 301, 203, formInsets);
		addFocusListener(this);
		addKeyListener(this);
		addWindowListener(this);
		menu_ShowClassSource.addActionListener(this);
		menu_BreakThrow.addActionListener(this);
		menu_SetBreak.addActionListener(this);
		menu_ShowMethodSource.addActionListener(this);
		menu_BreakWrite.addActionListener(this);
		menu_Inspect.addActionListener(this);
		labelClasses.addFocusListener(this);
		labelClasses.setAlignment(Label.LEFT);
		labelClasses.setFont(defaultFont);
		labelClasses.setBackground(Color.lightGray);
		labelClasses.setForeground(Color.black);
		labelClasses.setEnabled(true);
		labelClasses.setVisible(true);
		labelClasses.setInsets(new Insets(0, 0, 0, 0));
		classes.addFocusListener(this);
		// Only the class list reports item events, which drive the refilling of the other two
		// lists; the methods and statics lists report action events instead, which AWT fires on
		// double-click or Enter, while Enter on the class list reaches Show through the key
		// listener.
		classes.addItemListener(this);
		classes.addKeyListener(this);
		classes.setFont(defaultFont);
		classes.setBackground(Color.white);
		classes.setForeground(Color.black);
		classes.setEnabled(true);
		classes.setVisible(true);
		labelMethods.addFocusListener(this);
		labelMethods.setAlignment(Label.LEFT);
		labelMethods.setFont(defaultFont);
		labelMethods.setBackground(Color.lightGray);
		labelMethods.setForeground(Color.black);
		labelMethods.setEnabled(true);
		labelMethods.setVisible(true);
		labelMethods.setInsets(new Insets(0, 0, 0, 0));
		methods.addActionListener(this);
		methods.addFocusListener(this);
		methods.addKeyListener(this);
		methods.setFont(defaultFont);
		methods.setBackground(Color.white);
		methods.setForeground(Color.black);
		methods.setEnabled(true);
		methods.setVisible(true);
		labelStatics.addFocusListener(this);
		labelStatics.setText("");
		labelStatics.setAlignment(Label.LEFT);
		labelStatics.setFont(defaultFont);
		labelStatics.setBackground(Color.lightGray);
		labelStatics.setForeground(Color.black);
		labelStatics.setEnabled(true);
		labelStatics.setVisible(true);
		statics.addActionListener(this);
		statics.addFocusListener(this);
		statics.addKeyListener(this);
		statics.setFont(defaultFont);
		statics.setBackground(Color.white);
		statics.setForeground(Color.black);
		statics.setEnabled(true);
		statics.setVisible(true);
		// The class list fills column 0 over rows 2 to 22, while column 3 stacks the methods list
		// in rows 2 to 10, the statics label in rows 12 and 13 and the statics list in rows 14 to
		// 22, so the left list spans the height of both right-hand lists.
		GridBagConstraints layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 0;
		layoutConstraints.insets = new Insets(5, 5, 5, 5);
		layoutConstraints.ipadx = 6;
		layoutConstraints.weightx = 100.0;
		layout.setConstraints(labelClasses, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
		layoutConstraints.fill = GridBagConstraints.BOTH;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 2;
		layoutConstraints.gridheight = 21;
		layoutConstraints.gridwidth = 3;
		layoutConstraints.insets = new Insets(5, 5, 5, 5);
		layoutConstraints.ipadx = 24;
		layoutConstraints.ipady = 128;
		layoutConstraints.weightx = 100.0;
		layoutConstraints.weighty = 100.0;
		layout.setConstraints(classes, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.gridx = 3;
		layoutConstraints.gridy = 0;
		layoutConstraints.insets = new Insets(5, 5, 5, 5);
		layoutConstraints.weightx = 100.0;
		layout.setConstraints(labelMethods, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.fill =  GridBagConstraints.BOTH;
		layoutConstraints.gridx = 3;
		layoutConstraints.gridy = 2;
		layoutConstraints.gridheight = 9;
		layoutConstraints.gridwidth = 3;
		layoutConstraints.insets = new Insets(5, 5, 5, 5);
		layoutConstraints.ipadx = 24;
		layoutConstraints.ipady = 37;
		layoutConstraints.weightx = 100.0;
		layoutConstraints.weighty = 100.0;
		layout.setConstraints(methods, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.gridx = 3;
		layoutConstraints.gridy = 12;
		layoutConstraints.gridheight = 2;
		layoutConstraints.weightx = 100.0;
		layout.setConstraints(labelStatics, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.fill =  GridBagConstraints.BOTH;
		layoutConstraints.gridx = 3;
		layoutConstraints.gridy = 14;
		layoutConstraints.gridheight = 9;
		layoutConstraints.gridwidth = 3;
		layoutConstraints.insets = new Insets(5, 5, 5, 5);
		layoutConstraints.ipadx = 24;
		layoutConstraints.ipady = 37;
		layoutConstraints.weightx = 100.0;
		layoutConstraints.weighty = 100.0;
		layout.setConstraints(statics, layoutConstraints);
		// The form starts hidden; Update(true) is what shows it.
		setVisible(false);
		Classes_objectCreated(new EventData(this));
		return retval;
	}

	/**
	 * Disposes the window; for the main form it also runs garbage collection and finalization and
	 * exits the process, so the return value is only seen for other forms.
	 */
	public synchronized boolean destroy() {
		if (this instanceof Window) {
			((Window)this).dispose();
		} else {
			removeNotify();
		}
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	public boolean defaultHandleEvent(Event event) {
		// Bridges an old-style java.awt.Event into the event-object path by wrapping it and
		// handing it to the frame's processing; returning false reports it as not handled in the
		// old model.
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	public void defaultProcessEvent(java.awt.AWTEvent event) {
		// Goes straight to the superclass; calling processEvent here would re-enter the override
		// below and recurse without end.
		super.processEvent(event);
	}

	public void focusGained(FocusEvent event) {
		Object eventTarget = event.getSource();
		// Labels only mark this window active, lists also record themselves in _lastFocus, and the
		// frame passes focus on to the last list used.
		if (eventTarget == this) {
			Classes_focusGained(event);
		} else if (eventTarget == labelClasses) {
			labelClasses_focusGained(event);
		} else if (eventTarget == classes) {
			classes_focusGained(event);
		} else if (eventTarget == labelMethods) {
			labelMethods_focusGained(event);
		} else if (eventTarget == methods) {
			methods_focusGained(event);
		} else if (eventTarget == labelStatics) {
			labelStatics_focusGained(event);
		} else if (eventTarget == statics) {
			statics_focusGained(event);
		} else {
			unhandledEvent("java.awt.event.FocusListener", "focusGained", event);
		}
	}

	public void focusLost(FocusEvent event) {
	}

	public void keyPressed(KeyEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == this) {
			Classes_keyPressed(event);
		} else if (eventTarget == classes) {
			classes_keyPressed(event);
		} else if (eventTarget == methods) {
			methods_keyPressed(event);
		} else if (eventTarget == statics) {
			statics_keyPressed(event);
		} else {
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

	public void windowClosing(WindowEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == this) {
			Classes_windowClosing(event);
		} else {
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

	public void actionPerformed(ActionEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == menu_ShowClassSource) {
			menu_ShowClassSource_actionPerformed(event);
		} else if (eventTarget == menu_BreakThrow) {
			menu_BreakThrow_actionPerformed(event);
		} else if (eventTarget == menu_SetBreak) {
			menu_SetBreak_actionPerformed(event);
		} else if (eventTarget == menu_ShowMethodSource) {
			menu_ShowMethodSource_actionPerformed(event);
		} else if (eventTarget == menu_BreakWrite) {
			menu_BreakWrite_actionPerformed(event);
		} else if (eventTarget == menu_Inspect) {
			menu_Inspect_actionPerformed(event);
		} else if (eventTarget == methods) {
			methods_actionPerformed(event);
		} else if (eventTarget == statics) {
			statics_actionPerformed(event);
		} else {
			unhandledEvent("java.awt.event.ActionListener", "actionPerformed", event);
		}
	}

	public void itemStateChanged(ItemEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == classes) {
			classes_itemStateChanged(event);
		} else {
			unhandledEvent("java.awt.event.ItemListener", "itemStateChanged", event);
		}
	}

	public Classes(JavaDebugger debug) {
		_debugger = debug;
	}

	// Default processEvent() for user defined events
	public void processEvent(java.awt.AWTEvent event) {
		defaultProcessEvent(event);
	}

	// unhandledEvent() may be overridden in subclasses.  When an event that has
	// not been explicitly accounted for is received this method is called with the
	// awt.event.Listener name, the method that should have been called, and
	// the parameter that would have been passed in.

	public void unhandledEvent(String listenerName, String methodName, Object event) {
	}

	/**
	 * Refreshes the class list, keeping the selected position where possible. Hidden forms return
	 * early, so a closed window does not query the debugger until it is forced visible again.
	 */
	public void Update(boolean bForce) {
		if (bForce) {
			setVisible(true);
		}
		if(!isVisible()) {
			return;
		}
		int cur = classes.getSelectedIndex();
		// The list is hidden during the rebuild unless JavaDebugger.MSVM is set, and is shown
		// again after the loop even when listing fails.
		classes.setVisible(JavaDebugger.MSVM);
		classes.removeAll();
		try {
			Vector vClasses = _debugger.ListClassNames();
			int c = vClasses.size();
			for (int i = 0; i < c; i++) {
				classes.addItem((vClasses.elementAt(i)).toString());
			}
			// Clamps the old index to the new list: selection 5 with 3 classes becomes 2, no
			// previous selection (-1) becomes 0, and with no classes cur ends at -1 so nothing is
			// selected.
			if (cur < 0) {
				cur = 0;
			}
			if (cur >= c) {
				cur = c - 1;
			}
			if (cur >= 0) {
				classes.select(cur);
			}
		} catch (IOException e) {
			_debugger.Error(e);
		}
		classes.setVisible(true);
	}

	/**
	 * Replaces the method list with the names of the methods of the class currently selected in
	 * the class list, looked up by name through the debugger.
	 */
	public void UpdateMethods() {
		methods.setVisible(JavaDebugger.MSVM);
		methods.removeAll();
		try {
			DebugClass dc = _debugger.FindClass(classes.getSelectedItem());
			DebugMethod[] dm = dc.GetMethods();
			for (int i = 0; i < dm.length; i++ ) {
				methods.addItem(dm[i].GetName());
			}
		} catch (IOException e) {
			_debugger.Error(e);
		}
		methods.setVisible(true);
	}

	/**
	 * Acts on the list named by _lastFocus: the class list gives a no-selection error, a method
	 * gets a breakpoint, and a static field gets a watch on its qualified name.
	 */
	public void Break() {
		try {
			switch (_lastFocus) {
				case Classes:
					// DebugError is an IOException, so this and the other selection errors land in
					// the outer catch and reach the debugger's Error.
					throw new DebugError(DebugMessages.getString("noSelection"));
				case Methods:
					String pcName = GetSelectedMethodName();
					try {
						_debugger.Break(pcName, true);
						_debugger.UpdateBreaks();
					} catch (IOException e) {
						_debugger.Error(e);
					}
					break;
				case Statics:
					if (statics.getSelectedIndex() == -1) {
						throw new DebugError(DebugMessages.getString("noSelection"));
					}
					// For class Foo and field count the watch name is Foo.count; inspectStatic and
					// GetSelectedMethodName build names the same way.
					String vcName = classes.getSelectedItem() + '.' + statics.getSelectedItem();
					_debugger.SetWatch(vcName);
					_debugger.UpdateBreaks();
					break;
				}
		} catch (IOException e) {
			_debugger.Error(e);
		}
	}

	/**
	 * Enter runs Show on the last-used list; other keys go to the debugger's own key handling. The
	 * frame and all three lists route their key presses here.
	 */
	public void HandleKey(KeyEvent key) {
		switch (key.getKeyCode()) {
			case KeyEvent.VK_ENTER:
				Show();
				break;
			default :
				_debugger.HandleKey(key);
				break;
		}
	}

	/**
	 * Returns null when no class is selected instead of throwing; a class the debugger cannot
	 * find, or an IOException during lookup, becomes a DebugError carrying a readable message.
	 */
	public DebugClass GetSelectedClass() throws IOException {
		int n = classes.getSelectedIndex();
		if (n == -1) {
			return null;
		}
		try {
			DebugClass c = _debugger.FindClass(classes.getSelectedItem());
			if (c == null) {
				throw new DebugError(DebugString.Subst1(DebugMessages.getString("classNotFound"), classes.getSelectedItem()));
			}
			return c;
		} catch (IOException e) {
			throw new DebugError(e.toString());
		}
	}

	/**
	 * Works like UpdateMethods but keeps only the fields whose GetIsStatic is true.
	 */
	public void UpdateStatics() {
		statics.setVisible(JavaDebugger.MSVM);
		statics.removeAll();
		try {
			DebugClass dc = _debugger.FindClass(classes.getSelectedItem());
			DebugField[] df = dc.GetFields();
			for (int i = 0; i < df.length; i++) {
				DebugField cf = df[i];
				if (cf.GetIsStatic()) {
					statics.addItem(cf.GetName());
				}
			}
		} catch (IOException e) {
			_debugger.Error(e);
		}
		statics.setVisible(true);
	}

	/**
	 * A Frame has no separate content pane, so the layout, colors and insets set in create() apply
	 * to the frame itself.
	 */
	public Container getContentPane() {
		return this;
	}

	public void Close() {
	}

	/**
	 * Returns the class name, a dot and the method name, and throws a no-selection DebugError when
	 * no method is selected.
	 */
	public String GetSelectedMethodName() throws IOException {
		if (methods.getSelectedIndex() == -1) {
			throw new DebugError(DebugMessages.getString("noSelection"));
		}
		return classes.getSelectedItem() + '.' + methods.getSelectedItem();
	}

	/**
	 * Resolves the selected method by name within the selected class; the no-selection check comes
	 * first, then a DebugError naming both method and class if the class has no such method.
	 */
	public DebugMethod GetSelectedMethod() throws IOException {
		if (methods.getSelectedIndex() == -1) {
			throw new DebugError(DebugMessages.getString("noSelection"));
		}
		DebugClass c = GetSelectedClass();
		DebugMethod m = c.FindMethod(methods.getSelectedItem());
		if (m == null) {
			throw new DebugError(DebugString.Subst2(DebugMessages.getString("methodNotFound"), methods.getSelectedItem(), c.GetName()));
		}
		return m;
	}

	/**
	 * Any exception, including the selection errors from the two lookups, is reported through the
	 * debugger rather than propagated, so list and menu handlers can call this directly.
	 */
	public void showMethodSource() {
		try {
			_debugger.OpenSource(GetSelectedClass(), GetSelectedMethod());
		} catch(Exception e) {
			_debugger.Error(e);
		}
	}

	/**
	 * Does not check the statics selection itself; menu_Inspect_actionPerformed performs that
	 * check before calling it.
	 */
	public void inspectStatic() {
		try {
			String name = classes.getSelectedItem() + '.' + statics.getSelectedItem();
			_debugger.AddInspect(name);
		} catch(Exception e) {
			_debugger.Error(e);
		}
	}

	/**
	 * Enter-key action: opens the source of the selected class or method, or passes the selected
	 * static's qualified name to AddInspect, depending on _lastFocus.
	 */
	public void Show() {
		try {
			switch (_lastFocus) {
				case Classes:
					showClassSource( );
					break;
				case Methods:
					showMethodSource();
					break;
				case Statics:
					inspectStatic();
				default:
					break;
				}
		} catch (IOException e) {
			_debugger.Error(e);
		}
	}

	public void showClassSource() throws IOException {
		try {
			_debugger.OpenSource(GetSelectedClass());
		} catch (Exception e) {
			_debugger.Error(e);
		}
	}

	// All Event Handler methods, the names of these begin with the name of the
	// Form_Name they are attached to, are implemented here for convenience.

	public void Classes_focusGained(FocusEvent event) {
		_debugger.SetActiveWindow(this);
		// When the frame itself gains focus it hands focus on to the list used last, so keyboard
		// input lands there; the default covers the class list and the initial value.
		switch (_lastFocus) {
			case Methods:
				methods.requestFocus();
				break;
			case Statics:
				statics.requestFocus();
				break;
			default:
				classes.requestFocus();
				break;
		}
	}

	public void Classes_keyPressed(KeyEvent event) {
		HandleKey(event);
	}

	/**
	 * Called once at the end of create(); the three items that Show can trigger get the Enter key
	 * text appended to their labels, matching HandleKey.
	 */
	public boolean Classes_objectCreated(EventData event) {
		// Sets up the titles of captions, menu items and the form from
		// the debugger's message resources.
		setTitle(DebugMessages.getString("titleClasses"));
		labelClasses.setText(DebugMessages.getString("classesLabelClasses"));
		labelMethods.setText(DebugMessages.getString("classesLabelMethods"));
		labelStatics.setText(DebugMessages.getString("classesLabelStatics"));
		menu_Class.setLabel(DebugMessages.getString("menuClassesClass"));
		menu_ShowClassSource.setLabel(DebugMessages.getString("menuClassesShowSource") + DebugMessages.getString("keyEnter"));
		menu_BreakThrow.setLabel(DebugMessages.getString("menuClassesBreakonthrow"));
		menu_Method.setLabel(DebugMessages.getString("menuClassesMethod"));
		menu_SetBreak.setLabel(DebugMessages.getString("menuClassesSetBreak"));
		menu_ShowMethodSource.setLabel(DebugMessages.getString("menuClassesShowSource") + DebugMessages.getString("keyEnter"));
		menu_Static.setLabel(DebugMessages.getString("menuClassesStatic"));
		menu_BreakWrite.setLabel(DebugMessages.getString("menuClassesBreakonwrite"));
		menu_Inspect.setLabel(DebugMessages.getString("menuClassesInspect") + DebugMessages.getString("keyEnter"));
		return false;
	}

	public boolean Classes_windowClosing(WindowEvent eventObject) {
		// Closing only hides the frame, so Update(true) can show it again; destroy() is what
		// disposes it.
		setVisible(false);
		return false;
	}

	public void menu_ShowClassSource_actionPerformed(ActionEvent eventObject) {
		try {
			showClassSource();
		} catch (IOException e) {
			_debugger.Error(e);
		}
	}

	public void menu_BreakThrow_actionPerformed(ActionEvent eventObject) {
		// Uses the class name straight from the list, so a missing selection shows up as null and
		// is reported without calling the debugger.
		String className = classes.getSelectedItem();
		if (className == null) {
			_debugger.Error(DebugMessages.getString("noSelection"));
			return;
		}
		_debugger.BreakCatch(className, true);
		_debugger.UpdateBreakCatch();
	}

	public void menu_SetBreak_actionPerformed(ActionEvent eventObject) {
		// Forces _lastFocus to Methods so Break sets a method breakpoint whichever list had focus;
		// this also decides which list later regains focus in Classes_focusGained.
		_lastFocus = Methods;
		Break();
	}

	public void menu_ShowMethodSource_actionPerformed(ActionEvent eventObject) {
		// Setting _lastFocus keeps later Enter presses and focus restoring pointed at the methods
		// list.
		_lastFocus = Methods;
		showMethodSource();
	}

	public void menu_BreakWrite_actionPerformed(ActionEvent eventObject) {
		// Same pattern as menu_SetBreak, but Statics makes Break set a watch on the selected
		// static field.
		_lastFocus = Statics;
		Break();
	}

	public void menu_Inspect_actionPerformed(ActionEvent eventObject) {
		try{
			// Checked here because inspectStatic does not check; the DebugError is caught as an
			// IOException and reported.
			if (statics.getSelectedIndex() == -1) {
				throw new DebugError(DebugMessages.getString("noSelection"));
			}
			inspectStatic();
		} catch (IOException e) {
			_debugger.Error(e);
		}
	}

	public void labelClasses_focusGained(FocusEvent eventObject) {
		_debugger.SetActiveWindow(this);
	}

	public void classes_focusGained(FocusEvent eventObject) {
		_lastFocus = Classes;
		_debugger.SetActiveWindow(this);
	}

	public void classes_itemStateChanged(ItemEvent eventObject) {
		// A new class selection refills both dependent lists; a null item leaves them as they
		// were.
		if (classes.getSelectedItem() == null) {
			return;
		}
		UpdateMethods();
		UpdateStatics();
	}

	public void classes_keyPressed(KeyEvent eventObject) {
		HandleKey(eventObject);
	}

	public void labelMethods_focusGained(FocusEvent eventObject) {
		_debugger.SetActiveWindow(this);
	}

	public void methods_actionPerformed(ActionEvent eventObject) {
		// Activating a method item opens its source through the same path as the menu command.
		showMethodSource();
	}

	public void methods_focusGained(FocusEvent eventObject) {
		_debugger.SetActiveWindow(this);
		_lastFocus = Methods;
	}

	public void methods_keyPressed(KeyEvent eventObject) {
		HandleKey(eventObject);
	}

	public void labelStatics_focusGained(FocusEvent eventObject) {
		_debugger.SetActiveWindow(this);
	}

	public void statics_actionPerformed(ActionEvent eventObject) {
		// Activating a static field item adds its qualified name to the inspected values.
		inspectStatic();
	}

	public void statics_focusGained(FocusEvent eventObject) {
		_debugger.SetActiveWindow(this);
		// The lists, unlike the labels, record themselves so Break, Show and focus restoring know
		// which list was used last.
		_lastFocus = Statics;
	}

	public void statics_keyPressed(KeyEvent eventObject) {
		HandleKey(eventObject);
	}
}
