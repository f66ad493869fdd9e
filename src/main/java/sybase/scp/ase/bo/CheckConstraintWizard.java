/*
 * Runs a three-page wizard that adds a check constraint under a parent container. init creates a
 * new CheckConstraintVSO tied to the parent's VSO and builds a name page, a constraint-text page
 * and a summary page, all sharing that VSO. The pages write into the VSO as the user moves
 * forward. setSummaryPageInfo copies the name and constraint text onto the summary page, and
 * onWizardFinish creates the constraint and notifies the parent container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CheckConstraintVSO;

public class CheckConstraintWizard extends ASBOTabDialogBase {

    // Main constructor method
    public CheckConstraintWizard(Frame f, boolean modal, sctBaseContainer parentCtr)
    {
        super(f,modal,1);
        _parentCtr = parentCtr;
    }
    public sctBaseContainer getParentCtr() {
        return _parentCtr;
    }
    
    public void init(String title)
    {
    	try{
	        // Initialize this object with a new VSO
	        // instantiate one CheckConstraintVSO
	        setVSO(new CheckConstraintVSO(null , 
	                                      ((sctBaseItem)_parentCtr).getVSO()));
	        // one image shared by all pages
	        Image image = MessageText.getImage(getFrame(),"IMG_CHECK_CONSTRAINT_WIZARD");
	             
	        // instantiate BOPages
	        ASBOPageBase page1 = new CheckConstraintWizBOPage1(this,image);
	        // This page is built after setVSO because its constructor reads the VSO's check SQL.
	        ASBOPageBase page2 = new CheckConstraintWizBOPage2(this,image);
	        ASBOPageBase page3 = new SummaryWizBOPage(this, image);
	        
	        // initialize the tab dialog
	        initialize(title);

	        // add the pages (supports one or more)
	        addBOPage(page1);
	        addBOPage(page2);
	        addBOPage(page3);

	        // simple technique to have the initial layout for the wizard
	        // duplicated during creation
	        setWizardButtonLayout(page1,page1.getWizardButtonLayout());
	        
	        // render the dialog
	        render();
    	
    		} catch (Exception e) {
    			LogFile.println (e.getLocalizedMessage());
        		Utils.displayExceptions(e,getFrame());
    		}
    }
    
	public void onHelp() {
		// no help available
	}
    
    public boolean onWizardFinish()
    {
        if (!super.onWizardFinish())
            return false;
        try {
            ((CheckConstraintVSO)getVSO()).create();
            ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
            return true;
        } catch (Exception e) {
            Utils.displayExceptions(e,getFrame());
            return false;
        }
    }
        
    public void setSummaryPageInfo() {
    	try{
    		CheckConstraintVSO vso = ((CheckConstraintVSO)getVSO());
        	// If the page is of the wrong type or missing, the exception is caught below and shown
        	// to the user instead of the summary being filled.
        	SummaryWizBOPage sp = (SummaryWizBOPage)getPage(3);
        	String summaryString = "";
        	summaryString += MessageText.getString("MSG_CHECK_CONSTRAINT_NAME");
        	summaryString += ":\t"+vso.getCheckConstraintName()+"\n\n";
	  	  	summaryString += vso.getCheckConstraint();
    		sp.setSummaryInfo(summaryString);
    	} catch (Exception e) {
    		Utils.displayExceptions(e,getFrame());
    	}
    }	
    
    private sctBaseContainer _parentCtr;
}
