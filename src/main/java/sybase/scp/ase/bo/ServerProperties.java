package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ServerPropertiesAttr;
import sybase.scp.ase.so.ServerVSO;

/**
 * The server properties dialog, showing a general page and a defaults page.
 */
public class ServerProperties extends ASPropertiesBase 
{
	ServerVSO _ServerVSO;
	public ServerProperties(Frame parent, boolean modal, sctBaseItem dp, ServerVSO node) {
		super( parent, modal, dp );
		_ServerVSO = node;
	}

	/** 
	 * Initialize the dialog by creating its pages.
	 * @param aTitle The new dialog title
	 */
	public void init(String aTitle)
	{
		try
		{
			// Both pages share one attributes object built from the server's connection, which
			// must be an ASConnection.
			super.initialize(aTitle);
			ASConnection _bonConn = (ASConnection) _ServerVSO.getConnection();
			ServerPropertiesAttr athibuts = new ServerPropertiesAttr(_bonConn);
			
			ServerPropBOPage1 gopage1 = new ServerPropBOPage1(this, _ServerVSO, athibuts);
			ServerPropBOPage2 gopage2 = new ServerPropBOPage2(this, athibuts);
			this.addBOPage( gopage1 );
			this.addBOPage( gopage2 );
			this.render();
		}
		catch( SCException scex )
		{
			// Failures are logged at level 2 and reported to the user. The dialog then has no
			// pages and is not rendered.
			Utils.displayExceptions(scex, this.getFrame());
		}
	}
	
}
