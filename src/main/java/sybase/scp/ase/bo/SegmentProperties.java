package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.so.SegmentVSO;

/**
 * The Segment Properties dialog.
 */

public class SegmentProperties extends ASPropertiesBase {
    // reference to the Segment VSO
    SegmentVSO            _SegmentVSO;
    private sctBaseContainer _parentCtr;

    /**
     * Create a new instance of the SegmentProps dialog
     * @param frame The parent frame for the BO dialog
     * @param modal True if this dialog is modal
     * @param bo_item the item that this dialog will manipulate
     * @param so the Segment VSO
     * @param pCtr the parent container, notified after the changes are applied
     */
    public SegmentProperties(Frame frame, boolean modal, sctBaseItem bo_item, SegmentVSO so, sctBaseContainer pCtr) {
        super(frame, modal, bo_item) ;
        _SegmentVSO = so;
        _parentCtr = pCtr;
    }


    /**
     * The pages are added in this order, which sets their tab order. Page 4 is the threshold list.
     */
    public void init(String resource_prefix) {
        try {
            super.initialize(resource_prefix) ;

            SegmentPropBOPage1 page1 = new SegmentPropBOPage1(this) ;
            SegmentPropBOPage2 page2 = new SegmentPropBOPage2(this) ;
      	    SegmentPropBOPage3 page3 = new SegmentPropBOPage3(this) ;
            SegmentPropBOPage4 page4 = new SegmentPropBOPage4(this) ;


      
            this.addBOPage( page1 ) ;
	        this.addBOPage( page2 ) ;
      	    this.addBOPage( page3 ) ;
       	    this.addBOPage( page4 ) ;


            this.render() ;
			
        } catch (Exception e) {
            // If any page constructor throws, the dialog is not rendered; the error is logged and
            // shown instead.
            LogFile.println( e.getLocalizedMessage() ) ;
            Utils.displayExceptions( e, this.getFrame() ) ;    
        }
    }

    public boolean onOk() {
        // The parent container is notified only when every page accepted OK.
        boolean bRetStatus = super.onOk() ;
        if ( !bRetStatus ) return bRetStatus ;
        
        try {
            ((sctBaseItem)_parentCtr).OnNotify( 0, _parentCtr );
        }
        catch ( Exception e ) {
            Utils.displayExceptions( e, this.getFrame() ) ;
            // A failed notification makes OK fail even though the pages have already applied their
            // changes.
            bRetStatus = false ;
        }
        return bRetStatus ;
    }

}
