/*
 * Shows the property dialog for one default, with the General page added in init and a dependency
 * page built on demand by getPage. After the base onOk applies the pages, the dialog notifies the
 * parent container so it can refresh.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.DefaultVSO;

//DefaultProperties Defaults Object Dialog

public class DefaultProperties extends ASPropertiesBase
{
	private sctBaseContainer _parentCtr;
	
	DefaultVSO _DefaultVSO;
	
	public DefaultProperties(Frame parentFrame, boolean modal,sctBaseItem item,sctBaseContainer ctr)
	{
		super(parentFrame, modal,item);
		_parentCtr = ctr;
	}
	
	public BOPageBase getPage( int nPageIndex )
	 {
		try{
			// Only index 1 yields a page, a new dependency page on each call. Other indexes and
			// construction failures return null.
			if(nPageIndex ==1)
				return new DefaultDependBOPage1(this);
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, this.getFrame());
		}
	 	return null;
	 }
	
	public void init(String sTitle)
	{
		try
		{
		    super.initialize(sTitle);
			DefaultPropBOPage1 rsp1 = new DefaultPropBOPage1(this);
			addBOPage( rsp1);
	
			render();
		}
		catch (SCException me)
		{
			Utils.displayExceptions(me, this.getFrame());
		}
		catch (Exception e)
		{
			// Other exceptions are logged, at level 2, and shown.
			Utils.displayExceptions(e, this.getFrame());
		}
	}
	
	public boolean onOk()
	{
		boolean result = super.onOk();
		try
		{
			// The notification is sent even when the base onOk returned false. A failure here
			// turns the result false.
			_parentCtr.OnNotify(0, _parentCtr);
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, this.getFrame());
			result = false;
		}
		
		return result;
	}
	
	
}
