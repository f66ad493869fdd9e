/*
 * Builds the group properties dialog from four pages, general, users, permissions and commands,
 * which are added and rendered in that order. Once the base OK succeeds, it calls OnNotify on the
 * parent container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.GroupVSO;

public class GroupProperties extends ASPropertiesBase {

	GroupVSO _GroupVSO;
	private sctBaseContainer _parentCtr;

	public GroupProperties(Frame parent, boolean modal, sctBaseItem item, GroupVSO vso, sctBaseContainer parentCtr){
		super(parent, modal, item);
		_GroupVSO = vso;
		_parentCtr = parentCtr;
	}

	public void init(String subDesc){
		try{
			super.initialize(subDesc);
			//  Create the BO Pages
			GroupPropBOPage1 propGO_General = new GroupPropBOPage1(this);
			GroupPropBOPage2 propGO_User = new GroupPropBOPage2(this);
			GroupPropBOPage3 propGO_Permission = new GroupPropBOPage3(this);
			GroupPropBOPage4 propGO_Command = new GroupPropBOPage4(this);

			// Add to page
			super.addBOPage(propGO_General);
			super.addBOPage(propGO_User);
			super.addBOPage(propGO_Permission);
			super.addBOPage(propGO_Command);

			super.render();
		}catch(SCException e){
			Utils.displayExceptions(e, getFrame());
		}catch(Exception e){
			// SCException is shown; other failures are logged and shown.
			Utils.displayExceptions(e, getFrame());
		}
	}
	public boolean onOk(){
		boolean isApply;
		isApply = super.onOk();
		// A failed base OK returns early, and the parent is not notified.
		if(!isApply){
			return isApply;
		}
		// The container is cast to sctBaseItem to reach OnNotify; a failed cast or notify is shown
		// and makes the result false.
		try{
			((sctBaseItem) _parentCtr).OnNotify(0,_parentCtr);
		}catch(Exception e){
			Utils.displayExceptions(e, getFrame());
			isApply = false;
		}
		return isApply;
	}
}
