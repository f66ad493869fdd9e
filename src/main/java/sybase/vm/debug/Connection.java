/*
 * Shows a frame where the user enters a server URL and login, connects a JavaDebugger to that
 * server, lists the VMs it can debug and attaches to the one chosen. Command-line arguments enter
 * through Connect, which fills the fields, builds a JDBC URL when needed and connects. The buttons
 * and the Enter key reach the same methods through the listener methods. Progress is held in
 * _status, which moves from HaveNoVMs through HaveExistingVMs or WaitingForDebuggableVM to
 * HaveDebuggableVM and then Attached, with _connected, _vm and _message beside it. Update redraws
 * the form from that state, and a thread started by StartWaiting polls RefreshVMList on the event
 * thread while a VM is awaited.
 */
package sybase.vm.debug;

import java.awt.Button;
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
import java.awt.Rectangle;
import java.awt.TextField;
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

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.event.EventData;
import zalroto.powerj.ui.MultiLineLabel;

import sybase.vm.debugapi.DebugJDBCConnectionParms;
import sybase.vm.debugapi.DebugMessages;
import sybase.vm.debugapi.DebugString;

/**
 * Acts as its own listener for every control, so each listener method first checks the event
 * source and forwards to a handler named after the control.
 */
class Connection extends Frame implements DebugForm,Runnable,FocusListener,KeyListener,WindowListener,ActionListener {

