package sybase.scp.ase.bo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import zalroto.powerj.util.CompareRoutine;
import zalroto.powerj.util.HeapSortableVector;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.IScjProfile;
import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.go.GODialog;
import sybase.scf.go.GOJPage;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASResultSet;
import sybase.scp.ase.so.ColumnVSO;
import sybase.scp.ase.so.ColumnsCtrVSO;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DomainDatatypes;
import sybase.scp.ase.so.JavaClassVSO;
import sybase.scp.ase.so.JavaClassesCtrVSO;
import sybase.scp.ase.so.JavaObjectVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.UniqueConstraintVSO;
import sybase.scp.ase.so.UniqueConstraintsCtrVSO;
import sybase.scp.ase.so.UserTypeVSO;
import sybase.scp.ase.so.UserVSO;
import sybase.scp.ase.table.JTETable;
import sybase.scp.ase.table.JTableEditor;
import sybase.scp.ase.table.TableEditorOptionsDlg;

/**
 * This is the BO(Business Object wrapper class) for the proxy table project.
 * This is the brains behind the proxy table creation.
 *
 */
class ProxyTableEditBOPage extends BOPageBase implements DocumentListener,
		KeyListener {
    // Counter used to number unnamed columns.
    private static int _numColumnsCreated = 0;
    // Maximum number of primary keys on a table.
    public static final int MAXIMUM_KEYS = 31;
    private static String _defaultDatatype = "int";
    private ProxyTableEditor _parentDialog;
    private int _tableEditType;
    private sctBaseContainer _parentContainer;
    private TableVSO _tableVSO;
    private ColumnsCtrVSO _columnsCtrVSO;
    private UniqueConstraintVSO _unConstrVSO = null;
    private String _unConstrVSOName = null;
    private UniqueConstraintsCtrVSO _unConstrCtrVSO = null;
    // Names of the primary key columns.
    private String[] _pKeyColumns;
    private Vector _columnVSOs = null;
    private Vector _workingColumnVSOs = null;
    private DefaultComboBoxModel _ownerComboModel;
    private DefaultComboBoxModel _dataTypeComboModel;
    private HeapSortableVector _datatypeHSV;
    // Used for keeping track of what the user typed in the datatype dd textfield.
    String _typedText = "";
    // Whether the java class datatypes have been loaded.
    private boolean _javaClassesLoaded = false;
    private CompareRoutine _routine;
    private IScjProfile _profile;
    private boolean _allowPKeyEdit = true;
    private boolean _showWarnings = false;
    private boolean _datatypeCompletion;
    private boolean _addToDropDown;
    // Used as a default when creating new columns in the grid.
    private boolean _defaultAllowNulls = true;
    private ActionListener buttonAction;
    private static int tempUniqueNumber;
    //string constants.
    private String P_KEY_CONST;
    //Component references to jpanels on the create and edittable gopage.
    private JComboBox _tableCreatorCombo;
    private JComboBox _editorCombo;
    private JTextField _editorTextField;
    private JTextField _tableNameTextField;
    private JTableEditor _jcolumnDataGrid;
    private JPanel _toolbar;
    private JButton[] _toolbarButtons;
    // Indices of the toolbar buttons.
    private final int _totalButtons = 4;
    private final int _addColumnBtnIdx = 0;
    private final int _deleteColumnBtnIdx = 1;
    private final int _advancedColPropBtnIdx = 2;
    private final int _advancedTblPropBtnIdx = 3;
    private final int _tableEditorOptionsBtnIdx = 4;
    private final int _javaClassDatatypesBtnIdx = 5;
    private final int _saveAndCloseBtnIdx = 3;
    // Images
    private static Icon[] _pKeyImages = new Icon[MAXIMUM_KEYS];
    private static Icon _pKeyImage;
    private static Icon _columnImage;
    private static Icon _newColumnImage;
    // Grid Columns Identifiers
    private final int _keyImageColumn = 0;
    private final int _colNameColumn = 1;
    private final int _datatypeColumn = 2;
    private final int _sizePrecColumn = 3;
    private final int _scaleColumn = 4;
    private final int _allowNullsColumn = 5;
    private final int _totalGridColumns = 7;
    private int _totalGridRows = 0;
    private int _totalRows = 0;
    private int _totalGridRowKeys = 0;
    private String _sRemoteServerName;
    private String _sRemoteDatabaseName;
    private DomainDatatypes _baseTypes;
    private Hashtable _UserTypesBaseTypes = new Hashtable();

    boolean _keyPressed = false;

    /**
     * Standard constructor for the edittable proxy table functionality.
     * Calling this constructor signifies the creation of a new
     * ProxyTableEditBOPage.
     *
     * @param dlg   The parent bo dialog for this page.
     * @param type  The type of table editing being performed by the property
     *				sheet(see proxy table types in proxytableeditor).
     * @param ctr   The actual VSO container being edited. Used in obtaining
     *				information for the fields for the page.
     */
    public ProxyTableEditBOPage(BOTabDialogBase dlg, int type, sctBaseContainer ctr) throws Exception {
	super(dlg);
	_parentDialog = (ProxyTableEditor)dlg;
	_parentContainer = _parentDialog.getParentCtr();
	_tableEditType = type;
	_tableVSO = _parentDialog.getTableVSO();
	ASConnection conn = (ASConnection)((VSOBase)_tableVSO).getConnection();
	try{
	    _profile = ((sctBaseItem)ctr).getProvider().getProfile();
	    _columnsCtrVSO = _tableVSO.getColumns();
	    _unConstrCtrVSO = new UniqueConstraintsCtrVSO
		("Unique Constraints", _tableVSO);
	    _columnVSOs = new Vector();
	    _workingColumnVSOs = (Vector)_columnVSOs.clone();
	}catch(Exception e){
	    Utils.displayExceptions(e, super.parentDialog.getFrame());
	}
	// Get a reference to the GO Page object and initialize it
	GOJPage page = null;
	Object obj = null;
	page = (GOJPage)ASEProvider.getBundleMgr().loadClass(getClass().getClassLoader(), "edit.TableEditGOPage");
	_jcolumnDataGrid = new JTableEditor(_parentDialog, _profile);
	//Initialize references to panels and attach accordingly.
	_tableNameTextField = (JTextField)getField(page, "nameTextField");
	_tableCreatorCombo = (JComboBox)getField(page, "ownerComboBox");
	Container tablePanel = (JPanel)getField(page, "tablePanel");
	_toolbar = (JPanel)getField(page, "toolBar");
	//Tab order.
	_tableNameTextField.setNextFocusableComponent(_tableCreatorCombo);
	_tableCreatorCombo.setNextFocusableComponent(_jcolumnDataGrid.getTable());
	_editorCombo = _jcolumnDataGrid.getEditorComboBox();
	_editorTextField = (JTextField)_editorCombo.getEditor().getEditorComponent();
	_editorTextField.getDocument().addDocumentListener(this);
	_editorTextField.addKeyListener(this);

	_jcolumnDataGrid.getTable().addMouseListener(new MouseAdapter() {
		public void mousePressed(MouseEvent e) {
		    _typedText = "";
		}
	    });

	// initialize the toolbar of action buttons.
	initToolbar();
	// Order matters below. initToolbar() must run before refreshTableData(), which enables or
	// disables _toolbarButtons[_advancedColPropBtnIdx]. loadDatatypeChoice() must run first
	// because setupDatatypeInputs() reads _baseTypes. loadUsersList() must run first so
	// setSelectedItem() on the owner combo finds a model.
	tablePanel.add(_jcolumnDataGrid);
	loadDatatypeChoice(conn);
	loadUsersList();
	installToggleActions();
	// Key, ordinary and new rows are told apart by comparing the icon in column 0 by reference
	// (==), so cells must hold these exact instances. They are static and created only once, and
	// they must be set before refreshTableData() fills any row.
	if(_pKeyImage == null)
	    _pKeyImage = new ImageIcon(MessageText.getImage(super.parentDialog.getFrame(), "IMG_PKEY"));
	ASEProvider _provider = (ASEProvider)((sctBaseItem)_parentContainer).getProvider();
	if(_columnImage == null)
	    _columnImage = new ImageIcon(_provider.getRegisteredImage("IMG_COLUMN"));
	if(_newColumnImage == null)
	    _newColumnImage = new ImageIcon(_provider.getRegisteredImage("IMG_ADD_COLUMN"));
	refreshTableData(null);
	P_KEY_CONST=(String)SQLResourceBundle.getSQLBundle("").getObject("P_KEY_CONST");
	super.name = page.getTitle();
	if(super.name == null){
	    super.name = new String(" ");
	}
	setGOJPage(page);
	// buttonAction is only created inside initToolbar(), so it can be handed to the grid only
	// after that call.
	_jcolumnDataGrid.setJavaButtonAction(buttonAction);
    }//Regular Constructor

    /*
     * Constructor for external remote and local tables, filled from remote column data.
     */
    public ProxyTableEditBOPage(BOTabDialogBase dlg, int type, sctBaseContainer ctr, Vector vRemoteData,
				String remServerName, String remDbName) throws Exception {
	super(dlg);
	_parentDialog = (ProxyTableEditor)dlg;
	_parentContainer = _parentDialog.getParentCtr();
	_tableEditType = type;
	_tableVSO = _parentDialog.getTableVSO();
	_sRemoteServerName = remServerName;
	_sRemoteDatabaseName = remDbName;
	ASConnection conn = (ASConnection)((VSOBase)_tableVSO).getConnection();
	try{
	    _profile = ((sctBaseItem)ctr).getProvider().getProfile();
	}catch(Exception e){
	    Utils.displayExceptions(e, super.parentDialog.getFrame());
	}
	// Get a reference to the GO Page object and initialize it
	GOJPage page = null;
	Object obj = null;
	page=(GOJPage)ASEProvider.getBundleMgr().loadClass(getClass().getClassLoader(), "edit.TableEditGOPage");
	_jcolumnDataGrid = new JTableEditor(_parentDialog, _profile);
	//Initialize references to panels and attach accordingly.
	_tableNameTextField = (JTextField)getField(page, "nameTextField");
	_tableCreatorCombo = (JComboBox)getField(page, "ownerComboBox");
	Container tablePanel = (JPanel)getField(page, "tablePanel");
	_toolbar = (JPanel)getField(page, "toolBar");
	//Tab order.
	_tableNameTextField.setNextFocusableComponent(_tableCreatorCombo);
	_tableCreatorCombo.setNextFocusableComponent(_jcolumnDataGrid.getTable());
	_editorCombo = _jcolumnDataGrid.getEditorComboBox();
	_editorTextField = (JTextField)_editorCombo.getEditor().getEditorComponent();
	_editorTextField.getDocument().addDocumentListener(this);
	_editorTextField.addKeyListener(this);

	_jcolumnDataGrid.getTable().addMouseListener(new MouseAdapter() {
		public void mousePressed(MouseEvent e) {
		    _typedText = "";
		}
	    });
	// initialize the toolbar of action buttons.
	initToolbar();
	tablePanel.add(_jcolumnDataGrid);
	loadDatatypeChoice(conn);
	loadUsersList();
	installToggleActions();
	if(_pKeyImage == null)
	    _pKeyImage = new ImageIcon(MessageText.getImage(super.parentDialog.getFrame(), "IMG_PKEY"));
	ASEProvider _provider = (ASEProvider)((sctBaseItem)_parentContainer).getProvider();
	if(_columnImage == null)
	    _columnImage = new ImageIcon(_provider.getRegisteredImage("IMG_COLUMN"));
	if(_newColumnImage == null)
	    _newColumnImage = new ImageIcon(_provider.getRegisteredImage("IMG_ADD_COLUMN"));
	refreshTableData(vRemoteData);
	P_KEY_CONST=(String)SQLResourceBundle.getSQLBundle("").getObject("P_KEY_CONST");
	super.name = page.getTitle();
	if(super.name == null){
	    super.name = new String(" ");
	}
	setGOJPage(page);
	_jcolumnDataGrid.setJavaButtonAction(buttonAction);
    }//Constructor for external remote and local tables.

    /*
     * Adds a new row to the grid for a column to be created.
     */
    private void addColumnToGrid(){
	Object[] row = new Object[0];
	String columnName = MessageText.buildOwnerDotName(MessageText.getString("ASE_UNNAMED"),
					  String.valueOf(_numColumnsCreated++));
	_jcolumnDataGrid.addRow(row);
	int rows = _jcolumnDataGrid.getTable().getRowCount() - 1;
	_jcolumnDataGrid.setValueAt(new Boolean(true), rows, _allowNullsColumn);
	_totalGridRows++;
	_jcolumnDataGrid.setValueAt(_newColumnImage, rows, _keyImageColumn);
	_jcolumnDataGrid.setValueAt(new String(""), rows, _colNameColumn);
	_jcolumnDataGrid.setValueAt(_defaultDatatype, rows, _datatypeColumn);
	setupDatatypeInputs(_defaultDatatype, 0, 0, rows);
	// Editing starts in the name cell of the new row, except when it is the only row of a
	// NEW_EXISTING_TABLE table.
	if((_totalGridRows != 1)||(_tableEditType != ProxyTableEditor.NEW_EXISTING_TABLE)){
	    _jcolumnDataGrid.editCellAt(_totalGridRows - 1, _colNameColumn);
	}
    }//addColumnToGrid

    /*
     * Toggles whether a column allows nulls or not.
     * Properly handles primary keys.
     */
    private void allowNullsInColumn(int row){
	// Key rows are always forced to not-null, which keeps the rule in toggleKey() that only
	// not-null rows become keys.
	if(isGridRowKeyColumn(row)){
	    _jcolumnDataGrid.setValueAt(new Boolean(false), row, _allowNullsColumn);
	}else{
	    if(((Boolean)_jcolumnDataGrid.getValueAt(row,
		_allowNullsColumn)).equals(Boolean.TRUE)){
		_jcolumnDataGrid.setValueAt(new Boolean(false), row,
			_allowNullsColumn);
	    }else{
		_jcolumnDataGrid.setValueAt(new Boolean(true), row,
			_allowNullsColumn);
	    }
	}
    }//End of allowNullsInColumn method.

    public void changedUpdate(DocumentEvent e){

    }//changedUpdate

    /**
     * Do we allow the window to be closed?
     * @return true if the window can be closed; false if not.
     */
    public boolean closeWindow(){
	// This commits a pending cell edit before closing. With no active editor getCellEditor()
	// returns null and the exception is ignored.
	try{
	    //Stop the editor.
	    _jcolumnDataGrid.getTable().getCellEditor().stopCellEditing();
	}catch(Exception e){
	    //would be an error if there was no editor active
	}
	// Only NEW_LOCAL_TABLE, NEW_EXISTING_TABLE and NEW_EXISTING_RPC may close; any other type keeps
	// the window open and takes focus back.
	if(_tableEditType == ProxyTableEditor.NEW_LOCAL_TABLE ||
	   _tableEditType == ProxyTableEditor.NEW_EXISTING_TABLE ||
	   _tableEditType == ProxyTableEditor.NEW_EXISTING_RPC)
	{
	    return(true);
	}else{
	    returnFocus();
	    return(false);
	}
    }//end of closeWindow.

    /*
     * Checks that every column in the data grid has a name.
     * returns true (after warning the user) if a column name is empty.
     * returns false if all columns have names.
     */
    private boolean columnNameNull(){
       //Check that all columns have names.
	int _rows = _jcolumnDataGrid.getTable().getRowCount();
	for(int i=0; i<_rows; i++){
	    String _columnName = (String)_jcolumnDataGrid.getValueAt(i, _colNameColumn);
	    // New rows get "" as their name, so an unnamed row is found here; the first one found
	    // stops the check with a warning.
	    if(_columnName.equals("")){
		MessageText msg = new MessageText(MessageText.getString("MSG_COL_NULL_NOT_ALLOWED"),
				MessageText.getString("MSG_TABLE_TYPE").toLowerCase());
		MessageBox.showWarning(super.parentDialog.getFrame(), msg.toString());
		return true;
	    }
	}
	return false;
    }//end of columnNameNull

    //This creates a new local proxy table using the create table...;external table...
    public boolean createNewLocalProxyTable(){
	int _totalColumns = _jcolumnDataGrid.getTable().getRowCount();
	// With no rows nothing is executed and true is returned, so the caller closes the dialog as if
	// the table had been created.
	if(_totalColumns > 0){
	    if(columnNameNull()){
		return false;
	    }
	    //build the sql statement here.
	    StringBuffer _createTable = new StringBuffer("create table ");
	    StringBuffer _pKeyClause = new StringBuffer("\tprimary key(");
	    _createTable.append(_tableVSO.getDatabaseName()).append(".");
	    _createTable.append(_tableCreatorCombo.getSelectedItem()).append(".");
	    _createTable.append(_tableNameTextField.getText());
	    _createTable.append("(\n");
	    int i;
	    for(i=0; i<_totalColumns; i++){
		// Key columns are recognised only by the _pKeyImage reference in column 0, not by any
		// stored flag.
		if(_pKeyImage == (Icon)_jcolumnDataGrid.getValueAt(i, _keyImageColumn)){
		    _pKeyClause.append((String)_jcolumnDataGrid.getValueAt(i, _colNameColumn));
		    _pKeyClause.append(",");
		}
		_createTable.append("\t");
		_createTable.append((String)_jcolumnDataGrid.getValueAt(i, _colNameColumn));
		_createTable.append(" ");
		_createTable.append((String)_jcolumnDataGrid.getValueAt(i, _datatypeColumn));
		// Size and scale are written only when the size cell is non-null. setupDatatypeInputs()
		// stores null for types with neither width nor scale, so those get no parentheses.
		if((String)_jcolumnDataGrid.getValueAt(i, _sizePrecColumn) != null){
		    _createTable.append("(");
		    _createTable.append((String)_jcolumnDataGrid.getValueAt(i, _sizePrecColumn));
		    if((String)_jcolumnDataGrid.getValueAt(i, _scaleColumn) != null){
			_createTable.append(",");
			_createTable.append((String)_jcolumnDataGrid.getValueAt(i, _scaleColumn));
		    }
		    _createTable.append(")");
		    _createTable.append(" ");
		}
		if(((Boolean)_jcolumnDataGrid.getValueAt(i, _allowNullsColumn)).booleanValue()){
		    _createTable.append(" null");
		}else{
		    _createTable.append(" not null");
		}
		_createTable.append(",\n");
	    }
	    // The clause only ends with "," when at least one key column was appended, since it starts
	    // with "(". With keys, the trailing ",\n" of the last column is kept and the clause closes
	    // the list. Without keys, setCharAt(length - 2) turns that last comma into ")" and keeps
	    // the newline. Example: columns a int (key) and b varchar(10) give "create table
	    // db.dbo.t(\n\ta int not null,\n\tb varchar(10)  null,\n\tprimary key(a)\n)\nexternal
	    // table at 'srv.rdb.own.t'".
	    if(_pKeyClause.toString().endsWith(",")){
		_pKeyClause.setCharAt(_pKeyClause.length() -1, ')');
		_createTable.append(_pKeyClause.toString());
		_createTable.append("\n");
		_createTable.append(")\n");
	    }else{
		//remove the comma and newline.
		_createTable.setCharAt(_createTable.length() - 2, ')');
	    }
	    //now build the external table section.
	    _createTable.append("external table at '");
	    // The remote location is server.database.owner.name, where the owner comes from the table
	    // VSO rather than the owner combo, and the name from the name text field.
	    _createTable.append(_sRemoteServerName).append(".");
	    _createTable.append(_sRemoteDatabaseName).append(".");
	    _createTable.append(_tableVSO.getOwner()).append(".");
	    _createTable.append(_tableNameTextField.getText());
	    _createTable.append("'");
	    //Now attempt the execute.
	    ASResultSet localResultSet = new ASResultSet((ASConnection)((VSOBase)_tableVSO).getConnection());
	    String strResult = localResultSet.executeSPWithoutResultSet(_createTable.toString());
	    // An empty result string means success; any other text is shown to the user as the error
	    // and the dialog stays open.
	    if(!(strResult.equals(""))){
		Utils.displayExceptions(strResult, super.parentDialog.getFrame());
		return false;
	    }else{
		return true;
	    }
	}else{
	    return true;
	}
    };//end of createNewLocalProxyTable

    /*This creates a new proxy table using the create existing table.../view
     * external table at statements from the gui interface.
     * the tableType argument is used to delineate between a proxy table and external table.
     */
    public boolean createNewProxyTable(String tableType){
	int _totalColumns = _jcolumnDataGrid.getTable().getRowCount();
	if(_totalColumns > 0){
	    if(columnNameNull()){
		return false;
	    }
	    //build the sql statement here.
	    StringBuffer _createTable = new StringBuffer("create existing table ");
	    StringBuffer _pKeyClause = new StringBuffer("\tprimary key(");
	    _createTable.append(_tableVSO.getDatabaseName()).append(".");
	    _createTable.append(_tableCreatorCombo.getSelectedItem()).append(".");
	    _createTable.append(_tableNameTextField.getText());
	    _createTable.append("(\n");
	    int i;
	    for(i=0; i<_totalColumns; i++){
		if(_pKeyImage == (Icon)_jcolumnDataGrid.getValueAt(i, _keyImageColumn)){
		    _pKeyClause.append((String)_jcolumnDataGrid.getValueAt(i, _colNameColumn));
		    _pKeyClause.append(",");
		}
		_createTable.append("\t");
		_createTable.append((String)_jcolumnDataGrid.getValueAt(i, _colNameColumn));
		_createTable.append(" ");
		_createTable.append((String)_jcolumnDataGrid.getValueAt(i, _datatypeColumn));
		if((String)_jcolumnDataGrid.getValueAt(i, _sizePrecColumn) != null){
		    _createTable.append("(");
		    _createTable.append((String)_jcolumnDataGrid.getValueAt(i, _sizePrecColumn));
		    if((String)_jcolumnDataGrid.getValueAt(i, _scaleColumn) != null){
			_createTable.append(",");
			_createTable.append((String)_jcolumnDataGrid.getValueAt(i, _scaleColumn));
		    }
		    _createTable.append(")");
		    _createTable.append(" ");
		}
		if(((Boolean)_jcolumnDataGrid.getValueAt(i, _allowNullsColumn)).booleanValue()){
		    _createTable.append(" null");
		}else{
		    _createTable.append(" not null");
		}
		_createTable.append(",\n");
	    }
	    // Same trailing-comma handling as in createNewLocalProxyTable(): either the key clause
	    // closes the column list, or the last comma becomes ")".
	    if(_pKeyClause.toString().endsWith(",")){
		_pKeyClause.setCharAt(_pKeyClause.length() -1, ')');
		_createTable.append(_pKeyClause.toString());
		_createTable.append("\n");
		_createTable.append(")\n");
	    }else{
		//remove the comma and newline.
		_createTable.setCharAt(_createTable.length() - 2, ')');
	    }
	    //now build the external table section.
	    _createTable.append("external ").append(tableType).append(" at '");
	    _createTable.append(_sRemoteServerName).append(".");
	    _createTable.append(_sRemoteDatabaseName).append(".");
	    _createTable.append(_tableVSO.getOwner()).append(".");
	    // Unlike createNewLocalProxyTable(), the remote name is the table VSO's display name, so
	    // editing the local name text does not change which remote object is mapped.
	    _createTable.append(_tableVSO.getDisplayName());
	    _createTable.append("'");
	    //Now attempt the execute.
	    ASResultSet localResultSet = new ASResultSet((ASConnection)((VSOBase)_tableVSO).getConnection());
	    String strResult = localResultSet.executeSPWithoutResultSet(_createTable.toString());
	    if(!(strResult.equals(""))){
		Utils.displayExceptions(strResult, super.parentDialog.getFrame());
		return false;
	    }else{
		return true;
	    }
	}else{
	    return true;
	}
    };//end of createNewProxyTable method

    /*
     * Facilitates deletion of a column in the grid.
     * If the grid has only 1 column, then it displays a message.
     * Otherwise it attempts to delete the selected row in the grid.
     */
    public void delProxyColumnInGrid(){
	int _currRows = _jcolumnDataGrid.getTable().getRowCount();
	switch(_currRows){
	    case 1:
		MessageText msg = new MessageText(MessageText.getString("MSG_DEL_LAST_COLUMN"),
				MessageText.getString("MSG_TABLE_TYPE").toLowerCase());
		MessageBox.showError(super.parentDialog.getFrame(), msg.toString());
		break;
	    default:
		MessageText msg2 = new MessageText(MessageText.getString("MSG_DEL_COL_QUESTION"),
				MessageText.getString("MSG_TABLE_TYPE").toLowerCase());
		int _response = MessageBox.showWarningYesNo(super.parentDialog.getFrame(), msg2.toString());
		if(_response == 2){
		    //delete from local display.
		    try{
			int _selRow = _jcolumnDataGrid.getTable().getSelectedRow();
			// With no valid selection the last row is removed. Only response 2 from
			// showWarningYesNo deletes; a single remaining row is never deleted.
			if((_selRow != -1) && (_selRow < _currRows)){
			    if(isGridRowKeyColumn(_selRow))
				_totalGridRowKeys--;
			    _jcolumnDataGrid.removeRow(_selRow);
			}else{
			    //Nothing is selected remove the last row.
			    if(isGridRowKeyColumn(_currRows - 1))
				_totalGridRowKeys--;
			    _jcolumnDataGrid.removeRow(_currRows - 1);
			}
			_totalGridRows--;
		    }catch(Exception e){
			Utils.displayExceptions(e, super.parentDialog.getFrame());
		    }
		}
	}

    }//end of delProxyColumnInGrid.

    private void fillPrimaryKeyColumns() {
	try{
	    // Walks backwards, so _pKeyColumns ends up in reverse grid order. Working VSO x is assumed
	    // to be grid row x.
	    int x = _workingColumnVSOs.size() - 1, j;
	    ColumnVSO c;
	    Vector pkNames = new Vector();
	    while(x >= 0) {
		c = (ColumnVSO)_workingColumnVSOs.elementAt(x);
		// Only columns whose state is not NEW_COLUMN are considered, except for NEW_LOCAL_TABLE where
		// every column is.
		if((c.getColumnState() != ColumnVSO.NEW_COLUMN) || (_tableEditType == ProxyTableEditor.NEW_LOCAL_TABLE)) {
		    if(_pKeyImage == (Icon)_jcolumnDataGrid.getValueAt(x, _keyImageColumn)){
			pkNames.addElement(((VSOBase)c).getName());
			c.setPrimaryKeyAttribute(true);
		    }
		}
		x--;
	    }                                   //while
	    int numPKColumns = pkNames.size();
	    _pKeyColumns = new String[numPKColumns];
	    if(numPKColumns > 0) {
		for(j = 0; j < numPKColumns; j++)
		    _pKeyColumns[j] = (String)pkNames.elementAt(j);
	    }
	}catch(Exception pe){
	    // On any failure the columns and grid are rebuilt from the container before the error is
	    // shown.
	    refreshColumnVSOs();
	    refreshGrid();
	    Utils.displayExceptions(pe, super.parentDialog.getFrame());
	}
    }//fillPrimaryKeyColumns

   /*
    * Retrieves the current editor value for the specified column
    * in the specified row of the grid.
    * @return A string value.
    */
    private String getGridStringColumnValue(int row, int column) {
	String value = (String)_jcolumnDataGrid.getValueAt(row, column);
	if(value == null)
	    value = "";
	return value;
    }

    private boolean gridColumnsModified() {
	// Not implemented; always reports no changes.
	return(false);
    }

    /*
     * Validates the new columns that have been added to the grid.
     */
    private boolean gridRowsValid() {
	stopEditing();
	int idx = 0;
	String val, missing;
	//  make sure all columns have a name
	while((idx < _totalGridRows) && (!isGridRowNewColumn(idx))) {
	    if(((String)_jcolumnDataGrid.getValueAt(idx, _colNameColumn)).equals("")) {
		MessageText msg = new MessageText(MessageText.getString("MSG_MISSING_NAME"),
				MessageText.getString("MSG_COLUMN_TYPE").toLowerCase());
		Utils.displayExceptions(msg.toString(), super.parentDialog.getFrame());
		returnFocus();
		_jcolumnDataGrid.editCellAt(idx, _colNameColumn);
		return(false);
	    }
	    idx++;
	}
	//	make sure no duplicates exist

	idx = 0;
	int idx2;
	// Pairwise check, O(n^2) in rows. A row takes part if its name is non-empty or it is not a new
	// column, so blank new rows never count as duplicates of each other.
	for(int j = 0; j < _totalGridRows - 1; j++) {
	    val = (String)_jcolumnDataGrid.getValueAt(j, _colNameColumn);
	    idx2 = j+1;
	    if(!(val.equals("")) || (!isGridRowNewColumn(j))) {
		while(idx2 < _totalGridRows) {

		    missing = (String)_jcolumnDataGrid.getValueAt(idx2, _colNameColumn);
		    if(!(missing.equals("")) || (!isGridRowNewColumn(idx2)))
			if(val.equals(missing)) {
			MessageText msg = new MessageText(MessageText.getString("ERR_CREATE_DUPLICATE"),
						      MessageText.getString("MSG_COLUMN_TYPE").toLowerCase(),
						      missing);
			Utils.displayExceptions(msg.toString(), super.parentDialog.getFrame());
			returnFocus();
			_jcolumnDataGrid.editCellAt(idx2, _colNameColumn);
			return(false);
		    }
		    idx2++;
		}                               //inner loop
	    }
	}                                       //outer loop
	return(true);
    }

    /*
     * Reads in the options from the profile and installs them as seen fit.
     */
    private void initOptions() {
	// Read in the options and turn them (t) on or (f) off
	String options = _profile.readString("teoptions");
	if(options == null)
	    options = "f t t t";
	// "teoptions" holds four space-separated flags in this order: allow key edit, show warnings,
	// datatype completion, add to drop-down. Any token other than "t" counts as off, and any count
	// other than four falls back to "f t t t".
	StringTokenizer st = new StringTokenizer(options, " ");
	if(st.countTokens() != ProxyTableEditor.NUM_OPTIONS)
	    st = new StringTokenizer("f t t t", " ");
	_allowPKeyEdit = st.nextToken().equals("t");
	_showWarnings = st.nextToken().equals("t");
	_datatypeCompletion = st.nextToken().equals("t");
	_addToDropDown = st.nextToken().equals("t");
	// Pass the addToDropDown info to the JTableEditor instance
	_jcolumnDataGrid.setAddToDropDown(_addToDropDown);
    }                                           //initOptions

    /*
     * Programmatically creates and lays out the toolbar buttons fo the dialog.
     */
    private void initToolbar() {
	Frame parentFrame = super.parentDialog.getFrame();
	int hgap = 3;
	_toolbar.setLayout(new BorderLayout(hgap, 0));
	// The width is split over twice the button count, e.g. a 400 pixel toolbar gives (400 - 6) / 8
	// = 49. Before layout getWidth() is 0, and integer division gives (0 - 6) / 8 = 0.
	int buttonWidth = (_toolbar.getWidth() - (2 * hgap))/(_totalButtons*2);
	JPanel _btnPanel = new JPanel();
	_btnPanel.setBackground(SystemColor.control);
	// One more grid cell than buttons, so with 4 buttons one cell of the 5 stays empty.
	_btnPanel.setLayout(new GridLayout(0, _totalButtons + 1));
	_toolbar.add(_btnPanel, BorderLayout.CENTER);
	final String labels[] = new String[_totalButtons];

	labels[_addColumnBtnIdx] = MessageText.getString("DISP_ADD_COL");
	labels[_deleteColumnBtnIdx] = MessageText.getString("DISP_DEL_COL");
	labels[_advancedColPropBtnIdx] = MessageText.getString("DISP_ADV_COL_PROP");
	labels[_saveAndCloseBtnIdx] = MessageText.getString("DISP_SAVE_AND_CLOSE");

	ImageIcon[] btnImages = new ImageIcon[_totalButtons];
	ASEProvider _provider = (ASEProvider)((sctBaseItem)_parentContainer).getProvider();
	btnImages[_addColumnBtnIdx] = new ImageIcon(_provider.getRegisteredImage("IMG_ADD_COLUMN"));
	btnImages[_deleteColumnBtnIdx] = new ImageIcon(_provider.getRegisteredImage("IMG_DELETE",
			"TOOLKIT_IMG_PATH"));
	btnImages[_advancedColPropBtnIdx] = new ImageIcon(_provider.getRegisteredImage("IMG_PROPERTIES",
			"TOOLKIT_IMG_PATH"));
	btnImages[_saveAndCloseBtnIdx] = new ImageIcon(_provider.getRegisteredImage("IMG_SAVE_AND_CLOSE"));
	buttonAction = new ActionListener() {
	    public void actionPerformed(ActionEvent e) {

		// The index is read back from the source button's action command ("0".."3"), so a click
		// and the matching Ctrl accelerator reach the same case. Any other source must also be a
		// JButton with a numeric command, or the cast or parseInt throws.
		switch(Integer.parseInt(((JButton)e.getSource()).getActionCommand())) {
		    case _addColumnBtnIdx:
			addColumnToGrid();
			break;
		    case _deleteColumnBtnIdx:
			delProxyColumnInGrid();
			break;
		    case _advancedColPropBtnIdx:
			showAdvColProp();
			break;
		    case _saveAndCloseBtnIdx:
			//Make decision here based on type of table set.
			switch(_tableEditType){
			    case ProxyTableEditor.NEW_LOCAL_TABLE:
				if(createNewLocalProxyTable()){
				    _parentDialog.refreshTreeView();
				    _parentDialog.closeWindow();
				}
				break;
			    case ProxyTableEditor.NEW_EXISTING_TABLE:
				if(createNewProxyTable("table")){
				    _parentDialog.refreshTreeView();
				    _parentDialog.closeWindow();
				}
				break;
			    case ProxyTableEditor.NEW_EXISTING_RPC:
				if(createNewProxyTable("procedure")){
				    _parentDialog.refreshTreeView();
				    _parentDialog.closeWindow();
				}
				break;
			    default:
			}
			break;
		    default:

		}
	    }
	};
	KeyStroke[] _keyStrokes = new KeyStroke[_totalButtons];
	_keyStrokes[_addColumnBtnIdx] = KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_MASK);
	_keyStrokes[_deleteColumnBtnIdx] = KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.CTRL_MASK);
	_keyStrokes[_advancedColPropBtnIdx] = KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK);
	_keyStrokes[_saveAndCloseBtnIdx] = KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_MASK);
	_toolbarButtons = new JButton[_totalButtons];

	for(int x = 0; x < _totalButtons; x++) {
	    // Toolbar buttons never take focus; they are reached through the accelerators registered
	    // below, which fire whenever the window has focus.
	    _toolbarButtons[x] = new JButton()
	    {
		public boolean isFocusTraversable() {
		    return false;
		}
	    };
	    _toolbarButtons[x].setPreferredSize(new Dimension(buttonWidth, 0));
	    _toolbarButtons[x].setIcon(btnImages[x]);
	    _toolbarButtons[x].setToolTipText(labels[x]);
	    _toolbarButtons[x].setActionCommand(String.valueOf(x));
	    _toolbarButtons[x].addActionListener(buttonAction);
	    _toolbarButtons[x].setNextFocusableComponent(_jcolumnDataGrid.getTable());
	    _toolbarButtons[x].registerKeyboardAction(buttonAction, _keyStrokes[x],
		JComponent.WHEN_IN_FOCUSED_WINDOW);
	    _btnPanel.add(_toolbarButtons[x]);
	}                                       // for
    }                                           //initToolbar

    /**
     * Only acts when the selected row is the one being edited. The typed text is copied into the
     * datatype cell, and size and scale are reset to 0 for the new type.
     */
    public void insertUpdate(DocumentEvent e){
	int currRow = _jcolumnDataGrid.getTable().getSelectedRow();
	// Make sure the current row is an active (being-edited) row
	if(currRow == _jcolumnDataGrid.getTable().getEditingRow()) {
	    //  Update the datatype cell with the typed text
	    String newdatatype = _editorTextField.getText();
	    String currtype = getGridStringColumnValue(currRow, _datatypeColumn);
	    _jcolumnDataGrid.setValueAt(newdatatype, currRow, _datatypeColumn);
	    //  Update precision, size, scale according the new type
	    setupDatatypeInputs(newdatatype, 0, 0, currRow);
	}
    }//insertUpdate

    /*
     * Installs the space bar and mouse toggles for the key and allow-nulls columns of the grid.
     */
    private void installToggleActions() {
	// Keyboard actions
	final JTETable table = _jcolumnDataGrid.getTable();
	table.registerKeyboardAction
	(new ActionListener() {
	     public void actionPerformed(ActionEvent e) {
		 int row = table.getSelectedRow();
		 int col = table.getSelectedColumn();
		 if((col != _keyImageColumn) && (col != _allowNullsColumn))
		     return;
		 // Space bar pressed on key or null column
		 if(col == _keyImageColumn)
		     toggleKey(row);
		 else
		     if(col == _allowNullsColumn)
		     toggleAllowNulls(row);
	     }
	 }, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), JComponent.WHEN_FOCUSED);

	// Mouse actions
	table.addMouseListener
	(new MouseAdapter() {
	     public void mouseReleased(MouseEvent e) {
		 int row = table.rowAtPoint(e.getPoint());
		 int col = table.columnAtPoint(e.getPoint());
		 // Same column test as the space-bar action: only the key and allow-nulls columns react to
		 // a mouse release.
		 if((col != _keyImageColumn) && (col != _allowNullsColumn))
		     return;

		 if(col == _keyImageColumn)
		     toggleKey(row);
		 else
		     if(col == _allowNullsColumn)
		     toggleAllowNulls(row);
	     }
	 });
     }                                          //installToggleActions

    private boolean isGridRowKeyColumn(int row){
	return(_jcolumnDataGrid.getValueAt(row, _keyImageColumn) == _pKeyImage);
    }

    private boolean isGridRowNewColumn(int row){
	return(_jcolumnDataGrid.getValueAt(row, _keyImageColumn) == _newColumnImage);
    }//isGridRowNewColumn


    /*
     * If return or tab key is pressed, empty string.
     */
    public void keyPressed(KeyEvent e){
	if((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_TAB))
	    _typedText = "";
    }//keyPressed

    /*
     * Mandatory implementation.
     */
    public void keyReleased(KeyEvent e){
    }//keyReleased

    /*
     * Auto-completes the datatype typed into the editor from the known datatypes.
     */
    public void keyTyped(KeyEvent e){
	if((e.getKeyCode() == KeyEvent.VK_DELETE) || (e.getKeyCode() == KeyEvent.VK_BACK_SPACE)){
	    e.consume();
	    return;
	}else{
	    if(_datatypeCompletion){
		if(e.getKeyChar() == '\r'){
		    return;
		}
		// Completion keeps its own prefix in _typedText, which is cleared on Enter, Tab or a mouse
		// press in the grid. The first item in sorted order that starts with the prefix wins; the
		// match is case-sensitive while the sort is not.
		_typedText += e.getKeyChar();
		for(int i = 0; i < _datatypeHSV.size(); i++){
		    String comboItem = ((String[])_datatypeHSV.elementAt(i))[0];
		    if(comboItem.indexOf(_typedText) == 0){
			// Caret goes to the end and then back to the typed length, which selects the completed
			// tail. E.g. typing "va" with "varbinary" sorted before "varchar" shows "varbinary"
			// with "rbinary" selected, so the next key replaces it.
			_editorTextField.setText(comboItem);
			_editorTextField.setCaretPosition(comboItem.length());
			_editorTextField.moveCaretPosition(_typedText.length());
			e.consume();
			return;
		    }
		}
		//nothing found, reset typedText to the editor text
		_typedText = _editorTextField.getText();
		return;
	    }else{
		return;
	    }
	}
    }//keyTyped

    /*
     * Load the datatype choice based on the connection to ASE being used.
     */
    private void loadDatatypeChoice(ASConnection conn){
	// Load supported datatype into list
	_dataTypeComboModel = new DefaultComboBoxModel();
	try{

	    _baseTypes = conn.getDomainDatatypes();
	    Vector v = _baseTypes.getAllDomainTypes(((VSOBase)_tableVSO.getParent()).getName());
	    _datatypeHSV = new HeapSortableVector();
	    _routine = new CompareRoutine(){
		public int compare(Object a, Object b) {
		    return((((String[])a)[0]).toLowerCase().compareTo((((String[])b)[0]).toLowerCase()));
		}                                       //compare
	    };                                      // CompareRoutine

	    // Each entry is {name, kind}: "0" for domain base types, "1" for user types, "2" for Java
	    // classes. The comparator sorts on the name only, ignoring case.
	    for(int i = 0; i < v.size(); i++){
		((Vector)_datatypeHSV).addElement(new String[] {
		    (String)v.elementAt(i), "0"});
	    }
	    _UserTypesBaseTypes.clear();
	    VSOBaseContainer USOctr = (VSOBaseContainer)((DatabaseVSO)((VSOBase)_tableVSO).getVSOforParent()
	    .getVSOforParent()).getUserTypes();
	    Enumeration e = USOctr.open(1);
	    if(e != null){
		while(e.hasMoreElements()){
		    UserTypeVSO ust = (UserTypeVSO)e.nextElement();
		    ((Vector)_datatypeHSV).addElement(new String[] {
			((VSOBase)ust).getName(), "1"});
		    // Maps each user type name to its base datatype.
		    _UserTypesBaseTypes.put(((VSOBase)ust).getName(), ust.getBaseDatatype());
		}                                   //while there are more elements
	    }                                       // if e!=null
	    loadJavaClasses(conn);
	    _datatypeHSV.heapsort(_routine, 0, null);
	    for(int i = 0; i < ((Vector)_datatypeHSV).size(); i++){
		String[] s = (String[])((Vector)_datatypeHSV).elementAt(i);
		{
		    _dataTypeComboModel.addElement(s[0]);
		}
	    }

	}catch(Exception e){
	    Utils.displayExceptions(e, super.parentDialog.getFrame());
	}
	_jcolumnDataGrid.setDatatypeVector(_datatypeHSV);
	_jcolumnDataGrid.setDataTypeComboModel(_dataTypeComboModel);
    }//loadDatatypeChoice

    /**
     * Load java-defined datatypes for ASE 12+.
     */
    public void loadJavaClasses(ASConnection conn){
	try{
	    DatabaseVSO dbVSO = (DatabaseVSO)((VSOBase)_tableVSO).getVSOforParent()
	    .getVSOforParent();
	    // The server version is compared as a string with "12.0", e.g. "12.5" passes and "11.9.2"
	    // does not.
	    if(((ASConnection)((VSOBase)dbVSO).getConnection()).getServerVersion().compareTo(
	    "12.0") >= 0){
		//Java classes are supported, add them as datatypes.
		JavaClassesCtrVSO jCOctr = (JavaClassesCtrVSO)((JavaObjectVSO)((VSOBaseContainer)dbVSO).getItem(
		"MSG_JAVA_OBJECTS")).getItem("DISP_JAVA_CLASSES");
		Enumeration e = jCOctr.open(1);
		if(e != null){
		    while(e.hasMoreElements()){
			JavaClassVSO jc = (JavaClassVSO)e.nextElement();
			((Vector)_datatypeHSV).addElement(new String[] {
			    ((VSOBase)jc).getName(), "2"});
		    }                               //while there are more elements.
		}                                   // if e!=null
	    }                                       //(with elements)
	    // Set even when the server is below 12.0 and no classes were added; it marks the lookup as
	    // done, not that classes exist. The vector is sorted here and sorted again by
	    // loadDatatypeChoice().
	    _javaClassesLoaded = true;
	    _jcolumnDataGrid.setJavaClassesLoaded(_javaClassesLoaded);
	    _datatypeHSV.heapsort(_routine, 0, null);
	    _jcolumnDataGrid.setDatatypeVector(_datatypeHSV);
	}catch(Exception e){
	    Utils.displayExceptions(e, super.parentDialog.getFrame());
	}
    }//loadJavaClasses

    /*
     * Load the list of users in the correct database for the combo box on the interface.
     */
    private void loadUsersList(){
	_ownerComboModel = new DefaultComboBoxModel();
	DatabaseVSO dbVSO = (DatabaseVSO)((VSOBase)_tableVSO).getVSOforParent()
	.getVSOforParent();
	try{
	    Enumeration e = ((VSOBaseContainer)dbVSO.getUsers()).open(1);
	    if(e != null){
		while(e.hasMoreElements()){
		    UserVSO Auser = (UserVSO)e.nextElement();
		    String userName = Auser.getName();
		    _ownerComboModel.addElement(userName);
		}                                   //while there are more elements.
	    }
	    // The model is installed only if enumeration finished without an exception.
	    _tableCreatorCombo.setModel(_ownerComboModel);
	}catch(Exception e){
	    Utils.displayExceptions(e, super.parentDialog.getFrame());
	}
    }//loadUsers

    /**
     * Handles the situation where the user clicked on the cancel button.
     */
    public boolean onCancel(){
	return(closeWindow());
    }//onCancel

    /*
     *Refreshs the column Vector necessary for updates.
     */
    private void refreshColumnVSOs() {
	try{
	    ColumnVSO c;
	    Enumeration e;
	    _columnVSOs = new Vector();
	    e = ((VSOBaseContainer)_columnsCtrVSO).open(2);
	    if(e != null){
		while(e.hasMoreElements()){
		    c = (ColumnVSO)e.nextElement();
		    // Every column's key flag is cleared and then set again only if its name is in
		    // _pKeyColumns, so refreshPKCols() must run first.
		    c.setPrimaryKeyAttribute(false);
		    _columnVSOs.addElement(c);
		    if(_pKeyColumns != null){
			int j = _pKeyColumns.length;
			for(int x = 0; x < j; x++){
			    if(((VSOBase)c).getName().equals(_pKeyColumns[x])){
				c.setPrimaryKeyAttribute(true);
				break;
			    }
			}                               // for
		    }                                   // if _pKeyColumns != null
		}                                       //while more items
	    }
	}catch(Exception e){
	    Utils.displayExceptions(e, super.parentDialog.getFrame());
	}
        //working columns
	if((_workingColumnVSOs != null) && (_workingColumnVSOs.size() > 0)){
	    _workingColumnVSOs.removeAllElements();
	}
	// Vector.clone() is shallow; the working vector shares the same ColumnVSO objects as
	// _columnVSOs.
	_workingColumnVSOs = (Vector)_columnVSOs.clone();
    }                                           //refreshColumnVSOs

    /*
     * This fills the grid by going through all of the column VSOs relating to the tables in question.
     */
    private void refreshGrid(){

	_jcolumnDataGrid.clear();
	if(!(_columnVSOs.isEmpty())){
	    int totalColumns = _columnVSOs.size();
	    _totalGridRows = totalColumns;
	    _totalRows = totalColumns;
	    // The key count is rebuilt from the VSOs so that toggleKey() starts from the real number
	    // of key columns.
	    _totalGridRowKeys = 0;

	    for(int j = 0; j < totalColumns; j++){
		Object[] row = new Object[0];
		_jcolumnDataGrid.addRow(row);
		ColumnVSO c = (ColumnVSO)_columnVSOs.elementAt(j);
		try{
		    if(c.isInPrimaryKey()){
			_jcolumnDataGrid.setValueAt(_pKeyImage, j, _keyImageColumn);
			_totalGridRowKeys++;
		    }else{
			_jcolumnDataGrid.setValueAt(_columnImage, j, _keyImageColumn);
		    }

		    _jcolumnDataGrid.setValueAt(((VSOBase)c).getDisplayName(), j, _colNameColumn);
		    String datatype = c.getDatatype();
		    _jcolumnDataGrid.setValueAt(datatype, j, _datatypeColumn);
		    // Width types show the stored width in the size cell; all others show precision there.
		    if(_baseTypes.hasWidthType(datatype))
			setupDatatypeInputs(datatype, c.getWidth(), c.getNumericScale(), j);
		    else
			setupDatatypeInputs(datatype, c.getPrecision(), c.getNumericScale(), j);
		    if(c.isAllowNulls())
			_jcolumnDataGrid.setValueAt(new Boolean(true), j, _allowNullsColumn);
		    else
			_jcolumnDataGrid.setValueAt(new Boolean(false), j, _allowNullsColumn);
		}catch(Exception ex){
		    Utils.displayExceptions(ex, super.parentDialog.getFrame());
		}
	    }
	}
    }//refreshGrid

    /**
     * This fills the grid by going through all of the column Vectors
     * relating to the tables in question.
     */
    private void refreshGridFromRemoteData(Vector someData){
	_jcolumnDataGrid.clear();
	if(!(someData.isEmpty())){
	    int totalColumns = someData.size();
	    _totalGridRows = totalColumns;
	    _totalRows = totalColumns;
	    _totalGridRowKeys = 0;
	    for(int j = 0; j < totalColumns; j++){
		Object[] row = new Object[0];
		_jcolumnDataGrid.addRow(row);
		try{
		    // Remote rows always start as non-key.
		    _jcolumnDataGrid.setValueAt(_columnImage, j, _keyImageColumn);
		    // Each remote entry is a Vector of Strings: name, datatype, size or precision, scale,
		    // and "1" for nullable. A non-numeric size or scale throws, so that row is reported
		    // and left partly filled.
		    _jcolumnDataGrid.setValueAt(((String)(((Vector)someData.elementAt(j)).elementAt(0))), j, _colNameColumn);
		    _jcolumnDataGrid.setValueAt(((String)(((Vector)someData.elementAt(j)).elementAt(1))), j, _datatypeColumn);
		    setupDatatypeInputs(((String)(((Vector)someData.elementAt(j)).elementAt(1))), Integer.parseInt((String)(((Vector)someData.elementAt(j)).elementAt(2))), Integer.parseInt((String)(((Vector)someData.elementAt(j)).elementAt(3))), j);
		    if(((String)(((Vector)someData.elementAt(j)).elementAt(4))).equals("1")){
			_jcolumnDataGrid.setValueAt(new Boolean(true), j, _allowNullsColumn);
		    }else{
			_jcolumnDataGrid.setValueAt(new Boolean(false), j, _allowNullsColumn);
		    }
		}catch(Exception ex){
		    Utils.displayExceptions(ex, super.parentDialog.getFrame());
		}
	    }
	}
    }//refreshGridFromRemoteData

    /*
     * Facilitates the looking up of the columns making up a primary key in the database.
     */
    private void refreshPKCols(){
	try{
	    UniqueConstraintVSO uc;
	    Enumeration e;
	    e = ((VSOBaseContainer)_unConstrCtrVSO).open(1);
	    while(e.hasMoreElements()){
		uc = new UniqueConstraintVSO(
		((UniqueConstraintVSO)e.nextElement()).getName(),
		_unConstrCtrVSO);
		// Only the first unique constraint that is on the primary key is used. It is rebuilt by
		// name under _unConstrCtrVSO before its columns are read.
		if(uc.IsOnPrimaryKey()){    //If it is the primary key, stop looking
		    _unConstrVSO = uc;
		    _unConstrVSO.getColumnIndex();
		    _pKeyColumns = _unConstrVSO.getColumnNameList();
		    break;
		}
	    }                               //while more elements
	}catch(Exception e){
	    Utils.displayExceptions(e, super.parentDialog.getFrame());
	}
    }                                           // refreshPKCols

    /*
     * Refreshes the current table's data if we are dealing with an edit table instance.
     * Otherwise set up the gui the appropriate way.
     */
    private void refreshTableData(Vector remoteData) {
	String tableType = new String(MessageText.getString("MSG_TABLE_TYPE"));
	String title = MessageText.getString("MSG_SYBASE_CENTRAL_TITLE");
	try{
	    // NEW_LOCAL_TABLE is a new local table with one blank row, NEW_EXISTING_TABLE maps a remote
	    // table and fills from remoteData, NEW_EXISTING_RPC maps a remote procedure with one blank
	    // row, and EDIT_EXISTING_TABLE edits an existing table. Any other type leaves the fields as
	    // loaded.
	    if(_tableEditType == ProxyTableEditor.NEW_LOCAL_TABLE){
		String uName = MessageText.getString("ASE_UNNAMED");
		_tableNameTextField.setText(uName);
		_tableCreatorCombo.setEnabled(true);
		_toolbarButtons[_advancedColPropBtnIdx].setEnabled(false);
		title = new String(tableType + " " + uName + " - " + title);
		((BOTabDialogBase)_parentDialog).setTitle(title);
		_tableCreatorCombo.setSelectedItem("dbo");
		addColumnToGrid();

	    }else{                                  //leave it an edit situation.
		if(_tableEditType == ProxyTableEditor.NEW_EXISTING_TABLE){

		    _tableNameTextField.setText(_tableVSO.getDisplayName());
		    _toolbarButtons[_advancedColPropBtnIdx].setEnabled(false);
		    _tableCreatorCombo.setEnabled(true);
		    String tableName = _tableVSO.getDisplayName();
		    title = new String(tableType + " " + tableName + " - " + title);
		    ((BOTabDialogBase)_parentDialog).setTitle(title);
		    _tableCreatorCombo.setSelectedItem(_tableVSO.getOwner().trim());
		    refreshGridFromRemoteData(remoteData);

		}else{
		    if(_tableEditType == ProxyTableEditor.NEW_EXISTING_RPC){

			_tableNameTextField.setText(_tableVSO.getDisplayName());
			_toolbarButtons[_advancedColPropBtnIdx].setEnabled(false);
			_tableCreatorCombo.setEnabled(true);
			String tableName = _tableVSO.getDisplayName();
			title = new String(tableType + " " + tableName + " - " + title);
			((BOTabDialogBase)_parentDialog).setTitle(title);
			_tableCreatorCombo.setSelectedItem(_tableVSO.getOwner().trim());
			addColumnToGrid();

		    }else if(_tableEditType == ProxyTableEditor.EDIT_EXISTING_TABLE){  //Edit
			_tableNameTextField.setText(_tableVSO.getDisplayName());
			_tableCreatorCombo.setEnabled(true);
			_toolbarButtons[_advancedColPropBtnIdx].setEnabled(true);
			String tableName = _tableVSO.getDisplayName();
			title = new String(tableType + " " + tableName + " - " + title);
			((BOTabDialogBase)_parentDialog).setTitle(title);
			_tableCreatorCombo.setSelectedItem(_tableVSO.getOwner().trim());
			refreshPKCols();
			refreshColumnVSOs();
			refreshGrid();
		    }                               //Edit.
		}                                   //Local or edit.
	    }                                       //New table type
	}catch(Exception re){
	    Utils.displayExceptions(re, super.parentDialog.getFrame());
	}
    }                                           //refreshTableData

    /* This is fired whenever a deletion operation is performed on the textfield in the combo box.
     */
    public void removeUpdate(DocumentEvent e){
	// Deletions are handled exactly like insertions, so the datatype cell always mirrors the
	// editor text.
	insertUpdate(e);
    }//removeUpdate

    /**
     * Restores the default table editor options.
     */
    public void restoreDefaults(){
	_profile.deleteString("teposition");
	_profile.deleteString("teoptions");
    }//restoreDefaults

    /*
     * A simple brute for method to put the focus back to the parent dialog of this page.
     */
    private void returnFocus(){
	((BOTabDialogBase)_parentDialog).requestFocus();
    }//returnFocus

    /* This stores the current location of the window.
     */
    private void saveWindowPosition(){
	Rectangle size = (((BOTabDialogBase)_parentDialog).getGO()).getBounds();
	// Stored as "x y height width", with height before width. E.g. bounds at 10,20 sized 600x400
	// give "10 20 400 600".
	String _position = size.x + " ";
	_position += size.y + " ";
	_position += size.height + " ";
	_position += size.width;
	_profile.writeString("teposition", _position);
    }//saveWindowPosition

    /*
     * Persists the changed column information to the internal working columns.
     */
    private boolean setWorkingColumns() throws Exception {
	ColumnVSO column;
	String val, datatype, sWidth, sPrecision;
	// Walks backwards over the working columns, matching index idx to grid row idx. Only columns
	// in state NEW_COLUMN with a non-empty grid name are written back.
	for (int idx = _workingColumnVSOs.size()-1; idx >= 0; idx--) {
	    column = (ColumnVSO) _workingColumnVSOs.elementAt(idx);
	    if (column.getColumnState() == ColumnVSO.NEW_COLUMN) {
		 //this will be new, apply changed name, type, and width
		val = getGridStringColumnValue(idx, _colNameColumn);
		if (!val.equals("")) {
		    val = (String) _jcolumnDataGrid.getValueAt(idx, _colNameColumn);
		    try {
			column.setName(val);
		    }
		    catch (Exception e) {
			// setName() throwing is reported as a duplicate column name and stops the whole save.
			Utils.displayExceptions((new MessageText(MessageText.getString("ERR_CREATE_DUPLICATE"),
					       MessageText.getString("MSG_COLUMN_TYPE"),
					       (String) _jcolumnDataGrid.getValueAt(idx, _colNameColumn)))
					       .toString(), super.parentDialog.getFrame());
			return(false);
		    }
		    datatype = (String) _jcolumnDataGrid.getValueAt(idx, _datatypeColumn);

		    column.setDatatype(datatype);
		    // Width types need a non-empty integer in the size cell; scale types need integers in
		    // both the size and scale cells. The first bad value aborts with a message naming the
		    // column.
		    if (_baseTypes.hasWidthType(datatype)) {
			sWidth = (String) _jcolumnDataGrid.getValueAt(idx, _sizePrecColumn);
			if (sWidth.length() == 0) {
			    Utils.displayExceptions((new MessageText(MessageText.getString("INVALID_PRECISION_FOR_TABLE"),
						     (String) _jcolumnDataGrid.getValueAt(idx, _colNameColumn)))
						     .toString(), super.parentDialog.getFrame());
			    return(false);
			}
			try {
			    column.setWidth(Integer.parseInt(sWidth));
			}
			catch (Exception e) {
			    Utils.displayExceptions((new MessageText(MessageText.getString("INVALID_PRECISION_FOR_TABLE"),
						     (String) _jcolumnDataGrid.getValueAt(idx, _colNameColumn)))
						     .toString(), super.parentDialog.getFrame());
			    return(false);
			}
		    }
		    if (_baseTypes.hasScaleType(datatype)) {
			sWidth = (String) _jcolumnDataGrid.getValueAt(idx, _sizePrecColumn);
			if (sWidth.length() == 0) {
			    Utils.displayExceptions((new MessageText(MessageText.getString("INVALID_PRECISION_FOR_TABLE"),
						     (String) _jcolumnDataGrid.getValueAt(idx, _colNameColumn)))
						     .toString(), super.parentDialog.getFrame());
			    return(false);
			}
			try {
			    column.setPrecision(Integer.parseInt(sWidth));
			}
			catch (Exception e) {
			    Utils.displayExceptions((new MessageText(MessageText.getString("INVALID_PRECISION_FOR_TABLE"),
						     (String) _jcolumnDataGrid.getValueAt(idx, _colNameColumn)))
						     .toString(), super.parentDialog.getFrame());
			    return(false);
			}
			sPrecision = (String) _jcolumnDataGrid.getValueAt(idx, _scaleColumn);
			if (sPrecision.length() == 0) {
			    Utils.displayExceptions((new MessageText(MessageText.getString("INVALID_SCALE_FOR_TABLE"),
						     (String) _jcolumnDataGrid.getValueAt(idx, _colNameColumn)))
						     .toString(), super.parentDialog.getFrame());
			    return(false);
			}
			try {
			    column.setNumericScale(Integer.parseInt(sPrecision));
			}
			catch (Exception e) {
			    Utils.displayExceptions((new MessageText(MessageText.getString("INVALID_SCALE_FOR_TABLE"),
						     (String) _jcolumnDataGrid.getValueAt(idx, _colNameColumn)))
						     .toString(), super.parentDialog.getFrame());
			    return(false);
			}
		    }
		    // Status 8 is set only when the row allows nulls and _defaultAllowNulls is true;
		    // otherwise 0.
		    column.setColumnStatus(
		    ((((Boolean) _jcolumnDataGrid.getValueAt(idx, _allowNullsColumn)).booleanValue()) && _defaultAllowNulls ?
		    8 : 0));
		}
	    }
	}
	return(true);
    }                                           //setWorkingColumns

    /*
     * Given a datatype, this method finds out whether the datatype
     * supports a width
     * and makes either the width or the precision and scale cells
     * traversable respectively.
     */
    private void setupDatatypeInputs(String datatype, int val1, int val2, int row) {
	// Width types unlock only the size cell and leave the scale cell's value untouched. Scale
	// types fill and unlock both cells. All other types clear and lock both.
	if (_baseTypes.hasWidthType(datatype)) {
	    _jcolumnDataGrid.setValueAt(new Integer(val1).toString(), row, _sizePrecColumn);
	    _jcolumnDataGrid.setCellTraversable(row, _sizePrecColumn, true);
	    _jcolumnDataGrid.setCellTraversable(row, _scaleColumn, false);
	} else {
	    if (_baseTypes.hasScaleType(datatype)) {
		// Set scale value
		_jcolumnDataGrid.setValueAt(new Integer(val2).toString(), row, _scaleColumn);
		_jcolumnDataGrid.setCellTraversable(row, _scaleColumn, true);
		// Set precision
		_jcolumnDataGrid.setValueAt(new Integer(val1).toString(), row, _sizePrecColumn);
		_jcolumnDataGrid.setCellTraversable(row, _sizePrecColumn, true);
	    } else {
		// No need to set anything, just lock and leave blank
		_jcolumnDataGrid.setValueAt(null, row, _sizePrecColumn);
		_jcolumnDataGrid.setCellTraversable(row, _sizePrecColumn, false);
		_jcolumnDataGrid.setValueAt(null, row, _scaleColumn);
		_jcolumnDataGrid.setCellTraversable(row, _scaleColumn, false);
	    }
	}
    }                                           //setupDatatypeInputs

    /*
     * Creates and shows the advanced column properties dialog.
     */
    private void showAdvColProp() {
	if(_totalGridRows > 0){
	    int selectedRow = _jcolumnDataGrid.getTable().getSelectedRow();
	    if((selectedRow < 0) || (selectedRow >= _totalGridRows)) {
		JOptionPane.showMessageDialog(
		super.parentDialog.getFrame(),
		MessageText.getString("ERR_CHOOSE_COLUMN_FIRST"),
		MessageText.getString("MSG_ERROR"),
		JOptionPane.ERROR_MESSAGE);
		return;
	    }
	    boolean bRemote = false;

	    // Grid row selectedRow indexes the working VSOs directly. Columns in state NEW_COLUMN have
	    // no database entry yet and are refused.
	    if(((ColumnVSO)_workingColumnVSOs.elementAt(selectedRow)) != null){
		if(((ColumnVSO)_workingColumnVSOs.elementAt(selectedRow)).getColumnState() != ColumnVSO.NEW_COLUMN)
		    new ColumnProperties(_parentDialog.getViewerFrame(), bRemote, _parentDialog.getContainer(), (ColumnVSO)_workingColumnVSOs.elementAt(selectedRow), _parentContainer).init(MessageText.getString("DISP_ADV_COLUMN_PROP"));
		else{
		    JOptionPane.showMessageDialog(
		    super.parentDialog.getFrame(),
		    MessageText.getString("ERR_COLUMN_NOT_IN_DB"),
		    MessageText.getString("MSG_ERROR"),
		    JOptionPane.ERROR_MESSAGE);
		    return;
		}
	    }                                       //column != null.
	}
    }

  /*
   * Placeholder; does nothing.
   */
   private void showAdvTblProp(){

   }//showAdvTblProp

    /*
     * Show a dialog that allows user to set options available in the UI.
     */
    private void showTableEditOptions() {
	BitSet bs = new BitSet(ProxyTableEditor.NUM_OPTIONS);
	// Read in the options and turn them (t) on or
	 //(f) off
	String options = _profile.readString("teoptions");
	if(options == null)
	    options = "f t t t";
	StringTokenizer st = new StringTokenizer(options, " ");
	// check that four options exist
	if(st.countTokens() != ProxyTableEditor.NUM_OPTIONS)
	    st = new StringTokenizer("f t t t", " ");
	// Bits 0..3 mirror the four "teoptions" tokens in the same order as initOptions().
	for(int i = 0; i < ProxyTableEditor.NUM_OPTIONS; i++)
	    if(st.nextToken().equals("t"))
		bs.set(i);
	else
	    bs.clear(i);
	    // Now display the options dialog and return the new bs
	String[] menuItems = new String[ProxyTableEditor.NUM_OPTIONS];
	menuItems[0] =
	    MessageText.getString("OPT_PKEY_EDIT");
	menuItems[1] =
	    MessageText.getString("OPT_SHOW_WARNINGS");
	menuItems[2] =
	    MessageText.getString("OPT_DT_COMPLETE");
	menuItems[3] =
	    MessageText.getString("OPT_ADD_TO_DROP_DOWN");
	String[] descriptions = new String[ProxyTableEditor.NUM_OPTIONS];
	descriptions[0] =
	    MessageText.getString("OPT_PKEY_EDIT_HINT");
	descriptions[1] =
	    MessageText.getString("OPT_SHOW_WARNINGS_HINT");
	descriptions[2] =
	    MessageText.getString("OPT_DT_COMPLETE_HINT");
	descriptions[3] =
	    MessageText.getString("OPT_ADD_TO_DROP_DOWN_HINT");
	// Restoring defaults deletes the stored position and options from the profile and resets the
	// grid's own defaults.
	ActionListener al = new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		//  Sent as part of the actionPerformed of
		// restoring defaults from the
		//  environment dialog.
		restoreDefaults();
		_jcolumnDataGrid.restoreDefaults();
	    }
	};                                      //ActionListener
	TableEditorOptionsDlg dlg =
	    new TableEditorOptionsDlg(((BOTabDialogBase)_parentDialog).getFrame(),
	    true,
	    MessageText.getString("OPT_OPTIONS_TITLE"),
	    bs,
	    menuItems, descriptions, al);
	// Show the dialog to the user
	((GODialog)dlg).setVisible(true);
	// The dialog edits bs in place. The profile is written only when the dialog was not cancelled,
	// e.g. bits {1, 2} give "f t t f". The fields below are reloaded from bs either way.
	if(!(dlg.wasCancelled())){
	    String newOptions = "";
	    int i = 0;
	    for(; i < ProxyTableEditor.NUM_OPTIONS; i++)
		if(bs.get(i))
		newOptions += "t ";
	    else
		newOptions += "f ";
	    newOptions = newOptions.trim();     //get the extra space
	    _profile.writeString("teoptions", newOptions);
	}
	_allowPKeyEdit = bs.get(0);
	_showWarnings = bs.get(1);
	_datatypeCompletion = bs.get(2);
	_addToDropDown = bs.get(3);
	// Pass the addToDropDown info to the JTableEditor instance
	_jcolumnDataGrid.setAddToDropDown(_addToDropDown);
	returnFocus();
    }//showTableEditOptions

    /*
     * Stops all table editing.
     */
    private void stopEditing() {
	// This commits the cell being edited so that validation reads its current value.
	if(_jcolumnDataGrid.getTable().isEditing())
	    try{
	    _jcolumnDataGrid.getTable().getCellEditor().stopCellEditing();
	}catch(NullPointerException e){
	}                                       // ignore NPE, it never happens that we should care
    }                                           //stopEditing
    /*
     * Always reports the table as modified.
     */
    private boolean tableModified(){
	return true;
    };

    /** Always reports the table name as valid. */
    private boolean tableNameValid(){
	return true;
    }

    /** Called when column Null values is toggled with a mouse click or the space bar */
    final void toggleAllowNulls(int row){
	allowNullsInColumn(row);
    }                                           //toggleAllowNulls

    /** Toggles the key on the row state. */
    final boolean toggleKey(int row){
	// For NEW_EXISTING_TABLE and NEW_EXISTING_RPC keys are counted and capped at MAXIMUM_KEYS
	// (31). A row can become a key only if it is not-null, and clearing a key gives it the
	// ordinary column image.
	if(_tableEditType == ProxyTableEditor.NEW_EXISTING_TABLE ||
	   _tableEditType == ProxyTableEditor.NEW_EXISTING_RPC){
	    if(isGridRowKeyColumn(row)){
		_totalGridRowKeys--;
		_jcolumnDataGrid.setValueAt(_columnImage, row,
			_keyImageColumn);
	    }else{
		if(_totalGridRowKeys <
		   ProxyTableEditBOPage.MAXIMUM_KEYS){
		    if(((Boolean)_jcolumnDataGrid.getValueAt(row,
			_allowNullsColumn)).equals(Boolean.FALSE)){
			_jcolumnDataGrid.setValueAt(_pKeyImage, row,
				_keyImageColumn);
			_totalGridRowKeys++;
		    }
		}
	    }
	}else{
	    // For other types, a cleared key row gets the new-column image and no count is kept. When
	    // warnings are on the toggle still happens, a warning is shown and false is returned.
	    if(isGridRowKeyColumn(row)){
		_jcolumnDataGrid.setValueAt(_newColumnImage, row,
			_keyImageColumn);
	    }else{
		if(((Boolean)_jcolumnDataGrid.getValueAt(row,
		    _allowNullsColumn)).equals(Boolean.FALSE)){
		    _jcolumnDataGrid.setValueAt(_pKeyImage, row,
			    _keyImageColumn);
		}
	    }
	    if(_showWarnings){
		MessageBox.showWarning(super.parentDialog.getFrame(),
			MessageText.getString("MSG_TOGGLE_PKEY"));
		returnFocus();
		return false;
	    }else{
		return true;
	    }
	}
	return true;
    }
}                                               //end of ProxyTableEditBOPage
