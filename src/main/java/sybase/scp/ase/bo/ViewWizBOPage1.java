/*
 * Gathers the new view's name and owner as the first wizard page. Construction reads the widgets
 * from the layout and builds the owner list for the database above the views folder. It then runs
 * that database's use command on the view object's connection and fills the read-only owner field
 * with the current user. The change button lets the user pick another owner from the list. Typing
 * toggles the wizard buttons, and moving on validates the name and copies name and owner into the
 * shared view object that the summary page reads.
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
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.Utility;
import sybase.scp.ase.so.ViewVSO;

class ViewWizBOPage1 extends ASBOPageBase
{
	JTextField viewName, viewOwner;
	JLabel viewNameLabel;
	JButton changeButton;

	Vector dialogVector;
	/**
	 * Field initializers run after the superclass constructor returns, so the dialog's view object
	 * must already be set when this page is built.
	 */
	ViewVSO vso = (ViewVSO)parentDialog.getVSO();

	public ViewWizBOPage1(BOTabDialogBase parentDialog, Image wizIcon) throws Exception
	{
		super(parentDialog, "wiz.ViewWizGOPage1", wizIcon, MessageText.getString("MSG_VIEW_WIZ_PAGE1"));

		viewName      = (JTextField)getField(_jlayout, "viewName");
		viewOwner     = (JTextField)getField(_jlayout, "viewOwner");
		viewNameLabel = (JLabel)getField(_jlayout, "viewNameLabel");
		changeButton  = (JButton)getField(_jlayout, "changeButton");

		MessageText.setJComponent("VIEW_NAME_PEER", viewNameLabel, viewName);
		MessageText.setJComponent("CHANGE_BUTTON_PEER", changeButton);
		viewOwner.setEditable(false);
		viewName.getDocument().addDocumentListener(this);
		_btnLayoutBitMask |= 0x10;
		// Owner rows are built once here and reused each time the change button is pressed.
		dialogVector = GetOwnerData();
		UseDatabase();
		setUser();
		changeButton.addActionListener(new ActionListener()
		{	
			public void actionPerformed(ActionEvent e)
			{	
				String title = new String(MessageText.getString("MSG_SELECT_CREATOR"));
				Vector headVector = new Vector();
				headVector.addElement(MessageText.getString("DISP_NAME_TEXT"));
					
				SelectionDialog sd = new SelectionDialog(getFrame());
				sd.init(title, headVector, dialogVector);
				((Dialog)sd.getGO()).dispose();
				// Only a close state of 1 takes the choice. The selected row index maps straight
				// into dialogVector, whose row holds one label carrying the owner name.
				if(sd.getCloseState() == 1)
				{
					int  index = sd.getSelectedRow();
					String name = ((JLabel)(((Vector)(dialogVector.elementAt(index))).elementAt(0))).getText();
					viewOwner.setText(name);
				}
			  }
		});
	}

	/**
	 * Each returned row is a one-element Vector holding a labelled icon, matching the single name
	 * column passed as the selection dialog's heading.
	 */
	public Vector GetOwnerData()
	{
		Vector dialogVector = new Vector();
		ASConnection connection = (ASConnection)vso.getConnection();
		sctBaseItem regItem     = (sctBaseItem)((ViewsCtrBO)((ViewWizard)parentDialog).getParentCtr()).getParentContainer();
		String name             = ((DatabaseVSO)regItem.getVSO()).getName();
	
		String queryString = (String)SQLResourceBundle.getSQLBundle("").getObject("OWNER_LIST_QUERY");
		// The database name fills both placeholders of the owner query.
		String[] var = { name, name};
		queryString = vso.parseQuery(queryString, var);
		Vector ownerVector = Utility.OpenQuery(queryString, connection);
		for(int i = 0; i < ownerVector.size(); i++)
		{
			String[] ownerName = (String[])ownerVector.elementAt(i);
			Vector rowVector = new Vector();
			Frame frame      = new Frame();
			Image image      = MessageText.getImage(frame,"IMG_ENGINEGROUP");
			ImageIcon icon   = new ImageIcon(image); 
			rowVector.addElement(new JLabel(ownerName[0], icon, SwingConstants.LEFT));
			dialogVector.addElement(rowVector);
		}
		return dialogVector;
	}

	public void UseDatabase() throws Exception
	{
		ASConnection connection = (ASConnection)vso.getConnection();
		// Same lookup as GetOwnerData: the database is the container above the views folder that
		// owns this wizard.
		sctBaseItem regItem     = (sctBaseItem)((ViewsCtrBO)((ViewWizard)parentDialog).getParentCtr()).getParentContainer();
		String name             = ((DatabaseVSO)regItem.getVSO()).getName();
		
		//change the database
		String queryString = (String)SQLResourceBundle.getSQLBundle("").getObject("SQL_USE_DB");
		String[] var = { name };
		queryString = vso.parseQuery(queryString, var);
		connection.executeCommand(queryString);  
	}

	public String getViewName()
	{
		return viewName.getText();
	}

	public void onInitDialog()
	{
		viewName.requestFocus(); // for use on wizard page one only
		viewName.requestDefaultFocus(); // for use on wizard page one only
	}

	public boolean onWizardNext()
	{
		// An invalid name keeps the wizard on this page before any value reaches the view object.
		if (vso.isValidName(viewName.getText()) == false)
			return false;

		try
		{
			vso.setVName(viewName.getText());
			vso.setVOwner(viewOwner.getText());
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, getFrame());
			return false;
		}

		return true;
	}

	public void setUser()
	{
		ASConnection connection = (ASConnection)vso.getConnection();
		String queryString = (String)SQLResourceBundle.getSQLBundle("").getObject("OWNER_ID_QUERY");
		Vector ownerVector = Utility.OpenQuery(queryString, connection);
		// Only the first column of the first row is used. An empty result makes elementAt(0)
		// throw, and the exception escapes the constructor.
		String[] ownerName = (String[])ownerVector.elementAt(0);
		viewOwner.setText(ownerName[0]);
	}

	public void textValueChanged()
	{
		// Example: typing "v" sets bit 0x1000 and clearing the field removes it. The whole mask is
		// then pushed to the dialog.
		if (getViewName().length() != 0)
			_btnLayoutBitMask |= 0x1000;
		else
			_btnLayoutBitMask &= ~0x1000;

		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
	}
}
