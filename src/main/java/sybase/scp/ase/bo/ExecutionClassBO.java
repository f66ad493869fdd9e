/*
 * Represents one execution class as an item in the object tree, backed by the ExecutionClassVSO
 * passed to the constructor. The constructor copies the VSO's name and display name and registers
 * this object as a listener on the VSO, so onNotifySOEvent receives its events. GetContextMenu
 * offers three commands whose IDs OnCommand dispatches on: open the properties dialog, delete
 * after confirmation, or build flag parameters for SybDDLGenerator. GetDisplayName and
 * GetImageName return column text and icon paths through the first slot of caller-supplied arrays.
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
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ExecutionClassVSO;

public class ExecutionClassBO extends sctBaseItem implements SOEventListener {

	/**
	 * Computed once at class load; all three icons use the same image key, so large, small and
	 * selected icons resolve to one path.
	 */
	private static String _imagePath = new String(MessageText
			.getString("IMG_PATH")); //$NON-NLS-1$

	private static String _largeIcon = new String(_imagePath
			+ MessageText.getString("IMG_EXECUTIONCLASS")); //$NON-NLS-1$

	private static String _smallIcon = new String(_imagePath
			+ MessageText.getString("IMG_EXECUTIONCLASS")); //$NON-NLS-1$

	private static String _selectedIcon = new String(_imagePath
			+ MessageText.getString("IMG_EXECUTIONCLASS")); //$NON-NLS-1$

	/**
	 * Each ID is both a menu item ID in GetContextMenu and a case in OnCommand, so the values must
	 * stay distinct and match in both places.
	 */
	private final int CMD_PROPERTIES = 1101;

	private final int CMD_DELETE = 1102;

	private final int CMD_GENERATE_DDL = 3000;


	/**
	 * Does none of the other constructor's setup: no name, no context-menu register and no VSO
	 * listener.
	 */
	public ExecutionClassBO() {
	}


	public ExecutionClassBO(sctBaseProvider hostApp,
			sctBaseContainer parentContainer, VSOBase thisVSO) {

		super(hostApp, parentContainer, thisVSO);
		String name = _thisVSO.getName();
		setName(name);
		name = _thisVSO.getDisplayName();
		setDisplayName(name);

		// Adding this item as a listener is what lets onNotifySOEvent receive the VSO's events;
		// without it the item is never refreshed from them.
		setContextMenuExtRegister(ExtensionInfo.ExecutionClassMR);
		_thisVSO.addSOEventListener(this);

	}


	/**
	 * Writes only slot 0, so the caller must pass an array of length one or more.
	 */
	public void GetAttributes(int[] pAttributes) {

		pAttributes[0] = 0;

	}


	public sctBaseMenu GetContextMenu() {

		sctBaseMenuItem menuItem;
		int menu_id;
		String menu_text, hint;

		// A new menu replaces _contextMenu on every call, in the order Generate DDL, separator,
		// Delete, separator, Properties.
		_contextMenu = new sctBaseMenu(3003);

		menu_id = CMD_GENERATE_DDL;
		menu_text = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
		hint = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
		menuItem = new sctBaseMenuItem(menu_id, hint, menu_text);
		_contextMenu.addMenuItem(menuItem);
		_contextMenu.addMenuItem(new sctBaseMenuSeparator());

		menu_id = CMD_DELETE;
		menu_text = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		hint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
		menuItem = new sctBaseMenuItem(menu_id, hint, menu_text);
		_contextMenu.addMenuItem(menuItem);
		_contextMenu.addMenuItem(new sctBaseMenuSeparator());

		menu_id = CMD_PROPERTIES;
		menu_text = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		hint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		menuItem = new sctBaseMenuItem(menu_id, hint, menu_text);
		_contextMenu.addMenuItem(menuItem);

		return _contextMenu;

	}


	/**
	 * Column 0 gives the display name, 1 the priority and 2 the engine group; any other column
	 * leaves pDisplayName[0] unchanged, and a failed cast or VSO error is shown rather than
	 * thrown.
	 */
	public void GetDisplayName(int columnID, String[] pDisplayName,
			int iconNameAttr) {

		try {
			switch (columnID) {
				case 0:
					pDisplayName[0] = ((ExecutionClassVSO) _thisVSO)
					.getDisplayName();
					break;
				case 1: // priority
					pDisplayName[0] = ((ExecutionClassVSO) _thisVSO)
					.getPriority();
					break; // case
				case 2: // engineGroup
					pDisplayName[0] = ((ExecutionClassVSO) _thisVSO)
					.getEngineGroup();
					break;
			} // switch
		} // try
		catch (Exception ex) {
			Utils.displayExceptions(ex, getViewerFrame());

		} // catch

	}


	public void GetImageName(String[] pIconListName, String[] pCurrIconName,
			String[] pSelIconName) {

		pIconListName[0] = _largeIcon;
		pCurrIconName[0] = _smallIcon;
		pSelIconName[0] = _selectedIcon;

	}


	public void OnCommand(int id, sctBaseContainer ctnr) {

		switch (id) {
			case CMD_PROPERTIES:

				try {
					ExecutionClassProperties classProps = 
						new ExecutionClassProperties(getViewerFrame(), 
								false, this, getParentContainer());
					classProps.init( MessageText.getString( "DISP_ADV_EXECUTIONCLASS_PROP" ) );
				}
				catch (Exception e1) {
					Utils.displayExceptions(e1, getViewerFrame());
				}
				break;
				
			case CMD_DELETE:
				// Deletion goes ahead only when showQuestion returns 2; any other answer returns
				// without touching the VSO.
				if (MessageBox.showQuestion(getViewerFrame(),
						MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) != 2)
					return;
				try {
					((ExecutionClassVSO) _thisVSO).remove();
					((sctBaseItem) getParentContainer()).OnNotify(0, getParentContainer());

				} catch (Exception e2) {
					Utils.displayExceptions(e2, getViewerFrame());
				}

				break;
			case CMD_GENERATE_DDL:
				try {
					ExecutionClassVSO ec = (ExecutionClassVSO) _thisVSO;
					ASConnection conn = (ASConnection) ec.getConnection();
					Hashtable<String, String> params = 
						new Hashtable<String, String>();

					// Hashtable rejects null values, so a null user or password throws
					// NullPointerException here and is reported; the character set is checked
					// first for that reason and -J is added only when it is present.
					params.put("-U", conn.getCurrentUser());
					params.put("-P", conn.getPassword());

					String charSet = conn.getCharacterSet();

					if (charSet != null) {
						params.put("-J", charSet);
					}

					String server = conn.getHostName();

					// Concatenation never throws, so a null host name gives "null:" followed by
					// the port; a host name and port 5000 give "hostname:5000".
					params.put("-S", server + ":" + conn.getPortNum());
					params.put("-T", "EC");
					params.put("-N", ec.getName());

					// generate the DDL
					SybDDLGenerator.generateDDL(params);

				} catch (Exception ex) {
					Utils.displayExceptions(ex, getViewerFrame());
				}

				break;

		}

	}


	public void onNotifySOEvent(SOEvent evt) {

		// Only event ID 3 triggers OnNotify(0, this); all other events are ignored.
		if (evt.getEventID() == 3) {
			try {
				OnNotify(0, this);
			} catch (Exception e) {
				Utils.displayExceptions(e, getViewerFrame());
			}
		}

	}
    
}
