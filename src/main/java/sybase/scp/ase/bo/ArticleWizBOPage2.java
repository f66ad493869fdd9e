package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.PublicationVSO;
import sybase.scp.ase.so.RLContainerVSO;
import sybase.scp.ase.util.RLDebug;
import sybase.scp.ase.util.RLMetaData;

/**
 * Second page of the add article wizard: lets the user pick the fields
 * of the table that go into the article.
 */

class ArticleWizBOPage2 extends ASBOPageBase implements ActionListener {

	private JButton _clearAllButton;
	private JButton _selectAllButton;
	private JTextArea _instructions;
	private JScrollPane _jspFields;

    JTable _table;
    JLabelTableModel _tableModel;

// Owner and object name the field list was last loaded for
	private String _owner = null;
	private String _objectName = null;

    private ArticleVSO _vso;

    // set when an article already exists for the table
    boolean _articleExists = false;
    
    public ArticleWizBOPage2(BOTabDialogBase parentDialog, 
                             java.awt.Image wizImage) throws Exception {
        super(parentDialog, 
              "wiz.ArticleWizGOPage2",
              wizImage, 
              MessageText.getString("MSG_ADD_ARTICLE_WIZ_FIELDS"));

        _vso = (ArticleVSO)this.parentDialog.getVSO();

        _clearAllButton = (JButton)getField(super._jlayout, "jcbClear");
        _selectAllButton = (JButton)getField(super._jlayout, "jcbSelectAll");
        _instructions = (JTextArea)getField(super._jlayout, "jtextInst");
        _jspFields = (JScrollPane)getField(super._jlayout, "jscrollp_1");

    }

    /**
     * Recomputes the button mask on every call, so it must run again after any change to the
     * checkbox column.
     */
    final void SetWizardButtons() {
        super._btnLayoutBitMask = super._btnLayoutBitMask | 0x10000;
        super._btnLayoutBitMask = super._btnLayoutBitMask & ~0x100;

        super._btnLayoutBitMask = super._btnLayoutBitMask | 0x10;
        super._btnLayoutBitMask = super._btnLayoutBitMask & ~1;

        //Check whether user has picked any field for the current table
        if(_vso.isProcedure() || (_vso.isTable() && isFieldSelected())) {
		super._btnLayoutBitMask = super._btnLayoutBitMask | 0x1000;
        } else {
            super._btnLayoutBitMask = super._btnLayoutBitMask & ~0x1000;
        }

        this.parentDialog.setWizardButtonLayout(this, super._btnLayoutBitMask);

    } //SetWizardButtons


    /**
     * Handles Select All and Clear All. Both buttons are disabled while an article exists, so this
     * never runs on read-only rows.
     */
    public void actionPerformed(ActionEvent ev) {
	// clear or select all
	if (ev.getSource() == _clearAllButton
	    || ev.getSource() == _selectAllButton) {

	    Boolean value = new Boolean(ev.getSource() == _selectAllButton);

	    // Writes the same Boolean into column 0 of every row, then refreshes the view and the
	    // button mask.
	    for (int i=0;i<_tableModel.getRowCount();++i)
		_tableModel.setValueAt(value, i, 0);
	    
	    _table.repaint();
	    SetWizardButtons();
	}
    }
    
 /**
  * Replaces element 0 of each row, the field name String, with a JLabel showing the key or empty
  * icon. It must run before the checkbox Boolean is inserted at 0, because it reads element 0 as
  * the name.
  */
 private void addKeyIcon(java.util.Vector fields) throws SQLException {

//Create an ImageIcon for the Key Field.
        ImageIcon keyIMG = new ImageIcon(MessageText.getImage(new Frame(), "IMG_PKEY"));

//Create an ImageIcon for the Non Key Field.
	ImageIcon emptyKeyIMG = new ImageIcon(MessageText.getImage(new Frame(), "IMG_EMPTY"));


	//Need keyfields also...
	Vector keyFields = new Vector();
	// Only tables are asked for key fields. Procedures keep an empty key list, so every row gets
	// the empty icon.
	if(_vso.isTable()) {
	    keyFields = RLMetaData.getKeyFields((ASConnection)((VSOBase)_vso).getConnection(),
						      ((PublicationVSO)((VSOBase)_vso).getVSOforParent()).getDatabase(), 
						      _vso.getOwner(), 
						      ((VSOBase)_vso).getDisplayName());
	}

// Show Key icon only if the metadata function returns key fields and make JLabel as the first element in the array        
	for(int i = 0; i < fields.size(); i++) {
	    Vector currRow = (Vector)fields.elementAt(i);
	    String fieldName = (String)currRow.elementAt(0);
	    JLabel fieldLabel;
	    boolean isKeyField = false;
	    for(int j = 0; j < keyFields.size() && !isKeyField; j++) {
		if(fieldName.equals((String)keyFields.elementAt(j))) {
		    isKeyField = true;
		}
	    }	    
	    if(isKeyField) {
		fieldLabel = new JLabel(fieldName, keyIMG, SwingConstants.CENTER);
	    } else {
		fieldLabel = new JLabel(fieldName, emptyKeyIMG, SwingConstants.CENTER);
	    }
	    currRow.removeElementAt(0);			// Remove the original element
	    currRow.insertElementAt(fieldLabel, 0);	// Insert the new element
	}		    
    } // addKeyIcon()
    
