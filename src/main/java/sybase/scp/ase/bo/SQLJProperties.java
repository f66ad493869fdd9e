package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.SQLJProcsVSO;

/**
 * Class SQLJProperties.
 *
 */
public class SQLJProperties extends ASPropertiesBase
{
	private sctBaseContainer _parentCtr;
	public SQLJProperties(Frame parent, boolean modal, sctBaseItem item, sctBaseContainer parentCtr)
	{
		super(parent, modal, item);
		_parentCtr = parentCtr;
	}

	/**
	 * Index 1 and 2 give the dependency pages. Any other index, or a page whose constructor
	 * throws, returns null.
	 */
	public BOPageBase getPage(int index)
	{
		try 
		{
			if (index == 1)
			{
				return new SQLProcDependBOPage1(this);
			}
			if (index == 2)
			{
				return new SQLProcDependBOPage2(this);
			}
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, getFrame());
		}
		return null;
	}

	public void init(String title)
	{
		try 
		{
			initialize(title);
			// Procedures get a general page and a permissions page. Every other object is treated
			// as a function and gets only its general page.
			if ( getVSO() instanceof SQLJProcsVSO)
			{
				addBOPage(new SQLJProcPropBOPage1(this));
				addBOPage(new SQLJPropBOPage2(this));
			}
			else
			{
				addBOPage(new SQLJFuncPropBOPage1(this));
			}				 
			render();
		} 
		catch (SCException sce) 
		{
			// SCException is shown to the user. Any other exception is written to the log and shown.
			Utils.displayExceptions(sce, getFrame());
		}
		catch (Exception mce)
		{
			Utils.displayExceptions(mce, getFrame());
		}
	}
	
	// to refresh the new table !
	public boolean onOk()
	{
		// The base result is kept, but a failure while notifying the parent turns it into false
		// even after a successful save.
		boolean result = super.onOk();
		
		try
		{
			// calling OnNotify will cause this container to be re-build
			_parentCtr.OnNotify(0, _parentCtr);

		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, getFrame());
			result = false;
		}
		
		return (result);
	}
}
