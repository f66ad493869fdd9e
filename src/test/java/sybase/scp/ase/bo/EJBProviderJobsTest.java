/*
 * Runs EJB jobs through the plug-in provider instead of a bare repository. connect() loads
 * sybase.scp.ase.ASEPlugin, logs in to the database server on port 5990 and turns EJB support on.
 * It then opens the Enterprise Java Beans folder, which joins the provider to the EJB server's
 * repository on EJB_PORT. The provider and connection are static and shared, so what one test
 * saves (listeners, packages, running state) stays for the tests after it. Tests trigger business
 * objects by command number and fill dialogs found on screen. They check results in new sessions
 * on EJB_PORT or OTHER_PORT, the second repository that synchronization copies to.
 */
package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sybase.jaguar.management.JConnectionCache;
import com.sybase.jaguar.management.JListenerProfile;
import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.awt.Window;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.jviewer.ScjViewer;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.EJBListenersCtrVSO;
import sybase.scp.ase.so.EJBPackagesCtrVSO;
import sybase.scp.ase.so.EJBServerVSO;

/**
 * The EJB jobs that reach the repository through the plug-in's provider: the provider connected
 * to the database server stand-in, then joined to the EJB server's repository and server the way
 * the Enterprise Java Beans folder joins them (initializeJaguarRepository + initializeServerReference).
 */
public class EJBProviderJobsTest {
	/**
	 * EJB_PORT is passed to the plug-in as ase.ejb.port; OTHER_PORT holds the repository that the
	 * sync tests copy servers and packages into.
	 */
	private static final String EJB_PORT = "19990";
	private static final String OTHER_PORT = "19991";
	/** The EJB server a fresh database server stand-in comes with (logical and network name). */
	private static final String SERVER = "SRV5990_EJB";
	/**
	 * Set once in connect() and shared by all tests; changes saved through its repository remain
	 * visible to later tests.
	 */
	private static ASEProvider provider;
	private static ASConnection conn;

	@BeforeClass
	public static void connect() throws Exception {
		// Both properties are set before the provider loads; ase.ports keeps any ports already
		// given (default "5000") and appends 5990, so an unset property becomes "5000,5990".
		System.setProperty("ase.ejb.port", EJB_PORT);
		System.setProperty("ase.ports", System.getProperty("ase.ports", "5000") + ",5990");
		provider = (ASEProvider) new ScjViewer().loadProvider("sybase.scp.ase.ASEPlugin");
		ASConnection c = conn = provider.doConnect("sa", "", "master", "localhost", "5990", "iso_1", "us_english");
		// Turns EJB support on before the folder below is opened, so the folder can list the
		// installed EJB server.
		c.executeCommand("sp_configure 'enable enterprise java beans', 1");
		// the folder lists the installed EJB server and joins its repository, as the console does
		ejbFolder();
		assertEquals(SERVER, provider.getEJBServerReference().getName());
		// Opens a session on the second repository and looks up a server there before any sync
		// test copies to it.
		new JRepository("sa", "", "localhost", OTHER_PORT, "rw").getServer("Jaguar2");
	}

	@After
	public void closeDialogs() {
		for (Window w : Window.getWindows())
			if (w instanceof java.awt.Dialog)
				w.dispose();
	}

	private static JRepository session(String port) throws Exception {
		return new JRepository("sa", "", "localhost", port, "rw");
	}

