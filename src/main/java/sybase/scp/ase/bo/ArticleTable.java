package sybase.scp.ase.bo;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.SubscriptionVSO;
import sybase.scp.ase.util.RLDebug;

/**
 * This class represents an in-memory table for displaying and updating
 * Articles
 *
 */
class ArticleTable
{
  // vector of Articles
  protected Vector _table = null;

  // current connection
  ASConnection     _conn  = null;

  // subscription that owns the articles in this table
  SubscriptionVSO  _subVSO;

  // column constants
  protected final static int SELECTION_COL = 0;
  /**
   * Row layout after loadArticles. Indexes 5 to 10 match the values loadArticles appends only when
   * each fetched row has exactly four entries (name, owner, publication, type).
   */
  protected final static int NAME_COL = 1;
  protected final static int OWNER_COL = 2;
  protected final static int PUB_COL = 3;
  protected final static int TYPE_COL= 4;
  protected final static int REMOTE_OWNER_COL = 5;
  protected final static int REMOTE_NAME_COL = 6;
  protected final static int WHERE_CLAUSE_COL = 7;
  protected final static int VALIDATE_COL = 8;
  protected final static int MATERIALIZE_COL = 9;
  protected final static int FIELDS_COL = 10;

  /**
   * Constructor that takes the current connection and the
   * subscription object that owns the articles.
   * @param conn current connection
   * @param parentVSO SubscriptionVSO parent.
   */
  public ArticleTable(ASConnection conn, SubscriptionVSO parentVSO) throws SQLException
  {
    RLDebug.assert__2(conn != null, "Null connection parameter");
    RLDebug.assert__2(parentVSO != null, "Null SubscriptionVSO parameter");

    _conn = conn;
    _subVSO = parentVSO;
    // Loads eagerly, so a database error makes construction fail with the SQLException.
    loadArticles();
  }
  
  /**
   * Returns whether there are any items selected
   * @return boolean true if any items selected
   */
  public boolean anyArticlesSelected()
  {
      boolean result = false;
      // Stops at the first selected row. An empty table gives false.
      for(int i = 0; i < this.size() && !result; i++)
    	  result = isSelected(i);
      
      return result;  
  }

  /**
   * returns the field table of the article, loading it on first use
   * @return ArtFieldTable containing article fields
   */
  public ArtFieldTable getFieldTable(int row) throws SQLException,
							    ArrayIndexOutOfBoundsException
  {
      // Builds the row's field table on first use and caches it in FIELDS_COL. Returns null when
      // there is no table. A row out of range throws ArrayIndexOutOfBoundsException from
      // Vector.elementAt.
      ArtFieldTable result = null;
      
      if(_table != null)
      {
	  Vector itemVector = null;

	  itemVector = (Vector)_table.elementAt(row);

	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > FIELDS_COL,
			 "Null or corrupt vector in article table");

	  result = (ArtFieldTable)itemVector.elementAt(FIELDS_COL);
      
	  if (result == null)
	  {
	      // If this constructor throws, nothing is cached, so the next call tries again.
	      result = new ArtFieldTable(_conn, _subVSO,
					 getOwner(row),
					 getName(row));
	      itemVector.setElementAt(result, FIELDS_COL);
	  }
      }
      
