/*
 * Drives the login jobs end to end against the server that RoleJobsTest shares. Static helpers
 * build a new LoginsCtrVSO, find a login by name through ServerObjectJobsTest.child, and create
 * logins by running sp_addlogin through the shared sql helper. Each test acts through a VSO
 * method, the login wizard or the property sheet, then reads the result back with a new lookup so
 * it sees what the server stored rather than the object it changed. Password and lock tests check
 * the outcome by opening a real ASConnection as the login.
 */
package sybase.scp.ase.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sybase.scp.ase.so.RoleJobsTest.refused;
import static sybase.scp.ase.so.RoleJobsTest.server;
import static sybase.scp.ase.so.RoleJobsTest.sql;
import static sybase.scp.ase.so.ServerObjectJobsTest.child;
import static sybase.scp.ase.so.ServerObjectJobsTest.set;

import java.awt.Dialog;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.Test;

import sybase.scf.bo.BOPageBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.bo.LoginBO;
import sybase.scp.ase.bo.LoginProperties;
import sybase.scp.ase.bo.LoginWizard;
import sybase.scp.ase.bo.LoginsCtrBO;

/**
 * The login jobs (J-LOGIN-*, but DDL, ROLES and ALIAS, tested with their pages elsewhere) through
 * LoginsCtrVSO, LoginVSO, the login wizard and the login properties against the server stand-in.
 */
public class LoginJobsTest {

	/**
	 * A new container on each call, so every lookup lists the logins as they are now rather than
	 * from an earlier open.
	 */
	static LoginsCtrVSO logins() throws Exception {
		return new LoginsCtrVSO("Logins", server());
	}

	/**
	 * Null passes through when no login of that name is listed; a found login has getStatus called
	 * once before it is returned.
	 */
	static LoginVSO login(String name) throws Exception {
		LoginVSO l = (LoginVSO) child(logins(), name);
		if (l != null)
			l.getStatus();
		return l;
	}

	static LoginVSO addLogin(String name) throws Exception {
		// The name is pasted into the SQL as is, so it must not hold a quote. Every login made
		// here gets password secret1, default database master and full name "Full <name>", which
		// J_LOGIN_PROPS, J_LOGIN_PASSWORD and J_LOGIN_LOCK rely on.
		sql("sp_addlogin '" + name + "', 'secret1', 'master', NULL, 'Full " + name + "'");
		return login(name);
	}

	/**
	 * Assumes every item of the combo is a JLabel; the last item with that text ends up selected,
	 * and the selection is left alone when none matches.
	 */
	static void select(JComboBox combo, String text) {
		for (int i = 0; i < combo.getItemCount(); i++)
			if (((JLabel) combo.getItemAt(i)).getText().equals(text))
				combo.setSelectedIndex(i);
	}

	@Test
	public void J_LOGIN_LIST() throws Exception {
		LoginVSO sa = login("sa");
		assertEquals("master", sa.getDefaultDatabase());
		assertEquals(MessageText.getString("MSG_UNLOCKED"), sa.getStatus());
	}

	@Test
	public void J_LOGIN_CREATE() throws Exception {
		// The wizard works on a container BO wrapping a new logins list; init has to run before
		// getPage returns the pages.
		LoginWizard wizard = new LoginWizard(null, false, new LoginsCtrBO(null, null, logins()));
		wizard.init("t");
		try {
			BOPageBase p1 = wizard.getPage(1);
			// Next stays off until a name is typed
			assertFalse(button((Dialog) wizard.getGO(), "Next >").isEnabled());
			set(p1, "txtName", "wizlogin");
			((JPasswordField) p1.getField(p1.getGOJPage(), "txtPassValue")).setText("secret'9");
			((JPasswordField) p1.getField(p1.getGOJPage(), "txtConfirm")).setText("secret'9");
			// Moves to the second page, where the full name, default database and language are
			// set.
			wizard.next();
			BOPageBase p2 = wizard.getPage(2);
			set(p2, "txtUserName", "Wiz O'Login");
			select((JComboBox) p2.getField(p2.getGOJPage(), "cmbDefaultDB"), "tempdb");
			// the page adds the built-in us_english to the installed languages (none on a fresh server)
			JComboBox languages = (JComboBox) p2.getField(p2.getGOJPage(), "cmbDefaultLanguage");
			assertEquals(2, languages.getItemCount());
			select(languages, "us_english");
			wizard.next();
			// onWizardFinish performs the create and returns true only when it succeeded.
			assertTrue(wizard.onWizardFinish());
		} finally {
			((Dialog) wizard.getGO()).dispose();
		}
		LoginVSO l = login("wizlogin");
		assertEquals("Wiz O'Login", l.getFullName());
		assertEquals("tempdb", l.getDefaultDatabase());
		// open throws if the login or its password was stored wrongly, so getting through this
		// line is the check.
		new ASConnection("wizlogin", "secret'9", "SRV5000", "localhost", "5000", "iso_1", "us_english", null).open();
	}

	@Test
	public void J_LOGIN_DELETE() throws Exception {
		// remove acts on the object addLogin returned; the following new lookup must then find
		// nothing.
		addLogin("gonelogin").remove();
		assertNull(login("gonelogin"));
	}

