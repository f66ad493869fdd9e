/*
 * Defines the single page of the add-EJB-server wizard, which collects a server name and a port
 * number. Each document change re-checks both fields. The 0x100 bit of the button layout is set
 * only while both fields are non-blank, and the layout is pushed to the parent dialog.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/**
 * AddEJBServerWizBOPage1: server name and port number page.
 */
class AddEJBServerWizBOPage1 extends ASBOPageBase
{
	JTextField  _textf_ServerName;
	JTextField _jtextf_portNumber;
    
    
	public AddEJBServerWizBOPage1(BOTabDialogBase parent, Image img) throws Exception
	{
		super(parent, "wiz.EJBAddServer", img, MessageText.getString("MSG_ADD_EJB_SERVER_PAGE1"));
		
		_textf_ServerName   = (JTextField)getField(_jlayout, "textf_ServerName");
		_jtextf_portNumber  = (JTextField)getField(_jlayout, "jtextf_portNumber");
        
        // The numeric document is installed before the listener is attached, so the listener ends
        // up on this replacement document.
        _jtextf_portNumber.setDocument(new NumericsOnlyDocument(true, 0.0F, 999999.0F));
        
        _textf_ServerName.getDocument().addDocumentListener(this);
		_jtextf_portNumber.getDocument().addDocumentListener(this);
		// The initial mask clears 0x1000 and 0x100 and sets 0x10; textValueChanged later toggles
		// only 0x100.
		_btnLayoutBitMask &= ~0x1000;
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10;
		
		
	}
    
	
	public String getServerName()
	{
		return _textf_ServerName.getText();
	}
    
    public String getServerPortNumber()
    {
        return _jtextf_portNumber.getText();
    }
	
	public void onInitDialog()
	{
		_textf_ServerName.requestFocus();
		_textf_ServerName.requestDefaultFocus();
	}
	
	public boolean onWizardNext()
	{
		return true;
	}
	
	public boolean onWizardFinish()
	{
		return true;
	}
	
	public void textValueChanged()
	{
		// Trimming makes whitespace-only input count as empty; for example, name "srv" with port "
		// " clears 0x100.
		if ((_textf_ServerName.getText().trim().length() != 0) && (_jtextf_portNumber.getText().trim().length() != 0))
			_btnLayoutBitMask |= 0x100;
		else
			_btnLayoutBitMask   &= ~0x100;
		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
	}
}
