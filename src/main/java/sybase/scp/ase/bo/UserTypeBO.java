/*
 * Tree item for a user-defined datatype, backed by a UserTypeVSO. It supplies its name, icons and
 * list columns to the viewer. It also builds a context menu with generate DDL, delete and
 * properties entries, and runs those commands in OnCommand. It registers itself as a listener on
 * its VSO and calls OnNotify on itself when the VSO fires event 3.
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
import sybase.scp.ase.so.UserTypeVSO;

public class UserTypeBO extends sctBaseItem
                        implements SOEventListener
{


/** _imagePath  **/
private static String _imagePath = new String( MessageText.getString("IMG_PATH") );
/** _largeIcon  **/
private static String _largeIcon = new String( _imagePath + MessageText.getString("IMG_USERTYPE") );
/** _smallIcon  **/
private static String _smallIcon = new String( _imagePath + MessageText.getString("IMG_USERTYPE") );
/** _selectedIcon  **/
private static String _selectedIcon = new String( _imagePath + MessageText.getString("IMG_USERTYPE") );

// menu id
private final int CMD_GENERATE_DDL = 3000;
/**
 * Command IDs carried by the context menu items; OnCommand switches on the same values.
 */
private final int CMD_DELETE       = 1102;
private final int CMD_PROPERTIES   = 1101;


/**
* default constructor, does nothing.
*/
public UserTypeBO(){}

/**
* Constructor with parent provider, parent container and the user type VSO
*/
public UserTypeBO( sctBaseProvider parentProvider,
                          sctBaseContainer parentContainer,
                          VSOBase thisSO ) {

  super(parentProvider, parentContainer, thisSO);
  // Name and display name are copied once at construction, while GetDisplayName reads the VSO
  // afresh on each call.
  setName ( _thisVSO.getName() );
  setDisplayName( _thisVSO.getDisplayName() );
  setContextMenuExtRegister(ExtensionInfo.UserTypeMR);

  // register callback
  _thisVSO.addSOEventListener(this);


}   // end of  constructor

/**
* set atributes
*/
public void GetAttributes( int attribs[] ) {
    // Writes only element 0, so the caller's array must have at least one element.
    attribs[0] = 0;
}  // end of GetAttributes


/**
* Context Menu handler
*/
public sctBaseMenu GetContextMenu() {

 	// A new menu is built on every call and also kept in _contextMenu, in the order generate DDL,
 	// separator, delete, separator, properties.
 	_contextMenu =new sctBaseMenu(3003);

 	int id=CMD_GENERATE_DDL;
 	String subopttext=MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
 	String hinttext=MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
 	sctBaseMenuItem mnusubopt=new sctBaseMenuItem(id,hinttext,subopttext);
 	_contextMenu.addMenuItem(mnusubopt);

       	sctBaseMenuSeparator sepOpt = new sctBaseMenuSeparator();
 	_contextMenu.addMenuItem(sepOpt);

 	id=CMD_DELETE;
 	subopttext=MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
 	hinttext=MessageText.getString("CONTEXT_MENU_DELETE_HINT");
 	mnusubopt=new sctBaseMenuItem(id,hinttext,subopttext);
 	_contextMenu.addMenuItem(mnusubopt);

       	sepOpt = new sctBaseMenuSeparator();
 	_contextMenu.addMenuItem(sepOpt);

 	id=CMD_PROPERTIES;
 	subopttext=MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
 	hinttext=MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
 	mnusubopt=new sctBaseMenuItem(id,hinttext,subopttext);
 	_contextMenu.addMenuItem(mnusubopt);

     
 	return _contextMenu;




}   // end of GetContextMenu


/**
* GetDisplayName, overrided.
*/
public void GetDisplayName(int pos ,
                                    String displayname[],
                                    int ColumnNumber )
{

   try {
        // pos picks the column: 0 is the display name, 1 the creator, 2 the base datatype; any
        // other pos leaves displayname[0] as it was.
        switch (pos) {
            case 0:
                displayname[0] = ((UserTypeVSO)_thisVSO).getDisplayName();
                break;
            case 1:
                displayname[0] = ((UserTypeVSO)_thisVSO).getCreator();
                break;
            case 2:
                displayname[0] = ((UserTypeVSO)_thisVSO).getBaseDatatype();
                break;
        }
   }catch(Exception e) {
         Utils.displayExceptions(e, getViewerFrame());
   }	//end of try-catch

} // end of GetDisplayName

