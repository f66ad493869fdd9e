package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBXACtrVSO;

/**
 * <p>Description:Transaction Control Container BO object.<br>
 * The following operations will be handled here:
 * <ul>
 *      <li>Create a table child transaction control BO object (EJBXATptBO)</li>
 *      <li>Create an EJBXAItemBO for every EJBXAItemVSO child of the container</li>
 * </ul>
 */

public class EJBXACtrBO extends sctBaseContainer
{
     /***************************************
     * Private memeber variables
     ***************************************/

    private static String _imagePath     = new String(MessageText.getString("IMG_PATH") );

    /**
     * Icon paths are built once when the class loads, from the message resources, and every
     * container shares the same strings.
     */
    private static String _largeIcon     = new String(_imagePath + MessageText.getString( "IMG_FOLDER_SMALL" ) );
    private static String _smallIcon     = new String(_imagePath + MessageText.getString( "IMG_FOLDER_SMALL" ) );
    private static String _selectedIcon  = new String(_imagePath + MessageText.getString( "IMG_FOLDER_SELECTED" ) );

    private final int     CMD_DELETE             = 1102;
    private final int     CMD_PROPERTIES         = 1101;

    /**
     * Public constructor.
     *
     */

    public EJBXACtrBO()
    {
    }


    /**
     * Public constructor
     *
     * @param  provider Database provider reference
     * @param  parent   Parent reference of this container
     * @param  theVSO   VSOBase reference ,hold the real data of this container.
     */

    public EJBXACtrBO(sctBaseProvider provider, sctBaseContainer parent, VSOBase theVSO)
    {
        // The base constructor sets _thisVSO, which the name, display name and heading setup below
        // all read.
        super(provider, parent, theVSO);

        // set container name to the name of the object.
        setName(_thisVSO.getName());

        // set display name

        setDisplayName(_thisVSO.getDisplayName());

        // Runs once per instance. Calling it again would add a second heading to
        // _dbxHeadingInfoList.
        InitializeHeadingInfo();

        // Set up context menu extension register
        setContextMenuExtRegister(ExtensionInfo.DatabaseDeviceMR);
    }

     /**
     *  An Item calls this to get its attributes
     *
     * @param  attributes An array of integers that can be examined to see what this
     *                    object looks like.
     */

    public void GetAttributes( int [] attributes ) {
        // We could check the database and set these bits here.

        attributes [0] = 0;
    }

    /**
     *  An Item calls this to get the ContextMenu that appropriates to it
     *  this method overrides the super class method
     *
     * @return The context menu of the item
     */

    public sctBaseMenu GetContextMenu() {

        // A new menu with no items is built on every call, so the container offers no commands of
        // its own.
        _contextMenu = new sctBaseMenu(3003);

        return _contextMenu;
    }


    /**
     * Provide UI with display name
     *
     * @param  column Display column
     * @param  name   Output paramter, hold the displaying name retrieved
     * @param  dbtable
     */

    public void GetDisplayName( int column, String [] name, int dbtable ) {

        try{
            switch(column)
            {
                // Only column 0 is filled; for any other column name[0] keeps whatever the caller
                // put there.
                case 0:
                    name[0] = ((EJBXACtrVSO)_thisVSO).getDisplayName();
                    break;
                default:
                   break;
            }
        }
        catch (Exception e) {
            // A failure here, such as _thisVSO not being an EJBXACtrVSO, is shown to the user and
            // name[0] is left unchanged.
            Utils.displayExceptions(e, getViewerFrame());
        }

    }

    /**
     * Provide connection directory BO with image names
     *
     * @param  largeIcons Large icon name array
     * @param  smallIcons Small icon name array
     * @param  selectedIcons Selected icon name array
     */

    public void GetImageName( String largeIcons[], String smallIcons[], String selectedIcons[] ) {

        largeIcons[0]    = _largeIcon;
        smallIcons[0]    = _smallIcon;
        selectedIcons[0] = _selectedIcon;
    }

    /**
     * Initialize the heading info and the container panel
     */

    public void InitializeHeadingInfo()
    {
        sctBaseDbxHeading heading;

        heading = new sctBaseDbxHeading (
                            0,
                            180,
                            0,
                            MessageText.getString("DISP_DB_NAME_TEXT")
                        );
        _dbxHeadingInfoList.addElement(heading);

    }

    /**
     * Menu command processing
     *
     * @param menuCommand  Menu command
     * @param baseBo       BO reference to the container
     */

    public void OnCommand(int menuCommand, sctBaseContainer baseBO)
    {
        // Every menuCommand is ignored; the container handles no commands.
        switch (menuCommand)
        {
            default:
            break;
        }
    }

    /**
     * Open the container
     *
     * @param attributes  Attributes of the container
     */

    public void Open( int attributes )
    {
        // Close() runs first so that reopening rebuilds the list instead of duplicating items. The
        // EJBXATptBO is always added before any EJBXAItemBO.
        Enumeration vsoList;
        boolean     autoOpen = true;

        //close the container first
        Close();

        //Expand and add the EJBXATptBO as the last item
        AddItem(new EJBXATptBO(getProvider(), this));

        try
        {
            // The provider must be an ASEProvider. The repository and server are set on the VSO
            // before open(1) is called to list the children.
            if (_thisVSO != null)
            {
              ((EJBXACtrVSO)_thisVSO).setJaguarRepository(((ASEProvider)getProvider()).getJaguarRepository());
              ((EJBXACtrVSO)_thisVSO).setJaguarServer(((ASEProvider)getProvider()).getEJBServerReference());
            }
            vsoList = ((EJBXACtrVSO)_thisVSO).open(1);

            //nothing to add if there are no children
            if(vsoList==null)
                return;

            while(vsoList.hasMoreElements())
            {
                //Only VSOs of type sybase.scp.ase.so.EJBXAItemVSO are added to the container

                VSOBase vsoItem = (VSOBase)vsoList.nextElement();
                // The type is matched by its full class name string. Any other child VSO is
                // skipped without error.
                if(vsoItem.getType().equals("sybase.scp.ase.so.EJBXAItemVSO"))
                  AddItem(new EJBXAItemBO(getProvider(), this, vsoItem));
            }

        }catch (Exception e)
          {
            // Items added before an exception stay in the container.
            Utils.displayExceptions(e, getViewerFrame());
          }

    }
}
