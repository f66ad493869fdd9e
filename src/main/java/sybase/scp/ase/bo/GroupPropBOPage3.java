/*
 * Shows a group's object permissions in a grid with grant and revoke legends, one object type at a
 * time, and opens the property dialog of selected objects. The combo box picks tables, stored
 * procedures, views or ESPs by position. Changing it refills the grid from the matching pair of
 * permission lists held by the group's GroupVSO, and the properties button looks up each selected
 * row's object by name. Mouse releases and Enter or Space on a cell go to the grid's onClickedCell
 * and enable Apply. onInitDialog loads the lists and creates _cntView, so it must run before the
 * button is used; onOk saves through the grid and reloads.
 */
package sybase.scp.ase.bo;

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
import sybase.scf.so.SOException;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.ESPsCtrVSO;
import sybase.scp.ase.so.GroupVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.ViewsCtrVSO;
import sybase.scp.ase.util.JPermissionGrid;
import sybase.scp.ase.util.TablePermission;

/*
	Group > Permissions property BO
*/
class GroupPropBOPage3 extends ASBOPageBase
							implements ActionListener {
	private JScrollPane jscrollp_1;
	private JComboBox jcombopermission;
	private JButton _propsButton;
	/**
	 * Finds the property dialog of a selected object; it is created in onInitDialog and stays null
	 * until that has run.
	 */
	private ContainerViewBO _cntView;

	/**
	 * Field initializers run after the superclass constructor, which must already have set
	 * parentDialog; the cast fails while the page is built if the dialog's VSO is not a GroupVSO.
	 */
	private GroupVSO vso = (GroupVSO)parentDialog.getVSO();
	JPermissionGrid _grid;

	private JLabel jlabel_icon1;
	private JLabel jlabel_icon2;
	private JLabel jlabel_icon3;
	private JLabel jlabel_icon4;
	private JLabel jlabel_icon5;

	public GroupPropBOPage3(BOTabDialogBase dialog)
				throws SCException{
		super(dialog, "prop.PropGOPermission", MessageText.getString("MSG_OBJECT_PERMISSION"));

		jcombopermission = (JComboBox) getField(_jlayout, "jcombopermission");
		_propsButton = (JButton) getField(_jlayout, "jcb_1");
		jscrollp_1 = (JScrollPane) getField(_jlayout, "jscrollp_1");

		jlabel_icon1 = (JLabel) getField(_jlayout, "jlabel_icon1");
		jlabel_icon2 = (JLabel) getField(_jlayout, "jlabel_icon2");
		jlabel_icon3 = (JLabel) getField(_jlayout, "jlabel_icon3");
		jlabel_icon4 = (JLabel) getField(_jlayout, "jlabel_icon4");
		jlabel_icon5 = (JLabel) getField(_jlayout, "jlabel_icon5");

		// Only labels 2 and 3 are used on this page, relabelled below as grant and revoke; the
		// other three are hidden.
		jlabel_icon1.setVisible(false);
		jlabel_icon4.setVisible(false);
		jlabel_icon5.setVisible(false);
		// redefine icon image
		jlabel_icon2.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_GRANT")));
		jlabel_icon2.setText(MessageText.getString("MSG_GRANT"));
		jlabel_icon3.setIcon(new ImageIcon(MessageText.getImage(getFrame(), "IMG_REVOKE")));
		jlabel_icon3.setText(MessageText.getString("MSG_REVOKE"));

		_grid = new JPermissionGrid(parentDialog.getFrame());
		jscrollp_1.getViewport().setView(_grid.getTable());

		addKeyboardActions();
		addMouseActions();

		jcombopermission.addActionListener(this);
		_propsButton.addActionListener(this);
		// The listener's two callbacks switch the properties button on and off; the button starts
		// disabled so it cannot act before a row is picked.
		TableSelectionListener rowSelectionListener = new TableSelectionListener(){
			public void deSelectAction(){
				_propsButton.setEnabled(false);
			}
			public void selectAction(){
				_propsButton.setEnabled(true);
			}
		};
		_propsButton.setEnabled(false);
		_grid.getTable().getSelectionModel().addListSelectionListener(rowSelectionListener);
	}
/**
 * For the properties button, each selected row gets a fresh container of the chosen type for the
 * group's database, which is opened and searched through _cntView; command 1101 is run on any
 * dialog found. Any other source, here the combo box, refills the grid for the chosen type. Every
 * exception is shown to the user instead of propagating.
 */
public void actionPerformed(ActionEvent ae){
	try{
		if (ae.getSource() == _propsButton) {
			// The position picks the branch: 0 tables, 1 stored procedures, 2 views, 3 ESPs, the
			// order in which initComboBox adds them; with no rows selected the loops do nothing.
			int index = jcombopermission.getSelectedIndex();
			int rows[] = _grid.getTable().getSelectedRows();
			int i;

			if(index == 0){ // Tables
				for (i = 0; i < rows.length; i++){
					String tablename = (String)_grid.getTable().getValueAt(rows[i],0);
					// Assumes grid row i matches element i of the table permission list, since the
					// owner comes from the list while the name comes from column 0 of the grid.
					TablePermission tp = (TablePermission)vso.gettablePermissionList().elementAt(rows[i]);
					String oname = tp.getOwner();
					TableBO dlg = null;
					// The database is two levels above the group VSO; the cast fails if that
					// ancestor is not a DatabaseVSO.
					DatabaseVSO db = (DatabaseVSO)vso.getVSOforParent().getVSOforParent();
					VSOBaseContainer vso_cntr = new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"), db);
					vso_cntr.open(0);
					TablesCtrBO parent = new TablesCtrBO(getParentDialog().getBOItem().getProvider(),
																	getParentDialog().getBOItem().getParentContainer(), vso_cntr);
					parent.Open(0);
					// Tables are keyed as database.owner.name, for example db1.dbo.t1, while the
					// other types below use the bare name.
					dlg = (TableBO)_cntView.getSelectedItemProperties(parent,	
																		vso.getDatabaseName()+"."+oname+ "."+tablename);
					if (dlg != null){
						dlg.OnCommand(1101, parent);
					}
					// not a system table: look among the user tables
					if(dlg == null){
						vso_cntr = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"), db);
						vso_cntr.open(0);
						parent = new TablesCtrBO(getParentDialog().getBOItem().getProvider(),
														getParentDialog().getBOItem().getParentContainer(), vso_cntr);
						parent.Open(0);
						dlg = (TableBO)_cntView.getSelectedItemProperties(parent,	vso.getDatabaseName()+"."+oname+ "."+tablename);
						if (dlg != null){
							dlg.OnCommand(1101, parent);
						}
					}
				}
				// Each branch returns, so the later index checks are not evaluated.
				return;
			}
			if(index == 1){ // StoredProcedure
				for (i = 0; i < rows.length; i++){
					String procedurename = (String)_grid.getTable().getValueAt(rows[i],0);
					StoredProcedureBO dlg = null;
					DatabaseVSO db = (DatabaseVSO)vso.getVSOforParent().getVSOforParent();
					VSOBaseContainer vso_cntr = new StoredProceduresCtrVSO(MessageText.getString("DNAME_STOREDPROCEDURE"), db);
					vso_cntr.open(0);
					StoredProceduresCtrBO parent = new StoredProceduresCtrBO(getParentDialog().getBOItem().getProvider(),
																				getParentDialog().getBOItem().getParentContainer(), vso_cntr);
					parent.Open(0);
					dlg = (StoredProcedureBO)_cntView.getSelectedItemProperties(parent, procedurename);
					if (dlg != null){
						dlg.OnCommand(1101, parent);
					}
				}
				return;
			}
			if(index == 2){ // Views
				for (i = 0; i < rows.length; i++){
					String viewname = (String)_grid.getTable().getValueAt(rows[i],0);
					ViewBO dlg = null;
					DatabaseVSO db = (DatabaseVSO)vso.getVSOforParent().getVSOforParent();
					VSOBaseContainer vso_cntr = new ViewsCtrVSO(MessageText.getString("DNAME_VIEWS"), db);
					vso_cntr.open(0);
					ViewsCtrBO parent = new ViewsCtrBO(getParentDialog().getBOItem().getProvider(),
																	getParentDialog().getBOItem().getParentContainer(), vso_cntr);
					parent.Open(0);
					dlg = (ViewBO)_cntView.getSelectedItemProperties(parent,	viewname);
					if (dlg != null){
						dlg.OnCommand(1101, parent);
					}
				}
				return;
			}
			if(index == 3){ // ESP
				for (i = 0; i < rows.length; i++){
					String espname = (String)_grid.getTable().getValueAt(rows[i],0);
					ESPBO dlg = null;
					DatabaseVSO db = (DatabaseVSO)vso.getVSOforParent().getVSOforParent();
					VSOBaseContainer vso_cntr = new ESPsCtrVSO(MessageText.getString("DNAME_ESPS"), db);
					vso_cntr.open(0);
					ESPsCtrBO parent = new ESPsCtrBO(getParentDialog().getBOItem().getProvider(),
																	getParentDialog().getBOItem().getParentContainer(), vso_cntr);
					parent.Open(0);
					dlg = (ESPBO)_cntView.getSelectedItemProperties(parent,	espname);
					if (dlg != null){
						dlg.OnCommand(1101, parent);
					}
				}
				return;
			}
		} else{
			refreshScreen();
		}
	}catch(Exception e){
		Utils.displayExceptions(e, getFrame());
	}
}
// register keys Enter & Space
private void addKeyboardActions(){
	ActionListener keyListener = new ActionListener(){
		public void actionPerformed(ActionEvent ae){
			// A key event has no position, so the table's current selection is used; both values
			// are -1 when nothing is selected.
			int row = _grid.getTable().getSelectedRow();
			int col = _grid.getTable().getSelectedColumn();
			try{
				// Column 0 holds the object name, so only columns to its right reach the grid, and
				// each such cell enables Apply.
				if (col != 0 && col > 0){
					_grid.onClickedCell(row, col);
					enableApplyButton(true);
				}
			}catch(Exception ex){
				Utils.displayExceptions(ex, getFrame());
			}
		}
	};
	// add Enter
	_grid.getTable().registerKeyboardAction(keyListener,
		KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
	// add Space
	_grid.getTable().registerKeyboardAction(keyListener,
		KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), JComponent.WHEN_FOCUSED);
}
	// register mouse clicks
private void addMouseActions(){
	MouseAdapter mouseListener = new MouseAdapter(){
		public void mouseReleased(MouseEvent me){
			// Uses the point under the cursor on release; columnAtPoint and rowAtPoint give -1
			// outside the cells, and that case is ignored.
			int col = _grid.getTable().columnAtPoint(me.getPoint());
			int row = _grid.getTable().rowAtPoint(me.getPoint());
			if (row < 0 || col < 0){
				return;
			}
			try{
				if (col != 0 && col > 0){
					_grid.onClickedCell(row, col);
					enableApplyButton(true);
				}
			}catch(Exception ex){
				Utils.displayExceptions(ex, getFrame());
			}
		}
	};
	_grid.getTable().addMouseListener(mouseListener); 
}

/**
 * Each label pairs an icon with a type name and is drawn by MyCellRenderer; their order fixes the
 * index meanings in actionPerformed and refreshScreen. Each call appends four more items, and
 * onInitDialog calls it only while getInitOK is false.
 */
public void initComboBox(){
	jcombopermission.setRenderer(new MyCellRenderer());

	ImageIcon image1 = new ImageIcon(MessageText.getImage(getFrame(), "IMG_TABLE"));
	ImageIcon image2 = new ImageIcon(MessageText.getImage(getFrame(), "IMG_STOREDPROCEDURE"));
	ImageIcon image3 = new ImageIcon(MessageText.getImage(getFrame(), "IMG_VIEW"));
	ImageIcon image4 = new ImageIcon(MessageText.getImage(getFrame(), "IMG_ESP"));

	JLabel lbl1 = new JLabel(MessageText.getString("DNAME_TABLES"),image1, SwingConstants.LEFT);
	JLabel lbl2 = new JLabel(MessageText.getString("DNAME_STOREDPROCEDURE"),image2, SwingConstants.LEFT);
	JLabel lbl3 = new JLabel(MessageText.getString("DNAME_VIEWS"),image3, SwingConstants.LEFT);
	JLabel lbl4 = new JLabel(MessageText.getString("DNAME_ESPS"),image4, SwingConstants.LEFT);

	jcombopermission.addItem(lbl1);
	jcombopermission.addItem(lbl2);
	jcombopermission.addItem(lbl3);
	jcombopermission.addItem(lbl4);
	jcombopermission.setSelectedIndex(0);
}

// -------------------------------------------------------
// OnInitDialog
// -------------------------------------------------------
public void onInitDialog(){
	try{
		// Reloads the group's permission lists on every call, including the call made after a save
		// in onOk.
		vso.settpvePermissionList();
		vso.settpve_group_PermissionList();

		// The combo setup and first grid fill happen only before init has succeeded; later redraws
		// come from refreshScreen.
		if (!getInitOK()){
			initComboBox();
			//Build grid permission
			_grid.FillTableList(vso.gettablePermissionList(), vso.gettable_group_PermissionList(), vso);
		}
		// Reached only when both loads succeed; each successful pass replaces the previous
		// ContainerViewBO.
		_cntView = new ContainerViewBO();
		setInitOK(true);
	}catch(SOException e){
		Utils.displayExceptions(e, getFrame());
		// A failed load marks the page uninitialised, so onOk skips saving it.
		setInitOK(false);
	}catch(SQLException e){
		Utils.displayExceptions(e, getFrame());
		setInitOK(false);
	}
}
	// -------------------------------------------------------
	// onOk
	// Called when "OK" or "Apply" button is pressed.
	// -------------------------------------------------------
public boolean onOk(){
	// An uninitialised page has nothing to save and reports success.
	if (!getInitOK())
		return true;
	// Saves grid changes against the group's database, then reloads the lists and redraws the
	// current type; the save result is returned whatever the reload does.
	boolean bOK = _grid.savePermission(vso, vso.getDatabaseName());
	onInitDialog();
	refreshScreen();
	return bOK;
}

	// refresh table grid
public void refreshScreen(){
	// Index -1, with no combo selection, fills nothing.
	int index = jcombopermission.getSelectedIndex();
	if(index == 0){ // Tables
		_grid.FillTableList(vso.gettablePermissionList(), vso.gettable_group_PermissionList(), vso);
	}else if(index == 1){ // StoredProcedures
		_grid.FillProcedureList(vso.getprocedurePermissionList(), vso.getprocedure_group_PermissionList(), vso);
	}else if(index == 2){ // Views
		_grid.FillViewList(vso.getviewPermissionList(), vso.getview_group_PermissionList(), vso);
	}else if(index == 3){ // ESP
		_grid.FillESPList(vso.getespPermissionList(), vso.getesp_group_PermissionList(), vso);
	}
	// After a refill the button stays disabled until a selection callback enables it again.
	_propsButton.setEnabled(false);
}
}
