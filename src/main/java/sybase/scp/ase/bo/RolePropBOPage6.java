/*
 * Shows and edits one role's object permissions for a selected database, as a tab page of a
 * property dialog. Two combo boxes pick the database and the object kind (tables, stored
 * procedures, views or ESPs), and the role VSO fills a JPermissionTable with one row per object
 * and one icon column per permission. Mouse or key toggles go through the VSO, which changes its
 * live row vectors. onOk compares those rows with the cloned snapshots taken at load, issuing a
 * grant or revoke for each changed cell. The Properties button finds the selected object's
 * business object through a freshly built VSO chain.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DatabasesCtrVSO;
import sybase.scp.ase.so.ESPsCtrVSO;
import sybase.scp.ase.so.RoleVSO;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.ViewsCtrVSO;
import sybase.scp.ase.util.JPermissionTable;

/**
 * Each row, both live and snapshot, keeps the object name at element 0, permission icons after it,
 * and hidden data in the last element, which holds the owner for tables. choiceofheading is the
 * object-kind index shared by the headings, the row filling, the cell toggles and the Properties
 * lookup.
 */
class RolePropBOPage6 extends ASBOPageBase implements ActionListener,ListSelectionListener{

	/**
	 * These initializers run after the superclass constructor, so parentDialog and _jlayout must
	 * already be set by it; the widgets are looked up by name in that layout.
	 */
	RoleVSO vso = (RoleVSO) parentDialog.getVSO();
	private JComboBox jcombodatabase = (JComboBox) super.getField(_jlayout,"jcombodatabase");
    private JComboBox jcombopermissionfor = (JComboBox) super.getField(_jlayout,"jcombopermissionfor");
	private JButton jcbproperties;
	private JScrollPane jscrollp_1 = (JScrollPane) super.getField(_jlayout,"jscrollp_1");
	Vector tableVector;
	Vector procedureVector;
    Vector viewVector;
    Vector espVector;
	int choiceofheading;
	JPermissionTable _permTable;
	private ContainerViewBO CV;
	/**
	 * Per-kind snapshots of the VSO rows. Each row vector is cloned, so the snapshot keeps the
	 * icon objects present when it was taken even after the live row's elements are replaced.
	 */
	private Vector beforeTableSet;
	private Vector beforeProcedureSet;
    private Vector beforeViewSet;
    private Vector beforeESPSet;
	JLabel icon_label; 
   
   	
	/**
	 * The order matters: OnInitDialog creates _permTable and fills the combos before the key,
	 * mouse, action and selection listeners are attached. Because the combo listeners are added
	 * afterwards, the addItem and setSelectedIndex calls during setup never reach actionPerformed.
	 */
	public RolePropBOPage6(BOTabDialogBase parentdialog) throws Exception 
	{
		super(parentdialog,"prop.RolePropGOPage6",MessageText.getString("MSG_OBJECT_PERMISSION"));
		this.jcbproperties = (JButton) super.getField(_jlayout,"jcbproperties");
		this.icon_label = (JLabel) super.getField(_jlayout,"icon_label");
		icon_label.setIcon(new ImageIcon(MessageText.getImage(getFrame(),"IMG_GRANT")));
		icon_label.setText(MessageText.getString("MSG_GRANT"));
		OnInitDialog();
		addKeyboardActions();
        addMouseActions();
	    jcombodatabase.addActionListener(this);
	    jcombopermissionfor.addActionListener(this);
	    this.jcbproperties.addActionListener(this);
	    jcbproperties.setEnabled(false);
		// The Properties button is enabled only while a table row is selected, and disabled again
		// when the selection is cleared.
		TableSelectionListener tableSelectionListener = new TableSelectionListener()
	    {
	    	public void deSelectAction()
	    	{
	    		jcbproperties.setEnabled(false);
	    	}
	    	public void selectAction()
	    	{
	    		jcbproperties.setEnabled(true);
	    	}
	     };
 		_permTable.getSelectionModel().addListSelectionListener(tableSelectionListener);	   	    	   	    		    		    		     	
	}
	
