package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

//================================================================================
// CachesCtrRSO
//
class CachesCtrRSO extends RSOBaseContainer
{
	//================================================================================
	// Constants
	//
	//-------------------------------------------------------------
	// RSOBaseContainer query(s)
	//
	static private String CACHE_QUERY;

	//================================================================================
	// Fields
	//
	String NAME_DEFAULT_DATA_CACHE = new String("");
	
	//================================================================================
	// Initialization / constructor
	//
	public CachesCtrRSO(SORef ref)
	{
		super(ref);
		
		// Load the appropriate queries and numbers from the ResourceBundle
		//
		sqlInit();
	}
	
	//================================================================================
	// Implementation of abstract methods specified in RSOBase
	//
	public void doCreate()
	{
		// Leave empty
	}

	public void doDeploy()
	{
		// Leave empty
	}

	public VSOBase doGetItem(String itemName)
	throws NoSuchObjectException
	{
		// Returns null for every name; caches are produced only by open().
		return null;
	}

	public void doLoad()
	throws NoSuchObjectException
	{
		// Leave empty
	}

	public void doLoad(Object itemLoading)
	{
		// Leave empty
	}

	public void doRemove()
	{
		// Leave empty
	}
	
	//================================================================================
	// Implementation of protected abstract methods specified in RSOBaseContainer
	//
	protected String getDisplayName()
	{
		return MessageText.getString("DNAME_CACHES");
	}

	protected VSOBase getNewVSO()
	{
		return (new CachesCtrVSO(getName(), getParentRef()));
	}
	
	//================================================================================
	// My implementation
	//
	public String get_NAME_DEFAULT_DATA_CACHE()
	{
		return this.NAME_DEFAULT_DATA_CACHE;
	}
	
	public Enumeration open(int openType)
	throws Exception
	{
		int count = 0;
		Vector returnVector = new Vector();
		CacheVSO cVSO;
		ASResultSet rs = null;
		//
		//=================================================================
		try
		{
			//================================================================================
			// Create a resultset for the query
			//
			rs = new ASResultSet((ASConnection)this.getConnection());
			
			//================================================================================
			// Open it for the query
			//
			rs.open(CACHE_QUERY);
			
			while (rs.getNextRow())
			{
				//================================================================================
				// Get the values associated with this record
				//
				String params[] = rs.getColumnsAsArray();

				//================================================================================
				// The first row is the default data cache; create the CacheVSO for this row
				//
				if (count == 0)
				{
					// The first row returned by CACHE_QUERY is treated as the default data cache,
					// so this depends on the query's row order. With no rows the name stays "".
					this.NAME_DEFAULT_DATA_CACHE = params[CachesCtrVSO.NAME];
				}
					
				// Column NAME of each row is the cache name and also becomes the VSO name.
				cVSO = new CacheVSO(params[CachesCtrVSO.NAME], this.getSORef());
				
				//================================================================================
				// Load the CacheVSO with those values
				//
				cVSO.load(params);
				// Set after load(), so every cache built by this open shares the same
				// default-cache name.
				cVSO.set_NAME_DEFAULT_DATA_CACHE(this.NAME_DEFAULT_DATA_CACHE);
				//================================================================================
				// And add it to the Vector to be returned
				//
				returnVector.addElement(cVSO);
				
				//================================================================================
				// increase the count
				//
				count++;
			}
			rs.close();
		}
		//
		//=================================================================
		// Catch any errors (SQLExceptions and such) and throw them as a
		// SOException (chaining the original exception)
		//
		catch (Exception e)
		{
			// Any failure, including one inside the row loop, is rethrown as an SOException that
			// carries this container's name, with the original exception chained.
			if (rs != null)
			{
				try { rs.close(); } catch (Exception closeEx) { }
			}
			SCException eThrow = new SOException("MSG_OPEN_ERROR");
			eThrow.setArguments(this.getName());
			eThrow.chainException(e);
			throw eThrow;
		}
		//================================================================================
		// Return the Vector as an Enumeration
		//
		return returnVector.elements();
	}
	
	//================================================================================
	// Local methods specific to this class
	//
	protected void sqlInit()
	{
		ResourceBundle res = SQLResourceBundle.getSQLBundle("");

		// CACHE_QUERY is static, so each new container reloads it and overwrites the value for all
		// instances.
		CACHE_QUERY = (String)res.getObject("CACHE_QUERY");

		return;
	}
}
