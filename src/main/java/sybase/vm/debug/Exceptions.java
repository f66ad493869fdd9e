/*
 * An AWT frame that shows the exception classes on which the debugger stops when they are caught,
 * and lets the user add, remove or toggle them. create() builds the menu and a list in a one-card
 * layout, registers this object as its own focus, key, window and menu listener, and then sets the
 * localized labels. Each listener method dispatches by event source to a handler that calls an
 * action method; that method changes the JavaDebugger's catch settings and then calls
 * UpdateBreakCatch. Update(force) refills the list from the debugger and keeps the old selection
 * where it can.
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
import java.util.Vector;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.event.EventData;

import sybase.vm.debugapi.DebugMessages;

//##############################################################################
class Exceptions  extends Frame implements DebugForm,FocusListener,KeyListener,WindowListener,ActionListener
{
  /**
   * When true, destroy() ends the whole VM after disposing the frame.
   */
  boolean __mainForm;
/**
 * The menu items start with empty labels; Exceptions_objectCreated gives them their localized text
 * once they are attached.
 */
private MenuBar menu = new MenuBar();
private Menu menu_Break = new Menu("");
private MenuItem menu_OnException = new MenuItem("");
private MenuItem menu_Clear = new MenuItem("");
private MenuItem menu_ClearAll = new MenuItem("");
private MenuItem menu_BreakAll = new MenuItem("");
private MenuItem menu_IgnoreAll = new MenuItem("");
/**
 * When catch-all is on, the list has an "all exceptions" row first, followed by one row per class
 * name from the debugger.
 */
private List list = new List();
/**
 * Set only by the constructor; every handler calls through it without a null check.
 */
