/*
 * Represents one database view as an item in the browser tree, backed by the ViewVSO passed in as
 * thisVSO. The constructor registers the item as a listener on that VSO, so an event with ID 3
 * makes it run OnNotify on itself. GetContextMenu builds a cached menu whose command codes return
 * through OnCommand. OnCommand opens the properties dialog, removes the view after confirmation
 * and then notifies the parent container, or fills a parameter table for SybDDLGenerator from the
 * connection and the view's qualified name. Failures are reported through Utils.displayExceptions
 * rather than thrown.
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
import sybase.scp.ase.so.ViewVSO;

public class ViewBO extends sctBaseItem implements SOEventListener
{
	/**
	 * Built once per class from the message resources; all three icons use the same image key, so
	 * large, small and selected resolve to the same path.
	 */
	private static String _imagePath = new String( MessageText.getString("IMG_PATH") );
	private	static	String	_largeIcon = new	String ( _imagePath + MessageText.getString("IMG_VIEW") );
	private	static	String	_smallIcon = new	String ( _imagePath + MessageText.getString("IMG_VIEW") );
	private	static	String	_selectedIcon = new	String ( _imagePath + MessageText.getString("IMG_VIEW") );

	/**
	 * Codes put into the menu items by GetContextMenu and matched by the switch in OnCommand.
	 */
	private static final	int	CMD_OPEN			= 1100;
	private	static	final	int	CMD_DEPENDENCIES	= 1120;
	private static final	int	CMD_GENERATE_DDL	= 1121;
	private static	final	int	CMD_DELETE		    = 1102;
	private static	final	int	CMD_PROPERTIES		= 1101;

	public ViewBO( sctBaseProvider parent_item, sctBaseContainer parent_container, VSOBase thisVSO )
	{
		super(parent_item, parent_container, thisVSO );
		setContextMenuExtRegister(ExtensionInfo.ViewMR);
		// Registration makes onNotifySOEvent receive every event the backing VSO raises for the
		// life of this item.
		_thisVSO.addSOEventListener(this);
	}
	// sctBase implementation
	public	void	GetAttributes (	int[]	boldAttrib )
	{
		boldAttrib[0] = 0;
	}
	public	sctBaseMenu	GetContextMenu()
	{
		// The menu is built on the first call and the same instance is returned afterwards.
		if( _contextMenu != null )
			return _contextMenu;

		_contextMenu = new sctBaseMenu( 3003 );
		// generate DDL
		int cmd = CMD_GENERATE_DDL;
		String text = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
		String hint = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
		// The constructor takes the hint before the text.
		sctBaseMenuItem menu_item = new sctBaseMenuItem( cmd, hint, text );
		_contextMenu.addMenuItem( menu_item );
		_contextMenu.addMenuItem( new	sctBaseMenuSeparator() );
		// delete
		cmd = CMD_DELETE;
		text = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		hint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
		menu_item = new sctBaseMenuItem( cmd, hint, text );
		_contextMenu.addMenuItem( menu_item );
		_contextMenu.addMenuItem( new sctBaseMenuSeparator() );
		// properties
		cmd = CMD_PROPERTIES;
		text = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		hint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		menu_item = new	sctBaseMenuItem( cmd, hint, text );
		_contextMenu.addMenuItem( menu_item );
		return _contextMenu;
	}
	/**
	 * The state picks the column: 0 gives the display name, 1 the owner and 2 the creation date;
	 * any other state leaves outName[0] as the caller set it.
	 */
	public	void	GetDisplayName ( int state , String[]	outName , int	maxLength)
	{
		try
		{
			switch ( state )
			{
				case 0 :
					outName[0]	= new String ( getDisplayName() );
					break;
				case 1 :
					outName[0]	= ((ViewVSO) _thisVSO).getOwner();
					break;
				case 2 :
					outName[0]	=	((ViewVSO) _thisVSO).getCreationDate();
					break;
			}
		}
		catch( Exception e )
		{
			Utils.displayExceptions( e, getViewerFrame() );
		}

	}
	public void GetImageName ( String[] outLarge, String[] outSmall, String[] outSelected )
	{
		outLarge[0] =	_largeIcon;
		outSmall[0] =	_smallIcon;
		outSelected[0] =	_selectedIcon;
	}
	public void OnCommand( int cmd, sctBaseContainer	child )
	{
		switch( cmd )
		{
			case CMD_PROPERTIES:
				try
				{
					ViewProperties dOpt = new ViewProperties( getViewerFrame(), false, this, (ViewVSO) _thisVSO, getParentContainer() );
					dOpt.init( MessageText.getString("DISP_ADV_VIEW_PROP"));
				}
				catch ( Exception e )
				{
					Utils.displayExceptions( e, getViewerFrame() );
				}
				break;
			case CMD_DELETE :
				int	ret = MessageBox.showQuestion ( getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION") );
				// 2 is the affirmative answer of MessageBox.showQuestion
				if( ret != 2 )
					return;

				// The parent is notified only after remove returns, so a failed removal shows its
				// error and leaves the tree unchanged.
				try
				{
					((ViewVSO) _thisVSO).remove();
					// notify the parent to refresh
					((sctBaseItem) getParentContainer()).OnNotify( 0, getParentContainer() );
				}
				catch ( Exception e )
				{
					Utils.displayExceptions( e, getViewerFrame() );
				}
				break;
			case CMD_GENERATE_DDL:
				try
				{
					ViewVSO view = (ViewVSO) _thisVSO;
					ASConnection connection = (ASConnection) _thisVSO.getConnection();
					StringBuffer buffParams = new StringBuffer();
					// For database sales, owner dbo and view v1 this yields sales.dbo.v1, passed
					// as -N.
					buffParams.append(view.getDatabaseName()).append(".").append(view.getOwner()).append(".").append(view.getName());
					Hashtable params = new Hashtable();
					params.put("-U", connection.getCurrentUser());
					params.put("-P", connection.getPassword());
					// Hashtable rejects null values, so -J is added only when the connection
					// reports a character set.
					String charSet = connection.getCharacterSet();
					if( charSet != null )
						params.put("-J", charSet );		
					// Host db1 with port 5000 gives db1:5000.
					params.put("-S", connection.getHostName()+":"+connection.getPortNum());
					params.put("-D", view.getDatabaseName());
					params.put("-T", "V");
					params.put("-N", buffParams.toString());
					SybDDLGenerator.generateDDL(params);
				}
				catch ( Exception e )
				{
					Utils.displayExceptions( e, getViewerFrame() );
				}	
			break;
		}
	}
	public	String	getDisplayName()
	{
		return _thisVSO.getDisplayName();
	}
	public String getName()
		{
		return _thisVSO.getName();
	}
	public void onNotifySOEvent( SOEvent soe )
	{
		// Only event ID 3 triggers a refresh; every other ID is ignored.
		if( soe.getEventID() == 3 )
		{
			try
			{
				OnNotify( 0, this );
			}
			catch( Exception ex )
			{
				Utils.displayExceptions( ex, getViewerFrame() );
			}
		}
	}
}
