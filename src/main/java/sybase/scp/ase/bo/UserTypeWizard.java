/*
 * Three-page wizard that builds one UserTypeVSO from the parent container's VSO and shares it with
 * a name page, a type page and a bind page. init must run before the wizard is shown. On finish
 * the VSO creates the type and the parent container is notified.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UserTypeVSO;

/**
 * Three-page wizard for a user-defined datatype: name, system type and null setting, then the
 * default and rule to bind.
 */
public class UserTypeWizard extends ASBOTabDialogBase
{

	private sctBaseContainer	_parentCtr;

	public UserTypeWizard(Frame parent, boolean modal, sctBaseContainer ctr)
	{
		super(parent, modal, 1);
		_parentCtr = ctr;
	}

	public sctBaseContainer getParentCtr()
	{
		return _parentCtr;
	}

	public void init(String title)
	{
		try
		{
			// The VSO must exist before the pages are built, because each page constructor reads
			// it and the first one queries through its connection.
			setVSO(new UserTypeVSO(null, ((sctBaseItem) _parentCtr).getVSO()));
			Image image = MessageText.getImage(this.getFrame(), "IMG_UDT_TMPL");

			UserTypeWizBOPage1 namePage = new UserTypeWizBOPage1(this, image);
			UserTypeWizBOPage2 typePage = new UserTypeWizBOPage2(this, image);
			UserTypeWizBOPage3 bindPage = new UserTypeWizBOPage3(this, image);

			initialize(title);
			// The order of these calls is the order of the pages.
			this.addBOPage(namePage);
			this.addBOPage(typePage);
			this.addBOPage(bindPage);

			setWizardButtonLayout(namePage, namePage.getWizardButtonLayout());
			render();
		}
		catch (Exception e)
		{
			// Any failure is logged and shown, and render is then never reached.
			LogFile.println(e.getLocalizedMessage());
			Utils.displayExceptions(e, getFrame());
		}
	}

	public boolean onWizardFinish()
	{
		// Nothing is created unless the base class accepts the finish.
		if (!super.onWizardFinish())
			return false;
		try
		{
			((UserTypeVSO) getVSO()).create();
			((sctBaseItem) _parentCtr).OnNotify(0, _parentCtr);
			return true;
		}
		catch (Exception e)
		{
			// The error is shown and false returned.
			Utils.displayExceptions(e, getFrame());
			return false;
		}
	}
}
