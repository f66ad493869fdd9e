/*
 * Lets the user choose the object a replication article refers to: either a row from a list of
 * remote tables or procedures on the parent subscription's server and database, or, for tables
 * only, a typed name. onInitDialog builds a two-column table (item label, owner) and registers the
 * listeners. onSetActive fills the table, enables the "new" controls by article kind, preselects a
 * matching row and refreshes the buttons. Radio clicks, edits to the name field and row selection
 * changes all lead to SetWizardButtons, which recomputes the inherited button bit mask.
 * onWizardNext writes the chosen name and owner back to the shared RepArticleVSO.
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.RepArticleVSO;
import sybase.scp.ase.so.SubscriptionVSO;
import sybase.scp.ase.util.RLDebug;
import sybase.scp.ase.util.RLMetaData;

class RepArtWizBOPage2
	extends ASBOPageBase
	implements ActionListener,
				DocumentListener
{

	private JTextArea	_jDesc;
	private JRadioButton	_jExisting;
	private JLabelTableModel	_tableModel;
	private JRadioButton	_jNew;
	private RepArticleVSO	_vso;
	private JTable	_table;
	private JScrollPane	_jspItems;
	private JLabel		_jLabelName;
	private JTextField	_jNewName;

	/**
	 * Lazily filled caches, one per article kind: once loaded, a list is reused on every later
	 * activation of the page, so each remote lookup runs at most once while the list stays
	 * non-null.
	 */
	private Vector _tableList = null;
	private Vector _procedureList = null;

	public RepArtWizBOPage2(BOTabDialogBase wizard, Image watermark)
		throws Exception
	{
		super(
			wizard,
			"wiz.RepArtWizGOPage2",
			watermark,
			MessageText.getString("MSG_ADD_REP_ART_WIZ_ITEMS"));

		_vso =
			(RepArticleVSO)((BOPageBase)this).parentDialog.getVSO();

		_jExisting =
			(JRadioButton) ((BOPageBase)this).getField(super._jlayout, "jradiobExisting");
		_jNew =
			(JRadioButton) ((BOPageBase)this).getField(super._jlayout, "jradiobNew");
		_jspItems =
			(JScrollPane) ((BOPageBase)this).getField(super._jlayout, "jscrollpItems");
		_jDesc =
			(JTextArea) ((BOPageBase)this).getField(super._jlayout, "jtextaDesc");
		_jLabelName =
			(JLabel) ((BOPageBase)this).getField(super._jlayout, "jlabelName");
		_jNewName=
			(JTextField) ((BOPageBase)this).getField(super._jlayout, "jtextfName");

	}

	/**
	 * Rebuilds the button mask from the current choice: fixed bits are set or cleared on every
	 * call, and 0x1000 is set only when the active mode has a non-empty name (label text of the
	 * selected row for "existing", field text for "new"). With neither radio selected it is
	 * cleared, and the mask is then handed to the parent dialog.
	 */
	private void SetWizardButtons()
	{
		super._btnLayoutBitMask	|= 0x10000;

		super._btnLayoutBitMask	&= ~0x100;
		super._btnLayoutBitMask	|= 0x10;

		super._btnLayoutBitMask	&= ~1;

		if (_jExisting.isSelected())
		{
			if (getItemName()!=null && getItemName().length()>0)
			{
				super._btnLayoutBitMask	|= 0x1000;
			}
			else
			{
				super._btnLayoutBitMask	&=
					~0x1000;
			}
		}
		else if (_jNew.isSelected())
		{
			String str = _jNewName.getText();
			if (str!=null && str.length()>0)
			{
				super._btnLayoutBitMask	|= 0x1000;
			}
			else
			{
				super._btnLayoutBitMask	&=
					~0x1000;
			}
		}
		else
		{
			super._btnLayoutBitMask	&= ~0x1000;
		}

		((BOPageBase)this).parentDialog.setWizardButtonLayout(
			this,
		super._btnLayoutBitMask	);
	}

	public void actionPerformed(ActionEvent e)
	{
		enableFields();
	}

	/**
	 * The three document callbacks only refresh the buttons, so typing into or clearing the
	 * new-name field updates them at once.
	 */
	public void changedUpdate(DocumentEvent e)
	{
		SetWizardButtons();
	}

	/**
	 * Makes exactly one input live: the table for "existing", the name label and field for "new".
	 * If neither radio is selected, only the debug assertion runs, and the buttons are not
	 * refreshed.
	 */
	private void enableFields()
	{
		if (_jExisting.isSelected())
		{
			_table.setRowSelectionAllowed(true);
			_table.setEnabled(true);

			// Disable the "New" fields

			_jLabelName.setEnabled(false);
			_jNewName.setEnabled(false);
			// The field is given the control background as well as being disabled, so it looks
			// inactive; the "new" branch restores the window background.
			_jNewName.setBackground(SystemColor.control);

			SetWizardButtons();
		}
		else if (_jNew.isSelected())
		{
			_table.setRowSelectionAllowed(false);
			_table.setEnabled(false);

			// Enable the "New" fields

			_jLabelName.setEnabled(true);
			_jNewName.setEnabled(true);
			_jNewName.setBackground(SystemColor.window);

			SetWizardButtons();
		}
		else
		{
			RLDebug.assert__2(
				false,
				"Existing/New fields are not set correctly");
		}
	}

	/**
	 * For "existing", returns the text of the JLabel in column 0 of the selected row, or null if
	 * no row is selected; otherwise it takes the typed text and drops everything up to the first
	 * period, so "dbo.orders" gives "orders" and "orders" stays "orders".
	 */
	private String getItemName()
	{
		String objectName = null;
		if (_jExisting.isSelected())
		{
			if (_table.getSelectedRowCount()>0)
			{
				int nRow = _table.getSelectedRow();
				if (nRow!=-1)
				{
					JLabel jlabelName = (JLabel) _tableModel.getValueAt(
						nRow,
						0);
					if (jlabelName!=null)
					{
						objectName = jlabelName.getText();
					}
				}
			}
		}
		else
		{
			objectName = _jNewName.getText();

			int nPeriod = objectName.indexOf('.');
			if (nPeriod > -1)
			{
				// Only the first period splits, so "a.b.c" yields "b.c" as the name.
				objectName  = objectName.substring(nPeriod+1);
			}
		}

		return objectName;
	}

	/**
	 * Counterpart of getItemName: the owner string from column 1 of the selected row, or the typed
	 * text before the first period ("dbo.orders" gives "dbo"); a typed name without a period gives
	 * null.
	 */
	private String getItemOwner()
	{
		String owner = null;

		if (_jExisting.isSelected())
		{
			if (_table.getSelectedRowCount()>0)
			{
				int nRow = _table.getSelectedRow();
				if (nRow!=-1)
				{
					owner = (String) _tableModel.getValueAt(
						nRow,
						1);
				}
			}
		}
		else
		{
			String temp = _jNewName.getText();

			int nPeriod = temp.indexOf('.');
			if (nPeriod > -1)
			{
				owner = temp.substring(0, nPeriod);
			}
		}

		return owner;
	}

	/**
	 * Fills the SUM_RART_NAME template with the display name and appends the SUM_RART_OWNER
	 * template only when an owner is set; the single-element params array is reused for both.
	 */
	public String getSummaryInfo()
	{
		String[] params = new String[1];
		String query = MessageText.getString("SUM_RART_NAME");

		params[0] = ((VSOBase)_vso).getDisplayName();
		String stmt = ASQueryParser.parseQuery(query, params);	

		if (_vso.getOwner()!=null && _vso.getOwner().length()>0)
		{
			query = MessageText.getString("SUM_RART_OWNER");

			params[0] = _vso.getOwner();
			stmt = stmt + ASQueryParser.parseQuery(query, params);	
		}

		return stmt;
	}

	public void insertUpdate(DocumentEvent e)
	{
		SetWizardButtons();
	}

	/**
	 * Returns the cached list for the article kind, loading it first if needed. On SQLException it
	 * shows the error and returns an empty Vector so the table can still be filled; for any other
	 * kind, only the debug assertion runs and remoteItems stays null.
	 */
	private Vector loadRemoteItems()
	{
		Vector remoteItems = null;

		try
		{
			if (_vso.isTable())
			{
				if (_tableList==null)
				{
					_tableList = loadRemoteTables();
				}

				remoteItems = _tableList;
			}
			else if (_vso.isProcedure())
			{
				if (_procedureList==null)
				{
					_procedureList = loadRemoteProcedures();
				}

				remoteItems = _procedureList;
			}
			else
			{
				RLDebug.assert__2(
					false,
					"Invalid article type");
			}
		}
		catch (SQLException sqle)
		{
			RLUtils.displayExceptions(
				sqle,
				((BOPageBase)this).parentDialog.getFrame());

			remoteItems = new Vector();
		}

		return remoteItems;
	}

	/**
	 * Fetches procedures for the parent subscription's server and database, then replaces each
	 * row's name string at index 0 with a JLabel carrying the procedure icon, so the JLabel
	 * renderer draws name and icon in column 0 while the owner stays at index 1.
	 */
	private Vector loadRemoteProcedures()
		throws SQLException
	{
		ASConnection conn = null;

		conn = (ASConnection) ((VSOBase)_vso).getConnection();

		SubscriptionVSO vsoParent =
						(SubscriptionVSO) ((VSOBase)_vso).getVSOforParent();

		String tempServer = vsoParent.getServer();

		Vector procedureList = RLMetaData.getRemoteProcedures(
			conn,
			tempServer,
			vsoParent.getDatabase());

		// This Frame is only passed to MessageText.getImage to obtain the icon image.
		Frame myParent = new Frame();

		ImageIcon img =
			new ImageIcon(MessageText.getImage(
				myParent,
				"IMG_STOREDPROCEDURE"));

		for (int nCtr = 0; nCtr < procedureList.size(); nCtr++)
		{
			Vector item = (Vector) procedureList.elementAt(nCtr);
			String itemName = (String) item.elementAt(0);
			JLabel jlabelName = new JLabel(
				itemName,
				img,
				JLabel.CENTER);
			// Removing and then inserting at index 0 swaps the string for its label without
			// shifting the other columns.
			item.removeElementAt(0);
			item.insertElementAt(jlabelName, 0);
		}

		return procedureList;
	}

	/**
	 * Same as loadRemoteProcedures, but for remote tables and with the table icon.
	 */
	private Vector loadRemoteTables()
		throws SQLException
	{
		ASConnection conn = null;

		conn = (ASConnection) ((VSOBase)_vso).getConnection();

		SubscriptionVSO vsoParent =
			(SubscriptionVSO) ((VSOBase)_vso).getVSOforParent();

		String tempServer = vsoParent.getServer();

		Vector tableList = RLMetaData.getRemoteTables(
			conn,
			tempServer,
			vsoParent.getDatabase());

		Frame myParent = new Frame();

		ImageIcon img = new ImageIcon(MessageText.getImage(
			myParent,
			"IMG_TABLE"));

		for (int nCtr = 0; nCtr < tableList.size(); nCtr++)
		{
			Vector item = (Vector) tableList.elementAt(nCtr);
			String itemName = (String) item.elementAt(0);
			JLabel jlabelName = new JLabel(
				itemName,
				img,
				JLabel.CENTER);
			item.removeElementAt(0);
			item.insertElementAt(jlabelName, 0);
		}

		return tableList;
	}

	/**
	 * Creates the table with empty data, which onSetActive later fills. Reordering is off because
	 * getItemName, getItemOwner and selectName read columns by index (0 label, 1 owner), and
	 * single selection makes getSelectedRow the only selected row.
	 */
	public void onInitDialog()
	{
		// Set up the table

		Vector title = new Vector();
		title.addElement(MessageText.getString("DISP_ITEM_HDR"));
		title.addElement(MessageText.getString("DISP_OWNER_HDR"));

		// The data for the table will be set in the
		// onSetActive method.

		Vector data = new Vector();

		_tableModel = 
 		new JLabelTableModel(title, data);

		_table = new JTable(_tableModel);
		// Any column whose class is JLabel is drawn by MyCellRenderer, which is why the loaders
		// wrap names in JLabels.
		_table.setDefaultRenderer(
			new JLabel().getClass(),
			new MyCellRenderer());
		_jspItems.getViewport().setView(_table);

		_table.setBackground(SystemColor.window);
		_table.setForeground(SystemColor.windowText);
		_table.getTableHeader().setReorderingAllowed(false);

		_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		_table.getSelectionModel().addListSelectionListener(
			this);

		_jDesc.setDisabledTextColor(SystemColor.windowText);
		// Prefills the new-name field with the primary article; selectName may replace it on
		// activation.
		_jNewName.setText(_vso.getPrimaryArticle());

		_jExisting.addActionListener(this);
		_jNew.addActionListener(this);
		_jNewName.getDocument().addDocumentListener(this);
	}

	/**
	 * Refills the table on every activation from the cached lists. The "new" controls are enabled
	 * only for tables, so a procedure can only be picked from the existing list. Preselection runs
	 * before the button refresh.
	 */
	public boolean onSetActive()
	{
		Vector items = loadRemoteItems();
		_tableModel.setData(items);

		if (_vso.isTable())
		{
			_jNew.setEnabled(true);
			_jLabelName.setEnabled(true);
			_jNewName.setEnabled(true);
		}
		else if (_vso.isProcedure())
		{
			_jNew.setEnabled(false);
			_jLabelName.setEnabled(false);
			_jNewName.setEnabled(false);
		}
		else
		{
			RLDebug.assert__2(
				false,
				"Invalid Primary Article type");
		}

		selectName();
		SetWizardButtons();

		return true;
	}

	public boolean onWizardNext()
	{
		_vso.setRepArtName(getItemName());
		_vso.setOwner(getItemOwner());

		return true;
	}

	public void removeUpdate(DocumentEvent e)
	{
		SetWizardButtons();
	}

	/**
	 * Defaults to "existing", then looks for the display name and owner, or the primary article
	 * and its owner when the display name is empty. When an owner is set, it scans for an exact
	 * owner and name match, selects that row and scrolls it into view. If a table has no match, it
	 * switches to "new" with that name; a procedure with no match stays in "existing" with no row
	 * selected.
	 */
	private void selectName()
	{
		_jExisting.setSelected(true);
		_table.requestFocus();

		String myName = ((VSOBase)_vso).getDisplayName();
		String myOwner;

		if (myName==null || myName.length()==0)
		{
			myName = _vso.getPrimaryArticle();
			myOwner = _vso.getPrimaryArticleOwner();
		}
		else
		{
			myOwner = _vso.getOwner();
		}

		boolean bFound = false;

		if (myOwner!=null && myOwner.length()>0)
		{
			int nRowCtr;

			for (nRowCtr=0; nRowCtr < _table.getRowCount(); nRowCtr++)
			{
				String tableOwner =
					(String) _tableModel.getValueAt(nRowCtr, 1);

				JLabel jlabelItem = (JLabel) _tableModel.getValueAt(nRowCtr, 0);
				if (jlabelItem != null)
				{
					String tableName = jlabelItem.getText();

					if (tableOwner.equals(myOwner) && tableName.equals(myName))
					{
						bFound = true;
						_table.setRowSelectionInterval(nRowCtr, nRowCtr);
			
						Rectangle cellRect = _table.getCellRect(
							nRowCtr,
							0,
							false);
			
						_jspItems.getViewport().scrollRectToVisible(cellRect);
			
						break;
					}
				}
			}
		}

		if (!bFound && _vso.isTable())
		{
			// No existing item matches, so offer the name as a new item

			_jNewName.setText(myName);
			_jNew.setSelected(true);
			_jNewName.requestFocus();
		}

		enableFields();
	}

	/****************************************************
	 * Events for handling changes in table selections.
	 ****************************************************/

	/**
	 * Updates the wizard buttons once a change of the table
	 * selection is complete.
	 */

	public void valueChanged(ListSelectionEvent e)
	{
		// Skips intermediate events while the selection is still being dragged, so the buttons are
		// refreshed once per completed change.
		if (!e.getValueIsAdjusting())
		{
			SetWizardButtons();
		}
	}
}