    /**
     * Builds the table and takes the first snapshot. Any exception is shown in a dialog and not
     * rethrown, so the constructor continues.
     */
    public void OnInitDialog() 
    {
    	try
    	{
    	    CV = new ContainerViewBO();
			// initComboBox must come first: getDBName reads the database combo's selected item,
			// and setHeading reads the kind combo's index.
			initComboBox();
	   	    _permTable = new JPermissionTable();
	   	    String dbName = getDBName();
    		// Loads the permission vectors for the chosen database into the VSO. The copy loops
    		// below then snapshot exactly that state.
    		vso.getInitPermission(dbName);
	   	    // setHeading sets choiceofheading before setRows uses it to pick which kind of rows to
	   	    // fill.
	   	    setHeading();
			setRows();
	   	    jscrollp_1.getViewport().setView(this._permTable);
	   	    _permTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			beforeTableSet = new Vector();
			Vector tableVector = vso.getTableVector();
			for(int i=0;i<tableVector.size();i++)
			{
				beforeTableSet.addElement( ((Vector)tableVector.elementAt(i)).clone());
			}
			beforeProcedureSet = new Vector();
			Vector procedureVector = vso.getProcedureVector();
			for(int i=0;i<procedureVector.size();i++)
			{
				beforeProcedureSet.addElement( ((Vector)procedureVector.elementAt(i)).clone());
			}
			beforeViewSet = new Vector();
			Vector viewVector = vso.getViewVector();
			for(int i=0;i<viewVector.size();i++)
			{

				beforeViewSet.addElement( ((Vector)viewVector.elementAt(i)).clone());
			}
			beforeESPSet = new Vector();
			Vector espVector = vso.getESPVector();
			for(int i=0;i<espVector.size();i++)
			{
				beforeESPSet.addElement( ((Vector)espVector.elementAt(i)).clone());
			}  	    	    	   	    
    	}
    	catch(Exception exc)
    	{
    		Utils.displayExceptions(exc,new Frame());
    	}    	
    }

