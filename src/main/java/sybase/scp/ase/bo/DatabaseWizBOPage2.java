package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;

/**
 *
 *       Panel for choosing the data and log devices of the new database.
 *
 */
class DatabaseWizBOPage2 extends ASBOPageBase implements ActionListener {

    public JTextArea _lblHelper;

    public JButton _btnAdd;

    public JButton _btnRemove;

    public JButton _btnEdit;

    public JTable _tblDevices;

    public JScrollPane jscrollp_1;

    /**
     * Replaced by a new model after every button action.
     */
    JLabelTableModel tableModel;
    // The data in the tableVector is the same as passed to the table model.

    DatabaseVSO dbvso;

    /**
     * tableVector rows are Name, Size in MB (Integer), Type, and an Integer index into
     * dialogVector. In dialogVector rows, element 0 is the device name and element 1 is its free
     * size as a Double.
     */
    Vector tableVector, dialogVector, headings;

    Dimension rectContain, rectHeader;

    public DatabaseWizBOPage2(BOTabDialogBase parent, Image img) throws Exception {

	super(parent,"wiz.DatabaseWizGOPage2",img,MessageText.getString("MSG_DB_WIZ_PAGE2"));
	dbvso = ((DatabaseVSO)parentDialog.getVSO());

	_lblHelper = (JTextArea)getField(_jlayout,"lblHelper");
        _btnAdd = (JButton)getField(_jlayout,"btnAdd");
        _btnRemove = (JButton)getField(_jlayout,"btnRemove");
        _btnEdit = (JButton)getField(_jlayout,"btnEdit");

  	_tblDevices = new JTable();

	jscrollp_1 = (JScrollPane)getField(_jlayout,"jscrollp_1");
	jscrollp_1.getViewport().add( _tblDevices );

	_btnLayoutBitMask |= 0x1000;
        _btnLayoutBitMask &= ~0x100;
	_btnLayoutBitMask |= 0x10;
	_btnLayoutBitMask |= 0x10000;

	headings = new Vector();
	headings.addElement(MessageText.getString("MSG_NAME"));
	headings.addElement(MessageText.getString("DISP_SIZE_MB_TEXT"));
	headings.addElement(MessageText.getString("MSG_FUTURE_ALLOCATIONS"));

	tableVector = new Vector();
	tableModel = new JLabelTableModel(headings,tableVector);

	_tblDevices.setModel(tableModel);

	_btnRemove.addActionListener( this );
	_btnEdit.addActionListener( this );
	_btnAdd.addActionListener( this );

	changeButtonEnabledState();

	Utils.setComponentColors(new Object[] {_lblHelper,_tblDevices,_btnAdd,_btnRemove,_btnEdit});

	dialogVector = dbvso.GetDatabaseDevice();

	// Sizes are captured here and restored after each model swap in actionPerformed.
	rectContain = _tblDevices.getSize();
	rectHeader = _tblDevices.getTableHeader().getSize();
    }

    // returns an index if found a row in the vector that has the same name & type
    // else returns -1
    public int CheckIfDDExist (String strName, String strType,Vector DDVec)
    {
	Vector vDDRow;
	String strRowName,strRowType;

	for (int i = 0;i < DDVec.size();i++)
	{
	   vDDRow = (Vector) DDVec.elementAt(i);
	   strRowName = (String) vDDRow.elementAt(0);
	   strRowType = (String) vDDRow.elementAt (2);
	   // Both name and type must match, compared exactly. The same device chosen once as data and
	   // once as log stays as two rows.
	   if (strRowName.equals(strName)&& strRowType.equals(strType))
		return i;
	}
	return -1; // not found
    }
	
    // Adds iMBIncr to the size of the given row, given in MB
    public void ModifyTableVector (int iMBIncr, Vector vTable, int iRowIndex)
    {
    	Vector vDDROW;
	Integer iSize;
	vDDROW = (Vector)vTable.elementAt(iRowIndex);
	// Example: a 100 MB row with an increment of 50 becomes 150 MB.
	iSize = new Integer(((Integer)vDDROW.elementAt(1)).intValue()+iMBIncr);
	
	vDDROW.setElementAt(iSize, 1);
    }
    
