package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.PublicationVSO;

/**
 * Adaptive Server Publication Properties dialog business logic page.
 */
class PubPropBOGeneral extends ASBOPageBase {

     /**
      * Label that displays the (simple) publication name.
      */
     private JLabel _jPublication;

     /**
      * Label that displays the server name.
      */
     private JLabel _jServer;

     /**
      * Label that displays the database name.
      */
     private JLabel _jDatabase;


     /**
      * Local reference to VSO.
      */
     private PublicationVSO _vso;


     /**
      * constructor.
      */
     public PubPropBOGeneral(BOTabDialogBase dialog,
                             Image img)
                                   throws Exception {
          
          // The layout named here must contain JLabel controls named jPublication, jServer and
          // jDatabase; a control of another type under those names fails the casts below.
          super(dialog,
                "prop.PubPropGOPage1",
                img,
                MessageText.getString("MSG_GENERAL"));

          //
          //  Get VSO.
          //
          _vso = (PublicationVSO)parentDialog.getVSO();               

          //
          // Get displayed controls.
          //
          _jPublication =
               (JLabel)getField(_jlayout, "jPublication");
          _jServer =
               (JLabel)getField(_jlayout, "jServer");
          _jDatabase =
               (JLabel)getField(_jlayout, "jDatabase");
     }


     /**
      * Initialize controls.
      */
     public void onInitDialog() {

          //
          // Set labels.
          //
          _jPublication.setText(_vso.getDisplayName());
          _jServer.setText(_vso.getServer());
          _jDatabase.setText(_vso.getDatabase());
     }


     /**
      *  User pressed OK
      */
     public boolean onOk() {

          // Nothing on this page is editable, so OK is always accepted.
          return true;
     }
}
