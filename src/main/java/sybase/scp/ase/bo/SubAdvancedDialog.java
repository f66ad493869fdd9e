/*
 * A three-page tab dialog that collects the advanced options of a subscription: remote target,
 * where clause, and materialize/validate flags. init checks its arguments, creates the pages and
 * renders the dialog. The getters read the results back by page index: 1, 2 and 3 match the order
 * in which init adds the pages. onOk records whether the last OK press succeeded, which isOK
 * reports.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.SubscriptionVSO;
import sybase.scp.ase.util.RLDebug;

public class SubAdvancedDialog extends ASBOTabDialogBase
{
	/**
	 * False until onOk runs; afterwards it holds the result of the most recent OK press.
	 */
	private boolean _ok = false;

	// ************************************************************
	// PUBLIC CONSTRUCTORS
	// ************************************************************
	public SubAdvancedDialog(Frame frame, boolean modal, SubscriptionVSO vso)
	{
		super(frame, modal, 0);
		// The VSO is set here, before init, so that pages built in init can read it through
		// parentDialog.getVSO().
		setVSO(vso);
	}

	// ************************************************************
	// PUBLIC METHODS
	// ************************************************************
	public String getRemoteName() {
		// Index 1 is the first page added in init; the cast depends on that order.
		SubAdvBOName page = (SubAdvBOName)getPage(1);
		RLDebug.assert__2(page!=null, "Unable to retrieve 1st tab page");
		return page.getRemoteName();
	}

	public String getRemoteOwner() {
		SubAdvBOName page = (SubAdvBOName)getPage(1);
		RLDebug.assert__2(page!=null, "Unable to retrieve 1st tab page");
		return page.getRemoteOwner();
	}

	public String getWhereClause() {
		SubAdvBOWhere page = (SubAdvBOWhere)getPage(2);
		RLDebug.assert__2(page!=null, "Unable to retrieve 2nd tab page");
		return page.getWhereClause();
	}

	public void init(String type, String replOwner, String replName, String remoteOwner, String remoteName, String where, boolean isMaterialize, boolean isValidate) 
	{
		// The type must be "table" or "procedure", the only two values the name page handles.
		RLDebug.assert__2	(type != null && (type.equals("table")||type.equals("procedure")),
		           	 	 "Invalid replicate article type");
		RLDebug.assert__2	(replOwner != null && replOwner.length() > 0,
		           	 	 "Null or empty primary article owner parameter");
		RLDebug.assert__2	(replName != null && replName.length() > 0,
		           	 	 "Null or empty primary article parameter");
		
		try 
		{
			super.initialize(MessageText.getString("DISP_ADV_SUB_PROP"));
			
			SubAdvBOName simpleRepAdvPage = new SubAdvBOName(this, type, replOwner, replName, remoteOwner, remoteName);
			// The where page gets the replicate owner and name, so its column list comes from the
			// replicate article and not the remote one.
			SubAdvBOWhere simpleRepWherePage = new SubAdvBOWhere(this, replOwner, replName, where);
			SubAdvBOMaterialize simpleRepMaterPage = new SubAdvBOMaterialize(this, type, isMaterialize, isValidate);
	
			// This order fixes the page indexes 1, 2 and 3 that the getters cast to.
			addBOPage(simpleRepAdvPage);
			addBOPage(simpleRepWherePage);
			addBOPage(simpleRepMaterPage);
			render();
		} 
		catch(Exception ex) 
		{
			// Errors from building the pages are displayed rather than thrown, so callers of init
			// see no exception.
			RLUtils.displayExceptions(ex, getFrame());
		}
	}

	public boolean isMaterialize() {
		SubAdvBOMaterialize page = (SubAdvBOMaterialize)getPage(3);
		RLDebug.assert__2(page!=null, "Unable to retrieve 3rd tab page");
		return page.isMaterialize();
	}

	public boolean isOK() {
		return _ok;
	}

	public boolean isValidate() {
		SubAdvBOMaterialize page = (SubAdvBOMaterialize)getPage(3);
		RLDebug.assert__2(page!=null, "Unable to retrieve 3rd tab page");
		return page.isValidate();
	}

	public boolean onOk() {
		boolean result = super.onOk();
		// isOK reports whether the last press of OK succeeded.
		_ok = result;
		return result;
	}

}
