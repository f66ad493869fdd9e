// Stand-in for the host console's dialog controller (sybase.scf.bo.BOTabDialogController): the
// window of a BOTabDialogBase, its page area and its size.
package sybase.scf.bo;

import java.awt.Dimension;

import javax.swing.JTabbedPane;

public class BOTabDialogController {
    private final BOTabDialogBase _dialog;

    BOTabDialogController(BOTabDialogBase dialog) {
        _dialog = dialog;
    }

    /** The area the pages are shown in. */
    public class PageDisplayParent {
        public JTabbedPane getGO() {
            return _dialog._tabs;
        }
    }

    public Object getGO() {
        return _dialog.getGO();
    }

    public PageDisplayParent getPageDisplayParent() {
        return new PageDisplayParent();
    }

    public void setPanelSize(int height, int width) {
        _dialog.setPanelSize(new Dimension(width, height));
    }

    /** Builds and shows the dialog, as BOTabDialogBase.render does. */
    public void render(boolean unused) {
        _dialog.render();
    }
}
