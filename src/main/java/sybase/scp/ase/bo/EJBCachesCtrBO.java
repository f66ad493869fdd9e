package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBCachesCtrVSO;

/**
 * Folder node that lists the EJB connection caches read from the provider's repository and server.
 */
public class EJBCachesCtrBO
    extends sctBaseContainer
{
    private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
    private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    /**
     * The large and small icons both use the small folder image.
     */
    private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

    private final int CMD_DELETE       = 1102;
    private final int CMD_PROPERTIES   = 1101;

    public EJBCachesCtrBO()
    {
    }

    public EJBCachesCtrBO(sctBaseProvider parentProv,  sctBaseContainer parentCtr, VSOBase thisVSO)
    {
        super(parentProv, parentCtr, thisVSO);

        setName(_thisVSO.getName());
        setDisplayName(_thisVSO.getDisplayName());

        // Set the column heading info
        InitializeHeadingInfo();

        // The context menu extension is registered under the database-device key.
        setContextMenuExtRegister(ExtensionInfo.DatabaseDeviceMR);
    }


    /**
     * Determine the attribute of this object. The object will get an
     * attribute value of 0.
     */
    public void GetAttributes(int attributes[])
    {
        attributes[0] = 0;
    }



    /** Returns a new, empty context menu. */
    public sctBaseMenu GetContextMenu()
    {
        // A new empty menu replaces the previous one on every call.
        _contextMenu = new sctBaseMenu(3003);

        return _contextMenu;
     }

    /**
     * Returns the display name associated with this column on
     * request.
     */
    public void GetDisplayName( int column, String display_name[], int length)
    {
        try
        {
            switch ( column )
            {
                case 0:
                    display_name[0] = ((EJBCachesCtrVSO)_thisVSO).getDisplayName();
                    break;

                default:
                    break;
            }
        }
        catch (Exception ex)
        {
            Utils.displayExceptions(ex, getViewerFrame());
        }
    }


    /*
     * Provide image name to be used for this object. This includes the
     * folder images (big, small, selected) to be used when displaying this
     * object.
     */
    public void GetImageName( String large[], String small[],
                             String selected[])
    {
        large[0]   = _largeIcon;
        small[0] = _smallIcon;
        selected[0] =  _selectedIcon;
    }


    /*
     * This method overrides its respective method defined in the base
     * class: sctBaseContainer to perform processing specific to
     * this derived class by adding the name heading.
     */
    public void InitializeHeadingInfo ()
    {
        // This container shows a single 180-wide name column.
        sctBaseDbxHeading headingInfo = new
            sctBaseDbxHeading( 0,
                               180, 0,
                               MessageText.getString( "DISP_DB_NAME_TEXT" ) );

        _dbxHeadingInfoList.addElement( headingInfo );
    }


    public void OnCommand( int command_id, sctBaseContainer containing_folder)
    {
        switch( command_id )
        {
            default:
                break;
        }
    }



    /**
     * Open the EJBCachesCtr BO. This will in essence open the view for
     * the folder.
     */
    public void Open( int mode)
    {
        // The folder is filled only on its first open. Later opens keep the existing items and do
        // not re-read the VSO.
        if (getNumItems() > 0)
            return;  // already filled

        Close();                   // close first

        // The tuple-panel item is added first, so it remains even if the VSO is null, yields no
        // children or throws.
        AddItem(new EJBCachesTptBO(getProvider(), this));
        try
        {
            if (_thisVSO != null)
            {
                 ((EJBCachesCtrVSO)_thisVSO).setJaguarRepository

                                (((ASEProvider)getProvider()).getJaguarRepository());

                ((EJBCachesCtrVSO)_thisVSO).setJaguarServer
                                (((ASEProvider)getProvider()).getEJBServerReference());
                // The repository and server must be set on the VSO before open is called, because
                // they come from the provider at the time of each fill.
                Enumeration children = ((EJBCachesCtrVSO)_thisVSO).open(1);

                if (children == null)
                    return;

                while (children.hasMoreElements())
                {
                    VSOBase vso = (VSOBase)children.nextElement();

                    // Only children whose type string exactly matches the EJBCacheVSO class name
                    // become items. Any other child is skipped silently.
                    if (vso.getType().equals("sybase.scp.ase.so.EJBCacheVSO"))
                        AddItem(new EJBCacheBO(this.getProvider(), this, vso));
                }
            }
        }
        catch (Exception  ex)
        {
            Utils.displayExceptions(ex, getViewerFrame());
        }
    }
}
