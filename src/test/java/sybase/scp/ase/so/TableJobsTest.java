/*
 * Runs the table jobs end to end against tempdb, on a fresh connection from CacheJobsTest.connect
 * for each test. Tests build tables with createTable (authors, and titles next to it), add parts
 * through the add* helpers, and then re-read the server by opening new container VSOs at level 1
 * and searching them with item. Most lookups build a new container instead of reusing one, so each
 * assertion sees what the server holds after the job. createTable ends with the connection in
 * master, so tests that send raw SQL switch to tempdb first. Dialog tests build the real property
 * dialogs, reach into their pages by reflection, and dispose them in finally blocks.
 */
package sybase.scp.ase.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import org.junit.Test;

import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.util.GroupPermission;
import sybase.scp.ase.util.PublicPermission;
import sybase.scp.ase.util.SyPermission;

/**
 * The table jobs (J-TABLE-*, J-SYSTABLE-*, J-PROXY-*) and the jobs of a table's parts (J-COLUMN-*,
 * J-INDEX-*, J-TRIGGER-*, J-FKEY-*, J-CHECK-*, J-UNIQUE-*) through the VSOs of each kind, set as
 * the editor, wizards and property pages set them, against the server stand-in; each in tempdb of
 * a fresh server.
 */
public class TableJobsTest {

	/**
	 * Builds a new DatabasesCtrVSO over a new connection on every call, so no VSO state carries
	 * over between tests. The DatabaseVSO is constructed directly rather than taken from the
	 * folder's list; listedTempdb does the latter.
	 */
	public static DatabaseVSO db() throws Exception {
		return new DatabaseVSO("tempdb", new DatabasesCtrVSO("Databases", CacheJobsTest.connect()));
	}

	/**
	 * Scans linearly and returns the first element whose name or display name equals name. It
	 * consumes the enumeration up to the match and returns null when nothing matches, which tests
	 * use to assert absence. name must be non-null because name.equals is called on it.
	 */
	public static VSOBase item(Enumeration e, String name) {
		while (e.hasMoreElements()) {
			VSOBase v = (VSOBase) e.nextElement();
			if (name.equals(v.getName()) || name.equals(v.getDisplayName()))
				return v;
		}
		return null;
	}

	/**
	 * Keeps enumeration order, so toString gives strings such as "[id, name, price]" that tests
	 * compare whole.
	 */
	public static Vector names(Enumeration e) {
		Vector v = new Vector();
		while (e.hasMoreElements())
			v.addElement(((VSOBase) e.nextElement()).getDisplayName());
		return v;
	}

	/**
	 * Assumes the database's connection is an ASConnection; the cast throws otherwise.
	 */
	public static ASConnection conn(DatabaseVSO db) {
		return (ASConnection) db.getConnection();
	}

	/** What the table editor does on Save: a new table from rows of (name, type, width/precision, scale, null?, key?). */
	public static TableVSO createTable(DatabaseVSO db, String name, Object[]... rows) throws Exception {
		// The table starts under the placeholder name "Unnamed" and gets its real name and owner
		// from setTableName before create. Each row holds: 0 name, 1 type, 2 width or precision, 3
		// scale, 4 null flag, 5 key flag.
		TableVSO t = new TableVSO("Unnamed", new UserTablesCtrVSO("User Tables", db));
		ColumnsCtrVSO cols = t.getColumns();
		Vector working = new Vector();
		Vector keys = new Vector();
		for (int i = 0; i < rows.length; i++) {
			// Each column also gets a placeholder name that setName replaces right away.
			ColumnVSO c = new ColumnVSO("unnamed." + i, cols);
			c.setColumnState(1);
			c.setName((String) rows[i][0]);
			c.setDatatype((String) rows[i][1]);
			// A non-null scale selects precision plus scale, otherwise a non-null width is used,
			// otherwise neither is set. For example {numeric, 8, 2} gives precision 8 and scale 2,
			// {varchar, 40, null} gives width 40, and {int, null, null} sets neither.
			if (rows[i][3] != null) {
				c.setPrecision((Integer) rows[i][2]);
				c.setNumericScale((Integer) rows[i][3]);
			} else if (rows[i][2] != null)
				c.setWidth((Integer) rows[i][2]);
			// The null flag maps to status 8 and anything else to 0; J_TABLE_CREATE reads these
			// back as allow-nulls true and false.
			c.setColumnStatus(Boolean.TRUE.equals(rows[i][4]) ? 8 : 0);
			// Key columns are collected in row order and become the primary key; titles marks
			// none, so it gets an empty array.
			if (Boolean.TRUE.equals(rows[i][5]))
				keys.addElement(rows[i][0]);
			working.addElement(c);
		}
		t.setTableName(name, "dbo");
		t.setPrimaryKeyColumns((String[]) keys.toArray(new String[0]));
		t.setWorkingColumns(working);
		t.setOwner("dbo");
		t.create();
		// Returns the connection to master after create, so the next raw statement or lookup
		// starts from a known database.
		conn(db).executeCommand("use master");
		// Returns a VSO re-read from the server, not t; the result is null if no table of that
		// name exists.
		return table(db, name);
	}

