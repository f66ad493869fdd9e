package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBXAItemVSO;

/**
 * First wizard page, which collects the connection cache name and its description.
 */
class AddXAWizBOPage1 extends ASBOPageBase implements ActionListener
{
	private JTextArea _txtDescription;
	private JScrollPane _scrPane;
	private JTextField textf_ListenerName;
	
	public AddXAWizBOPage1(	BOTabDialogBase paramBOTabDialogBase,
									Image paramImage
								)
									throws Exception
	{
		super(	
				paramBOTabDialogBase,
				"wiz.EJBXAReosurceGOPage1", 
				paramImage,
				MessageText.getString("MSG_EJB_XA_WIZ_PAGE1")
			 );
		
		_txtDescription = new JTextArea();
		_scrPane = (JScrollPane) getField(super._jlayout, "jscrollp_Description");
		_scrPane.getViewport().setView(_txtDescription);
		// The page listens to edits of the description area it creates itself, since that area is
		// not part of the layout.
		_txtDescription.getDocument().addDocumentListener(this);
		_txtDescription.setLineWrap(true);
		_txtDescription.setWrapStyleWord(true);
		textf_ListenerName = (JTextField) getField(super._jlayout, "jtextf_ListenerName");
		
	}
	/*
	 * This method should be overriden to initialize dialog controls 
	 */
	public void onInitDialog()
	{
		(textf_ListenerName).requestFocus();
		(textf_ListenerName).requestDefaultFocus();
	}
	/*
	 * Finishing stores the connection cache name and description entered by the user.
	 */ 
	public boolean onWizardFinish()
	{
		// Both values are trimmed, so leading and trailing blanks are never stored.
		EJBXAItemVSO vso = (EJBXAItemVSO)  parentDialog.getVSO();
		
		vso.setNewConnCacheName(textf_ListenerName.getText().trim());
				
		vso.setNewDescription(_txtDescription.getText().trim());
			
		return true ;
	}
	/*
	 * Shall be overrided to listen for the actionevents.
	 */
	public void actionPerformed(ActionEvent paramActionEvent)
	{
	}

	public void textValueChanged()
	{
		// the Finish button is enabled only once a name has been entered
		if(textf_ListenerName.getText().trim().length()==0)
			_btnLayoutBitMask &= ~(0x1000);
		else
			_btnLayoutBitMask |= 0x1000;
					
		// The mask is pushed after every edit so the dialog's buttons follow the name field. A
		// name of only blanks counts as empty.
		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
	}
}
