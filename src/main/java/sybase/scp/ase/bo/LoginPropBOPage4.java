/*
 * Edits which roles are granted to a login and which of them are active by default, keeping the
 * grant changes in a table until OK. onInitDialog loads the granted roles into the table, fetches
 * the roles still available to add into selections, and records the table's names in beforeset.
 * The add and remove buttons move names between selections and the table. The set and unset
 * buttons change the default flag in column 1 and in the VSO at once. onOk compares the table with
 * beforeset to revoke, grant or alter roles, then resets that snapshot so a later OK applies only
 * newer edits.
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

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LoginVSO;
import sybase.scp.ase.so.RolesCtrVSO;
import sybase.scp.ase.so.ServerVSO;

class LoginPropBOPage4 extends ASBOPageBase implements ActionListener
{
  private LoginVSO vso;
  private JButton		     
  jbaddrole,
    jcbremove,
    jcbsetdefault,
    jcbunsetdefault;
  /**
   * Role names that can still be added. onInitDialog fills it, and names return to it as rows are
   * removed from the table.
   */
  Vector selections = new Vector();
  /**
   * Role names in the table when the page was set up or last saved; onOk compares the table
   * against it.
   */
  Vector beforeset  = new Vector();
  /**
   * Role names in the table at the moment of OK; it is rebuilt on every call.
   */
  Vector afterset   = new Vector();
  JLabelTableModel  tableModel;
  JTable   table;
  private JScrollPane jscroll;
  /**
   * Column titles shared by the table and the add dialog.
   */
  Vector heading = new Vector();
  JButton jcbproperties;
  private ContainerViewBO CV;

  public LoginPropBOPage4(BOTabDialogBase pDialog) throws SCException
    {
      super(pDialog, "prop.LoginPropGOPage4", MessageText.getString("DNAME_ROLES"));
	
	
      vso = (LoginVSO)parentDialog.getVSO();
	  CV = new ContainerViewBO();
	  
      jscroll = (JScrollPane)getField(_jlayout, "jscroll");
      jcbproperties = (JButton)getField(_jlayout, "jcbproperties");
      jbaddrole = (JButton)getField(_jlayout, "jbaddrole");
      jcbremove = (JButton)getField(_jlayout, "jcbremove");
      jcbsetdefault = (JButton)getField(_jlayout, "jcbsetdefault");
      jcbunsetdefault = (JButton)getField(_jlayout, "jcbunsetdefault");

      jcbproperties.addActionListener(this);
      jbaddrole.addActionListener(this);
      jcbremove.addActionListener(this);
      jcbsetdefault.addActionListener(this);
      jcbunsetdefault.addActionListener(this);
      heading.addElement(MessageText.getString("MSG_ROLE_NAME"));
      heading.addElement(MessageText.getString("DISP_ACTIVEBYDEFAULT_TEXT"));	 
    }

  public void actionPerformed(ActionEvent e)
    {
      // Apply is enabled for every button, including properties, before the source is checked.
      enableApplyButton(true);
      Object source = e.getSource();
      
      if (source == jbaddrole)
	{
	  AddPageDialog dialog = new AddPageDialog(getFrame());
	  // The add dialog is offered only the roles in selections, passed as an array.
	  dialog.init(MessageText.getString("MSG_ADD_ROLE_LOGIN"), MessageText.getString("MSG_ADD_ROLE_TO_LOGIN"), heading, vso.getVectorToArray(selections));
	  ((Dialog)dialog.getGO()).dispose();
	  
	  if(dialog.getCloseState()==1)
	    {
	      int[] selected = dialog.getSelected();

	      for(int i=0; i<selected.length; i++)
		{
		  // The dialog's indices refer to selections, because that is the list it was shown.
		  String str = (String)selections.elementAt(selected[i]);

		  tableModel.addRow(vso.rowByName(str));
		  table.tableChanged(new TableModelEvent(tableModel));
		  // Each added name leaves selections so it is not offered again.
		  selections.removeElementAt(selected[i]);
		}
	      if (selected.length > 0)
		table.clearSelection();

	      // After the table changes, all row buttons stay disabled until a new selection is made.
	      jcbremove.setEnabled(false);
	      jcbproperties.setEnabled(false);
	      jcbsetdefault.setEnabled(false);
	      jcbunsetdefault.setEnabled(false);
	      
	    }
	}
      else if (source == jcbremove)
	{
	  int[] removed = table.getSelectedRows();

	  for(int i=0; i<removed.length; i++)
	    {
	      Vector row = tableModel.getRow(removed[i]);

	      // The removed role's name goes back to selections so it can be added again before OK.
	      selections.addElement((String)row.elementAt(0));
	      tableModel.removeRow(removed[i]);
	      table.tableChanged(new TableModelEvent(tableModel));
	      row = null;
	    }

	  jcbremove.setEnabled(false);
	  jcbproperties.setEnabled(false);
	  jcbsetdefault.setEnabled(false);
	  jcbunsetdefault.setEnabled(false);
	 
	}
      else if (source == jcbsetdefault)
          {
           // The selection listener enables this button only while a row is selected, so
           // getSelectedRow is expected to be valid here.
           String str = (String)tableModel.getRow(table.getSelectedRow()).elementAt(0);

           // The flag is recorded in the VSO and mirrored in column 1. onOk later checks each kept
           // role's status against its old status.
           vso.AlterRoleStatus(str, MessageText.getString("MSG_YES"));
           tableModel.setValueAt(MessageText.getString("MSG_YES"), table.getSelectedRow(), 1);
           table.tableChanged(new TableModelEvent(tableModel));
           // Swapping the two buttons leaves only the opposite action available.
           jcbsetdefault.setEnabled(false);
           jcbunsetdefault.setEnabled(true);
        }
      else if (source == jcbunsetdefault)
        {
          String str = (String)tableModel.getRow(table.getSelectedRow()).elementAt(0);

	  vso.AlterRoleStatus(str, MessageText.getString("MSG_NO"));
          tableModel.setValueAt(MessageText.getString("MSG_NO"), table.getSelectedRow(), 1);
          table.tableChanged(new TableModelEvent(tableModel));
	  jcbsetdefault.setEnabled(true);
          jcbunsetdefault.setEnabled(false);
         }
      
      else if (source == jcbproperties)
      		{
		        try
		        {
		          int[] selections = table.getSelectedRows();
		
				  for (int i=0; i<selections.length;i++)
		             {
		               String rolename = (String) tableModel.getValueAt(selections[i], 0);
		
		               // The server VSO is reached as the grandparent of the login VSO.
		               ServerVSO server = (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
		               VSOBaseContainer roleContainer = new RolesCtrVSO(MessageText.getString("DNAME_SEGMENTS"), server);
		               roleContainer.open(0);
		
		          
		               RolesCtrBO roleCtrBO = new RolesCtrBO(((BOPageBase)this).getParentDialog().getBOItem().getProvider(), ((BOPageBase)this).getParentDialog().getBOItem().getParentContainer(), roleContainer);
			           roleCtrBO.Open(0);
		
		               // If no role comes back for the name, no command is issued.
		               RoleBO roleBO = (RoleBO) CV.getSelectedItemProperties(roleCtrBO, rolename);
				       if (roleBO!= null)
						roleBO.OnCommand(1101, roleCtrBO);
		             }
		        }
		       catch (Exception ex)
		        {
		  		Utils.displayExceptions(ex, parentDialog.getFrame());
		        }	
      		
          }
     
    }


  public void onInitDialog()
  {
   try
     {
       vso.SetRoleStatus();

	   // selections is replaced entirely, so the empty Vector from its field initializer is
	   // dropped.
	   selections = vso.getAddRolesItems();
	   // The list is cloned so edits to the table model do not change the VSO's own roles Vector.
	   Vector roles = (Vector)vso.getRoles().clone();

	   tableModel = new JLabelTableModel(heading, roles);
	   table = new JTable(tableModel);
	   table.setDefaultRenderer(new JLabel().getClass(),new MyCellRenderer());
	  	  
	   jscroll.getViewport().setView(table);
	   table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	   // beforeset takes only the names from column 0 and becomes the baseline that onOk compares
	   // against.
	   for (int i =0;i<tableModel.getRowCount(); i++)
	        beforeset.addElement((String)tableModel.getRow(i).elementAt(0));
       // This call is paired with the beforeset snapshot, and onOk calls it again after rebuilding
       // beforeset.
       vso.copyHashtable();
      //Set initial button state according to default table selection

      jcbremove.setEnabled(false);
 
      jcbsetdefault.setEnabled(false);
      jcbunsetdefault.setEnabled(false);
      jcbproperties.setEnabled(false);
      
      //Add a listener class for listening to table
      TableSelectionListener ts = new TableSelectionListener(){
      	public void deSelectAction()
      	{
	  	  		jcbremove.setEnabled(false);
	  	  		jcbproperties.setEnabled(false);
	  	  		// When the selection clears, getSelectedRow is negative, so the set button stays
	  	  		// off. When the selection moves to another row, the buttons follow that row's
	  	  		// default flag.
	  	  		if (isDefaultRole())
	  	  		{
	  	  		    jcbsetdefault.setEnabled(false);
		  	  		jcbunsetdefault.setEnabled(true);
	  	  		}
	  	  		else
	  	  		{
		  	  		jcbsetdefault.setEnabled(table.getSelectedRow() >= 0);
		  	  		jcbunsetdefault.setEnabled(false);
	  	  		}
	  	 		
	  	 }
      	public void selectAction()
      	{			
				jcbremove.setEnabled(true);
				jcbproperties.setEnabled(true);
				if (isDefaultRole())
	  	  		{
	  	  		    jcbsetdefault.setEnabled(false);
		  	  		jcbunsetdefault.setEnabled(true);
	  	  		}
	  	  		else
	  	  		{
		  	  		jcbsetdefault.setEnabled(true);
		  	  		jcbunsetdefault.setEnabled(false);
	  	  		}
				
      	 }
      	//Check whether the selected role is active by default
      	private boolean isDefaultRole()
      	{
		      	// With no selection there is no role to check, so it counts as not default.
		      	if (table.getSelectedRow() < 0)
		      		return false;
		      	Vector v = tableModel.getRow(table.getSelectedRow());
				// A row with fewer than two columns has no flag and counts as not default.
				// Otherwise the flag is compared with the localized yes text.
				if (v.size() > 1)
				{
				  String roleIsDefault = (String)v.elementAt(1);
				  if (MessageText.getString("MSG_YES").equals(roleIsDefault))
						return true;
				}
				return false;
			
				
      	}
      	};
      
      table.getSelectionModel().addListSelectionListener(ts);
      setInitOK(true);
	
	}

    catch (SQLException e)
      {
	Utils.displayExceptions(e, getFrame());
	setInitOK(false);
      }
    
  }

  public boolean onOk()
  {
    // If init failed, nothing is applied and OK proceeds.
    if (!getInitOK())
      return true;
    try
      {
        int i,j;
      	// Example: beforeset {a, b} and table {b, c} revoke a, grant c, and check only b for a
      	// changed default status.
      	afterset = new Vector();
      	for (i=0; i< tableModel.getRowCount(); i++)
      	      afterset.addElement((String)tableModel.getRow(i).elementAt(0));
 
      	for (i=0; i< beforeset.size(); i++)
      	          {
      	              String role =(String) beforeset.elementAt(i);
      	                if ( !(afterset.contains(role)) )
                        {
 		 vso.revokeRole(role,vso.getLoginName());
                        }
      	          }
      	for (j=0; j< afterset.size(); j++)
      	 	         {
      	                 String role =(String) afterset.elementAt(j);
      	    
			         if ( !(beforeset.contains(role)) )
      	                   {
			     vso.grantRole(role,vso.getLoginName());
				  // A newly granted role that is marked yes in the VSO is also made a default role
				  // for the login.
				  if (vso.GetRoleStatus(role).compareTo(MessageText.getString("MSG_YES"))==0)
	     			     vso.setDefaultRole(role,vso.getLoginName());
	   
			   }
			}
		// The nested scan finds roles that are in both sets. AlterRole runs only when a role's
		// current status differs from its old status.
		for (j=0; j< afterset.size(); j++)
                 {
                    String roleA =(String) afterset.elementAt(j);
                    for (i=0; i< beforeset.size(); i++)
                      {
                        String roleB =(String) beforeset.elementAt(i);
                    
                     if ( roleB.equals(roleA) )
                        {
                       if (!vso.GetRoleStatus(roleB).equals(vso.GetOldRoleStatus(roleB)))
                        {
       			     vso.AlterRole(roleB,vso.getLoginName());
       	           }	 
      		    }
      	         }
               }		       

      	// The baseline is rebuilt only after every call has succeeded, so a repeated OK applies
      	// only later edits. A SQLException skips this step, so the next attempt compares against
      	// the old baseline.
      	beforeset = new Vector();
      	for (int k =0;k<tableModel.getRowCount(); k++)
	        beforeset.addElement((String)tableModel.getRow(k).elementAt(0));
        vso.copyHashtable();   
 	return true;
       }
   catch(SQLException s)
      {
	Utils.displayExceptions(s, getFrame());
	return false;
      }
  }

  /**
   * The page is shown only if onInitDialog succeeded.
   */
  public boolean onSetActive()
  {
  	return getInitOK();
  }
  
}
