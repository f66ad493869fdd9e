/*
 * Holds the attributes of one transaction row and runs abort, clean-up and commit commands for it.
 * doLoad fills the ten string fields from a row array, using the column indexes defined in
 * TransactionsCtrVSO. The getters hand those fields out unchanged. Each command method takes a SQL
 * template from the SQL resource bundle, fills in the transaction name with ASQueryParser and runs
 * the result on the object's connection. doLoad must have run before a command, because the
 * commands read _xactname.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.SQLResourceBundle;

//---------------------------------------------------------------------------
class TransactionRSO
    extends RSOBase
{
    //---------------------------------------------------------------------------
    // data members
    //---------------------------------------------------------------------------
    private String _program;
    /**
     * All ten fields stay null until doLoad fills them.
     */
    private String _coordinate;
    private String _state;
    private String _starttime;
    private String _connection;
    private String _dbid;
    private String _spid;
    private String _loid;
    private String _namelength;
    /**
     * The only field the command methods use; it fills the single placeholder of each template.
     */
    private String _xactname;
    //---------------------------------------------------------------------------
    public TransactionRSO (SORef ref)
    {
	super(ref);
    } // end ctor
    //---------------------------------------------------------------------------
    protected void AbortTransaction ()
	throws SQLException
    {
	// set up the command properly
	final String query =
	    SQLResourceBundle.getSQLBundle("").getString("ALTER_TRANSACTION_ABORT");
	// The template has one argument: the transaction name from the loaded row.
	final String parseCmd = ASQueryParser.parseQuery(query,
	    new String[]{_xactname});
	((ASConnection)getConnection()).executeCommand(parseCmd);
	// Any SQLException from the server reaches the caller, which is the abort call in
	// TransactionVSO.
	return;
    } // end AbortTransaction

    //---------------------------------------------------------------------------
    protected void CleanUpTransaction ()
	throws SQLException
    {
	// set up the command properly
	String query =
	    SQLResourceBundle.getSQLBundle("").getString("ALTER_TRANSACTION_CLEANUP");
	((ASConnection)getConnection()).executeCommand(ASQueryParser.parseQuery(query, new String[]{_xactname}));
	// Same steps as AbortTransaction, but with the clean-up template.
	return;
    } // end CleanUpTransaction

    //---------------------------------------------------------------------------

    protected void CommitTransaction ()
	throws SQLException
    {
	// set up the command properly
	final String query =
	    SQLResourceBundle.getSQLBundle("").getString("ALTER_TRANSACTION_COMMIT");
	// Same steps as AbortTransaction, but with the commit template.
	final String parseCmd = ASQueryParser.parseQuery(query,
	    new String[]{_xactname});
	((ASConnection)getConnection()).executeCommand(parseCmd);
	return;
    }
    //---------------------------------------------------------------------------
    // abstract methods implementation; nothing to do
    //---------------------------------------------------------------------------
    public void doCreate ()
    {
    }
    //---------------------------------------------------------------------------
    public void doDeploy ()
    {
    }
    //---------------------------------------------------------------------------
    public void doLoad ()
        throws NoSuchObjectException
    {
    }
    //---------------------------------------------------------------------------
    public void doLoad (Object arg)
            throws SCInternalException
    {
		// The argument must be a String[]; anything else raises ClassCastException.
		String[] array = (String[])arg;
		// Only indexes 0 to 9 are read, so the row must hold at least ten entries, or
		// ArrayIndexOutOfBoundsException is raised.
		_program = array[TransactionsCtrVSO.PROGRAM];
		_coordinate = array[TransactionsCtrVSO.COORDINATE];
		_state = array[TransactionsCtrVSO.STATE];
		_starttime = array[TransactionsCtrVSO.STARTTIME];
		_connection = array[TransactionsCtrVSO.CONNECTION];
		_dbid = array[TransactionsCtrVSO.DBID];
		_spid = array[TransactionsCtrVSO.SPID];
		_loid = array[TransactionsCtrVSO.LOID];
		_namelength = array[TransactionsCtrVSO.NAMELENGTH];
		// Copies the name used by the abort, clean-up and commit commands.
		_xactname = array[TransactionsCtrVSO.XACTNAME];
    }
    //---------------------------------------------------------------------------
    public void doRemove ()
    {
    }
    //---------------------------------------------------------------------------
    protected String getCoordinate ()
    {
 	return _coordinate;
    }
    //---------------------------------------------------------------------------
    protected String getDBID ()
    {
 	return _dbid;
    }
    //---------------------------------------------------------------------------
    protected String getLOID ()
    {
 	return _loid;
    }
    //---------------------------------------------------------------------------
    protected String getNameLength ()
    {
 	return _namelength;
    }
    //---------------------------------------------------------------------------
    protected VSOBase getNewVSO ()
    {
	// The new view gets this object's own name and its parent's reference, which places it under
	// the transaction container.
	return new TransactionVSO(getName(), getParentRef());
    }
    //---------------------------------------------------------------------------
    protected String getProgram ()
    {
 	return _program;
    }
    //---------------------------------------------------------------------------
    protected String getSPID ()
    {
 	return _spid;
    }
    //---------------------------------------------------------------------------
    protected String getStartTime ()
    {
 	return _starttime;
    }
    //---------------------------------------------------------------------------
    protected String getState ()
    {
 	return _state;
    }
    //---------------------------------------------------------------------------
    protected String getTransactionConnection ()
    {
 	return _connection;
    }
    //---------------------------------------------------------------------------
    protected String getXActName ()
    {
 	// Null until doLoad has run.
 	return _xactname;
    }
    //---------------------------------------------------------------------------
} // end TransactionRSO
