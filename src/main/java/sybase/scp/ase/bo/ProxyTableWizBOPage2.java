package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TableVSO;

/**
 * Page for choosing the kind of proxy table to create
 */
class ProxyTableWizBOPage2 extends ASBOPageBase
{
  /**
   * Field initialisers run after super(...) returns, so parentDialog must already be set by the
   * base constructor.
   */
  TableVSO vso = (TableVSO)parentDialog.getVSO();
  
   public ProxyTableWizBOPage2(BOTabDialogBase parent, // The apps main frame window
                                Image i   
                                ) throws Exception
   {
    	//Construct the top-level container
    	super(parent,
    		  "wiz.ProxyTableWizGOPage2",
    		  i,
    		  MessageText.getString("MSG_PROXYTABLE_WIZ_PAGE2")
    		  );
        //Set button layout flags
        _btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask |= 0x10000;
        _btnLayoutBitMask |= 0x1000;
        _btnLayoutBitMask &= ~0x100;
        
        ((JRadioButton)getField(_jlayout, "jradiob_existing")).
        	addActionListener(
        		new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						// Later pages test this set number in onSetActive: 1 is existing tables, 2
						// is RPC, 3 is local tables and 4 is a file table.
						setWizardSetNo(1);
					}				
				}
			);
        ((JRadioButton)getField(_jlayout, "jradiob_rpc")).
    		addActionListener(
    			new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						setWizardSetNo(2);
					}				
				}
			);
        ((JRadioButton)getField(_jlayout, "jradiob_local")).
			addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						setWizardSetNo(3);
					}				
				}
			);
        ((JRadioButton)getField(_jlayout, "jradiob_file")).
			addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						setWizardSetNo(4);
					}				
				}
			);
	}

	/**
	 * The file-table button is enabled only when the wizard reports file system access as
	 * licensed. If the field lookup throws SCException, the button keeps its current state.
	 */
	public void onInitDialog()
	{
		// if file system access is not licensed then user should not be able to create file table
		try
		{
			((JRadioButton)getField(_jlayout, "jradiob_file")).
		    setEnabled(((ProxyTableWizard)parentDialog).isFileSysLicensed());
		}
		catch (SCException sce)
		{
		}
	}
		
	/**
	 * Sets the wizard set number
	 * 
	 * @param iSetNo wizard set number
	 */
	protected void setWizardSetNo(int iSetNo)
	{
		((ProxyTableWizard)parentDialog).setWizardSetNo(iSetNo);
	}	
}
