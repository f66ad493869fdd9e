/*
 * Reference tab for a user-defined datatype: it lists the stored procedures and tables that refer
 * to it and opens the properties of a selected one. A combo box switches the table between the two
 * lists. The constructor calls OnInitDialog, which loads both lists from the VSO into tables,
 * builds the table and combo, and only then sets initready. On combo changes actionPerformed swaps
 * the table data. On the button it builds a fresh container VSO and BO for the chosen kind, looks
 * the object up by name and sends it command 1101.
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
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.StoredProceduresCtrVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;
import sybase.scp.ase.so.UserTypeVSO;

class UserTypeDependBOPage1 extends ASBOPageBase implements ActionListener {
    private JComboBox	jcombo_1;
    private JButton	jcb_1;
    private JScrollPane	jscrollp_1;
    private UserTypeVSO vso;	//parent vso
    private Vector heading=new Vector();	//headings
    private ContainerViewBO CV;	//	ContainerViewBO
    /**
     * Two row vectors indexed like the combo entries: 0 holds procedure rows and 1 holds table
     * rows, each with a name label in column 0 and a creator string in column 1.
     */
    private Vector tables  = new Vector();	//tables for combobox info
    private JLabelTableModel	tableModel;
    private JTable	table;
    /**
     * Stays 0 until OnInitDialog completes, so actionPerformed ignores any combo events fired
     * while initComboBox fills the combo.
     */
    private int initready=0;
    private BOTabDialogBase d;

    public UserTypeDependBOPage1( BOTabDialogBase parentDialog ) throws Exception {
	super( parentDialog, "prop.PropGOReference", MessageText.getString( "DNAME_REFERENCEDBY" ));

	this.d=parentDialog;

	//pick up parent vso from dialog

	vso         = (UserTypeVSO)           ((BOPageBase) this).parentDialog.getVSO();

	jcombo_1    = (JComboBox)     getField( _jlayout, "jcombo_1" );
	jcb_1       = (JButton)       getField( _jlayout, "jcb_1" );
	jscrollp_1  = (JScrollPane)   getField( _jlayout, "jscrollp_1" );
	

	// add button and combo box listeners
	jcb_1.addActionListener(this);

	jcombo_1.addActionListener(this);

	// Runs before the selection listener is attached; if init failed before the table was built,
	// table stays null and no listener is added.
	OnInitDialog();

	TableSelectionListener tableListener = new TableSelectionListener() {
	    public void deSelectAction() {
		jcb_1.setEnabled(false);
	    }
	    public void selectAction() {
		jcb_1.setEnabled(true);
	    }
	};
	// The open button stays disabled until the listener reports a selected row.
	jcb_1.setEnabled(false);
	if (table != null) table.getSelectionModel().addListSelectionListener(tableListener);

    }

    public void OnInitDialog() {
	try {
	    //initialise containerviewbo
	    CV = new ContainerViewBO();
	    //setup table headings and data

	    initHeadings();
	    // initTable must run before the model is built, because the model starts on element 0, the
	    // procedure rows.
	    initTable();
	    initComboBox();

	    tableModel = new JLabelTableModel(heading, (Vector)tables.elementAt(0));
	    table      = new JTable(tableModel);
	    table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
	    jscrollp_1.getViewport().setView(table);
	    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	    initready = 1;
	}
	catch (Exception e) {
	    // Errors are shown but not rethrown, so the page keeps initready at 0 and ignores later
	    // events.
	    Utils.displayExceptions(e, new Frame());
	}
    }


    public void actionPerformed(ActionEvent ev) {
	try {
	    //do nothing if page is not initilised yet
	    if (initready==0) return;

	    int  chosen = jcombo_1.getSelectedIndex();

	    /* chosen is the index of the selected combobox element
             * chosen = 0 : = Procedures
             * chosen = 1 : = Tables
             */

	    if   (ev.getSource() == jcombo_1) {
		// The model takes the list at the combo index, so the combo order must match the order of
		// elements added in initTable.
		tableModel.setData((Vector)tables.elementAt(chosen));

		table.tableChanged(new TableModelEvent(tableModel));
		table.revalidate();
		table.repaint();
		// The old selection belongs to the other list, so it is cleared and the button is
		// disabled.
		jcb_1.setEnabled(false);
		table.clearSelection();
	    }

	    else if (ev.getSource() == jcb_1)	{

		// The database VSO is taken as the grandparent of the user type VSO.
		DatabaseVSO vsop = ((DatabaseVSO)((VSOBase)vso).getVSOforParent().getVSOforParent());
		if (chosen == 0) {	//procedures

		    int[] selected = table.getSelectedRows();
		    for (int i=0; i<selected.length; i++) {
			String pname = ((JLabel) tableModel.getValueAt(selected[i], 0)).getText();

			//create a blank stored procedure container vso
			VSOBaseContainer cvso = new StoredProceduresCtrVSO(MessageText.getString("DNAME_PROCEDURE"),vsop);
			// Each click builds and opens a new container VSO and BO for the database and then
			// searches it by name; nothing is cached between clicks.
			cvso.open(0);
			//create corresponding bo passing this container vso

			StoredProceduresCtrBO containerbo = new StoredProceduresCtrBO(d.getBOItem().getProvider(),d.getBOItem().getParentContainer(),cvso);
			containerbo.Open(0);

			StoredProcedureBO theSP = (StoredProcedureBO) CV.getSelectedItemProperties(containerbo, pname);

			//setup stored procedure properties bo by passing the
			//corresponding container bo

			if (theSP!=null) theSP.OnCommand(1101,containerbo);

		    }
		}
		else if (chosen == 1) {	//tables
		    //same as above for tables

		    int[] selected = table.getSelectedRows();
		    for (int i=0; i<selected.length; i++) {
			String tname = ((JLabel) tableModel.getValueAt(selected[i], 0)).getText();
			String cname = (String)tableModel.getValueAt(selected[i],1);

			VSOBaseContainer cvso = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"),vsop);
			cvso.open(0);

			TablesCtrBO containerbo = new TablesCtrBO(d.getBOItem().getProvider(),d.getBOItem().getParentContainer(),cvso);
			containerbo.Open(0);

            // Tables are looked up by database.creator.name; for example, table t1 owned by dbo in
            // db1 gives db1.dbo.t1, while procedures are looked up by bare name.
            TableBO theTable = (TableBO) CV.getSelectedItemProperties(containerbo,
            new StringBuffer().append(vso.getDatabaseName()).append(".").
            append(cname).append(".").append(tname).toString());

                        if (theTable != null) {
	                   theTable.OnCommand(1101, containerbo);
                        }
			// not a user table, look it up among the system tables
			if (theTable==null) {

			    // The same key is tried against a newly opened system tables container; if that
			    // also misses, nothing opens.
			    VSOBaseContainer cvso1 = new SystemTablesCtrVSO(MessageText.getString("DNAME_SYSTEMTABLES"),vsop);
			    cvso1.open(0);

			    TablesCtrBO containerbo1 = new TablesCtrBO(d.getBOItem().getProvider(),d.getBOItem().getParentContainer(),cvso1);
			    containerbo1.Open(0);

 			    theTable = (TableBO) CV.getSelectedItemProperties(containerbo1,
			    new StringBuffer().append(vso.getDatabaseName()).append(".").
                    	    append(cname).append(".").append(tname).toString());
			    if (theTable!=null) theTable.OnCommand(1101,containerbo1);
			}


		    }
		}
	    }
	}
	catch (Exception e) {
	    Utils.displayExceptions(e, ((BOPageBase) this).parentDialog.getFrame());
	}
    }


    public void initComboBox() {

	// The combo items are JLabels with icons, so they are drawn by the same renderer as the table
	// cells.
	jcombo_1.setRenderer(new MyCellRenderer());

	//procedures

	ImageIcon im_procedures = new ImageIcon(MessageText.getImage(new Frame(), "IMG_STOREDPROCEDURE"));
	String st_name = MessageText.getString("DNAME_PROCEDURE");
	jcombo_1.addItem(new JLabel(st_name, im_procedures, SwingConstants.CENTER));

	//tables

	ImageIcon i_table = new ImageIcon(MessageText.getImage(new Frame(), "IMG_TABLE"));
	st_name = MessageText.getString("DNAME_TABLES");
	jcombo_1.addItem(new JLabel(st_name, i_table, SwingConstants.CENTER));

	// Starts on procedures, matching the model's initial data from element 0.
	jcombo_1.setSelectedIndex(0);
    }

    public void initHeadings()	{
	heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
	heading.addElement(MessageText.getString("DISP_CREATOR_TEXT"));

     }

    /**
     * The order of the two elements fixes the combo mapping; exceptions from the VSO propagate to
     * OnInitDialog.
     */
    public void initTable() throws Exception {
	//stored procedures
	tables.addElement(vso.referbyProcedure());
	//tables
	tables.addElement(vso.referbyTable());

     }



}
