package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Stack;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * This is the RSO class for the server object StoredProceduresCtr,
 * the container of the stored procedures of a database.
 * It dynamically creates the StoredProcedure objects under the folder.
 */
class StoredProceduresCtrRSO extends RSOBaseContainer {
   /**
    * indexes used to map the columns of the resultset returned to the
    * values
    */
   protected static int ATTR_COL_STOREDPROCEDURE_NAME;
   /**
    * These indexes are static, so every instance shares them. sqlInit() reassigns them on each
    * construction, and open() reads them to pick columns out of each row.
    */
   protected static int ATTR_COL_STOREDPROCEDURE_CREATOR;
   protected static int ATTR_COL_STOREDPROCEDURE_CREATION_DATE;

   /**
    * SQL query to get the list of the items under the Folder
    */
   protected String STOREDPROCEDURESCTR_OPEN_QUERY;
   public StoredProceduresCtrRSO(SORef sParentRef) {
      super(sParentRef);
      // Must run before open(), because open() needs the query text and the column indexes loaded
      // here.
      sqlInit();
   }



   public void doCreate() {
      // we dont use this function for the tree item
   }



   public void doDeploy() {
   }



   /**
    * Builds a VSO for the name without checking that the procedure exists.
    */
   public VSOBase doGetItem(String sName)
       throws NoSuchObjectException, java.lang.Exception {
      // return the StoredProcedureVSO for the given name
      return new StoredProcedureVSO(sName, getSORef());
   }



   /**
    * Nothing is loaded here, so we can leave this without implementation.
    * @exception sybase.scf.so.NoSuchObjectException
    */
   public void doLoad() throws NoSuchObjectException {
   }



   /**
    * Nothing is loaded from the row for the folder.
    * @param row java.lang.Object
    */
   public void doLoad(Object row) {
   }



   public void doRemove() {
   }



   /**
    * returns the displayname as StoredProcedure
    */
   protected String getDisplayName() {
      return MessageText.getString("DNAME_STOREDPROCEDURE");
   }



   /**
    * VSO for the StoredProceduresCtr
    */
   protected VSOBase getNewVSO() {
      // The new container VSO keeps this folder's name and parent reference.
      return new StoredProceduresCtrVSO(getName(), getParentRef());
   }



   /**
    * not used here; the open query is read in sqlInit()
    * @return
    * @exception Exception always
    */
   protected String getOpenQuery() throws Exception {
      // Always throws. This class never chooses its query here, because open() uses the query read
      // in sqlInit().
      throw new Exception(
          "Cannot choose query to fetch tables. Please overwrite getOpenQuery() method");
   }



   /**
    * open a result set and form an enumeration of StoredProcedureVSO
    * @param iOpenMode int
    * @exception sybase.scf.so.SOException
    */
   public Enumeration open(int iOpenMode)
       throws SOException {
      ASResultSet rs = null;
      Stack forReturningObjects = new Stack();
      String sParentName = null;
      try {
         // The parent VSO's name is both the single query parameter and the first part of every
         // child key.
         sParentName = this.getVSOforParent().getName();
         String sParams[] = {sParentName};
         rs = new ASResultSet( (ASConnection) this.getConnection());
         rs.open(ASQueryParser.parseQuery(this.STOREDPROCEDURESCTR_OPEN_QUERY,
             sParams));
         while (rs.getNextRow()) {
            String[] aValues = rs.getColumnsAsArray();
                        // The key is parent.creator.name, and only the name part is trimmed. For
                        // example, parent "pubs2", creator "dbo" and name "byroyalty  " give
                        // "pubs2.dbo.byroyalty".
                        StoredProcedureVSO vsoConstructStoredProcedure=new StoredProcedureVSO(
                              new StringBuffer(sParentName)
                              .append(".")
                              .append(aValues[StoredProceduresCtrRSO.
                                               ATTR_COL_STOREDPROCEDURE_CREATOR -
                                               1])
                              .append(".")
                              .append(aValues[StoredProceduresCtrRSO.
                                               ATTR_COL_STOREDPROCEDURE_NAME -
                                               1].trim()).toString(), getSORef());
             // The VSO is loaded from the raw row values, so no second query per procedure is
             // needed.
             vsoConstructStoredProcedure.load(aValues);
             forReturningObjects.push(vsoConstructStoredProcedure);
         }
         ASResultSet rsToClose = rs;
         rs = null;
         rsToClose.close();
      } catch (Exception e) {
         // Any failure, including a missing parent or a bad row, is reported as MSG_OPEN_ERROR
         // naming this folder, with the cause chained.
         SOException soe = new SOException("MSG_OPEN_ERROR");
         soe.setArguments(getName());
         soe.chainException(e);
         throw soe;
      } finally {
         if (rs != null) {
            try {
               rs.close();
            } catch (Exception ce) {
            }
         }
      }
      // Stack is a Vector, so the enumeration yields the procedures in row order. It is empty when
      // the query returns no rows.
      return forReturningObjects.elements();
   }



   /**
    * loads the open query and the index values of the coloumns
    * of the result set
    */
   protected void sqlInit() {
      // A missing key makes getObject throw MissingResourceException, and a non-numeric index
      // makes parseInt throw NumberFormatException. Either one fails the constructor.
      ResourceBundle sqlBundle = SQLResourceBundle.getSQLBundle("");

      this.STOREDPROCEDURESCTR_OPEN_QUERY = (String) sqlBundle.getObject(
          "STOREDPROCEDURESCTR_OPEN_QUERY");
      StoredProceduresCtrRSO.ATTR_COL_STOREDPROCEDURE_NAME =
          Integer.parseInt( (String) sqlBundle.getObject(
          "ATTR_COL_STOREDPROCEDURE_NAME"));
      StoredProceduresCtrRSO.ATTR_COL_STOREDPROCEDURE_CREATOR =
          Integer.parseInt( (String) sqlBundle.getObject(
          "ATTR_COL_STOREDPROCEDURE_CREATOR"));
      StoredProceduresCtrRSO.ATTR_COL_STOREDPROCEDURE_CREATION_DATE =
          Integer.parseInt( (String) sqlBundle.getObject(
          "ATTR_COL_STOREDPROCEDURE_CREATION_DATE"));
   }

}
