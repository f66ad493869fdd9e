package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RulesCtrVSO;

/**
 * Encapsulates the function of rules in the database explorer.
 */
public class RulesCtrBO extends sctBaseContainer
{
	/**
	 * Built once when the class loads, from the message resources.
	 */
	private static String	_imagePath		= new String(MessageText
													.getString("TOOLKIT_IMG_PATH"));

	private static String	_largeIcon		= new String(_imagePath
													+ MessageText.getString("IMG_FOLDER_SMALL"));

	private static String	_smallIcon		= new String(_imagePath
													+ MessageText.getString("IMG_FOLDER_SMALL"));

	private static String	_selectedIcon	= new String(_imagePath
													+ MessageText.getString("IMG_FOLDER_SELECTED"));

	/** command used to open rules */
	private final int		CMD_OPEN		= 1100;

	private final int		CMD_PROPERTIES	= 1101;

	/**
	 * public constructor taking arguments with the
	 * following purpose.
	 * @param p -- the provider
	 * @param parent -- parent holding this object
	 * @param curVso -- the corresponding VSO
	 */
	public RulesCtrBO(sctBaseProvider p, sctBaseContainer parent, VSOBase curVso)
	{
		super(p, parent, curVso);
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());
		InitializeHeadingInfo();
		this.setContextMenuExtRegister(ExtensionInfo.RulesCtrMR);
		this.setContainerExtRegister(ExtensionInfo.RulesCtrCR);

	}

	/**
	 * returns the attributes of rules
	 * @param mask receives the attributes.
	 */
	public void GetAttributes(int[] mask)
	{
		// Reports no attributes. The caller must pass an array of at least length 1.
		mask[0] = 0;
	}

	/**
	 * gets the context menu for the rules object.
	 * @return associate menu.
	 */
	public sctBaseMenu GetContextMenu()
	{
		// The menu is created lazily on first request and then reused.
		if (_contextMenu != null)
		{
			return _contextMenu;
		}
		_contextMenu = new sctBaseMenu(3003);
		return _contextMenu;
	}

	/**
	 * Each result is returned through element 0 of the array passed in.
	 */
	public void GetImageName(String[] largeIcon, String[] smallIcon, String[] selIcon)
	{
		largeIcon[0] = _largeIcon;
		smallIcon[0] = _smallIcon;
		selIcon[0] = _selectedIcon;
	}

	/**
	 * sets picture and name of heading.
	 */
	public void InitializeHeadingInfo()
	{
		// Three columns: name 128 wide, creator 180 and creation date 180. Only the first goes
		// through addHeading, and the other two are appended to _dbxHeadingInfoList directly.
		sctBaseDbxHeading curDbxHeading;
		addHeading(new sctBaseDbxHeading(0, 128, 0, MessageText
				.getString("DISP_NAME_TEXT")));
		curDbxHeading = new sctBaseDbxHeading(1, 180, 0, MessageText
				.getString("DISP_CREATOR_TEXT"));
		_dbxHeadingInfoList.addElement(curDbxHeading);
		curDbxHeading = new sctBaseDbxHeading(2, 180, 0, MessageText
				.getString("DISP_CREATION_DATE_TEXT"));
		_dbxHeadingInfoList.addElement(curDbxHeading);
	}

	/**
	 * handles the commands of the rules container;
	 * CMD_OPEN notifies the explorer to open the rules.
	 */
	public void OnCommand(int commandID, sctBaseContainer container)
	{
		switch (commandID)
		{
			case CMD_OPEN:
				try
				{
					// Errors are shown to the user rather than thrown to the caller.
					OnNotify(6, this);
				}
				catch (Exception e)
				{
					Utils.displayExceptions(e, getViewerFrame());
				}
				break;
			case CMD_PROPERTIES:
				{
					break;
				}
			default:
				break;
		}
	}

	/**
	 * used to add all the rules and rules template from database
	 */

	public void Open(int openMode)
	{
		//if container already has items then no need to refresh
		if (getNumItems() > 0)
			return;
		// Runs only when the container is empty. The template item is always added first, even
		// when the VSO is null or open returns no keys.
		Close();

		RuleTptBO curRuleTptBO = new RuleTptBO(getProvider(), this);
		AddItem(curRuleTptBO);
		Enumeration keys;
		try
		{
			if (_thisVSO != null)
			{
				keys = ((RulesCtrVSO) _thisVSO).open(1);
				if (keys == null)
					return;
				VSOBase tempVSO;
				//loop through the rules
				while (keys.hasMoreElements())
				{
					// Each key is a VSO wrapped in its own RuleBO. If one fails, the items added
					// before it remain.
					tempVSO = (VSOBase) keys.nextElement();
					RuleBO ruleBO = new RuleBO(getProvider(), this, tempVSO);
					AddItem(ruleBO);
				}
			}
		}
		catch (Exception ee)
		{
			Utils.displayExceptions(ee, getViewerFrame());
		}
	}

}
