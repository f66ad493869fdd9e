/*
 * Runs a two-page wizard that creates a group under a parent container. init gives the dialog a
 * fresh GroupVSO tied to the parent's VSO, adds the name page and a summary page, and applies the
 * first page's button layout. The name page stores the validated name in the VSO and calls
 * setSummaryPageInfo. onWizardFinish then creates the group through that VSO and notifies the
 * parent container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.GroupVSO;

public class GroupWizard extends ASBOTabDialogBase {
	
	/**
	 * Must be a sctBaseItem, because init and onWizardFinish cast it to read its VSO and to notify
	 * it.
	 */
	private sctBaseContainer _parentCtr;
	
	public GroupWizard(Frame parentFrame, boolean isModal,sctBaseContainer parentCtr) {
		super(parentFrame, isModal, 1);
		_parentCtr = parentCtr;
	}
	
	public sctBaseContainer getParentCtr() {
		return _parentCtr;
	}

    public void init(String title) {
        try {
            // The VSO is set first; the name page later validates and stores the name through the
            // dialog's getVSO.
            setVSO(new GroupVSO(null, ((sctBaseItem) getParentCtr()).getVSO()));
            Image wizardImage = MessageText.getImage(getFrame(),
                    "IMG_GROUP_WIZARD");
            GroupWizBOPage1 page1 = new GroupWizBOPage1(this, wizardImage);
            SummaryWizBOPage summary = new SummaryWizBOPage(this, wizardImage);
            initialize(title);
            // Pages are added in this order so that getPage(1) is the name page and getPage(2) the
            // summary, as setSummaryPageInfo assumes.
            addBOPage(page1);
            addBOPage(summary);
            setWizardButtonLayout(page1, page1.getWizardButtonLayout());
            render();
        } catch (Exception err) {
            LogFile.println(err.getLocalizedMessage());
            Utils.displayExceptions(err, getFrame());
        }
    }

    // no context-dependent help for this wizard
    public void onHelp() {
    }

    public boolean onWizardFinish() {
        // The base finish runs first; if it refuses, no group is created and the parent is not
        // notified.
        if (!super.onWizardFinish())
            return false;
        try {
        	GroupWizBOPage1 page1 = (GroupWizBOPage1) getPage(1);
            ((GroupVSO)getVSO()).create();
            ((sctBaseItem)getParentCtr()).OnNotify(0,getParentCtr());
            return true;
        } catch (Exception err) {
            Utils.displayExceptions(err,getFrame());
            return false;
        }
    }
    
    public void setSummaryPageInfo() {
        try {            
        StringBuffer summaryInfo = new StringBuffer();
        
        GroupWizBOPage1 page1 = (GroupWizBOPage1) getPage(1);
        SummaryWizBOPage summary = (SummaryWizBOPage)getPage(2);       
        // For a name "admins" the summary text becomes the localized label, then ":\t\tadmins",
        // then two newlines.
        summaryInfo.append(MessageText.getString("MSG_GROUP_NAME")).append(":\t\t")
        	.append(page1.getGroupName()).append("\n\n");
                
        summary.setSummaryInfo(summaryInfo.toString());
        } catch (Exception err) {
            Utils.displayExceptions(err,getFrame());
        }
    }
 
}