	/** authors(id int key, name varchar(40) null, price numeric(8,2) null). */
	public static TableVSO authors(DatabaseVSO db) throws Exception {
		return createTable(db, "authors", new Object[] { "id", "int", null, null, false, true },
			new Object[] { "name", "varchar", 40, null, true, false }, new Object[] { "price", "numeric", 8, 2, true, false });
	}

	public static TableVSO table(DatabaseVSO db, String name) throws Exception {
		// Opens a new user-tables list on every call, so a dropped or renamed table shows up as
		// null.
		return (TableVSO) item(new UserTablesCtrVSO("User Tables", db).open(1), name);
	}

	public static ColumnVSO column(TableVSO t, String name) throws Exception {
		return (ColumnVSO) item(new ColumnsCtrVSO("Columns", t).open(1), name);
	}

	@Test
	public void J_TABLE_LIST() throws Exception {
		DatabaseVSO db = db();
		authors(db);
		TableVSO t = table(db, "authors");
		assertEquals("dbo", t.getOwner());
		assertFalse(t.isSystemTable());
		assertFalse(names(new UserTablesCtrVSO("User Tables", db).open(1)).contains("sysobjects"));
	}

	@Test
	public void J_SYSTABLE_LIST() throws Exception {
		DatabaseVSO db = db();
		authors(db);
		Vector v = names(new SystemTablesCtrVSO("System Tables", db).open(1));
		assertTrue(v.contains("sysobjects") && v.contains("syscolumns"));
		assertFalse(v.contains("authors"));
		assertTrue(((TableVSO) item(new SystemTablesCtrVSO("System Tables", db).open(1), "sysusers")).isSystemTable());
	}

	@Test
	public void J_TABLE_CREATE() throws Exception {
		TableVSO t = authors(db());
		// Relies on the columns coming back in creation order; the three nextElement calls throw
		// if fewer columns are listed.
		Enumeration e = new ColumnsCtrVSO("Columns", t).open(1);
		ColumnVSO id = (ColumnVSO) e.nextElement(), name = (ColumnVSO) e.nextElement(), price = (ColumnVSO) e.nextElement();
		assertEquals("int", id.getDatatype());
		assertFalse(id.isAllowNulls());
		assertEquals(40, name.getWidth());
		assertTrue(name.isAllowNulls());
		assertEquals(8, price.getPrecision());
		assertEquals(2, price.getNumericScale());
		// The first unique constraint is the one made from the primary key, because authors has no
		// other.
		UniqueConstraintVSO pk = (UniqueConstraintVSO) new UniqueConstraintsCtrVSO("Unique Constraints", t).open(1).nextElement();
		assertTrue(pk.IsOnPrimaryKey() && pk.IsClustered());
	}

	@Test
	public void J_TABLE_EDIT() throws Exception {
		// the editor's Save on an existing table: a new column is created, a changed one deployed
		TableVSO t = authors(db());
		// Set up like a createTable row with the null flag (status 8); refusedChanges shows the
		// server refusing a non-null column added to an existing table.
		ColumnVSO c = new ColumnVSO("unnamed.9", new ColumnsCtrVSO("Columns", t));
		c.setColumnState(1);
		c.setName("city");
		c.setDatatype("char");
		c.setWidth(20);
		c.setColumnStatus(8);
		c.create();
		ColumnVSO name = column(t, "name");
		name.setWidth(80);
		// deploy alters an existing column, while create above adds a new one; both are checked on
		// fresh VSOs.
		name.deploy();
		assertEquals(20, column(t, "city").getWidth());
		assertEquals(80, column(t, "name").getWidth());
	}

	@Test
	public void J_TABLE_DELETE() throws Exception {
		DatabaseVSO db = db();
		authors(db).remove();
		assertNull(table(db, "authors"));
	}

	@Test
	public void J_TABLE_PROPS() throws Exception {
		DatabaseVSO db = db();
		TableVSO t = authors(db);
		// The segment name is only read after refreshAllocations; a new table sits on "default".
		t.refreshAllocations();
		assertEquals("default", t.getSegmentName());
		// reName takes the old and the new name and reports success as a boolean.
		assertTrue(t.reName("authors", "writers"));
		assertNotNull(table(db, "writers"));
		assertNull(table(db, "authors"));
	}

	@Test
	public void J_TABLE_STORAGE() throws Exception {
		DatabaseVSO db = db();
		authors(db).bindToSegment("system");
		// Binds through the VSO that createTable returned, then reads the result back through a
		// fresh VSO and fresh allocations.
		TableVSO t = table(db, "authors");
		t.refreshAllocations();
		assertEquals("system", t.getSegmentName());
	}

