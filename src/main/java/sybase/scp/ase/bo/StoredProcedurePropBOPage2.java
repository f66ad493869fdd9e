/*
 * Shows and edits the permissions on one stored procedure in a grid whose rows list users, groups
 * or roles, chosen with a combobox. The constructor wires the layout fields, the icon legend and
 * the keyboard and mouse handlers, then calls OnInitDialog, which loads the permission lists from
 * the shared StoredProcedureVSO and fills the grid once. Changing the combobox refills the grid
 * from those lists through refreshScreen, and a click, Enter or Space on a permission cell changes
 * that cell and turns on the apply button. onOk saves the grid through the VSO, then reloads the
 * lists and refills the grid.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.GroupsCtrVSO;
import sybase.scp.ase.so.RolesCtrVSO;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.StoredProcedureVSO;
import sybase.scp.ase.so.UsersCtrVSO;
import sybase.scp.ase.util.JPermissionGrid;
import sybase.scp.ase.util.PermissionHelper;

/**
 * The page reaches its StoredProcedureVSO through the parent dialog, and each event handler shows
 * exceptions through Utils.displayExceptions instead of passing them on.
 */
class StoredProcedurePropBOPage2 extends ASBOPageBase implements ActionListener
{	
	

	private JScrollPane	jscrollp_1;		
	private JComboBox	jcombopermission;
	private JButton			jcb_1;
	/**
	 * A new ContainerViewBO is created on every OnInitDialog call. actionPerformed uses it to find
	 * a user, group or role item by name.
	 */
	private	ContainerViewBO CV;
	private	StoredProcedureVSO	vso;
	/**
	 * Its table is the view of jscrollp_1. Column 0 holds the name of the user, group or role,
	 * which actionPerformed reads as a String, and the higher columns are the cells that
	 * onClickedCell acts on.
	 */
	JPermissionGrid			_grid;
	/**
	 * Stays false until OnInitDialog has run through once. It limits the combobox fill and the
	 * first user-list fill to that first pass, so later reloads do not add the three items again.
	 */
	private boolean			initialize = false;
	
	/**
	 * These five legend labels each get an icon and a caption in the constructor.
	 */
	private JLabel			jlabel_icon1;
	private JLabel			jlabel_icon2;	
	private JLabel			jlabel_icon3;		
	private JLabel			jlabel_icon4;
	private JLabel			jlabel_icon5;
	
