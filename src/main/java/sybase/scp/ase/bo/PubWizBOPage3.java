/*
 * A wizard page where the user picks items for a publication and, for each item, the fields to
 * include. The upper grid lists items from a PubItemTable built over the publication's connection,
 * and its check column is column 0. Selecting a row there reaches loadFields through valueChanged,
 * which swaps that item's PubFieldTable into the lower grid. Ticking an item sets all its fields.
 * Ticking fields updates the item's mark through checkItemSelection. Items whose article already
 * exists show read-only fields. The page is skipped when the publication covers all tables or all
 * procedures, and onWizardNext blocks a selected table that has no selected fields.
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
import javax.swing.table.TableColumnModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.so.PublicationVSO;
import sybase.scp.ase.util.RLDebug;

class PubWizBOPage3 extends ASBOPageBase implements ActionListener, ListSelectionListener
{
    /**
     * Shows either the read-only notice or the saved instructions, depending on the item loaded.
     */
    private JTextArea       _jDesc;
    private JScrollPane     _jspItems;
    JTable            _jtItems;
    JLabelTableModel      _jItemModel;
    /**
     * Stays null if building it from the connection throws an SQLException.
     */
    PubItemTable            _itemTable = null;
    private JScrollPane     _jspFields;
    JTable            _jtFields;
    JLabelTableModel      _jFieldModel;
    /**
     * Field table of the item currently shown; loadFields replaces it, and every toggle handler
     * and setAllFields write through it.
     */
    PubFieldTable            _fieldTable = null;
    /**
     * The layout's original description text, captured in onInitDialog and restored whenever an
     * editable item is loaded.
     */
    private String          _newArtInstructions;
    private JButton         _jbClearAll;
    private JButton         _jbSelectAll;

    private PublicationVSO _vso;

    /**
     * Only looks up the widgets by layout name; the tables are built later, in onInitDialog.
     */
    public PubWizBOPage3( BOTabDialogBase parent, Image image ) throws Exception
    {
        super( parent, "wiz.PubWizGOPage3", image, 
	       MessageText.getString( "MSG_ADD_PUB_WIZ_SELECT" ) );
	_vso = (PublicationVSO)parentDialog.getVSO();

        _jDesc = (JTextArea)getField( _jlayout, "jtextDesc" );
        _jspItems = (JScrollPane)getField( _jlayout, "jscrollpItems" );
        _jspFields = (JScrollPane)getField( _jlayout, "jscrollpFields" );
	_jbClearAll = (JButton)getField( _jlayout, "jcbClearAll" );
	_jbSelectAll = (JButton)getField( _jlayout, "jcbSelectAll" );
    }

    /**
     * Builds the field grid empty, with an untitled check column first; loadFields fills the rows
     * later through setData.
     */
    private void InitFieldTable() 
    {
        Vector cols = new Vector();
        cols.addElement( "" );
        cols.addElement( MessageText.getString( "DISP_FIELD_HDR" ) );
        cols.addElement( MessageText.getString( "DISP_DATATYPE_HDR" ) );

        Vector rows = new Vector();
        _jFieldModel = new JLabelTableModel( cols, rows );

        _jtFields = new JTable( _jFieldModel );
        // Columns that report JLabel as their class are drawn by MyCellRenderer.
        _jtFields.setDefaultRenderer( new JLabel().getClass(), 
	    new MyCellRenderer() );

        _jspFields.getViewport().setView( _jtFields );

        _jtFields.setBackground( SystemColor.window );
        _jtFields.setForeground( SystemColor.windowText );
        _jtFields.getTableHeader().setReorderingAllowed( false );
        // Multiple-interval selection lets one Enter or Space toggle several field rows at once.
        _jtFields.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );

        TableColumnModel tcm = _jtFields.getColumnModel();
        Rectangle rcArea = new Rectangle();      
        _jspFields.getBounds( rcArea );
        int w = 0;
        // Widths are taken from the scroll pane's current bounds: a 400-pixel pane gives 40 for
        // the check column and 180 each for the other two.
        w = (int)(rcArea.width * .10);
        tcm.getColumn( 0 ).setWidth( w );
        tcm.getColumn( 0 ).setPreferredWidth( w );
        w = (int)(rcArea.width * .45);
        tcm.getColumn( 1 ).setWidth( w );
        tcm.getColumn( 1 ).setPreferredWidth( w );
        tcm.getColumn( 2 ).setWidth( w );
        tcm.getColumn( 2 ).setPreferredWidth( w );

	addFieldTableKeyboardActions();
	addFieldTableMouseActions();
    }

    private void InitItemTable()
    {
        Vector cols = new Vector();
        cols.addElement( "" );
        cols.addElement( MessageText.getString( "DISP_ITEM_HDR" ) );
        cols.addElement( MessageText.getString( "DISP_OWNER_HDR" ) );

	ASConnection conn = (ASConnection)_vso.getConnection();
	ConnectionVSO vsoConn = 
            (ConnectionVSO)_vso.getVSOforParent();
	// On failure the error is shown, and the finally block still builds a model, empty if needed,
	// so the page can display.
	try {
	    _itemTable = new PubItemTable( conn, vsoConn );
	} catch( SQLException e ) {
	    RLUtils.displayExceptions( e, parentDialog.getFrame() );
	} finally {
	    if( _itemTable != null )
		_jItemModel = new JLabelTableModel( cols, _itemTable.getTable() );
	    else
		_jItemModel = new JLabelTableModel( cols, new Vector() );
	}

        _jtItems = new JTable( _jItemModel );
        _jspItems.getViewport().setView( _jtItems );
        _jtItems.setBackground( SystemColor.window );
        _jtItems.setForeground( SystemColor.windowText );
	_jtItems.getTableHeader().setReorderingAllowed( false );
	// Single selection, since the field grid shows one item's fields at a time.
	_jtItems.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        _jtItems.setDefaultRenderer( new JLabel().getClass(), 
	    new MyCellRenderer() );

        TableColumnModel tcm = _jtItems.getColumnModel();
        Rectangle rcArea = new Rectangle();      
        _jspItems.getBounds( rcArea );
        int w = 0;
        w = (int)(rcArea.width * .10);
        tcm.getColumn( 0 ).setWidth( w );
        tcm.getColumn( 0 ).setPreferredWidth( w );
        // Split is 10/55/35 percent, so a 400-pixel pane gives 40, 220 and 140.
        w = (int)(rcArea.width * .55);
        tcm.getColumn( 1 ).setWidth( w );
        tcm.getColumn( 1 ).setPreferredWidth( w );
        w = (int)(rcArea.width * .35);
        tcm.getColumn( 2 ).setWidth( w );
        tcm.getColumn( 2 ).setPreferredWidth( w );

	addItemTableKeyboardActions();
	addItemTableMouseActions();

	// Selection changes drive loadFields through valueChanged.
	_jtItems.getSelectionModel().addListSelectionListener( this );
    }

    /**
     * Sets and clears fixed bits in the inherited mask and hands it to the parent dialog; it is
     * called again after every change to the selection.
     */
    final void SetWizardButtons()
    {
	_btnLayoutBitMask |= 0x10000;
	_btnLayoutBitMask |= 0x1000;
	_btnLayoutBitMask &= ~0x100;
	_btnLayoutBitMask |= 0x10;
	_btnLayoutBitMask &= ~0x1;
	parentDialog.setWizardButtonLayout( this, _btnLayoutBitMask );
    }

    public void actionPerformed( ActionEvent e )
    {
	if( e.getSource() == _jbClearAll ||
	    e.getSource() == _jbSelectAll )
	{
	    // Select All passes true and Clear All false; the item's mark is then brought in line with
	    // the result.
	    setAllFields( e.getSource() == _jbSelectAll );
	    checkItemSelection();
	    SetWizardButtons();
	}
    }
    
    private void addFieldTableKeyboardActions()
    {
	ActionListener commandListener = new ActionListener()
	{
	    public void actionPerformed( ActionEvent e )
	    {
		int row = _jtItems.getSelectedRow();
		// Toggling fields is ignored while the current item's article already exists, which keeps
		// its list read-only.
		if( _itemTable.articleExists( row ) )
		    return;

		int rows[] = _jtFields.getSelectedRows();
		for( int i = 0; i < rows.length; i++ )
		{
		    // Each highlighted row flips on its own, so a mixed selection ends up inverted row by
		    // row.
		    _fieldTable.setSelection( !_fieldTable.isSelected( rows[i] ), rows[i] );
		    _jFieldModel.fireTableCellUpdated( rows[i], 0 );
		}

		checkItemSelection();
		SetWizardButtons();
	    }
	};
	_jtFields.registerKeyboardAction( commandListener,
	    KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0 ),
	    JComponent.WHEN_FOCUSED );
	_jtFields.registerKeyboardAction( commandListener,
	    KeyStroke.getKeyStroke( KeyEvent.VK_SPACE, 0 ),
	    JComponent.WHEN_FOCUSED );
    }

    private void addFieldTableMouseActions()
    {
	MouseAdapter mia = new MouseAdapter()
	{
	    public void mouseReleased( MouseEvent e )
	    {
		int row = _jtItems.getSelectedRow();
		// Ignored when no item is selected or the item is read-only.
		if( row < 0 || _itemTable.articleExists( row ) )
		    return;

		int col = _jtFields.columnAtPoint( e.getPoint() );
		int row2 = _jtFields.rowAtPoint( e.getPoint() );
		// Only a release over the check column on a real row counts.
		if( col == 0 && row2 >= 0 )
		{
		    // With a modifier key down the click only changes row selection, but the item's mark
		    // is still rechecked.
		    if( !e.isShiftDown() && !e.isControlDown() &&
			!e.isMetaDown() && !e.isAltDown() )
		    {
			_fieldTable.setSelection( 
			    !_fieldTable.isSelected( row2 ), row2 );
			_jFieldModel.fireTableCellUpdated( row2, 0 );
		    }

		    checkItemSelection();
		    SetWizardButtons();
		}
	    }
	};
	_jtFields.addMouseListener( mia );
    }

    private void addItemTableKeyboardActions()
    {
	ActionListener commandListener = new ActionListener()
	{
	    public void actionPerformed( ActionEvent e )
	    {
		int row = _jtItems.getSelectedRow();
		if( row >= 0 ) 
		{
		    _itemTable.setSelection( !_itemTable.isSelected( row ), row );
		    _jItemModel.fireTableCellUpdated( row, 0 );

		    // For an item without an existing article, every field follows the item's new state,
		    // so ticking the item ticks all its fields; for existing articles the fields are left
		    // unchanged.
		    if( !_itemTable.articleExists( row ) ) 
			setAllFields( _itemTable.isSelected( row ) );

		    SetWizardButtons();
		}
	    }
	};
	_jtItems.registerKeyboardAction( commandListener,
	    KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0 ),
	    JComponent.WHEN_FOCUSED );
	_jtItems.registerKeyboardAction( commandListener,
	    KeyStroke.getKeyStroke( KeyEvent.VK_SPACE, 0 ),
	    JComponent.WHEN_FOCUSED );
    }

    private void addItemTableMouseActions()
    {
	MouseAdapter mia = new MouseAdapter()
	{
	    public void mouseReleased( MouseEvent e )
	    {
		int col = _jtItems.columnAtPoint( e.getPoint() );
		int row = _jtItems.rowAtPoint( e.getPoint() );
		if( col == 0 && row >= 0 )
		{
		    _itemTable.setSelection( !_itemTable.isSelected( row ), row );
		    _jItemModel.fireTableCellUpdated( row, 0 );

		    // Same rule as the keyboard path: a new item's fields all follow its tick.
		    if( !_itemTable.articleExists( row ) ) 
			setAllFields( _itemTable.isSelected( row ) );

		    SetWizardButtons();
		}
	    }
	};
	_jtItems.addMouseListener( mia );
    }

    /**
     * Any ticked field forces the current item on. With no ticked fields, only rows where isTable
     * is true are cleared; other items keep their mark.
     */
    final void checkItemSelection()
    {
	int row = _jtItems.getSelectedRow();
	if( row < 0 )
	    return;

	// if there is a selected field then the item must be 
	// marked as selected too
	if( _fieldTable.anyFieldsSelected() )
	    _itemTable.setSelection( true, row );
	else
	{
	    // if there are no selected fields, then a table should NOT
	    // be marked selected
	    if( _itemTable.isTable( row ) )
	    {
		_itemTable.setSelection( false, row );
	    }
	}

	_jItemModel.fireTableCellUpdated( row, 0 );
    }

    public PubItemTable getItemTable()
    {
	return _itemTable;
    }

    /**
     * Lists each selected item as a tab, owner, dot, name and newline, for example owner o and
     * name t give a line reading o.t after the tab. Returns empty when all tables or all
     * procedures are chosen.
     */
    public String getSummaryInfo()
    {
	String str = "";
	if( !_vso.isAllTables() && !_vso.isAllProcedures() )
	{
	    for( int i = 0; i < _itemTable.size(); i++ )
	    {
		if( _itemTable.isSelected( i ) )
		{
		    str += "\t" + _itemTable.getOwner( i ) + "." + _itemTable.getName( i ) + "\n";
		}
	    }
	}

	return str;
    }

    private void loadFields( int row )
    {
        RLDebug.assert__2( row >= 0, "Invalid item table row number" );

        try {
	    // The model and _fieldTable are set together, so the model's row count matches the table
	    // that setAllFields walks.
	    _fieldTable = _itemTable.getFieldTable( row );
	    _jFieldModel.setData( _fieldTable.getTable() );

	    if( _itemTable.articleExists( row ) )
	    {
                // make the list read-only
		_jtFields.setRowSelectionAllowed( false );
		_jtFields.setForeground( SystemColor.textInactiveText );
		_jbClearAll.setEnabled( false );
		_jbSelectAll.setEnabled( false );
		_jDesc.setText( MessageText.getString( 
		    "LABEL_ART_READONLY_FIELDS" ) );
	    }
	    else 
	    {
                // make the list selectable
		_jtFields.setRowSelectionAllowed( true );
		_jtFields.setForeground( SystemColor.windowText );
		_jbClearAll.setEnabled( true );
		_jbSelectAll.setEnabled( true );
		_jDesc.setText( _newArtInstructions );
	    }
	    // Refreshes the grid after both its data and its colours change.
	    _jtFields.updateUI();

        } catch( SQLException e ) {
            RLUtils.displayExceptions( e, getFrame() );
        }
    }

    /**
     * The item grid is built first, then the field grid; the instructions are read from the
     * description after the layout has set them, before any loadFields call can overwrite them.
     */
    public void onInitDialog()
    {
	InitItemTable();
	InitFieldTable();

	_jDesc.setDisabledTextColor( SystemColor.windowText );
	_jbClearAll.addActionListener( this );
	_jbSelectAll.addActionListener( this );

        _newArtInstructions = _jDesc.getText();
    }

    public boolean onSetActive()
    {
	// Returning false skips the page, and the summary is refreshed first so it reflects the
	// all-objects choice.
	if( _vso.isAllTables() || _vso.isAllProcedures() )
	{
	    // skip this page
	    ((PublicationWizard)parentDialog).setSummaryPageInfo();
	    return false;
	}

	_jtItems.requestFocus();
	SetWizardButtons();
	return true;
    }

    public boolean onWizardNext()
    {
	try {
	    for( int i = 0; i < _itemTable.size(); i++ )
	    {
		// Only selected rows where isTable is true are validated.
		if( !_itemTable.isSelected( i ) || !_itemTable.isTable( i ) ) 
		    continue;

		boolean fields = false;
		PubFieldTable fieldTable = _itemTable.getFieldTable( i );
		// A null field table counts as having no fields selected.
		if( fieldTable != null) 
		{
		    fields = fieldTable.anyFieldsSelected();
		}

		if( !fields ) 
		{
		    // The first failing table stops the loop, and the message is filled with that table's
		    // owner and name.
		    String errStr = ASQueryParser.parseQuery( 
                        MessageText.getString( 
			    "ERR_NO_FIELDS_SELECT" ), 
                        new String[] { 
                                _itemTable.getOwner(i),
                                _itemTable.getName(i) }
                        );
		    MessageBox.showError( 
		        parentDialog.getFrame(), errStr);
		    return false;
		}
	    }
	} catch( Exception e ) {
	    RLUtils.displayExceptions( e, parentDialog.getFrame() );
	    return false;
	}

	((PublicationWizard)parentDialog).setSummaryPageInfo();
	return true;
    }

    final void setAllFields( boolean val )
    {
	// The bound is the model's row count, which equals the rows of _fieldTable because loadFields
	// sets both together.
	for( int i = 0; i < _jFieldModel.getRowCount(); i++ )
	{
	    _fieldTable.setSelection( val, i );
	}
	_jtFields.repaint();
    }

    public void valueChanged( ListSelectionEvent e ) 
    {
	// Adjusting events are ignored, so fields load once per settled selection; a cleared selection
	// leaves the previous fields shown.
	if( !e.getValueIsAdjusting() )
	{
	    int row = _jtItems.getSelectedRow();
	    if( row >= 0 )
		loadFields( row );
	}
    }
}
