package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ESPsCtrVSO;

public class ESPsCtrBO extends sctBaseContainer
{
    private static String _imagePath = new String(MessageText.getString(
                                       "TOOLKIT_IMG_PATH"));
    static private String _largeIcon = new String(_imagePath +
                                       MessageText.getString("IMG_FOLDER_SMALL"));
    static private String _smallIcon = new String(_imagePath +
                                       MessageText.getString("IMG_FOLDER_SMALL"));
    static private String _selectedIcon = new String(_imagePath +
                                          MessageText.getString("IMG_FOLDER_SELECTED"));

    //Function Codes
    private final int CMD_OPEN = 1100;
    private final int CMD_PROPERTIES = 1101;

    /**
     * Constructs the ESPs container class.
     * @param provider
     * @param parent
     * @param vso Reference to the ESPsCtrVSO class.  The ESPsCtrVSO class
	 * is the companion VSO bridge class to this container.
     */
    public ESPsCtrBO(sctBaseProvider provider, sctBaseContainer parent, VSOBase vso)
    {
        super(provider, parent, vso);
		// The name and display name come from the VSO passed to the base constructor.
		setName(_thisVSO.getName());
		setDisplayName( _thisVSO.getDisplayName() );
        InitializeHeadingInfo();
        setContextMenuExtRegister( ExtensionInfo.ESPsCtrMR );
        setContainerExtRegister( ExtensionInfo.ESPsCtrCR );
    }

    /**
     * Returns attributes of this container.
     * @param pAttribute Returns bit flags for this item; no flags are set.
     */
    public void GetAttributes(int [] pAttribute)
    {
        // The caller passes an array as an out parameter, and only element 0 is written.
        pAttribute[0] = 0;
    }

    /**
     * Show context menu by name of ESPsCtrMenu
     */
    public sctBaseMenu GetContextMenu()
    {
        // The menu is built once and cached, so later calls return the same instance.
        if(_contextMenu != null)
            return _contextMenu;

        _contextMenu = new sctBaseMenu(3003);
        return _contextMenu;
    }

    /**
     * Passes the large, small, and selected icons to the Server Configuration
     * Manage windows.  The selected icon will be displayed in the container
     * that is parent of this object if this object has an expanded tree view.
     */
    public void GetImageName(String[] largeIcon, String[] smallIcon, String[] selectedIcon)
    {
        // These are out parameters, and each array receives its value in element 0.
        largeIcon[0] = _largeIcon;
        smallIcon[0] = _smallIcon;
        selectedIcon[0] = _selectedIcon;
    }

    /**
     * Initialize information about every column heading displayed in the details
     * view.  First column listed must be column with heading index zero.
     * All columns must follow each other in increasing index values.
     */
    public void InitializeHeadingInfo()
    {
        // set up information about the headings for columns in the details view
        addHeading(new sctBaseDbxHeading(0,
                                         128,
                                         0,
                                         MessageText.getString("DISP_NAME_TEXT")));
        // Heading 0 goes through addHeading and the rest are appended directly. The order of
        // adding keeps the indexes at 0, 1, 2, 3 as required.
        sctBaseDbxHeading headingDLLName = new sctBaseDbxHeading(1,
                        180,
                        0,
                        MessageText.getString("DISP_FILENAME_TEXT"));
        _dbxHeadingInfoList.addElement(headingDLLName);
        sctBaseDbxHeading headingCreator = new sctBaseDbxHeading(2,
                        180,
                        0,
                        MessageText.getString("DISP_CREATOR_TEXT"));
        _dbxHeadingInfoList.addElement(headingCreator);
        sctBaseDbxHeading headingCreateDate = new sctBaseDbxHeading(3,
                        180,
                        0,
                        MessageText.getString("DISP_CREATION_DATE_TEXT"));
        _dbxHeadingInfoList.addElement(headingCreateDate);
    }

    /**
     * Responds to data entry fields on the associated dialog box.
     * @param command The constant value that uniquely identifies the command.
     * @param pItem Reference to the container or item object that initiated
     * the request.  This facilitates containers and leaf objects from which
     * the request originated, in addition to the object where UI can
     * be launched
     */
    public void OnCommand(int command, sctBaseContainer pItem)
    {
        switch (command)
        {
            // Only CMD_OPEN is handled, and every other command is ignored.
            case CMD_OPEN:
            {
                try
                {
                    OnNotify(6, this);
                }

                catch (Exception ex)
                {
                    Utils.displayExceptions(ex, getViewerFrame());
                }

                break;
            }
        }
    }

    /**
     * This function should read the data for this object from the database
     * and should store the data read in data members.
     * @param context Specifies whether this is a "lazy read" (e.g. instantiate
     * an object of this class) or a "heavy read" (e.g. populate the
     * objects).
     */
    public void Open(int context)
    {
        // Loading happens once. Because the transport item below is always added, every later Open
        // returns here, even after a failed read.
        if (getNumItems() > 0)			//Does this container already have children
            return;

        Close();

        // Added first, so it precedes the ESP items. It stays even when the VSO is null, the
        // enumeration is null or the read fails.
        ESPTptBO tptBO = new ESPTptBO(getProvider(), this);
        AddItem(tptBO);

        try
        {
            if (_thisVSO != null)
            {
                ESPsCtrVSO myESPsCtrVSO = (ESPsCtrVSO)_thisVSO;

				// Get a collection (Enumeration) of the ESP VSOs
                Enumeration list = myESPsCtrVSO.open(1);

                // A null enumeration is treated as empty, leaving only the transport item.
                if (list == null)
                    return;

				// Convert VSOs to the appropriate ESP BOs
                while (list.hasMoreElements())
				{
                    VSOBase child = (VSOBase)list.nextElement();
                    ESPBO cb = new ESPBO(getProvider(), this, child);
                    AddItem(cb);
                }
            }
        }

        catch (Exception e)
        {
            // Items added before an exception remain in the container.
            Utils.displayExceptions(e, getViewerFrame());
        }
    }
}
