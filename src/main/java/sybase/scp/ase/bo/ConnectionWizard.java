/*
 * Runs the four-page wizard that adds a connection under a parent container item. init builds a
 * ConnectionVSO from the parent item's VSO, registers the pages in order and applies the first
 * page's button layout; the pages then fill in that shared VSO. setSummaryPageInfo, called when
 * leaving the user page, formats type, server, database and maintenance user for the summary page.
 * Finishing creates the connection and notifies the parent, while cancelling removes the VSO from
 * the instance manager.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.util.RLDebug;

public class ConnectionWizard extends ASBOTabDialogBase
{
	private sctBaseContainer _parentCtr;

	public ConnectionWizard(Frame frame, boolean modal, sctBaseContainer parentCtr)
	{
		super(frame, modal, 1);
		_parentCtr = parentCtr;
	}

	public sctBaseContainer getParentCtr()
	{
		return _parentCtr;
	}

	public void init(String title)
	{
		RLDebug.assert__2(title != null && title.length() > 0, "Invalid Title");
		ASBOPageBase page;
		try
		{
			initialize(title);
			ConnectionVSO vso = new ConnectionVSO(null, ((sctBaseItem) _parentCtr).getVSO());
			// The VSO must be set before the pages are built, because page constructors read it
			// back from the dialog.
			setVSO(vso);

			Image image = MessageText.getImage(getFrame(), "IMG_CONN_WIZ");
			page =			new ConnectionWizBOPage1(this, image);
			ConnectionWizBOPage2 page2 =	new ConnectionWizBOPage2(this, image);
			ConnectionWizBOPage3 page3 =	new ConnectionWizBOPage3(this, image);
			SummaryWizBOPage summaryPage = new SummaryWizBOPage(this, image);

			addBOPage(page);
			addBOPage(page2);
			addBOPage(page3);
			addBOPage(summaryPage);

			setWizardButtonLayout(page, page.getWizardButtonLayout());

			render();
		}
		catch(Exception e)
		{
			RLUtils.displayExceptions(e, getFrame());
		}
	}

	public boolean onCancel()
	{
		((ConnectionVSO) getVSO()).removeFromInstanceMgr();
		return true;
	}

	public boolean onWizardFinish()
	{
		// The base check runs first; if it fails, nothing is created and the parent is not
		// notified.
		if (!super.onWizardFinish())
			return false;

		try
		{
			((ConnectionVSO) getVSO()).create();
			((sctBaseItem) _parentCtr).OnNotify(0, _parentCtr);
			return true;
		}
		catch (Exception e)
		{
			RLUtils.displayExceptions(e, getFrame());
			// A failed create is reported to the user and false is returned to the dialog base.
			return false;
		}
	}

	public void setSummaryPageInfo()
	{
		String summaryText = null;
		// One argument slot is reused for all four formats, refilled before each parseQuery call,
		// and the results are appended in order.
		String[] arguments = new String[1];
		String format = null;
		ConnectionVSO vso = (ConnectionVSO) getVSO();

		// Connection Type Description
		format = MessageText.getString("SUM_CONN_CONNECTION_TYPE");
		arguments[0] = vso.getTypeString();

		summaryText = ASQueryParser.parseQuery(format, arguments);

		// Server Description
		format = MessageText.getString("SUM_CONN_SERVER");
		arguments[0] = vso.getServer();

		summaryText += ASQueryParser.parseQuery(format, arguments);

		// Database Description
		format = MessageText.getString("SUM_CONN_DATABASE");
		arguments[0] = vso.getDatabase();

		summaryText += ASQueryParser.parseQuery(format, arguments);

		// Maintenance User Description
		format = MessageText.getString("SUM_CONN_MAINT_USER");
		arguments[0] = vso.getMaintUser();

		summaryText += ASQueryParser.parseQuery(format, arguments);

		SummaryWizBOPage page = (SummaryWizBOPage) getPage(4);
		page.setSummaryInfo(summaryText);
	}
}
