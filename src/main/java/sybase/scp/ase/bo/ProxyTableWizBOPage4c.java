package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;

/**
 * Just a view page
 */
class ProxyTableWizBOPage4c extends ASBOPageBase
{
    public ProxyTableWizBOPage4c(BOTabDialogBase parent, // The apps main frame window
                                Image i   
                                ) throws Exception
    {
    	//Construct the top-level container
    	super(parent,
    		  "wiz.ProxyTableWizGOPage4c",
    		  i,
    		  MessageText.getString("MSG_PROXYTABLE_WIZ_PAGE4c")
    		  );
        //Set button layout flags
        _btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask |= 0x10000;
        _btnLayoutBitMask &= ~0x1000;
        // Unlike the other pages, this one sets 0x100 and clears 0x1000, the bit the other pages'
        // enableNextBtn toggles.
        _btnLayoutBitMask |= 0x100;
    }
    
    /**
     * This method is called when user selects this wizard page (tab), we do some settings here. 
     * Obtain RemoteServer and RemoteDatabase name. The information data is gathered from previous pages.
     */
	public boolean onSetActive()
	{
		// Shown only for set 3, local tables. Page 3's onWizardNext stores these names. A failed
		// field lookup leaves the text fields unchanged.
		if(((ProxyTableWizard)parentDialog).getWizardSetNo() != 3)
			return false;

		//We only update the RemoteServer and RemoteDatabase name fields here. 
		try 
		{
			((JTextField)getField(_jlayout,"jtextf_RS")).setText(		
				((ProxyTableWizard)parentDialog).getRemoteServerName());
			((JTextField)getField(_jlayout,"jtextf_DB")).setText(
				((ProxyTableWizard)parentDialog).getRemoteDatabaseName());
		}
		catch (SCException e)
		{
		}
		return true;
	}			        
    
}
