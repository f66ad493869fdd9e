/*
 * A References tab for a stored procedure's property dialog: it loads five lists of objects the
 * procedure refers to (procedures, ESPs, tables, user types, views) from the procedure VSO and
 * shows one of them in a single-selection table. The combo's item order matches the order of those
 * lists, so the selected combo index picks both the list to show and the lookup branch used by the
 * button. The button opens the property window of each selected row. It does this by building a
 * container VSO and BO under the procedure's database and searching them by name. The initready
 * flag keeps actionPerformed idle until OnInitDialog has finished.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.ESPsCtrVSO;
import sybase.scp.ase.so.StoredProcedureVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.UserTypesCtrVSO;
import sybase.scp.ase.so.ViewsCtrVSO;

class StoredProcedureDependBOPage2 extends ASBOPageBase implements ActionListener
{

  /**
   * Kind selector; its index is also the index into Tables.
   */
  private JComboBox jcombo_1;
  /**
   * Opens the selected objects' properties; it is enabled only while a row is selected.
   */
  private JButton jcb_1;
  private JScrollPane jscrollp_1;
  private StoredProcedureVSO vso;
  /**
   * Column titles: name, then creator (the owner column read as column 1 in the tables branch).
   */
  private Vector heading = new Vector();
  private ContainerViewBO CV;
  /**
   * Holds five row vectors, one per combo entry, in the order filled by initTable.
   */
  private Vector Tables = new Vector();
  private JLabelTableModel tableModel;
  private JTable table;
  private BOTabDialogBase d;
  /**
   * Stays 0 until OnInitDialog completes; it stays 0 for good if initialisation throws.
   */
  private int initready = 0;

  public StoredProcedureDependBOPage2( BOTabDialogBase d ) throws Exception
  {
    super( d, "prop.PropGOReference", MessageText.getString( "DNAME_REFERENCES" ) );
    this.d = d;

    vso =
      ( StoredProcedureVSO )parentDialog.getVSO();

    jcombo_1 = ( JComboBox )( ( BOPageBase )this ).getField( _jlayout, "jcombo_1" );
    jcb_1 = ( JButton )( ( BOPageBase )this ).getField( _jlayout, "jcb_1" );
    jscrollp_1 = ( JScrollPane )( ( BOPageBase )this ).getField( _jlayout, "jscrollp_1" );
    // Both listeners are attached before OnInitDialog, so adding items to the combo during init
    // fires action events, which initready makes actionPerformed ignore.
    jcb_1.addActionListener( this );
    jcombo_1.addActionListener( this );
    OnInitDialog();

    // The overrides switch the button on when a row is selected and off when it is deselected.
    TableSelectionListener ls = new TableSelectionListener()
    {
      public void deSelectAction()
      {
        jcb_1.setEnabled( false );
      }
      public void selectAction()
      {
        jcb_1.setEnabled( true );
      }
    };
    jcb_1.setEnabled( false );
    // table stays null when OnInitDialog caught an exception, so no listener is attached then.
    if ( table != null )
      table.getSelectionModel().addListSelectionListener( ls );

  }

  public void OnInitDialog()
  {
    try
    {
      // Helper whose getSelectedItemProperties finds a named item in an opened container BO.
      CV = new ContainerViewBO();

      initHeadings();
      initTable();
      initComboBox();

      // Starts with the procedures list, matching combo index 0 selected in initComboBox.
      tableModel = new JLabelTableModel( heading, ( Vector )Tables.elementAt( 0 ) );
      table = new JTable( tableModel );
      // Cells whose column class is JLabel (the icon-and-name column) are drawn by MyCellRenderer.
      table.setDefaultRenderer( new JLabel().getClass(), new MyCellRenderer() );
      jscrollp_1.getViewport().setView( table );
      table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

      initready = 1;
    }
    catch ( Exception e )
    {
      // A new Frame is used as owner because initialisation may fail before the page is fully set
      // up.
      Frame frame = new Frame();
      Utils.displayExceptions( e, frame );
    }
  }

  public void actionPerformed( ActionEvent e )
  {
    try
    {

      // Ignores events fired while the combo is being filled during initialisation.
      if ( initready == 0 ) return;
      Vector v;
      // Read once; on a button press it tells which list the selected rows belong to.
      int index = jcombo_1.getSelectedIndex();

      if ( e.getSource() == jcombo_1 )
      {
        // Switches the model to the list for the chosen kind.
        v = ( Vector )Tables.elementAt( index );
        tableModel.setData( v );
        // The JTable is told that the whole model changed so it rebuilds rows for the new list.
        // Selection is cleared and the button disabled because old row indices don't apply to the
        // new list.
        table.tableChanged( new TableModelEvent( tableModel ) );
        jcb_1.setEnabled( false );
        table.clearSelection();
        table.revalidate();
        table.repaint();
      }


      else if ( e.getSource() == jcb_1 )
      {

        VSOBaseContainer parentVSO;
        StoredProceduresCtrBO storedProcedures;
        StoredProcedureBO storedProcedure;
        UserTypesCtrBO userTypes;
        UserTypeBO userType;
        ESPsCtrBO esps;
        ESPBO esp;
        TablesCtrBO systemTables;
        TableBO systemTable;
        TablesCtrBO userTables;
        TableBO userTable;
        ViewsCtrBO views;
        ViewBO view;


        // Two levels above the procedure VSO is the DatabaseVSO that the new container VSOs are
        // created under.
        DatabaseVSO vsoParent =
          ( DatabaseVSO )vso.getVSOforParent().getVSOforParent();

        if ( index == 0 )  //Stored procedures...
        {
          // Selection mode is single, so this holds at most one index; the loop still handles any
          // count.
          int[] s_index = table.getSelectedRows();
          for ( int i = 0 ; i < s_index.length ; i++ )
          {
            String text =
              (( JLabel )tableModel.getValueAt( s_index[i], 0 )).getText();

            //Create a Stored Procedures Container VSO from which we launch the
            //matching StoredProcedure BO.
            parentVSO = new StoredProceduresCtrVSO( MessageText.getString( "DNAME_PROCEDURE" ), vsoParent );
            // Each selected row gets a freshly opened container VSO and BO, which are then
            // searched by the row's name.
            parentVSO.open( 0 );
            //Now open the properties window of the found item
            storedProcedures =
              new StoredProceduresCtrBO( d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), parentVSO );
            storedProcedures.Open( 0 );
            storedProcedure =
              ( StoredProcedureBO )CV.getSelectedItemProperties( storedProcedures, text );
            // A name not found yields null and nothing is opened; otherwise command 1101 is sent
            // with its container.
            if ( storedProcedure != null )
              storedProcedure.OnCommand( 1101, storedProcedures );
          }
        }
        else if ( index == 1 ) //esps
        {
          int[] s_index = table.getSelectedRows();
          for ( int i = 0 ; i < s_index.length ; i++ )
          {
            String text =
              (( JLabel )tableModel.getValueAt( s_index[i], 0 )).getText();

            //Create a containerVSO from which an EspBO is launched
            parentVSO = new ESPsCtrVSO( MessageText.getString( "DNAME_ESPS" ), vsoParent );
            parentVSO.open( 0 );
            //Now open the properties window of the found item
            esps =
              new ESPsCtrBO( d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), parentVSO );
            esps.Open( 0 );
            esp =
              ( ESPBO )CV.getSelectedItemProperties( esps, text );
            if ( esp != null )
              esp.OnCommand( 1101, esps );
          }



        }
        else if ( index == 3 )  //UserTypes
        {
          int[] s_index = table.getSelectedRows();
          for ( int i = 0 ; i < s_index.length ; i++ )
          {
            String text =
              (( JLabel )tableModel.getValueAt( s_index[i], 0 )).getText();


            parentVSO = new UserTypesCtrVSO( MessageText.getString( "DNAME_USERTYPES" ), vsoParent );
            parentVSO.open( 0 );
            //Now open the properties window of the found item
            userTypes =
              new UserTypesCtrBO( d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), parentVSO );
            userTypes.Open( 0 );
            userType =
              ( UserTypeBO )CV.getSelectedItemProperties( userTypes, text );
            if ( userType != null )
              userType.OnCommand( 1101, userTypes );
          }
        }
        else if ( index == 2 )  //Tables ( inc systemtables)
        {
          // Table names are looked up fully qualified, unlike the other kinds.
          int[] s_index = table.getSelectedRows();

          for ( int i = 0 ; i < s_index.length ; i++ )
          {

            String text =
              (( JLabel )tableModel.getValueAt( s_index[i], 0 )).getText();
            // Column 1 holds the owner as a plain String, while column 0 holds a JLabel.
            String owner =
              ( String )tableModel.getValueAt( s_index[i], 1 );


            //Create UserTablesContainer VSO
            parentVSO = new UserTablesCtrVSO( MessageText.getString( "DNAME_USERTABLES" ), vsoParent);
            parentVSO.open( 0 );
            //Now open the properties window of the found item

            userTables =
              new TablesCtrBO ( d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), parentVSO );
            userTables.Open( 0 );
            // Key is database.owner.name, e.g. database "sales", owner "dbo", row "orders" gives
            // "sales.dbo.orders".
            userTable =
              ( TableBO )CV.getSelectedItemProperties( userTables, vso.getDatabaseName() + "." + owner + "." + text );
            if ( userTable != null )
              userTable.OnCommand( 1101, userTables );

            //Not a user table: look among the system tables
            if ( userTable == null )
            {
              parentVSO = new SystemTablesCtrVSO ( MessageText.getString( "DNAME_SYSTEMTABLES" ), vsoParent);
              parentVSO.open( 0 );
              //Now open the properties window of the found item

              systemTables =
                new TablesCtrBO ( d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), parentVSO );
              systemTables.Open( 0 );
              systemTable =
                ( TableBO )CV.getSelectedItemProperties( systemTables, vso.getDatabaseName() + "." + owner + "." + text );
              if ( systemTable != null )
                systemTable.OnCommand( 1101, systemTables );
            }
          }
        }
        else if ( index == 4 )  //Views
        {
          int[] s_index = table.getSelectedRows();

          for ( int i = 0 ; i < s_index.length ; i++ )
          {

            String text =
              (( JLabel )tableModel.getValueAt( s_index[i], 0 )).getText();

            parentVSO = new ViewsCtrVSO( MessageText.getString( "DNAME_VIEWS" ), vsoParent );
            parentVSO.open( 0 );
            //Now open the properties window of the found item
            views =
              new ViewsCtrBO( d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), parentVSO );
            views.Open( 0 );
            view =
              ( ViewBO )CV.getSelectedItemProperties( views, text );
            if ( view != null )
              view.OnCommand( 1101, views );

          }
        }
      }
    }
    catch ( Exception ex )
    {
      // Any failure in either branch is reported against the dialog's frame, and the action is
      // abandoned.
      Utils.displayExceptions( ex, parentDialog.getFrame() );
    }
  }


  /**
   * Items are icon labels drawn by MyCellRenderer; their order must match initTable's order, or
   * the index would pick the wrong list and branch.
   */
  public void initComboBox()
  {

    jcombo_1.setRenderer( new MyCellRenderer() );

//stored procedure

    ImageIcon im = new ImageIcon( MessageText.getImage( new Frame(), "IMG_STOREDPROCEDURE" ) );
    String name = MessageText.getString( "DNAME_STOREDPROCEDURE" );
    jcombo_1.addItem( new JLabel( name, im, JLabel.CENTER ) );

//esp
    im = new ImageIcon( MessageText.getImage( new Frame(), "IMG_ESP" ) );
    name = MessageText.getString( "DNAME_ESPS" );
    jcombo_1.addItem( new JLabel( name, im, JLabel.CENTER ) );

    im = new ImageIcon( MessageText.getImage( new Frame(), "IMG_TABLE" ) );
    name = MessageText.getString( "DNAME_TABLES" );
    jcombo_1.addItem( new JLabel( name, im, JLabel.CENTER ) );

    im = new ImageIcon( MessageText.getImage( new Frame(), "IMG_USERTYPE" ) );
    name = MessageText.getString( "DNAME_USERTYPES" );
    jcombo_1.addItem( new JLabel( name, im, JLabel.CENTER ) );

    im = new ImageIcon( MessageText.getImage( new Frame(), "IMG_VIEW" ) );
    name = MessageText.getString( "DNAME_VIEWS" );
    jcombo_1.addItem( new JLabel( name, im, JLabel.CENTER ) );

    // This also fires an action event, which initready still blocks.
    jcombo_1.setSelectedIndex( 0 );
  }

  public void initHeadings()
  {
    heading.addElement( MessageText.getString( "DISP_NAME_TEXT" ) );
    heading.addElement( MessageText.getString( "DISP_CREATOR_TEXT" ) );
  }

  /**
   * Each refer call queries one kind of referenced object. An exception here aborts OnInitDialog
   * before the table is built.
   */
  public void initTable() throws Exception
  {
    Tables.addElement( vso.referProcedure() );
    Tables.addElement( vso.referESP() );
    Tables.addElement( vso.referTable() );
    Tables.addElement( vso.referUserType() );
    Tables.addElement( vso.referView() );
  }


}
