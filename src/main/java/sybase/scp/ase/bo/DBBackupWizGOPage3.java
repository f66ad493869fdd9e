/*
 * Lets the user build the list of dump devices for a database backup wizard step. On construction
 * it reads the server's named dump devices, the remote backup servers other than SYB_BACKUP, and
 * the page size through the database object's connection, then shows them in a single-selection
 * table. The add button passes those three values to a ChooseDumpDeviceDialog and appends a row
 * built from its choices. The remove button deletes the selected row. After each change,
 * onSetActive sets the next-button bit only while the table has rows, and it returns false while
 * the page at index 2 has a truncate option selected.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASResultSet;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.Utility;

class DBBackupWizGOPage3 extends ASBOPageBase implements ActionListener {

	private JButton _jcb_addButton;
	private JButton _jcb_removeButton;
	private JScrollPane  _jscrollp_SelectedDB;
	Vector dumpDeviceVector = new Vector();
	Vector removebackupServerVector = new Vector();
	int pageSizeBytes; 	
	Vector tableVector  = new Vector();
 
 	JTable table ;
	private  JLabelTableModel tableModel;
 	/**
 	 * Set by a field initializer, which runs after the superclass constructor returns and before
 	 * the constructor body, so OnInitDialog can already use its connection.
 	 */
 	DatabaseVSO  vso = (DatabaseVSO)(((BOPageBase)this).parentDialog.getVSO());
 	
	private SQLResourceBundle _res = SQLResourceBundle.getSQLBundle("");

	public DBBackupWizGOPage3( BOTabDialogBase parentDialog, Image hWizardImage ) throws Exception {
		super( parentDialog,
				"wiz.DatabaseBackupWizGOPage3",
				hWizardImage,
				MessageText.getString("SELECT_DUMP_DEVICE"));
	
		// ----- *** Borland Generated inits *** -----
		_jcb_addButton = (JButton)getField( super._jlayout, "jcb_addButton" );
		_jcb_removeButton = (JButton)getField( super._jlayout, "jcb_removeButton" );
		_jscrollp_SelectedDB = (JScrollPane)getField( super._jlayout, "jscrollp_SelectedDB" );
		// ----- *** End Borland Generated inits *** -----
		
		_jcb_addButton.addActionListener(this);
		_jcb_removeButton.addActionListener(this);
		// Stays off until the selection listener added in OnInitDialog reports a selected row.
		_jcb_removeButton.setEnabled(false);
		
		//Enable finish button by default
		super._btnLayoutBitMask |=  0x10000;			
		//disable next_button by default
		super._btnLayoutBitMask &=  ~0x1000;
		//disable BACK_BUTTON by default
		super._btnLayoutBitMask &=  ~0x100;
		//Enable cancel button by default
		super._btnLayoutBitMask |=  0x10;
		
		// Runs after the buttons and scroll pane are fetched, because the table goes into that
		// scroll pane and the listener toggles the remove button.
		OnInitDialog();
		
	}

	
	public void OnInitDialog() throws Exception {
		getNamedDumpDevice();
		getRemovebackupServer();
		
		pageSizeBytes = getpageSizeBytes();	
		
		Vector columnNames = new Vector();
		columnNames.addElement(MessageText.getString("DISP_NAME_TEXT"));
		columnNames.addElement(MessageText.getString("MSG_DEFAULT_OPTIONS"));
		
		// Two column names are given here, while rows from newRow carry eight elements; the first
		// two are the name label and the default-options text.
		tableModel = new JLabelTableModel(columnNames, tableVector);
		table = new JTable(tableModel);
		// Registers MyCellRenderer for the JLabel class, which is the type of each row's first
		// element.
		table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
		_jscrollp_SelectedDB.getViewport().setView(table);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		TableSelectionListener listener = new TableSelectionListener() {
			public void deSelectAction() {
				_jcb_removeButton.setEnabled(false);
			} 
			public void selectAction() { 
				_jcb_removeButton.setEnabled(true);
			}
 
		};

		table.getSelectionModel().addListSelectionListener(listener);
		
	}
	
	public void actionPerformed(ActionEvent e) {
		// Any button event marks the dialog as changed, even when the add dialog is closed without
		// OK.
		enableApplyButton(true);
		
		Object obj = e.getSource();
		if (obj == _jcb_addButton){
			ChooseDumpDeviceDialog dialog = new ChooseDumpDeviceDialog(getFrame());
			dialog.init(MessageText.getString("SELECT_DUMP_DEVICE"), dumpDeviceVector, removebackupServerVector, pageSizeBytes);
			((Dialog) dialog.getGO()).dispose();			

			if (dialog.getCloseState() == 1) { //OK Button is pressed
				tableModel.addRow(newRow(dialog));	
				table.tableChanged(new TableModelEvent(tableModel));			
			}
			
					
		} else if (obj == _jcb_removeButton){
			// remove the selected dump device
			int[] selectedRows = table.getSelectedRows();
			// SINGLE_SELECTION is set in OnInitDialog, so this loop sees at most one index.
			for (int i = 0; i<selectedRows.length; i++)
				tableModel.removeRow(selectedRows[i]);				
				
			table.tableChanged(new TableModelEvent(tableModel));
			_jcb_removeButton.setEnabled(false);
		}
	
		// Recomputes the next-button bit so that it follows the row count after an add or a
		// remove.
		onSetActive();
	}
	

	
	public void getNamedDumpDevice() throws Exception{
		// The vector is rebuilt on each call, so repeated calls do not duplicate devices. Each
		// row's first column becomes a label with the device icon.
		dumpDeviceVector = new Vector();
	
  		ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_DEVICE"));
   		ASResultSet as = new ASResultSet(((ASConnection)((VSOBase)vso).getConnection()));
		
		as.open(_res.getString("DUMPDEVICE_QUERY"));
 		while(as.getNextRow()){
 			dumpDeviceVector.addElement(new JLabel (as.getColumnString(1), icon, SwingConstants.LEFT) );
	
 		}
		as.close();
	
	
	}
	
