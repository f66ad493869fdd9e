/*
 * Shows server configuration entries in a three-column table filtered by a category combo box, and
 * sends edited values to the server when OK is pressed. Header entries, whose ID equals their
 * header ID, become combo categories; other entries become rows, and _currentDisplayedData keeps
 * the matching ServerCfgDataVSO objects in row order so a click can show their details. Each
 * refilter rebuilds the table and takes a fresh snapshot in origtabledata, and onOk sends only the
 * rows whose Value differs from that snapshot, through ConfigureServer.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ServerCfgDataCtrVSO;
import sybase.scp.ase.so.ServerCfgDataVSO;

@SuppressWarnings({"rawtypes", "unchecked"})
class ServerConfigDialogBOPage extends ASBOPageBase implements ActionListener, ItemListener, KeyListener {

	private String _user;
	private String _password;
	private String _serverName;
	private JComboBox cTypes;
	private JScrollPane jscroller;
	// tabledata holds the rows now shown; origtabledata holds copies of them taken right after
	// each filter, used as the baseline for detecting edits.
	private Vector tabledata, origtabledata;
	private ServerCfgDataCtrVSO _vso;
	// The same Vector instance is reused across filters, so row indexes from the table index into
	// it.
	Vector _currentDisplayedData = null;
	private JLabelTableModel tableModel;
	JTable jtable;
	JLabel jlabeldefaultvalue;
	JLabel jlabelminvalue;
	JLabel jlabelmaxvalue;
	JLabel jlabelrestartrequire;
	private JScrollPane jscrollp_2;
	JTextArea jtextarea;
	private JButton okButton, cancelButton;
	private static final int CONFIGURATION_DATATYPE_HEADER = 0;
	private static final int CONFIGURATION_PARALLEL_QUERY_LEVEL = 1;
	private static final int CONFIGURATION_NEW_HEADER_LEVEL = 5;
	private static final int CONFIGURATION_HEADER_LEVEL = 10;
	private static final int CONFIGURATION_DATATYPE_CHAR = 5; 

	public ServerConfigDialogBOPage(BOTabDialogBase parent) throws Exception {
		super(parent, "dlg.ServerConfigGOPage",MessageText.getString("DNAME_SERVERCONFIG"));

		// The cast ties this page to ServerConfigDialog; any other parent fails here.
		_vso = ((ServerConfigDialog) parentDialog).getConfigDataVSO();

		cTypes = (JComboBox) getField(super._jlayout, "jcombo_1");
		jlabeldefaultvalue = (JLabel) getField(super._jlayout, "jlabeldefaultvalue");
		jlabelminvalue = (JLabel) getField(super._jlayout, "jlabelminvalue");
		jlabelmaxvalue = (JLabel) getField(super._jlayout, "jlabelmaxvalue");
		jlabelrestartrequire = (JLabel) getField(super._jlayout, "jlabelrestartrequire");
		okButton = (JButton) getField(super._jlayout, "okButton");
		cancelButton = (JButton) getField(super._jlayout, "cancelButton");

		// Index 0 is always the All entry, which filterDataForThisPropery compares against.
		cTypes.addItem(MessageText.getString("MSG_ALL"));
		Enumeration e = _vso.getConfigData();
		while (e.hasMoreElements()) {
			ServerCfgDataVSO obj = (ServerCfgDataVSO) e.nextElement();
			String id = obj.getID();
			String name = obj.getName();
			// header entries become the categories of the combo box
			if (id.equals(obj.getHeaderID())) {
				cTypes.addItem(name);
			}
		}

		cTypes.setSelectedIndex(0);

		// set up the table

		jscroller = (JScrollPane) getField(super._jlayout, "jscrollp_1");
		Vector columnNames = new Vector();
		String c1 = "Name";
		String c2 = "Value";
		String c3 = "Pending Value";
		columnNames.addElement(c1);
		columnNames.addElement(c2);
		columnNames.addElement(c3);
		// The filter needs cTypes populated and selected, and it runs before the model exists;
		// clone_origtabledata must follow because it reads the model.
		tabledata = filterDataForThisPropery();
		tableModel = new JLabelTableModel(columnNames, tabledata);
		clone_origtabledata();
		// Only the Value column can be edited; Name and Pending Value stay read-only in the table.
		jtable = new JTable(tableModel) {
			public boolean isCellEditable(int row, int column) {
				if (column == 1)
					return true;
				else
					return false;
			}
		};
		// Registered only after the table is built, since actionPerformed uses jtable and
		// tableModel.
		cTypes.addActionListener(this);
		jtable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				try {
					// Row i of the table maps to element i of _currentDisplayedData because both
					// are filled in the same pass; -1 means no row is selected.
					int size = _currentDisplayedData.size();
					int i = jtable.getSelectedRow();
					if (size < i) {
						return;
					}
					if (i == -1) {
						return;
					}
					ServerCfgDataVSO obj = (ServerCfgDataVSO) _currentDisplayedData.elementAt(i);
					String defaultvalue = obj.getDefault();
					String minvalue = obj.getMinimum();
					String maxvalue = obj.getMaximum();
					String description = obj.getMessage();
					String restart = obj.getRestart();
					jlabeldefaultvalue.setText(defaultvalue);
					jlabelminvalue.setText(minvalue);
					jlabelmaxvalue.setText(maxvalue);
					jtextarea.setText(description);
					// A restart value of "1" shows Yes; anything else, including other numbers,
					// shows No.
					if (restart.compareTo("1") == 0)
						jlabelrestartrequire.setText("Yes");
					else
						jlabelrestartrequire.setText("No");

				} catch (Exception e1) {
					Utils.displayExceptions(e1, new Frame());
				}
			}
		});
		jtable.getColumn(c1).setCellEditor(new DefaultCellEditor(new JTextField()));
		jtable.getColumn(c2).setCellEditor(new DefaultCellEditor(new JTextField()));
		jtable.getColumn(c3).setCellEditor(new DefaultCellEditor(new JTextField()));
		jscroller.getViewport().setView(jtable);
		jtextarea = new JTextArea();
		jtextarea.setText("");
		jtextarea.setLineWrap(true);
		jtextarea.setWrapStyleWord(true);
		jtextarea.setEditable(false);
		jscrollp_2 = (JScrollPane) getField(super._jlayout, "jscrollp_2");
		jscrollp_2.setViewportView(jtextarea);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);

	}

	public void actionPerformed(ActionEvent evt) {
		try {
			if (evt.getSource() == cTypes) {
				// Picking a category clears the description, replaces the model data and retakes
				// the snapshot, so edits made under the previous category are dropped unsent.
				jtextarea.setText("");
				tabledata = filterDataForThisPropery();
				tableModel.setData(tabledata);
				clone_origtabledata();
				jtable.tableChanged(new TableModelEvent(tableModel));
				jtable.revalidate();
				jtable.repaint();
			}

			// OK and Cancel are forwarded to the owning dialog, which decides whether to close.
			if (evt.getSource() == okButton) {
				parentDialog.onOk();
			} else if (evt.getSource() == cancelButton) {
				parentDialog.onCancel();
			}
		} catch (Exception ex) {
			Utils.displayExceptions(ex, parentDialog.getFrame());
		}
	}

	// Each row Vector is cloned, so the snapshot rows are separate Vectors from the model's rows.
	public void clone_origtabledata() {
		origtabledata = new Vector();

		for (int j = 0; j < tableModel.getData().size(); j++) {
			Vector temp = (Vector) tableModel.getRow(j).clone();
			origtabledata.addElement(temp);
		}

	}

	// Builds the table rows for the selected category and refills _currentDisplayedData with the
	// matching entries in the same order.
	public Vector filterDataForThisPropery() {
		Vector temp = _vso.getConfigDataVector();
		int size = temp.size();

		Vector retvalue = new Vector();
		if (_currentDisplayedData == null)
			_currentDisplayedData = new Vector();
		else
			_currentDisplayedData.removeAllElements();
		String cType = "";
		// For a specific category, cType becomes the ID of the entry whose name is the selection;
		// for All, cType holds the All text, which the filter below tests for.
		String current = (String) cTypes.getSelectedItem();
		String ALL = MessageText.getString("MSG_ALL");
		if (current != ALL) {
			for (int i = 0; i < size; i++) {
				ServerCfgDataVSO obj = (ServerCfgDataVSO) temp.elementAt(i);
				if (obj.getName() == current) {
					cType = obj.getID();
					break;
				}
			}
		} else {
			cType = current;

		}

		for (int i = 0; i < size; i++) {
			ServerCfgDataVSO obj = (ServerCfgDataVSO) temp.elementAt(i);
			String id = obj.getID();
			String name = obj.getName();
			String value = obj.getValue();
			String pending = obj.getPending();
			String minimum = obj.getMinimum();
			String maximum = obj.getMaximum();
			String restart = obj.getRestart();
			String level = obj.getLevel();
			String dataType = obj.getDataType();
			String headerID = obj.getHeaderID();
			String valueChar = obj.getValueChar();
			String charPending = obj.getCharPending();

			int   v=0;
			int   p=0;
			int   mi=0;
			int   mx=0;
			int    le=0;
			int    r=0;

			if(name.trim().compareTo("print recovery information")==0){
				int a=0;
				
			}
			
			// Unparseable or null numbers fall back to 0, and only p and v affect the row.
			// Example: value "abc" and pending "xyz" both give 0, so they count as equal and the
			// pending cell is blank.
			try{
				v=Integer.parseInt(value);
			}catch(Exception e){
				v=0;
				
			}
			
			try{
				p=Integer.parseInt(pending);
			}catch(Exception e){
				p=0;
				
			}
			
			
			try{
				mi=Integer.parseInt(minimum);

			}catch(Exception e){
				mi=0;
				
			}
			try {
				mx=Integer.parseInt(maximum);

			}catch(Exception e){
				mx=0;
				
			}
			
			
			try {
				le=Integer.parseInt(level);

			}catch(Exception e){
				le=0;
				
			}
			
			try {
				r=Integer.parseInt(restart);

			}catch(Exception e){
				r=0;
				
			}

			// skip header entries and entries outside the selected category
			if (headerID.compareTo(id) != 0 && (cType.compareTo(ALL) == 0 || cType.compareTo(headerID) == 0)) {
				_currentDisplayedData.addElement(obj);
				Vector row = new Vector();
				row.addElement(name);
				// Read-only entries show an empty Pending Value, whatever the pending field holds.
				if (obj.getReadOnly().toUpperCase().equals("YES")){
					row.addElement(value);
					row.addElement("");
					retvalue.addElement(row);
				} 

				else {
					row.addElement(value);
					// Because && binds tighter than ||, this reads as (character type 5 and
					// charPending equals valueChar) or (other type and p == v). A data type that is
					// not numeric throws out of this method.
					if ((Integer.parseInt(dataType)==CONFIGURATION_DATATYPE_CHAR)
							&& (charPending == null ? valueChar == null : charPending.equals(valueChar))||Integer.parseInt(dataType)!=CONFIGURATION_DATATYPE_CHAR&&(p == v)) {
						// Example: a numeric entry with value "100" and pending "100" gives [name,
						// "100", ""]; with pending "200" it gives [name, "100", "200"].
						row.addElement("");
					
					} else {

						// Character entries (type 5) show charPending; others show the raw pending
						// string, not the parsed number.
						row.addElement(Integer.parseInt(dataType)==CONFIGURATION_DATATYPE_CHAR?charPending:pending);

					}
					retvalue.addElement(row);
				}
			}

		}
		return retvalue;
	}

	public Vector getTableData() {
		Vector temp = _vso.getConfigDataVector();

		Vector retvalue = new Vector();
		for (int i = 0; i < 50; i++) {
			Vector row = new Vector();
			row.addElement("");
			row.addElement("");
			row.addElement("");
			retvalue.addElement(row);
		}
		return retvalue;
	}

	public void itemStateChanged(ItemEvent ie) {
	}

	public void keyPressed(KeyEvent ke) {
		if (ke.getSource().equals(jtable)) {
			int a = 0;
		}
	}

	public void keyReleased(KeyEvent arg0) {
	}

	public void keyTyped(KeyEvent arg0) {
	}

	public boolean onOk() {
		try {
			// Commits a value still being typed so it reaches the model; when no cell is being
			// edited, getCellEditor returns null and the exception is swallowed.
			jtable.getCellEditor().stopCellEditing();
		} catch (Exception e) {
		}
		try {
			StringBuffer sb = new StringBuffer();
			// Walks rows by index against the snapshot; a row whose Value text differs is sent by
			// name through ConfigureServer, and any non-empty reply is collected as NAME :
			// message.
			for (int m = 0; m < tabledata.size(); m++) {
				Vector vec = (Vector) origtabledata.elementAt(m);
				String oldvalue = (String) vec.elementAt(1);
				String newvalue = (String) tableModel.getValueAt(m, 1);
				if (newvalue.compareTo(oldvalue) != 0) {
					String name = (String) tableModel.getValueAt(m, 0);
					String errorMsg = _vso.ConfigureServer(name, newvalue);
					if (errorMsg.length() > 0)
						sb.append(name.toUpperCase() + " : " + errorMsg);

				}
			}
			// Any collected error is shown and makes the result false; changes already applied to
			// other rows in the same pass are not undone here.
			if (sb.length() > 0) {
				Utils.displayExceptions(sb.toString(), parentDialog.getFrame());
				return false;
			} else {
				return true;
			}
		} catch (Exception ex) {
			Utils.displayExceptions(ex, parentDialog.getFrame());

			return false;
		}
	}

	private void updateHostPortField() {
		return;

	}

}
