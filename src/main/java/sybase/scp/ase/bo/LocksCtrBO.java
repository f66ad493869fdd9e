/*
 * Presents a container node whose children are lock entries. The constructor names it from its VSO
 * and sets up four list columns. Open asks the LocksCtrVSO for child VSOs and wraps each one in a
 * LockBO, and OnCommand turns the open command into a notify to the base container. The icons and
 * headings are fixed, and the context menu is built once and then reused.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LocksCtrVSO;

public class LocksCtrBO
	extends sctBaseContainer
{
	/**
	 * Command id matched in OnCommand; ids that match no case fall through the switch and do
	 * nothing.
	 */
	private final int	CMD_OPEN		=	1100;
	private final int	CMD_PROPERTIES	=	1101;

	/**
	 * Shared prefix joined to each icon key below; all three paths are computed once, when the
	 * class loads.
	 */
	private static	String 	_imagePath		=	new String(MessageText.getString("TOOLKIT_IMG_PATH"));

	private static	String 	_largeIcon    =
		new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));

	private static	String  _smallIcon    =
		new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));

	private static	String  _selectedIcon =
		new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

	public		LocksCtrBO(sctBaseProvider theProvider,
										sctBaseContainer theCtr,
										VSOBase theVSO)
	{
		super(theProvider,theCtr,theVSO);
		// Name and display name come from the VSO held by the base class, so that VSO must be
		// non-null at this point.
		super.setName(_thisVSO.getName());
		super.setDisplayName(_thisVSO.getDisplayName());
		this.InitializeHeadingInfo();

		super.setContextMenuExtRegister(ExtensionInfo.RemoteServersCtrMR);
		super.setContainerExtRegister(ExtensionInfo.RemoteServersCtrCR);
	}


	public void	GetAttributes(int[] oOutAttrs)
	{
		// Callers pass a one-slot array as an out-parameter; slot 0 is set to 0 and any further
		// slots are left untouched.
		oOutAttrs[0] = 0;
	}


	public 	sctBaseMenu	GetContextMenu()
	{
		// Built lazily on the first call; later calls return the same menu object.
		if (_contextMenu != null)
			return 	_contextMenu;

		_contextMenu = new sctBaseMenu(3003);
		return  _contextMenu;
	}


	public void 	GetImageName(String[] oLargeImg, String[] oSmallImg,
						              String[]	oSelectedImg)
	{
    	oLargeImg[0] = _largeIcon;
		oSmallImg[0] = _smallIcon;
		oSelectedImg[0] = _selectedIcon;
	}

	public void InitializeHeadingInfo()
	{
		sctBaseDbxHeading tmpHeading;
        /* add id */
        tmpHeading = new sctBaseDbxHeading(0,128,0,MessageText.getString("DISP_ID_TEXT"));
        // Column 0 goes through addHeading, while columns 1 to 3 are appended straight to the
        // heading list, giving the order 0, 1, 2, 3 with widths 128, 180, 180, 180.
        super.addHeading(tmpHeading);

        /* add database name */
        tmpHeading = new sctBaseDbxHeading(1,180,0,MessageText.getString("DISP_DB_NAME_TEXT"));
        super._dbxHeadingInfoList.addElement(tmpHeading);

        /* add class */
        tmpHeading = new sctBaseDbxHeading(2,180,0,MessageText.getString("DISP_CLASS_TEXT"));
        super._dbxHeadingInfoList.addElement(tmpHeading);


        tmpHeading = new sctBaseDbxHeading(3,180,0,MessageText.getString("DISP_TABLE_ID_TEXT"));
        super._dbxHeadingInfoList.addElement(tmpHeading);

	}

	public void 		OnCommand(int cmdId,sctBaseContainer executingObject)
	{
		switch (cmdId)
		{
			case	CMD_OPEN:
				try
				{
					// Errors from the notify are shown in the viewer frame rather than thrown to
					// the caller.
					super.OnNotify(6,this);
				}
				catch (Exception ex)
				{
					Utils.displayExceptions(ex,super.getViewerFrame());
				}
				break;
		}
	}


	public void		Open(int theMode)
	{
		// Loading happens only once: a container that already holds items returns without
		// reloading, and theMode plays no part.
		if (super.getNumItems() > 0)
			return;

			super.Close();
		try
		{
			if (_thisVSO != null)
			{
				// The VSO is cast to LocksCtrVSO, so any other VSO type raises a
				// ClassCastException, which the catch below displays.
				Enumeration children = ((LocksCtrVSO)_thisVSO).open(1);
				// A null enumeration leaves the container empty and is not reported as an error.
				if (children == null)
					return;

				while (children.hasMoreElements())
				{
					VSOBase currElement = (VSOBase)children.nextElement();
					// Each child VSO becomes a LockBO parented to this container and sharing its
					// provider.
					super.AddItem(new LockBO(super.getProvider(),this,currElement));
				}
				return;
			}
		}
		catch (Exception ex)
		{
			Utils.displayExceptions(ex, super.getViewerFrame());
		}
	}
}
