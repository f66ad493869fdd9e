/*
 * Represents the EJB packages folder in the management tree. It shows a folder icon, offers a
 * context menu for deploying an EJB 1.1 jar or installing an existing package, and fills itself
 * with child nodes the first time it is opened. The constructor copies the provider's Jaguar
 * repository and server references into the backing VSO. OnCommand sends each menu ID either to
 * the deploy wizard or to an install-existing flow, which lists the repository packages, lets the
 * user pick one and adds it to the server. After a change the node calls OnNotify on itself so the
 * view reloads.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.common.ExceptionHandler;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBPackagesCtrVSO;

public class EJBPackagesCtrBO extends sctBaseContainer
{
	/**
	 * Icon paths are static, so all instances share them; they are resolved from the message
	 * bundle once, when the class loads.
	 */
	private static String _imagePath		= new String( MessageText.getString("IMG_PATH") );
	private static String _largeIcon		= new String( _imagePath + MessageText.getString("IMG_FOLDER_SMALL") );
	private static String _smallIcon		= new String( _imagePath + MessageText.getString("IMG_FOLDER_SMALL") );
	private static String _selectedIcon		= new String( _imagePath + MessageText.getString("IMG_FOLDER_SELECTED") );

	/**
    * Constants that identifies various BO operations.
	*/
	private final int CMD_DELETE         = 1102;
	private final int CMD_PROPERTIES     = 1101;

	/**
    * Constants that identifies various context menu commands.
	*/
	private final int CMD_DEPLOY_EJB11JAR	= 3000;
	private final int CMD_INSTALL_EXISTING	= 3001;
	
	/**
	 * Holds the latest install-existing dialog so its cancel state and chosen package can be read
	 * after init returns; each install command replaces it.
	 */
	private EJBInstallExistingDialog _installExisingDialog		= null;


	/**
    * Default constructor
	*/
	public EJBPackagesCtrBO ()
	{
		super ();
	}

	/**
    * Overloaded constructor
	*/
	public EJBPackagesCtrBO
	(
		sctBaseProvider provider,
		sctBaseContainer parent,
		VSOBase vso
	)
	{
		super (provider, parent, vso);

		// set the item name ad display name

        this.setName (_thisVSO.getName());
		this.setDisplayName ( _thisVSO.getDisplayName() );

		// set the db extended heading information

		InitializeHeadingInfo();


		//set the Context Menu and Container Extensions
			
		this.setContextMenuExtRegister(ExtensionInfo.EJBPackagesCtrMR);
		this.setContainerExtRegister(ExtensionInfo.EJBPackagesCtrCR);
		

		// Initialize the Jaguar Respository and server references at the VSO level.

		try
		{
			((EJBPackagesCtrVSO)_thisVSO).setJaguarRepository( ((ASEProvider)getProvider()).getJaguarRepository() );
			((EJBPackagesCtrVSO)_thisVSO).setJaguarServer( ((ASEProvider)getProvider()).getEJBServerReference() );
		}
		catch(Exception e)
		{
			// A failure here is shown to the user but does not stop construction, so the node
			// still exists even if the VSO did not get its repository or server reference.
			Utils.displayExceptions(e, getViewerFrame());
		}
	}

	/**
	 * Returns the badge(s) to be associated with the object as needed
     */
    public void GetAttributes (int[] attr)
	{
        // Writes into the caller's array, which must have at least one slot.
        attr[0] = 2;
    }

    public sctBaseMenu GetContextMenu()
	{
        // A new menu is built on every call and stored in the inherited field.
        _contextMenu = new sctBaseMenu(3003);

		// Deploy is a submenu that holds the jar deployment item, while install-existing sits
		// directly on the top-level menu.
		sctBaseMenu menuDeployJar = new sctBaseMenu(MessageText.getString("MENU_DEPLOY_TEXT"));
		menuDeployJar.addMenuItem( new sctBaseMenuItem(CMD_DEPLOY_EJB11JAR,
												 MessageText.getString("MENU_DEPLOY_EJB11JAR_TEXT"),
												 MessageText.getString("MENU_DEPLOY_EJB11JAR_TEXT"))
		);
		_contextMenu.addMenuItem(menuDeployJar);
		
		sctBaseMenuItem menuInstallExi = new sctBaseMenuItem(CMD_INSTALL_EXISTING,
												 MessageText.getString("MENU_INSTALL_EXISTING_TEXT"),
												 MessageText.getString("MENU_INSTALL_EXISTING_TEXT"));
		_contextMenu.addMenuItem(menuInstallExi);

        return _contextMenu;
    }

    /**
     * Returns the display name
     */
    public void GetDisplayName (int which, String[] name, int mode)
	{
		try
		{
			// Only index 0 is filled; for any other value, name[0] keeps whatever the caller put
			// there.
			switch (which)
        	{
				case 0 :
					name[0] = ((EJBPackagesCtrVSO)_thisVSO).getDisplayName();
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
		// The results go back through the first slot of each caller-supplied array.
		large[0] = _largeIcon;
		small[0] = _smallIcon;
		select[0] = _selectedIcon;
	}

	public void InitializeHeadingInfo()
	{
		// Adds one heading, labelled by DISP_DB_NAME_TEXT, to the inherited heading list; the
		// constructor calls this.
		sctBaseDbxHeading dbxHeading = new sctBaseDbxHeading(0,180, 0, MessageText.getString("DISP_DB_NAME_TEXT"));
		this._dbxHeadingInfoList.addElement(dbxHeading);
	}
	

    public void OnCommand (int menuCMD, sctBaseContainer container)
	{
		switch(menuCMD)
		{
			case CMD_DEPLOY_EJB11JAR:
				try
				{
					this.deployEJB11JarCommand( getViewerFrame() );
					// The refresh runs only if the deploy command returned without an exception.
					OnNotify (0, this);					
				}
				catch(Exception e)
				{
					Utils.displayExceptions(e, getViewerFrame());
				}
				break;
			case CMD_INSTALL_EXISTING:
				JRepository repository	= null;
				try
				{
					// First we get a hook into the jaguar object.				
					repository	= ((ASEProvider)getProvider()).getJaguarRepository();

					// given our reference, we can get a list of available packages		
					Vector availablePackages	= new Vector();
					// Only package names are collected; after the dialog closes, the chosen name
					// is looked up again in the repository.
					Enumeration pkgs = repository.getRootUserPackages();
					while( pkgs.hasMoreElements() )
					{
						JPackage aPkg	= (JPackage) pkgs.nextElement();
						availablePackages.addElement( aPkg.getName() );
					}
					// If the repository has no user packages, the user is told so and the command
					// ends without opening a dialog.
					if(availablePackages.size() == 0 )
					{
						JOptionPane.showMessageDialog(null,
							MessageText.getString("ERR_CANNOT_INTALL_PACKAGE") +
							MessageText.getString("ERR_NO_PACKAGE_AVAILABLE"));						
						
						return;
					};
					
					// show the Install Existing Package as an EJB Deployment Descriptor screen
					_installExisingDialog	= new EJBInstallExistingDialog(getViewerFrame(),
						true, this, availablePackages	);
					_installExisingDialog.init();
					// dispose the underlying dialog so that no duplicate dialog pops up
					((Dialog) ((BOTabDialogBase)_installExisingDialog).getGO()).dispose();
					
				}
				catch(Exception e)
				{
					Utils.displayExceptions(e, getViewerFrame());
					// A failure while listing packages or building the dialog ends the command
					// here, so the install step below runs only after a successful setup.
					return;
				}
				// The install runs only if the user did not cancel. If the lookup returns null,
				// nothing is added, but the view is still refreshed.
				if( _installExisingDialog.wasCancelled() == false )
				{
					try
					{
						JPackage jp = repository.getPackage(_installExisingDialog.getSelectedPackageName());
						if(jp != null)
						{
							((ASEProvider)getProvider()).getEJBServerReference().addPackage(jp);
							// The repository is saved only after the package has been added to the
							// server.
							repository.save();
						}
						
						OnNotify (0, this);
					}
					catch(Exception e)
					{
						// Any error from the lookup, the add or the save is reported with one
						// general message, without the exception detail.
						JOptionPane.showMessageDialog(null,
							MessageText.getString("ERR_CANNOT_INTALL_PACKAGE"));
					}
				}
				break;
			default:
				break;
		}    
	}

    public void Open(int openMode)
    {
        // Children are built only once; if any item already exists, the node is left unchanged.
        if (getNumItems() > 0) 
            return;
		
        // Close any open items

        Close();

		// The add-package template node is added first. It is listed before the packages and stays
		// even when the VSO is null or returns no children.
		AddItem(new EJBPackagesTptBO(this.getProvider(), this));

        try 
			{
				// Now get the packages and add the nodes ( EJBIndividualPackagesCtrBO ) into the view.
		
				if (_thisVSO != null) 
				{
		
					Enumeration children =
						((EJBPackagesCtrVSO)_thisVSO).open(1);
		
					if (children == null) 
						return;
		
						while (children.hasMoreElements()) 
					{
						VSOBase child = (VSOBase)children.nextElement();
						// Only VSOs of this exact type become child nodes; all other types are
						// skipped.
						if (child.getType().equals("sybase.scp.ase.so.EJBIndividualPackagesCtrVSO")) 
						{
							// add all individual modules

							AddItem(new EJBIndividualPackagesCtrBO(this.getProvider(), this, child));
					}		
				}
			}
		}
		catch(Exception e)
        {
			Utils.displayExceptions (e,getViewerFrame());
        }
	}
	
	/**
	 * Builds a deploy model from the provider's host, port and credentials, with the deploy type
	 * set to jar, and shows the wizard. After show returns, the package view is refreshed and then
	 * the repository modules are reloaded. An error during the reload goes to ExceptionHandler and
	 * is not thrown.
	 */
	public void deployEJB11JarCommand(Frame frame) 
	{
		ASEProvider provider = (ASEProvider)getProvider();
		
		DeployModel model = new DeployModel();
		model.setHostName(provider.getJaguarHost());
		model.setPort(provider.getJaguarPort());
		model.setUserName(provider.getJaguarUserName());
		model.setPassword(provider.getJaguarUserPassword());
		
		model.setDeployType("jar");
		
		DeployWizard wizard = new DeployWizard(frame, model);
		wizard.show();
		
		refreshViewCommand( getViewerFrame() );
		try
		{
			((EJBPackagesCtrVSO)_thisVSO).getRepository().refreshModules();
		}
		catch(Exception e)
		{
			ExceptionHandler.showUnexpected(e);
		}
	}   
    /**
     * Reloads the package list in the VSO and then notifies this node so the view rebuilds; only
     * the notify step is inside the try block.
     */
    public void refreshViewCommand(Frame frame) 
	{
		((EJBPackagesCtrVSO)_thisVSO).refreshPackages();
		try
		{
			OnNotify (0, this);
		}
		catch(Exception e)
		{
			ExceptionHandler.showUnexpected(e);
		}
   	}
	


}
