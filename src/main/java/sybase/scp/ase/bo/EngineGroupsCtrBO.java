package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EngineGroupsCtrVSO;

/**
 * The container which contains all the ASE Engine Groups.
 */
public class EngineGroupsCtrBO extends sctBaseContainer
{
    /**
     * Resolved once, when the class loads.
     */
    private static String _imagePath =
                  new String(MessageText.getString("TOOLKIT_IMG_PATH"));
	private static String _largeIcon = 
                  new String(_imagePath +
                             MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _smallIcon = 
                  new String(_imagePath +
                             MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _selectedIcon = 
                  new String(_imagePath +
                             MessageText.getString("IMG_FOLDER_SELECTED"));

	private final int CMD_OPEN       = 1100;
	private final int CMD_PROPERTIES = 1101;

	/**
	 * Constructor.
	 *
	 * @param provider	The provider which created the container.
	 * @param ctr		The parent container.
	 * @param vSO		The container's VSO.
	 */
	public EngineGroupsCtrBO(sctBaseProvider provider, sctBaseContainer ctr, VSOBase vSO)
	{
		super(provider, ctr, vSO);
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());
		InitializeHeadingInfo();
		setContextMenuExtRegister(ExtensionInfo.EngineGroupsCtrMR);
		setContainerExtRegister(ExtensionInfo.EngineGroupsCtrCR);
	}

	/**
	 * @overrides sybase.scf.bo.sctBaseItem#GetAttributes
	 */
	public void GetAttributes(int[] attributes)
	{
		// Output parameter: the caller must pass an array of length at least 1.
		attributes[0] = 0;
	}

	/**
	 * @overrides sybase.scf.bo.sctBaseItem#GetContextMenu
	 */
	public sctBaseMenu GetContextMenu()
	{
	    // Built once and then cached for every later request.
	    if ( _contextMenu != null)
            	return _contextMenu;

			_contextMenu = new sctBaseMenu(3003);
	    	return _contextMenu;
	}

	/**
	 * @overrides sybase.scf.bo.sctBaseItem#GetImageName
	 */
    public void GetImageName(String[] imgList, String[] smimgList, String[] selimgList)
	{
		// Each array is an output parameter of length at least 1.
		imgList[0] = _largeIcon;
		smimgList[0] = _smallIcon;
		selimgList[0] = _selectedIcon;
	}

	/**
	 * Initialize the Container's Heading info: the name heading through
	 * the base class's addHeading, the engine number heading directly
	 * into the heading list.
	 */
	public void InitializeHeadingInfo()
	{
		addHeading( new sctBaseDbxHeading( 0, 128, 0, 
									MessageText.getString("DISP_NAME_TEXT")) );
		sctBaseDbxHeading heading = new sctBaseDbxHeading( 1, 180, 0, 
										MessageText.getString("DISP_ENGINE_NUMBER_TEXT"));
		_dbxHeadingInfoList.addElement(heading);
	}

	/**
	 * @overrides sybase.scf.bo.sctBaseItem#OnCommand
	 */
    public void OnCommand(int command, sctBaseContainer container)
	{
	  	// Commands other than CMD_OPEN are ignored.
	  	switch (command)
		{
			case CMD_OPEN:
				try
				{
                    OnNotify(6, this);
				}
				catch (Exception e)
				{
                   // Failures from the notification are shown rather than passed on.
                   Utils.displayExceptions(e, getViewerFrame());
				}
				break;
		}
	}

	/**
	 * Fills the container with the transient item and one item per
	 * engine group, unless it already holds items.
	 */
	public void Open(int options)
	{
		// A no-op while items exist; the container is filled only from empty.
		if (getNumItems() > 0)
			return;

		// clear any BO items that have been created at previous open
		// and then (re)open it again
		Close();

		// First added transient item
		AddItem(new EngineGroupTptBO(getProvider(), this));

        try
        {
            // With no VSO, or when open returns null, only the transient item is listed.
            if (_thisVSO != null)
            {
                Enumeration VSOs = ((EngineGroupsCtrVSO) _thisVSO).open(1);
                if (VSOs == null)
                    return;

                for (;VSOs.hasMoreElements();)
                {
                    VSOBase impl = null;
                    sctBaseItem newDbItem = null;
                    impl = (VSOBase)VSOs.nextElement();
                    // One item per engine group, in the order the enumeration returns them.
                    newDbItem = new EngineGroupBO(getProvider(), this, impl);
                    AddItem( newDbItem );
                }
            }
        }
        catch (Exception e)
        {
            Utils.displayExceptions(e, getViewerFrame());
        }
	}

}
