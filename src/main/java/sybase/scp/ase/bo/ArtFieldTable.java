package sybase.scp.ase.bo;

import java.sql.SQLException;
import java.util.Vector;

import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.RLContainerVSO;
import sybase.scp.ase.so.SubscriptionVSO;
import sybase.scp.ase.util.RLDebug;

/**
 * Field list for one article. Each row is a Vector of selection flag, name, datatype and ID, read
 * through the *_COL constants.
 */
class ArtFieldTable {

	protected Vector _table;

	/**
	 * loadFields inserts the selection flag at column 0, which shifts the three database columns
	 * to 1 through 3.
	 */
	protected static final int SELECTION_COL = 0;
	protected static final int NAME_COL = 1;
	protected static final int DATATYPE_COL = 2;
	protected static final int ID_COL = 3;

	/**
	 *	Instantiates a set of fields for a given article.
	 *
	 * @param conn		Connection to perform sql on
	 * @param subVSO	Subscription to which article belongs
	 * @param owner		Article's owner
	 * @param name		Article's name
	 * @exception SQLException		when an underlying database errors occurs
	 */
	public ArtFieldTable(ASConnection conn, SubscriptionVSO subVSO,
						 String owner, String name)
		throws SQLException {

		RLDebug.assert__2(conn != null, "Null connection parameter");
		RLDebug.assert__2(subVSO != null, "Null SubscriptionVSO parameter");

		loadFields(conn, subVSO, owner, name);

	} //ArtFieldTable()

	/**
	 *	Returns true if any fields are selected.
	 */
	public boolean anyFieldsSelected() {

		boolean selected = false;

		// Stops at the first selected row; an empty table gives false.
		for (int i = 0; i < size() && !selected; i++) {
			selected = isSelected(i);
		}
		return selected;

	} //anyFieldsSelected()

	/**
	 *	Returns the datatype description at the specified index.
	 *
	 * @param index		Row in field list
	 * @exception ArrayIndexOutOfBoundsException		when an invalid
	 *												 index was specified
	 */
	public String getDatatype(int index)
		throws ArrayIndexOutOfBoundsException {

		Vector row;
		String datatype = null;

		//Get the desired vector
		if (_table != null) {
			// A bad index makes elementAt throw ArrayIndexOutOfBoundsException; a null table
			// returns null instead.
			row = (Vector)_table.elementAt(index);

			//This shouldn't happen.  If so, we allow a NullPointerException
			//to be thrown
			RLDebug.assert__2(row != null && row.size() > DATATYPE_COL,
							  "Null or corrupt vector in field table");

			//Get column
			datatype = (String)row.elementAt(DATATYPE_COL);
		}

		//Done
		return datatype;

	} //getDatatype()

	/**
	 *	Returns a comma-separated list of all fields selected.
	 *	For example:
	 *		a,b,f,g,h,j,k,l,m,p,q,r,s,
	 *	would be returned as
	 *		a-b,f-h,j-m,p-s
	 */
	public String getFields() {

		// Selected IDs 1,2,3,5,7,8 give "1-3,5,7-8". With no selection, begin stays greater than
		// end and the result is an empty string.
		int i;
		// Starting with begin > end means the first selected ID appends nothing before it opens
		// its own run.
		int begin = -1;
		int end = -2;
		int assignedVal;
		String result = "";

		//loop through list to find selected fields.
		//Note, if there are no selected fields, we
		//return an empty string.
		for (i = 0; i < _table.size(); i++) {

			if (isSelected(i)) {
				//Grab id
				assignedVal = getID(i).intValue();

				//If the id is contiguous with previous id, keep looking
				//after updating last seen value.  Else append last set to
				//string.
				if (assignedVal == end + 1) {
					// A run grows only when an ID is exactly one more than the previous selected
					// row's ID, so row order matters: IDs 3,1,2 give "3,1-2".
					end = assignedVal;
				} else {
					if (begin == end) {
						result += String.valueOf(begin) + ",";

					} else if (begin < end) {
						result += String.valueOf(begin) + "-" +
								  String.valueOf(end) + ",";
					}

					begin = assignedVal;
					end = assignedVal;

				} //if contiguous

			} //if selected

		} //for loop

		//add set to our list
		if (begin == end) {
			// The last run is never appended inside the loop, so it is added here.
			result += String.valueOf(begin);

		} else if (begin < end) {
			result += String.valueOf(begin) + "-" +
					  String.valueOf(end);

		}

		RLDebug.trace("Field numbers: " + result);
		return result;

	} //getFields()

	/**
	 *	Returns the ID at the specified index.
	 *
	 * @param index		Row in field list
	 * @exception ArrayIndexOutOfBoundsException		when an invalid
	 *												 index was specified
	 */
	public Integer getID(int index)
		throws ArrayIndexOutOfBoundsException {

		Vector row;
		Integer id = null;

		//Get the desired vector
		if (_table != null) {
			// Same rule as getDatatype: a bad index throws and a null table returns null.
			row = (Vector)_table.elementAt(index);

			//This shouldn't happen.  If so, we allow a NullPointerException
			//to be thrown
			RLDebug.assert__2(row != null && row.size() > ID_COL,
							  "Null or corrupt vector in field table");

			//Get column
			id = (Integer)row.elementAt(ID_COL);
		}

		//Done
		return id;

	} //getID()

