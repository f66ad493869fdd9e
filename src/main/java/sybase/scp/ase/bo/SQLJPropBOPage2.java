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
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.GroupsCtrVSO;
import sybase.scp.ase.so.RolesCtrVSO;
import sybase.scp.ase.so.SQLJProcsVSO;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.UsersCtrVSO;
import sybase.scp.ase.util.JPermissionGrid;
import sybase.scp.ase.util.PermissionHelper;

/**
 * SQLJPropBOPage2 - Permissions Property page for a SQLJ procedure
 *
 */

class SQLJPropBOPage2 extends ASBOPageBase
               implements ActionListener
{
	private JScrollPane			 jscrollp_1;
	private JComboBox 			jcombopermission;
	private JButton				jcb_1;
	private ContainerViewBO		CV;
	private SQLJProcsVSO		vso;
	JPermissionGrid				_grid; // package access
	/**
	 * True once the combo box has been built and the grid first filled. Later OnInitDialog calls,
	 * such as the one after onOk, only reload the lists.
	 */
	private boolean				initialize = false;
	private JLabel				jlabel_icon1;
	private JLabel				jlabel_icon2;
	private JLabel				jlabel_icon3;
	private JLabel				jlabel_icon4;
	private JLabel				jlabel_icon5;

	/**
	 * Constructor
	 * @param parentDlg : parent property dialog
	 */

	public SQLJPropBOPage2( BOTabDialogBase parentDlg )
	throws Exception
	{
		super( parentDlg, "prop.PropGOPermission", MessageText.getString("MSG_PERMISSIONS") ); //$NON-NLS-1$ //$NON-NLS-2$
		vso = ((SQLJProcsVSO)parentDialog.getVSO());
		jcombopermission = (JComboBox) getField(_jlayout, "jcombopermission"); //$NON-NLS-1$
		jcb_1 = (JButton) getField(_jlayout, "jcb_1"); //$NON-NLS-1$
		jscrollp_1 = (JScrollPane) getField(_jlayout, "jscrollp_1"); //$NON-NLS-1$
		_grid = new JPermissionGrid(parentDialog.getFrame());
		jscrollp_1.getViewport().setView(_grid.getTable());
		
		jlabel_icon1 = (JLabel) getField(_jlayout, "jlabel_icon1"); //$NON-NLS-1$
		jlabel_icon2 = (JLabel) getField(_jlayout, "jlabel_icon2"); //$NON-NLS-1$
		jlabel_icon3 = (JLabel) getField(_jlayout, "jlabel_icon3"); //$NON-NLS-1$
		jlabel_icon4 = (JLabel) getField(_jlayout, "jlabel_icon4"); //$NON-NLS-1$
		jlabel_icon5 = (JLabel) getField(_jlayout, "jlabel_icon5"); //$NON-NLS-1$
		
		jlabel_icon1.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_REVOKE_GROUP")));//$NON-NLS-1$
		jlabel_icon1.setText(MessageText.getString("MSG_GROUP_STATE_USER_STATE"));//$NON-NLS-1$
		
		jlabel_icon2.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_GRANT")));//$NON-NLS-1$
		jlabel_icon2.setText(MessageText.getString("MSG_GRANT"));//$NON-NLS-1$
		
		jlabel_icon3.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_WITHGRANT_GROUP")));//$NON-NLS-1$
		jlabel_icon3.setText(MessageText.getString("MSG_GRANT_WITH_GRANT_OPTION"));//$NON-NLS-1$
		
		jlabel_icon4.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_REVOKE")));//$NON-NLS-1$
		jlabel_icon4.setText(MessageText.getString("MSG_REVOKE"));//$NON-NLS-1$
		
		jlabel_icon5.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_REVOKEWITHCASCADE_GROUP")));//$NON-NLS-1$
		jlabel_icon5.setText(MessageText.getString("MSG_REVOKE_WITH_CASCADE"));//$NON-NLS-1$
		
		
		addKeyboardActions();
		addMouseActions();
		// Runs before the listeners are attached. The setSelectedIndex(0) in initComboBox
		// therefore does not reach actionPerformed.
		OnInitDialog();
		jcombopermission.addActionListener(this);
		jcb_1.addActionListener(this);
		//listen to what row is chosen
		TableSelectionListener selectionListener = new TableSelectionListener()
		{
			public void deSelectAction(){
				jcb_1.setEnabled(false);
			}
			
			public void selectAction(){
				jcb_1.setEnabled(true);
			}
		};
		// Disabled until a grid row is selected. The selection listener switches it on and off
		// after that.
		jcb_1.setEnabled(false);
		_grid.getTable().getSelectionModel().addListSelectionListener(selectionListener);
	}

	/**
	 * OnInitDialog
	 * Loads the permission lists and fills the grid the first time
	 *
	 */
	public void OnInitDialog()
	{
		try
		{
			// retrieve Permission info from the server
			vso.setuserPermissionList();
    	   	vso.setgroupPermissionList();
    	   	vso.setrolePermissionList();
			vso.setgrouplistPermissionList();
			vso.setpubliclistPermissionList();
    	   	// Public permissions are merged into the group-list permissions. Both lists must
    	   	// already be loaded, and the users view is filled from the merged list.
    	   	PermissionHelper.MergePublicPermission(vso.getgrouplistPermissionList(), vso.getpubliclistPermissionList());
			if(!initialize) // initialize only the first time
			{
				initComboBox();
				_grid.FillUserList(vso.getuserPermissionList(), vso.getgrouplistPermissionList());
				
			}
			// A new ContainerViewBO is made on every call, including the reload after onOk.
			CV = new ContainerViewBO();
			initialize = true;
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, new Frame());
		}
	}

	public void actionPerformed(ActionEvent ae)
	{
		try
		{
			if(ae.getSource() == jcb_1)
	    	{
	        	int i;
				// The index follows the order of items added in initComboBox: 0 users, 1 groups, 2
				// roles. Reordering the combo means changing these branches too.
				int index= jcombopermission.getSelectedIndex();
				int[] rows = _grid.getTable().getSelectedRows();
				
				if(index == 0) // selected from User
				{
					for(i= 0 ; i < rows.length ; i++ )
					{
						// user in row(rows[i], column 0) - 0 is index of username
						String user = (String)_grid.getTable().getValueAt(rows[i],0);
						// Users are looked up from the server, four parents above the procedure.
						ServerVSO serverVso = (ServerVSO)((VSOBase)vso).getVSOforParent()
							.getVSOforParent().getVSOforParent().getVSOforParent();
						// A new container is built, opened and searched for every selected row.
						VSOBaseContainer vsoctr = new UsersCtrVSO(MessageText.getString("DNAME_USERS"), serverVso); //$NON-NLS-1$
						vsoctr.open(0);
						UsersCtrBO bo = new UsersCtrBO(getParentDialog().getBOItem().getProvider(), 
									  						  getParentDialog().getBOItem().getParentContainer(), vsoctr);
						bo.Open(0);
						// Null when the name is not found in the container. That row is skipped.
						UserBO userbo = (UserBO) CV.getSelectedItemProperties(bo, user);
						if (userbo != null)
							userbo.OnCommand(1101, bo); // open up the properties page
					}
				}
				if(index == 1) // selected from Group
				{
					for(i= 0 ; i < rows.length ; i++ )
					{
						// group in i th row
						String group = (String)_grid.getTable().getValueAt(rows[i],0);
						// Groups are looked up from the database, two parents above the procedure.
						DatabaseVSO dbvso = (DatabaseVSO)((VSOBase)vso).getVSOforParent()
							.getVSOforParent();
						VSOBaseContainer vsoctr = new GroupsCtrVSO(MessageText.getString("DNAME_GROUPS"), dbvso); //$NON-NLS-1$
						vsoctr.open(0);
						GroupsCtrBO bo = new GroupsCtrBO(getParentDialog().getBOItem().getProvider(), 
									  						  getParentDialog().getBOItem().getParentContainer(), vsoctr);
						bo.Open(0);
						GroupBO groupbo = (GroupBO) CV.getSelectedItemProperties(bo, group);
						if (groupbo != null)
							groupbo.OnCommand(1101, bo); // open up the properties page
					}
				}
				if(index == 2) // selected from Role
				{
					for(i= 0 ; i < rows.length ; i++ )
					{
						// role in i th row
						String role = (String)_grid.getTable().getValueAt(rows[i],0);
						// Roles are looked up from the server, like users.
						ServerVSO serverVso = (ServerVSO)((VSOBase)vso).getVSOforParent()
							.getVSOforParent().getVSOforParent().getVSOforParent();
						VSOBaseContainer vsoctr = new RolesCtrVSO(MessageText.getString("DNAME_ROLES"), serverVso); //$NON-NLS-1$
						vsoctr.open(0);
						RolesCtrBO bo = new RolesCtrBO(getParentDialog().getBOItem().getProvider(), 
									  						  getParentDialog().getBOItem().getParentContainer(), vsoctr);
						bo.Open(0);
						RoleBO rolebo = (RoleBO) CV.getSelectedItemProperties(bo, role);
						if (rolebo != null)
							rolebo.OnCommand(1101, bo); // open up the properties page
					}
					
				}
	    	}
			else
	    	{
	    		// Any other source is the combo box, so the grid is refilled for the new
	    		// selection.
	    		refreshScreen(); // refresh the screen with the new (index)ed list
	    	}
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, new Frame());
		}

	}

	/**addKeyboardActions
	 * Adds action listeners so that when enter or space is pressed, the
	 * selected permission cell is toggled.
	 */
	private void addKeyboardActions()
	{
    	ActionListener actionListener = new ActionListener()
   		{
        	public void actionPerformed(ActionEvent actionEvent)
        	{
		    	// Column 0 holds the name, so only columns above 0 are toggled. Enter and space
		    	// both use this listener.
		    	int row = _grid.getTable().getSelectedRow();
 		    	int column = _grid.getTable().getSelectedColumn();
 		    	try
 		    	{
 		    		// if clicked on private or public (non empty cell)
 		    		if(column > 0)
 		    		{
             			_grid.onClickedCell(row, column);
            	 		enableApplyButton(true);
 		    		}
 		    	}
 		    	catch(Exception e)
				{
					Utils.displayExceptions(e,getFrame());
				}

        	}
   		};
   		// for actual enter key
   		_grid.getTable().registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
	               JTable.WHEN_FOCUSED);

	   	// for the space key
	   	_grid.getTable().registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),
				JTable.WHEN_FOCUSED);

		
	}
	/**
	 * addMouseActions()
	 * listen to the mouse clicked on the grid
	 */
	private void addMouseActions()
	{
		MouseAdapter mouseadapter = new MouseAdapter()
		{
			// The toggle happens on mouse release.
			public void mouseReleased(MouseEvent e)
			{
				int column =  _grid.getTable().columnAtPoint(e.getPoint());
				int row =  _grid.getTable().rowAtPoint(e.getPoint());
				// rowAtPoint and columnAtPoint return -1 outside the cells, for example below the
				// last row.
				if ((row < 0) || (column < 0))
					return;
		    	try
		    	{
		    		// if clicked on private or public (non empty cell)
		    		if(column > 0)
		    		{
        	 			_grid.onClickedCell(row, column);
        	 			enableApplyButton(true);
	            	}
				}
				catch(Exception me)
				{
					Utils.displayExceptions(me,getFrame());
				}
			}
       };
		_grid.getTable().addMouseListener(mouseadapter);

	}

	/**
	 * initComboBox
	 * Initialize combo box
	 */

	private void initComboBox() throws Exception
	{
		// The items are JLabels, so they need this renderer. refreshScreen also casts the selected
		// item to JLabel.
		jcombopermission.setRenderer( new MyCellRenderer() );

	    ImageIcon iconuser = new ImageIcon(
    	MessageText.getImage( new Frame(), "IMG_USER" ) //$NON-NLS-1$
	    										);
		ImageIcon icongroup = new ImageIcon(
	    	MessageText.getImage( new Frame(), "IMG_GROUP" )  //$NON-NLS-1$
		    										);
	    ImageIcon iconrole = new ImageIcon(
	    	MessageText.getImage( new Frame(), "IMG_ROLE" )//$NON-NLS-1$
		    										);
		
		jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_USERS"),iconuser,SwingConstants.LEFT)); //$NON-NLS-1$
		jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_GROUPS"),icongroup,SwingConstants.LEFT)); //$NON-NLS-1$
		jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_ROLES"),iconrole,SwingConstants.LEFT)); //$NON-NLS-1$
		jcombopermission.setSelectedIndex(0);

	}

	/**
	 * onOk
	 * event handler for save the permission modifications
	 *
	 * @return true if the permissions were saved
	 */
	public boolean onOk()
	{
		try
    	{
        	// Saves against the procedure's database, then reloads the lists from the server so
        	// the grid shows the stored state.
        	_grid.savePermission(vso, vso.getDatabaseName());
        	// need to reget the permission list
			OnInitDialog();
			refreshScreen();
			return true;
    	}
    	catch(Exception e)
	 	{
	 		Utils.displayExceptions(e,getFrame());
	 		return(false);
	 	}
	}

	/**
	 * refreshScreen()
	 * refresh this pane with the index-selected permission
	 *
	 */
	public void refreshScreen()
	{
		try
		{
    	  	// The view is chosen by comparing display text with the same message strings used in
    	  	// initComboBox. If no text matches, the grid keeps its contents.
    	  	String value = ((JLabel)jcombopermission.getSelectedItem()).getText();
    	   	if(value.compareTo(MessageText.getString("DNAME_USERS"))==0) //$NON-NLS-1$
	        {
	           	_grid.FillUserList(vso.getuserPermissionList(), vso.getgrouplistPermissionList());
	        }
	        else if(value.compareTo(MessageText.getString("DNAME_GROUPS"))== 0) //$NON-NLS-1$
	        {
	        	_grid.FillGroupList(vso.getgroupPermissionList(), vso.getpubliclistPermissionList());
	        }
	        else if(value.compareTo(MessageText.getString("DNAME_ROLES")) == 0) //$NON-NLS-1$
	        {
	        	_grid.FillRoleList(vso.getrolePermissionList());
	        }
	        // The refill replaces the rows, so the button stays off until a new row is selected.
	        jcb_1.setEnabled(false);
    	}
    	catch(Exception e)
		{
			Utils.displayExceptions(e, new Frame());
		}
	}
} //end
