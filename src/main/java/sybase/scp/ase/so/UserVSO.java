/*
 * Gives a database user object a view-side interface in which every operation after construction
 * is handed to a UserRSO. Each delegating method casts the result of thisRSO() to UserRSO, then
 * forwards to it or returns exactly what it yields, so the user's name, login, group, alias,
 * status flags and permission lists are all held by that UserRSO rather than here. createInstance
 * is the method that builds a UserRSO from an SORef. The casts in the other methods depend on
 * thisRSO() handing back that type; any other type raises ClassCastException. Exceptions thrown by
 * the UserRSO reach the caller unchanged, since nothing here catches them.
 */
package sybase.scp.ase.so;

import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.util.GroupCommand;
import sybase.scp.ase.util.PublicCommand;
import sybase.scp.ase.util.UserCommand;

/**
 * UsersCtrRSO builds instances of this class in doGetItem and open, each time from a user name and
 * the container's own SORef.
 */
public class UserVSO extends VSOBase
{
    /*****************************************************************************/

    public UserVSO (String name) throws Exception
    {
        // This is the only constructor that declares a checked Exception; it passes just the name
        // to VSOBase, which may throw.
        super(name);
    }

    /*****************************************************************************/

    public UserVSO (String name, SORef ref)
    {
        // UsersCtrRSO uses this form: the name is the trimmed user-name column, or the name asked
        // for, and ref is the container's SORef.
        super(name, ref);
    }

    /*****************************************************************************/

    public UserVSO (String name, VSOBase ref)
    {
        // Takes another VSOBase as the reference instead of an SORef; how that reference is used
        // is decided in the superclass.
        super(name, ref);
    }

    /*****************************************************************************/

    public void addAlias (String aliasName ) throws Exception
    {
        ((UserRSO)thisRSO()).addAlias(aliasName);
        // addAlias hands aliasName to UserRSO.addAlias, and any failure there reaches the caller
        // as the declared Exception, with nothing caught or logged here.
        return;
    }

    /*****************************************************************************/

    public Vector                    aliasDialog()
    {
        // No copy is made at this level; the Vector comes straight from UserRSO.aliasDialog.
        return (((UserRSO)thisRSO()).aliasDialog());
    }

    /*****************************************************************************/

    public Vector                    aliasTable()
    {
        // aliasTable and aliasDialog are separate calls on the UserRSO and declare no exception,
        // unlike fillObjectsList and the getAvailable lookups below.
        return (((UserRSO)thisRSO()).aliasTable());
    }

    /*****************************************************************************/

    public void changeGroup (String gName) throws Exception
    {
        ((UserRSO)thisRSO()).changeGroup(gName);
        // changeGroup forwards gName to UserRSO.changeGroup and may throw; setGroup further down
        // also takes a group value but declares no exception, so the two are distinct operations
        // on the UserRSO.
        return;
    }

    /*****************************************************************************/

    public void create() throws Exception
    {
        // Runs only VSOBase.create; no user-specific step comes before or after it.
        super.create();

        return;
    }

    /*****************************************************************************/

    public RSOBase                   createInstance(SORef ref)
    {
        // This is the only place in the class that calls the UserRSO constructor; the object is
        // built from the SORef passed in, and every cast to UserRSO in the other methods relies on
        // this type.
        RSOBase instance = new UserRSO(ref);

        return(instance);
    }

    /*****************************************************************************/

    public void dropAlias (String aliasName) throws Exception
    {
        ((UserRSO)thisRSO()).dropAlias(aliasName);
        return;
    }

    /*****************************************************************************/

    public Vector                    fillObjectsList() throws Exception
    {
        // fillObjectsList, getAvailableGroups and getAvailableLogins may throw, so callers must
        // handle Exception for these lookups, while most plain getters here need no handler.
        return (((UserRSO)thisRSO()).fillObjectsList());
    }

    /*****************************************************************************/

    public Vector                    getAvailableGroups() throws Exception
    {
        return (((UserRSO)thisRSO()).getAvailableGroups());
    }

    /*****************************************************************************/

    public Vector                    getAvailableLogins() throws Exception
    {
        // The Vector returned is whatever UserRSO.getAvailableLogins yields; no filtering or
        // sorting is added here.
        return (((UserRSO)thisRSO()).getAvailableLogins());
    }

    /*****************************************************************************/

    public String                    getDatabaseName()
    {
        // getDatabaseName is answered by the UserRSO and declares no exception, unlike getGroup
        // and getLogin, which may throw.
        return (((UserRSO)thisRSO()).getDatabaseName());
    }

    /*****************************************************************************/

