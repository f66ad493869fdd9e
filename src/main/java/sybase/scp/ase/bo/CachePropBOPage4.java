/*
 * Shows and edits which databases, tables and indexes are bound to a cache, as one page of a tab
 * dialog. onInitDialog loads the current bindings from the cache VSO into three per-category row
 * lists held in tables, takes a copy of them in beforeset, and shows the category chosen in the
 * combo box in a single JTable. actionPerformed switches category, adds rows picked in add
 * dialogs, removes the selected row, or opens the properties of the selected object by rebuilding
 * its container chain from the server down. onOk compares the edited lists with the copy, calls
 * the VSO's bind and unbind methods for each difference, and then takes a fresh copy. Combo index
 * 0, 1 or 2 picks the matching entry of tables and tableheadings everywhere.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DatabasesCtrVSO;
import sybase.scp.ase.so.IndexesCtrVSO;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.TablesCtrVSO;
import sybase.scp.ase.so.UniqueConstraintsCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;

/**
 * cache page that to list bind objs
 */

class CachePropBOPage4 extends ASBOPageBase implements ActionListener
{
    //UI controls
    private JButton jbbind;
    private JButton jcbunbind;
    private JButton jcbproperties;
    /**
     * Its selected index, 0 for databases, 1 for tables and 2 for indexes, picks the category that
     * the table shows and that the bind, unbind and properties buttons act on.
     */
    private JComboBox jcombo_1;
    private JScrollPane jscrollp_1;

    //content controls
    private CacheVSO vso;
    /**
     * Holds the rows of the category now shown; every add or remove also updates the matching
     * Vector in tables, so the two stay in step.
     */
    private JLabelTableModel tableModel;
    private JTable table;
    /**
     * Used to find a named item inside an opened container BO and return its properties object, on
     * which command 1101 is then run.
     */
    private ContainerViewBO CV;
    /**
     * One column-heading Vector per category, added in the same order as the combo items and the
     * Vectors in tables.
     */
    private Vector tableheadings = new Vector();
    /**
     * One Vector of row Vectors per category; element 0 of each row is a JLabel holding the object
     * name and the later elements are Strings. onOk treats this as the wanted state of the
     * bindings.
     */
    private Vector tables = new Vector();

    /**
     * Stays 0 until onInitDialog has built the model and table; actionPerformed ignores every
     * event while it is 0.
     */
    private int initready = 0;

    //reload variables
    Vector beforeset = new Vector();
    Vector afterset = new Vector();

    /**
     * Looks up the page's controls by name in the layout and wires them to this page; the table
     * and its data are built later in onInitDialog.
     */
    public CachePropBOPage4(BOTabDialogBase parent) throws SCException
    {
        super( parent, "prop.CachePropGOPage4", MessageText.getString("MSG_CACHE_BINDINGS") );

        // The parent dialog's VSO is cast to CacheVSO, so this page only works in a dialog opened
        // on a cache.
        vso = (CacheVSO)((BOPageBase)this).parentDialog.getVSO();

        // Each control is fetched by its name in the "prop.CachePropGOPage4" layout, so these
        // names must match that layout.
        jbbind = (JButton) ((BOPageBase)this).getField( super._jlayout, "jbbind");
        jcbunbind = (JButton) ((BOPageBase)this).getField( super._jlayout, "jcbunbind");
        jcbproperties = (JButton) ((BOPageBase)this).getField( super._jlayout, "jcbproperties");
        jscrollp_1 = (JScrollPane) ((BOPageBase)this).getField( super._jlayout, "jscrollp_1");
        jcombo_1 = (JComboBox) ((BOPageBase)this).getField( super._jlayout, "jcombo_1");
        // All four controls report to the one actionPerformed, which tells them apart by event
        // source.
        jcombo_1.addActionListener( this );
        jbbind.addActionListener( this );
        jcbunbind.addActionListener( this );
        jcbproperties.addActionListener( this );
        // Unbind and properties start disabled and are enabled only while a table row is selected,
        // through the selection listener set up in onInitDialog.
        jcbunbind.setEnabled (false);
        jcbproperties.setEnabled (false);
    }

