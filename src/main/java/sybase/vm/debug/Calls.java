/*
 * A debugger window that lists the call stack, one row per frame, each showing "Class.method:" and
 * the trimmed source line, padded so the source text lines up. create() must run first: it builds
 * the menu, layout and listeners and leaves the window hidden. Listener callbacks pick a handler
 * by event source. Update rebuilds the list by stepping the debugger through each frame, then
 * restoring the original one. Enter, a list action or the menu item all reach SetLevel, which maps
 * the selected row back to a stack position and asks the debugger to move there.
 */
package sybase.vm.debug;

import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.IOException;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.event.EventData;

import sybase.vm.debugapi.DebugFrame;
import sybase.vm.debugapi.DebugMessages;

/**
 * Calls window
 */
class Calls extends java.awt.Frame implements DebugForm, java.awt.event.FocusListener, java.awt.event.KeyListener, java.awt.event.WindowListener, java.awt.event.ActionListener {

    /**
     * Set through setMainForm; when true, destroy also ends the whole process.
     */
    boolean __mainForm;

    private java.awt.List calls = new java.awt.List();
    private java.awt.MenuBar menu_1 = new java.awt.MenuBar();
    private java.awt.Menu menu_1_CallsMenu = new java.awt.Menu("");
    private java.awt.MenuItem menu_1_ShowState = new java.awt.MenuItem("");
    JavaDebugger _debugger;

