/*
 * Turns cycled choices for select, insert, delete, update, execute and reference permissions on
 * one database object into commands built from grant and revoke templates. Each permission owns
 * one bit of the inherited mask fields (1 select, 2 insert, 4 delete, 8 update, 16 execute, 32
 * reference) and also a revoke flag. getNextState moves one permission through its display cycle
 * and edits those bits and the flag. ApplySQL later compares them with the original values and
 * calls one per-permission method for each permission that changed. Each of those methods fills
 * templates from a resource bundle with the identity from setIdentity and the object's name, then
 * runs them on a connection it caches. Call setIdentity, setchoiceofcol and, for grantable
 * objects, one of the group setters before using these methods.
 */
package sybase.scp.ase.util;

import java.sql.SQLException;
import java.util.ResourceBundle;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;

/**
 * Adds SQL generation and state cycling to the permission masks and flags it inherits from
 * SyPermission.
 */
public class ProcedurePermission extends SyPermission
{
	/**
	 * Bit mask of the permissions ApplySQL may act on, using the same bit values as the state
	 * masks. Only setchoiceofcol assigns it, so it stays 0 until that call, and while it is 0
	 * ApplySQL runs nothing.
	 */
	int choiceofcol;
	/**
	 * Filled by setIdentity; every template gets this as its first value.
	 */
	String name;
	/**
	 * Filled by setIdentity; every template gets this as its third value, after the object name.
	 */
	String owner;
	/**
	 * Permission object whose state for the same column decides which cycle getNextState follows
	 * on grantable objects. It is dereferenced without a null check, so it must be set first.
	 */
	ProcedurePermission groupobj;
	/**
	 * Loaded on first use by any per-permission method and then kept, together with conn below.
	 */
	ResourceBundle res=null;
        /**
         * Taken from the first object passed to a per-permission method. Later calls reuse it,
         * whatever object they are given.
         */
        ASConnection conn=null;
	/**
	 * Hands all three values to SyPermission. Name, owner, group object and this class's
	 * choiceofcol start unset.
	 */
	public ProcedurePermission(int choiceofcol,boolean isgrantable,int permlevel)
	{
		super(choiceofcol,isgrantable,permlevel);
	}


// Runs the grant or revoke for every chosen column whose state has changed.
public void ApplySQL(VSOBase table,String dbName) throws SQLException
{
  // A permission runs only if its bit is in choiceofcol and its permission bit, grant bit or
  // revoke flag differs from the original. Example: choiceofcol 5, origstate 0, currentstate 1,
  // grant bits and flags unchanged: bit 1 differs, so SelectSQL runs. Bit 4 matches, so DeleteSQL
  // is skipped. Insert is outside the mask and is skipped even if it changed.
  if((choiceofcol & 1)==1 && ((origstate & 1)!=(currentstate & 1)
      || (origgrantstate & 1)!=(currentgrantstate & 1) || origrevokestate_select!=revokestate_select))
    SelectSQL(table,dbName);
  // Calls run in the fixed order select, insert, delete, update, execute, reference. An
  // SQLException from one propagates and stops the ones after it.
  if((choiceofcol & 2)==2 && ((origstate & 2)!=(currentstate & 2)
      || (origgrantstate & 2)!=(currentgrantstate & 2) || origrevokestate_insert!=revokestate_insert))
    InsertSQL(table,dbName);
  if((choiceofcol & 4)==4 && ((origstate & 4)!=(currentstate & 4)
      || (origgrantstate & 4)!=(currentgrantstate & 4) || origrevokestate_delete!=revokestate_delete))
    DeleteSQL(table,dbName);
  if((choiceofcol & 8)==8 && ((origstate & 8)!=(currentstate & 8)
      || (origgrantstate & 8)!=(currentgrantstate & 8) || origrevokestate_update!=revokestate_update))
    UpdateSQL(table,dbName);
  if((choiceofcol & 16)==16 && ((origstate & 16)!=(currentstate & 16)
      || (origgrantstate & 16)!=(currentgrantstate & 16) || origrevokestate_execute!=revokestate_execute))
    ExecuteSQL(table,dbName);
  if((choiceofcol & 32)==32 && ((origstate & 32)!=(currentstate & 32)
      || (origgrantstate & 32)!=(currentgrantstate & 32) || origrevokestate_reference!=revokestate_reference))
    ReferenceSQL(table,dbName);
}


/**
 * Applies the delete bit (4). The pair of current permission and grant bits picks one of four
 * commands, each preceded by a database switch.
 */
public void DeleteSQL(VSOBase table,String dbName) throws SQLException
{
  // The cast below expects the object's connection to be an ASConnection, and any other type
  // throws ClassCastException. Once cached, the object's own connection is no longer consulted.
  if (res == null)
      res = SQLResourceBundle.getSQLBundle("");
      if (conn == null)
          conn = (ASConnection) table.getConnection();

  String query=null;
  boolean perm,grantperm;
  // perm is bit 4 of currentstate and grantperm is bit 4 of currentgrantstate.
  perm=((currentstate & 4) == 4)?true:false;
  grantperm=((currentgrantstate & 4) == 4)?true:false;
  // The switch to dbName runs in every branch, even the last one when it issues nothing else.
  query=ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),new String[] {dbName});
  conn.executeCommand(query);
  // Permission without grant bit: plain grant.
  if(perm==true && grantperm==false)
  {
    String template=(String)res.getObject("ROLE_GRANT_DELETE");
    // Template values in order: name from setIdentity, object name, owner.
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template,str);
    conn.executeCommand(query);
  }
  else if(perm==true && grantperm==true)
  {
    String template=(String)res.getObject("ROLE_GRANT_DELETE");
    String aa=(String)res.getObject("WITH_GRANT_OPTION");
    String[] str= {getName(),table.getName(),owner};
    // The WITH_GRANT_OPTION text is appended to the template before substitution, so one combined
    // string is parsed.
    query=ASQueryParser.parseQuery(template+aa,str);
    conn.executeCommand(query);
    
  }
  else if(perm==false && grantperm==true)
  {
    String template=(String)res.getObject("ROLE_REVOKE_DELETE");
    String aa=(String)res.getObject("CASCADE");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template+aa,str);
    conn.executeCommand(query);
  }
  else if(perm==false && grantperm==false)
  {
    // With both bits clear, a plain revoke runs only when revokestate_delete is set. Otherwise
    // only the database switch has run.
    if(revokestate_delete==true)
    {
      String template=(String)res.getObject("ROLE_REVOKE_DELETE");
      String[] str= {getName(),table.getName(),owner};
      query=ASQueryParser.parseQuery(template,str);
      conn.executeCommand(query);
    }
    else
      return;
  }
}


