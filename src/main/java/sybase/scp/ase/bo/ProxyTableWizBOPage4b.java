package sybase.scp.ase.bo;

import java.awt.Image;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/**
 * Wizard page for selecting an RPC
 */
class ProxyTableWizBOPage4b extends ASBOPageBase
{			
    //Table
    public JTable _jTable;
    public JScrollPane _jScrollPane;
	private JLabelTableModel _jltmTableModel;    
    private JButton _jcbOther;
    private Vector _vTableVector = new Vector();			
    private Vector _vHeading = new Vector();	
        
    public ProxyTableWizBOPage4b(BOTabDialogBase parent,
                                  Image i                                 
                                  ) throws Exception
    {
    	//Construct the top-level container
    	super(parent,
    		  "wiz.ProxyTableWizGOPage4b",
    		  i,
    		  MessageText.getString("MSG_PROXYTABLE_WIZ_PAGE4b")
    		  );
        //Set button layout flags
        _btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask |= 0x10000;
        _btnLayoutBitMask &= ~0x1000;
        _btnLayoutBitMask &= ~0x100;

        // Scroll pane holding the RPC table
        _jScrollPane = (JScrollPane)getField(_jlayout,"jscrollp_1");

		// Create Column Headings vector
		_vHeading = new Vector();
		_vHeading.addElement(MessageText.getString("MSG_NAME"));
		_vHeading.addElement(MessageText.getString("MSG_OWNER"));
		
		_vTableVector = new Vector();
		
		//Create Table and Table Model
		_jltmTableModel = new JLabelTableModel(_vHeading,_vTableVector);
		// Only the last row accepts edits, and every row above it is fixed.
		_jTable = new JTable(_jltmTableModel){
			public boolean isCellEditable(int row,int col)
			{
				if (row == _jTable.getRowCount() - 1)
					return true;
				else
					return false;
			}
			
			public boolean manageFocus()
			{
				return true;
			}
		};

		// Single selection, because onWizardNext reads exactly one row.
		_jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		//Listener
		_jTable.getSelectionModel().addListSelectionListener
		(
			new TableSelectionListener()
			{
				public void deSelectAction()
				{
					disableNextBtn();
				}
				
				public void selectAction()
				{
					// Any selection enables Next, and deselection disables it.
					enableNextBtn();
				}
			}
		);
		
		_jTable.getColumn(MessageText.getString("MSG_NAME")).setCellEditor(
					 new DefaultCellEditor(new JTextField()));
		_jTable.getColumn(MessageText.getString("MSG_OWNER")).setCellEditor(
					 new DefaultCellEditor(new JTextField()));
       	_jScrollPane.getViewport().setView(_jTable);
       	setupColWidth();
    }
    
    /**
     * According to whatever condition is met, you can enable / disable the 'Next' button. 
     * That is to say:
     * - if 'Next' button is enabled, user can press it and go to the subsequent wizard page;
     * - if it's disabled, user CAN NOT.
     */
	public void disableNextBtn()
	{
		// Commits an in-progress cell edit so the model holds the typed value. getCellEditor()
		// returns null when no cell is being edited, so the NullPointerException is ignored.
		try
		{
			_jTable.getCellEditor().stopCellEditing();
		}
		catch( NullPointerException e)
		{
		}
        _btnLayoutBitMask &= ~0x1000;
		parentDialog.setWizardButtonLayout(this,_btnLayoutBitMask);
	}
	
	public void enableNextBtn()
	{
		try
		{
			_jTable.getCellEditor().stopCellEditing();
		}
		catch( NullPointerException e)
		{
		}

        _btnLayoutBitMask |= 0x1000;

		parentDialog.setWizardButtonLayout(this,_btnLayoutBitMask);
	}

	/**
	 * This method is called when user selects this page (tab). It is only active
	 * for the RPC option, and reloads the RPC list when needed.
	 */
	public boolean onSetActive()
	{
		//enable or disable next button depending on whether
		//something is selected
		if(((ProxyTableWizard)parentDialog).getWizardSetNo() != 2)
			return false;			
		// The list is rebuilt only when the wizard flags it. The flag is then cleared, so revisits
		// keep the current model.
		if(((ProxyTableWizard)parentDialog).getRPCsListNeedsUpdation())
		{
			refreshRPCsTableModel();
			((ProxyTableWizard)parentDialog).setRPCsListNeedsUpdation(false);
		}
		// With no row selected Next is disabled. Selecting a row re-enables it through the
		// listener.
		if(_jTable.getSelectedRow() == -1)
			disableNextBtn();
			
		return true;
	}
	
	/**
	 * This method is called when user clicks "Next" button.
	 * 
	 * Passes the selected RPC name and owner to the wizard.
	 */
	public boolean onWizardNext()
	{		
		// Commit the edit first, or a value typed into the last row would not reach the model.
		try 
		{
			_jTable.getCellEditor().stopCellEditing();
		}
		catch(NullPointerException npe)
		{
		}
		// Next is enabled only after a row selection, so a selected row index is expected here.
		String name = (String) _jltmTableModel.getValueAt(_jTable.getSelectedRow(),0);
		String owner = (String) _jltmTableModel.getValueAt(_jTable.getSelectedRow(),1);
		// A blank name or owner shows a warning and returns false without passing anything to the
		// wizard.
		if(name.equals(""))
		{			
			JOptionPane.showMessageDialog(getFrame(), "The name of the RPC should be specified","RPC Name Unspecified", JOptionPane.WARNING_MESSAGE);
			return false;		
		}	

		if(owner.equals(""))
		{			
			JOptionPane.showMessageDialog(getFrame(), "The owner of the RPC should be specified","RPC Owner Unspecified", JOptionPane.WARNING_MESSAGE);
			return false;		
		}
				
		//Pass the selected row's data to the wizard
		((ProxyTableWizard)parentDialog).setRPCInfo(name, owner);			
		return true;		
	}
	
	/*
	* Reloads the table model with the wizard's RPC list
	*/
	public void refreshRPCsTableModel()
	{
		_vTableVector = ((ProxyTableWizard)parentDialog).getRPCs();
		_jltmTableModel = new JLabelTableModel(_vHeading, _vTableVector);
		// The new model shares the heading vector, so the column names used with getColumn in the
		// constructor stay the same.
		_jTable.setModel(_jltmTableModel);	
	}
	
	public void setupColWidth()
	{
		TableColumnModel tcm = _jTable.getColumnModel();
		// The name column gets four times the preferred width of the owner column.
		tcm.getColumn(0).setPreferredWidth(800);
		tcm.getColumn(1).setPreferredWidth(200);
	}
}
