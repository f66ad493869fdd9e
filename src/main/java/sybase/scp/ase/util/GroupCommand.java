/*
 * Turns edits of a group's create permissions into SQL statements. Six permission columns
 * (database, default, procedure, rule, table, view) each own one bit in the inherited origstate
 * and currentstate masks, plus a current and an original revoke flag. getNextState is called for
 * one column at a time. It reads the group's own permission state and, when the grant option is
 * set, the state of the linked PublicCommand, then updates currentstate and the revoke flag.
 * ApplySQL later compares each selected column with its originals and, for every changed column,
 * runs a method that switches database and sends a grant or a revoke. setPublicCommandObject and
 * setchoiceofcol must be called first, because getNextState uses the public object and ApplySQL
 * acts only on columns selected in choiceofcol.
 */
package sybase.scp.ase.util;

import java.sql.SQLException;
import java.util.ResourceBundle;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;

/**
 * @summary(GroupCommand class manages command objects for Group objects)
 */
public class GroupCommand extends SyCommand
{
	/**
	 * Bit mask of the columns ApplySQL may act on, using the same bit per column as origstate and
	 * currentstate; a column whose bit is clear here is skipped even when its state or revoke flag
	 * changed.
	 */
	int choiceofcol;
	/**
	 * Returned by getName; the generated statements take their name from the VSOBase passed to
	 * each SQL method instead.
	 */
	String name;
	/**
	 * Peer command for the public group; getNextState reads its per-column state whenever
	 * isgrantable is true, so a null value there throws NullPointerException.
	 */
	PublicCommand publicobj;
	/**
	 * Loaded on first use by whichever per-column SQL method runs first, then shared by all six of
	 * them.
	 */
	ResourceBundle res =null;
	/**
	 * Taken from the first VSOBase passed to any SQL method and reused for every later call, even
	 * when a different object is passed.
	 */
	ASConnection conn = null; 

	
	
    /**
     * The grant flag passed here later decides whether getNextState reads the public object's
     * state.
     */
    public GroupCommand(int privilege,boolean isgrantable)
	{
		super(privilege,isgrantable);	
	}

