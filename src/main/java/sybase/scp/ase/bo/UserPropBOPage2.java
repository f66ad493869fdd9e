/*
 * Property page listing the objects a user owns in a database, with one check box per object kind
 * deciding which kinds the value object includes. Toggling a box stores its flag in the value
 * object, rebuilds the list through fillObjectsList and clears the table selection. onInitDialog
 * builds the table, and the properties button is enabled only while a row is selected. Pressing
 * that button maps the row's type text to a container, opens it, looks the item up by name and
 * sends it command 1101. The DatabaseVSO those containers are built on is found by walking up the
 * parents of the user's value object.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DefaultsCtrVSO;
import sybase.scp.ase.so.ESPsCtrVSO;
import sybase.scp.ase.so.GroupsCtrVSO;
import sybase.scp.ase.so.RulesCtrVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.TriggersCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.UserVSO;
import sybase.scp.ase.so.ViewsCtrVSO;

/**
 * One listener serves the properties button and all eight check boxes; actionPerformed tells them
 * apart by comparing the event source.
 */
class UserPropBOPage2 extends ASBOPageBase implements ActionListener{
    private UserVSO vso;
    
              // Table area 
      private JScrollPane    jscrollpane;
      private JCheckBox jcheckSystemTables;
      private JCheckBox jcheckUserTables;
      private JCheckBox jcheckTriggers;
      private JCheckBox jcheckProcedure;
      private JCheckBox jcheckView;
      private JCheckBox jcheckDefaults;
      private JCheckBox jcheckRules;
      private JCheckBox jcheckEP;
      private JButton   jcbproperties;

    private Vector             heading;
    private JLabelTableModel  tableModel;
    /**
     * Database value object that the containers opened from the properties button are built on,
     * except for triggers, which are built on a table.
     */
    DatabaseVSO serv;
    /**
     * Its getSelectedItemProperties returns the matching item business object or null, and every
     * branch checks for null before using it.
     */
    ContainerViewBO CV;
    private JTable             table;
     /**
      * Type text of the row acted on last; it is written and read only inside actionPerformed.
      */
     private String type="";
    
    /**
     * Localized type labels; column 1 of the selected row is compared against these to choose the
     * container, so they must equal the strings fillObjectsList puts there.
     */
    String MSG_EXTENDED_PROCEDURE = MessageText.getString("MSG_EXTENDED_PROCEDURE");
    String MSG_TRIGGER_TYPE =  MessageText.getString("MSG_TRIGGER_TYPE"); 
    String MSG_DEFAULT_NAME =  MessageText.getString("MSG_DEFAULT_NAME"); 
    String DNAME_RULE =  MessageText.getString("DNAME_RULE"); 
    String MSG_PROC_TYPE =  MessageText.getString("MSG_PROC_TYPE"); 
    String MSG_VIEW_TYPE =  MessageText.getString("MSG_VIEW_TYPE"); 
    String DNAME_USERTABLE =  MessageText.getString("DNAME_USERTABLE"); 
    String DNAME_SYSTEMTABLE= MessageText.getString("DNAME_SYSTEMTABLE");
     

    
    public UserPropBOPage2( BOTabDialogBase dlg)
        throws Exception{
    super(dlg, "prop.UserPropGOPage2", MessageText.getString("MSG_OBJECT_OWNED"));    
     vso = (UserVSO)parentDialog.getVSO();
    
    jcheckSystemTables = (JCheckBox)getField(_jlayout, "jcheckSystemTables");
    jcheckUserTables = (JCheckBox)getField(_jlayout, "jcheckUserTables");
    jcheckTriggers = (JCheckBox)getField(_jlayout, "jcheckTriggers");
    jcheckProcedure = (JCheckBox)getField(_jlayout, "jcheckProcedure");
    jcheckView = (JCheckBox)getField(_jlayout, "jcheckView");
    jcheckDefaults = (JCheckBox)getField(_jlayout, "jcheckDefaults");
    jcheckRules = (JCheckBox)getField(_jlayout, "jcheckRules");
    jcheckEP = (JCheckBox)getField(_jlayout, "jcheckEP");
    jscrollpane=(JScrollPane)  getField(_jlayout, "jscrollpane");
    jcbproperties=(JButton)  getField(_jlayout, "jcbproperties");
    
    // When the user sits under a group, the grandparent is a GroupsCtrVSO and the database is one
    // level higher; otherwise the grandparent is taken as the database. If the hierarchy is
    // different, the cast throws and the constructor fails.
    if(((VSOBase)vso).getVSOforParent().getVSOforParent() instanceof GroupsCtrVSO)
        serv = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent().getVSOforParent();
    else
      serv = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
      
        CV= new ContainerViewBO ();
    
        // Each box starts from the flag stored in the value object, so it agrees with the list
        // that onInitDialog builds from the same flags.
        jcheckSystemTables.setSelected(vso.getSystemTableStatus());
        jcheckUserTables.setSelected(vso.getUserTableStatus());
        jcheckTriggers.setSelected(vso.getTriggerStatus());
        jcheckProcedure.setSelected(vso.getProcedureStatus());
        jcheckView.setSelected(vso.getViewStatus());
        jcheckDefaults.setSelected(vso.getDefaultStatus());
        jcheckRules.setSelected(vso.getRuleStatus());
        jcheckEP.setSelected(vso.getEPStatus());
        jcbproperties.addActionListener(this);
        jcheckSystemTables.addActionListener(this);
        jcheckUserTables.addActionListener(this);
        jcheckTriggers.addActionListener(this);
        jcheckProcedure.addActionListener(this);
        jcheckView.addActionListener(this);
        jcheckDefaults.addActionListener(this);
        jcheckRules.addActionListener(this);
        jcheckEP.addActionListener(this);
        // Stays disabled until the selection listener added in onInitDialog reports a selected
        // row.
        jcbproperties.setEnabled(false);
        
    }