	/**
	 *	Constructor method for StoredProcedurePropBOPage2 class.
	 *  Method uses the method 'getField' from BOPageBase class to access the update the components of the user interface.
	 */

	
	public StoredProcedurePropBOPage2(BOTabDialogBase parentDialog) throws Exception
	{
        super(parentDialog, "prop.PropGOPermission", MessageText.getString("MSG_PERMISSIONS"));
        vso = (StoredProcedureVSO)parentDialog.getVSO();

        // The components are looked up in the page layout by name, and the casts assume the layout
        // declares them with these types.
        jcombopermission = (JComboBox)getField(super._jlayout, "jcombopermission");
        jcb_1 = (JButton)getField(super._jlayout,"jcb_1");
        jscrollp_1 = (JScrollPane)getField(super._jlayout,"jscrollp_1");

		// The grid's table replaces the scroll pane's view, so the table scrolls inside the page.
		_grid = new JPermissionGrid(parentDialog.getFrame());
		jscrollp_1.getViewport().setView(_grid.getTable());

		jlabel_icon1 = (JLabel)getField(super._jlayout,"jlabel_icon1");
		jlabel_icon2 = (JLabel)getField(super._jlayout,"jlabel_icon2");	
        jlabel_icon3 = (JLabel)getField(super._jlayout,"jlabel_icon3");
        jlabel_icon4 = (JLabel)getField(super._jlayout,"jlabel_icon4");
		jlabel_icon5 = (JLabel)getField(super._jlayout,"jlabel_icon5");
		
        jlabel_icon1.setIcon(new ImageIcon(MessageText.getImage( getFrame(), "IMG_REVOKE_GROUP")));
        jlabel_icon1.setText(MessageText.getString("MSG_GROUP_STATE_USER_STATE"));
        
		jlabel_icon2.setIcon(new ImageIcon(MessageText.getImage( getFrame(), "IMG_GRANT")));						
		jlabel_icon2.setText(MessageText.getString("MSG_GRANT"));
				
		jlabel_icon3.setIcon(new ImageIcon(MessageText.getImage( getFrame(), "IMG_WITHGRANT_GROUP")));
		jlabel_icon3.setText(MessageText.getString("MSG_GRANT_WITH_GRANT_OPTION"));

		jlabel_icon4.setIcon(new ImageIcon(MessageText.getImage( getFrame(), "IMG_REVOKE")));
		jlabel_icon4.setText(MessageText.getString("MSG_REVOKE"));

		jlabel_icon5.setIcon(new ImageIcon(MessageText.getImage( getFrame(), "IMG_REVOKEWITHCASCADE_GROUP")));
		jlabel_icon5.setText(MessageText.getString("MSG_REVOKE_WITH_CASCADE"));

        addKeyboardActions();
		addMouseActions();
		               
	    // OnInitDialog fills the combobox before this page registers as its listener. The items
	    // and the initial selection added there therefore do not trigger refreshScreen.
	    OnInitDialog();
				
        jcombopermission.addActionListener(this);
        jcb_1.addActionListener(this);
        
        //	Create a TableSelectionListener object for enable/disable the set permission button
        TableSelectionListener sListener = new TableSelectionListener()
        {
            // Selecting rows enables the set-permission button, and losing the selection disables
            // it again.
            public void selectAction()
            {
            	jcb_1.setEnabled(true);
            }
            public void deSelectAction(){
            	jcb_1.setEnabled(false);
            }
        };
                   
        //	Firstly values of set permission button
	    jcb_1.setEnabled(false);
        // The button starts disabled and then follows the table's row selection. refreshScreen
        // also disables it after each refill.
        _grid.getTable().getSelectionModel().addListSelectionListener(sListener);	
	}
	
	/**	
	 *	Reloads the permission lists from the vso and, on the first call,
	 *  fills the combobox and the user permission grid.
	 */
	 
	public void    OnInitDialog() 
	{
		try
		{			
			// All five lists are reloaded on every call, including the call from onOk after a
			// save, so the refill that follows shows the stored values.
			vso.setuserPermissionList();
			vso.setgroupPermissionList();
			vso.setrolePermissionList();	
			vso.setgrouplistPermissionList();
			vso.setpubliclistPermissionList();
			
			// The group list and the public list go through MergePublicPermission before either
			// grid fill reads them.
			PermissionHelper.MergePublicPermission(vso.getgrouplistPermissionList(), vso.getpubliclistPermissionList());
			
			// Only the first pass fills the combobox and shows the user list. Later calls leave
			// the display to refreshScreen.
			if(initialize == false)
			{
				initComboBox();
				_grid.FillUserList(vso.getuserPermissionList(),vso.getgrouplistPermissionList());
			}
			
			CV= new ContainerViewBO();
			// This flag is set only after every step above has succeeded.
			initialize = true;	
	
		}
		catch(Exception e)
		{
				Utils.displayExceptions(e, new Frame());
		}
	}

    /**	
	 *	Opens the properties of the selected users, groups or roles when the
	 *  set permission button is pressed, otherwise refreshes the grid.
	 */
	
