package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.SOException;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;

/**
 * BOPage class that provides the General properties page in the dialog box of a database.
 * The General page displays: the name of the database, its sybase type -ASE-, the creation date of the database, the creator
 * of the database, the date that the database was last backed up, the data cache that the
 * database is bound to, and if the guest user is active for the database.
 * The owner of a master database cannot be changed.
 * 
*/

class DatabasePropBOPage1 extends ASBOPageBase implements ActionListener 
{
	private JLabel lblDBName;
	private JLabel jOwner;
	private JLabel jCreated;
	private JLabel jDump;
	private JLabel jlabeltransfer;
	private JCheckBox jcheckGuest;
	private JComboBox jcomboDataCache;
	private JButton jcbChange;
	private DatabaseVSO vso;
	private JTextArea jtype;
	/**
	 * Combo index last loaded or applied. onOk compares against it to detect a cache change.
	 */
	private int cacheindex;
	/**
	 * Owner as last loaded or applied. It is compared with the jOwner label text, so the label,
	 * not this field, holds a pending change.
	 */
	private String _creator;
	private boolean _guest;
	/**
	 * Whether aliases move with the new owner. It is passed to SetCreator only when the owner
	 * changes.
	 */
	private boolean _transfer = false;

   /**
	* Constructor for this BOPage.
    * It looks up the buttons, labels, and fields of the page and registers for their events.
	* 
    * @param parent the BOTabDialogBase in which this BOpage resides 
	*/

	public DatabasePropBOPage1(BOTabDialogBase parent) throws SOException, SCException 
	{
		// call the constructor of the base BOPage class which in turn calls the constructor of the
		// base GOPage class
		super(parent, "prop.DBPropGOPage1",MessageText.getString("MSG_GENERAL"));
		// The parent dialog's VSO must be a DatabaseVSO, or this cast throws.
		vso = (DatabaseVSO)parentDialog.getVSO();

		//look up the controls of the page from the layout
		lblDBName = (JLabel) getField(_jlayout, "lblDBName");
		jOwner = (JLabel) getField(_jlayout, "jOwner");
		jlabeltransfer = (JLabel) getField(_jlayout, "jlabeltransfer");
		jCreated= (JLabel) getField(_jlayout, "jCreated");
		jDump = (JLabel) getField(_jlayout, "jDump");
		jcheckGuest = (JCheckBox) getField(_jlayout, "jcheckGuest");
		jcomboDataCache = (JComboBox) getField(_jlayout, "jcomboDataCache");
		jcbChange = (JButton) getField(_jlayout, "jcbChange");
		jtype = (JTextArea) getField(_jlayout, "jtype");

		//sign up for action events for the jcbChange button, the data cache combo box and the guest account check box
		jcbChange.addActionListener(this);
		jcomboDataCache.addActionListener(this);
		// The combo and checkbox reach the else branch of actionPerformed, which only enables
		// Apply.
		jcheckGuest.addActionListener(this);
		//renderer for the cache labels with icons
		jcomboDataCache.setRenderer(new MyCellRenderer());
	}

   /**
	* Method is invoked when the user pushes the Change button or changes another control. 
	* <P>The dialog allows the user to select a new database owner.
	* The new creator will be used upon Ok or Apply.
    * <P><B> Enables the Apply button for the dialog </B>
    * @param evt The object that caused this action.
	*/

	public void actionPerformed(ActionEvent evt) 
	{
		if ( evt.getSource() == jcbChange )
		{
			try 
			{					
				//create the dialog window and get the window
				ChangeUserPageDialog chupg = new ChangeUserPageDialog( getFrame() );
				// Each element is a row Vector whose element 0 is the login name. getSelectedRow()
				// indexes into this list.
				Vector logins = vso.getLoginNameList();
				chupg.init( logins, true, vso, getParentDialog().getBOItem().getProvider(), getParentDialog().getBOItem().getParentContainer() );
				Dialog wind = (Dialog) chupg.getGO();
				// The close state and selection are read after the window is disposed.
				wind.dispose();

				//process the Sub Dialog
				if (chupg.getCloseState() == 1)
				{

					String loginName = (String)(((Vector)logins.elementAt( chupg.getSelectedRow() )).elementAt(0));
					// _creator is set by onInitDialog, so this branch depends on the page having
					// been initialized.
					if (_creator.compareTo(loginName) != 0)
					{
						jOwner.setText(loginName);
						_transfer = chupg.needTransfer();
						if (_transfer)
						{
							String text = MessageText.getString( "MSG_TRANSFER_ALIASES" );
							jlabeltransfer.setText(text);
						}
						else
							jlabeltransfer.setText("");
					}
					else
					{
						// Picking the current owner restores the label, but the transfer choice is
						// still taken from the dialog.
						jOwner.setText(_creator);
						_transfer = chupg.needTransfer();
						if (_transfer)
						{
							String text = MessageText.getString( "MSG_TRANSFER_ALIASES" );
							jlabeltransfer.setText(text);
						}
						else
							jlabeltransfer.setText("");
					}
				}

				// Apply is enabled whether or not the sub dialog was confirmed.
				enableApplyButton(true);
			}
			catch( SOException so ) 
    		{
				Utils.displayExceptions( so, getFrame() );
    		}
			catch ( Exception a )
			{
				// Exceptions other than SOException are only logged, with nothing shown.
				LogFile.println( MessageText.toString(a), 2);
			}

		}
		else 
		{
			enableApplyButton(true);
		}

	}

