/*
 * Builds the check-constraints tab of a column properties dialog. The constructor finds the scroll
 * panes and delete button in the page layout, then OnInitDialog fills a single-selection table
 * with constraint names from the column's VSO. Clicking a row shows that constraint's search
 * condition in a read-only text area and enables the delete button. actionPerformed drops the
 * selected constraint through the VSO and removes the same row, so table rows and VSO constraint
 * indexes must stay in the same order.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ColumnVSO;

/**
	The Column Properties page listing the column's check constraints.
 */
class ColumnPropBOPage3 extends ASBOPageBase implements ActionListener
{

	private JScrollPane jscrollp_1;
    private JScrollPane jscrollp_2;

	JButton  jcbdelete;
    JTable	table;
    JTextArea  ta;

    private Vector			heading;
	private JLabelTableModel tableModel;
    
	ColumnVSO vso;

    public ColumnPropBOPage3(BOTabDialogBase parentDialog, ColumnVSO v)
    	throws Exception
    {
    	super(parentDialog, "prop.ColPropGOPage3",MessageText.getString("DNAME_CHECKCONSTRAINTS"));
    	
    	vso = v;
		jscrollp_1 = (JScrollPane)getField(_jlayout, "jscrollp_1");
		jscrollp_2 = (JScrollPane)getField(_jlayout, "jscrollp_2");

        jcbdelete = (JButton)getField(_jlayout, "jcbdelete");
        // Stays disabled until a row is clicked, because delete acts only on the selected row.
        jcbdelete.setEnabled(false);
        
    jcbdelete.addActionListener(this);

    	// Runs last because OnInitDialog needs vso and both scroll panes assigned above.
    	OnInitDialog();
    }

    /**
	    Initialize dialog contents based upon VSO properties.
     */
    public void OnInitDialog()
    {
      try 
      {
      	heading = new Vector();
      	heading.addElement(MessageText.getString("DNAME_CHECKCONSTRAINTS"));
      	// Loads the VSO data before getConstraintName is read for the table model.
      	vso.FillCollection(); 
      	
      	
      	tableModel = new JLabelTableModel(heading, vso.getConstraintName());
	      
	      table = new JTable();
	      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	      
	      table.setModel(tableModel);

    		table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
    		
	
	      jscrollp_1.getViewport().setView(table);
	
	      
	      ta = new JTextArea();
	      ta.setEditable(false);
	      
	      jscrollp_2.getViewport().setView(ta);
	
      	 table.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);
	      
	      
      	table.addMouseListener(new MouseAdapter()
			{
			    public void mouseClicked(MouseEvent e) 
			    {
			    	
					try 
			    	{
			    		// The table row number is passed straight to the VSO as the constraint
			    		// index, for example row 2 means the third constraint.
			    		int rowSelectInex = table.getSelectedRow();
			    		if(rowSelectInex != -1)
			    		{
			    			jcbdelete.setEnabled(true);
			    			
			    			ta.setText(vso.getConstraintSearchCondition(rowSelectInex));
			    		}
					}     	
					catch (Exception ex)
					{
                        Utils.displayExceptions(ex, new Frame());
					}

			   }
			});
      }
      catch(Exception e)
      {
    	  Utils.displayExceptions(e, parentDialog.getFrame());
	  }
    }

/*
    	logic for delete button
*/
	public void actionPerformed(ActionEvent e)
	{ 
		try 
    	{
    		int  constraintIndex = table.getSelectedRow();
    		if (constraintIndex == -1)
    		{
    			return;
    		}
    		
    		// The VSO drop comes first, so if it throws, removeRow is skipped and the row stays
    		// listed.
    		vso.dropconstraint(constraintIndex);
    		
    		tableModel.removeRow(constraintIndex);
    		
    		// Tells the table the whole model changed so it redraws after the row is removed.
    		table.tableChanged(new TableModelEvent(tableModel));
			
    	}     	
    	catch (Exception ex)
    	{
            Utils.displayExceptions(ex, parentDialog.getFrame());
    	}

	}



    /**
    	Finish dialog with user approval.
		@return true -- no errors occurred
     */
    public boolean onOk()
    {
    	return true;
    }

}
