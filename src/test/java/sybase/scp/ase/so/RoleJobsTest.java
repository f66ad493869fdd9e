/*
 * Tests the role jobs by driving role value objects, the role wizard and role property sheets,
 * then checking the result by reading the roles back from the server. Every test shares one lazily
 * built server object and its connection, which `server()` creates before the class runs. Helpers
 * such as `role`, `createRole` and `folder` build a new container over that server on each call.
 * GUI tests build a sheet or wizard, edit named fields, confirm with OK or finish, and dispose the
 * dialog in `finally` before checking server state. Each test creates roles under names no other
 * test in the file uses.
 */
package sybase.scp.ase.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Dialog;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import sybase.scf.bo.BOPageBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.PluginJobsTest;
import sybase.scp.ase.bo.RoleBO;
import sybase.scp.ase.bo.RoleProperties;
import sybase.scp.ase.bo.RoleWizard;
import sybase.scp.ase.bo.RolesCtrBO;
import sybase.scp.ase.lang.en.prop.RolePropGOPage7;
import sybase.scp.ase.util.JPermissionTable;

/**
 * The role jobs (J-ROLE-*) through RolesCtrVSO, RoleVSO and RoleRSO, and the role wizard, against
 * the server stand-in. The server-level job tests of this package share its one server.
 */
public class RoleJobsTest {

	/**
	 * Null until the first `server()` call; static, so the server-level tests of
	 * `ServerObjectJobsTest` reuse this same object and connection through the imported helpers.
	 */
	static ServerVSO server;

	/** The shared server object, logged in as sa to the stand-in at localhost:5000. */
	public static synchronized ServerVSO server() throws Exception {
		// The null check builds the server object and adds its connection only once; every later
		// call returns the same object. The password falls back to the empty string when the
		// system property is unset.
		if (server == null) {
			server = new ServerVSO("SRV5000");
			server.addConnection(new ASConnection("sa", System.getProperty("ase.sa.password", ""), "SRV5000", "localhost", "5000",
					"iso_1", "us_english", null));
		}
		return server;
	}

	/** Runs one statement on the shared connection. */
	static void sql(String text) throws Exception {
		// All statements go through the first open connection, so a `use` sent here changes the
		// current database for every later statement, which `J_EXECCLASS_BIND` relies on.
		server().getFirstOpenConnection().executeCommand(text);
	}

	/**
	 * Builds a new roles container on each call rather than reusing one, then scans for an exact
	 * display-name match; returns null when no role matches, which the delete test asserts.
	 */
	static RoleVSO role(String name) throws Exception {
		Enumeration e = new RolesCtrVSO("Roles", server()).open(1);
		while (e.hasMoreElements()) {
			RoleVSO r = (RoleVSO) e.nextElement();
			if (r.getDisplayName().equals(name))
				return r;
		}
		return null;
	}

	/**
	 * The VSO is given only its name and password before `create()`; the role is then looked up
	 * again by name, so callers get the listed object, or null if the create did not take.
	 */
	static RoleVSO createRole(String name, String password) throws Exception {
		RoleVSO vso = new RoleVSO(null, new RolesCtrVSO("Roles", server()));
		vso.setRoleName(name);
		vso.setPassword(password);
		vso.create();
		return role(name);
	}

	/**
	 * Adds a login with `master` as its default database, for tests that need a login to grant
	 * roles to.
	 */
	static void createLogin(String name) throws Exception {
		sql("sp_addlogin '" + name + "', 'secret1', 'master', NULL, 'x'");
	}

	@BeforeClass
	public static void connect() throws Exception {
		// Opens the shared connection before any test, so a failure to connect shows up in class
		// setup instead of in the first test.
		server();
	}

	@Test
	public void J_ROLE_LIST() throws Exception {
		// `sa_role` is listed with the localized "no" in its password column and no password
		// required.
		RoleVSO sa = role("sa_role");
		assertEquals(MessageText.getString("MSG_NO"), sa.getPassword());
		assertFalse(sa.PwdRequired());
	}

