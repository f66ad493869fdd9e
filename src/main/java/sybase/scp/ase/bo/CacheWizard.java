/*
 * Builds a four-page wizard around a new cache object and, on finish, creates the cache and
 * notifies the parent container. init must run first: it sets the cache object before building the
 * pages, because pages 3 and 4 read it in their constructors.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;

public class CacheWizard extends ASBOTabDialogBase {
    private sctBaseContainer _parentCtr;
    /**
     * Static, so every wizard in the process shares it; it supplies the initial name of each new
     * cache.
     */
    static private int _numCachesCreated = 0;

    public CacheWizard(Frame frame, boolean isWizard, sctBaseContainer ctr) {
        super(frame, isWizard, 1);
        _parentCtr = ctr;
    }

    public void init(String pageTitle) {
        try {
            // Post-increment: the first wizard names its cache "0", the next "1", and so on.
            String name = String.valueOf(_numCachesCreated++);
            setVSO(new CacheVSO(name, ((sctBaseItem)_parentCtr).getVSO()));
            Image frameIcon = MessageText.getImage(getFrame(), "IMG_CACHE_WIZ");
            CacheWizBOPage1 page1 = new CacheWizBOPage1(this, frameIcon);
            CacheWizBOPage2 page2 = new CacheWizBOPage2(this, frameIcon);
            CacheWizBOPage3 page3 = new CacheWizBOPage3(this, frameIcon);
            CacheWizBOPage4 page4 = new CacheWizBOPage4(this, frameIcon);
            initialize(pageTitle);
            addBOPage(page1);
            addBOPage(page2);
            addBOPage(page3);
            addBOPage(page4);
            // The wizard's button layout starts from the first page's own layout.
            setWizardButtonLayout( page1, page1.getWizardButtonLayout());
            render();
        } catch (Exception ex) {
            LogFile.println(ex.getLocalizedMessage());
            Utils.displayExceptions(ex, getFrame());
        }
    }

    public boolean onWizardFinish() {
        if(!super.onWizardFinish())
            return false;

        try {
            // Creation runs only after the base finish check passes, and the parent is notified
            // only after creation succeeds; any failure is shown to the user and returns false.
            getVSO().create();
            ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
        } catch(Exception e) {
            Utils.displayExceptions(e, getFrame());
            return false;
        }
        return true;
    }
}
