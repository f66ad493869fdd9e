/*
 * Shows one database table as a node in a tree browser, backed by a TableVSO that supplies its
 * name, owner, creation date, remote details, child containers and removal. The constructor sets
 * up the heading and extension registers and subscribes to the VSO's events, so that event 3 makes
 * the node call OnNotify(0) on itself. GetContextMenu builds and caches a menu whose items depend
 * on the system-table and proxy-table flags. OnCommand maps those menu ids to a properties dialog,
 * a table editor, DDL generation from the connection details, or a confirmed delete. Open fills
 * the node lazily with one child node per container the VSO returns, and most methods report any
 * exception through Utils.displayExceptions against the viewer frame.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;
import java.util.Hashtable;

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
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.TableVSO;

public class TableBO
	extends sctBaseContainer
	implements SOEventListener
{
/**
 * Prefix shared by all three icons; each icon appends the same IMG_TABLE text, so the large, small
 * and selected images resolve to one identical path.
 */
private static String  _imagePath				= new String (MessageText.getString("IMG_PATH"));

private static String  _largeIcon				= new String (TableBO._imagePath + MessageText.getString("IMG_TABLE"));
private static String  _smallIcon				= new String (TableBO._imagePath + MessageText.getString("IMG_TABLE"));
private static String  _selectedIcon			= new String (TableBO._imagePath + MessageText.getString("IMG_TABLE"));

/**
 * Command ids that OnCommand switches on and GetContextMenu attaches to items, so each id must
 * stay distinct.
 */