	/**
	 * Checks the six columns in a fixed order and calls a column's SQL method only when the column
	 * is selected in choiceofcol and either its grant bit differs between origstate and
	 * currentstate or its revoke flag differs from the original. For example, choiceofcol 0x12,
	 * origstate 0x02, currentstate 0x10 and unchanged revoke flags run DefaultSQL and then
	 * TableSQL. An SQLException from one column stops the columns after it, and statements already
	 * sent stay executed.
	 */
	public void ApplySQL(VSOBase obj,String databasename)throws SQLException
	{
		// Column bits: 0x01 database, 0x02 default, 0x04 procedure, 0x08 rule, 0x10 table, 0x20 view
		if(((this.choiceofcol&0x01)==0x01)&&(((this.origstate&0x01)!=(this.currentstate&0x01))||(this.origrevokestate_database!=this.revokestate_database)))
			DatabaseSQL(obj,databasename);
		if(((this.choiceofcol&0x02)==0x02)&&(((this.origstate&0x02)!=(this.currentstate&0x02))||(this.origrevokestate_default!=this.revokestate_default)))
			DefaultSQL(obj,databasename);
		if(((this.choiceofcol&0x04)==0x04)&&(((this.origstate&0x04)!=(this.currentstate&0x04))||(this.origrevokestate_procedure!=this.revokestate_procedure)))
			ProcedureSQL(obj,databasename);
		if(((this.choiceofcol&0x08)==0x08)&&(((this.origstate&0x08)!=(this.currentstate&0x08))|(this.origrevokestate_rule!=this.revokestate_rule)))
			RuleSQL(obj,databasename);
		if(((this.choiceofcol&0x10)==0x10)&&(((this.origstate&0x10)!=(this.currentstate&0x10))||(this.origrevokestate_table!=this.revokestate_table)))
			TableSQL(obj,databasename);
		if(((this.choiceofcol&0x20)==0x20)&&(((this.origstate&0x20)!=(this.currentstate&0x20))||(this.origrevokestate_view!=this.revokestate_view)))
			ViewSQL(obj,databasename);
	}

		
	/**
	 * Sends the statements for the database column: a use-database statement, then a grant when
	 * bit 0x01 of currentstate is set, otherwise a revoke only if revokestate_database is true.
	 * Each statement is a template from the SQL bundle, filled by ASQueryParser with one
	 * parameter.
	 */
	public void DatabaseSQL(VSOBase obj,String databasename)throws SQLException
	{
		int grantstate;
		if(res==null)
			res = SQLResourceBundle.getSQLBundle("");
		if(conn==null)
		{
			conn=(ASConnection)obj.getConnection();
		}
		// Only the current bit decides between grant and revoke; origstate is not consulted, so it
		// relies on ApplySQL to call it only after a change.
		grantstate = (((currentstate&0x01)==0x01) ? 1 : 0);

		// Switching to databasename first makes the grant or revoke that follows apply inside that
		// database on the shared connection.
		String query = (String)res.getObject("SQL_USE_DB");
		String parameters[] = new String[1];
		parameters[0] = databasename;
		query = ASQueryParser.parseQuery(query, parameters);
		conn.executeCommand(query);

		//Execute Grant applysql
		

		if(grantstate == 1)
		{
			String SQL = (String)res.getObject("GRANT_CREATE_DB");
			String parameters1[] = new String[1];
			// The grantee is the name of the VSOBase passed in, not this command's name field.
			parameters1[0] = obj.getName();
			SQL = ASQueryParser.parseQuery(SQL,parameters1);
			
			conn.executeCommand(SQL);
		}
		else
			if((grantstate == 0)&&(revokestate_database==true))
			{
				String revokesql = (String)res.getObject("REVOKE_CREATE_DB");
				String revokeparameters[]= new String[1];
				revokeparameters[0] = obj.getName();
				revokesql = ASQueryParser.parseQuery(revokesql,revokeparameters);
				 
				conn.executeCommand(revokesql);

			}

	}
		
	/**
	 * Same sequence as DatabaseSQL, but for bit 0x02 with the create-default templates and
	 * revokestate_default.
	 */
	public void DefaultSQL(VSOBase obj,String databasename)throws SQLException
	{
		int grantstate;
		if(res==null)
			res = SQLResourceBundle.getSQLBundle(""); 
		// The connection is fetched here only if no earlier SQL method has cached one.
		if(conn==null)
			conn=(ASConnection)obj.getConnection();
		grantstate = (((currentstate&0x02)==0x02) ? 1 : 0);
 

		String query = (String)res.getObject("SQL_USE_DB");
		String parameters[] = new String[1];
		parameters[0] = databasename;
		query = ASQueryParser.parseQuery(query, parameters);
		conn.executeCommand(query);

		if(grantstate == 1)
		{
			String SQL = (String)res.getObject("GRANT_CREATE_DEFAULT");
			String parameters1[] = new String[1];
			parameters1[0] = obj.getName();
			SQL = ASQueryParser.parseQuery(SQL,parameters1);

			 
			conn.executeCommand(SQL);
		}
		else
			if((grantstate == 0)&&(revokestate_default==true))
			{
				String revokesql = (String)res.getObject("REVOKE_CREATE_DEFAULT");
				String revokeparameters[]= new String[1];
				revokeparameters[0] = obj.getName();
				revokesql = ASQueryParser.parseQuery(revokesql,revokeparameters);

				 
				conn.executeCommand(revokesql);

			}

	}

