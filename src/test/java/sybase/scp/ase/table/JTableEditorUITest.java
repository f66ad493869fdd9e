/*
 * Tests JTableEditorUI's editing keys on a JTETable. The actions are called by name from the
 * table's action map, not through real key presses, and the tests check which cell the edit moves
 * to when some cells are marked not traversable. Other tests check that Tab is bound while a cell
 * editor has focus, that a key a numeric cell editor passes on keeps the edit open, and that the
 * numeric field drops typed letters. Every test sets JTableEditorUI on the table before it uses
 * the table's actions or bindings.
 */
package sybase.scp.ase.table;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

/**
 * The table editor's keys (J-TABLE-CREATE and the other table editor jobs): Tab, Shift-Tab, Down
 * and Up move the edit to the next cell the JTETable lets the user reach.
 */
public class JTableEditorUITest {

	/**
	 * Calls the named Action directly with a made-up ActionEvent, so only the action's cell
	 * movement is tested and not its key binding; a name with no action gives null from get and a
	 * NullPointerException.
	 */
	private static void press(JTETable t, String action) {
		t.getActionMap().get(action).actionPerformed(new ActionEvent(t, ActionEvent.ACTION_PERFORMED, action));
	}

	@Test
	public void tabSkipsCellsThatAreNotTraversable() {
		JTETable t = new JTETable();
		t.setModel(new DefaultTableModel(3, 3));
		t.setUI(new JTableEditorUI());
		// In the 3x3 grid, (0,1) and (1,0) are blocked. From (0,0), next goes to (0,2), then wraps
		// past (1,0) to (1,1); previous returns to (0,2); two next-row presses go (1,2) then
		// (2,2).
		t.setCellTraversable(0, 1, false);
		t.setCellTraversable(1, 0, false);

		t.editCellAt(0, 0);
		press(t, "jteNextCell");
		assertEquals(0, t.getEditingRow());
		assertEquals(2, t.getEditingColumn());
		press(t, "jteNextCell");
		assertEquals(1, t.getEditingRow());
		assertEquals(1, t.getEditingColumn());
		press(t, "jtePreviousCell");
		assertEquals(0, t.getEditingRow());
		assertEquals(2, t.getEditingColumn());
		press(t, "jteNextRow");
		press(t, "jteNextRow");
		assertEquals(2, t.getEditingRow());
		assertEquals(2, t.getEditingColumn());
		// In the last row, next-row keeps the edit in row 2 instead of wrapping to row 0.
		press(t, "jteNextRow");
		assertEquals(2, t.getEditingRow());
	}

	@Test
	public void keysAreBoundForTheCellEditors() {
		JTETable t = new JTETable();
		t.setUI(new JTableEditorUI());
		// The binding is in the WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map, so Tab reaches the table's
		// action while the editor component inside the table holds focus.
		assertEquals("jteNextCell", t.getInputMap(javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
				.get(javax.swing.KeyStroke.getKeyStroke("TAB")));
	}

	/** A key the size editor hands to the table (Ctrl+A) leaves the edit open. */
	@Test
	public void editorKeysPassedToTheTableKeepTheEdit() {
		JTETable t = new JTETable();
		t.setModel(new DefaultTableModel(3, 3));
		t.setUI(new JTableEditorUI());
		JTETextFieldNumeric f = new JTETextFieldNumeric(t);
		t.editCellAt(0, 0);
		// The event's source is the numeric field and it is handed straight to the table's
		// keyPressed, the same way an editor passes a key on; the edit must still be on row 0
		// afterwards.
		t.keyPressed(new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_A, 'a'));
		assertEquals(0, t.getEditingRow());
	}

	@Test
	public void sizeCellTakesOnlyTypedDigits() throws Exception {
		JTETextFieldNumeric f = new JTETextFieldNumeric(new JTETable());
		// Each KEY_TYPED goes through the field's key bindings on the event thread; for "1a2" the
		// letter is dropped and "12" is left.
		SwingUtilities.invokeAndWait(() -> {
			for (char c : "1a2".toCharArray()) {
				SwingUtilities.processKeyBindings(new KeyEvent(f, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
			}
		});
		assertEquals("12", f.getText());
	}
}
