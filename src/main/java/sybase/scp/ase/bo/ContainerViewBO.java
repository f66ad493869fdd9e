package sybase.scp.ase.bo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import sybase.scf.bo.BOBoundPopupMenu;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.jviewer.ScjJMultiListTableModel;
import sybase.scf.jviewer.SybaseBasicTableUI;
import sybase.scf.jviewer.TableSorter;
import sybase.scf.util.LogFile;

/** This class provides the user interface for displaying ASE objects.  It will handle the
    presentation of the ASE object, as well as the context menu.
 */
public class ContainerViewBO extends JScrollPane implements ListSelectionListener, ActionListener {
	
	// Table UI
	JTable _table;
	/**
	 * Rows shown in the table may be sorted, so a table row is mapped to a data row through this
	 * sorter before it is used as an index into _sctBaseItems.
	 */
	private TableSorter _tableModel;

	// Track of parent...
	private String _panelName = "";
	
	// List of BO objects
	private Vector _sctBaseItems = new Vector();
	/**
	 * Column 0 holds a Vector of [Icon, text] for ImageLabelRenderer; every other column holds
	 * plain text.
	 */
	private final int IMAGE_INDEX = 0;
	private final int TEXT_INDEX = 1;
	/**
	 * Action command of the Alt+Enter release binding; actionPerformed matches on it.
	 */
	private final String ALT_ENTER_KEY_RELEASE = "ALT_ENTER_KEY_RELEASE";
	/**
	 * Rebuilt by every onOpen in container order and read by table row through the sorter
	 * mapping.
	 */
	private Vector _sctBaseTableItems = new Vector();
	
	// Tell if the Details has been filled.
	boolean detailsFilled = false;

////////////////////////////////////////////////////////////////////////////
//	Public methods
////////////////////////////////////////////////////////////////////////////

	/** Constructor, builds components.
	*/
	public ContainerViewBO () {
		super();

		// Create table for displaying objects
		setBackground(SystemColor.window);
		setForeground(SystemColor.controlText);
		setOpaque(true);
		getViewport().setBackground(SystemColor.window);
		getViewport().setForeground(SystemColor.controlText);
		getViewport().setOpaque(true);

		// Fill the table's viewport
		_table = new JTable();
		_table.setUI(new SybaseBasicTableUI());
		_table.setBackground(SystemColor.window);
		_table.setForeground(SystemColor.windowText);
		_table.setSelectionBackground(SystemColor.textHighlight);
		_table.setSelectionForeground(SystemColor.textHighlightText);
		// Later models are swapped in through _tableModel.setModel, so the table keeps this one
		// sorter for its whole life.
		_tableModel = new TableSorter(_table, new ScjJMultiListTableModel());
		_table.setModel(_tableModel);
		_table.setFont(new Font("Dialog", Font.PLAIN, 11));
		_table.getTableHeader().setFont(new Font("Dialog", Font.PLAIN, 11));
		_table.setShowGrid(false);
		_table.setCellSelectionEnabled(false);
		setMultipleSelections(true);
		_table.getTableHeader().setReorderingAllowed(false);
		// With auto resize off the columns keep the widths set below and the scroll pane scrolls
		// sideways; it is set again after each model swap.
		_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Make sure the scroplane displays in the same way as the table.
		setMinimumSize(new Dimension(0, getHeight()));

		// Make sure we fill the scroll pane's viewport.
		getViewport().setView(_table);

		// Add keyboard action (Alt+Enter released)
		_table.registerKeyboardAction(this, ALT_ENTER_KEY_RELEASE, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, Event.ALT_MASK, true), WHEN_IN_FOCUSED_WINDOW);
		
		//Add selection listener
		_table.getSelectionModel().addListSelectionListener(this);

