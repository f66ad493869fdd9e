package sybase.scp.ase.bo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Label;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

import sybase.scf.editor.EditorComponent;
import sybase.scf.util.WindowScaler;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;

import wingsoft.component.SearchPatternImpl;

/**
 * Read-only SQL editor window with a toolbar above and a status bar below. Closing it never hides
 * or disposes the frame; it only tells DDLWriter that the editor is no longer enabled.
 */
class DDLWriterFrame extends JFrame implements ActionListener, ItemListener, WindowListener
{
	// Editor
	EditorComponent 	oEC = null;
	
	// Toolbar at the top of the frame
	DDLGenEditorToolBar	toolBar = null;	

	
	Label	_statusBar = null;
	
	
	
	// Base screen size information used for scaling and centering.
	final int BASE_SCREEN_WIDTH  = 1024;
	final int BASE_SCREEN_HEIGHT = 768;

	// Base viewer size information used for scaling.
	final int BASE_VIEWER_WIDTH  = 650;
	final int BASE_VIEWER_HEIGHT = 500;


	// Base centered position and the delta to be used while cascading the left,top position of the launched nth BOManager.
	final int BASE_X_OFFSET = 230;
	final int BASE_Y_OFFSET = 130;
	final int BASE_X_DELTA  = 30;
	final int BASE_Y_DELTA  = 30;
	


	// Utility for calculating BOManager Frame's - start coordinates and the width and the height
	WindowScaler _windowDims = null;


	/**
	 * Constructor
	 *
	 */
	DDLWriterFrame()
	{
		createEditor( );
		// The window listener is added after show(), so events fired while showing are not
		// delivered here; only the closing and closed handlers do any work.
		show();
		addWindowListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
	}


   private void createEditor ()
   {
   		oEC = new EditorComponent(SQLLanguage.getName());
   		oEC.setEditable(false);
   		
   		_statusBar = new Label();
   		_statusBar.setFont (new Font ("Helvetica", Font.PLAIN, 10));		
   		
   		getContentPane().setLayout(new BorderLayout());   		

		// Created only once. The base constants are already set because field initializers run
		// before this body.
		if (null == _windowDims)
			_windowDims = new WindowScaler(this, 
									BASE_SCREEN_WIDTH, BASE_SCREEN_HEIGHT, 
									BASE_VIEWER_WIDTH, BASE_VIEWER_HEIGHT, 
									BASE_X_OFFSET, BASE_Y_OFFSET, 
									BASE_X_DELTA, BASE_Y_DELTA
								 );
        
        // Position the window centered in a monitor, with appropriate width and height.
  		setBounds(_windowDims.getStartX(), _windowDims.getStartY(), _windowDims.getWidth(), _windowDims.getHeight());

		this.setBackground(SystemColor.control);

	    // Built after the editor and status bar because the toolbar is handed both.
	    toolBar = new DDLGenEditorToolBar(this, oEC, _statusBar);
		// With DO_NOTHING_ON_CLOSE the close box only fires windowClosing, which is where the
		// editor flag is cleared.
		this.setDefaultCloseOperation(this.DO_NOTHING_ON_CLOSE);

		MessageText.getImage(this, "IMG_DDL_GENERATOR_IMAGE");

		this.getContentPane().add("Center", oEC);
		this.getContentPane().add("North", toolBar);
		this.getContentPane().add("South", _statusBar);
		// Runs after the toolbar is in the content pane.
		toolBar.initMenus();
	    toolBar.setVisible(true);
	    
	    
   		setTitle(MessageText.getString("MSG_DDL_GENERATOR_TITLE"));
	    this.setDefaultCloseOperation (DO_NOTHING_ON_CLOSE);
   }
   
   
  /**
   * Calls editor API for find/find and replace feature
   *
   */
   void find (String sFindText, boolean bSearchLeft, boolean bCase)
   {
   		SearchPatternImpl sp = new SearchPatternImpl(sFindText, bCase, bSearchLeft);
   		oEC.getComp().find(sp);
   }


	/**
	 * Returns the editor's toolbar
	 * 
	 */
	public DDLGenEditorToolBar getEditorToolBar()
	{
		return toolBar;
	}




    public void itemStateChanged (ItemEvent p1)
    {
    }
    
    
    
	/**
	 * sets text in the editor
	 */
    public void setText (String text)
    {
        oEC.setText(text);
    }
    
    /**
     * sets text in the editor or appends to it if bAppend is true
     */
    public void setText (String text, boolean bAppend)
    {
        // Appending rebuilds the whole text, so the cost grows with the current length. A null
        // text is appended as "null".
        if (bAppend)
            oEC.setText(oEC.getText()+text);
        else
            oEC.setText(text);
    }
    
    public void windowActivated(WindowEvent e)
    {
    }
    
    public void windowClosed(WindowEvent e)
    {
    // Cleared here as well as in windowClosing, because windowClosed fires only when the frame is
    // disposed.
    DDLWriter.setEditorEnabled(false);        
    }
    
    public void windowClosing(WindowEvent e)
    {
    DDLWriter.setEditorEnabled(false);        
    }
    
    public void windowDeactivated(WindowEvent e)
    {
    }
    
    public void windowDeiconified(WindowEvent e)
    {
    }
    
    public void windowIconified(WindowEvent e)
    {
    }
    
    public void windowOpened(WindowEvent e)
    {
    }
}
