/*
 * Loads the fields of a database object into rows that a selection page can show and tick. The
 * constructor fetches the field data through RLMetaData.getFieldData, then addKeyIcon turns each
 * name into a JLabel that carries a key or empty icon. Finally a Boolean selection flag is put in
 * front of each row, so every row reads selected, label, datatype, column ID. The public getters
 * and setSelection read and change those rows by index, and getFields() turns the selected column
 * IDs into a compact comma list.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.util.RLDebug;
import sybase.scp.ase.util.RLMetaData;

// Package supporting classes
class PubFieldTable {
  /**
   * Holds one Vector per field. It is left empty when the field data cannot be read.
   */
  protected Vector _table;

  // Indexes into vectors
  protected static final int SELECTION_COL = 0;
  protected static final int NAME_COL = 1;
  protected static final int DATATYPE_COL = 2;
  protected static final int COLID_COL = 3;

  // Constructor
  public PubFieldTable( ASConnection conn, String db, String owner,
                        String object, boolean withKeys)
    throws SQLException {
    RLDebug.assert__2(conn!=null, "Null connection parameter");
    RLDebug.assert__2(db!=null && db.length()>0, "Null or empty database parameter");
    RLDebug.assert__2(owner!=null && owner.length()>0, "Null or empty owner parameter");
    RLDebug.assert__2(object!=null && object.length()>0, "Null or empty item parameter");

    getFields(conn, db, owner, object, withKeys);
  }

  //Replace each field name with a label showing whether it belongs to the key.
  //Runs before the selection column is inserted, so the name is still at index 0
  private void addKeyIcon( ASConnection conn, String db, String owner, String item,
                           boolean withKeys) 
    throws SQLException { 
    // Generate JLabels with appropriate icon

    ImageIcon pkeyIcon =  new ImageIcon(MessageText.getImage(new Frame(), "IMG_PKEY"));
    ImageIcon emptyIcon =  new ImageIcon(MessageText.getImage(new Frame(), "IMG_EMPTY"));

    // Get key data
    Vector keyFields = new Vector();
    if (withKeys)
      keyFields = RLMetaData.getKeyFields(conn, db, owner, item);

    for (int i=0; i<_table.size(); i++) {
      Vector entry = (Vector)_table.elementAt(i);
      String name = (String)entry.elementAt(0);
      
      // Determine if member of key
      boolean pkey = false;
      // Linear search that stops at the first key field with the same name.
      for (int j=0; j<keyFields.size() && !pkey; j++)
        if (name.equals((String)keyFields.elementAt(j)))
          pkey= true;
      
     
      JLabel lb = null;
      if (pkey)
        lb = new JLabel(name, pkeyIcon, SwingConstants.CENTER);      
      else 
        lb = new JLabel(name, emptyIcon, SwingConstants.CENTER);

      entry.removeElementAt(0);
      entry.insertElementAt(lb, 0);
    }
  }
  
  /**
   * Stops at the first selected row. An empty table gives false.
   */
  public boolean anyFieldsSelected() {
    boolean result = false;
    int i=0;
    while (i<size() && !result) {
      result = isSelected(i);
      i++;
    }
    return result;
  }
  
  /**
   * Returns 0 when no table exists. A row outside the table throws ArrayIndexOutOfBoundsException
   * from Vector.elementAt.
   */
  public int getColumnID(int row) throws ArrayIndexOutOfBoundsException {
    int result=0;

    // Deal with uninitialized field table
    if (_table!=null) {
      Vector entry = (Vector)_table.elementAt(row);
      RLDebug.assert__2(entry!=null && entry.size()>COLID_COL, 
                     "Null or corrupt vector in field table");
      result = ((Integer)entry.elementAt(COLID_COL)).intValue();
    }

    return result;
  }

  public String getDatatype(int row) throws ArrayIndexOutOfBoundsException {
    String result=null;

    // Deal with uninitialized field table
    if (_table!=null) {
      Vector entry = (Vector)_table.elementAt(row);
      RLDebug.assert__2(entry!=null && entry.size()>DATATYPE_COL, 
                     "Null or corrupt vector in field table");
      result = (String)entry.elementAt(DATATYPE_COL);
    }

    return result;
  }

  /**
   * Adjacent selected rows whose IDs rise by exactly one merge into a range. Example with selected
   * IDs 1, 2, 3 and 5: the first ID sets start and end to 1, then 2 and 3 extend the end to 3. At
   * 5 the text "1-3," is written and a new run starts at 5, and after the loop "5" is appended,
   * giving "1-3,5".
   */
  public String getFields() {
    //Return a string of the selected field numbers

    //Consecutive field numbers are written as ranges
    String result = "";
    int seqStart = -1;
    // The end starts one below the start, so the first selected ID writes nothing. With no
    // selection, neither final branch matches and the result is the empty string.
    int seqEnd = seqStart-1;

    int i=0;
    while(i<size()) {
      if (isSelected(i)) {
        int colID = getColumnID(i);
        if (colID==seqEnd+1)
          seqEnd = colID;
        else {
          if (seqStart==seqEnd)
            result += String.valueOf(seqStart) + ",";
          else if (seqStart<seqEnd)
            result += String.valueOf(seqStart) + "-" + String.valueOf(seqEnd)+",";
          
          seqStart = colID;
          seqEnd = seqStart;
        }
      }
      i++;
    }

    if (seqStart==seqEnd)
      result += String.valueOf(seqStart);
    else if (seqStart<seqEnd)
      result += String.valueOf(seqStart) + "-" + String.valueOf(seqEnd);

    RLDebug.trace("Field numbers: "+result);
    return result;
  }

  /**
   * The key lookup in addKeyIcon can also throw SQLException. In that case the catch below
   * replaces the rows already fetched with an empty table.
   */
  private void getFields(ASConnection conn, String db, String owner, String item,
                         boolean withKeys) 
    throws SQLException {
    RLDebug.assert__2(owner!=null && owner.length()>0, 
                   "Null or empty item owner parameter");
    RLDebug.assert__2(item!=null && item.length()>0, 
                   "Null or empty item name parameter");

    try {
      // Get data
      _table = RLMetaData.getFieldData(conn, db, owner, item);
      addKeyIcon(conn, db, owner, item, withKeys);
      
      // Mark fields as not selected;
      for (int i=0; i<_table.size(); i++) {
        Vector entry = (Vector)_table.elementAt(i);
        // Inserting at index 0 moves the name label to NAME_COL and the later values up by one
        // position.
        entry.insertElementAt(new Boolean(false), SELECTION_COL);
      }
    }
    catch (SQLException e) {
      // We cannot view the table contents, thus we cannot select members
      _table = new Vector();
    }
  }

  /**
   * Reads the text of the JLabel that addKeyIcon put in place of the name. It returns null if that
   * label is null or no table exists.
   */
  public String getName(int row) throws ArrayIndexOutOfBoundsException {
    String result = null;

    // Deal with uninitialized field table
    if (_table!=null) {
      Vector entry = (Vector)_table.elementAt(row);
      RLDebug.assert__2(entry!=null && entry.size()>NAME_COL, 
                     "Null or corrupt vector in field table");
      JLabel label = (JLabel)entry.elementAt(NAME_COL);
      if (label!=null)
        result = label.getText();
    }

    return result;
  }

  /**
   * Returns the live Vector, so changes made by the caller, such as to selection flags, change
   * this table.
   */
  public Vector getTable() {
    return _table;
  }

  public boolean isSelected(int row) throws ArrayIndexOutOfBoundsException {
    boolean result = false;

    // Deal with uninitialized field table
    if (_table!=null) {
      Vector entry = (Vector)_table.elementAt(row);
      RLDebug.assert__2(entry!=null && entry.size()>SELECTION_COL, 
                     "Null or corrupt vector in field table");
      result = ((Boolean)entry.elementAt(SELECTION_COL)).booleanValue();
    }

    return result;
  }

  /**
   * Replaces the flag with a new Boolean. It does nothing when no table exists.
   */
  public void setSelection(boolean flag, int row) 
    throws ArrayIndexOutOfBoundsException {
    // Deal with uninitialized field table
    if (_table!=null) {
      Vector entry = (Vector)_table.elementAt(row);
      RLDebug.assert__2(entry!=null && entry.size()>SELECTION_COL, 
                     "Null or corrupt vector in field table");
      entry.setElementAt(new Boolean(flag), SELECTION_COL);
    }
  }

  /**
   * Treats a missing table as zero rows, which ends the loops in anyFieldsSelected and getFields()
   * at once.
   */
  public int size() {
    int result=0;
    
    // Deal with uninitialized field table
    if (_table!=null)
      result = _table.size();
    
    return result;
  }
}
