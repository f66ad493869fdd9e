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
import sybase.scp.ase.RLSQLResourceBundle;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.util.RLDebug;

public class ConnectionBO extends sctBaseContainer implements SOEventListener {

  /**
   * Icon paths are built once, when the class loads, from the image directory plus each image
   * name.
   */
  private static String _imagePath = new String(MessageText.getString("TOOLKIT_IMG_PATH"));
  private static String _upPrimaryIcon = new String(_imagePath + MessageText.getString("IMG_PCONN_SML_UP"));
  private static String _downPrimaryIcon = new String(_imagePath + MessageText.getString("IMG_PCONN_SML_DOWN"));
  private static String _suspectPrimaryIcon = new String(_imagePath + MessageText.getString("IMG_PCONN_SML_SUSPECT"));
  private static String _upReplicateIcon = new String(_imagePath + MessageText.getString("IMG_RCONN_SML_UP"));
  private static String _downReplicateIcon = new String(_imagePath + MessageText.getString("IMG_RCONN_SML_DOWN"));
  private static String _suspectReplicateIcon = new String(_imagePath + MessageText.getString("IMG_RCONN_SML_SUSPECT"));

  private static final int CMD_OPEN         = 1100;
  private static final int CMD_SUSPEND      = 1120;
  private static final int CMD_RESUME = 1121;
  private static final int CMD_DELETE       = 1102;
  private static final int CMD_PROPERTIES   = 1101;

  public ConnectionBO(sctBaseProvider owner, sctBaseContainer parent, VSOBase vso) {
    super(owner, parent, vso);

    // Registers for VSO events so that onNotifySOEvent can refresh this node.
    _thisVSO.addSOEventListener(this);

    //
    // Set the Name & Display name of the connection object
    //
    setName(_thisVSO.getName());
    setDisplayName(_thisVSO.getDisplayName());

    //
    // Initialize the heading info for this connection object
    //
    InitializeHeadingInfo();
  }

  public void GetAttributes(int[] attrs) {
    // attribute flags for this container
    attrs[0] =  2;
  }

  public sctBaseMenu GetContextMenu() {
    String contextEntry = null;
    String contextHint = null;
    sctBaseMenuItem contextMenuItem = null;
    sctBaseMenuSeparator contextMenuSeperator = null;

    // The menu is built once and cached; later calls return the same instance.
    if (_contextMenu != null) {
      return(_contextMenu);
    }

    _contextMenu = new sctBaseMenu(3003);

    //
    // Open
    //
    contextEntry = MessageText.getString("CONTEXT_MENU_OPEN_TEXT");
    contextHint  = MessageText.getString("CONTEXT_MENU_OPEN_HINT");
    contextMenuItem = new sctBaseMenuItem(CMD_OPEN, contextHint, contextEntry);
    _contextMenu.addMenuItem(contextMenuItem);

    //
    // Add a separator.
    //
    contextMenuSeperator = new sctBaseMenuSeparator();
    _contextMenu.addMenuItem(contextMenuSeperator);

    //
    // Resume
    //
    contextEntry = MessageText.getString("CONTEXT_MENU_RESUME_TEXT");
    contextHint  = MessageText.getString("CONTEXT_MENU_RESUME_HINT");
    contextMenuItem = new sctBaseMenuItem(CMD_RESUME, contextHint, contextEntry);
    _contextMenu.addMenuItem(contextMenuItem);

    //
    // Suspend
    //
    contextEntry = MessageText.getString("CONTEXT_MENU_SUSPEND_TEXT");
    contextHint  = MessageText.getString("CONTEXT_MENU_SUSPEND_HINT");
    contextMenuItem = new sctBaseMenuItem(CMD_SUSPEND, contextHint, contextEntry);
    _contextMenu.addMenuItem(contextMenuItem);

    //
    // Delete
    //
    contextEntry = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
    contextHint  = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
    contextMenuItem = new sctBaseMenuItem(CMD_DELETE, contextHint, contextEntry);
    _contextMenu.addMenuItem(contextMenuItem);

    //
    // Add a separator.
    //
    contextMenuSeperator = new sctBaseMenuSeparator();
    _contextMenu.addMenuItem(contextMenuSeperator);

    //
    // Properties
    //
    contextEntry = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
    contextHint  = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
    contextMenuItem = new sctBaseMenuItem(CMD_PROPERTIES, contextHint, contextEntry);
    _contextMenu.addMenuItem(contextMenuItem);

    return(_contextMenu);

  }

