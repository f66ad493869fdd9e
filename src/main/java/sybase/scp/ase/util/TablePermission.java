/*
 * Keeps six privileges of one database object as bit flags and turns the user's changes into SQL.
 * getNextState is called with a column name to advance that column's display state. In doing so it
 * flips bits in currentstate and currentgrantstate and sets the revoke flags inherited from
 * SyPermission; when the permission is grantable, it also consults the group object's state for
 * the same column. ApplySQL later compares those values with their original counterparts and, for
 * each changed privilege enabled in choiceofcol, calls one of six statement methods. Each of those
 * loads a shared resource bundle and connection on first use, switches to the target database, and
 * runs a grant or revoke template. setIdentity, setchoiceofcol and, for grantable permissions,
 * setGroupPermissionObject must be called before these methods do useful work.
 */
package sybase.scp.ase.util;

import java.sql.SQLException;
import java.util.ResourceBundle;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;

/**
 * Extends SyPermission to represent table permissions.
 */
public class TablePermission extends SyPermission {

    /**
     * Bitmask of the privileges ApplySQL may act on: 1 select, 2 insert, 4 delete, 8 update, 16
     * execute, 32 reference. It defaults to 0, so ApplySQL does nothing until setchoiceofcol is
     * called.
     */
    int            choiceofcol;

    /**
     * Passed as the first template argument in every statement; null until setIdentity is called.
     */
    String         name;

	/**
	 * Passed as the third template argument after this permission's name and the object's name;
	 * set only through setIdentity.
	 */
	String         owner;

    /**
     * Read only in the grantable path of getNextState, where a group state of 1 for the column
     * switches to the return codes 6 to 10. It must be set before that path runs, or the
     * dereference throws NullPointerException.
     */
    TablePermission     groupobj;  /* The group permission object for this table object. */
	
	/**
	 * Loaded by whichever statement method runs first, then reused by all six.
	 */
	ResourceBundle res = null;
	
	/**
	 * Cached from the VSOBase given to the first statement method; later calls keep using it, even
	 * when they are passed a different object.
	 */
	ASConnection	conn=null;
	
   /**
    * Class constructor
	*
    * @param state
    *        The Marked integer
    * @param isgrantable
    *        Whether the marked value is grantable
    * @param revoke
    *        revoke
    */
	
	public TablePermission(int state, boolean isgrantable, int revoke)
    {
        // choiceofcol, name, owner and groupobj keep their defaults here (0 and null), so the
        // setters must follow construction.
        super(state,isgrantable,revoke);
          
    }
	
   /**
    * method ApplySQL
    *
    * Executes the GRANT or REVOKE statements for every privilege selected in
    * choiceofcol whose current state differs from its original state.
    */
	public void ApplySQL(VSOBase obj,String dbname) throws SQLException {		
		// Blocks run in fixed order: select, insert, delete, update, execute, reference. A
		// privilege runs when its privilege bit, its grant-option bit or its revoke flag differs
		// from the original. Example: choiceofcol 5, origstate 1, currentstate 0, all else equal;
		// only SelectSQL runs, and delete is skipped as unchanged.
		if((choiceofcol & 1) == 1){

			// The revoke-flag comparison lets a pending revoke run even when neither bit moved.
			if( (   (origstate & 1) != (currentstate & 1) ) 
				||
				((origgrantstate & 1) != (currentgrantstate & 1) ) ||  (origrevokestate_select != revokestate_select)){
				// SQLException is not caught, so a failure here stops the remaining privileges
				// from being applied.
				SelectSQL( obj ,dbname);
			}
		}

        // Insert uses bit 2 and revokestate_insert.
        if((choiceofcol & 2) == 2){

	        if( (   (origstate & 2) != (currentstate & 2) ) 
		        ||
		        ((origgrantstate & 2) != (currentgrantstate & 2) ) ||  (origrevokestate_insert != revokestate_insert)){
				InsertSQL( obj ,dbname);
			}
		}    

        // Delete uses bit 4 and revokestate_delete.
        if((choiceofcol & 4) == 4){

	        if( (  (origstate & 4) != (currentstate & 4) ) 
		        ||
		        ((origgrantstate & 4) != (currentgrantstate & 4) )  ||  (origrevokestate_delete != revokestate_delete)){
				DeleteSQL( obj ,dbname);
			}
		}

        // Update uses bit 8 and revokestate_update.
        if((choiceofcol & 8) == 8){

	        if( (   (origstate & 8) != (currentstate & 8) ) 
		        ||
		        ((origgrantstate & 8) != (currentgrantstate & 8) ) ||  (origrevokestate_update != revokestate_update)){
				UpdateSQL( obj ,dbname);
			}
		}

		// Execute uses bit 16 and revokestate_execute.
		if((choiceofcol & 16) == 16){

			if( (   (origstate & 16) != (currentstate & 16) ) 
				||
				((origgrantstate & 16) != (currentgrantstate & 16) ) ||  (origrevokestate_execute != revokestate_execute)){
				ExecuteSQL( obj ,dbname);
			}
		}

        // Reference uses bit 32 and revokestate_reference; each called method sends its own
        // use-database command first.
        if((choiceofcol & 32) == 32){

	        if( (   (origstate & 32) != (currentstate & 32) ) 
		        ||
		        ((origgrantstate & 32) != (currentgrantstate & 32) ) ||  (origrevokestate_reference != revokestate_reference)){
				ReferenceSQL( obj ,dbname);
			}
		}    
	}

