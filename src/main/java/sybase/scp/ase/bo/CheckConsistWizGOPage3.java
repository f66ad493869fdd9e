/*
 * Last page of the consistency-check wizard, titled as ready to run. The check-level radio buttons
 * and their label are disabled and hidden, so the page shows only its title and remaining layout.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JRadioButton;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;

class CheckConsistWizGOPage3 extends ASBOPageBase
{
    /**
     * These lookups run after the super constructor, so the layout "wiz.CheckConsistWizGOPage3" is
     * already loaded.
     */
    private JLabel _jlabel_1 = (JLabel) getField(super._jlayout, "jlabel_1");
    private JRadioButton    _jradiob_Optimized = (JRadioButton) getField(super._jlayout, "jradiob_Optimized"),
                            _jradiob_Full = (JRadioButton) getField(super._jlayout, "jradiob_Full"), 
                            _jradiob_Fast = (JRadioButton) getField(super._jlayout, "jradiob_Fast");
    
    public CheckConsistWizGOPage3(BOTabDialogBase parentDialog, Image image, DatabaseVSO DBVSO) throws SCException
    {
        super(parentDialog, "wiz.CheckConsistWizGOPage3", 
                image, MessageText.getString("READY_2_EXEC"));
        // The buttons are disabled as well as hidden, so they cannot change state if a later call
        // makes them visible again.
        _jradiob_Optimized.setEnabled(false);
        _jradiob_Full.setEnabled(false);
        _jradiob_Fast.setEnabled(false);
        /////////////////////////////////////////////////////////////////////////////
        //   Hide the check level options.          
        /////////////////////////////////////////////////////////////////////////////
        
        _jlabel_1.setVisible(false);
        _jradiob_Optimized.setVisible(false);
        _jradiob_Full.setVisible(false);
        _jradiob_Fast.setVisible(false);
    }
}
