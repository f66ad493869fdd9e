/*
 * A three-page wizard that creates a rule: a name and creator page, a rule-text page, and a
 * summary page. All three share one RuleVSO, which is built from the parent container's VSO before
 * the pages exist. On finish, the base-class check must pass first. Then the VSO creates the rule
 * and the container is notified so it can refresh.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RuleVSO;

public class RuleWizard extends ASBOTabDialogBase
{

	private sctBaseContainer	_parentCtr;

	/**
	 * constructs the rule wizard
	 */
	public RuleWizard(Frame parent, boolean modal, sctBaseContainer ctr)
	{
		// The parent container must be a RulesCtrBO, because RuleWizBOPage1 casts getParentCtr to
		// that type.
		super(parent, modal, 1);
		_parentCtr = ctr;
	}

	/**
	 * get parent container
	 */
	public sctBaseContainer getParentCtr()
	{
		return _parentCtr;
	}

	/** 
	 * initializes the rule wizard
	 */
	public void init(String title)
	{
		ASBOPageBase basicPage;
		RuleWizBOPage2 conditionPage;
		Image image;
		SummaryWizBOPage summaryPage;
		try
		{
			// Set before the pages are built, since their constructors read getVSO() at once.
			setVSO(new RuleVSO(null, ((sctBaseItem) _parentCtr).getVSO()));
			image = MessageText.getImage(this.getFrame(), "IMG_CHECK_CONSTRAINT_WIZARD");

			basicPage = new RuleWizBOPage1(this, image);
			conditionPage = new RuleWizBOPage2(this, image);
			summaryPage = new SummaryWizBOPage(this, image);

			initialize(title);
			this.addBOPage(basicPage);
			this.addBOPage(conditionPage);
			this.addBOPage(summaryPage);

			// The dialog starts with the first page's button mask, so the Next state begins from
			// that page's constructor settings.
			setWizardButtonLayout(basicPage, basicPage.getWizardButtonLayout());
			render();
		}
		catch (Exception e)
		{
			// A failure here is logged and shown, and render is skipped for any exception raised
			// before it.
			LogFile.println(e.getLocalizedMessage());
			Utils.displayExceptions(e, getFrame());
		}
	}

	public void onHelp()
	{

	}
	
	public boolean onWizardFinish()
	{
		// If the base check fails, create is never called.
		if (!super.onWizardFinish())
			return false;
		try
		{
			((RuleVSO) getVSO()).create();
			((sctBaseItem) _parentCtr).OnNotify(0, _parentCtr);
			return true;
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, getFrame());
			return false;
		}

	}

	public void setSummaryPageInfo()
	{
		try
		{
			RuleVSO vso = (RuleVSO) getVSO();
			String summaryInfo = MessageText.getString("DNAME_RULE");
			// Index 3 is expected to be the summary page, which was added third in init.
			SummaryWizBOPage theSummary = (SummaryWizBOPage) getPage(3);
			// For name r1 and rule "@v > 0", the text is the DNAME_RULE label, then ":   r1", a
			// blank line, then "@v > 0".
			summaryInfo = summaryInfo + ":   " + vso.getNameWiz() + "\n\n";
			summaryInfo = summaryInfo + vso.getRule();
			theSummary.setSummaryInfo(summaryInfo);
		}
		catch (Exception ee)
		{
			Utils.displayExceptions(ee, getFrame());
		}
	}
}
