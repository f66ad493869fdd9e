package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;

/**
* Business Object class for a dialog that describes the ASA plug-in, showing
* its version string.
*/
public class AboutASEPluginDialog extends ASBOTabDialogBase 
{
    private AboutASEPluginDialogBOPage _dlgPage;
  
    //////////////////////////////////////////
    //////////////////////////////////////////
    //
    // Constructor
    //
    //////////////////////////////////////////
    //////////////////////////////////////////
    public AboutASEPluginDialog(Frame parent, boolean bModal) {
        // Created with 2 as numTabs, although only one page is added.
        super(parent, bModal, 2);
    }
  
  

    //////////////////////////////////////////
    //////////////////////////////////////////
    //
    // Basic setup functions for establishing the property sheet.
    // Also provides for addition of DialogPages to the dialog.
    //
    //////////////////////////////////////////
    //////////////////////////////////////////
    /**
     * This must be called after construction.  This is called after the dialog is
     * created so that individual pages can be inserted into the dialog.
     * 
     *  @param version the ASA version string
     */
    public void init(String version) throws Exception
    {
        // No standard action buttons; the page's own button triggers onOk.
        this.setActionButtons(false);
                
        // create the first and only dialog page
        _dlgPage = new AboutASEPluginDialogBOPage(this, version);
            
        // The page must be built first, because its name becomes the dialog's initial title.
        this.initialize(_dlgPage.name);

        // Add the default page in the tab panel.
        this.addBOPage(_dlgPage);
        // Rendered only after the page has been added.
        this.render();
    } /* end init method */

    /**
     *Basic OK button that apps wants.
     */
    public boolean onOk() {
        // The dialog closes only when the base OK handling accepts.
        if (super.onOk()) {
            this.closeDialog();

            return (true);
        }
        else
            return(false);
    }
}  /* end class AboutASEPluginDialog */
