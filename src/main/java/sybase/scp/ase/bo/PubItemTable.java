package sybase.scp.ase.bo;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.so.RLContainerVSO;
import sybase.scp.ase.util.RLDebug;
import sybase.scp.ase.util.RLMetaData;

/**
 * This class implements a simple table of items in the selected database.
 * The table is implemented as a Vector of entries, with one entry per
 * table or procedure.
 */
class PubItemTable {

     /**
      * Connection to server.
      */
    ASConnection _conn;

     /**
      * ConnectionVSO.
      */
    ConnectionVSO _connVSO;

     /**
      * Collection of item information in the database.
      */
    protected Vector _table;

     //
     //  Column offset constants.
     //
     protected static final int SELECTION_COL = 0;
     /**
      * Every row is a Vector in this order: selection Boolean, name JLabel, owner String, type
      * "table" or "procedure", article-exists Boolean, and a PubFieldTable that stays null until
      * getFieldTable builds it.
      */
     protected static final int NAME_COL = 1;
     protected static final int OWNER_COL = 2;
     protected static final int TYPE_COL = 3;
     protected static final int ARTICLE_EXISTS_COL = 4;
     protected static final int FIELDS_COL = 5;



     /**
      * Constructor.
      * @param conn Connection to server.
      * @param vso ConnectionVSO.
      * @throws SQLException Any of a number of error conditions.
      */
     public PubItemTable(ASConnection conn,
                         ConnectionVSO vso) throws SQLException {

          RLDebug.assert__2(conn != null, "Null connection parameter");
          RLDebug.assert__2(vso != null, "Null ConnectionVSO parameter");

          //
          //  Save connection information.
          //
          _conn = conn;
          // Both fields must be set before getItems runs, since it queries through _conn and takes
          // the database name from _connVSO.
          _connVSO = vso;

          //
          //  Get tables and procedures.
          //
          getItems();
     }


     /**
      * Returns true if any items are selected.
      */
     public boolean anyItemsSelected() {

          boolean b = false;
          // Stops at the first selected row; an empty table gives false.
          for (int i = 0; (i < size()) && !b; i++) {
               b = isSelected(i);
          }

          return b;
     }


     /**
      * Return true if item's article exists.
      * @param row Item row.
      * @throws ArrayIndexOutOfBoundsException Row out of range.
      */
     public boolean articleExists(int row)
          throws ArrayIndexOutOfBoundsException {

          // Stays false until getFieldTable has built this row's field table, because only that
          // path calls setExistingArticle.
          boolean exists = false;

          //
          //  Get article exists column.
          //
          if (_table != null) {
               Vector vector = (Vector)_table.elementAt(row);
               RLDebug.assert__2(
                    (vector != null) && (vector.size() > ARTICLE_EXISTS_COL),
                    "Null or corrupt vector in item table");
               exists = ((Boolean)vector.elementAt(ARTICLE_EXISTS_COL)).
                    booleanValue();
          }

          return exists;
     }


