package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ForeignKeysCtrVSO;
import sybase.scp.ase.so.TableVSO;

/**
 * Tree container listing the foreign keys of a table, with a template item for creating new ones
 * on non-system tables.
 */
public class ForeignKeysCtrBO extends sctBaseContainer
{
    static private String _imagePath = new String( MessageText.getString("TOOLKIT_IMG_PATH") );
    /**
     * The large and small icons use the same image key.
     */
    static private String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    static private String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    static private String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

    //Command handler constants
    private final int CMD_OPEN              = 1100;
    private final int CMD_PROPERTIES        = 1101;

    public ForeignKeysCtrBO(sctBaseProvider rootProvider, sctBaseContainer parent,
                       VSOBase vso)
    {
        super(rootProvider, parent, vso);
        this.setName(this._thisVSO.getName());
        this.setDisplayName(this._thisVSO.getDisplayName());
        this.InitializeHeadingInfo();
        this.setContextMenuExtRegister(ExtensionInfo.ForeignKeysCtrMR);
        this.setContainerExtRegister(ExtensionInfo.ForeignKeysCtrCR);
    }

    /**
        GetAttributes

        This method returns in rgfAttr attributes associated with this object
        type.  Simply return 0 if no attributes exist.
     */
    public void GetAttributes(int[] rgfAttr)
    {
        // Always reports no attributes.
        rgfAttr[0] = 0;
    }

    /**
        GetContextMenu

        This method returns the context menu associated with this item,
        creating it on first use.
     */
    public sctBaseMenu GetContextMenu()
    {
        if (this._contextMenu != null)
        {
            return this._contextMenu;
        }
        this._contextMenu = new sctBaseMenu(3003);
        return this._contextMenu;
    }

    /**
        GetImageName

        This method returns the path and filename of the images for this item.

        Args:

        pszLargeIcon: Receives the large image which represents this object.
        pszSmallIcon: Receives the small image which represents this object.
        pszSelected: Receives the image shown when this object is selected.
     */
    public void GetImageName(String[] pszLargeIcon, String[] pszSmallIcon,
                             String[] pszSelected)
    {
        pszLargeIcon[0] = _largeIcon;
        pszSmallIcon[0] = _smallIcon;
        pszSelected[0] = _selectedIcon;

    }

    public void InitializeHeadingInfo()
    {
        // Four list columns, indices 0 to 3, each 128 wide.
        this.addHeading(new sctBaseDbxHeading(0, 128,
          0,
          MessageText.getString("DISP_NAME_TEXT")));
        this.addHeading(new sctBaseDbxHeading(1, 128,
          0,
          MessageText.getString("DISP_CREATOR_TEXT")));
        this.addHeading(new sctBaseDbxHeading(2, 128,
          0,
          MessageText.getString("DISP_REFDB_TEXT")));
        this.addHeading(new sctBaseDbxHeading(3, 128,
          0,
          MessageText.getString("DISP_REFTBL_TEXT")));
    }

    /**
        OnCommand

        This method will handle the command user selected.
     */
    public void OnCommand(int nCommand, sctBaseContainer pCtr)
    {
        try {
            // Commands other than CMD_OPEN are ignored. Exceptions are shown to the user, not
            // passed to the caller.
            switch (nCommand)
            {
	            case CMD_OPEN :
	                    this.OnNotify(6, this);
	                    break;

                default:
                    ;
            }
        } catch(Exception e)
        {
            Utils.displayExceptions(e, this.getViewerFrame());
        }
    }

    /**
        Open
    */

    public void Open(int flOpen)
    {
        // already populated, nothing to do
        if (this.getNumItems() > 0)
        return;

        // clean up first
        this.Close();

        Enumeration enumeration = null;
        VSOBase thisVSO = null;
        ForeignKeyBO fkey = null;

        try {
            // The template item is added before the existing keys so it is listed first. System
            // tables get no template.
            if (!((TableVSO)this._thisVSO.getVSOforParent()).isSystemTable())
            {
                this.AddItem(new FKeyTemplateBO(this.getProvider(), this));
            }

            if ( this._thisVSO == null)
                return;

            enumeration = ((ForeignKeysCtrVSO)this._thisVSO).open(1);
            // A null enumeration returns without marking the container opened.
            if (enumeration == null)
            {
                return;
            }

            while(enumeration.hasMoreElements())
            {
                thisVSO = (VSOBase) enumeration.nextElement();
                fkey = new ForeignKeyBO(this.getProvider(), this, thisVSO);
                this.AddItem(fkey);
            }
        } catch (Exception e)
        {
            Utils.displayExceptions(e, this.getViewerFrame());
        }

        // This is also reached after an exception, so the container is marked opened even if
        // listing stopped partway.
        this.setOpened(true);
    }
}
