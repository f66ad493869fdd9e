package sybase.scp.ase.bo;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import sybase.scf.bo.MessageBox;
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
import sybase.scp.ase.RLSQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ReplicationVSO;
import sybase.scp.ase.util.RLDebug;

/**
 * Container for one ReplicationVSO. Its children are an AddConnectionBO followed by one
 * ConnectionBO per connection returned by open(1). Every cast of _thisVSO to ReplicationVSO
 * assumes the constructor was given one.
 */
public class ReplicationBO extends sctBaseContainer implements SOEventListener
{
	// This is the public constructor of this class.

	public ReplicationBO(sctBaseProvider provider,
						 sctBaseContainer parentCtr,
						 VSOBase vso)
	{
		super(provider,parentCtr,vso);

		// Every sctBaseItem always listen to the events
		// of the VSO it represents.
		_thisVSO.addSOEventListener(this);

		// Set the name and display name of this item.
		setName((_thisVSO.getName()));
		setDisplayName(_thisVSO.getDisplayName());

		// This runs after super(), so the heading list inherited from the base class already
		// exists when the columns are added.
		InitializeHeadingInfo();

	} // end of ReplicationBO(sctBaseProvider provider,sctBaseContainer parentCtr,VSOBase vso)


	//
	// Overrides methods of sctBaseItem
	//

	// INPUT		String[] - An output array that should contain the image names for 3 possible sizes
	//			OUTPUT		String[]
	//						[0] - Large Icon, (32x32)
	//						[1] - Small Icon, (16x16)
	//						[2] - Selected, (32x32)
	// DESCRIPTION	This method is called when we need to find the three different image names
	//				associated with this section.
	public void GetImageName(String[] largeIcon, String[] smallIcon, String[] selectedIcon)
	{
		// For debugging
		RLDebug.assert__2((_upIcon != null) && (_upIcon.length() > 0), "Invalid _upIcon");
		RLDebug.assert__2((_upSelectedIcon != null) && (_upSelectedIcon.length() > 0), "Invalid _upSelectIcon");
		RLDebug.assert__2((_downIcon != null) && (_downIcon.length() > 0), "Invalid _downIcon");
		RLDebug.assert__2((_downSelectedIcon != null) && (_downSelectedIcon.length() > 0), "Invalid _downSelectedIcon");

		// Only STATUS_ERRORED, STATUS_DOWN, STATUS_SUSPECT and STATUS_UP are mapped. Any other
		// value trips the assertion and leaves all three output arrays untouched.
		switch (((ReplicationVSO)_thisVSO).getState())
		{
			case RLSQLResourceBundle.STATUS_ERRORED:
			case RLSQLResourceBundle.STATUS_DOWN:
			case RLSQLResourceBundle.STATUS_SUSPECT:

				largeIcon[0] = _downIcon;
				smallIcon[0] = _downIcon;
				selectedIcon[0] = _downSelectedIcon;
				break;

			case RLSQLResourceBundle.STATUS_UP:

				largeIcon[0] = _upIcon;
				smallIcon[0] = _upIcon;
				selectedIcon[0] = _upSelectedIcon;
				break;

			default:
				RLDebug.assert__2(false,"Invalid Replication State");
		}

	} // finished GetImageName(String[] largeIcon,String[] smallIcon,String[] selectedIcon)


	// OUTPUT	attributes[]
	// DESCRIPTION	This method is called to get the attributes or capabilities
	//				of this section
	public void GetAttributes (int[] attributes)
	{
		attributes[0] = 2;

	} // end of GetAttributes (int[] iAttributeFlags)


