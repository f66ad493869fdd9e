package sybase.scp.ase.bo;

import java.awt.Image;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.SQLJFuncsVSO;

/**
 * First page of the SQLJ function wizard, holding the name, external name and return type.
 */
class SQLJFuncWizBOPage1 extends ASBOPageBase
{

	/**
	 *SQLJ Function Name
	 */
	JTextField			_jtextfName;

	/**
	 * external name of the SQLJ function.
	 */
	JTextField			_jtextfExternalName;

	/**
	 * return value 
	 */
	JComboBox			_jcomboReturnValue;

	/**
	 * change button;
	 */
	JButton				_changeButton;

	SQLJFuncsVSO		vso;

	public SQLJFuncWizBOPage1(BOTabDialogBase parent, Image GOImage) throws Exception
	{
		super(parent, "wiz.SQLJFuncWizGOPage1", GOImage, MessageText
				.getString("MSG_ADD_SQLJ_FUNCTION_PAGE1"));
		_jtextfName = (JTextField) getField(_jlayout, "jtextfName");
		_jtextfExternalName = (JTextField) getField(_jlayout, "jtextfExternalName");
		_jcomboReturnValue = (JComboBox) getField(_jlayout, "jcomboReturnValue");
		vso = (SQLJFuncsVSO) this.parentDialog.getVSO();

		// The return type combo is filled once during construction. A failing query aborts
		// building the page.
		_jtextfName.requestFocus();
		fillDataType();
		// Both bits are set from the start. No listener changes them, so an empty name does not
		// disable them.
		_btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask |= 0x1000;

	}

	/**
	 * Fill the data type combo box
	 *
	 */
	public void fillDataType() throws Exception
	{
		ASConnection curASConn = (ASConnection) vso.getConnection();
		// Lists the domain types of the function's database. An empty list leaves the combo empty.
		Vector domainType = curASConn.getDomainDatatypes().getAllDomainTypes(getDatabaseName());
		for (int i = 0; i < domainType.size(); i++)
			_jcomboReturnValue.addItem((String) domainType.elementAt(i));
	}

	/**
	 * get the name of the database the function belongs to.
	 * @return database name.
	 */
	public String getDatabaseName()
	{
		// Requires the dialog to be a SQLJFuncWizard whose parent container is a SQLJFuncsCtrBO
		// whose own parent holds a DatabaseVSO. Anything else fails with a ClassCastException.
		return ((DatabaseVSO) ((sctBaseItem) ((SQLJFuncsCtrBO) ((SQLJFuncWizard) parentDialog)
				.getParentCtr()).getParentContainer()).getVSO()).getName();
	}

	/**
	 * gets the sqlj function name.
	 * @return the associate function name.
	 */
	public String getFunctionName()
	{
		return _jtextfName.getText();
	}

	public String getFunctionExternalName()
	{
		return _jtextfExternalName.getText();
	}

	/**
	 * gets the return values of the function
	 * @return associate return values.
	 */
	public String getReturnValue()
	{
		// Returns null when the combo holds nothing.
		return (String) _jcomboReturnValue.getSelectedItem();
	}

	/**
	 * Always moves on without validating. The entered values stay in the fields and are read
	 * through the getters.
	 */
	public boolean onWizardNext()
	{
		try
		{
			return true;
		}
		catch (Exception ee)
		{
			Utils.displayExceptions(ee, getFrame());
			return false;
		}
	}

}
