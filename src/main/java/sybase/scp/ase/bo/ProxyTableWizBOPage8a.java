/*
 * Shows the tables chosen earlier in the wizard as rows of local name, owner, object type and
 * creation status, then creates a proxy table for each row when the wizard finishes. onSetActive
 * builds the rows from the selected entries of page 4's cloned table vector, applying the wizard's
 * suffix or prefix and name case to the local name, and stores a parallel array of owner-qualified
 * remote names. onWizardFinish starts a background thread that runs the CREATE_PROXY_TABLE
 * statement for each row, marks the row "Failed" or "Succeded", advances the progress bar and
 * collects error text in _sError. When the loop ends the tree is refreshed; the dialog is disposed
 * if no errors occurred, otherwise a log button shows the errors in a read-only editor. Both
 * methods act only when the wizard set number is 1, and onSetActive must run before finish because
 * the thread pairs row i with remote name i.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorViewer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ASResultSet;

/**
 * Keeps the displayed rows in tableVector and tableModel beside the remote-name array; the
 * creation thread started in onWizardFinish reads both and writes status cells, _sError and the
 * progress bar.
 */
class ProxyTableWizBOPage8a extends ASBOPageBase {
	
	/**
	 * Column 0 holds the local name and is the only editable column, so a name edited there is the
	 * one the creation thread uses.
	 */
	JTable _tblTables;
	/**	Scroll pane, holds _tblTables	*/
	private JScrollPane jscrollp_1;
	JLabelTableModel tableModel;
	/**
	 * Backing data for tableModel; each row is a four-element Vector in heading order, filled in
	 * onSetActive.
	 */
	private Vector tableVector = new Vector();
	private Vector headings = new Vector();
	/**
	 * Owner-qualified remote names indexed like the model rows; element i is paired with row i
	 * when the proxy table is created.
	 */
	String[] _saRemoteTableName;
	/**Summary label*/
	private JLabel jlbl_Summary1;
	/**Summary label*/
	private JLabel jlbl_Summary2;
    
	JButton jcb_ViewLog;
	JProgressBar jprogb_CS;
	private JSeparator jsep_2;
    
	/**Text component*/
	private EditorComponent ec;
	/**Displays the error log*/
	private EditorViewer _editor;
    /**Stores the errors returned when Create Proxy table fails*/
	private String _sError;
    

	/**	Class constructor, defines global variables and listeners	*/
	public ProxyTableWizBOPage8a(BOTabDialogBase p_parentDlg,
						  java.awt.Image p_helpImage)
		
