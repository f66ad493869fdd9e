/*
 * Shows a read-only General page for one transaction: the constructor hands the layout name and
 * localized title to the base page, then copies the transaction VSO's name, coordinator, program,
 * SPID, start time and LOID into labels taken from that layout. Java runs the field initializers
 * below after the base constructor returns and before the label assignments, so vso and every
 * label are already set when they are used.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TransactionVSO;

/**
 * TransactionPropBOPage1 is the general property page for the Transaction BO.
 *
 * @see TransactionVSO
 * @see TransactionBO
 * @see TransactionProperties
 */

class TransactionPropBOPage1 extends ASBOPageBase
{

  public TransactionPropBOPage1 (BOTabDialogBase parent) throws SCException
    {       
    super (parent, "prop.TransactionPropGOPage1", MessageText.getString( "MSG_GENERAL" ));   
    
    lbltranname.setText(vso.getXActName());
    // The type label always shows the localized transactions name rather than a VSO value, and the
    // owner label is always cleared to an empty string.
    jlabeltype.setText(MessageText.getString("DNAME_TRANSACTIONS"));
    jlabelcoordinate.setText(vso.getCoordinate());
    jlabeltransactiontype.setText(vso.getProgram());
    jlabelspid.setText(vso.getSPID());
    jlabelstarttime.setText(vso.getStartTime());
    jlabelloid.setText(vso.getLOID());
    jlabelowner.setText("");   
    }
    
    /**
     * Declared before the labels and read in the constructor body, so it relies on parentDialog
     * from the base page being set once super returns.
     */
    TransactionVSO vso = (TransactionVSO) parentDialog.getVSO();
    
    private JLabel lbltranname = (JLabel) getField(super._jlayout,"lbltranname");
    private JLabel jlabeltype = (JLabel) getField(super._jlayout,"jlabeltype");
    private JLabel jlabelcoordinate = (JLabel) getField(super._jlayout,"jlabelcoordinate");
    private JLabel jlabeltransactiontype = (JLabel) getField(super._jlayout,"jlabeltransactiontype");
    private JLabel jlabelspid = (JLabel) getField(super._jlayout,"jlabelspid");
    private JLabel jlabelstarttime = (JLabel) getField(super._jlayout,"jlabelstarttime");
    private JLabel jlabelloid = (JLabel) getField(super._jlayout,"jlabelloid");            
    private JLabel jlabelowner = (JLabel) getField(super._jlayout,"jlabelowner");                
}
