/*
 * Runs a two-page wizard for making a companion server, where both pages are built around the
 * HACtrVSO given to the constructor. On finish, that VSO's create runs only when page 2 reports a
 * remote server name. The parent's parent container is then notified, and any exception is
 * displayed and keeps the wizard open.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.HACtrVSO;

/**
 * Companion Wizard
 */
public class AddHACompSvrWizard extends ASBOTabDialogBase
{
	private sctBaseContainer _parentCtr;
	private JRepository _jrep;
	private JServer _svr;
	AddHACompWizBOPage1 _page1;
	AddHACompWizBOPage2 _page2;
	/**
	 * Shared with both pages; the wizard itself only calls create on it.
	 */
	private HACtrVSO _vso;

	public AddHACompSvrWizard(Frame f, boolean      ispage, sctBaseContainer parentCtr, HACtrVSO vso)
	{
		super(f, ispage, 1);
		_parentCtr = parentCtr;
		_vso = vso;
	}

	public sctBaseContainer getParentCtr()
	{ return _parentCtr;}

	public void init(String t)
	{
		try
			{
				//create a sample image
				Image img = MessageText.getImage(getFrame(), "IMG_EC_WIZ");
				//create a new page instance
				_page1 = new AddHACompWizBOPage1(this, img, _vso);
				_page2 = new AddHACompWizBOPage2(this, img, _vso);

				//initalize the page
				initialize(t);
				//add page to the tab dialog;
				addBOPage(_page1);
				addBOPage(_page2);
				//set the wizard button layout.
				setWizardButtonLayout(_page1, _page1.getWizardButtonLayout());
				render();
			} catch (Exception m)
				{
					LogFile.println(m.getLocalizedMessage());
					Utils.displayExceptions(m, getFrame());
				}
	}

	public void  onHelp()
	{
	}

	public boolean onWizardFinish()
	{
		if ( !super.onWizardFinish())
			return false;
		
		try
			{
				// A null remote name skips create, but the wizard still notifies and returns true.
				if ( _page2.getRemoteServerName() != null)
					((VSOBase)_vso).create();
				((sctBaseItem)(((sctBaseItem)_parentCtr).getParentContainer())).OnNotify(0, _parentCtr);
				return true;
			
			}catch (Exception e)
				{
					Utils.displayExceptions(e, getFrame());
					return false;
				}
		
	}
}
