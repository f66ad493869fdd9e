/*
 * Represents one server login as a tree item: it supplies the item's names, icons, column texts
 * and context menu, and carries out the menu's commands. Properties opens a LoginProperties
 * dialog. Delete asks for confirmation, removes the login through its LoginVSO and asks the parent
 * container to refresh. Generate DDL passes the connection's credentials and the login name to
 * SybDDLGenerator. The item registers itself as a listener on its VSO at construction and
 * refreshes when that object reports an event with ID 3. All logins share one icon, resolved once
 * into static paths.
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
import sybase.scp.ase.so.LoginVSO;

/**
 * <code>LoginBO</code> represents the Login object. It invokes different
 * dialogs to display and modify the login.
 */

public class LoginBO extends sctBaseItem
     implements SOEventListener
{
    private static String _imagePath = new String(
             MessageText.getString("IMG_PATH"));
  
    /**
     * All three sizes use the same image key, so the large, small and selected icons are one path.
     */
    private static String _largeIcon = new String(_imagePath + 
				   MessageText.getString("IMG_LOGIN"));
    private static String _smallIcon = new String(_imagePath + 
				   MessageText.getString("IMG_LOGIN"));
  
    private static String _selectedIcon = new String(_imagePath + 
				       MessageText.getString("IMG_LOGIN"));
    
  
    private final int CMD_DELETE = 1102;
    private final int CMD_PROPERTIES = 1101;
    private static final int CMD_GENERATE_DDL = 1121;

    public LoginBO()
    {
    }
    
    public LoginBO( sctBaseProvider prov, sctBaseContainer par, 
                  VSOBase thisVSO)
    {
	super(prov, par, thisVSO);
	// Name and display name are copied from the VSO once, at construction.
	setName(super._thisVSO.getName());
	setDisplayName(super._thisVSO.getDisplayName());
	setContextMenuExtRegister(ExtensionInfo.LoginMR);
	// set itself as a listener of the thisVso
	_thisVSO.addSOEventListener(this);
    }

    public void GetAttributes(int[] attr)
    {
        // The caller supplies the array; only its first slot is written.
        attr[0] = 0;
    }


   /**
    * Builds a new menu on every call, replacing the previous one: Generate DDL, separator, Delete,
    * separator, Properties.
    */
   public sctBaseMenu GetContextMenu()
    {
	int command;
	String text;
	String hint;

	_contextMenu = new sctBaseMenu(3003);
		command = CMD_GENERATE_DDL;
		text = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
		hint = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
		
		sctBaseMenuItem gen_menu_item = new sctBaseMenuItem(command, hint, text);
		_contextMenu.addMenuItem(gen_menu_item);
		_contextMenu.addMenuItem(new sctBaseMenuSeparator());

		command = CMD_DELETE;
		text = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		hint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
		
		sctBaseMenuItem dele_menu_item = new sctBaseMenuItem(command, hint, text);
		_contextMenu.addMenuItem(dele_menu_item);
		_contextMenu.addMenuItem(new sctBaseMenuSeparator());

		command = CMD_PROPERTIES;
		text = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		hint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		
		sctBaseMenuItem prop_menu_item = new sctBaseMenuItem(command, hint, text);
		_contextMenu.addMenuItem(prop_menu_item);
	return _contextMenu;
    }

    public void GetDisplayName(int col_indx, String [] display_name, int sub_col) 
    {
	try
	    {
		// Columns 0 to 3 are login name, default database, full name and status; any other index
		// leaves display_name unchanged. Each case casts the VSO to LoginVSO, so this item must
		// wrap one.
		switch(col_indx) 
		{
		case 0:
		    // login name
		    String loginName = ((LoginVSO) _thisVSO).getDisplayName();
		    display_name[0] = loginName;
                
		    break;
		case 1:
		    // default database
		    String defaultDB = ((LoginVSO) _thisVSO).getDefaultDatabase();
		    display_name[0] = defaultDB;
		    break;
		case 2:
		    // full name
		    String fullName = ((LoginVSO) _thisVSO).getFullName();
		    display_name[0] = fullName;
		    break;
		case 3:
		    // user status
		    String status = ((LoginVSO) _thisVSO).getStatus();
		    display_name[0] = status;
		    break;
		}
	    }
	catch(Exception e)
	    {
		// Errors are shown to the user rather than thrown, so the caller's array keeps whatever
		// value it held.
		Utils.displayExceptions(e, getViewerFrame() );
	    }
    }

    public void GetImageName(String[] largeName, String[] smallName, String[] selectedName)
    {
        largeName[0] = _largeIcon;
        smallName[0] = _smallIcon;
        selectedName[0] = _selectedIcon;
    }

    public void OnCommand(int command, sctBaseContainer param)
    {
        switch(command)
	{
	case CMD_PROPERTIES:
            LoginProperties prop_dlg = new LoginProperties(
            getViewerFrame(),
            false, 
            this, 
            (LoginVSO) _thisVSO,
            getParentContainer());
            
            String title = MessageText.getString("DISP_ADV_LOGIN_PROP");
                
            prop_dlg.init(title);
                
            break;

	case CMD_DELETE:
            // ..: Delete
            int ret = MessageBox.showQuestion(getViewerFrame(),
                              MessageText.getString(
                              "MSG_DELETE_OBJECT_QUESTION"));

            // anything but a confirming answer cancels the delete
            if(ret != 2)
		{
                    return;
		}
            // The parent is told to refresh only after remove succeeds; on failure the error is
            // shown and the tree is left as it was.
            try
		{
                    ((LoginVSO) _thisVSO).remove();
                    ((sctBaseItem) getParentContainer()).OnNotify(0,
                                           getParentContainer());
                    // This break and the one in the catch keep control from falling into the
                    // Generate DDL case below.
                    break;
		}
            catch( Exception e)
		{
                    Utils.displayExceptions(e, getViewerFrame());
                    break;
		}
        case CMD_GENERATE_DDL:
            try {
                LoginVSO login = (LoginVSO) _thisVSO;
                ASConnection orig = (ASConnection) login.getConnection();
                // Options are keyed by command-line style flags; for a connection to host dbhost
                // on port 5000, -S becomes dbhost:5000.
                Hashtable attributes = new Hashtable();
                attributes.put("-U", orig.getCurrentUser());
                attributes.put("-P", orig.getPassword());
                String charset = orig.getCharacterSet();
                // The character set option is added only when the connection reports one.
                if (charset != null) {
                    attributes.put("-J", charset);
                } 
                attributes.put("-S", orig.getHostName() + ":" + orig.getPortNum());

                attributes.put("-T", "L");
                // The target name is this login's name, not its display name.
                attributes.put("-N", login.getName());

                SybDDLGenerator.generateDDL(attributes);
		} catch (Exception e) {
			Utils.displayExceptions(e, this.getViewerFrame());
		}
	}


    }
    


	/**
	 * Exposes the shared small icon path to other classes without needing an instance.
	 */
	public static String getSmallIcon()
	{
		return _smallIcon;
	}
	
	/**
	 * Refreshes this item when the login object reports a modification.
	 */
	public void onNotifySOEvent(SOEvent event)
	{
		if(event.getEventID() == 3)
		{
			try
			{	
				// Refresh errors are shown to the user so they do not propagate back to the object
				// that fired the event.
				OnNotify(0, this);
			}
			catch(Exception e)
			{
				Utils.displayExceptions(e, getViewerFrame());	
			}
		}
	}

}
