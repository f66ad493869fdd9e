/*
 * Shows the running program's class path as a lazily filled tree, together with a list of the
 * debugger's forced-load classes, and lets the user open a class from either one. The constructor
 * stores the debugger. create() then builds the menu and list, sizes the frame and calls
 * ClassPath_objectCreated, which builds the tree from java.class.path and shows the window. Folder
 * nodes are filled from disk or from an archive when opened and emptied when closed. OpenClass
 * takes its class name from the list if the list has focus, and otherwise from the last tree node
 * reported as selected; it then asks the debugger to find, open, force-load and refresh.
 */
package sybase.vm.debug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridLayout;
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
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import jclass.bwt.JCActionEvent;
import jclass.bwt.JCActionListener;
import jclass.bwt.JCItemEvent;
import jclass.bwt.JCOutliner;
import jclass.bwt.JCOutlinerEvent;
import jclass.bwt.JCOutlinerFolderNode;
import jclass.bwt.JCOutlinerListener;
import jclass.bwt.JCOutlinerNode;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.event.EventData;

import sybase.vm.debugapi.DebugClass;
import sybase.vm.debugapi.DebugMessages;
import sybase.vm.debugapi.DebugString;
import sybase.vm.debugapi.Debugger;

/**
 * Acts as its own listener for every component, and each dispatch method routes an event by
 * comparing its source against the frame, the list and the menu items.
 */
class ClassPath extends Frame implements JCOutlinerListener, JCActionListener, DebugForm, FocusListener, KeyListener, WindowListener, ActionListener {

   /**
    * When true, destroy() ends the whole process instead of only closing this window.
    */
   boolean __mainForm;
   private MenuBar menu_1 = new MenuBar();
   private Menu menu_1_Class = new Menu("");
   private MenuItem menu_1_LoadSelectedEnter = new MenuItem("");
   private MenuItem menu_1_ClearList = new MenuItem("");
   private List list = new List();


  /**
   * Set in ClassPath_objectCreated and used by expandDirectory to join names, so no folder can be
   * expanded before the tree has been built.
   */
  String _fileSeparator;
  JavaDebugger _debugger;
  /**
   * Last node reported by the outliner's select-begin event; it is never cleared, so OpenClass
   * keeps reusing it until another node is picked.
   */
  JCOutlinerNode _selection;
  /**
   * Tracks list focus events so that Enter or the menu item acts on the list selection rather than
   * the tree selection.
   */
  boolean _listHasFocus;

  /**
   * Converts layout units to pixels: horizontal units are a quarter of the average letter width,
   * and vertical units are a quarter of half the font height.
   */
  public java.awt.Rectangle DURectangle( int x, int y, int w, int h )
     {
     String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	  FontMetrics fm = getFontMetrics( getFont() );
	  // The width divides two ints, so the average is truncated to whole pixels; for example, a
	  // 364-pixel alphabet over 52 letters gives 7.
	  double fw = ( fm != null ? fm.stringWidth( alphabet )  / alphabet.length() : 0 );
	  double fh = ( fm != null ? fm.getHeight() / 2. : 0.0 );
	  // With fw = 7 and fh = 8, x = 139 becomes round(7*139/4) = 243 pixels and y = 107 becomes
	  // round(8*107/4) = 214.
	  return new Rectangle( (int) Math.round( ( fw * x ) / 4 ),
			  (int) Math.round( ( fh * y ) / 4 ), (int) Math.round( ( fw * w ) / 4 ), (int) Math.round( ( fh * h ) / 4 ) );
     }

   /**
    * Sizes a component from layout units, adjusted by the frame's border insets.
    */
   public void DUPositionComponent( java.awt.Component comp, int x, int y, int w, int h, java.awt.Insets formInsets )
   {
    Rectangle rect = DURectangle( x, y, w, h );
    // Child components are shifted past the frame border. The frame itself keeps its origin but
    // grows by its insets.
    if( comp != (Component)this && formInsets != null )
    {
     rect.x += formInsets.left;
     rect.y += formInsets.top;
	}
    if( comp == (Component)this && formInsets != null )
    {
     rect.width += formInsets.left + formInsets.right;
     rect.height += formInsets.top + formInsets.bottom;
    }
    comp.setBounds( rect );
   }
  public void setMainForm( boolean isMainForm )
    {
    __mainForm = isMainForm;
    }
  public boolean isMainForm()
    {
    return __mainForm;
    }

