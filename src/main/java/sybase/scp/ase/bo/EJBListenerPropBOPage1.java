/*
 * Lets the user edit one listener's host, port and protocol. The page is built from the layout
 * "prop.EJBListenerPropGOPage1" and filled from the EJBListenerVSO held by the parent dialog. onOk
 * writes back only the fields that differ and saves the repository once if anything changed.
 * isModified then reports whether a save happened, which the properties dialog uses to decide
 * whether to notify the parent container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBListenerVSO;

class EJBListenerPropBOPage1 extends ASBOPageBase
{
	private JLabel _jlabel_ListenerName;
    private JComboBox _jcombo_Protocol;
    private JTextField _jtextf_Host;
    private JTextField _jtextf_Port;
    private JComboBox jcombo_SecurityProfile;
    private JLabel jlabel_4;
	private EJBListenerVSO vso;
	/**
	 * Only onOk sets this to true, and nothing resets it after the constructor.
	 */
	private boolean modified = false;

	/**
	 * Constructor
	 *
	 * @param parent is the dialog that holds this page
	 */
	public EJBListenerPropBOPage1(BOTabDialogBase parent)
		throws Exception
	{
		super(parent, "prop.EJBListenerPropGOPage1", MessageText.getString("MSG_GENERAL"));
		vso = (EJBListenerVSO)parentDialog.getVSO();
		modified = false;
		_jlabel_ListenerName = (JLabel)getField(super._jlayout, "jlabel_ListenerName");
        _jcombo_Protocol = (JComboBox)getField(super._jlayout, "jcombo_Protocol");
        _jtextf_Host = (JTextField)getField(super._jlayout, "jtextf_Host");
        _jtextf_Port = (JTextField)getField(super._jlayout, "jtextf_Port");
        jcombo_SecurityProfile = (JComboBox)getField(super._jlayout, "jcombo_SecurityProfile");
        jlabel_4 = (JLabel)getField(super._jlayout, "jlabel_4");

        // The listener's stored protocol must equal one of these strings for the setSelectedItem
        // call below to select it.
        _jcombo_Protocol.addItem(MessageText.getString("PROTOCOL_IIOP"));
        _jcombo_Protocol.addItem(MessageText.getString("PROTOCOL_HTTP"));
        _jcombo_Protocol.addItem(MessageText.getString("PROTOCOL_TDS"));
        _jcombo_Protocol.addItem(MessageText.getString("PROTOCOL_IIOPS"));
        _jcombo_Protocol.addItem(MessageText.getString("PROTOCOL_HTTPS"));

        // The document is set before the port text is filled in, so the initial value goes through
        // it too; installing a document later would discard the text already in the field.
        _jtextf_Port.setDocument(new NumericsOnlyDocument(true, 0.0F, 99999.0F));

        // populate the fields with existing info
        _jlabel_ListenerName.setText(vso.getDisplayName());
        _jtextf_Host.setText(vso.getListener().getHost());
        _jtextf_Port.setText(vso.getListener().getPort());
        _jcombo_Protocol.setSelectedItem(vso.getListener().getProtocol());

        // the security profile fields are not shown
        jcombo_SecurityProfile.setVisible(false);
        jlabel_4.setVisible(false);
    }

 	public boolean isModified()
    {
        return modified;
    }

	/**
	 * Each field is trimmed and compared with the stored value, so a port typed as " 9000 "
	 * against a stored "9000" counts as unchanged. Any exception, including a null protocol
	 * selection at the equals call, is shown and makes this return false.
	 */
	public boolean onOk()
	{
	    try
	    {
            // update the VSO with any modified fields
            if (!_jtextf_Port.getText().trim().equals(vso.getListener().getPort()))
            {
                vso.getListener().setPort(_jtextf_Port.getText().trim());
                modified = true;
            }
            if (!_jtextf_Host.getText().trim().equals(vso.getListener().getHost()))
            {
                vso.getListener().setHost(_jtextf_Host.getText().trim());
                modified = true;
            }
            String newProtocol = (String)_jcombo_Protocol.getSelectedItem();
            if (!newProtocol.equals(vso.getListener().getProtocol()))
            {
                vso.getListener().setProtocol(newProtocol);
                modified = true;
            }

            // any changes to the database?
            if (modified)
                vso.saveRepository();
        }
	    catch (Exception e)
	    {
	        Utils.displayExceptions(e, new Frame());
	        return false;
	    }
		return true;
	}
}
