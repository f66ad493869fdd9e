/*
 * Subscription-wizard page that chooses between all articles and selected articles. For all
 * articles it offers materialize and validate check boxes that exclude each other. After
 * onInitDialog registers it, the page listens to its own radio buttons and check boxes, and
 * enables the check boxes only under the all option. onSetActive fetches the SubscriptionVSO from
 * the parent and must run before onWizardNext, which writes the three flags to it. getSummaryInfo
 * describes the same choices.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.SubscriptionVSO;

class SubWizBOPage4 extends ASBOPageBase implements ActionListener
{
    /*****************************************************************************
     *
     *  class data 
     *
    ******************************************************************************/
    
    private JRadioButton _jrbAll, _jrbSelect;
    private JCheckBox    _jcbMaterialize, _jcbValidate;
    private JTextArea    _jDesc;
    /**
     * Refreshed from the parent dialog on every activation, so it follows whichever VSO the wizard
     * currently holds.
     */
    private SubscriptionVSO _vso;

    /*****************************************************************************
     *
     * public methods
     *
    ******************************************************************************/
    
    public SubWizBOPage4( BOTabDialogBase parentBO, Image img ) throws Exception
    {
        super( parentBO, "wiz.SubWizGOPage4", img, MessageText.getString( "MSG_ADD_SUB_WIZ_SUBSCRIBE"));
        this._jrbAll = ( JRadioButton) this.getField( this._jlayout, "jradiobAll");
        this._jrbSelect = ( JRadioButton) this.getField( this._jlayout, "jradiobSelected");

        this._jcbMaterialize = ( JCheckBox) this.getField( this._jlayout, "jcheckbMaterialize");
        this._jcbValidate = ( JCheckBox) this.getField( this._jlayout, "jcheckbValidate");

        this._jDesc = (JTextArea) this.getField( this._jlayout, "jtextaDesc");
    }

    /**
     * Handles events from the four controls registered in onInitDialog; any other source falls
     * through to the button update.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == this._jrbAll)
        {
            this._jcbMaterialize.setEnabled(true);
            this._jcbValidate.setEnabled(true);
        }
        else if (e.getSource() == this._jrbSelect)
        {
            // Disabling keeps the boxes' checked state, but onWizardNext ignores that state and
            // writes false when the selected-articles option is chosen.
            this._jcbMaterialize.setEnabled(false);
            this._jcbValidate.setEnabled(false);
        }
        else if (e.getSource() == this._jcbMaterialize)
        {
            // Example: checking materialize while validate is checked leaves only materialize
            // checked. Unchecking materialize changes nothing else, so both boxes may end up
            // clear.
            if (this._jcbMaterialize.isSelected())
            {
                // if the materialize all articles check box is selected then turn off the validate all articles
                this._jcbValidate.setSelected(false);
            }
        }
        else if (e.getSource() == this._jcbValidate)
        {
            if (this._jcbValidate.isSelected())
            {
                // if the validate all articles check box is selected then turn off the materialize all articles
                this._jcbMaterialize.setSelected(false);
            }
        }

        this.SetWizardButtons();
    }

    /**
     * Returns an empty string for the selected-articles option. For all articles, at most one
     * suffix is added, and materialize takes precedence over validate.
     */
    public String getSummaryInfo()
    {
        String sumInfo = "";

        if (this._jrbAll.isSelected())
        {
            sumInfo = MessageText.getString("SUM_SUB_SELECT_ALL");
            if (this._jcbMaterialize.isSelected())
            {
                sumInfo = sumInfo + MessageText.getString("SUM_SUB_MATERIALIZE");
            }
            else if (this._jcbValidate.isSelected())
            {
                sumInfo = sumInfo + MessageText.getString("SUM_SUB_VALIDATE");
            }
        }

        return ( sumInfo );
    }

    public void onInitDialog()
    {
        this._jrbAll.addActionListener(this);
        this._jrbSelect.addActionListener(this);
        this._jcbMaterialize.addActionListener(this);
        this._jcbValidate.addActionListener(this);
        this._jrbAll.requestFocus();
        this._jDesc.setDisabledTextColor( SystemColor.windowText);
    }

    public boolean onSetActive()
    {
        this._vso = ( SubscriptionVSO) this.parentDialog.getVSO();
        this.SetWizardButtons();

        return ( true );
    }

    public boolean onWizardNext()
    {
        // For all articles, the check box states are copied as they are and then the parent
        // refreshes its summary page. For example, all articles with validate checked gives
        // allArticles true, materialize false and validate true.
        if (this._jrbAll.isSelected())
        {
            this._vso.setAllArticles(true);
            this._vso.setMaterializeAll(this._jcbMaterialize.isSelected());
            this._vso.setValidateAll(this._jcbValidate.isSelected());
            ( ( SubscriptionWizard) this.parentDialog ).setSummaryPageInfo();
        }
        else
        {
            this._vso.setAllArticles(false);
            this._vso.setMaterializeAll(false);
            this._vso.setValidateAll(false);
        }

        return ( true );
    }

    /*****************************************************************************
     *
     * private methods 
     *
    ******************************************************************************/
    
    private void SetWizardButtons()
    {
        // fixed wizard button bits for this page
        this._btnLayoutBitMask = ( this._btnLayoutBitMask | 0x10000 );
        // Unlike the connection and publication pages, no control state enters this mask: 0x1000
        // is always set, so every call produces the same layout.
        this._btnLayoutBitMask = ( this._btnLayoutBitMask | 0x1000 );
        this._btnLayoutBitMask = ( this._btnLayoutBitMask & ~(0x100));
        this._btnLayoutBitMask = ( this._btnLayoutBitMask | 0x10 );
        this._btnLayoutBitMask = ( this._btnLayoutBitMask & ~(1));

        this.parentDialog.setWizardButtonLayout( this, this._btnLayoutBitMask );
    }
    
}
