/*
 * Builds a dialog page where a local login is picked from a combo box and a remote login and
 * password are typed in. The constructor finds each widget by name in the page layout and fills
 * the combo from the vector's JLabel items. It starts with OK disabled, and textValueChanged
 * enables OK only when both password fields match and the remote login is not empty. OK and Cancel
 * hand control to the parent dialog's onOk and onCancel, which read the entries through the
 * getters.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;

class CISMappingsDialogBOPage extends ASBOPageBase implements ActionListener {

	private JComboBox jcombolocallogin; 
	private JPasswordField jpwdfremotepassword;
	private JPasswordField jpwdfconfirm;
	private JButton jcbokButon;
	private JButton jcbcancelButton; 
	private JTextField jtextfremotelogin;
	private java.util.Vector dialogVector;
	
	public CISMappingsDialogBOPage(BOTabDialogBase parent, String title,java.util.Vector dialogVector) throws Exception
	{
	
		super(parent, "dlg.AddCISMapping", title);	
		
		this.dialogVector = dialogVector;
		jcombolocallogin = (JComboBox)getField(this._jlayout, "jcombolocallogin");
		jcbokButon = (JButton)getField(this._jlayout, "jcbokButon");
		jcbcancelButton= (JButton)getField(this._jlayout, "jcbcancelButton");
		jtextfremotelogin= (JTextField)getField(this._jlayout, "jtextfremotelogin");
		jpwdfremotepassword =(JPasswordField)getField(this._jlayout, "jpwdfremotepassword");
		jpwdfconfirm=(JPasswordField)getField(this._jlayout, "jpwdfconfirm");
		
		jcombolocallogin.setRenderer(new MyCellRenderer());
		
		
		// Each vector element must be a JLabel, or the cast throws ClassCastException and
		// construction fails.
		for(int t=0; t < dialogVector.size(); t++)
			jcombolocallogin.addItem((JLabel)dialogVector.elementAt(t));
	
		jcbokButon.setEnabled(false);
		jcbokButon.addActionListener(this);
		jcbcancelButton.addActionListener(this);
		jpwdfremotepassword.getDocument().addDocumentListener(this);
		jpwdfconfirm.getDocument().addDocumentListener(this);
		jtextfremotelogin.getDocument().addDocumentListener(this);

		
	}
	
	public void actionPerformed(ActionEvent ae) {
		try
		{
			if(ae.getSource()==jcbokButon)
			{
				parentDialog.onOk();
			}else if(ae.getSource()==jcbcancelButton)
			{
				parentDialog.onCancel();
			}
		}catch(Exception e){
			Utils.displayExceptions(e,this.getFrame());
		}
	}

	/**
	 * The index follows dialogVector's order and is -1 when nothing is selected.
	 */
	public int getLocalLogin() {
		return jcombolocallogin.getSelectedIndex();
	}
	
	/**
	 * Only the confirmation field is read; it equals the first field whenever OK is enabled.
	 */
	public String getPassword() {
		return new String(jpwdfconfirm.getPassword());
	}
	
	public String getRemoteLogin() {
		return jtextfremotelogin.getText();
	}
	
	public void onInitDialog() {
	
		jtextfremotelogin.requestFocus();
		jtextfremotelogin.requestDefaultFocus();
	
	}
	public void textValueChanged() {
		// compareTo returns 0 for equal text, so two empty passwords also match, and then only an
		// empty remote login keeps OK disabled.
		if((new String(jpwdfremotepassword.getPassword()).compareTo(new String(jpwdfconfirm.getPassword()))==0) && (jtextfremotelogin.getText().length()>0)) 
		{
			jcbokButon.setEnabled(true);
		} else {
			jcbokButon.setEnabled(false);
		}
	}
}