     /**
      * Find out if selected item has an article and select
      * the field table items if the article exists.
      * @param table Associated field table.
      * @param row Item row.
      */
     private boolean findArticle(PubFieldTable table,
                                           int row)
          throws SQLException {

          // Returns true whenever a primary article exists, even if none of its fields match a
          // field in the table.
          RLDebug.assert__2(table != null, "Invalid PubFieldTable parameter");
          RLDebug.assert__2(row >= 0, "Invalid item table row index");

          boolean isTable = false;

          //
          //  Only search primary if there are entries in the field table.
          //
          if (table.size() > 0) {

               // With no fields in the table no lookup is done and the result is false.
               Vector primaryVector =
                    ArticleVSO.getPrimaryArticles(_conn,
                                                  ((RLContainerVSO)_connVSO).getDDB(),
                                                  _connVSO.getServer(),
                                                  _connVSO.getDatabase(),
                                                  getOwner(row),
                                                  getName(row));

               if ((primaryVector != null) && (primaryVector.size() > 0)) {

                    //
                    //  A primary article exists for this item.
                    //
                    isTable = true;

                    Vector fieldVector =
                         ArticleVSO.getFields(_conn,
                                              ((RLContainerVSO)_connVSO).getDDB(),
                                              _connVSO.getServer(),
                                              _connVSO.getDatabase(),
                                              getOwner(row),
                                              getName(row));

                    // A null result is treated as an article with no fields, so every field below
                    // ends up cleared.
                    if (fieldVector == null) {
                         fieldVector = new Vector();
                    }

                    //
                    //  Look for matches from field table columns and
                    //  article table columns.  If a match is found search
                    //  no longer.
                    //
                    for (int j = 0; j < table.size(); j++) {
                         // Each field is set selected or cleared, overwriting its earlier state. A
                         // name matches only on exact, case-sensitive equality with the first
                         // element of an article field row.
                         String fieldName = table.getName(j);
                         boolean found = false;
                         for (int i = 0; (i < fieldVector.size()) && !found; i++) {
                              if (fieldName.equals((String)((Vector)fieldVector.
                                                            elementAt(i)).elementAt(0))) {
                                   found = true;
                              }
                         }
                         table.setSelection(found, j);
                    }
               }
          }

          return isTable;
     }


     /**
      * Return associated PubFieldTable for the selected item.
      * @param row Item row.
      * @throws SQLException Error reading field or article information.
      * @throws ArrayIndexOutOfBoundsException Row out of range.
      */
     public PubFieldTable getFieldTable(int row)
          throws SQLException,
                 ArrayIndexOutOfBoundsException {

          PubFieldTable fieldTable = null;

          //
          //  Lazy instantiation of field table columns.
          //
          if (_table != null) {
               Vector vector = (Vector)_table.elementAt(row);
               RLDebug.assert__2(
                    (vector != null) && (vector.size() > FIELDS_COL),
                    "Null or corrupt vector in item table");
               fieldTable = (PubFieldTable)vector.elementAt(FIELDS_COL);
               // Built once per row and cached in FIELDS_COL, so the article lookup below runs
               // only on first access.
               if (fieldTable == null) {
                    fieldTable =
                         new PubFieldTable(_conn,
                                           _connVSO.getDatabase(),
                                           getOwner(row),
                                           getName(row),
                                           isTable(row));
                    // Cached before findArticle runs. If that throws, later calls return this
                    // table without retrying the lookup, and the article-exists flag stays false.
                    vector.setElementAt(fieldTable, FIELDS_COL);

                    //
                    // See if article exists, associated with field table.
                    //
                    setExistingArticle(findArticle(fieldTable, row), row);
               }
          }

          return fieldTable;
     }


     /**
      * Return string of all fields from field table in article format.
      * @param row Item row.
      * @throws ArrayIndexOutOfBoundsException Row out of range.
      */
     public String getFields(int row)
          throws ArrayIndexOutOfBoundsException {

          String fields = "";

          //
          //  Get fields.
          //
          if (_table != null) {
               Vector vector = (Vector)_table.elementAt(row);
               RLDebug.assert__2(
                    (vector != null) && (vector.size() > FIELDS_COL),
                    "Null or corrupt vector in item table");
               // Requires getFieldTable(row) to have run first; until then this column is null and
               // the call fails with NullPointerException.
               fields = ((PubFieldTable)vector.elementAt(FIELDS_COL)).getFields();
          }

          return fields;
     }


