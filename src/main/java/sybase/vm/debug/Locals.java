/*
 * Shows the local variables of the debugger's current method in a resizable window whose list
 * contents are kept by a VarManager. create builds the menu and the list and leaves the window
 * hidden. Update(true) shows the window and refills the list with one row per local: either a
 * not-in-scope note or the variable's class and address in the current frame. AWT events reach the
 * listener methods, which pick a handler by comparing the event source with this frame, the list
 * or a menu item. Enter and the menu actions expand, collapse or modify entries through VarManager
 * and refresh the list when it reports a change, other keys go to the debugger, and the
 * write-watch item sets a watch on the selected name.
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
import java.io.IOException;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.event.EventData;

import sybase.vm.debugapi.DebugError;
import sybase.vm.debugapi.DebugLocal;
import sybase.vm.debugapi.DebugMessages;

class Locals extends Frame implements DebugForm,
FocusListener,KeyListener,WindowListener,ActionListener
{
   
   /**
    * Every AWT event is passed through defaultProcessEvent to the Frame's own processEvent, so the
    * listeners registered in create still receive their events.
    */
   public void processEvent(java.awt.AWTEvent event)
   {
      defaultProcessEvent(event);
   }

   /**
    * Receives events whose source matched none of the components checked in the dispatch methods.
    * It does nothing with them.
    */
   public void unhandledEvent(String listenerName, String methodName, Object event)
   {
   }

    // end of boilerplate

    public void Update(boolean refocus)
    {
        // A refocus request shows the window first. Without one, a hidden window returns here and
        // the list is not rebuilt.
        if (refocus)
            setVisible(true);
        if (!isVisible())
            return;

        // StartUpdate and EndUpdate bracket the AddField calls of this pass. EndUpdate is reached
        // only when the try block completes or its IOException is caught.
        _listManager.StartUpdate();

        try
        {
            // With no current frame the locals cannot be read, so a DebugError carrying the
            // localized program-terminated text is raised.
            if (_debugger.GetCurrFrame() == null)
                throw new DebugError(DebugMessages.getString("programTerminated"));
            DebugLocal [] locals =  _debugger.GetCurrMethod().GetLocals();
            if (locals == null || locals.length == 0)
                throw new DebugError(DebugMessages.getString("noLocalInfo"));
            for (int i = 0; i < locals.length; i++)
            {
                DebugLocal var = locals[i];
                // Out-of-scope locals still get a row, with the localized not-in-scope text in
                // place of a value, so the list keeps one entry per local the method declares.
                if (!_debugger.InScope(var))
                    _listManager.AddField(var.GetName(),DebugMessages.getString("notInScope"));
                else
                {
                    // Both the class and the address are resolved against the current frame, which
                    // is fetched again for each call.
                    _listManager.AddField(var.GetName(),var.GetClass(_debugger.GetCurrFrame()),var.GetAddress(_debugger.GetCurrFrame()));
                }
            }
        }
        catch (IOException e)
        {
            // An I/O failure is reported as text through the debugger instead of being rethrown,
            // and the list update is still closed below.
            _debugger.Say(e.toString());
        }
        _listManager.EndUpdate();
    }

    VarManager _listManager;  // manages the variables shown in the list

    /**
     * Shared with the VarManager. It supplies the current frame and method, scope checks, watches
     * and keys not handled here.
     */
    JavaDebugger _debugger;

    /**
     * Converts font-based units to pixels: x and w scale by a quarter of the average letter width,
     * y and h by a quarter of half the line height. With letters 7 px wide on average and a 16 px
     * line, (14,11,216,189) gives x=round(24.5)=25, y=22, w=378, h=378. With no font metrics every
     * value is 0.
     */
    public Rectangle DURectangle(int x, int y, int w, int h)
    {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
        // stringWidth divided by the length is integer division, so the average width is truncated
        // to whole pixels before it becomes a double.
        double fw = fm != null? fm.stringWidth(alphabet) / alphabet.length(): 0;
        double fh = fm != null? fm.getHeight() / 2.0: 0;
        return new Rectangle((int)Math.round(fw *x/4.0), (int)Math.round(fh * y /4.0), (int)Math.round(fw * w/4.0), (int)Math.round(fh * h /4.0));
    }

    /**
     * Converts the unit rectangle with DURectangle and applies it with setBounds. Null insets
     * leave the converted rectangle unchanged.
     */
    public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets)
    {
        Rectangle rect = DURectangle(x,y,w,h);
        // Child components are shifted past the left and top insets. The form itself instead grows
        // by its insets so its client area keeps the requested size.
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


    /**
     * The frame serves as its own content pane, so components are added directly to it.
     */
    public Container getContentPane()
    {
        return this;
    }

    private List list = new List();
    private MenuBar menu = new MenuBar();
    private Menu menu_Local = new Menu("");
    private MenuItem menu_ExpandCollapse = new MenuItem("");
    private MenuItem menu_Modify = new MenuItem("");
    private MenuItem menu_BreakonWrite = new MenuItem("");

    /**
     * Stays false unless setMainForm is called. Only a main form makes destroy end the whole
     * process.
     */
    boolean __mainForm;
    
    public void setMainForm(boolean mainForm)
    {
        __mainForm = mainForm;
    }

    public boolean isMainForm()
    {
        return __mainForm;
    }

    public boolean create() throws Exception
    {
        setResizable(true);
        Container contentPane = getContentPane();
        Font defaultFont = new Font("Dialog", 0, 12);
        setFont(defaultFont);
        boolean finished = true;
        // addNotify creates the native peer first, so the insets read below are the real window
        // borders and not zeros.
        addNotify();

        menu_Local.setLabel("Local");
        menu.add(menu_Local);
        // The item labels start empty. Locals_objectCreated fills them with localized text at the
        // end of create.
        menu_ExpandCollapse.setLabel("");
        menu_Local.add(menu_ExpandCollapse);
        menu_Modify.setLabel("");
        menu_Local.add(menu_Modify);
        menu_BreakonWrite.setLabel("");
        menu_Local.add(menu_BreakonWrite);
        setMenuBar(menu);

        // The insets are read after addNotify and setMenuBar. The form's size is grown by a copy
        // of them below.
        Insets formInsets = (Insets)contentPane.getInsets().clone();

        contentPane.setBackground(Color.lightGray);
        contentPane.setForeground(Color.black);

        // CardLayout shows its one card, the list, filling the client area inside 5-pixel margins.
        CardLayout cardLayout = new CardLayout();
        contentPane.setLayout(cardLayout);
        cardLayout.setHgap(5);
        cardLayout.setVgap(5);
        contentPane.add("list",list);
        // The window's size and position are given in font units (see DURectangle), with its
        // insets added to the size.
        DUPositionComponent(this, 14, 11, 216, 189, formInsets);
        addFocusListener(this);
        addKeyListener(this);
        addWindowListener(this);

        // The list's action event, raised when an item is double-clicked, toggles expansion in
        // list_actionPerformed.
        list.addActionListener(this);
        list.addFocusListener(this);
        list.addKeyListener(this);
        list.setFont(new Font("Monospaced", 0, 12));
        list.setBackground(Color.white);
        list.setForeground(Color.black);
        list.setEnabled(true);
        list.setVisible(true);

        menu_ExpandCollapse.addActionListener(this);
        menu_Modify.addActionListener(this);
        menu_BreakonWrite.addActionListener(this);

        // The window starts hidden. Update(true) is what makes it visible.
        setVisible(false);

        // end of boilerplate

        Locals_objectCreated(new EventData(this));

        return finished;
    }

    /**
     * The window is released. For a main form, a garbage-collection and finalization pass then
     * runs and the JVM exits with status 0.
     */
    public synchronized boolean destroy()
    {
        // A Frame is always a Window, so dispose is the branch taken.
        if (this instanceof Window)
            ((Window) this).dispose();
        else
            removeNotify();
        if(isMainForm())
        {
            java.lang.System.gc();
            java.lang.System.runFinalization(); 
            java.lang.System.exit(0);
        }
        return true;
    }

    /**
     * Wraps an old-style Event in the event class of the imported library and runs normal
     * processing on it. It always returns false.
     */
    public boolean defaultHandleEvent(Event event)
    {
        AWTEvent we = new AWTEvent(event);
        defaultProcessEvent(we);
        return false;
    }
    
    public void defaultProcessEvent(java.awt.AWTEvent event)
    {
        super.processEvent(event);
    }

//#region "FocusListener Handlers"

    public void focusGained(FocusEvent event)
    {
        Object source = event.getSource();

        // Focus landing on the frame itself is passed on to the list in Locals_focusGained.
        if(source == this)
        {
            Locals_focusGained(event);
        }
        else if(source == list)
        {
            list_focusGained(event);
        }
        else
        {
            unhandledEvent("java.awt.event.FocusListener", "focusGained", event);
        }
    }

    public void focusLost(FocusEvent event)
    {
    }

//#endregion

//#region "KeyListener Handlers"

    public void keyPressed(KeyEvent event)
    {
        Object source = event.getSource();

        // Keys pressed on either the frame or the list end up in HandleKey.
        if(source == this)
        {
            Locals_keyPressed(event);
        }
        else if(source == list)
        {
            list_keyPressed(event);
        }
        else
        {
            unhandledEvent("java.awt.event.KeyListener", "keyPressed", event);
        }
    }

    public void keyReleased(KeyEvent event)
    {
    }

    public void keyTyped(KeyEvent event)
    {
    }

//#endregion

//#region "WindowListener Handlers"

    public void windowClosed(WindowEvent event)
    {
    }

    public void windowOpened(WindowEvent event)
    {
    }

    public void windowClosing(WindowEvent event)
    {
        Object source = event.getSource();

        // Only the frame's own closing event is handled. It hides the window.
        if(source == this)
        {
            Locals_windowClosing(event);
        }
        else
        {
            unhandledEvent("java.awt.event.WindowListener", "windowClosing", event);
        }
    }

    public void windowIconified(WindowEvent event)
    {
    }

    public void windowActivated(WindowEvent event)
    {
    }

    public void windowDeiconified(WindowEvent event)
    {
    }

    public void windowDeactivated(WindowEvent event)
    {
    }

//#endregion

//#region "ActionListener Handlers"

    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();

        // The list and all three menu items share this one listener and are told apart by the
        // identity of the source.
        if(source == list)
        {
            list_actionPerformed(event);
        }
        else if(source == this.menu_ExpandCollapse)
        {
            menu_ExpandCollapse_actionPerformed(event);
        }
        else if(source == this.menu_Modify)
        {
            menu_Modify_actionPerformed(event);
        }
        else if(source == this.menu_BreakonWrite)
        {
            menu_BreakonWrite_actionPerformed(event);
        }
        else
        {
            unhandledEvent("java.awt.event.ActionListener", "actionPerformed", event);
        }
    }

