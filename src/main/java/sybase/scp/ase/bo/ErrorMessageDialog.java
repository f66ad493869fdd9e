package sybase.scp.ase.bo;

import java.awt.Frame;

public class ErrorMessageDialog extends ASBOTabDialogBase
{
	public static final int DLG_CANCEL = 0;
	public static final int DLG_OK     = 1;

	public ErrorMessageDialog(Frame frame)
    {
        // Modal, with one page holding the message and an OK button.
        super(frame, true, 2);
    }

	/**
	 * Creates and initializes the tabbed dialog. With 1 page being added.
	 *
	 * @param	message		The error message to show.
	 * @param	title		Title of the tabbed dialog
	 */
	public void init( String message, String title)
	{
		try
		{
			setActionButtons(false);
			_dlgPage = new ErrorMessageDialogBOPage(this, title, message);
			initialize(title);
			addBOPage(_dlgPage);
			render();
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, getFrame());
		}
	}

	/**
	 * @overrides sybase.scf.bo.BOTabDialogBase#onOk()
	 */
    public boolean onOk()
	{
		if (!super.onOk())
			return false;

		// The close state changes only through OK; until then it stays 0, which is DLG_CANCEL.
		_closeState = DLG_OK;
		super.closeDialog();
		return true;
	}

	private ErrorMessageDialogBOPage 	_dlgPage;
    private int 				closeState = DLG_CANCEL;
	int							_closeState;
}
