/*
 * Shows and edits the bindings of one execution class as three switchable tables (logins,
 * applications, procedures), and sends changes to the server only when onOk runs. The constructor
 * wires the layout's combo and buttons to actionPerformed, then OnInitDialog loads the three row
 * lists from the ExecutionClassVSO into tables and keeps a separate copy of them in beforeset.
 * Bind, unbind and combo switches change only tables and the shown table model. onOk compares
 * beforeset with the current lists, calls the VSO's bind or unbind method for each difference, and
 * then makes the current lists the new baseline.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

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
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DatabasesCtrVSO;
import sybase.scp.ase.so.ExecutionClassVSO;
import sybase.scp.ase.so.LoginsCtrVSO;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;

class ExecutionClassPropBOPage2 extends ASBOPageBase implements ActionListener {
    private JButton jcbbind;
    private JButton jcbunbind;
    private JButton jcbproperties;
    private JComboBox jcombo_1 ;
    private JScrollPane jscrollp_1 ;

    private ExecutionClassVSO vso ;
    private JLabelTableModel tableModel;
    private JTable table;
    
    // arrays of vectors of vectors (rows)
    private Vector tableheading= new Vector(); //array of headings
    /**
     * One row list per combo choice, in the order LOGIN, APPLICATION, PROCEDURE; each row is a
     * Vector whose first cell is a JLabel holding the name.
     */
    private Vector tables= new Vector(); // table rows
    /**
     * Stays 0 until OnInitDialog finishes, so combo events fired while the combo is being filled
     * are ignored by actionPerformed; if initialization throws, it stays 0 and every button does
     * nothing.
     */
    private int initready = 0;
    private ContainerViewBO CV;
    
    /**
     * Row lists as last sent to the server; onOk diffs against them to decide what to bind and
     * unbind.
     */
    Vector beforeset = new Vector();
    Vector afterset = new Vector();


    /**
     * These indices must match the order in which initComboBox adds items and initHeadings and
     * initTable append their vectors, because the combo's selected index is used directly to pick
     * a heading and a row list.
     */
    final int LOGIN_COMBO_CHOICE = 0;
    final int APPLICATION_COMBO_CHOICE = 1;
    final int PROCEDURE_COMBO_CHOICE = 2;
    
    
    
    public ExecutionClassPropBOPage2(BOTabDialogBase parent) throws Exception {
	super(parent, "prop.ExecutionClassPropGOPage2",MessageText.getString("MSG_BINDINGS"));
	vso = (ExecutionClassVSO)parentDialog.getVSO() ;


	// map GO variables to BO variables
	jcbbind = (JButton) getField(_jlayout,"jcbbind") ;
	jcbunbind = (JButton) getField(_jlayout,"jcbunbind") ;
	jcbproperties  = (JButton) getField(_jlayout,"jcbproperties") ;
	jscrollp_1 = (JScrollPane) getField(_jlayout,"jscrollp_1") ;
	jcombo_1 = (JComboBox) getField(_jlayout,"jcombo_1") ;
        
// add listener
        jcombo_1.addActionListener(this);
        jcbbind.addActionListener(this);
        jcbunbind.addActionListener(this);
        jcbproperties.addActionListener(this);

    // initialize screen
        OnInitDialog();
        
        jcbunbind.setEnabled(false); //but the unbind button is disabled before any table is selected
        jcbproperties.setEnabled(false); //but the properties button is disabled before any table is selected

       // add TableSelectionListeners for the JTables -- this is a method call on the table
       // with the argument being the new listener
       TableSelectionListener listener = new TableSelectionListener() {
            public void deSelectAction() {
                jcbunbind.setEnabled(false);
                jcbproperties.setEnabled(false);
            }
            public void selectAction() {
                jcbunbind.setEnabled(true);
                int index = jcombo_1.getSelectedIndex();
                if (index == LOGIN_COMBO_CHOICE || index == PROCEDURE_COMBO_CHOICE) {
                jcbproperties.setEnabled(true);
            }
            }
        }; // end of the inner class definition
        // table is null here only when OnInitDialog threw before creating it.
        if (table != null)
            table.getSelectionModel().addListSelectionListener(listener);

        
    } // end of constructor