    /**
     * Dispatches on the event source. A database change reloads permissions and resets the
     * snapshot. A kind change only swaps headings and rows from the vectors already held. The
     * Properties button opens the selected object's business object.
     */
    public void actionPerformed(ActionEvent ev) 
    {
        try 
		{
        	Object object = ev.getSource();
        	
			if (object == this.jcombodatabase)
			{
				String dbName = getDBName();
				vso.getInitPermission(dbName);
				setRows();
				// The snapshot is retaken from what the VSO now holds, so a later onOk compares
				// against the state right after this switch.
				initBeforeAfter();
			}
			else if (object == jcombopermissionfor)   
			{
				//This will change the objects
				setHeading();
				setRows();
				initBeforeAfter();
	
			}
	  		else if(object == this.jcbproperties)
	  		{
		  		// The selected rows are read before clearSelection. Clearing them triggers the
		  		// listener, which disables the button.
		  		int[] row = _permTable.getSelectedRows();
				jcbproperties.setEnabled(false);
			
				if(row.length>0)
				{
				 
					_permTable.clearSelection();
				}

				// For tables the lookup key is database.owner.table, with the owner read from
				// hidden element 6 of the live row. For example, row "t1" owned by "dbo" in
				// database "pubs" is looked up as "pubs.dbo.t1".
				if(choiceofheading == 0)//this is for table
				{
				
					for(int i=0;i<row.length;i++)
					{
						String tableName = (String)_permTable.getValueAt(row[i],0);
						String dbName = getDBName();
						//Get the Ownername from the hiddenVector
						String ownername = (String)((Vector)vso.getTableVector().elementAt(row[i])).elementAt(6);

						// The server VSO is two parent steps up from the role VSO. A container VSO
						// and a database VSO for the selected database are built under it for each
						// row.
						ServerVSO sobj = (ServerVSO) vso.getVSOforParent().getVSOforParent();
						DatabasesCtrVSO DBObj = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"),sobj);
						DatabaseVSO DBVSOObj = new DatabaseVSO(dbName,DBObj);
						SystemTablesCtrVSO SysTablesVSOObj = new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"),DBVSOObj);
						// System tables are searched first. The user tables container is built and
						// opened only when no system table matches the key.
						SysTablesVSOObj.open(0);

						TablesCtrBO tablesctrBO = new TablesCtrBO(parentDialog.getBOItem().getProvider(),parentDialog.getBOItem().getParentContainer(), SysTablesVSOObj);
						tablesctrBO.Open(0);			

						TableBO tableobj = (TableBO)CV.getSelectedItemProperties(tablesctrBO,dbName +"."+ownername +"."+ tableName);
						if(tableobj != null)
						{
						   // Command 1101 is sent to the found object, with its container passed
						   // along. Nothing happens for a row whose object is not found in either
						   // container.
						   tableobj.OnCommand(1101,tablesctrBO);
						}
	
						if(tableobj == null)
						{

							TablesCtrBO UserTablesBOObj = null;
							UserTablesCtrVSO UserTablesVSOObj = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"),DBVSOObj);
							UserTablesVSOObj.open(0);

							UserTablesBOObj = new TablesCtrBO(parentDialog.getBOItem().getProvider(),parentDialog.getBOItem().getParentContainer(), UserTablesVSOObj);
							UserTablesBOObj.Open(0);			

							TableBO usertableobj = (TableBO)CV.getSelectedItemProperties(UserTablesBOObj,dbName+"."+ownername + "." + tableName);

							if(usertableobj != null)
							{
							   usertableobj.OnCommand(1101,UserTablesBOObj);
							}

						}

					}
				}
				else if(choiceofheading == 1)//this is for procedure
				{
					// Procedures, views and ESPs are looked up by their bare name from column 0,
					// not by a database- and owner-qualified key.
					for(int i=0;i<row.length;i++)
					{
						String procedureName = (String)_permTable.getValueAt(row[i],0);
						String dbName = getDBName();

						StoredProceduresCtrBO SProceduresBOObj = null;
						ServerVSO sobj = (ServerVSO) vso.getVSOforParent().getVSOforParent();
						DatabasesCtrVSO DBObj = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"),sobj);
						DatabaseVSO DBVSOObj = new DatabaseVSO(dbName,DBObj);
						StoredProceduresCtrVSO SProceduresVSOObj = new StoredProceduresCtrVSO(MessageText.getString("DNAME_STOREDPROCEDURE"),DBVSOObj);
						SProceduresVSOObj.open(0);

						SProceduresBOObj = new StoredProceduresCtrBO(parentDialog.getBOItem().getProvider(),parentDialog.getBOItem().getParentContainer(), SProceduresVSOObj);

						SProceduresBOObj.Open(0);			
						StoredProcedureBO spObj = (StoredProcedureBO)CV.getSelectedItemProperties(SProceduresBOObj,procedureName);

						if(spObj != null)
						{
						   spObj.OnCommand(1101,SProceduresBOObj);
						}
	
					}				
				}
				else if(choiceofheading == 2)//this is for View
				{
					for(int i=0;i<row.length;i++)
					{
						String viewName = (String)_permTable.getValueAt(row[i],0);
						String dbName = getDBName();

						ViewsCtrBO ViewsBOObj = null;
						ServerVSO sobj = (ServerVSO) vso.getVSOforParent().getVSOforParent();
						DatabasesCtrVSO DBObj = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"),sobj);
						DatabaseVSO DBVSOObj = new DatabaseVSO(dbName,DBObj);
						ViewsCtrVSO ViewsVSOObj = new ViewsCtrVSO(MessageText.getString("DNAME_VIEWS"),DBVSOObj);
						ViewsVSOObj.open(0);

						ViewsBOObj = new ViewsCtrBO(parentDialog.getBOItem().getProvider(),parentDialog.getBOItem().getParentContainer(), ViewsVSOObj);
						ViewsBOObj.Open(0);			
						ViewBO vObj = (ViewBO)CV.getSelectedItemProperties(ViewsBOObj,viewName);

						if(vObj != null)
						{
						   vObj.OnCommand(1101,ViewsBOObj);
						}
	
					}
				}
				else if(choiceofheading == 3)//this is for ESP
				{
					for(int i=0;i<row.length;i++)
					{
						String espName = (String)_permTable.getValueAt(row[i],0);
						String dbName = getDBName();

						ESPsCtrBO ESPsBOObj = null;
						ServerVSO sobj = (ServerVSO) vso.getVSOforParent().getVSOforParent();
						DatabasesCtrVSO DBObj = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"),sobj);
						DatabaseVSO DBVSOObj = new DatabaseVSO(dbName,DBObj);
						ESPsCtrVSO EspsVSOObj = new ESPsCtrVSO(MessageText.getString("DNAME_ESPS"),DBVSOObj);
						EspsVSOObj.open(0);

						ESPsBOObj = new ESPsCtrBO(parentDialog.getBOItem().getProvider(),parentDialog.getBOItem().getParentContainer(), EspsVSOObj);
						ESPsBOObj.Open(0);			
						ESPBO espObj = (ESPBO)CV.getSelectedItemProperties(ESPsBOObj,espName);

						if(espObj != null)
						{
						   espObj.OnCommand(1101,ESPsBOObj);
						}
	
					}				
				}

			}    	
        } 
		catch(Exception pe) 
		{
        	Utils.displayExceptions(pe,new Frame());
 		}         
    }
    