/**
 * Same four-way logic as DeleteSQL, for bit 16, using the ROLE_GRANT_PROCEDURE and
 * ROLE_REVOKE_PROCEDURE templates and the revokestate_execute flag.
 */
public void ExecuteSQL(VSOBase table,String dbName) throws SQLException
{
   if (res == null)
       res = SQLResourceBundle.getSQLBundle("");
       if (conn == null)
           conn = (ASConnection) table.getConnection();
   String query=null;
   boolean perm,grantperm;
   perm=((currentstate & 16) == 16)?true:false;
   grantperm=((currentgrantstate & 16) == 16)?true:false;

  // Switching to dbName first makes the command below run in that database.
  query=ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),new String[] {dbName});
  conn.executeCommand(query);

   if(perm==true && grantperm==false)
  {
    String template=(String)res.getObject("ROLE_GRANT_PROCEDURE");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template,str);
    conn.executeCommand(query);
  }
  else if(perm==true && grantperm==true)
  {
    String template=(String)res.getObject("ROLE_GRANT_PROCEDURE");
    String aa=(String)res.getObject("WITH_GRANT_OPTION");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template+aa,str);
    conn.executeCommand(query);
  }
  else if(perm==false && grantperm==true)
  {
    String template=(String)res.getObject("ROLE_REVOKE_PROCEDURE");
    String aa=(String)res.getObject("CASCADE");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template+aa,str);
    conn.executeCommand(query);
  }
  else if(perm==false && grantperm==false)
  {
    // A plain revoke runs only if getNextState flagged one for execute.
    if(revokestate_execute==true)
    {
      String template=(String)res.getObject("ROLE_REVOKE_PROCEDURE");
      String[] str= {getName(),table.getName(),owner};
      query=ASQueryParser.parseQuery(template,str);
      conn.executeCommand(query);
    }
    else
      return;
  }
}
/**
 * Same four-way logic as DeleteSQL, for bit 2, using the ROLE_GRANT_INSERT and ROLE_REVOKE_INSERT
 * templates and revokestate_insert.
 */
