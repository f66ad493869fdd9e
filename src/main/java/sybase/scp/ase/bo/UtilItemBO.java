package sybase.scp.ase.bo;

import java.io.File;
import java.io.IOException;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCSettings;
import sybase.scf.util.SCToolkit;
import sybase.scp.ase.MessageText;

/**
* This extends the base item, and it will be used
* to represent the database utilities: SYCONFIG, DSEDIT, JISQL
*/

public class UtilItemBO extends sctBaseItem {

  /**
   * Holds the description for this utility*/
  private String _description;

  /**
   * All three icons resolve to the same image path, built once when the class loads.
   */
  private static String _imagePath = MessageText.getString("IMG_PATH");
  private static String _largeIconUtil = _imagePath + MessageText.getString("IMG_UTILITY");
  private static String _smallIconUtil = _imagePath + MessageText.getString("IMG_UTILITY");
  private static String _selectedIconUtil = _imagePath + MessageText.getString("IMG_UTILITY");

  /**
   * Constructor
   * @param utilName it is the display name of the utility
   * @param details it is the details of the utility
   */
  public UtilItemBO (String utilName, String details) {
    super();
    // An item built this way has no VSO; its name, display name and description come only from the
    // arguments.
    _thisVSO = null;
    setName(utilName);
    setDisplayName(utilName);
    _description = details;
  }

  //The constructor
  public UtilItemBO (sctBaseProvider Provider, sctBaseContainer Parent, VSOBase VSO) {
    super(Provider, Parent, VSO);
    // _thisVSO is read straight after super(...), so it must be non-null by then. This constructor
    // never sets _description, so pane 1 shows null for such items.
    setName(_thisVSO.getName());
    setDisplayName(_thisVSO.getDisplayName());
  }

  /**
  * This method is called whenever an item is loaded
  * or when client requests an update of an item.
  *
  * Action:
  * There are no special attributes for this item.
  */
  
  @Override
  public void GetAttributes (int[] attribs) {
    // Only slot 0 is written, so the caller's array needs at least one element.
    attribs[0] = 0;
  }

  /**
  *  This is to get a specific context menu to display when
  *  client issues a right click in the
  *  contents pane area
  */

  @Override
  public sctBaseMenu GetContextMenu () {
    // The menu is built on the first call and cached; later calls return the same instance.
    if (_contextMenu != null) {
      return _contextMenu;
    }

    // Menu item id 1100 must stay equal to the id OnCommand tests for "Open".
    _contextMenu = new sctBaseMenu(3003);

    sctBaseMenuItem menuitem = null;

    // "Open" menu item
    menuitem = new sctBaseMenuItem(1100,
                                   MessageText.getString("CONTEXT_MENU_OPEN_TEXT"),
                                   MessageText.getString("CONTEXT_MENU_OPEN_TEXT"));
    _contextMenu.addMenuItem(menuitem);
    return _contextMenu;
  }


  /**
  * This is called to get the text shown in the given pane:
  * the display name in pane 0, the description in pane 1
  */

  @Override
  public void GetDisplayName (int nPane, String[] sName, int nAttrib) {
    // Panes other than 0 and 1 leave sName[0] as the caller set it.
    switch (nPane) {
    case 0:
      sName[0] = getDisplayName();
      break;

    case 1:
      sName[0] = getDescription();
      break;

    default :
      break;
    }

  }

  /**
  * This method is to get the path of the icon
  * to be displayed with the item
  */

  @Override
  public void GetImageName (String[] largeIcon, String[] smallIcon, String[] selectedIcon) {
    largeIcon[0] = _largeIconUtil;
    smallIcon[0] = _smallIconUtil;
    selectedIcon[0] = _selectedIconUtil;
  }

