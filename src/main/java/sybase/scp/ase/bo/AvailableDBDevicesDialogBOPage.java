/*
 * Builds the page of a device-picking dialog: a two-column table of database devices filled from
 * dialogVector, a size field with a spin control, and a data/log radio pair. Row selection and the
 * size text together decide whether OK and Properties are enabled, through the rowSelected flag
 * and buttonStatus. On OK, the size stored in the first selected row is checked against the
 * requested size before the owning dialog's onOk runs. Properties opens a device property view for
 * each selected row. Callers read the choice back through getDDSize, getDDType and getSelected.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseDevicesCtrVSO;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.ServerVSO;

class AvailableDBDevicesDialogBOPage extends ASBOPageBase implements ActionListener {
    private JTextArea    _txtHelper;
    private JRadioButton _optData;
    private JRadioButton _optLog;
    private JScrollPane  _scrollPane;
    private JButton      _btnOk;
    private JButton      _btnCancel;
    private JButton      _btnProperties;
    private JTextField   _txtSize;
    private JScrollBar   _sizeUpDown;
    private JLabel       _lblSize;
    private JLabel       _lblUnits;
    private JTable       _tblDevices;
    private SpinControlSupport _ddSize;
    /**
     * Looks up a device item by name inside a devices container when Properties is pressed.
     */
    private ContainerViewBO  CV;

    private ButtonGroup  _grpOptions;

    /**
     * Holds one Vector per table row and is the table model's data, so table row indexes are
     * dialogVector indexes; element 1 of each row must be a Double, which the OK check reads as
     * the device size.
     */
    private Vector      dialogVector;
    DatabaseVSO         vso;
    sctBaseProvider  sctProvider;
    sctBaseContainer parentContainer;

    boolean  ispropertiesPage;
	int[] selection;

    /**
     * Set and cleared only by the selection listener built in the constructor; buttonStatus needs
     * it true before either button can be enabled.
     */
    boolean rowSelected = false;

    public AvailableDBDevicesDialogBOPage(BOTabDialogBase parent,String title, 
			                Vector dialogVector, DatabaseVSO vso,sctBaseProvider sctProvider,
			                sctBaseContainer parentContainer, boolean propertiesVisible)  
        throws Exception {
        super(parent, "dlg.AdvancedDBDevices", title);

        this.dialogVector = dialogVector;
        this.vso          = vso;
        this.sctProvider  = sctProvider;
        this.parentContainer = parentContainer;

        CV                = new ContainerViewBO();

        // instantiate grouping constraint
        _grpOptions = new ButtonGroup();

        // retrieve controls
        _txtHelper     = (JTextArea)   getField( _jlayout, "txtHelper" );
        _optData       = (JRadioButton)getField( _jlayout, "optData" );
        _optLog        = (JRadioButton)getField( _jlayout, "optLog" );
        _scrollPane    = (JScrollPane) getField( _jlayout, "scrollPane" );
        _btnOk         = (JButton)     getField( _jlayout, "btnOk" );
        _btnCancel     = (JButton)     getField( _jlayout, "btnCancel" );
        _btnProperties = (JButton)     getField( _jlayout, "btnProperties" );
        _txtSize       = (JTextField)  getField( _jlayout, "txtSize" );
        _sizeUpDown    = (JScrollBar)  getField( _jlayout, "sizeUpDown" );
        _lblSize       = (JLabel)      getField( _jlayout, "lblSize" );
        _lblUnits      = (JLabel)      getField( _jlayout, "lblUnits" );

	    // The table is created here rather than read from the layout, then placed in the layout's
	    // scroll pane.
	    _tblDevices    = new JTable();
	    _scrollPane.setViewportView( _tblDevices );

        // add listeners
	_txtSize.getDocument().addDocumentListener(this);
        _btnOk.addActionListener(this);
        _btnCancel.addActionListener(this);
        _btnProperties.addActionListener(this);

        // set attributes
        _txtHelper.setEditable(false);
        _btnOk.setEnabled(true);
        _btnCancel.setEnabled(true);
        // Properties can be hidden by the caller, but its enabled state is still driven by
        // buttonStatus like OK.
        _btnProperties.setVisible(propertiesVisible);

        // set up groupings
        _grpOptions.add(_optData);
        _grpOptions.add(_optLog);

        // set defaults
        _optData.setSelected(true);
        _optData.setOpaque(false);
        _optLog.setOpaque(false);

    	Vector vc = new Vector();
    	vc.addElement(MessageText.getString("MSG_NAME"));
    	vc.addElement(MessageText.getString("DISP_SIZE_MB_TEXT"));
		// Column headers come from the two message keys, and rows come straight from dialogVector.
		_tblDevices.setModel(new JLabelTableModel(vc, dialogVector));
		_scrollPane.getViewport().add(_tblDevices);

        _ddSize = new SpinControlSupport(_txtSize,_sizeUpDown,9999,0,true);
        // Text and spin support both start at 2, a positive integer, so a row selection alone is
        // enough for buttonStatus to return true.
        _txtSize.setText(new String("2"));
        _ddSize.setValue(new String("2"));

	// Records whether a row is selected and recomputes both buttons through buttonStatus on every
	// selection change.
	TableSelectionListener tl = new TableSelectionListener() {
	public void selectAction() {
		rowSelected = true;
		_btnOk.setEnabled(buttonStatus());
		_btnProperties.setEnabled(buttonStatus());
		}
	public void deSelectAction() {
		rowSelected = false;
		_btnOk.setEnabled(buttonStatus());
		_btnProperties.setEnabled(buttonStatus());
	    }
	};

    if(_tblDevices != null) {
	      _tblDevices.getSelectionModel().addListSelectionListener(tl);
    }

    // Whatever earlier steps set, both buttons start disabled because no row is selected yet; the
    // listener enables them once a row is chosen and the size is valid.
    _btnOk.setEnabled(false);
    _btnProperties.setEnabled(false);

    }

    // --------------------------------------------------------------
    // Event handlers
    // --------------------------------------------------------------
    
    //
    // public void actionPerformed(ActionEvent e)
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == _btnOk) {
            // ok button pressed... check that a device is selected and large enough
            int index = whichTableRowSelected();
            if(index == -1) {
                Utils.displayExceptions( 
		    MessageText.getString("ERR_DATABASE_WIZ_NO_DDROW"), getFrame());
                return;
            }
   	    // The index from whichTableRowSelected can be used on dialogVector directly because the
   	    // table model was built from that same vector.
   	    Vector row = (Vector)dialogVector.elementAt(index);
            double size = ((Double)row.elementAt(1)).doubleValue();
            // Rejects a request larger than the device: with 2 in the size field and a row holding
            // 1.5, 2 > 1.5 shows the error and the dialog stays open, while 1 would pass.
            if(getDDSize() > size) {
                Utils.displayExceptions(
		    MessageText.getString("ERR_DATABASE_WIZ_DDSIZE_TOO_LARGE"), getFrame());
                return;
            }
            // Reached only when both checks pass; the parent dialog decides whether it closes.
            parentDialog.onOk();
        } else if (e.getSource() == _btnCancel) {
            parentDialog.onCancel();
        } else if (e.getSource() == _btnProperties) {
	    try {
	        // Unlike OK, which checks only the first selected row, Properties handles every
	        // selected row in turn.
	        int rows[] = _tblDevices.getSelectedRows();
		for(int i = 0; i < rows.length; i++) {
	            // Show the properties of the selected database device
	            String deviceName = (String)_tblDevices.getModel().getValueAt(rows[i], 0);
		    // The server object is taken as the parent of vso's parent, and a new devices
		    // container is created and opened for each selected row.
		    ServerVSO itsServerVSO=(ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
    		    DatabaseDevicesCtrVSO itsDevicessVSO = new DatabaseDevicesCtrVSO
		        ( MessageText.getString( "DNAME_DATABASEDEVICES" ), itsServerVSO );
                    itsDevicessVSO.open(0);
	            DatabaseDevicesCtrBO sctParent = new DatabaseDevicesCtrBO(sctProvider,
		            parentContainer, itsDevicessVSO);
	    	    sctParent.Open( 0 );
	            // Finds the device item by its name from column 0; when nothing matches, no
	            // properties are shown for that row.
	            DatabaseDeviceBO sctItemProp = (DatabaseDeviceBO)CV.getSelectedItemProperties(sctParent, deviceName); 
                	if (sctItemProp != null) {
			    sctItemProp.OnCommand(1101, sctParent);
                	}
	    	} //for closure
	    } catch(Exception ex) {
		    // Any failure while building, opening or showing is reported in a dialog instead of
		    // propagating out of the handler.
		    Utils.displayExceptions(ex, parentDialog.getFrame());
	    }
        }
    }

    /**
     * True only when the size text parses as an int above zero and a row is selected; empty text,
     * 2.5 or 0 all give false.
     */
    boolean buttonStatus() {
        // see if there is a size value
        String str = _txtSize.getText();
        if(str.length() == 0) {
            return false;
        }

        try {
            int value = Integer.parseInt(_txtSize.getText());
            if (rowSelected && value > 0)
                return true;
            else
                return false;
        }
        catch (NumberFormatException e) {
                return false;
        }
    }


    // --------------------------------------------------------------
    // Accessors
    // --------------------------------------------------------------
    //
    // public int getDDSize()
    public int getDDSize() {
        return Integer.parseInt(_txtSize.getText());
    }
    
    //
    // public String getDDType()
    public String getDDType() {
        // Returns the localized data or log text, not a code, depending on which radio button is
        // selected.
        if (_optData.isSelected()) {
            return (MessageText.getString("MSG_DATA"));
        } else {
            return (MessageText.getString("MSG_LOG"));
        }
    }
    
    //
    // public int[] getSelected()
    public int[] getSelected() {
        return(_tblDevices.getSelectedRows());
    }
    
    public void textValueChanged()
    {
        // Applies the same enable rule as the selection listener, recomputed from the current size
        // text.
        _btnOk.setEnabled(buttonStatus());
        _btnProperties.setEnabled(buttonStatus());
    }

    /* return the index of the first selected row,
     * or -1 if no row is selected.
     */
    public int whichTableRowSelected(){
	// Scans from row 0, so with rows 1 and 3 selected it returns 1; it returns -1 when nothing is
	// selected or dialogVector is empty.
	int t = dialogVector.size();
	for (int i = 0; i < t; i++)
		if(_tblDevices.isRowSelected(i))
			return  i;
        return -1;
    }
}
