package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.util.RLDebug;

/**
 * Property dialog for a replication item, made of three pages.
 */
public class ReplicationProp extends ASPropertiesBase
{
	public ReplicationProp(Frame frame, boolean modal, sctBaseItem item,	sctBaseContainer parentCtr)
	{
		super(frame, modal, item);
		_parentCtr = parentCtr;
	}

	/* This method is invoked to create and show the dialog.
	*/
	public void init(String Title)
	{
		RLDebug.assert__2(((Title != null) && (Title.length() > 0)),
			"Invalid Title");

		// Failures are shown against the dialog frame and not rethrown.
		try
		{
			// Base initialization must come first. The pages are added afterwards, in the order
			// they appear, and render() runs only once all three are in place.
			super.initialize(Title);

			// Set the Apply button state
			setDialogButtonState(256, true);

			Image moveIcon = MessageText.getImage(this.getFrame(),"IMG_REP_LRG_UP");

			RepPropBOPage1 repPage1 = new RepPropBOPage1(this,moveIcon);
			RepPropBOPage2 repPage2 = new RepPropBOPage2(this);
			RepPropBOPage3 repPage3 = new RepPropBOPage3(this);

			addBOPage(repPage1);
			addBOPage(repPage2);
			addBOPage(repPage3);

			render();

		}
		catch (Exception e) { RLUtils.displayExceptions(e,getFrame()); }

	}  // end of init(String Title)

	/* This method is invoked when ok button is clicked.
	*/
	public boolean onOk()
	{
		return super.onOk();
	}

	/* This method is invoked when apply button is clicked.
	*/
	public boolean onApply()
	{
		// Call onApply() of the base class (it will call onApply of each BO Page.)
		boolean retValue = super.onApply();

		// Set the Apply button state
		setDialogButtonState(256, true);

		// The Apply button has already been re-enabled at this point, whatever the pages returned.
		return (retValue);
	}

	private sctBaseContainer _parentCtr;

} // end of class ReplicationProp
