package sybase.scp.ase.util;

import java.sql.SQLException;
import java.util.ResourceBundle;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ESPVSO;
import sybase.scp.ase.so.SQLJProcsVSO;
import sybase.scp.ase.so.StoredProcedureVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.ViewVSO;

/**
 * One bit per permission kind in origstate, currentstate and choiceofcol: 1 select, 2 insert, 4
 * delete, 8 update, 0x10 execute, 0x20 reference.
 */
public class RolePermission extends SyPermission
{
	String name;
	int rid;
	/**
	 * res and conn are set by the first apply call and reused after that; conn comes from the
	 * first VSO passed in.
	 */
	ResourceBundle res = null;
	ASConnection conn = null;
	int choiceofcol;
	
	public RolePermission(int permissionState, boolean hasGrantEnabled, int permissionNatureFlag) 
	{
		super(permissionState, hasGrantEnabled, permissionNatureFlag);
	}
	
	
	/**
	 * A kind is applied only if its bit is set in choiceofcol and either its bit differs between
	 * origstate and currentstate or its revoke flag changed. Example: choiceofcol 0x05, origstate
	 * 1, currentstate 4 runs SelectSQL and DeleteSQL.
	 */
	public void ApplySQL(VSOBase vso, String dbName) throws SQLException
	{
		// Apply only the chosen permissions whose state has changed
		
		if ( ((choiceofcol&1)==1) &&( ((origstate & 1) != (currentstate & 1) )|| origrevokestate_select!=revokestate_select))
			SelectSQL(vso, dbName);
		if ( ((choiceofcol&2)==2)&& (((origstate & 2) != (currentstate & 2) )|| origrevokestate_insert!=revokestate_insert))
			InsertSQL(vso, dbName);
		if ( ((choiceofcol&4)==4)&& (((origstate & 4) != (currentstate & 4) )|| origrevokestate_delete!=revokestate_delete))
			DeleteSQL(vso, dbName);
		if ( ((choiceofcol&8)==8)&& (((origstate & 8) != (currentstate & 8) )|| origrevokestate_update!=revokestate_update))
			UpdateSQL(vso, dbName);
		if ( ((choiceofcol&0x10)==16)&& (((origstate & 0x10) != (currentstate & 0x10) )|| origrevokestate_execute!=revokestate_execute))
			ExecuteSQL(vso, dbName);
		if ( ((choiceofcol&0x20)==32)&& (((origstate & 0x20) != (currentstate & 0x20) )|| origrevokestate_reference!=revokestate_reference))
			ReferenceSQL(vso, dbName);

	}

