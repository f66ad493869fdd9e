/*
 * Third wizard page: collects the foreign key name. Editing the text switches one wizard button
 * bit on or off, and Next checks the name with the shared ForeignKeyVSO before storing it there
 * for the summary and create steps.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ForeignKeyVSO;

class ForeignKeyWizBOPage3 extends ASBOPageBase
{	
  JTextField foreignName;
  ForeignKeyVSO vso;

  public ForeignKeyWizBOPage3(BOTabDialogBase parent, Image wizIcon) throws Exception
  {
  	super(parent, "wiz.ForeignKeyWizGOPage3", wizIcon, 
  		  sybase.scp.ase.MessageText.getString("MSG_FOREIGN_KEY_WIZ_PAGE3"));
  	vso = (ForeignKeyVSO) parentDialog.getVSO();
  	
  	foreignName = (JTextField) getField(_jlayout, "foreignName");
  	foreignName.getDocument().addDocumentListener(this);
  	foreignName.requestFocus();

  	_btnLayoutBitMask |= 0x10000;
  	_btnLayoutBitMask |= 0x10;
  }
  
  public String getFKName()
  {
  	return foreignName.getText();
  }
  
  public boolean onWizardNext()
  {
	try
	{
		// An invalid name returns false, so the wizard stays on this page and stores nothing.
		if (!((ForeignKeyVSO) parentDialog.getVSO()).isValidName(getFKName()))
		{
			return false;
		}
		vso.setForeignKeyName(getFKName());
		return true;
	}
	catch (Exception e)
	{
		Utils.displayExceptions(e, this.getFrame());
		return false;
	}
  }
  
  public void textValueChanged()
  { 
  	// The constructor leaves bit 0x1000 clear, so that button stays off until a non-empty name is
  	// typed.
  	if (getFKName().length() != 0)
  		_btnLayoutBitMask |= 0x1000;
  	else
  		_btnLayoutBitMask &= ~0x1000;
  	parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
  }
}
