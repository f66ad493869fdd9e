/*
 * Runs a three-page wizard that creates a login beneath a parent container. init builds a LoginVSO
 * from the parent item's VSO, adds two input pages and a summary page, and renders them.
 * setSummaryPageInfo copies values from the first two pages into the summary page, and
 * onWizardFinish creates the login through the VSO and then notifies the parent. Each getPage cast
 * relies on the order in which init adds the pages, and failures are shown through
 * Utils.displayExceptions rather than thrown.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LoginVSO;

/** Wizard for creating a new login
 */

public class LoginWizard extends ASBOTabDialogBase
{
    private sctBaseContainer _parentCtr;

    public LoginWizard(final Frame oF, final boolean bModal, final sctBaseContainer oC)
    {
        super(oF, bModal, 1);
        // Used as the source of the VSO built in init and notified after a successful create; the
        // casts in both places require it to also be an sctBaseItem.
        this._parentCtr = oC;
    }

    public sctBaseContainer getParentCtr()
    {
        return (_parentCtr);

    }

    public void init(final String sTitle)
    {
        try
        {
            //
            // Create the VSO.
            //
            this.setVSO(new LoginVSO(null, ((sctBaseItem) _parentCtr).getVSO()));

            // One image is loaded once and shared by all three pages.
            Image aImage = MessageText.getImage(this.getFrame(), "IMG_NEW_LOGIN_WIZ");

            ASBOPageBase oP = new LoginWizBOPage1(this, aImage);
            LoginWizBOPage2 oP2 = new LoginWizBOPage2(this, aImage);
            SummaryWizBOPage oSummary = new SummaryWizBOPage(this, aImage);

            //
            // Give it a title and create the tab view
            //
            this.initialize(sTitle);

            // The order of these calls fixes the page numbers 1, 2 and 3 that the getPage casts
            // depend on, so reordering them breaks those casts.
            addBOPage(oP);
            addBOPage(oP2);
            addBOPage(oSummary);

            this.setWizardButtonLayout(oP, oP.getWizardButtonLayout());

            this.render();        // Draw all the tabs (and their pages)
        }
        catch (Exception oE)
        {
            // Any failure here, such as a parent that is not an sctBaseItem, skips every remaining
            // step, including render.
            LogFile.println(oE.getLocalizedMessage());
            Utils.displayExceptions(oE, this.getFrame());
        }

    }


    public void onHelp()
    {
    }


    public boolean onWizardFinish()
    {
        // If the base check refuses, no login is created and the parent is not notified.
        if (!super.onWizardFinish())
        {
            return false;
        }

        try
        {
            LoginWizBOPage1 oP1 = (LoginWizBOPage1) this.getPage(1);
            LoginWizBOPage2 oP2 = (LoginWizBOPage2) this.getPage(2);

            /* Create the login first, then notify the parent container. */
            ((LoginVSO) getVSO()).create();

            ((sctBaseItem) this._parentCtr).OnNotify(0, this._parentCtr);

        }
        catch (Exception oE)
        {
            Utils.displayExceptions(oE, this.getFrame());
            // A failed create or notify gives the same result as a refused base check.
            return (false);
        }


        return (true);
    }


    public void setSummaryPageInfo()
    {
        String sSummaryInfo = "";
        try
        {
            LoginWizBOPage1 oP1 = (LoginWizBOPage1) this.getPage(1);
            LoginWizBOPage2 oP2 = (LoginWizBOPage2) this.getPage(2);
            SummaryWizBOPage oSP = (SummaryWizBOPage) this.getPage(3);

            sSummaryInfo = MessageText.getString("MSG_LOGIN_NAME") + ":\t\t" + oP1.getLoginName()
                + "\n\n" +
                MessageText.getString("MSG_FULL_NAME") + ":\t\t" + oP2.getFullName()
                + "\n\n" +
                MessageText.getString("MSG_DEFAULT_DATABASE_NAME") + ":\t" + oP2.getDefaultDatabase()
                + "\n\n" +
                MessageText.getString("MSG_DEFAULT_LANGUAGE") + ":\t" + oP2.getDefaultLanguage();

            oSP.setSummaryInfo(sSummaryInfo);
        }
        catch (Exception oE)
        {
            Utils.displayExceptions(oE, this.getFrame());
        }
    }

}