JavaDebugger _debugger;
//------------------------------------------------------------------------------
public Rectangle DURectangle(int x, int y, int w, int h)
{
  // Converts dialog units to pixels. The average character width comes from the alphabet's width
  // divided by 52 in integer arithmetic, so it is truncated. The unit height is half the font
  // height, and each value is scaled by 1/4.
  String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" ;
  FontMetrics fm = getFontMetrics(getFont()) ;
  double fw = (fm != null ? fm.stringWidth(alphabet)/alphabet.length() : 0) ;
  double fh = (fm != null ? fm.getHeight()/2.0 : 0) ;
  // For example, an alphabet width of 364 gives fw 7 and a height of 16 gives fh 8. Then x=11
  // gives round(19.25)=19 and y=10 gives 20. Without font metrics, every field is 0.
  return new Rectangle((int)Math.round(fw*x/4), (int)Math.round(fh*y/4), (int)Math.round(fw*w/4), (int)Math.round(fh*h/4)) ;
}
//------------------------------------------------------------------------------
public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets)
{
  Rectangle rect = DURectangle(x, y, w, h) ;
  // Child components are shifted past the frame borders. The form itself instead grows by its
  // insets so the full client area stays usable.
  if (comp != this && formInsets != null)   { rect.x += formInsets.left; rect.y += formInsets.top; }
  if (comp == this && formInsets != null)   { rect.width += formInsets.left + formInsets.right; rect.height += formInsets.top + formInsets.bottom; }
  comp.setBounds(rect) ;
}
//------------------------------------------------------------------------------
public void setMainForm(boolean isMainForm)
{
  __mainForm = isMainForm ;
}
//------------------------------------------------------------------------------
public boolean isMainForm()
{
  return __mainForm ;
}
//------------------------------------------------------------------------------
public boolean  create() throws Exception
{
  setResizable(true) ;
  // The content pane is the frame itself, so the layout and the list below go directly on the
  // frame.
  Container contentPane = getContentPane() ;
  Font defaultFont = new Font("Dialog", Font.PLAIN, 12) ;
  setFont(defaultFont) ;
  boolean retval = true ;
  // Creates the native peer before the menus are attached and the insets are read, so the insets
  // reflect the real frame borders.
  addNotify();
  menu_Break.setLabel(""); this.menu.add(menu_Break) ;
  menu_OnException.setLabel(""); menu_Break.add(menu_OnException) ;
  menu_Clear.setLabel(""); menu_Break.add(menu_Clear) ;
  menu_ClearAll.setLabel(""); menu_Break.add(menu_ClearAll) ;
  menu_Break.addSeparator() ;
  menu_BreakAll.setLabel(""); menu_Break.add(menu_BreakAll) ;
  menu_IgnoreAll.setLabel(""); menu_Break.add(menu_IgnoreAll) ;
  this.setMenuBar(this.menu) ;
  // A copy is taken, so the values used to size the form are fixed at this point.
  Insets formInsets = (Insets)contentPane.getInsets().clone() ;
  contentPane.setBackground(Color.lightGray);
  contentPane.setForeground(Color.black);
  // A CardLayout with a single card makes the list fill the client area, less the 5-pixel gaps.
  CardLayout layout = new CardLayout() ;
  contentPane.setLayout(layout) ;
  layout.setHgap(5) ;
  layout.setVgap(5) ;
  contentPane.add("list",list);
  // Sizes the form itself: 160x186 dialog units plus the borders. With fw 7 and fh 8, the client
  // area is 280x372 pixels.
  DUPositionComponent(this, 11, 10, 160, 186, formInsets) ;
  addFocusListener(this);
  addKeyListener(this);
  addWindowListener(this);
  menu_OnException.addActionListener(this);
  menu_Clear.addActionListener(this);
  menu_ClearAll.addActionListener(this);
  menu_BreakAll.addActionListener(this);
  menu_IgnoreAll.addActionListener(this);
  list.addFocusListener(this);
  list.addKeyListener(this);
  list.setFont(defaultFont) ;
  list.setBackground(Color.white);
  list.setForeground(Color.black);
  list.setEnabled(true);
  list.setVisible(true);
  // The form starts hidden; Update(true) is what shows it.
  setVisible(false);
  // Runs last, because the labels are set on menu items that must already be attached.
  Exceptions_objectCreated( new EventData(this)) ;
  return retval ;
} // create
//------------------------------------------------------------------------------
public synchronized boolean  destroy()
{
  if(this  instanceof Window)   { ((Window)this).dispose() ; }
  else   { removeNotify() ; }
  // Only the main form shuts the VM down; other forms just release their window.
  if  (isMainForm())
    { System.gc() ; System.runFinalization() ; System.exit(0) ; }
  return true ;
} // destroy
//------------------------------------------------------------------------------
public boolean defaultHandleEvent(Event event)
{
  // Wraps the old-style Event and runs the default processing; returning false reports the event
  // as unhandled.
  defaultProcessEvent(new AWTEvent(event)) ;
  return false ;
}
//------------------------------------------------------------------------------
public void defaultProcessEvent(java.awt.AWTEvent event)
{
  // Calls the superclass directly. The processEvent override below routes here, so calling
  // this.processEvent would recurse forever.
  super.processEvent(event) ;
  return ;
}
//------------------------------------------------------------------------------
public void focusGained(FocusEvent event)
{
  Object eventTarget = event.getSource() ;
  // Focus events from any other source fall through to unhandledEvent, which ignores them.
  if (eventTarget == this) { Exceptions_focusGained(event) ; }
  else if  (eventTarget == list) { list_focusGained(event) ; }
  else { unhandledEvent("java.awt.event.FocusListener","focusGained",event) ; }
}
public void focusLost(FocusEvent event)
{
}
//------------------------------------------------------------------------------
public void keyPressed(KeyEvent event)
{
  Object eventTarget = event.getSource() ;
  // Key presses on either the frame or the list end up in HandleKey.
  if (eventTarget == this) { Exceptions_keyPressed(event) ; }
  else if  (eventTarget == list) { list_keyPressed(event) ; }
  else { unhandledEvent("java.awt.event.KeyListener","keyPressed",event) ; }
}
public void keyReleased(KeyEvent event)
{
}
public void keyTyped(KeyEvent event)
{
}
//------------------------------------------------------------------------------
public void windowClosed(WindowEvent event)
{
}
public void windowOpened(WindowEvent event)
{
}
public void windowClosing(WindowEvent event)
{
  Object eventTarget = event.getSource() ;
  // Closing the window only hides it, so the same instance can be shown again.
  if (eventTarget == this) { Exceptions_windowClosing(event) ; }
  else { unhandledEvent("java.awt.event.WindowListener","windowClosing",event) ; }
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
//------------------------------------------------------------------------------
public void actionPerformed(ActionEvent event)
{
  Object eventTarget = event.getSource() ;
  // Each menu item has its own handler, and each handler calls one action method.
  if (eventTarget == menu_OnException) { menu_OnException_actionPerformed(event) ; }
  else if  (eventTarget == menu_Clear) { menu_Clear_actionPerformed(event) ; }
  else if  (eventTarget == menu_ClearAll) { menu_ClearAll_actionPerformed(event) ; }
  else if  (eventTarget == menu_BreakAll) { menu_BreakAll_actionPerformed(event) ; }
  else if  (eventTarget == menu_IgnoreAll) { menu_IgnoreAll_actionPerformed(event) ; }
  else { unhandledEvent("java.awt.event.ActionListener","actionPerformed",event) ; }
}
//******************************************************************************
  public Exceptions(JavaDebugger debug) { _debugger = debug ; }

  public void processEvent(java.awt.AWTEvent event){
    defaultProcessEvent(event);
  }

  public void unhandledEvent(String listenerName, String methodName, Object event) {
  }

  /**
   * Insert adds a class and Delete removes the selected row. Any other key goes to the debugger's
   * own key handling.
   */
  public void HandleKey(KeyEvent event) {
    switch (event.getKeyCode()) {
      case 155: OnException(); break ; //INSERT
      case 127: Ignore(); break ; //DELETE
      default: _debugger.HandleKey(event); break ;
    }
  }

  public void OnException() {
    // A null answer skips adding a class, but the debugger is still told to refresh.
    String clsName = AskBox.Ask(this,DebugMessages.getString("titleCatch"),DebugMessages.getString("enterClassForCatch"),"") ;
    if (clsName != null) _debugger.BreakCatch(clsName,true) ;
    _debugger.UpdateBreakCatch();
  }

  public void Ignore() {
    // With no selection, an error is reported and nothing changes.
    if (list.getSelectedIndex() == -1) {
      _debugger.Error(DebugMessages.getString("noSelection")) ;
      return ;
    }
    // Passes the row's label, so the "all exceptions" row can be told apart from a class name.
    Ignore(list.getSelectedItem()) ;
    _debugger.UpdateBreakCatch();
  }

  public void ClearAll() {
    // Removes each named class one at a time. The catch-all setting is left as it is.
    Vector v = _debugger.ListBreakCatchNames() ;
    for (int i=0 ; i < v.size() ; i++) _debugger.BreakCatch((String)v.elementAt(i),false);
    _debugger.UpdateBreakCatch();
  }

  public void Update(boolean force) {
    if (force) setVisible(true) ;
    // Without force, a hidden form is not refilled; it gets filled the next time it is forced
    // visible.
    if (!isVisible()) return ;
    int sel = list.getSelectedIndex();
    list.setVisible(JavaDebugger.MSVM); // the list is hidden while refilling, except on the Microsoft VM
    list.removeAll();
    // When present, this row takes index 0, so the class names start at index 1.
    if (_debugger.CatchingAll()) list.addItem(DebugMessages.getString("itemAllExceptions"));
    Vector v = _debugger.ListBreakCatchNames() ;
    for (int i=0 ; i < v.size() ; i++) list.addItem((String)v.elementAt(i));
    // The index is clamped against the list item count, which includes the "all exceptions" row
    // when it is shown. For example, with 3 items an old index of 5 becomes 2. With no items it
    // becomes -1 and nothing is selected.
    if (sel >= list.getItemCount()) sel = list.getItemCount() - 1;
    if (sel != -1) list.select(sel);
    list.setVisible(true);
  }

  public void Ignore(String clsName) {
    // Matches the localized label, so the check depends on the same message text used in Update.
    // For a class row, the name removed is read from the current list selection, not from clsName,
    // so the selection must match clsName, as it does in Ignore().
    if (clsName.equals(DebugMessages.getString("itemAllExceptions")))  _debugger.BreakCatchAll(false) ;
    else  _debugger.BreakCatch(list.getSelectedItem(),false);
  }

  public void BreakOnAllExceptions() {
    // Turns catch-all on without touching the list of named classes.
    _debugger.BreakCatchAll(true) ;
    _debugger.UpdateBreakCatch();
  }

  public void IgnoreAll() {
    _debugger.BreakCatchAll(false) ;
    _debugger.UpdateBreakCatch();
  }
  
  /**
   * Lets create() treat the frame as its own content pane.
   */
  public Container getContentPane(){return this;}
  
  public void Close(){}  
  
public void Exceptions_focusGained(FocusEvent event)
{
  // Marks this window active, then moves focus from the frame to the list so its keys reach
  // HandleKey.
  _debugger.SetActiveWindow(this) ;
list.requestFocus() ;
}

//------------------------------------------------------------------------------
public void Exceptions_keyPressed(KeyEvent event)
{
HandleKey(event);
}

//------------------------------------------------------------------------------
public boolean  Exceptions_objectCreated(EventData eventData)
{
// Always returns false; the result has no effect on create().
boolean           retVal = false ;
setTitle(DebugMessages.getString("titleExceptions"));

menu_Break.setLabel(DebugMessages.getString("menuExceptionsBreak"));

// The key hint is appended after the label, so the Insert and Delete shortcuts show in the menu.
menu_OnException.setLabel(DebugMessages.getString("menuExceptionsOnException")+DebugMessages.getString("keyIns"));

menu_Clear.setLabel(DebugMessages.getString("menuExceptionsClear")+DebugMessages.getString("keyDel"));

menu_ClearAll.setLabel(DebugMessages.getString("menuExceptionsClearAll"));

menu_BreakAll.setLabel(DebugMessages.getString("menuExceptionsBreakonallexceptions"));

menu_IgnoreAll.setLabel(DebugMessages.getString("menuExceptionsIgnoreallexceptions"));
return retVal ;
} // Exceptions_objectCreated

//------------------------------------------------------------------------------
public boolean  Exceptions_windowClosing(WindowEvent event)
{
boolean           retVal = false ;
// Only hides the frame; the window is not disposed here.
setVisible(false) ;
return retVal ;
}

//------------------------------------------------------------------------------
public void menu_OnException_actionPerformed(ActionEvent event)
{
OnException();
}

//------------------------------------------------------------------------------
public void menu_Clear_actionPerformed(ActionEvent event)
{
Ignore();
}

//------------------------------------------------------------------------------
public void menu_ClearAll_actionPerformed(ActionEvent event)
{
ClearAll();
}

//------------------------------------------------------------------------------
public void menu_BreakAll_actionPerformed(ActionEvent event)
{
BreakOnAllExceptions();
}

//------------------------------------------------------------------------------
public void menu_IgnoreAll_actionPerformed(ActionEvent event)
{
IgnoreAll();
}

//------------------------------------------------------------------------------
public void list_focusGained(FocusEvent event)
{
// Only marks this window active. Unlike focus on the frame, it does not move focus anywhere.
_debugger.SetActiveWindow(this) ;
}

//------------------------------------------------------------------------------
public void list_keyPressed(KeyEvent event)
{
HandleKey(event);
}

}
// End of Exceptions class
