/*
 * Shows a transaction's state and connection on a State page and lets the user abort or commit it.
 * The constructor resolves the VSO and four controls from the named layout and registers the page
 * as the button's listener. onInitDialog later fills the labels and the Abort/Commit choices, and
 * each button press asks for confirmation before calling the VSO.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TransactionVSO;

/**
 * This class implements State page of Transaction Properties dialog
 *
 * @see TransactionBO
 * @see TransactionProperties
 */

class TransactionPropBOPage2 extends ASBOPageBase implements ActionListener
{

   public TransactionPropBOPage2 (BOTabDialogBase parent) throws SCException
   {   	
    super (parent,  "prop.TransactionPropGOPage2", MessageText.getString( "DISP_STATE_TEXT" ));		
      
    vso = (TransactionVSO) parentDialog.getVSO();
         
    lbltransactionstate = (JLabel) getField(super._jlayout,"lbltransactionstate");
    jlabelconnection = (JLabel) getField(super._jlayout,"jlabelconnection");
    jcomboalterstateto = (JComboBox) getField(super._jlayout,"jcomboalterstateto");
    jcbalterstate = (JButton) getField(super._jlayout,"jcbalterstate");

    // The button must already have been fetched from the layout above; from here on, each press
    // runs actionPerformed.
    jcbalterstate.addActionListener(this);
    }

    TransactionVSO vso;
 
    private JLabel lbltransactionstate;
    private JLabel jlabelconnection;
    private JComboBox jcomboalterstateto;
    private JButton jcbalterstate;  
    
    /**
     * The combo entries and the comparison in actionPerformed use these same strings, so the
     * selected label always matches the key it is tested against.
     */
    private String Abort = "Abort";
    private String Commit = "Commit";
  
    public void actionPerformed(ActionEvent ae )
    {
        int ivalue;
        
        // Only YES_OPTION and NO_OPTION lead to any action; Cancel and closing the dialog do
        // nothing.
        Frame owner = new Frame();
        try
        {
            // The dialog offers Yes, No and Cancel, and the returned option picks the action
            // below; the temporary owner frame is disposed in the finally block even if showing
            // the dialog throws.
            ivalue = JOptionPane.showConfirmDialog( owner, MessageText.getString( "ALTER_TRANS_STATE_WARN" ), MessageText.getString( "MSG_WARNING" ), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE ); 
        }
        finally
        {
            owner.dispose();
        }
                
        String selecteditem = null;
        
        // Relies on onInitDialog having filled the combo; Abort is added first, so it is the
        // default selection.
        selecteditem = (String)jcomboalterstateto.getSelectedItem();
        try 
        {
            // Example: with Abort selected, Yes aborts only, while No aborts and then cleans up
            // the transaction.
            if (selecteditem.compareTo(Abort) == 0)
            {
                switch ( ivalue )
                {
                    case JOptionPane.YES_OPTION: 
                    {
                        vso.AbortTransaction();
                        break ;	
                    }
                    case JOptionPane.NO_OPTION: 
                    {
                        vso.AbortTransaction();
                        vso.CleanUpTransaction();                        
                        break;					
                    }
                    default: break ; 
                }
            }else
            {
                // Any selection other than Abort is handled as Commit: Yes commits, while No still
                // aborts and cleans up, the same as No in the Abort branch.
                switch ( ivalue )
                {
                    case JOptionPane.YES_OPTION: 
                    {
                        vso.CommitTransaction();
                        break ;	
                    }
                    case JOptionPane.NO_OPTION: 
                    {
                        vso.AbortTransaction();
                        vso.CleanUpTransaction();                        
                        break ;					
                    }
                    default: break ; 
                }
            }
        }
        catch (SQLException ex) 
        {
            // Only SQLException from the VSO calls is caught here, and it is shown to the user.
            Utils.displayExceptions(ex, getFrame());
        }        
    }  
                                  
    
 public void onInitDialog ()
 {      
     lbltransactionstate.setText(vso.getState());
     jlabelconnection.setText(vso.getTransactionConnection());    
     jcomboalterstateto.addItem(Abort);
     jcomboalterstateto.addItem(Commit);
     
     // Example: a connection text of " Attached " trims to "Attached", so both the combo and the
     // button are disabled and the state cannot be changed from this page; any other text leaves
     // them enabled.
     if (vso.getTransactionConnection().trim().compareTo("Attached") == 0)
     {
         jcomboalterstateto.setEnabled(false);
         jcbalterstate.setEnabled(false);
     }
    setInitOK(true);
   }    
}
