package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.EJBXAItemVSO;

/***
  EJBXAProperties is the Properties dialog class for EJB XA resources
  It is a tabbed dialog and owns three property pages
***/
public class EJBXAProperties extends ASPropertiesBase {
    // ************************************************
    // Private Members.
    // ************************************************	
    private EJBXAItemVSO        _vso; 
    private EJBXAItemBO			_bo;
    private sctBaseContainer  _parentCtr;	
	
    // ************************************************
    // Constructor
    // ************************************************	
    public EJBXAProperties( Frame frame, 
    						boolean modal,
    						sctBaseItem bo,  
            			    VSOBase vso, 
            			    sctBaseContainer parent 
            			    )
    {		
        // _vso must be set here, before init, because page 3's constructor reads it through
        // getConnCacheVSO.
        super(frame, modal, bo );
        _vso    = (EJBXAItemVSO)vso;
        _bo = (EJBXAItemBO) bo;
        _parentCtr = parent;
    }

    // ************************************************
    // Getters	  
    // ************************************************	
    EJBXAItemVSO getConnCacheVSO() 
    { 
    	return  _vso; 
    }
    
	public ASEProvider getProvider()
	{
		return (ASEProvider)_bo.getProvider();
	}	     
	    
    // ***************************************************
    // Abstract method implementations
    // ***************************************************    
    public void init(String title)
    {         
        try {
            // initialize the property dialog frame
            super.initialize(title);
            
            // Pages are added in this order, one after another.
            EJBXAPropBOPage1 page1 = new EJBXAPropBOPage1(this);
			EJBXAPropBOPage2 page2 = new EJBXAPropBOPage2(this);
			EJBXAPropBOPage3 page3 = new EJBXAPropBOPage3(this);
			
			this.addBOPage(page1);
			this.addBOPage(page2);			
			this.addBOPage(page3);
			render();
            
        } catch( SCException scx ) {
           // SCException is shown to the user; any other failure is written to the log at
           // level 2 and also shown to the user.
           Utils.displayExceptions( scx, getFrame() );
        }
           catch( Exception x ) {
            Utils.displayExceptions( x, getFrame() );
        }        
    }

	/**
	 * Saving happens only when every page's onOk succeeded. The repository is saved first, then
	 * the server, and then the parent container is asked to refresh.
	 */
	public boolean onOk() 
	{
		boolean ok = super.onOk();
		if (!ok) return ok;
		
		try {
			((EJBXAItemVSO) getVSO()).saveRepository();
			((EJBXAItemVSO) getVSO()).saveServer();
			// This is reached only if both saves succeed, so a failed save leaves the tree
			// unchanged.
			_parentCtr.OnNotify(0, _parentCtr);	
			
		} catch (Exception e) {
			// The dialog stays open on failure, although the page changes may already be in the
			// cache.
			Utils.displayExceptions(e, getFrame());
			ok = false; 
		}		
		return ok;
	}
         
} /* EJBXAProperties */
