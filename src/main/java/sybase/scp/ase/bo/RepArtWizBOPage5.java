/*
 * Builds the wizard page where the user picks whether the new article is materialized or validated
 * once it is created. The two check boxes exclude each other, and procedures get the materialize
 * box disabled. Moving on from this page tells the wizard to rebuild its summary page from all
 * earlier pages.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RepArticleVSO;

class RepArtWizBOPage5 extends ASBOPageBase implements ActionListener{

    private RepArticleVSO _vso;
    private JTextArea _jDesc;
    public  JCheckBox _jMaterialize;
    public  JCheckBox _jValidate;

    public RepArtWizBOPage5(BOTabDialogBase parent, Image image) throws Exception {

        super(parent, "wiz.RepArtWizGOPage5", image, 
            MessageText.getString("MSG_ADD_REP_ART_WIZ_MATERIAL"));

        _vso = (RepArticleVSO) parentDialog.getVSO();
        
        // get references to the fields on the page

        _jDesc = (JTextArea) getField(_jlayout, "jtextaDesc");
        _jMaterialize = (JCheckBox) getField(_jlayout, "jcheckbMaterialize");
        _jValidate = (JCheckBox) getField(_jlayout, "jcheckbValidate");
    }

    /**
     * Sets bits 0x10000, 0x1000 and 0x10 and clears 0x100 and 0x1, keeping all other bits, then
     * passes the mask to the parent dialog.
     */
    private void SetWizardButtons() {
        _btnLayoutBitMask |= 0x10000;
        _btnLayoutBitMask |= 0x1000;
        _btnLayoutBitMask &= ~0x100;
        _btnLayoutBitMask |= 0x10;
        _btnLayoutBitMask &= ~1;
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }
        
    // materialize and validate exclude each other
    public void actionPerformed(ActionEvent e) {

        // Only a newly checked box clears the other one. Unchecking leaves the other box as it is,
        // so both may end up unchecked.
        if (e.getSource() == _jMaterialize) {
           if (_jMaterialize.isSelected() == true) {
               _jValidate.setSelected(false);
           }
           
        } else if (e.getSource() == _jValidate) {
           if(_jValidate.isSelected() == true){
               _jMaterialize.setSelected(false);
           }
        }
    }

    public String getSummaryInfo() {

        String str;
        // Materialize is checked first, and with neither box checked the page adds nothing to the
        // summary.
        if (_jMaterialize.isSelected()){
            str = MessageText.getString("SUM_RART_MATERIAL");
        }else if (_jValidate.isSelected()){
            str = MessageText.getString("SUM_RART_VALIDATE");
        }else{
            str = "";
        }
        return str; 
    }

    public boolean isMaterialize(){
        return _jMaterialize.isSelected();
    }

    public boolean isValidate(){
        return _jValidate.isSelected();
    }

    public void onInitDialog() {

        _jDesc.setDisabledTextColor(SystemColor.windowText);

        _jMaterialize.requestFocus();

        _jMaterialize.addActionListener(this);
        _jValidate.addActionListener(this);

        SetWizardButtons();
    }

    public boolean onSetActive() {

        // Articles that are neither tables nor procedures leave the box's enabled state unchanged.
        if (_vso.isTable()) {
          _jMaterialize.setEnabled(true);
        } else if (_vso.isProcedure()){
            _jMaterialize.setEnabled(false);
        }
        
        return true;
    }
        
    public boolean onWizardNext(){
        ((RepArticleWizard)  parentDialog).setSummaryPageInfo();
        return true;
    }
}
