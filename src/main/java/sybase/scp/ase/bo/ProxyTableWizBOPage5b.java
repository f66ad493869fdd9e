package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;

/**
 * Wizard page that shows the remote server, database, owner and RPC name held by the wizard. It is
 * shown only for wizard set 2.
 */
class ProxyTableWizBOPage5b extends ASBOPageBase
{
	public ProxyTableWizBOPage5b(BOTabDialogBase parent, Image graphic)
		throws Exception
	{
		super(parent, "wiz.ProxyTableWizGOPage5b", graphic, MessageText.getString("MSG_PROXYTABLE_WIZ_PAGE5b"));

		// Wizard button layout for this page
		_btnLayoutBitMask  |= 0x10;
		_btnLayoutBitMask  |= 0x10000;
		_btnLayoutBitMask  &= ~0x1000;

		_btnLayoutBitMask  |= 0x100;

	}  

//	====================================================================
//
//	 METHOD:	onSetActive()
//
//	PURPOSE:	Method that handles the occurance of a particular
//			tab event.
//
//	PARAMS:		None
//
//	RETURNS:	boolean, true indicates that the selected tab will be
//			made active, false, the tab will not be made active.
//
//	====================================================================

	public boolean onSetActive()
	{
		int wizSet = ((ProxyTableWizard) parentDialog).getWizardSetNo();
		// Any wizard set other than 2 skips this page.
		if (wizSet != 2)
			return (false);
		// The fields are refilled every time the page becomes active, so they follow the wizard's
		// current values. Element 1 of getRPCsInfo goes to the owner field and element 0 to the
		// RPC field.
		try
		{
			((JTextField) getField(_jlayout, "jtextf_RS")).setText(((ProxyTableWizard) parentDialog).getRemoteServerName());
			((JTextField) getField(_jlayout, "jtextf_DB")).setText(((ProxyTableWizard) parentDialog).getRemoteDatabaseName());
			((JTextField) getField(_jlayout, "jtextf_OWN")).setText(((ProxyTableWizard) parentDialog).getRPCsInfo()[1]);
			((JTextField) getField(_jlayout, "jtextf_RPC")).setText(((ProxyTableWizard) parentDialog).getRPCsInfo()[0]);
		} 
		catch (SCException ex) 
		{
		}

		// If a lookup throws, the page is still shown. Fields filled before the failure keep their
		// new text.
		return (true);
	}  
}

/* =========================================================================== */
/*																			   */
/* END CLASS DEFINITION ProxyTableWizBOPage5b								   */
/*																			   */
/* =========================================================================== */
