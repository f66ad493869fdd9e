package sybase.scp.ase.so;

import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;

/** The abstract view of the XAContainer Folder object. Note that the Server Object representation for the EJB XAContainer Folder 
 *  makes use of Server Object Interface.  The Display name of the EJB XAContainer Folder is also returned to the GUI at this level
 */

public class EJBXACtrVSO extends VSOBaseContainer
{
	/**
	 * Constructs an {@code EJBXACtrVSO}
	 * @param displayName	display name of the EJBXACtrVSO VSO
	 * @param sor			SORef for the VSO to be created
	 */	

	public EJBXACtrVSO  ( 
						final String	displayName,
						final SORef		sor ) 
	{
		super(displayName, sor);
		
	}
	/**
	 * Constructs an {@code EJBXACtrVSO}
	 * @param displayName	display name of the EJBXACtrVSO
	 * @param parentVSO      parent VSO
	 */		
	public EJBXACtrVSO(	final String	displayName,
							final VSOBase	parentVSO )
	{
		super(displayName, parentVSO);
	}
	/**
	 * The cast relies on createInstance, which always builds an EJBXACtrRSO for this view.
	 */
	public void addXAContainerInstance(EJBXAItemVSO vso) throws Exception
	{
		 ((EJBXACtrRSO) thisRSO()).addXAContainerInstance(vso) ;
	}
	/**
	 * Creates the RSO for this VSO
	 * @param ref	The SORef that should be used when creating the RSO;
	 */
	public RSOBase createInstance(SORef ref) 
	{
		return new EJBXACtrRSO(ref);
	}
	/**
	 * Constructs the display name for the instance of this VSO
	 * @return localized display name of the EJBXACtrVSO
	 * 
	 */	
	public String getDisplayName() 
    { 
		// The localized text under DNAME_EJB_XA is always shown, whatever display name was passed
		// to the constructor.
		return MessageText.getString("DNAME_EJB_XA");
	} 
public JRepository getRepository()
{
	// Null until setJaguarRepository has been called.
	return ((EJBXACtrRSO)thisRSO()).getRepository();
}
/**
 * Must be called, together with setJaguarServer, before the folder is opened or an instance is
 * added.
 */
public void setJaguarRepository(JRepository repos)
{
	((EJBXACtrRSO)thisRSO()).setJaguarRepository(repos);
}
public void setJaguarServer(JServer jserver)
{
	((EJBXACtrRSO)thisRSO()).setJaguarServer(jserver);
}
}