	/**
	 * Grants when the delete bit is set in currentstate. Revokes only when the bit is clear and
	 * revokestate_delete is set; otherwise only the use-db command runs.
	 */
	public void DeleteSQL(VSOBase vso, String dbName) throws SQLException
	{
		// 1 = grant, 0 = not granted
		int ptype = (currentstate & 4) != 4 ? 0 : 1;
				   
		if(res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if(conn == null)
			conn = (ASConnection) vso.getConnection();
		
		// always do a use db first!
		String stmt = (String)res.getObject("SQL_USE_DB");
		// The grant and revoke run against the current database, so the use-db command must come
		// first.
		stmt = ASQueryParser.parseQuery(stmt, new String[] {dbName});
		conn.executeCommand(stmt);
		
		// get the element name
		String ename = null;
		// Tables are named by display name, all other objects by name.
		if( vso instanceof TableVSO )
			ename = vso.getDisplayName();
		else
			ename = vso.getName();
			
		//grant delete on TABLE to PRIVILEGE
		if ( ptype == 1)
		{
			stmt = (String)res.getObject("ROLE_GRANT_DELETE");
			// Parameters are the object name, the role name and the owner, in that order.
			stmt = ASQueryParser.parseQuery(stmt, new String[] {ename, getName(), getOwner(vso)});
			conn.executeCommand(stmt);
		}
		
		//revoke delete on TABLE to PRIVILEGE
		else if ( ptype==0 && revokestate_delete)
		{
			stmt = (String)res.getObject("ROLE_REVOKE_DELETE");
			stmt = ASQueryParser.parseQuery(stmt,  new String[] {ename, getName(), getOwner(vso)});
			conn.executeCommand(stmt);
		}
	}

	public void ExecuteSQL(VSOBase vso, String dbName) throws SQLException
	{
		// 1 = grant, 0 = not granted
		int ptype = (currentstate & 0x10) != 16 ? 0 : 1;
			
		if(res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if(conn == null)
			conn = (ASConnection) vso.getConnection();
		
		// always do a use db first!
		String stmt = (String)res.getObject("SQL_USE_DB");
		stmt = ASQueryParser.parseQuery(stmt, new String[] {dbName});
		conn.executeCommand(stmt);
		
		// get the element name
		String ename = null;
		if( vso instanceof TableVSO )
			ename = vso.getDisplayName();
		else
			ename = vso.getName();
		
		//grant execute on TABLE to PRIVILEGE
		if ( ptype == 1)
		{
			stmt = (String)res.getObject("ROLE_GRANT_PROCEDURE");
			stmt = ASQueryParser.parseQuery(stmt, new String[] {ename, getName(), getOwner(vso)});
			conn.executeCommand(stmt);
		}
		
		//revoke execute on TABLE to PRIVILEGE
		else if ( ptype==0 && revokestate_execute)
		{
			stmt = (String)res.getObject("ROLE_REVOKE_PROCEDURE");
			stmt = ASQueryParser.parseQuery(stmt,  new String[] {ename, getName(), getOwner(vso)});
			conn.executeCommand(stmt);
		}
	}
	
	public void InsertSQL(VSOBase vso, String dbName) throws SQLException
	{
		// 1 = grant, 0 = not granted
		int ptype = (currentstate & 2) != 2 ? 0 : 1;
			
		if(res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if(conn == null)
			conn = (ASConnection) vso.getConnection();
		
		// always do a use db first!
		String stmt = (String)res.getObject("SQL_USE_DB");
		stmt = ASQueryParser.parseQuery(stmt, new String[] {dbName});
		conn.executeCommand(stmt);
		
		// get the element name
		String ename = null;
		if( vso instanceof TableVSO )
			ename = vso.getDisplayName();
		else
			ename = vso.getName();
			
		//grant insert on TABLE to PRIVILEGE
		if ( ptype == 1)
		{
			stmt = (String)res.getObject("ROLE_GRANT_INSERT");
			stmt = ASQueryParser.parseQuery(stmt, new String[] {ename, getName(), getOwner(vso)});
			conn.executeCommand(stmt);
		}
		
		//revoke insert on TABLE to PRIVILEGE
		else if ( ptype==0 && revokestate_insert)
		{
			stmt = (String)res.getObject("ROLE_REVOKE_INSERT");
			stmt = ASQueryParser.parseQuery(stmt,  new String[] {ename, getName(), getOwner(vso)});
			conn.executeCommand(stmt);
		}
	}
	
	public void ReferenceSQL(VSOBase vso, String dbName) throws SQLException
	{
		// 1 = grant, 0 = not granted
		int ptype = (currentstate & 0x20) != 32 ? 0 : 1;
			
		if(res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if(conn == null)
			conn = (ASConnection) vso.getConnection();
		
		// always do a use db first!
		String stmt = (String)res.getObject("SQL_USE_DB");
		stmt = ASQueryParser.parseQuery(stmt, new String[] {dbName});
		conn.executeCommand(stmt);
		
		// get the element name
		String ename = null;
		if( vso instanceof TableVSO )
			ename = vso.getDisplayName();
		else
			ename = vso.getName();
			
		//grant reference on TABLE to PRIVILEGE
		if ( ptype == 1)
		{
			stmt = (String)res.getObject("ROLE_GRANT_REFERENCE");
			stmt = ASQueryParser.parseQuery(stmt, new String[] {ename, getName(), getOwner(vso)});
			conn.executeCommand(stmt);
		}
		
		//revoke reference on TABLE to PRIVILEGE
		else if ( ptype==0 && revokestate_reference)
		{
			stmt = (String)res.getObject("ROLE_REVOKE_REFERENCE");
			stmt = ASQueryParser.parseQuery(stmt,  new String[] {ename, getName(), getOwner(vso)});
			conn.executeCommand(stmt);
		}
	}
	
	public void SelectSQL(VSOBase vso, String dbName) throws SQLException
	{
		// 1 = grant, 0 = not granted
		int ptype = (currentstate & 1) != 1 ? 0 : 1;
			
		if(res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if(conn == null)
			conn = (ASConnection) vso.getConnection();
		
		// always do a use db first!
		String stmt = (String)res.getObject("SQL_USE_DB");
		stmt = ASQueryParser.parseQuery(stmt, new String[] {dbName});
		conn.executeCommand(stmt);
		
		// get the element name
		String ename = null;
		if( vso instanceof TableVSO )
			ename = vso.getDisplayName();
		else
			ename = vso.getName();
			
		//grant select on TABLE to PRIVILEGE
		if ( ptype == 1)
		{
			stmt = (String)res.getObject("ROLE_GRANT_SELECT");
			stmt = ASQueryParser.parseQuery(stmt, new String[] {ename, getName(), getOwner(vso)});
			conn.executeCommand(stmt);
		}
		
		//revoke select on TABLE to PRIVILEGE
		else if ( ptype==0 && revokestate_select)
		{
			stmt = (String)res.getObject("ROLE_REVOKE_SELECT");
			stmt = ASQueryParser.parseQuery(stmt,  new String[] {ename, getName(), getOwner(vso)});
			conn.executeCommand(stmt);
		}
	}

	public void UpdateSQL(VSOBase vso, String dbName) throws SQLException
	{
		// 1 = grant, 0 = not granted
		int ptype = (currentstate & 8) != 8 ? 0 : 1;
			
		if(res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if(conn == null)
			conn = (ASConnection) vso.getConnection();
		
		// always do a use db first!
		String stmt = (String)res.getObject("SQL_USE_DB");
		stmt = ASQueryParser.parseQuery(stmt, new String[] {dbName});
		conn.executeCommand(stmt);
		
		// get the element name
		String ename = null;
		if( vso instanceof TableVSO )
			ename = vso.getDisplayName();
		else
			ename = vso.getName();
			
		//grant update on TABLE to PRIVILEGE
		if ( ptype == 1)
		{
			stmt = (String)res.getObject("ROLE_GRANT_UPDATE");
			stmt = ASQueryParser.parseQuery(stmt, new String[] {ename, getName(), getOwner(vso)});
			conn.executeCommand(stmt);
		}
		
		//revoke update on TABLE to privilege
		else if ( ptype==0 && revokestate_update)
		{
			stmt = (String)res.getObject("ROLE_REVOKE_UPDATE");
			stmt = ASQueryParser.parseQuery(stmt,  new String[] {ename, getName(), getOwner(vso)});
			conn.executeCommand(stmt);
		}
	}

	public String getName() {
		return name;
	}

	/**
	 * Cycles one column's state code and keeps the matching bit and revoke flag in step. 3 goes to
	 * 1 and sets the bit. 5 goes to 1 and sets the bit. 1 goes to 5, or to 3 when the bit was not
	 * in origstate. Any other code, or an unknown column name, returns 0 and changes nothing.
	 */
	public int getNextState(String currentState)
	{
		if (currentState.compareTo(SyPermission._selectcolname) == 0)
		{
			// cycle the column's state and update the permission bit
			int sstate = getSelectPermissionState();
			if( sstate == 3)
			{
				// set the permission bit
				currentstate = currentstate|1;
				return 1;
			}
			// XOR toggles the bit. The revoke flag is set only when the permission was granted
			// originally, so a revoke is issued only for an existing grant.
			if( sstate == 1)
			{
				// clear the permission bit; if it was originally set,
				// we have to set the revoke flag.
				if((origstate&1)==1 )
				{
					currentstate = currentstate^1;
					revokestate_select=true;
					return 5;
				}
				else
				{
					currentstate = currentstate^1;
					revokestate_select=false;
					return 3;
				}
			}
			if( sstate == 5)
			{
				// set the permission bit
				currentstate = currentstate|1;
				return 1;
			}
			return 0;
		}
		if (currentState.compareTo(SyPermission._insertcolname) == 0)
		{
			// cycle the column's state and update the permission bit
			int sstate = getInsertPermissionState();
			if( sstate == 3)
			{
				// set the permission bit
				currentstate = currentstate|2;
				return 1;
			}
			if( sstate == 1)
			{
				// clear the permission bit; if it was originally set,
				// we have to set the revoke flag.
				if((origstate&2)==2 )
				{
					currentstate = currentstate^2;
					revokestate_insert=true;
					return 5;
				}
				else
				{
					currentstate = currentstate^2;
					revokestate_insert=false;
					return 3;
				}
			}
			if( sstate == 5)
			{
				// set the permission bit
				currentstate = currentstate|2;
				return 1;
			}
			return 0;
		}
		if (currentState.compareTo(SyPermission._deletecolname) == 0)
		{
			// cycle the column's state and update the permission bit
			int sstate = getDeletePermissionState();
			if( sstate == 3)
			{
				// set the permission bit
				currentstate = currentstate|4;
				return 1;
			}
			if( sstate == 1)
			{
				// clear the permission bit; if it was originally set,
				// we have to set the revoke flag.
				if((origstate&4)==4 )
				{
					currentstate = currentstate^4;
					revokestate_delete=true;
					return 5;
				}
				else
				{
					currentstate = currentstate^4;
					revokestate_delete=false;
					return 3;
				}
			}
			if( sstate == 5)
			{
				// set the permission bit
				currentstate = currentstate|4;
				return 1;
			}
			return 0;
		}
		if (currentState.compareTo(SyPermission._updatecolname) == 0)
		{
			// cycle the column's state and update the permission bit
			int sstate = getUpdatePermissionState();
			if( sstate == 3)
			{
				// set the permission bit
				currentstate = currentstate|8;
				return 1;
			}
			if( sstate == 1)
			{
				// clear the permission bit; if it was originally set,
				// we have to set the revoke flag.
				if((origstate&8)==8 )
				{
					currentstate = currentstate^8;
					revokestate_update=true;
					return 5;
				}
				else
				{
					currentstate = currentstate^8;
					revokestate_update=false;
					return 3;
				}
			}
			if( sstate == 5)
			{
				// set the permission bit
				currentstate = currentstate|8;
				return 1;
			}
			return 0;
		}
		if (currentState.compareTo(SyPermission._executecolname) == 0)
		{
			// cycle the column's state and update the permission bit
			int sstate = getExecutePermissionState();
			if( sstate == 3)
			{
				// set the permission bit
				currentstate = currentstate|0x10;
				return 1;
			}
			if( sstate == 1)
			{
				// clear the permission bit; if it was originally set,
				// we have to set the revoke flag.
				if((origstate&0x10)==16 )
				{
					currentstate = currentstate^0x10;
					revokestate_execute=true;
					return 5;
				}
				else
				{
					currentstate = currentstate^0x10;
					revokestate_execute=false;
					return 3;
				}
			}
			if( sstate == 5)
			{
				// set the permission bit
				currentstate = currentstate|0x10;
				return 1;
			}
			return 0;
		}
		if (currentState.compareTo(SyPermission._referencecolname) == 0)
		{
			// cycle the column's state and update the permission bit
			int sstate = getReferencePermissionState();
			if( sstate == 3)
			{
				// set the permission bit
				currentstate = currentstate|0x20;
				return 1;
			}
			if( sstate == 1)
			{
				// clear the permission bit; if it was originally set,
				// we have to set the revoke flag.
				if((origstate&0x20)==32 )
				{
					currentstate = currentstate^0x20;
					revokestate_reference=true;
					return 5;
				}
				else
				{
					currentstate = currentstate^0x20;
					revokestate_reference=false;
					return 3;
				}
			}
			if( sstate == 5)
			{
				// set the permission bit
				currentstate = currentstate|0x20;
				return 1;
			}
			return 0;
		}
		return 0;
	}


	
	/**
	 * Objects of other types get an empty owner string, which is still passed to the SQL template.
	 */
	public String getOwner(VSOBase vso)
	{
		if(vso instanceof TableVSO)
			return ((TableVSO) vso).getOwner();
		else if(vso instanceof ViewVSO)
			return ((ViewVSO) vso).getOwner();
		else if(vso instanceof ESPVSO)
			return ((ESPVSO) vso).getOwner();
		else if(vso instanceof StoredProcedureVSO)
			return ((StoredProcedureVSO) vso).getOwner();
		else if(vso instanceof SQLJProcsVSO)
			return ((SQLJProcsVSO) vso).getOwner();
			
		return new String("");
	}
	
	public int getchoiceofcol()
	{
		return choiceofcol;
	}
	
	public void setIdentity(String pname, int pid)
	{
		name=pname;
		rid = pid;
	}
	
	/**
	 * Uses the same bit layout as ApplySQL: 0x3F selects all six kinds.
	 */
	public void setchoiceofcol(int choice)
	{
		choiceofcol = choice;
	}	
}