   /**
    * Builds the menus and the forced-load list, then creates the outliner.
    */
    public boolean create() throws Exception
    {
        setResizable( true );
        Container contentPane = getContentPane();

        Font defaultFont = new Font( "Dialog", Font.PLAIN, 12 );
        setFont( defaultFont );

        boolean retval = true;
        // Creates the native peer first, so that getInsets below returns the real border sizes
        // rather than zeros.
        addNotify();
        menu_1_Class.setLabel( "Class" );
        menu_1.add( menu_1_Class );
        menu_1_LoadSelectedEnter.setLabel( "Load Selected (Enter)" );
        menu_1_Class.add( menu_1_LoadSelectedEnter );
        menu_1_ClearList.setLabel( "Clear List" );
        menu_1_Class.add( menu_1_ClearList );
        setMenuBar( menu_1 );
        // Cloned so that the adjustments in DUPositionComponent cannot change the Insets object
        // the container holds.
        Insets formInsets = (Insets)contentPane.getInsets().clone();
        contentPane.setBackground( java.awt.Color.lightGray );
        contentPane.setForeground( java.awt.Color.black );
        contentPane.setLayout(null );
        contentPane.add( list );
        DUPositionComponent( (Component)this, 139, 107, 228, 213, formInsets );
        addFocusListener(this);
        addKeyListener(this);
        addWindowListener(this);
        menu_1_LoadSelectedEnter.addActionListener(this);
        menu_1_ClearList.addActionListener(this);
        list.addActionListener(this);
        list.addFocusListener(this);
        list.addKeyListener(this);
        // This absolute position only lasts until ClassPath_objectCreated replaces the null layout
        // with a grid.
        DUPositionComponent( list, 70, 5, 80, 40, formInsets );
        list.setFont( defaultFont );
        list.setBackground( java.awt.Color.white );
        list.setForeground( java.awt.Color.black );
        list.setEnabled( true );
        list.setVisible( true );

        setVisible( false );
        // The window is hidden here, but ClassPath_objectCreated shows it again, so create()
        // returns with the frame visible.
        ClassPath_objectCreated( new EventData( this ) );
        return retval;
    }
    /**
     * Use this method to destroy the window created.
     */
  public synchronized boolean destroy()
     {
     // A Frame is always a Window, so this branch disposes the frame.
     if((Frame)this instanceof Window )
        ((Window)this).dispose();
     else
        removeNotify();
     // For the main form, garbage collection and finalization run before System.exit terminates
     // the JVM.
     if( isMainForm() )
        { // Collect and finalize before exiting
        System.gc();
        System.runFinalization();
        System.exit(0);
        }
     return true;
     }

   public boolean defaultHandleEvent( java.awt.Event gevent )
     {
     // Wraps an old-style Event and passes it through the same path as new-style events.
     defaultProcessEvent( new AWTEvent( gevent ) );
     return false;
     }

   public void defaultProcessEvent( java.awt.AWTEvent pbevent )
     {
     // Calls the superclass directly, so that the normal AWT dispatch to the registered listeners
     // still takes place.
     super.processEvent(pbevent);
     }

