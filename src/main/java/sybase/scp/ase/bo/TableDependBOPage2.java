/*
 * Shows a dialog page listing, by kind, what a table refers to: defaults, rules, tables and user
 * types. It also opens the property page of a chosen entry. onInitDialog must run first. It loads
 * the four lists from the table VSO into tables and adds combo entries in the same index order. It
 * then shows list 0 and marks the page initialised so actionPerformed responds. A combo change
 * replaces the model's rows with the list at the selected index. The button looks each selected
 * row's name up in a newly opened container BO of the matching kind and sends the found BO command
 * 1101.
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
import sybase.scp.ase.so.DefaultsCtrVSO;
import sybase.scp.ase.so.RulesCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.UserTypesCtrVSO;

class TableDependBOPage2 extends ASBOPageBase implements ActionListener
{
 private JComboBox     jcombo_1;
 private JButton       jcb_1;
 private JScrollPane   jscrollp_1;
 private TableVSO      vso;
 private Vector        heading = new Vector(); // The column headers vector
 /**
  * Resolves a name to its property BO within an opened container BO; null until onInitDialog.
  */
 private ContainerViewBO CV;
 /**
  * One row Vector per combo entry: 0 defaults, 1 rules, 2 tables, 3 user types.
  */
 private Vector         tables = new Vector();
 private JLabelTableModel tableModel;
 private JTable        table;
 /**
  * The owning dialog, which supplies the provider and parent container to each container BO built
  * in actionPerformed.
  */
 private BOTabDialogBase d;
 
        public TableDependBOPage2(BOTabDialogBase d1)
{  super(d1, "prop.PropGOReference",
             MessageText.getString("DNAME_REFERENCES"));
      d = d1;
      vso = (TableVSO) parentDialog.getVSO(); // The VSO
      try {
        // Controls are found in the layout by name; a failed lookup is logged, not thrown.
        jcombo_1  = (JComboBox)getField( _jlayout,     "jcombo_1" );
        jcb_1     = (JButton)getField(_jlayout,   "jcb_1" );
        jscrollp_1  = (JScrollPane)getField(_jlayout,     "jscrollp_1" );
      }
      catch(SCException sce)
      { LogFile.println(MessageText.toString(sce),
                      2 );
      }
      // One handler serves both controls and checks the event source.
      jcb_1.addActionListener(this);
      jcombo_1.addActionListener(this);
}



 public void actionPerformed(ActionEvent e)
 {
    // Without a finished onInitDialog, table and tableModel are not built, so events are ignored.
    if(!getInitOK()) return ;// nothing to do
    try
    {
     int    sel_index =  jcombo_1.getSelectedIndex();
      if(e.getSource() == jcombo_1)
     {
        // Loading another list invalidates old row indexes, hence the reload event, cleared
        // selection and disabled button.
        tableModel.setData((Vector)tables.elementAt(sel_index));
        table.tableChanged(new TableModelEvent(tableModel));
        jcb_1.setEnabled(false);
        table.revalidate();
        table.repaint();
        jcb_1.setEnabled(false);
        table.clearSelection();
     }
     else
     {
       if( e.getSource() == jcb_1)
       {
         // The table VSO's grandparent is taken as the database that every container in this
         // method is opened on.
         DatabaseVSO  db_vso =  (DatabaseVSO) ((VSOBase)vso).getVSOforParent().getVSOforParent();
         if(sel_index == 0)
         {
            // Display properties of selected defaults
            int[] row = table.getSelectedRows();
            // Single selection mode limits this loop to one row at most; column 0's JLabel text is
            // the object name.
            for(int i= 0; i < row.length; i++)
            { String itemname = ((JLabel)tableModel.getValueAt(row[i],0)).getText();

              // A fresh container and container BO are opened per row so CV can search them; a
              // null result shows nothing.
              VSOBaseContainer ctr = new DefaultsCtrVSO(
                                 MessageText.getString("DNAME_DEFAULTS"),
                                  db_vso);
              ctr.open(0);
              DefaultsCtrBO  dCtrBO = new DefaultsCtrBO(d.getBOItem().getProvider(),
                                d.getBOItem().getParentContainer(), ctr);
              dCtrBO.Open(0);
              DefaultBO def = (DefaultBO)CV.getSelectedItemProperties(dCtrBO,itemname);
              if(def != null)
              { def.OnCommand(1101,dCtrBO);
              }
            }
            // Returning here keeps the later index tests from running.
            return ;
         }
         if(sel_index == 1)
         {
            // Display properties of Rules selected
            int[] row = table.getSelectedRows();
            for(int i= 0; i < row.length; i++)
            { String itemname = ((JLabel)tableModel.getValueAt(row[i],0)).getText();

              VSOBaseContainer ctr = new RulesCtrVSO(
                                 MessageText.getString("DNAME_RULES"),
                                  db_vso);
              ctr.open(0);
              RulesCtrBO  rCtrBO = new RulesCtrBO(d.getBOItem().getProvider(),
                                d.getBOItem().getParentContainer(), ctr);
              rCtrBO.Open(0);
              RuleBO rule = (RuleBO)CV.getSelectedItemProperties(rCtrBO,itemname);
              if(rule != null)
              { rule.OnCommand(1101,rCtrBO);
              }
            }
            return ;
         }
         
         // Index 3 is the user types entry added last in initComboBox.
         if(sel_index == 3)
         {
            // Display properties of user defined types chosen
            int[] row = table.getSelectedRows();
            for(int i= 0; i < row.length; i++)
            { String itemname = ((JLabel)tableModel.getValueAt(row[i],0)).getText();
              VSOBaseContainer ctr = new UserTypesCtrVSO(
                                 MessageText.getString("DNAME_USERTYPES"),
                                  db_vso);
              ctr.open(0);
              UserTypesCtrBO  uTypeCtrBO = new UserTypesCtrBO(d.getBOItem().getProvider(),
                                d.getBOItem().getParentContainer(), ctr);
              uTypeCtrBO.Open(0);
              UserTypeBO uType = (UserTypeBO)CV.getSelectedItemProperties(uTypeCtrBO,itemname);
              if(uType != null)
              { uType.OnCommand(1101,uTypeCtrBO);
              }
            }
            return;
         }
         
         if(sel_index == 2)
         {
            // Display properties of User/System tables depending up on
            // what it is
            int[] row = table.getSelectedRows();
            for(int i= 0; i < row.length; i++)
            { String itemname = ((JLabel)tableModel.getValueAt(row[i],0)).getText();
              // Column 1 is the creator as a String; with database db1 and name t1, creator dbo
              // yields the key db1.dbo.t1.
              String creator  = (String)tableModel.getValueAt(row[i],1);
              
              // User tables are searched first; only a null result there leads to the system
              // tables search below.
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
      // SQL errors go to a dialog on the parent frame; other exceptions are logged.
      Utils.displayExceptions(sqle, parentDialog.getFrame());
    }
   catch(Exception ex)
   { LogFile.println(MessageText.toString(ex),
                     2);
   }
 }

 public void initComboBox()
 {
    // Entries are JLabels with icons, so the custom renderer draws them; their order must follow
    // initTable.
    this.jcombo_1.setRenderer(new MyCellRenderer());
    ImageIcon ii = new ImageIcon(MessageText.getImage(this.getFrame(),
                                                     "IMG_DEFAULT"));
    String name = MessageText.getString("DNAME_DEFAULTS"); 
    jcombo_1.addItem( new JLabel(name, ii, JLabel.CENTER));

    ii = new ImageIcon(MessageText.getImage(this.getFrame(),
                                                     "IMG_RULE"));
    name = MessageText.getString("DNAME_RULES"); 
    jcombo_1.addItem( new JLabel(name, ii, JLabel.CENTER));

    ii = new ImageIcon(MessageText.getImage(this.getFrame(),
                                                     "IMG_TABLE"));
    name = MessageText.getString("DNAME_TABLES"); 
    jcombo_1.addItem( new JLabel(name, ii, JLabel.CENTER));

    ii = new ImageIcon(MessageText.getImage(this.getFrame(),
                                                     "IMG_USERTYPE"));
    name = MessageText.getString("DNAME_USERTYPES");
    jcombo_1.addItem( new JLabel(name, ii, JLabel.CENTER));

    // Shows index 0 so the combo agrees with the model, which starts on tables element 0.
    jcombo_1.setSelectedIndex(0);
 }

 public void  initHeadings()
 {
    // Column 0 is the name and column 1 the creator, as actionPerformed expects.
    heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
    heading.addElement(MessageText.getString("DISP_CREATOR_TEXT"));
 }

 public void  initTable() throws SQLException
 {
   // The call order fixes what each combo index means in actionPerformed.
   tables.addElement(vso.referDefault());
   tables.addElement(vso.referRule());
   tables.addElement(vso.referTable());
   tables.addElement(vso.referUserType());

 }

public void onInitDialog()
{
  try
  {
    // The lists are loaded before the model takes element 0, and initOK is only set after every
    // part is built.
    CV = new ContainerViewBO(); 
    initHeadings();
    initTable();
    initComboBox();
    tableModel = new JLabelTableModel(heading,(Vector)tables.elementAt(0));
    table = new JTable(tableModel);
    // Registered for the JLabel class because cells hold JLabel objects.
    table.setDefaultRenderer((new JLabel()).getClass(), new MyCellRenderer());
    jscrollp_1.getViewport().setView(table);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // The selection listener below enables the button only while a row is selected.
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
  { setInitOK(false);
    // initOK is set false first, so the page stays inert after the error is shown.
    Utils.displayExceptions(sqle, getFrame());
  }
} 
}