public void InsertSQL(VSOBase table,String dbName) throws SQLException
{
   if (res == null)
       res = SQLResourceBundle.getSQLBundle("");
       if (conn == null)
           conn = (ASConnection) table.getConnection();

   String query=null;
   boolean perm,grantperm;
   perm=((currentstate & 2) == 2)?true:false;
   grantperm=((currentgrantstate & 2) == 2)?true:false;
   // The database switch runs before the branch test, so it is issued even when nothing follows.
   query=ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),new String[] {dbName});
   conn.executeCommand(query);

   if(perm==true && grantperm==false)
  {
    String template=(String)res.getObject("ROLE_GRANT_INSERT");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template,str);
    conn.executeCommand(query);
  }
  else if(perm==true && grantperm==true)
  {
    String template=(String)res.getObject("ROLE_GRANT_INSERT");
    String aa=(String)res.getObject("WITH_GRANT_OPTION");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template+aa,str);
    conn.executeCommand(query);
  }
  else if(perm==false && grantperm==true)
  {
    String template=(String)res.getObject("ROLE_REVOKE_INSERT");
    String aa=(String)res.getObject("CASCADE");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template+aa,str);
    conn.executeCommand(query);
  }
  else if(perm==false && grantperm==false)
  {
    // With both bits clear, the revoke flag alone decides whether a plain revoke runs.
    if(revokestate_insert==true)
    {
      String template=(String)res.getObject("ROLE_REVOKE_INSERT");
      String[] str= {getName(),table.getName(),owner};
      query=ASQueryParser.parseQuery(template,str);
      conn.executeCommand(query);
    }
    else
      return;
  }
}


/**
 * Same four-way logic as DeleteSQL, for bit 32, using the ROLE_GRANT_REFERENCE and
 * ROLE_REVOKE_REFERENCE templates and revokestate_reference.
 */
public void ReferenceSQL(VSOBase table,String dbName) throws SQLException
{
  if (res == null)
      res = SQLResourceBundle.getSQLBundle("");
      if (conn == null)
          conn = (ASConnection) table.getConnection();
  String query=null;
  boolean perm,grantperm;
  perm=((currentstate & 32) == 32)?true:false;
  grantperm=((currentgrantstate & 32) == 32)?true:false;
   query=ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),new String[] {dbName});
   conn.executeCommand(query);


   if(perm==true && grantperm==false)
  {
    String template=(String)res.getObject("ROLE_GRANT_REFERENCE");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template,str);
    conn.executeCommand(query);
  }
  else if(perm==true && grantperm==true)
  {
    String template=(String)res.getObject("ROLE_GRANT_REFERENCE");
    String aa=(String)res.getObject("WITH_GRANT_OPTION");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template+aa,str);
    conn.executeCommand(query);
  }
  else if(perm==false && grantperm==true)
  {
    String template=(String)res.getObject("ROLE_REVOKE_REFERENCE");
    String aa=(String)res.getObject("CASCADE");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template+aa,str);
    conn.executeCommand(query);
  }
  else if(perm==false && grantperm==false)
  {
    // No command beyond the database switch unless a revoke was flagged.
    if(revokestate_reference==true)
    {
      String template=(String)res.getObject("ROLE_REVOKE_REFERENCE");
      String[] str= {getName(),table.getName(),owner};
      query=ASQueryParser.parseQuery(template,str);
      conn.executeCommand(query);
    }
    else
      return;
  }
}
/**
 * Same four-way logic as DeleteSQL, for bit 1, using the ROLE_GRANT_SELECT and ROLE_REVOKE_SELECT
 * templates and revokestate_select.
 */
