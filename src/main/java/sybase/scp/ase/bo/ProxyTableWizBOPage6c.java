/*
 * A wizard page lists the table and file pairs entered on page 5c and, when the user finishes,
 * creates one proxy table per row against the chosen database. onSetActive copies the qualifying
 * rows into tableVector, adds a status column to each and installs a fresh model. onWizardFinish
 * starts a background thread that builds and runs a "create proxy_table" command for each row,
 * updating the status cell and progress bar as it goes. Failure text accumulates in _sError.
 * Afterwards the page shows the log button if any row failed, or closes the dialog if all rows
 * succeeded.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorViewer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASResultSet;

/**
 * <p>Title: Proxy Table Wizard Page 6c</p>
 * <p>Description: This page displays the results of the Add Table(s)
 * operation.</p>
*/

class ProxyTableWizBOPage6c
    extends ASBOPageBase
{

    // Variables
    private Vector tableVector                              = new Vector();
    /**
     * Five column titles. Column 0 is the type icon, 1 the table name, 2 the path, 3 the recurse
     * flag and 4 the creation status.
     */
    private Vector headings                                 = new Vector();
    /**
     * This field is replaced on each activation, and the finish thread reads it when it runs, so
     * it works on the current model.
     */
    public  JLabelTableModel tableModel;

    public JTable _tblFileSummary;
    private Icon _icoFileIcon;
    private Icon _icoDirIcon;

    // Components
    private JScrollPane jscrollp_1;
    private JLabel jlbl_Summary1;
    private JLabel jlbl_Summary2;
    JButton jcb_ViewLog;
    JProgressBar jprogb_CS;
    private JSeparator jsep_2;
    private EditorComponent ec;
    private EditorViewer    _editor;
    /**
     * Holds the accumulated failure text of the last finish run and stays null until a row fails.
     */
    private String  _sError;

    /**
     * Constructor.
     * @param parent BOTabDialogBase reference of parent dialog.
     * @param frame  Image displayed on the page.
     * @throws Exception
     */
    public ProxyTableWizBOPage6c(BOTabDialogBase parent, Image frame)
        throws Exception
    {

        // Call superclass.
        super(parent, "wiz.ProxyTableWizGOPage6c", frame,
              MessageText.getString("MSG_PROXYTABLE_WIZ_PAGE6c"));

        // Get references to the layout's components.
        jscrollp_1    = (JScrollPane) getField(_jlayout, "jscrollp_1");

        jlbl_Summary1      = (JLabel) getField(_jlayout, "jlbl_Summary1");
        jlbl_Summary2      = (JLabel) getField(_jlayout, "jlbl_Summary2");
        jcb_ViewLog = (JButton) getField(_jlayout, "jcb_ViewLog");
        jprogb_CS = (JProgressBar) getField(_jlayout, "jprogb_CS");
        jsep_2 = (JSeparator) getField(_jlayout, "jsep_2");

        // The maximum is set for each run to the number of rows, so the bar counts rows.
        this.jprogb_CS.setMinimum(0);
        this.jprogb_CS.setStringPainted(true);
        jcb_ViewLog.setVisible(false);

        // isFolder recognises a directory row by an icon whose toString returns "directory", as
        // the second override below does.
        _icoFileIcon = new ImageIcon(MessageText.getImage(
        ( (ProxyTableWizard) parentDialog).getFrame(), "IMG_FILE")) {
            public String toString() {return "file";};
        };
        _icoDirIcon = new ImageIcon(MessageText.getImage(
        ( (ProxyTableWizard) parentDialog).getFrame(),
        "IMG_FOLDER_SMALL")) {
            public String toString() {return "directory";};
        };

        headings = new Vector();
        headings.addElement(MessageText.getString("MSG_TYPE"));

        headings.addElement(MessageText.getString("MSG_TABLE_TYPE") + " " +
                                         MessageText.getString("MSG_NAME"));

        headings.addElement(MessageText.getString("DISP_FILENAME_TEXT"));

        headings.addElement(MessageText.getString(
                "DISP_RECURSE_TEXT"));

        headings.addElement(MessageText.getString(
                        "MSG_PROXY_TABLE_CREATION_STATUS"));

        tableVector = new Vector();

        // The model starts empty; onSetActive swaps in a model filled from page 5c.
        tableModel = new JLabelTableModel(headings, tableVector);
        _tblFileSummary = new JTable(tableModel);
        _tblFileSummary.setSelectionMode(ListSelectionModel.
                                         SINGLE_SELECTION);

        jscrollp_1.getViewport().setView(_tblFileSummary);

        jcb_ViewLog.addActionListener(new ActionListener()
                            {
                                public void actionPerformed(ActionEvent e)
                                {
                                    showLogWindow();
                                }
                            });

        // Init buttons
        _btnLayoutBitMask |= 0x10;

        _btnLayoutBitMask |= 0x10000;

        _btnLayoutBitMask &= ~0x1000;

        _btnLayoutBitMask |= 0x100;

    } // End constructor

    /**
     * Called by the finish thread only when every row succeeded. It throws ClassCastException if
     * the controller's GO is not a Dialog.
     */
    final void close()
    {
        // Get reference to go
        Object go = parentDialog.getController().getGO();

        // Cast GO to correct class to get access to the needed methods
        Dialog god = (Dialog) go;

        // Close instance
        god.dispose();


    } // end close


    /**
     * Called after a run with failures, so the user can step back and correct the rows.
     */
    final void enableBackButton()
    {
    // Enable backbutton
    _btnLayoutBitMask |= 0x10000;

    // Set layout as bitmask
    parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);

    } // end enableBackButton

    private String getError()
    {
        return _sError;
    }

    private void hideSummary()
    {
        jsep_2.setVisible(false);
        jprogb_CS.setVisible(false);
        jcb_ViewLog.setVisible(false);
        jlbl_Summary1.setVisible(false);
        jlbl_Summary2.setVisible(false);
    }

    /**
     * Precondition: column 0 of the row holds an Icon. Any other type throws ClassCastException,
     * and a null value throws NullPointerException.
     */
    protected boolean isFolder(int iRow)
    {
        Icon temp = (Icon) (tableModel.getValueAt(iRow, 0));
        return temp.toString().equals("directory");

    }

    /**
     * onSetActive Is called when page becomes active.
     *
     * @return boolean true when page is activated.
     */
    public boolean onSetActive()
    {
        // This page takes part only in wizard set 4; in any other set it returns false.
        if ( ( (ProxyTableWizard) parentDialog).getWizardSetNo() == 4)
        {
            hideSummary();
            // Page index 11 must be a ProxyTableWizBOPage5c, or the cast fails.
            ProxyTableWizBOPage5c page5 = (ProxyTableWizBOPage5c) ( (
                ProxyTableWizard) parentDialog).getPage(11);

            // Clearing first stops rows from being duplicated when the page is entered again.
            tableVector.removeAllElements();

            // Copy only rows that have both a table name and a file name
            for (int i=0; i<page5._tblFiles.getRowCount(); i++)
            {
                // The row is cloned so that appending the status does not change page 5c's own row
                // vector.
                Vector v = (Vector)
                ((JLabelTableModel) page5._tblFiles.getModel()).getRow(i).clone();

                // For example, a row {icon, "t1", ""} is skipped and {icon, "t1", "/data"} is
                // kept. Columns 1 and 2 must hold Strings.
                if (!((String) v.elementAt(1)).equals("") &&
                    !((String) v.elementAt(2)).equals(""))


                {
                    // The appended element becomes column 4, the status cell that the finish
                    // thread overwrites.
                    v.addElement("Initial");
                    tableVector.addElement(v);
                }
            }

            // Bit 0x100 is cleared when no row qualifies and set otherwise, and the mask is then
            // sent to the parent.
            if (tableVector.size() ==0)
                _btnLayoutBitMask = _btnLayoutBitMask & ~0x100;
            else
                _btnLayoutBitMask |= 0x100;

            parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);

            tableModel = new JLabelTableModel(headings, tableVector);
            _tblFileSummary.setModel(tableModel);

            jcb_ViewLog.setVisible(false);

            // Resets the bar so that a new run starts from zero.
            this.jprogb_CS.setValue(0);

            return true;
        }
        else
        {
            return false;
        }

    } // end onSetActive

    /**
     * onWizardFinish Is called when user presses finish. Will return true to
     * close wizard.
     *
     * @return boolean true when wizard is finsihed.
     */
    public boolean onWizardFinish()
    {
        // For other wizard sets, returning true lets the wizard finish at once.
        if ( ( (ProxyTableWizard) parentDialog).getWizardSetNo() != 4)
            return true;
        else
        {
            // Both bits stay cleared while the run is in progress. enableBackButton sets 0x10000
            // again if any row fails.
            _btnLayoutBitMask = _btnLayoutBitMask & ~0x10000;

            _btnLayoutBitMask = _btnLayoutBitMask & ~0x100;

            parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);

            showSummary();

            // Get the connection
            final ASConnection sconn = ((ProxyTableWizard)
                                    parentDialog).getConnection();
            final String database = ((ProxyTableWizard)
                                     parentDialog).getDatabaseName();

            // The creation work runs on its own thread. The dialog is closed from that thread only
            // after every row has succeeded.
            Thread execResults = new Thread()
            {
                public void run()
                {
                    // First make sure cell editors are stopped
                    try
                    {
                        // getCellEditor returns null when no cell is being edited, and the
                        // resulting NullPointerException is ignored. Stopping an active edit first
                        // commits it to the model before the rows are read.
                        _tblFileSummary.getCellEditor().stopCellEditing();
                    }
                    catch (NullPointerException npe)
                    {
                        // Ignore this -- we're just doing cleanup
                    }

                    jprogb_CS.setMaximum(tableModel.getRowCount());
                    jprogb_CS.getModel().setValue(0);

                    StringBuffer multipleErrors = new StringBuffer("");
                    ASResultSet asrs = new ASResultSet(sconn);
                    try
                    {
                        // Switches the session to the chosen database so the tables are created
                        // there. A failure is displayed, but the loop still runs.
                        sconn.executeCommand("use " + database);
                    }
                    catch (SQLException sqle)
                    {
                       Utils.displayExceptions(sqle,
                                              getFrame());
                    }

                    String cmd = "";

                    for (int i=0; i<tableModel.getRowCount(); i++)
                    {
                        // Each status cell moves from "Initial" to "In Progress" to either
                        // "Failed" or "Succeded".
                        tableModel.setValueAt("In Progress", i, 4);

                        boolean isDirectory = isFolder(i);

                        // Example: table "t1", path "/data/a'b", a directory row with recurse true
                        // gives: create proxy_table t1 external directory at '/data/a''b;R'.
                        cmd = "create proxy_table ";
                        cmd += (String) tableModel.getValueAt(i, 1);
                        cmd += " external ";
                        cmd += isDirectory ? "directory" : "file";
                        cmd += " at '";

                        // Quotes in the path are doubled to stay inside the literal
                        String path = ((String) tableModel.getValueAt(i, 2))
                                .replace("'", "''");

                        // ";R" is added inside the literal only for directory rows whose column 3
                        // is Boolean.TRUE. File rows never read column 3.
                        if (isDirectory && ((Boolean) tableModel.getValueAt(i,
                                3)).equals(Boolean.TRUE))
                        {
                            cmd += path;
                            cmd += ";R";
                        }
                        else
                        {
                            cmd += path;
                        }
                        cmd +="'";

                        // An empty string means success; any other returned text is treated as the
                        // failure message.
                        String sResult = asrs.executeSPWithoutResultSet(cmd);

                        if (!sResult.equals(""))
                        {
                           tableModel.setValueAt("Failed", i, 4);
                           // Messages are appended without a separator, and setError stores the
                           // whole accumulated text, so the log shows every failure.
                           multipleErrors.append(sResult);
                           setError(multipleErrors.toString());
                        }
                        else
                        {
                           tableModel.setValueAt("Succeded", i, 4);
                        }
                        // The bar advances by one per row, so it reaches its maximum after the
                        // last row.
                        jprogb_CS.getModel().setValue(jprogb_CS.getModel().
                                                      getValue() + 1);
                        // Notifies the table so the new status text is repainted.
                        tableModel.fireTableDataChanged();
                    }

                    // Change database back to master
                    try
                    {
                        // Runs whatever the per-row outcomes were, returning the session to
                        // master.
                        sconn.executeCommand("use master");
                    }
                    catch (SQLException sqle)
                    {
                       Utils.displayExceptions(sqle,
                                              getFrame());
                    }

                    // Refreshes the tree so the newly created proxy tables appear.
                    refreshTree();

                    // Offer the log if any creation failed, otherwise close
                    if (!multipleErrors.toString().equals(""))
                    {
                        jcb_ViewLog.setVisible(true);
                        enableBackButton();
                    }
                    else
                    {
                        jcb_ViewLog.setVisible(false);
                        close();
                    }
                }
            };

            execResults.start();

            // Returning false keeps the wizard open while the thread works.
            return false;

        }

    } // end onWizardFinish

    final void refreshTree()
    {
        ((ProxyTableWizard) parentDialog).refreshTreeView();

    }

    final void setError(String sErr)
    {
        _sError = sErr;
    }

    /**
     * Sets widths for five columns by index, so the table must have at least five columns.
     */
    public void setupColWidth()
    {
        _tblFileSummary.getColumnModel().getColumn(0).setPreferredWidth(20);
        _tblFileSummary.getColumnModel().getColumn(1).setPreferredWidth(60);
        _tblFileSummary.getColumnModel().getColumn(2).setPreferredWidth(100);
        _tblFileSummary.getColumnModel().getColumn(3).setPreferredWidth(20);
        _tblFileSummary.getColumnModel().getColumn(4).setPreferredWidth(20);

    }

    /**
     * Each click opens a new read-only SQL viewer showing the accumulated failure text.
     */
    private void showLogWindow()
    {
        String tool = MessageText.getString("MSG_ADD_TABLE");

        ec = new EditorComponent(SQLLanguage.getName());
        ec.setEditable(false);

        _editor= new EditorViewer(null, tool, null,
                                                 "", ec, false);
        // The button is visible only after a failed run, so _sError holds text by the time the log
        // is shown.
        _editor.setText(getError());
        _editor.show();

    }

    /**
     * The log button stays hidden until the run ends and reports failures.
     */
    private void showSummary()
    {
        jsep_2.setVisible(true);
        jprogb_CS.setVisible(true);
        jcb_ViewLog.setVisible(false);
        jlbl_Summary1.setVisible(true);
        jlbl_Summary2.setVisible(true);
    }
} // End class