      return result;
  }

  /**
   * returns a string containing all of the fields delimited 
   * @return String containing fields
   */
  public String getFields(int row) throws ArrayIndexOutOfBoundsException 
  {
      String result = "";
      
      if(_table != null)
      {
	  Vector itemVector = null;

	  itemVector = (Vector)_table.elementAt(row);

	  RLDebug.assert__2(itemVector != null && 
			 itemVector.size() > FIELDS_COL,
			 "Null or corrupt vector in article table");

	  // FIELDS_COL stays null until getFieldTable(row) has run for this row, so call that first.
	  ArtFieldTable fields = (ArtFieldTable)itemVector.elementAt(FIELDS_COL);
	  result = fields.getFields();
      }
      
      return result;
  }

  /**
   * returns a string with the name of article
   * @return String containing article name
   */
  public String getName(int row) throws ArrayIndexOutOfBoundsException 
  {
      String result = null;
      
      if(_table != null)
      {
	  Vector itemVector = null;
	  
	  itemVector = (Vector)_table.elementAt(row);
	  
	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > NAME_COL,
			 "Null or corrupt vector in article table");
	  
	  // loadArticles replaced the name string with a JLabel, so the name is read from the label
	  // text.
	  JLabel label = (JLabel)itemVector.elementAt(NAME_COL);
	  result = label.getText();
      }
      
      return result;
  }

  /**
   * returns a string with the owner of the article
   * @return String containing the article owner
   */
  public String getOwner(int row) throws ArrayIndexOutOfBoundsException 
  {
      String result = null;
      
      if(_table != null)
      {
	  Vector itemVector = null;
	  
	  itemVector = (Vector)_table.elementAt(row);
	  
	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > OWNER_COL,
			 "Null or corrupt vector in article table");
	  
	  result = (String)itemVector.elementAt(OWNER_COL);
      }
      
      return result;
  }

  /**
   * returns a string containing a replicate name
   * @return String containing replicate name
   */
  public String getReplicateName(int row) throws ArrayIndexOutOfBoundsException 
  {
      String result = "";
      
      if(_table != null)
      {
	  Vector itemVector = null;
	  
	  itemVector = (Vector)_table.elementAt(row);
	  
	  // The remote columns are appended by loadArticles, so the full eleven-entry layout is
	  // checked.
	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > FIELDS_COL,
			 "Null or corrupt vector in article table");
	  
	  // Null until setReplicateName stores a value. The empty-string default applies only when
	  // there is no table.
	  result = (String)itemVector.elementAt(REMOTE_NAME_COL);
      }
      
      return result;
  }

  /**
   * returns a string containing a replicated owner name
   * @return String containing replicated owner name
   */
  public String getReplicateOwner(int row) throws ArrayIndexOutOfBoundsException 
  {
      String result = "";
      
      if(_table != null)
      {
	  Vector itemVector = null;
	  
	  itemVector = (Vector)_table.elementAt(row);
	  
	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > FIELDS_COL,
			 "Null or corrupt vector in article table");
	  
	  // Null until setReplicateOwner stores a value.
	  result = (String)itemVector.elementAt(REMOTE_OWNER_COL);
      }
      
      return result;
  }

  /**
   * returns the complete item table
   * @return Vector containing articles
   */
  public Vector getTable()
  {
    // Returns the live vector, not a copy, so changes to it change this table.
    return _table;
  }

  /**
   * returns Type of article
   * @return String containing the type of the article
   */
  public String getType(int row) throws ArrayIndexOutOfBoundsException 
  {
      String result = null;
      
      if(_table != null)
      {
	  Vector itemVector = null;
	  
	  itemVector = (Vector)_table.elementAt(row);
	  
	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > TYPE_COL,
			 "Null or corrupt vector in item table");
	  
	  result = (String)itemVector.elementAt(TYPE_COL);
      }
      
      return result;
  }

  /**
   * returns the where clause for the article
   * @return String containing the where clause
   */
  public String getWhereClause(int row) throws ArrayIndexOutOfBoundsException 
  {
      String result = "";
      
      if(_table != null)
      {
	  Vector itemVector = null;
	  
	  itemVector = (Vector)_table.elementAt(row);
	  
	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > FIELDS_COL,
			 "Null or corrupt vector in article table");
	  
	  // Null until setWhereClause stores a value.
	  result = (String)itemVector.elementAt(WHERE_CLAUSE_COL);
      }
      
      return result;
  }

  /**
   * returns whether the article should be materialized
   * @return boolean true if the article should be materialized
   */
  public boolean isMaterialize(int row) throws ArrayIndexOutOfBoundsException 
  {
      boolean result = false;
      
      if(_table != null)
      {
	  Vector itemVector = null;
	  
	  itemVector = (Vector)_table.elementAt(row);
	  
	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > FIELDS_COL,
			 "Null or corrupt vector in article table");
	  
	  Boolean temp = (Boolean)itemVector.elementAt(MATERIALIZE_COL);
	  result = temp.booleanValue();
      }
      
      return result;
  }

  /**
   * returns whether the article is a procedure
   * @return boolean true if the article is a procedure
   */
  public boolean isProcedure(int row) throws ArrayIndexOutOfBoundsException 
  {
      String type = getType(row);      
      // Exact, case-sensitive match. Any other type string gives false.
      return type.equals("procedure");
  }

  /**
   * returns whether the article is selected
   * @return boolean true if the article is selected
   */
  public boolean isSelected(int row) throws ArrayIndexOutOfBoundsException 
  {
      boolean result = false;
      
      if(_table != null)
      {
	  Vector itemVector = null;
	  
	  itemVector = (Vector)_table.elementAt(row);

	  RLDebug.assert__2(itemVector != null && itemVector.size() > 0,
			 "Null or corrupt vector in article table");

	  // The Boolean that loadArticles inserts at index 0. It starts as false.
	  Boolean temp = (Boolean)itemVector.elementAt(SELECTION_COL);
	  result = temp.booleanValue();
      }
      
      return result;
  }

  /**
   * returns whether the article is a table
   * @return boolean true if the article is a table
   */
  public boolean isTable(int row) throws ArrayIndexOutOfBoundsException 
  {
      String type = getType(row);
      return type.equals("table");
  }

  /**
   * returns whether the article should be validated
   * @return boolean true if the article should be validated
   */
  public boolean isValidate(int row) throws ArrayIndexOutOfBoundsException 
  {
      boolean result = false;
      
      if(_table != null)
      {
	  Vector itemVector = null;

	  itemVector = (Vector)_table.elementAt(row);

	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > FIELDS_COL,
			 "Null or corrupt vector in article table");

	  Boolean temp = (Boolean)itemVector.elementAt(VALIDATE_COL);
	  result = temp.booleanValue();
      }

      return result;
  }

  /**
   * Loads all primary articles for the subscription
   * @exception SQLException thrown if there is a database error
   */
  private void loadArticles() throws SQLException
  {
    try
    {
      // The fetched rows are reshaped in place below to fit the column constants.
      _table = ArticleVSO.getPrimaryArticles(_conn, _subVSO.getDDB(), _subVSO.getPublication());

      // Each icon is loaded once and shared by the name labels of every row.
      ImageIcon tabIcon = new ImageIcon(MessageText.getImage(new Frame(), 
							     "IMG_PART_TABLE_SML"));
      ImageIcon procIcon = new ImageIcon(MessageText.getImage(new Frame(), 
							      "IMG_PART_PROC_SML"));
      
      Vector itemVector;
      String itemString;

      for(int i = 0; i < _table.size(); i++)
      {
	  itemVector = (Vector)_table.elementAt(i);

	  // Inserting at index 0 shifts every fetched entry right by one. For example, the name moves
	  // from 0 to 1 and the type from 3 to 4, which puts them at NAME_COL and TYPE_COL.
	  itemVector.insertElementAt(new Boolean(false), SELECTION_COL);
	  
	  JLabel itemName;
	  itemString = (String)itemVector.elementAt(NAME_COL);

	  // This runs after the shift, so TYPE_COL already points at the type. Only "table" gets the
	  // table icon.
	  if(((String)itemVector.elementAt(TYPE_COL)).equals("table"))
	      itemName = new JLabel(itemString, tabIcon, JLabel.CENTER);
	  else
	      itemName = new JLabel(itemString, procIcon, JLabel.CENTER);

	  // The name string is replaced by its labelled form at the same index, so the columns after
	  // it keep their positions.
	  itemVector.removeElementAt(NAME_COL);	  
	  itemVector.insertElementAt(itemName, NAME_COL);
	  
	  // The defaults are appended in column order. Their position depends on the row size at this
	  // point.
	  itemVector.addElement(null);                         // REMOTE_OWNER_COL
	  itemVector.addElement(null);                         // REMOTE_NAME_COL
	  itemVector.addElement(null);                         // WHERE_CLAUSE_COL
	  itemVector.addElement(new Boolean(false));           // VALIDATE_COL
	  itemVector.addElement(new Boolean(false));           // MATERIALIZE_COL
	  itemVector.addElement(null);                         // FIELDS_COL
      }
    }
    catch(SQLException e)
    {
      // On failure the table is left empty, not null or half-converted, before the error is
      // rethrown to the constructor.
      _table = new Vector();
      throw e;
    }
  }

  /**
   * Sets whether the article should be materialized
   * @param row row number
   * @param doMaterialize whether the article should be materialized
   */
  public void setMaterialize(int row, boolean doMaterialize) throws ArrayIndexOutOfBoundsException 
  {
      if(_table != null)
      {
	  Vector itemVector = null;

	  itemVector = (Vector)_table.elementAt(row);

	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > FIELDS_COL,
			 "Null or corrupt vector in article table");

	  itemVector.setElementAt(new Boolean(doMaterialize), MATERIALIZE_COL);
      }
  }

  /**
   * Sets the replicate name.
   * @param row row number
   * @param remoteName replicate name
   */
  public void setReplicateName(int row, String remoteName) throws ArrayIndexOutOfBoundsException 
  {
      if(_table != null)
      {
	  Vector itemVector = null;

	  itemVector = (Vector)_table.elementAt(row);

	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > FIELDS_COL,
			 "Null or corrupt vector in article table");

	  itemVector.setElementAt(remoteName, REMOTE_NAME_COL);
      }
  }

  /**
   * Sets the replicate owner.
   * @param row row number
   * @param remoteOwner replicate owner
   */
  public void setReplicateOwner(int row, String remoteOwner) throws ArrayIndexOutOfBoundsException 
  {
      if(_table != null)
      {
	  Vector itemVector = null;

	  itemVector = (Vector)_table.elementAt(row);

	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > FIELDS_COL,
			 "Null or corrupt vector in article table");

	  itemVector.setElementAt(remoteOwner, REMOTE_OWNER_COL);
      }
  }

  /**
   * Selects or deselects an article
   * @param doSelect true to indicate the article is selected
   * @param row      row number
   */
  public void setSelection(boolean doSelect, int row) throws ArrayIndexOutOfBoundsException 
  {
      if(_table != null)
      {
	  Vector itemVector = null;

	  itemVector = (Vector)_table.elementAt(row);

	  RLDebug.assert__2(itemVector != null && itemVector.size() > 0,
			 "Null or corrupt vector in article table");

	  // The arguments are selection first and row second, unlike the other setters.
	  itemVector.setElementAt(new Boolean(doSelect), SELECTION_COL);
      }
  }

  /**
   * Sets whether the article should be validated
   * @param row row number
   * @param doValidate true if the article should be validated
   */
  public void setValidate(int row, boolean doValidate) throws ArrayIndexOutOfBoundsException 
  {
      if(_table != null)
      {
	  Vector itemVector = null;

	  itemVector = (Vector)_table.elementAt(row);

	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > FIELDS_COL,
			 "Null or corrupt vector in article table");

	  itemVector.setElementAt(new Boolean(doValidate), VALIDATE_COL);
      }
  }

  /**
   * Sets the where clause for the article
   * @param row row number
   * @param whereClause where clause
   */
  public void setWhereClause(int row, String whereClause) throws ArrayIndexOutOfBoundsException 
  {
      if(_table != null)
      {
	  Vector itemVector = null;

	  itemVector = (Vector)_table.elementAt(row);

	  RLDebug.assert__2(itemVector != null &&
			 itemVector.size() > FIELDS_COL,
			 "Null or corrupt vector in article table");

	  itemVector.setElementAt(whereClause, WHERE_CLAUSE_COL);
      }
  }

  /**
   * returns the size of the item table
   * @return int containing size of item table
   */
  public int size()
  {
      int result = 0;

      // Gives 0 when there is no table.
      if(_table != null)
	  result = _table.size();

      return result;
  }

}
