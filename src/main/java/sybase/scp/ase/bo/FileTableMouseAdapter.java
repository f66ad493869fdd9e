/*
 * On mouse release over the icon column of an existing row, swaps that row between file and folder
 * and refreshes the model; any other release is consumed.
 */
package sybase.scp.ase.bo;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FileTableMouseAdapter extends MouseAdapter
{
	private final ProxyTableWizBOPage5c page;

	FileTableMouseAdapter(ProxyTableWizBOPage5c page)
	{
		this.page = page;
	}
	
	public void mouseReleased(MouseEvent e)
	{
		Point pt = e.getPoint();	
		int theRow = page._tblFiles.rowAtPoint(pt);
		int theCol = page._tblFiles.columnAtPoint(pt);
		int tableRowCount = page._tblFiles.getRowCount(); 
		// rowAtPoint gives -1 outside any row, so toggleFileIcon only sees real rows.
		if (theCol == 0  && theRow !=-1 && theRow < tableRowCount)
		{
			page._tblFiles.editCellAt(theRow, theCol, e);
			page._tblFiles.isEditing();
			page.toggleFileIcon(theRow);
			// Full refresh repaints the swapped icon and any cleared column 3 value.
			page.tableModel.fireTableDataChanged();
		}
		else
        {
		    e.consume(); 
		}
	}
}
