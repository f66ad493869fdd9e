package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.TriggersCtrVSO;

/**
 * Folder that lists a table's triggers. For a non-system table the first child is a template item,
 * followed by one TriggerBO per trigger the VSO returns.
 */
public class TriggersCtrBO extends sctBaseContainer
{
	// Private static for folder display
	private static String  _imagePath    = new String(
		MessageText.getString("TOOLKIT_IMG_PATH"));
	private static String  _largeIcon    = new String(_imagePath +
		MessageText.getString("IMG_FOLDER_SMALL"));
	private static String  _smallIcon    = new String(_imagePath +
		MessageText.getString("IMG_FOLDER_SMALL"));
	private static String  _selectedIcon = new String(_imagePath +
		MessageText.getString("IMG_FOLDER_SELECTED"));

	// private static for folder commands
	private static final int  CMD_OPEN       = 1100;
	private static final int  CMD_PROPERTIES = 1101;

	/**
	 * Constructor.
	 *
	 * @param    provider   a  sctBaseProvider
	 * @param    parent     a  sctBaseContainer
	 * @param    newvso     a  VSOBase
	 */
	public TriggersCtrBO(sctBaseProvider provider, 
						sctBaseContainer parent, 
						VSOBase newvso)
	{
		super( provider, parent, newvso);

		// Relies on _thisVSO being set once the superclass constructor returns.
		setName( _thisVSO.getName());
		setDisplayName( _thisVSO.getDisplayName());

		// Headings are added once, here, so they exist before the first Open.
		InitializeHeadingInfo();

		setContextMenuExtRegister(ExtensionInfo.TriggersCtrMR);
		setContainerExtRegister(ExtensionInfo.TriggersCtrCR);
	}

	/**
	 * GetAttributes
	 * This function lets the tool kit know about the semantics of your BO
	 *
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
		// The menu is built once and cached, so every later call returns the same empty menu.
		if(_contextMenu!=null)
			return( _contextMenu );

		// create a new, empty menu
		_contextMenu = new sctBaseMenu(3003);

		return( _contextMenu );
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
		largeName[0] = _largeIcon;
		smallName[0] = _smallIcon;
		selectedName[0] = _selectedIcon;
	}

	/**
	 * InitializeHeadingInfo
	 */
	public void InitializeHeadingInfo()
	{
		// column index, heading type, heading format, heading text
		addHeading(new sctBaseDbxHeading(0, 
						128, 
						0, 
						MessageText.getString("DISP_NAME_TEXT")));

        // Four columns in this order: name, creator, events and creation date.
        addHeading(new sctBaseDbxHeading(1, 
						128, 
						0, 
						MessageText.getString("DISP_CREATOR_TEXT")));

		addHeading(new sctBaseDbxHeading(2, 
						128, 
						0, 
						MessageText.getString("DISP_EVENTS_TEXT")));

		addHeading(new sctBaseDbxHeading(3, 
						128, 
						0, 
						MessageText.getString("DISP_CREATION_DATE_TEXT")));
	}

	/**
	 * OnCommand
	 * This function responds to menu or accelerator commands
	 *	associated with the context menu
	 *
	 * @param   commandID an int
	 * @param   invokingFolder a sctBaseContainer
	 */
	public void OnCommand(int commandID,
                              sctBaseContainer invokingFolder)
	{
		switch(commandID)
		{
			// Open is forwarded as notification 6 on this folder. A failure is shown in the viewer
			// frame and does not propagate.
			case CMD_OPEN:
				try
				{
					OnNotify(6, this);
				}
				catch (Exception e)
				{
					Utils.displayExceptions(e, getViewerFrame());
				}
				break;
		}
	}

	/**
	 * Lazily fills the folder. If it already has items it returns at once, so opening it again
	 * never adds duplicates.
	 */
	public void Open(int viewType)
	{
		if(getNumItems()>0)
			return;

		Close();

		try
		{
			// The template item is offered only for non-system tables. The cast assumes the parent
			// VSO is a TableVSO; any other type throws, and the catch below reports it.
			if (!((TableVSO)_thisVSO.getVSOforParent()).isSystemTable())
			{
				TriggerTemplateBO newTemplateBO =
					new TriggerTemplateBO(getProvider(),this);
				AddItem(newTemplateBO);
			}

			if ( _thisVSO == null)
				return;

			// A null result or a null VSO returns from inside the try. That skips setOpened(true),
			// so the folder is not marked opened.
			Enumeration objectsEnum = ((TriggersCtrVSO)_thisVSO).open(1);

			if ( objectsEnum == null)
				return;

			VSOBase triggerVSO;
            while (objectsEnum.hasMoreElements())
			{
                triggerVSO = (VSOBase)objectsEnum.nextElement();
                AddItem(new TriggerBO(getProvider(),this,triggerVSO));
			}
        }
		catch (Exception e)
		{
			// Items added before a failure stay in the folder, and setOpened(true) still runs.
			Utils.displayExceptions(e, getViewerFrame());
		}
		setOpened(true);
	}
}
