/*
 * The second wizard page picks one of three priorities with radio buttons and writes the choice
 * into the shared value object. The buttons are placed in one group, so only one can be selected,
 * and the middle one starts selected. On Next, the selected button is mapped to HIGH, MEDIUM or
 * LOW and passed to setECPriority.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ExecutionClassVSO;

class ExecutionClassWizBOPage2 extends ASBOPageBase
{
  JRadioButton ecPriority1;
  JRadioButton ecPriority2;
  JRadioButton ecPriority3;
  JLabel ecPriorityD;

  ExecutionClassVSO vso = (ExecutionClassVSO)parentDialog.getVSO();

  public ExecutionClassWizBOPage2(BOTabDialogBase parent, Image wizImg)
    throws Exception {

    super(parent, "wiz.ExecutionClassWizGOPage2",
      wizImg,  MessageText.getString("MSG_EC_WIZ_PAGE2"));

    ecPriority1 = (JRadioButton)getField(_jlayout, "ecPriority1");
    ecPriority2 = (JRadioButton)getField(_jlayout, "ecPriority2");
    ecPriority3 = (JRadioButton)getField(_jlayout, "ecPriority3");
    ecPriorityD = (JLabel)getField(_jlayout, "ecPriorityD");

    // The page sets bits 0x10000, 0x1000 and 0x10 of its button layout mask from the start, so its
    // button layout does not depend on user input.
    _btnLayoutBitMask |= 0x10000;
    _btnLayoutBitMask |= 0x1000;
    _btnLayoutBitMask |= 0x10;

    // The group makes selection exclusive, so picking one button clears the other two.
    ButtonGroup priorityGroup = new ButtonGroup();
    priorityGroup.add(ecPriority1);
    priorityGroup.add(ecPriority2);
    priorityGroup.add(ecPriority3);

    ecPriority1.setSelected(false);
    // Starting on the middle button means Next yields MEDIUM if the user changes nothing.
    ecPriority2.setSelected(true);
    ecPriority3.setSelected(false);
  }

  @Override
  public boolean onWizardNext()
  {
    String value = "";
    String HIGH = "HIGH";
    String MEDIUM = "MEDIUM";
    String LOW = "LOW";

    try {
      // If no button is selected, no priority is written and the method still returns true.
      if (ecPriority1.isSelected())
      {
        value = HIGH;
        vso.setECPriority(value);
      }
      else if (ecPriority2.isSelected())
      {
        value = MEDIUM;
        vso.setECPriority(value);
      }
      else if (ecPriority3.isSelected())
      {
        value = LOW;
        vso.setECPriority(value);
      }
    } catch(Exception ex) {
      Utils.displayExceptions(ex,getFrame());
      return false;
    }
    return true;
  }

}
