/*
 * Shows a read-only summary of the view name and owner that page one stored in the shared view
 * object, rebuilt each time the page becomes active.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ViewVSO;

class ViewWizBOPage2 extends SummaryWizBOPage
{
	ViewVSO vso = (ViewVSO)parentDialog.getVSO();

	//*************************************************************************
	// Constructor
	//*************************************************************************
	public ViewWizBOPage2(BOTabDialogBase parentDialog, Image wizIcon) throws Exception
	{
		super(parentDialog, wizIcon);

		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x10;
	}

	//*************************************************************************
	// Event handlers
	//*************************************************************************
	public boolean onSetActive()
	{
		// The values are read on activation rather than in the constructor, so edits made after
		// going back to page one appear here.
		String dispName = new String(MessageText.getString("DISP_NAME_TEXT") + ": " +vso.getVName());
		String owner    = new String(MessageText.getString("MSG_OWNER") + ": " + vso.getVOwner());		

		String summary = new String (dispName + "\n\n" + owner);

		setSummaryInfo(summary);
		return true;
	}
}
