/*
 * Tabbed properties dialog for a cache that hosts four pages, including the buffer-pool page. init
 * builds and renders the pages and reports any exception instead of throwing it. onOk runs the
 * base class's OK handling first and then notifies the parent container with code 0; if that
 * notification throws a BOException, the error is shown and the result becomes false.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOException;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.CacheVSO;

public class CacheProperties extends ASPropertiesBase {

	CacheVSO 			_CacheVSO;
	private sctBaseContainer 			_parentCtr;
	
	public CacheProperties (Frame frame, boolean modal,
																		   sctBaseItem viewItem,
																		   CacheVSO cacheVSO,
																		   sctBaseContainer parentCtr) {
		super(frame, modal, viewItem);

		_CacheVSO = cacheVSO;
		_parentCtr = parentCtr ;
	}
	

	public void init(String sTitle) {
		try {
			super.initialize(sTitle);
			CachePropBOPage1 boPage1 = new CachePropBOPage1(this);
			CachePropBOPage2 boPage2 = new CachePropBOPage2(this);
			CachePropBOPage3 boPage3 = new CachePropBOPage3(this);
			CachePropBOPage4 boPage4 = new CachePropBOPage4(this);
			this.addBOPage(boPage1);
			this.addBOPage(boPage2);
			this.addBOPage(boPage3);
			this.addBOPage(boPage4);
			super.render();

		} catch (SCException e) {
			Utils.displayExceptions(e, this.getFrame());
			
		} catch (Exception e) {
			Utils.displayExceptions(e, getFrame());
		}
	}

	public boolean onOk() {

		// The base result is kept, but the parent is notified even when it is false.
		boolean bOK = super.onOk();
		
		try{
			((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
		}
		catch(BOException e) {
			Utils.displayExceptions(e, this.getFrame());
			bOK = false ;
		}
		return bOK ;
		
	}
}
