package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabasesCtrVSO;

 /**
  * Container node for databases: its children are one DatabaseTemplateBO followed by one
  * DatabaseBO for each VSO returned by open(0).
  */
 class  DatabasesCtrBO extends sctBaseContainer
{

 private static String _imagePath = new String(MessageText.getString("TOOLKIT_IMG_PATH"));

 private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
 private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
 private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));


    private static final int CMD_OPEN       = 1100;
  private static final int CMD_PROPERTIES = 1101;


 /**
 * DatabasesCtrBO class constructor
  * @param     prov ; // BO Provider
  * @param BaseItem:  par; // parent
  * @param VSOBase: vso; // correspondent VSO
 */
 public DatabasesCtrBO( sctBaseProvider prov, sctBaseContainer par, VSOBase vso)
 {
     super(prov, par, vso);

     // _thisVSO is set by the super constructor, so a null vso fails here.
     setName(_thisVSO.getName());
     setDisplayName(_thisVSO.getDisplayName());
     // This runs from the constructor, so a subclass override of InitializeHeadingInfo runs before
     // that subclass's own constructor body.
     InitializeHeadingInfo();
     setContextMenuExtRegister( ExtensionInfo.DatabasesCtrMR );
     setContainerExtRegister(ExtensionInfo.DatabasesCtrCR);

 }

 /**
 * Get object attributes
 * @param int[]: attribs; // attributes
 */
 public void  GetAttributes(int[]attribs)
 {
    attribs[0] = 2;
 }  //GetAttributes




 /**
 * Get object context menu
 */
 public sctBaseMenu GetContextMenu()
 {

  // The menu is built once and cached, so later calls return the same instance.
  if (_contextMenu != null)
   return _contextMenu;
  _contextMenu =  new sctBaseMenu( 3003);
  return _contextMenu;
 } // GetContextMenu


 /**
 * Get object large, small and selected images file names
 * @param String[]: largeImage; // large image
 * @param String[]: mediumImage; // medium image
 * @param String[]: smallImage; // small image
 */
 public void GetImageName( String[] largeImage, String[] mediumImage,
                    String[] smallImage)
 {
     largeImage [0] = _largeIcon;
     mediumImage[0] = _smallIcon;
     smallImage [0] = _selectedIcon;
 }  //GetImageName



 /**
 * Initialize object heading info for dbx view
 */
 public void InitializeHeadingInfo()
 {
  // There are three columns, indexed 0 to 2: name at width 128, then creator and creation date at
  // width 80.
  addHeading( new sctBaseDbxHeading(0, 128, 0,
   MessageText.getString("DISP_NAME_TEXT")) );
  addHeading( new sctBaseDbxHeading(1, 80, 0,
   MessageText.getString("DISP_CREATOR_TEXT")) );
  addHeading( new sctBaseDbxHeading(2, 80, 0,
   MessageText.getString("DISP_CREATION_DATE_TEXT")) );

}


 /**
 * Invoked when user chooses a menu item for a selected (this) object
 */
 public void OnCommand(int menuCommand, sctBaseContainer parent )
 {
  try
  {
   switch(menuCommand )
  {
   case CMD_OPEN:
    // Open is forwarded as notification 6 on this node; Properties does nothing.
    OnNotify(6, this);
    break;
   case CMD_PROPERTIES:
    break;
  }
 }catch (Exception e) {
   Utils.displayExceptions(e,getViewerFrame());
  }
 }


/**
* Open (expand tree node) this object
* @param int: openMode; // reserverd
*/
public void Open(int openMode)
{
  // An already populated node is not reloaded, so a refresh must remove the items first.
  if (getNumItems() > 0)
   return;
  Close();
  // The template item is added before the null and open checks, so even an empty or failed load
  // leaves one child.
  AddItem( new DatabaseTemplateBO(getProvider(), this));
    try
  {
   // These early returns skip setOpened(true).
   if (_thisVSO == null)
    return;
   Enumeration vsos = ((DatabasesCtrVSO)_thisVSO).open(0);
   if (vsos == null)
    return;
   VSOBase vso;
   DatabaseBO dbBo;
      while (vsos.hasMoreElements())
      {
    vso = (VSOBase)vsos.nextElement();
    dbBo = new DatabaseBO(getProvider(), this, vso);
    AddItem( dbBo);
      }//while
  }
    catch (Exception e) {
   // A failure partway through keeps the items already added, and setOpened still runs.
   Utils.displayExceptions(e,getViewerFrame());
  }

  setOpened(true);
}  //Open


}
