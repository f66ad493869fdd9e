/*
 * Shows the roles that are mutually exclusive with the edited role as a two-column table of name
 * and exclusivity type, and applies the edits on OK. The constructor loads the rows from the role
 * and copies them into beforeset. Adding and removing change only the table, the names offered in
 * selections and the role's entries through alterMemActChoice. onOk compares the table with
 * beforeset, calls dropExclusiveRole or addExclusiveRole for each row that differs, and then makes
 * the table the new baseline.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RoleVSO;
import sybase.scp.ase.so.RolesCtrVSO;
import sybase.scp.ase.so.ServerVSO;

/** Role Page 4
 *
 **/
class RolePropBOPage4 extends ASBOPageBase implements ActionListener{
	
	private RoleVSO vso;
        private JButton jbaddrole;
        private JButton jcbremove;
	/**
	 * Role names the add dialog can offer; a name leaves this vector when it is added and comes
	 * back when it is removed.
	 */
	Vector selections = new Vector();
	/**
	 * Table rows (each a vector of name and type) as last loaded or applied; onOk compares the
	 * table against them.
	 */
	Vector beforeset = new Vector();	
	Vector afterset = new Vector();
	JLabelTableModel tableModel;
	JTable table;
	private JScrollPane jscroll;
    private JButton propertiesButton;
    ContainerViewBO CV;
	
	/** Constructor
	 * @param obj Tab Dialog esitablishing this page part.
	 * @throws Exception generic exception.
	 */ 
	
	
	public RolePropBOPage4(BOTabDialogBase obj) throws Exception {

		super(obj, "prop.RolePropGOPage4",MessageText.getString("MSG_EXCLUSIVITY"));
		vso = (RoleVSO)(parentDialog.getVSO());	//role object
		jscroll = (JScrollPane) getField(_jlayout,"jscroll"); //scroll pane
        // The properties button is set up here, before OnInitDialog fetches the other two buttons.
        propertiesButton = (JButton)getField(_jlayout,"propertiesButton");
        propertiesButton.addActionListener(this);
		//perform initializations
        CV=new ContainerViewBO();
		OnInitDialog();
		
		Vector heading = new Vector();
		
		heading.addElement(MessageText.getString("MSG_ROLE_NAME"));
		heading.addElement(MessageText.getString("DISP_EXCLUSIVE_TYPE")); //colum headings
	
		//get exclusive roles vector
		Vector v1 = (Vector)vso.getEx().clone();
		
		
		// Each row of the cloned exclusive vector becomes one table row.
		tableModel = new JLabelTableModel(heading,v1);
		//create table
		table = new JTable(tableModel);
		
		//object renderer for the table cells
		table.setDefaultRenderer(new JLabel().getClass(),new MyCellRenderer());
		
		//add table to scroll pane
		jscroll.getViewport().setView(table);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		TableSelectionListener s1 = new TableSelectionListener() {
			public void deSelectAction() {
				jcbremove.setEnabled(false);
                propertiesButton.setEnabled(false);
			}
			public void selectAction() 
            { jcbremove.setEnabled(true);
                propertiesButton.setEnabled(true);			}
		};
		// No row is selected yet, so remove and properties start disabled.
		jcbremove.setEnabled(false);	
        propertiesButton.setEnabled(false);
		table.getSelectionModel().addListSelectionListener(s1);  //row selection listener
		
		// Row vectors are stored as the model returns them; onOk compares them by vector equality.
		for (int i = 0; i < tableModel.getRowCount(); i++) { 
				beforeset.addElement(tableModel.getRow(i));
		}	
	}


	/** Initialize Dialog
	 */

	public void OnInitDialog() {
		
		try {
			jbaddrole = (JButton)getField(_jlayout,"jbaddrole");
			jcbremove = (JButton)getField(_jlayout,"jcbremove");

			jbaddrole.addActionListener(this);
			jcbremove.addActionListener(this);
			
			// roles which can be made exclusive to this role
			selections = vso.getExclusiveAddItems();
			vso.SetEx();
			
		} catch (Exception e) {

				Utils.displayExceptions(e,new Frame());
		}
	}