//#endregion

    public Locals(JavaDebugger dbg)
    {
        // Field initializers run before this body, so the VarManager receives the already created
        // list component.
        _debugger = dbg;
        // The VarManager is tied to the serial file name the debugger builds from this key, and to
        // the list and this window.
        _listManager = new VarManager(dbg.SerialFileName("LocalExpanions"),dbg,list,this);
    }

    /**
     * The list is rebuilt only when VarManager reports that the expansion changed.
     */
    public void ExpandCollapse()
    {
        if (_listManager.ExpandCollapse())
            Update(true);
    }

    /**
     * Sets a watch on the name of the selected variable, then calls UpdateBreaks on the debugger.
     */
    public void Break()
    {
        _debugger.SetWatch(_listManager.GetSelectedName());
        _debugger.UpdateBreaks();
    }

    public void HandleKey(KeyEvent e)
    {
        // Enter goes to VarManager and refreshes the list only when it returns true. Every other
        // key is forwarded to the debugger's own key handling.
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_ENTER:
                {
                    if (_listManager.HandleEnterKey())
                        Update(true);
                    break;
                }
            default:
                {
                    _debugger.HandleKey(e);
                    break ;
                }
        }
    }

    /**
     * Delegates to VarManager.Close. The window itself is not disposed here.
     */
    public void Close()
    {
        _listManager.Close();
    }

