/*
 * Lists the tables and indexes stored on a segment and opens the properties of the selected one.
 * Two checkboxes write table and index flags to the segment VSO and rebuild the list from
 * FillObjectsList. The properties button parses the row's label text into a qualified name, finds
 * the object's business object through temporary containers built under the segment's database
 * VSO, and opens it. The table and its model are created in onInitDialog while the listeners are
 * attached in the constructor, so the handler relies on onInitDialog having run first.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.IndexesCtrVSO;
import sybase.scp.ase.so.SegmentVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.TablesCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;

class SegmentPropBOPage3 extends ASBOPageBase implements ActionListener{

	//Fields of the page	
	private JCheckBox 		jchecktable;
	private JCheckBox 		jcheckindex;
	private JButton		jcbproperties;
	private JScrollPane	jscrollp_1;

	private JLabelTableModel tableModel;
	/**
	 * Database VSO two parent levels above the segment; every temporary table container is opened
	 * under it.
	 */
	private DatabaseVSO serv;
	private ContainerViewBO CV;
	private JTable table;
	 
	//Constructor
	public SegmentPropBOPage3(BOTabDialogBase parentDialog) throws Exception {
		super(parentDialog,"prop.SegmentPropGOPage3", MessageText.getString("MSG_CONTAINS"));

		//Getting the fields of the Page3
			jcbproperties = (JButton)getField(_jlayout, "jcbproperties");
			jchecktable = (JCheckBox)getField(_jlayout, "jchecktable");
			jcheckindex = (JCheckBox)getField(_jlayout, "jcheckindex");
			jscrollp_1 = (JScrollPane)getField(_jlayout,"jscrollp_1");
			enableApplyButton(true);
			serv = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
			
			CV = new ContainerViewBO();

			//Initiating the checkboxes
			jchecktable.setSelected(vso.getTableStatus());
			// The checkboxes start from the flags held by the VSO, the same flags the object list
			// is rebuilt from when they change.
			jcheckindex.setSelected(vso.getIndexStatus());
	
			jchecktable.addActionListener(this);
			jcheckindex.addActionListener(this);
			jcbproperties.addActionListener(this);

	}

	//The VSO for this dialog
	private SegmentVSO vso = (SegmentVSO)parentDialog.getVSO();


