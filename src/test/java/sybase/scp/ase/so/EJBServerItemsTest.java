/*
 * Works the Listeners, Connection Caches and XA Resources folders of one EJB server. setUp opens a
 * repository session on the next port and takes server Jaguar1 from it. Each container VSO is
 * built without a parent and joined to that session and server by setters. Changes are checked two
 * ways: through the container's own open(1) listing, and through saved(), which opens a second
 * session on the same port so only what reached the repository shows. Caches and XA resources
 * share one list under the server, and the listing and duplicate tests probe it from both folders.
 */
package sybase.scp.ase.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sybase.jaguar.config.DuplicateElementException;
import com.sybase.jaguar.management.JConnectionCache;
import com.sybase.jaguar.management.JListenerProfile;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.util.Enumeration;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import sybase.scf.so.VSOBase;

/**
 * The folders of an EJB server: Listeners (J-EJBLSNR-*), Installed Connection Caches
 * (J-EJBCACHE-*) and Installed XA Resources (J-EJBXA-*), through their container and item VSOs
 * joined to the repository and server as the folder BOs join them. A second repository session
 * (another host:port connection) shows what was saved.
 */
public class EJBServerItemsTest {
	/**
	 * A static counter: each setUp takes the next port, starting at 19000.
	 */
	private static int port = 19000;
	private String _port;
	private JRepository _repo;
	private JServer _server;

	@Before
	public void setUp() throws Exception {
		_port = String.valueOf(port++);
		// A test's containers share this one session and server, so all of its edits go through
		// it.
		_repo = new JRepository("sa", "", "localhost", _port, false, "rw");
		_server = _repo.getServer("Jaguar1");
	}

	private JServer saved() throws Exception {
		// A new session on each call, so each read shows the repository as saved at that moment.
		return new JRepository("sa", "", "localhost", _port, "rw").getServer("Jaguar1");
	}

	private static Vector names(Enumeration e) {
		// Names are kept in listing order, so toString gives text such as "[a, b]".
		Vector v = new Vector();
		while (e.hasMoreElements())
			v.addElement(((VSOBase) e.nextElement()).getName());
		return v;
	}

	// ---- listeners ----

	private EJBListenersCtrVSO listeners() {
		// The null parent is cast to pick the constructor; the repository and the server are set
		// before any open or add.
		EJBListenersCtrVSO ctr = new EJBListenersCtrVSO("Listeners", (VSOBase) null);
		ctr.setJaguarRepository(_repo);
		ctr.setJaguarServer(_server);
		return ctr;
	}

	private void addListener(EJBListenersCtrVSO ctr, String name, String port) throws Exception {
		EJBListenerVSO l = new EJBListenerVSO(null, ctr);
		l.setNewListenerName(name);
		l.setNewHostName("localhost");
		l.setNewPortNumber(port);
		l.setNewProtocol("iiop");
		ctr.addListenerContainerInstance(l);
	}

	@Test
	public void J_EJBLSNR_CREATE() throws Exception {
		addListener(listeners(), "iiop2", "9100");
		// The only listener saved, so it is the first element.
		JListenerProfile l = (JListenerProfile) saved().getServerListeners().nextElement();
		assertEquals("iiop2", l.getName());
		assertEquals("9100", l.getPort());
		assertEquals("iiop", l.getProtocol());
	}

	@Test
	public void J_EJBLSNR_LIST() throws Exception {
		EJBListenersCtrVSO ctr = listeners();
		addListener(ctr, "a", "9101");
		addListener(ctr, "b", "9102");
		// The listing keeps the order in which the listeners were added.
		assertEquals("[a, b]", names(ctr.open(1)).toString());
	}

	@Test
	public void J_EJBLSNR_DELETE() throws Exception {
		EJBListenersCtrVSO ctr = listeners();
		addListener(ctr, "a", "9101");
		EJBListenerVSO l = (EJBListenerVSO) ctr.open(1).nextElement();
		// Deleting through the listed item must clear both the saved repository and the
		// container's listing.
		l.deleteConnListener();
		assertFalse(saved().getServerListeners().hasMoreElements());
		assertFalse(ctr.open(1).hasMoreElements());
	}

	/** A taken name is refused and the repository keeps the first one only. */
	@Test
	public void duplicateListenerIsRefused() throws Exception {
		EJBListenersCtrVSO ctr = listeners();
		addListener(ctr, "a", "9101");
		try {
			addListener(ctr, "a", "9102");
			// Reached only if the second add does not throw.
			fail();
		} catch (DuplicateElementException e) {
		}
		assertEquals("[a]", names(ctr.open(1)).toString());
	}

	// ---- connection caches ----

	private EJBCachesCtrVSO caches() {
		EJBCachesCtrVSO ctr = new EJBCachesCtrVSO("Caches", (VSOBase) null);
		ctr.setJaguarRepository(_repo);
		ctr.setJaguarServer(_server);
		return ctr;
	}

	private void addCache(EJBCachesCtrVSO ctr, String name) throws Exception {
		EJBCacheVSO c = new EJBCacheVSO(null, ctr);
		// The driver class goes in through setNewDLLName, and the JDBC URL goes in as the server
		// name.
		c.setNewConnCacheName(name);
		c.setNewDescription("orders");
		c.setNewDLLName("com.sybase.jdbc2.jdbc.SybDriver");
		c.setServerName("jdbc:sybase:Tds:localhost:5000");
		c.setServerUserName("sa");
		c.setServerPassword("");
		ctr.addConnectionCacheItem(c);
	}

