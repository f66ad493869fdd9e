/*
 * Shows one connected server as a tree node whose label joins the server's display name with the
 * current login. Open builds the child folders once, mapping each type string that
 * ServerVSO.open(0) returns to its container BO. The context menu is built once, and OnCommand
 * dispatches its five command ids. removeConn drops the connection from the provider and notifies
 * the parent container. removeConnection first disconnects a database VSO, hiding two SQL states.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.sql.SQLException;
import java.util.Enumeration;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.ServerCfgDataCtrVSO;
import sybase.scp.ase.so.ServerVSO;

public class ServerBO extends sctBaseContainer {

    private static String _imagePath = MessageText.getString("IMG_PATH");
    /**
     * All three icons use the same image key, so the node looks the same in every state.
     */
    private static String _largeIcon = new StringBuffer(String.valueOf(_imagePath))
    .append(MessageText.getString("IMG_ADAPTIVE_SERVER")).toString();
    private static String _smallIcon = new StringBuffer(String.valueOf(_imagePath))
    .append(MessageText.getString("IMG_ADAPTIVE_SERVER")).toString();
    private static String _selectedIcon = new StringBuffer(String.valueOf(_imagePath))
    .append(MessageText.getString("IMG_ADAPTIVE_SERVER")).toString();


    /**
     * These ids serve both as menu item ids in GetContextMenu and as case labels in OnCommand. A
     * menu item only works if its id has a case.
     */
    private final int CMD_PROPERTIES = 1101;
    private final int CMD_DISCONNECT = 1113;
    private final int CMD_LOGSPACE = 3000;
    private final int CMD_CONFIG = 3100;
    private final int CMD_ONLINE_HELP = 3101;

    public ServerBO( sctBaseProvider objParent, sctBaseContainer objContainer, VSOBase vso ) {
        super(objParent, objContainer, vso);

        InitializeHeadingInfo();

        setContextMenuExtRegister( ExtensionInfo.ServerMR );
        setContainerExtRegister( ExtensionInfo.ServerCR );

    }

    public void GetAttributes( int[] piAttributes ) {
        // Writes the single attribute value 2 into the first slot of the caller's array.
        piAttributes[0] = 2;
    }

    public sctBaseMenu GetContextMenu() {
         // Returns the cached menu after the first call. Items are added only once.
         sctBaseMenuItem menuItem = null;
        // return menu if previoulsy created
        if ( _contextMenu != null )
            return _contextMenu;

        // create ContextMenu, otherwise
        int id = 3003;
        _contextMenu = new sctBaseMenu( id );

        // The menu order is Disconnect, Log space, a separator, Server config, Properties and
        // Online help.
        menuItem = new sctBaseMenuItem(
                         CMD_DISCONNECT,
                         MessageText.getString("CONTEXT_MENU_DISCONNECT_HINT"),
                         MessageText.getString("CONTEXT_MENU_DISCONNECT_TEXT"));

        _contextMenu.addMenuItem(menuItem);

        menuItem = new sctBaseMenuItem(
                          CMD_LOGSPACE,
                          MessageText.getString("CONTEXT_MENU_LOGSPACE_HINT"),
                          MessageText.getString("CONTEXT_MENU_LOGSPACE_TEXT"));
 
        _contextMenu.addMenuItem(menuItem);

        _contextMenu.addMenuItem(new sctBaseMenuSeparator());

        menuItem = new sctBaseMenuItem(
                         CMD_CONFIG,
                         MessageText.getString("CONTEXT_MENU_SERVER_CONFIG"),
                         MessageText.getString("CONTEXT_MENU_SERVER_CONFIG"));
        _contextMenu.addMenuItem(menuItem);

        menuItem = new sctBaseMenuItem(
                          CMD_PROPERTIES,
                          MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT"),
                          MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT"));
        _contextMenu.addMenuItem(menuItem);

        menuItem = new sctBaseMenuItem(
                         CMD_ONLINE_HELP,
                         MessageText.getString("CONTEXT_MENU_CMD_ONLINE_HELP_HINT"),
                         MessageText.getString("CONTEXT_MENU_ONLINE_HELP"));
        _contextMenu.addMenuItem(menuItem);

        return _contextMenu;
    }


    public void GetDisplayName(int iLevel, String[] pszBuffer, int iBufferSize) {
        // Only level 0 fills the buffer, using getDisplayName. Other levels leave it untouched,
        // and iBufferSize is not read.
        switch (iLevel) {
            case 0:
                pszBuffer[0] = getDisplayName();
                break;
            default:
                break;
        }
    }

    public void GetImageName(String[] largeImage, String[] smallImage, String[] selectedImage) {
           largeImage[0] = _largeIcon;
           smallImage[0] = _smallIcon;
           selectedImage[0] = _selectedIcon;

       }

    public void InitializeHeadingInfo() {

        // A single 180-wide column is shown for the server's folders.
        sctBaseDbxHeading headingInfo = new sctBaseDbxHeading(0, 180, 0, MessageText.getString("DISP_FOLDERS_TEXT"));
        addHeading(headingInfo);
    }

    public void OnCommand(int nCommand, sctBaseContainer pContainer )
    {
        Dialog dialog;

        switch (nCommand) {
           
            case CMD_PROPERTIES:
                try {
                    // The properties dialog gets the viewer frame, false, this node and the VSO
                    // cast to ServerVSO.
                    ServerProperties sProperties = new ServerProperties(
                                                       getViewerFrame(),
                                                       false,
                                                       this,
                                                       (ServerVSO) _thisVSO);
                    sProperties.init(MessageText.getString("DISP_ADV_SERVER_PROP"));
                }
                catch (Exception e) {
                    Utils.displayExceptions(e, getViewerFrame());
                }
                break;
            case CMD_DISCONNECT:
                try {
                    // The VSO's connection is cast to ASConnection and handed to removeConn. That
                    // call removes it from the provider and refreshes the parent.
                    removeConn((ASConnection) ((ServerVSO) _thisVSO).getConnection());
                }
                catch (Exception e) {
                    Utils.displayExceptions(e, getViewerFrame());
                }
                break;
            case CMD_LOGSPACE:
                try {
                    LogSpaceDlg logSpace = new LogSpaceDlg(getViewerFrame());
                    logSpace.init((ServerVSO)_thisVSO);

                    // The underlying AWT Dialog is disposed as soon as init returns.
                    dialog = (Dialog)logSpace.getGO();
                    dialog.dispose();
                }
                catch (Exception e) {
                    Utils.displayExceptions(e, getViewerFrame());
                }
                break;
            case CMD_CONFIG:
                // Unlike the other cases, this one has no try/catch. Exceptions from building or
                // initializing the config dialog propagate out of OnCommand.
                ServerCfgDataCtrVSO controller = new ServerCfgDataCtrVSO("DNAME_SERVERCONFIG",_thisVSO);

                ServerConfigDialog scd = new ServerConfigDialog(getViewerFrame(),
                false, getProvider(),controller);
                scd.init();
                break;
              case CMD_ONLINE_HELP:
                   ASEProvider p = (ASEProvider)getProvider();
                   // If the provider has no browser, the user is asked first. A browser file is
                   // requested only when showQuestion returns 2. If that file exists, it is
                   // configured and help is shown. Otherwise an info message appears. Any other
                   // answer does nothing.
                   if (!p.isDefBrowserConfigured()) {
                       int Answer = MessageBox.showQuestion(getViewerFrame(),
                                 MessageText.getString("QUESTION_TO_CONFIGURE_DEFBROWSER"));
                       if (Answer == 2){
                        String fileName = "";
                        fileName = Utils.displayFileDialog("MSG_GENERIC_FILE_TITLE", getViewerFrame());
                        if (Utils.fileExists(fileName)) {
                            p.configureDefaultBrowser(fileName);
                            p.showHTMLHelp("ONLINE_HELP_ASETOP");
                       }else
                            MessageBox.showInfo(getViewerFrame(), MessageText.getString("ERR_NO_DEFBROWSER_CONFIGURED"));
                       }
                   }else
                       p.showHTMLHelp("ONLINE_HELP_ASETOP");
                break;
            default:
                break;
        }

    }

    public void Open(int iLevel) {
   
        Enumeration     he;
          // Children are built only when the node has none and the server has a connection.
          // Otherwise Open does nothing.
          if( !( this.getNumItems()  > 0 )) {
            ASConnection con = (ASConnection) _thisVSO.getConnection();
            if (con != null) {
                try {

                    // open(0) runs before Close. The child list is rebuilt only after the VSO
                    // returns its enumeration.
                    he = ((ServerVSO)_thisVSO).open(0);
                    this.Close();
                    VSOBase vso;

                    while( he.hasMoreElements() ) {
                        vso = (VSOBase)he.nextElement();
                        // Types are matched by exact, fully qualified string, so the order of the
                        // tests does not change the result. An unknown type throws
                        // SCInternalException, which ends the loop and keeps the children already
                        // added.
                        if (vso.getType().equals("sybase.scp.ase.so.LoginsCtrVSO"))
                            AddItem(new LoginsCtrBO(getProvider(), this, vso));
                        else if (vso.getType().equals("sybase.scp.ase.so.DatabaseDevicesCtrVSO"))
                            AddItem(new DatabaseDevicesCtrBO(getProvider(), this, vso));
                        else if (vso.getType().equals("sybase.scp.ase.so.DumpDevicesCtrVSO"))
                            AddItem(new DumpDevicesCtrBO(getProvider(), this, vso));
                        else if (vso.getType().equals("sybase.scp.ase.so.ReServersCtrVSO"))
                            AddItem(new ReServersCtrBO(getProvider(), this, vso));
                        else if (vso.getType().equals("sybase.scp.ase.so.CachesCtrVSO"))
                            AddItem(new CachesCtrBO(getProvider(), this, vso));
                        else if (vso.getType().equals("sybase.scp.ase.so.ProcessesCtrVSO"))
                            AddItem(new ProcessesCtrBO(getProvider(), this, vso));
                        else if (vso.getType().equals("sybase.scp.ase.so.EngineGroupsCtrVSO"))
                            AddItem(new EngineGroupsCtrBO(getProvider(), this, vso));
                        else if (vso.getType().equals("sybase.scp.ase.so.ExecutionClassesCtrVSO"))
                            AddItem(new ExecutionClassesCtrBO(getProvider(), this, vso));
                        else if (vso.getType().equals("sybase.scp.ase.so.RolesCtrVSO"))
                            AddItem(new RolesCtrBO(getProvider(), this, vso));
                        else if (vso.getType().equals("sybase.scp.ase.so.TransactionsCtrVSO"))
                            AddItem(new TransactionsCtrBO(getProvider(), this, vso));
                        else if (vso.getType().equals("sybase.scp.ase.so.LocksCtrVSO"))
                            AddItem(new LocksCtrBO(getProvider(), this, vso));
                        else if (vso.getType().equals("sybase.scp.ase.so.HACtrVSO"))
                            AddItem(new HACtrBO(getProvider(), this, vso));
                        else if (vso.getType().equals("sybase.scp.ase.so.DatabasesCtrVSO"))
                            AddItem(new DatabasesCtrBO(getProvider(), this, vso));
                         else if (vso.getType().equals("sybase.scp.ase.so.EJBsCtrVSO"))
                            AddItem(new EJBsCtrBO(getProvider(), this, vso));
                         else if (vso.getType().equals("sybase.scp.ase.so.ReplicationVSO"))
                            AddItem(new ReplicationBO(getProvider(), this, vso));
                        else
                            throw new SCInternalException();
                    }
                }
                catch (Exception e){
                    // Any failure while enumerating or building children is shown in a dialog over
                    // the viewer frame, not thrown.
                    Utils.displayExceptions(e, getViewerFrame());
                }
            }
        }
    }


    /**
     * Formats "{0} ({1})" with the display name and current user. For example, "srv1" and "admin"
     * give "srv1 (admin)". The VSO's connection must be an ASConnection.
     */
    public String getDisplayName() {
        String dName = _thisVSO.getDisplayName();
        String serverString = dName;
        String user = ((ASConnection)_thisVSO.getConnection()).getCurrentUser();
        serverString = new MessageText("{0} ({1})",
                       dName,user).toString();

        return serverString;
    }

    public String getName(){
        return _thisVSO.getName();
    }

    /**
     * The provider drops the connection first. Then the parent container is told to refresh by
     * calling OnNotify with code 0 and itself. Failures in either step are displayed, not thrown.
     */
    public void removeConn(ASConnection connection) {


        try {
           ASEProvider provider = (ASEProvider)getProvider();

           
            (provider).removeServerConnection(connection);

            sctBaseItem superParent;

            superParent = (sctBaseItem) this.getParentContainer();
            superParent.OnNotify(0, this.getParentContainer());
        }
        catch (Exception e) {
            Utils.displayExceptions(e, getViewerFrame());
        }

    }
    public void removeConnection(DatabaseVSO connection)throws Exception{
        try {

            connection.disconnect();
        }
        catch (Exception e) {
            // Errors with SQL state JZ0C0 or JZ006 are hidden, and all others are displayed.
            // Either way the method goes on to remove the connection.
            boolean displayErrorMessage = true;

            if (e instanceof SQLException) {
                String sqlState;

                sqlState = ((SQLException)e).getSQLState();

                if ("JZ0C0".equals(sqlState))
                    displayErrorMessage = false;
                if ("JZ006".equals(sqlState))
                    displayErrorMessage = false;
            }

            if (displayErrorMessage) {
                Utils.displayExceptions(e, getViewerFrame());
            }
        }
        // Even after a failed disconnect, the VSO's connection is still cast to ASConnection and
        // removed through removeConn.
        ASConnection connection2 = (ASConnection) connection.getConnection();
           removeConn(connection2);
    }
}
