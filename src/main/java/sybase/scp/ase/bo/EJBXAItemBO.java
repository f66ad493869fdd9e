package sybase.scp.ase.bo;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBXAItemVSO;

/**
 * Item for a single EJBXAItemVSO child of EJBXACtrBO. It registers itself as an SO event listener
 * on that VSO, and onNotifySOEvent ignores every event.
 */
public class EJBXAItemBO extends sctBaseItem implements SOEventListener
{
    /***************************************
     * Private memeber variables
     ***************************************/

    private static String _imagePath     = new String(MessageText.getString("IMG_PATH"));

    /**
     * All three icon states use the same image.
     */
    private static String _largeIcon = new String(_imagePath + MessageText.getString( "IMG_EJB_CONN_CACHE_INST" ) );
    private static String _smallIcon = new String(_imagePath + MessageText.getString( "IMG_EJB_CONN_CACHE_INST" ) );
    private static String _selectedIcon = new String(_imagePath + MessageText.getString( "IMG_EJB_CONN_CACHE_INST" ) );

    private final int     CMD_GENERATE_DDL       = 3000;
    private final int     CMD_DELETE             = 1102;
    private final int     CMD_PROPERTIES         = 1101;

    /**
     * Public constructor.
     *
     */

    public EJBXAItemBO()
    {
    }

    /**
     * Public constructor
     *
     * @param  provider Database provider reference
     * @param  parent   Parent control/composer reference where this control/composer hosted
     * @param  item     VSOBase reference
     */

    public EJBXAItemBO(sctBaseProvider provider,sctBaseContainer parent, VSOBase item)
    {
        super(provider,parent, item);
        setName( _thisVSO.getName() );
        setDisplayName( _thisVSO.getDisplayName() );
        // The listener is added once per item and is not removed anywhere in this class.
        _thisVSO.addSOEventListener(this);
    }

     /**
     *  An Item calls this to get its attributes
     *
     * @param  attributes An array of integers that can be examined to see what this
     *                    object looks like.
     */

    public void GetAttributes( int [] attributes ) {
        // We could check the database and set these bits here.

        attributes [0] = 0;
    }

    /**
     *  An Item calls this to get the ContextMenu that appropriates to it
     *  this method overrides the super class method
     *
     * @return The context menu of the item
     */

    public sctBaseMenu GetContextMenu() {

        // The menu is rebuilt on each call: Delete, a separator, then Properties. Its command ids
        // must match the cases in OnCommand.
        _contextMenu = new sctBaseMenu(3003);

        // Delete context menu item
        sctBaseMenuItem deleteMenuItem =
            new sctBaseMenuItem(
                CMD_DELETE,
                MessageText.getString("CONTEXT_MENU_DELETE_HINT"),
                MessageText.getString("CONTEXT_MENU_DELETE_TEXT")
            );
        _contextMenu.addMenuItem(deleteMenuItem);

        // add separator to the menu
        _contextMenu.addMenuItem(new sctBaseMenuSeparator());

        // Properties context menu item
        sctBaseMenuItem propertiesMenuItem =
            new sctBaseMenuItem(
                CMD_PROPERTIES,
                MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT"),
                MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT")
            );
        _contextMenu.addMenuItem(propertiesMenuItem);


        return _contextMenu;
    }

    /**
     * Provide UI with display name
     *
     * @param  column Display column
     * @param  name   Output paramter, hold the displaying name retrieved
     * @param  dbtable
     */

    public void GetDisplayName( int column, String [] name, int dbtable ) {

      try{
          switch(column)
          {
              case 0:
                  // As in the container, only column 0 is filled.
                  name[0] = ((EJBXAItemVSO)_thisVSO).getDisplayName() ;
                  break;
              default:
                 break;
          }
      }
      catch (Exception e) {
          Utils.displayExceptions(e, getViewerFrame());
      }
    }

     /**
     * Get related icon names defined for this item
     *
     * @param  largeIcons Large icon name array
     * @param  smallIcons Small icon name array
     * @param  selectedIcons Selected icon name array
     */

    public void GetImageName( String largeIcons[], String smallIcons[], String selectedIcons[] ) {

        largeIcons[0]    = _largeIcon;
        smallIcons[0]    = _smallIcon;
        selectedIcons[0] = _selectedIcon;
    }

    /**
     * Menu command processing
     *
     * @param menuCommand  Menu command
     * @param baseBo       BO reference to the container
     */

    public void OnCommand(int menuCommand, sctBaseContainer baseBO)
    {
        switch( menuCommand )
        {
            case CMD_DELETE:
                // ask if the user wants to delete the object
                int response = MessageBox.showQuestion(
                    getViewerFrame(),
                    MessageText.getString("MSG_DELETE_OBJECT_QUESTION")
                );
                // Any response other than 2 leaves the object untouched.
                if (response != 2)
                {
                    return;
                }
                // delete the object
                try
                {
                    // deleteXA catches and reports any Exception itself, so the parent refresh
                    // below runs even when removal failed. The parent container must be an
                    // sctBaseItem for that cast.
                    deleteXA();
                    // refresh the parent container
                    ((sctBaseItem)getParentContainer()).OnNotify(0,getParentContainer());
                }
                catch (Exception e )
                {
                    Utils.displayExceptions(e, getViewerFrame());
                }
                break;
            case CMD_PROPERTIES:
                // Display the properties dialog
                try
                {
                    // The dialog is non-modal, so OnCommand returns while it is still open. It
                    // receives this item, its VSO and the parent container.
                    new EJBXAProperties(
                                           getViewerFrame(), // frame parent,
                                           false, // modal
                                           this,    // bo
                                           getVSO(),// vso
                                           getParentContainer() // parent
                                           ).init(MessageText.getString("CONNECTION_CACHE_PROPERTY"));

                }
                catch (Exception e) {
                    Utils.displayExceptions(e, getViewerFrame());
                }
                break;

        }
    } //OnCommand

    public void deleteXA()
    {
       try
       {
          // Failures are shown to the user and not thrown to the caller.
          getVSO().remove();
        }
        catch (Exception e)
        {
          Utils.displayExceptions(e, getViewerFrame());
        }

    }

    /**
    * onNotifySOEvent method
    * This method must be implemented to get the SOEvents
    * @param SOEvent soe
    * @return none
    */

    public void onNotifySOEvent(SOEvent soe) {
    }
}
