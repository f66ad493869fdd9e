package sybase.scp.ase.so;

import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class SegmentVSO extends sybase.scf.so.VSOBase {

public SegmentVSO(String name, SORef parentVSO) {
  super(name, parentVSO);
}

public SegmentVSO(String name, VSOBase parentVSO) {
  super(name, parentVSO);
}

public RSOBase createInstance(SORef parentSORef) {
  return new SegmentRSO(parentSORef);
}

/**
 * Set the name of the Segment.
 * @param name name of the Segment.
 */
public void setSegmentName(String name){
     ((SegmentRSO)this.thisRSO()).setSegmentName(name);
}

/**
 * Get the name of the Segment.
 * @return name name of the Segment.
 */
public String getSegmentName(){
      return ((SegmentRSO)this.thisRSO()).getSegmentName();
}
 /**
  *Returning the size of the segment
  *@return segment size
  */
public String getSegSize(){
     return ((SegmentRSO)this.thisRSO()).getSegSize();
}
/**
  *Returning the space used by the segment
  *@return used segment size
  */
public String getSegUsed(){
     return ((SegmentRSO)this.thisRSO()).getSegUsed();
}
/**
  * Set whether indexes are listed.
  *@param value true to list the indexes
  */
public void setIndexStatus(boolean value){
  ((SegmentRSO)this.thisRSO()).setIndexStatus(value);
}
/**
  *Returning the free space of the segment
  *@return free segment size
  */
public String getSegFree(){
     return ((SegmentRSO)this.thisRSO()).getSegFree();
}
/**
  *Returning the HysteresisValue of the segment
  *@return hysteresisValue
  */
public String getSegHysteresis(){
      return ((SegmentRSO)this.thisRSO()).getSegHysteresis();
}
/**
  * called from the segmentDialog constructor to display the
  * threshold procedures available for the db
  *@return Vector containing the thresholds in the db
  */
public Vector SegmentDialogInit() throws Exception{
      return ((SegmentRSO)this.thisRSO()).SegmentDialogInit();
}
/**
  *call from the segmentTable control for startup. collects the thresholds
  *of the segment
  *@return vector
  */
 public Vector SegmentTableInit() throws Exception{
     return((SegmentRSO)this.thisRSO()).SegmentTableInit();
  }
/**
  * called from the SegmentDialog for allowing a valid characters in the name
  *@param value name of the db object
  *@return the validity of the name
  */
public boolean isValidName(String value) {
    return((SegmentRSO)this.thisRSO()).isValidName(value);
}
/**
  * tells whether tables are listed
  *@return boolean true if tables are listed
  */
public boolean getTableStatus(){
    return ((SegmentRSO)this.thisRSO()).getTableStatus();
}
/**
  * tells whether indexes are listed
  *@return boolean true if indexes are listed
  */
public boolean getIndexStatus(){
    return ((SegmentRSO)this.thisRSO()).getIndexStatus();
}
/**
  * set whether tables are listed
  *@param tr true to list the tables
  */
public void setTableStatus(boolean tr) {
    ((SegmentRSO)this.thisRSO()).setTableStatus(tr);
}
/**
  * collects the tables and indexes placed on the Segment
  */
public void FillContainmentList() throws Exception{
    ((SegmentRSO)this.thisRSO()).FillContainmentList();
}

/**
  * all the Elements taken care for the object are added to the databaseSegment cotrol startup
  *@return Vector containg all the tables and Index in the Segment
  */
public Vector FillObjectsList(){
    return((SegmentRSO)this.thisRSO()).FillObjectsList();
 }
/**
  * access the Devices not yet in the Segment, leaving out the given ones
  *@return Vector of the devices
  */
public Vector GetDatabaseDevice(Vector vec1) throws Exception{
    return((SegmentRSO)this.thisRSO()).GetDatabaseDevice(vec1);
}
/**
  * add the selected Device to the Segment
  *@return void
  */
public void addDDtoSegment(String devdevName) throws Exception {
    ((SegmentRSO)this.thisRSO()).addDDtoSegment(devdevName);
}
/**
  * access the Devices contained in the Segment
  *@return Vector of the devices
  */
public Vector GetSegment() throws Exception {
    return((SegmentRSO)this.thisRSO()).GetSegment();
}
/**
  * remove the DeviceName contained in the Segment
  *@return void
  */
public void deleteDDfromSegment(String devName) throws Exception{
    ((SegmentRSO)this.thisRSO()).deleteDDfromSegment(devName);
}
/**
  * add the Threshold to the Segment
  *@param FreeSpace free Space for the threashold
  *@param procName threshold procedure name
  *@return void
  */
public void addThresholdToSegment(String procName, String FreeSpace)
    throws Exception{
    ((SegmentRSO)this.thisRSO()).addThresholdToSegment(procName,FreeSpace);
}
/**
  * drop the Threshold for the Segment
  *@param threasholdName name of the Threasholdprocedure to be deleted
  *@return void
  */
public void dropThresholdFromSegment(String threasholdName) throws Exception{
    ((SegmentRSO)this.thisRSO()).dropThresholdFromSegment(threasholdName);
}
/**
  * converts KB to MB
  */
public double KBToMB(double data){
    return ((SegmentRSO)this.thisRSO()).KBToMB(data);
}
/**
  * converts MB to KB
  */
public double MBToKB(double data){
    return ((SegmentRSO)this.thisRSO()).MBToKB(data);
}
/**
  * converts KB to GB
  */
public double KBToGB(double data){
    return ((SegmentRSO)this.thisRSO()).KBToGB(data);
}
/**
  * converts GB to KB
  */
public double GBToKB(double data){
    return ((SegmentRSO)this.thisRSO()).GBToKB(data);
}
/**
  * fills the given combo box with the size units
  * @param vec the combo box to fill
  */
public void FillUnitList(JComboBox vec){
    ((SegmentRSO)this.thisRSO()).FillUnitList(vec);
}
/**
  * Access the pagesize of the server
  *@param conn connection object
  *@return double page Size
  */
public double getPageSize(ASConnection conn){
    return((SegmentRSO)this.thisRSO()).getPageSize(conn);
}
/**
  * Converts pages to KB
  *@param data file size in Pages
  *@return double value of the size in KB
  */
public double PageToKB(double data){
    return((SegmentRSO)this.thisRSO()).PageToKB(data);
}
/**
  * Converts KB to pages
  *@param data file size in KB
  *@return double value of the size in pages
  */
public double KBToPage(double data){
    return((SegmentRSO)this.thisRSO()).KBToPage(data);
}
public void setDBDevice(String devName) {
 ((SegmentRSO)this.thisRSO()).setDBDevice(devName);
}
public String[] getDBDevices() throws Exception{
 return ((SegmentRSO)this.thisRSO()).getDBDevices();
}
public String getDatabaseName() {
 return ((SegmentRSO)this.thisRSO()).getDatabaseName();
}
public String getLastChance() {
 return ((SegmentRSO)this.thisRSO()).getLastChance();
}

}
