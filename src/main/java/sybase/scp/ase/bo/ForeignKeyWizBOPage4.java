/*
 * Summary page: builds its text from values that pages 2 and 3 stored on the shared ForeignKeyVSO.
 * It shows the key name and referencing columns first, then the referenced database.table and its
 * columns.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ForeignKeyVSO;

class ForeignKeyWizBOPage4 extends SummaryWizBOPage
{
  ForeignKeyVSO vso;

  public ForeignKeyWizBOPage4(BOTabDialogBase parent, Image wizIcon)
         throws Exception
  {
    super(parent, wizIcon);
    vso = (ForeignKeyVSO) parentDialog.getVSO();
  }

  /**
   * The text is rebuilt on each activation, so changes made after going back show up here.
   */
  public boolean onSetActive()
  {
    String tmp;
    tmp = MessageText.getString("MSG_REFERENCING_TABLE_INFO") + ":\n\n" +
          MessageText.getString("MSG_READY_TO_CREATE_FK") + ":\n" +
          vso.getForeignKeyName() + "\n\n" +
            MessageText.getString("DISP_ONCOL_TEXT") + ":\n" +
            vso.getReferencingStr();
    tmp = tmp + "\n\n\n" + MessageText.getString("MSG_REFERENCED_TABLE_INFO") +
            ":\n\n" +
            MessageText.getString("MSG_TABLE_TYPE") + ":\n" +
            vso.getSelectedDatabase() + "." + vso.getSelectedTable() +
            "\n\n" +
            MessageText.getString("MSG_COLUMNS") + ":\n" +
            vso.getReferencedStr();
    setSummaryInfo(tmp);
    return true;
   }
}
