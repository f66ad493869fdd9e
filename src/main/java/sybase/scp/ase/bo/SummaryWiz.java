/*
 * Summary page for a table wizard. When the page becomes active, it reads the table name and user
 * from the dialog's table VSO. It shows each one after a localized label in the inherited summary
 * text area.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TableVSO;

class SummaryWiz extends SummaryWizBOPage {
    TableVSO vso;

    public SummaryWiz( BOTabDialogBase dlg, Image icon ) throws Exception {
        super( dlg, icon );
        // This cast throws ClassCastException if the dialog holds any other VSO type.
        vso = (TableVSO)parentDialog.getVSO();
		// Adjust the wizard button layout
		int mask = _btnLayoutBitMask;
		mask |= 0x10000;
		mask &= ~0x1000;
		mask |= 0x10;
		mask |= 0x100;
		_btnLayoutBitMask = mask;

    }

    public boolean onSetActive() {
        String retStr = new String();
        String Str = MessageText.getString("DISP_NAME_TEXT");
        retStr += Str + ": " + vso.getTName() + "\n";
        Str = MessageText.getString("MSG_USER_TYPE");
        retStr += Str + ": " + vso.getTUser();

        setSummaryInfo(retStr);

        return true;
    }
}
