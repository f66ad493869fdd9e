/*
 * Shows every property of a component as an editable two-column key/value table, where users can
 * add blank rows and delete selected rows. The constructor must call InitTable before building the
 * JTable, because InitTable creates tableModel and loads _allP. It also snapshots the rows into
 * beforeset. onOk compares the table against that snapshot, removes, adds or overwrites entries in
 * _allP, then makes the current rows the new snapshot. getAllProperties hands _allP to the caller
 * only if the load-balancing interval properties pass their cross-checks, so onOk must run first
 * for edits to be included.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JEntity;
import com.sybase.jaguar.util.JException;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualComponentVSO;

class EJBComponentPropBOPage11 extends ASBOPageBase implements ActionListener {

// begin VCE specific declarations
	private JScrollPane      jscroller;
	private JTable           jtable;
	private JLabelTableModel tableModel;
	Vector tabledata;
	/**
	 * Read from the component by InitTable, edited in place by onOk, and returned by
	 * getAllProperties.
	 */
	Properties _allP;
	// end   specific declarations
	
	// begin variables
	JButton addButton;
	JButton deleteButton;
	/**
	 * Set to true by onOk whenever a key is removed, added or changed; nothing in this class sets
	 * it back to false.
	 */
	boolean modified = false;
	/**
	 * Holds cloned [key, value] rows as of construction or the last successful onOk; onOk diffs
	 * the table against it.
	 */
	Vector beforeset = new Vector();
	Vector afterset = new Vector();
	// end variables

	// begin references to JAMS component
	private JComponent _jagComponentRef;
	// end   references

  	// Constructor
 	public EJBComponentPropBOPage11(BOTabDialogBase tabDlg, EJBIndividualComponentVSO Obj1) throws Exception
	{
		super(tabDlg, "prop.EJBPackagePropGOPage2", MessageText.getString("MSG_ALL_PROPERTIES"));

		_jagComponentRef = Obj1.getComponent();

		// initialize VCE specific items
		jscroller = (JScrollPane) getField(_jlayout, "jscroller");
		addButton = (JButton) getField(_jlayout, "addButton");
		deleteButton = (JButton) getField(_jlayout, "deleteButton");

		InitTable();
		
		// Every cell is editable, including the key column, so renaming a key is possible; onOk
		// treats a rename as a delete of the old key plus an add of the new one.
		jtable = new JTable (tableModel)
		{
			public boolean isCellEditable(int r,int c)
			{
			    return true;
			}
			public boolean managerFocus()
			{
			    return true;
			}
		};

		TableSelectionListener lst =
		    new TableSelectionListener()
		    {
		    	// used with table for enabling/disabling delete button
			public void deSelectAction()
			{
			    deleteButton.setEnabled(false);
			}
			public void selectAction()
			{
			    deleteButton.setEnabled(true);
			}
		};
		// Starts disabled because no row is selected yet; the selection listener turns it on and
		// off from then on.
		deleteButton.setEnabled(false);
		jtable.getSelectionModel().addListSelectionListener(lst);

		jscroller.getViewport().setView(jtable);

		// Each row Vector is cloned so the baseline does not hold the same row objects the model
		// edits.
		for (int i = 0; i < tableModel.getData().size(); i++)
		{
			Vector s = (Vector) tableModel.getRow(i).clone();
			beforeset.addElement(s);
		}

		addButton.addActionListener(this);
		deleteButton.addActionListener(this);

	} // constructor

	/**
	 * Reads five load-balancing interval settings, using defaults for missing keys, and checks
	 * sample ≤ broadcast, 2×broadcast ≤ calculate and calculate ≤ refresh. With the defaults: 5 ≤
	 * 5, 2×5 = 10 ≤ 10, and 10 ≤ 10, so all checks pass. With broadcast 6 and calculate 10, 12 >
	 * 10 fails. Any value that does not parse as an int shows the positive-number message.
	 */
	protected boolean DLBPropsValid()
	{
		boolean valid = true;
		int DBLsampleI = 5, DBLbroadcastI = 5, DBLcalculateI = 10, DBLrefreshI = 10, DBLmaxW = 5;

		String[] keyNames = {"com.sybase.jaguar.cluster.DLBsampleInterval","com.sybase.jaguar.cluster.DLBbroadcastInterval",
				     "com.sybase.jaguar.cluster.DLBcalculateInterval",  "com.sybase.jaguar.cluster.DLBrefreshInterval",
				     "com.sybase.jaguar.cluster.DLBmaxWeight"};

		String temp[] = new String[5];

		temp[0] = _allP.getProperty(keyNames[0], String.valueOf(DBLsampleI));
		temp[1] = _allP.getProperty(keyNames[1], String.valueOf(DBLbroadcastI));
		temp[2] = _allP.getProperty(keyNames[2], String.valueOf(DBLcalculateI));
		temp[3] = _allP.getProperty(keyNames[3], String.valueOf(DBLrefreshI));
		temp[4] = _allP.getProperty(keyNames[4], String.valueOf(DBLmaxW));

		try {
		DBLsampleI    = Integer.parseInt(temp[0]);
		DBLbroadcastI = Integer.parseInt(temp[1]);
		DBLcalculateI = Integer.parseInt(temp[2]);
		DBLrefreshI   = Integer.parseInt(temp[3]);
		DBLmaxW       = Integer.parseInt(temp[4]);

		// The else-if chain reports only the first rule that fails, so the user sees one error per
		// attempt.
		if (DBLsampleI > DBLbroadcastI) {
		    JOptionPane.showMessageDialog(new Frame(),
					  MessageText.getString("ERR_DBLSAMPLE_LESSTHAN_DLBBROADCAST"),
					  MessageText.getString("MSG_ERROR"),
					  JOptionPane.ERROR_MESSAGE);

	    	valid = false;
		}
		else if ((2 * DBLbroadcastI) > DBLcalculateI) {
		    JOptionPane.showMessageDialog(new Frame(),
				          MessageText.getString("ERR_DBLCALCULATE_GREATERTHAN_2DBLBROADCAST"),
					  MessageText.getString("MSG_ERROR"),
					  JOptionPane.ERROR_MESSAGE);

	    	valid = false;
		}
		else if (DBLcalculateI > DBLrefreshI) {
		    JOptionPane.showMessageDialog(new Frame(),
					  MessageText.getString("ERR_DBLCALCULATE_LESSTHAN_DLBREFRESH"),
					  MessageText.getString("MSG_ERROR"),
         				  JOptionPane.ERROR_MESSAGE);

	    	valid = false;
		}
		else if (DBLrefreshI < DBLcalculateI) {
		    JOptionPane.showMessageDialog(new Frame(),
					  MessageText.getString("ERR_DLBREFRESH_GREATERTHAN_DBLCALCULATE"),
					  MessageText.getString("MSG_ERROR"),
					  JOptionPane.ERROR_MESSAGE);

	    	valid = false;
		}
		}
		catch (java.lang.NumberFormatException e) {
		    JOptionPane.showMessageDialog(new Frame(),
					  MessageText.getString("ERR_DLB_POSITIVE"),
					  MessageText.getString("MSG_ERROR"),
					  JOptionPane.ERROR_MESSAGE);

	    	valid = false;
		}

		return valid;
	}

	/**
	 * Column headers come from localized message text. Row order follows Properties.keys(), which
	 * is unspecified. Each value is fetched again with getProperty(key) rather than read from
	 * _allP.
	 */
	public void InitTable()
	{
		try {
			Vector columnNames = new Vector();
			String str1 = new String(MessageText.getString("DISP_PROPERTY_TEXT"));
			String str2 = new String(MessageText.getString("DISP_VALUE_TEXT"));
      
			columnNames.addElement(str1);
			columnNames.addElement(str2);

			tabledata = new Vector();
			_allP = ((JEntity) _jagComponentRef).getAllProperties();

			for (Enumeration e = _allP.keys() ; e.hasMoreElements() ;)
    			{
    				Vector elemdata = new Vector();
    				String key = (String)e.nextElement();
    				String value = ((JEntity) _jagComponentRef).getProperty(key);
    				elemdata.addElement(key);
    				elemdata.addElement(value);
    				tabledata.addElement(elemdata);
    			}

			tableModel =  new JLabelTableModel(columnNames, tabledata);
		}
		catch (JException e) {
			// On failure the error is shown and tableModel is not assigned.
			Utils.displayExceptions (e, parentDialog.getFrame ());
		}
	} // method InitTable

	public void actionPerformed(ActionEvent e)
	{
	try {
		if (e.getSource() == addButton)
		{
	        // A new row starts with an empty key and value; onOk rejects it if the key is still
	        // empty.
	        Vector s = new Vector();
	        s.addElement(new String(""));
	        s.addElement(new String(""));
	        tableModel.addRow(s);
	        jtable.tableChanged(new TableModelEvent(tableModel));
		}
	        else if (e.getSource() == deleteButton)
		{
	        // Rows are removed from the last selected index backwards, so removing one row does
	        // not shift the indices of the rows still waiting to be removed.
	        int[] rows = jtable.getSelectedRows();

		// remove from the last selected row so earlier indices stay valid
		for (int i=rows.length - 1; i>=0; i--)
		{
		Vector s = (Vector) tableModel.getRow(rows[i]).clone();
		tableModel.removeRow(rows[i]);
		}

                jtable.tableChanged(new TableModelEvent(tableModel));
	        // Removing the rows clears the selection, so the button is disabled to match.
	        deleteButton.setEnabled(false);
		}
	} // try
	catch (Exception ex)
	{
	    Utils.displayExceptions (ex, parentDialog.getFrame());
	}
	} // actionPerformed method

	/**
	 * Returns null after the validation dialog has shown an error. Otherwise returns the same
	 * Properties object that onOk edits.
	 */
	Properties getAllProperties() {
		if (DLBPropsValid()) {
		    return _allP;
		}
		else {
		    return null;
		}
	}

 	public boolean getModified()
 	{
 	    return(modified);
 	}

	public boolean onOk() {
		
		try
		{
			// Commits any edit still in progress, so text typed into a cell reaches the model
			// before the diff.
			jtable.getCellEditor().stopCellEditing();
		}
		catch (Exception ex)
		{
			// no cell may be in editing
		}
		try
		{
			// Shallow copy of the model's row list: the row Vectors themselves are the model's own
			// rows.
			afterset = (Vector) tableModel.getData().clone();
			
			// check if an entry was deleted
			for (int i = 0; i < beforeset.size(); i++)
			{
				// Any key present in the snapshot but missing from every current row is removed
				// from _allP.
				String str = (String) ((Vector) beforeset.elementAt(i)).elementAt(0);
				int found = -1;
				for (int j = 0; j < afterset.size(); j++)
				{
					if (((String) ((Vector) afterset.elementAt(j)).elementAt(0)).compareTo(str) == 0) found = j;
				}
				if (found == -1)
				{
					modified=true;
					_allP.remove(str);
				}
			}
			
			// check if entries were added or changed
			for (int i = 0; i < afterset.size(); i++)
			{
				// A row counts as new or changed when no snapshot row has both the same key and
				// the same value. For example, snapshot {a=1} and row a=2 match on key, but the
				// value differs, so found resets to -1 and a=2 is put. If two rows share a key,
				// the later row's put wins.
				Vector v = (Vector) afterset.elementAt(i);
				String str = (String) v.elementAt(0);
				String value = (String) v.elementAt(1);
				int found = -1;
				for (int j = 0; j < beforeset.size(); j++)
				{
					Vector v2 = (Vector) beforeset.elementAt(j);
					if (str.compareTo((String)v2.elementAt(0)) == 0)
					{
						found = j;
						if (value.compareTo((String)v2.elementAt(1)) != 0)
							found = -1;
					}
				}
				if (found == -1)
				{
				// An empty key aborts the save. Removals from the first pass are already applied
				// to _allP, and the snapshot is left unchanged.
				if (str.length() == 0)
				{
					JOptionPane.showMessageDialog(new Frame(),
					MessageText.getString("ERR_PROPERTY_FIELD_REQUIRE"),
					MessageText.getString("MSG_ERROR"),
					JOptionPane.ERROR_MESSAGE);

					return false;
				}
					modified=true;
					_allP.put(str, value);
				}
			}
			
			// Rebuilds the baseline from the current rows so the next onOk sees only edits made
			// after this one.
			beforeset.removeAllElements();
			for (int i = 0; i < afterset.size(); i++)
			{
				Vector s = (Vector) ((Vector) afterset.elementAt(i)).clone();
				beforeset.addElement(s);
			}
			
		enableApplyButton(true);
		return true;
		}
		catch (Exception e)
		{
			Utils.displayExceptions (e, new Frame());
			return false;
		}
	}
} // end of class
