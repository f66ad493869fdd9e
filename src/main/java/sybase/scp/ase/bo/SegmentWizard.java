/*
 * Runs a three-page wizard that gathers a segment name and a database device into a fresh
 * SegmentVSO, fills a summary page, and on Finish creates the segment and notifies the parent
 * container. Page 2's onWizardNext calls setSummaryPageInfo, so the summary reflects both earlier
 * pages.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.SegmentVSO;

public class SegmentWizard extends ASBOTabDialogBase {
	private sctBaseContainer _parentCtr;

	public SegmentWizard( Frame frame, boolean modal, sctBaseContainer pCtr ) {
		super( frame, modal, 1 );

		_parentCtr = pCtr;
	}

	public sctBaseContainer getParentCtr()	{ return _parentCtr; }

	public void init(String resource_prefix){
		try{
	
			// The VSO must be set before the pages are built, because page 2's constructor reads
			// the device list from it.
			this.setVSO( new SegmentVSO( null, ((sctBaseItem)_parentCtr).getVSO() ) );

			Image ptrImage   	= MessageText.getImage( this.getFrame(), "IMG_SEGMENT_WIZ" ) ;

			ASBOPageBase page1 = new SegmentWizBOPage1( this, ptrImage );
			SegmentWizBOPage2 page2 = new SegmentWizBOPage2( this, ptrImage );
 			SummaryWizBOPage page3 = new SummaryWizBOPage( this, ptrImage );
	
			super.initialize(resource_prefix);
			this.addBOPage( page1 );
			this.addBOPage( page2 );
			this.addBOPage( page3 );
			// Page 1's mask starts with 0x1000 cleared, and its textValueChanged sets that bit
			// only once a non-blank name is typed.
			this.setWizardButtonLayout( page1, page1.getWizardButtonLayout() );
			super.render() ;

		} catch (Exception e) {
			LogFile.println( e.getLocalizedMessage() ) ;
			Utils.displayExceptions( e, this.getFrame() );
		}
	}

    public void onHelp() {
    }

	/**
	 * Nothing is created unless every page accepts the finish step handled by the base class.
	 */
	public boolean onWizardFinish() {
		if ( !super.onWizardFinish() ) return false ;

		try { 
			((SegmentVSO)this.getVSO()).create();
			((sctBaseItem)_parentCtr).OnNotify( 0, _parentCtr );
			return true ;
		}
		catch ( Exception e ) {
			Utils.displayExceptions( e, this.getFrame() );
		}
		return false;
	}

  public void setSummaryPageInfo() {
	  try {
		// Indexes 1 to 3 follow the order the pages were added in init.
		SegmentWizBOPage1 page1 = (SegmentWizBOPage1)(this.getPage(1));
		SegmentWizBOPage2 page2 = (SegmentWizBOPage2)(this.getPage(2));
		SummaryWizBOPage   page3 = (SummaryWizBOPage)(this.getPage(3));

		// Builds two blocks, each a label, a colon, a tab and the value, followed by a blank line.
		String	szBuffer = "";
		szBuffer +=	 MessageText.getString("MSG_SEGMENT_NAME") + ":"  + "\t"  + page1.getSegmentName()+ "\n\n";
		szBuffer +=	 MessageText.getString("MSG_ON_DB_DEVICE") + ":"  + "\t"  + page2.getDBDeviceName()+ "\n\n";

		page3.setSummaryInfo( szBuffer );		
	} catch ( Exception e ) {
		Utils.displayExceptions( e, this.getFrame() );
		}
  }

}
