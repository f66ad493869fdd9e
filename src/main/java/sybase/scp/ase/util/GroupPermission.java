/*
 * Tracks, for one group, which of six permission columns (select, insert, delete, update, execute,
 * reference) are granted on a database object, and turns changes into grant or revoke commands.
 * getNextState moves a column through numbered states. It reads the matching column of a linked
 * public permission object and updates the inherited bit mask currentstate and a per-column revoke
 * flag. ApplySQL later compares currentstate and the revoke flags with their original values. For
 * each changed column enabled in choiceofcol, it calls the matching xxxSQL method, which switches
 * to the target database and sends a templated statement over a connection cached on first use.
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

public class GroupPermission extends SyPermission {

	/**
	 * Bit mask of the columns this object handles, using the same bits as currentstate: 0x01
	 * select, 0x02 insert, 0x04 delete, 0x08 update, 0x10 execute, 0x20 reference. The constructor
	 * hands its argument only to the superclass, so this field stays 0 until setchoiceofcol is
	 * called, and until then ApplySQL does nothing.
	 */
	int choiceofcol;
	/**
	 * Group name passed as the second template argument of every grant and revoke; set together
	 * with id through setIdentity.
	 */
	String name;
	int id;
	/**
	 * SQL template bundle, loaded on the first xxxSQL call and reused afterwards.
	 */
	ResourceBundle res = null;
	/**
	 * Connection taken from the vso of the first xxxSQL call; once set it is kept for every later
	 * call on this object, whichever vso is passed.
	 */
	ASConnection conn = null;
	/**
	 * Public permission whose column states steer getNextState; it must be set through
	 * setPublicPermissionObject before getNextState is called, or that call throws
	 * NullPointerException.
	 */
	PublicPermission publicobj;
	
	
	public GroupPermission(int state, boolean rstate, int choiceofcol) {
		super(state, rstate, choiceofcol);
	}
	
	/**
	 * Example: choiceofcol 0x05, origstate 0x01, currentstate 0x00, revoke flags unchanged. The
	 * select bit differs, so SelectSQL runs; the delete bit is 0 in both and its flags match, so
	 * DeleteSQL is skipped. Columns are handled in a fixed order, and a SQLException from one
	 * stops all later ones.
	 */
	public void ApplySQL(VSOBase vso, String database) throws SQLException{
		// For each selected column whose grant or revoke state changed,
		// run the matching sql for the object.
		if (((choiceofcol &	0x01) == 0x01) &&
		    (((origstate & 0x01) != (currentstate & 0x01)) ||
				(origrevokestate_select != revokestate_select))){
			SelectSQL(vso, database);
		}

		if (((choiceofcol &	0x02) == 0x02) &&
		   	(((origstate & 0x02) != (currentstate & 0x02)) ||
				(origrevokestate_insert != revokestate_insert))){
			InsertSQL(vso, database);
		}

		if (((choiceofcol &	0x04) == 0x04) &&
		    (((origstate & 0x04) != (currentstate & 0x04)) ||
				(origrevokestate_delete != revokestate_delete))){
			DeleteSQL(vso, database);
		}

		if (((choiceofcol &	0x08) == 0x08) &&
		    (((origstate & 0x08) != (currentstate & 0x08)) ||
				(origrevokestate_update != revokestate_update))){
			UpdateSQL(vso, database);
		}

		if (((choiceofcol &	0x10) == 0x10) &&
			(((origstate & 0x10) != (currentstate & 0x10)) ||
				(origrevokestate_execute != revokestate_execute))){
			ExecuteSQL(vso, database);
		}

		if (((choiceofcol &	0x20) == 0x20) &&
			(((origstate & 0x20) != (currentstate & 0x20)) ||
				(origrevokestate_reference != revokestate_reference))){
			ReferenceSQL(vso, database);
		}	
	}

	/**
	 * Sends the use-database statement, then grants delete if bit 0x04 is set in currentstate, or
	 * revokes it if the bit is clear and revokestate_delete is true. With the bit clear and the
	 * flag false, only the use-database statement runs. The other xxxSQL methods follow these same
	 * steps with their own bit, flag and template keys.
	 */
	public void DeleteSQL(VSOBase vso, String database) throws SQLException{

		// Bundle and connection are loaded lazily here, so any of the xxxSQL methods can be the
		// first one called.
		if (res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if (conn == null)
			conn = (ASConnection)vso.getConnection();

		int flag;

		String sqlstr;

		if ((currentstate & 0x04) == 4)
			flag = 1;
		else
			flag = 0;
	
		// The database switch comes first so that the grant or revoke that follows applies to
		// objects in that database.
		sqlstr = ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[] {database});

		conn.executeCommand(sqlstr);

		String tablename;
		// Tables are addressed by their display name, every other object type by getName.
		if (vso instanceof TableVSO)
			tablename = vso.getDisplayName();
		else
			tablename = vso.getName();

		if (flag == 1){
			// Template arguments in order: object name, group name, and the owner from getOwner,
			// which is empty for object types it does not recognise.
			sqlstr = ASQueryParser.parseQuery((String)res.getObject("ROLE_GRANT_DELETE"), new String[] {tablename, getName(), getOwner(vso)});

			conn.executeCommand(sqlstr);
		} else if ((flag == 0) && (revokestate_delete)){
			sqlstr = ASQueryParser.parseQuery((String)res.getObject("ROLE_REVOKE_DELETE"), new String[] {tablename, getName(), getOwner(vso)});
			conn.executeCommand(sqlstr);
		}
	}

	public void ExecuteSQL(VSOBase vso, String database) throws SQLException{

		if (res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if (conn == null)
			conn = (ASConnection)vso.getConnection();
		int flag;

		String sqlstr;

		// Same steps as DeleteSQL, using bit 0x10 and the procedure templates.
		if ((currentstate & 0x10) == 0x10)
			flag = 1;
		else
			flag = 0;
	
		sqlstr = ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[] {database});

		conn.executeCommand(sqlstr);

		String tablename;
		if (vso instanceof TableVSO)
			tablename = vso.getDisplayName();
		else
			tablename = vso.getName();

		if (flag == 1){
			sqlstr = ASQueryParser.parseQuery((String)res.getObject("ROLE_GRANT_PROCEDURE"), new String[] {tablename, getName(), getOwner(vso)});

			conn.executeCommand(sqlstr);
		}else if ((flag == 0) && (revokestate_execute)){
			sqlstr = ASQueryParser.parseQuery((String)res.getObject("ROLE_REVOKE_PROCEDURE"), new String[] {tablename, getName(), getOwner(vso)});

			conn.executeCommand(sqlstr);
		}
	}

	public void InsertSQL(VSOBase vso, String database) throws SQLException{

		if (res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if (conn == null)
			conn = (ASConnection)vso.getConnection();

		int flag;

		String sqlstr;

		
		// Same steps as DeleteSQL, using bit 0x02 and the insert templates.
		if ((currentstate & 0x02) == 0x02)
			flag = 1;
		else
			flag = 0;
		
	
		sqlstr = ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[] {database});

		conn.executeCommand(sqlstr);

		String tablename;
		if (vso instanceof TableVSO)
			tablename = vso.getDisplayName();
		else
			tablename = vso.getName();

		if (flag == 1){
			sqlstr = ASQueryParser.parseQuery((String)res.getObject("ROLE_GRANT_INSERT"), new String[] {tablename, getName(), getOwner(vso)});

			conn.executeCommand(sqlstr);
		}else if ((flag == 0) && (revokestate_insert)){
			sqlstr = ASQueryParser.parseQuery((String)res.getObject("ROLE_REVOKE_INSERT"), new String[] {tablename, getName(), getOwner(vso)});

			conn.executeCommand(sqlstr);
		}
	}

	public void ReferenceSQL(VSOBase vso, String database) throws SQLException{

		if (res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if (conn == null)
			conn = (ASConnection)vso.getConnection();
		int flag;

		String sqlstr;

		// Same steps as DeleteSQL, using bit 0x20 and the reference templates.
		if ((currentstate & 0x20) == 0x20)
			flag = 1;
		else
			flag = 0;
	
		sqlstr = ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[] {database});

		conn.executeCommand(sqlstr);

		String tablename;
		if (vso instanceof TableVSO)
			tablename = vso.getDisplayName();
		else
			tablename = vso.getName();

		if (flag == 1){
			sqlstr = ASQueryParser.parseQuery((String)res.getObject("ROLE_GRANT_REFERENCE"), new String[] {tablename, getName(), getOwner(vso)});

			conn.executeCommand(sqlstr);
		}else if ((flag == 0) && (revokestate_reference)){
			sqlstr = ASQueryParser.parseQuery((String)res.getObject("ROLE_REVOKE_REFERENCE"), new String[] {tablename, getName(), getOwner(vso)});

			conn.executeCommand(sqlstr);
		}
	}
	
	public void SelectSQL(VSOBase vso, String database) throws SQLException{
		if (res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if (conn == null)
			conn = (ASConnection)vso.getConnection();
		int flag;

		String sqlstr;

		// Same steps as DeleteSQL, using bit 0x01 and the select templates.
		if ((currentstate & 0x01) == 0x01)
			flag = 1;
		else
			flag = 0;
	
		sqlstr = ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[] {database});

		conn.executeCommand(sqlstr);

		String tablename;
		if (vso instanceof TableVSO)
			tablename = vso.getDisplayName();
		else
			tablename = vso.getName();
		

		if (flag == 1){
			sqlstr = ASQueryParser.parseQuery((String)res.getObject("ROLE_GRANT_SELECT"), new String[] {tablename, getName(), getOwner(vso)});

			conn.executeCommand(sqlstr);
		}else if ((flag == 0) && (revokestate_select)){
			sqlstr = ASQueryParser.parseQuery((String)res.getObject("ROLE_REVOKE_SELECT"), new String[] {tablename, getName(), getOwner(vso)});

			conn.executeCommand(sqlstr);
		}
	}

	public void UpdateSQL(VSOBase vso, String database) throws SQLException{

		if (res == null)
			res = SQLResourceBundle.getSQLBundle("");
		if (conn == null)
			conn = (ASConnection)vso.getConnection();
		int flag;

		String sqlstr;

		// Same steps as DeleteSQL, using bit 0x08 and the update templates.
		if ((currentstate & 0x08) == 0x08)
			flag = 1;
		else
			flag = 0;
	
		sqlstr = ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[] {database});

		conn.executeCommand(sqlstr);

		String tablename;
		if (vso instanceof TableVSO)
			tablename = vso.getDisplayName();
		else
			tablename = vso.getName();

		if (flag == 1){
			sqlstr = ASQueryParser.parseQuery((String)res.getObject("ROLE_GRANT_UPDATE"), new String[] {tablename, getName(), getOwner(vso)});

			conn.executeCommand(sqlstr);
		}else if ((flag == 0) && (revokestate_update))	{
			sqlstr = ASQueryParser.parseQuery((String)res.getObject("ROLE_REVOKE_UPDATE"), new String[] {tablename, getName(), getOwner(vso)});

			conn.executeCommand(sqlstr);
		}
	}

	public int getID(){
		return id;
	}
	
	public String getName(){
		return name;
	}
	/**
	 * Returns 0 if the name matches no column or the current state code has no transition. When
	 * the public state for the column is 1: codes 3 and 1 go to 10 with the revoke flag set. Code
	 * 5 goes to 6 with the bit set, or to 8 with the flag cleared if the column was neither
	 * granted nor flagged originally. Otherwise: 3 and 5 go to 1 with the bit set, and 1 goes to 5
	 * or 3 by the original bit. permissionType must not be null.
	 */
	public int getNextState(String permissionType){
		// Moves the given column to its next state; the state of the
		// 'public' permission decides which states are reachable.

		if (permissionType.compareTo(SyPermission._selectcolname) == 0){
			int state = getSelectPermissionState();
			if (publicobj.getSelectPermissionState() == 1){
				if (state == 3){
					revokestate_select = true;
					return 10;
				}else if (state == 5){
					if (((origstate & 0x01) != 0x01) && (origrevokestate_select == false)){
						revokestate_select = false;
						return 8;
					}
					currentstate = currentstate | 0x01;
					return 6;
				}else if (state == 1){
					// XOR toggles the column bit rather than forcing it to 0; currentstate 0x03,
					// for example, becomes 0x02 here.
					currentstate = (currentstate ^ 0x01);
					revokestate_select = true;
					return 10;
				}
			}else{
				if (state == 3){
					currentstate = currentstate | 0x01;
					return 1;
				}else if (state == 1){
					// Example: with origstate 0x01 this returns 5 and flags a revoke, since the
					// grant existed originally; with origstate 0x00 it returns 3 and drops any
					// pending revoke, as there is nothing to revoke.
					if ((origstate & 0x01) == 0x01){
						currentstate = (currentstate ^ 0x01);
						revokestate_select = true;
						return 5;
					}else{
						currentstate = (currentstate ^ 0x01);
						revokestate_select = false;
						return 3;
					}
				}else if (state == 5){
					currentstate = currentstate | 0x01;
					return 1;
				}
			}
		}

		else if (permissionType.compareTo(SyPermission._insertcolname) == 0){
			// This and the remaining branches repeat the select logic with their own bit (insert
			// 0x02, delete 0x04, update 0x08, execute 0x10, reference 0x20) and their own revoke
			// flags.
			int state = getInsertPermissionState();
			if (publicobj.getInsertPermissionState() == 1){
				if (state == 3){
					revokestate_insert = true;
					return 10;
				}else if (state == 5){
					if (((origstate & 0x02) != 0x02) && (origrevokestate_insert == false)){
						revokestate_insert = false;
						return 8;
					}
					currentstate = currentstate | 0x02;
					return 6;
				}else if (state == 1){
					currentstate = (currentstate ^ 0x02);
					revokestate_insert = true;
					return 10;
				}
			}else{
				if (state == 3){
					currentstate = currentstate | 0x02;
					return 1;
				}else if (state == 1){
					if ((origstate & 0x02) == 0x02){
						currentstate = (currentstate ^ 0x02);
						revokestate_insert = true;
						return 5;
					}else{
						currentstate = (currentstate ^ 0x02);
						revokestate_insert = false;
						return 3;
					}
				}else if (state == 5){
					currentstate = currentstate | 0x02;
					return 1;
				}
			}
		}
		else if (permissionType.compareTo(SyPermission._deletecolname) == 0){
			int state = getDeletePermissionState();
			if (publicobj.getDeletePermissionState() == 1){
				if (state == 3){
					revokestate_delete = true;
					return 10;
				}else if (state == 5){
					if (((origstate & 0x04) != 0x04) && (origrevokestate_delete == false)){
						revokestate_delete = false;
						return 8;
					}
					currentstate = currentstate | 0x04;
					return 6;
				}else if (state == 1){
					currentstate = (currentstate ^ 0x04);
					revokestate_delete= true;
					return 10;
				}
			}else{
				if (state == 3){
					currentstate = currentstate | 0x04;
					return 1;
				}else if (state == 1){
					if ((origstate & 0x04) == 0x04){
						currentstate = (currentstate ^ 0x04);
						revokestate_delete = true;
						return 5;
					}else{
						currentstate = (currentstate ^ 0x04);
						revokestate_delete = false;
						return 3;
					}
				}else if (state == 5){
					currentstate = currentstate | 0x04;
					return 1;
				}
			}
		}
		else if (permissionType.compareTo(SyPermission._updatecolname) == 0){
			int state = getUpdatePermissionState();
			if (publicobj.getUpdatePermissionState() == 1){
				if (state == 3){
					revokestate_update = true;
					return 10;
				}else if (state == 5){
					if (((origstate & 0x08) != 0x08) && (origrevokestate_update == false)){
						revokestate_update = false;
						return 8;
					}
					currentstate = currentstate | 0x08;
					return 6;
				}else if (state == 1){
					currentstate = (currentstate ^ 0x08);
					revokestate_update= true;
					return 10;
				}
			}else{
				if (state == 3){
					currentstate = currentstate | 0x08;
					return 1;
				}else if (state == 1){
					if ((origstate & 0x08) == 0x08){
						currentstate = (currentstate ^ 0x08);
						revokestate_update = true;
						return 5;
					}else{
						currentstate = (currentstate ^ 0x08);
						revokestate_update = false;
						return 3;
					}
				}else if (state == 5){
					currentstate = currentstate | 0x08;
					return 1;
				}
			}
		}
		else if (permissionType.compareTo(SyPermission._executecolname) == 0){
			int state = getExecutePermissionState();
			if (publicobj.getExecutePermissionState() == 1){
				if (state == 3){
					revokestate_execute = true;
					return 10;
				}else if (state == 5){
					if (((origstate & 0x10) != 0x10) && (origrevokestate_execute == false)){
						revokestate_execute = false;
						return 8;
					}
					currentstate = currentstate | 0x10;
					return 6;
				}else if (state == 1){
					currentstate = (currentstate ^ 0x10);
					revokestate_execute= true;
					return 10;
				}
			}else{
				if (state == 3){
					currentstate = currentstate | 0x10;
					return 1;
				}else if (state == 1){
					if ((origstate & 0x10) == 0x10){
						currentstate = (currentstate ^ 0x10);
						revokestate_execute = true;
						return 5;
					}else{
						currentstate = (currentstate ^ 0x10);
						revokestate_execute = false;
						return 3;
					}
				}else if (state == 5){
					currentstate = currentstate | 0x10;
					return 1;
				}
			}
		}

		else if (permissionType.compareTo(SyPermission._referencecolname) == 0){
			int state = getReferencePermissionState();
			if (publicobj.getReferencePermissionState() == 1){
				if (state == 3){
					revokestate_reference = true;
					return 10;
				}else if (state == 5){
					if (((origstate & 0x20) != 0x20) && (origrevokestate_reference == false)){
						revokestate_reference = false;
						return 8;
					}
					currentstate = currentstate | 0x20;
					return 6;
				}else if (state == 1){
					currentstate = (currentstate ^ 0x20);
					revokestate_reference= true;
					return 10;
				}
			}else{
				if (state == 3){
					currentstate = currentstate | 0x20;
					return 1;
				}else if (state == 1){
					if ((origstate & 0x20) == 0x20){
						currentstate = (currentstate ^ 0x20);
						revokestate_reference = true;
						return 5;
					}else{
						currentstate = (currentstate ^ 0x20);
						revokestate_reference = false;
						return 3;
					}
				}else if (state == 5){
					currentstate = currentstate | 0x20;
					return 1;
				}
			}
		}
		
		return 0;
	}

	/**
	 * Reads the owner from the five object types that expose one; any other type yields an empty
	 * string, which is passed unchanged into the templates.
	 */
	public String getOwner(VSOBase vso) throws SQLException{
		if (vso instanceof TableVSO)
			return ((TableVSO)vso).getOwner();
		if (vso instanceof ViewVSO)		
			return ((ViewVSO)vso).getOwner();
		if (vso instanceof ESPVSO)
			return ((ESPVSO)vso).getOwner();
		if (vso instanceof StoredProcedureVSO)
			return ((StoredProcedureVSO)vso).getOwner();
		if (vso instanceof SQLJProcsVSO)
			return ((SQLJProcsVSO)vso).getOwner();
		return "";		
	}
	
	public int getchoiceofcol(){
		return choiceofcol;
	}
	/**
	 * Sets the group name and id later returned by getName and getID.
	 */
	public void setIdentity(String name, int id){
		this.name = name;
		this.id = id;
	}

	public void setPublicPermissionObject(PublicPermission obj){
		publicobj = obj;
	
	}

	public void setchoiceofcol(int choice){
		choiceofcol = choice;
	
	}
	
}