  /**
   * Column ids are 0 for display name, 1 for type string and 2 for reason code; any other id trips
   * the debug assertion and leaves value[0] unchanged.
   */
  public void GetDisplayName(int cid, String[] value, int level) {

    switch( cid )
    {
      case 0:
        value[0] = new String(getDisplayName());
        break;
      case 1:
        value[0] = new String( ( (ConnectionVSO) _thisVSO).getTypeString());
        break;
    case 2:
      value[0] = new String(((ConnectionVSO) _thisVSO).getReasonCode());
      break;

      default:
        RLDebug.assert__2(false, "Invalid Column ID");
        break;
    }

  } /* end of GetDisplayName */

  public void GetImageName(String[] base, String[] open, String[] closed) {

    String imageName = null;

    // STATUS_ERRORED and STATUS_DOWN both show as down, STATUS_UP as up and STATUS_SUSPECT as
    // suspect. Any other state trips the assertion and leaves all three image names null.
    switch (((ConnectionVSO) _thisVSO).getState()) {
    // down
    case RLSQLResourceBundle.STATUS_ERRORED:
    case RLSQLResourceBundle.STATUS_DOWN:
      if (((ConnectionVSO) _thisVSO).isPrimary())
        imageName = _downPrimaryIcon;
      else
        imageName = _downReplicateIcon;
      break;

    // up
    case RLSQLResourceBundle.STATUS_UP:
      if (((ConnectionVSO) _thisVSO).isPrimary())
        imageName = _upPrimaryIcon;
      else
        imageName = _upReplicateIcon;
      break;

    // suspect
    case RLSQLResourceBundle.STATUS_SUSPECT:
      if (((ConnectionVSO) _thisVSO).isPrimary())
        imageName = _suspectPrimaryIcon;
      else
        imageName = _suspectReplicateIcon;
      break;

    default:
      RLDebug.assert__2(false, "Invalid Connection State");
      break;
    }

    // The same icon is used for the base, open and closed images.
    base[0] = imageName;
    open[0] = imageName;
    closed[0] = imageName;

    return;

  } /* end of GetImageName */


  /**
   * This function will be called to get the text strings used to label
   * the headings that appear in the right pane.
   */
  public void InitializeHeadingInfo() {

    //
    // If we are a publisher, we can only have one heading
    //
    if( ((ConnectionVSO) _thisVSO).isPrimary() ) {
      // Width is 50 * 3 + 30 = 180.
      addHeading(new sctBaseDbxHeading( 0, 50 * 3 + 30, 0,
          MessageText.getString("DISP_PUB_HDR")));
      return;
    }

    //
    // Otherwise, we need both the subscription and reason headings.
    //
    addHeading( new sctBaseDbxHeading( 0, 128,
                                       0, MessageText.getString( "DISP_SUB_HDR" )));

    // The reason column is index 1 and also 180 wide.
    super._dbxHeadingInfoList.addElement( new sctBaseDbxHeading( 1, 50 * 3 + 30,
                                       0, MessageText.getString("DISP_REASON_HDR")));

  } /* end of InitializeHeadingInfo */


