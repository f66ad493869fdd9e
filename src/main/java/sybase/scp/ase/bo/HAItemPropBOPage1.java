package sybase.scp.ase.bo;

import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.HACtrVSO;
import sybase.scp.ase.so.HAItemVSO;

/**
 * General tab of the HA companion dialog: every field is read-only and is filled once from the
 * dialog's VSO and the companion state.
 */
class HAItemPropBOPage1 extends ASBOPageBase
{
	  private JTextField _jtextf_state;
	  private JTextField _jtextf_id;
    private JTextField _jtextf_name;
    private JTextField _jtextf_className;
    private JLabel _jlabel_type;

	  
    /**
     * Constructs a HAItemPropBOPage1.
     *
     */
	public HAItemPropBOPage1(BOTabDialogBase parent, HACtrVSO vso) throws SCException
	{
		super(parent, "prop.HAGeneral", MessageText.getString ("MSG_GENERAL" ));
		
		// grab defined properties for member data members
		_jtextf_state = (JTextField)getField(_jlayout, "jtextf_state");
		_jtextf_id = (JTextField)getField(_jlayout, "jtextf_id");
		_jtextf_name = (JTextField)getField(_jlayout, "jtextf_name");
		_jtextf_className = (JTextField)getField(_jlayout, "jtextf_className");
		_jlabel_type = (JLabel)getField(_jlayout, "jlabel_type");

		// This runs after the vso field initializer, which executes as soon as super returns, so
		// vso is already set here.
		OnInitDialog();
	}

   /**
     * The Virtual Service Object associated with this BO.
     */
    private HAItemVSO vso = (HAItemVSO) parentDialog.getVSO();

	
    /**
     * The parent dialog must be an HAItemProperties, or the state lookup throws
     * ClassCastException.
     */
    public void OnInitDialog ()
	{
		_jtextf_state.setEditable(false);
		_jtextf_id.setEditable(false);
		_jtextf_name.setEditable(false);
		_jtextf_className.setEditable(false);

		// Display the companion name
		_jtextf_name.setText(vso.getName());
		
		// Display the companion ID
		_jtextf_id.setText(vso.getID());
		
		// Display the companion state
		_jtextf_state.setText(((HAItemProperties) parentDialog).getCompanionState());
		
		// Display the companion class
		_jtextf_className.setText(vso.getClassName());
		
		// Display the item type
		_jlabel_type.setText(MessageText.getString("MSG_COMPANION_SERVER"));

	}
}
