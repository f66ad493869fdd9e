package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ForeignKeyVSO;
import sybase.scp.ase.so.Utility;

/***************************************************************************
 * Wizard Page 1 for Foreign Key wizard
 ***************************************************************************/

class ForeignKeyWizBOPage1 extends ASBOPageBase {

    JTextArea    tableName;
    JComboBox    databaseKey;
    JComboBox    tableKey;

    Vector      dialogVector;
    /**
     * parentDialog must be set by the superclass constructor before this initializer runs.
     */
    ForeignKeyVSO vso = (ForeignKeyVSO)parentDialog.getVSO();	 
    /**
     * Runs parallel to tableKey: combo index i describes the same table as s_array[i].
     */
    Hashtable s_array[];
    String localOwner;

    /**********************************************************************
     * Constructor
     * @param parent reference to the wizard dialog
     * @param icon icon image for this page
     ***********************************************************************/
   public ForeignKeyWizBOPage1(BOTabDialogBase parent,Image icon)  throws Exception {

	super(parent, "wiz.ForeignKeyWizGOPage1", icon, MessageText.getString("MSG_FOREIGN_KEY_WIZ_PAGE1"));

	tableName = (JTextArea)getField(_jlayout, "tableName");
	tableName.setText(vso.getParent().getDisplayName());	


        databaseKey = (JComboBox)getField(_jlayout, "databaseKey");
        tableKey = (JComboBox)getField(_jlayout, "tableKey");

	 // Assign Renderers
        databaseKey.setRenderer(new MyCellRenderer());
        tableKey.setRenderer(new MyCellRenderer());
        
	String dbName = getDatabaseName();
	// The database combo is filled before the listener is attached. The selection events fired by
	// addItem therefore do not trigger a table load.
	int indexDB = getDatabaseCombo(dbName);

	// Listener for databseKey
	ActionListener dl = new ActionListener()
	{
	    public void actionPerformed(ActionEvent event)
	 	{
	            JLabel s = (JLabel)((JComboBox)event.getSource()).getSelectedItem();
	            if (s == null)
	                return;
	            String name = s.getText();
	            getTableCombo(name);
 		}
	};

	databaseKey.addActionListener(dl);


	// Initially select the current database and list its tables.
	initialize(indexDB, dbName);

 	_btnLayoutBitMask |= 0x10;
	_btnLayoutBitMask |= 0x1000;
    }


    /********************************************************************************
     * Fills the database combo box
     * @param dbName name of the database to look for
     * @return index of that database in the combo box, -1 if not found
     ********************************************************************************/
    public int getDatabaseCombo(String dbName){

	// Stays -1 when no row matches. If names repeat, the last matching row wins.
	int rindex = -1; 
    	ASConnection conn = (ASConnection)vso.getConnection();
    	String query = (String)SQLResourceBundle.getSQLBundle("").getObject("FK_NUMBER_DATABASE");
	Vector valueVector = Utility.OpenQuery(query, conn);
	for (int i = 0; i < valueVector.size(); i++)
	{
		String [] buffer = (String [])valueVector.elementAt(i);
		ImageIcon  bitData = new ImageIcon(MessageText.getImage(new Frame(),"IMG_DATABASE"));
		databaseKey.addItem(new JLabel(buffer[0], bitData, JLabel.LEFT));
		if (buffer[0].compareTo(dbName) == 0)
		{
			rindex = i;

		}
	}

	return rindex;
    }
    
    /********************************************************************************
     * Returns the display name of the database of the parent table
     * @return string
     *******************************************************************************/
    public String getDatabaseName() {
 	    return ((VSOBase)vso.getParent().getParent()).getDisplayName();
    }

