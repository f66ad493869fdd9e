/*
 * Fills a server combo and a database combo from the connection's metadata and stores the chosen
 * pair in the shared ConnectionVSO. onInitDialog registers the page as listener on both combos.
 * onSetActive resets the button mask, fills the servers, then loads databases for the selected
 * server. Each combo event recomputes the mask, and only a server change reloads databases.
 * onWizardNext copies the selections into the VSO.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.util.RLDebug;
import sybase.scp.ase.util.RLMetaData;

/**
 * Page 2 of the Add Connection wizard; prompts the user for the desired 
 * server and database.
 * 
 * NOTE: this page is used for both primary and replicate connection types but
 * the dropdown lists will be loaded differently depending on which connection
 * type is selected. For a primary connection, the server of the current
 * connection will be the only item in the list.
 * For a replicate connection, the list is populated with the remote servers.
 * Databases whose connection name already exists are excluded.
 */
 class ConnectionWizBOPage2 extends ASBOPageBase implements ActionListener {

  private JComboBox
    _jcServers,
    _jcDatabases;
    
  /**
   * Runs after the super constructor, so parentDialog is already available.
   */
  private ConnectionVSO _vso = (ConnectionVSO)parentDialog.getVSO();


  public ConnectionWizBOPage2(BOTabDialogBase parentdlg,
                                Image image) throws Exception {
    super(parentdlg,
          "wiz.ConnWizGOPage2",
          image,
          MessageText.getString("MSG_ADD_CONN_WIZ_SERVER"));

    _jcServers   = (JComboBox)getField(super._jlayout, "jcomboServer");
    // Both combos hold JLabel items, which getServer and getDatabase cast back to read their text.
    _jcServers.setRenderer(new MyCellRenderer());
    _jcDatabases = (JComboBox)getField(super._jlayout, "jcomboDatabase");
    _jcDatabases.setRenderer(new MyCellRenderer());
  }

  /**
   * Primary connections list all databases of the connection; replicate connections list remote
   * databases for the selected server. SQL failures are displayed, not thrown.
   */
  private void LoadDatabases() {
    try {
      ASConnection conn = (ASConnection)_vso.getConnection();

      if (_vso.isPrimary())
        setDatabases(RLMetaData.getDatabases(conn), getServer());
      else if (_vso.isReplicate()) {
        String server = getServer();
        // With no server selected, the database list is left as it was.
        if (server != null && server.length() > 0)
        setDatabases(RLMetaData.getRemoteDatabases(conn, server), server);
      }
      else
        RLDebug.assert__2(false, "Invalid Connection Type");

    }
    catch (SQLException e) {
      RLUtils.displayExceptions(e, parentDialog.getFrame());
    }
  }

  /*---- <ActionListener> ----*/
  public void actionPerformed(ActionEvent e) {
    // Database selection events skip the reload and only recompute the button mask.
    if(e.getSource() == _jcServers)
    LoadDatabases();

    super._btnLayoutBitMask &= ~0x100;
    super._btnLayoutBitMask |= 0x10000;
    super._btnLayoutBitMask |= 0x10;
    super._btnLayoutBitMask &= ~1;

    // Bit 0x1000 is set only when both a server and a database name are non-empty, for example
    // "SRV" and "pubs"; a blank database clears it.
    if (getServer() != null && getServer().length() > 0 &&
        getDatabase() != null && getDatabase().length() > 0) {

      super._btnLayoutBitMask |= 0x1000;
    }
    else super._btnLayoutBitMask &= ~0x1000;

    // Pushes the recomputed mask to the parent dialog.
    parentDialog.setWizardButtonLayout(this, super._btnLayoutBitMask);
  }
  
  private String getDatabase() {
    String db = null;
    // Returns null when nothing is selected.
    JLabel jlb = (JLabel)_jcDatabases.getSelectedItem();
    if (jlb != null) db = jlb.getText();
    return db;
  }
  
  private String getServer() {
    String s = null;
    JLabel jlb = (JLabel)_jcServers.getSelectedItem();
    if (jlb != null) s = jlb.getText();
    return s;
  }


  public void onInitDialog() {
    _jcDatabases.addActionListener(this);
    _jcServers.addActionListener(this);
  }

  public boolean onSetActive() {
    _jcServers.requestFocus();

    // Bit 0x1000 starts cleared on each activation and is set again only by actionPerformed.
    super._btnLayoutBitMask &= ~0x1000;
    super._btnLayoutBitMask &= ~0x100;
    super._btnLayoutBitMask |= 0x10;
    super._btnLayoutBitMask &= ~1;

    parentDialog.setWizardButtonLayout(this, super._btnLayoutBitMask);

    try {
      ASConnection conn = (ASConnection)_vso.getConnection();

      if (_vso.isPrimary()) {
        Vector servers = new Vector();
        // A primary connection offers only its own server.
        servers.addElement(conn.getServerName());
        setServers(servers);
      }
      else if (_vso.isReplicate())
          setServers(RLMetaData.getRemoteServers(conn));
      else
        RLDebug.assert__2(false, "Invalid Connection Type");

      // Databases are loaded for whichever server setServers left selected.
      LoadDatabases();

    }
    catch (SQLException e) {
      RLUtils.displayExceptions(e, parentDialog.getFrame());
    }

    // Activation always succeeds, even after a metadata error.
    return true;
  }

  public boolean onWizardNext() {
    String srv = getServer();
    String db = getDatabase();

    // Blank selections trip only debug assertions; the values are still written to the VSO.
    RLDebug.assert__2(srv != null &&
        srv.length() > 0,
            "Server name is null or blank");

      RLDebug.assert__2(db != null &&
        db.length() > 0,
            "Database name is null or blank");

    // Store the selected db and srv names in the VSO
    _vso.setServer(srv);
    _vso.setDatabase(db);

    return true;
  }

  private void setDatabases(Vector dbs, String server) {
    // A blank server leaves the database list unchanged.
    if (server == null || server.length() == 0) return;

    if (_jcDatabases.getItemCount() > 0) _jcDatabases.removeAllItems();

    // The VSO's previous database is reselected if it is still offered.
    String db = _vso.getDatabase();
    if (db == null) db = "";
    Object selitem = null;

    // A new Frame is created only to load the icon image.
    final Frame dummyframe = new Frame();
    ImageIcon icon = new ImageIcon(MessageText.getImage(dummyframe, "IMG_DATABASE"));

    JLabel disp;
    String v, fullname;
    for (int i = 0; i < dbs.size(); i++) {
      v = (String)dbs.elementAt(i);

      // Databases whose formatted server and database name already exists in the VSO are left out.
      fullname = ConnectionVSO.formatName(server, v);
      // Exclude any database that is already used
      if (!_vso.nameExists(fullname)) {
        disp = new JLabel(v, icon, SwingConstants.CENTER);
        _jcDatabases.addItem(disp);
        if (v.equals(db)) selitem = disp;
      }
    }
    if(selitem != null) _jcDatabases.setSelectedItem(selitem);
  }

  private void setServers(Vector servers) {
    // The listener is detached during the rebuild so clearing and adding items does not trigger
    // actionPerformed; it is reattached at the end.
    _jcServers.removeActionListener(this);
    if (_jcServers.getItemCount() > 0) _jcServers.removeAllItems();
    String svr = _vso.getServer();
    if (svr == null) svr = "";
    Object selitem = null;
    final Frame dummyframe = new Frame();

    ImageIcon icon = new ImageIcon(MessageText.getImage(dummyframe, "IMG_SERVER"));
    JLabel disp;
    String v;
    for (int i = 0; i < servers.size(); i++) {
      v = (String)servers.elementAt(i);

      disp = new JLabel(v, icon, SwingConstants.CENTER);
      _jcServers.addItem(disp);
      // Reselects the server already stored in the VSO, if it is listed.
      if(v.equals(svr)) selitem = disp;
    }
    if (selitem != null) _jcServers.setSelectedItem(selitem);
    _jcServers.addActionListener(this);
  }
}
