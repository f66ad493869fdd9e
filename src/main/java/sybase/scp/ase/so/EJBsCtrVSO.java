package sybase.scp.ase.so;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 *<p>
 *The abstract view of EJBsCtrVSO folder.
 *It extends {@link VSOBaseContainer} to be a VSO API for non-mandatory VSO
 * operations.
 *</p> 
 */
public class EJBsCtrVSO extends VSOBaseContainer
{

	/**
	 * Column indices run consecutively from 0. For example STATUS = NAME + 1 = 4 and LASTSET = 8,
	 * and inserting a constant shifts every later index.
	 */
	public static final int  ID        = 0;
	public static final int  DBNAME    = ID+1;
	public static final int  FULLNAME  = DBNAME+1;
	public static final int  NAME      = FULLNAME+1;


	public static final int  STATUS    = NAME+1;
	public static final int  LANGUAGE  = STATUS+1;
	public static final int  CPUTIME   = LANGUAGE+1;
	public static final int  IOTIME    = CPUTIME+1;
	public static final int  LASTSET   = IOTIME+1;

	/**
	 * Constructs an {@code EJBsCtrVSO}
	 * @param displayName	display name of the EJBsCtrVSO
	 * @param ref			SORef for the VSO to be created
	 */
	
	public EJBsCtrVSO(	final String	displayName,
							final SORef		ref )
	{
		super(displayName, ref);
		
	}
	/**
	 * Constructs an {@code EJBsCtrVSO}
	 * @param displayName	display name of the EJBsCtrVSO
	 * @param parentVSO      parent VSO
	 */		
	public EJBsCtrVSO(	final String	displayName,
							final VSOBase	parentVSO )
	{
		super(displayName, parentVSO);
	}
/**
 * The server name and port also name the new listener profile, for example "Srv1_9000".
 */
public void addServer(String serverName,String port, sctBaseContainer parent) throws Exception
{
	((EJBsCtrRSO)thisRSO()).addServer(serverName, port, parent) ;
}
	/**
	 * Creates the RSO for this VSO
	 * @param ref	The SORef that should be used when creating the RSO;
								This SORef holds the RSO ID.
	 * @return The RSO instance for this VSO
	 */
	public RSOBase createInstance(final SORef ref)
	{
		return new EJBsCtrRSO(ref);
	}

public String getServerLogicalName()
{
	// Empty until open has run on the RSO.
	return ((EJBsCtrRSO)thisRSO()).getServerLogicalName();
}


}
