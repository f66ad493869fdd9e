/*
 * ProcessProperties is the tabbed properties dialog for a process. init sets up the base dialog
 * and then builds and adds the General, Parameters and Execution Attributes pages before
 * rendering. onOk runs the base onOk and then notifies the parent container to refresh. It returns
 * false if that notification fails.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.ProcessVSO;

public class ProcessProperties extends ASPropertiesBase
{

    public ProcessProperties(Frame parent, boolean modal, sctBaseItem item, sctBaseContainer parentCtr)
    {
        super(parent, modal, item);
        // The container is kept so onOk can tell it to refresh once the changes are applied.
        _parentCtr = parentCtr;
    }

    public void init(String title)
    {
        try
        {
            // This runs before any page is built, and each page's constructor reads the VSO from
            // this dialog.
            super.initialize(title);
            ProcessPropBOPage1 myPage1 = new ProcessPropBOPage1(this);
            ProcessPropBOPage2 myPage2 = new ProcessPropBOPage2(this);
            ProcessPropBOPage3 myPage3 = new ProcessPropBOPage3(this);
            ((BOTabDialogBase)this).addBOPage(myPage1);
            ((BOTabDialogBase)this).addBOPage(myPage2);
            ((BOTabDialogBase)this).addBOPage(myPage3);
            ((BOTabDialogBase)this).render();
        }
        catch(SCException e)
        {
            // Page construction failures of type SCException are shown in the dialog's frame.
            Utils.displayExceptions(e, getFrame());
        }
        catch(Exception e)
        {
            // Other failures are logged and shown to the user.
            Utils.displayExceptions(e, getFrame());
        }
    }

    public boolean onOk()
    {
        // The container is notified even when the base onOk returns false. The notification's own
        // failure forces the result to false.
        boolean OkBtnHit = super.onOk();
        try
        {
            _parentCtr.OnNotify(0, _parentCtr);
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, getFrame());
            OkBtnHit = false;
        }
        return OkBtnHit;
    }

    private sctBaseContainer _parentCtr;
    ProcessVSO _ProcessVSO;
}
