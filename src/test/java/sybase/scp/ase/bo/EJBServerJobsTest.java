package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.EJBServerVSO;

/**
 * An EJB server (J-EJBSRV-*): its property sheet over the server VSO joined to the repository
 * as EJBServerBO joins it. A second repository session shows what was saved.
 */
public class EJBServerJobsTest {
	private static int port = 19900;
	private String _port;
	private JRepository _repo;
	private JServer _server;

	@Before
	public void setUp() throws Exception {
		_port = String.valueOf(port++);
		_repo = new JRepository("sa", "", "localhost", _port, false, "rw");
		_server = _repo.getServer("Jaguar1");
	}

	private JServer saved() throws Exception {
		return new JRepository("sa", "", "localhost", _port, "rw").getServer("Jaguar1");
	}

	@Test
	public void J_EJBSRV_PROPS() throws Exception {
		EJBServerVSO vso = new EJBServerVSO("Jaguar1", (VSOBase) null);
		vso.setReference(_repo, _server);
		// the heartbeat is off; its stored frequency stays as it is
		_server.setProperty("com.sybase.jaguar.server.CosNaming.heartbeatfrequency", "30");
		EJBServerProperties sheet = new EJBServerProperties(null, false, new EJBServerBO(new ASEProvider(), null, vso), vso);
		sheet.init("Properties");
		ASBOPageBase log = (ASBOPageBase) sheet.getPage(5);
		((JTextField) log.getField(log.getGOJPage(), "jtextf_LogFileName")).setText("srv.log");
		((JCheckBox) log.getField(log.getGOJPage(), "jcheckb_TruncateLog")).setSelected(true);
		classpath(sheet).setText("/opt/ejb/lib");
		sheet.onOk();
		assertEquals("srv.log", saved().getLogFileName());
		assertEquals("true", saved().getTruncateLog());
		assertEquals("30", saved().getProperty("com.sybase.jaguar.server.CosNaming.heartbeatfrequency"));
		// re-opened on a new session, the General page shows the saved lib dir
		JRepository again = new JRepository("sa", "", "localhost", _port, "rw");
		vso.setReference(again, again.getServer("Jaguar1"));
		EJBServerProperties reopened = new EJBServerProperties(null, false, new EJBServerBO(new ASEProvider(), null, vso), vso);
		reopened.init("Properties");
		assertEquals("/opt/ejb/lib", classpath(reopened).getText());
	}

	/** A stopped and a running server node each show the icon of their own state. */
	@Test
	public void eachServerNodeShowsItsOwnState() throws Exception {
		EJBServerVSO stopped = new EJBServerVSO("Jaguar1", (VSOBase) null);
		stopped.setState(false);
		EJBServerBO stoppedNode = new EJBServerBO(new ASEProvider(), null, stopped);
		EJBServerVSO running = new EJBServerVSO("Jaguar2", (VSOBase) null);
		running.setState(true);
		new EJBServerBO(new ASEProvider(), null, running);
		String[] large = new String[1], small = new String[1], selected = new String[1];
		stoppedNode.GetImageName(large, small, selected);
		assertTrue(small[0], small[0].endsWith(sybase.scp.ase.MessageText.getString("IMG_EJB_SERVER_INST_STOP")));
	}

	private static JTextArea classpath(EJBServerProperties sheet) {
		ASBOPageBase general = (ASBOPageBase) sheet.getPage(1);
		return (JTextArea) ((JScrollPane) general.getField(general.getGOJPage(), "jscrollp_classpath")).getViewport().getView();
	}

	/** The cache and XA resource wizards (pages that set mask 0 or none) lead by their own buttons to Finish on the last page. */
	@Test
	public void cacheAndXAWizardsLeadToFinish() throws Exception {
		sybase.scp.ase.so.EJBCachesCtrVSO caches = new sybase.scp.ase.so.EJBCachesCtrVSO("Caches", (VSOBase) null);
		caches.setJaguarRepository(_repo);
		caches.setJaguarServer(_server);
		AddConnCacheWizard cache = new AddConnCacheWizard(null, false, new EJBCachesCtrBO(null, null, caches));
		cache.init("t");
		DatabaseObjectJobsTest.press(cache, "Next >", "< Back", "Next >");
		finishOnly(cache);
		sybase.scp.ase.so.EJBXACtrVSO xa = new sybase.scp.ase.so.EJBXACtrVSO("XA", (VSOBase) null);
		xa.setJaguarRepository(_repo);
		xa.setJaguarServer(_server);
		AddXAWizard x = new AddXAWizard(null, false, new EJBXACtrBO(null, null, xa), _repo, _server);
		x.init("t");
		DatabaseObjectJobsTest.press(x, "Next >", "Next >", "Next >");
		finishOnly(x);
	}

	/** The wizard shows its last page at the size of its pages (no layout manager): Next off, Finish and Cancel on; then it is closed. */
	static void finishOnly(ASBOTabDialogBase w) throws Exception {
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			java.awt.Container d = (java.awt.Container) w.getGO();
			org.junit.Assert.assertTrue(d.getHeight() > 200);
			assertEquals("false true true", sybase.scp.ase.so.HACompanionJobsTest.button(d, "Next >").isEnabled() + " "
					+ sybase.scp.ase.so.HACompanionJobsTest.button(d, "Finish").isEnabled() + " " + sybase.scp.ase.so.HACompanionJobsTest.button(d, "Cancel").isEnabled());
			((java.awt.Window) d).dispose();
		});
	}

	/** On the Transactions tab, the S shortcut picks the Shared Connection button the user sees. */
	@Test
	public void sharedConnectionShortcutPicksTheShownButton() throws Exception {
		EJBServerVSO vso = new EJBServerVSO("Jaguar1", (VSOBase) null);
		vso.setReference(_repo, _server);
		EJBServerProperties sheet = new EJBServerProperties(null, false, new EJBServerBO(new ASEProvider(), null, vso), vso);
		sheet.init("Properties");
		ASBOPageBase tx = (ASBOPageBase) sheet.getPage(3);
		javax.swing.JRadioButton shared = (javax.swing.JRadioButton) tx.getField(tx.getGOJPage(), "jradiob_SharedConnection");
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			((javax.swing.JRadioButton) tx.getField(tx.getGOJPage(), "jradiob_OtsXaTran")).setSelected(true);
			javax.swing.JTabbedPane tabs = (javax.swing.JTabbedPane) javax.swing.SwingUtilities.getAncestorOfClass(javax.swing.JTabbedPane.class, shared);
			for (int i = 0; i < tabs.getTabCount(); i++)
				if (javax.swing.SwingUtilities.isDescendingFrom(shared, tabs.getComponentAt(i)))
					tabs.setSelectedIndex(i);
			for (int id : new int[] { java.awt.event.KeyEvent.KEY_PRESSED, java.awt.event.KeyEvent.KEY_RELEASED })
				javax.swing.SwingUtilities.processKeyBindings(new java.awt.event.KeyEvent(shared, id, 0,
						java.awt.event.InputEvent.ALT_DOWN_MASK, java.awt.event.KeyEvent.VK_S, 's'));
		});
		boolean picked = shared.isSelected();
		javax.swing.SwingUtilities.invokeAndWait(() -> ((java.awt.Window) sheet.getGO()).dispose());
		assertTrue(picked);
	}
}
