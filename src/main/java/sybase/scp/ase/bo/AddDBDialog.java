/*
 * Provides a modal dialog around one AddDBDialogBOPage, which lists databases for a cache binding.
 * The caller first calls init to build and render the page. After the dialog closes, the caller
 * reads getCloseState and, on DLG_OK, reads the chosen rows through getSelected and
 * getSelectedRow. Those methods and setMultipleSelections delegate to _dlgPage, which stays null
 * until init succeeds.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Vector;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;

/**
 * AddDBDialog
 */
class AddDBDialog extends ASBOTabDialogBase
{
	private AddDBDialogBOPage _dlgPage;
	/**
	 * Value returned by getCloseState; it starts at 0, equal to DLG_CANCEL, so a dialog closed
	 * without OK reads as cancelled.
	 */
	int _closeState;
	
	public static final int DLG_CANCEL = 0;
	public static final int DLG_OK     = 1;
	
	private       int     closeState = DLG_CANCEL;
    
	/**
	 * Default constructor
	 * @param  parent  parent sctBaseItem.Frame of the wizard
	 */
	public AddDBDialog(Frame parent)
	{
		super(parent, true, 2);
	}

	public int getCloseState() {
		return _closeState;
	}

	public int[] getSelected() {
		return (_dlgPage.getSelected());
	}      
	
	public Vector getSelectedRow(int selRow) {
		return (_dlgPage.getSelectedRow(selRow));
	}
	
	/**
	 * init takes parent sctBaseItem on which this dialog operates
	 * @param  vso  the cache VSO.
	*/
	public void init(String title, CacheVSO vso, sctBaseProvider parent,
					 sctBaseContainer parent1, ContainerViewBO cv)
	{		
		try
			{		
				setActionButtons(false);
				_dlgPage = new AddDBDialogBOPage(this, title, vso, parent, parent1, cv);
				initialize(MessageText.getString("MSG_NEW_CACHE_BINDING"));
				addBOPage(_dlgPage);
				render();
			}
		catch (SQLException s) {
			                // SQLException is shown. Other failures are logged at level 2
			                // and shown.
			                Utils.displayExceptions(s,new Frame());		}

		 catch (Exception e)
			{
				Utils.displayExceptions(e, getFrame());
			}
		
	}
	
	public boolean onCancel()
	{
		if ( super.onCancel()) 
			{
				// The state is recorded and the dialog closed only when the base class accepts the
				// cancel.
				_closeState=DLG_CANCEL;
				super.closeDialog();
				return true;
			}
		return false;
	}
	
	public boolean onOk()
	{
		if ( super.onOk() ) 
			{
				// DLG_OK is set only after the base class accepts OK, so callers see OK only for
				// an accepted close.
				_closeState = DLG_OK;
				super.closeDialog();
				return true;
			}
		return false;
	}

	/**
	 * Must be called after init has created the page.
	 */
	public void setMultipleSelections (boolean multiple) 
	{
		_dlgPage.setMultipleSelections (multiple);
	}

}
