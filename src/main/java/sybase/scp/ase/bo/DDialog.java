package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scf.bo.BOTabDialogBase;

/**
* Dialog for selecting a database device
**/
class DDialog extends ASBOTabDialogBase
{
	/**
	 * values for closeState
	 */
	public static final int DLG_CANCEL = 0;
	public static final int DLG_OK     = 1;

	/**
	 * state of close action (ok or cancel)
	 */
	private int closeState = DLG_CANCEL;

	/**
	 * the only page (page 0) of the dialog.
	 */
	private DDialogBOPage 	_dlgPage;
	
	/**
	 * state after the dialog was closed (DLG_OK or DLG_CANCEL)
	 */
	int		_closeState;

	/**
	 * Constructor
	 * 
	 * @param frame
	 */
	public DDialog (Frame frame)
	{
		super (frame, true, 2);
	}
	
	public int getCloseState ()
	{
		// Stays DLG_CANCEL (0, the int default) unless onOk succeeds, so any other way of closing
		// reads as cancelled.
		return _closeState;
	}
	
	public int getSelected()
	{
		// Valid only after init has built the page; before that, or if building it threw, _dlgPage
		// is null. The index equals allowForLog when "N/A" is chosen.
		return _dlgPage.getSelected();
	}

	/**
	 * virtual method to initialize the dialog box.
	 * Note that all initialization logic should be in this
	 * method (derived classes should override this, and not
	 * the constructor)
	 */
	public void init(String name, Vector deviceList, String availableText, int allowForLog, int logpos)
	{
		try
		{
			setActionButtons (false);

			// If building the page throws, the error is shown and the dialog is never rendered.
			_dlgPage = new DDialogBOPage (this, name, deviceList, availableText, allowForLog, logpos);

			initialize (name);
			addBOPage (_dlgPage);
			
			render();
		}
		catch (Exception ex)
		{
			Utils.displayExceptions (ex, this.getFrame());
		}
	}

	/**
	 * Overrides the base method, so we can get some work done on cancel.
	 * 
	 * @return true on success
	 */
	public boolean onCancel ()
	{
		if (super.onCancel())
		{
			// Set before closing so a caller reading getCloseState after the dialog returns sees
			// the result.
			_closeState = DLG_CANCEL;
			super.closeDialog();
			return true;
		}
		else
			return false;
	}

	/**
	 * Overrides the base method, so we can get some work done on OK.
	 * 
	 *  @return true on success
	 */
	public boolean onOk()
	{
		if (super.onOk ())
		{
			_closeState = DLG_OK;
			super.closeDialog();
			return true;
		}
		else
			return false;
	}
}
