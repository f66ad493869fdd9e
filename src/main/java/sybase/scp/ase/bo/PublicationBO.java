/*
 * A browser node for one publication that supplies its context menu, column headings, display name
 * and icon. OnCommand carries out its commands: properties, delete (single or batched), and
 * subscribe. Open fills the node lazily, once, with an add-article entry followed by one ArticleBO
 * per article the publication's VSO returns. The node listens to its own VSO, and event 3 from it
 * triggers a refresh through OnNotify.
 */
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
import sybase.scp.ase.so.PublicationVSO;
import sybase.scp.ase.util.RLDebug;

public class PublicationBO extends sctBaseContainer 
    implements SOEventListener
{
    // small icon file path
    private static String _imagePath = new String( MessageText.getString( "IMG_PATH" ) );
    private static String _icon = new String( _imagePath + MessageText.getString( "IMG_PUB_SML" ));

    /**
     * Command IDs matched in OnCommand; CMD_OPEN has no case there, so it falls through to
     * default.
     */
    private static final int CMD_OPEN = 1100;
    private static final int CMD_SUBSCRIBE = 1120;
    private static final int CMD_DELETE = 1102;
    private static final int CMD_PROPERTIES = 1101;
    
    public PublicationBO( sctBaseProvider provider, sctBaseContainer parentItem,
        VSOBase vso )
    {
	super( provider, parentItem, vso );
	// Registers so that onNotifySOEvent receives this VSO's events.
	_thisVSO.addSOEventListener( this );
	InitializeHeadingInfo();
    }

    public void GetAttributes(int attributes[])
    {
	attributes[0] = 0;
    }

    public sctBaseMenu GetContextMenu()
    {
	// The menu is built on first request and cached, so later calls return the same instance.
	if( _contextMenu != null )
	{
	    return _contextMenu;
	}

	_contextMenu = new sctBaseMenu(3003);

	String text = MessageText.getString( "CONTEXT_MENU_OPEN_TEXT" );
	String hint = MessageText.getString( "CONTEXT_MENU_OPEN_HINT" );
	sctBaseMenuItem item = new sctBaseMenuItem(CMD_OPEN, hint, text);
	_contextMenu.addMenuItem(item);

	_contextMenu.addMenuItem(new sctBaseMenuSeparator());

	text = MessageText.getString( "CONTEXT_MENU_SUBSCRIBE_TEXT" );
	hint = MessageText.getString( "CONTEXT_MENU_SUBSCRIBE_HINT" );
        item = new sctBaseMenuItem(CMD_SUBSCRIBE, hint, text);
        _contextMenu.addMenuItem(item);

	text = MessageText.getString( "CONTEXT_MENU_DELETE_TEXT" );
	hint = MessageText.getString( "CONTEXT_MENU_DELETE_HINT" );
	item = new sctBaseMenuItem(CMD_DELETE, hint, text);
	_contextMenu.addMenuItem(item);

	_contextMenu.addMenuItem(new sctBaseMenuSeparator());

	text = MessageText.getString( "CONTEXT_MENU_PROPERTIES_TEXT" );
	hint = MessageText.getString( "CONTEXT_MENU_PROPERTIES_HINT" );
	item = new sctBaseMenuItem(CMD_PROPERTIES, hint, text);
	_contextMenu.addMenuItem(item);

	return _contextMenu;
    }

    /**
     * Only column 0 is valid; any other column trips the debug assert and leaves name unset.
     */
    public void GetDisplayName(int column, String name[], int flags)
    {
	switch( column )
	{
	    case 0:
		name[0] = new String( getDisplayName() );
		break;
	    default:
		RLDebug.assert__2( false, "Invalid Column ID");
		break;
	}
    }

    public void GetImageName(String smallImage[], String largeImage[], String expandedImage[])
    {
	smallImage[0] = _icon;
	largeImage[0] = _icon;
	expandedImage[0] = _icon;
    }

    public void InitializeHeadingInfo()
    {
	// Three headings, columns 0 to 2, each 128 wide; heading 1 is appended straight to the list
	// instead of going through addHeading.
	this.addHeading(new sctBaseDbxHeading(0, 128, 0, 
            MessageText.getString("DISP_ARTICLE_HDR")));
	sctBaseDbxHeading dbxHeadingInfo = new sctBaseDbxHeading(1, 
            128, 0, MessageText.getString(
            "DISP_TYPE_HDR"));
	_dbxHeadingInfoList.addElement(dbxHeadingInfo);
	this.addHeading(new sctBaseDbxHeading(2, 128, 0,
            MessageText.getString("DISP_OWNER_HDR")));
    }
    
    public void OnCommand( int cmdID, sctBaseContainer parentItem )
    {
	switch( cmdID )
	{
	    case CMD_PROPERTIES:
                new PublicationProp( getViewerFrame(), false, 
                    this, getParentContainer() ).init( MessageText.getString( 
                    "DISP_PUBLICATION_PROP" ) );
		break;

	    case CMD_DELETE:
		// Any answer other than 2 cancels the delete.
		if( MessageBox.showQuestion( getViewerFrame(), 
		    MessageText.getString( "MSG_DELETE_OBJECT_QUESTION" ) )
		    != 2 )
		{
			break;
		}

		// With more than one item, every item's VSO is removed from the last index down, for
		// example 2, 1, 0 for three items. A failure is reported and the loop goes on, and the
		// parent is notified once at the end.
		if( isOkToBatch( cmdID ) && parentItem.getNumItems() > 1 )
		{
		    for( int i = parentItem.getNumItems(); i > 0; --i )
		    {
			try {
			    sctBaseItem itemInfo[] = new sctBaseItem[1];
			    int iFlags[] = new int[1];
			    parentItem.GetItem( i-1, itemInfo, iFlags );
			    itemInfo[0].getVSO().remove();
			} catch( Exception e ) {
                            RLUtils.displayExceptions( e, getViewerFrame() );
                        }
		    }
		    try {
			((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());
		    } catch(Exception e) {
                        RLUtils.displayExceptions( e, getViewerFrame() );
                    }
		} 
		else 
		{
		    try {
			((PublicationVSO)_thisVSO).remove();
			((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());
		    } catch( Exception e ) {
                        RLUtils.displayExceptions( e, getViewerFrame() );
                    }
		}

		break;

	    case CMD_SUBSCRIBE:
		new SubscriptionWizard( getViewerFrame(), false, this ).init(
		    MessageText.getString( "MSG_ADD_SUBSCRIPTION" ) );
		break;

	    default:
		break;
	}
    }

    public void Open( int openFlags )
    {
	// Children already present means the node was opened before, so nothing is reloaded.
	if( getNumItems() > 0 )
	{
	    return;
	}

	Close();

        // The add-article entry goes in first, so it precedes every article and remains the only
        // child when the enumeration is null.
        AddItem( new AddArticleBO( getProvider(), this ) );
	
	try {
	    ArticleBO child = null;
	
	    if( _thisVSO != null )
	    {
		Enumeration articles = 
		    ((PublicationVSO)_thisVSO).open( 1 );
		if( articles == null )
		    return;
		while( articles.hasMoreElements() )
		{
		    VSOBase vso = (VSOBase)articles.nextElement();
		    AddItem( new ArticleBO( getProvider(), this, vso ) );
		}
	    }
	} catch( Exception e ) {
	    RLUtils.displayExceptions( e, getViewerFrame() );
	}
    }

    public String getDisplayName()
    {
	return _thisVSO.getDisplayName();
    }

    public String getName()
    {
	return _thisVSO.getName();
    }

    public boolean isOkToBatch( int cmdID )
    {
    	// Only delete may act on several selected items.
    	return cmdID == CMD_DELETE;
    }

    public void onNotifySOEvent( SOEvent notification )
    {
	// Only event 3 causes a refresh; all other events are ignored.
	if( notification.getEventID() == 3 )
	{
	    try {
		this.OnNotify( 0, this );
	    } catch( Exception e ) {
                RLUtils.displayExceptions( e, getViewerFrame() );
	    }
	}
    }
}
