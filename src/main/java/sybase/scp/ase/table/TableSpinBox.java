/*
 * Spin box used as a cell editor inside a JTETable: it listens to its own display field, and on
 * Tab or Enter hands focus back to the table.
 */
package sybase.scp.ase.table;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;

import sybase.scp.ase.util.JSpinBox;

class TableSpinBox extends JSpinBox implements KeyListener {

    private JTETable _table;

    public TableSpinBox ( JTETable table ) {
        super();
        _table = table;
        this.setIsManagingFocus(true);
        displayField.addKeyListener( this);
        displayField.setBorder( javax.swing.BorderFactory.createEtchedBorder() );
    }

    public void keyPressed ( KeyEvent e ) {
        // The table gets the same event, so it handles the navigation itself; other keys stay in
        // the field.
        if ( e.getKeyCode() == KeyEvent.VK_TAB || e.getKeyCode() == KeyEvent.VK_ENTER ) {
            _table.requestFocus();
            _table.processKeyEvent( e );
        }
    }

    public void keyReleased ( KeyEvent e ) {
    }

    public void keyTyped ( KeyEvent e ) {
    }
}
