/*
 * Represents one component in the management tree as a leaf item backed by an
 * EJBIndividualComponentVSO. The constructor copies names from that VSO and registers for its
 * events; the tree then asks for the menu, name and icons, and OnCommand carries out the chosen
 * action. Generating stubs and skeletons takes two steps: OnCommand opens a GenerateDialog with
 * this object as its client, and dialogDismissed, the DialogClient callback, keeps the four entry
 * lists and starts GenerateCode with a status dialog. Delete asks for confirmation, removes the
 * VSO and then notifies the parent container.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JEntity;
import com.sybase.jaguar.management.common.JBaseDialog;

import java.awt.Dialog;
import java.util.Vector;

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
import sybase.scf.util.SCSettings;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualComponentVSO;

public class EJBIndividualComponentBO extends sctBaseItem
                                      implements SOEventListener, DialogClient {    
  private static String _imagePath = new String(MessageText.getString("IMG_PATH")); 
  
  // Image file names
  private static String _largeIcon = new String(_imagePath + 
        MessageText.getString("IMG_EJB_COMPONENTS_INST"));
  private static String _smallIcon = new String(_imagePath +
        MessageText.getString("IMG_EJB_COMPONENTS_INST"));
  private static String _selectedIcon = new String(_imagePath + 
		MessageText.getString("IMG_EJB_COMPONENTS_INST"));
		
  /**
   * These IDs are used both when building the context menu and when dispatching in OnCommand, so
   * each pair must stay equal.
   */
  private final int CMD_GENERATE_DDL	       = 3000; 
  private final int CMD_DELETE              = 1102;
  private final int CMD_PROPERTIES          = 1101;
  private final int CMD_GENERATE_STUB_SKEL  = 3101;

  GenerateDialog _generateDialog;
  /**
   * The four lists start empty and are handed to each new GenerateDialog. When that dialog closes
   * without cancel, they are replaced by its Java stub, Java skeleton, C++ stub and C++ skeleton
   * entries, so the next dialog receives the last accepted lists.
   */
  private Vector vctr1 = new Vector();
  private Vector vctr2 = new Vector();
  private Vector vctr3 = new Vector();
  private Vector vctr4 = new Vector();
  
  // java version of BO
  public EJBIndividualComponentBO() {}
  public EJBIndividualComponentBO(sctBaseProvider provider, sctBaseContainer parentOfBO, 
                                  VSOBase so) {
    super(provider, parentOfBO, so); //call base class constructor    
    this.setName(_thisVSO.getName());
    this.setDisplayName(_thisVSO.getDisplayName());
    this.setContextMenuExtRegister(ExtensionInfo.EJBIndividualComponentMR);

    // Registering as listener lets the VSO call onNotifySOEvent on this object.
    _thisVSO.addSOEventListener(this);
  }

  public void GetAttributes(int[] attrs){
      attrs[0] = 0x0;
  }

  public sctBaseMenu GetContextMenu(){
    // A new menu replaces _contextMenu on every call; the items appear as Delete, separator,
    // Generate, separator, Properties.
    _contextMenu = new sctBaseMenu(3003);
    sctBaseMenuItem menuItem = null;

    menuItem = new sctBaseMenuItem(CMD_DELETE,MessageText.getString("CONTEXT_MENU_DELETE_HINT"),
                   MessageText.getString("CONTEXT_MENU_DELETE_TEXT"));
    _contextMenu.addMenuItem(menuItem);
    _contextMenu.addMenuItem(new sctBaseMenuSeparator());
    menuItem = new sctBaseMenuItem(CMD_GENERATE_STUB_SKEL,
                 MessageText.getString("CONTEXT_MENU_GENERATE_STUB_SKEL"),
                      MessageText.getString("CONTEXT_MENU_GENERATE_STUB_SKEL"));
    _contextMenu.addMenuItem(menuItem);
    _contextMenu.addMenuItem(new sctBaseMenuSeparator());

    menuItem = new sctBaseMenuItem(CMD_PROPERTIES,
                 MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT"),
                             MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT"));
    _contextMenu.addMenuItem(menuItem);
    return _contextMenu;
  }

  public void GetDisplayName( int column, String[] name, int formatFlags ) {
    try {
      // Only column 0 is filled; for any other column name[0] keeps whatever the caller put there.
      switch (column){
        case 0: //disp name
          name[0] = ((EJBIndividualComponentVSO)(_thisVSO)).getDisplayName();
          break;
      }
    }
    catch (Exception e) {
      // Errors from the VSO are shown in the viewer frame instead of being thrown back to the
      // tree.
      Utils.displayExceptions(e, getViewerFrame());
    }
  }
  
  public void GetImageName( String[] large_icon, String[] small_icon, String[] selected_icon ){
	large_icon[0] = _largeIcon;
	small_icon[0] = _smallIcon;
    selected_icon[0] = _selectedIcon;
  }

  /*****************************************
  ** Routine called when a command has been selected.
  ** from a menu or a toolbar button.
  ** Input:
  **   cmdID--ID of the command to perform.
  ** Output:
  **   NONE.
  ** Returns:
  **   NONE.
  ******************************************/
  public void OnCommand(int cmdId, sctBaseContainer container){
      switch(cmdId) {
        case CMD_GENERATE_STUB_SKEL:
		    JEntity _myHome = 
                ((EJBIndividualComponentVSO) (this.getVSO())).getPackage();
            // A new dialog is made only when none exists or the previous one is hidden, so a
            // second click while it is open does nothing.
            if (_generateDialog == null || !_generateDialog.isVisible()) { 
                /*********************
                 * figure out if java or activeX
                 *********************/
                boolean isActiveX = false;
				boolean isJava = false; 
				String componentType =
				    ((EJBIndividualComponentVSO)(this.getVSO())).getComponent().getComponentType(); 
				// The type string is compared exactly, so for example "java" sets neither flag and
				// the dialog gets false, false.
				if (componentType.equals("ActiveX"))
				 isActiveX = true;
				if (componentType.equals("Java"))
				 isJava = true;
				((EJBIndividualComponentVSO) (this.getVSO())).getRepository().getGlobal();
				
				// Without a package entity the shorter constructor is used; otherwise the
				// package's full name from JavaPackage.get is passed as the last argument.
				if (_myHome == null) {  
				    _generateDialog = 
					    new GenerateDialog(this.getViewerFrame(), this, isActiveX, isJava, 
						   this._name, vctr1, vctr2, vctr3, vctr4);   
				}
				else {
			        String pkgFullName = JavaPackage.get ("Package", _myHome.getEntityName());
					_generateDialog = new GenerateDialog(this.getViewerFrame(), this, 
					       isActiveX, isJava, this._name, vctr1, vctr2, vctr3, vctr4, pkgFullName);
				}
                // This object is the dialog's client, and dialogDismissed is the DialogClient
                // callback that reads the dialog's results.
                _generateDialog.addWindowListener(new wAdapter());
                _generateDialog.setVisible(true);
            }
            break;

        case CMD_PROPERTIES:
          try {
            EJBComponentProperties epfD = new EJBComponentProperties(getViewerFrame(), 
               false, this, (EJBIndividualComponentVSO)(_thisVSO), getParentContainer());
            epfD.init(MessageText.getString("COMPONENT_PROPERTY"));
          }
          catch(Exception e){
            Utils.displayExceptions(e, getViewerFrame());
          }
          break;

        case CMD_DELETE:
            int answer = MessageBox.showQuestion(getViewerFrame(),
                 MessageText.getString("MSG_DELETE_OBJECT_QUESTION"));
            // Any reply other than 2 leaves the component in place.
            if (answer != 2)
              return; //Cancelled.

            try {
                if (false) {
                    removeComponent(); //remove from underlying structure
				}
                else
                {
                    // deleteComponent shows and swallows its own errors, so the parent below is
                    // notified even when the removal failed.
                    deleteComponent(); //unregister and delete
				}

                //Fire a refresh event on parent so it removes me from teir conatiner
                ((sctBaseItem) this.getParentContainer()).OnNotify(0,
                                                                     this.getParentContainer());
          }
          catch (Exception e) {
            Utils.displayExceptions(e, getViewerFrame());
          }
          break;
      }
  }

  private void deleteComponent(){
    try {
      this.getVSO().remove();
    }
    catch (Exception e) {
      Utils.displayExceptions(e, getViewerFrame());
    }
  }

  /** 
  * implementation of the DialogClient interface method.
  */
  public void dialogDismissed(Dialog d) {
      // check if user canceled.
      if (_generateDialog.wasCancelled()) {
          // A cancelled dialog only prints a message to standard output and leaves the four lists
          // unchanged.
          System.out.println(MessageText.getString("SJP0239"));
      } 
	  else {
          vctr1 = _generateDialog.javaStubEntries();
          vctr2 = _generateDialog.javaSkelEntries();
		      
          vctr3 = _generateDialog.cplusStubEntries();
          vctr4 = _generateDialog.cplusSkelEntries();
		      
          // The lists are stored before generating, so the next dialog is seeded with them even if
          // generation throws.
          generateComponent();
      }
  }

  private void generateComponent() {
      try {
          // The generator receives the component, the status dialog to report into and the options
          // chosen in the generate dialog; it is started before the status dialog is shown.
          GenerateStatusDialog sD = new GenerateStatusDialog(getViewerFrame());
          GenerateCode gc = new GenerateCode (((EJBIndividualComponentVSO) (_thisVSO)).getComponent(), 
		                                      sD, _generateDialog.getOptions());
          gc.start();
		  ((JBaseDialog)sD).show();
      }
      catch( Exception  e ) {
        // The busy cursor is cleared before the error is displayed.
        SCSettings.setCursorBusy(false, getViewerFrame());
        Utils.displayExceptions(e, getViewerFrame());
      }

  }
  private void removeComponent(){
    // nothing to do here in the atomic non container object
  }
  
  public void onNotifySOEvent(SOEvent event){
    event.getEventID();

  }

 }
