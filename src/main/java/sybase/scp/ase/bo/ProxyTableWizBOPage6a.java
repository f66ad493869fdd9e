package sybase.scp.ase.bo;

import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/**
 * Page for choosing no affix, a prefix or a suffix for table names. It is shown only for wizard
 * set 1.
 */
class ProxyTableWizBOPage6a extends ASBOPageBase
{
	public JTextField _jtextf_suffix;
	public JTextField _jtextf_prefix;	

	public ProxyTableWizBOPage6a(BOTabDialogBase parent, Image graphic)
		throws Exception
	{
		super(parent, "wiz.ProxyTableWizGOPage6a", 
			graphic, MessageText.getString("MSG_PROXYTABLE_WIZ_PAGE6a"));

		// Wizard button layout for this page
		_btnLayoutBitMask  |= 0x10;
		_btnLayoutBitMask  |= 0x10000;
		_btnLayoutBitMask  |= 0x1000;
		_btnLayoutBitMask  &= ~0x100;

		_jtextf_suffix = (JTextField)getField(_jlayout, "jtextf_suffix");
		_jtextf_prefix = (JTextField)getField(_jlayout, "jtextf_prefix");
		
		// Each option enables only the text field that belongs to it
		((JRadioButton) getField(_jlayout, "jradio_none")).addActionListener(new ActionListener()
		{ 
			public void  actionPerformed(ActionEvent evt)
			{ 
				_jtextf_prefix.setEnabled(false);
				// A disabled field is greyed and emptied, so text left over from an earlier choice
				// is never carried on by Next.
				_jtextf_prefix.setBackground(new Color(204, 204, 204));	
				_jtextf_prefix.setText("");
	
				_jtextf_suffix.setText("");
				_jtextf_suffix.setEnabled(false);
				_jtextf_suffix.setBackground(new Color(204, 204, 204));
			}
		});
		((JRadioButton) getField(_jlayout, "jradio_suffix")).addActionListener(new ActionListener()
		{ 
			public void  actionPerformed(ActionEvent evt)
			{ 
				// Choosing suffix disables and clears the prefix. The suffix field keeps any text
				// it already had.
				_jtextf_prefix.setEnabled(false);
				_jtextf_prefix.setBackground(new Color(204, 204, 204));	
				_jtextf_prefix.setText("");
	
				_jtextf_suffix.setEnabled(true);
				_jtextf_suffix.setBackground(Color.white);
			}
		});
		((JRadioButton) getField(_jlayout, "jradio_prefix")).addActionListener(new ActionListener()
		{ 
			public void  actionPerformed(ActionEvent evt)
			{ 
				// Choosing prefix disables and clears the suffix. The prefix field keeps any text
				// it already had.
				_jtextf_prefix.setEnabled(true);
				_jtextf_prefix.setBackground(Color.white);
	
				_jtextf_suffix.setText("");
				_jtextf_suffix.setEnabled(false);
				_jtextf_suffix.setBackground(new Color(204, 204, 204));
			}
		});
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
		// Any wizard set other than 1 skips this page.
		if (wizSet != 1)
			return (false);
		return (true);
	}
	
	//  ==================================================================
	//
	//	 METHOD:	onWizardBack()
	//		 
	//	PURPOSE:	Method that handles the occurance of a particular
	//				wizard button event.
	//
	//	PARAMS:		None
	//
	//	RETURNS:	boolean, true indicates that the selected tab will be
	//				activated, false, the tab will not be activated.
	//
	//  ==================================================================
	public boolean onWizardBack()
	{
		((ProxyTableWizard) parentDialog).setPage6Back(true);
		// Back is always allowed, after the wizard has recorded that this page was left with Back.
		return (true);
	}

	//  ==================================================================
	//
	//	 METHOD:	onWizardNext()
	//		 
	//	PURPOSE:	Method that handles the occurance of a particular
	//				wizard button event.
	//
	//	PARAMS:		None
	//
	//	RETURNS:	boolean, true indicates that the selected tab will be
	//				activated, false, the tab will not be activated.
	//
	//  ==================================================================
	public boolean onWizardNext()
	{
		// The enabled field, set by the radio buttons, decides which setter runs. Prefix is
		// checked first. When neither field is enabled, the prefix is set to null and the suffix
		// setter is not called.
		if (_jtextf_prefix.isEnabled())
			((ProxyTableWizard) parentDialog).setTablePrefix(_jtextf_prefix.getText());
		else
		{
			if (_jtextf_suffix.isEnabled())
				((ProxyTableWizard) parentDialog).setTableSuffix(_jtextf_suffix.getText());
			else
				((ProxyTableWizard) parentDialog).setTablePrefix(null);
		}
		return (true);
	}
}
/* =========================================================================== */
/*																			   */
/* END CLASS DEFINITION ProxyTableWizBOPage6a								   */
/*																			   */
/* =========================================================================== */
