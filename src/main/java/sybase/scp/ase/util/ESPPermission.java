/*
 * Tracks, for one name and owner set through setIdentity, whether each of six privilege columns
 * (select, insert, delete, update, execute, reference) is granted and grantable, and turns changes
 * to that into SQL. getNextState is the editing side. Given a column name, it reads that column's
 * state code, changes the column's bit in the inherited currentstate, currentgrantstate and
 * revokestate_* fields, and returns a code for the new state; when the grant option is allowed it
 * also consults a group permission object. ApplySQL is the writing side: for each column selected
 * in choiceofcol whose bits or revoke flag differ from the orig* values, it calls the matching
 * per-column method. Each per-column method loads the SQL bundle and connection on first use,
 * switches to the target database, then sends at most one grant or revoke built from bundle
 * templates.
 */
package sybase.scp.ase.util;

import java.sql.SQLException;
import java.util.ResourceBundle;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;

/**
 * Every bit test in the class uses one bit per column, the same as choiceofcol: 1 select, 2
 * insert, 4 delete, 8 update, 16 execute, 32 reference. The bit is checked in the inherited
 * origstate/currentstate masks, which the per-column methods read as granted. It is also checked
 * in origgrantstate/currentgrantstate, which they read as granted with grant option, because a set
 * bit there adds the WITH_GRANT_OPTION text. The origrevokestate_* and revokestate_* booleans hold
 * one revoke flag per column.
 */
public class ESPPermission extends SyPermission {
    
    // Bit mask of the handled columns: 1 select, 2 insert, 4 delete,
    // 8 update, 16 execute, 32 reference.
    int choiceofcol;
    
    /**
     * Returned by getName and passed as the first template parameter of every grant and revoke; it
     * is set only through setIdentity and stays null until then.
     */
    String name;
    
    /**
     * Passed as the third template parameter of every grant and revoke, after the object name
     * taken from vsobase.getName(); null until setIdentity is called.
     */
    String owner;
    
    /**
     * Companion permission read only when isgrantable is true. getNextState checks its state code
     * for the same column and takes a separate set of transitions when that code is 1. It must be
     * set through setGroupPermissionObject before getNextState runs on a grantable object, or
     * those reads throw NullPointerException.
     */
    ESPPermission groupobj;
    
    /**
     * SQL template bundle, loaded by whichever per-column method runs first and then shared by all
     * six for the life of this object.
     */
    ResourceBundle res = null;
    
    /**
     * Connection taken from the vsobase of the first per-column call and kept from then on; later
     * calls that pass a different vsobase still run their commands on this connection, though they
     * use that vsobase's name in the statements.
     */
    ASConnection conn = null;

    /**
     * Only forwards the initial state, grantable flag and grant state to SyPermission. Identity,
     * column mask and group object are left unset and must be supplied through the setters before
     * ApplySQL or getNextState is used.
     */
    public ESPPermission(int state, boolean grantable, int grantState) {
        super(state, grantable, grantState);
    }

    /**
     * Runs at most six per-column methods, always in the order select, insert, delete, update,
     * execute, reference, so commands reach the server in that order. A column is skipped unless
     * its bit is in choiceofcol and at least one thing changed: its granted bit, its grant-option
     * bit or its revoke flag. Example: choiceofcol = 5, origstate = 1, currentstate = 5, grant
     * masks and flags unchanged; bit 1 is set in both states so select is skipped, bit 4 went from
     * 0 to 4 so DeleteSQL runs. An SQLException from one column stops the columns after it.
     */
    public void ApplySQL(VSOBase vsobase, String dbname)
        throws SQLException {
        
        // Each test masks one bit on both sides of the comparison, so a change in another column's
        // bit never triggers this column.
        if((choiceofcol & 1) == 1 &&
            ((origstate &1) != (currentstate &1) || (origgrantstate &1) !=
                (currentgrantstate &1) || origrevokestate_select !=
                revokestate_select)) {
            
            SelectSQL(vsobase, dbname);
        }
        
        // Insert uses bit 2; the three change tests are joined by OR, so a change to the revoke
        // flag alone is enough to resend the insert statements.
        if((choiceofcol & 2) == 2 &&
            ((origstate &2) != (currentstate &2) || (origgrantstate &2) !=
                (currentgrantstate &2) || origrevokestate_insert !=
                revokestate_insert)) {
            
            InsertSQL(vsobase, dbname);
        }
        
        if((choiceofcol & 4) == 4 &&
            ((origstate &4) != (currentstate &4) || (origgrantstate &4) !=
                (currentgrantstate &4) || origrevokestate_delete !=
                revokestate_delete)) {
            
            DeleteSQL(vsobase, dbname);
        }
        
        if((choiceofcol & 8) == 8 &&
            ((origstate &8) != (currentstate &8) || (origgrantstate &8) !=
                (currentgrantstate &8) || origrevokestate_update !=
                    revokestate_update)) {
            
            UpdateSQL(vsobase, dbname);
        }
        
        if((choiceofcol & 16) == 16 &&
            ((origstate &16) != (currentstate &16) || (origgrantstate &16)
                != (currentgrantstate &16) || origrevokestate_execute !=
                    revokestate_execute)) {
            
            ExecuteSQL(vsobase, dbname);
        }
        
        // Reference is tested last; once this returns, every selected column with a change has had
        // its use-database command and its grant or revoke sent.
        if((choiceofcol & 32) == 32 &&
            ((origstate &32) != (currentstate &32) || (origgrantstate &32)
                != (currentgrantstate &32) || origrevokestate_reference
                    != revokestate_reference)) {
            
            ReferenceSQL(vsobase, dbname);
        }
    }