  public void OnCommand(int cmdID, sctBaseContainer selectedContainer) {
      switch (cmdID) {
      case CMD_DELETE:

        // Display a confirm dialog to the user to verify
        // the delete action.
        int iResponse = MessageBox.showQuestion(getViewerFrame(),
                        MessageText.getString("MSG_DELETE_OBJECT_QUESTION"));

        // Only a Yes answer (2) continues.
        if (iResponse != 2)
          return;

        // If multiple selection, then loop through the selected containers
        // and delete them.
        if ( (isOkToBatch(cmdID)) && (selectedContainer.getNumItems() > 1)) {

          // Process the selected items from last to first.
          int numItemsLeft = selectedContainer.getNumItems();
          // Uses index numItemsLeft - 1, so with three items it reads 2, then 1, then 0.
          while (numItemsLeft > 0) {
            try {

              sctBaseItem[] baseItemBOArray = new sctBaseItem[1];
              int[] selectedItemID = new int[1];
              selectedContainer.GetItem(numItemsLeft - 1, baseItemBOArray,
                                        selectedItemID);
              // Remove the item's VSO.
              baseItemBOArray[0].getVSO().remove();

            }
            catch (Exception exp) {
              // A failure is reported and the loop carries on, so one bad item does not stop
              // deletion of the rest.
              RLUtils.displayExceptions(exp, getViewerFrame());
            }
            // Decremented outside the try so the loop always ends, even when GetItem or remove
            // throws.
            numItemsLeft--;
          } // end of while

          // Update parent in BO layer.
          try {
            ((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());
          } catch (Exception exp) {
            RLUtils.displayExceptions(exp, getViewerFrame());
          }
        }

        else { // Normal Non-Batch delete scenario.

          // Delete this Connection object from server.
          try {
            ((ConnectionVSO) _thisVSO).remove();

            // Update parent in BO layer.
            ((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());

          }
          catch (Exception exp) {
            // If remove throws, the parent is not notified.
            RLUtils.displayExceptions(exp, getViewerFrame());
          }

        }

        break;

      case CMD_PROPERTIES:
        ConnectionProp connProp = new ConnectionProp(getViewerFrame(), false, this, getParentContainer());
        connProp.init(MessageText.getString("DISP_CONNECTION_PROP"));
        break;

      case CMD_SUSPEND: {
        // Inserts this connection's display name into the confirmation text.
        String message = ASQueryParser.parseQuery(
          MessageText.getString( "MSG_SUSPEND_CONN_CONFIRM" ),
          new String[] { getDisplayName() } );
        int response = MessageBox.showQuestion( getViewerFrame(), message );

        // we're only interested in Yes
        if( ( response == 2 ) ) {
          try {
            ( (ConnectionVSO) _thisVSO ).suspend( getViewerFrame() );
            // The node is refreshed only after suspend returns without an exception.
            OnNotify( 0, this );
          } catch( Exception ex ) {
            RLUtils.displayExceptions( ex, getViewerFrame() );
          }
        }

        break;
      }

      case CMD_RESUME: {
        String sMessage = ASQueryParser.parseQuery(
          MessageText.getString( "MSG_RESUME_CONN_CONFIRM" ),
          new String[] { getDisplayName() } );
        int nResponse = MessageBox.showQuestion( getViewerFrame(), sMessage );

        // we're only interested in Yes
        if( ( nResponse == 2 ) ) {
          try {
            ( (ConnectionVSO) _thisVSO ).resume( getViewerFrame() );
            // The node is refreshed only after resume returns without an exception.
            OnNotify( 0, this );
          } catch( Exception ex ) {
            RLUtils.displayExceptions( ex, getViewerFrame() );
          }
        }

        break;
      }

      default:
        break;
      }

  } /* end of OnCommand() */

  /**
   * Children are built only on the first open; any existing item causes an early return, so items
   * are never added twice.
   */
  public void Open(int mode) {

    // If the children have already been created, don't repeat it again.
    if(getNumItems() > 0)
      return;

    Close();
    if (((ConnectionVSO) _thisVSO).isPrimary()) {
      // The Add item is added before any children from the VSO, so it is always first in the list.
      AddItem(new AddPublicationBO(getProvider(), this));

    }
    else {
      /* We'll make the AddSubscriptionBO object 1st in the list */
      AddItem(new AddSubscriptionBO(getProvider(), this));
    }

    try {
      VSOBase vsoBase = null;
      if (_thisVSO != null) {
        Enumeration children = ( (ConnectionVSO) _thisVSO).open(1);

        // A null enumeration leaves only the Add item.
        if (children == null)
          return;

        while (children.hasMoreElements()) {
          vsoBase = (VSOBase) children.nextElement();
          // Children are matched by their full class name string; any other type is skipped.
          if (vsoBase.getType().equals("sybase.scp.ase.so.PublicationVSO"))
            AddItem(new PublicationBO(getProvider(), this, vsoBase));
          else if (vsoBase.getType().equals("sybase.scp.ase.so.SubscriptionVSO"))
            AddItem(new SubscriptionBO(getProvider(), this, vsoBase));
        }
      }
    }
    catch (Exception exp) {
      // Items added before the exception remain in the list.
      RLUtils.displayExceptions(exp, getViewerFrame());
    }

  } /* end of Open() */

  /**
   * This method is called to determine if an object supports batch operation.
   *
   * @param cmdID - command id
   * @return TRUE/FALSE
   */
  public boolean isOkToBatch(int cmdID)
  {
    // Only delete supports batch operation; every other command acts on this object alone.
    boolean batchBool = true;
    switch (cmdID)
    {
      case CMD_DELETE:
        break;
      default:
        batchBool = false;
        break;
    }
    return(batchBool);
  }

  public void onNotifySOEvent(SOEvent evt) {

    // Only event id 3 triggers a refresh; all other events are ignored.
    if (evt.getEventID() == 3)
    {
      try
      {
        OnNotify(0, this);
      }
      catch (Exception exp) {
        RLUtils.displayExceptions(exp, getViewerFrame());
      }
    }

  }

} /* end of ConnectionBO */