    /**
     * Scans the shown rows for one whose name, read from the JLabel in column 0, and owner in
     * column 1 both equal the given row's; returns true only if none does. Used to keep a database
     * from being added twice.
     */
    public boolean CheckIfDBNotExist( Vector row )
    {
        String name = ((JLabel) row.elementAt(0)).getText();
        String owner = (String) row.elementAt(1);
        int urow = -1;
        for ( int i = 0; i < tableModel.getRowCount (); i++ )
        {
            String tempName = ((JLabel) tableModel.getValueAt( i, 0 )).getText();
            String tempOwner = (String) tableModel.getValueAt( i, 1 );
            if ( (name.compareTo( tempName ) == 0) && (owner.compareTo( tempOwner ) == 0) )
            {
                urow = i;
                // Pushing i to the row count ends the loop at the first match.
                i = tableModel.getRowCount ();
            }
        }
        if ( urow == -1 )
            return true;
        else
            return false;
    }
    /**
     * Like CheckIfDBNotExist but a row counts as present only if column 2 also equals the given
     * database name; returns true when no shown row matches all three.
     */
    public boolean CheckIfIndexNotExist( Vector row, String database )
    {
        String name = ((JLabel) row.elementAt(0)).getText();
        String owner = (String) row.elementAt(1);
        int urow = -1;
        for ( int i = 0; i < tableModel.getRowCount (); i++ )
        {
            String tempName = ((JLabel) tableModel.getValueAt( i, 0 )).getText();
            String tempOwner = (String) tableModel.getValueAt( i, 1 );
            String tempDB = (String) tableModel.getValueAt( i, 2 );
            if ( (name.compareTo( tempName ) == 0) && (owner.compareTo( tempOwner ) == 0) && (database.compareTo( tempDB ) == 0) )
            {
                urow = i;
                i = tableModel.getRowCount ();
            }
        }
        if ( urow == -1 )
            return true;
        else
            return false;
    }
    /**
     * Same three-field match on name, owner and column 2 against the given database, used for the
     * tables category.
     */
    public boolean CheckIfTableNotExist( Vector row, String database )
    {
        String name = ((JLabel) row.elementAt(0)).getText();
        String owner = (String) row.elementAt(1);
        int urow = -1;
        for ( int i = 0; i < tableModel.getRowCount (); i++ )
        {
            String tempName = ((JLabel) tableModel.getValueAt( i, 0 )).getText();
            String tempOwner = (String) tableModel.getValueAt( i, 1 );
            String tempDB = (String) tableModel.getValueAt( i, 2 );
            if ( (name.compareTo( tempName ) == 0) && (owner.compareTo( tempOwner ) == 0) && (database.compareTo( tempDB ) == 0) )
            {
                urow = i;
                i = tableModel.getRowCount ();
            }
        }
        if ( urow == -1 )
            return true;
        else
            return false;
    }

