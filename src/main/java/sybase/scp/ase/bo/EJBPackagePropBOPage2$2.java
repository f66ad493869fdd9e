package sybase.scp.ase.bo;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Stores the description when Enter is released in the text area. The newline the key typed stays
 * in the text.
 */
final class EJBPackagePropBOPage2$2 extends KeyAdapter {
    private final EJBPackagePropBOPage2 page;
    
    EJBPackagePropBOPage2$2(EJBPackagePropBOPage2 outer) {
        page = outer;
    }
    
    public void keyReleased(KeyEvent e) {
        if(e.getKeyCode()==KeyEvent.VK_ENTER)
            page.storeDescription();
    }
}
