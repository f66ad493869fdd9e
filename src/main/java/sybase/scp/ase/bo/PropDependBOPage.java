/*
 * A modal tab dialog with no action buttons that shows BO pages supplied by the caller, used here
 * for dependency pages. OK and Cancel close the dialog only when the base class accepts the
 * action.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;

public class PropDependBOPage extends ASBOTabDialogBase 
{
    public PropDependBOPage(Frame frame)
    {
        super(frame, true, 0);
    }

    public void init(String title, BOPageBase pages[])
        
    {
        try
        {
            // Action buttons are turned off before initialize, and all pages are added before
            // render, so the dialog is laid out with every page present.
            setActionButtons(false);
            initialize(title); 
            for(int i = 0; i < pages.length; i++)
                addBOPage(pages[i]);

            render();
        }
        catch(Exception exception)
        {
            Utils.displayExceptions(exception, getFrame());
        }
    }

    public boolean onCancel()
        
    {
        // super.onCancel decides whether the dialog closes; when it returns false the dialog stays
        // open and false goes back to the caller.
        if(super.onCancel())
        {
            super.closeDialog();
            return true;
        } else
        {
            return false;
        }
    }

    public boolean onOk()
        
    {
        if(super.onOk())
        {
            super.closeDialog();
            return true;
        } else
        {
            return false;
        }
    }

}
