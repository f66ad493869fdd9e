/*
 * Second wizard page: lets the user pick one of the chosen table's primary key or unique
 * constraints, then lists that constraint's columns beside referencing columns of the table being
 * changed. fillPrimaryConstraint fills the combo box, and a selection runs GetTableInfo, which
 * sets colnum and indexnum. fillTable then calls getTableData, which reads those two fields, so
 * the selection must come first. On Next, the rows are joined into referencing and referenced
 * column strings on the ForeignKeyVSO that all wizard pages share. onWizardBack empties the combo
 * box because fillPrimaryConstraint only appends.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ForeignKeyVSO;
import sybase.scp.ase.so.Utility;

class ForeignKeyWizBOPage2 extends ASBOPageBase
{	
  JComboBox primaryconstraint;
  JComboBox o_cols;
  int indexnum = -1;
  int colnum = -1;
  JScrollPane scroller;
  Vector tabledata;
  ForeignKeyVSO vso;

  public ForeignKeyWizBOPage2(BOTabDialogBase parent, Image wizIcon) throws Exception
  {
  	super(parent, "wiz.ForeignKeyWizGOPage2", wizIcon, 
  		  sybase.scp.ase.MessageText.getString("MSG_FOREIGN_KEY_WIZ_PAGE2"));
  	// The dialog's VSO is shared with the other wizard pages, so values set here are read later by
  	// the summary page and by the wizard's create step.
  	vso = (ForeignKeyVSO) parentDialog.getVSO();
  	primaryconstraint = (JComboBox) getField(_jlayout, "primaryconstraint");
  	scroller = (JScrollPane) getField(_jlayout, "scroller");
  	// Picking another primary key or unique constraint shows that key's columns.
  	primaryconstraint.addActionListener(new ActionListener()
  	{
  	  public void actionPerformed(ActionEvent event)
  	  {
  	    // Ignore action events that arrive with nothing selected, since GetTableInfo needs a valid
  	    // item index.
  	    if (primaryconstraint.getSelectedIndex() < 0)
  	      return;
  	    GetTableInfo(primaryconstraint.getSelectedIndex());
  	    fillTable();
  	  }
  	});
  	
  	// Built once per page: the combo box of this table's own column names serves as the shared
  	// cell editor for the referencing column in every table fillTable builds.
  	o_cols = GetOwnTableColumn();
  	_btnLayoutBitMask |= 0x10000;
  	_btnLayoutBitMask |= 0x1000;
  	_btnLayoutBitMask |= 0x10;
  }

  /**
   * Runs NUMBER_TABLE_COL_QUERY with the name of the VSO's grandparent in the first three
   * placeholders and the parent's ID in the fourth, and adds the first field of each result row as
   * a combo box item.
   */
  JComboBox GetOwnTableColumn() throws Exception
  {
  	JComboBox tmp = new JComboBox();
    ASConnection conn = (ASConnection)((VSOBase) vso).getConnection();
    ResourceBundle resBundle = SQLResourceBundle.getSQLBundle("");
	String dbName = ((VSOBase)vso.getParent().getParent()).getName();
    String id = String.valueOf(vso.getParent().getID());
    String[] tmpBuffer = {dbName, dbName, dbName, id};
    String query = (String)resBundle.getObject("NUMBER_TABLE_COL_QUERY");
    query = vso.parseQuery(query, tmpBuffer);

    Vector dbData = Utility.OpenQuery(query, conn);
    for(int i = 0; i < dbData.size(); i++)
    {
      String[] str = (String[])dbData.elementAt(i);
      tmp.addItem(str[0]);
    }
    return tmp;
  }

  void GetTableInfo(int index)
  {
  	if (primaryconstraint.getItemCount() == 0)
  	  return;		// primaryconstraint may be empty, nothing to look up
  	  
	String currDatabase = vso.getSelectedDatabase();
	String owner = vso.getSelectedOwner();
	String constraintTable = vso.getSelectedTableID();
	
	String item, indexname;
	item = (String)primaryconstraint.getItemAt(index);
	// Takes the index name from the display text, between two characters after the last '-' and
	// one before the last '('; for "pk - t_idx (a)" that is substring(5, 10), giving "t_idx".
	indexname = item.substring(item.lastIndexOf('-') + 2, item.lastIndexOf('(') - 1);
  	
  	ASConnection connection = (ASConnection)((VSOBase) vso).getConnection();
  	ResourceBundle sqlBundle = SQLResourceBundle.getSQLBundle("");
  	String query = (String)sqlBundle.getObject("INDEX_UNIQUE_COL_QUERY");
  	String[] queryfiller = { currDatabase, constraintTable, indexname, owner};
  	query = vso.parseQuery(query, queryfiller);
  	
  	Vector result = Utility.OpenQuery(query, connection);
  	// only the first record is used
  	String[] data = (String[])result.elementAt(0);
  	// Fields 4 and 7 become colnum and indexnum, which getTableData uses to query key positions 1
  	// to colnum of this index.
  	colnum = Integer.parseInt(data[4]);
  	indexnum = Integer.parseInt(data[7]);  	
  }
    
  void fillPrimaryConstraint()
  {
  	String query;
  	String format;
  	
  	String currDatabase = vso.getSelectedDatabase();
	String constraintTable = vso.getSelectedTableID();
	
	ASConnection connection = (ASConnection)((VSOBase) vso).getConnection();
  	ResourceBundle sqlBundle = SQLResourceBundle.getSQLBundle("");
  	query = (String)sqlBundle.getObject("INDEX_SET");
  	// The database fills the first three placeholders and the table ID the fourth.
  	String[] queryfiller = { currDatabase, currDatabase, currDatabase, constraintTable};
  	query = vso.parseQuery(query, queryfiller);

  	String p = (String)sqlBundle.getObject("primQualifier");
  	// The same base query runs twice with different qualifiers appended, so all primary key
  	// entries are listed before the unique constraints that are not primary keys.
  	Vector primdata = Utility.OpenQuery(query+p, connection);
  	
  	for (int i = 0; i < primdata.size(); i++)
  	{	String data[] = (String[]) primdata.elementAt(i);
  		format = MessageText.getString("DISPLAY_PRIMARY_KEY");
  		// Fields 0 and 2 of each row fill the display template, whose text GetTableInfo later
  		// parses back into an index name.
  		String[] queryfill = {data[0], data[2]};
  		format = vso.parseQuery(format, queryfill);
  		primaryconstraint.addItem(new String(format));
  	}
  	
  	p = (String) sqlBundle.getObject("uniqNoPrimQualifier");
  	Vector uniqnoprimdata = Utility.OpenQuery(query+p, connection);
  	for (int i = 0; i < uniqnoprimdata.size(); i++)
  	{	String data[] = (String[]) uniqnoprimdata.elementAt(i);
  		format = MessageText.getString("DISPLAY_UNIQUE_CONSTRAINT");
  		String[] queryfill = {data[0], data[2]};
  		format = vso.parseQuery(format, queryfill);
  		primaryconstraint.addItem(new String(format));
  	}
  }
  	  
  void fillTable()
  {
	Vector cols = new Vector();
	String ref = new String(MessageText.getString("MSG_REFERENCING_COLUMNS"));
	String prim = new String(MessageText.getString("MSG_PRIMARY_COLUMNS"));
	cols.addElement(ref);
	cols.addElement(prim);
	
	// If no constraint was selected, colnum is still -1, the loop in getTableData never runs, and
	// the table is empty.
	tabledata = getTableData();
	JLabelTableModel model = new JLabelTableModel(cols, tabledata);
    // Only column 0, the referencing side, can be edited; the referenced columns come from the
    // chosen constraint.
    JTable jTable = new JTable(model)
    {
		public boolean isCellEditable(int row, int column)
		{
			if (column == 0)
				return true;
			else
				return false;
		}
	};
    TableColumn tc = jTable.getColumn(ref);
    tc.setCellEditor(new DefaultCellEditor(o_cols));
    
    TableColumn colRef = tc;
    DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
    String tip_table_fk = new String(MessageText.getString("TIPS_TABLE_FK"));
    cellRenderer.setToolTipText(tip_table_fk);
    colRef.setCellRenderer(cellRenderer);
    
    // Each call builds a new JTable and replaces the scroller's previous view.
    scroller.getViewport().setView(jTable);
    jTable.setBounds(scroller.getViewport().getViewRect());
    jTable.getTableHeader().setBounds(scroller.getColumnHeader().getViewRect());
  }
  
  public int getPrimaryConstraintItem()
  {
  	return primaryconstraint.getItemCount();
  }
  
  public Vector getTableData()
  {
	Vector vCol = new Vector();
	String query, tmp;
	String[] tmpBuffer = new String[5];
	String currDatabase = vso.getSelectedDatabase();
	String tblName = vso.getSelectedTable();
	String owner = vso.getSelectedOwner();
	
	tmpBuffer[0] = currDatabase;
	tmpBuffer[1] = owner;
	tmpBuffer[2] = tblName;
    ASConnection connection = (ASConnection)((VSOBase) vso).getConnection();
    ResourceBundle sqlBundle = SQLResourceBundle.getSQLBundle("");
	query = (String)sqlBundle.getObject("SELECT_INDEX_COL");
	// Every row starts with the first of this table's columns on the referencing side; the user
	// changes it through the cell editor.
	String table_name = (String)o_cols.getItemAt(0);
	// Key positions run from 1 to colnum; with colnum 2, SELECT_INDEX_COL is run twice, with
	// positions 1 and 2 in the last placeholder.
	for (int i = 1; i < colnum + 1; i++)
	{
		Vector vTmp = new Vector();
		String iindex = Integer.toString(indexnum);
		String iID = Integer.toString(i);
		tmpBuffer[3] = iindex;
		tmpBuffer[4] = iID;
		tmp = vso.parseQuery(query, tmpBuffer);
		Vector vData = Utility.OpenQuery(tmp, connection);
		
		for (int j = 0; j < vData.size(); j++)
		{
			String column[] = (String[])vData.elementAt(j);
			// Rows with an empty column name add nothing to the table.
			if (column[0].length() > 0)
			{
				vTmp.addElement(table_name);
				vTmp.addElement(column[0]);
				vCol.addElement(vTmp);
			}
		}
	}
	return vCol;
  }
  
  public boolean onWizardBack()
  {
	// Emptying the list lets a later fillPrimaryConstraint start over instead of adding
	// duplicates.
	if (primaryconstraint.getItemCount()>0)
		primaryconstraint.removeAllItems();
	return true;
  }
  
  public boolean onWizardNext()
  {
	StringBuffer referencingbuffer = new StringBuffer("");
	StringBuffer referencedbuffer = new StringBuffer("");
	try
	{
		// Rows (a, x) and (b, y) give "a ,b " and "x ,y ", with a comma after every row except the
		// last.
		for (int i = 0; i < tabledata.size(); i++)
		{
			Vector data = (Vector)tabledata.elementAt(i);
			String str = (String)data.elementAt(0);
			referencingbuffer.append(str + " ");
			str = (String)data.elementAt(1);
			referencedbuffer.append(str + " ");
			if (i != tabledata.size() - 1)
			{
				referencingbuffer.append(",");
				referencedbuffer.append(",");
			}
		}
		vso.setReferencingStr(referencingbuffer.toString());
		vso.setReferencedStr(referencedbuffer.toString());
	}
	catch (Exception e)
	{
		Utils.displayExceptions(e, this.getFrame());
		return false;
	}
	return true;
  }
}
