package sybase.scp.ase.bo;

import java.awt.Frame;

/**
 * This class takes care of the Change Password dialog
 */
class RolePasswordDialogPage extends ASBOTabDialogBase 
{
    /**
     * Data member for cancel indicator
     */
    public static final int DLG_CANCEL = 0;

    /**
     * Data member for OK indicator
     */
    public static final int DLG_OK     = 1;
 
    private int closeState = DLG_CANCEL;

    /**
     * The user interface object associated with this class
     */    
    private RolePasswordDialogBOPage _dlgPage;

	/**
	 * Defaults to 0 (DLG_CANCEL), so a dialog closed without OK, or one that failed in init, reads
	 * as cancelled.
	 */
	int _closeState;
	/**
	 * -1 means no request was recorded; replaying it at init matches no case in the page and
	 * changes nothing.
	 */
	int _iWhatButton = -1;
	boolean _bState = false;

    // CONSTRUCTORs
	public RolePasswordDialogPage(Frame frame)
	{
		super(frame, true, 2);
	}
	
	public void enableButton(int whatButton, boolean enable)
	{
		// The page and its buttons exist only after init. Earlier requests are stored and replayed
		// there, and only the last one is kept.
		if (_dlgPage != null)
		_dlgPage.enableButton(whatButton, enable);
		else
		{
			_iWhatButton = whatButton;
			_bState = enable;
		}
	}

	public int getCloseState()
	{
		return _closeState;
	}

	public String getNewPassword()
	{
		// Requires init to have created the page.
		return _dlgPage.getNewPassword();
	}
	
	/**
	 * Initialize the dialog.
	 * @param  strTitle  The title for the dialog
	 */
	public void init(String strTitle)
	{
		try
		{
			setActionButtons(false);
			_dlgPage = new RolePasswordDialogBOPage(RolePasswordDialogPage.this, strTitle);
			// Replays the button request made before the page existed, so OK can start out
			// disabled.
			_dlgPage.enableButton(_iWhatButton, _bState);
			super.initialize(strTitle);
			super.addBOPage(_dlgPage);
			// RolePropBOPage1 reads getCloseState as soon as init returns, so it relies on init
			// returning only after the dialog has closed.
			super.render();
		} 
		catch(Exception e)
		{
			Utils.displayExceptions(e, getFrame());
		}
	}

    /**
     * When the user presses the cancel button on the dialog, this function is called.
     * @return  true if user's selections are acceptable ; false otherwise
     */
	public boolean onCancel()
	{
		// The close state is set only when the base dialog accepts the close.
		if (super.onCancel())
		{
			_closeState = DLG_CANCEL;
			super.closeDialog();
			return true;
		}
		return false;
	}
	
    /**
     * When the user has pressed the OK button on the dialog, this function is called.
     * @return  true if the user's selections are acceptable ; false otherwise
     */
	public boolean onOk()
	{
		if (super.onOk())
		{
			_closeState = DLG_OK;
			super.closeDialog();
			return true;
		}
		return false;
	}
}
