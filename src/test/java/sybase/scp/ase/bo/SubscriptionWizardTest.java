package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sybase.scp.ase.so.HACompanionJobsTest;
import sybase.scp.ase.so.RepArticleVSO;
import sybase.scp.ase.so.ReplicationJobsTest;
import sybase.scp.ase.so.SubscriptionVSO;

/**
 * J-PUB-SUBSCRIBE: "Subscribe to..." on a publication opens the subscription wizard preset to it;
 * subscribing to all its articles with validation creates the subscription, its replicate
 * articles, and validates them in the background.
 */
public class SubscriptionWizardTest {

	ReplicationJobsTest fx = new ReplicationJobsTest();

	@Before
	public void setUp() throws Exception {
		fx.setUp();
	}

	@After
	public void tearDown() {
		fx.tearDown();
	}

	@Test
	public void J_PUB_SUBSCRIBE() throws Exception {
		SubscriptionWizard wizard = new SubscriptionWizard(fx.frame(), false, new PublicationBO(null, null, fx.pub()));
		wizard.init("t");
		// the summary warns about the tables the replicator makes (and an error, if any, is shown)
		Thread answers = HACompanionJobsTest.answer("OK", 3);
		try {
			ASBOPageBase p1 = (ASBOPageBase) wizard.getPage(1);
			((JTextField) p1.getField(p1._jlayout, "jtextfName")).setText("sub2");
			wizard.next();
			wizard.next();
			ASBOPageBase p4 = (ASBOPageBase) wizard.getPage(3);
			((JRadioButton) p4.getField(p4._jlayout, "jradiobAll")).setSelected(true);
			((JCheckBox) p4.getField(p4._jlayout, "jcheckbValidate")).setSelected(true);
			wizard.next();
			wizard.next();
			assertTrue(wizard.onWizardFinish());
		} finally {
			answers.interrupt();
			((Dialog) wizard.getGO()).dispose();
		}
		SubscriptionVSO sub = (SubscriptionVSO) ReplicationJobsTest.child(fx.replicate(), "sub2");
		assertEquals("pub1", sub.getPublication());
		ReplicationJobsTest.await(() -> !((RepArticleVSO) ReplicationJobsTest.child(
			(SubscriptionVSO) ReplicationJobsTest.child(fx.replicate(), "sub2"), "dbot1")).isNotValid());
	}
}
