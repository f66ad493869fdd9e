/*
 * Tracks six permission verbs for one user on one database object as bits (1 select, 2 insert, 4
 * delete, 8 update, 16 execute, 32 reference). The bits live in the inherited currentstate and
 * currentgrantstate masks, and each verb also has its own revoke flag. getNextState moves one verb
 * to its next display state. It reads that verb's current display state and the linked group's
 * state, then changes the bits and the flag. ApplySQL later compares each chosen verb's bits and
 * flag with the orig* values, and for each verb that changed it calls the matching XxxSQL method,
 * which fills SQL resource templates and executes them on the object's connection.
 * setGroupPermissionObject must be called before getNextState, and setIdentity supplies the name
 * placed in every statement.
 */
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
 * Holds the permission details for a particular user and applies
 * the changed grants and revokes to the server.
 */

public class UserPermission extends SyPermission
{

	/**
	 * Bit mask of the verbs ApplySQL may act on, using the same bit per verb as the state masks.
	 * For example, 5 (1|4) lets only select and delete through, even if insert or other verbs also
	 * changed.
	 */
	int choiceofcol;
	/**
	 * User name stored by setIdentity and passed as the second argument of every grant or revoke
	 * template.
	 */
	String name;
	/**
	 * Identifier stored alongside name by setIdentity; within this class it is only read back
	 * through getGID.
	 */
	int gid;
	/**
	 * Group whose per-verb state getNextState consults: when the group's state for a verb is 1, a
	 * separate transition table returning 6 to 10 is used. It must be set before getNextState, or
	 * that call throws NullPointerException.
	 */
	GroupPermission groupobj;
	/**
	 * SQL template bundle, loaded on the first call to any XxxSQL method and kept for all later
	 * calls.
	 */
	ResourceBundle res = null;
	/**
	 * Connection taken from the object passed to the first XxxSQL call and reused for every later
	 * call, even when a different object is passed.
	 */
	ASConnection conn = null;

	public UserPermission(int sel, boolean insert, int d)
	{
		super(sel, insert, d);
	}

	public void setGroupPermissionObject(GroupPermission ob)
	{
		groupobj = ob;
	}

	/**
	 * The parameter is named groupname but is stored as this permission's name, which the SQL
	 * methods pass as the grantee argument.
	 */
	public void setIdentity(String groupname, int gid)
	{
		name = groupname;
		this.gid = gid;
	}

	public int getGID()
	{
		return this.gid;
	}

	public String getName()
	{
		return this.name;
	}

	/**
	 * Sets which verb bits ApplySQL considers. Bits left clear here are never applied, whatever
	 * getNextState changed.
	 */
	public void setchoiceofcol(int choiceofcol)
	{
		this.choiceofcol = choiceofcol;
	}

	public int getchoiceofcol()
	{
		return this.choiceofcol;
	}

