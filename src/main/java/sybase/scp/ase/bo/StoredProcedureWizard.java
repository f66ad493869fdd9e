/*
 * Builds a four-page wizard that collects stored procedure settings into a StoredProcedureVSO,
 * then turns them into CREATE PROCEDURE text on finish. init must run first: it creates the VSO
 * that every page constructor and getWizardText read. onWizardFinish opens the generated text in
 * an editor and registers this wizard as its listener. When the user executes from that editor,
 * executeScript stores the edited text in the VSO, creates the procedure and notifies the parent
 * container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.EventObject;
import java.util.ResourceBundle;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.StoredProcedureVSO;

//
// StoredProcedure wizard main class
//
// On finish the generated CREATE PROCEDURE text is opened in an editor;
// executing it from there creates the procedure and notifies the parent
// container.
//
public class StoredProcedureWizard extends ASBOTabDialogBase implements EditorListener{

    /**
     * Cast to sctBaseItem in init and executeScript, so the container passed in must also be an
     * sctBaseItem.
     */
    private sctBaseContainer _parentCtr;
    /**
     * Shared by all wizard instances: the first init names its VSO "0", the next "1", and so on.
     */
    static private int _numStoredProcedureCreated = 0;
    
 
    public StoredProcedureWizard(Frame parent, boolean modal, sctBaseContainer parentCtr){
        super(parent,modal,1);
	    _parentCtr = parentCtr;	    
	}

    /**
     * Runs as the editor's callback. It saves the text as the user left it, not the generated
     * text. If create throws, the parent is not notified.
     */
    public void executeScript(EventObject evt) throws Exception {
        EditorViewer editor = (EditorViewer)evt.getSource();
        String sQuery = editor.getText();
        ((StoredProcedureVSO)getVSO()).setPText(sQuery);
        getVSO().create();
		((sctBaseItem)_parentCtr).OnNotify(0,_parentCtr);
    }


    public sctBaseContainer getParentCtr(){
        return _parentCtr;
    }
    
    /**
     * Keyword text comes from the SQL bundle. For user dbo, name p, group number 2 and recompile
     * on, the output is CREATE_PROCEDURE + "dbo.p;2", a newline, the parameter placeholder, a
     * blank line, the WITH_RECOMPILE line, then AS with indented BEGIN and END.
     */
    String getWizardText(){
        String wizardText;
        StoredProcedureVSO vso = (StoredProcedureVSO)getVSO();

        ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
        String sCreateProc = (String)bundle.getObject("CREATE_PROCEDURE");
        String sProcParamWizard = (String)bundle.getObject("PROCEDURE_PARAMETER_WIZARD");
        String sWith = (String)bundle.getObject("WITH_RECOMPILE");
        String sAs = (String)bundle.getObject("AS");
        String sBegin = (String)bundle.getObject("BEGIN");
        String sEnd = (String)bundle.getObject("END");
        
        
        // User.procname;number
        wizardText = new String(sCreateProc + vso.getPUser() + "." + vso.getPName());     
        // The number is appended only when grouping is on, because page 3 stores PNumber only when
        // its checkbox is selected.
        if (vso.getPGroup()) {
                wizardText = wizardText + ";" + vso.getPNumber();     
        	}
        wizardText = wizardText + "\n" + sProcParamWizard;
        // Stays empty without recompile, so AS follows the blank line directly.
        String sRecompile = "";
        if (vso.getPRecompile())
        	sRecompile = new String(sWith + "\n");
        String sDef = new String(sAs + "\n\n\t"+ sBegin + "\n\n\t"+ sEnd);
        wizardText =  wizardText + "\n\n" + sRecompile + sDef;
       return wizardText;       
   }
    
	//
	// init
	//
	public void init (String vsoName) {
        // The counter advances before the VSO is built, so numbers are consumed even when setup
        // later fails.
        try {
            
            // VSO setup.
            String vsoNameAbbrv = String.valueOf(_numStoredProcedureCreated++);
            
            // A running counter serves as the temporary VSO name.
            setVSO(new StoredProcedureVSO(vsoNameAbbrv,((sctBaseItem)_parentCtr).getVSO()));

            Frame frame = getFrame();
            Image image = MessageText.getImage(frame, "IMG_ESP_DEVICE_WIZ");
                    
            // The page constructors read getVSO(), so setVSO above must come first. Pages are
            // added in wizard order.
            ASBOPageBase wizardPage1 = new StoredProcedureWizBOPage1(this,image);
            StoredProcedureWizBOPage2 wizardPage2 = new StoredProcedureWizBOPage2(this,image);
            StoredProcedureWizBOPage3 wizardPage3 = new StoredProcedureWizBOPage3(this,image);
            StoredProcedureWizBOPage4 wizardPage4 = new StoredProcedureWizBOPage4(this,image);            
            // Attach wizard pages.

            initialize(vsoName);
            addBOPage(wizardPage1);
            addBOPage(wizardPage2);
            addBOPage(wizardPage3);
            addBOPage(wizardPage4);
			// The initial buttons come from the first page's flags.
			setWizardButtonLayout(wizardPage1,wizardPage1.getWizardButtonLayout());
     
            render();
        }
        catch(Exception exc){
            // On any failure, render is skipped and the dialog is not shown.
            LogFile.println(exc.getLocalizedMessage());
            Utils.displayExceptions(exc,this.getFrame());
        }
    }    	

    //
    // onWizardFinish
    //
    // on finish we open the editor to allow edits before final execution
	public boolean onWizardFinish() {
	
		// Execute superclass first.
        if(super.onWizardFinish() == false)
            return false;
		
		// Reached only after the superclass accepts the finish; an editor failure reports the
		// error and keeps the wizard open.
		try {
	        // get the text to edit before executing
	        String wizardText = getWizardText();
            String title = MessageText.getString("MSG_ADD_PROCEDURE_WIZ_TITLE");
            Frame frame = getFrame();
            Image image = MessageText.getImage(frame, "IMG_ADD_STOREDPROCEDURE");
            EditorViewer editor = new EditorViewer(null,title,
                                                image,wizardText,
                                                new EditorComponent(SQLLanguage.getName()),
                                                true);
            // Without this registration, executeScript would never be called and nothing would be
            // created.
            editor.addEditorListener(this);										
		}	
		catch (Exception ex) {
			Utils.displayExceptions(ex,getFrame());
			return false;
		 }
										
		// Return all currently ok.
		return true;
	}

	
	
    
}
