/*
 * A dialog page that chooses the remote table or procedure a subscription targets. The user either
 * picks an existing item from a list loaded from the subscription's server and database, or, for
 * tables only, types a new name. The constructor settles which owner and name to preselect and
 * looks up the widgets. onInitDialog then builds the table, loads the rows and calls selectName,
 * which selects the matching row or falls back to the new-name field; enableFields switches
 * controls between the two modes. Each row is a Vector holding a JLabel (name plus icon) in column
 * 0 and the owner string in column 1. _table only exists after onInitDialog, so enableFields,
 * getRemoteName and getRemoteOwner must not run before it.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.SubscriptionVSO;
import sybase.scp.ase.util.RLDebug;
import sybase.scp.ase.util.RLMetaData;

class SubAdvBOName extends ASBOPageBase implements ActionListener
{
	private JTextArea 			_jDesc;
	private JRadioButton			_jExisting;
	private JRadioButton			_jNew;
	private JTable				_table;
	private JLabelTableModel		_tableModel;
	private JScrollPane			_jspItems;
	private JLabel				_jLabelName;
	private JTextField			_jNewName;

	private SubscriptionVSO 		_vso;
	/**
	 * Row data for the table, filled by loadRemoteItems; it becomes an empty Vector when the
	 * metadata query fails, and is left unchanged when _type is neither "table" nor "procedure".
	 */
	private Vector 				_itemList = null;
	/**
	 * Either "table" or "procedure"; it decides which remote list is loaded and whether the
	 * new-name option is usable.
	 */
	private String				_type;
	/**
	 * Owner and name that selectName tries to find and preselect.
	 */
	private String				_remoteOwner;
	private String				_remoteName;

 
	/************************************************************************
	 * C'TOR 											*
	 ************************************************************************/
	public SubAdvBOName(BOTabDialogBase parentBO, 
	                          String   type,
	                          String   replOwner,
	                          String   replName,
	                          String   remoteOwner,
	                          String   remoteName) throws Exception
	{
		super(parentBO, 
		      "dlg.SubAdvDlgPage1",
		      MessageText.getString("DISP_ADV_SUB_REMOTE_NAME"));
		
		_vso = (SubscriptionVSO) parentDialog.getVSO();

		// Merge owner and name
		_type = type;
		_remoteOwner = remoteOwner;
		_remoteName = remoteName;
		// With no remote name given, the replicate owner and name are used instead, even if a
		// remote owner was passed; e.g. remoteName "" with replOwner "dbo" and replName "orders"
		// preselects dbo.orders.
		if ((_remoteName == null) || (_remoteName.length() == 0)) {
			_remoteOwner = replOwner;
			_remoteName = replName;
		}

		// Get field references
		_jExisting = (JRadioButton) getField(_jlayout, "jradiobExisting");
		_jNew = (JRadioButton) getField(_jlayout, "jradiobNew");
		_jspItems = (JScrollPane) getField(_jlayout, "jscrollpItems");
		_jDesc = (JTextArea) getField(_jlayout, "jtextaDesc");
		_jLabelName = (JLabel) getField(_jlayout, "jlabelName");
		_jNewName = (JTextField) getField(_jlayout, "jtextfName");
	}

	// ACTION INTERFACE METHOD
	public void actionPerformed(ActionEvent ev) {
		// A click on either radio button re-runs enableFields, so only the chosen mode's controls
		// stay active.
		enableFields();
	}

	private void enableFields() 
	{
		if (_jExisting.isSelected()) {
			// Disable new and its text field
			//
			_table.setRowSelectionAllowed(true);
			_table.setEnabled(true);			
			_jLabelName.setEnabled(false);
			_jNewName.setEnabled(false);
			// The background changes along with the enabled state, so the disabled field looks
			// inactive and not just uneditable.
			_jNewName.setBackground(SystemColor.control);
		} else if (_jNew.isSelected()) {
			// Enable new and its text field
			//
			_table.setRowSelectionAllowed(false);
			_table.setEnabled(false);			
			_jLabelName.setEnabled(true);
			_jNewName.setEnabled(true);
			_jNewName.setBackground(SystemColor.window);
		} else {
			RLDebug.assert__2(false, "Existing/New fields are not set correctly");
		}
	}

	/**
	 * In existing mode this returns the column-0 label text of the selected row, or null when no
	 * row is selected. In new mode it returns the text after the first '.', e.g. "dbo.orders"
	 * gives "orders" and "a.b.c" gives "b.c".
	 */
	public String getRemoteName() 
	{
		String result = null;
		
		if (_jExisting.isSelected()) {
			if (_table.getSelectedRowCount() > 0) {
				int rowNumber = _table.getSelectedRow();
				// getSelectedRow gives -1 when nothing is selected, so this check guards the model
				// lookup.
				if (rowNumber != -1) {
					JLabel item = (JLabel)_tableModel.getValueAt(rowNumber,0);
					if (item != null)
						result = item.getText();
				}
			}
		} else {
			String item = _jNewName.getText();
			// If there is a '.' take that off
			// (otherwise we might keep the users' name)
			//
			int pos = item.indexOf('.');
			if (pos > -1) {
				result = item.substring(pos +1);
			} else {
				result = item;
			}
		}

		return result;
	}


	/**
	 * In existing mode this returns the selected row's column-1 owner. In new mode it returns the
	 * text before the first '.', e.g. "dbo.orders" gives "dbo", while "orders" with no dot gives
	 * null.
	 */
	public String getRemoteOwner() 
	{
		String result = null;
		if (_jExisting.isSelected()) {
			if (_table.getSelectedRowCount() > 0) {
				int rowNumber = _table.getSelectedRow();
				if (rowNumber != -1) {
					result = (String)_tableModel.getValueAt(rowNumber,1);
				}
			}
		} else {
			String item = _jNewName.getText();
			// The owner is the part before a '.', if there is one
			//
			int pos = item.indexOf('.');
			if (pos > -1) {
				result = item.substring(0,pos);
			}
		}
		return result;
	}

	private void loadRemoteItems()
	{
		try {
			if (_type.equals("table")) {
				_itemList = loadRemoteTables();
			} else if (_type.equals("procedure")) {
				_itemList = loadRemoteProcedures();
			} else {
				RLDebug.assert__2(false, "Invalid primary article type");
			}
		} catch (SQLException ex) {
			// A failed query is shown to the user and leaves an empty list, so the page still
			// opens.
			RLUtils.displayExceptions(ex, parentDialog.getFrame());
			_itemList = new Vector();
		}
	}

	/**
	 * Each row's first element, the name string, is replaced in place by a JLabel that carries the
	 * procedure icon; the other columns keep their positions.
	 */
	private Vector loadRemoteProcedures() throws SQLException
	{
		ASConnection connection = (ASConnection)_vso.getConnection();	
		Vector procedures = RLMetaData.getRemoteProcedures(connection, _vso.getServer(), _vso.getDatabase());

		// Now convert each entry in the Vector into what is expected by JTable i.e. a label as the first column.
		Image procedureImage = MessageText.getImage(new Frame(), "IMG_STOREDPROCEDURE");
		ImageIcon procedureIcon = new ImageIcon(procedureImage); 
		for (int i=0; i<procedures.size(); i++) {
			Vector entry = (Vector)procedures.elementAt(i);
			String text = (String)entry.elementAt(0);
			JLabel label = new JLabel(text, procedureIcon, SwingConstants.CENTER);
			entry.removeElementAt(0);
			entry.insertElementAt(label, 0);
		}

		return procedures;
	}

	private Vector loadRemoteTables() throws SQLException
	{
		ASConnection connection = (ASConnection)_vso.getConnection();
		Vector tables = RLMetaData.getRemoteTables(connection, _vso.getServer(), _vso.getDatabase());

		// Now convert each entry in the Vector into what is expected by JTable i.e. a label as the first column.
		Image tableImage = MessageText.getImage(new Frame(), "IMG_TABLE");
		ImageIcon tableIcon = new ImageIcon(tableImage); 
		for (int i=0; i<tables.size(); i++) {
			Vector entry = (Vector)tables.elementAt(i);
			String text = (String)entry.elementAt(0);
			JLabel label = new JLabel(text, tableIcon, SwingConstants.CENTER);
			entry.removeElementAt(0);
			entry.insertElementAt(label, 0);
			// Table rows also get a trailing Integer 0 appended, which procedure rows do not.
			entry.addElement(new Integer(0));
		}

		return tables;
	}

  
	/************************************************************************
	 * METHOD ONINITDIALOG 							*
	 ************************************************************************/
	public void onInitDialog()
	{
		// Set up headings appropriately
		Vector header = new Vector();
		// The two headers match the columns read elsewhere: column 0 is the item label and column
		// 1 is the owner.
		header.addElement(MessageText.getString("DISP_ITEM_HDR"));
		header.addElement(MessageText.getString("DISP_OWNER_HDR"));
		_tableModel = new JLabelTableModel(header, new Vector());
		_table = new JTable(_tableModel);
		// MyCellRenderer is registered for the JLabel class, the type stored in column 0.
		_table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
		_jspItems.getViewport().setView(_table);
		_table.setBackground(SystemColor.window);
		_table.setForeground(SystemColor.windowText);
		_table.getTableHeader().setReorderingAllowed(false);
		// Single selection ensures that getSelectedRow names the one chosen row.
		_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_table.getSelectionModel().addListSelectionListener(this);

		// Disabled text should be the same color as enabled.
		_jDesc.setDisabledTextColor(SystemColor.windowText);		

		// Load items from remote database
		loadRemoteItems();
		// Data is set after the model exists and before selectName searches its rows.
		_tableModel.setData(_itemList);

		// Disallow ability to create new remote items unless we know something about the type.
		if (_type.equals("table")) {
			_jNew.setEnabled(true);
			_jLabelName.setEnabled(true);
			_jNewName.setEnabled(true);
		} else if (_type.equals("procedure")) {
			_jNew.setEnabled(false);
			_jLabelName.setEnabled(false);
			_jNewName.setEnabled(false);
		} else {
			RLDebug.assert__2(false, "Invalid primary article type");
		}

		// Initialize remote name (if applicable)
		selectName();

		// Interface initialization
		_jExisting.addActionListener(this);
		_jNew.addActionListener(this);
		_jNewName.getDocument().addDocumentListener(this);
	}

	// *************************************************************
	// PRIVATE METHODS
	// *************************************************************
	private void selectName() {
		_jExisting.setSelected(true);
		_table.requestFocus();
	
		// Find item
		boolean found = false;
		// The search runs only when both owner and name are non-empty; it compares them exactly
		// against column 1 and the label text.
		if (_remoteOwner != null && _remoteOwner.length() > 0 && 
		    _remoteName != null && _remoteName.length() > 0) {    
			for (int i = 0; i < _table.getRowCount(); i++) {
				String owner = (String)_tableModel.getValueAt(i, 1);
				String name;
				
				JLabel item = (JLabel)_tableModel.getValueAt(i, 0);
				if (item != null)
					name = item.getText();
				else
					continue;
		
				if (owner.equals(_remoteOwner) && name.equals(_remoteName)) {
					found = true;
					_table.setRowSelectionInterval(i, i);
					// The matched row is scrolled into view in case it lies below the visible part
					// of the list.
					Rectangle rect = _table.getCellRect(i, 0, false);
					_jspItems.getViewport().scrollRectToVisible(rect);
					break;
				}
			}
		}
		
		// If we didn't find the item, then initialize the new radiobox and label.
		if (found == false && _type.equals("table")) {
			_jNewName.setText(_remoteName);
			_jNew.setSelected(true);
			_jNewName.requestFocus();			
		}

		// Enable/disable subcomponents
		enableFields();
	}
}
