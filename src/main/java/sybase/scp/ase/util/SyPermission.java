package sybase.scp.ase.util;

import java.sql.SQLException;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;

/**
 *
 *  A class of objects that represent security operations
 *
 */
public abstract class SyPermission {

    /** security operation enumerated values */
    public final static int _select = 0x01;
    /**
     * Distinct bits combine into one mask, e.g. _select | _update = 0x09.
     */
    public final static int _insert = 0x02;
    public final static int _delete = 0x04;
    public final static int _update = 0x08;
    public final static int _execute = 0x10;
    public final static int _reference = 0x20;

    /** security operation enumerated values */
    public final static int _selectgrant = 0x01;
    /**
     * The getters test currentgrantstate with the _select to _reference masks. Each grant constant
     * must therefore keep the same value as its permission constant.
     */
    public final static int _insertgrant = 0x02;
    public final static int _deletegrant = 0x04;
    public final static int _updategrant = 0x08;
    public final static int _executegrant = 0x10;
    public final static int _referencegrant = 0x20;

    /** security operation names - equivalent to acl names */
    public final static String _selectcolname =
                                          MessageText.getString("MSG_SEL");
    /**
     * Column names come from localized message text, so their values depend on the loaded resource
     * bundle.
     */
    public final static String _insertcolname =
                                          MessageText.getString("MSG_INS");
    public final static String _deletecolname =
                                          MessageText.getString("MSG_DEL");
    public final static String _updatecolname =
                                          MessageText.getString("MSG_UPD");
    public final static String _executecolname =
                                          MessageText.getString("MSG_EXECUTE");
    public final static String _referencecolname =
                                          MessageText.getString("MSG_REF");

    /** the privilege the role had when the dialog first appeared */
    int origstate = 0x00;

    /** the current privilege given to the role */
    int currentstate = 0x00;

    /** whether this command can be granted with grant option */
    public boolean isgrantable = false;

    /** the grant state of the permission when the list first appeared */
    int origgrantstate = 0x00;
    /**
     * Marks which permissions carry the grant option, using the same bit layout as currentstate.
     * It counts only when isgrantable is true; otherwise every getter ignores it.
     */
    int currentgrantstate = 0x00;

    /** the status of the revoke flags */
    boolean origrevokestate_select = false;
    /**
     * The initialize methods set each original and current pair together. The getters read only
     * the current flag.
     */
    boolean revokestate_select = false;
    boolean origrevokestate_insert = false;
    boolean revokestate_insert = false;
    boolean origrevokestate_delete = false;
    boolean revokestate_delete = false;
    boolean origrevokestate_update = false;
    boolean revokestate_update = false;
    boolean origrevokestate_execute = false;
    boolean revokestate_execute = false;
    boolean origrevokestate_reference = false;
    boolean revokestate_reference = false;

    /** state constants for table */
    public final static int _perm_grant = 1;
    /**
     * Distinct result codes compared by equality, not bit flags.
     */
    public final static int _perm_grantwithgrant = 2;
    public final static int _perm_none = 3;
    public final static int _perm_revokecascade = 4;
    public final static int _perm_revoke = 5;