    /**
     * Handles the combo box and the three buttons; each branch reads the current category from the
     * combo index and works on the matching Vector in tables. Database errors are shown to the
     * user and other errors are only logged.
     */
    public void actionPerformed( ActionEvent e )
    {
        try
        {
            // Adding items to the combo box and selecting index 0 in initComboBox can fire action
            // events before tableModel and table exist; this guard drops them.
            if ( initready == 0 )
                return;
            int currentCombo = jcombo_1.getSelectedIndex ();
            if ( e.getSource() == jcombo_1 )
            {
                // Switching category swaps the model's rows and headings and rebuilds the columns,
                // since the column count changes; for example databases use 2 headings and tables
                // use 3.
                Vector dbs = (Vector) tables.elementAt( currentCombo );
                Vector heads = (Vector) tableheadings.elementAt( currentCombo );
                tableModel.setData( dbs );
                tableModel.setHeading( heads );
                table.createDefaultColumnsFromModel();
                table.tableChanged( new TableModelEvent( tableModel ) );
                table.revalidate();
                table.repaint ();
            }
            else if ( e.getSource() == jbbind )
            {
                if ( currentCombo == 0 )
                {

                    // The add dialog lists databases to choose from; init is expected to return
                    // once the user closes it, after which its window is disposed and its result
                    // read.
                    AddDBDialog addDBDialog = new AddDBDialog( ((ASBOPageBase)this).getFrame() );
                    addDBDialog.init( MessageText.getString("BIND_DB_TO_CACHE"),
                        vso,
                        ((BOPageBase)this).getParentDialog ().getBOItem().getProvider(),
                        ((BOPageBase)this).getParentDialog ().getBOItem().getParentContainer(),
                        CV );
                    ((Dialog)(( BOTabDialogBase ) addDBDialog).getGO ()).dispose();
                    // A close state of 1 is taken as acceptance; any other value adds nothing.
                    if ( addDBDialog.getCloseState() == 1 )
                    {
                        int [] selectedRows = addDBDialog.getSelected();
                        for ( int i = 0; i < selectedRows.length; i++ )
                        {
                            // Each picked row is cloned so the page holds its own row Vector
                            // rather than the dialog's.
                            Vector temp = (Vector) addDBDialog.getSelectedRow( selectedRows[i] ).clone();
                            // Rows already shown are skipped, so picking an already bound database
                            // twice leaves one row.
                            if ( CheckIfDBNotExist( temp ) )
                            {
                                // The row goes to both the model and the stored category list so
                                // onOk later sees it as a new binding.
                                tableModel.addRow( temp );
                                ( (Vector) tables.elementAt ( currentCombo ) ).addElement( temp );
                                table.tableChanged( new TableModelEvent( tableModel ) );
                            }
                        }
                    }
                    // Clearing the selection disables unbind and properties through the selection
                    // listener.
                    table.clearSelection();
                }
                else if ( currentCombo == 1 )
                {
                    // The same add dialog serves tables and indexes; the third init argument is 0
                    // here and 1 in the index branch.
                    AddTableAndIndexDialog addTableDialog = new AddTableAndIndexDialog( ((ASBOPageBase)this).getFrame() );
                    addTableDialog.init( MessageText.getString("BIND_OBJECT_TO_CACHE"),
                        vso,
                        0,
                        ((BOPageBase)this).getParentDialog ().getBOItem().getProvider(),
                        ((BOPageBase)this).getParentDialog ().getBOItem().getParentContainer(),
                        CV );
                    ((Dialog)(( BOTabDialogBase ) addTableDialog).getGO ()).dispose();
                    if ( addTableDialog.getCloseState() == 1 )
                    {
                        int [] selectedRows = addTableDialog.getSelected();
                        // The database chosen in the dialog is part of the duplicate check, so the
                        // same table name and owner in two databases gives two rows.
                        String selectedDB = addTableDialog.getDBName (); 
                        for ( int i = 0; i < selectedRows.length; i++ )
                        {
                            Vector temp = (Vector) addTableDialog.getSelectedRow( selectedRows[i] ).clone();
                            if ( CheckIfTableNotExist( temp, selectedDB ) )
                            {
                                tableModel.addRow( temp );
                                ( (Vector) tables.elementAt ( currentCombo ) ).addElement( temp );
                                table.tableChanged( new TableModelEvent( tableModel ) );
                            }
                        }
                    }
                }
                else if ( currentCombo == 2 )
                {
                    AddTableAndIndexDialog addIndexDialog = new AddTableAndIndexDialog( ((ASBOPageBase)this).getFrame() );
                    addIndexDialog.init( MessageText.getString("BIND_OBJECT_TO_CACHE"),
                        vso,
                        1,
                        ((BOPageBase)this).getParentDialog ().getBOItem().getProvider(),
                        ((BOPageBase)this).getParentDialog ().getBOItem().getParentContainer(),
                        CV );
                    ((Dialog)(( BOTabDialogBase ) addIndexDialog).getGO ()).dispose();
                    if ( addIndexDialog.getCloseState() == 1 )
                    {
                        int [] selectedRows = addIndexDialog.getSelected();
                        String selectedDB = addIndexDialog.getDBName (); 
                        for ( int i = 0; i < selectedRows.length; i++ )
                        {
                            Vector temp = (Vector) addIndexDialog.getSelectedRow( selectedRows[i] ).clone();
                            // Indexes are checked with the same name, owner and column 2 match as
                            // tables.
                            if ( CheckIfIndexNotExist(temp,selectedDB) )
                            {
                                tableModel.addRow( temp );
                                ( (Vector) tables.elementAt ( currentCombo ) ).addElement( temp );
                                table.tableChanged( new TableModelEvent( tableModel ) );
                            }
                        }
                    }
                }
                ((ASBOPageBase)this).enableApplyButton(true);
                // Apply is enabled even when nothing was added; actual binding waits for onOk.
                return;
            }
            else if ( e.getSource() == jcbunbind )
            {
                // Selection mode is single, so this array holds at most one index and removing
                // from the model and the stored list at that index keeps both aligned.
                int [] selectedRows = table.getSelectedRows();
                for ( int i = 0; i < selectedRows.length; i++ )
                {
                    tableModel.removeRow( selectedRows[i] );
                    ( (Vector) tables.elementAt ( currentCombo ) ).removeElementAt( selectedRows[i] );
                }
                table.tableChanged( new TableModelEvent( tableModel ) );
                // With the row gone nothing is selected, so both row-based buttons are turned off.
                jcbunbind.setEnabled ( false );
                jcbproperties.setEnabled ( false );
                table.clearSelection();
                ((ASBOPageBase)this).enableApplyButton(true);
                return;
            }
            else if ( e.getSource() == jcbproperties )
            {
                // Opens the database's properties by rebuilding the server's database container,
                // opening it, finding the selected name in it and running command 1101 on the item
                // found.
                if ( currentCombo == 0 )
                {
                    int [] selectedRows = table.getSelectedRows();
                    for ( int i = 0; i < selectedRows.length; i++ )
                    {
                        String name = ((JLabel) tableModel.getValueAt( selectedRows[i],0 )).getText();
                        // The server VSO is the cache VSO's grandparent; the database container is
                        // built under it.
                        ServerVSO serverVSO = (ServerVSO)( (VSOBase) vso).getVSOforParent().getVSOforParent();
                        //1. open containerview and set the selected item
                        //2. OnCommand selected item.
                        VSOBaseContainer databases = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"), serverVSO);
                        databases.open(0);

                        DatabasesCtrBO databasesBO = new DatabasesCtrBO ( ((BOPageBase)this).getParentDialog ().getBOItem().getProvider(),
                            ((BOPageBase)this).getParentDialog ().getBOItem().getParentContainer(), databases );
                        databasesBO.Open(0);

                        // A null result means the name was not found in the opened container, and
                        // nothing is opened.
                        DatabaseBO database = (DatabaseBO) CV.getSelectedItemProperties(databasesBO, name );
                        if ( database != null )
                        {
                            database.OnCommand ( 1101 , databasesBO);
                        }
                    }
                    return;
                }
                else if ( currentCombo == 1 )
                {
                    // Tables are looked up under the database named in column 2, first among
                    // system tables and then among user tables.
                    int [] selectedRows = table.getSelectedRows();
                    for ( int i = 0; i < selectedRows.length; i++ )
                    {
                        String name = ((JLabel) tableModel.getValueAt( selectedRows[i],0 )).getText();
                        String database = (String) tableModel.getValueAt( selectedRows[i],2 );
                        String owner = (String) tableModel.getValueAt( selectedRows[i], 1 );
                        ServerVSO serverVSO = (ServerVSO)( (VSOBase) vso).getVSOforParent().getVSOforParent();
                        //1. open containerview and set the selected item
                        //2. OnCommand selected item.
                        DatabasesCtrVSO databases = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"), serverVSO);
                        // A DatabaseVSO is made from just the name in column 2 under a fresh
                        // databases container, without opening that container.
                        DatabaseVSO db = new DatabaseVSO ( database, databases );
                        VSOBaseContainer tables = new SystemTablesCtrVSO( MessageText.getString("DNAME_SYSTEMTABLES"), db );
                        tables.open ( 0 );

                        TablesCtrBO tablesBO = new TablesCtrBO ( ((BOPageBase)this).getParentDialog ().getBOItem().getProvider(),
                            ((BOPageBase)this).getParentDialog ().getBOItem().getParentContainer(), tables );
                        tablesBO.Open (0);

                        // Items are keyed as database.owner.name, for example "db1.dbo.t1" for
                        // table t1 owned by dbo in db1.
                        TableBO selectedTable = (TableBO) CV.getSelectedItemProperties(tablesBO, 
                            database + "." + owner + "." + name );
                        if ( selectedTable != null )
                        {
                            selectedTable.OnCommand ( 1101 , tablesBO);
                        }
                            // Only when the table is not a system table is the user tables
                            // container opened and searched with the same key.
                            if (selectedTable == null)
                            {

                            /* open a cotnainer for user tables */
                            VSOBaseContainer usertables = new UserTablesCtrVSO( MessageText.getString("DNAME_USERTABLES"), db);
                            usertables.open(0);

                            TablesCtrBO usertablesBO = new TablesCtrBO ( ((BOPageBase)this).getParentDialog ().getBOItem().getProvider(),
                                ((BOPageBase)this).getParentDialog ().getBOItem().getParentContainer(), usertables );

                            usertablesBO.Open(0);

                            TableBO usertablesel = (TableBO) CV.getSelectedItemProperties(usertablesBO,
                                database + "." + owner + "." + name );

                            if (usertablesel != null)
                                usertablesel.OnCommand ( 1101 , usertablesBO);
                        }
                    }
                    return;
                }
                else if ( currentCombo == 2 )
                {
                    // An index is reached through its table: the table is found first, then its
                    // indexes are searched, then its unique constraints, trying system tables
                    // before user tables.
                    int [] selectedRows = table.getSelectedRows();
                    for ( int i = 0; i < selectedRows.length; i++ )
                    {
                        String name = ((JLabel) tableModel.getValueAt( selectedRows[i],0 )).getText();
                        // In this branch column 1 is read as the table name and column 2 as the
                        // database.
                        String table = (String) tableModel.getValueAt( selectedRows[i],1 );
                        String database = (String) tableModel.getValueAt( selectedRows[i],2 );
                        // The owner used in the lookup key comes from the VSO, given column 3 and
                        // the database name.
                        String owner = vso.getOwnerTableName( (String) tableModel.getValueAt( selectedRows[i],3 ), database );
                        ServerVSO serverVSO = (ServerVSO)( (VSOBase) vso).getVSOforParent().getVSOforParent();
                        //1. open containerview and set the selected item
                        //2. OnCommand selected item.
                        DatabasesCtrVSO databases = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"), serverVSO);
                        DatabaseVSO db = new DatabaseVSO ( database, databases );
                        TablesCtrVSO tables = new SystemTablesCtrVSO( MessageText.getString("DNAME_SYSTEMTABLES"), db );
                        tables.open ( 0 );
                        // The table VSO is taken straight from the opened system tables container
                        // by its database.owner.table key.
                        TableVSO selectedTable = (TableVSO) tables.doGetItem( database + "." + owner + "." + table );
                        IndexBO bindIndex = null;
                        if ( selectedTable != null )
                        {
                            IndexesCtrVSO indexes = new IndexesCtrVSO( MessageText.getString("DNAME_INDEXES"), selectedTable );
                            indexes.open( 0 );

                            IndexesCtrBO indexesBO = new IndexesCtrBO ( ((BOPageBase)this).getParentDialog ().getBOItem().getProvider(),
                                ((BOPageBase)this).getParentDialog ().getBOItem().getParentContainer(), indexes );
                            indexesBO.Open(0);

                            // The index is searched by its name only, inside the indexes of the
                            // found table.
                            bindIndex = (IndexBO) CV.getSelectedItemProperties(indexesBO, name );
                            if ( bindIndex != null )
                            {
                                bindIndex.OnCommand ( 1101 , indexesBO);
                                 
                            }

                            //Add to display a unique constraint
                            if (bindIndex == null)
                            {
                                // If no index has that name, the name is tried as a unique
                                // constraint of the same table.
                                UniqueConstraintsCtrVSO uniqueConstraints = new UniqueConstraintsCtrVSO(MessageText.getString("DNAME_UNIQUECONSTRAINTS"), selectedTable);

                                uniqueConstraints.open(0);
                                
                                UniqueConstraintCtrBO uniqueConstraintBO = new UniqueConstraintCtrBO(((BOPageBase)this).getParentDialog ().getBOItem().getProvider(),
                                            ((BOPageBase)this).getParentDialog ().getBOItem().getParentContainer(), uniqueConstraints);

                                uniqueConstraintBO.Open(0);

                                UniqueConstraintBO bindUniqCons = (UniqueConstraintBO)CV.getSelectedItemProperties(uniqueConstraintBO, name);

                                if (bindUniqCons != null)
                                {
                                    bindUniqCons.OnCommand ( 1101 , uniqueConstraintBO);
                                    // Returning here ends the whole handler once a unique
                                    // constraint's properties are opened.
                                    return;
                                }
                            }
                        }
                        // Reached when the table is not a system table or no index of that name
                        // was found on it; the search is repeated among user tables.
                        if ( (bindIndex == null) || (selectedTable == null) )
                        {
                            /* open a cotnainer for user tables */
                            UserTablesCtrVSO usertables = new UserTablesCtrVSO( MessageText.getString("DNAME_USERTABLES"), db);
                            usertables.open(0);
                            TableVSO usertablesel = (TableVSO) usertables.doGetItem( database + "." + owner + "." + table );

                            // If the table is not among user tables either, the handler ends
                            // without opening anything.
                            if ( usertablesel == null )
                                return; 
                            IndexesCtrVSO indexes = new IndexesCtrVSO( MessageText.getString("DNAME_INDEXES"), usertablesel );
                            indexes.open( 0 );

                            IndexesCtrBO indexesBO = new IndexesCtrBO ( ((BOPageBase)this).getParentDialog ().getBOItem().getProvider(),
                                ((BOPageBase)this).getParentDialog ().getBOItem().getParentContainer(), indexes );
                            indexesBO.Open(0);

                            bindIndex = (IndexBO) CV.getSelectedItemProperties(indexesBO, name );
                            if ( bindIndex != null )
                            {
                                bindIndex.OnCommand ( 1101 , indexesBO);
                            }

                            //Add to display a unique constraint
                            if (bindIndex == null)
                            {
                                UniqueConstraintsCtrVSO uniqueConstraints = new UniqueConstraintsCtrVSO(MessageText.getString("DNAME_UNIQUECONSTRAINTS"), usertablesel);

                                uniqueConstraints.open(0);

                                UniqueConstraintCtrBO uniqueConstraintBO = new UniqueConstraintCtrBO(((BOPageBase)this).getParentDialog ().getBOItem().getProvider(),
                                            ((BOPageBase)this).getParentDialog ().getBOItem().getParentContainer(), uniqueConstraints);

                                uniqueConstraintBO.Open(0);

                                UniqueConstraintBO bindUniqCons = (UniqueConstraintBO)CV.getSelectedItemProperties(uniqueConstraintBO, name);

                                if (bindUniqCons != null)
                                {
                                    bindUniqCons.OnCommand( 1101 , uniqueConstraintBO);
                                    return;
                                }
                            }
                        }
                    }
                    return;
                }
            }
        }
        catch (SQLException se)
        {
            // SQL errors are shown in a dialog owned by the parent dialog's frame.
            Utils.displayExceptions( se, ((BOPageBase)this).parentDialog.getFrame() );
        }
        catch (Exception err)
        {
            // Any other failure is only written to the log file at level 2; the user sees nothing.
            LogFile.println(MessageText.toString(err), 2);
        }
        return;
    }