    public void getTableCombo(String dbName)
    {
	    ASConnection conn = (ASConnection)vso.getConnection();
	    ResourceBundle  rb = SQLResourceBundle.getSQLBundle("");
	    String fkSelectSQL = (String)rb.getObject("SQL_SELECT");
	    // The query template substitutes the database name in two places.
	    String args[] = {dbName,dbName};
	    fkSelectSQL = vso.parseQuery(fkSelectSQL, args);
	    // This fragment is appended after substitution, so it is not parsed for arguments.
	    fkSelectSQL = fkSelectSQL + (rb.getObject("allTables"));
	    
	    Vector valueVector = Utility.OpenQuery(fkSelectSQL, conn);
	    String [] buffer;
	    // Resized to the new row count on every call, which keeps it aligned with the refilled
	    // combo.
	    s_array = new Hashtable[valueVector.size()];
	    	
	    // Clearing first stops a database switch from appending to the previous list.
	    if(tableKey.getItemCount()>0)	
            tableKey.removeAllItems();

	    
	    localOwner = ((VSOBase)vso.getParent().getParent()).getName();
	    for (int i = 0; i < valueVector.size(); i++)
	    {
            buffer = (String [])valueVector.elementAt(i);
            ImageIcon  bitData = new ImageIcon(MessageText.getImage(new Frame(),"IMG_TABLE"));
		  
		Hashtable t = new Hashtable();
		// When a row's first column equals the grandparent's name, that row's second column
		// becomes the VSO's local owner.
		if (localOwner.compareTo(buffer[0]) == 0)
		{
            // This is the owner where the table for which 
            // foreign key is being created is present
            // so updating the localOwner value.
			vso.setLocalOwner(buffer[1]);
		}
		t.put("table",buffer[0]);
	    	t.put("owner", buffer[1]);
            // Column 3 is stored as the table id and column 2 is skipped. Each row must have at
            // least four columns.
            t.put("tableid",buffer[3]);
   		s_array[i] = t;
            // The label shows "table (owner)", for example "orders (dbo)".
            tableKey.addItem(new JLabel(buffer[0]+" ("+buffer[1]+")", bitData, JLabel.LEFT));
	    }
    }

    /********************************************************************************
     * Initializes the initial combo box selection
     * @param index of database to be initially selected
     * @param dbName name of the database
     *******************************************************************************/
    void initialize(int index, String dbName){
 	databaseKey.setSelectedIndex(index);
    	getTableCombo(dbName);
    }

  
   /**
     * This overridden implementation for onWizardNext loads the next page
     * and returns true on a successful completion. If an error occurs, an
     * exception is caught and displayed and the wizard panels stays on the
     * page.
     *
     * @return boolean- true if the next page has been loaded, false
     *                  otherwise
     */
    public boolean onWizardNext() {

        try {

    	    JLabel s = (JLabel)databaseKey.getSelectedItem();
	    vso.setSelectedDatabase(s.getText());
	    // With no table selected the index is -1. The array access then throws, the error is
	    // shown, and the wizard stays on this page.
	    int i = tableKey.getSelectedIndex();
	    Hashtable t = s_array[i];
	    vso.setSelectedTable((String)t.get("table"));
	    vso.setSelectedOwner((String)t.get("owner"));
	    vso.setSelectedTableID((String)t.get("tableid"));
	   
	    // Page 2 is filled from the selection before the wizard moves on.
	    ForeignKeyWizBOPage2 p2 = (ForeignKeyWizBOPage2)parentDialog.getPage(2);
	    p2.fillPrimaryConstraint();
		
		String selectedTable = vso.getSelectedTable(); 
	    int item = p2.getPrimaryConstraintItem();
	    // Only a positive item counts as having a primary constraint. Zero is treated the same as
	    // none.
	    if ( item > 0) 
	    {
			p2.GetTableInfo(0);      // Display Primary Keys, Owner, Database Name
			p2.fillTable();
			return true;
	    }
	    else 
	    {
			// Cannot select table (table does not have a primary key)
			String message = MessageText.getString("ERR_NO_PRIMARY_CONSTRAINT_FK"); 	
			String arg[] = {selectedTable};
			// The table name is substituted into the message template.
			message = vso.parseQuery(message, arg);
			
			Utils.displayExceptions(message,getFrame());
			return false;
	    } 
        }
        catch (Exception exp) {
            Utils.displayExceptions(exp, getFrame());
                return false;
        }

	}
    
    
}
