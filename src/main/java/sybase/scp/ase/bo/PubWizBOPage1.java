package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.SystemColor;

import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.PublicationVSO;

/**
 * Adaptive Server Publication Publish Wizard business logic page.
 */
class PubWizBOPage1 extends ASBOPageBase 
                    implements DocumentListener {

     /**
      * Publication name text field.
      */
     private JTextField _jPubName;

     /**
      * Welcome text.
      */
     private JTextArea _jWelcome;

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
     public PubWizBOPage1(BOTabDialogBase dialog,
                          Image img)
                                   throws Exception {
          
          super(dialog,
                "wiz.PubWizGOPage1", 
                img,
                MessageText.getString("MSG_ADD_PUB_WIZ_TITLE"));

          //
          //  Get VSO.
          //
          _vso = (PublicationVSO)parentDialog.getVSO();

          //
          // Get displayed controls.
          //
          _jPubName =
               (JTextField)getField(_jlayout, "jtextfName");
          _jWelcome =
               (JTextArea)getField(_jlayout, "jtextWelcome");
          _jDesc =
               (JTextArea)getField(_jlayout, "jtextDesc");
     }


     /**
      * Set wizard button layout depending on whether
      * the publication has been named.
      */
     private void SetWizardButtons() {

          //
          //  Set page's button layout.
          //
          _btnLayoutBitMask &= ~0x10000;
          // These bits, and 0x1000 below, are forced on or off on every call, so their state
          // depends only on the current name text. Unlike page 2, this page clears 0x10000.
          _btnLayoutBitMask &= ~0x100;
          _btnLayoutBitMask |= 0x10;
          _btnLayoutBitMask &= ~1;

          //
          //  If user has specified a publication name
          //  then allow advancement.  Otherwise, don't.
          //
          if ((_jPubName.getText() != null) &&
              (_jPubName.getText().length() > 0)) {
               // A name made only of spaces still counts as given; only an empty field keeps
               // 0x1000 cleared.
               _btnLayoutBitMask |= 0x1000;
          } else {
               _btnLayoutBitMask &= ~0x1000;
          }

          //
          //  Set wizard's button layout.
          //
          parentDialog.setWizardButtonLayout(this,
                                             _btnLayoutBitMask);
     }


     /**
      * Called when attributes of the pub name field change.
      * @param e Document event.
      */
     public void changedUpdate(DocumentEvent e) {
     }


     /**
      * Called to get summary information.  In this case, return
      * the publication name.
      */
     public String getSummaryInfo() {

          String msg = MessageText.getString("SUM_PUB_NAME");
          String[] args = new String[1];
          // Reads the name stored by onWizardNext, not the live field text.
          args[0] = _vso.getDisplayName();
          msg = ASQueryParser.parseQuery(msg, args);

          return msg;
     }


     /**
      * Called when text is added to pub name field.
      * @param e Document event.
      */
     public void insertUpdate(DocumentEvent e) {
          SetWizardButtons();
     }


     /**
      * Initialize controls.
      */
     public void onInitDialog() {

          //
          // Listen for key strokes and receive input focus.
          //
          _jPubName.getDocument().addDocumentListener(this);        
          _jPubName.requestFocus();
          // Keeps the normal window text color for these areas when they are disabled, instead of
          // the greyed default.
          _jWelcome.setDisabledTextColor(SystemColor.windowText);
          _jDesc.setDisabledTextColor(SystemColor.windowText);        
          // Sets the initial button state, since the document listener fires only on later edits.
          SetWizardButtons();
     }


     /**
      * User pressed Next.
      */
     public boolean onWizardNext() {

          //
          //  Accept publication name.
          //
          _vso.setPubName(_jPubName.getText());
          // Always true, because an empty name is already blocked by clearing 0x1000.
          return true;
     }


     /**
      * Called when text is removed from pub name field.
      * @param e Document event.
      */
     public void removeUpdate(DocumentEvent e) {
          SetWizardButtons();
     }
}
