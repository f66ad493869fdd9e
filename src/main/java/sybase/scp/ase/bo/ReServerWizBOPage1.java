package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ReServerVSO;

/**
* ReServerWizBOPage1 is a class that represents the first dialog page that
* will appear when adding a remote server.  This page contains information
* about the network name where the remote server resides, the name of the
* remote server to add, and any additional controls represented on this
* page.
*/

class ReServerWizBOPage1  extends ASBOPageBase
{
		// 	controls in the page layout.  These controls are mapped
		// to the actual variables in the constructor for this class.
	private JTextArea _lblWelcome = null;
	private JLabel _lblNetworkName = null;
	private JTextField _txtServerName = null;
	private JComboBox _cmbNetworkName = null;

	/**
	* The constructor for this class.
	* @param tabDlg the tab dialog that contains this page
	* @param dlgImg the image that represents this page
	*/
	public ReServerWizBOPage1( BOTabDialogBase tabDlg, Image dlgImg )
		throws Exception
	{
		// Together with the line above, this leaves 0x1000 and 0x100 cleared while the server name
		// is empty. textValueChanged sets or clears the same two bits. 0x10 is set whatever the
		// input.
		super( tabDlg, "wiz.RemoteServerWizGOPage1", dlgImg,
			MessageText.getString( "MSG_REMOTE_SERVER_WIZ_PAGE1" ) );

		// BOPageBase provides a method getField, that will retrieve
		// java bean reference to the various elements of the dialog.  Be
		// sure to cast to the proper type (manipulated in the layout)

		_lblWelcome = (JTextArea)getField( _jlayout, "lblWelcome" );
		_lblNetworkName = (JLabel)getField( _jlayout, "lblNetworkName" );
		_txtServerName = (JTextField)getField( _jlayout,
			"txtServerName" );
		_cmbNetworkName = (JComboBox)getField( _jlayout,
			"cmbNetworkName" );

			// listen for text changes and use the custom renderer
			// for the network name combo box.
	 	_txtServerName.getDocument().addDocumentListener(this);
		// Entries are JLabels rather than Strings, so a label-aware renderer is needed, and
		// getNetworkName reads the text back from the JLabel.
		_cmbNetworkName.setRenderer(new MyCellRenderer());
			// initial wizard button layout for this page
		_btnLayoutBitMask &= ~(0x1000);
		_btnLayoutBitMask &= ~(0x100);
	 	_btnLayoutBitMask |= 0x10;
			// load the network names into the combo box control
		setNetworkNameList();
		Utils.setComponentColors( new Object[]
			{
				_lblWelcome,
				_lblNetworkName,
				_txtServerName,
				_cmbNetworkName
			} );
	}

	/**
	* The getNetworkName method retrieves the selected network name from
	* the network combo box control on this page.
	* @return the selected network name on this page
	*/
	public String getNetworkName()
	{
		// Expects a selected entry. Every item is a JLabel added by setNetworkNameList.
		return ( (JLabel)_cmbNetworkName.getItemAt( _cmbNetworkName.getSelectedIndex() ) ).getText();
	}

	/**
	* The getServerName method will retrieve the server name that was typed
	* into the text field.
	* @return the server name contained in the text field.
	*/
	public String getServerName()
	{
		return _txtServerName.getText();
	}

	/**
	* The onInitDialog method is written to get the focus in the text field
	* when the page initializes.
	*/
	public void onInitDialog()
	{

		_txtServerName.requestFocus();
		_txtServerName.requestDefaultFocus();
	}

	/**
	* The onWizardFinish method will determine if onWizardNext has returned
	* true, to perform the same logic as the user pressed next.  It does
	* not include any additional capability.
	* @return true if onWizardNext can be done, false if it cannot be.
	* @see sybase.scf.bo.BOPageBase#onWizardFinish
	*/
	public boolean onWizardFinish()
	{
		// Finish runs the same validation and storage as Next, so the values reach the VSO
		// whichever button is pressed.
		if (onWizardNext() == true)
			return (true);
		return (false);
	}

	/**
	* The onWizardNext method will determine if the server name entered
	* is valid, and if so, store it and the selected network name in the VSO.
	* @return true if the server name is valid, false if it is not.
	*/
	public boolean onWizardNext()
	{
		try {
			ReServerVSO vso = (ReServerVSO)parentDialog.getVSO();
			// An invalid name returns false without a message here, which keeps the wizard on this
			// page.
			if( vso.isValidName(getServerName()) == false )
				return (false);

			// sets the reServerName and networkName that is retrieved
			// when getServerName and getNetworkName are called.
			((ReServerVSO)parentDialog.getVSO()).setReServerName(getServerName());
			((ReServerVSO)parentDialog.getVSO()).setNetworkName(getNetworkName());
		} catch( Exception e ) {
			// A failure whose message is the key MSG_DUPLICATE_NAME is shown as a localized
			// duplicate error that names the typed server. Any other exception is shown as is.
			// Both cases keep the user on this page.
			if ("MSG_DUPLICATE_NAME".equals(e.getMessage()))
			{
				Utils.displayExceptions((new MessageText(
					MessageText.getString("ERR_CREATE_DUPLICATE"),
					MessageText.getString("MSG_REMOTE_SERVER_TYPE"),
				getServerName())).toString(),getFrame());
			}
			else
				Utils.displayExceptions(e,getFrame());
			return (false);
		}
		return (true);
	}

	/**
	* The setNetworkNameList method retrieves the list of network names
	* that can be used when creating a remote server and adds them to
	* the combo box.
	*/
	public void setNetworkNameList() throws Exception
	{
	    // get the network name list by way of a routine on the
		// server VSO object.
		String[] names = ((ReServerVSO)parentDialog.getVSO()).getNetworkNameList();
		JLabel aItem;
		// Entries keep the order of the returned array. An empty array leaves the box empty.
		for (int i = 0; i< names.length; i++) {
			aItem = new JLabel(names[i], SwingConstants.LEFT );
			_cmbNetworkName.addItem(aItem);
		}
	}

	/**
	* This method allows for the buttons to appropriately be enabled
	* depending on whether text is in the text field.
	*/
	public void textValueChanged()
	{
		// allows to enable/disable the wizard buttons based on whether there
		// is any text in the server name field.
		if( _txtServerName.getText().trim().length() == 0 )
		{
			// Because of trim(), a name of only spaces counts as empty. For example, "  " clears
			// both bits just as "" does.
			_btnLayoutBitMask &= ~(0x1000);
			_btnLayoutBitMask &= ~(0x100);
		}
		else
		{
			_btnLayoutBitMask |= (0x1000);
			_btnLayoutBitMask |= (0x100);
		}
		// Sets the button layout for the current page.
		parentDialog.setWizardButtonLayout(this,_btnLayoutBitMask);
	}
}
