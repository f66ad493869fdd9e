/*
 * Wizard template item that opens the segment wizard when selected, passing its parent container
 * as the one the wizard creates under and notifies.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class SegmentTptBO extends BaseWizTemplateBO {
	public SegmentTptBO(sctBaseProvider bPrv, 
						sctBaseContainer parentCtr) {  
		super(bPrv, parentCtr, "MSG_ADD_SEGMENT", "IMG_ADD_SEGMENT", "IMG_ADD_SEGMENT" ); 
	}

	public void OpenItem( sctBaseContainer container ) {
		// create and show the segment wizard
		SegmentWizard dialog = new SegmentWizard( this.getViewerFrame(), false, this.getParentContainer());
		dialog.init(MessageText.getString("MSG_ADD_SEGMENT"));
	}


}
