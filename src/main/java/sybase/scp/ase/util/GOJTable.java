/*
 * JTable that keeps its own list of cell editor listeners. After JTable handles an edit being
 * stopped or cancelled, each listener in the list is notified with one shared event whose source
 * is the owning JMultiList.
 */
package sybase.scp.ase.util;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class GOJTable extends JTable {
    private Vector _cellEditorListeners = new Vector();
    private JMultiList _parent;
    private ChangeEvent _changeEvent;

    public GOJTable(JMultiList parent) {
	super();
        _parent = parent;
        // Made once and reused for every notification, so listeners always see the parent as
        // source.
        _changeEvent = new ChangeEvent(_parent);
    }

    public synchronized void addCellEditorListener (CellEditorListener l) {
        _cellEditorListeners.addElement( l );
    }

    public void editingCanceled (ChangeEvent e) {
        super.editingCanceled( e );
        for ( int i = 0; i < _cellEditorListeners.size(); i++ ) {
            ((CellEditorListener) _cellEditorListeners.elementAt( i )).editingCanceled( _changeEvent );
        }
        
    }

    public void editingStopped (ChangeEvent e) {
        // JTable's own handling runs first, so the edited value is settled before listeners are
        // told.
        super.editingStopped( e );
        for ( int i = 0; i < _cellEditorListeners.size(); i++ ) {
            ((CellEditorListener) _cellEditorListeners.elementAt( i )).editingStopped( _changeEvent );
        }
    }

    public synchronized void removeCellEditorListener (CellEditorListener l) {
        _cellEditorListeners.removeElement( l );
    }



}
