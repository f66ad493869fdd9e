/*
 * Gives a unique constraint a view-side object whose methods carry no logic of their own: each one
 * casts thisRSO() to UniqueConstraintRSO and forwards its arguments and result unchanged, so
 * segment, fill factor, rows-per-page, page gap, clustering, column and naming work all happen in
 * that RSO. createInstance builds that RSO type from an SORef. UniqueConstraintsCtrRSO creates
 * these objects from a name and its own SORef, both in doGetItem and in open, where it then calls
 * load with the row's columns.
 */
package sybase.scp.ase.so;

import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 * Holds no fields of its own, so all constraint state lives in the RSO reached through thisRSO();
 * if that RSO is of any other type, every forwarding call fails with ClassCastException.
 */
public class UniqueConstraintVSO extends VSOBase {

//__________________________________________________________________

/**
* Constructor Class constructor
*/
//__________________________________________________________________

public UniqueConstraintVSO(String name) throws Exception {
        // Name-only form; unlike the other two constructors it declares Exception, which it passes
        // on from the base constructor.
        super(name);
        }
//__________________________________________________________________

/**
* Constructor Class constructor
*/
//__________________________________________________________________

public UniqueConstraintVSO(String name,VSOBase parent) {
        // Attaches the new object under a parent view object instead of an SORef.
        super(name,parent);
        }
//__________________________________________________________________

/**
* Constructor Class constructor
*/
//__________________________________________________________________

public UniqueConstraintVSO(String name,SORef ref) {
        // Form used by UniqueConstraintsCtrRSO, in doGetItem and in open, with the container's own
        // SORef; in open the name is the trimmed constraint-name column of the result row.
        super(name,ref);
        }
//__________________________________________________________________

/**
* Method ArraytoVector
*/
//__________________________________________________________________

public Vector ArraytoVector(String[] inputArray) {
        // The array-to-Vector conversion is done entirely by the RSO; this method only exposes it
        // on the view side.
        return ((UniqueConstraintRSO)thisRSO()).ArraytoVector(inputArray);
        }
//__________________________________________________________________

/**
* Method BindToSegment
*/
//__________________________________________________________________

public void BindToSegment(String newSegmentName) throws Exception {
        ((UniqueConstraintRSO)thisRSO()).BindToSegment(newSegmentName);
        }
//__________________________________________________________________

/**
* Method DefineFillFactor
*/
//__________________________________________________________________

public void DefineFillFactor(String newFillFactor) throws Exception {
        ((UniqueConstraintRSO)thisRSO()).DefineFillFactor(newFillFactor);
        }
//__________________________________________________________________

/**
* Method DefineMaxRowsPerPage
*/
//__________________________________________________________________

public void DefineMaxRowsPerPage(String newMaxRows) throws Exception {
        ((UniqueConstraintRSO)thisRSO()).DefineMaxRowsPerPage(newMaxRows);
        }
//__________________________________________________________________

/**
* Method DefineReservePageGap
*/
//__________________________________________________________________

public void DefineReservePageGap(String newGapCount) throws Exception {
        ((UniqueConstraintRSO)thisRSO()).DefineReservePageGap(newGapCount);
        }
//__________________________________________________________________

/**
* Method GetFillFactor
*/
//__________________________________________________________________

public String GetFillFactor() {
        // Returns the String form of the fill factor; the int form is getFillFactor, a separate
        // RSO method, so nothing here keeps the two in step.
        return ((UniqueConstraintRSO)thisRSO()).GetFillFactor();
        }
//__________________________________________________________________

/**
* Method GetMaxRowsPerPage
*/
//__________________________________________________________________

public String GetMaxRowsPerPage() {
        // String counterpart of getMaxRowsPerPage; as with the fill factor, each form delegates to
        // its own RSO method.
        return ((UniqueConstraintRSO)thisRSO()).GetMaxRowsPerPage();
        }
//__________________________________________________________________

/**
* Method GetReservePageGap
*/
//__________________________________________________________________

public String GetReservePageGap() {
        // Returns the reserve page gap as a String through its own RSO method; the int getter is
        // getPageGap, and the setters are split the same way into SetReservePageGap and
        // setPageGap.
        return ((UniqueConstraintRSO)thisRSO()).GetReservePageGap();
        }
//__________________________________________________________________

/**
* Method IsClustered
*/
//__________________________________________________________________

public boolean IsClustered() {
        // Java is case-sensitive, so IsClustered and isClustered are two methods, each calling the
        // RSO method of the same spelling.
        return ((UniqueConstraintRSO)thisRSO()).IsClustered();
        }
//__________________________________________________________________

/**
* Method IsOnPrimaryKey
*/
//__________________________________________________________________

public boolean IsOnPrimaryKey() {
        // The result comes straight from the RSO on every call; nothing is cached in this class.
        return ((UniqueConstraintRSO)thisRSO()).IsOnPrimaryKey();
        }
//__________________________________________________________________

/**
* Method SetFillFactor
*/
//__________________________________________________________________

public void SetFillFactor(String value) {
        ((UniqueConstraintRSO)thisRSO()).SetFillFactor(value);
        }
//__________________________________________________________________

/**
* Method SetMaxRowsPerPage
*/
//__________________________________________________________________

public void SetMaxRowsPerPage(String value) {
        ((UniqueConstraintRSO)thisRSO()).SetMaxRowsPerPage(value);
        }
//__________________________________________________________________

/**
* Method SetReservePageGap
*/
//__________________________________________________________________

public void SetReservePageGap(String value) {
        ((UniqueConstraintRSO)thisRSO()).SetReservePageGap(value);
        }
//__________________________________________________________________

/**
* Method createInstance
*/
//__________________________________________________________________

public RSOBase createInstance(SORef ref) {
        // Builds a UniqueConstraintRSO for the given reference, the same type that every other
        // method in this class casts thisRSO() to.
        return new UniqueConstraintRSO(ref);
        }
//__________________________________________________________________

/**
* Method createPrimaryKey
*/
//__________________________________________________________________

public void createPrimaryKey() throws Exception {
        ((UniqueConstraintRSO)thisRSO()).createPrimaryKey();
        }
//__________________________________________________________________

/**
* Method getAvailableColumns
*/
//__________________________________________________________________

public String[] getAvailableColumns() throws Exception {
        // Any Exception from the RSO reaches the caller unchanged, since nothing in this class
        // catches or wraps it.
        return ((UniqueConstraintRSO)thisRSO()).getAvailableColumns();
        }
//__________________________________________________________________

/**
* Method getAvailableSegments
*/
//__________________________________________________________________

public String[] getAvailableSegments() throws Exception {
        // Same pass-through as getAvailableColumns: both the array and any Exception come straight
        // from the RSO.
        return ((UniqueConstraintRSO)thisRSO()).getAvailableSegments();
        }
//__________________________________________________________________

/**
* Method getColumnIndex
*/
//__________________________________________________________________

public void getColumnIndex() throws Exception{
        ((UniqueConstraintRSO)thisRSO()).getColumnIndex();
        }
//__________________________________________________________________

/**
* Method getColumnNameList
*/
//__________________________________________________________________

public String[] getColumnNameList() throws Exception {
        // Names come from the RSO method of the same name; getColumns is a different RSO method
        // and declares no Exception.
        return ((UniqueConstraintRSO)thisRSO()).getColumnNameList();
        }
//__________________________________________________________________

/**
* Method getColumns
*/
//__________________________________________________________________

public String[] getColumns() {
        // Pairs with setColumns, which hands a String array to the RSO the same way.
        return ((UniqueConstraintRSO)thisRSO()).getColumns();
        }
//__________________________________________________________________

/**
* Method getCreator
*/
//__________________________________________________________________

public String getCreator() throws Exception {
        // Unlike getTable, this declares Exception, passed on from the RSO call.
        return  ((UniqueConstraintRSO)thisRSO()).getCreator();
        }
//__________________________________________________________________

/**
* Method getFillFactor
*/
//__________________________________________________________________

public int getFillFactor() {
        // The int form of the fill factor, paired with setFillFactor(int); GetFillFactor and
        // SetFillFactor are the String forms.
        return ((UniqueConstraintRSO)thisRSO()).getFillFactor();
        }
//__________________________________________________________________

/**
* Method getID
*/
//__________________________________________________________________

public long getID() throws Exception {
        // Returned as a long; any Exception the RSO raises while producing it propagates to the
        // caller.
        return ((UniqueConstraintRSO)thisRSO()).getID();
        }
//__________________________________________________________________

/**
* Method getMaxRowsPerPage
*/
//__________________________________________________________________

public int getMaxRowsPerPage() {
        // The int form, set through setMaxRowsPerPage(int); the String pair is GetMaxRowsPerPage
        // and SetMaxRowsPerPage, and DefineMaxRowsPerPage is a third RSO entry that takes a String
        // and declares Exception.
        return ((UniqueConstraintRSO)thisRSO()).getMaxRowsPerPage();
        }
//__________________________________________________________________

/**
* Method getOrigSelection
*/
//__________________________________________________________________

public int getOrigSelection(String val,JComboBox box) {
        // Hands the Swing combo box itself to the RSO together with the value, and returns
        // whatever int the RSO computes from them.
        return ((UniqueConstraintRSO)thisRSO()).getOrigSelection(val, box);
        }
//__________________________________________________________________

/**
* Method getPageGap
*/
//__________________________________________________________________

public int getPageGap() {
        // The int page gap, paired with setPageGap(int).
        return ((UniqueConstraintRSO)thisRSO()).getPageGap();
        }
//__________________________________________________________________

/**
* Method getParent
*/
//__________________________________________________________________

public TableVSO getParent() {
        // The return type is TableVSO, taken from the RSO, so callers get the owning table view
        // without a cast; the container RSOs in this package likewise cast their parent to
        // TableVSO.
        return ((UniqueConstraintRSO)thisRSO()).getParent();
        }
//__________________________________________________________________

/**
* Method getSegment
*/
//__________________________________________________________________

public String getSegment() {
        // Segment and segment name are separate RSO values with separate setters, setSegment and
        // setSegmentName; BindToSegment is a third entry that takes a name and declares Exception.
        return ((UniqueConstraintRSO)thisRSO()).getSegment();
        }
//__________________________________________________________________

/**
* Method getSegmentName
*/
//__________________________________________________________________

public String getSegmentName() {
        // Returns the segment name, paired with setSegmentName.
        return  ((UniqueConstraintRSO)thisRSO()).getSegmentName();
        }
//__________________________________________________________________

/**
* Method getTable
*/
//__________________________________________________________________

public String getTable() {
        // The table comes back as a String here, whereas getParent returns the TableVSO.
        return  ((UniqueConstraintRSO)thisRSO()).getTable();
        }
//__________________________________________________________________

/**
* Method getTableIndex
*/
//__________________________________________________________________

public Vector getTableIndex() throws Exception {
        // Returns a raw Vector from the RSO; this signature does not fix the element type.
        return ((UniqueConstraintRSO)thisRSO()).getTableIndex();
        }
//__________________________________________________________________

/**
* Method getUniqueConstraintName
*/
//__________________________________________________________________

public String getUniqueConstraintName() {
        // Paired with setUniqueConstraintName; reName is a separate path that takes both the old
        // and the new name.
        return ((UniqueConstraintRSO)thisRSO()).getUniqueConstraintName();
        }
//__________________________________________________________________

/**
* Method getUniqueFactorAttr
*/
//__________________________________________________________________

public void getUniqueFactorAttr() throws Exception{
        ((UniqueConstraintRSO)thisRSO()).getUniqueFactorAttr();
        }
//__________________________________________________________________

/**
* Method isClustered
*/
//__________________________________________________________________

public boolean isClustered() {
        // Lower-case partner of IsClustered, paired with setClustered(boolean).
        return ((UniqueConstraintRSO)thisRSO()).isClustered();
        }
//__________________________________________________________________

/**
* Method isClusteringAvailable
*/
//__________________________________________________________________

public boolean isClusteringAvailable() throws Exception {
        // Unlike isClustered, this may throw, since the RSO method it forwards to declares
        // Exception.
        return ((UniqueConstraintRSO)thisRSO()).isClusteringAvailable();
        }
//__________________________________________________________________

/**
* Method isValidName
*/
//__________________________________________________________________

public boolean isValidName(String newName) {
        // Only reports the RSO's verdict on the name; it renames nothing.
        return ((UniqueConstraintRSO)thisRSO()).isValidName(newName);
        }
//__________________________________________________________________

/**
* Method reName
*/
//__________________________________________________________________

public boolean reName(String oldName, String newName) {
        // Both the old and the new name are passed; the RSO reports success as a boolean.
        return ((UniqueConstraintRSO)thisRSO()).reName(oldName, newName);
        }
//__________________________________________________________________

/**
* Method setClustered
*/
//__________________________________________________________________

public void setClustered(boolean newClustering) {
        ((UniqueConstraintRSO)thisRSO()).setClustered(newClustering);
        }
//__________________________________________________________________

/**
* Method setColumns
*/
//__________________________________________________________________

public void setColumns(String[] columns) {
        ((UniqueConstraintRSO)thisRSO()).setColumns(columns);
        }
//__________________________________________________________________

/**
* Method setFillFactor
*/
//__________________________________________________________________

public void setFillFactor(int newFillFactor) {
        ((UniqueConstraintRSO)thisRSO()).setFillFactor(newFillFactor);
        }
//__________________________________________________________________

/**
* Method setMaxRowsPerPage
*/
//__________________________________________________________________

public void setMaxRowsPerPage(int newMaxRows) {
        ((UniqueConstraintRSO)thisRSO()).setMaxRowsPerPage(newMaxRows);
        }
//__________________________________________________________________

/**
* Method setPageGap
*/
//__________________________________________________________________

public void setPageGap(int newGapCount) {
        ((UniqueConstraintRSO)thisRSO()).setPageGap(newGapCount);
        }
//__________________________________________________________________

/**
* Method setSegment
*/
//__________________________________________________________________

public void setSegment(String newSegmentId) {
        ((UniqueConstraintRSO)thisRSO()).setSegment(newSegmentId);
        }
//__________________________________________________________________

/**
* Method setSegmentName
*/
//__________________________________________________________________

public void setSegmentName( String newSegmentName) {
        ((UniqueConstraintRSO)thisRSO()).setSegmentName(newSegmentName);
        }
//__________________________________________________________________

/**
* Method setUniqueConstraintName
*/
//__________________________________________________________________

public void setUniqueConstraintName(String s) {
        ((UniqueConstraintRSO)thisRSO()).setUniqueConstraintName(s);
        }
}