   /**
    * Event method link for java.awt.event.FocusListener.
    */
   public void focusGained( java.awt.event.FocusEvent focusEvent )
     {
     Object eventTarget = focusEvent.getSource();
     // Focus on the frame makes it the debugger's active window, while list focus only updates
     // _listHasFocus.
     if( eventTarget == this )
       ClassPath_focusGained( focusEvent );
     else if( eventTarget == list )
       list_focusGained( focusEvent );
     else
       unhandledEvent( "java.awt.event.FocusListener", "focusGained", focusEvent );
     }
   /**
    * Event method link for java.awt.event.FocusListener.
    */
   public void focusLost( java.awt.event.FocusEvent focusEvent )
     {
     Object eventTarget = focusEvent.getSource();
     if( eventTarget == list )
       list_focusLost( focusEvent );
     else
       unhandledEvent( "java.awt.event.FocusListener", "focusLost", focusEvent );
     }
   /**
    * Event method link for java.awt.event.KeyListener.
    */
   public void keyPressed( java.awt.event.KeyEvent keyEvent )
     {
     Object eventTarget = keyEvent.getSource();
     if( eventTarget == this )
       ClassPath_keyPressed( keyEvent );
     else if( eventTarget == list )
       list_keyPressed( keyEvent );
     else
       unhandledEvent( "java.awt.event.KeyListener", "keyPressed", keyEvent );
     }
   /**
    * Event method link for java.awt.event.KeyListener.
    */
   public void keyReleased( java.awt.event.KeyEvent keyEvent )
     {
     ;
     }
   /**
    * Event method link for java.awt.event.KeyListener.
    */
   public void keyTyped( java.awt.event.KeyEvent keyEvent )
     {
     ;
     }
   /**
    * Event method link for java.awt.event.WindowListener.
    */
   public void windowClosed( java.awt.event.WindowEvent windowEvent )
     {
     ;
     }
   /**
    * Event method link for java.awt.event.WindowListener.
    */
   public void windowOpened( java.awt.event.WindowEvent windowEvent )
     {
     ;
     }
   /**
    * Event method link for java.awt.event.WindowListener.
    */
   public void windowClosing( java.awt.event.WindowEvent windowEvent )
     {
     Object eventTarget = windowEvent.getSource();
     if( eventTarget == this )
       ClassPath_windowClosing( windowEvent );
     else
       unhandledEvent( "java.awt.event.WindowListener", "windowClosing", windowEvent );
     }
   /**
    * Event method link for java.awt.event.WindowListener.
    */
   public void windowIconified( java.awt.event.WindowEvent windowEvent )
     {
     ;
     }
   /**
    * Event method link for java.awt.event.WindowListener.
    */
   public void windowActivated( java.awt.event.WindowEvent windowEvent )
     {
     ;
     }
   /**
    * Event method link for java.awt.event.WindowListener.
    */
   public void windowDeiconified( java.awt.event.WindowEvent windowEvent )
     {
     ;
     }
   /**
    * Event method link for java.awt.event.WindowListener.
    */
   public void windowDeactivated( java.awt.event.WindowEvent windowEvent )
     {
     ;
     }
   /**
    * Event method link for java.awt.event.ActionListener.
    */
   public void actionPerformed( java.awt.event.ActionEvent awtActionEvent )
     {
     Object eventTarget = awtActionEvent.getSource();
     if( eventTarget == menu_1_LoadSelectedEnter )
       menu_1_LoadSelectedEnter_actionPerformed( awtActionEvent );
     else if( eventTarget == menu_1_ClearList )
       menu_1_ClearList_actionPerformed( awtActionEvent );
     else if( eventTarget == list )
       list_actionPerformed( awtActionEvent );
     else
       unhandledEvent( "java.awt.event.ActionListener", "actionPerformed", awtActionEvent );
     }
   /**
    * Overridden to pass events through defaultProcessEvent, which subclasses can replace.
    */
   public void processEvent(java.awt.AWTEvent e)
   {
      defaultProcessEvent( e );
   }
   // Override to handle unknown events
   public void unhandledEvent( String listenerName, String eventName, Object event )
     {
     }
   public Container getContentPane()
   {
	   return this;
   }

    // JCOutlinerListener
    public void outlinerFolderStateChangeBegin(JCOutlinerEvent ev) {
        JCOutlinerFolderNode folder = (JCOutlinerFolderNode) ev.getNode();
        JCOutliner outliner = (JCOutliner) ev.getSource();
        // The root node is never filled or emptied by this handler.
        if (folder == outliner.getRootNode())
            return;

        // 5: folder opened, 1: folder closed
        if (ev.getNewState() == 5) {
            // An open folder that already has children is left alone, and the method returns
            // before folderChanged is called.
            if (folder.getChildren() != null)
                return;

            ClassPathEntry ent =
                (ClassPathEntry) folder.getUserData();
            if (ent instanceof ClassPathDir) {
                // Two passes over the same directory add its subdirectories first and its files
                // second, so folders are listed above files. Both passes pass on the prefix length
                // of the class path entry the folder came from.
                expandDirectory(folder,
                                ent.getPrefix(),
                                ent.FullName(),
                                true);
                expandDirectory(folder,
                                ent.getPrefix(),
                                ent.FullName(),
                                false);

            } else if (ent instanceof ClassPathZip) {
                expandZip(folder, ent.FullName());
            }
        } else if (ev.getNewState() == 1) {
            // Dropping the children means the next open reads the disk or archive again, so the
            // tree picks up changes.
            folder.setChildren(null);
        }

        // Tells the outliner to redraw this folder after its children have changed.
        outliner.folderChanged(folder);
    }

