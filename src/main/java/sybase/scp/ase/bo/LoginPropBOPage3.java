/*
 * Lists the databases owned by a login in a single-selection table and opens the property view of
 * the selected database. onInitDialog copies the owned list from the LoginVSO into a
 * JLabelTableModel and installs the table in the scroll pane. It also adds a selection listener
 * that enables the properties button only while a row is selected. actionPerformed finds the
 * server as the login VSO's grandparent, builds and opens a fresh database container, looks the
 * database up by name and issues command 1101 on it. onSetActive lets the page show only after
 * init succeeded.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabasesCtrVSO;
import sybase.scp.ase.so.LoginVSO;
import sybase.scp.ase.so.ServerVSO;

class LoginPropBOPage3 extends ASBOPageBase implements ActionListener
{
  /**
   * These initializers run after the super call, which must already have set parentDialog and
   * _jlayout.
   */
  private LoginVSO vso = (LoginVSO)parentDialog.getVSO();
  private JScrollPane jscroll = (JScrollPane) getField(_jlayout, "jscroll");
  private JButton propertiesButton = (JButton) getField(_jlayout, "propertiesButton");
  JTable   table;
  /**
   * table and tableModel stay null until onInitDialog builds them.
   */
  JLabelTableModel tableModel;
  
  private ContainerViewBO CV = new ContainerViewBO();
  
  public LoginPropBOPage3(BOTabDialogBase pDialog) throws SCException
    {
      super(pDialog, "prop.LoginPropGOPage3", MessageText.getString("MSG_DATABASES_OWNED"));
      propertiesButton.addActionListener(this);
    }

  public void actionPerformed(ActionEvent e)
    {
		try
		        {
		          int[] selections = table.getSelectedRows();
		
				  // Single selection mode means this loop makes at most one pass.
				  for (int i=0; i<selections.length;i++)
		             {
		               // Column 0 holds the database name, which is used to find the item in the
		               // new container.
		               String databasesname = (String) tableModel.getValueAt(selections[i], 0);
		
		               ServerVSO server = (ServerVSO)((VSOBase)vso).getVSOforParent().getVSOforParent();
		               VSOBaseContainer databaseContainer = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"), server);
		               databaseContainer.open(0);
		
		               DatabasesCtrBO databaseCtrBO = new DatabasesCtrBO(((BOPageBase)this).getParentDialog().getBOItem().getProvider(), ((BOPageBase)this).getParentDialog().getBOItem().getParentContainer(), databaseContainer);
			           databaseCtrBO.Open(0);

		               // When the lookup returns null, no command is issued.
		               DatabaseBO databaseBO = (DatabaseBO) CV.getSelectedItemProperties(databaseCtrBO, databasesname);
				       if (databaseBO!= null)
						databaseBO.OnCommand(1101, databaseCtrBO);
		             }
		        }
		       catch (Exception ex)
		        {
				Utils.displayExceptions(ex, parentDialog.getFrame());
		        }
    }

  public void onInitDialog()
    {
      Vector columns = new Vector();
      columns.addElement(MessageText.getString("MSG_NAME"));
      columns.addElement(MessageText.getString("DISP_SIZE_MB_TEXT"));
   
      //Disable the properties button
      propertiesButton.setEnabled(false);
      try
	{
	  // The list is cloned so the table model does not share the Vector held by the VSO.
	  Vector dbowned = (Vector)vso.getDatabaseOwned().clone();

	  tableModel = new JLabelTableModel(columns, dbowned);
	  table = new JTable(tableModel);
      // The renderer is registered for cells of class JLabel.
      table.setDefaultRenderer(new JLabel().getClass(),new MyCellRenderer());
	  	  
	  jscroll.getViewport().setView(table);

      //Set single selection mode
      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      //Add a listener class for listening to table
      TableSelectionListener ts = new TableSelectionListener(){
      	public void deSelectAction()
      	{
	  	  		propertiesButton.setEnabled(false);
	  	 }
      	public void selectAction()
      	{			
				propertiesButton.setEnabled(true);
      	 }
      	};
      
      table.getSelectionModel().addListSelectionListener(ts);
	  
	  setInitOK(true);
	}  
      catch (SQLException se)
	{
	  Utils.displayExceptions(se, getFrame());
	  // On failure the page is marked not ready, so onSetActive returns false and the page is not
	  // shown.
	  setInitOK(false);
	}
      
    }
 
  public boolean onSetActive()
  {
  	return getInitOK();
  }
  
}