	@Test
	public void J_TABLE_LOCKING() throws Exception {
		DatabaseVSO db = db();
		TableVSO t = authors(db);
		// Reads the lock scheme only after refresh; a new table reports 0.
		t.refresh();
		assertEquals(0, t.getLockScheme());
		t.setLockScheme(2);
		t.setAttribute(0, "12");
		// The changes take effect without a separate save: a newly listed VSO, once refreshed,
		// must report both the scheme and "12" as max rows per page.
		t = table(db, "authors");
		t.refresh();
		assertEquals(2, t.getLockScheme());
		assertEquals("12", t.getMaxRowsPerPage());
	}

	/** tempdb as the Databases folder lists it (the General page reads its cache for "none"). */
	static DatabaseVSO listedTempdb(ServerVSO server) throws Exception {
		// Unlike db(), the VSO comes from the Databases folder's own listing of the server.
		return (DatabaseVSO) item(new DatabasesCtrVSO("Databases", server).open(1), "tempdb");
	}

	/** The table's Properties dialog, opened as its Properties command opens it. */
	static sybase.scp.ase.bo.TableProperties properties(TableVSO t) {
		// The TableBO wraps t, and init with the display name builds the dialog's pages before any
		// combo lookup.
		sybase.scp.ase.bo.TableProperties dlg = new sybase.scp.ase.bo.TableProperties(null, false,
			new sybase.scp.ase.bo.TableBO(null, null, t), t, new sybase.scf.bo.sctBaseContainer());
		dlg.init(t.getDisplayName());
		return dlg;
	}

	/** A combo box of the dialog's n-th page (0-based, in the order the pages were added). */
	static javax.swing.JComboBox combo(sybase.scf.bo.BOTabDialogBase dlg, int n, String name) throws Exception {
		// Reads the private _pages vector of BOTabDialogBase by reflection, then looks up the
		// named control on that page. Renaming the field or the control breaks this with
		// NoSuchFieldException or ClassCastException.
		java.lang.reflect.Field f = sybase.scf.bo.BOTabDialogBase.class.getDeclaredField("_pages");
		f.setAccessible(true);
		sybase.scf.bo.BOPageBase page = (sybase.scf.bo.BOPageBase) ((Vector) f.get(dlg)).elementAt(n);
		return (javax.swing.JComboBox) page.getField(page.getGOJPage(), name);
	}

	@Test
	public void J_TABLE_STORAGE_cacheChosenAgain() throws Exception {
		// General page: bind to a named cache and apply, then choose "none" again and apply
		ServerVSO server = CacheJobsTest.connect();
		DatabaseVSO db = listedTempdb(server);
		// The cache is created before the table and the dialog, so the General page's combo can
		// list it.
		CacheVSO cache = new CacheVSO("0", new CachesCtrVSO("Caches", server));
		cache.setCName("c1");
		cache.setCacheSize("1024");
		cache.setCacheType("mixed");
		cache.create();
		TableVSO t = authors(db);
		sybase.scp.ase.bo.TableProperties dlg = properties(t);
		try {
			javax.swing.JComboBox caches = combo(dlg, 0, "jcombo_1");
			// Index 0 is selected at first; the combo items are JLabels, and every item whose text
			// is "c1" gets selected, so the last match wins.
			assertEquals(0, caches.getSelectedIndex());
			for (int i = 0; i < caches.getItemCount(); i++)
				if (((javax.swing.JLabel) caches.getItemAt(i)).getText().equals("c1"))
					caches.setSelectedIndex(i);
			// Applies, then refreshes t to read the cache the server now reports.
			dlg.onApply();
			t.refresh();
			assertEquals("c1", t.getCache());
			// Going back to entry 0 and applying must unbind; the final check uses a fresh VSO and
			// expects an empty cache name.
			caches.setSelectedIndex(0);
			dlg.onApply();
		} finally {
			((java.awt.Dialog) dlg.getGO()).dispose();
		}
		t = table(db, "authors");
		t.refresh();
		assertEquals("", t.getCache());
	}

	/** The row of public in the Permissions page's group list. */
	static SyPermission publicRow(TableVSO t) throws Exception {
		// setGroupPermissionList fills the list that the getter returns; the method returns null
		// when public has no row.
		t.setGroupPermissionList();
		Vector v = t.getGroupPermissionList();
		for (int i = 0; i < v.size(); i++)
			if (((SyPermission) v.elementAt(i)).getName().equals("public"))
				return (SyPermission) v.elementAt(i);
		return null;
	}

	@Test
	public void J_TABLE_PERMS() throws Exception {
		// the Permissions page: tick select and update for public in the grid, then OK applies the row
		TableVSO t = authors(db());
		SyPermission pub = publicRow(t);
		// A new table grants public nothing, so the state starts at 0; the bit flags are combined
		// with OR and applied for tempdb.
		assertEquals(0, pub.getcurrentState());
		pub.setcurrentState(SyPermission._select | SyPermission._update);
		pub.ApplySQL(t, "tempdb");
		// The row is re-read after ApplySQL so the state comes from the server, not from the
		// object that was edited.
		pub = publicRow(t);
		assertEquals(SyPermission._select | SyPermission._update, pub.getcurrentState());
		// clicks on the select cell until it no longer grants, then OK revokes it
		t.setPublicListPermissionList();
		((GroupPermission) pub).setPublicPermissionObject((PublicPermission) t.getPublicListPermissionList().elementAt(0));
		// Needs the public permission object attached first. It cycles the select cell at most
		// three times until the select bit clears, so a cycle that never clears still ends and the
		// assertion reports it.
		for (int i = 0; i < 3 && (pub.getcurrentState() & SyPermission._select) != 0; i++)
			pub.getNextState(SyPermission._selectcolname);
		pub.ApplySQL(t, "tempdb");
		assertEquals(SyPermission._update, publicRow(t).getcurrentState());
	}

