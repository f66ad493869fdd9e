package sybase.scp.ase.bo;

import java.util.Enumeration;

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
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.SubscriptionVSO;
import sybase.scp.ase.util.RLDebug;

/**
 * The SubscriptionBO takes care of the displaying the Subscription folder.
 * commands submitted within the folder, and the child folder. This class also 
 * takes care of the creation of the RepArticleBO.
 ******************************************************************************/
public class SubscriptionBO extends sctBaseContainer implements SOEventListener {
    // String builders for icon image path.
    static private String _imagePath = new String (MessageText.getString ("IMG_PATH"));
    /**
     * Both icon paths are built once at class load from the message text; GetImageName asserts
     * that neither is empty.
     */
    static private String _upIcon = new String (_imagePath + MessageText.getString ("IMG_SUB_SML_UP"));
    static private String _downIcon = new String (_imagePath + MessageText.getString ("IMG_SUB_SML_DOWN"));
    
    // Context Menu Commands.
    private static final int CMD_OPEN        = 1100;
    /**
     * Command IDs must stay distinct; OnCommand and isOkToBatch switch on these values.
     */
    private static final int CMD_SUSPEND    = 1120;
    private static final int CMD_RESUME        = 1121;
    private static final int CMD_DELETE        = 1102;
    private static final int CMD_PROPERTIES    = 1101;

