/*
 * First page of a database-restore wizard where the user assembles the list of dump devices to
 * restore from. On construction it queries the connection held by the dialog's VSO for named dump
 * devices, remote backup servers and the page size, then builds a single-selection table over
 * tableVector. The Add button opens ChooseDumpDeviceDialog and appends a row built by newRow.
 * Remove deletes the selected rows. After either button, onSetActive recomputes the wizard button
 * mask, so the Next bit is set only while the table has at least one row.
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
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASResultSet;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.Utility;

class DBRestoreWizGOPage3 extends ASBOPageBase implements ActionListener{
   private JButton          _jcb_addButton, _jcb_removeButton;
   private JScrollPane      _jscrollp_SelectedDB;
   /**
    * Device labels with an icon, refilled by getNamedDumpDevice and handed to the choose dialog.
    */
   Vector                   dumpDeviceVector= new Vector();
   /**
    * Remote backup server names, with SYB_BACKUP filtered out.
    */
   Vector                   removebackupServerVector= new Vector();
   JTable                   table;
   int                      pageSizeBytes;
   private JLabelTableModel tableModel;
   /**
    * Field initializers run after the superclass constructor returns, so this reads parentDialog
    * as that constructor left it.
    */
   DatabaseVSO              vso = (DatabaseVSO) parentDialog.getVSO();
   private sybase.scp.ase.SQLResourceBundle _res = sybase.scp.ase.SQLResourceBundle.getSQLBundle("");

  /**
  * The constructor
  */
   public DBRestoreWizGOPage3(BOTabDialogBase parentDialog, Image icon)  throws Exception {
      super(parentDialog, "wiz.DatabaseRestoreWizGOPage3", icon, MessageText.getString("SELECT_DUMP_DEVICE"));

      // Widgets are looked up by name in the layout loaded by the superclass, so these names must
      // match the layout resource.
      _jcb_addButton        = (JButton) getField(_jlayout, "jcb_addButton");
      _jcb_removeButton     = (JButton) getField(_jlayout, "jcb_removeButton");
      _jscrollp_SelectedDB  = (JScrollPane) getField(_jlayout, "jscrollp_SelectedDB");

      // Remove starts disabled until the selection listener in OnInitDialog reports a selected
      // row.
      _jcb_removeButton.setEnabled(false);

      _jcb_addButton.addActionListener(this);
      _jcb_removeButton.addActionListener(this);

      // wizard button layout for this page
      _btnLayoutBitMask |= 0x10000;
      // The 0x1000 bit starts cleared here and is set again by onSetActive once a row exists.
      _btnLayoutBitMask &= ~0x1000;
      _btnLayoutBitMask &= ~0x100;
      _btnLayoutBitMask |= 0x10;

      // Called last because it needs the buttons and scroll pane looked up above.
      OnInitDialog();
   }

   public void OnInitDialog() throws Exception {
      getNamedDumpDevice();
      getRemovebackupServer();
      pageSizeBytes = getpageSizeBytes();
      Vector columnNames = new Vector();
      columnNames.addElement(MessageText.getString("DISP_NAME_TEXT"));
      columnNames.addElement(MessageText.getString("MSG_DEFAULT_OPTIONS"));

      // tableVector's initializer has already run before the constructor body, so it is non-null
      // here even though it is declared further down.
      tableModel = new JLabelTableModel(columnNames, tableVector);
      table = new JTable(tableModel);
      // Name cells hold JLabel objects, so registering the renderer for the JLabel class lets the
      // icon and text draw instead of toString output.
      table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());

      // Must put table in scroll pane so that the column titles are
      // displayed correctly.
      _jscrollp_SelectedDB.getViewport().setView(table);
      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      TableSelectionListener listener = new TableSelectionListener(){
        public void selectAction()
        {_jcb_removeButton.setEnabled(true);}
        public void deSelectAction()
        {_jcb_removeButton.setEnabled(false);}
      };
      table.getSelectionModel().addListSelectionListener(listener);
   }
   Vector tableVector            = new Vector();

   public void actionPerformed(ActionEvent e){
   ((ASBOPageBase)this).enableApplyButton(true);
     Object source = e.getSource();
     if (source==_jcb_addButton){
	 ChooseDumpDeviceDialog dialog = new ChooseDumpDeviceDialog(getFrame());
         // init receives the device list, server list and page size gathered at start-up, so the
         // dialog shows what was current when the page was built.
         dialog.init(MessageText.getString("SELECT_DUMP_DEVICE"), dumpDeviceVector, removebackupServerVector, pageSizeBytes);
         ((Dialog)dialog.getGO()).dispose();

         // A row is appended only when the dialog reports close state 1; any other close leaves
         // the table untouched.
         if (dialog.getCloseState() == 1) {
	    tableModel.addRow(newRow(dialog));
            table.tableChanged( new TableModelEvent(tableModel) );
         }
     }else if (source==_jcb_removeButton){

	 // The table is single-selection, so this array normally holds at most one index.
	 int popElements[] = table.getSelectedRows();
         for (int i = 0; i < popElements.length; i++){
	     tableModel.removeRow(popElements[i]);
         }
         table.tableChanged( new TableModelEvent(tableModel) );
         _jcb_removeButton.setEnabled(false);
     }
     onSetActive();
   }

   public void getNamedDumpDevice()  throws Exception {
       dumpDeviceVector= new Vector();

       // A throwaway Frame is passed only to load the device icon shown beside each name.
       java.awt.Image img = MessageText.getImage(new Frame(), "IMG_DEVICE");
       ImageIcon      deviceIcon = new ImageIcon(img);

       ASResultSet db = new ASResultSet((ASConnection)vso.getConnection());
       db.open(_res.getString("DUMPDEVICE_QUERY"));

       // Column 1 of the dump-device query is taken as the device name.
       while (db.getNextRow()) {
           dumpDeviceVector.addElement(new JLabel(db.getColumnString(1),deviceIcon,JLabel.LEFT));
       }
       db.close();
   }
   public void getRemovebackupServer()  throws Exception {
      removebackupServerVector = new Vector();
      ASResultSet db = new ASResultSet((ASConnection)vso.getConnection());
      try {
      db.open(_res.getString("REMOTESERVER_QUERY"));

      while (db.getNextRow()) {
         // Column 2 is the server name; SYB_BACKUP is skipped because newRow uses it as the
         // default connection.
         if (!db.getColumnString(2).equals("SYB_BACKUP")){
            removebackupServerVector.addElement(db.getColumnString(2));
         }
      }
      } finally {
      db.close();
      }
   }
   public JLabelTableModel getTableModel(){
      return tableModel;
   }

   /**
    * @return page size for this database
    */
   int getpageSizeBytes(){
      // The page size comes back as a wider type and is cast to int, since newRow divides by it.
      return (int)Utility.getPageSize((ASConnection)vso.getConnection());
   }

   /**
    * "newRow" builds a new Vector of values in the sequence used by the table.
    */

   Vector newRow(ChooseDumpDeviceDialog dialog){
      String sYes = MessageText.getString("MSG_YES");
      String sNo  = MessageText.getString("MSG_NO");
      String answer = sYes;
      String connectionName = "SYB_BACKUP";
      String deviceName = "";
      String sDumpThreshold = "";
      java.awt.Image img = MessageText.getImage(new Frame(), "IMG_DEVICE");
      ImageIcon      deviceIcon = new ImageIcon(img);
      // For an explicit device, a non-empty physical path becomes the device and a remote server
      // replaces SYB_BACKUP. For a named device such as tapedev, both the name column and the
      // device column hold tapedev.
      if (dialog.isExplicitDumpDeviceSelected()){
         if(dialog.getPhysicalPath().length()>0){
            deviceName = dialog.getPhysicalPath();
         }
         if(dialog.isRemoteBackupServerSelected()){
            connectionName = dialog.getRemoteServer();
         }
      }else{
        connectionName = dialog.getNamedDumpDevice();
        deviceName = dialog.getNamedDumpDevice();

      }
      String volumeName = dialog.getVolumnName();
      // A non-numeric block size makes parseInt throw NumberFormatException out of
      // actionPerformed.
      if(dialog.getBlockSize().length()>0){
         int block_size = Integer.parseInt(dialog.getBlockSize())/pageSizeBytes;
	 // Any block size or tape capacity entry flips Default options to No. For example, block size
	 // 4096 with an empty capacity gives No, and both fields empty gives Yes.
	 answer = sNo;

      }
      if(dialog.getTapeCapacity().length()>0){
        int tapeCapacity = Integer.parseInt(dialog.getTapeCapacity());
	answer = sNo;

      }
      Vector row = new Vector();
      // Only columns 0 and 1 are given names in OnInitDialog; columns 2 to 7 carry the dialog
      // choices for later pages.
      row.addElement(new JLabel(connectionName, deviceIcon,JLabel.LEFT));  		// Name Column  0
      row.addElement(answer);					  		// Default options Column 1
      row.addElement(new Boolean(dialog.isNamedDumpDeviceSelected())); 		// Hidden column 2 yes if named dump device
      row.addElement(new Boolean(dialog.isRemoteBackupServerSelected())); 	// Hidden column 3 yes if remote backup server
      row.addElement(deviceName); 				// Hidden column 4
      row.addElement(volumeName); 					// Hidden column 5
      row.addElement(dialog.getBlockSize()); 			// Hidden column 6
      row.addElement(dialog.getTapeCapacity()); 	// Hidden column 7
      return  row;
   }

   public boolean onSetActive() {

      // next button only when at least one device is listed
      if(tableModel.getRowCount()==0){
         _btnLayoutBitMask &= ~0x1000;
      }else{
         _btnLayoutBitMask |= 0x1000;
      }
      updateButtonOption();
      return true;
   }

   public void updateButtonOption(){

      parentDialog.setWizardButtonLayout(this,  _btnLayoutBitMask);
   }
}