	@Test
	public void J_TABLE_PERMS_kindsAfterApply() throws Exception {
		// the Permissions page lists users, groups and roles once, also after Apply
		TableVSO t = authors(listedTempdb(CacheJobsTest.connect()));
		sybase.scp.ase.bo.TableProperties dlg = properties(t);
		try {
			// Applies twice in a row; if each Apply appended entries, the count on page 2 would go
			// past three.
			dlg.onApply();
			dlg.onApply();
			assertEquals(3, combo(dlg, 2, "jcombopermission").getItemCount());
		} finally {
			((java.awt.Dialog) dlg.getGO()).dispose();
		}
	}

	@Test
	public void J_COLUMN_LIST() throws Exception {
		TableVSO t = authors(db());
		ColumnsCtrVSO cols = new ColumnsCtrVSO("Columns", t);
		// Columns are listed in creation order.
		assertEquals("[id, name, price]", names(cols.open(1)).toString());
		// the key columns, found through the table's primary key constraint
		assertEquals("{id=id}", cols.getPrimaryKeyColumns().toString());
	}

	@Test
	public void J_COLUMN_CREATE() throws Exception {
		// datetime takes no width or precision, so only name, type and status are set.
		TableVSO t = authors(db());
		ColumnVSO c = new ColumnVSO("unnamed.1", new ColumnsCtrVSO("Columns", t));
		c.setColumnState(1);
		c.setName("born");
		c.setDatatype("datetime");
		c.setColumnStatus(8);
		c.create();
		assertEquals("datetime", column(t, "born").getDatatype());
	}

	@Test
	public void J_COLUMN_DELETE() throws Exception {
		TableVSO t = authors(db());
		// After the drop the remaining columns keep their order.
		column(t, "price").remove();
		assertEquals("[id, name]", names(new ColumnsCtrVSO("Columns", t).open(1)).toString());
	}

	@Test
	public void J_COLUMN_PROPS() throws Exception {
		TableVSO t = authors(db());
		// editName renames the column on the server; the lookup by the new name must find it.
		column(t, "name").editName("fullname");
		assertNotNull(column(t, "fullname"));
	}

	@Test
	public void J_COLUMN_RULEDEF() throws Exception {
		TableVSO t = authors(db());
		// The default is added through one VSO and read back through a fresh one, after
		// FillCollection loads its collections.
		column(t, "price").AddDefaultValue("0");
		ColumnVSO c = column(t, "price");
		c.FillCollection();
		assertEquals("DEFAULT 0", c.GetDefaultValueTxt().trim());
	}

	@Test
	public void J_COLUMN_CHECKDROP() throws Exception {
		TableVSO t = authors(db());
		addCheck(t, "price_ck", "check (price > 0)");
		// the page lists the column's constraints and drops the chosen row
		ColumnVSO c = column(t, "price");
		// FillCollection fills the constraint rows that getConstraintName returns;
		// dropconstraint(0) drops the first row, here the only one.
		c.FillCollection();
		assertEquals(1, c.getConstraintName().size());
		c.dropconstraint(0);
		assertFalse(new CheckConstraintsCtrVSO("Check Constraints", t).open(1).hasMoreElements());
	}

	public static CheckConstraintVSO addCheck(TableVSO t, String name, String text) throws Exception {
		// Starts with a null name that the setter replaces. The text passed is the full check
		// clause, and the result is re-read by name, or null if create made nothing.
		CheckConstraintVSO ck = new CheckConstraintVSO(null, new CheckConstraintsCtrVSO("Check Constraints", t));
		ck.setCheckConstraintName(name);
		ck.setCheckConstaint(text);
		ck.create();
		return (CheckConstraintVSO) item(new CheckConstraintsCtrVSO("Check Constraints", t).open(1), name);
	}

	@Test
	public void J_CHECK_LIST() throws Exception {
		TableVSO t = authors(db());
		addCheck(t, "price_ck", "check (price > 0)");
		assertEquals("[price_ck]", names(new CheckConstraintsCtrVSO("Check Constraints", t).open(1)).toString());
	}

	@Test
	public void J_CHECK_CREATE() throws Exception {
		CheckConstraintVSO ck = addCheck(authors(db()), "price_ck", "check (price > 0)");
		// The expression comes back from the server with the keyword in upper case.
		assertEquals("CHECK (price > 0)", ck.getExpression().trim());
	}

