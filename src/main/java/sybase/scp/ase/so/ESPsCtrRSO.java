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

class ESPsCtrRSO extends RSOBaseContainer
{
	/**
	 * ESP query, loaded from the sql resource bundle.
	 */
	private static String ESP_QUERY= null;

	/**
	 * ESPsCtrRSO
	 *
	 * @param ref SORef
	 */
	public ESPsCtrRSO(SORef ref)
	{
		super(ref);
		sqlInit();
	}

	/**
	 * doCreate
	 */
  	public void doCreate() {}

	/**
	 * doDeploy
	 */
	public void doDeploy() {}

	/**
	 * doGetItem
	 *
	 * @param name String
	 * @return VSOBase
	 * @throws NoSuchObjectException
	 */
	public VSOBase doGetItem(String name) throws NoSuchObjectException {
		return null;
	}

	/**
	 * doLoad
	 *
	 * @throws NoSuchObjectException
	 */
	public void doLoad() throws NoSuchObjectException {}

	/**
	 * doLoad
	 *
	 * @param initParam Object
	 */
	public void doLoad(Object initParam) {}

	/**
	 * doRemove
	 */
	public void doRemove() {}

	/**
	 * Returns the ESPs localized display name.
	 *
	 * @return The objects localized display name.
	 */
	protected String getDisplayName() {
    return MessageText.getString("DNAME_ESPS");
	}

	/**
	 * getNewVSO
	 *
	 * @return VSOBase
	 */
	protected VSOBase getNewVSO()
	{
		return new ESPsCtrVSO(getName(), getParentRef());
	}

	/**
	 * Opens the object streaming all the childs to the client, using the
	 * specified level of information.
	 *
   * @param level
   * @return     An enumeration of child SCObj's
	 * @exception Exception
	 */
	public Enumeration open(int level) throws Exception
	{
	    Vector esps = new Vector();
		String espName = getVSOforParent().getName();

		/* edit the ESP query */
	    String[] queryParams = new String[3];
        queryParams[0] = espName;
        queryParams[1] = espName;
        queryParams[2] = espName;

		ASResultSet	rs	= null;
		try
		{
			String esp_query = ASQueryParser.parseQuery(ESP_QUERY, queryParams);

			// run it
           rs	= new ASResultSet((ASConnection)getConnection());

            rs.open(esp_query); // throw SQLException

			while (rs.getNextRow())
			{
			    String espRow[] = rs.getColumnsAsArray( );

				ESPVSO espVSO = new ESPVSO(espName + "." + espRow[ESPsCtrVSO.CREATOR] + "." + espRow[ESPsCtrVSO.NAME],
				                           getSORef());
				 espVSO.load(espRow);

                esps.addElement(espVSO);
   			}

   			rs.close();
		} catch (Exception e)
		{
			if (rs != null)
			{
				try { rs.close(); } catch (Exception ce) {}
			}
			SCException ne = new SOException("MSG_OPEN_ERROR");
			ne.setArguments(getName());
			ne.chainException(e);
			throw ne;
		} // try
		return esps.elements( );
	} // open

	/**
	 * need to startup local cache of Strings.
	 */
	protected void sqlInit()
	{
		String bundleName = "";
		ResourceBundle sqlStrings = SQLResourceBundle.getSQLBundle(bundleName);
		ESP_QUERY           = (String)sqlStrings.getObject ("ESP_QUERY");
	}
 }
