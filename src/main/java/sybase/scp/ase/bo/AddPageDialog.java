/*
 * Modal dialog that wraps one AddPageDialogBOPage holding a table. Settings made before init are
 * kept in fields and applied to the page once init creates it: button enable states, default table
 * listener rows and a button label. After init, these calls go straight to the page. onOk and
 * onCancel record which button closed the dialog, and getCloseState returns that record.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scf.bo.BOTabDialogBase;

class AddPageDialog extends ASBOTabDialogBase
{

	public AddPageDialog(Frame parent)
	{
		super(parent, true, DLG_ALL);			
	}
	
	public void disableDefaultTableListener(int nRowSelect)
	{
		if (_dlgPage != null)
			_dlgPage.disableDefaultTableListener(nRowSelect);
		else
			_iDisableDefTableListenderId = nRowSelect;
	}
	
	// nWhich: 1 - ok button, 0 - cancel button, 2 - both
	public void enableButton(boolean enable, int nWhich)
	{
		if(_dlgPage != null)
		{
			if(nWhich == 2)
			{
				_dlgPage.enableButton(enable, 1);
				_dlgPage.enableButton(enable, 0);
			}
			else
				_dlgPage.enableButton(enable, nWhich);
		}

		// The flags are updated even after the page exists, so a later init applies the latest
		// enable state. An nWhich of 2 sets both flags.
		if(nWhich == 1)
			_enableOK = enable;
		else
		    if(nWhich == 0)
			    _enableCancel = enable;
		    else
			    if(nWhich == 2)
			    {
				    _enableOK = enable;
				    _enableCancel = enable;
			    }
	}

	public void enableDefaultTableListener(int nRowSelect)
	{
    	if (_dlgPage != null)
        	_dlgPage.enableDefaultTableListener(nRowSelect);
        else
        	_iEnableDefTableListenderId = nRowSelect;

	}

	public int getCloseState()
	{
		return _closeState;
	}

	public String getLabel(int row)
	{
	    // This method and getSelected read from the page, so init must run first; before it,
	    // _dlgPage is null.
	    return _dlgPage.getLabel(row);
	}
	
	public int[] getSelected()
	{
		return _dlgPage.getSelected();
	}

	/**
	 * @param strDlgTitle
	 * @param strOkButtonLabel
	 * @param vtHeader
	 * @param vtContent
	 */
	public void init(String strDlgTitle, String strOkButtonLabel, Vector vtHeader, Vector vtContent)
	{
		setActionButtons(false);

		_dlgPage = new AddPageDialogBOPage(this, strOkButtonLabel, vtHeader, vtContent);

		initialize(strDlgTitle);

		addBOPage(_dlgPage);	

		if (!_enableOK)
			_dlgPage.enableButton(false, 1);
            
		if (!_enableCancel)
			_dlgPage.enableButton(false, 0);
            
		// A value of -1 means no request was made. Each saved setting is applied after addBOPage
		// and before render.
		if (_iDisableDefTableListenderId != -1)
			_dlgPage.disableDefaultTableListener(_iDisableDefTableListenderId);

		if (_iEnableDefTableListenderId != -1)
			_dlgPage.enableDefaultTableListener(_iEnableDefTableListenderId);

		if (_iLabelButtonId != -1)                                  
			setLabel(_strLabel, _iLabelButtonId);
			
		render();
	}

	public boolean onCancel()
	{
		if (super.onCancel())
		{
			// _closeState is 0 for cancel and 1 for ok. It is set only when the base handler
			// accepts, just before the dialog closes.
			_closeState = 0;
			super.closeDialog();
			return true;
		}	
		return false;
	}

	public boolean onOk()
	{
		if (super.onOk())
		{
			_closeState = 1;
			super.closeDialog();
			return true;
		}	
		return false;
	}
	
	public void setLabel(String strText, int nWhichButton)
	{
		if (_dlgPage != null)
			_dlgPage.setLabel(strText, nWhichButton);
		else
		{
			_strLabel = strText;
			_iLabelButtonId = nWhichButton;
		}
		
	}

	
	private AddPageDialogBOPage _dlgPage;
	
	private boolean _enableOK = true;
	private boolean _enableCancel = true;

	private int _iEnableDefTableListenderId = -1;
	private int _iDisableDefTableListenderId = -1;
	private int _closeState;
	private int _iLabelButtonId = -1; 
	private String _strLabel;

		public static final int DLG_ALL = 2;
}
