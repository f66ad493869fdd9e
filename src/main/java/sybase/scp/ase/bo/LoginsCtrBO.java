package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LoginsCtrVSO;

/**
 *   sybase.scp.ase.bo.LoginsCtrBO:
 *
 *   This class implements the Container for the "Logins" Business Object.
 */

public class LoginsCtrBO extends sctBaseContainer
{
    /**
     * Icon paths are built once, when the class loads. The large and small icons both use the
     * IMG_FOLDER_SMALL image.
     */
    static private String _imagePath = new String(MessageText.getString("TOOLKIT_IMG_PATH"));
    static private String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    static private String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    static private String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

    /**
     * Constructor for the LoginsCtrBO class.
     */

    public LoginsCtrBO(final sctBaseProvider oPrv, final sctBaseContainer oPC, final VSOBase oVSOBase)
    {
        // The name and display name below come from _thisVSO, which the base constructor provides,
        // so they must follow this call.
        super(oPrv, oPC, oVSOBase);


        setName(_thisVSO.getName());

        setDisplayName(_thisVSO.getDisplayName());

        // Runs from the constructor, so a subclass override such as LoginsCtrBOForRole's replaces
        // these columns.
        InitializeHeadingInfo();

        // Set the register key for the context menu
        // and the register key for the menu items
        // which are created using the contributions.

        setContextMenuExtRegister(ExtensionInfo.LoginsCtrMR);

        setContainerExtRegister(ExtensionInfo.LoginsCtrCR);

    } //-- end constructor

    /**
     * This method returns the attributes of the BO.
     *
     * It sets the attribute of the BO in "Attribute"
     * such as copy, cut paste and delete.
     *
     * @param Attribute
     *            --  int Attribute [];
     */

    public void GetAttributes(final int[] Attribute)
    {
        // Out parameter: only element 0 is written, so the caller must pass an array of at least
        // one element.
        Attribute[0] = 0;
    }

    /**
     * This method defines the default context menu for the
     * BO.
     *
     * @return sctBaseMenu
     */

    public sctBaseMenu GetContextMenu()
    {
        // The menu is built on the first request and the same instance is returned after that.
        if (_contextMenu != null)
        {
            return _contextMenu;

        }

        _contextMenu = new sctBaseMenu(3003);

        return _contextMenu;

    }

    /**
     * This method defines the path and names of the large,
     * small, and selected image that is associated to the
     * BO.
     *
     * @param LargeIcon
     * @param SmallIcon
     * @param SelectedIcon
     * @return void
     */

    public void GetImageName(final String[] LargeIcon, final String[] SmallIcon, final String[] SelectedIcon)
    {
        // Out parameters: each array needs at least one element, and its element 0 receives the
        // path.
        LargeIcon[0] = _largeIcon;
        SmallIcon[0] = _smallIcon;
        SelectedIcon[0] = _selectedIcon;

    }

    /**
     * This method defines the column names and the widths
     * of the information that we are providing to the
     * Viewer.
     *
     * @return void
     */
    public void InitializeHeadingInfo()
    {
        // Four columns, indexed 0 to 3. The user id column is 128 wide and the rest are 180.
        sctBaseDbxHeading oHeading = new sctBaseDbxHeading(0, 128, 0, MessageText.getString("DISP_USERID_TEXT"));
        addHeading(oHeading);

        oHeading = new sctBaseDbxHeading(1, 180, 0, MessageText.getString("DISP_DEFAULTDB_TEXT"));
	_dbxHeadingInfoList.addElement(oHeading);

        oHeading = new sctBaseDbxHeading(2, 180, 0, MessageText.getString("DISP_FULLNAME_TEXT"));
	_dbxHeadingInfoList.addElement(oHeading);

        oHeading = new sctBaseDbxHeading(3, 180, 0, MessageText.getString("DISP_STATUS_TEXT"));
	_dbxHeadingInfoList.addElement(oHeading);
    }


    /**
     * Process the menu commands for this container.
     *
     * @param nId
     *            --  int nId; item ID
     * @param oC
     *            --  sctBaseContainer oC;  the Driver container
     */

    public void OnCommand(final int nId, final sctBaseContainer oC)
    {
        // No command ids are handled here, so every id falls through and is ignored.
        switch (nId)
        {
            default:
                break;
        }

    }


    /**
     * This method is called as a result of the user
     * opening this BO.  The implementation uses the
     * open method of the LoginsCtrVSO.
     *
     * @param nMode
     *            int ..... depth of expansion
     * @return void
     */

    public void Open(final int nMode)
    {
        //
        // Don't do anything if the container was already open
        //
        if (getNumItems() > 0)
        {
            // The template is always added first, so an opened container holds at least one item.
            // A second Open returns here even when there are no logins. nMode is not read; open
            // always receives 1.
            return;
        }

        Enumeration nEnum = null;
        VSOBase oStub;

        //
        // Close any previous children
        //

        Close();

        //
        // Create a template as first item on the list
        //
        LoginTptBO oTemplatr = new LoginTptBO(getProvider(), this);
        // The template row goes in before any login. If the query returns null or throws, it stays
        // as the only item.
        AddItem(oTemplatr);

        //
        // Create a child for each login
        //
        try
        {
            if (_thisVSO != null)
            {
                nEnum = ((LoginsCtrVSO) _thisVSO).open(1);

                // A null enumeration leaves only the template row.
                if (null == nEnum)
                {
                    return;
                }

                while (nEnum.hasMoreElements())
                {
                    oStub = (VSOBase) nEnum.nextElement();
                    LoginBO oLoginBO = new LoginBO(getProvider(), this, oStub);
                    AddItem(oLoginBO);

                }
            }

        }
        catch (Exception oE)
        {
            // Items added before the failure remain in the container.
            Utils.displayExceptions(oE, this.getViewerFrame());
        }

    } //-- end Open method

}