    /**
     * Constructor for SyPermission
     * @param state the privilege the role had when the dialog first appeared
     * @param grantable whether this permission can be granted with grant
     * @param  grantstate the grants state on the permission when the dialog
     *         first appeared
     */
    public SyPermission(int state,boolean grantable,int grantstate){
        // Both masks start with original equal to current. setcurrentState changes only the
        // permission mask, never the grant mask.
        origstate = state;
        currentstate = state;
        isgrantable = grantable;
        origgrantstate = grantstate;
        currentgrantstate  = grantstate;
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
     * get the state to be set for delete permissions
     * @return integer state
     */
    int getDeletePermissionState(){
        // there is an acl for delete
        if ( (currentstate & SyPermission._delete) == SyPermission._delete ){
            // there is a grant option
            if ( isgrantable && (currentgrantstate & SyPermission._delete) == SyPermission._delete)
                // original acl, originally granted with grant option
                return SyPermission._perm_grantwithgrant;
            else
                // original acl, originally granted without grant option
                return SyPermission._perm_grant;
        }
        //no acl for delete, but a grant acl for grant option
        if ( isgrantable && (currentgrantstate & SyPermission._delete) == SyPermission._delete)
            //there was no acl, but the cell was changed to have a grant option
            return SyPermission._perm_revokecascade;
        // Reached only when both bit tests fail, so a set permission bit or grant bit always
        // overrides the revoke flag.
        if (revokestate_delete)
            return SyPermission._perm_revoke;
        return SyPermission._perm_none;
    }

    /**
     * get the state to be set for execute permissions
     * @return integer state
     */
    int getExecutePermissionState(){
        // there is an acl for execute
        if ( (currentstate & SyPermission._execute) == SyPermission._execute ){
            // there is a grant option
            if ( isgrantable && (currentgrantstate & SyPermission._execute) == SyPermission._execute)
                // original acl, originally granted with grant option
                return SyPermission._perm_grantwithgrant;
            else
                // original acl, originally granted without grant option
                return SyPermission._perm_grant;
        }
        //no acl for execute, but a grant acl for grant option
        if ( isgrantable && (currentgrantstate & SyPermission._execute) == SyPermission._execute)
            //there was no acl, but the cell was changed to have a grant option
            return SyPermission._perm_revokecascade;
        // Same order as the other getters: permission bit first, then grant bit alone, then the
        // revoke flag, then none.
        if (revokestate_execute)
            return SyPermission._perm_revoke;
        return SyPermission._perm_none;
    }

    /**
     * get the state to be set for insert permissions
     * @return integer state
     */
    int getInsertPermissionState(){
        // there is an acl for insert
        if ( (currentstate & SyPermission._insert) == SyPermission._insert ){
            // there is a grant option
            if ( isgrantable && (currentgrantstate & SyPermission._insert) == SyPermission._insert)
                // original acl, originally granted with grant option
                return SyPermission._perm_grantwithgrant;
            else
                // original acl, originally granted without grant option
                return SyPermission._perm_grant;
        }
        //no acl for insert, but a grant acl for grant option
        if ( isgrantable && (currentgrantstate & SyPermission._insert) == SyPermission._insert)
            //there was no acl, but the cell was changed to have a grant option
            return SyPermission._perm_revokecascade;
        if (revokestate_insert)
            return SyPermission._perm_revoke;
        return SyPermission._perm_none;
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
     * get the state to be set for reference permissions
     * @return integer state
     */
    int getReferencePermissionState(){
        // there is an acl for reference
        if ( (currentstate & SyPermission._reference) == SyPermission._reference ){
            // there is a grant option
            if ( isgrantable && (currentgrantstate & SyPermission._reference) == SyPermission._reference)
                // original acl, originally granted with grant option
                return SyPermission._perm_grantwithgrant;
            else
                // original acl, originally granted without grant option
                return SyPermission._perm_grant;
        }
        //no acl for reference, but a grant acl for grant option
        if ( isgrantable && (currentgrantstate & SyPermission._reference) == SyPermission._reference)
            //there was no acl, but the cell was changed to have a grant option
            return SyPermission._perm_revokecascade;
        if (revokestate_reference)
            return SyPermission._perm_revoke;
        return SyPermission._perm_none;
    }

    /**
     * get the state to be set for select permissions
     * @return integer state
     */
    int getSelectPermissionState(){
        // there is an acl for select
        if ( (currentstate & SyPermission._select) == SyPermission._select ){
            // there is a grant option
            if ( isgrantable && (currentgrantstate & SyPermission._select) == SyPermission._select)
                // original acl, originally granted with grant option
                return SyPermission._perm_grantwithgrant;
            else
                // original acl, originally granted without grant option
                return SyPermission._perm_grant;
        }
        //no acl for select, but a grant acl for grant option
        if ( isgrantable && (currentgrantstate & SyPermission._select) == SyPermission._select)
            //there was no acl, but the cell was changed to have a grant option
            return SyPermission._perm_revokecascade;
        // Example with isgrantable true, currentstate 0x09 and currentgrantstate 0x01: select
        // gives _perm_grantwithgrant (2) and update gives _perm_grant (1). With currentstate 0x00,
        // select returns _perm_revokecascade (4) before this check.
        if (revokestate_select)
            return SyPermission._perm_revoke;
        return SyPermission._perm_none;
    }

    /**
     * get the state to be set for update permissions
     * @return integer state
     */
    int getUpdatePermissionState(){
        // there is an acl for update
        if ( (currentstate & SyPermission._update) == SyPermission._update ){
            // there is a grant option
            if ( isgrantable && (currentgrantstate & SyPermission._update) == SyPermission._update)
                // original acl, originally granted with grant option
                return SyPermission._perm_grantwithgrant;
            else
                // original acl, originally granted without grant option
                return SyPermission._perm_grant;
        }
        //no acl for update, but a grant acl for grant option
        if ( isgrantable && (currentgrantstate & SyPermission._update) == SyPermission._update)
            //there was no acl, but the cell was changed to have a grant option
            return SyPermission._perm_revokecascade;
        if (revokestate_update)
            return SyPermission._perm_revoke;
        return SyPermission._perm_none;
    }

    /**
     * get the current state of the user toggle actions
     * @return integer representing the current state that should be set
     */
    public int getcurrentState(){
        // Returns the combined permission bit mask, not one of the _perm_ codes.
        return currentstate;
    }

    /**
     * initialize the revoke flag by moving status from an original
     * revoke privilege item on the security tab
     * @param revoke the original revoke state
     */
    public void initializeDeleteRevoke(boolean revoke){
        // Both flags take the same value, so a flag nobody toggles matches its original.
        origrevokestate_delete = revoke;
        revokestate_delete = revoke;
    }

    /**
     * initialize the revoke flag by moving status from an original
     * revoke privilege item on the security tab
     * @param revoke the original revoke state
     */
    public void initializeExecuteRevoke(boolean revoke){
        origrevokestate_execute = revoke;
        revokestate_execute = revoke;
    }

    /**
     * initialize the revoke flag by moving status from an original
     * revoke privilege item on the security tab
     * @param revoke the original revoke state
     */
    public void initializeInsertRevoke(boolean revoke){
        origrevokestate_insert = revoke;
        revokestate_insert = revoke;
    }

    /**
     * initialize the revoke flag by moving status from an original
     * revoke privilege item on the security tab
     * @param revoke the original revoke state
     */
    public void initializeReferenceRevoke(boolean revoke){
        origrevokestate_reference = revoke;
        revokestate_reference = revoke;
    }

    /**
     * initialize the revoke flag by moving status from an original
     * revoke privilege item on the security tab
     * @param revoke the original revoke state
     */
    public void initializeSelectRevoke(boolean revoke){
        origrevokestate_select = revoke;
        revokestate_select = revoke;
    }

    /**
     * initialize the revoke flag by moving status from an original
     * revoke privilege item on the security tab
     * @param revoke the original revoke state
     */
    public void initializeUpdateRevoke(boolean revoke){
        origrevokestate_update = revoke;
        revokestate_update = revoke;
    }

    /**
     * set the current state of the user toggle actions
     * @param state the state of the user
     */
    public void setcurrentState(int state){
        // Replaces the whole permission mask, so a caller toggling one permission must keep the
        // other bits. The grant mask is left as it is.
        currentstate = state ;
    }
}
