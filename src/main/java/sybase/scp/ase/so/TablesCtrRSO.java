/*
 * Lists the tables of one database. open() fills the query from getOpenQuery() with the parent's
 * name, runs it over the container's connection, and turns each result row into a TableVSO named
 * db.owner.table that is loaded with that row's columns. Subclasses must override getOpenQuery(),
 * because the base version throws. The create, deploy, load and remove hooks do nothing, and
 * refresh() announces a newly built controller proxy through an SOEvent.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;

/**
 * This SO represents the controller ojbects for
 * table objects under a given database
 *
 * 
 */
class TablesCtrRSO extends RSOBaseContainer
{
   /**
    * Column positions are 1-based, and open() subtracts one to index the row array; for example,
    * the creator (2) is read from sColumns[1].
    */
   protected static final int ATTR_COL_TABLE_NAME					= 1;
   protected static final int ATTR_COL_TABLE_CREATOR				= 2;
   protected static final int ATTR_COL_TABLE_CREATION_DATE		= 3;
   protected static final int ATTR_COL_TABLE_ID					= 4;
   protected static final int ATTR_COL_TABLE_IS_USER				= 5;	
   protected static final int ATTR_COL_REMOTE_TABLE_NAME		= 6;
   protected static final int ATTR_COL_REMOTE_TABLE_TYPE		= 7;

   protected String TABLESCTR_OPEN_QUERY;

   public TablesCtrRSO(SORef srSelf)
   { super(srSelf); }

   public void doCreate()
   { }
   
   public void doDeploy()
   { }

   public VSOBase doGetItem (String sName) 
     throws NoSuchObjectException, Exception
   { return new TableVSO(sName, getSORef()); }

   public void doLoad()
   throws NoSuchObjectException
   { }

   public void doLoad(Object o)
   { }

   public void doRemove()
   { return; }

   protected String getDisplayName()
   { return (MessageText.getString("DNAME_TABLES")); }

   protected VSOBase getNewVSO()
   { return new TablesCtrVSO (getName(), getParentRef()); }
   
   /**
    * When this is not overridden, open() catches this exception and rethrows it as an SOException
    * carrying MSG_OPEN_ERROR.
    */
   protected String getOpenQuery()
     throws Exception
   { throw (new Exception("Cannot choose query to fetch tables. Please overwrite getOpenQuery() method")); }

   public Enumeration open(int flags)
     throws SOException
   {
      // A Stack is a Vector, so addElement appends, and elements() returns the tables in the order
      // the query returned them.
      Vector vResults = new Stack ();
      String sDbName = getVSOforParent().getName();
      String[] sParams = {sDbName};
      String sQuery;

      try
      { 
	 // The parent's name is the only substitution parameter.
	 sQuery = ASQueryParser.parseQuery (getOpenQuery(), sParams);

	 // run the query
	 ASResultSet ars = new ASResultSet ((ASConnection) getConnection());
	 try
	 {
	 ars.open(sQuery);
      
	 // populate the vector with the obtained names
	 while (ars.getNextRow())
	 { 
	    String[] sColumns = ars.getColumnsAsArray();
	    VSOBase vsoTable;
	    SORef srRemote = this.getSORef(); // the reference to the parent
	    // construct the full name of the table with the
	    // following order: <db-name>.<owner-name>.<table-name>
	    String sTableName = sDbName + "." + sColumns[ATTR_COL_TABLE_CREATOR - 1].trim() + "." + sColumns[ATTR_COL_TABLE_NAME - 1].trim();

	    vsoTable = new TableVSO (sTableName, srRemote);
	    // The new table proxy receives the whole row, with columns that have not been trimmed.
	    vsoTable.load(sColumns);
	    vResults.addElement(vsoTable); 
	 }
	 
	 }
	 finally
	 {
	    // The result set is closed even when reading a row fails partway through.
	    ars.close();
	 }
      }
      catch (Exception e)
      { // failed to open the controller
	 // Any failure is wrapped, with this controller's name as the message argument and the
	 // original exception chained to it.
	 SCException soe = new SOException ("MSG_OPEN_ERROR");
	 
	 soe.setArguments(getName());
	 soe.chainException(e);
	 throw (soe);
      }

      return (vResults.elements());
   }

   public void refresh()
   { sendSOEvent(new SOEvent (getNewVSO(), 3)); }
}
