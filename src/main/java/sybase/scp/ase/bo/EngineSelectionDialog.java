package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

/**
 * EngineSelectionDialog is a modal dialog which contains a list of
 * engines. Lets the user select one or more engines from the list and
 * returns the selection to the caller.
 */
class EngineSelectionDialog extends ASBOTabDialogBase
{
	public static final int DLG_CANCEL = 0;
	public static final int DLG_OK     = 1;

	/**
	 * Constructor which creates a modal dialog.
	 *
	 * @param frame 	The parent tool frame.
	 */
    public EngineSelectionDialog(Frame frame)
    {
        // Modal, so the caller reads the result only after the dialog has closed.
        super(frame, true, 2);
    }

	/**
	 * @return 	Returns the close state, DLG_OK or DLG_CANCEL.
	 */
	public int getCloseState() {return _closeState;}

	/**
	 * @return 	Returns the indices of the selected rows.
	 */
	public int[] getSelected() { return _dlgPage.getSelected();}

	/**
	 * Creates and initializes the tabbed dialog. With 1 page being added.
	 *
	 * @param	title		Title of the tabbed dialog
	 * @param	heading		A Vector containing table columns' values
	 * @param	components	A Vector containing table rows.
	 */
	public void init(String title, Vector heading, Vector components)
	{
		try
		{
			
			// The page's own OK and Cancel buttons call onOk and onCancel.
			setActionButtons(false);
			_dlgPage = new EngineSelectionDialogBOPage(this, title,
                                                     	heading,components);
			initialize(title);
			addBOPage(_dlgPage);
			render();
		}
		catch (Exception e)
		{
			// If init fails, _closeState is still 0, so the caller sees DLG_CANCEL.
			Utils.displayExceptions(e, getFrame());
		}
	}

	/**
	 * @overrides sybase.scf.bo.BOTabDialogBase#onCancel()
	 */
    public boolean onCancel()
	{
		// The close state changes only if the base class lets the dialog cancel.
		if (!super.onCancel())
			return false;

		_closeState = DLG_CANCEL;
		super.closeDialog();
		return true;
	}

	/**
	 * @overrides sybase.scf.bo.BOTabDialogBase#onOk()
	 */
    public boolean onOk()
	{
		if (!super.onOk())
			return false;

		_closeState = DLG_OK;
		super.closeDialog();
		return true;
	}

	private EngineSelectionDialogBOPage 	_dlgPage;
    private int 					closeState = DLG_CANCEL;
	/**
	 * Defaults to 0, which is DLG_CANCEL, so any close other than OK reads as cancel.
	 */
	int							  	_closeState;
}