	@Test
	public void J_ROLE_CREATE() throws Exception {
		// The wizard gets a null parent and a folder BO over a fresh roles container; `init` must
		// run before its pages are read.
		RoleWizard wizard = new RoleWizard(null, false, new RolesCtrBO(null, null, folder()));
		wizard.init("t");
		try {
			BOPageBase p1 = wizard.getPage(1);
			((JTextField) p1.getField(p1.getGOJPage(), "txtRoleName")).setText("auditors");
			// `next()` moves to page 2 before its password fields are filled; both fields get the
			// same text so the confirmation matches.
			wizard.next();
			BOPageBase p2 = wizard.getPage(2);
			((JPasswordField) p2.getField(p2.getGOJPage(), "txtPassword")).setText("pw1234");
			((JPasswordField) p2.getField(p2.getGOJPage(), "txtConfirm")).setText("pw1234");
			wizard.next();
			assertTrue(wizard.onWizardFinish());
		} finally {
			((Dialog) wizard.getGO()).dispose();
		}
		// A password entered in the wizard shows up as a password requirement on the created role.
		assertTrue(role("auditors").PwdRequired());
	}

	@Test
	public void J_ROLE_DDL() throws Exception {
		RoleVSO r = createRole("ddlrole", "pw9");
		// After this command runs, the text of the open `DDLWriterFrame` windows is expected to
		// contain the role's create statement; the text itself is passed as the failure message.
		new RoleBO(null, new RolesCtrBO(null, null, folder()), r).OnCommand(3000, null);
		assertTrue(ddlText(), ddlText().contains("create role ddlrole"));
	}

	@Test
	public void J_ROLE_DELETE() throws Exception {
		// Created with an empty password and removed at once; `role` returning null proves it left
		// the list.
		createRole("gone", "").remove();
		assertNull(role("gone"));
	}

	@Test
	public void J_ROLE_PROPS() throws Exception {
		RoleVSO r = createRole("propsrole", "pw1");
		RolesCtrBO folder = new RolesCtrBO(null, null, folder());
		// The sheet is built over a role BO and the same folder BO that it is also given directly.
		RoleProperties sheet = new RoleProperties(null, false, new RoleBO(null, folder, r), folder);
		sheet.init("t");
		try {
			// General: clearing "password required" drops the password on OK
			BOPageBase general = sheet.getPage(1);
			((JCheckBox) general.getField(general.getGOJPage(), "jcheckbrequired")).setSelected(false);
			assertTrue(sheet.onOk());
		} finally {
			((Dialog) sheet.getGO()).dispose();
		}
		// Read back by name after the sheet closed, so the check reflects the server, not the
		// sheet's object.
		assertFalse(role("propsrole").PwdRequired());
	}

	/** The text of the DDL window the DDL jobs open. */
	static String ddlText() {
		// Gathers text from every window whose class simple name is `DDLWriterFrame`, windows left
		// by earlier jobs included, so callers check with `contains` for a name unique to their
		// own job.
		StringBuilder b = new StringBuilder();
		for (java.awt.Window w : java.awt.Window.getWindows())
			if (w.getClass().getSimpleName().equals("DDLWriterFrame"))
				collect(w, b);
		return b.toString();
	}

	private static void collect(java.awt.Component c, StringBuilder b) {
		// Depth-first: a text component's text is appended first, and since it is also a container
		// its children are then visited too.
		if (c instanceof javax.swing.text.JTextComponent)
			b.append(((javax.swing.text.JTextComponent) c).getText());
		if (c instanceof java.awt.Container)
			for (java.awt.Component k : ((java.awt.Container) c).getComponents())
				collect(k, b);
	}

	static RolesCtrVSO folder() throws Exception {
		return new RolesCtrVSO("Roles", server());
	}

	/** A password set through the General page stays when a later Change password is cancelled. */
	@Test
	public void generalPageKeepsAPasswordWhenALaterChangeIsCancelled() throws Exception {
		// The role starts without a password, so the first click on "required" opens the password
		// dialog.
		RoleVSO r = createRole("pwkeep", "");
		RolesCtrBO folder = new RolesCtrBO(null, null, folder());
		RoleProperties sheet = new RoleProperties(null, false, new RoleBO(null, folder, r), folder);
		sheet.init("t");
		try {
			BOPageBase general = sheet.getPage(1);
			JCheckBox required = (JCheckBox) general.getField(general.getGOJPage(), "jcheckbrequired");
			// Ticking "required" opens the dialog, which is answered with OK and a new password.
			passwordDialog(required::doClick, "pw5678");
			// The change-password button opens the same dialog, which is then cancelled (null).
			passwordDialog(((JButton) general.getField(general.getGOJPage(), "jcbchangepassword"))::doClick, null);
			// The cancel must leave the checkbox ticked, so the password set earlier is still sent
			// on OK.
			assertTrue(required.isSelected());
			assertTrue(sheet.onOk());
		} finally {
			((Dialog) sheet.getGO()).dispose();
		}
		assertTrue(role("pwkeep").PwdRequired());
	}