public void getRemovebackupServer() throws Exception{
	removebackupServerVector = new Vector();
 

	ASResultSet as = new ASResultSet(((ASConnection)((VSOBase)vso).getConnection()));
	try {
	as.open(_res.getString("REMOTESERVER_QUERY"));
	  while(as.getNextRow()){
 	  	// SYB_BACKUP is left out of this list; newRow falls back to that name when no remote
 	  	// server is chosen.
 	  	if(!(as.getColumnString(2).equals("SYB_BACKUP"))){
 	  		removebackupServerVector.addElement(as.getColumnString(2));
 	  	}
  	}
	} finally {
	as.close();
	}

} 
	
	public JLabelTableModel  getTableModel() {
		return tableModel;
		
	} 
  
	int getpageSizeBytes(){  
		// Narrows the page size to int. The value is passed to the device dialog unchanged.
		return (int)Utility.getPageSize(((ASConnection)((VSOBase) vso).getConnection()));
	}
	
 
   
   	Vector newRow(ChooseDumpDeviceDialog dialog) {
 		
 		String yes = MessageText.getString("MSG_YES");
		String no = MessageText.getString("MSG_NO");
 		String opt1 = yes;
 		String remoteServername="SYB_BACKUP";
 		String physicalpath = "";
 		String namedDumpDevice = "";
 		ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_DEVICE"));
  		
 		// For an explicit device, the path is kept only when it is not empty, and the server stays
 		// SYB_BACKUP unless a remote server is picked. For a named device X, both the label and
 		// the path become X.
 		if (dialog.isExplicitDumpDeviceSelected()){
 			if ((dialog.getPhysicalPath()).length()>0)
 		 		physicalpath=dialog.getPhysicalPath();
 			if (dialog.isRemoteBackupServerSelected())
 				remoteServername = dialog.getRemoteServer();
 			
 		}else {
 			remoteServername = dialog.getNamedDumpDevice();
  			physicalpath = dialog.getNamedDumpDevice();
  				
 				
 		}
 		String volumeName =dialog.getVolumnName();
 			 		
 		// The options column shows the yes text only while both block size and tape capacity are
 		// empty. For example, a block size of 512 or any tape capacity switches it to the no text.
 		// A non-numeric block size makes parseInt throw NumberFormatException.
 		if ( (dialog.getBlockSize()).length()>0){
 			int block = Integer.parseInt(dialog.getBlockSize());
  			opt1 = no;
 		}
 		if ((dialog.getTapeCapacity()).length()>0)
  			opt1 = no;
	
 		// Element order: server or device label, options text, named flag, remote flag, path,
 		// volume, block size, tape capacity.
 		Vector row1 = new Vector();
   		row1.addElement (new JLabel( remoteServername, icon, SwingConstants.LEFT));
 		row1.addElement(opt1);
 		row1.addElement(new Boolean(dialog.isNamedDumpDeviceSelected()));
		row1.addElement(new Boolean(dialog.isRemoteBackupServerSelected()));
		row1.addElement(physicalpath);
		row1.addElement(volumeName);
		row1.addElement(dialog.getBlockSize());
		row1.addElement(dialog.getTapeCapacity());
	   		return row1;
   	}
   
	public boolean onSetActive() {
		// The page at index 2 is cast to DBBackupWizGOPage6, so a different page order would throw
		// ClassCastException here.
		DBBackupWizGOPage6 page6 = (DBBackupWizGOPage6) this.parentDialog.getPage( 2 );
		if(page6.TruncAndLog() || page6.TruncAndDoNotLog()) 
			return false;
		else {
		 
			// With no rows, the next bit is cleared, as it is in the constructor; one or more rows
			// sets it.
			if (tableModel.getRowCount() == 0) {
				super._btnLayoutBitMask &=  ~0x1000;
			}
			else {
				super._btnLayoutBitMask |=  0x1000;
			}
			
			updateButtonOption();
			
			
			return true;
		}
	}
		 
	public void updateButtonOption(){
		 
     	// Pushes the mask that onSetActive changed to the parent dialog.
     	parentDialog.setWizardButtonLayout(this, super._btnLayoutBitMask);
	}
 
}
