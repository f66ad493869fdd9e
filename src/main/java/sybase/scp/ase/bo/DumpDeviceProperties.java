/*
 * Property dialog for a dump device that holds one general page and, after OK, notifies the
 * container that owns the device.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.DumpDeviceVSO;

public class DumpDeviceProperties extends ASPropertiesBase
{
    DumpDeviceVSO _DumpDeviceVSO;
	private sctBaseContainer _parentCtr;
	
	public DumpDeviceProperties(Frame parentFrame, boolean nonModalFlag, sctBaseItem sctBaseBO,sctBaseContainer parentCtr)
	{
		super(parentFrame, nonModalFlag, sctBaseBO);
		_parentCtr = parentCtr;
	}
	
	public void init(String title)
	{
		try
		{
			// Any exception from these three steps is shown and init returns normally, leaving the
			// dialog as far as it got.
			super.initialize(title);
			
			//add the general properties page
			addBOPage(new DumpDevicePropBOPage1(this));
			
			render();
		}
		catch (SCException bsE)
		{
			// An SCException is shown to the user; any other exception is logged at level 2
			// and shown too.
			Utils.displayExceptions(bsE,getFrame());
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, getFrame());
		}
		
		return;
    }
    
    public boolean onOk()
    {
		// The parent is notified even when super.onOk returns false; a notification failure is
		// shown and turns the result into false.
		boolean ret = super.onOk();

		try
		{
			((sctBaseItem)_parentCtr).OnNotify(0,_parentCtr);
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, this.getFrame());			
			ret = false;
		}

		return ret;
	}
}