	/**
	 *	Returns the name at the specified index.
	 *
	 * @param index		Row in field list
	 * @exception ArrayIndexOutOfBoundsException		when an invalid
	 *												 index was specified
	 */
	public String getName(int index)
		throws ArrayIndexOutOfBoundsException {

		Vector row;
		String name = null;

		//Get the desired vector
		if (_table != null) {
			// Same rule as getDatatype: a bad index throws and a null table returns null.
			row = (Vector)_table.elementAt(index);

			//This shouldn't happen.  If so, we allow a NullPointerException
			//to be thrown
			RLDebug.assert__2(row != null && row.size() > NAME_COL,
							  "Null or corrupt vector in field table");

			//Get column
			name = (String)row.elementAt(NAME_COL);
		}

		//Done
		return name;

	} //getName()

	/**
	 *	Returns the field table (contains a vector of vectors)
	 */
	public Vector getTable() {

		return _table;

	} //getTable()

	/**
	 *	Return true if the field at the specified index is selected.
	 *
	 * @param index		Row in field list
	 * @exception ArrayIndexOutOfBoundsException		when an invalid
	 *												 index was specified
	 */
	public boolean isSelected(int index)
		throws ArrayIndexOutOfBoundsException {

		Vector row;
		boolean selected = false;

		//Get the desired vector
		if (_table != null) {
			// A null table reports the row as not selected.
			row = (Vector)_table.elementAt(index);

			//This shouldn't happen.  If so, we allow a NullPointerException
			//to be thrown
			RLDebug.assert__2(row != null && row.size() > SELECTION_COL,
							  "Null or corrupt vector in field table");

			//Get column
			selected = ((Boolean)row.elementAt(SELECTION_COL)).booleanValue();
		}

		//Done
		return selected;

	} //isSelected()

	/**
	 *	Populate fields list
	 *
	 * @param conn		ASConnection to perform sql on
	 * @param subVSO	Subscription to which article belongs
	 * @param owner		Article's owner
	 * @param name		Article's name
	 * @exception SQLException		when an underlying database errors occurs
	 */
	private void loadFields(ASConnection conn,
							SubscriptionVSO subVSO,
							String owner,
							String name)
		throws SQLException {

		//Assert we have a valid connection and subVSO
		RLDebug.assert__2(conn != null, "Null connection parameter");
		RLDebug.assert__2(subVSO != null, "Null Subscription parameter");

		//Article owner & name
		RLDebug.assert__2(owner != null && owner.length() > 0,
						  "Null or empty article owner parameter");
		// Owner and name must be non-empty. If reading the fields throws SQLException, the table
		// becomes an empty Vector rather than null, so size() is 0 and getFields returns an empty
		// string.
		RLDebug.assert__2(name != null && name.length() > 0,
						  "Null or empty article name parameter");

		//
		//Retrieve list of available fields from the database
		//
		try {
			//Construct list of fields. Each vector in the field table
			//contains four columns:
			//	1) Selected		boolean
			//	2) Name			String
			//	3) Datatype		String
			//	4) ID			Integer
			_table = ArticleVSO.getFields(conn,					//connection
										  ((RLContainerVSO)subVSO).getDDB(),
										  subVSO.getPublication(),	//publication
										  owner,					//owner
										  name);					//name

			//Insert 1st selection column by inserting 1st column
			//element (selected = false) for each row
			for (int i = 0; i < _table.size(); i++) {

				((Vector)_table.elementAt(i)).insertElementAt(new Boolean(false),
															  SELECTION_COL);
			}

		} catch (SQLException ex) {
			//If the fields can't be read, continue with an empty list
			_table = new Vector();
		}

	} //loadFields()

	/**
	 * Replaces the flag with a new Boolean. A null table makes this a no-op, and a bad index
	 * throws.
	 */
	public void setSelection(boolean selection, int index)
		throws ArrayIndexOutOfBoundsException {

		Vector row;

		//Get the desired vector
		if (_table != null) {
			row = (Vector)_table.elementAt(index);

			//This shouldn't happen.  If so, we allow a NullPointerException
			//to be thrown
			RLDebug.assert__2(row != null && row.size() > SELECTION_COL,
							  "Null or corrupt vector in field table");

			//Get column
			row.setElementAt(new Boolean(selection), SELECTION_COL);
		}

	} //setSelection()

	/**
	 *	Returns the number of entries in the field list.
	 */
	public int size() {

		// A null table counts as an empty list.
		if (_table != null) {

			return _table.size();

		} else {

			return 0;
		}

	} //size()

} //class ArtFieldTable
