/*
 * Lists the views of one database as child objects of a container. The constructor calls sqlInit,
 * which reads the list query and the 1-based column positions from the SQL resource bundle. open
 * passes the parent's name as the only lookup to ASQueryParser.parseQuery, runs the result over
 * the container's connection and builds one ViewVSO per row. doGetItem builds a single ViewVSO
 * from a given name, and getNewVSO pairs this container with a ViewsCtrVSO.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Stack;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class ViewsCtrRSO extends RSOBaseContainer
{
    //indices of rsos attributes
    protected static int ATTR_COL_VIEW_NAME;
    protected static int ATTR_COL_VIEW_CREATOR;
    protected static int ATTR_COL_VIEW_CREATION_DATE;

    //queries
    protected String VIEWSCTR_OPEN_QUERY;

    public ViewsCtrRSO(SORef parent)
    {
        super(parent);
        sqlInit();
    }

    @Override
	public void doCreate()
    {
    }
    @Override
	public void doDeploy()
    {
    }

    @Override
	public VSOBase doGetItem(String name) throws NoSuchObjectException, Exception
    {
        return new ViewVSO(name, getSORef());
    }

    @Override
	public void doLoad() throws NoSuchObjectException
    {
    }
    @Override
	public void doLoad(Object containerData)
    {
    }
    @Override
	public void doRemove()
    {
    }
    @Override
	protected String getDisplayName()
    {
        return MessageText.getString("DNAME_VIEWS");
    }
    @Override
	protected VSOBase getNewVSO()
    {
        return new ViewsCtrVSO(getName(), getParentRef());
    }
    @Override
	public Enumeration open(int howMuch) throws SOException
    {
        Stack s = new Stack();
    	
        try
        {
            String dbName = getVSOforParent().getName();

            String [] lookups = new String[1];
            
            lookups[0] = dbName;

            ASResultSet rset = new ASResultSet( ((ASConnection) getConnection()));
            try
            {

            rset.open(ASQueryParser.parseQuery(VIEWSCTR_OPEN_QUERY, lookups));
            while(rset.getNextRow())
            {
                String [] items = rset.getColumnsAsArray();
                // Column positions are 1-based, hence the minus one: with ATTR_COL_VIEW_NAME of 1
                // the name is items[0]. Only the name is trimmed before it is joined to the
                // creator as "creator.name".
                VSOBase v = new ViewVSO(items[ATTR_COL_VIEW_CREATOR - 1] + "."  + items[ATTR_COL_VIEW_NAME - 1].trim(),   getSORef() );
                v.load(items);
                s.push(v);
            }
            }
            finally
            {
                // Closing in finally releases the result set even when reading a row throws.
                rset.close();
            }
        }catch( Exception e)
        {
            // Any failure, including a bad query or a lost connection, becomes one SOException
            // carrying this container's name, with the cause chained.
            SCException ee = new SOException("MSG_OPEN_ERROR");
            ee.setArguments(getName());
            ee.chainException(e);
            throw ee;
        }
        // Stack.elements enumerates from the bottom, so views come back in the order the query
        // returned them.
        return s.elements();
    }
    /**
     * The indices are static, so each new container reloads values shared by all instances.
     */
    protected void sqlInit()
    {
        ResourceBundle bundle = SQLResourceBundle.getSQLBundle(""); //Created default.

         VIEWSCTR_OPEN_QUERY
	 = (String) bundle.getObject("VIEWSCTR_OPEN_QUERY");
         // Bundle values are strings. A missing key throws MissingResourceException, and a
         // non-numeric value throws NumberFormatException from the constructor.
         ATTR_COL_VIEW_NAME
	 = Integer.parseInt((String)
	   bundle.getObject("ATTR_COL_VIEW_NAME"));
         ATTR_COL_VIEW_CREATOR
	 = Integer.parseInt((String)
             bundle.getObject("ATTR_COL_VIEW_CREATOR"));
         ATTR_COL_VIEW_CREATION_DATE
	 = Integer.parseInt((String)
             bundle.getObject("ATTR_COL_VIEW_CREATION_DATE"));
    } 
}
