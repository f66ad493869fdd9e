/*
 * Builds the property sheet for a connection cache and saves its changes. It keeps the business
 * object, the cache VSO that the pages read and write, and the container to notify. init adds the
 * general page and the caching page, and onOk saves only after the base sheet's onOk succeeds.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.EJBCacheVSO;

/**
 *
 *  Property Sheet for Jaguar Connection Cache Item Type
 *
 *
 **/

public class EJBConnCacheProperties extends ASPropertiesBase
{
 	private sctBaseContainer _parentCtr;
    	private EJBCacheBO _bo;
    	private EJBCacheVSO _vso;

	//----------------------------------------------------------------------
	//  constructors & related methods
	//----------------------------------------------------------------------

	public EJBConnCacheProperties(Frame frame, boolean modal, sctBaseItem bo, VSOBase vso, sctBaseContainer parentCtr)
	{
		super(frame, modal, bo);
        this._vso = (EJBCacheVSO)vso;
        this._bo = (EJBCacheBO)bo;
  		_parentCtr = parentCtr;
		
	}

	/**
	 * Package-private accessor the pages use to reach the cache object.
	 */
	EJBCacheVSO getConnCacheVSO() 
	{
		return _vso;
    }
  

	public ASEProvider getProvider()
	{ 
		// Throws ClassCastException unless the item's provider is an ASEProvider; the general page
		// reads the ping host, port and login from it.
		return (ASEProvider) ((sctBaseItem)_bo).getProvider(); 
	}
	
	public void init(String title)
    {
		try
		{
			// Always call super.initialize first
			super.initialize(title);

			EJBConnCachePropBOPage1 page1 = new EJBConnCachePropBOPage1(this);
			EJBConnCachePropBOPage3 page3 = new EJBConnCachePropBOPage3 (this);	
			addBOPage(page1);	
			addBOPage(page3);
			render();
			
		}
		catch(SCException ex)
		{
			// Shows exceptions raised while building the pages
			Utils.displayExceptions(ex, getFrame()) ;

		}	
		catch(Exception ex)
		{
			// Non-SCException failures are logged and also shown to the user.
			Utils.displayExceptions(ex, getFrame());
		}
	}
	
	public  boolean onOk()
	{
        	// When the base onOk fails, nothing is saved and the sheet reports false.
        	if(!super.onOk()) 
            	return false;

		try
		{
			((EJBCacheVSO)getVSO()).saveRepository();
			((EJBCacheVSO)getVSO()).saveServer();
			// Reached only when both saves, repository first and then server, finish without an
			// exception.
			_parentCtr.OnNotify(0,_parentCtr);
			
		}	
		catch(Exception ex)
		{
			// A failed save or notification is shown and reported as false.
			Utils.displayExceptions(ex, getFrame()) ;
			return false;
		}
		
		return true;
	} 
}
