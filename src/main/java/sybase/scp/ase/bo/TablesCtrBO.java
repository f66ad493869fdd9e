/*
 * A tree folder listing the tables of a database. Children are created on first open from the
 * VSO's enumeration, each wrapped in a TableBO, with a template item placed first for creating new
 * tables. The VSO type decides which template appears and which columns are shown. Proxy folders
 * get ProxyTableTemplateBO and two remote columns, user-table folders get TableTemplateBO, and
 * other TablesCtrVSO folders get no template. The open command is routed back through OnNotify.
 */
package sybase.scp.ase.bo;

import java.sql.SQLException;
import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ProxyTablesCtrVSO;
import sybase.scp.ase.so.TablesCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;

public class TablesCtrBO extends sctBaseContainer {
    private static String _imagePath = new String( MessageText.getString("TOOLKIT_IMG_PATH") );
    private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));
    private static final int CMD_OPEN = 1100;
    private static final int CMD_PROPERTIES = 1101;
    private sctBaseContainer parentContainer;	//Not used



    /** All the tables container
     *
     */
    public TablesCtrBO(sctBaseProvider provider, sctBaseContainer parentContainer, sybase.scf.so.VSOBase vso) {
        super(provider, parentContainer, vso);
        // Name and display name are taken from _thisVSO, so the super call must have set it.
        setName(_thisVSO.getName());

        setDisplayName(_thisVSO.getDisplayName());

        // The headings depend on the type of _thisVSO, so they are added only after the super
        // call.
        InitializeHeadingInfo();

        setContextMenuExtRegister( ExtensionInfo.TablesCtrMR );
        setContainerExtRegister(ExtensionInfo.TablesCtrCR);
        this.parentContainer = parentContainer;
    }

    public void GetAttributes( int[] attrs ) {
        // 2 marks a composite item
        attrs[0] = 2;
    }

    /** Returns the context menu
     *
     */
    public sctBaseMenu GetContextMenu() {
        // The menu is built once and cached; it has id 3003, and no items are added here.
        if (_contextMenu != null) return _contextMenu;

        // Create the context menu
        _contextMenu = new sctBaseMenu(3003);

        return _contextMenu;
    }

    public void GetImageName( String[] largeName, String[] smallName, String[] selectedName ) {
        largeName[0]=_largeIcon;
        smallName[0]=_smallIcon;
        selectedName[0]=_selectedIcon;
    }

    public void InitializeHeadingInfo() {
        // Column index, width, left alignment, title
        addHeading( new sctBaseDbxHeading( 0, 128, 0,
                                                MessageText.getString("DISP_NAME_TEXT") ) );
        addHeading( new sctBaseDbxHeading( 1, 90, 0,
                                                MessageText.getString("DISP_CREATOR_TEXT") ) );
        addHeading( new sctBaseDbxHeading( 2, 180, 0,
                                                MessageText.getString("DISP_CREATION_DATE_TEXT") ) );
        // Proxy folders get five columns; all other folders get three.
        if (_thisVSO instanceof ProxyTablesCtrVSO) {
            addHeading( new sctBaseDbxHeading( 3, 180, 0,
                                                MessageText.getString("DISP_REMOTE_OBJECT_TEXT") ) );
            addHeading( new sctBaseDbxHeading( 4, 180, 0,
                                                MessageText.getString("DISP_REMOTE_TYPE_TEXT") ) );
        }
    }

    public void OnCommand( int command, sctBaseContainer hostCtr ) {
        switch(command) {
        case CMD_OPEN:
            try
            {
                // 6 asks to open this item
                OnNotify(6, this);
            }
            catch(Exception e) {
                Utils.displayExceptions(e,getViewerFrame());
            }
            break;
        }
    }
    public void Open(int openFlags) {
        // Existing children mean the folder is already populated, so it is not queried again.
        if(getNumItems() > 0)
            // We've already been opened
            return;

        Close();
        showChild();
    }
    public void showChild(){
        try {
            if (_thisVSO == null) {
                return;
            }
            if (_thisVSO instanceof ProxyTablesCtrVSO) {
                AddItem(new ProxyTableTemplateBO(getProvider(), this));
                // A null enumeration returns before setOpened(true), so the folder is not marked
                // opened even though the template item was added.
                Enumeration e = ((ProxyTablesCtrVSO)_thisVSO).open(1);
                if (e == null) {
                    return;
                }
                for (;e.hasMoreElements();) {
                    VSOBase vso = (VSOBase)e.nextElement();
                    AddItem(new TableBO(getProvider(), this, vso));
                }
            }
            else {
                // Only user-table folders offer the new-table template.
                if (_thisVSO instanceof UserTablesCtrVSO) {
                    AddItem(new TableTemplateBO(getProvider(), this));
                }
                // A VSO that is not a TablesCtrVSO fails this cast; the exception is only logged
                // by the general catch below.
                Enumeration e = ((TablesCtrVSO)_thisVSO).open(1);
                if (e == null) {
                    return;
                }
                for (;e.hasMoreElements();) {
                    VSOBase vso = (VSOBase)e.nextElement();
                    AddItem(new TableBO(getProvider(), this, vso));
                }
            }
            setOpened(true);
        }
        catch(SQLException e)
        {
            // SQL errors are shown to the user; any other exception is only written to the log at
            // level 2.
            Utils.displayExceptions(e, getViewerFrame());
        }
        catch(Exception e) {
            LogFile.println(MessageText.toString(e), 2);
        }
    }
}
