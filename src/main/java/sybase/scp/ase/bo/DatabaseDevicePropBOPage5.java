/*
 * Lists every segment of each database that uses the device and opens the selected segment's
 * property dialog. The constructor only looks up the scroll pane and Properties button and
 * disables the button. onInitDialog queries the segments of each database and builds the table, so
 * _table and _tableModel stay null until it runs. actionPerformed turns the selected row back into
 * a segment and database name, builds the server, database and segments-container chain, and opens
 * that segment's properties.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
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
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DatabasesCtrVSO;
import sybase.scp.ase.so.SegmentsCtrVSO;
import sybase.scp.ase.so.ServerVSO;

/**
 * Device Properties Dialog Page "Segments".
 */
class DatabaseDevicePropBOPage5  extends ASBOPageBase 
                                 implements ActionListener
{
	public DatabaseDevicePropBOPage5(BOTabDialogBase parentDialog)
	throws SCException
	{
		super(parentDialog, "prop.DBDevPropGOPage5",
			MessageText.getString("DNAME_SEGMENTS"));

		_jscroll = (JScrollPane) getField(_jlayout, "jscroll");
		_jcbproperties = (JButton) getField(_jlayout, "jcbproperties");
		_cv = new ContainerViewBO();

		_jcbproperties.addActionListener(this);
		// The button stays disabled until a table row is selected; the selection listener added in
		// onInitDialog switches it.
		_jcbproperties.setEnabled(false);
    }

    public void actionPerformed(ActionEvent e)
    {
		try{
			int iSelectedItems[] = _table.getSelectedRows();
			for(int x = 0; x < iSelectedItems.length; x++)
			{
				// Column 0 holds a JLabel carrying the icon, so the segment name is read from its
				// text; column 1 holds the database name as a String.
				String szSegmentName = ((JLabel)_tableModel.getValueAt(iSelectedItems[x],0)).getText();
				String szDatabaseName = (String)_tableModel.getValueAt(iSelectedItems[x],1);

				// The device VSO's grandparent is taken as the server. A DatabaseVSO is built for
				// the row's database under a new databases container. Its segments container is
				// opened and wrapped in a SegmentsCtrBO so the name lookup has a loaded container
				// to search.
				ServerVSO lserver =(ServerVSO)((VSOBase )_vso).getVSOforParent().getVSOforParent();
				DatabasesCtrVSO ldatabasesCtr = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"),lserver);
				DatabaseVSO ldatabse= new DatabaseVSO(szDatabaseName,ldatabasesCtr);
				final VSOBaseContainer container = new SegmentsCtrVSO(MessageText.getString("DNAME_SEGMENTS"), ldatabse);
			container.open(0);

		final SegmentsCtrBO parentContainer = new SegmentsCtrBO(getParentDialog().getBOItem().getProvider(),
		getParentDialog().getBOItem().getParentContainer(),container);
		parentContainer.Open(0);

		final SegmentBO segmentBO =(SegmentBO)_cv.getSelectedItemProperties(parentContainer, szSegmentName);

		// 1101 opens the properties dialog of the item
		if(segmentBO != null)
		segmentBO.OnCommand(1101,parentContainer);
	}	
	}catch(Exception ex){
		Utils.displayExceptions(ex, parentDialog.getFrame());
	}
    }

	public void onInitDialog()
	{
		try{
			Vector vHead = new Vector();

			vHead.addElement(MessageText.getString("MSG_SEGMENT_NAME"));
			vHead.addElement(MessageText.getString("DISP_NAME_TEXT"));		
			
			// Each entry of the VSO's database list is a Vector whose element 0 is the database
			// name.
			Vector vDatabase= _vso.getDatabase();

			// The new Frame is created only to pass to MessageText.getImage, and the one icon is
			// shared by all segment rows.
			Frame newFrame = new Frame();
			ImageIcon image = new ImageIcon(MessageText.getImage(newFrame, "IMG_SEGMENT"));

			Vector vSegments = new Vector();
			// Builds one row per segment per database. A database whose getSegment returns two
			// names adds two rows, both with that database's name in column 1; a database with no
			// segments adds none.
			for(int x = 0; x < vDatabase.size(); x++)
			{

				String [] szSegName = _vso.getSegment(
					(String)((Vector )vDatabase.elementAt(x)).elementAt(0));
				for(int y = 0; y < szSegName.length; y++){
					Vector v = new Vector();
					v.addElement(new JLabel(szSegName[y],image,JLabel.LEFT));
					v.addElement((String)((Vector)vDatabase.elementAt(x)).elementAt(0));
			vSegments.addElement(v);
				}
			}	



			_tableModel = new JLabelTableModel(vHead,vSegments); 
			_table = new JTable(_tableModel);

            // MyCellRenderer is registered as the default for the JLabel class, the type stored in
            // column 0.
            _table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());

			_jscroll.getViewport().setView(_table);
			_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			TableSelectionListener adapter = new TableSelectionListener()
			{
				public void deSelectAction() 
				{
					_jcbproperties.setEnabled(false);			
				}
				public void selectAction() 
				{
					_jcbproperties.setEnabled(true);
				}
			};

			_table.getSelectionModel().addListSelectionListener(adapter);
	
			// Init OK is set only after the table is built. A SQLException from the segment query
			// sets it false and shows the error, leaving no table and a Properties button that
			// stays disabled.
			setInitOK(true);
		} catch(SQLException e) {
			setInitOK(false);
			Utils.displayExceptions(e, getFrame());
		}
	}

	private DatabaseDeviceVSO _vso = (DatabaseDeviceVSO)parentDialog.getVSO();
	private JLabelTableModel _tableModel;
	private JTable _table;
	private JScrollPane _jscroll;
	private JButton _jcbproperties;
	private ContainerViewBO _cv;
}
