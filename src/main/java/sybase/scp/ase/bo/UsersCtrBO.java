package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UserVSO;
import sybase.scp.ase.so.UsersCtrVSO;

/**
 * <code>UsersCtrBO</code> class contains information related to the Users folder.
 * It loops thru the VSO collection of UsersCtrVSO, and calls the respective
 * UserBO & UserTemplateBO BOs.
 *
 * @see     sybase.scf.bo.sctBaseContainer
 */
public class UsersCtrBO extends sctBaseContainer {

	/** Path of image. */
	private static String _imagePath = new String(MessageText.getString("TOOLKIT_IMG_PATH"));

	/** Image string of large folder icon. */
	private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));

	/** Image string of small folder icon. */
	private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));

	/** Image string of selected folder icon. */
	private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

	/** Command constant for OPEN. */
	private static final int CMD_OPEN = 1100;

	/** Command constant for PROPERTIES. */
	private static final int CMD_PROPERTIES = 1101;

	/**
	 * Constructor of <code>UsersCtrBO</code> class.
	 */

	public UsersCtrBO(sctBaseProvider provider, sctBaseContainer itemCtr, VSOBase item) {
		// The superclass must hold a non-null VSO, because its name is read right after.
		super(provider, itemCtr, item);
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());

		// This call dispatches to an override, so UsersCtrBOForLogin's headings are built here,
		// before that subclass's constructor body runs.
		InitializeHeadingInfo();
		setContextMenuExtRegister(ExtensionInfo.UsersCtrMR);
		setContainerExtRegister(ExtensionInfo.UsersCtrCR);
	}

	/**
	 * Method inherits from sctBaseContainer.
	 *
	 */
	public void GetAttributes(int[] attributesIn) {
		// Only the first slot is written, always with zero.
		attributesIn[0] = 0;
	}

	/**
	 * Method inherits from sctBaseContainer.
	 *
	 */
	public sctBaseMenu GetContextMenu() {
		// The menu is created once and then reused.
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

		// INSERT INTO Header List (User Name)
		addHeading(new sctBaseDbxHeading(0, 128, 0, MessageText.getString("DISP_NAME_TEXT")));

		// INSERT INTO Header List (Group Name)
		addHeading(new sctBaseDbxHeading(1, 128, 0, MessageText.getString("DISP_GROUP_TEXT")));

		// INSERT INTO Header List (Login Name)
		addHeading(new sctBaseDbxHeading(2, 128, 0, MessageText.getString("DISP_LOGIN_TEXT")));
	}

	/**
	 * Method inherits from sctBaseContainer.
	 *
	 */
	public void OnCommand(int commandIn, sctBaseContainer selectedItemsIn) {

		switch (commandIn) {
		// Only the open command is handled; other commands do nothing.
		case CMD_OPEN :
			// Open the folder
			try {
				OnNotify(6, this);
			}
			catch (Exception e) {
				Utils.displayExceptions(e, getViewerFrame());
			}

			break;
		}
	}

	/**
	 * Method inherits from sctBaseContainer.
	 * BO check if it has Items. If yes, do nothing (VSO object loops thru ASE for new data)
	 * else, loops through the VSOBase collection of UserVSO, and adds all the related
	 * UserTemplateBO & UserBO
	 */
	public void Open(int openContextIn) {

		// Children are loaded once; later opens keep the existing list.
		if (getNumItems() > 0) { // Get only the first level
			return;
		}

		// Clear the original collection
		Close();

		// The template item is added first, so it remains even if the VSO is null, returns
		// nothing, or throws.
		AddItem(new UserTemplateBO(getProvider(), this));

		try {
			if (_thisVSO != null) {
				Enumeration enumeration = ((UsersCtrVSO) _thisVSO).open(1);
				// Null means no users, which leaves only the template item.
				if (enumeration == null) // No items found
				{
					return;
				}

				while (enumeration.hasMoreElements()) {
					// Each element must be a UserVSO; a failed cast is caught below and keeps the
					// users already added.
					UserVSO item = (UserVSO) enumeration.nextElement();
					UserBO userBO = new UserBO(getProvider(), this, item);
					AddItem(userBO);
				}
			}
		}
		catch (Exception e) {
			Utils.displayExceptions(e, getViewerFrame());
		}
	}
}