    /**
     * Fills the combo with one icon-and-text JLabel per category, in the order databases, tables,
     * indexes, which must match the order of tables and tableheadings.
     */
    public void initComboBox()
    {
        // The custom renderer is needed because the items are JLabels rather than plain strings.
        jcombo_1.setRenderer(new MyCellRenderer());
        ImageIcon database = new ImageIcon(MessageText.getImage(new Frame(), "IMG_DATABASE"));
        String dbtext = MessageText.getString("DNAME_DATABASES");
        // The 0 passed as horizontal alignment is SwingConstants.CENTER.
        jcombo_1.addItem (new JLabel( dbtext, database, 0) );

        ImageIcon table = new ImageIcon(MessageText.getImage(new Frame(), "IMG_TABLE"));
        String tabletext = MessageText.getString("DNAME_TABLES");
        jcombo_1.addItem (new JLabel( tabletext, table, 0) );

        ImageIcon index = new ImageIcon(MessageText.getImage(new Frame(), "IMG_INDEX"));
        String indextext = MessageText.getString("DNAME_INDEXES");
        jcombo_1.addItem (new JLabel( indextext, index, 0) );

        // Selects the databases category, matching the data the model is first built with.
        jcombo_1.setSelectedIndex (0);
    }

    /**
     * Builds the column headings per category: name and creator for databases; name, creator and
     * database for tables; name, table type and database for indexes.
     */
    public void initHeadings()
    {
        Vector heading = new Vector();
        heading.addElement( MessageText.getString("DISP_NAME_TEXT") );
        heading.addElement( MessageText.getString("DISP_CREATOR_TEXT") );
        Vector heading1 = new Vector();
        heading1.addElement( MessageText.getString("DISP_NAME_TEXT") );
        heading1.addElement( MessageText.getString("DISP_CREATOR_TEXT") );
        heading1.addElement( MessageText.getString("DISP_DATABASE_TEXT") );
        Vector heading2 = new Vector();
        heading2.addElement( MessageText.getString("DISP_NAME_TEXT") );
        heading2.addElement( MessageText.getString("MSG_TABLE_TYPE") );
        heading2.addElement( MessageText.getString("DISP_DATABASE_TEXT") );
        Vector heading3 = new Vector();
        heading3.addElement( MessageText.getString("DISP_NAME_TEXT") );
        heading3.addElement( MessageText.getString("MSG_TABLE_TYPE") );

        // Added in combo order, so element i holds the headings for combo index i.
        tableheadings.addElement( heading );
        tableheadings.addElement( heading1 );
        tableheadings.addElement( heading2 );
    }

