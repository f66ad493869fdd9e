/*
 * First wizard page for creating an engine group: a single name field. Typing toggles a
 * button-layout bit depending on whether the field is empty. onWizardNext lets the wizard advance
 * only when the name is valid and not already used, and then stores the name in the VSO.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.EngineGroupVSO;

class EngineGroupWizBOPage1 extends ASBOPageBase {

    JTextField enginegroupName;
    /**
     * This initializer runs after the super constructor, which must have set parentDialog.
     */
    EngineGroupVSO vso  = (EngineGroupVSO)parentDialog.getVSO();

    public EngineGroupWizBOPage1(BOTabDialogBase parent,Image img) throws Exception {
	 super(parent,"wiz.EngineGroupWizGOPage1",img,MessageText.getString("MSG_ENGINE_GROUP_WIZ_PAGE1"));
        enginegroupName = (JTextField)getField (_jlayout,"enginegroupName");
        enginegroupName.getDocument().addDocumentListener(this);
        // This bit is ORed into the page's button layout at construction; textValueChanged never
        // clears it.
        _btnLayoutBitMask |= 0x0010;
    }
    public String getEngineGroupName() {
        return enginegroupName.getText();
    }
    public void onInitDialog() {
        enginegroupName.requestFocus();
        enginegroupName.requestDefaultFocus();
    }
    /**
     * Checks run in order: name syntax, then existence, then setENGINEName. Any failure returns
     * false and keeps the wizard on this page.
     */
    public boolean onWizardNext() {
        String name = getEngineGroupName();
		if (!vso.isValidName(name))
			return false ; 
      	SQLResourceBundle.getSQLBundle("");
		String errString1 = MessageText.getString("ERR_EXIST_NAME_GROUP");
		//to check whether name group is there in the engine group list or not.
		boolean exists;
		try {
			exists = vso.isExistNameGroup(name);
		} catch(Exception ex) {
			Utils.displayExceptions(ex,this.getFrame());
			return false;
		}
		if (exists) {
            Utils.displayExceptions(errString1,this.getFrame());
            return false;
		} else {
            try {
                vso.setENGINEName(name);
                return true;
            } catch(Exception ex) {
                Utils.displayExceptions(ex,this.getFrame());
    			return false;
            }
        }
    }
	/**
	 * A non-empty name such as "g1" sets bit 0x1000 and an empty field clears it; the updated mask
	 * is then pushed to the dialog.
	 */
	public void textValueChanged() {
		if(getEngineGroupName().length() != 0) {
            _btnLayoutBitMask |= 0x1000;
        } else {
            _btnLayoutBitMask &= (~0x1000);
        }
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }
}
