/*
 * Runs the six-page Create Unique Constraint wizard around a single UniqueConstraintVSO created
 * under the parent container's VSO. Every page reads and writes that VSO through the dialog.
 * Finish first runs the base class finish and then calls create on the VSO. After that it notifies
 * the parent container. setSummaryPageInfo builds the name, column and segment text shown on the
 * summary page.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UniqueConstraintVSO;

/**
 *  <p> Title: UniqueConstraintWizard </p>
 *  <p> Description: Create Unique Constraint wizard.</p>
 */
public class UniqueConstraintWizard extends ASBOTabDialogBase
{

  private sctBaseContainer _parentCtr;

  public UniqueConstraintWizard(Frame frame, boolean isModelDialog, sctBaseContainer ctr)
  {
    super(frame, isModelDialog, 1);
    _parentCtr = ctr;
    // The constructor throws ClassCastException unless the container is a UniqueConstraintCtrBO.
    setBOItem((UniqueConstraintCtrBO)ctr);
  }

  public sctBaseContainer getParentCtr()
  {
    return _parentCtr;
  }

  public void init(String caption)
  {
    try
    {
      // The VSO is set before any page is built, because page 3's constructor reads the available
      // segments from it.
      setVSO(new UniqueConstraintVSO(null, ((sctBaseItem)_parentCtr).getVSO()));
      Image image = MessageText.getImage(getFrame(), "IMG_NEW_UNIQUECONSTRAINT_WIZ");

      UniqueConstraintWizBOPage1 page1 = new UniqueConstraintWizBOPage1(this, image);
      UniqueConstraintWizBOPage2 page2 = new UniqueConstraintWizBOPage2(this, image);
      UniqueConstraintWizBOPage3 page3 = new UniqueConstraintWizBOPage3(this, image);
      UniqueConstraintWizBOPage4 page4 = new UniqueConstraintWizBOPage4(this, image);
      UniqueConstraintWizBOPage5 page5 = new UniqueConstraintWizBOPage5(this, image);
      SummaryWizBOPage summaryPage = new SummaryWizBOPage(this, image);

      initialize(caption);

      addBOPage(page1);
      addBOPage(page2);
      addBOPage(page3);
      addBOPage(page4);
      addBOPage(page5);
      addBOPage(summaryPage);

      // The initial button layout comes from the first page.
      setWizardButtonLayout(page1, page1.getWizardButtonLayout());

      render();

    }
    catch (Exception ex)
    {
      LogFile.println(ex.getLocalizedMessage());
      Utils.displayExceptions(ex, getFrame());
    }
  }

  public void onHelp()
  {
  }

  public boolean onWizardFinish()
  {

    // If the base finish fails, nothing is created.
    if (!super.onWizardFinish())
      return false;
    try
    {
      UniqueConstraintVSO vso = (UniqueConstraintVSO)getVSO();
      // The parent is notified only after create returns without error.
      vso.create();
      ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
    }
    catch (Exception ex)
    {
      Utils.displayExceptions(ex, getFrame());
      return false;
    }
    return true;
  }

  /**
   *  Sets text summary information.
   */
  public void setSummaryPageInfo()
  {
    String info = "";
    try
    {
      UniqueConstraintVSO vso = (UniqueConstraintVSO)getVSO();
      // The summary page is the sixth page added and is fetched with 6.
      SummaryWizBOPage page = (SummaryWizBOPage)getPage(6);

      info += MessageText.getString("MSG_NAME") + ":\t" + vso.getUniqueConstraintName() + "\n\n";

      info += MessageText.getString("MSG_COLUMNS") + ":\t";
      String[] columnList = vso.getColumns();
      // Columns are joined with ", "; for example a, b and c give "a, b, c", and an empty array
      // leaves only the label followed by the blank line.
      for (int i = 0; i < columnList.length; i++)
      {
        info += columnList[i];
        if (i != columnList.length - 1)
          info += ", ";
      }
      info += "\n\n";

      info += MessageText.getString("MSG_SEGMENT_TYPE") + ":\t" + vso.getSegment() + "\n";

      page.setSummaryInfo(info);

    }
    catch (Exception ex)
    {
      Utils.displayExceptions(ex, getFrame());
    }

  }

}
