package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EngineGroupVSO;

class EngineGroupPropBOPage2 extends ASBOPageBase implements ActionListener {

	private JButton jbadd;
	private JScrollPane jscroll;
	private JButton  jcbremove;
	private Vector selections;
	private Vector deletechoice;
	private JLabelTableModel tableModel;
	private JTable table;
	Vector heading;
	Vector beforeset = new Vector(); 		//The table before addition and deletion of entries
	Vector afterset = new Vector(); 		//The table after addition and deletion of entries
	private EngineGroupVSO vso;
	private EngineGroupProperties prop = null;

	public EngineGroupPropBOPage2(BOTabDialogBase parent)
			throws SCException {
		super(parent,"prop.EngineGroupPropGOPage2",MessageText.getString("MSG_ENGINES"));
		prop = (EngineGroupProperties)parent;
		vso = (EngineGroupVSO)parentDialog.getVSO();
		jbadd = (JButton)getField (_jlayout,"jbadd");
		jscroll = (JScrollPane)getField (_jlayout,"jscroll");
		jcbremove = (JButton)getField (_jlayout,"jcbremove");
		OnInitDialog();
		// Adding is disabled for the ANYENGINE and LASTONLINE groups; compareTo throws if getName
		// returns null.
		if (vso.getName().compareTo("ANYENGINE") == 0 || 
			vso.getName().compareTo("LASTONLINE") == 0 )
			jbadd.setEnabled(false);
		// Remove starts disabled and is enabled only by a selection while more than one row
		// exists, so the last row cannot be removed.
		jcbremove.setEnabled(false);
		jbadd.addActionListener(this);
		jcbremove.addActionListener(this);

		TableSelectionListener listener1 = new TableSelectionListener() {

			public void deSelectAction() {
				jcbremove.setEnabled(false);
			}

			public void selectAction() {
				// Counts every table row, including rows added in this dialog; it is -1 when the
				// model has no data vector.
				if (getNoOfEngines() > 1) {
					jcbremove.setEnabled(true);
				}
			}
		};
		// The listener is attached after OnInitDialog because the table is created there.
		table.getSelectionModel().addListSelectionListener(listener1);

	}
	public void OnInitDialog() {
		try {
			heading = new Vector();
			heading.addElement(MessageText.getString("DISP_ENGINE_NUMBER_TEXT"));
			heading.addElement(MessageText.getString("DISP_STATUS_TEXT"));
			heading.addElement(MessageText.getString("MSG_ATTACHED_PROCESS"));

			Vector data = (Vector)vso.FillTableList().clone();
			tableModel = new JLabelTableModel(heading, data);
			table = new JTable(tableModel);

			table.setDefaultRenderer(new JLabel().getClass(),new MyCellRenderer());

			jscroll.getViewport().setView(table);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			//"selections" holds the entries that are not yet in the table
			getDialogVector();

			//Adding the entries from the JTable to beforeset
			for (int i=0; i< tableModel.getData().size(); i++) {
				Vector temp1 = (Vector) tableModel.getRow(i).clone();
				beforeset.addElement(temp1);
			}
			//Adding the entries of "selections" to the JTable
			for (int i=0; i < selections.size() ; i++) {
				Vector temp2 = (Vector) ((Vector)selections.elementAt(i)).clone();
				tableModel.addRow(temp2);
			}
			// The table is refreshed here only when getDialogVector found candidates that matched
			// existing rows.
			if (deletechoice.size() > 0)
				table.tableChanged(new TableModelEvent(tableModel));

		} catch (Exception ex) {
			Utils.displayExceptions(ex,new Frame());
		}
	}
	public void actionPerformed (ActionEvent event) {

		try {
			//When add button is clicked for adding entries to the JTable
			if (event.getSource() == jbadd) {

				AddPageDialog addPgDialog = new AddPageDialog(getFrame());
				addPgDialog.enableButton(false,1);
				addPgDialog.enableDefaultTableListener(1);
				addPgDialog.init(MessageText.getString("MSG_AVAILABLE_ENGINES"),//Title
					MessageText.getString("MSG_ADD_ENGINE_TO_ENGINE_GROUP"),//Message
					heading,			//Column headings
					selections);		//Data

				((Dialog)addPgDialog.getGO()).dispose();
				//If OK button clicked
				if (addPgDialog.getCloseState() == 1) {

					// The returned indices point into selections.
					int records[] = addPgDialog.getSelected();
					for (int i = 0; i < records.length; i++) {
						int j = records[i];
						//Here the entries are actually added to the JTable
						Vector temp = (Vector) ((Vector)selections.elementAt(j)).clone();
						tableModel.addRow(temp);
						//The entries added to JTable are removed from the Vector "selections"
						selections.removeElementAt(j);
						table.tableChanged(new TableModelEvent(tableModel));
					}

					addPgDialog.disableDefaultTableListener(1);
					table.clearSelection();
					jcbremove.setEnabled(false);

					if (records.length > 0)
						enableApplyButton(true);
				}
			}
			//Remove Button clicked
			else if (event.getSource() == jcbremove) {
				// The table uses single selection, so this loop runs at most once.
				int rows[] = table.getSelectedRows(); //To find the clicked row
				//The entry selected to delete from the JTable is added back to the "selections" Vector
				for (int i = 0; i < rows.length; i++) {
					Vector temp1 = (Vector)tableModel.getRow(rows[i]).clone();
					tableModel.removeRow(rows[i]);
					selections.addElement(temp1);
				}
				table.tableChanged(new TableModelEvent(tableModel));
				table.clearSelection();
				jcbremove.setEnabled(false);

				if (rows.length > 0)
					enableApplyButton(true);
			}
		} catch (Exception ex) {
			Utils.displayExceptions(ex,((BOPageBase)this).parentDialog.getFrame());
		}
	}
	/**
	 * A candidate is discarded when its engine number, status and process text all equal those of
	 * a current row. Column 0 must hold a JLabel and columns 1 and 2 Strings, or the casts throw.
	 */
	public void getDialogVector() throws Exception {
		
		selections = vso.FillDialogList();
		Vector currentrows= tableModel.getData();
		deletechoice = new Vector();
		for (int i=0; i<selections.size(); i++) {
			Vector temp1 = (Vector) selections.elementAt(i);
			String engineNo1 = ((JLabel)temp1.elementAt(0)).getText();
			String status1 = (String) temp1.elementAt(1);
			String process1 = (String)temp1.elementAt(2);

			for (int j=0; j<currentrows.size(); j++) {
				Vector temp2 = (Vector)currentrows.elementAt(j);
				String engineNo2 = ((JLabel)temp2.elementAt(0)).getText();
				String status2 = (String)temp2.elementAt(1);
				String process2 = (String)temp2.elementAt(2);

				if ((engineNo1.compareTo(engineNo2) == 0) &&
				    (status1.compareTo(status2) == 0) &&
				    (process1.compareTo(process2) == 0)) {
						deletechoice.addElement(selections.elementAt(i));
				}
			}
		}
		// Removal is deferred until after the scan so the loop indices over selections stay valid;
		// each removeElement drops the first equal entry.
		for (int i=0; i<deletechoice.size(); i++)
			selections.removeElement(deletechoice.elementAt(i));
	}

