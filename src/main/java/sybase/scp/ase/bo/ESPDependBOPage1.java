/*
 * Shows a property-dialog page listing the objects that reference an extended stored procedure, in
 * two lists: procedures and triggers. The constructor runs OnInitDialog, which loads both lists
 * from the ESPVSO into tables in the same order as the combo entries, so a combo index picks its
 * list directly. Choosing a combo entry swaps the table model's data. Pressing the button opens
 * each selected row's object: it looks the object up by name in a newly opened container and sends
 * it command 1101. The combo listener is registered before initialization, so the initready flag
 * keeps actionPerformed from acting on the events that initialization fires.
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
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.ESPVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.TablesCtrVSO;
import sybase.scp.ase.so.TriggersCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;

class ESPDependBOPage1 extends ASBOPageBase implements ActionListener {
    private JComboBox jcombo_1;
    private JButton jcb_1;
    private JScrollPane jscrollp_1;
    private ESPVSO vso;
    private Vector heading = new Vector();
    private ContainerViewBO CV;
    private Vector tables = new Vector();
    private JLabelTableModel tableModel;
    private JTable table;
    /**
     * Stays 0 until OnInitDialog reaches its last step and then becomes 1; after a failed
     * initialization it stays 0, so every later event is ignored.
     */
    private int initready = 0;
    private BOTabDialogBase d;

    public ESPDependBOPage1(BOTabDialogBase d) throws Exception {
      super(d,"prop.PropGOReference",MessageText.getString("DNAME_REFERENCEDBY"));
      this.d = d;
      vso = (ESPVSO) parentDialog.getVSO();
      jcombo_1 = (JComboBox) getField(_jlayout,"jcombo_1");
      jcb_1 = (JButton) getField(_jlayout,"jcb_1");
      jscrollp_1 = (JScrollPane) getField(_jlayout,"jscrollp_1");

      jcb_1.addActionListener(this);
      jcombo_1.addActionListener(this);
      OnInitDialog();
      // Ties the open button's enabled state to the table selection through these two callbacks.
      TableSelectionListener tableListener = new TableSelectionListener(){
         public void deSelectAction(){
             jcb_1.setEnabled(false);
         }
         public void selectAction(){
             jcb_1.setEnabled(true);
         }
     };
     // Starts disabled because no row is selected yet.
     jcb_1.setEnabled(false);

     // table is still null if OnInitDialog caught an exception before creating it.
     if (table != null)
         table.getSelectionModel().addListSelectionListener(tableListener);

}

/**
 * Builds the headings, both reference lists and the combo entries, then shows list 0 (procedures)
 * in a single-selection table. initTable has to run before the model is created, because
 * elementAt(0) reads the list it adds. Exceptions are shown in a dialog instead of being thrown.
 */
public void OnInitDialog(){
    try{
        CV= new ContainerViewBO();
        initHeadings();
        initTable();
        initComboBox();
        tableModel = new JLabelTableModel(heading, (Vector)tables.elementAt(0));
        table = new JTable(tableModel);
        // Cells hold JLabel objects, so the renderer is registered for the JLabel class; the open
        // button later reads each row's name from the label in column 0.
        table.setDefaultRenderer((new JLabel()).getClass(),new MyCellRenderer());
        jscrollp_1.getViewport().setView(table);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        initready = 1;

    } catch(Exception e){
        Utils.displayExceptions(e,new Frame());
   }
}

/**
 * The combo index serves both as the index into tables and as the choice of container the button
 * searches: 0 searches stored procedures, 1 searches triggers.
 */