	@Test
	public void J_EJBCACHE_CREATE() throws Exception {
		addCache(caches(), "cc1");
		JConnectionCache c = saved().getConnectionCache("cc1");
		// The connection library reads "JDBC" though addCache never set it, and the XA flag reads
		// "false".
		assertEquals("JDBC", c.getConlibName());
		assertEquals("jdbc:sybase:Tds:localhost:5000", c.getRemoteServerName());
		assertEquals("false", c.getXAResource());
	}

	/** XA resources share the server's cache list but stay out of the caches folder. */
	@Test
	public void J_EJBCACHE_LIST() throws Exception {
		EJBCachesCtrVSO ctr = caches();
		addCache(ctr, "cc1");
		addXA(xa(), "xa1");
		addCache(ctr, "cc2");
		// xa1, added between the two caches, is left out, and the order of cc1 and cc2 is kept.
		assertEquals("[cc1, cc2]", names(ctr.open(1)).toString());
	}

	@Test
	public void J_EJBCACHE_DELETE() throws Exception {
		EJBCachesCtrVSO ctr = caches();
		addCache(ctr, "cc1");
		((VSOBase) ctr.open(1).nextElement()).remove();
		assertFalse(saved().getConnectionCacheNames().hasMoreElements());
		assertNull(saved().getConnectionCache("cc1"));
	}

	@Test
	public void J_EJBCACHE_PROPS() throws Exception {
		EJBCachesCtrVSO ctr = caches();
		addCache(ctr, "cc1");
		EJBCacheVSO c = (EJBCacheVSO) ctr.open(1).nextElement();
		// Edits go to the JConnectionCache the item holds, as strings, and saveRepository writes
		// them out.
		c.getConnectionCache().setCacheSize("25");
		c.getConnectionCache().setCacheByName("true");
		c.saveRepository();
		assertEquals("25", saved().getConnectionCache("cc1").getCacheSize());
		assertEquals("true", saved().getConnectionCache("cc1").getCacheByName());
	}

	@Test
	public void duplicateCacheIsRefused() throws Exception {
		EJBCachesCtrVSO ctr = caches();
		addCache(ctr, "cc1");
		try {
			// An XA resource with an existing cache's name is refused too, because both share one
			// name list.
			addXA(xa(), "cc1");
			fail();
		} catch (DuplicateElementException e) {
		}
		assertEquals("[cc1]", names(ctr.open(1)).toString());
	}

	// ---- XA resources ----

	private EJBXACtrVSO xa() {
		EJBXACtrVSO ctr = new EJBXACtrVSO("XA", (VSOBase) null);
		ctr.setJaguarRepository(_repo);
		ctr.setJaguarServer(_server);
		return ctr;
	}

	private void addXA(EJBXACtrVSO ctr, String name) throws Exception {
		EJBXAItemVSO x = new EJBXAItemVSO(null, ctr);
		x.setNewConnCacheName(name);
		x.setNewDescription("xa orders");
		x.setServerName("jdbc:sybase:Tds:localhost:5000");
		x.setServerUserName("sa");
		x.setServerPassword("");
		x.setOpenStringSuffix("db=orders");
		x.setCloseString("close");
		x.setNewDLLName("com.sybase.jdbc2.jdbc.SybXADataSource");
		// Unlike a cache, the XA item sets its connection library explicitly.
		x.setConlibName("JDBC");
		x.setDBName("orders");
		ctr.addXAContainerInstance(x);
	}

	@Test
	public void J_EJBXA_CREATE() throws Exception {
		addXA(xa(), "xa1");
		JConnectionCache c = saved().getConnectionCache("xa1");
		// The XA flag reads "true", and the database name and open-string suffix are saved.
		assertEquals("true", c.getXAResource());
		assertEquals("orders", c.getDatabaseName());
		assertEquals("db=orders", c.getOpenStringSuffix());
	}

	@Test
	public void J_EJBXA_LIST() throws Exception {
		addCache(caches(), "cc1");
		addXA(xa(), "xa1");
		// The XA folder lists xa1 but not the cache cc1 from the shared list.
		assertEquals("[xa1]", names(xa().open(1)).toString());
	}

	@Test
	public void J_EJBXA_DELETE() throws Exception {
		addXA(xa(), "xa1");
		((VSOBase) xa().open(1).nextElement()).remove();
		assertNull(saved().getConnectionCache("xa1"));
		// A freshly built XA container lists nothing after the remove.
		assertFalse(xa().open(1).hasMoreElements());
	}

	@Test
	public void J_EJBXA_PROPS() throws Exception {
		addXA(xa(), "xa1");
		EJBXAItemVSO x = (EJBXAItemVSO) xa().open(1).nextElement();
		// The same edit-then-save path as J_EJBCACHE_PROPS, here on the database name.
		x.getConnectionCache().setDatabaseName("sales");
		x.saveRepository();
		assertEquals("sales", saved().getConnectionCache("xa1").getDatabaseName());
	}
}