public void SelectSQL(VSOBase table,String dbName) throws SQLException
{

  if (res == null)
      res = SQLResourceBundle.getSQLBundle("");
      if (conn == null)
          conn = (ASConnection) table.getConnection();
  String query=null;
  boolean perm,grantperm;
  perm=((currentstate & 1) == 1)?true:false;
  grantperm=((currentgrantstate & 1) == 1)?true:false;
   query=ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),new String[] {dbName});
   conn.executeCommand(query);

   if(perm==true && grantperm==false)
  {
    String template=(String)res.getObject("ROLE_GRANT_SELECT");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template,str);
    conn.executeCommand(query);
  }
  else if(perm==true && grantperm==true)
  {
    String template=(String)res.getObject("ROLE_GRANT_SELECT");
    String aa=(String)res.getObject("WITH_GRANT_OPTION");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template+aa,str);
    conn.executeCommand(query);
  }
  else if(perm==false && grantperm==true)
  {
    String template=(String)res.getObject("ROLE_REVOKE_SELECT");
    String aa=(String)res.getObject("CASCADE");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template+aa,str);
    conn.executeCommand(query);
  }
  else if(perm==false && grantperm==false)
  {
    // With both bits clear, revokestate_select decides between a plain revoke and no command.
    if(revokestate_select==true)
    {
     String template=(String)res.getObject("ROLE_REVOKE_SELECT");
     String[] str= {getName(),table.getName(),owner};
      query=ASQueryParser.parseQuery(template,str);
      conn.executeCommand(query);
    }
    else
      return;
  }
}

/**
 * Same four-way logic as DeleteSQL, for bit 8, using the ROLE_GRANT_UPDATE and ROLE_REVOKE_UPDATE
 * templates and revokestate_update.
 */
public void UpdateSQL(VSOBase table,String dbName) throws SQLException
{
  if (res == null)
      res = SQLResourceBundle.getSQLBundle("");
      if (conn == null)
          conn = (ASConnection) table.getConnection();
  String query=null;
  boolean perm,grantperm;
  perm=((currentstate & 8) == 8)?true:false;
  grantperm=((currentgrantstate & 8) == 8)?true:false;

  query=ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),new String[] {dbName});
  conn.executeCommand(query);

  if(perm==true && grantperm==false)
  {
    String template=(String)res.getObject("ROLE_GRANT_UPDATE");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template,str);
    conn.executeCommand(query);
  }
  else if(perm==true && grantperm==true)
  {
    String template=(String)res.getObject("ROLE_GRANT_UPDATE");
    String aa=(String)res.getObject("WITH_GRANT_OPTION");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template+aa,str);
    conn.executeCommand(query);
  }
  else if(perm==false && grantperm==true)
  {
    String template=(String)res.getObject("ROLE_REVOKE_UPDATE");
    String aa=(String)res.getObject("CASCADE");
    String[] str= {getName(),table.getName(),owner};
    query=ASQueryParser.parseQuery(template+aa,str);
    conn.executeCommand(query);
  }
  else if(perm==false && grantperm==false)
  {
    // A plain revoke only when the update revoke flag is set.
    if(revokestate_update==true)
    {
      String template=(String)res.getObject("ROLE_REVOKE_UPDATE");
      String[] str= {getName(),table.getName(),owner};
      query=ASQueryParser.parseQuery(template,str);
      conn.executeCommand(query);
    }
    else
      return;

   }
}

/**
 * Supplies the first template value. It is null until setIdentity runs.
 */
public String getName()
{
return name;
}

/**
 * Moves the column named cname to its next display state and returns the new code. The incoming
 * code comes from the inherited getXPermissionState for that column. Each step sets or toggles the
 * column's bit in currentstate and currentgrantstate and sets or clears its revoke flag, which is
 * what ApplySQL later compares. It returns 0 when cname matches no column name or the incoming
 * code has no case, and nothing changes then.
 */