     /**
      * Return tables and procedures from server.
      * @throws SQLException Cannot access table and procedure information.
      */
     private void getItems()
          throws SQLException {
          
          // Tables are loaded first and procedures are appended after them, so all table rows come
          // before all procedure rows.
          try {
               
               //
               //  Get tables.
               //
               _table =
                    RLMetaData.getTables(_conn,
                                       _connVSO.getDatabase());

               //
               // Add selection, type, articles exists and
               // null PubFieldTable columns.  Make label of table name.
               //
               ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_TABLE"));             
               // Each metadata row must hold exactly name then owner. For example, [name, owner]
               // becomes [false, name, owner] and then [false, label, owner, "table", false,
               // null], matching columns 0 to 5. One extra metadata column would shift the
               // appended type, flag and field-table slots off their constants.
               for (int i = 0; i < _table.size(); i++) {
                    Vector vector = (Vector)_table.elementAt(i);
                    vector.insertElementAt(new Boolean(false), SELECTION_COL);
                    String str = (String)(vector.elementAt(NAME_COL));
                    // The name String is replaced by a label showing it with the icon shared by
                    // all table rows; getName reads it back through getText.
                    JLabel label = new JLabel(str, icon, JLabel.LEFT);
                    vector.removeElementAt(NAME_COL);
                    vector.insertElementAt(label, NAME_COL);
                    vector.addElement(new String("table"));
                    vector.addElement(new Boolean(false));
                    vector.addElement(null);
               }
     
               //
               //  Get procedures.
               //
               Vector sp = RLMetaData.getProcedures(_conn, _connVSO.getDatabase());
     
               //
               // Add selection, type, articles exists and
               // null PubFieldTable columns.  Make label of table name.
               //
               ImageIcon iconSP = new ImageIcon(MessageText.getImage(new Frame(),"IMG_STOREDPROCEDURE"));
               // Same layout as the table rows, but with type "procedure"; each finished row is
               // appended to _table.
               for (int i = 0; i < sp.size(); i++) {
                    Vector vector = (Vector)sp.elementAt(i);
                    vector.insertElementAt(new Boolean(false), SELECTION_COL);
                    JLabel label = new JLabel((String)(vector.elementAt(NAME_COL)), iconSP, JLabel.LEFT);
                    vector.removeElementAt(NAME_COL);
                    vector.insertElementAt(label, NAME_COL);
                    vector.addElement(new String("procedure"));
                    vector.addElement(new Boolean(false));
                    vector.addElement(null);
                    _table.addElement(vector);
               }
     
          //
          //  Instantiate an empty table.
          //
          } catch (SQLException e) {
               // On any failure the item table is left empty rather than partly filled, and the
               // error is passed on to the constructor's caller.
               _table = new Vector();
               throw e;
          }
     }


     /**
      * Return item name.
      * @param row Item row.
      * @throws ArrayIndexOutOfBoundsException Row out of range.
      */
     public String getName(int row)
          throws ArrayIndexOutOfBoundsException {

          String name = null;

          //
          //  Get name.
          //
          if (_table != null) {
               Vector vector = (Vector)_table.elementAt(row);
               RLDebug.assert__2(
                    (vector != null) && (vector.size() > NAME_COL),
                    "Null or corrupt vector in item table");
               // After getItems the name exists only as the label text.
               name = ((JLabel)vector.elementAt(NAME_COL)).getText();
          }

          return name;
     }


     /**
      * Return item owner.
      * @param row Item row.
      * @throws ArrayIndexOutOfBoundsException Row out of range.
      */
     public String getOwner(int row)
          throws ArrayIndexOutOfBoundsException {

          String owner = null;

          //
          //  Get owner.
          //
          if (_table != null) {
               Vector vector = (Vector)_table.elementAt(row);
               RLDebug.assert__2(
                    (vector != null) && (vector.size() > OWNER_COL),
                    "Null or corrupt vector in item table");
               owner = (String)vector.elementAt(OWNER_COL);
          }

          return owner;
     }


     /**
      * Return table of items.
      */
     public Vector getTable() {
          // Returns the internal Vector itself, so changes made through it are seen by every
          // accessor here.
          return _table;
     }


