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
import sybase.scp.ase.so.PublicationVSO;
import sybase.scp.ase.util.RLDebug;

/**
 * Adaptive Server Publication Publish Wizard business logic page.
 */
class PubWizBOPage2 extends ASBOPageBase 
                    implements ActionListener {

     /**
      * All articles radio button.
      */
     private JRadioButton _jrbAll;

     /**
      * Select articles radio button.
      */
     private JRadioButton _jrbSelect;

     /**
      * Include all tables check box.
      */
     private JCheckBox _jcbTables;

     /**
      * Include all procedures check box.
      */
     private JCheckBox _jcbProcs;

     /**
      * Page description.
      */
     private JTextArea _jDesc;

     /**
      * Local reference to VSO.
      */
     private PublicationVSO _vso;


     /**
      * constructor.
      */
     public PubWizBOPage2(BOTabDialogBase dialog,
                          Image img)
                                   throws Exception {
          
          super(dialog,
                "wiz.PubWizGOPage2", 
                img,
                MessageText.getString("MSG_ADD_PUB_WIZ_PUBLISH"));

          //
          //  Get VSO.
          //
          _vso = (PublicationVSO)parentDialog.getVSO();

          //
          // Get displayed controls.
          //
          _jrbAll =
               (JRadioButton)getField(_jlayout, "jradiobAll");
          _jrbSelect =
               (JRadioButton)getField(_jlayout, "jradiobSelect");
          _jcbTables =
                  (JCheckBox)getField(_jlayout, "jcheckbTables");
          _jcbProcs =
               (JCheckBox)getField(_jlayout, "jcheckbProc");
          _jDesc =
               (JTextArea)getField(_jlayout, "jtextDesc");
     }


     /**
      * Set wizard button layout depending on which radio
      * button is selected.
      */
     private void SetWizardButtons() {

          //
          //  Set page's button layout.
          //
          _btnLayoutBitMask |= 0x10000;
          // Unlike the name page, 0x10000 is set here; the other fixed bits are forced the same
          // way.
          _btnLayoutBitMask &= ~0x100;
          _btnLayoutBitMask |= 0x10;
          _btnLayoutBitMask &= ~1;       

          // With All chosen, at least one check box must be ticked to set 0x1000, while Select
          // always sets it. If neither radio button is selected, only the debug assertion fires
          // and 0x1000 keeps its previous value.
          if (_jrbAll.isSelected()) {
               if (_jcbTables.isSelected() || 
                    _jcbProcs.isSelected()) {
                    _btnLayoutBitMask |= 0x1000;
               } else {
                    _btnLayoutBitMask &= ~0x1000;
               }

          } else if (_jrbSelect.isSelected()) {
               _btnLayoutBitMask |= 0x1000;

          } else {
               RLDebug.assert__2(false, "Radio Buttons are not set correctly");
          }

          //
          //  Set wizard's button layout.
          //
          parentDialog.setWizardButtonLayout(this, 
                                             _btnLayoutBitMask);
     }


     /**
      * Called when user clicks on check boxes or radio
      * buttons.
      * @param e Action event.
      */
     public void actionPerformed(ActionEvent e) {

          //
          //  Enable or disable check boxes depending
          //  on radio button selection.
          //
          if (e.getSource() == _jrbAll) {
               _jcbTables.setEnabled(true);
               _jcbProcs.setEnabled(true);

          } else if (e.getSource() == _jrbSelect) {
               // Disabling keeps the boxes' ticks; onWizardNext and getSummaryInfo ignore them
               // unless All is selected.
               _jcbTables.setEnabled(false);
               _jcbProcs.setEnabled(false);
          }

          // Also runs for check box clicks, because onInitDialog registers this listener on the
          // check boxes too.
          SetWizardButtons();
     }


     /**
      * Called to get summary information.  In this case, return
      * the selected articles.
      */
     public String getSummaryInfo() {

          String msg = MessageText.getString("SUM_PUB_SELECTED_ART");

          // With Select chosen only the heading is returned. When both boxes are ticked, tables
          // are listed before procedures.
          if (_jrbAll.isSelected()) {
               if (_jcbTables.isSelected()) {
                    msg += MessageText.getString("SUM_PUB_ALL_TABLES");
               }
               if (_jcbProcs.isSelected()) {
                    msg += MessageText.getString("SUM_PUB_ALL_SP");
               }
          }

          return msg;
     }


     /**
      * Initialize controls.
      */
     public void onInitDialog() {

          //
          // Listen for clicks and key strokes and receive input focus.
          //
          _jrbAll.addActionListener(this);
          _jrbSelect.addActionListener(this);
          _jcbTables.addActionListener(this);
          _jcbProcs.addActionListener(this);
          _jrbAll.requestFocus();
          _jDesc.setDisabledTextColor(SystemColor.windowText);

          // Sets the initial button state, since the listeners fire only on later clicks.
          SetWizardButtons();
     }


     /**
      * User pressed Next.
      */
     public boolean onWizardNext() {

          //
          //  Accept selected articles.
          //
          _vso.setAllTables(false);
          // Both flags are cleared first, so a choice changed after going back leaves no stale
          // true value.
          _vso.setAllProcedures(false);
          if (_jrbAll.isSelected()) {
               if (_jcbTables.isSelected()) {
                    _vso.setAllTables(true);
               }
               if (_jcbProcs.isSelected()) {
                    _vso.setAllProcedures(true);
               }
          }

          // Always true, because an invalid choice is already blocked through 0x1000.
          return true;
     }
}
