/*
 * Three-page wizard that creates a role: a name page, a password page, then a summary. init must
 * run first; it builds a fresh RoleVSO linked to the parent container's VSO, and the pages reach
 * it through getVSO. Finish lets the base class run its finish handling, then calls create on the
 * RoleVSO and notifies the parent container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RoleVSO;

public class RoleWizard extends ASBOTabDialogBase
{

private sctBaseContainer _parentCtr;

  public RoleWizard(Frame frame, boolean modal,
                   sctBaseContainer parent)
{
  super(frame, modal, 1);

  _parentCtr    = parent;
}

public sctBaseContainer getParentCtr()
{
  return _parentCtr;
}

public void init(String sTitle)
{
   try
   {
     setVSO(new RoleVSO(null, ((sctBaseItem) _parentCtr).getVSO()));

     Image image = MessageText.getImage(getFrame(), "IMG_ROLE_WIZARD");

     // Create wizard pages
     ASBOPageBase page1 = new RoleWizBOPage1(this, image);
     RoleWizBOPage2 page2 = new RoleWizBOPage2(this, image);
     SummaryWizBOPage page3 = new SummaryWizBOPage(this, image);

     // Create Wizard Dialog
     initialize(sTitle);

     // Add our wizard pages
     addBOPage(page1);
     addBOPage(page2);
     addBOPage(page3);

     // Pushes page1's starting button mask before rendering, so the first page opens with the bits
     // its constructor cleared.
     setWizardButtonLayout(page1, page1.getWizardButtonLayout());

     // Render dialog
     render();
   } catch (Exception e)
   {
     LogFile.println(e.getLocalizedMessage());
     Utils.displayExceptions(e, getFrame());
   }
}//end init(String)

public void onHelp()
{
} // end onHelp()

public boolean onWizardFinish()
{
  // If the base class returns false, the method stops here and create is never called.
  if (!super.onWizardFinish())
    return false;

  try
  {
    // getPage(1) yields the name page added first, so these indices count from 1.
    RoleWizBOPage1 page1 = (RoleWizBOPage1)getPage(1);
    RoleWizBOPage2 page2 = (RoleWizBOPage2)getPage(2);

    ((RoleVSO)getVSO()).create();

    ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);

  }catch (Exception ex)
  {
    Utils.displayExceptions(ex, getFrame());
    return false;
  }
  return true;
}// end onWizardFinish()

public void setSummaryPageInfo()
{
  try
  {
    RoleWizBOPage1 page1 = (RoleWizBOPage1)getPage(1);
    RoleWizBOPage2 page2 = (RoleWizBOPage2)getPage(2);
    SummaryWizBOPage page3 = (SummaryWizBOPage)getPage(3);


    String dispText = MessageText.getString("MSG_ROLE_NAME") + ":\t\t" +
                                        page1.getRoleName() + "\n\n";

    dispText += MessageText.getString("MSG_PASSWORD_PROTECTED") + ":\t";

    // An empty password gives MSG_NO and anything else MSG_YES. For example, name "ops" with no
    // password gives the name line, a blank line, then the protection line ending in the MSG_NO
    // text.
    if ((page2.getPassword()).equals(""))
       dispText += MessageText.getString("MSG_NO");
     else
       dispText += MessageText.getString("MSG_YES");

     page3.setSummaryInfo(dispText);
   }catch(Exception ex)
   {
     Utils.displayExceptions(ex, getFrame());
   }
}//end setSummaryPageInfo()
}//end class RoleWizard
