/*
 * Shows and edits a table's permissions in a grid that lists users, groups or roles, picked with a
 * combo box. The constructor binds the layout widgets, sets the legend labels, puts the grid's
 * JTable in the scroll pane, and hooks up the keyboard, mouse, combo, button and selection
 * listeners. onInitDialog loads every permission list from the table's view object and fills the
 * grid with the user view. refreshScreen then redraws the grid for whatever the combo shows.
 * Toggling a cell goes through the grid and enables Apply. onOk saves through the grid and
 * reloads, and the button sends command 1101 to the item found for each selected name.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.GroupsCtrVSO;
import sybase.scp.ase.so.RolesCtrVSO;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.UsersCtrVSO;
import sybase.scp.ase.util.JPermissionGrid;
import sybase.scp.ase.util.PermissionHelper;

class TablePropBOPage3 extends ASBOPageBase implements ActionListener
{
   private JScrollPane jscrollp_1;
   private JComboBox jcombopermission;
   private JButton jcb_1;
   /**
    * Created anew by each onInitDialog call. actionPerformed uses it to find each selected
    * principal's item by name inside a freshly opened container.
    */
   private ContainerViewBO CV;    
   private TableVSO vso;
   /**
    * Holds the JTable shown in jscrollp_1. All filling, cell toggling and saving on this page goes
    * through this object.
    */
   JPermissionGrid _grid;

   /**
    * Makes initComboBox run only once. onInitDialog runs again after every onOk, so without this
    * flag the combo would gain three more items per save.
    */
   private boolean initialize = false;
   
   private JLabel jlabel_icon1;
   private JLabel jlabel_icon2;
   private JLabel jlabel_icon3;
   private JLabel jlabel_icon4;
   private JLabel jlabel_icon5;   
   
   public TablePropBOPage3(BOTabDialogBase parentDialog)
   {
      super(parentDialog, "prop.PropGOPermission", MessageText.getString("MSG_PERMISSIONS"));
      vso = (TableVSO) parentDialog.getVSO();    
      
      // A failed layout lookup is only logged at level 2. It is not rethrown, and construction
      // goes on with the fields set so far.
      try
      {
         jcombopermission = (JComboBox)getField(super._jlayout, "jcombopermission");
         jcb_1 = (JButton)getField(super._jlayout, "jcb_1");
         jscrollp_1 =     (JScrollPane)getField(super._jlayout, "jscrollp_1");
         jlabel_icon1 =   (JLabel)     getField(super._jlayout, "jlabel_icon1");
         jlabel_icon2 =   (JLabel)     getField(super._jlayout, "jlabel_icon2");
         jlabel_icon3 =   (JLabel)     getField(super._jlayout, "jlabel_icon3");
         jlabel_icon4 =   (JLabel)     getField(super._jlayout, "jlabel_icon4");
         jlabel_icon5 =   (JLabel)     getField(super._jlayout, "jlabel_icon5");
      }
      catch(SCException scex)
      {
         LogFile.println(MessageText.toString(scex),2);
      }

      jlabel_icon1.setIcon(new ImageIcon( MessageText.getImage(getFrame(), "IMG_REVOKE_GROUP") ));
      jlabel_icon1.setText( MessageText.getString("MSG_GROUP_STATE_USER_STATE") );

      jlabel_icon2.setIcon(new ImageIcon( MessageText.getImage(getFrame(), "IMG_GRANT") ));
      jlabel_icon2.setText( MessageText.getString("MSG_GRANT") );

      jlabel_icon3.setIcon(new ImageIcon( MessageText.getImage(getFrame(), "IMG_WITHGRANT_GROUP") ));
      jlabel_icon3.setText( MessageText.getString("MSG_GRANT_WITH_GRANT_OPTION") );

      jlabel_icon4.setIcon(new ImageIcon( MessageText.getImage(getFrame(), "IMG_REVOKE") ));
      jlabel_icon4.setText( MessageText.getString("MSG_REVOKE") );

      jlabel_icon5.setIcon(new ImageIcon( MessageText.getImage(getFrame(), "IMG_REVOKEWITHCASCADE_GROUP") ));
      jlabel_icon5.setText( MessageText.getString("MSG_REVOKE_WITH_CASCADE") );

      _grid = new JPermissionGrid(parentDialog.getFrame()); 
      // The grid object is not placed in the UI itself. Only its JTable becomes the view of the
      // scroll pane.
      jscrollp_1.getViewport().setView(_grid.getTable());

      addKeyboardActions();
      addMouseActions();

      jcombopermission.addActionListener(this);
      jcb_1.addActionListener(this);

      // The button is enabled only while the grid's row selection is non-empty, so the button path
      // starts with at least one selected row.
      TableSelectionListener tableSelectionListener = new TableSelectionListener()
      {
         public void selectAction()
         {
            jcb_1.setEnabled(true);
         }

         public void deSelectAction()
         {
            jcb_1.setEnabled(false);
         }
      };

      // Starts disabled because no row is selected yet. refreshScreen disables it again after
      // every refill.
      jcb_1.setEnabled(false);

      _grid.getTable().getSelectionModel().addListSelectionListener(tableSelectionListener);
   }

   /**
    * Handles both sources. A combo change only refills the grid, while the button walks the
    * selected rows. For each row, the name in column 0 is looked up in a newly built and opened
    * container of the chosen category. If an item is found, it gets command 1101. SQL errors are
    * shown in a dialog, and any other exception is only logged.
    */
   public void actionPerformed(ActionEvent e) 
   {
      try
      {
         if (e.getSource() == jcb_1)
         {
            int tmp         = jcombopermission.getSelectedIndex();  // 0:User, 1:Group, 2:Role
            int selectRow[] = _grid.getTable().getSelectedRows();

            if( tmp == 0 )  //    User
            {    
                for ( int i = 0 ; i < selectRow.length ; i++ )
                {
                    String name  = (String) _grid.getTable().getValueAt(selectRow[i], 0);
                    // The database is two parents above the table's view object. The same
                    // container is rebuilt and reopened for every selected row.
                    DatabaseVSO database       = (DatabaseVSO) vso.getVSOforParent().getVSOforParent();        
                    UsersCtrVSO uvso = new UsersCtrVSO( MessageText.getString("DNAME_USERS"), database);
                    uvso.open(0);
                    UsersCtrBO usrsModel = new UsersCtrBO( getParentDialog().getBOItem().getProvider(),
                                                  getParentDialog().getBOItem().getParentContainer(),
                                                  uvso);
                    usrsModel.Open(0);

                    // Null means no item in the container matches the name, so that row is skipped
                    // without notice.
                    UserBO uBO = ( UserBO )CV.getSelectedItemProperties(usrsModel, name);
                    if (uBO != null){
                       uBO.OnCommand(1101, usrsModel );
                    }
                }
            }

            if( tmp == 1 )  //    Group
            {
                for ( int i = 0 ; i < selectRow.length ; i++ )
                {
                    String name  = (String) _grid.getTable().getValueAt(selectRow[i], 0);
                    DatabaseVSO database = (DatabaseVSO) vso.getVSOforParent().getVSOforParent();
                    GroupsCtrVSO gvso = new GroupsCtrVSO( MessageText.getString("DNAME_GROUPS"), database);
                    gvso.open(0);
                    GroupsCtrBO grpsModel = new GroupsCtrBO( getParentDialog().getBOItem().getProvider(),
                                                             getParentDialog().getBOItem().getParentContainer(),
                                                             gvso);
                    grpsModel.Open(0);
                    GroupBO gBO = ( GroupBO )CV.getSelectedItemProperties( grpsModel, name);
                    if (gBO != null){
                       gBO.OnCommand(1101, grpsModel );
                    }
                }
            }

            if( tmp == 2 )  //    Role
            {
                for ( int i = 0 ; i < selectRow.length ; i++ )
                {
                    String name  = (String) _grid.getTable().getValueAt(selectRow[i], 0);

                    // the roles container belongs to the server, four levels above the table
                    ServerVSO     server = (ServerVSO) vso.getVSOforParent().getVSOforParent()
                                                          .getVSOforParent().getVSOforParent();
                    // Unlike users and groups, roles are listed from the server object found four
                    // levels up, not from the database.
                    RolesCtrVSO vsoCobj  = new RolesCtrVSO( MessageText.getString("DNAME_ROLES"), server );

                    vsoCobj.open(0);
                    RolesCtrBO usrsModel = new RolesCtrBO( getParentDialog().getBOItem().getProvider(),
                                                  getParentDialog().getBOItem().getParentContainer(),
                                                  vsoCobj);               
                    usrsModel.Open(0);
                    RoleBO rBO = (RoleBO) CV.getSelectedItemProperties( usrsModel, name);
                    if (rBO != null){
                       rBO.OnCommand(1101, usrsModel );
                    }
                }
                return;
            }
         }
         else
         {
            refreshScreen();
         }
      }
      catch(SQLException sqlex)
      {
         // Uses a new Frame as the dialog parent here, while the key and mouse handlers use the
         // page's own frame.
         Utils.displayExceptions( sqlex, new Frame() );
      }  
      catch(Exception exc)
      {
         LogFile.println(MessageText.toString(exc),2);
      }
   }

   /**
    * Enter and Space act like a mouse release on the focused table. The selected cell is toggled
    * and Apply is enabled, unless the cell is in column 0, which holds the name.
    */
   private void addKeyboardActions()
   {  
      ActionListener aListener = new ActionListener()
      {
        public void actionPerformed(ActionEvent evnt)
        {
           int row = _grid.getTable().getSelectedRow();
           int col = _grid.getTable().getSelectedColumn();
           
           try
           {
              // With no selection, getSelectedRow and getSelectedColumn both return -1. The col >
              // 0 test then fails and nothing is toggled.
              if (col > 0)
              {
                 _grid.onClickedCell(row,col);
                 enableApplyButton(true);
              }
           }
           catch(Exception exc)
           {
              Utils.displayExceptions( exc, getFrame() ); 
           }         
         }};

      // WHEN_FOCUSED means both keys act only while the table itself has keyboard focus.
      _grid.getTable().registerKeyboardAction(aListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),JComponent.WHEN_FOCUSED);
      _grid.getTable().registerKeyboardAction(aListener, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),JComponent.WHEN_FOCUSED);
   }

   private void addMouseActions()
   {  
      MouseAdapter mListener = new MouseAdapter()
      {
         public void mouseReleased(MouseEvent Mevnt)
         {            
            // rowAtPoint and columnAtPoint return -1 for a point outside every cell, for example
            // below the last row. Such releases are ignored.
            int col = _grid.getTable().columnAtPoint(Mevnt.getPoint());
            int row = _grid.getTable().rowAtPoint(Mevnt.getPoint());
            if ((row < 0) || ( col < 0))
               return;
           
            try
            {
               if (col > 0)
               {
                  _grid.onClickedCell(row,col);
                  enableApplyButton(true);
               }
            }
            catch(Exception exc)
            {
               Utils.displayExceptions( exc, getFrame() ); 
            }         
         }};

      _grid.getTable().addMouseListener(mListener);
   }

   /**
    * Items are JLabels drawn by MyCellRenderer. Their order must match the indexes that
    * actionPerformed and refreshScreen test: 0 users, 1 groups, 2 roles.
    */
   private void initComboBox()
   {
      jcombopermission.setRenderer(new MyCellRenderer());

      ImageIcon iconUser = new ImageIcon( MessageText.getImage(new Frame(), "IMG_USER") );
      ImageIcon iconGroup = new ImageIcon( MessageText.getImage(new Frame(), "IMG_GROUP") );
      ImageIcon iconRole = new ImageIcon( MessageText.getImage(new Frame(), "IMG_ROLE") );
        
      JLabel jlabel1 = new JLabel( MessageText.getString("DNAME_USERS"),  iconUser,  SwingConstants.LEFT);
      JLabel jlabel2 = new JLabel( MessageText.getString("DNAME_GROUPS"), iconGroup, SwingConstants.LEFT);
      JLabel jlabel3 = new JLabel( MessageText.getString("DNAME_ROLES"),  iconRole,  SwingConstants.LEFT);

      jcombopermission.addItem(jlabel1);
      jcombopermission.addItem(jlabel2);
      jcombopermission.addItem(jlabel3);
      jcombopermission.setSelectedIndex(0);
   } 

   /**
    * Loads the five lists in this order. It then merges the public list into the group-list
    * permissions before FillUserList gets that merged list. On SQLException, init is marked
    * failed, so onOk later skips saving.
    */
   public void onInitDialog()
   {
      try
      {
         vso.setUserPermissionList();
         vso.setGroupPermissionList();
         vso.setRolePermissionList();
         vso.setGroupListPermissionList();       
         vso.setPublicListPermissionList();              
         PermissionHelper.MergePublicPermission( 
                                                 vso.getGroupListPermissionList(),
                                                 vso.getPublicListPermissionList() 
                                              );                                 
         if (!initialize)
         {
            initComboBox();
            initialize = true;
         }
         _grid.FillUserList( vso.getUserPermissionList(), vso.getGroupListPermissionList() );
         CV = new ContainerViewBO();
         setInitOK(true);
      }
      catch(SQLException e)
      {
         Utils.displayExceptions( e, getFrame() );
         setInitOK(false);
      }   
   }

   /**
    * If init failed, it returns true without saving. Otherwise the grid writes its changes through
    * vso for the table's database, the lists are reloaded, and the result of the save is returned.
    */
   public boolean onOk()
   {
      boolean rc = true;
      if (getInitOK() == false)
         return true;
    
      rc = _grid.savePermission( vso, vso.getDatabaseName() );
      // onInitDialog refills the grid with the user view. refreshScreen then redraws it for the
      // category the combo currently shows, for example groups when index 1 is selected.
      onInitDialog();
      refreshScreen();
      return (rc);
   }

   public void refreshScreen()
   {
      // An index of -1 (empty combo) matches no branch and leaves the grid as it is. The button is
      // still disabled below.
      int tmp = jcombopermission.getSelectedIndex();  //0:User, 1:Group, 2:Role
      if ( tmp == 0 )
      {
         _grid.FillUserList( vso.getUserPermissionList(), vso.getGroupListPermissionList() );
      }
      else if ( tmp == 1 )
      {
         _grid.FillGroupList( vso.getGroupPermissionList(),vso.getPublicListPermissionList() );
      }
      else if ( tmp == 2 )
      {
         _grid.FillRoleList( vso.getRolePermissionList() );
      }
      jcb_1.setEnabled(false);
   }
}