	/**
	 * Moves the permission of the given column to its next state, taking the
	 * group's permission into account, and returns the new display state.
	 */
	public int getNextState(String colname)
	{
		// colname is matched against the six column names from SyPermission with compareTo. A name
		// matching none, or a display state not handled in its branch, falls through to return 0.
		// A null colname throws NullPointerException.
		if (colname.compareTo(SyPermission._selectcolname) == 0)
		//select
		{
			// Select works on bit 1 of currentstate, currentgrantstate, origstate and
			// origgrantstate, and on the select revoke flags. The five later branches repeat this
			// exact logic with bits 2, 4, 8, 16 and 32.
			int temp = getSelectPermissionState();
			// The group's select state chooses the table: at 1 the transitions return states 6 to
			// 10, otherwise they return 1 to 5.
			if (groupobj.getSelectPermissionState() == 1)
			{
				if (temp == 3)
				{
					// From 3, both bits are set in one step, going straight to 7. For example,
					// currentstate 0 and currentgrantstate 0 both become 1.
					currentstate = currentstate | 1;
					currentgrantstate = currentgrantstate | 1;
					return 7;
				}
				else if (temp == 2)
				{
					// XOR flips bit 1 in both masks, so both bits set (1 and 1) become 0 and 0.
					// The revoke flag is raised so that, with both bits clear, SelectSQL still
					// issues the plain revoke template.
					currentstate = currentstate ^ 1;
					currentgrantstate = currentgrantstate ^ 1;
					revokestate_select = true;
					return 10;
				}
				else if (temp == 5)
				{
					// From 5 the next state depends on the values held at the start. An original
					// grant-mask bit restores the grant bit and gives 9. Otherwise an original
					// select revoke flag restores the state bit and gives 6. Otherwise the flag is
					// cleared and 8 is returned.
					if ((origgrantstate & 1) == 1)
					{
						currentgrantstate = currentgrantstate | 1;
						return 9;
					}
					else if (origrevokestate_select)
					{
						currentstate = currentstate | 1;
						return 6;
					}
					else
					{
						// With neither an original grant bit nor an original revoke flag, clearing
						// the flag lets ApplySQL see no select change once the bits also match
						// their originals.
						revokestate_select = false;
						return 8;
					}
				}
				else if (temp == 1)
				{
					// From 1 only the grant-mask bit is added, and from 4 only the state bit. Both
					// lead to 7.
					currentgrantstate = currentgrantstate | 1;
					return 7;
				}
				else if (temp == 4)
				{
					currentstate = currentstate | 1;
					return 7;
				}
			}
			else
			{
				if (temp == 3)
				{
					// Without the group at 1, state 3 sets only the state bit and returns 1.
					// Calling again from 1 adds the grant-mask bit and returns 2.
					currentstate = currentstate | 1;
					return 1;
				}
				else if (temp == 1)
				{
					currentgrantstate = currentgrantstate | 1;
					return 2;
				}
				else if (temp == 2)
				{
					// From 2 both bits are flipped by XOR. The revoke flag is raised, returning 5,
					// only when origstate had bit 1. Otherwise it is cleared and 3 is returned, so
					// no revoke is scheduled for a bit that was not set originally.
					if ((origstate & 1) == 1)
					{
						currentstate = currentstate ^ 1;
						currentgrantstate = currentgrantstate ^ 1;
						revokestate_select = true;
						return 5;
					}
					else
					{
						currentstate = currentstate ^ 1;
						currentgrantstate = currentgrantstate ^ 1;
						revokestate_select = false;
						return 3;
					}
				}
				else if (temp == 5)
				{
					// From 5 the original bits choose the next state. origgrantstate bit 1 gives 4
					// with the grant bit set. Otherwise origstate bit 1 gives 1 with the state bit
					// set. Otherwise the flag is cleared and 3 is returned. Example: origstate 1
					// and origgrantstate 0 lead to 1, with currentstate |= 1.
					if ((origgrantstate & 1) == 1)
					{
						currentgrantstate = currentgrantstate | 1;
						return 4;
					}
					else if ((origstate & 1) == 1)
					{
						currentstate = currentstate | 1;
						return 1;
					}
					else
					{
						revokestate_select = false;
						return 3;
					}
				}
				else if (temp == 4)
				{
					// From 4 the state bit is added, giving 2, the same display state reached from
					// 1.
					currentstate = currentstate | 1;
					return 2;
				}
			}
		}
		else if (colname.compareTo(SyPermission._insertcolname) == 0)
		//insert
		{
			// Insert repeats the select transitions on bit 2, using the insert revoke flags and
			// the group's insert state.
			int temp = getInsertPermissionState();
			if (groupobj.getInsertPermissionState() == 1)
			{
				if (temp == 3)
				{
					currentstate = currentstate | 2;
					currentgrantstate = currentgrantstate | 2;
					return 7;
				}
				else if (temp == 2)
				{
					// Same XOR flip as for select: with bit 2 set in both masks, e.g. 2 and 2,
					// both become 0, and the insert revoke flag is raised.
					currentstate = currentstate ^ 2;
					currentgrantstate = currentgrantstate ^ 2;
					revokestate_insert = true;
					return 10;
				}
				else if (temp == 5)
				{
					if ((origgrantstate & 2) == 2)
					{
						currentgrantstate = currentgrantstate | 2;
						return 9;
					}
					else if (origrevokestate_insert)
					{
						currentstate = currentstate | 2;
						return 6;
					}
					else
					{
						revokestate_insert = false;
						return 8;
					}
				}
				else if (temp == 1)
				{
					currentgrantstate = currentgrantstate | 2;
					return 7;
				}
				else if (temp == 4)
				{
					currentstate = currentstate | 2;
					return 7;
				}
			}
			else
			{
				if (temp == 3)
				{
					currentstate = currentstate | 2;
					return 1;
				}
				else if (temp == 1)
				{
					currentgrantstate = currentgrantstate | 2;
					return 2;
				}
				else if (temp == 2)
				{
					if ((origstate & 2) == 2)
					{
						currentstate = currentstate ^ 2;
						currentgrantstate = currentgrantstate ^ 2;
						revokestate_insert = true;
						return 5;
					}
					else
					{
						currentstate = currentstate ^ 2;
						currentgrantstate = currentgrantstate ^ 2;
						revokestate_insert = false;
						return 3;
					}
				}
				else if (temp == 5)
				{
					if ((origgrantstate & 2) == 2)
					{
						currentgrantstate = currentgrantstate | 2;
						return 4;
					}
					else if ((origstate & 2) == 2)
					{
						currentstate = currentstate | 2;
						return 1;
					}
					else
					{
						revokestate_insert = false;
						return 3;
					}
				}
				else if (temp == 4)
				{
					currentstate = currentstate | 2;
					return 2;
				}
			}
		}
		else if (colname.compareTo(SyPermission._deletecolname) == 0)
		//delete
		{
			// Delete repeats the same transitions on bit 4 with the delete revoke flags.
			int temp = getDeletePermissionState();
			if (groupobj.getDeletePermissionState() == 1)
			{
				if (temp == 3)
				{
					currentstate = currentstate | 4;
					currentgrantstate = currentgrantstate | 4;
					return 7;
				}
				else if (temp == 2)
				{
					currentstate = currentstate ^ 4;
					currentgrantstate = currentgrantstate ^ 4;
					revokestate_delete = true;
					return 10;
				}
				else if (temp == 5)
				{
					if ((origgrantstate & 4) == 4)
					{
						currentgrantstate = currentgrantstate | 4;
						return 9;
					}
					else if (origrevokestate_delete)
					{
						currentstate = currentstate | 4;
						return 6;
					}
					else
					{
						revokestate_delete = false;
						return 8;
					}
				}
				else if (temp == 1)
				{
					currentgrantstate = currentgrantstate | 4;
					return 7;
				}
				else if (temp == 4)
				{
					currentstate = currentstate | 4;
					return 7;
				}
			}
			else
			{
				if (temp == 3)
				{
					currentstate = currentstate | 4;
					return 1;
				}
				else if (temp == 1)
				{
					currentgrantstate = currentgrantstate | 4;
					return 2;
				}
				else if (temp == 2)
				{
					if ((origstate & 4) == 4)
					{
						currentstate = currentstate ^ 4;
						currentgrantstate = currentgrantstate ^ 4;
						revokestate_delete = true;
						return 5;
					}
					else
					{
						currentstate = currentstate ^ 4;
						currentgrantstate = currentgrantstate ^ 4;
						revokestate_delete = false;
						return 3;
					}
				}
				else if (temp == 5)
				{
					if ((origgrantstate & 4) == 4)
					{
						currentgrantstate = currentgrantstate | 4;
						return 4;
					}
					else if ((origstate & 4) == 4)
					{
						currentstate = currentstate | 4;
						return 1;
					}
					else
					{
						revokestate_delete = false;
						return 3;
					}
				}
				else if (temp == 4)
				{
					currentstate = currentstate | 4;
					return 2;
				}
			}
		}
		else if (colname.compareTo(SyPermission._updatecolname) == 0)
		//update
		{
			// Update repeats the same transitions on bit 8 with the update revoke flags.
			int temp = getUpdatePermissionState();
			if (groupobj.getUpdatePermissionState() == 1)
			{
				if (temp == 3)
				{
					currentstate = currentstate | 8;
					currentgrantstate = currentgrantstate | 8;
					return 7;
				}
				else if (temp == 2)
				{
					currentstate = currentstate ^ 8;
					currentgrantstate = currentgrantstate ^ 8;
					revokestate_update = true;
					return 10;
				}
				else if (temp == 5)
				{
					if ((origgrantstate & 8) == 8)
					{
						currentgrantstate = currentgrantstate | 8;
						return 9;
					}
					else if (origrevokestate_update)
					{
						currentstate = currentstate | 8;
						return 6;
					}
					else
					{
						revokestate_update = false;
						return 8;
					}
				}
				else if (temp == 1)
				{
					currentgrantstate = currentgrantstate | 8;
					return 7;
				}
				else if (temp == 4)
				{
					currentstate = currentstate | 8;
					return 7;
				}
			}
			else
			{
				if (temp == 3)
				{
					currentstate = currentstate | 8;
					return 1;
				}
				else if (temp == 1)
				{
					currentgrantstate = currentgrantstate | 8;
					return 2;
				}
				else if (temp == 2)
				{
					if ((origstate & 8) == 8)
					{
						currentstate = currentstate ^ 8;
						currentgrantstate = currentgrantstate ^ 8;
						revokestate_update = true;
						return 5;
					}
					else
					{
						currentstate = currentstate ^ 8;
						currentgrantstate = currentgrantstate ^ 8;
						revokestate_update = false;
						return 3;
					}
				}
				else if (temp == 5)
				{
					if ((origgrantstate & 8) == 8)
					{
						currentgrantstate = currentgrantstate | 8;
						return 4;
					}
					else if ((origstate & 8) == 8)
					{
						currentstate = currentstate | 8;
						return 1;
					}
					else
					{
						revokestate_update = false;
						return 3;
					}
				}
				else if (temp == 4)
				{
					currentstate = currentstate | 8;
					return 2;
				}
			}
		}
		else if (colname.compareTo(SyPermission._executecolname) == 0)
		//execute
		{
			// Execute repeats the same transitions on bit 16 with the execute revoke flags.
			int temp = getExecutePermissionState();
			if (groupobj.getExecutePermissionState() == 1)
			{
				if (temp == 3)
				{
					currentstate = currentstate | 16;
					currentgrantstate = currentgrantstate | 16;
					return 7;
				}
				else if (temp == 2)
				{
					currentstate = currentstate ^ 16;
					currentgrantstate = currentgrantstate ^ 16;
					revokestate_execute = true;
					return 10;
				}
				else if (temp == 5)
				{
					if ((origgrantstate & 16) == 16)
					{
						currentgrantstate = currentgrantstate | 16;
						return 9;
					}
					else if (origrevokestate_execute)
					{
						currentstate = currentstate | 16;
						return 6;
					}
					else
					{
						revokestate_execute = false;
						return 8;
					}
				}
				else if (temp == 1)
				{
					currentgrantstate = currentgrantstate | 16;
					return 7;
				}
				else if (temp == 4)
				{
					currentstate = currentstate | 16;
					return 7;
				}
			}
			else
			{
				if (temp == 3)
				{
					currentstate = currentstate | 16;
					return 1;
				}
				else if (temp == 1)
				{
					currentgrantstate = currentgrantstate | 16;
					return 2;
				}
				else if (temp == 2)
				{
					if ((origstate & 16) == 16)
					{
						currentstate = currentstate ^ 16;
						currentgrantstate = currentgrantstate ^ 16;
						revokestate_execute = true;
						return 5;
					}
					else
					{
						currentstate = currentstate ^ 16;
						currentgrantstate = currentgrantstate ^ 16;
						revokestate_execute = false;
						return 3;
					}
				}
				else if (temp == 5)
				{
					if ((origgrantstate & 16) == 16)
					{
						currentgrantstate = currentgrantstate | 16;
						return 4;
					}
					else if ((origstate & 16) == 16)
					{
						currentstate = currentstate | 16;
						return 1;
					}
					else
					{
						revokestate_execute = false;
						return 3;
					}
				}
				else if (temp == 4)
				{
					currentstate = currentstate | 16;
					return 2;
				}
			}
		}
		else if (colname.compareTo(SyPermission._referencecolname) == 0)
		//reference
		{
			// Reference repeats the same transitions on bit 32 with the reference revoke flags.
			int temp = getReferencePermissionState();
			if (groupobj.getReferencePermissionState() == 1)
			{
				if (temp == 3)
				{
					currentstate = currentstate | 32;
					currentgrantstate = currentgrantstate | 32;
					return 7;
				}
				else if (temp == 2)
				{
					currentstate = currentstate ^ 32;
					currentgrantstate = currentgrantstate ^ 32;
					revokestate_reference = true;
					return 10;
				}
				else if (temp == 5)
				{
					if ((origgrantstate & 32) == 32)
					{
						currentgrantstate = currentgrantstate | 32;
						return 9;
					}
					else if (origrevokestate_reference)
					{
						currentstate = currentstate | 32;
						return 6;
					}
					else
					{
						revokestate_reference = false;
						return 8;
					}
				}
				else if (temp == 1)
				{
					currentgrantstate = currentgrantstate | 32;
					return 7;
				}
				else if (temp == 4)
				{
					currentstate = currentstate | 32;
					return 7;
				}
			}
			else
			{
				if (temp == 3)
				{
					currentstate = currentstate | 32;
					return 1;
				}
				else if (temp == 1)
				{
					currentgrantstate = currentgrantstate | 32;
					return 2;
				}
				else if (temp == 2)
				{
					if ((origstate & 32) == 32)
					{
						currentstate = currentstate ^ 32;
						currentgrantstate = currentgrantstate ^ 32;
						revokestate_reference = true;
						return 5;
					}
					else
					{
						currentstate = currentstate ^ 32;
						currentgrantstate = currentgrantstate ^ 32;
						revokestate_reference = false;
						return 3;
					}
				}
				else if (temp == 5)
				{
					if ((origgrantstate & 32) == 32)
					{
						currentgrantstate = currentgrantstate | 32;
						return 4;
					}
					else if ((origstate & 32) == 32)
					{
						currentstate = currentstate | 32;
						return 1;
					}
					else
					{
						revokestate_reference = false;
						return 3;
					}
				}
				else if (temp == 4)
				{
					currentstate = currentstate | 32;
					return 2;
				}
			}
		}
		// Reached for an unknown column name, or for a display state outside 1 to 5 in the verb's
		// branch. No field is changed on this path.
		return 0;
	}




	
	/**
	 * Applies the select change for one object. Bit 1 of currentstate and bit 1 of
	 * currentgrantstate choose one of four template combinations. Each template is filled with the
	 * object name, this user's name and the object's owner. ApplySQL calls it only when select is
	 * chosen and changed.
	 */
	public void SelectSQL(VSOBase vso, String colname) throws SQLException
	{

		boolean curagrant_onverb_onobj = false;
		boolean curarevokeonverb_onobj = false;
		// The bundle and connection are cached in fields, so only the first call's object supplies
		// the connection used from then on.
		if (res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if (conn == null)
			conn = (ASConnection) vso.getConnection();
		
		
		
		// The first flag follows bit 1 of currentstate, and the second follows bit 1 of
		// currentgrantstate. Together they pick the branch below.
		if ((currentstate & 1) == 1)
		{
			curagrant_onverb_onobj = true;
		}
		if ((currentgrantstate & 1) == 1)
			curarevokeonverb_onobj = true;

		

		// The SQL_USE_DB template gets colname as its only argument. It is executed before the
		// object statement on every call, including calls that execute nothing else.
		String sql_use_table = (String) res.getObject("SQL_USE_DB");
		String sql_use_array[] = {colname};
		String sql_query = ASQueryParser.parseQuery(sql_use_table, sql_use_array);
		conn.executeCommand(sql_query);
		// Tables are named by their display name, and every other object type by getName.
		String object_name = "";
		if (vso instanceof TableVSO)
		{
			object_name = vso.getDisplayName();
		}
		else
		{
			object_name = vso.getName();
		}

	

		
		
		
		// State bit set, grant-mask bit clear: the grant template is used alone.
		if (curagrant_onverb_onobj == true && 
		curarevokeonverb_onobj == false)
		{
			String sql_display_table = (String) res.getObject("ROLE_GRANT_SELECT");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == true && 
		curarevokeonverb_onobj == true)
		{
			// Both bits set: WITH_GRANT_OPTION is appended to the grant template before it is
			// parsed, so the combined text receives the same three arguments.
			String sql_display_table = (String) res.getObject("ROLE_GRANT_SELECT");
			String sql_display_withgrant = (String) res.getObject("WITH_GRANT_OPTION");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table+sql_display_withgrant, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == false && 
		curarevokeonverb_onobj == true)
		{
			// Only the grant-mask bit set: CASCADE is appended to the revoke template.
			String sql_display_table = (String) res.getObject("ROLE_REVOKE_SELECT");
			String sql_display_cascade = (String) res.getObject("CASCADE");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table+sql_display_cascade, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == false && 
		curarevokeonverb_onobj == false)
		{

			// Both bits clear: a plain revoke runs only if getNextState raised the select revoke
			// flag. Otherwise only the SQL_USE_DB command has been executed.
			if (revokestate_select == true)
			{

				String sql_display_table = (String) res.getObject("ROLE_REVOKE_SELECT");
				String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
				String sql_display_query = ASQueryParser.parseQuery(sql_display_table, sql_display_array);
				conn.executeCommand(sql_display_query);
				
			}
		}	//end if.

		
	}

	/**
	 * Same steps as SelectSQL for bit 2, using the ROLE_GRANT_INSERT and ROLE_REVOKE_INSERT
	 * templates and the insert revoke flag.
	 */
	public void InsertSQL(VSOBase vso, String colname) throws SQLException
	{

		boolean curagrant_onverb_onobj = false;
		boolean curarevokeonverb_onobj = false;
		if (res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if (conn == null)
			conn = (ASConnection) vso.getConnection();
		
		// Bit 2 of each mask decides the insert branch. For example, currentstate 3 and
		// currentgrantstate 1 give grant without the grant option, because bit 2 is clear in the
		// second mask.
		if ((currentstate & 2) == 2)
		{
			curagrant_onverb_onobj = true;
		}
		if ((currentgrantstate & 2) == 2)
			curarevokeonverb_onobj = true;

		

		// As in SelectSQL, the database command runs before the object statement, on the
		// connection cached by the first call.
		String sql_use_table = (String) res.getObject("SQL_USE_DB");
		String sql_use_array[] = {colname};
		String sql_query = ASQueryParser.parseQuery(sql_use_table, sql_use_array);
		conn.executeCommand(sql_query);
		String object_name = "";
		if (vso instanceof TableVSO)
		{
			object_name = vso.getDisplayName();
		}
		else
		{
			object_name = vso.getName();
		}

	
		
		
		if (curagrant_onverb_onobj == true && 
		curarevokeonverb_onobj == false)
		{
			String sql_display_table = (String) res.getObject("ROLE_GRANT_INSERT");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == true && 
		curarevokeonverb_onobj == true)
		{
			String sql_display_table = (String) res.getObject("ROLE_GRANT_INSERT");
			String sql_display_withgrant = (String) res.getObject("WITH_GRANT_OPTION");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table+sql_display_withgrant, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == false && 
		curarevokeonverb_onobj == true)
		{
			String sql_display_table = (String) res.getObject("ROLE_REVOKE_INSERT");
			String sql_display_cascade = (String) res.getObject("CASCADE");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table+sql_display_cascade, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == false && 
		curarevokeonverb_onobj == false)
		{

			// With both insert bits clear, the revoke runs only when the insert revoke flag is
			// set.
			if (revokestate_insert == true)
			{

				String sql_display_table = (String) res.getObject("ROLE_REVOKE_INSERT");
				String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
				String sql_display_query = ASQueryParser.parseQuery(sql_display_table, sql_display_array);
				conn.executeCommand(sql_display_query);
				
			}
		}	//end if.

		
	}

	/**
	 * Same steps as SelectSQL for bit 4, using the DELETE templates and the delete revoke flag.
	 */
	public void DeleteSQL(VSOBase vso, String colname) throws SQLException
	{

		boolean curagrant_onverb_onobj = false;
		boolean curarevokeonverb_onobj = false;
		if (res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if (conn == null)
			conn = (ASConnection) vso.getConnection();
		
		if ((currentstate & 4) == 4)
		{
			curagrant_onverb_onobj = true;
		}
		if ((currentgrantstate & 4) == 4)
			curarevokeonverb_onobj = true;

		

		String sql_use_table = (String) res.getObject("SQL_USE_DB");
		String sql_use_array[] = {colname};
		String sql_query = ASQueryParser.parseQuery(sql_use_table, sql_use_array);
		conn.executeCommand(sql_query);
		String object_name = "";
		if (vso instanceof TableVSO)
		{
			object_name = vso.getDisplayName();
		}
		else
		{
			object_name = vso.getName();
		}

	
		
		
		if (curagrant_onverb_onobj == true && 
		curarevokeonverb_onobj == false)
		{
			String sql_display_table = (String) res.getObject("ROLE_GRANT_DELETE");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == true && 
		curarevokeonverb_onobj == true)
		{
			String sql_display_table = (String) res.getObject("ROLE_GRANT_DELETE");
			String sql_display_withgrant = (String) res.getObject("WITH_GRANT_OPTION");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table+sql_display_withgrant, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == false && 
		curarevokeonverb_onobj == true)
		{
			String sql_display_table = (String) res.getObject("ROLE_REVOKE_DELETE");
			String sql_display_cascade = (String) res.getObject("CASCADE");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table+sql_display_cascade, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == false && 
		curarevokeonverb_onobj == false)
		{

			if (revokestate_delete == true)
			{

				String sql_display_table = (String) res.getObject("ROLE_REVOKE_DELETE");
				String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
				String sql_display_query = ASQueryParser.parseQuery(sql_display_table, sql_display_array);
				conn.executeCommand(sql_display_query);
				
			}
		}	//end if.

		
	}

	/**
	 * Same steps as SelectSQL for bit 8, using the UPDATE templates and the update revoke flag.
	 */
	public void UpdateSQL(VSOBase vso, String colname) throws SQLException
	{

		boolean curagrant_onverb_onobj = false;
		boolean curarevokeonverb_onobj = false;
		if (res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if (conn == null)
			conn = (ASConnection) vso.getConnection();
		
		if ((currentstate & 8) == 8)
		{
			curagrant_onverb_onobj = true;
		}
		if ((currentgrantstate & 8) == 8)
			curarevokeonverb_onobj = true;

		

		String sql_use_table = (String) res.getObject("SQL_USE_DB");
		String sql_use_array[] = {colname};
		String sql_query = ASQueryParser.parseQuery(sql_use_table, sql_use_array);
		conn.executeCommand(sql_query);
		String object_name = "";
		if (vso instanceof TableVSO)
		{
			object_name = vso.getDisplayName();
		}
		else
		{
			object_name = vso.getName();
		}

	

		
		
		if (curagrant_onverb_onobj == true && 
		curarevokeonverb_onobj == false)
		{
			String sql_display_table = (String) res.getObject("ROLE_GRANT_UPDATE");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == true && 
		curarevokeonverb_onobj == true)
		{
			String sql_display_table = (String) res.getObject("ROLE_GRANT_UPDATE");
			String sql_display_withgrant = (String) res.getObject("WITH_GRANT_OPTION");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table+sql_display_withgrant, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == false && 
		curarevokeonverb_onobj == true)
		{
			String sql_display_table = (String) res.getObject("ROLE_REVOKE_UPDATE");
			String sql_display_cascade = (String) res.getObject("CASCADE");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table+sql_display_cascade, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == false && 
		curarevokeonverb_onobj == false)
		{

			if (revokestate_update == true)
			{

				String sql_display_table = (String) res.getObject("ROLE_REVOKE_UPDATE");
				String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
				String sql_display_query = ASQueryParser.parseQuery(sql_display_table, sql_display_array);
				conn.executeCommand(sql_display_query);
				
			}
		}	//end if.

		
	}

	/**
	 * Same steps as SelectSQL for bit 16, with the execute revoke flag. The templates used are
	 * ROLE_GRANT_PROCEDURE and ROLE_REVOKE_PROCEDURE.
	 */
	public void ExecuteSQL(VSOBase vso, String colname) throws SQLException
	{

		boolean curagrant_onverb_onobj = false;
		boolean curarevokeonverb_onobj = false;
		if (res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if (conn == null)
			conn = (ASConnection) vso.getConnection();
		
		if ((currentstate & 16) == 16)
		{
			curagrant_onverb_onobj = true;
		}
		if ((currentgrantstate & 16) == 16)
			curarevokeonverb_onobj = true;

		

		String sql_use_table = (String) res.getObject("SQL_USE_DB");
		String sql_use_array[] = {colname};
		String sql_query = ASQueryParser.parseQuery(sql_use_table, sql_use_array);
		conn.executeCommand(sql_query);
		String object_name = "";
		if (vso instanceof TableVSO)
		{
			object_name = vso.getDisplayName();
		}
		else
		{
			object_name = vso.getName();
		}

		// The owner from getOwner is the third argument here as well. For object types getOwner
		// does not handle, that argument is an empty string.
		if (curagrant_onverb_onobj == true && 
		curarevokeonverb_onobj == false)
		{
			String sql_display_table = (String) res.getObject("ROLE_GRANT_PROCEDURE");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == true && 
		curarevokeonverb_onobj == true)
		{
			String sql_display_table = (String) res.getObject("ROLE_GRANT_PROCEDURE");
			String sql_display_withgrant = (String) res.getObject("WITH_GRANT_OPTION");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table+sql_display_withgrant, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == false && 
		curarevokeonverb_onobj == true)
		{
			String sql_display_table = (String) res.getObject("ROLE_REVOKE_PROCEDURE");
			String sql_display_cascade = (String) res.getObject("CASCADE");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table+sql_display_cascade, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == false && 
		curarevokeonverb_onobj == false)
		{

			if (revokestate_execute == true)
			{

				String sql_display_table = (String) res.getObject("ROLE_REVOKE_PROCEDURE");
				String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
				String sql_display_query = ASQueryParser.parseQuery(sql_display_table, sql_display_array);
				conn.executeCommand(sql_display_query);
				
			}
		}	//end if.

		
	}

	/**
	 * Same steps as SelectSQL for bit 32, using the REFERENCE templates and the reference revoke
	 * flag.
	 */
	public void ReferenceSQL(VSOBase vso, String colname) throws SQLException
	{

		boolean curagrant_onverb_onobj = false;
		boolean curarevokeonverb_onobj = false;
		if (res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if (conn == null)
			conn = (ASConnection) vso.getConnection();
		
		if ((currentstate & 32) == 32)
		{
			curagrant_onverb_onobj = true;
		}
		if ((currentgrantstate & 32) == 32)
			curarevokeonverb_onobj = true;

		

		String sql_use_table = (String) res.getObject("SQL_USE_DB");
		String sql_use_array[] = {colname};
		String sql_query = ASQueryParser.parseQuery(sql_use_table, sql_use_array);
		conn.executeCommand(sql_query);
		String object_name = "";
		if (vso instanceof TableVSO)
		{
			object_name = vso.getDisplayName();
		}
		else
		{
			object_name = vso.getName();
		}

	

		
		
		if (curagrant_onverb_onobj == true && 
		curarevokeonverb_onobj == false)
		{
			String sql_display_table = (String) res.getObject("ROLE_GRANT_REFERENCE");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == true && 
		curarevokeonverb_onobj == true)
		{
			String sql_display_table = (String) res.getObject("ROLE_GRANT_REFERENCE");
			String sql_display_withgrant = (String) res.getObject("WITH_GRANT_OPTION");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table+sql_display_withgrant, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == false && 
		curarevokeonverb_onobj == true)
		{
			String sql_display_table = (String) res.getObject("ROLE_REVOKE_REFERENCE");
			String sql_display_cascade = (String) res.getObject("CASCADE");
			String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
			String sql_display_query = ASQueryParser.parseQuery(sql_display_table+sql_display_cascade, sql_display_array);
			conn.executeCommand(sql_display_query);
			
		}
		else if (curagrant_onverb_onobj == false && 
		curarevokeonverb_onobj == false)
		{

			if (revokestate_reference == true)
			{

				String sql_display_table = (String) res.getObject("ROLE_REVOKE_REFERENCE");
				String sql_display_array[] = {object_name, this.getName(), getOwner(vso)};
				String sql_display_query = ASQueryParser.parseQuery(sql_display_table, sql_display_array);
				conn.executeCommand(sql_display_query);
				
			}
		}	//end if.

		
	}

	/**
	 * Returns the owner for the five object types that expose getOwner, testing TableVSO first.
	 * Any other VSOBase yields an empty string, which the SQL methods still pass as the third
	 * template argument.
	 */
	public String getOwner(VSOBase vso)
	{
		if (vso instanceof TableVSO)
		{
			return ((TableVSO) vso).getOwner();
		}
		else if (vso instanceof ViewVSO)
		{
			return ((ViewVSO) vso).getOwner();
		}
		else if (vso instanceof ESPVSO)
		{
			return ((ESPVSO) vso).getOwner();
		}
		else if (vso instanceof StoredProcedureVSO)
		{
			return ((StoredProcedureVSO) vso).getOwner();
		}
		else if (vso instanceof SQLJProcsVSO)
		{
			return ((SQLJProcsVSO) vso).getOwner();
		}
		// Fallback for object types not listed above; no exception is raised.
		return "";
	}

	/**
	 * Issues SQL for every verb whose bit is set in choiceofcol and whose state bit, grant-mask
	 * bit or revoke flag differs from its original. Verbs run in the order select, insert, delete,
	 * update, execute, reference. An SQLException from one verb stops the verbs after it, while
	 * earlier commands have already executed.
	 */
	public void ApplySQL(VSOBase vso, String colname) throws SQLException
	{

        // Example: with choiceofcol 1, origstate 1 and currentstate 0, bit 1 differs, so SelectSQL
        // runs. With choiceofcol 2, the same change would be skipped.
        if(((choiceofcol & 1) ==1)&& (((origstate & 1) != (currentstate & 1)) || ((origgrantstate & 1) != (currentgrantstate & 1)) || (origrevokestate_select!=revokestate_select) ))
            SelectSQL(vso,colname); 
        // A verb whose bits match their originals is still applied if only its revoke flag
        // changed. This covers the case where getNextState flipped both bits off and back on.
        if(((choiceofcol & 2) ==2)&& (((origstate & 2) != (currentstate & 2)) || ((origgrantstate & 2) != (currentgrantstate & 2)) || (origrevokestate_insert!=revokestate_insert) ))
            InsertSQL(vso,colname);
        if(((choiceofcol & 4) ==4)&& (((origstate & 4) != (currentstate & 4)) || ((origgrantstate & 4) != (currentgrantstate & 4)) || (origrevokestate_delete!=revokestate_delete) ))
            DeleteSQL(vso,colname);
        if(((choiceofcol & 8) ==8)&& (((origstate & 8) != (currentstate & 8)) || ((origgrantstate & 8) != (currentgrantstate & 8)) || (origrevokestate_update!=revokestate_update) ))
            UpdateSQL(vso,colname);
        if(((choiceofcol & 16) ==16)&& (((origstate & 16) != (currentstate & 16)) || ((origgrantstate & 16) != (currentgrantstate & 16)) || (origrevokestate_execute!=revokestate_execute) ))
            ExecuteSQL(vso,colname);
        // Each XxxSQL call runs its own SQL_USE_DB command first, so several changed verbs produce
        // that command several times, all with the same colname.
        if(((choiceofcol & 32) ==32)&& (((origstate & 32) != (currentstate & 32)) || ((origgrantstate & 32) != (currentgrantstate & 32)) || (origrevokestate_reference!=revokestate_reference) ))
            ReferenceSQL(vso,colname);

	}

}
