/*
 * Tree container node that lists the EJB components under a VSO, with a fixed context menu, icons
 * and one heading column. Open fills the node lazily from the VSO. It does nothing once children
 * exist; otherwise it clears, hands the VSO the provider's repository and adds a child node for
 * each component VSO returned. The constructor registers the node as a listener on its VSO, and
 * event 3 is forwarded to the parent container as a notification.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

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
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBComponentsCtrVSO;
import sybase.scp.ase.so.EJBPackagesCtrVSO;

public class EJBComponentsCtrBO extends sctBaseContainer implements
		SOEventListener {
	/**
	 * Icon paths are resolved once at class load from message text, each prefixed by IMG_PATH.
	 */
	private static String _imagePath = new String(MessageText
			.getString("IMG_PATH"));
	private static String _largeIcon = new String(_imagePath
			+ MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _smallIcon = new String(_imagePath
			+ MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _selectedIcon = new String(_imagePath
			+ MessageText.getString("IMG_FOLDER_SELECTED"));
	/**
	 * Command ids carried by the context menu items.
	 */
	private final int CMD_DELETE = 1102;
	private final int CMD_PROPERTIES = 1101;

	public EJBComponentsCtrBO() {
		super();
	}

	public EJBComponentsCtrBO(sctBaseProvider baseProvider,
			sctBaseContainer ctrBase, VSOBase vsoBase) {
		super(baseProvider, ctrBase, vsoBase);
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());
		InitializeHeadingInfo();
		setContextMenuExtRegister(ExtensionInfo.DatabaseDeviceMR);

		// Registers for the VSO's events so that onNotifySOEvent receives them.
		_thisVSO.addSOEventListener(this);
	}

	public void GetAttributes(int[] as) {
		// Writes 0 into the single out-parameter slot.
		as[0] = 0;
	}

	public sctBaseMenu GetContextMenu() {
		// A new menu is built on each call, replacing _contextMenu: Delete, a separator, then
		// Properties.
		_contextMenu = new sctBaseMenu(3003);
		int i = CMD_DELETE;
		String s = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		String s1 = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
		// The hint string is passed before the display text.
		sctBaseMenuItem basemenuitem = new sctBaseMenuItem(i, s1, s);
		_contextMenu.addMenuItem(basemenuitem);
		_contextMenu.addMenuItem(new sctBaseMenuSeparator());
		i = CMD_PROPERTIES;
		String s2 = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		String s3 = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		sctBaseMenuItem basemenuitem1 = new sctBaseMenuItem(i, s3, s2);
		_contextMenu.addMenuItem(basemenuitem1);
		return _contextMenu;
	}

	public void GetDisplayName(int i, String as[], int j) {
		try {
			// Only column 0 is filled; for other columns as[0] is left unchanged.
			switch (i) {
			case 0:
				as[0] = ((EJBComponentsCtrVSO) _thisVSO).getDisplayName();
				break;
			default:
				break;
			}
		} catch (Exception exception) {
			Utils.displayExceptions(exception, getViewerFrame());
		}
	}

	public void GetImageName(String as[], String as1[], String as2[]) {
		// Each array is an out-parameter; only its first slot is written.
		as[0] = _largeIcon;
		as1[0] = _smallIcon;
		as2[0] = _selectedIcon;
	}

	public void InitializeHeadingInfo() {
		// The node has a single heading column labelled with the name text.
		sctBaseDbxHeading basedbxheading = new sctBaseDbxHeading(0, 180, 0,
				MessageText.getString("DISP_DB_NAME_TEXT"));
		_dbxHeadingInfoList.addElement(basedbxheading);
	}

	public void OnCommand(int i, sctBaseContainer sctbasecontainer) {
		switch (i) {
		default:
			break;
		}
	}

	public void Open(int i) {
		boolean flag;
		flag=true;
		// Returning when children exist keeps items from being added twice on repeated opens.
		if (getNumItems() > 0) {
			return;
		} else {
			Close();
			try {
				// The repository is handed over before open(1) is called.
				if (_thisVSO != null) {
					((EJBPackagesCtrVSO) _thisVSO)
							.setJaguarRepository(((ASEProvider) getProvider())
									.getJaguarRepository());
					Enumeration enumeration = ((EJBComponentsCtrVSO) _thisVSO)
							.open(1);
					// A null enumeration leaves the node empty.
					if (enumeration == null)
						return;
					while (enumeration.hasMoreElements()) {
						VSOBase vsobase = (VSOBase) enumeration.nextElement();
						// Only VSOs whose type string equals this fully qualified name become
						// child nodes; others are skipped.
						if (vsobase
								.getType()
								.equals(
										"sybase.scp.ase.so.EJBIndividualComponentVSO"))
							AddItem(new EJBIndividualComponentBO(
									getProvider(), this, vsobase));
					}
				}
			} catch (Exception exception) {
				// Children added before the failure stay in the node.
				Utils.displayExceptions(exception, getViewerFrame());
			}
		}
	}

	public void onNotifySOEvent(SOEvent soevent) {
		// Only event ID 3 is forwarded; all others are ignored.
		if (soevent.getEventID() == 3)
			try {
				((sctBaseItem) getParentContainer()).OnNotify(0, this);
			} catch (Exception exception) {
				Utils.displayExceptions(exception, getViewerFrame());
			}
		return;
	}
}
