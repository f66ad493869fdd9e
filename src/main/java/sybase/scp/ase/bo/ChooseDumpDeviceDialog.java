/*
 * Wraps a single ChooseDumpDeviceDialogBOPage in a modal dialog for picking a dump target, and
 * records how the dialog was closed. After init has shown the dialog, callers read the chosen
 * options through getters that all pass through to that page. They use getCloseState to tell OK
 * from Cancel.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

/**
 * Modal dialog for choosing a dump device.
 */
class ChooseDumpDeviceDialog extends ASBOTabDialogBase {
	public static final int DLG_CANCEL = 0;
	public static final int DLG_OK = 1;
    /**
     * Main constructor method.
     */
    public ChooseDumpDeviceDialog(Frame f)
    {
        super(f,
              true,  // modal
              2);
    }

    public void init(String title, Vector deviceNames, Vector physicalNames,
                     int dialogType)
    {
        try
            {
                setActionButtons(false);

                // instantiate the BO page before calling initialize on the base
                _dlgPage = new ChooseDumpDeviceDialogBOPage(this, 
                                                            title, deviceNames,
                                                            physicalNames,
                                                            dialogType);
                
                initialize(title);
                addBOPage(_dlgPage);
                render();
            } catch (Exception e) {
                // if exception not specifically handled
                // then below generic code called
                Utils.displayExceptions(e,getFrame());
            }
    }

    /**
     * Every getter here needs init to have built _dlgPage first; before that, or if building the
     * page threw, the field is null and the call throws NullPointerException.
     */
    public String getNamedDumpDevice()
    {
        return _dlgPage.getNamedDumpDevice();
    }

    public String getRemoteServer()
    {
        return _dlgPage.getRemoteServer();
    }

    public String getPhysicalPath()
    {
        return _dlgPage.getPhysicalPath();
    }

    public String getTapeCapacity()
    {
        return _dlgPage.getTapeCapacity();
    }

    public String getVolumnName()
    {
        return _dlgPage.getVolumnName();
    }

    public String getBlockSize()
    {
        return _dlgPage.getBlockSize();
    }

    public boolean isNamedDumpDeviceSelected()
    {
        return _dlgPage.isNamedDumpDeviceSelected();
    }

    public boolean isRemoteBackupServerSelected()
    {
        return _dlgPage.isRemoteBackupServerSelected();
    }

    public boolean isExplicitDumpDeviceSelected()
    {
        return _dlgPage.isExplicitDumpDeviceSelected();
    }

    public int getCloseState()
    {
        // The state starts at 0, the int default, which equals DLG_CANCEL, so it reads as
        // DLG_CANCEL unless onOk has completed.
        return _closeState;
    }

    public boolean onCancel()
    {
        // The close state is recorded and the dialog is closed only when the base class accepts
        // the cancel; otherwise nothing changes and false is returned.
        if (super.onCancel()) {
            _closeState = DLG_CANCEL;
            closeDialog();
            return true;
        }
        else
            return false;
    }

    public boolean onOk()
    {
        // This follows the same pattern as onCancel: DLG_OK is stored before the dialog closes, so
        // a caller that reads getCloseState after the modal dialog returns sees it.
        if (super.onOk()) {
            _closeState = DLG_OK;
            closeDialog();
            return true;
        }
        else
            return false;
    }

    //-----------business object specific----------------
    // PRIVATE SECTION

    private int closeState = DLG_CANCEL; 
    private ChooseDumpDeviceDialogBOPage _dlgPage;
    int _closeState;
}
