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

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseDevicesCtrVSO;
import sybase.scp.ase.so.SegmentVSO;
import sybase.scp.ase.so.ServerVSO;

/**
 * Devices page: a table of the devices in the segment, with Add, Remove and Properties buttons.
 * Edits stay in the table and in dialogVector until onOk sends them to the VSO.
 */
class SegmentPropBOPage2 extends ASBOPageBase implements ActionListener {

	//Fields of the page
	private	JScrollPane	jscrollp_1;
	private JButton	jbadd;
	private JButton jcbremove;
	private JButton jcbproperties;
	
	//Members of the class
	private SegmentVSO vso;
	private JLabelTableModel tableModel;
	private ContainerViewBO CV;
	private JTable table;
	private Vector heading;
	private Vector dialogVector;

	Vector beforeset = new Vector();
	Vector afterset = new Vector();

//Constructor
	public SegmentPropBOPage2(BOTabDialogBase parentDialog) throws Exception {
		super(parentDialog,"prop.SegmentPropGOPage2", MessageText.getString("MSG_DEVICES"));

		//Getting the vso
		vso = (SegmentVSO)this.parentDialog.getVSO();

			jbadd = (JButton)getField(_jlayout, "jbadd");
			jcbremove = (JButton)getField(_jlayout, "jcbremove");
			jcbproperties = (JButton)getField(_jlayout, "jcbproperties");
			jscrollp_1 = (JScrollPane)getField(_jlayout, "jscrollp_1");
	}



