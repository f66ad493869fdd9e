/*
 * Fills the general page's labels once, at construction, from the server node's display name and
 * the values read from the attribute object.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ServerPropertiesAttr;
import sybase.scp.ase.so.ServerVSO;

/**
 * General page of the server properties dialog.
 */
class ServerPropBOPage1
	extends ASBOPageBase
{
	public ServerPropBOPage1(BOTabDialogBase parent, ServerVSO node, ServerPropertiesAttr serverAttr) throws SCException 
	{
		super( parent, "prop.ServerPropGOPage1", "IMG_ADAPTIVE_SERVER_BIG", MessageText.getString("MSG_GENERAL") );
		JLabel jl = (JLabel) getField( super._jlayout, "pictureboxLabel" );
		jl.setText(((VSOBase) node).getDisplayName());
		
		jl = (JLabel) getField( super._jlayout, "typeLabel" );
		jl.setText(serverAttr.getType());
		
		jl = (JLabel) getField( super._jlayout, "versionLabel" );
		jl.setText(serverAttr.getVersion());
		
		jl = (JLabel) getField( super._jlayout, "releasetypeLabel" );
		jl.setText(serverAttr.getReleaseType());
		
		jl = (JLabel) getField( super._jlayout, "platformLabel" );
		jl.setText(serverAttr.getPlatform());
		
		jl = (JLabel) getField( super._jlayout, "operatingsystemLabel" );
		jl.setText(serverAttr.getOperatingSystem());
		
		jl = (JLabel) getField( super._jlayout, "buildoptionLabel" );
		String build = serverAttr.getBuild2();
		// The build text depends on the prefix of getBuild2: "OPT" shows the optimized message,
		// "FB" the feedback-optimized message, and anything else shows getBuild2 unchanged.
		if (serverAttr.getBuild2().startsWith("OPT"))
			build = MessageText.getString("MSG_OPTIMIZED");
		else if (serverAttr.getBuild2().startsWith("FB"))
			build = MessageText.getString("MSG_FEEDBACK_OPTIMIZED");
		// The getBuild1 value always follows in parentheses; for example, a getBuild2 starting
		// with "FB" and a getBuild1 of "b1" shows the feedback-optimized message followed by "
		// (b1)".
		jl.setText(build +" (" + serverAttr.getBuild1() + ")" );
		
		jl = (JLabel) getField( super._jlayout, "builddateLabel" );
		jl.setText(serverAttr.getBuildDate());
		
		
		
	}
	
}
