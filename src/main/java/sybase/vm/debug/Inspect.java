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
import java.util.Vector;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.event.EventData;

import sybase.vm.debugapi.DebugExpression;
import sybase.vm.debugapi.DebugMessages;
import sybase.vm.debugapi.DebugValue;

// Debugger inspector form: shows a list of watched expressions and their values.
class Inspect extends Frame implements DebugForm, FocusListener, KeyListener, WindowListener, ActionListener
{

	/* Creator Generated Variables Section */
		private List list = new List();
		private MenuBar menu = new MenuBar();
		/* This component will contain menu shortcuts
		*/
		private Menu menu_Expression = new Menu("");
			private MenuItem menu_ExpandCollapse = new MenuItem("");
			private MenuItem menu_Modify = new MenuItem("");
			private MenuItem menu_BreakonWrite = new MenuItem("");
			private MenuItem menu_AddNew = new MenuItem("");
			private MenuItem menu_Delete = new MenuItem("");
			private MenuItem menu_Edit = new MenuItem("");
	/* End Creator Generated Variables Section */

Vector _exprList;
JavaDebugger _debugger;
VarManager _listManager;
String _serial;


/* This component will convert an x,y,w,h expressed in DBUnits to the Java
representation based on a particular frame.
*/public Rectangle DURectangle(int x, int y, int w, int h)
{
	String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fm = this.getFontMetrics(this.getFont());
	// Integer division truncates the average character width before it becomes a double, so a
	// 364-pixel alphabet of 52 letters gives fw = 7. The height is halved, so a 16-pixel font
	// gives fh = 8.
	double fw = (fm != null ? fm.stringWidth(alphabet) / alphabet.length() : 0.0);
	double fh = (fm != null ? (double) fm.getHeight() / 2d : 0.0);

	// One dialog unit is a quarter of fw across and a quarter of fh down. With fw = 7 and fh = 8,
	// (12, 11) maps to (21, 22) pixels. Without font metrics every result is 0.
	return new Rectangle((int) Math.round(fw * x / 4d), (int) Math.round(fh * y / 4d),
					 (int) Math.round(fw * w / 4d), (int) Math.round(fh * h / 4d));
	
}

/* This routine will position any component based on form coordinates.
*/public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets)
{
	Rectangle rect = DURectangle(x, y, w, h);

	// Children are shifted past the frame border. The form itself is not shifted, but it grows by
	// its insets so its client area keeps the requested size.
	if(comp != this && formInsets != null)
	{
		rect.x += formInsets.left;
		rect.y += formInsets.top;
	}
	if(comp == this && formInsets != null)
	{
		rect.width += formInsets.left + formInsets.right;
		rect.height += formInsets.top + formInsets.bottom;
	}
	comp.setBounds(rect);
}

boolean	__mainForm;
public void setMainForm(boolean isMainForm)
{
	__mainForm = isMainForm;
}

public boolean isMainForm()
{
	return __mainForm;
}

/* This method contains all the initialization code for the form.
*/public boolean create() throws Exception
{
	this.setResizable(true);

	// getContentPane returns the frame itself, so the layout and colours below apply to the frame.
	Container contentPane = this.getContentPane();

	// Set the font for the form and it's components
	Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
	this.setFont(defaultFont);

	// Create the form.
	boolean retval = true;
	// The peer is created here, before the insets are read and fonts are measured. Until a frame
	// has a peer, its insets are zero and the layout would ignore the border.
	addNotify();
	/* This component will contain menu shortcuts
	*/
	menu_Expression.setLabel("");this.menu.add(menu_Expression);
		menu_ExpandCollapse.setLabel("");menu_Expression.add(menu_ExpandCollapse);
		menu_Modify.setLabel("");menu_Expression.add(menu_Modify);
		menu_BreakonWrite.setLabel("");menu_Expression.add(menu_BreakonWrite);
		menu_Expression.addSeparator();
		menu_AddNew.setLabel("");menu_Expression.add(menu_AddNew);
		menu_Delete.setLabel("");menu_Expression.add(menu_Delete);
		menu_Edit.setLabel("");menu_Expression.add(menu_Edit);
	this.setMenuBar(menu);
	/* Make sure we have the contentPane insets
	*/
	Insets formInsets = (Insets) contentPane.getInsets().clone();
	contentPane.setBackground(Color.lightGray);
	contentPane.setForeground(Color.black);
	CardLayout layout = new CardLayout();
	contentPane.setLayout( layout);
	layout.setHgap(5);
	layout.setVgap(5);

	contentPane.add("list", list);


	/* Position this form on the screen.
	*/
	DUPositionComponent(this, 12, 11, 227, 188, formInsets);
	this.addFocusListener(this);
	this.addKeyListener(this);
	this.addWindowListener(this);
	/* Initialize the list control
	*/
	list.addActionListener(this);
	list.addFocusListener(this);
	list.addKeyListener(this);
	list.setFont(new Font("Monospaced", Font.PLAIN, 12));
	list.setBackground(Color.white);
	list.setForeground(Color.black);
	list.setEnabled(true);
	list.setVisible(true);

		menu_ExpandCollapse.addActionListener(this);
		menu_Modify.addActionListener(this);
		menu_BreakonWrite.addActionListener(this);
		menu_AddNew.addActionListener(this);
		menu_Delete.addActionListener(this);
		menu_Edit.addActionListener(this);
	// The form starts hidden. Update(true) is what shows it.
	this.setVisible(false);
	// Menu items are built with empty labels. Their text is filled in here, after they have been
	// added to the menu.
	Inspect_objectCreated(new EventData(this));
	return retval;
}