   /**
	* Method is invoked to initialize the dialog of the page.
	* 
	*/

	public void onInitDialog() 
	{
		try 
		{
			vso.load(true);  //populate the vso from the database
			String type = MessageText.getString("MSG_SYBASE_ASE_DATABASE");
			jtype.setText(type);
			lblDBName.setText(vso.getDBName());
			jCreated.setText(vso.getCreationDate());
			jDump.setText(vso.getLastDumpDate());
			jOwner.setText(vso.getCreator());	
			setComboDefault();

			// when the database is a system database, the owner cannot be changed.
			if ( vso.isMaster() )
				jcbChange.setEnabled(false);
			jcheckGuest.setSelected( vso.hasGuest() );
			// Baselines for onOk. Only values differing from these are written back.
			_creator = vso.getCreator();
			_guest = vso.hasGuest();
			jlabeltransfer.setText("");
			setInitOK( true );

		}		
		catch ( SOException t )
		{
			Utils.displayExceptions( t, new Frame() );
			setInitOK( false );
		}
	}

   /**
	* Method is invoked when the user presses Ok or Apply.  
	* 
    * @return boolean	returns true when an exception does not occur
	*/

	public boolean onOk() 
	{ 
		// If initialization failed, nothing is written and true is returned.
		if ( !getInitOK() )
			return true;
		
		// Cache, owner and guest status are written in that order. Each baseline is updated right
		// after its write, so a repeated Apply does not resend it. If a later write throws, the
		// earlier ones stay applied.
		try 
		{
	 		//check to see if the data cache has been changed
			if (jcomboDataCache.getSelectedIndex() != cacheindex)
			{ JLabel m = (JLabel)jcomboDataCache.getSelectedItem(); vso.SetCache(m.getText());cacheindex = jcomboDataCache.getSelectedIndex(); }

			//check to see if creator was changed
			if (_creator.compareTo(jOwner.getText()) != 0)
			{ vso.SetCreator(jOwner.getText(), _transfer ); _creator = jOwner.getText(); }
		
			//check to see if guest status was changed
			if ( _guest != jcheckGuest.isSelected())
			{ vso.SetGuestAccountSQL( jcheckGuest.isSelected() ); _guest = jcheckGuest.isSelected();	}

			return true;
	
		}
		catch (SQLException e)
		{
				Utils.displayExceptions(  e, new Frame() ); 
		}
		catch (Exception a) 
		{
			LogFile.println(MessageText.toString(a), 2);
		}
		// Reached after either exception type, once the error is shown or logged.
		return false;
	}

   /**
	* Method is invoked to set the correct data cache upon entering the page
	* For all available data caches from VSO, add the cache name to the combo box
	*/

	private void setComboDefault() throws SOException
	{
		jcomboDataCache.removeActionListener(this);
		String[] allCachesStr = vso.getAvailableCaches();
        ImageIcon m = new ImageIcon(MessageText.getImage(new Frame(), "IMG_CACHE"));
		for (int i = 0; i < allCachesStr.length; ++ i)
		{
			JLabel label = (new JLabel(allCachesStr[i], m, SwingConstants.CENTER));
			jcomboDataCache.addItem(label);
		}
		// The bound cache is matched against the labels just added, so the combo must be filled
		// first.
		cacheindex = vso.getOrigSelection(vso.getBoundCache(), jcomboDataCache);
		jcomboDataCache.setSelectedIndex(cacheindex);
		jcomboDataCache.addActionListener(this);
	}

} // end DatabasePropBOPage1
