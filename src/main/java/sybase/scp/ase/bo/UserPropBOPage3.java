/*
 * Builds a user property page that shows the user's object permissions in a JPermissionGrid, one
 * object kind at a time, chosen from a combo box of tables, stored procedures, views and ESPs.
 * onInitDialog loads the user, group and public permission lists from the UserVSO and merges the
 * public lists into the group lists. It then fills the combo box and shows the table list, and
 * changing the combo box calls refreshScreen to refill the grid for the chosen kind. Toggling a
 * permission cell enables Apply, and onOk saves the grid through the VSO. The jcb_1 button looks
 * up the business object of each selected row and sends it command 1101.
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
import sybase.scp.ase.so.ESPsCtrVSO;
import sybase.scp.ase.so.GroupsCtrVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.UserVSO;
import sybase.scp.ase.so.ViewsCtrVSO;
import sybase.scp.ase.util.JPermissionGrid;
import sybase.scp.ase.util.PermissionHelper;
import sybase.scp.ase.util.TablePermission;

class UserPropBOPage3 extends ASBOPageBase implements ActionListener
{
	private JScrollPane jscrollp_1;
	private JComboBox jcombopermission;
	private JButton jcb_1;
	/**
	 * Java runs this field initializer after the super constructor returns, so parentDialog must
	 * already be set by ASBOPageBase at that point.
	 */
	private UserVSO vso = (UserVSO) parentDialog.getVSO();
	/**
	 * CV is assigned only in onInitDialog, and the jcb_1 branch of actionPerformed depends on it,
	 * so that branch needs the page to have been initialised first.
	 */
	private ContainerViewBO CV;
	JPermissionGrid _grid;
	private JLabel jlabel_icon1;
	private JLabel jlabel_icon2;
	private JLabel jlabel_icon3;
	private JLabel jlabel_icon4;
	private JLabel jlabel_icon5;

	public UserPropBOPage3( BOTabDialogBase dlg ) throws Exception
	{
		super( dlg, "prop.PropGOPermission", MessageText.getString("MSG_OBJECT_PERMISSION") );
		// Widgets are fetched by name from the layout the super constructor loads for this page; a
		// name that maps to a different widget type fails here with a ClassCastException.
		jcombopermission = (JComboBox)getField( _jlayout, "jcombopermission" );
		jcb_1 = (JButton) getField( _jlayout, "jcb_1" );
		jscrollp_1 = (JScrollPane )getField( _jlayout, "jscrollp_1");
		jlabel_icon1 = (JLabel)getField( _jlayout, "jlabel_icon1" );
		jlabel_icon2 = (JLabel)getField( _jlayout, "jlabel_icon2" );
		jlabel_icon3 = (JLabel)getField( _jlayout, "jlabel_icon3" );
		jlabel_icon4 = (JLabel)getField( _jlayout, "jlabel_icon4" );
		jlabel_icon5 = (JLabel)getField( _jlayout, "jlabel_icon5" );
		// The five labels form a legend that pairs each permission-state icon used in the grid
		// with its caption.
		jlabel_icon1.setIcon(new ImageIcon(MessageText.getImage(getFrame(),"IMG_REVOKE_GROUP")));
		jlabel_icon1.setText(MessageText.getString("MSG_GROUP_STATE_USER_STATE"));
		jlabel_icon2.setIcon(new ImageIcon(MessageText.getImage(getFrame(),"IMG_GRANT")));
		jlabel_icon2.setText(MessageText.getString("MSG_GRANT"));
		jlabel_icon3.setIcon(new ImageIcon(MessageText.getImage(getFrame(),"IMG_WITHGRANT_GROUP")));
		jlabel_icon3.setText(MessageText.getString("MSG_GRANT_WITH_GRANT_OPTION"));
		jlabel_icon4.setIcon(new ImageIcon(MessageText.getImage(getFrame(),"IMG_REVOKE")));
		jlabel_icon4.setText(MessageText.getString("MSG_REVOKE"));
		jlabel_icon5.setIcon(new ImageIcon(MessageText.getImage(getFrame(),"IMG_REVOKEWITHCASCADE_GROUP")));
		jlabel_icon5.setText(MessageText.getString("MSG_REVOKE_WITH_CASCADE"));
		_grid = new JPermissionGrid(parentDialog.getFrame());
		// The grid's table becomes the scroll pane's view, so all mouse and key handling below
		// attaches to that table rather than to the grid object.
		jscrollp_1.getViewport().setView(_grid.getTable());
		addKeyboardActions();
		addMouseActions();
		// One listener serves both the combo box and the button, and actionPerformed tells them
		// apart by event source.
		jcombopermission.addActionListener(this);
		jcb_1.addActionListener(this);
		// selectAction enables the button and deSelectAction disables it, and the listener is
		// registered on the table's selection model.
		TableSelectionListener listener = new TableSelectionListener(){
			public void deSelectAction(){
				jcb_1.setEnabled(false);
			}
			public void selectAction(){
				jcb_1.setEnabled(true);
			}
		};
		// The button starts disabled because no rows are selected when the page is built.
		jcb_1.setEnabled(false);
		_grid.getTable().getSelectionModel().addListSelectionListener(listener);    		
	}

	public void actionPerformed( ActionEvent ae )
	{
		try{
			if( ae.getSource() == jcb_1){
				int index = jcombopermission.getSelectedIndex();
				int selectedrows[] = _grid.getTable().getSelectedRows();
				DatabaseVSO databasevso = null;
				// The database VSO is found by walking parent links: for a user inside a group
				// container it is three levels up, otherwise it is two levels up.
				if(((VSOBase)vso).getVSOforParent().getVSOforParent() instanceof GroupsCtrVSO){
					databasevso = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent().getVSOforParent();
				}else{
					databasevso = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
				}
				// Index 0 is tables, matching the first item that initComboBox adds.
				if( index == 0 ){
					TableBO TBO = null;
					for(int i=0; i<selectedrows.length; i++) {
						String tablename =(String) _grid.getTable().getValueAt(selectedrows[i],0);
						// The owner is read from the user's table permission list at the same row
						// index, so grid rows must follow that list's order, which holds after
						// FillTableList.
						String ownername =  ((TablePermission)vso.gettablePermissionList().elementAt(selectedrows[i])).getOwner();
						VSOBaseContainer ctvso = null;
						//Do for System Table
						ctvso = new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"),databasevso);
						// System tables are searched first, with the key built as
						// database.owner.table, for example "db1.dbo.t1".
						ctvso.open(0);
						TablesCtrBO tctrbo = new TablesCtrBO(parentDialog.getBOItem().getProvider(),parentDialog.getBOItem().getParentContainer(),ctvso);
						tctrbo.Open(0);
						TBO = (TableBO) CV.getSelectedItemProperties(tctrbo,vso.getDatabaseName()+"."+ownername+"."+tablename);
						if(TBO != null){
							TBO.OnCommand(1101,tctrbo);
						}
						//Process For User Table
						if(TBO == null){
							// PROCESS THIS IF WE DIDN'T FOUND THE TABLE IN SYSTEMTABLE.
							ctvso = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"),databasevso);
							ctvso.open(0);
							tctrbo = new TablesCtrBO(parentDialog.getBOItem().getProvider(),parentDialog.getBOItem().getParentContainer(),ctvso);
							tctrbo.Open(0);
							TBO = (TableBO) CV.getSelectedItemProperties(tctrbo,vso.getDatabaseName()+"."+ownername+"."+tablename);
							if(TBO != null){
								TBO.OnCommand(1101,tctrbo);
							}
						}
					}
				}else if( index == 1 ){
					for(int i=0; i<selectedrows.length; i++) {
						String procedurename =(String) _grid.getTable().getValueAt(selectedrows[i],0);
						VSOBaseContainer ctvso = new StoredProceduresCtrVSO(MessageText.getString("DNAME_STOREDPROCEDURE"),databasevso);
						ctvso.open(0);
						StoredProceduresCtrBO ctrbo = new StoredProceduresCtrBO(parentDialog.getBOItem().getProvider(),parentDialog.getBOItem().getParentContainer(),ctvso);
						ctrbo.Open(0);
						// Stored procedures, views and ESPs are looked up by bare name from column
						// 0, with no database or owner prefix.
						StoredProcedureBO SBO = (StoredProcedureBO) CV.getSelectedItemProperties(ctrbo,procedurename);
						if(SBO != null){
							SBO.OnCommand(1101,ctrbo);
						}
					}
				}else if( index == 2 ){
					for(int i=0; i<selectedrows.length; i++) {
						String viewname =(String) _grid.getTable().getValueAt(selectedrows[i],0);
						VSOBaseContainer ctvso = new ViewsCtrVSO(MessageText.getString("DNAME_VIEWS"),databasevso);
						ctvso.open(0);
						ViewsCtrBO vctrbo = new ViewsCtrBO(parentDialog.getBOItem().getProvider(),parentDialog.getBOItem().getParentContainer(),ctvso);
						vctrbo.Open(0);
						ViewBO ViewBO = (ViewBO) CV.getSelectedItemProperties(vctrbo,viewname);
						if(ViewBO != null){
							ViewBO.OnCommand(1101,vctrbo);
						}
					}
				}else if( index == 3 ){
					for(int i=0; i<selectedrows.length; i++) {
						String espname =(String) _grid.getTable().getValueAt(selectedrows[i],0);
						VSOBaseContainer ctvso = new ESPsCtrVSO(MessageText.getString("DNAME_ESPS"),databasevso);
						ctvso.open(0);
						ESPsCtrBO espctrbo = new ESPsCtrBO(parentDialog.getBOItem().getProvider(),parentDialog.getBOItem().getParentContainer(),ctvso);
						espctrbo.Open(0);
						ESPBO espbo = (ESPBO) CV.getSelectedItemProperties(espctrbo,espname);
						if(espbo != null){
							espbo.OnCommand(1101,espctrbo);
						}
					}
				}
			}else{
				// Any other source is the combo box, so a change of object kind refills the grid.
				refreshScreen();
			}
		}catch(Exception ex){
			Utils.displayExceptions( ex, new Frame()); 
		}
	}

	private void addKeyboardActions()
	{	
		ActionListener actionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent) 
			{
				int row = _grid.getTable().getSelectedRow();
				int column = _grid.getTable().getSelectedColumn();
				try{
					// Column 0 holds the object name, so only later permission columns toggle;
					// when nothing is selected, getSelectedColumn returns -1 and the key does
					// nothing.
					if( column > 0 ){
						_grid.onClickedCell(row,column); 
						enableApplyButton(true);
					}
				}catch(Exception ex){
					Utils.displayExceptions( ex, getFrame() );
				}
			}
		};
		// Enter and Space share one handler and fire only while the table itself has focus.
		_grid.getTable().registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), JComponent.WHEN_FOCUSED);
		_grid.getTable().registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE,0), JComponent.WHEN_FOCUSED);
	}

	private void addMouseActions()
	{	
		MouseAdapter mouseListener = new MouseAdapter(){
			public void mouseReleased(MouseEvent mouseEvent) {
				int col=_grid.getTable().columnAtPoint(mouseEvent.getPoint());
				int row=_grid.getTable().rowAtPoint(mouseEvent.getPoint());
				// rowAtPoint and columnAtPoint return -1 for a release outside any cell, and such
				// releases are ignored.
				if(row<0 || col<0)return;
				try{
					if( col > 0 ){
						_grid.onClickedCell(row,col);
						enableApplyButton(true);
					}
				}catch(Exception ex){
					Utils.displayExceptions( ex, getFrame() );
				}
			}
		};
		_grid.getTable().addMouseListener(mouseListener);
	}

	/**
	 * The order of addItem calls fixes the indices 0 to 3 that actionPerformed and refreshScreen
	 * test, so reordering the items must be matched in both methods.
	 */
	public void initComboBox() throws Exception{
		jcombopermission.setRenderer(new MyCellRenderer());
		ImageIcon imgtable = new ImageIcon(MessageText.getImage(new Frame(),"IMG_TABLE"));
		ImageIcon imgstoredprocedure = new ImageIcon(MessageText.getImage(new Frame(),"IMG_STOREDPROCEDURE"));
		ImageIcon imgview = new ImageIcon(MessageText.getImage(new Frame(),"IMG_VIEW"));
		ImageIcon imgesp = new ImageIcon(MessageText.getImage(new Frame(),"IMG_ESP"));
		jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_TABLES"),imgtable,SwingConstants.LEFT));
		jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_STOREDPROCEDURE"),imgstoredprocedure,SwingConstants.LEFT));
		jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_VIEWS"),imgview,SwingConstants.LEFT));
		jcombopermission.addItem(new JLabel(MessageText.getString("DNAME_ESPS"),imgesp,SwingConstants.LEFT));
		jcombopermission.setSelectedIndex(0);
	}

	public void onInitDialog()
	{
		try
		{
			// The three lists must all be loaded before the merges, because each merge reads the
			// public list and updates a group list in place.
			vso.settpvePermissionList(); // table,proce,view, and esp
			vso.settpve_group_PermissionList();
			vso.setpublicPermissionList();
			PermissionHelper.MergeTablePublicPermission(vso.gettable_group_PermissionList(),vso.getpublicPermissionList());
			PermissionHelper.MergeProcedurePublicPermission(vso.getprocedure_group_PermissionList(),vso.getpublicPermissionList());
			PermissionHelper.MergeViewPublicPermission(vso.getview_group_PermissionList(),vso.getpublicPermissionList());
			PermissionHelper.MergeESPPublicPermission(vso.getesp_group_PermissionList(),vso.getpublicPermissionList());
			initComboBox();
			// The first fill shows tables, which agrees with index 0 that initComboBox selects.
			_grid.FillTableList(vso.gettablePermissionList(),vso.gettable_group_PermissionList(),vso);
			CV = new ContainerViewBO();
			// Init is marked OK only when every step succeeded, and onOk checks this flag before
			// saving.
			setInitOK(true);
		}
		catch( Exception ex )
		{
			Utils.displayExceptions( ex, getFrame() );
			setInitOK(false);
		}
	}

	/**
	 * When init failed, onOk returns true without saving so the dialog can still close; it returns
	 * false only when the save throws.
	 */
	public boolean onOk()
	{
		if(!getInitOK())return true;
		try{
			_grid.savePermission(vso,vso.getDatabaseName());
			refreshScreen();
			return true;
		}catch(Exception ex){
			Utils.displayExceptions( ex, getFrame() );
		}
		return false;		
	}
	/**
	 * The selected index chooses which user list and which merged group list are passed to the
	 * grid; an index of -1 refills nothing.
	 */
	public void refreshScreen(){
		try
		{	
			int index = jcombopermission.getSelectedIndex();
			if( index == 0 ){
				_grid.FillTableList(vso.gettablePermissionList(),vso.gettable_group_PermissionList(),vso);
			}else if( index == 1 ){
				_grid.FillProcedureList(vso.getprocedurePermissionList(),vso.getprocedure_group_PermissionList(),vso);
			}else if( index == 2 ){
				_grid.FillViewList(vso.getviewPermissionList(),vso.getview_group_PermissionList(),vso);
			}else if( index == 3 ){
				_grid.FillESPList(vso.getespPermissionList(),vso.getesp_group_PermissionList(),vso);
			}
			// The button is disabled after every refill because the new table content starts with
			// no selection.
			jcb_1.setEnabled(false);
		}catch(Exception ex){
			Utils.displayExceptions( ex, new Frame() );
		}
	}
}