	/** Presses a button that opens the role password dialog, then answers it: OK with the password, or Cancel for null. */
	static void passwordDialog(Runnable press, String password) throws Exception {
		// The press runs on its own thread so that a click that does not return until the dialog
		// closes cannot stall this method, which meanwhile waits for the dialog by its localized
		// title.
		Thread t = new Thread(press);
		t.start();
		Dialog d = PluginJobsTest.waitDialog(MessageText.getString("CONTEXT_ROLE_CHANGE_PASSWORD"));
		RolePropGOPage7 l = PluginJobsTest.find(d, RolePropGOPage7.class);
		// The fields are filled and the button clicked on the event thread; `invokeAndWait` makes
		// sure this has finished before the join below.
		SwingUtilities.invokeAndWait(() -> {
			if (password == null)
				l.jcbcancel.doClick();
			else {
				l.jpwdfnewpassword.setText(password);
				l.jpwdfconfirm.setText(password);
				l.jcbok.doClick();
			}
		});
		// Waits up to 5 seconds for the press to return; a dialog that stays open fails the
		// assertion instead of hanging the test.
		t.join(5000);
		assertFalse(t.isAlive());
	}

	@Test
	public void J_ROLE_PASSWORD() throws Exception {
		RoleVSO r = createRole("pwrole", "");
		// Adding a password to a role that has none makes it require one.
		r.AddPassword("first1");
		assertTrue(role("pwrole").PwdRequired());
		// Looked up again so `ChangePassword` and `DropPassword` run on the object as listed after
		// the add.
		r = role("pwrole");
		r.ChangePassword("second2");
		r.DropPassword();
		assertFalse(role("pwrole").PwdRequired());
	}

	@Test
	public void J_ROLE_LOGINS() throws Exception {
		RoleVSO r = createRole("loginrole", "");
		createLogin("rolemember");
		// The new login must be offered as a member that can be added to the role.
		assertTrue(r.getAddItems().contains("rolemember"));
		r.grantRole("loginrole", "rolemember");
		r.SetRoleStatus();
		r.AlterRoleStatus("rolemember", MessageText.getString("MSG_YES"));
		r.AlterRole("loginrole", "rolemember");
		// Each login row is a `Vector` of [login name, default flag]; here one row, `rolemember`,
		// with the localized "yes".
		Vector logins = r.getLogins();
		assertEquals(1, logins.size());
		assertEquals("rolemember", ((Vector) logins.elementAt(0)).elementAt(0));
		assertEquals(MessageText.getString("MSG_YES"), ((Vector) logins.elementAt(0)).elementAt(1));
		// the role's Logins page: Unset default and Remove each clear the selection; OK revokes
		RolesCtrBO folder = new RolesCtrBO(null, null, folder());
		RoleProperties sheet = new RoleProperties(null, false, new RoleBO(null, folder, r), folder);
		sheet.init("t");
		try {
			// Page 2 of the sheet is the Logins page; row 0 of its table is the only member
			// granted above.
			BOPageBase page = sheet.getPage(2);
			JTable table = PluginJobsTest.find(page.getGOJPage(), JTable.class);
			table.setRowSelectionInterval(0, 0);
			((JButton) page.getField(page.getGOJPage(), "jcbunsetdefault")).doClick();
			// The row is selected again because Unset default clears the selection, and Remove
			// acts on the selected row.
			table.setRowSelectionInterval(0, 0);
			((JButton) page.getField(page.getGOJPage(), "jcbremove")).doClick();
			assertTrue(sheet.onOk());
		} finally {
			((Dialog) sheet.getGO()).dispose();
		}
		// After OK no login holds the role any more.
		assertEquals(0, r.getLogins().size());
	}