    public void outlinerFolderStateChangeEnd(JCOutlinerEvent ev) {
    }

    public void outlinerNodeSelectBegin(JCOutlinerEvent ev) {
        _selection = ev.getNode();
    }

    public void outlinerNodeSelectEnd(JCOutlinerEvent ev) {
    }
    // End of JCOutlinerListener

    public void addDirectory(JCOutlinerFolderNode root, int len, String name) {
        // Each subdirectory becomes a closed folder node whose user data is the path entry, which
        // the open handler later reads.
        ClassPathDir d = new ClassPathDir(len, name);
        JCOutlinerFolderNode f = new JCOutlinerFolderNode(null,
                                                          1,
                                                          d.toString());
        f.setUserData(d);
        root.addNode(f);
    }
    public void addFile(JCOutlinerFolderNode root, int len, String name) {
        // Only .class, .zip and .jar names produce nodes; other files, and archive entries naming
        // directories (which end in "/"), are skipped.
        if (name.endsWith(".class")) {
            // Removes the six-character ".class" suffix, so "Foo.class" is stored as "Foo".
            ClassPathFile f = new ClassPathFile(len,
                                                name.substring(0,
                                                               name.length() - 6));
            JCOutlinerNode n = new JCOutlinerNode(f.toString());
            n.setUserData(f);
            root.addNode(n);
        } else if (name.endsWith(".zip") || name.endsWith(".jar")) {
            // An archive becomes a folder, so opening it later calls expandZip.
            ClassPathZip z = new ClassPathZip(len, name);
            JCOutlinerFolderNode n =
                new JCOutlinerFolderNode(null,
                                         1,
                                         z.toString());
            n.setUserData(z);
            root.addNode(n);
        }
    }
    /**
     * Lists one directory and adds either its files (dirpass false) or its subdirectories (dirpass
     * true). Every child gets the same prefix length len.
     */
    public void expandDirectory(JCOutlinerFolderNode root, int len, String name, boolean dirpass) {
        File f = new File(name);
        String[] files = f.list();
        // File.list returns null when the path cannot be read as a directory, and the folder then
        // stays empty.
        if (files == null)
            return;
        for (int i = 0; i < files.length; i++) {
            try {
                String subName = name + _fileSeparator + files[i];
                File s = new File(subName);
                // A child whose canonical path cannot be resolved throws IOException and is
                // skipped silently, while the loop goes on.
                subName = s.getCanonicalPath();
                if (s.isFile()) {
                    if (!dirpass)
                        addFile(root, len, subName);
                } else if (s.isDirectory()) {
                    if (dirpass)
                        addDirectory(root, len, subName);
                }
            } catch (IOException ie) {
            }
        }
    }
    public void expandZip(JCOutlinerFolderNode root, String name) {
        try {
            // Reads only the entry names, then closes the archive before any nodes are added; if
            // the archive cannot be read, nothing is added.
            ZipFile z = new ZipFile(new File(name));
            Enumeration e = z.entries();
            Vector v = new Vector();
            while (e.hasMoreElements())
                v.addElement(((ZipEntry) e.nextElement()).getName());
            z.close();
            // The names go through Debugger.SortStringVector before nodes are built, so the node
            // order is whatever that leaves.
            Debugger.SortStringVector(v);
            // Archive entries get a prefix length of 0, since their names are already relative to
            // the archive.
            for (int i = 0; i < v.size(); i++)
                addFile(root, 0, (String) v.elementAt(i));
        } catch (IOException ie) {
        }
    }
    public ClassPath(JavaDebugger debugger) {
        _debugger = debugger;
    }
    /**
     * The outliner's action event, fired on a tree node, opens the selected class just as Enter
     * does.
     */
    public void actionPerformed(JCActionEvent ev) {
        OpenClass();
    }
    public void itemStateChanged(JCItemEvent ev) {
    }
    /**
     * Passing true also makes the window visible. In both cases the list is rebuilt from the
     * debugger's current forced loads.
     */
    public void Update(boolean force) {
        if (force) {
            setVisible(true);
        }
        Vector v = _debugger.GetForcedLoads();
        list.clear();
        for (int i = 0; i < v.size(); i++) {
            list.add((String) v.elementAt(i));
        }
    }
    public void Close() {
    }
    public void OpenClass() {
        // Kept outside the try block so that the error message can name the class that failed.
        String name = null;
        try {
            // When the list has focus its selected item wins, even if the tree also has a
            // selection; with neither, nothing happens.
            if (_listHasFocus)
                name = list.getSelectedItem();
            else if (_selection == null)
                return;
            else
                name = _selection.getUserData().toString();
            // Order matters: the class is found, its source is opened, it is recorded as a forced
            // load, and then the debugger refreshes its class views.
            DebugClass cls = _debugger.FindClass(name);
            _debugger.OpenSource(cls);
            _debugger.AddForcedLoad(cls);
            _debugger.UpdateClasses();
        } catch (IOException ie) {
            // An IOException from any of these steps is reported to the user as a class-not-found
            // error naming the class.
            _debugger.Error(DebugString.
                            Subst1(DebugMessages.getString("classNotFound"),
                                   name));
        }
    }
    public void HandleKey(KeyEvent event) {
        // Enter opens a class, and every other key goes to the debugger's shared key handling.
        switch (event.getKeyCode()) {
        case KeyEvent.VK_ENTER:
            OpenClass();
            break;
        default:
            _debugger.HandleKey(event);
        }
    }

