/*
 * A container that lists every database device by running one query and wrapping each result row
 * in a DatabaseDeviceVSO. The constructor loads the query template into a static field. open fills
 * the template's three placeholders with the megabytes-to-pages factor, the maximum page size and
 * the page size read through Utility, then loads each row into its device handle.
 */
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

class  DatabaseDevicesCtrRSO extends RSOBaseContainer
{
	/**
	 * Static, so each new container overwrites it with the same bundle text.
	 */
	private static String DATABASEDEVICE_QUERY;
	private boolean status = false;

	public DatabaseDevicesCtrRSO(SORef aRef)
	{
		super(aRef);
		sqlInit();
	}

	public void doCreate()
	{

	}

	public void doDeploy()
	{

	}

	public VSOBase doGetItem(String name) throws NoSuchObjectException
	{
		return null;
	}

	public void doLoad() throws NoSuchObjectException
	{
	}

	public void doLoad(Object local)
	{

	}

	public void doRemove()
	{

	}

	protected String getDisplayName()
	{
		return MessageText.getString("DNAME_DATABASEDEVICES");
	}

	protected VSOBase getNewVSO()
	{
		return new DatabaseDevicesCtrVSO(getName(),getParentRef());
	}

	public Enumeration open(int mode) throws Exception
	{
		Vector vect = new Vector();
		ASConnection asconn=null;
		String sql="";
		try
		{
			asconn =	(ASConnection)getConnection();
			String mbtopgstring = String.valueOf(Utility.getMBToPageSize(asconn));
			String maxpgsztring = String.valueOf(Utility.getMaxPageSize(asconn));
			String pagesizestring =  String.valueOf(Utility.getPageSize(asconn));
			ASResultSet rs = new ASResultSet(asconn);
			ASQueryParser par = new ASQueryParser();

			String[] str = {mbtopgstring,maxpgsztring,pagesizestring};
			sql = par.parseQuery(DATABASEDEVICE_QUERY,str);
			try
			{
       	      	rs.open(sql);
       	        while(rs.getNextRow())
       		 {
		                String[] arr = rs.getColumnsAsArray();
				// The row array is passed to load, so each row must follow the column layout that
				// DatabaseDeviceRSO.doLoad(Object) reads.
				VSOBase vso = new DatabaseDeviceVSO(arr[DatabaseDevicesCtrVSO.NAME] , getSORef());
            			vso.load(arr);
            	                vect.addElement(vso);
		 }
			}
			finally
			{
       		rs.close();
			}
		} 
		catch(Exception e)
		{
			// Any failure, including SQL errors, is rethrown as an SOException with the container
			// name as its argument and the cause chained, so no partial list is returned.
			SCException ee = new SOException("MSG_OPEN_ERROR");
			ee.setArguments(getName());
			ee.chainException(e);
			throw ee;
		}
		
		return vect.elements();
	}

	protected void sqlInit()
	{
		ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
		DATABASEDEVICE_QUERY=(String)bundle.getObject("DATABASEDEVICE_QUERY");
	}

}
