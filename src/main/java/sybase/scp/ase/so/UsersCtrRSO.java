/*
 * Lists the users of one database: open runs a configured query filled in with the parent's name
 * and turns each returned row into a loaded UserVSO. The query text and the column positions come
 * from the SQL resource bundle through sqlInit, which the constructor runs, into static fields
 * shared by every instance. doGetItem builds a single UserVSO by name without querying, and
 * getNewVSO wraps this container in a UsersCtrVSO.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Stack;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/*
 * Container for the list of Users in a database
 */
class UsersCtrRSO extends RSOBaseContainer 
{
    /**
     * Static, so each new instance's sqlInit overwrites the value for all instances with the one
     * read from the bundle.
     */
    protected static String     USERSCTR_OPEN_QUERY;
    /**
     * One-based column positions within a result row; open subtracts 1 before indexing the String
     * array.
     */
    protected static int        ATTR_COL_USER_NAME,
                                ATTR_COL_USER_GROUP,
                                ATTR_COL_USER_LOGIN;

    /*****************************************************************************/
    /**
     * Constructor for the UsersCtrRSO class.
     *
     * @param sRef is the SORef parent object
     */
    public UsersCtrRSO(SORef sRef)
    {
        super(sRef);

        // Must run before open, which reads USERSCTR_OPEN_QUERY and ATTR_COL_USER_NAME.
        sqlInit();

        return;
    }

    /*****************************************************************************/

    public void doCreate()
    {

        return;
    }

    /*****************************************************************************/

    public void doDeploy()
    {

        return;
    }

    /*****************************************************************************/

    public VSOBase doGetItem(String name) throws NoSuchObjectException, Exception
    {
        // No query runs in this method; the UserVSO is made from the given name and this
        // container's SORef.
        VSOBase vso = new UserVSO(name, getSORef());

        return(vso);
    }

    /*****************************************************************************/

    public void doLoad() throws NoSuchObjectException
    {

        return;
    }

    /*****************************************************************************/

    public void doLoad(Object arg)
    {

        return;
    }

    /*****************************************************************************/

    public void doRemove()
    {

        return;
    }

    /*****************************************************************************/

    protected String getDisplayName()
    {
        return(MessageText.getString("DNAME_USERS"));
    }

    /*****************************************************************************/

    protected VSOBase getNewVSO()
    {
        return(new UsersCtrVSO(getName(), getParentRef()));
    }

    /*****************************************************************************/
    /**
     * open for a UsersCtrRSO object reads the Users for
     * the Database of which this is a container. It returns
     * an enumeration of UserVSO objects.
     */
    public Enumeration open(int flag) throws SOException
    {
        String[] params = new String[2];
        Stack usersStack = new Stack();
        ASResultSet rs = null;

        try
        {
            // Both query parameters take the parent VSO's name, so the query text can use that
            // name in two places.
            params[0] = params[1] = getVSOforParent().getName();
            rs = new ASResultSet((ASConnection)getConnection());
            rs.open(ASQueryParser.parseQuery(USERSCTR_OPEN_QUERY, params));

            while(rs.getNextRow())
            {
                String[] columns = rs.getColumnsAsArray();
                // Example: with ATTR_COL_USER_NAME set to 1 in the bundle, the name comes from
                // columns[0], with surrounding spaces trimmed.
                VSOBase user = new UserVSO(columns[ATTR_COL_USER_NAME-1].trim(), 
                                           getSORef());
                // Fill the VSO with the row's columns
                user.load(columns);

                // Stack.elements enumerates from the bottom up, so the order returned matches the
                // row order of the query.
                usersStack.push(user);
            }

            rs.close();
        } 
        catch (Exception e)
        {
            // Closes the result set before rethrowing; an error while closing is dropped so that
            // the original cause is the one chained.
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (Exception ce)
                {
                }
            }
            // The message key gets this container's name as its argument, and the caught exception
            // is chained inside it.
            SCException sce = new SOException("MSG_OPEN_ERROR");
            sce.setArguments(getName());
            sce.chainException(e);
            throw sce;
        }

        return(usersStack.elements());
    }

    /*****************************************************************************/

    protected void sqlInit()
    {
        ResourceBundle resBundle = SQLResourceBundle.getSQLBundle("");

        // ResourceBundle.getObject throws MissingResourceException for an absent key, and parseInt
        // throws NumberFormatException for non-numeric text; neither is caught, so the constructor
        // fails.
        USERSCTR_OPEN_QUERY = (String)resBundle.getObject("USERSCTR_OPEN_QUERY");
        
        ATTR_COL_USER_NAME  = Integer.parseInt((String)resBundle.getObject("ATTR_COL_USER_NAME"));

        ATTR_COL_USER_GROUP = Integer.parseInt((String)resBundle.getObject("ATTR_COL_USER_GROUP"));

        ATTR_COL_USER_LOGIN = Integer.parseInt((String)resBundle.getObject("ATTR_COL_USER_LOGIN"));

        return;
    }

    /*****************************************************************************/
}