		throws Exception
	{
		// Passes the layout resource name, help image and page title to the base page, which
		// provides the _jlayout used below.
		super(p_parentDlg,
			  "wiz.ProxyTableWizGOPage6c",
			  p_helpImage,
			  MessageText.getString("MSG_PROXYTABLE_WIZ_PAGE8a"));
		
		
		// Looks up components by their layout names; each cast assumes the layout declares that
		// component with that type.
		jscrollp_1 = (JScrollPane)getField( _jlayout, "jscrollp_1" );
        jlbl_Summary1 = (JLabel)getField(_jlayout,"jlbl_Summary1");
        jlbl_Summary2 = (JLabel)getField(_jlayout,"jlbl_Summary2");
        jcb_ViewLog = (JButton)getField(_jlayout,"jcb_ViewLog");
        jprogb_CS = (JProgressBar) getField(_jlayout,"jprogb_CS");
        jsep_2 = (JSeparator) getField(_jlayout,"jsep_2");
        
        
        // The maximum is set to the row count only when creation starts; string painting shows the
        // progress text on the bar.
        jprogb_CS.setMinimum(0);
        jprogb_CS.setStringPainted(true);
        // Stays hidden until a creation run reports at least one error.
        jcb_ViewLog.setVisible(false);
        
        
        // Every click opens a fresh read-only log viewer.
        jcb_ViewLog.addActionListener(new ActionListener(){
        	public void actionPerformed( java.awt.event.ActionEvent evt ){
            
        		showLogWindow();
            
        	}
        });
        
        
		//	add  _tblTables to scroll pane; only the name column is editable
        _tblTables =  new JTable() {
            public boolean isCellEditable(int row, int col){
                if (col==0) return true;
                else return false;
            }
            public boolean manageFocus(){
                return true;
            }
        };
        
		jscrollp_1.getViewport().add(_tblTables);

		
		//	load _tblTables full of data
		headings = new Vector();
		// Four columns; onSetActive adds each row's values in this same order and the creation
		// thread writes status into column 3.
		headings.addElement(MessageText.getString("MSG_NAME"));
		headings.addElement(MessageText.getString("MSG_OWNER"));
		headings.addElement(MessageText.getString("MSG_OBJECT") + " " + MessageText.getString("MSG_TYPE"));
        headings.addElement(MessageText.getString("MSG_PROXY_TABLE_CREATION_STATUS"));
		tableVector = new Vector();
		tableModel = new JLabelTableModel(headings, tableVector);
		_tblTables.setModel(tableModel);
		_tblTables.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );        
        // Sets and clears bits in the button layout mask kept by the base page; onSetActive,
        // onWizardFinish and enableBackButton change the same mask before passing it to
        // setWizardButtonLayout.
        super._btnLayoutBitMask |= 0x10;
        super._btnLayoutBitMask |= 0x10000;
        super._btnLayoutBitMask &= ~0x1000;
        super._btnLayoutBitMask |= 0x100;
        
        
	}
    /**Closes wizard, called from thread*/
    final void close(){
        ( (Dialog)parentDialog.getController().getGO() ).dispose();
    }
    /**Enable Back button, called from thread*/
    final void enableBackButton(){
        // Sets back the 0x10000 bit that onWizardFinish cleared, then applies the changed layout.
        super._btnLayoutBitMask |= 0x10000;
        parentDialog.setWizardButtonLayout( this,  super._btnLayoutBitMask );
    }
    /**Returns the error String*/
    private String getError(){
        return _sError;
    }
    
    /**Returns the array of remote table names*/
    private String[] getRemoteTableNames(){
        return _saRemoteTableName;
    }
    
    /**Hides the table creation summary info*/
    private void hideSummary(){
     
        jsep_2.setVisible(false);
        jprogb_CS.setVisible(false);
        jcb_ViewLog.setVisible( false );
        jlbl_Summary1.setVisible(false);
        jlbl_Summary2.setVisible(false);
    }
	/**	Calles automatically each time page is called up	*/
	public boolean onSetActive()
	{
		//	get current set
		if(((ProxyTableWizard)parentDialog).getWizardSetNo() != 1)
			return false;        
        // Summary widgets left over from an earlier run are hidden whenever the page is shown
        // again.
        hideSummary();
        super._btnLayoutBitMask |= 0x100; 
        parentDialog.setWizardButtonLayout( this,  super._btnLayoutBitMask );
        
        // Indices into the cloned table vector from page 4; their order fixes both the row order
        // and the order of rtn.
        int[] selTables = ((ProxyTableWizard)parentDialog).getSelectedTableIndices();
        // Each element of v is a Vector whose entries 0, 1 and 2 are taken as the table name,
        // owner and object type.
        Vector v = ((ProxyTableWizBOPage5a)((ProxyTableWizard)parentDialog).getPage(4)).getClonedTableVector();
        String[] rtn = new String[selTables.length];
        // Cleared first so that showing the page again rebuilds the rows instead of appending
        // duplicates.
        tableVector.removeAllElements();
        Vector dataRow = null;          
                
        String localName = null; 
        String tableSuffix;
        // A non-null suffix wins: the prefix is read only when getTableSuffix returns null, and
        // neither is added when both are null. In each branch the name case picks lower ('L'),
        // unchanged ('S') or upper ('U'); any other value adds no rows. For name "emp", owner
        // "dbo", suffix "_p" and case 'U', the row shows "EMP_P" while rtn holds "dbo.emp".
        if((tableSuffix = ((ProxyTableWizard)parentDialog).getTableSuffix()) != null)
        {
            switch(((ProxyTableWizard)parentDialog).getTableNameCase())
             {
                    case 'L':
                            for (int i=0; i<selTables.length; i++) {
                                    dataRow = new Vector();
                                    // rtn keeps the source name qualified with its owner, with no
                                    // suffix or case change; only the displayed local name is
                                    // altered.
                                    localName = (String) ((Vector)v.elementAt(selTables[i])).elementAt(0);
                                    rtn[i] = localName;
                                    dataRow.addElement((localName + tableSuffix).toLowerCase());
                                    String tempstr = (String)((Vector)v.elementAt(selTables[i])).elementAt(1);
                                    rtn[i] = tempstr + "." + rtn[i];
                                     dataRow.addElement(tempstr);
                                    dataRow.addElement(((String)((Vector)v.elementAt(selTables[i])).elementAt(2)));                      
                                    // The status column starts as "Initial" and is overwritten by
                                    // the creation thread.
                                    dataRow.addElement("Initial");
                                    tableVector.addElement(dataRow);
                            }
                            break;
                    case 'S':
                            for (int i=0; i<selTables.length; i++) {
                                    dataRow = new Vector();
                                    localName = (String) ((Vector)v.elementAt(selTables[i])).elementAt(0);
                                    rtn[i] = localName;
                                     dataRow.addElement((localName + tableSuffix));                               
                                   String tempstr = (String)((Vector)v.elementAt(selTables[i])).elementAt(1);
                                   rtn[i] = tempstr + "." + rtn[i];
                                   dataRow.addElement(tempstr);
                                   dataRow.addElement(((String)((Vector)v.elementAt(selTables[i])).elementAt(2)));
                                   dataRow.addElement("Initial");
                                    tableVector.addElement(dataRow);
                            }
                            break;
                    case 'U':
                            for (int i=0; i<selTables.length; i++) {
                                     dataRow = new Vector();
                                     localName = (String) ((Vector)v.elementAt(selTables[i])).elementAt(0);
                                     rtn[i] = localName;
                                    dataRow.addElement((localName + tableSuffix).toUpperCase());
                                    String tempstr = (String)((Vector)v.elementAt(selTables[i])).elementAt(1);
                                    rtn[i] = tempstr + "." + rtn[i];
                                    dataRow.addElement(tempstr);
                                    dataRow.addElement(((String)((Vector)v.elementAt(selTables[i])).elementAt(2)));
                                    dataRow.addElement("Initial");
                                    tableVector.addElement(dataRow);
                            }
                            break;
             }
        }
        else
        {
            String tablePrefix;
            // Prefix example: prefix "px_", name "Emp" and case 'L' give "px_emp".
            if((tablePrefix = ((ProxyTableWizard)parentDialog).getTablePrefix()) != null)
            {
                 switch(((ProxyTableWizard)parentDialog).getTableNameCase())
                 {              
                         case 'L':
                                 for (int i=0; i<selTables.length; i++) {
                                         dataRow = new Vector();
                                         localName = (String) ((Vector)v.elementAt(selTables[i])).elementAt(0);
                                         rtn[i] = localName;
                                         dataRow.addElement((tablePrefix+localName).toLowerCase());
                                         String tempstr = (String)((Vector)v.elementAt(selTables[i])).elementAt(1);
                                         rtn[i] = tempstr + "." + rtn[i];
                                         dataRow.addElement(tempstr);
                                         dataRow.addElement(((String)((Vector)v.elementAt(selTables[i])).elementAt(2)));
                                         dataRow.addElement("Initial");
                                         tableVector.addElement(dataRow);
                                 }
                                 break;
                         case 'S':
                                 for (int i=0; i<selTables.length; i++) {
                                         dataRow = new Vector();
                                         localName = (String) ((Vector)v.elementAt(selTables[i])).elementAt(0);
                                         rtn[i] = localName;
                                         dataRow.addElement((tablePrefix+localName));
                                         String tempstr = (String)((Vector)v.elementAt(selTables[i])).elementAt(1);
                                         rtn[i] = tempstr + "." + rtn[i];
                                         dataRow.addElement(tempstr);
                                         dataRow.addElement(((String)((Vector)v.elementAt(selTables[i])).elementAt(2)));
                                         dataRow.addElement("Initial");
                                         tableVector.addElement(dataRow);
                                 }
                                 break;
                         case 'U':
                                 for (int i=0; i<selTables.length; i++) {
                                         dataRow = new Vector();
                                         localName = (String) ((Vector)v.elementAt(selTables[i])).elementAt(0);
                                         rtn[i] = localName;
                                         dataRow.addElement((tablePrefix+localName).toUpperCase());
                                         String tempstr = (String)((Vector)v.elementAt(selTables[i])).elementAt(1);
                                         rtn[i] = tempstr + "." + rtn[i];
                                         dataRow.addElement(tempstr);
                                         dataRow.addElement(((String)((Vector)v.elementAt(selTables[i])).elementAt(2)));
                                         dataRow.addElement("Initial");
                                         tableVector.addElement(dataRow);
                                 }
                                         break;
                 }
                        
            }
            else
            {
                 // With neither a suffix nor a prefix, only the case rule is applied to the name.
                 switch(((ProxyTableWizard)parentDialog).getTableNameCase())
                 {
                     case 'L':
                             for (int i=0; i<selTables.length; i++) {
                                     dataRow = new Vector();
                                     localName = (String) ((Vector)v.elementAt(selTables[i])).elementAt(0);
                                     rtn[i] = localName;
                                     dataRow.addElement((localName).toLowerCase());
                                     String tempstr = (String)((Vector)v.elementAt(selTables[i])).elementAt(1);
                                     rtn[i] = tempstr + "." + rtn[i];
                                     dataRow.addElement(tempstr);
                                     dataRow.addElement(((String)((Vector)v.elementAt(selTables[i])).elementAt(2)));
                                     dataRow.addElement("Initial");
                                     tableVector.addElement(dataRow);
                             }
                             break;
                     case 'S':
                             for (int i=0; i<selTables.length; i++) {
                                     dataRow = new Vector();
                                     localName = (String) ((Vector)v.elementAt(selTables[i])).elementAt(0);
                                     rtn[i] = localName;
                                     dataRow.addElement((localName));
                                     String tempstr = (String)((Vector)v.elementAt(selTables[i])).elementAt(1);
                                     rtn[i] = tempstr + "." + rtn[i];
                                     dataRow.addElement(tempstr);
                                     dataRow.addElement(((String)((Vector)v.elementAt(selTables[i])).elementAt(2)));
                                     dataRow.addElement("Initial");
                                     tableVector.addElement(dataRow);
                             }
                             break;
                     case 'U':
                             for (int i=0; i<selTables.length; i++) {
                                     dataRow = new Vector();
                                     localName = (String) ((Vector)v.elementAt(selTables[i])).elementAt(0);
                                     rtn[i] = localName;
                                     dataRow.addElement((localName).toUpperCase());
                                     String tempstr = (String)((Vector)v.elementAt(selTables[i])).elementAt(1);
                                     rtn[i] = tempstr + "." + rtn[i];
                                     dataRow.addElement(tempstr);
                                     dataRow.addElement(((String)((Vector)v.elementAt(selTables[i])).elementAt(2)));
                                     dataRow.addElement("Initial");
                                     tableVector.addElement(dataRow);
                             }
                             break;
                 }     
            }  
                
        }
    
            
        // A new model over the rebuilt vector is installed so the table shows the fresh rows.
        tableModel = new JLabelTableModel(headings, tableVector);
        _tblTables.setModel(tableModel);
        // Saved for the creation thread, which pairs element i with model row i.
        setRemoteTableNames(rtn);
		return true;
	}
    
	/**	Runs when finish button is pressed, this is the method called	*/
	public boolean onWizardFinish()
	{
		//	get current set
		if(((ProxyTableWizard)parentDialog).getWizardSetNo() != 1)
			return true;
        
        // Clears two mask bits before the run; enableBackButton sets the 0x10000 bit back only
        // when errors occur.
        super._btnLayoutBitMask &=~0x100;
        super._btnLayoutBitMask &=~0x10000;
        parentDialog.setWizardButtonLayout( this,  super._btnLayoutBitMask );
        showSummary();
		// Copied into finals so the anonymous thread can read them.
		final ASConnection conn = ((ProxyTableWizard)parentDialog).getConnection();
		final String remoteServerName = ((ProxyTableWizard)parentDialog).getRemoteServerName();
        final String remoteDbName = ((ProxyTableWizard)parentDialog).getRemoteDatabaseName();
		final String dbName = ((ProxyTableWizard)parentDialog).getDatabaseName();
         
		// create the proxy tables in the background
		( new Thread() {
               public void run() {
                          try{
                              // Commits a pending edit in the name column before the names are
                              // read; getCellEditor returns null when no cell is being edited, and
                              // the resulting NullPointerException is ignored.
                              _tblTables.getCellEditor().stopCellEditing();
                          }catch(NullPointerException e){} 
                         // Collects the error text of every failed table, in row order.
                         StringBuffer sbError = new StringBuffer("");
                         ResourceBundle rb = SQLResourceBundle.getSQLBundle ("");
                         // One progress step per row, so a run over 5 rows ends at 5 of 5.
                         jprogb_CS.setMaximum(tableModel.getRowCount());
                         jprogb_CS.getModel().setValue(0);
                         ASResultSet rs = new ASResultSet(conn);
                         // Template for each creation statement, taken from the SQL resource
                         // bundle.
                         String query = (String)rb.getObject("CREATE_PROXY_TABLE");
                         String tempError = "";
                         for (int i=0; i<tableModel.getRowCount(); i++) {
                            
                            // Fills the template with the local name as dbName..name and the
                            // remote name as server.database.owner.name; for example dbName
                            // "sales", server "RS", remote database "hr", row name "EMP_P" and
                            // remote name "dbo.emp" give "sales..EMP_P" and "RS.hr.dbo.emp". An
                            // empty returned string counts as success.
                            tempError = rs.executeSPWithoutResultSet(ASQueryParser.parseQuery( query, 
                                        new String[] {dbName + ".." + tableModel.getValueAt(i, 0),
                                            remoteServerName+"."+remoteDbName+"."+_saRemoteTableName[i]}));
                          
                            if(!tempError.equals(""))
                            {
                                tableModel.setValueAt("Failed",i,3);
                                sbError.append(tempError);
                                // Stores the whole collected text each time, so _sError holds
                                // every error seen so far.
                                setError(sbError.toString());
                            }
                            else tableModel.setValueAt("Succeded",i,3);
                            
                             jprogb_CS.getModel().setValue(jprogb_CS.getModel().getValue()+1);
                             // Repaints the table so each status change shows while the loop runs.
                             tableModel.fireTableDataChanged();
                            
                        }
                        // The tree is refreshed once after all rows, whether or not any of them
                        // failed.
                        refreshTree();
                        // With errors the dialog stays open, the log button appears and the mask
                        // bit is restored; with none the wizard dialog is disposed.
                        if(!sbError.toString().equals(""))
                        {    
                            jcb_ViewLog.setVisible( true );
                            enableBackButton();
                        }
                        else
                        {
                            jcb_ViewLog.setVisible( false );   
                            close();
                        }
                } // eo run
            } ).start( ); // eo thread
       
		// Returns right after starting the thread without waiting for it; closing the dialog or
		// restoring the button bit is left to the thread.
		return false;
	}
    /**Refreshes the Tree*/
    final void refreshTree(){
        ((ProxyTableWizard)parentDialog).refreshTreeView();
    }
    /**Sets the error string*/
    final void setError(String error){
        // Called from the creation thread, while getError is read on the UI side when the log
        // button is clicked.
        _sError = error;
    }
    
    /**Sets the array of remote table names*/
    private void setRemoteTableNames(String[] tableNames){
        _saRemoteTableName = tableNames;
    }
    
    /**Displays the error log in a read-only editor*/
	private void showLogWindow(){
       
        final String title = MessageText.getString("MSG_ADD_TABLE");
		// create new editor
		ec = new EditorComponent(SQLLanguage.getName());
		ec.setEditable( false );
		// Each call builds a new viewer and replaces ec and _editor, so an earlier log window is
		// not reused.
		_editor = new EditorViewer(null,title,null,"",ec,false);
		// open and set the text in the new editor
		_editor.setText( getError() );
		((Window)_editor).show( );  
    }
    
    /**Enables table creation summary*/
    private void showSummary(){
        // Unlike the other summary widgets, the log button stays hidden here; only the creation
        // thread shows it, after an error.
        jsep_2.setVisible(true);
        jprogb_CS.setVisible(true);
        jcb_ViewLog.setVisible( false );
        jlbl_Summary1.setVisible(true);
        jlbl_Summary2.setVisible(true);
       
    }
}