	/**
	 * Same sequence as DatabaseSQL, but for bit 0x04 with the create-procedure templates and
	 * revokestate_procedure.
	 */
	public void ProcedureSQL(VSOBase obj,String databasename)throws SQLException
	{
		int grantstate;
		if(res==null)
			res = SQLResourceBundle.getSQLBundle(""); 
		if(conn==null)
			conn=(ASConnection)obj.getConnection();
		grantstate = (((currentstate&0x04)==0x04) ? 1 : 0);
 
 

		String query = (String)res.getObject("SQL_USE_DB");
		String parameters[] = new String[1];
		parameters[0] = databasename;
		query = ASQueryParser.parseQuery(query, parameters);
		// The use-database statement is sent even when neither the grant nor the revoke branch
		// runs.
		conn.executeCommand(query);


		if(grantstate == 1)
		{
			String SQL = (String)res.getObject("GRANT_CREATE_PROCEDURE");
			String parameters1[] = new String[1];
			parameters1[0] = obj.getName();
			SQL = ASQueryParser.parseQuery(SQL,parameters1);

			 
			conn.executeCommand(SQL);
		}
		else
			if((grantstate == 0)&&(revokestate_procedure==true))
			{
				String revokesql = (String)res.getObject("REVOKE_CREATE_PROCEDURE");
				String revokeparameters[]= new String[1];
				revokeparameters[0] = obj.getName();
				revokesql = ASQueryParser.parseQuery(revokesql,revokeparameters);

				 
				conn.executeCommand(revokesql);

			}

	}
	


	/**
	 * Same sequence as DatabaseSQL, but for bit 0x08 with the create-rule templates and
	 * revokestate_rule.
	 */
	public void RuleSQL(VSOBase obj,String databasename)throws SQLException
	{
		int grantstate;
		if(res==null)
			res = SQLResourceBundle.getSQLBundle(""); 
		if(conn==null)
			conn=(ASConnection)obj.getConnection();
		// Bit 0x08 selects the rule column here and in ApplySQL and getNextState; changing it in
		// one place alone would mismatch the columns.
		grantstate = (((currentstate&0x08)==0x08) ? 1 : 0);

 
		String query = (String)res.getObject("SQL_USE_DB");
		String parameters[] = new String[1];
		parameters[0] = databasename;
		query = ASQueryParser.parseQuery(query, parameters);
		conn.executeCommand(query);
		

		if(grantstate == 1)
		{
			String SQL = (String)res.getObject("GRANT_CREATE_RULE");
			String parameters1[] = new String[1];
			parameters1[0] = obj.getName();
			SQL = ASQueryParser.parseQuery(SQL,parameters1);

			 
			conn.executeCommand(SQL);
		}
		else
			if((grantstate == 0)&&(revokestate_rule==true))
			{
				String revokesql = (String)res.getObject("REVOKE_CREATE_RULE");
				String revokeparameters[]= new String[1];
				revokeparameters[0] = obj.getName();
				revokesql = ASQueryParser.parseQuery(revokesql,revokeparameters);

				 
				conn.executeCommand(revokesql);

			}

	}

	/**
	 * Same sequence as DatabaseSQL, but for bit 0x10 with the create-table templates and
	 * revokestate_table.
	 */
	public void TableSQL(VSOBase obj,String databasename)throws SQLException
	{
		int grantstate;
		if(res==null)
			res = SQLResourceBundle.getSQLBundle("");
		if(conn==null)
			conn=(ASConnection)obj.getConnection();
		grantstate = (((currentstate&0x10)==0x10) ? 1 : 0);

 
		String query = (String)res.getObject("SQL_USE_DB");
		String parameters[] = new String[1];
		parameters[0] = databasename;
		query = ASQueryParser.parseQuery(query, parameters);
		conn.executeCommand(query);
		

		if(grantstate == 1)
		{
			String SQL = (String)res.getObject("GRANT_CREATE_TABLE");
			String parameters1[] = new String[1];
			parameters1[0] = obj.getName();
			SQL = ASQueryParser.parseQuery(SQL,parameters1);

			 
			conn.executeCommand(SQL);
		}
		else
			if((grantstate == 0)&&(revokestate_table==true))
			{
				String revokesql = (String)res.getObject("REVOKE_CREATE_TABLE");
				String revokeparameters[]= new String[1];
				revokeparameters[0] = obj.getName();
				revokesql = ASQueryParser.parseQuery(revokesql,revokeparameters);

				 
				conn.executeCommand(revokesql);

			}

	}

