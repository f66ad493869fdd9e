/*
 * Shows the defaults and rules that refer to one user-defined datatype, in a table whose contents
 * are switched by a two-item combo box, and opens the property dialog of a chosen entry. The
 * constructor finds the controls in the page layout and then calls OnInitDialog, which loads both
 * reference lists from the UserTypeVSO into the shared tables vector, builds the table on the
 * first list and fills the combo box. The combo index doubles as the index into tables, so
 * initComboBox and initTable must add their entries in the same order. actionPerformed ignores
 * events until initready is 1, then either swaps the table data or opens the selected item.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DefaultsCtrVSO;
import sybase.scp.ase.so.RulesCtrVSO;
import sybase.scp.ase.so.UserTypeVSO;

class UserTypeDependBOPage2 extends ASBOPageBase implements ActionListener
{

    private JComboBox jcombo_1;
    private JButton jcb_1;
    private JScrollPane jscrollp_1;
    private UserTypeVSO vso;

    /**
     * Column titles for the table model, filled by initHeadings.
     */
    private Vector heading = new Vector();
    private ContainerViewBO CV;
    /**
     * One Vector of rows per combo entry: index 0 holds the defaults, index 1 the rules.
     */
    private Vector tables = new Vector();
    private JLabelTableModel tableModel;
    private JTable table;
    private BOTabDialogBase d;
    /**
     * Stays 0 until OnInitDialog has built the table model. Adding the first item to an empty
     * JComboBox selects it and fires an action event, and initComboBox runs before tableModel
     * exists, so actionPerformed must return early while this is 0.
     */
    private int initready = 0;


    public UserTypeDependBOPage2(BOTabDialogBase dlg) throws Exception
    {
		super(dlg, "prop.PropGOReference", MessageText.getString("DNAME_REFERENCES")); //$NON-NLS-1$ //$NON-NLS-2$
        d = dlg;
        vso = (UserTypeVSO) parentDialog.getVSO();

		jcombo_1 = (JComboBox) getField(_jlayout, "jcombo_1"); //$NON-NLS-1$
		jcb_1 = (JButton) getField(_jlayout, "jcb_1"); //$NON-NLS-1$
		jscrollp_1 = (JScrollPane) getField(_jlayout, "jscrollp_1"); //$NON-NLS-1$

        // Listeners are registered before OnInitDialog, so the combo events raised while it is
        // filled reach actionPerformed, where the initready guard drops them.
        jcb_1.addActionListener(this);
        jcombo_1.addActionListener(this);

        OnInitDialog();


        // Enables the open button only while a table row is selected.
        TableSelectionListener selectionListener = new TableSelectionListener()
        {
            public void deSelectAction()
            {
                jcb_1.setEnabled(false);

            }

            public void selectAction()
            {
                jcb_1.setEnabled(true);

            }
        };

        // Starts disabled because no row is selected yet.
        jcb_1.setEnabled(false);
        // table is still null when OnInitDialog caught an exception, and the selection listener is
        // then not attached.
        if (table != null)
        {
            table.getSelectionModel().addListSelectionListener(selectionListener);
        }

    }

    public void OnInitDialog()
    {
        try
        {

            // Used in actionPerformed to find the business object whose name matches the selected
            // row.
            CV = new ContainerViewBO();
            initHeadings();
            initTable();
            initComboBox();

            // initHeadings and initTable must run first, since the model is built from heading and
            // the first entry of tables; if referDefault throws, control goes to the catch and
            // table stays null.
            tableModel = new JLabelTableModel(heading, (Vector) tables.elementAt(0));
            table = new JTable(tableModel);
            // The renderer is registered for JLabel cells, the class that actionPerformed casts
            // column 0 values to when it reads a name.
            table.setDefaultRenderer((new JLabel()).getClass(), new MyCellRenderer());
            jscrollp_1.getViewport().setView(table);
            // With single selection the loops over getSelectedRows in actionPerformed handle at
            // most one row.
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            initready = 1;
        }
        catch (Exception e)
        {
            // Errors here are shown over a new Frame, not over the parent dialog's frame.
            Utils.displayExceptions(e, new Frame());

        }

    }


    public void actionPerformed(ActionEvent e)
    {
        try
        {

            if (initready == 0)
            {
                return;

            }

            // 0 selects defaults and 1 selects rules, following the order used in initComboBox and
            // initTable.
            int seli = jcombo_1.getSelectedIndex();

            if (e.getSource() == jcombo_1)
            {
                // Switching lists replaces the model data and notifies the table; the selection is
                // cleared and the button disabled because the old row index no longer points at
                // the same item.
                Vector nextTabData = (Vector) tables.elementAt(seli);
                tableModel.setData(nextTabData);
                table.tableChanged(new TableModelEvent(tableModel));
                table.revalidate();
                table.repaint();
                jcb_1.setEnabled(false);
                table.clearSelection();
            }

            else
                if (e.getSource() == jcb_1)
                {
                    // Have it open relevant item dialog

                    final DatabaseVSO vso1 = ((DatabaseVSO)(vso.getVSOforParent()).getVSOforParent());

                    // For defaults, each selected row's name is read from its column 0 JLabel. A
                    // defaults container is opened on the database VSO, which is taken two parent
                    // levels above the user type, and wrapped in a DefaultsCtrBO. The DefaultBO
                    // with that name is then looked up, and command 1101 is sent to it.
                    if (seli == 0)
                    {
                        int[] selRows = table.getSelectedRows();
                        for (int i = 0; i < selRows.length; i++)
                        {

                            String selDefaultName = ((JLabel) tableModel.getValueAt(selRows[i], 0)).getText();
                            VSOBaseContainer co2 = new DefaultsCtrVSO(MessageText.getString("DNAME_DEFAULTS"), vso1);
                            co2.open(0);

                            DefaultsCtrBO dfc = new DefaultsCtrBO(d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), co2);
                            dfc.Open(0);
                            DefaultBO DefBO = (DefaultBO) CV.getSelectedItemProperties(dfc, selDefaultName);
                            // When no business object is found for the name, the row is skipped
                            // and no dialog opens.
                            if (DefBO != null)
                            {
                                DefBO.OnCommand(1101, dfc);
                            }
                        }
                        return;
                    }
                    else
                        if (seli == 1)
                        {

                            // Same steps as for defaults, using a rules container, RulesCtrBO and
                            // RuleBO.
                            int[] selRows = table.getSelectedRows();
                            for (int i = 0; i < selRows.length; i++)
                            {
                                String selRuleName = ((JLabel) tableModel.getValueAt(selRows[i], 0)).getText();
                                VSOBaseContainer co2 = new RulesCtrVSO(MessageText.getString("DNAME_RULES"), vso1);
                                co2.open(0);
                                RulesCtrBO rule = new RulesCtrBO(d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), co2);
                                rule.Open(0);

                                RuleBO ruleBO = (RuleBO) CV.getSelectedItemProperties(rule, selRuleName);
                                if (ruleBO != null)
                                {
                                    ruleBO.OnCommand(1101, rule);
                                }
                            }
                            return;
                        }

                }

        }

        catch (Exception ex)
        {
            // An exception from any branch is shown over the parent dialog's frame, and the event
            // is not retried.
            Utils.displayExceptions(ex, parentDialog.getFrame());
        }
    }

    /**
     * Each entry is a JLabel with an icon drawn by MyCellRenderer. Defaults are added before rules
     * so that combo index 0 and 1 line up with the tables vector.
     */
    public void initComboBox()
    {
        jcombo_1.setRenderer(new MyCellRenderer());
        ImageIcon icon1 = new ImageIcon(MessageText.getImage(new Frame(), "IMG_DEFAULT"));
        String objType = MessageText.getString("DNAME_DEFAULTS");
        jcombo_1.addItem(new JLabel(objType, icon1, SwingConstants.CENTER));

        ImageIcon icon2 = new ImageIcon(MessageText.getImage(new Frame(), "IMG_RULE"));
        objType = MessageText.getString("DNAME_RULES");
        jcombo_1.addItem(new JLabel(objType, icon2, SwingConstants.CENTER));

        // This runs while initready is still 0, so any event it fires is ignored.
        jcombo_1.setSelectedIndex(0);
    }

    /**
     * Name comes first, and actionPerformed relies on column 0 holding the item name.
     */
    public void initHeadings()
    {
        heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
        heading.addElement(MessageText.getString("DISP_CREATOR_TEXT"));
    }

    /**
     * referDefault goes to index 0 and referRule to index 1. An exception from either is caught
     * and displayed by OnInitDialog.
     */
    public void initTable() throws Exception
    {

        tables.addElement(vso.referDefault());
        tables.addElement(vso.referRule());

    }


}