/* This method will be used to destroy a form
*/public synchronized boolean destroy()
{
	if(this instanceof Window)
		((Window) this).dispose();
	else
		removeNotify();
	if(isMainForm())
	{
		System.gc();
		System.runFinalization();
		// Destroying the main form ends the whole VM.
		System.exit(0);
	}
	return true;
}

/* This route manages the sending of an awt event to a component.
*/public boolean defaultHandleEvent(Event event)
{
	// Old-style Events are wrapped and sent through the normal processEvent path.
	defaultProcessEvent(new AWTEvent(event));
	return false;
}

public void defaultProcessEvent(java.awt.AWTEvent event)
{
	super.processEvent(event);
}

/* This method will be invoked when any component of the form receives an
event from the java.awt.event.FocusListener implementation.
*/public void focusGained(FocusEvent event)
{
		Object eventTarget = event.getSource();
		if(eventTarget == this)
			Inspect_focusGained(event);
		else
		if(eventTarget == list)
			list_focusGained(event);
		else
			unhandledEvent("java.awt.event.FocusListener", "focusGained", event);
}
public void focusLost(FocusEvent event){}
/* This method will be invoked when any component of the form receives an
event from the java.awt.event.KeyListener implementation.
*/public void keyPressed(KeyEvent event)
{
		Object eventTarget = event.getSource();
		if(eventTarget == this)
			Inspect_keyPressed(event);
		else
		if(eventTarget == list)
			list_keyPressed(event);
		else
			unhandledEvent("java.awt.event.KeyListener", "keyPressed", event);
}
public void keyReleased(KeyEvent event){}
public void keyTyped(KeyEvent event){}
/* This method will be invoked when any component of the form receives an
event from the java.awt.event.WindowListener implementation.
*/public void windowClosed(WindowEvent event){}
public void windowOpened(WindowEvent event){}
public void windowClosing(WindowEvent event)
{
		Object eventTarget = event.getSource();
		if(eventTarget == this)
			Inspect_windowClosing(event);
		else
			unhandledEvent("java.awt.event.WindowListener", "windowClosing", event);
}
public void windowIconified(WindowEvent event){}
public void windowActivated(WindowEvent event){}
public void windowDeiconified(WindowEvent event){}
public void windowDeactivated(WindowEvent event){}
/* This method will be invoked when any component of the form receives an
event from the java.awt.event.ActionListener implementation.
*/public void actionPerformed(ActionEvent event)
{
		Object eventTarget = event.getSource();
		if(eventTarget == list)
			list_actionPerformed(event);
		else
		if(eventTarget == menu_ExpandCollapse)
			menu_ExpandCollapse_actionPerformed(event);
		else
		if(eventTarget == menu_Modify)
			menu_Modify_actionPerformed(event);
		else
		if(eventTarget == menu_BreakonWrite)
			menu_BreakonWrite_actionPerformed(event);
		else
		if(eventTarget == menu_AddNew)
			menu_AddNew_actionPerformed(event);
		else
		if(eventTarget == menu_Delete)
			menu_Delete_actionPerformed(event);
		else
		if(eventTarget == menu_Edit)
			menu_Edit_actionPerformed(event);
		else
			unhandledEvent("java.awt.event.ActionListener", "actionPerformed", event);
}

public Inspect(JavaDebugger debug)
{
	super();
	_debugger = debug;

	_serial = _debugger.SerialFileName("Inspect");
	// A null result means no saved list, so the form starts empty. Update casts every element to
	// String, so the stored list must hold only Strings.
	_exprList = (Vector) _debugger.DeSerializeObject(_serial);
	if(_exprList == null)
		_exprList = new Vector();

	_listManager = new VarManager(_debugger.SerialFileName("InspectExpansions"), debug, list, this);

}

public void processEvent(java.awt.AWTEvent event)
{
	defaultProcessEvent(event);
}

/* This is a hook that can be used in case an unhandled event occurs.
*/public void unhandledEvent(String listenerName, String methodName, Object event)
{
}

public void Update(boolean refresh)
{
	if(refresh)
		this.setVisible(true);
	// A hidden form evaluates nothing. Passing refresh = true makes it visible first.
	if(!isVisible())
		return;

	_listManager.StartUpdate();
	for( int i = 0; i < _exprList.size(); i++)
	{
		String name = (String) _exprList.elementAt(i);
		DebugExpression x = new DebugExpression(_debugger, name);
		try
		{
			DebugValue v = x.Eval();
			// Address values are passed with their class and address so the manager can expand
			// them. Other values are shown as text.
			if(v.IsAddress())
				_listManager.AddField(name, v.GetClass(), v.GetAddr());
			else
				_listManager.AddField(name, v.toString());
		}
		catch(IOException e)
		{
			// A failing evaluation puts the error text in that row, and the remaining expressions
			// are still evaluated.
			_listManager.AddField(name, e.toString());
		}
	}
	_listManager.EndUpdate();

}

