package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LockVSO;

/**
 * Implementation of sctBaseItem specific to the Lock item.
 */
public class LockBO
  extends sctBaseItem
  implements SOEventListener
{
  /**
   * Default constructor.
   */
  public LockBO()
  {
    super();
  }

  /**
   * Creates the lock item for the given VSO.
   *
   * @param parent
   * @param parentCtr
   * @param sovso
   */
  public LockBO(sctBaseProvider parent, sctBaseContainer parentCtr,
                        VSOBase sovso)
  {
    // The name and display name are copied from the VSO once. Registering as a listener lets VSO
    // events refresh this item.
    super(parent, parentCtr, sovso);
    this.setName(_thisVSO.getName());
    this.setDisplayName(_thisVSO.getDisplayName());
    this.setContextMenuExtRegister(ExtensionInfo.RemoteServerMR);
    _thisVSO.addSOEventListener(this);
  }

  /**
   * GetAttributes.
   *
   * @param MI
   */
  public void GetAttributes(int[] MI)
  {
    // Always 0 for lock items.
    MI[0] = 0;
  }

  /**
   * Get the context menu for the lock item.
   *
   * @return GetContextMenu
   */
  public sctBaseMenu GetContextMenu()
  {
    int          commandID;
    String       menuText;
    String       menuTextHint;
    sctBaseMenuItem mitem;

    // Rebuilt on every call with a single Properties entry.
    _contextMenu = new sctBaseMenu(3003);

    // Property
    commandID    = CMD_PROPERTIES;
    menuText     = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
    menuTextHint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
    mitem        = new sctBaseMenuItem(commandID, menuTextHint, menuText);
    _contextMenu.addMenuItem(mitem);
    return _contextMenu;
  }

  /**
   * Get the column text of the lock.
   *
   * @param nClientIndex
   * @param str
   * @param nCols
   */
  public void GetDisplayName(int nClientIndex, String str[], int nCols)
  {
    try
    {
      // Columns 0 to 3 map to lock ID, database, lock class and table ID. Any other index leaves
      // str[0] untouched. A VSO that is not a LockVSO throws here, and the error is shown.
      switch (nClientIndex)
      {
        case 0:           // Lock ID
          str[0] = ((LockVSO) _thisVSO).getLOID();
          break;
        case 1:           // Database name
          str[0] = ((LockVSO) _thisVSO).getDBName();
          break;
        case 2:           // Lock class
          str[0] = ((LockVSO) _thisVSO).getLockClass();
          break;
        case 3:           // Table ID
          str[0] = ((LockVSO) _thisVSO).getTableID();
          break;
        default:
          return;
      }
    } catch (Exception e)
    {
       Utils.displayExceptions(e, this.getViewerFrame());
    }
  }

  /**
   * GetImageName.
   *
   * @param largeImageName[]
   * @param smallImageName[]
   * @param selectedImageName[]
   */
  public void GetImageName(String[] largeImageName,
                           String[] smallImageName,
                           String[] selectedImageName)
  {
    // All three slots use the same IMG_LOCK image.
    largeImageName[0]   = _largeIcon;
    smallImageName[0]   = _smallIcon;
    selectedImageName[0] = _selectedIcon;
  }

  /**
   * OnCommand.
   *
   * @param commandID
   * @param parentCtr
   */
  public void OnCommand(int commandID, sctBaseContainer parentCtr)
  {
    try
    {
      switch (commandID)
      {
        case CMD_PROPERTIES:
        {
          // The dialog is non-modal. It gets the parent container so its onOk can refresh it.
          new LockProperties(
            this.getViewerFrame(), // Main frame
            false, 			   // Bool is modal
            this, 			   // Reference to current item
            this.getParentContainer() 	// Parent item
            ).init(MessageText.getString("DISP_ADV_LOCK_PROP"));
          break;
        }
        default:
          break;
      }
    } catch (Exception e)
    {
      Utils.displayExceptions(e, this.getViewerFrame());
    }
  }

  /**
   * methods inherited from SOEventListener.
   *
   * @param soe Handle the VSO SOEvent
   */
  public void onNotifySOEvent(SOEvent soe)
  {
    // Only event ID 3 causes a refresh; other events are ignored.
    if(soe.getEventID() == 3)
    {
      try
      {
        this.OnNotify(0, this);
      }
      catch(Exception e)
      {
        Utils.displayExceptions(e, this.getViewerFrame());
      }
    }
  }

  /**
   * Static fields initialize in textual order, so _imagePath must stay above the icon paths built
   * from it.
   */
  private static String _imagePath      = new String(MessageText.getString("IMG_PATH"));
  private static String _largeIcon      = new String(_imagePath +
                                                     MessageText.getString("IMG_LOCK"));
  private static String _smallIcon      = new String(_imagePath +
                                                     MessageText.getString("IMG_LOCK"));
  private static String _selectedIcon   = new String(_imagePath +
                                                     MessageText.getString("IMG_LOCK"));

  private final int CMD_GENERATE_DDL      = 3000;
  private final int CMD_DELETE            = 1102;
  private final int CMD_PROPERTIES        = 1101;

}
