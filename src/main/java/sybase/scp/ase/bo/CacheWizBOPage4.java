/*
 * Final wizard summary page that, each time it becomes active, shows the cache name and size read
 * from the shared cache object.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;

class CacheWizBOPage4 extends SummaryWizBOPage {

    CacheVSO             vso;

    public CacheWizBOPage4( BOTabDialogBase pd, Image frameIcon) throws Exception {
        super(pd, frameIcon);
        vso      = (CacheVSO) parentDialog.getVSO();
    }
    public boolean onSetActive() {
        StringBuffer   sb = new StringBuffer(MessageText.getString("DISP_NAME_TEXT")+": ");

        sb.append( vso.getCName() + "\n\n");
        // Size and unit are joined with no space, so 100 and MB display as 100MB; each section is
        // followed by a blank line.
        sb.append(MessageText.getString("MSG_SIZE_LABEL") + vso.getCacheDisplaySize() + vso.getCacheDisplayUnit()+"\n\n");

        setSummaryInfo(sb.toString());
        return true;
    }
}