	private int getNoOfEngines() {
		Vector rows = tableModel.getData();
		// -1 marks a missing data vector, as distinct from an empty table.
		int count = -1;
		if(rows != null) {
			count = rows.size();
		}
		return count;
	}
	/**
	 * Engines are matched by engine-number text only. Drops run before adds, and beforeset is
	 * replaced only after both succeed, so a failure part way leaves earlier calls applied and
	 * returns false.
	 */
	public	boolean onOk() {			//When apply is pressed
		try {
			// Shallow clone: afterset holds the same row vectors as the model.
			afterset = (Vector)(tableModel.getData()).clone();
			int check = -1 ;
			//If an Engine was originally attached to the Engine Group and then removed, then it has to be dropped from the
			//Engine Group through calling the dropEngine method in EngineGroupVSO.java
			for (int i=0; i< beforeset.size(); i++) {
				String temp1 = ((JLabel)((Vector)beforeset.elementAt(i)).elementAt(0)).getText();
				check = -1;
				for (int j=0; j<afterset.size(); j++) {
					if (((JLabel)((Vector)afterset.elementAt(j)).elementAt(0)).getText().compareTo(temp1) == 0)
						check = j; 
				}
				if (check == -1) vso.dropEngine(temp1);
			}
			//If an Engine was originally not attached to the Engine Group and then added, then it has to be attached to the
			//Engine Group through calling the addEngine method in EngineGroupVSO.java
			for (int i=0; i<afterset.size(); i++) {
				String temp2 = ((JLabel)((Vector)afterset.elementAt(i)).elementAt(0)).getText();
				check = -1;
				for (int j=0; j<beforeset.size();j++) {
					if (temp2.compareTo(((JLabel)((Vector)beforeset.elementAt(j)).elementAt(0)).getText()) == 0)
						check = j;
				}
				if (check == -1) vso.addEngine(temp2);
			}
			// Making afterset the new baseline means a second apply sends only the changes made
			// since.
			beforeset.removeAllElements();
			for (int i=0; i< afterset.size(); i++) {
			  	Vector temp3 = (Vector) afterset.elementAt(i);
				beforeset.addElement(temp3);
			}
			enableApplyButton(true);
			return true;
		} catch (Exception ex) {
          Utils.displayExceptions(ex,new Frame());
		  return false;
        }
	}
}
