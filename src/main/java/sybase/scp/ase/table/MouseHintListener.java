package sybase.scp.ase.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;

//===========================================================================
//
//   MouseHintListener
//
//	 This class implements a mouse listener - used to display the appropriate
//	 hint string (via TableEditorOptionsDlg.displayHint(...)) whenever the mouse has entered/exited
//	 a check box.
//
//===========================================================================

final class MouseHintListener extends MouseAdapter {
    //---------------------------------------------------------------------------
    // Member Variables
    //---------------------------------------------------------------------------

    private final TableEditorOptionsDlg dlg;

    //---------------------------------------------------------------------------
    // ROUTINE:    MouseHintListener
    // DESCRIPTION:
    // - Constructor.
    //---------------------------------------------------------------------------

    MouseHintListener(TableEditorOptionsDlg dlg) {
        super();
        this.dlg = dlg;
    }

    //---------------------------------------------------------------------------
    // ROUTINE:    mouseEntered
    // DESCRIPTION:
    // - Fires when the mouse ENTERS a check box. Post hint or clear text
    //---------------------------------------------------------------------------

    public void mouseEntered(MouseEvent me) {
        // The cast holds because installMouseActions adds this listener only to the option
        // checkboxes.
        JCheckBox cb = (JCheckBox) me.getSource();

        // The source is matched by identity, and its array index doubles as the hint index. A
        // source not in the array leaves the hint as it was.
        for (int i = 0; i < 4; ++i) {
            // Hey, we found the culprit!
            if (cb == dlg.optionCheckBoxes[i]) {
                // Display the appropriate hint text.
                dlg.displayHint(i);
                return;
            }
        }
    }

    //---------------------------------------------------------------------------
    // ROUTINE:    mouseExited
    // DESCRIPTION: Fires when the mouse EXITS a check box.
    //---------------------------------------------------------------------------

    public void mouseExited(MouseEvent me) {
        // Blank hint text.
        dlg.displayHint(-1);
    }
}
