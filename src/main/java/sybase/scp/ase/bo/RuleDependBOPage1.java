/*
 * Property page that lists the tables and user types referencing a rule. The constructor binds the
 * layout widgets and listens to the combo and button. It then calls OnInitDialog, which loads both
 * reference lists from the RuleVSO into tables, fills the combo with two matching entries and
 * builds a JTable over the first list. Choosing a combo entry swaps the table data. The button
 * opens the property dialog of each selected referencing object by opening its container and
 * finding the item through ContainerViewBO. initready blocks events that arrive before the table
 * exists.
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
import sybase.scp.ase.so.RuleVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.UserTypesCtrVSO;

class RuleDependBOPage1 extends ASBOPageBase implements ActionListener
{
	private  JComboBox		jcombo_1;
	private  JButton		jcb_1;
	private  JScrollPane	jscrollp_1;

	private  RuleVSO					 vso;
	/**
	 * Column titles in the order name, then creator. In actionPerformed, column 0 of each row is
	 * read as a JLabel name and column 1 as a String owner.
	 */
	private  Vector						 heading = new Vector(); //Vector containing all heading.
	private  ContainerViewBO			 CV ;
	/**
	 * The index matches the combo entries: 0 holds referencing tables and 1 holds user types.
	 * initTable and initComboBox add them in the same order.
	 */
	private  Vector				 		 tables = new Vector(); //Referencing objects, one vector per combo box entry.
	private  JLabelTableModel			 tableModel;
	private  JTable 					 table;
	/**
	 * Stays 0 until OnInitDialog completes. While it is 0, actionPerformed ignores events,
	 * including any fired by setSelectedIndex(0) in initComboBox.
	 */
	private  int 						 initready = 0;
	private BOTabDialogBase d ;
    
	/**
	 * Constructor
	 */
	public RuleDependBOPage1(final BOTabDialogBase d)
		throws SCException
	{
		super (d,  "prop.PropGOReference", MessageText.getString("DNAME_REFERENCEDBY"));
		this.d = d;
		this.vso = (RuleVSO) parentDialog.getVSO();

		this.jcombo_1     	= (JComboBox)      getField(_jlayout, "jcombo_1");
		this.jcb_1   		= (JButton)        getField(_jlayout, "jcb_1");
		this.jscrollp_1  	= (JScrollPane)    getField(_jlayout, "jscrollp_1");

		// Registered before OnInitDialog, so combo events raised during initialization reach
		// actionPerformed and are dropped there by the initready check.
		this.jcb_1.addActionListener(this);
		this.jcombo_1.addActionListener(this);

		// OnInitDialog creates table. If it fails before that point, table stays null and the
		// listener registration below is skipped.
		OnInitDialog();
		TableSelectionListener selectionListener = new TableSelectionListener()
														{
															public void deSelectAction()
															{ jcb_1.setEnabled(false); }
															public void selectAction()
															{ jcb_1.setEnabled(true); }
														};
		// The button starts disabled; the selection listener's selectAction enables it and
		// deSelectAction disables it again.
		jcb_1.setEnabled(false);
		if (table != null)
			table.getSelectionModel().addListSelectionListener(selectionListener);
	}

	/**
	 * Method to initialize the dialog
	 */
	public void OnInitDialog()
	{
	   	try
	 	{
			// Used later in actionPerformed to look up the selected object inside a freshly opened
			// container.
			CV = new ContainerViewBO();

			//initialize the heading vector.
			initHeadings();

			//initialize the table vector.
			initTable();

			//initialize the jcombo_1,
			initComboBox();

			//create the table
			tableModel =  new JLabelTableModel(heading,(Vector)tables.elementAt(0));
			table = new JTable(tableModel);
			// Cells whose class is JLabel are drawn by MyCellRenderer, which shows the name with
			// its icon.
			Class rend = new JLabel().getClass();
	       	table.setDefaultRenderer(rend, new MyCellRenderer());

			jscrollp_1.getViewport().setView(table);
			// Single selection means the getSelectedRows loops below handle at most one row.
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		    initready = 1;
		}
		catch(Exception e)
		{
			Utils.displayExceptions(e,new Frame());
		}
	}

	/**
	 * Interface implementation
     */
	public void actionPerformed(ActionEvent ae)
	{
		try
		{
			if (initready == 0)
		    	return;

			int selectedIndex = jcombo_1.getSelectedIndex();
			if (ae.getSource() == jcombo_1)
			{
			   	// The model data is replaced and tableChanged makes the JTable re-read it. The
			   	// selection is cleared and the button disabled because the old row no longer
			   	// applies.
			   	Vector tab = (Vector)tables.elementAt(selectedIndex);
			 	tableModel.setData(tab);
			   	table.tableChanged(new TableModelEvent(tableModel));
			   	table.revalidate();
			   	table.repaint();
				jcb_1.setEnabled(false);
				table.clearSelection();
			}
			else if (ae.getSource() == jcb_1)
			{
				// The database VSO is the rule's grandparent; the new containers below are opened
				// against it.
				DatabaseVSO db = (DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
		 		// For each selected user type, a new user-types container is opened and the item
		 		// is found by its bare name. 1101 is the same value RuleBO uses for its properties
		 		// command.
		 		if (selectedIndex == 1) //user types
				{
					int[] rows = table.getSelectedRows();
					for (int i=0 ; i < rows.length; i++)
				  	{
                        String typeName = ((JLabel)(tableModel.getValueAt(rows[i], 0))).getText();
   		 				VSOBaseContainer vtctrvso = new UserTypesCtrVSO(MessageText.getString("DNAME_USERTYPES"), db);
              			vtctrvso.open(0);
                		UserTypesCtrBO typectrbo = new UserTypesCtrBO(d.getBOItem().getProvider(),d.getBOItem().getParentContainer(), vtctrvso);
                		typectrbo.Open(0);
                		UserTypeBO usertypebo = (UserTypeBO)CV.getSelectedItemProperties(typectrbo, typeName);
				  		if (usertypebo != null)
							usertypebo.OnCommand(1101,typectrbo);
				  	}
					return;
				}
				// Tables are looked up as database.owner.name, e.g. "pubs2.dbo.titles". User
				// tables are searched first and system tables only if no match is found; if
				// neither matches, nothing opens.
				if (selectedIndex == 0) //user tables
				{
					int[] rows = table.getSelectedRows();
					for(int i = 0; i < rows.length; i++)
					{
						String tableName = ((JLabel)(tableModel.getValueAt(rows[i], 0))).getText();
 						String owner =  (String)tableModel.getValueAt(rows[i], 1);
						VSOBaseContainer vtctrvso = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"), db);
            			vtctrvso.open(0);
            			TablesCtrBO tactrbo = new TablesCtrBO(d.getBOItem().getProvider(),d.getBOItem().getParentContainer(), vtctrvso);
            			tactrbo.Open(0);
            			TableBO tableBO = (TableBO)CV.getSelectedItemProperties(tactrbo,vso.getDatabaseName() + "." + owner +"." + tableName);
			    		if (tableBO != null)
							tableBO.OnCommand(1101, tactrbo);
						if (tableBO == null)
						{
 							vtctrvso = new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"), db);
            				vtctrvso.open(0);
            				tactrbo = new TablesCtrBO(d.getBOItem().getProvider(),d.getBOItem().getParentContainer(), vtctrvso);
            				tactrbo.Open(0);
            				tableBO = (TableBO)CV.getSelectedItemProperties(tactrbo,vso.getDatabaseName() + "." + owner +"." + tableName);
			    			if (tableBO != null)
								tableBO.OnCommand(1101, tactrbo);
						}
				  	}
					return;
				}
			}
		}
		catch (Exception ex)
		{
			Utils.displayExceptions(ex,parentDialog.getFrame());
		}
 	}

	/**
	 * This method is used to initialize the JComboBox.
	 */
	public void initComboBox()
	{
		// The combo uses the same renderer as the table, so its JLabel entries show both icon and
		// text.
		jcombo_1.setRenderer(new MyCellRenderer());

		ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_TABLE"));
		String label = MessageText.getString("DNAME_TABLES");
		// Entry 0 must stay tables and entry 1 user types to match initTable and the index checks
		// in actionPerformed.
		jcombo_1.addItem(new JLabel(label, icon ,JLabel.CENTER));

		icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_USERTYPE"));
		label = MessageText.getString("DNAME_USERTYPES");
		jcombo_1.addItem(new JLabel(label, icon ,JLabel.CENTER));

		jcombo_1.setSelectedIndex(0);
	}

	/**
	 * Method initializes the headings.
	 */
	public void initHeadings()
	{
	 	heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
	 	heading.addElement(MessageText.getString("DISP_CREATOR_TEXT"));
	}

	/**
	 * Method initializes the table vector.
	 */
	public void initTable() throws Exception
	{
  		// Exceptions from the VSO queries propagate to OnInitDialog, which then skips building the
  		// table.
  		tables.addElement(vso.referbyTable());
  		tables.addElement(vso.referbyUserType());
	}
}