	// OUTPUT	Context Menu
	// DESCRIPTION	The method is called when the the context menu for this B.O. is requested.
	public sctBaseMenu GetContextMenu()
	{
		// Check if context menu already exist. If it does return the existing one.
		if (_contextMenu != null) { return _contextMenu; }

		// Create a base context menu
		_contextMenu = new sctBaseMenu(3003);

		// The menu is built once and cached. Whether the replication commands appear depends on
		// the DDB value at the first request only. A null or empty DDB gives a menu with
		// Properties alone.
		if (((ReplicationVSO)_thisVSO).getDDB() != null && ((ReplicationVSO)_thisVSO).getDDB().length() > 0) 
		{
			int iMenuID = 0;
			String sMenuText = "";
			String sMenuHint = "";

			// ------------------------------------ Open ------------------------------------

			iMenuID = CMD_OPEN;
			sMenuText = MessageText.getString("CONTEXT_MENU_OPEN_TEXT");
			sMenuHint = MessageText.getString("CONTEXT_MENU_OPEN_HINT");
			sctBaseMenuItem openMenuItem = new sctBaseMenuItem(iMenuID,sMenuHint,sMenuText);
			_contextMenu.addMenuItem(openMenuItem);

			// ------------------------------------ Separator ------------------------------------

			_contextMenu.addMenuItem(new sctBaseMenuSeparator());

			// ------------------------------------ Resume ------------------------------------

			iMenuID = CMD_RESUME;
			sMenuText = MessageText.getString("CONTEXT_MENU_RESUME_TEXT");
			sMenuHint = MessageText.getString("CONTEXT_MENU_RESUME_HINT");
			sctBaseMenuItem resumeMenuItem = new sctBaseMenuItem(iMenuID,sMenuHint,sMenuText);
			_contextMenu.addMenuItem(resumeMenuItem);

			// ------------------------------------ Suspend ------------------------------------

			iMenuID = CMD_SUSPEND;
			sMenuText = MessageText.getString("CONTEXT_MENU_SUSPEND_TEXT");
			sMenuHint = MessageText.getString("CONTEXT_MENU_SUSPEND_HINT");
			sctBaseMenuItem suspendMenuItem = new sctBaseMenuItem(iMenuID,sMenuHint,sMenuText);
			_contextMenu.addMenuItem(suspendMenuItem);

			// ------------------------------------ ShutDown ------------------------------------

			iMenuID = CMD_SHUTDOWN;
			sMenuText = MessageText.getString("CONTEXT_MENU_SHUTDOWN_TEXT");
			sMenuHint = MessageText.getString("CONTEXT_MENU_SHUTDOWN_HINT");
			sctBaseMenuItem shutdownMenuItem = new sctBaseMenuItem(iMenuID,sMenuHint,sMenuText);
			_contextMenu.addMenuItem(shutdownMenuItem);

			// ------------------------------------ Separator ------------------------------------

			_contextMenu.addMenuItem(new sctBaseMenuSeparator());


		}

		// ------------------------------------ Properties ------------------------------------

		int iMenuID = CMD_PROPERTIES;
		String sMenuText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		String sMenuHint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		sctBaseMenuItem propMenuItem = new sctBaseMenuItem(iMenuID,sMenuHint,sMenuText);
		_contextMenu.addMenuItem(propMenuItem);

		return _contextMenu;

	} // end of _contextMenu GetContextMenu()


	// INPUT	idOpenRequest - id of the Open Request
	// DESCRIPTION	This method is called when a Open is packet is received from the server
	//				and this function should actually opens the DBX View.
	public void Open(int idOpenRequest)
	{
		// Items are already loaded.
		if (getNumItems() > 0) { return; }

		// This point is reached only when the container is empty. Close() runs before loading so
		// the list is rebuilt from the current open(1) result.
		Close();

		// Exceptions are shown to the user and not rethrown. Children added before a failure stay
		// in the list.
		try
		{

			Object vsoConnection = null;

			if (_thisVSO != null)
			{
				// Opens the ReplicationVSO with the required keyword.
				Enumeration handledConnections = ((ReplicationVSO)_thisVSO).open(1);

				// A null enumeration leaves the folder empty, without even the AddConnectionBO
				// entry.
				if (handledConnections != null)
				{
					// This is added before the loop so it is always the first child.
					AddConnectionBO addBO = new AddConnectionBO(getProvider(), this);

					AddItem(addBO);

					while(handledConnections.hasMoreElements())
					{
						VSOBase vso = (VSOBase)(handledConnections.nextElement());

						ConnectionBO bo = new ConnectionBO(getProvider(), this, vso);

						// Adds the newly created B.O. to the container.
						AddItem(bo);
					}
				}
			}
		}
		catch(Exception e) { RLUtils.displayExceptions(e,getViewerFrame()); }


	} // end of Open(int idOpenRequest)


