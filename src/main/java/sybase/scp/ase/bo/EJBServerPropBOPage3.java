/*
 * Shows the server's transaction model as one of three radio buttons and writes a newly chosen
 * model back when onOk runs. The constructor binds the buttons, disables the Microsoft DTC one and
 * calls InitDialog, which reads the model once into transactionModel; onOk compares each selected
 * button against that saved value.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JServer;

import java.awt.Frame;

import javax.swing.JRadioButton;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBServerVSO;

/** 
* Transaction panel for jag server 
*/
class EJBServerPropBOPage3 extends ASBOPageBase {

	private JRadioButton 	_jradiob_SharedConnection;
	private JRadioButton 	_jradiob_MicrosoftDTC;
	private JRadioButton 	_jradiob_OtsXaTran;

	/**
	 * Model codes stored in the server; InitDialog and onOk map each code to one button.
	 */
	private static final String CODE_SHAREDCONNECTION	= "1PC";
	private static final String CODE_MICROSOFTDTC		= "DTC";
	private static final String CODE_OTSXATRAN			= "OTS";
	/**
	 * Model read at construction; onOk uses it as the baseline and never updates it.
	 */
	String transactionModel="";
	
	JServer jagServerRef;

	/*-------------------------------------------------
	| CONSTRUCTOR(S)
	---------------------------------------------------*/
	public EJBServerPropBOPage3 ( BOTabDialogBase parentBO, EJBServerVSO vso ) throws SCException {
		// Load the page layout resource, prop.EJBServerPropTransaction,
		// populate its fields, and obtain references to it fields.
		super(parentBO, "prop.EJBServerPropTransaction", MessageText.getString("DNAME_TRANSACTIONS"));
		this.jagServerRef = vso.getJagServerReference() ;
		// Obtain references to GUI elements
		this._jradiob_SharedConnection 	= (JRadioButton)	getField(super._jlayout, "jradiob_SharedConnection");
		this._jradiob_MicrosoftDTC 		= (JRadioButton)	getField(super._jlayout, "jradiob_MicrosoftDTC");
		this._jradiob_OtsXaTran 		= (JRadioButton) 	getField(super._jlayout, "jradiob_OtsXaTran");
		
		// Disabled but still shown: a server already on DTC displays it selected, and onOk leaves
		// that model unchanged unless another button is picked.
		_jradiob_MicrosoftDTC.setEnabled(false);
		InitDialog();
	}

	/**
	 * A model matching none of the three codes selects no button here, leaving them as the layout
	 * set them.
	 */
	private void InitDialog() {
		transactionModel =jagServerRef.getTransactionModel();
		if (transactionModel.equals(CODE_SHAREDCONNECTION))
		    _jradiob_SharedConnection.setSelected(true);
		else if (transactionModel.equals(CODE_MICROSOFTDTC))
			_jradiob_MicrosoftDTC.setSelected(true);
		else if (transactionModel.equals(CODE_OTSXATRAN))
			_jradiob_OtsXaTran.setSelected(true);
	}
	
	/*-------------------------------------------------
	| PUBLIC METHODs CALLED BY BOTabDialog
	---------------------------------------------------*/

	public boolean onOk() {
		try {
			// Each check writes only when its button is selected and differs from the loaded
			// model; for example, loaded OTS with shared connection selected writes 1PC, while
			// keeping OTS selected writes nothing.
			if (! transactionModel.equals(CODE_SHAREDCONNECTION) && this._jradiob_SharedConnection.isSelected() ) {
				jagServerRef.setTransactionModel(CODE_SHAREDCONNECTION);
			}
			if (!transactionModel.equals(CODE_MICROSOFTDTC) && this._jradiob_MicrosoftDTC.isSelected() ) {
				jagServerRef.setTransactionModel(CODE_MICROSOFTDTC);
			}
			if (!transactionModel.equals(CODE_OTSXATRAN) && this._jradiob_OtsXaTran.isSelected() ) {
				jagServerRef.setTransactionModel(CODE_OTSXATRAN);
			}
		} catch ( Exception e ) {
			// The failure is shown in a new frame and false is returned.
			Utils.displayExceptions(e, new Frame() );
			return false;
		}
		return true;
	}

}
