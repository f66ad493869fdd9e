/*
 * Checks the Utilities folder listing and its three launchers by running each launcher's command
 * and then watching this JVM's child processes. run() calls OnCommand on a worker thread while
 * polling the open windows, so an error box is caught, closed and returned as text instead of
 * blocking the test. launched() then polls the children for a command line holding the expected
 * texts. The Jisql tests point sybase.home at a temporary directory, and tearDown clears that
 * property and destroys the matching children before the next test.
 */
package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Optional;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Test;

import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;

/**
 * The Utilities folder and its three launchers (jobs J-UTIL-*). The launched programs are the
 * stand-ins: stubs/bin/asecfg and stubs/bin/dsedit on the PATH, and com.sybase.jisql.Jisql in a
 * jisql.jar under sybase.home.
 */
public class UtilItemBOTest {

	@After
	public void tearDown() {
		// Only the Jisql tests set sybase.home; clearing it keeps a later test from picking up an
		// earlier temporary directory.
		System.clearProperty("sybase.home");
		// only the utilities these tests launched
		ProcessHandle.current().children()
				.filter(p -> p.info().commandLine().orElse("").matches("(?s).*(asecfg|syconfig|dsedit|com\\.sybase\\.jisql\\.Jisql).*"))
				.forEach(ProcessHandle::destroy);
	}

	private static UtilItemBO item(String key) {
		// The detail text uses the name key plus _DETAIL, the same pair that J_UTIL_LIST reads as
		// columns 0 and 1.
		return new UtilItemBO(MessageText.getString(key), MessageText.getString(key + "_DETAIL"));
	}

	/** Waits for a child process of this JVM whose command line holds all the given texts. */
	private static boolean launched(String... texts) throws InterruptedException {
		// Up to 100 polls 50 ms apart, about 5 seconds, before reporting false.
		for (int i = 0; i < 100; i++) {
			Optional<ProcessHandle> child = ProcessHandle.current().children()
					.filter(p -> Arrays.stream(texts).allMatch(p.info().commandLine().orElse("")::contains))
					.findFirst();
			if (child.isPresent())
				return true;
			Thread.sleep(50);
		}
		return false;
	}

	/**
	 * Runs the given command on another thread and returns the text of the error box it shows
	 * (closing it), or null when it ends without one.
	 */
	private static String run(UtilItemBO item, int command) throws Exception {
		// OnCommand runs on its own thread because a modal error box would block the thread that
		// called it.
		Thread t = new Thread(() -> item.OnCommand(command, null));
		t.start();
		// Up to 200 rounds of 50 ms, about 10 seconds, ending early once the command thread
		// finishes; if no dialog shows in that time, the result is null.
		for (int i = 0; i < 200 && t.isAlive(); i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					// A dialog from JOptionPane.createDialog holds the option pane as the first
					// component of its content pane.
					JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
					// Disposing the box releases the modal wait, so the command thread can finish;
					// join gives it up to 5 seconds before the message is returned.
					w.dispose();
					t.join(5000);
					return String.valueOf(pane.getMessage());
				}
			}
			Thread.sleep(50);
		}
		return null;
	}

	@Test
	public void J_UTIL_LIST() {
		UtilitiesCtrBO folder = new UtilitiesCtrBO("Utilities");
		folder.Open(0);
		// Opening the folder yields exactly three items, in the order of the keys array below.
		assertEquals(3, folder.getNumItems());
		String[] keys = {"MSG_SYCONFIG", "MSG_DSEDIT", "MSG_JISQL"};
		for (int i = 0; i < 3; i++) {
			sctBaseItem[] item = new sctBaseItem[1];
			// GetItem fills item[0] through the one-element array; the int array is a second
			// out-slot that is not read.
			folder.GetItem(i, item, new int[1]);
			String[] text = new String[1];
			item[0].GetDisplayName(0, text, 0);
			assertEquals(MessageText.getString(keys[i]), text[0]);
			item[0].GetDisplayName(1, text, 0);
			assertEquals(MessageText.getString(keys[i] + "_DETAIL"), text[0]);
		}
	}

	@Test
	public void J_UTIL_SYCONFIG() throws Exception {
		// Null means the command ended without an error box.
		assertNull(run(item("MSG_SYCONFIG"), 1100));
		// The launched program differs by platform, as chosen by Utils.OS_WINDOWS.
		assertTrue(launched(Utils.OS_WINDOWS ? "syconfig" : "asecfg"));
	}

	@Test
	public void J_UTIL_DSEDIT() throws Exception {
		assertNull(run(item("MSG_DSEDIT"), 1101));
		assertTrue(launched("dsedit"));
	}

	@Test
	public void J_UTIL_JISQL() throws Exception {
		File home = Files.createTempDirectory("sybase").toFile();
		File jar = new File(home, "jutils-3_0/jisql/jisql.jar");
		jar.getParentFile().mkdirs();
		String entry = "com/sybase/jisql/Jisql.class";
		// The Jisql class is copied from the test class path into the jar, so the launched JVM can
		// load a real main class; the entry name also serves as the resource path.
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
				InputStream in = getClass().getClassLoader().getResourceAsStream(entry)) {
			out.putNextEntry(new JarEntry(entry));
			in.transferTo(out);
		}
		System.setProperty("sybase.home", home.getPath());
		assertNull(run(item("MSG_JISQL"), 1100));
		// The jar must come right after -classpath and be followed by the path separator, so it
		// heads the class path of the launched command.
		assertTrue(launched("-classpath " + jar.getPath() + File.pathSeparator, "com.sybase.jisql.Jisql"));
	}

	@Test
	public void jisqlMissingFolderOrJarIsReported() throws Exception {
		File home = Files.createTempDirectory("sybase").toFile();
		System.setProperty("sybase.home", home.getPath());
		// Here the home directory exists but holds no jar, and the error box text must name
		// jisql.jar.
		String text = run(item("MSG_JISQL"), 1100);
		assertTrue(text, text.contains("jisql.jar"));

		// Here the home directory itself does not exist, and the error box must name that path
		// instead.
		System.setProperty("sybase.home", new File(home, "missing").getPath());
		text = run(item("MSG_JISQL"), 1100);
		assertTrue(text, text.contains(new File(home, "missing").getPath()));
	}
}
