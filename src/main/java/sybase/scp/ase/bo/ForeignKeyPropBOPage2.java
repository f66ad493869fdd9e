/*
 * Shows the Columns tab of the foreign-key properties dialog. It has the VSO build its column
 * lists, then shows two read-only one-column tables: the key columns of the owning table and the
 * referenced columns of the foreign table.
 */
package sybase.scp.ase.bo;

import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ForeignKeyVSO;

class ForeignKeyPropBOPage2 extends ASBOPageBase 
{
    private JScrollPane jscrolltable1;
    private JScrollPane jscrolltable2;
    private JLabel  jlabeltable1name;
    private JLabel  jlabeltable2name;
    /**
     * The layout provides this button, but the page hides it.
     */
    private JButton jcb_1;

    private ForeignKeyVSO    vso = (ForeignKeyVSO)parentDialog.getVSO();

    public ForeignKeyPropBOPage2(BOTabDialogBase parent) 
                throws SQLException,SCException 
    {
        super(parent,"prop.ForeignKeyPropGOPage2",
            MessageText.getString("DNAME_COLUMNS"));

       jcb_1  = (JButton) getField(_jlayout,"jcb_1");
       jcb_1.setVisible(false); 
        
        jlabeltable1name = ( JLabel) getField(_jlayout,"jlabeltable1name");
        jlabeltable2name = ( JLabel) getField(_jlayout,"jlabeltable2name");
       jscrolltable1 = (JScrollPane)getField(_jlayout,"jscrolltable1");
       jscrolltable2 = (JScrollPane)getField(_jlayout,"jscrolltable2");

	// This call must come before get_foreign_columnlist and get_primary_columnlist below, since it
	// builds the lists they return.
	vso.getFKColumnsProp();    // Build ColumnList 

	jlabeltable1name.setText(((VSOBase)vso.getParent()).getName());
	jlabeltable2name.setText(vso.get_foreign_table_name());
	 
	// Create a vector and add the column titles to it
	// Size of the vector will be equal to number of columns in table
	Vector    colnames = new Vector();
	// The single header means each table shows one column, the column names.
	colnames.addElement(MessageText.getString("DISP_NAME_TEXT")); 
	JTable table = null;
	Vector coldata;
	
	// Column info for table 1
	coldata = (Vector)vso.get_foreign_columnlist().clone();
	// The model is built over a clone, so the table and the VSO hold separate Vectors;
	// Vector.clone is shallow, so the elements themselves are shared.
	JLabelTableModel tableModel = new JLabelTableModel(colnames, coldata);
	
	table = new JTable(tableModel);
       // The renderer is registered for the JLabel class, so cells whose column class is JLabel
       // are drawn by MyCellRenderer.
       table.setDefaultRenderer(new JLabel().getClass(),new MyCellRenderer());
	jscrolltable1.getViewport().setView(table); 
	table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

	// Column info for table 2
	coldata = (Vector)vso.get_primary_columnlist().clone(); 
        // Both models share the same colnames Vector, so both tables get the same header.
        tableModel = new JLabelTableModel(colnames, coldata);
	table = new JTable(tableModel);
       table.setDefaultRenderer(new JLabel().getClass(),new MyCellRenderer());
	jscrolltable2.getViewport().setView(table); 
	table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
	
    }

}
