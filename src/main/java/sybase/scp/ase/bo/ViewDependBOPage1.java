/*
 * Builds the dialog tab that lists objects referring to the view: procedures, triggers and views,
 * each fetched from the ViewVSO as its own row list. The constructor looks up the layout controls,
 * calls OnInitDialog to load the lists and show the first one, and enables the open button only
 * while a row is selected. actionPerformed either swaps the table data when the combo changes or,
 * for the button, opens a fresh container, finds the selected object in it and sends that object
 * the properties command. The order in initTable must match initComboBox, because the combo index
 * is used directly as the index into tables.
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

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.TablesCtrVSO;
import sybase.scp.ase.so.TriggersCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.ViewVSO;
import sybase.scp.ase.so.ViewsCtrVSO;

class ViewDependBOPage1 extends ASBOPageBase implements ActionListener 
{
		
	private JComboBox jcombo_1;
	private JButton jcb_1;
	private JScrollPane jscrollp_1;
	private ViewVSO vso;
	/**
	 * Two column titles, name then creator, shared by every list.
	 */
	private Vector heading = new Vector();
	private ContainerViewBO CV;
	/**
	 * One Vector of rows per combo entry, at the same index as that entry.
	 */
	private	Vector	tables = new Vector();
	private JLabelTableModel tableModel;
	private JTable table;
	/**
	 * Stays 0 until OnInitDialog completes. The action events fired while the combo is being
	 * filled are therefore ignored. If initialisation fails, every later event is ignored too.
	 */
	private int initready = 0;
	private BOTabDialogBase d;
	public ViewDependBOPage1( BOTabDialogBase d ) throws Exception
	{
		super(d, "prop.PropGOReference", MessageText.getString("DNAME_REFERENCEDBY") );
		this.d = d;
		vso = (ViewVSO) parentDialog.getVSO();
		jcombo_1 = (JComboBox) getField (_jlayout, "jcombo_1");
		jcb_1 = (JButton) getField (_jlayout, "jcb_1");
		jscrollp_1 = (JScrollPane) getField (_jlayout, "jscrollp_1");
		jcb_1.addActionListener(this);
		jcombo_1.addActionListener(this);
		// Runs before the selection listener is made; table stays null if it fails, which is why
		// the listener is attached only when table exists.
		OnInitDialog();
		TableSelectionListener listener = 
			new TableSelectionListener()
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
		// No row is selected yet, so the button starts disabled.
		jcb_1.setEnabled(false);
		if( table != null )
			table.getSelectionModel().addListSelectionListener(listener);
	}
	public void OnInitDialog()
	{
		try
		{
			CV = new ContainerViewBO();
			initHeadings();
			initTable();
			initComboBox();
			// Starts on the first list, matching combo index 0; tables must already be filled by
			// initTable.
			tableModel = new JLabelTableModel(heading,(Vector ) tables.elementAt(0));
			table = new JTable(tableModel);
			// Cells of class JLabel are drawn by MyCellRenderer, so the name column can show an
			// icon with its text.
			table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
			jscrollp_1.getViewport().setView(table);
			// With single selection, the loops over getSelectedRows below handle at most one row.
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			initready = 1;
		}
		catch(Exception e)
		{
			Utils.displayExceptions( e, new Frame() );	
		}

	}
	public void actionPerformed(ActionEvent ae)
	{		
		try
		{
			if(initready==0)return;
			int ind = jcombo_1.getSelectedIndex();
			if(ae.getSource()==jcombo_1)
			{
				// The combo index picks the list: 0 procedures, 1 triggers, 2 views.
				Vector vec = (Vector) tables.elementAt(ind);
				tableModel.setData(vec);				
				table.tableChanged( new TableModelEvent(tableModel) );
				table.revalidate();
				table.repaint();
				// Clearing the selection after a swap keeps the button disabled until the user
				// picks a row in the new list.
				jcb_1.setEnabled(false);
				table.clearSelection();
			}
			else if( ae.getSource() == jcb_1 ) 
			{
				// The database VSO is taken as the parent of the view's parent.
				DatabaseVSO dao = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
				if(ind==0)
				{
					int []selected = table.getSelectedRows();
					for(int i=0; i<selected.length; i++)
					{
						int row = selected[i];
						// Column 0 holds a JLabel; its text is the lookup key.
						String name = ((JLabel)tableModel.getValueAt(row,0)).getText();						
												
						// Procedures are looked up by bare name in a container created and opened
						// for this row.
						VSOBaseContainer cont = new StoredProceduresCtrVSO ( MessageText.getString("DNAME_PROCEDURE"), dao);
						cont.open(0);	
						StoredProceduresCtrBO dao1 = new StoredProceduresCtrBO (d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), cont );
						dao1.Open(0);
						StoredProcedureBO pBO = (StoredProcedureBO) CV.getSelectedItemProperties( dao1, name);					
						if(pBO != null)
						{						
							// 1101 opens the properties dialog
							pBO.OnCommand(
								1101, dao1);	
						}
					}					
				}
				else if( ind == 1 )
				{				
					int []selected = table.getSelectedRows();
					for(int i=0; i<selected.length; i++)
					{
						int row = selected[i];
						String name = ((JLabel)tableModel.getValueAt(row,0)).getText();												
												
						// A trigger is reached through its table: the table id comes from the
						// trigger name, the owner from that id, and the table is found as
						// database.owner.table among the system tables first.
						String	tableid = vso.getTriggerTableID(name);
						
						String TriggerTableName = vso.getTriggerTableName();						
						String TriggerTableOwner = vso.getTriggerOwnerTableName( tableid );
															
						VSOBaseContainer cont1 = new SystemTablesCtrVSO ( MessageText.getString("DNAME_SYSTEMTABLES"), dao );
						cont1.open(0);	
						
						TableVSO tvs = (TableVSO)((TablesCtrVSO)cont1).doGetItem( vso.getDatabaseName() + "." + TriggerTableOwner + "." + TriggerTableName );
						
						TriggerBO tBO = null;
						if(tvs!=null)
						{												
							VSOBaseContainer tc = new TriggersCtrVSO( MessageText.getString("DNAME_TRIGGERS"), tvs );
							tc.open(0);
							TriggersCtrBO tcBO = new TriggersCtrBO( d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), tc );
							tcBO.Open(0);
							tBO = (TriggerBO) CV.getSelectedItemProperties( tcBO,name);						
							if(tBO != null)
							{						
								tBO.OnCommand(
									1101, tcBO);	
							}
						}						
							
						// not a system table: look among the user tables
						if( tBO == null || tvs == null )
						{						
							// Falls back to the user tables when the system-table search found no
							// table or no trigger; if no user table matches either, the handler
							// returns at once.
							VSOBaseContainer cont = new UserTablesCtrVSO( MessageText.getString("DNAME_USERTABLES"), dao );
							cont.open(0);						
							tvs = (TableVSO)((TablesCtrVSO)cont).doGetItem( vso.getDatabaseName() + "." + TriggerTableOwner + "." + TriggerTableName );
							if(tvs==null)
								return;
							VSOBaseContainer tc = new TriggersCtrVSO( MessageText.getString("DNAME_TRIGGERS"), tvs );
							tc.open(0);
							TriggersCtrBO tcBO = new TriggersCtrBO( d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), tc );
							tcBO.Open(0);
							tBO = (TriggerBO) CV.getSelectedItemProperties( tcBO,name);
							if(tBO!=null)
								tBO.OnCommand( 1101, tcBO );						
						}						
					}
				}
				else if( ind == 2 )
				{
					int []selected = table.getSelectedRows();
					for(int i=0; i<selected.length; i++)
					{
						int row = selected[i];
						String name = ((JLabel)tableModel.getValueAt(row,0)).getText();
											
						// Views are looked up by bare name in a freshly opened views container.
						VSOBaseContainer cont = new ViewsCtrVSO ( MessageText.getString("DNAME_VIEWS"), dao);
						cont.open(0);	
						ViewsCtrBO tcBO = new ViewsCtrBO( d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), cont );
						tcBO.Open(0);
						ViewBO vBO = (ViewBO) CV.getSelectedItemProperties( tcBO, name );
						if( vBO != null )
						{										
							vBO.OnCommand( 1101, tcBO );	
						}
					}					
				}			
			}
		}
		catch(Exception ex)
		{
			Utils.displayExceptions( ex, parentDialog.getFrame() );
		}
	}
	/**
	 * Entries are added in the same order as initTable adds lists, so each combo index lines up
	 * with its list.
	 */
	public void initComboBox()
	{
		jcombo_1.setRenderer(new MyCellRenderer());
		ImageIcon image = new ImageIcon(MessageText.getImage(new Frame(), "IMG_STOREDPROCEDURE"));
		
		String label = MessageText.getString("DNAME_PROCEDURE");
		JLabel elem = new JLabel(label, image, JLabel.CENTER);
		jcombo_1.addItem( elem );
		
		image = new ImageIcon(MessageText.getImage(new Frame(), "IMG_TRIGGER"));		
		label = MessageText.getString("DNAME_TRIGGERS");
		elem = new JLabel(label, image, JLabel.CENTER);
		jcombo_1.addItem( elem );
	
		image = new ImageIcon(MessageText.getImage(new Frame(), "IMG_VIEW"));		
		label = MessageText.getString("DNAME_VIEWS");
		elem = new JLabel(label, image, JLabel.CENTER);
		jcombo_1.addItem( elem );

		jcombo_1.setSelectedIndex(0);		
	}	
	
	public void initHeadings()
	{
		heading.addElement( MessageText.getString ("DISP_NAME_TEXT") );
		heading.addElement( MessageText.getString ("DISP_CREATOR_TEXT") );
	}	
	public void initTable() throws Exception
	{			
		// Each call queries the view, so an exception here stops OnInitDialog before the table is
		// built.
		tables.addElement( vso.referbyProcedure() );
		tables.addElement( vso.referbyTrigger() );
		tables.addElement( vso.referbyView() );
	}	
	
}