	/**
	 * Returns the row index of the given device name in the table, or -1 if it is not there.
	 */
	public int	CheckIfDDExist(String ddName) {

		Vector data = tableModel.getData();
		for(int i=0;i<data.size();i++) {
			String	curTableName = ((JLabel)((Vector)data.elementAt(i)).elementAt(0)).getText();
			// Exact, case-sensitive match on the first column's label text.
			if (curTableName .compareTo(ddName) == 0)
				return	i;
		}	
		return -1;
	}



//Implementation of the ActionListener interface's actionPerforemed method.
	public void actionPerformed(ActionEvent event) {
		try {
			//
			// Properties
			//
			if (event.getSource() == jcbproperties) {
				// Getting the names of the selected objects
				int[] selectedRows = table.getSelectedRows();
				// The table is SINGLE_SELECTION, so this runs at most once. Each pass builds a
				// fresh temporary device container and looks the device BO up in it by name.
				for(int i=0;i<selectedRows.length;i++) {
					
				String ddName = ((JLabel)tableModel.getValueAt(selectedRows[i], 0)).getText();
				                    
				//getting the parent vso
				ServerVSO servVSO = (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent();
	
				//Creating a temporary container for the devices to be used by the container view class
				VSOBaseContainer tempContainerVSO = new DatabaseDevicesCtrVSO(MessageText.getString("DNAME_DATABASEDEVICES"), servVSO);
				tempContainerVSO.open(0);
			
				DatabaseDevicesCtrBO tempContainerBO = new DatabaseDevicesCtrBO(getParentDialog().getBOItem().getProvider(),
			 	 		 			   	getParentDialog().getBOItem().getParentContainer(),
			  				 		   	tempContainerVSO);
				tempContainerBO.Open(0);

				//Getting the selected object from the container view
				DatabaseDeviceBO boItem = (DatabaseDeviceBO)CV.getSelectedItemProperties(tempContainerBO,ddName);
				
					//Opening the object
					if(boItem != null)
						boItem.OnCommand(1101,tempContainerBO);
				}
			}



			//
			// add button
			//
			if (event.getSource() == jbadd) {
				// Creating the Add dialog box
				AddPageDialog addDDDialog = new AddPageDialog(getFrame());
				addDDDialog.init(MessageText.getString("MSG_ADD_DD_TO_SEGMENT"),MessageText.getString("DD_USED_BY_SEGMENT"),heading,dialogVector);

				//Disposing the dialog once it is closed
				((Dialog)addDDDialog.getGO()).dispose();
			
				//Getting the dialog result
				if (addDDDialog.getCloseState() == 1) {
					// Retriving the selected indexes
					int[] selectedIndexes = addDDDialog.getSelected();
				
					// Each chosen device moves from the candidate list into the table.
					for(int i=0;i<selectedIndexes.length;i++) {
						int selectedIndex = selectedIndexes[i];
						Vector deviceDetails = (Vector)dialogVector.elementAt(selectedIndex);
						tableModel.addRow(deviceDetails);
						dialogVector.removeElementAt(selectedIndex);
						table.tableChanged(new TableModelEvent(tableModel));
					}
				}
				// Reached whether or not the Add dialog was confirmed.
				enableApplyButton(true);
			}
			else if (event.getSource() == jcbremove) {
				/*	We have to inform the user that the there must be at least 1 segment for the device.
					So if he tries to delete all the segments of the device we display this message.
				*/
				if(tableModel.getRowCount() == 1) {
					Utils.displayExceptions(MessageText.getString("ERR_AT_LEAST_ONE_SEGMENT_PER_DEVICE"),new Frame());
					return;
				}

				// Getting the names of the selected DDs
				int[] selectedRows = table.getSelectedRows();
				for(int i=0;i<selectedRows.length;i++) {
					Vector row = tableModel.getRow(selectedRows[i]);
					// Removed rows go back to dialogVector so Add can offer them again.
					dialogVector.addElement(row);
					tableModel.removeRow(selectedRows[i]);
				}
				table.tableChanged(new TableModelEvent(tableModel));

				// The selection went away with the row, so the row buttons are switched off.
				jcbremove.setEnabled(false);
				jcbproperties.setEnabled(false);				
				
				enableApplyButton(true);				
			}
		}
		catch(Exception ex) {Utils.displayExceptions(ex,parentDialog.getFrame());}
	}


//Implements the onInitDialog method from BOTabDialog
	public void onInitDialog()
	{
		try {
			CV = new ContainerViewBO();


			//Creating the column headings
			heading = new Vector();
			heading.addElement(MessageText.getString("MSG_DEVICE_NAME")); // vector with strings
			heading.addElement(MessageText.getString("DISP_SIZE_MB_TEXT"));
			Vector v = vso.GetSegment();
			tableModel = new JLabelTableModel(heading,v);
			table = new JTable(tableModel);
			table.setDefaultRenderer((new JLabel()).getClass(),new MyCellRenderer()); // for fixed renderer
			jscrollp_1.getViewport().setView(table);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			// The candidates offered by Add, derived from the rows currently in the segment.
			dialogVector = vso.GetDatabaseDevice(v);
			for(int i=0;i<tableModel.getData().size();i++){
				// Vector.clone is shallow: each snapshot row is a new Vector but shares its
				// JLabels with the model. beforeset is the snapshot that onOk diffs against.
				Vector copy =(Vector)(tableModel.getRow(i).clone());
				beforeset.addElement(copy);
			}



			jbadd.addActionListener(this);
			jcbremove.addActionListener(this);
			jcbproperties.addActionListener(this);

			TableSelectionListener tableListener = new TableSelectionListener() {
				public void deSelectAction() {
					jcbremove.setEnabled(false);
					jcbproperties.setEnabled(false);
				}

				public void selectAction() {
					jcbremove.setEnabled(true);
					jcbproperties.setEnabled(true);
				}
			};
			
			// Nothing is selected at start. The selection listener turns these on once a row is
			// picked.
			jcbremove.setEnabled(false);
			jcbproperties.setEnabled(false);
			table.getSelectionModel().addListSelectionListener(tableListener);

			// onOk applies nothing unless this line was reached.
			setInitOK(true);
		}
		catch(Exception ex){
			setInitOK(false);
			Utils.displayExceptions(ex,new Frame());
		}
	}	


	//Applies the added and removed devices to the segment
	public	boolean	onOk()	{
		// Init failed, so there is nothing to apply. Returning true still lets the dialog close.
		if (!getInitOK())
			return	true;

		try {
			afterset = (Vector)tableModel.getData().clone();

			// A name in the table but not in the snapshot is added to the segment. The loop after
			// this deletes names that are in the snapshot but no longer in the table. Names must
			// match exactly, and all adds are sent before any delete.
			for(int i=0;i<afterset.size();i++){
				String tablename = ((JLabel)((Vector)afterset.elementAt(i)).elementAt(0)).getText();
				boolean exist = false;
				for(int j=0;j<beforeset.size();j++){
					if(tablename.compareTo(((JLabel)((Vector)beforeset.elementAt(j)).elementAt(0)).getText())==0)
						exist=true;
				}
				if(exist == false){
					vso.addDDtoSegment(tablename);
				}
			}
			for(int i=0;i<beforeset.size();i++){
				String tablename =((JLabel)((Vector)beforeset.elementAt(i)).elementAt(0)).getText();
				boolean exist = false;
				for(int j=0;j<afterset.size();j++){
					if(((JLabel)((Vector)afterset.elementAt(j)).elementAt(0)).getText().compareTo(tablename)==0)
						exist=true;
				}
				if(exist == false){
					vso.deleteDDfromSegment(tablename);
				}
			}
			
			// The snapshot becomes the current rows, so a later Apply sends only changes made
			// after this one.
			beforeset.removeAllElements();
			for(int i=0;i<afterset.size();i++){
				Vector copy =(Vector)(afterset.elementAt(i));
				beforeset.addElement(copy);
			}
			enableApplyButton(true);				
			return	true;
		}
		catch(Exception ex){
			Utils.displayExceptions(ex,new Frame());
			// On failure beforeset is left unchanged.
			return	false;
		}
	}
}
