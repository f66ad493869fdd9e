/*
 * First page of the create-table wizard, which collects the table name and owner. While the page
 * is built, it queries the owner list, fills the owner field from the login user and runs a
 * use-database command. The database comes from the DatabaseVSO two levels above the wizard's
 * parent container. The Change button lets the user pick another owner from the queried list.
 * Typing in the name field switches the Next button on and off. onWizardNext writes both values
 * into the wizard's TableVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.Utility;

class TableWizBOPage1 extends ASBOPageBase {
    //Fields associated with components on the panel
    JTextField tableName;
    JTextField tableUser;
    JButton changeButton;
    Vector dialogVector;

    TableVSO vso;

    public TableWizBOPage1(BOTabDialogBase parent, java.awt.Image image) throws Exception {
        super(parent, "wiz.TableWizGOPage1", image, MessageText.getString("MSG_ADD_TABLE"));

        // The parent dialog must already hold a TableVSO; TableWizard.init sets it before building
        // this page.
        vso = (TableVSO)parentDialog.getVSO();
        tableName = (JTextField)getField(_jlayout, "tableName");
        tableUser = (JTextField)getField(_jlayout, "tableUser");
        changeButton = (JButton)getField(_jlayout, "changeButton");
        JTextArea jtexta  = (JTextArea)getField(_jlayout, "jtexta_1");
        jtexta.setEditable(false);

        MessageText.setJComponent("CHANGE_BUTTON_PEER", changeButton);
        // The owner can only be changed through the Change button's selection dialog, never by
        // typing.
        tableUser.setEditable(false);
        tableName.getDocument().addDocumentListener(this);

        tableName.requestFocus();
        tableUser.setEnabled(true);
        tableUser.setEditable(false);

        // Wizard button bits: 0x10 default button, 0x1000 next, 0x100 finish
        _btnLayoutBitMask |= 0x10;
        // Next starts cleared because the name field is empty; textValueChanged sets the bit once
        // text is entered.
        _btnLayoutBitMask &= ~0x1000;

        _btnLayoutBitMask &= ~0x100;
        // These three calls all use vso and its connection, so they must run after vso is read
        // above.
        dialogVector = GetOwnerData();
        setUser();
        UseDatabase();

        changeButton.addActionListener(
        		new ActionListener() {
					public void actionPerformed(ActionEvent e) {
		                String title = new String(MessageText.getString("MSG_SELECT_CREATOR"));
		                Vector vector = new Vector();
		                vector.addElement(MessageText.getString("DISP_NAME_TEXT"));
		                SelectionDialog dialog = new SelectionDialog(getFrame());
		                // The dialog shows the rows of dialogVector under a single name column.
		                dialog.init(title, vector, dialogVector);
		                ((Dialog)dialog.getGO()).dispose();
		                // 1 means the dialog was closed with OK
		                if(dialog.getCloseState()!=1){
		                    return;
		                }
		                int index = dialog.getSelectedRow();
		                // The selected index points into dialogVector; each row is a Vector whose
		                // first element is the JLabel built in GetOwnerData, so its text is the
		                // owner name.
		                Vector result = (Vector)dialogVector.elementAt(index);
		                JLabel jlabel = (JLabel)result.elementAt(0);
		                String name = jlabel.getText();
		                tableUser.setText(name);
		            }});

    }

    /**
     * This method returns a list containing the users
     */
    public Vector GetOwnerData() {

	Vector   vector      = new Vector();
	String   dbname;

        // Reaches the database by the chain wizard to TablesCtrBO to its parent item to that
        // item's DatabaseVSO; if any cast fails, the exception propagates to the page constructor.
        ASConnection conn = (ASConnection)vso.getConnection();
        TableWizard twiz = (TableWizard)parentDialog;
        TablesCtrBO dbctr = (TablesCtrBO)twiz.getParentCtr();
        sctBaseItem ctr = (sctBaseItem)dbctr.getParentContainer();	//Get the DBCtr
        DatabaseVSO dbvso = (DatabaseVSO)(((ctr).getVSO()));
        dbname = dbvso.getName();

	ResourceBundle sqb = SQLResourceBundle.getSQLBundle("");
        String query = (String)sqb.getObject("OWNER_LIST_QUERY");
	// The database name is supplied twice as identifiers for the OWNER_LIST_QUERY template.
	String[] idn = { dbname, dbname };
        String ownquery = vso.parseQuery(query, idn);

	Vector qrv = Utility.OpenQuery(ownquery, conn);
        // Builds one row per result, each a one-element Vector holding a JLabel with the first
        // column and an icon; an empty result gives an empty list.
        for (int i=0; i<qrv.size(); i++) {
            String[] row = (String[])qrv.elementAt(i);
            Vector cell = new Vector();
            ImageIcon icon =
                new ImageIcon(MessageText.getImage(new Frame(), "IMG_ENGINEGROUP"));
            JLabel jl = new JLabel(row[0], icon, SwingConstants.LEFT);
            cell.addElement(jl);
            vector.addElement(cell);
        }

        return vector;
    }

      /**
     * This method switches the database context to the database node we are
     * opening for connection.
     */
    public void UseDatabase() throws Exception {

	String   query = null;
	String   dbname;

        // Resolves the database through the same container chain as GetOwnerData.
        ASConnection conn = (ASConnection)vso.getConnection();
        TableWizard twiz = (TableWizard)parentDialog;
        TablesCtrBO dbctr = (TablesCtrBO)twiz.getParentCtr();
        sctBaseItem ctr = (sctBaseItem)dbctr.getParentContainer();	//Get the DBCtr
        DatabaseVSO dbvso = (DatabaseVSO)(((ctr).getVSO()));
        dbname = dbvso.getName();

	ResourceBundle sqb = SQLResourceBundle.getSQLBundle("");

	query = (String)sqb.getObject("SQL_USE_DB");
	String[] idn = { dbname };
	query = vso.parseQuery(query, idn);
        // Runs on the VSO's connection, so the database switch applies to later statements on that
        // same connection.
        conn.executeCommand(query);
    }

    /**
     * This method returns the value of the table name entered by the user.
    */
    public String getTableName() {
        return tableName.getText();
    }

    /**
     * This method sets the VSO properties based on the values entered by
     * the user.
     * Make sure the names are valid Sybase Identifier names
    */
    public boolean onWizardNext() {
	// An invalid name returns false, which keeps the wizard on this page.
	if (!vso.isValidName(tableName.getText())) {
	    return false;
	}
        try {
            vso.setTName(tableName.getText());
            vso.setTUser(tableUser.getText());
        } catch(Exception e) {
            // A failure in either setter is shown to the user and also keeps the wizard on this
            // page.
            Utils.displayExceptions(e,getFrame());
            return false;
        }
        return true;
    }

    /**
     * Sets the user of the table based on the userid the user is logged in with.
     */
    public void setUser() {
	Vector qrv;
	String[]  row;
	String query, user;

        String vsoName = "";
        ASConnection conn = (ASConnection)vso.getConnection();
	ResourceBundle sqb = SQLResourceBundle.getSQLBundle(vsoName);

        query = (String)sqb.getObject("OWNER_ID_QUERY");
	// The login user of the connection is the identifier passed to OWNER_ID_QUERY.
	user = conn.getCurrentUser();
	String[] idn = { user };
        String ownquery = vso.parseQuery(query, idn);

	qrv  = Utility.OpenQuery(ownquery, conn);
        // Requires at least one result row; an empty result makes elementAt(0) throw, and the
        // exception leaves the constructor.
        row = (String[])qrv.elementAt(0);
        user = row[0];
        tableUser.setText(user);
    }

    /**
     * This method is called when the textValueChanged event occurs.
    */
    public void textValueChanged() {
        // For example, typing "t" gives length 1 and sets the Next bit; clearing the field removes
        // it. The new mask is then pushed to the dialog.
        if (getTableName().length()!=0) {
            _btnLayoutBitMask |= 0x1000;
        }
        else {
            _btnLayoutBitMask &= ~0x1000;
        }
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
        return;
    }
}
