/*
 * Edits the resource references of an EJB component on a property page. The constructor reads the
 * references from the component into a table model, one five-value row per reference: name, type,
 * authorization, description and link value. onOk writes every row back as a new
 * ResourceReferenceDescriptor list. The selected row's description and link value are edited in a
 * separate text area and text field, and storeDescription and storeLinkValue copy them back into
 * the row. Selecting a row enables those fields and the delete button; deselecting clears and
 * disables them, and the delete button's enabled state also serves as the store methods' check
 * that a row is active.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.j2ee.ResourceReferenceDescriptor;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualComponentVSO;

///////////////////////////////////////////////////////////////////////////////
//
// Class    : EJBComponentPropBOPage5.java
// 
// Purpose  : Business object for EJB Component properties - Page 5 
//	      (Resource References).
//
///////////////////////////////////////////////////////////////////////////////

class EJBComponentPropBOPage5 extends ASBOPageBase implements ActionListener
{

//
// Private Data Members
//
private JScrollPane		_jscrollp_table;
private JButton			_jcb_addButton;
private JButton		        _jcb_deleteButton;
private JScrollPane		_jscrollp_description;
/**
 * Holds the selected row's link value (row index 4); its label switches between SMTP host and
 * connection cache depending on the row's type.
 */
private JTextField              _jtextf_connCache;
private JTable			_descriptionTable;
private JTextArea		_descriptionText;
private JLabelTableModel	tableModel;
private JLabel                  _linkValueLabel;
/**
 * Choices for the type column's combo box editor; index 0 is the default type for added rows.
 */
String[] resourceTypes = { "javax.sql.DataSource",
			   "javax.mail.Session"
			  }; 
/**
 * Only index 0 is read here, as the authorization of added rows; the authorization column itself
 * cannot be edited.
 */
String[] authTypes     = { ResourceReferenceDescriptor.CONTAINER_AUTHORIZATION, 
			   ResourceReferenceDescriptor.APPLICATION_AUTHORIZATION
			  }; 

//
// Reference to EJB Component (JAGComponent)
//
private JComponent _jagComponentRef = null;

/**
 * The field lookups must come before getAllProperties, which adds listeners to _jtextf_connCache;
 * the selection listener is added last because _descriptionTable exists only after InitTable has
 * run.
 */
public EJBComponentPropBOPage5(
    BOTabDialogBase parent,
    EJBIndividualComponentVSO vso
    ) throws Exception 
    {
    // Load page from layout file
    super(parent,"prop.EJBCompPropGOPage5", MessageText.getString("RESOURCE_REFS"));

    // Set reference to EJB Component (JAGComponent)
    _jagComponentRef = vso.getComponent();

    //
    // Get UI fields from BO layout file
    //
    _jscrollp_table = (JScrollPane) getField(_jlayout, "jscrollp_table");
    _jcb_addButton  = (JButton) getField(_jlayout, "jcb_addButton");
    _jcb_deleteButton = (JButton) getField(_jlayout, "jcb_deleteButton");
    _jscrollp_description = (JScrollPane) getField(_jlayout, "jscrollp_description");
    _jtextf_connCache= (JTextField) getField(_jlayout, "jtextf_connCache");
    _linkValueLabel = (JLabel) getField(_jlayout, "linkValueLabel");
    // The description area is built here rather than taken from the layout, and shown as the view
    // of the description scroll pane.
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
	    new ResourceRefsSelectionListener());
    }

//
// Initialize/Verify fields
//
public void InitTable()
    {
    Vector colNames = new Vector();
    colNames.addElement(MessageText.getString("MSG_NAME"));
    colNames.addElement(MessageText.getString("MSG_TYPE"));
    colNames.addElement(MessageText.getString("MSG_AUTHENTICATION"));

    // Each reference becomes a five-value row, though only three column names are given; values 3
    // and 4 are reached through the side fields.
    Vector v = getTableData(_jagComponentRef.getResourceRefs());

    //
    // Create JLabelTableModel 
    // (Instead of DefaultTableModel, so that we can
    // make certain fields non editable)
    //
    tableModel = new JLabelTableModel(colNames,v);

    _descriptionTable = new JTable(tableModel) 
	 {
	 // Column 2 (authorization) is read-only; name and type stay editable, and type uses the combo
	 // box set up in setupTypeColumn.
	 public boolean isCellEditable(int r, int c)
	     {
	     // Authentication is non-editable.
	     if ( c != 2)
                 return true;
	     else
		 return false;
	     }

	 public boolean managerFocus()
	     {
	     return true;
	     }
	 };

    _jscrollp_table.getViewport().setView(_descriptionTable);
    // Single selection means getSelectedRows in the delete branch returns at most one index.
    _descriptionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    //
    // Set up Type Column 
    //
    setupTypeColumn();
    } 


