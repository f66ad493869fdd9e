/*
 * The third wizard page lists the engine groups known to the shared value object in a combo box
 * and stores the chosen one. The list is filled once, in the constructor, from getEngineGroupList.
 * On Next, the selected item is passed to setECEngineGroup.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ExecutionClassVSO;

class ExecutionClassWizBOPage3 extends ASBOPageBase
{
  JLabel ecGroupD;
  JComboBox ecGroup;

  ExecutionClassVSO vso = (ExecutionClassVSO)parentDialog.getVSO();

  public ExecutionClassWizBOPage3(BOTabDialogBase parent, Image wizImg)
    throws Exception {

    super(parent, "wiz.ExecutionClassWizGOPage3",
      wizImg,  MessageText.getString("MSG_EC_WIZ_PAGE3"));

    ecGroupD = (JLabel)getField(_jlayout, "ecGroupD");
    ecGroup = (JComboBox)getField(_jlayout, "ecGroup");

    SQLResourceBundle.getSQLBundle("");
    // An exception from loading the list propagates out of the constructor to the caller that
    // creates the page.
    GetEngineGroupList();

    _btnLayoutBitMask |= 0x10000;
    _btnLayoutBitMask |= 0x1000;
    _btnLayoutBitMask |= 0x10;
  }

  void GetEngineGroupList() throws Exception
  {
    ExecutionClassVSO ecVSO = (ExecutionClassVSO)parentDialog.getVSO();
    String engineGroup[] = ecVSO.getEngineGroupList();
    // Items are added in the order the value object returns them; an empty array leaves the combo
    // box empty.
    for(int i=0;i<engineGroup.length;i++) {
      ecGroup.addItem(engineGroup[i]);
    }
  }

  @Override
  public boolean onWizardNext()
  {
    try {
      // With an empty combo box, getSelectedItem returns null, and that null is what gets passed
      // on.
      vso.setECEngineGroup((String)ecGroup.getSelectedItem());
    } catch(Exception ex) {
      Utils.displayExceptions(ex,getFrame());
      return false;
    }
    return true;
  }
}
