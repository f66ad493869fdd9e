/*
 * Tests stored procedures, SQLJ procedures and functions, and views in the database TableJobsTest
 * builds. Each create helper makes a VSO under a new container, hands it the SQL text its wizard
 * would produce, calls create and then returns a new lookup by the name that text declares. The
 * SQLJ helpers put the connection back in master after creating. Permission tests load the group
 * list, tick a right for public, apply it and reload to read it back. The rename tests run a
 * failing rename on a worker thread while the test thread closes the warning dialogs it raises.
 */
package sybase.scp.ase.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import java.util.Vector;

import org.junit.Test;

import sybase.scp.ase.util.SyPermission;

/**
 * The jobs of stored procedures, SQLJ procedures and functions and views (J-PROC-*, J-SQLJPROC-*,
 * J-SQLJFUNC-*, J-VIEW-*) through their VSOs with the text their wizards hand over, against the
 * server stand-in, in tempdb of a fresh server.
 */
public class ProgramJobsTest {

	/**
	 * The procedure selects from titles, which withTables creates, so the dependency checks find
	 * one table on each side.
	 */
	static final String PROC = "CREATE PROCEDURE dbo.titles_of @id int\n\nAS\n\n\tBEGIN\n\tselect title from titles where author = @id\n\tEND";
	/**
	 * J_SQLJPROC_CREATE makes this text invalid by replacing "modifies" and renames it so that no
	 * duplicate name is involved.
	 */
	static final String SQLJ = "create procedure dbo.jproc(a int, b varchar(10))\nmodifies SQL data\ndynamic result sets 1\nlanguage java parameter style java\nexternal name \" pkg.C.run \" ";
	static final String FUNC = "create function jfunc(a int, b varchar(10))\nreturns numeric(10, 2)\nreturns null on null input\ndeterministic\nlanguage java parameter style java\nexternal name \" pkg.C.f \" ";
	static final String VIEW = "CREATE VIEW dbo.cheap AS select title from titles where author < 10";

