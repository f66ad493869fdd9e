package sybase.scp.ase.bo;

import java.util.Hashtable;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.editor.EditorViewer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.UniqueConstraintVSO;

/**
 * Tree item for one unique constraint, or a primary key constraint. It listens to its own VSO so
 * that event 3 refreshes it.
 */
public class UniqueConstraintBO extends sctBaseItem implements SOEventListener
{
	// Private static
	private static String _imagePath    = new String(
		MessageText.getString("IMG_PATH"));
	private static String _largeIcon    = new String(_imagePath+
		MessageText.getString("IMG_UNIQUECONSTRAINT"));
	private static String _smallIcon    = new String(_imagePath+
		MessageText.getString("IMG_UNIQUECONSTRAINT"));
	private static String _selectedIcon = new String(_imagePath+
		MessageText.getString("IMG_UNIQUECONSTRAINT"));

	// private static for table commands
	private static final int CMD_DELETE = 1102;
	private static final int CMD_PROPERTIES = 1101;
	private static final int CMD_GENERATE_DDL = 1121;

    private EditorViewer _editor;

	/**
	 * Constructor.
	 * Saves all of the passed attributes. Initializes itself.
	 *
	 * @param    provider    a  sctBaseProvider
	 * @param    parent      a  sctBaseContainer
	 * @param    newvso      a  VSOBase
	 */
	public UniqueConstraintBO(sctBaseProvider provider, 
								sctBaseContainer parent,
							VSOBase newvso)
	{
		super(provider, parent, newvso);

        setContextMenuExtRegister(ExtensionInfo.UniqueConstraintMR);
        // Registering here means events from the VSO reach onNotifySOEvent for as long as this
        // item exists.
        _thisVSO.addSOEventListener( this);
    }

    /**
	 * GetAttributes
	 * @param     attributes     return array containing the attributes
	 */
	public void GetAttributes(int[] attributes)
	{
		attributes[0] = 0;
	}

	/**
	 * GetContextMenu
	 *
	 * @return    sctBaseMenu
	 */
	public sctBaseMenu GetContextMenu()
	{
		// Starts as true, so if the parent lookup throws, Delete stays disabled.
		boolean isSystemTable = true;

		if (_contextMenu != null)
        {
            return _contextMenu;
        }

		// create a new menu
		_contextMenu = new sctBaseMenu(3003);

		try
		{
			// The constraint VSO's parent is the table, so the system-table flag comes from it.
			isSystemTable = (((UniqueConstraintVSO)_thisVSO).getParent()).isSystemTable();
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, getViewerFrame());
		}

