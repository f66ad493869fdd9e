package sybase.scp.ase.bo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

import sybase.scp.ase.so.CacheJobsTest;
import sybase.scp.ase.so.LoginVSO;
import sybase.scp.ase.so.LoginsCtrVSO;

/**
 * The Roles and Users pages of the login properties (J-LOGIN-ROLES, J-LOGIN-ALIAS) on their
 * layouts prop.LoginPropGOPage4 and prop.LoginPropGOPage5, for the login sa of the server
 * stand-in.
 */
public class LoginPropPagesTest {

	private static boolean lists(JTable table, String name) {
		for (int i = 0; i < table.getRowCount(); i++) {
			Object v = table.getValueAt(i, 0);
			if (name.equals(v instanceof JLabel ? ((JLabel) v).getText() : v))
				return true;
		}
		return false;
	}

	@Test
	public void J_LOGIN_ROLES_and_J_LOGIN_ALIAS() throws Exception {
		Enumeration e = new LoginsCtrVSO("Logins", CacheJobsTest.connect()).open(1);
		LoginVSO sa = null;
		while (e.hasMoreElements()) {
			LoginVSO l = (LoginVSO) e.nextElement();
			if (l.getName().equals("sa"))
				sa = l;
		}
		LoginProperties dlg = new LoginProperties(null, false, new LoginBO(null, null, sa), sa, null);
		dlg.init("sa");
		try {
			LoginPropBOPage4 roles = (LoginPropBOPage4) dlg.getPage(4);
			assertTrue(lists(roles.table, "sa_role"));
			// Set default / Unset default on a selected role: the table change clears the selection
			roles.table.setRowSelectionInterval(0, 0);
			JButton set = (JButton) roles.getField(roles.getGOJPage(), "jcbsetdefault");
			JButton unset = (JButton) roles.getField(roles.getGOJPage(), "jcbunsetdefault");
			(set.isEnabled() ? set : unset).doClick();
			assertTrue(set.isEnabled() != unset.isEnabled());
			LoginPropBOPage5 users = (LoginPropBOPage5) dlg.getPage(5);
			assertTrue(lists(users.table, "dbo"));
		} finally {
			((Dialog) dlg.getGO()).dispose();
		}
	}

	/** With the role row deselected, neither Set default nor Unset default can be pressed. */
	@Test
	public void J_LOGIN_ROLES_noDefaultButtonsWithoutARow() throws Exception {
		Enumeration e = new LoginsCtrVSO("Logins", CacheJobsTest.connect()).open(1);
		LoginVSO sa = null;
		while (e.hasMoreElements()) {
			LoginVSO l = (LoginVSO) e.nextElement();
			if (l.getName().equals("sa"))
				sa = l;
		}
		LoginProperties dlg = new LoginProperties(null, false, new LoginBO(null, null, sa), sa, null);
		dlg.init("sa");
		try {
			LoginPropBOPage4 roles = (LoginPropBOPage4) dlg.getPage(4);
			roles.table.setRowSelectionInterval(0, 0);
			roles.table.clearSelection();
			assertFalse(((JButton) roles.getField(roles.getGOJPage(), "jcbsetdefault")).isEnabled());
			assertFalse(((JButton) roles.getField(roles.getGOJPage(), "jcbunsetdefault")).isEnabled());
		} finally {
			((Dialog) dlg.getGO()).dispose();
		}
	}
}
