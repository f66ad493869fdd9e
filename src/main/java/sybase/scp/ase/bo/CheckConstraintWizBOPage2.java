package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CheckConstraintVSO;

// Wizard page for the check constraint wizard
class CheckConstraintWizBOPage2 extends ASBOPageBase 
{
    // Constructor for the the business object
    public CheckConstraintWizBOPage2(BOTabDialogBase parentDialog, Image image)  throws Exception
    {
        super(parentDialog, "wiz.CheckConstraintWizGOPage2",image,
              MessageText.getString("MSG_CHECKCONSTRAINT_WIZ_PAGE2"));
        _lblConstraint = (JLabel)getField(_jlayout,
                                          "lblConstraint");
        _txtConstraint = (JTextArea)getField(_jlayout,
                                             "txtConstraint");  

        // Initial wizard button layout:
        _btnLayoutBitMask &= ~0x1000;
        // The setText call runs before the document listener is added, so loading the existing SQL
        // fires no change event. 0x1000 stays cleared until the user edits the text.
        _btnLayoutBitMask |= 0x10000;
        _btnLayoutBitMask |= 0x10;
        
        Utils.setComponentColors(new Object[] {_lblConstraint,
                                               _txtConstraint});
                
        // Set the existing options:
        _txtConstraint.setText(((CheckConstraintVSO)parentDialog.getVSO()).getCheckSQL());
        // to turn on watching for modification
        _txtConstraint.getDocument().addDocumentListener(this);
        
        // Allow word wrapping:
        _txtConstraint.setLineWrap(true);
        // Long check expressions wrap at word boundaries instead of scrolling sideways.
        _txtConstraint.setWrapStyleWord(true);
                
    }


    // convenience method to extract things
    // here:
    public String getCheckConstraint()  { return _txtConstraint.getText(); }

    
    public void onInitDialog()
    {
        // set focus cursor on the first field:
        _txtConstraint.requestFocus();
        _txtConstraint.requestDefaultFocus();
    }

    public boolean onWizardFinish()
    {   
        // Finishing runs the same steps as moving to the next page.
        if (onWizardNext()) 
            return true;
        else 
            return false;
    }

    // standard method for Wizard Page
    // returns true when user should go to next page
    // returns false when they should remain on page
    public boolean onWizardNext()
    {
        // Every Next stores the SQL and rebuilds the summary, so the summary page always shows
        // this page's latest text.
        try
            {
                ((CheckConstraintVSO)parentDialog.getVSO()).setCheckConstaint(getCheckConstraint());
                ((CheckConstraintWizard)parentDialog).setSummaryPageInfo();
                return true;            
            }
        catch (Exception e){
            Utils.displayExceptions(e,getFrame());
            return false;
        }
    }

    public void textValueChanged()
    {
        // Whitespace-only text counts as empty, so the 0x1000 bit is cleared for it as well.
        if (_txtConstraint.getText().trim().length() == 0)
            // Clear the button bit until there is input:
            _btnLayoutBitMask &= ~0x1000;
        else
            // If there is input set the button bit:
            _btnLayoutBitMask |= 0x1000;
        parentDialog.setWizardButtonLayout(this,_btnLayoutBitMask);
    }
    
    // --GUI fields--------
    private JLabel _lblConstraint;
    private JTextArea _txtConstraint;


}
