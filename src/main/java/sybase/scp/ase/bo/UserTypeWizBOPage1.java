package sybase.scp.ase.bo;

import java.awt.Image;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.UserTypeVSO;
import sybase.scp.ase.so.Utility;

/**
 * First page of the user type wizard: the name of the new type; the creator is the current user
 * of the type's database.
 */
class UserTypeWizBOPage1 extends ASBOPageBase
{
	private JTextField	_nametype;

	private JLabel		_creator;

	UserTypeVSO			vso;

	public UserTypeWizBOPage1(BOTabDialogBase parent, Image GOImage) throws Exception
	{
		super(parent, "wiz.UserTypeWizGOPage1", GOImage, MessageText
				.getString("MSG_UDT_WIZ_PG1"));
		_nametype = (JTextField) getField(_jlayout, "_nametype");
		_creator = (JLabel) getField(_jlayout, "_creator");
		vso = (UserTypeVSO) this.parentDialog.getVSO();
		_btnLayoutBitMask &= ~0x1000;
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10;

		vso.useDB();
		Vector result = Utility.OpenQuery((String) SQLResourceBundle.getSQLBundle("").getObject("OWNER_ID_QUERY"),
				(ASConnection) vso.getConnection());
		_creator.setText(((String[]) result.elementAt(0))[0]);
		_nametype.getDocument().addDocumentListener(this);
	}

	public void onInitDialog()
	{
		_nametype.requestFocus();
	}

	/**
	 * An invalid name keeps the wizard on this page; a valid one is stored in the VSO.
	 */
	public boolean onWizardNext()
	{
		if (!vso.isValidName(_nametype.getText()))
			return false;
		vso.setNewName(_nametype.getText());
		return true;
	}

	public void textValueChanged()
	{
		if (_nametype.getText().length() != 0)
			_btnLayoutBitMask |= 0x1000;
		else
			_btnLayoutBitMask &= ~0x1000;
		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
	}
}
