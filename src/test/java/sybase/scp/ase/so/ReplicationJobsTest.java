/*
 * Tests the replicator jobs on a freshly connected server. setUp names the distribution database
 * through ase.ddb, creates pdb and rdb each with a table t1, adds the remote server REPSRV, loads
 * the ReplicationVSO and runs RL templates that build a primary connection, pub1, its article,
 * sub1 and its replicate article, each template relying on what the earlier ones created. Tests
 * either call VSO and RSO methods directly or drive a console: console() restores a connection as
 * sa, and show, pick and open replay the clicks and menu choices a user would make. Lookup helpers
 * open their parents anew on each call, commands that run in the background are checked by polling
 * with await, and tearDown clears the property and closes the windows.
 */
package sybase.scp.ase.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Vector;
import java.util.concurrent.Callable;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sybase.scf.bo.BOBoundPopupMenu;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.jviewer.ScjViewer;

import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.PluginJobsTest;
import sybase.scp.ase.RLException;
import sybase.scp.ase.RLSQLResourceBundle;
import sybase.scp.ase.bo.ReplicationBO;
import sybase.scp.ase.util.RLMetaData;

/**
 * The replicator jobs (J-REPL-*, J-RCONN-*, J-PUB-*, J-ARTICLE-*, J-SUB-*, J-REPART-*) through the
 * replication VSOs/RSOs on a fresh server stand-in whose distribution database (ase.ddb) holds a
 * primary connection (this server, pdb) publishing dbo.t1 in pub1 and a replicate connection
 * (remote server REPSRV, rdb) subscribing to it in sub1 with the replicate article dbo.t1.
 */
public class ReplicationJobsTest {

	/**
	 * Set as ase.ddb and passed as %1 of every RL template.
	 */
	public static final String DDB = "rep_ddb";
	/**
	 * The Delete menu label is read from the message text so that pick matches the entry shown.
	 */
	static final String DELETE = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
	public ServerVSO server;
	public ASConnection conn;
	public ReplicationVSO rep;
	public String ds;
	public Frame frame;

	@Before
	public void setUp() throws Exception {
		// Set before the replicator loads. J_REPL_OPEN reads it back from getDDB, and clearing it
		// leaves getDDB null.
		System.setProperty("ase.ddb", DDB);
		server = CacheJobsTest.connect();
		conn = server.getFirstOpenConnection();
		ds = conn.getServerName();
		// The commands run in order on one connection, so each use sets the database for the
		// statements after it; the list ends in master before sp_addserver.
		for (String sql : new String[] { "create database pdb", "create database rdb", "use pdb",
				"create table t1 (a int not null, b varchar(10) null)", "create unique index t1_a on t1 (a)", "use rdb",
				"create table t1 (a int not null, b varchar(10) null)", "use master", "sp_addserver REPSRV, sql_server, REPSRV" })
			conn.executeCommand(sql);
		rep = new ReplicationVSO("Replicator", server);
		// Loaded before the templates run.
		rep.load(Boolean.FALSE);
		// The order is fixed because each template names what an earlier one made: pub1 on the
		// ds.pdb connection, the t1 article in pub1, sub1 on REPSRV.rdb for pub1, and its
		// replicate article.
		rl("CREATE_PRIMARY_CONN_DEF_USER", ds, "pdb");
		rl("CREATE_REPLICATE_CONN_DEF_USER", "REPSRV", "rdb");
		rl("CREATE_PUBLICATION", ds, "pdb", "pub1");
		rl("CREATE_ARTICLE_NOFLDS", "pub1", "dbo", "t1");
		rl("CREATE_SUBSCRIPTION", "REPSRV", "rdb", "pub1", "sub1");
		rl("ADD_REP_ARTICLE_DEFAULT", "sub1", "dbo", "t1", "t1");
	}

	@After
	public void tearDown() {
		// Cleared so the setting does not leak into later tests.
		System.clearProperty("ase.ddb");
		if (frame != null)
			frame.dispose();
		if (console != null)
			console.dispose();
	}

	/** Runs an RL template with the DDB as %1. */
	public void rl(String key, String... args) throws Exception {
		// For example, rl("CREATE_PUBLICATION", ds, "pdb", "pub1") gives {rep_ddb, ds, pdb, pub1},
		// so the arguments shift to %2 through %4.
		String[] all = new String[args.length + 1];
		all[0] = DDB;
		System.arraycopy(args, 0, all, 1, args.length);
		// The template text is taken from the RL SQL bundle by key and filled in by ASQueryParser.
		conn.executeCommand(ASQueryParser.parseQuery(RLSQLResourceBundle.getSQLBundle("").getString(key), all));
	}