	/**
	 * Same sequence as DatabaseSQL, but for bit 0x20 with the create-view templates and
	 * revokestate_view.
	 */
	public void ViewSQL(VSOBase obj,String databasename)throws SQLException
	{
		int grantstate;
		if(res==null)
			res = SQLResourceBundle.getSQLBundle("");
		if(conn==null)
			conn=(ASConnection)obj.getConnection();
		grantstate = (((currentstate&0x20)==0x20) ? 1 : 0);

 
		String query = (String)res.getObject("SQL_USE_DB");
		String parameters[] = new String[1];
		parameters[0] = databasename;
		query = ASQueryParser.parseQuery(query, parameters);
		conn.executeCommand(query);
		

		if(grantstate == 1)
		{
			String SQL = (String)res.getObject("GRANT_CREATE_VIEW");
			String parameters1[] = new String[1];
			parameters1[0] = obj.getName();
			SQL = ASQueryParser.parseQuery(SQL,parameters1);

			 
			conn.executeCommand(SQL);
		}
		else
		if((grantstate == 0)&&(revokestate_view==true))
			{
				String revokesql = (String)res.getObject("REVOKE_CREATE_VIEW");
				String revokeparameters[]= new String[1];
				revokeparameters[0] = obj.getName();
				revokesql = ASQueryParser.parseQuery(revokesql,revokeparameters);

				 
				conn.executeCommand(revokesql);

			}

	}

	

