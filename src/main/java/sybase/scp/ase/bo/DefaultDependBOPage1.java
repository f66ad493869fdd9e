/*
 * Provides a property-dialog page showing which objects refer to a default, split into a tables
 * list and a user-types list. OnInitDialog fills both lists from the DefaultVSO, builds a JTable
 * over the first, and fills a combo box whose index picks the list. actionPerformed swaps the
 * table data when the combo box changes. On the button it looks up the selected row's object in a
 * newly opened container for the same database and sends it command 1101. The button stays
 * disabled until a row is selected.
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

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DefaultVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.UserTypesCtrVSO;

class DefaultDependBOPage1 extends ASBOPageBase implements ActionListener{

   private JComboBox   jcombo_1;
   private JButton      jcb_1;
   private JScrollPane jscrollp_1;
   private DefaultVSO vso;
   private Vector heading= new Vector();
   private ContainerViewBO  CV;
   /**
    * Index 0 holds the tables referring to the default and index 1 the user types, the same order
    * as the combo box items.
    */
   private Vector tables = new Vector();
   private JLabelTableModel tableModel;
   private JTable table;
   /**
    * Becomes 1 only after OnInitDialog succeeds; until then actionPerformed ignores events,
    * including those the combo box fires while initComboBox adds and selects its items.
    */
   private int initready = 0;
   private BOTabDialogBase d;

public DefaultDependBOPage1(BOTabDialogBase d) throws SCException {
   super(d,"prop.PropGOReference",MessageText.getString("DNAME_REFERENCEDBY"));
   this.d=d;
   vso = (DefaultVSO)parentDialog.getVSO();
   jcombo_1 = (JComboBox) getField(_jlayout, "jcombo_1");
   jcb_1 = (JButton) getField(_jlayout, "jcb_1");
   jscrollp_1 = (JScrollPane)getField(_jlayout,"jscrollp_1");
   jcb_1.addActionListener(this);
   jcombo_1.addActionListener(this);
   OnInitDialog();
      TableSelectionListener jtsl = new TableSelectionListener() {
      public void selectAction(){
        jcb_1.setEnabled(true);
        }
      public void deSelectAction(){
       jcb_1.setEnabled(false);
       }
    };
      jcb_1.setEnabled(false);
      // table stays null if OnInitDialog failed, so the selection listener is attached only when
      // the table exists.
      if (table != null)
         table.getSelectionModel().addListSelectionListener(jtsl);
   }


public void OnInitDialog(){
   try{
    CV = new ContainerViewBO();
    initHeadings();
    initTable();
    initComboBox();
    // Starts on list 0, matching the combo box selection made in initComboBox.
    tableModel= new JLabelTableModel(heading,(Vector)tables.elementAt(0));
    table = new JTable(tableModel);
    // Cells are JLabel objects, as the name column read in actionPerformed shows, so they need
    // this renderer.
    table.setDefaultRenderer((new JLabel()).getClass(),new MyCellRenderer());
    jscrollp_1.getViewport().setView(table);
    // Single selection, so the selected-row loops see at most one row.
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    initready = 1;
   }catch(Exception e){ Utils.displayExceptions(e,new Frame());}
 }


public void actionPerformed(ActionEvent e){
try{
   if(initready == 0) return;
   int jcombret= jcombo_1.getSelectedIndex();
 if(e.getSource ()== jcombo_1){
  // Old row indices do not apply to the new list, so the selection is cleared and the button
  // disabled.
  tableModel.setData((Vector)tables.elementAt(jcombret));
  table.tableChanged(new TableModelEvent(tableModel));
    table.revalidate();
  table.repaint();
  jcb_1.setEnabled(false);
  table.clearSelection();
 }else if(e.getSource ()== jcb_1){
    // The database VSO is reached as the grandparent of the default's VSO.
    DatabaseVSO db = (DatabaseVSO) vso.getVSOforParent().getVSOforParent();
    if(jcombret == 1 ){ int [] r = table.getSelectedRows(); String name; int i;
    
    for(i = 0; i < r.length;i++){
     name = ((JLabel) tableModel.getValueAt(r[i],0)).getText();
     // A new user-types container for the database is built and opened for each lookup, then
     // searched by the bare type name; a match receives command 1101, the number DefaultBO uses
     // for properties.
     VSOBaseContainer usertypes = new UserTypesCtrVSO (MessageText.getString ("DNAME_USERTYPES"),db);
     usertypes.open(0);
           UserTypesCtrBO utypes = new UserTypesCtrBO (d.getBOItem().getProvider(),
                                                       d.getBOItem().getParentContainer(),
                                                       usertypes);
           utypes.Open (0);

     UserTypeBO rtc = (UserTypeBO) CV.getSelectedItemProperties(utypes,name);
     if (rtc != null)
          rtc.OnCommand (1101,utypes);
    }
    }else if (jcombret == 0) {
         int [] r = table.getSelectedRows();
         String name; String owner; int i;
       for(i = 0; i < r.length;i++){
        name = ((JLabel) tableModel.getValueAt(r[i],0)).getText();
        // Column 1 holds the owner as a plain String; with the database name it forms the lookup
        // key, for example sales.dbo.orders for table orders owned by dbo.
        owner= (String) tableModel.getValueAt(r[i],1);
        VSOBaseContainer usertable = new UserTablesCtrVSO (MessageText.getString ("DNAME_USERTABLES"),db);
        usertable.open(0);
        TablesCtrBO utable = new TablesCtrBO (d.getBOItem().getProvider(),
                              d.getBOItem().getParentContainer(),usertable);
         utable.Open (0);
          TableBO rtc = (TableBO) CV.getSelectedItemProperties(utable,vso.getDatabaseName()+"."+owner+"."+name);
          if (rtc != null)
           rtc.OnCommand (1101,utable);
          if (rtc == null){
           // not a user table, look among the system tables
           VSOBaseContainer systemtable = new SystemTablesCtrVSO (MessageText.getString ("DNAME_SYSTEMTABLES"),db);
           systemtable.open(0);
           TablesCtrBO stable = new TablesCtrBO (d.getBOItem().getProvider(),
                                                 d.getBOItem().getParentContainer(),
                                                 systemtable);
           stable.Open (0);

           TableBO rts = (TableBO) CV.getSelectedItemProperties(stable,vso.getDatabaseName()+"."+owner+"."+name );
          if (rts != null)
               rts.OnCommand (1101,stable);
           }
    }
   }}
 }catch(Exception ex){Utils.displayExceptions(ex,parentDialog.getFrame());
  }
 }

 public void initComboBox(){
  jcombo_1.setRenderer(new MyCellRenderer());
  // Item order must stay tables, then user types, since the selected index picks both the entry in
  // tables and the branch in actionPerformed.
  ImageIcon image=new ImageIcon(MessageText.getImage(new Frame(),"IMG_TABLE"));
  String text=MessageText.getString("DNAME_TABLES");
  jcombo_1.addItem(new JLabel(text,image,0));
  image=new ImageIcon(MessageText.getImage(new Frame(),"IMG_USERTYPE"));
  text=MessageText.getString("DNAME_USERTYPES");
  jcombo_1.addItem(new JLabel(text,image,0));
  jcombo_1.setSelectedIndex(0);
 }


public void initHeadings(){
  heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
  heading.addElement(MessageText.getString("DISP_CREATOR_TEXT"));
 }


public void initTable() throws Exception{
  // Any exception here propagates to OnInitDialog, which shows it and leaves initready at 0.
  tables.addElement (vso.referbyTable());
  tables.addElement (vso.referbyUserType());
 }


}
