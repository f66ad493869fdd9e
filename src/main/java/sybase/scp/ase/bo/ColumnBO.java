/*
 * Shows one table column as an item in the object tree. It registers with its container and
 * listens for events from its column VSO, then picks icons by whether the column is in the
 * parent's primary key. The tree calls GetDisplayName to fill three display columns (name,
 * datatype, allows nulls), GetImageName for icons, and GetContextMenu and OnCommand for the Delete
 * and Properties actions. A delete removes the column through the VSO and notifies the parent
 * container; VSO event 3 makes the item notify itself.
 */
package sybase.scp.ase.bo;

import java.util.Hashtable;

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
import sybase.scp.ase.so.ColumnVSO;
import sybase.scp.ase.so.ColumnsCtrVSO;

public class ColumnBO extends sctBaseItem
		implements SOEventListener {

	// Base path for images
	private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
	/**
	 * Set once by setImages in the constructor and handed out by GetImageName; all three hold the
	 * same path.
	 */
	private String _largeIcon;
	private String _smallIcon;
	private String _selectedIcon;

	private static final int CMD_PROPERTIES = 1101;
	private final int CMD_DELETE = 1102;

	/**
	 * Always ensure the constructor registers this object type with its
	 * container VSO. Also always set any static images here in the constructor.
	 */
	public ColumnBO(sctBaseProvider bp, sctBaseContainer nc, VSOBase tvso) {
		// register with container
		super(bp, nc, tvso);

		// dynamic context menu extension
		setContextMenuExtRegister(ExtensionInfo.ColumnMR);

		// register SOEvent listener
		_thisVSO.addSOEventListener(this);

		// Runs after the listener is registered, using the parent container VSO to look up primary
		// key columns.
		setImages();
	}

	public void GetAttributes(int[] attributes) {
		attributes[0] = 0;
	}

	public sctBaseMenu GetContextMenu() {
		// A fresh menu is built on every call, so the item order is always Delete, a separator,
		// then Properties.
		_contextMenu = new sctBaseMenu(3003);

		// default menu
		int id = CMD_DELETE;
		String text = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		String hint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
		sctBaseMenuItem mi = new sctBaseMenuItem(id, hint, text);
		_contextMenu.addMenuItem(mi);
		_contextMenu.addMenuItem(new sctBaseMenuSeparator());

		// now add properties command
		id = CMD_PROPERTIES;
		text = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		hint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		mi = new sctBaseMenuItem(id, hint, text);
		_contextMenu.addMenuItem(mi);

		return _contextMenu;
	}

	public void GetDisplayName(int colid,
			String[] disp_val,
			int state) {
		try {
			// colid selects the display column: 0 name, 1 datatype, 2 allows nulls; any other
			// column leaves disp_val untouched.
			switch (colid) {
			case 0: { // the name of the the object
				disp_val[0] = new String(getDisplayName());
				break;
			}

			case 1: {
				disp_val[0] = ((ColumnVSO) _thisVSO).getDatatype();
				// Only varchar gets its width appended; for example, varchar with width 30
				// displays as "varchar(30)", while other types show the bare type name.
				if (disp_val[0].equals("varchar")) {
					disp_val[0] += ("(" +
						((ColumnVSO) _thisVSO).getWidth() +
						")");
				}

				break;
			}

			case 2: {
				// Yes or No is looked up from the message text for the current VSO value.
				if (((ColumnVSO) _thisVSO).isAllowNulls())
					disp_val[0] = MessageText.getString("MSG_YES");
				else
					disp_val[0] = MessageText.getString("MSG_NO");

				break;
			}

			default:
				break;
			}
		} catch (Exception e) {
			Utils.displayExceptions(e, getViewerFrame());
		}
	}

	public void GetImageName(String[] normal_icon_file,
			String[] expanded_icon_file,
			String[] selected_icon_file) {
		try {
			normal_icon_file[0] = _largeIcon;
			expanded_icon_file[0] = _smallIcon;
			selected_icon_file[0] = _selectedIcon;
		} catch (Exception e) {
			Utils.displayExceptions(e, getViewerFrame());
		}
	}

	/**
	 * Called when menu command is triggered
	 */
	public void OnCommand(int cmd_id, sctBaseContainer vec) {
		ColumnVSO tso = (ColumnVSO) _thisVSO;
		int userChoice;

		switch (cmd_id) {
		// Opens the properties dialog, which is non-modal because false is passed, with this item
		// and the parent container so it can report back.
		case CMD_PROPERTIES: {
			String title = MessageText.getString("DISP_ADV_COLUMN_PROP");
			ColumnProperties l = new ColumnProperties(getViewerFrame(),
					false,
					this,
					(ColumnVSO) _thisVSO,
					getParentContainer());
			l.init(title);
			break;
		}

		case CMD_DELETE: {
			String queryText = MessageText.getString("MSG_DELETE_OBJECT_QUESTION");
			userChoice = MessageBox.showQuestion(
					getViewerFrame(),
					queryText);

			// 2 is the "yes" answer
			if (userChoice != 2)
				return;

			// The column is removed first, and the parent is notified only if that succeeds; any
			// failure is reported and the parent is left as it was.
			try {
				((ColumnVSO) _thisVSO).remove();
				((sctBaseItem) getParentContainer()).OnNotify(0,
						getParentContainer());
			} catch (Exception ee) {
				Utils.displayExceptions(ee, getViewerFrame());
			}

			break;
		}
		} // End of switch statement
	}

	public String getDisplayName() {
		return _thisVSO.getDisplayName();
	}

	public String getName() {
		return _thisVSO.getName();
	}

	/**
	 * Implementation of SOEventLister interface
	 */
	public void onNotifySOEvent(SOEvent evt) {
		// Only event id 3 is handled; every other event is ignored.
		switch (evt.getEventID()) {
		case 3: {
			try {
				OnNotify(0, this);
			} catch (Exception e) {
				Utils.displayExceptions(e, getViewerFrame());
			}
			break;
		}
		}
	}

	/**
	 * This method is intended to show the appropriate icon for the columns that
	 * are participating in the primary key.
	 */
	private void setImages() {
		Hashtable t_column;
		try {
			// Check if the column is a primary key
			t_column = ((ColumnsCtrVSO) _thisVSO.getVSOforParent()).getPrimaryKeyColumns();

			if (t_column != null && t_column.containsKey(((ColumnVSO) _thisVSO).getName())) // PK
			{
				_largeIcon =
						new String(_imagePath + MessageText.getString("IMG_PKEY"));
				_smallIcon =
						new String(_imagePath + MessageText.getString("IMG_PKEY"));
				_selectedIcon =
						new String(_imagePath + MessageText.getString("IMG_PKEY"));
			} else {
				_largeIcon =
						new String(_imagePath + MessageText.getString("IMG_COLUMN"));
				_smallIcon =
						new String(_imagePath + MessageText.getString("IMG_COLUMN"));
				_selectedIcon =
						new String(_imagePath + MessageText.getString("IMG_COLUMN"));
			}
		} catch (Exception e) {
			// If the lookup fails, the icon fields remain null and GetImageName hands out nulls.
			Utils.displayExceptions(e, getViewerFrame());
		}
	}
}
