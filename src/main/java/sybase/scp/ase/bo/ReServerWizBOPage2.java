package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ReServerVSO;

/**
* ReServerWizBOPage2 is a class that represents the second dialog page
* that will appear when adding a remote server.  This page lets the user
* choose the server class.
*/

class ReServerWizBOPage2 extends ASBOPageBase
{
		// 	controls in the page layout.  These controls are mapped
		// to the actual variables in the constructor for this class.
	private JLabel _jlabel1 = null;
	private JTextArea _lblWelcome = null;
	private JComboBox _cmbServerClass = null;

	/**
	* The constructor for this class.
	* @param tabDlg the tab dialog that contains this page
	* @param dlgImg the image that represents this page
	*/
	public ReServerWizBOPage2( BOTabDialogBase tabDlg, Image dlgImg )
		throws Exception
	{
		super( tabDlg, "wiz.RemoteServerWizGOPage2", dlgImg,
		MessageText.getString( "MSG_REMOTE_SERVER_WIZ_PAGE2" ) );

		// BOPageBase provides a method getField, that will retrieve
		// java bean reference to the various elements of the dialog.  Be
		// sure to cast to the proper type (manipulated in the layout)
		_lblWelcome = (JTextArea)getField(_jlayout,"lblWelcome");
		_cmbServerClass = (JComboBox)getField(_jlayout,"cmbServerClass");
		// Entries are JLabels with an icon, so the label-aware renderer is needed, and
		// getClassName reads the JLabel text.
		_cmbServerClass.setRenderer(new MyCellRenderer());

			// load the class names into the combo box control
		setClassNameList();
		// Unlike page 1, 0x1000 is set from the start rather than after input, because
		// setClassNameList has already preselected a class.
		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x1000;
		_btnLayoutBitMask |= 0x10;

		Utils.setComponentColors( new Object[]
			{
				_lblWelcome,
				_cmbServerClass
			} );
	}

	/**
	* The getClassName routine will return the classname that was selected.
	* @return the selected classname
	*/
	public String getClassName()
	{
		// Expects a selected entry. setClassNameList selects one when the list is loaded.
		String className = ((JLabel)_cmbServerClass.getItemAt(_cmbServerClass.getSelectedIndex())).getText();
		return (className);
	}

	/**
	* The onInitDialog method is written to get the focus in the server
	* class combo box when the page initializes.
	*/
	public void onInitDialog()
	{

		_cmbServerClass.requestFocus();
		_cmbServerClass.requestDefaultFocus();
	}

	/**
	* The onWizardFinish method will determine if onWizardNext has returned
	* true, to perform the same logic as the user pressed next.  It does
	* not include any additional capability.
	* @return true if onWizardNext can be done, false if it cannot be.
	* @see sybase.scf.bo.BOPageBase#onWizardFinish()
	*/
	public boolean onWizardFinish()
	{
		// Finish runs the Next logic, so the class name is stored and the summary text rebuilt.
		if (onWizardNext() == true)
			return (true);
		return (false);
	}

	/**
	* The onWizardNext method stores the selected class name in the VSO
	* and, if that succeeds, sets the information in the summary page.
	* @return true if the class name was stored, false if it was not.
	*/
	public boolean onWizardNext()
	{
		// The summary is rebuilt only after the class name is stored. On failure the error is
		// shown, the summary is left as it was, and the page stays.
		try
		{
			// ReServerVSO contains the routine setClassName.  In this case
			// set classname as represented by the control by the user.
			((ReServerVSO)parentDialog.getVSO()).setClassName(getClassName());
		}
		catch( Exception e )
		{
			Utils.displayExceptions(e,getFrame());
			return (false);
		}

		((ReServerWizard)parentDialog).setSummaryPageInfo();
		return (true);
	}

	/**
	* The setClassNameList method retrieves the list of server class names
	* that can be used when creating a remote server.  The selected index
	* of the combo box will be set to the default server class.
	*/
	public void setClassNameList() throws Exception
	{
		int i = 0;
		JLabel aItem;
		int defaultPos = 0;
		// Every class entry shares this single icon.
		Image img = MessageText.getImage(new Frame(),"IMG_ADAPTIVE_PROVIDER");
		ImageIcon imgIcon = new ImageIcon(img);

		// get the classname list by way of a routine on ReServerVSO object.
		String[] names = ((ReServerVSO)parentDialog.getVSO()).getClassNameList();
		for (i = 0; i< names.length; i++) {
			aItem = new JLabel(names[i], imgIcon, SwingConstants.CENTER );
			_cmbServerClass.addItem(aItem);
			// If several names equal DEFAULT_SERVER_CLASS, the last one wins. If none does, index
			// 0 is selected.
			if (names[i].equals(ReServerVSO.DEFAULT_SERVER_CLASS))
			defaultPos = i;
		}
		// set the selected index to the default server class name.
		_cmbServerClass.setSelectedIndex(defaultPos);
	}
}
