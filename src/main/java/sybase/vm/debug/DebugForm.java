package sybase.vm.debug;

/**
 * What JavaDebugger asks of each of its windows: refresh (and show when forced) and close.
 */
interface DebugForm
{
    void Update(boolean force);

    void Close();
}
