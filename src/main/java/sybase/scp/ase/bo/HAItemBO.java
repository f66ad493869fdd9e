/*
 * Tree item for one companion server entry. Its context menu and its state column both read the HA
 * state string of the parent container's HACtrVSO, so the parent must be a sctBaseItem holding an
 * HACtrVSO. Drop, suspend, resume and failback each ask for confirmation, call the matching
 * operation on this item's HAItemVSO, then notify the parent container. Properties opens
 * HAItemProperties with the current state. The item also listens to its own VSO and notifies
 * itself on event 3.
 */
package sybase.scp.ase.bo;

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
import sybase.scp.ase.so.HACtrVSO;
import sybase.scp.ase.so.HAItemVSO;

public class HAItemBO extends sctBaseItem implements SOEventListener {

	/**
	 * Leaves _thisVSO unset and registers no listener; the methods that cast _thisVSO assume the
	 * other constructor was used.
	 */
	public HAItemBO() {
	}

	private static String _imagePath = new String(MessageText
			.getString("IMG_PATH"));

	private static String _largeIcon = new String(_imagePath
			+ MessageText.getString("IMG_ENGINEGROUP"));

	private static String _smallIcon = new String(_imagePath
			+ MessageText.getString("IMG_ENGINEGROUP"));

	private static String _selectedIcon = new String(_imagePath
			+ MessageText.getString("IMG_ENGINEGROUP"));

	/**
	 * Command IDs that GetContextMenu attaches to menu items and that OnCommand switches on.
	 */
	private final int CMD_GENERATE_DDL = 3000;

	private final int CMD_DELETE = 1102;

	private final int CMD_PROPERTIES = 1101;

	private final int CMD_DROP = 3001;

	private final int CMD_SUSPEND = 3002;

	private final int CMD_RESUME = 3003;

	private final int CMD_FAILBACK = 3004;

