/*
 * Shows a dialog page listing the objects a table refers to by kind: procedures, tables, triggers
 * and views. It also opens the property page of a chosen entry. onInitDialog must run first: it
 * fetches the four lists from the table VSO into tables, fills the combo in the same index order,
 * shows list 0 and marks the page initialised. After that, a combo change swaps the model's data
 * to the list at the selected index. The button looks the selected row's name up through a newly
 * opened container BO and sends the found item command 1101. The button is enabled only while a
 * row is selected.
 */
package sybase.scp.ase.bo;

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

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.TablesCtrVSO;
import sybase.scp.ase.so.TriggersCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.ViewsCtrVSO;

class TableDependBOPage1 extends ASBOPageBase implements ActionListener
{
 private JComboBox     jcombo_1;
 private JButton       jcb_1;
 private JScrollPane   jscrollp_1;
 private TableVSO      vso;
 private Vector        heading = new Vector(); // The column headers vector
 /**
  * Looks up a named item's property BO inside an opened container BO; created in onInitDialog, so
  * it is null until then.
  */
 private ContainerViewBO CV;
 /**
  * Holds one Vector of rows per combo entry, indexed like the combo: 0 procedures, 1 tables, 2
  * triggers, 3 views.
  */
 private Vector         tables = new Vector();
 private JLabelTableModel tableModel;
 private JTable        table;
 /**
  * The owning dialog, kept to reach the provider and parent container when container BOs are
  * built.
  */
 private BOTabDialogBase d;

        public TableDependBOPage1(BOTabDialogBase d1)
{
      super(d1, "prop.PropGOReference",
             MessageText.getString("DNAME_REFERENCEDBY"));
      d = d1;
      // The dialog's VSO is cast to the table whose referencing objects this page lists.
      vso = (TableVSO) parentDialog.getVSO();
      try {
        // Controls are fetched from the page layout by name; a lookup failure is only logged.
        jcombo_1  = (JComboBox)getField( _jlayout,     "jcombo_1" );
        jcb_1     = (JButton)getField(_jlayout,   "jcb_1" );
        jscrollp_1  = (JScrollPane)getField(_jlayout,     "jscrollp_1" );
      }
      catch(SCException sce)
      { LogFile.println(MessageText.toString(sce),
                      2 );
      }
      // Both controls share actionPerformed, which tells them apart by event source.
      jcb_1.addActionListener(this);
      jcombo_1.addActionListener(this);
}



