/*
 * Exercises server-level commands and connection failures through a real console viewer and the
 * provider it loads. startConsole writes a temporary interfaces file that lists SRVJOBS and
 * DOWNSRV and points system properties at it, then builds the viewer on the Swing thread. Tests
 * reach the server node through server(), which reuses the node in the provider's first top-level
 * container or restores a connection from a profile. The disconnect paths remove that node, so the
 * next server() call reconnects. closeDialogs disposes every showing dialog after each test, so
 * later waits by title find only their own dialog.
 */
package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import sybase.scf.bo.IScjProfile;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.jviewer.ScjViewer;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.PluginJobsTest;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.LoginVSO;
import sybase.scp.ase.so.LoginsCtrVSO;
import sybase.scp.ase.so.ProcessVSO;
import sybase.scp.ase.so.ProcessesCtrVSO;
import sybase.scp.ase.so.ServerCfgDataCtrVSO;
import sybase.scp.ase.so.ServerCfgDataVSO;
import sybase.scp.ase.so.ServerVSO;

/**
 * The J-SERVER-* jobs and the login error paths, through the console stand-in's provider and the
 * server node, against the in-process database server stand-in (localhost:5000; nothing listens
 * on 5999).
 */
public class ServerJobsTest {
	static final String SERVER = "SRVJOBS";
	static ScjViewer viewer;
	static ASEProvider provider;

