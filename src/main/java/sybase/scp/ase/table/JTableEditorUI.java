package sybase.scp.ase.table;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.plaf.basic.BasicTableUI;

/**
 * Table UI of the table editor. Tab and Shift-Tab move to the next or previous traversable cell
 * (row by row), Up and Down to the same column of the row above or below, skipping the cells the
 * JTETable marks as not traversable, and editing starts in the cell reached. The keys are bound
 * for the table and for the cell editors inside it.
 */
public class JTableEditorUI extends BasicTableUI
{
	public JTableEditorUI()
	{
	}

	protected void installKeyboardActions()
	{
		super.installKeyboardActions();

		ActionMap am = table.getActionMap();
		am.put("jteNextCell", new MoveAction(0, 1));
		am.put("jtePreviousCell", new MoveAction(0, -1));
		am.put("jteNextRow", new MoveAction(1, 0));
		am.put("jtePreviousRow", new MoveAction(-1, 0));

		int[] conditions = {JComponent.WHEN_FOCUSED, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT};
		for (int i = 0; i < conditions.length; i++)
		{
			InputMap im = table.getInputMap(conditions[i]);
			im.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "jteNextCell");
			im.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK), "jtePreviousCell");
			im.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "jteNextRow");
			im.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "jtePreviousRow");
		}
	}

	/**
	 * Moves from the current cell by whole rows (rowStep) or cell by cell (columnStep, wrapping
	 * to the next or previous row).
	 */
	private class MoveAction extends AbstractAction
	{
		private final int rowStep;
		private final int columnStep;

		MoveAction(int rowStep, int columnStep)
		{
			this.rowStep = rowStep;
			this.columnStep = columnStep;
		}

		public void actionPerformed(ActionEvent e)
		{
			JTable t = table;
			int row = t.isEditing() ? t.getEditingRow() : t.getSelectedRow();
			int column = t.isEditing() ? t.getEditingColumn() : t.getSelectedColumn();
			if (row < 0)
				row = 0;
			if (column < 0)
				column = 0;

			int rows = t.getRowCount();
			int columns = t.getColumnCount();
			int r = row;
			int c = column;
			while (true)
			{
				if (rowStep != 0)
					r += rowStep;
				else
				{
					c += columnStep;
					if (c >= columns)
					{
						c = 0;
						r++;
					}
					else if (c < 0)
					{
						c = columns - 1;
						r--;
					}
				}
				if (r < 0 || r >= rows)
					return;
				if (traversable(t, r, c))
					break;
			}

			if (t.isEditing() && !t.getCellEditor().stopCellEditing())
				return;
			t.changeSelection(r, c, false, false);
			t.editCellAt(r, c);
		}
	}

	static boolean traversable(JTable t, int row, int column)
	{
		if (t instanceof JTETable && !((JTETable)t).isCellTraversable(row, column))
			return false;
		return t.isCellEditable(row, column);
	}
}
