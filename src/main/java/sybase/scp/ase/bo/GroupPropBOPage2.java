/*
 * Provides the tab of the group properties dialog that manages the group's member users.
 * onInitDialog builds the table from the VSO's current members, saves a snapshot in beforeset and
 * keeps the candidate users in selections. The Add and Remove buttons move rows between selections
 * and the table without touching the server. onOk compares the table against the snapshot and
 * calls ChangeGroup once for each user that was added or removed. The PUBLIC group's membership is
 * shown read-only, with Add and Remove disabled, while Properties still opens a member user's own
 * dialog.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.GroupVSO;
import sybase.scp.ase.so.UsersCtrVSO;

class GroupPropBOPage2 extends ASBOPageBase 
                       implements ActionListener {

    public GroupPropBOPage2(BOTabDialogBase dlg) 
        throws SCException 
    {
      super(dlg, "prop.GroupPropGOPage2", 
            MessageText.getString("DNAME_USERS"));
    
      jbadd = (JButton) getField(_jlayout,"jbadd");
      jcbremove = (JButton) getField(_jlayout,"jcbremove");
      jscrollp_1 = (JScrollPane) getField(_jlayout, "jscrollp_1");

      // For "Properties"
      jcb_properties = (JButton)getField(_jlayout,"jcb_properties");
      jcb_properties.addActionListener(this);
      CV = new ContainerViewBO();

       
      // If Public is selected disable
      if(vso.getGroupName().compareTo(MessageText.getString("MSG_PUBLIC")) == 0 )
      {
         jbadd.setEnabled(false);
         jcbremove.setEnabled(false);
      }

      // Disable the remove button always when the dialog is activated at first.
      jcbremove.setEnabled(false);

      // For properties
      jcb_properties.setEnabled(false);

      // add action listners
      jbadd.addActionListener(this);
      jcbremove.addActionListener(this);

    }
    private GroupVSO vso = (GroupVSO) (parentDialog.getVSO());
    /**
     * Candidate users who are not in the table; each entry is a Vector row whose element 0 is the
     * user name.
     */
    private Vector selections;
    
    /**
     * beforeset is the membership at load time or at the last successful OK, and afterset is what
     * the table holds when OK is pressed.
     */
    Vector beforeset;
    Vector afterset;
    
    private JButton jbadd, jcbremove;
    private JScrollPane jscrollp_1;

    // For "Properties"   
    private ContainerViewBO CV;

    JLabelTableModel tableModel ;
    JTable table ;
    
    JButton jcb_properties;
    
    // Handles the "Add", "Remove" and "Properties" buttons
     public void actionPerformed(ActionEvent ae){

         if(ae.getSource() == jbadd) { 

                Vector heading = new Vector();
                heading.addElement(MessageText.getString("MSG_USER_NAME"));
                heading.addElement(MessageText.getString("MSG_GROUP_NAME"));
                AddPageDialog add_dlg =new AddPageDialog (
                                        (getFrame() ));
	            add_dlg.init (MessageText.getString( "MSG_ADD_USER_GROUP" ) ,
                                MessageText.getString( "ASSIGN_USER_TO_GROUP"),
                                heading,selections);
                
                ((Dialog) add_dlg.getGO()).dispose();
                                 
                // Rows are moved only when the dialog closes with state 1; for any other state,
                // only the selection reset below runs.
                if(add_dlg.getCloseState() == 1) {

                   int[] selected = add_dlg.getSelected();

                   if(selected.length > 0){ 
                    enableApplyButton(true);
                   }
                     
                   Vector temp_vector ;
                   for(int cnt=0;cnt< selected.length;cnt++ ) {
                      temp_vector = (Vector) selections.elementAt(selected[cnt]);
                      String name = (String) temp_vector.elementAt(0);

                      // rowbyName builds the table row for the chosen name, and the matching
                      // candidate is then dropped from selections.
                      tableModel.addRow(vso.rowbyName(name));
                      table.tableChanged(new TableModelEvent(tableModel));
                      selections.removeElementAt(selected[cnt]);
                   }


                }

                // Both paths end with no selected row, so Remove and Properties are disabled until
                // the user selects again.
                table.clearSelection();
                jcbremove.setEnabled(false);
                jcb_properties.setEnabled(false);
                
           } else {
         	if (ae.getSource() == jcbremove) {

                   // onInitDialog sets single selection, so selected holds at most one index.
                   int[] selected = table.getSelectedRows();
                   Vector temp_vector;
                   
                   for(int cnt=0;cnt< selected.length;cnt++){

                       temp_vector = tableModel.getRow(selected[cnt]);

                       // The removed user goes back into the candidate list as a row from
                       // rowbyNamePublic, so the Add dialog can offer it again.
                       selections.addElement(vso.rowbyNamePublic((
                                 (String) temp_vector.elementAt(0))));
                       
                       tableModel.removeRow(selected[cnt]);
                       table.tableChanged(new TableModelEvent(tableModel));

                       temp_vector = null;
                   }                 


                   if(selected.length > 0){ 
                        enableApplyButton(true);

                            
                   }

                   table.clearSelection();
                   jcbremove.setEnabled(false);
                   jcb_properties.setEnabled(false);

               } else if (ae.getSource() == jcb_properties) {


                   try {
                        String selectedUserName;
                        int[] selectedRows = table.getSelectedRows();

                                // For each selected name, a new users container is built for the
                                // database two parents above the group and opened, so that the
                                // user's business object can be found by name.
                                for(int i = 0; i < selectedRows.length; i++) {

                                    // Get the UserName selected from table.
                                    selectedUserName = (String) tableModel.getValueAt(selectedRows[i], 0);

                                    // Get the database two levels above the group.
                                    DatabaseVSO dvso = (DatabaseVSO) ((VSOBase) vso).getVSOforParent().getVSOforParent();

                                    // Create the UserCtrVSO.
                                    VSOBaseContainer _usersContainer = new UsersCtrVSO(MessageText.getString("DNAME_USERS"),
                                            dvso);
                                    _usersContainer.open(0);


                                    // UseCtrBO.
                                    UsersCtrBO userctrbo = new UsersCtrBO(getParentDialog().getBOItem().getProvider(),
                                            getParentDialog().getBOItem().getParentContainer(),
                                            _usersContainer);
                                    userctrbo.Open(0);
                                    
                                    // To get the UserBO for a selected UserName in the table.
                                    UserBO selectedUserBO = (UserBO) CV.getSelectedItemProperties(userctrbo,selectedUserName);
              
                                    // create UserProperties Dialog for the Selected UserBO.
                                    if (selectedUserBO != null)
                                    selectedUserBO.OnCommand(1101,userctrbo);

                                }
                 
                    } catch (Exception e) {
                        Utils.displayExceptions(e,getFrame());
                    }
      

                 
                 
                 
             } 
             
           }

     }

   

    /**
     * Creates selections, tableModel and table, which the button handlers use, so this must run
     * before any button event is handled.
     */
    public void onInitDialog() {
        
        try {
            Vector column = new Vector();
            column.addElement(MessageText.getString("MSG_USER_NAME"));

            selections = vso.FillDialogList();
            // The member list is cloned, a shallow Vector copy, so adding and removing table rows
            // does not change the list the VSO returned.
            Vector rows = (Vector)vso.FillTableList().clone();
            
             tableModel = new JLabelTableModel(column, rows);
             table = new JTable(tableModel);

             TableSelectionListener listener = new TableSelectionListener() {
                     public void deSelectAction() {
                            jcbremove.setEnabled(false);
                            jcb_properties.setEnabled(false); // disable properties
                     }
                     public void selectAction() {
                            // Remove is enabled on selection only when the group is not PUBLIC,
                            // while Properties is always enabled.
                            jcbremove.setEnabled(vso.getGroupName().compareTo(MessageText.getString("MSG_PUBLIC")) != 0);
                            jcb_properties.setEnabled(true); // enable properties
                     }
              };

             table.getSelectionModel().addListSelectionListener(listener);

             JLabel templabel;
             MyCellRenderer renderer ;

             // Construct the dummy label
             templabel = new JLabel();
             Class cl = templabel.getClass();
             renderer = new MyCellRenderer(); 
             table.setDefaultRenderer( cl, renderer );
             jscrollp_1.getViewport().setView(table);
             table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // Remember the initial set so we can diff on 'ok' to see what
            // changed.
            beforeset = new Vector();
            afterset = new Vector();
            Vector temp_vector;

             for(int cnt=0;cnt < tableModel.getRowCount();cnt++) {
                   temp_vector = tableModel.getRow(cnt);
                   beforeset.addElement(temp_vector);         
             }
             
             setInitOK(true); 
         } catch (SQLException e) {
             Utils.displayExceptions(e,getFrame());
             setInitOK(false);
         }
    }    

    /**
     * If initialization failed, OK returns true and closes without sending any changes.
     */
    public boolean onOk() {
        
        if (!getInitOK()) return true;
        
        try {
            // Update the field/s - diff the afterset from the beforeset
            // and see what changed.
            int i;
            Vector temp_vector;
            
            // Get the afterset
            afterset = new Vector();
            for (i = 0;i < tableModel.getRowCount(); i++) {
                temp_vector = tableModel.getRow(i);
                afterset.addElement(temp_vector);  
            }
            
            // contains compares rows by equals, element by element, e.g. before {a,b} and after
            // {b,c} calls ChangeGroup("a", true) for the removal, then ChangeGroup("c", false) for
            // the addition.
            for (i = 0;i < beforeset.size();i++) {
               temp_vector = (Vector) beforeset.elementAt(i);
               if (!afterset.contains(temp_vector)) {
                  vso.ChangeGroup(((String) (temp_vector.elementAt(0))), true); 
               }
            }
            
            for (i = 0;i < afterset.size(); i++) {
               temp_vector = (Vector) afterset.elementAt(i);
               if (!beforeset.contains(temp_vector)) {
                 vso.ChangeGroup(((String) (temp_vector.elementAt(0))), false);
               }
            }     
                  
            // The new snapshot is taken only when every ChangeGroup call succeeded, so a later OK
            // doesn't resend the same changes.
            beforeset = new Vector();
            for (i = 0;i < tableModel.getRowCount(); i++) {
                temp_vector = tableModel.getRow(i);
                beforeset.addElement(temp_vector);  
            }     
        } catch (SQLException e) {
            // On an SQLException, OK returns false and the dialog stays open, and calls that
            // already succeeded are not rolled back.
            Utils.displayExceptions(e,getFrame());
            return false;
        }

        return true;
    }

}
