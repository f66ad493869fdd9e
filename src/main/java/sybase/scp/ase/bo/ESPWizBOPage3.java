/*
 * Final page of the ESP creation wizard. Each time it becomes active it reads the name, owner and
 * DLL name from the wizard's shared ESPVSO. It then passes them to the summary display as three
 * labelled lines, separated by blank lines.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ESPVSO;

class ESPWizBOPage3 extends SummaryWizBOPage
{
	ESPVSO vso;

	public ESPWizBOPage3(BOTabDialogBase parentDialog, Image icon)
		throws Exception
	{
		super(parentDialog, icon);
        // The cast requires the owning dialog to hold an ESPVSO before this page is built.
        vso = (ESPVSO)this.parentDialog.getVSO();
	}

    /**
     * Fires each time this wizard page becomes active.  Prepares the summary
	 * for display.
     */
	public boolean onSetActive()
	{
		StringBuffer s;
		s = new StringBuffer(String.valueOf(MessageText.getString("MSG_ESP_NAME")));
		// The padding spaces exist only to line the colons up with the DLL label, which gets none.
		s.append("                  : ");
		s.append(vso.getPresentName() );
		s.append( "\n\n" );

		s.append(MessageText.getString("MSG_ESP_OWNER"));
		s.append("                 : ");
		s.append(vso.getEPOwner() );
		s.append( "\n\n" );

		s.append(MessageText.getString("MSG_DLL_NAME"));
		s.append(": ");
		s.append(vso.getDLLName() );

		setSummaryInfo(s.toString());

		return true;
	}
}
