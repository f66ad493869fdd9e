package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/**
 * Wizard page listing files or directories. Each row holds a type icon, a table name, a file name
 * and a recurse flag.
 */
class ProxyTableWizBOPage5c extends ASBOPageBase
{
	private JScrollPane jscrollp_1;
	private JButton jcb_Add;
	private JButton jcb_Del;
	public JTable _tblFiles;
	public JLabelTableModel tableModel; 
	private Vector tableVector = new Vector();
	private Vector headings = new Vector(); 
	private Icon _icoFileIcon;
	private Icon _icoDirIcon;


	public ProxyTableWizBOPage5c(BOTabDialogBase parent, Image graphic)
		throws Exception
	{
		super(parent, "wiz.ProxyTableWizGOPage5c", graphic, MessageText.getString("MSG_PROXYTABLE_WIZ_PAGE5c"));

		jscrollp_1 = (JScrollPane)getField(_jlayout, "jscrollp_1");
		jcb_Add = (JButton)getField(_jlayout, "jcb_Add");	
		jcb_Del = (JButton)getField(_jlayout, "jcb_Del");
		// Delete starts disabled because the table starts with a single row.
		jcb_Del.setEnabled(false);
		_icoFileIcon = new FileIcon(MessageText.getImage(((ProxyTableWizard) parentDialog).getFrame(), "IMG_FILE"));
		_icoDirIcon = new DirectoryIcon(MessageText.getImage(((ProxyTableWizard) parentDialog).getFrame() , "IMG_FOLDER_SMALL"));

		headings = new Vector();
		headings.addElement(MessageText.getString("MSG_TYPE"));
		headings.addElement(MessageText.getString("MSG_TABLE_TYPE") + " " + MessageText.getString("MSG_NAME"));
		headings.addElement(MessageText.getString("DISP_FILENAME_TEXT"));
		headings.addElement(MessageText.getString("DISP_RECURSE_TEXT"));
		tableVector = new Vector();

		// By default, start off with a file. They can change it to a
		// folder later.
		Vector vec = new Vector();
		// Row layout is column 0 icon, 1 table name, 2 file name, 3 recurse Boolean. The Add
		// button, isFolder, isInformationComplete and toggleFileIcon all rely on these indexes.
		vec.addElement(_icoFileIcon);
		vec.addElement("");
		vec.addElement("");
		vec.addElement(new Boolean(false));
		tableVector.addElement(vec);

		tableModel = new JLabelTableModel(headings, tableVector);
		_tblFiles = new FileTable(this,tableModel);
		_tblFiles.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Columns are found by header text, so these strings must match the headings built above
		// exactly.
		_tblFiles.getColumn(MessageText.getString("MSG_TABLE_TYPE") + " " +
				MessageText.getString("MSG_NAME")).setCellEditor(new DefaultCellEditor(new JTextField()));
		_tblFiles.getColumn(MessageText.getString("DISP_FILENAME_TEXT")).setCellEditor(new DefaultCellEditor(new JTextField()));

		jscrollp_1.getViewport().setView(_tblFiles);
		_tblFiles.addMouseListener(new FileTableMouseAdapter(this));
  
		// This must run after the table exists, since it indexes columns 0 to 3.
		setupColWidth();

		jcb_Add.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e)
			{
				Vector vec = new Vector();
				vec.addElement(_icoFileIcon);
				vec.addElement("");
				vec.addElement("");
				vec.addElement(new Boolean(false));
				tableModel.addRow(vec);
				tableModel.fireTableDataChanged();		
				jcb_Del.setEnabled(true);
			}
        });

	    jcb_Del.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				int rowSelected = _tblFiles.getSelectedRow();
				int rowCount = _tblFiles.getRowCount();
				// With no selection, or a selected index past the end, the last row is removed.
				// For example, with 3 rows and nothing selected, row 2 goes.
				tableModel.removeRow(rowSelected == -1 ? (rowCount - 1): (rowSelected < rowCount ? rowSelected : rowCount - 1));
				tableModel.fireTableDataChanged();
				// rowCount is the count before removal, so Delete is disabled once one row is
				// left. For example, 2 rows become 1 and the button is disabled.
				jcb_Del.setEnabled(rowCount - 1 != 1);
			}	
        });

		// Wizard button layout for this page
		_btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x1000;
		_btnLayoutBitMask &= ~0x100;
	}  

	//	isFolder(int row)
	//  Returns true, if the icons associated with the row denotes
	//	a row representing a directory.
	protected boolean isFolder(int row)
	{
		Icon icon = (Icon)tableModel.getValueAt(row, 0);
		// Icons are compared by identity, so only the _icoDirIcon instance marks a folder.
		if (icon == _icoDirIcon)
			return (true);
		return (false);
	}

	//	isInformationComplete()
	//	Checks if all the information for each file names
	//	and each directories in the info area is filled out
	//
	private boolean isInformationComplete()
	{
		for (int i = 0; i < tableModel.getRowCount(); i++)
		{
			// A row needs both a table name and a file name. The recurse flag is not checked, and
			// a table with no rows counts as complete.
			if (((String)tableModel.getValueAt(i, 1)).equals("") ||
				((String)tableModel.getValueAt(i, 2)).equals(""))
				return (false);
		}
		return (true);
	}
	
	//  ==================================================================
	//
	//	 METHOD:	onWizardNext()
	//		 
	//	PURPOSE:	Method that handles the occurance of a particular
	//				wizard button event.
	//
	//	PARAMS:		None
	//
	//	RETURNS:	boolean, true indicates that the selected tab will be
	//				activated, false, the tab will not be activated.
	//
	//  ==================================================================
	public boolean onWizardNext()
	{
		// Commits a cell still being edited so its text is in the model before the check.
		// getCellEditor is null when no cell is being edited, and the catch covers that.
		try { _tblFiles.getCellEditor().stopCellEditing(); }
		catch (NullPointerException ex) {}
		if (!isInformationComplete())
		{
			JOptionPane.showMessageDialog(
				this.getFrame(),
				MessageText.getString("ERR_PROXY_TABLE_WIZ_MISSING_XFS_INFO"),
				MessageText.getString("ERR_REQUIRED_INFO_MISSING"),
				JOptionPane.WARNING_MESSAGE); 
			return (false);
		}
		return (true);		
	}

	//  --------------------------------------------------------------------
	//  
	//	 METHOD:	setupColWidth()
	//		 
	//	PURPOSE:	Sets up the column width for the table
	//		 
	//	PARAMS:		None
	//		 
	//	RETURNS:	void	
	//
	//  --------------------------------------------------------------------
	public void setupColWidth()
	{
		// These are preferred widths only, and the table may still resize the columns.
		_tblFiles.getColumnModel().getColumn(0).setPreferredWidth(20);
		_tblFiles.getColumnModel().getColumn(1).setPreferredWidth(100);
		_tblFiles.getColumnModel().getColumn(2).setPreferredWidth(140);
		_tblFiles.getColumnModel().getColumn(3).setPreferredWidth(40);
	}

	// 	toggleFileIcon(int row)
	//	Toggles between the directory icon and the file icon
	//	i.e calling this function twice should return the
	//	row to have the same icon type that it had before
	//	this function got called.
	final void toggleFileIcon(int row)
	{
		if (isFolder(row))
		{
			// Turning a folder back into a file clears recurse, because recurse can be edited only
			// on folder rows. Switching to a folder leaves the flag unchanged.
			tableModel.setValueAt(new Boolean(false), row, 3);
			tableModel.setValueAt(_icoFileIcon, row, 0);
		}
		else
		{
			tableModel.setValueAt(_icoDirIcon, row, 0);
		}
	}
}
/* =========================================================================== */
/*																			   */
/* END CLASS DEFINITION ProxyTableWizBOPage5c								   */
/*																			   */
/* =========================================================================== */
