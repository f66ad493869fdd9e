package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseItem;

/**
 * This is a tabbed dialog for Java properties 
 * class name: JavaProperties 
 */
 public class JavaProperties extends ASPropertiesBase
{

	/**
	* Constructor for a sctBaseItem tree view
	*/
	public JavaProperties(Frame frame, boolean modal, sctBaseItem vObj)
	{
		super(frame, modal, vObj);
	}
	

	/**
	 * Initialize the property dialog through calling the base class
	 */
	public void init(String title)
	{
		// The base dialog is initialised before the page is created, and the page is added before
		// render so it appears in the rendered dialog.
		super.initialize(title);


		// create property pages and add to the dialog
		JavaPropBOPage1 propPage1 = new JavaPropBOPage1(this);
		// add propPage1 to the dialog
		addBOPage(propPage1);
		// render the dialog
		render();
	}

}
