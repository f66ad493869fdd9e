/*
 * Builds and runs the add-database wizard. init creates a DatabaseVSO under the parent container's
 * VSO before constructing the five pages, because their constructors read the VSO from the dialog.
 * It then adds the pages in the order that getPage indexes 1 to 5 rely on, and renders the dialog.
 * setSummaryPageInfo turns the current widget values on pages 1, 3 and 4 into the summary page's
 * text. onWizardFinish creates the database through the VSO and notifies the parent container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;

/**
 *
 *       Wizard-based dialog for adding a database.  This class
 *       is visible to other BO packages.
 *
 */
public class DatabaseWizard extends ASBOTabDialogBase {
	/**
	 * Static, so one counter is shared by every wizard instance. The first init uses id "0", the
	 * next "1", and so on.
	 */
	private static int _numDatabasesCreated = 0;
	private sctBaseContainer _parentCtr;

	public DatabaseWizard(	Frame       frame,
							boolean     bModal,
							sctBaseContainer parentCtr)
	{
		super(frame, bModal, 1);
		_parentCtr = parentCtr;
	}

	public sctBaseContainer getParentCtr() {
		return _parentCtr;
	}

	private String getYesNoString(boolean value) {
		if (value) {
			return MessageText.getString("MSG_YES");
		} else {
			return MessageText.getString("MSG_NO");
		}
	}

	/**
	 * Any failure while building is logged and displayed, and render is then skipped.
	 */
	public void init(String name) {
		try {
			//
			// -- Create VSO.
			String id = String.valueOf(_numDatabasesCreated++);
			// Requires the parent container to be an sctBaseItem, whose VSO becomes the new VSO's
			// parent.
			setVSO(new DatabaseVSO(id, ((sctBaseItem)_parentCtr).getVSO()));

			Image img = MessageText.getImage(getFrame(), "IMG_DB_WIZ");

			DatabaseVSO vso = (DatabaseVSO)getVSO();

			// -- Create pages.
			ASBOPageBase pg1 = new DatabaseWizBOPage1(this, img);
			ASBOPageBase pg2 = new DatabaseWizBOPage2(this, img);
			ASBOPageBase pg3 = new DatabaseWizBOPage3(this, img);
			ASBOPageBase pg4 = new DatabaseWizBOPage4(this, img);
			ASBOPageBase spg = new SummaryWizBOPage(this, img);

			initialize(name);

			// -- Add pages.
			addBOPage(pg1);
			addBOPage(pg2);
			addBOPage(pg3);
			addBOPage(pg4);
			// The summary page is added last so it sits at index 5. Pages 3 and 4 and
			// setSummaryPageInfo cast by these positions, so reordering breaks them.
			addBOPage(spg);

			// Applies page 1's own starting mask, so bit 0x1000 begins cleared until a name is
			// typed.
			setWizardButtonLayout(pg1, pg1.getWizardButtonLayout());
			//
			// -- Render dialog.
			render();
		} catch (Exception ex) {
			LogFile.println(ex.getLocalizedMessage());
			Utils.displayExceptions(ex, getFrame());
		}
	}


	public void	onHelp()				{}


 	/**
 	 * If the base class's finish check fails, nothing is created. Otherwise the VSO creates the
 	 * database and the parent container is notified with code 0. An exception is displayed and
 	 * makes the method return false.
 	 */
 	public boolean onWizardFinish() {
		if (!super.onWizardFinish()) {
			return(false);
		}

		try {
			((DatabaseVSO)getVSO()).create();

			((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);

			return true;
        	} catch (Exception ex) {
            		Utils.displayExceptions(ex, getFrame());
            		return false;
        	}
	}

	/**
	 * Reads the live widget values, not the VSO, and builds one "label:\t\tvalue" line per field,
	 * separated by blank lines. For example, the name line becomes the localized label, two tabs,
	 * "sales" and two newlines. Guest account is the last line, with no trailing newline.
	 */
	public void setSummaryPageInfo() {
		try {
	        	DatabaseWizBOPage1 pg1 = (DatabaseWizBOPage1)getPage(1);
	        	DatabaseWizBOPage2 pg2 = (DatabaseWizBOPage2)getPage(2);
	        	DatabaseWizBOPage3 pg3 = (DatabaseWizBOPage3)getPage(3);
	        	DatabaseWizBOPage4 pg4 = (DatabaseWizBOPage4)getPage(4);
			SummaryWizBOPage spg = (SummaryWizBOPage)getPage(5);
			String strSummary = "";

			strSummary += MessageText.getString("MSG_DATABASE_NAME") + ":\t\t" + pg1.getDatabaseName() + "\n\n";
			strSummary += MessageText.getString("MSG_WITH_OVERRIDE") + ":\t\t" + getYesNoString(pg3.isWithOverride()) + "\n\n";
			strSummary += MessageText.getString("MSG_FOR_LOAD")  + ":\t\t" + getYesNoString(pg3.isForLoad()) + "\n\n";
			strSummary += MessageText.getString("MSG_GUEST_ACCOUNT") + ":\t\t" + getYesNoString(pg4.isGuestAccount());

			spg.setSummaryInfo(strSummary);
		} catch (Exception ex) {
			Utils.displayExceptions(ex, getFrame());
		}
        }
}