	/** On the Logins page Set default is off while no row is selected. */
	@Test
	public void loginsPageDisablesSetDefaultWithoutASelection() throws Exception {
		RoleVSO r = createRole("deflrole", "");
		createLogin("deflmember");
		r.grantRole("deflrole", "deflmember");
		RolesCtrBO folder = new RolesCtrBO(null, null, folder());
		// The role is looked up again after the grant so the sheet is built from an object that
		// lists the new member.
		RoleProperties sheet = new RoleProperties(null, false, new RoleBO(null, folder, role("deflrole")), folder);
		sheet.init("t");
		try {
			BOPageBase page = sheet.getPage(2);
			JTable table = PluginJobsTest.find(page.getGOJPage(), JTable.class);
			JButton setDefault = (JButton) page.getField(page.getGOJPage(), "jcbsetdefault");
			table.setRowSelectionInterval(0, 0);
			// Selecting the only row enables Set default, and clearing the selection must disable
			// it again.
			assertTrue(setDefault.isEnabled());
			table.clearSelection();
			assertFalse(setDefault.isEnabled());
		} finally {
			((Dialog) sheet.getGO()).dispose();
		}
	}

	@Test
	public void J_ROLE_HIERARCHY() throws Exception {
		RoleVSO top = createRole("toprole", "");
		createRole("midrole", "");
		createRole("lowrole", "");
		top.grantRole("midrole", "toprole");
		top.grantRole("lowrole", "midrole");
		// Hierarchy rows are [granted role, grantee]. With `toprole` ← `midrole` ← `lowrole` it
		// holds two rows, the second being the indirect grant of `lowrole` to `midrole`.
		Vector h = top.getHierarchy();
		assertEquals(2, h.size());
		assertEquals("[midrole, toprole]", h.elementAt(0).toString());
		assertEquals("[lowrole, midrole]", h.elementAt(1).toString());
		// A role already granted to `toprole` is not offered again for adding.
		assertFalse(top.getHierarchyAddItems().contains("midrole"));
		top.revokeRole("midrole", "toprole");
		// Revoking `midrole` from `toprole` empties the hierarchy, although `lowrole` is still
		// granted to `midrole`, because it is no longer reached from `toprole`.
		assertEquals(0, top.getHierarchy().size());
	}

	/** The Hierarchy page of a role, with its tree. */
	static JTree hierarchyTree(RoleProperties sheet) throws Exception {
		// Page 3 of the sheet is the Hierarchy page; the first `JTree` found on it is returned.
		return PluginJobsTest.find(sheet.getPage(3).getGOJPage(), JTree.class);
	}

	static RoleProperties sheet(String role) throws Exception {
		RolesCtrBO folder = new RolesCtrBO(null, null, folder());
		// The role is read back by name; the caller disposes the returned sheet.
		RoleProperties sheet = new RoleProperties(null, false, new RoleBO(null, folder, role(role)), folder);
		sheet.init("t");
		return sheet;
	}

	/** OK on the Hierarchy page with its tree collapsed keeps the role's grants. */
	@Test
	public void hierarchyPageKeepsTheGrantsOfACollapsedTree() throws Exception {
		RoleVSO top = createRole("foldtop", "");
		createRole("foldkid", "");
		top.grantRole("foldkid", "foldtop");
		RoleProperties sheet = sheet("foldtop");
		try {
			// Row 0 is the root; collapsing it hides the child `foldkid`, and the OK must still
			// keep that grant.
			hierarchyTree(sheet).collapseRow(0);
			assertTrue(sheet.onOk());
		} finally {
			((Dialog) sheet.getGO()).dispose();
		}
		assertEquals("[[foldkid, foldtop]]", role("foldtop").getHierarchy().toString());
	}

	/** Removing one of two places of a role in the tree revokes that grant only. */
	@Test
	public void hierarchyPageRevokesTheRemovedPlaceOfARoleShownTwice() throws Exception {
		RoleVSO top = createRole("twotop", "");
		createRole("twomid", "");
		createRole("twolow", "");
		// `twolow` is granted both to `twomid` and directly to `twotop`, so it has two places in
		// the tree.
		top.grantRole("twomid", "twotop");
		top.grantRole("twolow", "twomid");
		top.grantRole("twolow", "twotop");
		RoleProperties sheet = sheet("twotop");
		try {
			// rows: twotop, twolow, twomid (collapsed, holding twolow again)
			JTree tree = hierarchyTree(sheet);
			// Row 1 is the direct place of `twolow` under the root, which is the grant being
			// removed.
			assertEquals("[twotop, twolow]", tree.getPathForRow(1).toString());
			tree.setSelectionRow(1);
			BOPageBase page = sheet.getPage(3);
			((JButton) page.getField(page.getGOJPage(), "jcbremove")).doClick();
			assertTrue(sheet.onOk());
		} finally {
			((Dialog) sheet.getGO()).dispose();
		}
		// Only the direct `twolow`→`twotop` grant is gone; the grant through `twomid` stays.
		assertEquals("[[twomid, twotop], [twolow, twomid]]", role("twotop").getHierarchy().toString());
	}

