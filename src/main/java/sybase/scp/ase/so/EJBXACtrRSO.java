package sybase.scp.ase.so;

import com.sybase.jaguar.management.JConnectionCache;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;

/** The XAContainer Folder RSO.
 *<p>
 *  The XAContainer folder RSO contains an array of XAContainer Items
 *</p>
 */
class EJBXACtrRSO extends RSOBaseContainer
{
        /** The display name */
        private String _displayName         = new String("");
        /**
         * Both stay null until setJaguarRepository and setJaguarServer are called, and open and
         * addXAContainerInstance dereference them, so set them first.
         */
        private JRepository _repository;
        private JServer _jserver;

	// A vector of the child folder VSOs
	 Vector _childVSOs = null;

	/** Constructor for creating default instance of EJBXACtrRSO;
	 *  @param	ref 	The SORef of this RSO
	 */
	public EJBXACtrRSO(SORef ref) 
	{
		super(ref);
	}
	/**
	 * Creates an XA connection cache from the settings of the given item
	 * and adds it to the Jaguar server.
	 */
public void addXAContainerInstance(EJBXAItemVSO vso) throws Exception {
	
	// All settings are read from the item before anything is created, so the item must already
	// hold the staged values from its setters or from goLoad.
	String newConnCacheName = vso.getNewConnCacheName();
	String newDescription   = vso.getNewDescription();
	String newServerName    = vso.getServerName();
	String newServerUser    = vso.getServerUserName();
	String newServerPwd     = vso.getServerPassword();
	String newDBOpenString  = vso.getOpenStringSuffix();
	String newDLLName       = vso.getNewDLLName();
	String newConliName     = vso.getConlibName();
	String newDBCloseString = vso.getCloseString();
	String newDBName 	    = vso.getDBName();

	try{
		// The cache is created under the staged name, and its XA flag is set to "true", which is
		// the value open later filters on, ignoring case.
		JConnectionCache jcc = new JConnectionCache(newConnCacheName, _repository);
 
		jcc.setXAResource(new String("true").toString());
		jcc.setDescription(newDescription) ;
		jcc.setRemoteServerName(newServerName);
		jcc.setUserName(newServerUser);
		jcc.setPassword(newServerPwd);
		jcc.setOpenStringSuffix(newDBOpenString);
		jcc.setConlibDLL(newDLLName);
		jcc.setConlibName(newConliName);
		jcc.setCloseStringSuffix(newDBCloseString);
		jcc.setDatabaseName(newDBName);
		// commit
		_repository.save();
		// add to _jserver
		_jserver.addConnectionCache(jcc);
		// The first save commits the cache settings, and this second save commits the server's
		// link to the cache.
		_repository.save();

	}
	catch (Exception e)
	{
	
		
		// The exception is rethrown unchanged, and a save that already ran before the failure is
		// not undone here.
		throw e;
	}
}
	/** {@inheritDoc} */
	public void doCreate() throws Exception 
	{
		return ;
	}
	/** {@inheritDoc} */
	public void doDeploy()
	{
		// Sends a fresh view of this folder in an event with code 3.
		sendSOEvent(new SOEvent(getNewVSO(), 3));
	}
	
	/** {@inheritDoc} */
	public VSOBase doGetItem( final String vsoName) throws NoSuchObjectException, Exception
	{
		// Items cannot be fetched by name here; every name throws.
		throw new NoSuchObjectException(vsoName);
	}
	/* {@inheritDoc} */
	public void doLoad() throws NoSuchObjectException
	{
		return ;
	}
	/** {@inheritDoc} */
	public void doLoad(final Object obj) throws SCInternalException
	{
		// obj must be a String array whose first element is the display name. Another type throws
		// ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
		this._displayName = ((String []) obj)[0];
	}
	/** {@inheritDoc} */
	public void doRemove() throws Exception
	{
	}
	/** Retrievs the display name of the XAContainerTypes folder 
	 *  @return 	The the display name
	 */
	protected String getDisplayName()
	{
		return _displayName;
	}
	/* {@inheritDoc} */
	protected VSOBase getNewVSO()
	{
		return new EJBXACtrVSO(getName(), getParentRef());
	}
public JRepository getRepository()
{
	return _repository;
}

/**
 * Opens the RSO.
 */

public Enumeration open(final int flags) throws Exception
{
	if ( null == _childVSOs )
		_childVSOs = new Vector();
		
	// Every call starts from an empty list, so children from an earlier open are not repeated, and
	// enumerations handed out before keep the old list.
	_childVSOs = new Vector();

	try
	{
		// Retrieve the connection caches from the repository
		
		Enumeration cacheEnum = _jserver.getConnectionCacheNames();
		// A null enumeration gives an empty result.
		if (cacheEnum!=null)
		{
			while (cacheEnum.hasMoreElements())
			{
				String mcddName = (String)cacheEnum.nextElement();
				JConnectionCache JCC = _jserver.getConnectionCache(mcddName);
				// Names whose cache lookup gives null are skipped, and only caches whose XA flag
				// reads "true" become children.
				if (null != JCC) 
				{
					// Only XA compliant conncaches are returned
					if (JCC.getXAResource().equalsIgnoreCase("true"))
					{
						// add connection cache item
						EJBXAItemVSO vso = new EJBXAItemVSO(JCC.getName(), getSORef());
						_childVSOs.addElement(vso);
						// The cache, repository and server must be set before goLoad, which reads
						// every setting from the cache.
						vso.setConnectionCache(JCC);
						vso.setJaguarRepository(_repository);
						vso.setJaguarServer(_jserver);
						vso.goLoad();
						
					}
				}
			}
		}

	}
	catch (Exception e)
	{
		// Any failure is wrapped with the key MSG_OPEN_ERROR and this folder's name, with the
		// cause chained. Children added before the failure stay in _childVSOs.
		SCException ex = new SOException("MSG_OPEN_ERROR");
		ex.setArguments(getName());
		ex.chainException(e);
		throw ex;
	}

	// Finally, return the enumeration of the children VSOs
	return _childVSOs.elements();
}
/**
 * Must be called before open or addXAContainerInstance.
 */
public void setJaguarRepository(JRepository repos)
{
	_repository = repos;
}
public void setJaguarServer(JServer jserver)
{
	_jserver = jserver;
}
}
