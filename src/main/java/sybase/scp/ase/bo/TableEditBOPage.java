/*
 * Edits the columns of one database table in a Swing grid and saves the edits through column,
 * table and unique-constraint VSOs. The constructor loads the GO page components, builds the grid,
 * the datatype list and the owner list, then refreshTableData reads the server columns into
 * _columnVSOs and mirrors them as grid rows. Edits stay in the grid until a save, when
 * deployWorkingVSOs either creates the whole table or, step by step, settles the key constraint,
 * removes deleted columns, renames the table, creates or alters each column and rebuilds the key,
 * then reloads everything. Grid rows and _workingColumnVSOs entries are matched by position,
 * skipping entries in state DELETED_COLUMN. Every toolbar button and its Ctrl shortcut share one
 * listener that dispatches on the button index.
 */
package sybase.scp.ase.bo;

import java.awt.BorderLayout;
import java.awt.Component;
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
 * Editor page for a table's columns. Each grid row mirrors one ColumnVSO in _workingColumnVSOs. A
 * row deleted in the grid stays in that vector until the next save. Column state NEW_COLUMN marks
 * a column added here and not yet created, EXISTING_COLUMN a created column, and DELETED_COLUMN a
 * column marked for removal.
 * _tableEditType NEW_TABLE builds a new table and becomes EXISTING_TABLE once the table exists;
 * EXISTING_TABLE_NEW_COLUMN opens with one blank column added.
 */
