/*
 * Wizard page that lets the user pick one of two cache types with a pair of radio buttons and
 * writes the choice into the wizard's shared cache object when the user moves on. The constructor
 * reads that object from the parent dialog, so the dialog must hold it before this page is built.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;

class CacheWizBOPage3 extends ASBOPageBase {

    JRadioButton            cStore1, cStore2;
    CacheVSO             vso;

    /**
         Constructor from <code>BOTabDialogBase</code>

       @param pd the dialog to place the page in
         @param frameIcon The icon to place in the frame
         @exception Exception
    */

    public CacheWizBOPage3( BOTabDialogBase pd, Image frameIcon) throws Exception {
        super(pd, "wiz.CacheWizGOPage3", frameIcon, MessageText.getString("MSG_CACHE_WIZ_PAGE3"));
        vso      = (CacheVSO) parentDialog.getVSO();

        cStore1 = (JRadioButton)getField( _jlayout, "cStore1"  );
        cStore2 = (JRadioButton)getField( _jlayout, "cStore2"  );


            // Grouping makes the two buttons exclusive, and cStore1 starts selected, so a page the
            // user never touches yields "mixed".
            ButtonGroup group = new ButtonGroup();
            group.add(cStore1);
            group.add(cStore2);
            cStore1.setSelected(true);
            cStore2.setSelected(false);

            // wizard buttons shown on this page
            _btnLayoutBitMask|= 0x10000;
            _btnLayoutBitMask|= 0x1000;
            _btnLayoutBitMask|= 0x10;

    }
    public boolean onWizardNext() {
        try {
               // Any state other than cStore1 selected maps to "logonly"; an exception from the
               // setter is shown to the user and false is returned instead of true.
               if(cStore1.isSelected())
                   vso.setCacheType("mixed");
               else
                   vso.setCacheType("logonly");


        } catch (Exception ex) {
            Utils.displayExceptions(ex, getFrame());
            return false;
        }
        return true;
    }
}
