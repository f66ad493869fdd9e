/*
 * Builds the first page of the defaults wizard, where the user enters the default's name and picks
 * its creator. The creator combo box holds one icon label per available user of the wizard's
 * DefaultVSO. Wizard button bits are recomputed as the name changes. Next or Finish validates the
 * name and stores the name and creator on the shared VSO for the later pages and for create.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DefaultVSO;

// DefaultsWizBOPage1 First page of Defaults creation wizard.

class DefaultsWizBOPage1 extends ASBOPageBase
{
	private JTextArea _lblHelper;
	private JLabel _lblDefaultsName;
	private JTextField _txtDefaultsName;
	private JLabel _lblCreator;
	private JComboBox _cmbCreator;
	          	
	public DefaultsWizBOPage1(BOTabDialogBase dlb, Image icon) throws Exception
	{
		super(dlb, "wiz.DefaultsWizGOPage1", icon, MessageText.getString("MSG_DEFAULTS_WIZ_PAGE1"));
		
		_lblHelper = (JTextArea)getField(this._jlayout, "lblHelper");
		_lblDefaultsName = (JLabel)getField(this._jlayout, "lblName");
		_txtDefaultsName = (JTextField)getField(this._jlayout, "txtName");
		_lblCreator = (JLabel)getField(this._jlayout, "lblCreator");
		_cmbCreator = (JComboBox)getField(this._jlayout, "cmbCreator");
		
		_txtDefaultsName.getDocument().addDocumentListener(this);
		_cmbCreator.setRenderer(new MyCellRenderer());
		
		setCreator (((DefaultVSO)this.parentDialog.getVSO()).getAvailableUsers());
		
		// Clears bits 0x1000 and 0x100 and sets 0x10, so the page starts with the 0x1000 bit off
		// until a name is typed.
		_btnLayoutBitMask &= ~0x1000;
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10;
			
		Utils.setComponentColors(new Object[] {_lblHelper, _lblDefaultsName, _txtDefaultsName, _lblCreator, _cmbCreator});
	}
	
	public String getCreator()
	{
		// The combo box items are JLabels, so the creator is the selected label's text.
		return ((JLabel)_cmbCreator.getItemAt(_cmbCreator.getSelectedIndex())).getText();
	}

	public String getDefaultsName()
	{
		return _txtDefaultsName.getText();
	}
	
	public void onInitDialog()
	{
		_txtDefaultsName.requestFocus();
		_txtDefaultsName.requestDefaultFocus();
	}
	
	public boolean onWizardFinish()
	{
		// Finish does the same validation and storing as Next.
		if (onWizardNext())
			return true;

		return false;
	}
	
	public boolean onWizardNext()
	{	        
		try
		{
			if(!((DefaultVSO)this.parentDialog.getVSO()).isValidName(getDefaultsName()))	
				return false;
			
			((DefaultVSO)this.parentDialog.getVSO()).setDefaultName(getDefaultsName());
			((DefaultVSO)this.parentDialog.getVSO()).setCreator(getCreator());
		}
		catch(Exception e)
		{
			// A failure whose message is MSG_DUPLICATE_NAME is shown as a formatted duplicate-name
			// message naming the entered default. Any other failure is shown as it stands, and the
			// page then stays.
			if("MSG_DUPLICATE_NAME".equals(e.getMessage()))
			{
				MessageText msgDupName = new MessageText(MessageText.getString("ERR_CREATE_DUPLICATE"), MessageText.getString("MSG_DEFAULT_NAME"), getDefaultsName());
				Utils.displayExceptions(msgDupName.toString(), this.getFrame());
			}
			else
				Utils.displayExceptions(e, this.getFrame());
			
			return false;
		}
		
		return true;
	}
	
	public void setCreator(String users[])
	{
		// One icon is shared by all the user labels.
		ImageIcon icon = new ImageIcon( MessageText.getImage(new Frame(), "IMG_USER"));
			
		for(int i=0; i<users.length; i++)
		{
			// we need to pass an icon,so we are creating a JLabel
			JLabel label = new JLabel(users[i], icon, JLabel.CENTER);
			_cmbCreator.addItem(label);
		}
	}

	public void textValueChanged()
	{
		// Bit 0x1000 is set only while the name has non-blank text, so "  " counts as empty.
		if(_txtDefaultsName.getText().trim().length()==0)
			_btnLayoutBitMask &= ~0x1000;
		else
			_btnLayoutBitMask |= 0x1000;

		this.parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
		return;
	}
}
