package sybase.scp.ase.table;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.BitSet;
import java.util.EventObject;
import java.util.Hashtable;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * JTable that records, for each row index, a set of non-traversable columns, and keeps Enter from
 * leaving the table.
 */
public class JTETable extends JTable implements KeyListener
{
  Hashtable hashData = new Hashtable();

  public boolean editCellAt(int row, int column)
  {
    return( editCellAt(row, column, null) );
  }

  public boolean editCellAt(int row, int column, EventObject e)
  {
    // A row outside the table is not edited; starting an edit selects that row first.
    if (row < 0 || row >= getRowCount())
      return false;
    setRowSelectionInterval(row, row);

    boolean val;

    val = super.editCellAt(row, column, e);
    
    if (val == true)
    {
        // The focus request is deferred so it runs after the editor component has been installed
        // and laid out.
        SwingUtilities.invokeLater(
	    new Runnable()
		{
		    public void run()
		    {
			Component component = getEditorComponent();

			if (component != null)
			{
			    component.requestFocus();
			}
        }
    });
    }

    return( val );
  }

  /**
   * Cells outside the table are never traversable. A row with no entry in the map is fully
   * traversable.
   */
  public boolean isCellTraversable( int row, int column )
  {
    BitSet bs = (BitSet) hashData.get(new Integer(row));

    // bear in mind this is raw data so if a table is re-sorted and a non-
    // traversable row is moved we will have a problem.

    if( row >= 0 && row < getRowCount() && column >= 0 && column < getColumnCount() )
    {
      // Legal cell

      if( bs == null )
      {
        return( true );
      }

      if( bs.get(column) == true )
      {
        return( false );
      }
      else
      {
        return( true );
      }
    }

    return( false );
  }

  // KeyListener methods
  public void keyPressed(KeyEvent e)
  {
    char ch=e.getKeyChar();
    processKeyEvent(e);
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void processKeyEvent(KeyEvent e)
  {
    Object src = e.getSource();
    char ch= e.getKeyChar();
    if(e.getKeyCode() ==KeyEvent.VK_ENTER)
	e.consume(); //if don't eat this event, a return will occur
    // Keys of a cell editor reach here through keyPressed and are left to the editor's bindings.
    if (src == this)
      super.processKeyEvent(e);
  }

  public void setCellTraversable( int row, int column, boolean bTraversable )
  {
    BitSet bs;
    Integer irow = new Integer(row);

    bs = (BitSet) hashData.get(irow);

    if( bTraversable == false )
    {
      if( bs == null )
      {
        bs = new BitSet();
        bs.set(column);
        hashData.put(irow, bs);
      }
      else
      {
        bs.set(column);
      }

      return;
    }
    else
    {
      if( bs == null )
      {
        return;
      }

      // Clearing can leave an empty BitSet in the map, which counts the same as no entry.
      bs.clear( column );
    }
  }
}
