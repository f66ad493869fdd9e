/*
 * Drives the per-database jobs end to end, mostly through the same wizards and property sheets a
 * user would open. Field values are set on the dialog pages by reflection on the Swing event
 * thread, and results are read back by opening a fresh container VSO and looking up its children
 * by name. Objects are created by the create* helpers through run, which presses Next between
 * pages and ends with onWizardFinish; property sheets go through ok or onApply. A static Timer
 * started by answerYes answers Yes to a JOptionPane the code raises, and an @After method stops
 * it. Database-level tests create a database named sales, while the others work in the database
 * TableJobsTest.db returns, sometimes sending SQL over its connection directly.
 */
package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;

import org.junit.After;
import org.junit.Test;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DefaultVSO;
import sybase.scp.ase.so.DefaultsCtrVSO;
import sybase.scp.ase.so.ESPVSO;
import sybase.scp.ase.so.ESPsCtrVSO;
import sybase.scp.ase.so.GroupVSO;
import sybase.scp.ase.so.GroupsCtrVSO;
import sybase.scp.ase.so.RuleVSO;
import sybase.scp.ase.so.RulesCtrVSO;
import sybase.scp.ase.so.SegmentVSO;
import sybase.scp.ase.so.SegmentsCtrVSO;
import sybase.scp.ase.so.TableJobsTest;
import sybase.scp.ase.so.UserVSO;
import sybase.scp.ase.so.UsersCtrVSO;

/**
 * The jobs of a database's own objects (J-DEFAULT-*, J-RULE-*, J-ESP-*, J-SEGMENT-*, J-USER-*,
 * J-GROUP-*): created through their wizards (opened by the folder's template item), listed by the
 * folder, read and changed through the VSO the property pages use, deleted and their DDL generated
 * from the item's menu; each in tempdb of a fresh server stand-in.
 */
public class DatabaseObjectJobsTest {

	/** The folder BO of a kind below a database BO, as DatabaseBO opens it. */
	static sctBaseContainer folder(DatabaseVSO db, Class boClass, VSOBase ctr) throws Exception {
		// getConstructors returns public constructors only, in no fixed order, so this works only
		// when the first one listed takes (owner, parent BO, container VSO). A DatabaseBO built
		// over db serves as the parent, in the way the database item opens its folders.
		DatabaseBO dbo = new DatabaseBO(null, null, db);
		return (sctBaseContainer) boClass.getConstructors()[0].newInstance(new Object[] { null, dbo, ctr });
	}

	/** A field of a page, also a private one. */
	static Object field(Object page, String name) throws Exception {
		// getDeclaredField sees private members but not inherited ones, so the loop climbs from
		// the runtime class up the superclass chain until some class declares the name.
		java.lang.reflect.Field f = null;
		for (Class c = page.getClass(); f == null; c = c.getSuperclass())
			try {
				f = c.getDeclaredField(name);
			} catch (NoSuchFieldException e) {
				// Once the class without a superclass (Object) also lacks the field, the exception
				// is rethrown, so a misspelled name fails at once instead of looping.
				if (c.getSuperclass() == null)
					throw e;
			}
		// The value is returned as a plain Object, and each caller casts it to the Swing component
		// it expects.
		f.setAccessible(true);
		return f.get(page);
	}

	/** The page of a dialog that declares the field (the pages as added, whatever getPage answers). */
	static Object page(ASBOTabDialogBase dialog, String name) throws Exception {
		// Pages are scanned in the Vector's order, and the first page whose class or any
		// superclass declares the name is returned. If two pages share a field name, the earlier
		// page wins.
		java.lang.reflect.Field f = sybase.scf.bo.BOTabDialogBase.class.getDeclaredField("_pages");
		f.setAccessible(true);
		for (Object p : (java.util.Vector) f.get(dialog))
			for (Class c = p.getClass(); c != null; c = c.getSuperclass())
				for (java.lang.reflect.Field d : c.getDeclaredFields())
					if (d.getName().equals(name))
						return p;
		// This is reached only after every page and its superclasses have been checked without a
		// match.
		throw new NoSuchFieldException(name);
	}

	static void text(Object page, String name, String value) {
		// Checked reflection exceptions are wrapped in an unchecked one so this can be called
		// inside the Runnable lambdas passed to run and ok.
		try {
			((javax.swing.text.JTextComponent) field(page, name)).setText(value);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static VSOBase item(VSOBase ctr, String name) throws Exception {
		// Opens the container with argument 1 and leaves the search by name to TableJobsTest.item.
		// J_USER_DELETE and J_DB_DELETE expect it to return null once the name is gone.
		return TableJobsTest.item(((sybase.scf.so.VSOBaseContainer) ctr).open(1), name);
	}

	/** Runs a wizard page by page on the event thread: each step sets the fields of a page, then Next (Finish at the end). */
	static boolean run(ASBOTabDialogBase wizard, Runnable... pages) throws Exception {
		// A one-element array carries the result out of the lambda, which can only capture
		// effectively final locals.
		boolean[] done = new boolean[1];
		// invokeAndWait blocks the test thread until the whole run ends on the event thread, so
		// every page and field change happens there. An exception thrown inside comes back wrapped
		// in InvocationTargetException.
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			try {
				for (int i = 0; i < pages.length; i++) {
					pages[i].run();
					// Next is pressed between steps but not after the last one. Callers therefore
					// pass an empty final step to reach the last page before Finish: with three
					// steps, Next runs twice and Finish happens on page three.
					if (i < pages.length - 1)
						wizard.next();
				}
				// A false return means Finish was refused, which is what
				// wizardStaysOpenWhenTheServerRefuses expects. The dialog is disposed in finally,
				// so a failing step leaves no window open.
				done[0] = wizard.onWizardFinish();
			} finally {
				((Dialog) wizard.getGO()).dispose();
			}
		});
		return done[0];
	}

	/** Answers Yes to the next question the code asks in a JOptionPane of its own. */
	static javax.swing.Timer answering;

	/** A question no test step raised is not answered in a later test. */
	@After
	public void stopAnswering() {
		// Only the timer from the latest answerYes call is held here, so an earlier timer that is
		// still running would not be stopped.
		if (answering != null)
			answering.stop();
	}