	@Test
	public void J_ROLE_EXCLUSIVE() throws Exception {
		RoleVSO a = createRole("exa", "");
		createRole("exb", "");
		// `SetEx` comes first, then `exb` is marked as mutually exclusive on membership before it
		// is added.
		a.SetEx();
		a.alterMemActChoice("exb", "membership");
		a.addExclusiveRole("exa", "exb");
		// Exclusive rows are [role, kind], with the kind shown as "Membership".
		assertEquals("[[exb, Membership]]", a.getEx().toString());
		// A role already exclusive with `exa` is not offered again.
		assertFalse(a.getExclusiveAddItems().contains("exb"));
		a.dropExclusiveRole("exa", "exb");
		assertEquals(0, a.getEx().size());
	}

	@Test
	public void J_ROLE_CMDPERMS() throws Exception {
		RoleVSO r = createRole("cmdrole", "");
		// The table gets two column identifiers before it is filled, because the fill writes into
		// column 1.
		JPermissionTable table = new JPermissionTable();
		((javax.swing.table.DefaultTableModel) table.getModel()).setColumnIdentifiers(new Object[] { "Command", "Granted" });
		r.grantPermission(MessageText.getString("MSG_CREATE_TABLE"), "tempdb");
		r.FillCommandPermissionList(true, "tempdb", table);
		// Cells are compared by identity (`==`) with the VSO's icon objects, so the fill must
		// store those exact instances.
		assertTrue(table.getValueAt(4, 1) == r.getGrantIcon());
		assertTrue(table.getValueAt(3, 1) == r.getEmptyIcon());
		r.revokePermission(MessageText.getString("MSG_CREATE_TABLE"), "tempdb");
		r.FillCommandPermissionList(true, "tempdb", table);
		assertTrue(table.getValueAt(4, 1) == r.getEmptyIcon());
	}

	@Test
	public void J_ROLE_OBJPERMS() throws Exception {
		RoleVSO r = createRole("objrole", "");
		r.grantSelect("sysobjects", "tempdb", "dbo");
		// `getInitPermission` refreshes the table vector for the database; rows are matched by the
		// object name in element 0.
		r.getInitPermission("tempdb");
		Vector row = null;
		for (Object o : r.getTableVector())
			if (((Vector) o).elementAt(0).equals("sysobjects"))
				row = (Vector) o;
		// Column 1 must hold the grant icon after the select grant, and column 2 the empty icon.
		assertTrue(row.elementAt(1) == r.getGrantIcon());
		assertTrue(row.elementAt(2) == r.getEmptyIcon());
		r.revokeSelect("sysobjects", "tempdb", "dbo");
		r.getInitPermission("tempdb");
		for (Object o : r.getTableVector())
			if (((Vector) o).elementAt(0).equals("sysobjects"))
				assertTrue(((Vector) o).elementAt(1) == r.getEmptyIcon());
	}

	/** The server refuses a duplicate role, a system role's drop and a role granted to itself. */
	@Test
	public void roleErrors() throws Exception {
		// The first create must succeed so that the second one meets an existing `twice`.
		createRole("twice", "");
		refused(() -> createRole("twice", ""), 12609);
		refused(() -> role("sa_role").remove(), 12610);
		refused(() -> role("twice").grantRole("twice", "twice"), 12617);
		refused(() -> role("twice").grantRole("twice", "nosuchlogin"), 12612);
	}

	/**
	 * Like `Runnable`, but `run` may throw checked exceptions, so lambdas can call the throwing
	 * VSO methods directly.
	 */
	interface Job {
		void run() throws Exception;
	}

	/** The job fails with the server error of that number (as the SQLException or its cause). */
	static void refused(Job job, int number) throws Exception {
		try {
			job.run();
			// `fail` throws an `AssertionError`, which the `catch (Exception)` below does not
			// catch, so a job that succeeds fails the test.
			fail("no error " + number);
		} catch (Exception e) {
			Throwable t = e;
			// Walks the cause chain to the first `SQLException`, so a job that wraps the server
			// error in another exception still passes.
			while (t != null && !(t instanceof SQLException))
				t = t.getCause();
			assertTrue(String.valueOf(e), t instanceof SQLException);
			assertEquals(number, ((SQLException) t).getErrorCode());
		}
	}
}
