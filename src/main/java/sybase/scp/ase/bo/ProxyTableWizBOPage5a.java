package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/**
 * Wizard page for selecting remote tables
 */
class ProxyTableWizBOPage5a extends ASBOPageBase
{			
    //Table
	public JTable _tblTables;
	public JScrollPane jscrollp_1;
	private JLabelTableModel tableModel;    
    private Vector tableVector = new Vector();			
    private Vector headings = new Vector();	
    private JTextField _txtRS;
    private JTextField _txtDB;
    private JCheckBox _jchk;
    private int iCol1Width, iCol2Width, iCol3Width;
    private String sCol1, sCol2, sCol3;

        
    public ProxyTableWizBOPage5a(BOTabDialogBase parent,
                                  Image i                                 
                                  ) throws Exception
    {
    	//Construct the top-level container
    	super(parent,
    		  "wiz.ProxyTableWizGOPage5a",
    		  i,
    		  MessageText.getString("MSG_PROXYTABLE_WIZ_PAGE5a")
    		  );
        jscrollp_1=(JScrollPane)getField(_jlayout, "jscrollp_1");
     	_jchk = (JCheckBox)getField(_jlayout,"jchk_systemtablefilter");
  		_txtRS = (JTextField)getField(_jlayout,"txtRS");
     	_txtDB = (JTextField)getField(_jlayout,"txtDB");
     	_tblTables = new JTable();
     	jscrollp_1.getViewport().add(_tblTables);
     	// Create Column Headings vector
		headings = new Vector();
		sCol1=MessageText.getString("MSG_NAME");
		sCol2=MessageText.getString("MSG_OWNER");
		// The third heading joins two messages with a space. getColumn looks columns up by this
		// exact string, so it has to stay in sCol3.
		sCol3=MessageText.getString("MSG_OBJECT")+" "+MessageText.getString("MSG_TYPE");
		headings.addElement(sCol1);
		headings.addElement(sCol2);
		headings.addElement(sCol3);
		tableVector = new Vector();
		_tblTables.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		tableModel = new JLabelTableModel(headings,tableVector);
		_tblTables.setModel(tableModel);
		
		//Listener
		_tblTables.getSelectionModel().addListSelectionListener
		(
			new TableSelectionListener()
			{
				public void deSelectAction()
				{

				}
				
				public void selectAction()
				{
					enableNextBtn(true);
				}
			}
		);
		_jchk.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					refreshFilteredTableModel(_jchk.getModel().isSelected());
				}
			}
		);		
    	// Default widths are captured once. Every refreshFilteredTableModel installs a new model
    	// that rebuilds the columns, and it restores these widths there.
    	iCol1Width=_tblTables.getColumn(sCol1).getPreferredWidth();
     	iCol2Width=_tblTables.getColumn(sCol2).getPreferredWidth();
     	iCol3Width=_tblTables.getColumn(sCol3).getPreferredWidth();
        //Set button layout flags
        _btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask |= 0x10000;
        _btnLayoutBitMask &= ~0x1000;
        _btnLayoutBitMask &= ~0x100;
    }
    
    /**
     * According to whatever condition is met, you can enable / disable the 'Next' button. That is to say:
     * - if 'Next' button is enabled, user can press it and go to the subsequent wizard page;
     * - if it's disabled, user CAN NOT.
     */
	public void enableNextBtn(boolean bEnable)
	{
		if(bEnable)
			_btnLayoutBitMask |= 0x1000;
		else
			_btnLayoutBitMask &= ~0x1000;
		parentDialog.setWizardButtonLayout(this,_btnLayoutBitMask);
	}

	/**
	 * Public method to call from the wizard dialog
	 */
	public Vector getClonedTableVector()
	{
		// Vector.clone is shallow, so the row Vectors are shared with this page.
		return (Vector)(tableVector.clone());
	}

	/**
	 * Load the table with the remote server's tables
	 */
	private void getData()
	{
	    //Obtained by accessing the wizard ...
		tableVector = ((ProxyTableWizard)parentDialog).getRemoteTables();
		tableModel = new JLabelTableModel(headings,tableVector);
		_tblTables.setModel(tableModel);		
		// Each load starts with system tables filtered out.
		refreshFilteredTableModel(true);		
		_txtRS.setText(((ProxyTableWizard)parentDialog).getRemoteServerName());
		_txtDB.setText(((ProxyTableWizard)parentDialog).getRemoteDatabaseName());		
	}

	/**
	 * This method is called when user selects this wizard page (tab)
	 * 
	 * The data gathered on the previous pages is loaded here.
	 */
	public boolean onSetActive()
	{
		//only active for the existing tables option
		if (((ProxyTableWizard)parentDialog).getWizardSetNo() != 1)
			return false;
		// The checkbox mirrors the wizard's filter flag, which page 3 sets on a database change
		// and onWizardBack saves.
		_jchk.setSelected(((ProxyTableWizard)parentDialog).getFilterChanged());

		// Data is reloaded only when the wizard flags it, and the flag is cleared afterwards.
		if (((ProxyTableWizard)parentDialog).getTableListNeedsUpdation())
		{
			getData();
			((ProxyTableWizard)parentDialog).setTableListNeedsUpdation(false);
		}
		return true;
	}

	public boolean onWizardBack()
	{
		((ProxyTableWizard)parentDialog).setFilterChanged(_jchk.getModel().isSelected());		
		return true;		
	}


	public boolean onWizardNext()
	{
		((ProxyTableWizard)parentDialog).setSelectedTableIndices(_tblTables.getSelectedRows());						
		return true;
	}

	public void refreshFilteredTableModel(boolean bIsFiltered)
	{

		// Rows are removed from the end so the lower indices stay valid. tableVector is the vector
		// the model wraps, so model row i is vector element i. Column 2 holds the object type,
		// e.g. SYSTEM TABLE.
		if(bIsFiltered)
			for(int i=tableModel.getRowCount()-1;i>=0;i--)
			{	
				if(((String)tableModel.getValueAt(i, 2)).equals("SYSTEM TABLE"))				
					tableVector.removeElementAt(i);
			}                
		else
			tableVector=((ProxyTableWizard)parentDialog).getRemoteTables();		
		tableModel=new JLabelTableModel(headings,tableVector);
		_tblTables.setModel(tableModel);			
		_tblTables.getColumn(sCol1).setPreferredWidth(iCol1Width);
     	_tblTables.getColumn(sCol2).setPreferredWidth(iCol2Width);
     	_tblTables.getColumn(sCol3).setPreferredWidth(iCol3Width);
		// The new model drops the selection, so Next stays disabled until a row is picked again.
		enableNextBtn(false);
	}
}
