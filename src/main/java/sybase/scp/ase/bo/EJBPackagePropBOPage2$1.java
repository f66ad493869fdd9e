package sybase.scp.ase.bo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Stores the description when the pointer leaves the text area.
 */
final class EJBPackagePropBOPage2$1 extends MouseAdapter {
    private final EJBPackagePropBOPage2 page;

    EJBPackagePropBOPage2$1(EJBPackagePropBOPage2 outer) {
        page = outer;
    }
    
    public void mouseExited(MouseEvent e) {
        page.storeDescription();
    }
}
