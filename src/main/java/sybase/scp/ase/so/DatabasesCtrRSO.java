/*
 * Lists the databases reachable through a server connection as DatabaseVSO items. The constructor
 * takes the connection from the framework, and setConnection can replace it. open runs the listing
 * query and builds one loaded view per row, while doGetItem builds a single view by name without
 * querying; both give each view the same connection.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

public class DatabasesCtrRSO extends RSOBaseContainer
{

//  Attribute constants

// Column numbers for fetched attribute values
protected static final int      ATTR_COL_DB_NAME = 1;
/**
 * These are 1-based column positions; open reads the name from array index 0 directly and does not
 * use them.
 */
protected static final int      ATTR_COL_CREATOR = 2;
protected static final int      ATTR_COL_DATE_CREATED =3;
private ASConnection _conn = null;

//  Constructors

public DatabasesCtrRSO(SORef _oref)
{
    super(_oref);
    sqlInit();
}

public void doCreate() {};

public void doDeploy() {};

public VSOBase doGetItem(String _nm) throws NoSuchObjectException, Exception
{
	DatabaseVSO db = new DatabaseVSO(_nm,  getSORef());
	db.setConnection(_conn);
	return db;
}

public void doLoad() throws NoSuchObjectException {};

public void doLoad(Object _data) {};

public void doRemove()
{
}

protected String getDisplayName()
{
    return MessageText.getString("DNAME_DATABASES");
}

protected VSOBase getNewVSO()
{
    return new DatabasesCtrVSO(getName(),getParentRef());
}



public Enumeration open(int _how) throws SOException
{		
	Vector dbs = new Vector();
	try
	{
		ASResultSet asrs = new ASResultSet(_conn);

		try
		{
		asrs.open(SQLResourceBundle.getSQLBundle("").getString("DBS_OPEN_QUERY"));

		while(asrs.getNextRow())
		{	
			String[] attr_value = asrs.getColumnsAsArray();
			// The name is the first column with blanks trimmed, while load receives the whole
			// untrimmed row.
			DatabaseVSO db = new DatabaseVSO(attr_value[0].trim(), getSORef());
			db.setConnection(_conn);
			db.load(attr_value);
			dbs.addElement(db);
		}
		}
		finally
		{
		asrs.close();
		}
	}
	catch(Exception e)
	{
		// Any failure, including building the result set, is rethrown as MSG_OPEN_ERROR naming
		// this container, with the cause chained; the finally block has already closed the result
		// set by then.
		SOException sce = new SOException("MSG_OPEN_ERROR");
		sce.setArguments(getName());
		sce.chainException(e);
		throw sce;
	}

	return dbs.elements();
}

void setConnection(ASConnection con)
{
	_conn = con;
}

protected void sqlInit()
{
    _conn = (ASConnection) getConnection();
}
}
