/*
 * Represents one package in the management tree as a container backed by an
 * EJBIndividualPackagesCtrVSO, with one child item for each component VSO the package lists when
 * the node is opened. OnCommand dispatches the context-menu actions: delete after confirmation,
 * properties, export to a jar through a wizard, synchronize, and stub and skeleton generation.
 * Generation takes two steps: generateCommand opens a GenerateDialog with this container as
 * client, and dialogDismissed stores the entry lists and runs GenerateCode on the package entity.
 * SO events with ID 3 make the container refresh itself through OnNotify.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JEntity;
import com.sybase.jaguar.management.common.ExceptionHandler;
import com.sybase.jaguar.management.common.JBaseDialog;
import com.sybase.jaguar.management.common.WizardDialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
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
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;

public class EJBIndividualPackagesCtrBO extends sctBaseContainer 
                                        implements SOEventListener, DialogClient {
    
  private static String _imagePath = new String(MessageText.getString("IMG_PATH")); 
  
  // Image file names
  private static String _largeIcon = new String(_imagePath + 
        MessageText.getString("IMG_EJB_PACKAGE_INST"));
  private static String _smallIcon = new String(_imagePath +
        MessageText.getString("IMG_EJB_PACKAGE_INST"));
  private static String _selectedIcon = new String(_imagePath + 
		MessageText.getString("IMG_EJB_PACKAGE_INST"));
  
  /**
   * These IDs are shared between GetContextMenu and OnCommand and must match in both places.
   */
  private final int CMD_DELETE              = 1102;
  private final int CMD_PROPERTIES          = 1101;
  private final int CMD_EXPORT_EJB11JAR	   = 3000;
  private final int CMD_SYNCHRONIZE         = 3001;
  private final int CMD_GENERATE_STUB_SKEL  = 3101;

  private GenerateDialog _generateDialog;
  /**
   * The lists start empty, are passed to each GenerateDialog that generateCommand creates, and are
   * replaced by that dialog's four entry lists when it closes without cancel.
   */
  private Vector vctr1 = new Vector();
  private Vector vctr2 = new Vector();
  private Vector vctr3 = new Vector();
  private Vector vctr4 = new Vector();

  /**
   * This is kept so that syncCommand creates a new Synchronize dialog only when none exists or the
   * last one is hidden.
   */
  private Synchronize _syncDialog;

  // java version of BO
  public EJBIndividualPackagesCtrBO() {}
  public EJBIndividualPackagesCtrBO(sctBaseProvider provider, sctBaseContainer parentOfBO, 
                                    VSOBase so) {
    super(provider, parentOfBO, so); //call base class constructor    
    this.setName(_thisVSO.getName());
    this.setDisplayName(_thisVSO.getDisplayName());
    // Headings are set up at construction, so they exist before Open adds any children.
    InitializeHeadingInfo();
    this.setContextMenuExtRegister(ExtensionInfo.EJBPackagesCtrMR);
    this.setContainerExtRegister(ExtensionInfo.EJBPackagesCtrCR);
    _thisVSO.addSOEventListener(this);
  }
  
  public void GetAttributes(int[] attrs){
      // This container reports 2 in attrs[0], where a single component reports 0.
      attrs[0] = 2;
  }

  public sctBaseMenu GetContextMenu(){
    // The menu is rebuilt on every call. Export is a submenu holding only the jar item, followed
    // by Generate, Properties and Synchronize, with separators between the groups.
    _contextMenu = new sctBaseMenu(3003);
    sctBaseMenuItem menuItem = null;
	sctBaseMenu submenu = null;

    menuItem = new sctBaseMenuItem(CMD_DELETE,MessageText.getString("CONTEXT_MENU_DELETE_HINT"),
                   MessageText.getString("CONTEXT_MENU_DELETE_TEXT"));
    _contextMenu.addMenuItem(menuItem);
    _contextMenu.addMenuItem(new sctBaseMenuSeparator());
    

    submenu = new sctBaseMenu(MessageText.getString("MSG_EXPORT"));
    menuItem = new sctBaseMenuItem(CMD_EXPORT_EJB11JAR,
	               MessageText.getString("MENU_DEPLOY_EJB11JAR_TEXT"),
    	                MessageText.getString("MENU_DEPLOY_EJB11JAR_TEXT"));
    submenu.addMenuItem(menuItem);
    _contextMenu.addMenuItem(submenu);
	
    menuItem = new sctBaseMenuItem(CMD_GENERATE_STUB_SKEL,
                 MessageText.getString("CONTEXT_MENU_GENERATE_STUB_SKEL"),
                               MessageText.getString("CONTEXT_MENU_GENERATE_STUB_SKEL"));
    _contextMenu.addMenuItem(menuItem); 
    _contextMenu.addMenuItem(new sctBaseMenuSeparator());

    menuItem = new sctBaseMenuItem(CMD_PROPERTIES,
                 MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT"),
                             MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT"));
    _contextMenu.addMenuItem(menuItem);
	_contextMenu.addMenuItem(new sctBaseMenuSeparator());
    
	menuItem = new sctBaseMenuItem(CMD_SYNCHRONIZE,
                 MessageText.getString("CONTEXT_MENU_SYNCHRONIZE"), 
                     MessageText.getString("CONTEXT_MENU_SYNCHRONIZE"));
    _contextMenu.addMenuItem(menuItem);
	
	return _contextMenu;
  }

  public void GetDisplayName( int column, String[] name, int formatFlags ) {
    try {
      // Only column 0 is filled; other columns leave name[0] as the caller set it.
      switch (column){
        case 0: //disp name
          name[0] = ((EJBIndividualPackagesCtrVSO)(_thisVSO)).getDisplayName();
          break;
      }
    }
    catch (Exception e) {
      Utils.displayExceptions(e, getViewerFrame());
    }
  }
  
  public void GetImageName( String[] large_icon, String[] small_icon, String[] selected_icon ){
	large_icon[0] = _largeIcon;
	small_icon[0] = _smallIcon;
    selected_icon[0] = _selectedIcon;
  }

  /*****************************************
  ** Initialize the heading info of this container.
  ******************************************/
  public void InitializeHeadingInfo(){
	//heading for the display name  
    this.addHeading(new sctBaseDbxHeading(0,
                                          128,
                                          0,
                                          MessageText.getString("DISP_NAME_TEXT")));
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

        case CMD_PROPERTIES:
          try {
            EJBPackageProperties epfD = new EJBPackageProperties(getViewerFrame(), 
                 false, this,getParentContainer());
            epfD.init(MessageText.getString("DISP_PACKAGE_PROPERTIES"));
          }
          catch(Exception e){
            Utils.displayExceptions(e, getViewerFrame());
          }
          break;

        case CMD_DELETE:
          int answer = MessageBox.showQuestion(getViewerFrame(),
                       MessageText.getString("MSG_DELETE_OBJECT_QUESTION"));
          // Any reply other than 2 leaves the package in place.
          if (answer != 2)
            return; //Cancelled.

          try {
            if (false) {
              removePackage(); //remove from underlying structure
            }
            else
            {
              // deletePackage shows and swallows its own errors, so the parent is still notified
              // below after a failed removal.
              deletePackage(); //unregister and delete
            }

            //Fire a refresh event on parent so it removes me from teir conatiner
            ((sctBaseItem) getParentContainer()).OnNotify(0,
                                                         getParentContainer());
          }
          catch (Exception e) {
            Utils.displayExceptions(e, getViewerFrame());
          }
          break;

		case CMD_GENERATE_STUB_SKEL:
		  // Generation is handed to generateCommand; its results come back later through
		  // dialogDismissed.
		  generateCommand(getViewerFrame());
		  break;
		
        //export the EJB 1.1 jar
		case CMD_EXPORT_EJB11JAR:
          try {
			// OnNotify(0, this) runs after the wizard's show returns, refreshing this node; it is
			// skipped if the export throws.
			exportEJB11JarCommand(getViewerFrame());
			OnNotify(0, this);
          }
          catch (Exception e) {
            Utils.displayExceptions(e, getViewerFrame());
          }
          break;
	
		case CMD_SYNCHRONIZE:
		   // syncCommand builds the Synchronize dialog only if none is currently visible.
		   syncCommand(getViewerFrame());
		   break;
      }
  }
 
  /** 
  * open the package.
  */
  public void Open(int open_flags){
    // Once any item exists the call returns early, so repeated opens do not add children twice.
    int objCnt = getNumItems();
    if (objCnt > 0)  //open already
      return;

    // Close() runs before the first item is added. The EJBComponentsTptBO is then added first, so
    // it remains as the only item if the VSO returns nothing or fails.
    Close();

	//create the heading to be displayed in the tree view pane.	
    AddItem(new EJBComponentsTptBO(getProvider(), this, 
	            (EJBIndividualPackagesCtrVSO)(getVSO())));

    try {
      // The provider's repository and server reference are set on the VSO before open(1) is
      // called, so they are in place when the listing runs.
      if (_thisVSO != null) {
	      //set the repository and the server on the VSO
          ((EJBIndividualPackagesCtrVSO) _thisVSO).setJaguarRepository(
		      ((ASEProvider) this.getProvider()).getJaguarRepository());
          ((EJBIndividualPackagesCtrVSO) _thisVSO).setJaguarServer(
		      ((ASEProvider) this.getProvider()).getEJBServerReference());

	  Enumeration enumElements = 
	       ((EJBIndividualPackagesCtrVSO)_thisVSO).open(1);
                            
          // A null enumeration leaves only the heading item.
          if (enumElements == null)
            return;

          //Add a child BO for every component the VSO returns
          while (enumElements.hasMoreElements()) {
              VSOBase childSO = (VSOBase) enumElements.nextElement();
    
 	          // The type string must equal the component VSO class name exactly; children of any
 	          // other type are skipped and get no BO.
 	          if (childSO.getType().equals("sybase.scp.ase.so.EJBIndividualComponentVSO")) {
		          this.AddItem(new EJBIndividualComponentBO
			         (getProvider(), this, childSO));
              }
          } //enumObjects
      } //_thisVSO != null
    }
    catch (Exception e) {
      // A failure partway through keeps the children already added and shows the error.
      Utils.displayExceptions(e,this.getViewerFrame());
    }
  }

  private void deletePackage(){
    try {
      this.getVSO().remove();
    }
    catch (Exception e) {
      Utils.displayExceptions(e, getViewerFrame());
    }
  }
  
  /* (non-Javadoc)
   * @see sybase.scp.ase.bo.DialogClient#dialogDismissed(java.awt.Dialog)
   */
  public void dialogDismissed(Dialog d) {
      try {
      // On cancel the viewer frame is shown again; on OK the four lists are replaced and the
      // package is generated.
      if (_generateDialog.wasCancelled()) {
		  getViewerFrame().show();
      } 
	  else {
          vctr1 = _generateDialog.javaStubEntries();
          vctr2 = _generateDialog.javaSkelEntries();
		      
          vctr3 = _generateDialog.cplusStubEntries();
          vctr4 = _generateDialog.cplusSkelEntries();
		  generatePackage();
      }
	  }
	  catch (Exception e) {
	      // Errors here are only printed as a stack trace, not shown in a dialog.
	      e.printStackTrace();
	  }
  } 

  /***********************
   * export to EJB 1.1 Jar
   ***********************/
  public void exportEJB11JarCommand (Frame frame) {
      // The wizard's model takes the provider's host, port, user name and password, with export
      // type "jar" and this package's name as the object.
      ASEProvider myPr = (ASEProvider) this.getProvider();
      ExportModel myModel = new ExportModel();
      myModel.setHostName(myPr.getJaguarHost());
	  myModel.setPort(myPr.getJaguarPort());
      myModel.setUserName(myPr.getJaguarUserName());
	  myModel.setPassword(myPr.getJaguarUserPassword());
      myModel.setExportType("jar");
	  myModel.setObjectName(this.getName());
      ExportWizard _export = new ExportWizard(frame, myModel);
      ((WizardDialog)_export).show();	      
  }
  
  /***********************
   * generate the files 
   ***********************/
  public void generateCommand (Frame frame) {
      // Only one generate dialog is opened at a time: a new one is made when none exists or the
      // last one is hidden. Both type flags are passed as false for a package.
      if (_generateDialog == null || !_generateDialog.isVisible()) { 
          // The full name comes from JavaPackage.get with the text under key SJP0077 and the
          // package entity's name. getPackage must return a JEntity for the cast to hold.
          String pkgFullName = JavaPackage.get (MessageText.getString("SJP0077"), 
		             ((JEntity) (((EJBIndividualPackagesCtrVSO) (this.getVSO())).getPackage())).getEntityName());

          _generateDialog = new GenerateDialog(frame, this, false, false, this._name, 
		                                       vctr1, vctr2, vctr3, vctr4, pkgFullName);
          _generateDialog.addWindowListener(new wAdapter());
          _generateDialog.setVisible(true);
      }  
  } 
  
  private void generatePackage() {
      try {
          GenerateStatusDialog sD = new GenerateStatusDialog(getViewerFrame());
          // The generator receives the package entity rather than a single component, along with
          // the status dialog and the chosen options; errors go to
          // ExceptionHandler.showUnexpected.
          GenerateCode gc = new GenerateCode (
		          ((EJBIndividualPackagesCtrVSO) (this.getVSO())).getPackage(), sD, _generateDialog.getOptions());
          gc.start();
          ((JBaseDialog)sD).show();
      }
      catch( Exception  e ) {
        SCSettings.setCursorBusy(false, getViewerFrame());
        ExceptionHandler.showUnexpected(e);
      }
  }

  public void removePackage(){
    // nothing to do here in the atomic non container object
  }
  
  public void onNotifySOEvent(SOEvent event){
  // refresh ourselves when a full refresh is requested
    int type = event.getEventID();
    // Any other event ID is ignored.
    if (type == 3) {
      try {
        this.OnNotify(0, this);
      }
      catch (Exception e) {
        Utils.displayExceptions(e, getViewerFrame());
      }
    }
  }

  /*************************
  * synchronize command
  *************************/
  public void syncCommand (Frame frame) {
      // A new Synchronize dialog gets the package, the repository and the provider, and a wAdapter
      // is attached as its window listener.
      if (_syncDialog == null || !_syncDialog.isVisible()) {
          try {
		      _syncDialog = new Synchronize(frame,	this, 
		         ((EJBIndividualPackagesCtrVSO) (this.getVSO())).getPackage(), 
				 ((EJBIndividualPackagesCtrVSO) (this.getVSO())).getRepository(), 
				 (ASEProvider) this.getProvider());
			  _syncDialog.addWindowListener(new wAdapter());
		  }
          catch (Exception e) {
		      // A failure to construct the dialog is shown with the frame as parent, two message
		      // texts and the level value 3.
		      ExceptionHandler.showException(frame, 
			    MessageText.getString("SJP3610061"), 
                MessageText.getString("SJP3610062"), 
			    3, e);
          }		
	  }
  }
}