    public void actionPerformed(ActionEvent ae){
     try{   
       if(ae.getSource()==jcbproperties){

         // Returns -1 when nothing is selected, for example right after a check box toggle has
         // cleared the selection.
         int selRow = table.getSelectedRow();
         if(selRow == -1)
        return;
     // Column 1 holds the type as a String and column 0 holds the name as a JLabel, so the name is
     // read from the label text.
     type= (String)(tableModel.getValueAt(selRow, 1));
   String name =((JLabel)tableModel.getValueAt(selRow, 0)).getText();
         // Every branch below follows the same steps: build the container value object, open it,
         // wrap it in a container business object with the dialog's provider and parent container,
         // open that, find the item by name and send it command 1101 if it is found.
         if(type.compareTo(MSG_EXTENDED_PROCEDURE)==0){
         VSOBaseContainer SPContVSO = (VSOBaseContainer)new ESPsCtrVSO(MessageText.getString("DNAME_ESPS"), serv);         
         SPContVSO.open(0);
        ESPsCtrBO  SPcont = new ESPsCtrBO(parentDialog.getBOItem().getProvider(), parentDialog.getBOItem().getParentContainer(), SPContVSO);         
        SPcont.Open(0);
        ESPBO SP1=(ESPBO)CV.getSelectedItemProperties(SPcont,name);
        if(SP1!=null)
        SP1.OnCommand(1101,SPcont);
       }
     else
         if(type.compareTo(MSG_TRIGGER_TYPE)==0){
                   // A trigger hangs off a table, so its table is found first. The key joins the
                   // database name, the value from getOwnerTableName and the trigger's table name
                   // with dots, so db1, dbo and t1 give db1.dbo.t1.
                   String objectName =this.vso.getTriggerTableName(name);
         String owner =this.vso.getTriggerTableID();
         String tableName = this.vso.getOwnerTableName(owner);
    
         UserTablesCtrVSO ut = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"), serv);         
         ut.open(0);
         // This local TableVSO hides the JTable field named table for the rest of this branch.
         TableVSO table=(TableVSO)ut.doGetItem(vso.getDatabaseName()+"."+tableName+"."+objectName);
         // If no user table matches, or the match is not loaded, the system tables are tried with
         // the same key; the branch returns quietly only when that lookup also gives null.
         if((table==null)||!table.isLoaded()){
          SystemTablesCtrVSO ust = new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"), serv);         
          ust.open(0);
          table=(TableVSO)ust.doGetItem(vso.getDatabaseName()+"."+tableName+"."+objectName);
          if(table==null)
              return;

       }
         // The trigger container is built on the resolved table, not on serv.
         VSOBaseContainer TriggerContVSO = (VSOBaseContainer )new TriggersCtrVSO(MessageText.getString("DNAME_TRIGGERS"),table);         
         TriggerContVSO.open(0);
         TriggersCtrBO  ti = new TriggersCtrBO(parentDialog.getBOItem().getProvider(), parentDialog.getBOItem().getParentContainer(), TriggerContVSO);         
         ti.Open(0);
         TriggerBO OI =(TriggerBO)CV.getSelectedItemProperties(ti, name);
         if(OI!=null)
           OI.OnCommand(1101,ti);
         
    }    
    else
         if(type.compareTo(MSG_DEFAULT_NAME)==0){
            VSOBaseContainer  dC = (VSOBaseContainer )new DefaultsCtrVSO(MessageText.getString("DNAME_DEFAULTS"), serv);         
            dC.open(0);
            DefaultsCtrBO dp = new DefaultsCtrBO(parentDialog.getBOItem().getProvider(), parentDialog.getBOItem().getParentContainer(), dC);         
            dp.Open(0);
            DefaultBO defaultBO = (DefaultBO)CV.getSelectedItemProperties(dp,name);
            if(defaultBO!=null)
              defaultBO.OnCommand(1101,dp);
      }
     else  if (type.compareTo(DNAME_RULE)==0){
                   VSOBaseContainer ruleContVSO = (VSOBaseContainer )new RulesCtrVSO(MessageText.getString("DNAME_RULES"), serv);         
        ruleContVSO.open(0);
           RulesCtrBO  ri = new RulesCtrBO(parentDialog.getBOItem().getProvider(), parentDialog.getBOItem().getParentContainer(), ruleContVSO);         
           ri.Open(0);
           RuleBO  OI =(RuleBO)CV.getSelectedItemProperties(ri,name);
           if(OI!=null)
           OI.OnCommand(1101,ri);
         }
      else
        if(type.compareTo(MSG_PROC_TYPE)==0)   {
          VSOBaseContainer SPContVSO = (VSOBaseContainer)new StoredProceduresCtrVSO(MessageText.getString("DNAME_STOREDPROCEDURE"), serv);
          SPContVSO.open(0);
          StoredProceduresCtrBO  SPcont = new StoredProceduresCtrBO(parentDialog.getBOItem().getProvider(), parentDialog.getBOItem().getParentContainer(), SPContVSO);
          SPcont.Open(0);
       StoredProcedureBO SP1=(StoredProcedureBO)CV.getSelectedItemProperties(SPcont,name);
          if(SP1!=null)
           SP1.OnCommand(1101,SPcont);
          
      }    
        else
            if(type.compareTo(MSG_VIEW_TYPE)==0) {
                
               VSOBaseContainer ViewContVSO = (VSOBaseContainer )new ViewsCtrVSO(MessageText.getString("DNAME_VIEWS"), serv);         
            ViewContVSO.open(0);
   ViewsCtrBO  vi = new ViewsCtrBO(parentDialog.getBOItem().getProvider(), parentDialog.getBOItem().getParentContainer(), ViewContVSO);         
       vi.Open(0);
   ViewBO viewBO = (ViewBO)CV.getSelectedItemProperties(vi,name);
   if(viewBO!=null)
         viewBO.OnCommand(1101,vi);  
            }
        
     else
       if(type.compareTo(DNAME_USERTABLE)==0)  {  
           // Tables are looked up under a dotted database.owner.name key, with the middle part
           // taken from getOwnerTableName applied to column 2 of the row, unlike the bare name
           // used for the other kinds.
           String ownerTableName = this.vso.getOwnerTableName((String)(tableModel.getValueAt(selRow, 2)));
         VSOBaseContainer ucVSO = (VSOBaseContainer )new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"), serv);         
       ucVSO.open(0);
       // User and system tables share TablesCtrBO; only the container value object given to it
       // differs.
       TablesCtrBO ut = new TablesCtrBO(parentDialog.getBOItem().getProvider(), parentDialog.getBOItem().getParentContainer(), ucVSO);         
       ut.Open(0);
       TableBO utProp = (TableBO)CV.getSelectedItemProperties(ut,this.vso.getDatabaseName()+"."+ownerTableName+"."+name);
       if(utProp!= null)
           
         utProp.OnCommand(1101,ut);
   }
     else
       if(type.compareTo(DNAME_SYSTEMTABLE)==0) {
           String ownerTableName = this.vso.getOwnerTableName((String)(tableModel.getValueAt(selRow, 2)));
       VSOBaseContainer suVSO = (VSOBaseContainer )new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"), serv);         
       suVSO.open(0);
       TablesCtrBO su = new TablesCtrBO(parentDialog.getBOItem().getProvider(), parentDialog.getBOItem().getParentContainer(), suVSO);         
       su.Open(0);
       TableBO suProp = (TableBO)CV.getSelectedItemProperties(su,this.vso.getDatabaseName()+"."+ownerTableName+"."+name);
       if(suProp!= null)
         suProp.OnCommand(1101,su);
   }
     }
       else if(ae.getSource()==jcheckSystemTables){
           // Each check box branch stores its flag, replaces the model data with a freshly built
           // list, tells the table about it and clears the selection, so an old row index is never
           // used against the new rows.
           vso.setSystemTableStatus(jcheckSystemTables.isSelected());
            tableModel.setNewData(vso.fillObjectsList());
           // A TableModelEvent built from the model alone marks every row as changed, so the whole
           // table is redrawn.
           table.tableChanged(new TableModelEvent(tableModel));
           table.clearSelection();
       }
       else if(ae.getSource()==jcheckUserTables){
           vso.setUserTableStatus(jcheckUserTables.isSelected());
           tableModel.setNewData(vso.fillObjectsList());
           table.tableChanged(new TableModelEvent(tableModel));
           table.clearSelection();
       }
       
          else if(ae.getSource()==jcheckTriggers){
            vso.setTriggerStatus(jcheckTriggers.isSelected());
      tableModel.setNewData(vso.fillObjectsList());
           table.tableChanged(new TableModelEvent(tableModel));
           table.clearSelection();
       }
       
          else if(ae.getSource()==jcheckProcedure){
            vso.setProcedureStatus(jcheckProcedure.isSelected());
             tableModel.setNewData(vso.fillObjectsList());
           table.tableChanged(new TableModelEvent(tableModel));
           table.clearSelection();
       }
       
          else if(ae.getSource()==jcheckView){
            vso.setViewStatus(jcheckView.isSelected());
                 tableModel.setNewData(vso.fillObjectsList());
           table.tableChanged(new TableModelEvent(tableModel));
           table.clearSelection();
       }
       
          else if(ae.getSource()==jcheckDefaults){
          
      vso.setDefaultStatus(jcheckDefaults.isSelected());
        tableModel.setNewData(vso.fillObjectsList());
           table.tableChanged(new TableModelEvent(tableModel));
           table.clearSelection();
       }
       
          else if(ae.getSource()==jcheckRules){
            vso.setRuleStatus(jcheckRules.isSelected());
              tableModel.setNewData(vso.fillObjectsList());
           table.tableChanged(new TableModelEvent(tableModel));
           table.clearSelection();
       }
       
          else if(ae.getSource()==jcheckEP){
            vso.setEPStatus(jcheckEP.isSelected());
         tableModel.setNewData(vso.fillObjectsList());
           table.tableChanged(new TableModelEvent(tableModel));
           table.clearSelection();
        }
     }catch(Exception e) {Utils.displayExceptions(e,parentDialog.getFrame());}
    } //action
    

