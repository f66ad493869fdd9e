package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.j2ee.security.RoleReference;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualComponentVSO;

///////////////////////////////////////////////////////////////////////////////
//
// Class    : EJBComponentPropBOPage6.java
// 
// Purpose  : Business object for EJB Component properties - Page 6 
//	      (Role References).
//
///////////////////////////////////////////////////////////////////////////////

class EJBComponentPropBOPage6 extends ASBOPageBase implements ActionListener
{

//
// Private Data Members
//
private JScrollPane		_jscrollp_table;
private JButton			_jcb_addButton;
private JButton		        _jcb_deleteButton;
private JScrollPane		_jscrollp_description;
private JTable			_descriptionTable;
private JTextArea		_descriptionText;
private JLabelTableModel	tableModel;
/**
 * Replaced by setupJ2EERoleColumn during construction; if that yields no names, Add falls back to
 * an empty role.
 */
Vector j2eeRoleNames = new Vector();

//
// Reference to EJB Component (JAGComponent)
//
private JComponent _jagComponentRef = null;

/**
 * Construction order matters: _descriptionText exists before getAllProperties attaches listeners,
 * and the selection listener is added only after InitTable creates _descriptionTable.
 */
public EJBComponentPropBOPage6(
    BOTabDialogBase parent,
    EJBIndividualComponentVSO vso
    ) throws Exception 
    {
    // Load page from layout file
    super(parent,"prop.EJBCompPropGOPage6", MessageText.getString("ROLE_REFS"));

    // Set reference to EJB Component (JAGComponent)
    _jagComponentRef = vso.getComponent();

    //
    // Get UI fields from BO layout file
    //
    _jscrollp_table = (JScrollPane) getField(_jlayout, "jscrollp_table");
    _jcb_addButton  = (JButton) getField(_jlayout, "jcb_addButton");
    _jcb_deleteButton = (JButton) getField(_jlayout, "jcb_deleteButton");
    _jscrollp_description = (JScrollPane) getField(_jlayout, "jscrollp_description");
    _descriptionText = new JTextArea();
    _jscrollp_description.getViewport().setView(_descriptionText);

    _jcb_addButton.addActionListener(this);
    _jcb_deleteButton.addActionListener(this);

    //
    // Load initial information
    //
    getAllProperties();
    
    //
    // Add ListSelectionListener
    //
    _descriptionTable.getSelectionModel().addListSelectionListener(
	    new RoleRefsSelectionListener());
    }

//
// Initialize/Verify fields
//
public void InitTable()
    {
    // Two headers for three-value rows; value 2 (description) is edited only through
    // _descriptionText.
    Vector colNames = new Vector();
    colNames.addElement(MessageText.getString("MSG_REFERENCE_NAME"));
    colNames.addElement(MessageText.getString("MSG_J2EE_ROLE"));

    Vector v = getTableData(_jagComponentRef.getJ2EERoleRefs());

    //
    // Create JLabelTableModel 
    // (Instead of DefaultTableModel, so that we can
    // make certain fields non editable)
    //
    tableModel = new JLabelTableModel(colNames,v);

    _descriptionTable = new JTable(tableModel) 
	 {
	 // Every cell, including the role, is editable in place.
	 public boolean isCellEditable(int r, int c)
	     {
                 return true;
	     }

	 public boolean managerFocus()
	     {
	     return true;
	     }
	 };

    _jscrollp_table.getViewport().setView(_descriptionTable);
    _descriptionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    setupJ2EERoleColumn();
    } 


public void actionPerformed(ActionEvent e)
    {
    Vector v;

    try
      {
      if ( e.getSource() == _jcb_addButton )
	  {

	  // New row: placeholder name, first visible role or "" when there is none, then an empty
	  // description, in getTableData order.
	  v = new Vector();
	  v.addElement(new String("RoleRef"));
	  // add first j2ee role name or empty string if none
	  if ( j2eeRoleNames.size() > 0 )
	      v.addElement((String)j2eeRoleNames.elementAt(0));
	  else
	      v.addElement(new String(""));
	  v.addElement(new String(""));
	  tableModel.addRow(v);
	  _descriptionTable.tableChanged(new TableModelEvent(tableModel));
	  }
      else if ( e.getSource() == _jcb_deleteButton )
	  {

	  //
	  // Delete/Remove all selected rows
	  //
	  int[] elems = _descriptionTable.getSelectedRows();
	  for( int i = 0; i<elems.length; i++ )
	      {
	      v = ((Vector)tableModel.getRow(elems[i]).clone());
	      tableModel.removeRow(elems[i]);
	      }

	  //
	  // Force a table update event
	  //
	  _descriptionTable.tableChanged(new TableModelEvent(tableModel));

	  //
	  // Delete/Clear things up
	  //
	  _jcb_deleteButton.setEnabled(false);
	  // The button was disabled first, so storeDescription returns and writes nothing into the row
	  // now at the removed index.
	  _descriptionTable.clearSelection();
	  return;

	  }
      }

    catch( Exception exc )
	{
	Utils.displayExceptions(exc, parentDialog.getFrame());
	}
    } 


private void deSelectAction()
    {
    _descriptionText.setText("");
    _descriptionText.setEnabled(false);
    // The delete button's enabled state is the "row selected" flag read by storeDescription.
    _jcb_deleteButton.setEnabled(false);
    }

//
// getAllProperties
//
public void getAllProperties()
    {
    //
    // Initialize table properties & listeners
    //
    InitTable();

    //
    // add key listener and mouse listener to description field
    //
    _descriptionText.addMouseListener(new MouseAdapter()
	    {
	    // Moving the mouse out of the area commits the text; there is no focus listener on this
	    // field.
	    public void mouseExited(MouseEvent me)
		{
		 storeDescription();
		}
	    });
    _descriptionText.addKeyListener(new KeyAdapter()
	    {
	    public void keyReleased(KeyEvent ke)
		{
		// Enter has already inserted its newline by key release, so the stored description ends
		// with it.
		if (ke.getKeyCode() == KeyEvent.VK_ENTER)
		  {
		  storeDescription();
		  }
		}
	    });

    //
    // De-Select
    //
    deSelectAction();
    }

/**
 * One three-value row per reference: name, role value, description. onOk reads the values back by
 * these indexes.
 */
public Vector getTableData(Vector aVector)
 {
 Vector colVector;
 Vector dataVector = new Vector();

 for (int i=0; i<aVector.size(); i++) 
    {
    RoleReference curRef = 
	(RoleReference)aVector.elementAt(i);
    colVector = new Vector();
    colVector.addElement(curRef.getName());
    colVector.addElement(curRef.getValue());
    colVector.addElement(curRef.getDescription());
    dataVector.addElement(colVector);
    }

 return dataVector;
 }


public boolean onOk()
    {
    try
	{
        // Commits an in-progress cell edit; a null editor when nothing is being edited throws, and
        // that is ignored.
        _descriptionTable.getCellEditor().stopCellEditing();
	}
    catch (Exception ee)
      {
	//
	// don't care if no editor.
	//
      }

    try
	{
        //
        // Clone this vector
        //
	storeDescription();
	Vector v = (Vector)tableModel.getData().clone();
	Vector newVector = new Vector();

        //
        // For each element of the vector, create a new role ref,
        //
	for (int i=0; i<v.size(); i++) 
	   {
	   RoleReference curRoleRef = new RoleReference();

	   curRoleRef.setName((String)tableModel.getValueAt(i, 0));
	   curRoleRef.setValue((String)tableModel.getValueAt(i, 1));
	   curRoleRef.setDescription((String)tableModel.getValueAt(i, 2));
	   newVector.addElement(curRoleRef);
	   }

	// Replaces the component's role references as a whole; an empty table sets an empty list.
	_jagComponentRef.setJ2EERoleRefs(newVector);
	}
    catch (Exception e)
	{
	Utils.displayExceptions(e, new Frame());
	// Any exception in the loop comes before setJ2EERoleRefs, so the component keeps its previous
	// references.
	return false;
	}

    return true;
    }

//
// Called from the list selection listener when a table row is selected
//
private void selectAction()
    {
    _descriptionText.setEnabled(true);
    _jcb_deleteButton.setEnabled(true);
    showRoleRef();
    }

void setupJ2EERoleColumn()
    {
    //
    // Set up the editor for the J2EE role column.
    //
    j2eeRoleNames = _jagComponentRef.getVisibleJ2EERoleNames();
    // j2eeRoleNames now holds the component's visible role names, used both by this editor and as
    // the Add default.
    TableColumn J2EEColumn = _descriptionTable.getColumnModel().getColumn(1);
    JComboBox comboBox = new JComboBox(j2eeRoleNames);
    // Editable so that a role name not in the list can be typed.
    comboBox.setEditable(true);
    J2EEColumn.setCellEditor(new DefaultCellEditor(comboBox));
    } 

class RoleRefsSelectionListener implements ListSelectionListener
    {
    public void valueChanged(ListSelectionEvent e)
	{
	ListSelectionModel lsModel = (ListSelectionModel)e.getSource();

	// There is no getValueIsAdjusting check, so every intermediate selection event reruns select
	// or deselect.
	if (lsModel.isSelectionEmpty())
	    {
	    //
	    // nothing selected, de-select
	    //
	    deSelectAction();
	    }
	else 
	    {
	    selectAction();
	    }
	}
    }

private void showRoleRef()
    {
    int     	selectedRow;

    //
    // Get column values of selected row
    //
    selectedRow  = _descriptionTable.getSelectedRow();
    if ( selectedRow == -1 )
	return;

    Vector curRow = tableModel.getRow(selectedRow);

    //
    // display results in text fields
    //
    _descriptionText.setText((String)curRow.elementAt(2));
    
    }


//
// Listener for description field
//
final void storeDescription()
    {
    int     	selectedRow;
    Vector  	curRow;

    //
    // Get first selected row
    //
    selectedRow = _descriptionTable.getSelectedRow();

    if (selectedRow == -1) return;
    if (_jcb_deleteButton.isEnabled() == false) return;

    //
    // Get row currently selected
    //
    curRow = tableModel.getRow(selectedRow);

    //
    // Get column with index 2 (this is the description)
    //
    String curVal = _descriptionText.getText();
    // Blank or whitespace-only text never overwrites the stored description, so an existing value
    // cannot be cleared from here.
    if (curVal.trim().length() != 0) 
        {   
	tableModel.setValueAt(_descriptionText.getText(),selectedRow,2);
        }
    }

} // end class EJBComponentPropBOPage6
