package sybase.scp.ase.bo;

/**
 * This interface is implemented by all classes
 * wishing to perform modifications based on
 * callback from CallScript.
 * @see CallScript
 */
public interface ScriptClient
{
    /**
     * Callback from CallScript for successful execution of script
     */
    public void scriptCompleted(CallScript script);

    /**
     * Callback from CallScript for failed execution of script
     */
    public void scriptFailed(CallScript script, Exception ex);
}