/**
* GetImageName, overrided.
*/
public void GetImageName( String largeIcon[],
                          String smallIcon[],
                          String selectedIcon[]) {
    // The large, small and selected icons all resolve to the same image path.
    largeIcon[0]    = _largeIcon;
    smallIcon[0]    = _smallIcon;
    selectedIcon[0] = _selectedIcon;
}  // end of GetImageName




/**
* OnCommand, overrided.
*/
public void OnCommand(int commandID,
                      sctBaseContainer viewerTarget )
{   // switch started
    switch( commandID )
            {
              case CMD_PROPERTIES :
                // Open the user type properties dialog, passing this
                // BO , VSO and parent container.
                UserTypeProperties tProp =
                        new UserTypeProperties( getViewerFrame (),
                                false, this, (UserTypeVSO) _thisVSO, getParentContainer());
             		// The properties dialog is opened non-modal and is given this item, its VSO
             		// and the parent container.
             		tProp.init( MessageText.getString( "DISP_ADV_USERTYPE_PROP" ));
               break;

               case CMD_DELETE :

                  MessageText msgDrop = new MessageText
                                 (MessageText.getString( "MSG_DELETE_OBJECT_QUESTION" ),
                                  MessageText.getString( "MSG_TABLE_TYPE" ).toLowerCase() ); 
                  // Proceeds only when showQuestion returns 2; any other answer returns without
                  // removing anything.
                  if(MessageBox.showQuestion( getViewerFrame(),msgDrop.toString()) !=  2 )         
                      return;

                 // The parent container is notified only after remove returns; if remove throws,
                 // the error is shown and no notify is sent.
                 try {
                         ((UserTypeVSO)_thisVSO).remove();
                         ((sctBaseItem)getParentContainer()).OnNotify(0,getParentContainer());
                   
                 } catch (Exception e) {
                      Utils.displayExceptions(e, getViewerFrame());
                 } //end of try-catch

                break;
              case CMD_GENERATE_DDL :
                try {
                    UserTypeVSO usertype = (UserTypeVSO)_thisVSO;
                    ASConnection con = (ASConnection)usertype.getConnection();               
                    StringBuffer uname=new StringBuffer();              
                    String db_name = ((VSOBase)usertype.getParent()).getName();                
                    // The -N object name is database.type; for example, type t1 in database db1
                    // gives db1.t1.
                    uname.append(db_name).append(".").append(((VSOBase)usertype).getName());
                   	Hashtable options=new Hashtable();
                   	// The options map is keyed by command-line style flags, with the user and
                   	// password taken from the datatype's current connection.
                   	options.put("-U",con.getCurrentUser());
                   	options.put("-P",con.getPassword());
                   	// The -S value is host:port; for example, host h1 and port 5000 give h1:5000.
                   	options.put("-S",new StringBuffer(String.valueOf(con.getHostName())).append(":").append(con.getPortNum()).toString());
                   	options.put("-D",db_name);
                   	options.put("-T","UDD");
                   	options.put("-N",uname.toString());
                   	SybDDLGenerator.generateDDL(options);                
                
                  } catch (Exception e) {
                     Utils.displayExceptions(e, getViewerFrame());
                  } //end of try-catch                
                break;
            }   // switch ended

  return ;
}  // end of OnCommand




     public void onNotifySOEvent( SOEvent event ) {
 		// Only event ID 3 is acted on, by calling OnNotify(0, this); every other ID is ignored.
 		switch ( event.getEventID() ) {

 			case 3 :

 			try {
 				OnNotify(0, this);
 			} catch (Exception e) {
 	                         Utils.displayExceptions(e, getViewerFrame());
 			} // end of try-catch
 			break;
 		} // switch ended
 	}   // onNotify



}  // end of UserTypeBO
