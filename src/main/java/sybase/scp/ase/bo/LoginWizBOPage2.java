/*
 * Second page of the add-login wizard, setting the default database, default language and full
 * name. The constructor fills both combo boxes from the login VSO with icon labels and preselects
 * master when it is listed. Next or Finish copies the three values into the VSO and then asks the
 * wizard to refresh its summary page, so the summary shows what was just stored.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LoginVSO;

class LoginWizBOPage2 extends ASBOPageBase
{
  public JLabel _lblDefaultDB;
  public JLabel _lblDefaultLanguage;
  public JTextField _txtUserName;

  public JComboBox _cmbDefaultDB;
  public JComboBox _cmbDefaultLanguage;

	private static final String DEFAULT_DATABASE = "master";

  public LoginWizBOPage2(BOTabDialogBase  parent, Image pgpic) throws Exception
  {
    super(parent, "wiz.LoginWizGOPage2",pgpic, MessageText.getString("MSG_LOGIN_WIZ_PAGE2"));

    _lblDefaultDB = (JLabel) getField( super._jlayout, "lblDefaultDB" );
    _lblDefaultLanguage = (JLabel) getField( super._jlayout, "lblDefaultLanguage" );
    _txtUserName = (JTextField) getField( super._jlayout, "txtUserName" );
    _cmbDefaultDB = (JComboBox) getField( super._jlayout, "cmbDefaultDB" );
		_cmbDefaultDB.setRenderer( new MyCellRenderer());
    _cmbDefaultLanguage = (JComboBox) getField( super._jlayout, "cmbDefaultLanguage" );
    _cmbDefaultLanguage.setRenderer( new MyCellRenderer());
	  // Sets the 0x10000, 0x1000, 0x100 and 0x10 bits at once; no field on this page clears them.
	  super._btnLayoutBitMask|=0x10000;
	  super._btnLayoutBitMask|=0x1000;
	  super._btnLayoutBitMask|=0x100;
	  super._btnLayoutBitMask|=0x10;
		setAvailableDatabases();
		setAvailableLanguages();
    Utils.setComponentColors( new Object[] { _lblDefaultDB, _lblDefaultLanguage, _cmbDefaultDB,_cmbDefaultLanguage,_txtUserName });
  }
  public String getDefaultDatabase()
  {
		// Combo items are JLabels, so the label text is the name; with no selection getItemAt
		// returns null and getText throws.
		return ((JLabel)_cmbDefaultDB.getItemAt(_cmbDefaultDB.getSelectedIndex())).getText();
  }

	public String getDefaultLanguage()
	{
		return ((JLabel)_cmbDefaultLanguage.getItemAt(_cmbDefaultLanguage.getSelectedIndex())).getText();
	}
	public String getFullName()
  {
    return(_txtUserName.getText());
  }

  
  public void onInitDialog()
  {
    _cmbDefaultDB.requestFocus();
    _cmbDefaultDB.requestDefaultFocus();
  }

	 public boolean onWizardFinish()
  {
    if (onWizardNext())
		  return true;
	  else return false;

  }

	public boolean onWizardNext()
	{
		try
		{
			((LoginVSO)parentDialog.getVSO()).setDefaultDatabase(getDefaultDatabase());
			((LoginVSO)parentDialog.getVSO()).setDefaultLanguage(getDefaultLanguage());
			((LoginVSO)parentDialog.getVSO()).setFullName(getFullName());
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e,getFrame());
			return false;
		}
		((LoginWizard)parentDialog).setSummaryPageInfo();
		return true;
	}

  public void setAvailableDatabases() throws Exception
	{
    String avdatabases[] = ((LoginVSO)parentDialog.getVSO()).getAvailableDatabases();

    // The Frame serves only to load the icon image.
    Frame frame = new Frame();
    Image databaseImage = MessageText.getImage(frame,"IMG_DATABASE");
    ImageIcon databaseIcon = new ImageIcon(databaseImage);

    // The combo model selects the first item added, and master overrides it only when listed:
    // ["pubs", "master"] ends at index 1 and ["pubs"] at index 0. The loop index matches the combo
    // index only if the box starts empty.
    for (int i = 0; i < avdatabases.length; i++)
    {
      JLabel db = new JLabel(avdatabases[i], databaseIcon, SwingConstants.CENTER);
			_cmbDefaultDB.addItem(db);
			if (DEFAULT_DATABASE.equals(avdatabases[i]))
				_cmbDefaultDB.setSelectedIndex(i);
    }
  }

  public void setAvailableLanguages() throws Exception
  {
    String availables[] = ((LoginVSO)parentDialog.getVSO()).getAvailableLanguages();

    Frame frame = new Frame();
    Image languageImage = MessageText.getImage(frame,"IMG_FOLDER_SMALL");
    ImageIcon languageIcon = new ImageIcon(languageImage);

    // Languages have no preferred entry, so the first one added stays selected.
    for (int i = 0; i < availables.length; i++)
    {
      JLabel language = new JLabel(availables[i], languageIcon, SwingConstants.CENTER);
			_cmbDefaultLanguage.addItem(language);
    }

  }

}