	@BeforeClass
	public static void startConsole() throws Exception {
		// Pins the default locale so the run does not depend on the machine's settings.
		Locale.setDefault(Locale.US);
		File home = Files.createTempDirectory("serverjobs").toFile();
		// Each line of this file gives a server name, a host and a port.
		File dir = new File(home, "interfaces");
		Files.writeString(dir.toPath(), SERVER + " localhost 5000\nDOWNSRV localhost 5999\n");
		System.setProperty("interfaces.file", dir.getPath());
		System.setProperty("sybase.home", home.getPath());
		// The lambda cannot throw a checked exception, so a load failure is rethrown unchecked,
		// and invokeAndWait carries it back to fail startConsole.
		SwingUtilities.invokeAndWait(() -> {
			viewer = new ScjViewer();
			try {
				provider = (ASEProvider) viewer.loadProvider(ScjViewer.DEFAULT_PROVIDER);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	@After
	public void closeDialogs() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					w.dispose();
		});
	}

	static IScjProfile profile(String server, String password) {
		IScjProfile p = viewer.getConnectionProfile();
		p.writeString("UserName", "sa");
		p.writeEncryptedString("Password", password);
		p.writeString("ServerName", server);
		return p;
	}

	/** The server node of SERVER, connected through the provider's restore path. */
	static ServerBO server() throws Exception {
		// Restores only when no node exists yet, so repeated calls share one connection. The
		// password comes from the ase.sa.password property and is empty by default.
		ServerBO bo = find();
		if (bo == null) {
			IScjProfile p = profile(SERVER, System.getProperty("ase.sa.password", ""));
			SwingUtilities.invokeAndWait(() -> assertTrue(provider.RestoreConnection(p)));
			bo = find();
		}
		return bo;
	}

	static ServerBO find() {
		// Searches only the first top-level container; null means SRVJOBS is not connected.
		sctBaseContainer top = (sctBaseContainer) provider.getTopLevelContainerList().elementAt(0);
		for (Object o : top.getAllItems())
			if (o instanceof ServerBO && ((ServerBO) o).getName().equals(SERVER))
				return (ServerBO) o;
		return null;
	}

	static ServerVSO vso(ServerBO bo) {
		return (ServerVSO) bo.getVSO();
	}

	static ASConnection conn(ServerBO bo) {
		return (ASConnection) vso(bo).getConnection();
	}

	static List<String> folderTypes(ServerVSO v) throws Exception {
		List<String> types = new ArrayList<String>();
		// open(0) enumerates the server's child folders, and their type names show which features
		// the server exposes.
		for (Enumeration e = v.open(0); e.hasMoreElements();)
			types.add(((VSOBase) e.nextElement()).getType());
		return types;
	}

	@Test
	public void J_SERVER_BROWSE() throws Exception {
		ServerVSO v = vso(server());
		List<String> types = folderTypes(v);
		assertTrue(types.contains("sybase.scp.ase.so.DatabasesCtrVSO"));
		assertTrue(types.contains("sybase.scp.ase.so.LoginsCtrVSO"));
		// select state = @@cmpstate gives -2: no HA services; EJB services are off
		assertFalse(types.contains("sybase.scp.ase.so.HACtrVSO"));
		assertFalse(types.contains("sybase.scp.ase.so.EJBsCtrVSO"));
		// switching EJB services on is an ordinary configuration change
		conn(server()).executeCommand("sp_configure 'enable enterprise java beans', 1");
		// The finally turns the option back off so later tests see the default folder list.
		try {
			assertTrue(folderTypes(v).contains("sybase.scp.ase.so.EJBsCtrVSO"));
		} finally {
			conn(server()).executeCommand("sp_configure 'enable enterprise java beans', 0");
		}
	}

	@Test
	public void J_SERVER_PROPS() throws Exception {
		ServerBO bo = server();
		SwingUtilities.invokeAndWait(() -> bo.OnCommand(1101, null));
		// texts joins every label of the dialog, one per line, so a single string can be searched
		// for both the version and the production text.
		String labels = texts(PluginJobsTest.waitDialog(MessageText.getString("DISP_ADV_SERVER_PROP")));
		assertTrue(labels, labels.contains("12.5.3"));
		assertTrue(labels, labels.contains(MessageText.getString("MSG_PRODUCTION")));
	}

	static ServerCfgDataVSO param(ServerCfgDataCtrVSO ctr, String name) throws Exception {
		for (Enumeration e = ctr.getConfigData(); e.hasMoreElements();) {
			ServerCfgDataVSO p = (ServerCfgDataVSO) e.nextElement();
			// Names are trimmed before the compare, so padding does not block a match; null is
			// returned when the option is not listed.
			if (p.getName().trim().equals(name))
				return p;
		}
		return null;
	}

	@Test
	public void J_SERVER_CONFIG() throws Exception {
		ServerCfgDataCtrVSO ctr = new ServerCfgDataCtrVSO("DNAME_SERVERCONFIG", vso(server()));
		// a dynamic option runs the new value at once, a static one after a restart
		assertEquals("", ctr.ConfigureServer("number of devices", "20"));
		assertEquals("", ctr.ConfigureServer("number of user connections", "30"));
		ServerCfgDataVSO devices = param(ctr, "number of devices"), users = param(ctr, "number of user connections");
		assertEquals("20", devices.getValue());
		assertEquals("0", devices.getRestart());
		// user connections keeps 25 running with 30 pending and restart 1, while devices takes 20
		// at once with restart 0.
		assertEquals("25", users.getValue());
		assertEquals("30", users.getPending());
		assertEquals("1", users.getRestart());
		assertTrue(devices.getMessage().length() > 0);
		// out of range: the server's error comes back as the text
		assertTrue(ctr.ConfigureServer("number of devices", "100000").length() > 0);
		// Sets the two options back to 10 and 25.
		ctr.ConfigureServer("number of devices", "10");
		ctr.ConfigureServer("number of user connections", "25");
	}

	@Test
	public void J_SERVER_LOGSPACE() throws Exception {
		ServerBO bo = server();
		// Queued instead of waited on, so the test thread is free to look for the dialog by its
		// title while the event thread runs the command.
		SwingUtilities.invokeLater(() -> bo.OnCommand(3000, null));
		Dialog d = PluginJobsTest.waitDialog(MessageText.getString("MSG_SERVER_LOG_SPACE"));
		JTable t = PluginJobsTest.find(d, JTable.class);
		// -1 marks master as not found; if several rows are named master, the last one wins.
		int master = -1;
		for (int r = 0; r < t.getRowCount(); r++)
			if (((JLabel) t.getValueAt(r, 0)).getText().equals("master"))
				master = r;
		assertTrue(master >= 0);
		// master's log shares its 6144 pages of 2K
		assertEquals("12.0", t.getValueAt(master, 1));
	}

	@Test
	public void J_SERVER_DISCONNECT() throws Exception {
		ServerBO bo = server();
		ASConnection c = conn(bo);
		SwingUtilities.invokeAndWait(() -> bo.OnCommand(1113, null));
		// The command closes the connection and removes the node from the container, so the next
		// server() call restores a new one.
		assertFalse(c.isConnectionOpen());
		assertEquals(null, find());
	}

	/** The process queries join the logins (and the log holders) with *=: every process shows, with its login. */
	@Test
	public void outerJoinListsProcesses() throws Exception {
		ServerVSO v = vso(server());
		List<String> logins = new ArrayList<String>();
		for (Enumeration e = new ProcessesCtrVSO("Processes", v).open(1); e.hasMoreElements();) {
			ProcessVSO p = (ProcessVSO) e.nextElement();
			p.SetEngineParameter();
			logins.add(p.GetStringLoginName());
		}
		assertTrue(logins.toString(), logins.contains("sa"));
	}

	/** The login list reads convert(char(19), pwdate): the server's date text. */
	@Test
	public void convertDateText() throws Exception {
		String set = null;
		for (Enumeration e = new LoginsCtrVSO("Logins", vso(server())).open(1); e.hasMoreElements();) {
			LoginVSO l = (LoginVSO) e.nextElement();
			if (l.getLoginName().equals("sa"))
				set = l.getLastSet();
		}
		// Expects a three-letter month, a day padded to two places, a four-digit year, an hour
		// padded to two places, the minutes, and AM or PM.
		assertTrue(set, set.matches("[A-Z][a-z]{2} [ 0-9]\\d \\d{4} [ 1]\\d:\\d\\d[AP]M"));
	}

	@Test
	public void loginFailedJZ00L() throws Exception {
		assertEquals(MessageText.getString("ERR_LOGIN_FAILED"), restoreError("SRVJOBS", "wrong"));
	}

	@Test
	public void noServerJZ006() throws Exception {
		// Only the first line of the expected message is compared, as a prefix of the shown error.
		assertTrue(restoreError("DOWNSRV", "").startsWith(MessageText.getString("ERR_CONNECTION_FAILED").split("\n")[0]));
	}

	/** Restores a profile that cannot connect; the error the user sees, after its first line (the generic one). */
	static String restoreError(String server, String password) throws Exception {
		// A connected SRVJOBS is disconnected first, so the restore really logs in with the given
		// password instead of finding the open node.
		if (server.equals(SERVER) && find() != null)
			SwingUtilities.invokeAndWait(() -> find().OnCommand(1113, null));
		IScjProfile p = profile(server, password);
		// Queued so the test thread can wait for the dialog titled Error while the restore fails
		// on the event thread.
		SwingUtilities.invokeLater(() -> provider.RestoreConnection(p));
		JOptionPane pane = PluginJobsTest.find(PluginJobsTest.waitDialog("Error"), JOptionPane.class);
		String msg = String.valueOf(pane.getMessage()).trim();
		// On a one-line message, indexOf returns -1, so +1 gives 0 and the whole text is kept;
		// otherwise everything after the first line is returned.
		return msg.substring(msg.indexOf('\n') + 1).trim();
	}

	// ---- window helpers

	static String texts(Container c) {
		// Depth-first walk; a JLabel is itself a Container, so its children are searched after its
		// own text is appended.
		StringBuilder b = new StringBuilder();
		for (Component k : c.getComponents()) {
			if (k instanceof JLabel)
				b.append(((JLabel) k).getText()).append('\n');
			if (k instanceof Container)
				b.append(texts((Container) k));
		}
		return b.toString();
	}
}