	/**
	 * The TableJobsTest database with its titles table added, for objects that read titles.
	 */
	public static DatabaseVSO withTables() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		TableJobsTest.titles(db);
		return db;
	}

	static StoredProcedureVSO proc(DatabaseVSO db, String name) throws Exception {
		// Opens a new container at level 1 and finds the procedure by name; delete tests expect
		// null when it is absent.
		return (StoredProcedureVSO) TableJobsTest.item(new StoredProceduresCtrVSO("Stored Procedures", db).open(1), name);
	}

	public static StoredProcedureVSO createProc(DatabaseVSO db) throws Exception {
		// The object is built with the name "0", and the one returned comes from a new lookup
		// under the name declared in PROC.
		StoredProcedureVSO p = new StoredProcedureVSO("0", new StoredProceduresCtrVSO("Stored Procedures", db));
		p.setPText(PROC);
		p.create();
		return proc(db, "titles_of");
	}

	@Test
	public void J_PROC_LIST() throws Exception {
		DatabaseVSO db = withTables();
		createProc(db);
		// Only the procedure just created is listed, printed as a one-element list of names.
		assertEquals("[titles_of]", TableJobsTest.names(new StoredProceduresCtrVSO("Stored Procedures", db).open(1)).toString());
	}

	@Test
	public void J_PROC_CREATE() throws Exception {
		StoredProcedureVSO p = createProc(withTables());
		assertEquals("dbo", p.getOwner());
		// the procedure depends on the table it reads
		assertEquals(1, p.referTable().size());
	}

	@Test
	public void J_PROC_DELETE() throws Exception {
		DatabaseVSO db = withTables();
		createProc(db).remove();
		assertNull(proc(db, "titles_of"));
	}

	@Test
	public void J_PROC_PROPS() throws Exception {
		DatabaseVSO db = withTables();
		// reName returns true on success, and the object must then be found under its new name.
		assertTrue(createProc(db).reName("titles_of", "by_author"));
		assertNotNull(proc(db, "by_author"));
		// the table lists the procedure among the objects that refer to it
		assertEquals(1, TableJobsTest.table(db, "titles").referByProcedure().size());
	}

	/** The row of public in a Permissions page's group list. */
	static SyPermission publicRow(Vector groups) {
		// Walks the group list and returns the public entry, or null when public is absent.
		for (int i = 0; i < groups.size(); i++)
			if (((SyPermission) groups.elementAt(i)).getName().equals("public"))
				return (SyPermission) groups.elementAt(i);
		return null;
	}

	@Test
	public void J_PROC_PERMS() throws Exception {
		// the Permissions page: tick execute for public, then OK applies the row
		StoredProcedureVSO p = createProc(withTables());
		// The list has to be loaded before reading it, and loaded again after ApplySQL to show
		// what the server now holds.
		p.setgroupPermissionList();
		SyPermission pub = publicRow(p.getgroupPermissionList());
		pub.setcurrentState(SyPermission._execute);
		// ApplySQL applies the changed public entry for this object in tempdb.
		pub.ApplySQL(p, "tempdb");
		p.setgroupPermissionList();
		assertEquals(SyPermission._execute, publicRow(p.getgroupPermissionList()).getcurrentState());
	}

	static SQLJProcsVSO sqljProc(DatabaseVSO db) throws Exception {
		return (SQLJProcsVSO) TableJobsTest.item(new SQLJProcsCtrVSO("SQLJ Procedures", db).open(1), "jproc");
	}

	static SQLJProcsVSO createSqljProc(DatabaseVSO db, String text) throws Exception {
		SQLJProcsVSO p = new SQLJProcsVSO(null, new SQLJProcsCtrVSO("SQLJ Procedures", db));
		p.setPText(text);
		p.create();
		// The create leaves the shared connection elsewhere, so it is put back in master before
		// the lookup.
		TableJobsTest.conn(db).executeCommand("use master");
		return sqljProc(db);
	}

	@Test
	public void J_SQLJPROC_LIST() throws Exception {
		DatabaseVSO db = withTables();
		createSqljProc(db, SQLJ);
		// a procedure written in SQL is not one of them
		createProc(db);
		assertEquals("[jproc]", TableJobsTest.names(new SQLJProcsCtrVSO("SQLJ Procedures", db).open(1)).toString());
	}

	@Test
	public void J_SQLJPROC_CREATE() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		assertEquals("dbo", createSqljProc(db, SQLJ).getOwner());
		// a clause the server does not know is refused
		try {
			// The name changes to p2 so that the refusal can only come from the unknown clause,
			// not from a duplicate.
			createSqljProc(db, SQLJ.replace("jproc", "p2").replace("modifies", "modified"));
			fail();
		} catch (SQLException e) {
			// The server refusal is checked by its error number.
			assertEquals(156, e.getErrorCode());
		}
	}

	@Test
	public void J_SQLJPROC_DELETE() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createSqljProc(db, SQLJ).remove();
		assertNull(sqljProc(db));
	}

	@Test
	public void J_SQLJPROC_PROPS() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		SQLJProcsVSO p = createSqljProc(db, SQLJ);
		assertNotNull(p.getCreationDate());
		p.setpubliclistPermissionList();
		// After loading, the public permission list holds exactly one entry.
		assertEquals(1, p.getpubliclistPermissionList().size());
	}

	@Test
	public void J_SQLJPROC_PERMS() throws Exception {
		SQLJProcsVSO p = createSqljProc(TableJobsTest.db(), SQLJ);
		p.setgroupPermissionList();
		SyPermission pub = publicRow(p.getgroupPermissionList());
		pub.setcurrentState(SyPermission._execute);
		pub.ApplySQL(p, "tempdb");
		p.setgroupPermissionList();
		assertEquals(SyPermission._execute, publicRow(p.getgroupPermissionList()).getcurrentState());
	}

	static SQLJFuncsVSO sqljFunc(DatabaseVSO db) throws Exception {
		return (SQLJFuncsVSO) TableJobsTest.item(new SQLJFuncsCtrVSO("SQLJ Functions", db).open(1), "jfunc");
	}

	static SQLJFuncsVSO createFunc(DatabaseVSO db) throws Exception {
		SQLJFuncsVSO f = new SQLJFuncsVSO(null, new SQLJFuncsCtrVSO("SQLJ Functions", db));
		f.setPText(FUNC);
		f.create();
		// As with SQLJ procedures, the connection returns to master before the lookup.
		TableJobsTest.conn(db).executeCommand("use master");
		return sqljFunc(db);
	}

	@Test
	public void J_SQLJFUNC_LIST() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createFunc(db);
		// The function list shows only jfunc.
		assertEquals("[jfunc]", TableJobsTest.names(new SQLJFuncsCtrVSO("SQLJ Functions", db).open(1)).toString());
	}

	@Test
	public void J_SQLJFUNC_CREATE() throws Exception {
		assertEquals("dbo", createFunc(TableJobsTest.db()).getOwner());
	}

	@Test
	public void J_SQLJFUNC_DELETE() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createFunc(db).remove();
		assertNull(sqljFunc(db));
	}

	@Test
	public void J_SQLJFUNC_PROPS() throws Exception {
		assertNotNull(createFunc(TableJobsTest.db()).getCreationDate());
	}

	static ViewVSO view(DatabaseVSO db) throws Exception {
		return (ViewVSO) TableJobsTest.item(new ViewsCtrVSO("Views", db).open(1), "cheap");
	}

	public static ViewVSO createView(DatabaseVSO db) throws Exception {
		// Built under the name "0", like the procedure; the returned view is looked up by the name
		// in VIEW.
		ViewVSO v = new ViewVSO("0", new ViewsCtrVSO("Views", db));
		v.setVText(VIEW);
		v.create();
		return view(db);
	}

	@Test
	public void J_VIEW_LIST() throws Exception {
		DatabaseVSO db = withTables();
		createView(db);
		assertEquals("[cheap]", TableJobsTest.names(new ViewsCtrVSO("Views", db).open(1)).toString());
	}

	@Test
	public void J_VIEW_CREATE() throws Exception {
		ViewVSO v = createView(withTables());
		assertEquals("dbo", v.getOwner());
		// The view, like the procedure, depends on the one table it selects from.
		assertEquals(1, v.referTable().size());
	}

	@Test
	public void J_VIEW_DELETE() throws Exception {
		DatabaseVSO db = withTables();
		createView(db).remove();
		assertNull(view(db));
	}

	@Test
	public void J_VIEW_PROPS() throws Exception {
		DatabaseVSO db = withTables();
		// After the rename the view lists under its new name, and titles still counts it among the
		// views that refer to it.
		assertTrue(createView(db).reName("cheap", "low_ids"));
		assertNotNull(TableJobsTest.item(new ViewsCtrVSO("Views", db).open(1), "low_ids"));
		assertEquals(1, TableJobsTest.table(db, "titles").referByView().size());
	}

	@Test
	public void J_VIEW_PERMS() throws Exception {
		ViewVSO v = createView(withTables());
		v.setgroupPermissionList();
		SyPermission pub = publicRow(v.getgroupPermissionList());
		// For a view, select is the right ticked for public, rather than execute.
		pub.setcurrentState(SyPermission._select);
		pub.ApplySQL(v, "tempdb");
		v.setgroupPermissionList();
		assertEquals(SyPermission._select, publicRow(v.getgroupPermissionList()).getcurrentState());
	}

	/** Runs a rename that fails on another thread, closes the warning box it shows, returns its result. */
	static boolean failedRename(java.util.concurrent.Callable<Boolean> rename) throws Exception {
		// FutureTask keeps the rename's result or exception for get.
		java.util.concurrent.FutureTask<Boolean> task = new java.util.concurrent.FutureTask<Boolean>(rename);
		new Thread(task).start();
		// Polls up to 200 times, 50 ms apart (about 10 seconds), closing any JDialog that is
		// showing, and stops early once the rename finishes.
		for (int i = 0; i < 200 && !task.isDone(); i++) {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w instanceof javax.swing.JDialog && w.isShowing())
					w.dispose();
			Thread.sleep(50);
		}
		// Waits up to 5 more seconds; an exception from the rename comes back wrapped in an
		// ExecutionException, and a rename still running raises a TimeoutException.
		return task.get(5, java.util.concurrent.TimeUnit.SECONDS);
	}

	static String currentDb(DatabaseVSO db) throws Exception {
		// OpenQuery returns rows as String arrays; this takes the first column of the first row,
		// trimmed.
		return ((String[]) Utility.OpenQuery("select db_name()", TableJobsTest.conn(db)).elementAt(0))[0].trim();
	}

	@Test
	public void procRenameToTakenNameReturnsToMaster() throws Exception {
		DatabaseVSO db = withTables();
		StoredProcedureVSO p = createProc(db);
		// titles is already the table's name, so the rename fails and returns false.
		assertFalse(failedRename(() -> p.reName("titles_of", "titles")));
		// Even after the failed rename, the connection must be back in master.
		assertEquals("master", currentDb(db));
	}

	@Test
	public void viewRenameToTakenNameReturnsToMaster() throws Exception {
		DatabaseVSO db = withTables();
		ViewVSO v = createView(db);
		assertFalse(failedRename(() -> v.reName("cheap", "titles")));
		assertEquals("master", currentDb(db));
	}
}
