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
		EJBServerProperties sheet = new EJBServerProperties(null, false, new EJBServerBO(new ASEProvider(), null, vso), vso);
		sheet.init("Properties");
		ASBOPageBase log = (ASBOPageBase) sheet.getPage(5);
		((JTextField) log.getField(log.getGOJPage(), "jtextf_LogFileName")).setText("srv.log");
		((JCheckBox) log.getField(log.getGOJPage(), "jcheckb_TruncateLog")).setSelected(true);
		classpath(sheet).setText("/opt/ejb/lib");
		sheet.onOk();
		assertEquals("srv.log", saved().getLogFileName());
		assertEquals("true", saved().getTruncateLog());
		// re-opened on a new session, the General page shows the class path the server runs with
		JRepository again = new JRepository("sa", "", "localhost", _port, "rw");
		vso.setReference(again, again.getServer("Jaguar1"));
		EJBServerProperties reopened = new EJBServerProperties(null, false, new EJBServerBO(new ASEProvider(), null, vso), vso);
		reopened.init("Properties");
		assertTrue(classpath(reopened).getText().startsWith("/opt/ejb/lib"));
	}

	private static JTextArea classpath(EJBServerProperties sheet) {
		ASBOPageBase general = (ASBOPageBase) sheet.getPage(1);
		return (JTextArea) ((JScrollPane) general.getField(general.getGOJPage(), "jscrollp_classpath")).getViewport().getView();
	}
}
