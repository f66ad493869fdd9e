/*
 * Reports the companion-server high-availability state and its member servers. open() reads a
 * state code with one bundle query, stores it unless a -2 appeared, and only when the stored code
 * is above zero maps it to display text, reads a server name with a second query and loads one
 * HAItemVSO per row of a third, keyed by column 3. doCreate configures a companion with the remote
 * name given earlier through setRemoteServerName, so that setter must run first. The state fields
 * belong to the instance and persist between calls.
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

class HACtrRSO extends RSOBaseContainer
{
	/**
	 * Stays -1 until a code is stored; IsCompanionServerConfigured counts only positive values, so
	 * both -1 and 0 read as not configured.
	 */
	int _iServerState = -1;
	String _remoteServerName;
	/**
	 * Empty until setHAServerState runs, and stays empty for codes outside 0 to 15.
	 */
	String _HAServerState = new String("");
	private static String HA_COMPSVR_EXIST_QUERY;

	public HACtrRSO(SORef sorref)
	{
		super(sorref);
		sqlInit();
	}

	public  boolean IsCompanionServerConfigured()
	{
		return _iServerState>0;
	}

	public void doCreate()
		throws Exception
	{
		// nothing to configure without a remote server name
		if (_remoteServerName == null) return;

 		// The command comes from the SP_COMPANION_CONFIGURE entry with the remote server name as
 		// its only argument.
 		ResourceBundle objBundle = SQLResourceBundle.getSQLBundle("");

		((ASConnection)getConnection()).executeCommand(ASQueryParser.parseQuery((String)objBundle.getObject("SP_COMPANION_CONFIGURE"), new String[] {_remoteServerName}));
	}

	public void doDeploy()
	{
	}

	/**
	 * Returns null for every key; children exist only through open.
	 */
	public VSOBase doGetItem(String strKey) throws NoSuchObjectException
	{
		return null;
	}

	public void doLoad()
		throws NoSuchObjectException
	{
	}

	public void doLoad(Object obj)
	{
	}

	public void doRemove()
	{
	}

	protected String getDisplayName()
	{
		return MessageText.getString("DNAME_HA_SERVIES");
	}

	public String getHAServerState()
	{
		return _HAServerState;
	}

	protected VSOBase getNewVSO()
	{
		return new HACtrVSO(getName(), getParentRef());
	}

	public int getServerState()
	{
		return _iServerState;
	}

	public Enumeration open(int iOpenMode)
		throws Exception
	{
		Vector vectorNamesAndValues = new Vector();
		boolean fASeInstalled = true;
 		ResourceBundle objBundle = SQLResourceBundle.getSQLBundle("");

		ASResultSet rs = new ASResultSet((ASConnection)getConnection());
		rs.open((String)objBundle.getObject("ARE_HA_SVS_INSTALLED"));
		// Each row overwrites iServerState, so the last row read wins; a column that cannot be
		// read as an int ends the loop and keeps the previous value.
		int iServerState = -1;
		try {
		while (rs.getNextRow())
		{
			try
			{
				iServerState = rs.getColumnInt(1);
			}
			catch (Exception e)
			{
				break;
			}
			// Once any row yields -2 nothing is stored, so _iServerState keeps its earlier value.
			// Example: rows 2 then -2 leave the local at -2 and the field unchanged.
			if (iServerState == -2)
				fASeInstalled = false;
		}

		} finally {
			rs.close();
		}

		if	(fASeInstalled)
		{
			setServerState(iServerState);
		}
		
		// The gate reads the field, not the local, so a state stored by an earlier open or by
		// setServerState also enables this branch.
		if (IsCompanionServerConfigured())
		{

			// Runs before the queries, so getHAServerState reflects the code even if a later query
			// fails.
			setHAServerState();

			ASResultSet rs1 = new ASResultSet((ASConnection)getConnection());

			String strQueryServerNames = (String)objBundle.getObject("GET_SVR_NET_NAME_FOR_HA_SVS");
			String strQueryServerDetails = (String)objBundle.getObject("GET_SVR_PROPS_FOR_HA_SVS");

			ASConnection objECMConnection = (ASConnection)getConnection();

			rs1.open(strQueryServerNames);
			String strServerName = new String("");

			try
			{
				// Only column 1 of the first row is taken; with no rows strServerName stays as
				// initialised.
				while (rs1.getNextRow())
				{
					strServerName = rs1.getColumnString(1);
					break;
				}

				rs1.close();
			}
			catch (Exception e)
			{
				try { rs1.close(); } catch (Exception e2) { }
				SCException objException = new SOException("MSG_OPEN_ERROR");
				objException.setArguments(getName());
				objException.chainException(e);
				throw objException;
			}

			// The server name fills the only placeholder of the details query.
			strQueryServerDetails = ASQueryParser.parseQuery(strQueryServerDetails, new String[] {strServerName});

			rs = new ASResultSet((ASConnection)getConnection());

			String strID = new String("");

			try
			{
				rs.open(strQueryServerDetails);
				while (rs.getNextRow())
				{
					String rgcols[] = rs.getColumnsAsArray();
					// Column 3 keys the child, and the whole row array goes to its load, which
					// HAItemRSO.doLoad reads by position.
					strID = rs.getColumnString(3);
					VSOBase objChild = new HAItemVSO(strID, this.getSORef());
					objChild.load(rgcols);
					vectorNamesAndValues.addElement(objChild);
				}
				rs.close();
			}
			catch (Exception e)
			{
				try { rs.close(); } catch (Exception e2) { }
				SCException objException = new SOException("MSG_OPEN_ERROR");
				objException.setArguments(getName());
				objException.chainException(e);
				throw objException;
			}
		}
		return vectorNamesAndValues.elements();
	}

	/**
	 * Maps codes 0 to 15 to message text by key; any other code, including -1, yields the empty
	 * string.
	 */
	public void setHAServerState()
	{
		int iServerState = getServerState();
		String strItem = new String("");

		switch(iServerState)
		{
		case 0:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_SSM");
			break;
		case 1:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_ASCC");
			break;
		case 2:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_ASNC");
			break;
		case 3:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_ASSU");
			break;
		case 4:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_ASFO");
			break;
		case 5:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_ASFB");
			break;
		case 6:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_APCC");
			break;
		case 7:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_APNC");
			break;
		case 8:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_APSU");
			break;
		case 9:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_APFB");
			break;
		case 10:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_APFO");
			break;
		case 11:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_SN");
			break;
		case 12:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_SFO");
			break;
		case 13:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_SSU");
			break;
		case 14:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_SFB");
			break;
		case 15:
			strItem = MessageText.getString("IDS_SYB_HA_MODE_SCC");
			break;
		default:
			break;
		}
		_HAServerState = strItem;
	}

	public void setRemoteServerName(String serverName)
	{
		_remoteServerName = serverName;
	}

	public void setServerState(int iServerState)
	{
		_iServerState = iServerState;
	}

	/**
	 * Only fetches the bundle; open and doCreate look their queries up each time instead of
	 * caching them in fields.
	 */
	protected void sqlInit()
	{
		SQLResourceBundle.getSQLBundle("");
	}
}
