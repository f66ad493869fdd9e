/*
 * Lets the user pick the articles for a subscription. It shows two tables: a single-selection
 * article table read through the VSO's connection, and a multi-selection field table. The field
 * table holds the fields of whichever article row is currently selected. Choosing an article row
 * runs valueChanged and then loadFields, which replaces _fieldTable, so every field handler acts
 * on the most recently loaded article. Checking an article sets all of its fields, and checking
 * fields flows back to the article through checkItemSelection. onWizardNext refuses to continue
 * while any selected table article has no fields checked.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.SubscriptionVSO;
import sybase.scp.ase.util.RLDebug;

class SubWizBOPage5 extends ASBOPageBase
    implements ActionListener, ListSelectionListener
{
    private JTextArea _jDesc;

    private JScrollPane _jspArticles;
    JTable _jtArticles;
    JLabelTableModel _jArticleModel;
    ArticleTable _articleTable = null;

    private JScrollPane _jspFields;
    JTable _jtFields;
    JLabelTableModel _jFieldModel;
    ArtFieldTable _fieldTable = null;

    private JButton _jbClearAll;
    private JButton _jbSelectAll;
    private JButton _jbAdvanced;

    private SubscriptionVSO _vso;

    /////////////////////////////////////////////////////////////////////
    //  Constructor
    /////////////////////////////////////////////////////////////////////
    public SubWizBOPage5(BOTabDialogBase parentDialog, Image bitMapToRight) throws Exception
    {
        super(parentDialog, "wiz.SubWizGOPage5",
              bitMapToRight, MessageText.getString("MSG_ADD_SUB_WIZ_SELECT"));

        // Controls are looked up by name in the layout given to the super call; the tables
        // themselves are built later in onInitDialog, because they need the VSO.
        _jDesc = (JTextArea) getField(_jlayout,"jtextaDesc");

        _jspArticles  = (JScrollPane) getField(_jlayout,"jscrollpArticles");
        _jspFields    = (JScrollPane) getField(_jlayout,"jscrollpFields");

        _jbClearAll   = (JButton) getField(_jlayout,"jcbClearAll");
        _jbSelectAll  = (JButton) getField(_jlayout,"jcbSelectAll");
        _jbAdvanced   = (JButton) getField(_jlayout,"jcbAdvanced");
    }

    /////////////////////////////////////////////////////////////////////
    //  Helpers
    /////////////////////////////////////////////////////////////////////
    private void InitArticleTable()
    {
        Vector articleTitles = new Vector();
        articleTitles.addElement("");
        articleTitles.addElement(MessageText.getString("DISP_ITEM_HDR"));
        articleTitles.addElement(MessageText.getString("DISP_OWNER_HDR"));

        // _vso must already be set here, which onInitDialog does before calling this method.
        ASConnection conn = (ASConnection) ((VSOBase) _vso).getConnection();
        try
        {
            // If the query throws, _articleTable stays null and the error is shown to the user.
            _articleTable = new ArticleTable(conn, _vso);
        }
        catch(SQLException e)
         {
            RLUtils.displayExceptions(e, parentDialog.getFrame());
        }   finally
        {
            // This runs in finally so the view, renderer and listeners exist even after a failed
            // load; in that case the model gets an empty row vector.
            _jArticleModel  = new JLabelTableModel(articleTitles,
                                                   _articleTable != null ? _articleTable.getTable() : new Vector());
            _jtArticles = new JTable(_jArticleModel);

            _jspArticles.getViewport().setView(_jtArticles);

            _jtArticles.setBackground(SystemColor.window);
            _jtArticles.setForeground(SystemColor.windowText);

            JTableHeader articleHeaders = _jtArticles.getTableHeader();
            articleHeaders.setReorderingAllowed(false);

            _jtArticles.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            JLabel jlcheck = new JLabel();
            // The renderer is registered for the JLabel class, so it applies to the cells of any
            // column whose class the model reports as JLabel.
            _jtArticles.setDefaultRenderer(jlcheck.getClass(), new MyCellRenderer());

            // Resize the columns proportionally
            TableColumnModel cm = _jtArticles.getColumnModel();
            // Column widths are fractions of the scroll pane's current bounds: 10%, 55% and 35%.
            // For example, a width of 400 gives 40, 220 and 140; a pane that is not yet laid out
            // (width 0) gives zero widths.
            Rectangle bounds = new Rectangle();
            _jspArticles.getBounds(bounds);
            int width = (int)(bounds.width * 0.1);
            cm.getColumn(0).setWidth(width);
            cm.getColumn(0).setPreferredWidth(width);
            width = (int)(bounds.width * 0.55);
            cm.getColumn(1).setWidth(width);
            cm.getColumn(1).setPreferredWidth(width);
            width = (int)(bounds.width * 0.35);
            cm.getColumn(2).setWidth(width);
            cm.getColumn(2).setPreferredWidth(width);

            addArticleTableKeyboardActions();
            addArticleTableMouseActions();

            // The listener is added last, so selection changes made while the table was being set
            // up do not reach valueChanged.
            ListSelectionModel lsm = _jtArticles.getSelectionModel();
            lsm.addListSelectionListener(this);
        }
    }

    private void InitFieldTable()
    {
        Vector fieldTitles = new Vector();
        fieldTitles.addElement("");
        fieldTitles.addElement(MessageText.getString("DISP_FIELD_HDR"));
        fieldTitles.addElement(MessageText.getString("DISP_DATATYPE_HDR"));

        // The field table starts with no rows; loadFields supplies them once an article row is
        // selected.
        Vector dummyData = new Vector();
        _jFieldModel  = new JLabelTableModel(fieldTitles, dummyData);
        _jtFields = new JTable(_jFieldModel);

        _jspFields.getViewport().setView(_jtFields);

        _jtFields.setBackground(SystemColor.window);
        _jtFields.setForeground(SystemColor.windowText);

        JTableHeader fieldHeaders = _jtFields.getTableHeader();
        fieldHeaders.setReorderingAllowed(false);

        _jtFields.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // Resize the columns proportionally
        TableColumnModel cm = _jtFields.getColumnModel();
        Rectangle bounds = new Rectangle();
        _jspFields.getBounds(bounds);
        // The first column gets 10% and the other two get 45% each; a width of 400 gives 40, 180
        // and 180.
        int width = (int)(bounds.width * 0.1);
        cm.getColumn(0).setWidth(width);
        cm.getColumn(0).setPreferredWidth(width);
        width = (int)(bounds.width * 0.45);
        cm.getColumn(1).setWidth(width);
        cm.getColumn(1).setPreferredWidth(width);
        cm.getColumn(2).setWidth(width);
        cm.getColumn(2).setPreferredWidth(width);

        addFieldTableKeyboardActions();
        addFieldTableMouseActions();
    }

    /**
     * The mask persists in the base field; ORs and AND-NOTs change only these five bits and leave
     * all others as they were. It is re-sent to the dialog after every selection change.
     */
    final void SetWizardButtons()
    {
        _btnLayoutBitMask |=  0x10000;
        _btnLayoutBitMask |=  0x1000;
        _btnLayoutBitMask &= ~0x100;
        _btnLayoutBitMask |=  0x10;

        _btnLayoutBitMask &= ~1;
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }

    /////////////////////////////////////////////////////////////////////
    // Event Handlers
    /////////////////////////////////////////////////////////////////////
    public void actionPerformed(ActionEvent e)
    {
        // Field related buttons
        if (e.getSource() == _jbClearAll || e.getSource() == _jbSelectAll)
        {
            // Select/Clear All covers only the rows of the currently loaded field table;
            // checkItemSelection then syncs the article's check with the result.
            setAllFields(e.getSource() == _jbSelectAll);
            checkItemSelection();
            SetWizardButtons();
        }
        if (e.getSource() == _jbAdvanced)
        {
            // Advanced does nothing when no article row is selected.
            int articleTableRow = _jtArticles.getSelectedRow();
            if (articleTableRow >= 0)
            {
                boolean lookYourselfForParent = true;
                ((SubscriptionWizard) parentDialog).getParentCtr();
                SubAdvancedDialog sad = new SubAdvancedDialog(getFrame(),
                            lookYourselfForParent, _vso);
                // The dialog is prefilled with the row's current settings.
                sad.init(_articleTable.getType(articleTableRow),
                         _articleTable.getOwner(articleTableRow),
                         _articleTable.getName(articleTableRow),
                         _articleTable.getReplicateOwner(articleTableRow),
                         _articleTable.getReplicateName(articleTableRow),
                         _articleTable.getWhereClause(articleTableRow),
                         _articleTable.isMaterialize(articleTableRow),
                         _articleTable.isValidate(articleTableRow));
                // Values are copied back only when the dialog ends with OK; otherwise the row
                // keeps its previous settings.
                if (sad.isOK())
                {
                    _articleTable.setReplicateOwner(articleTableRow,
                                                    sad.getRemoteOwner());
                    _articleTable.setReplicateName(articleTableRow, sad.getRemoteName());
                    _articleTable.setWhereClause(articleTableRow, sad.getWhereClause());
                    _articleTable.setMaterialize(articleTableRow, sad.isMaterialize());
                    _articleTable.setValidate(articleTableRow, sad.isValidate());
                }
            }
        }
    }

    private void addArticleTableKeyboardActions()
    {
        ActionListener actionListener = new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                // Enter or Space flips the selected article's check and repaints its check cell in
                // column 0. It then sets every field of the loaded field table to the new state,
                // so checking an article checks all of its fields.
                int line = _jtArticles.getSelectedRow();
                if (line >= 0)
                {
                    _articleTable.setSelection(
                        !_articleTable.isSelected(line),line);
                    _jArticleModel.fireTableCellUpdated(line, 0);
                    setAllFields(_articleTable.isSelected(line));
                    SetWizardButtons();
                }
            }
        };

        _jtArticles.registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
        _jtArticles.registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), JComponent.WHEN_FOCUSED);
    }

    ///////////////////////////////////////////////////////////////////////
    // Mouse actions
    private void addArticleTableMouseActions()
    {
        MouseAdapter mouseListener = new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                // Despite its name, line holds the column index; only a click in the check column
                // 0 on a real row toggles the article.
                int line = _jtArticles.columnAtPoint(evt.getPoint());
                int row =  _jtArticles.rowAtPoint(evt.getPoint());

                if(line == 0 && row >= 0)
                {
                    _articleTable.setSelection(
                        !_articleTable.isSelected(row), row);
                    _jArticleModel.fireTableCellUpdated(row, 0);
                    setAllFields(_articleTable.isSelected(row));
                    SetWizardButtons();
                }
            }
       };

       _jtArticles.addMouseListener(mouseListener);
    }

    //////////////////////////////////////////////////////////////////////
    // Keyboard actions
    private void addFieldTableKeyboardActions()
    {
        ActionListener actionListener = new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                // Each selected row is flipped on its own rather than all being set to one value.
                // For example, rows 1 (checked) and 2 (unchecked) become unchecked and checked.
                int[] selectedLines = _jtFields.getSelectedRows();

                for (int i=0; i<selectedLines.length; i++)
                {
                    int line = selectedLines[i];
                    _fieldTable.setSelection(!_fieldTable.isSelected(line),line);
                    _jFieldModel.fireTableCellUpdated(line, 0);
                }

                // This runs once after the loop so the article's check reflects the final field
                // states.
                checkItemSelection();
                SetWizardButtons();
            }
        };

        _jtFields.registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
        _jtFields.registerKeyboardAction(actionListener, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), JComponent.WHEN_FOCUSED);
    }

    ///////////////////////////////////////////////////////////////////////
    // Mouse actions
    private void addFieldTableMouseActions()
    {
        MouseAdapter mouseListener = new MouseAdapter()
        {
            public void mouseReleased(MouseEvent evt)
            {
                int line = _jtFields.columnAtPoint(evt.getPoint());
                int row =  _jtFields.rowAtPoint(evt.getPoint());

                if(line == 0 && row >= 0)
                {
                    // With Shift, Ctrl, Meta or Alt held, the click only changes row selection and
                    // does not toggle the field; the article check is still resynced.
                    if (!evt.isShiftDown() && !evt.isControlDown() &&
                        !evt.isMetaDown() && !evt.isAltDown())
                    {
                        _fieldTable.setSelection(!_fieldTable.isSelected(row), row);
                        _jFieldModel.fireTableCellUpdated(row, 0);
                    }

                    checkItemSelection();
                    SetWizardButtons();
                }
            }
       };
       _jtFields.addMouseListener(mouseListener);
    }

    //////////////////////////////////////////////////////////////////////
    // Implements check functionality after some function has ended
    final void checkItemSelection()
    {
        // Works only on the selected article row. If any field is checked, the article is checked.
        // If none is checked and the article is a table, it is unchecked. A non-table article with
        // no fields keeps its current check.
        int line = _jtArticles.getSelectedRow();

        if (line >= 0)
        {
            if (_fieldTable.anyFieldsSelected())
            {
                _articleTable.setSelection(true, line);
            }
            else if (_articleTable.isTable(line))
            {
                    _articleTable.setSelection(false, line);
            }

            // The check cell is repainted in every branch, including when neither branch changed
            // anything.
            _jArticleModel.fireTableCellUpdated(line, 0);
        }
    }

    public ArticleTable getArticleTable()
    {
        return _articleTable;
    }

    /**
     * Builds one tab-indented line per checked article. It uses replicateOwner.replicateName when
     * both are non-empty, the replicate name alone when only that is set, and otherwise the source
     * name. For example, owner "dbo" with name "t2" yields "\tdbo.t2\n". When the VSO is flagged
     * for all articles, the result is empty.
     */
    public String getSummaryInfo()
    {
        String summary = "";
        // _vso is re-read from the dialog rather than relying on the value stored at init.
        _vso = (SubscriptionVSO) parentDialog.getVSO();

        if (!_vso.isAllArticles())
        {
            for (int i=0; i<_articleTable.size();i++)
            {
                if (_articleTable.isSelected(i))
                {
                    String replicateName = _articleTable.getReplicateName(i);
                    if ((replicateName != null)&&(replicateName.length() != 0))
                    {
                        String replicateOwner = _articleTable.getReplicateOwner(i);
                        if ((replicateOwner != null)&&(replicateOwner.length() != 0))
                            summary = summary + "\t" + replicateOwner + "." + replicateName + "\n";
                        else
                            summary = summary + "\t" + replicateName + "\n";
                    }
                    else
                        summary = summary + "\t" + _articleTable.getName(i) + "\n";
                }
            }
        }

        return summary;
    }

    private void loadFields(int articleTableRow)
    {
        // Precondition: callers pass only a selected row, which is 0 or greater.
        RLDebug.assert__2(articleTableRow >= 0,
                        "Invalid article table row number");

        try
        {
            // From here on, every field handler reads and writes this article's field table, so
            // checks made here are kept by the article row.
            _fieldTable = _articleTable.getFieldTable(articleTableRow);
            _jFieldModel.setData(_fieldTable.getTable());
            // updateUI rebuilds the table's look so it redraws with the new row data.
            _jtFields.updateUI();
        }
        catch (SQLException e)
        {
            RLUtils.displayExceptions(e, getFrame());
        }
    }


    ///////////////////////////////////////////////////////////////////
    //  BOPageBase overrides
    ///////////////////////////////////////////////////////////////////
    public void onInitDialog()
    {
        // The VSO has to be read first, because InitArticleTable takes its connection from it.
        _vso = (SubscriptionVSO) parentDialog.getVSO();

        InitArticleTable();
        InitFieldTable();

        _jDesc.setDisabledTextColor(SystemColor.windowText);
        // Button listeners are attached only after both tables exist, since every handler uses
        // them.
        _jbClearAll.addActionListener(this);
        _jbSelectAll.addActionListener(this);
        _jbAdvanced.addActionListener(this);
    }

    public boolean onSetActive()
    {
        // When the VSO is flagged for all articles, this returns false before the buttons are laid
        // out.
        if (_vso.isAllArticles())
            return false;

        SetWizardButtons();
        return true;
    }

    public boolean onWizardNext()
    {
        try{
        // Checks every checked article in order and stops at the first table that has no field
        // checked.
        for (int i=0; i<_articleTable.size();i++)
        {
            // Skip unselected items
            if (_articleTable.isSelected(i))
            {
                // Only tables need fields
                if (_articleTable.isTable(i))
                {
                    boolean fieldsAreSelected = false;
                    ArtFieldTable ft = _articleTable.getFieldTable(i);

                    // It was not referenced, so skip this one
                    if (ft != null)
                        fieldsAreSelected = ft.anyFieldsSelected();

                    if (fieldsAreSelected == false)
                    {
                        // The error names the offending table through the owner and name
                        // placeholders in the message text.
                        String msg =
                            ASQueryParser.parseQuery(
                                MessageText.getString("ERR_NO_FIELDS_SELECT"),
                                new String[] {_articleTable.getOwner(i),
                                                _articleTable.getName(i)});
                        MessageBox.showError(parentDialog.getFrame(), msg);
                            return false;
                    }
                }
            }
        }
        }
        catch(Exception ex)
        {
            // Any exception during validation is shown and keeps the wizard on this page.
            RLUtils.displayExceptions(ex, this.parentDialog.getFrame());
            return false;
        }

        ((SubscriptionWizard) parentDialog).setSummaryPageInfo();

        return true;
    }

    final void setAllFields(boolean selVal)
    {
        // The loop covers the model's current row count, which matches the loaded _fieldTable
        // because loadFields sets both from the same article.
        for (int row = 0; row < _jFieldModel.getRowCount(); row++)
            _fieldTable.setSelection(selVal,row);

        // A repaint is enough here because the cell values come from _fieldTable, which the loop
        // has already changed.
        _jtFields.repaint();
    }

    public void valueChanged(ListSelectionEvent e)
    {
        // Intermediate events while a selection is still adjusting are ignored, so fields are
        // loaded once per finished selection change.
        if (!e.getValueIsAdjusting())
        {
            int articleTableRow = _jtArticles.getSelectedRow();

            if (articleTableRow >= 0)
            {
                // A cleared selection (row -1) leaves the previously loaded fields in place.
                loadFields(articleTableRow);
            }
        }
    }
}
