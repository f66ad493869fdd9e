package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

/**
 * Methods common to all wizard icons
 */

public abstract class BaseWizTemplateBO extends sctBaseItem {
    
    //
    // constants
    private static  String    _imagePath    =
        new String(MessageText.getString("IMG_PATH"));

    //
    // variables
    private String              _icon;
    private String              _iconLarge;

    //
    // Constructor To Be Called By Subclasses
    public  BaseWizTemplateBO( sctBaseProvider provider , 
                               sctBaseContainer parent , 
                               String nameKey, 
                               String iconKey, 
                               String iconLargeKey ) {

        // The item is created with null as the third argument.
        super( provider , parent , null );

        // The name key is resolved once and used as both the name and the display name.
        String name =  MessageText.getString( nameKey );
        setName( name ) ;
        setDisplayName( name ) ;

        // setup the icon file names
        _icon = new String(_imagePath + MessageText.getString(iconKey));
        _iconLarge = new String(_imagePath + MessageText.getString(iconLargeKey));
    }

    // Item Has No Special Attributes
    public  void    GetAttributes( int[]  dwAttributes )
    {
        // Only element 0 is written, so callers must pass an array of at least one element.
        dwAttributes[0] = 0;
    }

    // Override This If You Need To Specify The Context Menu For The Item
    public  sctBaseMenu GetContextMenu()
    {
        // The menu is built on first request and then reused from _contextMenu.
        if(  super._contextMenu != null  )
            return( super._contextMenu);

       super._contextMenu = new sctBaseMenu(3003);
       return( super._contextMenu);
    }

    // Override This If Your Name Comes From A Contained Item In The Container
    public  void    GetDisplayName(  int          nCol ,
                                     String[]     pDisplayName,
                                     int          nFormat )
    {
        switch(  nCol)
        {
        case    0:
                // Only column 0 is filled, and other columns leave pDisplayName untouched.
                pDisplayName[0] = new String(getDisplayName()) ;
                break;
        default:
                break;
        }
    }

    // Command Code: open and properties both open the item
    public  void    OnCommand( int  nCommand, sctBaseContainer parent)
    {
        switch( nCommand)
        {
        // Codes 1100 and 1101 both open the item, and all other codes are ignored.
        case   1100:
        case   1101:

            OpenItem( parent ) ;
            break;
        default:
            break ;
        }
    }

    // Pure Virtual Function To Be Implemented By Subclasses
    //
    public abstract void   OpenItem( sctBaseContainer parent );
    //
    //
    public  void    GetImageName(   String[]   larg_img, String[] norm_img, String[] sm_img )
    {
        // The normal and small images share the same icon file.
        larg_img[0] = _iconLarge;
        norm_img[0] = _icon;
        sm_img[0]   = _icon;
    }
}
