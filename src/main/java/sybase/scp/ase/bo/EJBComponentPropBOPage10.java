/*
 * Resources property page that shows five settings of one component as text fields: transaction
 * timeout, instance timeout, maximum active instances, and the maximum and minimum pool sizes. The
 * constructor looks up the fields in the inherited layout, then calls InitDialog to load them from
 * the component's properties. onOk writes back each field whose text differs from the stored
 * value.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JEntity;

import java.awt.Frame;

import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualComponentVSO;

// EJB Property Page BO Implementation
class EJBComponentPropBOPage10 extends ASBOPageBase
{
    private JTextField _jtextf_TransactionTimeout;

    private JTextField _jtextf_InstanceTimeout;

    private JTextField _jtextf_MaxActiveInstance;

    private JTextField _jtextf_MaxPoolInstance;

    private JTextField _jtextf_MinPoolInstance;

    /**
     * Component whose tx_timeout, timeout, objects, maxpool and minpool properties this page
     * edits, read and written through JEntity.
     */
    private JComponent _jagComponentRef;

    public EJBComponentPropBOPage10(BOTabDialogBase pModelWindow, EJBIndividualComponentVSO vso) throws Exception {
        super(pModelWindow, "prop.EJBCompPropResource", MessageText.getString("MSG_RESOURCES"));

        _jagComponentRef = vso.getComponent();

        _jtextf_TransactionTimeout = (JTextField) getField(_jlayout, "jtextf_TransactionTimeout");
        _jtextf_InstanceTimeout = (JTextField) getField(_jlayout, "jtextf_InstanceTimeout");
        _jtextf_MaxActiveInstance = (JTextField) getField(_jlayout, "jtextf_MaxActiveInstance");
        _jtextf_MaxPoolInstance = (JTextField) getField(_jlayout, "jtextf_MaxPoolInstance");
        _jtextf_MinPoolInstance = (JTextField) getField(_jlayout, "jtextf_MinPoolInstance");

        // This call must come after the field lookups, because InitDialog writes into those
        // fields.
        InitDialog();
    }

    // Init dialog
    public void InitDialog() {
        // Copies each property string straight into its field with no parsing or defaulting, so
        // the fields show exactly what is stored.
        _jtextf_TransactionTimeout.setText(((JEntity) _jagComponentRef).getProperty("com.sybase.jaguar.component.tx_timeout"));
        _jtextf_InstanceTimeout.setText(((JEntity) _jagComponentRef).getProperty("com.sybase.jaguar.component.timeout"));
        _jtextf_MaxActiveInstance.setText(((JEntity) _jagComponentRef).getProperty("com.sybase.jaguar.component.objects"));
        _jtextf_MaxPoolInstance.setText(((JEntity) _jagComponentRef).getProperty("com.sybase.jaguar.component.maxpool"));
        _jtextf_MinPoolInstance.setText(((JEntity) _jagComponentRef).getProperty("com.sybase.jaguar.component.minpool"));
    }

    // Processes the click on Ok button.
    public boolean onOk() {
        // Text is compared and saved exactly as typed, with no trimming and no numeric check in
        // this code; for example, "60 " against a stored "60" is saved as "60 ". Because the field
        // text is the receiver of equals, a null property value counts as a change and is written.
        try {
            if (!_jtextf_TransactionTimeout.getText().equals(
                    ((JEntity) _jagComponentRef).getProperty("com.sybase.jaguar.component.tx_timeout"))) {
                ((JEntity) _jagComponentRef).setProperty("com.sybase.jaguar.component.tx_timeout",
                        _jtextf_TransactionTimeout.getText());
            }

            if (!_jtextf_InstanceTimeout.getText().equals(
                    ((JEntity) _jagComponentRef).getProperty("com.sybase.jaguar.component.timeout"))) {
                ((JEntity) _jagComponentRef).setProperty("com.sybase.jaguar.component.timeout",
                        _jtextf_InstanceTimeout.getText());
            }

            if (!_jtextf_MaxActiveInstance.getText().equals(
                    ((JEntity) _jagComponentRef).getProperty("com.sybase.jaguar.component.objects"))) {
                ((JEntity) _jagComponentRef).setProperty("com.sybase.jaguar.component.objects",
                        _jtextf_MaxActiveInstance.getText());
            }

            if (!_jtextf_MaxPoolInstance.getText()
                    .equals(((JEntity) _jagComponentRef).getProperty("com.sybase.jaguar.component.maxpool"))) {
                ((JEntity) _jagComponentRef).setProperty("com.sybase.jaguar.component.maxpool", _jtextf_MaxPoolInstance.getText());
            }

            if (!_jtextf_MinPoolInstance.getText()
                    .equals(((JEntity) _jagComponentRef).getProperty("com.sybase.jaguar.component.minpool"))) {
                ((JEntity) _jagComponentRef).setProperty("com.sybase.jaguar.component.minpool", _jtextf_MinPoolInstance.getText());
            }
        } catch (Exception ex) {
            // Any exception stops the remaining writes and returns false; properties already set
            // earlier in this method stay set.
            Utils.displayExceptions(ex, new Frame());

            return false;
        }

        return true;
    }
}
