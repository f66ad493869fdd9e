/*
 * Turns list-selection events into two callbacks: selectAction when the selection is non-empty and
 * deSelectAction when it is empty. Events still marked as adjusting are ignored, so a drag reports
 * only once, when it ends.
 */
package sybase.scp.ase.bo;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

abstract class TableSelectionListener implements ListSelectionListener 
{
   public abstract void selectAction();
   public abstract void deSelectAction();

   public void valueChanged(ListSelectionEvent event) 
   {
      // The cast holds when the listener is registered on a ListSelectionModel, such as a JTable's
      // selection model.
      ListSelectionModel tableModel = (ListSelectionModel)event.getSource();
      if (event.getValueIsAdjusting()) return;

      if (tableModel.isSelectionEmpty()) 
		 deSelectAction();
      else 
		 selectAction();
   }
}