/***************************************************************************
 * helper methods
***************************************************************************/
    public boolean CheckIfAppNotExist(Vector newlogin, String cmb)
    {
        // Returns true when no row in the shown table has both this name and scope (column 1);
        // e.g. adding login "sa" with scope "X" returns false if a row "sa"/"X" already exists, so
        // the bind handler skips it.
        String app  = ((JLabel)newlogin.elementAt(0)).getText();
        int c = -1;
        for (int j = 0 ; j < tableModel.getRowCount(); j++)
            {
            String app1  = ((JLabel)tableModel.getValueAt(j,0)).getText();
            String str1 = (String)tableModel.getValueAt(j,1);
            if (app.compareTo(app1) == 0)
                // applications equal
                if  (cmb.compareTo(str1) == 0)
                    // scopes equal
                    {
                        c = j;
                        // Setting j to the row count ends the loop at the first match.
                        j = tableModel.getRowCount();
                    }
            }
        if (c == -1)
            return true;        
        return false;
    }

    public boolean CheckIfLoginNotExist(Vector newlogin, String cmb)
    {
        String login  = ((JLabel)newlogin.elementAt(0)).getText();
        int c = -1;
        for (int j = 0 ; j < tableModel.getRowCount(); j++)
            {
            String str  = ((JLabel)tableModel.getValueAt(j,0)).getText();
            String str1 = (String)tableModel.getValueAt(j,1);
            if (login.compareTo(str) == 0)
                // logins equal
                if  (cmb.compareTo(str1) == 0)
                    // scopes equal
                    {
                        c = j;
                        j = tableModel.getRowCount();
                    }
            }
        if (c == -1)
            return true;        
        return false;
    }

    public boolean CheckIfProcedureNotExist(Vector newproc, String cmb)
    {
        // A procedure row counts as already bound only when name, type (column 4) and database
        // (column 3) all match; the same name in another database is a different binding.
        String proc  = ((JLabel)newproc .elementAt(0)).getText();
        String procType = (String)newproc .elementAt(1);
        int c = -1;
        for (int j = 0 ; j < tableModel.getRowCount(); j++)
            {
            String str  = ((JLabel)tableModel.getValueAt(j,0)).getText();
            String str1 = (String)tableModel.getValueAt(j,4);
            String strdb = (String)tableModel.getValueAt(j,3);
            if (proc.compareTo(str) == 0)
                // proc equal
                if (procType.compareTo(str1) == 0)
                    // type equal
                    if  (cmb.compareTo(strdb) == 0)
                        // db equal
                        {
                            c = j;
                            j = tableModel.getRowCount();
                        }
            }
        if (c == -1)
            return true;        
        return false;
    }

