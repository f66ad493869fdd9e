/*
 * Represents one rule as an item in the viewer tree and handles its context-menu commands. The
 * constructor copies the name and display name from the wrapped VSO, registers the rule menu
 * extension and subscribes to the VSO's events. GetContextMenu builds the commands that OnCommand
 * dispatches on: properties opens a RuleProperties dialog, delete removes the VSO after
 * confirmation and then notifies the parent, and generate DDL passes connection options to
 * SybDDLGenerator. A VSO event with ID 3 refreshes the item, and every failure is shown through
 * Utils.displayExceptions.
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
import sybase.scp.ase.so.RuleVSO;

public class RuleBO extends sctBaseItem implements SOEventListener
{
	/**
	 * The icon paths are built once, when the class loads; all three use the same image key, so
	 * the large, small and selected icons resolve to the same path.
	 */
	private static String _imagePath = new String (MessageText.getString("IMG_PATH"));
	static private String _largeIcon = new String (_imagePath + MessageText.getString("IMG_RULE"));
	static private String _smallIcon = new String (_imagePath + MessageText.getString("IMG_RULE"));
	static private String _selectedIcon  = new String (_imagePath + MessageText.getString("IMG_RULE"));
 
/**
 * Leaves _thisVSO unset, while the other methods cast and dereference it, so they rely on the
 * three-argument constructor.
 */
public RuleBO(){}
/**
 * These IDs are shared by the menu items built in GetContextMenu and the cases in OnCommand, so a
 * change here affects both.
 */
private final int CMD_GENERATE_DDL = 3000;
private final int CMD_DELETE = 1102;
private final int CMD_PROPERTIES = 1101;

public RuleBO(sctBaseProvider Provider,sctBaseContainer parentCtr,VSOBase vso)
{
	super(Provider,parentCtr,vso);
	//Initialize the Name and Display Name variables.
	this.setName(super._thisVSO.getName());
	this.setDisplayName(super._thisVSO.getDisplayName());

	//Register the context menu extension for rules.
	setContextMenuExtRegister(ExtensionInfo.RuleMR);
	// Makes onNotifySOEvent receive this VSO's events.
	super._thisVSO.addSOEventListener(this);
}

/**
 * attrs is an out-parameter supplied by the caller; only its first slot is written.
 */
public void GetAttributes(int[] attrs) 
{
	//No special attributes for this item.
	attrs[0] = 0;
}
 
//Create the ContextMenu for the item.
public sctBaseMenu GetContextMenu() 
{
	// A new menu is built on each call and replaces any earlier _contextMenu; the items are
	// generate DDL, separator, delete, separator, properties.
	super._contextMenu = new sctBaseMenu(3003);
	int commandId = CMD_GENERATE_DDL;
	String text = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
	String hint = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
	sctBaseMenuItem menuItem = new sctBaseMenuItem(commandId, hint, text);
	super._contextMenu.addMenuItem(menuItem);
	super._contextMenu.addMenuItem(new sctBaseMenuSeparator());
		//Delete Menu Item
	commandId = CMD_DELETE;
	text = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
	hint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
	menuItem = new sctBaseMenuItem(commandId, hint, text);
	super._contextMenu.addMenuItem(menuItem);
	super._contextMenu.addMenuItem(new sctBaseMenuSeparator());
		//Properties Menu Item
	commandId = CMD_PROPERTIES;
	text = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
	hint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
	menuItem = new sctBaseMenuItem(commandId, hint, text);
	super._contextMenu.addMenuItem(menuItem);
		//return the ContextMenu value.
	return super._contextMenu;
}

//Get Display Name for the Item
public void GetDisplayName(int nColumnNbr, String[] Displayname, int rowExpanded) 
{
	try
	{
		// The column number selects the VSO field: 0 gives the display name, 1 the creator and 2
		// the creation date. Any other column leaves Displayname[0] unchanged, and a failed
		// RuleVSO cast is caught and displayed.
		switch (nColumnNbr)
		{
			case 0:
				{
					Displayname[0] = ((RuleVSO)super._thisVSO).getDisplayName();
				}
				break;
			case 1:
				{
					Displayname[0] = ((RuleVSO)super._thisVSO).getCreator();
				}
				break;
			case 2:
				{
					Displayname[0] = ((RuleVSO)super._thisVSO).getCreationDate();
				}
				break;
		}
	}
	catch(Exception e)
	{
		//Utils is a utility class in which many functions are defined for common functionality,
		//like displaying the exceptions or for internationalization.
		Utils.displayExceptions(e,getViewerFrame());
	}
}

