/*
 * Shows and edits the permissions of the ESPVSO behind the parent dialog, as a tab page. The
 * constructor binds the layout widgets and fills the legend labels. It then places a
 * JPermissionGrid in the scroll pane, wires Enter/Space and mouse-release cell toggles, and calls
 * OnInitDialog to load the user, group, role, group-list and public permission lists from the VSO.
 * The combo box picks which of three views the grid shows, and refreshScreen refills the grid from
 * the lists the VSO already holds. onOk writes the grid back through the VSO and reloads
 * everything, while jcb_1 sends command 1101 to the item of each selected user, group or role.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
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

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.ESPVSO;
import sybase.scp.ase.so.GroupsCtrVSO;
import sybase.scp.ase.so.RolesCtrVSO;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.UsersCtrVSO;
import sybase.scp.ase.util.JPermissionGrid;
import sybase.scp.ase.util.PermissionHelper;

class ESPPropBOPage2 extends ASBOPageBase implements java.awt.event.ActionListener 
{
	private JScrollPane jscrollp_1;
	private JComboBox jcombopermission;
	private JButton jcb_1;
	/**
	 * Recreated on each OnInitDialog call; actionPerformed uses it to look up a user, group or
	 * role item by name inside a freshly opened container.
	 */
	private ContainerViewBO CV; 
	private ESPVSO vso;
	JPermissionGrid _grid;
	
	/**
	 * Set after the first successful OnInitDialog, so later reloads from onOk neither add the
	 * three combo items again nor refill the grid there; refreshScreen does the refill instead.
	 */
	private boolean initialize = false;
	private JLabel jlabel_icon1;
	private JLabel jlabel_icon2;
	private JLabel jlabel_icon3;
	private JLabel jlabel_icon4;
	private JLabel jlabel_icon5;

   public ESPPropBOPage2(BOTabDialogBase parent) 
   throws SCException 
   {
      super(parent, "prop.PropGOPermission", MessageText.getString("MSG_PERMISSIONS"));
      vso = (ESPVSO)this.parentDialog.getVSO();
	  jcombopermission = (JComboBox)this.getField(_jlayout, "jcombopermission");
	  jcb_1  = (JButton)this.getField(_jlayout, "jcb_1");
	  
		jlabel_icon1 = (JLabel)this.getField(_jlayout, "jlabel_icon1");
		jlabel_icon2 = (JLabel)this.getField(_jlayout, "jlabel_icon2");
		jlabel_icon3 = (JLabel)this.getField(_jlayout, "jlabel_icon3");
		jlabel_icon4 = (JLabel)this.getField(_jlayout, "jlabel_icon4");
		jlabel_icon5 = (JLabel)this.getField(_jlayout, "jlabel_icon5");				
			
		jlabel_icon1.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_REVOKE_GROUP")));
		jlabel_icon1.setText(MessageText.getString("MSG_GROUP_STATE_USER_STATE"));

		jlabel_icon2.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_GRANT")));
		jlabel_icon2.setText(MessageText.getString("MSG_GRANT"));

		jlabel_icon3.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_WITHGRANT_GROUP")));
		jlabel_icon3.setText(MessageText.getString("MSG_GRANT_WITH_GRANT_OPTION"));

		jlabel_icon4.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_REVOKE")));
		jlabel_icon4.setText(MessageText.getString("MSG_REVOKE"));

		jlabel_icon5.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_REVOKEWITHCASCADE_GROUP")));
		jlabel_icon5.setText(MessageText.getString("MSG_REVOKE_WITH_CASCADE"));
		
		// Stays disabled until the selection listener below sees a selected row.
		jcb_1.setEnabled(false);

    
	  jscrollp_1= (JScrollPane) this.getField(_jlayout,"jscrollp_1");
	  
	    _grid = new JPermissionGrid(this.parentDialog.getFrame());
		jscrollp_1.getViewport().setView(_grid.getTable());
		
		//To add actions on pressing the Enter or Space key on a Cell. 
		addKeyboardActions();
		
		//To add action on clicking on the Cell.   
		addMouseActions(); 
	  
	  // Runs before the combo listener is attached, so the item additions and setSelectedIndex(0)
	  // in initComboBox never reach actionPerformed; the first user-view fill is done directly
	  // inside OnInitDialog instead.
	  OnInitDialog();
	  
		jcombopermission.addActionListener(this);
		jcb_1.addActionListener(this);
	
		  //This enables/disable the view button
		TableSelectionListener selector = new TableSelectionListener(){
			public void deSelectAction (){
				jcb_1.setEnabled(false);
			};
		
			public void selectAction() { 
				jcb_1.setEnabled(true);
			};
		
		};
	
		this._grid.getTable().getSelectionModel().addListSelectionListener(selector);
	  
	  
   }
   
 
   public void
   OnInitDialog() 
   {
	  
	  try {
	 	// All five lists are reloaded from the VSO on every call, so the merge and any later fill
	 	// work on freshly loaded data.
	 	vso.setuserPermissionList();
		vso.setgroupPermissionList();
		vso.setrolePermissionList();
	  	vso.setgrouplistPermissionList();
	  	vso.setpubliclistPermissionList();
		// The helper gets the group-list and public lists before any fill, so the user view is
		// built after the merge.
		PermissionHelper.MergePublicPermission(vso.getgrouplistPermissionList(), vso.getpubliclistPermissionList());
	
	  	if(!(initialize))
			{
				initComboBox();
				_grid.FillUserList(vso.getuserPermissionList(), vso.getgrouplistPermissionList());	
			}
							
		CV = new ContainerViewBO();
		initialize = true;
   	  } catch ( Exception e) {
	  	// If loading throws before the flag is set, initialize stays false and the next call runs
	  	// initComboBox again.
	  	Utils.displayExceptions(e, new Frame());
   	  }//catch
	  
	  
   }


    /**
     * Serves both jcb_1 and the combo box: a jcb_1 click acts on the selected rows according to
     * the combo index, and any other source refreshes the grid for the newly chosen view.
     */
    public    void   actionPerformed(java.awt.event.ActionEvent evt) {
		
	try{
		if(evt.getSource() == jcb_1)
			{
				// Indexes 0, 1 and 2 match the Users, Groups and Roles items in the order
				// initComboBox adds them; column 0 of each selected row holds the principal name.
				int i_inx = jcombopermission.getSelectedIndex();
				int[] i_selectedRows =_grid.getTable().getSelectedRows() ;
				if (i_inx == 0)
					{
					 UsersCtrVSO n_conainer;
					 for (int i=0 ; i < i_selectedRows.length ; i++)
					 	{
				
							String s_username = (String)(_grid.getTable().getValueAt(i_selectedRows[i],0));
							
							// Users come from the DatabaseVSO two parents above the ESP VSO, and a
							// new container is built and opened for every selected row.
							n_conainer =  new UsersCtrVSO(MessageText.getString("DNAME_USERS"), (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent());
							n_conainer.open(0);

							UsersCtrBO n_container =  new UsersCtrBO(((BOPageBase)this).getParentDialog().getBOItem().getProvider(), ((BOPageBase)this).getParentDialog().getBOItem().getParentContainer(), n_conainer);
                  			n_container.Open(0);
  		
					  		
							UserBO  n_VSO1 = (UserBO)CV.getSelectedItemProperties(n_container, s_username);
		
							// A null lookup result is skipped, so that row gets no command.
							if (n_VSO1 != null) 	
								n_VSO1.OnCommand(1101, n_container );
			    	 	}
					}
		
				if (i_inx == 1)
					{
						GroupsCtrVSO n_conainer1;
			 			for (int i=0 ; i < i_selectedRows.length ; i++)
						 {
                
                			String s_groupname = (String)(_grid.getTable().getValueAt(i_selectedRows[i],0));
              
              		
							n_conainer1 =  new GroupsCtrVSO(MessageText.getString("DNAME_GROUPS"), (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent());
							n_conainer1.open(0);

							GroupsCtrBO n_container1 =  new GroupsCtrBO(((BOPageBase)this).getParentDialog().getBOItem().getProvider(), ((BOPageBase)this).getParentDialog().getBOItem().getParentContainer(), n_conainer1);
                  			n_container1.Open(0);
							GroupBO  n_VSO1 = (GroupBO)CV.getSelectedItemProperties(n_container1, s_groupname );
			
							if (n_VSO1 != null) 	
								 n_VSO1.OnCommand(1101, n_container1 );
			    	
						 }	
						}
				if (i_inx == 2)
					{
						RolesCtrVSO n_conainer2;
						for (int i=0 ; i < i_selectedRows.length ; i++)
						 {
							String s_rolename = (String)(_grid.getTable().getValueAt(i_selectedRows[i],0));
							
							// Roles come from the ServerVSO four parents above the ESP VSO,
							// whereas users and groups come from the database two levels up.
							n_conainer2 =  new RolesCtrVSO(MessageText.getString("DNAME_ROLES"), (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent());
							n_conainer2.open(0);

							RolesCtrBO n_container2 =  new RolesCtrBO(((BOPageBase)this).getParentDialog().getBOItem().getProvider(), ((BOPageBase)this).getParentDialog().getBOItem().getParentContainer(), n_conainer2);
                  			n_container2.Open(0);
							RoleBO  n_VSO2 = (RoleBO)CV.getSelectedItemProperties(n_container2, s_rolename );
							
							if (n_VSO2 != null)	
								n_VSO2.OnCommand(1101, n_container2 );
						}
						}
					
				// Returning here keeps a jcb_1 click from also refreshing the grid and clearing
				// the selection.
				return;
				}
			else	refreshScreen();
		} catch (Exception e) { Utils.displayExceptions(e, new Frame()); }
		
    }
	
	
    /**
     * Binds Enter and Space, while the table has focus, to toggle the selected cell the same way a
     * mouse release does.
     */
    private void  addKeyboardActions()  {
    
    //--To detect the pressing of the Enter or Space key on the Cells of Table.
        
    java.awt.event.ActionListener keyAction =  new java.awt.event.ActionListener() {
        public void   actionPerformed(java.awt.event.ActionEvent e) {

        int row = _grid.getTable().getSelectedRow();
        int column =  _grid.getTable().getSelectedColumn();

       
        try {

			    // Column 0 is the name column and holds no permission; getSelectedColumn gives -1
			    // when nothing is selected, which this test also rejects.
			    if ((column>0)){
					_grid.onClickedCell(row,column);
					// Turns on the apply button after any toggled cell.
					enableApplyButton(true) ;
					}//if

        } // try
        catch (Exception ex) { Utils.displayExceptions(ex, getFrame()); }
		}//of
    };
   _grid.getTable().registerKeyboardAction(keyAction, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);

   _grid.getTable().registerKeyboardAction(keyAction, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE,0), JComponent.WHEN_FOCUSED);
    }

	
    private void   addMouseActions()  {
    //--To detect the selction of cell on the table
    
    MouseAdapter mouseListener = new MouseAdapter() {
    public void  mouseReleased(MouseEvent e) {
    
    
    int column = _grid.getTable().columnAtPoint(e.getPoint());
    int row    = _grid.getTable().rowAtPoint(e.getPoint());
  
    
    // rowAtPoint and columnAtPoint give -1 when the release falls outside the rows or columns, for
    // example below the last row.
    if (row < 0 || column < 0) return;
        try {
            if ((column>0))	{
                _grid.onClickedCell(row,column);
                enableApplyButton(true) ;
            } //if
            

        } catch (Exception ex) {  Utils.displayExceptions(ex, getFrame()); }
       

        } // mouseReleased        

    }; //MouseAdapter;
        _grid.getTable().addMouseListener(mouseListener);

    }
	
   /**
    * Items are JLabels carrying an icon and text, hence the custom renderer; the add order users,
    * groups, roles fixes the indexes that actionPerformed and refreshScreen test.
    */
   public void initComboBox()
	 throws Exception
   {
     
	jcombopermission.setRenderer(new MyCellRenderer());	 
	   ImageIcon imgi1 = new ImageIcon(MessageText.getImage( new Frame(), "IMG_USER"));
	ImageIcon imgi2 = new ImageIcon(MessageText.getImage( new Frame(), "IMG_GROUP"));
	ImageIcon imgi3 = new ImageIcon(MessageText.getImage( new Frame(), "IMG_ROLE"));
	   
	jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_USERS"),imgi1,SwingConstants.LEFT));
	jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_GROUPS"),imgi2,SwingConstants.LEFT));
	jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_ROLES"),imgi3,SwingConstants.LEFT));

	jcombopermission.setSelectedIndex(0);
   }
   
   /**
    * Saves the grid for the database named by the VSO, reloads all lists through OnInitDialog and
    * refills the current view; if saving throws, it shows the error and returns false.
    */
   public boolean onOk()
   {
   try { 
    _grid.savePermission(vso,vso.getDatabaseName());
	OnInitDialog();
	
	refreshScreen(); 
    return true;

	} catch (Exception e) {Utils.displayExceptions(e, getFrame());}
	return false;
   } 
   
	public void refreshScreen (){
	   
		try{

				int i_inx = jcombopermission.getSelectedIndex();
		   		// The user view pairs user permissions with the group list, the group view pairs
		   		// group permissions with the public list, and the role view uses the role list
		   		// alone; any other index leaves the grid as it is.
		   		if (i_inx == 0)
		       		_grid.FillUserList(vso.getuserPermissionList(), vso.getgrouplistPermissionList());
		   		
		   		else if (i_inx == 1)
		       		_grid.FillGroupList(vso.getgroupPermissionList(), vso.getpubliclistPermissionList());
		   		
		   		else if (i_inx == 2)
				 	_grid.FillRoleList(vso.getrolePermissionList());
		   		
				// The refilled grid needs a new selection before jcb_1 can be used again.
				jcb_1.setEnabled(false);
	   
			} catch (Exception ex) { 
				Utils.displayExceptions(ex, new Frame());
			}	 

	}
   
}