	@Test
	public void J_CHECK_DELETE() throws Exception {
		TableVSO t = authors(db());
		addCheck(t, "price_ck", "check (price > 0)").remove();
		assertFalse(new CheckConstraintsCtrVSO("Check Constraints", t).open(1).hasMoreElements());
	}

	@Test
	public void J_CHECK_PROPS() throws Exception {
		TableVSO t = authors(db());
		assertTrue(addCheck(t, "price_ck", "check (price > 0)").reName("price_ck", "positive"));
		assertNotNull(item(new CheckConstraintsCtrVSO("Check Constraints", t).open(1), "positive"));
	}

	public static IndexVSO addIndex(TableVSO t, String name, boolean unique, String... cols) throws Exception {
		// Always non-clustered, with one "asc" per column, fill factor and max rows 0, and the
		// default data cache.
		IndexVSO i = new IndexVSO(null, new IndexesCtrVSO("Indexes", t));
		i.setIndexName(name);
		i.setColumns(cols);
		String[] order = new String[cols.length];
		java.util.Arrays.fill(order, "asc");
		i.setColumnsOrder(order);
		i.setUniqueIndex(unique);
		i.setClusteredIndex(false);
		i.setFillFactor(0);
		i.setMaxRowPerPage(0);
		i.setCacheName("default data cache");
		i.create();
		return (IndexVSO) item(new IndexesCtrVSO("Indexes", t).open(1), name);
	}

	@Test
	public void J_INDEX_LIST() throws Exception {
		TableVSO t = authors(db());
		addIndex(t, "name_ix", false, "name");
		// the primary key's index is listed under Unique Constraints, not here
		assertEquals("[name_ix]", names(new IndexesCtrVSO("Indexes", t).open(1)).toString());
	}

	@Test
	public void J_INDEX_CREATE() throws Exception {
		// getColumnNameList lists each column as its own one-element list, giving "[[name],
		// [price]]".
		IndexVSO i = addIndex(authors(db()), "name_ix", true, "name", "price");
		assertTrue(i.isUniqueIndex());
		assertFalse(i.isClusteredIndex());
		assertEquals("[[name], [price]]", i.getColumnNameList().toString());
	}

	@Test
	public void J_INDEX_DELETE() throws Exception {
		TableVSO t = authors(db());
		addIndex(t, "name_ix", false, "name").remove();
		assertFalse(new IndexesCtrVSO("Indexes", t).open(1).hasMoreElements());
	}

	@Test
	public void J_INDEX_PROPS() throws Exception {
		TableVSO t = authors(db());
		IndexVSO i = addIndex(t, "name_ix", false, "name");
		// Takes a String fill factor here, unlike addIndex's int. After the rename,
		// getUniqueFactorAttr is called on the fresh VSO before getInitfillFactor can return "70".
		i.setFillFactor("70");
		assertTrue(i.reName("name_ix", "by_name"));
		i = (IndexVSO) item(new IndexesCtrVSO("Indexes", t).open(1), "by_name");
		i.getUniqueFactorAttr();
		assertEquals("70", i.getInitfillFactor());
	}

	public static UniqueConstraintVSO addUnique(TableVSO t, String name, String... cols) throws Exception {
		// Non-clustered on the default segment, with fill factor and max rows 0; the result is
		// re-read by name.
		UniqueConstraintVSO u = new UniqueConstraintVSO(null, new UniqueConstraintsCtrVSO("Unique Constraints", t));
		u.setUniqueConstraintName(name);
		u.setColumns(cols);
		u.setClustered(false);
		u.setSegment("default");
		u.setFillFactor(0);
		u.setMaxRowsPerPage(0);
		u.create();
		return (UniqueConstraintVSO) item(new UniqueConstraintsCtrVSO("Unique Constraints", t).open(1), name);
	}

	@Test
	public void J_UNIQUE_LIST() throws Exception {
		TableVSO t = authors(db());
		addUnique(t, "name_uq", "name");
		Vector v = names(new UniqueConstraintsCtrVSO("Unique Constraints", t).open(1));
		// Two entries: the primary key constraint from authors and name_uq.
		assertEquals(2, v.size());
		assertTrue(v.contains("name_uq"));
	}

	@Test
	public void J_UNIQUE_CREATE() throws Exception {
		UniqueConstraintVSO u = addUnique(authors(db()), "name_uq", "name", "price");
		assertFalse(u.IsOnPrimaryKey() || u.IsClustered());
		// getColumnIndex runs before getColumnNameList is read; two columns give length 2.
		u.getColumnIndex();
		assertEquals(2, u.getColumnNameList().length);
	}

	@Test
	public void J_UNIQUE_DELETE() throws Exception {
		TableVSO t = authors(db());
		addUnique(t, "name_uq", "name").remove();
		// Only the primary key constraint remains.
		assertEquals(1, names(new UniqueConstraintsCtrVSO("Unique Constraints", t).open(1)).size());
	}

