package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CheckConstraintVSO;

/**
 * First wizard page, which collects the check constraint name.
 */
class CheckConstraintWizBOPage1 extends ASBOPageBase {

    // constructor for the business object
    public CheckConstraintWizBOPage1(BOTabDialogBase parentDialog,Image image)  throws Exception
    {
        super(parentDialog, "wiz.CheckConstraintWizGOPage1",image,
              MessageText.getString("MSG_CHECKCONSTRAINT_WIZ_PAGE1"));
        // get controls needed
        _lblHelper = (JTextArea)getField(_jlayout,
                                         "lblHelper");
        _lblCheckConstraintName = (JLabel)getField(_jlayout,
                                                   "lblName");  
        _txtCheckConstraintName  = (JTextField)getField(_jlayout,
                                                        "txtName");


        // to turn on watching for modification
        _txtCheckConstraintName.getDocument().addDocumentListener(this);
        // Initial wizard button layout:
        _btnLayoutBitMask &= ~0x1000;
        // 0x1000 is the bit textValueChanged sets once there is input, so it starts cleared for
        // the empty name field. 0x10 is set from the start.
        _btnLayoutBitMask |= 0x10;
        
        // Set colors here:
        Utils.setComponentColors(new Object[] {_lblHelper,
                                               _lblCheckConstraintName,
                                               _txtCheckConstraintName
                                               });
    }

    // convenience method to extract curCheckConstraintName
    public String getCheckConstraintName()  { return _txtCheckConstraintName.getText(); }

     // standard method for Wizard Page
    public void onInitDialog()
    {
        // set focus cursor on the first field:
        _txtCheckConstraintName.requestFocus();
        // Both focus requests are made so the name field gets the cursor when the page opens.
        _txtCheckConstraintName.requestDefaultFocus();
    }

    /**
     * Finish returns false whenever Next would, so an invalid name blocks both.
     */
    public boolean onWizardFinish()
    {   
        // Finishing runs the same validation as moving to the next page.
        if (onWizardNext()) 
            return true;
        else
            return false;        
    }

   
    // standard method for Wizard Page
    // returns true when user should go to next page
    public boolean onWizardNext()
    {
        try {
            // The name is stored in the VSO only after isValidName accepts it. An invalid name
            // leaves the VSO unchanged and keeps the user on this page.
            if (!((CheckConstraintVSO)parentDialog.getVSO()).isValidName(getCheckConstraintName()))
                return false;; 
            ((CheckConstraintVSO)parentDialog.getVSO()).setCheckConstraintName(getCheckConstraintName());
            return true;
        }
        catch (Exception e){
            // The constant is compared first so a null exception message falls through to the
            // generic display. A duplicate is reported with the entered name.
            if ("MSG_DUPLICATE_NAME".equals(e.getMessage()))
            {
                MessageText msg = new MessageText(
                                                  MessageText.getString("ERR_CREATE_DUPLICATE"),
                                                  MessageText.getString(
                                                      "MSG_CHECK_CONSTRAINT_NAME"),
                                                  getCheckConstraintName());
                String strMsg = msg.toString();
                Utils.displayExceptions(strMsg,getFrame());
            }
            else {
                Utils.displayExceptions(e, getFrame());
            }
            return false;
        }
    }

    public void textValueChanged()
    {
        // A name of only whitespace counts as empty, so the 0x1000 bit stays cleared.
        if (_txtCheckConstraintName.getText().trim().length() == 0)
            {
                // Clear the button bit until there is input:
                _btnLayoutBitMask &= ~0x1000;
            }
        else
            {
                // Set the button bit now that there is input:
                _btnLayoutBitMask |= 0x1000;
            }
        parentDialog.setWizardButtonLayout(this,_btnLayoutBitMask);
    }

    // -----------GUI fields------------------------
    private JLabel _lblCheckConstraintName;           
    private JTextField _txtCheckConstraintName; 
    private JTextArea _lblHelper;
}
