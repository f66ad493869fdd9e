/*
 * Wraps a single-page tab dialog for choosing among existing packages. init builds an
 * EJBInstallExistingDialogBOPage from the supplied package names and renders it, the accessors
 * read the selection from that page, and onOk and onCancel record how the dialog closed.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;

public class EJBInstallExistingDialog extends ASBOTabDialogBase 
{	
	public final static int DLG_CANCEL = 0;
	public final static int DLG_OK = 1;

	/**
	 * This starts as DLG_CANCEL, so a dialog closed by neither onOk nor onCancel reports cancel.
	 */
	private int _closeState = 0;
  private EJBInstallExistingDialogBOPage _dlgPage;
  private boolean _dialogCancelled = false;
	Vector _packageNames = null;
	
	/*********************
	 * constructor
	 *********************/
	public EJBInstallExistingDialog(Frame parentFrame, boolean showModal, sctBaseItem seed, Vector packageNames) 
	{
	   super(parentFrame, showModal, 2);
	   
	   _packageNames = packageNames;
	}
	
	/*********************
	 * accessor
	 *********************/
	public int getCloseState() 
	{
		return _closeState;
	}
	
	/*********************
	 * accessor 
	 *********************/
	public String[] getSelectedItems() 
	{
		// init must run first, because _dlgPage is null until then.
		return _dlgPage.getSelectedItems();		
	}
	
	/*********************
	 * accessor
	 *********************/
	public String getSelectedPackageName() 
	{
		return _dlgPage.getSelectedPackageName();
	}
	
	
	/************************
	 * initialize
	 ************************/
	public void init() throws Exception 
	{
		this.setActionButtons(false);

	    MessageText msg = new MessageText ( MessageText.getString("MSG_ASE_EXISTING_PACKAGE"), 
	                                        MessageText.getString("DNAME_ASE"));
		
	    _dlgPage = new EJBInstallExistingDialogBOPage(this, msg.toString(), _packageNames);
			
	    // The dialog is initialized with the page's name before the page is added and rendered.
	    this.initialize(((BOPageBase) _dlgPage).name);

	    this.addBOPage(_dlgPage);
	    this.render(); 
   		
	}
	
	/*********************
	 * overriding
	 *********************/
	public boolean onCancel() {
	 
		// The close state changes only when the base class accepts the cancel; otherwise the
		// dialog stays open and false is returned.
		if (super.onCancel()) 		
		{
			_dialogCancelled = true;
			_closeState = DLG_CANCEL;
			super.closeDialog();
			return true;
		}
		return false;
	}
	
	/*********************
	 * overriding
	 *********************/
	public boolean onOk() 
	{
		// OK sets DLG_OK but leaves _dialogCancelled false, so wasCancelled and getCloseState
		// agree.
		if (super.onOk()) 
		{
			_closeState = DLG_OK;
			super.closeDialog();
		       return true;
		}
		return false;
        }
		
	public boolean wasCancelled() {
	    return _dialogCancelled;
	}
}
