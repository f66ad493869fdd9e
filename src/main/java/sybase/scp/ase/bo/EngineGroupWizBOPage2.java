package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.EngineGroupVSO;
import sybase.scp.ase.so.Utility;

/**
 * The second page of EngineGroupWizard. It contains a table showing
 * all the ASE engines, allowing the user to select and add certain
 * number of engines to the engine group.
 */
class EngineGroupWizBOPage2 extends ASBOPageBase
								implements ActionListener
{
    /**
     * Builds the page from its layout, fills the available-engine list with one query, and starts
     * with an empty group table.
     */
    public EngineGroupWizBOPage2(BOTabDialogBase parent, Image image)
                                         throws Exception
    {
        super(parent, "wiz.EngineGroupWizGOPage2",
              image, MessageText.getString("MSG_ENGINE_GROUP_WIZ_PAGE2"));

        addButton = (JButton)getField(_jlayout, "addButton");
        removeButton = (JButton)getField(_jlayout, "removeButton");
        table = new JTable();

        scroller = (JScrollPane)getField(_jlayout, "scroller");
        scroller.getViewport().add(table);

        tableVector = new Vector();
        // Runs the engine query now; vso is already set because field initializers run right after
        // super(...) returns.
        dialogVector = GetEngineData();

        heading.addElement( MessageText.getString("DISP_ENGINE_NUMBER_TEXT"));
        heading.addElement( MessageText.getString("DISP_STATUS_TEXT"));
        heading.addElement( MessageText.getString("MSG_ATTACHED_PROCESS"));
        heading.addElement( MessageText.getString("MSG_ENGINE_START_TIME"));
        // Heading order must match the row layout built in GetEngineData.
        tableModel = new JLabelTableModel(heading, tableVector);

        table.setModel(tableModel);

        // JTable uses this renderer for any column whose class the model reports as JLabel; column
        // 0 holds JLabels.
        table.setDefaultRenderer((new JLabel()).getClass(), new MyCellRenderer());
        addButton.addActionListener(this);
        removeButton.addActionListener(this);

        // Nothing is selected yet; the listener below switches Remove on and off with the
        // selection.
        removeButton.setEnabled(false);
        TableSelectionListener selectionListener =
        new TableSelectionListener()
        {
            public void selectAction(){
                removeButton.setEnabled(true);

            }

            public void deSelectAction(){
                removeButton.setEnabled(false);
            }
        };
        table.getSelectionModel().addListSelectionListener(selectionListener);

		// Starting button layout for this page; actionPerformed later sets or clears the NEXT bit
		// in the same mask.
		_btnLayoutBitMask |= (0x10000 | 0x10);

        Utils.setComponentColors( new Object [] {addButton, removeButton,
                                               table, scroller});
    }

    /**
     * Via VSO, gets all the engines available.
     * @return	A Vector contains table rows, each table row is
     *			a Vector which represents a row's data.
     */
    public Vector GetEngineData()
    {
        Vector rows = new Vector();
        ASConnection connection =
                        (ASConnection)vso.getConnection();

        String mQueryStr =
          (String)SQLResourceBundle.getSQLBundle("")
                                   .getObject("ANY_ENGINE_QUERY");
        // An empty result leaves no engines to add, so NEXT can never be enabled on this page.
        Vector engineData = Utility.OpenQuery(mQueryStr, connection);

        for (int i = 0; i < engineData.size(); i++)
        {
          // Each result row must have at least four columns, in heading order.
          String[] col = (String[])engineData.elementAt(i);
          Vector row = new Vector();
          ImageIcon labelIcon =
                    new ImageIcon(MessageText.getImage(new Frame(),
                                  "IMG_ENGINEGROUP"));
          // Column 0 is a JLabel and columns 1 to 3 are Strings; page 3 casts the row elements to
          // exactly these types.
          row.addElement(new JLabel(col[0], labelIcon, JLabel.LEFT));
          row.addElement(new String(col[1]));
          row.addElement(new String(col[2]));
          row.addElement(new String(col[3]));
          rows.addElement(row);
        }
        return rows;
    }

    /**
     * Called when the user clicks the add or remove button. Moves the
     * selected engines between the available engines and the new group.
     *
     * @param	ev	The user action.
     */
    public void actionPerformed(ActionEvent ev)
    {
        String title = new String(MessageText.getString("MSG_AVAILABLE_ENGINES"));

		if (ev.getSource() == addButton)
		{
            EngineSelectionDialog dlg =
                            new EngineSelectionDialog(getFrame());
            // The dialog's rows come from dialogVector, so its selection indices are positions in
            // dialogVector.
            dlg.init(title, heading, dialogVector);
            ((Dialog)dlg.getGO()).dispose();

            if (dlg.getCloseState() == EngineSelectionDialog.DLG_OK)
            {
                int[] list = dlg.getSelected();
                // For example, selected {1, 3, 4} takes elements 1, 2 and 2 in turn.
                for ( int i = 0; i < list.length; i++)
                {
                   // indices are ascending; earlier removals shift later rows by i
                   tableVector.addElement(dialogVector.elementAt(list[i] - i));
                   // Removed only after the same index has been read on the line above.
                   dialogVector.removeElementAt(list[i] - i);
                   tableModel = new JLabelTableModel(heading, tableVector);
                   // Page 3 builds its summary from the vector handed to vso here.
                   vso.setEngineVector(tableVector);
                   table.setModel(tableModel);
                }

                table.clearSelection();
            }
        }
        else if (ev.getSource() == removeButton)
        {
            int[] list = table.getSelectedRows();
            for (int i = 0; i < list.length; i++)
            {
                // indices are ascending; earlier removals shift later rows by i
                dialogVector.addElement(tableVector.elementAt(list[i] - i));
                tableVector.removeElementAt(list[i] - i);
                tableModel = new JLabelTableModel(heading, tableVector);
                vso.setEngineVector(tableVector);
                table.setModel(tableModel);
            }

            table.clearSelection();
        }

        // No row is selected after either branch, so Remove stays off until the next selection.
        removeButton.setEnabled(false);

        // NEXT button will not be enabled unless at least one engine
        // is added into the new group.
        if (tableVector.size() == 0)
           _btnLayoutBitMask  &= ~0x1000;
        else
    	   _btnLayoutBitMask  |= 0x1000;

        // Applies the new mask right away so NEXT reflects whether the group is empty.
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }

    /**
     * Applies this page's wizard button layout to the parent dialog.
     */
    public void displayButtonLayout()
    {
        // Restores the NEXT state computed in actionPerformed when the page is shown again.
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }

    JButton addButton;
    JButton removeButton;
    JTable table;
    JScrollPane scroller;
    Vector tableVector;
    Vector dialogVector;
    JLabelTableModel tableModel;

	Vector heading = new Vector();
    /**
     * Runs after the super constructor, so parentDialog must already hold an EngineGroupVSO by
     * then.
     */
    EngineGroupVSO vso = (EngineGroupVSO)this.parentDialog
                                           .getVSO();
}