    public boolean                   getDefaultStatus()
    {
        // Each boolean status getter pairs with a setter of the same suffix below (Default, EP,
        // Procedure, Rule, SystemTable, Trigger, UserTable, View), and both sides of each pair go
        // to the same UserRSO, so a value set through one is read back through the other only as
        // the UserRSO keeps it.
        return (((UserRSO)thisRSO()).getDefaultStatus());
    }

    /*****************************************************************************/

    public boolean                   getEPStatus()
    {
        return (((UserRSO)thisRSO()).getEPStatus());
    }

    /*****************************************************************************/

    public String                    getGroup() throws Exception
    {
        return (((UserRSO)thisRSO()).getGroup());
    }

    /*****************************************************************************/

    public GroupCommand              getGroupCommand()
    {
        // Each of the three command getters (Group, Public, User) has a no-argument set...Command
        // partner below that may throw, while the getters themselves declare no exception.
        return (((UserRSO)thisRSO()).getGroupCommand());
    }

    /*****************************************************************************/

    public String                    getLogin() throws Exception
    {
        return (((UserRSO)thisRSO()).getLogin());
    }

    /*****************************************************************************/

    public int                       getOrigSelection (String Login, 
                                                       JComboBox comboBox)
    {
        // Login keeps its capitalised parameter name; both it and comboBox go unchanged to
        // UserRSO.getOrigSelection, and the index returned is the one that method computes.
        return (((UserRSO)thisRSO()).getOrigSelection(Login, comboBox));
    }

    /*****************************************************************************/

    public String                    getOwnerTableName (String ID) throws Exception
    {
        // getOwnerTableName and getTriggerTableName each take an ID string and may throw;
        // getTriggerTableID takes no argument and declares no exception.
        return (((UserRSO)thisRSO()).getOwnerTableName(ID));
    }

    /*****************************************************************************/

    public DatabaseVSO getParent ()
    {
        // The parent comes back typed as DatabaseVSO, exactly as UserRSO.getParent returns it.
        return (((UserRSO)thisRSO()).getParent());
    }

    /*****************************************************************************/

    public boolean                   getProcedureStatus()
    {
        return (((UserRSO)thisRSO()).getProcedureStatus());
    }

    /*****************************************************************************/

    public PublicCommand                   getPublicCommand()
    {
        return (((UserRSO)thisRSO()).getPublicCommand());
    }

    /*****************************************************************************/

    public boolean                   getRuleStatus()
    {
        return (((UserRSO)thisRSO()).getRuleStatus());
    }

    /*****************************************************************************/

    public boolean                   getSystemTableStatus()
    {
        return (((UserRSO)thisRSO()).getSystemTableStatus());
    }

    /*****************************************************************************/

    public boolean                   getTriggerStatus()
    {
        return (((UserRSO)thisRSO()).getTriggerStatus());
    }

    /*****************************************************************************/

    public String                    getTriggerTableID()
    {
        return (((UserRSO)thisRSO()).getTriggerTableID());
    }

    /*****************************************************************************/

    public String                    getTriggerTableName (String ID) throws Exception
    {
        return (((UserRSO)thisRSO()).getTriggerTableName(ID));
    }

    /*****************************************************************************/

    public UserCommand               getUserCommand()
    {
        return (((UserRSO)thisRSO()).getUserCommand());
    }

    /*****************************************************************************/

    public String                    getUserName()
    {
        return (((UserRSO)thisRSO()).getUserName());
    }

    /*****************************************************************************/

    public boolean                   getUserTableStatus()
    {
        return (((UserRSO)thisRSO()).getUserTableStatus());
    }

    /*****************************************************************************/

    public String                    []getVectorToArray (Vector w)
    {
        // Utility.getVectorToArray has the same signature, but this call goes through the UserRSO,
        // so the conversion rules are whatever that object applies.
        return (((UserRSO)thisRSO()).getVectorToArray(w));
    }

    /*****************************************************************************/

    public boolean                   getViewStatus()
    {
        return (((UserRSO)thisRSO()).getViewStatus());
    }

    /*****************************************************************************/

    public Vector                    getespPermissionList()
    {
        // The permission-list getters split by object kind (esp, procedure, table, view, public),
        // and every kind but public also has a separate _group_ list; only gettablePermissionList
        // declares an exception.
        return (((UserRSO)thisRSO()).getespPermissionList());
    }

    /*****************************************************************************/

    public Vector                    getesp_group_PermissionList()
    {
        return (((UserRSO)thisRSO()).getesp_group_PermissionList());
    }

    /*****************************************************************************/

    public Vector                    getprocedurePermissionList()
    {
        return (((UserRSO)thisRSO()).getprocedurePermissionList());
    }

    /*****************************************************************************/

    public Vector                    getprocedure_group_PermissionList()
    {
        return (((UserRSO)thisRSO()).getprocedure_group_PermissionList());
    }

    /*****************************************************************************/

