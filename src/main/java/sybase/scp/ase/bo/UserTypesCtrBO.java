package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UserTypesCtrVSO;

/**
 * <code>UserTypesCtrBO</code> class contains information related to the UserTypes folder.
 * It loops thru the VSO collection of UserTypesCtrVSO, and calls the respective
 * UserTypeBO & UserTypeTptBO BOs.
 *
 * @see     sybase.scf.bo.sctBaseContainer
 */
public class UserTypesCtrBO extends sctBaseContainer {

	/** Path of image. */
	private static String _imagePath = new String(MessageText.getString("TOOLKIT_IMG_PATH"));

	/** Image string of large folder icon. */
	private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));

	/** Image string of small folder icon. */
	private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));

	/** Image string of selected folder icon. */
	private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

	/** Command constant for OPEN. */
	private final int CMD_OPEN = 1100;

	/** Command constant for PROPERTIES. */
	private final int CMD_PROPERTIES = 1101;

	/**
	 * Constructor of <code>UserTypesCtrBO</code> class.
	 */

	public UserTypesCtrBO(sctBaseProvider provider, sctBaseContainer itemCtr, VSOBase item) {
		// The name and display name are read from the VSO held by the superclass, so it must be
		// non-null here, even though Open() still checks it for null.
		super(provider, itemCtr, item);

		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());

		InitializeHeadingInfo();
		setContextMenuExtRegister(ExtensionInfo.UserTypesCtrMR);
		setContainerExtRegister(ExtensionInfo.UserTypesCtrCR);
	}

	/**
	 * Method inherits from sctBaseContainer.
	 *
	 */
	public void GetAttributes(int[] attributesIn) {
		// Only the first slot of the caller's array is written, so the array needs at least one
		// element; the attribute value is always zero.
		attributesIn[0] = 0;
	}

	/**
	 * Method inherits from sctBaseContainer.
	 *
	 */
	public sctBaseMenu GetContextMenu() {
		// The menu is built on the first call and the same instance is returned on every later
		// call.
		if (_contextMenu != null) {
			return _contextMenu;
		}
		else {
			_contextMenu = new sctBaseMenu(3003);
			return _contextMenu;
		}
	}

	/**
	 * Method inherits from sctBaseContainer.
	 *
	 */
	public void GetImageName(String[] largeIconName, String[] smallIconName, String[] selectedIconName) {

		largeIconName[0] = _largeIcon;
		smallIconName[0] = _smallIcon;
		selectedIconName[0] = _selectedIcon;
	}

	/**
	* Method inherits from sctBaseItem.
	*
	*/
	public void InitializeHeadingInfo() {

		// INSERT INTO Header List (Object name)
		addHeading(new sctBaseDbxHeading(0, 128, 0, MessageText.getString("DISP_NAME_TEXT")));
		sctBaseDbxHeading headingInfo;

		// INSERT INTO Header List (Creator)
		headingInfo = new sctBaseDbxHeading(1, 180, 0, MessageText.getString("DISP_CREATOR_TEXT"));
		// Headings are appended in column order 0, 1, 2, matching the index passed to each
		// heading.
		_dbxHeadingInfoList.addElement(headingInfo);

		// INSERT INTO Header List (Base type)
		headingInfo = new sctBaseDbxHeading(2, 180, 0, MessageText.getString("DISP_BASE_TYPE"));
		_dbxHeadingInfoList.addElement(headingInfo);
	}

	/**
	 * Method inherits from sctBaseContainer.
	 *
	 */
	public void OnCommand(int commandIn, sctBaseContainer selectedItemsIn) {

		switch (commandIn) {
		// Only the open command is handled; every other command is ignored.
		case CMD_OPEN :
			// Open the folder
			try {
				OnNotify(6, this);
			}
			catch (Exception e) {
				// Failures are shown to the user and not rethrown to the caller.
				Utils.displayExceptions(e, getViewerFrame());
			}

			break;
		}
	}

	/**
	 * Method inherits from sctBaseContainer.
	 * BO check if it has Items. If yes, do nothing (VSO object loops thru ASE for new data)
	 * else, loops through the VSOBase collection of UserTypeVSO, and adds all the related
	 * UserTypeTptBO & UserTypeBO
	 */
	public void Open(int openContextIn) {

		// A folder that already has children is not reloaded, so reopening it returns the existing
		// list unchanged.
		if (getNumItems() > 0) { // Get only the first level
			return;
		}

		// Clear the original collection
		Close();

		// The template item is added before the query, so it stays the first child even when the
		// VSO is null, returns nothing, or throws.
		AddItem(new UserTypeTptBO(getProvider(), this));

		try {
			if (_thisVSO != null) {
				Enumeration enumeration = ((UserTypesCtrVSO) _thisVSO).open(1);
				// Null means no rows, which leaves the template item as the only child.
				if (enumeration == null) // No items found
				{
					return;
				}

				while (enumeration.hasMoreElements()) {
					VSOBase item = (VSOBase) enumeration.nextElement();
					UserTypeBO userTypeBO = new UserTypeBO(getProvider(), this, item);
					AddItem(userTypeBO);
				}
			}
		}
		catch (Exception e) {
			// An exception partway through the loop keeps the items already added.
			Utils.displayExceptions(e, getViewerFrame());
		}
	}
}
