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
import sybase.scp.ase.so.LoginsCtrVSO;
import sybase.scp.ase.so.RoleVSO;
import sybase.scp.ase.so.ServerVSO;

/**
 * This class takes care of the Logins page in 
 * the Roles Properties dialog.
 */
class RolePropBOPage2 extends ASBOPageBase implements ActionListener
{
    private RoleVSO vso; // reference to a role VSO
    
    private JButton jbadd;              // reference to the 'Add' button
    private JButton jcbremove;          // reference to the 'Remove' button
    private JButton jcbsetdefault;      // reference to the 'Set Default' button
    private JButton jcbunsetdefault;    // reference to the 'Unset Default' button

    /**
     * These are the logins that can still be added. Names move between this vector and the table
     * as rows are added or removed.
     */
    Vector selections = new Vector();     // used to store values selected from the multi-pick list
    
    /**
     * Holds the login names in the table as last saved. onOk compares it with afterset to decide
     * grants and revokes.
     */
    Vector beforeset= new Vector();       // a combination of the defaulty and non default users
    Vector afterset= new Vector();

    JLabelTableModel tableModel;          // our model
    JTable table;                         // our jtable
    private JScrollPane jscroll; 
    
    Vector heading = new Vector();
    
    private JButton propertiesButton; //The properties button
    private ContainerViewBO CV; 
	
	// CONSTRUCTORs 
	/**
	* The constructor for this class.
	*/
	public RolePropBOPage2(BOTabDialogBase tabView)
        throws Exception
	{
	    super(tabView, 
	        "prop.RolePropGOPage2", 
	        MessageText.getString("DNAME_LOGINS"));
	    
	    vso = (RoleVSO)parentDialog.getVSO();
	    
	    // Get reference to Swing and JFC components
	    jscroll = (JScrollPane) getField(_jlayout, "jscroll");
        propertiesButton = (JButton)getField(_jlayout, "propertiesButton");
	    propertiesButton.addActionListener(this);
        // Used by the Properties button to find the LoginBO for a login name.
        CV = new ContainerViewBO(); 
            
	    // call the appropriate init routine	
	    OnInitDialog();
        
        // fill out the heading of the table
        heading.addElement(MessageText.getString("DISP_LOGIN_TEXT"));
        heading.addElement(MessageText.getString("DISP_ACTIVEBYDEFAULT_TEXT"));
        
        // clone the logins vector for the table model
        Vector data = (Vector)vso.getLogins().clone();
        
        // create the table
        tableModel = new JLabelTableModel(heading, data);
        table = new JTable(tableModel); 
        // The renderer applies to every column whose model class is JLabel.
        table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
        jscroll.getViewport().setView(table);        
        // With single selection, the loops over selected rows below see at most one index.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        // add the elements of the vector into another vector
        for (int i = 0; i < tableModel.getRowCount(); i++)
		{
			// Column 0 holds the login name.
			beforeset.addElement((String)tableModel.getRow(i).elementAt(0));
        }
        
        // Called here and after each save in onOk. onOk compares GetRoleStatus with
        // GetOldRoleStatus to find logins whose default status changed.
        vso.copyHashtable();
        
        // set those buttons that should be disabled as initially disabled
        jcbremove.setEnabled(false);
        jcbsetdefault.setEnabled(false);
        jcbunsetdefault.setEnabled(false);
        propertiesButton.setEnabled(false);
        
		// here, we handle controlling the enabledness of the remove, properties
		// and default buttons according to the row selection
		TableSelectionListener tsl = new TableSelectionListener()
		{
			public void deSelectAction()
			{
				// Remove and Properties need a selected row, so they are turned off whenever the
				// selection is lost.
				jcbremove.setEnabled(false);
                propertiesButton.setEnabled(false);
				
				// if this is the default row, disable the setdefault button and
				// enable the set non-default button
				if(isDefaultRole())
				{
					jcbsetdefault.setEnabled(false);
					jcbunsetdefault.setEnabled(true);
				}
				// if this is not the default row, disable both the setdefault and
				// the set non-default buttons
				else
				{
					jcbsetdefault.setEnabled(false);
					jcbunsetdefault.setEnabled(false);
				}
			}
			
			// this is a helper method developed to reduce the amount of code necessary
			// it returns true if the role is active by default for the selected login
			private boolean isDefaultRole()
			{
				if (table.getSelectedRow() < 0)
					return false;
				Vector row = tableModel.getRow(table.getSelectedRow());
				// A row with only a name column counts as not default. Otherwise column 1 must
				// hold exactly the localized MSG_YES text.
				if (row.size() > 1)
				{
					String defaultStr = (String) row.elementAt(1);
					if(MessageText.getString("MSG_YES").equals(defaultStr))
						return true;
				}
				return false;
			}
			
			// this method is called when you select a row
			public void selectAction()
			{
				jcbremove.setEnabled(true);
                propertiesButton.setEnabled(true);
				
				// if this is the default row, disable the setdefault button and
				// enable the set non-default button
				if(isDefaultRole())
				{
					jcbsetdefault.setEnabled(false);
					jcbunsetdefault.setEnabled(true);
				}
				// if this is not the default row, enable the setdefault button and
				// disable the set non-default button
				else
				{
					jcbsetdefault.setEnabled(true);
					jcbunsetdefault.setEnabled(false);
				}
			}
		};
		// add the anonymous listener to the table's selection model
		table.getSelectionModel().addListSelectionListener(tsl);  
        
	}
	
