package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.util.SCException;

class EditDDialog extends ASBOTabDialogBase
{
    public static final int DLG_CANCEL = 0;
    public static final int DLG_OK     = 1;
    private int closeState = DLG_CANCEL;
    private EditDDialogBOPage _dlgPage;
    /**
     * Defaults to 0, which is DLG_CANCEL, so a dialog closed without OK reports cancel.
     */
    int _closeState;

	public EditDDialog(Frame parentFrame)
	{
		super(parentFrame, true, 2);
	}


    /**
     * Determines what action the user took to exit dialog.
     * @return DLG_CANCEL if user clicked on "Cancel" or "X" on window.
     * DLG_OK if user clicked on "OK".
     */
    public int getCloseState()
	{
        return _closeState;
    }

    public int getNewSize()
	{
        // Valid only after init has created the page.
        return _dlgPage.getNewSize();
    }



    /**
     * Initialize various labels, menus, and buttons
     * specific to this dialog box.
     * @param windowTitle title of the device size dialog.
     */
    public void init(String windowTitle, String lgname, int ldmaxsize, int lgcurrentallocation)
	{
        try
		{
			// The page supplies its own OK and Cancel buttons, which call onOk and onCancel.
			setActionButtons(false);
			_dlgPage = new EditDDialogBOPage(this, windowTitle, lgname, ldmaxsize, lgcurrentallocation);

             initialize(windowTitle);

            addBOPage(_dlgPage);
            render();
        }
		catch(SCException ex)
		{
            Utils.displayExceptions(ex, getFrame());
        }
		catch(Exception ex)
		{
            Utils.displayExceptions(ex, getFrame());
        }
    }

    /**
     * Fires if the user presses the "Cancel" button.
     */
    public boolean onCancel()
	{
        if (super.onCancel() == true)
		{
			// The state is set before closing, so getCloseState reports it once the modal dialog
			// returns.
			_closeState = DLG_CANCEL;
			super.closeDialog();
            return true;
        }
		else
		{
            return false;
        }
    }

    /**
     * Fires if the user presses the "OK" button.
     */
	public boolean onOk()
	{
		if (super.onOk())
		{
			// The page has already checked that the added size fits the device before calling
			// onOk.
			_closeState = DLG_OK;
			super.closeDialog();
			return true;
		}
		else
			return false;
	}
}
