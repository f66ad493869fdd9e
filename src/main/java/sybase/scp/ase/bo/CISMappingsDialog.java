/*
 * Wraps CISMappingsDialogBOPage in a tab dialog, records whether it closed through OK or Cancel,
 * and passes the chosen local login index, remote login and password back to the caller.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scf.bo.BOTabDialogBase;

/** CIS login mappings dialog which maps
*   a local login to a remote login and password
*/
class CISMappingsDialog extends ASBOTabDialogBase
{
    public static final int                 DLG_CANCEL   = 0;
    public static final int                 DLG_OK       = 1;
    private int                             closeState   = DLG_CANCEL;

    private CISMappingsDialogBOPage           _dlgPage;
    /**
     * Starts at 0, DLG_CANCEL, so a dialog closed without OK reports cancel.
     */
    int                                      _closeState;

    public CISMappingsDialog(Frame frame) {
        super(frame, true, 2);
    }

    public int getCloseState()
    {
        return _closeState;
    }

    /**
     * Must run before any getter, since they all read _dlgPage; a failure while building the page
     * is shown in a dialog.
     */
    public void init(String title, Vector dialogVector) {
        try {
            setActionButtons(false);
            _dlgPage = new CISMappingsDialogBOPage(this, title, dialogVector);
            initialize(title);
            addBOPage(_dlgPage);
            render();
        } catch (Exception e) {
            Utils.displayExceptions(e, this.getFrame());
        }
    }
    
    /**
     * Records DLG_OK and closes only when the base onOk accepts; otherwise false is returned and
     * the dialog stays open.
     */
    public boolean onOk()
    {
         if (super.onOk())
         {
             _closeState = DLG_OK;
             closeDialog();
             return true;
         }

         return false;

     }
    public boolean onCancel()
    {
        if (super.onCancel())
        {
            _closeState = DLG_CANCEL;
            closeDialog();
            return true;
        }

        return false;
    }
    
     /**
      * Each getter delegates to the page.
      */
     public String getRemoteLogin()
     {
        return _dlgPage.getRemoteLogin();
     }
     public String getPassword()
     {
        return _dlgPage.getPassword();
     }
     public int getLocalLogin()
     {
        return _dlgPage.getLocalLogin();
     }
}