    public Vector                    getpublicPermissionList()
    {
        return (((UserRSO)thisRSO()).getpublicPermissionList());
    }

    /*****************************************************************************/

    public Vector                    gettablePermissionList() throws Exception
    {
        return (((UserRSO)thisRSO()).gettablePermissionList());
    }

    /*****************************************************************************/

    public Vector                    gettable_group_PermissionList()
    {
        return (((UserRSO)thisRSO()).gettable_group_PermissionList());
    }

    /*****************************************************************************/

    public Vector                    getviewPermissionList()
    {
        return (((UserRSO)thisRSO()).getviewPermissionList());
    }

    /*****************************************************************************/

    public Vector                    getview_group_PermissionList()
    {
        return (((UserRSO)thisRSO()).getview_group_PermissionList());
    }

    /*****************************************************************************/

    public boolean                   isValidName (String Input)
    {
        // isValidName returns the UserRSO's verdict on Input as a boolean, with no exception path
        // at this level.
        return (((UserRSO)thisRSO()).isValidName(Input));
    }

    /*****************************************************************************/

    public String                    parseQuery (String query,
                                                 String []params)
    {
        // parseQuery passes the query text and its params array through unchanged and returns the
        // UserRSO's resulting string.
        return (((UserRSO)thisRSO()).parseQuery(query, params));
    }

    /*****************************************************************************/

    public void setDefaultStatus (boolean Value )
    {
        ((UserRSO)thisRSO()).setDefaultStatus(Value);
        return;
    }

    /*****************************************************************************/

    public void setEPStatus (boolean Value )
    {
        ((UserRSO)thisRSO()).setEPStatus(Value);
        return;
    }

    /*****************************************************************************/

    public void setGroup (String Value )
    {
        ((UserRSO)thisRSO()).setGroup(Value);
        // setGroup stores a value through the UserRSO without throwing, whereas changeGroup above
        // is the call that takes a group name and may throw.
        return;
    }

    /*****************************************************************************/

    public void setGroupCommand() throws Exception
    {
        ((UserRSO)thisRSO()).setGroupCommand();
        // setGroupCommand takes no argument, so whatever it sets up comes from state the UserRSO
        // already holds; it may throw, unlike the value setters.
        return;
    }

    /*****************************************************************************/

    public void setLogin (String Value )
    {
        ((UserRSO)thisRSO()).setLogin(Value);
        return;
    }

    /*****************************************************************************/

    public void setProcedureStatus (boolean Value )
    {
        ((UserRSO)thisRSO()).setProcedureStatus(Value);
        return;
    }

    /*****************************************************************************/

    public void setPublicCommand() throws Exception
    {
        ((UserRSO)thisRSO()).setPublicCommand();
        return;
    }

    /*****************************************************************************/

    public void setRuleStatus (boolean Value )
    {
        ((UserRSO)thisRSO()).setRuleStatus(Value);
        return;
    }

    /*****************************************************************************/

    public void setSystemTableStatus (boolean Value )
    {
        ((UserRSO)thisRSO()).setSystemTableStatus(Value);
        return;
    }

    /*****************************************************************************/

    public void setTriggerStatus (boolean Value )
    {
        ((UserRSO)thisRSO()).setTriggerStatus(Value);
        return;
    }

    /*****************************************************************************/

    public void setUserCommand() throws Exception
    {
        ((UserRSO)thisRSO()).setUserCommand();
        return;
    }

    /*****************************************************************************/

    public void setUserName (String Value )
    {
        ((UserRSO)thisRSO()).setUserName(Value);
        return;
    }

    /*****************************************************************************/

    public void setUserTableStatus (boolean Value )
    {
        ((UserRSO)thisRSO()).setUserTableStatus(Value);
        return;
    }

    /*****************************************************************************/

    public void setViewStatus (boolean Value )
    {
        ((UserRSO)thisRSO()).setViewStatus(Value);
        return;
    }

    /*****************************************************************************/

    public void setpublicPermissionList() throws Exception
    {
        ((UserRSO)thisRSO()).setpublicPermissionList();
        // setpublicPermissionList is the no-argument partner of getpublicPermissionList; it
        // declares Exception, while the getter does not.
        return;
    }

    /*****************************************************************************/

    public void settpvePermissionList() throws Exception
    {
        ((UserRSO)thisRSO()).settpvePermissionList();
        // settpvePermissionList and settpve_group_PermissionList take no arguments and have no
        // getter of the same name in this class.
        return;
    }

    /*****************************************************************************/

    public void settpve_group_PermissionList() throws Exception
    {
        ((UserRSO)thisRSO()).settpve_group_PermissionList();
        // Like the other no-argument setters, this can throw whatever the UserRSO raises, so
        // callers need a handler.
        return;
    }

    /*****************************************************************************/
}
