/*
 * Runs the first page of the stored procedure wizard: it collects the procedure name and owner and
 * writes them into the wizard's StoredProcedureVSO when Next is pressed. The constructor builds
 * the owner list for the selection dialog, switches the connection to the parent database and puts
 * the first owner from OWNER_ID_QUERY into the read-only owner field. Only the change button's
 * dialog can alter that field afterwards. Edits to the name set or clear a bit in the wizard
 * button mask through textValueChanged.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.StoredProcedureVSO;
import sybase.scp.ase.so.Utility;

class StoredProcedureWizBOPage1 extends ASBOPageBase
{
	JTextField procedureName;
	JTextField procedureUser;
	JLabel procedureNameLabel;
	JButton changeButton;
	/**
	 * Holds the rows for SelectionDialog, built once in the constructor. Each element is a Vector
	 * holding one JLabel whose text is an owner name, which matches the single display column.
	 */
	Vector dialogVector;
    StoredProcedureVSO vso;
    
    public StoredProcedureWizBOPage1(BOTabDialogBase	parentDialog,
                                     Image             hdrIcon) throws Exception
    {
        super(parentDialog,
        	  "wiz.StoredProcedureWizGOPage1",
              hdrIcon,
              MessageText.getString("MSG_PROCEDURE_WIZ_PAGE1") );
              
        vso = (StoredProcedureVSO)parentDialog.getVSO();
                
		procedureName = (JTextField)getField(super._jlayout, "procedureName");
		procedureUser = (JTextField)getField(super._jlayout, "procedureUser");
		procedureNameLabel = (JLabel)getField(super._jlayout, "procedureNameLabel");
		changeButton = (JButton)getField(super._jlayout, "changeButton");

		MessageText.setJComponent( "PROCEDURE_NAME_PEER", procedureNameLabel, procedureName );
		MessageText.setJComponent( "CHANGE_BUTTON_PEER", changeButton );

		// The owner cannot be typed. It changes only through the change button.
		procedureUser.setEditable(false);
		// Registering this page works only because it is a DocumentListener, so edits to the name
		// reach it.
		procedureName.getDocument().addDocumentListener( this );
		procedureName.requestFocus();
		
		super._btnLayoutBitMask |= 0x10;
		
		// The order matters: the owner rows are read first, then SQL_USE_DB runs, and only after
		// that is OWNER_ID_QUERY issued on the same connection.
		dialogVector = GetOwnerData();
		UseDatabase();
		setUser();
		
		//	Procedure user correspond with button clicking
		changeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				String	selectCreator = new String(MessageText.getString("MSG_SELECT_CREATOR"));
				Vector columns = new Vector();
				columns.addElement(MessageText.getString("DISP_NAME_TEXT"));
				
				SelectionDialog selectDialog = new SelectionDialog(getFrame());
				selectDialog.init(selectCreator,columns,dialogVector);
				
				// release the dialog's window
				((Dialog)selectDialog.getGO()).dispose();
									
				// A close state of 1 is the only case that copies a choice. The selected row
				// indexes dialogVector, and the text of that row's first element becomes the
				// owner.
				if(selectDialog.getCloseState() == 1)
				{
					int selectedRow = selectDialog.getSelectedRow();
					Vector tempUser = (Vector)dialogVector.elementAt(selectedRow);
					JLabel tempJLabel = (JLabel)tempUser.elementAt(0);
					procedureUser.setText(tempJLabel.getText());
				}
			}
		});
	
	}
	
	//	Builds the list of possible owners for the selection dialog
	public Vector GetOwnerData()
	{
		Vector result = new Vector();

		ASConnection connection = (ASConnection)(((VSOBase)vso).getConnection());
		// The database is reached through the wizard: the parent container of the
		// StoredProceduresCtrBO holds the DatabaseVSO.
		DatabaseVSO dbVso = (DatabaseVSO)((((sctBaseItem)((StoredProceduresCtrBO)((StoredProcedureWizard)parentDialog).getParentCtr()).getParentContainer()).getVSO()));
		String databaseName = dbVso.getName();
		String query; 
		
		ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
		query = (String)bundle.getObject("OWNER_LIST_QUERY"); 

		// OWNER_LIST_QUERY receives the database name for both parameters of parseQuery.
		String[] par = { databaseName , databaseName};
		String toQuery = vso.parseQuery( query , par);

		Vector rows = Utility.OpenQuery(toQuery , connection);

		// Only column 0 of each row is used, and an empty result gives an empty list.
		for(int i=0;i<rows.size();i++)
		{
			String[] row = (String[])rows.elementAt(i);
			Vector dialogVec = new Vector();
											
			ImageIcon icon = new ImageIcon(MessageText.getImage( new Frame(), "IMG_ENGINEGROUP"));
			JLabel userIcon = new JLabel(row[0], icon, SwingConstants.LEFT );
			dialogVec.addElement(userIcon);

			result.addElement(dialogVec);
		}
		return result;
	}
	//	Switches the connection to the parent database
	public void UseDatabase() throws Exception
	{
		ASConnection connection = (ASConnection)(((VSOBase)vso).getConnection());
		DatabaseVSO dbVso = (DatabaseVSO)((((sctBaseItem)((StoredProceduresCtrBO)((StoredProcedureWizard)parentDialog).getParentCtr()).getParentContainer()).getVSO()));
		String databaseName = dbVso.getName();
		String query; 

		ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
		query = (String)bundle.getObject("SQL_USE_DB"); 

		String[] par = { databaseName };
		String toQuery = vso.parseQuery( query , par);

		// The command runs on the VSO's connection, so the queries that follow on this page see
		// the switched database.
		connection.executeCommand(toQuery);
	}
    
	/**
	 * Method to get Stored Procedure Name
	 * @return Procedure Name
	 * 
	 */
    public String getStoredProcedureName()
    {
        return procedureName.getText();
    }
    
	/**
	 * Activates the first control
	 * 
	 */
	public void onInitDialog()
	{
		procedureName.requestFocus();
		procedureName.requestDefaultFocus();
	}
	
	/**
	 * Method to read the UI and set it to the VSO
	 * Check the validation of the Stored Procedure name
	 * 
	 */
	public boolean onWizardNext()
	{
	    // An invalid name returns false before anything is written, so the VSO keeps its earlier
	    // values.
	    if(vso.isValidName(procedureName.getText()) == false)
	        return false;
	    
	    try
        {
            vso.setPName(procedureName.getText());      
            vso.setPUser(procedureUser.getText());
        }
        catch(Exception e)
        {
		    Utils.displayExceptions(e,getFrame());
		    return false;
		}
	    return true;    
	}
	
	//Sets the current user as the default owner
	public void setUser()
	{	
		String query;		
		ASConnection connection = (ASConnection)(((VSOBase)vso).getConnection());

		ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
		query = (String)bundle.getObject("OWNER_ID_QUERY"); 

		
		Vector rows = Utility.OpenQuery(query, connection);

		// At least one row is required. An empty result makes elementAt throw
		// ArrayIndexOutOfBoundsException out of the constructor.
		String[] row = (String[])rows.elementAt(0);		// only the first row is used
		
		procedureUser.setText(row[0]);
	}


	/**
	 * Method to enable/ disable the Next button depending of the Procedure Name.
	 */

	public void textValueChanged(){
		// Bit 0x1000 is set while the name is non-empty and cleared when it is emptied. The whole
		// mask is then passed to the parent dialog.
		if( getStoredProcedureName().length()!=0){
            super._btnLayoutBitMask |= 0x1000;
		}
		else{
            super._btnLayoutBitMask &= ~0x1000;
		}
		parentDialog.setWizardButtonLayout( this, super._btnLayoutBitMask);
	}
}
