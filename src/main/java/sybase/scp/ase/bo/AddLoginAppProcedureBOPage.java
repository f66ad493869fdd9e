package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DatabasesCtrVSO;
import sybase.scp.ase.so.ExecutionClassVSO;
import sybase.scp.ase.so.LoginsCtrVSO;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;

/**
 * One page class serves three bind dialogs; `choice` (0 logins, 1 applications, 2 procedures)
 * decides which VSO lists fill the combo and the table. Any other value gets the generic title,
 * Name/Owner headings, an empty combo and an empty table.
 */
class AddLoginAppProcedureBOPage extends ASBOPageBase implements ActionListener
{   
    JButton okButton;
    JButton cancelButton;
    JButton propertiesButton;
    JScrollPane jscroll;
    JComboBox jcombodb;   
    JTextPane titleLabel;
    private JTable table;
    private JLabelTableModel tableModel;
    private Vector headings = new Vector();
    private Vector dialogs = new Vector();
    private int choice = -1;
    /**
     * Set to 1 only when OnInitDialog succeeds. actionPerformed ignores all events while it is 0.
     * This matters because events fired during setup would otherwise reach a `table` that is still
     * null.
     */
    int ready = 0;
	ExecutionClassVSO vso;
	private sctBaseProvider sbp;
	private sctBaseContainer sbc;
	private ContainerViewBO CV;

    /*
     * Constants for the choices of the combo-boxes.
     * One dialog can be used for all three choices.
     */
    final int LOGIN_COMBO_CHOICE = 0;
    final int APPLICATION_COMBO_CHOICE = 1;
    final int PROCEDURE_COMBO_CHOICE = 2;

    /** 
     * The AddLoginAppProcedureBOPage class is used to render and bind Add Login dialog 
     * box. The bind dialogs for application and stored procedure are also 
     * implemented with this class.
     * 
     * @param parentDialog
     * @param title
     * @param vso
     * @param nChoice
     *           The parameter used to determine additional functions that need to be
     *           performed inside the methods of this class.
     *           Choice 0 - LOGINS
     *           Choice 1 - APPLICATIONS
     *           Choice 2 - PROCEDURES
     * @param sb
     * @param sc     
     * @param bo
     *           used to look up the selected object and show its properties.
     * @throws Exception
     */
    public AddLoginAppProcedureBOPage(BOTabDialogBase parentDialog, String title, 
    		                          ExecutionClassVSO vso, int nChoice, 
    		                          sctBaseProvider sb, sctBaseContainer sc,
    		                          ContainerViewBO bo)
    throws Exception
    { 
        super(parentDialog, "dlg.BindObjectToDatabase", MessageText.getString("BIND_OBJECT_TO_EC")); 
        this.vso = vso;
        choice = nChoice;
        sbp = sb;
        sbc = sc;
        CV = bo;

		jscroll = (JScrollPane) getField(_jlayout, "jscroll");

		//bindButton
		okButton = (JButton) getField(_jlayout, "okButton");
		okButton.addActionListener(this);
		cancelButton = (JButton) getField(_jlayout, "cancelButton");
		cancelButton.addActionListener(this);

		//propertiesButton
		propertiesButton = (JButton) getField(_jlayout, "propertiesButton");
		propertiesButton.addActionListener(this);
		
        JEditorPane labelPane = (JTextPane) getField(_jlayout, "titleLabel");
		switch (nChoice)
		{
			case LOGIN_COMBO_CHOICE:
				labelPane.setText(MessageText.getString("MSG_EXEC_CLASS_BIND_LOGIN_SELECT"));
				break;
			case APPLICATION_COMBO_CHOICE:
				labelPane.setText(MessageText.getString("MSG_EXEC_CLASS_BIND_APPLICATION_SELECT"));
				break;
			case PROCEDURE_COMBO_CHOICE:
				labelPane.setText(MessageText.getString("MSG_EXEC_CLASS_BIND_PROCEDURE_SELECT"));
				break;
			default:
			    labelPane.setText(MessageText.getString("MSG_EXEC_CLASS_BIND_OBJECT_SELECT"));				
		}

		jcombodb = (JComboBox) getField(_jlayout, "jcombodb");
		// The listener is attached before OnInitDialog fills the combo. Adding the first item to
		// an empty JComboBox selects it and fires an action event, which `ready` == 0 suppresses.
		jcombodb.addActionListener(this);  
        
        // This call creates `table`, so the selection listener below must be attached after it. If
        // OnInitDialog catches an exception, it puts an empty table in place.
        OnInitDialog();
        // Both buttons start disabled and are enabled only on row selection. Properties is enabled
        // only for logins and procedures, because actionPerformed has no properties branch for
        // applications.
        okButton.setEnabled(false);
        propertiesButton.setEnabled(false);
      	table.getSelectionModel().addListSelectionListener(new TableSelectionListener()
														   {
															   public void deSelectAction()
															   {
																   okButton.setEnabled(false);
																   propertiesButton.setEnabled(false);
															   }

															   public void selectAction()
															   {
																   okButton.setEnabled(true);
																   if(choice == LOGIN_COMBO_CHOICE || 
																		   choice == PROCEDURE_COMBO_CHOICE)
																	   propertiesButton.setEnabled(true);
															   }
														   });
    }  
       
