package sybase.scp.ase.util;

import java.sql.SQLException;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;

/**
 *
 *  A class of objects that represent security operations
 *
 */
public abstract class SyCommand {

    /** security operation enumerated values */
    public final static int _database = 0x01;
    /**
     * The flags are distinct bits, so one int holds any mix of object types, e.g. _database |
     * _table gives 0x11. A new type needs the next unused bit, 0x40.
     */
    public final static int _default = 0x02;
    public final static int _procedure = 0x04;
    public final static int _rule = 0x08;
    public final static int _table = 0x10;
    public final static int _view = 0x20;

    /** security operation names */
    public final static String _databasecolname =
                                          MessageText.getString("MSG_CREATE_DB");
    /**
     * Column names come from localized message text, so their values depend on the loaded resource
     * bundle.
     */
    public final static String _defaultcolname =
              MessageText.getString("MSG_ADD_DEFAULTS_WIZ_TITLE");
    public final static String _procedurecolname =
                                   MessageText.getString("MSG_CREATE_PROCEDURE");
    public final static String _rulecolname =
                                          MessageText.getString("MSG_CREATE_RULE");
    public final static String _tablecolname =
                                          MessageText.getString("MSG_CREATE_TABLE");
    public final static String _viewcolname =
                                          MessageText.getString("MSG_CREATE_VIEW");
    /** the privilege the role had when the dialog first appeared */
    int origstate = 0x00;

    /** the current privilege given to the role */
    int currentstate = 0x00;

    /** whether this command can be granted with grant option */
    public boolean isgrantable = false;

    /** the status of the revoke flags */
    boolean origrevokestate_database = false;
    /**
     * Each type has an original and a current revoke flag. The initialize methods set both to the
     * same value, and the getters read only the current one.
     */
    boolean revokestate_database = false;
    boolean origrevokestate_default = false;
    boolean revokestate_default = false;
    boolean origrevokestate_procedure = false;
    boolean revokestate_procedure = false;
    boolean origrevokestate_rule = false;
    boolean revokestate_rule = false;
    boolean origrevokestate_table = false;
    boolean revokestate_table = false;
    boolean origrevokestate_view = false;
    boolean revokestate_view = false;

    /** state constants for table */
    public final static int _perm_grant = 1;
    /**
     * These are distinct codes, not bit flags, so they are compared by equality and never
     * combined. The getters in this class return only _perm_grant, _perm_none or _perm_revoke.
     */
    public final static int _perm_grantwithgrant = 2;
    public final static int _perm_none = 3;
    public final static int _perm_revokecascade = 4;
    public final static int _perm_revoke = 5;

    /**
     * Constructor for SyCommand
     * @param state the privilege the role had when the dialog first appeared
     * @param grantable whether this command can be granted with grant option
     */
    public SyCommand(int state,boolean grantable){
        // Original and current state start equal, and setcurrentState changes only the current
        // one. The original therefore keeps the state shown when the dialog opened.
        origstate = state;
        currentstate = state;
        isgrantable = grantable;
    }

    /**
     * apply the actions to accomplish the changes made in the jtable
     * this method should be overiden
     * @param vso the vso to use to apply sql
     * @param sql string containing the SQL to apply
     * @throws SQLException
     */
    public abstract void ApplySQL(VSOBase vso,String sql) throws SQLException;

    /**
     * get the state to be set for database permissions
     * @return integer state
     */
    int getDatabasePermissionState(){
        // A set grant bit wins over the revoke flag, so with both set, grant is reported. Revoke
        // is reported only when the bit is clear, and none when neither is set. The other five
        // getters follow the same order.
        if ( (currentstate & SyCommand._database) == SyCommand._database )
            return SyCommand._perm_grant;
        if (revokestate_database)
            return SyCommand._perm_revoke;
        return SyCommand._perm_none;
    }

