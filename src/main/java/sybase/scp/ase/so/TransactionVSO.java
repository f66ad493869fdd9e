/*
 * Public view of one transaction that forwards every call to its TransactionRSO. Each method casts
 * thisRSO() to TransactionRSO and calls the method of the same name. The three command methods
 * throw any SQLException from the server. The getters return the row values that
 * TransactionRSO.doLoad stored. createInstance makes a separate TransactionRSO for every
 * reference, so each transaction keeps its own data.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

//---------------------------------------------------------------------------
public class TransactionVSO extends VSOBase
{
    /**
     * TransactionsCtrRSO.open uses this form, naming the child after the row's program column and
     * passing the container's reference.
     */
    public TransactionVSO(String vsoName, SORef parentRef)
    {
	super(vsoName, parentRef);
    } // end ctor
    //---------------------------------------------------------------------------
    public TransactionVSO(String vsoName, VSOBase parent)
    {
	// Attaches the view to a parent view object instead of a reference.
	super(vsoName, parent);
    } // end ctor
    //---------------------------------------------------------------------------
    // simply round trip to the implementation object to abort
    //---------------------------------------------------------------------------
    public void AbortTransaction ()
	throws SQLException
    {
	// The cast holds because createInstance only creates TransactionRSO objects.
	TransactionRSO impl = (TransactionRSO)thisRSO();
	// The command runs on the implementation object's connection, using the transaction name it
	// loaded.
	impl.AbortTransaction();
	return;
    } // end AbortTransaction
    //---------------------------------------------------------------------------
    // simply round trip to the implementation object to clean up
    //---------------------------------------------------------------------------
    public void CleanUpTransaction ()
	throws SQLException
    {
	TransactionRSO impl = (TransactionRSO)thisRSO();
	// Throws SQLException from the server, just as the abort command does.
	impl.CleanUpTransaction();
	return;
    } // end CleanUpTransaction
    //---------------------------------------------------------------------------
    // simply round trip to the implementation object to commit
    //---------------------------------------------------------------------------
    public void CommitTransaction ()
	throws SQLException
    {
	TransactionRSO impl = (TransactionRSO)thisRSO();
	// Throws SQLException from the server, just as the abort command does.
	impl.CommitTransaction();
	return;
    } // end CommitTransaction
    //---------------------------------------------------------------------------
    public RSOBase createInstance (SORef ref)
    {
	// Unlike TopVSO, no object is cached: each call returns a new implementation.
	return new TransactionRSO(ref);
    }
    //---------------------------------------------------------------------------
    public String getCoordinate ()
    {
	TransactionRSO impl =
	    (TransactionRSO)thisRSO();
	// Like every getter here, returns null if the row was never loaded.
	return impl.getCoordinate();
    } // end getCoordinate
    //---------------------------------------------------------------------------
    public String getDBID ()
    {
	TransactionRSO impl = (TransactionRSO)thisRSO();
	// The database id is passed on as the string taken from the row.
	return impl.getDBID();
    } // end getDBID
    //---------------------------------------------------------------------------
    public String getLOID ()
    {
	TransactionRSO impl = (TransactionRSO)thisRSO();
	return impl.getLOID();
    } // end getLOID
    //---------------------------------------------------------------------------
    public String getNameLength ()
    {
	TransactionRSO impl = (TransactionRSO)thisRSO();
	return impl.getNameLength();
    } // end getNameLength
    //---------------------------------------------------------------------------
    public String getProgram ()
    {
	TransactionRSO impl = (TransactionRSO)thisRSO();
	return impl.getProgram();
    } // end getProgram
    //---------------------------------------------------------------------------
    public String getSPID ()
    {
	TransactionRSO impl = (TransactionRSO)thisRSO();
	return impl.getSPID();
    } // end getSPID
    //---------------------------------------------------------------------------
    public String getStartTime ()
    {
	TransactionRSO impl = (TransactionRSO)thisRSO();
	return impl.getStartTime();
    } // end getStartTime
    //---------------------------------------------------------------------------
    public String getState ()
    {
	TransactionRSO impl = (TransactionRSO)thisRSO();
	return impl.getState();
    } // end getState
    //---------------------------------------------------------------------------
    public String getTransactionConnection ()
    {
	TransactionRSO impl = (TransactionRSO)thisRSO();
	return impl.getTransactionConnection();
    } // end getTransactionConnection
    //---------------------------------------------------------------------------
    public String getXActName ()
    {
	TransactionRSO impl = (TransactionRSO)thisRSO();
	// The same value that fills the abort, clean-up and commit commands.
	return impl.getXActName();
    } // end getXActName
    //---------------------------------------------------------------------------
} // end TransactionVSO
