/*
 * Folder node for companion-server entries. It provides folder icons, two columns (companion
 * server and local state) and a cached context menu. Open fills it once with an item for adding a
 * companion server, followed by one HAItemBO per VSO that its HACtrVSO enumerates. Those items
 * read their state column from this container's VSO.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.HACtrVSO;

public class HACtrBO extends sctBaseContainer {

	public HACtrBO(sctBaseProvider pBaseProvider,
			sctBaseContainer parentContainer, VSOBase thisVSO) {

		// _thisVSO must be non-null, as its names are read right away.
		super(pBaseProvider, parentContainer, thisVSO);
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());
		InitializeHeadingInfo();
	}

	private static String _imagePath = new String(MessageText
			.getString("TOOLKIT_IMG_PATH"));

	private static String _largeIcon = new String(_imagePath
			+ MessageText.getString("IMG_FOLDER_SMALL"));

	private static String _smallIcon = new String(_imagePath
			+ MessageText.getString("IMG_FOLDER_SMALL"));

	private static String _selectedIcon = new String(_imagePath
			+ MessageText.getString("IMG_FOLDER_SELECTED"));

	public void GetAttributes(int[] pAttributes) {
		pAttributes[0] = 2;
	}


	public sctBaseMenu GetContextMenu() {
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


	/**
	 * Column 0 holds the companion server name and column 1 the local state, matching the columns
	 * HAItemBO.GetDisplayName fills.
	 */
	public void InitializeHeadingInfo() {
		sctBaseDbxHeading headInfo;

		headInfo = new sctBaseDbxHeading(0, 128, 0, MessageText
				.getString("MSG_COMPANION_SERVER"));

		this.addHeading(headInfo);

		headInfo = new sctBaseDbxHeading(1, 180, 0, MessageText
				.getString("MSG_LOCAL_COMPANION_STATE"));
		_dbxHeadingInfoList.addElement(headInfo);

	}


	/**
	 * No command is handled here; every command falls through to the default.
	 */
	public void OnCommand(int lCommand, sctBaseContainer container) {
		switch (lCommand) {
		default:
			break;
		}
	}

	public void Open(int fMode) {

		// Children are built only on an open with no items; later calls keep the existing ones.
		if (this.getNumItems() > 0)
			return;

		else {
			Close();

			boolean isSSMConfigured = ((HACtrVSO) this._thisVSO)
					.IsCompanionServerConfigured();

			// Add the companion server template item
			this.AddItem(new ADDCompanionServerTptBO(this.getProvider(), this,
					(HACtrVSO) this._thisVSO));

			try {
				boolean empty = true;
				if (this._thisVSO != null) {
					Enumeration properties = ((HACtrVSO) this._thisVSO)
							.open(1);
					// A null enumeration leaves just the add-companion item.
					if (properties == null)
						return;
					else {

						while (properties.hasMoreElements()) {
							VSOBase appContext = (VSOBase) properties
									.nextElement();
							this.AddItem(new HAItemBO(this.getProvider(), this,
									appContext));
						}
					}
				}
			} catch (Exception err) {
				// Failures are shown to the user, and items added before the failure remain.
				Utils.displayExceptions(err, this.getViewerFrame());
			}
		}
	}
	
}