    /** 
     * This function initializes the mandatory/required fields to be used by the controls.
     */
	public void OnInitDialog()
	{
		try
		{
            // Get reference to Swing and JFC components
            jbadd = (JButton) getField(_jlayout, "jbadd");        
            jcbremove = (JButton) getField(_jlayout, "jcbremove");
            
            jcbsetdefault = (JButton) getField(_jlayout, "jcbsetdefault");
            jcbunsetdefault = (JButton) getField(_jlayout, "jcbunsetdefault");
            
            // Add ActionListener to UI components.
            jbadd.addActionListener(this);            
            jcbremove.addActionListener(this);
            
            jcbsetdefault.addActionListener(this);
            jcbunsetdefault.addActionListener(this);
			
			vso.SetRoleStatus ();
            // Candidates for Add come from the role object.
            selections = vso.getAddItems();
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e,new Frame()); 
        }    
    }
	
   /**
    * Action listener for all buttons on this page.
    * @param evt  an action event
    */
    public void actionPerformed(ActionEvent evt) 
	{
		// Every button marks the page as changed, including Properties.
		enableApplyButton(true);
        Object objSource = evt.getSource();
		
		// check to see if "Add.." button was pressed
		if(objSource == jbadd)
		{ 
			// create the dialog
			AddPageDialog modDlg = new AddPageDialog(getFrame());
			// initially disable the dialog's button and turn on its default table listener
			modDlg.enableButton(false, 1);
			modDlg.enableDefaultTableListener(1);
            
			// init the dialog with appropriate data 
			modDlg.init(MessageText.getString("MSG_ADD_ROLE_LOGIN"),
                        MessageText.getString("MSG_ADD_LOGIN_TO_ROLE"),
					    heading, vso.getVectorToArray(selections));	

			((Dialog)modDlg.getGO()).dispose();
			if (modDlg.getCloseState() == 1)
			{
				// get the selections made by the user
				int[] selected = modDlg.getSelected();

				// collect the chosen names first, since removing from "selections"
				// shifts the positions of the remaining elements
				String[] names = new String[selected.length];
				// For example, with selections [a, b, c] and picks 0 and 2, removing "a" first
				// would shift "c" to index 1; resolving all names first avoids this.
				for (int j = 0; j < selected.length; j++)
					names[j] = (String)selections.elementAt(selected[j]);

				// the user could have chosen from the multipick list - so we 
				// must add each chosen value to the table
				for (int j = 0; j < selected.length; j++)
				{
					String name = names[j];
						
					// add the row to the table model first
					tableModel.addRow(vso.rowByName(name));
					table.tableChanged(new TableModelEvent(tableModel));
					// now remove the selected element from "selections"
					selections.removeElement(name);
				}
                
                modDlg.disableDefaultTableListener(1);
                
				if(selected.length > 0)table.clearSelection();
				// disable the remove/setdefaults button
				jcbremove.setEnabled(false);	
                propertiesButton.setEnabled(false);
				
				jcbsetdefault.setEnabled(false);
				jcbunsetdefault.setEnabled(false);
			}
		}
		// check to see if "Remove" button was pressed
		else if(objSource == jcbremove)
		{		
			// get the selected rows from the table
			int[] rowsSelectedForRemoval = table.getSelectedRows();
			
			// clear the table selection
			if(rowsSelectedForRemoval.length > 0)table.clearSelection();
			
			// remove the rows from the table individually and put the
			// names back into "selections"
			for(int x = 0; x < rowsSelectedForRemoval.length; x++)
			{
				// first get the row out of the table before we actually remove it
				Vector rowData = tableModel.getRow(rowsSelectedForRemoval[x]);
				// The index is taken before removeRow. With single selection there is only one, so
				// the row shift after removal cannot affect a later iteration.
				String nameToAddBackIn = (String)rowData.elementAt(0);
                
				// add back the name to the vector of logins that can be added
				selections.addElement(nameToAddBackIn);
					
				// now remove the row from the tablemodel
				tableModel.removeRow(rowsSelectedForRemoval[x]);
				rowData = null;
			}
			
			// if we removed anything, fire the table model
			// (triggers lives updating)
			if(rowsSelectedForRemoval.length > 0)table.tableChanged(new TableModelEvent(tableModel));
			// disable the remove button as we have removed all selections (now nothing is selected)
			jcbremove.setEnabled(false);
            
            propertiesButton.setEnabled(false);
			
			jcbsetdefault.setEnabled(false);
			jcbunsetdefault.setEnabled(false);
		} // end -- removing a value from the jtable/list
		
		// check to see if the user has made a value the default
		else if(objSource == jcbsetdefault)
		{ 
			// first get the user name that was made default
			String defaultname = (String)(tableModel.getRow(table.getSelectedRow())).elementAt(0);
			// now alter the status for this role for the particular login
			vso.AlterRoleStatus(defaultname,MessageText.getString("MSG_YES"));

			// now set the 2nd colum to have the string value
			tableModel.setValueAt(MessageText.getString("MSG_YES"), table.getSelectedRow(), 1);			
			// fire the event to manage live updating
			table.tableChanged(new TableModelEvent(tableModel));	
			
			// disable the set default button
			jcbsetdefault.setEnabled(false);
			// A login that is already default can only be unset.
			jcbunsetdefault.setEnabled(true);
		}
		
		else if (objSource == jcbunsetdefault)
		{
			// first get the user name that was made non-default
			String defaultname = (String)(tableModel.getRow(table.getSelectedRow())).elementAt(0);
			// now alter the status for this role for the particular login
			vso.AlterRoleStatus(defaultname,MessageText.getString("MSG_NO"));

			// now set the 2nd colum to have the string value
			tableModel.setValueAt(MessageText.getString("MSG_NO"), table.getSelectedRow(), 1);			
			// fire the event to manage live updating
			table.tableChanged(new TableModelEvent(tableModel));	
			
			// toggle the buttons (enable & disable thes set/remove default button)
			jcbsetdefault.setEnabled(true);
			// A login that is not default can only be set.
			jcbunsetdefault.setEnabled(false);
		}
		else if( objSource == propertiesButton )
		{
            try {
                int[] rows = table.getSelectedRows();
                for (int i = 0; i < rows.length; i++)
                {
                    // Column 0 holds the login name.
                    String userName = (String)tableModel.getValueAt(rows[i], 0);                    
                    
                    // The server object sits two levels above the role.
                    ServerVSO svso = (ServerVSO)(((VSOBase)vso).getVSOforParent()).getVSOforParent();
                    
                    // A fresh logins container is opened for each selected row to look up the
                    // login by name.
                    VSOBaseContainer loginCtr = new LoginsCtrVSO(MessageText.getString("DNAME_LOGINS"), svso);
                    loginCtr.open(0);
                    
                    LoginsCtrBO loginCtrBO = new LoginsCtrBO(getParentDialog().getBOItem().getProvider(),
                                                             getParentDialog().getBOItem().getParentContainer(),
                                                             loginCtr);
                    loginCtrBO.Open(0);

                    LoginBO loginBO = (LoginBO)CV.getSelectedItemProperties(loginCtrBO, userName);
                    // A login that is not found in the container is skipped without a message.
                    if( loginBO != null )
                        loginBO.OnCommand(1101, loginCtrBO);
                    
                }
            }
            catch (Exception ex) {
                Utils.displayExceptions(ex,new Frame()); 
            }
        }
	}
	
   /**
    * This method is called when the user presses the OK button
    * on the dialog.
    */
	public boolean onOk()
	{
	   
		try
		{
			// Rebuilt on every OK so it reflects the table as it is now.
			afterset = new Vector(); 

			// add the data in the table to another vector 
			for (int i = 0; i < tableModel.getRowCount(); i++)
			{
				afterset.addElement((String)tableModel.getRow(i).elementAt(0));
			}	    
			
			// Example: before {a, b} and after {b, c} revokes a, grants c, and checks b for a
			// change in default status.
			for (int i = 0; i < beforeset.size(); i++)
			{
				String s = (String)beforeset.elementAt(i);
			
				if (!afterset.contains(s))
                {
                    vso.revokeRole(vso.getRoleName(), s);
                } 
            }
				
			for (int i = 0; i < afterset.size(); i++)
			{
				String s = (String)afterset.elementAt(i);
					
				if (!beforeset.contains(s))
				{
                    vso.grantRole(((VSOBase)vso).getName(),s);
        
					// A newly granted login is made default only if its status was set to MSG_YES
					// on this page.
					if (vso.GetRoleStatus(s).compareTo(MessageText.getString("MSG_YES")) == 0)
					{	       
				
						vso.setDefaultRole(((VSOBase)vso).getName(),s);
					}
				}

			}
			// Logins present both before and after are altered only when their status differs from
			// the snapshot.
			for (int i = 0; i < afterset.size(); i++)
			{
				String page = null;
				String s = (String) afterset.elementAt(i);
				for (int j = 0; j < beforeset.size(); j++)
				{
					String k = (String) beforeset.elementAt(j);
					if (k.equals(s))
					{
						page = k;
						String status = vso.GetRoleStatus(k);
						String oldstatus = vso.GetOldRoleStatus(k);
						if (!status.equals(oldstatus))
						{
							vso.AlterRole(((VSOBase)vso).getName(),page);
						}
					}
				}   
				
			}

			// the table contents are now the saved state
			beforeset.removeAllElements();
			// Resets the baseline, so a second OK does not repeat the grants and revokes.
			for (int i = 0; i < tableModel.getRowCount(); i++)
			{
				beforeset.addElement((String)tableModel.getRow(i).elementAt(0));
			}

			vso.copyHashtable();
		}
		
		catch(Exception e)
		{
			Utils.displayExceptions(e,new Frame());
			// On failure the baseline is not reset, so the next OK compares against the old
			// baseline again.
			return false;
		}
		
		return true;
	}
	
}
