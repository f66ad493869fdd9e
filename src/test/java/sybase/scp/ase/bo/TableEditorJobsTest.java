package sybase.scp.ase.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import sybase.scp.ase.so.ColumnVSO;
import sybase.scp.ase.so.ColumnsCtrVSO;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.TableJobsTest;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.UniqueConstraintsCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;

/**
 * J-OTHER-TABLEEDITOR: the table editor the "Add Table" item opens; its toolbar adds column rows,
 * the grid takes name, type, size and nulls, and Save creates the table on the server stand-in.
 */
public class TableEditorJobsTest {

	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static AbstractButton button(Container c, String command) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && command.equals(((AbstractButton) k).getActionCommand()))
				return (AbstractButton) k;
			if (k instanceof Container) {
				AbstractButton b = button((Container) k, command);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	@Test
	public void J_OTHER_TABLEEDITOR() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		UserTablesCtrVSO tables = new UserTablesCtrVSO("User Tables", db);
		// the editor keeps its options in the provider's profile
		ASEProvider provider = (ASEProvider) new sybase.scf.jviewer.ScjViewer().loadProvider("sybase.scp.ase.ASEPlugin");
		TablesCtrBO folder = new TablesCtrBO(provider, new DatabaseBO(provider, null, db), tables);
		TableEditor editor = new TableEditor(null, false, folder, new TableVSO("Unnamed", tables));
		editor.init("Table", 1);
		Container window = (Container) editor.getGO();
		try {
			TableEditBOPage page = (TableEditBOPage) field(editor, "_dlgPage");
			((JTextField) field(page, "_tableNameTextField")).setText("books");
			JTable grid = ((sybase.scp.ase.table.JTableEditor) field(page, "_jcolumnDataGrid")).getTable();
			// the first row is there when the editor opens; the toolbar's first button adds one more
			button(window, "0").doClick();
			assertEquals(2, grid.getRowCount());
			// the new row's name cell is open for typing; the values go in as the cells commit them
			if (grid.isEditing())
				grid.getCellEditor().cancelCellEditing();
			grid.setValueAt("isbn", 0, 1);
			grid.setValueAt("char", 0, 2);
			grid.setValueAt("13", 0, 3);
			grid.setValueAt(Boolean.FALSE, 0, 5);
			grid.setValueAt("title", 1, 1);
			grid.setValueAt("varchar", 1, 2);
			grid.setValueAt("80", 1, 3);
			grid.setValueAt(Boolean.TRUE, 1, 5);
			button(window, "3").doClick();
			// the saved table's columns come back in the grid; a column added and deleted again on
			// the last row leaves them
			assertEquals(2, grid.getRowCount());
			button(window, "0").doClick();
			grid.setRowSelectionInterval(2, 2);
			DatabaseObjectJobsTest.answerYes();
			button(window, "1").doClick();
			assertEquals(2, grid.getRowCount());
		} finally {
			((Dialog) window).dispose();
		}
		TableVSO books = TableJobsTest.table(db, "books");
		ColumnsCtrVSO cols = new ColumnsCtrVSO("Columns", books);
		assertEquals("[isbn, title]", TableJobsTest.names(cols.open(1)).toString());
		ColumnVSO title = (ColumnVSO) TableJobsTest.item(new ColumnsCtrVSO("Columns", books).open(1), "title");
		assertEquals(80, title.getWidth());
		assertTrue(title.isAllowNulls());
	}

	/** The editor on an existing table, as the table's Edit command opens it. */
	static TableEditor edit(DatabaseVSO db, TableVSO t) throws Exception {
		ASEProvider provider = (ASEProvider) new sybase.scf.jviewer.ScjViewer().loadProvider("sybase.scp.ase.ASEPlugin");
		TablesCtrBO folder = new TablesCtrBO(provider, new DatabaseBO(provider, null, db), new UserTablesCtrVSO("User Tables", db));
		TableEditor editor = new TableEditor(null, false, new TableBO(provider, folder, t), t);
		editor.init("Table", 2);
		return editor;
	}

	static JTable grid(TableEditor editor) throws Exception {
		return ((sybase.scp.ase.table.JTableEditor) field(field(editor, "_dlgPage"), "_jcolumnDataGrid")).getTable();
	}

	/** A click on the key cell of a row (column 0) toggles its key. */
	static void clickKeyCell(JTable grid, int row) {
		java.awt.Rectangle r = grid.getCellRect(row, 0, false);
		grid.dispatchEvent(new java.awt.event.MouseEvent(grid, java.awt.event.MouseEvent.MOUSE_RELEASED, 0, 0, r.x + 1, r.y + 1, 1, false));
	}

	/** Typed letters complete a datatype; on the grid, Space toggles the key of the key cell. */
	@Test
	public void gridKeysAndDatatypeCompletion() throws Exception {
		DatabaseVSO db = TableJobsTest.db();
		TableEditor editor = edit(db, TableJobsTest.authors(db));
		try {
			JTable grid = grid(editor);
			// a new column's datatype cell
			button((Container) editor.getGO(), "0").doClick();
			grid.editCellAt(grid.getRowCount() - 1, 2);
			JTextField type = (JTextField) field(field(editor, "_dlgPage"), "_editorTextField");
			type.dispatchEvent(new KeyEvent(type, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'v'));
			assertTrue(type.getText(), type.getText().startsWith("var"));
			grid.getCellEditor().cancelCellEditing();
			grid.changeSelection(0, 0, false, false);
			Object key = grid.getValueAt(0, 0);
			grid.dispatchEvent(new KeyEvent(grid, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
			assertNotSame(key, grid.getValueAt(0, 0));
		} finally {
			((Dialog) editor.getGO()).dispose();
		}
	}

	@Test
	public void deleteWithNoSelectionAfterAnEarlierDelete() throws Exception {
		// name is deleted, then Delete with nothing selected takes the last row, price: Save drops both
		DatabaseVSO db = TableJobsTest.db();
		TableEditor editor = edit(db, TableJobsTest.authors(db));
		Container window = (Container) editor.getGO();
		try {
			JTable grid = grid(editor);
			grid.setRowSelectionInterval(1, 1);
			DatabaseObjectJobsTest.answerYes();
			button(window, "1").doClick();
			grid.clearSelection();
			DatabaseObjectJobsTest.answerYes();
			button(window, "1").doClick();
			assertEquals(1, grid.getRowCount());
			button(window, "3").doClick();
		} finally {
			((Dialog) window).dispose();
		}
		assertEquals("[id]", TableJobsTest.names(new ColumnsCtrVSO("Columns", TableJobsTest.table(db, "authors")).open(1)).toString());
	}

	@Test
	public void keyChangesSavedWithDeletedColumns() throws Exception {
		// books(note null, isbn key, title): note is deleted and the key moves to title, then the
		// key column title is deleted; each Save drops the columns and keeps the key as the grid shows
		DatabaseVSO db = TableJobsTest.db();
		TableVSO books = TableJobsTest.createTable(db, "books", new Object[] { "note", "varchar", 20, null, true, false },
			new Object[] { "isbn", "char", 13, null, false, true }, new Object[] { "title", "varchar", 80, null, false, false });
		TableEditor editor = edit(db, books);
		Container window = (Container) editor.getGO();
		try {
			JTable grid = grid(editor);
			grid.setRowSelectionInterval(0, 0);
			DatabaseObjectJobsTest.answerYes();
			button(window, "1").doClick();
			clickKeyCell(grid, 0);
			clickKeyCell(grid, 1);
			button(window, "3").doClick();
			books = TableJobsTest.table(db, "books");
			assertEquals("[isbn, title]", TableJobsTest.names(new ColumnsCtrVSO("Columns", books).open(1)).toString());
			assertEquals("{title=title}", new ColumnsCtrVSO("Columns", books).getPrimaryKeyColumns().toString());
			grid.setRowSelectionInterval(1, 1);
			DatabaseObjectJobsTest.answerYes();
			button(window, "1").doClick();
			button(window, "3").doClick();
		} finally {
			((Dialog) window).dispose();
		}
		books = TableJobsTest.table(db, "books");
		assertEquals("[isbn]", TableJobsTest.names(new ColumnsCtrVSO("Columns", books).open(1)).toString());
		assertFalse(new UniqueConstraintsCtrVSO("Unique Constraints", books).open(1).hasMoreElements());
	}
}