		/*SQL Generator start*/
		_contextMenu.addMenuItem(new sctBaseMenuItem(CMD_GENERATE_DDL,
					MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT"),
					MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT")));
		_contextMenu.addMenuItem(new sctBaseMenuSeparator());
		/*SQL Generator end*/

		// delete is disabled for constraints on system tables
		_contextMenu.addMenuItem(new sctBaseMenuItem(CMD_DELETE,
					MessageText.getString("CONTEXT_MENU_DELETE_HINT"),
					MessageText.getString("CONTEXT_MENU_DELETE_TEXT"), !isSystemTable));

		_contextMenu.addMenuItem(new sctBaseMenuSeparator());

		_contextMenu.addMenuItem(new sctBaseMenuItem(CMD_PROPERTIES,
					MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT"),
					MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT")));

		return _contextMenu;
	}

	/**
	 * GetDisplayName
	 * Just get the display names
	 *
	 * @param    which        an  int
	 * @param    displayName  a  String[]
	 * @param    width        an  int
	 */
	public void GetDisplayName(int which,
                               String[] displayName,
                               int width)
	{
		try
		{
			// Column 0 is the display name and column 1 is the creator. Any other index leaves
			// displayName[0] unchanged.
			switch(which)
			{
				case 0:
					displayName[0] = new String(getDisplayName());
					break;	
				case 1:
					displayName[0] = new String (((UniqueConstraintVSO)_thisVSO).getCreator());
					break;
			}
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, getViewerFrame());
    	}
	}

	/**
	 * GetImageName
	 * Just get the image names
	 *
	 * @param    largeName[]
	 * @param    smallName[]
	 * @param    selectedName[]
	 */
	public void GetImageName(String[] largeName, String[] smallName, String[] selectedName)
	{

		// Primary key constraints use the IMG_PKEY image for all three states, in place of the
		// unique constraint icon.
		if(!((UniqueConstraintVSO)_thisVSO).IsOnPrimaryKey())
		{
			largeName[0] = _largeIcon;
			smallName[0] = _smallIcon;
			selectedName[0] = _selectedIcon;
		}
		else
		{
			// constraints on the primary key show the primary key icon
			largeName[0] = new String(_imagePath+
				MessageText.getString("IMG_PKEY"));
			smallName[0] = new String(_imagePath+
				MessageText.getString("IMG_PKEY"));
			selectedName[0] = new String(_imagePath+
				MessageText.getString("IMG_PKEY"));
		}
	}

	/**
	 * OnCommand
	 * This function responds to menu or accelerator commands
	 *	associated with the context menu
	 * Here make a call to the associated vso methods and repaint
	 *
	 * @param   commandID an int
	 * @param   invokingFolder  a sctBaseContainer
	 */
	public void OnCommand(int commandID,
                              sctBaseContainer invokingFolder)
	{
		UniqueConstraintProperties displayProp;
		// Delete goes ahead only if the question returns exactly this value. Any other answer
		// returns without removing anything.
		int OKCancelCombined = 2;

		switch(commandID)
		{
			/*SQL Generator start*/
			case CMD_GENERATE_DDL:
				try
				{
					UniqueConstraintVSO uniqueConstraintVSO = (UniqueConstraintVSO)_thisVSO;
					ASConnection connectVSO = (ASConnection)uniqueConstraintVSO.getConnection();
					StringBuffer names = new StringBuffer();
					String dbName = "";
					String tblName = uniqueConstraintVSO.getParent().getDisplayName();
					// Qualified name as creator.table.constraint, e.g. "dbo.orders.uk_orders_id".
					names.append(uniqueConstraintVSO.getCreator()).
						append(".").append(tblName).append(".").append(uniqueConstraintVSO.getName());
					Hashtable opt = new Hashtable();

					opt.put("-U",connectVSO.getCurrentUser());
					opt.put("-P",connectVSO.getPassword());

					String characterSetSO = connectVSO.getCharacterSet();

					// -J is passed only when the connection reports a character set.
					if( characterSetSO != null )
						opt.put("-J", characterSetSO);

					// Server address as host:port, e.g. "dbhost:5000".
					opt.put("-S",connectVSO.getHostName()+":"+connectVSO.getPortNum());
					// -D takes the name of the table VSO's parent.
					opt.put("-D",((VSOBase) uniqueConstraintVSO.getParent().getParent()).getName());
					opt.put("-T","KC");
					opt.put("-N",names.toString());

				    // The options map is the whole input to the generator; keys are option flags.
				    SybDDLGenerator.generateDDL(opt);
				}
				catch( Exception ddlGenExp )
				{
				  Utils.displayExceptions( ddlGenExp, getViewerFrame());
				}
				break;
			/*SQL Generator end*/
			
			case CMD_PROPERTIES:
				displayProp = new UniqueConstraintProperties(getViewerFrame(), false, this, getParentContainer());
				displayProp.init(MessageText.getString("DISP_ADV_UNIQUECONSTRAINT_PROP"));
				break;

			case CMD_DELETE:

				if (MessageBox.showQuestion(getViewerFrame(),
						MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) != OKCancelCombined)
					return;

				try
				{
					((UniqueConstraintVSO)_thisVSO).remove();

					// notify parent to refresh itself
					((sctBaseItem)getParentContainer()).OnNotify(0,
						getParentContainer());

				}
				catch (Exception e)
				{
					Utils.displayExceptions(e, getViewerFrame());
				}
				break;
		}
	}

	/**
	 * getDisplayName
	 *
	 * @return    a  String
	 */
	public String getDisplayName()
	{
		return  _thisVSO.getDisplayName();
	}

	/**
	 * getName
	 *
	 * @return    a  String
	 */
	public String getName()
	{
		return  _thisVSO.getName();
	}

	/**
	 * onNotifySOEvent
	 *
	 * @param    e   a  SOEvent
	 */
  public void onNotifySOEvent (SOEvent e) {

		// Only event id 3 is handled. Every other event is ignored.
		if (e.getEventID() == 3) {
			try
			{
				OnNotify(0,this);

			}
			catch (Exception q)
			{
				Utils.displayExceptions(q, getViewerFrame());
			}

		}
	}

}
