/*
 * Runs a three-page wizard, with name and creator, then default text, then a summary. All three
 * pages share one new DefaultVSO created under the parent container's VSO. On finish, the base
 * wizard first lets the pages validate and store their input. Then the default is created on the
 * server and the parent container is notified so the list can refresh.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DefaultVSO;

// DefaultsWizard class implements 3-steps object template for defaults creation.

public class DefaultsWizard extends ASBOTabDialogBase
{
	private sctBaseContainer _parentCtr;
	
	public DefaultsWizard(Frame parentFrame, boolean modal, sctBaseContainer ctr)
	{
		super(parentFrame, modal, 1);
		_parentCtr = ctr;
	}

	public   sctBaseContainer getParentCtr()
	{
		return _parentCtr;
	}
	 
	public    	void init(String sTitle)
	{
		try
		{
			 // The VSO must exist before the pages are built, since the first page's constructor
			 // reads the available users from it.
			 super.setVSO(new DefaultVSO(null, ((sctBaseItem)_parentCtr).getVSO()));

			 Image icon = MessageText.getImage(this.getFrame(), "IMG_CHECK_CONSTRAINT_WIZARD");
			 
			 DefaultsWizBOPage1 defaultBOPage1 = new DefaultsWizBOPage1(this, icon);
			 DefaultsWizBOPage2 defaultBOPage2 = new DefaultsWizBOPage2(this, icon);
			 SummaryWizBOPage summaryBOPage3 = new SummaryWizBOPage(this, icon);
			 
			 super.initialize( sTitle);
			 super.addBOPage( defaultBOPage1);
			 super.addBOPage( defaultBOPage2);
			 super.addBOPage( summaryBOPage3);
			 
			 // The button layout starts from the first page's initial bit mask.
			 super.setWizardButtonLayout(defaultBOPage1, defaultBOPage1.getWizardButtonLayout());
			 super.render();
		}
		catch (Exception e)
		{	
			LogFile.println(e.getLocalizedMessage());
			Utils.displayExceptions(e, this.getFrame());
		}
		return;
	}

	public 	void onHelp()
	{
		return;
	}

	public boolean onWizardFinish()
	{	 
		// If any page's checks fail in the base finish, nothing is created.
		if (!super.onWizardFinish())
			return false;
			 
		try
		{
		    	((DefaultVSO)super.getVSO()).create();
		    
		    	((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e,this.getFrame());
		    	return false;
		}
		
		return true;
	}

	public void setSummaryPageInfo()
	{
		try
		{
			DefaultVSO dso = (DefaultVSO)super.getVSO();
			// Index 3 reaches the third page added in init, the summary page.
			SummaryWizBOPage sumPage = (SummaryWizBOPage)super.getPage(3);
		 
			// For a default d1 owned by dbo this gives "<name label>:\t\td1\n\n<creator
			// label>:\t\tdbo".
			String summary = MessageText.getString("MSG_DEFAULT_NAME") + ":\t\t" + dso.getDefaultName() + "\n\n" ;
			summary = summary + MessageText.getString("DISP_CREATOR_TEXT") + ":\t\t" + dso.getCreator();
			sumPage.setSummaryInfo(summary);
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, this.getFrame());
		}
	}
}
