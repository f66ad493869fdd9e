/*
 * Property dialog for one user-defined datatype. init adds the general and details pages and
 * renders them. getPage builds the two dependency pages on request, which the general page's
 * dependencies button uses. onOk runs the base class's onOk and then notifies the parent
 * container, combining both outcomes into its result.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.so.UserTypeVSO;

public class UserTypeProperties extends ASPropertiesBase
{

    UserTypeVSO _UserTypeVSO;
    /**
     * Container notified after OK so that it can update its view.
     */
    private sctBaseContainer _parentCtr;

    public UserTypeProperties(Frame parent, boolean modal, sctBaseItem boITem, UserTypeVSO dvso, sctBaseContainer ctr)
    {
        super(parent, modal, boITem);
        _UserTypeVSO = dvso;
        _parentCtr = ctr;
    }

    /**
     * Returns null for page numbers other than 1 or 2, or after displaying an exception thrown
     * while building a page.
     */
    public BOPageBase getPage(int pgNumber)
    {
        try
        {
		    if(pgNumber == 1) {
		        return new UserTypeDependBOPage1(this);
		    }
		    else 
		    	if(pgNumber == 2) {
			        return new UserTypeDependBOPage2(this);
		   	 	}
        }
        catch (Exception e)
        {
			Utils.displayExceptions(e, getFrame());
        }
        return null;
    }

    public void init(String caption)
    {
        try
        {
            // initialize runs before the pages are created, and render runs only after both have
            // been added.
            super.initialize(caption);

            UserTypePropBOPage1 up = new UserTypePropBOPage1(this);
            UserTypePropBOPage2 up2 = new UserTypePropBOPage2(this);

            addBOPage(up);
            addBOPage(up2);

            render();
        }
		catch (Exception e)
        {
			Utils.displayExceptions(e, getFrame());
            LogFile.println(e.getLocalizedMessage());
        }
    }

    public boolean onOk()
    {
        // The base result is computed first; the parent container is notified with code 0 even
        // when that result is false, and a failed notify turns the result to false.
        boolean ok = super.onOk();
        try
        {
            _parentCtr.OnNotify(0, _parentCtr);
        }
        catch (Exception e)
        {
			Utils.displayExceptions(e, getFrame());
            ok = false;
        }
        return ok;
    }
}
