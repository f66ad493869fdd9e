/*
 * Tracks six privileges on the object passed as pObj as bits in the inherited masks, and turns
 * changes to those bits into SQL. getNextState is the edit step: it moves one privilege, picked by
 * a column name, to its next state by changing currentstate, currentgrantstate and a per-privilege
 * revoke flag, and it returns a state code. ApplySQL is the commit step: it compares those values
 * with the orig* copies and calls one *SQL method for each selected privilege that changed. Each
 * *SQL method runs a database switch first and then at most one statement, built from a
 * resource-bundle template. setIdentity, setGroupPermissionObject and setchoiceofcol supply values
 * those steps read, so they have to run first.
 */
package sybase.scp.ase.util;

import java.sql.SQLException;
import java.util.ResourceBundle;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;

/**
 * Each privilege owns one bit, used the same way in choiceofcol, currentstate, currentgrantstate,
 * origstate and origgrantstate: 1 select, 2 insert, 4 delete, 8 update, 16 execute, 32 reference.
 * Each privilege also has its own revokestate_* and origrevokestate_* flag pair.
 */
public class ViewPermission extends SyPermission {

    /**
     * The mask ApplySQL reads to decide which privileges it may write; setchoiceofcol assigns it.
     * With a value of 0, ApplySQL issues nothing.
     */
    int choiceofcol;
    /**
     * The first of the three values every grant or revoke statement is filled with; getName
     * returns it and setIdentity sets it.
     */
    String name;
    /**
     * The third value every grant or revoke statement is filled with, after this object's name and
     * pObj's name; setIdentity sets it.
     */
    String owner;
    /**
     * A companion object whose get*PermissionState results getNextState reads when isgrantable is
     * true. A result of 1 switches getNextState to its group table. It has to be set through
     * setGroupPermissionObject before such a call, or the lookup throws NullPointerException.
     */
    ViewPermission groupobj;
    /**
     * Holds the SQL templates. Whichever *SQL method runs first loads it, and it is then reused by
     * all six methods on this instance.
     */
    ResourceBundle res = null;
    /**
     * Taken from the pObj given to the first *SQL call and cached. Later calls use it even when
     * they are handed a different pObj.
     */
    ASConnection conn = null;

    /**
     * All three arguments go to the SyPermission constructor; the fields declared in this class
     * are filled in by the setters further down.
     */
    public ViewPermission(int st, boolean grantable, int choiceofcol){
       super(st,grantable,choiceofcol);
    }    
    
    /**
     * Writes only privileges that are both selected in choiceofcol and changed since load. A
     * privilege counts as changed when its state bit differs between origstate and currentstate,
     * or its grant bit differs between the grant masks, or its revoke flag differs from the orig
     * copy. Example: choiceofcol 9, origstate 1, currentstate 8, grant masks and flags equal. The
     * select bit goes from 1 to 0 and the update bit from 0 to 8, so SelectSQL and then UpdateSQL
     * run, and delete is never tested because 9 & 4 is 0.
     */
    public void ApplySQL(VSOBase pObj, String dbName) throws SQLException {
        if ((choiceofcol & 1) == 1) {
            // All three tests are needed: a revoke flag that changes while both bits stay 0 still
            // reaches SelectSQL, whose last branch then issues the plain revoke.
            if (((origstate & 1) != (currentstate & 1))
                || ((origgrantstate & 1) != (currentgrantstate & 1))
                || (origrevokestate_select != revokestate_select)) {
                SelectSQL(pObj, dbName);
            }
        }
        // There are no outer braces here, but the single if statement it governs makes the insert
        // case behave exactly like the others.
        if ((choiceofcol & 2) == 2)
            if (((origstate & 2) != (currentstate & 2))
                || ((origgrantstate & 2) != (currentgrantstate & 2))
                || (origrevokestate_insert != revokestate_insert)) {
                InsertSQL(pObj, dbName);
            }
        // The blocks run in a fixed order: select, insert, delete, update, execute, reference.
        // Each one issues its own database switch before its statement.
        if ((choiceofcol & 4) == 4) {
            if (((origstate & 4) != (currentstate & 4))
                || ((origgrantstate & 4) != (currentgrantstate & 4))
                || (origrevokestate_delete != revokestate_delete)) {
                DeleteSQL(pObj, dbName);
            }
        }
        if ((choiceofcol & 8) == 8) {
            if (((origstate & 8) != (currentstate & 8))
                || ((origgrantstate & 8) != (currentgrantstate & 8))
                || (origrevokestate_update != revokestate_update)) {
                UpdateSQL(pObj, dbName);
            }
        }
        if ((choiceofcol & 16) == 16) {
            if (((origstate & 16) != (currentstate & 16))
                || ((origgrantstate & 16) != (currentgrantstate & 16))
                || (origrevokestate_execute != revokestate_execute)) {
                ExecuteSQL(pObj, dbName);
            }
        }
        if ((choiceofcol & 32) == 32) {
            if (((origstate & 32) != (currentstate & 32))
                || ((origgrantstate & 32) != (currentgrantstate & 32))
                || (origrevokestate_reference != revokestate_reference)) {
                ReferenceSQL(pObj, dbName);
            }
        }

    }

