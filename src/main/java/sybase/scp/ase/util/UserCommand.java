/*
 * Tracks one user's six create permissions (database, default, procedure, rule, table and view,
 * bits 0x0001 to 0x0020) and turns edits to them into grant and revoke SQL. getNextState advances
 * a column's cell state from the user's and the group's permission states, changing bits in
 * currentstate and the matching revokestate flag. ApplySQL later compares currentstate and the
 * revoke flags with origstate and the origrevokestate flags. For each changed column that is
 * enabled in choiceofcol, it calls the matching per-permission method. groupobj must be set before
 * getNextState runs. The resource bundle and the connection are cached on the first SQL call.
 */
package sybase.scp.ase.util;

import java.sql.SQLException;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;

public class UserCommand  extends SyCommand
{
	/**
	 * Bit mask of the columns ApplySQL may act on, using the same bit per permission as
	 * currentstate; a clear bit skips that permission even if it changed.
	 */
	int choiceofcol;
	/**
	 * Returned by getName; nothing in this class assigns it.
	 */
	String name;
	/**
	 * Group whose permission state getNextState reads for each column; it is null until
	 * setGroupCommandObject is called.
	 */
	GroupCommand groupobj;
	/**
	 * SQL template bundle, loaded on the first call to any of the six SQL methods and reused
	 * afterwards.
	 */
	java.util.ResourceBundle res = null;
	/**
	 * Connection taken from the first conObj passed to a SQL method; later calls reuse it whatever
	 * conObj they receive.
	 */
	ASConnection conn = null;

	public UserCommand(int selectState,boolean authResponse)
	{
		super(selectState,authResponse);
	}

	/**
	 * Example: choiceofcol 0x0012, origstate 0x0002 and currentstate 0x0010 leave both the default
	 * bit and the table bit changed, so DefaultSQL runs and then TableSQL; the permissions run in
	 * a fixed order from database to view.
	 */
	public void ApplySQL(VSOBase conObj,String dbName) throws SQLException
	{
		if((choiceofcol & 0x0001)==0x0001) 
		{
			// A column runs if its bit changed or its revoke flag changed, so a revoke with no bit
			// change (getNextState returning 10 for user state 3) still reaches the database.
			if(((origstate & 0x0001)!= (currentstate & 0x0001)) || (origrevokestate_database!=revokestate_database))
				this.DatabaseSQL(conObj,dbName);
		}
		if((choiceofcol & 0x0002)==0x0002)
		{
			if(((origstate & 0x0002)!= (currentstate & 0x0002)) || (origrevokestate_default!=revokestate_default))
				this.DefaultSQL(conObj,dbName);
		}
		if((choiceofcol & 0x0004)==0x0004)
		{
			if(((origstate & 0x0004)!= (currentstate & 0x0004)) || (origrevokestate_procedure!=revokestate_procedure))
				this.ProcedureSQL(conObj,dbName);
		}
		if((choiceofcol & 0x0008)==0x0008)
		{
			if(((origstate & 0x0008)!= (currentstate & 0x0008)) | (origrevokestate_rule!=revokestate_rule))
				this.RuleSQL(conObj,dbName);
		}
		if((choiceofcol & 0x0010)==0x0010)
		{
			if(((origstate & 0x0010)!= (currentstate & 0x0010)) || (origrevokestate_table!=revokestate_table))
				this.TableSQL(conObj,dbName);
		}
		if((choiceofcol & 0x0020)==0x0020)
		{
			if(((origstate & 0x0020) !=(currentstate & 0x0020)) || (origrevokestate_view!=revokestate_view))
				this.ViewSQL(conObj,dbName);
		}
	}

