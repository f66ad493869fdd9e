/*
 * Builds a Sybase ASE dump statement from the choices on five wizard pages and runs it on the
 * server when the wizard finishes. init creates the pages and adds them in a fixed order, and the
 * command builders read them back by index and cast them. onWizardFinish calls
 * CreateBackupCommand. That method first runs the archive space option (servers at 12.0 or later
 * only) and then GetBackupRestoreCommand, which assembles a database or log dump from the stripe
 * and WITH pieces and executes it. The text those server calls return is joined and shown in a SQL
 * editor window.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASResultSet;
import sybase.scp.ase.so.DatabaseVSO;

public class DatabaseBackupWizard extends ASBOTabDialogBase  
	implements   EditorListener 
{
	/**
	 * Container the wizard was opened from; init builds the wizard's own VSO from its item's VSO.
	 */
	private sctBaseContainer _parentCtr;
	/**
	 * Database being dumped; its name, connection and dump-in-progress state drive the commands
	 * built below.
	 */
	private DatabaseVSO _dbvso ;
	
	private SQLResourceBundle 	_res = SQLResourceBundle.getSQLBundle("");

	
	public DatabaseBackupWizard(Frame parent, boolean modal  , sctBaseContainer parentCtr, DatabaseVSO dbvso)
    {
        super(parent, modal, 1);
        
        this._parentCtr = parentCtr;
         this._dbvso = dbvso;
    }
	///////////////////////////////////////////////
    private String CreateBackupCommand()
    throws Exception
    {
    	// create result string
    	String res = ""; 
    	
    	// prepend any performance options
    	res = CreateDumpPerformanceOption() + GetBackupRestoreCommand();
    	
    	return res;
    }
    
    /**
     * Runs the archive space setting before the dump and returns what that server call yields, or
     * an empty string on older servers. The version string is compared lexically with "12.0", so
     * "12.5" passes and "11.9" returns at once. Page 5's radio buttons pick default, maximum,
     * minimum or, failing all three, explicit reserved and allocation thresholds.
     */
    public
    String CreateDumpPerformanceOption()
    throws Exception
    {
    	String res = "";
    	ASConnection conn = (ASConnection) ((VSOBase)_dbvso).getConnection();
    //    check to see if we're connected to 12.0 or above
        if( conn.getServerVersion().compareTo("12.0")>= 0)
        {
    	DBBackupWizGOPage5 page5 = (DBBackupWizGOPage5) getPage( 5 );
        
        // set up cmd string based on the radio buttons
        res = "";
        
        String cmd = _res.getString("SP_DUMPOPTIMIZE");
        		
        		if( page5.isDefault() )
				{	
                    cmd += _res.getString("ARCHIVE_SPACE_DEFAULT"); 
				}
				else if( page5.isMax() )
				{
					cmd  +=  _res.getString("ARCHIVE_SPACE_MAX"); 
						
				}
				else if( page5.isMin() )
	    		 {

					cmd  +=  _res.getString("ARCHIVE_SPACE_MIN");
		    	 }
				else
				{
					// Custom thresholds: each page value is followed by a closing quote mark, and
					// ", " separates the reserved setting from the allocation one.
					cmd  +=  _res.getString("RESERVED_THRESHOLD"); 
                    cmd = cmd+page5.getReservedPage();
					cmd = cmd+"' , ";
					cmd = cmd+ _res.getString("ALLOCATION_THRESHOLD");
					cmd = cmd+page5.getAllocatedPage();
					cmd +="'";
						        
				}
		        ASResultSet  rs;
		        rs = new ASResultSet(conn);
		        // The option statement is executed here, not returned as text; res gets only the
		        // string the call returns.
		        res += rs.executeSPWithoutResultSet(cmd);
    	
         }//compare
		return res;
	}
    

    /**
     * Turns each row of page 3's device table into a dump target, the first plain and each later
     * one prefixed with the DD_BACKUP_STRIPON text. Column 0 holds a label with the server name,
     * columns 2 and 3 the local and at-server flags, column 4 the device, and columns 5 to 7
     * volume, block size and capacity. An empty table yields "".
     */
    private 
    String CreateStripeCommand()
    {
    	// create result string
    	String res = "";
    	
    	// loop through
    	JLabelTableModel labelModel =null;
		
		 DBBackupWizGOPage3 page3 = (DBBackupWizGOPage3) getPage( 3 );	 
		
    	 labelModel = page3.getTableModel();
    	
    	boolean firstDevice = true;
    	
    	for( int i=0; i < labelModel.getRowCount(); i++ )
    	{
    		Vector row = labelModel.getRow( i );
    		    		
    		
    		
    		String device = (String) row.elementAt( 4);
    		String devCmd = _res.getString( "DD_BACKUP_DUMPSTR", device );
    		
    		if( firstDevice )
    		{
    			firstDevice = false;
    			
    			res += devCmd;
    		}
    		else
    			res += _res.getString( "DD_BACKUP_STRIPON") + devCmd;
    		
    		// now work out whether we are using a
    		// local or remote device
    		
    		Boolean b = (Boolean) row.elementAt( 2 );
    		boolean isLocal = b.booleanValue();
    		
    		b = (Boolean) row.elementAt( 3 );
    		boolean isAtServer = b.booleanValue();
    				
    		// The server name is appended only for a device that is not local and is flagged as at
    		// a server.
    		if( !isLocal && isAtServer )
    		{
    			JLabel label = (JLabel) row.elementAt( 0 );
    			
    			String serverName = label.getText();
    			
    			String dev = _res.getString("DD_BACKUP_ATSERVER") + serverName;
    			
    			res += dev;
    		}

    		// next we want to check if VOLUME, BLOCKSIZE or CAPACITY
    		// have any input
    		boolean appended = false;
    		
    		// Columns 5 to 7 must be non-null Strings since length() is called on them; an empty
    		// one is left out. The appended flag puts ", " only between options present, so volume
    		// plus capacity gives the VOLUMN text, the volume, ", ", the CAPACITY text and the
    		// capacity.
    		String volume = (String) row.elementAt( 5 );
    		if( volume.length()> 0 )
    		{
    			res += _res.getString( "DD_BACKUP_VOLUMN") + volume;
    			appended = true;
    		}
    		
    		String bsize = (String) row.elementAt( 6 );
    		if( bsize.length()> 0 )
    		{
    			if( appended )
    				res += ", ";
    			res += _res.getString( "DD_BACKUP_BLOCKSIZE") + bsize;
    			appended = true;    			
    		}    		
    			
    		String cap = (String) row.elementAt( 7 );
    		if( cap.length()> 0 )
    		{
    			if( appended )	
    				res += ", ";
    			
    			res += _res.getString( "DD_BACKUP_CAPACITY") + cap;
    			appended = true;
    		}    			
    	}
  	
    	return res;
    }
 
    /**
     * With newClause set to true this opens a WITH clause; with false it continues a clause that is
     * already open. The init and rewind choices are always emitted, while the file name and retain
     * days appear only when they are non-empty.
     */
    private
    String CreateWithCommand(boolean newClause)
    {
    	String res =  "";
    	DBBackupWizGOPage4 page4 = (DBBackupWizGOPage4) getPage( 4 );    	
    	
    	if( newClause )
    		// start a new with clause
    		res += _res.getString( "DD_BACKUP_WITH");
    	else
    		// continue an existing with clause
    		res+= ", ";
    	
    	if( page4.PerformInit() )
    		res += _res.getString( "DD_BACKUP_INIT");
    	else
    		res += _res.getString( "DD_BACKUP_NOINIT");
    	
    	// these need to be separated from the init params
    	res += ", ";
    	
    	if( page4.PerformRewind() )
    		res += _res.getString( "DD_BACKUP_REWIND");
    	else
    		res += _res.getString( "DD_BACKUP_NOREWIND");
    		
    	String dumpFile = page4.getDumpName();
    	if( dumpFile.length()> 0 )
    	{
    		res += ", " + _res.getString( "DD_BACKUP_FILE")+ dumpFile;
    	}
    	
    	String retDays = page4.getRetainDays();
    	if( retDays.length()> 0 )
    		res += ", " + _res.getString( "DD_BACKUP_RETAIN")+retDays;
		
    	return res;
    }
 
  
    /**
     * Chooses a full or log dump from page 1, switches the database object to master, and executes
     * the statement unless a dump or load is already running on that database. In that case a
     * warning is shown and "" is returned; tempdb skips the in-progress check.
     */
    private
    String GetBackupRestoreCommand()
    throws Exception
    {
    	String res = "";
    	String cmd = "";
    	// check whether the whole database or only the transaction log is dumped
    	DBBackupWizGOPage2 page = (DBBackupWizGOPage2) getPage( 1 );
    	
  	    _dbvso.useMASTER();
    	if( page.isBackupAll())
    	{
    		cmd += GetDbBackupCommand();
    	}
    	else
    	{
    		cmd += GetTlogBackupCommand();			
    	}    	
   	
		boolean error = false;

	    // do not warn when user selects "tempdb" as temp dbs do not get dumped
	    if( !((VSOBase)_dbvso).getName().equals( "tempdb" ) )
	    {
		    if (_dbvso.IsDumpOrLoadInProgress())
		    {
			        JOptionPane.showMessageDialog (new Frame (), 
						       ((VSOBase)_dbvso).getName() 
							   + MessageText.getString("MSG_SYB_DUMPLOAD_IN_PROGRESS"), 
						       MessageText.getString("MSG_WARNING"),
						       JOptionPane.WARNING_MESSAGE);
			    error=true; 
		    }
	    }

		if (!error)
		{   	
    		ASConnection conn = (ASConnection) ((VSOBase)_dbvso).getConnection();
    		 ASResultSet  rs;
    		 rs = new ASResultSet(conn);
    		 res += rs.executeSPWithoutResultSet(cmd);
		}

		return res;
   
    }
    
    /**
     * A full dump is the DD_BACKUP_DUMP_DATABASE text formatted with the database name, followed
     * directly by the stripe list and a new WITH clause.
     */
    private
    String GetDbBackupCommand()
    {
    	String res =  _res.getString( "DD_BACKUP_DUMP_DATABASE", ((VSOBase)_dbvso).getName());
    	res += CreateStripeCommand();
    	res += CreateWithCommand(true);
    	
    	return res;
    }
    
    /**
     * The truncate-only and no-log choices on page 2 end the statement with no devices or options;
     * the other two add the DD_BACKUP_TO text, the stripe list and the WITH options.
     */
    private
    String GetTlogBackupCommand()
    {
    	String res =  _res.getString( "DD_BACKUP_DUMP_TRANSACTION", ((VSOBase)_dbvso).getName());
    	
    	DBBackupWizGOPage6 page6 = (DBBackupWizGOPage6) getPage( 2 );
    	
       	if( page6.TruncAndLog())
       		res  += _res.getString( "DD_BACKUP_TRANCATE_ONLY");
       	else if( page6.TruncAndDoNotLog())
       		res  += _res.getString( "DD_BACKUP_NO_LOG");
       	else
       	{
       		// backup only or backup and log
       		res  += _res.getString( "DD_BACKUP_TO");
       		res += CreateStripeCommand();
       	
       		// For backup and log, the DD_BACKUP_NO_TRANCATE text comes first and
       		// CreateWithCommand(false) adds init and rewind after a comma instead of opening
       		// another clause.
       		if( page6.BackupAndLog())
       		{
       			res += _res.getString( "DD_BACKUP_NO_TRANCATE");
       			res += CreateWithCommand(false);
       		}
       		else
       			res += CreateWithCommand(true);       		
       	}
    	
    	return res;
    }    
    
    public void executeScript(EventObject eo)
    throws Exception
    {

    }

    
    public sctBaseContainer getParentCtr()
    {
    	return _parentCtr;
    }

    
    /**
     * Any failure while building the VSO or pages is written to the log file and shown to the
     * user, not thrown.
     */
    public void init(String title)
    {
        try
        {            
        	// create a vso based on the container vso
        	DatabaseVSO vso = new DatabaseVSO( null, ((sctBaseItem) _parentCtr).getVSO());        	
            setVSO( vso );
            
            Image bmap = MessageText.getImage( getFrame(), "IMG_NEW_LOGIN_WIZ");
        	DBBackupWizGOPage2	page2 = new DBBackupWizGOPage2(this, bmap );
        	DBBackupWizGOPage3	page3 = new DBBackupWizGOPage3(this, bmap );
        	DBBackupWizGOPage4	page4 = new DBBackupWizGOPage4(this, bmap );
        	DBBackupWizGOPage5	page5 = new DBBackupWizGOPage5(this, bmap );
        	DBBackupWizGOPage6	page6 = new DBBackupWizGOPage6(this, bmap );            

            super.initialize(title);
            // The builders cast getPage(1) to page 2 and getPage(2) to page 6, and getPage(3) to
            // getPage(5) to the page of that number, which is this add order; the two must change
            // together.
            addBOPage(page2);
            addBOPage(page6);
            addBOPage(page3);
            addBOPage(page4);
            addBOPage(page5);
 
            render();
            
        }
        catch(Exception e)
        {
        	LogFile.println( e.getLocalizedMessage());
        	
            Utils.displayExceptions(e, getFrame());
        }
    }

    
    public void onHelp()
    {
    	
    }

    
    /**
     * Returns false without building anything if the base class refuses to finish. Otherwise the
     * dump is run and its returned text opens in a SQL editor with this wizard as listener; any
     * exception is shown and false returned.
     */
    public boolean onWizardFinish()
    {
    	
    	
    	if (!super.onWizardFinish())
    	{
    		return false;
    	}
    	
    	try
    	{
    		String cmd = CreateBackupCommand();
    		
	    	String title = MessageText.getString("CONTEXT_MENU_BACKUP_TEXT");

	    	// load the image that is associated with this command
		    Image image = MessageText.getImage(getFrame(), "CONTEXT_MENU_BACKUP_TEXT");

		    // initialize the editorviewer
		    EditorViewer ev = new EditorViewer (null, title, image, 
			    cmd,
			    new EditorComponent(SQLLanguage.getName()),
			    true);
		    // listen for editor events
		    ev.addEditorListener(this);
    		
    		return true;
    	}
    	catch(Exception e)
    	{
            Utils.displayExceptions(e, getFrame());
            
            return false;
    	}   	
    }
    
}