    /**
     * Brings the delete privilege (bit 4) in line with the current masks. The two current bits and
     * revokestate_delete pick one statement: grant, grant with WITH_GRANT_OPTION appended, revoke
     * with CASCADE appended, or plain revoke. When both bits are 0 and the flag is false, only the
     * database switch runs. The other five *SQL methods follow this pattern with their own bit and
     * templates.
     */
    public void DeleteSQL(VSOBase pObj, String dbName) throws SQLException {

        // The bundle is loaded on the first call of any *SQL method and cached in res. The empty
        // string is passed unchanged to getSQLBundle.
        if (res == null)
            res = SQLResourceBundle.getSQLBundle("");

        // The cast is needed because executeCommand belongs to ASConnection; a connection of
        // another type throws ClassCastException here.
        if (conn == null)
            conn = (ASConnection) pObj.getConnection();

        // Reduces the mask to 0 or 1 so the branches below read as a truth table. For example,
        // currentstate 13 (1+4+8) gives 1 and currentstate 3 gives 0.
        int istatedelete = ((currentstate & 4) == 4) ? 1 : 0;
        int igrantdeletestate = ((currentgrantstate & 4) == 4) ? 1 : 0;

        // Fills the SQL_USE_DB template with dbName and runs it before any grant or revoke. It
        // runs on every call, even when no further statement follows.
        String qtemp =
            ASQueryParser.parseQuery(
                (String) res.getObject("SQL_USE_DB"),
                new String[] { dbName });
        conn.executeCommand(qtemp);

        // State bit set and grant bit clear, so the plain grant template is used.
        if ((istatedelete == 1) && (igrantdeletestate == 0)) {

            // This statement, like every grant and revoke in these methods, is filled with this
            // object's name, pObj's name and owner, always in that order.
            qtemp =
                ASQueryParser.parseQuery(
                    (String) res.getObject("ROLE_GRANT_DELETE"),
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);

        } else if ((istatedelete == 1) && (igrantdeletestate == 1)) {
            // Both bits set. The WITH_GRANT_OPTION text is concatenated onto the grant template
            // before parseQuery runs, so its placeholders are filled across the joined string.
            qtemp = (String) res.getObject("ROLE_GRANT_DELETE");
            String qtemp2 = (String) res.getObject("WITH_GRANT_OPTION");
            qtemp =
                ASQueryParser.parseQuery(
                    qtemp + qtemp2,
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        } else if ((istatedelete == 0) && (igrantdeletestate == 1)) {
            // Grant bit set while the state bit is clear, so the revoke template is used with
            // CASCADE appended. No check of revokestate_delete is made in this case.
            qtemp = (String) res.getObject("ROLE_REVOKE_DELETE");
            String qtemp2 = (String) res.getObject("CASCADE");
            qtemp =
                ASQueryParser.parseQuery(
                    qtemp + qtemp2,
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        } else if (
            (istatedelete == 0)
                && (igrantdeletestate == 0)
                && (revokestate_delete))
            {
            // Both bits clear: the plain revoke runs only when revokestate_delete is true.
            // getNextState clears that flag when the privilege was not held originally.
            qtemp =
                ASQueryParser.parseQuery(
                    (String) res.getObject("ROLE_REVOKE_DELETE"),
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        }

    }

    /**
     * Same four-way choice as DeleteSQL, for bit 16, using the ROLE_GRANT_PROCEDURE and
     * ROLE_REVOKE_PROCEDURE templates.
     */
    public void ExecuteSQL(VSOBase pObj, String dbName) throws SQLException {
        if (res == null)
            res = SQLResourceBundle.getSQLBundle("");

        if (conn == null)
            conn = (ASConnection) pObj.getConnection();

        // For example, currentstate 16 or 48 gives 1 here, and 32 gives 0.
        int istateexecute = ((currentstate & 16) == 16) ? 1 : 0;
        int igrantexecutestate = ((currentgrantstate & 16) == 16) ? 1 : 0;

        String qtemp =
            ASQueryParser.parseQuery(
                (String) res.getObject("SQL_USE_DB"),
                new String[] { dbName });
        // The database switch is committed before the branch, so it still runs when no branch
        // below matches.
        conn.executeCommand(qtemp);

        if ((istateexecute == 1) && (igrantexecutestate == 0)) {

            qtemp =
                ASQueryParser.parseQuery(
                    (String) res.getObject("ROLE_GRANT_PROCEDURE"),
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);

        } else if ((istateexecute == 1) && (igrantexecutestate == 1)) {
            // Both bits are set, so the procedure grant is issued with WITH_GRANT_OPTION appended.
            qtemp = (String) res.getObject("ROLE_GRANT_PROCEDURE");
            String qtemp2 = (String) res.getObject("WITH_GRANT_OPTION");
            qtemp =
                ASQueryParser.parseQuery(
                    qtemp + qtemp2,
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        } else if ((istateexecute == 0) && (igrantexecutestate == 1)) {
            // Execute bit clear but grant bit set, so the procedure revoke is issued with CASCADE
            // appended.
            qtemp = (String) res.getObject("ROLE_REVOKE_PROCEDURE");
            String qtemp2 = (String) res.getObject("CASCADE");
            qtemp =
                ASQueryParser.parseQuery(
                    qtemp + qtemp2,
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        } else if (
            (istateexecute == 0)
                && (igrantexecutestate == 0)
                && (revokestate_execute)) {
            qtemp =
                ASQueryParser.parseQuery(
                    (String) res.getObject("ROLE_REVOKE_PROCEDURE"),
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        }

    }

    /**
     * Same four-way choice as DeleteSQL, for bit 2, using the ROLE_GRANT_INSERT and
     * ROLE_REVOKE_INSERT templates.
     */
    public void InsertSQL(VSOBase pObj, String dbName) throws SQLException {
        if (res == null)
            res = SQLResourceBundle.getSQLBundle("");

        if (conn == null)
            conn = (ASConnection) pObj.getConnection();

        int istateinsert = ((currentstate & 2) == 2) ? 1 : 0;
        int igrantinsertstate = ((currentgrantstate & 2) == 2) ? 1 : 0;

        String qtemp =
            ASQueryParser.parseQuery(
                (String) res.getObject("SQL_USE_DB"),
                new String[] { dbName });
        conn.executeCommand(qtemp);

        // For example, currentstate 2 with currentgrantstate 0 lands here and issues the plain
        // insert grant.
        if ((istateinsert == 1) && (igrantinsertstate == 0)) {

            qtemp =
                ASQueryParser.parseQuery(
                    (String) res.getObject("ROLE_GRANT_INSERT"),
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);

        } else if ((istateinsert == 1) && (igrantinsertstate == 1)) {
            // currentstate and currentgrantstate both have bit 2 set, so the insert grant is
            // issued with WITH_GRANT_OPTION appended.
            qtemp = (String) res.getObject("ROLE_GRANT_INSERT");
            String qtemp2 = (String) res.getObject("WITH_GRANT_OPTION");
            qtemp =
                ASQueryParser.parseQuery(
                    qtemp + qtemp2,
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        } else if ((istateinsert == 0) && (igrantinsertstate == 1)) {
            // Insert bit clear but grant bit set, so the insert revoke is issued with CASCADE
            // appended.
            qtemp = (String) res.getObject("ROLE_REVOKE_INSERT");
            String qtemp2 = (String) res.getObject("CASCADE");
            qtemp =
                ASQueryParser.parseQuery(
                    qtemp + qtemp2,
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        } else if (
            (istateinsert == 0) && (igrantinsertstate == 0) && (revokestate_insert)) {
            qtemp =
                ASQueryParser.parseQuery(
                    (String) res.getObject("ROLE_REVOKE_INSERT"),
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        }

    }

    /**
     * Same four-way choice as DeleteSQL, for bit 32, using the ROLE_GRANT_REFERENCE and
     * ROLE_REVOKE_REFERENCE templates.
     */
    public void ReferenceSQL(VSOBase pObj, String dbName)
        throws SQLException {
        if (res == null)
            res = SQLResourceBundle.getSQLBundle("");

        if (conn == null)
            conn = (ASConnection) pObj.getConnection();

        // For example, currentstate 33 (32+1) gives 1 and currentstate 16 gives 0.
        int istatereference = ((currentstate & 32) == 32) ? 1 : 0;
        int igrantreferencestate =
            ((currentgrantstate & 32) == 32) ? 1 : 0;

        String qtemp =
            ASQueryParser.parseQuery(
                (String) res.getObject("SQL_USE_DB"),
                new String[] { dbName });
        conn.executeCommand(qtemp);

        if ((istatereference == 1) && (igrantreferencestate == 0)) {

            qtemp =
                ASQueryParser.parseQuery(
                    (String) res.getObject("ROLE_GRANT_REFERENCE"),
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);

        } else if (
            (istatereference == 1) && (igrantreferencestate == 1)) {
            // Both reference bits set, so the reference grant is issued with WITH_GRANT_OPTION
            // appended.
            qtemp = (String) res.getObject("ROLE_GRANT_REFERENCE");
            String qtemp2 = (String) res.getObject("WITH_GRANT_OPTION");
            qtemp =
                ASQueryParser.parseQuery(
                    qtemp + qtemp2,
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        } else if (
            (istatereference == 0) && (igrantreferencestate == 1)) {
            // Reference bit clear with grant bit set, so the reference revoke is issued with
            // CASCADE appended.
            qtemp = (String) res.getObject("ROLE_REVOKE_REFERENCE");
            String qtemp2 = (String) res.getObject("CASCADE");
            qtemp =
                ASQueryParser.parseQuery(
                    qtemp + qtemp2,
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        } else if (
            (istatereference == 0)
                && (igrantreferencestate == 0)
                && (revokestate_reference)) {
            qtemp =
                ASQueryParser.parseQuery(
                    (String) res.getObject("ROLE_REVOKE_REFERENCE"),
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        }

    }

    /**
     * Same four-way choice as DeleteSQL, for bit 1, using the ROLE_GRANT_SELECT and
     * ROLE_REVOKE_SELECT templates.
     */
    public void SelectSQL(VSOBase pObj, String dbName) throws SQLException {
        if (res == null)
            res = SQLResourceBundle.getSQLBundle("");

        if (conn == null)
            conn = (ASConnection) pObj.getConnection();

        // The test is on the low bit, so any odd currentstate counts as select held.
        int istateselect = ((currentstate & 1) == 1) ? 1 : 0;
        int igrantselectstate = ((currentgrantstate & 1) == 1) ? 1 : 0;

        String qtemp =
            ASQueryParser.parseQuery(
                (String) res.getObject("SQL_USE_DB"),
                new String[] { dbName });
        conn.executeCommand(qtemp);

        // Example: currentstate 1 and currentgrantstate 0 issue only the plain select grant after
        // the database switch.
        if ((istateselect == 1) && (igrantselectstate == 0)) {

            qtemp =
                ASQueryParser.parseQuery(
                    (String) res.getObject("ROLE_GRANT_SELECT"),
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);

        } else if ((istateselect == 1) && (igrantselectstate == 1)) {
            // Both select bits set, so the select grant is issued with WITH_GRANT_OPTION appended.
            qtemp = (String) res.getObject("ROLE_GRANT_SELECT");
            String qtemp2 = (String) res.getObject("WITH_GRANT_OPTION");
            qtemp =
                ASQueryParser.parseQuery(
                    qtemp + qtemp2,
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        } else if ((istateselect == 0) && (igrantselectstate == 1)) {
            // Select bit clear with grant bit set, so the select revoke is issued with CASCADE
            // appended.
            qtemp = (String) res.getObject("ROLE_REVOKE_SELECT");
            String qtemp2 = (String) res.getObject("CASCADE");
            qtemp =
                ASQueryParser.parseQuery(
                    qtemp + qtemp2,
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        } else if (
            (istateselect == 0) && (igrantselectstate == 0) && (revokestate_select)) {
            qtemp =
                ASQueryParser.parseQuery(
                    (String) res.getObject("ROLE_REVOKE_SELECT"),
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        }

    }

    /**
     * Same four-way choice as DeleteSQL, for bit 8, using the ROLE_GRANT_UPDATE and
     * ROLE_REVOKE_UPDATE templates.
     */
    public void UpdateSQL(VSOBase pObj, String dbName) throws SQLException {
        if (res == null)
            res = SQLResourceBundle.getSQLBundle("");

        if (conn == null)
            conn = (ASConnection) pObj.getConnection();

        // For example, currentstate 12 (8+4) gives 1 and currentstate 7 gives 0.
        int istateupdate = ((currentstate & 8) == 8) ? 1 : 0;
        int igrantupdatestate = ((currentgrantstate & 8) == 8) ? 1 : 0;

        String qtemp =
            ASQueryParser.parseQuery(
                (String) res.getObject("SQL_USE_DB"),
                new String[] { dbName });
        conn.executeCommand(qtemp);

        if ((istateupdate == 1) && (igrantupdatestate == 0)) {

            qtemp =
                ASQueryParser.parseQuery(
                    (String) res.getObject("ROLE_GRANT_UPDATE"),
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);

        } else if ((istateupdate == 1) && (igrantupdatestate == 1)) {
            // Both update bits set, so the update grant is issued with WITH_GRANT_OPTION appended.
            qtemp = (String) res.getObject("ROLE_GRANT_UPDATE");
            String qtemp2 = (String) res.getObject("WITH_GRANT_OPTION");
            qtemp =
                ASQueryParser.parseQuery(
                    qtemp + qtemp2,
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        } else if ((istateupdate == 0) && (igrantupdatestate == 1)) {
            // Update bit clear with grant bit set, so the update revoke is issued with CASCADE
            // appended.
            qtemp = (String) res.getObject("ROLE_REVOKE_UPDATE");
            String qtemp2 = (String) res.getObject("CASCADE");
            qtemp =
                ASQueryParser.parseQuery(
                    qtemp + qtemp2,
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        } else if (
            (istateupdate == 0)
                && (igrantupdatestate == 0)
                && (revokestate_update)) {
            qtemp =
                ASQueryParser.parseQuery(
                    (String) res.getObject("ROLE_REVOKE_UPDATE"),
                    new String[] { getName(), pObj.getName(), owner });
            conn.executeCommand(qtemp);
        }

    }

    /**
     * Returns the name stored by setIdentity; every *SQL method fills its first template value
     * from here.
     */
    public String getName() {
        return name;
    }

    /**
     * Moves the privilege whose column name equals cname to its next state and returns a code for
     * that state. It changes only that privilege's bits in currentstate and currentgrantstate, and
     * its revoke flag, never an orig* field, so ApplySQL can still detect the change. The starting
     * state comes from the inherited get*PermissionState method. Grantable objects use one of two
     * tables, chosen by groupobj, with codes 6 to 10 or 1 to 5. The other objects use the else
     * branch, with codes 1, 3 and 5.
     */
    public int getNextState(String cname) {
        // Matching uses compareTo, so it is exact and case-sensitive, and a null cname throws
        // NullPointerException. The six branches below repeat one table with different bits and
        // fields.
        if (isgrantable) {
            if (cname.compareTo(_selectcolname) == 0) {
                int selectstate = this.getSelectPermissionState();
                // Only a group state of exactly 1 selects this table; any other value falls to the
                // table below.
                if (groupobj.getSelectPermissionState() == 1) // Group Permission present.
                    {
                    // State 3 sets both the state and grant bits; for example, currentstate 0 and
                    // currentgrantstate 0 become 1 and 1, and the code returned is 7.
                    if (selectstate == 3)
                        {
                        currentstate |= 1;
                        currentgrantstate |= 1;
                        return 7;
                    } else if (selectstate == 2)
                        {
                        // XOR flips both select bits, so bits that are set become clear. A revoke
                        // is then marked pending and the code returned is 10.
                        currentstate ^= 1;
                        currentgrantstate ^= 1;
                        revokestate_select = true;
                        return 10;
                    } else if (selectstate == 5)
                        {
                        // State 5 restores from the originals, checked in order. If grant option
                        // was held originally, the grant bit is set and code 9 returned.
                        // Otherwise, if a revoke was recorded originally, the state bit is set and
                        // code 6 returned. Otherwise the revoke flag is dropped and code 8
                        // returned.
                        if ((origgrantstate & 1) == 1) {
                            currentgrantstate |= 1;
                            return 9;
                        } else if (origrevokestate_select) {
                            currentstate |= 1;
                            return 6;
                        } else {
                            revokestate_select = false;
                            return 8;
                        }
                    } else if (selectstate == 1)
                        {
                        // States 1 and 4 each set one missing bit and both return 7: state 1 sets
                        // the grant bit, state 4 the state bit.
                        currentgrantstate |= 1;
                        return 7;
                    } else if (selectstate == 4)
                        {
                        currentstate |= 1;
                        return 7;
                    }

                } else {
                    // Table used without a group state of 1. State 3 here sets only the state bit
                    // and returns 1, whereas the group table sets both bits.
                    if (selectstate == 3)
                        {
                        currentstate |= 1;
                        return 1;
                    } else if (selectstate == 1)
                        {
                        currentgrantstate |= 1;
                        return 2;
                    } else if (selectstate == 2)
                        {
                        // State 2 clears both bits by XOR. If the privilege was held originally,
                        // the revoke flag is set and code 5 returned. Otherwise the flag is
                        // cleared and code 3 returned, so SelectSQL's both-clear branch issues no
                        // revoke.
                        if ((origstate & 1) == 1) {
                            currentstate ^= 1;
                            currentgrantstate ^= 1;
                            revokestate_select = true;
                            return 5;
                        } else // taking orig as empty
                            {
                            currentstate ^= 1;
                            currentgrantstate ^= 1;
                            revokestate_select = false;
                            return 3;
                        }
                    } else if (selectstate == 5)
                        {
                        // State 5 checks origgrantstate before origstate. For example,
                        // origgrantstate 1 sets the grant bit and returns 4, while origstate 1
                        // alone sets the state bit and returns 1. When neither was held, the flag
                        // is cleared and code 3 returned.
                        if ((origgrantstate & 1) == 1) {
                            currentgrantstate |= 1;
                            return 4;
                        } else if ((origstate & 1) == 1) {
                            currentstate |= 1;
                            return 1;
                        } else {
                            revokestate_select = false;
                            return 3;
                        }
                    } else if (selectstate == 4)
                        {
                        // State 4 sets the state bit and returns 2, the same code as state 1 in
                        // this table.
                        currentstate |= 1;
                        return 2;
                    }

                }

            } else if (cname.compareTo(_insertcolname) == 0) {
                // Same transitions as the select branch, using bit 2 and the insert flags.
                int insertstate = this.getInsertPermissionState();
                if (groupobj.getInsertPermissionState() == 1) // Group Permission present.
                    {
                    if (insertstate == 3)
                        {
                        currentstate |= 2;
                        currentgrantstate |= 2;
                        return 7;
                    } else if (insertstate == 2)
                        {
                        currentstate ^= 2;
                        currentgrantstate ^= 2;
                        revokestate_insert = true;
                        return 10;
                    } else if (insertstate == 5)
                        {
                        if ((origgrantstate & 2) == 2) {
                            currentgrantstate |= 2;
                            return 9;
                        } else if (origrevokestate_insert) {
                            currentstate |= 2;
                            return 6;
                        } else {
                            revokestate_insert = false;
                            return 8;
                        }
                    } else if (insertstate == 1)
                        {
                        currentgrantstate |= 2;
                        return 7;
                    } else if (insertstate == 4)
                        {
                        currentstate |= 2;
                        return 7;
                    }

                } else {
                    // Example: insert state 2 with origstate 0 flips bit 2 in both masks, clears
                    // revokestate_insert and returns 3.
                    if (insertstate == 3)
                        {
                        currentstate |= 2;
                        return 1;
                    } else if (insertstate == 1)
                        {
                        currentgrantstate |= 2;
                        return 2;
                    } else if (insertstate == 2)
                        {
                        if ((origstate & 2) == 2) {
                            currentstate ^= 2;
                            currentgrantstate ^= 2;
                            revokestate_insert = true;
                            return 5;
                        } else {
                            currentstate ^= 2;
                            currentgrantstate ^= 2;
                            revokestate_insert = false;
                            return 3;
                        }
                    } else if (insertstate == 5)
                        {
                        if ((origgrantstate & 2) == 2) {
                            currentgrantstate |= 2;
                            return 4;
                        } else if ((origstate & 2) == 2) {
                            currentstate |= 2;
                            return 1;
                        } else {
                            revokestate_insert = false;
                            return 3;
                        }
                    } else if (insertstate == 4)
                        {
                        currentstate |= 2;
                        return 2;
                    }
                }

            } else if (cname.compareTo(_deletecolname) == 0) {
                // Same transitions as the select branch, using bit 4 and the delete flags.
                int deletestate = this.getDeletePermissionState();
                if (groupobj.getDeletePermissionState() == 1) // Group Permission present.
                    {
                    if (deletestate == 3)
                        {
                        currentstate |= 4;
                        currentgrantstate |= 4;
                        return 7;
                    } else if (deletestate == 2)
                        {
                        currentstate ^= 4;
                        currentgrantstate ^= 4;
                        revokestate_delete = true;
                        return 10;
                    } else if (deletestate == 5)
                        {
                        if ((origgrantstate & 4) == 4) {
                            currentgrantstate |= 4;
                            return 9;
                        } else if (origrevokestate_delete) {
                            currentstate |= 4;
                            return 6;
                        } else {
                            revokestate_delete = false;
                            return 8;
                        }
                    } else if (deletestate == 1)
                        {
                        currentgrantstate |= 4;
                        return 7;
                    } else if (deletestate == 4)
                        {
                        currentstate |= 4;
                        return 7;
                    }

                } else {
                    if (deletestate == 3)
                        {
                        currentstate |= 4;
                        return 1;
                    } else if (deletestate == 1)
                        {
                        currentgrantstate |= 4;
                        return 2;
                    } else if (deletestate == 2)
                        {
                        // Example: origstate 4 and delete state 2 clear bit 4 in both masks by
                        // XOR, set revokestate_delete and return 5, so DeleteSQL later issues a
                        // plain revoke.
                        if ((origstate & 4) == 4) {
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
                    } else if (deletestate == 5)
                        {
                        if ((origgrantstate & 4) == 4) {
                            currentgrantstate |= 4;
                            return 4;
                        } else if ((origstate & 4) == 4) {
                            currentstate |= 4;
                            return 1;
                        } else {
                            revokestate_delete = false;
                            return 3;
                        }
                    } else if (deletestate == 4)
                        {
                        currentstate |= 4;
                        return 2;
                    }
                }

            } else if (cname.compareTo(_updatecolname) == 0) {
                // Same transitions as the select branch, using bit 8 and the update flags.
                int updatestate = this.getUpdatePermissionState();
                if (groupobj.getUpdatePermissionState() == 1) // Group Permission present.
                    {
                    if (updatestate == 3)
                        {
                        currentstate |= 8;
                        currentgrantstate |= 8;
                        return 7;
                    } else if (updatestate == 2)
                        {
                        currentstate ^= 8;
                        currentgrantstate ^= 8;
                        revokestate_update = true;
                        return 10;
                    } else if (updatestate == 5)
                        {
                        if ((origgrantstate & 8) == 8) {
                            currentgrantstate |= 8;
                            return 9;
                        } else if (origrevokestate_update) {
                            currentstate |= 8;
                            return 6;
                        } else {
                            revokestate_update = false;
                            return 8;
                        }
                    } else if (updatestate == 1)
                        {
                        currentgrantstate |= 8;
                        return 7;
                    } else if (updatestate == 4)
                        {
                        currentstate |= 8;
                        return 7;
                    }

                } else {
                    if (updatestate == 3)
                        {
                        currentstate |= 8;
                        return 1;
                    } else if (updatestate == 1)
                        {
                        currentgrantstate |= 8;
                        return 2;
                    } else if (updatestate == 2)
                        {
                        if ((origstate & 8) == 8) {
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
                    } else if (updatestate == 5)
                        {
                        // The original grant bit takes priority here. With origgrantstate 8 and
                        // origstate 8, only the grant bit is restored and the code returned is 4.
                        if ((origgrantstate & 8) == 8) {
                            currentgrantstate |= 8;
                            return 4;
                        } else if ((origstate & 8) == 8) {
                            currentstate |= 8;
                            return 1;
                        } else {
                            revokestate_update = false;
                            return 3;
                        }
                    } else if (updatestate == 4)
                        {
                        currentstate |= 8;
                        return 2;
                    }
                }

            } else if (cname.compareTo(_executecolname) == 0) {
                // Same transitions as the select branch, using bit 16 and the execute flags.
                int executestate = this.getExecutePermissionState();
                if (groupobj.getExecutePermissionState() == 1) // Group Permission present.
                    {
                    if (executestate == 3)
                        {
                        currentstate |= 16;
                        currentgrantstate |= 16;
                        return 7;
                    } else if (executestate == 2)
                        {
                        currentstate ^= 16;
                        currentgrantstate ^= 16;
                        revokestate_execute = true;
                        return 10;
                    } else if (executestate == 5)
                        {
                        // With the group table active, origgrantstate 16 restores the grant bit
                        // and returns 9 without looking at origrevokestate_execute.
                        if ((origgrantstate & 16) == 16) {
                            currentgrantstate |= 16;
                            return 9;
                        } else if (origrevokestate_execute) {
                            currentstate |= 16;
                            return 6;
                        } else {
                            revokestate_execute = false;
                            return 8;
                        }
                    } else if (executestate == 1)
                        {
                        currentgrantstate |= 16;
                        return 7;
                    } else if (executestate == 4)
                        {
                        currentstate |= 16;
                        return 7;
                    }

                } else {
                    if (executestate == 3)
                        {
                        currentstate |= 16;
                        return 1;
                    } else if (executestate == 1)
                        {
                        currentgrantstate |= 16;
                        return 2;
                    } else if (executestate == 2)
                        {
                        if ((origstate & 16) == 16) {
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
                    } else if (executestate == 5)
                        {
                        if ((origgrantstate & 16) == 16) {
                            currentgrantstate |= 16;
                            return 4;
                        } else if ((origstate & 16) == 16) {
                            currentstate |= 16;
                            return 1;
                        } else {
                            revokestate_execute = false;
                            return 3;
                        }
                    } else if (executestate == 4)
                        {
                        currentstate |= 16;
                        return 2;
                    }
                }

            } else if (cname.compareTo(_referencecolname) == 0) {
                // Same transitions as the select branch, using bit 32 and the reference flags.
                int referencestate = this.getReferencePermissionState();
                if (groupobj.getReferencePermissionState() == 1) // Group Permission present.
                    {
                    if (referencestate == 3)
                        {
                        currentstate |= 32;
                        currentgrantstate |= 32;
                        return 7;
                    } else if (referencestate == 2)
                        {
                        currentstate ^= 32;
                        currentgrantstate ^= 32;
                        revokestate_reference = true;
                        return 10;
                    } else if (referencestate == 5)
                        {
                        if ((origgrantstate & 32) == 32) {
                            currentgrantstate |= 32;
                            return 9;
                        } else if (origrevokestate_reference) {
                            currentstate |= 32;
                            return 6;
                        } else {
                            revokestate_reference = false;
                            return 8;
                        }
                    } else if (referencestate == 1)
                        {
                        currentgrantstate |= 32;
                        return 7;
                    } else if (referencestate == 4)
                        {
                        currentstate |= 32;
                        return 7;
                    }

                } else {
                    if (referencestate == 3)
                        {
                        currentstate |= 32;
                        return 1;
                    } else if (referencestate == 1)
                        {
                        currentgrantstate |= 32;
                        return 2;
                    } else if (referencestate == 2)
                        {
                        // The reference bit is XOR-flipped in both masks; revokestate_reference is
                        // set only when origstate held bit 32.
                        if ((origstate & 32) == 32) {
                            currentstate ^= 32;
                            currentgrantstate ^= 32;
                            revokestate_reference = true;
                            return 5;
                        } else {
                            currentstate ^= 32;
                            currentgrantstate ^= 32;
                            revokestate_reference = false;
                            return 3;
                        }
                    } else if (referencestate == 5)
                        {
                        if ((origgrantstate & 32) == 32) {
                            currentgrantstate |= 32;
                            return 4;
                        } else if ((origstate & 32) == 32) {
                            currentstate |= 32;
                            return 1;
                        } else {
                            revokestate_reference = false;
                            return 3;
                        }
                    } else if (referencestate == 4)
                        {
                        currentstate |= 32;
                        return 2;
                    }
                }

            }

        } else // No Grant Option Present
            {

            // This branch only changes currentstate, never currentgrantstate. Its live table
            // handles states 3, 1 and 5; other states fall through to return 0.
            if (cname.compareTo(_selectcolname) == 0) {
                int selectstate = this.getSelectPermissionState();
                if (0 == 1)
                    {
                    if (selectstate == 3)
                        {
                        revokestate_select = true;
                        return 10;
                    } else if (selectstate == 5)
                        {
                        if ((origstate & 1) != 1 && !origrevokestate_select) {
                            revokestate_select = false;
                            return 8;
                        } else {
                            currentstate |= 1;
                            return 6;
                        }
                    } else if (selectstate == 1)
                        {
                        currentstate ^= 1;
                        revokestate_select = true;
                        return 10;
                    }

                } else {
                    // State 3 sets the select bit and returns 1.
                    if (selectstate == 3)
                        {
                        currentstate |= 1;
                        return 1;
                    } else if (selectstate == 1)
                        {
                        // State 1 clears the bit by XOR. If the privilege was held originally, the
                        // revoke flag is set and code 5 returned; otherwise the flag is cleared
                        // and code 3 returned.
                        if ((origstate & 1) == 1) {
                            currentstate ^= 1;
                            revokestate_select = true;
                            return 5;

                        } else {
                            currentstate ^= 1;
                            revokestate_select = false;
                            return 3;
                        }

                    } else if (selectstate == 5)
                        {
                        // State 5 sets the bit back and returns 1, whatever the originals hold.
                        currentstate |= 1;
                        return 1;
                    }

                }

            } else if (cname.compareTo(_insertcolname) == 0) {
                // Same table as the select branch, using bit 2 and revokestate_insert.
                int insertstate = this.getInsertPermissionState();
                if (0 == 1)
                    {
                    if (insertstate == 3)
                        {
                        revokestate_insert = true;
                        return 10;
                    } else if (insertstate == 5)
                        {
                        if ((origstate & 2) != 2 && !origrevokestate_insert) {
                            revokestate_insert = false;
                            return 8;
                        } else {
                            currentstate |= 2;
                            return 6;
                        }
                    } else if (insertstate == 1)
                        {
                        currentstate ^= 2;
                        revokestate_insert = true;
                        return 10;
                    }

                } else {
                    if (insertstate == 3)
                        {
                        currentstate |= 2;
                        return 1;
                    } else if (insertstate == 1)
                        {
                        // Example: origstate 2, insert state 1 and currentstate 2 become
                        // currentstate 0 with revokestate_insert true and code 5.
                        if ((origstate & 2) == 2) {
                            currentstate ^= 2;
                            revokestate_insert = true;
                            return 5;

                        } else {
                            currentstate ^= 2;
                            revokestate_insert = false;
                            return 3;
                        }

                    } else if (insertstate == 5)
                        {
                        currentstate |= 2;
                        return 1;
                    }
                }

            } else if (cname.compareTo(_deletecolname) == 0) {
                // Same table as the select branch, using bit 4 and revokestate_delete.
                int deletestate = this.getDeletePermissionState();
                if (0 == 1)
                    {
                    if (deletestate == 3)
                        {
                        revokestate_delete = true;
                        return 10;
                    } else if (deletestate == 5)
                        {
                        if ((origstate & 4) != 4 && !origrevokestate_delete) {
                            revokestate_delete = false;
                            return 8;
                        } else {
                            currentstate |= 4;
                            return 6;
                        }
                    } else if (deletestate == 1)
                        {
                        currentstate ^= 4;
                        revokestate_delete = true;
                        return 10;
                    }

                } else {
                    if (deletestate == 3)
                        {
                        currentstate |= 4;
                        return 1;
                    } else if (deletestate == 1)
                        {
                        if ((origstate & 4) == 4) {
                            currentstate ^= 4;
                            revokestate_delete = true;
                            return 5;

                        } else {
                            currentstate ^= 4;
                            revokestate_delete = false;
                            return 3;
                        }

                    } else if (deletestate == 5)
                        {
                        currentstate |= 4;
                        return 1;
                    }
                }

            } else if (cname.compareTo(_updatecolname) == 0) {
                // Same table as the select branch, using bit 8 and revokestate_update.
                int updatestate = this.getUpdatePermissionState();
                if (0 == 1)
                    {
                    if (updatestate == 3)
                        {
                        revokestate_update = true;
                        return 10;
                    } else if (updatestate == 5)
                        {
                        if ((origstate & 8) != 8 && !origrevokestate_update) {
                            revokestate_update = false;
                            return 8;
                        } else {
                            currentstate |= 8;
                            return 6;
                        }
                    } else if (updatestate == 1)
                        {
                        currentstate ^= 8;
                        revokestate_update = true;
                        return 10;
                    }

                } else {
                    if (updatestate == 3)
                        {
                        currentstate |= 8;
                        return 1;
                    } else if (updatestate == 1)
                        {
                        if ((origstate & 8) == 8) {
                            currentstate ^= 8;
                            revokestate_update = true;
                            return 5;

                        } else {
                            currentstate ^= 8;
                            revokestate_update = false;
                            return 3;
                        }

                    } else if (updatestate == 5)
                        {
                        currentstate |= 8;
                        return 1;
                    }
                }

            } else if (cname.compareTo(_executecolname) == 0) {
                // Same table as the select branch, using bit 16 and revokestate_execute.
                int executestate = this.getExecutePermissionState();
                if (0 == 1)
                    {
                    if (executestate == 3)
                        {
                        revokestate_execute = true;
                        return 10;
                    } else if (executestate == 5)
                        {
                        if ((origstate & 16) != 16 && !origrevokestate_execute) {
                            revokestate_execute = false;
                            return 8;
                        } else {
                            currentstate |= 16;
                            return 6;
                        }
                    } else if (executestate == 1)
                        {
                        currentstate ^= 16;
                        revokestate_execute = true;
                        return 10;
                    }

                } else {
                    if (executestate == 3)
                        {
                        currentstate |= 16;
                        return 1;
                    } else if (executestate == 1)
                        {
                        if ((origstate & 16) == 16) {
                            currentstate ^= 16;
                            revokestate_execute = true;
                            return 5;

                        } else {
                            currentstate ^= 16;
                            revokestate_execute = false;
                            return 3;
                        }

                    } else if (executestate == 5)
                        {
                        currentstate |= 16;
                        return 1;
                    }
                }

            } else if (cname.compareTo(_referencecolname) == 0) {
                // Same table as the select branch, using bit 32 and revokestate_reference.
                int referencestate = this.getReferencePermissionState();
                if (0 == 1)
                    {
                    if (referencestate == 3)
                        {
                        revokestate_reference = true;
                        return 10;
                    } else if (referencestate == 5)
                        {
                        if ((origstate & 32) != 32 && !origrevokestate_reference) {
                            revokestate_reference = false;
                            return 8;
                        } else {
                            currentstate |= 32;
                            return 6;
                        }
                    } else if (referencestate == 1)
                        {
                        currentstate ^= 32;
                        revokestate_reference = true;
                        return 10;
                    }

                } else {
                    if (referencestate == 3)
                        {
                        currentstate |= 32;
                        return 1;
                    } else if (referencestate == 1)
                        {
                        if ((origstate & 32) == 32) {
                            currentstate ^= 32;
                            revokestate_reference = true;
                            return 5;

                        } else {
                            currentstate ^= 32;
                            revokestate_reference = false;
                            return 3;
                        }

                    } else if (referencestate == 5)
                        {
                        currentstate |= 32;
                        return 1;
                    }
                }

            }

        }

        // Reached when cname matches none of the six column names, or when the state has no branch
        // in the chosen table, such as state 2 without grant option. No field is changed on this
        // path.
        return 0;

    }

    /**
     * Returns the mask that ApplySQL reads to choose which privileges to write.
     */
    public int getchoiceofcol() {
        return choiceofcol;
    }

    /**
     * Only getNextState reads this object, and only on a grantable instance, through its
     * get*PermissionState methods.
     */
    public void setGroupPermissionObject(ViewPermission gp) {
        groupobj = gp;
    }

    /**
     * nm becomes the first value and ow the third value in every grant and revoke template, so
     * this has to be called before ApplySQL.
     */
    public void setIdentity(String nm, String ow) {
        name = nm;
        owner = ow;
    }

    /**
     * Replaces the whole mask; for example, 3 limits ApplySQL to select and insert, and 0 disables
     * it.
     */
    public void setchoiceofcol(int st) {
        choiceofcol = st;
    }

}
