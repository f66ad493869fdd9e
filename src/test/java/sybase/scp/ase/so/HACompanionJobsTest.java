package sybase.scp.ase.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import sybase.scf.bo.BOBoundPopupMenu;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.bo.HACtrBO;
import sybase.scp.ase.bo.HAItemBO;

/**
 * The companion server jobs (J-HA-*) through ServerVSO, HACtrVSO and HAItemVSO on a fresh server
 * stand-in with 'enable HA' on and the remote server COMP1 (network name comp1net).
 */
public class HACompanionJobsTest {

	ServerVSO server;
	ASConnection conn;

	@Before
	public void setUp() throws Exception {
		server = CacheJobsTest.connect();
		conn = server.getFirstOpenConnection();
		assertNull(folder());
		conn.executeCommand("sp_configure 'enable HA', 1");
		conn.executeCommand("sp_addserver COMP1, sql_server, comp1net");
	}

	/** The HA Services folder of the server, or null when the server lists none. */
	HACtrVSO folder() throws Exception {
		Enumeration e = server.open(1);
		while (e.hasMoreElements()) {
			Object v = e.nextElement();
			if (v instanceof HACtrVSO)
				return (HACtrVSO) v;
		}
		return null;
	}

	/** The folder opened as the host does, and its only companion item (or null). */
	HAItemVSO item(HACtrVSO f) throws Exception {
		Enumeration e = f.open(1);
		return e.hasMoreElements() ? (HAItemVSO) e.nextElement() : null;
	}

	HAItemVSO configure() throws Exception {
		HACtrVSO f = folder();
		f.setRemoteServerName("COMP1");
		f.create();
		return item(f);
	}

	String mode() throws Exception {
		HACtrVSO f = folder();
		item(f);
		return f.getHAServerState();
	}

	/** The companion item as the HA Services folder shows it. */
	HAItemBO bo() throws Exception {
		HACtrVSO f = folder();
		HAItemVSO i = item(f);
		return new HAItemBO(null, new HACtrBO(null, null, f), i);
	}

	/** Whether the item's context menu offers the command of that label key enabled. */
	static boolean enabled(HAItemBO bo, String key) {
		BOBoundPopupMenu m = new BOBoundPopupMenu("");
		m.bindHelp(bo.GetContextMenu(), null);
		for (Component c : m.getComponents())
			if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(MessageText.getString(key)))
				return c.isEnabled();
		throw new AssertionError("no menu item " + key);
	}

	public static AbstractButton button(Container c, String text) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))
				return (AbstractButton) k;
			if (k instanceof Container && button((Container) k, text) != null)
				return button((Container) k, text);
		}
		return null;
	}

	/** Answers the next question dialog with the button of that text, from another thread. */
	public static Thread answer(String text) {
		return answer(text, 1);
	}

	/** Answers the next dialogs (as many as count) with the button of that text, until interrupted. */
	public static Thread answer(String text, int count) {
		Thread t = new Thread(() -> {
			try {
				for (int i = 0, n = 0; i < 200 && n < count; i++) {
					Thread.sleep(100);
					for (Window w : Window.getWindows())
						if (w instanceof Dialog && w.isShowing() && button(w, text) != null) {
							// a press before the dialog waits for it would leave it waiting for good
							Thread.sleep(500);
							while (w.isShowing()) {
								SwingUtilities.invokeLater(button(w, text)::doClick);
								Thread.sleep(200);
							}
							n++;
						}
				}
			} catch (InterruptedException e) {
				// the test is over
			}
		});
		t.setDaemon(true);
		t.start();
		return t;
	}

	/** The commands the companion's menu enables follow its mode. */
	@Test
	public void companionMenuFollowsMode() throws Exception {
		configure();
		HAItemBO bo = bo();
		assertTrue(enabled(bo, "IDM_SYB_HA_DROP") && enabled(bo, "IDS_SYB_HA_SUSPEND"));
		assertFalse(enabled(bo, "IDS_SYB_HA_RESUME") || enabled(bo, "IDS_SYB_HA_FAILBACK"));
		conn.executeCommand("sp_companion 'COMP1', 'failover'");
		bo = bo();
		assertTrue(enabled(bo, "IDS_SYB_HA_FAILBACK"));
		assertFalse(enabled(bo, "IDM_SYB_HA_DROP") || enabled(bo, "IDS_SYB_HA_SUSPEND") || enabled(bo, "IDS_SYB_HA_RESUME"));
	}

	@Test
	public void J_HA_LIST() throws Exception {
		HACtrVSO f = folder();
		assertNull(item(f));
		assertFalse(f.IsCompanionServerConfigured());
		configure();
		f = folder();
		assertEquals("COMP1", item(f).getName());
		assertTrue(f.IsCompanionServerConfigured());
	}

	@Test
	public void J_HA_CREATE() throws Exception {
		HAItemVSO i = configure();
		assertEquals("COMP1", i.getName());
		assertEquals(MessageText.getString("IDS_SYB_HA_MODE_ASNC"), mode());
		try {
			conn.executeCommand("sp_companion 'NOSUCH', 'configure'");
			fail();
		} catch (java.sql.SQLException e) {
			assertEquals(18751, e.getErrorCode());
		}
	}

	@Test
	public void J_HA_DROP() throws Exception {
		assertTrue(configure().DropCompanion());
		HACtrVSO f = folder();
		assertNull(item(f));
		assertFalse(f.IsCompanionServerConfigured());
	}

	@Test
	public void J_HA_SUSPEND() throws Exception {
		configure();
		HAItemBO bo = bo();
		answer("Yes");
		bo.OnCommand(3002, bo.getParentContainer());
		assertEquals(MessageText.getString("IDS_SYB_HA_MODE_ASSU"), mode());
		// a suspended companion cannot be suspended or dropped
		assertFalse(item(folder()).SuspendCompanion());
		assertFalse(item(folder()).DropCompanion());
	}

	@Test
	public void J_HA_RESUME() throws Exception {
		configure().SuspendCompanion();
		assertTrue(item(folder()).ResumeCompanion());
		assertEquals(MessageText.getString("IDS_SYB_HA_MODE_ASNC"), mode());
	}

	@Test
	public void J_HA_FAILBACK() throws Exception {
		assertFalse(configure().FailbackCompanion());
		conn.executeCommand("sp_companion 'COMP1', 'failover'");
		assertEquals(MessageText.getString("IDS_SYB_HA_MODE_ASFO"), mode());
		assertTrue(item(folder()).FailbackCompanion());
		assertEquals(MessageText.getString("IDS_SYB_HA_MODE_ASFB"), mode());
		assertTrue(item(folder()).ResumeCompanion());
		assertEquals(MessageText.getString("IDS_SYB_HA_MODE_ASNC"), mode());
	}

	@Test
	public void J_HA_PROPS() throws Exception {
		HAItemVSO i = configure();
		assertEquals("1", i.getClassName());
		assertTrue(Integer.parseInt(i.getID()) > 0);
		String advice = new ASResultSet(conn).executeSPWithoutResultSet("sp_companion 'COMP1', 'do_advisory' , 'all' ");
		assertTrue(advice.contains("comp1net"));
	}

	@Test
	public void companionNeedsHAEnabled() throws Exception {
		conn.executeCommand("sp_configure 'enable HA', 0");
		assertNull(folder());
		try {
			conn.executeCommand("sp_companion 'COMP1', 'configure'");
			fail();
		} catch (java.sql.SQLException e) {
			assertEquals(18750, e.getErrorCode());
		}
	}
}
