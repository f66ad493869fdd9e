package sybase.scp.ase.table;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//===========================================================================
//
//   WindowOpenListener
//
//===========================================================================

final class WindowOpenListener extends WindowAdapter {
    //---------------------------------------------------------------------------
    // Member Variables
    //---------------------------------------------------------------------------

    private final TableEditorOptionsDlg dlg;

    //---------------------------------------------------------------------------
    // ROUTINE:    WindowOpenListener
    // DESCRIPTION:
    // - This class implements a dialog window listener.  When the window opens,
    //   the first option check box is given focus.
    //---------------------------------------------------------------------------

    WindowOpenListener(TableEditorOptionsDlg dlg) {
        // The dialog adds this listener after initComponents, so optionCheckBoxes[0] exists by the
        // time the window opens.
        super();
        this.dlg = dlg;
    }

    //---------------------------------------------------------------------------
    // ROUTINE:    windowOpened
    // DESCRIPTION:
    // - Fires when the dialog window opens.
    //---------------------------------------------------------------------------

    public void windowOpened(WindowEvent we) {
        // Give the first option checkBox focus.
        dlg.optionCheckBoxes[0].requestFocus();
    }
}