	static void answerYes() {
		// Fires every 200 ms on the event thread, so it can answer a question that appears while
		// the step that raised it is still waiting.
		javax.swing.Timer timer = answering = new javax.swing.Timer(200, null);
		timer.addActionListener(e -> {
			// A question is recognised as a showing JDialog whose first content component is a
			// JOptionPane. Setting YES_OPTION as the pane's value is how the pane reports the
			// choice back to the code that showed it.
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w.isShowing() && w instanceof javax.swing.JDialog && ((javax.swing.JDialog) w).getContentPane().getComponentCount() > 0
					&& ((javax.swing.JDialog) w).getContentPane().getComponent(0) instanceof javax.swing.JOptionPane) {
					((javax.swing.JOptionPane) ((javax.swing.JDialog) w).getContentPane().getComponent(0)).setValue(Integer.valueOf(javax.swing.JOptionPane.YES_OPTION));
					// The timer stops on the first tick that finds such a pane, so a later
					// question in the same test is not answered.
					timer.stop();
				}
		});
		// Each caller starts the timer before the step that raises the question.
		timer.start();
	}

	/** Sets fields of a property sheet's pages on the event thread, then OK. */
	static boolean ok(ASBOTabDialogBase sheet, Runnable set) throws Exception {
		// Same pattern as run, for property sheets: the fields are set, onOk's result is carried
		// out in the array, and the sheet is disposed in finally either way.
		boolean[] done = new boolean[1];
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			try {
				set.run();
				done[0] = sheet.onOk();
			} finally {
				((Dialog) sheet.getGO()).dispose();
			}
		});
		return done[0];
	}

	static DefaultVSO createDefault(DatabaseVSO db, String name, String value) throws Exception {
		// The wizard is given the Defaults folder BO under the database, as the folder's template
		// item would give it.
		DefaultsWizard w = new DefaultsWizard(null, false, folder(db, DefaultsCtrBO.class, new DefaultsCtrVSO("Defaults", db)));
		w.init("t");
		// Page 1 takes the name and page 2 the value expression; the empty third step only reaches
		// the last page before Finish.
		assertTrue(run(w, () -> text(w.getPage(1), "_txtDefaultsName", name), () -> text(w.getPage(2), "_txtDefault", value), () -> { }));
		// The VSO is found by listing a new DefaultsCtrVSO, not taken from the wizard, so it
		// reflects what the server now holds.
		return (DefaultVSO) item(new DefaultsCtrVSO("Defaults", db), name);
	}

	static void select(Object page, String name, Object value) {
		try {
			javax.swing.JComboBox c = (javax.swing.JComboBox) field(page, name);
			// Each item is compared with value directly, or through its label text when the combo
			// holds JLabels, and every match is selected. With duplicates the last match stays
			// selected; with no match the selection is left unchanged.
			for (int i = 0; i < c.getItemCount(); i++)
				if (value.equals(c.getItemAt(i) instanceof javax.swing.JLabel ? ((javax.swing.JLabel) c.getItemAt(i)).getText() : c.getItemAt(i)))
					c.setSelectedIndex(i);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static java.util.Vector names(VSOBase ctr) throws Exception {
		// Returns the children's names through TableJobsTest.names. Tests that compare its
		// toString depend on the order, for example [public, staff].
		return TableJobsTest.names(((sybase.scf.so.VSOBaseContainer) ctr).open(1));
	}

	@Test
	public void J_DEFAULT_CREATE() throws Exception {
		DefaultVSO d = createDefault(TableJobsTest.db(), "zero", "0");
		assertEquals("dbo", d.getCreator());
	}

	@Test
	public void J_DEFAULT_LIST() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createDefault(db, "zero", "0");
		createDefault(db, "today", "getdate()");
		// containsAll rather than equality, so other defaults already in the database do not break
		// the check.
		assertTrue(names(new DefaultsCtrVSO("Defaults", db)).containsAll(java.util.Arrays.asList("today", "zero")));
	}

	@Test
	public void J_DEFAULT_DDL() throws Exception {
		// 3000 is the command id this item takes, unlike the 1121 most tables' parts take in
		// DDLJobsTest.
		String text = DDLJobsTest.ddl(new DefaultBO(null, null, createDefault(TableJobsTest.db(), "zero", "0")), 3000);
		// (?is) makes the pattern case-insensitive and lets dots cross lines, and \s+ accepts a
		// space or a line break between AS and the value.
		assertTrue(text, text.matches("(?is).*create default .*zero as\\s+0.*"));
	}

	@Test
	public void J_DEFAULT_PROPS() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		DefaultVSO d = createDefault(db, "zero", "0");
		// The sheet gets the item BO plus the folder BO holding it; init must run before any page
		// field can be looked up.
		DefaultProperties p = new DefaultProperties(null, false, new DefaultBO(null, null, d), folder(db, DefaultsCtrBO.class, new DefaultsCtrVSO("Defaults", db)));
		p.init("t");
		// The rename field is looked up on whichever page declares jtextfdefaultname, so the test
		// does not depend on the page order.
		Object pg = page(p, "jtextfdefaultname");
		assertTrue(ok(p, () -> text(pg, "jtextfdefaultname", "nil")));
		// Exactly one name, the new one, must be listed, which shows a rename rather than a second
		// default.
		assertEquals("[nil]", names(new DefaultsCtrVSO("Defaults", db)).toString());
	}

	/** The expression the general page of an opened Properties sheet shows; the sheet is closed. */
	static String expression(ASBOTabDialogBase sheet, String field) throws Exception {
		try {
			// The field is either a text component or a scroll pane around one; for a scroll pane,
			// the text is read from its viewport's view.
			Object f = field(page(sheet, field), field);
			return ((javax.swing.text.JTextComponent) (f instanceof javax.swing.JScrollPane ? ((javax.swing.JScrollPane) f).getViewport().getView() : f)).getText();
		} finally {
			((Dialog) sheet.getGO()).dispose();
		}
	}

	/** Source text as typed in the SQL editor, run in tempdb. */
	static void runInTempdb(DatabaseVSO db, String sql) throws Exception {
		sybase.scp.ase.so.ASConnection c = TableJobsTest.conn(db);
		// The shared connection is switched to tempdb for the statement and back to master
		// afterwards, so later catalog reads on it run from master as before.
		c.executeCommand("use tempdb");
		c.executeCommand(sql);
		c.executeCommand("use master");
	}

	@Test
	public void J_DEFAULT_PROPS_expression() throws Exception {
		// a default written with a line break after AS shows its value, not the create statement
		DatabaseVSO db = TableJobsTest.db();
		// Sent as raw SQL so the stored source keeps the line break right after AS, which the
		// wizard would not produce.
		runInTempdb(db, "create default zero as\n0");
		DefaultVSO d = (DefaultVSO) item(new DefaultsCtrVSO("Defaults", db), "zero");
		DefaultProperties p = new DefaultProperties(null, false, new DefaultBO(null, null, d), folder(db, DefaultsCtrBO.class, new DefaultsCtrVSO("Defaults", db)));
		p.init("t");
		assertEquals("0", expression(p, "jexpression"));
	}

	@Test
	public void J_DEFAULT_DELETE() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		// remove is called on the VSO directly rather than through the item's menu command, and
		// the folder must then be empty.
		createDefault(db, "zero", "0").remove();
		assertEquals(0, names(new DefaultsCtrVSO("Defaults", db)).size());
	}

	static RuleVSO createRule(DatabaseVSO db, String name, String rule) throws Exception {
		RuleWizard w = new RuleWizard(null, false, folder(db, RulesCtrBO.class, new RulesCtrVSO("Rules", db)));
		w.init("t");
		// The rule wizard's fields are _name on page 1 and _textArea on page 2; the condition
		// refers to its argument as @v.
		assertTrue(run(w, () -> text(w.getPage(1), "_name", name), () -> text(w.getPage(2), "_textArea", rule), () -> { }));
		return (RuleVSO) item(new RulesCtrVSO("Rules", db), name);
	}

	@Test
	public void J_RULE_CREATE() throws Exception {
		assertEquals("dbo", createRule(TableJobsTest.db(), "positive", "@v > 0").getCreator());
	}

	@Test
	public void J_RULE_LIST() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createRule(db, "positive", "@v > 0");
		createRule(db, "percent", "@v between 0 and 100");
		assertTrue(names(new RulesCtrVSO("Rules", db)).containsAll(java.util.Arrays.asList("percent", "positive")));
	}

	@Test
	public void J_RULE_DDL() throws Exception {
		String text = DDLJobsTest.ddl(new RuleBO(null, null, createRule(TableJobsTest.db(), "positive", "@v > 0")), 3000);
		assertTrue(text, text.matches("(?is).*create rule .*positive as\\s+@v > 0.*"));
	}

	@Test
	public void J_RULE_PROPS() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		RuleVSO r = createRule(db, "positive", "@v > 0");
		RuleProperties p = new RuleProperties(null, false, new RuleBO(null, null, r), folder(db, RulesCtrBO.class, new RulesCtrVSO("Rules", db)));
		p.init("t");
		Object pg = page(p, "rulename");
		// The rename is typed into rulename on whichever page holds it, and OK must succeed.
		assertTrue(ok(p, () -> text(pg, "rulename", "above_zero")));
		// the renamed rule's item shows its new name
		assertEquals("above_zero", r.getDisplayName());
		// getDisplayName is read from the same VSO given to the sheet, so the rename must update
		// that object in place, not only the server.
		assertEquals("[above_zero]", names(new RulesCtrVSO("Rules", db)).toString());
	}

	@Test
	public void J_RULE_PROPS_expression() throws Exception {
		// a rule whose AS starts an indented line shows its condition, not the create statement
		DatabaseVSO db = TableJobsTest.db();
		// Raw SQL keeps the tab-indented AS line in the stored source.
		runInTempdb(db, "create rule positive\n\tas @v > 0");
		RuleVSO r = (RuleVSO) item(new RulesCtrVSO("Rules", db), "positive");
		RuleProperties p = new RuleProperties(null, false, new RuleBO(null, null, r), folder(db, RulesCtrBO.class, new RulesCtrVSO("Rules", db)));
		p.init("t");
		// Here the field is a scroll pane, so expression reads the text area inside it.
		assertEquals("@v > 0", expression(p, "scrollpane"));
	}

	@Test
	public void J_RULE_DELETE() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createRule(db, "positive", "@v > 0").remove();
		assertEquals(0, names(new RulesCtrVSO("Rules", db)).size());
	}

	/** J-FKEY-CREATE: page 2 of the wizard shows the columns of the key the user picks. */
	@Test
	public void J_FKEY_CREATE_pickedKey() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		sybase.scp.ase.so.TableVSO titles = TableJobsTest.titles(db);
		// A unique constraint on authors.name gives page 2 a second key to choose from.
		TableJobsTest.addUnique(TableJobsTest.table(db, "authors"), "name_uq", "name");
		ForeignKeyWizard w = new ForeignKeyWizard(null, false, new ForeignKeysCtrBO(null, null,
			new sybase.scp.ase.so.ForeignKeysCtrVSO("Foreign Keys", titles)));
		w.init("t");
		try {
			ForeignKeyWizBOPage1 p1 = (ForeignKeyWizBOPage1) w.getPage(1);
			// Page 1's table combo holds JLabels whose text is the table name followed by its
			// owner in parentheses.
			for (int i = 0; i < p1.tableKey.getItemCount(); i++)
				if (((javax.swing.JLabel) p1.tableKey.getItemAt(i)).getText().equals("authors (dbo)"))
					p1.tableKey.setSelectedIndex(i);
			w.next();
			ForeignKeyWizBOPage2 p2 = (ForeignKeyWizBOPage2) w.getPage(2);
			// Column 1 of row 0 in page 2's grid shows the referenced key column. It is id with
			// the first key listed, and name once the constraint at index 1, name_uq, is picked.
			assertEquals("id", ((java.util.Vector) p2.tabledata.elementAt(0)).elementAt(1));
			p2.primaryconstraint.setSelectedIndex(1);
			assertEquals("name", ((java.util.Vector) p2.tabledata.elementAt(0)).elementAt(1));
		} finally {
			((Dialog) w.getGO()).dispose();
		}
	}

	static ESPVSO createESP(DatabaseVSO db, String name, String dll) throws Exception {
		ESPWizard w = new ESPWizard(null, false, folder(db, ESPsCtrBO.class, new ESPsCtrVSO("ESPs", db)));
		w.init("t");
		// The ESP wizard takes the procedure name on page 1 and the DLL name on page 2.
		assertTrue(run(w, () -> text(w.getPage(1), "espName", name), () -> text(w.getPage(2), "dllName", dll), () -> { }));
		return (ESPVSO) item(new ESPsCtrVSO("ESPs", db), name);
	}

	@Test
	public void J_ESP_CREATE() throws Exception {
		ESPVSO e = createESP(TableJobsTest.db(), "xp_echo", "sqlsrvdll");
		assertEquals("sqlsrvdll", e.getFilename());
		assertEquals("dbo", e.getOwner());
	}

	@Test
	public void J_ESP_LIST() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createESP(db, "xp_echo", "sqlsrvdll");
		createESP(db, "xp_cmd", "sqlsrvdll");
		// Equality on the whole list shows it holds only these two, sorted by name even though
		// xp_echo was created first.
		assertEquals("[xp_cmd, xp_echo]", names(new ESPsCtrVSO("ESPs", db)).toString());
	}

	@Test
	public void J_ESP_DDL() throws Exception {
		String text = DDLJobsTest.ddl(new ESPBO(null, null, createESP(TableJobsTest.db(), "xp_echo", "sqlsrvdll")), 3000);
		assertTrue(text, text.matches("(?is).*xp_echo.*sqlsrvdll.*"));
	}

	@Test
	public void J_ESP_DELETE() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createESP(db, "xp_echo", "sqlsrvdll").remove();
		assertEquals(0, names(new ESPsCtrVSO("ESPs", db)).size());
	}

	static SegmentVSO createSegment(DatabaseVSO db, String name) throws Exception {
		SegmentWizard w = new SegmentWizard(null, false, folder(db, SegmentsCtrBO.class, new SegmentsCtrVSO("Segments", db)));
		w.init("t");
		// Page 2's device combo is set to master, so the new segment maps onto that device.
		assertTrue(run(w, () -> text(w.getPage(1), "_txtSegmentName", name), () -> select(w.getPage(2), "_cmbDBDeviceName", "master"), () -> { }));
		return (SegmentVSO) item(new SegmentsCtrVSO("Segments", db), name);
	}

	@Test
	public void J_SEGMENT_CREATE() throws Exception {
		SegmentVSO s = createSegment(TableJobsTest.db(), "seg1");
		assertEquals("seg1", s.getSegmentName());
	}

	@Test
	public void J_SEGMENT_LIST() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createSegment(db, "seg1");
		// The built-in segments are listed beside seg1, all in name order.
		assertEquals("[default, logsegment, seg1, system]", names(new SegmentsCtrVSO("Segments", db)).toString());
	}

	@Test
	public void J_SEGMENT_DDL() throws Exception {
		String text = DDLJobsTest.ddl(new SegmentBO(null, null, createSegment(TableJobsTest.db(), "seg1")), 3000);
		assertTrue(text, text.matches("(?is).*sp_addsegment .*seg1.*master.*"));
	}

	@Test
	public void J_SEGMENT_DELETE() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createSegment(db, "seg1").remove();
		// Only absence is checked, since the built-in segments remain after seg1 is removed.
		assertFalse(names(new SegmentsCtrVSO("Segments", db)).contains("seg1"));
	}

	static GroupVSO createGroup(DatabaseVSO db, String name) throws Exception {
		GroupWizard w = new GroupWizard(null, false, folder(db, GroupsCtrBO.class, new GroupsCtrVSO("Groups", db)));
		w.init("t");
		// The group wizard needs only a name on page 1; the empty step reaches the last page.
		assertTrue(run(w, () -> text(w.getPage(1), "_txtGroupName", name), () -> { }));
		return (GroupVSO) item(new GroupsCtrVSO("Groups", db), name);
	}

	@Test
	public void J_GROUP_CREATE() throws Exception {
		assertEquals("staff", createGroup(TableJobsTest.db(), "staff").getDisplayName());
	}

	@Test
	public void J_GROUP_LIST() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createGroup(db, "staff");
		// public is listed beside the new group, in name order.
		assertEquals("[public, staff]", names(new GroupsCtrVSO("Groups", db)).toString());
	}

	@Test
	public void J_GROUP_DDL() throws Exception {
		String text = DDLJobsTest.ddl(new GroupBO(null, null, createGroup(TableJobsTest.db(), "staff")), 1121);
		assertTrue(text, text.matches("(?is).*sp_addgroup .*staff.*"));
	}

	@Test
	public void J_GROUP_DELETE() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createGroup(db, "staff").remove();
		// Only public remains once staff is removed.
		assertEquals("[public]", names(new GroupsCtrVSO("Groups", db)).toString());
	}

	static UserVSO createUser(DatabaseVSO db, String name, String group) throws Exception {
		// The login has to exist before the wizard opens, because page 2 picks it from the login
		// combo, and select leaves the combo unchanged when the name is missing.
		TableJobsTest.conn(db).executeCommand("sp_addlogin " + name + ", 'secret12'");
		UsersWizard w = new UsersWizard(null, false, folder(db, UsersCtrBO.class, new UsersCtrVSO("Users", db)));
		w.init("t");
		// Four steps: name, login, group, and an empty step for the last page. On page 3 the group
		// checkbox is ticked only for a group other than public, then that group is chosen in the
		// combo.
		assertTrue(run(w, () -> text(w.getPage(1), "_txtUserName", name), () -> select(w.getPage(2), "_cmbLoginName", name),
			() -> {
				((javax.swing.JCheckBox) get(w.getPage(3), "_chkGroup")).setSelected(!group.equals("public"));
				select(w.getPage(3), "_cmbGroupName", group);
			}, () -> { }));
		return (UserVSO) item(new UsersCtrVSO("Users", db), name);
	}

	@Test
	public void J_USER_CREATE() throws Exception {
		UserVSO u = createUser(TableJobsTest.db(), "joe", "public");
		assertEquals("joe", u.getDisplayName());
	}

	@Test
	public void J_USER_LIST() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createUser(db, "joe", "public");
		// dbo and guest appear beside joe, in name order.
		assertEquals("[dbo, guest, joe]", names(new UsersCtrVSO("Users", db)).toString());
	}

	@Test
	public void J_USER_DDL() throws Exception {
		// The user item takes command 1120, which differs from the group's 1121 above.
		String text = DDLJobsTest.ddl(new UserBO(null, null, createUser(TableJobsTest.db(), "joe", "public")), 1120);
		assertTrue(text, text.matches("(?is).*sp_adduser .*joe.*"));
	}

	@Test
	public void J_USER_DELETE() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createUser(db, "joe", "public").remove();
		// item returns null once the user is gone from the freshly listed folder.
		assertNull(item(new UsersCtrVSO("Users", db), "joe"));
	}
	static DatabaseVSO createDatabase(sybase.scp.ase.so.ServerVSO server, String name, int mb) throws Exception {
		sybase.scp.ase.so.DatabasesCtrVSO dbs = new sybase.scp.ase.so.DatabasesCtrVSO("Databases", server);
		DatabaseWizard w = new DatabaseWizard(null, false, new DatabasesCtrBO(null, null, dbs));
		w.init("t");
		// Five steps: the name on page 1, a device row on page 2, nothing on page 3, the guest
		// checkbox on page 4, and an empty step for the last page.
		assertTrue(run(w, () -> text(w.getPage(1), "_txtName", name), () -> {
			try {
				// The device row is appended straight to page 2's tableVector, not through its
				// buttons. It holds device master, the size in mb, the usage text MessageText
				// gives for MSG_DATA, and 0.
				java.util.Vector row = new java.util.Vector(java.util.Arrays.asList("master", Integer.valueOf(mb), sybase.scp.ase.MessageText.getString("MSG_DATA"), Integer.valueOf(0)));
				((java.util.Vector) field(w.getPage(2), "tableVector")).addElement(row);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}, () -> { }, () -> ((DatabaseWizBOPage4) w.getPage(4))._chkGuestAccount.setSelected(true), () -> { }));
		return (DatabaseVSO) item(new sybase.scp.ase.so.DatabasesCtrVSO("Databases", server), name);
	}

	@Test
	public void J_DB_CREATE() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 4);
		// The VSO is loaded before its guest and status flags are read.
		db.load(Boolean.TRUE);
		assertTrue(db.hasGuest());
		assertFalse(db.isSystem() || db.isSuspectOrLoad());
	}

	@Test
	public void J_DB_USAGE() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 4);
		db.load(Boolean.TRUE);
		db.RefreshAllocations();
		// A database created with 4 must report 4.0 after ToMB converts the raw total, within
		// 0.01.
		assertEquals(4.0, db.ToMB(db.getTotalSpace()), 0.01);
	}

	@Test
	public void J_DB_EXTEND() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 4);
		// Extending by 2 on master gives 4 + 2 = 6, which is visible only after the reload and
		// refreshed allocations.
		db.AddDDSize("master", 2, 0);
		db.load(Boolean.TRUE);
		db.RefreshAllocations();
		assertEquals(6.0, db.ToMB(db.getTotalSpace()), 0.01);
	}

	/** The Devices page of the property sheet: a size edit after an Apply is sent by the next Apply. */
	@Test
	public void J_DB_EXTEND_twice() throws Exception {
		// Starts at 2. Each ModifyTableVector(1, 0) followed by onApply should add 1, so the
		// expected total is 2 + 1 + 1 = 4.
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 2);
		DatabaseBO bo = new DatabaseBO(null, null, db);
		DatabaseProperties p = new DatabaseProperties(null, false, bo, db, bo);
		p.init("t");
		// The Devices page is found through its jcbMoveLog field.
		DatabasePropBOPage2 devices = (DatabasePropBOPage2) page(p, "jcbMoveLog");
		boolean[] applied = new boolean[2];
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			try {
				// what the Edit button does once its size dialog returns 1 MB more
				devices.ModifyTableVector(1, 0);
				applied[0] = p.onApply();
				devices.ModifyTableVector(1, 0);
				applied[1] = p.onApply();
			} finally {
				((Dialog) p.getGO()).dispose();
			}
		});
		// Both applies must report success before the size is checked on a reloaded VSO.
		assertTrue(applied[0] && applied[1]);
		db.load(Boolean.TRUE);
		db.RefreshAllocations();
		assertEquals(4.0, db.ToMB(db.getTotalSpace()), 0.01);
	}

	@Test
	public void J_DB_OPTIONS() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 2);
		db.SetOption("DB_OP_ALLOW_BULK", true);
		db.SetOption("DB_OP_READ_ONLY", true);
		// A new VSO is found through the Databases folder two parents up from db, so flags cached
		// on the old object cannot satisfy the check.
		db = (DatabaseVSO) item(new sybase.scp.ase.so.DatabasesCtrVSO("Databases", (VSOBase) db.getVSOforParent().getVSOforParent()), "sales");
		assertTrue(db.isOptionOn(DatabaseVSO.DB_OP_ALLOW_BULK) && db.isOptionOn(DatabaseVSO.DB_OP_READ_ONLY));
		// Single-user was never set and must stay off, showing that only the requested options
		// changed.
		assertFalse(db.isOptionOn(DatabaseVSO.DB_OP_SINGLE_USER));
	}

	@Test
	public void J_DB_LIST() throws Exception {
		sybase.scp.ase.so.ServerVSO server = sybase.scp.ase.so.CacheJobsTest.connect();
		createDatabase(server, "sales", 2);
		assertTrue(names(new sybase.scp.ase.so.DatabasesCtrVSO("Databases", server)).containsAll(java.util.Arrays.asList("master", "model", "tempdb", "sales")));
	}

	@Test
	public void J_DB_OPEN() throws Exception {
		java.util.Vector folders = names(TableJobsTest.db());
		// Opening a database lists its object folders; the list is printed when there are fewer
		// than 12.
		assertTrue(folders.toString(), folders.size() >= 12);
	}

	@Test
	public void J_DB_DELETE() throws Exception {
		sybase.scp.ase.so.ServerVSO server = sybase.scp.ase.so.CacheJobsTest.connect();
		createDatabase(server, "sales", 2).remove();
		assertNull(item(new sybase.scp.ase.so.DatabasesCtrVSO("Databases", server), "sales"));
	}

	/** Backup through its buttons: a full-database backup skips the log page; Next waits for a device; Finish on the last page. */
	@Test
	public void J_DB_BACKUP() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 2);
		DatabaseBackupWizard w = new DatabaseBackupWizard(null, false, new DatabaseBO(null, null, db), db);
		w.init("t");
		DBBackupWizGOPage3 devices = (DBBackupWizGOPage3) w.getPage(3);
		// A single Next from the first page must show the device page, page 3.
		press(w, "Next >");
		assertTrue(devices.getGOJPage().isShowing());
		// Next is off while the device table is empty.
		assertFalse(sybase.scp.ase.so.HACompanionJobsTest.button((java.awt.Container) w.getGO(), "Next >").isEnabled());
		press(w, "< Back");
		// The device row is added after going back, so the later Nexts pass page 3 with a device
		// in place.
		devices.getTableModel().addRow(new java.util.Vector(java.util.Arrays.asList(new javax.swing.JLabel("local"), "",
			Boolean.TRUE, Boolean.FALSE, "/tmp/sales.dmp", "", "", "")));
		press(w, "Next >", "Next >", "Next >", "Finish");
		// The dump result is read from the editor SQLEditorJobsTest.editor returns, which must
		// show the server's completion message.
		String text = SQLEditorJobsTest.editor().getText();
		assertTrue(text, text.contains("DUMP is complete"));
	}

	@Test
	public void J_DB_RESTORE() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 2);
		DatabaseRestoreWizard w = new DatabaseRestoreWizard(null, false, new DatabaseBO(null, null, db), db);
		w.init("t");
		((DBRestoreWizGOPage3) w.getPage(2)).getTableModel().addRow(new java.util.Vector(java.util.Arrays.asList(new javax.swing.JLabel("local"), "",
			Boolean.TRUE, Boolean.FALSE, "/tmp/sales.dmp", "", "", "")));
		// The device row was placed before any button was pressed, so two Nexts and Finish run the
		// load.
		press(w, "Next >", "Next >", "Finish");
		String text = SQLEditorJobsTest.editor().getText();
		assertTrue(text, text.contains("LOAD is complete"));
	}

	@Test
	public void J_DB_CHECK() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 2);
		DatabaseConsistancyWizard w = new DatabaseConsistancyWizard(null, false, new DatabaseBO(null, null, db), db);
		w.init("t");
		// doClick fires the checkbox's action listeners as a user click would, which a plain
		// setSelected does not.
		javax.swing.SwingUtilities.invokeAndWait(() -> ((javax.swing.JCheckBox) get(w.getPage(1), "_jcheckb_Overall")).doClick());
		press(w, "Next >", "Finish");
		String text = SQLEditorJobsTest.editor().getText();
		assertTrue(text, text.contains("Checking sales") && text.contains("DBCC execution completed"));
	}

	/** Presses the shown wizard's buttons of those texts in turn on the event thread; each must be on. */
	public static void press(ASBOTabDialogBase wizard, String... texts) throws Exception {
		// Each button gets its own invokeAndWait, so events queued by one click run before the
		// next button is looked up. A disabled button fails with its text in the message.
		for (String text : texts)
			javax.swing.SwingUtilities.invokeAndWait(() -> {
				javax.swing.AbstractButton b = sybase.scp.ase.so.HACompanionJobsTest.button((java.awt.Container) wizard.getGO(), text);
				assertTrue(text + " is off", b.isEnabled());
				b.doClick();
			});
	}

	static Object get(Object page, String name) {
		try {
			// Unchecked wrapper around field, for use inside lambdas.
			return field(page, name);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
	/** The Java Objects folder of tempdb holding what installing a JAR leaves in the catalog: JAR util with two classes, one class outside it. */
	static sybase.scp.ase.so.JavaObjectVSO java() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		sybase.scp.ase.so.ASConnection c = TableJobsTest.conn(db);
		// The catalog rows are written straight into tempdb's sysjars and sysxtypes instead of
		// installing a real JAR. The JAR gets id 1 and the name util.
		c.executeCommand("insert into tempdb.dbo.sysjars(jid, jstatus, jname) values (1, 0, 'util')");
		String[] classes = { "com.acme.util.Text", "com.acme.util.Num", "com.acme.Main" };
		for (int i = 0; i < classes.length; i++)
			c.executeCommand("insert into tempdb.dbo.sysxtypes(xtid, xtstatus, xtname, xtcontainer) values (" + (i + 1) + ", 0, '" + classes[i] + "', " + (i < 2 ? "1" : "null") + ")");
		return new sybase.scp.ase.so.JavaObjectVSO("Java Objects", db);
	}

	static VSOBase folder(sybase.scp.ase.so.JavaObjectVSO java, int n) throws Exception {
		// Skips n children and returns the next one. Tests pass 0 for the package tree, 1 for the
		// class list and 2 for the JAR list, and an n past the end throws NoSuchElementException.
		java.util.Enumeration e = java.open(1);
		for (int i = 0; i < n; i++)
			e.nextElement();
		return (VSOBase) e.nextElement();
	}

	@Test
	public void J_JAVA_LIST() throws Exception {
		java.util.Vector v = names(java());
		// The Java Objects node has three children, the folders folder(java, n) reaches.
		assertEquals(3, v.size());
	}

	@Test
	public void J_JAVACLASS_LIST() throws Exception {
		// Every class is listed by full name, sorted, whether or not it is in a JAR.
		assertEquals("[com.acme.Main, com.acme.util.Num, com.acme.util.Text]", names(folder(java(), 1)).toString());
	}

	@Test
	public void J_JAVAPKG_LIST() throws Exception {
		// Packages nest by full prefix: com holds com.acme, which lists the class Main and the
		// subpackage com.acme.util.
		VSOBase acme = item(item(folder(java(), 0), "com"), "com.acme");
		assertEquals("[com.acme.Main, com.acme.util]", names(acme).toString());
	}

	@Test
	public void J_JAR_LIST() throws Exception {
		VSOBase jar = item(folder(java(), 2), "util");
		// The JAR lists just the two classes whose container is its id.
		assertEquals("[com.acme.util.Num, com.acme.util.Text]", names(jar).toString());
	}

	@Test
	public void J_JAVACLASS_DELETE() throws Exception {
		JavaClassesCtrBO classes = new JavaClassesCtrBO(null, null, folder(java(), 1));
		// expand loads the folder's items before they are searched.
		classes.expand();
		for (Object o : classes.getAllItems())
			if (((sctBaseItem) o).getDisplayName().equals("com.acme.Main")) {
				// The timer answers the confirmation that command 1102 raises on the Main item.
				answerYes();
				((sctBaseItem) o).OnCommand(1102, null);
			}
		// the folder shows the class no more
		assertEquals(2, classes.getNumItems());
	}

	@Test
	public void J_JAR_DELETE() throws Exception {
		sybase.scp.ase.so.JavaObjectVSO java = java();
		// Removing the JAR also removes its classes, so the JAR list empties and only Main stays
		// in the class list.
		item(folder(java, 2), "util").remove();
		assertEquals(0, names(folder(java, 2)).size());
		assertEquals("[com.acme.Main]", names(folder(java, 1)).toString());
	}

	@Test
	public void J_JAR_DELETE_RETAIN() throws Exception {
		sybase.scp.ase.so.JavaObjectVSO java = java();
		((sybase.scp.ase.so.JavaJarsCtrVSO) item(folder(java, 2), "util")).removeRetain();
		assertEquals(0, names(folder(java, 2)).size());
		assertEquals(3, names(folder(java, 1)).size());
	}

	@Test
	public void J_JAVAPKG_DELETE() throws Exception {
		sybase.scp.ase.so.JavaObjectVSO java = java();
		((sybase.scp.ase.so.JavaJarsCtrVSO) item(folder(java, 2), "util")).removeRetain();
		VSOBase util = item(item(item(folder(java, 0), "com"), "com.acme"), "com.acme.util");
		// Once the JAR is gone with its classes kept, removing package com.acme.util drops its two
		// classes and leaves Main.
		util.remove();
		assertEquals("[com.acme.Main]", names(folder(java, 1)).toString());
	}
	/** The name field of the Java property page a Properties command opens on an item. */
	static String javaProps(ASBOTabDialogBase sheet) throws Exception {
		// init is looked up by name, so any sheet class with a public init(String) fits here.
		sheet.getClass().getMethod("init", String.class).invoke(sheet, "t");
		Object pg = page(sheet, "jtextf_name");
		try {
			// Returns the name field and the type label joined by |, as name|type, and disposes
			// the sheet in finally.
			return ((javax.swing.JTextField) field(pg, "jtextf_name")).getText() + "|" + ((javax.swing.JLabel) field(pg, "jlabel_type")).getText();
		} finally {
			((Dialog) sheet.getGO()).dispose();
		}
	}

	@Test
	public void J_JAVACLASS_PROPS() throws Exception {
		VSOBase c = item(folder(java(), 1), "com.acme.Main");
		String text = javaProps(new JavaProperties(null, false, new JavaClassBO(null, null, c)));
		assertTrue(text, text.startsWith("com.acme.Main|"));
	}

	@Test
	public void J_JAVAPKG_PROPS() throws Exception {
		VSOBase com = item(folder(java(), 0), "com");
		String text = javaProps(new JavaProperties(null, false, new JavaPackagesCtrBO(null, null, com)));
		assertTrue(text, text.startsWith("com|"));
	}

	@Test
	public void J_JAR_PROPS() throws Exception {
		VSOBase jar = item(folder(java(), 2), "util");
		String text = javaProps(new JavaJarProperties(null, false, new JavaJarsCtrBO(null, null, jar)));
		// The JAR sheet is checked only for the util prefix.
		assertTrue(text, text.startsWith("util"));
	}

	@Test
	public void J_SEGMENT_EXTEND() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 4);
		// A second device is initialised with raw SQL, and the database is extended onto it by 4,
		// so seg1 can be mapped there.
		TableJobsTest.conn(db).executeCommand("disk init name = 'dev2', physname = '/tmp/dev2.dat', size = 10240");
		db.AddDDSize("dev2", 4, 0);
		SegmentVSO s = createSegment(db, "seg1");
		// seg1 starts on master from createSegment; after dev2 is added and master dropped, the
		// mapping must list dev2 and no longer master.
		s.addDDtoSegment("dev2");
		assertTrue(s.GetSegment().toString(), s.GetSegment().toString().contains("dev2"));
		s.deleteDDfromSegment("master");
		assertFalse(s.GetSegment().toString(), s.GetSegment().toString().contains("master"));
	}

	@Test
	public void J_SEGMENT_THRESHOLD() throws Exception {
		SegmentVSO s = createSegment(TableJobsTest.db(), "seg1");
		// The level is added as 300.0 but dropped as 300, so both forms must name the same
		// threshold.
		s.addThresholdToSegment("sp_thresholdaction", "300.0"); // pages as the Thresholds page sends them
		assertTrue(s.SegmentTableInit().toString(), s.SegmentTableInit().toString().contains("sp_thresholdaction"));
		s.dropThresholdFromSegment("300");
		assertFalse(s.SegmentTableInit().toString(), s.SegmentTableInit().toString().contains("sp_thresholdaction"));
	}

	@Test
	public void J_SEGMENT_PROPS() throws Exception {
		SegmentVSO s = createSegment(TableJobsTest.db(), "seg1");
		assertEquals("seg1", s.getSegmentName());
		// Everything but digits and dots is stripped before parsing, so text such as "2.0 MB"
		// becomes 2.0, which must be above zero.
		assertTrue(Double.parseDouble(s.getSegSize().replaceAll("[^0-9.]", "")) > 0);
	}

	/** The Thresholds page: a last-chance threshold reached by the arrow keys cannot be removed. */
	@Test
	public void J_SEGMENT_THRESHOLD_lastChanceByKeys() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		sctBaseContainer segments = folder(db, SegmentsCtrBO.class, new SegmentsCtrVSO("Segments", db));
		// logsegment is used because the check needs row 0 of its threshold table to hold 1 in
		// column 2, which the event-thread block asserts first.
		SegmentVSO log = (SegmentVSO) item(new SegmentsCtrVSO("Segments", db), "logsegment");
		SegmentProperties p = new SegmentProperties(null, false, new SegmentBO(null, segments, log), log, segments);
		p.init("t");
		SegmentPropBOPage4 thresholds = (SegmentPropBOPage4) page(p, "spsctrBO");
		boolean[] removable = new boolean[1];
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			try {
				assertEquals(1, ((Integer) thresholds.tableModel.getValueAt(0, 2)).intValue());
				// The selection is set directly, the way the arrow keys would set it, and Remove
				// must then be off.
				thresholds.table.setRowSelectionInterval(0, 0); // where the arrow keys put the selection
				removable[0] = thresholds.jcbremove.isEnabled();
			} finally {
				((Dialog) p.getGO()).dispose();
			}
		});
		assertFalse(removable[0]);
	}

	@Test
	public void J_GROUP_MEMBERS() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		GroupVSO g = createGroup(db, "staff");
		createUser(db, "joe", "public");
		// The boolean sets the direction: false adds joe to the group's member list, and true
		// takes him out again.
		g.ChangeGroup("joe", false);
		assertTrue(g.FillTableList().toString(), g.FillTableList().toString().contains("joe"));
		g.ChangeGroup("joe", true);
		assertFalse(g.FillTableList().toString().contains("joe"));
	}

	@Test
	public void J_GROUP_MEMBERS_LIST() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createGroup(db, "staff");
		createUser(db, "joe", "staff");
		// A user created straight into staff is listed as a child of the group item.
		assertEquals("[joe]", names(item(new GroupsCtrVSO("Groups", db), "staff")).toString());
	}

	@Test
	public void J_USER_GROUP() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createGroup(db, "staff");
		// changeGroup moves joe from public to staff, checked on a freshly listed VSO.
		createUser(db, "joe", "public").changeGroup("staff");
		assertEquals("staff", ((UserVSO) item(new UsersCtrVSO("Users", db), "joe")).getGroup());
	}

	@Test
	public void J_USER_ALIAS() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		UserVSO u = createUser(db, "joe", "public");
		TableJobsTest.conn(db).executeCommand("sp_addlogin ann, 'secret12'");
		// The alias needs an existing login, so ann is added first; aliasTable must show it after
		// addAlias and lose it after dropAlias.
		u.addAlias("ann");
		assertTrue(u.aliasTable().toString(), u.aliasTable().toString().contains("ann"));
		u.dropAlias("ann");
		assertFalse(u.aliasTable().toString().contains("ann"));
	}
	/** The database as the Databases folder lists it again, loaded as its property sheet loads it. */
	static DatabaseVSO reload(DatabaseVSO db) throws Exception {
		// Climbs two parents from the database VSO to the server, lists the databases anew and
		// finds this one by name, so values cached on the original object do not affect the reads.
		DatabaseVSO d = (DatabaseVSO) item(new sybase.scp.ase.so.DatabasesCtrVSO("Databases", (VSOBase) db.getVSOforParent().getVSOforParent()), db.getName());
		d.load(Boolean.TRUE);
		return d;
	}

	@Test
	public void J_DB_OWNER() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 2);
		TableJobsTest.conn(db).executeCommand("sp_addlogin joe, 'secret12'");
		db.SetCreator("joe", false);
		assertEquals("joe", reload(db).getCreator());
	}

	@Test
	public void J_DB_CACHE() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 2);
		// A named cache is configured first so the bind has a target.
		TableJobsTest.conn(db).executeCommand("sp_cacheconfig 'c1', '4096K'");
		db.SetCache("c1");
		assertEquals("c1", reload(db).getBoundCache());
	}

	@Test
	public void J_DB_LOGIO() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 2);
		TableJobsTest.conn(db).executeCommand("sp_cacheconfig 'logc', '4096K', logonly");
		// The VSO is loaded before the log cache calls, as failedLogCacheBindLeavesSingleUserOff
		// also does.
		db.load(Boolean.TRUE);
		db.SetLogCache("logc");
		db.SetLogIOSize("4");
		db = reload(db);
		// Only the log cache binding is checked after the reload.
		assertEquals("logc", db.GetLogCache());
	}

	@Test
	public void J_DB_PROPS() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 2);
		DatabaseBO bo = new DatabaseBO(null, null, db);
		DatabaseProperties p = new DatabaseProperties(null, false, bo, db, bo);
		p.init("t");
		// Read-only is set on the page that declares jcheckReadOnly and guest on its own page,
		// both applied by one OK.
		Object pg = page(p, "jcheckReadOnly");
		javax.swing.JCheckBox guest = (javax.swing.JCheckBox) get(page(p, "jcheckGuest"), "jcheckGuest");
		assertTrue(guest.isSelected()); // a new database has the guest user of model
		assertTrue(ok(p, () -> { guest.setSelected(false); ((javax.swing.JCheckBox) get(pg, "jcheckReadOnly")).setSelected(true); }));
		// Read-only is checked on a reloaded VSO, so it must have reached the server.
		assertTrue(reload(db).isOptionOn(DatabaseVSO.DB_OP_READ_ONLY));
		// the sheet opened again shows the General page's change
		p = new DatabaseProperties(null, false, bo, db, bo);
		p.init("t");
		// A second sheet built over the same BO must show guest cleared.
		boolean shown = ((javax.swing.JCheckBox) get(page(p, "jcheckGuest"), "jcheckGuest")).isSelected();
		((Dialog) p.getGO()).dispose();
		assertFalse(shown);
	}
	@Test
	public void J_ESP_PROPS() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		ESPVSO e = createESP(db, "xp_echo", "sqlsrvdll");
		ESPProperties p = new ESPProperties(null, false, new ESPBO(null, null, e), folder(db, ESPsCtrBO.class, new ESPsCtrVSO("ESPs", db)));
		p.init("t");
		Object pg = page(p, "dllName");
		// The timer answers a question the DLL change raises, so the OK step can finish.
		answerYes();
		assertTrue(ok(p, () -> text(pg, "dllName", "otherdll")));
		assertEquals("otherdll", ((ESPVSO) item(new ESPsCtrVSO("ESPs", db), "xp_echo")).getFilename());
	}

	static sybase.scp.ase.util.SyPermission publicRow(ESPVSO e) throws Exception {
		// The group permission list is refreshed before each search, so a second call sees state
		// applied after the first. Returns null when no public row exists.
		e.setgroupPermissionList();
		for (Object o : e.getgroupPermissionList())
			if (((sybase.scp.ase.util.SyPermission) o).getName().equals("public"))
				return (sybase.scp.ase.util.SyPermission) o;
		return null;
	}

	@Test
	public void J_ESP_PERMS() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		ESPVSO e = createESP(db, "xp_echo", "sqlsrvdll");
		sybase.scp.ase.util.SyPermission pub = publicRow(e);
		// The state is a bit set: masking with _execute isolates that one right, so other rights
		// in the row do not affect the check.
		assertEquals(0, pub.getcurrentState() & sybase.scp.ase.util.SyPermission._execute);
		// The state is replaced with _execute alone, then ApplySQL sends it for tempdb, and a
		// fresh publicRow call reads it back.
		pub.setcurrentState(sybase.scp.ase.util.SyPermission._execute);
		pub.ApplySQL(e, "tempdb");
		assertEquals(sybase.scp.ase.util.SyPermission._execute, publicRow(e).getcurrentState() & sybase.scp.ase.util.SyPermission._execute);
	}

	@Test
	public void J_USER_PROPS() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createGroup(db, "staff");
		UserVSO u = createUser(db, "joe", "public");
		UserProperties p = new UserProperties(null, false, new UserBO(null, null, u), folder(db, UsersCtrBO.class, new UsersCtrVSO("Users", db)));
		p.init("t");
		Object pg = page(p, "jcomboGroup");
		// The new group is picked on the page holding jcomboGroup, then read back from a freshly
		// listed user.
		assertTrue(ok(p, () -> select(pg, "jcomboGroup", "staff")));
		assertEquals("staff", ((UserVSO) item(new UsersCtrVSO("Users", db), "joe")).getGroup());
	}

	@Test
	public void J_GROUP_PROPS() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		GroupVSO g = createGroup(db, "staff");
		GroupProperties p = new GroupProperties(null, false, new GroupBO(null, null, g), g, folder(db, GroupsCtrBO.class, new GroupsCtrVSO("Groups", db)));
		p.init("t");
		Object pg = page(p, "jlabelgroupname");
		assertEquals("staff", ((javax.swing.JLabel) get(pg, "jlabelgroupname")).getText());
		// OK with nothing changed must still succeed.
		assertTrue(ok(p, () -> { }));
	}
	/** The Users page of the public group: selecting a member leaves Remove off. */
	@Test
	public void J_GROUP_PROPS_publicMembers() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createUser(db, "joe", "public");
		GroupVSO g = (GroupVSO) item(new GroupsCtrVSO("Groups", db), "public");
		GroupProperties p = new GroupProperties(null, false, new GroupBO(null, null, g), g, folder(db, GroupsCtrBO.class, new GroupsCtrVSO("Groups", db)));
		p.init("t");
		GroupPropBOPage2 users = (GroupPropBOPage2) page(p, "jcb_properties");
		boolean[] removable = new boolean[1];
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			try {
				// Row 0 of the public group's member table is selected, and its Remove button must
				// stay off.
				users.table.setRowSelectionInterval(0, 0);
				removable[0] = ((javax.swing.JButton) get(users, "jcbremove")).isEnabled();
			} finally {
				((Dialog) p.getGO()).dispose();
			}
		});
		assertFalse(removable[0]);
	}
	@Test
	public void J_USER_PERMS() throws Exception {
		// the Commands page: tick "create table" for the user in the grid, then OK applies the row
		UserVSO u = createUser(TableJobsTest.db(), "joe", "public");
		// setUserCommand loads the command grid and getUserCommand returns it. _table is ORed into
		// the existing state so the other commands keep theirs, then reloaded after ApplySQL.
		u.setUserCommand();
		sybase.scp.ase.util.UserCommand c = u.getUserCommand();
		assertEquals(0, c.getcurrentState() & sybase.scp.ase.util.SyCommand._table);
		c.setcurrentState(c.getcurrentState() | sybase.scp.ase.util.SyCommand._table);
		c.ApplySQL(u, "tempdb");
		u.setUserCommand();
		assertEquals(sybase.scp.ase.util.SyCommand._table, u.getUserCommand().getcurrentState() & sybase.scp.ase.util.SyCommand._table);
	}
	@Test
	public void J_GROUP_PERMS() throws Exception {
		GroupVSO g = createGroup(TableJobsTest.db(), "staff");
		g.setGroupCommand();
		sybase.scp.ase.util.GroupCommand c = g.getGroupCommand();
		// Same round trip for a group with the _view bit; the reload must show that bit set.
		c.setcurrentState(c.getcurrentState() | sybase.scp.ase.util.SyCommand._view);
		c.ApplySQL(g, "tempdb");
		g.setGroupCommand();
		assertEquals(sybase.scp.ase.util.SyCommand._view, g.getGroupCommand().getcurrentState() & sybase.scp.ase.util.SyCommand._view);
	}
	@Test
	public void J_DB_DDLALL() throws Exception {
		// what the command hands the DDL generator once the file is chosen in the file dialog
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 2);
		createDefault(db, "zero", "0");
		sybase.scp.ase.so.ASConnection conn = TableJobsTest.conn(db);
		java.io.File out = java.io.File.createTempFile("sales", ".sql");
		// The option table uses the keys the generator takes: user, password, host:port, database,
		// object type DB, object name and output path.
		java.util.Hashtable h = new java.util.Hashtable();
		h.put("-U", conn.getCurrentUser());
		h.put("-P", conn.getPassword());
		h.put("-S", conn.getHostName() + ":" + conn.getPortNum());
		h.put("-D", "sales");
		h.put("-T", "DB");
		h.put("-N", "sales");
		h.put("-O", out.getPath());
		SybDDLGenerator.generateDDL(h);
		// The file is read whole and deleted before the check. The pattern wants the create
		// database on some device with size 2M, followed later by the default zero.
		String text = new String(java.nio.file.Files.readAllBytes(out.toPath()));
		out.delete();
		assertTrue(text, text.matches("(?is).*create database sales on \\w+ = '2M'\\s.*create default .*zero.*"));
	}
	static int error(sybase.scp.ase.so.ASConnection c, String sql) {
		try {
			c.executeCommand(sql);
		} catch (java.sql.SQLException e) {
			// The server's error code of a failing statement, or 0 when it runs.
			return e.getErrorCode();
		}
		return 0;
	}

	@Test
	public void serverRefusesWhatTheseJobsMustNotDo() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		createDefault(db, "zero", "0");
		createESP(db, "xp_echo", "sqlsrvdll");
		sybase.scp.ase.so.ASConnection c = TableJobsTest.conn(db);
		c.executeCommand("use tempdb");
		// Creating a default or a procedure under a name already in use must fail with the same
		// code.
		assertEquals(2714, error(c, "create default zero as 1"));
		assertEquals(2714, error(c, "create procedure xp_echo as external name 'x'"));
		// Dropping the default zero as if it were a rule must fail.
		assertEquals(3701, error(c, "drop rule zero"));
		c.executeCommand("sp_addtype num, int");
		c.executeCommand("sp_bindefault zero, num");
		// A default bound to a user type cannot be dropped; once unbound, the drop succeeds.
		assertEquals(3716, error(c, "drop default zero"));
		c.executeCommand("sp_unbindefault num");
		assertEquals(0, error(c, "drop default zero"));
		assertEquals(0, error(c, "drop procedure xp_echo"));
		// A second drop of the same procedure fails, so each drop removes exactly one object.
		assertEquals(3701, error(c, "drop procedure xp_echo"));
	}

	@Test
	public void wizardStaysOpenWhenTheServerRefuses() throws Exception {
		// a second default of the same name: Finish shows the server's error and keeps the wizard
		DatabaseVSO db = TableJobsTest.db();
		createDefault(db, "zero", "0");
		DefaultsWizard w = new DefaultsWizard(null, false, folder(db, DefaultsCtrBO.class, new DefaultsCtrVSO("Defaults", db)));
		w.init("t");
		// The timer answers the server error the refused Finish reports; run must then return
		// false because Finish failed.
		answerYes();
		assertFalse(run(w, () -> text(w.getPage(1), "_txtDefaultsName", "zero"), () -> text(w.getPage(2), "_txtDefault", "1"), () -> { }));
	}
	@Test
	public void J_JAVA_INSTALL() throws Exception {
		// the wizard up to Finish: a JAR already in the database is installed with -update
		sybase.scp.ase.so.JavaObjectVSO objects = java();
		java.io.File jar = java.io.File.createTempFile("util", ".jar");
		JavaWizard w = new JavaWizard(null, false, new JavaObjectBO(null, null, objects), objects);
		w.init("t");
		String[] cmd = new String[1];
		answerYes();
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			try {
				// The temp file path fills both page 1 fields and the page 2 file field, and util
				// names the JAR already in sysjars.
				text(w.getPage(1), "_jtextf_instjava", jar.getPath());
				text(w.getPage(1), "_jtextf_interface", jar.getPath());
				w.next();
				text(w.getPage(2), "_jtextf_filename", jar.getPath());
				text(w.getPage(2), "_jtextf_JAR", "util");
				w.next();
				// Only the command line is built, not run; the JAR name matching an installed JAR
				// adds -update.
				cmd[0] = w.createCommand(false);
			} finally {
				((Dialog) w.getGO()).dispose();
			}
		});
		jar.delete();
		assertTrue(cmd[0], cmd[0].startsWith(jar.getPath() + " -update  -f " + jar.getPath() + " -j util -S "));
	}

	/** A failed log cache bind switches single-user back off and the connection back to master. */
	@Test
	public void failedLogCacheBindLeavesSingleUserOff() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 2);
		db.load(Boolean.TRUE);
		try {
			// Binding the log to a cache that does not exist must throw SQLException.
			db.SetLogCache("nosuchcache");
			org.junit.Assert.fail("the bind should fail");
		} catch (java.sql.SQLException e) {
		}
		// OpenQuery returns rows as String arrays; the first column of the first row is trimmed
		// before being compared with master.
		assertEquals("master", ((String[]) sybase.scp.ase.so.Utility.OpenQuery("select db_name()", TableJobsTest.conn(db)).elementAt(0))[0].trim());
		// Single-user is read on a reloaded VSO, so it must be off on the server itself.
		assertFalse(reload(db).GetOption("DB_OP_SINGLE_USER"));
	}

	/** Setting an option to the state it already has keeps the cached state on. */
	@Test
	public void optionSetTwiceStaysOn() throws Exception {
		DatabaseVSO db = createDatabase(sybase.scp.ase.so.CacheJobsTest.connect(), "sales", 2);
		db.load(Boolean.TRUE);
		db.SetOption("DB_OP_READ_ONLY", true);
		// The second identical SetOption must not flip the cached flag back off.
		db.SetOption("DB_OP_READ_ONLY", true);
		assertTrue(db.GetOption("DB_OP_READ_ONLY"));
	}
}
