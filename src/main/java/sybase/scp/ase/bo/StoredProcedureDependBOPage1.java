/*
 * A property page that lists the objects referring to a stored procedure. At construction it loads
 * two row sets from the StoredProcedureVSO, referencing procedures and referencing triggers, into
 * tables; their order matches the two combo entries added by initComboBox. The JTable shows the
 * row set for the selected combo entry, and the button is enabled only while a row is selected.
 * Pressing the button opens the properties dialog of each selected object: it builds and opens the
 * containing folder objects again, finds the item by the row's name and sends it command 1101.
 * initready keeps actionPerformed idle until OnInitDialog has finished.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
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
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.StoredProcedureVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.TablesCtrVSO;
import sybase.scp.ase.so.TriggersCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;

class StoredProcedureDependBOPage1 extends ASBOPageBase
implements  ActionListener {
    private JComboBox       jcombo_1;
    private JButton         jcb_1;
    private JScrollPane     jscrollp_1;
    private StoredProcedureVSO vso;
    /**
     * Column titles for the table: name, then creator.
     */
    private Vector heading = new Vector();
    private ContainerViewBO CV;
    /**
     * Index 0 holds the rows for referencing procedures and index 1 those for triggers, matching
     * the combo entry indexes.
     */
    private Vector tables = new Vector();
    private JLabelTableModel tableModel;
    private JTable table;
    /**
     * Set to 1 only when OnInitDialog succeeds. Adding items to the combo can fire action events
     * before tableModel and table exist, and this flag makes actionPerformed ignore them.
     */
    private int initready=0;
    private BOTabDialogBase d;

    public StoredProcedureDependBOPage1(BOTabDialogBase dialog) throws Exception {

        super(dialog, "prop.PropGOReference", MessageText.getString("DNAME_REFERENCEDBY"));
        d=dialog;
        vso = (StoredProcedureVSO)parentDialog.getVSO();
        jcombo_1   = (JComboBox)  getField(_jlayout, "jcombo_1");
        jcb_1      = (JButton)    getField(_jlayout, "jcb_1");
        jscrollp_1 = (JScrollPane)  getField(_jlayout, "jscrollp_1");
        jcb_1.addActionListener(this);
        jcombo_1.addActionListener(this);
        // Must run before the selection listener is attached, because it creates the table that
        // listener is added to.
        OnInitDialog();

        // Enables the button when a row becomes selected and disables it when the selection is
        // cleared.
        TableSelectionListener tlistener = new TableSelectionListener(){
            public void selectAction(){
                jcb_1.setEnabled(true);
            }

            public void deSelectAction(){
                jcb_1.setEnabled(false);
            }
        };
        // Starts disabled because no row is selected yet.
        jcb_1.setEnabled(false);
        // The table stays null if OnInitDialog failed; then no listener is attached and the button
        // stays disabled.
        if(table!=null)
            table.getSelectionModel().addListSelectionListener(tlistener);
    }

    public void OnInitDialog() {
        try{
            CV = new ContainerViewBO();
            // Order matters: initTable must fill tables before elementAt(0) is read, and initready
            // is set only after the table is in place.
            initHeadings();
            initTable();
            initComboBox();
            tableModel = new JLabelTableModel(heading,(Vector) tables.elementAt(0));
            table = new JTable(tableModel);

            // Cells hold JLabel objects, so the renderer is registered for the JLabel class; the
            // button handler later casts column 0 values back to JLabel.
            table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());

            jscrollp_1.getViewport().setView(table);

            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            initready=1;
        }catch(Exception ex){
            // On failure initready remains 0, so later combo and button events are ignored.
            Utils.displayExceptions(ex,new Frame());
        }
    }

    //Listen to the comboBox and the tableCellButton and react accordingly.
    public void actionPerformed(ActionEvent e){
        try{
            if(initready==0)
                return;

            int CBIndex;
            //react according to the combo box.
            CBIndex=jcombo_1.getSelectedIndex();
            if(e.getSource()==jcombo_1){
                //If the source is comboBox, we need to update the table.
                Vector rows;
                // The selected combo index selects the matching row set in tables.
                rows=(Vector)tables.elementAt(CBIndex);
                tableModel.setData(rows);
                table.tableChanged(new TableModelEvent(tableModel));

                // The old selection indexes do not apply to the new rows, so the selection is
                // cleared and the button disabled.
                jcb_1.setEnabled(false);
                table.clearSelection();
                table.revalidate();
                table.repaint();

            }
            //Else we know that we're coming from the buttonTable, we need to open the properties dialog.
            else if(e.getSource()==jcb_1){
                // The database is reached as the grandparent of the procedure object; the cast
                // requires it to be a DatabaseVSO.
                DatabaseVSO db=(DatabaseVSO) vso.getVSOforParent().getVSOforParent();

                //open properties dialog.
                if(CBIndex==0){
                    //Get all the selected rows and loop through to open the dialogs.
                    int[] selectedrows=table.getSelectedRows();

                    // The table allows only single selection, so this loop runs at most once.
                    for(int i=0;i<selectedrows.length;i++){

                        JLabel Item = (JLabel) tableModel.getValueAt(selectedrows[i],0);
                        String text;
                        text=Item.getText();

                        // A new procedures folder for the database is created and opened for each
                        // row, then wrapped in a folder node so the procedure can be found by its
                        // name.
                        VSOBaseContainer spCtrVSO = new StoredProceduresCtrVSO(MessageText.getString("DNAME_PROCEDURE"), db);
                        spCtrVSO.open(0);
                        StoredProceduresCtrBO spCtrBO = new StoredProceduresCtrBO(d.getBOItem().getProvider(), d.getBOItem().getParentContainer(),  spCtrVSO);
                        spCtrBO.Open(0);
                        // Looks the procedure up by the name shown in column 0; if none matches,
                        // null is returned and no dialog opens.
                        StoredProcedureBO  sp = (StoredProcedureBO)CV.getSelectedItemProperties(spCtrBO, text);
                        if(sp!=null)
                            sp.OnCommand(1101,spCtrBO);
                    }
                }
                else if(CBIndex==1){
                    //Get the selected rows.
                    int[] selectedrows=table.getSelectedRows();

                    //Loop through the selected rows to see where they're from and open there properties.
                    for(int i=0;i<selectedrows.length;i++){

                        JLabel Item = (JLabel) tableModel.getValueAt(selectedrows[i],0);
                        String text;
                        text=Item.getText();
                        // The trigger name gives its table id, which then gives the owner used to
                        // build the qualified table name.
                        String tableID = vso.getTriggerTableID(text);
                        String TableName =vso.getTriggerTableName();
                        String owner_name=vso.getTriggerOwnerTableName(tableID);

                        // The table is first looked up as database.owner.table among the system
                        // tables.
                        SystemTablesCtrVSO SysVSO = new SystemTablesCtrVSO( MessageText.getString("DNAME_SYSTEMTABLES"), db);
                        SysVSO.open(0);

                        //try to get the tableVSO from the system table first.
                        TableVSO tableCtr = (TableVSO)SysVSO.doGetItem(vso.getDatabaseName()+"."+owner_name+"."+TableName);

                        TriggerBO trigger=null;

                        if(tableCtr!=null){

                            //get the tables' triggers.
                            VSOBaseContainer triggerCtrVSO = new TriggersCtrVSO( MessageText.getString("DNAME_TRIGGERS"), tableCtr);

                            triggerCtrVSO.open(0);

                            TriggersCtrBO triggerBO = new TriggersCtrBO(d.getBOItem().getProvider(), d.getBOItem().getParentContainer(),  triggerCtrVSO);
                            triggerBO.Open(0);

                            //Finally, get the trigger itself.
                            trigger =(TriggerBO)CV.getSelectedItemProperties(triggerBO, text);

                            if(trigger!=null)
                                trigger.OnCommand(1101,triggerBO);
                        }
                        //If we can't find the trigger within the SystemTables, try the UserTables.
                        if(trigger==null||tableCtr==null){

                            // Reached when the table is missing from the system tables or the
                            // trigger was not found there; the same qualified name is then tried
                            // among the user tables.
                            UserTablesCtrVSO UserVSO = new UserTablesCtrVSO( MessageText.getString("DNAME_USERTABLES"), db);
                            UserVSO.open(0);

                            //try to get the tableVSO from the user tables.
                            TableVSO usertable = (TableVSO)UserVSO.doGetItem(vso.getDatabaseName()+"."+owner_name+"."+TableName);
                            // This return ends the whole handler, so any remaining selected rows
                            // are skipped.
                            if(usertable==null)
                                return;

                            //triggerCtr is the folder that has all the triggers listed in it.
                            VSOBaseContainer triggerCtrVSO = new TriggersCtrVSO( MessageText.getString("DNAME_TRIGGERS"), usertable);
                            triggerCtrVSO.open(0);

                            TriggersCtrBO triggerBO = new TriggersCtrBO(d.getBOItem().getProvider(), d.getBOItem().getParentContainer(),  triggerCtrVSO);
                            triggerBO.Open(0);

                            //Finally, get the trigger itself.
                            TriggerBO trigger2=(TriggerBO)CV.getSelectedItemProperties(triggerBO, text);
                            if(trigger2!=null)
                                trigger2.OnCommand(1101,triggerBO);
                        }
                    }
                }
            }
        }
        //Give the standard exception handler.
        catch(Exception ex){
            Utils.displayExceptions(ex, parentDialog.getFrame());
        }
    }

    /**
     * Each entry is a JLabel with an icon drawn by MyCellRenderer; entries are added in the same
     * order as the row sets in tables.
     */
    public void initComboBox(){
        //Set up the renderer;
        jcombo_1.setRenderer(new MyCellRenderer());

        //we first add "refered by stored procedures";
        Image tempImage;

        tempImage=MessageText.getImage(new Frame(), "IMG_STOREDPROCEDURE");
        ImageIcon spIcon=new ImageIcon(tempImage);

        String temp=MessageText.getString("DNAME_PROCEDURE");
        JLabel sp= new JLabel(temp,spIcon,JLabel.CENTER);
        jcombo_1.addItem(sp);

        //then we add "Refered by Triggers" entry.
        tempImage=MessageText.getImage(new Frame(),"IMG_TRIGGER");
        ImageIcon triggerIcon=new ImageIcon(tempImage);

        temp=MessageText.getString("DNAME_TRIGGERS");
        JLabel trigger= new JLabel(temp,triggerIcon,JLabel.CENTER);
        jcombo_1.addItem(trigger);
        // Index 0 matches the procedure rows that OnInitDialog loads into the table model first.
        jcombo_1.setSelectedIndex(0);
    }

    public void initHeadings(){
        String temp;

        //name
        temp=MessageText.getString("DISP_NAME_TEXT");
        heading.addElement(temp);

        temp=MessageText.getString("DISP_CREATOR_TEXT");
        heading.addElement(temp);
    }

    /**
     * Any query failure propagates to OnInitDialog, which shows it and leaves the page
     * uninitialized.
     */
    public void initTable() throws Exception{
        Vector rows;

        //first get the table referred by stored procedures, and put it into the tables vector.
        rows=vso.referbyProcedure();
        tables.addElement(rows);

        //finally we get the table referred by triggers.
        rows=vso.referbyTrigger();
        tables.addElement(rows);
    }

}
