/*
 * Second page of a companion-server wizard: it lists the remote servers returned by a query on the
 * page's connection and lets the user pick one. The constructor fills heading and items through
 * TableItemsAssignment, wraps them in a table model, and adds a selection listener that turns the
 * advisory button on and off. Pressing that button runs a companion advisory procedure for the
 * selected server and shows its output in an editor window. On finish, the selected server name is
 * stored on the HACtrVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorListener;
import sybase.scf.editor.EditorViewer;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLLanguage;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ASResultSet;
import sybase.scp.ase.so.HACtrVSO;

class AddHACompWizBOPage2 extends ASBOPageBase implements ActionListener, EditorListener {
  /**
   * Field initializers run after the superclass constructor returns, so _jlayout is already set
   * when these components are looked up, and they are ready before the constructor body uses them.
   */
  JScrollPane _scrPane = (JScrollPane) this.getField(_jlayout, "jscroller");
  private JButton jgetAdvisory = (JButton) this.getField(_jlayout, "jcb_getAdvisoryInformation");
  private JTable table;
  private Vector heading;
  private Vector items;
  private HACtrVSO _vso;

  /*
   * Constructor for the AddHACompWizBOPage2 class
   */
  public AddHACompWizBOPage2(BOTabDialogBase dialog, Image icon, HACtrVSO HACtrVso) throws Exception {
    super(dialog, "wiz.HAWizGOPage2", icon, MessageText.getString("DISP_ADV_SELECT_REMOTE_SVR"));
    _vso = HACtrVso;
    // Create and populate a table
    TableItemsAssignment();
    // Create table model and table
    table = new JTable(new JLabelTableModel(heading, items));
    // Set render for displaying icon and name
    table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
    // Add the table to view
    _scrPane.getViewport().add(table);
    // Single selection keeps getSelectedRow meaningful, because actionPerformed and
    // getRemoteServerName each read just that one row.
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jgetAdvisory.addActionListener(this);
    // add listener for table list
    TableSelectionListener listener = new TableSelectionListener() {
      public void deSelectAction() {
        jgetAdvisory.setEnabled(false);
      }

      public void selectAction() {
        jgetAdvisory.setEnabled(true);
      }
    };
    table.getSelectionModel().addListSelectionListener(listener);
    // Starts disabled because no row is selected when the page first appears.
    jgetAdvisory.setEnabled(false);
    _btnLayoutBitMask |= 0x10;
    _btnLayoutBitMask |= 0x100;
  }

  /**
   * create a heading and list of remote server names.
   */
  public void TableItemsAssignment() {
    String Server = MessageText.getString("DISP_NAME_TEXT");
    String Net_name = MessageText.getString("DISP_NETWORK_NAME_TEXT");
    String Class_name = MessageText.getString("DISP_CLASS_NAME_TEXT");
    // Vector of table headings
    heading = new Vector();
    items = new Vector();
    Vector row = new Vector();
    ASResultSet remoteServerFetch = null;
    try {
      // The query here and the local server name below both come from the same connection held by
      // _vso.
      remoteServerFetch = new ASResultSet((ASConnection) ((VSOBase) _vso).getConnection());
      SQLResourceBundle sqlbundle = SQLResourceBundle.getSQLBundle("");
      remoteServerFetch.open((String) sqlbundle.getObject("REMOTESERVER_QUERY"));
      heading.addElement(Server); // index 0
      heading.addElement(Net_name); // index 1
      heading.addElement(Class_name); // index 2
      String server_name = "";
      String local_server_name = ((ASConnection) ((VSOBase) _vso).getConnection()).getServerName();
      while (remoteServerFetch.getNextRow()) {
        // Result columns 2, 3 and 5 supply the name, network name and class name, so each row
        // holds three values in the same order as the headings.
        server_name = remoteServerFetch.getColumnString(2);
        // skip the companion entry and the local server itself
        if (server_name.equals("SYB_HACMP") || server_name.equals(local_server_name))
          continue;

        String network_name = remoteServerFetch.getColumnString(3);
        row = new Vector();
        row.addElement(server_name);
        row.addElement(network_name);

        String Class_name2 = remoteServerFetch.getColumnString(5);
        row.addElement(Class_name2);
        items.addElement(row);
      }
    } catch (Exception ex) {
      // On any failure the error is shown and the method returns, and the table is built from
      // whatever headings and rows were added before the failure, possibly none.
      Utils.displayExceptions(ex, new Frame());
    } finally {
      if (remoteServerFetch != null) {
        try {
          // Close failures are ignored so they cannot replace the result or an error already
          // shown.
          remoteServerFetch.close();
        } catch (Exception e) {
        }
      }
    }
  }

  /**
   * Used to determine if a button is pressed and displays the advisory information
   * 
   * @param ae
   *          the ActionEvent
   */
  public void actionPerformed(ActionEvent ae) {
    String remote_server = "";
    ASConnection aseConnection = (ASConnection) ((VSOBase) _vso).getConnection();
    ASResultSet advisoryInfoFetch = new ASResultSet(aseConnection);
    SQLResourceBundle sqlBundle = SQLResourceBundle.getSQLBundle("");
    String query = (String) sqlBundle.getObject("SP_COMPANION_ADVISORY");
    try {
      int index = table.getSelectedRow();
      // With no selected row the method returns without running anything.
      if (index == -1) {
        return;
      }
      remote_server = (String) (table.getValueAt(index, 0));
      // The selected server name, taken from column 0, is substituted into the query text from the
      // resource bundle.
      query = ASQueryParser.parseQuery(query, new String[] { remote_server });
      // Concatenating with an empty string turns whatever the call returns into text, so a null
      // result becomes the word null.
      String advisoryInfo = "" + advisoryInfoFetch.executeSPWithoutResultSet(query);
      String title = MessageText.getString("MSG_ADVISORY_INFORMATION") + " - " + remote_server;
      EditorViewer editor = new EditorViewer(null, title, null, // system error message
          advisoryInfo, // script
          new EditorComponent(SQLLanguage.getName()), true);
      editor.addEditorListener(this);
    } catch (Exception ex) {
      Utils.displayExceptions(ex, getFrame());
    }
  }

  public void executeScript(EventObject evt) throws Exception {
  }

  public String getRemoteServerName() {
    int index = table.getSelectedRow();
    // Returns null when no row is selected, and onWizardFinish passes that null on unchanged.
    if (index == -1) {
      return null;
    }
    return (String) (table.getValueAt(index, 0));
  }

  public boolean onWizardFinish() {
    // Always reports success, storing the selected name or null on the shared VSO.
    _vso.setRemoteServerName(getRemoteServerName());
    return true;
  }
}