		// Create and add mouse listener
		initializeMouseListener();
	}
	
	/** Define actionPerformed method of interface ActionListener.
	*/
	public void actionPerformed(ActionEvent e) {
		// Only the Alt+Enter release binding is handled; other commands are ignored.
		if (e.getActionCommand().equals(ALT_ENTER_KEY_RELEASE)) {
			if (getSelectedListItems().size() > 0) {
			     new Event(null, 0, null);	
			}
		}
	}
	
	/**
	 * Rebuilds the model with one more column, keeping the widths of the existing columns. The new
	 * model has no rows, so any rows shown are dropped.
	 */
	public void addColumn(String name, int width) {
		TableColumnModel colModel = _table.getColumnModel();

		int numColumns = _tableModel.getColumnCount();
		String[] colNames = new String[numColumns + 1];
		int[] colWidths = new int[numColumns + 1];

		// Get existing column information
		for (int loop = 0; loop < numColumns; loop++) {
			TableColumn column = colModel.getColumn(loop);
			colNames[loop] = _tableModel.getColumnName(loop);
			colWidths[loop] = column.getWidth();
		}

		// format name and set default width
		StringBuffer sb = new StringBuffer();
		// The leading space matches the heading format used by onOpen.
		sb.append(" ").append(name);
		colNames[numColumns] = sb.toString();
		colWidths[numColumns] = width;

		_tableModel.setModel(new ScjJMultiListTableModel(colNames, 0));
		// Setting a new model rebuilds the table's columns, so the column model must be fetched
		// again.
		colModel = _table.getColumnModel();
		_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Set column information
		for (int loop = 0; loop <= numColumns; loop++) {
			TableColumn column = colModel.getColumn(loop);
			column.setWidth(colWidths[loop]);
			column.setPreferredWidth(colWidths[loop]);
			// Requires the header renderer to be a DefaultTableCellRenderer; headers are
			// left-aligned.
			DefaultTableCellRenderer r = (DefaultTableCellRenderer)column.getHeaderRenderer();
			r.setHorizontalAlignment(JLabel.LEFT);
			column.setCellRenderer(new CellRenderer(this));
		}
		// Replaces the renderer set in the loop, so column 0 cells must be a Vector of [Icon,
		// String].
		colModel.getColumn(0).setCellRenderer(new ImageLabelRenderer(this));
	}
	
	public void addItem(int ImageIndexSml, int ImageIndexLg, Image image, Object DisplayData) {
	}

	/** Add a displayed object to the table.
	*/
	public void addRow(int iItemIndex, Image image, Object DisplayData[]) {
		// Create Vector to hold images
		Vector imageColumn = new Vector();
		// The caller's array is changed in place: column 0 becomes [icon, original value].
		imageColumn.addElement(new ImageIcon(image));
		imageColumn.addElement(DisplayData[IMAGE_INDEX]);
		DisplayData[IMAGE_INDEX] = imageColumn;
		
		_tableModel.insertRow(iItemIndex, DisplayData);
	}

	/** Gets the name displayed in the given row.
	*/
	public String getName(int iItemNumber) { 
		// Column 1 must hold a String, or the cast throws.
		return (String) _tableModel.getValueAt(iItemNumber, TEXT_INDEX); 
	}

	/** Gets the unique name of this Container view.
	*/
	public String getPanelName() { return _panelName; }

	/** Returns the index of the selected Object.
	*/
	public int getSelectedIndex() {
		int[] iList = getSelectedIndexes();
		if (iList != null && iList.length > 0)
			return iList[0];

		// -1 when nothing is selected or the table is empty.
		return -1;
	}

	/** Returns the indexes of the selected Objects.
	*/
	public int[] getSelectedIndexes() {
		// An empty model gives null, not an empty array; callers must check for null.
		if (_tableModel.getRowCount() == 0)
			return null;

		return _table.getSelectedRows();
	}
	
	protected sctBaseItem getSelectedItem(int row){
		try {
			// Maps the table row through the sorter before indexing _sctBaseItems.
			int index = _tableModel.getDataIndexForTableIndex(row);
			return (sctBaseItem) _sctBaseItems.elementAt(index);
		}
		catch (Exception e) {
			// Any failure is logged and gives null, so callers can receive null items.
			LogFile.println("Viewer Exception : Unable to find the Item corresponding to the index " + row);
			return null;
		}
	}
		
	/**
	 * Linear scan by name; with duplicate names the last match wins, and null means no match.
	 * pszName must not be null.
	 */
	public sctBaseItem getSelectedItemProperties( sctBaseContainer pContainer, String pszName)
	{
		Vector vectorItems		= pContainer.getAllItems();
		sctBaseItem sctdItem 	= null;
		int iItems = vectorItems.size();

		for(int i = 0; i < iItems; i++) {
			sctBaseItem pItem = (sctBaseItem) vectorItems.elementAt(i);
			if(pItem.getName().compareTo(pszName) == 0) {
				sctdItem = pItem;
			}
		}
		return sctdItem;
	}

	/** Returns a vector containing selected BO items.
	*/
	protected Vector getSelectedListItems() {
		Vector selectedItems = new Vector();
		for (int loop = 0; loop < _table.getRowCount(); loop++)
			if (_table.isRowSelected(loop))
			{
				// One element per selected row in table order; an element is null when its lookup
				// failed.
				selectedItems.addElement(getSelectedItem(loop));
			}
		return selectedItems;
	}

	/** Returns a vector containing selected BO items.
	*/
	protected Vector getSelectedTableListItems() {
		Vector selectedItems = new Vector();
		for (int loop = 0; loop < _table.getRowCount(); loop++)
			if (_table.isRowSelected(loop)) { 
				sctBaseItem item = (sctBaseItem) _sctBaseTableItems.elementAt(_tableModel.getDataIndexForTableIndex(loop));
				selectedItems.addElement(item);
			}

		return selectedItems;
	}

	/** Returns the table control.
	*/
	public JTable getTable() { return _table; }

  	/** This method is for the table list control.
  	*/
  	final void handleListClick (MouseEvent e) {
  		// The Alt check comes first so an Alt double click does not also run the plain branch.
  		// Both branches send commands to the first selected item only; with no selection
  		// elementAt(0) throws, and the exception is caught and logged.
  		if (((e.getModifiers() & InputEvent.ALT_MASK) == InputEvent.ALT_MASK) && (e.getClickCount() > 1)) {
  			try {
  				sctBaseItem ssctBaseDrawItem;
  				Vector selectedItems;

  				selectedItems = getSelectedListItems();
  				ssctBaseDrawItem = (sctBaseItem)selectedItems.elementAt(0);
  				ssctBaseDrawItem.OnCommand(1116, null);
  				ssctBaseDrawItem.OnCommand(1101, null);
  			}
  			catch(Exception ex){
		    	LogFile.println(ex.getMessage(), 1, "ContainerViewBO");
		    	ex.printStackTrace();
  			}
  		}
  		else if (e.getClickCount() > 1) {
  			try {
  				sctBaseItem ssctBaseDrawItem;
  				Vector selectedItems;

  				selectedItems = getSelectedListItems();
  				ssctBaseDrawItem = (sctBaseItem)selectedItems.elementAt(0);
  				ssctBaseDrawItem.OnCommand(1116, null);
  				ssctBaseDrawItem.OnCommand(1100, null);
  			}
			catch(Exception ee){                                                    
		    	LogFile.println(ee.getMessage(), 1, "ContainerViewBO");
		    	ee.printStackTrace();
		    } 
  		}
  	}


	/** This method is for our mouselistener.
	*/
	private void initializeMouseListener () {
		// The popup trigger is checked on both press and release because platforms differ in which
		// event carries it.
		MouseListener mouseListener = new MouseAdapter() {
			public void mousePressed (MouseEvent e) {
				if (e.isPopupTrigger())
					showPopupMenu(e);
			}
			public void mouseReleased (MouseEvent e) {
				if (e.isPopupTrigger())
					showPopupMenu(e);
				else if (e.getSource() == _table)
					handleListClick(e);
			}
		};

		_table.addMouseListener(mouseListener);
		addMouseListener(mouseListener);
	}
	
	public boolean isDetailsFilled()
	{
		return detailsFilled;

	}

	/** Called when we want to populate the entire list. 
	*/
	public boolean onOpen (sctBaseContainer psctBaseContainer) {
		// One-element arrays serve as out-parameters for the container calls.
		String[] DisplayName = new String[1];
		int[] iColumnCount = new int[1];
		int[] iHeadingID = new int[1];
		int[] iWidth = new int[1];
		int[] iextra = new int[1];

		psctBaseContainer.GetNumHeadings(iColumnCount);
		int numColumns = iColumnCount[0];
		int numRows  = psctBaseContainer.getNumItems();
		// Example: a last heading width of 100 gives a column of 700.
		int lastField_Width = 600; // extra width given to the last column

		//Create arrays to hold the columns and column widths.
		String colNames[] = new String[numColumns];
		int colWidths[] = new int[numColumns];

		// Get headings
		for (int loop = 0; loop < numColumns; loop++) {
			psctBaseContainer.GetDisplayHeading(loop, DisplayName);
			psctBaseContainer.GetHeadingInfo(loop,iHeadingID,iWidth,iextra);
			
			// format name and set default width
			StringBuffer sb = new StringBuffer();
			sb.append(" ").append(DisplayName[0]);
			colNames[loop] = sb.toString();
			if (loop == numColumns -1 )colWidths[loop] = iWidth[0] + lastField_Width;
			else colWidths[loop] = iWidth[0]; //Actual size
		}
		
		// Create data holding objects
		sctBaseItem basItem[] =  new sctBaseItem[1];
		int noIndex[] =  new int[1];
		Image IconToBind = null;
		Image AltIconToBind = null;
		sctBaseItem clonedItem = null;
		
		//Store items in a table to retrieve selected row 
		this._sctBaseTableItems = new Vector();
		_sctBaseItems.removeAllElements();
		
		//Image file name
		String ImageFileName[] = new String[1];
		String ProviderImageName[] = new String[1];
		String AltProviderImageName[] = new String[1];
		
		Object data[][] = new Object[numRows][numColumns];

		// Walk through  All filed items
		for (int loop = 0; loop < numRows; loop++) {
			// Out-parameters are reset before each GetItem call so no value carries over from the
			// previous row.
			basItem[0] = null;
			noIndex[0] = 0;
			
			// Get data from panel
			psctBaseContainer.GetItem(loop, basItem, noIndex);
			// GetItem must fill basItem[0]; a null item throws on the next line.
			sctBaseItem sctBaseDrawItem  = basItem[0];

		 	sctBaseDrawItem.GetImageName(ImageFileName, ProviderImageName, AltProviderImageName);
			sctBaseProvider pibaseProvider = sctBaseDrawItem.getProvider();
			IconToBind  = pibaseProvider.getProviderImageByName(ProviderImageName[0]);
			AltIconToBind  = pibaseProvider.getProviderImageByName(AltProviderImageName[0]);
			
			clonedItem = sctBaseDrawItem;
			//Set the values in the table

			String[] pszDisplayName = new String[1];
			int Index = 0;
			for (int loop1 = 0; loop1 < numColumns; loop1++) {
				//Extract Heading ID to assign values
				psctBaseContainer.GetHeadingInfo(loop1, iHeadingID, iWidth, iextra);
				// Reset so a column the item leaves unset does not show the previous column's
				// text.
				pszDisplayName[0]="";
				
				//Retrieve value from UI and assign it in the UI table
				sctBaseDrawItem.GetDisplayName(iHeadingID[0], pszDisplayName, Index);
				data[loop][loop1] = pszDisplayName[0];
				// Column 0 is wrapped as [icon, text] for ImageLabelRenderer.
				if(loop1 == 0){
						//Icon exist on the column 0, so create vector with Icon and
						//text to display
						Vector image = new Vector();
						image.addElement(new ImageIcon(IconToBind));
						image.addElement(data[loop][loop1]);
						data[loop][loop1] = image;
				}
			}
			_sctBaseItems.addElement(sctBaseDrawItem);
			// Row i of the data matches element i here.
			_sctBaseTableItems.addElement(sctBaseDrawItem);
		}

		// Create and set our data model, actual table as created in contructor
		_tableModel.setModel(new ScjJMultiListTableModel(data, colNames));

		// The new model rebuilt the columns, so the resize mode and column model are applied
		// again.
		_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumnModel colModel = _table.getColumnModel();

		// Change column width, etc.
		for (int loop = 0; loop < numColumns; loop++) {
			TableColumn column = colModel.getColumn(loop);
			column.setWidth(colWidths[loop]);
			column.setPreferredWidth(colWidths[loop]);
			DefaultTableCellRenderer r = (DefaultTableCellRenderer)column.getHeaderRenderer();
			r.setHorizontalAlignment(JLabel.LEFT);
			if (loop != 0)
				column.setCellRenderer(new CellRenderer(this));
			else
				column.setCellRenderer(new ImageLabelRenderer(this));
		} 
		// Always returns true.
		return true;
	}

	/** Called when we want to add selected items to the list view. 
	*/
	public boolean onOpenAddItems (sctBaseContainer psctBaseContainer, Vector pSctBaseItems) {
		int iSize = pSctBaseItems.size();
		for (int iLoop = 0; iLoop < iSize; iLoop++) {
			sctBaseItem pBaseItem = (sctBaseItem) pSctBaseItems.elementAt(iLoop);
			// Changes the container first; onOpen then rebuilds the whole view from it.
			psctBaseContainer.AddItem(pBaseItem);	
		}
		return onOpen(psctBaseContainer);
	}

	/** Called when we want to delete selected items from the list view. 
	*/
	public boolean onOpenDeleteItems (sctBaseContainer psctBaseContainer, Vector pSctBaseItems) {
		int iSize = pSctBaseItems.size();
		for (int iLoop = 0; iLoop < iSize; iLoop++) {
			sctBaseItem pBaseItem = (sctBaseItem) pSctBaseItems.elementAt(iLoop);
			psctBaseContainer.removeItem(pBaseItem);	
		}
		return onOpen(psctBaseContainer);
	}
	
	/** Called when we want to delete or add selected items from the list view by names.
	*/
	public boolean onOpenFilterByNames (sctBaseContainer psctBaseContainer, String[] pszNamesArray) {

		int NamesArraySize = 0;
		// A null name list counts as empty, so every item is removed.
		if (pszNamesArray == null) { NamesArraySize = 0; }
		else { NamesArraySize = pszNamesArray.length; }

		Vector vectorItems = psctBaseContainer.getAllItems();
		int iItems = vectorItems.size();
		// Removals are applied after the scan so its indexes stay valid even if getAllItems
		// returns the container's own vector.
		Vector vectorRemovedItems = new Vector();

		boolean found = false;
		for(int i = 0; i < iItems; i++) {
			sctBaseItem pItem = (sctBaseItem) vectorItems.elementAt(i);
			found = false;
			for(int iNamesIndex=0;iNamesIndex<NamesArraySize && !found;iNamesIndex++) {
				// Case-sensitive match; a null entry in the array never matches.
				if (pItem.getName().equals(pszNamesArray[iNamesIndex])) 
					found = true;
			}
			if(!found) {
				vectorRemovedItems.addElement(pItem);/* item needs to be removed */
			}
		}
		for(int j = 0; j < vectorRemovedItems.size(); j++) {
			psctBaseContainer.removeItem( (sctBaseItem)vectorRemovedItems.elementAt(j));/* Remove items */
		}

		return onOpen(psctBaseContainer);
	}

	
	/** Called when we want to alter the list items according to a vector 
	*/
	public boolean onOpenItemsVector (sctBaseContainer psctBaseContainer, Vector pSctBaseItems) {
		Vector vectorItems = psctBaseContainer.getAllItems();
		// This loop ends only if removeItem shrinks the same vector getAllItems returned.
		while ( vectorItems.size() > 0 )
			psctBaseContainer.removeItem((sctBaseItem) vectorItems.elementAt(0));
		for (int iLoop = 0; iLoop < pSctBaseItems.size(); iLoop++) {
			sctBaseItem pBaseItem = (sctBaseItem) pSctBaseItems.elementAt(iLoop);
			psctBaseContainer.AddItem(pBaseItem);	
		}

		return onOpen(psctBaseContainer);
	}
	
 	/** Called when this view is on focus.
	*/
	public void onSetActive (boolean bActive) {}

	/** Redraw the table.
	*/
	public void reDraw () { _table.repaint(); }

	/** Clears the page for another usage.
	*/
	public void reset () {
		_tableModel.setModel(new ScjJMultiListTableModel());
		_sctBaseItems.removeAllElements();
	}

	/** Sets the object selection attribute.
	*/
	public void setMultipleSelections (boolean bOnOff) {
		if (bOnOff)
			_table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		else
			_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	/** Sets the Panel name.
	*/
	public void setPanelName (String pszPanelName) { _panelName = pszPanelName; }

	/** Shows the context menu and items for the mouse event.
	*/
	final void showPopupMenu (MouseEvent e) {
		Vector selectedItems = new Vector();
		sctBaseItem sctBaseDrawItem = null;

		BOBoundPopupMenu sscfPopupMenu;

		if (e.getSource() == _table) {
			int iIndex = _table.rowAtPoint(new Point(e.getX(), e.getY()));
			if (iIndex > -1) {
				// Right-clicking an unselected row makes it the only selection; right-clicking a
				// selected row keeps the current selection.
				if (!_table.getSelectionModel().isSelectedIndex(iIndex))
		    	{
	                _table.setRowSelectionInterval(iIndex, iIndex);
	    		} else {
	  				selectedItems      = getSelectedListItems();
					Event sscfActionEvent = new Event(null,0,null);
					sscfActionEvent.id =  701;
		    	}
		    	sctBaseDrawItem = getSelectedItem(iIndex);
        
                // Read again after the selection may have changed, so the menu is bound to every
                // selected item.
                if (sctBaseDrawItem != null)
                	selectedItems      = getSelectedListItems();
			}
		}
		else if (e.getSource() == this) {
			e.translatePoint(0, -_table.getTableHeader().getHeight());

			selectedItems.addElement(null);
			_table.clearSelection();
		}

		// A menu is shown only when an item was found under the pointer.
		if (sctBaseDrawItem != null) {
			sscfPopupMenu = new BOBoundPopupMenu("Hello World");
			sctBaseDrawItem.mergeAndBindContextMenus(sscfPopupMenu, selectedItems, sctBaseDrawItem);
				sscfPopupMenu.showMenu(_table, e.getX(), e.getY());
		}
	}

	/** Enables toggling selection attributes (color).
	*/
	public void toggleSelectionColor (boolean bOnOff) {
		// JViewer doesn't support this yet.
		if (bOnOff)
			LogFile.println("ERROR: Selection through toggle is not supported", 1, "JVIEWER");
	}

	/** Define valueChanged method of interface ListSelectionListener.
	*/
	public void valueChanged(ListSelectionEvent e) {
		if (e.getSource() == _table.getSelectionModel()) {
			if (e.getLastIndex() > -1) {
			getSelectedListItems();
			}
		}
	}
	
	/** Get a vector containing the named items
	*/
	public Vector vectorFilterByNames (sctBaseContainer psctBaseContainer, String[] pszNamesArray) {
		Vector vectorMasterNamed = new Vector();
		
		int iNamesLen = 0;
		// A null name list counts as empty and gives an empty result.
		if (pszNamesArray == null) { iNamesLen = 0; }
		else { iNamesLen = pszNamesArray.length; }
		
		Vector vectorAll = psctBaseContainer.getAllItems();
		int iNumAllItems = vectorAll.size();
		
		for(int i=0;i<iNumAllItems;i++) {
			sctBaseItem pBaseItem = (sctBaseItem) vectorAll.elementAt(i);
			for(int iNamesIndex=0;iNamesIndex < iNamesLen;iNamesIndex++) {
				// Added once per matching entry, so a name repeated in the array adds the item
				// again. The result follows container order.
				if (pBaseItem.getName().equals(pszNamesArray[iNamesIndex])) {
					vectorMasterNamed.addElement(pBaseItem);
				}
			}
		}
		
		return vectorMasterNamed;
	}

////////////////////////////////////////////////////////////////////////////
//	Support classes
////////////////////////////////////////////////////////////////////////////

	/** Renders a label with an image.
	*/
	static class ImageLabelRenderer extends DefaultTableCellRenderer {
		private final ContainerViewBO owner;

		public ImageLabelRenderer (ContainerViewBO owner) { 
			super();
			this.owner = owner;
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
			if (value != null) {
				// displays text on 2nd element
				setIcon ((Icon)((Vector)value).elementAt(0));
				setText ((String)((Vector)value).elementAt(1));

				// Set font to be the same as the other cells.
				Font font = getFont();
				// Plain 11-point font, matching the table font set in the constructor.
				setFont(new Font(font.getName(), Font.PLAIN, 11));
				
				// Now handle coloring
				if (isSelected ) {
					setBackground(table.getSelectionBackground());
					setForeground(table.getSelectionForeground());
				} else {
					setBackground(table.getBackground());
					setForeground(table.getForeground());
				}
			}
	
			// Now return self
			return this;
		}
	}

	/** Renders generic text.
	*/
	static class CellRenderer extends DefaultTableCellRenderer{
		private final ContainerViewBO owner;

		CellRenderer (ContainerViewBO owner) { 
			super();
			this.owner = owner;
		}
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
			Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
			Font font = component.getFont();
			component.setFont(new Font(font.getName(), Font.PLAIN, 11));

			// Properly set alignment
			((JLabel)component).setHorizontalAlignment(JLabel.LEFT);
	
			return this;
		}
	}
}