class TableEditBOPage extends BOPageBase implements DocumentListener,
        KeyListener {

    /**
     * Static counter shared by every page; each added row takes the next value for its placeholder
     * VSO name, and the counter is never reset, so placeholder names stay distinct within a run.
     */
    private static int _numColumnsCreated = 0;

    /**
     * Limit on key columns that toggleKey lets an existing table mark; it also sizes _pKeyImages.
     */
    public static final int MAXIMUM_KEYS = 31;

    /**
     * Datatype that addColumnToGrid puts into each new row, with size and scale 0.
     */
    private static String _defaultDatatype = "int";

    private TableEditor _parentDialog;

    /**
     * One of TableEditor's NEW_TABLE, EXISTING_TABLE or EXISTING_TABLE_NEW_COLUMN; createNewTable
     * moves it to EXISTING_TABLE, which changes how later saves, deletes and key toggles behave.
     */
    private int _tableEditType;

    private sctBaseContainer _parentContainer;

    private TableVSO _tableVSO;

    private ColumnsCtrVSO _columnsCtrVSO;

    /**
     * Primary key constraint found by refreshPKCols or built by createPrimaryKey;
     * deployWorkingVSOs removes it from the server and sets it to null when the key columns
     * change.
     */
    private UniqueConstraintVSO _unConstrVSO = null;

    /**
     * Name given to the next key constraint: the display name of the constraint just removed, or a
     * generated qualifier_tableID_ name from deployWorkingVSOs.
     */
    private String _unConstrVSOName = null;

    /**
     * Unique constraint container of the table, created in the constructor; refreshPKCols,
     * createPrimaryKey and the constraint name search all open it.
     */
    private UniqueConstraintsCtrVSO _unConstrCtrVSO = null;

    /**
     * Key column names, set from the server constraint by refreshPKCols or from the grid's key
     * images by fillPrimaryKeyColumns; refreshColumnVSOs reads it to flag key columns.
     */
    private String[] _pKeyColumns;

    /**
     * Columns as last read from the server; refreshGrid builds rows from it, isGridRowNewColumn
     * compares against its size and releaseVSOs uses it to find VSOs that were never created.
     */
    private Vector _columnVSOs = null;

    /**
     * Starts as a clone of _columnVSOs; new columns are appended at the end and removed existing
     * ones stay as DELETED_COLUMN until deleteColumns drops them.
     */
    private Vector _workingColumnVSOs = null;

    private DefaultComboBoxModel _ownerComboModel;

    /**
     * Sorted datatype names handed to the grid for its datatype combo.
     */
    private DefaultComboBoxModel _dataTypeComboModel;

    /**
     * Each entry is a String pair of a name and a kind tag, "0" for domain types, "1" for user
     * types and "2" for Java classes, sorted by name ignoring case; keyTyped searches it in that
     * order.
     */
    private HeapSortableVector _datatypeHSV;

    /**
     * Prefix typed so far for datatype completion; Enter, Tab and a mouse press in the grid clear
     * it.
     */
    String _typedText = "";

    /**
     * Set once loadJavaClasses gets past its class lookup without an exception.
     */
    private boolean _javaClassesLoaded = false;

    /**
     * Compares two String pairs by their lower-cased first element; every heapsort of _datatypeHSV
     * uses it.
     */
    private CompareRoutine _routine;

    /**
     * User profile that stores the teoptions and teposition strings.
     */
    private IScjProfile _profile;

    /**
     * The four option flags come from the teoptions profile string in this order: key edit,
     * warnings, datatype completion and adding to the drop-down; initOptions and
     * showTableEditOptions set them.
     */
    private boolean _allowPKeyEdit = true;

    /**
     * When true, toggleKey outside EXISTING_TABLE mode shows a warning and returns false.
     */
    private boolean _showWarnings = false;

    /**
     * Turns on prefix completion in keyTyped.
     */
    private boolean _datatypeCompletion;

    /**
     * Passed on to the grid through setAddToDropDown.
     */
    private boolean _addToDropDown;

    /**
     * Column status becomes 8 only when both the grid box and this flag are true, and 0 otherwise.
     */
    private boolean _defaultAllowNulls = true;

    /**
     * Created in initToolbar and also handed to the grid with setJavaButtonAction, so the
     * constructor must run initToolbar before that call.
     */
    private ActionListener buttonAction;

    /**
     * Static suffix for generated key constraint names, shared by all pages; it only grows, which
     * keeps names from repeating within a run.
     */
    private static int tempUniqueNumber = 0;

    /**
     * Prefix of generated key constraint names, read from the SQL resource bundle in the
     * constructor.
     */
    private String P_KEY_CONST;

    private JComboBox _tableCreatorCombo;

    /**
     * Datatype editor combo owned by the grid.
     */
    private JComboBox _editorCombo;

    /**
     * Text component inside the datatype combo editor; this page listens to its document and its
     * keys.
     */
    private JTextField _editorTextField;

    private JTextField _tableNameTextField;

    /**
     * Column grid; its cell values and traversable flags hold all unsaved edits.
     */
    private JTableEditor _jcolumnDataGrid;

    private JPanel _toolbar;

    /**
     * Buttons are stored at their index constants, which are also their action commands.
     */
    private JButton[] _toolbarButtons;

    /**
     * Length of the label, image, key stroke and button arrays; buttons exist for indices 0 to 4.
     */
    private final int _totalButtons = 5;

    /**
     * initToolbar's listener compares the parsed action command with these constants to pick the
     * action.
     */
    private final int _addColumnBtnIdx = 0;
    private final int _deleteColumnBtnIdx = 1;
    private final int _advancedColPropBtnIdx = 2;
    private final int _advancedTblPropBtnIdx = 3;
    private final int _tableEditorOptionsBtnIdx = 4;
    private final int _javaClassDatatypesBtnIdx = 5;
    /**
     * Save and save-and-close sit at indices 3 and 4 and use Ctrl+S and Ctrl+X.
     */
    private final int _saveTableBtnIdx = 3;
    private final int _saveAndCloseBtnIdx = 4;

    private static Icon[] _pKeyImages = new Icon[MAXIMUM_KEYS];

    /**
     * Static and created by the first page constructed, then shared. Key cells are recognised by reference
     * against this object, so a key cell must hold this exact Icon and not an equal copy.
     */
    private static Icon _pKeyImage;

    /**
     * Image for a created column that is not a key; static, and each page's constructor replaces
     * it.
     */
    private static Icon _columnImage;

    /**
     * Image for a column not yet created, and for non-key rows while the table itself is new.
     */
    private static Icon _newColumnImage;

    /**
     * Model column indices of the grid: key image, name, datatype, size or precision, scale and
     * allow nulls.
     */
    private final int _keyImageColumn = 0;
    private final int _colNameColumn = 1;
    private final int _datatypeColumn = 2;
    private final int _sizePrecColumn = 3;
    private final int _scaleColumn = 4;
    private final int _allowNullsColumn = 5;
    private final int _totalGridColumns = 7;

    /**
     * Row count as tracked by this page; refreshGrid sets it, add and delete change it, and
     * gridRowsValid, delColumnInGrid and showAdvColProp use it as a bound.
     */
    private int _totalGridRows = 0;

    /**
     * Set by refreshGrid to the number of server columns.
     */
    private int _totalRows = 0;

    /**
     * Count of rows showing the key image; refreshGrid counts them and toggleKey keeps it below
     * MAXIMUM_KEYS for an existing table.
     */
    private int _totalGridRowKeys = 0;

    /**
     * Tells whether a datatype takes a width (size only) or a scale (precision and scale); every
     * read of the size and scale cells depends on it.
     */
    private DomainDatatypes _baseTypes;

    /**
     * Maps each user type name to its base datatype; loadDatatypeChoice clears and refills it.
     */
    private Hashtable _UserTypesBaseTypes = new Hashtable();

    boolean _keyPressed = false;

    /**
     * The steps run in a fixed order: VSO lookups, the GO page, the grid with its options,
     * listeners, toolbar, datatypes and owners, images, then the first data load. refreshTableData
     * uses the toolbar buttons and the images, so it has to come after initToolbar and the image
     * setup.
     */
    public TableEditBOPage(BOTabDialogBase parent, int type,
            sctBaseContainer parentCtr) throws Exception {

        super(parent);
        _parentDialog = (TableEditor) parent;
        _parentContainer = _parentDialog.getParentCtr();
        _tableEditType = type;
        _tableVSO = _parentDialog.getTableVSO();

        ASConnection conn = (ASConnection) _tableVSO.getConnection();

        // A failure here is shown and construction goes on with the failed fields left unset.
        try {
            _profile = ((sctBaseItem) parentCtr).getProvider().getProfile();

            _columnsCtrVSO = _tableVSO.getColumns();

            _unConstrCtrVSO = new UniqueConstraintsCtrVSO("Unique Constraints",
                    _tableVSO);

        } catch (Exception e) {
            Utils.displayExceptions(e, parentDialog.getFrame());
        }

        GOJPage jp = null;
        JPanel jpan;

        // The GO page class is loaded by name through the bundle manager and its components are
        // fetched with getField by field name, so the names below must match that class.
        jp = (GOJPage) ASEProvider.getBundleMgr().loadClass(
                this.getClass().getClassLoader(), "edit.TableEditGOPage");

        // Create editor grid
        _jcolumnDataGrid = new JTableEditor(_parentDialog, _profile);
        // initOptions passes a flag to the grid, so it has to follow the grid's creation.
        initOptions();

        _tableNameTextField = (JTextField) getField(jp, "nameTextField");

        _tableCreatorCombo = (JComboBox) getField(jp, "ownerComboBox");
        jpan = (JPanel) getField(jp, "tablePanel");

        _toolbar = (JPanel) getField(jp, "toolBar");

        // Tab order runs from the table name to the owner combo and then into the grid's table.
        _tableNameTextField.setNextFocusableComponent(_tableCreatorCombo);
        _tableCreatorCombo.setNextFocusableComponent(_jcolumnDataGrid
                .getTable());

        // add listeners
        _editorCombo = _jcolumnDataGrid.getEditorComboBox();
        // Listening to this text field lets insertUpdate keep the datatype cell in step and
        // keyTyped offer completions.
        _editorTextField = (JTextField) _editorCombo.getEditor()
                .getEditorComponent();
        _editorTextField.getDocument().addDocumentListener(this);
        _editorTextField.addKeyListener(this);

        // A click in the grid starts a new completion prefix.
        _jcolumnDataGrid.getTable().addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                _typedText = "";
            }
        });

        initToolbar();

        jpan.add(_jcolumnDataGrid);

        // loadDatatypeChoice reads the domain datatypes again and keeps its own copy.
        _baseTypes = conn.getDomainDatatypes();
        loadDatatypeChoice();
        initializeGOPage();
        installToggleActions();
        // The key image is made only when no earlier page made it, so every page shares one
        // instance; the two images below are replaced by each page.
        if (_pKeyImage == null)
            _pKeyImage = new ImageIcon(MessageText.getImage(parentDialog
                    .getFrame(), "IMG_PKEY"));
        _columnImage = new ImageIcon(((ASEProvider) ((sctBaseItem) _parentContainer)
                .getProvider()).getRegisteredImage("IMG_COLUMN"));
        _newColumnImage = new ImageIcon(((ASEProvider) ((sctBaseItem) _parentContainer)
                .getProvider()).getRegisteredImage("IMG_ADD_COLUMN"));

        // First load of the table name, owner, title, key columns, column VSOs and grid rows.
        refreshTableData();

        P_KEY_CONST = ((String) SQLResourceBundle.getSQLBundle("").getObject(
                "P_KEY_CONST"));

        // Page title from the GO page, or a single space when it has none.
        name = jp.getTitle();
        if (name == null)
            name = " ";

        setGOJPage(jp);

        // The grid's Java class button goes through the same listener as the toolbar.
        _jcolumnDataGrid.setJavaButtonAction(buttonAction);
    }

    /**
     * Adds a new (blank) row to the datagrid's DefaultTableModel
     */
    private void addColumnToGrid() {

        // The row is added first so that the row count minus one gives its index below.
        _jcolumnDataGrid.addRow(new Object[0]);

        // Add vso to vector _workingColumnVSOs so that the
        // working columns info can be kept.

        String uniqueColName = MessageText.buildOwnerDotName(MessageText
                .getString("ASE_UNNAMED"), String.valueOf(_numColumnsCreated++));

        // The VSO carries a placeholder name built from the unnamed label and the static counter
        // until addUpdateColumns or setWorkingColumns renames it from the grid.
        ColumnVSO colVSO = new ColumnVSO(uniqueColName, _columnsCtrVSO);
        _workingColumnVSOs.addElement(colVSO);
        // NEW_COLUMN sends this column to create in addUpdateColumns and keeps it out of
        // fillPrimaryKeyColumns while the table already exists.
        colVSO.setColumnState(ColumnVSO.NEW_COLUMN);

        // get the row number that was just added
        int row = _jcolumnDataGrid.getTable().getRowCount() - 1;

        // Counted before editCellAt below, which uses _totalGridRows - 1 as the new row's index.
        _totalGridRows++;

        // A new row starts with the new-column image, an empty name, the default datatype and size
        // and scale 0.
        _jcolumnDataGrid.setValueAt(_newColumnImage, row, _keyImageColumn); // default
        // column
        // image
        _jcolumnDataGrid.setValueAt("", row, _colNameColumn); // default

        // columnName
        _jcolumnDataGrid.setValueAt(_defaultDatatype, row, _datatypeColumn); // default
        // datatype
        // (int)
        setupDatatypeInputs(_defaultDatatype, 0, 0, row);

        // The nulls box starts from the VSO's default.
        if (colVSO.defaultAllowNull())
            _jcolumnDataGrid.setValueAt(new Boolean(true), row,
                    _allowNullsColumn);
        else
            _jcolumnDataGrid.setValueAt(new Boolean(false), row,
                    _allowNullsColumn);

        // The first row of a new table is not opened for editing, so onInitDialog can put focus on
        // the table name; every other new row opens its name cell.
        if (!(_totalGridRows == 1 && _tableEditType == TableEditor.NEW_TABLE))
            _jcolumnDataGrid.editCellAt(_totalGridRows - 1, _colNameColumn);

    }

    /**
     * Walks the working columns from last to first, creating new ones and deploying changed
     * existing ones. Vector index i is used directly as the grid row, which lines up only after
     * deleteColumns has removed DELETED_COLUMN entries, as deployWorkingVSOs arranges. At the
     * first error it shows a message and returns false; columns already handled stay saved.
     */
    private boolean addUpdateColumns() {

        int i = _workingColumnVSOs.size() - 1;
        ColumnVSO colVSO = null;
        String origName = "", origDatatype = "";
        // Values kept for the rollback in the outer catch.
        int origWidth = -1, origPrec = -1, origScale = -1, origStatus = -1, origColState = -1;

        for (; i >= 0; i--) {
            try {

                colVSO = (ColumnVSO) _workingColumnVSOs.elementAt(i);
                origName = ((VSOBase) colVSO).getName();
                origDatatype = colVSO.getDatatype();
                origWidth = colVSO.getWidth();
                origPrec = colVSO.getPrecision();
                origScale = colVSO.getNumericScale();
                origStatus = colVSO.getStatus();
                origColState = colVSO.getColumnState();

                // A new column is created only when its grid name is not blank; a blank or null
                // name leaves it as NEW_COLUMN.
                if (colVSO.getColumnState() == ColumnVSO.NEW_COLUMN) {

                    // should be a new column, if it was not deleted
                    // set it up for the create sequence

                    if (!getGridStringColumnValue(i, _colNameColumn).equals("")) {

                        String gridColName = (String) _jcolumnDataGrid
                                .getValueAt(i, _colNameColumn);
                        try {
                            // Might throw exception if this column name is a
                            // duplicate.
                            ((VSOBase) colVSO).setName(gridColName);
                        } catch (Exception e) {
                            MessageText message = new MessageText(MessageText
                                    .getString("ERR_CREATE_DUPLICATE"),
                                    MessageText.getString("MSG_COLUMN_TYPE"),
                                    (String) _jcolumnDataGrid.getValueAt(i,
                                            _colNameColumn));
                            Utils.displayExceptions(message.toString(),
                                    parentDialog.getFrame());
                            return false;
                        }
                        String newDatatype = (String) _jcolumnDataGrid
                                .getValueAt(i, _datatypeColumn);
                        colVSO.setDatatype(newDatatype);

                        // get field value if modified
                        if (_baseTypes.hasWidthType(newDatatype)) {
                            // A width type reads only the size cell; a blank or non-numeric cell
                            // gives the precision error and stops the save.
                            try {
                                int precision = Integer.parseInt((String) _jcolumnDataGrid
                                        .getValueAt(i, _sizePrecColumn));
                                colVSO.setWidth(precision);
                            } catch (Exception e) {
                                MessageText message = new MessageText(
                                        MessageText
                                                .getString("INVALID_PRECISION_FOR_TABLE"),
                                        (String) _jcolumnDataGrid.getValueAt(
                                                i, _colNameColumn));
                                Utils.displayExceptions(message.toString(),
                                        parentDialog.getFrame());
                                return false;
                            }

                        }
                        // A scale type takes its precision from the size cell and its scale from
                        // the scale cell, each parsed separately.
                        if (_baseTypes.hasScaleType(newDatatype)) {

                            try {
                                int precision = Integer.parseInt((String) _jcolumnDataGrid
                                        .getValueAt(i, _sizePrecColumn));
                                colVSO.setPrecision(precision);
                            } catch (Exception e) {
                                MessageText message = new MessageText(
                                        MessageText
                                                .getString("INVALID_PRECISION_FOR_TABLE"),
                                        (String) _jcolumnDataGrid.getValueAt(
                                                i, _colNameColumn));
                                Utils.displayExceptions(message.toString(),
                                        parentDialog.getFrame());
                                return false;
                            }

                            try {
                                int scale = Integer.parseInt((String) _jcolumnDataGrid
                                        .getValueAt(i, _scaleColumn));
                                colVSO.setNumericScale(scale);
                            } catch (Exception e) {
                                MessageText message = new MessageText(
                                        MessageText
                                                .getString("INVALID_SCALE_FOR_TABLE"),
                                        (String) _jcolumnDataGrid.getValueAt(
                                                i, _colNameColumn));
                                Utils.displayExceptions(message.toString(),
                                        parentDialog.getFrame());
                                return false;
                            }

                        }

                        // A ticked box gives status 8 and an unticked one 0, since
                        // _defaultAllowNulls is true.
                        boolean allowNulls = ((Boolean) _jcolumnDataGrid
                                .getValueAt(i, _allowNullsColumn))
                                .booleanValue();
                        colVSO
                                .setColumnStatus(allowNulls && _defaultAllowNulls ? 8
                                        : 0);
                        ((VSOBase) colVSO).create();

                        // From here on the column counts as existing, so a later save in this
                        // session takes the alter branch and fillPrimaryKeyColumns counts it.
                        colVSO.setColumnState(ColumnVSO.EXISTING_COLUMN);

                    }
                } else {
                    // should be an existing column
                    String gridColName = (String) _jcolumnDataGrid.getValueAt(
                            i, _colNameColumn);
                    String gridColDatatype = (String) _jcolumnDataGrid
                            .getValueAt(i, _datatypeColumn);
                    boolean gridAllowNulls = ((Boolean) _jcolumnDataGrid
                            .getValueAt(i, _allowNullsColumn)).booleanValue();
                    // Stored width or precision and scale are the starting values; they are
                    // replaced below only by cells that setupDatatypeInputs made editable.
                    int precision;

                    // get field value if modified
                    if (_baseTypes.hasWidthType(gridColDatatype))
                        precision = colVSO.getWidth();
                    else
                        precision = colVSO.getPrecision();

                    int scale = colVSO.getNumericScale();

                    try {
                        // isCellTraversable is true only for the cells the row's datatype uses, so
                        // a type without scale keeps the stored scale.
                        boolean scaleEdit = _jcolumnDataGrid.isCellTraversable(
                                i, _scaleColumn);
                        if (scaleEdit) {
                            _jcolumnDataGrid.editCellAt(i, _scaleColumn);
                            try {
                                String strScale = (String) _jcolumnDataGrid
                                        .getValueAt(i, _scaleColumn);
                                scale = Integer.parseInt(strScale);
                            } catch (Exception e) {
                                MessageText message = new MessageText(
                                        MessageText
                                                .getString("INVALID_SCALE_FOR_TABLE"),
                                        (String) _jcolumnDataGrid.getValueAt(
                                                i, _colNameColumn));
                                Utils.displayExceptions(message.toString(),
                                        parentDialog.getFrame());
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        // An unexpected failure reloads the working list and grid from the server,
                        // which drops unsaved grid edits.
                        refreshColumnVSOs();
                        refreshGrid();
                        Utils.displayExceptions(e, parentDialog.getFrame());
                        return false;
                    }
                    try {
                        boolean precEdit = _jcolumnDataGrid.isCellTraversable(
                                i, _sizePrecColumn);
                        if (precEdit) {
                            _jcolumnDataGrid.editCellAt(i, _sizePrecColumn);
                            try {
                                String strPrec = (String) _jcolumnDataGrid
                                        .getValueAt(i, _sizePrecColumn);
                                precision = Integer.parseInt(strPrec);
                            } catch (Exception e) {
                                MessageText message = new MessageText(
                                        MessageText
                                                .getString("INVALID_PRECISION_FOR_TABLE"),
                                        (String) _jcolumnDataGrid.getValueAt(
                                                i, _colNameColumn));
                                Utils.displayExceptions(message.toString(),
                                        parentDialog.getFrame());
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        refreshColumnVSOs();
                        refreshGrid();
                        Utils.displayExceptions(e, parentDialog.getFrame());
                        return false;
                    }

                    // Only changes that need deploy set modified; a rename is carried out by
                    // editName alone.
                    boolean modified = false;
                    // editName renames the column, then setName brings the VSO's name in line.
                    if (!gridColName.equals(((VSOBase) colVSO).getName())) {
                        colVSO.editName(gridColName);
                        ((VSOBase) colVSO).setName(gridColName);
                    }
                    if (!gridColDatatype.equals(colVSO.getDatatype())) {
                        colVSO.setDatatype(gridColDatatype);
                        modified = true;
                    }
                    // Width types compare the width and other types the precision; for example
                    // size 10 changed to 20 on a width type calls setWidth(20) and marks the
                    // column modified.
                    if (_baseTypes.hasWidthType(gridColDatatype)) {
                        if (precision != colVSO.getWidth()) {
                            colVSO.setWidth(precision);
                            modified = true;
                        }
                    } else {
                        if (precision != colVSO.getPrecision()) {
                            colVSO.setPrecision(precision);
                            modified = true;
                        }
                    }
                    if (scale != colVSO.getNumericScale()) {
                        colVSO.setNumericScale(scale);
                        modified = true;
                    }

                    // The status is recomputed from the grid box only when it differs from the
                    // VSO.
                    if (gridAllowNulls != colVSO.isAllowNulls()) {
                        colVSO
                                .setColumnStatus(gridAllowNulls
                                        && _defaultAllowNulls ? 8 : 0);
                        modified = true;
                    }
                    // One deploy carries every change to this column.
                    if (modified) {
                        ((VSOBase) colVSO).deploy();
                    }

                }
            } catch (Exception e) {
                // alert user to problem with this particular column
                String message = MessageText.getString("MSG_COLUMN_TYPE")
                        + " '"
                        + (String) _jcolumnDataGrid.getValueAt(i,
                                _colNameColumn) + "' -- " + e.getMessage();
                // The message names the column as shown in the grid and adds the exception text.
                Utils.displayExceptions(message, parentDialog
                        .getFrame());

                // rollback changes to this column

                try {
                    // Restores the values saved at the top of the loop; a failure while restoring
                    // also returns false.
                    if (((VSOBase) colVSO).getName() != origName) {
                        colVSO.editName(origName);
                    }
                    ((VSOBase) colVSO).setName(origName);
                    colVSO.setDatatype(origDatatype);
                    colVSO.setWidth(origWidth);
                    colVSO.setPrecision(origPrec);
                    colVSO.setNumericScale(origScale);
                    colVSO.setColumnStatus(origStatus);
                    colVSO.setColumnState(origColState);
                } catch (Exception sqle) {
                    return false;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * A key row is always set to not allow nulls; any other row has its box flipped, so true
     * becomes false and false becomes true.
     */
    private void allowNullsInColumn(int row) {
        if (isGridRowKeyColumn(row)) {
            _jcolumnDataGrid.setValueAt(new Boolean(false), row,
                    _allowNullsColumn);
        } else if (((Boolean) _jcolumnDataGrid.getValueAt(row, _allowNullsColumn))
                .equals(Boolean.TRUE))
            _jcolumnDataGrid.setValueAt(new Boolean(false), row,
                    _allowNullsColumn);
        else
            _jcolumnDataGrid.setValueAt(new Boolean(true), row,
                    _allowNullsColumn);
    }

    /**
     * Attribute changes do not alter the datatype text, so nothing is done.
     */
    public void changedUpdate(DocumentEvent e) {
    }

    /**
     * Returns true when the dialog may close. With nothing to save it closes at once; otherwise it
     * asks, and response 2 saves and closes only when deployWorkingVSOs succeeds, response 4
     * closes without saving, and any other answer or a failed save keeps the dialog open.
     */
    public boolean closeWindow() {

        try {
            // Commits a pending cell edit so the checks below see it; with no active editor
            // getCellEditor returns null and the NullPointerException is ignored.
            _jcolumnDataGrid.getTable().getCellEditor().stopCellEditing();
        } catch (NullPointerException npe) {
        }
        // See if there is anything to save.
        // If so, ask users if they want to save it.

        if (_tableEditType == TableEditor.NEW_TABLE) {
            // A new table has something to save only when a created column exists or a new column
            // has a name.
            if (!this.validWorkingColumnVSO()) {
                // return ok
                return true;
            }
        } else if (!hasTableModified() && !this.tableKeyModified()) {
            // return ok
            return true;
        }
        MessageText message = new MessageText(MessageText
                .getString("MSG_SAVE_OBJECT_QUESTION"), MessageText
                .getString("MSG_TABLE_TYPE").toLowerCase());

        // The question names the object type in lower case.
        int response = MessageBox.showQuestionYesNOCancel(parentDialog
                .getFrame(), message.toString());
        if (response == 2) {
            // saveTable always returns TABLE_SAVED, so this path depends only on deployWorkingVSOs.
            if (saveTable(true) == TableEditor.TABLE_SAVED) {
                try {
                    if (!deployWorkingVSOs()) {
                        return false;
                    }
                } catch (Exception e) {
                    refreshColumnVSOs();
                    refreshGrid();
                    Utils.displayExceptions(e, parentDialog.getFrame());
                    return false;
                }
                return true;
            }
        } else if (response == 4) {
            return true;

        }

        // Reached after any answer other than 2 or 4, or a save that did not return.
        returnFocus(); // focus broken after message box

        return false;
    }

    /**
     * Scans every grid row, existing and new, and warns at the first empty name; deployWorkingVSOs
     * stops when this returns true.
     */
    private boolean columnNameNull() {
        int rowCount = _jcolumnDataGrid.getTable().getRowCount();

        for (int i = 0; i < rowCount; i++) {
            if (((String) _jcolumnDataGrid.getValueAt(i, _colNameColumn))
                    .equals("")) {
                MessageText message = new MessageText(MessageText
                        .getString("MSG_COL_NULL_NOT_ALLOWED"), MessageText
                        .getString("MSG_TABLE_TYPE").toLowerCase());
                MessageBox.showWarning(parentDialog.getFrame(), message
                        .toString());
                return true;
            }
        }
        return false;

    }

    /**
     * Creates the table from the name field, the owner combo and the working columns. Setting
     * _tableEditType to EXISTING_TABLE afterwards makes later saves alter columns instead of creating a table.
     */
    private boolean createNewTable() {
        try {

            // An empty table name is refused before anything is sent to the server.
            if (_tableNameTextField.getText().equals("")) {
                MessageText message = new MessageText(MessageText
                        .getString("MSG_SAVE_TABLE_WITH_NAME_NULL"),
                        MessageText.getString("MSG_TABLE_TYPE").toLowerCase());
                MessageBox.showError(parentDialog.getFrame(), message
                        .toString());
                return false;
            }

            // Any failure from setTableName is reported as a duplicate table name.
            try {
                String name = _tableNameTextField.getText();
                _tableVSO.setTableName(name, (String) _tableCreatorCombo
                        .getSelectedItem());
            } catch (Exception e) {
                MessageText message = new MessageText(MessageText
                        .getString("ERR_CREATE_DUPLICATE"), MessageText
                        .getString("MSG_TABLE_TYPE"), _tableNameTextField
                        .getText());
                Utils.displayExceptions(message.toString(), parentDialog
                        .getFrame());
                return false;
            }

            // Grid values must reach the NEW_COLUMN VSOs first, because fillPrimaryKeyColumns
            // reads the VSO names.
            if (!setWorkingColumns()) {
                return false;
            }
            // In NEW_TABLE mode new columns count, so every row showing the key image joins the
            // key.
            fillPrimaryKeyColumns();
            _tableVSO.setPrimaryKeyColumns(_pKeyColumns);
            _tableVSO.setWorkingColumns(_workingColumnVSOs);
            _tableVSO.setOwner((String) _tableCreatorCombo.getSelectedItem());
            // create uses the key columns, working columns and owner set just above.
            _tableVSO.create();
            _tableEditType = TableEditor.EXISTING_TABLE;
        } catch (Exception e) {
            Utils.displayExceptions(e, parentDialog.getFrame());
            return false;
        }

        return true;
    }

    /**
     * Rebuilds _pKeyColumns from the grid and, when any remain, creates a key constraint named
     * _unConstrVSOName over them. deployWorkingVSOs calls it after addUpdateColumns, so columns
     * created in that save are already EXISTING_COLUMN and count as keys.
     */
    private boolean createPrimaryKey() {

        try {
            fillPrimaryKeyColumns();
            _tableVSO.setPrimaryKeyColumns(_pKeyColumns);

            // With no key rows no constraint is created; any old one was already removed in
            // deployWorkingVSOs.
            if (_pKeyColumns.length > 0) {
                _unConstrVSO = new UniqueConstraintVSO(_unConstrVSOName,
                        _unConstrCtrVSO);
                _unConstrVSO.setColumns(_pKeyColumns);
                _unConstrVSO.createPrimaryKey();
            }

        } catch (Exception e) {
            Utils.displayExceptions(e, parentDialog.getFrame());
            return false;
        }
        return true;

    }

    /**
     * After confirmation, removes the selected row, or the last row when nothing is selected. A
     * column never created leaves the vector and the instance manager at once. An existing column
     * is only set to DELETED_COLUMN and taken out of the grid; it is removed on the next save.
     */
    private void delColumnInGrid() {

        MessageText message = new MessageText(MessageText
                .getString("MSG_DEL_COL_QUESTION"), MessageText.getString(
                "MSG_TABLE_TYPE").toLowerCase());

        // The delete goes ahead only when the dialog returns 2.
        if (MessageBox.showWarningYesNo(parentDialog.getFrame(), message
                .toString()) == 2) {
            try {
                // protect user from himself
                if (_totalGridRows == 1
                        && _tableEditType == TableEditor.EXISTING_TABLE) {
                    // An existing table keeps at least one row in the grid.
                    MessageText message1 = new MessageText(MessageText
                            .getString("MSG_DEL_LAST_COLUMN"), MessageText
                            .getString("MSG_TABLE_TYPE").toLowerCase());
                    MessageBox
                            .showError(parentDialog.getFrame(), message1
                                    .toString());
                    return;
                }

                // With an empty grid nothing happens.
                if (_totalGridRows > 0) {
                    int iRow = -1;
                    int totalRows = _jcolumnDataGrid.getTable().getRowCount();
                    int gridRow = _jcolumnDataGrid.getTable().getSelectedRow();

                    // The selected row is used when it lies inside the grid; otherwise the last
                    // row is removed.
                    if (gridRow != -1 && gridRow < totalRows) {

                        iRow = findWorkingListRowFromGridRow(gridRow);

                    } else {
                        // no valid selection, use the last row
                        gridRow = totalRows - 1;
                        iRow = findWorkingListRowFromGridRow(gridRow);

                    }

                    // A row whose vector index lies past the server columns was added here, so it
                    // can leave the vector right away.
                    if (isGridRowNewColumn(gridRow)) {
                        VSOBase vso = (VSOBase) _workingColumnVSOs
                                .elementAt(iRow);
                        _workingColumnVSOs.removeElement(vso);
                        vso.removeFromInstanceMgr();
                        _jcolumnDataGrid.removeRow(gridRow);
                        _totalGridRows--;
                    } else if (((ColumnVSO) _workingColumnVSOs
                            .elementAt(iRow)).isInPrimaryKey()) {

                        // toggleKey first clears the key image; in EXISTING_TABLE mode it always
                        // returns true, while in the other modes it returns false when warnings
                        // are on and the row then stays.
                        if (toggleKey(gridRow)) {
                            ((ColumnVSO) _workingColumnVSOs.elementAt(iRow))
                                    .setColumnState(ColumnVSO.DELETED_COLUMN);
                            _jcolumnDataGrid.removeRow(gridRow);
                            _totalGridRows--;
                        }
                    } else {
                        // mark the column for removal on the next save
                        ((ColumnVSO) _workingColumnVSOs.elementAt(iRow))
                                .setColumnState(ColumnVSO.DELETED_COLUMN);
                        _jcolumnDataGrid.removeRow(gridRow);
                        _totalGridRows--;
                    }
                    return;
                }
            } catch (Exception e) {
                // refresh entire grid due to inconsistent state do to some
                // error

                refreshColumnVSOs();
                refreshGrid();
                Utils.displayExceptions(e, parentDialog.getFrame());
            }
        }
    }

    /**
     * Removes each DELETED_COLUMN entry from the vector and drops the column on the server, from
     * last to first so removals do not shift indices still to visit. On a failure the list and
     * grid are reloaded from the server and false is returned.
     */
    private boolean deleteColumns() {
        int iRow = _workingColumnVSOs.size() - 1;

        for (; iRow >= 0; iRow--) {
            try {
                ColumnVSO colVSO = (ColumnVSO) _workingColumnVSOs
                        .elementAt(iRow);
                if (colVSO.getColumnState() == ColumnVSO.DELETED_COLUMN) {
                    // The entry leaves the vector before remove is called, and the reload after a
                    // failure rebuilds the vector from the server.
                    _workingColumnVSOs.removeElementAt(iRow);
                    colVSO.remove();

                }
            } catch (Exception e) {
                refreshColumnVSOs();
                refreshGrid();
                Utils.displayExceptions(e, parentDialog.getFrame());
                return false;
            }
        }
        return true;
    }

    /**
     * Saves the page and returns true on success. A new table is created in one step. Otherwise
     * the steps run in this order: key constraint handling, deleteColumns, table rename,
     * addUpdateColumns, createPrimaryKey. deleteColumns must come before addUpdateColumns because
     * the latter treats vector index as grid row, and createPrimaryKey comes last so columns
     * created in this save count as keys.
     */
    private boolean deployWorkingVSOs() {
        // Set whenever a key change was handled below; it triggers createPrimaryKey at the end.
        boolean columnsReindexed = false;

        if (_workingColumnVSOs.size() > 0) {

            try {
                _jcolumnDataGrid.getTable().getCellEditor().stopCellEditing();
            } catch (Throwable t) {
                //if table not already editing, will throw NullPointerException,
                //but should be ignored
            }
            // Runs after the editor is stopped so that a name still being typed is checked.
            if (columnNameNull())
                return false;
            // Creating a new table also reloads the whole page, so none of the alter steps run.
            if (_tableEditType == TableEditor.NEW_TABLE) {
                if (createNewTable()) {
                    _tableVSO.refresh();
                    refreshTableData();
                    // The table now exists, so it does not go through
                    // the modification process.
                    return true;
                } else {
                    return false;
                }
            }

            // The order of these commands do matter.

            if (tableKeyModified()) {
                try {

                    // An existing named constraint is removed, and its display name is kept for
                    // the key rebuilt in createPrimaryKey.
                    if ((_unConstrVSO != null)
                            && !(_unConstrVSO.getUniqueConstraintName()
                                    .equals(""))) {
                        _unConstrVSOName = ((VSOBase) _unConstrVSO)
                                .getDisplayName();
                        ((VSOBase) _unConstrVSO).remove();
                        _unConstrVSO = null;
                        columnsReindexed = true;
                    } else {
                        columnsReindexed = true;

                        // Otherwise a name is generated from the prefix and the counter, moving on
                        // until no constraint in the container has it; with prefix K and K4
                        // already taken, the counter moves on to K5. The check uses the name
                        // before the qualifier and ID are added.
                        tempUniqueNumber++;
                        _unConstrVSOName = P_KEY_CONST + tempUniqueNumber;
                        boolean bContained = true;

                        // find a constraint name not used yet
                        while (bContained == true) {
                            Enumeration e = ((VSOBaseContainer) _unConstrCtrVSO)
                                    .open(1);
                            int count = 0;
                            while (e.hasMoreElements()) {

                                UniqueConstraintVSO s = (UniqueConstraintVSO) e
                                        .nextElement();

                                if (s.getName().equals(_unConstrVSOName))
                                    count++;
                            }
                            if (count == 0) {
                                bContained = false;
                            } else {
                                tempUniqueNumber++;
                                _unConstrVSOName = P_KEY_CONST
                                        + tempUniqueNumber;
                            }

                        }

                        // The final name is the table parent's name, the table ID and the
                        // generated part joined by underscores; a parent named sales and table ID
                        // 42 give sales_42_K5.
                        String qualifier = ((VSOBase) _tableVSO.getParent())
                                .getName();
                        String tableID = String.valueOf(_tableVSO.getID());

                        _unConstrVSOName = qualifier + "_" + tableID + "_"
                                + _unConstrVSOName;

                    }
                } catch (Exception e) {
                    Utils.displayExceptions(e, parentDialog.getFrame());
                    return false;
                }

            }

            // Removing deleted entries here makes vector positions match grid rows for
            // addUpdateColumns.
            if (!deleteColumns())
                return false;

            // Always true at this point, since NEW_TABLE returned above.
            if (_tableEditType != TableEditor.NEW_TABLE) {
                try {

                    // A changed name field renames the table and retitles the dialog with the name
                    // read back from the VSO.
                    String name = _tableNameTextField.getText();
                    if (!name.equals(_tableVSO.getDisplayName())) {
                        _tableVSO.editName(name);
                        name = _tableVSO.getDisplayName().trim();
                        String tableText = MessageText
                                .getString("MSG_TABLE_TYPE");
                        String scTitle = MessageText
                                .getString("MSG_SYBASE_CENTRAL_TITLE");
                        StringBuffer buf = new StringBuffer(String.valueOf(tableText)).append(
                                " ").append(name).append(" - ")
                                .append(scTitle);
                        ((BOTabDialogBase) _parentDialog).setTitle(buf
                                .toString());

                    }
                } catch (Exception e) {
                    Utils.displayExceptions(e, parentDialog.getFrame());
                    return false;
                }
            }

            // Any column failure stops the save before the key is rebuilt.
            if (!addUpdateColumns())
                return false;

            // The key is rebuilt only when a key change was handled above.
            if (columnsReindexed) {
                if (!createPrimaryKey())
                    return false;
            }

        } else {

            // With no working columns only an error is shown and false is returned.
            MessageText message = new MessageText(MessageText
                    .getString("MSG_SAVE_TABLE_WITHOUT_COLUMN"), MessageText
                    .getString("MSG_TABLE_TYPE").toLowerCase());
            MessageBox.showError(parentDialog.getFrame(), message.toString());
            return false;
        }
        // The reloads run in this order because refreshColumnVSOs flags keys from the _pKeyColumns
        // that refreshPKCols just read; refreshTableData then repeats the three refreshes after
        // updating the title.
        _tableVSO.refresh();
        refreshPKCols();
        refreshColumnVSOs();
        refreshGrid();
        refreshTableData();
        return true;

    }

    /**
     * Collects the names of rows showing the shared key image, reading vector index as grid row
     * and scanning from last to first, so the array is in reverse vector order; keys at indices 0
     * and 2 give {name of 2, name of 0}. It sets the key attribute on each found VSO and clears
     * none; on a failure it reloads and shows the error.
     */
    private void fillPrimaryKeyColumns() {
        try {
            // see if any of the columns is a key by looking up the column
            // vector
            int iRowCount = _workingColumnVSOs.size() - 1;
            Vector vector = new Vector();
            for (; iRowCount >= 0; iRowCount--) {
                // new columns only count when the whole table is new

                ColumnVSO vso = (ColumnVSO) _workingColumnVSOs
                        .elementAt(iRowCount);
                // Outside NEW_TABLE mode a column still NEW_COLUMN never joins the key, whatever
                // its image.
                if ((vso.getColumnState() != ColumnVSO.NEW_COLUMN || _tableEditType == TableEditor.NEW_TABLE)
                        && _pKeyImage == (Icon) _jcolumnDataGrid.getValueAt(
                                iRowCount, _keyImageColumn)) {
                    vector.addElement(((VSOBase) vso).getName());
                    vso.setPrimaryKeyAttribute(true);
                }

            }
            // The array is always replaced and is empty when no key rows exist.
            int vectorCount = vector.size();
            _pKeyColumns = new String[vectorCount];

            if (vectorCount > 0) {
                for (int i = 0; i < vectorCount; i++) {
                    _pKeyColumns[i] = (String) vector.elementAt(i);
                }
            }
        } catch (Exception e) {
            refreshColumnVSOs();
            refreshGrid();
            Utils.displayExceptions(e, parentDialog.getFrame());

        }

    }

    /**
     * Maps a vector index to its grid row by counting only entries not in state DELETED_COLUMN,
     * which have no grid row. With states EXISTING_COLUMN, DELETED_COLUMN, NEW_COLUMN, vector index
     * 2 maps to grid row 1.
     */
    private int findGridRowFromWorkingListRow(int iListRow) {
        int iGridRow = -1; // one less because will be incremented
        for (int i = 0; i <= iListRow; i++) {
            if (((ColumnVSO) _workingColumnVSOs.elementAt(i)).getColumnState() != ColumnVSO.DELETED_COLUMN)
                iGridRow++;
        }
        return iGridRow;
    }

    /**
     * Maps a grid row to its vector index by counting only entries not in state DELETED_COLUMN.
     * With states EXISTING_COLUMN, DELETED_COLUMN, NEW_COLUMN, grid row 1 maps to vector index 2.
     * It returns 0 when nothing matches.
     */
    private int findWorkingListRowFromGridRow(int iRow) {
        int iTempRow = -1; // counter
        for (int i = 0; i < _workingColumnVSOs.size(); i++) {
            if (((ColumnVSO) _workingColumnVSOs.elementAt(i)).getColumnState() == ColumnVSO.DELETED_COLUMN)
                continue; // we don't increment the grid row count since the
            // deleted column not in grid
            else
                iTempRow += 1;

            if (iTempRow == iRow) {
                return i;
            }
        }
        return 0; // return first element if nothing found
    }

    /**
     * A null cell reads as the empty string, so callers can call equals on the result.
     */
    private String getGridStringColumnValue(int row, int column) {
        String s = (String) _jcolumnDataGrid.getValueAt(row, column);
        if (s == null)
            s = "";
        return s;

    }

    private boolean gridColumnsModified() {

        return false;
    }

    /**
     * Returns false after showing an error, restoring focus and opening the bad name cell. Blank
     * names are checked only on existing rows: the first loop stops at the first new row, and new
     * rows follow the existing ones because new VSOs are appended. Duplicate names are checked on
     * every named row.
     */
    private boolean gridRowsValid() {

        // check that all rows have a name
        stopEditing();

        for (int i = 0; i < _totalGridRows; i++) {
            if (isGridRowNewColumn(i))
                break;

            if (((String) _jcolumnDataGrid.getValueAt(i, _colNameColumn))
                    .equals("")) {
                Utils.displayExceptions(new MessageText(MessageText
                        .getString("MSG_MISSING_NAME"), MessageText
                        .getString("MSG_COLUMN_TYPE").toLowerCase())
                        .toString(), parentDialog.getFrame());
                returnFocus(); // focus broken after message box
                _jcolumnDataGrid.editCellAt(i, _colNameColumn);
                return false;
            }

        }

        String string1 = "", string2 = "";
        // Each pair of rows is compared once with case-sensitive equals; names a, b, a report the
        // third row, j = 2.
        for (int i = 0; i < _totalGridRows - 1; i++) {
            string1 = (String) _jcolumnDataGrid.getValueAt(i, _colNameColumn);
            if (string1.equals("") && isGridRowNewColumn(i))
                continue;
            for (int j = i + 1; j < _totalGridRows; j++) {
                string2 = (String) _jcolumnDataGrid.getValueAt(j, _colNameColumn);
                if (string2.equals("") && isGridRowNewColumn(j))
                    continue;
                if (string1.equals(string2)) {
                    Utils.displayExceptions(new MessageText(MessageText
                            .getString("ERR_CREATE_DUPLICATE"), MessageText
                            .getString("MSG_COLUMN_TYPE").toLowerCase(),
                            string2).toString(), parentDialog.getFrame());
                    returnFocus(); // focus broken after message box
                    _jcolumnDataGrid.editCellAt(j, _colNameColumn);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Reports true on the first difference between grid and VSOs. A row count mismatch also
     * counts, which covers added rows and rows marked deleted. Vector entry i is compared with
     * grid row i. A size or scale that does not parse shows a message and returns true.
     */
    private boolean hasTableModified() {

        // Check the data in the dialog box and compare it to the vector data
        // associated with the editor grid

        // check to see if change occurred in column count

        if (_workingColumnVSOs.size() != _jcolumnDataGrid.getTable()
                .getRowCount())
            return true;

        // A changed table name counts as a modification on its own.
        if (!(_tableNameTextField.getText().equals(_tableVSO.getDisplayName())))
            return true;

        // Check to see if change in column name, datatype, status. Can assume
        // counts
        // are the same now.

        int iRowCount = _workingColumnVSOs.size() - 1;

        ColumnVSO colVSO = null;
        int width;

        int scale;
        for (; iRowCount >= 0; iRowCount--) {
            try {
                colVSO = (ColumnVSO) _workingColumnVSOs.elementAt(iRowCount);

                String newGridColumnName = (String) _jcolumnDataGrid
                        .getValueAt(iRowCount, _colNameColumn);
                String newGridColumnDatatype = (String) _jcolumnDataGrid
                        .getValueAt(iRowCount, _datatypeColumn);
                boolean newGridAllowNulls = ((Boolean) _jcolumnDataGrid
                        .getValueAt(iRowCount, _allowNullsColumn))
                        .booleanValue();

                // get field value if modified
                if (_baseTypes.hasWidthType(newGridColumnDatatype))
                    width = colVSO.getWidth();
                else
                    width = colVSO.getPrecision();
                scale = colVSO.getNumericScale();

                // Editable size and scale cells replace the stored values before the comparison,
                // as in addUpdateColumns.
                try {
                    boolean scaleEdit = _jcolumnDataGrid.isCellTraversable(
                            iRowCount, _scaleColumn);
                    if (scaleEdit) {
                        _jcolumnDataGrid.editCellAt(iRowCount, _scaleColumn);
                        try {
                            String strScale = (String) _jcolumnDataGrid
                                    .getValueAt(iRowCount, _scaleColumn);
                            scale = Integer.parseInt(strScale);
                        } catch (Exception e) {
                            MessageText message = new MessageText(MessageText
                                    .getString("INVALID_SCALE_FOR_TABLE"),
                                    (String) _jcolumnDataGrid.getValueAt(
                                            iRowCount, _colNameColumn));
                            Utils.displayExceptions(message.toString(),
                                    parentDialog.getFrame());
                            return true;
                        }
                    }
                } catch (Exception e) {
                    // Other failures are shown and the row is still compared with the stored
                    // values.
                    Utils.displayExceptions(e, parentDialog.getFrame());

                }
                try {
                    boolean precEdit = _jcolumnDataGrid.isCellTraversable(
                            iRowCount, _sizePrecColumn);
                    if (precEdit) {
                        _jcolumnDataGrid.editCellAt(iRowCount, _sizePrecColumn);
                        try {
                            String strPrec = (String) _jcolumnDataGrid.getValueAt(
                                    iRowCount, _sizePrecColumn);
                            width = Integer.parseInt(strPrec);
                        } catch (Exception e) {
                            MessageText message = new MessageText(MessageText
                                    .getString("INVALID_PRECISION_FOR_TABLE"),
                                    (String) _jcolumnDataGrid.getValueAt(
                                            iRowCount, _colNameColumn));
                            Utils.displayExceptions(message.toString(),
                                    parentDialog.getFrame());
                            return true;
                        }
                    }
                } catch (Exception e) {
                    Utils.displayExceptions(e, parentDialog.getFrame());

                }

                // check to see if any changes at all done

                if (!newGridColumnName.equals(((VSOBase) colVSO).getName()))
                    return true;
                if (!newGridColumnDatatype.equals(colVSO.getDatatype()))
                    return true;
                // Width types compare the width, other types the precision, matching how
                // addUpdateColumns stores them.
                if (_baseTypes.hasWidthType(newGridColumnDatatype)) {
                    if (width != colVSO.getWidth())
                        return true;
                } else {
                    if (width != colVSO.getPrecision())
                        return true;
                }
                if (scale != colVSO.getNumericScale())
                    return true;
                if (newGridAllowNulls != colVSO.isAllowNulls()) {
                    return true;
                }
            } catch (Exception e) {
                Utils.displayExceptions(e, parentDialog.getFrame());
            }

        }

        return false;
    }

    /**
     * Reads four space-separated flags from the teoptions profile entry; a missing entry or a
     * token count other than TableEditor.NUM_OPTIONS falls back to "f t t t". Only the token "t"
     * counts as true, so "t f t t" turns on key edit, completion and drop-down adding and turns
     * off warnings.
     */
    private void initOptions() {
        String options;
        options = _profile.readString("teoptions");
        if (options == null)
            options = "f t t t";
        StringTokenizer st = new StringTokenizer(options, " ");
        if (st.countTokens() != TableEditor.NUM_OPTIONS)
            st = new StringTokenizer("f t t t", " ");

        _allowPKeyEdit = st.nextToken().equals("t") ? true : false;
        _showWarnings = st.nextToken().equals("t") ? true : false;
        _datatypeCompletion = st.nextToken().equals("t") ? true : false;
        _addToDropDown = st.nextToken().equals("t") ? true : false;

        _jcolumnDataGrid.setAddToDropDown(_addToDropDown);

    }

    /**
     * Builds the five icon buttons in a single-row grid panel, each with a tooltip, its index as
     * action command, the shared listener and a Ctrl shortcut that fires anywhere in the focused
     * window.
     */
    private void initToolbar() {

        int hgap = 3;
        int vgap = 0;
        _toolbar.setLayout(new BorderLayout(hgap, vgap));

        // A tenth of the toolbar width less both gaps; a 406 pixel toolbar gives (406 - 6) / 10 =
        // 40. Before layout getWidth returns 0.
        int buttonWidth = (_toolbar.getWidth() - (2 * hgap)) / 10;

        JPanel partitionPanel = new JPanel();
        partitionPanel.setBackground(SystemColor.control);
        // Zero rows and five columns put all buttons in one row.
        partitionPanel.setLayout(new GridLayout(0, _totalButtons));
        // Add functionality buttons panel to toolbar container of the view
        _toolbar.add(partitionPanel, BorderLayout.CENTER);
        // Set labels, these appear to user in tooltips
        String[] labels = new String[_totalButtons];
        labels[_addColumnBtnIdx] = MessageText.getString("DISP_ADD_COL");
        labels[_deleteColumnBtnIdx] = MessageText.getString("DISP_DEL_COL");
        labels[_advancedColPropBtnIdx] = MessageText
                .getString("DISP_ADV_COL_PROP");
        labels[_saveTableBtnIdx] = MessageText.getString("DISP_SAVE_TABLE");
        labels[_saveAndCloseBtnIdx] = MessageText
                .getString("DISP_SAVE_AND_CLOSE");

        // Set images for each button in toolbar
        ImageIcon[] images = new ImageIcon[_totalButtons];
        images[_addColumnBtnIdx] = new ImageIcon(((ASEProvider) ((sctBaseItem) _parentContainer)
                .getProvider()).getRegisteredImage("IMG_ADD_COLUMN"));
        images[_deleteColumnBtnIdx] = new ImageIcon(((ASEProvider) ((sctBaseItem) _parentContainer)
                .getProvider()).getRegisteredImage("IMG_DELETE",
                "TOOLKIT_IMG_PATH"));
        images[_advancedColPropBtnIdx] = new ImageIcon(((ASEProvider) ((sctBaseItem) _parentContainer)
                .getProvider()).getRegisteredImage("IMG_PROPERTIES",
                "TOOLKIT_IMG_PATH"));
        images[_saveTableBtnIdx] = new ImageIcon(((ASEProvider) ((sctBaseItem) _parentContainer)
                .getProvider()).getRegisteredImage("IMG_SAVE_TABLE"));
        images[_saveAndCloseBtnIdx] = new ImageIcon(((ASEProvider) ((sctBaseItem) _parentContainer)
                .getProvider()).getRegisteredImage("IMG_SAVE_AND_CLOSE"));

        // One ActionListener serves all buttons, both for clicks and
        // for their keystrokes; the action command holds the button index.
        buttonAction = new java.awt.event.ActionListener() {
            // The index is read back from the button's action command and chooses the action.
            public void actionPerformed(java.awt.event.ActionEvent e) {
                int pos = Integer
                        .parseInt(((JButton) e.getSource()).getActionCommand());
                if (pos == _addColumnBtnIdx) {
                    addColumnToGrid();
                } else if (pos == _deleteColumnBtnIdx) {
                    delColumnInGrid();
                } else if (pos == _advancedColPropBtnIdx) {
                    showAdvColProp();
                } else if (pos == _saveTableBtnIdx) {
                    // Save runs only for a new table or when a change is detected; save-and-close
                    // always deploys and closes only when that succeeds.
                    if (_tableEditType == TableEditor.NEW_TABLE
                            || hasTableModified() || tableKeyModified()) {
                        deployWorkingVSOs();
                    }
                } else if (pos == _saveAndCloseBtnIdx) {

                    if (deployWorkingVSOs())
                        _parentDialog.closeWindow();
                }
            }
        };

        // Set keystrokes to be dispatched on ActionListener for each button.
        // The index must match the index of the button icons in the images
        // array above.
        KeyStroke[] keyStrokes = new KeyStroke[_totalButtons];
        keyStrokes[_addColumnBtnIdx] = KeyStroke.getKeyStroke(
                java.awt.event.KeyEvent.VK_N,
                java.awt.event.InputEvent.CTRL_MASK);
        keyStrokes[_deleteColumnBtnIdx] = KeyStroke.getKeyStroke(
                java.awt.event.KeyEvent.VK_R,
                java.awt.event.InputEvent.CTRL_MASK);
        keyStrokes[_advancedColPropBtnIdx] = KeyStroke.getKeyStroke(
                java.awt.event.KeyEvent.VK_C,
                java.awt.event.InputEvent.CTRL_MASK);
        keyStrokes[_saveTableBtnIdx] = KeyStroke.getKeyStroke(
                java.awt.event.KeyEvent.VK_S,
                java.awt.event.InputEvent.CTRL_MASK);
        keyStrokes[_saveAndCloseBtnIdx] = KeyStroke.getKeyStroke(
                java.awt.event.KeyEvent.VK_X,
                java.awt.event.InputEvent.CTRL_MASK);

        // Create button instance
        _toolbarButtons = new JButton[_totalButtons];
        for (int i = 0; i < _totalButtons; i++) {
            // Buttons are left out of focus traversal so Tab moves between the fields and the
            // grid.
            _toolbarButtons[i] = new JButton() {
                public boolean isFocusTraversable() {
                    return false;
                }
            };
            _toolbarButtons[i].setPreferredSize(new Dimension(
                    buttonWidth, 0));
            _toolbarButtons[i].setIcon(images[i]);
            _toolbarButtons[i].setToolTipText(labels[i]);
            // The action command is the button's index as text, which the listener parses.
            _toolbarButtons[i].setActionCommand(String.valueOf(i));
            _toolbarButtons[i].addActionListener(buttonAction);
            _toolbarButtons[i].setNextFocusableComponent(_jcolumnDataGrid
                    .getTable());

            // WHEN_IN_FOCUSED_WINDOW lets a shortcut fire while focus is inside the grid.
            _toolbarButtons[i].registerKeyboardAction(buttonAction,
                    keyStrokes[i], JComponent.WHEN_IN_FOCUSED_WINDOW);

            partitionPanel.add(_toolbarButtons[i]);
        }

    }

    /**
     * Fills the owner combo with the user names of the database two parent levels above the table;
     * on a failure the error is shown and the combo keeps its old model.
     */
    private void initializeGOPage() {
        _ownerComboModel = new DefaultComboBoxModel();
        DatabaseVSO dbVSO = (DatabaseVSO) _tableVSO.getVSOforParent()
                .getVSOforParent();
        try {
            Enumeration enum1 = ((VSOBaseContainer) dbVSO.getUsers())
                    .open(1);
            if (enum1 != null) {
                while (enum1.hasMoreElements()) {
                    String userId = ((UserVSO) enum1.nextElement()).getName();

                    _ownerComboModel.addElement(userId);
                }
            }
            _tableCreatorCombo.setModel(_ownerComboModel);
        } catch (Exception e) {
            Utils.displayExceptions(e, parentDialog.getFrame());
        }

    }

    /**
     * On each insertion in the datatype editor, copies the text into the editing row's datatype
     * cell and reruns setupDatatypeInputs, keeping the current size and scale when they parse and
     * using 0 when a cell is null or not a number.
     */
    public void insertUpdate(DocumentEvent e) {
        int row = _jcolumnDataGrid.getTable().getSelectedRow();
        // Only the selected row, when it is also the editing row, is updated.
        if (row != _jcolumnDataGrid.getTable().getEditingRow()) {
            // only the row being edited is updated
            return;
        }
        String datatype = _editorTextField.getText();
        _jcolumnDataGrid.setValueAt(datatype, row, _datatypeColumn);
        int size = 0, scale = 0;
        try {
            // fails for datatypes without a width; size stays 0
            String s = (String) _jcolumnDataGrid
                    .getValueAt(row, _sizePrecColumn);
            size = Integer.parseInt(s);
        } catch (NullPointerException npe) {
        } catch (NumberFormatException nfe) {
        }

        try {
            // fails for datatypes without a scale; scale stays 0
            String s = (String) _jcolumnDataGrid.getValueAt(row, _scaleColumn);
            scale = Integer.parseInt(s);
        } catch (NullPointerException npe) {
        } catch (NumberFormatException nfe) {
        }

        setupDatatypeInputs(datatype, size, scale, row);

    }

    /**
     * A mouse release or the Space key on the key column or the nulls column toggles that cell;
     * clicks in other columns do nothing here.
     */
    private void installToggleActions() {

        final JTETable table = _jcolumnDataGrid.getTable();

        table.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {

                int row = table.rowAtPoint(e.getPoint());
                int col = table.columnAtPoint(e.getPoint());
                if (col != _keyImageColumn && col != _allowNullsColumn)
                    return;
                if (col == _keyImageColumn)
                    toggleKey(row);
                else if (col == _allowNullsColumn)
                    toggleAllowNulls(row);

            }

        });
        // Space acts on the selected cell while the table has focus.
        table.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int row = table.getSelectedRow();
                int col = table.getSelectedColumn();
                if (col != _keyImageColumn && col != _allowNullsColumn)
                    return;
                if (col == _keyImageColumn)
                    toggleKey(row);
                else if (col == _allowNullsColumn)
                    toggleAllowNulls(row);
            }
        },
                KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),
                JComponent.WHEN_FOCUSED);
    }

    /**
     * The cell is compared by reference with the shared key image; a null cell or any other image
     * means not a key.
     */
    private boolean isGridRowKeyColumn(int row) {
        if ((Icon) _jcolumnDataGrid.getValueAt(row, _keyImageColumn) == _pKeyImage)
            return true;
        else
            return false;
    }

    /**
     * New VSOs are appended after the clone of the server columns, so a row is new when its vector
     * index lies past them; with 3 server columns, index 3 is new.
     */
    private boolean isGridRowNewColumn(int iGridRow) {

        if (findWorkingListRowFromGridRow(iGridRow) > (_columnVSOs.size() - 1))
            return true;
        else
            return false;
    }

    /**
     * Enter and Tab end the current completion prefix.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == e.VK_ENTER || e.getKeyCode() == e.VK_TAB)
            _typedText = "";

    }

    public void keyReleased(KeyEvent e) {
    }

    /**
     * Appends the typed character to _typedText and, on the first sorted entry that starts with
     * it, fills the editor with that entry, puts the caret at its end and selects back to the
     * prefix, so the next key replaces the completed tail. Typing i with entries image and int
     * gives image with mage selected. With no match the key is not consumed and _typedText becomes
     * the field's current text.
     */
    public void keyTyped(KeyEvent e) {
        if (e.getKeyCode() == e.VK_DELETE || e.getKeyCode() == e.VK_BACK_SPACE) {
            e.consume();
            return;
        }
        if (!_datatypeCompletion)
            return;
        if (e.getKeyChar() == '\r')
            return;
        _typedText += e.getKeyChar();
        // complete with the first datatype starting with the typed text
        for (int i = 0; i < _datatypeHSV.size(); i++) {
            String curItem = ((String[]) _datatypeHSV.elementAt(i))[0];
            if (curItem.indexOf(_typedText) == 0) {
                _editorTextField.setText(curItem);
                _editorTextField.setCaretPosition(curItem.length());
                _editorTextField.moveCaretPosition(_typedText.length());
                e.consume();
                return;
            }
        }
        _typedText = _editorTextField.getText();

    }

    /**
     * Builds the datatype list from the domain types for the table parent's name, the database's
     * user types and its Java classes, sorts it and copies the names into a new combo model. The
     * grid gets the vector and model even when loading stops at an exception.
     */
    private void loadDatatypeChoice() {
        _dataTypeComboModel = new DefaultComboBoxModel();
        try {
            ASConnection conn = (ASConnection) _tableVSO.getConnection();
            _baseTypes = conn.getDomainDatatypes();
            Vector ms = _baseTypes.getAllDomainTypes(((VSOBase) _tableVSO
                    .getParent()).getName());
            _datatypeHSV = new HeapSortableVector();
            // Sorting ignores case, while the prefix match in keyTyped does not.
            _routine = new CompareRoutine() {
                public int compare(Object arg0, Object arg1) {
                    String o0 = ((String[]) arg0)[0].toLowerCase();
                    String o1 = ((String[]) arg1)[0].toLowerCase();
                    return o0.compareTo(o1);
                }
            };

            // Domain types are tagged "0".
            for (int i = 0; i < ms.size(); i++) {
                _datatypeHSV
                        .addElement(new String[]{(String) ms.elementAt(i),
                                            "0"});
            }

            // The user type map is rebuilt on every load.
            _UserTypesBaseTypes.clear();

            Enumeration utvsoList = ((VSOBaseContainer) ((DatabaseVSO) _tableVSO
                    .getVSOforParent().getVSOforParent()).getUserTypes())
                    .open(1);
            if (utvsoList != null)
                while (utvsoList.hasMoreElements()) {
                    UserTypeVSO utvso = (UserTypeVSO) utvsoList.nextElement();
                    _datatypeHSV.addElement(new String[]{
                        ((VSOBase) utvso).getName(), "1"});

                    _UserTypesBaseTypes.put((((VSOBase) utvso).getName()), utvso
                            .getBaseDatatype());

                }

            conn.getServerVersion().compareTo("12.0");
            // loadJavaClasses checks the server version itself
            loadJavaClasses();
            _datatypeHSV.heapsort(_routine, 0, null);
            String[] sa;
            // Only the names go into the combo model; the tags stay in the vector.
            for (int i = 0; i < ((Vector) _datatypeHSV).size(); i++) {

                sa = (String[]) _datatypeHSV.elementAt(i);
                _dataTypeComboModel.addElement(sa[0]);
            }

        } catch (Exception e) {
            Utils.displayExceptions(e, parentDialog.getFrame());
        }
        _jcolumnDataGrid.setDatatypeVector(_datatypeHSV);
        _jcolumnDataGrid.setDataTypeComboModel(_dataTypeComboModel);
    }

    /**
     * When the server version string compares at or above "12.0", appends the database's Java
     * classes tagged "2"; it then sorts the vector, hands it to the grid and marks classes loaded,
     * also on older servers.
     */
    public void loadJavaClasses() {
        // load java classes, if server version 12.0 or higher
        try {
            DatabaseVSO db;
            db = (DatabaseVSO) _tableVSO.getVSOforParent().getVSOforParent();

            if (((ASConnection) ((VSOBase) db).getConnection())
                    .getServerVersion().compareTo("12.0") >= 0) {
                // The Java object and class containers are looked up by their item keys in the
                // database container.
                JavaObjectVSO jObjCVSO = (JavaObjectVSO) ((VSOBaseContainer) db)
                        .getItem("MSG_JAVA_OBJECTS");
                JavaClassesCtrVSO jClsCVSO = (JavaClassesCtrVSO) jObjCVSO
                        .getItem("DISP_JAVA_CLASSES");

                Enumeration enum1 = jClsCVSO.open(1);
                JavaClassVSO jClsVSO;

                if (enum1 != null)
                    while (enum1.hasMoreElements()) {
                        jClsVSO = (JavaClassVSO) enum1.nextElement();
                        _datatypeHSV.addElement(new String[]{
                            ((VSOBase) jClsVSO).getName(), "2"});

                    }
            }
            _javaClassesLoaded = true;
            _jcolumnDataGrid.setJavaClassesLoaded(true);
            _datatypeHSV.heapsort(_routine, 0, null);
            _jcolumnDataGrid.setDatatypeVector(_datatypeHSV);
        } catch (Exception e) {
            Utils.displayExceptions(e, parentDialog.getFrame());
        }

    }

    /**
     * Cancel goes through the same save prompt as closing.
     */
    public boolean onCancel() {
        return closeWindow();
    }

    /**
     * EXISTING_TABLE_NEW_COLUMN starts editing the name of the column just added. NEW_TABLE gives
     * focus to the table name with its text selected.
     */
    public void onInitDialog() {

        if (_tableEditType == TableEditor.EXISTING_TABLE_NEW_COLUMN) {
            addColumnToGrid();

            // Set focus to column name of latest column
            _jcolumnDataGrid.editCellAt(_totalGridRows - 1, _colNameColumn);

        }
        if (_tableEditType == TableEditor.NEW_TABLE) {
            addColumnToGrid();

            // Set focus to table name
            _tableNameTextField.selectAll();
            _tableNameTextField.requestFocus();
        }

    }

    /**
     * Reloads the server columns into _columnVSOs, flagging each as key when its name is in
     * _pKeyColumns, and replaces the working list with a clone of it. Added columns and
     * DELETED_COLUMN marks are lost. On a failure the error is shown and the clone is still made
     * from what was read.
     */
    private void refreshColumnVSOs() {
        try {
            Enumeration enum1;
            _columnVSOs = new Vector();
            enum1 = ((VSOBaseContainer) _columnsCtrVSO)
                    .open(2);
            if (enum1 != null) {
                while (enum1.hasMoreElements()) {
                    ColumnVSO temp = (ColumnVSO) enum1.nextElement();
                    temp.setPrimaryKeyAttribute(false); // set again below if
                    // the column is in the primary key

                    _columnVSOs.addElement(temp);
                    // A null _pKeyColumns leaves every column flagged as not in the key.
                    if (_pKeyColumns != null) {
                        int count = _pKeyColumns.length;
                        for (int i = 0; i < count; i++) {
                            if (((VSOBase) temp).getName().equals(
                                    _pKeyColumns[i])) {
                                temp.setPrimaryKeyAttribute(true);
                                break;
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            Utils.displayExceptions(e, parentDialog.getFrame());
        }

        // The old vector is emptied before the reference is replaced.
        if ((_workingColumnVSOs != null) && (_workingColumnVSOs.size() > 0))
            _workingColumnVSOs.removeAllElements();
        _workingColumnVSOs = (Vector) _columnVSOs.clone();

    }

    /**
     * Clears the grid and adds one row per server column in _columnVSOs order, so grid row i
     * matches vector index i right after a refresh, and recounts the rows and key rows.
     */
    private void refreshGrid() {

        _jcolumnDataGrid.clear();

        if (!_columnVSOs.isEmpty()) {
            int count = _columnVSOs.size();
            _totalGridRows = count;
            _totalRows = count;
            _totalGridRowKeys = 0;
            for (int iRow = 0; iRow < count; iRow++) {

                _jcolumnDataGrid.addRow(new Object[0]);
                ColumnVSO colVSO = (ColumnVSO) _columnVSOs.elementAt(iRow);

                try {

                    // Key columns get the shared key image, which the reference checks elsewhere
                    // rely on.
                    if (colVSO.isInPrimaryKey()) {
                        _jcolumnDataGrid.setValueAt(_pKeyImage, iRow,
                                _keyImageColumn); // key
                        // column
                        // image
                        _totalGridRowKeys++;
                    } else
                        _jcolumnDataGrid.setValueAt(_columnImage, iRow,
                                _keyImageColumn); // default column image

                    _jcolumnDataGrid.setValueAt(((VSOBase) colVSO)
                            .getDisplayName(), iRow, _colNameColumn);
                    String datatype = colVSO.getDatatype();
                    _jcolumnDataGrid
                            .setValueAt(datatype, iRow, _datatypeColumn);
                    // Width types show the width and other types the precision, each with the
                    // stored scale.
                    if (_baseTypes.hasWidthType(datatype))
                        setupDatatypeInputs(datatype, colVSO.getWidth(), colVSO
                                .getNumericScale(), iRow);
                    else
                        setupDatatypeInputs(datatype, colVSO.getPrecision(),
                                colVSO.getNumericScale(), iRow);
                    if (colVSO.isAllowNulls())
                        _jcolumnDataGrid.setValueAt(new Boolean(true), iRow,
                                _allowNullsColumn);
                    else
                        _jcolumnDataGrid.setValueAt(new Boolean(false), iRow,
                                _allowNullsColumn);

                } catch (Exception e) {
                    // A failure on one row is shown and the remaining rows are still filled.
                    Utils.displayExceptions(e, parentDialog.getFrame());
                }

            }

        }

    }

    /**
     * Takes the first constraint in the container that reports being on the primary key, keeps a
     * new VSO for it as _unConstrVSO and copies its column names into _pKeyColumns; errors are
     * shown.
     */
    private void refreshPKCols() {
        try {
            Enumeration enum1;
            UniqueConstraintVSO ucVSO;

            enum1 = ((VSOBaseContainer) _unConstrCtrVSO)
                    .open(1);

            while (enum1.hasMoreElements()) {
                ucVSO = (UniqueConstraintVSO) enum1.nextElement();
                UniqueConstraintVSO uniqueKeyTemp = new UniqueConstraintVSO(
                        ucVSO.getName(), _unConstrCtrVSO);

                if (uniqueKeyTemp.IsOnPrimaryKey()) {
                    _unConstrVSO = uniqueKeyTemp;
                    _unConstrVSO.getColumnIndex();
                    _pKeyColumns = _unConstrVSO.getColumnNameList();
                    return;
                }
            }

        } catch (Exception e) {
            Utils.displayExceptions(e, parentDialog.getFrame());
            return;
        }

    }

    /**
     * Sets the name field, owner combo, column properties button and title from the mode, then
     * refreshes the tree view, key columns, column VSOs and grid; the key columns must be read
     * before refreshColumnVSOs flags keys from them.
     */
    private void refreshTableData() {
        String tableText = MessageText.getString("MSG_TABLE_TYPE");
        String scTitle = MessageText.getString("MSG_SYBASE_CENTRAL_TITLE");
        // A new table gets the unnamed placeholder, an editable owner and a disabled column
        // properties button; an existing one shows its own name with the owner locked.
        if (_tableEditType == TableEditor.NEW_TABLE) {
            String unnamed = MessageText.getString("ASE_UNNAMED");
            _tableNameTextField.setText(unnamed);
            _tableCreatorCombo.setEnabled(true);
            _toolbarButtons[_advancedColPropBtnIdx].setEnabled(false);
            StringBuffer buf = new StringBuffer(String.valueOf(tableText)).append(" ").append(
                    unnamed).append(" - ").append(scTitle);
            ((BOTabDialogBase) _parentDialog).setTitle(buf.toString());
        } else {
            _tableNameTextField.setText(_tableVSO.getDisplayName());
            _tableCreatorCombo.setEnabled(false);
            _toolbarButtons[_advancedColPropBtnIdx].setEnabled(true);
            String name = _tableVSO.getDisplayName();
            StringBuffer buf = new StringBuffer(String.valueOf(tableText)).append(" ").append(
                    name).append(" - ").append(scTitle);
            ((BOTabDialogBase) _parentDialog).setTitle(buf.toString());
        }
        try {
            // A new table defaults its owner to dbo; an existing one shows its trimmed owner.
            if (_tableEditType == TableEditor.NEW_TABLE)
                _tableCreatorCombo.setSelectedItem("dbo");
            else
                _tableCreatorCombo.setSelectedItem(_tableVSO.getOwner().trim());
        } catch (Exception e) {
            Utils.displayExceptions(e, parentDialog.getFrame());
        }
        _parentDialog.refreshTreeView();
        refreshPKCols();
        refreshColumnVSOs();
        refreshGrid();

    }

    /**
     * Takes out of the instance manager every working VSO that is not a server column, which
     * covers the columns added here, and the table VSO when the table was never created.
     */
    public void releaseVSOs() {

        VSOBase vso;

        for (int i = 0; i < _workingColumnVSOs.size(); i++) {
            vso = (VSOBase) _workingColumnVSOs.elementAt(i);
            if (!_columnVSOs.contains(vso))
                vso.removeFromInstanceMgr();

        }

        // After createNewTable the mode is EXISTING_TABLE, so a created table is kept.
        if (_tableEditType == TableEditor.NEW_TABLE)
            ((VSOBase) _tableVSO).removeFromInstanceMgr();

    }

    /**
     * Deletions are not copied into the grid; only insertions run the datatype sync.
     */
    public void removeUpdate(DocumentEvent e) {
    }

    /**
     * With both entries gone, initOptions falls back to "f t t t" on its next read.
     */
    public void restoreDefaults() {
        _profile.deleteString("teposition");
        _profile.deleteString("teoptions");
    }

    private void returnFocus() {

        ((BOTabDialogBase) _parentDialog).requestFocus();
    }

    private void saveAndClose() {
        if (saveTable(true) == TableEditor.TABLE_SAVED)
            _parentDialog.closeWindow();
    }

    private int saveTable(boolean allowSave) {

        return TableEditor.TABLE_SAVED;
    }

    /**
     * Stores the viewer bounds in the order x, y, height, width; x 10, y 20, height 480 and width
     * 640 give "10 20 480 640".
     */
    private void saveWindowPosition() {
        Component viewer = ((BOTabDialogBase) _parentDialog)
                .getGO();

        Rectangle rcView = viewer.getBounds();
        StringBuffer buffer = new StringBuffer().append(rcView.x).append(" ")
                .append(rcView.y).append(" ").append(rcView.height).append(" ")
                .append(rcView.width);
        _profile.writeString("teposition", buffer
                .toString());

    }

    /**
     * Copies grid values into new (NEW_COLUMN) columns before the table is created. Unlike
     * addUpdateColumns, a blank size or scale cell becomes "0" here: an empty precision cell gives
     * width 0 instead of an error. Rows with a blank name are left untouched.
     */
    private boolean setWorkingColumns() throws Exception {
        int iRow = _workingColumnVSOs.size() - 1;

        ColumnVSO colVSO = null;

        for (; iRow >= 0; iRow--) {
            colVSO = (ColumnVSO) _workingColumnVSOs.elementAt(iRow);
            if (colVSO.getColumnState() == ColumnVSO.NEW_COLUMN) {
                // should be a new column, if it was not deleted
                // set it up for the create sequence
                if (!getGridStringColumnValue(iRow, _colNameColumn).equals("")) {
                    String gridColName = (String) _jcolumnDataGrid.getValueAt(
                            iRow, _colNameColumn);
                    try {
                        // Might throw exception if this column name is a
                        // duplicate.
                        ((VSOBase) colVSO).setName(gridColName);
                    } catch (Exception e) {
                        MessageText message = new MessageText(MessageText
                                .getString("ERR_CREATE_DUPLICATE"), MessageText
                                .getString("MSG_COLUMN_TYPE"),
                                (String) _jcolumnDataGrid.getValueAt(iRow,
                                        _colNameColumn));
                        Utils.displayExceptions(message.toString(),
                                parentDialog.getFrame());
                        return false;
                    }
                    String newDatatype = (String) _jcolumnDataGrid.getValueAt(
                            iRow, _datatypeColumn);
                    colVSO.setDatatype(newDatatype);

                    // get field value if modified
                    if (_baseTypes.hasWidthType(newDatatype)) {
                        String strPrec = (String) _jcolumnDataGrid.getValueAt(
                                iRow, _sizePrecColumn);
                        if (strPrec.length() == 0)
                            strPrec = "0";
                        try {
                            int precision = Integer.parseInt(strPrec);
                            colVSO.setWidth(precision);
                        } catch (Exception e) {
                            MessageText message = new MessageText(MessageText
                                    .getString("INVALID_PRECISION_FOR_TABLE"),
                                    (String) _jcolumnDataGrid.getValueAt(iRow,
                                            _colNameColumn));
                            Utils.displayExceptions(message.toString(),
                                    parentDialog.getFrame());
                            return false;
                        }

                    }

                    // A scale type takes its precision from the size cell and then reads the scale
                    // cell.
                    if (_baseTypes.hasScaleType(newDatatype)) {
                        String strPrec = (String) _jcolumnDataGrid.getValueAt(
                                iRow, _sizePrecColumn);
                        if (strPrec.length() == 0)
                            strPrec = "0";
                        try {
                            int precision = Integer.parseInt(strPrec);
                            colVSO.setPrecision(precision);
                        } catch (Exception e) {
                            MessageText message = new MessageText(MessageText
                                    .getString("INVALID_PRECISION_FOR_TABLE"),
                                    (String) _jcolumnDataGrid.getValueAt(iRow,
                                            _colNameColumn));
                            Utils.displayExceptions(message.toString(),
                                    parentDialog.getFrame());
                            return false;
                        }
                        String strScale = (String) _jcolumnDataGrid.getValueAt(
                                iRow, _scaleColumn);
                        if (strScale.length() == 0)
                            strScale = "0";

                        try {

                            int scale = Integer.parseInt(strScale);
                            colVSO.setNumericScale(scale);
                        } catch (Exception e) {
                            MessageText message = new MessageText(MessageText
                                    .getString("INVALID_SCALE_FOR_TABLE"),
                                    (String) _jcolumnDataGrid.getValueAt(iRow,
                                            _colNameColumn));
                            Utils.displayExceptions(message.toString(),
                                    parentDialog.getFrame());
                            return false;
                        }
                    }

                    // Status 8 or 0 is worked out exactly as in addUpdateColumns.
                    boolean allowNulls = ((Boolean) _jcolumnDataGrid
                            .getValueAt(iRow, _allowNullsColumn))
                            .booleanValue();
                    colVSO.setColumnStatus(allowNulls && _defaultAllowNulls ? 8
                            : 0);

                }
            }
        }

        return true;
    }

    /**
     * Shows and enables only the size and scale cells the datatype uses: a width type gets the
     * size, a scale type gets size and scale, and any other type has both cleared to null and made
     * untraversable. Saves and change checks parse only the traversable cells, so these flags
     * decide what gets read back; size 10 and scale 2 on a scale type show "10" and "2".
     */
    private void setupDatatypeInputs(String datatype, int size, int scale,
            int row) {
        if (_baseTypes.hasWidthType(datatype)) {
            _jcolumnDataGrid.setValueAt(new Integer(size).toString(), row,
                    _sizePrecColumn);
            _jcolumnDataGrid.setCellTraversable(row, _sizePrecColumn, true);
            _jcolumnDataGrid.setCellTraversable(row, _scaleColumn, false);
        } else if (_baseTypes.hasScaleType(datatype)) {
            _jcolumnDataGrid.setValueAt(new Integer(scale).toString(), row,
                    _scaleColumn);
            _jcolumnDataGrid.setCellTraversable(row, _scaleColumn, true);
            _jcolumnDataGrid.setValueAt(new Integer(size).toString(), row,
                    _sizePrecColumn);
            _jcolumnDataGrid.setCellTraversable(row, _sizePrecColumn, true);
        } else {
            // Clearing the values keeps stale numbers from showing for types without size or
            // scale.
            _jcolumnDataGrid.setValueAt(null, row, _sizePrecColumn);
            _jcolumnDataGrid.setCellTraversable(row, _sizePrecColumn, false);
            _jcolumnDataGrid.setValueAt(null, row, _scaleColumn);
            _jcolumnDataGrid.setCellTraversable(row, _scaleColumn, false);
        }

    }

    /**
     * Maps the selected grid row to its vector index. A column not yet created gets an
     * error instead of the dialog.
     */
    private void showAdvColProp() {
        if (_totalGridRows > 0) {
            int iRow = _jcolumnDataGrid.getTable().getSelectedRow();
            if (iRow < 0 || iRow >= _totalGridRows) {
                JOptionPane.showMessageDialog(parentDialog.getFrame(), MessageText
                        .getString("ERR_CHOOSE_COLUMN_FIRST"), MessageText
                        .getString("MSG_ERROR"), JOptionPane.ERROR_MESSAGE);
                return;
            }
            iRow = findWorkingListRowFromGridRow(iRow);
            boolean bIsNewColumn = false;

            // A NEW_COLUMN entry is refused because the properties dialog needs a column that
            // exists on the server.
            if ((ColumnVSO) _workingColumnVSOs.elementAt(iRow) != null) {
                if (((ColumnVSO) _workingColumnVSOs.elementAt(iRow))
                        .getColumnState() == ColumnVSO.NEW_COLUMN) {
                    JOptionPane.showMessageDialog(parentDialog.getFrame(), MessageText
                            .getString("ERR_COLUMN_NOT_IN_DB"), MessageText
                            .getString("MSG_ERROR"),
                            JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // The dialog gets the working VSO itself, opened as an existing column.
                ColumnProperties advCol = new ColumnProperties(_parentDialog
                        .getViewerFrame(), bIsNewColumn, _parentDialog
                        .getContainer(),
                        (ColumnVSO) _workingColumnVSOs.elementAt(iRow),_parentContainer);
                advCol.init(MessageText.getString("DISP_ADV_COLUMN_PROP"));
            }

        }
    }

    private void showAdvTblProp() {

    }

    /**
     * Loads the flags into a BitSet the same way initOptions reads them, shows the modal options
     * dialog, writes the result to the profile unless the dialog was cancelled, and applies the
     * BitSet's flags in both cases.
     */
    private void showTableEditOptions() {
        BitSet options = new BitSet(TableEditor.NUM_OPTIONS);

        String profileOptions = _profile
                .readString("teoptions");
        if (profileOptions == null)
            profileOptions = "f t t t";
        // A wrong token count falls back to the defaults, as in initOptions.
        StringTokenizer st = new StringTokenizer(profileOptions, " ");
        if (st.countTokens() != TableEditor.NUM_OPTIONS)
            st = new StringTokenizer("f t t t", " ");

        for (int i = 0; i < TableEditor.NUM_OPTIONS; ++i)
            if (st.nextToken().equals("t"))
                options.set(i);
            else
                options.clear(i);

        int activeOptions = TableEditor.NUM_OPTIONS;

        String names[] = new String[activeOptions];
        names[0] = MessageText.getString("OPT_PKEY_EDIT");
        names[1] = MessageText.getString("OPT_SHOW_WARNINGS");
        names[2] = MessageText.getString("OPT_DT_COMPLETE");
        names[3] = MessageText.getString("OPT_ADD_TO_DROP_DOWN");

        String hints[] = new String[activeOptions];
        hints[0] = MessageText.getString("OPT_PKEY_EDIT_HINT");
        hints[1] = MessageText.getString("OPT_SHOW_WARNINGS_HINT");
        hints[2] = MessageText.getString("OPT_DT_COMPLETE_HINT");
        hints[3] = MessageText.getString("OPT_ADD_TO_DROP_DOWN_HINT");

        // Restore defaults clears both profile entries and the grid's own stored defaults.
        ActionListener restoreDefaults = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                restoreDefaults();
                _jcolumnDataGrid.restoreDefaults();
            }
        };

        TableEditorOptionsDlg dlg = new TableEditorOptionsDlg(
                ((BOTabDialogBase) _parentDialog).getFrame(), true,
                MessageText.getString("OPT_OPTIONS_TITLE"), options, names,
                hints, restoreDefaults);
        ((GODialog) dlg).setVisible(true);

        if (!dlg.wasCancelled()) {
            String newOptions = "";
            // Bits 0 and 2 set give "t f t f" after the trailing space is trimmed.
            for (int i = 0; i < TableEditor.NUM_OPTIONS; i++)
                if (options.get(i))
                    newOptions += "t ";
                else
                    newOptions += "f ";

            newOptions = newOptions.trim();
            _profile.writeString("teoptions", newOptions);
        }
        // return same options
        _allowPKeyEdit = options.get(0);
        // Flags are applied from the BitSet whether or not the dialog was cancelled.
        _showWarnings = options.get(1);
        _datatypeCompletion = options.get(2);
        _addToDropDown = options.get(3);

        _jcolumnDataGrid.setAddToDropDown(_addToDropDown);

        returnFocus(); // focus broken after dialog box
    }

    /**
     * Commits the current cell edit so later reads of the model see it.
     */
    private void stopEditing() {
        if (_jcolumnDataGrid.getTable().isEditing()) {
            try {
                _jcolumnDataGrid.getTable().getCellEditor().stopCellEditing();
            } catch (NullPointerException npe) {
                // nothing to stop
            }
        }
    }

    /**
     * Reports whether the grid's key set differs from the server: a named new row showing the key
     * image, a created column whose key flag differs from its row's image, or a deleted column
     * that was in the key. Vector positions go through findGridRowFromWorkingListRow because
     * deleted entries have no grid row.
     */
    private boolean tableKeyModified() {

        int iGridRow;
        ColumnVSO tempColVSO;

        for (int iRow = 0; iRow < _workingColumnVSOs.size(); iRow++) {
            tempColVSO = (ColumnVSO) _workingColumnVSOs.elementAt(iRow);
            // a named new column marked as key is a key change
            if (tempColVSO.getColumnState() == ColumnVSO.NEW_COLUMN) {
                // Blank-named new rows are ignored even when marked as keys.
                iGridRow = findGridRowFromWorkingListRow(iRow);
                if (!getGridStringColumnValue(iGridRow, _colNameColumn).equals(
                        "")) {
                    if (isGridRowKeyColumn(iGridRow)) {
                        return true;
                    }
                }
            } else // check for primary key status in updated columns previously
            // on
            // the server
            if (tempColVSO.getColumnState() == ColumnVSO.EXISTING_COLUMN) {

                iGridRow = findGridRowFromWorkingListRow(iRow);
                try {

                    // True when exactly one of the VSO flag and the grid image says key.
                    if ((tempColVSO.isInPrimaryKey() && !isGridRowKeyColumn(iGridRow))
                            || (!tempColVSO.isInPrimaryKey() && isGridRowKeyColumn(iGridRow))) {
                        return true;
                    }
                } catch (Exception e) {
                    Utils.displayExceptions(e, parentDialog.getFrame());
                }
            } else if (tempColVSO.getColumnState() == ColumnVSO.DELETED_COLUMN) {

                try {

                    // Dropping a key column always changes the key.
                    if (tempColVSO.isInPrimaryKey()) {
                        return true;
                    }
                } catch (Exception e) {
                    Utils.displayExceptions(e, parentDialog.getFrame());
                }
            }

        }

        return false;
    }

    private boolean tableModified() {
        return true;
    }

    private boolean tableNameValid() {

        return true;
    }

    final void toggleAllowNulls(int row) {
        allowNullsInColumn(row);
    }

    /**
     * Flips a row's key image. In EXISTING_TABLE mode a key row becomes a plain column, a
     * new-column row stays unkeyed, and a created column becomes a key only when its nulls box is
     * off and fewer than MAXIMUM_KEYS keys are marked; it returns true. In the other modes it
     * flips between key and new-column image, allows a key only with nulls off, and returns false
     * after a warning when warnings are on.
     */
    final boolean toggleKey(int row) {
        // The key count is kept only in this mode; with 31 keys marked, a further request changes
        // nothing.
        if (_tableEditType == TableEditor.EXISTING_TABLE) {
            if (isGridRowKeyColumn(row)) {
                _totalGridRowKeys--;
                _jcolumnDataGrid.setValueAt(_columnImage, row, _keyImageColumn);
            } else {
                // A column not yet on the server cannot become a key in an existing table.
                if (isGridRowNewColumn(row))
                    _jcolumnDataGrid.setValueAt(_newColumnImage, row,
                            _keyImageColumn);
                else if (_totalGridRowKeys < MAXIMUM_KEYS) {
                    // A row that allows nulls is never made a key.
                    if (((Boolean) _jcolumnDataGrid.getValueAt(row,
                            _allowNullsColumn)).equals(Boolean.FALSE)) {
                        _jcolumnDataGrid.setValueAt(_pKeyImage, row,
                                _keyImageColumn);
                        _totalGridRowKeys++;
                    }
                }
            }
            return true;
        } else {
            // Without an existing table, key rows go back to the new-column image.
            if (isGridRowKeyColumn(row)) {

                _jcolumnDataGrid.setValueAt(_newColumnImage, row,
                        _keyImageColumn);
            } else {
                if (((Boolean) _jcolumnDataGrid.getValueAt(row,
                        _allowNullsColumn)).equals(Boolean.FALSE)) {
                    _jcolumnDataGrid.setValueAt(_pKeyImage, row,
                            _keyImageColumn);

                }
            }
            // With warnings on, the caller gets false even though the image was already changed.
            if (_showWarnings) {
                MessageBox.showWarning(parentDialog.getFrame(),
                        MessageText.getString("MSG_TOGGLE_PKEY"));
                returnFocus(); // focus broken after message box

                return false;
            } else
                return true;

        }
    }

    private boolean updateWorkingVSOsFromGrid() {
        try {

        } catch (Exception e) {

            Utils.displayExceptions(e, parentDialog.getFrame());
            return false;
        }
        return true;
    }

    /**
     * True when any created column exists, or any new column has a name in its grid row;
     * closeWindow uses it to decide whether a new table has anything to save.
     */
    private boolean validWorkingColumnVSO() {
        ColumnVSO colVSO;

        int iRowCount = 0;

        for (int i = 0; i < _workingColumnVSOs.size(); i++) {
            colVSO = (ColumnVSO) _workingColumnVSOs.elementAt(i);

            // One created column is enough, so the scan stops there.
            if (colVSO.getColumnState() == ColumnVSO.EXISTING_COLUMN)
                return true;

            else if (colVSO.getColumnState() == ColumnVSO.NEW_COLUMN) {
                iRowCount = findGridRowFromWorkingListRow(i);
                if (!getGridStringColumnValue(iRowCount, _colNameColumn)
                        .equals(""))
                    return true;
            }

        }
        return false;
    }

}
