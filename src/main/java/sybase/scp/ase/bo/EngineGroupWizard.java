package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EngineGroupVSO;

/**
 * The Engine Group Wizard which is used to create a new Engine Group
 */
public class EngineGroupWizard extends ASBOTabDialogBase
{
	/**
	 * Construct the wizard. Other actions will be handled by the base class.
	 *
	 * @param frame		The parent frame.
	 * @param modal		The modal flag.
	 * @param topctr	The container the wizard was popped up from.
	 */
    public EngineGroupWizard(Frame frame, boolean modal,
                      sctBaseContainer topctr)
    {
        super(frame, modal, 1);
        _parentCtr = topctr;
    }

	/**
	 * Creates and initializes the wizard which contains 3 pages in it.
	 *
	 * @param	title		Title of the wizard.
	 */
    public void init(String title)
    {
        try
        {
            // Post-increment: the first wizard gets "0" and every later one in this JVM gets the
            // next number.
            int numDbs = _numEngineGroupCreated++;

            // Must be set before the pages are built, because their field initializers read
            // getVSO().
            setVSO( new EngineGroupVSO( String.valueOf(numDbs),
                                        ((sctBaseItem)_parentCtr)
                                                      .getVSO()) );

		    Image wizardImage =
                  MessageText.getImage(getFrame(), "IMG_ENGINE_GROUP_WIZ");
		    EngineGroupWizBOPage1 page1 = new EngineGroupWizBOPage1(this,wizardImage);
		    // This page runs the engine query; if it throws, the catch below shows the error and
		    // the wizard is never rendered.
		    EngineGroupWizBOPage2 page2 = new EngineGroupWizBOPage2(this,wizardImage);
		    EngineGroupWizBOPage3 page3 = new EngineGroupWizBOPage3(this,wizardImage);

            initialize(title);
            addBOPage(page1);
            addBOPage(page2);
            addBOPage(page3);
            // The wizard opens on page 1 with that page's own button layout.
            setWizardButtonLayout(page1, page1.getWizardButtonLayout());
            render();
        }
        catch (Exception e)
        {
           LogFile.println(e.getLocalizedMessage());
           Utils.displayExceptions(e, getFrame());
        }
    }

	/**
	 * @overrides sybase.scf.bo.BOTabDialogBase#onWizardFinish
	 */
    public boolean onWizardFinish()
    {
        // The create runs only if the base class's finish handling succeeds.
        if (!super.onWizardFinish())
			return false;

        try
        {
            // If create throws, the container is not refreshed and false is returned.
            getVSO().create();

            // refreshes the container top level node
            ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
            return true;
        }
        catch (Exception e)
        {
           Utils.displayExceptions(e, getFrame());
           return false;
        }
    }

    private sctBaseContainer _parentCtr;
    private static int _numEngineGroupCreated = 0;
}
