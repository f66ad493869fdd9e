/*
 * Edits the environment entries of one component as table rows and writes them back when the
 * dialog is confirmed. Each row holds a name, a type, a value and a description. The first three
 * are edited in the table and the description in a text area below it, which the selection
 * listener enables and fills. Types starting with "java.lang." are shown without that prefix, and
 * onOk adds the prefix back when it rebuilds every entry and replaces the component's list.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.j2ee.EnvironmentProperty;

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
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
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
 * Wrapper around the BO tree node for data entry for the EnvironmentEntries variables 
 * 
 */

class EJBComponentPropBOPage8 extends ASBOPageBase implements ActionListener {
    private JScrollPane _jscrollp_table;
    private JButton _jcb_addButton;
    private JButton _jcb_deleteButton;
    private JScrollPane _jscrollp_description;
    private JTable _descriptionTable;
    private JTextArea _descriptionText;
    private JLabelTableModel tableModel;
    /**
     * The choices offered by the type combo box, in short form without the java.lang. prefix; the
     * first entry is the type given to a new row.
     */
    String[] envValueTypesExternal = {"String", "Boolean", "Integer", "Double", "Byte", "Short", "Long", "Float"};
    /**
     * Prefix removed from types in getTableData and added back in onOk, so the table shows
     * "Integer" while the component stores "java.lang.Integer".
     */
    private static final String JAVA_LANG = "java.lang.";
    private JComponent _jagComponentRef;
    
