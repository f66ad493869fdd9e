/*
 * Public face of a SQLJ procedure node: it holds only a name and a parent. Every accessor, query
 * and loader casts thisRSO() to SQLJProcsRSO and forwards the call, so all state lives in that
 * instance. Callers must run a set...PermissionList method before the matching get method returns
 * entries, and setPText before the create that runs the text.
 */
package sybase.scp.ase.so;

import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class SQLJProcsVSO extends sybase.scf.so.VSOBase
{
	public SQLJProcsVSO(String name, SORef parent)
		{
			super(name,parent);
		}

	public SQLJProcsVSO(String name, VSOBase parentInstance)
		{
			super(name,parentInstance);
	}

	/**
	 * Each call builds a new SQLJProcsRSO, whose construction reads the database name from the
	 * parent chain and reloads the static SQL texts.
	 */
	public RSOBase createInstance(SORef ref)
	{
		return new SQLJProcsRSO(ref);

	}
	public String getCreationDate()
	{
		return ((SQLJProcsRSO)thisRSO()).getCreationDate();
	}
	public String getDatabaseName()
	{
		return ((SQLJProcsRSO)thisRSO()).getDatabaseName();
	}
	public String getDisplayName()
	{
		return ((SQLJProcsRSO)thisRSO()).getDisplayName();
	}
	public String getID()
	{
		return ((SQLJProcsRSO)thisRSO()).getID();
	}
	
	public String getOwner()
	{
		return ((SQLJProcsRSO)thisRSO()).getOwner();
	}
	public String getSQLType()
	{
		return ((SQLJProcsRSO)thisRSO()).getSQLType();
	}
	public Vector getgroupPermissionList()
	{
		return ((SQLJProcsRSO)thisRSO()).getgroupPermissionList();
	}
	public Vector getgrouplistPermissionList()
	{
		return ((SQLJProcsRSO)thisRSO()).getgrouplistPermissionList();
	}
	public Vector getpubliclistPermissionList()
	{
		return ((SQLJProcsRSO)thisRSO()).getpubliclistPermissionList();
	}
	public Vector getrolePermissionList()
	{
		return ((SQLJProcsRSO)thisRSO()).getrolePermissionList();
	}
	public Vector getuserPermissionList()
	{
		return ((SQLJProcsRSO)thisRSO()).getuserPermissionList();
	}
	
	/**
	 * Exposes the RSO's placeholder filling so callers can build bundle queries with their own
	 * arguments.
	 */
	public String parseQuery(String query , String[] argv)
	{
		return ((SQLJProcsRSO)thisRSO()).parseQuery(query , argv);
	}
	public Vector referESP() throws Exception
	{
		return ((SQLJProcsRSO)thisRSO()).referESP();
	}
	public java.util.Vector referProcedure() throws Exception
	{
		return ((SQLJProcsRSO)thisRSO()).referProcedure();
	}
	public java.util.Vector referTable() throws Exception
	{
		return ((SQLJProcsRSO)thisRSO()).referTable();
	}
	public java.util.Vector referUserType() throws Exception
	{
		return ((SQLJProcsRSO)thisRSO()).referUserType();
	}
	public Vector referView() throws Exception
	{
		return ((SQLJProcsRSO)thisRSO()).referView();
	}
	public java.util.Vector referbyProcedure() throws Exception
	{
		return ((SQLJProcsRSO)thisRSO()).referbyProcedure();
	}
	public java.util.Vector referbyTrigger() throws Exception
	{
		return ((SQLJProcsRSO)thisRSO()).referbyTrigger();
	}
	/**
	 * Stores the statement that the RSO's doCreate will execute.
	 */
	public void setPText(String s)
	{
	
		((SQLJProcsRSO)thisRSO()).setPText(s);
	
	}
	public void setgroupPermissionList() throws Exception
	{
		((SQLJProcsRSO)thisRSO()).setgroupPermissionList();
	}
	public void setgrouplistPermissionList() throws Exception
	{
		((SQLJProcsRSO)thisRSO()).setgrouplistPermissionList();
	}
	public void setpubliclistPermissionList() throws Exception
	{
		((SQLJProcsRSO)thisRSO()).setpubliclistPermissionList();
	}
	public void setrolePermissionList() throws Exception
	{
		((SQLJProcsRSO)thisRSO()).setrolePermissionList();
	}
	
	public void setuserPermissionList() throws Exception
	{
		((SQLJProcsRSO)thisRSO()).setuserPermissionList();
	}
}