    /**
     * Converts dialog units to pixels. Average character width is the pixel width of the 52
     * letters divided by 52, in integer division. Height is half the font height, and each unit is
     * a quarter of these. Example: letters 364 px wide give fw 7, so x 12 becomes round(7*12/4) =
     * 21. With no font metrics every field is 0.
     */
    public Rectangle DURectangle(int x, int y, int w, int h) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
        double fw = fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0;
        double fh = fm != null ? fm.getHeight() / 2.0 : 0;
        return new Rectangle((int) Math.round(fw * x / 4), (int) Math.round(fh * y / 4), (int) Math.round(fw * w / 4), (int) Math.round(fh * h / 4));
    }

    /**
     * Converts the dialog-unit box to pixels, adjusts it by the insets and applies it with
     * setBounds.
     */
    public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets) {

        Rectangle rect = DURectangle(x, y, w, h);
        // Child components are offset by the form's insets; the form itself instead grows by its
        // insets.
        if (comp != this) {
            if (formInsets != null) {
                rect.x += formInsets.left;
                rect.y += formInsets.top;
            }
        }
        if (comp == this) {
            if (formInsets != null) {
                rect.width += formInsets.left + formInsets.right;
                rect.height += formInsets.top + formInsets.bottom;
            }
        }
        comp.setBounds(rect);
    }

    public void setMainForm(boolean isMainForm) {

        __mainForm = isMainForm;
    }

    public boolean isMainForm() {

        return __mainForm;
    }

    public boolean create() throws java.lang.Exception {

        setResizable(true);
        java.awt.Container contentPane = getContentPane();
        java.awt.Font defaultFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
        setFont(defaultFont);
        boolean retval = true;
        // Creates the native peer before the insets are read at the clone below, since frame
        // insets are only known once a peer exists.
        addNotify();
        menu_1_CallsMenu.setLabel("");
        menu_1.add(menu_1_CallsMenu);
        menu_1_ShowState.setLabel("");
        menu_1_CallsMenu.add(menu_1_ShowState);
        setMenuBar(menu_1);
        // A copy of the insets, used to size the frame at the DUPositionComponent call.
        Insets formInsets = (Insets) contentPane.getInsets().clone();
        contentPane.setBackground(java.awt.Color.lightGray);
        contentPane.setForeground(java.awt.Color.black);
        // CardLayout with a single card makes the list fill the content area, less the 5-pixel
        // gaps.
        java.awt.CardLayout layout = new java.awt.CardLayout();
        contentPane.setLayout(layout);
        layout.setHgap(5);
        layout.setVgap(5);
        contentPane.add("calls", calls);
        DUPositionComponent(this, 12, 9, 241, 165, formInsets);
        addFocusListener(this);
        addKeyListener(this);
        addWindowListener(this);
        calls.addActionListener(this);
        calls.addFocusListener(this);
        calls.addKeyListener(this);
        calls.setFont(new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12));
        calls.setBackground(java.awt.Color.white);
        calls.setForeground(java.awt.Color.black);
        calls.setEnabled(true);
        calls.setVisible(true);
        menu_1_ShowState.addActionListener(this);
        // The window starts hidden; Update(true) is what first shows it.
        setVisible(false);
        // Title and menu labels come from the message bundle only here, after the components
        // exist.
        Calls_objectCreated(new EventData(this));
        return retval;
    }

    /**
     * Disposes the window; for the main form it also exits the process with status 0. Always
     * returns true.
     */
    public synchronized boolean destroy() {

        if (this instanceof java.awt.Window) {
            ((java.awt.Window) this).dispose();
        } else {
            removeNotify();
        }
        if (isMainForm()) {
            java.lang.System.gc();
            java.lang.System.runFinalization();
            java.lang.System.exit(0);
        }
        return true;
    }

    /**
     * Wraps an old-style event and passes it to the superclass's processEvent; always reports the
     * event as not consumed.
     */
    public boolean defaultHandleEvent(java.awt.Event event) {

        defaultProcessEvent(new AWTEvent(event));
        return false;
    }

    public void defaultProcessEvent(java.awt.AWTEvent event) {

        super.processEvent(event);
    }

    /**
     * The frame's own focus is forwarded to the list; focus on the list marks this window active.
     * Other sources are ignored through unhandledEvent.
     */
    public void focusGained(java.awt.event.FocusEvent event) {

        Object eventTarget = event.getSource();
        if (eventTarget == this) {
            Calls_focusGained(event);
        } else if (eventTarget == calls) {
            calls_focusGained(event);
        } else {
            unhandledEvent("java.awt.event.FocusListener", "focusGained", event);
        }
    }

    public void focusLost(java.awt.event.FocusEvent event) {

    }

    /**
     * Key presses on the frame or the list both go to HandleKey.
     */
    public void keyPressed(java.awt.event.KeyEvent event) {

        Object eventTarget = event.getSource();
        if (eventTarget == this) {
            Calls_keyPressed(event);
        } else if (eventTarget == calls) {
            calls_keyPressed(event);
        } else {
            unhandledEvent("java.awt.event.KeyListener", "keyPressed", event);
        }
    }

    public void keyReleased(java.awt.event.KeyEvent event) {

    }

    public void keyTyped(java.awt.event.KeyEvent event) {

    }

    public void windowClosed(java.awt.event.WindowEvent event) {

    }

    public void windowOpened(java.awt.event.WindowEvent event) {

    }

    public void windowClosing(java.awt.event.WindowEvent event) {

        Object eventTarget = event.getSource();
        if (eventTarget == this) {
            Calls_windowClosing(event);
        } else {
            unhandledEvent("java.awt.event.WindowListener", "windowClosing", event);
        }
    }

    public void windowIconified(java.awt.event.WindowEvent event) {

    }

    public void windowActivated(java.awt.event.WindowEvent event) {

    }

    public void windowDeiconified(java.awt.event.WindowEvent event) {

    }

    public void windowDeactivated(java.awt.event.WindowEvent event) {

    }

    /**
     * List actions and the menu item both select the highlighted stack level.
     */
    public void actionPerformed(java.awt.event.ActionEvent event) {

        Object eventTarget = event.getSource();
        if (eventTarget == calls) {
            calls_actionPerformed(event);
        } else if (eventTarget == menu_1_ShowState) {
            menu_1_ShowState_actionPerformed(event);
        } else {
            unhandledEvent("java.awt.event.ActionListener", "actionPerformed", event);
        }
    }

    /**
     * Constructor for Call stack
     */
    public Calls(JavaDebugger debug) {
        _debugger = debug;
    }

    public void processEvent(java.awt.AWTEvent event) {

        defaultProcessEvent(event);
    }

    /**
     * Events from unexpected sources are dropped here.
     */
    public void unhandledEvent(String listenerName, String methodName, Object event) {
    }

    /**
     * Handle key presses
     * @param event java.awt.event.KeyEvent
     */
    public void HandleKey(java.awt.event.KeyEvent event) {

        // getKeyCode is compared to '\n', whose value 10 equals the Enter key code. Every other
        // key goes to the debugger's shared key handling.
        switch (event.getKeyCode()) {
            case '\n':	// Enter
                SetLevel();
                break;
            default:
                _debugger.HandleKey(event);
                break;
        }
    }

    /**
     * Update the callstack display
     */
    public void Update(boolean force) {

        // A forced update shows the window; a hidden window skips the rebuild entirely.
        if (force) {
            setVisible(true);
        }
        if (!isVisible()) {
            return;
        }
        // The list is hidden during the rebuild unless MSVM is set, and is shown again once the
        // rebuild finishes or fails.
        calls.setVisible(JavaDebugger.MSVM);
        calls.removeAll();
        try {
            // The loop changes the debugger's current frame with SetFrame, so the starting frame
            // is saved and restored after the rows are built.
            DebugFrame frame = _debugger.GetCurrFrame();
            int size = _debugger.GetCurrStackSize();
            String where[] = new String[size];
            String source[] = new String[size];
            int i;
            for (i = 0; i < size; i++) {
                _debugger.SetFrame(_debugger.GetCurrStack(i));
                try {
                    String clsName = _debugger.GetCurrClass().GetName();
                    // Drops the package prefix, so "java.lang.String" becomes "String".
                    int dot = clsName.lastIndexOf('.');
                    if (dot != -1) {
                        clsName = clsName.substring(dot + 1);
                    }
                    String methodName = _debugger.GetCurrMethod().GetName();
                    // Cuts the name at the first '(', so "run(I)V" becomes "run". Any IOException
                    // in this block makes the label "???".
                    int paren = methodName.indexOf('(');
                    if (paren != -1) {
                        methodName = methodName.substring(0, paren);
                    }
                    where[i] = new StringBuffer(String.valueOf(clsName)).append(".").append(methodName).append(":").toString();
                } catch (IOException e) {
                    where[i] = "???";
                }
                try {
                    // Falls back to the "itemNoSource" message when the source line cannot be
                    // read.
                    source[i] = _debugger.GetSourceLine(_debugger.GetCurrClass(), _debugger.GetCurrLine().GetLine()).trim();
                } catch (IOException e) {
                    source[i] = DebugMessages.getString("itemNoSource");
                }
            }
            // Finds the longest label, plus one so at least one space always follows it. Example:
            // labels of 12 and 8 characters give whereMax 13, padded with 1 and 5 spaces, so both
            // source texts start at column 13.
            int whereMax = 0;
            for (i = 0; i < size; i++) {
                int len = where[i].length();
                if (len > whereMax) {
                    whereMax = len;
                }
            }
            whereMax++;
            char[] pad = new char[whereMax];
            for (i = 0; i < whereMax; i++) {
                pad[i] = ' ';
            }
            String padString = new String(pad);
            // Rows are added from stack index size-1 down to 0, so stack index i lands at row
            // size-1-i. The select call below and SetLevel use the same mapping.
            for (i = size - 1; i >= 0; i--) {
                int len = where[i].length();
                calls.addItem(new StringBuffer(String.valueOf(where[i])).append(padString.substring(0, whereMax - len)).append(source[i]).toString());
            }
            _debugger.SetFrame(frame);
            calls.select(_debugger.GetCurrStackSize() - _debugger.GetStackPos() - 1);
        } catch (IOException e) {
            calls.clear();
        }
        calls.setVisible(true);
    }

    /**
     * Set stackposition
     */
    public void SetLevel() {

        // Turns the selected row back into a stack index, the inverse of the mapping used in
        // Update. Example: with 5 frames, row 0 becomes index 4. With no selection it reports an
        // error and changes nothing.
        int sel = calls.getSelectedIndex();
        if (sel == -1) {
            _debugger.Error(DebugMessages.getString("noSelection"));
            return;
        }
        _debugger.PositionStack(_debugger.GetCurrStackSize() - sel - 1);
        // Returns focus to the frame, which Calls_focusGained passes back to the list.
        requestFocus();
    }

    public void RunUntilReturn() {
    }

    public void BreakAtReturn() {
    }

    /**
     * The frame serves as its own content pane.
     */
    public Container getContentPane() {

        return this;
    }

    public void Close() {

    }

    public void Calls_focusGained(java.awt.event.FocusEvent event) {

        calls.requestFocus();
    }

    public void Calls_keyPressed(java.awt.event.KeyEvent event) {

        HandleKey(event);
    }

    public boolean Calls_objectCreated(EventData event) {

        setTitle(DebugMessages.getString("titleCalls"));
        menu_1_CallsMenu.setLabel(DebugMessages.getString("menuCallsCall"));
        menu_1_ShowState.setLabel(new StringBuffer(String.valueOf(DebugMessages.getString("menuCallsShowstate"))).append(DebugMessages.getString("keyEnter")).toString());
        return false;
    }

    /**
     * Closing only hides the window, so a later Update(true) can show it again.
     */
    public boolean Calls_windowClosing(java.awt.event.WindowEvent event) {

        setVisible(false);
        return false;
    }

    public void calls_actionPerformed(java.awt.event.ActionEvent event) {

        SetLevel();
    }

    /**
     * Tells the debugger that this window now has the user's attention.
     */
    public void calls_focusGained(java.awt.event.FocusEvent event) {

        _debugger.SetActiveWindow(this);
    }

    public void calls_keyPressed(java.awt.event.KeyEvent event) {

        HandleKey(event);
    }

    public void menu_1_ShowState_actionPerformed(java.awt.event.ActionEvent event) {

        SetLevel();
    }
}
