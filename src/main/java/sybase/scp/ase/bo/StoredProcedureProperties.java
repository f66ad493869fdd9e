package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;

/**
 * Two-page property dialog for a stored procedure. Committing it notifies the parent container.
 */
public class StoredProcedureProperties extends ASPropertiesBase
{
	private sctBaseContainer _parentCtr;

	public StoredProcedureProperties(Frame viewerFrame, boolean modal, sctBaseItem parentItem, sctBaseContainer parentCtr)
	{
		super( viewerFrame, modal, parentItem );
		_parentCtr = parentCtr;
	}

	//Creates the pages of Stored Procedure properties
	public BOPageBase getPage( int pageNo )
	{
		try{
			switch( pageNo ){
				// Page 0 and any unknown number give null. So does an exception, after it is
				// shown.
				case 0: return null;
				case 1: return new StoredProcedureDependBOPage1( this );
				case 2: return new StoredProcedureDependBOPage2( this );
			}
		}
		catch(Exception e){ 
			Utils.displayExceptions( e, ((BOTabDialogBase) this).getFrame() );
		}
		return null;
	}
	/**
	*   This method initializes object StoredProcedureProperties.
	*
	*@param Title Title to display on the property pages.
	*/
	public void init( String Title )
	{
		try{
			super.initialize( Title );

			BOPageBase page_prop = new StoredProcedurePropBOPage1( this );
			BOPageBase page_depend = new StoredProcedurePropBOPage2( this );

			addBOPage( page_prop );
			addBOPage( page_depend );

			render();
		}
		catch( SCException scex ){
			// SCException is shown to the user, while other exceptions are logged and shown.
			Utils.displayExceptions( scex, getFrame() );
		}
		catch( Exception ex ){
			Utils.displayExceptions( ex, getFrame() );
		}
	}

	/**
	 * Commits the pages and notifies the parent container.
	 */
	public boolean onOk()
	{
		// Pages are committed first. The parent is notified even if that commit failed, and the
		// result is false if notification throws.
		boolean tbRet = super.onOk();
		try{
			((sctBaseItem) _parentCtr).OnNotify( 0, _parentCtr );
		}
		catch( Exception e ){
			Utils.displayExceptions( e, getFrame() );
			tbRet = false;
		}
		return tbRet;
	}
}
