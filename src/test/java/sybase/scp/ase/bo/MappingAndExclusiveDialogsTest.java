/*
 * Drives two modal add dialogs from start to finish. Each test runs the dialog's blocking init on
 * a worker thread and polls the dialog window until the layout panel shows. It then fills the
 * controls and presses OK on the event thread, joins the worker, and reads the choices back
 * through the dialog's getters. open starts the thread itself, so it must be given a thread that
 * has not been started.
 */
package sybase.scp.ase.bo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

import sybase.scf.bo.BOTabDialogBase;

import sybase.scp.ase.lang.en.dlg.AddRoleExclusiveDialog;
import sybase.scp.ase.lang.en.dlg.AddSpecificMapping;

/**
 * The modal dialogs of J-REMSRV-LOGINMAP (a specific login mapping) and J-ROLE-EXCLUSIVE (a
 * mutually exclusive role) on their layouts dlg.AddSpecificMapping and dlg.AddRoleExclusiveDialog.
 */
public class MappingAndExclusiveDialogsTest {

	/** Starts the modal init on the thread t and returns the layout of the dialog once shown. */
	private static <T extends Component> T open(BOTabDialogBase dialog, Class<T> layout, Thread t) throws Exception {
		t.start();
		// Polls up to 200 times with a 25 ms sleep, so the dialog has about five seconds to appear
		// before the AssertionError.
		for (int i = 0; i < 200; i++) {
			Component c = find((Container) dialog.getGO(), layout);
			if (c != null && c.isShowing())
				return layout.cast(c);
			Thread.sleep(25);
		}
		throw new AssertionError("dialog not shown");
	}

	/**
	 * Depth-first search that returns the first component of the given type, or null when the tree
	 * holds none.
	 */
	private static Component find(Container c, Class<?> type) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k))
				return k;
			if (k instanceof Container) {
				Component f = find((Container) k, type);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	@Test
	public void J_REMSRV_LOGINMAP() throws Exception {
		SpecificMappingsDialog dlg = new SpecificMappingsDialog(null);
		Vector logins = new Vector();
		logins.addElement(new JLabel("sa"));
		logins.addElement(new JLabel("probe"));
		// init blocks until the modal dialog closes, so it runs on its own thread while this
		// thread drives the controls.
		Thread t = new Thread(() -> dlg.init("Specific mapping", logins));
		AddSpecificMapping l = open(dlg, AddSpecificMapping.class, t);
		EventQueue.invokeAndWait(() -> {
			// Index 1 is the second login, probe, which getLocalLogin reports back as 1.
			l.jcombolocallogin.setSelectedIndex(1);
			l.jtextfremotelogin.setText("rlogin");
			l.jcheckbthrusted.setSelected(true);
			l.jcbokButon.doClick();
		});
		// Waits up to five seconds for init to return after OK closes the dialog.
		t.join(5000);
		assertEquals(1, dlg.getCloseState());
		assertEquals(1, dlg.getLocalLogin());
		assertEquals("rlogin", dlg.getRemoteLogin());
		assertTrue(dlg.getTrustedPassword());
		((Dialog) dlg.getGO()).dispose();
	}

	@Test
	public void J_ROLE_EXCLUSIVE() throws Exception {
		AddRoleExclusive dlg = new AddRoleExclusive(null);
		Vector columns = new Vector();
		columns.addElement("Role");
		Vector rows = new Vector();
		for (String r : new String[] { "oper_role", "sso_role" }) {
			Vector row = new Vector();
			row.addElement(new JLabel(r));
			rows.addElement(row);
		}
		Thread t = new Thread(() -> dlg.init("Exclusive", columns, rows));
		AddRoleExclusiveDialog l = open(dlg, AddRoleExclusiveDialog.class, t);
		EventQueue.invokeAndWait(() -> {
			((JTable) l.jscroll.getViewport().getView()).setRowSelectionInterval(1, 1);
			l.jradiobAct.setSelected(true);
			l.okButton.doClick();
		});
		t.join(5000);
		assertEquals(1, dlg.getCloseState());
		assertEquals("Activation", dlg.getExclusiveType());
		assertArrayEquals(new int[] { 1 }, dlg.getSelected());
		((Dialog) dlg.getGO()).dispose();
	}
}
