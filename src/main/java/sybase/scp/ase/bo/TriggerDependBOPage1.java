/*
 * Shows which procedures, extended stored procedures, tables and views a trigger references, one
 * category at a time. It also opens the properties dialog of a selected referenced object.
 * initTable loads the four reference lists in the same order as the combo box entries, so the
 * combo index picks the list shown. Choosing a category swaps the table model's data. Pressing the
 * button looks up each selected row in a freshly opened container for that category and sends it
 * command 1101. The button is enabled only while a row is selected.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.ESPsCtrVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.TriggerVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.ViewsCtrVSO;

class TriggerDependBOPage1  extends ASBOPageBase implements ActionListener
{
	private JComboBox jcombo_1;
	private JButton jcb_1;
	private JScrollPane  jscrollp_1;
	private TriggerVSO vso;	
	/**
	 * Column headings, name then creator, filled by initHeadings.
	 */
	private Vector heading = new Vector();
	private ContainerViewBO CV;
	/**
	 * Holds one reference list per category: 0 procedures, 1 ESPs, 2 tables, 3 views, matching the
	 * combo box order.
	 */
	private Vector tables = new Vector();
	private JLabelTableModel tableModel;
	private JTable table;
	/**
	 * Stays 0 until OnInitDialog finishes; actionPerformed ignores every event while it is 0.
	 */
	private int initready  = 0;
	private BOTabDialogBase dialog;
	
	public TriggerDependBOPage1(BOTabDialogBase parentDialog)  throws SCException
    {
    	super(parentDialog, "prop.PropGOReference", MessageText.getString("DNAME_REFERENCES"));  		
    	dialog = parentDialog;
    	vso = (TriggerVSO)this.parentDialog.getVSO();
    	jcombo_1 = (JComboBox) getField(_jlayout, "jcombo_1");
    	jcb_1 = (JButton) getField(_jlayout, "jcb_1");
    	jscrollp_1 = (JScrollPane) getField(_jlayout, "jscrollp_1");
  		// Listeners are attached before OnInitDialog, so the combo selection set in initComboBox
  		// fires actionPerformed before tableModel and table exist; the initready guard drops those
  		// events.
  		jcb_1.addActionListener(this);
  		jcombo_1.addActionListener(this);
    	OnInitDialog();
    	
    	TableSelectionListener tableSelectionListener = new TableSelectionListener()
		{
			public void selectAction()
			{
				jcb_1.setEnabled(true);
			}
			public void deSelectAction()
			{
				jcb_1.setEnabled(false);
			}					
		};
		// Starts disabled because no row is selected yet; the selection listener toggles it from
		// then on.
		jcb_1.setEnabled(false);	
		// table is still null if OnInitDialog failed before creating it, and then no selection
		// listener is attached.
		if (table != null)
			table.getSelectionModel().addListSelectionListener(tableSelectionListener);
    }
    
	public  void OnInitDialog()
	{	
	       try
	       {
		   	  		CV = new ContainerViewBO();
	           		initHeadings();   
	           		initTable();
	           		initComboBox();
					// Starts with list 0, the procedures, matching the initial combo selection
					// made in initComboBox.
					tableModel = new JLabelTableModel(heading,(Vector)tables.elementAt(0));			
					table = new JTable(tableModel);	
					// Cells whose values are JLabel instances, such as the name column, are drawn
					// by MyCellRenderer.
					table.setDefaultRenderer(new JLabel().getClass(),
									      new MyCellRenderer());
					jscrollp_1.getViewport().setView(table); 
					table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
					initready = 1;
			}
	        catch(Exception e)
	        {
		    	Utils.displayExceptions (e, new Frame() );
	        }  
	}
	
	public void actionPerformed(ActionEvent ae)
	{	
		try 
		{
			if(initready == 0) return;		
			int index = jcombo_1.getSelectedIndex();
			// get selection - jcombo_1
			if (ae.getSource() == jcombo_1)
			{
				// Swaps in the list at the combo index, then clears the selection and disables the
				// button, since the earlier row no longer applies.
				Vector oneTable = (Vector)tables.elementAt(index);
				tableModel.setData(oneTable);
				table.tableChanged(new TableModelEvent(tableModel));
				table.revalidate();
				table.repaint();
				jcb_1.setEnabled(false);
				table.clearSelection();			
			}
						
			// jcb_1 , open property page 	
			else if(ae.getSource() == jcb_1)
			{		
			    	// The owning database object is four parent levels above the trigger; each
			    	// branch below opens its category container within it.
			    	DatabaseVSO parent = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent();
					// Procedures are looked up by bare name and opened with command 1101, the
					// value TriggerBO uses for its properties command.
					if (index == 0)
					{
							// open selected procedure property page	
							int  n;
							int rows[] = table.getSelectedRows();	  
	
							for (n=0; n<rows.length; n++)	
							{	
								String ref_name = ((JLabel)tableModel.getValueAt(rows[n], 0)).getText();
								VSOBaseContainer sp = new StoredProceduresCtrVSO(MessageText.getString("DNAME_PROCEDURE"), parent);
								sp.open(0);
								StoredProceduresCtrBO spbo = new StoredProceduresCtrBO (dialog.getBOItem().getProvider(), dialog.getBOItem().getParentContainer(), sp);
								spbo.Open(0);
								StoredProcedureBO bo = (StoredProcedureBO)CV.getSelectedItemProperties(spbo,ref_name);
								if (bo != null) bo.OnCommand(1101, spbo);
							}
							return;
					}
					
					else if (index == 2)
					{						
						//	open selected table property page, falling back to system tables
						int  n;				
						int rows[] = table.getSelectedRows();	  
						for (n=0; n<rows.length; n++)	
						{
							String ref_name = ((JLabel)tableModel.getValueAt(rows[n], 0)).getText();
							// Column 0 holds a JLabel and column 1 a plain String creator;
							// together they build the database.creator.name lookup key for tables.
							String creator = (String)tableModel.getValueAt(rows[n],1);
							
							VSOBaseContainer usertable = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"), parent);
							usertable.open(0);
							TablesCtrBO utbo = new TablesCtrBO (dialog.getBOItem().getProvider(), dialog.getBOItem().getParentContainer(), usertable);
							utbo.Open(0);
							// For example, database pubs2, creator dbo and name titles give the
							// key pubs2.dbo.titles.
							TableBO bo = (TableBO)CV.getSelectedItemProperties(utbo,vso.getDatabaseName() + "." + creator + "." + ref_name);
							
							if (bo != null)
								bo.OnCommand(1101, utbo);
								
							// If the name is not found among user tables, the same key is tried in
							// the system tables container.
							if (bo == null)
							{
								VSOBaseContainer systemtable = 
									new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"), parent);
								systemtable.open(0);

								TablesCtrBO sutbo = new TablesCtrBO (dialog.getBOItem().getProvider(), dialog.getBOItem().getParentContainer(), systemtable);
								sutbo.Open(0);
								TableBO tbo = (TableBO)CV.getSelectedItemProperties(sutbo,vso.getDatabaseName() + "." + creator + "." + ref_name);
								
								if (tbo != null)
									tbo.OnCommand(1101, sutbo);
							}	
						}
						return;
				}
					
				else if (index == 1)
				{
						// open esp property page
						int  n;
						// Extended stored procedures are looked up by bare name in their own
						// container.
						int rows[] = table.getSelectedRows();
						for (n=0; n<rows.length; n++)	
						{
								String ref_name = ((JLabel)tableModel.getValueAt(rows[n], 0)).getText();
								VSOBaseContainer esp = new ESPsCtrVSO(MessageText.getString("DNAME_ESPS"), parent);
								esp.open(0);
								ESPsCtrBO espbo = new ESPsCtrBO (dialog.getBOItem().getProvider(), dialog.getBOItem().getParentContainer(), esp);
								espbo.Open(0);
								ESPBO bo = (ESPBO)CV.getSelectedItemProperties(espbo,ref_name);
								if (bo != null)
									bo.OnCommand(1101, espbo);
						}
						return;
				}
					
				else if (index == 3)
				{
						// open view property page
						int  n;
						// Views are also looked up by bare name.
						int rows[] = table.getSelectedRows();	  
						for (n=0; n<rows.length; n++)	
						{
								String ref_name = ((JLabel)tableModel.getValueAt(rows[n], 0)).getText();
								VSOBaseContainer v = new ViewsCtrVSO(MessageText.getString("DNAME_VIEWS"), parent);
								v.open(0);
								ViewsCtrBO vbo = new ViewsCtrBO (dialog.getBOItem().getProvider(), dialog.getBOItem().getParentContainer(), v);
								vbo.Open(0);
								ViewBO bo = (ViewBO)CV.getSelectedItemProperties(vbo,ref_name);
								if (bo != null)
									bo.OnCommand(1101, vbo);
						}
						return;			
				}				
			}
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e, this.parentDialog.getFrame());			
		}
    }
    
    /**
     * Adds the four categories in the same order that initTable fills tables; changing either
     * order breaks the index mapping in actionPerformed.
     */
    public void initComboBox()
	{
		jcombo_1.setRenderer(new MyCellRenderer());
		ImageIcon imgIcon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_STOREDPROCEDURE"));
		String name = MessageText.getString("DNAME_PROCEDURE");
		jcombo_1.addItem(new JLabel(name ,imgIcon,JLabel.CENTER));
		
		imgIcon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_ESP"));
		name = MessageText.getString("DNAME_ESPS");
		jcombo_1.addItem(new JLabel(name,imgIcon,JLabel.CENTER));
		
		imgIcon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_TABLE"));
		name = MessageText.getString("DNAME_TABLES");
		jcombo_1.addItem(new JLabel(name,imgIcon,JLabel.CENTER));
				
		imgIcon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_VIEW"));
		name = MessageText.getString("DNAME_VIEWS");
		jcombo_1.addItem(new JLabel(name,imgIcon,JLabel.CENTER));
		
		jcombo_1.setSelectedIndex(0);
	}	

	public void initHeadings()
	{
		String name = MessageText.getString("DISP_NAME_TEXT");
    	heading.addElement(name);
    	String creator = MessageText.getString("DISP_CREATOR_TEXT");
		heading.addElement(creator);	
	}
	
	/**
	 * Any refer call may throw; OnInitDialog catches and reports the error, leaving the page
	 * without a table.
	 */
	public void initTable() throws Exception
	{
		tables.addElement(vso.referProcedure());
		tables.addElement(vso.referESP());
		tables.addElement(vso.referTable());
		tables.addElement(vso.referView());    
	}
}
