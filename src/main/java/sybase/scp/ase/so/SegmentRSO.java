package sybase.scp.ase.so;

import java.awt.Frame;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class SegmentRSO extends RSOBase {

private String _SegmentName = new String("");
private String _lastchance = new String("");
private String _segsize = new String("");
private String _segused = new String("");
private String _segfree = new String("");
private String _seghysteresis = new String("");
private boolean _Table = true;
private boolean _Index = true;
private Vector tableVector;
private Vector indexVector;
private Vector indexOwnerVector;
String databaseName;
private DatabaseVSO _segmentParentDB;
private String _dbDeviceName = new String("");

ResourceBundle res;
ASConnection asconn;

//SQL constants
private static String SEGMENT_CREATE_QUERY;
private static String SEGMENT_GET_DB_DEVICES_QUERY;
private static int ATTR_COL_SEGMENT_DB_DEVICE_NAME;
private static String SQL_USE_DB;

//constructor
public SegmentRSO(SORef parentSORef) {
  super(parentSORef);
  databaseName = ((DatabaseVSO)(getVSOforParent().getVSOforParent())).getName();
  res = SQLResourceBundle.getSQLBundle("");
  asconn = (ASConnection)this.getConnection();
  sqlInit();
  _segmentParentDB = (DatabaseVSO)this.getVSOforParent().getVSOforParent();
}

//initialize SQL constants
protected void sqlInit(){
  SEGMENT_CREATE_QUERY = (String)res.getObject("SEGMENT_CREATE_QUERY");
  SEGMENT_GET_DB_DEVICES_QUERY = (String)res.getObject("SEGMENT_GET_DB_DEVICES_QUERY");
  ATTR_COL_SEGMENT_DB_DEVICE_NAME = Integer.parseInt((String)res.getObject("ATTR_COL_SEGMENT_DB_DEVICE_NAME"));
  SQL_USE_DB = (String)res.getObject("SQL_USE_DB");
}

/**
* returns the new vsoObject with this rsoObject as its instance.
*/
protected VSOBase getNewVSO() {
return new SegmentVSO(this.getName(),getParentRef());
}

/**
* creates this segment in the server on the selected database device.
*/
public void doCreate() throws Exception{
  useDB();
  try {
	String args[] =
	{
		this._SegmentName,
		this.getVSOforParent().getVSOforParent().getName(), // a hack to get the database name
		this.getDBDeviceName()
	};
	String command = ASQueryParser.parseQuery(this.SEGMENT_CREATE_QUERY,args);
	asconn.executeCommand(command);
  } finally {
    useMASTER();
  }
}
/** Does nothing for segments.
 */
public void doDeploy(){
}

/** Does nothing; segments are loaded through <code>doLoad(Object)</code>.
 */
public void doLoad() throws NoSuchObjectException{
}

/** Loads this vso from the given object.
 *  @param value is an object passed in by <code>doOpen</code> of the parent RSO.
 */
public void doLoad(Object value) throws SCInternalException {
  String valueString[] = (String [])value;
  _SegmentName  = valueString[0];
  _lastchance   = valueString[1];
  _segsize      = valueString[2];
  _segused      = valueString[3];
  _segfree      = valueString[4];
  _seghysteresis = valueString[5];
}

/** removes this vso from the server.
 */
public void doRemove() throws Exception{
	String args[] =
	{
		this._SegmentName,
    this.databaseName
	};
	String getSegmentRemoveQuery = (String)res.getObject("SEGMENT_REMOVE_QUERY");
  useDB();
  try {
	String command = ASQueryParser.parseQuery(getSegmentRemoveQuery,args);
  asconn.executeCommand(command);
  } finally {
    useMASTER();
  }
}

/**
 * Set the name of the Segment.
 * @param name name of the Segment.
 */
protected void setSegmentName(String name){
    _SegmentName = name;
}
/**
 * Get the name of the Segment.
 * @return name name of the Segment.
 */
protected String getSegmentName(){
  return _SegmentName;
}
 /**
  *Returning the size of the segment
  *@return segment size
  */
protected String getSegSize(){
  return _segsize;
}
/**
  *Returning the space used by the segment
  *@return used segment size
  */
protected String getSegUsed(){
  return _segused;
}
/**
  * Set whether indexes are listed.
  *@param value true to list the indexes
  */
protected void setIndexStatus(boolean value){
  _Index = value;
}
/**
  *Returning the free space of the segment
  *@return free segment size
  */
protected String getSegFree(){
  return _segfree;
}
/**
  *Returning the HysteresisValue of the segment
  *@return hysteresisValue
  */
protected String getSegHysteresis(){
  return _seghysteresis;
}
/**
  * called from the segmentDialog constructor to display the
  * threshold procedures available for the db
  *@return Vector containing the thresholds in the db
  */
protected Vector SegmentDialogInit() throws Exception {
  Vector thresholds = new Vector();
  ASConnection dm = asconn;
  ASResultSet rs = new ASResultSet(dm);
  ImageIcon pcedureIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_STOREDPROCEDURE"));
  String getThresholdAvailQuery = (String)res.getObject("THREASHOLD_CANBE_IN_SEGMENT");
  String args[] =
  {
    this.databaseName
  };
  String command = ASQueryParser.parseQuery(getThresholdAvailQuery,args);
  try {
  rs.open(command);
  while (rs.getNextRow()) {
    Vector thrsld = new Vector();
    thrsld.addElement(new JLabel(rs.getColumnString(1),pcedureIcon,SwingConstants.CENTER));
    thrsld.addElement(rs.getColumnString(2));
    thresholds.addElement(thrsld);
  }
  } finally {
    rs.close();
  }
  return(thresholds);
}  //end of SegmentDialogInit()
/**
  *call from the segmentTable control at startup. collects the thresholds
  *of the segment with their free space in MB
  *@return vector
  */
protected Vector SegmentTableInit() throws Exception {
  Vector vecThrValues = new Vector();
  ASConnection dm = asconn;
  ASResultSet rs = new ASResultSet(dm);
  ImageIcon thrImage = new ImageIcon(MessageText.getImage(new Frame(),"IMG_STOREDPROCEDURE"));
  String getThresholdQuery = (String)res.getObject("THRESHOLD_IN_SEGMENT");
  String args[] =
  {
    this.databaseName,
    this._SegmentName
  };
  String command = ASQueryParser.parseQuery(getThresholdQuery,args);
  getPageSize(asconn);
  try {
  rs.open(command);
  while (rs.getNextRow()) {
    Vector vecoftValue = new Vector();
    double freeSpc = Double.parseDouble(rs.getColumnString(1));
    double mbFreeSpc = Utility.getPageSizeToMB((ASConnection)this.getConnection(),freeSpc);
    String mbfreeSpace = String.valueOf(Utility.get_precision(mbFreeSpc,4));
    int status = Integer.parseInt(rs.getColumnString(3));
    vecoftValue.addElement(new JLabel(mbfreeSpace,thrImage,SwingConstants.CENTER));
    if (status == 0)
      vecoftValue.addElement(rs.getColumnString(2));
    else
      vecoftValue.addElement(rs.getColumnString(2)+"(Last Chance)");
    vecoftValue.addElement(new Integer(rs.getColumnString(3)));
    vecoftValue.addElement(rs.getColumnString(1));
    vecThrValues.addElement(vecoftValue);
  }
  } finally {
    rs.close();
  }
  return(vecThrValues);
}// end of SegmentTableInit()

/**
  * called from the SegmentGUI to establish the validity of the name of the db object
  *@param value name of the db object
  *@return the validity of the name
  */
boolean isValidName(String value) {
  return Utility.isValidName(asconn,value);
}
/**
  * tells whether tables are listed
  *@return boolean true if tables are listed
  */
protected boolean getTableStatus(){
  return _Table;
}
/**
  * tells whether indexes are listed
  *@return boolean true if indexes are listed
  */
protected boolean getIndexStatus(){
  return _Index;
}
protected void setTableStatus(boolean value) {
  _Table = value;
}
/**
  * collects the tables and indexes placed on the Segment
  */
protected void FillContainmentList() throws Exception {
  tableVector = new Vector();
  indexVector = new Vector();
  indexOwnerVector = new Vector();
  ASResultSet rs = new ASResultSet((ASConnection)this.getConnection());
  ImageIcon indexIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_INDEX"));
  ImageIcon tabIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_TABLE"));
  String SegmentContain = (String)res.getObject("SEGMENTCONTAINS_FILLCONTAINMENTLIST");
  String args[] =
  {
    this.databaseName,
    this._SegmentName
  };
  String command = ASQueryParser.parseQuery(SegmentContain,args);
  try {
  rs.open(command);
  while(rs.getNextRow()) {
    int indexNo = new Integer(rs.getColumnString(4)).intValue();
    if ((indexNo == 0) || (indexNo == 1)) { //tables
      tableVector.addElement(new JLabel(rs.getColumnString(1)+" ("+rs.getColumnString(2)+") ",tabIcon,SwingConstants.CENTER));
    }
    else {
      if (indexNo >= 1) {
        indexVector.addElement( new JLabel(rs.getColumnString(3)+" ("+rs.getColumnString(1)+") ",indexIcon,SwingConstants.CENTER));
        indexOwnerVector.addElement(rs.getColumnString(2));
      }
    }
  }
  } finally {
    rs.close();
  }
} /* end of FillContainmentList()*/
/**
  * all the Elements taken care for the object are added to the databaseSegment cotrol startup
  *@return Vector containg all the tables and Index in the Segment
  */
protected Vector FillObjectsList() {
  Vector vector = new Vector();
  Object obj;
  if (_Table) {
    String type = MessageText.getString("MSG_TABLE_TYPE");
    for(int i = 0;i < tableVector.size();i++) {
      obj = tableVector.elementAt(i);
      Vector atts = new Vector();
      atts.addElement(obj);
      atts.addElement(type);
      vector.addElement(atts);
    }
  }
  if (_Index) {
    String type = MessageText.getString("MSG_INDEX_TYPE");
    for(int i = 0;i < indexVector.size();i++) {
      obj = indexVector.elementAt(i);
      Vector atts = new Vector();
      atts.addElement(obj);
      atts.addElement(type);
      atts.addElement(indexOwnerVector.elementAt(i));
      vector.addElement(atts);
    }
  }
  return(vector);
} /* end of FillObjectsList()*/

/**
  * access the Devices not yet in the Segment, leaving out the given ones
  *@return Vector of the devices
  */
protected Vector GetDatabaseDevice(Vector devices) throws Exception {
  Vector vec = new Vector();
  for (int i =0 ;i < devices.size(); i++) {
    Vector temp = (Vector)devices.elementAt(i);
    String device = ((JLabel)temp.elementAt(0)).getText();
    vec.addElement(device);
  }
  Vector vec1 = new Vector();
  ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_DEVICE"));
  ASResultSet rs = new ASResultSet(asconn);
  String getfreedevs = (String)res.getObject("DD_CANBE_IN_SEGMENT");
  String args2[] =
  {
    this.databaseName,
    this._SegmentName,
    Integer.toString((int)Utility.getMBToPageSize((ASConnection)this.getConnection()))
  };
  String executeCommand = ASQueryParser.parseQuery(getfreedevs,args2);
  try {
  rs.open(executeCommand);
  while (rs.getNextRow())  {
    if (!vec.contains(rs.getColumnString(1))) {
     Vector vec2 = new Vector();
     vec2.addElement(new JLabel(rs.getColumnString(1),icon,SwingConstants.CENTER));
     vec2.addElement(rs.getColumnString(2));
     vec1.addElement(vec2);
    }
  }
  } finally {
    rs.close();
  }
  Object stmt = null;
  return(vec1);
}
/**
  * add the selected Device to the Segment in the Server
  *@return void
  */
protected void addDDtoSegment(String devName) throws Exception {
  useDB();
  try {
  String getsegmentcom = (String)res.getObject("DD_EXTENDSEGMENT");
  String args2[] =
  {
    this._SegmentName,
    this.databaseName,
    devName
  };
  String command = ASQueryParser.parseQuery(getsegmentcom,args2);
  asconn.executeCommand(command);
  } finally {
    useMASTER();
  }
} //end of addDDtoSegment()

/**
  * access the Devices contained in the Segment
  *@return Vector of the devices
  */
protected Vector GetSegment() throws Exception {
   Vector vec = new Vector();
   ASResultSet rs = new ASResultSet(asconn);
   ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_DEVICE"));
   String getsegmentcom = (String)res.getObject("DD_IN_SEGMENT");
   String args2[] =
   {
    this.databaseName,
    this._SegmentName,
    Integer.toString((int)Utility.getMBToPageSize((ASConnection)this.getConnection()))
   };
   String command = ASQueryParser.parseQuery(getsegmentcom,args2);
   try {
   rs.open(command);
   while (rs.getNextRow()) {
     Vector vec1 = new Vector();
     vec1.addElement(new JLabel(rs.getColumnString(1),icon,SwingConstants.CENTER));
     vec1.addElement(rs.getColumnString(2));
     vec.addElement(vec1);
   }
   } finally {
     rs.close();
   }
   return(vec);
}
/**
  * remove the DeviceName contained in the Segment
  *@return void
  */
protected void deleteDDfromSegment(String devName) throws Exception{
  useDB();
  try {
  String getdropsegment = (String)res.getObject("DD_DROPSEGMENT");
  String args2[] =
  {
    this._SegmentName,
    this.databaseName,
    devName
  };
  String command = ASQueryParser.parseQuery(getdropsegment,args2);
  asconn.executeCommand(command);
  } finally {
    useMASTER();
  }
}

/**
  * add the Threshold to the Segment
  *@param proSize free Space for the threashold
  *@param proName threshold procedure name
  *@return void
  */
protected void addThresholdToSegment(String proName,String proSize) throws Exception{
  useDB();
  try {
  String getthresHold = (String)res.getObject("ADD_THRESHOLD");
  String args2[] =
  {
    this.databaseName,
    this._SegmentName,
    proSize,
    proName
  };
  String command = ASQueryParser.parseQuery(getthresHold,args2);
  asconn.executeCommand(command);
  } finally {
    useMASTER();
  }
}
/**
  * drop the Threshold for the Segment
  *@param threasholdName name of the Threasholdprocedure to be deleted
  *@return void
  */
protected void dropThresholdFromSegment(String threasholdName) throws Exception{
  useDB();
  try {
  String getdropthreshold = (String)res.getObject("DROP_THRESHOLD");
  String args2[] =
  {
    this.databaseName,
    this._SegmentName,
    threasholdName
  };
  String command = ASQueryParser.parseQuery(getdropthreshold,args2);
  asconn.executeCommand(command);
  } finally {
    useMASTER();
  }
}
/**
  * converts KB to MB
  */
protected double KBToMB(double size){
    return Utility.getKBToMB(size);

}
/**
  * converts MB to KB
  */
protected double MBToKB(double size){
    return Utility.getMBToKB(size);

}

/**
  * converts KB to GB
  */
protected double KBToGB(double size){
    return Utility.getKBToGB(size);

}
/**
  * converts GB to KB
  */
protected double GBToKB(double size){
    return Utility.getGBToKB(size);

}
/**
  * fills the given combo box with the size units
  * @param vec the combo box to fill
  */
protected void FillUnitList(JComboBox vec){
    Utility.FillUnitList(vec);
}

/**
  * Access the pagesize of the server
  *@param conn connection object
  *@return double page Size
  */
protected double getPageSize(ASConnection conn){
  return Utility.getPageSize(conn);
}

/**
  * Converts pages to KB
  *@param dataInPages file size in Pages
  *@return double value of the size in KB
  */
protected double PageToKB(double dataInPages){
  return Utility.getPageSizeToKB((ASConnection)this.getConnection(),dataInPages);
}

/**
*get the database name to which this segment belongs.
*@return the name of the database.
**/
protected String getDatabaseName() {
  return this.databaseName;
}

protected double KBToPage(double dataInMB){
  return Utility.getKBToPageSize((ASConnection)this.getConnection(),dataInMB);
}
protected String getLastChance(){
  return this._lastchance;
}

void setDBDevice(String devName) {
  _dbDeviceName = devName;
}


String[] getDBDevices() throws Exception {
  Vector tmp = new Vector();
  ASResultSet rs;
  try {
    rs = new ASResultSet(this.asconn);
    String params[] =
    {
      this.getVSOforParent().getVSOforParent().getName()
    };
    try {
    rs.open(ASQueryParser.parseQuery(SEGMENT_GET_DB_DEVICES_QUERY,params));
    while (rs.getNextRow()) {
      tmp.addElement(rs.getColumnsAsArray()[ATTR_COL_SEGMENT_DB_DEVICE_NAME - 1].trim());
    }
    } finally {
      rs.close();
    }
  }
  catch(Exception ex) {
    SCException e = new SOException("MSG_OPEN_ERROR");
    e.setArguments(this._SegmentName);
    e.chainException(ex);
    throw e;
  }
  String devices[] = new String[tmp.size()];
  for(int i = 0;i<tmp.size();i++)
    devices[i] = (String)tmp.elementAt(i);
  return devices;
}

String getDBDeviceName() {
  return _dbDeviceName;
}

protected void useDB() throws Exception {
  ((ASConnection)this.getConnection()).executeCommand(ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),new String[] {this.databaseName}));
}

protected void useMASTER() throws Exception {
  ((ASConnection)this.getConnection()).executeCommand((String)res.getObject("SQL_USE_MASTER"));
}
}
