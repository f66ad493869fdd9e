/*
 * Second wizard page, where the user picks the constraint's columns: the left list holds the
 * table's available columns and the right list holds the chosen ones in their final order. Buttons
 * move selected items between the lists, shift chosen items up or down, or open the properties of
 * a column selected in the left list. Every button press refreshes button enablement and sets bit
 * 0x1000 of the layout mask only while the chosen list has items. Moving on stores the chosen
 * names, in list order, in the dialog's UniqueConstraintVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ColumnsCtrVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.UniqueConstraintVSO;

class UniqueConstraintWizBOPage2 extends ASBOPageBase
    implements ActionListener,
               ListSelectionListener
{

  /**
   * Direction codes for moveSelection; any other value moves nothing.
   */
  private static int MOVE_SELECTION_UP   = 0;
  private static int MOVE_SELECTION_DOWN = 1;
  private JScrollPane scrTable;
  private JScrollPane scrConstraint;
  /**
   * Read in field initializers, which run after the superclass constructor returns.
   */
  private JLabel      _lblTable = (JLabel)getField(super._jlayout, "lblTable");
  private JLabel      _lblIndex = (JLabel)getField(super._jlayout,
                                                   "lblConstraint");
  private JList     _lstTable = new JList();
  private JList     _lstIndex = new JList();
  private JButton _btnToIndex;
  private JButton _btnFromIndex;
  private JButton _btnProperties;
  private JButton _btnUp;
  private JButton _btnDown;

  public UniqueConstraintWizBOPage2(BOTabDialogBase parent, Image image)
                                    throws Exception
  {
    super(parent, "wiz.UniqueConstraintWizGOPage2", image, 
          MessageText.getString("MSG_UNIQUECONSTRAINT_WIZ_PAGE2"));

    scrTable   = (JScrollPane)getField(super._jlayout, "scrTable");
    scrConstraint = (JScrollPane)getField(super._jlayout, "scrConstraint");
    _btnToIndex  = (JButton)getField(super._jlayout, "btnToConstraint");
    _btnFromIndex  = (JButton)getField(super._jlayout, "btnFromConstraint");
    _btnProperties = (JButton)getField(super._jlayout, "btnProperties");
    _btnUp      = (JButton)getField(super._jlayout, "btnUp");
    _btnDown    = (JButton)getField(super._jlayout, "btnDown");

    scrTable.getViewport().setView(_lstTable);
    scrConstraint.getViewport().setView(_lstIndex);

    _btnToIndex.addActionListener(this);
    _btnFromIndex.addActionListener(this);
    _btnProperties.addActionListener(this);
    _btnUp.addActionListener(this);
    _btnDown.addActionListener(this);

    // Both models must be DefaultListModels, because the move, add, remove and size code casts to
    // that type.
    _lstTable.setModel(new DefaultListModel());
    _lstIndex.setModel(new DefaultListModel());

    _lstTable.addListSelectionListener(this);
    _lstIndex.addListSelectionListener(this);
    
    _lstTable.setCellRenderer(new sybase.scp.ase.bo.MyCellRenderer());
    _lstIndex.setCellRenderer(new sybase.scp.ase.bo.MyCellRenderer());
    _lstTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    _lstIndex.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    super._btnLayoutBitMask |= 0x10000;
    super._btnLayoutBitMask &= ~0x1000;    
    super._btnLayoutBitMask |= 0x10;

    // Buttons are updated after filling, so their states match the empty starting selection.
    getAvailableColumns();

    updateButtons();

    // Set the label and text component colors.
    Object[] components = { _lblTable, 
                            _lblIndex, 
                            _lstTable,
                            _btnProperties,
                            _btnToIndex,
                            _btnFromIndex,
                            _lstIndex,
                            _btnUp,
                            _btnDown };
    Utils.setComponentColors(components);
  }

  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == _btnProperties)
    {
        try
        {
            ContainerViewBO CV = new ContainerViewBO();
            // getSelectedValue gives the lowest selected index, so with several columns selected
            // only the first one's properties open; with no selection this line throws, and the
            // catch reports it.
            String name =((JLabel)_lstTable.getSelectedValue()).getText();
            // The VSO two parent levels up from the constraint must be a TableVSO, whose columns
            // container is opened and wrapped before the name lookup.
            TableVSO tableItem  =  (TableVSO)((UniqueConstraintVSO)parentDialog.getVSO()).getVSOforParent().getVSOforParent();

            VSOBaseContainer VSctr = (VSOBaseContainer) new ColumnsCtrVSO(MessageText.getString("DNAME_COLUMNS"),tableItem);
            VSctr.open(0);
            
            ColumnsCtrBO CTRew     = new ColumnsCtrBO(((ASBOPageBase)this).getParentDialog().getBOItem().getProvider(),
                                                      ((ASBOPageBase)this).getParentDialog().getBOItem().getParentContainer(),
                                                      VSctr);

            CTRew.Open(0); 

            ColumnBO columnBO = (ColumnBO)CV.getSelectedItemProperties(CTRew,name); 
            if(columnBO != null){ 
              columnBO.OnCommand(1101, CTRew);
            }
        }
        catch(Exception ex)
        {
            Utils.displayExceptions(ex,parentDialog.getFrame());
        }
    }
    else
    {
      if (e.getSource() == _btnToIndex)
      {
        // Items are copied before removal because removal changes the source list's selection;
        // they are appended to the end of the target in their source order.
        if (!(_lstTable.isSelectionEmpty()))
        {
          // get the selected list items
          Object[] items = this.getSelectedItems(_lstTable);
          // add the selection to theIndex
          this.addSelectionToList(items, _lstIndex);
          // delete the selection from the _lstTable
          this.removeSelectionedItemsFromList(_lstTable);
        }
      }
      else
      {
        if (e.getSource() == _btnFromIndex)
        {
          if (!(_lstIndex.isSelectionEmpty()))
          {
            // get the selected list items
            Object[] items = this.getSelectedItems(_lstIndex);
            // add the selection to the _lstTable
            this.addSelectionToList(items, _lstTable);
            // delete the selection from the _lstIndex
            this.removeSelectionedItemsFromList(_lstIndex);
          }
        }
        else
        {
          if (e.getSource() == _btnUp)
          {
            this.moveSelection(_lstIndex, MOVE_SELECTION_UP);
          }
          else
          {
            if (e.getSource() == _btnDown)
            {
              this.moveSelection(_lstIndex, MOVE_SELECTION_DOWN);
            }
          }
        }
      }
    }
    // Runs after every action, including the properties button, so enablement and the 0x1000 bit
    // reflect the lists' current state.
    updateButtons();
    if (((DefaultListModel)_lstIndex.getModel()).size() > 0)
    {
      super._btnLayoutBitMask |= 0x1000;
    }
    else
    {
      super._btnLayoutBitMask &= ~0x1000;
    }
    parentDialog.setWizardButtonLayout(this, super._btnLayoutBitMask);    
  }


  private void addSelectionToList(Object[] items, JList list)
  {
    DefaultListModel model = (DefaultListModel)list.getModel();

    for (int i = 0; i < items.length; ++i)
    {
      model.addElement(items[i]);
    }
  }

  /**
   * Appends one JLabel with the column image for each name from the VSO; setting the same model
   * back does not replace its contents.
   */
  public void getAvailableColumns() {
      try{
          DefaultListModel model = (DefaultListModel)_lstTable.getModel();
          String[] colHolder = ((UniqueConstraintVSO)parentDialog.getVSO()).getAvailableColumns();

          ImageIcon icon3 =   new ImageIcon(MessageText.getImage(new Frame(), "IMG_COLUMN"));
          for(int i=0; i<colHolder.length; i++){
              JLabel jl = new JLabel(colHolder[i], icon3, SwingConstants.CENTER);
              model.addElement(jl);
          }

          _lstTable.setModel(model);
      }catch(Exception e){
          Utils.displayExceptions(e,getFrame());
      }
  }

  /**
   * Returns names in the chosen list's display order, so reordering with Up and Down changes the
   * array order. Example: a chosen list [b, a] gives {"b", "a"}; an empty list gives an empty
   * array.
   */
  public String[] getChosenColumns() {
    String[] retStr = new String[_lstIndex.getModel().getSize()];
    for(int i = 0; i < retStr.length; i++) {
        retStr[i] = ((JLabel)_lstIndex.getModel().getElementAt(i)).getText();
    }
    return retStr;
  }
  
  private Object[] getSelectedItems(JList list)
  {
    return list.getSelectedValues();
  }

  /**
   * The selection is cleared first and each moved item is reselected at its new position, so an
   * item that cannot move loses its selection. Up walks the items in index order and Down walks
   * them in reverse, so each item swaps into a slot its selected neighbour has already left.
   * Example: items at 2 and 3 in a list of 5 moving down: the item at 3 goes to 4 first, then the
   * item at 2 goes to 3.
   */
  private void moveSelection(JList list, int direction)
  {
    // get selected items
    Object[] items = getSelectedItems(list);
    list.clearSelection();
    // move the selected items one up or down
    DefaultListModel model = (DefaultListModel)list.getModel();
    for (int i = 0; i < items.length; ++i)
    {
      if (direction == MOVE_SELECTION_UP)
      {
        // indexOf matches by equals, which JLabel does not override, so each lookup finds that
        // exact item.
        int index = model.indexOf(items[i]);
        // Index 0 cannot move up; updateButtons also disables Up when the top selection is at
        // index 0.
        if (index > 0)
        {
          Object item = model.getElementAt(index - 1);
          model.setElementAt(item, index);
          model.setElementAt(items[i], index - 1);
          list.addSelectionInterval(index - 1, index - 1);
        }
      }
      else
      {
        if (direction == MOVE_SELECTION_DOWN)
        {
          int index = model.indexOf(items[items.length - i - 1]);
          if ((index + 1) <= (model.size() - 1))
          {
            Object item = model.getElementAt(index + 1);
            model.setElementAt(item, index);
            model.setElementAt(items[items.length - i - 1], index + 1);
            list.addSelectionInterval(index + 1, index + 1);
          }
        }
      } 
    }
  }

  public void onInitDialog()
  {
    _lstTable.requestFocus();
    _lstTable.requestDefaultFocus();
  }

  public boolean onWizardFinish()
  {
    if (onWizardNext())
      return true;
    else
      return false;
  }

  public boolean onWizardNext()
  {
    try
    {
        ((UniqueConstraintVSO)parentDialog.getVSO()).setColumns(this.getChosenColumns());
    }
    catch(Exception e)
    {
      Utils.displayExceptions(e, getFrame());
      return false;
    }
    return true;
  }
  
  /**
   * remainIndex stays put while selected elements are removed, because each removal shifts the
   * following elements and the list's selection down one place; it advances only past unselected
   * elements. The loop runs once per index in the original selection span. Example: for selection
   * {1, 2, 4}, it removes at 1, removes at 1 again, steps to 2 past the unselected element, then
   * removes at 2.
   */
  private void removeSelectionedItemsFromList(JList list)
  {
    // get the index of the first selected element in the list
    int firstSelectedElementIndex = list.getMinSelectionIndex();
    // get the index of the last selected element in the list
    int lastSelectedElementIndex = list.getMaxSelectionIndex();

    int remainIndex = firstSelectedElementIndex;
    DefaultListModel model = (DefaultListModel)list.getModel();

    // delete the selected elements from the list
    for (int i = firstSelectedElementIndex;
         i <= lastSelectedElementIndex; ++i)
    {
      if (list.isSelectedIndex(remainIndex))
      {
        // removeElement deletes the first element equal to the one at remainIndex, which for
        // JLabels is that same element.
        model.removeElement(model.elementAt(remainIndex));
      }
      else
      {
        ++remainIndex;
      }
    }
  }

  /**
   * Up is off when the topmost selection is already first, and Down is off when the bottommost
   * selection is already last; Properties follows the left list's selection.
   */
  private void updateButtons()
  {
    _btnToIndex.setEnabled(!_lstTable.isSelectionEmpty());
    _btnFromIndex.setEnabled(!_lstIndex.isSelectionEmpty());
    _btnProperties.setEnabled(!_lstTable.isSelectionEmpty());
    _btnUp.setEnabled(!_lstIndex.isSelectionEmpty() &&
                      (_lstIndex.getMinSelectionIndex() != 0));
    _btnDown.setEnabled(!_lstIndex.isSelectionEmpty() &&
                        (_lstIndex.getMaxSelectionIndex() != 
                  ((DefaultListModel)_lstIndex.getModel()).size() - 1));
  }

  /**
   * Fires for selection changes in either list, since both lists register this listener.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    updateButtons();
  }
}