    /* 
     * OnInitDialog retrieves the column headers and the values from execution class object
     * presented as vectors. They are loaded to the JTable.
     * In this method the name of the column header for the grid changes dynamically.
     */   
    public void OnInitDialog()
    {
        try
        {	      
    	 //populating the vector for the column header names
			if (choice == LOGIN_COMBO_CHOICE || choice == APPLICATION_COMBO_CHOICE)
			{
				headings.addElement(MessageText.getString("DISP_NAME_TEXT"));
				headings.addElement(MessageText.getString("MSG_TYPE"));
			}
			else
			{
				headings.addElement(MessageText.getString("DISP_NAME_TEXT"));
				headings.addElement(MessageText.getString("MSG_OWNER"));
			}
				
			//populate the Combo box
	        initComboBox();
			//Determines choice value, to retrieve the corresponding information from VSO 
	        //based on the selection within the combo.
			Vector tabRow = new Vector();
			if(choice == LOGIN_COMBO_CHOICE)
			{	    
				tabRow = vso.getloginDialogVector();
			}
			else if(choice == APPLICATION_COMBO_CHOICE)
			{
				tabRow = vso.getapplicationDialogVector();
			}	          
	        else if (choice == PROCEDURE_COMBO_CHOICE)
	        {
				//getting inital selection vector of procedures
				String db_name = (String)jcombodb.getItemAt(0);
	            tabRow = vso.getProcedureDialog(db_name);
	        }	    		     	  	  
          
            //JTable and tableModel instances are created. The table is than mapped to the 
            //tableModel.
            tableModel = new JLabelTableModel(headings, tabRow);            
            table = new JTable(tableModel);
            
            Class columnClass;
            // The renderer is keyed on the JLabel class. JTable uses it only for columns whose
            // model reports that class.
            columnClass = new JLabel().getClass(); 
            
            table.setDefaultRenderer(columnClass, new MyCellRenderer());   	      
            jscroll.getViewport().setView(table);      
            //ready == 1, allows the processing of the user events.
            ready = 1;
        }
        catch(Exception e)
        {
        	// The error is shown and swallowed. `ready` stays 0, so later button and combo events
        	// do nothing. An empty table is shown if none was created.
        	Utils.displayExceptions(e, new Frame());
        	if (table == null)
        	{
        		table = new JTable();
        		jscroll.getViewport().setView(table);
        	}
        }
    }      
 
