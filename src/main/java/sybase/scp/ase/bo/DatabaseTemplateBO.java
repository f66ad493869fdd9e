/*
 * Template item whose opening creates and initializes a DatabaseWizard. The base template gets the
 * label key and image keys; OpenItem builds the wizard from the viewer frame and
 * getParentContainer(), not from its parentFolder argument, and initializes it with the localized
 * add-database title.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

/**
 * The DatabaseTemplateBO is the template item which opens the create
 * database wizard.
 */

class DatabaseTemplateBO extends BaseWizTemplateBO
{
    //----------------------------------------------------
    public DatabaseTemplateBO( sctBaseProvider provider, 
            sctBaseContainer folder )
    //----------------------------------------------------
    {
        super( provider, folder, "MSG_ADD_DATABASE", 
                "IMG_ADD_DATABASE", "IMG_ADD_DATABASE" );
    }

    //--------------------------
    public void OpenItem
    (
            sctBaseContainer    parentFolder
    )
    //--------------------------
    {
        DatabaseWizard wizard = new DatabaseWizard( 
                getViewerFrame(), false, getParentContainer() );
        wizard.init( MessageText.getString( "MSG_ADD_DATABASE" ));
    } // end OpenItem

} // end class DatabaseTemplateBO
