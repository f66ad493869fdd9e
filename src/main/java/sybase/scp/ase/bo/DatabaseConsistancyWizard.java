/*
 * Builds a set of dbcc consistency checks from the options on the wizard's first page and runs
 * each through the database object when the wizard finishes. GetDbccDbCommands turns the ticked
 * options into command strings. CreateDbccCommand passes each to CheckDatabaseConsistency and
 * joins the returned text, which onWizardFinish shows in a SQL editor window.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.EventObject;
import java.util.Vector;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.EJBCacheVSO;

public class DatabaseConsistancyWizard extends ASBOTabDialogBase  
	implements   EditorListener 
{
	private sctBaseContainer _parentCtr;
	
    /**
     * Database the checks run against; init also hands it to both pages.
     */
    DatabaseVSO	_DBVSO;

	
	public DatabaseConsistancyWizard(Frame parent, boolean modal  , sctBaseContainer parentCtr, DatabaseVSO dbvso)
    {
        super(parent, modal, 1);
        
        this._parentCtr = parentCtr;
        
        _DBVSO = dbvso;
    }
	
    /**
     * Runs the commands in the order GetDbccDbCommands lists them and concatenates each result;
     * with nothing selected the vector is empty and "" is returned. dbNames holds command strings.
     */
    String CreateDbccCommand()
    throws Exception
    {
    	// create result string
    	String res = "";
    	
    	Vector dbNames = null;
    	int i;
    	
    	dbNames = GetDbccDbCommands();
    	
    	
    	for( i=0; i < dbNames.size(); i++ )
    	{
    		res += _DBVSO.CheckDatabaseConsistency( (String) dbNames.elementAt( i ));
    	}

    	
    	return res;
    }
    
    
   /**
    * Adds at most one command per check, in the order checkdb, checkcatalog, checkalloc, dbrepair.
    * IgnoreNCIndexes and FixAllocationErrors only pick the resource key of their check and have no
    * effect when that check is off.
    */
   Vector GetDbccDbCommands()
   {
      SQLResourceBundle res = SQLResourceBundle.getSQLBundle("" );
    
      String cmd = "";

      // read which checks to perform
      CheckConsistWizGOPage2 page2 = (CheckConsistWizGOPage2) getPage( 1 );
      
      // create vector to hold results
      Vector res1 = new Vector();
      
      // if "check database" is selected -> then append
      // the checkdb command to result 
      if(	page2.CheckOverAll())
      {
              // if ignore ncindexes is set -> then use special dbcc command
    	  if( page2.IgnoreNCIndexes())
    	      cmd = (String) res.getObject("DBCC_CHECKDB_IGNORE" );
    	  else
    	  	 cmd = (String) res.getObject("DBCC_CHECKDB" );
    
    	  res1.addElement( cmd );
      } 
      
      if( page2.CheckSysCatalogs())
      {
    	  cmd = (String) res.getObject("DBCC_CHECKCATALOG" );
    	  res1.addElement( cmd );
      }
    	
      if( page2.CheckAllocation())
      {
    	  if( page2.FixAllocationErrors())
    		  cmd = (String) res.getObject("DBCC_CHECKALLOC_FIX" );
    	  else
    		  cmd = (String) res.getObject("DBCC_CHECKALLOC" );
    	  
    	  res1.addElement( cmd );
      }
    	
      if( page2.Repair())
      {
    	  cmd = (String) res.getObject("DBCC_DBREPAIR" );
    	  res1.addElement( cmd );
      }
      
      return res1;
   }


    public void executeScript(EventObject eo)
    {

    }

    
    public sctBaseContainer getParentCtr()
    {
    	return _parentCtr;
    }

    
    /**
     * Adds the options page first so getPage(1) returns the page GetDbccDbCommands casts; only
     * SCException is caught and shown.
     */
    public void init(String title)
    {
        try
        {            
           
        	EJBCacheVSO vso = new EJBCacheVSO( null, ((sctBaseItem) _parentCtr).getVSO());
        	
            setVSO( vso );
        	
            Image bmap = MessageText.getImage( getFrame(), "IMG_NEW_LOGIN_WIZ");
        	
        	CheckConsistWizGOPage2 page2 = new CheckConsistWizGOPage2(this,bmap, _DBVSO);
        	CheckConsistWizGOPage3 page3 = new CheckConsistWizGOPage3(this,bmap, _DBVSO);
            
            super.initialize(title);
            addBOPage(page2);
            addBOPage(page3);
 
            render();
            
        }
        catch(SCException e)
        {
            Utils.displayExceptions(e, getFrame());
        }
    }

    
    public void onHelp()
    {
    	
    }

    
    /**
     * Stops if the base class refuses to finish; otherwise runs the checks, opens their output in
     * a SQL editor, and returns false after showing any exception.
     */
    public boolean onWizardFinish()
    {
    	
    	
    	if (!super.onWizardFinish())
    	{
    		return false;
    	}
    	
    	try
    	{
    		String cmd = CreateDbccCommand();
    		
	    	String title = MessageText.getString("CONTEXT_MENU_CHECK_CONSISTENCY_TEXT");

	    	// load the image that is associated with this command
		    Image image = MessageText.getImage(getFrame(), "CONTEXT_MENU_CHECK_CONSISTENCY_TEXT");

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
