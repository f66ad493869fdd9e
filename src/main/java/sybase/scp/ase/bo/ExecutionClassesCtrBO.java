/*
 * The class is a tree container node that lists execution classes. It supplies fixed icon paths
 * and three column headings, and it creates its context menu lazily and reuses it afterwards. The
 * open command is turned into a notification, while Open fills the node with a template item
 * followed by one item per child value object.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ExecutionClassesCtrVSO;

public class ExecutionClassesCtrBO extends sctBaseContainer
{
  /**
   * Icon paths are built once per class from localized strings, so every instance shares them.
   */
  private static String _imagePath = new String(MessageText.getString("TOOLKIT_IMG_PATH"));
  private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
  private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
  private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

  // Command Id
  private final int CMD_OPEN = 1100;
  private final int CMD_PROPERTIES = 1101;

  public ExecutionClassesCtrBO(sctBaseProvider provider,
    sctBaseContainer parent, VSOBase vso)
  {
    super(provider, parent, vso);
    // Set Attributes
    this.setName(_thisVSO.getName());
    this.setDisplayName(_thisVSO.getDisplayName());
    InitializeHeadingInfo();

    setContextMenuExtRegister(
      ExtensionInfo.ExecutionClassesCtrMR);

    setContainerExtRegister(
      ExtensionInfo.ExecutionClassesCtrCR);
  }

  /**
   * The caller's array works as an output parameter, and element 0 is always set to 0.
   */
  public void GetAttributes(int[] attr)
  {
    attr[0] = 0;
  }

  public sctBaseMenu GetContextMenu()
  {
    // The menu is built on the first call and cached, so later calls return the same instance.
    if (_contextMenu != null)
    {
      return _contextMenu;
    }

    _contextMenu = new sctBaseMenu(3003);

    return _contextMenu;
  }

  /**
   * Each array's first element receives a path, so callers must pass arrays of at least length 1.
   */
  public void GetImageName(String[] largeIcon, String[] smallIcon, String[] selectedIcon)
  {
    largeIcon[0] = _largeIcon;
    smallIcon[0] = _smallIcon;
    selectedIcon[0] = _selectedIcon;
  }

  // Initialize heading data ---------------------------------

  public void InitializeHeadingInfo()
  {
    sctBaseDbxHeading aHeadingInfo;

    // Heading Name
    aHeadingInfo = new sctBaseDbxHeading(0, 128,
      0, MessageText.getString("DISP_NAME_TEXT"));
    addHeading(aHeadingInfo);

    // Heading priority
    aHeadingInfo = new sctBaseDbxHeading(1, 180,
      0,  MessageText.getString("DISP_PRIORITY_TEXT"));
    _dbxHeadingInfoList.addElement(aHeadingInfo);

    // Heading engineGroup
    aHeadingInfo = new sctBaseDbxHeading(2, 180,
      0,  MessageText.getString("DISP_ENGINE_GROUP_TEXT"));
    _dbxHeadingInfoList.addElement(aHeadingInfo);

  }

  @Override
  public void OnCommand(int commandID, sctBaseContainer containerClient)
  {
    // Only CMD_OPEN is handled; CMD_PROPERTIES and any other id fall to the default case and do
    // nothing.
    switch (commandID)
    {
      case CMD_OPEN:
        try {
          OnNotify(6, this);
        } catch(Exception ex) {
          Utils.displayExceptions(ex, getViewerFrame());
        }
        break;
      default:
        break;
    }
  }

  public void Open(int openMode) {
    // Add Template first
    if(getNumItems()>0)
      return;
    Close();
    // The template item is added before any lookup, so it stays first and remains even if loading
    // fails or returns nothing.
    AddItem(new ExecutionClassTptBO(getProvider(), this));

    try
    {
      if (_thisVSO != null)
      {
        Enumeration eNodes = ((ExecutionClassesCtrVSO)_thisVSO).open(1);
        // A null enumeration leaves only the template item.
        if(eNodes == null)
          return;
        while (eNodes.hasMoreElements())
        {
          VSOBase _eNode = (VSOBase)eNodes.nextElement();
          AddItem(new ExecutionClassBO(getProvider(), this, _eNode));
        }
      }
    }
    catch (Exception e)
    {
      // Items added before an exception stay in the node.
      Utils.displayExceptions(e, getViewerFrame());
    }
  }
}