	public HAItemBO(sctBaseProvider pBaseProvider,
			sctBaseContainer parentContainer, VSOBase thisVSO) {
		super(pBaseProvider, parentContainer, thisVSO);
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());
		setContextMenuExtRegister(ExtensionInfo.RemoteServerMR);
		// Registering here is what routes the VSO's events to onNotifySOEvent.
		_thisVSO.addSOEventListener(this);
	}

	public void GetAttributes(int[] pAttributes) {
		// Out-parameter: writes the attribute value into the first slot of the caller's array.
		pAttributes[0] = 0;
	}

	public sctBaseMenu GetContextMenu() {

		// Every action starts enabled and the state checks below only switch actions off, so an
		// unrecognized state leaves all four enabled.
		boolean canDrop = true;
		boolean canSuspend = true;
		boolean canResume = true;
		boolean canFailback = true;

		boolean canUpdate = true;

		// The menu is rebuilt on each call rather than cached, so enablement follows the state at
		// the moment the menu is requested.
		_contextMenu = new sctBaseMenu(3003);

		// Get state of SSM
		String sState = ((HACtrVSO) ((sctBaseItem) this.getParentContainer())
				.getVSO()).getHAServerState();

		// The state must be non-null, since each check calls equals on it. The checks compare
		// against localized strings and each one only clears flags. For example, with the
		// IDS_SYB_HA_MODE_ASNC string, drop and suspend stay enabled while resume and failback are
		// disabled.
		if (sState.equals(MessageText.getString("IDS_SYB_HA_MODE_SSM"))) {
			canUpdate = true;
		}

		if (sState.equals(MessageText.getString("IDS_SYB_HA_MODE_APNC"))) {
			canDrop = false;
			canSuspend = false;
			canResume = false;
			canFailback = false;
		}

		if (sState.equals(MessageText.getString("IDS_SYB_HA_MODE_APSU"))) {
			canDrop = false;
			canSuspend = false;
			canFailback = false;
		}

		if (sState.equals(MessageText.getString("IDS_SYB_HA_MODE_APFB"))) {
			canDrop = false;
			canSuspend = false;
			canFailback = false;
		}

		if (sState.equals(MessageText.getString("IDS_SYB_HA_MODE_ASFO"))) {
			canDrop = false;
			canSuspend = false;
			canResume = false;
		}

		if (sState.equals(MessageText.getString("IDS_SYB_HA_MODE_ASNC"))) {
			canResume = false;
			canFailback = false;
		}

		if (sState.equals(MessageText.getString("IDS_SYB_HA_MODE_ASSU"))) {
			canDrop = false;
			canSuspend = false;
			canFailback = false;
		}

		if (sState.equals(MessageText.getString("IDS_SYB_HA_MODE_SN"))) {
			canSuspend = false;
			canResume = false;
			canFailback = false;
		}

		if (sState.equals(MessageText.getString("IDS_SYB_HA_MODE_SFO"))) {
			canDrop = false;
			canSuspend = false;
			canResume = false;
		}

		if (sState.equals(MessageText.getString("IDS_SYB_HA_MODE_SFB"))) {
			canDrop = false;
			canSuspend = false;
			canFailback = false;
		}

		if (sState.equals(MessageText.getString("IDS_SYB_HA_MODE_SSU"))) {
			canDrop = false;
			canSuspend = false;
			canFailback = false;
		}

		// Each action item takes its enabled flag from the checks above, and the same resource
		// text serves as both hint and label.
		sctBaseMenuItem drop = new sctBaseMenuItem(CMD_DROP, MessageText
				.getString("IDM_SYB_HA_DROP"), MessageText
				.getString("IDM_SYB_HA_DROP"), canDrop);
		this._contextMenu.addMenuItem(drop);

		sctBaseMenuItem suspend = new sctBaseMenuItem(CMD_SUSPEND, MessageText
				.getString("IDS_SYB_HA_SUSPEND"), MessageText
				.getString("IDS_SYB_HA_SUSPEND"), canSuspend);
		this._contextMenu.addMenuItem(suspend);

		sctBaseMenuItem resume = new sctBaseMenuItem(CMD_RESUME, MessageText
				.getString("IDS_SYB_HA_RESUME"), MessageText
				.getString("IDS_SYB_HA_RESUME"), canResume);
		this._contextMenu.addMenuItem(resume);

		sctBaseMenuItem failback = new sctBaseMenuItem(CMD_FAILBACK, MessageText
				.getString("IDS_SYB_HA_FAILBACK"), MessageText
				.getString("IDS_SYB_HA_FAILBACK"), canFailback);
		this._contextMenu.addMenuItem(failback);

		this._contextMenu.addMenuItem(new sctBaseMenuSeparator());

		// Properties has no state check and is added whatever the state.
		sctBaseMenuItem propertiesMntm = new sctBaseMenuItem(CMD_PROPERTIES,
				MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT"),
				MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT"));
		this._contextMenu.addMenuItem(propertiesMntm);

		return _contextMenu;
	}

	public void GetDisplayName(int nCol, String[] ppDisplay,
			int pIndentLevel) {
		try {
			// Column 0 shows the item's own name and column 1 the parent's HA state, so every item
			// under one container shows the same state. Other columns leave ppDisplay unchanged.
			switch (nCol) {
			case 0:
				ppDisplay[0] = ((HAItemVSO) this._thisVSO).getName();
				break;
			case 1:

				String sHAState = ((HACtrVSO) ((sctBaseItem) this
						.getParentContainer()).getVSO()).getHAServerState();
				ppDisplay[0] = sHAState;

				break;
			default:
				break;
			}
		} catch (Exception err) {
			Utils.displayExceptions(err, this.getViewerFrame());
		}
	}

	public void GetImageName(String[] imageLargename, String[] imageSmallName,
			String[] imageSelectedname) {
		imageLargename[0] = _largeIcon;
		imageSmallName[0] = _smallIcon;
		imageSelectedname[0] = _selectedIcon;
	}

	public void OnCommand(int lCommand, sctBaseContainer container) {
		switch (lCommand) {

		case CMD_PROPERTIES:
			try {
				String mode = ((HACtrVSO) ((sctBaseItem) this
						.getParentContainer()).getVSO()).getHAServerState();
				// The dialog receives the state read just now, so it reflects the state at the
				// moment Properties is chosen.
				HAItemProperties dialog = new HAItemProperties(this
						.getViewerFrame(), false, this,
						this.getParentContainer(), mode,
						(HACtrVSO) ((sctBaseItem) this.getParentContainer())
								.getVSO());
				dialog.init(MessageText.getString("DISP_ADV_USER_PROP"));
			} catch (Exception err) {
				Utils.displayExceptions(err, this.getViewerFrame());
			}
			break;

		case CMD_DROP:
			try {
				// Any answer other than 2 returns before the VSO is touched. After the drop
				// completes, the parent container is notified.
				if (MessageBox
						.showQuestion(this.getViewerFrame(), MessageText
								.getString("IDS_SYB_CONFIRM_DELETE")) != 2)
					return;
				((HAItemVSO) this._thisVSO).DropCompanion();
				((sctBaseItem) this.getParentContainer())
						.OnNotify(
								0,
								this.getParentContainer());

			} catch (Exception err) {
				Utils.displayExceptions(err, this.getViewerFrame());
			}

			break;

		case CMD_SUSPEND:
			try {
				// Suspend, resume and failback follow the same pattern as drop: confirm, call the
				// HAItemVSO operation, then notify the parent. An exception from the operation
				// skips the notification and is shown instead.
				if (MessageBox.showQuestion(this.getViewerFrame(), MessageText
						.getString("IDS_SYB_WARN_COMPSVR_SUSPEND")) != 2)
					return;
				((HAItemVSO) this._thisVSO).SuspendCompanion();
				((sctBaseItem) this.getParentContainer())
						.OnNotify(
								0,
								this.getParentContainer());

			} catch (Exception err) {
				Utils.displayExceptions(err, this.getViewerFrame());
			}
			break;

		case CMD_RESUME:
			try {
				if (MessageBox.showQuestion(this.getViewerFrame(), MessageText
						.getString("IDS_SYB_WARN_COMPSVR_RESUME")) != 2)
					return;
				((HAItemVSO) this._thisVSO).ResumeCompanion();
				((sctBaseItem) this.getParentContainer())
						.OnNotify(
								0,
								this.getParentContainer());

			} catch (Exception err) {
				Utils.displayExceptions(err, this.getViewerFrame());
			}
			break;

		case CMD_FAILBACK:
			try {
				if (MessageBox.showQuestion(this.getViewerFrame(), MessageText
						.getString("IDS_SYB_WARN_COMPSVR_FAILBACK")) != 2)
					return;
				((HAItemVSO) this._thisVSO).FailbackCompanion();
				((sctBaseItem) this.getParentContainer())
						.OnNotify(
								0,
								this.getParentContainer());

			} catch (Exception err) {
				Utils.displayExceptions(err, this.getViewerFrame());
			}
			break;

		default:
			break;
		}
	}

	public void onNotifySOEvent(SOEvent soEvent) {
		// Only event ID 3 triggers a notification on this item; other events are ignored.
		if (soEvent.getEventID() == 3) {
			try {
				this.OnNotify(0, this);
			} catch (Exception err) {
				Utils.displayExceptions(err, this.getViewerFrame());
			}
		}
	}

}
