/*
 * Subscription-wizard page that lists the publications reachable through the subscription's
 * connection and DDB, shows the replicate connection already on the VSO, and records the chosen
 * publication on that SubscriptionVSO. The VSO is taken from the parent dialog when the page is
 * constructed, so the parent must already hold it then. onInitDialog fills the combo and the label
 * from it, onSetActive sets the button mask from the selection, and onWizardNext writes the
 * selection back. getSummaryInfo combines the connection label and the selected publication into
 * two formatted message lines.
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
import sybase.scp.ase.so.PublicationVSO;
import sybase.scp.ase.so.SubscriptionVSO;

class SubWizBOPage3 extends ASBOPageBase
{
    // private vars
    private SubscriptionVSO    _vso;
    private JComboBox          _jcPublications;
    private JTextArea          _jDesc;
    private JLabel             _jConnection;

    public SubWizBOPage3( BOTabDialogBase parentBO, Image img ) throws Exception
    {
        super( parentBO, "wiz.SubWizGOPage3", img, MessageText.getString( "MSG_ADD_SUB_WIZ_PUB"));
        // Captured once here; every later method uses this reference rather than asking the parent
        // again.
        this._vso = ( SubscriptionVSO) this.parentDialog.getVSO();

        this._jcPublications = (JComboBox) this.getField( this._jlayout, "jcomboPublication");
        this._jDesc = (JTextArea) this.getField( this._jlayout, "jtextaDesc");
        this._jConnection = (JLabel) this.getField( this._jlayout, "jConnection");
    }

    private void SetWizardButtons()
    {
        // fixed wizard button bits
        this._btnLayoutBitMask = ( this._btnLayoutBitMask | 0x10000 );
        this._btnLayoutBitMask = ( this._btnLayoutBitMask & ~(0x100));
        this._btnLayoutBitMask = ( this._btnLayoutBitMask | 0x10 );
        this._btnLayoutBitMask = ( this._btnLayoutBitMask & ~(1));

        // this button is only available once a publication is selected
        if (( this.getPublication() != null ) && ( this.getPublication().length() > 0 ))
        {
            // With no publications loaded, getPublication returns null, which clears the 0x1000
            // bit; a label with empty text clears it too.
            this._btnLayoutBitMask = ( this._btnLayoutBitMask | 0x1000 );
        }
        else
        {
            this._btnLayoutBitMask = ( this._btnLayoutBitMask & ~(0x1000));
        }

        this.parentDialog.setWizardButtonLayout( this, this._btnLayoutBitMask );
    }

    private String getPublication()
    {
        JLabel jlSel = (JLabel) this._jcPublications.getSelectedItem();
        String strSel = null;
        if (jlSel != null)
            strSel = jlSel.getText();

        return ( strSel );
    }

    /**
     * Each message template is filled with a single argument by ASQueryParser.parseQuery. The
     * first result seeds the buffer and the second is appended, so the connection comes before the
     * publication.
     */
    public String getSummaryInfo()
    {
        String[] msgArgs = new String[1];
        String sumFormat = MessageText.getString("SUM_SUB_CONN");
        msgArgs[0] = this._jConnection.getText();

        StringBuffer sbSummary = new StringBuffer( String.valueOf( ASQueryParser.parseQuery(sumFormat, msgArgs)));

        sumFormat = MessageText.getString("SUM_SUB_PUB");
        msgArgs[0] = this.getPublication();

        sbSummary.append(ASQueryParser.parseQuery(sumFormat, msgArgs));
        return ( sbSummary.toString());
    }

    private void loadPublications()
    {
        try
        {
            // The lookup runs before the existing items are removed, so a failed query leaves the
            // combo as it was.
            Vector publications = PublicationVSO.getPublications(( ASConnection) this._vso.getConnection(),
                    this._vso.getDDB());
            if (this._jcPublications.getItemCount() > 0)
                this._jcPublications.removeAllItems();

            JLabel jLabel = null;
            Image img = MessageText.getImage( new Frame(), "IMG_PUB_SML" );
            ImageIcon ii = new ImageIcon( img );

            for (int i = 0; i < publications.size(); i++)
            {
                jLabel = new JLabel(( String) publications.elementAt( i ), ii, SwingConstants.CENTER);
                this._jcPublications.addItem( jLabel );
            }
        }
        catch (SQLException sE)
        {
            RLUtils.displayExceptions(sE, this.parentDialog.getFrame());
        }
    }

    public void onInitDialog()
    {
        this._jcPublications.setRenderer(new MyCellRenderer());
        this.loadPublications();
        this._jcPublications.requestFocus();
        this._jDesc.setDisabledTextColor( SystemColor.windowText);
        // Set after loading, from the VSO's replicate connection; getSummaryInfo later reads it
        // back from this label.
        this._jConnection.setText( this._vso.getReplicateConnection());
    }

    public boolean onSetActive()
    {
        this.SetWizardButtons();
        return ( true );
    }

    public boolean onWizardNext()
    {
        // Stores whatever getPublication returns, including null when the combo is empty.
        this._vso.setPublication( this.getPublication());
        return ( true );
    }

}
