/*
 * Runs the add-article wizard. init builds a new ArticleVSO under the parent container's VSO, then
 * creates three pages that share one image. When the field page moves on, its onWizardNext calls
 * setSummaryPageInfo to fill the summary page. onWizardFinish creates the article and notifies the
 * parent container, while onCancel removes the VSO from the instance manager.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.util.RLDebug;

/**
 * Add article wizard.
 */

public class ArticleWizard extends ASBOTabDialogBase {

    private sctBaseContainer _parentCtr;

    public ArticleWizard(Frame frameOwner, boolean bApplyOnAttach, 
                         sctBaseContainer parentCtr) {
        super(frameOwner, bApplyOnAttach, 1);

        _parentCtr = parentCtr;

    }

    public sctBaseContainer getParentCtr() {
        return _parentCtr;
    }

    public void init(String title) {

        RLDebug.assert__2(title != null && title.length() > 0, "Invalid Title");       

        try {
            super.initialize(title);
            // The VSO must be set before the pages are built, because the field page's constructor
            // reads it from the dialog and casts it to ArticleVSO.
            this.setVSO( new ArticleVSO(null, ((sctBaseItem)_parentCtr).getVSO()));

            java.awt.Image wizImg = MessageText.getImage(this.getFrame(), "IMG_ART_WIZ");

            ArticleWizBOPage1 pg1 = new ArticleWizBOPage1(this, wizImg);
            ArticleWizBOPage2 pg2 = new ArticleWizBOPage2(this, wizImg);
	    SummaryWizBOPage pg3 = new SummaryWizBOPage(this, wizImg); 

            // Pages are added in this order so that getPage(1), getPage(2) and getPage(3) in
            // setSummaryPageInfo resolve to these three page types.
            super.addBOPage(pg1);
            super.addBOPage(pg2);
            super.addBOPage(pg3);

            //And the below step should be done only after adding all the pages are done
            super.render();
           
        } catch (Exception ex) {

            RLUtils.displayExceptions(ex, this.getFrame());
        }
    }

    public boolean onCancel() {
        

	((ArticleVSO)getVSO()).removeFromInstanceMgr();

	return true;
    }


    public boolean onWizardFinish() {
	if (!super.onWizardFinish())
            return false;

	// Now create the object.
        boolean bRet = false;
        // If create or the notification throws, the error is displayed and bRet stays false, so
        // the method returns false.
        try {
	    ((ArticleVSO)getVSO()).create();

            //Notifies about the newly created article
            ((sctBaseItem)_parentCtr).OnNotify(0,_parentCtr);

            bRet = true;
        } catch (Exception ex) {
        
            RLUtils.displayExceptions(ex, this.getFrame());
        }  

        return bRet;
    }
 
    /**
     * Joins the first page's summary text with the field page's list of selected fields and
     * datatypes, then hands the combined text to the summary page.
     */
    public void setSummaryPageInfo() {
        String summaryInfo = ((ArticleWizBOPage1)getPage(1)).getSummaryInfo();
        summaryInfo += ((ArticleWizBOPage2)getPage(2)).getSummaryInfo();

        ((SummaryWizBOPage)getPage(3)).setSummaryInfo(summaryInfo);
    }
} //class ArticleWizard
