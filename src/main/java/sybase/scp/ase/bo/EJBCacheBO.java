/*
 * Represents one EJB connection cache as a tree item. It supplies the same icon for the large,
 * small and selected images, and a display name for column 0 only. It builds a context menu with
 * delete and properties entries. OnCommand dispatches on those menu ids. Delete asks for
 * confirmation, removes the cache through the VSO and then notifies the parent container.
 * Properties opens an EJBConnCacheProperties dialog. Errors are shown through
 * Utils.displayExceptions rather than propagated.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBCacheVSO;

public class EJBCacheBO
    extends sctBaseItem
{
    /**
     * Icon paths are resolved once, when the class loads, from message text.
     */
    private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
    private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_EJB_CONN_CACHE_INST"));
    private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_EJB_CONN_CACHE_INST"));
    private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_EJB_CONN_CACHE_INST"));

    private final int CMD_GENERATE_DDL = 3000;
    /**
     * These ids are passed to sctBaseMenuItem in GetContextMenu and matched again in OnCommand's
     * switch, so the two must stay in agreement.
     */
    private final int CMD_DELETE       = 1102;
    private final int CMD_PROPERTIES   = 1101;

    /**
     * Leaves provider, container and VSO unset, so the methods that read the VSO need the other
     * constructor.
     */
    public EJBCacheBO()
    {
    }

    public EJBCacheBO(sctBaseProvider parentProv,  sctBaseContainer parentCtr, VSOBase thisVSO)
    {
        super(parentProv, parentCtr, thisVSO);

        setName(super._thisVSO.getName());
        setDisplayName( super._thisVSO.getDisplayName());
    }


    /**
     * Determine the attribute of this object. The object will get an
     * attribute value of 0.
     */
    public void GetAttributes(int attributes[])
    {
        attributes[0] = 0;
    }



    /** Builds the context menu with the delete and properties items. */
    public sctBaseMenu GetContextMenu()
    {
        // A new menu is built on every call and replaces any earlier one. Items appear as delete,
        // then a separator, then properties.
        super._contextMenu = new sctBaseMenu(3003);
        sctBaseMenuItem menu_item;

        // Add the delete menu item.
        String deleteHint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
        String deleteText = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
        // The constructor takes the hint before the display text.
        menu_item = new sctBaseMenuItem(CMD_DELETE, deleteHint, deleteText);
        super._contextMenu.addMenuItem( menu_item );
        super._contextMenu.addMenuItem(new sctBaseMenuSeparator());

        // Add the properties menu item.
        String propertiesText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
        String propertiesHint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
        menu_item = new sctBaseMenuItem(CMD_PROPERTIES, propertiesHint, propertiesText);
        super._contextMenu.addMenuItem( menu_item );

        return super._contextMenu;
     }

    /**
     * Returns the display name associated with this column on
     * request.
     */
    public void GetDisplayName(int column, String display_name[], int size)
    {
        try
        {
            // Only column 0 is filled in; for any other column display_name[0] keeps whatever the
            // caller put there.
            switch (column)
            {
                case 0:
                    // If the VSO is not an EJBCacheVSO, the cast throws and the error is displayed
                    // instead of being returned.
                    display_name[0] = ((EJBCacheVSO)super._thisVSO).getDisplayName();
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
    public void GetImageName(String largeImage[], String smallImage[],
                             String selectedImage[])
    {
        largeImage[0]   = _largeIcon;
        smallImage[0] = _smallIcon;
        selectedImage[0] =  _selectedIcon;
    }

    public void OnCommand( int command_id, sctBaseContainer containing_folder)
    {
        switch( command_id )
        {
            case CMD_GENERATE_DDL:
                break;

            case CMD_DELETE:
                int answer = MessageBox.showQuestion(getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION"));
                // Any answer other than 2 returns without deleting anything.
                if (answer !=  2)
                    return;

                try
                {
                    // deleteConnCache catches its own exceptions, so the parent is notified on the
                    // next line even when removal fails.
                    deleteConnCache();

                    ((sctBaseItem)getParentContainer()).OnNotify( 0, getParentContainer() );
                }
                catch (Exception ex)
                {
                    Utils.displayExceptions(ex, getViewerFrame());
                }
                break;

            case CMD_PROPERTIES:
            {
                try
                {
                    EJBConnCacheProperties boDialog;
                    // The properties dialog is created non-modal and gets this item, its VSO and
                    // the parent container.
                    boDialog = new EJBConnCacheProperties(getViewerFrame(), false, this, getVSO(), getParentContainer());
                    boDialog.init(MessageText.getString("CONNECTION_CACHE_PROPERTY"));
                }
                catch( Exception ex )
                {
                    Utils.displayExceptions(ex, getViewerFrame());
                }
                break;
            }

            default:
                break;
        }
    }

    public void deleteConnCache()
    {
            try
            {
                // A failure here is displayed but not rethrown, so callers cannot tell whether
                // removal succeeded.
                getVSO().remove();
            }
            catch (Exception ex)
            {
                Utils.displayExceptions(ex, getViewerFrame());
            }
    }
}