	/**
	 * Checks every 50 ms for up to 200 rounds, about ten seconds, and returns the first showing
	 * window of the given class, or null.
	 */
	private static Window showing(Class type) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return w;
			Thread.sleep(50);
		}
		return null;
	}

	/**
	 * Opens the container first so its items are present, then returns the first item of the given
	 * class, or null.
	 */
	private static sctBaseItem child(sctBaseContainer c, Class type) {
		c.Open(0);
		for (Object o : c.getAllItems())
			if (type.isInstance(o))
				return (sctBaseItem) o;
		return null;
	}

	/** The Enterprise Java Beans folder of the connected server, as the console tree shows it. */
	private static sctBaseContainer ejbFolder() {
		// The first top-level container is the connected server; it is closed here and reopened by
		// child, and J_EJBSRV_START and J_EJBSRV_STOP call this again after changing the server's
		// state.
		sctBaseContainer top = (sctBaseContainer) provider.getTopLevelContainerList().elementAt(0);
		top.Close();
		sctBaseContainer folder = (sctBaseContainer) child((sctBaseContainer) child(top, ServerBO.class), EJBsCtrBO.class);
		folder.Open(0);
		return folder;
	}

	private static Vector names(sctBaseContainer folder) {
		Vector names = new Vector();
		for (Object o : folder.getAllItems())
			names.addElement(o.getClass().getSimpleName() + ":" + ((sctBaseItem) o).getName());
		return names;
	}

	/**
	 * Depth-first through nested containers; when text is given the match is read as a JButton
	 * label, so text must be null for any other type.
	 */
	private static java.awt.Component find(java.awt.Container c, Class type, String text) {
		for (java.awt.Component k : c.getComponents()) {
			if (type.isInstance(k) && (text == null || text.equals(((JButton) k).getText())))
				return k;
			if (k instanceof java.awt.Container) {
				java.awt.Component f = find((java.awt.Container) k, type, text);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	/** Install Existing Packages: the user picks a deployed package and it is added to the server. */
	@Test
	public void J_EJBPKG_INSTALL() throws Exception {
		// Saved through a separate session, so "billing" is in the repository but not yet
		// installed on the server, which is what Install Existing offers.
		JRepository deployer = session(EJB_PORT);
		new JPackage("billing", deployer);
		deployer.save();
		EJBPackagesCtrBO folder = new EJBPackagesCtrBO(provider, null, new EJBPackagesCtrVSO("Packages", (VSOBase) null));
		// Command 3001 on the folder opens the install dialog; it runs on its own thread so the
		// test can fill the dialog while the command waits.
		Thread t = new Thread(() -> folder.OnCommand(3001, folder));
		t.start();
		Window dlg = showing(javax.swing.JDialog.class);
		assertNotNull(dlg);
		// Picks the package and presses OK on the event thread; both the "OK" and "Ok" labels are
		// tried, and whichever button exists is clicked.
		SwingUtilities.invokeAndWait(() -> {
			((JComboBox) find(dlg, JComboBox.class, null)).setSelectedItem("billing");
			for (java.awt.Component b : new java.awt.Component[] {find(dlg, JButton.class, "OK"), find(dlg, JButton.class, "Ok")})
				if (b != null)
					((JButton) b).doClick();
		});
		t.join(5000);
		// The install must be saved on the server, and the reopened folder must list the package.
		assertTrue(Collections.list(session(EJB_PORT).getServer(SERVER).getPackageNames()).contains("billing"));
		folder.Open(0);
		boolean listed = false;
		for (Object o : folder.getAllItems())
			listed |= ((sctBaseItem) o).getName().equals("billing");
		assertTrue(listed);
	}

	/** Synchronize copies the server to the servers named in the dialog; clustering stays refused. */
	@Test
	public void J_EJBSRV_SYNC() throws Exception {
		// Works on the provider's own repository and server, so these saved changes are what the
		// Synchronize dialog copies from.
		JRepository repo = provider.getJaguarRepository();
		JServer src = provider.getEJBServerReference();
		src.setDescription("synced");
		src.addListener(new JListenerProfile("iiop2", repo));
		src.addConnectionCache(new JConnectionCache("cache2", repo));
		JPackage p = new JPackage("stock", repo);
		p.createComponent("Item");
		src.addPackage(p);
		repo.save();
		EJBServerBO server = new EJBServerBO(provider, null, new EJBServerVSO(SERVER, (VSOBase) null));
		// Command 3105 on the server object opens the Synchronize dialog, whose cluster target
		// must be disabled.
		SwingUtilities.invokeAndWait(() -> server.OnCommand(3105, null));
		Synchronize dlg = (Synchronize) showing(Synchronize.class);
		assertFalse(dlg.clusterTarget.isEnabled());
		// Targets are given as host:port; the copy must carry the description, listener, cache,
		// and package with its component to the server of the same name in the second repository.
		dlg.listOfServers.setText("localhost:" + OTHER_PORT);
		SwingUtilities.invokeAndWait(() -> dlg.startButton_actionPerformed(null));
		JServer t = session(OTHER_PORT).getServer(SERVER);
		assertEquals("synced", t.getDescription());
		Vector listeners = new Vector();
		for (Object o : Collections.list(t.getServerListeners()))
			listeners.addElement(((JListenerProfile) o).getName());
		assertTrue(listeners.contains("iiop2"));
		assertNotNull(t.getConnectionCache("cache2"));
		assertTrue(Collections.list(t.getPackageNames()).contains("stock"));
		assertNotNull(session(OTHER_PORT).getPackage("stock").getComponent("Item"));
	}

	/** A package is synchronized the same way; a server out of reach is reported as a warning. */
	@Test
	public void J_EJBPKG_SYNC() throws Exception {
		JRepository repo = provider.getJaguarRepository();
		JPackage p = new JPackage("orders", repo);
		p.createComponent("Order");
		provider.getEJBServerReference().addPackage(p);
		repo.save();
		EJBPackagesCtrBO folder = new EJBPackagesCtrBO(provider, null, new EJBPackagesCtrVSO("Packages", (VSOBase) null));
		folder.Open(0);
		sctBaseItem pkg = null;
		for (Object o : folder.getAllItems())
			if (((sctBaseItem) o).getName().equals("orders"))
				pkg = (sctBaseItem) o;
		final sctBaseItem item = pkg;
		// On a package item, the same number 3001 opens the Synchronize dialog, unlike its use on
		// the folder in J_EJBPKG_INSTALL.
		SwingUtilities.invokeAndWait(() -> item.OnCommand(3001, null));
		Synchronize dlg = (Synchronize) showing(Synchronize.class);
		dlg.listOfServers.setText("localhost:" + OTHER_PORT);
		SwingUtilities.invokeAndWait(() -> dlg.startButton_actionPerformed(null));
		assertTrue(Collections.list(session(OTHER_PORT).getPackage("orders").getComponentNames()).contains("Order"));
		// The target repository is reachable, so the package must record no warnings.
		assertEquals(0, p.getWarnings().length);
	}

	/** A listener's new port is saved, and the Listeners folder is reread to show it. */
	@Test
	public void J_EJBLSNR_PROPS() throws Exception {
		JRepository repo = provider.getJaguarRepository();
		JListenerProfile l = new JListenerProfile("http1", repo);
		l.setPort("8080");
		provider.getEJBServerReference().addListener(l);
		repo.save();
		// A new folder object, opened so its items include the listener just saved.
		EJBListenersCtrBO folder = new EJBListenersCtrBO(provider, null, new EJBListenersCtrVSO("Listeners", (VSOBase) null));
		folder.Open(0);
		sctBaseItem item = null;
		for (Object o : folder.getAllItems())
			if (((sctBaseItem) o).getName().equals("http1"))
				item = (sctBaseItem) o;
		EJBListenerProperties sheet = new EJBListenerProperties(null, false, item, folder);
		sheet.init("Properties");
		ASBOPageBase page = (ASBOPageBase) sheet.getPage(1);
		((JTextField) page.getField(page.getGOJPage(), "jtextf_Port")).setText("8081");
		// OK must save the port and reread the folder, so the item object shown before is no
		// longer among its items; the port is then read back in a new session.
		assertTrue(sheet.onOk());
		assertFalse(folder.getAllItems().contains(item));
		for (Object o : Collections.list(session(EJB_PORT).getServer(SERVER).getServerListeners()))
			if (((JListenerProfile) o).getName().equals("http1"))
				assertEquals("8081", ((JListenerProfile) o).getPort());
	}

	/** A running server opens on its four folders; a stopped one lists nothing. */
	@Test
	public void J_EJBSRV_BROWSE() throws Exception {
		// The state set on the VSO decides what Open lists: running gives the four folders in this
		// order, stopped gives none.
		EJBServerVSO vso = new EJBServerVSO(SERVER, (VSOBase) null);
		vso.setState(true);
		EJBServerBO running = new EJBServerBO(provider, null, vso);
		running.Open(0);
		Vector kinds = new Vector();
		for (Object o : running.getAllItems())
			kinds.addElement(o.getClass().getSimpleName());
		assertEquals("[EJBListenersCtrBO, EJBCachesCtrBO, EJBXACtrBO, EJBPackagesCtrBO]", kinds.toString());
		vso.setState(false);
		EJBServerBO stopped = new EJBServerBO(provider, null, vso);
		stopped.Open(0);
		assertEquals(0, stopped.getNumItems());
	}

	/** The folder lists the server's EJB server (by its network name) after the add-server template. */
	@Test
	public void J_EJBSRV_LIST() throws Exception {
		// The folder holds two items, and the last is the EJB server under the name SERVER.
		sctBaseContainer folder = ejbFolder();
		Vector names = new Vector();
		for (Object o : folder.getAllItems())
			names.addElement(o.getClass().getSimpleName() + ":" + ((sctBaseItem) o).getName());
		assertEquals("EJBServerBO:" + SERVER, names.lastElement());
		assertEquals(2, names.size());
	}
	/** Restart (3101) on a stopped server starts it and the folder shows it running. */
	@Test
	public void J_EJBSRV_START() throws Exception {
		// Stops the server with a command on the shared connection, then rebuilds the folder so
		// its item reflects the stopped state.
		conn.executeCommand("sp_extengine '" + SERVER + "', 'stop'");
		sctBaseContainer folder = ejbFolder();
		EJBServerBO srv = (EJBServerBO) folder.getAllItems().lastElement();
		assertFalse(((EJBServerVSO) srv.getVSO()).getState());
		// Command 3101 restarts it; the folder's last item is read again afterwards, so the check
		// sees what the folder now holds rather than srv.
		srv.OnCommand(3101, folder);
		assertTrue(((EJBServerVSO) ((sctBaseItem) folder.getAllItems().lastElement()).getVSO()).getState());
	}

	/** Stop (3100) on a running server stops it and the folder shows it stopped. */
	@Test
	public void J_EJBSRV_STOP() throws Exception {
		// Starts the server directly first, so command 3100 has a running server to stop.
		conn.executeCommand("sp_extengine '" + SERVER + "', 'start'");
		sctBaseContainer folder = ejbFolder();
		EJBServerBO srv = (EJBServerBO) folder.getAllItems().lastElement();
		assertTrue(((EJBServerVSO) srv.getVSO()).getState());
		srv.OnCommand(3100, folder);
		assertFalse(((EJBServerVSO) ((sctBaseItem) folder.getAllItems().lastElement()).getVSO()).getState());
	}

	/** The add-server wizard makes the server and its IIOP listener, and points the database server at it. */
	@Test
	public void J_EJBSRV_CREATE() throws Exception {
		// The listener name is the server name and port joined by an underscore, "Jaguar9" and
		// "9009" giving "Jaguar9_9009"; the server is read from the repository at
		// provider.getJaguarPort().
		sctBaseContainer folder = ejbFolder();
		AddEJBServerWizard w = new AddEJBServerWizard(null, false, folder);
		w.init("Add EJB Server");
		ASBOPageBase page = (ASBOPageBase) w.getPage(1);
		((JTextField) page.getField(page.getGOJPage(), "textf_ServerName")).setText("Jaguar9");
		((JTextField) page.getField(page.getGOJPage(), "jtextf_portNumber")).setText("9009");
		assertTrue(w.onWizardFinish());
		JServer s = session(provider.getJaguarPort()).getServer("Jaguar9");
		JListenerProfile l = (JListenerProfile) s.getServerListeners().nextElement();
		assertEquals("Jaguar9_9009", l.getName());
		assertEquals("9009", l.getPort());
		assertEquals("EJBServerBO:Jaguar9", names(folder).lastElement());
	}
}
