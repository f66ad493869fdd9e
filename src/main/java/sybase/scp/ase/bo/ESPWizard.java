package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ESPVSO;

public class ESPWizard extends ASBOTabDialogBase
{
	private sctBaseContainer  	_parentCtr;
	/**
	 * Shared by all wizard instances. Each init takes the next value as the new ESP's ID.
	 */
	private static int       	_numESPsCreated = 0;

	public ESPWizard(Frame parentFrame, boolean modality,
                       sctBaseContainer parentCtr)
    {
        super(parentFrame, modality, 1);
		_parentCtr = parentCtr;
    }

	public sctBaseContainer getParentCtr()
	{
		return _parentCtr;
	}

	/**
	 * Initialize various labels, menus, and buttons
	 * specific to this dialog box.
	 * @param windowTitle title of ESP Wizard dialog.
	 */
    public void init(String windowTitle)
    {
        try
		{
			// Post-increment: the first wizard gets ID "0" and leaves the counter at 1.
			String espID = String.valueOf(_numESPsCreated++);
			// The VSO must be set before the pages are built, because ESPWizBOPage3 reads it in
			// its constructor.
			setVSO(new ESPVSO(espID, ((sctBaseItem)_parentCtr).getVSO()) );

			// Assign the initial icon for the wizard pages
			Image bannerIcon
				= MessageText.getImage(getFrame(), "IMG_ESP_DEVICE_WIZ");

	        // create the individual wizard pages
			ASBOPageBase espWizBOPage1
				= new ESPWizBOPage1(this, bannerIcon);

	        ESPWizBOPage2 espWizBOPage2
				= new ESPWizBOPage2(this, bannerIcon);

	        ESPWizBOPage3 espWizBOPage3
				= new ESPWizBOPage3(this, bannerIcon);

			initialize(windowTitle);

            // add the wizard pages to the dialog
            addBOPage((espWizBOPage1));
            addBOPage((espWizBOPage2));
            addBOPage((espWizBOPage3));

			// Assign the initial action buttons for the wizard pages
			setWizardButtonLayout(
				espWizBOPage1, espWizBOPage1.getWizardButtonLayout());

			// finish initialization and show the dialog
			render();
        }
		catch(Exception ise)
		{
            // Any setup failure is logged and shown, and render() is skipped, so the dialog is not
            // displayed.
            LogFile.println(ise.getLocalizedMessage());
            Utils.displayExceptions(ise, getFrame());
        }
    }

    /**
     * Fires if the user presses the "Finish" button.
	 * Attempts to create a new ESP from the data entered.
     */
	public boolean onWizardFinish()
	{
		// When the base check fails, nothing is created and false is returned.
		if (!super.onWizardFinish())
			return false;

		try
		{
			// The parent container is notified only after create succeeds. On an exception the
			// error is shown and false is returned.
			getVSO().create();
			((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
			return true;
		}
		catch(Exception ex)
		{
			Utils.displayExceptions(ex, getFrame());
			return false;
		}
	}
}
