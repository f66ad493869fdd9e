package sybase.scp.ase.so;

import sybase.scf.so.SORef;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.RLSQLResourceBundle;
import sybase.scp.ase.util.RLDebug;

/**
 * Holds the live state code and reason code for a replicator. Valid codes are ERRORED -1, DOWN 0,
 * UP 1 and SUSPECT 3; 2 is not used.
 */
public abstract class ReplicationStatusRSO extends RLContainerRSO
{
	/*+
	 * The current state of this managed resource:
	 * ERRORED (-1), DOWN (0), UP (1), SUSPECT (3).
	 */
	protected int _state;

	/*+
	 * The current state reason code of this managed resource:
	 */
	protected String _reasonCode;


	/**
	 * Construct the singleton for the asynchronous Replicator Status.
	 */
	public ReplicationStatusRSO(SORef ref)
	{
		super(ref);

		//	force the current state to up
		setState(RLSQLResourceBundle.STATUS_UP);
		setReasonCode("");
	}


	/**
	 * Obtain the reason code for the most recent state change.  The reason
	 * code's value is interpreted based upon the object type.
	 *
	 * @return	Reason code string/value.
	 */
	public synchronized String getReasonCode()
	{
		String localReason = "";

		// Both null and the literal text "null", in any case, come back as "", so callers never
		// receive null.
		if (_reasonCode != null && !_reasonCode.equalsIgnoreCase("null"))
			localReason = _reasonCode;

		return localReason;
	}


	/**
	 * Obtain the current state of this transition.
	 *
	 * @return		Current live transition state.
	 */
	public synchronized int getState()
	{
		return _state;
	}


	/**
	 * Provide a String version of the current state integer for simple
	 * server states that do not require any special case checks.
	 * Subclasses must override this method if there is a need for special
	 * case checking.
	 *
	 * @return	String version of the current state.
	 */
	public String getStateString()
	{
		String stateString = null;

		switch (getState())
		{
			case RLSQLResourceBundle.STATUS_UP:
				stateString = MessageText.getString("DISP_STATUS_UP");
				break;

			case RLSQLResourceBundle.STATUS_DOWN:
				stateString = MessageText.getString("DISP_STATUS_DOWN");
				break;

			case RLSQLResourceBundle.STATUS_SUSPECT:
				stateString = MessageText.getString("DISP_STATUS_SUSPECT");
				break;

			case RLSQLResourceBundle.STATUS_ERRORED:
				stateString = MessageText.getString("DISP_STATUS_ERRORED");
				break;

			// For a code outside the four, stateString is left null.
			default:
				RLDebug.assert__2(false, "Unexpected State Code");
		}

		return stateString;
	}


	/**
	 * Set the current state reason code value for this managed resource.
	 * The reason code's value is interpreted based upon the object type.
	 *
	 * @param	reason			Reason code string/value.
	 */
	public synchronized void setReasonCode(String reason)
	{
		_reasonCode = reason;
	}


	/**
	 * Set the current state of this transition.
	 *
	 * @param	newState		New transition state.
	 */
	public synchronized void setState(int newState)
	{
		// Only -1, 0, 1 and 3 pass the check.
		RLDebug.assert__2(newState == 1 || newState == 0 ||
			newState == -1 || newState == 3,
			"Invalid state code");

		_state = newState;
	}
}
