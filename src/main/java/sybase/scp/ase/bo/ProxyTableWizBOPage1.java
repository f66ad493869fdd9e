package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/**
 * Simple welcome page
 */
class ProxyTableWizBOPage1 extends ASBOPageBase
{
    public ProxyTableWizBOPage1(BOTabDialogBase parent, // The apps main frame window
                                Image i   
                                ) throws Exception
    {
    	//Construct the top-level container
    	super(parent,
    		  "wiz.ProxyTableWizGOPage1",
    		  i,
    		  MessageText.getString("MSG_PROXYTABLE_WIZ_PAGE1")
    		  );
        //Set button layout flags
        _btnLayoutBitMask |= 0x10;
        // Unlike the pages after it, this first page clears 0x10000. 0x1000, the bit the later
        // pages' enableNextBtn methods toggle, stays set.
        _btnLayoutBitMask &= ~0x10000;
        _btnLayoutBitMask |= 0x1000;
        _btnLayoutBitMask &= ~0x100;
    }
}
