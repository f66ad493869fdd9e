package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBListenersCtrVSO;

/**
 * Container for the list of listeners
 */
public class EJBListenersCtrBO extends sctBaseContainer
{
	/**
	 * The fields below have no initializers, so the values set here are kept; an initializer would
	 * overwrite them.
	 */
	static
	{
	    _imagePath = new String(MessageText.getString("IMG_PATH"));

	    _largeIcon = new String(EJBListenersCtrBO._imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	    _smallIcon = new String(EJBListenersCtrBO._imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	    _selectedIcon = new String(EJBListenersCtrBO._imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));
	}

	private static String _largeIcon;
	private static String _smallIcon;
	private static String _selectedIcon;
	private static String _imagePath;

	public EJBListenersCtrBO()
	{
	}

	public EJBListenersCtrBO(sctBaseProvider provider, sctBaseContainer parent, VSOBase vso)
	{
		super(provider, parent, vso);

		// perform item specific initialization
		setName(super._thisVSO.getName());
		setDisplayName(super._thisVSO.getDisplayName());

		// Sets up one column, 180 wide.
		InitializeHeadingInfo();
		setContextMenuExtRegister(ExtensionInfo.DatabaseDeviceMR);
	}

	public void GetAttributes(int[] attributes)
	{
		attributes[0] = 0;
	}

	public sctBaseMenu GetContextMenu()
	{
		// The container menu has no entries of its own.
		super._contextMenu = new sctBaseMenu(3003);
		return super._contextMenu;
	}

	/**
	 * Only column 0 is filled; other indexes leave colValue[0] as it was.
	 */
	public void GetDisplayName(int colIndex, String[] colValue, int row)
	{
		try
		{
			switch (colIndex)
			{
			case 0: // Listeners
			    colValue[0] = ((EJBListenersCtrVSO)super._thisVSO).getDisplayName();
				break;
			}
		}
		catch (Exception e)
		{
		    Utils.displayExceptions(e, getViewerFrame());
		}
	}

	public void GetImageName(String[] largeIcon, String[] smallIcon, String[] selectedIcon)
	{
	    largeIcon[0] = _largeIcon;
	    smallIcon[0] = _smallIcon;
	    selectedIcon[0] = _selectedIcon;
	}


	public void InitializeHeadingInfo()
	{
		int width = 180;
		sctBaseDbxHeading head;

		head = new sctBaseDbxHeading(0,
							width, 0,
							MessageText.getString("DNAME_LISTENERS"));
		super._dbxHeadingInfoList.addElement(head);
	}

	public void OnCommand(int cmd, sctBaseContainer rd)
	{
	    switch(cmd)
	    {
	    }
	}

	/**
	 * Fills the container with the add-listener template and one item per
	 * listener of the vso, unless it already holds items.
	 */
	public void Open(int timeout)
	{
	    // Validate if objects need to be added to the explorer
	    if (getNumItems() > 0)
	        return;

	    // This only runs when the container is empty, because of the check above, so a filled
	    // container is never reloaded.
	    Close();

        // add a template item as the first sub-item
        AddItem(new EJBListenersTptBO(getProvider(), this));

		try
		{
	        if (super._thisVSO != null)
	        {
                // set the repository to the vso
                EJBListenersCtrVSO lctr_vso = (EJBListenersCtrVSO)super._thisVSO;
                // Repository and server are set on the VSO before open(1) is called.
                lctr_vso.setJaguarRepository(
                    ((ASEProvider)getProvider()).getJaguarRepository());
                lctr_vso.setJaguarServer(
                    ((ASEProvider)getProvider()).getEJBServerReference());

                // open the listeners container to get the list of listeners vso's
		    	Enumeration listeners_enum = ((EJBListenersCtrVSO)super._thisVSO).open(1);
		    	// On null the container keeps only the template.
		    	if (listeners_enum == null)
		    	    return;	// no listeners

		    	// For each listener, create EJBListenerBO
			    while (listeners_enum.hasMoreElements())
			    {
			        VSOBase listener_vso = (VSOBase)listeners_enum.nextElement();
			        // Only VSOs with exactly this type name get a listener item; all others are
			        // skipped.
			        if (listener_vso.getType().equals("sybase.scp.ase.so.EJBListenerVSO"))
			            AddItem(
			                new EJBListenerBO(getProvider(), this, listener_vso));
        	    }
            }
		}
		catch (Exception e)
		{
		    // Items added before the error stay in the container.
		    Utils.displayExceptions(e, getViewerFrame());
		}
	}
}
