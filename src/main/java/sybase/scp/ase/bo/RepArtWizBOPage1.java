package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.RLContainerVSO;
import sybase.scp.ase.so.RepArticleVSO;
import sybase.scp.ase.so.SubscriptionVSO;
import sybase.scp.ase.util.RLDebug;

/**
 * Represents the business logic for the first page of the Add Replicate
 * Article Wizard; handles the selection of the primary article.
 */
class RepArtWizBOPage1 extends ASBOPageBase implements ActionListener
{
        /**
         * The controls associated with the RepArt Wizard Page 1.
         */
        private   JRadioButton  _jTable;
        private   JRadioButton  _jProcedure;
        private   JTextArea     _jWelcome;
        private   JTextArea     _jDesc;
        
        /**
         * The list of primary articles in a list box.
         */
        private   JTable        _table;
        private   JLabelTableModel _tableModel;
    
        /**
         * The scroll bar associated with the list box of primary articles.
         */
        private   JScrollPane  _jspPrimaryArts;
        
        /**
         * Replicate article associated with the dialog box.
         */
        private   RepArticleVSO  _vso  = (RepArticleVSO)parentDialog.getVSO();
        
        /**
         * The set of tables and stored procedures.
         */
        private Vector _tableArts;
        private Vector _procArts;
        
        
        /**
         * Construct a BO for the Replicate Article Wizard Page 1.
         *
         * @param   parent          The parent dialog.
         * @param   bitmap          The bitmap for the side of the panel.
         *
         * @exception Exception  Construction failed.
         */
        public RepArtWizBOPage1(BOTabDialogBase parent, Image bitmap) throws Exception
        {
            // The _vso initializer runs after this super call, so parentDialog is read only after
            // the base constructor has finished.
            super(parent, "wiz.RepArtWizGOPage1", bitmap, MessageText.getString("MSG_ADD_REP_ART_WIZ_TITLE"));
    
            // Retrieve handles to relevant fields from the framework which will
            // be used in the BO layer.
    
            _jTable             = (JRadioButton) getField(_jlayout, "jradiobTable");
            _jProcedure         = (JRadioButton) getField(_jlayout, "jradiobProc");
            _jspPrimaryArts     = (JScrollPane)  getField(_jlayout, "jscrollpPrimaryArt");
            _jWelcome           = (JTextArea)    getField(_jlayout, "jtextWelcome");
            _jDesc              = (JTextArea)    getField(_jlayout, "jtextDesc");
        }
    
        /**
         * Sets the wizard buttons layout to correctly reflect the type of
         * wizard panel to be shown next.
         */
        private void SetWizardButtons()
        {
            // Fixed part of the button layout.
            _btnLayoutBitMask &= ~0x10000;
    
            _btnLayoutBitMask &= ~0x100;
    
            _btnLayoutBitMask |= 0x10;
    
            _btnLayoutBitMask &= ~1;
    
            /* The user can proceed if a primary article is selected from
             * the list of possible primary articles.
             */
            if (getPrimaryArt() != null && getPrimaryArt().length() > 0)
                _btnLayoutBitMask |= 0x1000;
            else
                _btnLayoutBitMask &= ~0x1000;
    
            // Reset the layout mask
            parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
        }
    
        /**
         * Provides the means for responding to events. Used to notify when the
         * various JRadioButtons is selected.
         *
         * @param   parm    The parameter passed by Java in the event of a radio
         *                          button invocation.
         * @event
         */
        public void actionPerformed(ActionEvent parm)
        {
            Object control = parm.getSource();
    
            if (control == _jTable)
            {
                // When the list is swapped, the old rows are removed and the other list is loaded.
                // The selection is cleared so no old row index points into the new list, and the
                // button layout is then recomputed with nothing selected.
                _tableModel.removeAllRow();
                _tableModel.setData(_tableArts);
                _table.updateUI();
                _table.clearSelection();
                SetWizardButtons();
            }
            else if (control == _jProcedure)
            {
                _tableModel.removeAllRow();
                _tableModel.setData(_procArts);
                _table.updateUI();
                _table.clearSelection();
                SetWizardButtons();
            }
        }
    