/****************************************************************************
 * initialization methods
****************************************************************************/
    public void OnInitDialog() {
      try {
          CV = new ContainerViewBO();

          initHeadings();
          initTable();   
          initComboBox();
          // get the first table
          Vector data = (Vector)tables.elementAt(0);
          // The table starts on the login list, matching the combo's initial index 0.
          tableModel = new JLabelTableModel((Vector)tableheading.elementAt(0),data);
          table = new JTable(tableModel);
          // Cells in the first column are JLabel objects, so a renderer is registered for that
          // class rather than the default String rendering.
          table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
          jscrollp_1.getViewport().setView(table);
          table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

          
           // Each row Vector is cloned, so later additions and removals on tables leave
           // beforeset's lists unchanged; the JLabel and String cells themselves are shared.
           for (int i = 0 ; i < tables.size() ; i++) {
                Vector tt = (Vector)tables.elementAt(i);
                Vector mm = new Vector();
                for (int j = 0 ; j < tt.size() ; j++ ) {
                    mm.addElement(((Vector)tt.elementAt(j)).clone());
                }
               beforeset.addElement(mm);
            }
           // now we have a copy of the before set in beforeset
           initready = 1;
      }
      catch(Exception e){
        Utils.displayExceptions(e,new Frame());
      }
    }
    
   public void actionPerformed(ActionEvent ae) {
        try{
            if (initready == 0) 
                return;
            // The combo index doubles as the index into tables and tableheading.
            int nTableNumber = jcombo_1.getSelectedIndex();
            if(ae.getSource() == jcombo_1) {
                
                // Headings are swapped too and the columns rebuilt, because the procedure list has
                // five columns and the other two have three.
                tableModel.setData((Vector) tables.elementAt(nTableNumber));
                tableModel.setHeading((Vector)tableheading.elementAt(nTableNumber));
                table.createDefaultColumnsFromModel();
                table.tableChanged(new TableModelEvent(tableModel));
                table.revalidate();
                table.repaint();
                // A selection on the previous tab no longer applies, so Properties is disabled
                // until a new row is selected.
                jcbproperties.setEnabled(false);
                
            }
            else
            if(ae.getSource() == jcbbind) {
                    // Opens the picker for the current category; the current scope or database
                    // chosen in it is read back later with getComboName.
                    AddLoginAppProcedure cAdd = new AddLoginAppProcedure(getFrame());
                    cAdd.init(MessageText.getString("MSG_EXEC_CLASS_OBJECTS_BINDED"),vso,
                                                        nTableNumber,getParentDialog().getBOItem().getProvider(),
                                                      getParentDialog().getBOItem().getParentContainer(),CV);
                    
                    ((Dialog)(((BOTabDialogBase)cAdd).getGO())).dispose();
                    // Close state 1 means the picker was confirmed; any other state adds nothing.
                    if (cAdd.getCloseState() == 1) {
                    jcbunbind.setEnabled(false);
                    jcbproperties.setEnabled(false);
                    int sel[] = cAdd.getSelected();

                    // Each picked row is copied, and rows already present with the same key are
                    // skipped, so binding the same object twice leaves one row.
                    for (int nCount = 0 ; nCount < sel.length ; nCount++) {
                      Vector addrow = cAdd.getSelectedRow(sel[nCount]);
                      addrow = (Vector)addrow.clone();
                      String str = cAdd.getComboName();
                      // Login and application rows take the form [name label, scope, category
                      // text]; procedure rows take the form [name label, picked type, procedure
                      // text, database, picked type], which is the layout CheckIfProcedureNotExist
                      // and onOk read.
                      if (nTableNumber == LOGIN_COMBO_CHOICE)
                      { 
                        if (CheckIfLoginNotExist(addrow,str))
                          {
                          Vector newRow = new Vector();
                          newRow.addElement((JLabel)addrow.elementAt(0));
                          newRow.addElement(str);
                          newRow.addElement(MessageText.getString("DISP_LOGIN_TEXT"));
                          tableModel.addRow(newRow);
                          ((Vector) tables.elementAt(nTableNumber)).addElement(newRow);
                          table.tableChanged(new TableModelEvent (tableModel) );
                         }
                      }
                      else if (nTableNumber == APPLICATION_COMBO_CHOICE)
                          {
                          if (CheckIfAppNotExist(addrow,str))
                          {
                          Vector newRow = new Vector();
                          newRow.addElement((JLabel)addrow.elementAt(0));
                          newRow.addElement(str);
                          newRow.addElement(MessageText.getString("MSG_APPLICATION"));
                          tableModel.addRow(newRow);
                          ((Vector) tables.elementAt(nTableNumber)).addElement(newRow);
                         table.tableChanged(new TableModelEvent (tableModel) );
                          }
                          }
                      else if (nTableNumber == PROCEDURE_COMBO_CHOICE)
                      {
                          if (CheckIfProcedureNotExist(addrow,str))
                          {
                          Vector newRow = new Vector();
                          newRow.addElement((JLabel)addrow.elementAt(0));
                          newRow.addElement((String)addrow.elementAt(1));
                          newRow.addElement(MessageText.getString("MSG_PROC_TYPE"));
                          newRow.addElement(str);
                          newRow.addElement((String)addrow.elementAt(1));
                          tableModel.addRow(newRow);
                          ((Vector) tables.elementAt(nTableNumber)).addElement(newRow);
                         table.tableChanged(new TableModelEvent (tableModel) );
                          }
                      }

                }

                    }
                // Apply is enabled even if the picker was cancelled.
                enableApplyButton(true) ;
                jcbproperties.setEnabled(false);
                table.clearSelection();

            } else if(ae.getSource() == jcbunbind) {
                
                // The table uses single selection, so this array holds at most one index.
                int noselectedrows[] = table.getSelectedRows();
                for(int i = 0 ; i < noselectedrows.length ; i++) {

                    tableModel.removeRow(noselectedrows[i]);
                    ((Vector) tables.elementAt(nTableNumber)).removeElementAt(noselectedrows[i]);

                }
                table.tableChanged(new TableModelEvent (tableModel) );
                jcbunbind.setEnabled(false);
                jcbproperties.setEnabled(false);
                table.clearSelection();
                enableApplyButton(true) ;
            } else if(ae.getSource() == jcbproperties) {
                    if(nTableNumber == LOGIN_COMBO_CHOICE)  {
                        // Logins is selected
                        int noselectedrows[] = table.getSelectedRows();
                        for(int i = 0 ; i < noselectedrows.length ; i++)  {
                            String  str  = ((JLabel)tableModel.getValueAt(noselectedrows[i],0)).getText();
                            // The server is reached as the parent of this VSO's parent; a fresh
                            // logins container is opened under it to find the login by name.
                            ServerVSO vso1 = (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
                            VSOBaseContainer vllocsvso = new LoginsCtrVSO(MessageText.getString("DNAME_LOGINS"), vso1) ;
                            vllocsvso.open(0);
                            LoginsCtrBO vllocsbo=new LoginsCtrBO(
                            getParentDialog().getBOItem().getProvider(),
                            getParentDialog().getBOItem().getParentContainer(), vllocsvso);
                            vllocsbo.Open(0);

                            // CV returns null when no item with this name is found in the opened
                            // container, and then no dialog is opened.
                            LoginBO bs = (LoginBO)CV.getSelectedItemProperties(vllocsbo,str);
                            // open the item's properties dialog
                            if (bs != null)
                               bs.OnCommand(1101, vllocsbo);
                        } // end of for
                    } else if (nTableNumber == PROCEDURE_COMBO_CHOICE) {
                        // Procedures are selected
                        int noselectedrows[] = table.getSelectedRows();
                        for(int i = 0 ; i < noselectedrows.length ; i++)   {
                            String  str  = ((JLabel)tableModel.getValueAt(noselectedrows[i],0)).getText();
                            // Column 3 holds the database name, used to build the database object
                            // whose stored-procedure container is searched.
                            String  str1  = (String)tableModel.getValueAt(noselectedrows[i],3);
                            ServerVSO vso1 = (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
                            DatabasesCtrVSO vspn = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"), vso1);
                            DatabaseVSO daos = new DatabaseVSO(str1, vspn);
                            VSOBaseContainer vp = new StoredProceduresCtrVSO(MessageText.getString("DNAME_STOREDPROCEDURE"), daos) ;
                            vp.open(0);
                            StoredProceduresCtrBO vpbo=new StoredProceduresCtrBO(getParentDialog().getBOItem().getProvider(),
                            getParentDialog().getBOItem().getParentContainer(), vp);
                            vpbo.Open(0);
                            StoredProcedureBO bs = (StoredProcedureBO)CV.getSelectedItemProperties(vpbo,str);
                            // open the item's properties dialog
                            if (bs != null)
                               bs.OnCommand(1101, vpbo);
                        } // end of for
                    }
                } // end of properties
        }
        catch(Exception e) {
            Utils.displayExceptions(e, parentDialog.getFrame());
        }
    }

   public void initComboBox() {
          // Item order must match the LOGIN, APPLICATION and PROCEDURE index constants.
          String app = MessageText.getString("DISP_LOGIN_TEXT");
          jcombo_1.addItem(app);
          app = MessageText.getString("MSG_APPLICATION");
          jcombo_1.addItem(app);
          app = MessageText.getString("MSG_PROC_TYPE");
          jcombo_1.addItem(app);
          jcombo_1.setSelectedIndex(0);
   } 

   public void initHeadings() {
      Vector loginheading = new Vector();
      loginheading.addElement(MessageText.getString("DISP_NAME_TEXT"));
      loginheading.addElement(MessageText.getString("MSG_SCOPE"));
      loginheading.addElement(MessageText.getString("MSG_TYPE"));
      // The login and application tables share one heading Vector, added twice, so both show the
      // same three columns.
      tableheading.addElement(loginheading);
      tableheading.addElement(loginheading);

      // Five headings for the procedure row layout, with the type label appearing in columns 2 and
      // 4.
      Vector stoHeading = new Vector();
      stoHeading.addElement(MessageText.getString("DISP_NAME_TEXT"));
      stoHeading.addElement(MessageText.getString("MSG_SCOPE"));
      stoHeading.addElement(MessageText.getString("MSG_TYPE"));
      stoHeading.addElement(MessageText.getString("DISP_DATABASE_TEXT"));
      stoHeading.addElement(MessageText.getString("MSG_TYPE"));
      tableheading.addElement(stoHeading);
   }

   public void initTable() throws Exception{
    // The VSO's table must be initialized before the three fill calls read from it.
    vso.initLoginApplicationProcedureTable();
    Vector l = vso.fillInitLogin();
    tables.addElement(l);
    l = vso.fillInitApplication();
    tables.addElement(l);
    l = vso.fillInitProcedure();
    tables.addElement(l);
   }

    public boolean onOk() {
        try{
            // A shallow copy: afterset holds the same row lists that tables holds.
            afterset = (Vector)tables.clone();

            
            //synch up the logins and the database
            Vector oldRows = (Vector)beforeset.elementAt(LOGIN_COMBO_CHOICE);
            Vector newRows = (Vector)afterset.elementAt(LOGIN_COMBO_CHOICE);
            for (int i = 0 ; i < oldRows.size() ; i++) { //given row of old data set
                Vector row = (Vector)oldRows.elementAt(i);
                String login = ((JLabel) row.elementAt(0)).getText();
                Vector sameRow = (Vector)oldRows.elementAt(i);
                String loc = (String)sameRow.elementAt(1);
                int foundIndex = -1;
                for (int j = 0 ; j < newRows.size() ; j++) {
                    Vector otherRow = (Vector)newRows.elementAt(j);
                    String l1 = ((JLabel) otherRow.elementAt(0)).getText();
                    Vector sameOtherRow = (Vector)newRows.elementAt(j);
                    String loc1 = (String)sameOtherRow.elementAt(1);
                    if (l1.compareTo(login) == 0)
                        // same login
                        if ((loc.compareTo(loc1)== 0))
                            // same location
                            foundIndex = j; 
                }
                // A row whose name and scope still match a new row is left alone; only removed
                // pairs reach the server.
                if (foundIndex == -1)
                    // no longer present: unbind
                    vso.unbindLogin(login,loc);                
            }            
            for (int i = 0 ; i < newRows.size() ; i++) {  // given row of new data set
                Vector row = (Vector)newRows.elementAt(i);
                String login = ((JLabel) row.elementAt(0)).getText();
                Vector sameRow = row;
                String loc = (String)sameRow.elementAt(1);
                int foundIndex = -1;
                for (int j = 0 ; j < oldRows.size() ; j++)  {
                    Vector otherRow = (Vector)oldRows.elementAt(j);
                    String l1 = ((JLabel) otherRow.elementAt(0)).getText();
                    Vector sameOtherRow = otherRow;
                    String loc1 = (String)sameOtherRow.elementAt(1);
                    if (login.compareTo(l1) == 0)
                        // same login
                        if ((loc1.compareTo(loc) == 0))
                           // same location
                           foundIndex = j;
                }
                if (foundIndex == -1)
                   {// newly added: bind
                   vso.bindLogin(login,loc);
                   }
            }
            // Applications use the same name-and-scope key as logins, with the application bind
            // and unbind calls.
            oldRows = (Vector)beforeset.elementAt(APPLICATION_COMBO_CHOICE);
            newRows = (Vector)afterset.elementAt(APPLICATION_COMBO_CHOICE);
            for (int i = 0 ; i < oldRows.size() ; i++) {
                // do the same confirmation to the oldRows and newRows
                Vector row = (Vector)oldRows.elementAt(i);
                String login = ((JLabel) row.elementAt(0)).getText();
                Vector sameRow = (Vector)oldRows.elementAt(i);
                String loc = (String)sameRow.elementAt(1);
                int foundIndex = -1;
                for (int j = 0 ; j < newRows.size() ; j++) {
                    Vector otherRow = (Vector)newRows.elementAt(j);
                    String l1 = ((JLabel) otherRow.elementAt(0)).getText();
                    Vector sameOtherRow = (Vector)newRows.elementAt(j);
                    String loc1 = (String)sameOtherRow.elementAt(1);
                    if (l1.compareTo(login) == 0)
                        if ((loc.compareTo(loc1)== 0)) // same location
                            foundIndex = j; 
                }
                if (foundIndex == -1)
                    // no longer present: unbind
                    vso.unbindApplication(login,loc);                
            }
            
            for (int i = 0 ; i < newRows.size() ; i++) {
                Vector row = (Vector)newRows.elementAt(i);
                String login = ((JLabel) row.elementAt(0)).getText();
                Vector sameRow = row;
                String loc = (String)sameRow.elementAt(1);
                int foundIndex = -1;
                for (int j = 0 ; j < oldRows.size() ; j++) {
                    Vector otherRow = (Vector)oldRows.elementAt(j);
                    String l1 = ((JLabel) otherRow.elementAt(0)).getText();
                    Vector sameOtherRow = otherRow;
                    String loc1 = (String)sameOtherRow.elementAt(1);
                    if (login.compareTo(l1) == 0)
                        if ((loc1.compareTo(loc) == 0))
                           // same location
                           foundIndex = j;
                }
                if (foundIndex == -1)
                   {
                   vso.bindApplication(login,loc);
                   }
            }


            // Procedures are keyed by name, database (column 3) and type (column 4), matching the
            // three arguments of the procedure bind and unbind calls.
            oldRows = (Vector)beforeset.elementAt(PROCEDURE_COMBO_CHOICE);
            newRows = (Vector)afterset.elementAt(PROCEDURE_COMBO_CHOICE);
            for (int i = 0 ; i < oldRows.size() ; i++) {
                // do the same confirmation to the oldRows and newRows
                Vector row = (Vector)oldRows.elementAt(i);
                String login = ((JLabel) row.elementAt(0)).getText();
                Vector sameRow = (Vector)oldRows.elementAt(i);
                String loc = (String)sameRow.elementAt(3);
                String type = (String)sameRow.elementAt(4);
                int foundIndex = -1;
                for (int j = 0 ; j < newRows.size() ; j++) {
                    Vector otherRow = (Vector)newRows.elementAt(j);
                    String l1 = ((JLabel) otherRow.elementAt(0)).getText();
                    Vector sameOtherRow = (Vector)newRows.elementAt(j);
                    String loc1 = (String)sameOtherRow.elementAt(3);
                    String type1 = (String)sameOtherRow.elementAt(4);
                    if (l1.compareTo(login) == 0)
                        if ((loc.compareTo(loc1)== 0)) // same location
                            if (type.compareTo(type1) == 0)
                                //same type
                                foundIndex = j; 
                }
                if (foundIndex == -1)
                    // no longer present: unbind
                    vso.unbindProcedure(login,loc,type);                
            }
            for (int i = 0 ; i < newRows.size() ; i++) {
                Vector row = (Vector)newRows.elementAt(i);
                String login = ((JLabel) row.elementAt(0)).getText();
                Vector sameRow = row;
                String loc = (String)sameRow.elementAt(3);
                String type = (String)sameRow.elementAt(4);
                int foundIndex = -1;
                for (int j = 0 ; j < oldRows.size() ; j++) {
                    Vector otherRow = (Vector)oldRows.elementAt(j);
                    String l1 = ((JLabel) otherRow.elementAt(0)).getText();
                    Vector sameOtherRow = otherRow;
                    String loc1 = (String)sameOtherRow.elementAt(3);
                    String type1 = (String)sameOtherRow.elementAt(4);
                    if (login.compareTo(l1) == 0)
                        if ((loc1.compareTo(loc) == 0))
                           if (type1.compareTo(type)==0)
                           // same location and type
                                foundIndex = j;
                }
                if (foundIndex == -1)
                   {
                   vso.bindProcedure(login,loc,type);
                   }
            }
            // Making the current lists the new baseline means a later onOk sends only changes made
            // after this one.
            beforeset.removeAllElements();
            for (int i = 0 ; i < afterset.size() ; i++) {
                // copy the after set onto beforeset
                Vector tt = (Vector)afterset.elementAt(i);
                Vector mm = new Vector();
                for (int j = 0 ; j < tt.size() ; j++ ) {
                    mm.addElement(((Vector)tt.elementAt(j)).clone());
                }
               beforeset.addElement(mm);
            }
            enableApplyButton(true) ;
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e,new Frame());
            // If a bind or unbind throws, beforeset keeps its old contents and false is returned
            // after the error is shown.
            return false;
        }
        return true;
    }

 }
