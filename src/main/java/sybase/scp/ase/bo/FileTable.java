/*
 * Table whose editability depends on the column: the icon column is never edited directly, and
 * column 3 is editable only on rows the owning page reports as folders.
 */
package sybase.scp.ase.bo;

import javax.swing.JTable;
import javax.swing.table.TableModel;

final class FileTable extends JTable
{
	private final ProxyTableWizBOPage5c page;
	
	FileTable(ProxyTableWizBOPage5c page, TableModel tm)
	{
		super(tm);
		this.page = page;
	}	
	
	public boolean isCellEditable(int row, int column)
	{
		switch (column)
		{
		case 0:
			return(false);
		case 1:
		case 2:
			return(true);
		case 3:
			return(page.isFolder(row));
		default:
			return(true);
		}
	}
	
	public boolean manageFocus()
	{
		return(true);
	}
}