        /**
         * Accessor to retrieve the owner of the primary article selected from
         * the list box of primary articles.
         *
         * @return  String  The owner of the selected primary article.
         */
        private String getOwner() 
        {
            String owner = null;
    
            if (_table.getSelectedRowCount() > 0)
            {
                int row = _table.getSelectedRow();
                if (row != -1){
                    // Column 1 holds the owner string, while column 0 holds the name as a JLabel.
                    owner = (String) _tableModel.getValueAt(row, 1);
                }
            }
            return owner;
        }
        
        /**
         * Accessor to retrieve the name of the primary article selected from the
         * list box of primary articles.
         *
         * @return  String     The name of the primary for the publication selected.
         */
        private String getPrimaryArt()
        {
            String primaryArt = null;
            JLabel label;
    
            if (_table.getSelectedRowCount() > 0)
            {
                int row = _table.getSelectedRow();
                if (row != -1){
                    // Column 0 was replaced by a JLabel in loadPrimaryArts, so the article name is
                    // its text.
                    label = (JLabel) _tableModel.getValueAt(row, 0);
                    if (label!= null)
                        primaryArt = label.getText();
                }
            }
            return primaryArt;
        }
    
        /**
         * Displays a summary of the selected article. This method is called from
         * the wizard base class to obtain feedback on the last page of the wizard.
         *
         * @return  String      The selected article information.
         */
        public String getSummaryInfo()
        {
            // Build the string with relevant information based on current entries.
            String summary = MessageText.getString("SUM_PART_TYPE");
            // One args array is reused, and each parse reads only args[0], set just before it. The
            // values come from the VSO, so the summary shows what onWizardNext stored rather than
            // the current table selection.
            String[] args = new String[1];
            args[0] = _vso.getTypeString();
            summary = ASQueryParser.parseQuery(summary, args);
    
            String strText = MessageText.getString("SUM_PART_NAME");
            args[0]  = _vso.getPrimaryArticle();
            summary += ASQueryParser.parseQuery(strText, args);
            strText = MessageText.getString("SUM_PART_OWNER");
            args[0]  = _vso.getPrimaryArticleOwner();
            summary += ASQueryParser.parseQuery(strText, args);
    
            return(summary);
        }
    
