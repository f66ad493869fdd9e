/*
 * Lists the defaults of one database as a container: open fills a SQL template with the parent
 * database name, runs it on the connection and turns each result row into a loaded DefaultVSO. The
 * constructor reads the template into a static field, so all instances share it. The create,
 * deploy, load and remove hooks do nothing, and doGetItem returns null for every name, so items
 * come only from open.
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

class DefaultsCtrRSO extends RSOBaseContainer
{
    private static String DEFAULT_QUERY;

    public DefaultsCtrRSO(SORef ref)
    {
	super(ref);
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

    public void doLoad(Object data)
    {
    }

    public void doRemove()
    {
    }

    protected String getDisplayName()
    {
	return MessageText.getString("DNAME_DEFAULTS");
    }

    protected VSOBase getNewVSO()
    {
	return new DefaultsCtrVSO(getName(), getParentRef());
    }

	public Enumeration open(int mode) throws Exception
	{
		Vector dv = new Vector();
        // This is read outside the try, so a failure here is not wrapped in MSG_OPEN_ERROR.
        String dbname = getVSOforParent().getName();

		try
		{
            // The template takes the database name in three places.
            String[] valueArray = { dbname, dbname, dbname };
    		String query = ASQueryParser.parseQuery(DEFAULT_QUERY,valueArray);
            ASConnection conDefaults;
            conDefaults = (ASConnection)getConnection();
			ASResultSet rsDefaults = new ASResultSet(conDefaults);

			try
			{
			rsDefaults.open(query);

			while (rsDefaults.getNextRow())
			{
				String[] sData = rsDefaults.getColumnsAsArray();
                // The item name joins the database, the creator column and the name column; for
                // example pubs2, dbo and mydef give pubs2.dbo.mydef.
                DefaultVSO defaultVSO =
                    new DefaultVSO(dbname+"."+sData[DefaultsCtrVSO.CREATOR]+"."+sData[DefaultsCtrVSO.NAME], getSORef());
                defaultVSO.load(sData);
				dv.addElement(defaultVSO);
			}

			}
			finally
			{
				rsDefaults.close();
			}
		}
		catch (Exception ex)
		{
			// Any failure, including one from close, becomes an SOException that carries this
			// container's name and chains the cause.
			SCException soEx = new SOException("MSG_OPEN_ERROR");
			soEx.setArguments(getName());
			soEx.chainException(ex);
			throw soEx;
		}
		return dv.elements();
	}

    protected void sqlInit()
    {
	ResourceBundle rb = SQLResourceBundle.getSQLBundle("");
	DEFAULT_QUERY = (String)rb.getObject("DEFAULT_QUERY");
        return;
    }

}
