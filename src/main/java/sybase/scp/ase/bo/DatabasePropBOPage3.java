/*
 * Shows a database's space usage as a three-row table (data, index, log) with used, unused and
 * size columns, plus labels for total allocated and free space, and lets radio buttons switch the
 * unit shown. onInitDialog loads the shared DatabaseVSO, refreshes its allocations, reads the unit
 * suffixes and then calls initTable, which fills every cell in pages. actionPerformed later
 * rewrites the same nine cells and both labels in the chosen unit, so it depends on initTable
 * having created table and tableModel first.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.NoSuchObjectException;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.Utility;

class DatabasePropBOPage3
                        extends ASBOPageBase
						implements ActionListener{
							
	private JLabel jTotalAllocated;
	private JLabel jlabelfree;
	private JRadioButton jradioPages;
	private JRadioButton jradiobMB;
	private JRadioButton jradiobKB;
	private JRadioButton jradiobGB;
	private JScrollPane jscrollpane;
	/**
	 * Unit suffixes appended after each number; they are set in onInitDialog before initTable
	 * runs, because initTable concatenates them into the cell text.
	 */
	private String MSG_PAGES ;
	private String MSG_KB;
	private String MSG_MB;
	private String MSG_GB;
	private Vector heading;
	private Vector contents;
	private JLabelTableModel tableModel;
	private JTable table;
	
	/**
	 * Field initializers run after the superclass constructor returns, so parentDialog is read
	 * once super(...) has set up the page; every method here reads and displays this one object.
	 */
	private DatabaseVSO vso=(DatabaseVSO)parentDialog.getVSO();
	
	public DatabasePropBOPage3(BOTabDialogBase parent)
			throws SCException, SQLException, NoSuchObjectException,Exception {
			
			super(parent, "prop.DBPropGOPage3",MessageText.getString("MSG_USAGE"));
	
			jTotalAllocated= (JLabel)getField(_jlayout, "jTotalAllocated");
			jlabelfree=(JLabel)getField(_jlayout, "jlabelfree");
			jradioPages=(JRadioButton)getField(_jlayout, "jradioPages");
			jradiobMB=(JRadioButton)getField(_jlayout, "jradiobMB");
			jradiobKB=(JRadioButton)getField(_jlayout, "jradiobKB");
			jradiobGB=(JRadioButton)getField(_jlayout, "jradiobGB");
			jscrollpane=(JScrollPane)getField(_jlayout, "jscrollpane");
			
			// Pages is the starting unit because initTable writes all values in pages, so the
			// selected button matches the first view.
			jradioPages.setSelected(true);
			
			jradioPages.addActionListener(this);
			jradiobMB.addActionListener(this);
			jradiobKB.addActionListener(this);
			jradiobGB.addActionListener(this);
			
	}
	
	/**
	 * Picks the unit from the clicked radio button and rewrites cells by position: row 0 data, 1
	 * index, 2 log; column 1 used, 2 unused, 3 size, leaving the type names in column 0 untouched.
	 * A source matching none of the four buttons changes nothing.
	 */
	public void actionPerformed(ActionEvent e){
		
		if(e.getSource()==jradiobMB)
		{
			// MB values pass through Utility.get_precision with 4 before the suffix is added, and
			// the two labels below get the same treatment.
			tableModel.setValueAt((Utility.get_precision(vso.ToMB(vso.getDataUsed()),4))+" "+MSG_MB,0,1);
			tableModel.setValueAt((Utility.get_precision(vso.ToMB(vso.getDataUnused()),4))+" "+MSG_MB,0,2);
			tableModel.setValueAt((Utility.get_precision(vso.ToMB(vso.getDataSize()),4))+" "+MSG_MB,0,3);
			tableModel.setValueAt((Utility.get_precision(vso.ToMB(vso.getIndexUsed()),4))+" "+MSG_MB,1,1);
			tableModel.setValueAt((Utility.get_precision(vso.ToMB(vso.getIndexUnused()),4))+" "+MSG_MB,1,2);
			tableModel.setValueAt((Utility.get_precision(vso.ToMB(vso.getIndexSize()),4))+" "+MSG_MB,1,3);
			tableModel.setValueAt((Utility.get_precision(vso.ToMB(vso.getLogUsed()),4))+" "+MSG_MB,2,1);
			tableModel.setValueAt((Utility.get_precision(vso.ToMB(vso.getLogUnused()),4))+" "+MSG_MB,2,2);
			tableModel.setValueAt((Utility.get_precision(vso.ToMB(vso.getLogSize()),4))+" "+MSG_MB,2,3);
			jTotalAllocated.setText(Utility.get_precision(vso.ToMB(vso.getTotalSpace()),4)+ " "+ MSG_MB);
			jlabelfree.setText(Utility.get_precision(vso.ToMB(vso.getFreeSpace()),4)+ " "+ MSG_MB);
			// A TableModelEvent built from only the model signals that every row may have changed,
			// so the JTable redraws all cells.
			table.tableChanged(new TableModelEvent(tableModel));
			
		}
		else if(e.getSource()==jradiobKB)
		{
			// KB values are shown exactly as ToKB returns them, with no precision call.
			tableModel.setValueAt((vso.ToKB(vso.getDataUsed()))+" "+MSG_KB,0,1); 
			tableModel.setValueAt((vso.ToKB(vso.getDataUnused()))+" "+MSG_KB,0,2);
			tableModel.setValueAt((vso.ToKB(vso.getDataSize()))+" "+MSG_KB,0,3);
			tableModel.setValueAt((vso.ToKB(vso.getIndexUsed()))+" "+MSG_KB,1,1);
			tableModel.setValueAt((vso.ToKB(vso.getIndexUnused()))+" "+MSG_KB,1,2);
			tableModel.setValueAt((vso.ToKB(vso.getIndexSize()))+" "+MSG_KB,1,3);
			tableModel.setValueAt((vso.ToKB(vso.getLogUsed()))+" "+MSG_KB,2,1);
			tableModel.setValueAt((vso.ToKB(vso.getLogUnused()))+" "+MSG_KB,2,2);
			tableModel.setValueAt((vso.ToKB(vso.getLogSize()))+" "+MSG_KB,2,3);
			jTotalAllocated.setText((vso.ToKB(vso.getTotalSpace()))+ " "+MSG_KB);
			jlabelfree.setText((vso.ToKB(vso.getFreeSpace()))+" "+MSG_KB);
			table.tableChanged(new TableModelEvent(tableModel));
			
		}
		else if(e.getSource()==jradioPages)
		{
			// Raw page counts, the same text initTable writes, so choosing pages restores the
			// first view.
			tableModel.setValueAt(vso.getDataUsed()+" "+MSG_PAGES,0,1); 
			tableModel.setValueAt(vso.getDataUnused()+" "+MSG_PAGES,0,2);
			tableModel.setValueAt(vso.getDataSize()+" "+MSG_PAGES,0,3);
			tableModel.setValueAt(vso.getIndexUsed()+" "+MSG_PAGES,1,1);
			tableModel.setValueAt(vso.getIndexUnused()+" "+MSG_PAGES,1,2);
			tableModel.setValueAt(vso.getIndexSize()+" "+MSG_PAGES,1,3);
			tableModel.setValueAt(vso.getLogUsed()+" "+MSG_PAGES,2,1);
			tableModel.setValueAt(vso.getLogUnused()+" "+MSG_PAGES,2,2);
			tableModel.setValueAt(vso.getLogSize()+" "+MSG_PAGES,2,3);
			jTotalAllocated.setText(vso.getTotalSpace()+ " "+MSG_PAGES);
			jlabelfree.setText(vso.getFreeSpace()+" "+MSG_PAGES);
			table.tableChanged(new TableModelEvent(tableModel));
		}
		else if(e.getSource()==jradiobGB)
		{
			// Same as the MB branch but converted through ToGB.
			tableModel.setValueAt((Utility.get_precision(vso.ToGB(vso.getDataUsed()),4))+" "+MSG_GB,0,1); 
			tableModel.setValueAt((Utility.get_precision(vso.ToGB(vso.getDataUnused()),4))+" "+MSG_GB,0,2);
			tableModel.setValueAt((Utility.get_precision(vso.ToGB(vso.getDataSize()),4))+" "+MSG_GB,0,3);
			tableModel.setValueAt((Utility.get_precision(vso.ToGB(vso.getIndexUsed()),4))+" "+MSG_GB,1,1);
			tableModel.setValueAt((Utility.get_precision(vso.ToGB(vso.getIndexUnused()),4))+" "+MSG_GB,1,2);
			tableModel.setValueAt((Utility.get_precision(vso.ToGB(vso.getIndexSize()),4))+" "+MSG_GB,1,3);
			tableModel.setValueAt((Utility.get_precision(vso.ToGB(vso.getLogUsed()),4))+" "+MSG_GB,2,1);
			tableModel.setValueAt((Utility.get_precision(vso.ToGB(vso.getLogUnused()),4))+" "+MSG_GB,2,2);
			tableModel.setValueAt((Utility.get_precision(vso.ToGB(vso.getLogSize()),4))+" "+MSG_GB,2,3);
			jTotalAllocated.setText(Utility.get_precision(vso.ToGB(vso.getTotalSpace()),4)+ " "+MSG_GB);
			jlabelfree.setText(Utility.get_precision(vso.ToGB(vso.getFreeSpace()),4)+" "+MSG_GB);
			table.tableChanged(new TableModelEvent(tableModel));
		}
		
					
	}// actionPerformed
	
	/**
	 * Builds heading and contents as Vectors of Vectors; each row's order (type, used, unused,
	 * size) fixes the column indices actionPerformed writes to.
	 */
	public void initTable(){
			//	Obtain the Headings
			heading=new Vector();
			heading.addElement(MessageText.getString("MSG_TYPE"));
			heading.addElement(MessageText.getString("MSG_USED"));
			heading.addElement(MessageText.getString("MSG_UNUSED"));
			heading.addElement(MessageText.getString("MSG_SIZE"));
		
			//	obtain the contents
			
			contents=new Vector();
			Vector tempData=new Vector();
			tempData.addElement(MessageText.getString("MSG_DATA"));
			tempData.addElement(vso.getDataUsed()+" "+MSG_PAGES);
			tempData.addElement(vso.getDataUnused()+" "+MSG_PAGES);
			tempData.addElement(vso.getDataSize()+" "+MSG_PAGES);
				
			Vector tempIndex=new Vector();
			tempIndex.addElement(MessageText.getString("MSG_INDEX_TYPE"));
			tempIndex.addElement(vso.getIndexUsed()+" "+MSG_PAGES);
			tempIndex.addElement(vso.getIndexUnused()+" "+MSG_PAGES);
			tempIndex.addElement(vso.getIndexSize()+" "+MSG_PAGES);
			
			Vector tempLog=new Vector();
			tempLog.addElement(MessageText.getString("MSG_LOG"));
			tempLog.addElement(vso.getLogUsed()+" "+MSG_PAGES);
			tempLog.addElement(vso.getLogUnused()+" "+MSG_PAGES);
			tempLog.addElement(vso.getLogSize()+" "+MSG_PAGES);
			
			contents.addElement(tempData);
			contents.addElement(tempIndex);
			contents.addElement(tempLog);
		
			// A new JTable is created on each call and placed in the scroll pane's viewport,
			// replacing whatever view was there.
			table=new JTable();
			tableModel=new JLabelTableModel(heading,contents);			
			table.setModel(tableModel);
			jscrollpane.getViewport().setView(table);
			jTotalAllocated.setText(vso.getTotalSpace()+ " "+MSG_PAGES);
			jlabelfree.setText(vso.getFreeSpace()+" "+MSG_PAGES );
	
		}// end init
	
	public void onInitDialog(){
		try{
			// The load must come before RefreshAllocations and initTable, since the getters used
			// there read what it fetches.
			vso.load(true);  //populate the vso from the database
			vso.RefreshAllocations();
			
			MSG_PAGES= MessageText.getString("MSG_PAGES");
			MSG_MB= MessageText.getString("MSG_MB");
			MSG_KB= MessageText.getString("MSG_KB");
			MSG_GB= MessageText.getString("MSG_GB");
						
			initTable();
			setInitOK(true);
			// Returning here keeps the failure path's setInitOK(false) from running after success.
			return;
		}catch(SQLException e)
		{
			// SQL and missing-object errors are shown to the user while any other exception is
			// only written through LogFile.println; in every failure case the page ends with
			// setInitOK(false).
			Utils.displayExceptions(e,new Frame());
		
		}catch(NoSuchObjectException e)
		{
			Utils.displayExceptions(e,new Frame());
		}catch (Exception e)
			{
				LogFile.println(MessageText.toString(e), 2);
			};
				
		setInitOK(false);
		return;
		
	} // end of onInitDialog
	
} // end of class
