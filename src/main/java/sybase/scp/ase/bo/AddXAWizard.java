package sybase.scp.ase.bo;

import com.sybase.jaguar.config.DuplicateElementException;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBXACtrVSO;
import sybase.scp.ase.so.EJBXAItemVSO;

/**
* AddXAWizard - Run the New  Item wizard which was originally designed to be called from
* a context menu.  Therefore, the interface follows the conventions followed for
* displaying such dialogs.
*
*/

public class AddXAWizard extends ASBOTabDialogBase
{

	//	Parameters that are needed.
	private sctBaseContainer _parentCtr;
	private JRepository _jrep;
	private JServer _svr;

	String xaName;

	//	Pages for wizard
	AddXAWizBOPage1 _page1;
	AddXAWizBOPage2 _page2;
	AddXAWizBOPage3 _page3;
	AddXAWizBOPage4 _page4;
	
	/**
	* Constructor
	*
	* @param  parent		Parent frame
	* @param  modal		Whether dialog is to be modal or non-modal
	* @param  parentCtr	Parent container
	* @param  jrep		Repository
	* @param  svr			Server
	*/
	public AddXAWizard(Frame parent, boolean modal, sctBaseContainer parentCtr,JRepository jrep, JServer svr)
	{
		super(parent, modal, 1);
		// parentCtr must be an sctBaseItem whose VSO is an EJBXACtrVSO, because init,
		// displayProperties and onWizardFinish all cast it that way.
		_parentCtr = parentCtr;
	}

	
	/**
	* Called when the properties for this item should be displayed.
	*
	*/
	public void displayProperties () {
		ContainerViewBO bo = new ContainerViewBO();
		try {
			// The container VSO and BO are opened again so the item just added can be found by
			// name. If no item matches, nothing is shown, and any failure is only printed, never
			// displayed.
			xaName = ((EJBXAItemVSO)getVSO()).getNewConnCacheName();
			EJBXACtrVSO ctrVSO = (EJBXACtrVSO)((sctBaseItem)_parentCtr).getVSO();
			ctrVSO.open(0);
			EJBXACtrBO ctrBO = new EJBXACtrBO(((sctBaseItem)_parentCtr).getProvider(), _parentCtr, ctrVSO);
			ctrBO.Open(0);
			EJBXAItemBO item = (EJBXAItemBO) bo.getSelectedItemProperties(ctrBO, xaName);
			// 1101 is the properties command, so this opens the new item's property dialog.
			if ( item != null )
			  item.OnCommand(1101, ctrBO);

    	} catch(Exception e) {
  		   e.printStackTrace();
    	}
	}

	/**
	* Returns the parent container
	*
	* @return	Parent container
	*/
	public sctBaseContainer getParentCtr()
	{
		return _parentCtr;
	}

	/**
	* Initialize the dialog - Create the VSO and the pages
	*
	* @param  title		Title of the dialog
	*/
	public void init(String title)
	{
	
		// The new item's VSO is set before anything else, because onWizardFinish and
		// displayProperties cast getVSO() to EJBXAItemVSO.
		try
			{
				//	Retrieve the VSO for the NewItem	
				setVSO(new EJBXAItemVSO(null, ((sctBaseItem)_parentCtr).getVSO()));

				//	Create and add the wizard pages
				Image wizImage = MessageText.getImage(getFrame(), "IMG_NEW_LOGIN_WIZ");
				
				_page1 = new AddXAWizBOPage1(this, wizImage);
				_page2 = new AddXAWizBOPage2(this, wizImage);
				_page3 = new AddXAWizBOPage3(this, wizImage);
				_page4 = new AddXAWizBOPage4(this, wizImage);
	
				//  Init the dialog
				initialize(title);

				// Init the wizard pages
				addBOPage(_page1);
				addBOPage(_page2);				
				addBOPage(_page3);
				addBOPage(_page4);

				//	Set the wizard button layout for the pages
				setWizardButtonLayout(_page1, _page1.getWizardButtonLayout());

				//	Make the dialog visible
				render();
			}
		catch(Exception e)
			{
				LogFile.println(e.getLocalizedMessage());
				Utils.displayExceptions( e, getFrame());
			}
	}
	
	/**
	* Called when the Help button is pressed - Default implementation.
	*
	*/
	public void onHelp()
	{
	}

	/**
	* Called when the Finish button is pressed.
	*
	*/
	public boolean onWizardFinish()
	{
		// A false result from the base class ends the finish here and adds nothing.
		if(!super.onWizardFinish()) return false;

		EJBXAItemVSO vso = null;
		try
		{
			// vso is assigned before the add call, so it is never null in the duplicate handler
			// below.
			vso = (EJBXAItemVSO) getVSO();

			((EJBXACtrVSO) ((sctBaseItem) _parentCtr).getVSO()).addXAContainerInstance(vso);

			// ---- Notify the parent's container so the list is refreshed
			((sctBaseItem) ((sctBaseItem)_parentCtr).getParentContainer()).OnNotify(0, _parentCtr);
			// Reached only when the add succeeded; opens the properties of the new item.
			displayProperties();
			return true;
		}
		catch(com.sybase.jaguar.config.DuplicateElementException dex)
		{			
			//  Display a message stating the duplicate was detected.
			Utils.displayExceptions( MessageText.getString("ERR_DUPLICATE_ENTRY") + "\n" + vso.getNewConnCacheName() + MessageText.getString("ALREADY_EXIST_IN_REPOSITORY"), getFrame());
			// A duplicate name returns false, so the finish does not complete.
			return false;
		}
		catch(Exception e)
		{
			Utils.displayExceptions( MessageText.getString("ERR_CREATE_XA") + "\n" + e, getFrame());
			return false;
		}
	}

}
