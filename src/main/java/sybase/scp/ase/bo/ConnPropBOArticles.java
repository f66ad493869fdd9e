/*
 * Fills a connection property page with a read-only table of the connection's articles and opens
 * an article's property dialog on request. Whether the connection is primary decides the path:
 * primary connections list articles with their publication, others list replicate articles with
 * their subscription. In each row Vector, element 0 is swapped for an icon label, and
 * MyCellRenderer is registered for that label type. The Properties button reads the selected row's
 * name, owner and publication or subscription, opens the objects along that path and passes the
 * article object to a business object's command handler. Nothing is edited, so onOk accepts
 * unconditionally.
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
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.so.PublicationVSO;
import sybase.scp.ase.so.RLContainerVSO;
import sybase.scp.ase.so.RepArticleVSO;
import sybase.scp.ase.so.SubscriptionVSO;
import sybase.scp.ase.util.RLDebug;

class ConnPropBOArticles extends ASBOPageBase implements ActionListener {

    private JScrollPane _jspArticles;
    private JTable _table;
    private JLabelTableModel _tableModel;
    private JButton _jbProperties;
    private ConnectionVSO _vso;

    /**
     * Looks up the scroll pane and the Properties button by name in the page layout; the table
     * itself is built later in onInitDialog.
     */
    public ConnPropBOArticles(BOTabDialogBase parent, String panelID) throws Exception {
        super(parent, "prop.ConnPropGOPage2", panelID);
        _vso = (ConnectionVSO) super.parentDialog.getVSO();
        _jspArticles = (JScrollPane) getField(_jlayout, "jscrollpArticles");
        _jbProperties = (JButton) getField(_jlayout, "jbuttonProp");
    }
    /**
     * Display Primary Article Property
     */
    protected void DisplayPrimaryArticle(int rowIndex) throws Exception {
        // Get key values
        String articleName = ((JLabel)_tableModel.getValueAt(rowIndex, 0)).getText();
        // Column 0 holds the JLabel built in getPrimaryArticles, so the name comes from its text;
        // columns 1 and 2 are plain owner and publication strings.
        String articleOwner = (String)_tableModel.getValueAt(rowIndex, 1);
        String pubName = (String)_tableModel.getValueAt(rowIndex, 2);

        // Open Connection
        _vso.open(0);

        // Open Publication on this connection
        VSOBaseContainer pub = new PublicationVSO(pubName, _vso);
        // The connection is opened before the publication object is built on it, and the
        // publication is opened before the article is created inside it.
        RLDebug.assert__2(pub != null, "Invalid Publication VSO");
        pub.open(0);

        // Open Article on this Publication
        String objectName = ArticleVSO.formatName(articleOwner, articleName);
        // The article is addressed by the name ArticleVSO.formatName builds from the row's owner
        // and article name.
        ArticleVSO  artVso = new ArticleVSO(objectName, pub);
        RLDebug.assert__2(artVso != null, "Invalid Article VSO");

        // Display Article Property
        ArticleBO artBo = new ArticleBO(getParentDialog().getBOItem().getProvider(),
                getParentDialog().getBOItem().getParentContainer(),
                artVso);
        if (artBo != null) {
            // Passes command 1101 with no argument to the article business object, built from the
            // provider and parent container of this dialog's item.
            artBo.OnCommand(1101, null);
        }    
    }

    /**
     * Display Replicate Article Property
     */
    protected void DisplayReplicateArticle(int rowIndex) throws Exception {
        // Get key values
        String articleName = ((JLabel)_tableModel.getValueAt(rowIndex, 0)).getText();
        // Same column layout as the primary case, except that column 2 holds the subscription
        // name.
        String articleOwner = (String)_tableModel.getValueAt(rowIndex, 1);
        String subName = (String)_tableModel.getValueAt(rowIndex, 2);

        // Open Connection
        _vso.open(0);

        // Open Subscription on this connection
        VSOBaseContainer sub = new SubscriptionVSO(subName, _vso);
        RLDebug.assert__2(sub != null, "Invalid Subscription VSO");
        sub.open(0);

        // Open Replicate Article on this Subscription
        String objectName = RepArticleVSO.formatName(articleOwner, articleName);
        // Mirrors DisplayPrimaryArticle step for step: open the connection, open the subscription,
        // then build the replicate article from the formatted owner and name.
        RepArticleVSO repArtVso = new RepArticleVSO(objectName, sub);
        RLDebug.assert__2(repArtVso != null, "Invalid Replicate Article VSO");

        // Display Article Property
        RepArticleBO repArtBo = new RepArticleBO(getParentDialog().getBOItem().getProvider(),
                getParentDialog().getBOItem().getParentContainer(),
                repArtVso);
        if (repArtBo != null) {
            repArtBo.OnCommand(1101, null);
        }    
    }

    /**
     * ActionPerformed - Invoked when the user clicks the button
     */
    public void actionPerformed(ActionEvent actionEvent) {
        // Click Properties Button
        try {
            if(actionEvent.getSource() == _jbProperties) {
                // With nothing selected the index is -1 and the click does nothing.
                int rowIndex = _table.getSelectedRow();
                if(rowIndex >= 0) {
                    // Uses the same primary test as onInitDialog, so the row layout always matches
                    // the display path chosen.
                    if (_vso.isPrimary())
                        DisplayPrimaryArticle(rowIndex);
                    else
                        DisplayReplicateArticle(rowIndex);
                }
            }
        } catch (Exception e) {
            // Failures while opening objects or showing properties are reported in a dialog over
            // the parent frame rather than escaping the event handler.
            RLUtils.displayExceptions(e, parentDialog.getFrame());
        }
    }

    /**
     * Returns a vector of vector with data regarding to a primary
     * article of a published connection
     */
    protected Vector getPrimaryArticles() throws SQLException {
        // Each returned row is a Vector with article name at index 0, owner at 1, publication at 2
        // and article type at 3.
        Vector vArticles = ArticleVSO.getPrimaryArticles((ASConnection) _vso.getConnection(), ((RLContainerVSO)_vso).getDDB(),
                    _vso.getServer(), _vso.getDatabase());
        // A new Frame is passed only to load the image; the two icons are shared by every row.
        ImageIcon image_table = new ImageIcon(MessageText.getImage(new Frame(), "IMG_PART_TABLE_SML"));
        ImageIcon image_proc = new ImageIcon(MessageText.getImage(new Frame(), "IMG_PART_PROC_SML"));
        for (int x = 0; x < vArticles.size(); x++) {
            Vector vInfo = (Vector)vArticles.elementAt(x);
            String strArticle = (String)vInfo.elementAt(0);
            String strType = (String)vInfo.elementAt(3);
            JLabel jlabel = null;
            if (strType.equals("table")) {
                jlabel = new JLabel(strArticle, image_table, SwingConstants.CENTER);
            }
            else if (strType.equals("procedure")) { 
                jlabel = new JLabel(strArticle, image_proc, SwingConstants.CENTER);
            }
            else {
                // Types other than "table" and "procedure" reach the debug assertion and keep
                // their plain String name in column 0.
                RLDebug.assert__2(false, "Invalid Article Type");
            }
            if(jlabel != null){
                // Replaces the name string with a label carrying the same text plus the type icon.
                vInfo.removeElementAt(0);
                vInfo.insertElementAt(jlabel, 0);
            }
        }
        return vArticles;
    }

    /**
     * Returns the vector of headings for display table
     */
    protected Vector getPrimaryHeadings() {
        // Column order must match the row vectors: article, owner, publication.
        Vector vHeadings = new Vector();
        vHeadings.addElement(MessageText.getString("DISP_ARTICLE_HDR"));
        vHeadings.addElement(MessageText.getString("DISP_OWNER_HDR"));
        vHeadings.addElement(MessageText.getString("DISP_PUB_HDR"));
        return vHeadings;
    }

    /**
     * Returns a vector of vector with data regarding to a replicate
     * article of a subscribed connection
     */
    protected Vector getReplicateArticles() throws SQLException {
        // Same row layout as getPrimaryArticles, with the subscription name at index 2 and the
        // replicate-article icons.
        Vector vArticles = RepArticleVSO.getReplicateArticles((ASConnection) _vso.getConnection(), 
                    ((RLContainerVSO)_vso).getDDB(), _vso.getServer(), _vso.getDatabase());
        ImageIcon image_table = new ImageIcon(MessageText.getImage(new Frame(), "IMG_RART_TABLE_SML"));
        ImageIcon image_proc = new ImageIcon(MessageText.getImage(new Frame(), "IMG_RART_PROC_SML"));
        for (int x = 0; x < vArticles.size(); x++) {
            Vector vInfo = (Vector)vArticles.elementAt(x);
            String strArticle = (String)vInfo.elementAt(0);
            String strType = (String)vInfo.elementAt(3);
            JLabel jlabel = null;
            if (strType.equals("table")) {
                jlabel = new JLabel(strArticle, image_table, SwingConstants.CENTER);
            }
            else if (strType.equals("procedure")) { 
                jlabel = new JLabel(strArticle, image_proc, SwingConstants.CENTER);
            }
            else {
                RLDebug.assert__2(false, "Invalid Article Type");
            }
            if(jlabel != null){
                vInfo.removeElementAt(0);
                vInfo.insertElementAt(jlabel, 0);
            }
        }
        return vArticles;
    }

    /**
     * Returns the vector of headings for display table
     */
    protected Vector getReplicateHeadings() {
        // Article, owner, subscription, matching the replicate row vectors.
        Vector vHeadings = new Vector();
        vHeadings.addElement(MessageText.getString("DISP_ARTICLE_HDR"));
        vHeadings.addElement(MessageText.getString("DISP_OWNER_HDR"));
        vHeadings.addElement(MessageText.getString("DISP_SUB_HDR"));
        return vHeadings;
    }

    /**
     * Loads the articles of this connection and displays them
     * in the table of the dialog box.
     */
    public void onInitDialog() {
        try {
            Vector vHeadings = null;
            Vector vArticles = null;
            if (_vso.isPrimary()) {
                vHeadings = getPrimaryHeadings();
                vArticles = getPrimaryArticles();
            }
            else {
                vHeadings = getReplicateHeadings();
                vArticles = getReplicateArticles();
            }

            _tableModel = new JLabelTableModel(vHeadings, vArticles);
            _table = new JTable(_tableModel);
            // Registers MyCellRenderer for columns whose class is JLabel, the type placed in
            // column 0 above.
            _table.setDefaultRenderer((new JLabel()).getClass(), new MyCellRenderer());
            _jspArticles.getViewport().setView(_table);
            _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // The listener is added only after the table exists, so actionPerformed never reads a
            // null table. If loading fails earlier, the button stays inert.
            _jbProperties.addActionListener(this);

        } catch(Exception e) {
            RLUtils.displayExceptions(e, parentDialog.getFrame());
        }
    }

    /**
     * Nothing on this page is editable, so OK always succeeds.
     */
    public boolean onOk() {
        return true;
    }
}
