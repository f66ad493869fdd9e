/*
 * Builds the dialog tab that lists the objects the view itself refers to: tables and views, each
 * fetched from the ViewVSO as its own row list. The constructor looks up the layout controls, runs
 * OnInitDialog to load the lists and show the first one, and enables the open button only while a
 * row is selected. actionPerformed swaps the table data when the combo changes, or on the button
 * finds the selected object in a freshly opened container and sends it the properties command. The
 * combo index doubles as the index into tables, so initTable and initComboBox must keep the same
 * order.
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
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.ViewVSO;
import sybase.scp.ase.so.ViewsCtrVSO;

class ViewDependBOPage2 extends ASBOPageBase implements ActionListener 
{

	private JComboBox jcombo_1;
	private JButton jcb_1;
	private JScrollPane jscrollp_1;
	private ViewVSO vso;
	/**
	 * Two column titles, name then creator.
	 */
	private Vector heading = new Vector();
	private ContainerViewBO CV;
	/**
	 * Row lists indexed like the combo: 0 tables, 1 views.
	 */
	private Vector tables = new Vector();
	private JLabelTableModel tableModel;
	private JTable table;
	/**
	 * Remains 0 until OnInitDialog finishes, so events fired while the combo is filled, or after a
	 * failed initialisation, are ignored.
	 */
	private int initready = 0;
	private BOTabDialogBase d;
	public ViewDependBOPage2( BOTabDialogBase d ) throws SCException
	{
		super(d, "prop.PropGOReference", MessageText.getString("DNAME_REFERENCES") );
		this.d = d;
		vso = (ViewVSO) parentDialog.getVSO();
		jcombo_1 = (JComboBox) getField (_jlayout, "jcombo_1");
		jcb_1 = (JButton) getField (_jlayout, "jcb_1");
		jscrollp_1 = (JScrollPane) getField (_jlayout, "jscrollp_1");
		jcb_1.addActionListener(this);
		jcombo_1.addActionListener(this);
		// Must run before the selection listener is attached; table stays null if it fails.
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
		jcb_1.setEnabled(false);
		if(table != null)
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
			// Shows the tables list first, matching combo index 0.
			tableModel = new JLabelTableModel(heading,(Vector ) tables.elementAt(0));
			table = new JTable(tableModel);
			// JLabel cells go through MyCellRenderer so names can show an icon with their text.
			table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
			
			jscrollp_1.getViewport().setView(table);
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
				Vector vec = (Vector) tables.elementAt(ind);
				tableModel.setData(vec);
				table.tableChanged( new TableModelEvent(tableModel) );
				table.revalidate();
				table.repaint();
				// A swapped list starts with no selection, so the button is disabled until a row
				// is chosen.
				jcb_1.setEnabled(false);
				table.clearSelection();
			}
			else if(ae.getSource()==jcb_1)
			{
				// The database VSO is the parent of the view's parent.
				DatabaseVSO dao = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
				if(ind==0)
				{
					int []selected = table.getSelectedRows();
					for(int i=0; i<selected.length; i++)
					{
						int row = selected[i];
						// The name comes from the JLabel in column 0, while column 1 holds the
						// owner as a plain String.
						String name = ((JLabel)tableModel.getValueAt(row,0)).getText();
						String owner = (String)tableModel.getValueAt(row,1);	
												
						VSOBaseContainer cont1 = new UserTablesCtrVSO ( MessageText.getString("DNAME_USERTABLES"), dao);
						cont1.open(0);	
						TablesCtrBO tBO = new TablesCtrBO( d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), cont1 );
						tBO.Open(0);
						// Tables are matched by qualified name; database pubs, owner dbo and name
						// t1 give pubs.dbo.t1, searched first among the user tables.
						TableBO tbo1 = (TableBO) CV.getSelectedItemProperties( tBO, vso.getDatabaseName()+"."+owner+"."+name );
						if(tbo1 != null)
						{						
							// 1101 opens the properties dialog
							tbo1.OnCommand(
								1101, tBO);	
						}

						// not a user table: look among the system tables
						if( tbo1 == null)
						{						
							// Reached only when no user table matched; the same qualified name is
							// then searched among the system tables, and nothing opens if neither
							// matches.
							VSOBaseContainer cont2 = new SystemTablesCtrVSO ( MessageText.getString("DNAME_SYSTEMTABLES"), dao);
							cont2.open(0);
							tBO = new TablesCtrBO( d.getBOItem().getProvider(), d.getBOItem().getParentContainer(), cont2 );
							tBO.Open(0);
							tbo1 = (TableBO) CV.getSelectedItemProperties( tBO, vso.getDatabaseName()+"."+owner+"."+name );
							if(tbo1 != null)
							{						
								tbo1.OnCommand(
									1101, tBO);	
							}																												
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
												
						// Views are matched by bare name in a views container opened for this row.
						VSOBaseContainer cont = new ViewsCtrVSO ( MessageText.getString("DNAME_VIEWS"), dao);
						cont.open(0);	
						ViewsCtrBO dao1 = new ViewsCtrBO (d.getBOItem().getProvider(),d.getBOItem().getParentContainer(), cont );
						dao1.Open(0);
						ViewBO pBO = (ViewBO) CV.getSelectedItemProperties( dao1, name);
						if(pBO != null)
						{						
							pBO.OnCommand(
								1101, dao1);	
						}
					}					
				}
				
			}
		}
		catch( Exception ex )
		{
			Utils.displayExceptions( ex, parentDialog.getFrame() );
		}
	}
	/**
	 * Items are added in the order initTable fills tables, keeping each combo index aligned with
	 * its list.
	 */
	public void initComboBox()
	{
		jcombo_1.setRenderer(new MyCellRenderer());
		ImageIcon image = new ImageIcon(MessageText.getImage(new Frame(), "IMG_TABLE"));
		String label = MessageText.getString("DNAME_TABLES");
		JLabel elem = new JLabel(label, image, JLabel.CENTER);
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
		// Both lists are read from the view at once; an exception here stops OnInitDialog before
		// the table is created.
		tables.addElement( vso.referTable() );
		tables.addElement( vso.referView() );
	}	
	
}