 public void actionPerformed(ActionEvent e)
 {
    // tableModel and table are created only in onInitDialog, so events are dropped until it has
    // set initOK; otherwise they would be null here.
    if(!getInitOK()) return ;// nothing to do
    try
    {
     // The combo index picks both the list shown and which branch the button runs.
     int    sel_index =  jcombo_1.getSelectedIndex();
      if(e.getSource() == jcombo_1)
     {
        // After new data is loaded the old row indexes no longer mean anything, so the table is
        // told to reload, the selection is cleared and the button disabled.
        tableModel.setData((Vector)tables.elementAt(sel_index));
        jcb_1.setEnabled(false);
        table.tableChanged(new TableModelEvent(tableModel));
        table.revalidate();
        table.repaint();
        jcb_1.setEnabled(false);
        table.clearSelection();
     }
     else
     {
       if( e.getSource() == jcb_1)
       {
         // Two levels up from the table VSO, cast to the database VSO that the procedure, view and
         // table containers below are opened on.
         DatabaseVSO  db_vso =  (DatabaseVSO) vso.getVSOforParent().getVSOforParent();
         if(sel_index == 0)
         {
            // Show a property page for selected stored procedures
            int[] row = table.getSelectedRows();
            // The table is in single selection mode, so this loop runs zero or one time; column 0
            // holds a JLabel whose text is the object name.
            for(int i= 0; i < row.length; i++)
            { String itemname = ((JLabel)tableModel.getValueAt(row[i],0)).getText();
              // A new container is opened on each click and wrapped in a container BO so CV can
              // find the item by name; if CV returns null nothing is shown.
              VSOBaseContainer ctr = new StoredProceduresCtrVSO(
                                 MessageText.getString("DNAME_PROCEDURE"),
                                  db_vso);
              ctr.open(0);
              StoredProceduresCtrBO  spCtrBO = new StoredProceduresCtrBO(d.getBOItem().getProvider(),
                                d.getBOItem().getParentContainer(), ctr);
              spCtrBO.Open(0);
              StoredProcedureBO sp = (StoredProcedureBO)CV.getSelectedItemProperties(spCtrBO,itemname);
              if(sp != null)
              { sp.OnCommand(1101,spCtrBO);
              }
            }
            // Each branch returns so the remaining index checks are skipped.
            return ;
         }
         if(sel_index == 3)
         {
            // Show a property page for selected views
            int[] row = table.getSelectedRows();
            for(int i= 0; i < row.length; i++)
            { String itemname = ((JLabel)tableModel.getValueAt(row[i],0)).getText();
              VSOBaseContainer ctr = new ViewsCtrVSO(MessageText.getString("DNAME_VIEWS"),
                                                     db_vso);
              ctr.open(0);
              ViewsCtrBO  vCtrBO = new ViewsCtrBO(d.getBOItem().getProvider(),
                                d.getBOItem().getParentContainer(), ctr);
              vCtrBO.Open(0);
              ViewBO v   = (ViewBO)CV.getSelectedItemProperties(vCtrBO,itemname);
              if(v != null)
              { v.OnCommand(1101,vCtrBO);
              }
            }
            return ;
         }
         if(sel_index == 2)
         {
            // Show a property page for selected triggers
            int[] row = table.getSelectedRows();
            for(int i= 0; i < row.length; i++)
            { String itemname = ((JLabel)tableModel.getValueAt(row[i],0)).getText();
              // So as to get the VSO to construct a property page from.
              // we will have to obtain the parents table item
              String tbl = vso.getDisplayName();
              // The owning table's VSO is looked up by the key database.owner.name, for example
              // db1.dbo.t1, first among user tables.
              VSOBase  t =  null;
              VSOBaseContainer t_ctr;
              t_ctr = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"),
                                                     db_vso);
              t_ctr.open(0);
              t = ((TablesCtrVSO)t_ctr).doGetItem(vso.getDatabaseName()
                                     +"."+vso.getOwner()+"."+tbl);
              // A null or unloaded user-table result falls back to system tables; only a null from
              // that second lookup ends the handler.
              if( (t == null) || (!t.isLoaded()))
              { t_ctr = new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"),
                                                     db_vso);
                t_ctr.open(0);
                t = ((TablesCtrVSO)t_ctr).doGetItem(vso.getDatabaseName()
                                     +"."+vso.getOwner()+"."+tbl);
                if( t == null)
                { // things are turning a bit messed up
                  // just return if we can't find our table vso
                  return ;
                }
              }
              // Triggers belong to a table, so this container is opened on the table VSO found
              // above rather than on the database.
              VSOBaseContainer ctr = new TriggersCtrVSO(
                                   MessageText.getString("DNAME_TRIGGERS"),
                                  t);

              ctr.open(0);
              TriggersCtrBO  tCtrBO = new TriggersCtrBO(d.getBOItem().getProvider(),
                                d.getBOItem().getParentContainer(), ctr);
              tCtrBO.Open(0);
              TriggerBO tr = (TriggerBO)CV.getSelectedItemProperties(tCtrBO,itemname);
              if(tr != null)
              { tr.OnCommand(1101,tCtrBO);
              }
            }
            return ;
         }
         
         if(sel_index == 1)
         {
            // Display properties of User/System tables depending up on
            // what it is
            int[] row = table.getSelectedRows();
            for(int i= 0; i < row.length; i++)
            { String itemname = ((JLabel)tableModel.getValueAt(row[i],0)).getText();
              // Column 1 holds the creator as a plain String; it forms the middle of the key, so
              // database db1, creator dbo and name t1 give db1.dbo.t1.
              String creator  = (String)tableModel.getValueAt(row[i],1);
              
              VSOBaseContainer ctr = new UserTablesCtrVSO(
                                 MessageText.getString("DNAME_USERTABLES"),
                                  db_vso);
              ctr.open(0);
              TablesCtrBO  tCtrBO = new TablesCtrBO(d.getBOItem().getProvider(),
                                d.getBOItem().getParentContainer(), ctr);
              tCtrBO.Open(0);
              TableBO tblBO = (TableBO)CV.getSelectedItemProperties(tCtrBO,vso.getDatabaseName()
                                    +"."+creator+"."+itemname);
              if(tblBO  != null)
              { tblBO.OnCommand(1101,tCtrBO);
              }
              // The same key is tried among system tables only when the user-table lookup returned
              // null.
              if(tblBO == null)
              { // please try for a system table
                ctr = new SystemTablesCtrVSO(
                                 MessageText.getString("DNAME_SYSTEMTABLES"),
                                  db_vso);
                ctr.open(0);
                tCtrBO = new TablesCtrBO(d.getBOItem().getProvider(),
                                d.getBOItem().getParentContainer(), ctr);
                tCtrBO.Open(0);
                tblBO = (TableBO)CV.getSelectedItemProperties(tCtrBO,vso.getDatabaseName()
                                    +"."+creator+"."+itemname);
                if(tblBO != null)
                { tblBO.OnCommand(1101,tCtrBO);
                }
              }
            }
            return;
         }
       }
     }
    }
    catch(java.sql.SQLException sqle)
    { 
      // SQL errors are shown to the user; any other exception is only logged.
      Utils.displayExceptions(sqle, parentDialog.getFrame());
    }
    catch(Exception ex)
    { LogFile.println(MessageText.toString(ex),
                      2);
    }
 }

 public void initComboBox()
 {
    // Items are icon-bearing JLabels and need a JLabel-aware renderer; the add order must match
    // initTable's order.
    this.jcombo_1.setRenderer(new MyCellRenderer());
    ImageIcon ii = new ImageIcon(MessageText.getImage(this.getFrame(),
                                                     "IMG_STOREDPROCEDURE"));
    String name = MessageText.getString("DNAME_PROCEDURE"); // Stored Proc.
    jcombo_1.addItem( new JLabel(name, ii, JLabel.CENTER));

    ii = new ImageIcon(MessageText.getImage(this.getFrame(),
                                                     "IMG_TABLE"));
    name = MessageText.getString("DNAME_TABLES"); // Tables
    jcombo_1.addItem( new JLabel(name, ii, JLabel.CENTER));

    ii = new ImageIcon(MessageText.getImage(this.getFrame(),
                                                     "IMG_TRIGGER"));
    name = MessageText.getString("DNAME_TRIGGERS"); // Triggers
    jcombo_1.addItem( new JLabel(name, ii, JLabel.CENTER));

    ii = new ImageIcon(MessageText.getImage(this.getFrame(),
                                                     "IMG_VIEW"));
    name = MessageText.getString("DNAME_VIEWS"); // Views
    jcombo_1.addItem( new JLabel(name, ii, JLabel.CENTER));

    // Index 0 matches the model, which onInitDialog builds from tables element 0.
    jcombo_1.setSelectedIndex(0);
 }

 public void initHeadings()
 {
    // Two columns, name then creator, which actionPerformed reads as columns 0 and 1.
    heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
    heading.addElement(MessageText.getString("DISP_CREATOR_TEXT"));
 }

 private void initTable() throws SQLException
 {
   // The order of these four calls defines what each combo index means in actionPerformed.
   tables.addElement(vso.referByProcedure());
   tables.addElement(vso.referByTable());
   tables.addElement(vso.referByTrigger());
   tables.addElement(vso.referByView());

 }

public void onInitDialog()
{
  try
  {
    // Order matters: the lists must exist before the model takes element 0, and initOK is set
    // last.
    CV = new ContainerViewBO(); 
    initHeadings();
    initTable();
    initComboBox();
    tableModel = new JLabelTableModel(heading,(Vector)tables.elementAt(0));
    table = new JTable(tableModel);
    // Cells hold JLabel objects, so the renderer is registered for the JLabel class.
    table.setDefaultRenderer((new JLabel()).getClass(), new MyCellRenderer());
    jscrollp_1.getViewport().setView(table);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Starts disabled until the selection listener reports a selected row.
    jcb_1.setEnabled(false);
    TableSelectionListener ls = new TableSelectionListener(){
    public void deSelectAction()
    {
       jcb_1.setEnabled(false);
    }
    public void selectAction()
    {  jcb_1.setEnabled(true);
    }
    
   };
    table.getSelectionModel().addListSelectionListener(ls);
    setInitOK(true);
  }
  catch(SQLException sqle)
  { 
    // On an SQL failure the error is shown and initOK is set false, so actionPerformed ignores
    // every later event.
    Utils.displayExceptions(sqle, getFrame());
    setInitOK(false);
  }
} 
}
