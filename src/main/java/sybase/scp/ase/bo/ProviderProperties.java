/*
 * A properties dialog for the provider with one LDAP page. Whether the user presses OK or Cancel,
 * it sends the TopBO an SOEvent with code 0 for the dialog's VSO, then returns the base class's
 * result.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.SOEvent;

public class ProviderProperties extends ASPropertiesBase
{

    public ProviderProperties(Frame frame, boolean flag, sctBaseItem baseitem)
    {
        super(frame, flag, baseitem);
    }

    public void init(String s)
        
    {
        // The page is built before initialize, because its constructor already reads the provider
        // through this dialog's BO item.
        ProviderPropBOPage1 gopage = new ProviderPropBOPage1(this);
        super.initialize(s);
        addBOPage(gopage);
        render();
    }

    public boolean onCancel()
        
    {
        // The notification goes out even when super.onCancel returns false. The same holds for
        // onOk.
        boolean flag = super.onCancel();
        ((TopBO)getBOItem()).onNotifySOEvent(new SOEvent(getVSO(), 0));
        return flag;
    }

    public boolean onOk()
        
    {
        boolean flag = super.onOk();
        ((TopBO)getBOItem()).onNotifySOEvent(new SOEvent(getVSO(), 0));
        return flag;
    }

}