    /**
     * The table, its model and the selection listener exist only after this method succeeds; until
     * then table and tableModel are null, which actionPerformed relies on them not being.
     * setInitOK reports the outcome to the dialog.
     */
    public void onInitDialog(){
         try
         {
             Vector data = vso.fillObjectsList();
            
            // Headings for the name and type columns of the list.
            heading = new Vector();
            heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
            heading.addElement(MessageText.getString("MSG_TYPE"));
            
             table = new JTable();
           // Any cell whose value is a JLabel, such as the name column, is drawn by MyCellRenderer
           // instead of the default renderer.
           table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
           tableModel = new JLabelTableModel(heading , data);
      
            table.setModel(tableModel);
            jscrollpane.getViewport().setView( table );
            
            // Sizes the table to the visible area of the viewport it was just placed in.
            table.setBounds( jscrollpane.getViewport().getViewRect() );
            // Single selection keeps the properties button tied to exactly one row, which
            // actionPerformed reads with getSelectedRow.
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
             
             // Turns the properties button on and off as rows are selected and deselected; which
             // selection change calls which method is up to TableSelectionListener.
             TableSelectionListener tableSelectionListener= new TableSelectionListener(){
     
        public void deSelectAction(){

                jcbproperties.setEnabled(false);
        }
     
      public void selectAction(){
       {        
            jcbproperties.setEnabled(true);
        
       }
       }
    
   };
   table.getSelectionModel().addListSelectionListener(tableSelectionListener);

         // Marks the page ready; if any step above throws, the error is shown and the page is
         // marked not ready instead.
         setInitOK(true);

    }catch(Exception e) {Utils.displayExceptions(e, getFrame()); setInitOK(false);}

    }
}
