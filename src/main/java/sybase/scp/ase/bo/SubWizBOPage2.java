/*
 * Second subscription-wizard page: it shows the publication it was built for, fills a combo box
 * with that publication's replicate connections, and hands the chosen connection to the parent
 * wizard. onInitDialog loads the combo through loadConnections. onSetActive sets the wizard button
 * mask from the current selection. getSummaryInfo formats the connection and publication for
 * display, and onWizardNext has the wizard build the SubscriptionVSO and then stamps the
 * publication name on it. These methods read the selection through getConnection, which unwraps
 * the JLabel items the combo holds.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.SystemColor;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.so.PublicationVSO;
import sybase.scp.ase.so.SubscriptionVSO;
import sybase.scp.ase.util.RLDebug;

class SubWizBOPage2 extends ASBOPageBase
{
    // private vars
    private PublicationVSO    _pubVSO;
    /**
     * Holds JLabel items, not strings, so every read must cast the item and call getText.
     */
    private JComboBox         _jcConnections;
    private JTextArea         _jDesc;
    private JLabel            _jPublication;

    public SubWizBOPage2( BOTabDialogBase parentBO, Image img ) throws Exception
    {
        super( parentBO, "wiz.SubWizGOPage2", img, MessageText.getString( "MSG_ADD_SUB_WIZ_CONN"));
        this._jcConnections = (JComboBox) this.getField( this._jlayout, "jcomboConnection");
        this._jDesc = (JTextArea) this.getField( this._jlayout, "jtextaDesc");
        this._jPublication = (JLabel) this.getField( this._jlayout, "jPublication");
    }

    /**
     * Only this constructor sets _pubVSO, and both onInitDialog and loadConnections dereference
     * it.
     */
    public SubWizBOPage2( BOTabDialogBase parentBO, Image img, PublicationVSO pubVSO ) throws Exception
    {
        this(parentBO, img);
        this._pubVSO = pubVSO;
    }

    private void SetWizardButtons()
    {
        // fixed wizard button bits
        this._btnLayoutBitMask = ( this._btnLayoutBitMask | 0x10000 );
        this._btnLayoutBitMask = ( this._btnLayoutBitMask & ~(0x100));
        this._btnLayoutBitMask = ( this._btnLayoutBitMask | 0x10 );
        this._btnLayoutBitMask = ( this._btnLayoutBitMask & ~(1));

        // this button is only available once a connection is selected
        if (( this.getConnection() != null ) && ( this.getConnection().length() > 0 ))
        {
            // The 0x1000 bit is set only for a non-empty selection. An empty combo, or a label
            // with empty text, clears it, and onSetActive recomputes it each time the page is
            // activated.
            this._btnLayoutBitMask = ( this._btnLayoutBitMask | 0x1000 );
        }
        else
        {
            this._btnLayoutBitMask = ( this._btnLayoutBitMask & ~(0x1000));
        }

        this.parentDialog.setWizardButtonLayout( this, this._btnLayoutBitMask );
    }

    /**
     * Returns null when nothing is selected, for example after loadConnections found no
     * connections.
     */
    private String getConnection()
    {
        JLabel jlSel = (JLabel) this._jcConnections.getSelectedItem();
        String strSel = null;
        if (jlSel != null)
            strSel = jlSel.getText();

        return ( strSel );
    }

    public String getSummaryInfo()
    {
        String[] msgArgs = new String[1];
        String sumFormat = MessageText.getString("SUM_SUB_CONN");

        msgArgs[0] = this.getConnection();

        StringBuffer sumInfo = new StringBuffer( String.valueOf( ASQueryParser.parseQuery(sumFormat, msgArgs)));

        sumFormat = MessageText.getString("SUM_SUB_PUB");
        msgArgs[0] = this._jPublication.getText();
        sumInfo.append(ASQueryParser.parseQuery(sumFormat, msgArgs));

        return ( sumInfo.toString());
    }

    private void loadConnections()
    {
        try
        {
            // The query runs before the combo is cleared, so on SQLException the previous items
            // stay and the error is shown in the parent frame.
            Vector connections = ConnectionVSO.getReplicateConnections(( ASConnection) this._pubVSO.getConnection(), this._pubVSO.getDDB());
            if (this._jcConnections.getItemCount() > 0)
                this._jcConnections.removeAllItems();

            JLabel jLabel = null;
            // One icon is built here and shared by all the labels.
            Image img = MessageText.getImage( new Frame(), "IMG_RCONN_SML_UP" );
            ImageIcon ii = new ImageIcon( img );

            for (int i = 0; i < connections.size(); i++)
            {
                jLabel = new JLabel(( String) connections.elementAt( i ), ii, SwingConstants.CENTER);
                this._jcConnections.addItem( jLabel );
            }
        }
        catch (SQLException sE)
        {
            RLUtils.displayExceptions(sE, this.parentDialog.getFrame());
        }
    }

    public void onInitDialog()
    {
        this._jPublication.setText( this._pubVSO.getDisplayName());
        this._jcConnections.setRenderer(new MyCellRenderer());
        this.loadConnections();
        this._jcConnections.requestFocus();
        this._jDesc.setDisabledTextColor( SystemColor.windowText);
    }

    public boolean onSetActive()
    {
        this.SetWizardButtons();
        return ( true );
    }

    /**
     * createSubscriptionVSO must run before getVSO, because the VSO read back here is the one it
     * creates from the selected connection.
     */
    public boolean onWizardNext()
    {
        ( ( SubscriptionWizard) this.parentDialog ).createSubscriptionVSO( this.getConnection());
        SubscriptionVSO subVSO = ( SubscriptionVSO) this.parentDialog.getVSO();
        RLDebug.assert__2(subVSO != null, "SubscriptionVSO was not created");
        subVSO.setPublication( this._jPublication.getText());
        return ( true );
    }
}
