/*
 * Wraps AvailableThresholdsDialogBOPage in a tab dialog, records whether it closed through OK or
 * Cancel, and passes the page's threshold unit, KB size and selected procedure back to the caller.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.so.SegmentVSO;

/** available threshold details dialog which shows
*   the list of available threshold procedures
*   that can be attached to a segment
*/
 class AvailableThresholdsDialog extends ASBOTabDialogBase
{
    public static final int DLG_CANCEL                    = 0;
    public static final int DLG_OK                        = 1;
    private int             closeState                    = DLG_CANCEL;

    private AvailableThresholdsDialogBOPage _dlgPage;
    /**
     * Starts at 0, DLG_CANCEL, so a dialog closed without OK reports cancel through getCloseState.
     */
    int _closeState;

    public AvailableThresholdsDialog(Frame frame) {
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
    public void init(String title, Vector dialogVector, SegmentVSO vso,StoredProceduresCtrBO spsctrBO, ContainerViewBO CV) {
        try {
            setActionButtons(false);
	        _dlgPage = new AvailableThresholdsDialogBOPage(this, title, dialogVector, vso, spsctrBO, CV);
            initialize(title);
            addBOPage(_dlgPage);
            render();
        } catch (Exception e) {
            Utils.displayExceptions(e, this.getFrame());
        }
    }
    

    /**
     * Records DLG_OK and closes only when the base onOk accepts; otherwise the dialog stays open
     * and false is returned.
     */
    public boolean onOk()
    {
         if (super.onOk())
         {
             _closeState=DLG_OK;
             closeDialog();
             return true;
         }

         return false;

     }
    public boolean onCancel()
    {
        if (super.onCancel())
        {
            _closeState=DLG_CANCEL;
            closeDialog();
            return true;
        }

        return false;
    }
    
    // get the threshold units type
    public int getThresholdType()
     {
        return _dlgPage.getThresholdType();        
    }

    // get the threshold size in KB
    public double getThresholdSize()
     {
        return _dlgPage.getThresholdSize();        
    }

    // get the selected procedures
    public int[] getSelected()
    {
        return _dlgPage.getSelected();
    }

}
