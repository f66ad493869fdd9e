/*
 * Lists the groups of one database as GroupVSO children. open() uses the parent's name as the
 * database name, fills it into the bundle query and keys each child by the trimmed group-name
 * column while loading it with the whole row. The query and column position are static and are
 * reloaded from the SQL bundle on each construction.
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

class GroupsCtrRSO extends RSOBaseContainer
{
	protected static String GROUPSCTR_OPEN_QUERY;
	protected static int ATTR_COL_GROUP_NAME;

	public GroupsCtrRSO(SORef sorRef)
	{
		super(sorRef);
		this.sqlInit();
	}

	public void doCreate(){}

	public void doDeploy(){}

	public VSOBase doGetItem(String strKey) throws NoSuchObjectException
	{
		return new GroupVSO(strKey, this.getSORef());
	}

	public void doLoad() throws NoSuchObjectException{}

	public void doLoad(Object o){}

	public void doRemove(){}

	protected String getDisplayName()
	{
		return MessageText.getString("DNAME_GROUPS");
	}

	protected VSOBase getNewVSO()
	{
		return new GroupsCtrVSO(this.getName(), this.getParentRef());
	}

	public Enumeration open(int iOpenMode) throws Exception
	{
		Stack objStack = new Stack();
		// Declared outside the try so the catch can close a result set that was opened before the
		// failure.
		ASResultSet rs = null;

		try
		{
			// Example: a parent named "sales" gives the single argument {"sales"}.
			String strDBName = this.getVSOforParent().getName();
			String[] strArgs = {strDBName};

			rs = new ASResultSet((ASConnection)this.getConnection());

			rs.open(ASQueryParser.parseQuery(GROUPSCTR_OPEN_QUERY, strArgs));

			while(rs.getNextRow())
			{
				String[] cols = rs.getColumnsAsArray();

				// column positions in the bundle are 1-based
				VSOBase objChild = new GroupVSO(cols[ATTR_COL_GROUP_NAME - 1].trim(), this.getSORef());
				objChild.load(cols);
				objStack.push(objChild);
			}

			rs.close();
		}
		catch(Exception e)
		{
			// rs is null only when the failure came before the result set was built; close errors
			// are ignored so the original cause is the one chained.
			if(rs != null)
			{
				try
				{
					rs.close();
				}
				catch(Exception eClose)
				{
				}
			}
			SCException objException = new SOException("MSG_OPEN_ERROR");
			objException.setArguments(this.getName());
			objException.chainException(e);
			throw objException;
		}

		// The enumeration follows the row order of the query.
		return objStack.elements();
	}

	protected void sqlInit()
	{
 		ResourceBundle objBundle = SQLResourceBundle.getSQLBundle("");

		GROUPSCTR_OPEN_QUERY = (String)objBundle.getObject("GROUPSCTR_OPEN_QUERY");
		ATTR_COL_GROUP_NAME = Integer.parseInt((String)objBundle.getObject("ATTR_COL_GROUP_NAME"));
	}

}
