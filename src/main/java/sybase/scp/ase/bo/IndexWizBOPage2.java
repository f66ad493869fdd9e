package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ColumnsCtrVSO;
import sybase.scp.ase.so.IndexVSO;
import sybase.scp.ase.so.TableVSO;

class IndexWizBOPage2 extends ASBOPageBase implements ActionListener, ListSelectionListener
{
	private JLabel _lblTable;
	private JLabel _lblIndex;

	private JList _lstTable;
	private JTable _lstIndex;

	private JButton _btnToIndex;
	private JButton _btnFromIndex;
	private JButton _btnProperties;
	private JButton _btnUp;
	private JButton _btnDown;

	private JScrollPane scrTable;
	private JScrollPane scrIndex;

	private ImageIcon _colImg;
	private static int MOVE_SELECTION_UP  =0;
	private static int MOVE_SELECTION_DOWN=1;

	public IndexWizBOPage2( BOTabDialogBase parentDialog, Image icon ) throws Exception
	{
		super(parentDialog, "wiz.IndexWizGOPage2", icon, MessageText.getString( "MSG_INDEX_WIZ_PAGE2" ));

		_colImg = new ImageIcon ( MessageText.getImage(new Frame (), "IMG_COLUMN" ) );

		// get the components - they have been instantiated and added to the global layout manager
		_lblTable		= ( JLabel )getField( _jlayout, "lblTable" );
		_lblIndex		= ( JLabel )getField( _jlayout, "lblIndex" );

		_lstTable		= new JList();
		scrTable        = ( JScrollPane )getField( _jlayout, "scrTable" );
		scrIndex        = ( JScrollPane )getField( _jlayout, "scrIndex" );

		_btnToIndex		= (JButton)getField( _jlayout, "btnToIndex" );
		_btnFromIndex	= (JButton)getField( _jlayout, "btnFromIndex" );
		_btnProperties	= (JButton)getField( _jlayout, "btnProperties" );
		_btnUp	        = (JButton)getField( _jlayout, "btnUp" );
		_btnDown	    = (JButton)getField( _jlayout, "btnDown" );


		// The available columns list is created here, not taken from the layout, and then placed
		// in its scroll pane.
		scrTable.getViewport().setView(_lstTable);

		Vector columnNames = new Vector();
		String firstColName = new String(MessageText.getString( "MSG_INDEX_COLUMNS" ));
		String secondColName = new String(MessageText.getString( "MSG_INDEX_ORDER" ));

		columnNames.addElement(firstColName);
		columnNames.addElement(secondColName);

		DefaultTableModel dtm = new DefaultTableModel (new Vector (), columnNames);

		// only the order column is editable
		_lstIndex  = new JTable (dtm)
		{
			public boolean isCellEditable(int row, int column)
			{
				if ( column == 1)
				return true;

				return false;
         	}
		};

		// The combo box limits each column's order to asc or desc.
		_lstIndex.getColumn(secondColName).setCellEditor(new DefaultCellEditor ( getOrderComboBox()));

		scrIndex.getViewport().setView(_lstIndex);

		// add listeners
		_btnToIndex.addActionListener( this );
		_btnFromIndex.addActionListener( this );
		_btnProperties.addActionListener( this );
		_btnUp.addActionListener( this );
		_btnDown.addActionListener( this );

		_btnDown.setEnabled( false );

		// This must be a DefaultListModel, because getAvailableColumns and the add and remove
		// helpers cast the model to it. It is set before getAvailableColumns runs.
		_lstTable.setModel(new DefaultListModel ());
		_lstIndex.getSelectionModel ().addListSelectionListener ( this );
		_lstTable.addListSelectionListener (this);

		_lstTable.setCellRenderer(new MyCellRenderer () );
		_lstTable.setSelectionMode (ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// set the wizard button layout for this page
		_btnLayoutBitMask |=  0x10000;
		_btnLayoutBitMask &= ~0x1000;
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10;

		// Columns are loaded before updateButtons, so the buttons reflect the empty initial
		// selection.
		getAvailableColumns();
		updateButtons();
		Utils.setComponentColors( new Object[] { _lblTable, _lblIndex, _lstTable, _btnProperties, _btnToIndex, _btnFromIndex, _lstIndex, _btnUp, _btnDown } );

		// create a table selection listener for the properties button
		TableSelectionListener tsl = new TableSelectionListener()
		{
			public void deSelectAction()
			{
				_btnProperties.setEnabled( false );
			}

			public void selectAction() {
				_btnProperties.setEnabled( true );
			}
		};

		_btnProperties.setEnabled( false );
		_lstTable.getSelectionModel().addListSelectionListener(tsl);
	}

	public void actionPerformed( ActionEvent e )
	{
		// if PROPERTIES button is clicked
		if (e.getSource( ) == _btnProperties) {
			try {
				ContainerViewBO cv = new ContainerViewBO();

				// get selected column from available columns list
				String colName = ((JLabel)_lstTable.getSelectedValue ()).getText ();
				// open the columns container of the table the index belongs to

				TableVSO tvso = (TableVSO)((IndexVSO)parentDialog.getVSO()).getVSOforParent().getVSOforParent();
				VSOBaseContainer _ctrVSO = new ColumnsCtrVSO ( MessageText.getString( "DNAME_COLUMNS"), tvso );
				_ctrVSO.open(0);
				ColumnsCtrBO colsContBO = new ColumnsCtrBO(getParentDialog().getBOItem().getProvider(), getParentDialog().getBOItem().getParentContainer(), _ctrVSO);
				colsContBO.Open(0);

				ColumnBO column = (ColumnBO)cv.getSelectedItemProperties( colsContBO, colName );

				if ( column != null ) column.OnCommand(1101, colsContBO);
			}
			catch ( Exception exception )
			{
				Utils.displayExceptions(exception, parentDialog.getFrame());
			}
		}
		// if TO INDEX button is clicked
		else if (e.getSource() == _btnToIndex) {
			// move the selected columns from the available list to the index table
			if (!_lstTable.isSelectionEmpty() ) {

				// Columns are moved rather than copied: they are added to the index table and then
				// removed from the list, so a column sits in only one place at a time.
				addSelectionToTable( getSelectedItems(_lstTable),_lstIndex );
				removeSelectionedItemsFromList( _lstTable );
			}
		}
		else if (e.getSource() == _btnFromIndex) {
			if (_lstIndex.getSelectedRowCount() > 0) {
				// add selection back to the available columns list
				addSelectionToList( getSelectedItems(_lstIndex), _lstTable);
				// remove selected items from the index table
				removeSelectionedItemsFromTable(_lstIndex );
			}
		}
		// move selected items up within the index table
		else if (e.getSource() == _btnUp) {
			moveSelection(_lstIndex, MOVE_SELECTION_UP );
		}
		else if (e.getSource() == _btnDown) {
			moveSelection(_lstIndex, MOVE_SELECTION_DOWN );
		}

		updateButtons();

		// enable/disable wizard buttons based on the columns in the index table
		if ( ( (DefaultTableModel)_lstIndex.getModel ()).getRowCount () > 0 )
		_btnLayoutBitMask |= 0x1000;
		else
		_btnLayoutBitMask &= ~0x1000;

		parentDialog.setWizardButtonLayout( this, _btnLayoutBitMask);
	}

	private void addSelectionToList( Object[] selection, JList destList )
	{
		DefaultListModel dlm = (DefaultListModel)destList.getModel();

		for ( int i = 0; i<selection.length; ++i ){
			dlm.addElement((JLabel)selection[i]);
		}
	}

	private void addSelectionToTable( Object[] selection, JTable destTable )
	{
		DefaultTableModel dlm = (DefaultTableModel)destTable.getModel();

		for ( int i = 0; i<selection.length; ++i ){
			// New rows start as "asc", one of the two values the order editor offers.
			Object[] rowObjects = new Object[] {((JLabel)selection[i]).getText (),"asc"};
			dlm.addRow (rowObjects);
		}
	}

	/**
	 * load the available columns into the list
	 */
	public void getAvailableColumns(){
		try {
			// prepare components to receive data
			DefaultListModel dlm = (DefaultListModel)_lstTable.getModel();
			// get data from VSO
			String[] cols = ((IndexVSO)parentDialog.getVSO()).getAvailableColumns ();
			// load data
			for ( int i=0; i<cols.length; ++i ){
				dlm.addElement(new JLabel(cols[i],_colImg, JLabel.CENTER));
			}
			_lstTable.setModel(dlm);

		}catch ( Exception e) {
			Utils.displayExceptions(e, getFrame());
		}
	}

	/**
	 * get the columns chosen for the index
	 * @return String[] the names of the chosen columns
	 */
	public String[] getChosenColumns(){
		// prepare components to receive data
		String[] cols = new String[_lstIndex.getRowCount ()];
		// load data
		for ( int i=0; i<cols.length; ++i ){
			cols[i] = (String)_lstIndex.getModel ().getValueAt (i,0);
		}
		return cols;
	}

	/**
	 * Returns the column 1 value of every row. Entry i matches getChosenColumns()[i].
	 */
	private String[] getColumnsOrder () {
		String[] cols = new String[_lstIndex.getRowCount ()];
		// load data
		for ( int i=0; i<cols.length; ++i ){
			cols[i] = ( String ) _lstIndex.getModel ().getValueAt (i,1);
		}
		return cols;
	}

	private JComboBox getOrderComboBox () {
		JComboBox cmbOrder = new JComboBox ();
		cmbOrder.addItem ("asc");
		cmbOrder.addItem ("desc");

		return cmbOrder;
	}

	private Object[] getSelectedItems( JList list )
	{
		return list.getSelectedValues();
	}

	/**
	 * Rebuilds list labels from column 0 of each selected row, using the same icon as
	 * getAvailableColumns, so columns sent back look like the original entries.
	 */
	private Object[] getSelectedItems( JTable table )
	{
		DefaultTableModel dlm = (DefaultTableModel) table.getModel();
		int[] rowSelected = table.getSelectedRows ();

		int selectedRowCount = rowSelected.length;

		Object[] result = new Object[selectedRowCount];

		for ( int i = 0; i<selectedRowCount; ++i ){
			result[i] = new JLabel ((String)dlm.getValueAt (rowSelected [i],0),_colImg, JLabel.CENTER);
		}
		return result;
	}


	/**
	 * Swaps each selected row's name and order with its neighbour, then reselects the row at its
	 * new position. getSelectedRows gives the indexes in ascending order.
	 */
	private void moveSelection (JTable dbTable, int direction) {
		int[] selected = dbTable.getSelectedRows();
		// The selection is cleared first and rebuilt one row at a time as each swap is made.
		dbTable.clearSelection();

		DefaultTableModel dlm = (DefaultTableModel) dbTable.getModel ();

		// move selected item up
		if ( direction == MOVE_SELECTION_UP ) {
			// Ascending order lets a block move as one. For example, with rows 2 and 3 selected,
			// row 2 moves to 1 first, then row 3 takes slot 2, which is now free.
			for ( int i=0; i<selected.length; ++i )
			{
				// Row 0 is left in place because there is no row above it.
				if ( 0 < ( selected[i] ) )
				{
					String highLight = (String)dlm.getValueAt (selected[i],0);
					String secondTable = (String)dlm.getValueAt (selected[i],1);

					String pushDown = (String)dlm.getValueAt (selected[i]-1,0);
					String pushDown2 = (String)dlm.getValueAt (selected[i]-1,1);

					dlm.setValueAt (pushDown,selected[i],0);
					dlm.setValueAt (pushDown2,selected[i],1);
					dlm.setValueAt (highLight, selected[i]-1,0);
					dlm.setValueAt (secondTable, selected[i]-1,1);

					dbTable.addRowSelectionInterval( selected[i]-1,selected[i]-1 );
				}
			}// move selected item down
		}else if ( direction == MOVE_SELECTION_DOWN ) {
			// keep selection in inverted sequence, to avoid to move an index more than once
			// e.g: if selection is A,B,C, move down C, then B, then A and stop the loop
			for ( int i=selected.length-1; i>=0; --i )
			{
				if ( ( selected[i] ) < dlm.getRowCount() )
				{
					String highLight = (String)dlm.getValueAt (selected[i],0);
					String secondTable = (String)dlm.getValueAt (selected[i],1);

					String pushDown = (String)dlm.getValueAt (selected[i]+1,0);
					String pushDown2 = (String)dlm.getValueAt (selected[i]+1,1);

					dlm.setValueAt (pushDown,selected[i],0);
					dlm.setValueAt (pushDown2,selected[i],1);
					dlm.setValueAt (highLight, selected[i]+1,0);
					dlm.setValueAt (secondTable, selected[i]+1,1);

					dbTable.addRowSelectionInterval( selected[i]+1,selected[i]+1 );
				}
			}
		}
	}

	public void onInitDialog() {
		_lstTable.requestFocus();
		_lstTable.requestDefaultFocus();
	}


	/**
	 * Finish stores the same values as Next and returns false if storing fails.
	 */
	public boolean onWizardFinish() {
		if ( onWizardNext() )
		return true;
		else
		return false;
	}

	/**
	 * Columns and orders are written as two arrays of equal length, one entry per index table row,
	 * in table order.
	 */
	public boolean onWizardNext() {
		try {
			// get chosen columns and their order and set to VSO
			((IndexVSO)parentDialog.getVSO()).setColumns(getChosenColumns ());
			((IndexVSO)parentDialog.getVSO()).setColumnsOrder (getColumnsOrder ());

			return true;
		}catch ( Exception e){
			Utils.displayExceptions(e, getFrame());
			return false;
		}
	}

	/**
	 * Removes every selected item in one pass over the span from the lowest to the highest
	 * selected index. After a removal pos stays put, because the next item shifts into that slot
	 * and JList shifts its selection along with the items. For example, with {1,3} selected there
	 * are max-min+1 = 3 steps: remove at 1; old item 2 is now at 1 and unselected, so pos becomes
	 * 2; old item 3 is now at 2 and is removed.
	 */
	private void removeSelectionedItemsFromList( JList src )
	{
		int min = src.getMinSelectionIndex();
		int max = src.getMaxSelectionIndex();

		int pos = min; // removes the first in group to respect the list change

		DefaultListModel dlm = (DefaultListModel)src.getModel();

		for ( int i=min; i<=max; ++i )
		{
			if ( src.isSelectedIndex(pos) )
			{
				// remove the element from list
				dlm.removeElement(dlm.elementAt(pos));
			}
			else
			{
				// if nothing removed, go to the next
				pos++;
			}
		}
	}

	/**
	 * Requires at least one selected row. actionPerformed checks this before calling.
	 */
	private void removeSelectionedItemsFromTable( JTable src )
	{
		int[] selected = src.getSelectedRows();
		int pos0 = selected [0]; // first selected row
		int pos1 = selected [selected.length-1]; // last selected row

		DefaultTableModel dlm = (DefaultTableModel)src.getModel ();

		// remove from the end so that the remaining row indexes stay valid
		for ( int i=pos1; i>=pos0; --i )
		{
			if ( src.isRowSelected(i) )
			{
				// remove the element from list
				dlm.removeRow (i);
			}
		}
	}

	/**
	 * enable or disable buttons based on positions in lists and selections
	 */
	private void updateButtons()
	{
		boolean enableContainAdd = ( _lstIndex.getSelectedRow () <= -1) ? false : true;

		_btnToIndex.setEnabled(!_lstTable.isSelectionEmpty());
		_btnFromIndex.setEnabled(_lstIndex.getSelectedRow() > -1);
		_btnProperties.setEnabled(!_lstTable.isSelectionEmpty());

		// getSelectedRow returns the lowest selected row, so Up is disabled when the selection
		// starts at row 0. Down looks at the highest selected row and is disabled when that row is
		// the last one.
		_btnUp.setEnabled( enableContainAdd && _lstIndex.getSelectedRow() != 0 );
		// Down changes only while a row is selected. The constructor disables it at the start.
		if (enableContainAdd)
		_btnDown.setEnabled( enableContainAdd && _lstIndex.getSelectedRows()[_lstIndex.getSelectedRowCount()-1] !=  ((DefaultTableModel)_lstIndex.getModel ()).getRowCount ()-1);
	}

	public void valueChanged( ListSelectionEvent e )
	{
		updateButtons();
	}
}
