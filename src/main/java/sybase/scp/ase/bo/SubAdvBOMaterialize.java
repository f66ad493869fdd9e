/*
 * Offers two mutually exclusive choices for a subscription, materialize or validate, as
 * checkboxes. The constructor sets their initial states and asserts that both are not requested
 * together. onInitDialog enables materialize only for the "table" type and then attaches the
 * listener. From then on, actionPerformed clears the other box whenever one is checked. Callers
 * read the final choice through isMaterialize and isValidate.
 */
package sybase.scp.ase.bo;

import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.util.RLDebug;

//
// Advanced subscription page: materialize or validate the subscription.
//
class SubAdvBOMaterialize extends ASBOPageBase implements ActionListener {

    private JTextArea   _jDesc;
    /**
     * Expected to be "table" or "procedure"; any other value fails the assertion in onInitDialog.
     */
    private String      _type;
    public JCheckBox    _jMaterialize;
    public JCheckBox    _jValidate;
    
    public SubAdvBOMaterialize(BOTabDialogBase parent, String type, boolean materialize, boolean validate) throws Exception {
        super(parent, "dlg.SubAdvDlgPage3", MessageText.getString("DISP_ADV_SUB_INIT"));  


        _type = type;
        
        _jDesc = (JTextArea)getField(_jlayout, "jtextaDesc");
        
        _jMaterialize = (JCheckBox)getField(_jlayout, "jcheckbMaterialize");
        _jValidate = (JCheckBox)getField(_jlayout, "jcheckbValidate");
        
//      At least one of these flags must be false
        RLDebug.assert__2(!(materialize && validate), "Materialize and Validate flags are both set");

        // Both boxes are set directly here; exclusivity is enforced only for later clicks.
        _jMaterialize.setSelected(materialize);
        _jValidate.setSelected(validate);
    }

    //
    // actionPerformed
    //
    public void actionPerformed(ActionEvent e) {

		// Tasks to perform depend on the origin of the event.
		if (e.getSource() == _jMaterialize) {
		
		   	
            // Only checking a box clears the other; unchecking leaves both off, which is allowed.
            if (_jMaterialize.isSelected())
                _jValidate.setSelected(false);
        }
        // Validate was toggled.
        else if (e.getSource() == _jValidate) {
        	
		    if (_jValidate.isSelected())
		        _jMaterialize.setSelected(false);
		}
    }
    
    
    public boolean isMaterialize() {
        return _jMaterialize.isSelected();
    }
    
    public boolean isValidate() {
        return _jValidate.isSelected();
    }
    
    
    //
    // OnInitDialog
    //
    
    public void onInitDialog() {
    	
    	_jDesc.setDisabledTextColor(SystemColor.windowText);
       
        _jMaterialize.requestFocus();
        
        // For "procedure", the materialize box is disabled but keeps whatever state the
        // constructor gave it.
        if (_type.equals("table"))
            _jMaterialize.setEnabled(true);
        else if (_type.equals("procedure"))
            _jMaterialize.setEnabled(false);
        else    
            RLDebug.assert__2(false, "Invalid primary article type");
            
        
        // Attached last, after the enable state is settled.
        _jMaterialize.addActionListener(this);  
        _jValidate.addActionListener(this);   
		return;
    }	
    
}
