/*
 * Read-only property page for an SQLJ function. It fills labels with the display name, owner,
 * creation date and SQL type taken from the dialog's SQLJFuncsVSO. The name field is locked and
 * the dependencies button is disabled, so onOk has nothing to save and always accepts.
 */
package sybase.scp.ase.bo;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.SQLJFuncsVSO;

class SQLJFuncPropBOPage1 extends ASBOPageBase
{

	private JTextField	jtextConstraintName;

	private JLabel		jType;

	private JLabel		jCreator;

	private JLabel		jCreationDate;

	private JButton		jcbDependencies;

	private SQLJFuncsVSO	vso;

	public SQLJFuncPropBOPage1(BOTabDialogBase parent) throws Exception
	{
		// Unlike the wizard pages, this constructor passes no image to the base page.
		super(parent, "prop.StrPocPropGOPage1", MessageText.getString("MSG_GENERAL"));
		jtextConstraintName = (JTextField) getField(_jlayout, "jtextConstraintName");
		jCreator = (JLabel) getField(_jlayout, "jCreator");
		jCreationDate = (JLabel) getField(_jlayout, "jCreationDate");
		jType = (JLabel) getField(_jlayout, "jType");
		jcbDependencies = (JButton) getField(_jlayout, "jcbDependencies");
		// The dialog's VSO must be an SQLJFuncsVSO, or this cast throws.
		vso = (SQLJFuncsVSO) this.parentDialog.getVSO();

		jtextConstraintName.setText(vso.getDisplayName());
		jCreator.setText(vso.getOwner());
		jCreationDate.setText(vso.getCreationDate());
		jType.setText(vso.getSQLType());
		// The name field is set as text but locked, so no edit can reach the VSO.
		jtextConstraintName.setEditable(false);
		jcbDependencies.setEnabled(false);
	}

	public boolean onOk()
	{
		return true;
	}

}
