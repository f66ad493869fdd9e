/*
 * Represents one database device as an item in the server object tree, with its text and icons
 * taken from the attached DatabaseDeviceVSO. The constructor copies the name and registers the
 * item as a listener on that VSO, so refresh events reach onNotifySOEvent. GetContextMenu offers
 * generate DDL, delete and properties. OnCommand carries them out through a DDL generator fed from
 * the current connection, the VSO's remove, or a properties dialog.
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
import sybase.scp.ase.so.DatabaseDeviceVSO;

public class DatabaseDeviceBO extends sctBaseItem implements SOEventListener {

    /**
     * All three icon paths join the same IMG_DEVICE image onto IMG_PATH, so large, small and
     * selected views show one picture.
     */
    private static String _imagePath       = new String(MessageText.getString("IMG_PATH"));
    private static String _largeIcon       = new String(_imagePath + MessageText.getString("IMG_DEVICE"));
    private static String _smallIcon       = new String(_imagePath + MessageText.getString("IMG_DEVICE"));
    private static String _selectedIcon      = new String(_imagePath + MessageText.getString("IMG_DEVICE"));
    private static final int CMD_OPEN      = 1100;
    private static final int CMD_DEPENDENCIES      = 1120;
    private static final int CMD_GENERATE_DDL      = 1121;

    private final int CMD_DELETE      = 1102;
    private final int CMD_PROPERTIES   = 1101;


    public DatabaseDeviceBO()
    {
    }

    /**
     * The listener is registered last, after the name, display name and context menu extension are
     * set from the VSO.
     */
    public DatabaseDeviceBO(sctBaseProvider provider, sctBaseContainer ctrl, VSOBase __thisVSO)
    {
        super( provider, ctrl, __thisVSO);

        setName( super._thisVSO.getName() );
        setDisplayName( super._thisVSO.getDisplayName() );

        // register the context menu extension ID used for this item
        setContextMenuExtRegister(ExtensionInfo.DatabaseDeviceMR);

        super._thisVSO.addSOEventListener( this);
    }

    //inheritdoc
    public void GetAttributes(int[] pdwFlags)
    {
        // A device item sets no attribute flags; the caller's slot is overwritten with 0.
        pdwFlags[0] = 0;
    }

    /**
     * A new menu is built on each call and stored in the inherited _contextMenu; separators split
     * generate DDL, delete and properties into three groups.
     */
    public sctBaseMenu GetContextMenu()
    {
    	super._contextMenu = new sctBaseMenu(3003);

      	// add the generate DDL command to the menu
      	int id = CMD_GENERATE_DDL;
    	String title = MessageText.getString( "CONTEXT_MENU_GENERATE_DDL_TEXT");
    	String hint = MessageText.getString( "CONTEXT_MENU_GENERATE_DDL_HINT");

      	sctBaseMenuItem item = new sctBaseMenuItem(id, hint, title );
        super._contextMenu.addMenuItem( item );

      	// add separator
      	super._contextMenu.addMenuItem( new sctBaseMenuSeparator() );

      	id = CMD_DELETE;
    	title = MessageText.getString( "CONTEXT_MENU_DELETE_TEXT");
    	hint = MessageText.getString( "CONTEXT_MENU_DELETE_HINT");

      	item = new sctBaseMenuItem(id, hint, title );
        super._contextMenu.addMenuItem( item );


        super._contextMenu.addMenuItem( new sctBaseMenuSeparator() );
        
        id = CMD_PROPERTIES;
    	title = MessageText.getString( "CONTEXT_MENU_PROPERTIES_TEXT");
    	hint = MessageText.getString( "CONTEXT_MENU_PROPERTIES_HINT");

      	item = new sctBaseMenuItem(id, hint, title );
        super._contextMenu.addMenuItem( item );

        return super._contextMenu;
    }


    //inheritdoc
    public void GetDisplayName( int iCol, String[] ppszDispName, int unused)
    {        
        try
        {
        	
            // Column 0 is the display name, 1 the size, 2 the unused size and 3 the physical name.
            // Any other column leaves ppszDispName[0] as the caller set it, and VSO errors are
            // shown rather than thrown.
            switch (iCol)
            {
                case 0: // name
                    ppszDispName[0] = 
			((DatabaseDeviceVSO)super._thisVSO).getDisplayName();
			break;

                case 1: // size
                    ppszDispName[0] =
                    ((DatabaseDeviceVSO) super._thisVSO).getSize();
                    break;

                case 2: // free space
                    ppszDispName[0] = 
                    ((DatabaseDeviceVSO) super._thisVSO).getUnusedSize();
		    break;
		    
                case 3: // physical name
                    ppszDispName[0] = 
                    ((DatabaseDeviceVSO) super._thisVSO).getPhysicalName();
                    break;

            }
        }
        catch (Exception e)
        {
            Utils.displayExceptions (e, getViewerFrame());
        }
    }

    //inheritdoc
    public void GetImageName(String[] pszLargeImageName,
					      String[] pszSmallImageName,
					      String[] pszSelectedImageName)
    {
        pszLargeImageName[0] = _largeIcon;
        pszSmallImageName[0] = _smallIcon;
        pszSelectedImageName[0] = _selectedIcon;
    }

    //inheritdoc
    public void OnCommand(int dwCommandID, sctBaseContainer ctrl)
    {
        switch(dwCommandID)
        {
            // The generator receives a table of command-line style options: the current
            // connection's user and password, host:port under -S, the device name under -N and the
            // type code DBD under -T.
            case CMD_GENERATE_DDL:
                try
                {              
        	        VSOBase vso = ((DatabaseDeviceVSO)super._thisVSO);

                    ASConnection conn = (ASConnection)vso.getConnection();
		    Hashtable props = new Hashtable();
			// pick user info from the current connection
		props.put("-U", conn.getCurrentUser());
		props.put("-P", conn.getPassword());
		
		String csName = conn.getCharacterSet();
		// The character set is added only when known, since Hashtable throws NullPointerException
		// on a null value.
		if( csName != null )
		{
		    props.put("-J", csName );
		}
		    props.put("-S", conn.getHostName()+
			":"+conn.getPortNum());
		props.put ("-T", "DBD");
		props.put ("-N", vso.getName());
                SybDDLGenerator.generateDDL( props );
  
                }
                catch (Exception e)
                {
          	    Utils.displayExceptions (e, getViewerFrame());
                }
                break;
        
            // Any answer other than yes returns without touching the device. After remove
            // succeeds, the parent container is notified with code 0; a failure in either step is
            // shown, not thrown.
            case CMD_DELETE:
            // 2 is the "yes" answer
            if( MessageBox.showQuestion(getViewerFrame(), 
		MessageText.getString( "MSG_DELETE_OBJECT_QUESTION" )) != 2)
                return;
                try
                {
                    ((DatabaseDeviceVSO) super._thisVSO).remove();

                    ((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());
                }
                catch (Exception e)
                {
                    Utils.displayExceptions(e, getViewerFrame());
                }
                break;


            // The properties dialog is non-modal, bound to this item and its parent container, and
            // titled from DISP_ADV_DATABASE_DEVICE_PROP.
            case CMD_PROPERTIES:    // Properties -- show the props dialog
                try
                {
                    (new DatabaseDeviceProperties (getViewerFrame(), false,
                    this, getParentContainer())).init(
				MessageText.getString ("DISP_ADV_DATABASE_DEVICE_PROP"));
                }
                catch (Exception e)
                {
                    Utils.displayExceptions(e, getViewerFrame());
                }
                break;
        }
    }

    //inheritdoc
    public void onNotifySOEvent(SOEvent soe)
    {

        // - refresh the item (event 3)
        if ( soe.getEventID() == 3 )
        {
            // Only event ID 3 leads to OnNotify on this item; other events are ignored.
            try
            {
                this.OnNotify(0, this);
            }
            catch (Exception ex)
            {
                Utils.displayExceptions (ex, getViewerFrame());
            }
        }

    }

}
