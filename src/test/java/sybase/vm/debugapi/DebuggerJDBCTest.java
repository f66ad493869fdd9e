package sybase.vm.debugapi;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The debugger's engine over DebugJDBCConnection: its java_debug_* calls go through the driver to
 * the database server stand-in, which hands them to the debug server's engine.
 */
public class DebuggerJDBCTest {

    @Test
    public void J_DEBUG_RUN_overJDBC() throws Exception {
        DebugMessages.initialize();
        // the debugger's default port listens, beside the ones other tests use
        System.setProperty("ase.ports", System.getProperty("ase.ports", "5000") + ",2638");
        DebugJDBCConnectionParms p = new DebugJDBCConnectionParms();
        p.url = "jdbc:sybase:Tds:localhost:2638";
        p.user = p.userToDebug = "sa";
        p.password = System.getProperty("ase.sa.password", "");
        Debugger d = new DebuggerTest.TestDebugger();
        d.Connect("sybase.vm.debugapi.DebugJDBCConnection", p);
        int vm = d.WaitForDebuggableVM();
        assertEquals("sybase.vmserver.Sample #" + vm, d.GetVMName(vm));
        assertTrue(d.AttachToVM(vm));
        d.StartDebugging();
        assertTrue(d.ListClassNames().contains("sybase.vmserver.Sample"));
        d.Break("sybase.vmserver.Sample.add", true);
        d.Go();
        assertEquals(1, DebuggerTest.run(d));
        assertEquals("add", d.GetCurrMethod().GetName());
        assertEquals("3", d.Evaluate("n"));
        d.Disconnect();
    }
}
