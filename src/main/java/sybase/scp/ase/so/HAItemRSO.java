/*
 * One member server of the companion setup, filled from a row of the details query in
 * HACtrRSO.open. The four companion commands each take a bundle template, put this object's name
 * into its only placeholder and execute it, returning true on success and false on any exception,
 * which is discarded. The row fields change only through doLoad(Object).
 */
package sybase.scp.ase.so;

import java.util.ResourceBundle;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.SQLResourceBundle;

class HAItemRSO extends RSOBase
{
	String _id = new String("");
	String _status = new String("");
	String _svrName = new String("");
	String _className = new String("");
	String _serverSecMech = new String("");

	public HAItemRSO(SORef sorRef)
	{
		super(sorRef);
	}

	/**
	 * Same template, parse and execute pattern as the other three companion commands; only the
	 * bundle key differs.
	 */
	public  boolean DropCompanion()
	{
		try
		{
			ResourceBundle objBundle = SQLResourceBundle.getSQLBundle("");
			String query = (String)objBundle.getObject("SP_COMPANION_DROP");
			String parsedQuery = ASQueryParser.parseQuery(query, new String[] {getName()});
			((ASConnection)getConnection()).executeCommand(parsedQuery);
			return true;
		}
		catch(Exception e)
		{
		}
		// Reached only when lookup, parsing or execution threw; the caller gets no detail about
		// the cause.
		return	false;
	}

	public  boolean FailbackCompanion()
	{
		try
		{
			ResourceBundle objBundle = SQLResourceBundle.getSQLBundle("");
			String query = (String)objBundle.getObject("SP_COMPANION_FAILBACK");
			String parsedQuery = ASQueryParser.parseQuery(query, new String[] {getName()});
			((ASConnection)getConnection()).executeCommand(parsedQuery);
			return true;
		}
		catch(Exception e)
		{
		}
		return	false;
	}

	public  boolean ResumeCompanion()
	{
		try
		{
			ResourceBundle objBundle = SQLResourceBundle.getSQLBundle("");
			String query = (String)objBundle.getObject("SP_COMPANION_RESUME");
			String parsedQuery = ASQueryParser.parseQuery(query, new String[] {getName()});
			((ASConnection)getConnection()).executeCommand(parsedQuery);
			return true;
		}
		catch(Exception e)
		{
		}
		return	false;
	}

	public  boolean SuspendCompanion()
	{
		try
		{
			ResourceBundle objBundle = SQLResourceBundle.getSQLBundle("");
			String query = (String)objBundle.getObject("SP_COMPANION_SUSPEND");
			String parsedQuery = ASQueryParser.parseQuery(query, new String[] {getName()});
			((ASConnection)getConnection()).executeCommand(parsedQuery);
			return true;
		}
		catch(Exception e)
		{
		}
		return	false;
	}

	public void doCreate()
		throws Exception
	{
	}

	public void doDeploy()
	{
	}

	public void doLoad()
		throws NoSuchObjectException
	{
	}

	public void doLoad(Object obj)
		throws SCInternalException
	{
		// Expects a String[] of at least five entries in the order id, status, server name, class
		// name, security mechanism; a shorter array throws ArrayIndexOutOfBoundsException and any
		// other type throws ClassCastException.
		String[] strArgs = (String[])obj;
		_id = strArgs[0];
		_status = strArgs[1];
		_svrName = strArgs[2];
		_className = strArgs[3];
		_serverSecMech = strArgs[4];
	}

	public void doRemove()
		throws Exception
	{
	}

	public String getClassName()
	{
		return	_className;
	}

	public String getID()
	{
		return	_id;
	}

	/**
	 * The new view keeps this object's name and parent reference.
	 */
	protected VSOBase getNewVSO()
	{
		return new HAItemVSO(getName(), getParentRef());
	}
}
