/*
 * Tree container that lists roles. The first Open fills it with an add-role template item,
 * followed by one RoleBO per role enumerated from its RolesCtrVSO. Icon paths and heading texts
 * come from message resources, and the icon paths are read once into static fields when the class
 * loads. The context menu is created lazily and reused. Subclasses override InitializeHeadingInfo,
 * which this constructor calls, and add their own Open variants.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RolesCtrVSO;

public class RolesCtrBO extends sctBaseContainer
{

  private static String _imagePath = new String(MessageText.getString("TOOLKIT_IMG_PATH"));
  private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
  private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
  private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

  private final int CMD_OPEN       = 1100;
  private final int CMD_PROPERTIES = 1101;

  public RolesCtrBO(sctBaseProvider provider,
               sctBaseContainer parent, VSOBase VSO)
  {
    super (provider, parent, VSO);

    setName( _thisVSO.getName() );
    setDisplayName( _thisVSO.getDisplayName());
    InitializeHeadingInfo();
    setContextMenuExtRegister( ExtensionInfo.RemoteServersCtrMR );
    setContainerExtRegister( ExtensionInfo.RemoteServersCtrCR  );
  }


  public void GetAttributes(int pulAttributes[])
  {
    // No attribute bits are reported; the caller passes a one-element array to receive the value.
    pulAttributes[ 0 ] = 0;
  }

  public sctBaseMenu GetContextMenu()
  {
    if( _contextMenu != null )
    {
      return _contextMenu;
    }

    _contextMenu = new sctBaseMenu( 3003 );
    return _contextMenu;
  }


  public void GetImageName( String largeIcons[],
                            String smallIcons[],
                            String selectedIcons[] )
  {
    largeIcons[ 0 ] = _largeIcon;
    smallIcons[ 0 ] = _smallIcon;
    selectedIcons[ 0 ] = _selectedIcon;
  }



  public void InitializeHeadingInfo()
  {
    addHeading(new sctBaseDbxHeading(0,128,0, MessageText.getString("DISP_NAME_TEXT")));
    sctBaseDbxHeading baseDbxHeading = new sctBaseDbxHeading(1,180,0,
                                        MessageText.getString("DISP_PASSWORD_TEXT"));

    _dbxHeadingInfoList.addElement( baseDbxHeading );
  }

  public void OnCommand(int nMenuCmd, sctBaseContainer ctr)
  {
    switch(nMenuCmd)
    {
      // Only CMD_OPEN is handled; other command codes are ignored, and an exception from OnNotify
      // is shown to the user.
      case CMD_OPEN:
        try {
          OnNotify(6, this);
        }catch (Exception e)
        {
          Utils.displayExceptions(e, getViewerFrame());
        }
        break;
    }
  }

  public void Open(int openMode)
  {
    // A container that already has items is not rebuilt, so Close runs only while the container is
    // empty.
    if( getNumItems() > 0 )
    {
      return;
    }

    Close( );

    // The template item is added before enumeration, so it stays first even when the enumeration
    // is null or throws.
    AddItem(new RoleTptBO( getProvider(), this ));

    try{

      if( _thisVSO != null )
      {
        Enumeration eRoles = ((RolesCtrVSO)_thisVSO).open(1);
        if (eRoles == null)
          return;

        while (eRoles.hasMoreElements())
        {
          VSOBase rvso = (VSOBase)eRoles.nextElement();
          AddItem(new RoleBO(getProvider(), this, rvso));
        }//while
        return;
      }//if( _thisVSO != null )
    }catch (Exception e)
    {
      Utils.displayExceptions(e, getViewerFrame());
      return;
    }
  }// end Open()
}