	@Test
	public void J_UNIQUE_PROPS() throws Exception {
		TableVSO t = authors(db());
		UniqueConstraintVSO u = addUnique(t, "name_uq", "name");
		// The max rows value set before the rename must survive it, as read from the renamed
		// constraint.
		u.DefineMaxRowsPerPage("20");
		assertTrue(u.reName("name_uq", "unique_name"));
		u = (UniqueConstraintVSO) item(new UniqueConstraintsCtrVSO("Unique Constraints", t).open(1), "unique_name");
		assertEquals("20", u.GetMaxRowsPerPage());
	}

	public static ForeignKeyVSO addForeignKey(DatabaseVSO db, TableVSO t, String name) throws Exception {
		// authors must already exist in tempdb, because its object ID is read here. The key maps
		// t's author column to authors.id, and "1" is only the VSO's initial name.
		TableVSO ref = table(db, "authors");
		ForeignKeyVSO fk = new ForeignKeyVSO("1", new ForeignKeysCtrVSO("Foreign Keys", t));
		fk.setLocalOwner("dbo");
		fk.setSelectedDatabase("tempdb");
		fk.setSelectedTable("authors");
		fk.setSelectedOwner("dbo");
		fk.setSelectedTableID(String.valueOf(ref.getID()));
		fk.setReferencingStr("author");
		fk.setReferencedStr("id");
		fk.setForeignKeyName(name);
		fk.create();
		return (ForeignKeyVSO) item(new ForeignKeysCtrVSO("Foreign Keys", t).open(1), name);
	}

	public static TableVSO titles(DatabaseVSO db) throws Exception {
		// Creates authors first so titles has a table to reference; titles has no key columns.
		authors(db);
		return createTable(db, "titles", new Object[] { "title", "varchar", 80, null, false, false }, new Object[] { "author", "int", null, null, false, false });
	}

	@Test
	public void J_FKEY_LIST() throws Exception {
		DatabaseVSO db = db();
		TableVSO t = titles(db);
		addForeignKey(db, t, "fk_author");
		assertEquals("[fk_author]", names(new ForeignKeysCtrVSO("Foreign Keys", t).open(1)).toString());
	}

	@Test
	public void J_FKEY_CREATE() throws Exception {
		DatabaseVSO db = db();
		ForeignKeyVSO fk = addForeignKey(db, titles(db), "fk_author");
		assertEquals("authors", fk.getReferencedTableName());
		// the referenced table cannot go while the key points at it
		try {
			// createTable left the connection in master, so it switches to tempdb before the raw
			// drop.
			conn(db).executeCommand("use tempdb");
			conn(db).executeCommand("drop table dbo.authors");
			// Reached only if the drop succeeded, which would mean the key does not hold.
			fail();
		} catch (SQLException e) {
			assertEquals(3712, e.getErrorCode());
		}
	}

	@Test
	public void J_FKEY_DELETE() throws Exception {
		DatabaseVSO db = db();
		TableVSO t = titles(db);
		addForeignKey(db, t, "fk_author").remove();
		assertFalse(new ForeignKeysCtrVSO("Foreign Keys", t).open(1).hasMoreElements());
	}

	@Test
	public void J_FKEY_PROPS() throws Exception {
		DatabaseVSO db = db();
		TableVSO t = titles(db);
		assertTrue(addForeignKey(db, t, "fk_author").reName("fk_author", "written_by"));
		assertNotNull(item(new ForeignKeysCtrVSO("Foreign Keys", t).open(1), "written_by"));
	}

	public static TriggerVSO addTrigger(TableVSO t, String name) throws Exception {
		// The trigger text always names dbo.authors, whatever table t is, so this helper only
		// suits authors. J_TRIGGER_CREATE expects the INSERT and UPDATE flags from this text.
		TriggerVSO tr = new TriggerVSO(name, new TriggersCtrVSO("Triggers", t));
		tr.setTText("CREATE TRIGGER dbo." + name + " ON dbo.authors\n For INSERT, UPDATE AS\n\n   IF UPDATE (name)\n      BEGIN\n\n      END\n\n");
		tr.create();
		return (TriggerVSO) item(new TriggersCtrVSO("Triggers", t).open(1), name);
	}

	@Test
	public void J_TRIGGER_LIST() throws Exception {
		TableVSO t = authors(db());
		addTrigger(t, "authors_trg");
		assertEquals("[authors_trg]", names(new TriggersCtrVSO("Triggers", t).open(1)).toString());
	}

	@Test
	public void J_TRIGGER_CREATE() throws Exception {
		TriggerVSO tr = addTrigger(authors(db()), "authors_trg");
		assertEquals(TriggerVSO.FLAG_INSERT_TRIGGER | TriggerVSO.FLAG_UPDATE_TRIGGER, tr.getTriggerType());
	}

	@Test
	public void J_TRIGGER_DELETE() throws Exception {
		TableVSO t = authors(db());
		addTrigger(t, "authors_trg").remove();
		assertFalse(new TriggersCtrVSO("Triggers", t).open(1).hasMoreElements());
	}

