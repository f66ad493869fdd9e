/*
 * Tests the Debugger engine over DebugTCPConnection against a debug server on port 3563, started
 * once for the class unless one already listens. attach() follows the required order: connect,
 * wait for a VM, attach, start debugging. run() polls until the program stops and returns the
 * event code. In these tests that code is 1 at a break, 6 after a step, 3 at a caught-exception
 * break, 8 at a write watch and 5 after the final Go. The tests cover conditional and counted
 * breaks, stepping, stack frames, assignment, source lookup, watches, failing conditions, bad
 * break addresses and protocol errors.
 */
package sybase.vm.debugapi;

import static org.junit.Assert.*;

import java.io.IOException;
import java.net.BindException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sybase.vmserver.DebugServer;

/**
 * The debugger's engine (Debugger over DebugTCPConnection) against the debug server stand-in,
 * which runs sybase.vmserver.Sample under the JDK's debugging interface.
 */
public class DebuggerTest {
    /**
     * Shared by all tests; it stays null when another server already held the port, so stopServer
     * closes only a server started here.
     */
    static DebugServer server;

    static class TestDebugger extends Debugger {
        /**
         * A fatal error becomes a RuntimeException, so it fails the running test.
         */
        public void FatalError(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @BeforeClass
    public static void startServer() throws IOException {
        DebugMessages.initialize();
        try {
            server = DebugServer.start(3563);
        } catch (BindException e) {
            // a debug server already listens on the port
        }
    }

    @AfterClass
    public static void stopServer() throws IOException {
        if (server != null) {
            server.close();
        }
    }

    static Debugger attach() throws IOException {
        Debugger d = new TestDebugger();
        d.Connect("sybase.vm.debugapi.DebugTCPConnection", "tcpip:localhost");
        int vm = d.WaitForDebuggableVM();
        // A VM id of 0 means no VM was found.
        assertTrue(vm != 0);
        assertTrue(d.AttachToVM(vm));
        d.StartDebugging();
        return d;
    }

    /**
     * Polls up to 400 times, 50 ms apart (about 20 s); a return of 0 means the program is still
     * running.
     */
    static int run(Debugger d) throws Exception {
        for (int i = 0; i < 400; i++) {
            int event = d.PollForCompletion();
            if (event != 0) {
                return event;
            }
            Thread.sleep(50);
        }
        fail("the program did not stop");
        // fail throws, so this line is never reached; the compiler still needs the return.
        return 0;
    }

    @Test
    public void J_DEBUG_RUN() throws Exception {
        Debugger d = attach();
        assertTrue(d.ListClassNames().contains("sybase.vmserver.Sample"));
        assertEquals("main", d.GetCurrMethod().GetName());

        // a break with a condition and a count stops at the second add with n > 1
        DebugBreak b = d.Break("sybase.vmserver.Sample.add", true);
        b.SetCondition("n > 1");
        b.SetCount(2);
        d.Go();
        assertEquals(1, run(d));
        // The count and condition together stop at a call where n is 4.
        assertEquals("4", d.Evaluate("n"));
        // The line is kept so the step below can be checked to move exactly one line.
        int line = d.GetCurrLine().GetLine();

        d.SingleStep(1);
        assertEquals(6, run(d));
        assertEquals(line + 1, d.GetCurrLine().GetLine());
        assertTrue(d.InScope(d.FindLocal("before")));
        assertEquals("4", d.Evaluate("before"));

        // call stack: add called from main
        assertEquals(2, d.GetCurrStackSize());
        // SetFrame decides the frame that GetCurrMethod and Evaluate work in; frame 1 is main, the
        // caller.
        d.SetFrame(d.GetCurrStack(1));
        assertEquals("main", d.GetCurrMethod().GetName());
        assertEquals("4", d.Evaluate("s.values[2]"));
        // Frame 0 is restored so that the assignment below writes add's local, not one in main.
        d.SetFrame(d.GetCurrStack(0));

        // change a local, then see it written to the field
        d.Evaluate("before = 10");
        d.SingleStep(1);
        assertEquals(6, run(d));
        // The step uses the new value: 10 + 4 (n) gives 14 in count.
        assertEquals("14", d.Evaluate("count"));

        // break on a caught exception; the source is found on the source path
        d.BreakClearAll();
        d.BreakCatch(d.FindClass("IllegalArgumentException"), true);
        d.Go();
        assertEquals(3, run(d));
        assertEquals("check", d.GetCurrMethod().GetName());
        assertEquals("5", d.Evaluate("v"));
        // The path is taken relative to the working directory; loading the lines lets
        // GetSourceLine return the text of the line where execution stopped.
        d.SetSourcePath("stubs");
        DebugClass cls = d.GetCurrClass();
        cls.LoadSourceLines(d.OpenSourceFile(cls.GetName(), cls.GetFileName()));
        assertTrue(cls.GetSourceLine(d.GetCurrLine().GetLine()).contains("throw new IllegalArgumentException"));

        d.Go();
        assertEquals(5, run(d));
        d.Disconnect();
    }

    @Test
    public void breakOnWriteStopsAfterTheWrite() throws Exception {
        Debugger d = attach();
        // The program must first be stopped at add, because breaks and watches need a stopped
        // program.
        d.Break("sybase.vmserver.Sample.add", true);
        d.Go();
        assertEquals(1, run(d));
        d.BreakClearAll();
        d.Watch("count", true);
        d.Go();
        // The watch fires after count is written, so its new value, 3, can be read.
        assertEquals(8, run(d));
        assertTrue(d.GetReason().contains("count"));
        assertEquals("3", d.Evaluate("count"));
        d.Disconnect();
    }

    @Test
    public void conditionThatFailsStopsWithTheError() throws Exception {
        Debugger d = attach();
        // The condition names an unknown variable, so evaluating it fails; the debugger stops
        // anyway (event 1) and gives the error as the reason.
        d.Break("sybase.vmserver.Sample.check", true).SetCondition("nosuch > 1");
        d.Go();
        assertEquals(1, run(d));
        assertEquals("check", d.GetCurrMethod().GetName());
        // The placeholder is filled with "", so startsWith compares the message text up to the
        // error detail.
        String expected = DebugString.Subst1(DebugMessages.getString("errorInBreakExpression"), "");
        assertTrue(d.GetReason().startsWith(expected));
        d.Disconnect();
    }

    @Test
    public void badBreakAddresses() throws Exception {
        Debugger d = new TestDebugger();
        d.Connect("sybase.vm.debugapi.DebugTCPConnection", "tcpip:localhost");
        try {
            // Break needs an attached, started VM; before that it throws DebugError.
            d.Break("sybase.vmserver.Sample.add", true);
            fail("breaks need a stopped program");
        } catch (DebugError e) {
        }
        assertTrue(d.AttachToVM(d.WaitForDebuggableVM()));
        d.StartDebugging();
        // An unknown class gives null, while a known class with a line that has no code, or with
        // no such method, throws DebugError.
        assertNull(d.GetDebugBreak("no.such.Cls:3"));
        try {
            d.GetDebugBreak("sybase.vmserver.Sample:3");
            fail("no code at line 3");
        } catch (DebugError e) {
        }
        try {
            d.GetDebugBreak("sybase.vmserver.Sample.nosuch");
            fail("no such method");
        } catch (DebugError e) {
        }
        d.Disconnect();
    }

    @Test
    public void protocolErrors() throws Exception {
        Debugger d = new TestDebugger();
        try {
            d.Connect("no.such.Connection", "tcpip:localhost");
            fail("no transport class");
        } catch (IOException e) {
        }
        d.Connect("sybase.vm.debugapi.DebugTCPConnection", "tcpip:localhost");
        // no VM attached: the request gets an empty answer
        try {
            // With no VM attached, the empty answer surfaces as an IOException.
            d.Threads();
            fail("answer without a VM");
        } catch (IOException e) {
        }
        assertTrue(d.AttachToVM(d.WaitForDebuggableVM()));
        // an unknown handle gets an empty answer
        try {
            new DebugClass(d, 99999).GetName();
            fail("unknown handle");
        } catch (IOException e) {
        }
        // an unknown VM ends the session
        try {
            d.GetVMName(99999);
            fail("unknown VM");
        } catch (IOException e) {
        }
        // a VM already attached cannot be attached again
        Debugger other = new TestDebugger();
        other.Connect("sybase.vm.debugapi.DebugTCPConnection", "tcpip:localhost");
        int vm = other.WaitForDebuggableVM();
        assertTrue(other.AttachToVM(vm));
        Debugger third = new TestDebugger();
        third.Connect("sybase.vm.debugapi.DebugTCPConnection", "tcpip:localhost");
        // A second connection gets false for a VM that another debugger already holds.
        assertFalse(third.AttachToVM(vm));
        other.Disconnect();
        third.Disconnect();
    }

    @Test
    public void conditionalAndNotFollowTheCondition() throws Exception {
        // With a null debugger, constant expressions still evaluate: the condition picks 7, and !
        // treats 0 as false.
        assertEquals("7", new DebugExpression(null, "2 > 1 ? 7 : 8").Eval().toString());
        assertEquals("true", new DebugExpression(null, "!0").Eval().toString());
    }
}
