/*
 * Lists the databases that use a device in a single-selection table and opens the property dialog
 * of the selected database. The constructor builds the table from a copy of the VSO's database
 * rows, with name, creator and size columns. The Properties button is enabled only while a row is
 * selected. Pressing it makes actionPerformed rebuild a databases container for the device's
 * server, find the database there by name and run its properties command.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseDeviceVSO;
import sybase.scp.ase.so.DatabasesCtrVSO;
import sybase.scp.ase.so.ServerVSO;

/**
 * Device Properties Dialog Page "Databases".
 */
class DatabaseDevicePropBOPage4 extends ASBOPageBase 
                                implements ActionListener
{
    public DatabaseDevicePropBOPage4(BOTabDialogBase parentDialog)
    throws SCException
    {
		//call super constructor to initialize dialog 
        super(parentDialog, "prop.DBDevPropGOPage4", 
			MessageText.getString("DNAME_DATABASES"));

        // Setup failures are reported, not rethrown, so the page is still created.
        try {
			// _vso is set inside the try, so a failing getVSO cast is reported by the catch below
			// like any other setup error.
			_vso = (DatabaseDeviceVSO)parentDialog.getVSO();
            _jscroll = (JScrollPane) getField(_jlayout, "jscroll");
            _cv = new ContainerViewBO ();

			propertiesButton = (JButton) getField(_jlayout, "propertiesButton");
			propertiesButton.addActionListener(this);

            Vector vHead = new Vector();

            vHead.addElement(MessageText.getString("DISP_NAME_TEXT"));
            vHead.addElement(MessageText.getString("DISP_CREATOR_TEXT"));
            vHead.addElement(MessageText.getString("DISP_SIZE_MB_TEXT"));
            _table  = new JTable();

            _table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());

            // Cloning gives the table model its own outer Vector, while the row vectors inside it
            // are still shared with the VSO.
            _tableModel = new JLabelTableModel(vHead, 
                (Vector)_vso.getDatabase().clone()); 
            _table.setModel(_tableModel);

            _jscroll.getViewport().setView(_table);
            _table.setBounds(_jscroll.getViewport().getViewRect());
            _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            TableSelectionListener adapter = new TableSelectionListener()
            {
                public void deSelectAction()
                {
                    propertiesButton.setEnabled(false);			
                }
                public void selectAction() 
                {
                    propertiesButton.setEnabled(true);
                }
            };
        
			// The button starts disabled because no row is selected yet; the listener below
			// switches it as the selection changes.
			propertiesButton.setEnabled(false);
        	_table.getSelectionModel().addListSelectionListener(adapter);
        } catch(Exception e) {
            e.printStackTrace();
            // propertiesButton is still null if the failure came before it was looked up.
            if (propertiesButton != null)
                propertiesButton.setEnabled(false);
            Utils.displayExceptions(e, this.parentDialog.getFrame());
        }
    }
    
	public void actionPerformed(ActionEvent e)
    {
		try
        {
            // Single selection means this loop runs at most once; column 0 holds the database name
            // as a String.
            int iSelectedItems[] = _table.getSelectedRows();
            for (int index=0; index<iSelectedItems.length; index++)
            {
                String databaseName = (String) _tableModel.getValueAt(iSelectedItems[index], 0);
                // The device VSO's grandparent is cast to the server, so the device must sit two
                // levels below a ServerVSO.
                ServerVSO server = (ServerVSO) ((VSOBase)_vso).
                    getVSOforParent().getVSOforParent();
                DatabasesCtrVSO databasesCtr = new DatabasesCtrVSO(
                  MessageText.getString("DNAME_DATABASES"),server);

                // A new databases container is built and opened for that server, then wrapped in a
                // DatabasesCtrBO that shares this dialog's provider and parent container, so the
                // name lookup below has a loaded container to search.
                final VSOBaseContainer container = databasesCtr;
                container.open(0);

                final DatabasesCtrBO parentContainer = new DatabasesCtrBO(
                  getParentDialog().getBOItem().getProvider(),
                  getParentDialog().getBOItem().getParentContainer(),
                  container);
                parentContainer.Open(0);

                // When no item is returned for the name, nothing is opened.
                final DatabaseBO databaseBO = (DatabaseBO) _cv.getSelectedItemProperties(
                  parentContainer, databaseName);

                // 1101 opens the properties dialog of the item
                if(databaseBO!= null)
                    databaseBO.OnCommand(1101,
                        parentContainer);
	        }	
		} catch(Exception ex) {
	    	Utils.displayExceptions(ex, parentDialog.getFrame());
		}
	}

	private DatabaseDeviceVSO _vso; 
    private JScrollPane _jscroll;
    private JButton propertiesButton;
    JTable                         _table;
    JLabelTableModel               _tableModel; 
    private ContainerViewBO _cv;
}