public void AddNew()
{
	String answer = AskBox.Ask(this, DebugMessages.getString("titleInspect"),
			DebugMessages.getString("enterExpressionToInspect"), "");
	if(answer != null)
		Add(answer);
}

public void Delete()
{
	int sel = list.getSelectedIndex();
	if(sel == -1)
		return;
	// Rows at or beyond the expression count are ignored.
	if(sel >= _exprList.size())
		return;

	_exprList.removeElementAt(sel);
	Update(true);
	// When the last row was deleted, the selection moves to the new last row. Otherwise the same
	// index now points at the next expression.
	if(sel == list.getItemCount())
		sel = list.getItemCount() - 1;

	list.select(sel);

}

public void Break()
{
	_debugger.SetWatch( _listManager.GetSelectedName() );
	_debugger.UpdateBreaks();
}

public void ExpandCollapse()
{
	_listManager.ExpandCollapse();
	Update(true);
}

public void HandleKey(KeyEvent event )
{
	switch(event.getKeyCode() )
	{
	case KeyEvent.VK_INSERT:
		AddNew();
		break;
	case KeyEvent.VK_DELETE:
		Delete();
		break;
	// VK_ENTER has the same value as '\n'. The list is rebuilt only when the manager reports a
	// change.
	case '\n':
		if( _listManager.HandleEnterKey() )
			Update(true);
		break;
	default:
		// Keys this form does not handle are passed on to the debugger.
		_debugger.HandleKey(event);
	}
}

public void Add(String expr)
{
	_exprList.addElement(expr);
	Update(true);
}

public void Edit()
{
	int sel = list.getSelectedIndex();
	if(sel == -1)
		return;
	if(sel >= _exprList.size())
		return;

	String old = (String)_exprList.elementAt(sel);

	// The row is selected again so it stays highlighted while the dialog is open.
	list.select(sel);
	String answer = AskBox.Ask(this, DebugMessages.getString("titleInspect"),
		DebugMessages.getString("enterExpressionToInspect"), old );

	if(answer != null)
	{
		_exprList.setElementAt(answer,sel);
		Update(true);
	}

}


public Container getContentPane()
{
	return this;
}

public void Close()
{
	// The list is saved under the same name the constructor reads from, so it is restored when the
	// form is next created.
	_debugger.SerializeObject(_serial, _exprList );
	_listManager.Close();
}

public void Inspect_focusGained(FocusEvent event)
{
	_debugger.SetActiveWindow(this);
	// Focus is forwarded to the list so keys arrive through list_keyPressed.
	list.requestFocus();
}

public void Inspect_keyPressed(KeyEvent event)
{
	HandleKey(event);
}

/* Fills in the title and menu text with values from DebugMessages.
*/public boolean Inspect_objectCreated(EventData ed)
{
	this.setTitle(DebugMessages.getString("titleInspect"));
	this.menu_Expression.setLabel(DebugMessages.getString("menuInspectInspect"));
	this.menu_ExpandCollapse.setLabel(DebugMessages.getString("menuInspectExpandCollapse") + DebugMessages.getString("keyEnter"));
	this.menu_Modify.setLabel(DebugMessages.getString("menuInspectModify") + DebugMessages.getString("keyEnter"));
	this.menu_BreakonWrite.setLabel(DebugMessages.getString("menuInspectBreakonWrite"));
	this.menu_AddNew.setLabel(DebugMessages.getString("menuInspectAddNew") + DebugMessages.getString("keyIns"));
	this.menu_Delete.setLabel(DebugMessages.getString("menuInspectDelete") + DebugMessages.getString("keyDel"));
	this.menu_Edit.setLabel(DebugMessages.getString("menuInspectEdit"));
	return false;
}

public boolean Inspect_windowClosing(WindowEvent event)
{
	// Closing only hides the form
	setVisible(false);

	return false;
}

public void list_actionPerformed(ActionEvent event)
{
	ExpandCollapse();
}

public void list_focusGained(FocusEvent event)
{
	_debugger.SetActiveWindow(this);
}

public void list_keyPressed(KeyEvent event)
{
	HandleKey(event);
}

public void menu_ExpandCollapse_actionPerformed(ActionEvent event)
{
	ExpandCollapse();
}

public void menu_Modify_actionPerformed(ActionEvent event)
{
	_listManager.Modify();
	Update(true);
}

public void menu_BreakonWrite_actionPerformed(ActionEvent event)
{
	Break();
}

public void menu_AddNew_actionPerformed(ActionEvent event)
{
	AddNew();
}

public void menu_Delete_actionPerformed(ActionEvent event)
{
	Delete();
}

public void menu_Edit_actionPerformed(ActionEvent event)
{
	Edit();
}
}
