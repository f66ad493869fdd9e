/*
 * Shows and edits a login's database aliases as one page of the login properties dialog.
 * onInitDialog asks the login's VSO, database by database, how the login maps there. It puts those
 * mappings in a three-column table and offers the remaining alias choices to an add dialog. The
 * add and remove buttons move rows between the table and that candidate list, and nothing is
 * written until onOk compares the table with the snapshot taken at load time. The properties
 * button opens the user of the selected row by building a databases, database and users container
 * chain under the login's server.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DatabasesCtrVSO;
import sybase.scp.ase.so.LoginVSO;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.UsersCtrVSO;

class LoginPropBOPage5 extends ASBOPageBase implements ActionListener, ListSelectionListener
{
	private JScrollPane jscroll;
	JButton jcbproperties;
	private JButton jbaddalias;
	private JButton jcbremove;

	/**
	 * Column titles, filled in onInitDialog and also handed to the add dialog.
	 */
	Vector heading = new Vector();
	/**
	 * beforeset holds the table rows as last saved and afterset the rows at OK time; onOk's diff
	 * of the two decides which aliases change.
	 */
	Vector beforeset = new Vector();
	Vector afterset = new Vector();
	/**
	 * tableitemsList holds the rows shown after loading; dialogitemList holds alias rows not in
	 * the table, offered by the add dialog and refilled by remove.
	 */
	Vector tableitemsList = new Vector();
	Vector dialogitemList = new Vector();

	private LoginVSO vso;
	JLabelTableModel tableModel ;
	JTable table;

	private ContainerViewBO CV;

	public LoginPropBOPage5(BOTabDialogBase parentDialog) throws SCException
	{
		super(parentDialog, "prop.LoginPropGOPage5", MessageText.getString("DNAME_USERS"));
		vso = (LoginVSO) parentDialog.getVSO();

		jscroll = (JScrollPane) getField( super._jlayout, "jscroll" );
		jcbproperties = (JButton) getField( super._jlayout, "jcbproperties" );
		jbaddalias = (JButton) getField( super._jlayout, "jbaddalias" );
		jcbremove = (JButton) getField( super._jlayout, "jcbremove" );
		CV = new ContainerViewBO();

		jcbproperties.addActionListener( this );
		jbaddalias.addActionListener( this );
		jcbremove.addActionListener( this );
	}

	public void actionPerformed(ActionEvent e)
	{
		// Any of the three buttons marks the page changed, the properties button included.
		enableApplyButton(true);

		Object source = e.getSource();
		if(source == jbaddalias)
		{
			AddPageDialog addPageDialog = new AddPageDialog(getFrame());
			addPageDialog.init(MessageText.getString("MSG_ADD_ALIAS"),MessageText.getString("MSG_ADD_ALIAS_TO_LOGIN"),heading ,dialogitemList);
			((Dialog)addPageDialog.getGO()).dispose() ;

			// Only close state 1 moves rows; each chosen candidate is appended to the table and
			// taken out of dialogitemList by its dialog index.
			if(addPageDialog.getCloseState() == 1)
			{
				int[] selected = addPageDialog.getSelected();
				for(int i = 0 ; i < selected.length; i++)
				{
					Vector dataRow = (Vector)dialogitemList.elementAt(selected[i]);
					tableModel.addRow(dataRow);
					table.tableChanged(new TableModelEvent(tableModel));
					dialogitemList.removeElementAt(selected[i]);
					dataRow = null;
				}

				if(selected.length>0)
				table.clearSelection();

				jcbremove.setEnabled(false);
			}
		}

		else if (source == jcbremove)
		{
			// The table is single-selection, so at most one row goes back to the candidate list.
			int[] selected = table.getSelectedRows() ;
			for(int i = 0 ; i < selected.length; i++)
			{
				Vector dataRow = tableModel.getRow(selected[i]);
				dialogitemList.addElement(dataRow);
				tableModel.removeRow(selected[i]);
				table.tableChanged(new TableModelEvent(tableModel));
				dataRow = null;
			}

			table.clearSelection();
			jcbremove.setEnabled(false);
			jcbproperties.setEnabled(false);

		}

		else if (source == jcbproperties)
		{
			try
			{
				int[] selected = table.getSelectedRows() ;
				for(int i = 0; i < selected.length; i ++)
				{
					String loginName = (String)tableModel.getValueAt(selected[i],0);
					String dbName = (String)tableModel.getValueAt(selected[i],1);
					// The login VSO's grandparent is used as the server; the databases, database
					// and users containers are each opened before the next is built on it, and the
					// row's database column picks the database.
					ServerVSO serverVSO = (ServerVSO)(vso.getVSOforParent().getVSOforParent());

					// Create VSO Control Tree.
					VSOBaseContainer containerVSO = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"),serverVSO);
					containerVSO.open(0);
					containerVSO = new DatabaseVSO(dbName,containerVSO);
					containerVSO.open(0);
					containerVSO = new UsersCtrVSO(MessageText.getString("DNAME_USERS"),containerVSO);
					containerVSO.open(0);

					// Create BO Container.
					UsersCtrBO containerBO = new UsersCtrBO(getParentDialog().getBOItem().getProvider(),getParentDialog().getBOItem().getParentContainer(),containerVSO);
					containerBO.Open(0);

					// The user is looked up by the row's name column; a null result opens nothing.
					UserBO userBO =(UserBO)CV.getSelectedItemProperties(containerBO,loginName);
					if(userBO != null)
					{
						userBO.OnCommand(1101,containerBO);
					}
				}
			}
			catch(Exception e1)
			{
				Utils.displayExceptions(e1,parentDialog.getFrame());
			}
		}

	}

	public void onInitDialog()
	{
		heading.addElement(MessageText.getString("MSG_NAME"));
		heading.addElement(MessageText.getString("DISP_DATABASE_TEXT"));
		heading.addElement(MessageText.getString("MSG_MAPPING"));
		// The model starts on a copy of the still-empty list; setData below loads the real rows
		// once the queries succeed.
		tableModel = new JLabelTableModel(heading, (Vector)tableitemsList.clone());
		table = new JTable(tableModel);
		table.setDefaultRenderer( (new JLabel()).getClass(), new sybase.scp.ase.bo.MyCellRenderer());
		jscroll.getViewport().setView(table);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(this);
		jcbremove.setEnabled(false);
		jcbproperties.setEnabled(false);

		try
		{
			String databases[] = vso.getAliasDatabase();

			// For each database a direct mapping wins over an alias, and either becomes a table
			// row; only when both names are empty do the getAliasList entries go to the add
			// dialog. Both names must be non-null, since length() is called on them.
			for (int i = 0; i < databases.length; i++)
			{
				String dispDirect = vso.getDirectUserName(databases[i]);
				String dispAlias = vso.getAliasUserName(databases[i]);

				if(dispDirect.length()>0)
				{
					tableitemsList.addElement(vso.rowByName(dispDirect,databases[i],MessageText.getString("MSG_DIRECT")));
					continue;
				}

				if(dispAlias.length()>0)
				{
					tableitemsList.addElement(vso.rowByName(dispAlias,databases[i],MessageText.getString("MSG_ALIAS")));
					continue;
				}
				else
				{
					String aliases[] = vso.getAliasList(databases[i]);
					for (int j = 0; j < aliases.length; j++)
					{
						dialogitemList.addElement(vso.rowByName(aliases[j],databases[i],MessageText.getString("MSG_ALIAS")));
					}
				}
			}
			tableModel.setData(tableitemsList);
			// Snapshot of the loaded rows that onOk diffs against.
			for(int i =0; i < tableModel.getRowCount();i++)
			beforeset.addElement(tableModel.getRow(i));


			TableSelectionListener listener =new TableSelectionListener()
			{
				public void deSelectAction()
				{
					jcbremove.setEnabled(false);
				}

				public void selectAction()
				{
					jcbremove.setEnabled(true);
				}
			};

			table.getSelectionModel().addListSelectionListener(listener);
			setInitOK(true);
		}
		catch (SQLException e1)
		{
			// A failed load marks the page not initialized, so onSetActive refuses it and onOk
			// returns true without writing.
			Utils.displayExceptions(e1,getFrame());
			setInitOK(false);
		}
	}

	public boolean onOk()
	{
		if(! getInitOK())
			return true;

		try
		{
			afterset = new Vector();
			for( int i=0; i < tableModel.getRowCount(); i++)
				afterset.addElement(tableModel.getRow(i));

			// Rows compare by content through Vector.contains: before [A, B] and after [B, C]
			// drops the alias for A's database (column 1) and adds C with its database and name
			// (column 0).
			for(int i=0;i<beforeset.size();i++)
			{
				Vector data = (Vector)beforeset.elementAt(i);
				if( !afterset.contains(data))
					vso.dropAlias((String)data.elementAt(1));
			}

			for(int j=0;j<afterset.size();j++)
			{
				Vector data = (Vector)afterset.elementAt(j);
				if( !beforeset.contains(data))
					vso.addAlias((String)data.elementAt(1),(String)data.elementAt(0));
			}

			// Refreshing the snapshot makes a later OK apply only newer edits; after an
			// SQLException it is left unchanged and false is returned.
			beforeset = new Vector();
			for( int i=0; i < tableModel.getRowCount(); i++)
				beforeset.addElement(tableModel.getRow(i));

			return(true);
		}
		catch(SQLException e)
		{
			Utils.displayExceptions(e,getFrame());
			return false;
		}
	}

	public boolean onSetActive()
	{
		return getInitOK();
	}

	public void valueChanged(ListSelectionEvent e)
	{
		ListSelectionModel lsm = (ListSelectionModel)e.getSource();
		// Properties needs a selection; remove is disabled for a row whose mapping column holds
		// the direct text, so this listener only enables it for alias rows.
		if (lsm.isSelectionEmpty())
		{
			jcbproperties.setEnabled(false);
		}
		else
		{
			jcbproperties.setEnabled(true);

			int[] selected = table.getSelectedRows();
			for(int i = 0 ; i < selected.length;i++)
			{
				Vector vRow = tableModel.getRow(selected[i]);
				String mapping = (String) vRow.elementAt(2);
				if(mapping.equals(MessageText.getString("MSG_DIRECT")))
					jcbremove.setEnabled(false);
				else
					jcbremove.setEnabled(true);
			}
		}
	}
}
