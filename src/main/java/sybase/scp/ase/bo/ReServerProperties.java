package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.ReServerVSO;

/**
The ReServerProperties class is the properties dialog of a remote server; it creates
and holds the remote server property pages.
*/

public class ReServerProperties
	extends ASPropertiesBase
{
    ReServerVSO          _ReServerVSO;
    private sctBaseContainer   _parentCtr;
    
	/**
	 * parentContainer is kept so it can be notified after OK.
	 */
	public ReServerProperties(
			Frame                     viewerFrame,
			boolean                   modal,
			sctBaseItem               item,
			sctBaseContainer          parentContainer
			)
	{
		super(viewerFrame, modal, item);
		_parentCtr = parentContainer;

	}//ctor

	public void init(String title)
	{
		try
		{
			super.initialize(title);

			// All pages are constructed before any is added. An exception from any constructor
			// skips adding and rendering all of them.
			ReServerPropBOPage1 page1 = new ReServerPropBOPage1(this);
			ReServerPropBOPage2 page2 = new ReServerPropBOPage2(this);
			ReServerPropBOPage3 page3 = new ReServerPropBOPage3(this);
			ReServerPropBOPage4 page4 = new ReServerPropBOPage4(this);
			ReServerPropBOPage5 page5 = new ReServerPropBOPage5(this);
                        
            addBOPage(page1);
			addBOPage(page2);
			addBOPage(page3);
            addBOPage(page4);
            addBOPage(page5);
            render();

		
		}//try

		catch( SCException e )
		{
			// SCException is shown to the user. Any other exception is logged, at level 2, and shown.
			Utils.displayExceptions(e, getFrame());
		}

		catch( Exception e )
		{
			Utils.displayExceptions(e, getFrame());
		}

	}//init

	public boolean onOk()
	{
		boolean isOk = super.onOk();
		// The parent container is notified whatever super.onOk returned. Only a failure of the
		// notify itself turns the result false.
		try
	   	{
	   		((sctBaseItem) _parentCtr).OnNotify(
					 0,
					 _parentCtr
				);

		}
		catch(Exception e)
		{
			Utils.displayExceptions(e,  getFrame());
			isOk = false;
		}

		return isOk;

	}//onOk


}//class ReServerProperties
