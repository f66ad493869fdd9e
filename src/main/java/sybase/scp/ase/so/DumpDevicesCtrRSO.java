/*
 * Lists the server's dump devices as a container: open runs the DUMPDEVICE_QUERY text from the SQL
 * bundle on the connection and turns each row into a loaded DumpDeviceVSO. Unlike the defaults
 * container, it takes no parameters and reads the bundle on every open. The other lifecycle hooks
 * do nothing, and doGetItem returns null for every name.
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

class DumpDevicesCtrRSO extends RSOBaseContainer
{
    public DumpDevicesCtrRSO(SORef ref)
    {
	super(ref);
    }

    public void  doCreate()
    {
    }

    public void  doDeploy()
    {
    }

    public VSOBase  doGetItem(String name) throws NoSuchObjectException
    {
	return null;
    }

    public void  doLoad() throws NoSuchObjectException
    {
    }

    public void  doLoad(Object data)
    {
    }

    public void doRemove()
    {
    }

    protected String getDisplayName()
    {
	return MessageText.getString("DNAME_DUMPDEVICES");
    }

    protected VSOBase getNewVSO()
    {
	return new DumpDevicesCtrVSO(getName(), getParentRef());
    }

	public Enumeration open(int mode) throws Exception
	{
		// Devices are collected in query row order; an empty result yields an empty enumeration.
		Vector dv = new Vector();

		try
		{
			ResourceBundle rb = SQLResourceBundle.getSQLBundle("");
			String s = rb.getString("DUMPDEVICE_QUERY");
			ASResultSet rsDevices = new ASResultSet((ASConnection)getConnection());

			try
			{
			rsDevices.open(s);
			while (rsDevices.getNextRow())
			{
				String[] sData = rsDevices.getColumnsAsArray();
                // Column NAME, the device name, becomes the item name as is, with no database prefix.
                // The whole row goes to DumpDeviceRSO.doLoad.
                VSOBase devCtrVSO = new  DumpDeviceVSO(sData[DumpDevicesCtrVSO.NAME], getSORef());
                devCtrVSO.load(sData);
				dv.addElement(devCtrVSO);
			}
			}
			finally
			{
				rsDevices.close();
			}
		}
		catch (Exception ex)
		{
			// Any failure, including one from the result set close, is rethrown as MSG_OPEN_ERROR
			// naming this container, with the cause chained.
			SCException soEx = new SOException("MSG_OPEN_ERROR");
			soEx.setArguments(getName());
			soEx.chainException(ex);
			throw soEx;
		}
		return dv.elements();
	}
}
