/*
 * Shows a property dialog for an existing publication item with one general page, and keeps the
 * parent container it was given. init must be called after construction to build and render that
 * page. Any exception during setup is shown in an error dialog rather than thrown.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.util.RLDebug;

public class PublicationProp extends ASPropertiesBase 
{
    private sctBaseContainer    _parentCtr = null;
	
    public PublicationProp( Frame frame, boolean modal, sctBaseItem bo, sctBaseContainer pc )
	{
	    super( frame, modal, bo );
		_parentCtr = pc;
	}
	
	public void init(String title)
	{
            RLDebug.assert__2( (title != null) && (title.length() > 0), "Invalid Title");
	    try
	    {
	    	super.initialize(title);
			Image largeImage = MessageText.getImage (getFrame(), "IMG_PUB_LRG");
			
			addBOPage(new PubPropBOGeneral(this, largeImage));
			
			render();
	    }
	    catch(Exception e)
	    {
		    RLUtils.displayExceptions( e, getFrame());
	    }
	}
	
    public boolean onOk()
	{
	    return super.onOk();
	}
}
