/*
 * Runs the create-table wizard: a name and owner page followed by a summary page. On finish it
 * opens a SQL editor pre-filled with a CREATE TABLE skeleton. When the editor's script is
 * executed, the text goes into the TableVSO, the table is created and the parent container is
 * notified. The parent container is shared with the pages through getParentCtr and supplies the
 * VSO used for naming and lookup.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.EventObject;
import java.util.ResourceBundle;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.TableVSO;

/** Create Table Wizard
*/
public  class  TableWizard  extends  ASBOTabDialogBase  implements EditorListener {
    private sctBaseContainer _parentCtr;
    /**
     * A static counter shared by all wizards; each init uses its current value as the temporary
     * name of a new TableVSO, e.g. "0" first, then "1".
     */
    private static int _numTableCreated = 0;

    public TableWizard(Frame frame, boolean modal, sctBaseContainer container) {
        // 1 opens the dialog as a wizard
        super(frame, modal, 1);
        _parentCtr = container;
    }

    public void executeScript(EventObject event) throws Exception {
        // The event source must be the EditorViewer this wizard registered with in onWizardFinish.
        String script = ((EditorViewer)event.getSource()).getText();
        TableVSO vso = (TableVSO)getVSO();
        vso.setTText(script);
        vso.create();
        // 0 requests a refresh of the parent container
        ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
    }

    /**
     * This method supplies the hosting container.
     *
     * @return sctBaseContainer to the caller
     */
    public sctBaseContainer getParentCtr() {
        return _parentCtr;
    }


    /**
     * This method returns the UI text based on the user input.
     *
     * @return String
    */
    String getWizardText() {
        TableVSO vso = (TableVSO)getVSO();

        //
        // Load from the property file.
        //
	ResourceBundle sqb = SQLResourceBundle.getSQLBundle("");
        String cts = (String)sqb.getObject("CREATE_TABLE");
        String tpw = (String)sqb.getObject("TABLE_PARAMETER_WIZARD");

        // The name of the parent of the container's VSO becomes the first qualifier of the table
        // name.
        String serv = ((sctBaseItem)_parentCtr).getVSO().getVSOforParent().getName();
        // For example, serv "x", owner "dbo" and name "t1" give "<CREATE_TABLE> x.dbo.t1",
        // followed by a parenthesised block holding the parameter placeholder on its own tabbed
        // line.
        String text = cts + " " + serv + "." + vso.getTUser() + "." + vso.getTName();
        text += "\n" + "(" + "\n\t" + tpw + "\n)";

        return text;
    }

    // Init the container and set wizard property.
    public void init(String    name) {
        try {
            String prefix = String.valueOf(_numTableCreated++);
            sctBaseItem tempCtr = (sctBaseItem)_parentCtr;
            // The VSO must be set before page1 is built, because the page constructor reads it
            // from this dialog.
            setVSO(new TableVSO(prefix, tempCtr.getVSO()));

            Image wizardImg = MessageText.getImage(getFrame(), "IMG_ESP_DEVICE_WIZ");

            ASBOPageBase page1 = new TableWizBOPage1(this, wizardImg);
            SummaryWiz page2 = new SummaryWiz(this, wizardImg);

            initialize(name);
            addBOPage(page1);
            addBOPage(page2);

            // The initial buttons come from page1's mask, in which Next is cleared until a name is
            // typed.
            setWizardButtonLayout(page1, page1.getWizardButtonLayout());
            render();
        } catch (Exception e){
            LogFile.println(e.getLocalizedMessage());
            Utils.displayExceptions(e, getFrame());
        }
    }

    // get called when wizard finished. Bring up the Editor.
    public boolean onWizardFinish() {
        // The base class check runs first, and the editor is only opened when it passes.
        if (!super.onWizardFinish()) return false;

        try {
            String contents = getWizardText();
            String title = MessageText.getString("MSG_ADD_TABLE");
            Image editorImg = MessageText.getImage(getFrame(), "IMG_ADD_TABLE");
            EditorViewer ev = new EditorViewer(null, title, editorImg, contents, new EditorComponent(SQLLanguage.getName()), true);

            // Registering as listener lets the editor's execute event reach executeScript.
            ev.addEditorListener(this);
            return true;
        } catch(Exception e){
            Utils.displayExceptions(e, getFrame());
        }
        // Reached only when building the editor threw; returning false reports that the finish
        // failed.
        return false;
    }

}
