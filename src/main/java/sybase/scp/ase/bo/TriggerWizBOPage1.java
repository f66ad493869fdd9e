/*
 * First trigger wizard page, collecting the trigger name and its owner. The constructor runs three
 * queries on the trigger VSO's connection: it loads the owner list used by the change dialog,
 * issues the database switch command, then fills the read-only owner field from the first row of
 * the owner id query. The change button lets the user replace that owner with one picked from the
 * list. Typing in the name field toggles a button-layout bit on the parent dialog, and
 * onWizardNext validates the name and writes the name and owner into the shared TriggerVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.TriggerVSO;
import sybase.scp.ase.so.Utility;

class TriggerWizBOPage1
        extends ASBOPageBase {
    /**
     * Shared with the other pages through parentDialog.getVSO(); it must be assigned before any of
     * the query helpers run, because they all read its connection and database name.
     */
    TriggerVSO vso;
    JTextField triggerName;
    JTextField triggerOwner;
    JLabel     triggerNameLabel;
    JButton    changeButton;
    /**
     * Owner rows in the shape SelectionDialog expects: each element is a one-element Vector
     * holding a JLabel, and the listener reads element 0 back as that label.
     */
    Vector     dialogVector;

    public TriggerWizBOPage1(BOTabDialogBase parentDialog,
                             Image image) throws Exception {
        super(parentDialog, "wiz.TriggerWizGOPage1", image,
                MessageText.getString("MSG_TRIG_WIZ_PAGE1"));

        vso = (TriggerVSO) parentDialog.getVSO();
        triggerName = (JTextField) getField(_jlayout, "triggerName");
        triggerOwner = (JTextField) getField(_jlayout, "triggerOwner");
        triggerNameLabel = (JLabel) getField(_jlayout, "triggerNameLabel");
        changeButton = (JButton) getField(_jlayout, "changeButton");
        MessageText.setJComponent("TRIGGER_NAME_PEER", triggerNameLabel,
                triggerName);
        MessageText.setJComponent("CHANGE_BUTTON_PEER", changeButton);
        triggerOwner.setEditable(false);
        // Registers this page, not a separate listener, on the name field's document.
        triggerName.getDocument().addDocumentListener(this);

        _btnLayoutBitMask = _btnLayoutBitMask | 0x10;
        // The owner list is loaded once, here, so later changes on the server are not reflected
        // while the page is open.
        dialogVector = GetOwnerData();
        UseDatabase();
        // setOwner runs after UseDatabase, so its query executes on the connection after the
        // database switch command has been sent.
        setOwner();
        changeButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        String title = new String(MessageText.getString("MSG_SELECT_CREATOR"));
                        Vector tableHeading = new Vector();
                        tableHeading.addElement(MessageText.getString("DISP_NAME_TEXT"));

                        SelectionDialog SelectionDlg = new SelectionDialog(getFrame());
                        SelectionDlg.init(title, tableHeading, dialogVector);
                        Dialog dlg = (Dialog) SelectionDlg.getGO();
                        // The selection result is read only after the dialog's window is disposed.
                        // The owner field changes only when the close state is 1, and the selected
                        // row indexes dialogVector directly.
                        dlg.dispose();

                        int option = SelectionDlg.getCloseState();

                        if (option == 1) {
                            int row = SelectionDlg.getSelectedRow();
                            Vector v = (Vector) dialogVector.elementAt(row);
                            JLabel l = (JLabel) v.elementAt(0);
                            String owner = l.getText();
                            triggerOwner.setText(owner);
                        }
                    }
                });
    }

    public Vector GetOwnerData() {
        Vector dataVector = new Vector();
        ASConnection conn = (ASConnection) vso.getConnection();
        // Requires parentDialog to be a TriggerWizard whose parent container is a TriggersCtrBO;
        // otherwise the casts throw ClassCastException out of the constructor.
        sctBaseContainer pc = ((TriggersCtrBO) ((TriggerWizard) parentDialog).getParentCtr()).getParentContainer();
        DatabaseVSO Db = (DatabaseVSO) ((sctBaseItem) ((sctBaseItem) ((sctBaseItem) pc).getParentContainer()).getParentContainer()).getVSO();
        String dbName = vso.getDatabaseName();

        ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
        String query_template = (String) bundle.getObject("OWNER_LIST_QUERY");
        String[] params = new String[] {
                dbName, dbName
        };

        // The database name fills both placeholders of the owner list query.
        String query = vso.parseQuery(query_template, params);

        Vector res = Utility.OpenQuery(query, conn);

        for (int i = 0; i < res.size(); i++) {
            String[] row = (String[]) res.elementAt(i);

            Vector tempVector = new Vector();
            ImageIcon img =
                    new ImageIcon(MessageText.getImage(new Frame(), "IMG_ENGINEGROUP"));
            // Only the first column of each result row is kept, as the label text.
            JLabel owner = new JLabel(row[0], img, JLabel.LEFT);
            tempVector.addElement(owner);
            dataVector.addElement(tempVector);
        }

        return dataVector;
    }


    /**
     * Builds the database switch command from the SQL_USE_DB template and the VSO's database name,
     * and runs it with executeCommand, so it returns no rows.
     */
    public void UseDatabase() throws Exception {
        ASConnection conn = (ASConnection) vso.getConnection();
        sctBaseContainer pc = ((TriggersCtrBO) ((TriggerWizard) parentDialog).getParentCtr()).getParentContainer();
        DatabaseVSO Db = (DatabaseVSO) ((sctBaseItem) ((sctBaseItem) ((sctBaseItem) pc).getParentContainer()).getParentContainer()).getVSO();
        String dbName = vso.getDatabaseName();
        ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
        String query_template = (String) bundle.getObject("SQL_USE_DB");
        String[] params = new String[] { dbName };

        String query = vso.parseQuery(query_template, params);

        conn.executeCommand(query);
    }


    public String getTriggerName() {
        return triggerName.getText();
    }


    public void onInitDialog() {
        triggerName.requestFocus();
        triggerName.requestDefaultFocus();
    }


    /**
     * Returning false keeps the wizard on this page, both when isValidName rejects the text and
     * when storing the name or owner throws; in the second case the exception is shown first.
     */
    public boolean onWizardNext() {
        if (!vso.isValidName(triggerName.getText()))
            return(false);
        try {
            vso.setTName(triggerName.getText());
            vso.setTOwner(triggerOwner.getText());
            return(true);
        } catch (Exception e) {
            Utils.displayExceptions(e, this.getFrame());
            return(false);
        }
    }


    /**
     * The OWNER_ID_QUERY template is run unchanged, with no parameters. An empty result makes
     * Vector.elementAt(0) throw, and the exception propagates out of the constructor.
     */
    public void setOwner() {
        ASConnection conn = (ASConnection) vso.getConnection();
        ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
        String query_template = (String) bundle.getObject("OWNER_ID_QUERY");
        String query = query_template;
        Vector res = Utility.OpenQuery(query, conn);
        String[] row = (String[]) res.elementAt(0);
        triggerOwner.setText(row[0]);
    }

    /**
     * Sets bit 0x1000 while the name is non-empty and clears it when the name is empty, then
     * pushes the whole mask to the parent dialog so it can re-lay its buttons.
     */
    public void textValueChanged() {
        if (getTriggerName().length() != 0)
            _btnLayoutBitMask = _btnLayoutBitMask | 0x1000;
        else
            _btnLayoutBitMask = _btnLayoutBitMask & ~0x1000;
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }
}
