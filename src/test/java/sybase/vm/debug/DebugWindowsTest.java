/*
 * Runs the debugger's windows from start to finish. When the test has a display, it uses the debug
 * server on port 3563, starting one only if none already listens. It then starts
 * sybase.vm.Debug.main by reflection and takes the debugger from the open Source frame. It sets a
 * break on Sample.add, runs to it, and checks the stop reason and the expansion of the locals
 * rows. Cleanup disconnects, disposes all frames, and closes the server only if this test started
 * it.
 */
package sybase.vm.debug;

import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.List;
import java.lang.reflect.Method;
import java.net.BindException;

import org.junit.Assume;
import org.junit.Test;

import sybase.vm.debugapi.DebugMessages;
import sybase.vmserver.DebugServer;

/**
 * The debugger's windows (needs a display): the main form connects over TCP/IP to the debug
 * server stand-in, runs to a break and shows the locals, whose object rows expand.
 */
public class DebugWindowsTest {
    @Test(timeout = 60000)
    public void J_DEBUG_RUN_windows() throws Exception {
        // Without a display the test is skipped, not failed.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        DebugMessages.initialize();
        DebugServer server = null;
        try {
            // If the port is taken, server stays null, so the finally block leaves the other
            // server running.
            server = DebugServer.start(3563);
        } catch (BindException e) {
            // a debug server already listens on the port
        }
        // started as the README does, with the TCP/IP URL as argument
        Method main = Class.forName("sybase.vm.Debug").getMethod("main", String[].class);
        main.setAccessible(true);
        // The cast to Object makes the String array the single argument to main, not an array of
        // varargs.
        main.invoke(null, (Object) new String[] { "tcpip:localhost" });
        Source form = null;
        // If more than one Source frame is displayable, the last one wins; if there are none, form
        // stays null and the next line throws.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof Source && f.isDisplayable()) {
                form = (Source) f;
            }
        }
        JavaDebugger d = form._debugger;
        try {
            assertTrue(d.IsAttached());
            // Break and Go run on the event thread; Break's checked exception is wrapped because a
            // Runnable cannot throw it.
            EventQueue.invokeAndWait(() -> {
                try {
                    d.Break("sybase.vmserver.Sample.add", true);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                d.Go();
            });
            // Waits up to 100 x 100 ms (about 10 s) for the program to stop.
            for (int i = 0; i < 100 && d._running; i++) {
                Thread.sleep(100);
            }
            assertFalse(d._running);
            EventQueue.invokeAndWait(() -> {
                // The regex keeps the word between the last dot and " (", for example "...
                // Sample.add (x)" gives "add".
                assertEquals("add", d.GetReason().replaceAll(".*\\.(\\w+) \\(.*", "$1"));
                d.OpenLocalsForm(true);
                List rows = d._localsForm._listManager._list;
                // Row 0 starts collapsed with "+"; expanding it adds child rows indented four
                // spaces, so count is at row 2 and the expandable values array is at row 4.
                assertEquals("+ this", rows.getItem(0).split(" =")[0]);
                rows.select(0);
                d._localsForm.ExpandCollapse();
                assertEquals("    count = 0", rows.getItem(2));
                assertTrue(rows.getItem(4).startsWith("    + values = "));
            });
        } finally {
            d.Disconnect();
            EventQueue.invokeAndWait(() -> {
                for (Frame f : Frame.getFrames()) {
                    f.dispose();
                }
            });
            if (server != null) {
                server.close();
            }
        }
    }
}
