/*
 * Shows a five-category list of objects that a SQLJ procedure refers to, and opens the properties
 * of a chosen entry. The constructor wires the page's combo box and button, then OnInitDialog
 * loads all five row lists from the procedure's VSO in one pass and shows the first list in a
 * table. Choosing a combo entry swaps the table's data to the list at the same index. The button
 * looks up the selected name in a freshly opened container of that category under the owning
 * database, and sends command 1101 to the item it finds. The initready flag keeps events that
 * arrive during setup from touching the table before it exists.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Icon;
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
import sybase.scp.ase.so.ESPsCtrVSO;
import sybase.scp.ase.so.SQLJProcsVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.UserTypesCtrVSO;
import sybase.scp.ase.so.ViewsCtrVSO;

class SQLProcDependBOPage2 extends ASBOPageBase
        implements ActionListener {
  private JComboBox jcombo_1;
  private JButton   jcb_1;
  private JScrollPane jscrollp_1;
  private SQLJProcsVSO vso;
  /**
   * Two column titles, name and creator, shared by the rows of every category.
   */
  private Vector    heading = new Vector();
  private ContainerViewBO CV;
  /**
   * Holds five row vectors, filled once by initTable. Position N holds the rows for combo entry N,
   * so one index picks both the data and the branch in actionPerformed.
   */
  private Vector    tables=new Vector();
  private JLabelTableModel tableModel;
  private JTable    table;
  private BOTabDialogBase d;
  /**
   * Stays 0 until OnInitDialog finishes. actionPerformed ignores events while it is 0, including
   * the one fired by setSelectedIndex(0) in initComboBox before tableModel and table are built.
   */
  private int       initready=0;

  public SQLProcDependBOPage2(BOTabDialogBase dlg)
      throws Exception {
    super(dlg, "prop.PropGOReference",
          MessageText.getString("DNAME_REFERENCES"));
    d=dlg;
    vso = (SQLJProcsVSO) parentDialog.getVSO();
    jcombo_1 = (JComboBox) getField(super._jlayout, "jcombo_1");
    jcb_1 = (JButton) getField(super._jlayout,"jcb_1");
    jscrollp_1 = (JScrollPane) getField(super._jlayout,"jscrollp_1");
    // Listeners are added before OnInitDialog, so events fired during setup do reach
    // actionPerformed, where the initready check drops them.
    jcb_1.addActionListener(this);
    jcombo_1.addActionListener(this);
    OnInitDialog();
    // Enables the button only while a table row is selected. After a category switch the button is
    // disabled again.
    TableSelectionListener tsl=new TableSelectionListener(){
        public void deSelectAction(){
          jcb_1.setEnabled(false);
        }
    
        public void  selectAction() {
          jcb_1.setEnabled(true);
        }
    };
    jcb_1.setEnabled(false);
    // The table exists only if OnInitDialog succeeded; after an error the page stays inert.
    if (table != null)
      table.getSelectionModel().addListSelectionListener(tsl);
  }
  /**
   * The steps run in a fixed order: headings, the five row lists, the combo entries, then the
   * model for category 0. Any exception stops the sequence and shows a dialog. In that case table
   * stays null and initready stays 0.
   */
  public void OnInitDialog() {
    try {
      CV=new ContainerViewBO();
      initHeadings();
      initTable();
      initComboBox();
      tableModel= new JLabelTableModel(heading,(Vector)tables.elementAt(0));
      table = new JTable(tableModel);
      // Table cells hold JLabel objects, so the renderer is registered for the JLabel class rather
      // than for String.
      table.setDefaultRenderer( (new JLabel()).getClass(),new MyCellRenderer());
      jscrollp_1.getViewport().setView(table);
      // With single selection, getSelectedRows returns at most one index, so each loop in
      // actionPerformed handles one object.
      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      initready=1;
    }
    catch (Exception e) {
      Utils.displayExceptions(e,new Frame());
    }
  }

  public void actionPerformed(ActionEvent f) {
    try{
      if(initready==0){
         return;
      }
      Vector v;
      int i;
      int combi=jcombo_1.getSelectedIndex();
      if(f.getSource()==jcombo_1){
          // Replaces the model's rows and fires a whole-table change. The old selection no longer
          // applies, so the button is disabled.
          v=(Vector)tables.elementAt(combi);
          tableModel.setData(v);
          table.tableChanged(new TableModelEvent(tableModel));
          jcb_1.setEnabled(false);
          table.revalidate();
          table.repaint();
      }
      else if (f.getSource()==jcb_1){
        // The database VSO sits two levels above the procedure VSO, and every lookup container
        // below is built under it.
        DatabaseVSO dbvso1=((DatabaseVSO)(((VSOBase)vso).getVSOforParent().getVSOforParent()));
        // Every branch follows the same pattern. It reads the name from the column-0 JLabel of the
        // selected row, builds and opens a new container VSO and BO for that category, finds the
        // item by name through CV, and sends it command 1101, the same ID SegmentBO handles as
        // properties. If the name is not found, nothing happens.
        if(combi==0){
          int procProp[]=table.getSelectedRows();
          for(i=0;i<procProp.length;i++){
            JLabel temp=(JLabel)(tableModel.getValueAt(procProp[i],0));
            String procName=temp.getText();
            VSOBaseContainer vsob = new StoredProceduresCtrVSO(MessageText.getString("DNAME_PROCEDURE"), dbvso1);
            vsob.open(0);
            StoredProceduresCtrBO scbo = new StoredProceduresCtrBO(d.getBOItem().getProvider(), d.getBOItem().getParentContainer(),vsob);
            scbo.Open(0);
            StoredProcedureBO spbo=(StoredProcedureBO)CV.getSelectedItemProperties(scbo,procName);
            if(spbo!=null)
              spbo.OnCommand(1101,scbo);
          }
          return ;
        }else if (combi==1){
          int procProp[]=table.getSelectedRows();
          for(i=0;i<procProp.length;i++){
            JLabel temp=(JLabel)(tableModel.getValueAt(procProp[i],0));
            String procName=temp.getText();
            VSOBaseContainer vsob = new ESPsCtrVSO(MessageText.getString("DNAME_ESPS"), dbvso1);
            vsob.open(0);
            ESPsCtrBO scbo = new ESPsCtrBO(d.getBOItem().getProvider(), d.getBOItem().getParentContainer(),vsob);
            scbo.Open(0);
            ESPBO spbo=(ESPBO)CV.getSelectedItemProperties(scbo,procName);
            if(spbo!=null)
              spbo.OnCommand(1101,scbo);
          }
          return ;

        }else if (combi==3){
          int procProp[]=table.getSelectedRows();
          for(i=0;i<procProp.length;i++){
            JLabel temp=(JLabel)(tableModel.getValueAt(procProp[i],0));
            String procName=temp.getText();
            VSOBaseContainer vsob = new UserTypesCtrVSO(MessageText.getString("DNAME_USERTYPES"), dbvso1);
            vsob.open(0);
            UserTypesCtrBO scbo = new UserTypesCtrBO(d.getBOItem().getProvider(), d.getBOItem().getParentContainer(),vsob);
            scbo.Open(0);
            UserTypeBO spbo=(UserTypeBO)CV.getSelectedItemProperties(scbo,procName);
            if(spbo!=null)
              spbo.OnCommand(1101,scbo);
          }
          return ;
        }else if (combi==2){
          int procProp[]=table.getSelectedRows();
          for(i=0;i<procProp.length;i++){
            JLabel temp=(JLabel)(tableModel.getValueAt(procProp[i],0));
            String procName=temp.getText();
            VSOBaseContainer vsob = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"), dbvso1);
            vsob.open(0);
            TablesCtrBO scbo = new TablesCtrBO(d.getBOItem().getProvider(), d.getBOItem().getParentContainer(),vsob);
            scbo.Open(0);
            TableBO spbo=(TableBO)CV.getSelectedItemProperties(scbo,procName);
            if(spbo!=null)
              spbo.OnCommand(1101,scbo);
            // not a user table: look it up among the system tables
            if(spbo==null) {
              vsob = new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"), dbvso1);
              vsob.open(0);
              scbo = new TablesCtrBO(d.getBOItem().getProvider(), d.getBOItem().getParentContainer(),vsob);
              scbo.Open(0);
              spbo=(TableBO)CV.getSelectedItemProperties(scbo,procName);
              if(spbo!=null){
                spbo.OnCommand(1101,scbo);
              }
            }
          }
          return ;

        }
        else if (combi==4){
          int procProp[]=table.getSelectedRows();
          for(i=0;i<procProp.length;i++){
            JLabel temp=(JLabel)(tableModel.getValueAt(procProp[i],0));
            String procName=temp.getText();
            VSOBaseContainer vsob = new ViewsCtrVSO(MessageText.getString("DNAME_VIEWS"), dbvso1);
            vsob.open(0);
            ViewsCtrBO scbo = new ViewsCtrBO(d.getBOItem().getProvider(), d.getBOItem().getParentContainer(),vsob);
            scbo.Open(0);
            ViewBO spbo=(ViewBO)CV.getSelectedItemProperties(scbo,procName);
            if(spbo!=null)
              spbo.OnCommand(1101,scbo);
          }
          return ;
        }
      }
    }
    catch(Exception e) {
      Utils.displayExceptions(e, parentDialog.getFrame());
    }
  }
  /**
   * Adds five entries in a fixed order: procedures, ESPs, tables, user types, views. This order
   * must match initTable and the combi branches in actionPerformed.
   */
  public void initComboBox(){
    jcombo_1.setRenderer(new MyCellRenderer());
    Icon procIcon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_STOREDPROCEDURE"));
    String procText=MessageText.getString("DNAME_STOREDPROCEDURE");
    JLabel procLabel=new JLabel(procText,procIcon,JLabel.CENTER);
    jcombo_1.addItem(procLabel);

    Icon espIcon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_ESP"));
    String espText=MessageText.getString("DNAME_ESPS");
    JLabel espLabel=new JLabel(espText,espIcon,JLabel.CENTER);
    jcombo_1.addItem(espLabel);

    Icon tableIcon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_TABLE"));
    String tableText=MessageText.getString("DNAME_TABLES");
    JLabel tableLabel=new JLabel(tableText,tableIcon,JLabel.CENTER);
    jcombo_1.addItem(tableLabel);

    Icon utypeIcon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_USERTYPE"));
    String utypeText=MessageText.getString("DNAME_USERTYPES");
    JLabel utypeLabel=new JLabel(utypeText,utypeIcon,JLabel.CENTER);
    jcombo_1.addItem(utypeLabel);

    Icon viewIcon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_VIEW"));
    String viewText=MessageText.getString("DNAME_VIEWS");
    JLabel viewLabel=new JLabel(viewText,viewIcon,JLabel.CENTER);
    jcombo_1.addItem(viewLabel);
    jcombo_1.setSelectedIndex(0);

  }
  public void initHeadings(){
    heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
    heading.addElement(MessageText.getString("DISP_CREATOR_TEXT"));
  }
  /**
   * Each refer call fetches one category's rows from the procedure VSO, in the combo order. A
   * failure propagates to OnInitDialog, which leaves the page without a table.
   */
  public void initTable() throws Exception{
    tables.addElement(vso.referProcedure());
    tables.addElement(vso.referESP());
    tables.addElement(vso.referTable());
    tables.addElement(vso.referUserType());
    tables.addElement(vso.referView());
  }
}