    /**
     * Loads the current bindings from the cache VSO into tables as three row lists: databases at
     * index 0, tables at 1 and indexes at 2.
     */
    public void initTable() throws SQLException
    {
        // Called before the three fill methods.
        vso.initTableAndIndex();
        tables.addElement( vso.fillInitDB() );
        tables.addElement( vso.fillInitTable() );
        tables.addElement( vso.fillInitIndex() );
    }

    /**
     * Builds the page: headings, the bound objects from the database, the combo box, then the
     * model and table showing the databases category, and finally the copy used by onOk. On an SQL
     * error it shows the error and marks the page's init as failed.
     */
    public void onInitDialog ()
    {
        try
        {
            /* initialize viewcontainer */
            CV = new ContainerViewBO();

            /* Create Headers and initialize table */
            initHeadings();
            // This query can throw SQLException, which skips the rest of the setup and leaves
            // initready at 0.
            initTable();

            /* add items to combo box */
            initComboBox();

            // The model starts with the databases headings and rows, the same category the combo
            // selects in initComboBox.
            tableModel = new JLabelTableModel( (Vector) tableheadings.elementAt(0), (Vector) tables.elementAt(0) );
            table = new JTable( tableModel );
            // Enables unbind and properties while a row is selected and disables them when the
            // selection goes away.
            TableSelectionListener listener = new TableSelectionListener()
            {
                public void deSelectAction()
                {
                    jcbunbind.setEnabled ( false );
                    jcbproperties.setEnabled( false );                
                }
                public void selectAction()
                {
                    jcbunbind.setEnabled ( true );
                    jcbproperties.setEnabled( true );                
                }
            };
            table.getSelectionModel().addListSelectionListener( listener );
            // Cells holding JLabels, such as the name column, are drawn with the custom renderer
            // so their icon and text show.
            table.setDefaultRenderer( (new JLabel ()).getClass(), new MyCellRenderer() );
            jscrollp_1.getViewport().setView( table );
            // Single selection keeps the unbind and properties branches to at most one row.
            table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

            // Copies each category list row by row, cloning every row Vector, so later adds and
            // removes in tables do not change this copy.
            for ( int i = 0; i < tables.size(); i++ )
            {
                Vector temp = (Vector) tables.elementAt(i);
                Vector temp2 = new Vector();
                for ( int j = 0; j < temp.size(); j++ )
                    temp2.addElement( ( (Vector) temp.elementAt(j)).clone() );
                beforeset.addElement( temp2 );
            }
            // Only now can actionPerformed act on events.
            initready = 1;
            ((ASBOPageBase)this).setInitOK( true );
        }
        catch (SQLException se)
        {
            // Init failure is recorded so onOk skips applying.
            Utils.displayExceptions( se, new Frame() );
            ((ASBOPageBase)this).setInitOK( false );
        }
    }

