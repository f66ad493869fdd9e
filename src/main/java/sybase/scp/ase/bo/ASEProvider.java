/*
 * Manages connections from a viewer utility to Adaptive Server instances and the extra services
 * around them: logon and disconnect dialogs, profile-based restore and edit, a help menu that
 * opens HTML help in an external browser, a Jaguar repository and server lookup, and the provider
 * version string. Initialize must run first: it stores the viewer frame and registers the images
 * and the TopBO container that the connect, disconnect and removal paths later notify. Open
 * connections are created through the TopVSO held in _thisVSO and cached in a static Vector, so
 * every provider instance sees the same list. doConnect also records the last connection's user,
 * password and host, which initializeJaguarRepository_cont later reuses, so a successful connect
 * has to come before repository setup.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JOptionPane;

import sybase.scf.bo.BOException;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.IScjProfile;
import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseConnProfile;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.bo.sctIDBXViewerSupport;
import sybase.scf.jviewer.ScjViewer;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCException;
import sybase.scf.util.SCSettings;
import sybase.scf.util.SCToolkit;
import sybase.scp.ase.ASEException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.TopVSO;

public class ASEProvider extends sctBaseProvider{

    /**
     * SQLState codes that RestoreConnection compares against a failed connect's SQLException to
     * chain a more specific error onto the generic connect error.
     */
    public static final String SQL_STATE_LOGIN_FAILED	       = "JZ00L" ;
    public static final String SQL_STATE_CONNECTION_FAILED    = "JZ006" ;

    //Server basis
    private String _user;
    /**
     * These hold the parameters of the most recent successful doConnect; each new connection
     * overwrites them, and the Jaguar repository setup copies the user, password and host from
     * here.
     */
    private String _password;
    private String _serverName;
    private String _machine;
    private String _portNum; 
    private String _characterSet;
    /**
     * Access mode passed unchanged as the last argument of every JRepository built in
     * initializeJaguarRepository_cont.
     */
    private String _mode = "rw";
    private JRepository  _theRepository;
    private String _JaguarUserName;
    private String _JaguarUserPassword;
    private String _JaguarHost;
    private String _JaguarPort;
    private JServer _jserver;
    /**
     * Static, so the open-connection cache is shared across all ASEProvider instances; entries are
     * added by doConnect and dropped only through removeServerConnection(ASConnection).
     */
    private static Vector _ASConnections= new Vector();
    private ScjViewer _viewerFrame;
    private String _defBrowser;
    /**
     * The registered top-level container built in Initialize; removeServerConnection notifies it,
     * so removals before Initialize would fail on a null field.
     */
    private TopBO topBO;
    /**
     * IR_VERSION_STR is the unchanged starting value of _sVersion; getProviderVersion treats any
     * other _sVersion as an already computed result and returns it directly.
     */
    private static final String IR_VERSION_STR = "12.5.0.1";
    public static String _sVersion = "12.5.0.1";
   /**
    * public constructor
    */

    public ASEProvider()
    {
       // The base class receives the fixed provider name, while the display name shown to the user
       // is taken from the newly created TopVSO instead.
       super("Adaptive Server Enterprise");

       _thisVSO = new TopVSO("Adaptive Server Enterprise");
       setDisplayName(_thisVSO.getDisplayName());

    }

    /**
     * Stub to satisfy the interface.  Does nothing.
     * 
     */
    public void Configure()
    {
    }

    
    
    /** Show user the login dialogue and activate and refresh the
     * Top-level Container in the Utility.
     * 
     * @param sVSOList not used
     * @param profileList not used
     * 
     */
    public void Connect(String[] sVSOList, sctBaseConnProfile[] profileList)
    {
        // showLogonDialog returns null or an empty ConnectionInfo when nothing usable was entered,
        // so the container refresh only happens for a filled-in result; the loop body always ends
        // in a break, so it runs at most once.
        ConnectionInfo info = showLogonDialog(new ConnectionInfo(this));
        while(info != null  &&  !info.isEmpty() ) {
            try {
                // The first registered top-level container is notified with code 0 and then code
                // 6; this local variable shadows the topBO field.
                sctBaseItem topBO = (sctBaseContainer)this.getTopLevelContainerList().elementAt(0);            
                topBO.OnNotify(0, topBO);
                topBO.OnNotify(6, topBO);
                break;
            } catch(BOException e) {
                LogFile.println(MessageText.toString(e),2);                
                break;
            } 
        }
    }

    /**
     * Disconnect all connections, or the ones the user selects in a dialog.
     */
    public void Disconnect(sctBaseConnProfile context, int mode)
    {
        int i = 0;
        try {
            // With no cached connections there is nothing to close, and neither the dialog nor a
            // notification is shown.
            if(_ASConnections.size() == 0)
                return;
            
            // Mode 0 closes every cached connection without asking; each removeServerConnection
            // call drops its entry and notifies the container itself.
            if (mode == 0) {
                // walk backwards since each removal shrinks the list
                for(i= _ASConnections.size() - 1; i >= 0; i-- ) {
                    removeServerConnection((ASConnection) _ASConnections.elementAt(i));
                }
                return;
            }
            
            Object servers = null;
        
            // Any other mode lists the cached connections in a dialog and closes only those the
            // user picks.
            DisConnectDialog disDlg = new DisConnectDialog(
              this.getViewerSupport().getViewerContext().getFrame(), true, this );
            disDlg.init(_ASConnections);
            // The AWT window is disposed before the close state and selection are read, so both
            // are taken from the dialog object after its window is gone.
            Dialog dlgAwt = (Dialog)((BOTabDialogBase)disDlg).getGO();
            dlgAwt.dispose();
            // Only a close state of 1 removes the selected servers and then sends notification
            // codes 2002 and 0 to the first top-level container.
            if (disDlg.getCloseState() == 1 ) {
                Vector selServers = disDlg.getSelectedServers();
                if(selServers == null)
                    return;
                for(i = 0; i < selServers.size(); i++ ) {
                    removeServerConnection( (ASConnection)selServers.elementAt(i));
                }

                sctBaseItem topBO = (sctBaseContainer)this.getTopLevelContainerList().elementAt(0);            
                topBO.OnNotify(2002, topBO);
                topBO.OnNotify(0, topBO);
            }
        } catch(SQLException e) {
            Utils.displayExceptions(
             e, this.getViewerSupport().getViewerContext().getFrame());
        } catch(BOException e) {
            LogFile.println(MessageText.toString(e),2);                
        } 
    }

    /**
     * Passing true makes the logon dialog drop any open connection to the server chosen there
     * before the new values are returned; on cancel the returned info is empty and the profile is
     * left untouched.
     */
    public boolean EditConnection(IScjProfile connContext)
    {
        ConnectionInfo info = showLogonDialog(getInfoFromProfile(connContext), true);
        boolean success = false;
        if( ( info != null  &&  !info.isEmpty() ) ) {
            connContext.writeString("UserName", info.getUserName());
            // The password is the only field written through the encrypted writer, matching
            // getInfoFromProfile, which reads it back with readEncryptedString.
            connContext.writeEncryptedString("Password", info.getPassword());
            connContext.writeString("ServerName", info.getServerName());
            connContext.writeString("CharacterSet", info.getCharacterSet());
            connContext.writeString("Language", info.getLanguage());
            success = true;
        }
        
        return success;
    }

    /**
     * Exit from the Provider.
     * 
     */
    public void Exit()
    {
    }



    public sctBaseMenu GetHelpMenu()
    {
        // The menu is built once and reused; later calls return the same instance.
        if (_helpMenu != null)
            return (_helpMenu);
        //If the the menu is not initialized, initialize it
        _helpMenu      = new sctBaseMenu();
        //set IDs for the help menu options
        final int helpForASE = 9998;
        //First option shows the About dialog
        String helpString     = MessageText.getString("MENU_ABOUT_TEXT");
        String helpStatusbar  = MessageText.getString("MENU_ABOUT_HINT");
        sctBaseMenuItem menu = new sctBaseMenuItem(helpForASE,
                                            helpStatusbar,
                                            helpString
                                            );   // add the menu
        _helpMenu.addMenuItem(menu);
        
        final int onlineHelpForASE = 9999;
        //Second option opens the online help
        helpString     = MessageText.getString("CONTEXT_MENU_ASEPLUGIN_ONLINE_HELP");
        helpStatusbar  = MessageText.getString("CONTEXT_MENU_CMD_ONLINE_HELP_HINT");
        // add the menu
         menu = new sctBaseMenuItem(onlineHelpForASE,
                                            helpStatusbar,
                                            helpString
                                            );   
        _helpMenu.addMenuItem(menu);    
        return _helpMenu;
    }    

    public void GetProviderGUID(int[] GUID)
    {
    }

    public void HelpShortcut( int a)
    {
    }

    public void Initialize(sctIDBXViewerSupport viewerIntToJava)
    {
        // The base Initialize must run first because getViewerSupport is used right after it to
        // reach the viewer frame and to register images and the container.
        super.Initialize(viewerIntToJava);
        sctIDBXViewerSupport vs = this.getViewerSupport();
        _viewerFrame = (ScjViewer) this.getViewerSupport().getViewerContext().getFrame();
        LogFile.addGroup( new String[] { "ASA.GENERAL",
                                        "ASE.SQL",
                                     } );  
        
        //Configure image Paths
        String imgFolder = MessageText.getString("IMG_PATH");
        String imgFolder2 = MessageText.getString("TOOLKIT_IMG_PATH");
        // Every path joins a folder key's value with an image key's value; the first four entries
        // use the toolkit image folder, all later ones the plugin's own folder, and the whole
        // array is registered under the provider's display name.
        final String[] imagePaths = {           imgFolder2 + MessageText.getString("IMG_FOLDER_SMALL"),
                                                imgFolder2 + MessageText.getString("IMG_FOLDER_SELECTED"),
                                                imgFolder2 + MessageText.getString("IMG_DELETE"),
                                                imgFolder2 + MessageText.getString("IMG_PROPERTIES"),
                                                imgFolder  + MessageText.getString("IMG_LARGE_CHECK"),
                                                imgFolder  + MessageText.getString("IMG_FLASH"), 
                                                imgFolder  + MessageText.getString("IMG_SERVER"), 
                                                imgFolder  + MessageText.getString("IMG_DATABASE"), 
                                                imgFolder  + MessageText.getString("IMG_DATABASE_LARGE"), 
                                                imgFolder  + MessageText.getString("IMG_UTILITY"), 
                                                imgFolder  + MessageText.getString("IMG_ADD_TABLE"), 
                                                imgFolder  + MessageText.getString("IMG_TABLE"), 
                                                imgFolder  + MessageText.getString("IMG_ADD_COLUMN"),
                                                imgFolder  + MessageText.getString("IMG_COLUMN"), 
                                                imgFolder  + MessageText.getString("IMG_EMPTY"),
                                                imgFolder  + MessageText.getString("IMG_JAVA_CLASS"),
                                                imgFolder  + MessageText.getString("IMG_PKEY"),
                                                imgFolder  + MessageText.getString("IMG_ADD_FKEY"),
                                                imgFolder  + MessageText.getString("IMG_ADD_FKEY"),
                                                imgFolder  + MessageText.getString("IMG_FKEY"),
                                                imgFolder  + MessageText.getString("IMG_FKEY_LARGE"),
                                                imgFolder  + MessageText.getString("IMG_ADD_INDEX"),
                                                imgFolder  + MessageText.getString("IMG_INDEX"), 
                                                imgFolder  + MessageText.getString("IMG_INDEX_LARGE"),
                                                imgFolder  + MessageText.getString("IMG_ADD_TRIGGER"), 
                                                imgFolder  + MessageText.getString("IMG_TRIGGER"), 
                                                imgFolder  + MessageText.getString("IMG_ADD_VIEW"),
                                                imgFolder  + MessageText.getString("IMG_VIEW"), 
                                                imgFolder  + MessageText.getString("IMG_VIEW_LARGE"),
                                                imgFolder  + MessageText.getString("IMG_ADD_FUNC"),
                                                imgFolder  + MessageText.getString("IMG_FUNC"),
                                                imgFolder  + MessageText.getString("IMG_FUNC_LARGE"),
                                                imgFolder  + MessageText.getString("IMG_ADAPTIVE_PROVIDER"),
                                                imgFolder  + MessageText.getString("IMG_ADAPTIVE_SERVER"),
                                                imgFolder  + MessageText.getString("IMG_USER"),
                                                imgFolder  + MessageText.getString("IMG_GROUP"),
                                                imgFolder  + MessageText.getString("IMG_DEFAULT"),
                                                imgFolder  + MessageText.getString("IMG_ADD_DEFAULT"),
                                                imgFolder  + MessageText.getString("IMG_USER_SC"),
                                                imgFolder  + MessageText.getString("IMG_GROUP_SC"),
                                                imgFolder  + MessageText.getString("IMG_GROUP_WIZARD"),
                                                imgFolder  + MessageText.getString("IMG_USER_TMPL"),
                                                imgFolder  + MessageText.getString("IMG_REFBY_GLOBAL_TABLE"),
                                                imgFolder  + MessageText.getString("IMG_REFBY_BASE_TABLE"),
                                                imgFolder  + MessageText.getString("IMG_ADV_TBL_PROP"),
                                                imgFolder  + MessageText.getString("IMG_SAVE_TABLE"),                    
                                                imgFolder  + MessageText.getString("IMG_SAVE_AND_CLOSE"),
                                                imgFolder  + MessageText.getString("IMG_UDT"),
                                                imgFolder  + MessageText.getString("IMG_UDT_TMPL"),
                                                imgFolder  + MessageText.getString("IMG_DBSPACE"),
                                                imgFolder  + MessageText.getString("IMG_DBSPACE_TMPL"),
                                                imgFolder  + MessageText.getString("IMG_DBSPACE_LARGE"),
                                                imgFolder  + MessageText.getString("IMG_ADD_TRIGGER"),
                                                imgFolder  + MessageText.getString("IMG_GLOBAL_TEMP_TABLE"),
                                                 imgFolder  + MessageText.getString("IMG_MESSAGE_TYPE"),
                                                 imgFolder  + MessageText.getString("IMG_MESSAGE_TYPE_LARGE"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_MESSAGE_TYPE"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_MESSAGE_TYPE_LARGE"),
                                                 imgFolder  + MessageText.getString("IMG_EXTERNAL_LOGIN"),
                                                 imgFolder  + MessageText.getString("IMG_EXTERNAL_LOGIN_LARGE"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_LOGIN"),
                                                 imgFolder  + MessageText.getString("IMG_LOGIN"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_SEGMENT"),
                                                 imgFolder  + MessageText.getString("IMG_SEGMENT_WIZ"),
                                                 imgFolder  + MessageText.getString("IMG_SEGMENT"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_DEVICE"),
                                                 imgFolder  + MessageText.getString("IMG_DEVICE"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_CACHE"),
                                                 imgFolder  + MessageText.getString("IMG_CACHE"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_ENGINEGROUP"),
                                                 imgFolder  + MessageText.getString("IMG_ENGINEGROUP"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_EXECUTIONCLASS"),
                                                 imgFolder  + MessageText.getString("IMG_EXECUTIONCLASS"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_REMOTE"),
                                                 imgFolder  + MessageText.getString("IMG_REMOTE"),
                                                 imgFolder  + MessageText.getString("IMG_PROCESS"),
                                                 imgFolder  + MessageText.getString("IMG_TRANSACTION"),
                                                 imgFolder  + MessageText.getString("IMG_LOCK"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_ROLE"),
                                                 imgFolder  + MessageText.getString("IMG_ROLE"),
                                                 imgFolder  + MessageText.getString("IMG_ROLE_WIZARD"),
                                                 imgFolder  + MessageText.getString("IMG_CHECKCONSTRAINT"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_CHECKCONSTRAINT"),
                                                 imgFolder  + MessageText.getString("IMG_UNIQUECONSTRAINT"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_UNIQUECONSTRAINT"),
                                                 imgFolder  + MessageText.getString("IMG_STOREDPROCEDURE"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_STOREDPROCEDURE"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_GROUP"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_DATABASE"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_USERTYPE"),
                                                 imgFolder  + MessageText.getString("IMG_USERTYPE"),
                                                 imgFolder  + MessageText.getString("IMG_RULE"),
                                                 imgFolder  + MessageText.getString("IMG_ESP"),
                                                 imgFolder  + MessageText.getString("IMG_ADD_RULE"),
                                                 imgFolder  + MessageText.getString("IMG_PKEY"),
                                                 imgFolder  + MessageText.getString("IMG_EJB_SERVER_INST"),
                                                 imgFolder  + MessageText.getString("IMG_EJB_SERVER_INST_STOP"),
                                                 imgFolder  + MessageText.getString("IMG_EJB_ADD_SERVER"),
                                                 imgFolder  + MessageText.getString("IMG_EJB_COMPONENTS_INST"),
                                                 imgFolder  + MessageText.getString("IMG_EJB_PACKAGE_INST"),
                                                 imgFolder + MessageText.getString("IMG_EJB_CONN_CACHE_INST"),
                                                 imgFolder + MessageText.getString("IMG_JAVAOBJ"), 
                                                 imgFolder + MessageText.getString("IMG_ADDJAVAOBJ"),
                                                 imgFolder + MessageText.getString("IMG_JAR"),
                                                 imgFolder + MessageText.getString("IMG_JAVAWIZ"), 
                                                 imgFolder + MessageText.getString("IMG_EJBLISTENER"),
                                                 imgFolder + MessageText.getString("IMG_REP_SML_DOWN"),
                                                 imgFolder + MessageText.getString("IMG_REP_SML_SELECTED_DOWN"),
                                                 imgFolder + MessageText.getString("IMG_PCONN_SML_UP"),
                                                 imgFolder + MessageText.getString("IMG_PCONN_SML_DOWN"),
                                                 imgFolder + MessageText.getString("IMG_PCONN_SML_SUSPECT"),
                                                 imgFolder + MessageText.getString("IMG_RCONN_SML_UP"),
                                                 imgFolder + MessageText.getString("IMG_RCONN_SML_DOWN"),
                                                 imgFolder + MessageText.getString("IMG_RCONN_SML_SUSPECT"),
                                                 imgFolder + MessageText.getString("IMG_ADD_CONN"),
                                                 imgFolder + MessageText.getString("IMG_PUB_SML"),
                                                 imgFolder + MessageText.getString("IMG_ADD_PUB"),
                                                 imgFolder + MessageText.getString("IMG_SUB_SML_UP"),
                                                 imgFolder + MessageText.getString("IMG_SUB_SML_DOWN"),
                                                 imgFolder + MessageText.getString("IMG_ADD_SUB"),
                                                 imgFolder + MessageText.getString("IMG_PART_TABLE_SML"),
                                                 imgFolder + MessageText.getString("IMG_PART_PROC_SML"),
                                                 imgFolder + MessageText.getString("IMG_ADD_ARTICLE"),
                                                 imgFolder + MessageText.getString("IMG_RART_TABLE_SML"),
                                                 imgFolder + MessageText.getString("IMG_RART_PROC_SML"),
                                                 imgFolder + MessageText.getString("IMG_ADD_RART")
                                                 };
                                                
        // getRegisteredImage later rebuilds names the same way (IMG_PATH value plus image value)
        // to look up these registered images.
        vs.registerImages(getDisplayName(), imagePaths);

         // Registration failure is only printed to standard error, so the provider keeps running
         // without a registered container.
         topBO = new TopBO(this, null , _thisVSO);
         boolean success = vs.registerTopLevelContainer(topBO);
         if (!success)
             System.err.println("ERROR: In Connect() - Unable to register Top Level Container.");
    }

    /**
     * User has chosen a help menu item that we provide.
     * 
     * @param menuId the ID of the help menu item that was invoked
     * @param subMenuId not used
     */
    public void OnHelpCommand(int menuId, int subMenuId)
    {
      switch( menuId )
      {
         case 9998:
         {
             try {
                 AboutASEPluginDialog dialog = new AboutASEPluginDialog(this._viewerFrame, false);
                 try {
                     // The version string is cut at its slashes: for "a/b/c", the first step gives
                     // "a - b/c" and the second keeps "a - b".
                     String verstr = getProviderVersion();
                     verstr = verstr.substring(0, verstr.indexOf('/')) + " - " +
                     verstr.substring(verstr.indexOf('/')+1);
                     verstr = verstr.substring(0, verstr.indexOf('/'));
                     dialog.init(verstr);
                 } catch (Exception ex) {
                     // With fewer than two slashes indexOf returns -1, substring throws, and this
                     // fallback shows the stored _sVersion unchanged.
                     dialog.init(_sVersion);
                 }
             } catch (Exception e)
                { 
                  Utils.displayExceptions(e, _viewerFrame);           
                } 
             break;
         }
         case 9999:
             //Check if the default web browser is configured
             String defBofileName ="";
             // When no browser command is known yet the user is asked to pick one; a reply of 2
             // opens the file dialog, and any other reply ends the command without showing help.
             if (!isDefBrowserConfigured()) {
                 if (MessageBox.showQuestion(_viewerFrame, 
                    MessageText.getString("QUESTION_TO_CONFIGURE_DEFBROWSER")) == 2)
                    {
                    	defBofileName  = Utils.displayFileDialog("MSG_GENERIC_FILE_TITLE", _viewerFrame);
                        // Only an existing file is stored as the browser; otherwise an info box is
                        // shown and help is not opened.
                        if (Utils.fileExists(defBofileName)) {
                            configureDefaultBrowser(defBofileName);
                        }
                        else {
                            defBofileName = null;
                            MessageBox.showInfo(_viewerFrame, MessageText.getString("ERR_NO_DEFBROWSER_CONFIGURED"));
                            break;
                        }
                    }
                 else //if user select to cancel
                    break;
             }   
             
             showHTMLHelp("ONLINE_HELP_ASETOP"); 
             break;
         default:
             break;
      }
      return;
    }

	public boolean RestoreConnection(IScjProfile connContext) 
	{
		// Unlike Connect, no dialog is shown: the saved profile values are used directly, and
		// success is true only when doConnect returns a connection.
		boolean success = false;
		ConnectionInfo info = getInfoFromProfile(connContext);
		try
		{
			// doConnect returns null, not an exception, when the server is already connected or no
			// connection was created, and then nothing is notified.
			if (doConnect(info) != null)
			{
                sctBaseItem topBO = (sctBaseContainer)
                this.getTopLevelContainerList().elementAt(0);            
                topBO.OnNotify(0, topBO);
                topBO.OnNotify(6, topBO);
				success = true;
			}
		}
		catch (ASEException ex)
		{
			Utils.displayExceptions(ex, this.getViewerSupport().getViewerContext().getFrame());
		}
		catch (SQLException ex)
		{
            LogFile.println(MessageText.toString(ex),2);                
            // A SQLException is turned into a generic connect error naming the server, with a
            // login or connection failure message chained on when its SQLState is JZ00L or JZ006;
            // other states show only the generic error.
            SCException mex = new ASEException("ERR_CONNECT_GENERIC");              
            mex.setArguments(info.getServerName());

            String stateCode = ex.getSQLState();

            if (SQL_STATE_LOGIN_FAILED.equals(stateCode))
            {
            	mex.chainException(new ASEException("ERR_LOGIN_FAILED"));
            }
            else if  (SQL_STATE_CONNECTION_FAILED.equals(stateCode))
            {
            	mex.chainException(new ASEException("ERR_CONNECTION_FAILED"));
            } 
            
           Utils.displayExceptions(mex, this.getViewerSupport().getViewerContext().getFrame());
		}
		catch(BOException e) 
		{
			LogFile.println(MessageText.toString(e),2);                
		}  

		return success;
	}

    /**
     * inform the Provider that the plugin is exiting (Utility is closing)
     * 
     */
    public void Shutdown ()
    {	
        return;	
    }

    /**
     * initialize the Provider for operation
     * 
     */
    public void Startup ()
    {
        return;	
    }

	/* (non-Javadoc)
	 * @see sybase.scf.bo.sctBaseProvider#addExtensionRegisters()
	 */
	public void addExtensionRegisters() {
		// Registers the extension entries listed in ExtensionInfo.Extensibles through the base
		// class overload.
		this.addExtensionRegisters(ExtensionInfo.Extensibles);
	}
	
	void configureDefaultBrowser(String defBrofileName) {
		// Stores the command both in the profile and in _defBrowser, which showHTMLHelp uses as
		// the start of the command line.
		this.getProfile().writeString("Browser//execute", defBrofileName);
        _defBrowser = defBrofileName;
	}

   /**
     * Connect to the specified Adaptive Server. The connection is cached and
     * the parameters are saved for a later repository initialization.
     * 
     * @param userId This is the user's ID
     * @param password This is the user's password
     * @param dbName This is the server name
     * @param hostName This is the host name
     * @param portNumber This is the port number
     * @param charSet This is the character set
     * @param lang This is the language
     */
    public ASConnection doConnect(String userId, String password, String dbName, String hostName, String portNumber, String charSet, String lang) throws SQLException
    {
        // The busy cursor is switched off on every exit: after the reconnect refusal, before
        // rethrowing a SQLException, and after a normal or failed attempt.
        Frame viewerFrame = this.getViewerSupport().getViewerContext().getFrame() ; 
        SCSettings.setCursorBusy(true, viewerFrame);
        
        
        // A server that already has a live cached connection is refused with a message and null;
        // isConnected also purges a closed entry for that name, so a dead connection is replaced.
        if(isConnected(dbName)) {
            SCSettings.setCursorBusy(false, viewerFrame);
            MessageText me= new MessageText(MessageText.getString("MSG_RECONNECT_ERROR"), dbName);
            Utils.displayExceptions(me.toString(), this.getViewerSupport().getViewerContext().getFrame());
            return null;
        }
        ASConnection aConnection = null;
        try {
            aConnection = ((TopVSO)_thisVSO).addConnection(userId, password, dbName, hostName, portNumber, charSet, lang, this);
        }
        catch (SQLException e) 
		{
			SCSettings.setCursorBusy(false, viewerFrame);
            throw (e);
        }
		catch (ClassNotFoundException e) 
		{
            // A ClassNotFoundException is only logged; aConnection stays null and the method
            // returns null.
            LogFile.println(MessageText.toString(e),2);                
		}
		
        SCSettings.setCursorBusy(false, viewerFrame);
        if (aConnection == null) {
            return null;
        }
        // Only a non-null connection is cached and its parameters saved; the language argument is
        // not kept in any field.
        _ASConnections.addElement(aConnection);

    //save the parms in field to later initiate repository.
        _user             = userId;
        _password         = password;
        _serverName       = dbName;
        _machine          = hostName;
        _portNum          = portNumber;
        _characterSet     = charSet;
	
        return aConnection;
    }

    public ASConnection doConnect(ConnectionInfo info) throws SQLException, ASEException {
        // A missing host name is reported as a generic connect error for the server, with a
        // server-not-found message chained on, before any connection is tried.
        if(info.getHostName() == null) {
            ASEException ex = new ASEException("ERR_CONNECT_GENERIC");
            ex.setArguments(info.getServerName());

            MessageText mtext = new MessageText(MessageText.getString("ERR_SERVER_NOT_FOUND"), info.getServerName());
            ex.chainException(new RuntimeException(mtext.toString()));
            throw(ex);
        }
        return doConnect(info.getUserName(), info.getPassword(), info.getServerName(), info.getHostName(), info.getPortNumber(), 
                         info.getCharacterSet(), info.getLanguage());	
    }

	//get the location of the help file.
    String getBaseDirectory(String help) {
		// Returns the full path of the given help file, or null when sybase.home is unset, the
		// file is missing, or the user declines or picks a nonexistent file.
		String helpPath = null;
		String SYBASEHOME = SCToolkit.getProperty("sybase.home");
		if(SYBASEHOME== null) {
			JOptionPane.showMessageDialog(
				new Frame(), 
				MessageText.getString("ERR_SYBASE_NOT_DEFINE")+ 
				"\n"+ 
				help+ 
				" "+ 
				MessageText.getString("ERR_CANNOT_FIND_DEPLOYTOOL"),
				MessageText.getString("MSG_WARNING"), 
				JOptionPane.WARNING_MESSAGE);
				return helpPath;
		}
	
		// Only the first two characters of the default locale are used; for example "it_IT" gives
		// "it", which is not in the list and falls back to "en".
		String larg= Locale.getDefault().toString().substring(0,2);
		if( larg.equals("en") ||
			larg.equals("es") ||
			larg.equals("fr") ||
			larg.equals("pl") ||
			larg.equals("de") ||
			larg.equals("zh") ||
			larg.equals("ko") ||
			larg.equals("ja")) {

			//ok, don't change 'larg'
		} else { //Language that is not supported.
			larg= "en";
		}
		// Expected layout: <sybase.home>/ASEP-1_0/help/<language>/<help file>.
		String expectedPath= SYBASEHOME+ File.separator+ "ASEP-1_0"+ File.separator+ "help"+ File.separator+ larg+ File.separator+ help;
		if(Utils.fileExists(expectedPath)) {
			helpPath= expectedPath;
		} else {
			// When the expected file is absent, a reply of 2 lets the user pick the file by hand;
			// any other reply shows the not-found message and returns null.
			if(MessageBox.showQuestion(new Frame(), expectedPath+ " "+ MessageText.getString("QUESTION_TO_FIND_HELPFILE")) == 2) {
				String helpName= Utils.displayFileDialog("MSG_GENERIC_FILE_TITLE", new Frame());
				if(Utils.fileExists(helpName)) {
					helpPath= helpName;
				} else {
					MessageBox.showInfo(new Frame(), MessageText.getString("ERR_NO_HELPFILE_FOUND"));
					return null;
				}
			} else {
				MessageBox.showInfo(new Frame(), MessageText.getString("ERR_NO_HELPFILE_FOUND"));
				return null;	
			}
		}
		return helpPath;
	}

	/**
	 * Delegates to MessageText so callers share the same bundle manager as the message lookups
	 * here.
	 */
	public static SCBundleMgr getBundleMgr() {
		return MessageText.getBundleMgr();
	}

    /**
     * _jserver stays null until initializeServerReference succeeds, so this throws before that.
     */
    public JServer getEJBServerReference() throws Exception {
        if(_jserver == null) {
            throw new Exception(MessageText.getString("ERR_JSERVER_CREATE_FAIL"));
        }	
        return _jserver;
    }

    /**
     * A missing profile entry is returned as "" so the ConnectionInfo never receives null for
     * these fields.
     */
    private String getInfoField(IScjProfile confProfile, String fieldName) {
        String field = confProfile.readString(fieldName);
        if(field == null) { 
            field = "";
        }
        return field;
    }

    //extract information from connection context/profile
    private ConnectionInfo getInfoFromProfile(IScjProfile confProfile) {
        // The "ServerName" profile entry is read into the value passed as the fourth
        // ConnectionInfo constructor argument, and a missing encrypted password becomes "".
        String userName = getInfoField(confProfile, "UserName");
        String password = confProfile.readEncryptedString("Password");
        if(password == null) {
            password = "" ;
        }
        String hostName = getInfoField(confProfile, "ServerName");
        String characterSet = getInfoField(confProfile, "CharacterSet");
        String language = getInfoField(confProfile, "Language");

        ConnectionInfo info = new ConnectionInfo(this, userName, password, hostName, characterSet, language);

        return info;
    }

    /**
     * The Jaguar getters return the values copied in initializeJaguarRepository_cont and are null
     * before it first runs.
     */
    public String getJaguarHost() {
        return _JaguarHost;
    }

    public String getJaguarPort() {
        return _JaguarPort;
    }

    /**
     * Throws until initializeJaguarRepository_cont has built a repository at least once.
     */
    public JRepository getJaguarRepository() throws Exception {
        if(_theRepository == null) {
            throw new Exception(MessageText.getString("ERR_REPOSITORY_CREATE_FAIL"));
        }		
        return _theRepository;
    }

    public String getJaguarUserName() {
        return _JaguarUserName;
    }

    public String getJaguarUserPassword() {
        return _JaguarUserPassword;
    }

    //read the version from the plugin's version.txt resource
    public String getProviderVersion() {
        // Any _sVersion other than the initial value is a cached result and is returned without
        // reading the resource again.
        if (!_sVersion.equals(IR_VERSION_STR))
            return _sVersion;
        
        BufferedReader fr = null;
        StringBuffer sb = new StringBuffer("");
        try {
            ClassLoader cl = ClassLoader.getSystemClassLoader();

            // fully-qualified name of class
            String className = "sybase.scp.ase.ASEPlugin";         

            // version.txt is looked up relative to the ASEPlugin class loaded through the system
            // class loader; a load failure returns _sVersion.
            Class pClass = Class.forName(className, true, cl);
            URL resource = pClass.getResource("version.txt");
            if (resource != null) {
                fr = new BufferedReader(new InputStreamReader(resource.openStream()));
                BufferedReader reader = fr;
                String line = reader.readLine();
                String lang = Locale.getDefault().toString().substring(0,2);
                // For English locales the first line is returned as it stands, without caching, so
                // later calls read the resource again.
                if (lang.equals("en"))
                    return line;
                if (line != null) {
                    // Other locales keep everything up to and including the last slash and
                    // reformat the rest as a full date and time: for "x/y/<time>" the result is
                    // "x/y/" plus the localized date; an unparsable time reaches the Exception
                    // catch and returns _sVersion.
                    int li = line.lastIndexOf('/');
                    sb.append(line.substring(0, li+1));

                    String stime = line.substring(li+1);
                    sb.append(DateFormat.getDateTimeInstance(DateFormat.FULL, 
                        DateFormat.FULL, Locale.getDefault()).format(new Date(stime)));
                }
                reader.close();
            }   
        } catch (ExceptionInInitializerError eee) {
            return _sVersion;
        } catch (LinkageError le) {
            return _sVersion;
            
        } catch  (java.lang.ClassNotFoundException fe) {
            return _sVersion;            
        } catch (FileNotFoundException fnfe){  
            return _sVersion;
        } catch (IOException e) {
                 // An IOException is shown to the user and does not return, so whatever was built
                 // so far, possibly "", is cached below.
                 Utils.displayExceptions(e,_viewerFrame);
        } catch (NullPointerException npe) {
            return _sVersion;
        } catch (Exception e) {
            return _sVersion;
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                }
            }
        }
        
        //cache the formatted version
        _sVersion = sb.toString(); 
        return _sVersion;
    }


    /**
     * Builds the same folder-plus-name string used at registration with the plugin image folder,
     * so only images registered from IMG_PATH are found this way.
     */
    public Image getRegisteredImage(String image)
    {
        String iconStringEn ="";
        Image icon = null;
        iconStringEn = MessageText.getString("IMG_PATH")+ MessageText.getString(image);
        icon = getProviderImageByName(iconStringEn);
        return (icon);	
    }



    /**
     * Variant that takes the folder key as well, so toolkit images registered under
     * TOOLKIT_IMG_PATH can also be found.
     */
    public Image getRegisteredImage(String imageCode, String imagePath)
    {
      String iconStringEn ="";
      Image icon = null;
      iconStringEn = MessageText.getString(imagePath)+ MessageText.getString(imageCode);
      icon = getProviderImageByName(iconStringEn);
      return (icon);	

    }
    /**
     * Each false result from initializeJaguarRepository_cont is followed by a 3-second sleep; the
     * counter stops the loop after the sixth false result, and an exception from that method ends
     * the loop at once.
     */
    public boolean initializeJaguarRepository(String port) throws Exception {
        boolean init = false;
        int sleepCouter = 0;
        while ( (init = initializeJaguarRepository_cont (port)) == false ) {
            try {
            Thread.sleep (3000);
            if (sleepCouter == 5) {
                break;
            }
            sleepCouter++;
            } catch (InterruptedException ex) {}
        }
        return init;
    }


    /**
     * The repository is built with the credentials and host saved by the last doConnect and the
     * given port, so a successful connect must come first.
     */
    public boolean initializeJaguarRepository_cont(String port) throws Exception {
            _JaguarUserName = _user;
            _JaguarUserPassword = _password;
            _JaguarHost = _machine;
            _JaguarPort = port;

            // Up to six attempts are made, each preceded by a 3-second sleep, so even a first-try
            // success waits 3 seconds and six failures take about 18 seconds.
            int i=0;
            boolean error = false;
            while (i <= 5) {
                try {
                    Thread.sleep (3000);
                } 
                catch (InterruptedException ex) {
                }
                try {
                    _theRepository = new JRepository(_JaguarUserName, _JaguarUserPassword, _JaguarHost, _JaguarPort, false, _mode);
                    break;
                }
                catch (Exception ex) {
                    error = true;
                }
                    i++;
            }
            // A failure leaves the previous _theRepository in place; when none exists and an
            // attempt failed, a bare Exception is thrown, while an older repository makes the
            // method return true.
            if (_theRepository == null) {
                if (error)
                    throw new Exception();
            }

            if (_theRepository != null) {
                return true;
            }
            else {
                return false;
            }
        }
	
    /**
     * Requires a repository from initializeJaguarRepository_cont; the looked-up server is what
     * getEJBServerReference later returns.
     */
    public void initializeServerReference(String serverName) throws Exception {
        if(_theRepository == null) {
            throw new Exception(MessageText.getString("ERR_REPOSITORY_CREATE_FAIL"));

        }	
                
        _jserver = _theRepository.getServer(serverName);
        
    }

    

    // Check if cached connection is still alive.
    public boolean isConnected(String serverName) {
        // Scans by server name: an open JDBC connection gives true, and a closed one is removed
        // (which notifies the container) and gives false; a match whose JDBC connection is null is
        // skipped and the scan continues.
        for(int i= 0; i < _ASConnections.size(); i++) {
            ASConnection aConn = (ASConnection) _ASConnections.elementAt(i);
            if(aConn!=null && serverName.equals(aConn.getServerName())) {
                try {
                    Connection sqlConn= aConn.getConnection();
                    if(sqlConn!=null) {
                        if(sqlConn.isClosed()) {
                            removeServerConnection(aConn);
                            return false;
                        } else {
                            return true;
                        }
                    }
                } catch(SQLException e) {
                    // It's okay to try to close it even if it's
                    // already closed.
                    try {
                        // If checking the connection throws, the entry is removed anyway; only a
                        // failure of that removal returns false right away, otherwise the scan
                        // continues.
                        removeServerConnection(aConn);
                    } catch(SQLException e2) {
                        return  false;
                    }
                }
            }
        }
        return false;
    }

	/**
	 * Reads the browser command from the "execute" entry of the "Browser" sub-profile the first
	 * time and keeps it in _defBrowser, so later calls skip the profile.
	 */
	boolean isDefBrowserConfigured() {
       boolean defWebbrowseRet = true;
        //check if there is anything in "_defBrowser";
       if(_defBrowser == null) {
            // check the registry
            _defBrowser= this.getProfile().openSubProfile("Browser").readString("execute");
            if ( _defBrowser == null ) {
                return false;   
            }
       }
        return defWebbrowseRet;
    }


    /**
     * Only the first cached connection with the given name is removed; null, no match or a
     * SQLException while closing give false.
     */
    public boolean removeServerConnection(String serverName)  {
        if(serverName==null) {
            return false;
        }
        try {
            for(int i= 0; i < _ASConnections.size(); i++) {
                ASConnection aConn= (ASConnection)_ASConnections.elementAt(i);
                if(aConn!=null && serverName.equals(aConn.getServerName())) {
                    removeServerConnection(aConn);
                    return true;
                }
            }       
        } catch(SQLException e) {
            return false;
        }
        return false;
    }

    /**
     * Order matters: the connection is detached from the TopVSO, closed, dropped from the cache
     * and only then is the container notified with code 0; if close throws, the exception
     * propagates and the entry stays in the cache.
     */
    public void removeServerConnection(ASConnection aConnection) throws SQLException  {     

        ((TopVSO) _thisVSO).removeConnection(aConnection);
        aConnection.close();
        
        _ASConnections.removeElement(aConnection);
        try {
            // Notification failures are ignored so a closed connection is not reported as a failed
            // removal.
            topBO.OnNotify(0, topBO);
        } catch(BOException e) {
        }
    }

    //show the helpfile using the appropriate browser.
    void showHTMLHelp(String helpfile) {
		// The help key is resolved to a file name and then to a full path; a null path means the
		// user was already told why and nothing is opened.
		String helpPath= getBaseDirectory(MessageText.getString(helpfile));
		if(helpPath == null) {
			return;
		}

		//run a thread ...
		WorkerThread wt= new WorkerThread(_defBrowser+" "+helpPath);
		wt.start();
	}  // end showHTMLHelp

    /**
     * Plain logon without removing any existing connection to the chosen server.
     */
    private ConnectionInfo showLogonDialog(ConnectionInfo info) {
        return showLogonDialog(info, false);
    }

    private ConnectionInfo showLogonDialog(ConnectionInfo info, boolean useDialog) {
        ConnectionInfo coninfo = null;
        boolean gdbDlgSt = false;

        LogOnDialog logonDlg = new LogOnDialog( 
            this.getViewerSupport().getViewerContext().getFrame(), true, this) ;   
            
        // coninfo stays null when init returns false, so callers can receive null even with a true
        // close state.
        if ( logonDlg.init(info)) {
            coninfo = logonDlg.getConnectionInfo();
        
            if (useDialog) {
                // The flag set by EditConnection closes any open connection to the chosen server
                // before its profile is rewritten.
                logonDlg.removeServerConnection( coninfo.getServerName() );	
            }
        }
        
        gdbDlgSt = logonDlg.getCloseState();
        Dialog dlgAwt = (Dialog)((BOTabDialogBase)logonDlg).getGO();
        dlgAwt.dispose();
        
        // A false close state is turned into an empty ConnectionInfo, which callers detect with
        // isEmpty rather than a null check.
        if (!gdbDlgSt) {
            return new ConnectionInfo(this);
        }
        else
            return coninfo;
    }

	/**
	 * Always reports profile support; EditConnection and RestoreConnection are the methods here
	 * that write and read IScjProfile entries.
	 */
	public boolean supportsConnProfiles() {
		return true;
	}
}
