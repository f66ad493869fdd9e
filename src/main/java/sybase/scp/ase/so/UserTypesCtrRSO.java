package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * RSO for the UserTypes system object
 */
class UserTypesCtrRSO extends RSOBaseContainer
{

	/**
	 * Static and set again by every constructor call, so all instances share the last value read.
	 */
	private static String USERTYPE_QUERY;

	/**
 	* Constructor for UserTypesCtr RSO
 	* @param ref to this RSO
 	*/
  public UserTypesCtrRSO(SORef pRef)
  {
    super(pRef);
    sqlInit();
  }

  public void doCreate(){}

  public void doDeploy(){}

  /**
   * Method to get UserType VSO; always returns null
   * @param String key
   * @return VSOBase
   */
  public VSOBase doGetItem(String key) throws NoSuchObjectException
  {
    // Items come only from open(); lookup by key is not supported.
    return null;

  }

  /**
   * Not used; empty implementation.
   */
  public void doLoad() throws NoSuchObjectException
  {

  }

  /**
   * Not used; empty implementation.
   *
   * @return void
   */
  public void doLoad(Object o){
  }

  /**
   * Not used; empty implementation.
   */
  public void doRemove(){

  }

  /**
   * Method to return the UserType CTR VSO's display name
   */
  protected String getDisplayName()
  {
    return (MessageText.getString("DNAME_USERTYPES"));
  }

    /**
     * Method to create a proper UserType CTR VSO
     * @return VSOBASE
     */

   protected VSOBase getNewVSO() {
    String name = getName();
    VSOBase vso = new UserTypesCtrVSO(name, getParentRef());

    return (vso);
   }

   public Enumeration open(int rfu) throws Exception
   {

     Vector mBuff = new Vector();

		 // The container's parent is the database, and its name fills all four query placeholders.
		 String dbParamName = this.getVSOforParent().getName();
		 String[] values = {dbParamName, dbParamName, dbParamName,
		 					dbParamName};

	String[] resultValues;
	VSOBase vso;

	try {
		String query = ASQueryParser.parseQuery(USERTYPE_QUERY, values);
		ASConnection conn = (ASConnection)getConnection();
		ASResultSet rs = new ASResultSet(conn);
		try {
		rs.open(query);
		while(rs.getNextRow())
		{
			resultValues = rs.getColumnsAsArray();
			vso = new UserTypeVSO(resultValues[0], getSORef());
			// The whole row goes to UserTypeRSO.doLoad, so the query's column order must match
			// what that method reads.
			vso.load(resultValues); 
			mBuff.addElement(vso);	
		}//end while
		} finally {
		rs.close();
		}
	}catch(Exception e)
	{
		// Any failure drops the rows read so far and is rethrown as MSG_OPEN_ERROR with this
		// container's name.
		SCException e2 = new SOException("MSG_OPEN_ERROR");
		e2.setArguments(this.getName());
		e2.chainException(e);
		throw e2;
	}//end catch
	return (mBuff.elements());
	}// end open()

	protected void sqlInit() {

		ResourceBundle resourceBundle = SQLResourceBundle.getSQLBundle("");

		USERTYPE_QUERY = (String)resourceBundle.getObject("USERTYPE_QUERY");
	}

}
