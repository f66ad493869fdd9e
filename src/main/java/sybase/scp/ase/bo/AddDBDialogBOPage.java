/*
 * Builds the dialog page that lists databases from the cache VSO in a two-column table of name and
 * creator. The page sends OK and Cancel to the parent dialog. A selection listener enables OK and
 * Properties only while at least one row is selected. Properties opens the property view of each
 * selected database. To do that, it builds a databases container over the server VSO found two
 * parent levels above the cache VSO. The constructor fills the heading and row vectors through
 * OnInitDialog before creating the table model over them.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;
import sybase.scp.ase.so.DatabasesCtrVSO;
import sybase.scp.ase.so.ServerVSO;

/**
 * AddDBDialogBOPage
 */
class AddDBDialogBOPage extends ASBOPageBase implements ActionListener
{

	JButton 	 okButton;
	JButton 	 cancelButton;
    JButton propertiesButton;
  	JTextPane     titleLabel;
	private JScrollPane jscroll;
	private JTable table;
	private JLabelTableModel tableModel;
	private Vector tableVector=new Vector();
	private Vector heading = new Vector();
	CacheVSO vso;
    private sctBaseProvider sbp;
    private sctBaseContainer sbc;
    private ContainerViewBO CV;
	
    public AddDBDialogBOPage(BOTabDialogBase parent, String title, 
							 CacheVSO vso, sctBaseProvider provider, 
							 sctBaseContainer container, 
							 ContainerViewBO cv)
        throws SCException, SQLException
	{
		super(parent, "dlg.AddDatabaseDialog", title);
		this.vso=vso;
        this.sbp = provider;
        this.sbc = container;
        this.CV = cv;
	
		// The widgets are looked up by name in the "dlg.AddDatabaseDialog" layout.
		jscroll = (JScrollPane)getField(_jlayout, "jscroll");
		okButton = (JButton)getField(_jlayout, "okButton");
		okButton.addActionListener(this);
		cancelButton = (JButton)getField(_jlayout, "cancelButton");
		cancelButton.addActionListener(this);
		propertiesButton = (JButton)getField(_jlayout, "propertiesButton");
        propertiesButton.setEnabled(true);
		propertiesButton.addActionListener(this);
		((JTextArea)getField(_jlayout, "titleLabel")).setText(title);
		
        // Must run before the model is built, because it assigns the row vector the model is
        // created from.
        OnInitDialog();
		tableModel = new JLabelTableModel(heading, tableVector);
		table = new JTable(tableModel);
		// Cells whose values are JLabels, as column 0 is read in actionPerformed, are drawn by
		// MyCellRenderer.
		table.setDefaultRenderer((new JLabel()).getClass(), new MyCellRenderer());

		jscroll.getViewport().add(table);

      	// Both buttons start disabled because no row is selected yet, which overrides the earlier
      	// setEnabled(true) on Properties.
      	okButton.setEnabled(false);
		propertiesButton.setEnabled(false);
 
		TableSelectionListener tsl = new TableSelectionListener()
		{
			// Called whenever rows are deselected.
			public void deSelectAction()
			{					
				okButton.setEnabled(false);
				propertiesButton.setEnabled(false);
			}

			// Called whenever rows are selected.
			public void selectAction()
			{
				// Row(s) are selected, so indicate that
				//   table content may be submitted
				okButton.setEnabled(true);
				propertiesButton.setEnabled(true);
			}
		};

		table.getSelectionModel().addListSelectionListener(tsl);
   }

    public void OnInitDialog()
        throws SQLException
	{
		
		heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
		heading.addElement(MessageText.getString("DISP_CREATOR_TEXT"));

		// Replaces the row vector reference rather than adding to it, so a model built before this
		// call would not see the rows.
		tableVector=vso.fillDialogDB();
		
	}
	public void actionPerformed(ActionEvent e)
	{
		try{
			if ( e.getSource() == okButton ) //simulate ok
			      parentDialog.onOk();
			else if ( e.getSource() == cancelButton ) //simulate cancel
				parentDialog.onCancel();
			else if ( e.getSource() == propertiesButton ) {
				// Each selected row's column-0 label text is taken as a database name; with rows 0
				// and 2 selected, two property views open one after the other.
				int[] selrow = table.getSelectedRows();
				for ( int s = 0; s < selrow.length; s++ ) {
                  String cname = ((JLabel)tableModel.getValueAt(selrow[s],
                         0)).getText();
                    // The server VSO is taken as the grandparent of the cache VSO.
                    ServerVSO servervso = (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
                    
                    // A new databases container VSO and BO are built and opened for each selected
                    // row before the lookup by name.
                    VSOBaseContainer dbctrvso= new 
                        DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"),
                                        (VSOBase)servervso);
                    dbctrvso.open(0);
                    DatabasesCtrBO dbbo = new DatabasesCtrBO(sbp,sbc,dbctrvso);
                    dbbo.Open(0);
                    DatabaseBO db = (DatabaseBO)CV.getSelectedItemProperties(dbbo, cname);
          			if ( db != null ) {
                          // show the properties of the selected database
                          db.OnCommand(1101, dbbo);
                      }

                  
                }
            }
          }
		catch (Exception e1) {
			// Any failure, such as a cast error on a cell, stops the remaining rows and is shown
			// against a new Frame.
			Utils.displayExceptions(e1,new Frame());
        }
	}
		
	public int[] getSelected()
	{
		return (table.getSelectedRows());	
	}

	public Vector getSelectedRow(int selRow)
	{
		return (tableModel.getRow(selRow));	
	}
	
	/**
	 * false allows one row; true allows one contiguous range of rows, not several separate ranges.
	 */
	public void setMultipleSelections (boolean multipleSelECtions)
	{
		if ( !multipleSelECtions )
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		else
			table.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
	}
	
}