public int getNextState(String cname)
{


	// Grantable objects follow one of two cycles, chosen by whether groupobj reports code 1 for
	// the same column.
	if(isgrantable)
	{
		// cname must be non-null, since compareTo is called on it. Every case that matches
		// returns, so only an unmatched code reaches the next name test.
		if(cname.compareTo(_selectcolname)==0)
		{
   		int choice=getSelectPermissionState();
			// Cycle used here: 3 goes to 1 (permission bit set), 1 goes to 2 (grant bit added), 4
			// goes to 2 (permission bit set), and 2 goes to 5 or 3 (both bits toggled). From 5 it
			// goes to 4, 1 or 3, restoring the original state.
			if(groupobj.getSelectPermissionState()!=1)
			{
				switch(choice)
                                {
					case 1 : currentgrantstate |=1; return 2;
					// Example: origstate 1 and both current bits set at code 2. XOR clears both
					// bits to 0, revokestate_select becomes true and 5 is returned, so SelectSQL
					// later issues a plain revoke.
					case 2 : if((origstate & 1)==1) { currentstate ^=1;currentgrantstate ^=1; revokestate_select=true;return 5; }
                                                 else { currentstate ^=1;currentgrantstate ^=1; revokestate_select=false;return 3; }
					case 3 : currentstate |=1; return 1;
                                        case 4 : currentstate |=1; return 2;
                                        // With the original grant bit, only the grant bit is set
                                        // again (code 4), and code 4 then adds the permission bit.
                                        // With only the original permission, that bit returns
                                        // (code 1). With neither, the revoke flag is cleared (code
                                        // 3).
                                        case 5 : if((origgrantstate & 1)==1) { currentgrantstate |=1; return 4; }
                                                 else if ((origstate&1)==1) { currentstate |=1; return 1;}
                                                 else { revokestate_select=false;return 3; }
				}
			}
			else
			{
				// When the group reports code 1, incoming codes 1 to 5 map to codes 6 to 10. Codes
				// 1, 3 and 4 go to 7: 1 adds the grant bit, 3 sets both bits and 4 sets the
				// permission bit. Code 2 clears both bits and flags a revoke (10).
				switch(choice)
                                {
					case 1 : currentgrantstate |=1; return 7;

					case 2 : currentstate ^=1;currentgrantstate ^=1; revokestate_select=true;return 10;

					case 3 : currentstate |=1; currentgrantstate |=1; return 7;

					// Unlike the other cycle, this tests origrevokestate_select rather than
					// origstate before restoring the permission bit.
					case 5 : if((origgrantstate & 1)==1) { currentgrantstate |=1; return 9; }
                                                 else if (origrevokestate_select) { currentstate |=1; return 6;}
                                                 else { revokestate_select=false;return 8; }
                                        case 4 : currentstate |=1; return 7;
                                }
			}
		}
		// Same two cycles as select, applied to bit 2 and the insert flags.
		if(cname.compareTo(_insertcolname)==0)
		{
      int choice=getInsertPermissionState();
			if(groupobj.getInsertPermissionState()!=1)
			{
				switch(choice)
                                {
					case 1 : currentgrantstate |=2; return 2;
					// Example: origstate bit 2 clear at code 2. Toggling clears both bits, the
					// revoke flag becomes false and 3 is returned, so no revoke is pending for an
					// insert permission that was not there originally.
					case 2 : if((origstate & 2)==2) { currentstate ^=2;currentgrantstate ^=2; revokestate_insert=true;return 5; }
                                                         else { currentstate ^=2;currentgrantstate ^=2; revokestate_insert=false;return 3; }
					case 3 : currentstate |=2; return 1;
                                        case 4 : currentstate |=2; return 2;
                                        case 5 : if((origgrantstate & 2)==2) { currentgrantstate |=2; return 4; }
                                                         else if ((origstate&2)==2) { currentstate |=2; return 1; }
                                                         else { revokestate_insert=false;return 3; }
				}
			}
			else
			{
				switch(choice)
                                {
					case 1 : currentgrantstate |=2; return 7;
					case 2 : currentstate ^=2;currentgrantstate ^=2; revokestate_insert=true;return 10;
					case 3 : currentstate |=2; currentgrantstate |=2; return 7;
					case 5 : if((origgrantstate & 2)==2) { currentgrantstate |=2; return 9; }
                                                         else if (origrevokestate_insert) { currentstate |=2;return 6; }
                                                         else { revokestate_insert=false;return 8; }
                                        case 4 : currentstate |=2; return 7;
                                }
			}
		}
		// Same two cycles applied to bit 4 and the delete flags.
		if(cname.compareTo(_deletecolname)==0)
		{
    		int choice=getDeletePermissionState();
			if(groupobj.getDeletePermissionState()!=1)
			{
				switch(choice)
                                {
					case 1 : currentgrantstate |=4; return 2;
					case 2 : if((origstate & 4)==4) { currentstate ^=4; currentgrantstate ^=4; revokestate_delete=true;return 5; }
                                                 else { currentstate ^=4; currentgrantstate ^=4; revokestate_delete=false;return 3; }
					case 3 : currentstate |=4; return 1;
                                        case 4 : currentstate |=4; return 2;
                                        case 5 : if((origgrantstate & 4)==4) { currentgrantstate |=4; return 4; }
                                                 else if ((origstate&4)==4) { currentstate |=4; return 1; }
                                                 else { revokestate_delete=false;return 3; }
				}
			}
			else
			{
				switch(choice)
                                {
					case 1 : currentgrantstate |=4; return 7;
					case 2 : currentstate ^=4;currentgrantstate ^=4; revokestate_delete=true;return 10;
					case 3 : currentstate |=4; currentgrantstate |=4; return 7;
					case 5 : if((origgrantstate & 4)==4) { currentgrantstate |=4; return 9; }
                                                 else if (origrevokestate_delete) { currentstate |=4; return 6; }
                                                 else { revokestate_delete=false;return 8; }
                                        case 4 : currentstate |=4; return 7;
                                }
			}
		}
		// Same two cycles applied to bit 8 and the update flags.
		if(cname.compareTo(_updatecolname)==0)
		{
		int choice=getUpdatePermissionState();
			if(groupobj.getUpdatePermissionState()!=1)
			{
				switch(choice)
                                {
					case 1 : currentgrantstate |=8; return 2;
					case 2 : if((origstate & 8)==8) { currentstate ^=8;currentgrantstate ^=8; revokestate_update=true;return 5; }
                                                 else { currentstate ^=8;currentgrantstate ^=8; revokestate_update=false;return 3; }
					case 3 : currentstate |=8; return 1;
                                        case 4 : currentstate |=8; return 2;
                    		        case 5 : if((origgrantstate & 8)==8) { currentgrantstate |=8; return 4; }
                                                 else if ((origstate&8)==8) { currentstate |=8; return 1; }
                                                 else { revokestate_update=false;return 3; }
					}
			}
			else
			{
				switch(choice)
                                {
					case 1 : currentgrantstate |=8; return 7;
					case 2 : currentstate^=8;currentgrantstate ^=8; revokestate_update=true;return 10;
					case 3 : currentstate |=8; currentgrantstate |=8; return 7;
					case 5 : if((origgrantstate & 8)==8) { currentgrantstate |=8; return 9; }
                                                         else if (origrevokestate_update) { currentstate |=8;return 6; }
                                                         else { revokestate_update=false;return 8; }
                                        case 4 : currentstate |=8; return 7;
                                }
			}
		}
		// Same two cycles applied to bit 16 and the execute flags.
		if(cname.compareTo(_executecolname)==0)
		{
		int choice=getExecutePermissionState();
			if(groupobj.getExecutePermissionState()!=1)
			{
				switch(choice)
                                {
					case 1 : currentgrantstate |=16; return 2;
					case 2 : if((origstate & 16)==16) { currentstate ^=16;currentgrantstate ^=16; revokestate_execute=true;return 5; }
                                                         else { currentstate ^=16;currentgrantstate ^=16; revokestate_execute=false;return 3; }
					case 3 : currentstate |=16; return 1;
                                        case 4 : currentstate |=16; return 2;
                                        case 5 : if((origgrantstate & 16)==16) { currentgrantstate |=16; return 4; }
                                                         else if ((origstate&16)==16) { currentstate |=16; return 1; }
                                                         else { revokestate_execute=false;return 3; }
				}
			}
			else
			{
				switch(choice)
                                {
					case 1 : currentgrantstate |=16; return 7;
					case 2 : currentstate^=16;currentgrantstate ^=16; revokestate_execute=true;return 10;
					case 3 : currentstate |=16; currentgrantstate |=16; return 7;
					case 5 : if((origgrantstate & 16)==16) { currentgrantstate |=16; return 9; }
                                                         else if (origrevokestate_execute) { currentstate |=16;return 6; }
                                                         else { revokestate_execute=false;return 8; }
                                        case 4 : currentstate |=16; return 7;
                                }
			}
		}
		// Same two cycles applied to bit 32 and the reference flags.
		if(cname.compareTo(_referencecolname)==0)
		{
		int choice=getReferencePermissionState();
			if(groupobj.getReferencePermissionState()!=1)
			{
				switch(choice)
                                {
					case 1 : currentgrantstate |=32; return 2;
					case 2 : if((origstate & 32)==32) { currentstate ^=32; currentgrantstate ^=32; revokestate_reference=true;return 5; }
                                                 else { currentstate ^=32; currentgrantstate ^=32; revokestate_reference=false;return 3; }
					case 3 : currentstate |=32; return 1;
                                        case 4 : currentstate |=32; return 2;
                                        case 5 : if((origgrantstate & 32)==32) { currentgrantstate |=32; return 4; }
                                                 else if ((origstate&32)==32) { currentstate |=32; return 1; }
                                                 else { revokestate_reference=false;return 3; }
				}
			}
			else
			{
				switch(choice)
                                {
					case 1 : currentgrantstate |=32; return 7;
               				case 2 : currentstate ^=32;currentgrantstate ^=32; revokestate_reference=true;return 10;
					case 3 : currentstate |=32; currentgrantstate |=32; return 7;
					case 5 : if((origgrantstate & 32)==32) { currentgrantstate |=32; return 9; }
                                                         else if (origrevokestate_reference) { currentstate |=32;return 6; }
                                                         else { revokestate_reference=false;return 8; }
                                        case 4 : currentstate |=32; return 7;
                                }
			}
		}
	}
	else
	{
		// Non-grantable path: groupobj is not read and grant bits are never changed.
		if(cname.compareTo(_selectcolname)==0)
		{
   		int choice=getSelectPermissionState();
			if(0==1)
			{
				switch(choice)
                                {
					case 3 : revokestate_select=true; return 10;
					case 5 : if((origstate & 1)!=1 && !origrevokestate_select) { revokestate_select=false; return 8; }
                                                 else { currentstate |=1; return 6; }
					case 1 : currentstate ^=1; revokestate_select=true; return 10;
                                }
			}
			else
			{
				// Cycle here: codes 3 and 5 go to 1 with the permission bit set. Code 1 toggles
				// the bit off and goes to 5 with the revoke flag set when origstate had the bit,
				// or to 3 with the flag cleared.
				switch(choice)
                                {
                                        // Example: origstate 1 and currentstate 1 at code 1. XOR
                                        // gives 0, revokestate_select becomes true and 5 is
                                        // returned. ApplySQL then sees bit 1 changed, and
                                        // SelectSQL issues a plain revoke.
                                        case 1 : if((origstate & 1)==1) { currentstate ^=1; revokestate_select=true;return 5; }
                                                 else { currentstate ^=1; revokestate_select=false;return 3; }
					case 3 : currentstate |=1; return 1;

                                        case 5 : currentstate |=1; return 1;
				}
			}
		}
		if(cname.compareTo(_insertcolname)==0)
		{
			int choice=getInsertPermissionState();
			if(0==1)
			{
				switch(choice)
                                {
					case 3 : revokestate_insert=true; return 10;
					case 5 : if((origstate & 2)!=2 && !origrevokestate_insert) { revokestate_insert=false; return 8; }
                                                 else { currentstate |=2; return 6; }
					case 1 : currentstate ^=2; revokestate_insert=true; return 10;
                                }
			}
			else
			{
				// Same single cycle applied to bit 2.
				switch(choice)
                                {
                                        case 1 : if((origstate & 2)==2) { currentstate ^=2; revokestate_insert=true;return 5; }
                                                 else { currentstate ^=2; revokestate_insert=false;return 3; }
					case 3 : currentstate |=2; return 1;

                                        case 5 : currentstate |=2; return 1;
				}
			}
		}
		if(cname.compareTo(_deletecolname)==0)
		{
			int choice=getDeletePermissionState();
			if(0==1)
			{
				switch(choice)
                                {
					case 3 : revokestate_delete=true; return 10;
					case 5 : if((origstate & 4)!=4 && !origrevokestate_delete) { revokestate_delete=false; return 8; }
                                                 else { currentstate |=4; return 6; }
					case 1 : currentstate ^=4; revokestate_delete=true; return 10;
                                }
			}
			else
			{
				// Same single cycle applied to bit 4.
				switch(choice)
                                {
                                        case 1 : if((origstate & 4)==4) { currentstate ^=4; revokestate_delete=true;return 5; }
                                                 else { currentstate ^=4; revokestate_delete=false;return 3; }
					case 3 : currentstate |=4; return 1;

                                        case 5 : currentstate |=4; return 1;
				}
			}
		}
		if(cname.compareTo(_updatecolname)==0)
		{
			int choice=getUpdatePermissionState();
			if(0==1)
			{
				switch(choice)
                                {
					case 3 : revokestate_update=true; return 10;
					case 5 : if((origstate & 8)!=8 && !origrevokestate_update) { revokestate_update=false; return 8; }
                                                 else { currentstate |=8; return 6; }
					case 1 : currentstate ^=8; revokestate_update=true; return 10;
                                }
			}
			else
			{
				// Same single cycle applied to bit 8.
				switch(choice)
                                {
                                        case 1 : if((origstate & 8)==8) { currentstate ^=8;revokestate_update=true;return 5; }
                                                 else { currentstate ^=8;revokestate_update=false; return 3; }
					case 3 : currentstate |=8; return 1;

                                        case 5 : currentstate |=8; return 1;
				}
			}
		}
		if(cname.compareTo(_executecolname)==0)
		{
			int choice=getExecutePermissionState();
			if(0==1)
			{
				switch(choice)
                                {
					case 3 : revokestate_execute=true; return 10;
					case 5 : if((origstate & 16)!=16 && !origrevokestate_execute) { revokestate_execute=false; return 8; }
                                                 else { currentstate |=16; return 6; }
					case 1 : currentstate ^=16; revokestate_execute=true; return 10;
                                }
			}
			else
			{
				// Same single cycle applied to bit 16.
				switch(choice)
                                {
                                        case 1 : if((origstate & 16)==16) { currentstate ^=16;revokestate_execute=true;return 5; }
                                                 else { currentstate ^=16;revokestate_execute=false; return 3; }
					case 3 : currentstate |=16; return 1;

                                        case 5 : currentstate |=16; return 1;
				}
			}
		}
		if(cname.compareTo(_referencecolname)==0)
		{
			int choice=getReferencePermissionState();
			if(0==1)
			{
				switch(choice)
                                {
					case 3 : revokestate_reference=true; return 10;
					case 5 : if((origstate & 32)!=32 && !origrevokestate_reference) { revokestate_reference=false; return 8; }
                                                 else { currentstate |=32; return 6; }
					case 1 : currentstate ^=32; revokestate_reference=true; return 10;
                                }
			}
			else
			{
				// Same single cycle applied to bit 32.
				switch(choice)
                                {
                                        case 1 : if((origstate & 32)==32) { currentstate ^=32; revokestate_reference=true;return 5; }
                                                 else { currentstate ^=32; revokestate_reference=false;return 3; }
					case 3 : currentstate |=32; return 1;

                                        case 5 : currentstate |=32; return 1;
				}
			}
		}
	}
// Reached when no column name matched or the incoming code had no case in the chosen cycle.
return 0;
}

public int getchoiceofcol()
{
	return choiceofcol;
}

/**
 * Writes the same groupobj field as setGroupPermissionObject, so whichever of the two runs last
 * decides what getNextState consults.
 */
public void setESPPermissionObject(ProcedurePermission pgrp)
{
	groupobj=pgrp;
}


/**
 * Needed before getNextState on a grantable object.
 */
public void setGroupPermissionObject(ProcedurePermission pgrp)
{
	groupobj=pgrp;
}

/**
 * Must run before any per-permission method, or null is passed to parseQuery for the first and
 * third template values.
 */
public void setIdentity(String name,String owner)
{
	this.name=name;
	this.owner=owner;
}

/**
 * Replaces the whole mask. ApplySQL tests only bits 1 to 32.
 */
public void setchoiceofcol(int cchoice)
{
	this.choiceofcol=cchoice;
}


}
