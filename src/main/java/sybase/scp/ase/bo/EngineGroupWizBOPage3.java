/*
 * Builds the wizard's summary text each time the page becomes active: it reads the group name and
 * the chosen engine rows from the VSO shared with the other pages, turns each row into labelled
 * lines, and hands the text to setSummaryInfo.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.util.Vector;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EngineGroupVSO;

class EngineGroupWizBOPage3 extends SummaryWizBOPage
{
    public EngineGroupWizBOPage3(BOTabDialogBase parent, Image image)
                                         throws Exception
    {
        super(parent, image);
    }

    public boolean onSetActive()
    {
      String buffer =  new String( MessageText.getString("DISP_ENGINE_GROUP_TEXT")
                                   + ": " + vso.getENGINEName() + "\n\n");

      // Each row holds a JLabel at index 0 and strings at 1 to 3, as the second page builds them;
      // an empty vector leaves only the group name line.
      Vector engines = vso.getEngineVector();
      for (int i = 0; i < engines.size(); i ++)
      {
         Vector row = (Vector)engines.elementAt(i);
         String engineName = ((JLabel)(row.elementAt(0))).getText();
         String engineStatus = (String)(row.elementAt(1));
         String attachedProcess = (String)(row.elementAt(2));
         String engineStartTime = (String)(row.elementAt(3));

         buffer += MessageText.getString("DISP_ENGINE_NUMBER_TEXT")
                   + ": " + engineName + "\n"
                   + MessageText.getString("DISP_STATUS_TEXT")
                   + ": " + engineStatus + "\n"
                   + MessageText.getString("MSG_ATTACHED_PROCESS")
                   + ": " + attachedProcess + "\n"
                   + MessageText.getString("MSG_ENGINE_START_TIME")
                   + ": " + engineStartTime + "\n\n";
      }
      setSummaryInfo(buffer);

       return true;
    }

    /**
     * Taken from the parent dialog, so it is the same VSO the second page fills through
     * setEngineVector.
     */
    EngineGroupVSO vso = (EngineGroupVSO)parentDialog.getVSO();
}