public void actionPerformed(ActionEvent e)
    {
    Vector v;

    try
      {
      if ( e.getSource() == _jcb_addButton )
	  {

	  // A new row follows the same five-value order as getTableData: a placeholder name, the first
	  // resource type, the first authorization type, and empty description and link value.
	  v = new Vector();
	  v.addElement(new String("ResourceName"));
	  v.addElement(resourceTypes[0]);
	  v.addElement(authTypes[0]);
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
	  // With at most one selected index, removing by index inside the loop cannot shift a later
	  // index.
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
	  // If a row is still selected, clearing the selection fires the selection listener, which
	  // runs deSelectAction.
	  _descriptionTable.clearSelection();
	  return;

	  }
      }

    catch( Exception exc )
	{
	Utils.displayExceptions(exc, parentDialog.getFrame());
	}
    } 


/**
 * Disabling the delete button also makes storeDescription and storeLinkValue return early until a
 * row is selected again.
 */
private void deSelectAction()
    {
    _descriptionText.setText("");
    _jtextf_connCache.setText("");
    _descriptionText.setEnabled(false);
    _jtextf_connCache.setEnabled(false);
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
    // add key listener and mouse listener to description & connection cache
    // fields
    //
    _jtextf_connCache.addFocusListener(new FocusAdapter()
	    {
	    // Leaving the field, or pressing Enter in it, copies its text into column 4 of the
	    // selected row.
	    public void focusLost(FocusEvent fe)
		{
		storeLinkValue();
		}
	    });
    _jtextf_connCache.addKeyListener(new KeyAdapter()
	    {
	    public void keyReleased(KeyEvent ke)
		{
		if (ke.getKeyCode() == KeyEvent.VK_ENTER)
		  {
		  storeLinkValue();
		  }
		}
	    });
    _descriptionText.addMouseListener(new MouseAdapter()
	    {
	    // The description is stored when the mouse leaves the area or on Enter, not when the area
	    // loses focus.
	    public void mouseExited(MouseEvent me)
		{
		 storeDescription();
		}
	    });
    _descriptionText.addKeyListener(new KeyAdapter()
	    {
	    public void keyReleased(KeyEvent ke)
		{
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
 * Row order (name, type, authorization, description, JNDI name) must match the indexes onOk reads
 * back; an empty vector gives an empty table, and an element that is not a
 * ResourceReferenceDescriptor throws ClassCastException.
 */
public Vector getTableData(Vector aVector)
 {
 Vector colVector;
 Vector dataVector = new Vector();

 for (int i=0; i<aVector.size(); i++) 
    {
    ResourceReferenceDescriptor curRef = 
	(ResourceReferenceDescriptor)aVector.elementAt(i);
    colVector = new Vector();
    colVector.addElement(curRef.getName());
    colVector.addElement(curRef.getType());
    colVector.addElement(curRef.getAuthorization());
    colVector.addElement(curRef.getDescription());
    colVector.addElement(curRef.getJndiName());
    dataVector.addElement(colVector);
    }

 return dataVector;
 }


public boolean onOk()
    {
    try
	{
        // getCellEditor returns null when no cell is being edited, and the resulting exception is
        // ignored; while a cell is being edited, stopCellEditing commits the pending value to the
        // model before the rows are read.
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
	// storeDescription runs first, so description text that has not yet been stored is copied into
	// column 3 before the rows are converted.
	Vector v = (Vector)tableModel.getData().clone();
	Vector newVector = new Vector();

        //
        // For each element of the vector, create a new resource ref,
        //
	for (int i=0; i<v.size(); i++) 
	   {
           ResourceReferenceDescriptor curResourceRef = 
		new ResourceReferenceDescriptor();

	   // Column indexes 0 to 4 must match the row order built in getTableData and in the add
	   // branch.
	   curResourceRef.setName((String)tableModel.getValueAt(i, 0));
	   curResourceRef.setType((String)tableModel.getValueAt(i, 1));
	   curResourceRef.setAuthorization((String)tableModel.getValueAt(i, 2));
	   curResourceRef.setDescription((String)tableModel.getValueAt(i, 3));
	   curResourceRef.setJndiName((String)tableModel.getValueAt(i, 4));

           //
           // Add resource ref.
           //
	   newVector.addElement(curResourceRef);
	   }

	// The new list replaces the component's resource references, so deleted rows drop out and
	// every kept row becomes a fresh descriptor.
	_jagComponentRef.setResourceRefs(newVector);
	}
    catch (Exception e)
	{
	// Errors are shown against a new Frame, and false is returned.
	Utils.displayExceptions(e, new Frame());
	return false;
	}

    return true;
    }

//
// Called from the list selection listener when a table row is selected
//
private void selectAction()
    {
    //
    // All fields are enabled
    //
    _descriptionText.setEnabled(true);

    // showResourceRef fills the side fields from the selected row before the delete button is
    // enabled, and the store methods write only while that button is enabled.
    showResourceRef();

    _jtextf_connCache.setEnabled(true);
    _jcb_deleteButton.setEnabled(true);
    }

void setupTypeColumn()
    {
    //
    // Set up the editor for the type column.
    //
    TableColumn typeColumn = _descriptionTable.getColumnModel().getColumn(1);
    // Choosing an item also relabels the link field through ResourceTypeItemListener.
    JComboBox comboBox = new JComboBox(resourceTypes);
    comboBox.addItemListener(new ResourceTypeItemListener());
    typeColumn.setCellEditor(new DefaultCellEditor(comboBox));

    //
    // Set up tool tips for the type column.
    //
    DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
    renderer.setToolTipText( MessageText.getString("RESOURCE_TYPE_CHOICE" ));
    typeColumn.setCellRenderer(renderer);

    } 

class ResourceTypeItemListener implements ItemListener
    {
    /**
     * The event's state is not checked; JComboBox fires the deselect of the old item before the
     * select of the new one, so the label ends on the new type.
     */
    public void itemStateChanged(ItemEvent e)
	{
	String typeValue = ((String)(e.getItem()));
        showResourceType ( typeValue );
	}
    }

class ResourceRefsSelectionListener implements ListSelectionListener
    {
    public void valueChanged(ListSelectionEvent e)
	{
	//
	// Ignore extra messages.
	//
	ListSelectionModel lsModel = (ListSelectionModel)e.getSource();
	// Only the settled selection is handled, so one click or drag runs selectAction or
	// deSelectAction once.
	if (e.getValueIsAdjusting()) return;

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

private void showResourceRef()
    {
    int     	selectedRow;

    //
    // Get column values of selected row
    //
    selectedRow  = _descriptionTable.getSelectedRow();
    // A value of -1 means no row is selected, and the side fields keep their current text.
    if ( selectedRow == -1 )
	return;

    Vector curRow = tableModel.getRow(selectedRow);

    //
    // display results in text fields
    //
    _descriptionText.setText((String)curRow.elementAt(3));
    // Row values 3 and 4 hold the description and link value; a freshly added row shows two empty
    // fields.
    _jtextf_connCache.setText((String)curRow.elementAt(4));
    
    showResourceType ( (String)curRow.elementAt(1));
    }

void showResourceType( String typeName)
    {
    // Only the exact type javax.mail.Session gets the SMTP host label; javax.sql.DataSource, or
    // any other typed value, gets the connection cache label.
    if(typeName.equals("javax.mail.Session"))
        _linkValueLabel.setText( MessageText.getString("LABEL_SMTP_HOST") );
     else
        _linkValueLabel.setText( MessageText.getString("LABEL_CONNECTION_CACHE") );
    }

//
// Listeners for description & connection cache fields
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
    // Writes only when a row is selected and selectAction has enabled the delete button.
    if (_jcb_deleteButton.isEnabled() == false) return;

    //
    // Get row currently selected
    //
    curRow = tableModel.getRow(selectedRow);

    //
    // Set column with index 3 (this is the description)
    //
    String curVal = _descriptionText.getText();
    // Empty or whitespace-only text leaves the stored description unchanged; otherwise the
    // untrimmed text goes into column 3.
    if (curVal.trim().length() != 0) 
        {   
	tableModel.setValueAt(_descriptionText.getText(),selectedRow,3);
        }
    }

final void storeLinkValue()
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
    // Set column with index 4 (this is the link value)
    //
    String curVal = _jtextf_connCache.getText();
    // As with the description, text such as three spaces keeps the old link value, and any other
    // text is stored untrimmed in column 4.
    if (curVal.trim().length() != 0) 
        {   
	tableModel.setValueAt(_jtextf_connCache.getText(),selectedRow,4);
        }
    }


} // end class EJBComponentPropBOPage5
