/*
 * Edits the EJB references of one component as table rows and writes them back when the dialog is
 * confirmed. The constructor takes the component from the supplied object, looks up the layout's
 * widgets and builds the table from the component's current references. Each row holds six values:
 * name, type, home class, remote class, description and link. The first four are edited in the
 * table; the last two are edited in the text area and text field below it, which are enabled and
 * filled by the selection listener. onOk rebuilds the whole reference list from the rows and
 * replaces the component's list with it.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.j2ee.EjbReferenceDescriptor;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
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

/**
 * Wrapper around the BO tree node for data entry for the EJBRefs variables 
 * 
 */

class EJBComponentPropBOPage7 extends ASBOPageBase implements ActionListener {
    private JScrollPane _jscrollp_table;
    private JButton _jcb_addButton;
    private JButton _jcb_deleteButton;
    private JScrollPane _jscrollp_description;
    private JTextField _jtextf_linkValue;
    private JTable _descriptionTable;
    private JTextArea _descriptionText;
    private JLabelTableModel tableModel;
    /**
     * The choices offered by the type column's combo box; the first entry is also the type given
     * to a newly added row.
     */
    String[] ejbTypes = {"Session", "Entity"};
    private JComponent _jagComponentRef;

    /**
     * Order matters here: getAllProperties creates _descriptionTable, so the selection listener
     * can only be attached after it returns. Because deSelectAction has already run by then, the
     * page starts with the detail fields and delete button disabled.
     */
    public EJBComponentPropBOPage7(BOTabDialogBase parent, EJBIndividualComponentVSO currentSO) throws Exception 
    {
        super(parent, "prop.EJBCompPropGOPage7", MessageText.getString ("EJB_REFS"));
        _jagComponentRef = currentSO.getComponent();
        // Initialize fields
        _jscrollp_table = (JScrollPane)getField(super._jlayout, "jscrollp_table");
        _jcb_addButton = (JButton)getField(super._jlayout, "jcb_addButton");
		_jcb_deleteButton = (JButton)getField(super._jlayout, "jcb_deleteButton");
        _jscrollp_description = (JScrollPane)getField(super._jlayout, "jscrollp_description");
        _jtextf_linkValue = (JTextField)getField(super._jlayout, "jtextf_linkValue");
        // The description area is created in code and placed into the layout's scroll pane, unlike
        // the other widgets, which are looked up by name.
        _descriptionText = new JTextArea();
        _jscrollp_description.getViewport().setView(_descriptionText);

        // Setup listeners
        _jcb_addButton.addActionListener(this);
        _jcb_deleteButton.addActionListener(this);
        getAllProperties();
        _descriptionTable.getSelectionModel().addListSelectionListener(new EjbRefsSelectionListener());
		
    }
    /**
     * Builds the model from the component's current references, so the rows have six values while
     * only four headings are supplied. Values 4 and 5 (description and link) are reached through
     * the detail fields instead of the headings.
     */
    public void InitTable() {
        // create a new model for the data table
        Vector tableColumnNamesV = new Vector();
        tableColumnNamesV.addElement(MessageText.getString ("MSG_NAME"));
        tableColumnNamesV.addElement(MessageText.getString ("MSG_TYPE"));
        tableColumnNamesV.addElement(MessageText.getString ("MSG_HOME"));
        tableColumnNamesV.addElement(MessageText.getString ("MSG_REMOTE"));
        Vector tableDataV = getTableData(_jagComponentRef.getEjbRefs());
        tableModel = new JLabelTableModel(tableColumnNamesV,
                                          tableDataV);
        _descriptionTable = new JTable(tableModel) 
            {
                // Every cell accepts edits; the type column is limited to the ejbTypes choices by
                // the editor set in setupTypeColumn.
                public boolean isCellEditable(int row, int col) 
                {
                    return true;
                }

                public boolean managerFocus() 
                {
                    return true;
                }
            };
        _jscrollp_table.getViewport().setView(_descriptionTable);
        // Single selection keeps getSelectedRow meaningful for showEjbRef, storeDescription and
        // storeLinkValue, which all act on one row.
        _descriptionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setupTypeColumn();
    }
    /**
     *  Called when a button is clicked.  If Appropriate will remove or 
     *  add an item to the table.
     */
    public void actionPerformed(ActionEvent actionEvent) 
    {
        try
        {
            // A new row gets placeholder text for name, home and remote, "Session" as its type,
            // and empty description and link. It therefore has the same six-value shape as the
            // rows built by getTableData.
            if (actionEvent.getSource() == _jcb_addButton)
            {

                Vector av = new Vector();
                av.addElement( new String("EjbRefName") );  
                av.addElement(ejbTypes[0]);
                av.addElement("HomeClassname");  
                av.addElement("RemoteClassname");  
                av.addElement( new String("") ); 
                av.addElement( new String("") );  
                tableModel.addRow( av );  
                _descriptionTable.tableChanged(new TableModelEvent(tableModel));
            }
            else if (actionEvent.getSource() == _jcb_deleteButton)
            {
        		
            	// With single selection this array holds at most one index; when it is empty,
            	// nothing is removed.
            	int[] rows = _descriptionTable.getSelectedRows();
        		Vector v;

        		for(int i = 0; i < rows.length; i++) {
        			v = (Vector)tableModel.getRow( rows[i] ).clone();

        			tableModel.removeRow( rows[i] );
        			
        		}

        		_descriptionTable.tableChanged(new TableModelEvent(tableModel));
                // Nothing is selected after a removal, so the delete button is disabled and the
                // selection cleared to match.
                _jcb_deleteButton.setEnabled(false );
                _descriptionTable.clearSelection();
            }
        }
        catch(Exception e)
        {
            // Errors from adding or removing rows are shown to the user, and the table keeps
            // whatever state it reached.
            Utils.displayExceptions(e, parentDialog.getFrame()) ;
        }
    }

    
    /**
    * Clears and disables the detail fields when no row is selected
    */
    private void deSelectAction() {
        // Clearing and disabling the fields, together with disabling delete, also makes
        // storeDescription and storeLinkValue return early until a row is selected again.
        _descriptionText.setText("");
        _jtextf_linkValue.setText("");
        _descriptionText.setEnabled(false);
        _jtextf_linkValue.setEnabled(false);
        _jcb_deleteButton.setEnabled(false );
        
    }
    /**
     * Initializes the table and the listeners of the detail fields
     *  
     */
    public void getAllProperties() {
        InitTable();
        // The link is saved into the selected row when the field loses focus or Enter is released
        // in it. The description is saved when the mouse leaves the text area or Enter is released
        // in it.
        _jtextf_linkValue.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                EJBComponentPropBOPage7.this.storeLinkValue();
            }
        });
        _jtextf_linkValue.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                   EJBComponentPropBOPage7.this.storeLinkValue();
                }
            }
        });	
        _descriptionText.addMouseListener(new MouseAdapter() {
            public void mouseExited(MouseEvent e) {
                EJBComponentPropBOPage7.this.storeDescription();
            }
        });
        _descriptionText.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    EJBComponentPropBOPage7.this.storeDescription();
                }
            }
        });
        deSelectAction();
    }

   
    /**
     * Pulls the data out of the SVO and loads it into the specialized table
     * model
     * 
     * @param ejbRefs
     * @return the table rows
     */
    public Vector getTableData(Vector ejbRefs) {
        Vector rows = new Vector();
        for (int i = 0; i < ejbRefs.size(); i++) {
            EjbReferenceDescriptor ejbRef = (EjbReferenceDescriptor) ejbRefs.elementAt(i);
            Vector columns = new Vector();
            columns.addElement(ejbRef.getName());
            columns.addElement(ejbRef.getType());
            columns.addElement(ejbRef.getHomeClassName());
            columns.addElement(ejbRef.getRemoteClassName());
            columns.addElement(ejbRef.getDescription());
            columns.addElement(ejbRef.getJaguarLink());
            rows.addElement(columns);
        }
        return rows;
    }

    /**
     * Storing any OK dialog specific data stored. Return true to continue
     * closing the dialog, false to keep bo dialog open.
     */
    public boolean onOk() {
        try {
            // Commits a cell edit still in progress so that its value reaches the model. When no
            // cell is being edited, JTable returns a null editor and the resulting exception is
            // ignored.
            _descriptionTable.getCellEditor().stopCellEditing();
        } catch (Exception e) {
        }
        try {
            // Flushes the description area, since the user may confirm without the mouse leaving
            // it or Enter being released.
            storeDescription();
            Vector envProps = (Vector) tableModel.getData().clone();
            // go through the table and create the EJB references
            // and then
            // replace the existing EJB references with the new
            // table info
            Vector ejbRefs = new Vector();
            // One new descriptor is built per row, and the list at 240 replaces the component's
            // references as a whole. Removed rows therefore disappear, and an empty table leaves
            // an empty list.
            for (int i = 0; i < envProps.size(); i++) {
            	EjbReferenceDescriptor entry = new EjbReferenceDescriptor();
            	entry.setName((String) tableModel.getValueAt(i, 0));
                entry.setType((String)tableModel.getValueAt(i, 1));
                entry.setHomeClassName((String)tableModel.getValueAt(i, 2));
                entry.setRemoteClassName((String)tableModel.getValueAt(i, 3));
                entry.setDescription((String)tableModel.getValueAt(i, 4));
                entry.setJaguarLink((String)tableModel.getValueAt(i, 5));
                ejbRefs.addElement(entry);
            }
           _jagComponentRef.setEjbRefs(ejbRefs);
        } catch (Exception e) {
            Utils.displayExceptions(e, new Frame());
            // Returning false keeps the dialog open after the error is shown.
            return false;
        }
        return true;
    }

    /**
    * Enables the detail fields for the selected row
    */
    private void selectAction() {
        _descriptionText.setEnabled(true);
        _jtextf_linkValue.setEnabled(true);
        _jcb_deleteButton.setEnabled(true );
        showEjbRef();
        
    }

    /**
     * The combo box is not editable, so the type column can only be set to one of the ejbTypes
     * values through this editor.
     */
    void setupTypeColumn() {
        TableColumn typeColumn = _descriptionTable.getColumnModel().getColumn(1);
        // Set up comboBox of choices
        JComboBox typeComboBox = new JComboBox(ejbTypes);
        typeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setToolTipText(MessageText.getString("EJB_TYPE_CHOICE"));
        typeColumn.setCellRenderer(renderer);
    }
    /**
     * shows the description and the Jaguar link of the selected EJB
     * reference.
     */
    private void showEjbRef() {
        // The selection listener can fire while the selection is empty, hence the -1 check.
        int index = _descriptionTable.getSelectedRow();
        if (index == -1)
            return;
        Vector dataRow = tableModel.getRow(index);
        _descriptionText.setText((String) dataRow.elementAt(4));
        _jtextf_linkValue.setText((String) dataRow.elementAt(5));
    }
    
    /**
     * Grab the description text field and place the contents in the currently
     * selected Vector's description.
     *______________________________________________________________________________
     */
    final void storeDescription() {
        int index = _descriptionTable.getSelectedRow();
        if (index == -1)
            return;
        // A disabled delete button means deSelectAction ran last, so the text shown does not
        // belong to a selected row.
        if(_jcb_deleteButton.isEnabled() == false)
            return;
        Vector dataRow = tableModel.getRow(index);
        // Only non-blank text is written; clearing the area, or leaving only spaces in it, keeps
        // the row's previous description.
        if (_descriptionText.getText().trim().length() != 0) {
            tableModel.setValueAt(_descriptionText.getText() , index, 4);
        }
    }
    
    /**
     * Grab the Jaguar link field and place the contents in the currently
     * selected Vector's link value.
     *______________________________________________________________________________
     */
    final void storeLinkValue() {
        int index = _descriptionTable.getSelectedRow();
        if (index == -1)
            return;
        if(_jcb_deleteButton.isEnabled() == false)
            return;
        Vector dataRow = tableModel.getRow(index);
        // As with the description, blank link text is never stored, so the row keeps its earlier
        // link.
        if (_jtextf_linkValue.getText().trim().length() != 0) {
            tableModel.setValueAt(_jtextf_linkValue.getText() , index, 5);
        }
    }
    
    /**
     * Switches the detail fields between the cleared state and the selected row's values whenever
     * the table selection changes.
     */
    class EjbRefsSelectionListener implements ListSelectionListener 
    {
       public void valueChanged(ListSelectionEvent e) 
       {
           if (((ListSelectionModel)e.getSource()).isSelectionEmpty()) 
           {
               deSelectAction();
           } 
           else 
           {
               selectAction();
           }
       }
    }
}
