/*
 * Page of the specific-mapping dialog: a combo box of local logins, a remote login field, a
 * trusted checkbox and its own OK and Cancel buttons. The OK button starts disabled, and
 * textValueChanged enables it only while the remote login field holds text. The buttons forward to
 * the owning dialog, which reads the inputs back through the getters.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;

class SpecificMappingsDialogBOPage extends ASBOPageBase implements ActionListener {
	private JComboBox jcombolocallogin;
	private JCheckBox jcheckbthrusted;
	private JButton jcbokButon, jcbcancelButton;
	private Vector dialogVector;
	private JTextField jtextfremotelogin;

	public SpecificMappingsDialogBOPage(BOTabDialogBase parent, String title, Vector dialogVector) throws Exception {
		super(parent, "dlg.AddSpecificMapping", title);
		this.dialogVector = dialogVector;
		jcombolocallogin = (JComboBox) getField(super._jlayout, "jcombolocallogin");
		jcheckbthrusted = (JCheckBox) getField(super._jlayout, "jcheckbthrusted");
		jcbokButon = (JButton) getField(super._jlayout, "jcbokButon");
		jcbcancelButton = (JButton) getField(super._jlayout, "jcbcancelButton");
		jtextfremotelogin = (JTextField) getField(super._jlayout, "jtextfremotelogin");
		jcombolocallogin.setRenderer(new MyCellRenderer());

		// Every element of dialogVector must be a JLabel, or the cast throws and construction
		// fails.
		for (int i = 0; i < dialogVector.size(); i++) {
			jcombolocallogin.addItem((JLabel) dialogVector.elementAt(i));
		}

		jcbokButon.addActionListener(this);
		jcbcancelButton.addActionListener(this);
		jtextfremotelogin.getDocument().addDocumentListener(this);

		jcbokButon.setEnabled(false);

	}

	public void actionPerformed(ActionEvent evt) {
		try {
			if (evt.getSource() == jcbokButon) {
				parentDialog.onOk();
			} else if (evt.getSource() == jcbcancelButton) {
				parentDialog.onCancel();
			}
		} catch (Exception ex) {
			Utils.displayExceptions(ex, ((ASBOPageBase) this).getFrame());
		}
	}

	public int getLocalLogin() {
		// Index into the order of dialogVector; -1 when nothing is selected.
		return jcombolocallogin.getSelectedIndex();
	}

	public String getRemoteLogin() {
		return jtextfremotelogin.getText();
	}

	public boolean getTrustedPassword() {
		return jcheckbthrusted.isSelected();
	}

	/**
	 * Puts focus on the remote login field, the input that gates the OK button.
	 */
	public void onInitDialog() {
		jtextfremotelogin.requestFocus();
		jtextfremotelogin.requestDefaultFocus();
	}

	public void textValueChanged() {
		// Example: an empty field disables OK; a single space counts as text and enables it.
		if (jtextfremotelogin.getText().length() == 0) {
			jcbokButon.setEnabled(false);
		} else {
			jcbokButon.setEnabled(true);
		}
	}
}