    /**
     * getAllProperties creates _descriptionTable, so the selection listener can only be attached
     * once it has returned.
     */
    public EJBComponentPropBOPage8(BOTabDialogBase parent, EJBIndividualComponentVSO currentSO) throws Exception 
    {
        super(parent, "prop.EJBCompPropGOPage8", MessageText.getString ("MSG_ENVIRONMENT"));
        _jagComponentRef = currentSO.getComponent();
        // Initialize fields
        _jscrollp_table = (JScrollPane)getField(super._jlayout, "jscrollp_table");
        _jcb_addButton = (JButton)getField(super._jlayout, "jcb_addButton");
        _jcb_deleteButton = (JButton)getField(super._jlayout, "jcb_deleteButton");
        _jscrollp_description = (JScrollPane)getField(super._jlayout, "jscrollp_description");
        _descriptionText = new JTextArea();
        _jscrollp_description.getViewport().setView(_descriptionText);

        // Setup listeners
        _jcb_addButton.addActionListener(this);
        _jcb_deleteButton.addActionListener(this);
        getAllProperties();
        _descriptionTable.getSelectionModel().addListSelectionListener(new EnvironmentEntriesSelectionListener());
		
    }
    /**
     * Rows carry four values while three headings are supplied. The fourth value, the description,
     * is reached through the text area instead.
     */
    public void InitTable()
    {
        // create a new model for the data table
        Vector tableColumnNamesV = new Vector();
        tableColumnNamesV.addElement( MessageText.getString ("MSG_ENTRY") );
        tableColumnNamesV.addElement( MessageText.getString ("MSG_TYPE") );
        tableColumnNamesV.addElement( MessageText.getString ("DISP_VALUE_TEXT") );
        Vector tableDataV = getTableData(_jagComponentRef.getEnvironmentProps());
        tableModel = new JLabelTableModel( tableColumnNamesV, 
										   tableDataV );
 		_descriptionTable = new JTable( tableModel )
            {
				public boolean isCellEditable(int row, int col) {
					return true;
				}
				
				public boolean managerFocus() {
					return true;
				}
			};
		_jscrollp_table.getViewport().setView(_descriptionTable);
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
            // A new row has placeholder name and value, the short type "String" and an empty
            // description, matching the four-value shape of loaded rows.
            if (actionEvent.getSource() == _jcb_addButton)
            {

                Vector av = new Vector();
                av.addElement( new String("EntryName") );  
                av.addElement(envValueTypesExternal[0]);
                av.addElement( new String("Value") );  
                av.addElement( new String("") );  
                tableModel.addRow( av );  
                _descriptionTable.tableChanged(new TableModelEvent(tableModel));
            }
            else if (actionEvent.getSource() == _jcb_deleteButton)
            {
        		
            	// With single selection this holds at most one index; an empty array removes
            	// nothing.
            	int[] rows = _descriptionTable.getSelectedRows();
        		Vector v;

        		for(int i = 0; i < rows.length; i++) {
        			v = (Vector)tableModel.getRow( rows[i] ).clone();

        			tableModel.removeRow( rows[i] );
        		}

        		_descriptionTable.tableChanged(new TableModelEvent(tableModel));
                // The selection is gone after removal, so the delete button is disabled to match.
                _jcb_deleteButton.setEnabled(false );
                _descriptionTable.clearSelection();
            }
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, parentDialog.getFrame()) ;
        }
    }
  
   /**
    * Clears and disables the description when no row is selected
    */
    private void deSelectAction() {
        _descriptionText.setText("");
        _descriptionText.setEnabled(false);
        _jcb_deleteButton.setEnabled(false );
        
    }
   /**
     * Initializes the table and the listeners of the description field
     *  
     */
    public void getAllProperties() 
    {
        // Description edits are written to the model on mouse exit, Enter or OK; there is no save
        // button.
        InitTable();
        _descriptionText.addMouseListener(new MouseAdapter() 
        {
            public void mouseExited(MouseEvent e) 
            {
				EJBComponentPropBOPage8.this.storeDescription();
            }
        });
        _descriptionText.addKeyListener(new KeyAdapter() 
        {
            public void keyReleased(KeyEvent e) 
            {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) 
                {
					EJBComponentPropBOPage8.this.storeDescription();
                }
            }
        });
        deSelectAction();
    }
  
    /**
     * Pulls the data out of the SVO and loads it into the specialized table
     * model
     * 
     * @param envProps
     * @return the table rows
     */
    public Vector getTableData(Vector envProps) 
    {
        Vector rows = new Vector();
        for (int i = 0; i < envProps.size(); i++) {
            EnvironmentProperty envProp = (EnvironmentProperty) envProps.elementAt(i);
			Vector columns = new Vector();
			columns.addElement( envProp.getName() );  
            String sType = envProp.getType();
            // Only a leading prefix is stripped: "java.lang.Long" becomes "Long", while a type
            // with no such prefix is shown unchanged.
            if ( sType.indexOf( JAVA_LANG ) == 0 ) {
				// strip the "java.lang." part, for display purposes
                sType = sType.substring( JAVA_LANG.length() );
            }
			columns.addElement( sType ); 
			columns.addElement( envProp.getValue() );  
			columns.addElement( envProp.getDescription() );   
			rows.addElement( columns );
        }
        return rows;
    }

    /**
     * Storing any OK dialog specific data stored. Return true to continue
     * closing the dialog, false to keep bo dialog open.
     */
    public boolean onOk() 
    {
		Object objValue = null;
        Object objErrorValue = null;
        String sValue = null;
        try {
            // Commits any cell edit still open so that the typed value reaches the model. With no
            // edit active, JTable's null editor causes an exception that is ignored.
            _descriptionTable.getCellEditor().stopCellEditing();
        } catch (Exception e) {
        }
        try {
            storeDescription();
            Vector envProps = (Vector) tableModel.getData().clone();
            // go through the table and create the environment properties
            // and then
			// replace the existing environment properties with the new table info
            Vector newEnvProps = new Vector();
            for (int i = 0; i < envProps.size(); i++) {
                String sName = (String) tableModel.getValueAt(i, 0);
                String sType = (String) tableModel.getValueAt(i, 1);
				// The prefix is added only when the type does not contain it anywhere. "Integer"
				// becomes "java.lang.Integer", while a type such as "java.lang.Integer" typed into
				// the editable combo is kept as is.
				if ( sType.indexOf( JAVA_LANG ) == -1 ) {
					// add back the "java.lang." part, which was stripped off for display purposes
					sType = JAVA_LANG + sType;
				}
				sValue = (String) tableModel.getValueAt(i, 2);
            	// Every row becomes a new entry, and the list at 566 replaces all of the
            	// component's environment entries; rows deleted in the table are therefore
            	// dropped.
            	EnvironmentProperty entry = new EnvironmentProperty(sName, sValue, sType);
            	entry.setName(sName);
            	entry.setType(sType);
                entry.setValue(sValue);
                entry.setDescription((String)tableModel.getValueAt(i, 3));
                newEnvProps.addElement(entry);
            }
           _jagComponentRef.setEnvironmentProps( newEnvProps );
        } catch (java.lang.IllegalArgumentException e) {       
		   // An IllegalArgumentException raised while building or storing the entries is reported
		   // using the value most recently read at 558, which is the value of the row being
		   // processed. Returning false keeps the dialog open.
		   JOptionPane.showMessageDialog(null, new StringBuffer(String.valueOf(sValue.toString())).append(" is not a legal value for this environment entry type").toString());
		   return false;
        } catch (Exception e) {
            Utils.displayExceptions(e, new Frame());
            return false;
        }
        return true;
    }

   /**
    * Enables the description for the selected row
    */
    private void selectAction() 
    {
        _descriptionText.setEnabled(true);
        showDescription();
        _jcb_deleteButton.setEnabled(true );
    }

    void setupTypeColumn() 
    {
        TableColumn typeColumn = _descriptionTable.getColumnModel().getColumn(1);
        // Set up comboBox of choices
        JComboBox typeComboBox = new JComboBox(envValueTypesExternal);
        // The combo box is editable, so types other than the listed short names can be typed in;
        // onOk adds java.lang. to any of them that lacks it.
        typeComboBox.setEditable(true);
        typeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setToolTipText(MessageText.getString("PROPERTY_TYPE_CHOICE"));
        typeColumn.setCellRenderer(renderer);
    }
    
    private void showDescription() 
    {
        // The selection can be empty when the listener fires, hence the -1 check.
        int index = _descriptionTable.getSelectedRow();
        if (index == -1)
            return;
        Vector dataRow = tableModel.getRow(index);
        _descriptionText.setText((String) dataRow.elementAt(3));
    }
    
    /**
     * Grab the description text field and place the contents in the currently
     * selected Vector's description.
     */
    final void storeDescription() 
    {
        int index = _descriptionTable.getSelectedRow();
        if (index == -1)
            return;
        // The delete button is enabled only after selectAction, so this rejects text left over
        // from a deselected state.
        if(_jcb_deleteButton.isEnabled() == false)
            return;
        Vector dataRow = tableModel.getRow(index);
        // Blank text is not stored, so emptying the area keeps the row's earlier description.
        if (_descriptionText.getText().trim().length() != 0) {
            tableModel.setValueAt( _descriptionText.getText() , index, 3 );
        }
    }
    	
    /**
     * Switches the description area between the cleared state and the selected row's text whenever
     * the table selection changes.
     */
    class EnvironmentEntriesSelectionListener implements ListSelectionListener 
    {
 
       public void valueChanged(ListSelectionEvent e) 
       {
           if (((ListSelectionModel)e.getSource()).isSelectionEmpty() ) 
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
