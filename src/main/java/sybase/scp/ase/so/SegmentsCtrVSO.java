/*
 * Container node for a database's segments: createInstance pairs it with a SegmentsCtrRSO, and the
 * constants give each value's position in the six-element array that SegmentsCtrRSO.open builds
 * per segment.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/* Indices of the values loaded into each segment.
*/
public class SegmentsCtrVSO extends VSOBaseContainer {

 public final static int NAME  = 0;
  public final static int LASTCHANCE = 1;
  public final static int SIZE  = 2;
  public final static int USED  = 3;
  public final static int FREE  = 4;
  public final static int HYSTERESIS  = 5;

  public SegmentsCtrVSO(String id,SORef parent) {
    super(id,parent);
  }

  public SegmentsCtrVSO(String id,VSOBase parent) {
    super(id,parent);
  }

  public RSOBase createInstance (SORef parentSORef) {
    return new SegmentsCtrRSO(parentSORef);
  }
}
