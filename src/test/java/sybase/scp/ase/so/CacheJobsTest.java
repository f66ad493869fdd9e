/*
 * Runs the named-cache jobs. connect() gives each test a new server on its own port, createCache
 * makes a cache, and cache() finds it again by re-listing the Caches folder. Sizes go in as KB
 * strings and are read back either as KB doubles or as MB strings, at 1024 KB to the MB. After a
 * pool or binding change, the matching init method is called again before reading. The Buffer Pool
 * test opens the real properties sheet and drives its change dialog on the Swing event thread.
 * connect() is public and is also used by the user type and companion server tests.
 */
package sybase.scp.ase.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import sybase.scf.bo.BOPageBase;
import sybase.scf.go.GOJPage;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.PluginJobsTest;
import sybase.scp.ase.bo.CacheBO;
import sybase.scp.ase.bo.CacheProperties;

/**
 * The named-cache jobs (J-CACHE-*) through CachesCtrVSO, CacheVSO and CacheRSO against the
 * server stand-in, each on the connection of a fresh server.
 */
public class CacheJobsTest {

	/**
	 * A static counter, so each connect() call in this JVM gets the next port, counting up from
	 * 47100.
	 */
	private static int nextPort = 47100;

	/** A server object holding one open connection to a fresh stand-in server. */
	public static ServerVSO connect() throws Exception {
		String port = String.valueOf(nextPort++);
		// Each port is appended to ase.ports, after 5000 when the property is unset; after two
		// calls the property reads "5000,47100,47101".
		System.setProperty("ase.ports", System.getProperty("ase.ports", "5000") + "," + port);
		ServerVSO server = new ServerVSO("SRV" + port);
		// Logs in as sa, with the password from ase.sa.password or else empty, to a server named
		// after its port, such as SRV47100.
		server.addConnection(new ASConnection("sa", System.getProperty("ase.sa.password", ""),
				"SRV" + port, "localhost", port, "iso_1", "us_english", null));
		return server;
	}

	private static CacheVSO cache(ServerVSO server, String name) throws Exception {
		// A new container on each call, so the listing is read fresh after every change; null when
		// no display name matches.
		Enumeration e = new CachesCtrVSO("Caches", server).open(1);
		while (e.hasMoreElements()) {
			CacheVSO c = (CacheVSO) e.nextElement();
			if (c.getDisplayName().equals(name))
				return c;
		}
		return null;
	}

	/** Runs the cache wizard's part: name, size in KB and type, then create. */
	private static CacheVSO createCache(ServerVSO server, String name, String kb, String type) throws Exception {
		// The VSO is built under the name "0" and gets its real name only through setCName, after
		// the name checks pass.
		CacheVSO vso = new CacheVSO("0", new CachesCtrVSO("Caches", server));
		assertTrue(vso.isValidName(name));
		assertFalse(vso.isExistName(name));
		vso.setCName(name);
		vso.setCacheSize(kb);
		vso.setCacheType(type);
		vso.create();
		// The cache is returned as re-listed, so callers check what the server reports, not the
		// values just set.
		return cache(server, name);
	}

	@Test
	public void J_CACHE_LIST() throws Exception {
		CacheVSO dflt = cache(connect(), "default data cache");
		assertTrue(dflt.IsDefault());
		assertTrue(dflt.isDefaultDataCache());
		assertEquals(MessageText.getString("MSG_ACTIVE"), dflt.getStatus());
		// The running size shown is the KB running size passed through KBToMB.
		assertEquals(dflt.KBToMB(dflt.getKBRunningSize()), dflt.getRunningSize());
	}

	@Test
	public void J_CACHE_CREATE() throws Exception {
		ServerVSO server = connect();
		CacheVSO c = createCache(server, "logcache", "4096.0", "logonly");
		// 4096.0 KB is shown as 4096 / 1024 = "4.0" MB.
		assertEquals("4.0", c.getConfiguratedSize());
		assertTrue(c.IsLogOnly());
		assertFalse(c.IsDefault() || c.isDefaultDataCache());
		assertTrue(c.isExistName("logcache"));
	}

	@Test
	public void J_CACHE_SIZE() throws Exception {
		ServerVSO server = connect();
		CacheVSO c = createCache(server, "c1", "2048", "logonly");
		// 3 MB goes in through MultipleByMB and reads back below as 3 × 1024 = 3072 KB; the cache
		// then changes from logonly to mixed.
		c.SetConfigSize(c.MultipleByMB(3));
		c.SetMixed();
		// Fetched again, because the old object keeps the values read when the cache was created.
		c = cache(server, "c1");
		assertEquals(3072.0, c.getKBConfiguredSize(), 0);
		assertTrue(c.IsMixed() && !c.IsLogOnly());
	}