private static final int CMD_OPEN					= 1100;
private static final int CMD_CHECK_CONSISTENCY	= 1120;
private static final int CMD_RECOMPILE			= 1121;
private static final int CMD_EDIT_COLUMNS		= 1122;
private static final int CMD_DEPENDENCIES			= 1123;
private static final int CMD_GENERATE_DDL			= 1124;
private static final int CMD_DELETE				= 1102;
private static final int CMD_PROPERTIES			= 1101;
private static final int CMD_EDIT	     			= 1125;

	public TableBO(sctBaseProvider  Provider, 
				   sctBaseContainer parent,
				   VSOBase 			 vso)
	{
		super (Provider, parent, vso);

		// Headings are registered right after the base constructor, before the extension registers
		// are set and before any VSO event can reach this node.
		InitializeHeadingInfo();

		this.setContextMenuExtRegister(ExtensionInfo.TableMR);
		this.setContainerExtRegister(ExtensionInfo.TableCR);

		// Subscribing last means onNotifySOEvent can only fire once the node is fully set up.
		this._thisVSO.addSOEventListener(this);
	}

	public void GetAttributes(int[] piAttr)
	{
		try
		{
			// Writes the fixed attribute value 2 into the caller's slot; the catch only matters if
			// the caller passes an empty array.
			piAttr[0] = 2;
		}
		catch (Exception  e)
		{
   			Utils.displayExceptions(e, this.getViewerFrame());
		}
	}

	public sctBaseMenu GetContextMenu()
	{
		// if GetContextMenu() called more than once, then return back the first Menu.

		if (this._contextMenu != null)
		{
			return (this._contextMenu);
		}

		// The menu is built once and cached, so later changes to the system or proxy flags do not
		// alter it.
		this._contextMenu = new sctBaseMenu (3003);

		boolean foundSystem;
		boolean proxyTableOnXFs;

		foundSystem = ((TableVSO)this._thisVSO).isSystemTable();
		proxyTableOnXFs = ((TableVSO)this._thisVSO).isProxyTableOnXFS();

		int			sctBaseMenuID	= 0;
		String	sctBaseText		= new String();
		String   sctBaseHint		= new String();
		sctBaseMenuItem		 sctBaseMenuItem  = null;
		sctBaseMenuSeparator  sctBaseMenuSep   = null;



		// For a system table the menu ends up as just a disabled delete, a separator and
		// properties, while a non-system proxy table on XFS gets DDL, delete and properties but no
		// edit.
		if (!foundSystem)
		{
			// generate DDL
			sctBaseMenuID = CMD_GENERATE_DDL;
			sctBaseText = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
			sctBaseHint          = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
			sctBaseMenuItem = new sctBaseMenuItem(sctBaseMenuID, sctBaseHint, sctBaseText);
			this._contextMenu.addMenuItem(sctBaseMenuItem);
	
			sctBaseMenuSep = new sctBaseMenuSeparator();
			this._contextMenu.addMenuItem(sctBaseMenuSep);
		}


		if (!foundSystem && !proxyTableOnXFs)
		{
			// edit table
			sctBaseMenuID = CMD_EDIT;
			sctBaseText = MessageText.getString("MSG_EDIT_TABLE");
			sctBaseHint          = MessageText.getString("MSG_EDIT_TABLE");
			sctBaseMenuItem = new sctBaseMenuItem(sctBaseMenuID, sctBaseHint, sctBaseText);
			this._contextMenu.addMenuItem(sctBaseMenuItem);
	
			sctBaseMenuSep = new sctBaseMenuSeparator();
			this._contextMenu.addMenuItem(sctBaseMenuSep);
		}


		// delete object, disabled for system tables
		sctBaseMenuID = CMD_DELETE;
		sctBaseText = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		sctBaseHint          = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
		// The fourth argument keeps delete in the menu for system tables but disabled, so the menu
		// layout stays the same.
		sctBaseMenuItem = new sctBaseMenuItem(sctBaseMenuID, sctBaseHint, sctBaseText, !foundSystem);
		this._contextMenu.addMenuItem(sctBaseMenuItem);

		sctBaseMenuSep = new sctBaseMenuSeparator();
		this._contextMenu.addMenuItem(sctBaseMenuSep);

		sctBaseMenuID = CMD_PROPERTIES;
		sctBaseText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		sctBaseHint          = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		sctBaseMenuItem = new sctBaseMenuItem(sctBaseMenuID, sctBaseHint, sctBaseText);
		this._contextMenu.addMenuItem(sctBaseMenuItem);


		return (this._contextMenu);
	}

	public void GetDisplayName(int    iCol,
							   String[] psItemName,
							   int    iStatus) 
	{
		try
		{
			// Column indexes 0 to 4 each read one VSO field; any other index leaves psItemName[0]
			// as the caller set it.
			switch(iCol)
			{
				case 0:
					psItemName[0] = ((TableVSO)this._thisVSO).getDisplayName();
				break;
	
				case 1:
					psItemName[0] = ((TableVSO)this._thisVSO).getOwner();
				break;
	
				case 2:
					psItemName[0] = ((TableVSO)this._thisVSO).getCreationDate();
				break;
	
				case 3:
					psItemName[0] = ((TableVSO)this._thisVSO).getRemoteObjectName();			
				break;
	
				case 4:
					psItemName[0] = ((TableVSO)this._thisVSO).getRemoteObjectType();			
				break;
			}
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, this.getViewerFrame());
		}
	}

	public void GetImageName(String[] psLargeImg,String[] psSmalImg,String[] psSelImg) 
	{
		try
		{
			psLargeImg[0] = TableBO._largeIcon;
			psSmalImg[0]  = TableBO._smallIcon;
			psSelImg[0]   = TableBO._selectedIcon;
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, this.getViewerFrame());
		}
	}

	public void InitializeHeadingInfo() 
	{
		try
		{
			this.addHeading (new sctBaseDbxHeading(
				0, 128, 0, MessageText.getString("DISP_FOLDERS_TEXT")));
		}
		catch (Exception  e)
		{
		    Utils.displayExceptions(e, this.getViewerFrame());
		}
	}

	public void OnCommand(int uCmdId, sctBaseContainer pICont)
	{
		switch (uCmdId)
		{
			case CMD_OPEN : //open a particular object
				try
				{
					// Opening is forwarded as notification code 6 to this node itself.
					this.OnNotify(6, this);
				}
				catch (Exception  e)
				{
		   			Utils.displayExceptions(e, this.getViewerFrame());
				}
				break;
				
			// delete object
			case CMD_DELETE:
			{
				// Fills the delete question with the lower-cased table type name.
				MessageText messageText = new MessageText(MessageText.getString("MSG_DELETE_OBJECT_QUESTION"),
																				MessageText.getString("MSG_TABLE_TYPE").toLowerCase());

				int buttonChoice = MessageBox.showQuestion(this.getViewerFrame(), messageText.toString());

				// Any answer other than 2 returns at once, before any notification or removal.
				if (buttonChoice != 2 ) 
					return;

		
				try
				{
					// The node notifies itself with 5 before removal, and the parent is told to
					// refresh with 0 only after remove succeeds; if remove throws, the parent is
					// not notified.
					this.OnNotify(5, this);
					((TableVSO)this._thisVSO).remove();
					sctBaseContainer parentContainer = this.getParentContainer();
					((sctBaseItem )parentContainer).OnNotify (0, parentContainer);
				}
				catch (Exception  e)
				{
	   				Utils.displayExceptions(e, this.getViewerFrame());
				}
	
				break;
			}

   			case CMD_PROPERTIES :
			{
				TableProperties p = new TableProperties( this.getViewerFrame(),
						  				             	false, 
						                             	this,
		       							             	(TableVSO)this._thisVSO,			
												      	this.getParentContainer());

				String		sTitle	= MessageText.getString("DISP_ADV_TABLE_PROP");

				// The properties dialog is shown by init with the localized title.
				p.init(sTitle);

				break;
			}

			case CMD_GENERATE_DDL:
			{
				try
				{
					TableVSO tsoBase = (TableVSO)this._thisVSO;

					ASConnection connection = (ASConnection)tsoBase.getConnection();

					StringBuffer objectNameSB = new StringBuffer();
					objectNameSB.append(tsoBase.getName());
				
					// Collects command-line style flags for the DDL generator, taken from the live
					// connection and the table's own database and name.
					Hashtable ht = new Hashtable();

					String user = connection.getCurrentUser();
					String password = connection.getPassword();
					String characterSet = connection.getCharacterSet();
					String host = connection.getHostName();
					String port = connection.getPortNum();
					String database  = tsoBase.getDatabaseName();
					String targetObjectType  = "U";

					ht.put("-U",user);
					ht.put("-P",password);
						
					// The -J flag is left out entirely when the connection has no character set.
					if (characterSet != null)
						ht.put("-J", characterSet);
						             
            		// Joins host and port with a colon, so host "dbhost" and port "5000" become
            		// "dbhost:5000".
            		ht.put("-S",host + ":" + port);             
	
            		ht.put("-D",database);  
					// The object type flag is always the fixed value "U".
					ht.put("-T",targetObjectType);
						             
            		ht.put("-N",objectNameSB.toString());

					SybDDLGenerator.generateDDL(ht);
				}
				catch (Exception e)
				{
					Utils.displayExceptions(e, this.getViewerFrame());
				}
	
				break;
			}

			case CMD_EDIT:
			{
				TableEditor editor = new TableEditor( this.getViewerFrame(),
								  								false,
								  								this,
								  								(TableVSO)this._thisVSO);

				String        sName    = new String(this.getDisplayName().trim());
				String        sType    = new String(MessageText.getString("MSG_TABLE_TYPE"));
				String        sTitle   = MessageText.getString("MSG_SYBASE_CENTRAL_TITLE");
								
				// With no remote details the description reads type, name, " - " and title; a
				// remote type "X" and name "y" insert " On Remote X : y" before the dash.
				String        sDesc    = new String(sType + " " +  sName);

				//Remote Case  
				String  remoteObjType   = ((TableVSO)this._thisVSO).getRemoteObjectType();
				String  remoteObjName   = ((TableVSO)this._thisVSO).getRemoteObjectName();

				if ( (!remoteObjType.equals("")) || (!remoteObjName.equals("")))
				{
					sDesc += " On Remote " + remoteObjType + " : " + remoteObjName;  // not localized
				}
				//EOR (Remote Case)

				sDesc += " - " + sTitle;
	

				editor.init(sDesc, TableEditor.EXISTING_TABLE);

				break;
			}

  		}
	}

	public void Open(int iOpenFlags)
	{
		// A node that already has children returns at once, so repeated opens do not query the VSO
		// again.
		if (this.getNumItems() > 0)
			return;

		try
		{
			Enumeration enumContainers =  ((TableVSO)this._thisVSO).open(0);
			
			//Close the container before adding each item to it otherwise
			//the clean-up of this item doesn't take place.
			this.Close();

			VSOBase base;
			while (enumContainers.hasMoreElements())
			{
				base = (VSOBase)enumContainers.nextElement();

				// The child node class is chosen by the VSO's fully qualified type string.
				if (base.getType().equals("sybase.scp.ase.so.ColumnsCtrVSO"))
				{
					this.AddItem(new ColumnsCtrBO(this.getProvider(), this, base));
				}
				else if (base.getType().equals("sybase.scp.ase.so.ForeignKeysCtrVSO"))
				{
					this.AddItem(new ForeignKeysCtrBO(this.getProvider(), this, base));
				}
				else if (base.getType().equals("sybase.scp.ase.so.StabFolderVSO"))
				{
					this.AddItem(new StabFolderBO(this.getProvider(), this, base));
				}
				else if (base.getType().equals("sybase.scp.ase.so.IndexesCtrVSO"))
				{
					this.AddItem(new IndexesCtrBO(this.getProvider(), this, base));
				}
				else if (base.getType().equals("sybase.scp.ase.so.TriggersCtrVSO"))
				{
					this.AddItem(new TriggersCtrBO(this.getProvider(), this, base));
				}
				else if (base.getType().equals("sybase.scp.ase.so.CheckConstraintsCtrVSO"))
				{
					this.AddItem(new CheckConstraintCtrBO( this.getProvider(), this, base));
				}
				else if (base.getType().equals("sybase.scp.ase.so.UniqueConstraintsCtrVSO"))
				{
					this.AddItem(new UniqueConstraintCtrBO( this.getProvider(), this, base));
				}
				else
				{
					// An unknown type stops the loop; children added before it stay, and the catch
					// below reports the exception.
					throw new SCInternalException();
				}
			}
		}
		catch (Exception e)
		{
	   		Utils.displayExceptions(e, this.getViewerFrame());
		}
		
		// The node is marked opened even when the loop failed partway, so a later Open only
		// re-queries if no children were added.
		this.setOpened(true);
	}

	public String getDisplayName() 
	{
		// Both name getters delegate straight to the backing VSO, which GetDisplayName and the
		// edit title also rely on.
		return (this._thisVSO.getDisplayName());
	}

	public String getName() 
	{
		return (this._thisVSO.getName());
	}

	public void onNotifySOEvent(SOEvent soe)
	{
		// Only event id 3 from the VSO triggers a self-notification with code 0; every other event
		// is ignored.
		if (soe.getEventID() == 3)
		{
			try
			{
				this.OnNotify(0, this);
			}
			catch (Exception e)
			{
		   		Utils.displayExceptions(e, this.getViewerFrame());
			}
		}
	}
}
