/*
 * Wizard dialog that creates a database user. It builds a UserVSO on the parent container's VSO
 * and adds a name page, a login page, a group page and a summary page. It fills the login and
 * group lists from that VSO, and on finish it creates the user and notifies the parent container.
 * The group page calls setSummaryPageInfo when it is left, so the summary reflects pages 1 to 3.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.Vector;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UserVSO;

public class UsersWizard extends ASBOTabDialogBase {

	private sctBaseContainer _parentCtr;

	public UsersWizard(Frame parent, boolean modal, sctBaseContainer parentCtr) {
		super(parent, modal, 1);
		_parentCtr = parentCtr;
	}

	public sctBaseContainer getParentCtr() {
		return _parentCtr;
	}

	public void init(String jbuilderXML) {
		UserVSO userVSO;

		try {
			userVSO = new UserVSO(null, ((sctBaseItem) _parentCtr).getVSO());
			setVSO(userVSO);

			Image img = MessageText.getImage(getFrame(), "IMG_USER_WIZ");

			// Creates the respective pages
			ASBOPageBase page1 = new UserWizBOPage1(this, img);
			ASBOPageBase page2 = new UserWizBOPage2(this, img);
			ASBOPageBase page3 = new UserWizBOPage3(this, img);
			SummaryWizBOPage page4 = new SummaryWizBOPage(this, img); // Summary Page

			// Initialize the dialog
			super.initialize(jbuilderXML);

			// Pages are added in this order, which setSummaryPageInfo relies on when it fetches
			// them as pages 1 to 4.
			addBOPage(page1);
			addBOPage(page2);
			addBOPage(page3);
			addBOPage(page4);

			setWizardButtonLayout(page1, page1.getWizardButtonLayout());

			// set available logins and groups.
			Vector availableLogins = userVSO.getAvailableLogins();
			Vector availableGroups = userVSO.getAvailableGroups();

			// With no logins the dialog is never rendered: the message is logged and shown, and
			// init returns before either list is filled.
			if (availableLogins.size() == 0) {
				LogFile.println(MessageText.getString("MSG_NO_AVAILABLE_LOGINS"));
				Utils.displayExceptions(MessageText.getString("MSG_NO_AVAILABLE_LOGINS"), getFrame());
				return;
			}
			else {
				((UserWizBOPage2) page2).setAvailableLogins(availableLogins);
				((UserWizBOPage3) page3).setAvailableGroups(availableGroups);
			}

			// Render
			super.render();
		}
		catch (Exception e) {
			LogFile.println(e.getLocalizedMessage());
			Utils.displayExceptions(e, getFrame());
		}
	}

	public void onHelp() {
		// The "HELP" button event is not handled.
	}

	public boolean onWizardFinish() {
		// The user is created only after the base-class finish handling succeeds; the parent
		// container is then notified with code 0, and any failure is shown and returns false.
		if (!super.onWizardFinish())
			return false;

		try {
			((UserVSO) getVSO()).create();
			((sctBaseItem) _parentCtr).OnNotify(0, _parentCtr);
			return true;
		}
		catch (Exception e) {
			Utils.displayExceptions(e, getFrame());
			return false;
		}
	}

	public void setSummaryPageInfo() {

		try {
			UserWizBOPage1 page1 = (UserWizBOPage1) getPage(1);
			UserWizBOPage2 page2 = (UserWizBOPage2) getPage(2);
			UserWizBOPage3 page3 = (UserWizBOPage3) getPage(3);
			SummaryWizBOPage page4 = (SummaryWizBOPage) getPage(4);

			// Each entry is the heading text, a colon, a tab and the value, and entries are
			// separated by a blank line. The group entry is appended only when the group box is
			// ticked, and it has no trailing newline.
			String strHeading = MessageText.getString("MSG_USER_NAME") + ":\t";
			String strSummary = strHeading + page1.getUserName() + "\n\n";

			strHeading = MessageText.getString("MSG_LOGIN_NAME") + ":\t";
			strSummary += strHeading + page2.getLoginName() + "\n\n";

			if (page3.isSelectedGroup()) {
				strHeading = MessageText.getString("MSG_GROUP_NAME") + ":\t";
				strSummary += strHeading + page3.getGroupName();
			}

			page4.setSummaryInfo(strSummary);
		}
		catch (Exception e) {
			Utils.displayExceptions(e, getFrame());
		}

	}

}
