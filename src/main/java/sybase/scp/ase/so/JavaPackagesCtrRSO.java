/*
 * Builds a tree of Java packages for one database. open fetches class names, for the whole
 * database at level 1 or for one package prefix at deeper levels, and cuts each name to _level
 * dot-separated parts with GetToken. Names that end within those parts become JavaPackageVSO
 * leaves, and the rest are grouped into child containers one level deeper that repeat this work.
 * doRemove drops the package named by getName().
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.StringTokenizer;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/** 
 * This RSO represents a java packages container in the system catalogs.
 */
class JavaPackagesCtrRSO extends RSOBaseContainer
{
	/**
	 * Taken from the grandparent VSO; nested containers in open are built on the same parent ref
	 * as this one, so they look up the same grandparent.
	 */
	String databaseName = getVSOforParent().getVSOforParent().getName();
	int	_level = 1;
	/**
	 * Holds the prefix that deeper levels pass to the package query; setPackageName sets it before
	 * the child is opened.
	 */
	String _packagename;
	String _displayName;
	String _jarName;
    String _token = new String("");

    /** 
	 * Constructor
	 */ 
    public JavaPackagesCtrRSO(SORef sr)
    {
        super(sr);
        sqlInit();
	}

	/**
	 * Standard SCF callback interfaces.
	 */
    public void doLoad() throws NoSuchObjectException
    {
    }

	public void doLoad(Object o) 
	{
		// Fed by ctr.load(rowValues) in open, so the row must have at least two columns.
		String tmp[] = (String []) o;
		_displayName = tmp[0];
		_jarName = tmp[1];
	}

    public void doCreate()
    {
    }

    public void doRemove() throws Exception
    {
		/** The different steps of this process:
		  *	Use database
		  * remove java package
		  * use master
		  */
		 ResourceBundle rb = SQLResourceBundle.getSQLBundle("");
		 String removeQuery = (String) rb.getObject("REMOVE_JAVA_PACKAGE");
		 ASConnection conn = (ASConnection) getConnection();
		 String tmpQuery = 
			 ASQueryParser.parseQuery((String)rb.getObject("SQL_USE_DB"),new String[] {databaseName});
		 conn.executeCommand(tmpQuery);
		 try {
		 tmpQuery = 
			 ASQueryParser.parseQuery(removeQuery,new String[] {getName()});
		 conn.executeCommand(tmpQuery);
		 } finally {
			 conn.executeCommand((String) rb.getObject("SQL_USE_MASTER"));
		 }
    }

    public void doDeploy()
    {
    }

	protected void sqlInit()
	{
		SQLResourceBundle.getSQLBundle("");
	}

    protected String getJType()
    {
        return MessageText.getString("MSG_PACKAGE");
    }

 	public String getPackageName()
	{
		int lastDot = _displayName.lastIndexOf('.');
		if (lastDot == -1)
		{
			return new String("");
		}
		return _displayName.substring(0,lastDot);
	}

   protected String getJarName() 
	{
		if (_jarName != null)
			return _jarName;
		else
			return new String("");
	}

    protected VSOBase getNewVSO()
    {
        return new JavaPackagesCtrVSO(getName(),getParentRef());
    }

	public void setLevel(int level)
	{
		_level = level;
	}

	public void setPackageName(String vsoname)
	{
		_packagename = vsoname;
	}

    protected String getDisplayName()
    {
        return getName();
    }

    public VSOBase doGetItem(String ppath) throws NoSuchObjectException
    {
		return null;
    }

	/**
	 * Stores the first level dot-separated parts of fname in _token and
	 * tells whether nothing of fname is left beyond them.
	 */
	boolean GetToken(int level, String fname)
	{
		_token = new String("");
		int count = 0;

		StringTokenizer elements = new StringTokenizer(fname,".");
		while (elements.hasMoreTokens() && count < level)
		{
			_token = _token + elements.nextToken();
			count += 1;
			if (count != level)
				_token += ".";
		}
		// True when at most one character of fname lies past the token. Example: "a.b.C" at level
		// 2 gives the token "a.b" and 5-3-1=1, so the result is false; at level 3 the token is
		// "a.b.C" and 5-5-1=-1, so the result is true. A name with fewer parts than level also
		// returns true.
		if (fname.length() - _token.length() - 1 <= 0)
			return true;
		else
			return false;
	}
    public Enumeration open(int openmode) throws Exception
    {
		ASResultSet dbRetVal = null;
		ResourceBundle rb;
		String lookupQuery;
		String opparm1;
		String opparm2;
		String opparm3;

    	Stack elems = new Stack();
		String tmpToken = new String("");
		// Query the database
		try
		{
			ASConnection connection = (ASConnection)getConnection();
			dbRetVal = new ASResultSet(connection);

			rb = SQLResourceBundle.getSQLBundle("");
			if (_level == 1)
			{
				opparm1 = databaseName;
				lookupQuery = ASQueryParser.parseQuery((String) rb.getObject("JAVACLASS_OPEN_QUERY"),new String[] {opparm1});
			}
			else
			{
				opparm1 = databaseName;
				opparm2 = _packagename;
				opparm3 = "%";
				lookupQuery = ASQueryParser.parseQuery((String) rb.getObject("JAVAPACKAGE_OPEN_QUERY"),new String[] {opparm1,opparm2,opparm3});
			}
			dbRetVal.open(lookupQuery);

			JavaPackageVSO se1 = null;
			JavaPackagesCtrVSO ctr = null;
			
			// Group classes sharing a package prefix into sub-folders.
			while(dbRetVal.getNextRow())
			{
				String [] rowValues = dbRetVal.getColumnsAsArray();

				if (GetToken(_level,rowValues[0]) == true)
				{
					// Leaf: named by the token and given the database name, which
					// JavaPackageRSO.doRemove needs.
					se1 = new JavaPackageVSO(_token,getSORef());
					se1.load(rowValues);		
					se1.setDBName(databaseName);
					elems.push(se1);
				}
				else
				{
					// There is a valid token available.
					if (_token.equals(tmpToken) == false)
					{
						// The child gets the next level and the prefix, so its own open runs the
						// package query for that prefix.
						ctr = new JavaPackagesCtrVSO(_token,getParentRef());
						ctr.setLevel(_level+1);
						ctr.setPackageName(_token);
						ctr.load(rowValues);
						elems.push(ctr);
						tmpToken = _token;
					}
				}
			} // end while

			ASResultSet openSet = dbRetVal;
			// Cleared before closing so that, if close throws, the catch below does not close it a
			// second time.
			dbRetVal = null;
			openSet.close();

		}
		catch (Exception ex)
		{
			if (dbRetVal != null)
			{
				try
				{
					// A failure while closing is ignored, so the original error is the one chained
					// into the SOException.
					dbRetVal.close();
				}
				catch (Exception closeEx)
				{
				}
			}
			SOException soe = new SOException("MSG_OPEN_ERROR");
			soe.setArguments(getName());	
			soe.chainException(ex);
			throw soe;
		}
		return elems.elements();
	}
}