     /**
      * Return item type.
      * @param row Item row.
      * @throws ArrayIndexOutOfBoundsException Row out of range.
      */
     public String getType(int row)
          throws ArrayIndexOutOfBoundsException {

          String type = null;

          //
          //  Get type.
          //
          if (_table != null) {
               Vector vector = (Vector)_table.elementAt(row);
               RLDebug.assert__2(
                    (vector != null) && (vector.size() > TYPE_COL),
                    "Null or corrupt vector in item table");
               type = (String)vector.elementAt(TYPE_COL);
          }

          return type;
     }


     /**
      * Return if item is procedure.
      * @param row Item row.
      * @throws ArrayIndexOutOfBoundsException Row out of range.
      */
     public boolean isProcedure(int row)
          throws ArrayIndexOutOfBoundsException {

          boolean isProcedure = false;

          //
          //  Get procedure flag.
          //
          if (_table != null) {
               Vector vector = (Vector)_table.elementAt(row);
               RLDebug.assert__2(
                    (vector != null) && (vector.size() > TYPE_COL),
                    "Null or corrupt vector in item table");
               // Exact match against the type strings written in getItems; any other value makes
               // both isProcedure and isTable false.
               isProcedure = ((String)vector.elementAt(TYPE_COL)).
                    equals("procedure");
          }

          return isProcedure;
     }


     /**
      * Return true if row selected.
      * @param row Item row.
      * @throws ArrayIndexOutOfBoundsException Row out of range.
      */
     public boolean isSelected(int row)
          throws ArrayIndexOutOfBoundsException {

          boolean selected = false;

          //
          //  Get selection.
          //
          if (_table != null) {
               Vector vector = (Vector)_table.elementAt(row);
               // Checking size() > 0 is enough because SELECTION_COL is 0.
               RLDebug.assert__2((vector != null) && (vector.size() > 0),
                              "Null or corrupt vector in item table");
               selected = ((Boolean)vector.elementAt(SELECTION_COL)).
                    booleanValue();
          }

          return selected;
     }


     /**
      * Return if item is table.
      * @param row Item row.
      * @throws ArrayIndexOutOfBoundsException Row out of range.
      */
     public boolean isTable(int row)
          throws ArrayIndexOutOfBoundsException {

          boolean isTable = false;

          //
          //  Get table flag.
          //
          if (_table != null) {
               Vector vector = (Vector)_table.elementAt(row);
               RLDebug.assert__2(
                    (vector != null) && (vector.size() > TYPE_COL),
                    "Null or corrupt vector in item table");
               isTable = ((String)vector.elementAt(TYPE_COL)).
                    equals("table");
          }

          return isTable;
     }



     /**
      * Set item's article exists flag.
      * @param exists Exists flag.
      * @param row Item row.
      * @throws ArrayIndexOutOfBoundsException Row out of range.
      */
     private void setExistingArticle(boolean exists, int row) {

          //
          //  Set exists column.
          //
          if (_table != null) {
               Vector vector = (Vector)_table.elementAt(row);
               RLDebug.assert__2((vector != null) && (vector.size() > ARTICLE_EXISTS_COL),
                              "Null or corrupt vector in item table");
               vector.setElementAt(new Boolean(exists), ARTICLE_EXISTS_COL);
          }
     }


     /**
      * Set selection state of row.
      * @param selection True if selected.
      * @param row Item row.
      * @throws ArrayIndexOutOfBoundsException Row out of range.
      */
     public void setSelection(boolean selection, int row)
          throws ArrayIndexOutOfBoundsException {

          //
          //  Set selection.
          //
          if (_table != null) {
               Vector vector = (Vector)_table.elementAt(row);
               RLDebug.assert__2((vector != null) && (vector.size() > 0),
                              "Null or corrupt vector in item table");
               vector.setElementAt(new Boolean(selection), SELECTION_COL);
          }
     }


     /**
      * Return table size.
      */
     public int size() {
          int size = 0;

          // Zero when _table is null, so loops bounded by size() do nothing.
          if (_table != null) {
               size = _table.size();
          }

          return size;
     }
}