	/**
	 * Set by the owner; when true, destroy also ends the whole process.
	 */
	boolean __mainForm;
	public void setMainForm(boolean isMainForm) {
		__mainForm = isMainForm;
	}
	public boolean isMainForm() {
		return __mainForm;
	}
	/**
	 * Builds, styles and lays out the controls, sizes the frame in dialog units and leaves it
	 * hidden. Connection_objectCreated then supplies the localized texts. Always returns true.
	 */
	public boolean create() throws Exception {
		setResizable(true);
		Container contentPane = getContentPane();
		Font defaultFont = new Font("Dialog",0,12);
		setFont(defaultFont);
		boolean retval = true;
		// Creating the peer first lets getInsets and getFontMetrics return the frame's real
		// values, which the form sizing below depends on.
		addNotify();
		// A copy is kept so the sizing below works from one fixed set of inset values.
		Insets formInsets = (Insets) contentPane.getInsets().clone();
		contentPane.setBackground(Color.lightGray);
		contentPane.setForeground(Color.black);
		GridBagConstraints layoutConstraints;
		GridBagLayout layout = new GridBagLayout();
		contentPane.setLayout(layout);
		contentPane.add(labelURL);
		contentPane.add(url);
		contentPane.add(user);
		contentPane.add(password);
		contentPane.add(connectButton);
		contentPane.add(disconnectButton);
		contentPane.add(labelUser);
		contentPane.add(labelPassword);
		contentPane.add(statusText);
		contentPane.add(list);
		contentPane.add(nextButton);
		contentPane.add(debugButton);
		contentPane.add(userToDebug);
		contentPane.add(labelUserToDebug);
		// For the form itself the insets are not added to the position; they are added to the
		// size.
		DUPositionComponent(this,321,105,271,279,formInsets);
		// Only the frame gets explicit bounds; the children are placed by the GridBagLayout
		// constraints set below.
		addFocusListener(this);
		addKeyListener(this);
		addWindowListener(this);
		labelURL.setAlignment(0);
		labelURL.setFont(defaultFont);
		labelURL.setBackground(Color.lightGray);
		labelURL.setForeground(Color.black);
		labelURL.setEnabled(true);
		labelURL.setVisible(true);
		labelURL.setInsets(new Insets(0,0,0,0));
		url.addKeyListener(this);
		url.setFont(defaultFont);
		url.setBackground(Color.white);
		url.setForeground(Color.black);
		url.setEnabled(true);
		url.setVisible(true);
		user.addKeyListener(this);
		user.setFont(defaultFont);
		user.setBackground(Color.white);
		user.setForeground(Color.black);
		user.setEnabled(true);
		user.setVisible(true);
		password.addKeyListener(this);
		password.setFont(defaultFont);
		password.setBackground(Color.white);
		password.setForeground(Color.black);
		password.setEnabled(true);
		password.setVisible(true);
		connectButton.addActionListener(this);
		connectButton.addKeyListener(this);
		connectButton.setFont(defaultFont);
		connectButton.setBackground(Color.lightGray);
		connectButton.setForeground(Color.black);
		connectButton.setEnabled(true);
		connectButton.setVisible(true);
		disconnectButton.addActionListener(this);
		disconnectButton.addKeyListener(this);
		disconnectButton.setFont(defaultFont);
		disconnectButton.setBackground(Color.lightGray);
		disconnectButton.setForeground(Color.black);
		disconnectButton.setEnabled(true);
		disconnectButton.setVisible(true);
		labelUser.setText("");
		labelUser.setAlignment(0);
		labelUser.setFont(defaultFont);
		labelUser.setBackground(Color.lightGray);
		labelUser.setForeground(Color.black);
		labelUser.setEnabled(true);
		labelUser.setVisible(true);
		labelPassword.setText("");
		labelPassword.setAlignment(0);
		labelPassword.setFont(defaultFont);
		labelPassword.setBackground(Color.lightGray);
		labelPassword.setForeground(Color.black);
		labelPassword.setEnabled(true);
		labelPassword.setVisible(true);
		statusText.setText("");
		statusText.setAlignment(0);
		statusText.setFont(defaultFont);
		statusText.setBackground(Color.lightGray);
		statusText.setForeground(Color.black);
		statusText.setEnabled(true);
		statusText.setVisible(true);
		list.addKeyListener(this);
		list.setFont(defaultFont);
		list.setBackground(Color.white);
		list.setForeground(Color.black);
		list.setEnabled(true);
		list.setVisible(true);
		nextButton.addActionListener(this);
		nextButton.addKeyListener(this);
		nextButton.setFont(defaultFont);
		nextButton.setBackground(Color.lightGray);
		nextButton.setForeground(Color.black);
		nextButton.setEnabled(true);
		nextButton.setVisible(true);
		debugButton.addActionListener(this);
		debugButton.addKeyListener(this);
		debugButton.setFont(defaultFont);
		debugButton.setBackground(Color.lightGray);
		debugButton.setForeground(Color.black);
		debugButton.setEnabled(true);
		debugButton.setVisible(true);
		userToDebug.addKeyListener(this);
		userToDebug.setFont(defaultFont);
		userToDebug.setBackground(Color.white);
		userToDebug.setForeground(Color.black);
		userToDebug.setEnabled(true);
		userToDebug.setVisible(true);
		labelUserToDebug.setText("");
		labelUserToDebug.setAlignment(0);
		labelUserToDebug.setFont(defaultFont);
		labelUserToDebug.setBackground(Color.lightGray);
		labelUserToDebug.setForeground(Color.black);
		labelUserToDebug.setEnabled(true);
		labelUserToDebug.setVisible(true);
		// Column 0 holds the labels and fields in rows 0 to 8, the status line in row 11 and the
		// list from row 12. Column 5 holds the buttons. GridBagLayout gives rows and columns with
		// no component zero size, so the gaps in the numbering add no space.
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 0;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layout.setConstraints(labelURL, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 1;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layout.setConstraints(url, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 3;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layout.setConstraints(user, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 6;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layout.setConstraints(password, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 5;
		layoutConstraints.gridy = 1;
		layoutConstraints.insets = new Insets(5,5,5,5);
		// ipadx widens the button beyond the preferred width of its label.
		layoutConstraints.ipadx = 30;
		layout.setConstraints(connectButton, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 5;
		layoutConstraints.gridy = 2;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layoutConstraints.ipadx = 19;
		layout.setConstraints(disconnectButton, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 2;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layout.setConstraints(labelUser, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 5;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layout.setConstraints(labelPassword, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 11;
		layoutConstraints.gridwidth = 2;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layout.setConstraints(statusText, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.BOTH;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 12;
		// The list spans rows 12 to 19. It is the only component with weights, so it takes all
		// extra width and height when the frame is resized.
		layoutConstraints.gridheight = 8;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layoutConstraints.weightx = 100.0;
		layoutConstraints.weighty = 100.0;
		layout.setConstraints(list, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 5;
		layoutConstraints.gridy = 12;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layout.setConstraints(nextButton, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 5;
		layoutConstraints.gridy = 13;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layoutConstraints.ipadx = 17;
		layout.setConstraints(debugButton, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 8;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layout.setConstraints(userToDebug, layoutConstraints);
		layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.WEST;
		layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 7;
		layoutConstraints.gridwidth = 2;
		layoutConstraints.insets = new Insets(5,5,5,5);
		layout.setConstraints(labelUserToDebug, layoutConstraints);
		// The form starts hidden; Update(true) shows it later.
		setVisible(false);
		Connection_objectCreated(new EventData(this));
		return retval;
	}
	/**
	 * Disposes the frame. When it is the main form, it also runs a collection and finalization
	 * pass and ends the JVM. Returns true.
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
	/**
	 * Wraps an old-style Event in the AWTEvent wrapper, passes it on to the Frame's processing and
	 * reports it as not handled by returning false.
	 */
	public boolean defaultHandleEvent(Event event) {
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}
	/**
	 * Calls the Frame's own processEvent, bypassing the override below, so that override and this
	 * method do not call each other in a loop.
	 */
	public void defaultProcessEvent(java.awt.AWTEvent event) {
		super.processEvent(event);
	}
	/**
	 * Only the frame registers this listener for focus, so the branch for other sources goes to
	 * the empty unhandledEvent.
	 */
	public void focusGained(FocusEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == this) {
			Connection_focusGained(event);
		} else {
			unhandledEvent("java.awt.event.FocusListener","focusGained",event);
		}
	}
	public void focusLost(FocusEvent event) {
	}
	/**
	 * Routes key presses by source. The frame's handler and the handler of each control all
	 * forward to HandleKey, so Enter acts the same wherever focus is. Labels and the status line
	 * register no key listener.
	 */
	public void keyPressed(KeyEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == this) {
			Connection_keyPressed(event);
		} else if (eventTarget == url) {
			url_keyPressed(event);
		} else if (eventTarget == user) {
			user_keyPressed(event);
		} else if (eventTarget == password) {
			password_keyPressed(event);
		} else if (eventTarget == connectButton) {
			connectButton_keyPressed(event);
		} else if (eventTarget == disconnectButton) {
			disconnectButton_keyPressed(event);
		} else if (eventTarget == list) {
			list_keyPressed(event);
		} else if (eventTarget == nextButton) {
			nextButton_keyPressed(event);
		} else if (eventTarget == debugButton) {
			debugButton_keyPressed(event);
		} else if (eventTarget == userToDebug) {
			userToDebug_keyPressed(event);
		} else {
			unhandledEvent("java.awt.event.KeyListener","keyPressed",event);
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
	 * Only the frame itself is handled; see Connection_windowClosing for what closing does.
	 */
	public void windowClosing(WindowEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == this) {
			Connection_windowClosing(event);
		} else {
			unhandledEvent("java.awt.event.WindowListener","windowClosing",event);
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
	 * Button clicks are routed by source to the per-button handlers near the end of the class.
	 */
	public void actionPerformed(ActionEvent event) {
		Object eventTarget = event.getSource();
		if (eventTarget == connectButton) {
			connectButton_actionPerformed(event);
		} else if (eventTarget == disconnectButton) {
			disconnectButton_actionPerformed(event);
		} else if (eventTarget == nextButton) {
			nextButton_actionPerformed(event);
		} else if (eventTarget == debugButton) {
			debugButton_actionPerformed(event);
		} else {
			unhandledEvent("java.awt.event.ActionListener","actionPerformed",event);
		}
	}
	private MultiLineLabel labelURL = new MultiLineLabel();
	private TextField url = new TextField();
	private TextField user = new TextField();
	private TextField password = new TextField();
	private Button connectButton = new Button();
	private Button disconnectButton = new Button();
	private Label labelUser = new Label();
	private Label labelPassword = new Label();
	private Label statusText = new Label();
	private List list = new List();
	private Button nextButton = new Button();
	private Button debugButton = new Button();
	private TextField userToDebug = new TextField();
	private Label labelUserToDebug = new Label();
	/**
	 * Values of _status. Attached is set only by Attach, and HaveNoVMs is set again only by
	 * Detach.
	 */
	static final int HaveNoVMs = 0;
	static final int HaveExistingVMs = 1;
	static final int WaitingForDebuggableVM = 2;
	static final int HaveDebuggableVM = 3;
	static final int Attached = 4;
	JavaDebugger _debugger;
	String _class;
	String _message;
	/**
	 * True between a successful Connect on the debugger and Disconnect. RefreshVMList, DebugVM and
	 * the polling loop do nothing without it.
	 */
	boolean _connected;
	int _status;
	/**
	 * Handle of the VM to attach to. 0 means none, and Attach does nothing while it is 0.
	 */
	int _vm;
	/**
	 * Handles from GetExistingVMs. In the HaveExistingVMs state, list index i maps to entry i
	 * here.
	 */
	int[] _existingVMs;
	/**
	 * Command line that EstablishConnection starts before connecting; set only by the -r form of
	 * Connect.
	 */
	String[] _nargs;
	/**
	 * Makes RestoreState run after the first successful attach only.
	 */
	boolean _firstAttach;

	/**
	 * Controls get their listeners, layout and texts only in create, which must run before the
	 * form is used.
	 */
	public Connection(JavaDebugger debug) {
		_debugger = debug;
		_message = "";
		_firstAttach = true;
	}
	public void processEvent(java.awt.AWTEvent event) {
		defaultProcessEvent(event);
	}
	/**
	 * Events from sources that no handler matches end here and are dropped.
	 */
	public void unhandledEvent(String listenerName,String methodName,Object event) {
	}
	/**
	 * Advances the VM state by one step. From HaveNoVMs it fetches the existing VMs and, when
	 * there are none, starts waiting at once. From HaveExistingVMs it frees them and falls through
	 * into the wait. From HaveDebuggableVM it releases the VM and recurses to wait again. Attached
	 * and a disconnected form are left alone. Any IOException disconnects through Error.
	 */
	public synchronized void RefreshVMList() {
		if (!_connected)
			return;
		try {
			switch (_status) {
				case HaveNoVMs:
					_existingVMs = _debugger.GetExistingVMs();
					_status = HaveExistingVMs;
					// An empty list goes straight to StartWaiting, which re-enters this method in
					// the HaveExistingVMs case, frees the empty list and begins waiting.
					if (_existingVMs.length != 0)
						_message = DebugMessages.getString("connectionAvailableVMs");
					else
						StartWaiting();
					break;
				case HaveExistingVMs:
					// There is no break after this case: control falls through into the wait
					// below.
					_debugger.FreeExistingVMs();
					_status = WaitingForDebuggableVM;
				case WaitingForDebuggableVM:
					_message = DebugMessages.getString("connectionWaitingForVM");
					_vm = _debugger.WaitForDebuggableVM();
					// A 0 handle leaves the state at WaitingForDebuggableVM, so the polling thread
					// calls this again.
					if (_vm != 0) {
						_status = HaveDebuggableVM;
						_message = DebugMessages.getString("connectionAvailableVMs");
					}
					break;
				case HaveDebuggableVM:
					_debugger.ReleaseVM(_vm);
					_status = WaitingForDebuggableVM;
					// The recursive call runs the WaitingForDebuggableVM case. The lock is
					// re-entrant, so the call does not block on it.
					RefreshVMList();
					break;
			}
		}
		catch(java.io.IOException e) {
			Error(e);
		}
	}

	/**
	 * For the -r form, first starts the stored command and pauses one second. A failed Connect
	 * reports through Error, which leaves _connected false, so the RefreshVMList call that follows
	 * returns at once. The outer catch covers a failure to start the command.
	 */
	public synchronized void EstablishConnection() {
		try {
			if (_nargs != null) {
				Runtime.getRuntime().exec(_nargs);
				try {
					Thread.sleep(1000);
				}
				catch(InterruptedException e) {
				}
			}
			try {
				_debugger.Connect(ConnectionClass(),ConnectionParms());
				_connected = true;
				_message = DebugMessages.getString("connectionConnected");
			}
			catch(java.io.IOException e) {
				Error(e);
			}
			RefreshVMList();
		}
		catch(java.io.IOException e) {
			Error(e);
		}
	}

	/**
	 * Redraws the form from the current state. With force it also shows and focuses the form and
	 * makes it the active window; without force it does nothing while the form is hidden. Each
	 * call rebuilds the VM list and disables Debug and Next until a VM is listed.
	 */
	public synchronized void Update(boolean force) {
		if (force)
			setVisible(true);
		if (!isVisible())
			return;
		if (force) {
			requestFocus();
			_debugger.SetActiveWindow(this);
		}
		statusText.setText(_message);
		connectButton.setEnabled(!_connected);
		disconnectButton.setEnabled(_connected);
		debugButton.setEnabled(false);
		nextButton.setEnabled(false);
		try {
			list.removeAll();
			switch (_status) {
				case HaveExistingVMs:
					// Entries follow _existingVMs order, so two VMs named a and b show as 0: "a"
					// and 1: "b". Because the buttons are enabled inside the loop, an empty array
					// leaves them off.
					for (int i = 0; i < _existingVMs.length; i++) {
						list.addItem(new StringBuffer(String.valueOf(i)).append(": \"").append(_debugger.GetVMName(_existingVMs[i])).append("\"").toString());
						debugButton.setEnabled(true);
						nextButton.setEnabled(true);
					}
					break;
				case HaveDebuggableVM:
					// A single awaited VM is always shown as entry 0; DebugVM ignores the index in
					// this state.
					list.addItem(new StringBuffer("0: \"").append(_debugger.GetVMName(_vm)).append("\"").toString());
					debugButton.setEnabled(true);
					nextButton.setEnabled(true);
					break;
			}
		}
		catch(java.io.IOException e) {
			Error(e);
		}
	}

	/**
	 * Attaches to _vm unless a VM is already attached or none is set. The wait message is drawn
	 * before the attach calls run. On success the form hides, the state becomes Attached and the
	 * first attach restores the saved debugger state.
	 */
	public synchronized void Attach() {
		if (_status == Attached || _vm == 0)
			return;
		try {
			String vmName = _debugger.GetVMName(_vm);
			_message = DebugString.Subst1(DebugMessages.getString("connectionWaitForExecution"),vmName);
			Update(false);
			_debugger.AttachToVM(_vm);
			_debugger.StartDebugging();
			_message = DebugString.Subst1(DebugMessages.getString("connectionAttached"),vmName);
			_status = Attached;
			setVisible(false);
			if (_firstAttach) {
				_debugger.RestoreState();
				_firstAttach = false;
			}
		}
		catch(java.io.IOException e) {
			Error(e);
		}
	}

	/**
	 * Detach(true) drops any attached VM without redrawing or refreshing. The connection is then
	 * closed, and the form is shown with either the not-connected message or the text of the close
	 * error.
	 */
	public synchronized void Disconnect() {
		Detach(true);
		_connected = false;
		_message = DebugMessages.getString("connectionNotConnected");
		try {
			_debugger.Disconnect();
		}
		catch(java.io.IOException e) {
			_message = e.toString();
		}
		Update(true);
	}

	/**
	 * Attaches to list entry i. In HaveExistingVMs, i picks the handle; -1, which
	 * List.getSelectedIndex returns when nothing is selected, leaves _vm as it was, and Attach
	 * then does nothing if that is 0. In HaveDebuggableVM the index is ignored and the awaited _vm
	 * is used.
	 */
	public synchronized void DebugVM(int i) {
		if (_connected) {
			if (_status == HaveExistingVMs && i != -1)
				_vm = _existingVMs[i];
			Attach();
		}
	}

	/**
	 * Reads the arguments into the fields, then connects. The -c form takes a semicolon-separated
	 * string of uid=, pwd= and url= parts and ignores other parts. The -r form takes a command to
	 * launch and forces a tcpip:localhost URL. Otherwise the arguments are URL, user, password and
	 * user to debug, and the user also fills the user-to-debug field unless a fourth argument is
	 * given. Returns whether the connection was made.
	 */
	public synchronized boolean Connect(String args[]) {
		if (args.length > 1 && args[0].equals("-c")) {
			StringTokenizer t = new StringTokenizer(args[1],";",false);
			while (t.hasMoreTokens()) {
				String tok = t.nextToken();
				if (tok.startsWith("uid=")) {
					// substring(4) drops the four-character key prefix, so uid=dba gives dba.
					user.setText(tok.substring(4));
				} else if (tok.startsWith("pwd=")) {
					password.setText(tok.substring(4));
				} else if (tok.startsWith("url=")) {
					url.setText(tok.substring(4));
				}
			}
		} else if (args.length > 1 && args[0].equals("-r")) {
			_nargs = new String[args.length - 1];
			System.arraycopy(args,1,_nargs,0,_nargs.length);
			url.setText("tcpip:localhost");
		} else {
			if (args.length > 0)
				url.setText(args[0]);
			if (args.length > 1) {
				user.setText(args[1]);
				userToDebug.setText(args[1]);
			}
			if (args.length > 2)
				password.setText(args[2]);
			if (args.length > 3)
				userToDebug.setText(args[3]);
		}
		// For JDBC, a bare host becomes a full TDS URL on port 2638; for example an empty field
		// gives jdbc:sybase:Tds:localhost:2638. A host:port with exactly one colon, such as
		// dbhost:2639, gets only the prefix. Text with two or more colons is kept as a full URL.
		if (UseJDBC()) {
			String u = url.getText();
			if (u.indexOf(":") == -1) {
				if (u.length() == 0)
					u = "localhost";
				url.setText(new StringBuffer("jdbc:sybase:Tds:").append(u).append(":2638").toString());
			} else if (u.indexOf(":") == u.lastIndexOf(":")) {
				url.setText(new StringBuffer("jdbc:sybase:Tds:").append(u).toString());
			}
		}
		// The method is already synchronized, so this block re-enters the same lock.
		synchronized(this) {
			_message = DebugMessages.getString("connectionNotConnected");
			if (!_connected)
				EstablishConnection();
			// Over TCP/IP, an awaited VM is attached at once and the form hidden. Otherwise the
			// form is shown so the user can choose.
			if (_status == HaveDebuggableVM && !UseJDBC()) {
				DebugVM(1);
				setVisible(false);
				_debugger.UpdateAll();
			} else {
				Update(true);
			}
		}
		return _connected;
	}

	/**
	 * Returns the connection class name passed to the debugger's Connect, chosen by UseJDBC.
	 */
	public synchronized String ConnectionClass() {
		url.getText();
		if (UseJDBC())
			return "sybase.vm.debugapi.DebugJDBCConnection";
		return "sybase.vm.debugapi.DebugTCPConnection";
	}

	/**
	 * Because disconnecting is false, this detaches, redraws and fetches the VM list again.
	 */
	public synchronized void Detach() {
		Detach(false);
	}

	/**
	 * The frame is its own content pane, so create adds the controls directly to it.
	 */
	public Container getContentPane() {
		return this;
	}

	public synchronized void Close() {
	}

	/**
	 * Any URL that does not begin with tcpip: counts as JDBC, so tcpip:localhost is TCP/IP while
	 * localhost or a jdbc: URL is JDBC.
	 */
	public synchronized boolean UseJDBC() {
		try {
			return url.getText().indexOf("tcpip:") != 0;
		}
		catch(Exception e) {
			return false;
		}
	}

	/**
	 * A JDBC connection gets a parameter object whose user to debug falls back to the login user
	 * when that field is blank. A TCP/IP connection gets the URL string itself.
	 */
	public synchronized Object ConnectionParms() {
		if (UseJDBC()) {
			DebugJDBCConnectionParms p = new DebugJDBCConnectionParms();
			p.url = url.getText();
			p.user = user.getText();
			p.password = password.getText();
			p.userToDebug = userToDebug.getText();
			if (p.userToDebug == null || p.userToDebug.length() == 0)
				p.userToDebug = p.user;
			return p;
		}
		return url.getText();
	}

	/**
	 * An interruption only ends the pause early.
	 */
	public void Sleep(int millis) {
		try {
			Thread.sleep(millis);
		}
		catch(InterruptedException e) { }
	}

	/**
	 * Polling loop started by StartWaiting. While connected and still waiting for a VM, it checks
	 * every 200 ms, running RefreshVMList on the event thread. It then redraws once, showing the
	 * form unless a VM was attached in the meantime.
	 */
	public void run() {
		while(true) {
			synchronized(this) {
				// The lock is held only for this check, not across the sleep, so the event thread
				// can take it between polls.
				if (_status != WaitingForDebuggableVM)
					break;
			}
			if (!_connected)
				break;
			Sleep(200);
			OnEventThread(() -> RefreshVMList());
		}
		OnEventThread(() -> Update(_status != Attached));
	}

	/**
	 * The form locks itself while it works with AWT, so the polling thread hands that work to the
	 * event thread.
	 */
	void OnEventThread(Runnable r) {
		try {
			// invokeAndWait blocks until the task ends. Exceptions from it, including ones the
			// task throws wrapped in InvocationTargetException, are swallowed.
			java.awt.EventQueue.invokeAndWait(r);
		}
		catch(Exception e) { }
	}

	/**
	 * Runs one refresh step first, then shows the form and starts run() on a new thread, which
	 * keeps refreshing while the state stays WaitingForDebuggableVM.
	 */
	public void StartWaiting() {
		RefreshVMList();
		Update(true);
		new Thread(this).start();
	}

	/**
	 * Disconnect first draws the not-connected message; the exception text then replaces it and is
	 * drawn again.
	 */
	public void Error(Exception e) {
		Disconnect();
		_message = e.toString();
		Update(true);
	}

	/**
	 * Detaches from an attached VM and returns to HaveNoVMs. When not disconnecting, it redraws
	 * and fetches the VM list again. IOExceptions during a disconnect are dropped, because Error
	 * calls Disconnect, which would call back in here.
	 */
	public synchronized void Detach(boolean disconnecting) {
		try {
			if (_status == Attached)
				_debugger.DetachFromVM(_vm);
			_status = HaveNoVMs;
			_message = DebugMessages.getString("connectionConnected");
			if (!disconnecting) {
				Update(true);
				RefreshVMList();
			}
		}
		catch(java.io.IOException e) {
			if (!disconnecting)
				Error(e);
		}
	}

	/**
	 * Only Enter is handled. When not connected, it connects like the Connect button. When
	 * connected with VMs listed, it attaches to the selected entry like the Debug button. Other
	 * states ignore it.
	 */
	public void HandleKey(KeyEvent event) {
		switch (event.getKeyCode()) {
			case KeyEvent.VK_ENTER: if (!_connected) {
				connectButton.setEnabled(false);
				EstablishConnection();
				Update(true);
			} else {
				switch (_status) {
					case HaveExistingVMs:
					case HaveDebuggableVM:
						debugButton.setEnabled(false);
						DebugVM(list.getSelectedIndex());
						_debugger.UpdateAll();
						break;
				}
			}
			break;
		}
	}

	/**
	 * Reconnects with the current field values. If a VM is then awaited, it attaches straight away
	 * for either connection type, unlike Connect, which does so only over TCP/IP.
	 */
	public void Restart() {
		Disconnect();
		EstablishConnection();
		if (_status == HaveDebuggableVM) {
			DebugVM(1);
			setVisible(false);
			_debugger.UpdateAll();
		}
	}

	public boolean IsAttached() {
		return _status == Attached;
	}

	static final String ConnectTCP = "TCP/IP";
	static final String ConnectJDBC = "JDBC";
	/**
	 * Focus on the form makes it the debugger's active window.
	 */
	public void Connection_focusGained(FocusEvent event) {
		_debugger.SetActiveWindow(this);
	}
	public void Connection_keyPressed(KeyEvent event) {
		HandleKey(event);
	}
	/**
	 * Fills in the localized title, label and button texts once create has built the controls;
	 * returns false.
	 */
	public boolean Connection_objectCreated(EventData event) {
		setTitle(DebugMessages.getString("titleConnection"));
		labelURL.setText(DebugMessages.getString("connectionURL"));
		labelUser.setText(DebugMessages.getString("connectionUserid"));
		labelUserToDebug.setText(DebugMessages.getString("connectionUserToDebug"));
		labelPassword.setText(DebugMessages.getString("connectionPassword"));
		connectButton.setLabel(DebugMessages.getString("connectionConnect"));
		disconnectButton.setLabel(DebugMessages.getString("connectionDisconnect"));
		nextButton.setLabel(DebugMessages.getString("connectionWaitForNextVM"));
		debugButton.setLabel(DebugMessages.getString("connectionAttachToVM"));
		return false;
	}
	/**
	 * Closing while attached only hides the form; otherwise it also calls the debugger's Exit.
	 */
	public boolean Connection_windowClosing(WindowEvent event) {
		setVisible(false);
		if (_status != Attached)
			_debugger.Exit();
		return false;
	}
	public void url_keyPressed(KeyEvent event) {
		HandleKey(event);
	}
	public void user_keyPressed(KeyEvent event) {
		HandleKey(event);
	}
	public void password_keyPressed(KeyEvent event) {
		HandleKey(event);
	}
	/**
	 * Connect is disabled during the attempt, and Update enables it again if the connection
	 * failed.
	 */
	public void connectButton_actionPerformed(ActionEvent event) {
		if (!_connected) {
			connectButton.setEnabled(false);
			EstablishConnection();
			Update(true);
		}
	}
	public void connectButton_keyPressed(KeyEvent event) {
		HandleKey(event);
	}
	public void disconnectButton_actionPerformed(ActionEvent event) {
		Disconnect();
		_debugger.UpdateAll();
	}
	public void disconnectButton_keyPressed(KeyEvent event) {
		HandleKey(event);
	}
	public void list_keyPressed(KeyEvent event) {
		HandleKey(event);
	}
	/**
	 * Releases the listed VMs, or the awaited one, through RefreshVMList and then waits for the
	 * next debuggable VM.
	 */
	public void nextButton_actionPerformed(ActionEvent event) {
		StartWaiting();
	}
	public void nextButton_keyPressed(KeyEvent event) {
		HandleKey(event);
	}
	public void debugButton_actionPerformed(ActionEvent event) {
		// The selected list index picks the VM; DebugVM handles -1 when nothing is selected.
		DebugVM(list.getSelectedIndex());
		_debugger.UpdateAll();
	}
	public void debugButton_keyPressed(KeyEvent event) {
		HandleKey(event);
	}
	public void userToDebug_keyPressed(KeyEvent event) {
		HandleKey(event);
	}

	// Converts dialog units (quarter character width / eighth character height) to pixels.
	public Rectangle DURectangle(int x,int y,int w,int h) {
		// The average letter width comes from the whole alphabet. stringWidth and length are ints,
		// so the division truncates before widening: a width of 364 gives 364 / 52 = 7.
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		double fw = fm!=null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
		// Half the font height, so each vertical unit below is an eighth of the height. Without
		// font metrics both factors are 0 and the rectangle is empty.
		double fh = fm!=null ? fm.getHeight() / 2.0 : 0;
		// With fw 7 and a 16-pixel height (fh 8), the form's 321, 105, 271, 279 becomes x 562
		// (561.75 rounded), y 210, width 474 (474.25 rounded) and height 558.
		return new Rectangle((int) Math.round(fw * x / 4.0),(int) Math.round(fh * y / 4.0),(int) Math.round(fw * w / 4.0),(int) Math.round(fh * h / 4.0));
	}

	/**
	 * Components inside the form are shifted past the frame border by the insets. The form itself
	 * is enlarged by them so its inner area keeps the size set in dialog units. Null insets leave
	 * the rectangle unchanged.
	 */
	public void DUPositionComponent(Component comp,int x,int y,int w,int h,Insets formInsets) {
		Rectangle rect = DURectangle(x,y,w,h);
		if (comp != this) if (formInsets!=null) {
			rect.x += formInsets.left;
			rect.y += formInsets.top;
		}
		if (comp == this) if (formInsets!=null) {
			rect.width += formInsets.left + formInsets.right;
			rect.height += formInsets.top + formInsets.bottom;
		}
		comp.setBounds(rect);
	}
}
