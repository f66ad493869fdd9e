package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DumpDevicesCtrVSO;

/**
 * Folder node listing dump devices. A fixed tuple-panel item always comes first, followed by one
 * item per child VSO.
 */
public class DumpDevicesCtrBO
    extends sctBaseContainer
{
    private static String _imagePath = new String(MessageText.getString("TOOLKIT_IMG_PATH"));
    private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    /**
     * The large and small icons both use the small folder image.
     */
    private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

    public DumpDevicesCtrBO(sctBaseProvider parentProv,  sctBaseContainer parentCtr, VSOBase thisVSO)
    {
        super(parentProv, parentCtr, thisVSO);

        setName(_thisVSO.getName());
        setDisplayName(_thisVSO.getDisplayName());

        // Set the column heading info.
        InitializeHeadingInfo();

        setContextMenuExtRegister(ExtensionInfo.DumpDevicesCtrMR);
        setContainerExtRegister(ExtensionInfo.DumpDevicesCtrCR);
    }


    /**
     * Determine the attribute of this object. The object will get an
     * attribute value of 0.
     */
    public void GetAttributes(int attributes[])
    {
        attributes[0] = 0;
    }

    /** Returns the context menu, creating an empty one on first use. */
    public sctBaseMenu GetContextMenu()
    {
        // The menu is created once and reused on later calls. It has no items of its own.
        if (_contextMenu != null)
            return _contextMenu;

        _contextMenu = new sctBaseMenu(3003);
        return _contextMenu;
    }


    /**
     * Provide image name to be used for this object. This includes the
     * folder images (big, small, selected) to be used when displaying this
     * object.
     */
    public void GetImageName(String[] largeImage, String[] smallImage,
                             String[] selectedImage)
    {
        largeImage[0]   = _largeIcon;
        smallImage[0] = _smallIcon;
        selectedImage[0] =  _selectedIcon;
    }

    /**
     *  This method overrides its respective method defined in the base
     *  class to perform processing specific to this derived class
     *  by adding mandatory leader tuple along with the other headings.
     */
    public void InitializeHeadingInfo ()
    {
        // Must call the base class initiator, because we are adding a
        // leader tuple.
        addHeading(new sctBaseDbxHeading( 0, 128, 0, MessageText.getString( "DISP_NAME_TEXT" )));

        // Columns 0 to 3 are name, type, capacity and physical name. Only the name column goes
        // through addHeading, and the rest are appended directly to the heading list.
        sctBaseDbxHeading typeHeading = new sctBaseDbxHeading( 1, 180, 0, MessageText.getString( "MSG_TYPE" ));
        _dbxHeadingInfoList.addElement(typeHeading);

        sctBaseDbxHeading capacityHeading = new sctBaseDbxHeading( 2, 180, 0, MessageText.getString("DISP_CAPACITY_TEXT"));
        _dbxHeadingInfoList.addElement(capacityHeading);

        sctBaseDbxHeading physicalNameHeading = new sctBaseDbxHeading( 3, 180, 0, MessageText.getString("DISP_PHYSICAL_NAME_TEXT"));
        _dbxHeadingInfoList.addElement(physicalNameHeading);
    }

    /**
     * React to selections in the context menu. This container handles no
     * commands itself.
     */
    public void OnCommand
    (
        int command_id,
        sctBaseContainer containing_folder
    )
    {
        // No command is handled here, so every id falls through to the default.
        switch( command_id )
        {
            default:
                break;
        }
    }




    /*------------------------------------------------------------------------*
     *  This method overrides its respective method defined in the base
     *  sctBaseContainer class to perform processing specific to the
     *  Open/Close of this container business object.
     *------------------------------------------------------------------------*/
    public void Open( int mode)
    {
        // The folder is filled only on its first open. Later opens keep the existing items and do
        // not re-read the VSO.
        if (getNumItems() > 0)
            return;  // already filled

        Close();

        // Add our static object, the dump devices tuple panel business object.
        AddItem(new DumpDeviceTptBO(getProvider(), this));
        // The tuple-panel item is added before the VSO is read. If the VSO is null, returns no
        // children or throws, the folder still holds that one item.
        try
        {
            if (_thisVSO != null)
            {
                Enumeration children = ((DumpDevicesCtrVSO)_thisVSO).open(1);

                if (children == null)
                    return;

                while (children.hasMoreElements())
                {
                    // Every child becomes a DumpDeviceBO without any type check, so the
                    // enumeration must yield only VSOBase instances.
                    VSOBase vso = (VSOBase)children.nextElement();

                    AddItem(new DumpDeviceBO(this.getProvider(), this, vso));
                }
            }
        }
        catch (Exception  ex)
        {
            Utils.displayExceptions(ex, getViewerFrame());
        }
    }

}