   	/**
   	 * Applies bit 4. r copies the current privilege bit and g the current grant-option bit. (1,0)
   	 * grants; (1,1) grants with the WITH_GRANT_OPTION suffix; (0,1) revokes with the CASCADE
   	 * suffix; (0,0) revokes plainly, but only when revokestate_delete is true.
   	 */
   	public void DeleteSQL( VSOBase obj, String dbname) throws SQLException {	
	
		// Lazy loading means any of the six methods may be the one that initialises res.
		if(res==null)
			res = SQLResourceBundle.getSQLBundle("");
		// The connection comes from obj only when none is cached yet.
		if(conn==null)
			conn=(ASConnection)obj.getConnection();
		// r and g turn the two bit tests into 0/1 values so the four branches can match every
		// combination.
		int g = 0;
		int r = 0;
		if((currentstate & 4) == 4)
			r=1;
		if((currentgrantstate & 4) == 4)
			g=1;
			
		// The use-database command is sent on every call, even when no branch below executes, so
		// the following statement runs against dbname.
		String wl1 = (String)res.getObject("SQL_USE_DB");
		wl1 = ASQueryParser.parseQuery(wl1,new String[]{dbname});
		conn.executeCommand(wl1); 
		
		if(r == 1 && g == 0){
			// Template arguments are this permission's name, the target object's name and owner,
			// in that order.
			wl1 = (String)res.getObject("ROLE_GRANT_DELETE");
			wl1 = ASQueryParser.parseQuery(wl1,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 1 && g == 1){
			wl1 = (String)res.getObject("ROLE_GRANT_DELETE");
			String wl2 = (String)res.getObject("WITH_GRANT_OPTION");
			// The suffix is concatenated to the raw template before parsing, so the combined text
			// is filled in one pass.
			wl1 = ASQueryParser.parseQuery(wl1+wl2,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 0 && g == 1){
			// Privilege bit cleared while the grant-option bit is still set: the revoke carries
			// the CASCADE suffix.
			wl1 = (String)res.getObject("ROLE_REVOKE_DELETE");
			String wl2 = (String)res.getObject("CASCADE");
			wl1 = ASQueryParser.parseQuery(wl1+wl2,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 0 && g == 0){
			// With both bits clear, the revoke runs only if getNextState marked it; otherwise only
			// the use-database command was sent.
			if(revokestate_delete){
				wl1 = (String)res.getObject("ROLE_REVOKE_DELETE");
				wl1 = ASQueryParser.parseQuery(wl1,new String[]{getName(),obj.getName(),owner});
				conn.executeCommand(wl1);	
			}
		}
	}
	
	   	/**
	   	 * Same four-way choice as DeleteSQL, on bit 16 with revokestate_execute, using the
	   	 * ROLE_GRANT_PROCEDURE and ROLE_REVOKE_PROCEDURE templates.
	   	 */
	   	public void ExecuteSQL( VSOBase obj, String dbname) throws SQLException {	
			
			if(res==null)
				res = SQLResourceBundle.getSQLBundle("");
			if(conn==null)
				conn=(ASConnection)obj.getConnection();
			int g = 0;
			int r = 0;
			if((currentstate & 16) == 16)
				r=1;
			if((currentgrantstate & 16) == 16)
				g=1;
				
			// Database switch first, for the same reason as in DeleteSQL.
			String wl1 = (String)res.getObject("SQL_USE_DB");
			wl1 = ASQueryParser.parseQuery(wl1,new String[]{dbname});
			conn.executeCommand(wl1); 
		
			if(r == 1 && g == 0){
				wl1 = (String)res.getObject("ROLE_GRANT_PROCEDURE");
				wl1 = ASQueryParser.parseQuery(wl1,new String[]{getName(),obj.getName(),owner});
				conn.executeCommand(wl1);
			}
			else if(r == 1 && g == 1){
				wl1 = (String)res.getObject("ROLE_GRANT_PROCEDURE");
				String wl2 = (String)res.getObject("WITH_GRANT_OPTION");
				wl1 = ASQueryParser.parseQuery(wl1+wl2,new String[]{getName(),obj.getName(),owner});
				conn.executeCommand(wl1);
			}
			else if(r == 0 && g == 1){
				wl1 = (String)res.getObject("ROLE_REVOKE_PROCEDURE");
				String wl2 = (String)res.getObject("CASCADE");
				wl1 = ASQueryParser.parseQuery(wl1+wl2,new String[]{getName(),obj.getName(),owner});
				conn.executeCommand(wl1);
			}
			else if(r == 0 && g == 0){
				// A plain revoke happens only when execute was marked for revocation.
				if(revokestate_execute){
					wl1 = (String)res.getObject("ROLE_REVOKE_PROCEDURE");
					wl1 = ASQueryParser.parseQuery(wl1,new String[]{getName(),obj.getName(),owner});
					conn.executeCommand(wl1);	
				}
			}
		}

	/**
	 * Same four-way choice as DeleteSQL, on bit 2 with revokestate_insert and the ROLE_*_INSERT
	 * templates.
	 */
	public void InsertSQL( VSOBase obj, String dbname) throws SQLException {	
	
		if(res==null)
			res = SQLResourceBundle.getSQLBundle("");
		if(conn==null)
			conn=(ASConnection)obj.getConnection();
		int g = 0;
		int r = 0;
		if((currentstate & 2) == 2)
			r=1;
		if((currentgrantstate & 2) == 2)
			g=1;
			
		String wl1 = (String)res.getObject("SQL_USE_DB");
		wl1 = ASQueryParser.parseQuery(wl1,new String[]{dbname});
		conn.executeCommand(wl1); 
		
		if(r == 1 && g == 0){
			wl1 = (String)res.getObject("ROLE_GRANT_INSERT");
			wl1 = ASQueryParser.parseQuery(wl1,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 1 && g == 1){
			wl1 = (String)res.getObject("ROLE_GRANT_INSERT");
			String wl2 = (String)res.getObject("WITH_GRANT_OPTION");
			wl1 = ASQueryParser.parseQuery(wl1+wl2,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 0 && g == 1){
			wl1 = (String)res.getObject("ROLE_REVOKE_INSERT");
			String wl2 = (String)res.getObject("CASCADE");
			wl1 = ASQueryParser.parseQuery(wl1+wl2,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 0 && g == 0){
			// A plain revoke happens only when insert was marked for revocation.
			if(revokestate_insert){
				wl1 = (String)res.getObject("ROLE_REVOKE_INSERT");
				wl1 = ASQueryParser.parseQuery(wl1,new String[]{getName(),obj.getName(),owner});
				conn.executeCommand(wl1);	
			}
		}
	}
	
	/**
	 * Same four-way choice as DeleteSQL, on bit 32 with revokestate_reference and the
	 * ROLE_*_REFERENCE templates.
	 */
	public void ReferenceSQL( VSOBase obj, String dbname) throws SQLException {	
	
		if(res==null)
			res = SQLResourceBundle.getSQLBundle("");
		if(conn==null)
			conn=(ASConnection)obj.getConnection();
		int g = 0;
		int r = 0;
		if((currentstate & 32) == 32)
			r=1;
		if((currentgrantstate & 32) == 32)
			g=1;
			
		String wl1 = (String)res.getObject("SQL_USE_DB");
		wl1 = ASQueryParser.parseQuery(wl1,new String[]{dbname});
		conn.executeCommand(wl1); 
		
		if(r == 1 && g == 0){
			wl1 = (String)res.getObject("ROLE_GRANT_REFERENCE");
			wl1 = ASQueryParser.parseQuery(wl1,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 1 && g == 1){
			wl1 = (String)res.getObject("ROLE_GRANT_REFERENCE");
			String wl2 = (String)res.getObject("WITH_GRANT_OPTION");
			wl1 = ASQueryParser.parseQuery(wl1+wl2,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 0 && g == 1){
			wl1 = (String)res.getObject("ROLE_REVOKE_REFERENCE");
			String wl2 = (String)res.getObject("CASCADE");
			wl1 = ASQueryParser.parseQuery(wl1+wl2,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 0 && g == 0){
			// A plain revoke happens only when reference was marked for revocation.
			if(revokestate_reference){
				wl1 = (String)res.getObject("ROLE_REVOKE_REFERENCE");
				wl1 = ASQueryParser.parseQuery(wl1,new String[]{getName(),obj.getName(),owner});
				conn.executeCommand(wl1);	
			}
		}
	}
	

	/**
	 * Same four-way choice as DeleteSQL, on bit 1 with revokestate_select and the ROLE_*_SELECT
	 * templates.
	 */
	public void SelectSQL( VSOBase obj, String dbname) throws SQLException {	
	
		if(res==null)
			res = SQLResourceBundle.getSQLBundle("");
		
		if(conn==null)
			conn=(ASConnection)obj.getConnection();	
			
		int g = 0;
		int r = 0;
		if((currentstate & 1) == 1)
			r=1;
		if((currentgrantstate & 1) == 1)
			g=1;
			
		String wl1 = (String)res.getObject("SQL_USE_DB");
		wl1 = ASQueryParser.parseQuery(wl1,new String[]{dbname});
		conn.executeCommand(wl1); 
		
		if(r == 1 && g == 0){
			wl1 = (String)res.getObject("ROLE_GRANT_SELECT");
			wl1 = ASQueryParser.parseQuery(wl1,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 1 && g == 1){
			wl1 = (String)res.getObject("ROLE_GRANT_SELECT");
			String wl2 = (String)res.getObject("WITH_GRANT_OPTION");
			wl1 = ASQueryParser.parseQuery(wl1+wl2,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 0 && g == 1){
			wl1 = (String)res.getObject("ROLE_REVOKE_SELECT");
			String wl2 = (String)res.getObject("CASCADE");
			wl1 = ASQueryParser.parseQuery(wl1+wl2,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 0 && g == 0){
			// A plain revoke happens only when select was marked for revocation.
			if(revokestate_select){
				wl1 = (String)res.getObject("ROLE_REVOKE_SELECT");
				wl1 = ASQueryParser.parseQuery(wl1,new String[]{getName(),obj.getName(),owner});
				conn.executeCommand(wl1);	
			}
		}
	}
	

	
	/**
	 * Same four-way choice as DeleteSQL, on bit 8 with revokestate_update and the ROLE_*_UPDATE
	 * templates.
	 */
	public void UpdateSQL( VSOBase obj, String dbname) throws SQLException {	
	
		if(res==null)
			res = SQLResourceBundle.getSQLBundle("");
		if(conn==null)
			conn=(ASConnection)obj.getConnection();
		int g = 0;
		int r = 0;
		if((currentstate & 8) == 8)
			r=1;
		if((currentgrantstate & 8) == 8)
			g=1;
			
		String wl1 = (String)res.getObject("SQL_USE_DB");
		wl1 = ASQueryParser.parseQuery(wl1,new String[]{dbname});
		conn.executeCommand(wl1); 
		
		if(r == 1 && g == 0){
			wl1 = (String)res.getObject("ROLE_GRANT_UPDATE");
			wl1 = ASQueryParser.parseQuery(wl1,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 1 && g == 1){
			wl1 = (String)res.getObject("ROLE_GRANT_UPDATE");
			String wl2 = (String)res.getObject("WITH_GRANT_OPTION");
			wl1 = ASQueryParser.parseQuery(wl1+wl2,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 0 && g == 1){
			wl1 = (String)res.getObject("ROLE_REVOKE_UPDATE");
			String wl2 = (String)res.getObject("CASCADE");
			wl1 = ASQueryParser.parseQuery(wl1+wl2,new String[]{getName(),obj.getName(),owner});
			conn.executeCommand(wl1);
		}
		else if(r == 0 && g == 0){
			// A plain revoke happens only when update was marked for revocation.
			if(revokestate_update){
				wl1 = (String)res.getObject("ROLE_REVOKE_UPDATE");
				wl1 = ASQueryParser.parseQuery(wl1,new String[]{getName(),obj.getName(),owner});
				conn.executeCommand(wl1);	
			}
		}
	}
	/**
	 * Returns null until setIdentity has been called.
	 */
	public String getName(){
		return this.name;
	}
	
	/**
	* Computes the next display state of the given permission column and
	* updates the current permission bits accordingly.
	*/ 
	public int getNextState(String colname){
		// The grantable path edits both currentstate and currentgrantstate; the other path edits
		// only currentstate. The values it leaves are what ApplySQL later compares with the
		// originals.
		if( isgrantable == true) {
			// Columns are matched by exact string equality via compareTo; a null colname throws
			// NullPointerException.
			if(colname.compareTo(_selectcolname) == 0){
				int val = getSelectPermissionState();
				// A group state of 1 selects return codes 6 to 10; any other group state selects 1
				// to 5.
				if(groupobj.getSelectPermissionState() == 1){
					// Example: val 3 with both select bits 0 sets both to 1 and returns 7.
					if(val == 3){
						currentstate |= 1;
						currentgrantstate |= 1;
						return 7;
					}
					else if(val == 2){
						// ^= flips each bit, so it clears them only when they are set. Marking the
						// revoke lets SelectSQL issue it once both bits are 0.
						currentstate ^= 1;
						currentgrantstate ^= 1;
						revokestate_select = true;
						return 10;
					}
					else if(val == 5){ 
						// val 5 restores from the originals. An originally held grant option sets
						// the grant bit (9); otherwise an original pending revoke sets the
						// privilege bit (6); otherwise the pending revoke is dropped (8).
						if ( (origgrantstate & 1 )== 1 ){
							currentgrantstate |= 1; 
							return 9; 
						}
						else if ( origrevokestate_select == true ){
							currentstate |=1; 
							return 6;
						}
						else{
							revokestate_select = false;
							return 8; 
						}
					}
					else if(val == 1){
						// val 1 and val 4 each set one of the two bits and both return 7.
						currentgrantstate |=1; 
						return 7;
					}
					else if(val == 4){ 
						currentstate |=1; 
						return 7;
					}
				}
				else{ // group permission not set
					// Without the group privilege, the codes follow val: 3 returns 1, 1 returns 2
					// and 4 returns 2, each after setting a bit.
					if(val == 3){
						currentstate |=1;
						return 1;
					}
					else if(val == 1){
						currentgrantstate |=1;
						return 2;
					}
					else if(val == 2){ 
						// The revoke flag is set only if the privilege was held originally.
						// Example: origstate 1 with both bits 1 gives both bits 0, flag true,
						// return 5. SelectSQL then sees r=0 and g=0 and runs the plain revoke.
						if ( (origstate & 1 )== 1 ){
							currentstate ^= 1; 
							currentgrantstate ^= 1;
							revokestate_select = true;
							return 5;
						}
						else {
							currentstate ^= 1; 
							currentgrantstate ^= 1;
							revokestate_select = false;
							return 3;
						}
					}
					else if(val == 5){ 
						// An original grant option sets only the grant bit (4); otherwise an
						// original privilege sets the privilege bit (1); otherwise the pending
						// revoke is cleared (3).
						if ( (origgrantstate & 1 )== 1 ){
							currentgrantstate |= 1; 
							return 4;
						}
						else if ( (origstate & 1) == 1){
							currentstate |=1 ;
							return 1;
						}
						else {
							revokestate_select = false;
							return 3;
						}
					}
					else if(val == 4){
						currentstate |=1; 
						return 2;
					}
				}
			}
			else if (colname.compareTo(_insertcolname) == 0){
				// Same transitions as the select column, applied to bit 2 and revokestate_insert.
				int val = getInsertPermissionState();
				if(groupobj.getInsertPermissionState() == 1){
					if(val == 3){
						currentstate |= 2;
						currentgrantstate |= 2;
						return 7;
					}
					else if(val == 2){
						currentstate ^= 2; 
						currentgrantstate ^= 2; 
						revokestate_insert = true;
						return 10;
					}
					else if(val == 5){ 
						if ( (origgrantstate & 2 )== 2 )
						{
							currentgrantstate |= 2; 
							return 9;
						}
						else if ( origrevokestate_insert == true ){
							currentstate |=2; 
							return 6;
						}
						else {
							revokestate_insert = false;
							return 8; 
						}
					}
					else if(val == 1){
						currentgrantstate |=2; 
						return 7;
					}
					else if(val == 4){
						currentstate |=2; 
						return 7;
					}
				}	
				else{ // group permission not set
					// Group privilege not set: same codes 1 to 5 as the select column.
					if(val == 3){
						currentstate |=2;
						return 1;
					}
					else if(val == 1){
						currentgrantstate |=2;
						return 2;
					}
					else if(val == 2){ 
						if ( (origstate & 2 )== 2 )
						{
							currentstate ^= 2; 
							currentgrantstate ^= 2;
							revokestate_insert = true;							
							return 5;
						}
						else {
							currentstate ^= 2; 
							currentgrantstate ^= 2;
							revokestate_insert = false;							
							return 3;
						}
					}
					else if(val == 5){ 
						if ( (origgrantstate & 2 )== 2 ){
							currentgrantstate |= 2; 
							return 4;
						}
						else if ( (origstate & 2) == 2){
							currentstate |=2; 
							return 1;
						}
						else {
							revokestate_insert = false;							
							return 3;
						}
					}
					else if(val == 4){
						currentstate |=2; 
						return 2;
					}
				}	
			}
			else if (colname.compareTo(_deletecolname) == 0){
				// Same transitions as the select column, applied to bit 4 and revokestate_delete.
				int val = getDeletePermissionState();
				if(groupobj.getDeletePermissionState() == 1){
					if(val == 3){
						currentstate |= 4;
						currentgrantstate |= 4;
						return 7;
					}
					else if(val == 2){
						currentstate ^= 4; 
						currentgrantstate ^= 4;
						revokestate_delete = true;
						return 10;
					}
					else if(val == 5){
						if ( (origgrantstate & 4 )== 4 ){
							currentgrantstate |= 4; 
							return 9;
						}
						else if( origrevokestate_delete == true){
							currentstate |= 4; 
							return 6; 
						}
						else {
							revokestate_delete = false;							
							return 8;
						}
					}
					else if(val == 1){
						currentgrantstate |=4; 
						return 7;
					}
					else if(val == 4){
						currentstate |=4; 
						return 7;
					}
				}
				else{ // group permission not set
					// Group privilege not set: same codes 1 to 5 as the select column.
					if(val == 3){
						currentstate |=4;
						return 1;
					}
					else if(val == 1){
						currentgrantstate |=4;
						return 2;
					}
					else if(val == 2){
						if ( (origstate & 4 )== 4 ){
							currentstate ^= 4; 
							currentgrantstate ^= 4;		
							revokestate_delete = true;
							return 5;
						}
						else {
							currentstate ^= 4; 
							currentgrantstate ^= 4;		
							revokestate_delete = false;
							return 3;
						}
					}
					else if(val == 5){ 
						if ( (origgrantstate & 4 )== 4 ){
							currentgrantstate |= 4; 
							return 4;
						}
						else if ( (origstate & 4) == 4){
							currentstate |=4 ;
							return 1;
						}
						else {
							revokestate_delete = false;
							return 3;
						}
					}
					else if(val == 4){
						currentstate |=4; 
						return 2;
					}
				}
			}
			else if (colname.compareTo(_updatecolname) == 0){
				// Same transitions as the select column, applied to bit 8 and revokestate_update.
				int val = getUpdatePermissionState();
				if(groupobj.getUpdatePermissionState() == 1){
					if(val == 3){
						currentstate |= 8;
						currentgrantstate |= 8;
						return 7;
					}
					else if(val == 2){
						currentstate ^= 8; 
						currentgrantstate ^= 8;
						revokestate_update = true;
						return 10;
					}
					else if(val == 5){
						if ( (origgrantstate & 8 )== 8 )
						{
							currentgrantstate |= 8; 							
							return 9;
						}
						else if( origrevokestate_update == true){
							currentstate |=8; 
							return 6;
						}
						else {
							revokestate_update = false;
							return 8;
						}
					}
					else if(val == 1){ 
						currentgrantstate |=8; return 7;
					}
					else if(val == 4){ 
						currentstate |=8; 
						return 7;
					}
				}
				else{
					// Group privilege not set: same codes 1 to 5 as the select column.
					if(val == 3){
						currentstate |=8;
						return 1;
					}
					else if(val == 1){
						currentgrantstate |=8;
						return 2;
					}
					else if(val == 2){
						if ( (origstate & 8 )== 8 )
						{
							currentstate ^= 8; 
							currentgrantstate ^= 8;		
							revokestate_update = true;
							return 5;
						}
						else {
							currentstate ^= 8; 
							currentgrantstate ^= 8;	
							revokestate_update = false;
							return 3;
						}
					}
					else if(val == 5){
						if ( (origgrantstate & 8 )== 8 )
						{
							currentgrantstate |= 8; 
							return 4;
						}
						else if ( (origstate & 8) == 8)
						{
							currentstate |=8 ;
							return 1;
						}
						else{							        
							revokestate_update = false;
							return 3;
						}
					}
					else if(val == 4){
						currentstate |=8; return 2;
					}
				}
			}
			else if (colname.compareTo(_executecolname) == 0){
				// Same transitions as the select column, applied to bit 16 and
				// revokestate_execute.
				int val = getExecutePermissionState();
				if(groupobj.getExecutePermissionState() == 1){
					if(val == 3){
						currentstate |= 16;
						currentgrantstate |= 16;
						return 7;
					}
					else if(val == 2){
						currentstate ^= 16; 
						currentgrantstate ^= 16;
						revokestate_execute = true;
						return 10;
					}
					else if(val == 5){
						if ( (origgrantstate & 16 )== 16 )
						{
							currentgrantstate |= 16; 							
							return 9;
						}
						else if( origrevokestate_execute == true){
							currentstate |=16; 
							return 6;
						}
						else {
							revokestate_execute = false;
							return 8;
						}
					}
					else if(val == 1){ 
						currentgrantstate |=16; return 7;
					}
					else if(val == 4){ 
						currentstate |=16; 
						return 7;
					}
				}
				else{
					// Group privilege not set: same codes 1 to 5 as the select column.
					if(val == 3){
						currentstate |=16;
						return 1;
					}
					else if(val == 1){
						currentgrantstate |=16;
						return 2;
					}
					else if(val == 2){
						if ( (origstate & 16 )== 16 )
						{
							currentstate ^= 16; 
							currentgrantstate ^= 16;	
							revokestate_execute = true;						
							return 5;
						}
						else {
							currentstate ^= 16; 
							currentgrantstate ^= 16;			
							revokestate_execute = false;						
							return 3;
						}
					}
					else if(val == 5){
						if ( (origgrantstate & 16 )== 16 )
						{
							currentgrantstate |= 16; 
							return 4;
						}
						else if ( (origstate & 16) == 16)
						{
							currentstate |=16 ;
							return 1;
						}
						else{							        
							revokestate_execute = false;
							return 3;
						}
					}
					else if(val == 4){
						currentstate |=16; return 2;
					}
				}
			}
			else if (colname.compareTo(_referencecolname) == 0){
				// Same transitions as the select column, applied to bit 32 and
				// revokestate_reference.
				int val = getReferencePermissionState();
				if(groupobj.getReferencePermissionState() == 1){
					if(val == 3){
						currentstate |= 32;
						currentgrantstate |= 32;
						return 7;
					}
					else if(val == 2){
						currentstate ^= 32; 
						currentgrantstate ^= 32;
						revokestate_reference = true;
						return 10;
					}
					else if(val == 5){
						if ( (origgrantstate & 32 )== 32 )
						{
							currentgrantstate |= 32; 							
							return 9;
						}
						else if( origrevokestate_reference == true){
							currentstate |=32; 
							return 6;
						}
						else {
							revokestate_reference = false;
							return 8;
						}
					}
					else if(val == 1){ 
						currentgrantstate |=32; return 7;
					}
					else if(val == 4){ 
						currentstate |=32; 
						return 7;
					}
				}
				else{
					// Group privilege not set: same codes 1 to 5 as the select column.
					if(val == 3){
						currentstate |=32;
						return 1;
					}
					else if(val == 1){
						currentgrantstate |=32;
						return 2;
					}
					else if(val == 2){
						if ( (origstate & 32 )== 32 )
						{
							currentstate ^= 32; 
							currentgrantstate ^= 32;		
							revokestate_reference = true;
							return 5;
						}
						else {
							currentstate ^= 32; 
							currentgrantstate ^= 32;		
							revokestate_reference = false;
							return 3;
						}
					}
					else if(val == 5){
						if ( (origgrantstate & 32 )== 32 )
						{
							currentgrantstate |= 32; 
							return 4;
						}
						else if ( (origstate & 32) == 32)
						{
							currentstate |=32 ;
							return 1;
						}
						else{							        
							revokestate_reference = false;
							return 3;
						}
					}
					else if(val == 4){
						currentstate |=32; return 2;
					}
				}
			}
		}
		else{ 		// not grantable
			// Without grant option the grant bits are left as they are; only the privilege bit and
			// the revoke flag change.
			if(colname.compareTo(_selectcolname) == 0){
				int val = getSelectPermissionState();
				int gval = 0;
				if(gval==1){
					if(val == 3){
						revokestate_select = true;
						return 10;
					}
					if(val == 5){
						if ( (origstate & 1 )== 1 ||  (origrevokestate_select==true))
						{
							currentstate |=1 ;
							return 6;
						}
						else{
							revokestate_select = false;
							return 8;
						}
					}
					if(val == 1){
						currentstate ^= 1;
						revokestate_select = true;
						return 10;
					}
				}// End if(gval==1)
				else{
					// val 3 and val 5 set the privilege bit and return 1. val 1 flips it off:
					// return 5 with a pending revoke if it was held originally, otherwise 3 with
					// no revoke. Example: origstate 0, currentstate 1 leaves currentstate 0, flag
					// false, returns 3.
					if(val == 3){
						currentstate |=1 ;
						return 1;
					}
					else if(val == 1){
						if ( (origstate & 1 )== 1 )
						{
							currentstate ^= 1; 
							revokestate_select = true;
							return 5;
						}
						else {
							currentstate ^= 1;
							revokestate_select = false;
							return 3;
						}
					}
					else if(val == 5){
						currentstate |=1 ;
						return 1;
					}
				}	
			}
			else if(colname.compareTo(_insertcolname) == 0){
				// Same non-grantable transitions as select, applied to bit 2 and
				// revokestate_insert.
				int val = getInsertPermissionState();
				int gval = 0;
				if(gval==1){
					if(val == 3){
						revokestate_insert = true;
						return 10;
					}
					if(val == 5){
						if ( (origstate & 2 )== 2 ||  (origrevokestate_insert==true))
						{
							currentstate |=2 ;
							return 6;
						}
						else{
							revokestate_insert = false;
							return 8;
						}
					}
					if(val == 1){
						currentstate ^= 2;
						revokestate_insert = true;
						return 10;
					}
				}// End if(gval==1)
				else{
					// val 3 and val 5 set the insert bit and return 1; val 1 clears it with the
					// same 5-or-3 rule as select.
					if(val == 3){
						currentstate |=2 ;
						return 1;
					}
					else if(val == 1){
						if ( (origstate & 2 )== 2 ){
							currentstate ^= 2; 
							revokestate_insert = true;
							return 5;
						}
						else{
							currentstate ^= 2;
							revokestate_insert = false;
							return 3;
						}
					}
					else if(val == 5){
						currentstate |=2 ;
						return 1;
					}
				}	
			}	
			else if(colname.compareTo(_deletecolname) == 0){
				// Same non-grantable transitions as select, applied to bit 4 and
				// revokestate_delete.
				int val = getDeletePermissionState();
				int gval = 0;
				if(gval==1){
					if(val == 3){
						revokestate_delete = true;
						return 10;
					}
					if(val == 5){
						if ( (origstate & 4 )== 4 ||  (origrevokestate_delete==true))
						{
							currentstate |=4 ;
							return 6;
						}
						else{
							revokestate_delete = false;
							return 8;
						}
					}
					if(val == 1){
						currentstate ^= 4;
						revokestate_delete = true;
						return 10;
					}
				}// End if(gval==1)
				else{
					// val 3 and val 5 set the delete bit and return 1; val 1 clears it with the
					// same 5-or-3 rule as select.
					if(val == 3){
						currentstate |=4 ;
						return 1;
					}
					else if(val == 1){
						if ( (origstate & 4 )== 4 ){
							currentstate ^= 4; 
							revokestate_delete = true;
							return 5;
						}
						else {
							currentstate ^= 4;
							revokestate_delete = false;
							return 3;
						}
					}
					else if(val == 5){
						currentstate |=4 ;
						return 1;
					}
				}	
			}
			else if(colname.compareTo(_updatecolname) == 0){
				// Same non-grantable transitions as select, applied to bit 8 and
				// revokestate_update.
				int val = getUpdatePermissionState();
				int gval = 0;
				if(gval==1){
					if(val == 3){
						revokestate_update = true;
						return 10;
					}
					if(val == 5){
						if ( (origstate & 8 )== 8 ||  (origrevokestate_update==true))
						{
							currentstate |=8 ;
							return 6;
						}
						else{
							revokestate_update = false;
							return 8;
						}
					}
					if(val == 1){
						currentstate ^= 8;
						revokestate_update = true;
						return 10;
					}
				}// End if(gval==1)
				else{
					// val 3 and val 5 set the update bit and return 1; val 1 clears it with the
					// same 5-or-3 rule as select.
					if(val == 3){
						currentstate |=8 ;
						return 1;
					}
					else if(val == 1){
						if ( (origstate & 8 )== 8 ){
							currentstate ^= 8; 
							revokestate_update = true;
							return 5;
						}
						else {
							currentstate ^= 8;
							revokestate_update = false;
							return 3;
						}
					}
					else if(val == 5){
						currentstate |=8 ;
						return 1;
					}
				}	
			}
			else if(colname.compareTo(_executecolname) == 0){
				// Same non-grantable transitions as select, applied to bit 16 and
				// revokestate_execute.
				int val = getExecutePermissionState();
				int gval = 0;
				if(gval==1){
					if(val == 3){
						revokestate_execute = true;
						return 10;
					}
					if(val == 5){
						if ( (origstate & 16 )== 16 ||  (origrevokestate_execute==true))
						{
							currentstate |=16 ;
							return 6;
						}
						else{
							revokestate_execute = false;
							return 8;
						}
					}
					if(val == 1){
						currentstate ^= 16;
						revokestate_execute = true;
						return 10;
					}
				}// End if(gval==1)
				else{
					// val 3 and val 5 set the execute bit and return 1; val 1 clears it with the
					// same 5-or-3 rule as select.
					if(val == 3){
						currentstate |=16 ;
						return 1;
					}
					else if(val == 1){
						if ( (origstate & 16 )== 16 ){
							currentstate ^= 16; 
							revokestate_execute = true;
							return 5;
						}
						else {
							currentstate ^= 16;
							revokestate_execute = false;
							return 3;
						}
					}
					else if(val == 5){
						currentstate |=16 ;
						return 1;
					}
				}	
			}
			else if(colname.compareTo(_referencecolname) == 0){
				// Same non-grantable transitions as select, applied to bit 32 and
				// revokestate_reference.
				int val = getReferencePermissionState();
				int gval = 0;
				if(gval==1){
					if(val == 3){
						revokestate_reference = true;
						return 10;
					}
					if(val == 5){
						if ( (origstate & 32 )== 32 ||  (origrevokestate_reference==true))
						{
							currentstate |=32 ;
							return 6;
						}
						else{
							revokestate_reference = false;
							return 8;
						}
					}
					if(val == 1){
						currentstate ^= 32;
						revokestate_reference = true;
						return 10;
					}
				}// End if(gval==1)
				else{
					// val 3 and val 5 set the reference bit and return 1; val 1 clears it with the
					// same 5-or-3 rule as select.
					if(val == 3){
						currentstate |=32 ;
						return 1;
					}
					else if(val == 1){
						if ( (origstate & 32 )== 32 ){
							currentstate ^= 32; 
							revokestate_reference = true;
							return 5;
						}
						else {
							currentstate ^= 32;
							revokestate_reference = false;
							return 3;
						}
					}
					else if(val == 5){
						currentstate |=32 ;
						return 1;
					}
				}	
			}
		}
		// Reached when colname matches none of the six column names, or when no branch handles the
		// current state values; no bit or flag has changed in that case.
		return 0;
	}
	
	/**
	 * Null until setIdentity is called; it is the third argument of every template.
	 */
	public String getOwner(){
		return this.owner;
	}
	/**
	 * Returns the mask ApplySQL uses to pick which privileges to consider.
	 */
	public int getchoiceofcol(){
		return choiceofcol;
	}
		
	/**
	 * Stores the reference itself. It is needed before any getNextState call on a grantable
	 * permission.
	 */
	public void setGroupPermissionObject(TablePermission g){
		groupobj = g;
		
	}
	/**
	 * Both values are used by each statement method, so call this before ApplySQL.
	 */
	public void setIdentity(String name, String owner){
		this.name			= name;
		this.owner			= owner;
	}
	/**
	 * Replaces the whole mask; for example, 3 limits ApplySQL to select and insert, and 0 disables
	 * it.
	 */
	public void setchoiceofcol(int state){
		choiceofcol = state;
	}

}
