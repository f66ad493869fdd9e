/*
 * Lists the segments of the parent database as SegmentVSO objects. The constructor runs sqlInit,
 * which fills static query and message strings shared by every instance. open runs the segment
 * query for the database name, turns each row into a six-value string array, and loads that array
 * into a new SegmentVSO. It returns all of them as an enumeration, and any failure is rethrown as
 * one SOException. The create, deploy, load and remove hooks do nothing, and doGetItem returns
 * null.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class SegmentsCtrRSO extends RSOBaseContainer {
  private static String SEG_QUERY;
  private static String PAGE_SIZE_QUERY;
  private static String MSG_YES;
  private static String MSG_NO;

  public SegmentsCtrRSO(SORef parent) {
    super(parent);
    sqlInit();
  }

  /**
   * Zero maps to the no message and any other value, e.g. 1 or -1, to the yes message.
   */
  String LastChance(int value) {
    if ( value == 0)
      return MSG_NO;
    else
      return MSG_YES;
  }

  public void doCreate() {
  }

  public void doDeploy() {
  }

  public VSOBase doGetItem(String name) throws NoSuchObjectException {
      return null;
  }


  public void doLoad() throws NoSuchObjectException {
  }

  public void doLoad(Object value) {
  }

 public void doRemove() {}

 protected String getDisplayName() {
      return MessageText.getString("DNAME_SEGMENTS");
 }

 protected VSOBase getNewVSO() {
      return new SegmentsCtrVSO(this.getName(),this.getParentRef());
 }

 public Enumeration open(final int permission) throws Exception {
    Vector observers = new Vector();
    //database name
    String dbName = this.getVSOforParent().getName();
    String params[] =
    {
      dbName,dbName,dbName //the query takes the database name three times
    };
    ASConnection asConn = (ASConnection)this.getConnection();
    try {

      //open for read
      String parsedQuery = ASQueryParser.parseQuery(SEG_QUERY,params);
      ASResultSet ASrs = new ASResultSet((ASConnection)this.getConnection());
      try {
      ASrs.open(parsedQuery);
      while(ASrs.getNextRow()) {
        String arra[] = ASrs.getColumnsAsArray();
        String fname[] = new String[6];
        //convert the initial vaues in ASrs to new values needed for the segments
        fname[0] = arra[0]; //the name again
        int lastChance = 0;
        // An empty column counts as zero, so the segment shows no last chance instead of failing
        // to parse.
        if (arra[1].length() != 0) {
          lastChance = Integer.valueOf(arra[1]).intValue();
        }
        fname[1] = LastChance(lastChance);
        double size = Double.valueOf(arra[2]).doubleValue();
        fname[2] = String.valueOf(arra[2]);
        double used = Double.valueOf(arra[3]).doubleValue();
        fname[3] = String.valueOf(arra[3]);
        // Size and used keep the column text while free is computed as a double, e.g. "100" and
        // "40" give "60.0".
        fname[4] = String.valueOf(size - used);
        fname[5] = String.valueOf(arra[4]);

        // The array follows the index constants in SegmentsCtrVSO, the same order
        // SegmentRSO.doLoad reads its values.
        VSOBase vso = new SegmentVSO(fname[0],this.getSORef());
        //we will load with values we fetched from servr
        vso.load(fname);
        observers.addElement(vso);
      }
      } finally {
        ASrs.close();
      }
    }
    catch (Exception e) {
      // Number parse errors from any row land here too, so one bad row fails the whole listing.
      SCException exc = new SOException("MSG_OPEN_ERROR");
      exc.setArguments(this.getName());
      exc.chainException(e);
      throw exc;
    }
    return observers.elements();
  }// end of open

  //get SQL constants
  protected void sqlInit(){
    ResourceBundle res = SQLResourceBundle.getSQLBundle("");
    SEG_QUERY = (String)res.getObject("SEG_QUERY");
    PAGE_SIZE_QUERY = (String)res.getObject("PAGE_SIZE_QUERY");
    MSG_YES = MessageText.getString("MSG_YES");
    MSG_NO = MessageText.getString("MSG_NO");
  }
}