    /**
     * Enter and Space toggle the selected cell while the table has focus. Column 0 holds the name
     * and is never toggled.
     */
    private void addKeyboardActions()
    {
        //Toggle the selected cell on Enter or Space
		ActionListener actionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent)
			{
				int selectedRow = _permTable.getSelectedRow();
				int selectedCol = _permTable.getSelectedColumn();
				try
				{
					if (selectedCol > 0)
					{
						// The VSO changes the cell for the current kind, and the Apply button is
						// enabled. The grant or revoke itself waits until onOk.
						vso.onClickedCell(selectedRow , selectedCol , _permTable , choiceofheading);
						enableApplyButton(true);
					}
				}
				catch(Exception exc)
				{
					Utils.displayExceptions(exc,getFrame());
				}

			}
		};

		_permTable.registerKeyboardAction(actionListener , KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0),JComponent.WHEN_FOCUSED);

		_permTable.registerKeyboardAction(actionListener , KeyStroke.getKeyStroke(KeyEvent.VK_SPACE,0),JComponent.WHEN_FOCUSED);
    }
    
    /**
     * A mouse release toggles the cell under the pointer. rowAtPoint and columnAtPoint return -1
     * outside the grid, so the guard below skips clicks on empty space.
     */
    private void addMouseActions()
    {
        MouseAdapter mA = new MouseAdapter() 
        {
        	public void mouseReleased(MouseEvent e) 
        	{
                int col_i = _permTable.columnAtPoint(e.getPoint());	
                int row_i = _permTable.rowAtPoint(e.getPoint());
    			if(row_i >=0 && col_i >= 0) 
    	  		{
    				try
    				{
    					if(col_i > 0)
					    {
							vso.onClickedCell(row_i , col_i ,_permTable, choiceofheading);
							enableApplyButton(true);
						}
					}
					catch(Exception exc)
					{
						Utils.displayExceptions(exc,getFrame());
					}
    			}

            }
	
        };
        _permTable.addMouseListener(mA);
    }
    

    /**
     * The database combo holds JLabels taken from the VSO, and the database name is the label
     * text.
     */
    public String getDBName()
    {
	    JLabel itemStr = (JLabel)jcombodatabase.getSelectedItem();	       	    
    	return itemStr.getText();
    }
          
    /**
     * Rebuilds all four snapshots from the VSO's current vectors, as OnInitDialog does. It is
     * called after a database switch, after a kind switch and after a successful onOk, so the same
     * change is never applied twice.
     */
    public void initBeforeAfter()
    {
    		beforeTableSet = new Vector();
    		Vector tableVector = vso.getTableVector();
			for(int i=0;i<tableVector.size();i++)
			{
				beforeTableSet.addElement( ((Vector)tableVector.elementAt(i)).clone());
			}
			beforeProcedureSet = new Vector();
			Vector procedureVector = vso.getProcedureVector();
			for(int i=0;i<procedureVector.size();i++)
			{
				beforeProcedureSet.addElement( ((Vector)procedureVector.elementAt(i)).clone());
			}

			beforeViewSet = new Vector();
			Vector viewVector = vso.getViewVector();
			for(int i=0;i<viewVector.size();i++)
			{
				beforeViewSet.addElement( ((Vector)viewVector.elementAt(i)).clone());
			}
			beforeESPSet = new Vector();
			Vector espVector = vso.getESPVector();
			for(int i=0;i<espVector.size();i++)
			{
				beforeESPSet.addElement( ((Vector)espVector.elementAt(i)).clone());
			}

    }
    /**
     * The kind combo's item order fixes the index meaning used everywhere else: 0 tables, 1 stored
     * procedures, 2 views, 3 ESPs. setHeading and the actionPerformed and onOk branches depend on
     * that order.
     */
    public void initComboBox() throws Exception
	{
		jcombodatabase.setRenderer(new MyCellRenderer());
		Vector vDBs = vso.getDBChoice();


		for(int i = 0;i<vDBs.size();i++)
		{
			jcombodatabase.addItem((JLabel)vDBs.elementAt(i));		
		}
		// Selects the first database. If getDBChoice returns an empty vector,
		// JComboBox.setSelectedIndex(0) throws IllegalArgumentException, which OnInitDialog
		// catches and displays.
		jcombodatabase.setSelectedIndex(0);								

		jcombopermissionfor.setRenderer(new MyCellRenderer());
		ImageIcon tableIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_TABLE"));
		ImageIcon viewIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_VIEW"));
		ImageIcon spIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_STOREDPROCEDURE"));
		ImageIcon espIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_ESP"));
		jcombopermissionfor.addItem(new JLabel(MessageText.getString("MSG_TABLES"),tableIcon,JLabel.LEFT));
		jcombopermissionfor.addItem(new JLabel(MessageText.getString("DNAME_STOREDPROCEDURE"),spIcon,JLabel.LEFT));
		jcombopermissionfor.addItem(new JLabel(MessageText.getString("MSG_VIEWS"),viewIcon,JLabel.LEFT));
		jcombopermissionfor.addItem(new JLabel(MessageText.getString("DNAME_ESPS"),espIcon,JLabel.LEFT));
		jcombopermissionfor.setSelectedIndex(0);								

	}

	/**
	 * Applies the changes made since the last snapshot. For each kind, snapshot row i is paired
	 * with live row i, so both vectors must keep the same row count and order. Icons are compared
	 * by identity with the VSO's grant and empty icons. Only empty-to-grant issues a grant and
	 * only grant-to-empty issues a revoke, so unchanged cells and any other icon pair are skipped.
	 */
	public boolean onOk()
	{
	
		Icon grantIcon = vso.getGrantIcon();
		Icon emptyIcon = vso.getEmptyIcon();
		try
		{

			//checking for table
			for(int beforeCount = 0;beforeCount<beforeTableSet.size();beforeCount++)
			{
				Vector beforeRowVector = (Vector)beforeTableSet.elementAt(beforeCount);
			
				Vector afterRowVector = (Vector)vso.getTableVector().elementAt(beforeCount);
			
				// j runs from 1 to size-2, skipping the name and the hidden last element. A
				// 7-element table row gives j = 1 to 5 for Select, Insert, Delete, Update and
				// Reference, and element 6 is the owner passed to each call.
				for(int j=1;j<beforeRowVector.size()-1;j++)
				{
					Icon beforeIcon = (Icon)beforeRowVector.elementAt(j);
					Icon afterIcon = (Icon)afterRowVector.elementAt(j);
					if(j==1)//for that is for select
					{
		
						if(beforeIcon == emptyIcon && afterIcon == grantIcon)
						{
							//this is for grant Select
							vso.grantSelect((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(6));
						}
						else if(beforeIcon == grantIcon && afterIcon == emptyIcon)
						{
							//this is for revoke Select
							vso.revokeSelect((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(6));
						}
						 
					}
					else if(j == 2)
					{
						if(beforeIcon == emptyIcon && afterIcon == grantIcon)
						{
							//this is for grant Insert
							vso.grantInsert((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(6));
						}
						else if(beforeIcon == grantIcon && afterIcon == emptyIcon)
						{
							//this is for revoke Insert
							vso.revokeInsert((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(6));
						}
					}
					else if(j == 3)
					{
						if(beforeIcon == emptyIcon && afterIcon == grantIcon)
						{
							//this is for grant Delete
							vso.grantDelete((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(6));
						}
						else if(beforeIcon == grantIcon && afterIcon == emptyIcon)
						{
							//this is for revoke Delete
							vso.revokeDelete((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(6));
						}
					}
					else if(j == 4)
					{
						if(beforeIcon == emptyIcon && afterIcon == grantIcon)
						{
							//this is for grant Update
							vso.grantUpdate((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(6));
						}
						else if(beforeIcon == grantIcon && afterIcon == emptyIcon)
						{
							//this is for revoke Update
							vso.revokeUpdate((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(6));
						}
					}
					else if(j==5)
					{
						if(beforeIcon == emptyIcon && afterIcon == grantIcon)
						{
							//this is for grant Reference
							vso.grantReference((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(6));
						}
						else if(beforeIcon == grantIcon && afterIcon == emptyIcon)
						{
							//this is for revoke Reference
							vso.revokeReference((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(6));
						}
					}
									
				}//for j=1	
			}//for beforecount

			//checking for Procedure
		
			for(int beforeCount = 0;beforeCount<beforeProcedureSet.size();beforeCount++)
			{
				
				Vector beforeRowVector = (Vector)beforeProcedureSet.elementAt(beforeCount);
			
				Vector afterRowVector = (Vector)vso.getProcedureVector().elementAt(beforeCount);
				
				// A procedure row has three elements: name, Execute icon and hidden element 2, so
				// j takes only the value 1. Element 2 is passed as the third argument.
				for(int j=1;j<beforeRowVector.size()-1;j++)
				{
					
					Icon beforeIcon = (Icon)beforeRowVector.elementAt(j);
					Icon afterIcon = (Icon)afterRowVector.elementAt(j);					
					if(j==1)//for that is for Execute
					{
		
						if(beforeIcon == emptyIcon && afterIcon == grantIcon)
						{
							//this is for grant Execute
							vso.grantProcedure((String)beforeRowVector.elementAt(0) , getDBName(),(String)beforeRowVector.elementAt(2));
						}
						else if(beforeIcon == grantIcon && afterIcon == emptyIcon)
						{
							//this is for revoke Execute
							vso.revokeProcedure((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(2));
						}
						 
					}

				}//for j=1	
			}//for beforecount


			//checking for View
		
			for(int beforeCount = 0;beforeCount<beforeViewSet.size();beforeCount++)
			{
				
				Vector beforeRowVector = (Vector)beforeViewSet.elementAt(beforeCount);
			
				Vector afterRowVector = (Vector)vso.getViewVector().elementAt(beforeCount);
				
				// A view row has six elements, so j runs 1 to 4 for Select, Insert, Delete and
				// Update, and hidden element 5 is passed as the third argument.
				for(int j=1;j<beforeRowVector.size()-1;j++)
				{
					
					Icon beforeIcon = (Icon)beforeRowVector.elementAt(j);
					Icon afterIcon = (Icon)afterRowVector.elementAt(j);					
					if(j==1)//for that is for select
					{
		
						if(beforeIcon == emptyIcon && afterIcon == grantIcon)
						{
							//this is for grant Select
							vso.grantSelect((String)beforeRowVector.elementAt(0) , getDBName(),(String)beforeRowVector.elementAt(5));
						}
						else if(beforeIcon == grantIcon && afterIcon == emptyIcon)
						{
							//this is for revoke Select
							vso.revokeSelect((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(5));
						}
						 
					}
					else if(j==2)//for that is for Insert
					{
		
						if(beforeIcon == emptyIcon && afterIcon == grantIcon)
						{
							//this is for grant Insert
							vso.grantInsert((String)beforeRowVector.elementAt(0) , getDBName(),(String)beforeRowVector.elementAt(5));
						}
						else if(beforeIcon == grantIcon && afterIcon == emptyIcon)
						{
							//this is for revoke Insert
							vso.revokeInsert((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(5));
						}
						 
					}
					else if(j==3)//for that is for Delete
					{
		
						if(beforeIcon == emptyIcon && afterIcon == grantIcon)
						{
							//this is for grant Delete
							vso.grantDelete((String)beforeRowVector.elementAt(0) , getDBName(),(String)beforeRowVector.elementAt(5));
						}
						else if(beforeIcon == grantIcon && afterIcon == emptyIcon)
						{
							//this is for revoke Delete
							vso.revokeDelete((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(5));
						}
						 
					}
					else if(j==4)//for that is for Update
					{
		
						if(beforeIcon == emptyIcon && afterIcon == grantIcon)
						{
							//this is for grant Update
							vso.grantUpdate((String)beforeRowVector.elementAt(0) , getDBName(),(String)beforeRowVector.elementAt(5));
						}
						else if(beforeIcon == grantIcon && afterIcon == emptyIcon)
						{
							//this is for revoke Update
							vso.revokeUpdate((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(5));
						}
						 
					}
								

				}//for j=1	
			}//for beforecount

			//checking for ESP
		
			for(int beforeCount = 0;beforeCount<beforeESPSet.size();beforeCount++)
			{
				
				Vector beforeRowVector = (Vector)beforeESPSet.elementAt(beforeCount);
			
				Vector afterRowVector = (Vector)vso.getESPVector().elementAt(beforeCount);
				
				// ESP rows use the same three-element layout as procedures and are applied through
				// the same grantProcedure and revokeProcedure calls.
				for(int j=1;j<beforeRowVector.size()-1;j++)
				{
					
					Icon beforeIcon = (Icon)beforeRowVector.elementAt(j);
					Icon afterIcon = (Icon)afterRowVector.elementAt(j);					
					if(j==1)//for that is for Execute
					{
		
						if(beforeIcon == emptyIcon && afterIcon == grantIcon)
						{
							//this is for grant Execute
							vso.grantProcedure((String)beforeRowVector.elementAt(0) , getDBName(),(String)beforeRowVector.elementAt(2));
						}
						else if(beforeIcon == grantIcon && afterIcon == emptyIcon)
						{
							//this is for revoke Execute
							vso.revokeProcedure((String)beforeRowVector.elementAt(0) , getDBName() ,(String)beforeRowVector.elementAt(2));
						}
						 
					}
									

				}//for j=1	
			}//for beforecount

		// The snapshot is reset only after every call has succeeded. If one throws, the grants and
		// revokes already sent stay applied, the old snapshot is kept, and false is returned.
		initBeforeAfter();
		return true;

		}
		catch(Exception exc)
		{
			Utils.displayExceptions(exc,getFrame());
			return false;
		}

	}
	/**
	 * Sets the column headings to match the selected kind, so the heading count equals one name
	 * column plus the icon columns: 6 for tables, 2 for procedures, 5 for views and 2 for ESPs.
	 */
	public void setHeading()
	{
		choiceofheading = jcombopermissionfor.getSelectedIndex();
	
		if(choiceofheading == 0)
		{
			_permTable.setColumnHeadings(new Object[]{MessageText.getString("DISP_NAME_TEXT"),
													  MessageText.getString("MSG_SEL"),
													  MessageText.getString("MSG_INS"),
													  MessageText.getString("MSG_DEL"),
													  MessageText.getString("MSG_UPD"),
													  MessageText.getString("MSG_REF")});
		}
		else if(choiceofheading == 1)
		{
			_permTable.setColumnHeadings(new Object[]{MessageText.getString("DISP_NAME_TEXT"),
													  MessageText.getString("MSG_EXECUTE")});									
		}
		else if(choiceofheading == 2)
		{
			_permTable.setColumnHeadings(new Object[]{MessageText.getString("DISP_NAME_TEXT"),
													  MessageText.getString("MSG_SEL"),
													  MessageText.getString("MSG_INS"),
													  MessageText.getString("MSG_DEL"),
													  MessageText.getString("MSG_UPD")});									
		}
		else if(choiceofheading == 3)
		{
			_permTable.setColumnHeadings(new Object[]{MessageText.getString("DISP_NAME_TEXT"),
													  MessageText.getString("MSG_EXECUTE")});									
		}
	}

    /**
     * Delegates row filling to the VSO for the current choiceofheading, so setHeading must run
     * first whenever the kind changes.
     */
    public void setRows() throws Exception
    {
    	vso.FillObjectPermissionList(choiceofheading,_permTable);   
    }
}
