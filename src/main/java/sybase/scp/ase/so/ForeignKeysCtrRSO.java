/*
 * Lists the foreign keys of one table as child objects of a container node. open() takes the
 * database name from the parent table's own parent and the table id from the parent table, fills
 * both into a query template from the SQL resource bundle, and builds one ForeignKeyVSO per result
 * row, loading each with the whole row. The query text and column positions are static and sqlInit
 * reloads them on every construction, so all instances share whatever the latest construction
 * read. Create, deploy, load and remove do nothing here.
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

class ForeignKeysCtrRSO extends RSOBaseContainer
{
	/**
	 * Query template read by sqlInit; its placeholders receive the database name and then the
	 * table id, in that order.
	 */
	protected static String FOREIGNKEYSCTR_OPEN_QUERY;

	/**
	 * Column positions are read from the bundle as numbers; in this file only the name position is
	 * used, to key each child.
	 */
	protected static int ATTR_COL_FOREIGNKEY_NAME;
	protected static int ATTR_COL_FOREIGNKEY_CREATOR;
	protected static int ATTR_COL_FOREIGNKEY_REF_DB_NAME;
	protected static int ATTR_COL_FOREIGNKEY_REF_TABLE_ID;
	protected static int ATTR_COL_FOREIGNKEY_REF_TABLE_NAME;
	protected static int ATTR_COL_FOREIGNKEY_CREATION_DATE;
	protected static int ATTR_COL_FOREIGNKEY_ID;

	/**
	 * sqlInit runs right after super, so the statics are set before open can run on this instance.
	 */
	public ForeignKeysCtrRSO(SORef sorRef)
	{
		super(sorRef);
		this.sqlInit();
	}

	public void doCreate(){}

	public void doDeploy(){}

	/**
	 * Builds a view object for the key without checking that such a foreign key exists; it is
	 * bound to this container's reference.
	 */
	public VSOBase doGetItem(String strKey) throws NoSuchObjectException
	{
		return new ForeignKeyVSO(strKey, this.getSORef());
	}

	public void doLoad() throws NoSuchObjectException{}

	public void doLoad(Object o){}

	public void doRemove(){}

	protected String getDisplayName()
	{
		return MessageText.getString("DNAME_FKEYS");
	}

	protected VSOBase getNewVSO()
	{
		return new ForeignKeysCtrVSO(this.getName(), this.getParentRef());
	}

	public Enumeration open(int iOpenMode) throws Exception
	{
		Stack objStack = new Stack();

		// The cast requires the container to sit under a table, and it runs before the try, so a
		// wrong parent type is not wrapped in MSG_OPEN_ERROR.
		TableVSO parent = (TableVSO)this.getVSOforParent();

		try
		{
			String strDBName = ((VSOBase)parent.getParent()).getName();
			String strTabID = String.valueOf(parent.getID());
			String[] strArgs = {strDBName, strTabID};

			ASResultSet rs = new ASResultSet((ASConnection)this.getConnection());


			try
			{
				// Example: database "pubs" and table id 1234 give the arguments {"pubs", "1234"}
				// for the template.
				rs.open(ASQueryParser.parseQuery(FOREIGNKEYSCTR_OPEN_QUERY, strArgs));
				while(rs.getNextRow())
				{
					String[] cols = rs.getColumnsAsArray();

					// column positions in the bundle are 1-based
					VSOBase objChild = new ForeignKeyVSO(cols[ATTR_COL_FOREIGNKEY_NAME - 1].trim(),
										this.getSORef());
					objChild.load(cols);
					objStack.push(objChild);
				}
			}
			finally
			{
				// Closing in finally releases the result set whether every row loads or one row
				// throws.
				rs.close();
			}
		}
		catch(Exception e)
		{
			SCException objException = new SOException("MSG_OPEN_ERROR");
			objException.setArguments(this.getName());
			objException.chainException(e);
			throw objException;
		}

		// Stack.elements enumerates from the bottom, so children come back in the order the query
		// returned them.
		return objStack.elements();
	}

	protected void sqlInit()
	{
 		ResourceBundle objBundle = SQLResourceBundle.getSQLBundle("");

		FOREIGNKEYSCTR_OPEN_QUERY = (String)objBundle.getObject("FOREIGNKEYSCTR_OPEN_QUERY");

		// parseInt throws NumberFormatException if a bundle value is not an integer, and getObject
		// throws MissingResourceException for an absent key; either escapes the constructor.
		ATTR_COL_FOREIGNKEY_NAME  = Integer.parseInt((String)objBundle.getObject("ATTR_COL_FOREIGNKEY_NAME"));
		ATTR_COL_FOREIGNKEY_CREATOR = Integer.parseInt((String)objBundle.getObject("ATTR_COL_FOREIGNKEY_CREATOR"));
		ATTR_COL_FOREIGNKEY_REF_DB_NAME = Integer.parseInt((String)objBundle.getObject("ATTR_COL_FOREIGNKEY_REF_DB_NAME"));
		ATTR_COL_FOREIGNKEY_REF_TABLE_ID = Integer.parseInt((String)objBundle.getObject("ATTR_COL_FOREIGNKEY_REF_TABLE_ID"));
		ATTR_COL_FOREIGNKEY_REF_TABLE_NAME = Integer.parseInt((String)objBundle.getObject("ATTR_COL_FOREIGNKEY_REF_TABLE_NAME"));
		ATTR_COL_FOREIGNKEY_CREATION_DATE = Integer.parseInt((String)objBundle.getObject("ATTR_COL_FOREIGNKEY_CREATION_DATE"));
		ATTR_COL_FOREIGNKEY_ID = Integer.parseInt((String)objBundle.getObject("ATTR_COL_FOREIGNKEY_ID"));
	}
}
