/*
 * Shows the first wizard page, a choice among four creation options, and turns the user's pick
 * into a numeric code. The constructor builds the layout and then copies references to its four
 * checkboxes by reflecting on their field names, so this class and the layout must agree on those
 * names. When the user moves on, onWizardNext stores the code in the static
 * importFromWhichFileType and sets the shared WizGlobals toggle state to 5.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JRepository;

import java.awt.Checkbox;
import java.awt.Dialog;
import java.lang.reflect.Field;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;

/**
 * Component wizard, first page.
 */
public class ComponentWizardPage0 extends BOPageBase
	implements DialogClient
{            

//	========================================================
//	Define instance data

	private ComponentWizardPage0Layout layout;
	private EJBIndividualPackagesCtrVSO _pkVSO;
	private MessageDialog _messageDialog;
	
	private Checkbox cb1;
	private Checkbox cb2;
	private Checkbox cb3;
	private Checkbox cb4;
	
	private String _OSJagMan;
	private String _OSJagSer;
	
	/**
	 * Being static, the value is shared by all instances and stays 0 until an onWizardNext call
	 * finds a selected checkbox.
	 */
	public static int importFromWhichFileType=0; //1 = Java import, 2 = EJB JAR import, 3 = AX import, 4 = new component
	
//	========================================================
//	Constructor
    
	public ComponentWizardPage0(
		BOTabDialogBase parent, 
		EJBIndividualPackagesCtrVSO theVso,
		JRepository theRepository)
		throws SCException 
	{
		super(parent);

		// initialize package data
		_pkVSO = theVso;
		layout = new ComponentWizardPage0Layout(theRepository);
 		cb1 = (Checkbox)getObject ( layout, "_importJava" );
		cb2 = (Checkbox)getObject ( layout, "_importEJB" );
		cb3 = (Checkbox)getObject ( layout, "_importAX" );
		cb4 = (Checkbox)getObject ( layout, "_NewComp" );
		name = MessageText.getString ( "SJP0359" );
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
		// Only fields declared by obj's own class are found, not inherited ones; the layout's
		// checkbox fields are package-private in this same package, so field.get works without
		// setAccessible. A missing name is only printed and leaves field null, so the get call
		// then throws a NullPointerException out of this method.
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

//================================================================================

	public int getWizardButtonLayout()
	{
		// Because & binds tighter than |, this is ((0 | 0x1000) & ~0x100) | 0x10, which is 0x1010.
		return (0 & ~0x10000 | 0x1000) & ~0x100 | 0x10;
	}
	public boolean onWizardNext()
	 {

		// The checks run in order and each match overwrites the code, so the last selected option
		// wins; if none is selected, both the code and the toggle state keep their earlier values,
		// and the method returns true either way.
		if (cb1.getState())
		{
		  importFromWhichFileType=1;
		  WizGlobals.setToggleState( 5 );  
		}
		if (cb2.getState())
		{
		  importFromWhichFileType=2;
		  WizGlobals.setToggleState( 5 );  
		}
		if (cb3.getState())
		{
		  importFromWhichFileType=3;
		  WizGlobals.setToggleState( 5 );  
		}
		if (cb4.getState())
		{
		  importFromWhichFileType=4;
		  WizGlobals.setToggleState( 5 );  
		}
	   return true;
	 }
//	========================================================

	private void showMessageDialog(String title, String msg)
	{
		// The page passes itself as the DialogClient, and dialogDismissed is empty, so closing the
		// dialog has no further effect.
		_messageDialog = MessageDialog.getMessageDialog(
			((BOPageBase)this).getParentDialog().getFrame(), this, title, msg);
		_messageDialog.setVisible(true);
	}
}
