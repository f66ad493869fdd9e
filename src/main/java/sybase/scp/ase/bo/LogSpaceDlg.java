package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ServerVSO;

/**
 * This class implements a dialog to display a GO Tab BO Page for Log Segment.
 *
 * @see LogSpaceBOPage
 */
public class LogSpaceDlg extends ASBOTabDialogBase 
{

  private LogSpaceBOPage _dlgPage;

  public LogSpaceDlg(Frame frame)
  {
    super(frame,true,2);
  }


  /**
   * Building the page runs the server queries; any failure is shown to the user and the dialog is
   * not rendered.
   */
  public void init(ServerVSO vso)
    {
      try
	{
          setActionButtons(false);

	  _dlgPage = new LogSpaceBOPage(this,vso);

	  initialize( MessageText.getString("MSG_SERVER_LOG_SPACE"));

	  addBOPage(_dlgPage);

	  render();


	}
      catch(Exception e)
	{
	  Utils.displayExceptions( e, getFrame());
	}


    } 


   /**
    * Closes only when the base class accepts the OK.
    */
   public boolean onOk()
    {
	if(super.onOk())
	 {
        super.closeDialog();
	    return true;
         }
	return false;
    }

}
