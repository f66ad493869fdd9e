/*
 * Builds the properties dialog for an execution class from two pages and, after the base OK
 * processing, notifies the parent container passed to the constructor.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.ExecutionClassVSO;

public class ExecutionClassProperties extends ASPropertiesBase
{
    private sctBaseContainer _parentCtr;
    ExecutionClassVSO _ExecutionClassVSO;
    
    public ExecutionClassProperties( Frame p_oparent,
                     boolean p_bmodal,
                     sctBaseItem p_oitem, sctBaseContainer ctr) {
        super(p_oparent, p_bmodal, p_oitem);
        _parentCtr = ctr;
    }
    
    public void init(String title) {
        try{
            super.initialize(title);
            addBOPage(new ExecutionClassPropBOPage1(this));
            addBOPage(new ExecutionClassPropBOPage2(this));
            render() ;
        }catch(SCException s){
            Utils.displayExceptions(s, getFrame());
        }
        catch(Exception e)
        {
            // Errors other than SCException are logged and shown.
            Utils.displayExceptions(e, getFrame());
        }
    }
    
    public void onHelp(){}
    
    /**
     * Returns false when the base OK fails or when notifying the parent container throws.
     */
    public boolean onOk()
    {
        boolean rtn = super.onOk();
        try
        {
            _parentCtr.OnNotify(0,_parentCtr);
        }
        catch (Exception e)
        {
            Utils.displayExceptions(e, getFrame());
            rtn = false;
        }
        return rtn;
    }
}