	public void actionPerformed(ActionEvent e)
	{
		try
        {
			
            // When the source is jcb_1, the property pages of the selected rows are opened. Any
            // other source, which here can only be the combobox, refills the grid.
            if(e.getSource()==jcb_1) //permission set button has pressed
            {
				// Indexes 0, 1 and 2 follow the order in which initComboBox adds its items: users,
				// groups, roles.
				int             selectedIndex = jcombopermission.getSelectedIndex();        //get combobox selected index in page
                int[]           selectedRows = _grid.getTable().getSelectedRows();	        //get selected rows in table
				
                //do for against users
            	if(selectedIndex == 0)
					for(int i = 0; i<selectedRows.length; i++){
						// For each selected row, a users container is built on the DatabaseVSO two
						// parent levels above the procedure. It is opened, wrapped in a UsersCtrBO
						// and searched through CV for the name in column 0. A found item gets
						// OnCommand with that container.
						String		userName = (String) _grid.getTable().getValueAt( selectedRows[i],0);
                        DatabaseVSO vso1     = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
                        VSOBaseContainer   vsoCtr   = new UsersCtrVSO(MessageText.getString("DNAME_USERS"), vso1);
                        vsoCtr.open(0);
                        
                        UsersCtrBO         ctrBO    = new UsersCtrBO(getParentDialog().getBOItem().getProvider(), getParentDialog().getBOItem().getParentContainer(), vsoCtr);
                        ctrBO.Open(0);
                        
                        UserBO             userObjt = (UserBO)CV.getSelectedItemProperties(ctrBO,userName);
                        if(userObjt != null)
                            userObjt.OnCommand( 1101, ctrBO );
                
					}  
				//do for against groups
            	if(selectedIndex == 1)
            		for(int i = 0; i<selectedRows.length; i++){
						// These are the same steps as for users, with a groups container on the
						// same database.
						String		groupName = (String) _grid.getTable().getValueAt( selectedRows[i],0);
                        DatabaseVSO vso1      = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
                        VSOBaseContainer    vsoCtr    = new GroupsCtrVSO(MessageText.getString("DNAME_GROUPS"), vso1);
                        vsoCtr.open(0);
                        
                        GroupsCtrBO         ctrBO     = new GroupsCtrBO(getParentDialog().getBOItem().getProvider(), getParentDialog().getBOItem().getParentContainer(), vsoCtr);
                        ctrBO.Open(0);
                        
                        GroupBO             groupObjt = (GroupBO)CV.getSelectedItemProperties(ctrBO,groupName);
                        if(groupObjt != null)
                            groupObjt.OnCommand( 1101, ctrBO );
                
					}

				//do for against roles
            	if(selectedIndex == 2)
            		for(int i = 0; i<selectedRows.length; i++){
						String		roleName = (String) _grid.getTable().getValueAt( selectedRows[i],0);
                        // Unlike users and groups, the roles container is built on a ServerVSO,
                        // not on the database.
                        ServerVSO               vso1 = (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent();//four levels up to the server
						VSOBaseContainer        vsoCtr = new RolesCtrVSO(MessageText.getString("DNAME_ROLES"), vso1);                
                        vsoCtr.open(0);
                        
                        RolesCtrBO              ctrBO = new RolesCtrBO(getParentDialog().getBOItem().getProvider(), getParentDialog().getBOItem().getParentContainer(), vsoCtr);                      
                        ctrBO.Open(0);
                        
                        RoleBO                  roleObjt = (RoleBO)CV.getSelectedItemProperties(ctrBO,roleName);
                        if(roleObjt != null)
                            roleObjt.OnCommand( 1101, ctrBO );
                
					}
            	// Returning here skips refreshScreen, so the grid and the button keep their state
            	// after the property pages open.
            	return;
			}
            else			//permission type combobox has changed
      			refreshScreen();
		}		
        catch( Exception exp )
        {
            Utils.displayExceptions( exp, new Frame() );
		}
    }
	
	/**	
	 *	addKeyboardActions method implements keyboard action when user pressed a key.  
	 */

	private void addKeyboardActions(){
		ActionListener actionListener = new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent){
				// Enter and Space act on the table's current cell. Column 0 holds the name and is
				// never passed on, so only the other columns reach onClickedCell and enable the
				// apply button.
				int 	row = _grid.getTable().getSelectedRow();				//get selected row in the table				
		   		int 	column =  _grid.getTable().getSelectedColumn();		
				try{
					if(column > 0){
	                    _grid.onClickedCell(row, column);						
                       	enableApplyButton(true);
                     }
                }
				catch(Exception e){
					Utils.displayExceptions( e, getFrame() );
				}
			}
		};