    /**
     * Applies the edits: for each category, rows in the copy with no match in the edited list are
     * unbound and edited rows with no match in the copy are bound, unbinds before binds. Returns
     * true on success or when init had failed, and false after showing an error.
     */
    public boolean onOk()
    {
        // If init failed there is nothing to compare, so the page reports success without touching
        // the server.
        if (!((ASBOPageBase)this).getInitOK())
        {
            return true;
        }
        try
        {
            // afterset refers to the same row Vectors as tables.
            afterset = (Vector) tables.clone();
            Vector tempbefore = (Vector) beforeset.elementAt(0);
            Vector tempafter = (Vector) afterset.elementAt(0);
            // Databases match on name and owner. Example: copy holds A and B, edited list holds B
            // and C; A has no match and is unbound, and in the next loop C has no match in the
            // copy and is bound.
            for ( int i = 0; i < tempbefore.size(); i++ )
            {
                Vector rows = (Vector) tempbefore.elementAt (i);
                String name = ((JLabel) rows.elementAt(0)).getText();
                String owner = (String) rows.elementAt(1);
                int rownumber = -1;
                for ( int j = 0; j < tempafter.size(); j++ )
                {
                    Vector rows1 = (Vector) tempafter.elementAt (j);
                    String name1 = ((JLabel) rows1.elementAt(0)).getText();
                    String owner1 = (String) rows1.elementAt(1);
                    if ( ( name1.compareTo( name ) == 0 ) && ( owner.compareTo( owner1 ) == 0 ) )
                        rownumber = j;
                }
                if ( rownumber == -1 )
                {
                    // Only the name is passed, though the match also used the owner.
                    vso.unbindDB( name );
                }
            }
            // Binds each database that was added since the copy was taken.
            for ( int i = 0; i < tempafter.size(); i++ )
            {
                Vector rows = (Vector) tempafter.elementAt (i);
                String name = ((JLabel) rows.elementAt(0)).getText();
                String owner = (String) rows.elementAt(1);
                int rownumber = -1;
                for ( int j = 0; j < tempbefore.size(); j++ )
                {
                    Vector rows1 = (Vector) tempbefore.elementAt (j);
                    String name1 = ((JLabel) rows1.elementAt(0)).getText();
                    String owner1 = (String) rows1.elementAt(1);
                    if ( ( name.compareTo( name1 ) == 0 ) && ( owner1.compareTo( owner ) == 0 ) )
                        rownumber = j;
                }
                if ( rownumber == -1 )
                {
                    vso.bindDB( name );
                }
            }
            // Tables match on name, owner and database, and all three are passed to bind and
            // unbind.
            tempbefore = (Vector) beforeset.elementAt(1);
            tempafter = (Vector) afterset.elementAt(1);
            for ( int i = 0; i < tempbefore.size(); i++ )
            {
                Vector rows = (Vector) tempbefore.elementAt (i);
                String name = ((JLabel) rows.elementAt(0)).getText();
                String owner = (String) rows.elementAt(1);
                String db = (String) rows.elementAt(2);
                int rownumber = -1;
                for ( int j = 0; j < tempafter.size(); j++ )
                {
                    Vector rows1 = (Vector) tempafter.elementAt (j);
                    String name1 = ((JLabel) rows1.elementAt(0)).getText();
                    String owner1 = (String) rows1.elementAt(1);
                    String db1 = (String) rows1.elementAt(2);
                    if ( ( name1.compareTo( name ) == 0 ) && ( owner.compareTo( owner1 ) == 0 ) &&
                        ( db.compareTo( db1 ) == 0 ) )
                        rownumber = j;
                }
                if ( rownumber == -1 )
                {
                    vso.unbindTable( name, owner, db );
                }
            }
            for ( int i = 0; i < tempafter.size(); i++ )
            {
                Vector rows = (Vector) tempafter.elementAt (i);
                String name = ((JLabel) rows.elementAt(0)).getText();
                String owner = (String) rows.elementAt(1);
                String db = (String) rows.elementAt(2);
                int rownumber = -1;
                for ( int j = 0; j < tempbefore.size(); j++ )
                {
                    Vector rows1 = (Vector) tempbefore.elementAt (j);
                    String name1 = ((JLabel) rows1.elementAt(0)).getText();
                    String owner1 = (String) rows1.elementAt(1);
                    String db1 = (String) rows1.elementAt(2);
                    if ( ( name.compareTo( name1 ) == 0 ) && ( owner1.compareTo( owner ) == 0 ) &&
                        ( db1.compareTo( db ) == 0 ) )
                        rownumber = j;
                }
                if ( rownumber == -1 )
                {
                    vso.bindTable( name, owner, db );
                }
            }
            // Index rows are matched on name, owner and element 2, and element 4 is passed to bind
            // and unbind as the database.
            tempbefore = (Vector) beforeset.elementAt(2);
            tempafter = (Vector) afterset.elementAt(2);
            for ( int i = 0; i < tempbefore.size(); i++ )
            {
                Vector rows = (Vector) tempbefore.elementAt (i);
                String name = ((JLabel) rows.elementAt(0)).getText();
                String owner = (String) rows.elementAt(1);
                String table = (String) rows.elementAt(2);
                String db = (String) rows.elementAt(4);
                int rownumber = -1;
                for ( int j = 0; j < tempafter.size(); j++ )
                {
                    Vector rows1 = (Vector) tempafter.elementAt (j);
                    String name1 = ((JLabel) rows1.elementAt(0)).getText();
                    String owner1 = (String) rows1.elementAt(1);
                    String table1 = (String) rows1.elementAt(2);
                    if ( ( name1.compareTo( name ) == 0 ) && ( owner.compareTo( owner1 ) == 0 ) &&
                        ( table1.compareTo( table ) == 0 ) )
                        rownumber = j;
                }
                if ( rownumber == -1 )
                {
                    vso.unbindIndex( name, owner, table, db );
                }
            }
            for ( int i = 0; i < tempafter.size(); i++ )
            {
                Vector rows = (Vector) tempafter.elementAt (i);
                String name = ((JLabel) rows.elementAt(0)).getText();
                String owner = (String) rows.elementAt(1);
                String table = (String) rows.elementAt(2);
                String db = (String) rows.elementAt(4);
                int rownumber = -1;
                for ( int j = 0; j < tempbefore.size(); j++ )
                {
                    Vector rows1 = (Vector) tempbefore.elementAt (j);
                    String name1 = ((JLabel) rows1.elementAt(0)).getText();
                    String owner1 = (String) rows1.elementAt(1);
                    String table1 = (String) rows1.elementAt(2);
                    if ( ( name.compareTo( name1 ) == 0 ) && ( owner1.compareTo( owner ) == 0 ) &&
                        ( table1.compareTo( table ) == 0 ) )
                        rownumber = j;
                }
                if ( rownumber == -1 )
                {
                    vso.bindIndex( name, owner, table, db );
                }
            }
            // The copy is rebuilt from the applied state, with rows cloned, so the next apply only
            // sends changes made after this one.
            beforeset.removeAllElements();
            for ( int i = 0; i < afterset.size(); i++ )
            {
                Vector temp = (Vector) afterset.elementAt(i);
                Vector temp2 = new Vector();
                for ( int j = 0; j < temp.size(); j++ )
                    temp2.addElement( ( (Vector) temp.elementAt(j)).clone() );
                beforeset.addElement( temp2 );
            }
            ((ASBOPageBase)this).enableApplyButton(true);
        }
        catch (Exception e)
        {
            // The first failing bind or unbind stops the rest, the copy is not refreshed, and
            // false is returned.
            Utils.displayExceptions( e, new Frame() );
            return false;
        }
        return true;
    }
}
