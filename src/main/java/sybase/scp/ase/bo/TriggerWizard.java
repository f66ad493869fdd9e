/*
 * Three-page wizard that creates a trigger on the parent container's table. init creates a
 * TriggerVSO and the pages share it. onWizardFinish turns the VSO's fields into a CREATE TRIGGER
 * skeleton and opens it in an editor with this wizard as listener. When the editor raises
 * executeScript, the edited text is stored on the VSO, the trigger is created, and the parent
 * container is notified.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.EventObject;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.so.TriggerVSO;

public class TriggerWizard extends ASBOTabDialogBase implements EditorListener {

    private sctBaseContainer _parentCtr;

    /**
     * Static, so it counts across all wizard instances; its value only seeds the initial
     * TriggerVSO name, which page 1 later replaces.
     */
    private static int _numTriggerCreated = 0;


    public TriggerWizard(Frame frame,
            boolean modal,
            sctBaseContainer parentCtr) {
        super(frame, modal, 1);
        _parentCtr = parentCtr;
    }

    /**
     * Runs whatever SQL is in the editor at that moment, not the generated skeleton. After
     * create() succeeds, the parent is notified with code 0; if create() throws, no notification
     * is sent.
     */
    public void executeScript(EventObject ev) throws Exception {
        EditorViewer v = (EditorViewer) ev.getSource();
        String sql = v.getText();

        ((TriggerVSO) getVSO()).setTText(sql);
        getVSO().create();

        ((sctBaseItem) _parentCtr).OnNotify(0,
                _parentCtr);
    }

    public sctBaseContainer getParentCtr(){
        return(_parentCtr);
    }

    /**
     * Builds the statement header and body. Example: owner dbo, trigger t1, table dbo.orders,
     * insert plus update-of on columns a and b gives "CREATE TRIGGER dbo.t1 ON dbo.orders", then "
     * For INSERT, UPDATE AS", then one "IF UPDATE (a)" block and one "IF UPDATE (b)" block, each
     * with an empty BEGIN/END.
     */
    String getWizardText() {
        TriggerVSO vso = (TriggerVSO) getVSO();
        String upperPart = new String("CREATE TRIGGER ");
        String owner = vso.getTOwner();
        upperPart = upperPart + owner + "." + vso.getTName() + " ON " +
                vso.getTableOwner() + "." + vso.getTableName();

        String s = new String(" For ");
        String details = new String("");
        if (vso.getInsertSelected())
            details = details + "INSERT";
        if (vso.getDeleteSelected()) {
            if (details.length() != 0)
                details = details + ", ";
            details = details + "DELETE";
        }
        // Update and update-of both produce a single UPDATE keyword; update-of also switches the
        // body to one IF UPDATE block per chosen column.
        if (vso.getUpdateSelected() || vso.getUpdateOfSelected()) {
            if (details.length() != 0)
                details = details + ", ";
            details = details + "UPDATE";
        }

        String tempUpper = new String(s + details + " AS");
        String tempDown = new String("");

        if (vso.getUpdateOfSelected()) {
            for (int i = 0; i < vso.getUpdateOfItemSize(); i++) {
                tempDown = tempDown + "   IF UPDATE (" +
                        vso.getUpdateOfItem(i) + ")" + "\n";
                tempDown = tempDown + "      BEGIN" + "\n\n";
                tempDown = tempDown + "      END" + "\n\n";
            }
        } else {
            tempDown = tempDown + "      BEGIN" + "\n\n";
            tempDown = tempDown + "      END";
        }
        String wizardText = upperPart + "\n" + tempUpper + "\n\n" +
                tempDown;
        return(wizardText);
    }





    public void init(String command) {
        try {
            String triggerName = String.valueOf(_numTriggerCreated++);

            // setVSO must precede the page constructors, which all cast getVSO(). Page 1 also
            // reaches _parentCtr through getParentCtr, so the constructor must already have set
            // it.
            TriggerVSO vso = new TriggerVSO(triggerName, ((sctBaseItem) _parentCtr).getVSO());
            setVSO(vso);

            Image image = MessageText.getImage(getFrame(), "IMG_TRIGGER_WIZ");
            ASBOPageBase page1 = new TriggerWizBOPage1(this, image);
            TriggerWizBOPage2 page2 = new TriggerWizBOPage2(this, image);
            TriggerWizBOPage3 page3 = new TriggerWizBOPage3(this, image);


            //Add all BOPAges
            initialize(command);
            addBOPage(page1);
            addBOPage(page2);
            addBOPage(page3);
            // The initial button mask comes from page 1's own layout. Any failure in building the
            // pages is logged and shown, and render is skipped.
            setWizardButtonLayout(page1, page1.getWizardButtonLayout());
            render();
        } catch (Exception e) {
            LogFile.println(e.getLocalizedMessage());
            Utils.displayExceptions(e, this.getFrame());
        }
    }

    /**
     * The editor is opened only after the base class accepts the finish. Creation is deferred to
     * executeScript, so finishing the wizard alone creates nothing on the server.
     */
    public boolean onWizardFinish() {
        if (!super.onWizardFinish())
            return(false);
        try {
            String initialSQL = getWizardText();

            EditorViewer v = new EditorViewer(null, MessageText.getString("MSG_ADD_TRIGGER"),
                    MessageText.getImage(getFrame(), "IMG_ADD_TRIGGER"),
                    initialSQL, new EditorComponent(SQLLanguage.getName()), true);
            v.addEditorListener(this);

            return(true);
        } catch (Exception e) {
            Utils.displayExceptions(e, this.getFrame());
            return(false);
        }
    }
}