    /**
     * Enter and Space toggle every selected row, but only while the table has focus.
     */
    private void addKeyboardActions() {  //KeyListener
	// add CR and space key listener

	ActionListener keyListener =
	    new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
                // selection status of read-only columns must not change
                if(!_articleExists) {
		// Rows are toggled one by one, so a mixed selection flips each row's own value rather than
		// setting them all alike.
		int[] rows = _table.getSelectedRows();

		for (int i = 0; i < rows.length; ++i) {
		    Boolean value = (Boolean)_tableModel.getValueAt(rows[i], 0);

		    value = new Boolean(!value.booleanValue());

		    _tableModel.setValueAt(value, rows[i], 0);
		    _tableModel.fireTableCellUpdated(rows[i], 0);
		}

		SetWizardButtons();
                }
	    }
	};

	_table.registerKeyboardAction(keyListener, 
				      KeyStroke.getKeyStroke(KeyEvent.
							     VK_ENTER, 0),
				      JComponent.WHEN_FOCUSED);
	_table.registerKeyboardAction(keyListener, 
				      KeyStroke.getKeyStroke(KeyEvent.
							     VK_SPACE, 0),
				      JComponent.WHEN_FOCUSED);
    }

    /**
     * A plain click in the checkbox column toggles that row. Clicks with Shift, Ctrl, Meta or Alt
     * are left to row selection.
     */
    private void addMouseActions() {  //MouseListener

	MouseAdapter mouseListener =
	    new MouseAdapter() {
		public void mouseReleased(MouseEvent evt) {
                // selection status of read-only columns must not change
                if(!_articleExists) {
		// Here row holds the column under the pointer and col holds the row, so row == 0 means the
		// click hit the checkbox column.
		int row = _table.columnAtPoint(evt.getPoint());
                    int col = _table.rowAtPoint(evt.getPoint());
		

		boolean bHasModifier = 
		    evt.isShiftDown() ||
		    evt.isControlDown() ||
		    evt.isMetaDown() ||
		    evt.isAltDown();
		
		// This relies on column reordering being disabled, so view column 0 is always the checkbox
		// column.
		if (row == 0 && col >= 0 && !bHasModifier) {
                       Boolean value = (Boolean)_tableModel.getValueAt(col, 0);
 
                        value = new Boolean(!value.booleanValue());
                        
                        _tableModel.setValueAt(value, col, 0);
			// schedule the first column for update
                        _tableModel.fireTableCellUpdated(col, 0);    
                }

                SetWizardButtons();
                }

		}
	};

	_table.addMouseListener(mouseListener);

    }


    /**
     * Expects rows shaped as setFields builds them: a Boolean at 0 and a JLabel at 1. When a
     * primary article exists, column 0 is overwritten to true only for fields already in that
     * article, and true is returned.
     */
    private boolean findArticle(Vector dataVector) {

        boolean bIsArtExists = false;
	try {
            String fieldName;

            if(dataVector.size() > 0) {
                ASConnection conn = (ASConnection)((VSOBase)_vso).getConnection();
                PublicationVSO publication = (PublicationVSO)((VSOBase)_vso).getVSOforParent();
                
                //Find the primary articles for this table.
                Vector primaryArticles = 
                    ArticleVSO.getPrimaryArticles(conn, 
                                                  ((RLContainerVSO)publication).getDDB(),
                                                  publication.getServer(),
                                                  publication.getDatabase(),
                                                  _vso.getOwner(), 
                                                  ((VSOBase)_vso).getDisplayName());

                
                
                // Read in the fields if there is at least one primary replication
                // article for this table.
                if(primaryArticles != null && primaryArticles.size() > 0) { 
                                
                    bIsArtExists = true;
                    
                    Vector artColVec = 
                        ArticleVSO.getFields(conn, 
                                             ((RLContainerVSO)publication).getDDB(),
                                             publication.getServer(),
                                             publication.getDatabase(),                                      
                                             _vso.getOwner(),
                                             ((VSOBase)_vso).getDisplayName());
                    
                    // A null field list counts as empty, which leaves every row unchecked.
                    if (artColVec == null)
                        artColVec = new Vector();
                    for(int i = 0; i < dataVector.size(); i++) {
                        Vector currField = (Vector)dataVector.elementAt(i);
                        JLabel fieldLabel = (JLabel)currField.elementAt(1);
                        if (fieldLabel != null) {
                            fieldName = fieldLabel.getText();
                            boolean foundField = false; // lookup field
                            for(int j=0; j<artColVec.size()&&foundField==false ; ++j) {
				// Loop through list of Article fields and compare to 
				// list of table fields.
				Vector currColumn = (Vector)artColVec.elementAt(j);
                                String artFldName = (String)currColumn.elementAt(0);
                                foundField = fieldName.equals(artFldName); 
                            }
                            currField.setElementAt(new Boolean(foundField),0);
                        }
                    }
	    	}
	    }
	} catch (SQLException ex) {
            
            // Errors are shown to the user, and the flag is returned as far as it was set.
            RLUtils.displayExceptions(ex, parentDialog.getFrame());
        }
        return bIsArtExists;
    }
    
    private String getFieldName(int idx) {
	RLDebug.assert_((idx >= 0) && (idx < _tableModel.getRowCount()));

	String name = null;

	// Column 1 holds the JLabel built by addKeyIcon. An empty cell gives a null name.
	JLabel fieldLabel = (JLabel) _tableModel.getValueAt(idx, 1);

	if(fieldLabel != null) {
	    name = fieldLabel.getText();
	}
	return name;
    }

    /**
     * Scan a table for selected fields to find
     * maximal sequences of field numbers.  
     * @return String with selected field numbers
     */
    private String getFields() {
	// Builds a comma list of the checked field numbers, taken from the Integer in column 3, and
	// collapses consecutive numbers into ranges. Example: checked numbers 1,2,3,5,7,8 in row order
	// give "1-3,5,7-8". With nothing checked it returns "".
	String result = "";
	// The start is set above the end, so the first checked field flushes nothing. It only opens a
	// sequence.
	int curSeqStart = -1;
	int curSeqEnd = -2;
	int fieldNum;
	for (int i=0; i<_tableModel.getRowCount(); ++i) {
	    if (((Boolean)_tableModel.getValueAt(i,0)).booleanValue()) {
		fieldNum = ((Integer)_tableModel.getValueAt(i,3)).intValue();
		// Field is selected, try to add it to current sequence
		if (fieldNum == (curSeqEnd + 1)) 
		    // This fits into the current sequence, bump end
		    ++curSeqEnd;
		else { // Not a continuation of current sequence, need to flush
		    if (curSeqStart == curSeqEnd) // Need to flush a singleton
			result += String.valueOf(curSeqStart) + ",";
		    else if (curSeqStart < curSeqEnd) // Relations must be strict <
			// Need to flush a range
			result += String.valueOf(curSeqStart) + "-" +
			    String.valueOf(curSeqEnd) + ",";
		    // Always start a new sequence with last field selected
		    curSeqStart = fieldNum; 
		    curSeqEnd = fieldNum;
		}
	    }
	}
	// Must flush the last fields found off.	
	if (curSeqStart == curSeqEnd) // Need to flush a singleton
	    result += String.valueOf(curSeqStart);
	else if (curSeqStart < curSeqEnd) // Relations must be strict <
	    // Need to flush a range
	    result += String.valueOf(curSeqStart) + "-" +
		String.valueOf(curSeqEnd);
	RLDebug.trace("Field numbers: " + result);
	return result;
    } // getFields

    public String getSummaryInfo() {
	// Appends one line per checked field, as name, tab, datatype from column 2, then newline.
	String info = MessageText.getString("SUM_PART_FIELDS");

	for (int i=0; i<_tableModel.getRowCount(); ++i) {
	    //only pick the selected field
	    if (((Boolean)_tableModel.getValueAt(i,0)).booleanValue()) {
		info += getFieldName(i);

		// tab then datatype
		info += "\t";
		info += (String) _tableModel.getValueAt(i, 2);

		// newline
		info += "\n";
	    }
	}

	return info;
    }

    //Check the field table and return true if at least one field is selected.
    private boolean isFieldSelected() {

        for (int i=0; i<_tableModel.getRowCount(); ++i) {
	    if (((Boolean)_tableModel.getValueAt(i,0)).booleanValue()) {
                return true;
            }
        }

        return false;

    } // isFieldSelected()

    public void onInitDialog() {

        // The header's first column is empty because it is the checkbox column. Rows are filled
        // later, in onSetActive.
        Vector columnNames = new Vector();
        columnNames.addElement("");
        columnNames.addElement(MessageText.getString("DISP_FIELD_HDR"));
        columnNames.addElement(MessageText.getString("DISP_DATATYPE_HDR"));

        Vector data = new Vector();
        _tableModel = new JLabelTableModel(columnNames, data);
        _table = new JTable(_tableModel);

        // renderer for the field labels with key icons
        _table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());

        _jspFields.getViewport().setView(_table);
        _table.setBackground(SystemColor.window);
        _table.setForeground(SystemColor.windowText);

        // Fixed column order keeps view indices equal to model indices, which the mouse handler
        // depends on.
        _table.getTableHeader().setReorderingAllowed(false);
        _table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

	// set column widths as percentages
	TableColumnModel columns = _table.getColumnModel();
	// Widths are 10/45/45 percent of the scroll pane width at init time. For example, a width of
	// 400 gives 40, 180 and 180.
	Rectangle rs = new Rectangle();
	_jspFields.getBounds(rs);

	int width = (int) (rs.width * 0.10); //first column only check box
	columns.getColumn(0).setWidth(width);
	columns.getColumn(0).setPreferredWidth(width);

	width = (int) (rs.width * 0.45);
	columns.getColumn(1).setWidth(width);
	columns.getColumn(1).setPreferredWidth(width);
	width = (int) (rs.width * 0.45);
	columns.getColumn(2).setWidth(width);
	columns.getColumn(2).setPreferredWidth(width);


        _instructions.setDisabledTextColor(SystemColor.windowText);

        _clearAllButton.addActionListener(this);
        _selectAllButton.addActionListener(this);

        addKeyboardActions();
        addMouseActions();
    }

    /**
     * Reloads only when the owner or display name differs from the last load. The cached values
     * start as null, so the first activation always loads.
     */
    public boolean onSetActive() {

	_table.requestFocus();

        // reload only when owner or object has changed
	if(!_vso.getOwner().equals(_owner)
	   || !((VSOBase)_vso).getDisplayName().equals(_objectName)) {

            Vector fields = setFields();

            /*
            ** Article exists for the table ?
            */

            boolean bIsArtExists = findArticle(fields);            
            _articleExists = bIsArtExists;

            /*
            ** disable the table if article exists to make the fields read-only
            */

            if (bIsArtExists) {
                _table.setRowSelectionAllowed(false);
                _table.setForeground(SystemColor.textInactiveText);
                _clearAllButton.setEnabled(false);
                _selectAllButton.setEnabled(false);
                _instructions.setText(MessageText.getString("LABEL_ART_READONLY_FIELDS"));
            } else {
                _table.setRowSelectionAllowed(true);
                _table.setForeground(SystemColor.windowText);
                _clearAllButton.setEnabled(true);
                _selectAllButton.setEnabled(true);
                _instructions.setText(MessageText.getString("LABEL_ART_SELECT_FIELDS"));
            } 

            _tableModel.setData(fields); 
            _table.updateUI();

            // The owner and name are recorded even after a failed load, when setFields returns an
            // empty list, so returning to this page with the same object does not retry.
            _owner = _vso.getOwner();
            _objectName = ((VSOBase)_vso).getDisplayName();

        }
	
        this.SetWizardButtons();

        return true;

    } // onSetActive()

    public boolean onWizardNext() {

        // Passes the field number ranges and the article flag to the VSO before the summary page
        // is rebuilt from this page.
        String fields = getFields();

        _vso.setNewFields(fields);
        _vso.setArticleExists(_articleExists);

        // set summary page info
        ArticleWizard dlg = (ArticleWizard)parentDialog;
        dlg.setSummaryPageInfo();

        return true;
    }

    /**
     * Rows start as [name, datatype, number]. After this they are [Boolean, JLabel, datatype,
     * number], with every field checked. On SQLException the error is shown and an empty list is
     * returned.
     */
    private Vector setFields()
    {
	java.util.Vector fills = null;
        try {
            fills = RLMetaData.getFieldData((ASConnection)((VSOBase)_vso).getConnection(),              
                                                  ((PublicationVSO)((VSOBase)_vso).getVSOforParent()).getDatabase(), 
                                                  _vso.getOwner(), 
                                                  ((VSOBase)_vso).getDisplayName());


        //Now insert key icon and labels for data in fills
        addKeyIcon(fills);

		//Select all the fields initially.
        for (int i=0; i<fills.size(); ++i) {
            ((Vector)fills.elementAt(i)).insertElementAt(new Boolean(true), 0);
        }	

        } catch (SQLException ex) {
        
            RLUtils.displayExceptions(ex, parentDialog.getFrame());

            fills = new java.util.Vector();
        }  

        return fills;
    }

    

 } //class ArticleWizBOPage2