	@Test
	public void J_TRIGGER_PROPS() throws Exception {
		TableVSO t = authors(db());
		assertTrue(addTrigger(t, "authors_trg").reName("authors_trg", "on_author"));
		assertNotNull(item(new TriggersCtrVSO("Triggers", t).open(1), "on_author"));
	}

	/** What the proxy table wizard's last page runs for one row: tempdb..local at srv.db.owner.table of this server. */
	static String createProxy(DatabaseVSO db, String local, String remote) throws Exception {
		ASConnection c = conn(db);
		// The local server is the sysservers row with srvid 0. The CREATE_PROXY_TABLE query gets
		// "tempdb..px" and, for example, srv + ".tempdb.dbo.authors".
		String srv = ((String[]) Utility.OpenQuery("select srvname from master.dbo.sysservers where srvid = 0", c).elementAt(0))[0];
		String q = sybase.scp.ase.SQLResourceBundle.getSQLBundle("").getString("CREATE_PROXY_TABLE");
		// Returns the string from executeSPWithoutResultSet: the tests expect it empty on success
		// and non-empty when the server refuses.
		return new ASResultSet(c).executeSPWithoutResultSet(ASQueryParser.parseQuery(q, new String[] { "tempdb.." + local, srv + "." + remote }));
	}

	@Test
	public void J_PROXY_LIST() throws Exception {
		DatabaseVSO db = db();
		authors(db);
		assertEquals("", createProxy(db, "px", "tempdb.dbo.authors"));
		// The database's own listing must contain a Proxy Tables folder, and that folder must list
		// px.
		assertNotNull(item(db.open(1), "Proxy Tables"));
		assertNotNull(item(((VSOBaseContainer) db.getItem("Proxy Tables")).open(1), "px"));
		TableVSO px = (TableVSO) item(new ProxyTablesCtrVSO("Proxy Tables", db).open(1), "px");
		assertEquals("table", px.getRemoteObjectType());
		assertFalse(px.isProxyTableOnXFS());
		// proxy tables are not user tables
		assertNull(table(db, "px"));
	}

	@Test
	public void J_PROXY_CREATE() throws Exception {
		DatabaseVSO db = db();
		authors(db);
		assertEquals("", createProxy(db, "px", "tempdb.dbo.authors"));
		TableVSO px = (TableVSO) item(new ProxyTablesCtrVSO("Proxy Tables", db).open(1), "px");
		assertTrue(px.getRemoteObjectName().endsWith("tempdb.dbo.authors"));
		// a table the remote server does not have fails with the server's message
		assertTrue(createProxy(db, "py", "tempdb.dbo.nothere").length() > 0);
		// the file system set stays refused: the feature is not licensed
		assertEquals("0", ((String[]) Utility.OpenQuery(sybase.scp.ase.SQLResourceBundle.getSQLBundle("").getString("PROXY_XFS_LICENSED_QUERY"), conn(db)).elementAt(0))[0]);
	}

	/** The names in the wizard's RPC list (its rows are name, owner; a blank row ends it). */
	static Vector rpcNames(sybase.scp.ase.bo.ProxyTableWizard w) {
		Vector v = new Vector();
		// Each row is a Vector whose element 0 is the procedure name.
		for (Object row : w.getRPCs())
			v.addElement(((Vector) row).elementAt(0));
		return v;
	}

	@Test
	public void J_PROXY_CREATE_rpcsOfTheChosenDatabase() throws Exception {
		// the RPC set lists the procedures of the database chosen on page 3, after other choices
		DatabaseVSO db = db();
		// Puts one procedure in master and one in tempdb so the list shows which database was
		// read; the code ends in master as the wizard would find it.
		ASConnection c = conn(db);
		String srv = ((String[]) Utility.OpenQuery("select srvname from master.dbo.sysservers where srvid = 0", c).elementAt(0))[0];
		c.executeCommand("use master");
		c.executeCommand("create procedure dbo.in_master as select 1");
		c.executeCommand("use tempdb");
		c.executeCommand("create procedure dbo.in_tempdb as select 1");
		c.executeCommand("use master");
		sybase.scp.ase.bo.ProxyTableWizard w = new sybase.scp.ase.bo.ProxyTableWizard(null, false, new sybase.scf.bo.sctBaseContainer(null, null, db));
		// RPCs of master, then the remote tables of tempdb, then RPCs of tempdb
		w.setRPCs(srv, "master");
		w.setRemoteTables(srv, "tempdb");
		w.setRPCs(srv, "tempdb");
		// The first name must be tempdb's procedure, not master's; the assertion message shows the
		// whole list on failure.
		assertTrue(rpcNames(w).toString(), ((String) rpcNames(w).elementAt(0)).startsWith("in_t"));
		// RPCs of master, then tempdb for the local table set, then RPCs of tempdb
		w.setRPCs(srv, "master");
		w.setRemoteServerName(srv);
		w.setRemoteDatabaseName("tempdb");
		w.setRPCs(srv, "tempdb");
		assertTrue(rpcNames(w).toString(), ((String) rpcNames(w).elementAt(0)).startsWith("in_t"));
	}