//#region "To handle events"

    public void Locals_focusGained(FocusEvent event)
    {
        // Locals focusGained
        // end of boilerplate
        _debugger.SetActiveWindow(this);
        // Focus moves to the list so later key presses arrive through list_keyPressed.
        list.requestFocus();
    }

    public void Locals_keyPressed(KeyEvent event)
    {
        // Locals keyPressed
        // end of boilerplate
        HandleKey(event);
    }

    /**
     * Runs at the end of create and replaces the empty labels with localized text. It returns
     * false.
     */
    public boolean Locals_objectCreated(EventData ed)
    {
        // Locals objectCreated
        
        setTitle(DebugMessages.getString("titleLocals"));
        menu_Local.setLabel(DebugMessages.getString("menuLocalsLocal"));
        // The Enter key hint is appended to both the expand/collapse and modify labels.
        menu_ExpandCollapse.setLabel(DebugMessages.getString("menuLocalsExpandCollapse")+DebugMessages.getString("keyEnter"));
        menu_Modify.setLabel(DebugMessages.getString("menuLocalsModify")+DebugMessages.getString("keyEnter"));
        menu_BreakonWrite.setLabel(DebugMessages.getString("menuLocalsBreakonWrite"));

        // end of boilerplate
        return false;
    }

    /**
     * The window is hidden, not disposed, so the same window and its VarManager can be shown again
     * by Update(true).
     */
    public boolean Locals_windowClosing(WindowEvent event)
    {
        // Locals windowClosing
        // end of boilerplate
        setVisible(false);
        return false;
    }

    /**
     * Unlike ExpandCollapse(), this refreshes the list whatever VarManager.ExpandCollapse returns.
     */
    public void list_actionPerformed(ActionEvent event)
    {
        // list actionPerformed
        // end of boilerplate
        _listManager.ExpandCollapse();
        Update(true);
    }

    public void list_focusGained(FocusEvent event)
    {
        // list focusGained
        // end of boilerplate
        _debugger.SetActiveWindow(this);
    }

    public void list_keyPressed(KeyEvent event)
    {
        // list keyPressed
        // end of boilerplate
        HandleKey(event);
    }

    public void menu_ExpandCollapse_actionPerformed(ActionEvent event)
    {
        // menu_ExpandCollapse actionPerformed
        // end of boilerplate
        ExpandCollapse();
    }

    /**
     * The list is refreshed only when VarManager reports that the value was modified.
     */
    public void menu_Modify_actionPerformed(ActionEvent event)
    {
        // menu_Modify actionPerformed
        // end of boilerplate
        if (_listManager.Modify())
            Update(true);
    }

    /**
     * Sets a watch on the selected local through Break.
     */
    public void menu_BreakonWrite_actionPerformed(ActionEvent event)
{
        // menu_BreakonWrite actionPerformed
        // end of boilerplate
        Break();
    }

//#endregion

};