   /**
   * This is to handle the event issued from client
   * for example clicking on a context menu item
   * Action:
   * On the open menu item or a double click (ids 1100 and 1101)
   * launch the database utility this item represents.
   * Other ids are ignored.
   */
   @Override
   public void OnCommand (int menuID, sctBaseContainer viewer) {
      SCSettings.setCursorBusy(true, getViewerFrame());

      // Any other id skips the launch but still sets and resets the busy cursor.
      if (menuID == 1100 || menuID == 1101) {

         // The error message below shows whatever command was chosen before the failure. For JISQL
         // this is "JISQL", not the java command line.
         String command = "";  
         Runtime rt = Runtime.getRuntime();

         try {

            // The utility is chosen by matching the display name against the same localized
            // strings UtilitiesCtrBO uses to create the items. A name that matches none of them
            // launches nothing.
            if (getDisplayName().equals(MessageText.getString("MSG_SYCONFIG"))) {
               if (Utils.OS_WINDOWS) {
                  command="syconfig";
               }
               else {
                  command="asecfg";
               }
               // The process is started and not waited on, so OnCommand returns as soon as it
               // launches.
               rt.exec (new String[] {command});
            }
            else if (getDisplayName().equals(MessageText.getString("MSG_DSEDIT"))) {
               command = "dsedit";
               rt.exec(new String[]{command});
            }

            else if (getDisplayName().equals(MessageText.getString("MSG_JISQL"))) {
               command = "JISQL";

               //Check if sybase.home has been set by Provider. Set by Provider will
               //have higher priority. Check OS environment variabls next
               String strJisqlPath = SCToolkit.getProperty("sybase.home");

               String strEnvVar = "SYBASE";

               //If system property hasn't been set by Provider, try to get the JISQL path
               //from SYBASE OS environment variable.
               if (strJisqlPath == null) {
                  strJisqlPath = Utils.getEnVariable(strEnvVar);
                  //If the OS environment variable hasn't been defined, throw an exception
                  if (strJisqlPath == null) {
                    throw new IOException(new MessageText(MessageText.getString("ERR_ENV_VARIALBE_NOT_DEFINED"), strEnvVar).toString());
                  }
               }

               //If strJisqlPath isn't a directory, throw an exception
               File jisqlDir = new File(strJisqlPath);
               if (!jisqlDir.isDirectory()) {
                 throw new IOException(new MessageText(MessageText.getString("ERR_DIRECTORY_NOT_FOUND"), strJisqlPath).toString());
               }
               
               String[] sFileList = jisqlDir.list();
           
               //Hunt for jutilsxxx jisql is in the sub folder jutilsxxx
               String startWith = "jutils";
  
               //jutilsPath real name of that subfolder
               String jutilsPath = "";
               // The first entry whose name starts with "jutils", ignoring case, is taken.
               // File.list gives no fixed order, so if several such folders exist, any one of them
               // may be picked. If none exists, jutilsPath stays "".
               for (int i = 0; i < sFileList.length; i++) {
                   String curElem = sFileList[i];
                   if ((curElem.length() >= startWith.length())
                       && (curElem.substring(0, startWith.length())
                               .compareToIgnoreCase(startWith) == 0)) {
                       jutilsPath = curElem;
                       break;
                   }
               }

               // For example, home /opt/sybase with folder jutilsX gives
               // /opt/sybase/jutilsX/jisql/jisql.jar. If no folder was found the path is
               // /opt/sybase//jisql/jisql.jar. The jar is then placed ahead of this JVM's own
               // class path when java is launched.
               strJisqlPath = strJisqlPath + File.separator + jutilsPath + File.separator + "jisql" + File.separator + "jisql.jar";
               if (!(new File (strJisqlPath)).isFile()) {
                 throw new IOException(new MessageText(MessageText.getString("ERR_JISQL_NOT_FOUND"), strJisqlPath).toString());
               }

               //Put jisql.jar ahead of the current class path
               String strEnvCLPath = strJisqlPath + 
                  File.pathSeparator + 
                  System.getProperty("java.class.path");

               //Execute the jisql directly using java command with the specific CLASSPATH
               rt.exec(new String [] {"java", "-classpath", strEnvCLPath, "com.sybase.jisql.Jisql"});
            }
         }
         catch (IOException e1) {
            // This also catches the IOExceptions thrown above for a missing variable, directory or
            // jar, so each one reaches the user as a message box.
            MessageText msg = new MessageText (MessageText.getString("ERR_EXECUTING_EXTERNAL_APPLICATION"), command);
            MessageBox.showError (getViewerFrame(), msg.toString() + "\n" + e1);
         }
      }

      // Reached both after a launch and after a reported IOException.
      SCSettings.setCursorBusy(false, getViewerFrame());
   }

  /**
  * This method is to get the description
  * for each object of this class
  */
  public String getDescription () {
    return _description;
  }
}