	/**
	 * Returns the server's error code, or 0 if the statement ran; only SQLException is caught.
	 */
	static int error(ASConnection c, String sql) {
		try {
			c.executeCommand(sql);
		} catch (SQLException e) {
			return e.getErrorCode();
		}
		return 0;
	}

	/** What the server refuses of the editor's and wizards' statements. */
	@Test
	public void refusedChanges() throws Exception {
		DatabaseVSO db = db();
		addUnique(authors(db), "name_uq", "name");
		ASConnection c = conn(db);
		// Runs in tempdb, because createTable left the connection in master.
		c.executeCommand("use tempdb");
		// Each statement must fail with exactly the listed server error code; a 0 would mean the
		// server accepted it.
		assertEquals(2714, error(c, "CREATE TABLE dbo.authors ( x int not null )"));
		assertEquals(2715, error(c, "ALTER TABLE dbo.authors ADD x nosuchtype null"));
		assertEquals(4997, error(c, "ALTER TABLE dbo.authors ADD x int not null"));
		assertEquals(4939, error(c, "ALTER TABLE dbo.authors drop name"));
		assertEquals(3723, error(c, "DROP INDEX authors.name_uq"));
		assertEquals(1779, error(c, "ALTER TABLE dbo.authors ADD primary key clustered ( name )"));
		assertEquals(1902, error(c, "create clustered index c on dbo.authors (price)"));
		assertEquals(3701, error(c, "DROP TABLE tempdb.dbo.nothere"));
	}

	/** A rename the server refuses leaves the connection as its own user again, back in master. */
	@Test
	public void failedCheckRenameResetsUser() throws Exception {
		DatabaseVSO db = db();
		ASConnection c = conn(db);
		// Adds a new login and makes it a user of tempdb, then creates t1 as that user, so t1 is
		// not owned by dbo; setuser with no argument switches back.
		c.executeCommand("sp_addlogin joe, 'secret12'");
		c.executeCommand("use tempdb");
		c.executeCommand("sp_adduser joe");
		c.executeCommand("setuser 'joe'");
		c.executeCommand("create table t1 ( x int null )");
		c.executeCommand("setuser");
		c.executeCommand("use master");
		TableVSO t = table(db, "t1");
		addCheck(t, "low_ck", "check (x > 0)");
		CheckConstraintVSO ck = addCheck(t, "high_ck", "check (x < 10)");
		// Every 200 ms the timer disposes any showing JDialog, so a message box raised by the
		// failed rename cannot block the test; it is stopped in finally.
		javax.swing.Timer close = new javax.swing.Timer(200, e -> {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w.isShowing() && w instanceof javax.swing.JDialog)
					w.dispose();
		});
		close.start();
		try {
			// The target name is already taken by the other check, so the rename must fail.
			assertFalse(ck.reName("high_ck", "low_ck"));
		} finally {
			close.stop();
		}
		// Asks the session itself for the user and database, and trims both values before
		// comparing.
		ASResultSet rs = new ASResultSet(c);
		rs.open("select user_name(), db_name()");
		rs.getNextRow();
		assertEquals("dbo master", rs.getColumnString(1).trim() + " " + rs.getColumnString(2).trim());
		rs.close();
	}

	/** A non-clustered index allowing duplicate rows, with no other option, is created. */
	@Test
	public void indexAllowDupRowOnly() throws Exception {
		TableVSO t = authors(db());
		IndexVSO i = new IndexVSO(null, new IndexesCtrVSO("Indexes", t));
		i.setIndexName("name_ix");
		i.setColumns(new String[] { "name" });
		i.setColumnsOrder(new String[] { "asc" });
		i.setClusteredIndex(false);
		i.setDuplicateKey(false);
		// Allows duplicate rows and disallows duplicate keys, with no uniqueness, fill factor or
		// max rows set.
		i.setDuplicateRow(true, false);
		i.setSegment("default");
		i.setCacheName("default data cache");
		i.create();
		assertEquals("[name_ix]", names(new IndexesCtrVSO("Indexes", t).open(1)).toString());
	}

	@Test
	public void triggerRenameToTakenNameReturnsToMaster() throws Exception {
		DatabaseVSO db = db();
		TriggerVSO tr = addTrigger(authors(db), "authors_trg");
		// The new name is the table's own name, so the rename must be refused; afterwards the
		// connection must be back in master.
		assertFalse(ProgramJobsTest.failedRename(() -> tr.reName("authors_trg", "authors")));
		assertEquals("master", ProgramJobsTest.currentDb(db));
	}

	/** A segment bind the server refuses still leaves the connection back in master. */
	@Test
	public void failedSegmentBindReturnsToMaster() throws Exception {
		DatabaseVSO db = db();
		TableVSO t = authors(db);
		try {
			// The segment does not exist, so the bind must throw; fail() catches a silent success.
			t.bindToSegment("nosuchseg");
			fail();
		} catch (SQLException expected) {
		}
		assertEquals("master", ProgramJobsTest.currentDb(db));
	}
}
