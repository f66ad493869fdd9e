/*
 * Provides a later component wizard page built around three text fields the layout declares as
 * textf_compName, textf_remoteIntf and textf_homeIntf. The constructor keeps the package, parent
 * container and package data, builds the layout from the parent frame and the package, and then
 * copies references to those fields by reflecting on their names. Whether the page accepts
 * activation follows the shared WizGlobals toggle state.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JInterface;
import com.sybase.jaguar.management.JPackage;

import java.awt.Dialog;
import java.awt.TextField;
import java.lang.reflect.Field;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;

/**
 * Component wizard, page 2.
 */
public class ComponentWizardPage2 extends BOPageBase
	implements DialogClient
{            

//	========================================================
//	Define instance data

	private ComponentWizardPage2Layout layout;
	private EJBIndividualPackagesCtrVSO _pkVSO;
	private MessageDialog _messageDialog;
    private JPackage _package;
    private sctBaseContainer _theBC;
    private JInterface theInterface;
    
 // Textfields 
	private TextField textObj_compName;
	private TextField textObj_remoteIntf;
	private TextField textObj_homeIntf;
	

	
//	========================================================
//	Constructor
    
	public ComponentWizardPage2(
		BOTabDialogBase parent, 
		EJBIndividualPackagesCtrVSO theVso,
		JPackage theComp,
		sctBaseContainer theParentBC)
		throws SCException 
	{
		super(parent);

		// initialize package data
        _package = theComp; 
        _theBC = theParentBC;		
		_pkVSO = theVso;
		layout = new ComponentWizardPage2Layout(parent.getFrame(), _package);
		// These strings must match fields declared directly on ComponentWizardPage2Layout; a
		// mismatch makes getObject throw instead of returning a field.
		textObj_compName =  (TextField)getObject (layout, "textf_compName");
		textObj_remoteIntf =  (TextField)getObject (layout, "textf_remoteIntf");
		textObj_homeIntf =  (TextField)getObject (layout, "textf_homeIntf");
		
		// label in the property sheet
		name = MessageText.getString ( "SJP0393" );
		setGO( layout );
		
	  }
	  
//	========================================================
//	DialogClient Interface
	
		public void dialogDismissed( Dialog dialog )
		{
			
		}
	
//	========================================================
//      Helper Methods
	  
	public Object  getObject(Object obj, String fieldName) throws SCException
	{
		// Same reflective lookup as in ComponentWizardPage0: only fields declared by obj's own
		// class are found, and a missing name leaves field null, so the get call throws a
		// NullPointerException.
		Class classDef = obj.getClass();
		Field field = null;
		Object value = null;

		try
		{
			field = classDef.getDeclaredField(fieldName);
		}
		catch(NoSuchFieldException ex)
		{
			ex.printStackTrace();
		}

		try
		{
		  value = field.get(obj);
		}
		catch(IllegalArgumentException ex)
		{ 
		 ex.printStackTrace();
		}
		catch(IllegalAccessException ex)
		{
		 ex.printStackTrace();
		}
		
		return value;

	}

	public int getWizardButtonLayout()
	{
		// This is ((0 | 0x10000) & ~0x1000) | 0x100 | 0x10, which is 0x10110.
		return (0 | 0x10000) & ~0x1000 | 0x100 | 0x10;
	}
	public boolean onSetActive()
	{
	 // True only when the toggle state is 2, so the value 5 that ComponentWizardPage0.onWizardNext
	 // stores makes this return false.
	 if (WizGlobals.getToggleState() == 2)
	  return true;
	 else
	  return false;
	  
	}
//	========================================================

	private void showMessageDialog(String title, String msg)
	{
		// Closing the dialog reaches the empty dialogDismissed, so nothing further happens on the
		// page.
		_messageDialog = MessageDialog.getMessageDialog(
			((BOPageBase)this).getParentDialog().getFrame(), this, title, msg);
		_messageDialog.setVisible(true);
	}
}
