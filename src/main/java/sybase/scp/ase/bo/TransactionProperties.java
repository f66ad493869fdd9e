/*
 * Builds a tabbed properties dialog for one transaction item and notifies the parent container
 * when it is confirmed. init must be called after construction: it initializes the base dialog
 * with the caption, creates the General, State, Remote Servers and Locks pages against this
 * dialog, adds them in that order and renders. onOk refreshes the parent container only after the
 * base accepts.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;

/** 
 * Transaction Properties Dialog
 *
 * @see TransactionBO
 * @see TransactionVSO
 */
public class TransactionProperties extends ASPropertiesBase
{	
	/**
	 * The container whose OnNotify(0, ...) is called after a successful OK; it is kept apart from
	 * the item given to the base.
	 */
	private sctBaseContainer _parentCtr;
	
	public TransactionProperties (Frame parent, boolean modal, sctBaseItem item, sctBaseContainer ctr)
	{
		super (parent, modal, item );
		_parentCtr = ctr;             
	}
    
  public void init(String caption)
  {
		try
		{
            super.initialize(caption);
            
            TransactionPropBOPage1 genproppage;			
            TransactionPropBOPage2 stateproppage;			
            TransactionPropBOPage3 remoteServerspage;
            TransactionPropBOPage4 lockspage;            

			// The page constructors already read this dialog's VSO, so they are built only after
			// super.initialize; the first two can throw SCException, which the first catch
			// handles.
			genproppage = new TransactionPropBOPage1(this);		
			stateproppage = new TransactionPropBOPage2(this);	
			remoteServerspage = new TransactionPropBOPage3(this);
			lockspage = new TransactionPropBOPage4(this);			
			addBOPage(genproppage);
			addBOPage(stateproppage);
			addBOPage(remoteServerspage);
			addBOPage(lockspage);
			render();          
		}
		catch (SCException e)
		{
			Utils.displayExceptions(e, getFrame());              
		}
		catch (Exception e)
		{
            // Errors other than SCException are logged at level 2 and shown to the
            // user.
            Utils.displayExceptions(e, getFrame());
		}
   }
    
    public boolean onOk()
    {
        boolean ok = super.onOk();
		
		// When the base rejects OK, the parent container is not notified.
		if (ok == false)
		{
			return ok;
		}
        try
            {
                _parentCtr.OnNotify (0, _parentCtr);
            }
              
		    catch (Exception e)
			{
				Utils.displayExceptions(e, getFrame());
                // A failed notification turns the result to false after the error is shown.
                ok = false;              }
            return ok;
    }
}
