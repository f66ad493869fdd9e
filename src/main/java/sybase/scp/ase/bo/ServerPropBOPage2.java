/*
 * Fills the defaults page once, at construction, with the server's character set description,
 * language and sort order description taken from the attribute object; the two descriptions go
 * into text areas and the language into a label.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ServerPropertiesAttr;

/**
 * Defaults page of the server properties dialog.
 */
class ServerPropBOPage2
	extends ASBOPageBase
{
	public ServerPropBOPage2(BOTabDialogBase parent, ServerPropertiesAttr serverAttr) throws SCException 
	{
		super( parent, "prop.ServerPropGOPage2", MessageText.getString("DNAME_DEFAULTS") );
		
		JTextArea jta = (JTextArea) getField( super._jlayout, "jtextacharacterset" );
		jta.setText(serverAttr.getCharSetDescription());
		
		JLabel jl=(JLabel) getField( super._jlayout, "languageLabel" );
		jl.setText(serverAttr.getLanguage());

		jta = (JTextArea) getField( super._jlayout, "jtextasortorder" );
		jta.setText(serverAttr.getSortOrderDescription());

	}

}