public void actionPerformed(ActionEvent e){
        try{
            if(initready == 0) return; // not ready yet...
            int selectedIdx = jcombo_1.getSelectedIndex();
            // Switching lists replaces the model data and fires a full table-changed event. The
            // selection is then cleared and the button disabled, because the old row indices no
            // longer match the new list.
            if (e.getSource() == jcombo_1){
                Vector dtables= (Vector) tables.elementAt(selectedIdx);
                tableModel.setData(dtables);


                table.tableChanged(new TableModelEvent(tableModel));

                table.revalidate();  // for header setting
                table.repaint();
                jcb_1.setEnabled(false);
                table.clearSelection();
            }  else if (e.getSource() == jcb_1){
                // Walks up two parent levels from the ESP to reach the database object that every
                // container below is opened on.
                DatabaseVSO dbase_vso= (DatabaseVSO)(((VSOBase)vso).getVSOforParent()).getVSOforParent();
                // For each selected row (at most one under single selection), opens a new
                // procedures container, wraps it in a BO, finds the item by its label text, and
                // sends it command 1101 only if the lookup returned an item.
                if(selectedIdx == 0){
                    int[] rows=table.getSelectedRows();
                    for(int i=0;i<rows.length;i++){
                        JLabel il=(JLabel)tableModel.getValueAt(rows[i],0);
                        String itemName=il.getText();
                        VSOBaseContainer C = new StoredProceduresCtrVSO(MessageText.getString("DNAME_PROCEDURE"),dbase_vso);
                        C.open(0);
                        StoredProceduresCtrBO spcbo= new StoredProceduresCtrBO(d.getBOItem().getProvider(),d.getBOItem().getParentContainer(),C);
                        spcbo.Open(0);
                        StoredProcedureBO spbo=(StoredProcedureBO)CV.getSelectedItemProperties(spcbo,itemName);
                        if(spbo!=null)	spbo.OnCommand(1101,spcbo);
                    }
                }else if(selectedIdx == 1){
                    int[] sysrows=table.getSelectedRows();
                    for(int i=0;i<sysrows.length;i++){
                        JLabel il=(JLabel)tableModel.getValueAt(sysrows[i],0);
                        String itemName=il.getText();
                        // The table that owns the trigger is found by its id and creator, then
                        // looked up by the key database.creator.table, first among the system
                        // tables.
                        String tid=vso.getTriggerTableID(itemName);
                        String tname=vso.getTriggerTableName();
                        String tcreator=vso.getTriggerOwnerTableName(tid);

                        SystemTablesCtrVSO systemtablevso = new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"),dbase_vso);
                        systemtablevso.open(0);
                        TableVSO tablevso = (TableVSO)((TablesCtrVSO)systemtablevso).doGetItem(vso.getDatabaseName()+"."+tcreator+"."+tname);
                        TriggerBO tobj = null;
                        if(tablevso!=null){
                            VSOBaseContainer C = new TriggersCtrVSO(MessageText.getString("DNAME_TRIGGERS"),tablevso);
                            C.open(0);
                            TriggersCtrBO  ob = new TriggersCtrBO(d.getBOItem().getProvider(),d.getBOItem().getParentContainer(),C);
                            ob.Open(0);
                            tobj=(TriggerBO)CV.getSelectedItemProperties(ob,itemName);
                            if(tobj!=null)tobj.OnCommand(1101,ob);
                            }
                        // Falls back to user tables when the table was not found among system
                        // tables or the trigger was not found on it. If the table is also missing
                        // there, the handler returns at once and skips any remaining rows.
                        if(tobj==null||tablevso==null){
                                UserTablesCtrVSO usertablevso = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"),dbase_vso);
                                usertablevso.open(0);
                                tablevso = (TableVSO)((TablesCtrVSO)usertablevso).doGetItem(vso.getDatabaseName()+"."+tcreator+"."+tname);
                                if(tablevso==null){
                                return;
                                }
                                VSOBaseContainer C1 = new TriggersCtrVSO(MessageText.getString("DNAME_TRIGGERS"),tablevso);
                                C1.open(0);
                                TriggersCtrBO  ob1 = new TriggersCtrBO(d.getBOItem().getProvider(),d.getBOItem().getParentContainer(),C1);
                                ob1.Open(0);
                                TriggerBO tobj1=(TriggerBO)CV.getSelectedItemProperties(ob1,itemName);
                                if(tobj1!=null)tobj1.OnCommand(1101,ob1);
                        }
                    }
                }
            }
        }
        catch (Exception error){
            // Errors from any lookup or open are shown against the parent dialog's frame.
            Utils.displayExceptions(error,parentDialog.getFrame());
        }
}


// fills the combo box with the kinds of referencing objects
public void initComboBox(){
    ImageIcon ti;
    String item;
    jcombo_1.setRenderer(new MyCellRenderer());
    ti = new ImageIcon(MessageText.getImage(new Frame(),"IMG_STOREDPROCEDURE"));
    item=MessageText.getString("DNAME_PROCEDURE");
    // The entry order, procedures then triggers, must match the order in initTable.
    jcombo_1.addItem((new JLabel(item,ti,SwingConstants.CENTER )));

    ti = new ImageIcon(MessageText.getImage(new Frame(),"IMG_TRIGGER"));
    item=MessageText.getString("DNAME_TRIGGERS");
    jcombo_1.addItem((new JLabel(item,ti,SwingConstants.CENTER )));

    // This selection fires an action event, which actionPerformed ignores because initready is
    // still 0.
    jcombo_1.setSelectedIndex(0);
}

/**
 * Two columns: name and creator.
 */
public void initHeadings(){
    heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
    heading.addElement(MessageText.getString("DISP_CREATOR_TEXT"));
}

/**
 * Index 0 holds procedures and index 1 holds triggers; actionPerformed relies on exactly this
 * order.
 */
public void initTable() throws Exception{
    tables.addElement(vso.referbyProcedure());
    tables.addElement(vso.referbyTrigger());
}
}
