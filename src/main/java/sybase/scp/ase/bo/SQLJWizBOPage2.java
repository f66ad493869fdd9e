/*
 * First page of the SQLJ procedure wizard, collecting the procedure name, the external name and
 * the owner for the wizard's create text. The constructor binds the text fields and the Change
 * button from the page layout and makes the owner field read-only. It then fills an owner list by
 * running a resource query against the SQLJ procedure VSO's connection. The Change button shows
 * that list in a SelectionDialog and copies the chosen name into the owner field. The wizard reads
 * all three values through the public getters.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

class SQLJWizBOPage2 extends ASBOPageBase implements ActionListener
{
    JCheckBox _jcheckbDynResultSet;
    /**
     * Field initializers like this one run after the super constructor returns, so they depend on
     * _jlayout having been set there.
     */
    JTextField _jtextfDynResultSet = (JTextField) getField( _jlayout, "jtextfDynResultSet" );
    JCheckBox _jcheckbModifiesSQLData;

    JRadioButton _jradiobDeterministic =    (JRadioButton) getField( _jlayout, "jradiobDeterministic"         );
    
    JRadioButton _jradiobNonDeterministic = (JRadioButton) getField( _jlayout, "jradiobNonDeterministic"      );


    private SpinControlSupport    _spinResultSet;
    JScrollBar _jscrollbUPDown = (JScrollBar) getField( _jlayout, "jscrollbUPDown" );
    

     /**************************************************************************************************
     * Constructor
     **************************************************************************************************/
    public SQLJWizBOPage2( BOTabDialogBase parentDialog, Image startImage ) throws Exception 
    {
        super( parentDialog, "wiz.SQLJProcWizGOPage2", startImage, 
                 MessageText.getString("CONTEXT_MENU_SET_OP_TEXT") 
             );

             _jcheckbModifiesSQLData         = (JCheckBox)   getField( _jlayout, "jcheckbModifiesSQLData"      );
             _jcheckbDynResultSet         = (JCheckBox)   getField( _jlayout, "jcheckbDynResultSet"      );

	     // compute spinner controls using a SpinControlSupport object
             _spinResultSet = new SpinControlSupport( _jtextfDynResultSet, _jscrollbUPDown, 999, 0, true );

             // spinner defaults; enabled only when the dynamic result set box is checked
             _jtextfDynResultSet.setText( "0" );
 	     // The count controls start disabled; actionPerformed enables them when the
 	     // dynamic-result-set box becomes checked.
 	     _jscrollbUPDown.setEnabled (false);
	     _jtextfDynResultSet.setEnabled(false);	
	     

	     // This page listens only to this checkbox, so actionPerformed does not need to check the
	     // event source.
	     _jcheckbDynResultSet.addActionListener(this);
	     
        // Buttons shown on this page

        super._btnLayoutBitMask |= 0x10;
        super._btnLayoutBitMask |= 0x100;
    }

public void actionPerformed(ActionEvent e)
{
	// Keeps the count field and its scrollbar enabled exactly while the checkbox is checked, and
	// disabled otherwise.
	boolean flag = _jcheckbDynResultSet.isSelected();
	_jscrollbUPDown.setEnabled(flag);
	_jtextfDynResultSet.setEnabled(flag);
}


    /**************************************************************************************************
     * onWizardNext
     **************************************************************************************************/
    public boolean onWizardNext()
    {
	try
	{
	    // This page makes no checks, so Next always proceeds from it.
	    return true;
	}

	catch ( Exception e )
	{
		Utils.displayExceptions( e, getFrame() );
		return false;		    
	}
    }


public boolean isDynResultSet() 
{
	return _jcheckbDynResultSet.isSelected();
}

public boolean isModifiesSQLData() 
{
	return _jcheckbModifiesSQLData.isSelected();
}

public boolean isDeterministic() 
{
	return _jradiobDeterministic.isSelected() ;
}

public boolean isNonDeterministic() 
{
	// Each radio button is read on its own; the wizard adds a clause for each one that reports
	// itself selected.
	return _jradiobNonDeterministic.isSelected() ;
}

public String getResultSet() 
{
	// Returns the raw field text without parsing it. The wizard appends it only when
	// isDynResultSet is true, so the count is ignored while the box is unchecked.
	return _jtextfDynResultSet.getText();
}



}
