/*
 * Fills a connection property tab with the connection's display name, type, maintenance user and
 * reason code. The proxy row is hidden for primary connections and otherwise shows the last commit
 * table. Nothing is editable, so onOk always succeeds.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.so.ReplicationStatusVSO;

class ConnPropBOGeneral extends ASBOPageBase {
    
    private JLabel _jConnection;
    private JLabel _jType;
    private JLabel _jUser;
    private JLabel _jReason;
    private JLabel _jlabelProxy;
    private JLabel _jProxy;

    public ConnPropBOGeneral(BOTabDialogBase parent, Image icon) throws Exception{
        super(parent, "prop.ConnPropGOPage1", icon, 
            MessageText.getString("MSG_GENERAL"));
            
        _jConnection = (JLabel) getField(_jlayout, "jConnection");
        _jType = (JLabel) getField(_jlayout, "jType");
        _jUser = (JLabel) getField(_jlayout, "jUser");
        _jReason = (JLabel) getField(_jlayout, "jReason");    
        _jlabelProxy = (JLabel) getField(_jlayout, "jlabelProxy");
        _jProxy = (JLabel) getField(_jlayout, "jProxy");
    }
    
    /**
     * Instance field initializers run after the superclass constructor returns, so parentDialog is
     * already set here and the connection is ready before onInitDialog.
     */
    private ConnectionVSO _vso = (ConnectionVSO) super.parentDialog.getVSO(); 
    
    public void onInitDialog() {
        _jConnection.setText(_vso.getDisplayName());
        _jType.setText(_vso.getTypeString());
        _jUser.setText(_vso.getMaintUser());
        _jReason.setText(((ReplicationStatusVSO)_vso).getReasonCode());
        if (_vso.isPrimary()) {
            _jlabelProxy.setVisible(false); 
            _jProxy.setVisible(false);
        }
        else {
            _jProxy.setText(_vso.getLastCommitTable());
        }
    }
    
    public boolean onOk() {
        return true;
    }
}
