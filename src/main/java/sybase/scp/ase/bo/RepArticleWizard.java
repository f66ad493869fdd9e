/*
 * Runs the six-page wizard that creates a new replication article under a parent container. init
 * gives all pages one new RepArticleVSO whose parent is the container's VSO, and the pages fill it
 * in. onWizardFinish creates the article, optionally materializes or validates it, and refreshes
 * the parent. Cancelling drops the unfinished VSO from the instance manager.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RepArticleVSO;
import sybase.scp.ase.util.RLDebug;

public class RepArticleWizard extends ASBOTabDialogBase {

   private sctBaseContainer _parentCtr = null;

   public RepArticleWizard(Frame owner, boolean modal, sctBaseContainer parentCtr) {

       super( owner, modal, 1);
       
       _parentCtr = parentCtr;
   }

   public sctBaseContainer getParentCtr(){
        return _parentCtr;
   }

    public void init(String title){

        RLDebug.assert__2(title!= null && title.length()>0, "Invalid Title");

      try {

          super.initialize(title);

          // Every page reads this same VSO through getVSO in its constructor, so it must exist
          // before the pages are built.
          setVSO(new RepArticleVSO(null, ((sctBaseItem)_parentCtr).getVSO())); // new VS object
                                                                                                 

          Image image = MessageText.getImage(getFrame(), "IMG_ART_WIZ");

          RepArtWizBOPage1 page1 = new RepArtWizBOPage1(this, image);

          RepArtWizBOPage2 page2 = new RepArtWizBOPage2(this, image );

          RepArtWizBOPage3 page3 = new RepArtWizBOPage3(this, image );

          RepArtWizBOPage4 page4 = new RepArtWizBOPage4(this, image);

         RepArtWizBOPage5 page5 = new RepArtWizBOPage5(this, image);

          SummaryWizBOPage page6 = new SummaryWizBOPage(this, image );

          // setSummaryPageInfo and onWizardFinish fetch pages by the numbers 1 to 6 and cast them
          // to these classes, so this add order must match those numbers.
          addBOPage(page1);
          addBOPage(page2);
          addBOPage(page3);
          addBOPage(page4);
          addBOPage(page5);
          addBOPage(page6);

          render();

      } catch (Exception ex) {
          RLUtils.displayExceptions(ex, getFrame());
      }
    }

     public boolean onCancel(){

         /*
          * Remove object from instance manager.
          */

         ((RepArticleVSO) getVSO()).removeFromInstanceMgr();
         return true;
     }

    public boolean onWizardFinish() {

        // When the base check fails, nothing is created.
        if (!super.onWizardFinish()) {
           return false;
        }
        try {

            RepArticleVSO vso = (RepArticleVSO) getVSO();
            
            vso.create();

            // Materialize is tried before validate, and with neither box checked the article is
            // only created.
            if (((RepArtWizBOPage5) getPage(5)).isMaterialize()) {
                vso.materialize(getFrame());
            } else if (((RepArtWizBOPage5) getPage(5)).isValidate()) {
                vso.validate(getFrame());
            }

            // We need to force a refresh (BO) of parent since the
            // new node does not exist

            ((sctBaseItem) _parentCtr).OnNotify(0, _parentCtr);

        } catch (Exception ex) {
            // Any failure, including one after create has succeeded, is shown and makes the finish
            // return false.
            RLUtils.displayExceptions(ex, getFrame());
            return false;
        }
    return true;
    }

    /**
     * Joins the summaries of pages 1 to 5 in page order with no separator and hands the text to
     * page 6; page 5 calls this from onWizardNext.
     */
    public void setSummaryPageInfo(){
        String str;
        String info = "";

        int page = 0;
        page = 1;
        str = ((RepArtWizBOPage1) getPage(page)).getSummaryInfo();
        info += str;

        page = 2;
        str = ((RepArtWizBOPage2) getPage(page)).getSummaryInfo();
        info += str;

        page = 3;
        str = ((RepArtWizBOPage3) getPage(page)).getSummaryInfo();
        info += str;
               
        page = 4;
        str = ((RepArtWizBOPage4) getPage(page)).getSummaryInfo();
        info += str;

        page = 5;
        str = ((RepArtWizBOPage5) getPage(page)).getSummaryInfo();
        info += str;

        page = 6;
        ((SummaryWizBOPage) getPage(page)).setSummaryInfo(info);
    }

}
