/*
 * Shows the General tab of the group properties dialog, a read-only page that displays the group
 * name and its type label with Apply disabled.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.GroupVSO;

class GroupPropBOPage1 extends ASBOPageBase {

    public GroupPropBOPage1(BOTabDialogBase dlg) 
        throws SCException {

        super(dlg, "prop.GroupPropGOPage1", 
              MessageText.getString("MSG_GENERAL"));
        
        jlabelgroupname = (JLabel) getField(_jlayout, "jlabelgroupname");
        jType = (JLabel) getField(_jlayout, "jType");

        // disable apply button
        enableApplyButton(false);

        // Update the field/s
        jlabelgroupname.setText(vso.getGroupName());
        jType.setText(MessageText.getString("DNAME_GROUPS"));

    }
    
    private JLabel jlabelgroupname, jType;
    /**
     * Field initializers run after super() returns but before the constructor body, so vso is
     * already set when it is read there.
     */
    private GroupVSO vso = (GroupVSO) (parentDialog.getVSO());

}
