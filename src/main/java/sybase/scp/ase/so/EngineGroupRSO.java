package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class EngineGroupRSO extends RSOBase
{
    /** The object display name
     */
    private String  _displayName = "";

    /** The Object EngineName
     */
    private String _enginenumber = "";

    private String _ddname = "";

    /**
     * Store engine list during creation process.
     * Assume that dialog box gives it to
     * corresponding VSO, then VSO let this
     * RSO do the work when calling doCreate.
     */
    Vector _enginevector;


    public EngineGroupRSO(SORef ref)
    {
        super(ref);
    }

    protected Vector FillDialogList() throws java.sql.SQLException
    {
        Vector showlist = new Vector();
        String query = null;
        ResourceBundle lcl = SQLResourceBundle.getSQLBundle("");
        ImageIcon icon	= new ImageIcon(MessageText.getImage(new Frame(), "IMG_ENGINEGROUP"));
        // synch with engine object
        query		= (String) lcl.getObject("ANY_ENGINE_QUERY");
        ASResultSet rs	= new ASResultSet((ASConnection)getConnection());
        try {
        rs.open(query);
        while (rs.getNextRow())
        {
            Vector entry = new Vector();
            entry.addElement((new JLabel(rs.getColumnString(1),icon,JLabel.LEFT)));
            entry.addElement(rs.getColumnString(2));
            entry.addElement(rs.getColumnString(3));
            showlist.addElement(entry);
        }
        } finally {
            rs.close();
        }
    
        return showlist;    
    }

    /**
     * FillTableList
     *
     * @return Vector
     * @throws SQLException
     */
    protected Vector FillTableList() throws SQLException
    {
        ASResultSet rs               = new ASResultSet((ASConnection)getConnection());
        ResourceBundle lcl      = SQLResourceBundle.getSQLBundle("");
        String query            = null;
        String engineseperated  = "";
        Vector showlist         = new Vector();
        ImageIcon icon	        = new ImageIcon(MessageText.getImage(new Frame(), "IMG_ENGINEGROUP"));

        // synch with engine object
        query               = (String) lcl.getObject("MORE_ENGINE_QUERY");
        String infoquery    = (String) lcl.getObject("OBJECT_CINFO");
        String[] value      = new String[1];
        value[0]            = getName();
        query               += ASQueryParser.parseQuery(infoquery,value);

        try {
        rs.open(query);

        while(rs.getNextRow()) {
            engineseperated = rs.getColumnString(2);
        }

        } finally {
            rs.close();
        }

        String enginecommaseperated = engineseperated.replace(':',',');
        query  = "";
        if (enginecommaseperated.length()>0) {
            query  = (String) lcl.getObject("ENGINE_IN_QUERY");
            String[] inquery = new String[1];
            inquery[0] = enginecommaseperated;
            query = ASQueryParser.parseQuery(query,inquery);
            try {
            rs.open(query);

            while (rs.getNextRow())
            {
                Vector entry = new Vector();
                entry.addElement((new JLabel(rs.getColumnString(1),icon,JLabel.LEFT)));
                entry.addElement(rs.getColumnString(2));
                entry.addElement(rs.getColumnString(3));
                showlist.addElement(entry);
            }
            } finally {
                rs.close();
            }
        }
        return showlist;    
    }


    /**
     * addEngine
     *
     * @param EngineName    name of engine to add
     * @throws SQLException
     */
    protected void addEngine(String EngineName) throws SQLException
    {
        SQLResourceBundle lcl = SQLResourceBundle.getSQLBundle("");
        String query = lcl.getString(
            "ENGINEGROUP_CREATE",EngineName,getName());
        ASConnection con = (ASConnection)getConnection();
        con.executeCommand(query);
    }

    /**
     * doCreate creates Engine Group
     *
     * @throws SQLException
     */
    public void doCreate() throws SQLException
    {
        SQLResourceBundle lcl = SQLResourceBundle.getSQLBundle("");
       	ASConnection con = (ASConnection)getConnection();
        for (int index = 0; index <  _enginevector.size(); index++)
        {
            JLabel enginename  = 
                (JLabel) ((Vector)_enginevector.elementAt(index)).elementAt(0);
            String query = lcl.getString(
                "ENGINEGROUP_CREATE",enginename.getText(),_ddname);
            con.executeCommand(query);
        }
    }

    /**
     * doDeploy engine groups cannot be deployed
     */
    public void doDeploy() {}

    /**
     * doLoad engine groups does not do any work when load
     *
     * @throws NoSuchObjectException
     */
    public void doLoad() throws NoSuchObjectException {}

    /**
     * doLoad actually loads data in engine group,
     * in other words, display properties.
     *
     * @param initParam Object
     * @throws SCInternalException
     */
    public void doLoad(Object initParam) throws SCInternalException
    {
        String[] load = (String[]) initParam;
        _displayName              = load[EngineGroupsCtrVSO.NAME];
        _enginenumber             = load[EngineGroupsCtrVSO.ENGINENUMBER];
        // strip leading blanks from the engine number
        char[] temp = _enginenumber.toCharArray();
        while (temp.length > 0 && temp[0] == ' ') {
            _enginenumber = new String(temp,1,temp.length-1);
            temp = _enginenumber.toCharArray();
        }
    }

    /**
     * doRemove remove engine groups (one or more engines at same time)
     *
     * @throws SQLException
     */
    public void doRemove() throws SQLException
    {
        SQLResourceBundle lcl   = SQLResourceBundle.getSQLBundle("");
        String query            = (String)lcl.getObject("ENGINEGROUP_REMOVE_QUERY");
        ASConnection con = (ASConnection)getConnection();

        if (_enginenumber.indexOf(':') !=-1) {
            StringTokenizer item = new StringTokenizer(_enginenumber,":");
            while (item.hasMoreTokens()) {
                String temp = item.nextToken();
                String[] controlargument = new String[2];
                controlargument[0] = temp;
                controlargument[1] = _displayName;
                temp = ASQueryParser.parseQuery(query,controlargument);
                con.executeCommand(temp);
            }
        } else {
            String[] controlargument = new String[2];
            controlargument[0] = _enginenumber;
            controlargument[1] = _displayName;
            query = ASQueryParser.parseQuery(query,controlargument);
            con.executeCommand(query);            
        }
    }

    /**
     *
     * @param EngineName    name of engine to remove
     * @throws SQLException
     */
    protected void dropEngine(String EngineName) throws SQLException
    {
        ResourceBundle lcl = SQLResourceBundle.getSQLBundle("");
        String value = (String)lcl.getObject("ENGINEGROUP_REMOVE_QUERY");
        String[] controlargument = new String[2];
        controlargument[0] = EngineName;
        controlargument[1] = getName();

        value = ASQueryParser.parseQuery(value,controlargument);
        ASConnection con = (ASConnection)getConnection();
        con.executeCommand(value);
    }

    /**
     * getDisplayName
     *
     * @return String
     */
    protected String getDisplayName()
    {
        return _displayName;
    }

    /**
     * engine group might not be created yet,
     * so this returns the name it will be created.
     *
     * @return String
     */    
    protected String getENGINEName()
    {
        return _ddname;
    }

    protected String getEngineNumber()
    {
    	return _enginenumber;
    }

    /**
     * Will be shell of engines during creation an group,
     * will be JLabel, representing list of actual
     * engine collected (not yet created). This structure
     * will be consumed during doCreate.
     *
     * @return Vector
     */
    protected Vector getEngineVector()
    {
        return _enginevector;
    }
    
    /**
     * extract engines name of engine group
     *
     * @return Vector
     * @throws SQLException
     */
    protected Vector getExecutionClasses() throws SQLException
    {
        Vector classes          = new Vector();
        ResourceBundle lcl      = SQLResourceBundle.getSQLBundle("");
        ASResultSet rs	        = new ASResultSet((ASConnection)getConnection());
        String[] groupname      = new String[1];
        groupname[0]            = getDisplayName();
        String query            = ASQueryParser.parseQuery((String)lcl.getObject("ENGINE_GROUP_GENERAL"),groupname);
        try {
            rs.open(query);
            while (rs.getNextRow())
            {
                Vector classname  = new Vector();
                classname.addElement(rs.getColumnString(1).trim());
                String temp = rs.getColumnString(2).trim();
                temp = temp.substring(0,temp.indexOf(":"));
                classname.addElement(temp);
                classes.addElement(classname);
                classname = null;
            }
        } finally {
            rs.close();
        }
        String engine       = "ANYENGINE";
        String online       = "LASTONLINE";
        String ec1			= MessageText.getString("MSG_EC1");
        String ec2			= MessageText.getString("MSG_EC2");
        String ec3			= MessageText.getString("MSG_EC3");
        String hi			= "HIGH";
        String med			= "MEDIUM";
        String low			= "LOW";

        if (getDisplayName().compareTo(engine)== 0){
            Vector temp = new Vector();
            temp.addElement(ec1);
            temp.addElement(hi);
            classes.addElement(temp);
            temp = new Vector();
            temp.addElement(ec2);
            temp.addElement(med);
            classes.addElement(temp);
        }
        if (getDisplayName().compareTo(online)==0){
              Vector temp = new Vector();
              temp.addElement(ec3);
              temp.addElement(low);
              classes.addElement(temp);
          }
        return classes;
    }

    /**
     * NewVSO
     *
     * @return VSOBase
     */
    protected VSOBase getNewVSO()
    {
        return new EngineGroupVSO(getName(), getParentRef());
    }

    /**
     * isExistNameGroup is the group name exist?
     *
     * @param groupname name of group
     * @return true if name already exist.
     * @throws SQLException if something went wrong.
     */
    protected boolean isExistNameGroup(String groupname) throws SQLException
    {
        ASResultSet rs = new ASResultSet((ASConnection)getConnection());

        ResourceBundle lcl = SQLResourceBundle.getSQLBundle("");
        String value = (String)lcl.getObject("VALID_GROUP");
        String[] findname = new String[1];
        findname[0] = groupname;
        value = ASQueryParser.parseQuery(value,findname);
        try {
        rs.open(value);

        return rs.getNextRow();
        } finally {
            rs.close();
        }
    }

    /**
     * is name valid to create.
     *
     * @param objectName Name of object
     * @return true if name is valid.
     */
    boolean isValidName(String objectName) {
        if (Utility.isValidName((ASConnection)getConnection(),objectName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * setENGINEName
     *
     * @param name String
     */
    protected void setENGINEName(String name)
    {
        _ddname = name;
    }

    /**
     * setEngineVector
     *
     * @param ev Vector
     */
    protected void setEngineVector(Vector ev)
    {
        _enginevector   = ev;
    }
}
