package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.EventObject;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.so.SQLJProcsVSO;

/**
 * Two-page wizard that generates a create procedure script for a SQLJ procedure. The script is
 * shown in an editor and runs only when the editor calls executeScript.
 */
public class SQLJWizard extends ASBOTabDialogBase implements EditorListener
{
    private sctBaseContainer _parentCtr;
    private static int _numStoredProcedureCreated = 0;


public SQLJWizard(Frame frame,boolean bIsModal,sctBaseContainer baseCtr)
{
	super(frame,bIsModal,1);
	_parentCtr = baseCtr;
}

/**
 * Editor callback. The editor text, possibly edited by the user, replaces the generated SQL, so
 * setPText must come before create(). The parent container is then notified to refresh.
 */
public void executeScript(EventObject e) throws Exception {
        EditorViewer viewer = (EditorViewer)e.getSource();
        String text = viewer.getText();

        ((SQLJProcsVSO)getVSO()).setPText(text);
        getVSO().create();
	    ((sctBaseItem)_parentCtr).OnNotify (0,_parentCtr);
}



    public sctBaseContainer getParentCtr() {
	return _parentCtr;
    }


/**************************************************************************************************
 * This method constructs the create procedure command for the SQLJ procedure from the data
 * stored in the wizard pages. Page1 holds the owner, name and external name, page2 the
 * procedure options.
 **************************************************************************************************/

	String getWizardText()
	{
		// The casts assume getPage(1) and getPage(2) are the pages added in init, in that order.
		SQLJWizBOPage1           page1 = (SQLJWizBOPage1) getPage( 1 );
		SQLJWizBOPage2           page2 = (SQLJWizBOPage2) getPage( 2 );

		String sql = new String("create procedure " ) ;
		sql += page1.getUserOwnProcedureName()+".";
		// Example: owner "dbo" and name "p1" give "create procedure dbo.p1( )".
		sql += page1.getProcedureName()+"( )\n";

	
		// get variables from page2

		if (page2.isModifiesSQLData()) sql += "modifies SQL data\n";

		// Example: a count of "3" adds "dynamic result sets 3".
		if (page2.isDynResultSet()) sql += "dynamic result sets "+ page2.getResultSet() + "\n";

		if (page2.isDeterministic()) sql += "deterministic\n" ;

		if (page2.isNonDeterministic()) sql += "not deterministic\n";
		
	
		// keyword for SQLJ procedure
		sql += "language java parameter style java\n";


		// The name is quoted, e.g. external name
		// "pkg.C.m".
		sql += "external name \"" + page1.getProcedureExternalName() +"\" ";	


		return sql;

	}








    /**************************************************************************************************
     * Builds the wizard pages
     **************************************************************************************************/
    public void     init( String title ) 
    {
	// The VSO must be set before the pages are built, because their constructors read and cast
	// getVSO().
	try {
            // Setup the view of the BOs we will be dealing with.
            // this is not used by the generic container code but is reqd by our SO for "create" type methods
            setVSO(  new SQLJProcsVSO( null, ((sctBaseItem)_parentCtr).getVSO() )  );
                    
            Image              image = MessageText.getImage( getFrame(), "IMG_ESP_DEVICE_WIZ"    );
            ASBOPageBase       page  = new SQLJWizBOPage1( this, image );
            SQLJWizBOPage2       page2 = new SQLJWizBOPage2( this, image );
    
            initialize( title );    
            addBOPage( page   );
            addBOPage( page2  );
            // The wizard buttons start with the first page's layout.
            setWizardButtonLayout( page, page.getWizardButtonLayout() );
    
            render();
         }

	catch(Exception e) {
		LogFile.println(e.getLocalizedMessage());
		Utils.displayExceptions ( e, getFrame() );
	}


    }


    /**************************************************************************************************
     * onWizardFinish
     **************************************************************************************************/
    public      boolean onWizardFinish()
    {
        // On Finish ensure that the default behaviour still takes place.
        //
        if( !super.onWizardFinish() )
            return false;
            
        // Runs only if the base finish handler succeeded. Returning true here does not mean the
        // procedure exists; creation happens later in executeScript.
        try
        {

           String              cmdString = getWizardText();
           String              title     = MessageText.getString ( "MSG_ADD_SQLJ_PROCEDURE" );
            Image               image     = MessageText.getImage  ( getFrame(), "MSG_ADD_SQLJ_PROCEDURE"       );
	    
		// show the generated script; it is executed through executeScript
		EditorViewer    e      = new EditorViewer(
                                                          null,
                                                          title,
                                                          image,
                                                          cmdString,
                                                          new EditorComponent( SQLLanguage.getName() ),
                                                          true
                                            );
                                            
            // Routes execution from the editor to executeScript.
            e.addEditorListener( this );

		
                    
            return true;  
        }
       
        catch ( Exception e )
        {
            Utils.displayExceptions( e, getFrame() );
            return false;
        }
    }



}
