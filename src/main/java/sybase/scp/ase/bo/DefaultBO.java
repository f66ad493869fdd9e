/*
 * Represents one default, held as a DefaultVSO, as an item in the object tree and dbx list. The
 * constructor copies its names from the VSO and registers itself as that VSO's event listener, so
 * event 3 from the VSO triggers OnNotify(0, this). GetContextMenu builds generate-DDL, delete and
 * properties entries whose command numbers OnCommand dispatches on. Properties opens a dialog,
 * delete removes the VSO after confirmation and notifies the parent, and generate-DDL passes
 * connection and object details to SybDDLGenerator. GetDisplayName supplies the name, creator and
 * creation-date column texts.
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
import sybase.scp.ase.so.DefaultVSO;

public class DefaultBO extends sctBaseItem implements SOEventListener{

 private static String _imagePath = new String(MessageText.getString("IMG_PATH"));

 private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_DEFAULT"));
 private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_DEFAULT"));
 private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_DEFAULT"));
    
 /**
  * Command numbers shared by GetContextMenu and OnCommand; OnCommand ignores any other number.
  */
 private final int CMD_GENERATE_DDL =  3000;
 private final int CMD_DELETE       =  1102;
 private final int CMD_PROPERTIES   =  1101;

      /**
       * Passes nothing to the base class; the methods below cast and use _thisVSO, which this
       * constructor does not assign.
       */
      public DefaultBO()
      {
       super();
      }
 /**
 * DefaultBO class constructor
  * @param     prov ; // BO Provider
  * @param dbx; // parent, in our case dbx
  * @param vso; // correspondent VSO, in our case DefaultVSO
 */
 public DefaultBO( sctBaseProvider prov, sctBaseContainer dbx, VSOBase vso)
 {
     super(prov, dbx, vso);
     setName(_thisVSO.getName());
  setDisplayName(_thisVSO.getDisplayName());
     setContextMenuExtRegister( ExtensionInfo.DefaultMR );
  // Registering here lets onNotifySOEvent react to events reported by this default's VSO.
  _thisVSO.addSOEventListener(this);
 }

 /**
 * Get object attributes
 * @param int[]: attribs; // attributes
 */
 public void  GetAttributes(int[]attribs)
 {
    attribs[0] = 0;
 }  //GetAttributes




 /**
 * Get object context menu
 */
 public sctBaseMenu GetContextMenu()
 {
  // A fresh menu is built on every call, with the entries in this order: generate DDL, delete,
  // properties, split by two separators.
  _contextMenu =  new sctBaseMenu( 3003);
  sctBaseMenuItem pmi;
  //Generate DDL      
   int              commandId = CMD_GENERATE_DDL;
   String          text      = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
   String          Hint      = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
   
   pmi = new sctBaseMenuItem(commandId,
                        Hint,
                        text);
  _contextMenu.addMenuItem(pmi);
  
  _contextMenu.addMenuItem(new sctBaseMenuSeparator());

  //Drop
   commandId = CMD_DELETE;
   text      = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
   Hint      = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
   
   pmi = new sctBaseMenuItem(commandId,
                        Hint,
                        text);
  _contextMenu.addMenuItem(pmi);
  
  _contextMenu.addMenuItem(new sctBaseMenuSeparator());

  //Properties
   commandId = CMD_PROPERTIES;
   text      = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
   Hint      = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
   
   pmi = new sctBaseMenuItem(commandId,
                        Hint,
                        text);
  _contextMenu.addMenuItem(pmi);
  
  return _contextMenu;
 } // GetContextMenu



 /**
 * Function to return the final name of items defined with the NAMETYPE_DISPLAY flag;
 * @param nColIdx; integer index identifying the item to be dispalyed
 * @param displayName; string to be dispalyed
 * @param nameType; flag identifying the table used to store names
 */
 public void GetDisplayName(int nColIdx, String[] displayName, int nameType)
 {
  try
  {
  // Index 0, 1 and 2 give name, creator and creation date; any other index leaves displayName[0]
  // as the caller set it, and nameType is not used.
  switch (nColIdx)
  {
   case 0:
    displayName[0] = ((DefaultVSO)_thisVSO).getDisplayName();
    break;
   case 1:
    displayName[0] = ((DefaultVSO)_thisVSO).getCreator();
    break;
   case 2:
    displayName[0] = ((DefaultVSO)_thisVSO).getCreationDate();
    break;
  }
 }catch (Exception e) {
   Utils.displayExceptions(e,getViewerFrame());
  }
 }



 /**
 * Get object large, small and selected images file names
 * @param String[]: largeImage; // large image
 * @param String[]: mediumImage; // medium image
 * @param String[]: smallImage; // small image
 */
 public void GetImageName( String[] largeImage, String[] mediumImage,
                    String[] smallImage)
 {
     // All three sizes resolve to the same IMG_DEFAULT file.
     largeImage [0] = _largeIcon;
     mediumImage[0] = _smallIcon;
     smallImage [0] = _selectedIcon;
 }  //GetImageName



 /**
 * Invoked when user chooses a menu item for a selected (this) object
 */
 public void OnCommand(int menuCmd, sctBaseContainer dbx )
 {
  switch (menuCmd)
     {
   case CMD_PROPERTIES:
    new DefaultProperties(getViewerFrame(),
                          false, this, getParentContainer()).init(MessageText.getString("DISP_ADV_DEFAULT_PROP"));
    break;

     case CMD_DELETE:
       MessageText msg = new MessageText(MessageText.getString("MSG_DELETE_OBJECT_QUESTION"),MessageText.getString("MSG_TABLE_TYPE").toLowerCase());
       // Only answer code 2 from the question box goes on to delete; any other answer returns with
       // the default untouched.
       if (MessageBox.showQuestion(getViewerFrame(), msg.toString()) != 2)
         return;
        // Removal comes first, and the parent is notified with code 0 only if remove did not
        // throw; any failure is shown in the viewer frame.
        try
        {
            ((DefaultVSO)_thisVSO).remove();
            ((sctBaseItem)getParentContainer()).OnNotify(0,getParentContainer());
        }    
        catch (Exception e) 
        {
            Utils.displayExceptions(e,getViewerFrame());
        }
    break;
    
   case CMD_GENERATE_DDL:
        try
        {
            DefaultVSO defaultVso = (DefaultVSO)_thisVSO;
            ASConnection conn = (ASConnection)((VSOBase)defaultVso).getConnection();
            
            StringBuffer sb = new StringBuffer();
            // Builds the three-part name database.creator.name; for a default zero_def owned by
            // dbo in database sales this gives sales.dbo.zero_def.
            sb.append( ((VSOBase)defaultVso.getParent()).getName() ).append(".").append(defaultVso.getCreator()).append(".").append(defaultVso.getName());   
            
            Hashtable params = new Hashtable();
            params.put("-U",conn.getCurrentUser());
            params.put("-P",conn.getPassword());
            
            String charSet = conn.getCharacterSet();
            // Hashtable rejects null values, so -J is added only when the connection reports a
            // character set.
            if (charSet != null)
                params.put("-J",charSet);
                
            // The server is given as host and port joined by a colon, for example dbhost:5000.
            params.put("-S",conn.getHostName() + ":" + conn.getPortNum());
            params.put("-D",((VSOBase)defaultVso.getParent()).getName());
            params.put("-T","D");
            params.put("-N",sb.toString());
            
            SybDDLGenerator.generateDDL(params);
        }catch (Exception e) 
        {
            Utils.displayExceptions(e,getViewerFrame());
        }
    break;
   
   }
 }



public void onNotifySOEvent(SOEvent e)
{
 // Only event ID 3 is handled and every other event is ignored; a failure in OnNotify is shown
 // rather than thrown back to the VSO.
 if (e.getEventID() == 3){
       try{
        OnNotify(0,this);
    }catch(Exception ex){
      Utils.displayExceptions(ex,getViewerFrame());
    }
  }
}




}
