/*
 * Adapts Swing tree selection events to two abstract hooks: after each change, selectAction runs
 * if anything is still selected and deSelectAction runs if the selection is empty.
 */
package sybase.scp.ase.bo;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

abstract class JTreeSelectionListener implements TreeSelectionListener 
{

  public void valueChanged(TreeSelectionEvent evt) 
  {
    TreeSelectionModel m = (TreeSelectionModel)evt.getSource();
    if ( m.isSelectionEmpty() ) 
    {
      deSelectAction();
    } else 
    {
      selectAction();
    }
  }

  public abstract void selectAction();
  public abstract void deSelectAction();
}
