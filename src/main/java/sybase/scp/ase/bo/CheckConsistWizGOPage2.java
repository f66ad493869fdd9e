/*
 * Wizard page where the user ticks which database consistency checks to run. Two options depend on
 * a parent check and are enabled only while that check is ticked. Each click rebuilds the wizard
 * button mask and sends it back to the parent dialog. The getters expose each box's state to the
 * rest of the wizard.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;

class CheckConsistWizGOPage2 extends ASBOPageBase implements ActionListener
{
    /**
     * Field initializers run after the super constructor returns, so _jlayout is already loaded
     * when these lookups happen.
     */
    JCheckBox   _jcheckb_Overall = (JCheckBox) getField(super._jlayout, "jcheckb_Overall"),
                _jcheckb_Tableallocation = (JCheckBox) getField(super._jlayout, "jcheckb_Tableallocation"),
                _jcheckb_Reindex = (JCheckBox) getField(super._jlayout, "jcheckb_Reindex"),
                _jcheckb_FixTest = (JCheckBox) getField(super._jlayout, "jcheckb_FixTest"),
                _jcheckb_IgnoreNon = (JCheckBox) getField(super._jlayout, "jcheckb_IgnoreNon"),
                _jcheckb_FixAlloc = (JCheckBox) getField(super._jlayout, "jcheckb_FixAlloc");
	
	public CheckConsistWizGOPage2(BOTabDialogBase parentDialog, Image image, DatabaseVSO DBVSO) throws SCException
	{
		super(parentDialog, "wiz.CheckConsistDBWizGOPage2", image, MessageText.getString("SELECT_DATABASE_CHECKS"));
		// The ignore-nonclustered and fix-allocation options start disabled because their parent
		// checks start unticked.
		_jcheckb_IgnoreNon.setEnabled(false);
		_jcheckb_FixAlloc.setEnabled(false);
        ///////////////////////////////////////////////////////////////////////////////
        ///                       Adding listeners                                  ///  
        ///////////////////////////////////////////////////////////////////////////////
        _jcheckb_Overall.addActionListener(this);
        _jcheckb_Tableallocation.addActionListener(this);
        _jcheckb_Reindex.addActionListener(this);
        _jcheckb_FixTest.addActionListener(this);
        
        // The bit is set once here and kept as is; actionPerformed only sets or clears 0x1000 and
        // leaves this bit alone.
        super._btnLayoutBitMask |= 0x10;
	}
	
	/**
	 * Each getter reads one checkbox at the moment it is called, so it reflects whatever the user
	 * has ticked by then.
	 */
	public boolean CheckAllocation()
	{
		return _jcheckb_Tableallocation.isSelected();
	}
	
	public boolean CheckOverAll()
	{
		return _jcheckb_Overall.isSelected();
	}
	
	public boolean CheckSysCatalogs()
	{
		return _jcheckb_Reindex.isSelected();
	}
	
	public boolean FixAllocationErrors()
	{
		return _jcheckb_FixAlloc.isSelected();
	}
	
	public boolean IgnoreNCIndexes()
	{
		return _jcheckb_IgnoreNon.isSelected();
	}
	
	public boolean Repair()
	{
		return _jcheckb_FixTest.isSelected();	
	}

    /**
     * Only the four main checkboxes send events here; the two dependent boxes have no listener.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object  sources = e.getSource();
        // Ticking Overall enables IgnoreNon and unticking disables it, and Tableallocation does
        // the same for FixAlloc; a disabled box keeps whatever selection it had.
        if (sources == _jcheckb_Overall)
            _jcheckb_IgnoreNon.setEnabled(_jcheckb_Overall.isSelected()); 
        else if (sources == _jcheckb_Tableallocation)
            _jcheckb_FixAlloc.setEnabled(_jcheckb_Tableallocation.isSelected());
        
        // Bit 0x1000 is set while at least one of the four main checks is ticked and cleared when
        // all four are off, e.g. unticking the last one clears it.
        if (_jcheckb_Overall.isSelected() || _jcheckb_Tableallocation.isSelected() ||
            _jcheckb_Reindex.isSelected() || _jcheckb_FixTest.isSelected())
            super._btnLayoutBitMask |= 0x1000;
        else
            super._btnLayoutBitMask &= ~0x1000;    
        
        // The updated mask is pushed to the parent dialog after every click so the wizard buttons
        // follow the checkboxes.
        super.parentDialog.setWizardButtonLayout(this, super._btnLayoutBitMask);
    }
}
