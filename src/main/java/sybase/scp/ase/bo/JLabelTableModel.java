package sybase.scp.ase.bo;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Table model over a Vector of row Vectors. It also listens to another model and passes that
 * model's events on.
 */
public class JLabelTableModel extends AbstractTableModel
                              implements TableModelListener {
    
     // data source
     private Vector _data;
     
     // header string
     private Vector _headings;
  
     // headings only; data is set later
     public JLabelTableModel( Vector headings )
     {
          // manage headings
          _headings = (Vector)headings.clone(); 
     } 

     /**
      * Vector.clone is shallow: the outer list is copied, but the row Vectors stay shared with the
      * caller, so setValueAt writes into the caller's rows.
      */
     public JLabelTableModel( 
          Vector headings, Vector data )
     {
          // manage data
          _data = (Vector)data.clone();
       
          // manage headings
          _headings = (Vector)headings.clone(); 
     }

     // 
     // Get the name of a column or attribute (same)
     // 
     public String getColumnName(int col) 
     {
          return (String)_headings.elementAt(col); 
     }
     //
     // class of this column, taken from the first row
     // 
     public Class getColumnClass(int col) 
     {
          // The column class comes from row 0. This throws when there are no rows or when that
          // cell is null.
          return getValueAt( 0, col ).getClass();
     }
     
     //
     // Get # columns -must implement
     //
     public int getColumnCount() 
     {
          return _headings.size();       
     }

     public void addRow( Vector row ) {
       
          // No change event is fired; listeners learn of the new row only if the caller fires one.
          _data.addElement( row ); } 

     //
     // Get data. (All of it.)
     //
     public Vector getData()
     {
         return _data;
     }

     //
     // get a vector containing the contents of a row 
     //
     public Vector getRow( int row ) 
     {
          return (Vector)_data.elementAt(row);
     }

     //
     // get # of rows - must implement.
     //
     public int getRowCount() 
     { // assumes that data is inited. from ctor,or setData
          // The one-argument constructor leaves _data null, so this and every other data call
          // throws until setData or setNewData runs.
          return _data.size(); } 

     //
     // get the value at [ row,col ] - must implement
     //
     public Object getValueAt( int row, int col ) 
     {
          // Each row must hold at least col + 1 elements.
          return ((Vector)_data.elementAt(row)).elementAt(col);
     }

     //
     // Changed events are re-fired by this table model.
     //
     public void tableChanged(TableModelEvent tme) 
     { // re-fires the event
          // The same event object is fired again, so its source is still the model it came from,
          // not this one.
          fireTableChanged( tme );
     }

     //
     //  remove 'all' rows from the data set.
     //
     public void removeAllRow() 
     {
          _data.removeAllElements(); 
     }

     //
     // remove a row from the data set
     //
     public void removeRow( int row ) 
     {
          _data.removeElementAt(row);
     }

     //
     // remove a row from the data set
     //
     public void removeRow( Vector row ) 
     {
          // Vector.removeElement compares with equals, so the first row with equal contents is
          // removed, even if it is a different Vector.
          _data.removeElement(row);
     }

     //
     // reset the data model
     //
     public void setData( Vector data ) {
          // Same as setNewData; neither fires a change event.
          _data = (Vector)data.clone();
     }

     //
     // reset the heading model
     //
     public void setHeading( Vector heading ) 
     {
          _headings = (Vector)heading.clone();
     }

     //
     // set a set of new data in place.
     //
     public void setNewData( Vector data ) 
     {
          _data = (Vector)data.clone(); 
     }

     //
     // set a value to location [row,col]
     //
     public void setValueAt( Object obj, int row, int col ) 
     {
          ((Vector)_data.elementAt(row)).setElementAt(obj,col);
     }

}
