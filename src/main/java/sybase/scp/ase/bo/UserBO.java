/*
 * A tree item for a database user, backed by a UserVSO. It registers itself as a listener on its
 * VSO so that event id 3 refreshes it through OnNotify. The context menu is built on first request
 * and cached. OnCommand handles that menu's three command ids: open the properties dialog, delete
 * after a confirmation, or build an argument table from the VSO's connection for DDL generation.
 * GetDisplayName fills list columns 0 to 2 with the display name, group and login.
 */
package sybase.scp.ase.bo;

import java.util.Hashtable;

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
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.UserVSO;

/**
 * User Business Object.
 *
 */
public class UserBO extends sctBaseItem implements SOEventListener
{

  private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
  /**
   * The large and small icons resolve to the same path, and the selected icon copies the small
   * one.
   */
  private static String _largeUserIcon = new String(_imagePath + MessageText.getString("IMG_USER"));
  private static String _smallUserIcon = new String(_imagePath + MessageText.getString("IMG_USER"));
  private static String _selectedUserIcon = new String(_smallUserIcon);
  /**
   * These ids link the menu items built in GetContextMenu to the cases in OnCommand.
   */
  private static final int CMD_GENERATE_DDL = 1120;
  private static final int CMD_DELETE = 1102;
  private static final int CMD_PROPERTIES = 1101;

  /**
   *  Constructor.
   */
  public UserBO()
  {
  }

  /**
   *  Constructor.
   */
  public UserBO(sctBaseProvider provider, sctBaseContainer parent, VSOBase vso)
  {
    super(provider, parent, vso);
    // Registering here is what lets onNotifySOEvent receive this VSO's events.
    _thisVSO.addSOEventListener((SOEventListener)this);
    setContextMenuExtRegister(ExtensionInfo.UserMR);
  }

  /**
   *  Specifies the attributes of this object.
   */
  public void GetAttributes(int[] ret)
  {
    // The caller passes an array with at least one slot, which receives the result.
    ret[0] = 0;
  }

  /**
    *  Specifies the context menu for this BO
    */
  public sctBaseMenu GetContextMenu()
  {
    // The menu is built once; later calls return the same instance.
    if (_contextMenu != null)
      return _contextMenu;
    _contextMenu = new sctBaseMenu(3003);

    // Generate DDL menu item
    int commandId = CMD_GENERATE_DDL;
    String menuItemText = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
    String statusHintText = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
    sctBaseMenuItem menuItem = new sctBaseMenuItem(commandId, statusHintText, menuItemText);
    _contextMenu.addMenuItem(menuItem);
    _contextMenu.addMenuItem(new sctBaseMenuSeparator());

    //Delete menu item
    commandId = CMD_DELETE;
    menuItemText = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
    statusHintText = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
    menuItem = new sctBaseMenuItem(commandId, statusHintText, menuItemText);
    _contextMenu.addMenuItem(menuItem);
    _contextMenu.addMenuItem(new sctBaseMenuSeparator());

    //Properties menu item
    commandId = CMD_PROPERTIES;
    menuItemText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
    statusHintText = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
    menuItem = new sctBaseMenuItem(commandId, statusHintText, menuItemText);
    _contextMenu.addMenuItem(menuItem);

    return _contextMenu;
  }

  /**
   * Specifies the display names for this object
   */
  public void GetDisplayName(int subItem, String[] displayName, int viewFormat)
  {

    try
    {
      // A subItem other than 0, 1 or 2 leaves displayName[0] unchanged.
      switch (subItem)
      {
        case 0:
          displayName[0] = new String(this.getDisplayName());
          break;
        case 1:
          displayName[0] = ((UserVSO)_thisVSO).getGroup();
          break;
        case 2:
          displayName[0] = ((UserVSO)_thisVSO).getLogin();
          break;
      }
    }
    catch (Exception ex)
    {
      Utils.displayExceptions(ex, this.getViewerFrame());
    }
  }

  /**
   * Specifies the image names for this object
   */
  public void GetImageName(String[] largeImage, String[] smallImage, String[] selected)
  {
    // Each array is an out-parameter whose first slot receives an icon path.
    largeImage[0] = _largeUserIcon;
    smallImage[0] = _smallUserIcon;
    selected[0] = _selectedUserIcon;
  }

  /**
   * Handles the context menu commands for this object.
   */
  public void OnCommand(int commandId, sctBaseContainer parent)
  {
    switch (commandId)
    {
      case CMD_PROPERTIES:
      {
        try
        {
          new UserProperties(this.getViewerFrame(), false, this, this.getParentContainer()).init(MessageText.getString("DISP_ADV_USER_PROP"));
        }
        catch (Exception ex)
        {
          Utils.displayExceptions(ex, this.getViewerFrame());
        }
        break;
      }
      case CMD_DELETE:
      {
        int res = MessageBox.showQuestion(this.getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION"));
        // Only an answer of 2 goes on to delete; any other value returns without changes.
        if (res != 2)
          return;

        // The VSO is removed first, then the parent container is notified with 0, the same call
        // the wizard makes after creating a constraint.
        try
        {
          ((UserVSO)_thisVSO).remove();
          ((sctBaseItem)this.getParentContainer()).OnNotify(0, this.getParentContainer());
        }
        catch (Exception ex)
        {
          Utils.displayExceptions(ex, this.getViewerFrame());
        }
        break;
      }
      case CMD_GENERATE_DDL:
      {
        try
        {
          UserVSO userVSO = (UserVSO)_thisVSO;
          ASConnection connection = (ASConnection)((VSOBase)userVSO).getConnection();
          StringBuffer objName = new StringBuffer();
          // Builds a qualified name from the database and user names; for example, database sales
          // and user bob give "sales.bob".
          objName.append(userVSO.getDatabaseName()).append(".").append(((VSOBase)userVSO).getName());
          String objectPath = null;
          Hashtable argTable = new Hashtable();
          argTable.put("-U", connection.getCurrentUser());
          argTable.put("-P", connection.getPassword());
          String charset = connection.getCharacterSet();
          if (charset != null)
          {
            // The -J entry is added only when the connection reports a character set.
            argTable.put("-J", charset);
          }
          // Joins host and port; for example, host dbhost and port 5000 give "dbhost:5000". A null
          // host becomes "null" through String.valueOf.
          objectPath = new StringBuffer(String.valueOf(connection.getHostName())).append(":").append(connection.getPortNum()).toString();
          argTable.put("-S", objectPath);
          argTable.put("-D", userVSO.getDatabaseName());
          // USR sets the object type for the generator; -N carries the qualified name built above.
          argTable.put("-T", "USR");
          argTable.put("-N", objName.toString());
          SybDDLGenerator.generateDDL(argTable);
        }
        catch (Exception ex)
        {
          Utils.displayExceptions(ex, this.getViewerFrame());
        }
        break;
      }
    }
  }

  public String getDisplayName()
  {
    return _thisVSO.getDisplayName();
  }

  /**
   * Get the name of the user.
   */
  public String getName()
  {
    return _thisVSO.getName();
  }

  /**
   * Refreshes this item when its server object reports a change.
   */
  public void onNotifySOEvent(SOEvent event)
  {
    int type = event.getEventID();
    // Only event id 3 triggers a refresh; all other events are ignored.
    if (type == 3)
    {
      try
      {
        OnNotify(0, this);
      }
      catch (Exception ex)
      {
        Utils.displayExceptions(ex, this.getViewerFrame());
      }
    }
  }

}