/**
 * Fills each out-parameter with the shared static path.
 */
public void GetImageName(String[] largeIcon,String[] smallIcon,String[] selectedLargeIcon)
{
	largeIcon[0] = _largeIcon;
	smallIcon[0] = _smallIcon;
	selectedLargeIcon[0] = _selectedIcon;
}

public void OnCommand(int nCommandID, sctBaseContainer parent) 
{
	switch( nCommandID )
	{
	/******** menu events for "Properties"*******************/
		case  CMD_PROPERTIES :   //==1101
		{
			//Open the Property Dialog Box.
			new RuleProperties(getViewerFrame(),false,this,getParentContainer()).init(MessageText.getString("DISP_ADV_RULE_PROP"));
		}
		break;
	/****************DELETE ACTION ON RULE *******************/
		case CMD_DELETE:
			//Display a dialog box asking for the deletion confirmation
			MessageText msgbox = new MessageText(MessageText.getString("MSG_DELETE_OBJECT_QUESTION"),MessageText.getString("MSG_TABLE_TYPE").toLowerCase());
			// Any answer other than 2 returns without removing the rule.
			int button = MessageBox.showQuestion(getViewerFrame(),msgbox.toString());
			if ( button != 2 )
				return;
		// If remove throws, the parent is not notified and the exception is displayed.
		try
			{
				//On User confirmation, delete the item, i.e. call remove() function.
				((RuleVSO)super._thisVSO).remove();
				// After removing the item, notify the parent container.
				((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());
			}
			catch(Exception ex)
			{
				Utils.displayExceptions(ex,getViewerFrame());
			}
			break;
		// The parent VSO's name serves as the database. For database pubs2, creator dbo and rule
		// r1, -N is "pubs2.dbo.r1", -D is "pubs2" and -T is "R".
		case CMD_GENERATE_DDL:
			try {
            	RuleVSO vso = (RuleVSO)super._thisVSO;
            	ASConnection conn = (ASConnection)vso.getConnection();
				StringBuffer qualifiedObjName = new StringBuffer();
				qualifiedObjName.append(((VSOBase)vso.getParent()).getName()).append(".").append(vso.getCreator()).append(".").append(vso.getName());
				Hashtable hashTable = new Hashtable();
				hashTable.put("-U", conn.getCurrentUser());
				hashTable.put("-P", conn.getPassword());
				String charSet = conn.getCharacterSet();
				// -J is added only when the connection reports a character set.
				if (charSet != null)
					hashTable.put("-J", charSet);
				// Host and port are joined as host:port, e.g. db1 and 5000 give "db1:5000".
				// String.valueOf turns a null host into "null".
				hashTable.put("-S", (new StringBuffer(String.valueOf(conn.getHostName())).append(":").append(conn.getPortNum())).toString());
				hashTable.put("-D", ((VSOBase)vso.getParent()).getName());
				hashTable.put("-T", "R");
				hashTable.put("-N", qualifiedObjName.toString());
				// Exceptions from the generator or from the lookups above are displayed, not
				// rethrown.
				SybDDLGenerator.generateDDL(hashTable);
			}catch(Exception ex){
				Utils.displayExceptions(ex,getViewerFrame());
			}
			break;
		}
}

 public void onNotifySOEvent( SOEvent soe )
{
	// Only event ID 3 triggers a refresh through OnNotify(0, this); other events are ignored.
	if( soe.getEventID() == 3)
	{
		try
		{
			//Refresh this item.
			this.OnNotify(0, this);
		} catch(Exception e)
		{
			Utils.displayExceptions(e,getViewerFrame());
		}
	}
}
}