	//
	// Implementation of SOEventListener.
	//

	// INPUT		evtObj - represents the event of the VSOBase or VSOContainer.
	// DESCRIPTION	This method is implemented in order to listen to the events fired by the VSO it represents.
	public void onNotifySOEvent(SOEvent evtObj)
	{
		// Only event id 3 refreshes this item; every other event is ignored.
		if (evtObj.getEventID() == 3)
		{
			try { OnNotify(0,this); }
			catch(Exception e) { RLUtils.displayExceptions(e,getViewerFrame()); }
		}

	} // end of onNotifySOEvent(SOEvent evtObj)


	// Private data members

	private static String		 _imagePath			= new String(MessageText.getString("TOOLKIT_IMG_PATH"));
	/**
	 * Static initializers run in source order, so _imagePath must stay declared above these fields
	 * or each path would start with "null".
	 */
	private static String		 _upIcon			= new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	private static String		 _upSelectedIcon	= new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));
	private static String		 _downIcon			= new String(_imagePath + MessageText.getString("IMG_REP_SML_DOWN"));
	private static String		 _downSelectedIcon	= new String(_imagePath + MessageText.getString("IMG_REP_SML_SELECTED_DOWN"));

	// Context menu ids
	private static final int	CMD_OPEN			= 1100;
	/**
	 * Menu ids must stay distinct. OnCommand acts only on the ids in its switch and ignores any
	 * other.
	 */
	private static final int	CMD_SUSPEND			= 1120;
	private static final int	CMD_RESUME			= 1121;
	private static final int	CMD_SHUTDOWN		= 1122;
	private static final int	CMD_PROPERTIES		= 1101;


	//
	// Overrides methods of sctBaseContainer
	//

	// DESCRIPTION	This function will be called by the sctBaseContainer to initialize the heading for the folder.
	public void InitializeHeadingInfo()
	{
		// Call the list's addHeading method to add the heading information.
		// For the first column the type has to "0" and second "1",
		addHeading(new sctBaseDbxHeading(0, 128, 0,MessageText.getString("DISP_CONN_HDR")));

		// Add another column to item containters, it will only be visible when we are
		// in the detailed view mode.

		sctBaseDbxHeading dispCol1 = new sctBaseDbxHeading(1,80,0,MessageText.getString("DISP_TYPE_HDR"));
		// The first column goes through addHeading. Later columns are appended directly in display
		// order, with ids 1 and 2 and widths 80 and 180.
		_dbxHeadingInfoList.addElement(dispCol1);

		// Add another column to item containters, it will only be visible when we are
		// in the detailed view mode.

		sctBaseDbxHeading dispCol2 = new sctBaseDbxHeading(2,180,0,MessageText.getString("DISP_REASON_HDR"));
		_dbxHeadingInfoList.addElement(dispCol2);

	} // end of void InitializeHeadingInfo()


	// PARAMETERS:	id = ID of the context menu item selected
	//				rrSrc = Request source
	// DESCRIPTION: OnCommand is called when the user selects a context menu item.
	public void OnCommand(int id,sctBaseContainer rrSrc)
	{
		switch(id)
		{
			case CMD_SUSPEND:

				// This is declared in this case but is in scope for the whole switch, so
				// CMD_RESUME reuses it. Moving the declaration would break the resume case.
				int choice = 0;

				choice = MessageBox.showQuestion(getViewerFrame(), MessageText.getString("MSG_SUSPEND_REP_CONFIRM"));

				// Only a reply of 2 proceeds; any other answer skips the suspend.
				if (choice != 2) { break; }

				try { ((ReplicationVSO)_thisVSO).suspend(getViewerFrame()); }
				catch (Exception e) { RLUtils.displayExceptions(e,getViewerFrame()); }

				break;

			case CMD_RESUME:

				choice = MessageBox.showQuestion(getViewerFrame(), MessageText.getString("MSG_RESUME_REP_CONFIRM"));

				// The same rule applies here: only a reply of 2 resumes.
				if (choice != 2) { break; }

				try { ((ReplicationVSO)_thisVSO).resume(getViewerFrame()); }
				catch (Exception e) { RLUtils.displayExceptions(e,getViewerFrame()); }

				break;

			case CMD_SHUTDOWN:

				// shutdown() catches only SQLException. Any other exception reaches the caller of
				// OnCommand.
				shutdown();

				break;

			case CMD_PROPERTIES:

				ReplicationProp dlg = new ReplicationProp(getViewerFrame(),false,this, getParentContainer());

				dlg.init(MessageText.getString("DISP_REPLICATION_PROP"));

				break;

		}

	} // end of OnCommand(int id,sctBaseContainer rrSrc)

	// This method will display the confirm dialog and invoke the shutdown
	// methods based on the user choice
	protected void shutdown()
	{
		String sChoice1 = MessageText.getString("MSG_SHUTDOWN_TITLE");
		String sChoice2 = MessageText.getString("MSG_SHUTDOWN_IMMEDIATELY");
		String sChoice3 = MessageText.getString("MSG_SHUTDOWN_CANCEL");

		// With a custom option array, the result is the index of the pressed button. The first
		// button returns 0 (YES_OPTION), the second 1 (NO_OPTION) and the third 2. Closing the
		// dialog returns CLOSED_OPTION (-1). The third option is preselected.
		int choice = JOptionPane.
					showOptionDialog(
						getViewerFrame(),
						MessageText.getString("MSG_SHUTDOWN_CONFIRM"),
						MessageText.getString("DISP_QUESTION"),
						JOptionPane.YES_NO_CANCEL_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						null,
						new String[] {sChoice1, sChoice2, sChoice3},
						sChoice3);

		try
		{
			// Choosing the third option or closing the dialog skips both branches, so nothing is
			// executed.
			if (choice == JOptionPane.YES_OPTION)
			{
				ResourceBundle sqlBundle = RLSQLResourceBundle.
						getSQLBundle("");

				ASConnection connection = (ASConnection)((ReplicationVSO)_thisVSO).getConnection();

				// The DDB name is passed as the only argument to the REP_SHUTDOWN template.
				connection.executeCommand(ASQueryParser.parseQuery((String)sqlBundle.
					getObject("REP_SHUTDOWN"),
					new String[] { ((ReplicationVSO)_thisVSO).getDDB() }));
			}
			else if (choice == JOptionPane.NO_OPTION)
			{
				ResourceBundle sqlBundle = RLSQLResourceBundle.
						getSQLBundle("");

				ASConnection connection = (ASConnection)((ReplicationVSO)_thisVSO).getConnection();

				// This uses the same argument as above, but with the REP_SHUTDOWN_IMMEDIATELY
				// template.
				connection.executeCommand(ASQueryParser.parseQuery((String)sqlBundle.
					getObject("REP_SHUTDOWN_IMMEDIATELY"),
					new String[] { ((ReplicationVSO)_thisVSO).getDDB() }));
			}
		}
		catch(SQLException e)
		{
			RLUtils.displayExceptions(e,getViewerFrame());
		}
	}

} // end of class ReplicationBO
