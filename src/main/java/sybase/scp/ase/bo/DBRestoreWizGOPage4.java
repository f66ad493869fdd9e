/*
 * Wizard page that collects the dump name and a rewind choice. Other pages read them through
 * getDumpName and PerformRewind.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

class DBRestoreWizGOPage4 extends ASBOPageBase{
   private JTextField       _jtextfName;
   private JCheckBox        _jcheckbRewind;
/**
  * The constructor
  */
   public DBRestoreWizGOPage4(BOTabDialogBase parentDialog, Image icon)  throws Exception {
      super(parentDialog, "wiz.DatabaseRestoreWizGOPage4", icon, MessageText.getString("SELECT_RESTORE_NAME"));

      // These names must match the fields of the wiz.DatabaseRestoreWizGOPage4 layout.
      _jtextfName       = (JTextField) getField(_jlayout, "jtextfName");
      _jcheckbRewind    = (JCheckBox) getField(_jlayout, "jcheckbRewind");


   }

   public boolean PerformRewind(){
      return (_jcheckbRewind.isSelected());
   }
   public String getDumpName(){
     return _jtextfName.getText();
   }
}
