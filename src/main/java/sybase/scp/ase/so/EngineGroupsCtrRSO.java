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

class EngineGroupsCtrRSO extends RSOBaseContainer
{
	private static String ANY_ENGINE_QUERY = null;
	private static String ONLINE_ENGINE_QUERY = null;
	private static String MORE_ENGINE_QUERY	= null;

	private static String MSG_ANYENGINE = null;
	private static String MSG_LASTONLINE= null;

   /**
	 * Constructor.
	 *
	 * @param ref SORef
	 */
	public EngineGroupsCtrRSO(SORef ref) {
		super(ref);
		sqlInit();
	}

	/**
	 * VectorToColonStr
	 *
	 * @param value Vector
	 * @return String
	 */
	public String VectorToColonStr(Vector value)
	{
        String colonStr = new String("");

        for (int eno = 0; eno < value.size();eno++ ){
            if (eno != 0) {
                colonStr = colonStr + ":";
            }
            colonStr = colonStr + (String)value.elementAt(eno);
        }
        return colonStr;
	}

	/**
	 * Creates this object within the RDS, throwing anything unexpected.
	 */
	public void doCreate() {}

	/**
	 * Hook method which gets called when this SO is first deployed
   * Typically does something to insure that this SO remains on the system.
	 * Put all expected deployment code here
	 */
	public void doDeploy() {}

	/**
	 * No child lookup by name; always returns null.
	 *
	 * @param name String name of child.
	 * @return null
	 */
	public VSOBase doGetItem(String name) throws NoSuchObjectException
	{
		return null;
	}

	/**
	 * Load this object's state
	 */
	public void doLoad() throws NoSuchObjectException { }

	/**
	 * doLoad
	 *
	 * @param data Object
	 */
	public void doLoad(Object data) {}

	/**
	 * Removes this object within the RDS, throwing anything unexpected.
	 */
	public void doRemove() {}

    /**
	   * Returns the engine groups localized display name.
   	 *
   	 * @return The objects localized display name.
   	 */
	protected String getDisplayName() {
	    return MessageText.getString("DNAME_ENGINEGROUPS");
	}

	/**
	 * getNewVSO
	 *
	 * @return VSOBase
	 */
	protected VSOBase getNewVSO()
	{
		return new EngineGroupsCtrVSO(getName(), getParentRef());
	}

	/**
	 * Opens the object streaming all the childs to the client, using the
	 * specified level of information.
	 *
   * @param level
   * @return     An enumeration of child SCObj's
	 * @exception Exception
	 */
	public Enumeration open(int level) throws Exception {
    	Vector engs = new Vector( );

		ASResultSet rs = null;
		try {
		    rs = new ASResultSet((ASConnection)getConnection());

		    rs.open(ANY_ENGINE_QUERY);
		    Vector anyEngines = new Vector();
		    while (rs.getNextRow())
  			{
                anyEngines.addElement(rs.getColumnsAsArray()[0]);
            }
		    rs.close();

            String onlineEngine = new String("");
            rs.open(ONLINE_ENGINE_QUERY);
            while (rs.getNextRow())
  			{
                onlineEngine = rs.getColumnsAsArray()[0];
            }
		    rs.close();

            String anyEngineString = VectorToColonStr(anyEngines);

            String[] temp = new String[2];
            temp[EngineGroupsCtrVSO.NAME] = MSG_ANYENGINE;
            temp[EngineGroupsCtrVSO.ENGINENUMBER] = anyEngineString;

            VSOBase vso = new EngineGroupVSO(temp[EngineGroupsCtrVSO.NAME], getSORef());
            vso.load(temp);
            engs.addElement(vso);

            temp[EngineGroupsCtrVSO.NAME] = MSG_LASTONLINE;
            temp[EngineGroupsCtrVSO.ENGINENUMBER] = onlineEngine;

            vso = new EngineGroupVSO(temp[EngineGroupsCtrVSO.NAME], getSORef());
            vso.load(temp);
            engs.addElement(vso);

            /////create more engine groups
            rs.open(MORE_ENGINE_QUERY);
            while (rs.getNextRow())
  			{
                temp = rs.getColumnsAsArray();
                vso = new EngineGroupVSO(temp[EngineGroupsCtrVSO.NAME], getSORef());
                vso.load(temp);
                engs.addElement(vso);
            }

            rs.close();
		}

		catch (Exception e)
		{
			if (rs != null) {
				try { rs.close(); } catch (Exception ce) { }
			}
			SCException ne = new SOException("MSG_OPEN_ERROR");
			ne.setArguments(getName( ));
			ne.chainException(e);  // chainException
			throw ne;
		}

		return engs.elements( );
	}

	/**
	 * need to startup local cache of Strings.
	 */
	protected void sqlInit()
	{
		String bundleName = "";
		ResourceBundle sqlStrings = SQLResourceBundle.getSQLBundle(bundleName);

		ANY_ENGINE_QUERY         = (String)sqlStrings.getObject ("ANY_ENGINE_QUERY");
		ONLINE_ENGINE_QUERY			 = (String)sqlStrings.getObject("ONLINE_ENGINE_QUERY");
		MORE_ENGINE_QUERY 			 = (String)sqlStrings.getObject("MORE_ENGINE_QUERY");
      MSG_ANYENGINE = "ANYENGINE";
    	MSG_LASTONLINE = "LASTONLINE";
	}

} // EngineGroupsCtrRSO