//Implementation of the ActionListener interface's actionPerforemed method.
	public void actionPerformed(ActionEvent event) {
		try {
		
			if (event.getSource() == jcbproperties) {

				int selectedRow = table.getSelectedRow();
				// With no row selected, getSelectedRow returns -1 and the button does nothing.
				if(selectedRow == -1)
					return;
				// Column 1 holds the row's type text, which is compared against the localized
				// table and index type strings; a row matching neither is ignored.
				String type = ((String)tableModel.getValueAt(selectedRow,1));
				String tablename = ((JLabel)tableModel.getValueAt(selectedRow,0)).getText();
				TableBO boItem;
				String compare1 = MessageText.getString("MSG_TABLE_TYPE");
				String compare2 = MessageText.getString("MSG_INDEX_TYPE");
				if(type.compareTo(compare1) == 0) {	
					// get the table's bo from container view
					VSOBaseContainer tempContainerVSO = new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"), serv);
					tempContainerVSO.open(0);
				
					TablesCtrBO tempContainerBO = new TablesCtrBO(getParentDialog().getBOItem().getProvider(),
					   	 		    					  getParentDialog().getBOItem().getParentContainer(),
					    				 						  tempContainerVSO);
					tempContainerBO.Open(0);

					// A table row's name is the text before "(", and the middle of the key runs
					// from after "(" to two characters before the end; for "orders (dbo) " (13
					// chars), "(" is at 7, substring(8, 11) is "dbo", and the key becomes the
					// database name + ".dbo.orders".
					int tempIndx = tablename.indexOf("(");
					boItem = (TableBO)CV.getSelectedItemProperties(tempContainerBO,vso.getDatabaseName()+"."+tablename.substring(tempIndx+1,tablename.length()-2).trim()+"."+tablename.substring(0,tempIndx).trim());
					//Opening the object
					if(boItem != null)
						boItem.OnCommand(1101, tempContainerBO);
					else {
						// Not found among the system tables, so the same key is tried in a tables
						// container opened under the user-tables name; if that also fails, nothing
						// opens.
						tempContainerVSO = new TablesCtrVSO(MessageText.getString("DNAME_USERTABLES"), serv);
						tempContainerVSO.open(0);
	
						tempContainerBO = new TablesCtrBO(getParentDialog().getBOItem().getProvider(),
						   	 		 			   	getParentDialog().getBOItem().getParentContainer(),
						 	 		  				 		   	tempContainerVSO);
						tempContainerBO.Open(0);
						tempIndx = tablename.indexOf("(");
						boItem = (TableBO)CV.getSelectedItemProperties(tempContainerBO,vso.getDatabaseName()+"."+tablename.substring(tempIndx+1,tablename.length()-2).trim()+"."+tablename.substring(0,tempIndx).trim());
						//Opening the object
						if(boItem != null)
							boItem.OnCommand(1101, tempContainerBO);

					}
				}
				else if((type.compareTo(compare2) == 0)) {
					VSOBaseContainer tempcontainerVSO = new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"), serv);
					tempcontainerVSO.open(0);
					
					int NameIndx = tablename.indexOf("(");
					// For an index row, the text inside the first parentheses becomes the last
					// part of the table key and column 2 supplies its middle part; for "ix1
					// (orders)" with "dbo" in column 2, the key is the database name +
					// ".dbo.orders", and the index is later searched as "ix1".
					String indexName = tablename.substring(NameIndx+1,tablename.indexOf(")"));

					String check = (String)tableModel.getValueAt(selectedRow, 2);
					
					TableVSO tempVSO = (TableVSO)((TablesCtrVSO)tempcontainerVSO).doGetItem(vso.getDatabaseName()+"."+check+"."+indexName);
					// A table missing from the system tables, or found there but not loaded, is
					// retried among the user tables; if it is still missing, the handler returns
					// without opening anything.
					if(tempVSO == null || !tempVSO.isLoaded()) {
						tempcontainerVSO = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"), serv);
						tempcontainerVSO.open(0);
					
						NameIndx = tablename.indexOf("(");
						indexName = tablename.substring(NameIndx+1,tablename.indexOf(")"));

						tempVSO = (TableVSO)((TablesCtrVSO)tempcontainerVSO).doGetItem(vso.getDatabaseName()+"."+check+"."+indexName);
						if(tempVSO == null) return;
					}

					// The index container is built on the table VSO that was found, so only that
					// table's indexes are searched.
					IndexesCtrVSO indexcontainer = new IndexesCtrVSO(MessageText.getString("DNAME_INDEXES"), tempVSO);
					indexcontainer.open(0);			
					
					IndexesCtrBO tempContainerBO = new IndexesCtrBO(getParentDialog().getBOItem().getProvider(),
					   	 		 			   	getParentDialog().getBOItem().getParentContainer(),
					 	 		  				 		   	indexcontainer);
					tempContainerBO.Open(0);
					IndexBO	indexBoItem = ((IndexBO)CV.getSelectedItemProperties(tempContainerBO,tablename.substring(0,NameIndx).trim())); 
				
					//Opening the object
					if(indexBoItem != null)
						indexBoItem.OnCommand(1101, tempContainerBO);
				}
	
			}
			else if (event.getSource() == jchecktable) {
				// The flag is stored on the VSO first because FillObjectsList builds the new rows
				// from it; the selection is then cleared, since the old row index may now point at
				// a different object.
				vso.setTableStatus(jchecktable.isSelected());
				tableModel.setNewData(vso.FillObjectsList());
				table.tableChanged(new TableModelEvent(tableModel));
				table.clearSelection();

			}
			else if (event.getSource() == jcheckindex) {
				vso.setIndexStatus(jcheckindex.isSelected());
				tableModel.setNewData(vso.FillObjectsList());
				table.tableChanged(new TableModelEvent(tableModel));
				table.clearSelection();

			}
		}
		catch(Exception ex) {Utils.displayExceptions(ex,getFrame());}
	}

//Implements the onInitDialog method from BOPage
	public void onInitDialog() {
		try {
			//Filling the containment list and the objects list from the VSO
			vso.FillContainmentList();
			Vector catVec = vso.FillObjectsList();

			Vector heading = new Vector();
			heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
	 		heading.addElement(MessageText.getString("MSG_TYPE"));
	 		
	 		table = new JTable();
	 		// Cells holding JLabel objects, such as the name column, are drawn by MyCellRenderer.
	 		table.setDefaultRenderer((new JLabel()).getClass(),new MyCellRenderer());

			tableModel = new JLabelTableModel(heading,catVec);
			table.setModel(tableModel);
			
			jscrollp_1.getViewport().setView(table);
			table.setBounds(jscrollp_1.getViewport().getViewRect());
			// Single selection matches the handler, which reads only getSelectedRow.
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			TableSelectionListener tableListener = new TableSelectionListener() {
				public void deSelectAction() {
					jcbproperties.setEnabled(false);
				}

				public void selectAction() {
					jcbproperties.setEnabled(true);
				}
			};
			
			// The button starts disabled, and the selection listener enables or disables it as
			// rows are selected or deselected.
			jcbproperties.setEnabled(false);
			table.getSelectionModel().addListSelectionListener(tableListener);

			setInitOK(true);
		}
		catch(Exception ex){
			setInitOK(false);
			Utils.displayExceptions(ex,getFrame());
		}
	}


}
