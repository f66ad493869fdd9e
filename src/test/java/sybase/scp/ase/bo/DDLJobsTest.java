/*
 * Each test builds one database object through the helpers of the so-package tests and wraps it in
 * its BO with null parent arguments. It then fires that item's DDL command and checks the text the
 * shared DDL window ends up holding. The helper ddl reads that window through a static field of
 * DDLWriter, so every check depends on the command having opened and filled that one frame.
 */
package sybase.scp.ase.bo;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import sybase.scf.editor.EditorComponent;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.ProgramJobsTest;
import sybase.scp.ase.so.TableJobsTest;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.UniqueConstraintVSO;

/**
 * The "Generate DDL" command of each database object (J-*-DDL) from its item's menu, and the DDL
 * window it writes into (J-OTHER-DDLWINDOW), against the server stand-in.
 */
public class DDLJobsTest {

	/** The text of the DDL window after the command. */
	static String ddl(sybase.scf.bo.sctBaseItem item, int cmd) throws Exception {
		// The command id differs by kind of object (1124 for tables, 1122 for indexes, 1121 for
		// most others), so each caller passes the id its item takes.
		item.OnCommand(cmd, null);
		// The frame is reached through the static field ddlWF, read with a null receiver, so it is
		// whichever frame the last command left there.
		Field f = DDLWriter.class.getDeclaredField("ddlWF");
		f.setAccessible(true);
		DDLWriterFrame frame = (DDLWriterFrame) f.get(null);
		// If the command did not show the window, the test fails here rather than comparing stale
		// or empty text.
		assertTrue(frame.isVisible());
		return frame.oEC.getText();
	}

	@Test
	public void J_TABLE_DDL() throws Exception {
		TableVSO t = TableJobsTest.authors(TableJobsTest.db());
		String text = ddl(new TableBO(null, null, t), 1124);
		// With (?s) the dots also match line breaks, so the pattern can span the multi-line
		// statement, and " +" allows any padding before the column type.
		assertTrue(text, text.matches("(?s).*create table .*authors.*name +varchar\\(40\\).*"));
	}

	@Test
	public void J_INDEX_DDL() throws Exception {
		TableVSO t = TableJobsTest.authors(TableJobsTest.db());
		VSOBase i = TableJobsTest.addIndex(t, "name_ix", true, "name");
		String text = ddl(new IndexBO(null, null, i), 1122);
		assertTrue(text, text.matches("(?s).*create unique nonclustered index name_ix.*\\(name.*"));
	}

	@Test
	public void J_UNIQUE_DDL() throws Exception {
		TableVSO t = TableJobsTest.authors(TableJobsTest.db());
		UniqueConstraintVSO u = TableJobsTest.addUnique(t, "name_uq", "name");
		String text = ddl(new UniqueConstraintBO(null, null, u), 1121);
		assertTrue(text, text.matches("(?s).*name_uq.*unique.*\\(name.*"));
	}

	@Test
	public void J_FKEY_DDL() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		TableVSO t = TableJobsTest.titles(db);
		VSOBase fk = TableJobsTest.addForeignKey(db, t, "fk_author");
		String text = ddl(new ForeignKeyBO(null, null, fk), 1121);
		assertTrue(text, text.matches("(?s).*fk_author.*foreign key.*author.*references.*authors.*"));
	}

	@Test
	public void J_TRIGGER_DDL() throws Exception {
		TableVSO t = TableJobsTest.authors(TableJobsTest.db());
		VSOBase tr = TableJobsTest.addTrigger(t, "authors_trg");
		String text = ddl(new TriggerBO(null, null, tr), 1121);
		// Trigger, procedure and view source is compared with contains, because their text must
		// come back exactly as written.
		assertTrue(text, text.contains("CREATE TRIGGER dbo.authors_trg ON dbo.authors"));
	}

	@Test
	public void J_PROC_DDL() throws Exception {
		VSOBase p = ProgramJobsTest.createProc(ProgramJobsTest.withTables());
		String text = ddl(new StoredProcedureBO(null, null, p), 1121);
		assertTrue(text, text.contains("select title from titles where author = @id"));
	}

	@Test
	public void J_VIEW_DDL() throws Exception {
		VSOBase v = ProgramJobsTest.createView(ProgramJobsTest.withTables());
		String text = ddl(new ViewBO(null, null, v), 1121);
		assertTrue(text, text.contains("CREATE VIEW dbo.cheap AS"));
	}
}
