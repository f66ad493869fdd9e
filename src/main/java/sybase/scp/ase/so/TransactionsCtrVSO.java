/*
 * Public view of the transaction container and the source of the column indexes of a transaction
 * row. TransactionsCtrRSO.open and TransactionRSO.doLoad both read row arrays through these
 * indexes. createInstance returns a new TransactionsCtrRSO for each reference.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

//---------------------------------------------------------------------------
public class TransactionsCtrVSO
    extends VSOBaseContainer
{
    // column indexes of a transaction row
    public static final int PROGRAM   = 0;
    /**
     * TransactionRSO.doLoad reads positions 0 through 9 into its fields.
     */
    public static final int COORDINATE   = 1;
    public static final int STARTTIME   = 2;
    public static final int STATE    = 3;
    public static final int CONNECTION   = 4;
    public static final int DBID   = 5;
    public static final int SPID   = 6;
    public static final int LOID   = 7;
    public static final int NAMELENGTH   = 8;
    public static final int XACTNAME   = 9;
    /**
     * TransactionRSO does not read positions 10 and 11.
     */
    public static final int KEY = 10;
    public static final int OWNER = 11;
    //---------------------------------------------------------------------------
    public TransactionsCtrVSO (String vsoName, SORef parentRef)
    {
	super(vsoName, parentRef);
    }
    //---------------------------------------------------------------------------
    public TransactionsCtrVSO (String vsoName, VSOBase parent)
    {
	super(vsoName, parent);
    }
    //---------------------------------------------------------------------------
    public RSOBase createInstance (SORef ref)
    {
	// Every call builds a new container, which reloads the query in its constructor.
	return new TransactionsCtrRSO(ref);
    } // end createInstance
} // end TransactionsCtrVSO
