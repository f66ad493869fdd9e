/*
 * Tabbed properties dialog for one engine group. init builds the base dialog, then adds the
 * General page and the Engines page and renders them. onOk applies the pages through the base
 * class and then refreshes the parent container so that the tree shows the changes.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.sql.SQLException;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.EngineGroupVSO;

public	class	EngineGroupProperties extends	ASPropertiesBase	{

	EngineGroupVSO	_EngineGroupVSO;
	private sctBaseContainer _parentCtr;

	public EngineGroupProperties(Frame parent, boolean modal,sctBaseItem pItm,sctBaseContainer parentCtr) {
		super(parent,modal,pItm);
    	_parentCtr = parentCtr;
	}
	public	void init(String tabbedDialogTitle) {
		try {
			// The base dialog must be set up first, because each page constructor reads the VSO
			// from this dialog.
			super.initialize(tabbedDialogTitle);

			EngineGroupPropBOPage1 engineGroupPropBOPage1 = new EngineGroupPropBOPage1(this);
			EngineGroupPropBOPage2 engineGroupPropBOPage2 = new EngineGroupPropBOPage2(this);			

        	addBOPage(engineGroupPropBOPage1);
        	addBOPage(engineGroupPropBOPage2);

			render();
		} catch (SCException ex) {
			Utils.displayExceptions(ex,this.getFrame());
		} catch (SQLException ex) {
        	Utils.displayExceptions(ex,this.getFrame());
		} catch (Exception ex) {
			// Exceptions other than SCException and SQLException are logged and shown to
			// the user.
			Utils.displayExceptions(ex, getFrame());
		}
	}

	/**
	 * The parent is refreshed even when super.onOk returns false; a failed refresh also turns the
	 * result into false.
	 */
	public	boolean onOk() {
		boolean status = super.onOk();
		try {
        	((sctBaseItem)_parentCtr).OnNotify (0,_parentCtr) ;
        } catch (Exception ex) {
			Utils.displayExceptions(ex,this.getFrame());
			status = false; 
        }
		return status;
	}
}
