/*
 * Represents one Java packages folder node in the tree, or the top-level packages folder, over a
 * JavaPackagesCtrVSO. It supplies the node's icons, three list columns and a context menu, and it
 * runs the Open, Properties and Delete commands. Open asks the VSO for its children once and wraps
 * each one as a JavaPackageBO or as a nested JavaPackagesCtrBO. The top-level folder is recognised
 * because its VSO name equals the localized MSG_PACKAGES text, and that node gets a restricted
 * menu.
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
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.JavaPackagesCtrVSO;

public class JavaPackagesCtrBO extends sctBaseContainer
{
	private final int	CMD_OPEN = 1100;
    private final int   CMD_PROPERTIES = 1101;
    private final int   CMD_DELETE = 1102; 
	/**
	 * Icon paths are built once, when the class loads, by putting the toolkit image directory in
	 * front of each image name.
	 */
	private static String _imagePath = new String(MessageText.getString("TOOLKIT_IMG_PATH"));
	private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));
    /**
     * Localized name of the top-level packages folder, compared with the VSO name to tell that
     * folder apart from real package folders.
     */
    String MSG_PACKAGES = MessageText.getString("MSG_PACKAGES");
	
	public JavaPackagesCtrBO(sctBaseProvider prov, sctBaseContainer cont, VSOBase vso)
	{
		super(prov, cont, vso);
		// The node takes its name and display name from the VSO, and builds its headings before
		// the extension registers are set.
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());
		InitializeHeadingInfo();
		setContextMenuExtRegister(ExtensionInfo.JavaPackagesCtrMR);
		setContainerExtRegister(ExtensionInfo.JavaPackagesCtrCR);
	}

    public void GetAttributes(int[] attrs)
    {
		attrs[0] = 2;
	}

    public sctBaseMenu GetContextMenu()
    {
      	// The menu is built on the first call and then cached, so its enabled states reflect the
      	// VSO as it was at that first call.
      	if (_contextMenu != null)
		    return (_contextMenu);

		sctBaseMenuItem mitem;
	    _contextMenu = new sctBaseMenu(3003);

       // add the Delete command to the context-menu
        String menuItemCap = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
        String toolTip = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
        // Delete is enabled only when the VSO has an empty jar name and is not the top-level
        // packages folder; otherwise the item is added disabled.
        if((((JavaPackagesCtrVSO)_thisVSO).getJarName().length()==0) && (!((JavaPackagesCtrVSO)_thisVSO).getName().equals(MSG_PACKAGES)))
            mitem = new sctBaseMenuItem(CMD_DELETE,
                                        toolTip,
                                        menuItemCap);
        else
            mitem = new sctBaseMenuItem(CMD_DELETE,
                                        toolTip,
                                        menuItemCap,
                                        false);    // disable this menu item
        _contextMenu.addMenuItem(mitem);

        _contextMenu.addMenuItem(new sctBaseMenuSeparator());

        // add the Properties command to the context-menu
        menuItemCap = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
        toolTip = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
        // Properties is disabled only for the top-level packages folder.
        if(((JavaPackagesCtrVSO)_thisVSO).getName().equals(MSG_PACKAGES))
            mitem = new sctBaseMenuItem(CMD_PROPERTIES,
            		toolTip,
                    menuItemCap,
                    false);    // disable this menu item
        else
            mitem = new sctBaseMenuItem(CMD_PROPERTIES,
                    toolTip,
                    menuItemCap);
        _contextMenu.addMenuItem(mitem);

		return (_contextMenu);
	}

    public void GetDisplayName(int column, String[] name, int maxLen)
    {
        try {
            // Column indexes match the headings from InitializeHeadingInfo (0 name, 1 type, 2
            // jar). Any other column leaves name[0] as the caller passed it.
            switch (column)
            {
                case 0:
                    name[0] = ((JavaPackagesCtrVSO)_thisVSO).getDisplayName();
                    break;
                case 1:
                    name[0] = ((JavaPackagesCtrVSO)_thisVSO).getJType();
                    break;
                case 2:
                    name[0] = ((JavaPackagesCtrVSO)_thisVSO).getJarName();
                    break;
                default:
                    break;
            }
        } catch (Exception e) { Utils.displayExceptions(e, this.getViewerFrame());}
    }

    public void GetImageName(String[] largeIcon, String[] smallIcon, String[] selectedIcon)
    {
        largeIcon[0] = _largeIcon;
        smallIcon[0] = _smallIcon;
        selectedIcon[0] = _selectedIcon;
    }

    public void InitializeHeadingInfo()
    {
        // Add columns to the heading control
        addHeading(new sctBaseDbxHeading(0, 128 /* width */, 0 /* 0-left, 1-right */,
            MessageText.getString("DISP_NAME_TEXT")));
        // Column 1 shows the Java type and column 2 shows the jar name, each 180 wide and
        // left-aligned.
        sctBaseDbxHeading heading = new sctBaseDbxHeading(1, 180, 0, 
            MessageText.getString("MSG_TYPE"));
        _dbxHeadingInfoList.addElement(heading);

        heading = new sctBaseDbxHeading(2, 180, 0, 
            MessageText.getString("MSG_JAR_NAME"));
        _dbxHeadingInfoList.addElement(heading);
    }

    public void OnCommand(int cmdID, sctBaseContainer viewerObj)
    {
        switch (cmdID)
        {
            case CMD_OPEN:
                try {
                    // propagate the event to the parent container
                    OnNotify(6, this);
                } catch (Exception e) { Utils.displayExceptions(e, this.getViewerFrame());}
                break;
            case CMD_PROPERTIES:
                try {
                // The properties dialog is titled with the VSO name followed by the localized
                // Properties caption.
                JavaProperties javaProperties = new JavaProperties(this.getViewerFrame(),false, this);
                javaProperties.init(
                    ((JavaPackagesCtrVSO)_thisVSO).getName() + " " + 
                    MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT"));
                } catch (Exception e) { Utils.displayExceptions(e, this.getViewerFrame());}
                break;
            case CMD_DELETE:
                // gives a dialog asking if user really wants to delete
                if (MessageBox.showQuestion(getViewerFrame(), 
                                            MessageText.getString("MSG_DELETE_OBJECT_QUESTION"))
                    != 2)
                    return;
                try
                {
                    ((JavaPackagesCtrVSO)_thisVSO).remove();
                    // notify the grandparent container so it updates its contents
                    ((sctBaseItem)getParentContainer().getParentContainer()).OnNotify(
                                0, getParentContainer().getParentContainer());
                } catch (Exception e) { Utils.displayExceptions(e, this.getViewerFrame());}
                break;
            default:
                break;
        }
    }    	  

	public void Open(int level)
	{
		// check if there are already objects under this container
		if (getNumItems() > 0)
			return;

		Close();
		try
		{
			if (_thisVSO != null)
			{
				Enumeration children = ((JavaPackagesCtrVSO)_thisVSO).open(1);
				if (children == null)
					return;

				while (children.hasMoreElements())
				{
					VSOBase child = (VSOBase)children.nextElement();
					// The child's BO class is chosen by comparing its fully qualified type string.
					// Children of any other type are skipped.
					if ((child.getType()).equals("sybase.scp.ase.so.JavaPackageVSO"))
						AddItem(new JavaPackageBO(getProvider(), this, child));
					else if ((child.getType()).equals("sybase.scp.ase.so.JavaPackagesCtrVSO"))
						AddItem(new JavaPackagesCtrBO(getProvider(), this, child));
				}
			}
		}
        catch (Exception e) { Utils.displayExceptions(e, this.getViewerFrame());}
		
	}
	

}