    public void actionPerformed(ActionEvent  evt) {

	if (evt.getSource() == _btnAdd) {

	  AvailableDBDevicesDialog	addDevicesDlg = new AvailableDBDevicesDialog(getFrame());

                addDevicesDlg.init(MessageText.getString("MSG_AVAILABLE_DATABASE_DEVICES"),
					dialogVector,
					(DatabaseVSO)parentDialog.getVSO(),
					null,
					null,
					false);

		((Dialog)(addDevicesDlg.getGO())).dispose();

		// Any other close state leaves the table unchanged.
		if (addDevicesDlg.getCloseState() == 1)
                {
			// Add the Database Device to the Table
			// Note: Table Vector rows are Name,Size,Type,Index into dialog
			int i;
			int[] intArr = addDevicesDlg.getSelected();
			
			for (i = 0; i< intArr.length;i++)
			 {
				int iIndex = intArr[i];
				Vector vDDRow = (Vector)dialogVector.elementAt(iIndex);
				String strDDName = (String)vDDRow.elementAt(0);
				// Size and type are read once from the dialog and apply to every selected device.
				// Picking three devices at 20 MB gives each row 20 MB.
				int iFileSize = addDevicesDlg.getDDSize();
				String strType = addDevicesDlg.getDDType();
				// Check to see if the name of the device already exits in the table
				int iRowMatch;
				iRowMatch = CheckIfDDExist(strDDName,strType,tableVector);
				// Re-adding a device with the same type adds to its size: 50 MB then 30 MB gives
				// one row of 80 MB.
				if (iRowMatch >= 0)
					// row already exists, set Size
					 ModifyTableVector(iFileSize,tableVector,iRowMatch);
				else
				 {
					Vector vDeviceRow = new Vector();
					
					vDeviceRow.addElement(new String(strDDName));
					vDeviceRow.addElement(new Integer(iFileSize));
					vDeviceRow.addElement(new String(strType));
					// The dialogVector index is kept so that Edit can look up the device's free
					// space.
					vDeviceRow.addElement(new Integer(iIndex));
					tableVector.addElement(vDeviceRow);
				 }
			 }
		}

	} else if (evt.getSource() == _btnRemove) {
		// When nothing is selected, getSelectedRowFromTable already shows the error, so -1 simply
		// does nothing.
		int i = getSelectedRowFromTable();
		if (i >= 0)
			tableVector.removeElementAt(i);

	} else if (evt.getSource() == _btnEdit) {

		int i = getSelectedRowFromTable();
		if (i >= 0)
		{
			// Use the index to retrieve the device details in the table
			Vector vTableRow = (Vector) tableVector.elementAt(i);
			// Display Edit Dialog
			AddSizeDBDevicesDialog	addSizeDev = new AddSizeDBDevicesDialog(getFrame());
                	// The edit limit is the device's free size from dialogVector.
                	int iMaxSize =  maxDDSize((Integer)vTableRow.elementAt(3));

                	addSizeDev.init(MessageText.getString("MSG_DEVICE_SIZE"),
					(String)vTableRow.elementAt(0),
					iMaxSize);

               		String strRetVal =  addSizeDev.getNewSize();
                	// The returned text must parse as a whole number.
                	Integer iSize = new Integer(strRetVal);
			vTableRow.setElementAt(iSize,1);
			((Dialog)(addSizeDev.getGO())).dispose();
			
		}
	}

        // enable the Next button and the row buttons only while the table has devices
        if (tableVector.size() != 0) {
        	_btnLayoutBitMask |= 0x1000;
		_btnRemove.setEnabled(true);
		_btnEdit.setEnabled(true);
	}
        else {
		_btnLayoutBitMask &= ~0x1000;	
		_btnRemove.setEnabled(false);
		_btnEdit.setEnabled(false);
	}

	//  The refresh is done by installing a new Model for the table
	//  using the updated table vector
	tableModel = new JLabelTableModel(headings,tableVector);
	_tblDevices.setModel(tableModel);
	_tblDevices.setSize(rectContain);
	_tblDevices.getTableHeader().setSize(rectHeader);	

	// Set button state in Base Class
	parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }

    public void changeButtonEnabledState() {
		_btnAdd.setEnabled(true);
		_btnRemove.setEnabled(_tblDevices.getRowCount() > 0);
	        _btnEdit.setEnabled(_tblDevices.getRowCount() > 0);
    }

    int getSelectedRowFromTable() {
		int selectedRow = _tblDevices.getSelectedRow();
		if (selectedRow == -1) {
			Utils.displayExceptions(MessageText.getString("ERR_DATABASE_WIZ_NO_DDROW"), this.getFrame());
		}

		return selectedRow;
    }

    /**
     * iIndex must be a valid dialogVector index whose row holds a Double at element 1. The
     * fraction is truncated, so 512.9 gives 512.
     */
    public int  maxDDSize(Integer iIndex) {
    	Vector vDeviceRow = (Vector) dialogVector.elementAt(iIndex.intValue());
	Double vtemp = (Double)vDeviceRow.elementAt(1);
	int free = (int)vtemp.doubleValue();
	return free;
    }

    public boolean onWizardNext() {

	Vector vData = new Vector();
	Vector vLog = new Vector();

	try {
	   // Add the data & Log devices to VSO
	   for (int i = 0; i < tableVector.size(); i++) {
		Vector vRow = (Vector)tableVector.elementAt(i);
		// Rows are matched against the localized data label. Every other type, whatever its text,
		// is sent as a log device. Whole four-element rows are passed on.
		if ( ((String)vRow.elementAt(2)).equals(MessageText.getString("MSG_DATA"))){
                	vData.addElement(vRow);
        	} else {
			vLog.addElement(vRow); 
		}
	   }
	    ((DatabaseVSO)parentDialog.getVSO()).setdbDevice(vData);
	    ((DatabaseVSO)parentDialog.getVSO()).setdbLog(vLog);
	
            return true;
        } catch (Exception ex) {
            Utils.displayExceptions(ex, getFrame());
            return false;
        }
    }
}
