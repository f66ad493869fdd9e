/*
 * Shows and edits the permissions granted on a view, as one page of its properties dialog. The
 * constructor builds the icon legend, places a JPermissionGrid table in the scroll pane, and wires
 * Enter, Space and mouse release on permission cells to the grid. OnInitDialog loads the user,
 * group, role, group-list and public lists from the ViewVSO, merging public grants into the group
 * list. The combo box chooses which list the grid shows, and the button opens the properties of
 * each selected row's user, group or role. onOk saves through the grid, reloads the lists and
 * redraws the current view.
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
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.GroupsCtrVSO;
import sybase.scp.ase.so.RolesCtrVSO;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.UsersCtrVSO;
import sybase.scp.ase.so.ViewVSO;
import sybase.scp.ase.util.JPermissionGrid;
import sybase.scp.ase.util.PermissionHelper;

/**
 * Class View Properties Permission page.
 */

class ViewPropBOPage2 extends ASBOPageBase
   implements ActionListener
{
    //JScrollPane
    private JScrollPane   jscrollp_1;

    //Combobox of permission
    private JComboBox     jcombopermission;

    //Button of permission
    private JButton       jcb_1;

    //Container View BO
    private ContainerViewBO CV;

    //ViewVSO of view permission page
    private ViewVSO vso;

    //Instance of JPermission Grid
    JPermissionGrid _grid;

    //boolean varialble to initialize page
    private boolean initialize = false;

    //Label to display information on permission page
    private JLabel jlabel_icon1;
    private JLabel jlabel_icon2;
    private JLabel jlabel_icon3;
    private JLabel jlabel_icon4;
    private JLabel jlabel_icon5;


    /**
     * ViewPropBOPage2. Constructor.
     *
     * @param   parentDialog
     *            Parent Dialog of View Propertie Permission Page
     *
     * @exception   Exception
     *
     * @see sybase.scp.ase.so.ViewVSO
     */
    public ViewPropBOPage2(BOTabDialogBase parentDialog )
        throws Exception
    {
        super(parentDialog,
              "prop.PropGOPermission",
              MessageText.getString("MSG_PERMISSIONS"));

        // Every permission list, the save in onOk and the parent chain walked in actionPerformed
        // all come from this VSO.
        vso = (ViewVSO)this.parentDialog.getVSO();
        jcombopermission = (JComboBox)getField(super._jlayout,
                                               "jcombopermission");
        jcb_1 = (JButton)getField(super._jlayout, "jcb_1");
        jscrollp_1 = (JScrollPane)getField(super._jlayout, "jscrollp_1");

        // The five labels form a legend pairing each grant or revoke icon with its text.
        jlabel_icon1  = (JLabel)getField(super._jlayout, "jlabel_icon1");
        jlabel_icon2  = (JLabel)getField(super._jlayout, "jlabel_icon2");
        jlabel_icon3  = (JLabel)getField(super._jlayout, "jlabel_icon3");
        jlabel_icon4  = (JLabel)getField(super._jlayout, "jlabel_icon4");
        jlabel_icon5  = (JLabel)getField(super._jlayout, "jlabel_icon5");
        jlabel_icon1.setIcon(new ImageIcon(MessageText.getImage(
                             getFrame(),"IMG_REVOKE_GROUP")));
        jlabel_icon1.setText(MessageText.getString("MSG_GROUP_STATE_USER_STATE"));

        jlabel_icon2.setIcon(new ImageIcon(MessageText.getImage(
                             getFrame(),"IMG_GRANT")));
        jlabel_icon2.setText(MessageText.getString("MSG_GRANT"));

        jlabel_icon3.setIcon(new ImageIcon(MessageText.getImage(
                             getFrame(),"IMG_WITHGRANT_GROUP")));
        jlabel_icon3.setText(MessageText.getString("MSG_GRANT_WITH_GRANT_OPTION"));

        jlabel_icon4.setIcon(new ImageIcon(MessageText.getImage(
                             getFrame(),"IMG_REVOKE")));
        jlabel_icon4.setText(MessageText.getString("MSG_REVOKE"));

        jlabel_icon5.setIcon(new ImageIcon(MessageText.getImage(
                             getFrame(),"IMG_REVOKEWITHCASCADE_GROUP")));
        jlabel_icon5.setText(MessageText.getString("MSG_REVOKE_WITH_CASCADE"));



        // The grid must exist before addKeyboardActions, addMouseActions and OnInitDialog run,
        // because all three use its table.
        _grid = new JPermissionGrid(this.parentDialog.getFrame());

        jscrollp_1.getViewport().setView( _grid.getTable());

        addKeyboardActions();
        addMouseActions();
        // OnInitDialog runs before the combo box gets its action listener, so the items and
        // setSelectedIndex(0) added by initComboBox do not trigger refreshScreen during
        // construction.
        OnInitDialog();

        jcombopermission.addActionListener(this);
        jcb_1.addActionListener(this);
        // The button is usable only while rows are selected: selecting rows enables it and
        // clearing the selection disables it.
        TableSelectionListener  l = new TableSelectionListener() {
            public void deSelectAction()
            {
                jcb_1.setEnabled(false);
            }

            public void selectAction()
            {
                jcb_1.setEnabled(true);

            }
        };

        // The button starts disabled because the grid has no selection yet.
        jcb_1.setEnabled(false);
        _grid.getTable().getSelectionModel().addListSelectionListener(l);
    }


   /**
    *OnInitDialog
    *
    */
   public void OnInitDialog()
   {

      try
      {
         // All five lists are reloaded on every call, including the call from onOk, so later
         // redraws reflect what was just saved.
         vso.setuserPermissionList();
         vso.setgroupPermissionList();
         vso.setrolePermissionList();
         vso.setgrouplistPermissionList();
         vso.setpubliclistPermissionList();
         // Public grants are folded into the group list, and that merged list is what the users
         // view passes to FillUserList.
         PermissionHelper.MergePublicPermission(vso.getgrouplistPermissionList(),
                                                vso.getpubliclistPermissionList());


         // The flag stops repeated calls from adding the three combo items again and from forcing
         // the grid back to the users view. After the first call, refreshScreen does the redrawing
         // instead.
         if(!initialize)
         {

            initComboBox();
            _grid.FillUserList(vso.getuserPermissionList(), vso.getgrouplistPermissionList());
         }

         // CV is replaced on each call. actionPerformed uses it to resolve a row name to a
         // properties object, so it must be set before the button can act.
         CV =  new ContainerViewBO();
         initialize = true;

      }
      catch(Exception e)
      {
        Utils.displayExceptions(e,new Frame());
      }
   }

    /**
     * Button listener method to process Permission on selected Row,
     *
     * <p>Depending upon where user presses permission button, following action takes place:
     *
     * <ul>
     *     <li> Display User (or Group or role) Properties on the selected user (or Group or role) is on permission grid
     * </ul>
     *
     * @param   e
     *               ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {
        try
        {
            // Any event that does not come from the button comes from the combo box, and it
            // redraws the grid for the new selection.
            if(e.getSource() == jcb_1)
            {
                // The combo index decides what kind of object is named in column 0 of each
                // selected row: 0 for users, 1 for groups, 2 for roles. This matches the order in
                // which initComboBox adds its items.
                int selectedIndex = jcombopermission.getSelectedIndex();

                int  []rows      = _grid.getTable().getSelectedRows();
                if( selectedIndex == 0 )
                {
                    for( int i = 0; i < rows.length; i++)
                    {
                        String name = (String)_grid.getTable().getValueAt(rows[i],0);

                        // Users and groups are looked up in the database that sits two parents
                        // above the view's VSO.
                        DatabaseVSO dbParent =
                           (DatabaseVSO)vso.getVSOforParent().getVSOforParent();

                        // A fresh users container VSO and BO are built and opened for each
                        // selected row, and the row's name is resolved within it through CV.
                        UsersCtrVSO usersCVSO =
                           new UsersCtrVSO(MessageText.getString("DNAME_USERS"), dbParent);
                        usersCVSO.open(0);
                        UsersCtrBO usersCBO =
                           new UsersCtrBO(getParentDialog().getBOItem().getProvider(),
                                          getParentDialog().getBOItem().getParentContainer(),
                                          usersCVSO);
                        usersCBO.Open(0);
                        UserBO dCBO = (UserBO)CV.getSelectedItemProperties(usersCBO, name);

                        // A name that CV cannot resolve is skipped; otherwise command 1101 is sent
                        // to the found BO together with its container.
                        if(dCBO != null)
                            dCBO.OnCommand(1101, usersCBO);
                    }
                }
                if( selectedIndex == 1 )
                {
                    for( int i = 0; i< rows.length; i++ )
                    {
                        String name = (String)_grid.getTable().getValueAt(rows[i],0);
                        DatabaseVSO dbParent =
                           (DatabaseVSO)vso.getVSOforParent().getVSOforParent();

                        GroupsCtrVSO groupCVSO =
                           new GroupsCtrVSO(MessageText.getString("DNAME_GROUPS"), dbParent);
                        groupCVSO.open(0);
                        GroupsCtrBO groupCBO =
                           new GroupsCtrBO(getParentDialog().getBOItem().getProvider(),
                                           getParentDialog().getBOItem().getParentContainer(),
                                           groupCVSO);


                        groupCBO.Open(0);
                        GroupBO dCBO = (GroupBO)CV.getSelectedItemProperties(groupCBO,name);

                        if(dCBO != null)

                            dCBO.OnCommand(1101, groupCBO);
                    }
                }
                if( selectedIndex == 2 )
                {
                      for( int i = 0; i< rows.length; i++ )
                      {
                        String name = (String)_grid.getTable().getValueAt(rows[i],0);

                        // Roles are resolved from the server, found four parents above the view's
                        // VSO, rather than from the database.
                        ServerVSO svrParent =
                           (ServerVSO)vso.getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent();

                        RolesCtrVSO rolesCVSO =
                           new RolesCtrVSO(MessageText.getString("DNAME_ROLES"), svrParent);
                        rolesCVSO.open(0);

                        RolesCtrBO rolesCBO =
                           new RolesCtrBO(getParentDialog().getBOItem().getProvider(),
                                        getParentDialog().getBOItem().getParentContainer(),
                                        rolesCVSO);
                        rolesCBO.Open(0);

                        RoleBO dCBO = (RoleBO)CV.getSelectedItemProperties(rolesCBO, name);
                        if(dCBO != null)
                            dCBO.OnCommand(1101, rolesCBO);
                      }
                        // Only the roles branch returns early; the other branches reach the end of
                        // the try block, with the same outcome.
                        return;
                }
             }

            //if the user selected another user/group/role from combobox
            else
                refreshScreen();
        }

        catch(Exception ex)
        {
            Utils.displayExceptions(ex,new Frame() );
        }


    }

   private void addKeyboardActions()
   {
        ActionListener listener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int operationRow    = _grid.getTable().getSelectedRow();
                int operationColumn = _grid.getTable().getSelectedColumn();

                try
                {
                    // Column 0 holds the name, so only columns from 1 on are toggled, and any
                    // toggle enables Apply. With no selection, getSelectedColumn is -1 and nothing
                    // happens.
                    if(operationColumn > 0)
                    {
                        _grid.onClickedCell(operationRow, operationColumn);
                        enableApplyButton(true);
                    }
                }
                catch(Exception ee)
                {
                   Utils.displayExceptions(ee, getFrame());
                }
            }
        };

      // Enter and Space act only while the table itself has focus.
      _grid.getTable().registerKeyboardAction(listener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JTable.WHEN_FOCUSED);
      _grid.getTable().registerKeyboardAction(listener, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), JTable.WHEN_FOCUSED);
   }

   private void addMouseActions()
   {
       MouseAdapter mouseAdapter = new MouseAdapter()
        {
            public void mouseReleased(MouseEvent e)
            {
                // Check if mouse click was on table
                int operationColumn =
                   _grid.getTable().columnAtPoint(e.getPoint());

                int operationRow =
                   _grid.getTable().rowAtPoint(e.getPoint());
                // rowAtPoint and columnAtPoint return -1 when the release is outside any cell,
                // such as below the last row, and such releases are ignored.
                if (operationRow < 0 || operationColumn < 0)
                   return;

                try
                {
                   // This follows the same rule as the keyboard handler: the name column is not
                   // toggled.
                   if (operationColumn > 0)
                   {
                      _grid.onClickedCell(operationRow, operationColumn);
                      enableApplyButton(true);
                   }
                }
                catch(Exception ee)
                {
                   Utils.displayExceptions(ee, getFrame());
                }

            }
        };

        _grid.getTable().addMouseListener(mouseAdapter);

   }

    /**
     * initComboBox
     *
     * @exception   Exception
     *
     */
   public void initComboBox()
       throws Exception
    {
        // The items added below are JLabel objects carrying icons, and MyCellRenderer is installed
        // to draw them.
        MyCellRenderer cr = new MyCellRenderer();
        jcombopermission.setRenderer(cr);


      ImageIcon imgUser  = new ImageIcon(MessageText.getImage(new Frame(), "IMG_USER"));
      ImageIcon imgGroup = new ImageIcon(MessageText.getImage(new Frame(), "IMG_GROUP"));
      ImageIcon imgRole  = new ImageIcon(MessageText.getImage(new Frame(), "IMG_ROLE"));

        jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_USERS"),
                                            imgUser,JLabel.LEFT));
        jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_GROUPS"),
                                            imgGroup,JLabel.LEFT));
        jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_ROLES"),
                                            imgRole,JLabel.LEFT));
        // Index 0 makes the users view the starting one. When this first runs from the
        // constructor, no action listener is attached yet.
        jcombopermission.setSelectedIndex( 0 );
   }

    /**
     * <p>Intercepts the OK push button click on permission page
     * and saves the granted permissions on db.
     *
     * @return true if succeeded false otherwise
     */
    public boolean onOk()
    {
      try
      {
         // Permissions are written for the database named by the VSO, then the lists are reloaded
         // and the grid refilled to show the saved state. Any exception here is shown and makes
         // onOk return false.
         _grid.savePermission(vso, vso.getDatabaseName());
         OnInitDialog();
         refreshScreen();
      }
      catch(Exception e)
      {
         Utils.displayExceptions(e,getFrame());
         return false;
      }

      return true;
    }

   /**
    * RefreshScreen
    *
    */
    public void refreshScreen()
    {
      try
      {
         // Indexes outside 0 to 2, such as -1 when nothing is selected, leave the grid unchanged
         // but still disable the button.
         int selectedIndex = jcombopermission.getSelectedIndex();
         if(selectedIndex == 0)
         {
            _grid.FillUserList(vso.getuserPermissionList(), vso.getgrouplistPermissionList());
         }
         else if(selectedIndex == 1)
         {
            // The groups view pairs the group list with the public list, while the users view
            // pairs users with the merged group list.
            _grid.FillGroupList(vso.getgroupPermissionList(), vso.getpubliclistPermissionList() );
         }
         else if(selectedIndex == 2)
         {
            _grid.FillRoleList(vso.getrolePermissionList());
         }
        // The button is disabled after every redraw until a new row selection enables it again.
        jcb_1.setEnabled(false);
      }
      catch(Exception e)
      {
         Utils.displayExceptions(e,new Frame());
      }
    }


}
