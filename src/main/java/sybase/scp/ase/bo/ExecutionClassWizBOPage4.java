/*
 * The final wizard page shows a summary of the name, priority and engine group that the earlier
 * pages wrote into the shared value object.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ExecutionClassVSO;

class ExecutionClassWizBOPage4 extends SummaryWizBOPage
{
  ExecutionClassVSO vso = (ExecutionClassVSO)parentDialog.getVSO();

  public ExecutionClassWizBOPage4(BOTabDialogBase parent,Image wizImg)
    throws Exception
  {
    super(parent, wizImg);
  }

  /**
   * The summary is rebuilt each time the page is activated, so going back, changing a value and
   * returning shows the new value.
   */
  public boolean onSetActive()
  {
    // set summary page
    setSummaryInfo(
      MessageText.getString("DISP_NAME_TEXT") + ": " + vso.getECName() + "\n\n" +
      MessageText.getString("DISP_PRIORITY_TEXT") + ": " + vso.getECPriority() + "\n\n" +
      MessageText.getString("DISP_ENGINE_GROUP_TEXT") + ": " + vso.getECEngineGroup() + "\n\n"
    );

    return true;
  }
 }