		// With WHEN_FOCUSED, both keys act only while the table has focus.
		_grid.getTable().registerKeyboardAction(actionListener,
			KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), JComponent.WHEN_FOCUSED);
			
        _grid.getTable().registerKeyboardAction(actionListener,
			KeyStroke.getKeyStroke(KeyEvent.VK_SPACE,0), JComponent.WHEN_FOCUSED);
	}

	/**	
	 *	addMouseActions method implements mouse action when user pressed a mouse button.  
	 */		
	
	private void addMouseActions(){
        _grid.getTable().addMouseListener(new MouseAdapter(){
            public void mouseReleased(MouseEvent e){
                // columnAtPoint and rowAtPoint return -1 outside any cell, and the check below
                // filters that out. A release on the name column does nothing.
                int column = _grid.getTable().columnAtPoint(e.getPoint());		//get the column index from point
                int row = _grid.getTable().rowAtPoint(e.getPoint());		//get the row index from point
                if ((row >= 0) && (column >= 0)){
	                try{
	                	if(column > 0){
	                     _grid.onClickedCell(row, column);
	                     enableApplyButton(true);
						}
                    }
                    catch(Exception error){
                    	Utils.displayExceptions( error, getFrame() );
                    }
				}
			}
		});
	}

	/**	
	 *	initComboBox method implement initialize of the combobox in page and fill it with correct values.  
	 */		

	private void initComboBox() throws Exception{
		// The items are JLabels that carry both text and icon, and MyCellRenderer draws them.
		// refreshScreen later matches on the label text.
		jcombopermission.setRenderer (new MyCellRenderer());

		ImageIcon icon_user = new ImageIcon(MessageText.getImage( new Frame(), "IMG_USER"));
		ImageIcon icon_group = new ImageIcon(MessageText.getImage( new Frame(), "IMG_GROUP"));
		ImageIcon icon_role = new ImageIcon(MessageText.getImage( new Frame(), "IMG_ROLE"));

		jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_USERS"),icon_user, SwingConstants.LEFT));
		jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_GROUPS"),icon_group, SwingConstants.LEFT));
		jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_ROLES"),icon_role, SwingConstants.LEFT));
		jcombopermission.setSelectedIndex(0);//user items as selected item

	}
    
	/**	
	 *	onOk method implements the 'commit' option for current tab based
	 *  on the values of the controls. 
	 */
	
	public boolean  	onOk()
	{
		try{                            		
            // The save comes first. OnInitDialog then reloads the lists from the VSO and
            // refreshScreen redraws the current view. A failure anywhere shows the error and
            // returns false.
            _grid.savePermission(vso,vso.getDatabaseName());
            OnInitDialog();
            refreshScreen();
            return true;
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, getFrame());
			return false;
		}
	}

	/**	
	 *	refreshScreen method implements refreshing the screen after permission is changed 
	 */

	public void refreshScreen()
	{
	    try
	    {
	        // The selected item is one of the JLabels from initComboBox. Its text is compared with
	        // the same MessageText strings used to build them: picking the second item, for
	        // example, matches DNAME_GROUPS and fills the group view from the group and public
	        // lists. Text that matches none of them leaves the grid as it was.
	        String labelStr = (((JLabel)(jcombopermission.getSelectedItem())).getText());
	        
	        //create user , group, role string for compare 
			String	usersString = MessageText.getString("DNAME_USERS");
			String  groupsString = MessageText.getString("DNAME_GROUPS");
			String  rolesString = MessageText.getString("DNAME_ROLES");
			  
			if (labelStr.compareTo(usersString) == 0) //If selection is users
				_grid.FillUserList(vso.getuserPermissionList(), vso.getgrouplistPermissionList());
			else if (labelStr.compareTo(groupsString) == 0)//If selection is groups
				_grid.FillGroupList(vso.getgroupPermissionList(), vso.getpubliclistPermissionList());
			else if (labelStr.compareTo(rolesString) == 0)//If selection is roles	
				_grid.FillRoleList(vso.getrolePermissionList());
				
			// The rows were refilled, so any earlier selection no longer applies and the button
			// goes off.
			jcb_1.setEnabled(false);
	    }
	    catch(Exception exc)
	    {
		    Utils.displayExceptions(exc,new Frame());
		}
	}

	
}
