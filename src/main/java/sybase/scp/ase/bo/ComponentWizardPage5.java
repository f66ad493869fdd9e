/*
 * Shows the class path page of the component wizard and holds its ComponentWizardPage5Layout, from
 * which ComponentWizardPage4 reads class path directories and jars. Activation and the step that
 * follows go through the shared WizGlobals toggle state. onSetActive accepts only state 5, and
 * onWizardNext sets the state from ComponentWizardPage0's chosen file type, which decides the page
 * that becomes active next.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JInterface;
import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;

import java.awt.Dialog;
import java.lang.reflect.Field;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;

import symantec.itools.awt.MultiList;

public class ComponentWizardPage5 extends BOPageBase implements DialogClient
{
	private ComponentWizardPage5Layout layout;
	private EJBIndividualPackagesCtrVSO _pkVSO;
	private MessageDialog _messageDialog;
	private JPackage _package;
	private sctBaseContainer _theBC;
	private JInterface theInterface;
	private JRepository	_rep;
	private MultiList	_pList;


	public ComponentWizardPage5(BOTabDialogBase dialog, EJBIndividualPackagesCtrVSO vso, JPackage jp, sctBaseContainer theBC,JRepository repo) throws SCException
	{
		super(dialog);

		_pkVSO = vso;
		_package = jp;
		_theBC = theBC;
		_rep=repo;
		layout = new ComponentWizardPage5Layout(dialog.getFrame(), _package);
		// Fetched by reflection, so the layout must declare a field named _pList.
		_pList = (MultiList)getObject(layout, "_pList");

		super.name = "Class Path";
		setGO(layout);
	}


	public void dialogDismissed(Dialog d)
	{

	}

	public Object getObject(Object obj, String name) throws SCException{

	Field fie=null;
	Object objname=null;
	Class cl = obj.getClass();
	try {
		fie=cl.getDeclaredField(name);
	}
	catch(NoSuchFieldException e) {
		e.printStackTrace();
	}

	try {
		objname=fie.get(obj);
	}
	catch(IllegalArgumentException e) {
		e.printStackTrace();
	}
	catch(IllegalAccessException e) {
		e.printStackTrace();
	}

	return objname;
}




	public int getWizardButtonLayout()
	{
		int bitMask = 0;
		// Sets 0x10000, 0x1000 and 0x10 and clears 0x100, giving 0x11010.
		bitMask |= 0x10000;
		bitMask |= 0x1000;
		bitMask &= ~(0x100);
		bitMask |= 0x10;
		return bitMask;
	}

	/**
	 *	Called by the parent wizard when this page is activated
	 */
	public boolean onSetActive()
	{

		int tog = WizGlobals.getToggleState();
		if( tog == 5)
			return true;

		return false;
	}//end onsetactive

	/**
	 * 	The wizard press Next button on this page
	 */
	public boolean onWizardNext()
	{
		// State 4 makes ComponentWizardPage4 accept activation for an empty component.
		WizGlobals.setToggleState(ComponentWizardPage0.importFromWhichFileType);
		return true;
	}//end of onwizardnext

	private void showMessageDialog( String front, String end)
	{
		_messageDialog = MessageDialog.getMessageDialog( getParentDialog().getFrame(), this, front, end );
		_messageDialog.setVisible( true );
	}
}//end of class
