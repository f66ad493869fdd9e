/*
 * First page of the rule-creation wizard, collecting a rule name and a creator. The constructor
 * reads the dialog's shared RuleVSO and runs two queries through its connection: one fills the
 * creator field with the default user, the other builds the owner list for the Change button. That
 * button shows the owner list in a SelectionDialog and copies the chosen name into the read-only
 * creator field. Typing in the name field toggles a layout bit on the parent dialog, and
 * onWizardNext validates the name before storing name and creator on the shared RuleVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.RuleVSO;
import sybase.scp.ase.so.Utility;

class RuleWizBOPage1 extends ASBOPageBase
{

	private JTextField	_name;

	private JTextField	_creator;

	private JButton		_changeButton;

	RuleVSO				vso;

	Vector				dialogVector;

	public RuleWizBOPage1(BOTabDialogBase parent, Image GOImage) throws Exception
	{
		super(parent, "wiz.RuleWizGOPage1", GOImage, MessageText
				.getString("MSG_RULE_WIZ_PAGE1"));
		_name = (JTextField) getField(_jlayout, "_name");
		_creator = (JTextField) getField(_jlayout, "_creator");
		_changeButton = (JButton) getField(_jlayout, "_changeButton");
		// Must be assigned before GetOwnerData and setUser below, since both take their connection
		// from this VSO.
		vso = (RuleVSO) this.parentDialog.getVSO();
		// Bit 0x1000 starts cleared and is set again only by textValueChanged once the name field
		// holds text.
		_btnLayoutBitMask &= ~0x1000;
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10;

		// Runs once at construction, so the owner list does not change while the wizard is open.
		dialogVector = GetOwnerData();
		vso.useDB();
		setUser();
		_creator.setEditable(false);
		_name.getDocument().addDocumentListener(this);
		_changeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				String selCreatorTitle = new String(MessageText.getString("MSG_SELECT_CREATOR"));
				Vector header = new Vector();
				header.addElement(MessageText.getString("DISP_NAME_TEXT"));
				SelectionDialog ownerList = new SelectionDialog(getFrame());
				ownerList.init(selCreatorTitle, header, dialogVector);
				((Dialog) ownerList.getGO()).dispose();
				// Any close state other than 1 leaves the creator field unchanged.
				if (ownerList.getCloseState() != 1)
				{
					return;
				}
				int row = ownerList.getSelectedRow();
				// The row index points into the rows built by GetOwnerData, each a one-element
				// Vector holding a JLabel.
				Vector currRow = (Vector)dialogVector.elementAt(row);
				JLabel jOwner = (JLabel)currRow.elementAt(0);
				String newRule = jOwner.getText();
				_creator.setText(newRule);

			}

		});
		Utils.setComponentColors(new Object[] { _creator, _changeButton, _name });
	}

	public Vector GetOwnerData()
	{
		Vector data = new Vector();
		ASConnection curASS = (ASConnection) vso.getConnection();
		SQLResourceBundle myBundle = SQLResourceBundle.getSQLBundle("");
		// The database name is reached through the chain RuleWizard, then its parent RulesCtrBO,
		// then that container's parent, whose VSO must be a DatabaseVSO.
		String dbName = ((DatabaseVSO) ((sctBaseItem) ((RulesCtrBO) ((RuleWizard) parentDialog)
				.getParentCtr()).getParentContainer()).getVSO()).getName();
		String queryString = (String) myBundle.getObject("OWNER_LIST_QUERY");
		// The query template takes the database name in two places, so it is passed twice.
		String[] args = new String[] { dbName, dbName };
		String query = this.vso.parseQuery(queryString, args);
		Vector tempData = Utility.OpenQuery(query, curASS);
		// Only the first column of each result row is used. An empty result gives an empty list,
		// and the selection dialog then has no rows.
		for (int i = 0; i < tempData.size(); i++)
		{
			String[] strOwner = (String[]) tempData.elementAt(i);
			Vector vItem = new Vector();
			ImageIcon curGroupIcon = new ImageIcon(MessageText.getImage(new Frame(),
					"IMG_ENGINEGROUP"));
			vItem.addElement(new JLabel(strOwner[0], curGroupIcon, JLabel.LEFT));
			data.addElement(vItem);
		}
		return data;
	}

	String getCreator()
	{
		return _creator.getText();
	}

	String getName()
	{
		return _name.getText();
	}

	public void onInitDialog()
	{
		_name.requestFocus();
		_name.requestDefaultFocus();
	}

	public boolean onWizardFinish()
	{
		// Finishing from this page validates and stores exactly as Next does.
		if (onWizardNext())
			return true;
		else
			return false;
	}

	public boolean onWizardNext()
	{
		try
		{
			if (!((RuleVSO) this.parentDialog.getVSO()).isValidName(getName()))
			{
				// An invalid name keeps the wizard on this page and shows no message here.
				return false;
			}
			else
			{
				((RuleVSO) this.parentDialog.getVSO()).setNameWiz(getName());
				((RuleVSO) this.parentDialog.getVSO()).setCreatorWiz(getCreator());
				return true;
			}

		}
		catch (Exception ee)
		{
			// Only an exception whose message equals MSG_DUPLICATE_NAME gets the duplicate-name
			// text formatted with the typed name. Every other exception is shown as it is.
			if ("MSG_DUPLICATE_NAME".equals(ee.getMessage()))
			{
				Utils.displayExceptions(new MessageText(MessageText
						.getString("ERR_CREATE_DUPLICATE"), MessageText
						.getString("MSG_CHECK_CONSTRAINT_NAME"), getName()).toString(),
						getFrame());

			}
			else
			{
				Utils.displayExceptions(ee, getFrame());
			}

			return false;

		}
	}

	/**
	 * set the default user
	 */
	public void setUser()
	{
		// Expects at least one row, and takes the first column of the first row as the default
		// creator.
		ASConnection curASS = (ASConnection) vso.getConnection();
		SQLResourceBundle myBundle = SQLResourceBundle.getSQLBundle("");
		String sqlString = ((String) myBundle.getObject("OWNER_ID_QUERY"));
		Vector result = Utility.OpenQuery(sqlString, curASS);
		String[] userName = (String[]) result.elementAt(0);
		_creator.setText(userName[0]);
	}

	public void textValueChanged()
	{
		// Any non-empty name sets bit 0x1000. Deleting the last character clears it, and the new
		// mask is pushed to the parent each time.
		if (_name.getText().length() != 0)
			_btnLayoutBitMask |= 0x1000;
		else
			_btnLayoutBitMask &= ~0x1000;
		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);

	}

}
