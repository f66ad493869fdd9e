/*
 * Folder node that lists groups in the tree. It supplies folder icons, a single name column and a
 * cached context menu. Open fills it lazily with a template item followed by one GroupBO per
 * GroupVSO that its GroupsCtrVSO enumerates. The open command forwards a notification to the
 * container itself.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.GroupVSO;
import sybase.scp.ase.so.GroupsCtrVSO;

public class GroupsCtrBO extends sctBaseContainer {
	
	/**
	 * Icon paths are built once, at class load, from the image path resource plus each image key.
	 */
	private static String _imagePath = new String(MessageText
			.getString("TOOLKIT_IMG_PATH"));

	private static String _largeIcon = new String(_imagePath
			+ MessageText.getString("IMG_FOLDER_SMALL"));

	private static String _smallIcon = new String(_imagePath
			+ MessageText.getString("IMG_FOLDER_SMALL"));

	private static String _selectedIcon = new String(_imagePath
			+ MessageText.getString("IMG_FOLDER_SELECTED"));
	
	private static final int CMD_OPEN = 1100;
    private static final int CMD_PROPERTIES = 1101;


	/**
	 * The VSO must be non-null here, since its name and display name are read at once.
	 */
	public GroupsCtrBO(sctBaseProvider pBaseProvider,
			sctBaseContainer parentContainer, VSOBase thisVSO) {

		super(pBaseProvider, parentContainer, thisVSO);
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());
		InitializeHeadingInfo();
	 	this.setContextMenuExtRegister(ExtensionInfo.GroupsCtrMR);
	 	this.setContainerExtRegister(ExtensionInfo.GroupsCtrCR);
	}

	/**
	 * Out-parameter: writes the attribute value into the first slot of the caller's array.
	 */
	public void GetAttributes(int[] pAttributes) {
		pAttributes[0] = 2;
	}
	
	public sctBaseMenu GetContextMenu() {
        // The menu is built on the first call and the same instance is returned afterwards.
        if(_contextMenu!=null) return _contextMenu;
        _contextMenu = new sctBaseMenu(3003);
        return _contextMenu;
    }

	public void GetImageName(String[] imageLargeName, String[] imageSmallName,
			String[] imageSelectName) {
		imageLargeName[0] = _largeIcon;
		imageSmallName[0] = _smallIcon;
		imageSelectName[0] = _selectedIcon;
	}

	public void InitializeHeadingInfo() {
		this.addHeading(new sctBaseDbxHeading(0, 128, 0, MessageText.getString("DISP_NAME_TEXT")));
	}
	
	/**
	 * Only CMD_OPEN is handled; any other command is ignored.
	 */
	public void OnCommand(int lCommand, sctBaseContainer container) {
		switch (lCommand) {
		case CMD_OPEN:
			try {
				this.OnNotify(6,this);
			} catch (Exception err) {
				Utils.displayExceptions(err, getViewerFrame());
			}
			break;
		}
	}

	public void Open(int fMode) {
		// Items are loaded once; a container that already has children returns without touching
		// them.
		if (this.getNumItems() > 0)
			return;

		else {
			Close();
			// The template item is added before the groups, so it is the first child even when
			// open yields nothing.
			this.AddItem(new GroupTemplateBO(this.getProvider(),this));
			try {
				if (this._thisVSO != null) {
					Enumeration members = ((GroupsCtrVSO) this._thisVSO)
							.open(1);
					// A null enumeration leaves only the template item in the container.
					if (members == null)
						return;
					else
						while (members.hasMoreElements()) {
							GroupVSO group = (GroupVSO) members.nextElement();
							this.AddItem(new GroupBO(this.getProvider(),
									this, group));
						}
				}
			} catch (Exception err) {
				// Errors are shown rather than thrown, and groups added before the failure stay in
				// the container.
				Utils.displayExceptions(err, getViewerFrame());
			}
		}

	}
}