    /**
     * get the state to be set for default permissions
     * @return integer state
     */
    int getDefaultPermissionState(){
        if ( (currentstate & SyCommand._default) == SyCommand._default )
            return SyCommand._perm_grant;
        if (revokestate_default)
            return SyCommand._perm_revoke;
        return SyCommand._perm_none;
    }

    /**
     * get the name of the sql command
     * @return String sql command name
     */
    public abstract String getName();

    /**
     * get the next state for the specified column in the jtable
     * @param colname the name of the column in the jtable
     * @return integer representing next state
     */
    public abstract int getNextState(String colname);

    /**
     * get the state to be set for procedure permissions
     * @return integer state
     */
    int getProcedurePermissionState(){
        if ( (currentstate & SyCommand._procedure) == SyCommand._procedure )
            return SyCommand._perm_grant;
        if (revokestate_procedure)
            return SyCommand._perm_revoke;
        return SyCommand._perm_none;
    }

    /**
     * get the state to be set for rule permissions
     * @return integer state
     */
    int getRulePermissionState(){
        if ( (currentstate & SyCommand._rule) == SyCommand._rule )
            return SyCommand._perm_grant;
        if (revokestate_rule)
            return SyCommand._perm_revoke;
        return SyCommand._perm_none;
    }

    /**
     * get the state to be set for table permissions
     * @return integer state
     */
    int getTablePermissionState(){
        if ( (currentstate & SyCommand._table) == SyCommand._table )
            return SyCommand._perm_grant;
        if (revokestate_table)
            return SyCommand._perm_revoke;
        return SyCommand._perm_none;
    }

    /**
     * get the state to be set for view permissions
     * @return integer state
     */
    int getViewPermissionState(){
        if ( ( currentstate & SyCommand._view ) == SyCommand._view )
            return SyCommand._perm_grant;
        if (revokestate_view)
            return SyCommand._perm_revoke;
        return SyCommand._perm_none;
    }

    /**
     * get the current state of the user toggle actions
     * @return integer representing the current state that should be set
     */
    public int getcurrentState(){
        // Returns the combined bit mask, not one of the _perm_ codes.
        return currentstate;
    }

        /**
     * initialize the revoke flag by moving status from an original
     * revoke privilege item on the security tab
     * @param revoke the original revoke state
     */
    public void initializeDatabaseRevoke(boolean revoke){
        // Both flags take the same value, so a flag nobody toggles matches its original.
        origrevokestate_database = revoke;
        revokestate_database = revoke;
    }

        /**
     * initialize the revoke flag by moving status from an original
     * revoke privilege item on the security tab
     * @param revoke the original revoke state
     */
    public void initializeDefaultRevoke(boolean revoke){
        origrevokestate_default = revoke;
        revokestate_default = revoke;
    }

        /**
     * initialize the revoke flag by moving status from an original
     * revoke privilege item on the security tab
     * @param revoke the original revoke state
     */
    public void initializeProcedureRevoke(boolean revoke){
        origrevokestate_procedure = revoke;
        revokestate_procedure = revoke;
    }

        /**
     * initialize the revoke flag by moving status from an original
     * revoke privilege item on the security tab
     * @param revoke the original revoke state
     */
    public void initializeRuleRevoke(boolean revoke){
        origrevokestate_rule = revoke;
        revokestate_rule = revoke;
    }

        /**
     * initialize the revoke flag by moving status from an original
     * revoke privilege item on the security tab
     * @param revoke the original revoke state
     */
    public void initializeTableRevoke(boolean revoke){
        origrevokestate_table = revoke;
        revokestate_table = revoke;
    }

        /**
     * initialize the revoke flag by moving status from an original
     * revoke privilege item on the security tab
     * @param revoke the original revoke state
     */
    public void initializeViewRevoke(boolean revoke){
        origrevokestate_view = revoke;
        revokestate_view = revoke;
    }

    /**
     * set the current state of the user toggle actions
     * @param state the state of the user
     */
    public void setcurrentState(int state){
        // The argument replaces the whole mask, so a caller toggling one type must keep the other
        // bits, e.g. state ^ _rule.
        currentstate = state ;
    }
}
