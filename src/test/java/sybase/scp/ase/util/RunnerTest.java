/*
 * Runs runner.main with System.out redirected to a buffer and checks that the fifteen words come
 * out in sorted order.
 */
package sybase.scp.ase.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class RunnerTest
{
    /** J-DEMO-RUNNER: the demo prints its fifteen words sorted, one a line. */
    @Test
    public void demoRunnerPrintsTheWordsSorted()
    {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // The old stream is restored in finally, so output stays uncaptured for later tests even
        // if main throws.
        System.setOut(new PrintStream(buf, true));
        try {
            runner.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        // Runs of whitespace are collapsed to one space, so line separators and blank lines don't
        // affect the comparison.
        assertEquals("aaaa ball coat dollar gorge hot joke large moon nanny opt soda ulp yoda zoo",
                     buf.toString().trim().replaceAll("\\s+", " "));
    }
}