	@Test
	public void J_LOGIN_PROPS() throws Exception {
		LoginVSO l = addLogin("proplogin");
		LoginsCtrBO folder = new LoginsCtrBO(null, null, logins());
		// The sheet gets both a LoginBO wrapping the login and the login itself, with the same
		// folder as parent.
		LoginProperties sheet = new LoginProperties(null, false, new LoginBO(null, folder, l), l, folder);
		sheet.init("t");
		try {
			BOPageBase general = sheet.getPage(1);
			// The full name that addLogin gave the login shows on the General page.
			assertEquals("Full proplogin", ((JTextField) general.getField(general.getGOJPage(), "jtextffullname")).getText());
			((JTextField) general.getField(general.getGOJPage(), "jtextffullname")).setText("Ann O'Brien");
			assertTrue(sheet.onOk());
		} finally {
			((Dialog) sheet.getGO()).dispose();
		}
		// Only the full name changed, so OK must leave the default database at master.
		assertEquals("master", login("proplogin").getDefaultDatabase());
		assertEquals("Ann O'Brien", login("proplogin").getFullName());
	}

	@Test
	public void J_LOGIN_DEFAULTS() throws Exception {
		LoginVSO l = addLogin("deflogin");
		LoginsCtrBO folder = new LoginsCtrBO(null, null, logins());
		LoginProperties sheet = new LoginProperties(null, false, new LoginBO(null, folder, l), l, folder);
		sheet.init("t");
		try {
			BOPageBase general = sheet.getPage(1);
			((JTextField) general.getField(general.getGOJPage(), "jtextffullname")).setText("New Name");
			// Both combos are set to tempdb, but only the default database is checked afterwards.
			select((JComboBox) general.getField(general.getGOJPage(), "jcombo_1"), "tempdb");
			select((JComboBox) general.getField(general.getGOJPage(), "jcombo_2"), "tempdb");
			assertTrue(sheet.onOk());
		} finally {
			((Dialog) sheet.getGO()).dispose();
		}
		l = login("deflogin");
		assertEquals("New Name", l.getFullName());
		assertEquals("tempdb", l.getDefaultDatabase());
	}

	@Test
	public void J_LOGIN_PASSWORD() throws Exception {
		// the first password is the caller's (sa's), as sp_password takes it
		addLogin("pwlogin").ChangePassword(System.getProperty("ase.sa.password", ""), "changed2");
		new ASConnection("pwlogin", "changed2", "SRV5000", "localhost", "5000", "iso_1", "us_english", null).open();
		cannotLogIn("pwlogin", "secret1");
	}

	@Test
	public void J_LOGIN_LOCK() throws Exception {
		LoginVSO l = addLogin("locklogin");
		// Locking is read back through a new lookup, and the refused login proves the server
		// applied it.
		l.modifylockstatus(true);
		assertEquals(MessageText.getString("MSG_LOCKED"), login("locklogin").getStatus());
		cannotLogIn("locklogin", "secret1");
		l.modifylockstatus(false);
		// Unlocking is checked through getLockStatus rather than the status text.
		assertFalse(login("locklogin").getLockStatus());
	}

	@Test
	public void J_LOGIN_DBOWNED() throws Exception {
		addLogin("ownerlogin");
		sql("create database owneddb");
		sql("use owneddb");
		// sp_changedbowner works on the current database, so the connection switches to owneddb
		// for it and back to master afterwards.
		sql("sp_changedbowner 'ownerlogin'");
		sql("use master");
		Vector owned = login("ownerlogin").getDatabaseOwned();
		assertEquals(1, owned.size());
		// getDatabaseOwned returns one Vector per database, with the database name in its first
		// column.
		assertEquals("owneddb", ((Vector) owned.elementAt(0)).elementAt(0));
	}

	/** The server refuses a second login of the same name and the drop of a database owner. */
	@Test
	public void loginErrors() throws Exception {
		addLogin("twicelogin");
		// A second sp_addlogin of the same name must fail with the given server error number.
		refused(() -> addLogin("twicelogin"), 17262);
		sql("create database twicedb");
		sql("use twicedb");
		sql("sp_changedbowner 'twicelogin'");
		sql("use master");
		// After the login becomes a database owner, dropping it must fail with its own error
		// number.
		refused(() -> login("twicelogin").remove(), 17284);
	}

	/**
	 * Searches depth first and returns the first JButton whose text matches, or null. When a
	 * nested container holds a match, that search runs a second time to return it.
	 */
	static javax.swing.JButton button(java.awt.Container c, String text) {
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof javax.swing.JButton && text.equals(((javax.swing.JButton) k).getText()))
				return (javax.swing.JButton) k;
			if (k instanceof java.awt.Container && button((java.awt.Container) k, text) != null)
				return button((java.awt.Container) k, text);
		}
		return null;
	}

	/** Logging in with that password fails as a refused login (JZ00L). */
	static void cannotLogIn(String login, String password) throws Exception {
		try {
			new ASConnection(login, password, "SRV5000", "localhost", "5000", "iso_1", "us_english", null).open();
			// AssertionError is not an SQLException, so a login that succeeds escapes the catch
			// and fails the test.
			throw new AssertionError("logged in");
		} catch (SQLException e) {
			// Any other failure state fails here as well, so only a refused login passes.
			assertEquals("JZ00L", e.getSQLState());
		}
	}

	/** A refused alias drop leaves the shared connection back in master. */
	@Test
	public void aliasDropErrorBackInMaster() throws Exception {
		LoginVSO l = addLogin("noaliaslogin");
		sql("create database noaliasdb");
		// The login has no alias in noaliasdb, so the drop must be refused.
		refused(() -> l.dropAlias("noaliasdb"), 15026);
		// Reads the current database of the first open connection after the refusal.
		ASResultSet rs = new ASResultSet(server().getFirstOpenConnection());
		rs.open("select db_name()");
		rs.getNextRow();
		assertEquals("master", rs.getColumnString(1));
		rs.close();
	}
}