	/** Handle Other events
	 * @param e Action Event
	 */

   
    public void actionPerformed( ActionEvent e ) {
        enableApplyButton(true);
        Object button = e.getSource();
        if( button==jbaddrole ) {
			 Vector asvect = new Vector();
			asvect.addElement(MessageText.getString("MSG_ROLE_NAME"));
			AddRoleExclusive asdr = new AddRoleExclusive(getFrame());
			
			String heading1 = MessageText.getString("MSG_EXCLUDE_ROLE_TO_ROLE");					
					
			// The dialog lists the names in selections; the indices it returns refer to that
			// vector.
			asdr.init(heading1,asvect,vso.getVectorToArray(selections));
			((Dialog)asdr.getGO()).dispose();
			if (asdr.getCloseState() == 1) {			//IF OK THEN
				
				if (asdr.getCloseState() == 1) {
					int asselected[] = asdr.getSelected(); //GET SELECTED
					for (int j=0; j < asselected.length; j++) {	
							String s = (String)selections.elementAt(asselected[j]);
							// rowByName builds the table row for the name, using the exclusivity
							// type chosen in the dialog.
							Vector v2 = vso.rowByName(s,asdr.getExclusiveType());
                            tableModel.addRow(v2);				
				 			table.tableChanged(new TableModelEvent(tableModel));		
							//alter the current exclusive entry for the role
							vso.alterMemActChoice(s,asdr.getExclusiveType());
							// The added name is taken out of selections so it is not offered
							// again.
							selections.removeElementAt(asselected[j]);
					 } 
				}
			}
        
        } 
		else if (button == jcbremove) {
			// With single selection this array holds at most one row.
			int row_selected[] = table.getSelectedRows();
			if (row_selected.length > 0) table.clearSelection();
			for (int i = 0; i < row_selected.length; i++) {
				
				Vector v = tableModel.getRow(row_selected[i]);
				// The removed name goes back into selections so it can be added again.
				selections.addElement((String)v.elementAt(0));
				tableModel.removeRow(row_selected[i]);
				
				// update the exclusive entries in the exclusive entries in the server
				//vector for this role				
				vso.alterMemActChoice((String)v.elementAt(0), MessageText.getString("MSG_UNDECIDED"));				
				}        	
				// The table is refreshed only if a row was actually removed.
				if (row_selected.length > 0)
				table.tableChanged(new TableModelEvent(tableModel));	
                jcbremove.setEnabled(false);
				propertiesButton.setEnabled(false);
				return;
				
		}
        else if(button == propertiesButton) {
           try{
                int selected[] = table.getSelectedRows();
            
                	for (int i = 0; i < selected.length; i++) { 
          
                    String roles  =(String)tableModel.getValueAt(selected[i], 0);    
                    
                    // The lookup matches the hierarchy page. The server is this role's
                    // grandparent, a new roles container is opened under it to find the selected
                    // role by name, and command 1101 is sent to that role.
                    ServerVSO svso = (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
                    
                    VSOBaseContainer roleCtr = new RolesCtrVSO(MessageText.getString("DNAME_ROLES"), svso);
                    roleCtr.open(0);
                    RolesCtrBO roleBO = new RolesCtrBO
                    (parentDialog.getBOItem().getProvider(), parentDialog.getBOItem().getParentContainer(), roleCtr);

                    roleBO.Open(0);
                    RoleBO newRole= (RoleBO)CV.getSelectedItemProperties(roleBO, roles);
                    
					if(newRole!=null){
						newRole.OnCommand(1101,roleBO);
					}                  
                }
            }catch (Exception e2) {
                    Utils.displayExceptions(e2,new Frame());
            }
        }
        
    }

	/** Handle Apply and Save buttons
	 * @return true if Operation was Successful
	 */

	public boolean onOk() {

		try {
			
			afterset = new Vector();
			for (int i = 0; i < tableModel.getRowCount(); i++) { 
				afterset.addElement(tableModel.getRow(i));
			}	
		
			for (int i = 0; i < beforeset.size(); i++)  {
					Vector v = (Vector)beforeset.elementAt(i);
					// Rows compare by Vector equality, so a row whose type changed counts as both
					// dropped and added. Only the name in column 0 is passed on; the type is not.
					if (!(afterset.contains(v))) {
						vso.dropExclusiveRole(vso.getName(),(String)v.elementAt(0));	
					}	
			}

			for (int i = 0; i < afterset.size(); i++) {
					Vector v = (Vector)afterset.elementAt(i);
					if (!(beforeset.contains(v))) {
						vso.addExclusiveRole(vso.getName(),(String)v.elementAt(0));	
					}	
			}

			// The table becomes the baseline for the next apply; if an exception is thrown, the
			// baseline stays as it was and false is returned.
			beforeset = new Vector();
			for (int i = 0; i < tableModel.getRowCount(); i++) { 
				beforeset.addElement(tableModel.getRow(i));
			}	
			return true;

		} catch (Exception e) {
			
				Utils.displayExceptions(e,new Frame());
				return false;
		}
    }
}
