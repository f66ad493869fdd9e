package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 * Proxy for ReplicationRSO; every method casts thisRSO() to ReplicationRSO. The REP_PARM_* and
 * REP_TRACE_* constants are 0-based positions inside each row Vector returned by getConfigParms()
 * and getTraceFlags(), not result-set column numbers. For example, REP_PARM_CURR_VAL_COL = 1 is
 * the element read from column 3, and REP_PARM_RESTART_COL = 6 holds display text derived from
 * column 8.
 */
public class ReplicationVSO extends ReplicationStatusVSO
{
	/**
	 * Replication parameter column number for the parameter name
	 * in the repserver registry.
	 */
	public final static int REP_PARM_NAME_COL = 0;

	/**
	 * Replication parameter column number for the current value
	 * in the repserver registry.
	 */
	public final static int REP_PARM_CURR_VAL_COL = 1;

	/**
	 * Replication parameter column number for the pending value
	 * in the repserver registry.
	 */
	public final static int REP_PARM_PEND_VAL_COL = 2;

	/**
	 * Replication parameter column number for the parameter data type
	 * in the repserver registry.
	 */
	public final static int REP_PARM_TYPE_COL = 3;

	/**
	 * Replication parameter column number for the default value
	 * in the repserver registry.
	 */
	public final static int REP_PARM_DEF_VAL_COL = 4;

	/**
	 * Replication parameter column number for the list of the
	 * parameter's legal values in the repserver registry.
	 */
	public final static int REP_PARM_LEGAL_VAL_COL = 5;

	/**
	 * Replication parameter column number for the current value's
	 * restart requirement for the repserver registry.
	 */
	public final static int REP_PARM_RESTART_COL = 6;

	/**
	 * Replication parameter column number for the parameter description
	 * in the repserver registry.
	 */
	public final static int REP_PARM_DESC_COL = 7;


	/**
	 * Replication trace flag column number for the trace flag name
	 * in the repserver registry.
	 */
	public final static int REP_TRACE_NAME_COL = 0;

	/**
	 * Replication trace flag column number for the trace flag enabled/disabled
	 * state in the repserver registry.
	 */
	public final static int REP_TRACE_VALUE_COL = 1;

	/**
	 * Replication trace flag column number for the trace flag's destination
	 * file in the repserver registry.
	 */
	public final static int REP_TRACE_FILE_COL = 2;

	/**
	 * Replication trace flag column number for the trace flag's description
	 * in the repserver registry.
	 */
	public final static int REP_TRACE_DESC_COL = 3;


	/**
	 * Construct the packaging and deploying VSO for the Replication Server
	 * @param name				  the logical name of the new ReplicationVSO
	 * @param parent			  the reference to the parent object
	 *                            container
	 */
	public ReplicationVSO(String name, SORef parent)
	{
		super(name, parent);
	}


	/**
	 * Construct the packaging and deploying VSO for the Replication Server
	 * @param name				  the logical name of the new ReplicationVSO
	 * @param parent			  the VSO of the parent object
	 *                            container
	 */
	public ReplicationVSO(String name, VSOBase parent)
	{
		super(name, parent);
	}


	/**
	 * This method will be called by the VSO to get a reference to 
	 * an instance of the ReplicationRSO.
	 * @param ref		An SORef is passed in to the VSO constructor.
	 * @return			A reference to a ReplicationRSO.
	 */
	public RSOBase createInstance(SORef ref)
	{
		// Each call builds a new ReplicationRSO, and its constructor starts that instance's own
		// refresh timer.
		return (RSOBase) new ReplicationRSO(ref);
	}


	/**
	 * Proxy method to call the corresponding RSO method
	 */
	public Vector getConfigParms() throws SQLException
	{
		// The status_monitoring and monitor_delay parameters are excluded from the result.
		return ((ReplicationRSO)(((VSOBase)(this)).thisRSO())).getConfigParms();
	}


	/**
	 * Return the status monitor delay interval (in seconds).
	 *
	 * @return	The update delay interval in seconds.
	 */ 
	public int getMonitorDelay()
	{
		// Returns the in-memory value, which may differ from the registry if persisting it failed.
		return ((ReplicationRSO)(((VSOBase)(this)).thisRSO())).getMonitorDelay();
	}


	/**
	 * Proxy method to call the corresponding RSO method
	 */
	public Vector getTraceFlags() throws SQLException
	{
		return ((ReplicationRSO)(((VSOBase)(this)).thisRSO())).getTraceFlags();
	}


	/**
	 * Proxy method to call the corresponding RSO method
	 */
	public String getVersionString()
	{
		// null when the server cannot be queried.
		return ((ReplicationRSO)(((VSOBase)(this)).thisRSO())).getVersionString();
	}


	/**
	 * Proxy method to call the corresponding RSO method
	 */
	public boolean isMonitorRunning()
	{
		// True only while the RSO holds a monitor object.
		return ((ReplicationRSO)(((VSOBase)(this)).thisRSO())).isMonitorRunning();
	}


	/**
	 * Proxy method to call the corresponding RSO method
	 */
	public void monitorRefresh(Vector vsos)
	{
		((ReplicationRSO)(((VSOBase)(this)).thisRSO())).monitorRefresh(vsos);
	}


	/**
	 * Proxy method for the RSO's quiesce().
	 */
	public void quiesce(Frame frame) throws Exception
	{
		((ReplicationRSO)(((VSOBase)(this)).thisRSO())).quiesce(frame);
	}


	/**
	 * Proxy method to call the corresponding RSO method
	 */
	public void refresh(VSOBase vso)
	{
		((ReplicationRSO)(((VSOBase)(this)).thisRSO())).refresh(vso);
	}


	/**
	 * Proxy method for the RSO's resume().
	 */
	public void resume(Frame frame) throws Exception
	{
		((ReplicationRSO)(((VSOBase)(this)).thisRSO())).resume(frame);
	}


	/**
	 * Proxy method to call the corresponding RSO method.
	 */
	public void setConfigParm(String parm, String value) throws SQLException
	{
		((ReplicationRSO)(((VSOBase)(this)).thisRSO())).setConfigParm(parm, value);
	}


	/**
	 * Set a new status monitor delay for this ASE Replicator.
	 *
	 * @param	freq	The update delay in seconds.
	 */
	public synchronized void setMonitorDelay(int freq)
	{
		((ReplicationRSO)(((VSOBase)(this)).thisRSO())).setMonitorDelay(freq);
	}


	/**
	 * Proxy method to call the corresponding RSO method.
	 */
	public void setTraceFlag(String parm, Boolean val) throws SQLException
	{
		((ReplicationRSO)(((VSOBase)(this)).thisRSO())).setTraceFlag(parm, val);
	}


	/**
	 * Proxy method to call the corresponding RSO method
	 */
	public void startMonitor()
	{
		((ReplicationRSO)(((VSOBase)(this)).thisRSO())).startMonitor();
	}


	/**
	 * Proxy method to call the corresponding RSO method
	 */
	public void stopMonitor()
	{
		((ReplicationRSO)(((VSOBase)(this)).thisRSO())).stopMonitor();
	}


	/**
	 * Proxy method for the RSO's suspend().
	 */
	public void suspend(Frame frame) throws Exception
	{
		((ReplicationRSO)(((VSOBase)(this)).thisRSO())).suspend(frame);
	}

}
