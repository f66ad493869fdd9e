package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/**
 * Second page of the SQLJ function wizard, holding the function options as radio buttons and check
 * boxes.
 */
class SQLJFuncWizBOPage2 extends ASBOPageBase
{

	JRadioButton		_jradiobDeterministic;

	JRadioButton		_jradiobNonDeterministic;

	JRadioButton		_jradiobReturnNull;

	JRadioButton		_jradiobCalledNull;

	JTextField			_jtextfDynResultSet;

	JCheckBox			_jcheckbModifiesSQLData;

	JCheckBox			_jcheckbExportable;

	public SQLJFuncWizBOPage2(BOTabDialogBase parent, Image GOImage) throws Exception
	{
		super(parent, "wiz.SQLJFuncWizGOPage2", GOImage, MessageText
				.getString("CONTEXT_MENU_SET_OP_TEXT"));
		_jradiobDeterministic = (JRadioButton) getField(_jlayout, "jradiobDeterministic");
		_jradiobNonDeterministic = (JRadioButton) getField(_jlayout, "jradiobNonDeterministic");
		_jradiobReturnNull = (JRadioButton) getField(_jlayout, "jradiobReturnNull");
		_jradiobCalledNull = (JRadioButton) getField(_jlayout, "jradiobCalledNull");
		_jcheckbModifiesSQLData = (JCheckBox) getField(_jlayout, "jcheckbModifiesSQLData");
		_jcheckbExportable = (JCheckBox) getField(_jlayout, "jcheckbExportable");
		// The mask is fixed at construction. No listener on this page changes it.
		_btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask |= 0x100;
	}

	/**
	 * determine if the function return null values if passed null values.
	 * @return true/false.
	 */
	public boolean isCalledNull()
	{
		// Like the other getters, this reads the control's state at call time, so the result
		// reflects whatever is selected when it is asked.
		return _jradiobCalledNull.isSelected();
	}

	/**
	 * determines if the function is deterministic
	 * @return true if deterministic, false other wise.
	 */
	public boolean isDeterministic()
	{
		return _jradiobDeterministic.isSelected();
	}

	/**
	 * determines if this function is exportable.
	 * @return true/false.
	 */
	public boolean isExportable()
	{
		return _jcheckbExportable.isSelected();
	}

	/**
	 * determines if the function modifies sql data
	 * @return true if it modifies sql data, false other wise.
	 */
	public boolean isModifiesSQLData()
	{
		return _jcheckbModifiesSQLData.isSelected();
	}

	/**
	 * determines if the function is non-deterministic
	 * @return true if non-deterministic, false other wise.
	 */
	public boolean isNonDeterministic()
	{
		return _jradiobNonDeterministic.isSelected();
	}

	/**
	 * determines if a function returns null.
	 * @return true if a null is returned, false other wise.
	 */
	public boolean isReturnNull()
	{
		return _jradiobReturnNull.isSelected();
	}

	/**
	 * Always accepts the page. The options are not checked against each other here, so any
	 * combination passes.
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