    public void actionPerformed(ActionEvent ev)
    {   
		if (ready == 0)
            return;
		
        try
        { 	
			String item = null;
         	ev.getSource();        
    
			//If the ok (bind) button is clicked.
			if (ev.getSource() == okButton)
			{			
				parentDialog.onOk();
			}
			else if (ev.getSource() == cancelButton)
			{
				parentDialog.onCancel();
			}			         			 
			//If the combo box selection changes	
			else if(ev.getSource() == jcombodb)
			{	        
				Vector tabRow = new Vector();
				// Login and application rows do not depend on the combo selection; the same VSO
				// vector is reloaded. Only procedures use the selected database name.
				if (choice == LOGIN_COMBO_CHOICE)
				{	    
					tabRow = vso.getloginDialogVector();
				}
				else if (choice == APPLICATION_COMBO_CHOICE)
				{
					tabRow = vso.getapplicationDialogVector();
				}	          
				//Selecting the string from combo box to populate the second column based on 
				//that selection.
				else if (choice == PROCEDURE_COMBO_CHOICE)
				{
					
					item = (String)jcombodb.getSelectedItem();
					tabRow = vso.getProcedureDialog(item);
				}	    	
		  	  
				//resetting the table data rows.
				table.clearSelection();
				tableModel.setData(tabRow);
				tableModel.setHeading(headings);
				// A TableModelEvent built from the source alone tells the table that every row
				// changed, so it requeries the model.
				table.tableChanged(new TableModelEvent(tableModel));
			}      
          
			else if (ev.getSource() == propertiesButton)
			{
				// One properties dialog opens per selected row. Column 0 holds the object name as
				// a JLabel.
				int[] indices = table.getSelectedRows();
				//for Login Objects
				if(choice == LOGIN_COMBO_CHOICE)
				{
					String objectName = null;        
					for (int ii = 0; ii < indices.length; ii++)
					{           	        		
                    //get the name of the object by using the indices 
                    //for the particular row of the table
						objectName = ((JLabel)tableModel.getValueAt(indices[ii], 0)).getText();          
						
						// The server VSO sits two levels above the execution class VSO. A fresh
						// logins container is built and opened so the login can be looked up by
						// name. A null lookup result opens nothing.
						ServerVSO serverVSO = (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
             
						VSOBaseContainer loginCtrVSO = new LoginsCtrVSO(MessageText.getString("DNAME_LOGINS"), serverVSO);
						loginCtrVSO.open(0);
         
						LoginsCtrBO loginCtrBO = new LoginsCtrBO(sbp, sbc, loginCtrVSO);		
						loginCtrBO.Open(0);
					  
						LoginBO loginBO =  (LoginBO)CV.getSelectedItemProperties(loginCtrBO ,objectName);      
					  
						if (loginBO != null)       	       	           	        			       	    	
						loginBO.OnCommand(1101, loginCtrBO);					
					}
				}
				else if(choice == PROCEDURE_COMBO_CHOICE)
				{
					String objectName = null;        
					for (int ii = 0; ii < indices.length; ii++)
					{                	                	      
						//get the name of the object by using the indices 
                        //for the particular row of the table.
						objectName = ((JLabel)tableModel.getValueAt(indices[ii], 0)).getText();          
						// The procedure's database is the current combo selection, which is the
						// same one that loaded the table rows.
						String tempDBName = getComboName();						    					
         
						ServerVSO serverVSO = (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
			             	    
						DatabasesCtrVSO databasesCtrVSO = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"), serverVSO);
											
						DatabaseVSO dbVSO = new DatabaseVSO(tempDBName, databasesCtrVSO); 
											
						VSOBaseContainer storedProcCtrVSO = new StoredProceduresCtrVSO(MessageText.getString("DNAME_STOREDPROCEDURE"), dbVSO);
						storedProcCtrVSO.open(0);
												  
						StoredProceduresCtrBO storedProcCtrBO = new StoredProceduresCtrBO(sbp, sbc, storedProcCtrVSO);		
						storedProcCtrBO.Open(0);
					  
						StoredProcedureBO storedProcBO =  (StoredProcedureBO)CV.getSelectedItemProperties(storedProcCtrBO ,objectName);      
					  
						if (storedProcBO != null)       	       	           	        			
                            storedProcBO.OnCommand(1101, storedProcCtrBO);        
					}					
				}
			}
        }	      
        catch(Exception e)
        {
        	Utils.displayExceptions(e, new Frame());
        }
    }
      
    public String getComboName()
    {
        // Returns null when nothing is selected.
        return (String)jcombodb.getSelectedItem();
    }
 
    public int[] getSelected()
    {
        // No row sorter is set, so these view indices equal model indices and can be passed to
        // getSelectedRow.
        return table.getSelectedRows();
    }
  
    public Vector getSelectedRow(int row)
    {
        return tableModel.getRow(row);
    }
          
    /*
     * initComboBox gets the the values vector from the execution class object and load
     * it to the Combo Combobox. If the choice is PROCEDURE_COMBO_CHOICE,
     * it gets the procedure like information from the vso.
     */
    public void initComboBox()
    throws Exception   
    {
		if (choice == LOGIN_COMBO_CHOICE)
		{
			// For logins and applications, initLoginApplicationDialog runs before the heading
			// vectors are read. The procedure branch does not call it.
			vso.initLoginApplicationDialog();
			//fill combo with vector of login like objects
			Vector loginObjectHeading = vso.getloginDialogHeading();
             
			for(int i=0; i < loginObjectHeading.size(); i++)
			{						
				jcombodb.addItem(loginObjectHeading.elementAt(i)); 		
			}
		}
		else if (choice == APPLICATION_COMBO_CHOICE)
		{
			vso.initLoginApplicationDialog();
			//fill combo with vector of application like objects
			Vector applicationObjectHeading = vso.getapplicationDialogHeading();		                      
			for(int i=0; i < applicationObjectHeading.size(); i++)
			{						
				jcombodb.addItem(applicationObjectHeading.elementAt(i)); 		
			}
		}
		else if (choice == PROCEDURE_COMBO_CHOICE)
		{
			//Fill combo with vector of procedure like objects
			Vector procedureHeading = vso.getProcedureHeading();
			for(int i=0; i < procedureHeading.size(); i++)
			{						
				jcombodb.addItem(procedureHeading.elementAt(i)); 		
			}
		}
    }
 
    /**
     * false allows one row; true allows one contiguous range, not scattered rows.
     */
    public void setMultipleSelections(boolean boolValue)
    {
    	if (boolValue == false)
    	{	                      
			table.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);                        	
    	}
    	else
    	{	                      
			table.setSelectionMode (ListSelectionModel.SINGLE_INTERVAL_SELECTION);
    	} 
    }	    
}