   /**
    * Makes this the debugger's active window when it gains focus.
    */
   public void ClassPath_focusGained ( FocusEvent event )
     {
     // Lets the debugger know which of its windows is now in front.
     _debugger.SetActiveWindow( this );
     }

   public void ClassPath_keyPressed ( KeyEvent event )
     {
     HandleKey( event );
     }

   /**
    * Builds the class path outliner once the form has been created.
    */
   public boolean ClassPath_objectCreated ( EventData data )
     {
         // Hidden while the layout is swapped and the tree is attached, then shown at the end.
         hide();
         // Two rows: the list added in create() goes in the top row, and the outliner added below
         // goes in the bottom row.
         setLayout(new GridLayout(2,1));
          // Create the tree.
        JCOutlinerFolderNode root =
            new JCOutlinerFolderNode(null, "Classes");

        // Get folders for class path. 
        _fileSeparator = System.getProperty("file.separator");
        // Each path entry is made canonical, and its length plus one becomes the prefix length;
        // "/opt/classes" (12 characters) gives 13, which also covers the separator that follows.
        String classPath =  System.getProperty("java.class.path");
        String pathSeparator = System.getProperty("path.separator");
        // An entry that is neither an existing directory nor an existing file adds no node, and
        // one whose canonical path fails is skipped.
        StringTokenizer t = new StringTokenizer(classPath, pathSeparator);
        while (t.hasMoreTokens()) {
            String name = t.nextToken();
            try {
                File file = new File(name);
                name = file.getCanonicalPath();
                int len = name.length() + 1;
                if (file.isDirectory()) {
                    addDirectory(root, len, name);
                } else if (file.isFile()) {
                    addFile(root, len, name);
                }
            } catch (IOException ie) {
            }
        }

        // The outliner reports folder and selection changes through the JCOutlinerListener methods
        // of this class.
        JCOutliner outliner = new JCOutliner(root);
        outliner.getOutliner().setBackground(Color.white);
        outliner.setNumColumns(1);
        // The shortcut style is turned on for every node in the tree.
        outliner.getDefaultNodeStyle().setShortcut(true);

        // Add listener for item state changes.
        outliner.addItemListener(this);

        // Add listener for clicking.
        outliner.addActionListener(this);

        // Add outliner to panel.
        this.add(outliner);
        show();


     return false;
     }

   public boolean ClassPath_windowClosing ( WindowEvent event )
     {
     // Hidden first, then destroyed; for the main form this ends the process.
     setVisible( false );
     destroy();
     return false;
     }

   public void menu_1_LoadSelectedEnter_actionPerformed ( ActionEvent event )
     {
     OpenClass();
     }

   public void menu_1_ClearList_actionPerformed ( ActionEvent event )
     {
     // Replaces the debugger's forced loads with an empty vector, then redraws the list without
     // changing whether the window is visible.
     _debugger.SetForcedLoads( new Vector() );
     Update( false );
     }

   public void list_actionPerformed ( ActionEvent event )
     {
     OpenClass();
     }

   public void list_focusGained ( FocusEvent event )
     {
     // Read by OpenClass to pick its source of class name, and reset when the list loses focus.
     _listHasFocus = true;
     }

   public void list_focusLost ( FocusEvent event )
     {
     _listHasFocus = false;
     }

   public void list_keyPressed ( KeyEvent event )
     {
     HandleKey( event );
     }

}
