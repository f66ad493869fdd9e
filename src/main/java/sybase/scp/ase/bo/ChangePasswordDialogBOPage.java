/*
 * Dialog page holding three password fields and OK and Cancel buttons, all looked up by name in a
 * layout. OK stays disabled until both new-password fields are long enough. When clicked, OK
 * checks that those two fields match before calling the parent dialog's onOk, and Cancel calls its
 * onCancel. The getters turn the field contents into strings for the dialog.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentListener;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;

class ChangePasswordDialogBOPage extends ASBOPageBase implements ActionListener, DocumentListener{
	
    JPasswordField jpwdf_origPassword;
    JPasswordField jpwdf_loginPassword;
    JPasswordField jpwdf_confirmPassword;
    JButton okButton;
    JButton cancelButton;

    public ChangePasswordDialogBOPage(BOTabDialogBase pd, String title) throws SCException{
        super(pd, "dlg.LoginPasswordChange", title);
        okButton = (JButton) getField( _jlayout, "okButton");
        okButton.addActionListener(this);
        cancelButton = (JButton) getField( _jlayout, "cancelButton");
        cancelButton.addActionListener(this);
              
        jpwdf_origPassword = (JPasswordField) getField( _jlayout, "jpwdf_origPassword");
        // Enter in a password field fires actionPerformed, but the source is neither button, so
        // nothing happens.
        jpwdf_origPassword.addActionListener(this);
             
        jpwdf_loginPassword = (JPasswordField) getField( _jlayout, "jpwdf_loginPassword");
        jpwdf_loginPassword.addActionListener(this);
              
        jpwdf_confirmPassword = (JPasswordField) getField( _jlayout, "jpwdf_confirmPassword");
        
        jpwdf_origPassword.getDocument().addDocumentListener(this);
        jpwdf_loginPassword.getDocument().addDocumentListener(this);
        jpwdf_confirmPassword.getDocument().addDocumentListener(this);
        jpwdf_confirmPassword.addActionListener(this);    

        // Starts disabled because all fields are empty at construction.
        okButton.setEnabled(false);
    }
    
    public void actionPerformed(ActionEvent event){
            if (event.getSource() == okButton) {
                // Compares the new and confirmed passwords as strings; a mismatch shows a warning
                // and leaves the page open without calling onOk.
                if(!(new String (jpwdf_loginPassword.getPassword()).equals(new String (jpwdf_confirmPassword.getPassword())))) {
                    JOptionPane.showMessageDialog(this.getFrame(),
                            MessageText.getString("ERR_PWD_CONFIRM"),
                            MessageText.getString("MSG_SYBASE_CENTRAL_TITLE"),
                            JOptionPane.WARNING_MESSAGE );
                    return ;
                }

		 else
        parentDialog.onOk();
            } else if(event.getSource() == cancelButton)
                 parentDialog.onCancel();
                
    }
    
    /**
     * Each getter builds a new String from the field's char array, so it reflects the field's
     * current contents.
     */
    public String getconfirmPassword()
    {
        return new String (jpwdf_confirmPassword.getPassword());
    }

    public String getloginPassword()
    {
        return new String (jpwdf_loginPassword.getPassword());
    }

    public String getorigPassword()
    {
        return new String(jpwdf_origPassword.getPassword());
    }
    /**
     * The original password field is not checked here. For example, 5 and 8 characters keep OK
     * disabled, while 6 and 6 enable it even if the two values differ.
     */
    public void textValueChanged() {
       // both new password fields need at least 6 characters
       if(new String(jpwdf_loginPassword.getPassword()).length() < 6 ||
            new String(jpwdf_confirmPassword.getPassword()).length() < 6) {
            okButton.setEnabled(false); 
       } else {
           okButton.setEnabled(true); 
       }
    }
    
}