    /**
     * Brings the delete privilege on the server in line with bit 4 of the current masks. It always
     * sends the use-database command first, then at most one of four forms chosen by the granted
     * and grant-option bits: plain grant, grant with grant option, revoke with cascade, or plain
     * revoke. When both bits are 0 and revokestate_delete is false, only the use-database command
     * is sent. It has no change check of its own, so a direct call resends the statement even when
     * nothing changed.
     */
    public void DeleteSQL(VSOBase vsobase, String dbname)
        throws SQLException {
        
        // Loaded lazily so that building the object needs no bundle; the same bundle then serves
        // all six per-column methods.
        if(res == null) {
            res = SQLResourceBundle.getSQLBundle("");
        }
        
        // Cached on first use; see the conn field for what happens when a later call passes a
        // different vsobase.
        if(conn == null) {
            conn = (ASConnection)vsobase.getConnection();
        }
        
        // Reduced to 0 or 1 so the branches below compare plain pairs; e.g. currentstate = 12
        // gives granted = 1 because 12 & 4 = 4, while currentstate = 11 gives 0.
        int granted = (currentstate & 4) == 4 ? 1 : 0;
        int withGrant = (currentgrantstate & 4) == 4 ? 1 : 0;
        // The database name is the only parameter. This command goes out before any grant or
        // revoke so that those run in dbname rather than in the connection's current database.
        String useDbQuery = ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),
            new String[] {
                dbname
            });
        
        conn.executeCommand(useDbQuery);
        
        // Granted without the grant option gives a plain grant with parameters name, object name
        // and owner in that order.
        if(granted == 1 && withGrant == 0) {
            String grantQuery = ASQueryParser.parseQuery((String)res.getObject(
                "ROLE_GRANT_DELETE"), new String[] {
                    getName(), vsobase.getName(), owner
                });
        
            conn.executeCommand(grantQuery);
        
        } else if(granted == 1 && withGrant == 1) {
            // With the grant option, the WITH_GRANT_OPTION text is appended to the grant template
            // first, and the combined text goes to parseQuery with the same three parameters.
            String grantTemplate = (String)res.getObject("ROLE_GRANT_DELETE");
            String grantOption = (String)res.getObject("WITH_GRANT_OPTION");
            String params[] = {
                getName(), vsobase.getName(), owner
            };
            
            String grantQuery = ASQueryParser.parseQuery((new StringBuffer(String
                .valueOf(grantTemplate))).append (grantOption).toString(), params);
            
            conn.executeCommand(grantQuery);
        
        } else if(granted == 0 && withGrant == 1) {
            // Not granted while the grant-option bit is still set: the CASCADE text is appended to
            // the revoke template before the parameters are applied.
            String revokeTemplate = (String)res.getObject("ROLE_REVOKE_DELETE");
            String cascade = (String)res.getObject("CASCADE");
            String params[] = {
                getName(), vsobase.getName(), owner
            };
            
            String revokeQuery = ASQueryParser.parseQuery((new StringBuffer(String
                .valueOf(revokeTemplate))).append(cascade).toString(), params);
            
            conn.executeCommand(revokeQuery);
        
        } else if(granted == 0 && withGrant == 0 && revokestate_delete) {
            // Neither bit set: a revoke goes out only when revokestate_delete is true. A column
            // that ends with both bits at 0 and no revoke flag therefore gets no grant or revoke.
            String revokeQuery = ASQueryParser.parseQuery((String)res.getObject(
                "ROLE_REVOKE_DELETE"), new String[] {
                    getName(), vsobase.getName(), owner
                });
            conn.executeCommand(revokeQuery);
        }
    }

    /**
     * Same steps as DeleteSQL for bit 16, using the ROLE_GRANT_PROCEDURE and ROLE_REVOKE_PROCEDURE
     * templates and the revokestate_execute flag; this is the only per-column method whose
     * template names differ from its column name.
     */
    public void ExecuteSQL(VSOBase vsobase, String dbname)
        throws SQLException {
        
        if(res == null) {
            res = SQLResourceBundle.getSQLBundle("");
        }
        
        if(conn == null) {
            conn = (ASConnection)vsobase.getConnection();
        }
        
        // Example: currentstate = 17 and currentgrantstate = 0 give granted = 1 and withGrant = 0,
        // so only the plain ROLE_GRANT_PROCEDURE statement follows the use-database command.
        int granted = (currentstate & 16) == 16 ? 1 : 0;
        int withGrant = (currentgrantstate & 16) == 16 ? 1 : 0;
        String useDbQuery = ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),
            new String[] {
                dbname
            });
        // Sent unconditionally, even when none of the four branches below matches.
        conn.executeCommand(useDbQuery);
        
        if(granted == 1 && withGrant == 0) {
            String grantQuery = ASQueryParser.parseQuery((String)res.getObject(
                "ROLE_GRANT_PROCEDURE"), new String[] {
                    getName(), vsobase.getName(), owner
                });
            
            conn.executeCommand(grantQuery);
        
        } else if(granted == 1 && withGrant == 1) {
            String grantTemplate = (String)res.getObject("ROLE_GRANT_PROCEDURE");
            String grantOption = (String)res.getObject("WITH_GRANT_OPTION");
            String params[] = {
                getName(), vsobase.getName(), owner
            };
            
            String grantQuery = ASQueryParser.parseQuery((new StringBuffer(String
                .valueOf(grantTemplate))).append (grantOption).toString(), params);
            
            conn.executeCommand(grantQuery);
        
        } else if(granted == 0 && withGrant == 1) {
            // Grant-option bit left without the granted bit: the revoke gets CASCADE appended.
            String revokeTemplate = (String)res.getObject("ROLE_REVOKE_PROCEDURE");
            String cascade = (String)res.getObject("CASCADE");
            String params[] = {
                getName(), vsobase.getName(), owner
            };
            
            String revokeQuery = ASQueryParser.parseQuery((new StringBuffer(String
                .valueOf(revokeTemplate))).append(cascade).toString(), params);
            
            conn.executeCommand(revokeQuery);
        
        } else if(granted == 0 && withGrant == 0 && revokestate_execute) {
            // Reached only with revokestate_execute true. getNextState sets that flag, for
            // example, when an execute privilege that was granted in origstate is switched off.
            String revokeQuery = ASQueryParser.parseQuery((String)res.getObject(
                "ROLE_REVOKE_PROCEDURE"), new String[] {
                    getName(), vsobase.getName(), owner
                });
            conn.executeCommand(revokeQuery);
        }
    }

    /**
     * Same four-way choice as DeleteSQL for bit 2, with the ROLE_GRANT_INSERT and
     * ROLE_REVOKE_INSERT templates and the revokestate_insert flag.
     */
    public void InsertSQL(VSOBase vsobase, String dbname)
        throws SQLException {
        
        if(res == null) {
            res = SQLResourceBundle.getSQLBundle("");
        }
        if(conn == null) {
            conn = (ASConnection)vsobase.getConnection();
        }
        // Example: currentstate = 2 and currentgrantstate = 2 give granted = 1 and withGrant = 1,
        // so the grant goes out with the grant-option text appended.
        int granted = (currentstate & 2) == 2 ? 1 : 0;
        int withGrant = (currentgrantstate & 2) == 2 ? 1 : 0;
        String useDbQuery = ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),
            new String[] {
                dbname
            });
        conn.executeCommand(useDbQuery);
        
        if(granted == 1 && withGrant == 0) {
            String grantQuery = ASQueryParser.parseQuery((String)res.getObject(
                "ROLE_GRANT_INSERT"), new String[] {
                    getName(), vsobase.getName(), owner
                });
            
            conn.executeCommand(grantQuery);
        
        } else if(granted == 1 && withGrant == 1) {
            String grantTemplate = (String)res.getObject("ROLE_GRANT_INSERT");
            String grantOption = (String)res.getObject("WITH_GRANT_OPTION");
            String params[] = {
                getName(), vsobase.getName(), owner
            };
            
            String grantQuery = ASQueryParser.parseQuery((new StringBuffer(String
                .valueOf(grantTemplate))).append (grantOption).toString(), params);
            
            conn.executeCommand(grantQuery);
        
        }
        else if(granted == 0 && withGrant == 1) {
            // The CASCADE text is appended to the revoke template before the parameters are
            // applied.
            String revokeTemplate = (String)res.getObject("ROLE_REVOKE_INSERT");
            String cascade = (String)res.getObject("CASCADE");
            String params[] = {
                getName(), vsobase.getName(), owner
            };
            
            String revokeQuery = ASQueryParser.parseQuery((new StringBuffer(String
                .valueOf(revokeTemplate))).append(cascade).toString(), params);
            
            conn.executeCommand(revokeQuery);
        
        } else if(granted == 0 && withGrant == 0 && revokestate_insert) {
            // Only when revokestate_insert is true; otherwise nothing follows the use-database
            // command.
            String revokeQuery = ASQueryParser.parseQuery((String)res.getObject(
                "ROLE_REVOKE_INSERT"), new String[] {
                    getName(), vsobase.getName(), owner
                });
            
            conn.executeCommand(revokeQuery);
        }
    }

    /**
     * Same four-way choice as DeleteSQL for bit 32, with the ROLE_GRANT_REFERENCE and
     * ROLE_REVOKE_REFERENCE templates and the revokestate_reference flag.
     */
    public void ReferenceSQL(VSOBase vsobase, String dbname)
        throws SQLException {
        
        if(res == null) {
            res = SQLResourceBundle.getSQLBundle("");
        }
        
        if(conn == null) {
            conn = (ASConnection)vsobase.getConnection();
        }
        
        // Example: currentstate = 0 and currentgrantstate = 32 give granted = 0 and withGrant = 1,
        // which selects the cascading revoke below.
        int granted = (currentstate & 32) == 32 ? 1 : 0;
        int withGrant = (currentgrantstate & 32) == 32 ? 1 : 0;
        String useDbQuery = ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),
            new String[] {
                dbname
            });
        conn.executeCommand(useDbQuery);
        
        if(granted == 1 && withGrant == 0) {
            String grantQuery = ASQueryParser.parseQuery((String)res.getObject(
                "ROLE_GRANT_REFERENCE"), new String[] {
                    getName(), vsobase.getName(), owner
                });
            
            conn.executeCommand(grantQuery);
        
        } else if(granted == 1 && withGrant == 1) {
            String grantTemplate = (String)res.getObject("ROLE_GRANT_REFERENCE");
            String grantOption = (String)res.getObject("WITH_GRANT_OPTION");
            String params[] = {
                getName(), vsobase.getName(), owner
            };
            
            String grantQuery = ASQueryParser.parseQuery((new StringBuffer(String
                .valueOf(grantTemplate))).append (grantOption).toString(), params);
            
            conn.executeCommand(grantQuery);
        
        } else if(granted == 0 && withGrant == 1) {
            // Revoke with CASCADE appended, chosen when only the grant-option bit remains set.
            String revokeTemplate = (String)res.getObject("ROLE_REVOKE_REFERENCE");
            String cascade = (String)res.getObject("CASCADE");
            String params[] = {
                getName(), vsobase.getName(), owner
            };
            
            String revokeQuery = ASQueryParser.parseQuery((new StringBuffer(String
                .valueOf(revokeTemplate))).append(cascade).toString(), params);
            
            conn.executeCommand(revokeQuery);
        
        } else if(granted == 0 && withGrant == 0 && revokestate_reference) {
            String revokeQuery = ASQueryParser.parseQuery((String)res.getObject(
                "ROLE_REVOKE_REFERENCE"), new String[] {
                    getName(), vsobase.getName(), owner
                });
            
            conn.executeCommand(revokeQuery);
        }
    }

    /**
     * Same four-way choice as DeleteSQL for bit 1, with the ROLE_GRANT_SELECT and
     * ROLE_REVOKE_SELECT templates and the revokestate_select flag.
     */
    public void SelectSQL(VSOBase vsobase, String dbname)
        throws SQLException {
        
        if(res == null) {
            res = SQLResourceBundle.getSQLBundle("");
        }
        
        if(conn == null) {
            conn = (ASConnection)vsobase.getConnection();
        }
        
        // Bit 1 is the lowest, so only odd masks count as granted; e.g. currentstate = 6 gives
        // granted = 0 and currentstate = 7 gives 1.
        int granted = (currentstate & 1) == 1 ? 1 : 0;
        int withGrant = (currentgrantstate & 1) == 1 ? 1 : 0;
        String useDbQuery = ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),
            new String[] {
                dbname
            });
        
        conn.executeCommand(useDbQuery);
        
        if(granted == 1 && withGrant == 0) {
            String grantQuery = ASQueryParser.parseQuery((String)res.getObject(
                "ROLE_GRANT_SELECT"), new String[] {
                    getName(), vsobase.getName(), owner
                });
            
            conn.executeCommand(grantQuery);
        
        } else if(granted == 1 && withGrant == 1) {
            String grantTemplate = (String)res.getObject("ROLE_GRANT_SELECT");
            String grantOption = (String)res.getObject("WITH_GRANT_OPTION");
            String params[] = {
                getName(), vsobase.getName(), owner
            };
            
            String grantQuery = ASQueryParser.parseQuery((new StringBuffer(String
                .valueOf(grantTemplate))).append (grantOption).toString(), params);
            
            conn.executeCommand(grantQuery);
        
        } else if(granted == 0 && withGrant == 1) {
            String revokeTemplate = (String)res.getObject("ROLE_REVOKE_SELECT");
            String cascade = (String)res.getObject("CASCADE");
            String params[] = {
                getName(), vsobase.getName(), owner
            };
            
            String revokeQuery = ASQueryParser.parseQuery((new StringBuffer(String
                .valueOf(revokeTemplate))).append(cascade).toString(), params);
            
            conn.executeCommand(revokeQuery);
        
        } else if(granted == 0 && withGrant == 0 && revokestate_select) {
            // Both bits at 0 and revokestate_select true gives a plain revoke with no cascade.
            String revokeQuery = ASQueryParser.parseQuery((String)res.getObject(
                "ROLE_REVOKE_SELECT"), new String[] {
                    getName(), vsobase.getName(), owner
                });
            
            conn.executeCommand(revokeQuery);
        }
    }

    /**
     * Same four-way choice as DeleteSQL for bit 8, with the ROLE_GRANT_UPDATE and
     * ROLE_REVOKE_UPDATE templates and the revokestate_update flag.
     */
    public void UpdateSQL(VSOBase vsobase, String dbname)
        throws SQLException {
        
        if(res == null) {
            res = SQLResourceBundle.getSQLBundle("");
        }
        
        if(conn == null) {
            conn = (ASConnection)vsobase.getConnection();
        }
        
        // Example: currentstate = 8 and currentgrantstate = 8 give 1 and 1, so the update grant
        // gets the grant-option text.
        int granted = (currentstate & 8) == 8 ? 1 : 0;
        int withGrant = (currentgrantstate & 8) == 8 ? 1 : 0;
        String useDbQuery = ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),
            new String[] {
                dbname
            });
        
        conn.executeCommand(useDbQuery);
        
        if(granted == 1 && withGrant == 0) {
            String grantQuery = ASQueryParser.parseQuery((String)res.getObject(
                "ROLE_GRANT_UPDATE"), new String[] {
                    getName(), vsobase.getName(), owner
                });
            
            conn.executeCommand(grantQuery);
        
        } else if(granted == 1 && withGrant == 1) {
            String grantTemplate = (String)res.getObject("ROLE_GRANT_UPDATE");
            String grantOption = (String)res.getObject("WITH_GRANT_OPTION");
            String params[] = {
                getName(), vsobase.getName(), owner
            };
            
            String grantQuery = ASQueryParser.parseQuery((new StringBuffer(String
                .valueOf(grantTemplate))).append (grantOption).toString(), params);
            
            conn.executeCommand(grantQuery);
        
        }
        else if(granted == 0 && withGrant == 1) {
            // The CASCADE text is appended to the revoke template before the parameters are
            // applied.
            String revokeTemplate = (String)res.getObject("ROLE_REVOKE_UPDATE");
            String cascade = (String)res.getObject("CASCADE");
            String params[] = {
                getName(), vsobase.getName(), owner
            };
            
            String revokeQuery = ASQueryParser.parseQuery((new StringBuffer(String
                .valueOf(revokeTemplate))).append(cascade).toString(), params);
            
            conn.executeCommand(revokeQuery);
        
        } else if(granted == 0 && withGrant == 0 && revokestate_update) {
            // Sent only when revokestate_update is true.
            String revokeQuery = ASQueryParser.parseQuery((String)res.getObject(
                "ROLE_REVOKE_UPDATE"), new String[] {
                    getName(), vsobase.getName(), owner
                });
            
            conn.executeCommand(revokeQuery);
        }
    }

    /**
     * Also used as the first parameter of every statement the per-column methods build.
     */
    public String getName() {
        return name;
    }

    /**
     * Advances one column's edit state and returns a code for the state it moved to. columnName is
     * matched against the six SyPermission column-name constants, and the column's current code
     * from the inherited getXxxPermissionState picks a transition. The transition sets or toggles
     * that column's bit, may set or clear its revoke flag, and returns 1 to 10. Fields change only
     * on paths that return a nonzero code. A null columnName throws NullPointerException at the
     * first compareTo.
     */
    public int getNextState(String columnName) {
        // With the grant option allowed, transitions can change both currentstate and
        // currentgrantstate and depend on the group object's code for the same column. In the else
        // branch only currentstate and the revoke flags change.
        if(isgrantable) {
            // compareTo returning 0 means an exact, case-sensitive match with the constant; near
            // matches fall through to the final return 0.
            if(columnName.compareTo(SyPermission._selectcolname) == 0) {
                // Read before any bit changes, so the transition is picked from the state as it
                // was on entry.
                int selectState = getSelectPermissionState();
                
                // Group code 1 selects transitions that return 6 to 10. Any other group code
                // selects the set below that returns 1 to 5.
                if(groupobj.getSelectPermissionState() == 1) {
                    // Example: currentstate = 0 and currentgrantstate = 0 both get bit 1, becoming
                    // 1 and 1, and the code is 7.
                    if(selectState == 3) {
                        currentstate |= 1;
                        currentgrantstate |= 1;
                        return 7;
                    }
                    
                    // XOR toggles bit 1 in both masks; when it is set, as in currentstate = 3, it
                    // is cleared, giving 2. The revoke flag makes SelectSQL send a revoke once
                    // both bits are 0.
                    if(selectState == 2) {
                        currentstate ^= 1;
                        currentgrantstate ^= 1;
                        revokestate_select = true;
                        return 10;
                    }
                    
                    // Code 5 restores from the orig* values. An original grant option sets only
                    // the grant-option bit back and returns 9. An original revoke flag sets only
                    // the granted bit back and returns 6. Otherwise the revoke flag is cleared and
                    // the code is 8.
                    if(selectState == 5) {
                        if((origgrantstate & 1) == 1) {
                            currentgrantstate |= 1;
                            return 9;
                        }
                        
                        if(origrevokestate_select) {
                            currentstate |= 1;
                            return 6;
                        }
                        else {
                            revokestate_select = false;
                            return 8;
                        }
                    }
                    
                    // Code 1 adds only the grant-option bit and code 4 below adds only the granted
                    // bit; both lead to 7, the same code as code 3.
                    if(selectState == 1) {
                        currentgrantstate |= 1;
                        return 7;
                    }
                    
                    if(selectState == 4) {
                        currentstate |= 1;
                        return 7;
                    }
                }
                else {
                    // Without group code 1, code 3 sets only the granted bit and returns 1, and
                    // code 1 adds the grant-option bit and returns 2.
                    if(selectState == 3) {
                        currentstate |= 1;
                        return 1;
                    }
                    
                    if(selectState == 1) {
                        currentgrantstate |= 1;
                        return 2;
                    }
                    
                    // Both bits are toggled; the return depends on origstate. A column granted at
                    // load time returns 5 and is flagged for revoke. One that was not granted
                    // returns 3 with the flag cleared, so SelectSQL then sends only the
                    // use-database command for it.
                    if(selectState == 2) {
                        if((origstate & 1) == 1) {
                            currentstate ^= 1;
                            currentgrantstate ^= 1;
                            revokestate_select = true;
                            return 5;
                        } else {
                            currentstate ^= 1;
                            currentgrantstate ^= 1;
                            revokestate_select = false;
                            return 3;
                        }
                    }
                    
                    // Restores from orig*: an original grant option returns 4, an original grant
                    // returns 1, otherwise 3 with the revoke flag cleared. Unlike the group-1
                    // branch, this one checks origstate rather than the original revoke flag.
                    if(selectState == 5) {
                        if((origgrantstate & 1) == 1) {
                            currentgrantstate |= 1;
                            return 4;
                        }
                        else if((origstate & 1) == 1) {
                            currentstate |= 1;
                            return 1;
                        }
                        else {
                            revokestate_select = false;
                            return 3;
                        }
                    }
                    
                    // Code 4 sets the granted bit and returns 2, the same code that code 1 leads
                    // to.
                    if(selectState == 4) {
                        currentstate |= 1;
                        return 2;
                    }
                }
            }
            else if(columnName.compareTo(SyPermission._insertcolname) == 0) {
                // Insert repeats the select transitions case for case, with bit 2 and
                // revokestate_insert, and the same return codes.
                int insertState = getInsertPermissionState();
                
                if(groupobj.getInsertPermissionState() == 1) {
                    if(insertState == 3) {
                        currentstate |= 2;
                        currentgrantstate |= 2;
                        return 7;
                    }
                    
                    // Example: currentstate = 6 and currentgrantstate = 2 toggle to 4 and 0, and
                    // the code is 10.
                    if(insertState == 2) {
                        currentstate ^= 2;
                        currentgrantstate ^= 2;
                        revokestate_insert = true;
                        return 10;
                    }
                    
                    if(insertState == 5) {
                        if((origgrantstate & 2) == 2) {
                            currentgrantstate |= 2;
                            return 9;
                        }
                        
                        if(origrevokestate_insert) {
                            currentstate |= 2;
                            return 6;
                        } else {
                            revokestate_insert = false;
                            return 8;
                        }
                    }
                    
                    if(insertState == 1) {
                        currentgrantstate |= 2;
                        return 7;
                    }
                    
                    if(insertState == 4) {
                        currentstate |= 2;
                        return 7;
                    }
                }
                else {
                    if(insertState == 3) {
                        currentstate |= 2;
                        return 1;
                    }
                    
                    if(insertState == 1) {
                        currentgrantstate |= 2;
                        return 2;
                    }
                    
                    if(insertState == 2) {
                        // Example: origstate = 2 makes this path clear the bits, set the revoke
                        // flag and return 5.
                        if((origstate & 2) == 2) {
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
                    
                    // Example: origgrantstate = 0 and origstate = 2 skip the first test, set bit 2
                    // in currentstate and return 1.
                    if(insertState == 5) {
                        if((origgrantstate & 2) == 2) {
                            currentgrantstate |= 2;
                            return 4;
                        }
                        
                        if((origstate & 2) == 2) {
                            currentstate |= 2;
                            return 1;
                        }
                        else {
                            revokestate_insert = false;
                            return 3;
                        }
                    }
                    
                    if(insertState == 4) {
                        currentstate |= 2;
                        return 2;
                    }
                }
            }
            else if(columnName.compareTo(SyPermission._deletecolname) == 0) {
                // Delete repeats the select transitions with bit 4 and revokestate_delete.
                int deleteState = getDeletePermissionState();
                if(groupobj.getDeletePermissionState() == 1) {
                    if(deleteState == 3) {
                        currentstate |= 4;
                        currentgrantstate |= 4;
                        return 7;
                    }
                    
                    // Example: currentstate = 4 and currentgrantstate = 4 become 0 and 0 and
                    // return 10; DeleteSQL then sends the plain revoke.
                    if(deleteState == 2) {
                        currentstate ^= 4;
                        currentgrantstate ^= 4;
                        revokestate_delete = true;
                        return 10;
                    }
                    
                    if(deleteState == 5) {
                        if((origgrantstate & 4) == 4) {
                            currentgrantstate |= 4;
                            return 9;
                        }
                        if (origrevokestate_delete) {
                            currentstate |= 4;
                            return 6;
                        }
                        else {
                            revokestate_delete = false;
                            return 8;
                        }
                    }
                    
                    if(deleteState == 1) {
                        currentgrantstate |= 4;
                        return 7;
                    }
                    
                    if(deleteState == 4) {
                        currentstate |= 4;
                        return 7;
                    }
                }
                else {
                    if(deleteState == 3) {
                        currentstate |= 4;
                        return 1;
                    }
                    
                    if(deleteState == 1) {
                        currentgrantstate |= 4;
                        return 2;
                    }
                    
                    if(deleteState == 2) {
                        // An origstate of 4 or 5, for example, has bit 4 set and takes the revoke
                        // path returning 5.
                        if((origstate & 4) == 4) {
                            currentstate ^= 4;
                            currentgrantstate ^= 4;
                            revokestate_delete = true;
                            return 5;
                        } else {
                            currentstate ^= 4;
                            currentgrantstate ^= 4;
                            revokestate_delete = false;
                            return 3;
                        }
                    }
                    
                    if(deleteState == 5) {
                        if((origgrantstate & 4) == 4) {
                            currentgrantstate |= 4;
                            return 4;
                        }
                        
                        if((origstate & 4) == 4) {
                            currentstate |= 4;
                            return 1;
                        } else {
                            revokestate_delete = false;
                            return 3;
                        }
                    }
                    
                    if(deleteState == 4) {
                        currentstate |= 4;
                        return 2;
                    }
                }
            }
            else if(columnName.compareTo(SyPermission._updatecolname) == 0) {
                // Update repeats the select transitions with bit 8 and revokestate_update.
                int updateState = getUpdatePermissionState();
                if(groupobj.getUpdatePermissionState() == 1) {
                    if(updateState == 3) {
                        currentstate |= 8;
                        currentgrantstate |= 8;
                        return 7;
                    }
                    
                    if(updateState == 2) {
                        currentstate ^= 8;
                        currentgrantstate ^= 8;
                        revokestate_update = true;
                        return 10;
                    }
                    
                    if(updateState == 5) {
                        if((origgrantstate & 8) == 8) {
                            currentgrantstate |= 8;
                            return 9;
                        }
                        if (origrevokestate_update) {
                            currentstate |= 8;
                            return 6;
                        }
                        else {
                            revokestate_update = false;
                            return 8;
                        }
                    }
                    
                    if(updateState == 1) {
                        currentgrantstate |= 8;
                        return 7;
                    }
                    
                    if(updateState == 4) {
                        currentstate |= 8;
                        return 7;
                    }
                }
                else {
                    if(updateState == 3) {
                        currentstate |= 8;
                        return 1;
                    }
                    
                    if(updateState == 1) {
                        currentgrantstate |= 8;
                        return 2;
                    }
                    
                    if(updateState == 2) {
                        // Example: origstate = 8 flags the column for revoke and returns 5;
                        // origstate = 7 lacks bit 8 and returns 3.
                        if((origstate & 8) == 8) {
                            currentstate ^= 8;
                            currentgrantstate ^= 8;
                            revokestate_update = true;
                            return 5;
                        } else {
                            currentstate ^= 8;
                            currentgrantstate ^= 8;
                            revokestate_update = false;
                            return 3;
                        }
                    }
                    
                    if(updateState == 5) {
                        if((origgrantstate & 8) == 8) {
                            currentgrantstate |= 8;
                            return 4;
                        }
                        if ((origstate & 8) == 8) {
                            currentstate |= 8;
                            return 1;
                        } else {
                            revokestate_update = false;
                            return 3;
                        }
                    }
                    
                    if(updateState == 4) {
                        currentstate |= 8;
                        return 2;
                    }
                }
            }
            else if(columnName.compareTo(SyPermission._executecolname) == 0) {
                // Execute repeats the select transitions with bit 16 and revokestate_execute.
                int executeState = getExecutePermissionState();
                if(groupobj.getExecutePermissionState() == 1) {
                    if(executeState == 3) {
                        currentstate |= 16;
                        currentgrantstate |= 16;
                        return 7;
                    }
                    
                    if(executeState == 2) {
                        currentstate ^= 16;
                        currentgrantstate ^= 16;
                        revokestate_execute = true;
                        return 10;
                    }
                    
                    if(executeState == 5) {
                        if((origgrantstate & 16) == 16) {
                            currentgrantstate |= 16;
                            return 9;
                        }
                        if (origrevokestate_execute) {
                            currentstate |= 16;
                            return 6;
                        }
                        else {
                            revokestate_execute = false;
                            return 8;
                        }
                    }
                    
                    if(executeState == 1) {
                        currentgrantstate |= 16;
                        return 7;
                    }
                    
                    if(executeState == 4) {
                        currentstate |= 16;
                        return 7;
                    }
                }
                else {
                    if(executeState == 3) {
                        currentstate |= 16;
                        return 1;
                    }
                    
                    if(executeState == 1) {
                        currentgrantstate |= 16;
                        return 2;
                    }
                    if(executeState == 2) {
                        // Example: origstate = 16 with currentstate = 16 and currentgrantstate =
                        // 16 leaves both at 0 and returns 5.
                        if((origstate & 16) == 16) {
                            currentstate ^= 16;
                            currentgrantstate ^= 16;
                            revokestate_execute = true;
                            return 5;
                        } else {
                            currentstate ^= 16;
                            currentgrantstate ^= 16;
                            revokestate_execute = false;
                            return 3;
                        }
                    }
                    
                    if(executeState == 5) {
                        if((origgrantstate & 16) == 16) {
                            currentgrantstate |= 16;
                            return 4;
                        }
                        
                        if ((origstate & 16) == 16) {
                            currentstate |= 16;
                            return 1;
                        }
                        else {
                            revokestate_execute = false;
                            return 3;
                        }
                    }
                    
                    if(executeState == 4) {
                        currentstate |= 16;
                        return 2;
                    }
                }
            }
            else if(columnName.compareTo(SyPermission._referencecolname) == 0) {
                
                // Reference repeats the select transitions with bit 32 and revokestate_reference.
                int referenceState = getReferencePermissionState();
                if(groupobj.getReferencePermissionState() == 1) {
                    if(referenceState == 3) {
                        currentstate |= 32;
                        currentgrantstate |= 32;
                        return 7;
                    }
                    if(referenceState == 2) {
                        currentstate ^= 32;
                        currentgrantstate ^= 32;
                        revokestate_reference = true;
                        return 10;
                    }
                    
                    if(referenceState == 5) {
                        if((origgrantstate & 32) == 32) {
                            currentgrantstate |= 32;
                            return 9;
                        }
                        if (origrevokestate_reference) {
                            currentstate |= 32;
                            return 6;
                        }
                        else {
                            revokestate_reference = false;
                            return 8;
                        }
                    }
                    
                    if(referenceState == 1) {
                        currentgrantstate |= 32;
                        return 7;
                    }
                    
                    if(referenceState == 4) {
                        currentstate |= 32;
                        return 7;
                    }
                }
                else {
                    if(referenceState == 3) {
                        currentstate |= 32;
                        return 1;
                    }
                    if(referenceState == 1) {
                        currentgrantstate |= 32;
                        return 2;
                    }
                    if(referenceState == 2) {
                        // Example: origstate = 33 contains bit 32, so the column is flagged for
                        // revoke and 5 is returned.
                        if((origstate & 32) == 32) {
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
                    
                    if(referenceState == 5) {
                        if((origgrantstate & 32) == 32) {
                            currentgrantstate |= 32;
                            return 4;
                        }
                        if ((origstate & 32) == 32) {
                            currentstate |= 32;
                            return 1;
                        }
                        else {
                            revokestate_reference = false;
                            return 3;
                        }
                    }
                    
                    if(referenceState == 4) {
                        currentstate |= 32;
                        return 2;
                    }
                }
            }
        }
        else {
            // Without the grant option, only the granted bit in currentstate moves;
            // currentgrantstate is left as it is.
            if(columnName.compareTo(SyPermission._selectcolname) == 0) {
                
                int selectState = getSelectPermissionState();
                if(0 == 1) {
                    if(selectState == 3) {
                        revokestate_select = true;
                        return 10;
                    }
                    
                    if(selectState == 5) {
                        if((origstate & 1) == 1 || origrevokestate_select) {
                            currentstate |= 1;
                            return 6;
                        } else {
                            revokestate_select = false;
                            return 8;
                        }
                    }
                    
                    if(selectState == 1) {
                        currentstate ^= 1;
                        revokestate_select = true;
                        return 10;
                    }
                }
                else {
                    // Code 3 sets the granted bit and returns 1.
                    if(selectState == 3) {
                        currentstate |= 1;
                        return 1;
                    }
                    
                    // Code 1 clears bit 1 by XOR. A column granted in origstate returns 5 and is
                    // flagged for revoke; any other returns 3 with the flag cleared. Example:
                    // origstate = 1 and currentstate = 1 give currentstate = 0 and code 5.
                    if(selectState == 1) {
                        if((origstate & 1) == 1) {
                            currentstate ^= 1;
                            revokestate_select = true;
                            return 5;
                        }
                        currentstate ^= 1;
                        revokestate_select = false;
                        return 3;
                    }
                    
                    // Code 5 sets the granted bit back and returns 1 without checking orig*. Codes
                    // 2 and 4 have no transition here and end at the final return 0.
                    if(selectState == 5) {
                        currentstate |= 1;
                        return 1;
                    }
                }
            }
            else if(columnName.compareTo(SyPermission._insertcolname) == 0) {
                // Same non-grantable transitions as select, on bit 2 and revokestate_insert.
                int insertState = getInsertPermissionState();
                if(0 == 1) {
                    if(insertState == 3) {
                        revokestate_insert = true;
                        return 10;
                    }
                    
                    if(insertState == 5) {
                        if((origstate & 2) == 2 || origrevokestate_insert) {
                            currentstate |= 2;
                            return 6;
                        } else {
                            revokestate_insert = false;
                            return 8;
                        }
                    }
                    
                    if(insertState == 1) {
                        currentstate ^= 2;
                        revokestate_insert = true;
                        return 10;
                    }
                }
                else {
                    if(insertState == 3) {
                        currentstate |= 2;
                        return 1;
                    }
                    
                    // Example: origstate = 0 and currentstate = 2 give currentstate = 0, the flag
                    // cleared, and code 3.
                    if(insertState == 1) {
                        if((origstate & 2) == 2) {
                            currentstate ^= 2;
                            revokestate_insert = true;
                            return 5;
                        }
                        currentstate ^= 2;
                        revokestate_insert = false;
                        return 3;
                    }
                    
                    if(insertState == 5) {
                        currentstate |= 2;
                        return 1;
                    }
                }
            }
            else if(columnName.compareTo(SyPermission._deletecolname) == 0) {
                // Same non-grantable transitions as select, on bit 4 and revokestate_delete.
                int deleteState = getDeletePermissionState();
                if(0 == 1) {
                    if(deleteState == 3) {
                        revokestate_delete = true;
                        return 10;
                    }
                    
                    if(deleteState == 5) {
                        if((origstate & 4) == 4 || origrevokestate_delete) {
                            currentstate |= 4;
                            return 6;
                        } else {
                            revokestate_delete = false;
                            return 8;
                        }
                    }
                    
                    if(deleteState == 1) {
                        currentstate ^= 4;
                        revokestate_delete = true;
                        return 10;
                    }
                } else {
                    if(deleteState == 3) {
                        currentstate |= 4;
                        return 1;
                    }
                    
                    // Example: origstate = 4 and currentstate = 4 give currentstate = 0 and code
                    // 5, so DeleteSQL sends a plain revoke.
                    if(deleteState == 1) {
                        if((origstate & 4) == 4) {
                            currentstate ^= 4;
                            revokestate_delete = true;
                            return 5;
                        } else {
                            currentstate ^= 4;
                            revokestate_delete = false;
                            return 3;
                        }
                    }
                    
                    if(deleteState == 5) {
                        currentstate |= 4;
                        return 1;
                    }
                }
            }
            else if(columnName.compareTo(SyPermission._updatecolname) == 0) {
                // Same non-grantable transitions as select, on bit 8 and revokestate_update.
                int updateState = getUpdatePermissionState();
                if(0 == 1) {
                    if(updateState == 3) {
                        revokestate_update = true;
                        return 10;
                    }
                    
                    if(updateState == 5) {
                        if((origstate & 8) == 8 || origrevokestate_update) {
                            currentstate |= 8;
                            return 6;
                        } else {
                            revokestate_update = false;
                            return 8;
                        }
                    }
                    
                    if(updateState == 1) {
                        currentstate ^= 8;
                        revokestate_update = true;
                        return 10;
                    }
                }
                else {
                    if(updateState == 3) {
                        currentstate |= 8;
                        return 1;
                    }
                    
                    // Example: origstate = 8 flags the column for revoke; origstate = 0 returns 3
                    // and UpdateSQL sends no revoke.
                    if(updateState == 1) {
                        if((origstate & 8) == 8) {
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
                    
                    if(updateState == 5) {
                        currentstate |= 8;
                        return 1;
                    }
                }
            }
            else if(columnName.compareTo(SyPermission._executecolname) == 0) {
                // Same non-grantable transitions as select, on bit 16 and revokestate_execute.
                int executeState = getExecutePermissionState();
                if(0 == 1) {
                    if(executeState == 3) {
                        revokestate_execute = true;
                        return 10;
                    }
                    
                    if(executeState == 5) {
                        if((origstate & 16) == 16 || origrevokestate_execute) {
                            currentstate |= 16;
                            return 6;
                        } else {
                            revokestate_execute = false;
                            return 8;
                        }
                    }
                    if(executeState == 1) {
                        currentstate ^= 16;
                        revokestate_execute = true;
                        return 10;
                    }
                }
                else {
                    if(executeState == 3) {
                        currentstate |= 16;
                        return 1;
                    }
                    
                    // Example: origstate = 16 and currentstate = 48 give currentstate = 32,
                    // leaving the reference bit untouched, and code 5.
                    if(executeState == 1) {
                        if((origstate & 16) == 16) {
                            currentstate ^= 16;
                            revokestate_execute = true;
                            return 5;
                        } else {
                            currentstate ^= 16;
                            revokestate_execute = false;
                            return 3;
                        }
                    }
                    
                    if(executeState == 5) {
                        currentstate |= 16;
                        return 1;
                    }
                }
            }
            else if(columnName.compareTo(SyPermission._referencecolname) == 0) {
                
                // Same non-grantable transitions as select, on bit 32 and revokestate_reference.
                int referenceState = getReferencePermissionState();
                if(0 == 1) {
                    if(referenceState == 3) {
                        revokestate_reference = true;
                        return 10;
                    }
                    
                    if(referenceState == 5) {
                        if((origstate & 32) == 32 || origrevokestate_reference) {
                            currentstate |= 32;
                            return 6;
                        } else {
                            revokestate_reference = false;
                            return 8;
                        }
                    }
                    
                    if(referenceState == 1) {
                        currentstate ^= 32;
                        revokestate_reference = true;
                        return 10;
                    }
                }
                else {
                    if(referenceState == 3) {
                        currentstate |= 32;
                        return 1;
                    }
                    
                    // Example: origstate = 0 and currentstate = 32 give currentstate = 0 and code
                    // 3 with no revoke flag.
                    if(referenceState == 1) {
                        if((origstate & 32) == 32) {
                            currentstate ^= 32;
                            revokestate_reference = true;
                            return 5;
                        } else {
                            currentstate ^= 32;
                            revokestate_reference = false;
                            return 3;
                        }
                    }
                    
                    if(referenceState == 5) {
                        currentstate |= 32;
                        return 1;
                    }
                }
            }
        }
        // Reached for an unmatched column name, or for a code with no transition in the chosen
        // branch; no field has changed when 0 is returned.
        return 0;
    }

    /**
     * Returns the mask ApplySQL tests before it looks at any state change.
     */
    public int getchoiceofcol() {
        return choiceofcol;
    }

    /**
     * Needed before getNextState on a grantable object; the reference is stored as is.
     */
    public void setGroupPermissionObject(ESPPermission groupPermission) {
        groupobj = groupPermission;
    }

    /**
     * Both values become statement parameters in every per-column method: name first, owner third.
     */
    public void setIdentity(String name, String owner) {
        this.name = name;
        this.owner = owner;
    }

    /**
     * Replaces the whole mask; e.g. 18 selects insert (2) and execute (16) for ApplySQL, and 0
     * makes ApplySQL send nothing.
     */
    public void setchoiceofcol(int choiceofcol) {
        this.choiceofcol = choiceofcol;
    }
}
