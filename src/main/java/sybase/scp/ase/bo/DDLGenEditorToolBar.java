package sybase.scp.ase.bo;

import java.awt.BorderLayout;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JFrame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.go.GOJMessageBox;
import sybase.scf.go.GOTipWindow;
import sybase.scf.jviewer.HelpAboutBO;
import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCException;
import sybase.scf.util.SCToolkit;
import sybase.scp.ase.MessageText;

import wingsoft.component.EditorEventListener;
import wingsoft.component.SearchPatternImpl;

/**
 * DDLGenEditorToolBar provides the toolbar, menus and status bar handling
 * of the editor window used to view Data Definition Language (DDL)
 * for the ASE server snap-in.
 */
class DDLGenEditorToolBar extends Panel implements ActionListener, ItemListener, 
										 EditorEventListener, WindowListener{

    /**
     * Number of toolbar buttons. _images and _tips must both hold this many entries, in the same
     * order.
     */
    static final int NUM_IMAGES = 5;
    /**
     * Left x offset of the first button. All hit-testing and painting measure from it.
     */
    private static int TOOLBAR_X = 3;
    private static Image [] _images;
    /** List of objects which receive notifications to happen on the toolbar. */
    private Vector _listeners = new Vector();
    /** The <code>TipWindow</code> for a toolbar button. */
    GOTipWindow helpTip = null; 
    /** Frame this toolbar belongs to. Used as reference point to the dialogs. */
    private DDLWriterFrame _viewer = null;
    /** The class which handles the display of the text for this class. */
    private EditorComponent _textEd = null;
    private Label _statusBar = null;
    /** The object which handles the find box in the GUI of this class. */
    private DDLFindBoxBO _findBox = null;
    //repainting tool tip intermediates
    private Panel _toolTip;
    /** Panel used for the border of the toolTip bar. */
    private Panel _toolTipBorder;
    /** Text area for the toolTip bar. */
    private Label _toolLabel;
    /**
     * Metrics of the tooltip font, used to size the tooltip panel to its text.
     */
    private FontMetrics _fm;
    /** Tip texts for the toolbar buttons, also used as the commands they trigger. */
    private String[] _tips;
    /** Stores the number of the last button the cursor was over. */
    private int _lastButton = -1;
    private static SCBundleMgr _bundleMgr;


    static {
	String packageName = "sybase.scf.editor";
	String bundleName  = "EditorResourceBundle";
	// If the bundle cannot be loaded the error is only logged and _bundleMgr stays null, and every
	// getString call depends on it.
	try {
	    _bundleMgr = new SCBundleMgr(packageName, bundleName);
	} catch (SCException e) {
	    LogFile.println("Cannot find the Sybase Central editor's resource bundle.", 2);
	    LogFile.println(e.toString(), 2);
	}
    }

    DDLGenEditorToolBar(JFrame viewer, EditorComponent textEd, Label statusBar) {
	// The frame passed in must be a DDLWriterFrame; any other JFrame throws ClassCastException
	// here.
	_viewer = (DDLWriterFrame)viewer;
	_textEd = textEd;
	_statusBar = statusBar;
	Font font = new Font("Dialog", Font.PLAIN, 12);
	
	// No layout manager, because the tooltip panels are placed with absolute setBounds in
	// handleMouseMoved.
	this.setLayout(null);
	
	this.setBounds(this.getInsets().left, this.getInsets().top, 1320, 35);
	
	setBackground(SystemColor.control);
	
	loadToolImages();

	// Create the Tip Window for this Toolbar.
	helpTip = new GOTipWindow(this, MessageText.getString("SYBASE_CENTRAL_TIP"))
	    {
		// Entering does nothing here; the toolbar draws its own tooltip panels on mouse moves.
		public void mouseEntered( MouseEvent evt ) {
		    return;
		}
	    };
	
	// Index i is the tip of button i and also the command toolAction passes to doCommand. Each
	// entry must equal a string doCommand compares, so changing a resource text changes both.
	_tips = new String[]{
	    MessageText.getString("MENU_ITEM_SAVE"),
	    getString("MENU_ITEM_COPY"),
	    getString("TOOLTIP_FIND"),
	    getString("MENU_ITEM_FIND_NEXT"),
	    getString("MENU_ITEM_FIND_PREVIOUS"),
	};
	

	_toolTip = new Panel();
	_toolTipBorder = new Panel();
	_toolTip.setLayout(new BorderLayout());
	_toolLabel = new Label();
	_toolLabel.setFont(font);
	_toolLabel.setAlignment(Label.CENTER);
	_toolTip.add(_toolLabel);
	_toolTip.setBackground(new Color(16777185));
	_toolTipBorder.setBackground(Color.black);
	add(_toolTip);
	add(_toolTipBorder);
	_fm = getFontMetrics(font);
	
	// The buttons are painted, not components, so every mouse event is hit-tested against the
	// painted geometry.
	addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent evt) {
		    handleMouseExited(evt, evt.getX(), evt.getY());
		}
		public void mousePressed(MouseEvent evt) {
		    handleMousePressed(evt, evt.getX(), evt.getY());
		}
		public void mouseReleased(MouseEvent evt) {
		    handleMouseReleased(evt, evt.getX(), evt.getY());
		}
	    });
	
	addMouseMotionListener(new MouseMotionAdapter() {
		public void mouseMoved(MouseEvent evt) {
		    handleMouseMoved(evt, evt.getX(), evt.getY());
		}
	    });
    } // End of constructor.

    /**
     *  Routes menu selections to doCommand().
    */
    public void actionPerformed(ActionEvent e) {
	// Dispatch is by label, so menu labels must be distinct and identical to the strings doCommand
	// compares.
	doCommand(((MenuItem)e.getSource()).getLabel());
    }

    public synchronized void addEditorListener(EditorListener el) {
	// Identity comparison; adding the same listener twice has no effect.
	for (int i=0; i<_listeners.size(); i++) {
	    EditorListener tmp = (EditorListener)_listeners.elementAt(i);
	    if (tmp==el)
		return;
	}
	_listeners.addElement(el);
    }

    //implentation required to port com.wingsoft.jeditor.EditorEventListener to sc.gui.editor version
    public void bufferModified() {
    }

    //implentation required to port com.wingsoft.jeditor.EditorEventListener to sc.gui.editor version
    public void clearChanged() {
    }

    private void close() {
    	// Closing hides and clears the shared frame rather than disposing it.
    	DDLWriter.setEditorEnabled(false);
    }

    private void closeConditional() throws Exception {
	close();
    }

    public void currentColumnChanged(int i) {
    }

    public void currentLineChanged(int i) {
    }

    /**
     * Performs the action which corresponds to each button being pushed.
     *
     * @param cmd  String representative of button pushed.
     */
    void doCommand(String cmd) {
	if (cmd.equals(MessageText.getString("MENU_ITEM_SAVE"))) {

	    // we need to save the contents of the file under a new name.
	    boolean bAcceptedName = false;
	    final FileDialog dialog = new FileDialog(
	      _viewer, MessageText.getString("SAVE_AS"), FileDialog.SAVE);

	    try {

		// Repeats until a writable name is chosen or the dialog is cancelled.
		while (!bAcceptedName) {
		  dialog.setDirectory("sybase.scp.ase");
		  dialog.show();

		  //The user may have pressed the cancel button.
		  if (dialog.getFile() == null) {
		      return;
		  }

		  File file = new File(dialog.getDirectory(), dialog.getFile());
		  // verify the file can be written.

		  if (file.exists() && !file.canWrite()) {
		      // An existing read-only file is refused with a message and the dialog reopens; a new
		      // file name passes.
		      GOJMessageBox.showDialog(
			_viewer, MessageText.getString("READ_ONLY_FILE"), 
			(file.getAbsolutePath() + 
			 MessageText.getString("IS_READ_ONLY_FILE")),
			1);

		      continue;
		  }
		  bAcceptedName = true;
		  if (bAcceptedName) {
				
		      // now we need to actually write the file locally.
		      FileOutputStream out = new FileOutputStream(file);
		      PrintWriter _out = new PrintWriter(out, true);
		      // getTokenizedString turns each \n into \r\n and appends one; println then adds a
		      // line separator. The writer autoflushes.
		      _out.println(DDLWriter.getTokenizedString(_textEd.getText()).toString());

		      _out.close();
		      out = null;
		      _out = null;
		  }
		}
			
	    }
	    catch (Exception e) {
		Exception ex = e;
		// FileNotFoundException, raised when the path cannot be opened for writing, is reported as
		// "Invalid file name"; other exceptions are shown unchanged.
		if (e instanceof FileNotFoundException) {
		    ex = new Exception("Invalid file name");
		}
		Utils.displayExceptions(ex, _viewer);
	    } finally {
		dialog.dispose();
	    }

	} else if (cmd.equals(getString("MENU_ITEM_CLOSE"))) {
	    try {
		closeConditional();
	    } catch (Exception e) {
		MessageBox.showError(this,SCToolkit.getMessage(e));
	    }
	} else if (cmd.equals(getString("MENU_ITEM_COPY"))) {
	    _textEd.getComp().copy();
	} else if (cmd.equals(getString("MENU_ITEM_SELECT_ALL"))) {
	    _textEd.getComp().selectAll();
	} else if (cmd.equals(getString("MENU_ITEM_TOOLBAR"))) {
	    // Toggles the toolbar and repaints at once.
	    setVisible(!isVisible());
	    Graphics g = getGraphics();
	    paintAll(g);
	    g.dispose();
	} else if (cmd.equals(getString("MENU_ITEM_STATUSBAR"))) {
	    // The message is cleared before the status bar is toggled.
	    showMessage("");
	    _statusBar.setVisible(!_statusBar.isVisible());
	    Graphics g = getGraphics();
	    paintAll(g);
	    g.dispose();
	} else if (cmd.equals(getString("MENU_ITEM_FIND"))
		   || cmd.equals(getString("TOOLTIP_FIND"))) {
	    // An open find box is reused; a new one is made if none exists yet or the last one is no
	    // longer showing.
	    if (_findBox==null
		|| !((Window)_findBox.getGO()).isShowing()) {
		_findBox = new DDLFindBoxBO(_viewer,false);
	    }

	    _findBox.show();

	} else if (cmd.equals(getString("MENU_ITEM_FIND_NEXT"))) {
	    // Find next and previous do nothing until the find box has been opened once.
	    if (_findBox!=null)
		_findBox.findNext();
	} else if (cmd.equals(getString("MENU_ITEM_FIND_PREVIOUS"))) {
	    if (_findBox!=null)
		_findBox.findPrevious();
	}
	else if ( cmd.equals( getString( "MENU_ITEM_ABOUT" ) ) ){
		HelpAboutBO helpAboutBO = new HelpAboutBO(_viewer,true,
		getString("MENU_ITEM_ABOUT"), 1);
		helpAboutBO.show();
		((Dialog)helpAboutBO.getGO()).dispose();
	}
    }

    //implentation required to port com.wingsoft.jeditor.EditorEventListener to sc.gui.editor version
    public void doubleClickLine(char[] startOfLine) {
    }

    void find(String text, boolean caseInsensitive, boolean forward) {
	// The pattern receives !forward, so forward=false requests the reverse direction.
	SearchPatternImpl pattern = new SearchPatternImpl(text, caseInsensitive, !forward);
	_textEd.getComp().find(pattern);
    }

    public SCBundleMgr getBundleMgr(){
	return _bundleMgr;
    }

    String getSelectedString() {
		return _textEd.getComp().getSelectedString();
    }

    private String getString(String key) {
		return _bundleMgr.getString(key);
    }

    public String getText() {
		return _textEd.getText();
    }

    public void gotFocusEvent() {
    }

    /**
     * Sets background of all buttons to lightGray (as opposed to where they were drawn in mouseMove).
     *
     * @return  true
     */
    boolean handleMouseExited(MouseEvent event, int x, int y){
	int barLeft = TOOLBAR_X;
	int buttonTop = 4;
	int buttonWidth = 25;
	int buttonHeight = 24;
	int buttonInterval = buttonWidth + 4;
	int button = ((x - barLeft) / buttonInterval);
	// Only erases when a button is highlighted; the result tells whether anything was cleared.
	if (_lastButton >=0) {
	    Graphics g = getGraphics();
	    // Drawing in lightGray over the previous outline erases the highlight.
	    g.setColor(Color.lightGray);
	    g.drawRect(_lastButton*buttonInterval + barLeft, buttonTop - 1,
		       buttonWidth - 1, buttonHeight + 1);
	    g.dispose();

	    _lastButton = -1;
	    _toolTip.setVisible(false);
	    _toolTipBorder.setVisible(false);
	    showMessage("");
	    return true;
	} else {
	    return false;
	}
    }
    /**
     * Highlights the button which is moused over.
     */
    boolean handleMouseMoved(MouseEvent event, int x, int y){
	// Where the buttons start.
	int barLeft = TOOLBAR_X;
	// were the buttons start.
	int buttonTop = 4;
	int buttonWidth = 25;
	int buttonHeight = 24;
	int buttonInterval = buttonWidth + 4;
	int tipTop = 7;
	int tipLeft = 5;
	boolean bOverButton = false;
	
	// Example: interval 29, barLeft 3, so x=62 gives (62-3)/29 = 2, the third button. The 4-px gap
	// after a button counts as that button, and truncation toward zero maps x 0..2 to button 0 as
	// well.
	int button =( x - barLeft)/buttonInterval;
	// getGraphics returns null until the panel is displayable; the move is then ignored.
	Graphics g = getGraphics();
	// Doesn't appear there's a graphics on the screen yet.
	if (g==null) return true;
	
	g.setColor(Color.lightGray);
	
	//Active region within the drawn buttons.
	//y must be within the button's height, top to bottom.
	if ((button>=0) && (button<NUM_IMAGES) && (y>buttonTop) && (y<buttonTop + buttonHeight)) {
	    
	    // The y test is strict, so only rows 5..27 count as over a button.
	    g.draw3DRect(button*buttonInterval + barLeft, buttonTop - 1,
			 buttonWidth - 1, buttonHeight + 1, true);
	    // Staying on the same button stops here, so the tooltip is not laid out again on every
	    // move.
	    if (_lastButton == button) {
		g.dispose();
		return false;
	    }
	    bOverButton = true;
	    String toolTip = _tips[button];
	    // Text width plus 26 px of padding; a 60-px tip gives 86.
	    int width = _fm.stringWidth(toolTip) + 2*11 + 4;
	    // The tip sits right of the hovered button; for button 0 it is at x=34, y=18, height 16.
	    _toolTip.setBounds((button+1)*buttonInterval + barLeft + 2, 
			       buttonTop + buttonHeight/2 + 2, 
			       width, 
			       buttonHeight - 8);
	    _toolLabel.setText(toolTip);
	    _toolLabel.setBounds(0,0,width, buttonHeight - 8);
	    _toolTip.setVisible(true);
	    // The border is one pixel larger on each side (x=33, y=17, width+2, height 18 for button
	    // 0), framing the tip.
	    _toolTipBorder.setBounds((button+1)*buttonInterval + barLeft + 1, 
				     buttonTop + buttonHeight/2 + 1, 
				     width + 2, 
				     buttonHeight - 6);
	    _toolTipBorder.setVisible(true);
	    showMessage(toolTip);
	    
	} // End of resolving if we're over a button or not.
	// After moving to another button, the old outline is painted over once the new one is drawn.
	if (_lastButton >=0) {
	    g.drawRect(_lastButton * buttonInterval + barLeft, buttonTop - 1,
		       buttonWidth - 1, buttonHeight + 1);
	}
	
	g.dispose();
	// _lastButton holds the highlighted button, or -1 when none is.
	if (bOverButton) {
	    _lastButton = button;
	}
	else {
	    _lastButton = -1;
	    showMessage("");
	    _toolTip.setVisible(false);
	    _toolTipBorder.setVisible(false);
	}
	
	return true;
    }
    /**
     * Inserts a beveled rectangle - the one that surrounds the button after the mouse goes down on it.
     *
     * @return true
     */
    boolean handleMousePressed(MouseEvent evt, int x, int y){
	// Where the buttons start.
	int barLeft = TOOLBAR_X;
	int buttonTop = 4;
	// were the buttons start.
	int buttonWidth = 25;
	int buttonHeight = 24;
	int buttonInterval = buttonWidth + 4;
	int button =( x - barLeft)/buttonInterval;
	
	Graphics g = getGraphics();
	g.setColor(Color.lightGray);
	
	//Active region within the drawn buttons.
	//y must be within the button's height, top to bottom.
	if ((button>=0) && (button<NUM_IMAGES) && (y>buttonTop) && (y<buttonTop + buttonHeight)) {
	    // A sunken bevel shows the pressed state.
	    g.draw3DRect(button*buttonInterval + barLeft, buttonTop - 1,
			 buttonWidth - 1, buttonHeight + 1, false);
	}
	g.dispose();
	return true;
    }
    /**
     * This function carries out the action of whatever button may be under the mouse.
     * A beveled rectangle is drawn around a button on the toolbar which has been pushed.
     *
     * @return true
     */
    boolean handleMouseReleased(MouseEvent evt, int x, int y){
	// Where the buttons start.
	int barLeft = TOOLBAR_X;
	int buttonTop = 4;
	// were the buttons start.
	int buttonWidth = 25;
	int buttonHeight = 24;
	int buttonInterval = buttonWidth + 4;
	int button =( x - barLeft)/buttonInterval;
	
	Graphics g = getGraphics();
	g.setColor(Color.lightGray);
	
	//Active region within the drawn buttons.
	//y must be within the button's height, top to bottom.
	if ((button>=0) && (button<NUM_IMAGES) && (y>buttonTop) && (y<buttonTop + buttonHeight)) {
	    // The action runs on release over any button, not only the one pressed; the raised bevel
	    // is redrawn after it.
	    toolAction(button);
	    g.draw3DRect(button*buttonInterval + barLeft, buttonTop - 1,
			 buttonWidth - 1, buttonHeight + 1, true);
	}
	g.dispose();
	return true;
    }
    /** The toolbar needs certain menu items for easy access of functions. */
    void initMenus() {
	// Every item label is one of the strings doCommand compares.
	MenuBar mb = new MenuBar();
	Menu fileMenu = new Menu(getString("MENU_FILE"));
	MenuItem saveMenuItem = new MenuItem(MessageText.getString("MENU_ITEM_SAVE"));
	fileMenu.add(saveMenuItem);
	saveMenuItem.addActionListener(this);
	fileMenu.addSeparator();
	MenuItem closeMenuItem = new MenuItem(getString("MENU_ITEM_CLOSE"));
	fileMenu.add(closeMenuItem);
	closeMenuItem.addActionListener(this);
	mb.add(fileMenu);
	Menu editMenu = new Menu(getString("MENU_EDIT"));
	editMenu.addActionListener(this);
	MenuItem copyMenuItem = new MenuItem(getString("MENU_ITEM_COPY"));
	editMenu.add(copyMenuItem);
	copyMenuItem.addActionListener(this);
	editMenu.addSeparator();
	MenuItem selectAllMenuItem = new MenuItem(getString("MENU_ITEM_SELECT_ALL"));
	editMenu.add(selectAllMenuItem);
	selectAllMenuItem.addActionListener(this);
	mb.add(editMenu);
	Menu viewMenu = new Menu(getString("MENU_VIEW"));
	// Both checkboxes start checked, matching the visible toolbar and status bar. They report
	// through itemStateChanged, not actionPerformed.
	CheckboxMenuItem tbMenuItem = new CheckboxMenuItem(getString("MENU_ITEM_TOOLBAR"), true);
	viewMenu.add(tbMenuItem);
	tbMenuItem.addItemListener(this);
	CheckboxMenuItem sbMenuItem = new CheckboxMenuItem(getString("MENU_ITEM_STATUSBAR"), true);
	viewMenu.add(sbMenuItem);
	sbMenuItem.addItemListener(this);
	mb.add(viewMenu);
	
	Menu searchMenu = new Menu(getString("MENU_SEARCH"));
	MenuItem findMenuItem = new MenuItem(getString("MENU_ITEM_FIND"));
	searchMenu.add(findMenuItem);
	findMenuItem.addActionListener(this);
	MenuItem nextMenuItem = new MenuItem(getString("MENU_ITEM_FIND_NEXT"));
	searchMenu.add(nextMenuItem);
	nextMenuItem.addActionListener(this);
	MenuItem previousMenuItem = new MenuItem(getString("MENU_ITEM_FIND_PREVIOUS"));
	searchMenu.add(previousMenuItem);
	previousMenuItem.addActionListener(this);
	mb.add(searchMenu);
	
	Menu helpMenu = new Menu( getString("MENU_HELP") );
	final MenuItem aboutMenuItem = 	new MenuItem( getString("MENU_ITEM_ABOUT") );
	helpMenu.add(aboutMenuItem);	
	aboutMenuItem.addActionListener( this );
	mb.add(helpMenu);

	_viewer.setMenuBar(mb);
    }

    public void itemStateChanged(ItemEvent e) {
	doCommand(((CheckboxMenuItem)e.getSource()).getLabel());
    }
    
    // This function creates the toolbar button images.
    private void loadToolImages(){
	// The images are static, loaded once for all toolbars using the first instance's frame.
	if (_images == null) {
	    _images = new Image[NUM_IMAGES];
	    String folder = "pics/";
	    
	    // Index order matches _tips.
	    _images[0] = MessageText.getImage(_viewer,"IMG_SAVE");
	    _images[1] = SCToolkit.loadImage(_viewer,SCResourceBase.SC_PICS_CODEBASE,folder + getString("IMAGE_COPY"));
	    _images[2] = SCToolkit.loadImage(_viewer,SCResourceBase.SC_PICS_CODEBASE,folder + getString("IMAGE_FIND"));
	    _images[3] = SCToolkit.loadImage(_viewer,SCResourceBase.SC_PICS_CODEBASE,folder + getString("IMAGE_FIND_NEXT"));
	    _images[4] = SCToolkit.loadImage(_viewer,SCResourceBase.SC_PICS_CODEBASE,folder + getString("IMAGE_FIND_PREV"));
	}
    }
    //overriding paint to repaint the toolbar buttons
    public void paint(Graphics g) {
	g.setColor( Color.lightGray);
	// Only paint the buttons once all images are loaded.
	if ((_images != null) && (_images.length == NUM_IMAGES))
	    paintToolBar(g);
	// The toolbar is drawn before super.paint so the tooltip panels paint over it.
	super.paint(g);
    }

    /**
     * Helper method which handles painting the toolbar buttons and their separators.
     */
    private void paintToolBar(Graphics g) {
	// Where the buttons start.
	int barLeft = TOOLBAR_X;
	int buttonTop = 4;
	// were the buttons start.
	int buttonWidth = 25;
	int buttonHeight = 24;
	int buttonInterval = buttonWidth + 4;
	int tipTop = 7;
	int tipLeft = 5;
	int xLeft = barLeft;
	// Leading separator at x=0, left of the first button.
	g.draw3DRect(xLeft - 3, buttonTop - 1, 1, buttonHeight, false);
	for (int i = 0; i< NUM_IMAGES; i++) {
	    // Each image is inset 5 px horizontally and vertically inside its button.
	    g.drawImage(_images[i], xLeft + tipLeft, buttonTop + tipLeft, this);
	    xLeft += buttonInterval;
	    // After copy (i=1) xLeft is 61, so the separator lands at x=58, inside the gap between
	    // copy (ends at 57) and find (starts at 61).
	    if ((i==1) || (i==4) || (i==4))
		g.draw3DRect(xLeft - 3, buttonTop - 1, 1, buttonHeight, false);
	}

	// Top and bottom rules across the width of the bar.
	g.draw3DRect(0,1,1345,1,false);
	g.draw3DRect(0,buttonHeight + 5,1345,1,false);
    }
	
    //implentation required to port com.wingsoft.jeditor.EditorEventListener to sc.gui.editor version
    public void postMessage(String s) {
    }

    public synchronized void removeEditorListener(EditorListener el) {
	_listeners.removeElement(el);
    }

    private void save() throws Exception {
	synchronized(_listeners) {
	    for (int i=0; i<_listeners.size(); i++) {
		// Each listener gets its own EventObject with this toolbar as source; an exception from
		// one stops the rest.
		EditorListener el = (EditorListener)_listeners.elementAt(i);
		Object event = new EventObject(this);
		el.executeScript((EventObject)event);
	    }
	}
    }

    public void setText(String text) {
    	_textEd.setText(text);
    }       
	
    void showMessage(String msg) {
	// Two leading spaces keep the text off the status bar edge.
	_statusBar.setText("  " + msg);
    }
    /**
     * Executes a command in the DDLWriter frame with the same text which is on the
     * toolbar button at the given location.
     *
     * @param button  number of the button location starting from 0.
     */
    void toolAction(int button){
	// button must be in 0..NUM_IMAGES-1; callers hit-test before calling.
	doCommand(_tips[button]);
    }

    public void totalLinesChanged(int i) {
    }

    public void windowActivated(WindowEvent e) {
    }
	
    public void windowClosed(WindowEvent e) {
    }
	
    public void windowClosing(WindowEvent e) {
	try {
	    // Closing the window takes the same path as the Close menu item.
	    closeConditional();
	} catch (Exception ex) {
	    MessageBox.showError(this,SCToolkit.getMessage(ex));
	}
    }
    public void windowDeactivated(WindowEvent e) {
    }
	
    public void windowDeiconified(WindowEvent e) {
    }
	
    public void windowIconified(WindowEvent e) {
    }
	
    public void windowOpened(WindowEvent e) {
    }
}
