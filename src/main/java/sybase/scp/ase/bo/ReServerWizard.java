package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ReServerVSO;

/**
* This program defines the add Remote Server wizard represented
* by the ReServerWizard class.  This BO class contains its own
* actual BO dialog pages (ReServerWizBOPage1, ReServerWizBOPage2,
* SummaryWizBOPage), as well as responding to actual button press events
* when the user clicks finish.
*/
public class ReServerWizard extends ASBOTabDialogBase
{

	private sctBaseContainer _parentCtr;

	/*
	** Method: ReServerWizard
	** Description: this method is the dialog page wizard for the 'Add remote
	** server' function.
	*/
   	public ReServerWizard (Frame parentFrame, boolean modal, sctBaseItem parentdbx)
   	{
   		// the page width is set to 1.
   		super(parentFrame,modal, 1);

		// the passed item is the container the new server is added to

		_parentCtr = (sctBaseContainer)parentdbx;
   	}

	/**
	* The getParentCtr method is used to retrieve a reference to the
	* parent container from the dialog.
	*/
	public sctBaseContainer getParentCtr()
	{
		return ( _parentCtr );
	}

	/**
	* The method init is where the dialog pages are actually added to the
	* wizard.  The pages are added in the order that should be displayed when
	* the user goes through the wizard.
	*/
	public void init()
	{
		try {
			// the VSO of the parent container
			VSOBase vsoParent = ((sctBaseItem)_parentCtr).getVSO();

			// create the Virtual Software Object for the wizard.  The
			// routine setVSO is defined in BOTabDialogBase, which is a
			// super class of this class.
			ReServerVSO vso = new ReServerVSO(null,vsoParent);

			// get the image that appears at the top of the wizard.
			Image img = MessageText.getImage( getFrame(),
				"IMG_REMOTE_SERVER_WIZ" );

				// set VSO object for this wizard based on the
			// object created in the previous step.
			setVSO(vso);

			// create each page with the parent tab dialog and image for the
			// wizard
			ASBOPageBase server1Page = new ReServerWizBOPage1( this,img );
			// Pages 1 and 2 read the VSO while being constructed, so setVSO must come before them.
			ReServerWizBOPage2 server2Page = new ReServerWizBOPage2( this,img );
			SummaryWizBOPage summaryPage = new SummaryWizBOPage( this,img );

			// Initialize the dialog
			initialize(MessageText.getString("MSG_ADD_REMOTESERVER"));
				//
				// Add the BO Pages
			addBOPage( server1Page );
			// The add order fixes the numbers getPage uses: 1 is server1Page, 2 is server2Page, 3
			// is summaryPage.
			addBOPage( server2Page );
			addBOPage( summaryPage );

			// manually set button layout from the first page.
			int layoutBitMask = server1Page.getWizardButtonLayout();
			// Page 1 only builds its starting mask in its constructor. This call is what applies
			// that mask when the wizard opens.
			setWizardButtonLayout( server1Page, layoutBitMask );

			// called after all pages are added
			render();
		}
		catch (Exception e)
		{
			// An exception before render leaves the wizard unrendered. It is logged and shown, not
			// rethrown.
			LogFile.println(e.getLocalizedMessage());
			Utils.displayExceptions(e,getFrame());
		}
	}

	/**
	* The the onWizardFinish event is trapped here.  On finish, it is
	* necessary to add the object through the create method via the
	* referenced VSO object.
	*/
	public boolean onWizardFinish()
	{
		// perform the onWizardFinish method of the super class.
		if ( super.onWizardFinish() == false )
		{
			// If the pages refuse to finish, no server is created and the parent is not notified.
			return ( false );
		}

		try
		{
			// get the individual pages
			ReServerWizBOPage1 page1 = (ReServerWizBOPage1)getPage(1);
			ReServerWizBOPage2 page2 = (ReServerWizBOPage2)getPage(2);

		    // create the remote server through the wizard's VSO.
			((ReServerVSO)getVSO()).create();

			// When the new item is created, for the proper item to appear in
			// the tree view, it is necessary for notification to occur.
			((sctBaseItem)_parentCtr).OnNotify(0,_parentCtr);

			}	catch (Exception e) {
			// A failure in create or in the notification is shown, and finishing is refused by
			// returning false.
			Utils.displayExceptions(e,getFrame());
			return (false);
		}
		return (true);
	}

	/**
	* The setSummaryPageInfo method coordinates the information to appear
	* on the summary page.  This information can be custom text.
	*/
	public void setSummaryPageInfo()
	{
		String summaryInfo = "";
		try
		{
		ReServerWizBOPage1 page1 = (ReServerWizBOPage1)getPage(1);
		ReServerWizBOPage2 page2 = (ReServerWizBOPage2)getPage(2);

		SummaryWizBOPage lastPage = (SummaryWizBOPage)getPage(3);
		// The text comes from the page controls, not the VSO. For example, server "SRV1", alias
		// "net1" and class "cls" give "<label>:\tSRV1\n\n<label>:\tnet1\n\n<label>:\tcls".
		String summaryInfo1 = MessageText.getString("MSG_SERVER_NAME") + ":" +
		"\t" + page1.getServerName() + "\n"+"\n";
		summaryInfo1 += MessageText.getString("MSG_NETWORK_ALIAS") + ":" +
		"\t" + page1.getNetworkName() + "\n"+"\n";
		summaryInfo1 += MessageText.getString("MSG_SERVER_CLASS_NAME") + ":" +
		"\t" + page2.getClassName();

		// the summary information is set to the text field for display purpose
		lastPage.setSummaryInfo(summaryInfo1);
		}catch (Exception e){
			// Errors are shown but not passed back, so page 2 still reports success after calling
			// this.
			Utils.displayExceptions(e,getFrame());

		}
		return;
	}
}