        /**
         * Loads the set of primary articles and classifies them into
         * tables or procedures
         */
        private void loadPrimaryArts()
        {
            try{
                ASConnection c = (ASConnection) _vso.getConnection();
                SubscriptionVSO subVSO = (SubscriptionVSO) _vso.getVSOforParent();
                _tableArts = ArticleVSO.getPrimaryArticles(c,
                                                           ((RLContainerVSO)subVSO).getDDB(), 
                                                           subVSO.getPublication());
                
                _procArts = new Vector();
                // The loop header has no increment. A procedure row is removed at index i, so the
                // next row shifts into i. For example, rows t1, p1, p2, t2 go like this: i=0 keeps
                // t1, i=1 moves p1 and then p2, then keeps t2, and the loop stops at i=2. That
                // leaves tables t1, t2 and procedures p1, p2.
                for (int i= 0; i < _tableArts.size(); )
                {
                    Vector v = (Vector)_tableArts.elementAt(i);
                    String s = (String) v.elementAt(0);
                    // In each row, element 0 is the article name and element 3 is its type, either
                    // table or procedure.
                    String type = (String) v.elementAt(3);
                    Image im = null;

                    ImageIcon ic = null;
                    
                    if (type.equals("table")){
                        im = MessageText.getImage(new Frame(), "IMG_PART_TABLE_SML");
                        ic = new ImageIcon(im);
                    }
                    else if (type.equals("procedure")){
                        im = MessageText.getImage(new Frame(), "IMG_PART_PROC_SML");
                        ic = new ImageIcon(im);
                    }
                    else
                        RLDebug.assert__2(false, "Invalid article type");

                    // For any other type the icon stays null and the row is kept in the table
                    // list.
                    JLabel theName = new JLabel(s, ic, JLabel.CENTER);
                    
                    // The row is changed in place. The name string becomes a JLabel so the JLabel
                    // renderer draws it with its icon.
                    v.removeElementAt(0);
                    v.insertElementAt(theName, 0);
                    
                    if (type.equals("procedure")){
                        _procArts.addElement(v);
                        _tableArts.removeElementAt(i);
                    }
                    else {
                        // only advance when no element was removed
                        i++;
                    }
                }
            }
            catch(SQLException e)
            {
                RLUtils.displayExceptions(e, parentDialog.getFrame());
                
                // On failure both lists are reset to empty, so the table model and the radio
                // button handler still get non-null vectors.
                _tableArts = new Vector();
                _procArts = new Vector();
            }
        }
        /**
         * Response for initialization. This routine is called after the
         * dialog has been created, but before it has been realized; allows
         * BO to set the initial feedback based on the existing VSO.
         */
        public void onInitDialog()
        {
            Vector headers = new Vector();
            
            headers.addElement(MessageText.getString("DISP_ART_WIZ_HDR"));
            headers.addElement(MessageText.getString("DISP_OWNER_HDR"));
    
            // The table radio is selected first to match the initial list, which is _tableArts.
            _jTable.setSelected(true);
            // This must run before the model is built, because the model takes _tableArts.
            loadPrimaryArts();
            
            _tableModel  = new JLabelTableModel(headers, _tableArts);
            _table  = new JTable(_tableModel);
            // Column 0 cells are JLabels, so this renderer is registered for that class.
            _table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
            _jspPrimaryArts.getViewport().setView(_table);
            _table.setBackground(SystemColor.window);
            _table.setForeground(SystemColor.windowText);
            
            _table.getTableHeader().setReorderingAllowed(false);
    
            // Single selection lets getSelectedRow stand for the whole selection in getOwner and
            // getPrimaryArt.
            _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            _table.getSelectionModel().addListSelectionListener(this);
    
            _jTable.requestFocus();
            _jWelcome.setDisabledTextColor(SystemColor.windowText);
            _jDesc.setDisabledTextColor(SystemColor.windowText);
    
    
            // Listen for parent events for this page.
            _jTable.addActionListener(this);
            // The listeners are added only after _table and _tableModel exist, because
            // actionPerformed uses both. The button layout is then set while no row is selected.
            _jProcedure.addActionListener(this);
    
            // Set the wizard buttons
            SetWizardButtons();
        }

        /**
         * Responds to the "Next" button selection on a Wizard form. The code
         * and any messaging is contained here to respond to selection of the
         * button to proceed to the next page of the wizard.
         *
         * @return      boolean     If true, proceed to the next page.
         * @event
         */
        public boolean onWizardNext()
        {
            // The type is stored first, then the selected name and owner. The result is always
            // true, since the checks below are assertions only.
            boolean valid = true;
    
            // If a type of replication has been selected, set that.
            if (_jTable.isSelected())
                _vso.setTableType();
            else if (_jProcedure.isSelected())
                _vso.setProcedureType();
            else
                RLDebug.assert__2(false, "Invalid replicate article type");
    
            // Set the primary article references.
            String strPrimary = getPrimaryArt();
            RLDebug.assert__2(strPrimary != null && strPrimary.length() > 0, "Invalid primary article name");
            _vso.setPrimaryArticle(strPrimary);
    
            strPrimary = getOwner();
            RLDebug.assert__2(strPrimary != null && strPrimary.length() > 0, "Invalid primary article owner");
            _vso.setPrimaryArticleOwner(strPrimary);
            return(valid);
        }
    
        /**
         * The user has selected an item from the list.
         *
         * @param   parm    Event information.
         */
        public void valueChanged(ListSelectionEvent parm)
        {
            // Events sent while the selection is still being dragged are skipped, so the buttons
            // update once it settles.
            if (!parm.getValueIsAdjusting())
            {
                // Refresh the buttons
                SetWizardButtons();
            }
        }
    }