	public static VSOBase child(VSOBaseContainer parent, String name) throws Exception {
		// Opens the parent anew on each call and returns the first child with that name, or null.
		Enumeration e = parent.open(1);
		while (e.hasMoreElements()) {
			VSOBase v = (VSOBase) e.nextElement();
			if (v.getName().equals(name))
				return v;
		}
		return null;
	}

	ConnectionVSO primary() throws Exception {
		// Connections are listed under server.database.
		return (ConnectionVSO) child(rep, ds + ".pdb");
	}

	public ConnectionVSO replicate() throws Exception {
		return (ConnectionVSO) child(rep, "REPSRV.rdb");
	}

	public PublicationVSO pub() throws Exception {
		return (PublicationVSO) child(primary(), "pub1");
	}

	public SubscriptionVSO sub() throws Exception {
		return (SubscriptionVSO) child(replicate(), "sub1");
	}

	/** The item of a container (opened) whose object has that name. */
	static sctBaseItem item(sctBaseContainer c, String name) {
		// Unlike child, this expands the container first and fails with the item list instead of
		// returning null.
		c.expand();
		for (Object o : c.getAllItems())
			if (((sctBaseItem) o).getVSO() != null && name.equals(((sctBaseItem) o).getVSO().getName()))
				return (sctBaseItem) o;
		throw new AssertionError("no item " + name + " in " + c.getAllItems());
	}

