/*
 * Lets the wizard user pick a maintenance user for the connection being built, listing logins
 * taken from the shared ConnectionVSO. Each time the page is shown, onSetActive clears mask bit
 * 0x1000 and refills the combo box from the primary database's logins or the replicate server's
 * remote logins, with a default-user entry first. Selection changes reach actionPerformed, which
 * sets that bit only while a non-empty user is chosen. onWizardNext stores the choice in the VSO
 * and asks the wizard to rebuild its summary text.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.util.RLDebug;
import sybase.scp.ase.util.RLMetaData;

class ConnectionWizBOPage3 extends ASBOPageBase implements ActionListener
{
	/**
	 * Items are JLabels rather than strings, so getUser reads the text of the selected label.
	 */
	private JComboBox _jcUsers;
	private ConnectionVSO _vso;

	// Constructor
	public ConnectionWizBOPage3(BOTabDialogBase parentDialog, Image iconImage) throws Exception
	{
		super(parentDialog, "wiz.ConnWizGOPage3", iconImage, MessageText.getString("MSG_ADD_CONN_WIZ_USER"));

		// The VSO comes from the parent dialog and is shared with the other wizard pages; this
		// page reads its type, database and server and writes its maintenance user.
		_vso = (ConnectionVSO) this.parentDialog.getVSO();

		// Get references to controls for easier access
		_jcUsers	= (JComboBox) getField(_jlayout, "jcomboUser");
		_jcUsers.setRenderer(new MyCellRenderer());
	}

	public void actionPerformed(ActionEvent e)
	{
		// Allow the user to go on only when a user is selected
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask &= ~1;

		// getUser returns null when nothing is selected, for example while the list is being
		// cleared and refilled.
		if (getUser() == null || getUser().length() <= 0)
			_btnLayoutBitMask &= ~0x1000;
		else
			_btnLayoutBitMask |= 0x1000;

		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
	}

	private String getUser()
	{
		String user = null;
		JLabel label = (JLabel) _jcUsers.getSelectedItem();
		if (label != null)
			user = label.getText();

		return user;
	}

	public void onInitDialog()
	{
		_jcUsers.addActionListener(this);
	}

	public boolean onSetActive()
	{
		_jcUsers.requestFocus();

		_btnLayoutBitMask &= ~0x1000;
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask &= ~1;
		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);

		try
		{
			ASConnection connection = (ASConnection) _vso.getConnection();
			Vector users = null;

			// Primary connections list the logins of the VSO's database; replicate connections
			// list the remote logins of its server.
			if (_vso.isPrimary())
			{
				users = RLMetaData.getLogins(connection, _vso.getDatabase());
				users.insertElementAt(new String(MessageText.getString("REP_CONN_DEFAULT_USER")), 0);

				setUsers(users);
			}
			else if (_vso.isReplicate())
			{
				users = RLMetaData.getRemoteLogins(connection, _vso.getServer());
				users.insertElementAt(new String(MessageText.getString("REP_CONN_DEFAULT_USER")), 0);

				setUsers(users);
			}
			else
				RLDebug.assert__2(false, "Invalid Connection Type");
		}
		catch(SQLException e)
		{
			// The error is shown to the user, but the page still returns true and the combo box
			// keeps whatever it held before.
			RLUtils.displayExceptions(e, parentDialog.getFrame());
		}
		return true;
	}

	public boolean onWizardNext()
	{
		String user = getUser();
		RLDebug.assert__2(user != null && user.length() > 0, "Maintenance user is null or blank");
		_vso.setMaintUser(user);

		((ConnectionWizard) parentDialog).setSummaryPageInfo();

		return true;
	}

	/**
	 * Called on every activation, so the list is rebuilt from fresh metadata each time the page is
	 * shown.
	 */
	private void setUsers(Vector users)
	{
		if (_jcUsers.getItemCount() > 0)
			_jcUsers.removeAllItems();

		String maintUser = _vso.getMaintUser();
		// Mapping null to empty text lets the equals test below run without a null check.
		if (maintUser == null)
			maintUser = "";
		JLabel mainUserLabel = null;

		ImageIcon imageIcon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_LOGIN"));
		for (int i = 0; i < users.size(); i++)
		{
			JLabel dbLabel = new JLabel((String) users.elementAt(i), imageIcon, SwingConstants.CENTER);
			_jcUsers.addItem(dbLabel);

			// Example: with entries [default, sa, repuser] and a stored maintenance user
			// "repuser", the third label is kept as the match, so returning to this page preserves
			// the earlier choice.
			if (users.elementAt(i).equals(maintUser))
				mainUserLabel = dbLabel;
		}

		// With no match, the first entry is selected, which is the default-user entry added in
		// onSetActive.
		if (mainUserLabel != null)
			_jcUsers.setSelectedItem(mainUserLabel);
		else if (users.size() > 0)
			_jcUsers.setSelectedIndex(0);
	}
}
