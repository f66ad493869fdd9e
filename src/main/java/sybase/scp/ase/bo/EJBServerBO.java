/*
 * Represents one EJB server in the management tree. The constructor reads the server's running
 * state from the VSO once and keeps it in _serverStopped. That flag chooses the icons, decides
 * which of the stop or start items the context menu offers, and stops Open from adding child
 * folders for a stopped server. OnCommand opens the properties dialog, stops or starts the server
 * through the VSO and then asks the parent to refresh, or opens the synchronize dialog. Open
 * builds nodes for the packages, caches, listeners and XA folders, and onNotifySOEvent refreshes
 * the view when a matching event arrives.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.awt.Dialog;
import java.util.Enumeration;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.EJBServerVSO;

public class EJBServerBO extends sctBaseContainer implements DialogClient
{
    /**
     * The icon fields are per instance; each constructor call sets the icons for its own node.
     */
    private static String _imagePath		= new String( MessageText.getString("IMG_PATH") );
    private String _largeIcon		= new String( _imagePath + MessageText.getString("IMG_EJB_SERVER_INST") );
    private String _smallIcon		= new String( _imagePath + MessageText.getString("IMG_EJB_SERVER_INST") );
    private String _selectedIcon		= new String( _imagePath + MessageText.getString("IMG_EJB_SERVER_INST") );

	/**
    * Constants that identifies various BO operations.
	*/
	private final int CMD_DELETE         = 1102;
	private final int CMD_PROPERTIES     = 1101;

	/**
    * Constants that identifies various context menu commands.
	*/
	private final int CMD_SHUTDOWN				= 3100;
	private final int CMD_SHUTDOWN_START		= 3101;
	private final int CMD_GENERATE_STUBS		= 3102;
	private final int CMD_GENERATE_HTML			= 3103;
	private final int CMD_SET_READY				= 3104;
	private final int CMD_SYNCHRONIZE			= 3105;

	/**
	 * Kept so that a second synchronize command does not open another dialog while this one is
	 * visible.
	 */
	private Synchronize _syncDialog;

	/**
	 * True when the server is not running. The constructor sets it from the VSO state, and the
	 * stop and start commands update it.
	 */
	private boolean _serverStopped		= false;



	/**
    * Default constructor
	*/
	public EJBServerBO ()
	{
		super ();
	}

	/**
    * Overloaded constructor
	*/
	public EJBServerBO
	(
		sctBaseProvider provider,
		sctBaseContainer parent,
		VSOBase vso
	)
	{
		super (provider, parent, vso);
		
		// Set the Item name and Display Name using the VSO properties
		
		this.setName ( _thisVSO.getName() );
		this.setDisplayName ( _thisVSO.getDisplayName() );
		
		// Get the extended heading information for the data base
		
		InitializeHeadingInfo();
		SQLResourceBundle.getSQLBundle ("");

		//Set the Context Menu and Container Extensions		
		
		this.setContextMenuExtRegister(ExtensionInfo.ServerMR);
		this.setContainerExtRegister(ExtensionInfo.ServerCR);

		// set our icon depending on the state of the server.

		if(((EJBServerVSO)_thisVSO).getState() == false )
		{
			// A false VSO state means the server is stopped, so the stop icon is used for all
			// three images.
			_largeIcon		= new String( _imagePath + MessageText.getString("IMG_EJB_SERVER_INST_STOP") );
			_smallIcon		= new String( _imagePath + MessageText.getString("IMG_EJB_SERVER_INST_STOP") );
			_selectedIcon	= new String( _imagePath + MessageText.getString("IMG_EJB_SERVER_INST_STOP") );
			_serverStopped	= true;
		}
		else
		{
			_largeIcon		= new String( _imagePath + MessageText.getString("IMG_EJB_SERVER_INST") );
			_smallIcon		= new String( _imagePath + MessageText.getString("IMG_EJB_SERVER_INST") );
			_selectedIcon	= new String( _imagePath + MessageText.getString("IMG_EJB_SERVER_INST") );
			_serverStopped	= false;
		}
		
	}

	/**
	 * Returns the badge(s) to be associated with the object as needed
     */
    public void GetAttributes (int[] attr)
	{
        attr[0] = 2;
    }

    public sctBaseMenu GetContextMenu()
	{
        // The menu is rebuilt on every call, so its items follow the current value of
        // _serverStopped.
        _contextMenu = new sctBaseMenu(3003);

		// Shutdown Server
		int id				= CMD_SHUTDOWN;
		String helpText		= new String( MessageText.getString("MSG_STOP") +
						((EJBServerVSO)_thisVSO).getServerName() );
		String name			= MessageText.getString("CONTEXT_MENU_SHUTDOWN");
		sctBaseMenuItem menuItem1 = new sctBaseMenuItem(id, name, helpText);
		// Shutdown is offered only while the server is running and the start item below only while
		// it is stopped, so exactly one of the two appears.
		if( _serverStopped == false )
			_contextMenu.addMenuItem( menuItem1 );
			
		// Shutdown & Start
		id					= CMD_SHUTDOWN_START;
		helpText			= new String( MessageText.getString("MSG_RESTART") +
						((EJBServerVSO)_thisVSO).getServerName() );
		name				= MessageText.getString("CONTEXT_MENU_SHUTDOWN_START");
		sctBaseMenuItem menuItem2 = new sctBaseMenuItem(id, name, helpText);
		if( _serverStopped == true )
			_contextMenu.addMenuItem( menuItem2 );

		_contextMenu.addMenuItem( new sctBaseMenuSeparator() );

		// Properties
		id				= CMD_PROPERTIES;
		name			= MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		helpText		= MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		// The fourth argument is true only while the server is running.
		sctBaseMenuItem menuItem3 = new sctBaseMenuItem(id, helpText, name,
														!_serverStopped);
		_contextMenu.addMenuItem( menuItem3 );

		_contextMenu.addMenuItem( new sctBaseMenuSeparator() );
		
		// Synchronize
		id				= CMD_SYNCHRONIZE;
		name			= MessageText.getString("CONTEXT_MENU_SYNCHRONIZE");
		helpText		= MessageText.getString("CONTEXT_MENU_SYNCHRONIZE");
		sctBaseMenuItem menuItem4 = new sctBaseMenuItem(id, helpText, name);
		_contextMenu.addMenuItem( menuItem4 );



        return _contextMenu;
    }

    /**
     * Returns the display name
     */
    public void GetDisplayName (int which, String[] name, int mode)
	{
		try
		{
			switch (which)
        	{
				case 0 :
					// Only index 0 is filled; any other value leaves name[0] untouched.
					name[0] = ((EJBServerVSO)_thisVSO).getDisplayName();
						break;
			}
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, getViewerFrame());
		}
    }
	
	/*
		Method used to return the image names.
	*/
	public void GetImageName (String[] large, String[] small, String[] select)
	{
		large[0] = _largeIcon;
		small[0] = _smallIcon;
		select[0] = _selectedIcon;
	}

	public void InitializeHeadingInfo()
	{
		// Adds one heading, labelled by DISP_FOLDERS_TEXT, through addHeading.
		sctBaseDbxHeading heading	= new sctBaseDbxHeading(0, 180,
			0 , MessageText.getString("DISP_FOLDERS_TEXT"));
		this.addHeading(heading);
	}
	

    public void OnCommand (int menuCMD, sctBaseContainer container)
	{
		switch(menuCMD)
		{
			case CMD_PROPERTIES:
				try
				{
					// Before the properties dialog is built, the VSO gets fresh repository and
					// server references from the provider; the dialog is non-modal.
					boolean modal				= false;
					JRepository repository		= ( (ASEProvider) getProvider() ).getJaguarRepository();
					JServer jaguarServer		= ( (ASEProvider) getProvider() ).getEJBServerReference();
					( (EJBServerVSO) _thisVSO).setReference(repository, jaguarServer);
					EJBServerProperties prop	= new EJBServerProperties(getViewerFrame(),	modal,
						this,
						(EJBServerVSO) _thisVSO	);
					prop.init( MessageText.getString("DISP_ADV_SERVER_PROP") );
				}
				catch(Exception e)
				{
					Utils.displayExceptions(e, getViewerFrame());
				}
				break;
			case CMD_SHUTDOWN:
				try
				{
					((EJBServerVSO)_thisVSO).stopEJBServer();
					// The flag changes only if stopEJBServer returned without an exception. Icons
					// are chosen only in the constructor, so this node's images do not change
					// here; the parent is notified so it can refresh.
					_serverStopped	= true;
					sctBaseContainer parent	= getParentContainer();
					parent.OnNotify( 0, getParentContainer()	);
				}
				catch(Exception e)
				{
					Utils.displayExceptions(e, getViewerFrame());
					// On failure, the exception is shown first and then a stop-failed message; the
					// flag keeps its old value.
					MessageBox.showError( getViewerFrame(), MessageText.getString("EJB_FAIL_TO_STOP") );
				}
				break;
			case CMD_SHUTDOWN_START:
				try
				{
					((EJBServerVSO)_thisVSO).startEJBServer();
					// Only a start call is made here, and the flag is cleared only once that call
					// succeeds.
					_serverStopped	= false;
					sctBaseContainer parent	= getParentContainer();
					parent.OnNotify( 0, getParentContainer()	);
				}
				catch(Exception e)
				{
					Utils.displayExceptions(e, getViewerFrame());
					MessageBox.showError( getViewerFrame(), MessageText.getString("EJB_FAIL_TO_START") );
				}
				break;
			case CMD_SYNCHRONIZE:
				// If a dialog from an earlier command is still visible, it is left as it is; a
				// hidden or missing one is replaced with a new one.
				if (_syncDialog != null && _syncDialog.isVisible())
					break;
				try {
					_syncDialog = new Synchronize(getViewerFrame(), this,
					( (ASEProvider) getProvider() ).getEJBServerReference(),
					( (ASEProvider) getProvider() ).getJaguarRepository(),
					( (ASEProvider) getProvider() ));
					_syncDialog.addWindowListener(new wAdapter());					
				} catch (Exception ex) {
					// A failure is printed to standard output and reported to the user.
					System.out.println(MessageText.getString("SJP1563") +
						ex.toString());
					Utils.displayExceptions(ex, getViewerFrame());
				}
				
			// The synchronize case has no break, so it continues into this branch, which only
			// breaks.
			default:
				break;
		}
		
	}
    /**
     * Children are built only once; if any item exists, the node is left as it is.
     */
    public void Open(int openMode)
    {
	int				mode = 1;
        Enumeration 	enumeration;
        VSOBase	vsoBase;


        // only if we do not have a child already

        if ( this.getNumItems() > 0) 
            return;
		
        // Close any open items

        this.Close();

		
		// add the access info node(s) into the tree

        try 
			{
			if (_thisVSO != null) 
			{
				// The VSO is opened before the stopped check, so its children are fetched even for
				// a stopped server and then dropped.
				enumeration = ((EJBServerVSO)_thisVSO).open(mode);

				if (enumeration == null) 
					return;

				// no child nodes while the server is stopped

				if(_serverStopped == true)
					return;

				while (enumeration.hasMoreElements()) 
				{
					vsoBase = (VSOBase)enumeration.nextElement();
					// Each of the four folder VSO types maps to its own node class; children of
					// any other type are skipped.
					if (vsoBase.getType().equals("sybase.scp.ase.so.EJBPackagesCtrVSO")) 
					{
						this.AddItem(new EJBPackagesCtrBO(this.getProvider(), this, vsoBase));
					}
					else if (vsoBase.getType().equals("sybase.scp.ase.so.EJBCachesCtrVSO")) 
					{
						this.AddItem(new sybase.scp.ase.bo.EJBCachesCtrBO(this.getProvider(), this, vsoBase));
					}
					else if (vsoBase.getType().equals("sybase.scp.ase.so.EJBListenersCtrVSO")) 
					{
						this.AddItem(new sybase.scp.ase.bo.EJBListenersCtrBO(this.getProvider(), this, vsoBase));
					}
					else if (vsoBase.getType().equals("sybase.scp.ase.so.EJBXACtrVSO")) 
					{
						this.AddItem(new sybase.scp.ase.bo.EJBXACtrBO(this.getProvider(), this, vsoBase));
					}
				}
			}
		}
		catch(Exception e)
        {
			Utils.displayExceptions (e, getViewerFrame());
        }
	}
	
	public void onNotifySOEvent(SOEvent event) 
	{
		// Only events with ID 3 cause a refresh; all other events are ignored.
		if (event.getEventID() == 3) 
		{
			try
			{
				// refresh the view
				
				OnNotify (0, this);
			}
			catch(Exception e)
			{
				Utils.displayExceptions(e, getViewerFrame());
			}
		}
	}
	
	/**
	 * Required by DialogClient; nothing needs to happen here when a dialog is dismissed.
	 */
	public void dialogDismissed(Dialog d) {
	}
	
}
