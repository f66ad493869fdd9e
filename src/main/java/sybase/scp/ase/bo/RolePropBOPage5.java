/*
 * Shows and edits which commands a role may run in one database at a time. Picking a database in
 * the combo box calls setRows, which asks the role object to fill the two-column table and then
 * records each row's status icon in beforeset. Enter, Space or a mouse release on a status cell
 * passes the click to the role object and turns on the Apply button. onOk compares the recorded
 * icons with the current ones and grants or revokes each changed command in the selected database.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RoleVSO;
import sybase.scp.ase.util.JPermissionTable;

class RolePropBOPage5 extends ASBOPageBase implements ActionListener, ListSelectionListener {
    RoleVSO vso;
    private JComboBox jcombodatabase;
    private JScrollPane jscrollp_1;
    JPermissionTable _permTable;
    private boolean usemaster = false;
    JLabel icon_label;
    /**
     * Status icons as they were after the last fill, one per table row in row order; onOk reads
     * this list.
     */
    Vector beforeset = new Vector();

    public RolePropBOPage5(BOTabDialogBase tabdialog1) throws Exception {
        super(tabdialog1, "prop.RolePropGOPage5", MessageText.getString("MSG_COMMAND_PERMISSION"));
        vso = (RoleVSO)parentDialog.getVSO();
        jcombodatabase = (JComboBox)getField(super._jlayout, "jcombodatabase");
        jscrollp_1 = (JScrollPane)getField(super._jlayout, "jscrollp_1");
        icon_label = (JLabel)getField(super._jlayout, "icon_label");
        icon_label.setIcon(new ImageIcon(MessageText.getImage(this.getFrame(), "IMG_GRANT")));
        icon_label.setText(MessageText.getString("MSG_GRANT"));

        // call OnInitDialog
        OnInitDialog();

        // Added after initComboBox has already selected index 0, so that selection does not call
        // setRows before the table exists.
        jcombodatabase.addActionListener(this);
        addKeyboardActions();
        addMouseActions();
    }

    public void OnInitDialog() {
        try {
            initComboBox();
            _permTable = new JPermissionTable();
            Object names[] = {MessageText.getString("DISP_COMMAND_TEXT"), MessageText.getString("DISP_STATUS_TEXT")};
            _permTable.setColumnHeadings(names);
            // Loads the first database's rows; if the combo box holds nothing, the cast text call
            // fails and the error is shown by the catch below.
            setRows(((JLabel)jcombodatabase.getItemAt(0)).getText());
            jscrollp_1.getViewport().setView(_permTable);
            _permTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        } catch(Exception e) {
            Utils.displayExceptions(e, new Frame());
        }

    }

    // ActionListener

    public void actionPerformed(ActionEvent actionevent) {
        try {
            // Selecting a database replaces the rows and the snapshot, so toggles not yet saved
            // for the previous database are not granted or revoked.
            setRows(((JLabel)jcombodatabase.getSelectedItem()).getText());
        } catch(Exception e) {
            Utils.displayExceptions(e, new Frame());
        }
    }

    private void addKeyboardActions() {
        ActionListener actionListener = new ActionListener() {
            public void actionPerformed(ActionEvent actionevent) {
                int row = _permTable.getSelectedRow();
                int column = _permTable.getSelectedColumn();

                try {
                    // Column 0 holds the command name, so only the status column reacts; with no
                    // selection both indices are -1 and nothing happens.
                    if(column > 0) {
                        vso.onClickedCell(row, column, _permTable);
                        enableApplyButton(true);
                    }
                } catch(Exception e) {
                    Utils.displayExceptions(e, getFrame());
                }
            }
        };

        _permTable.registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
        _permTable.registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), JComponent.WHEN_FOCUSED);
    }

    private void addMouseActions() {
        MouseAdapter mouseListener = new MouseAdapter() {
            public void mouseReleased(MouseEvent mouseevent) {
                int column = _permTable.columnAtPoint(mouseevent.getPoint());
                int rowno = _permTable.rowAtPoint(mouseevent.getPoint());

                // rowAtPoint and columnAtPoint return -1 when the release falls outside the
                // table's cells.
                if(rowno < 0 || column < 0)
                    return;

                try {
                    if(column > 0) {
                        vso.onClickedCell(rowno, column, _permTable);
                        enableApplyButton(true);
                    }
                } catch(Exception e) {
                    Utils.displayExceptions(e, getFrame());
                }
            }
        };

        _permTable.addMouseListener(mouseListener);

    }


    public void initComboBox() throws Exception {
        jcombodatabase.setRenderer(new MyCellRenderer());

        ImageIcon dbicon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_DATABASE"));
        Vector databases = vso.getDBChoice();
        for(int i = 0; i < databases.size(); i++)
            jcombodatabase.addItem((JLabel)databases.elementAt(i));
        // Throws when getDBChoice returned no databases, since index 0 does not exist.
        jcombodatabase.setSelectedIndex(0);

    }

    public boolean onOk() {
        String dbname = ((JLabel)jcombodatabase.getSelectedItem()).getText();

        Icon grantIcon = vso.getGrantIcon();
        Icon emptyIcon = vso.getEmptyIcon();
        try {
            // Row i is matched with beforeset entry i. Icons are compared with ==, so a change
            // counts only when both icons are the same objects that getGrantIcon and getEmptyIcon
            // return.
            for(int i = 0; i < beforeset.size(); i++) {
                Icon before = (Icon)beforeset.elementAt(i);
                Icon now = (Icon)_permTable.getValueAt(i, 1);
                if(before == emptyIcon && now == grantIcon) {
                    vso.grantPermission((String)_permTable.getValueAt(i, 0), dbname);
                }
                if(before == grantIcon && now == emptyIcon) {
                    vso.revokePermission((String)_permTable.getValueAt(i, 0), dbname);
                }
            }

        } catch(Exception e) {
            Utils.displayExceptions(e, getFrame());
            // Returning false reports failure to the caller; grants or revokes issued before the
            // exception are not undone here.
            return false;
        }
        return true;
    }

    public void setRows(String dbname) throws Exception {

        // usemaster is true only when the name equals the localized master label exactly.
        if(dbname.compareTo(MessageText.getString("MSG_MASTER")) == 0)
            usemaster = true;
        else
            usemaster = false;

        vso.FillCommandPermissionList(usemaster, dbname, _permTable);

        // The snapshot is taken after the fill, so it holds the state that was loaded, before any
        // clicks.
        this.beforeset = new Vector();
        for(int i = 0; i < _permTable.getRowCount(); i++) {
            beforeset.addElement((Icon)_permTable.getValueAt(i, 1));
        }

    }


}