	/**
	 * Switches to dbName, then grants create-database to conObj's name if bit 0x0001 is set. If
	 * the bit is clear, it revokes only when revokestate_database is true; otherwise it executes
	 * just the use statement. Any SQLException from either statement propagates to the caller.
	 */
	public void DatabaseSQL(VSOBase conObj,String dbName) throws SQLException{
		if(res==null)
			res = sybase.scp.ase.SQLResourceBundle.getSQLBundle("");
		if( conn==null )
			conn = (ASConnection)conObj.getConnection();
		int checkBoxState;
		if((currentstate & 0x0001)==0x0001)
			checkBoxState = 1;
		else
			checkBoxState = 0;
		// The use statement runs before the grant or revoke so that the permission applies within
		// dbName.
		String database_SQL=ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[]{dbName});
		conn.executeCommand(database_SQL);
		String create_SQL = null;
		// The grant and the revoke never both run; the one chosen follows the current bit, not the
		// original one.
		if(checkBoxState==1){
			create_SQL = ASQueryParser.parseQuery((String)res.getObject("GRANT_CREATE_DB"), new String[]{conObj.getName()});
			conn.executeCommand(create_SQL);
		}
		else if(checkBoxState==0 && this.revokestate_database==true){
			create_SQL = ASQueryParser.parseQuery((String)res.getObject("REVOKE_CREATE_DB"),new String[]{conObj.getName()});
			conn.executeCommand(create_SQL);
		}

	}

	/**
	 * Same steps as DatabaseSQL, for bit 0x0002, revokestate_default and the *_CREATE_DEFAULT
	 * templates.
	 */
	public void DefaultSQL(VSOBase conObj,String dbName) throws SQLException{
		if(res==null)
			res = sybase.scp.ase.SQLResourceBundle.getSQLBundle("");
		if( conn==null )
			conn = (ASConnection)conObj.getConnection();
		int checkBoxState;
		if((currentstate & 0x0002)==0x0002)
			checkBoxState = 1;
		else
			checkBoxState = 0;
		String database_SQL=ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[]{dbName});
		conn.executeCommand(database_SQL);
		String create_SQL = null;
		if(checkBoxState==1){
			create_SQL = ASQueryParser.parseQuery((String)res.getObject("GRANT_CREATE_DEFAULT"), new String[]{conObj.getName()});
			conn.executeCommand(create_SQL);
		}
		else if(checkBoxState==0 && this.revokestate_default==true){
			create_SQL = ASQueryParser.parseQuery((String)res.getObject("REVOKE_CREATE_DEFAULT"),new String[]{conObj.getName()});
			conn.executeCommand(create_SQL);
		}
	}
	
	/**
	 * Same steps as DatabaseSQL, for bit 0x0004, revokestate_procedure and the *_CREATE_PROCEDURE
	 * templates.
	 */
	public void ProcedureSQL(VSOBase conObj,String dbName) throws SQLException{
		if(res==null)
			res = sybase.scp.ase.SQLResourceBundle.getSQLBundle("");
		if( conn==null )
			conn = (ASConnection)conObj.getConnection();
		int checkBoxState;
		if((currentstate & 0x0004)==0x0004)
			checkBoxState = 1;
		else
			checkBoxState = 0;
		String database_SQL=ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[]{dbName});
		conn.executeCommand(database_SQL);
		String create_SQL = null;
		if(checkBoxState==1){
			create_SQL = ASQueryParser.parseQuery((String)res.getObject("GRANT_CREATE_PROCEDURE"), new String[]{conObj.getName()});
			conn.executeCommand(create_SQL);
		}
		else if(checkBoxState==0 && this.revokestate_procedure==true ){
			create_SQL = ASQueryParser.parseQuery((String)res.getObject("REVOKE_CREATE_PROCEDURE"),new String[]{conObj.getName()});
			conn.executeCommand(create_SQL);
		}
	}
	
	/**
	 * Same steps as DatabaseSQL, for bit 0x0008, revokestate_rule and the *_CREATE_RULE templates.
	 */
	public void RuleSQL(VSOBase conObj,String dbName) throws SQLException{
		if(res==null)
			res = sybase.scp.ase.SQLResourceBundle.getSQLBundle("");
		if( conn==null )
			conn = (ASConnection)conObj.getConnection();
		int checkBoxState;
		if((currentstate & 0x0008)==0x0008)
			checkBoxState = 1;
		else
			checkBoxState = 0;
		String database_SQL=ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[]{dbName});
		conn.executeCommand(database_SQL);
		String create_SQL = null;
		if(checkBoxState==1){
			create_SQL = ASQueryParser.parseQuery((String)res.getObject("GRANT_CREATE_RULE"), new String[]{conObj.getName()});
			conn.executeCommand(create_SQL);
		}
		else if(checkBoxState==0 && this.revokestate_rule==true){
			create_SQL = ASQueryParser.parseQuery((String)res.getObject("REVOKE_CREATE_RULE"),new String[]{conObj.getName()});
			conn.executeCommand(create_SQL);
		}
	}
	
	/**
	 * Same steps as DatabaseSQL, for bit 0x0010, revokestate_table and the *_CREATE_TABLE
	 * templates.
	 */
	public void TableSQL(VSOBase conObj,String dbName) throws SQLException{
		if(res==null)
			res = sybase.scp.ase.SQLResourceBundle.getSQLBundle("");
		if( conn==null )
			conn = (ASConnection)conObj.getConnection();
		int checkBoxState;
		if((currentstate & 0x0010)==0x0010)
			checkBoxState = 1;
		else
			checkBoxState = 0;
		String database_SQL=ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[]{dbName});
		conn.executeCommand(database_SQL);
		String create_SQL = null;
		if(checkBoxState==1){
			create_SQL = ASQueryParser.parseQuery((String)res.getObject("GRANT_CREATE_TABLE"), new String[]{conObj.getName()});
			conn.executeCommand(create_SQL);
		}
		else if(checkBoxState==0 && this.revokestate_table==true){
			create_SQL = ASQueryParser.parseQuery((String)res.getObject("REVOKE_CREATE_TABLE"),new String[]{conObj.getName()});
			conn.executeCommand(create_SQL);
		}
	}
	
	/**
	 * Same steps as DatabaseSQL, for bit 0x0020, revokestate_view and the *_CREATE_VIEW templates.
	 */
	public void ViewSQL(VSOBase conObj,String dbName) throws SQLException{
		if(res==null)
			res = sybase.scp.ase.SQLResourceBundle.getSQLBundle("");
		if( conn==null )
			conn = (ASConnection)conObj.getConnection();
		int checkBoxState;
		if((currentstate & 0x0020)==0x0020)
			checkBoxState = 1;
		else
			checkBoxState = 0;
		String database_SQL=ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[]{dbName});
		conn.executeCommand(database_SQL);
		String create_SQL = null;
		if(checkBoxState==1){
			create_SQL = ASQueryParser.parseQuery((String)res.getObject("GRANT_CREATE_VIEW"), new String[]{conObj.getName()});
			conn.executeCommand(create_SQL);
		}
		else if(checkBoxState==0 && this.revokestate_view==true){
			create_SQL = ASQueryParser.parseQuery((String)res.getObject("REVOKE_CREATE_VIEW"),new String[]{conObj.getName()});
			conn.executeCommand(create_SQL);
		}
	}	

	public String getName()
	{
		return this.name;
	}

	// Computes the next cell state of the selected column, taking the group's state into account.
	public int getNextState(String selectColName)
	{
		// Each column branch repeats the same transition table with its own bit and revoke flags;
		// a null selectColName throws from compareTo, and a name that matches no column returns 0.
		if(selectColName.compareTo(_databasecolname)==0){
			int UserState = getDatabasePermissionState();
			int GroupState = groupobj.getDatabasePermissionState();
			// When the group state is 1: user state 3 sets the revoke flag and returns 10 without
			// touching currentstate, user state 1 toggles the bit, sets the flag and returns 10,
			// and user state 5 returns 6 or 8 depending on origrevokestate.
			if(GroupState == 1)
			{
				if(UserState == 3)
				{
					revokestate_database=true;
					return 10;
				}
				else if (UserState == 5) 
				{
					// With an original revoke, the bit is set again and the flag is left alone;
					// without one, the flag is cleared and the bit is left alone.
					if(origrevokestate_database==true){
						currentstate |= 0x0001;
						return 6;
					}
					else{
						revokestate_database=false;
						return 8;
					}
				}
				else if(UserState == 1)
				{
					currentstate ^= 0x0001;
					revokestate_database=true;
					return 10;
				}
			}
			else
			{
				// For any other group state: user state 3 or 5 sets the bit and returns 1, and
				// user state 1 toggles the bit and returns 5 or 3.
				if(UserState == 3)
				{
					currentstate |= 0x0001;
					return 1;
				}
				else if (UserState == 1)
				{
					// Example: origstate 0x0001 and currentstate 0x0001 become currentstate 0 with
					// the flag true, returning 5; ApplySQL then sees the bit change and
					// DatabaseSQL issues REVOKE_CREATE_DB.
					if((origstate & 0x0001)==0x0001){
						currentstate ^= 0x0001;
						revokestate_database=true;
						return 5;
					}
					else{
						currentstate ^= 0x0001;
						revokestate_database=false;
						return 3;
					}	
				}
				else if(UserState == 5)
				{
					currentstate |= 0x0001;
					return 1;
				}
			}
		}
		else if(selectColName.compareTo(_defaultcolname)==0){
			int UserState = getDefaultPermissionState();
			int GroupState = groupobj.getDefaultPermissionState();
			if(GroupState == 1)
			{
				if(UserState == 3)
				{
					revokestate_default=true;
					return 10;
				}
				else if (UserState == 5) 
				{
					if(origrevokestate_default==true){
						currentstate |= 0x0002;
						return 6;
					}
					else{
						revokestate_default=false;
						return 8;
					}
				}
				else if(UserState == 1)
				{
					currentstate ^= 0x0002;
					revokestate_default=true;
					return 10;
				}
			}
			else
			{
				if(UserState == 3)
				{
					currentstate |= 0x0002;
					return 1;
				}
				else if (UserState == 1)
				{
					if((origstate & 0x0002)==0x0002){
						currentstate ^= 0x0002;
						revokestate_default=true;
						return 5;
					}
					else{
						currentstate ^= 0x0002;
						revokestate_default=false;
						return 3;
					}	
				}
				else if(UserState == 5)
				{
					currentstate |= 0x0002;
					return 1;
				}
			}
		}
		else if(selectColName.compareTo(_procedurecolname)==0){
			int UserState = getProcedurePermissionState();
			int GroupState = groupobj.getProcedurePermissionState();
			
			if(GroupState == 1)
			{
				if(UserState == 3)
				{
					revokestate_procedure=true;
					return 10;
				}
				else if (UserState == 5) 
				{
					if(origrevokestate_procedure==true){
						currentstate |= 0x0004;
						return 6;
					}
					else{
						revokestate_procedure=false;
						return 8;
					}
				}
				else if(UserState == 1)
				{
					currentstate ^= 0x0004;
					revokestate_procedure=true;
					return 10;
				}
			}
			else
			{
				if(UserState == 3)
				{
					currentstate |= 0x0004;
					return 1;
				}
				else if (UserState == 1)
				{
					if((origstate & 0x0004)==0x0004){
						currentstate ^= 0x0004;
						revokestate_procedure=true;
						return 5;
					}
					else{
						currentstate ^= 0x0004;
						revokestate_procedure=false;
						return 3;
					}	
				}
				else if(UserState == 5)
				{
					currentstate |= 0x0004;
					return 1;
				}
			}
		}
		else if(selectColName.compareTo(_rulecolname)==0){
			int UserState = getRulePermissionState();
			int GroupState = groupobj.getRulePermissionState();
			if(GroupState == 1)
			{
				if(UserState == 3)
				{
					revokestate_rule=true;
					return 10;
				}
				else if (UserState == 5) 
				{
					if(origrevokestate_rule==true){
						currentstate |= 0x0008;
						return 6;
					}
					else{
						revokestate_rule=false;
						return 8;
					}
				}
				else if(UserState == 1)
				{
					currentstate ^= 0x0008;
					revokestate_rule=true;
					return 10;
				}
			}
			else
			{
				if(UserState == 3)
				{
					currentstate |= 0x0008;
					return 1;
				}
				else if (UserState == 1)
				{
					if((origstate & 0x0008)==0x0008){
						currentstate ^= 0x0008;
						revokestate_rule=true;
						return 5;
					}
					else{
						currentstate ^= 0x0008;
						revokestate_rule=false;
						return 3;
					}	
				}
				else if(UserState == 5)
				{
					currentstate |= 0x0008;
					return 1;
				}
			}
		}
		else if(selectColName.compareTo(_tablecolname)==0){
			int UserState = getTablePermissionState();
			int GroupState = groupobj.getTablePermissionState();
			if(GroupState == 1)
			{
				if(UserState == 3)
				{
					revokestate_table=true;
					return 10;
				}
				else if (UserState == 5) 
				{
					if(origrevokestate_table==true){
						currentstate |= 0x0010;
						return 6;
					}
					else{
						revokestate_table=false;
						return 8;
					}
				}
				else if(UserState == 1)
				{
					currentstate ^= 0x0010;
					revokestate_table=true;
					return 10;
				}
			}
			else
			{
				if(UserState == 3)
				{
					currentstate |= 0x0010;
					return 1;
				}
				else if (UserState == 1)
				{
					if((origstate & 0x0010)==0x0010){
						currentstate ^= 0x0010;
						revokestate_table=true;
						return 5;
					}
					else{
						currentstate ^= 0x0010;
						revokestate_table=false;
						return 3;
					}	
				}
				else if(UserState == 5)
				{
					currentstate |= 0x0010;
					return 1;
				}
			}
		}
		else if(selectColName.compareTo(_viewcolname)==0){
			int UserState = getViewPermissionState();
			int GroupState = groupobj.getViewPermissionState();
			if(GroupState == 1)
			{
				if(UserState == 3)
				{
					revokestate_view=true;
					return 10;
				}
				else if (UserState == 5) 
				{
					if(origrevokestate_view==true){
						currentstate |= 0x0020;
						return 6;
					}
					else{
						revokestate_view=false;
						return 8;
					}
				}
				else if(UserState == 1)
				{
					currentstate ^= 0x0020;
					revokestate_view=true;
					return 10;
				}
			}
			else
			{
				if(UserState == 3)
				{
					currentstate |= 0x0020;
					return 1;
				}
				else if (UserState == 1)
				{
					if((origstate & 0x0020)==0x0020){
						currentstate ^= 0x0020;
						revokestate_view=true;
						return 5;
					}
					else{
						currentstate ^= 0x0020;
						revokestate_view=false;
						return 3;
					}	
				}
				else if(UserState == 5)
				{
					currentstate |= 0x0020;
					return 1;
				}
			}
		}
		// Reached for an unmatched column name or for any user state other than 1, 3 or 5; in that
		// case currentstate and the flags stay unchanged.
		return 0;
	}

	
	public int getchoiceofcol()
	{
			return this.choiceofcol;
	}

	/**
	 * Must be called before getNextState, which dereferences groupobj for every column it matches.
	 */
	public void setGroupCommandObject(GroupCommand groupObj){
		this.groupobj=groupObj;
	}
	
	/**
	 * Set this before ApplySQL; with the default value of 0, no column is applied.
	 */
	public void setchoiceofcol(int choiceofcol)
	{
		this.choiceofcol = choiceofcol;
	}


}
