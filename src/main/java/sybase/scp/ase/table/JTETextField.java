/*
 * Text field used as a JTETable cell editor. Tab and Enter are handed to the table, and a
 * permanent focus loss that leaves the table entirely stops the table's current cell edit.
 */
package sybase.scp.ase.table;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

class JTETextField extends JTextField implements KeyListener, FocusListener
{
  JTETable _table;

    public JTETextField( JTETable t )
    {
      super();
      _table = t;

      addKeyListener( this );
      addFocusListener( this );

      setBorder( BorderFactory.createEtchedBorder() );

      JTableEditor.setupComponent(  this, 0, 0 );
    }

    public void focusGained( FocusEvent e )
    {
    }

    public void focusLost( FocusEvent e )
    {
      if(e.isTemporary()==false)
      {
        // Loss does not appear temporary.
        Component focusOwner = SwingUtilities.findFocusOwner( _table );

        // A null focus owner inside the table means focus left it entirely, so moves between the
        // table's own components keep the edit open.
        if(focusOwner==null && _table.getCellEditor()!=null)
        {
          try
          {
            _table.getCellEditor().stopCellEditing();
          }
          catch(NullPointerException npe)
          {
            // stopCellEditing can fail here; ignore it.
          }
        }
      }
    }

    /**
     * Returning true lets Tab reach keyPressed instead of moving focus.
     */
    public boolean isManagingFocus()
    {
      return( true );
    }

    public void keyPressed( KeyEvent e )
    {
      if( e.getKeyCode() == KeyEvent.VK_TAB || e.getKeyCode() == KeyEvent.VK_ENTER )
      {
        _table.requestFocus();
        // JTETable.processKeyEvent consumes Enter and, because the event's source is this field,
        // does not pass it on to JTable.
        _table.processKeyEvent( e );
      }
    }

    public void keyReleased( KeyEvent e )
    {
    }

    public void keyTyped( KeyEvent e )
    {
    }
  }