	public String getName()
	{
		return this.name;
	}
	/**
	 * Advances the state of the column whose name equals colname and returns a code for the new
	 * state. An unmatched name returns 0 and changes nothing. The code depends on the group's
	 * state from the inherited getXPermissionState call, where 1, 3 and 5 are handled and any
	 * other value returns 0 unchanged, and on whether the public state is 1. As side effects it
	 * sets or flips the column's bit in currentstate and updates the revoke flag that ApplySQL
	 * later compares with its original.
	 */
	public int getNextState(String colname)
	{
		int retstate = 0;
		// Only with the grant option is the public object's state read; the other branch fixes it
		// at 0.
		if(isgrantable == true)
		{
			if(colname.compareTo(_databasecolname)==0)
			{
				int grpdbstate=getDatabasePermissionState();
				int pubdbstate = publicobj.getDatabasePermissionState();
				// Public state 1: group 3 leaves currentstate and marks a revoke (10); group 5
				// sets the bit again if a revoke existed originally (6), otherwise clears the
				// revoke flag (8); group 1 flips the bit and marks a revoke (7).
				if(pubdbstate == 1)
				{
					if(grpdbstate == 3)
					{
						retstate = 10;
						// Only the revoke flag changes here, so ApplySQL acts on this column only
						// if the flag now differs from origrevokestate_database.
						revokestate_database = true;
					}
					else if(grpdbstate == 5)
					{
						if(origrevokestate_database == true)
						{
							retstate = 6;
							currentstate |= 0x01;
						}
						else
						{
							retstate = 8;
							revokestate_database = false;
						}
					}
					else if(grpdbstate == 1)
					{
						retstate = 7;
						// XOR flips the bit rather than forcing it off, so the result depends on
						// the bit's value on entry.
						currentstate ^= 0x01;
						revokestate_database = true;
					}
				}
				else
				{
					// Public state not 1: groups 3 and 5 set the bit and return 1; group 1 flips
					// the bit and returns 5 with a revoke when the bit was set in origstate, or 3
					// without one.
					if(grpdbstate == 3)
					{
						retstate = 1;
						currentstate |= 0x01;
					}
					else if(grpdbstate == 1)
					{
						// Example: origstate 0x01, currentstate 0x01 and group state 1 give
						// retstate 5, currentstate 0x00 and revokestate_database true, so ApplySQL
						// sees the bit differ and DatabaseSQL sends the revoke.
						if((origstate&0x01)==0x01)
						{
							retstate = 5;
							currentstate ^= 0x01;
							revokestate_database = true;
						}
						else
						{
							retstate = 3;
							currentstate ^= 0x01;
							revokestate_database = false;
						}
					}
					else if(grpdbstate == 5)
					{
						retstate = 1;
						currentstate |= 0x01;
					}
				}
			}
			else if(colname.compareTo(_defaultcolname)==0)
			{
				// The default column follows the same rules as the database column, on bit 0x02
				// and revokestate_default.
				int grpdefaultstate=getDefaultPermissionState();
				int pubdefaultstate = publicobj.getDefaultPermissionState();
				if(pubdefaultstate == 1)
				{
					if(grpdefaultstate == 3)
					{
						retstate = 10;
						revokestate_default = true;
					}
					else if(grpdefaultstate == 5)
					{
						if(origrevokestate_default == true)
						{
							retstate = 6;
							currentstate |= 0x02;
						}
						else
						{
							retstate = 8;
							revokestate_default = false;
						}
					}
					else if(grpdefaultstate == 1)
					{
						retstate = 7;
						currentstate ^= 0x02;
						revokestate_default = true;
					}
				}
				else
				{
					if(grpdefaultstate == 3)
					{
						retstate = 1;
						currentstate |= 0x02;
					}
					else if(grpdefaultstate == 1)
					{
						// Testing origstate rather than currentstate makes the revoke depend on
						// what the group held when editing began.
						if((origstate&0x02)==0x02)
						{
							retstate = 5;
							currentstate ^= 0x02;
							revokestate_default = true;
						}
						else
						{
							retstate = 3;
							currentstate ^= 0x02;
							revokestate_default = false;
						}
					}
					else if(grpdefaultstate == 5)
					{
						retstate = 1;
						currentstate |= 0x02;
					}
				}
			}
			else if(colname.compareTo(_procedurecolname)==0)
			{
				// The procedure column follows the same rules, on bit 0x04 and
				// revokestate_procedure.
				int grpprocedurestate=getProcedurePermissionState();
				int pubprocedurestate = publicobj.getProcedurePermissionState();
				if(pubprocedurestate ==  1)
				{
					if(grpprocedurestate == 3)
					{
						retstate = 10;
						revokestate_procedure= true;
					}
					else if(grpprocedurestate == 5)
					{
						if(origrevokestate_procedure == true)
						{
							retstate = 6;
							currentstate |= 0x04;
						}
						else
						{
							retstate = 8;
							revokestate_procedure = false;
						}
					}
					else if(grpprocedurestate == 1)
					{
						retstate = 7;
						currentstate ^= 0x04;
						revokestate_procedure= true;
					}
				}
				else
				{
					if(grpprocedurestate == 3)
					{
						retstate = 1;
						currentstate |= 0x04;
					}
					else if(grpprocedurestate == 1)
					{
						if((origstate&0x04)==0x04)
						{
							retstate = 5;
							currentstate ^= 0x04;
							revokestate_procedure= true;
						}
						else
						{
							retstate = 3;
							currentstate ^= 0x04;
							revokestate_procedure= false;
						}
					}
					else if(grpprocedurestate == 5)
					{
						retstate = 1;
						currentstate |= 0x04;
					}
				}
			}
			else if(colname.compareTo(_rulecolname)==0)
			{
				// The rule column follows the same rules, on bit 0x08 and revokestate_rule.
				int grprulestate=getRulePermissionState();
				int pubrulestate = publicobj.getRulePermissionState();
				if(pubrulestate == 1)
				{
					if(grprulestate == 3)
					{
						retstate = 10;
						revokestate_rule= true;
					}
					else if(grprulestate == 5)
					{
						if(origrevokestate_rule == true)
						{
							retstate = 6;
							currentstate |= 0x08;
						}
						else
						{
							retstate = 8;
							revokestate_rule= false;
						}
					}
					else if(grprulestate == 1)
					{
						retstate = 7;
						currentstate ^= 0x08;
						revokestate_rule= true;
					}
				}
				else
				{
					if(grprulestate == 3)
					{
						retstate = 1;
						currentstate |= 0x08;
					}
					else if(grprulestate == 1)
					{
						if((origstate&0x08)==0x08)
						{
							retstate = 5;
							currentstate ^= 0x08;
							revokestate_rule= true;
						}
						else
						{
							retstate = 3;
							currentstate ^= 0x08;
							revokestate_rule= false;
						}
					}
					else if(grprulestate == 5)
					{
						retstate = 1;
						currentstate |= 0x08;
					}
				}
			}
			else if(colname.compareTo(_tablecolname)==0)
			{
				// The table column follows the same rules, on bit 0x10 and revokestate_table.
				int grptablestate=getTablePermissionState();
				int pubtablestate = publicobj.getTablePermissionState();
				if(pubtablestate == 1)
				{
					if(grptablestate == 3)
					{
						retstate = 10;
						revokestate_table= true;
					}
					else if(grptablestate == 5)
					{
						if(origrevokestate_table == true)
						{
							retstate = 6;
							currentstate |= 0x10;
						}
						else
						{
							retstate = 8;
							revokestate_table = false;
						}
					}
					else if(grptablestate == 1)
					{
						retstate = 7;
						currentstate ^= 0x10;
						revokestate_table= true;
					}
				}
				else
				{
					if(grptablestate == 3)
					{
						retstate = 1;
						currentstate |= 0x10;
					}
					else if(grptablestate == 1)
					{
						if((origstate&0x10)==0x10)
						{
							retstate = 5;
							currentstate ^= 0x10;
							revokestate_table= true;
						}
						else
						{
							// Example: origstate 0x00, currentstate 0x10 and group state 1 give
							// retstate 3 and currentstate 0x00, so the table bit matches origstate
							// again and ApplySQL skips the column unless the revoke flag differs.
							retstate = 3;
							currentstate ^= 0x10;
							revokestate_table= false;
						}
					}
					else if(grptablestate == 5)
					{
						retstate = 1;
						currentstate |= 0x10;
					}
				}
			}
			else if(colname.compareTo(_viewcolname)==0)
			{
				// The view column follows the same rules, on bit 0x20 and revokestate_view.
				int grpviewstate=getViewPermissionState();
				int pubviewstate = publicobj.getViewPermissionState();
				if(pubviewstate == 1)
				{
					if(grpviewstate == 3)
					{
						retstate = 10;
						revokestate_view= true;
					}
					else if(grpviewstate == 5)
					{
						if(origrevokestate_view == true)
						{
							retstate = 6;
							currentstate |= 0x20;
						}
						else
						{
							retstate = 8;
							revokestate_view= false;
						}
					}
					else if(grpviewstate == 1)
					{
						retstate = 7;
						currentstate ^= 0x20;
						revokestate_view= true;
					}
				}
				else
				{
					if(grpviewstate == 3)
					{
						retstate = 1;
						currentstate |= 0x20;
					}
					else if(grpviewstate == 1)
					{
						if((origstate&0x20)==0x20)
						{
							retstate = 5;
							currentstate ^= 0x20;
							revokestate_view= true;
						}
						else
						{
							retstate = 3;
							currentstate ^= 0x20;
							revokestate_view= false;
						}
					}
					else if(grpviewstate == 5)
					{
						retstate = 1;
						currentstate |= 0x20;
					}
				}
			}
		}
		else
		{
			// Without grant option the public permission is not consulted
			if(colname.compareTo(_databasecolname)==0)
			{
				// With the public state fixed at 0, each column here follows the rules for a
				// public state other than 1: group 3 or 5 sets the bit and returns 1, and group 1
				// flips it and returns 5 or 3 according to origstate.
				int grpdbstate=getDatabasePermissionState();
				int pubdbstate = 0;
				if(pubdbstate == 1)
				{
					if(grpdbstate == 3)
					{
						retstate = 10;
						revokestate_database = true;
					}
					else if(grpdbstate == 5)
					{
						if(origrevokestate_database == true)
						{
							retstate = 6;
							currentstate |= 0x01;
						}
						else
						{
							retstate = 8;
							revokestate_database = false;
						}
					}
					else if(grpdbstate == 1)
					{
						retstate = 7;
						currentstate ^= 0x01;
						revokestate_database = true;
					}
				}
				else
				{
					if(grpdbstate == 3)
					{
						// Example: currentstate 0x04 and group state 3 give retstate 1 and
						// currentstate 0x05.
						retstate = 1;
						currentstate |= 0x01;
					}
					else if(grpdbstate == 1)
					{
						if((origstate&0x01)==0x01)
						{
							retstate = 5;
							currentstate ^= 0x01;
							revokestate_database = true;
						}
						else
						{
							retstate = 3;
							currentstate ^= 0x01;
							revokestate_database = false;
						}
					}
					else if(grpdbstate == 5)
					{
						retstate = 1;
						currentstate |= 0x01;
					}
				}
			}
			else if(colname.compareTo(_defaultcolname)==0)
			{
				int grpdefaultstate=getDefaultPermissionState();
				int pubdefaultstate = 0;
				if(pubdefaultstate == 1)
				{
					if(grpdefaultstate == 3)
					{
						retstate = 10;
						revokestate_default = true;
					}
					else if(grpdefaultstate == 5)
					{
						if(origrevokestate_default == true)
						{
							retstate = 6;
							currentstate |= 0x02;
						}
						else
						{
							retstate = 8;
							revokestate_default = false;
						}
					}
					else if(grpdefaultstate == 1)
					{
						retstate = 7;
						currentstate ^= 0x02;
						revokestate_default = true;
					}
				}
				else
				{
					if(grpdefaultstate == 3)
					{
						retstate = 1;
						currentstate |= 0x02;
					}
					else if(grpdefaultstate == 1)
					{
						if((origstate&0x02)==0x02)
						{
							retstate = 5;
							currentstate ^= 0x02;
							revokestate_default = true;
						}
						else
						{
							retstate = 3;
							currentstate ^= 0x02;
							revokestate_default = false;
						}
					}
					else if(grpdefaultstate == 5)
					{
						retstate = 1;
						currentstate |= 0x02;
					}
				}
			}
			else if(colname.compareTo(_procedurecolname)==0)
			{
				int grpprocedurestate=getProcedurePermissionState();
				int pubprocedurestate = 0;
				if(pubprocedurestate == 1)
				{
					if(grpprocedurestate == 3)
					{
						retstate = 10;
						revokestate_procedure= true;
					}
					else if(grpprocedurestate == 5)
					{
						if(origrevokestate_procedure == true)
						{
							retstate = 6;
							currentstate |= 0x04;
						}
						else
						{
							retstate = 8;
							revokestate_procedure = false;
						}
					}
					else if(grpprocedurestate == 1)
					{
						retstate = 7;
						currentstate ^= 0x04;
						revokestate_procedure= true;
					}
				}
				else
				{
					if(grpprocedurestate == 3)
					{
						retstate = 1;
						currentstate |= 0x04;
					}
					else if(grpprocedurestate == 1)
					{
						if((origstate&0x04)==0x04)
						{
							retstate = 5;
							currentstate ^= 0x04;
							revokestate_procedure= true;
						}
						else
						{
							retstate = 3;
							currentstate ^= 0x04;
							revokestate_procedure= false;
						}
					}
					else if(grpprocedurestate == 5)
					{
						retstate = 1;
						currentstate |= 0x04;
					}
				}
			}
			else if(colname.compareTo(_rulecolname)==0)
			{
				int grprulestate=getRulePermissionState();
				int pubrulestate = 0;
				if(pubrulestate == 1)
				{
					if(grprulestate == 3)
					{
						retstate = 10;
						revokestate_rule= true;
					}
					else if(grprulestate == 5)
					{
						if(origrevokestate_rule == true)
						{
							retstate = 6;
							currentstate |= 0x08;
						}
						else
						{
							retstate = 8;
							revokestate_rule= false;
						}
					}
					else if(grprulestate == 1)
					{
						retstate = 7;
						currentstate ^= 0x08;
						revokestate_rule= true;
					}
				}
				else
				{
					if(grprulestate == 3)
					{
						retstate = 1;
						currentstate |= 0x08;
					}
					else if(grprulestate == 1)
					{
						if((origstate&0x08)==0x08)
						{
							retstate = 5;
							currentstate ^= 0x08;
							revokestate_rule= true;
						}
						else
						{
							retstate = 3;
							currentstate ^= 0x08;
							revokestate_rule= false;
						}
					}
					else if(grprulestate == 5)
					{
						retstate = 1;
						currentstate |= 0x08;
					}
				}
			}
			else if(colname.compareTo(_tablecolname)==0)
			{
				// The table column without grant option reads no public state, so publicobj may be
				// null on this path.
				int grptablestate=getTablePermissionState();
				int pubtablestate = 0;
				if(pubtablestate == 1)
				{
					if(grptablestate == 3)
					{
						retstate = 10;
						revokestate_table= true;
					}
					else if(grptablestate == 5)
					{
						if(origrevokestate_table == true)
						{
							retstate = 6;
							currentstate |= 0x10;
						}
						else
						{
							retstate = 8;
							revokestate_table = false;
						}
					}
					else if(grptablestate == 1)
					{
						retstate = 7;
						currentstate ^= 0x10;
						revokestate_table= true;
					}
				}
				else
				{
					if(grptablestate == 3)
					{
						retstate = 1;
						currentstate |= 0x10;
					}
					else if(grptablestate == 1)
					{
						if((origstate&0x10)==0x10)
						{
							retstate = 5;
							currentstate ^= 0x10;
							revokestate_table= true;
						}
						else
						{
							retstate = 3;
							currentstate ^= 0x10;
							revokestate_table= false;
						}
					}
					else if(grptablestate == 5)
					{
						retstate = 1;
						currentstate |= 0x10;
					}
				}
			}
			else if(colname.compareTo(_viewcolname)==0)
			{
				int grpviewstate=getViewPermissionState();
				int pubviewstate = 0;
				if(pubviewstate == 1)
				{
					if(grpviewstate == 3)
					{
						retstate = 10;
						revokestate_view= true;
					}
					else if(grpviewstate == 5)
					{
						if(origrevokestate_view == true)
						{
							retstate = 6;
							currentstate |= 0x20;
						}
						else
						{
							retstate = 8;
							revokestate_view= false;
						}
					}
					else if(grpviewstate == 1)
					{
						retstate = 7;
						currentstate ^= 0x20;
						revokestate_view= true;
					}
				}
				else
				{
					if(grpviewstate == 3)
					{
						retstate = 1;
						currentstate |= 0x20;
					}
					else if(grpviewstate == 1)
					{
						// Example: origstate 0x20, currentstate 0x20 and group state 1 give
						// retstate 5, currentstate 0x00 and revokestate_view true.
						if((origstate&0x20)==0x20)
						{
							retstate = 5;
							currentstate ^= 0x20;
							revokestate_view= true;
						}
						else
						{
							retstate = 3;
							currentstate ^= 0x20;
							revokestate_view= false;
						}
					}
					else if(grpviewstate == 5)
					{
						retstate = 1;
						currentstate |= 0x20;
					}
				}
			}
		}
		// 0 means no case matched: the column name was unknown or the group state was not 1, 3 or
		// 5.
		return retstate;
	}
public int getchoiceofcol()
	{
		return this.choiceofcol;
	}
	

/**
 * @return None
 * @param obj :Object of type PublicCommand
 * @summary(Stores publiccommandobject in groupcommand object)
 */

public void  setPublicCommandObject(PublicCommand obj)
	{
		// getNextState reads this object on each call with isgrantable true, so replacing it
		// affects only later calls.
		this.publicobj = obj;
	}

/**
 * @return None
 * @param choiceofcol :Any integer
 * @summary(Sets the choiceofcol of groupcommand object with integer passed as argument)
 */

public void setchoiceofcol(int choiceofcol)
	{
		// The value is stored without checks; bits above 0x20 are kept, but ApplySQL tests only
		// the six low bits.
		this.choiceofcol = choiceofcol;
	}
}