	/** The console (host stand-in) connected to this test's server as sa, listing the server's folders. */
	sctBaseContainer console() throws Exception {
		// Writes an interfaces file with a single line naming ds, localhost and the connection's
		// port, and points interfaces.file at it so the console can resolve the server.
		java.io.File servers = java.io.File.createTempFile("interfaces", "");
		servers.deleteOnExit();
		java.nio.file.Files.writeString(servers.toPath(), ds + " localhost " + conn.getPortNum() + "\n");
		System.setProperty("interfaces.file", servers.getPath());
		// One-element arrays carry the viewer and provider out of the lambda; they are written on
		// the event thread and read once invokeAndWait returns.
		ScjViewer[] v = new ScjViewer[1];
		sctBaseProvider[] provider = new sctBaseProvider[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				v[0] = new ScjViewer();
				sctBaseProvider p = provider[0] = v[0].loadProvider(ScjViewer.DEFAULT_PROVIDER);
				v[0].setVisible(true);
				sybase.scf.bo.IScjProfile profile = v[0].getConnectionProfile();
				profile.writeString("UserName", "sa");
				profile.writeEncryptedString("Password", "");
				profile.writeString("ServerName", ds);
				// A failed restore fails the assertion; checked exceptions are wrapped because the
				// Runnable cannot throw them.
				assertTrue(p.RestoreConnection(profile));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		console = v[0];
		// Takes the first top-level container, finds the server item by ds and shows it; the
		// result is kept in serverBO for replicatorItem.
		return serverBO = show((sctBaseContainer) item((sctBaseContainer) provider[0].getTopLevelContainerList().elementAt(0), ds));
	}

	ScjViewer console;
	sctBaseContainer serverBO, shown;

	/** Shows a container in the console's tree and list, as a click on its node does; returns it. */
	sctBaseContainer show(sctBaseContainer c) throws Exception {
		// Runs the console's notification on the event thread and records the container in shown,
		// which pick reads.
		SwingUtilities.invokeAndWait(() -> console.itemNotified(6, c));
		return shown = c;
	}

	/** The console's replicator folder, listed with the server's folders. */
	ReplicationBO replicatorItem() throws Exception {
		// The first call builds the console; later calls list the server's items again.
		for (Object o : (console == null ? console() : serverBO).getAllItems())
			if (o instanceof ReplicationBO)
				return (ReplicationBO) o;
		throw new AssertionError("no replicator");
	}

	/** The console's replicator folder, shown. */
	sctBaseContainer replicator() throws Exception {
		return show(replicatorItem());
	}

	/** Right-clicks the row of the shown container's item and picks the menu entry; a question gets Yes, an error OK. */
	void pick(sctBaseItem item, String entry) throws Exception {
		// The row is the item's index among the shown container's items, which assumes the table
		// lists them in that order.
		int row = shown.getAllItems().indexOf(item);
		JTable t = PluginJobsTest.find(console, JTable.class);
		Rectangle r = t.getCellRect(row, 0, true);
		// A right-button press marked as a popup trigger near the cell's corner opens the bound
		// popup menu.
		SwingUtilities.invokeAndWait(() -> t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, r.x + 2, r.y + 2, 1, true, MouseEvent.BUTTON3)));
		JMenuItem pick = null;
		// The last menu item whose text equals the entry is taken.
		for (java.awt.Component c : PluginJobsTest.find(console.getLayeredPane(), BOBoundPopupMenu.class).getComponents())
			if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(entry))
				pick = (JMenuItem) c;
		// The answering threads start before the click so that a dialog it raises is answered;
		// they are interrupted afterwards whether a dialog appeared or not.
		Thread yes = HACompanionJobsTest.answer("Yes"), ok = HACompanionJobsTest.answer("OK", 9);
		try {
			SwingUtilities.invokeAndWait(pick::doClick);
		} finally {
			yes.interrupt();
			ok.interrupt();
		}
	}

	/** Picks Open in the menu of an item of the shown container: the console shows it in its tree and lists its items. */
	void open(sctBaseItem item) throws Exception {
		pick(item, MessageText.getString("CONTEXT_MENU_OPEN_TEXT"));
		JTree tree = PluginJobsTest.find(console, JTree.class);
		// Open must select the item's node in the tree and fill the table with one row per item.
		assertTrue(item == ((DefaultMutableTreeNode) tree.getLastSelectedPathComponent()).getUserObject());
		assertEquals(((sctBaseContainer) item).getNumItems(), PluginJobsTest.find(console, JTable.class).getRowCount());
		shown = (sctBaseContainer) item;
	}

	/** A second table t2 (in pdb and rdb) published in pub1 as the article dbot2. */
	void secondArticle() throws Exception {
		// t2 gets a unique index in pdb, as t1 does in setUp.
		for (String sql : new String[] { "use pdb", "create table t2 (a int not null)", "create unique index t2_a on t2 (a)", "use rdb",
				"create table t2 (a int not null)", "use master" })
			conn.executeCommand(sql);
		rl("CREATE_ARTICLE_NOFLDS", "pub1", "dbo", "t2");
	}

	RepArticleVSO repArt() throws Exception {
		return (RepArticleVSO) child(sub(), "dbot1");
	}

	public Frame frame() {
		// Kept in the field so that tearDown disposes it.
		return frame = new Frame();
	}

	/** Waits for a background command's result. */
	public static void await(Callable<Boolean> done) throws Exception {
		// Polls up to 100 times, 100 ms apart (about 10 seconds). The final assert calls done once
		// more, so a change that lands at the end still passes and a timeout fails.
		for (int i = 0; i < 100 && !done.call(); i++)
			Thread.sleep(100);
		assertTrue(done.call());
	}

	@Test
	public void J_REPL_OPEN() throws Exception {
		open(replicatorItem());
		assertEquals(DDB, rep.getDDB());
		assertTrue(primary().isPrimary() && replicate().isReplicate());
		assertEquals("pdb_maint", primary().getMaintUser());
		assertEquals(1, primary().getState());
	}

	@Test
	public void openWithoutDdbOrRunningReplicator() throws Exception {
		// With the replicator shut down, open fails with the server-down message; later, with
		// ase.ddb cleared on a new connection, there is no DDB and open fails with the no-DDB
		// message.
		rl("REP_SHUTDOWN");
		try {
			rep.open(1);
			fail();
		} catch (RLException e) {
			assertEquals(MessageText.getString("ERR_REPLITE_SERVER_DOWN"), e.getMessage());
		}
		System.clearProperty("ase.ddb");
		ReplicationVSO none = new ReplicationVSO("Replicator", CacheJobsTest.connect());
		none.load(Boolean.FALSE);
		assertNull(none.getDDB());
		try {
			none.open(1);
			fail();
		} catch (RLException e) {
			assertEquals(MessageText.getString("ERR_NO_DDB"), e.getMessage());
		}
	}

	@Test
	public void J_REPL_SUSPEND() throws Exception {
		rep.suspend(frame());
		await(() -> primary().getState() == 0 && sub().getState() == 0);
		assertEquals("replication suspended", primary().getReasonCode());
	}

	@Test
	public void J_REPL_RESUME() throws Exception {
		rl("SUSPEND_REPLICATION");
		rep.resume(frame());
		await(() -> primary().getState() == 1 && replicate().getState() == 1);
	}

	@Test
	public void J_REPL_SHUTDOWN() throws Exception {
		assertTrue(rep.getVersionString().length() > 0);
		// The answering thread starts before the command so that its shutdown question is
		// answered; afterwards no version string is returned.
		HACompanionJobsTest.answer(MessageText.getString("MSG_SHUTDOWN_TITLE"));
		new ReplicationBO(null, null, rep).OnCommand(1122, null);
		assertNull(rep.getVersionString());
	}

	@Test
	public void J_REPL_PROPS() throws Exception {
		// monitor_delay must not appear among the configuration parameters.
		Vector parms = rep.getConfigParms();
		for (Object p : parms)
			assertFalse(((Vector) p).get(0).equals("monitor_delay"));
		rep.setConfigParm("batch_size", "100");
		assertEquals("100", ((ReplicationRSO) rep.thisRSO()).getConfigParm("batch_size"));
		rep.setConfigParm("queue_size", "2048");
		// queue_size set to 2048 reads back as 1024.
		assertEquals("1024", ((ReplicationRSO) rep.thisRSO()).getConfigParm("queue_size"));
		rep.setTraceFlag("trace_sql", Boolean.TRUE);
		// Only trace_sql reads true afterwards: each row's flag must equal whether its name is
		// trace_sql.
		for (Object f : rep.getTraceFlags())
			assertEquals(((Vector) f).get(0).equals("trace_sql"), ((Vector) f).get(1));
		try {
			// An invalid value throws an SQLException, and batch_size keeps its earlier value of
			// 100.
			rep.setConfigParm("batch_size", "lots");
			fail();
		} catch (java.sql.SQLException e) {
			assertEquals("100", ((ReplicationRSO) rep.thisRSO()).getConfigParm("batch_size"));
		}
	}

	@Test
	public void J_REPL_MONITOR() throws Exception {
		primary();
		// A Vector, whose methods are synchronized, because await reads it while the listener may
		// still be adding to it.
		java.util.List<Integer> events = new java.util.Vector<Integer>();
		rep.addSOEventListener((sybase.scf.so.SOEventListener) e -> events.add(e.getEventID()));
		rep.setMonitorDelay(1);
		rep.startMonitor();
		assertTrue(rep.isMonitorRunning());
		assertEquals("true", ((ReplicationRSO) rep.thisRSO()).getConfigParm("status_monitoring"));
		// the monitor sees the connection's new state and has the replicator redrawn
		rl("SUSPEND_PRIMARY_CONN", ds, "pdb");
		// Waits until the listener has received an event with ID 3.
		await(() -> events.contains(3));
		rep.stopMonitor();
		assertFalse(rep.isMonitorRunning());
		assertEquals("false", ((ReplicationRSO) rep.thisRSO()).getConfigParm("status_monitoring"));
	}

	@Test
	public void J_RCONN_CREATE() throws Exception {
		conn.executeCommand("create database pdb2");
		ConnectionVSO c = new ConnectionVSO(null, rep);
		c.setPrimaryConnType();
		c.setServer(ds);
		c.setDatabase("pdb2");
		c.setMaintUser("sa");
		c.create();
		assertEquals("sa", ((ConnectionVSO) child(rep, ds + ".pdb2")).getMaintUser());
		// REPSRV.rdb already exists from setUp, so this create fails and the object stays unnamed.
		ConnectionVSO dup = new ConnectionVSO(null, rep);
		dup.setReplicateConnType();
		dup.setServer("REPSRV");
		dup.setDatabase("rdb");
		dup.setMaintUser(MessageText.getString("REP_CONN_DEFAULT_USER"));
		try {
			dup.create();
			fail();
		} catch (Exception e) {
			assertNull(dup.getName());
		}
	}

	@Test
	public void J_RCONN_OPEN() throws Exception {
		replicator();
		open(item(shown, "REPSRV.rdb"));
		assertTrue(pub() instanceof PublicationVSO);
		assertEquals("pub1", sub().getPublication());
	}

	@Test
	public void J_RCONN_SUSPEND() throws Exception {
		replicate().suspend(frame());
		await(() -> replicate().getState() == 0);
		assertEquals(1, primary().getState());
	}

	@Test
	public void J_RCONN_RESUME() throws Exception {
		rl("SUSPEND_PRIMARY_CONN", ds, "pdb");
		primary().resume(frame());
		await(() -> primary().getState() == 1);
	}

	@Test
	public void J_RCONN_DELETE() throws Exception {
		try {
			// The primary connection has publications, so removing it must fail and it stays
			// listed.
			primary().remove();
			fail("a connection with publications is dropped");
		} catch (Exception e) {
			assertTrue(primary() != null);
		}
		// Two extra replicate connections without subscriptions, so the menu delete can be shown
		// to remove only rdb2.
		for (String db : new String[] { "rdb2", "rdb3" }) {
			conn.executeCommand("create database " + db);
			rl("CREATE_REPLICATE_CONN", "REPSRV", db, "sa");
		}
		replicator();
		pick(item(shown, "REPSRV.rdb2"), DELETE);
		assertNull(child(rep, "REPSRV.rdb2"));
		assertTrue(child(rep, "REPSRV.rdb3") != null);
	}

	@Test
	public void J_RCONN_PROPS() throws Exception {
		ConnectionVSO p = primary();
		assertEquals(MessageText.getString("DISP_PRIMARY_CONN"), p.getTypeString());
		assertEquals("rs_lastcommit", p.getLastCommitTable());
		// The static lookups work from the connection and the DDB alone, without a VSO.
		Vector arts = ArticleVSO.getPrimaryArticles(conn, DDB, ds, "pdb");
		assertEquals("t1", ((Vector) arts.get(0)).get(0));
		Vector reps = RepArticleVSO.getReplicateArticles(conn, DDB, "REPSRV", "rdb");
		assertEquals("sub1", ((Vector) reps.get(0)).get(2));
		assertEquals(1, ConnectionVSO.getReplicateConnections(conn, DDB).size());
	}

	@Test
	public void J_PUB_CREATE() throws Exception {
		conn.executeCommand("use pdb");
		conn.executeCommand("create table t2 (x int, y int, z int)");
		conn.executeCommand("use master");
		PublicationVSO p = new PublicationVSO(null, primary());
		p.setPubName("pub2");
		p.create();
		ArticleVSO a = new ArticleVSO(null, p);
		a.setArticleName("t2");
		a.setOwner("dbo");
		a.setTableType();
		// "1,3" picks the first and third columns, x and z, so the article has 2 fields and the
		// second is z.
		a.setNewFields("1,3");
		a.create();
		Vector fields = ArticleVSO.getFields(conn, DDB, "pub2", "dbo", "t2");
		assertEquals(2, fields.size());
		assertEquals("z", ((Vector) fields.get(1)).get(0));
	}

	@Test
	public void J_PUB_OPEN() throws Exception {
		show((sctBaseContainer) item(replicator(), ds + ".pdb"));
		open(item(shown, "pub1"));
		ArticleVSO a = (ArticleVSO) child(pub(), "dbot1");
		assertTrue(a.isTable());
		assertEquals("rs_pub1_dbo_t1", a.getShadowTable());
	}

	@Test
	public void J_PUB_DELETE() throws Exception {
		try {
			// fail throws an AssertionError, which the catch below does not take, so sub1 is
			// removed only when the drop really was refused.
			pub().remove();
			fail("a publication with subscriptions is dropped");
		} catch (Exception e) {
			sub().remove();
		}
		// pub2 must survive the menu delete of pub1.
		rl("CREATE_PUBLICATION", ds, "pdb", "pub2");
		show((sctBaseContainer) item(replicator(), ds + ".pdb"));
		pick(item(shown, "pub1"), DELETE);
		assertNull(pub());
		assertTrue(child(primary(), "pub2") != null);
	}

	@Test
	public void J_PUB_PROPS() throws Exception {
		PublicationVSO p = pub();
		assertEquals(ds, p.getServer());
		assertEquals("pdb", p.getDatabase());
		assertEquals("pub1", ((Vector) PublicationVSO.getPublications(conn, DDB, ds, "pdb", "dbo", "t1").get(0)).get(0));
	}

	@Test
	public void J_ARTICLE_CREATE() throws Exception {
		conn.executeCommand("use pdb");
		conn.executeCommand("create table t3 (x int)");
		conn.executeCommand("use master");
		ArticleVSO a = new ArticleVSO(null, pub());
		a.setArticleName("t3");
		a.setOwner("dbo");
		a.setTableType();
		a.create();
		assertTrue(((ArticleVSO) child(pub(), "dbot3")).isTable());
		// No table named nosuch exists, so this create fails and no article of that name is left.
		ArticleVSO none = new ArticleVSO(null, pub());
		none.setArticleName("nosuch");
		none.setOwner("dbo");
		none.setTableType();
		try {
			none.create();
			fail();
		} catch (Exception e) {
			assertNull(child(pub(), "dbonosuch"));
		}
	}

	@Test
	public void J_ARTICLE_DELETE() throws Exception {
		try {
			child(pub(), "dbot1").remove();
			fail("an article with replicate articles is dropped");
		} catch (Exception e) {
			repArt().remove();
		}
		secondArticle();
		show((sctBaseContainer) item((sctBaseContainer) item(replicator(), ds + ".pdb"), "pub1"));
		pick(item(shown, "dbot1"), DELETE);
		assertNull(child(pub(), "dbot1"));
		assertTrue(child(pub(), "dbot2") != null);
	}

	@Test
	public void J_ARTICLE_PROPS() throws Exception {
		Vector fields = ArticleVSO.getFields(conn, DDB, ds, "pdb", "dbo", "t1");
		assertEquals("a", ((Vector) fields.get(0)).get(0));
		assertEquals(Integer.valueOf(2), ((Vector) fields.get(1)).get(2));
		assertEquals("rs_pub1_dbo_t1", ArticleVSO.getShadowTable(conn, DDB, "pub1", "dbo", "t1"));
	}

	@Test
	public void J_SUB_CREATE() throws Exception {
		SubscriptionVSO s = new SubscriptionVSO(null, replicate());
		s.setSubName("sub3");
		// The create with an unknown publication fails; the catch then names pub1, and the create
		// that follows must succeed.
		s.setPublication("nosuchpub");
		try {
			s.create();
			fail();
		} catch (Exception e) {
			s.setPublication("pub1");
		}
		s.create();
		s = (SubscriptionVSO) child(replicate(), "sub3");
		Vector cmds = new Vector();
		// Adds the replicate article with field range "1-2" and materializes the subscription,
		// both submitted as one background batch; await waits until the article is valid.
		cmds.add(ASQueryParser.parseQuery(RLSQLResourceBundle.getSQLBundle("").getString("ADD_REP_ARTICLE"), new String[] { DDB, "sub3", "dbo", "t1", "dbo.t1", "1-2" }));
		cmds.add(ASQueryParser.parseQuery(RLSQLResourceBundle.getSQLBundle("").getString("MATERIALIZE_SUB"), new String[] { DDB, "sub3" }));
		s.submitCmds(frame(), cmds);
		await(() -> !((RepArticleVSO) child((SubscriptionVSO) child(replicate(), "sub3"), "dbot1")).isNotValid());
	}

	@Test
	public void J_SUB_OPEN() throws Exception {
		show((sctBaseContainer) item(replicator(), "REPSRV.rdb"));
		open(item(shown, "sub1"));
		RepArticleVSO r = repArt();
		assertEquals("t1", r.getPrimaryArticle());
		// The replicate article added in setUp is not valid until it is materialized or validated.
		assertTrue(r.isNotValid());
	}

	@Test
	public void J_SUB_SUSPEND() throws Exception {
		sub().suspend(frame());
		await(() -> sub().getState() == 0);
	}

	@Test
	public void J_SUB_RESUME() throws Exception {
		rl("SUSPEND_SUB", "sub1");
		sub().resume(frame());
		await(() -> sub().getState() == 1);
	}

	@Test
	public void J_SUB_DELETE() throws Exception {
		rl("CREATE_SUBSCRIPTION", "REPSRV", "rdb", "pub1", "sub2");
		show((sctBaseContainer) item(replicator(), "REPSRV.rdb"));
		pick(item(shown, "sub1"), DELETE);
		assertNull(sub());
		assertTrue(child(replicate(), "sub2") != null);
		// t1's replicate article belonged to sub1, so none are left on REPSRV.rdb.
		assertEquals(0, RepArticleVSO.getReplicateArticles(conn, DDB, "REPSRV", "rdb").size());
	}

	@Test
	public void J_SUB_PROPS() throws Exception {
		SubscriptionVSO s = sub();
		assertEquals("REPSRV", s.getServer());
		assertEquals("rdb", s.getDatabase());
		assertEquals("REPSRV.rdb", s.getReplicateConnection());
		assertEquals(MessageText.getString("DISP_STATUS_UP"), s.getStateString());
	}

	@Test
	public void J_REPART_CREATE() throws Exception {
		// Drops the replicate article from setUp so that the new one does not collide with it.
		rl("DROP_REP_ARTICLE", "sub1", "dbo", "t1");
		RepArticleVSO r = newRepArt();
		r.setNewFields("1");
		r.setWhereClause("a > 'x'");
		r.create();
		r = repArt();
		assertEquals("a > 'x'", r.getWhereClause());
		assertEquals(1, r.getFields().size());
	}

	/** A duplicate name, on the unnamed object the wizards create, is refused with the create error. */
	@Test
	public void duplicateNamesAreRefusedWithTheCreateError() throws Exception {
		PublicationVSO p = new PublicationVSO(null, primary());
		// pub1 and sub1's dbo.t1 both exist from setUp, so each create must fail.
		p.setPubName("pub1");
		createRefused(p);
		createRefused(newRepArt());
	}

	/** An unnamed replicate article dbo.t1 of sub1 for the primary article dbo.t1. */
	RepArticleVSO newRepArt() throws Exception {
		RepArticleVSO r = new RepArticleVSO(null, sub());
		r.setPrimaryArticle("t1");
		r.setPrimaryArticleOwner("dbo");
		r.setRepArtName("t1");
		r.setOwner("dbo");
		r.setTableType();
		return r;
	}

	static void createRefused(VSOBase v) throws Exception {
		try {
			v.create();
			fail();
		} catch (sybase.scf.so.SOException e) {
			// The failure must be an SOException whose cause is the replicator's RLException.
			assertTrue(e.getCause() instanceof RLException);
		}
	}

	@Test
	public void J_REPART_MATERIALIZE() throws Exception {
		repArt().materialize(frame());
		await(() -> !repArt().isNotValid());
		// After materializing, the last commit holds two values, where before validation it holds
		// none.
		assertEquals(2, repArt().getLastCommit().size());
	}

	@Test
	public void J_REPART_VALIDATE() throws Exception {
		repArt().validate(frame());
		await(() -> !repArt().isNotValid());
	}

	@Test
	public void J_REPART_DELETE() throws Exception {
		secondArticle();
		rl("ADD_REP_ARTICLE_DEFAULT", "sub1", "dbo", "t2", "t2");
		show((sctBaseContainer) item((sctBaseContainer) item(replicator(), "REPSRV.rdb"), "sub1"));
		pick(item(shown, "dbot1"), DELETE);
		assertNull(repArt());
		assertTrue(child(sub(), "dbot2") != null);
	}

	@Test
	public void J_REPART_PROPS() throws Exception {
		RepArticleVSO r = repArt();
		assertEquals("pub1", r.getPublication());
		assertEquals("dbo", r.getPrimaryArticleOwner());
		assertEquals(2, r.getFields().size());
		assertEquals(0, r.getLastCommit().size());
		// After validation the second value of the last commit is a locator, whose parsed first
		// element is 0.
		rl("VALIDATE_REP_ARTICLE", "sub1", "dbo.t1");
		String locator = (String) repArt().getLastCommit().get(1);
		Vector txid = RLMetaData.parseLocator(conn, DDB, locator);
		assertEquals(Integer.valueOf(0), txid.get(0));
	}

	/** What the connection and replicate article wizards read from the remote server REPSRV. */
	@Test
	public void remoteSourcesOfTheWizards() throws Exception {
		// RLMetaData reads the remote server, its databases and tables through conn, and reads the
		// key and column data of pdb's t1.
		assertTrue(RLMetaData.getRemoteServers(conn).contains("REPSRV"));
		assertTrue(RLMetaData.getRemoteDatabases(conn, "REPSRV").contains("rdb"));
		assertEquals("t1", ((Vector) RLMetaData.getRemoteTables(conn, "REPSRV", "rdb").get(0)).get(0));
		assertEquals("a", RLMetaData.getKeyFields(conn, "pdb", "dbo", "t1").get(0));
		assertEquals(2, RLMetaData.getFieldData(conn, "pdb", "dbo", "t1").size());
	}
}