	@Test
	public void J_CACHE_POOLS() throws Exception {
		CacheVSO c = createCache(connect(), "c1", "4096", "mixed");
		// The used-size table is rebuilt before each read of the pools, here and after every pool
		// change below.
		c.InitUsedSizeHashtable();
		Vector pools = c.BufferPoolInit();
		assertEquals(1, pools.size());
		// At first there is a single pool, and the first cell of its row is the buffer size "2".
		assertEquals("2", ((Vector) pools.elementAt(0)).elementAt(0));
		assertFalse(c.getUsedSizeValue(new Integer(16)));

		// 1 MB moves from the 2K pool into a new 16K pool, then its wash size changes
		c.addPoolSize("1024.0", "16", "2");
		c.changeWashSize("16", "200");
		c.InitUsedSizeHashtable();
		pools = c.BufferPoolInit();
		assertEquals(2, pools.size());
		// The 2K pool keeps 4096 − 1024 = 3072 KB.
		assertEquals(3072.0, c.getMemorySizeValue(new Integer(2)), 0);
		assertEquals(1024.0, c.getMemorySizeValue(new Integer(16)), 0);
		assertEquals("200", c.getWashSizeValue(new Integer(16)));
		assertTrue(c.getpreviousExistPoolSize(new Integer(16)));

		c.dropPoolSize("16");
		c.InitUsedSizeHashtable();
		assertEquals(1, c.BufferPoolInit().size());
		// Dropping the 16K pool returns its 1024 KB to the 2K pool: 3072 + 1024 = 4096.
		assertEquals(4096.0, c.getMemorySizeValue(new Integer(2)), 0);
	}

	/** Changing a pool on the Buffer Pool page with the unit set to KB counts all sizes in KB. */
	@Test
	public void J_CACHE_PROPS_changePoolInKB() throws Exception {
		CacheVSO c = createCache(connect(), "c1", "4096", "mixed");
		c.addPoolSize("1024.0", "16", "2");
		CacheProperties sheet = new CacheProperties(null, false, new CacheBO(null, null, c), c, null);
		sheet.init("c1");
		Dialog change = null;
		try {
			// Page 3 is the page holding the pool table and the jcbchange button.
			BOPageBase pools = sheet.getPage(3);
			JTable table = (JTable) ((JScrollPane) pools.getField(pools.getGOJPage(), "jscrollp_1")).getViewport().getView();
			// Selects the row whose first cell is "16", the pool the change dialog then edits.
			for (int i = 0; i < table.getRowCount(); i++)
				if ("16".equals(table.getValueAt(i, 0)))
					table.setRowSelectionInterval(i, i);
			JButton jcbchange = (JButton) pools.getField(pools.getGOJPage(), "jcbchange");
			// invokeLater, because the click opens a modal dialog that would block the caller;
			// waitDialog then finds the dialog by its title.
			SwingUtilities.invokeLater(jcbchange::doClick);
			change = PluginJobsTest.waitDialog(MessageText.getString("MSG_ADD_CHANGE_MEMORY_POOL"));
			GOJPage layout = PluginJobsTest.find(change, GOJPage.class);
			JTextField remaining = (JTextField) pools.getField(layout, "jtextfremainingspace");
			JComboBox unit = (JComboBox) pools.getField(layout, "jcomboamountinpool");
			// the pool keeps 1.0 as its amount, now read as 1 KB: 3072 KB of the 2K pool plus
			// 1024 KB of the pool, less 1 KB
			SwingUtilities.invokeAndWait(() -> unit.setSelectedIndex(1));
			// 3072 + 1024 − 1 = 4095 KB.
			assertEquals("4095.0", remaining.getText());
			// Cancel leaves the pools unchanged, and waitGone lets the dialog close before the
			// sheet is disposed.
			SwingUtilities.invokeAndWait(((JButton) pools.getField(layout, "cancelButton"))::doClick);
			PluginJobsTest.waitGone(change);
		} finally {
			// Reached after a failure with the change dialog still open; it is disposed on the
			// event thread.
			if (change != null && change.isShowing())
				SwingUtilities.invokeLater(change::dispose);
			((Dialog) sheet.getGO()).dispose();
		}
	}

	@Test
	public void J_CACHE_BIND() throws Exception {
		CacheVSO c = createCache(connect(), "c1", "4096", "mixed");
		c.bindDB("tempdb");
		Vector dbs = c.fillInitDB();
		assertEquals(1, dbs.size());
		// The first cell of each bound-database row is a JLabel holding the name.
		assertEquals("tempdb", ((JLabel) ((Vector) dbs.elementAt(0)).elementAt(0)).getText());

		// a row of the add-table dialog is (table, owner, database)
		Vector table = (Vector) c.fillDialogTable("master").elementAt(0);
		String name = ((JLabel) table.elementAt(0)).getText();
		// Binds the first table listed for master, with the owner from the same row.
		c.bindTable(name, (String) table.elementAt(1), "master");
		// initTableAndIndex reloads the bindings before fillInitTable reads them; it runs again
		// after the unbinds below.
		c.initTableAndIndex();
		assertEquals(1, c.fillInitTable().size());
		assertEquals(name, ((JLabel) ((Vector) c.fillInitTable().elementAt(0)).elementAt(0)).getText());

		// The unbinds undo the binds, table first, then the database, and leave both lists empty.
		c.unbindTable(name, (String) table.elementAt(1), "master");
		c.unbindDB("tempdb");
		c.initTableAndIndex();
		assertEquals(0, c.fillInitTable().size());
		assertEquals(0, c.fillInitDB().size());
	}

	@Test
	public void J_CACHE_DELETE() throws Exception {
		ServerVSO server = connect();
		// removeiteminbo drops the cache, so the following listing finds no c1.
		createCache(server, "c1", "2048", "mixed").removeiteminbo();
		assertEquals(null, cache(server, "c1"));
	}
}
