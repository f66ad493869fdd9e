package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.StoredProceduresCtrVSO;

/*
 *
 * StoredProcedure Container business object:
 *
 * Object is used to open the container
 */
public class StoredProceduresCtrBO extends sctBaseContainer {

	// Initialize icons
	private static String	_imagePath	=
			new String (MessageText.getString("TOOLKIT_IMG_PATH"));
			
	private static String	_largeIcon	=
			new String (_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));

	private static String	_smallIcon	=
			new String (_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));

	private static String	_selectedIcon	=
			new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

	// Command IDs
	private static final int	CMD_OPEN		= 1100;			
	private static final int	CMD_PROPERTIES			= 1101;			
										
	//
	// Initialize object and store off container and references.
	//

	public StoredProceduresCtrBO (sctBaseProvider prov, sctBaseContainer parent, VSOBase vso) {
		super(prov, parent, vso);
		
		// Set object name and display name.
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());

		// Initialize heading info.
		InitializeHeadingInfo();
	    setContextMenuExtRegister(ExtensionInfo.StoredProceduresCtrMR);
	    setContainerExtRegister(ExtensionInfo.StoredProceduresCtrCR);
	}
	//	
	// GetAttributes
	//

	public void GetAttributes(int[] attr) {
		// attr is an out-parameter and must have at least one slot. This container always reports
		// 0.
		attr[0] = 0;
		return;
	}
		
	//
	// GetContextMenu
	//
        	
	public sctBaseMenu GetContextMenu() {
	
		// Return previous context item
		if (_contextMenu != null) {
			// The menu is built once and cached, so later calls return the same instance.
			return _contextMenu;
		}
		
		// Create context menu
		_contextMenu = new sctBaseMenu(3003);

		return _contextMenu;
	}
	
	//
	// GetImageName
	//
	
	public void GetImageName (String[] largeIcon, String[] smallIcon, String[] selectedIcon) {
		// Each array is an out-parameter and needs at least one element.
		largeIcon[0] = _largeIcon;
		smallIcon[0] = _smallIcon;
		selectedIcon[0] = _selectedIcon;
		return;
	}		
	
	//	
	// InitializeHeadingInfo
	//
	
	public void InitializeHeadingInfo () {
		// Add column headings.
		addHeading ( new sctBaseDbxHeading (0, 128, 0,
						 MessageText.getString("DISP_NAME_TEXT")) );

		// Column indexes 0 to 2 give name, creator and creation date, in that order.
		addHeading ( new sctBaseDbxHeading (1, 128, 0,
						 MessageText.getString("DISP_CREATOR_TEXT")) );

		addHeading ( new sctBaseDbxHeading (2, 80, 0,
						 MessageText.getString("DISP_CREATION_DATE_TEXT")) );
	
		return;
	}	
	
	//	
	// OnCommand
	//
	
	public void OnCommand (int index, sctBaseContainer parent) {
	
		// Switch to handle command.
		switch (index) {

				// Open the container.
			case CMD_OPEN:
				try {
					// Open is handled by notifying this container itself with code 6.
					OnNotify(6, this);
				}
				catch (Exception exc) {
					Utils.displayExceptions (exc, getViewerFrame());
				}
				break;
		}
		return;
	}
	
	//
	// Open
	//
	
	public void Open (int context) {
	
		// If icons already exist, return.
		if (getNumItems() > 0) {
			// Any item at all counts as loaded. The template item is always added first, so after
			// one Open every later call returns here.
			return;
		}
	
        Close();

        try {
            
            // Add template business object first.
            AddItem(new StoredProcedureTemplateBO(getProvider(), this));

            // Check to see if vso obtained.
            if (_thisVSO == null) {
                // These early returns skip setOpened(true). An exception still reaches it, keeping
                // whatever items were already added.
                return;
            }
            // Get stored procedure children.
            Enumeration thisEnumeration = ((StoredProceduresCtrVSO) _thisVSO).open(1);
    
            // Check to see if enumeration obtained.
            if (thisEnumeration == null) {
                return;
            }        
            // Load items into container
            while (thisEnumeration.hasMoreElements()) {
                // Every element must be a VSOBase. A failed cast lands in the catch below.
                VSOBase thisVSO = (VSOBase)thisEnumeration.nextElement();
                AddItem(new StoredProcedureBO(getProvider(), this, thisVSO));
            }
        }    
        catch(Exception exc) {
            Utils.displayExceptions(exc, getViewerFrame());
        }
        setOpened(true);    
		return;
	}
}