    /**
     * Constructs a SubscriptionBO with Subscription Vso.
     *
     * @param prov sctBaseProvider
     * @param parentCtr sctBaseContainer
     * @param vso VSOBase
     ***************************************************************************/
    public SubscriptionBO (sctBaseProvider prov, sctBaseContainer parentCtr, VSOBase vso) {
        // The base constructor has to run first so that _thisVSO is set before this BO registers
        // as its listener.
        super (prov, parentCtr, vso);

        // Listen for SOEvents
        _thisVSO.addSOEventListener (this);

        // initialize the heading info
        InitializeHeadingInfo ();
    }
    /**
     * Retrieves the attributes of this BO; no attributes are set.
     *
     * @param pattrs int[].
     *
     * @return  none.
     **************************************************************************/
    public void GetAttributes (int[] pattrs) {
        // Writes only the first slot, so the caller must pass an array of at least one element.
        pattrs[0] = 0;
    }
    /**
     * Retrieves the context menu of this BO.
     *
     * @param none
     * @return sctBaseMenu context menu.
     **************************************************************************/
    public sctBaseMenu GetContextMenu() {
        if (_contextMenu != null)
            return _contextMenu;
        
        // The menu is built once and then cached in _contextMenu, so later calls return the same
        // instance. Items appear as Open, separator, Resume, Suspend, Delete, separator,
        // Properties.
        _contextMenu = new sctBaseMenu (3003);

        String strText = MessageText.getString ("CONTEXT_MENU_OPEN_TEXT");
        String strDesc = MessageText.getString ("CONTEXT_MENU_OPEN_HINT");
        sctBaseMenuItem mi = new sctBaseMenuItem (CMD_OPEN, strDesc, strText);
        _contextMenu.addMenuItem (mi);

        // add separator
        _contextMenu.addMenuItem (new sctBaseMenuSeparator());

        strText = MessageText.getString ("CONTEXT_MENU_RESUME_TEXT");
        strDesc = MessageText.getString ("CONTEXT_MENU_RESUME_HINT");
        mi = new sctBaseMenuItem (CMD_RESUME, strDesc, strText);
        _contextMenu.addMenuItem (mi);

        strText = MessageText.getString ("CONTEXT_MENU_SUSPEND_TEXT");
        strDesc = MessageText.getString ("CONTEXT_MENU_SUSPEND_HINT");
        mi = new sctBaseMenuItem (CMD_SUSPEND, strDesc, strText);
        _contextMenu.addMenuItem (mi);

        strText = MessageText.getString ("CONTEXT_MENU_DELETE_TEXT");
        strDesc = MessageText.getString ("CONTEXT_MENU_DELETE_HINT");
        mi = new sctBaseMenuItem (CMD_DELETE, strDesc, strText);
        _contextMenu.addMenuItem (mi);
        
        // add separator
        _contextMenu.addMenuItem (new sctBaseMenuSeparator());

        // add Properties
        strText = MessageText.getString ("CONTEXT_MENU_PROPERTIES_TEXT");
        strDesc = MessageText.getString ("CONTEXT_MENU_PROPERTIES_HINT");
        mi = new sctBaseMenuItem (CMD_PROPERTIES, strDesc, strText);
        _contextMenu.addMenuItem (mi);

        return _contextMenu;
    }
    /** Retrieves the display name of this BO.
     * @see sctBaseItem for more information.
     *
     * @param colID int.
     * @param buff String[].
     * @param pcch int.
     *
     * @return  none.
     **************************************************************************/
    public void GetDisplayName(int colID, String[] buff, int pcch) {
        // Only columns 0 and 1 are filled. Any other column ID trips the debug assertion and
        // leaves buff[0] unchanged.
        switch (colID) {
            case 0:
                buff[0] = new String (getDisplayName ());
                break;

                case 1:
                buff[0] = new String (((SubscriptionVSO) _thisVSO).getReasonCode ());
                break;

            default:
                RLDebug.assert__2(false,"Invalid Column ID");
                break;
        }
    }
    /** Retrieves the image name of this BO.
     * @see sctBaseItem for more information.
     *
     * @param icon String[].
     * @param altIcon String[].
     * @param otherIcon String[].
     *
     * @return  none.
     **************************************************************************/
    public void GetImageName(String[] icon, String[] altIcon, String[] otherIcon) {
        // check if the icons are defined.
        RLDebug.assert__2(_upIcon != null && _upIcon.length () > 0, "Invalid _upIcon");
        RLDebug.assert__2(_downIcon != null && _downIcon.length () > 0, "Invalid _downIcon");

        // choose the icon by the subscription state
        switch (((SubscriptionVSO)_thisVSO).getState ()) {
            // States -1, 0 and 3 show the down icon and state 1 shows the up icon. Any other state
            // trips the assertion and leaves all three outputs unset.
            case -1 :
            case 0 :
            case 3 :
                icon[0]         = _downIcon;
                altIcon[0]        = _downIcon;
                otherIcon[0]    = _downIcon;
                break;

                case 1 :
                icon[0]         = _upIcon;
                altIcon[0]        = _upIcon;
                otherIcon[0]    = _upIcon;
                break;
                
                default:
                RLDebug.assert__2 (false, "Invalid Replication State");
                break;
        }
        
    }
    /** Initialize the Heading info of this OI.
     *
     * @return  none.
     **************************************************************************/
    public void InitializeHeadingInfo() {
        // article column header
        addHeading (new sctBaseDbxHeading (0, 128, 0, MessageText.getString ("DISP_ARTICLE_HDR")));
        // status column header
        addHeading (new sctBaseDbxHeading (1, 128, 0, MessageText.getString ("DISP_STATE_HDR")));
        // type column header
        sctBaseDbxHeading cb = new sctBaseDbxHeading (2, 128,0, MessageText.getString ("DISP_TYPE_HDR"));
        // Column 2 is appended to _dbxHeadingInfoList directly instead of through addHeading.
        // Column IDs 0 to 3 must match the columns of the child items.
        _dbxHeadingInfoList.addElement (cb);
        // owner column header
        addHeading (new sctBaseDbxHeading (3, 128,0, MessageText.getString ("DISP_OWNER_HDR")));
    }
    /**
     * Handles the command execution.
     *
     * @param cmdID    int.
     * @param parentCtr.sctBaseContainer.
     *
     * @return  none.
     *
      **************************************************************************/
    public void OnCommand (int cmdID, sctBaseContainer parentCtr) {
        switch (cmdID) {
            case CMD_PROPERTIES:
            {
                // build the property page
                SubscriptionProp dboxProp = new SubscriptionProp (getViewerFrame(), false, this, getParentContainer());
                dboxProp.init (MessageText.getString ("DISP_SUBSCRIPTION_PROP"));
            }
            break;
            
            case CMD_DELETE:
			{
				// confirm the delete; if batching is allowed, every item of the
				// container is removed, otherwise only this subscription
							 
				final int answer = MessageBox.showQuestion (getViewerFrame(), 
                        MessageText.getString ("MSG_DELETE_OBJECT_QUESTION"));
                
				// Only answer code 2 goes ahead; any other answer leaves every subscription
				// untouched.
				if (answer != 2)
					break;
                
				// The whole container is deleted only when batching is allowed for the command and
				// there is more than one item. A single item takes the else branch.
				if (isOkToBatch(cmdID) && parentCtr.getNumItems() > 1) 
				{
					// remove the items from the last to the first
					int i = parentCtr.getNumItems();
					// Counting down from the end keeps the index i - 1 valid even if the container
					// shrinks as items are removed.
					while (i > 0) 
					{
						try
						{
							sctBaseItem[] pItem = new sctBaseItem[1];
							int[] pAttrs = new int[1];
							parentCtr.GetItem (i - 1, pItem, pAttrs);

							// get the vso
							VSOBase vso = pItem[0].getVSO();
							
							// delete the vso
							vso.remove ();
						}
						catch (Exception e)
						{
							// A failure on one item is reported and the loop moves on to the next
							// index, so one bad item does not stop the rest.
							RLUtils.displayExceptions (e, getViewerFrame());
						}

						i--;
					}
					// refresh the parent container
					try
					{	
						// The parent is refreshed once, after all removals, rather than once per
						// item.
						sctBaseItem parCtr = (sctBaseItem)getParentContainer();
						parCtr.OnNotify (0, getParentContainer());
					}
					catch (Exception e)
					{
						RLUtils.displayExceptions (e, getViewerFrame());
					}
					
					break;
				} 
				else 
				{
                    try
                    {
                        ((SubscriptionVSO)_thisVSO).remove();
                        
                        // refresh the parent connection container
                        // the subscription has been removed now.
                        sctBaseItem parCtr = (sctBaseItem)getParentContainer();
                        // Refreshes the parent because this subscription no longer exists after
                        // remove().
                        parCtr.OnNotify (0, getParentContainer());
                    }
                    catch (Exception e)
                    {
                        RLUtils.displayExceptions (e, getViewerFrame());
                    }
                }
            }
            break;
            
            case CMD_SUSPEND :
            {
                // construct the message
                String message = ASQueryParser.parseQuery (MessageText.getString ("MSG_SUSPEND_SUB_CONFIRM"),
                                                           new String[] { getDisplayName () });
                
                final int answer = MessageBox.showQuestion (getViewerFrame(), message);
                // Suspends only on answer code 2, then refreshes this item so the icon follows the
                // new state.
                if (answer == 2) {
                    
                    // suspend the subscription
                    try {
                        ((SubscriptionVSO)_thisVSO).suspend(getViewerFrame());

                        // refresh this item
                        OnNotify (0, this);
                    }
                    catch (Exception e) {
                        RLUtils.displayExceptions (e, getViewerFrame());
                    }
                }
            }
            break;
            
            case CMD_RESUME :
            {
                // construct the message
                String message = ASQueryParser.parseQuery (MessageText.getString ("MSG_RESUME_SUB_CONFIRM"),
                                                           new String[] { getDisplayName () });
                
                final int answer = MessageBox.showQuestion (getViewerFrame(), message);
                
                // Resumes only on answer code 2, then refreshes this item so the icon follows the
                // new state.
                if (answer == 2) {
                    // resume the subscription.
                    try {
                        ((SubscriptionVSO)_thisVSO).resume(getViewerFrame());

                        // refresh this item
                        OnNotify (0, this);
                    }
                    catch (Exception e) {
                        RLUtils.displayExceptions (e, getViewerFrame());
                    }
                }
            }
            break;

            default:
                break;
        }
    }
    /** Opens the Subscription folder and adds the replicate article BO's.
     *
     * @param flags      int.
     *
     * @return  none.
     **************************************************************************/
    public void Open(int flags) {
        VSOBase vso;
        
        // A folder that already has items is not repopulated; Close and then Open are needed to
        // reload it.
        if (getNumItems () > 0)
            return;
        
        // AddRepArticleBO is always added as the first item, even when no replicate articles are
        // returned.
        Close();
        
        // add a new hidden bo item to subprovider
        AddItem (new AddRepArticleBO  (getProvider(), this));
        
        try {
            // get the replicate articles of the subscription
            Enumeration enm = null;
            if (_thisVSO != null) {
                enm = ((SubscriptionVSO)_thisVSO).open(1);
            }
            
            // A null enumeration, including when _thisVSO is null, leaves the folder with only the
            // AddRepArticleBO item.
            if (enm == null)
                return;
            
            while (enm.hasMoreElements()) {
                vso = (VSOBase)enm.nextElement();
                // add a new replicate article item
                AddItem (new RepArticleBO (getProvider(), this, vso));
            } 
        }
        catch (Exception e) {
            // An error partway through keeps the articles already added and reports the exception.
            RLUtils.displayExceptions (e, getViewerFrame());
        }
        
    }
    /** Gets the display name of the BO.
     *
     * @return String connectionname.
     **************************************************************************/
    public String getDisplayName () {
        return _thisVSO.getDisplayName ();
    }
    /** Gets the name of the BO.
     *
     * @return String name.
     **************************************************************************/
    public String getName () {
        return _thisVSO.getName ();
    }
    /**
     * Check if this BO support batching the container for commnand execution.
     *
     * @param command ID
     * @return  true for the delete command only.
     **************************************************************************/
    public boolean isOkToBatch (int cmdID) {
        boolean okToBatch = false;
        // Only CMD_DELETE returns true; every other command, including unknown IDs, returns false.
        switch (cmdID) {
            
            case CMD_DELETE        :
            okToBatch = true;
            break;
            
            case CMD_PROPERTIES    :
            case CMD_SUSPEND :
            case CMD_RESUME        :
            case CMD_OPEN        :
            okToBatch = false;
            break;
        }
        return okToBatch;
    }
    

    /** onNotifySOEvent: Notifies the subscription BO that the properties of 
     * subscription are modified.
     *
     * @param soEvent SOEvent.
     *
     * @return none.
     ***************************************************************************/
    public void onNotifySOEvent(SOEvent soEvent) {
        // Only event ID 3 triggers a refresh of this item; other events are ignored.
        if (soEvent.getEventID () == 3) {
            try {
                OnNotify (0, this);
            } catch (Exception e) {
                RLUtils.displayExceptions (e, getViewerFrame());
            }
        }        
    }
}
