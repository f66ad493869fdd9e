/*
 * Drives the Add JAR wizard for Java objects to completion. It writes a two-class JAR and an
 * interfaces file naming the connection's server, host and port. It fills page 1 with the
 * installjava program from stubs/bin and that file, and page 2 with the JAR path and the JAR name
 * "shapes". It then waits for the JAR and its classes to appear in the database's Java folders.
 */
package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Test;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.JavaObjectVSO;

/**
 * J-JAVA-INSTALL: the "Add JAR" wizard's Finish runs the installjava stand-in (stubs/bin), which
 * puts the JAR and its classes into the database of the server stand-in.
 */
public class JavaInstallJobTest {

	@Test
	public void J_JAVA_INSTALL_runs() throws Exception {
		JavaObjectVSO objects = DatabaseObjectJobsTest.java();
		ASConnection conn = (ASConnection) objects.getConnection();
		// Both temp files are removed in the finally block, whether or not the install succeeds.
		File jar = File.createTempFile("shapes", ".jar"), interfaces = File.createTempFile("interfaces", "");
		try {
			try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
				for (String c : new String[] { "com/shapes/Box.class", "com/shapes/Ring.class" }) {
					out.putNextEntry(new ZipEntry(c));
					out.write(new byte[] { (byte) 0xCA, (byte) 0xFE });
				}
			}
			// One line of server name, host and port, taken from the connection the folder uses.
			Files.write(interfaces.toPath(), Arrays.asList(conn.getServerName() + " localhost " + conn.getPortNum()));
			JavaWizard w = new JavaWizard(null, false, new JavaObjectBO(null, null, objects), objects);
			w.init("t");
			assertTrue(DatabaseObjectJobsTest.run(w, () -> {
				DatabaseObjectJobsTest.text(w.getPage(1), "_jtextf_instjava", new File("stubs/bin/installjava").getAbsolutePath());
				DatabaseObjectJobsTest.text(w.getPage(1), "_jtextf_interface", interfaces.getPath());
			}, () -> {
				DatabaseObjectJobsTest.text(w.getPage(2), "_jtextf_filename", jar.getPath());
				DatabaseObjectJobsTest.text(w.getPage(2), "_jtextf_JAR", "shapes");
			}, () -> { }));
			// the utility runs in the wizard's own thread after Finish
			VSOBase installed = null;
			// Checks every 100 ms for up to 300 rounds, about thirty seconds, for "shapes" in
			// folder 2.
			for (int i = 0; i < 300 && installed == null; i++) {
				Thread.sleep(100);
				installed = DatabaseObjectJobsTest.item(DatabaseObjectJobsTest.folder(objects, 2), "shapes");
			}
			// The utility's output and errors head the failure message, so a failed install shows
			// why.
			assertEquals(w.sOut + w.sErr, "[com.shapes.Box, com.shapes.Ring]", String.valueOf(installed == null ? null : DatabaseObjectJobsTest.names(installed)));
			Vector classes = DatabaseObjectJobsTest.names(DatabaseObjectJobsTest.folder(objects, 1));
			// com.acme.Main is not in this JAR, so it must still be listed next to the two new
			// classes.
			assertTrue(classes.toString(), classes.containsAll(Arrays.asList("com.shapes.Box", "com.shapes.Ring", "com.acme.Main")));
		} finally {
			jar.delete();
			interfaces.delete();
		}
	}
}
