/*
 * Final wizard page, showing a text summary of the trigger name and the chosen events, read back
 * from the shared TriggerVSO each time the page becomes active.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TriggerVSO;

class TriggerWizBOPage3 extends SummaryWizBOPage {
    TriggerVSO vso;

    public TriggerWizBOPage3(BOTabDialogBase parentDialog, Image image)
            throws Exception {
        super(parentDialog, image);
        vso = (TriggerVSO) parentDialog.getVSO();
        _btnLayoutBitMask = _btnLayoutBitMask | 0x10000;
        _btnLayoutBitMask = _btnLayoutBitMask | 0x10;
    }

    /**
     * Recomputed on each activation, so it reflects the latest values stored by the earlier pages'
     * onWizardNext. Events are listed in the fixed order Delete, Insert, Update, Update Columns;
     * for example, with insert and update chosen, the details are "Insert \nUpdate \n".
     */
    public boolean onSetActive() {
        String name = new String(MessageText.getString("DISP_NAME_TEXT") + ": "
                + vso.getTName());
        String s = new String(MessageText.getString("MSG_TYPE_OF_TRIGGER") + ": "
                + "\n");
        String details = new String("");
        if (vso.getDeleteSelected())
            details = details + new String("Delete ") + "\n";
        if (vso.getInsertSelected())
            details = details + new String("Insert ") + "\n";
        if (vso.getUpdateSelected())
            details = details + new String("Update ") + "\n";
        if (vso.getUpdateOfSelected())
            details = details + new String("Update Columns");
        String wizardText = name + "\n\n" + s + details + "\n\n";
        setSummaryInfo(wizardText);
        return(true);
    }
}
