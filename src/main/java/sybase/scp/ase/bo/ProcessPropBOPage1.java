/*
 * The General tab of the process properties dialog shows read-only labels. The constructor looks
 * up each JLabel in the page layout by name, and OnInitDialog then fills them from the dialog's
 * ProcessVSO.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ProcessVSO;

class ProcessPropBOPage1 extends ASBOPageBase
{

    public ProcessPropBOPage1(BOTabDialogBase myDialogbase) throws SCException
    {
        super(myDialogbase, "prop.ProcessPropGOPage1", MessageText.getString("MSG_GENERAL"));
        jProcessName = (JLabel)getField(super._jlayout, "jProcessName");
        jlabelType = (JLabel)getField(super._jlayout, "jlabelType");
        jlabelProgram = (JLabel)getField(super._jlayout, "jlabelProgram");
        jlabelLogin = (JLabel)getField(super._jlayout, "jlabelLogin");
        jlabelCommand = (JLabel)getField(super._jlayout, "jlabelCommand");
        jlabelStatus = (JLabel)getField(super._jlayout, "jlabelStatus");
        // Field initializers run after super returns but before this body, so vso is already set
        // when OnInitDialog reads it.
        OnInitDialog();
    }

    public void OnInitDialog()
    {
        jProcessName.setText(vso.getID());
        // The type label is fixed text and is not read from the VSO.
        jlabelType.setText(MessageText.getString("DNAME_SERVER_PROCESS"));
        jlabelProgram.setText(vso.getProgram());
        jlabelLogin.setText(vso.getLogin());
        jlabelCommand.setText(vso.getProcessCommand());
        jlabelStatus.setText(vso.getStatus());
    }

    private JLabel jProcessName;
    private JLabel jlabelType;
    private JLabel jlabelProgram;
    private JLabel jlabelLogin;
    private JLabel jlabelCommand;
    private JLabel jlabelStatus;
    /**
     * This requires the superclass constructor to have set parentDialog and given it a ProcessVSO,
     * or the cast fails.
     */
    private ProcessVSO vso = (ProcessVSO)((BOPageBase)this).parentDialog.getVSO();
}
